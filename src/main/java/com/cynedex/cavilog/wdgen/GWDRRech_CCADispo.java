/*
 * Describes the stored query Rech_CCADispo as a tree for the WDDescRequeteWDR base class, and
 * returns the identifiers that tie it to its raw resource and its SQL text. initArbre builds a
 * Requete root from SELECT, FROM, WHERE and ORDER BY clauses over the single file CARTECADEAU. The
 * file-name and alias lookups answer by the same index as the FROM list. The tree mirrors the text
 * returned by getCodeSQLOriginal, so any change to columns, filters or parameters has to be made
 * in both places. The filter depends on three named parameters: DateduJour, RechVendu and
 * ParamJamaisUtilisé.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe qui représente la requête WDR "Rech_CCADispo".
 */
public class GWDRRech_CCADispo extends WDDescRequeteWDR
{
   /**
    * Builds a fresh tree on each call. Each node is filled with its children before it is attached
    * to its parent, and the clauses go onto the root in the same order as in the SQL text.
    */
   @Override
   public Requete initArbre() throws WDInvalidSQLException
   {
      Expression navig,navig1,navig10,navig11,navig2,navig3,navig4,navig7;

      Requete racineSelect = new Requete(1);

      // ========== Clause SELECT ==========
      Select selectSelect = new Select();
      selectSelect.setType( 1 );

      Rubrique rubriqueSel0 = new Rubrique();
      rubriqueSel0.setNom("IDCARTECADEAU");
      rubriqueSel0.setAlias("IDCARTECADEAU");
      rubriqueSel0.setNomFichier("CARTECADEAU");
      rubriqueSel0.setAliasFichier("CARTECADEAU");
      selectSelect.ajouterElement( rubriqueSel0 );

      Rubrique rubriqueSel1 = new Rubrique();
      rubriqueSel1.setNom("DateCreation");
      rubriqueSel1.setAlias("DateCreation");
      rubriqueSel1.setNomFichier("CARTECADEAU");
      rubriqueSel1.setAliasFichier("CARTECADEAU");
      selectSelect.ajouterElement( rubriqueSel1 );

      Rubrique rubriqueSel2 = new Rubrique();
      rubriqueSel2.setNom("GenCode");
      rubriqueSel2.setAlias("GenCode");
      rubriqueSel2.setNomFichier("CARTECADEAU");
      rubriqueSel2.setAliasFichier("CARTECADEAU");
      selectSelect.ajouterElement( rubriqueSel2 );

      Rubrique rubriqueSel3 = new Rubrique();
      rubriqueSel3.setNom("Montant");
      rubriqueSel3.setAlias("Montant");
      rubriqueSel3.setNomFichier("CARTECADEAU");
      rubriqueSel3.setAliasFichier("CARTECADEAU");
      selectSelect.ajouterElement( rubriqueSel3 );

      Rubrique rubriqueSel4 = new Rubrique();
      rubriqueSel4.setNom("ResteDispo");
      rubriqueSel4.setAlias("ResteDispo");
      rubriqueSel4.setNomFichier("CARTECADEAU");
      rubriqueSel4.setAliasFichier("CARTECADEAU");
      selectSelect.ajouterElement( rubriqueSel4 );

      Rubrique rubriqueSel5 = new Rubrique();
      rubriqueSel5.setNom("DateLimite");
      rubriqueSel5.setAlias("DateLimite");
      rubriqueSel5.setNomFichier("CARTECADEAU");
      rubriqueSel5.setAliasFichier("CARTECADEAU");
      selectSelect.ajouterElement( rubriqueSel5 );

      Rubrique rubriqueSel6 = new Rubrique();
      rubriqueSel6.setNom("CarteUtilise");
      // The field CarteUtilise is returned under the column name CarteUtilisee, while the WHERE
      // clause still refers to the field as CarteUtilise, so readers of the result must use the
      // aliased spelling.
      rubriqueSel6.setAlias("CarteUtilisee");
      rubriqueSel6.setNomFichier("CARTECADEAU");
      rubriqueSel6.setAliasFichier("CARTECADEAU");
      selectSelect.ajouterElement( rubriqueSel6 );

      Rubrique rubriqueSel7 = new Rubrique();
      rubriqueSel7.setNom("Condition");
      rubriqueSel7.setAlias("Condition");
      rubriqueSel7.setNomFichier("CARTECADEAU");
      rubriqueSel7.setAliasFichier("CARTECADEAU");
      selectSelect.ajouterElement( rubriqueSel7 );

      Rubrique rubriqueSel8 = new Rubrique();
      rubriqueSel8.setNom("Vendu");
      rubriqueSel8.setAlias("Vendu");
      rubriqueSel8.setNomFichier("CARTECADEAU");
      rubriqueSel8.setAliasFichier("CARTECADEAU");
      selectSelect.ajouterElement( rubriqueSel8 );

      Rubrique rubriqueSel9 = new Rubrique();
      rubriqueSel9.setNom("VendunonUtilise");
      rubriqueSel9.setAlias("VendunonUtilise");
      rubriqueSel9.setNomFichier("CARTECADEAU");
      rubriqueSel9.setAliasFichier("CARTECADEAU");
      selectSelect.ajouterElement( rubriqueSel9 );

      // This computed column is Montant minus ResteDispo, returned as JamaisUtilisé; for Montant
      // 50 and ResteDispo 30, a row reports 20. Its two field nodes carry the file-qualified name
      // as nom and the bare name as alias, unlike the plain columns above.
      Expression sel10 = new Expression(2,"-","CARTECADEAU.Montant -CARTECADEAU.ResteDispo");
      
      Rubrique rubriqueSel10 = new Rubrique();
      rubriqueSel10.setNom("CARTECADEAU.Montant");
      rubriqueSel10.setAlias("Montant");
      rubriqueSel10.setNomFichier("CARTECADEAU");
      rubriqueSel10.setAliasFichier("CARTECADEAU");
      sel10.ajouterElement( rubriqueSel10 );

      Rubrique rubriqueSel11 = new Rubrique();
      rubriqueSel11.setNom("CARTECADEAU.ResteDispo");
      rubriqueSel11.setAlias("ResteDispo");
      rubriqueSel11.setNomFichier("CARTECADEAU");
      rubriqueSel11.setAliasFichier("CARTECADEAU");
      sel10.ajouterElement( rubriqueSel11 );

      // The alias is set after both operands are attached and before the expression joins the
      // SELECT list, where it becomes the eleventh and last result column.
      sel10.setAlias("JamaisUtilisé");
      selectSelect.ajouterElement( sel10 );
      racineSelect.ajouterClause( selectSelect);

      // ========== Clause FROM ==========
      From fromSelect = new From();

      Fichier fichier0 = new Fichier();
      fichier0.setNom("CARTECADEAU");
      fichier0.setAlias("CARTECADEAU");
      fromSelect.ajouterElement( fichier0 );

      racineSelect.ajouterClause( fromSelect );

      // ========== Clause WHERE ==========
      Expression navig0 = new Expression(24,"AND","CARTECADEAU.CarteUtilise = 0\r\n\tAND\tCARTECADEAU.DateLimite >= {DateduJour}\r\n\tAND\tCARTECADEAU.Vendu = {RechVendu}\r\n\tAND\tCARTECADEAU.VendunonUtilise = 0\r\n\tAND\tCARTECADEAU.Montant -CARTECADEAU.ResteDispo = {ParamJamaisUtilisé}");
      navig10 = new Expression(24,"AND","CARTECADEAU.CarteUtilise = 0\r\n\tAND\tCARTECADEAU.DateLimite >= {DateduJour}\r\n\tAND\tCARTECADEAU.Vendu = {RechVendu}\r\n\tAND\tCARTECADEAU.VendunonUtilise = 0");
      navig11 = new Expression(24,"AND","CARTECADEAU.CarteUtilise = 0\r\n\tAND\tCARTECADEAU.DateLimite >= {DateduJour}\r\n\tAND\tCARTECADEAU.Vendu = {RechVendu}");
      navig3 = new Expression(24,"AND","CARTECADEAU.CarteUtilise = 0\r\n\tAND\tCARTECADEAU.DateLimite >= {DateduJour}");
      // In this comparison node the first child is the field and the second is the literal 0;
      // every comparison below uses the same field-then-value order.
      navig4 = new Expression(9,"=","CARTECADEAU.CarteUtilise = 0");      
      Rubrique navig5 = new Rubrique();
      navig5.setNom("CARTECADEAU.CarteUtilise");
      navig5.setAlias("CarteUtilise");
      navig5.setNomFichier("CARTECADEAU");
      navig5.setAliasFichier("CARTECADEAU");
      navig4.ajouterElement( navig5 );

      Literal navig6 = new Literal();
      navig6.setValeur("0");
      navig6.setTypeWL(1);
      navig4.ajouterElement( navig6 );
      navig3.ajouterElement( navig4 );
      // Keeps only rows whose DateLimite is on or after the DateduJour parameter, so a card whose
      // DateLimite equals the date passed still matches.
      navig7 = new Expression(14,">=","CARTECADEAU.DateLimite >= {DateduJour}");      
      Rubrique navig8 = new Rubrique();
      navig8.setNom("CARTECADEAU.DateLimite");
      navig8.setAlias("DateLimite");
      navig8.setNomFichier("CARTECADEAU");
      navig8.setAliasFichier("CARTECADEAU");
      navig7.ajouterElement( navig8 );

      Parametre navig9 = new Parametre();
      navig9.setNom("DateduJour");
      navig7.ajouterElement( navig9 );
      navig3.ajouterElement( navig7 );
      navig11.ajouterElement( navig3 );
      // Unlike the fixed zero tests, this match on Vendu takes its value from the RechVendu
      // parameter.
      navig = new Expression(9,"=","CARTECADEAU.Vendu = {RechVendu}");      
      Rubrique navig12 = new Rubrique();
      navig12.setNom("CARTECADEAU.Vendu");
      navig12.setAlias("Vendu");
      navig12.setNomFichier("CARTECADEAU");
      navig12.setAliasFichier("CARTECADEAU");
      navig.ajouterElement( navig12 );

      Parametre navig13 = new Parametre();
      navig13.setNom("RechVendu");
      navig.ajouterElement( navig13 );
      navig11.ajouterElement( navig );
      navig10.ajouterElement( navig11 );
      navig1 = new Expression(9,"=","CARTECADEAU.VendunonUtilise = 0");      
      Rubrique navig14 = new Rubrique();
      navig14.setNom("CARTECADEAU.VendunonUtilise");
      navig14.setAlias("VendunonUtilise");
      navig14.setNomFichier("CARTECADEAU");
      navig14.setAliasFichier("CARTECADEAU");
      navig1.ajouterElement( navig14 );

      Literal navig15 = new Literal();
      navig15.setValeur("0");
      navig15.setTypeWL(1);
      navig1.ajouterElement( navig15 );
      navig10.ajouterElement( navig1 );
      navig0.ajouterElement( navig10 );
      // Rebuilds the Montant minus ResteDispo subtraction as new nodes rather than reusing sel10,
      // then compares it to ParamJamaisUtilisé. With Montant 50 and ResteDispo 30, the row passes
      // only when the parameter is 20; when ResteDispo equals Montant, only a parameter of 0
      // matches.
      navig2 = new Expression(9,"=","CARTECADEAU.Montant -CARTECADEAU.ResteDispo = {ParamJamaisUtilisé}");      
      Expression navig16 = new Expression(2,"-","CARTECADEAU.Montant -CARTECADEAU.ResteDispo");
      
      Rubrique navig17 = new Rubrique();
      navig17.setNom("CARTECADEAU.Montant");
      navig17.setAlias("Montant");
      navig17.setNomFichier("CARTECADEAU");
      navig17.setAliasFichier("CARTECADEAU");
      navig16.ajouterElement( navig17 );

      Rubrique navig18 = new Rubrique();
      navig18.setNom("CARTECADEAU.ResteDispo");
      navig18.setAlias("ResteDispo");
      navig18.setNomFichier("CARTECADEAU");
      navig18.setAliasFichier("CARTECADEAU");
      navig16.ajouterElement( navig18 );
      navig2.ajouterElement( navig16 );

      Parametre navig19 = new Parametre();
      navig19.setNom("ParamJamaisUtilisé");
      navig2.ajouterElement( navig19 );
      navig0.ajouterElement( navig2 );

      // The WHERE clause holds one element: the outermost AND node, which carries the whole
      // condition chain.
      Where whereSelect = new Where();
      whereSelect.ajouterElement(navig0);
      racineSelect.ajouterClause(whereSelect);

      // ========== Clause ORDER BY ==========
      OrderBy orderSelect = new OrderBy();

      // This is the only sort key. The SQL text shows it as DESC, so the rows with the latest
      // DateCreation come first.
      Rubrique rubriqueOrder20 = new Rubrique();
      rubriqueOrder20.setNom("DateCreation");
      rubriqueOrder20.setAlias("DateCreation");
      rubriqueOrder20.setNomFichier("CARTECADEAU");
      rubriqueOrder20.setAliasFichier("CARTECADEAU");
      rubriqueOrder20.ajouterOption(EWDOptionRequete.TRI, "1");
      rubriqueOrder20.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
      orderSelect.ajouterElement( rubriqueOrder20 );

      racineSelect.ajouterClause( orderSelect );
      return racineSelect;
   }

