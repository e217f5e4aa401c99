/*
 * Describes a search over the Client file that returns eight client columns. Rows are kept when
 * Code contains RechCode and Nom contains ParamNom, and either Telephone or Mobile contains
 * ParamTelephone; results are sorted by Nom. initArbre builds this query as a tree of clause
 * objects appended to one Requete, and getCodeSQLOriginal returns the same query as a single SQL
 * string. The tree and the SQL text state the same query twice, so a change to one needs the
 * matching change in the other. The remaining methods give the query's logical name, its resource
 * name and id, and the file name or alias for an index.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQ_SelectClient extends WDDescRequeteWDR
{
	/**
	 * Nom logique de la requête.<br>
	 */
	public String getNomLogique()
	{
		// Same letters as getNomFichierWDR but with different case; that method returns the
		// lowercase form that matches the raw resource name.
		return "REQ_SelectClient";
	}

	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select clause;
		WDDescRequeteWDR.Rubrique rub;
		WDDescRequeteWDR.Fichier fic;
		WDDescRequeteWDR.Parametre param;
		WDDescRequeteWDR.Expression exp;

		// Clauses are appended to this root in the order select, from, where, order by, the same
		// order as in the SQL text of getCodeSQLOriginal.
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);

		// Clause select
		clause = new WDDescRequeteWDR.Select();
		clause.setType(1);

		// The rub variable is reused, so a new Rubrique is created before each column; re-setting
		// the old one after adding it would change an element already in the clause.
		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Code");
		rub.setAlias("Code");
		rub.setNomFichier("Client");
		rub.setAliasFichier("Client");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Nom");
		rub.setAlias("Nom");
		rub.setNomFichier("Client");
		rub.setAliasFichier("Client");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		// Column names are kept with the exact case used in the SQL text, such as PRENOM in
		// capitals.
		rub.setNom("PRENOM");
		rub.setAlias("PRENOM");
		rub.setNomFichier("Client");
		rub.setAliasFichier("Client");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Adresse");
		rub.setAlias("Adresse");
		rub.setNomFichier("Client");
		rub.setAliasFichier("Client");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("CodePostal");
		rub.setAlias("CodePostal");
		rub.setNomFichier("Client");
		rub.setAliasFichier("Client");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Ville");
		rub.setAlias("Ville");
		rub.setNomFichier("Client");
		rub.setAliasFichier("Client");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Telephone");
		rub.setAlias("Telephone");
		rub.setNomFichier("Client");
		rub.setAliasFichier("Client");
		clause.ajouterElement(rub);

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Mobile");
		rub.setAlias("Mobile");
		rub.setNomFichier("Client");
		rub.setAliasFichier("Client");
		clause.ajouterElement(rub);

		requete.ajouterClause(clause);

		// Clause from
		WDDescRequeteWDR.From from = new WDDescRequeteWDR.From();

		// Client is the only file, and its alias equals its name, so every Client.X reference in
		// the where clause resolves to it.
		fic = new WDDescRequeteWDR.Fichier();
		fic.setNom("Client");
		fic.setAlias("Client");
		from.ajouterElement(fic);

		requete.ajouterClause(from);

		// Clause Where
		exp = new WDDescRequeteWDR.Expression(24,"AND", "Client.Code LIKE %{RechCode}%\r\n\tAND\tClient.Nom LIKE %{ParamNom}%\r\n\tAND\t\r\n\t(\r\n\t\tClient.Telephone LIKE %{ParamTelephone}%\r\n\t\tOR\tClient.Mobile LIKE %{ParamTelephone}%\r\n\t)");
		{
			// The root AND has two children: this AND of the Code and Nom tests, and the OR built
			// below. The parenthesised OR in the text becomes its own subtree, so the pair of
			// phone tests is combined before the AND.
			WDDescRequeteWDR.Expression and1 = new WDDescRequeteWDR.Expression(24,"AND", "Client.Code LIKE %{RechCode}%\r\n\tAND\tClient.Nom LIKE %{ParamNom}%");
			{
				// The options mark this test as contains (LIKE_CONTIENT 1) rather than starts-with
				// or ends-with, with case sensitivity and negation set to 0. This matches the
				// %...% around the parameter in the expression text; for example, RechCode "12"
				// matches a Code of "A120".
				WDDescRequeteWDR.Expression Like3 = new WDDescRequeteWDR.Expression(32,"LIKE", "Client.Code LIKE %{RechCode}%");
				Like3.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
				Like3.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
				Like3.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
				Like3.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
				Like3.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
				Like3.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
				// Inside the where tree the column name carries its file prefix (Client.Code) and
				// the alias is bare, unlike the select clause where both are bare.
				rub = new WDDescRequeteWDR.Rubrique();
				rub.setNom("Client.Code");
				rub.setAlias("Code");
				rub.setNomFichier("Client");
				rub.setAliasFichier("Client");
				Like3.ajouterElement(rub);

				// The column is added first and the parameter second, the same order as the two
				// sides of the LIKE in the text.
				param = new WDDescRequeteWDR.Parametre();
				param.setNom("RechCode");
				Like3.ajouterElement(param);

				and1.ajouterElement(Like3);
			}


			// Built outside the inner braces, which only limit scope; it is still the second
			// operand of and1.
			WDDescRequeteWDR.Expression Like5 = new WDDescRequeteWDR.Expression(32,"LIKE", "Client.Nom LIKE %{ParamNom}%");
			Like5.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
			Like5.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
			Like5.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
			Like5.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
			Like5.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
			Like5.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
			rub = new WDDescRequeteWDR.Rubrique();
			rub.setNom("Client.Nom");
			rub.setAlias("Nom");
			rub.setNomFichier("Client");
			rub.setAliasFichier("Client");
			Like5.ajouterElement(rub);

			param = new WDDescRequeteWDR.Parametre();
			param.setNom("ParamNom");
			Like5.ajouterElement(param);

			and1.ajouterElement(Like5);
			// and1 is attached to the root only after both of its operands have been added.
			exp.ajouterElement(and1);


			WDDescRequeteWDR.Expression or2 = new WDDescRequeteWDR.Expression(25,"OR", "Client.Telephone LIKE %{ParamTelephone}%\r\n\t\tOR\tClient.Mobile LIKE %{ParamTelephone}%");
			{
				WDDescRequeteWDR.Expression Like6 = new WDDescRequeteWDR.Expression(32,"LIKE", "Client.Telephone LIKE %{ParamTelephone}%");
				Like6.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
				Like6.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
				Like6.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
				Like6.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
				Like6.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
				Like6.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
				rub = new WDDescRequeteWDR.Rubrique();
				rub.setNom("Client.Telephone");
				rub.setAlias("Telephone");
				rub.setNomFichier("Client");
				rub.setAliasFichier("Client");
				Like6.ajouterElement(rub);

				param = new WDDescRequeteWDR.Parametre();
				// Both phone tests use the same ParamTelephone, so one value is searched in both
				// columns. For example, "0612" selects a client whose Mobile contains it even when
				// Telephone does not.
				param.setNom("ParamTelephone");
				Like6.ajouterElement(param);

				or2.ajouterElement(Like6);
			}


			WDDescRequeteWDR.Expression Like7 = new WDDescRequeteWDR.Expression(32,"LIKE", "Client.Mobile LIKE %{ParamTelephone}%");
			Like7.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
			Like7.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
			Like7.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
			Like7.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
			Like7.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
			Like7.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
			rub = new WDDescRequeteWDR.Rubrique();
			rub.setNom("Client.Mobile");
			rub.setAlias("Mobile");
			rub.setNomFichier("Client");
			rub.setAliasFichier("Client");
			Like7.ajouterElement(rub);

			param = new WDDescRequeteWDR.Parametre();
			param.setNom("ParamTelephone");
			Like7.ajouterElement(param);

			or2.ajouterElement(Like7);
			exp.ajouterElement(or2);
		}


		// The where clause wraps the single root expression, which holds all three conditions.
		WDDescRequeteWDR.Where where = new WDDescRequeteWDR.Where();
		where.ajouterElement(exp);
		requete.ajouterClause(where);

		// Clause ORDER BY
		WDDescRequeteWDR.OrderBy orderby = new WDDescRequeteWDR.OrderBy();

		rub = new WDDescRequeteWDR.Rubrique();
		rub.setNom("Nom");
		rub.setAlias("Nom");
		rub.setNomFichier("Client");
		rub.setAliasFichier("Client");
		// TRI 0 appears alongside ORDER BY Nom ASC in the SQL text. INDEX_RUB 1 matches Nom being
		// the second selected column, counting from zero.
		rub.ajouterOption(EWDOptionRequete.TRI,"0");
		rub.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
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
		// Each placeholder carries an index after #: RechCode is 0, ParamNom is 1, and both uses
		// of ParamTelephone share 2.
		sb.append(" SELECT  Client.Code AS Code,\t Client.Nom AS Nom,\t Client.PRENOM AS PRENOM,\t Client.Adresse AS Adresse,\t Client.CodePostal AS CodePostal,\t Client.Ville AS Ville,\t Client.Telephone AS Telephone,\t Client.Mobile AS Mobile  FROM  Client  WHERE   Client.Code LIKE %{RechCode#0}% AND\tClient.Nom LIKE %{ParamNom#1}% AND\t ( Client.Telephone LIKE %{ParamTelephone#2}% OR\tClient.Mobile LIKE %{ParamTelephone#2}% )  ORDER BY  Nom ASC");
		return sb.toString();
	}

	/**
	 * Retourne le nom du fichier de déclaration de la demande.<br>
	 */
	public String getNomFichierWDR()
	{
		// Lowercase name that matches the R.raw.req_selectclient resource returned by getIdWDR.
		return "req_selectclient";
	}

	/**
	 * Retourne l'identifiant de la ressource du fichier de déclaration de la demande.<br>
	 */
	public int getIdWDR()
	{
		return com.cynedex.cavilog.R.raw.req_selectclient;
	}

	/**
	 * Permet de retourner les fichiers et alias utilisés par la demande.<br>
	 */
	public String getAliasFichier(int index)
	{
		// The array has one entry, so index 0 returns "Client" and any other index, negative or
		// too large, returns null. The array is rebuilt on every call.
		String[] aliasFichier = {"Client",};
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
		// Holds the same list as getAliasFichier because the file's alias equals its name; the
		// index rules are the same.
		String[] nomFichier = {"Client",};
		if((0<=index) && (index<nomFichier.length)){
			return nomFichier[index];
		}
		return null;
	}
}
