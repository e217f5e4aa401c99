/*
 * Describes one parameterised query as an object tree for the WDDescRequeteWDR base. initArbre
 * builds SELECT, FROM, WHERE and ORDER BY clauses that return ticket lines joined to their Ticket
 * header and PERSONNE row, filtered by the RechNumTicket parameter. getCodeSQLOriginal holds the
 * same query as SQL text, so the tree and the text have to be changed together. The two file
 * lookups map positions 0 to 2 to the three tables in the order they are added to FROM. The
 * remaining getters name the query and its raw resource.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReqLigneTicket extends WDDescRequeteWDR
{
	
	/**
	 * Builds the tree bottom-up: each Rubrique, Literal or nested Expression is filled in
	 * completely before it is added to its parent. Children are added in operand order, left
	 * operand first. The select list keeps the same column order as the SQL text in
	 * getCodeSQLOriginal.
	 */
	@Override
	public Requete initArbre()
		throws WDInvalidSQLException
	{
		// Columns are appended in result order. Each Rubrique gives its field name, output alias
		// and source table, and the table alias equals the table name.
		final Select select1 = new Select();
		select1.setType(1);
		final Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("NumTicket");
		rubrique1.setAlias("NumTicket");
		rubrique1.setNomFichier("LigneTicket");
		rubrique1.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique1);
		final Rubrique rubrique2 = new Rubrique();
		rubrique2.setNom("IDLigneTicket");
		rubrique2.setAlias("IDLigneTicket");
		rubrique2.setNomFichier("LigneTicket");
		rubrique2.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique2);
		final Rubrique rubrique3 = new Rubrique();
		rubrique3.setNom("Reference");
		rubrique3.setAlias("Reference");
		rubrique3.setNomFichier("LigneTicket");
		rubrique3.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique3);
		final Rubrique rubrique4 = new Rubrique();
		rubrique4.setNom("LibProd");
		rubrique4.setAlias("LibProd");
		rubrique4.setNomFichier("LigneTicket");
		rubrique4.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique4);
		final Rubrique rubrique5 = new Rubrique();
		rubrique5.setNom("Quantite");
		rubrique5.setAlias("Quantite");
		rubrique5.setNomFichier("LigneTicket");
		rubrique5.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique5);
		final Rubrique rubrique6 = new Rubrique();
		rubrique6.setNom("Remise");
		rubrique6.setAlias("Remise");
		rubrique6.setNomFichier("LigneTicket");
		rubrique6.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique6);
		final Rubrique rubrique7 = new Rubrique();
		rubrique7.setNom("TAUX");
		rubrique7.setAlias("TAUX");
		rubrique7.setNomFichier("LigneTicket");
		rubrique7.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique7);
		final Rubrique rubrique8 = new Rubrique();
		rubrique8.setNom("PrixVente");
		rubrique8.setAlias("PrixVente");
		rubrique8.setNomFichier("LigneTicket");
		rubrique8.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique8);
		final Rubrique rubrique9 = new Rubrique();
		rubrique9.setNom("UNITE");
		rubrique9.setAlias("UNITE");
		rubrique9.setNomFichier("LigneTicket");
		rubrique9.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique9);
		// TotalTTCLigne is a computed column built from three linked nodes. The multiply node's
		// children are the WL.Arrondi call and Quantite. The call's children are the discounted
		// price and the literal 2. The discounted price is PrixVente times (1 minus Remise/100).
		// For PrixVente 10, Remise 15 and Quantite 3: 15/100 = 0.15, 1 - 0.15 = 0.85, 10 * 0.85 =
		// 8.5, which passes through WL.Arrondi with 2 and is then multiplied by 3. These three
		// Expression objects are created here but only linked further down.
		final Expression expression1 = new Expression(4, "*", "WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite");
		final Expression expression2 = new Expression(73, "", "WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)");
		final Expression expression3 = new Expression(4, "*", "LigneTicket.PrixVente*(1-LigneTicket.Remise/100)");
		final Rubrique rubrique10 = new Rubrique();
		// Inside expressions the Rubrique name carries the table prefix, unlike the plain select
		// columns, while the alias stays the bare field name.
		rubrique10.setNom("LigneTicket.PrixVente");
		rubrique10.setAlias("PrixVente");
		rubrique10.setNomFichier("LigneTicket");
		rubrique10.setAliasFichier("LigneTicket");
		expression3.ajouterElement(rubrique10);
		final Expression expression4 = new Expression(2, "-", "(1-LigneTicket.Remise/100)");
		// Literal 1 is added before the division node so that it is the left operand of the minus.
		// This gives 1 - Remise/100, not Remise/100 - 1.
		final Literal literal1 = new Literal();
		literal1.setValeur("1");
		literal1.setTypeWL(8);
		expression4.ajouterElement(literal1);
		final Expression expression5 = new Expression(5, "/", "LigneTicket.Remise/100");
		final Rubrique rubrique11 = new Rubrique();
		rubrique11.setNom("LigneTicket.Remise");
		rubrique11.setAlias("Remise");
		rubrique11.setNomFichier("LigneTicket");
		rubrique11.setAliasFichier("LigneTicket");
		expression5.ajouterElement(rubrique11);
		final Literal literal2 = new Literal();
		literal2.setValeur("100");
		literal2.setTypeWL(8);
		expression5.ajouterElement(literal2);
		// Linking runs innermost first. The division goes into the minus, the minus goes into the
		// price product, and the product becomes the first argument of the WL.Arrondi call.
		expression4.ajouterElement(expression5);
		expression3.ajouterElement(expression4);
		expression2.ajouterElement(expression3);
		final Literal literal3 = new Literal();
		literal3.setValeur("2");
		literal3.setTypeWL(8);
		expression2.ajouterElement(literal3);
		expression1.ajouterElement(expression2);
		final Rubrique rubrique12 = new Rubrique();
		rubrique12.setNom("LigneTicket.Quantite");
		rubrique12.setAlias("Quantite");
		rubrique12.setNomFichier("LigneTicket");
		rubrique12.setAliasFichier("LigneTicket");
		expression1.ajouterElement(rubrique12);
		// The alias is set before the expression joins the select list, which gives the computed
		// column its TotalTTCLigne name.
		expression1.setAlias("TotalTTCLigne");
		select1.ajouterElement(expression1);
		final Rubrique rubrique13 = new Rubrique();
		// From here most columns come from Ticket, including PECLEUNIK. The exceptions are
		// IDCARTECADEAU, CADEAUetCAS and Empreinte from LigneTicket, and NOM and PRENOM from
		// PERSONNE.
		rubrique13.setNom("NUMEROPIECE");
		rubrique13.setAlias("NUMEROPIECE");
		rubrique13.setNomFichier("Ticket");
		rubrique13.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique13);
		final Rubrique rubrique14 = new Rubrique();
		rubrique14.setNom("GenCode");
		rubrique14.setAlias("GenCode");
		rubrique14.setNomFichier("Ticket");
		rubrique14.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique14);
		final Rubrique rubrique15 = new Rubrique();
		rubrique15.setNom("DateTicket");
		rubrique15.setAlias("DateTicket");
		rubrique15.setNomFichier("Ticket");
		rubrique15.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique15);
		final Rubrique rubrique16 = new Rubrique();
		rubrique16.setNom("TotalHT");
		rubrique16.setAlias("TotalHT");
		rubrique16.setNomFichier("Ticket");
		rubrique16.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique16);
		final Rubrique rubrique17 = new Rubrique();
		rubrique17.setNom("TotalTVA");
		rubrique17.setAlias("TotalTVA");
		rubrique17.setNomFichier("Ticket");
		rubrique17.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique17);
		final Rubrique rubrique18 = new Rubrique();
		rubrique18.setNom("TotalTTC");
		rubrique18.setAlias("TotalTTC");
		rubrique18.setNomFichier("Ticket");
		rubrique18.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique18);
		final Rubrique rubrique19 = new Rubrique();
		rubrique19.setNom("MontantRegle");
		rubrique19.setAlias("MontantRegle");
		rubrique19.setNomFichier("Ticket");
		rubrique19.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique19);
		final Rubrique rubrique20 = new Rubrique();
		rubrique20.setNom("Restedu");
		rubrique20.setAlias("Restedu");
		rubrique20.setNomFichier("Ticket");
		rubrique20.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique20);
		final Rubrique rubrique21 = new Rubrique();
		rubrique21.setNom("PECLEUNIK");
		rubrique21.setAlias("PECLEUNIK");
		rubrique21.setNomFichier("Ticket");
		rubrique21.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique21);
		final Rubrique rubrique22 = new Rubrique();
		rubrique22.setNom("Societe");
		rubrique22.setAlias("Societe");
		rubrique22.setNomFichier("Ticket");
		rubrique22.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique22);
		final Rubrique rubrique23 = new Rubrique();
		rubrique23.setNom("Code");
		rubrique23.setAlias("Code");
		rubrique23.setNomFichier("Ticket");
		rubrique23.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique23);
		final Rubrique rubrique24 = new Rubrique();
		rubrique24.setNom("IDCARTECADEAU");
		rubrique24.setAlias("IDCARTECADEAU");
		rubrique24.setNomFichier("LigneTicket");
		rubrique24.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique24);
		final Rubrique rubrique25 = new Rubrique();
		rubrique25.setNom("CADEAUetCAS");
		rubrique25.setAlias("CADEAUetCAS");
		rubrique25.setNomFichier("LigneTicket");
		rubrique25.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique25);
		final Rubrique rubrique26 = new Rubrique();
		rubrique26.setNom("NOM");
		rubrique26.setAlias("NOM");
		rubrique26.setNomFichier("PERSONNE");
		rubrique26.setAliasFichier("PERSONNE");
		select1.ajouterElement(rubrique26);
		final Rubrique rubrique27 = new Rubrique();
		rubrique27.setNom("PRENOM");
		rubrique27.setAlias("PRENOM");
		rubrique27.setNomFichier("PERSONNE");
		rubrique27.setAliasFichier("PERSONNE");
		select1.ajouterElement(rubrique27);
		final Rubrique rubrique28 = new Rubrique();
		rubrique28.setNom("HeureTicket");
		rubrique28.setAlias("HeureTicket");
		rubrique28.setNomFichier("Ticket");
		rubrique28.setAliasFichier("Ticket");
		select1.ajouterElement(rubrique28);
		final Rubrique rubrique29 = new Rubrique();
		rubrique29.setNom("Empreinte");
		rubrique29.setAlias("Empreinte");
		rubrique29.setNomFichier("LigneTicket");
		rubrique29.setAliasFichier("LigneTicket");
		select1.ajouterElement(rubrique29);
		// Tables enter FROM in the order PERSONNE, Ticket, LigneTicket. getAliasFichier and
		// getNomFichier return names by this same position, so both switches must follow any
		// reordering here.
		final From from1 = new From();
		final Fichier fichier1 = new Fichier();
		fichier1.setNom("PERSONNE");
		fichier1.setAlias("PERSONNE");
		from1.ajouterElement(fichier1);
		final Fichier fichier2 = new Fichier();
		fichier2.setNom("Ticket");
		fichier2.setAlias("Ticket");
		from1.ajouterElement(fichier2);
		final Fichier fichier3 = new Fichier();
		fichier3.setNom("LigneTicket");
		fichier3.setAlias("LigneTicket");
		from1.ajouterElement(fichier3);
		// Clauses are attached in SELECT, FROM, WHERE, ORDER BY order. WHERE and ORDER BY are
		// built only after SELECT and FROM are already on the query.
		final Requete requete1 = new Requete(1);
		requete1.ajouterClause(select1);
		requete1.ajouterClause(from1);
		final Where where1 = new Where();
		// The WHERE tree is an AND node. Its left child is the AND of the two join equalities and
		// its right child is the ticket-number filter, matching the grouping in the SQL text.
		final Expression expression6 = new Expression(24, "AND", "Ticket.NumTicket = LigneTicket.NumTicket\r\n\tAND\t\tPERSONNE.PECLEUNIK = Ticket.PECLEUNIK\r\n\tAND\r\n\t(\r\n\t\tLigneTicket.NumTicket = {RechNumTicket}\r\n\t)");
		final Expression expression7 = new Expression(24, "AND", "Ticket.NumTicket = LigneTicket.NumTicket\r\n\tAND\t\tPERSONNE.PECLEUNIK = Ticket.PECLEUNIK");
		// Join condition: each line is matched to the Ticket with the same NumTicket.
		final Expression expression8 = new Expression(9, "=", "Ticket.NumTicket = LigneTicket.NumTicket");
		final Rubrique rubrique30 = new Rubrique();
		rubrique30.setNom("Ticket.NumTicket");
		rubrique30.setAlias("NumTicket");
		rubrique30.setNomFichier("Ticket");
		rubrique30.setAliasFichier("Ticket");
		expression8.ajouterElement(rubrique30);
		final Rubrique rubrique31 = new Rubrique();
		rubrique31.setNom("LigneTicket.NumTicket");
		rubrique31.setAlias("NumTicket");
		rubrique31.setNomFichier("LigneTicket");
		rubrique31.setAliasFichier("LigneTicket");
		expression8.ajouterElement(rubrique31);
		expression7.ajouterElement(expression8);
		// Join condition: the PERSONNE row is the one whose PECLEUNIK equals the ticket's.
		final Expression expression9 = new Expression(9, "=", "PERSONNE.PECLEUNIK = Ticket.PECLEUNIK");
		final Rubrique rubrique32 = new Rubrique();
		rubrique32.setNom("PERSONNE.PECLEUNIK");
		rubrique32.setAlias("PECLEUNIK");
		rubrique32.setNomFichier("PERSONNE");
		rubrique32.setAliasFichier("PERSONNE");
		expression9.ajouterElement(rubrique32);
		final Rubrique rubrique33 = new Rubrique();
		rubrique33.setNom("Ticket.PECLEUNIK");
		rubrique33.setAlias("PECLEUNIK");
		rubrique33.setNomFichier("Ticket");
		rubrique33.setAliasFichier("Ticket");
		expression9.ajouterElement(rubrique33);
		expression7.ajouterElement(expression9);
		expression6.ajouterElement(expression7);
		// Only lines whose NumTicket equals the RechNumTicket parameter are kept. The Parametre is
		// named without braces, while the SQL text writes it as {RechNumTicket#0}.
		final Expression expression10 = new Expression(9, "=", "LigneTicket.NumTicket = {RechNumTicket}");
		final Rubrique rubrique34 = new Rubrique();
		rubrique34.setNom("LigneTicket.NumTicket");
		rubrique34.setAlias("NumTicket");
		rubrique34.setNomFichier("LigneTicket");
		rubrique34.setAliasFichier("LigneTicket");
		expression10.ajouterElement(rubrique34);
		final Parametre parametre1 = new Parametre();
		parametre1.setNom("RechNumTicket");
		expression10.ajouterElement(parametre1);
		expression6.ajouterElement(expression10);
		where1.ajouterElement(expression6);
		requete1.ajouterClause(where1);
		final OrderBy orderby1 = new OrderBy();
		// The sort key is IDLigneTicket, which the SQL text shows as ascending. The TRI and
		// INDEX_RUB options are attached to the column before it joins the ORDER BY.
		final Rubrique rubrique35 = new Rubrique();
		rubrique35.setNom("IDLigneTicket");
		rubrique35.setAlias("IDLigneTicket");
		rubrique35.setNomFichier("LigneTicket");
		rubrique35.setAliasFichier("LigneTicket");
		rubrique35.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique35.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		orderby1.ajouterElement(rubrique35);
		requete1.ajouterClause(orderby1);
		return requete1;
	}
	
	/**
	 * Maps a FROM position to its table alias. Any index outside 0 to 2 yields null, so callers
	 * must handle a null result.
	 */
	public String getAliasFichier(int indice)
	{
		switch(indice)
		{
			case 0:
				return "PERSONNE";
			case 1:
				return "Ticket";
			case 2:
				return "LigneTicket";
		}
		return null;
	}
	
	/**
	 * Must stay in step with initArbre, with the same columns, aliases, joins, filter and sort.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  LigneTicket.NumTicket AS NumTicket,\t LigneTicket.IDLigneTicket AS IDLigneTicket,\t LigneTicket.Reference AS Reference,\t LigneTicket.LibProd AS LibProd,\t LigneTicket.Quantite AS Quantite,\t LigneTicket.Remise AS Remise,\t LigneTicket.TAUX AS TAUX,\t LigneTicket.PrixVente AS PrixVente,\t LigneTicket.UNITE AS UNITE,\t WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite AS TotalTTCLigne,\t Ticket.NUMEROPIECE AS NUMEROPIECE,\t Ticket.GenCode AS GenCode,\t Ticket.DateTicket AS DateTicket,\t Ticket.TotalHT AS TotalHT,\t Ticket.TotalTVA AS TotalTVA,\t Ticket.TotalTTC AS TotalTTC,\t Ticket.MontantRegle AS MontantRegle,\t Ticket.Restedu AS Restedu,\t Ticket.PECLEUNIK AS PECLEUNIK,\t Ticket.Societe AS Societe,\t Ticket.Code AS Code,\t LigneTicket.IDCARTECADEAU AS IDCARTECADEAU,\t LigneTicket.CADEAUetCAS AS CADEAUetCAS,\t PERSONNE.NOM AS NOM,\t PERSONNE.PRENOM AS PRENOM,\t Ticket.HeureTicket AS HeureTicket,\t LigneTicket.Empreinte AS Empreinte  FROM  PERSONNE,\t Ticket,\t LigneTicket  WHERE   Ticket.NumTicket = LigneTicket.NumTicket AND  PERSONNE.PECLEUNIK = Ticket.PECLEUNIK  AND  ( LigneTicket.NumTicket = {RechNumTicket#0} )  ORDER BY  IDLigneTicket ASC";
	}
	
	@Override
	public int getIdWDR()
	{
		// Android raw resource id for reqligneticket, the same name that getNomFichierWDR returns.
		return com.cynedex.cavilog.R.raw.reqligneticket;
	}
	
	/**
	 * Returns the same values as getAliasFichier, because every table alias here equals its table
	 * name.
	 */
	public String getNomFichier(int indice)
	{
		switch(indice)
		{
			case 0:
				return "PERSONNE";
			case 1:
				return "Ticket";
			case 2:
				return "LigneTicket";
		}
		return null;
	}
	
	public String getNomFichierWDR()
	{
		return "reqligneticket";
	}
	
	public String getNomLogique()
	{
		// Logical query name, which differs in case from the lowercase resource name.
		return "ReqLigneTicket";
	}
	
}