   /**
    * Returns the identifier of the Android raw resource generated for this query, which matches
    * the name returned by getNomFichierWDR.
    */
   @Override
   public int getIdWDR()
   {
      return com.cynedex.cavilog.R.raw.rech_ccadispo;
   }
   @Override
   public String getNomFichierWDR()
   {
      return "rech_ccadispo";
   }
   /**
    * Returns the query name in its original capitalization, whereas getNomFichierWDR returns the
    * lowercase resource name.
    */
   @Override
   public String getNomLogique()
   {
      return "Rech_CCADispo";
   }

   /**
    * Only file 0 exists, since FROM holds the single file CARTECADEAU. Any other index yields
    * null.
    */
   @Override
   public String getNomFichier(int indice)
   {
      String nomFichier = null;
      switch(indice)
      {
         case 0:
            nomFichier = "CARTECADEAU";
         break;
      }
      return nomFichier;
   }

   /**
    * Mirrors getNomFichier: only index 0 is known, the file is aliased under its own name, and any
    * other index yields null.
    */
   @Override
   public String getAliasFichier(int indice)
   {
      String aliasFichier = null;
      switch(indice)
      {
         case 0:
            aliasFichier = "CARTECADEAU";
         break;
      }
      return aliasFichier;
   }

   /**
    * Returns SQL text equivalent to the tree built by initArbre. Here the parameters carry
    * position suffixes #0 to #2 in order of appearance, whereas the Parametre nodes in the tree
    * use bare names.
    */
   @Override
   public String getCodeSQLOriginal()
   {
      return " SELECT  CARTECADEAU.IDCARTECADEAU AS IDCARTECADEAU,\t CARTECADEAU.DateCreation AS DateCreation,\t CARTECADEAU.GenCode AS GenCode,\t CARTECADEAU.Montant AS Montant,\t CARTECADEAU.ResteDispo AS ResteDispo,\t CARTECADEAU.DateLimite AS DateLimite,\t CARTECADEAU.CarteUtilise AS CarteUtilisee,\t CARTECADEAU.Condition AS Condition,\t CARTECADEAU.Vendu AS Vendu,\t CARTECADEAU.VendunonUtilise AS VendunonUtilise,\t CARTECADEAU.Montant -CARTECADEAU.ResteDispo AS JamaisUtilisé  FROM  CARTECADEAU  WHERE   CARTECADEAU.CarteUtilise = 0 AND\tCARTECADEAU.DateLimite >= {DateduJour#0} AND\tCARTECADEAU.Vendu = {RechVendu#1} AND\tCARTECADEAU.VendunonUtilise = 0 AND\tCARTECADEAU.Montant -CARTECADEAU.ResteDispo = {ParamJamaisUtilisé#2}  ORDER BY  DateCreation DESC";
   }
}
