/*
 * Describes a fixed stock-movement query for the framework's WDR query base class. initArbre
 * builds the parsed tree of SELECT, FROM, WHERE and ORDER BY clauses, and getCodeSQLOriginal
 * returns the same query as SQL text. The query reads eleven columns from the single file MVTSTOCK
 * and keeps rows whose Reference and EntreeSortie equal the parameters RechReference and
 * ParamEntreeSortie. It sorts by DateMvt, then IDMVTSTOCK, both descending in the SQL text. The
 * other getters report the file name and alias at index 0, the logical query name, and the raw
 * resource id and file name of the query description.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every method returns a constant or a newly built tree, so an instance keeps no state between
 * calls.
 */
public class GWDRREQ_MVTSTOCK extends WDDescRequeteWDR
{
	/**
	 * Généré automatiquement !<br>
	 * <br>
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// Column list: each Rubrique names a column and its file, and the order of the
		// ajouterElement calls sets the column positions, from IDMVTSTOCK at 0 to VerreOffert at
		// 10.
		Select nSelect1 = new Select();
		nSelect1.setType(1);
		Rubrique nRubrique1 = new Rubrique();
		nRubrique1.setNom("IDMVTSTOCK");
		nRubrique1.setAlias("IDMVTSTOCK");
		nRubrique1.setNomFichier("MVTSTOCK");
		nRubrique1.setAliasFichier("MVTSTOCK");
		nSelect1.ajouterElement(nRubrique1);
		Rubrique nRubrique2 = new Rubrique();
		nRubrique2.setNom("Quantite");
		nRubrique2.setAlias("Quantite");
		nRubrique2.setNomFichier("MVTSTOCK");
		nRubrique2.setAliasFichier("MVTSTOCK");
		nSelect1.ajouterElement(nRubrique2);
		Rubrique nRubrique3 = new Rubrique();
		nRubrique3.setNom("DateMvt");
		nRubrique3.setAlias("DateMvt");
		nRubrique3.setNomFichier("MVTSTOCK");
		nRubrique3.setAliasFichier("MVTSTOCK");
		nSelect1.ajouterElement(nRubrique3);
		Rubrique nRubrique4 = new Rubrique();
		nRubrique4.setNom("PrixAchat");
		nRubrique4.setAlias("PrixAchat");
		nRubrique4.setNomFichier("MVTSTOCK");
		nRubrique4.setAliasFichier("MVTSTOCK");
		nSelect1.ajouterElement(nRubrique4);
		Rubrique nRubrique5 = new Rubrique();
		nRubrique5.setNom("Observations");
		nRubrique5.setAlias("Observations");
		nRubrique5.setNomFichier("MVTSTOCK");
		nRubrique5.setAliasFichier("MVTSTOCK");
		nSelect1.ajouterElement(nRubrique5);
		Rubrique nRubrique6 = new Rubrique();
		nRubrique6.setNom("EntreeSortie");
		nRubrique6.setAlias("EntreeSortie");
		nRubrique6.setNomFichier("MVTSTOCK");
		nRubrique6.setAliasFichier("MVTSTOCK");
		nSelect1.ajouterElement(nRubrique6);
		Rubrique nRubrique7 = new Rubrique();
		nRubrique7.setNom("Reference");
		nRubrique7.setAlias("Reference");
		nRubrique7.setNomFichier("MVTSTOCK");
		nRubrique7.setAliasFichier("MVTSTOCK");
		nSelect1.ajouterElement(nRubrique7);
		Rubrique nRubrique8 = new Rubrique();
		nRubrique8.setNom("NumFacture");
		nRubrique8.setAlias("NumFacture");
		nRubrique8.setNomFichier("MVTSTOCK");
		nRubrique8.setAliasFichier("MVTSTOCK");
		nSelect1.ajouterElement(nRubrique8);
		Rubrique nRubrique9 = new Rubrique();
		nRubrique9.setNom("NumCommande");
		nRubrique9.setAlias("NumCommande");
		nRubrique9.setNomFichier("MVTSTOCK");
		nRubrique9.setAliasFichier("MVTSTOCK");
		nSelect1.ajouterElement(nRubrique9);
		Rubrique nRubrique10 = new Rubrique();
		nRubrique10.setNom("NumTicket");
		nRubrique10.setAlias("NumTicket");
		nRubrique10.setNomFichier("MVTSTOCK");
		nRubrique10.setAliasFichier("MVTSTOCK");
		nSelect1.ajouterElement(nRubrique10);
		Rubrique nRubrique11 = new Rubrique();
		nRubrique11.setNom("VerreOffert");
		nRubrique11.setAlias("VerreOffert");
		nRubrique11.setNomFichier("MVTSTOCK");
		nRubrique11.setAliasFichier("MVTSTOCK");
		nSelect1.ajouterElement(nRubrique11);
		// FROM holds one Fichier, MVTSTOCK, which is why the file getters below answer only for
		// index 0.
		From nFrom1 = new From();
		Fichier nFichier12 = new Fichier();
		nFichier12.setNom("MVTSTOCK");
		nFichier12.setAlias("MVTSTOCK");
		nFrom1.ajouterElement(nFichier12);
		// Clauses are attached in SQL order: SELECT and FROM here, then WHERE and ORDER BY once
		// their subtrees are complete.
		Requete nRequete1 = new Requete(1);
		nRequete1.ajouterClause(nSelect1);
		nRequete1.ajouterClause(nFrom1);
		// Root of the filter: an AND node that carries the whole condition as text. Its two
		// children, added below, are equality tests, and each pairs a column with a named
		// parameter placeholder.
		Expression nExpression2 = new Expression( 24, "AND", "MVTSTOCK.Reference = {RechReference}\r\n\tAND\tMVTSTOCK.EntreeSortie = {ParamEntreeSortie}" );
		Expression nExpression3 = new Expression( 9, "=", "MVTSTOCK.Reference = {RechReference}" );
		Rubrique nRubrique13 = new Rubrique();
		// In the condition the column name is qualified with the file, unlike in the SELECT list,
		// while the alias keeps the bare name.
		nRubrique13.setNom("MVTSTOCK.Reference");
		nRubrique13.setAlias("Reference");
		nRubrique13.setNomFichier("MVTSTOCK");
		nRubrique13.setAliasFichier("MVTSTOCK");
		nExpression3.ajouterElement(nRubrique13);
		Parametre nParametre14 = new Parametre();
		nParametre14.setNom("RechReference");
		nExpression3.ajouterElement(nParametre14);
		nExpression2.ajouterElement(nExpression3);
		Expression nExpression4 = new Expression( 9, "=", "MVTSTOCK.EntreeSortie = {ParamEntreeSortie}" );
		Rubrique nRubrique15 = new Rubrique();
		nRubrique15.setNom("MVTSTOCK.EntreeSortie");
		nRubrique15.setAlias("EntreeSortie");
		nRubrique15.setNomFichier("MVTSTOCK");
		nRubrique15.setAliasFichier("MVTSTOCK");
		nExpression4.ajouterElement(nRubrique15);
		Parametre nParametre16 = new Parametre();
		nParametre16.setNom("ParamEntreeSortie");
		nExpression4.ajouterElement(nParametre16);
		nExpression2.ajouterElement(nExpression4);
		// The WHERE clause wraps only the AND root, so a row is kept only when both equalities
		// hold.
		Where nWhere1 = new Where();
		nWhere1.ajouterElement(nExpression2);
		nRequete1.ajouterClause(nWhere1);
		OrderBy nOrderBy1 = new OrderBy();
		Rubrique nRubrique17 = new Rubrique();
		nRubrique17.setNom("DateMvt");
		nRubrique17.setAlias("DateMvt");
		nRubrique17.setNomFichier("MVTSTOCK");
		nRubrique17.setAliasFichier("MVTSTOCK");
		nRubrique17.ajouterOption(EWDOptionRequete.TRI,"1");
		// The INDEX_RUB value 2 equals the zero-based position of DateMvt in the SELECT list
		// above. IDMVTSTOCK uses 0 the same way.
		nRubrique17.ajouterOption(EWDOptionRequete.INDEX_RUB,"2");
		nOrderBy1.ajouterElement(nRubrique17);
		// Second sort key: rows that share the same DateMvt are ordered by IDMVTSTOCK.
		Rubrique nRubrique18 = new Rubrique();
		nRubrique18.setNom("IDMVTSTOCK");
		nRubrique18.setAlias("IDMVTSTOCK");
		nRubrique18.setNomFichier("MVTSTOCK");
		nRubrique18.setAliasFichier("MVTSTOCK");
		nRubrique18.ajouterOption(EWDOptionRequete.TRI,"1");
		nRubrique18.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		nOrderBy1.ajouterElement(nRubrique18);
		nRequete1.ajouterClause(nOrderBy1);

		return nRequete1;
	}

	/**
	 * Généré automatiquement !<br>
	 * <br>
	 */
	@Override
	public String getAliasFichier( int indice )
	{
		// Any index other than 0 falls through to null, because the query reads a single file.
		switch( indice )
		{
			case 0 : 
				return "MVTSTOCK";
		}
		return null;
	}

