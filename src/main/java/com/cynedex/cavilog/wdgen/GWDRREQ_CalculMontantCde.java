/*
 * Builds a query that reads the LigneCdeFournisseur rows whose NumCommande equals the parameter
 * RechNumCde and returns two sums in one row. The first is the line amount net of discount and the
 * second is that same amount raised by the line's TAUX percentage. The getters give the query's
 * logical name, its raw resource and its SQL text. initArbre rebuilds the same statement as a tree
 * of Expression, Rubrique, Literal and Parametre nodes grouped into Select, From and Where
 * clauses. The tree mirrors getCodeSQLOriginal, so an edit to a formula belongs in both places to
 * keep them matching.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unused")
public class GWDRREQ_CalculMontantCde extends WDDescRequeteWDR
{
	public String getNomLogique() { return "REQ_CalculMontantCde"; }
	/**
	 * Points to the generated Android raw resource whose name matches getNomFichierWDR.
	 */
	public int getIdWDR() { return com.cynedex.cavilog.R.raw.req_calculmontantcde; } 
	public String getNomFichierWDR() { return "req_calculmontantcde"; }
	/**
	 * Worked example for one line: PrixAchat 10, Quantite 3 and Remise 20 give 10*3*(1-20/100) =
	 * 24 for TotalHTLigne. With TAUX 20 the same line gives 24*(1+20/100) = 28.8 for
	 * TotalTTCLigne, and each column adds these per-line values over the whole order.
	 */
	public String getCodeSQLOriginal() { return " SELECT  SUM(LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100))\r\n) AS TotalHTLigne,\t SUM((LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100)))*(1+(LigneCdeFournisseur.TAUX/100))) AS TotalTTCLigne  FROM  LigneCdeFournisseur  WHERE   LigneCdeFournisseur.NumCommande = {RechNumCde#0}"; }
	/**
	 * Only index 0 is defined because the query reads a single file, so any other index yields
	 * null.
	 */
	public String getNomFichier(int nIndice){	switch (nIndice) { case 0 : return "LigneCdeFournisseur"; default : return null; }}
	/**
	 * Same single-file rule as getNomFichier, with the alias equal to the file name.
	 */
	public String getAliasFichier(int nIndice){	switch (nIndice) { case 0 : return "LigneCdeFournisseur"; default : return null; }}
	/**
	 * Each node is built bottom-up: its children are attached with ajouterElement in the
	 * left-to-right order they have in the node's SQL fragment, and then the finished top node is
	 * added to its clause.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete = new Requete(1);
		Select select;
		select = new Select();
		select.setType(1);
		WDDescRequeteWDR.Expression expressionA, expressionB, expressionC, expressionD, expressionE;
		WDDescRequeteWDR.Rubrique rubrique;
		WDDescRequeteWDR.Literal lit;
		Parametre param;
		
		//coté select
		// total HT de la ligne
		expressionA = new Expression(28,"SUM","SUM(LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100))\r\n)");
		// The same option is set on the second aggregate column further down.
		expressionA.ajouterOption(EWDOptionRequete.SELECT,"1");
		
		// expressionB is the full line product: its first operand is the price-times-quantity
		// product built next, and its second is the discount factor.
		expressionB = new Expression(4,"*","LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100))");
		expressionC = new Expression(4,"*","LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite");
		
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeFournisseur.PrixAchat");
		rubrique.setAlias("PrixAchat");
		rubrique.setNomFichier("LigneCdeFournisseur");
		rubrique.setAliasFichier("LigneCdeFournisseur");
		expressionC.ajouterElement(rubrique); // LigneCdeFournisseur.PrixAchat
			
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeFournisseur.Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LigneCdeFournisseur");
		rubrique.setAliasFichier("LigneCdeFournisseur");
		expressionC.ajouterElement(rubrique); // LigneCdeFournisseur.Quantite
		
		// Reassigning expressionC after this point only reuses the local name; the object already
		// attached to expressionB stays in the tree.
		expressionB.ajouterElement(expressionC); // LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite
		
		// Discount factor: with Remise 20 this evaluates to 1 - 20/100 = 0.8.
		expressionC = new Expression(2,"-","(1- (LigneCdeFournisseur.Remise /100))");	
		lit = new Literal();
		lit.setValeur("1");
		lit.setTypeWL(8);
		// The literal 1 is added before the division so the children keep the "1 - ..." order of
		// the fragment.
		expressionC.ajouterElement(lit); // (1-
		
		expressionD = new Expression(5,"/","(LigneCdeFournisseur.Remise /100)");
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeFournisseur.Remise");
		rubrique.setAlias("Remise");
		rubrique.setNomFichier("LigneCdeFournisseur");
		rubrique.setAliasFichier("LigneCdeFournisseur");
		expressionD.ajouterElement(rubrique); // LigneCdeFournisseur.Remise
		
		lit = new Literal();
		lit.setValeur("100");
		lit.setTypeWL(8);
		expressionD.ajouterElement(lit); //100
		
		expressionC.ajouterElement(expressionD); // LigneCdeFournisseur.Remise /100
		
		expressionB.ajouterElement(expressionC); // (1- (LigneCdeFournisseur.Remise /100))
				
		// The alias names the result column and matches "AS TotalHTLigne" in the SQL text.
		expressionA.setAlias("TotalHTLigne");
		expressionA.ajouterElement(expressionB); // LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100))
		select.ajouterElement(expressionA);
		
		// total TTC de la ligne
		expressionA = new Expression(28,"SUM","SUM((LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100)))*(1+(LigneCdeFournisseur.TAUX/100)))");
		expressionA.ajouterOption(EWDOptionRequete.SELECT,"1");
		// Outer product of the second column: its left operand rebuilds the whole HT line
		// computation as a fresh subtree instead of reusing the first column's nodes, and its
		// right operand is the tax factor.
		expressionB = new Expression(4,"*","(LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100)))*(1+(LigneCdeFournisseur.TAUX/100))");
		
		expressionC = new Expression(4,"*","(LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100)))");
			
		expressionD = new Expression(4,"*","LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite");
		
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeFournisseur.PrixAchat");
		rubrique.setAlias("PrixAchat");
		rubrique.setNomFichier("LigneCdeFournisseur");
		rubrique.setAliasFichier("LigneCdeFournisseur");
		expressionD.ajouterElement(rubrique); // LigneCdeFournisseur.PrixAchat
		
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeFournisseur.Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LigneCdeFournisseur");
		rubrique.setAliasFichier("LigneCdeFournisseur");
		expressionD.ajouterElement(rubrique); // LigneCdeFournisseur.Quantite
		
		expressionC.ajouterElement(expressionD); // LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite
		
		// expressionD is reused here for the discount factor after its price-times-quantity node
		// was attached to expressionC.
		expressionD = new Expression(2,"-","(1- (LigneCdeFournisseur.Remise /100))");	
		lit = new Literal();
		lit.setValeur("1");
		lit.setTypeWL(8);
		expressionD.ajouterElement(lit); // (1-
		
		expressionE = new Expression(5,"/","(LigneCdeFournisseur.Remise /100)");
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeFournisseur.Remise");
		rubrique.setAlias("Remise");
		rubrique.setNomFichier("LigneCdeFournisseur");
		rubrique.setAliasFichier("LigneCdeFournisseur");
		expressionE.ajouterElement(rubrique); // LigneCdeFournisseur.Remise
		
		lit = new Literal();
		lit.setValeur("100");
		lit.setTypeWL(8);
		expressionE.ajouterElement(lit); //100
		
		expressionD.ajouterElement(expressionE); // LigneCdeFournisseur.Remise /100
		
		expressionC.ajouterElement(expressionD); // (1- (LigneCdeFournisseur.Remise /100))
		
		expressionB.ajouterElement(expressionC); // (LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100)))
		
		// Tax factor: with TAUX 20 this evaluates to 1 + 20/100 = 1.2, so an HT line of 24 becomes
		// 28.8.
		expressionC = new Expression(0,"+","(1+(LigneCdeFournisseur.TAUX/100))");	
		lit = new Literal();
		lit.setValeur("1");
		lit.setTypeWL(8);
		expressionC.ajouterElement(lit); // (1+
		expressionD = new Expression(5,"/","(LigneCdeFournisseur.TAUX/100)");
		
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeFournisseur.TAUX");
		rubrique.setAlias("TAUX");
		rubrique.setNomFichier("LigneCdeFournisseur");
		rubrique.setAliasFichier("LigneCdeFournisseur");
		expressionD.ajouterElement(rubrique); // LigneCdeFournisseur.TAUX
		
		lit = new Literal();
		lit.setValeur("100");
		lit.setTypeWL(8);
		expressionD.ajouterElement(lit); //100
		
		expressionC.ajouterElement(expressionD); // LigneCdeFournisseur.TAUX/100
		
		expressionB.ajouterElement(expressionC); // (1+(LigneCdeFournisseur.TAUX/100))
				
		// The alias matches "AS TotalTTCLigne" in the SQL text.
		expressionA.setAlias("TotalTTCLigne");
		expressionA.ajouterElement(expressionB); // (LigneCdeFournisseur.PrixAchat *LigneCdeFournisseur.Quantite * (1- (LigneCdeFournisseur.Remise /100)))*(1+(LigneCdeFournisseur.TAUX/100))
		select.ajouterElement(expressionA);
		
		
		// From names the one file that every Rubrique above refers to; its name and alias match
		// getNomFichier(0) and getAliasFichier(0).
		From from = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("LigneCdeFournisseur");
		fichier.setAlias("LigneCdeFournisseur");
		from.ajouterElement(fichier);
		
		// Select and From are added before the Where built below, so the clauses follow the order
		// of the SQL text.
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		
		// ajout du where
		expressionA = new Expression(9,"=","LigneCdeFournisseur.NumCommande = {RechNumCde}");
		// The left operand is the NumCommande field and the right operand is the parameter node,
		// so only lines of the requested order are summed.
		rubrique = new Rubrique();
		rubrique.setNom("LigneCdeFournisseur.NumCommande");
		rubrique.setAlias("NumCommande");
		rubrique.setNomFichier("LigneCdeFournisseur");
		rubrique.setAliasFichier("LigneCdeFournisseur");
		expressionA.ajouterElement(rubrique);
		param = new Parametre();
		// The parameter is named without the braces and the #0 marker that appear in
		// getCodeSQLOriginal.
		param.setNom("RechNumCde");
		expressionA.ajouterElement(param);
		
		
		Where where = new Where();
		where.ajouterElement(expressionA);
		requete.ajouterClause(where);
		
		// The returned tree holds three clauses, in the order select, from, where.
		return requete;
	}
	
}
