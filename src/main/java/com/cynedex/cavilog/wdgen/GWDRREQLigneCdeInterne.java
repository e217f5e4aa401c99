/*
 * Describes, as an object tree, a query that lists the lines of one internal order joined to their
 * order header, plus a computed line total, and also gives the same query as SQL text and by
 * resource and logical names. initArbre builds the tree clause by clause (SELECT, FROM, WHERE,
 * ORDER BY), filling each node with setters before attaching it to its parent, and returns the
 * root Requete. The other methods return fixed values. The file names they report by index follow
 * the FROM order of the tree, and getCodeSQLOriginal spells out the same query, so a change on one
 * side must be mirrored on the other.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * The class has no fields, and initArbre creates new nodes on every call, so each call returns a
 * separate tree.
 */
public class GWDRREQLigneCdeInterne extends WDDescRequeteWDR {
   @Override
   public Requete initArbre() throws WDInvalidSQLException {
      // Elements go into the SELECT in the same order as the column list of getCodeSQLOriginal:
      // plain columns first, the computed total last.
      Select laClauseSelect1 = new Select();
      laClauseSelect1.setType(1);
      // Each Rubrique carries the column name, its result alias, and the file and file alias it
      // belongs to; the first ten columns all come from LigneCdeInterne and keep their own name as
      // alias.
      Rubrique elementRubrique2 = new Rubrique();
      elementRubrique2.setNom("NumCommandeInterne");
      elementRubrique2.setAlias("NumCommandeInterne");
      elementRubrique2.setNomFichier("LigneCdeInterne");
      elementRubrique2.setAliasFichier("LigneCdeInterne");
      laClauseSelect1.ajouterElement(elementRubrique2);
      Rubrique elementRubrique3 = new Rubrique();
      elementRubrique3.setNom("IDLigneCdeInterne");
      elementRubrique3.setAlias("IDLigneCdeInterne");
      elementRubrique3.setNomFichier("LigneCdeInterne");
      elementRubrique3.setAliasFichier("LigneCdeInterne");
      laClauseSelect1.ajouterElement(elementRubrique3);
      Rubrique elementRubrique4 = new Rubrique();
      elementRubrique4.setNom("Reference");
      elementRubrique4.setAlias("Reference");
      elementRubrique4.setNomFichier("LigneCdeInterne");
      elementRubrique4.setAliasFichier("LigneCdeInterne");
      laClauseSelect1.ajouterElement(elementRubrique4);
      Rubrique elementRubrique5 = new Rubrique();
      elementRubrique5.setNom("LibProd");
      elementRubrique5.setAlias("LibProd");
      elementRubrique5.setNomFichier("LigneCdeInterne");
      elementRubrique5.setAliasFichier("LigneCdeInterne");
      laClauseSelect1.ajouterElement(elementRubrique5);
      Rubrique elementRubrique6 = new Rubrique();
      elementRubrique6.setNom("Quantite");
      elementRubrique6.setAlias("Quantite");
      elementRubrique6.setNomFichier("LigneCdeInterne");
      elementRubrique6.setAliasFichier("LigneCdeInterne");
      laClauseSelect1.ajouterElement(elementRubrique6);
      Rubrique elementRubrique7 = new Rubrique();
      elementRubrique7.setNom("Remise");
      elementRubrique7.setAlias("Remise");
      elementRubrique7.setNomFichier("LigneCdeInterne");
      elementRubrique7.setAliasFichier("LigneCdeInterne");
      laClauseSelect1.ajouterElement(elementRubrique7);
      Rubrique elementRubrique8 = new Rubrique();
      elementRubrique8.setNom("TauxTVA");
      elementRubrique8.setAlias("TauxTVA");
      elementRubrique8.setNomFichier("LigneCdeInterne");
      elementRubrique8.setAliasFichier("LigneCdeInterne");
      laClauseSelect1.ajouterElement(elementRubrique8);
      Rubrique elementRubrique9 = new Rubrique();
      elementRubrique9.setNom("PrixVente");
      elementRubrique9.setAlias("PrixVente");
      elementRubrique9.setNomFichier("LigneCdeInterne");
      elementRubrique9.setAliasFichier("LigneCdeInterne");
      laClauseSelect1.ajouterElement(elementRubrique9);
      Rubrique elementRubrique10 = new Rubrique();
      elementRubrique10.setNom("Qlivree");
      elementRubrique10.setAlias("Qlivree");
      elementRubrique10.setNomFichier("LigneCdeInterne");
      elementRubrique10.setAliasFichier("LigneCdeInterne");
      laClauseSelect1.ajouterElement(elementRubrique10);
      Rubrique elementRubrique11 = new Rubrique();
      elementRubrique11.setNom("UNITE");
      elementRubrique11.setAlias("UNITE");
      elementRubrique11.setNomFichier("LigneCdeInterne");
      elementRubrique11.setAliasFichier("LigneCdeInterne");
      laClauseSelect1.ajouterElement(elementRubrique11);
      // The header's order number gets the alias NumCommandeInterne_Co so it does not reuse the
      // alias NumCommandeInterne, which is already given to the line's column at the top of the
      // list.
      Rubrique elementRubrique12 = new Rubrique();
      elementRubrique12.setNom("NumCommandeInterne");
      elementRubrique12.setAlias("NumCommandeInterne_Co");
      elementRubrique12.setNomFichier("CommandeInterne");
      elementRubrique12.setAliasFichier("CommandeInterne");
      laClauseSelect1.ajouterElement(elementRubrique12);
      Rubrique elementRubrique13 = new Rubrique();
      elementRubrique13.setNom("NUMEROPIECE");
      elementRubrique13.setAlias("NUMEROPIECE");
      elementRubrique13.setNomFichier("CommandeInterne");
      elementRubrique13.setAliasFichier("CommandeInterne");
      laClauseSelect1.ajouterElement(elementRubrique13);
      // The line total is built bottom-up: the outer expressions are created first, then their
      // operands are attached innermost-first, so each child is complete before its parent joins
      // the SELECT. The resulting shape is * ( WL.Arrondi( PrixVente * (1 - Remise/100), 2 ),
      // Quantite ).
      Expression elementExpression14 = new Expression(4, "*", "WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite");
      // This node takes the discounted unit price and the literal 2 as the arguments of
      // WL.Arrondi, so that call applies to the unit price and not to the product with Quantite;
      // with PrixVente 10 and Remise 15 its first argument is 10*(1-15/100) = 8.5.
      Expression elementExpression15 = new Expression(73, "", "WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)");
      Expression elementExpression16 = new Expression(4, "*", "LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100)");
      Rubrique elementRubrique17 = new Rubrique();
      elementRubrique17.setNom("LigneCdeInterne.PrixVente");
      elementRubrique17.setAlias("PrixVente");
      elementRubrique17.setNomFichier("LigneCdeInterne");
      elementRubrique17.setAliasFichier("LigneCdeInterne");
      // Operands are attached in the order they appear in the expression text, left before right;
      // swapping two calls would swap the operands of - or / in the tree.
      elementExpression16.ajouterElement(elementRubrique17);
      Expression elementExpression18 = new Expression(2, "-", "(1-LigneCdeInterne.Remise/100)");
      Literal elementLiteral19 = new Literal();
      elementLiteral19.setValeur("1");
      elementLiteral19.setTypeWL(8);
      // The literal 1 goes in before the Remise/100 subexpression, matching 1 - Remise/100, so
      // Remise 15 gives a factor of 0.85.
      elementExpression18.ajouterElement(elementLiteral19);
      Expression elementExpression20 = new Expression(5, "/", "LigneCdeInterne.Remise/100");
      Rubrique elementRubrique21 = new Rubrique();
      elementRubrique21.setNom("LigneCdeInterne.Remise");
      elementRubrique21.setAlias("Remise");
      elementRubrique21.setNomFichier("LigneCdeInterne");
      elementRubrique21.setAliasFichier("LigneCdeInterne");
      elementExpression20.ajouterElement(elementRubrique21);
      Literal elementLiteral22 = new Literal();
      elementLiteral22.setValeur("100");
      elementLiteral22.setTypeWL(8);
      elementExpression20.ajouterElement(elementLiteral22);
      // The division node is attached only after both of its operands. It then becomes the right
      // operand of the subtraction, which in turn becomes the right operand of PrixVente * (...).
      elementExpression18.ajouterElement(elementExpression20);
      elementExpression16.ajouterElement(elementExpression18);
      elementExpression15.ajouterElement(elementExpression16);
      Literal elementLiteral23 = new Literal();
      elementLiteral23.setValeur("2");
      elementLiteral23.setTypeWL(8);
      elementExpression15.ajouterElement(elementLiteral23);
      elementExpression14.ajouterElement(elementExpression15);
      Rubrique elementRubrique24 = new Rubrique();
      elementRubrique24.setNom("LigneCdeInterne.Quantite");
      elementRubrique24.setAlias("Quantite");
      elementRubrique24.setNomFichier("LigneCdeInterne");
      elementRubrique24.setAliasFichier("LigneCdeInterne");
      elementExpression14.ajouterElement(elementRubrique24);
      // The computed column is exposed as TotalTTCLigne, the same name that follows AS in
      // getCodeSQLOriginal.
      elementExpression14.setAlias("TotalTTCLigne");
      laClauseSelect1.ajouterElement(elementExpression14);
      // FROM lists CommandeInterne before LigneCdeInterne, and getNomFichier and getAliasFichier
      // report the files in this same order.
      From laClauseFrom25 = new From();
      Fichier elementFichier26 = new Fichier();
      elementFichier26.setNom("CommandeInterne");
      elementFichier26.setAlias("CommandeInterne");
      laClauseFrom25.ajouterElement(elementFichier26);
      Fichier elementFichier27 = new Fichier();
      elementFichier27.setNom("LigneCdeInterne");
      elementFichier27.setAlias("LigneCdeInterne");
      laClauseFrom25.ajouterElement(elementFichier27);
      Requete larequete0 = new Requete(1);
      larequete0.ajouterClause(laClauseSelect1);
      larequete0.ajouterClause(laClauseFrom25);
      // The WHERE condition ANDs the join of header and lines on NumCommandeInterne with a filter
      // of the lines on the RechNumCdeInterne parameter; its text keeps the CR LF and tab
      // characters of the query layout.
      Expression laClauseWhere28 = new Expression(24, "AND", "CommandeInterne.NumCommandeInterne = LigneCdeInterne.NumCommandeInterne\r\n	AND\r\n	(\r\n		LigneCdeInterne.NumCommandeInterne = {RechNumCdeInterne}\r\n	)");
      Expression elementExpression29 = new Expression(9, "=", "CommandeInterne.NumCommandeInterne = LigneCdeInterne.NumCommandeInterne");
      Rubrique elementRubrique30 = new Rubrique();
      elementRubrique30.setNom("CommandeInterne.NumCommandeInterne");
      elementRubrique30.setAlias("NumCommandeInterne");
      elementRubrique30.setNomFichier("CommandeInterne");
      elementRubrique30.setAliasFichier("CommandeInterne");
      elementExpression29.ajouterElement(elementRubrique30);
      Rubrique elementRubrique31 = new Rubrique();
      elementRubrique31.setNom("LigneCdeInterne.NumCommandeInterne");
      elementRubrique31.setAlias("NumCommandeInterne");
      elementRubrique31.setNomFichier("LigneCdeInterne");
      elementRubrique31.setAliasFichier("LigneCdeInterne");
      elementExpression29.ajouterElement(elementRubrique31);
      laClauseWhere28.ajouterElement(elementExpression29);
      Expression elementExpression32 = new Expression(9, "=", "LigneCdeInterne.NumCommandeInterne = {RechNumCdeInterne}");
      Rubrique elementRubrique33 = new Rubrique();
      elementRubrique33.setNom("LigneCdeInterne.NumCommandeInterne");
      elementRubrique33.setAlias("NumCommandeInterne");
      elementRubrique33.setNomFichier("LigneCdeInterne");
      elementRubrique33.setAliasFichier("LigneCdeInterne");
      elementExpression32.ajouterElement(elementRubrique33);
      // The parameter holds only a name here. getCodeSQLOriginal writes it as
      // {RechNumCdeInterne#0}.
      Parametre elementParametre34 = new Parametre();
      elementParametre34.setNom("RechNumCdeInterne");
      elementExpression32.ajouterElement(elementParametre34);
      laClauseWhere28.ajouterElement(elementExpression32);
      // The AND expression is not passed to ajouterClause directly; it is wrapped in a Where node,
      // and that node becomes the query's clause.
      Where laClauseWhere28_2 = new Where();
      laClauseWhere28_2.ajouterElement(laClauseWhere28);
      larequete0.ajouterClause(laClauseWhere28_2);
      // Lines are sorted by IDLigneCdeInterne, written ORDER BY IDLigneCdeInterne ASC in
      // getCodeSQLOriginal; both options are set on the sort column, not on the OrderBy node.
      OrderBy elementOrderBy35 = new OrderBy();
      Rubrique elementRubrique36 = new Rubrique();
      elementRubrique36.setNom("IDLigneCdeInterne");
      elementRubrique36.setAlias("IDLigneCdeInterne");
      elementRubrique36.setNomFichier("LigneCdeInterne");
      elementRubrique36.setAliasFichier("LigneCdeInterne");
      elementRubrique36.ajouterOption(EWDOptionRequete.TRI , "0");
      elementRubrique36.ajouterOption(EWDOptionRequete.INDEX_RUB , "1");
      elementOrderBy35.ajouterElement(elementRubrique36);
      larequete0.ajouterClause(elementOrderBy35);
      return larequete0;
   }

