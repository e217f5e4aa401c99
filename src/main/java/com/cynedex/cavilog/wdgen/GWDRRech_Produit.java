/*
 * Describes a product search query to the query-parsing class it extends: its SQL text, a clause
 * tree built to mirror that text, an indexed list of the files it reads, and the names and raw
 * resource that identify it. The query returns ten columns from PRODUIT joined outward to DOMAINE,
 * COULEUR and MILLESIME. It keeps rows where PlusaVendre is 0, where a text parameter occurs in
 * Reference, LibProd or DOMAINE, and where ProduitauVerre and IDFAMILLE equal two more parameters,
 * sorted by LibProd. initArbre builds a new tree on each call. The SQL string and the tree
 * describe the same query and nothing here checks that they agree, so they must be edited
 * together.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Holds no fields; every method returns constants or a newly built tree, so instances carry no
 * state between calls.
 */
public class GWDRRech_Produit extends WDDescRequeteWDR
{

   @Override
   public String getCodeSQLOriginal()
   {
      // Placeholders of the form {Name#n} number the parameters: ParamTexte is #0 and appears
      // three times, so one value feeds all three LIKE tests, while ParamProduitauVerre and
      // ParamIDFAMILLE are #1 and #2. The percent signs around ParamTexte make each LIKE a
      // contains match, which the option flags in initArbre repeat.
      return " SELECT  PRODUIT.Reference AS Reference,\t PRODUIT.LibProd AS LibProd,\t PRODUIT.TARIFTTC AS TARIFTTC,\t PRODUIT.COUPCOEURGOUT AS COUPCOEURGOUT,\t PRODUIT.COUPCOEURRENTA AS COUPCOEURRENTA,\t PRODUIT.QSTOCK AS QSTOCK,\t PRODUIT.VenteauVerre AS VenteauVerre,\t MILLESIME.MILLESIME AS MILLESIME,\t PRODUIT.IDCOULEUR AS IDCOULEUR,\t COULEUR.COULFOND AS COULFOND  FROM  MILLESIME RIGHT OUTER JOIN ( COULEUR RIGHT OUTER JOIN ( DOMAINE RIGHT OUTER JOIN PRODUIT ON DOMAINE.IDDOMAINE = PRODUIT.IDDOMAINE ) ON COULEUR.IDCOULEUR = PRODUIT.IDCOULEUR ) ON MILLESIME.IDMILLESIME = PRODUIT.IDMILLESIME  WHERE   ( PRODUIT.PlusaVendre = 0 AND\t ( PRODUIT.Reference LIKE %{ParamTexte#0}% OR\tPRODUIT.LibProd LIKE %{ParamTexte#0}% OR\tDOMAINE.DOMAINE LIKE %{ParamTexte#0}% ) AND\tPRODUIT.ProduitauVerre = {ParamProduitauVerre#1} AND\tPRODUIT.IDFAMILLE = {ParamIDFAMILLE#2} )  ORDER BY  LibProd ASC";
   }
   
