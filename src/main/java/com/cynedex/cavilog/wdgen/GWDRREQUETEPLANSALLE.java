/*
 * Describes, as an object tree, a query on PLANSALLE that returns five columns for rows whose
 * TYPEOBJET is 1 and whose IDSALLES and IDNOMPLANSALLE equal two parameters, sorted by NumTable.
 * initArbre builds and returns the tree, adding clauses as SELECT, FROM, WHERE, ORDER BY. The
 * other methods return fixed names, the resource id and the same query as SQL text, which has to
 * be kept in step with the tree.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRREQUETEPLANSALLE extends WDDescRequeteWDR {
   @Override
   public Requete initArbre() throws WDInvalidSQLException {
      // Only five columns are selected, all from PLANSALLE under their own names; TYPEOBJET,
      // IDSALLES and IDNOMPLANSALLE are filtered on but not returned.
      Select laClauseSelect1 = new Select();
      laClauseSelect1.setType(1);
      Rubrique elementRubrique2 = new Rubrique();
      elementRubrique2.setNom("IDPLANSALLE");
      elementRubrique2.setAlias("IDPLANSALLE");
      elementRubrique2.setNomFichier("PLANSALLE");
      elementRubrique2.setAliasFichier("PLANSALLE");
      laClauseSelect1.ajouterElement(elementRubrique2);
      Rubrique elementRubrique3 = new Rubrique();
      elementRubrique3.setNom("NumTable");
      elementRubrique3.setAlias("NumTable");
      elementRubrique3.setNomFichier("PLANSALLE");
      elementRubrique3.setAliasFichier("PLANSALLE");
      laClauseSelect1.ajouterElement(elementRubrique3);
      Rubrique elementRubrique4 = new Rubrique();
      elementRubrique4.setNom("NBRECOUVERT");
      elementRubrique4.setAlias("NBRECOUVERT");
      elementRubrique4.setNomFichier("PLANSALLE");
      elementRubrique4.setAliasFichier("PLANSALLE");
      laClauseSelect1.ajouterElement(elementRubrique4);
      Rubrique elementRubrique5 = new Rubrique();
      elementRubrique5.setNom("STATUT");
      elementRubrique5.setAlias("STATUT");
      elementRubrique5.setNomFichier("PLANSALLE");
      elementRubrique5.setAliasFichier("PLANSALLE");
      laClauseSelect1.ajouterElement(elementRubrique5);
      Rubrique elementRubrique6 = new Rubrique();
      elementRubrique6.setNom("DATEHEUREOUVERTURE");
      elementRubrique6.setAlias("DATEHEUREOUVERTURE");
      elementRubrique6.setNomFichier("PLANSALLE");
      elementRubrique6.setAliasFichier("PLANSALLE");
      laClauseSelect1.ajouterElement(elementRubrique6);
      From laClauseFrom7 = new From();
      Fichier elementFichier8 = new Fichier();
      elementFichier8.setNom("PLANSALLE");
      elementFichier8.setAlias("PLANSALLE");
      laClauseFrom7.ajouterElement(elementFichier8);
      Requete larequete0 = new Requete(1);
      larequete0.ajouterClause(laClauseSelect1);
      larequete0.ajouterClause(laClauseFrom7);
      // The three conditions nest to the left: the outer AND joins (TYPEOBJET = 1 AND IDSALLES =
      // RechIdSalles) with IDNOMPLANSALLE = RechIdNomPlanSalle. The inner AND gets both of its
      // operands before it is attached as the outer AND's first operand.
      Expression laClauseWhere9 = new Expression(24, "AND", "PLANSALLE.TYPEOBJET = 1\r\n	AND	PLANSALLE.IDSALLES = {RechIdSalles}\r\n	AND	PLANSALLE.IDNOMPLANSALLE = {RechIdNomPlanSalle}");
      Expression elementExpression10 = new Expression(24, "AND", "PLANSALLE.TYPEOBJET = 1\r\n	AND	PLANSALLE.IDSALLES = {RechIdSalles}");
      Expression elementExpression11 = new Expression(9, "=", "PLANSALLE.TYPEOBJET = 1");
      Rubrique elementRubrique12 = new Rubrique();
      elementRubrique12.setNom("PLANSALLE.TYPEOBJET");
      elementRubrique12.setAlias("TYPEOBJET");
      elementRubrique12.setNomFichier("PLANSALLE");
      elementRubrique12.setAliasFichier("PLANSALLE");
      elementExpression11.ajouterElement(elementRubrique12);
      // Unlike the other two conditions, this value 1 is fixed in the query rather than passed as
      // a parameter, so changing which TYPEOBJET is listed means editing both this node and the
      // SQL text.
      Literal elementLiteral13 = new Literal();
      elementLiteral13.setValeur("1");
      elementLiteral13.setTypeWL(7);
      elementExpression11.ajouterElement(elementLiteral13);
      elementExpression10.ajouterElement(elementExpression11);
      Expression elementExpression14 = new Expression(9, "=", "PLANSALLE.IDSALLES = {RechIdSalles}");
      Rubrique elementRubrique15 = new Rubrique();
      elementRubrique15.setNom("PLANSALLE.IDSALLES");
      elementRubrique15.setAlias("IDSALLES");
      elementRubrique15.setNomFichier("PLANSALLE");
      elementRubrique15.setAliasFichier("PLANSALLE");
      elementExpression14.ajouterElement(elementRubrique15);
      // RechIdSalles is the first parameter in the text and appears as #0 in getCodeSQLOriginal;
      // RechIdNomPlanSalle comes second and appears as #1.
      Parametre elementParametre16 = new Parametre();
      elementParametre16.setNom("RechIdSalles");
      elementExpression14.ajouterElement(elementParametre16);
      elementExpression10.ajouterElement(elementExpression14);
      laClauseWhere9.ajouterElement(elementExpression10);
      Expression elementExpression17 = new Expression(9, "=", "PLANSALLE.IDNOMPLANSALLE = {RechIdNomPlanSalle}");
      Rubrique elementRubrique18 = new Rubrique();
      elementRubrique18.setNom("PLANSALLE.IDNOMPLANSALLE");
      elementRubrique18.setAlias("IDNOMPLANSALLE");
      elementRubrique18.setNomFichier("PLANSALLE");
      elementRubrique18.setAliasFichier("PLANSALLE");
      elementExpression17.ajouterElement(elementRubrique18);
      Parametre elementParametre19 = new Parametre();
      elementParametre19.setNom("RechIdNomPlanSalle");
      elementExpression17.ajouterElement(elementParametre19);
      laClauseWhere9.ajouterElement(elementExpression17);
      // As in any query here, the expression tree reaches ajouterClause only through a Where node.
      Where laClauseWhere9_2 = new Where();
      laClauseWhere9_2.ajouterElement(laClauseWhere9);
      larequete0.ajouterClause(laClauseWhere9_2);
      // Sorting is on NumTable, written ORDER BY NumTable ASC in the SQL text; the options sit on
      // the sort column itself.
      OrderBy elementOrderBy20 = new OrderBy();
      Rubrique elementRubrique21 = new Rubrique();
      elementRubrique21.setNom("NumTable");
      elementRubrique21.setAlias("NumTable");
      elementRubrique21.setNomFichier("PLANSALLE");
      elementRubrique21.setAliasFichier("PLANSALLE");
      elementRubrique21.ajouterOption(EWDOptionRequete.TRI , "0");
      elementRubrique21.ajouterOption(EWDOptionRequete.INDEX_RUB , "1");
      elementOrderBy20.ajouterElement(elementRubrique21);
      larequete0.ajouterClause(elementOrderBy20);
      return larequete0;
   }

   @Override
   public int getIdWDR() {
      // Id of the raw resource named requeteplansalle, matching the name from getNomFichierWDR.
      return com.cynedex.cavilog.R.raw.requeteplansalle;
   }

   public String getNomFichierWDR() {
      return "requeteplansalle";
   }

   public String getNomLogique() {
      return "REQUETEPLANSALLE";
   }

   public String getCodeSQLOriginal() {
      return " SELECT  PLANSALLE.IDPLANSALLE AS IDPLANSALLE,	 PLANSALLE.NumTable AS NumTable,	 PLANSALLE.NBRECOUVERT AS NBRECOUVERT,	 PLANSALLE.STATUT AS STATUT,	 PLANSALLE.DATEHEUREOUVERTURE AS DATEHEUREOUVERTURE  FROM  PLANSALLE  WHERE   PLANSALLE.TYPEOBJET = 1 AND	PLANSALLE.IDSALLES = {RechIdSalles#0} AND	PLANSALLE.IDNOMPLANSALLE = {RechIdNomPlanSalle#1}  ORDER BY  NumTable ASC";
   }

   /**
    * FROM holds one file, so index 0 is the only valid index; any other index returns null, and
    * getAliasFichier behaves the same way.
    */
   public String getNomFichier(int index) {
      switch (index) {
         case 0:
            return "PLANSALLE";
      }
      return null;
   }

   public String getAliasFichier(int index) {
      switch (index) {
         case 0:
            return "PLANSALLE";
      }
      return null;
   }
}
