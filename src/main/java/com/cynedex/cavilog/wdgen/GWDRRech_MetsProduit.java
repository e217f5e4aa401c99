/*
 * Describes the Rech_MetsProduit query to the WDDescRequeteWDR base. initArbre builds a clause
 * tree that matches the SQL returned by getCodeSQLOriginal, and the getters expose the logical
 * name, raw resource, and the tables by FROM position. The query joins METS to PRODUIT_METS on
 * IDMETS and keeps only the rows whose Reference equals the ParamReference parameter. It returns
 * three PRODUIT_METS columns plus the METS label, sorted by that label ascending.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Classe contenant l'arbre d'analyse syntaxique de la requête WDR "Rech_MetsProduit".
*/
public class GWDRRech_MetsProduit extends WDDescRequeteWDR {
	/**
	* Constructeur.
	*/
	public GWDRRech_MetsProduit() {
		super();
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public Requete initArbre() throws WDInvalidSQLException {

		Select clauseSelect_1 = new Select();

		clauseSelect_1.setType(1);
		// Three columns come from PRODUIT_METS and the last from METS. Their positions (0 to 3)
		// are what the ORDER BY index refers to.
		Rubrique r_1 = new Rubrique();
		r_1.setNom("IDPRODUIT_METS");
		r_1.setAlias("IDPRODUIT_METS");
		r_1.setNomFichier("PRODUIT_METS");
		r_1.setAliasFichier("PRODUIT_METS");
		clauseSelect_1.ajouterElement(r_1);
		r_1 = new Rubrique();
		r_1.setNom("Reference");
		r_1.setAlias("Reference");
		r_1.setNomFichier("PRODUIT_METS");
		r_1.setAliasFichier("PRODUIT_METS");
		clauseSelect_1.ajouterElement(r_1);
		r_1 = new Rubrique();
		r_1.setNom("IDMETS");
		r_1.setAlias("IDMETS");
		r_1.setNomFichier("PRODUIT_METS");
		r_1.setAliasFichier("PRODUIT_METS");
		clauseSelect_1.ajouterElement(r_1);
		r_1 = new Rubrique();
		r_1.setNom("METS");
		r_1.setAlias("METS");
		r_1.setNomFichier("METS");
		r_1.setAliasFichier("METS");
		clauseSelect_1.ajouterElement(r_1);

		From clauseFrom_1 = new From();

		// FROM order here sets the indexes used by getNomFichier and getAliasFichier: METS is 0
		// and PRODUIT_METS is 1.
		Fichier f_1 = new Fichier();
		f_1.setNom("METS");
		f_1.setAlias("METS");
		clauseFrom_1.ajouterElement(f_1);
		f_1 = new Fichier();
		f_1.setNom("PRODUIT_METS");
		f_1.setAlias("PRODUIT_METS");
		clauseFrom_1.ajouterElement(f_1);

		Requete arbreParse = new Requete(1);
		arbreParse.ajouterClause(clauseSelect_1);
		arbreParse.ajouterClause(clauseFrom_1);
		Where clauseWhere_1 = new Where();

		// e_1 is the AND node, and its two children are added below: first the join equality, then
		// the Reference filter. Its text keeps the line breaks and parentheses, while
		// getCodeSQLOriginal holds a single-line form.
		Expression e_1 = new Expression(24,"AND","METS.IDMETS = PRODUIT_METS.IDMETS\r\n\tAND\r\n\t(\r\n\t\tPRODUIT_METS.Reference = {ParamReference}\r\n\t)");
		Expression e_2 = new Expression(9,"=","METS.IDMETS = PRODUIT_METS.IDMETS");
		Rubrique r_2 = new Rubrique();
		r_2.setNom("METS.IDMETS");
		r_2.setAlias("IDMETS");
		r_2.setNomFichier("METS");
		r_2.setAliasFichier("METS");
		e_2.ajouterElement(r_2);
		r_2 = new Rubrique();
		r_2.setNom("PRODUIT_METS.IDMETS");
		r_2.setAlias("IDMETS");
		r_2.setNomFichier("PRODUIT_METS");
		r_2.setAliasFichier("PRODUIT_METS");
		e_2.ajouterElement(r_2);
		e_1.ajouterElement(e_2);
		// The variable e_2 is reused for the second child. The first expression was already
		// attached to e_1, so reassigning it loses nothing.
		e_2 = new Expression(9,"=","PRODUIT_METS.Reference = {ParamReference}");
		r_2 = new Rubrique();
		r_2.setNom("PRODUIT_METS.Reference");
		r_2.setAlias("Reference");
		r_2.setNomFichier("PRODUIT_METS");
		r_2.setAliasFichier("PRODUIT_METS");
		e_2.ajouterElement(r_2);
		// The parameter node carries only its name, which must match the {ParamReference}
		// placeholder in the expression text. The SQL text writes it as {ParamReference#0}.
		Parametre p_1 = new Parametre();
		p_1.setNom("ParamReference");
		e_2.ajouterElement(p_1);
		e_1.ajouterElement(e_2);
		clauseWhere_1.ajouterElement(e_1);
		arbreParse.ajouterClause(clauseWhere_1);
		OrderBy clauseOrderBy_1 = new OrderBy();

		Rubrique r_3 = new Rubrique();
		r_3.setNom("METS");
		r_3.setAlias("METS");
		r_3.setNomFichier("METS");
		r_3.setAliasFichier("METS");
		// TRI "0" lines up with ASC in the SQL text. INDEX_RUB "3" picks METS, the fourth SELECT
		// column after IDPRODUIT_METS (0), Reference (1) and IDMETS (2).
		r_3.ajouterOption(EWDOptionRequete.TRI,"0");
		r_3.ajouterOption(EWDOptionRequete.INDEX_RUB,"3");
		clauseOrderBy_1.ajouterElement(r_3);
		arbreParse.ajouterClause(clauseOrderBy_1);
		return arbreParse;
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public String getNomLogique() {
		return "Rech_MetsProduit";
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public String getNomFichierWDR() {
		return "rech_metsproduit";
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public int getIdWDR() {
		// Resolves to the Android raw resource rech_metsproduit, matching getNomFichierWDR.
		return com.cynedex.cavilog.R.raw.rech_metsproduit;
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public String getCodeSQLOriginal() {
		// Must describe the same query as initArbre, including the parameter name and the ASC
		// sort.
		return " SELECT  PRODUIT_METS.IDPRODUIT_METS AS IDPRODUIT_METS,\t PRODUIT_METS.Reference AS Reference,\t PRODUIT_METS.IDMETS AS IDMETS,\t METS.METS AS METS  FROM  METS,\t PRODUIT_METS  WHERE   METS.IDMETS = PRODUIT_METS.IDMETS  AND  ( PRODUIT_METS.Reference = {ParamReference#0} )  ORDER BY  METS ASC" ;
	}

	@Override
	public String getNomFichier(int index) {
		// Indexes follow the FROM order built in initArbre, and any other value yields null.
		switch(index) {
			case 0:
				return "METS";
			case 1:
				return "PRODUIT_METS";
			default:
				return null;
		}
	}

	@Override
	public String getAliasFichier(int index) {
		// Aliases are identical to the table names, so this mirrors getNomFichier.
		switch(index) {
			case 0:
				return "METS";
			case 1:
				return "PRODUIT_METS";
			default:
				return null;
		}
	}
}