   /**
    * Builds the clause tree in SQL order: SELECT, FROM, WHERE, ORDER BY, each added to requete0
    * once complete. Several locals are later reassigned to new objects; this only works because
    * each object has already been handed to its parent with ajouterElement before its variable is
    * reused.
    */
   @Override
   public Requete initArbre() throws WDInvalidSQLException
   {
      Requete requete0; 
      Select select0; 
      Rubrique rubrique0; 
      From from0; 
      Jointure jointure0, jointure1, jointure2; 
      Fichier fichier0; 
      Fichier fichier1; 
      Expression expression0; 
      Rubrique rubrique1; 
      Rubrique rubrique2; 
      Expression expression1; 
      Rubrique rubrique3; 
      Rubrique rubrique4; 
      Where where0; 
      Expression expression2, expression3, expression4, expression5, expression6, expression7, expression8, expression9, expression10, expression11, expression13, expression14; 
      Rubrique rubrique5, rubrique6, rubrique7, rubrique8; 
      Literal literal0; 
      Parametre parametre0, parametre1, parametre2, parametre3, parametre4; 
      OrderBy orderby0; 
      Rubrique rubrique9, rubrique10, rubrique11, rubrique12; 
    requete0 = new Requete(1);
    select0 = new Select();
    select0.setType(1);
// <Rubrique>
    rubrique0 = new Rubrique();
    // Each SELECT column gives the name and alias the same value, and the file name and file alias
    // the same table, so result columns keep their field names.
    rubrique0.setNom("Reference");
    rubrique0.setAlias("Reference");
    rubrique0.setNomFichier("PRODUIT");
    rubrique0.setAliasFichier("PRODUIT");
    // Columns are appended in the order of the SQL text; keep that order in step with
    // getCodeSQLOriginal when adding or removing one.
    select0.ajouterElement(rubrique0);
// <Rubrique>
    rubrique1 = new Rubrique();
    rubrique1.setNom("LibProd");
    rubrique1.setAlias("LibProd");
    rubrique1.setNomFichier("PRODUIT");
    rubrique1.setAliasFichier("PRODUIT");
    select0.ajouterElement(rubrique1);
// <Rubrique>
    rubrique2 = new Rubrique();
    rubrique2.setNom("TARIFTTC");
    rubrique2.setAlias("TARIFTTC");
    rubrique2.setNomFichier("PRODUIT");
    rubrique2.setAliasFichier("PRODUIT");
    select0.ajouterElement(rubrique2);
// <Rubrique>
    rubrique3 = new Rubrique();
    rubrique3.setNom("COUPCOEURGOUT");
    rubrique3.setAlias("COUPCOEURGOUT");
    rubrique3.setNomFichier("PRODUIT");
    rubrique3.setAliasFichier("PRODUIT");
    select0.ajouterElement(rubrique3);
// <Rubrique>
    rubrique4 = new Rubrique();
    rubrique4.setNom("COUPCOEURRENTA");
    rubrique4.setAlias("COUPCOEURRENTA");
    rubrique4.setNomFichier("PRODUIT");
    rubrique4.setAliasFichier("PRODUIT");
    select0.ajouterElement(rubrique4);
// <Rubrique>
    rubrique5 = new Rubrique();
    rubrique5.setNom("QSTOCK");
    rubrique5.setAlias("QSTOCK");
    rubrique5.setNomFichier("PRODUIT");
    rubrique5.setAliasFichier("PRODUIT");
    select0.ajouterElement(rubrique5);
// <Rubrique>
    rubrique6 = new Rubrique();
    rubrique6.setNom("VenteauVerre");
    rubrique6.setAlias("VenteauVerre");
    rubrique6.setNomFichier("PRODUIT");
    rubrique6.setAliasFichier("PRODUIT");
    select0.ajouterElement(rubrique6);
// <Rubrique>
    rubrique7 = new Rubrique();
    // MILLESIME is the only column read from the MILLESIME file and COULFOND the only one from
    // COULEUR; both sit on the optional side of an outer join, so they can be empty for a product
    // with no matching row.
    rubrique7.setNom("MILLESIME");
    rubrique7.setAlias("MILLESIME");
    rubrique7.setNomFichier("MILLESIME");
    rubrique7.setAliasFichier("MILLESIME");
    select0.ajouterElement(rubrique7);
// <Rubrique>
    rubrique8 = new Rubrique();
    rubrique8.setNom("IDCOULEUR");
    rubrique8.setAlias("IDCOULEUR");
    rubrique8.setNomFichier("PRODUIT");
    rubrique8.setAliasFichier("PRODUIT");
    select0.ajouterElement(rubrique8);
// <Rubrique>
    rubrique9 = new Rubrique();
    rubrique9.setNom("COULFOND");
    rubrique9.setAlias("COULFOND");
    rubrique9.setNomFichier("COULEUR");
    rubrique9.setAliasFichier("COULEUR");
    select0.ajouterElement(rubrique9);
    requete0.ajouterClause(select0);
    // The join tree is built from the inside out: DOMAINE with PRODUIT first, then COULEUR around
    // that, then MILLESIME around the whole, matching the nested parentheses of the SQL text. Type
    // 2 is set on each of the three joins, each written as RIGHT OUTER JOIN in the text, so
    // PRODUIT rows are kept even without a matching DOMAINE, COULEUR or MILLESIME row.
    from0 = new From();
    jointure0 = new Jointure();
    jointure0.setType(2);
      fichier0 = new Fichier();
      fichier0.setNom("MILLESIME");
      fichier0.setAlias("MILLESIME");
      jointure1 = new Jointure();
      jointure1.setType(2);
      fichier1 = new Fichier();
      fichier1.setNom("COULEUR");
      fichier1.setAlias("COULEUR");
        jointure2 = new Jointure();
        jointure2.setType(2);
        Fichier fichier2;
        fichier2 = new Fichier();
        fichier2.setNom("DOMAINE");
        fichier2.setAlias("DOMAINE");
        Fichier fichier3;
        fichier3 = new Fichier();
        fichier3.setNom("PRODUIT");
        fichier3.setAlias("PRODUIT");
        // The second argument is true where the part is a plain Fichier and false where it is a
        // nested Jointure, in each of the three joins here.
        jointure2.setPartieGauche(fichier2, true);
        jointure2.setPartieDroite(fichier3, true);
// <Expression>
        expression0 = new Expression(9,"=","DOMAINE.IDDOMAINE = PRODUIT.IDDOMAINE");
// <Rubrique>
        rubrique0 = new Rubrique();
        // rubrique0 and rubrique1 now take new objects; the SELECT columns they held are already
        // inside select0. In join conditions the name is qualified with the table and the alias is
        // the bare column.
        rubrique0.setNom("DOMAINE.IDDOMAINE");
        rubrique0.setAlias("IDDOMAINE");
        rubrique0.setNomFichier("DOMAINE");
        rubrique0.setAliasFichier("DOMAINE");
        expression0.ajouterElement(rubrique0);
// <Rubrique>
        rubrique1 = new Rubrique();
        rubrique1.setNom("PRODUIT.IDDOMAINE");
        rubrique1.setAlias("IDDOMAINE");
        rubrique1.setNomFichier("PRODUIT");
        rubrique1.setAliasFichier("PRODUIT");
        expression0.ajouterElement(rubrique1);
        // The ON condition is attached after both operands are added, and this inner join is
        // complete before jointure1 takes it as its right part.
        jointure2.setConditionON(expression0);
    jointure1.setPartieGauche(fichier1, true);
    jointure1.setPartieDroite(jointure2, false);
// <Expression>
    expression1 = new Expression(9,"=","COULEUR.IDCOULEUR = PRODUIT.IDCOULEUR");
// <Rubrique>
    rubrique2 = new Rubrique();
    rubrique2.setNom("COULEUR.IDCOULEUR");
    rubrique2.setAlias("IDCOULEUR");
    rubrique2.setNomFichier("COULEUR");
    rubrique2.setAliasFichier("COULEUR");
    expression1.ajouterElement(rubrique2);
// <Rubrique>
    rubrique3 = new Rubrique();
    rubrique3.setNom("PRODUIT.IDCOULEUR");
    rubrique3.setAlias("IDCOULEUR");
    rubrique3.setNomFichier("PRODUIT");
    rubrique3.setAliasFichier("PRODUIT");
    expression1.ajouterElement(rubrique3);
    jointure1.setConditionON(expression1);
    // MILLESIME is the outermost left part; its join condition, built next, is the last one
    // attached before the tree goes into the FROM clause.
    jointure0.setPartieGauche(fichier0, true);
    jointure0.setPartieDroite(jointure1, false);
// <Expression>
    expression2 = new Expression(9,"=","MILLESIME.IDMILLESIME = PRODUIT.IDMILLESIME");
// <Rubrique>
    rubrique4 = new Rubrique();
    rubrique4.setNom("MILLESIME.IDMILLESIME");
    rubrique4.setAlias("IDMILLESIME");
    rubrique4.setNomFichier("MILLESIME");
    rubrique4.setAliasFichier("MILLESIME");
    expression2.ajouterElement(rubrique4);
// <Rubrique>
    rubrique5 = new Rubrique();
    rubrique5.setNom("PRODUIT.IDMILLESIME");
    rubrique5.setAlias("IDMILLESIME");
    rubrique5.setNomFichier("PRODUIT");
    rubrique5.setAliasFichier("PRODUIT");
    expression2.ajouterElement(rubrique5);
    jointure0.setConditionON(expression2);
    // from0 receives only jointure0; the other three files reach the FROM clause through its
    // nested parts.
    from0.ajouterElement(jointure0);
    requete0.ajouterClause(from0);
    // The WHERE tree is left-deep: expression3 is expression4 AND the IDFAMILLE test, expression4
    // is expression5 AND the ProduitauVerre test, and expression5 is the PlusaVendre test AND the
    // OR group. Each node's text repeats the condition it covers, with parameter names lacking the
    // #n numbers. In this file code 24 goes with AND, 25 with OR, 9 with = and 32 with LIKE.
    where0 = new Where();
// <Expression>
    expression3 = new Expression(24,"AND","PRODUIT.PlusaVendre = 0\r\n\tAND\t\r\n\t(\r\n\t\tPRODUIT.Reference LIKE %{ParamTexte}%\r\n\t\tOR\tPRODUIT.LibProd LIKE %{ParamTexte}%\r\n\t\tOR\tDOMAINE.DOMAINE LIKE %{ParamTexte}%\r\n\t)\r\n\tAND\tPRODUIT.ProduitauVerre = {ParamProduitauVerre}\r\n\tAND\tPRODUIT.IDFAMILLE = {ParamIDFAMILLE}");
// <Expression>
    expression4 = new Expression(24,"AND","PRODUIT.PlusaVendre = 0\r\n\tAND\t\r\n\t(\r\n\t\tPRODUIT.Reference LIKE %{ParamTexte}%\r\n\t\tOR\tPRODUIT.LibProd LIKE %{ParamTexte}%\r\n\t\tOR\tDOMAINE.DOMAINE LIKE %{ParamTexte}%\r\n\t)\r\n\tAND\tPRODUIT.ProduitauVerre = {ParamProduitauVerre}");
// <Expression>
    expression5 = new Expression(24,"AND","PRODUIT.PlusaVendre = 0\r\n\tAND\t\r\n\t(\r\n\t\tPRODUIT.Reference LIKE %{ParamTexte}%\r\n\t\tOR\tPRODUIT.LibProd LIKE %{ParamTexte}%\r\n\t\tOR\tDOMAINE.DOMAINE LIKE %{ParamTexte}%\r\n\t)");
// <Expression>
    expression6 = new Expression(9,"=","PRODUIT.PlusaVendre = 0");
// <Rubrique>
    rubrique6 = new Rubrique();
    rubrique6.setNom("PRODUIT.PlusaVendre");
    rubrique6.setAlias("PlusaVendre");
    rubrique6.setNomFichier("PRODUIT");
    rubrique6.setAliasFichier("PRODUIT");
    expression6.ajouterElement(rubrique6);
// <Literal>
    literal0 = new Literal();
    // The literal 0 is the right operand of the PlusaVendre equality, so only rows whose
    // PlusaVendre is 0 pass.
    literal0.setValeur("0");
    literal0.setTypeWL(1);
    expression6.ajouterElement(literal0);
    expression5.ajouterElement(expression6);
// <Expression>
    expression7 = new Expression(25,"OR","PRODUIT.Reference LIKE %{ParamTexte}%\r\n\t\tOR\tPRODUIT.LibProd LIKE %{ParamTexte}%\r\n\t\tOR\tDOMAINE.DOMAINE LIKE %{ParamTexte}%");
// <Expression>
    expression8 = new Expression(25,"OR","PRODUIT.Reference LIKE %{ParamTexte}%\r\n\t\tOR\tPRODUIT.LibProd LIKE %{ParamTexte}%");
// <Expression>
    expression9 = new Expression(32,"LIKE","PRODUIT.Reference LIKE %{ParamTexte}%");
// <Rubrique>
    rubrique7 = new Rubrique();
    // The OR group is also left-deep: expression8 joins the Reference and LibProd tests, and
    // expression7 adds the DOMAINE test to it.
    rubrique7.setNom("PRODUIT.Reference");
    rubrique7.setAlias("Reference");
    rubrique7.setNomFichier("PRODUIT");
    rubrique7.setAliasFichier("PRODUIT");
    expression9.ajouterElement(rubrique7);
// <Parametre>
    parametre0 = new Parametre();
    parametre0.setNom("ParamTexte");
    expression9.ajouterElement(parametre0);
    // These options match the %...% in the text: a contains match, not case sensitive, not
    // negated, with an escape option. The other two LIKE tests set the same six values, so a
    // change to one should be made to all three.
    expression9.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    expression9.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
    expression9.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
    expression9.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    expression9.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
    expression9.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
    expression8.ajouterElement(expression9);
// <Expression>
    expression10 = new Expression(32,"LIKE","PRODUIT.LibProd LIKE %{ParamTexte}%");
// <Rubrique>
    rubrique8 = new Rubrique();
    rubrique8.setNom("PRODUIT.LibProd");
    rubrique8.setAlias("LibProd");
    rubrique8.setNomFichier("PRODUIT");
    rubrique8.setAliasFichier("PRODUIT");
    expression10.ajouterElement(rubrique8);
// <Parametre>
    parametre1 = new Parametre();
    // Each LIKE test gets its own Parametre object, all named ParamTexte, so the same search text
    // is bound to every one.
    parametre1.setNom("ParamTexte");
    expression10.ajouterElement(parametre1);
    expression10.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    expression10.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
    expression10.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
    expression10.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    expression10.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
    expression10.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
    expression8.ajouterElement(expression10);
    expression7.ajouterElement(expression8);
// <Expression>
    expression11 = new Expression(32,"LIKE","DOMAINE.DOMAINE LIKE %{ParamTexte}%");
// <Rubrique>
    rubrique9 = new Rubrique();
    rubrique9.setNom("DOMAINE.DOMAINE");
    rubrique9.setAlias("DOMAINE");
    rubrique9.setNomFichier("DOMAINE");
    rubrique9.setAliasFichier("DOMAINE");
    expression11.ajouterElement(rubrique9);
// <Parametre>
    parametre2 = new Parametre();
    parametre2.setNom("ParamTexte");
    expression11.ajouterElement(parametre2);
    expression11.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE, "0");
    expression11.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR, "0");
    expression11.ajouterOption(EWDOptionRequete.LIKE_CONTIENT, "1");
    expression11.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR, "0");
    expression11.ajouterOption(EWDOptionRequete.NOT_LIKE, "0");
    expression11.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP, "92");
    // This test is what makes DOMAINE.DOMAINE searchable; it relies on DOMAINE being joined in the
    // FROM tree.
    expression7.ajouterElement(expression11);
    expression5.ajouterElement(expression7);
    expression4.ajouterElement(expression5);
