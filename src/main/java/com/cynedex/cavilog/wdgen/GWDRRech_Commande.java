/*
 * Describes one database query that reads eleven fields of the CommandeFournisseur file. It keeps
 * only the rows whose EtatCommande equals the CasEtatCde parameter and sorts them by NumCommande.
 * initArbre builds the query as a tree of WDDescRequeteWDR nodes: select list, FROM, WHERE and
 * ORDER BY. getCodeSQLOriginal returns the same query as SQL text. The remaining methods give the
 * query's logical name, its raw resource id and name, and the file name and alias for each FROM
 * index.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

// Descripteur de la requete WDR
public class GWDRRech_Commande extends WDDescRequeteWDR {


	/**
	 * Builds a new tree on every call and never caches it. Each Rubrique carries a field name, an
	 * alias and the owning file's name and alias. Rubriques are added to their clause in the same
	 * order as the columns in getCodeSQLOriginal, so both forms describe the same result layout.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		WDDescRequeteWDR.Select select = new WDDescRequeteWDR.Select();
		select.setType(1);


		// Rubrique NumCommande
		WDDescRequeteWDR.Rubrique rub0 = new WDDescRequeteWDR.Rubrique();
		// Alias and name are equal for every selected field, so result columns keep the file's own
		// field names.
		rub0.setNom("NumCommande");
		rub0.setAlias("NumCommande");
		rub0.setNomFichier("CommandeFournisseur");
		rub0.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rub0);

		// Rubrique NUMEROPIECE
		WDDescRequeteWDR.Rubrique rub1 = new WDDescRequeteWDR.Rubrique();
		rub1.setNom("NUMEROPIECE");
		rub1.setAlias("NUMEROPIECE");
		rub1.setNomFichier("CommandeFournisseur");
		rub1.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rub1);

		// Rubrique GenCode
		WDDescRequeteWDR.Rubrique rub2 = new WDDescRequeteWDR.Rubrique();
		rub2.setNom("GenCode");
		rub2.setAlias("GenCode");
		rub2.setNomFichier("CommandeFournisseur");
		rub2.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rub2);

		// Rubrique DateCommande
		WDDescRequeteWDR.Rubrique rub3 = new WDDescRequeteWDR.Rubrique();
		rub3.setNom("DateCommande");
		rub3.setAlias("DateCommande");
		rub3.setNomFichier("CommandeFournisseur");
		rub3.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rub3);

		// Rubrique TotalHT
		WDDescRequeteWDR.Rubrique rub4 = new WDDescRequeteWDR.Rubrique();
		rub4.setNom("TotalHT");
		rub4.setAlias("TotalHT");
		rub4.setNomFichier("CommandeFournisseur");
		rub4.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rub4);

		// Rubrique TotalTVA
		WDDescRequeteWDR.Rubrique rub5 = new WDDescRequeteWDR.Rubrique();
		rub5.setNom("TotalTVA");
		rub5.setAlias("TotalTVA");
		rub5.setNomFichier("CommandeFournisseur");
		rub5.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rub5);

		// Rubrique TotalTTC
		WDDescRequeteWDR.Rubrique rub6 = new WDDescRequeteWDR.Rubrique();
		rub6.setNom("TotalTTC");
		rub6.setAlias("TotalTTC");
		rub6.setNomFichier("CommandeFournisseur");
		rub6.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rub6);

		// Rubrique EtatCommande
		WDDescRequeteWDR.Rubrique rub7 = new WDDescRequeteWDR.Rubrique();
		rub7.setNom("EtatCommande");
		rub7.setAlias("EtatCommande");
		rub7.setNomFichier("CommandeFournisseur");
		rub7.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rub7);

		// Rubrique Observations
		WDDescRequeteWDR.Rubrique rub8 = new WDDescRequeteWDR.Rubrique();
		rub8.setNom("Observations");
		rub8.setAlias("Observations");
		rub8.setNomFichier("CommandeFournisseur");
		rub8.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rub8);

		// Rubrique DateLivraison
		WDDescRequeteWDR.Rubrique rub9 = new WDDescRequeteWDR.Rubrique();
		rub9.setNom("DateLivraison");
		rub9.setAlias("DateLivraison");
		rub9.setNomFichier("CommandeFournisseur");
		rub9.setAliasFichier("CommandeFournisseur");
		select.ajouterElement(rub9);

		// Rubrique NomFournisseur
		WDDescRequeteWDR.Rubrique rub10 = new WDDescRequeteWDR.Rubrique();
		rub10.setNom("NomFournisseur");
		rub10.setAlias("NomFournisseur");
		rub10.setNomFichier("CommandeFournisseur");
		rub10.setAliasFichier("CommandeFournisseur");
		// NomFournisseur is the eleventh and last selected field, matching the last column of the
		// SQL text before FROM.
		select.ajouterElement(rub10);

		// The FROM clause holds a single file, so the only valid index for getNomFichier and
		// getAliasFichier is 0.
		WDDescRequeteWDR.From fRoot = new WDDescRequeteWDR.From();
		// Fichier CommandeFournisseur
		WDDescRequeteWDR.Fichier table_CommandeFournisseur = new WDDescRequeteWDR.Fichier();
		table_CommandeFournisseur.setNom("CommandeFournisseur");
		table_CommandeFournisseur.setAlias("CommandeFournisseur");
		fRoot.ajouterElement(table_CommandeFournisseur);

		// Construction de l'arbre complet representant la requete
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		// Clauses are added in SQL order: select and FROM first, then WHERE and ORDER BY further
		// down.
		requete.ajouterClause(select);
		requete.ajouterClause(fRoot);
		// Expression/Comparaison de type =
		WDDescRequeteWDR.Expression expr15 = new WDDescRequeteWDR.Expression(9,"=","CommandeFournisseur.EtatCommande = {CasEtatCde}");

		// Inside an expression the rubrique name is qualified with its file
		// ("CommandeFournisseur.EtatCommande"), while the select-list rubriques use the bare field
		// name.
		WDDescRequeteWDR.Rubrique rub16 = new WDDescRequeteWDR.Rubrique();
		rub16.setNom("CommandeFournisseur.EtatCommande");
		rub16.setAlias("EtatCommande");
		rub16.setNomFichier("CommandeFournisseur");
		rub16.setAliasFichier("CommandeFournisseur");
		expr15.ajouterElement(rub16);
		// The parameter gets only a name here; its value is supplied later under CasEtatCde, the
		// same name that appears as {CasEtatCde#0} in the SQL text. For example, with CasEtatCde
		// set to some state value, only orders whose EtatCommande is equal to it are returned.
		WDDescRequeteWDR.Parametre param17 = new WDDescRequeteWDR.Parametre();
		param17.setNom("CasEtatCde");
		expr15.ajouterElement(param17);
		// CLAUSE WHERE
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(expr15);
		requete.ajouterClause(where);
		// CLAUSE ORDERBY
		WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rub18 = new WDDescRequeteWDR.Rubrique();
		rub18.setNom("NumCommande");
		rub18.setAlias("NumCommande");
		rub18.setNomFichier("CommandeFournisseur");
		rub18.setAliasFichier("CommandeFournisseur");
		// Sort options are attached as string pairs; the SQL text sorts NumCommande DESC, so
		// orders numbered 3, 12 and 7 come back as 12, 7, 3.
		rub18.ajouterOption(EWDOptionRequete.TRI,"1");
		rub18.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		orderby.ajouterElement(rub18);
		requete.ajouterClause(orderby);
		return requete;
	}

	/**
	 * In this text form, parameters carry a "#n" suffix giving their position, here #0 for the
	 * only one. Any change to initArbre needs the same change here so the two forms stay in step.
	 */
	public String getCodeSQLOriginal() {
		return " SELECT  CommandeFournisseur.NumCommande AS NumCommande,\t "+
			"CommandeFournisseur.NUMEROPIECE AS NUMEROPIECE,\t "+
			"CommandeFournisseur.GenCode AS GenCode,\t "+
			"CommandeFournisseur.DateCommande AS DateCommande,\t "+
			"CommandeFournisseur.TotalHT AS TotalHT,\t "+
			"CommandeFournisseur.TotalTVA AS TotalTVA,\t "+
			"CommandeFournisseur.TotalTTC AS TotalTTC,\t "+
			"CommandeFournisseur.EtatCommande AS EtatCommande,\t "+
			"CommandeFournisseur.Observations AS Observations,\t "+
			"CommandeFournisseur.DateLivraison AS DateLivraison,\t "+
			"CommandeFournisseur.NomFournisseur AS NomFournisseur  "+
			"FROM  CommandeFournisseur  "+
			"WHERE   CommandeFournisseur.EtatCommande = {CasEtatCde#0}  "+
			"ORDER BY  NumCommande DESC";
	}

	/**
	 * Points to the raw Android resource named rech_commande, the same name that getNomFichierWDR
	 * returns.
	 */
	public int getIdWDR() {
		return com.cynedex.cavilog.R.raw.rech_commande;
	}

	@Override
	public String getAliasFichier(int indice) {
		// Index 0 is the only file; any other index, including negative ones, yields null instead
		// of an exception.
		switch (indice) {
			case 0: return "CommandeFournisseur";
			default:return null;
		}
	}

	@Override
	public String getNomFichier(int indice) {
		switch (indice) {
			case 0: return "CommandeFournisseur";
			default:return null;
		}
	}

	/**
	 * The logical name is the mixed-case form; getNomFichierWDR returns the lower-case resource
	 * name.
	 */
	@Override
	public String getNomLogique() {
		return "Rech_Commande";
	}

	public String getNomFichierWDR() {
		return "rech_commande";
	}

}
