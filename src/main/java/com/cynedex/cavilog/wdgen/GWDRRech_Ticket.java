/*
 * Describes the ticket search query: a join of PERSONNE and Ticket, filtered by two parameters and
 * sorted on ticket number. The accessor overrides return the query's names, raw resource ID and
 * SQL text. initArbre builds the matching tree: nine selected columns, the two files, a nested AND
 * condition and an ORDER BY. The parameters RechAttente and RechTicketClos appear as numbered
 * placeholders (#0, #1) in the SQL text and as named Parametre nodes in the tree.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_Ticket extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()	{ return "Rech_Ticket"; }
	
	@Override
	public String getNomFichierWDR()	{ return "rech_ticket"; }

	@Override
	public int getIdWDR()	{ return com.cynedex.cavilog.R.raw.rech_ticket; }

	@Override
	public String getCodeSQLOriginal()	{ return " SELECT  Ticket.NumTicket AS NumTicket,\t Ticket.NUMEROPIECE AS NUMEROPIECE,\t Ticket.DateTicket AS DateTicket,\t Ticket.TotalTTC AS TotalTTC,\t Ticket.Societe AS Societe,\t Ticket.Restedu AS Restedu,\t PERSONNE.NOM AS NOM,\t Ticket.NumTable AS NumTable,\t Ticket.NombreCouverts AS NombreCouverts  FROM  PERSONNE,\t Ticket  WHERE   PERSONNE.PECLEUNIK = Ticket.PECLEUNIK  AND  ( Ticket.EnAttente = {RechAttente#0} AND\tTicket.TicketClos = {RechTicketClos#1} )  ORDER BY  NumTicket DESC"; }

	/**
	 * Index 0 is PERSONNE and index 1 is Ticket, the same order as the FROM list. Any other index
	 * yields null.
	 */
	@Override
	public String getNomFichier(int indice)
	{
		switch(indice) {
		case 0:	return "PERSONNE";
		case 1:	return "Ticket";
		}
		return null;
	}

	/**
	 * Aliases equal the table names, so getAliasFichier(i) and getNomFichier(i) return the same
	 * string for i = 0 and i = 1.
	 */
	@Override
	public String getAliasFichier(int indice)
	{
		switch(indice) {
		case 0:	return "PERSONNE";
		case 1:	return "Ticket";
		}
		return null;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Select eltSelect;
		Rubrique eltRubrique;
		From eltFrom;
		Fichier eltFichier;
		Where eltWhere;
		Expression eltExpr;
		Expression eltExprJointure;
		Expression eltExprFiltre;
		Expression eltExprAttente;
		Expression eltExprClos;
		Parametre eltParam;
		OrderBy eltOrderby;
		// Clauses are added to eltMain in SQL order: Select, From, Where and then OrderBy.
		Requete eltMain = new Requete( 1 );
		eltSelect = new Select();
		eltSelect.setType(0x00000001);
		// Every selected column is a Rubrique carrying its column name, its alias and both the
		// file name and file alias. Here each alias equals its column name.
		eltRubrique = new Rubrique();
		eltRubrique.setNom("NumTicket");
		eltRubrique.setAlias("NumTicket");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("NUMEROPIECE");
		eltRubrique.setAlias("NUMEROPIECE");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("DateTicket");
		eltRubrique.setAlias("DateTicket");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("TotalTTC");
		eltRubrique.setAlias("TotalTTC");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("Societe");
		eltRubrique.setAlias("Societe");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("Restedu");
		eltRubrique.setAlias("Restedu");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltSelect.ajouterElement(eltRubrique);
		// NOM is the only selected column read from PERSONNE. Every other column comes from
		// Ticket, so this value depends on the join condition built below.
		eltRubrique = new Rubrique();
		eltRubrique.setNom("NOM");
		eltRubrique.setAlias("NOM");
		eltRubrique.setNomFichier("PERSONNE");
		eltRubrique.setAliasFichier("PERSONNE");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("NumTable");
		eltRubrique.setAlias("NumTable");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("NombreCouverts");
		eltRubrique.setAlias("NombreCouverts");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltSelect.ajouterElement(eltRubrique);
		eltMain.ajouterClause(eltSelect);

		// FROM lists PERSONNE before Ticket. This order matches indexes 0 and 1 returned by
		// getNomFichier and getAliasFichier.
		eltFrom = new From();
		eltFichier = new Fichier();
		eltFichier.setNom("PERSONNE");
		eltFichier.setAlias("PERSONNE");
		eltFrom.ajouterElement(eltFichier);
		eltFichier = new Fichier();
		eltFichier.setNom("Ticket");
		eltFichier.setAlias("Ticket");
		eltFrom.ajouterElement(eltFichier);
		eltMain.ajouterClause(eltFrom);

		eltWhere = new Where();
		// The root AND gets two children, added in order: first the join equality, then a second
		// AND holding both filters. This mirrors the parentheses in the expression text.
		eltExpr = new Expression(0x0018,"AND","PERSONNE.PECLEUNIK = Ticket.PECLEUNIK\r\n\tAND\r\n\t(\r\n\t\tTicket.EnAttente = {RechAttente}\r\n\t\tAND\tTicket.TicketClos = {RechTicketClos}\r\n\t)");
		// The join condition links each Ticket row to a PERSONNE row through PECLEUNIK. Both
		// operands share the alias PECLEUNIK but differ in full name and file name, which tells
		// them apart.
		eltExprJointure = new Expression(0x0009,"=","PERSONNE.PECLEUNIK = Ticket.PECLEUNIK");
		eltRubrique = new Rubrique();
		eltRubrique.setNom("PERSONNE.PECLEUNIK");
		eltRubrique.setAlias("PECLEUNIK");
		eltRubrique.setNomFichier("PERSONNE");
		eltRubrique.setAliasFichier("PERSONNE");
		eltExprJointure.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("Ticket.PECLEUNIK");
		eltRubrique.setAlias("PECLEUNIK");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltExprJointure.ajouterElement(eltRubrique);
		eltExpr.ajouterElement(eltExprJointure);
		// The inner AND holds the two parameter filters. For example, RechAttente = 0 and
		// RechTicketClos = 0 keep only rows whose EnAttente and TicketClos are both 0.
		eltExprFiltre = new Expression(0x0018,"AND","Ticket.EnAttente = {RechAttente}\r\n\t\tAND\tTicket.TicketClos = {RechTicketClos}");
		eltExprAttente = new Expression(0x0009,"=","Ticket.EnAttente = {RechAttente}");
		eltRubrique = new Rubrique();
		eltRubrique.setNom("Ticket.EnAttente");
		eltRubrique.setAlias("EnAttente");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltExprAttente.ajouterElement(eltRubrique);
		// The Parametre name omits the #0 suffix used in getCodeSQLOriginal, and the same holds
		// for RechTicketClos and #1.
		eltParam = new Parametre();
		eltParam.setNom("RechAttente");
		eltExprAttente.ajouterElement(eltParam);
		eltExprFiltre.ajouterElement(eltExprAttente);
		eltExprClos = new Expression(0x0009,"=","Ticket.TicketClos = {RechTicketClos}");
		eltRubrique = new Rubrique();
		eltRubrique.setNom("Ticket.TicketClos");
		eltRubrique.setAlias("TicketClos");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltExprClos.ajouterElement(eltRubrique);
		eltParam = new Parametre();
		eltParam.setNom("RechTicketClos");
		eltExprClos.ajouterElement(eltParam);
		eltExprFiltre.ajouterElement(eltExprClos);
		eltExpr.ajouterElement(eltExprFiltre);
		eltWhere.ajouterElement(eltExpr);
		eltMain.ajouterClause(eltWhere);

		// Sorts on NumTicket, which the SQL text orders DESC. INDEX_RUB 0 equals NumTicket's
		// zero-based position in the Select list, so reordering the selected columns would shift
		// that position.
		eltOrderby = new OrderBy();
		eltRubrique = new Rubrique();
		eltRubrique.setNom("NumTicket");
		eltRubrique.setAlias("NumTicket");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltRubrique.ajouterOption(EWDOptionRequete.TRI,"1");
		eltRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		eltOrderby.ajouterElement(eltRubrique);
		eltMain.ajouterClause(eltOrderby);

		return eltMain;
	}
}
