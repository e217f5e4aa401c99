/*
 * Describes the Rech_Devis query to the WDDescRequeteWDR base as a tree of clauses. initArbre
 * builds SELECT, FROM, WHERE and ORDER BY nodes that mirror the SQL text returned by
 * getCodeSQLOriginal. The other getters give the query's logical name, its raw resource name and
 * id, and its two tables by position. The query returns Devis columns plus PERSONNE.NOM, joined on
 * PECLEUNIK and sorted by NumDevis descending.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
* Classe contenant l'arbre d'analyse syntaxique de la requête WDR "Rech_Devis".
*/
public class GWDRRech_Devis extends WDDescRequeteWDR {
	/**
	* Constructeur.
	*/
	public GWDRRech_Devis() {
		super();
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public Requete initArbre() throws WDInvalidSQLException {

		Select clauseSelect_1 = new Select();

		clauseSelect_1.setType(1);
		// Each selected column is a Rubrique that carries its column name, result alias and owning
		// table. The order of the ajouterElement calls is the column order of the result, and the
		// ORDER BY index below depends on it.
		Rubrique r_1 = new Rubrique();
		r_1.setNom("NumDevis");
		r_1.setAlias("NumDevis");
		r_1.setNomFichier("Devis");
		r_1.setAliasFichier("Devis");
		clauseSelect_1.ajouterElement(r_1);
		r_1 = new Rubrique();
		r_1.setNom("NUMEROPIECE");
		r_1.setAlias("NUMEROPIECE");
		r_1.setNomFichier("Devis");
		r_1.setAliasFichier("Devis");
		clauseSelect_1.ajouterElement(r_1);
		r_1 = new Rubrique();
		r_1.setNom("TotalTTC");
		r_1.setAlias("TotalTTC");
		r_1.setNomFichier("Devis");
		r_1.setAliasFichier("Devis");
		clauseSelect_1.ajouterElement(r_1);
		r_1 = new Rubrique();
		r_1.setNom("Societe");
		r_1.setAlias("Societe");
		r_1.setNomFichier("Devis");
		r_1.setAliasFichier("Devis");
		clauseSelect_1.ajouterElement(r_1);
		r_1 = new Rubrique();
		r_1.setNom("DevisTransforme");
		r_1.setAlias("DevisTransforme");
		r_1.setNomFichier("Devis");
		r_1.setAliasFichier("Devis");
		clauseSelect_1.ajouterElement(r_1);
		r_1 = new Rubrique();
		r_1.setNom("DateDevis");
		r_1.setAlias("DateDevis");
		r_1.setNomFichier("Devis");
		r_1.setAliasFichier("Devis");
		clauseSelect_1.ajouterElement(r_1);
		r_1 = new Rubrique();
		r_1.setNom("NOM");
		r_1.setAlias("NOM");
		r_1.setNomFichier("PERSONNE");
		r_1.setAliasFichier("PERSONNE");
		clauseSelect_1.ajouterElement(r_1);

		// Tables are added in the order that getNomFichier and getAliasFichier report them:
		// PERSONNE at 0 and Devis at 1.
		From clauseFrom_1 = new From();

		Fichier f_1 = new Fichier();
		f_1.setNom("PERSONNE");
		f_1.setAlias("PERSONNE");
		clauseFrom_1.ajouterElement(f_1);
		f_1 = new Fichier();
		f_1.setNom("Devis");
		f_1.setAlias("Devis");
		clauseFrom_1.ajouterElement(f_1);

		// Clauses are attached in SELECT, FROM, WHERE, ORDER BY order.
		Requete arbreParse = new Requete(1);
		arbreParse.ajouterClause(clauseSelect_1);
		arbreParse.ajouterClause(clauseFrom_1);
		Where clauseWhere_1 = new Where();

		// A comma FROM plus this equality acts as an inner join, so a Devis row whose PECLEUNIK
		// has no PERSONNE match is left out. The operands use table-qualified names as Nom, unlike
		// the SELECT columns.
		Expression e_1 = new Expression(9,"=","PERSONNE.PECLEUNIK = Devis.PECLEUNIK");
		Rubrique r_2 = new Rubrique();
		r_2.setNom("PERSONNE.PECLEUNIK");
		r_2.setAlias("PECLEUNIK");
		r_2.setNomFichier("PERSONNE");
		r_2.setAliasFichier("PERSONNE");
		e_1.ajouterElement(r_2);
		r_2 = new Rubrique();
		r_2.setNom("Devis.PECLEUNIK");
		r_2.setAlias("PECLEUNIK");
		r_2.setNomFichier("Devis");
		r_2.setAliasFichier("Devis");
		e_1.ajouterElement(r_2);
		clauseWhere_1.ajouterElement(e_1);
		arbreParse.ajouterClause(clauseWhere_1);
		OrderBy clauseOrderBy_1 = new OrderBy();

		Rubrique r_3 = new Rubrique();
		r_3.setNom("NumDevis");
		r_3.setAlias("NumDevis");
		r_3.setNomFichier("Devis");
		r_3.setAliasFichier("Devis");
		// TRI "1" lines up with DESC in the SQL text. INDEX_RUB "0" points at NumDevis, the first
		// column added to the SELECT clause, so reordering those columns means updating this
		// index.
		r_3.ajouterOption(EWDOptionRequete.TRI,"1");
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
		return "Rech_Devis";
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public String getNomFichierWDR() {
		return "rech_devis";
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public int getIdWDR() {
		// Resolves to the Android raw resource rech_devis, the same name getNomFichierWDR returns.
		return com.cynedex.cavilog.R.raw.rech_devis;
	}

	/**
	* {@inheritDoc}
	*/
	@Override
	public String getCodeSQLOriginal() {
		// This text and the tree built in initArbre describe the same query, so changing one
		// without the other leaves them inconsistent.
		return " SELECT  Devis.NumDevis AS NumDevis,\t Devis.NUMEROPIECE AS NUMEROPIECE,\t Devis.TotalTTC AS TotalTTC,\t Devis.Societe AS Societe,\t Devis.DevisTransforme AS DevisTransforme,\t Devis.DateDevis AS DateDevis,\t PERSONNE.NOM AS NOM  FROM  PERSONNE,\t Devis  WHERE   PERSONNE.PECLEUNIK = Devis.PECLEUNIK   ORDER BY  NumDevis DESC" ;
	}

	@Override
	public String getNomFichier(int index) {
		// The index follows the FROM order. Any other index, including a negative one, returns
		// null.
		switch(index) {
			case 0:
				return "PERSONNE";
			case 1:
				return "Devis";
			default:
				return null;
		}
	}

	@Override
	public String getAliasFichier(int index) {
		// Aliases equal the table names here, so this mapping matches getNomFichier entry for
		// entry.
		switch(index) {
			case 0:
				return "PERSONNE";
			case 1:
				return "Devis";
			default:
				return null;
		}
	}
}
