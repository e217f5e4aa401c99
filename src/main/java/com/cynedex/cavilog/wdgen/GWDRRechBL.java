/*
 * Describes a query over the BL file that returns six columns. Rows are kept when MisSurTicket is
 * 0 and EtatBL equals the ParamEtatBL parameter, and they are sorted by NumBL in descending order.
 * initArbre builds the query as a tree of select, from, where and order-by clauses;
 * getCodeSQLOriginal returns the same query as SQL text, so the two must change together. The
 * other methods give the logical name, the resource name and id, and the file name or alias by
 * index.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRechBL extends WDDescRequeteWDR
{
	/**
	 * Nom logique de la requête.<br>
	 */
	public String getNomLogique()
	{
		return "RechBL";
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select clause;
		WDDescRequeteWDR.Rubrique rub;
		WDDescRequeteWDR.Fichier fic;
		WDDescRequeteWDR.Parametre param;
		WDDescRequeteWDR.Expression exp;
		// Needed here, unlike in a query whose tests all take parameters, because one test
		// compares against a fixed value.
		WDDescRequeteWDR.Literal lit;

		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);

		// Clause select
		clause = new WDDescRequeteWDR.Select();
		clause.setType(1);

		// A new Rubrique is created for each column because rub is reused and each instance stays
		// inside the clause it was added to.
		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("NumBL");
		rub.setAlias("NumBL");
		rub.setNomFichier("BL");
		rub.setAliasFichier("BL");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("NUMEROPIECE");
		rub.setAlias("NUMEROPIECE");
		rub.setNomFichier("BL");
		rub.setAliasFichier("BL");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("DateBL");
		rub.setAlias("DateBL");
		rub.setNomFichier("BL");
		rub.setAliasFichier("BL");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("TotalTTC");
		rub.setAlias("TotalTTC");
		rub.setNomFichier("BL");
		rub.setAliasFichier("BL");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("EtatBL");
		rub.setAlias("EtatBL");
		rub.setNomFichier("BL");
		rub.setAliasFichier("BL");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Societe");
		rub.setAlias("Societe");
		rub.setNomFichier("BL");
		rub.setAliasFichier("BL");
		clause.ajouterElement(rub);

		requete.ajouterClause(clause);

		// Clause from
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();

		fic = new WDDescRequeteWDR.Fichier();
		fic.setNom("BL");
		fic.setAlias("BL");
		from.ajouterElement(fic);

		requete.ajouterClause(from);

		// Clause Where
		exp = new WDDescRequeteWDR.Expression(24,"AND", "BL.MisSurTicket = 0\r\n\tAND\tBL.EtatBL = {ParamEtatBL}");
		{
			// The root AND is flat, with two equality tests and no nesting. This first test
			// compares against the literal 0, so it is fixed, and only EtatBL is supplied by the
			// caller.
			WDDescRequeteWDR.Expression equal3 = new WDDescRequeteWDR.Expression(9,"=", "BL.MisSurTicket = 0");
			rub = new WDDescRequeteWDR.Rubrique();
			rub.setNom("BL.MisSurTicket");
			rub.setAlias("MisSurTicket");
			rub.setNomFichier("BL");
			rub.setAliasFichier("BL");
			equal3.ajouterElement(rub);

			lit = new WDDescRequeteWDR.Literal();
			lit.setValeur("0");
			lit.setTypeWL(1);
			equal3.ajouterElement(lit);

			exp.ajouterElement(equal3);

			// The column comes first and the ParamEtatBL parameter second, the same order as in
			// the text "BL.EtatBL = {ParamEtatBL}".
			WDDescRequeteWDR.Expression equal4 = new WDDescRequeteWDR.Expression(9,"=", "BL.EtatBL = {ParamEtatBL}");
			rub = new WDDescRequeteWDR.Rubrique();
			rub.setNom("BL.EtatBL");
			rub.setAlias("EtatBL");
			rub.setNomFichier("BL");
			rub.setAliasFichier("BL");
			equal4.ajouterElement(rub);

			param = new WDDescRequeteWDR.Parametre();
			param.setNom("ParamEtatBL");
			equal4.ajouterElement(param);

			exp.ajouterElement(equal4);
		}


		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(exp);
		requete.ajouterClause(where);

		// Clause ORDER BY
		WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("NumBL");
		rub.setAlias("NumBL");
		rub.setNomFichier("BL");
		rub.setAliasFichier("BL");
		// TRI 1 appears alongside ORDER BY NumBL DESC in the SQL text. INDEX_RUB 0 matches NumBL
		// being the first selected column.
		rub.ajouterOption(EWDOptionRequete.TRI,"1");
		rub.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		orderby.ajouterElement(rub);

		requete.ajouterClause(orderby);
		return requete;
	}

	/**
	 * Retourne le code SQL complet de la requête.<br>
	 */
	public String getCodeSQLOriginal()
	{
		StringBuffer sb = new StringBuffer();
		// Only one parameter is used, ParamEtatBL with index #0; the 0 compared with MisSurTicket
		// is written directly into the text.
		sb.append(" SELECT  BL.NumBL AS NumBL,\t BL.NUMEROPIECE AS NUMEROPIECE,\t BL.DateBL AS DateBL,\t BL.TotalTTC AS TotalTTC,\t BL.EtatBL AS EtatBL,\t BL.Societe AS Societe  FROM  BL  WHERE   BL.MisSurTicket = 0 AND\tBL.EtatBL = {ParamEtatBL#0}  ORDER BY  NumBL DESC");
		return sb.toString();
	}

	/**
	 * Retourne le nom du fichier de déclaration de la demande.<br>
	 */
	public String getNomFichierWDR()
	{
		// Lowercase name that matches the R.raw.rechbl resource returned by getIdWDR.
		return "rechbl";
	}

	/**
	 * Retourne l'identifiant de la ressource du fichier de déclaration de la demande.<br>
	 */
	public int getIdWDR()
	{
		return com.cynedex.cavilog.R.raw.rechbl;
	}

	/**
	 * Permet de retourner les fichiers et alias utilisés par la demande.<br>
	 */
	public String getAliasFichier(int index)
	{
		// Only index 0 returns "BL"; any other index returns null.
		String[] aliasFichier = {"BL",};
		if((0<=index) && (index<aliasFichier.length)){
			return aliasFichier[index];
		}
		return null;
	}

	/**
	 * Permet de retourner les fichiers et alias utilisés par la demande.<br>
	 */
	public String getNomFichier(int index)
	{
		// Matches getAliasFichier because BL's alias equals its name.
		String[] nomFichier = {"BL",};
		if((0<=index) && (index<nomFichier.length)){
			return nomFichier[index];
		}
		return null;
	}
}