	/**
	 * Généré automatiquement !<br>
	 * <br>
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		// In {Name#n} placeholders, n is the zero-based parameter order: RechReference is #0 and
		// ParamEntreeSortie is #1. The text mirrors the tree built by initArbre.
		return " SELECT  MVTSTOCK.IDMVTSTOCK AS IDMVTSTOCK,\t MVTSTOCK.Quantite AS Quantite,\t MVTSTOCK.DateMvt AS DateMvt,\t MVTSTOCK.PrixAchat AS PrixAchat,\t MVTSTOCK.Observations AS Observations,\t MVTSTOCK.EntreeSortie AS EntreeSortie,\t MVTSTOCK.Reference AS Reference,\t MVTSTOCK.NumFacture AS NumFacture,\t MVTSTOCK.NumCommande AS NumCommande,\t MVTSTOCK.NumTicket AS NumTicket,\t MVTSTOCK.VerreOffert AS VerreOffert  FROM  MVTSTOCK  WHERE   MVTSTOCK.Reference = {RechReference#0} AND\tMVTSTOCK.EntreeSortie = {ParamEntreeSortie#1}  ORDER BY  DateMvt DESC,\t IDMVTSTOCK DESC";
	}

	/**
	 * Généré automatiquement !<br>
	 * <br>
	 */
	@Override
	public String getNomFichier( int indice )
	{
		switch( indice )
		{
			case 0 : 
				return "MVTSTOCK";
		}
		return null;
	}

	/**
	 * Généré automatiquement !<br>
	 * <br>
	 */
	@Override
	public int getIdWDR()
	{
		// Id of the generated Android raw resource req_mvtstock, which is the same name that
		// getNomFichierWDR returns.
		return com.cynedex.cavilog.R.raw.req_mvtstock;
	}

	/**
	 * Généré automatiquement !<br>
	 * <br>
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_MVTSTOCK";
	}

	/**
	 * Généré automatiquement !<br>
	 * <br>
	 */
	@Override
	public String getNomFichierWDR()
	{
		return "req_mvtstock";
	}
}