// <Expression>
    expression13 = new Expression(9,"=","PRODUIT.ProduitauVerre = {ParamProduitauVerre}");
// <Rubrique>
    rubrique10 = new Rubrique();
    rubrique10.setNom("PRODUIT.ProduitauVerre");
    rubrique10.setAlias("ProduitauVerre");
    rubrique10.setNomFichier("PRODUIT");
    rubrique10.setAliasFichier("PRODUIT");
    expression13.ajouterElement(rubrique10);
// <Parametre>
    parametre3 = new Parametre();
    parametre3.setNom("ParamProduitauVerre");
    expression13.ajouterElement(parametre3);
    // expression13 is added after expression5, keeping the operands in the left-to-right order of
    // the text.
    expression4.ajouterElement(expression13);
    expression3.ajouterElement(expression4);
// <Expression>
    expression14 = new Expression(9,"=","PRODUIT.IDFAMILLE = {ParamIDFAMILLE}");
// <Rubrique>
    rubrique11 = new Rubrique();
    rubrique11.setNom("PRODUIT.IDFAMILLE");
    rubrique11.setAlias("IDFAMILLE");
    rubrique11.setNomFichier("PRODUIT");
    rubrique11.setAliasFichier("PRODUIT");
    expression14.ajouterElement(rubrique11);
