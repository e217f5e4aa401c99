/*
 * Describes a query that lists distinct DateTicket values from the Ticket file, newest first. Only
 * tickets that are neither pending (EnAttente = 0) nor closed (TicketClos = 0) count. Dates equal
 * to either of two date parameters are left out. initArbre builds the condition as a nested tree
 * of AND nodes over four comparisons, and getCodeSQLOriginal holds the same query as text. The
 * other methods return the logical name, the raw resource and the single FROM file.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

// Descripteur de la requete WDR
public class GWDRRech_ControleCloture extends WDDescRequeteWDR {


	/**
	 * Only one field is selected, and the SQL text asks for DISTINCT dates. Several open tickets
	 * on the same day therefore give a single row.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(0);


		// Rubrique DateTicket
		WDDescRequeteWDR.Rubrique rub0 = new WDDescRequeteWDR.Rubrique();
		rub0.setNom("DateTicket");
		rub0.setAlias("DateTicket");
		rub0.setNomFichier("Ticket");
		rub0.setAliasFichier("Ticket");
		select.ajouterElement(rub0);

		WDDescRequeteWDR.From fRoot = new WDDescRequeteWDR.From();
		// Fichier Ticket
		WDDescRequeteWDR.Fichier table_Ticket = new WDDescRequeteWDR.Fichier();
		table_Ticket.setNom("Ticket");
		table_Ticket.setAlias("Ticket");
		fRoot.ajouterElement(table_Ticket);

		// Construction de l'arbre complet representant la requete
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(fRoot);
		// Expression/Comparaison de type AND
		WDDescRequeteWDR.Expression expr1 = new WDDescRequeteWDR.Expression(24,"AND","Ticket.EnAttente = 0\r\n\tAND\tTicket.TicketClos = 0\r\n\tAND\tTicket.DateTicket <> {ParamDateTicket}\r\n\tAND\tTicket.DateTicket <> {ParamDateDerniereCloture}");

			// Expression/Comparaison de type AND
			WDDescRequeteWDR.Expression expr2 = new WDDescRequeteWDR.Expression(24,"AND","Ticket.EnAttente = 0\r\n\tAND\tTicket.TicketClos = 0\r\n\tAND\tTicket.DateTicket <> {ParamDateTicket}");

				// Expression/Comparaison de type AND
				WDDescRequeteWDR.Expression expr3 = new WDDescRequeteWDR.Expression(24,"AND","Ticket.EnAttente = 0\r\n\tAND\tTicket.TicketClos = 0");

					// Expression/Comparaison de type =
					WDDescRequeteWDR.Expression expr4 = new WDDescRequeteWDR.Expression(9,"=","Ticket.EnAttente = 0");

					WDDescRequeteWDR.Rubrique rub5 = new WDDescRequeteWDR.Rubrique();
					rub5.setNom("Ticket.EnAttente");
					rub5.setAlias("EnAttente");
					rub5.setNomFichier("Ticket");
					rub5.setAliasFichier("Ticket");
					expr4.ajouterElement(rub5);
					// The literal 0 is compared to EnAttente; a ticket with EnAttente = 1 fails
					// expr4 and so the whole AND chain.
					WDDescRequeteWDR.Literal litteral6 = new WDDescRequeteWDR.Literal();
					litteral6.setValeur("0");
					litteral6.setTypeWL(1);
					expr4.ajouterElement(litteral6);
					expr3.ajouterElement(expr4);
					// Expression/Comparaison de type =
					WDDescRequeteWDR.Expression expr7 = new WDDescRequeteWDR.Expression(9,"=","Ticket.TicketClos = 0");

					WDDescRequeteWDR.Rubrique rub8 = new WDDescRequeteWDR.Rubrique();
					rub8.setNom("Ticket.TicketClos");
					rub8.setAlias("TicketClos");
					rub8.setNomFichier("Ticket");
					rub8.setAliasFichier("Ticket");
					expr7.ajouterElement(rub8);
					WDDescRequeteWDR.Literal litteral9 = new WDDescRequeteWDR.Literal();
					litteral9.setValeur("0");
					litteral9.setTypeWL(1);
					expr7.ajouterElement(litteral9);
					expr3.ajouterElement(expr7);
				// expr3 (the two flag tests) becomes the left child of expr2 only after both of
				// its comparisons are attached.
				expr2.ajouterElement(expr3);
				// Expression/Comparaison de type <>
				WDDescRequeteWDR.Expression expr10 = new WDDescRequeteWDR.Expression(10,"<>","Ticket.DateTicket <> {ParamDateTicket}");

				WDDescRequeteWDR.Rubrique rub11 = new WDDescRequeteWDR.Rubrique();
				rub11.setNom("Ticket.DateTicket");
				rub11.setAlias("DateTicket");
				rub11.setNomFichier("Ticket");
				rub11.setAliasFichier("Ticket");
				expr10.ajouterElement(rub11);
				// Bound by name to ParamDateTicket, written {ParamDateTicket#0} in the SQL text.
				WDDescRequeteWDR.Parametre param12 = new WDDescRequeteWDR.Parametre();
				param12.setNom("ParamDateTicket");
				expr10.ajouterElement(param12);
				expr2.ajouterElement(expr10);
			expr1.ajouterElement(expr2);
			// Expression/Comparaison de type <>
			WDDescRequeteWDR.Expression expr13 = new WDDescRequeteWDR.Expression(10,"<>","Ticket.DateTicket <> {ParamDateDerniereCloture}");

			WDDescRequeteWDR.Rubrique rub14 = new WDDescRequeteWDR.Rubrique();
			rub14.setNom("Ticket.DateTicket");
			rub14.setAlias("DateTicket");
			rub14.setNomFichier("Ticket");
			rub14.setAliasFichier("Ticket");
			expr13.ajouterElement(rub14);
			// The second parameter, {ParamDateDerniereCloture#1} in the text. For example, a
			// ticket with both flags at 0 is listed only when its date differs from both parameter
			// values; matching either one removes it.
			WDDescRequeteWDR.Parametre param15 = new WDDescRequeteWDR.Parametre();
			param15.setNom("ParamDateDerniereCloture");
			expr13.ajouterElement(param15);
			expr1.ajouterElement(expr13);
		// CLAUSE WHERE
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expr1);
		requete.ajouterClause(where);
		// CLAUSE ORDERBY
		WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rub16 = new WDDescRequeteWDR.Rubrique();
		rub16.setNom("DateTicket");
		rub16.setAlias("DateTicket");
		rub16.setNomFichier("Ticket");
		rub16.setAliasFichier("Ticket");
		// The SQL text orders by DateTicket DESC, so later dates come first.
		rub16.ajouterOption(EWDOptionRequete.TRI,"1");
		rub16.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		orderby.ajouterElement(rub16);
		requete.ajouterClause(orderby);
		return requete;
	}

	/**
	 * The WHERE text here is flattened onto one line, while the Expression nodes keep the line
	 * breaks and tabs of the source fragments.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT DISTINCT  Ticket.DateTicket AS DateTicket  "+
			"FROM  Ticket  "+
			"WHERE   Ticket.EnAttente = 0 AND\tTicket.TicketClos = 0 AND\tTicket.DateTicket <> {ParamDateTicket#0} "+
			"AND\tTicket.DateTicket <> {ParamDateDerniereCloture#1} "+
			" ORDER BY  DateTicket DESC";
	}

	/**
	 * Raw resource rech_controlecloture, matching getNomFichierWDR.
	 */
	public int getIdWDR() {
		return com.cynedex.cavilog.R.raw.rech_controlecloture;
	}

	@Override
	public String getAliasFichier(int indice) {
		// Only index 0 (Ticket) exists; other indexes return null.
		switch (indice) {
			case 0: return "Ticket";
			default:return null;
		}
	}

	@Override
	public String getNomFichier(int indice) {
		switch (indice) {
			case 0: return "Ticket";
			default:return null;
		}
	}

	@Override
	public String getNomLogique() {
		return "Rech_ControleCloture";
	}

	public String getNomFichierWDR() {
		return "rech_controlecloture";
	}

}
