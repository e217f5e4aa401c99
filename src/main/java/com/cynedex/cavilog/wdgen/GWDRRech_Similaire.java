/*
 * Describes a one-table text search for the query engine. The accessor overrides report the
 * query's logical name, resource file name, Android raw resource ID and SQL text. initArbre
 * rebuilds that same statement as a node tree of Select, From and Where clauses. The file index
 * methods and the tree name the same table, SIMILAIRE, under the same alias.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_Similaire extends WDDescRequeteWDR
{
	@Override
	public String getNomLogique()	{ return "Rech_Similaire"; }
	
	@Override
	public String getNomFichierWDR()	{ return "rech_similaire"; }

	@Override
	public int getIdWDR()	{ return com.cynedex.cavilog.R.raw.rech_similaire; }

	@Override
	public String getCodeSQLOriginal()	{ return " SELECT  SIMILAIRE.CHAINESIMILAIRE AS CHAINESIMILAIRE,\t SIMILAIRE.IDSIMILAIRE AS IDSIMILAIRE  FROM  SIMILAIRE  WHERE   SIMILAIRE.CHAINESIMILAIRE LIKE %{ParamCHAINESIMILAIRE#0}%"; }

	/**
	 * Maps a table index to its name. Only index 0 exists here, so getNomFichier(1) or any other
	 * index returns null.
	 */
	@Override
	public String getNomFichier(int indice)
	{
		switch(indice) {
		case 0:	return "SIMILAIRE";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int indice)
	{
		switch(indice) {
		case 0:	return "SIMILAIRE";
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
		Parametre eltParam;
		// Clauses are attached to eltMain in SQL order: Select, then From, then Where.
		Requete eltMain = new Requete( 1 );
		eltSelect = new Select();
		eltSelect.setType(0x00000001);
		// Each selected column is built as a Rubrique tied to SIMILAIRE by file name and file
		// alias. The variable is reused for the next column once the first has been added.
		eltRubrique = new Rubrique();
		eltRubrique.setNom("CHAINESIMILAIRE");
		eltRubrique.setAlias("CHAINESIMILAIRE");
		eltRubrique.setNomFichier("SIMILAIRE");
		eltRubrique.setAliasFichier("SIMILAIRE");
		eltSelect.ajouterElement(eltRubrique);
		eltRubrique = new Rubrique();
		eltRubrique.setNom("IDSIMILAIRE");
		eltRubrique.setAlias("IDSIMILAIRE");
		eltRubrique.setNomFichier("SIMILAIRE");
		eltRubrique.setAliasFichier("SIMILAIRE");
		eltSelect.ajouterElement(eltRubrique);
		eltMain.ajouterClause(eltSelect);

		eltFrom = new From();
		eltFichier = new Fichier();
		eltFichier.setNom("SIMILAIRE");
		eltFichier.setAlias("SIMILAIRE");
		eltFrom.ajouterElement(eltFichier);
		eltMain.ajouterClause(eltFrom);

		eltWhere = new Where();
		// The %...% around the parameter in the expression text is the contains form of LIKE.
		// Unlike getCodeSQLOriginal, the text has no #0 suffix, and the Parametre node below uses
		// the bare name ParamCHAINESIMILAIRE.
		eltExpr = new Expression(32,"LIKE","SIMILAIRE.CHAINESIMILAIRE LIKE %{ParamCHAINESIMILAIRE}%");
		eltExpr.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		eltExpr.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		// Only the contains flag is set to 1. The case-sensitive, starts-with, ends-with and NOT
		// flags stay 0, which matches the %value% pattern in the text.
		eltExpr.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		eltExpr.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		eltExpr.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		eltExpr.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		eltRubrique = new Rubrique();
		eltRubrique.setNom("SIMILAIRE.CHAINESIMILAIRE");
		eltRubrique.setAlias("CHAINESIMILAIRE");
		eltRubrique.setNomFichier("SIMILAIRE");
		eltRubrique.setAliasFichier("SIMILAIRE");
		// Operands are added left to right, the column first and then the parameter, in the same
		// order as the expression text.
		eltExpr.ajouterElement(eltRubrique);
		eltParam = new Parametre();
		eltParam.setNom("ParamCHAINESIMILAIRE");
		eltExpr.ajouterElement(eltParam);
		eltWhere.ajouterElement(eltExpr);
		eltMain.ajouterClause(eltWhere);

		return eltMain;
	}
}