// <Parametre>
    parametre4 = new Parametre();
    parametre4.setNom("ParamIDFAMILLE");
    expression14.ajouterElement(parametre4);
    // Because every level is AND, a row passes only if all four conditions hold; the IDFAMILLE
    // test is the right operand of the root.
    expression3.ajouterElement(expression14);
    where0.ajouterElement(expression3);
    requete0.ajouterClause(where0);
    orderby0 = new OrderBy();
// <Rubrique>
    rubrique12 = new Rubrique();
    rubrique12.setNom("LibProd");
    rubrique12.setAlias("LibProd");
    rubrique12.setNomFichier("PRODUIT");
    rubrique12.setAliasFichier("PRODUIT");
    // The SQL text sorts by LibProd ascending; these two options describe that sort key and, like
    // the other options, are passed as strings.
    rubrique12.ajouterOption(EWDOptionRequete.TRI, "0");
    rubrique12.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
    orderby0.ajouterElement(rubrique12);
    requete0.ajouterClause(orderby0);
    return requete0;
  }

  /**
   * Indices 0 to 3 follow the order the files appear in the FROM text: MILLESIME, COULEUR,
   * DOMAINE, PRODUIT. Any other index, negative included, returns null; the empty starting value
   * is never returned. For example, getAliasFichier(2) gives DOMAINE.
   */
  @Override
  public String getAliasFichier(int indice)
  {
        String alias="";
    switch (indice)
    {
    case 0:
     alias="MILLESIME";
      break;
      
    case 1:
     alias="COULEUR";
      break;
      
    case 2:
     alias="DOMAINE";
      break;
      
    case 3:
     alias="PRODUIT";
      break;
      
    default:
      return null;
    }
  return alias;
  }

  /**
   * Uses the same indices as getAliasFichier and returns the same strings, since no file has an
   * alias distinct from its name; keep the two switches in step.
   */
  @Override
  public String getNomFichier(int indice)
  {
        String nomFichier="";
    switch (indice)
    {
    case 0:
     nomFichier="MILLESIME";
      break;
      
    case 1:
     nomFichier="COULEUR";
      break;
      
    case 2:
     nomFichier="DOMAINE";
      break;
      
    case 3:
     nomFichier="PRODUIT";
      break;
      
    default:
      return null;
    }
  return nomFichier;
  }

  /**
   * Logical name of the query, distinct from the lowercase resource name returned by
   * getNomFichierWDR.
   */
  @Override
  public String getNomLogique()
  {
    return "Rech_Produit";
  }
  
  /**
   * Resource id from the application's generated R class for the raw resource whose name
   * getNomFichierWDR returns.
   */
  @Override
  public int getIdWDR()
  {
    return com.cynedex.cavilog.R.raw.rech_produit;
  }
  
  @Override
  public String getNomFichierWDR()
  {
    return "rech_produit";
  }  

}
