/*
 * Describes the Rech_MeubleProduit query to the WDDescRequeteWDR base. initArbre assembles SELECT,
 * FROM, WHERE and ORDER BY nodes equivalent to the SQL in getCodeSQLOriginal. The query joins
 * MEUBLE to MEUBLE_PRODUIT on IDMEUBLE and filters MEUBLE_PRODUIT.Reference by the ParamReference
 * parameter. It returns the furniture name with the link row's id and NIVEAU, sorted by name
 * ascending. The getters give the logical name, raw resource, and tables by FROM position.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Classe contenant l'arbre d'analyse syntaxique de la requête WDR "Rech_MeubleProduit".
*/
public class GWDRRech_MeubleProduit extends WDDescRequeteWDR {
	/**
	* Constructeur.
	*/
	public GWDRRech_MeubleProduit() {
		super();
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public Requete initArbre() throws WDInvalidSQLException {

		Select clauseSelect_1 = new Select();

		clauseSelect_1.setType(1);
		// NOMMEUBLE comes from MEUBLE and is column 0, and the next two columns come from
		// MEUBLE_PRODUIT. Reference is only filtered on, not selected.
		Rubrique r_1 = new Rubrique();
		r_1.setNom("NOMMEUBLE");
		r_1.setAlias("NOMMEUBLE");
		r_1.setNomFichier("MEUBLE");
		r_1.setAliasFichier("MEUBLE");
		clauseSelect_1.ajouterElement(r_1);
		r_1 = new Rubrique();
		r_1.setNom("IDMEUBLE_PRODUIT");
		r_1.setAlias("IDMEUBLE_PRODUIT");
		r_1.setNomFichier("MEUBLE_PRODUIT");
		r_1.setAliasFichier("MEUBLE_PRODUIT");
		clauseSelect_1.ajouterElement(r_1);
		r_1 = new Rubrique();
		r_1.setNom("NIVEAU");
		r_1.setAlias("NIVEAU");
		r_1.setNomFichier("MEUBLE_PRODUIT");
		r_1.setAliasFichier("MEUBLE_PRODUIT");
		clauseSelect_1.ajouterElement(r_1);

		From clauseFrom_1 = new From();

		// MEUBLE is added first (index 0) and MEUBLE_PRODUIT second (index 1), which is the order
		// getNomFichier and getAliasFichier return.
		Fichier f_1 = new Fichier();
		f_1.setNom("MEUBLE");
		f_1.setAlias("MEUBLE");
		clauseFrom_1.ajouterElement(f_1);
		f_1 = new Fichier();
		f_1.setNom("MEUBLE_PRODUIT");
		f_1.setAlias("MEUBLE_PRODUIT");
		clauseFrom_1.ajouterElement(f_1);

		Requete arbreParse = new Requete(1);
		arbreParse.ajouterClause(clauseSelect_1);
		arbreParse.ajouterClause(clauseFrom_1);
		Where clauseWhere_1 = new Where();

		// e_1 is the AND node over two child equalities, added in order: the join on IDMEUBLE,
		// then the Reference comparison. Its text keeps the formatted layout, unlike the flattened
		// SQL text.
		Expression e_1 = new Expression(24,"AND","MEUBLE.IDMEUBLE = MEUBLE_PRODUIT.IDMEUBLE\r\n\tAND\r\n\t(\r\n\t\tMEUBLE_PRODUIT.Reference = {ParamReference}\r\n\t)");
		Expression e_2 = new Expression(9,"=","MEUBLE.IDMEUBLE = MEUBLE_PRODUIT.IDMEUBLE");
		Rubrique r_2 = new Rubrique();
		r_2.setNom("MEUBLE.IDMEUBLE");
		r_2.setAlias("IDMEUBLE");
		r_2.setNomFichier("MEUBLE");
		r_2.setAliasFichier("MEUBLE");
		e_2.ajouterElement(r_2);
		r_2 = new Rubrique();
		r_2.setNom("MEUBLE_PRODUIT.IDMEUBLE");
		r_2.setAlias("IDMEUBLE");
		r_2.setNomFichier("MEUBLE_PRODUIT");
		r_2.setAliasFichier("MEUBLE_PRODUIT");
		e_2.ajouterElement(r_2);
		e_1.ajouterElement(e_2);
		// e_2 is reassigned for the second child after the first has been attached to e_1.
		e_2 = new Expression(9,"=","MEUBLE_PRODUIT.Reference = {ParamReference}");
		r_2 = new Rubrique();
		r_2.setNom("MEUBLE_PRODUIT.Reference");
		r_2.setAlias("Reference");
		r_2.setNomFichier("MEUBLE_PRODUIT");
		r_2.setAliasFichier("MEUBLE_PRODUIT");
		e_2.ajouterElement(r_2);
		// Only the parameter name is set here, and it must match the {ParamReference} placeholder.
		// getCodeSQLOriginal writes the same placeholder as {ParamReference#0}.
		Parametre p_1 = new Parametre();
		p_1.setNom("ParamReference");
		e_2.ajouterElement(p_1);
		e_1.ajouterElement(e_2);
		clauseWhere_1.ajouterElement(e_1);
		arbreParse.ajouterClause(clauseWhere_1);
		OrderBy clauseOrderBy_1 = new OrderBy();

		Rubrique r_3 = new Rubrique();
		r_3.setNom("NOMMEUBLE");
		r_3.setAlias("NOMMEUBLE");
		r_3.setNomFichier("MEUBLE");
		r_3.setAliasFichier("MEUBLE");
		// TRI "0" lines up with ASC in the SQL text. INDEX_RUB "0" is NOMMEUBLE's position in the
		// SELECT list, so moving that column means updating this value.
		r_3.ajouterOption(EWDOptionRequete.TRI,"0");
		r_3.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		clauseOrderBy_1.ajouterElement(r_3);
		arbreParse.ajouterClause(clauseOrderBy_1);
		return arbreParse;
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public String getNomLogique() {
		return "Rech_MeubleProduit";
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public String getNomFichierWDR() {
		return "rech_meubleproduit";
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public int getIdWDR() {
		// Resolves to the Android raw resource rech_meubleproduit, the name getNomFichierWDR
		// returns.
		return com.cynedex.cavilog.R.raw.rech_meubleproduit;
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public String getCodeSQLOriginal() {
		// Describes the same query as the tree in initArbre, so a change to one belongs in the
		// other as well.
		return " SELECT  MEUBLE.NOMMEUBLE AS NOMMEUBLE,\t MEUBLE_PRODUIT.IDMEUBLE_PRODUIT AS IDMEUBLE_PRODUIT,\t MEUBLE_PRODUIT.NIVEAU AS NIVEAU  FROM  MEUBLE,\t MEUBLE_PRODUIT  WHERE   MEUBLE.IDMEUBLE = MEUBLE_PRODUIT.IDMEUBLE  AND  ( MEUBLE_PRODUIT.Reference = {ParamReference#0} )  ORDER BY  NOMMEUBLE ASC" ;
	}

	@Override
	public String getNomFichier(int index) {
		// Indexes follow the FROM order, and any index other than 0 or 1 returns null.
		switch(index) {
			case 0:
				return "MEUBLE";
			case 1:
				return "MEUBLE_PRODUIT";
			default:
				return null;
		}
	}

	@Override
	public String getAliasFichier(int index) {
		// Aliases equal the table names, so the results match getNomFichier.
		switch(index) {
			case 0:
				return "MEUBLE";
			case 1:
				return "MEUBLE_PRODUIT";
			default:
				return null;
		}
	}
}
