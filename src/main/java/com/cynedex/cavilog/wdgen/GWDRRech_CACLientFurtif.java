/*
 * Describes a query that adds up Ticket.TotalTTC over the tickets whose Code equals the ParamCode
 * parameter and whose EnAttente is 0, giving one column aliased la_somme_TotalTTC. The getters
 * give its names, resource id and the single table Ticket at index 0; other indexes give null.
 * initArbre rebuilds the SQL text from getCodeSQLOriginal as a tree: a SUM over one column, one
 * FROM table and an AND of two comparisons.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_CACLientFurtif extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "Rech_CACLientFurtif";
	}

	@Override
	public String getNomFichierWDR() {
		return "rech_caclientfurtif";
	}

	@Override
	public int getIdWDR() {
		return com.cynedex.cavilog.R.raw.rech_caclientfurtif;
	}

	@Override
	public String getNomFichier(int index) {
		switch (index) {
		case 0 :
			return "Ticket";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int index) {
		switch (index) {
		case 0 :
			return "Ticket";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  SUM(Ticket.TotalTTC) AS la_somme_TotalTTC"+
		"  FROM"+
		"  Ticket"+
		"  WHERE"+
		"   Ticket.Code = {ParamCode#0} AND	Ticket.EnAttente = 0";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select selection = null;
		Expression expression = null;
		Rubrique rubrique = null;
		From from = null;
		Fichier nomFichier = null;
		Requete requete = null;
		Expression expressionWhere = null;
		Expression expressionWhere1 = null;
		Expression expressionWhere2 = null;
		Rubrique rubrique1 = null;
		Parametre parametre = null;
		Literal literal = null;
		Where where = null;
		selection = new Select();
		selection.setType(1);
		// The SUM expression wraps the TotalTTC column and carries a SELECT option; its alias
		// la_somme_TotalTTC names the single result column.
		expression = new Expression(28, "SUM", "SUM(Ticket.TotalTTC)");
		expression.ajouterOption(EWDOptionRequete.SELECT, "1");
		rubrique = new Rubrique();
		rubrique.setNom("Ticket.TotalTTC");
		rubrique.setAlias("TotalTTC");
		rubrique.setNomFichier("Ticket");
		rubrique.setAliasFichier("Ticket");
		expression.setAlias("la_somme_TotalTTC");
		expression.ajouterElement(rubrique);
		selection.ajouterElement(expression);
		from = new From();
		nomFichier = new Fichier();
		nomFichier.setNom("Ticket");
		nomFichier.setAlias("Ticket");
		from.ajouterElement(nomFichier);
		requete = new Requete(1);
		requete.ajouterClause(selection);
		requete.ajouterClause(from);
		// The AND node holds its two comparisons in SQL order, Code against ParamCode first and
		// EnAttente against 0 second; its text keeps the line break from the written query.
		expressionWhere = new Expression(24, "AND", "Ticket.Code = {ParamCode}\r\n	AND	Ticket.EnAttente = 0");
		expressionWhere1 = new Expression(9, "=", "Ticket.Code = {ParamCode}");
		rubrique1 = new Rubrique();
		rubrique1.setNom("Ticket.Code");
		rubrique1.setAlias("Code");
		rubrique1.setNomFichier("Ticket");
		rubrique1.setAliasFichier("Ticket");
		expressionWhere1.ajouterElement(rubrique1);
		parametre = new Parametre();
		parametre.setNom("ParamCode");
		expressionWhere1.ajouterElement(parametre);
		expressionWhere.ajouterElement(expressionWhere1);
		expressionWhere2 = new Expression(9, "=", "Ticket.EnAttente = 0");
		// rubrique1 is reused for the second column only after the first was added to its
		// comparison.
		rubrique1 = new Rubrique();
		rubrique1.setNom("Ticket.EnAttente");
		rubrique1.setAlias("EnAttente");
		rubrique1.setNomFichier("Ticket");
		rubrique1.setAliasFichier("Ticket");
		expressionWhere2.ajouterElement(rubrique1);
		// The 0 is held as the text "0" with setTypeWL(1), not as a number.
		literal = new Literal();
		literal.setValeur("0");
		literal.setTypeWL(1);
		expressionWhere2.ajouterElement(literal);
		expressionWhere.ajouterElement(expressionWhere2);
		where = new Where();
		where.ajouterElement( expressionWhere );
		// No ORDER BY is added, so the tree ends after WHERE, as the SQL text does.
		requete.ajouterClause(where);
		return requete;
	}

}
