/*
 * Describes a query that lists the reviews attached to one product reference. Each row gives the
 * review id, note and comment from CRITIQUE_PRODUIT and the reviewer name NOM from NOM_CRITIQUE.
 * The two files are joined through an equality on IDNOM_CRITIQUE written in the WHERE clause,
 * ANDed with a filter on the ParamReference parameter. initArbre builds this as a tree and
 * getCodeSQLOriginal gives the same query as text. Neither form has an ORDER BY, so the query sets
 * no row order.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

// Descripteur de la requete WDR
public class GWDRRech_CritiqueProduit extends WDDescRequeteWDR {


	/**
	 * Select rubriques may come from different files. NOM is tied to NOM_CRITIQUE while the other
	 * three come from CRITIQUE_PRODUIT, so each rubrique's file name must match a file added to
	 * the FROM clause below.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);


		// Rubrique IDCRITIQUE_PRODUIT
		WDDescRequeteWDR.Rubrique rub0 = new WDDescRequeteWDR.Rubrique();
		rub0.setNom("IDCRITIQUE_PRODUIT");
		rub0.setAlias("IDCRITIQUE_PRODUIT");
		rub0.setNomFichier("CRITIQUE_PRODUIT");
		rub0.setAliasFichier("CRITIQUE_PRODUIT");
		select.ajouterElement(rub0);

		// Rubrique NOM
		WDDescRequeteWDR.Rubrique rub1 = new WDDescRequeteWDR.Rubrique();
		rub1.setNom("NOM");
		rub1.setAlias("NOM");
		rub1.setNomFichier("NOM_CRITIQUE");
		rub1.setAliasFichier("NOM_CRITIQUE");
		select.ajouterElement(rub1);

		// Rubrique NOTE
		WDDescRequeteWDR.Rubrique rub2 = new WDDescRequeteWDR.Rubrique();
		rub2.setNom("NOTE");
		rub2.setAlias("NOTE");
		rub2.setNomFichier("CRITIQUE_PRODUIT");
		rub2.setAliasFichier("CRITIQUE_PRODUIT");
		select.ajouterElement(rub2);

		// Rubrique Commentaire
		WDDescRequeteWDR.Rubrique rub3 = new WDDescRequeteWDR.Rubrique();
		rub3.setNom("Commentaire");
		rub3.setAlias("Commentaire");
		rub3.setNomFichier("CRITIQUE_PRODUIT");
		rub3.setAliasFichier("CRITIQUE_PRODUIT");
		select.ajouterElement(rub3);

		// NOM_CRITIQUE is added before CRITIQUE_PRODUIT, and this order fixes the indexes 0 and 1
		// used by getNomFichier and getAliasFichier.
		WDDescRequeteWDR.From fRoot = new WDDescRequeteWDR.From();
		// Fichier NOM_CRITIQUE
		WDDescRequeteWDR.Fichier table_NOM_CRITIQUE = new WDDescRequeteWDR.Fichier();
		table_NOM_CRITIQUE.setNom("NOM_CRITIQUE");
		table_NOM_CRITIQUE.setAlias("NOM_CRITIQUE");
		fRoot.ajouterElement(table_NOM_CRITIQUE);

		// Fichier CRITIQUE_PRODUIT
		WDDescRequeteWDR.Fichier table_CRITIQUE_PRODUIT = new WDDescRequeteWDR.Fichier();
		table_CRITIQUE_PRODUIT.setNom("CRITIQUE_PRODUIT");
		table_CRITIQUE_PRODUIT.setAlias("CRITIQUE_PRODUIT");
		fRoot.ajouterElement(table_CRITIQUE_PRODUIT);

		// Construction de l'arbre complet representant la requete
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(fRoot);
		// Expression/Comparaison de type AND
		WDDescRequeteWDR.Expression expr18 = new WDDescRequeteWDR.Expression(24,"AND","NOM_CRITIQUE.IDNOM_CRITIQUE = CRITIQUE_PRODUIT.IDNOM_CRITIQUE\r\n\tAND\r\n\t(\r\n\t\tCRITIQUE_PRODUIT.Reference = {ParamReference}\r\n\t)");

			// Expression/Comparaison de type =
			WDDescRequeteWDR.Expression expr19 = new WDDescRequeteWDR.Expression(9,"=","NOM_CRITIQUE.IDNOM_CRITIQUE = CRITIQUE_PRODUIT.IDNOM_CRITIQUE");

			// Both sides of the join are rubriques, one per file, both aliased IDNOM_CRITIQUE;
			// only the file name tells them apart.
			WDDescRequeteWDR.Rubrique rub20 = new WDDescRequeteWDR.Rubrique();
			rub20.setNom("NOM_CRITIQUE.IDNOM_CRITIQUE");
			rub20.setAlias("IDNOM_CRITIQUE");
			rub20.setNomFichier("NOM_CRITIQUE");
			rub20.setAliasFichier("NOM_CRITIQUE");
			expr19.ajouterElement(rub20);
			WDDescRequeteWDR.Rubrique rub21 = new WDDescRequeteWDR.Rubrique();
			rub21.setNom("CRITIQUE_PRODUIT.IDNOM_CRITIQUE");
			rub21.setAlias("IDNOM_CRITIQUE");
			rub21.setNomFichier("CRITIQUE_PRODUIT");
			rub21.setAliasFichier("CRITIQUE_PRODUIT");
			expr19.ajouterElement(rub21);
			expr18.ajouterElement(expr19);
			// Expression/Comparaison de type =
			WDDescRequeteWDR.Expression expr22 = new WDDescRequeteWDR.Expression(9,"=","CRITIQUE_PRODUIT.Reference = {ParamReference}");

			WDDescRequeteWDR.Rubrique rub23 = new WDDescRequeteWDR.Rubrique();
			rub23.setNom("CRITIQUE_PRODUIT.Reference");
			rub23.setAlias("Reference");
			rub23.setNomFichier("CRITIQUE_PRODUIT");
			rub23.setAliasFichier("CRITIQUE_PRODUIT");
			expr22.ajouterElement(rub23);
			// ParamReference matches {ParamReference#0} in the SQL text. A reference with no
			// reviews gives an empty result. A review whose IDNOM_CRITIQUE has no row in
			// NOM_CRITIQUE is dropped by the join.
			WDDescRequeteWDR.Parametre param24 = new WDDescRequeteWDR.Parametre();
			param24.setNom("ParamReference");
			expr22.ajouterElement(param24);
			expr18.ajouterElement(expr22);
		// CLAUSE WHERE
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expr18);
		requete.ajouterClause(where);
		// No ORDER BY clause is added, unlike the other queries here.
		return requete;
	}

	/**
	 * The FROM list in the text names both files separated by a comma, with the join condition in
	 * the WHERE clause, as in the tree.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  CRITIQUE_PRODUIT.IDCRITIQUE_PRODUIT AS IDCRITIQUE_PRODUIT,\t "+
			"NOM_CRITIQUE.NOM AS NOM,\t "+
			"CRITIQUE_PRODUIT.NOTE AS NOTE,\t "+
			"CRITIQUE_PRODUIT.Commentaire AS Commentaire  "+
			"FROM  NOM_CRITIQUE,\t "+
			"CRITIQUE_PRODUIT  "+
			"WHERE   NOM_CRITIQUE.IDNOM_CRITIQUE = CRITIQUE_PRODUIT.IDNOM_CRITIQUE  "+
			"AND  ( CRITIQUE_PRODUIT.Reference = {ParamReference#0} )";
	}

	public int getIdWDR() {
		return com.cynedex.cavilog.R.raw.rech_critiqueproduit;
	}

	@Override
	public String getAliasFichier(int indice) {
		// Index 0 is NOM_CRITIQUE and 1 is CRITIQUE_PRODUIT, following the FROM order; any other
		// index yields null.
		switch (indice) {
			case 0: return "NOM_CRITIQUE";
			case 1: return "CRITIQUE_PRODUIT";
			default:return null;
		}
	}

	@Override
	public String getNomFichier(int indice) {
		switch (indice) {
			case 0: return "NOM_CRITIQUE";
			case 1: return "CRITIQUE_PRODUIT";
			default:return null;
		}
	}

	@Override
	public String getNomLogique() {
		return "Rech_CritiqueProduit";
	}

	/**
	 * Lower-case name of the raw resource referenced by getIdWDR.
	 */
	public String getNomFichierWDR() {
		return "rech_critiqueproduit";
	}

}
