/*
 * Builds a query that reads the LigneTicket rows whose NumTicket equals the parameter
 * RechNumTicket and returns two sums in one row. The first column computes the taxed line amount:
 * the unit PrixVente minus its Remise percentage, passed through WL.Arrondi with 2, then
 * multiplied by Quantite. The second column divides that same amount by one plus the TAUX
 * percentage to get the pre-tax amount. The getters give the logical name, the raw resource and
 * the SQL text. initArbre rebuilds the same statement as a node tree of Select, From and Where
 * clauses.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

@SuppressWarnings("unused")
public class GWDRREQ_CalculMontantTicket extends WDDescRequeteWDR
{
	public String getNomLogique() { return "REQ_CalculMontantTicket"; }
	/**
	 * Points to the generated Android raw resource whose name matches getNomFichierWDR.
	 */
	public int getIdWDR() { return com.cynedex.cavilog.R.raw.req_calculmontantticket; } 
	public String getNomFichierWDR() { return "req_calculmontantticket"; }
	/**
	 * Worked example for one line: PrixVente 10 and Remise 10 give 10*(1-10/100) = 9, passed
	 * through WL.Arrondi with 2, then times Quantite 2 gives 18 for TotalTTCLigne. With TAUX 20
	 * that line gives 18/(1+20/100) = 15 for TotalHTLigne. Unlike the order query, the taxed
	 * amount comes straight from the price and the pre-tax amount is derived from it.
	 */
	public String getCodeSQLOriginal() { return " SELECT  SUM(WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite\r\n) AS TotalTTCLigne,\t SUM(WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite/(1+ (LigneTicket.TAUX /100))) AS TotalHTLigne  FROM  LigneTicket  WHERE   LigneTicket.NumTicket = {RechNumTicket#0}"; }
	/**
	 * Only index 0 is defined because the query reads one file, so any other index yields null.
	 */
	public String getNomFichier(int nIndice){	switch (nIndice) { case 0 : return "LigneTicket"; default : return null; }}
	/**
	 * Same single-file rule as getNomFichier, with the alias equal to the file name.
	 */
	public String getAliasFichier(int nIndice){	switch (nIndice) { case 0 : return "LigneTicket"; default : return null; }}
	/**
	 * Nodes are built bottom-up: children are attached with ajouterElement in the left-to-right
	 * order of their SQL fragment, and then each finished top node is added to its clause.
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
		// total TTC de la ligne
		expressionA = new Expression(28,"SUM","SUM(WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite\r\n)");
		// The same option is set again on the second aggregate column.
		expressionA.ajouterOption(EWDOptionRequete.SELECT,"1");
		
		// Line product: its left operand is the WL.Arrondi call and its right operand is Quantite,
		// so the quantity multiplies the call's result rather than sitting inside it.
		expressionB = new Expression(4,"*","WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite");
		// 73 : appel de fonction WL.Arrondi
		expressionC = new Expression(73,"","WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)");
		
		// This product becomes the first argument of the call; the literal 2 added to expressionC
		// afterwards is its second argument.
		expressionD = new Expression(4,"*","LigneTicket.PrixVente*(1-LigneTicket.Remise/100)");
		
		rubrique = new Rubrique();
		rubrique.setNom("LigneTicket.PrixVente");
		rubrique.setAlias("PrixVente");
		rubrique.setNomFichier("LigneTicket");
		rubrique.setAliasFichier("LigneTicket");
		expressionD.ajouterElement(rubrique); // LigneTicket.PrixVente
			
		// Discount factor: with Remise 10 this evaluates to 1 - 10/100 = 0.9.
		expressionE = new Expression(2,"-","(1-LigneTicket.Remise/100)");
		lit = new Literal();
		lit.setValeur("1");
		lit.setTypeWL(8);
		expressionE.ajouterElement(lit); // 1
		
		// expressionF is declared here, in the middle of the method, and is reused for the
		// discount factor of the second column.
		Expression expressionF;
				expressionF = new Expression(5,"/","LigneTicket.Remise/100");
				rubrique = new Rubrique();
				rubrique.setNom("LigneTicket.Remise");
				rubrique.setAlias("Remise");
				rubrique.setNomFichier("LigneTicket");
				rubrique.setAliasFichier("LigneTicket");
				expressionF.ajouterElement(rubrique); // LigneTicket.Remise
				lit = new Literal();
				lit.setValeur("100");
				lit.setTypeWL(8);
				expressionF.ajouterElement(lit); // 100
				expressionE.ajouterElement(expressionF); // LigneTicket.Remise /100
									
		expressionD.ajouterElement(expressionE); // (1-LigneTicket.Remise/100)
		
		expressionC.ajouterElement(expressionD); // LigneTicket.PrixVente*(1-LigneTicket.Remise/100)
				
		// The second argument is added after the first so the call's arguments keep the order of
		// the fragment.
		lit = new Literal();
		lit.setValeur("2");
		lit.setTypeWL(8);
		expressionC.ajouterElement(lit); // 2
		
		expressionB.ajouterElement(expressionC); // WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)
		
		// Quantite is attached after the call, as the right operand of expressionB.
		rubrique = new Rubrique();
		rubrique.setNom("LigneTicket.Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LigneTicket");
		rubrique.setAliasFichier("LigneTicket");
		expressionB.ajouterElement(rubrique); // LigneTicket.Quantite
		
		// The alias matches "AS TotalTTCLigne" in the SQL text.
		expressionA.setAlias("TotalTTCLigne");
		expressionA.ajouterElement(expressionB); // WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite
		select.ajouterElement(expressionA);
		
		
		// total HT de la ligne
		expressionA = new Expression(28,"SUM","SUM(WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite/(1+ (LigneTicket.TAUX /100)))");
		expressionA.ajouterOption(EWDOptionRequete.SELECT,"1");
		
		// Outer division: its first operand is the taxed line amount and its second is the tax
		// factor, giving 18 / 1.2 = 15 in the example above.
		expressionB = new Expression(5,"/","WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite/(1+ (LigneTicket.TAUX /100))");
		expressionC = new Expression(4,"*","WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite");
		
		// The second column rebuilds the whole call as a fresh subtree instead of reusing the
		// first column's nodes, which is why one more level of variables (expressionG) is needed
		// below.
		expressionD = new Expression(73,"","WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)");
		
		expressionE = new Expression(4,"*","LigneTicket.PrixVente*(1-LigneTicket.Remise/100)");
		
		rubrique = new Rubrique();
		rubrique.setNom("LigneTicket.PrixVente");
		rubrique.setAlias("PrixVente");
		rubrique.setNomFichier("LigneTicket");
		rubrique.setAliasFichier("LigneTicket");
		expressionE.ajouterElement(rubrique); // LigneTicket.PrixVente
		
		expressionF = new Expression(2,"-","(1-LigneTicket.Remise/100)");
		lit = new Literal();
		lit.setValeur("1");
		lit.setTypeWL(8);
		expressionF.ajouterElement(lit); // 1
		
		
		// expressionG holds the innermost Remise/100 division of this deeper copy.
		Expression expressionG;
		expressionG = new Expression(5,"/","LigneTicket.Remise/100");
		rubrique = new Rubrique();
		rubrique.setNom("LigneTicket.Remise");
		rubrique.setAlias("Remise");
		rubrique.setNomFichier("LigneTicket");
		rubrique.setAliasFichier("LigneTicket");
		expressionG.ajouterElement(rubrique); // LigneTicket.Remise
		lit = new Literal();
		lit.setValeur("100");
		lit.setTypeWL(8);
		expressionG.ajouterElement(lit); // 100
		expressionF.ajouterElement(expressionG); // LigneTicket.Remise /100
							
		expressionE.ajouterElement(expressionF); // (1-LigneTicket.Remise/100)
		
		expressionD.ajouterElement(expressionE); // LigneTicket.PrixVente*(1-LigneTicket.Remise/100)
		
		lit = new Literal();
		lit.setValeur("2");
		lit.setTypeWL(8);
		expressionD.ajouterElement(lit); // 2
		
		expressionC.ajouterElement(expressionD); // WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)
		
		rubrique = new Rubrique();
		rubrique.setNom("LigneTicket.Quantite");
		rubrique.setAlias("Quantite");
		rubrique.setNomFichier("LigneTicket");
		rubrique.setAliasFichier("LigneTicket");
		expressionC.ajouterElement(rubrique); // LigneTicket.Quantite
		
		expressionB.ajouterElement(expressionC); // WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite
		
		// Tax factor: with TAUX 20 this evaluates to 1 + 20/100 = 1.2.
		expressionC = new Expression(0,"+","(1+ (LigneTicket.TAUX /100))");
		lit = new Literal();
		lit.setValeur("1");
		lit.setTypeWL(8);
		expressionC.ajouterElement(lit); // 1
		
		expressionD = new Expression(5,"/","(LigneTicket.TAUX /100)");
		rubrique = new Rubrique();
		rubrique.setNom("LigneTicket.TAUX");
		rubrique.setAlias("TAUX");
		rubrique.setNomFichier("LigneTicket");
		rubrique.setAliasFichier("LigneTicket");
		expressionD.ajouterElement(rubrique); // LigneTicket.TAUX 
		lit = new Literal();
		lit.setValeur("100");
		lit.setTypeWL(8);
		expressionD.ajouterElement(lit); // 100
		
		expressionC.ajouterElement(expressionD); // LigneTicket.TAUX /100
		
		expressionB.ajouterElement(expressionC); // (1+ (LigneTicket.TAUX /100))
		
		// The alias matches "AS TotalHTLigne" in the SQL text.
		expressionA.setAlias("TotalHTLigne");
		expressionA.ajouterElement(expressionB); // WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite/(1+ (LigneTicket.TAUX /100))
		
		select.ajouterElement(expressionA);
		
		// From names the one file that every Rubrique above refers to, matching getNomFichier(0)
		// and getAliasFichier(0).
		From from = new From();
		Fichier fichier = new Fichier();
		fichier.setNom("LigneTicket");
		fichier.setAlias("LigneTicket");
		from.ajouterElement(fichier);
		
		// Select and From are added before the Where built below, so the clauses follow the order
		// of the SQL text.
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		
		// ajout du where
		expressionA = new Expression(9,"=","LigneTicket.NumTicket = {RechNumTicket}");
		// The left operand is the NumTicket field and the right operand is the parameter node, so
		// only lines of the requested ticket are summed.
		rubrique = new Rubrique();
		rubrique.setNom("LigneTicket.NumTicket");
		rubrique.setAlias("NumTicket");
		rubrique.setNomFichier("LigneTicket");
		rubrique.setAliasFichier("LigneTicket");
		expressionA.ajouterElement(rubrique);
		param = new Parametre();
		// The parameter is named without the braces and the #0 marker that appear in
		// getCodeSQLOriginal.
		param.setNom("RechNumTicket");
		expressionA.ajouterElement(param);
		
		
		Where where = new Where();
		where.ajouterElement(expressionA);
		requete.ajouterClause(where);
		
		// The returned tree holds three clauses, in the order select, from, where.
		return requete;
	}
	
}
