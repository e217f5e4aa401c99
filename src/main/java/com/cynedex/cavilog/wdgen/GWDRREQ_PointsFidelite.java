/*
 * Describes a fixed loyalty-points query in the same form as the other query descriptions.
 * initArbre assembles a tree that selects eleven columns from the single file POINTSFIDELITE,
 * filters on one equality between Code and the parameter RechIdClient, and sorts by
 * DateAcquisition, then IDPOINTSFIDELITE. getCodeSQLOriginal gives that query as SQL text, with
 * both sort keys marked DESC. The remaining getters return the single file name and alias for
 * index 0, the logical name REQ_PointsFidelite, and the raw resource identifiers.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields, and each call returns constants or a freshly assembled tree.
 */
public class GWDRREQ_PointsFidelite extends WDDescRequeteWDR
{
	/**
	 * Généré automatiquement !<br>
	 * <br>
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		// The SELECT elements are added in column order: IDPOINTSFIDELITE takes position 0,
		// DateAcquisition 1, and so on up to IDENTIFIANT at 10.
		Select nSelect1 = new Select();
		nSelect1.setType(1);
		Rubrique nRubrique1 = new Rubrique();
		nRubrique1.setNom("IDPOINTSFIDELITE");
		nRubrique1.setAlias("IDPOINTSFIDELITE");
		nRubrique1.setNomFichier("POINTSFIDELITE");
		nRubrique1.setAliasFichier("POINTSFIDELITE");
		nSelect1.ajouterElement(nRubrique1);
		Rubrique nRubrique2 = new Rubrique();
		nRubrique2.setNom("DateAcquisition");
		nRubrique2.setAlias("DateAcquisition");
		nRubrique2.setNomFichier("POINTSFIDELITE");
		nRubrique2.setAliasFichier("POINTSFIDELITE");
		nSelect1.ajouterElement(nRubrique2);
		Rubrique nRubrique3 = new Rubrique();
		nRubrique3.setNom("Montant");
		nRubrique3.setAlias("Montant");
		nRubrique3.setNomFichier("POINTSFIDELITE");
		nRubrique3.setAliasFichier("POINTSFIDELITE");
		nSelect1.ajouterElement(nRubrique3);
		Rubrique nRubrique4 = new Rubrique();
		nRubrique4.setNom("NbrePoints");
		nRubrique4.setAlias("NbrePoints");
		nRubrique4.setNomFichier("POINTSFIDELITE");
		nRubrique4.setAliasFichier("POINTSFIDELITE");
		nSelect1.ajouterElement(nRubrique4);
		Rubrique nRubrique5 = new Rubrique();
		nRubrique5.setNom("CasPoint");
		nRubrique5.setAlias("CasPoint");
		nRubrique5.setNomFichier("POINTSFIDELITE");
		nRubrique5.setAliasFichier("POINTSFIDELITE");
		nSelect1.ajouterElement(nRubrique5);
		Rubrique nRubrique6 = new Rubrique();
		nRubrique6.setNom("NUMEROPIECE");
		nRubrique6.setAlias("NUMEROPIECE");
		nRubrique6.setNomFichier("POINTSFIDELITE");
		nRubrique6.setAliasFichier("POINTSFIDELITE");
		nSelect1.ajouterElement(nRubrique6);
		Rubrique nRubrique7 = new Rubrique();
		nRubrique7.setNom("NumTicket");
		nRubrique7.setAlias("NumTicket");
		nRubrique7.setNomFichier("POINTSFIDELITE");
		nRubrique7.setAliasFichier("POINTSFIDELITE");
		nSelect1.ajouterElement(nRubrique7);
		Rubrique nRubrique8 = new Rubrique();
		nRubrique8.setNom("NumAvoir");
		nRubrique8.setAlias("NumAvoir");
		nRubrique8.setNomFichier("POINTSFIDELITE");
		nRubrique8.setAliasFichier("POINTSFIDELITE");
		nSelect1.ajouterElement(nRubrique8);
		Rubrique nRubrique9 = new Rubrique();
		nRubrique9.setNom("Reference");
		nRubrique9.setAlias("Reference");
		nRubrique9.setNomFichier("POINTSFIDELITE");
		nRubrique9.setAliasFichier("POINTSFIDELITE");
		nSelect1.ajouterElement(nRubrique9);
		Rubrique nRubrique10 = new Rubrique();
		nRubrique10.setNom("Code");
		nRubrique10.setAlias("Code");
		nRubrique10.setNomFichier("POINTSFIDELITE");
		nRubrique10.setAliasFichier("POINTSFIDELITE");
		nSelect1.ajouterElement(nRubrique10);
		Rubrique nRubrique11 = new Rubrique();
		nRubrique11.setNom("IDENTIFIANT");
		nRubrique11.setAlias("IDENTIFIANT");
		nRubrique11.setNomFichier("POINTSFIDELITE");
		nRubrique11.setAliasFichier("POINTSFIDELITE");
		nSelect1.ajouterElement(nRubrique11);
		From nFrom1 = new From();
		Fichier nFichier12 = new Fichier();
		nFichier12.setNom("POINTSFIDELITE");
		nFichier12.setAlias("POINTSFIDELITE");
		nFrom1.ajouterElement(nFichier12);
		// SELECT and FROM are attached first, and WHERE and ORDER BY follow once their elements
		// are filled in.
		Requete nRequete1 = new Requete(1);
		nRequete1.ajouterClause(nSelect1);
		nRequete1.ajouterClause(nFrom1);
		// Only one condition is used here, so the equality expression itself is the WHERE root,
		// with no AND node above it. It compares the Code column, not an identifier column, with
		// the parameter RechIdClient.
		Expression nExpression2 = new Expression( 9, "=", "POINTSFIDELITE.Code = {RechIdClient}" );
		Rubrique nRubrique13 = new Rubrique();
		nRubrique13.setNom("POINTSFIDELITE.Code");
		nRubrique13.setAlias("Code");
		nRubrique13.setNomFichier("POINTSFIDELITE");
		nRubrique13.setAliasFichier("POINTSFIDELITE");
		nExpression2.ajouterElement(nRubrique13);
		// The parameter is identified only by its name, which matches the {RechIdClient#0}
		// placeholder in the SQL text.
		Parametre nParametre14 = new Parametre();
		nParametre14.setNom("RechIdClient");
		nExpression2.ajouterElement(nParametre14);
		Where nWhere1 = new Where();
		nWhere1.ajouterElement(nExpression2);
		nRequete1.ajouterClause(nWhere1);
		// Two sort keys: DateAcquisition first, then IDPOINTSFIDELITE to order rows that share the
		// same date.
		OrderBy nOrderBy1 = new OrderBy();
		Rubrique nRubrique15 = new Rubrique();
		nRubrique15.setNom("DateAcquisition");
		nRubrique15.setAlias("DateAcquisition");
		nRubrique15.setNomFichier("POINTSFIDELITE");
		nRubrique15.setAliasFichier("POINTSFIDELITE");
		nRubrique15.ajouterOption(EWDOptionRequete.TRI,"1");
		// The INDEX_RUB value 1 equals DateAcquisition's zero-based position in the SELECT list,
		// just as 0 below equals the position of IDPOINTSFIDELITE.
		nRubrique15.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		nOrderBy1.ajouterElement(nRubrique15);
		Rubrique nRubrique16 = new Rubrique();
		nRubrique16.setNom("IDPOINTSFIDELITE");
		nRubrique16.setAlias("IDPOINTSFIDELITE");
		nRubrique16.setNomFichier("POINTSFIDELITE");
		nRubrique16.setAliasFichier("POINTSFIDELITE");
		nRubrique16.ajouterOption(EWDOptionRequete.TRI,"1");
		nRubrique16.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		nOrderBy1.ajouterElement(nRubrique16);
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
		// Only index 0 maps to a file alias. Larger or negative indexes return null.
		switch( indice )
		{
			case 0 : 
				return "POINTSFIDELITE";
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
		// The SQL text lists the same eleven columns, filter and sort order as the tree built in
		// initArbre. #0 marks RechIdClient as the first and only parameter.
		return " SELECT  POINTSFIDELITE.IDPOINTSFIDELITE AS IDPOINTSFIDELITE,\t POINTSFIDELITE.DateAcquisition AS DateAcquisition,\t POINTSFIDELITE.Montant AS Montant,\t POINTSFIDELITE.NbrePoints AS NbrePoints,\t POINTSFIDELITE.CasPoint AS CasPoint,\t POINTSFIDELITE.NUMEROPIECE AS NUMEROPIECE,\t POINTSFIDELITE.NumTicket AS NumTicket,\t POINTSFIDELITE.NumAvoir AS NumAvoir,\t POINTSFIDELITE.Reference AS Reference,\t POINTSFIDELITE.Code AS Code,\t POINTSFIDELITE.IDENTIFIANT AS IDENTIFIANT  FROM  POINTSFIDELITE  WHERE   POINTSFIDELITE.Code = {RechIdClient#0}  ORDER BY  DateAcquisition DESC,\t IDPOINTSFIDELITE DESC";
	}

	/**
	 * Généré automatiquement !<br>
	 * <br>
	 */
	@Override
	public String getNomFichier( int indice )
	{
		// Mirrors getAliasFichier, because the file name and its alias are identical here.
		switch( indice )
		{
			case 0 : 
				return "POINTSFIDELITE";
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
		// Android raw resource id whose name matches the string returned by getNomFichierWDR.
		return com.cynedex.cavilog.R.raw.req_pointsfidelite;
	}

	/**
	 * Généré automatiquement !<br>
	 * <br>
	 */
	@Override
	public String getNomLogique()
	{
		return "REQ_PointsFidelite";
	}

	/**
	 * Généré automatiquement !<br>
	 * <br>
	 */
	@Override
	public String getNomFichierWDR()
	{
		return "req_pointsfidelite";
	}
}
