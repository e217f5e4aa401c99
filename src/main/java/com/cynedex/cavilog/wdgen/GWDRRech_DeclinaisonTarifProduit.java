/*
 * Describes one fixed query on DECLINAISON_TARIF as a WDDescRequeteWDR. The query reads six
 * columns from the rows whose Reference equals the ParamReference parameter and sorts them by
 * IDNOMTARIF ascending. initArbre builds this query as a tree of Select, From, Where and OrderBy
 * clauses. getCodeSQLOriginal returns the same query as SQL text, so a change to a column, the
 * filter or the sort has to be made in both to keep them equal. The other getters give the file
 * name and alias by index, the raw resource id and the query's names.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_DeclinaisonTarifProduit extends WDDescRequeteWDR {
   /**
    * Builds a new tree on each call and adds the clauses in SQL order: select list, source file,
    * filter, then sort. Each Rubrique carries its file name and file alias, and both match the
    * single Fichier added to the From clause.
    */
   public Requete initArbre() throws WDInvalidSQLException {
      Select allocSelect = new Select();
      allocSelect.setType(1);
      Rubrique allocRubrique = new Rubrique();
      allocRubrique.setNom("IDNOMTARIF");
      allocRubrique.setAlias("IDNOMTARIF");
      allocRubrique.setNomFichier("DECLINAISON_TARIF");
      allocRubrique.setAliasFichier("DECLINAISON_TARIF");
      // Columns are added in the same order as the select list of getCodeSQLOriginal, with
      // IDNOMTARIF first and Remise last.
      allocSelect.ajouterElement(allocRubrique);
      Rubrique allocRubrique1 = new Rubrique();
      allocRubrique1.setNom("IDDECLINAISON_TARIF");
      allocRubrique1.setAlias("IDDECLINAISON_TARIF");
      allocRubrique1.setNomFichier("DECLINAISON_TARIF");
      allocRubrique1.setAliasFichier("DECLINAISON_TARIF");
      allocSelect.ajouterElement(allocRubrique1);
      Rubrique allocRubrique2 = new Rubrique();
      allocRubrique2.setNom("PrixVenteTTC");
      allocRubrique2.setAlias("PrixVenteTTC");
      allocRubrique2.setNomFichier("DECLINAISON_TARIF");
      allocRubrique2.setAliasFichier("DECLINAISON_TARIF");
      allocSelect.ajouterElement(allocRubrique2);
      Rubrique allocRubrique3 = new Rubrique();
      allocRubrique3.setNom("PrixVenteHT");
      allocRubrique3.setAlias("PrixVenteHT");
      allocRubrique3.setNomFichier("DECLINAISON_TARIF");
      allocRubrique3.setAliasFichier("DECLINAISON_TARIF");
      allocSelect.ajouterElement(allocRubrique3);
      Rubrique allocRubrique4 = new Rubrique();
      allocRubrique4.setNom("CoefVente");
      allocRubrique4.setAlias("CoefVente");
      allocRubrique4.setNomFichier("DECLINAISON_TARIF");
      allocRubrique4.setAliasFichier("DECLINAISON_TARIF");
      allocSelect.ajouterElement(allocRubrique4);
      Rubrique allocRubrique5 = new Rubrique();
      allocRubrique5.setNom("Remise");
      allocRubrique5.setAlias("Remise");
      allocRubrique5.setNomFichier("DECLINAISON_TARIF");
      allocRubrique5.setAliasFichier("DECLINAISON_TARIF");
      allocSelect.ajouterElement(allocRubrique5);
      From allocFrom = new From();
      Fichier allocFichier = new Fichier();
      allocFichier.setNom("DECLINAISON_TARIF");
      allocFichier.setAlias("DECLINAISON_TARIF");
      allocFrom.ajouterElement(allocFichier);
      Requete allocRequete = new Requete(1);
      allocRequete.ajouterClause(allocSelect);
      allocRequete.ajouterClause(allocFrom);
      // The filter compares the Reference column, added as the first child, with the
      // ParamReference parameter, added as the second. The parameter name must match
      // {ParamReference} in this expression text and {ParamReference#0} in getCodeSQLOriginal,
      // where it is the only parameter and is numbered 0.
      Expression allocExpression = new Expression(9, "=", "DECLINAISON_TARIF.Reference = {ParamReference}");
      Rubrique allocRubrique6 = new Rubrique();
      allocRubrique6.setNom("DECLINAISON_TARIF.Reference");
      allocRubrique6.setAlias("Reference");
      allocRubrique6.setNomFichier("DECLINAISON_TARIF");
      allocRubrique6.setAliasFichier("DECLINAISON_TARIF");
      allocExpression.ajouterElement(allocRubrique6);
      Parametre allocParametre = new Parametre();
      allocParametre.setNom("ParamReference");
      allocExpression.ajouterElement(allocParametre);
      Where allocWhere = new Where();
      allocWhere.ajouterElement(allocExpression);
      allocRequete.ajouterClause(allocWhere);
      OrderBy allocOrderBy = new OrderBy();
      Rubrique allocRubrique7 = new Rubrique();
      allocRubrique7.setNom("IDNOMTARIF");
      allocRubrique7.setAlias("IDNOMTARIF");
      allocRubrique7.setNomFichier("DECLINAISON_TARIF");
      allocRubrique7.setAliasFichier("DECLINAISON_TARIF");
      // TRI "0" pairs with ASC in getCodeSQLOriginal. INDEX_RUB "0" marks this as the first and
      // only sort column.
      allocRubrique7.ajouterOption(EWDOptionRequete.TRI, "0");
      allocRubrique7.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
      allocOrderBy.ajouterElement(allocRubrique7);
      allocRequete.ajouterClause(allocOrderBy);
      return allocRequete;
   }

   /**
    * Index 0 is the only file. Any other index, including a negative one, returns null.
    */
   public String getAliasFichier(int index) {
      switch(index) {
      case 0:
         return "DECLINAISON_TARIF";
      default:
         return null;
      }
   }

   /**
    * Must match the tree from initArbre in meaning: the same six columns, the same Reference
    * filter and the same ascending sort on IDNOMTARIF.
    */
   public String getCodeSQLOriginal() {
      return " SELECT  DECLINAISON_TARIF.IDNOMTARIF AS IDNOMTARIF,\t DECLINAISON_TARIF.IDDECLINAISON_TARIF AS IDDECLINAISON_TARIF,\t DECLINAISON_TARIF.PrixVenteTTC AS PrixVenteTTC,\t DECLINAISON_TARIF.PrixVenteHT AS PrixVenteHT,\t DECLINAISON_TARIF.CoefVente AS CoefVente,\t DECLINAISON_TARIF.Remise AS Remise  FROM  DECLINAISON_TARIF  WHERE   DECLINAISON_TARIF.Reference = {ParamReference#0}  ORDER BY  IDNOMTARIF ASC";
   }

   public int getIdWDR() {
      // Android raw resource id of the stored query.
      return com.cynedex.cavilog.R.raw.rech_declinaisontarifproduit;
   }

   /**
    * Uses the same index mapping as getAliasFichier, because this file's name and alias are
    * identical.
    */
   public String getNomFichier(int index) {
      switch(index) {
      case 0:
         return "DECLINAISON_TARIF";
      default:
         return null;
      }
   }

   /**
    * Same name as the raw resource that getIdWDR refers to.
    */
   public String getNomFichierWDR() {
      return "rech_declinaisontarifproduit";
   }

   public String getNomLogique() {
      return "Rech_DeclinaisonTarifProduit";
   }
}