   @Override
   public int getIdWDR() {
      // Id of the raw resource named reqlignecdeinterne, the same name that getNomFichierWDR
      // returns.
      return com.cynedex.cavilog.R.raw.reqlignecdeinterne;
   }

   public String getNomFichierWDR() {
      return "reqlignecdeinterne";
   }

   public String getNomLogique() {
      return "REQLigneCdeInterne";
   }

   /**
    * Same query as the tree, in SQL text. Each parameter placeholder carries a #n suffix that the
    * tree's Parametre lacks; here the only parameter is #0.
    */
   public String getCodeSQLOriginal() {
      return " SELECT  LigneCdeInterne.NumCommandeInterne AS NumCommandeInterne,	 LigneCdeInterne.IDLigneCdeInterne AS IDLigneCdeInterne,	 LigneCdeInterne.Reference AS Reference,	 LigneCdeInterne.LibProd AS LibProd,	 LigneCdeInterne.Quantite AS Quantite,	 LigneCdeInterne.Remise AS Remise,	 LigneCdeInterne.TauxTVA AS TauxTVA,	 LigneCdeInterne.PrixVente AS PrixVente,	 LigneCdeInterne.Qlivree AS Qlivree,	 LigneCdeInterne.UNITE AS UNITE,	 CommandeInterne.NumCommandeInterne AS NumCommandeInterne_Co,	 CommandeInterne.NUMEROPIECE AS NUMEROPIECE,	 WL.Arrondi(LigneCdeInterne.PrixVente*(1-LigneCdeInterne.Remise/100),2)*LigneCdeInterne.Quantite AS TotalTTCLigne  FROM  CommandeInterne,	 LigneCdeInterne  WHERE   CommandeInterne.NumCommandeInterne = LigneCdeInterne.NumCommandeInterne  AND  ( LigneCdeInterne.NumCommandeInterne = {RechNumCdeInterne#0} )  ORDER BY  IDLigneCdeInterne ASC";
   }

   /**
    * Maps a file index to its name in FROM order: 0 is CommandeInterne and 1 is LigneCdeInterne.
    * Any other index, negative ones included, falls through the switch and returns null.
    */
   public String getNomFichier(int index) {
      switch (index) {
         case 0:
            return "CommandeInterne";
         case 1:
            return "LigneCdeInterne";
      }
      return null;
   }

   /**
    * Uses the same index mapping as getNomFichier; each alias equals its file name, so both
    * methods return identical values for 0 and 1, and null otherwise.
    */
   public String getAliasFichier(int index) {
      switch (index) {
         case 0:
            return "CommandeInterne";
         case 1:
            return "LigneCdeInterne";
      }
      return null;
   }
}
