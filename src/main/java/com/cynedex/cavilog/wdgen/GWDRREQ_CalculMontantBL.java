/*
 * Builds, as a tree of objects, a query over LigneBL that returns two sums for the lines whose
 * NumBL equals the parameter ParamNumBL. TotalTTCLigne adds up each line's discounted unit price,
 * rounded to two decimals, times its quantity. TotalHTLigne adds up the same line amounts, each
 * divided by one plus TauxTVA over 100. initArbre assembles the SELECT, FROM and WHERE clauses
 * from Expression, Rubrique, Literal and Parametre nodes. The other overrides report the single
 * file name and alias at index 0, the logical name, the raw resource id and the source SQL text of
 * the same query.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings({"JavaDoc","WeakerAccess"})
public class GWDRREQ_CalculMontantBL extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete arbre = null;
	
		// Element : SELECT
		Select select0 = new Select();
		select0.setType(1);
	
		// literal and rubrique are reassigned for every leaf, and each assignment creates a new
		// node, so leaves already attached to a parent keep their own values.
		Literal literal = null;
	
		// Element : SELECT SUM(WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite) AS TotalTTCLigne,
		Expression expression1 = new Expression(28, "SUM", "SUM(WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite)");
		expression1.ajouterOption(EWDOptionRequete.SELECT, "1");
	
		// Element : WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite
		Expression expression2 = new Expression(4, "*", "WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite");
	
		// Element : WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)
		Expression expression3 = new Expression(73, "", "WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)");
	
		// Element : LigneBL.PrixVente*(1-LigneBL.Remise/100)
		Expression expression4 = new Expression(4, "*", "LigneBL.PrixVente*(1-LigneBL.Remise/100)");
	
		// Element : LigneBL.PrixVente
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("LigneBL.PrixVente");
		rubrique.setAlias("PrixVente");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		// Every column node names both the column and its file, using the same LigneBL name and
		// alias as the single Fichier entry added to FROM later, which is the only file this query
		// reads.
		expression4.ajouterElement(rubrique);
	
		// Element : (1-LigneBL.Remise/100)
		Expression expression5 = new Expression(2, "-", "(1-LigneBL.Remise/100)");
	
		// Element : 1
		literal = new Literal();
		literal.setValeur("1");
		literal.setTypeWL(8);
		expression5.ajouterElement(literal);
	
		// Element : LigneBL.Remise/100
		Expression expression6 = new Expression(5, "/", "LigneBL.Remise/100");
	
		// Element : LigneBL.Remise
		rubrique = new Rubrique();
		rubrique.setNom("LigneBL.Remise");
		rubrique.setAlias("Remise");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		expression6.ajouterElement(rubrique);
	
		// Element : 100
		literal = new Literal();
		literal.setValeur("100");
		literal.setTypeWL(8);
		expression6.ajouterElement(literal);
	
		// Subtrees are built from the leaves up: expression6 gets Remise and then 100, and is
		// attached to expression5 only after both are in place and after the literal 1, following
		// the left-to-right order of (1-LigneBL.Remise/100).
		expression5.ajouterElement(expression6);
	
		expression4.ajouterElement(expression5);
	
		expression3.ajouterElement(expression4);
	
		// Element : 2
		literal = new Literal();
		literal.setValeur("2");
		literal.setTypeWL(8);
		// The literal 2 is added after the price subtree, matching WL.Arrondi(value,2), so the
		// rounding applies to the discounted unit price before the quantity: PrixVente 10 with
		// Remise 15 gives 10*(1-0.15)=8.5, kept as 8.50, and times Quantite 3 gives 25.50 for that
		// line.
		expression3.ajouterElement(literal);
	
		expression2.ajouterElement(expression3);
	
		// Element : LigneBL.Quantite
		rubrique = new Rubrique();
		rubrique.setNom("LigneBL.Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		expression2.ajouterElement(rubrique);
	
		// The alias goes on the SUM node, which is the only node of this column that is added
		// directly to the SELECT clause.
		expression1.setAlias("TotalTTCLigne");
		expression1.ajouterElement(expression2);
	
		select0.ajouterElement(expression1);
	
		// Element : SUM(WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite/(1+
		// (LigneBL.TauxTVA /100))) AS TotalHTLigne
		Expression expression7 = new Expression(28, "SUM", "SUM(WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite/(1+ (LigneBL.TauxTVA /100)))");
		// The second column rebuilds every node of the first with new objects instead of reusing
		// expression2, so each node is attached to only one parent.
		expression7.ajouterOption(EWDOptionRequete.SELECT, "1");
	
		// Element : WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite/(1+ (LigneBL.TauxTVA
		// /100))
		Expression expression8 = new Expression(5, "/", "WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite/(1+ (LigneBL.TauxTVA /100))");
	
		// Element : WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite
		Expression expression9 = new Expression(4, "*", "WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite");
	
		// Element : WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)
		Expression expression10 = new Expression(73, "", "WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)");
	
		// Element : LigneBL.PrixVente*(1-LigneBL.Remise/100)
		Expression expression11 = new Expression(4, "*", "LigneBL.PrixVente*(1-LigneBL.Remise/100)");
	
		// Element : LigneBL.PrixVente
		rubrique = new Rubrique();
		rubrique.setNom("LigneBL.PrixVente");
		rubrique.setAlias("PrixVente");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		expression11.ajouterElement(rubrique);
	
		// Element : (1-LigneBL.Remise/100)
		Expression expression12 = new Expression(2, "-", "(1-LigneBL.Remise/100)");
	
		// Element : 1
		literal = new Literal();
		literal.setValeur("1");
		literal.setTypeWL(8);
		expression12.ajouterElement(literal);
	
		// Element : LigneBL.Remise/100
		Expression expression13 = new Expression(5, "/", "LigneBL.Remise/100");
	
		// Element : LigneBL.Remise
		rubrique = new Rubrique();
		rubrique.setNom("LigneBL.Remise");
		rubrique.setAlias("Remise");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		expression13.ajouterElement(rubrique);
	
		// Element : 100
		literal = new Literal();
		literal.setValeur("100");
		literal.setTypeWL(8);
		expression13.ajouterElement(literal);
	
		expression12.ajouterElement(expression13);
	
		expression11.ajouterElement(expression12);
	
		expression10.ajouterElement(expression11);
	
		// Element : 2
		literal = new Literal();
		literal.setValeur("2");
		literal.setTypeWL(8);
		expression10.ajouterElement(literal);
	
		expression9.ajouterElement(expression10);
	
		// Element : LigneBL.Quantite
		rubrique = new Rubrique();
		rubrique.setNom("LigneBL.Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		expression9.ajouterElement(rubrique);
	
		expression8.ajouterElement(expression9);
	
		// Element : (1+ (LigneBL.TauxTVA /100))
		Expression expression14 = new Expression(0, "+", "(1+ (LigneBL.TauxTVA /100))");
	
		// Element : 1
		literal = new Literal();
		literal.setValeur("1");
		literal.setTypeWL(8);
		expression14.ajouterElement(literal);
	
		// Element : (LigneBL.TauxTVA /100)
		Expression expression15 = new Expression(5, "/", "(LigneBL.TauxTVA /100)");
	
		// Element : LigneBL.TauxTVA
		rubrique = new Rubrique();
		rubrique.setNom("LigneBL.TauxTVA");
		rubrique.setAlias("TauxTVA");
		rubrique.setNomFichier("LigneBL");
		rubrique.setAliasFichier("LigneBL");
		expression15.ajouterElement(rubrique);
	
		// Element : 100
		literal = new Literal();
		literal.setValeur("100");
		literal.setTypeWL(8);
		expression15.ajouterElement(literal);
	
		expression14.ajouterElement(expression15);
	
		// expression8 divides the rounded line amount by (1+TauxTVA/100), which is added second as
		// the divisor, and no rounding follows the division: with TauxTVA 20, the 25.50 above
		// becomes 25.50/1.2=21.25 before summing.
		expression8.ajouterElement(expression14);
	
		expression7.setAlias("TotalHTLigne");
		expression7.ajouterElement(expression8);
	
		select0.ajouterElement(expression7);
	
		// FROM
		From from0 = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("LigneBL");
		fichier.setAlias("LigneBL");
		// FROM holds a single file, so getNomFichier and getAliasFichier answer only for index 0.
		from0.ajouterElement(fichier);
	
		// WHERE
		Expression expression16 = new Expression(9, "=", "LigneBL.NumBL = {ParamNumBL}");
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("LigneBL.NumBL");
		rubrique1.setAlias("NumBL");
		rubrique1.setNomFichier("LigneBL");
		rubrique1.setAliasFichier("LigneBL");
		expression16.ajouterElement(rubrique1);
		Parametre parametre = new Parametre();
		parametre.setNom("ParamNumBL");
		// The parameter node carries only its name, ParamNumBL, and the value compared with
		// LigneBL.NumBL is supplied from outside this class.
		expression16.ajouterElement(parametre);
		Where where0 = new Where();
		where0.ajouterElement(expression16);

		// Clauses are added in SELECT, FROM, WHERE order, which is also the order they take in
		// getCodeSQLOriginal.
		arbre = new Requete(1);
		arbre.ajouterClause(select0);
		arbre.ajouterClause(from0);
		arbre.ajouterClause(where0);
	
		return arbre;
	}
	
	@Override
	public int getIdWDR()
	{
		return com.cynedex.cavilog.R.raw.req_calculmontantbl;
	}
	
	@Override
	public String getAliasFichier(int index)
	{
		String aliasFichier = null;
		// Any index other than 0 falls through the switch and returns null.
		switch(index)
		{
			case 0:
			aliasFichier = "LigneBL";
			break;
		}
		return aliasFichier;
	}
	
	@Override
	public String getNomFichier(int index)
	{
		String nomFichier = null;
		switch(index)
		{
			case 0:
			nomFichier = "LigneBL";
			break;
		}
		return nomFichier;
	}
	
	@Override
	public String getNomLogique()
	{
		return "REQ_CalculMontantBL";
	}
	
	@Override
	public String getNomFichierWDR()
	{
		// Lower-case form of the logical name, the same name as the raw resource that getIdWDR
		// returns.
		return "req_calculmontantbl";
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// Source text of the query that initArbre builds by hand. Nothing here derives one from
		// the other, so any change to the query needs the same change in both. The parameter is
		// written {ParamNumBL#0} here, while the tree names it ParamNumBL.
		return " SELECT  SUM(WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite) AS TotalTTCLigne,\t SUM(WL.Arrondi(LigneBL.PrixVente*(1-LigneBL.Remise/100),2)*LigneBL.Quantite/(1+ (LigneBL.TauxTVA /100))) AS TotalHTLigne  FROM  LigneBL  WHERE   LigneBL.NumBL = {ParamNumBL#0}";
	}
}
