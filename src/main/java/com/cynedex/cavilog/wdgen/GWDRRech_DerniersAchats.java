/*
 * Describes a fixed query over the Ticket and LigneTicket files. It pairs each ticket line with
 * its ticket and keeps only tickets whose Code equals ParamCode and whose EnAttente is 0. It
 * returns at most ten rows, sorted by NUMEROPIECE and then DateTicket, both descending. initArbre
 * builds the query as a tree of clause and expression objects, including a computed column
 * TotalTTCLigne. getCodeSQLOriginal returns the same query as SQL text, so the two must be changed
 * together. The index-based getters map 0 to Ticket and 1 to LigneTicket, and the other getters
 * give the resource id and the names.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_DerniersAchats extends WDDescRequeteWDR {
   /**
    * Builds a new tree on each call and adds the clauses in this order: Select, From, Where,
    * OrderBy, Limit. Each Expression node takes its left operand as the first ajouterElement child
    * and its right operand as the second, so the order of those calls fixes the arithmetic and the
    * comparisons.
    */
   public Requete initArbre() throws WDInvalidSQLException {
      Select allocSelect = new Select();
      allocSelect.setType(1);
      Rubrique allocRubrique = new Rubrique();
      allocRubrique.setNom("NUMEROPIECE");
      allocRubrique.setAlias("NUMEROPIECE");
      allocRubrique.setNomFichier("Ticket");
      allocRubrique.setAliasFichier("Ticket");
      // The first six columns are plain fields, two from Ticket and four from LigneTicket, in the
      // same order as the select list of getCodeSQLOriginal.
      allocSelect.ajouterElement(allocRubrique);
      Rubrique allocRubrique1 = new Rubrique();
      allocRubrique1.setNom("DateTicket");
      allocRubrique1.setAlias("DateTicket");
      allocRubrique1.setNomFichier("Ticket");
      allocRubrique1.setAliasFichier("Ticket");
      allocSelect.ajouterElement(allocRubrique1);
      Rubrique allocRubrique2 = new Rubrique();
      allocRubrique2.setNom("LibProd");
      allocRubrique2.setAlias("LibProd");
      allocRubrique2.setNomFichier("LigneTicket");
      allocRubrique2.setAliasFichier("LigneTicket");
      allocSelect.ajouterElement(allocRubrique2);
      Rubrique allocRubrique3 = new Rubrique();
      allocRubrique3.setNom("Quantite");
      allocRubrique3.setAlias("Quantite");
      allocRubrique3.setNomFichier("LigneTicket");
      allocRubrique3.setAliasFichier("LigneTicket");
      allocSelect.ajouterElement(allocRubrique3);
      Rubrique allocRubrique4 = new Rubrique();
      allocRubrique4.setNom("Remise");
      allocRubrique4.setAlias("Remise");
      allocRubrique4.setNomFichier("LigneTicket");
      allocRubrique4.setAliasFichier("LigneTicket");
      allocSelect.ajouterElement(allocRubrique4);
      Rubrique allocRubrique5 = new Rubrique();
      allocRubrique5.setNom("PrixVente");
      allocRubrique5.setAlias("PrixVente");
      allocRubrique5.setNomFichier("LigneTicket");
      allocRubrique5.setAliasFichier("LigneTicket");
      allocSelect.ajouterElement(allocRubrique5);
      // The computed column is a product: the WL.Arrondi call on the left and LigneTicket.Quantite
      // on the right. Example with PrixVente 10, Remise 20 and Quantite 3: 20/100 is 0.2, 1-0.2 is
      // 0.8, and 10*0.8 is 8. WL.Arrondi receives 8 and 2, and its result is multiplied by 3.
      Expression allocExpression = new Expression(4, "*", "WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite");
      // Call node with two arguments, attached below in order: first the price expression, then
      // the literal 2.
      Expression allocExpression1 = new Expression(73, "", "WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)");
      Expression allocExpression2 = new Expression(4, "*", "LigneTicket.PrixVente*(1-LigneTicket.Remise/100)");
      Rubrique allocRubrique6 = new Rubrique();
      allocRubrique6.setNom("LigneTicket.PrixVente");
      allocRubrique6.setAlias("PrixVente");
      allocRubrique6.setNomFichier("LigneTicket");
      allocRubrique6.setAliasFichier("LigneTicket");
      allocExpression2.ajouterElement(allocRubrique6);
      // Subtraction with the literal 1 on the left and Remise/100 on the right. Swapping the two
      // ajouterElement calls would compute Remise/100-1 instead.
      Expression allocExpression3 = new Expression(2, "-", "(1-LigneTicket.Remise/100)");
      Literal allocLiteral = new Literal();
      allocLiteral.setValeur("1");
      allocLiteral.setTypeWL(8);
      allocExpression3.ajouterElement(allocLiteral);
      Expression allocExpression4 = new Expression(5, "/", "LigneTicket.Remise/100");
      Rubrique allocRubrique7 = new Rubrique();
      allocRubrique7.setNom("LigneTicket.Remise");
      allocRubrique7.setAlias("Remise");
      allocRubrique7.setNomFichier("LigneTicket");
      allocRubrique7.setAliasFichier("LigneTicket");
      allocExpression4.ajouterElement(allocRubrique7);
      Literal allocLiteral1 = new Literal();
      allocLiteral1.setValeur("100");
      allocLiteral1.setTypeWL(8);
      allocExpression4.ajouterElement(allocLiteral1);
      // The nested nodes are attached from the inside out: the division into the subtraction, the
      // subtraction into the PrixVente product, that product into the call, and the call into the
      // outer product.
      allocExpression3.ajouterElement(allocExpression4);
      allocExpression2.ajouterElement(allocExpression3);
      allocExpression1.ajouterElement(allocExpression2);
      Literal allocLiteral2 = new Literal();
      allocLiteral2.setValeur("2");
      allocLiteral2.setTypeWL(8);
      allocExpression1.ajouterElement(allocLiteral2);
      allocExpression.ajouterElement(allocExpression1);
      Rubrique allocRubrique8 = new Rubrique();
      allocRubrique8.setNom("LigneTicket.Quantite");
      allocRubrique8.setAlias("Quantite");
      allocRubrique8.setNomFichier("LigneTicket");
      allocRubrique8.setAliasFichier("LigneTicket");
      allocExpression.ajouterElement(allocRubrique8);
      // This alias names the computed column in the result and matches AS TotalTTCLigne in the SQL
      // text.
      allocExpression.setAlias("TotalTTCLigne");
      allocSelect.ajouterElement(allocExpression);
      From allocFrom = new From();
      Fichier allocFichier = new Fichier();
      allocFichier.setNom("Ticket");
      allocFichier.setAlias("Ticket");
      allocFrom.ajouterElement(allocFichier);
      Fichier allocFichier1 = new Fichier();
      allocFichier1.setNom("LigneTicket");
      allocFichier1.setAlias("LigneTicket");
      // Both files are listed in From with no join clause, so tickets and lines are paired only by
      // the NumTicket equality in Where. Without that equality, every Ticket row would combine
      // with every LigneTicket row.
      allocFrom.ajouterElement(allocFichier1);
      Requete allocRequete = new Requete(1);
      allocRequete.ajouterClause(allocSelect);
      allocRequete.ajouterClause(allocFrom);
      // Top-level AND. The left operand is the NumTicket equality and the right operand is the
      // nested AND of the Code and EnAttente tests. This expression text keeps its line breaks and
      // tabs, while getCodeSQLOriginal writes the same condition on one line.
      Expression allocExpression5 = new Expression(24, "AND", "Ticket.NumTicket = LigneTicket.NumTicket\r\n\tAND\r\n\t(\r\n\t\tTicket.Code = {ParamCode}\r\n\t\tAND\tTicket.EnAttente = 0\r\n\t)");
      Expression allocExpression6 = new Expression(9, "=", "Ticket.NumTicket = LigneTicket.NumTicket");
      Rubrique allocRubrique9 = new Rubrique();
      allocRubrique9.setNom("Ticket.NumTicket");
      allocRubrique9.setAlias("NumTicket");
      allocRubrique9.setNomFichier("Ticket");
      allocRubrique9.setAliasFichier("Ticket");
      allocExpression6.ajouterElement(allocRubrique9);
      Rubrique allocRubrique10 = new Rubrique();
      allocRubrique10.setNom("LigneTicket.NumTicket");
      allocRubrique10.setAlias("NumTicket");
      allocRubrique10.setNomFichier("LigneTicket");
      allocRubrique10.setAliasFichier("LigneTicket");
      allocExpression6.ajouterElement(allocRubrique10);
      allocExpression5.ajouterElement(allocExpression6);
      Expression allocExpression7 = new Expression(24, "AND", "Ticket.Code = {ParamCode}\r\n\t\tAND\tTicket.EnAttente = 0");
      Expression allocExpression8 = new Expression(9, "=", "Ticket.Code = {ParamCode}");
      Rubrique allocRubrique11 = new Rubrique();
      allocRubrique11.setNom("Ticket.Code");
      allocRubrique11.setAlias("Code");
      allocRubrique11.setNomFichier("Ticket");
      allocRubrique11.setAliasFichier("Ticket");
      allocExpression8.ajouterElement(allocRubrique11);
      // ParamCode is the only parameter and appears as {ParamCode#0} in getCodeSQLOriginal. Its
      // name must match {ParamCode} in the expression texts above.
      Parametre allocParametre = new Parametre();
      allocParametre.setNom("ParamCode");
      allocExpression8.ajouterElement(allocParametre);
      allocExpression7.ajouterElement(allocExpression8);
      Expression allocExpression9 = new Expression(9, "=", "Ticket.EnAttente = 0");
      Rubrique allocRubrique12 = new Rubrique();
      allocRubrique12.setNom("Ticket.EnAttente");
      allocRubrique12.setAlias("EnAttente");
      allocRubrique12.setNomFichier("Ticket");
      allocRubrique12.setAliasFichier("Ticket");
      allocExpression9.ajouterElement(allocRubrique12);
      Literal allocLiteral3 = new Literal();
      allocLiteral3.setValeur("0");
      allocLiteral3.setTypeWL(1);
      allocExpression9.ajouterElement(allocLiteral3);
      allocExpression7.ajouterElement(allocExpression9);
      allocExpression5.ajouterElement(allocExpression7);
      Where allocWhere = new Where();
      allocWhere.ajouterElement(allocExpression5);
      allocRequete.ajouterClause(allocWhere);
      OrderBy allocOrderBy = new OrderBy();
      Rubrique allocRubrique13 = new Rubrique();
      allocRubrique13.setNom("NUMEROPIECE");
      allocRubrique13.setAlias("NUMEROPIECE");
      allocRubrique13.setNomFichier("Ticket");
      allocRubrique13.setAliasFichier("Ticket");
      // TRI "1" pairs with DESC in getCodeSQLOriginal, just as TRI "0" pairs with ASC in the
      // DECLINAISON_TARIF query. INDEX_RUB gives the sort position: 0 here and 1 for DateTicket.
      allocRubrique13.ajouterOption(EWDOptionRequete.TRI, "1");
      allocRubrique13.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
      allocOrderBy.ajouterElement(allocRubrique13);
      // DateTicket only decides the order among rows that share the same NUMEROPIECE.
      Rubrique allocRubrique14 = new Rubrique();
      allocRubrique14.setNom("DateTicket");
      allocRubrique14.setAlias("DateTicket");
      allocRubrique14.setNomFichier("Ticket");
      allocRubrique14.setAliasFichier("Ticket");
      allocRubrique14.ajouterOption(EWDOptionRequete.TRI, "1");
      allocRubrique14.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
      allocOrderBy.ajouterElement(allocRubrique14);
      allocRequete.ajouterClause(allocOrderBy);
      // Caps the result at 10 rows starting from offset 0, which the SQL text writes as TOP 10.
      // The cap applies to the sorted result, so the rows kept are the first ten in the descending
      // order.
      Limit allocLimit = new Limit();
      allocLimit.setType(1);
      allocLimit.setNbEnregs(10);
      allocLimit.setOffset(0);
      allocRequete.ajouterClause(allocLimit);
      return allocRequete;
   }

   /**
    * Index 0 is Ticket and 1 is LigneTicket, the same order as the Fichier entries in From. Any
    * other index returns null.
    */
   public String getAliasFichier(int index) {
      switch(index) {
      case 0:
         return "Ticket";
      case 1:
         return "LigneTicket";
      default:
         return null;
      }
   }

   /**
    * Must match the tree from initArbre: the same seven columns, the join and filter, the two
    * descending sort keys and the ten-row cap.
    */
   public String getCodeSQLOriginal() {
      return " SELECT TOP 10  Ticket.NUMEROPIECE AS NUMEROPIECE,\t Ticket.DateTicket AS DateTicket,\t LigneTicket.LibProd AS LibProd,\t LigneTicket.Quantite AS Quantite,\t LigneTicket.Remise AS Remise,\t LigneTicket.PrixVente AS PrixVente,\t WL.Arrondi(LigneTicket.PrixVente*(1-LigneTicket.Remise/100),2)*LigneTicket.Quantite AS TotalTTCLigne  FROM  Ticket,\t LigneTicket  WHERE   Ticket.NumTicket = LigneTicket.NumTicket  AND  ( Ticket.Code = {ParamCode#0} AND\tTicket.EnAttente = 0 )  ORDER BY  NUMEROPIECE DESC,\t DateTicket DESC";
   }

   public int getIdWDR() {
      return com.cynedex.cavilog.R.raw.rech_derniersachats;
   }

   /**
    * Uses the same index mapping as getAliasFichier, because each file's name equals its alias.
    */
   public String getNomFichier(int index) {
      switch(index) {
      case 0:
         return "Ticket";
      case 1:
         return "LigneTicket";
      default:
         return null;
      }
   }

   /**
    * Same name as the raw resource that getIdWDR returns.
    */
   public String getNomFichierWDR() {
      return "rech_derniersachats";
   }

   public String getNomLogique() {
      return "Rech_DerniersAchats";
   }
}
