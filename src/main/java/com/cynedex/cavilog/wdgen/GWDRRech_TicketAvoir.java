/*
 * Lists Ticket rows whose Code equals the RechIdClient parameter and whose Avoir, Acquittee and
 * EnAttente columns are 1, 0 and 0, sorted on NUMEROPIECE. The accessor overrides return the
 * query's names, raw resource ID and SQL text. initArbre rebuilds the same statement as a tree
 * with eight selected columns, one file, a left-nested chain of AND nodes and an ORDER BY. Three
 * of the four conditions compare against Literal nodes, so RechIdClient is the only parameter.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_TicketAvoir extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()	{ return "Rech_TicketAvoir"; }
	
	@Override
	public String getNomFichierWDR()	{ return "rech_ticketavoir"; }

	@Override
	public int getIdWDR()	{ return com.cynedex.cavilog.R.raw.rech_ticketavoir; }

	@Override
	public String getCodeSQLOriginal()	{ return " SELECT  Ticket.NumTicket AS NumTicket,\t Ticket.NUMEROPIECE AS NUMEROPIECE,\t Ticket.DateTicket AS DateTicket,\t Ticket.TotalTTC AS TotalTTC,\t Ticket.Societe AS Societe,\t Ticket.Restedu AS Restedu,\t Ticket.Code AS Code,\t Ticket.Acquittee AS Acquittee  FROM  Ticket  WHERE   Ticket.Code = {RechIdClient#0} AND\tTicket.Avoir = 1 AND\tTicket.Acquittee = 0 AND\tTicket.EnAttente = 0  ORDER BY  NUMEROPIECE DESC"; }

	/**
	 * Only index 0 (Ticket) is defined. Every other index gives null, as it also does in
	 * getAliasFichier.
	 */
	@Override
	public String getNomFichier(int indice)
	{
		switch(indice) {
		case 0:	return "Ticket";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int indice)
	{
		switch(indice) {
		case 0:	return "Ticket";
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
		Expression eltExprClientAvoirNonAcquittee;
		Expression eltExprClientAvoir;
		Expression eltExprClient;
		Expression eltExprAvoir;
		Expression eltExprNonAcquittee;
		Expression eltExprAttente;
		Parametre eltParam;
		Literal eltLit;
		OrderBy eltOrderby;
		Requete eltMain = new Requete( 1 );
		eltSelect = new Select();
		eltSelect.setType(0x00000001);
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
		// Code and Acquittee are both selected and filtered on, so each result row shows the
		// values the WHERE clause tested.
		eltRubrique = new Rubrique();
		eltRubrique.setNom("Code");
		eltRubrique.setAlias("Code");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("Acquittee");
		eltRubrique.setAlias("Acquittee");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltSelect.ajouterElement(eltRubrique);
		eltMain.ajouterClause(eltSelect);

		eltFrom = new From();
		eltFichier = new Fichier();
		eltFichier.setNom("Ticket");
		eltFichier.setAlias("Ticket");
		eltFrom.ajouterElement(eltFichier);
		eltMain.ajouterClause(eltFrom);

		eltWhere = new Where();
		// The four conditions form a left-nested tree: ((Code AND Avoir) AND Acquittee) AND
		// EnAttente. Each Expression's text is exactly the span of SQL it covers. The nodes are
		// filled from the inside out before being attached to their parent.
		eltExpr = new Expression(0x0018,"AND","Ticket.Code = {RechIdClient}\r\n\tAND\tTicket.Avoir = 1\r\n\tAND\tTicket.Acquittee = 0\r\n\tAND\tTicket.EnAttente = 0");
		eltExprClientAvoirNonAcquittee = new Expression(0x0018,"AND","Ticket.Code = {RechIdClient}\r\n\tAND\tTicket.Avoir = 1\r\n\tAND\tTicket.Acquittee = 0");
		eltExprClientAvoir = new Expression(0x0018,"AND","Ticket.Code = {RechIdClient}\r\n\tAND\tTicket.Avoir = 1");
		// A leaf comparison between the column and the client parameter. With RechIdClient = 42,
		// it keeps only rows whose Code is 42.
		eltExprClient = new Expression(0x0009,"=","Ticket.Code = {RechIdClient}");
		eltRubrique = new Rubrique();
		eltRubrique.setNom("Ticket.Code");
		eltRubrique.setAlias("Code");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltExprClient.ajouterElement(eltRubrique);
		eltParam = new Parametre();
		eltParam.setNom("RechIdClient");
		eltExprClient.ajouterElement(eltParam);
		eltExprClientAvoir.ajouterElement(eltExprClient);
		eltExprAvoir = new Expression(0x0009,"=","Ticket.Avoir = 1");
		eltRubrique = new Rubrique();
		eltRubrique.setNom("Ticket.Avoir");
		eltRubrique.setAlias("Avoir");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltExprAvoir.ajouterElement(eltRubrique);
		// Constant operands are Literal nodes holding the value as a string plus a type code. The
		// same type code is used for the 1 here and for both 0 values below.
		eltLit = new Literal();
		eltLit.setValeur("1");
		eltLit.setTypeWL(0x00000001);
		eltExprAvoir.ajouterElement(eltLit);
		eltExprClientAvoir.ajouterElement(eltExprAvoir);
		// The Code AND Avoir node becomes the left child of the three-condition AND, and the
		// Acquittee test below becomes its right child.
		eltExprClientAvoirNonAcquittee.ajouterElement(eltExprClientAvoir);
		eltExprNonAcquittee = new Expression(0x0009,"=","Ticket.Acquittee = 0");
		eltRubrique = new Rubrique();
		eltRubrique.setNom("Ticket.Acquittee");
		eltRubrique.setAlias("Acquittee");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltExprNonAcquittee.ajouterElement(eltRubrique);
		eltLit = new Literal();
		eltLit.setValeur("0");
		eltLit.setTypeWL(0x00000001);
		eltExprNonAcquittee.ajouterElement(eltLit);
		eltExprClientAvoirNonAcquittee.ajouterElement(eltExprNonAcquittee);
		// After this line, the root holds the three-condition AND as its left child, and the
		// EnAttente test is then added as its right child.
		eltExpr.ajouterElement(eltExprClientAvoirNonAcquittee);
		eltExprAttente = new Expression(0x0009,"=","Ticket.EnAttente = 0");
		eltRubrique = new Rubrique();
		eltRubrique.setNom("Ticket.EnAttente");
		eltRubrique.setAlias("EnAttente");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltExprAttente.ajouterElement(eltRubrique);
		eltLit = new Literal();
		eltLit.setValeur("0");
		eltLit.setTypeWL(0x00000001);
		eltExprAttente.ajouterElement(eltLit);
		eltExpr.ajouterElement(eltExprAttente);
		eltWhere.ajouterElement(eltExpr);
		eltMain.ajouterClause(eltWhere);

		// Sorts on NUMEROPIECE, which the SQL text orders DESC. INDEX_RUB 1 equals NUMEROPIECE's
		// zero-based position in the Select list, directly after NumTicket at 0.
		eltOrderby = new OrderBy();
		eltRubrique = new Rubrique();
		eltRubrique.setNom("NUMEROPIECE");
		eltRubrique.setAlias("NUMEROPIECE");
		eltRubrique.setNomFichier("Ticket");
		eltRubrique.setAliasFichier("Ticket");
		eltRubrique.ajouterOption(EWDOptionRequete.TRI,"1");
		eltRubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		eltOrderby.ajouterElement(eltRubrique);
		eltMain.ajouterClause(eltOrderby);

		return eltMain;
	}
}
