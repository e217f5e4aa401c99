/*
 * Builds, as a tree of objects, a query over LigneCdeInterne that returns two sums for the lines
 * whose NumCommandeInterne equals the parameter ParamNumCommandeInterne. TotalTTCLigne adds up
 * each line's unit price after Remise, rounded to two decimals, times Quantite. TotalHTLigne adds
 * up those same line amounts, each divided by one plus TauxTVA over 100. initArbre assembles
 * SELECT, FROM and WHERE from Expression, Rubrique, Literal and Parametre nodes. The remaining
 * overrides report the one file name and alias at index 0, the logical name, the raw resource id
 * and the source SQL text.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings({"JavaDoc","WeakerAccess"})
public class GWDRREQ_CalculMontantCDI extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete arbre = null;
	
		// Element : SELECT
		Select select0 = new Select();
		select0.setType(1);
	
		// literal and rubrique are reused as variables for every leaf, and each reassignment makes
		// a new node, so leaves already handed to a parent are left unchanged.
		Literal literal = null;
	
		// Element : SELECT SUM(WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite) AS TotalTTCLigne,
		Expression expression1 = new Expression(28, "SUM", "SUM(WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite)");
		expression1.ajouterOption(EWDOptionRequete.SELECT, "1");
	
		// Element : WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite
		Expression expression2 = new Expression(4, "*", "WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite");
	
		// Element : WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)
		Expression expression3 = new Expression(73, "", "WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)");
	
		// Element : LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100)
		Expression expression4 = new Expression(4, "*", "LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100)");
	
		// Element : LigneCdeInterne.PrixVente
		Rubrique rubrique = new Rubrique();
		rubrique.setNom("LigneCdeInterne.PrixVente");
		rubrique.setAlias("PrixVente");
		rubrique.setNomFichier("LigneCdeInterne");
		rubrique.setAliasFichier("LigneCdeInterne");
		// Each column node names its column and its file, and the file name and alias match the
		// LigneCdeInterne entry later added to FROM, the only file this query reads.
		expression4.ajouterElement(rubrique);
	
		// Element : (1-LigneCdeInterne.Remise/100)
		Expression expression5 = new Expression(2, "-", "(1-LigneCdeInterne.Remise/100)");
	
		// Element : 1
		literal = new Literal();
		literal.setValeur("1");
		literal.setTypeWL(8);
		expression5.ajouterElement(literal);
	
		// Element : LigneCdeInterne.Remise/100
		Expression expression6 = new Expression(5, "/", "LigneCdeInterne.Remise/100");
	
		// Element : LigneCdeInterne.Remise
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeInterne.Remise");
		rubrique.setAlias("Remise");
		rubrique.setNomFichier("LigneCdeInterne");
		rubrique.setAliasFichier("LigneCdeInterne");
		expression6.ajouterElement(rubrique);
	
		// Element : 100
		literal = new Literal();
		literal.setValeur("100");
		literal.setTypeWL(8);
		expression6.ajouterElement(literal);
	
		// Nodes are filled from the leaves up: expression6 receives Remise and then 100, and is
		// attached to expression5 after the literal 1, so the children follow the left-to-right
		// order of the text (1-LigneCdeInterne.Remise/100).
		expression5.ajouterElement(expression6);
	
		expression4.ajouterElement(expression5);
	
		expression3.ajouterElement(expression4);
	
		// Element : 2
		literal = new Literal();
		literal.setValeur("2");
		literal.setTypeWL(8);
		// The literal 2 follows the discounted-price subtree, matching WL.Arrondi(value,2), so the
		// unit price is rounded before being multiplied by Quantite: PrixVente 19.99 with Remise 5
		// gives 18.9905, rounded to 18.99, and times Quantite 4 gives 75.96 for the line.
		expression3.ajouterElement(literal);
	
		expression2.ajouterElement(expression3);
	
		// Element : LigneCdeInterne.Quantite
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeInterne.Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LigneCdeInterne");
		rubrique.setAliasFichier("LigneCdeInterne");
		expression2.ajouterElement(rubrique);
	
		// The alias is set on the SUM node, the one node of this column that is added directly to
		// SELECT.
		expression1.setAlias("TotalTTCLigne");
		expression1.ajouterElement(expression2);
	
		select0.ajouterElement(expression1);
	
		// Element : SUM(WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite/(1+
		// (LigneCdeInterne.TauxTVA /100))) AS TotalHTLigne
		Expression expression7 = new Expression(28, "SUM", "SUM(WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite/(1+ (LigneCdeInterne.TauxTVA /100)))");
		// The second column builds fresh copies of every node in the first instead of reusing
		// expression2, so no node ends up under two parents.
		expression7.ajouterOption(EWDOptionRequete.SELECT, "1");
	
		// Element : WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite/(1+ (LigneCdeInterne.TauxTVA /100))
		Expression expression8 = new Expression(5, "/", "WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite/(1+ (LigneCdeInterne.TauxTVA /100))");
	
		// Element : WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite
		Expression expression9 = new Expression(4, "*", "WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite");
	
		// Element : WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)
		Expression expression10 = new Expression(73, "", "WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)");
	
		// Element : LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100)
		Expression expression11 = new Expression(4, "*", "LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100)");
	
		// Element : LigneCdeInterne.PrixVente
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeInterne.PrixVente");
		rubrique.setAlias("PrixVente");
		rubrique.setNomFichier("LigneCdeInterne");
		rubrique.setAliasFichier("LigneCdeInterne");
		expression11.ajouterElement(rubrique);
	
		// Element : (1-LigneCdeInterne.Remise/100)
		Expression expression12 = new Expression(2, "-", "(1-LigneCdeInterne.Remise/100)");
	
		// Element : 1
		literal = new Literal();
		literal.setValeur("1");
		literal.setTypeWL(8);
		expression12.ajouterElement(literal);
	
		// Element : LigneCdeInterne.Remise/100
		Expression expression13 = new Expression(5, "/", "LigneCdeInterne.Remise/100");
	
		// Element : LigneCdeInterne.Remise
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeInterne.Remise");
		rubrique.setAlias("Remise");
		rubrique.setNomFichier("LigneCdeInterne");
		rubrique.setAliasFichier("LigneCdeInterne");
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
	
		// Element : LigneCdeInterne.Quantite
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeInterne.Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LigneCdeInterne");
		rubrique.setAliasFichier("LigneCdeInterne");
		expression9.ajouterElement(rubrique);
	
		expression8.ajouterElement(expression9);
	
		// Element : (1+ (LigneCdeInterne.TauxTVA /100))
		Expression expression14 = new Expression(0, "+", "(1+ (LigneCdeInterne.TauxTVA /100))");
	
		// Element : 1
		literal = new Literal();
		literal.setValeur("1");
		literal.setTypeWL(8);
		expression14.ajouterElement(literal);
	
		// Element : (LigneCdeInterne.TauxTVA /100)
		Expression expression15 = new Expression(5, "/", "(LigneCdeInterne.TauxTVA /100)");
	
		// Element : LigneCdeInterne.TauxTVA
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeInterne.TauxTVA");
		rubrique.setAlias("TauxTVA");
		rubrique.setNomFichier("LigneCdeInterne");
		rubrique.setAliasFichier("LigneCdeInterne");
		expression15.ajouterElement(rubrique);
	
		// Element : 100
		literal = new Literal();
		literal.setValeur("100");
		literal.setTypeWL(8);
		expression15.ajouterElement(literal);
	
		expression14.ajouterElement(expression15);
	
		// The divisor (1+TauxTVA/100) is added as the second child of expression8, after the
		// rounded line amount, and nothing rounds the quotient: with TauxTVA 5.5, the 75.96 above
		// becomes 75.96/1.055=72.00 before being summed.
		expression8.ajouterElement(expression14);
	
		expression7.setAlias("TotalHTLigne");
		expression7.ajouterElement(expression8);
	
		select0.ajouterElement(expression7);
	
		// FROM
		From from0 = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("LigneCdeInterne");
		fichier.setAlias("LigneCdeInterne");
		// FROM holds one file only, which is why the file lookups below answer only for index 0.
		from0.ajouterElement(fichier);
	
		// WHERE
		Expression expression16 = new Expression(9, "=", "LigneCdeInterne.NumCommandeInterne = {ParamNumCommandeInterne}");
		Rubrique rubrique1 = new Rubrique();
		rubrique1.setNom("LigneCdeInterne.NumCommandeInterne");
		rubrique1.setAlias("NumCommandeInterne");
		rubrique1.setNomFichier("LigneCdeInterne");
		rubrique1.setAliasFichier("LigneCdeInterne");
		expression16.ajouterElement(rubrique1);
		Parametre parametre = new Parametre();
		parametre.setNom("ParamNumCommandeInterne");
		// The parameter node holds just the name ParamNumCommandeInterne; the value compared with
		// LigneCdeInterne.NumCommandeInterne comes from outside this class.
		expression16.ajouterElement(parametre);
		Where where0 = new Where();
		where0.ajouterElement(expression16);

		// SELECT, FROM and WHERE are added in the same order they appear in getCodeSQLOriginal.
		arbre = new Requete(1);
		arbre.ajouterClause(select0);
		arbre.ajouterClause(from0);
		arbre.ajouterClause(where0);
	
		return arbre;
	}
	
	@Override
	public int getIdWDR()
	{
		return com.cynedex.cavilog.R.raw.req_calculmontantcdi;
	}
	
	@Override
	public String getAliasFichier(int index)
	{
		String aliasFichier = null;
		// Only index 0 is mapped; every other index leaves aliasFichier null.
		switch(index)
		{
			case 0:
			aliasFichier = "LigneCdeInterne";
			break;
		}
		return aliasFichier;
	}
	
	@Override
	public String getNomFichier(int index)
	{
		String nomFichier = null;
		// Returns the same name as getAliasFichier, because the FROM entry uses the file name as
		// its own alias.
		switch(index)
		{
			case 0:
			nomFichier = "LigneCdeInterne";
			break;
		}
		return nomFichier;
	}
	
	@Override
	public String getNomLogique()
	{
		return "REQ_CalculMontantCDI";
	}
	
	@Override
	public String getNomFichierWDR()
	{
		// Lower-case form of the logical name, matching the raw resource name used by getIdWDR.
		return "req_calculmontantcdi";
	}
	
	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR#getCodeSQLOriginal()
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// Query text that initArbre reproduces by hand as a tree. The two are kept separately and
		// neither is derived from the other, so an edit to the query has to be made in both. Here
		// the parameter appears as {ParamNumCommandeInterne#0}, while the tree names it
		// ParamNumCommandeInterne.
		return " SELECT  SUM(WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite) AS TotalTTCLigne,\t SUM(WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite/(1+ (LigneCdeInterne.TauxTVA /100))) AS TotalHTLigne  FROM  LigneCdeInterne  WHERE   LigneCdeInterne.NumCommandeInterne = {ParamNumCommandeInterne#0}";
	}
}
