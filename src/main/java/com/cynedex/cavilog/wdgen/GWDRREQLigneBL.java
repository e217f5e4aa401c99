/*
 * Describes a query that joins file BL to LigneBL on NumBL and keeps only the LigneBL records
 * whose NumBL equals the parameter ParamNumBL. It returns ten stored columns and one computed
 * column, TotalTTCLigne, sorted by IDLigneBL. initArbre builds the query as a tree of Select,
 * From, Where and OrderBy clauses, and the private getExpression_N helpers build the nested
 * expression subtrees. The other getters give the file names by index, a resource id, the logical
 * name and the SQL text that the tree mirrors.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQLigneBL extends WDDescRequeteWDR {

	public GWDRREQLigneBL() {
		super();
	}

	/**
	 * Adds the clauses to requete in SQL order: Select, From, Where, then OrderBy. Each call
	 * builds a fresh tree. A new Rubrique is created for every column, although the same local
	 * variable is reused.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException {
		Requete requete;
		Select select;
		Rubrique rubrique;
		From from;
		Fichier fichier;
		Where where;
		Expression expression;
		OrderBy orderby;

		requete = new Requete(1);
		select = new Select();
		select.setType(1);
		rubrique = new Rubrique();
		rubrique.setNom("IDLigneBL");
		rubrique.setAlias("IDLigneBL");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Reference");
		rubrique.setAlias("Reference");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("LibProd");
		rubrique.setAlias("LibProd");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Remise");
		rubrique.setAlias("Remise");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TauxTVA");
		rubrique.setAlias("TauxTVA");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("PrixVente");
		rubrique.setAlias("PrixVente");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("UNITE");
		rubrique.setAlias("UNITE");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		// NUMEROPIECE is the only selected column read from BL; every other plain column comes
		// from LigneBL.
		rubrique.setNom("NUMEROPIECE");
		rubrique.setAlias("NUMEROPIECE");
		rubrique.setNomFichier("BL");
		rubrique.setAliasFichier("BL");
		select.ajouterElement(rubrique);
		// The computed column gets two children in left-to-right operand order: the
		// getExpression_3 subtree, then Quantite. For example, PrixVente 20 and Remise 15 give
		// 20*(1-15/100) = 17, which is passed to WL.Arrondi with 2. With Quantite 3 the product is
		// 51, provided WL.Arrondi returns 17 unchanged.
		expression = new Expression(4,
				"*",
				"WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite");
		expression.ajouterElement(getExpression_3());
		rubrique = new Rubrique();
		// Inside expression nodes the column name is qualified with its file, here
		// LigneBL.Quantite, while the alias stays bare.
		rubrique.setNom("LigneBL.Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		expression.ajouterElement(rubrique);
		expression.setAlias("TotalTTCLigne");
		select.ajouterElement(expression);
		rubrique = new Rubrique();
		rubrique.setNom("NumBL");
		rubrique.setAlias("NumBL");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		select.ajouterElement(rubrique);
		requete.ajouterClause(select);
		// Files are added as BL, then LigneBL. This order matches indices 0 and 1 in getNomFichier
		// and getAliasFichier, so a reorder here must be repeated there.
		from = new From();
		fichier = new Fichier();
		fichier.setNom("BL");
		fichier.setAlias("BL");
		from.ajouterElement(fichier);
		fichier = new Fichier();
		fichier.setNom("LigneBL");
		fichier.setAlias("LigneBL");
		from.ajouterElement(fichier);
		requete.ajouterClause(from);
		where = new Where();
		// The Where clause holds one AND node with two children: the join test from
		// getExpression_4, then the parameter filter from getExpression_1. The text keeps the
		// parentheses and line breaks of the SQL source.
		expression = new Expression(24,
				"AND",
				"BL.NumBL = LigneBL.NumBL\r\n\tAND\r\n\t(\r\n\t\tLigneBL.NumBL = {ParamNumBL}\r\n\t)");
		expression.ajouterElement(getExpression_4());
		expression.ajouterElement(getExpression_1());
		where.ajouterElement(expression);
		requete.ajouterClause(where);
		orderby = new OrderBy();
		rubrique = new Rubrique();
		rubrique.setNom("IDLigneBL");
		rubrique.setAlias("IDLigneBL");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		// The options are passed as the string "0". In getCodeSQLOriginal this sort appears as
		// IDLigneBL ASC.
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		orderby.ajouterElement(rubrique);
		requete.ajouterClause(orderby);
		return requete;
	}

	/**
	 * The parameter here appears as {ParamNumBL#0} in getCodeSQLOriginal and as {ParamNumBL} in
	 * the Where text. A rename must touch all three places.
	 */
	private Expression getExpression_1() {
		Expression expression = new Expression(9, "=",
				"LigneBL.NumBL = {ParamNumBL}");
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("LigneBL.NumBL");
		rubrique.setAlias("NumBL");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		expression.ajouterElement(rubrique);
		Parametre parametre;
		parametre = new Parametre();
		parametre.setNom("ParamNumBL");
		expression.ajouterElement(parametre);
		return expression;
	}

	/**
	 * This is the innermost node of the TotalTTCLigne arithmetic. For example, Remise 15 divided
	 * by the literal 100 gives 0.15.
	 */
	private Expression getExpression_10() {
		Expression expression = new Expression(5, "/",
				"LigneBL.Remise/100");
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("LigneBL.Remise");
		rubrique.setAlias("Remise");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		expression.ajouterElement(rubrique);
		Literal literal = new Literal();
		literal.setValeur("100");
		literal.setTypeWL(8);
		expression.ajouterElement(literal);
		return expression;
	}

	/**
	 * The literal 1 is added before the quotient so it is the left operand of the minus. Remise 15
	 * gives 0.85, and Remise 0 gives 1, which leaves the price unchanged.
	 */
	private Expression getExpression_22() {
		Expression expression = new Expression(2, "-",
				"(1-LigneBL.Remise/100)");
		Literal literal = new Literal();
		literal.setValeur("1");
		literal.setTypeWL(8);
		expression.ajouterElement(literal);
		Expression expressionBis = getExpression_10();
		expression.ajouterElement(expressionBis);
		return expression;
	}

	/**
	 * The PrixVente column is the left operand and the discount factor is the right. For example,
	 * 20 times 0.85 gives 17.
	 */
	private Expression getExpression_19() {
		Expression expression = new Expression(4, "*",
				"LigneBL.PrixVente*(1-LigneBL.Remise/100)");
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("LigneBL.PrixVente");
		rubrique.setAlias("PrixVente");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		expression.ajouterElement(rubrique);
		Expression expressionBis = getExpression_22();
		expression.ajouterElement(expressionBis);
		return expression;
	}

	/**
	 * Unlike the arithmetic nodes, this one has an empty operator string. Its children are the
	 * getExpression_19 product as the first argument and the literal 2 as the second, matching the
	 * call text.
	 */
	private Expression getExpression_3() {
		Expression expression = new Expression(73, "",
				"WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)");
		Expression expressionBis = getExpression_19();
		expression.ajouterElement(expressionBis);
		Literal literal = new Literal();
		literal.setValeur("2");
		literal.setTypeWL(8);
		expression.ajouterElement(literal);
		return expression;
	}

	/**
	 * Both sides carry the alias NumBL; only the file name, BL or LigneBL, tells them apart.
	 */
	private Expression getExpression_4() {
		Expression expression = new Expression(9, "=",
				"BL.NumBL = LigneBL.NumBL");
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("BL.NumBL");
		rubrique.setAlias("NumBL");
		rubrique.setNomFichier("BL");
		rubrique.setAliasFichier("BL");
		expression.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("LigneBL.NumBL");
		rubrique.setAlias("NumBL");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		expression.ajouterElement(rubrique);
		return expression;
	}

	public int getIdWDR() {
		return com.cynedex.cavilog.R.raw.reqlignebl;
	}

	/**
	 * Any index other than 0 or 1 yields null.
	 */
	public String getNomFichier(int numFichier) {
		switch (numFichier) {
		case 0:
			return "BL";
		case 1:
			return "LigneBL";
		}
		return null;
	}

	public String getAliasFichier(int numFichier) {
		switch (numFichier) {
		case 0:
			return "BL";
		case 1:
			return "LigneBL";
		}
		return null;
	}

	/**
	 * This name matches the resource that getIdWDR returns.
	 */
	public String getNomFichierWDR() {
		return "reqlignebl";
	}

	public String getNomLogique() {
		return "REQLigneBL";
	}

	/**
	 * This SQL text must stay in step with the tree from initArbre; the parameter appears here as
	 * ParamNumBL#0.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  LigneBL.IDLigneBL AS IDLigneBL,\t LigneBL.Reference AS Reference,\t LigneBL.LibProd AS LibProd,\t LigneBL.Quantite AS Quantite,\t LigneBL.Remise AS Remise,\t LigneBL.TauxTVA AS TauxTVA,\t LigneBL.PrixVente AS PrixVente,\t LigneBL.UNITE AS UNITE,\t BL.NUMEROPIECE AS NUMEROPIECE,\t WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite AS TotalTTCLigne,\t LigneBL.NumBL AS NumBL  FROM  BL,\t LigneBL  WHERE   BL.NumBL = LigneBL.NumBL  AND  ( LigneBL.NumBL = {ParamNumBL#0} )  ORDER BY  IDLigneBL ASC";
	}
}
