/*
 * Describes one stored query over the CommandeInterne table in two forms. The getters give its
 * logical name, resource file name, resource id, and the one table name and alias at index 0.
 * getCodeSQLOriginal returns the query as SQL text, and initArbre builds the same query as a tree
 * of clause objects. Both forms select six columns, filter on EtatCommande equal to the
 * ParamEtatCommande parameter and sort on NumCommandeInterne, so a change to one needs the
 * matching change in the other.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRechCDI extends WDDescRequeteWDR {
	@Override
	public String getNomLogique() {
		return "RechCDI";
	}

	@Override
	public String getNomFichierWDR() {
		return "rechcdi";
	}

	@Override
	public int getIdWDR() {
		return com.cynedex.cavilog.R.raw.rechcdi;
	}

	@Override
	public String getNomFichier(int index) {
		// Only index 0 maps to a table; any other index returns null, matching the single table in
		// the FROM clause.
		switch (index) {
		case 0 :
			return "CommandeInterne";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int index) {
		switch (index) {
		case 0 :
			return "CommandeInterne";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal() {
		// The placeholder here is written {ParamEtatCommande#0}, while the tree's WHERE text and
		// parameter name drop the #0 suffix.
		return " SELECT  CommandeInterne.NumCommandeInterne AS NumCommandeInterne,"+
		"	 CommandeInterne.NUMEROPIECE AS NUMEROPIECE,"+
		"	 CommandeInterne.DateCommande AS DateCommande,"+
		"	 CommandeInterne.TotalTTC AS TotalTTC,"+
		"	 CommandeInterne.EtatCommande AS EtatCommande,"+
		"	 CommandeInterne.Societe AS Societe"+
		"  FROM"+
		"  CommandeInterne"+
		"  WHERE"+
		"   CommandeInterne.EtatCommande = {ParamEtatCommande#0}"+
		"  ORDER BY"+
		"  NumCommandeInterne DESC";
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select selection = null;
		Rubrique rubrique = null;
		From from = null;
		Fichier nomFichier = null;
		Requete requete = null;
		Expression expressionWhere = null;
		Rubrique rubrique1 = null;
		Parametre parametre = null;
		Where where = null;
		OrderBy orderBy = null;
		selection = new Select();
		selection.setType(1);
		// Each selected column is a new Rubrique whose name and alias are equal and whose file and
		// file alias are both CommandeInterne; the variable is reused, so each object must be
		// added to the selection before the next one is created.
		rubrique = new Rubrique();
		rubrique.setNom("NumCommandeInterne");
		rubrique.setAlias("NumCommandeInterne");
		rubrique.setNomFichier("CommandeInterne");
		rubrique.setAliasFichier("CommandeInterne");
		selection.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("NUMEROPIECE");
		rubrique.setAlias("NUMEROPIECE");
		rubrique.setNomFichier("CommandeInterne");
		rubrique.setAliasFichier("CommandeInterne");
		selection.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("DateCommande");
		rubrique.setAlias("DateCommande");
		rubrique.setNomFichier("CommandeInterne");
		rubrique.setAliasFichier("CommandeInterne");
		selection.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TotalTTC");
		rubrique.setAlias("TotalTTC");
		rubrique.setNomFichier("CommandeInterne");
		rubrique.setAliasFichier("CommandeInterne");
		selection.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("EtatCommande");
		rubrique.setAlias("EtatCommande");
		rubrique.setNomFichier("CommandeInterne");
		rubrique.setAliasFichier("CommandeInterne");
		selection.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Societe");
		rubrique.setAlias("Societe");
		rubrique.setNomFichier("CommandeInterne");
		rubrique.setAliasFichier("CommandeInterne");
		selection.ajouterElement(rubrique);
		from = new From();
		nomFichier = new Fichier();
		nomFichier.setNom("CommandeInterne");
		nomFichier.setAlias("CommandeInterne");
		from.ajouterElement(nomFichier);
		// Clauses are added in SQL order: SELECT and FROM here, then WHERE and ORDER BY below.
		requete = new Requete(1);
		requete.ajouterClause(selection);
		requete.ajouterClause(from);
		// The comparison's children go in left-to-right order, the column first and the parameter
		// second, around the "=" operator.
		expressionWhere = new Expression(9, "=", "CommandeInterne.EtatCommande = {ParamEtatCommande}");
		rubrique1 = new Rubrique();
		// Unlike the selected columns, this column name is qualified with the table while its
		// alias is the bare column name.
		rubrique1.setNom("CommandeInterne.EtatCommande");
		rubrique1.setAlias("EtatCommande");
		rubrique1.setNomFichier("CommandeInterne");
		rubrique1.setAliasFichier("CommandeInterne");
		expressionWhere.ajouterElement(rubrique1);
		parametre = new Parametre();
		parametre.setNom("ParamEtatCommande");
		expressionWhere.ajouterElement(parametre);
		where = new Where();
		where.ajouterElement( expressionWhere );
		requete.ajouterClause(where);
		orderBy = new OrderBy();
		// rubrique1 is reused for the sort column only after the WHERE column was added, so that
		// earlier object keeps its values.
		rubrique1 = new Rubrique();
		rubrique1.setNom("NumCommandeInterne");
		rubrique1.setAlias("NumCommandeInterne");
		rubrique1.setNomFichier("CommandeInterne");
		rubrique1.setAliasFichier("CommandeInterne");
		// The sort settings are stored as options on the column rather than as a keyword in the
		// tree.
		rubrique1.ajouterOption(EWDOptionRequete.TRI, "1");
		rubrique1.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		orderBy.ajouterElement(rubrique1);
		requete.ajouterClause(orderBy);
		return requete;
	}

}
