/*
 * Describes one fixed query for the data layer. The query joins BASE_PREFERENCES to
 * PREFERENCES_CLIENT on IDBASE_PREFERENCES, keeps the rows whose client Code equals the ParamCode
 * parameter, and sorts them by PREFERENCE. The class gives the query in two forms: the raw SQL
 * text, and a tree of clause, column, file and parameter nodes built by initArbre. It also gives
 * the resource identifiers and the file names and aliases by index. The SQL text, the tree and the
 * index lookups all describe the same query, so a change to one must be repeated in the others.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_PreferencesClient extends WDDescRequeteWDR
{

	/**
	 * Returns the Android raw resource ID whose resource name is the same string that
	 * getNomFichierWDR returns, so the two must stay matched.
	 */
	public int getIdWDR()
	{
		return com.cynedex.cavilog.R.raw.rech_preferencesclient;
	}

	/**
	 * The logical name differs from the resource file name only in letter case.
	 */
	public String getNomLogique()
	{
		return "Rech_PreferencesClient";
	}

	public String getNomFichierWDR()
	{
		return "rech_preferencesclient";
	}

	/**
	 * The placeholder {ParamCode#0} matches the Parametre node named ParamCode that initArbre
	 * builds, and the column list, join, filter and sort here match the tree node for node.
	 */
	public String getCodeSQLOriginal()
	{
		return " SELECT  BASE_PREFERENCES.PREFERENCE AS PREFERENCE,	 PREFERENCES_CLIENT.IDPREFERENCES_CLIENT AS IDPREFERENCES_CLIENT  FROM  BASE_PREFERENCES,	 PREFERENCES_CLIENT  WHERE   BASE_PREFERENCES.IDBASE_PREFERENCES = PREFERENCES_CLIENT.IDBASE_PREFERENCES  AND  ( PREFERENCES_CLIENT.Code = {ParamCode#0} )  ORDER BY  PREFERENCE ASC";
	}

	/**
	 * The index follows the FROM order in initArbre: 0 gives BASE_PREFERENCES and 1 gives
	 * PREFERENCES_CLIENT, while any other value, negative ones included, falls to default and
	 * returns null. Each alias equals its file name because the query gives no file an alias of
	 * its own.
	 */
	public String getAliasFichier(int indice)
	{
		String aliasFichier = null;
		switch (indice)
		{
			case 0 :
				aliasFichier = "BASE_PREFERENCES";
				break;
			case 1 :
				aliasFichier = "PREFERENCES_CLIENT";
				break;
			default :
				break;
		}
		return aliasFichier;
	}

	/**
	 * Uses the same indexing as getAliasFichier, so getNomFichier(1) returns "PREFERENCES_CLIENT"
	 * and getNomFichier(2) returns null.
	 */
	public String getNomFichier(int indice)
	{
		String nomFichier = null;
		switch (indice)
		{
			case 0 :
				nomFichier = "BASE_PREFERENCES";
				break;
			case 1 :
				nomFichier = "PREFERENCES_CLIENT";
				break;
		    default:
		        break;
		}
		return nomFichier;
	}

	/**
	 * Builds the tree in SELECT, FROM, WHERE, ORDER BY order, as the SQL text reads. Each column
	 * node gets its name, alias, file and file alias before it is attached to its parent node.
	 */
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete requete_racine = new WDDescRequeteWDR.Requete(1);

		// The selected columns are added in output order: PREFERENCE first, then
		// IDPREFERENCES_CLIENT.
		WDDescRequeteWDR.Select select_Select = new WDDescRequeteWDR.Select();
		select_Select.setType(1);
			WDDescRequeteWDR.Rubrique rubrique_Select_BASE_PREFERENCES_PREFERENCE = new WDDescRequeteWDR.Rubrique();
			rubrique_Select_BASE_PREFERENCES_PREFERENCE.setNom("PREFERENCE");
			rubrique_Select_BASE_PREFERENCES_PREFERENCE.setAlias("PREFERENCE");
			rubrique_Select_BASE_PREFERENCES_PREFERENCE.setNomFichier("BASE_PREFERENCES");
			rubrique_Select_BASE_PREFERENCES_PREFERENCE.setAliasFichier("BASE_PREFERENCES");
			select_Select.ajouterElement(rubrique_Select_BASE_PREFERENCES_PREFERENCE);
			WDDescRequeteWDR.Rubrique rubrique_Select_PREFERENCES_CLIENT_IDPREFERENCES_CLIENT = new WDDescRequeteWDR.Rubrique();
			rubrique_Select_PREFERENCES_CLIENT_IDPREFERENCES_CLIENT.setNom("IDPREFERENCES_CLIENT");
			rubrique_Select_PREFERENCES_CLIENT_IDPREFERENCES_CLIENT.setAlias("IDPREFERENCES_CLIENT");
			rubrique_Select_PREFERENCES_CLIENT_IDPREFERENCES_CLIENT.setNomFichier("PREFERENCES_CLIENT");
			rubrique_Select_PREFERENCES_CLIENT_IDPREFERENCES_CLIENT.setAliasFichier("PREFERENCES_CLIENT");
			select_Select.ajouterElement(rubrique_Select_PREFERENCES_CLIENT_IDPREFERENCES_CLIENT);
		requete_racine.ajouterClause(select_Select);
		// Lists both files in the same order that the index lookups in getNomFichier and
		// getAliasFichier use.
		WDDescRequeteWDR.From from_From = new WDDescRequeteWDR.From();
			WDDescRequeteWDR.Fichier fichier_From_BASE_PREFERENCES = new WDDescRequeteWDR.Fichier();
			fichier_From_BASE_PREFERENCES.setNom("BASE_PREFERENCES");
			fichier_From_BASE_PREFERENCES.setAlias("BASE_PREFERENCES");
			from_From.ajouterElement(fichier_From_BASE_PREFERENCES);
			WDDescRequeteWDR.Fichier fichier_From_PREFERENCES_CLIENT = new WDDescRequeteWDR.Fichier();
			fichier_From_PREFERENCES_CLIENT.setNom("PREFERENCES_CLIENT");
			fichier_From_PREFERENCES_CLIENT.setAlias("PREFERENCES_CLIENT");
			from_From.ajouterElement(fichier_From_PREFERENCES_CLIENT);
		requete_racine.ajouterClause(from_From);
		WDDescRequeteWDR.Where where_Where = new WDDescRequeteWDR.Where();
			// The root AND node holds the whole condition text and receives two child expressions:
			// first the join equality, then the Code filter.
			WDDescRequeteWDR.Expression expression_Where_And = new WDDescRequeteWDR.Expression(24, "AND", "BASE_PREFERENCES.IDBASE_PREFERENCES = PREFERENCES_CLIENT.IDBASE_PREFERENCES\r\n	AND\r\n	(\r\n		PREFERENCES_CLIENT.Code = {ParamCode}\r\n	)");
				WDDescRequeteWDR.Expression expression_Where_And_EgaliteIdBasePreferences = new WDDescRequeteWDR.Expression(9, "=", "BASE_PREFERENCES.IDBASE_PREFERENCES = PREFERENCES_CLIENT.IDBASE_PREFERENCES");
					// Both join columns share the alias IDBASE_PREFERENCES, so only their
					// qualified names and owning files tell them apart.
					WDDescRequeteWDR.Rubrique rubrique_Where_And_EgaliteIdBasePreferences_BASE_PREFERENCES_IDBASE_PREFERENCES = new WDDescRequeteWDR.Rubrique();
					rubrique_Where_And_EgaliteIdBasePreferences_BASE_PREFERENCES_IDBASE_PREFERENCES.setNom("BASE_PREFERENCES.IDBASE_PREFERENCES");
					rubrique_Where_And_EgaliteIdBasePreferences_BASE_PREFERENCES_IDBASE_PREFERENCES.setAlias("IDBASE_PREFERENCES");
					rubrique_Where_And_EgaliteIdBasePreferences_BASE_PREFERENCES_IDBASE_PREFERENCES.setNomFichier("BASE_PREFERENCES");
					rubrique_Where_And_EgaliteIdBasePreferences_BASE_PREFERENCES_IDBASE_PREFERENCES.setAliasFichier("BASE_PREFERENCES");
					expression_Where_And_EgaliteIdBasePreferences.ajouterElement(rubrique_Where_And_EgaliteIdBasePreferences_BASE_PREFERENCES_IDBASE_PREFERENCES);
					WDDescRequeteWDR.Rubrique rubrique_Where_And_EgaliteIdBasePreferences_PREFERENCES_CLIENT_IDBASE_PREFERENCES = new WDDescRequeteWDR.Rubrique();
					rubrique_Where_And_EgaliteIdBasePreferences_PREFERENCES_CLIENT_IDBASE_PREFERENCES.setNom("PREFERENCES_CLIENT.IDBASE_PREFERENCES");
					rubrique_Where_And_EgaliteIdBasePreferences_PREFERENCES_CLIENT_IDBASE_PREFERENCES.setAlias("IDBASE_PREFERENCES");
					rubrique_Where_And_EgaliteIdBasePreferences_PREFERENCES_CLIENT_IDBASE_PREFERENCES.setNomFichier("PREFERENCES_CLIENT");
					rubrique_Where_And_EgaliteIdBasePreferences_PREFERENCES_CLIENT_IDBASE_PREFERENCES.setAliasFichier("PREFERENCES_CLIENT");
					expression_Where_And_EgaliteIdBasePreferences.ajouterElement(rubrique_Where_And_EgaliteIdBasePreferences_PREFERENCES_CLIENT_IDBASE_PREFERENCES);
				expression_Where_And.ajouterElement(expression_Where_And_EgaliteIdBasePreferences);
				// Holds the second operand of the AND. The column is added before the parameter,
				// matching the left and right sides of "PREFERENCES_CLIENT.Code = {ParamCode}".
				WDDescRequeteWDR.Expression expression_Where_And_Egalite = new WDDescRequeteWDR.Expression(9, "=", "PREFERENCES_CLIENT.Code = {ParamCode}");
					WDDescRequeteWDR.Rubrique rubrique_Where_And_Egalite_PREFERENCES_CLIENT_Code = new WDDescRequeteWDR.Rubrique();
					rubrique_Where_And_Egalite_PREFERENCES_CLIENT_Code.setNom("PREFERENCES_CLIENT.Code");
					rubrique_Where_And_Egalite_PREFERENCES_CLIENT_Code.setAlias("Code");
					rubrique_Where_And_Egalite_PREFERENCES_CLIENT_Code.setNomFichier("PREFERENCES_CLIENT");
					rubrique_Where_And_Egalite_PREFERENCES_CLIENT_Code.setAliasFichier("PREFERENCES_CLIENT");
					expression_Where_And_Egalite.ajouterElement(rubrique_Where_And_Egalite_PREFERENCES_CLIENT_Code);
					// No value is set on this node; it carries only the name ParamCode, which must
					// equal the placeholder name in the SQL text.
					WDDescRequeteWDR.Parametre parametre_Where_And_ParamCode = new WDDescRequeteWDR.Parametre();
					parametre_Where_And_ParamCode.setNom("ParamCode");
					expression_Where_And_Egalite.ajouterElement(parametre_Where_And_ParamCode);
				expression_Where_And.ajouterElement(expression_Where_And_Egalite);
			where_Where.ajouterElement(expression_Where_And);
		requete_racine.ajouterClause(where_Where);
		// Sorts on the bare PREFERENCE column of BASE_PREFERENCES, as the text's ORDER BY
		// PREFERENCE ASC does. The two options are attached to this column node before it joins
		// the clause.
		WDDescRequeteWDR.OrderBy orderby_OrderBy = new WDDescRequeteWDR.OrderBy();
			WDDescRequeteWDR.Rubrique rubrique_OrderBy_BASE_PREFERENCES_PREFERENCE = new WDDescRequeteWDR.Rubrique();
			rubrique_OrderBy_BASE_PREFERENCES_PREFERENCE.setNom("PREFERENCE");
			rubrique_OrderBy_BASE_PREFERENCES_PREFERENCE.setAlias("PREFERENCE");
			rubrique_OrderBy_BASE_PREFERENCES_PREFERENCE.setNomFichier("BASE_PREFERENCES");
			rubrique_OrderBy_BASE_PREFERENCES_PREFERENCE.setAliasFichier("BASE_PREFERENCES");
			rubrique_OrderBy_BASE_PREFERENCES_PREFERENCE.ajouterOption(EWDOptionRequete.TRI, "0");
			rubrique_OrderBy_BASE_PREFERENCES_PREFERENCE.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
			orderby_OrderBy.ajouterElement(rubrique_OrderBy_BASE_PREFERENCES_PREFERENCE);
		requete_racine.ajouterClause(orderby_OrderBy);

		// The root now holds four clauses, one each for SELECT, FROM, WHERE and ORDER BY.
		return requete_racine;
	}

}
