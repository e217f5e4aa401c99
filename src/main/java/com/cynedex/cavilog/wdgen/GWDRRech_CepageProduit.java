/*
 * Describes the stored query Rech_CepageProduit as a tree: it lists the PRODUIT_CEPAGE rows for
 * one Reference, joined to CEPAGE on IDCEPAGE to add the CEPAGE name. initArbre builds SELECT,
 * FROM and WHERE clauses but no ORDER BY, so no row order is requested. The index-based file
 * lookups follow the order of the FROM list, and the tree mirrors the text from
 * getCodeSQLOriginal.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Classe qui représente la requête WDR "Rech_CepageProduit".
 */
public class GWDRRech_CepageProduit extends WDDescRequeteWDR
{
   /**
    * The join is written inside WHERE as an equality between the two IDCEPAGE fields, rather than
    * as a separate join clause, and it is ANDed with the Reference filter.
    */
   @Override
   public Requete initArbre() throws WDInvalidSQLException
   {
      Expression navig1,navig2;

      Requete racineSelect = new Requete(1);

      // ========== Clause SELECT ==========
      Select selectSelect = new Select();
      selectSelect.setType( 1 );

      Rubrique rubriqueSel0 = new Rubrique();
      rubriqueSel0.setNom("IDPRODUIT_CEPAGE");
      rubriqueSel0.setAlias("IDPRODUIT_CEPAGE");
      rubriqueSel0.setNomFichier("PRODUIT_CEPAGE");
      rubriqueSel0.setAliasFichier("PRODUIT_CEPAGE");
      selectSelect.ajouterElement( rubriqueSel0 );

      Rubrique rubriqueSel1 = new Rubrique();
      rubriqueSel1.setNom("Reference");
      rubriqueSel1.setAlias("Reference");
      rubriqueSel1.setNomFichier("PRODUIT_CEPAGE");
      rubriqueSel1.setAliasFichier("PRODUIT_CEPAGE");
      selectSelect.ajouterElement( rubriqueSel1 );

      Rubrique rubriqueSel2 = new Rubrique();
      rubriqueSel2.setNom("IDCEPAGE");
      rubriqueSel2.setAlias("IDCEPAGE");
      rubriqueSel2.setNomFichier("PRODUIT_CEPAGE");
      rubriqueSel2.setAliasFichier("PRODUIT_CEPAGE");
      selectSelect.ajouterElement( rubriqueSel2 );

      Rubrique rubriqueSel3 = new Rubrique();
      rubriqueSel3.setNom("POURCENTAGE");
      rubriqueSel3.setAlias("POURCENTAGE");
      rubriqueSel3.setNomFichier("PRODUIT_CEPAGE");
      rubriqueSel3.setAliasFichier("PRODUIT_CEPAGE");
      selectSelect.ajouterElement( rubriqueSel3 );

      // This is the only column taken from CEPAGE; all the others come from PRODUIT_CEPAGE.
      Rubrique rubriqueSel4 = new Rubrique();
      rubriqueSel4.setNom("CEPAGE");
      rubriqueSel4.setAlias("CEPAGE");
      rubriqueSel4.setNomFichier("CEPAGE");
      rubriqueSel4.setAliasFichier("CEPAGE");
      selectSelect.ajouterElement( rubriqueSel4 );

      racineSelect.ajouterClause( selectSelect);

      // ========== Clause FROM ==========
      From fromSelect = new From();

      // The file order here matches the indexes in getNomFichier and getAliasFichier, with
      // CEPAGE as 0 and PRODUIT_CEPAGE as 1. Keep them in step.
      Fichier fichier0 = new Fichier();
      fichier0.setNom("CEPAGE");
      fichier0.setAlias("CEPAGE");
      fromSelect.ajouterElement( fichier0 );

      Fichier fichier1 = new Fichier();
      fichier1.setNom("PRODUIT_CEPAGE");
      fichier1.setAlias("PRODUIT_CEPAGE");
      fromSelect.ajouterElement( fichier1 );

      racineSelect.ajouterClause( fromSelect );

      // ========== Clause WHERE ==========
      Expression navig0 = new Expression(24,"AND","CEPAGE.IDCEPAGE = PRODUIT_CEPAGE.IDCEPAGE\r\n\tAND\r\n\t(\r\n\t\tPRODUIT_CEPAGE.Reference = {ParamReference}\r\n\t)");
      // Both children carry the alias IDCEPAGE and are told apart by their file name and file
      // alias. As an equality in WHERE, it drops any PRODUIT_CEPAGE row that has no matching
      // CEPAGE row.
      navig1 = new Expression(9,"=","CEPAGE.IDCEPAGE = PRODUIT_CEPAGE.IDCEPAGE");      
      Rubrique navig8 = new Rubrique();
      navig8.setNom("CEPAGE.IDCEPAGE");
      navig8.setAlias("IDCEPAGE");
      navig8.setNomFichier("CEPAGE");
      navig8.setAliasFichier("CEPAGE");
      navig1.ajouterElement( navig8 );

      Rubrique navig9 = new Rubrique();
      navig9.setNom("PRODUIT_CEPAGE.IDCEPAGE");
      navig9.setAlias("IDCEPAGE");
      navig9.setNomFichier("PRODUIT_CEPAGE");
      navig9.setAliasFichier("PRODUIT_CEPAGE");
      navig1.ajouterElement( navig9 );
      navig0.ajouterElement( navig1 );
      // Restricts rows to the Reference given in ParamReference; for example, a Reference with
      // three PRODUIT_CEPAGE rows that all match a CEPAGE yields three result rows.
      navig2 = new Expression(9,"=","PRODUIT_CEPAGE.Reference = {ParamReference}");      
      Rubrique navig10 = new Rubrique();
      navig10.setNom("PRODUIT_CEPAGE.Reference");
      navig10.setAlias("Reference");
      navig10.setNomFichier("PRODUIT_CEPAGE");
      navig10.setAliasFichier("PRODUIT_CEPAGE");
      navig2.ajouterElement( navig10 );

      Parametre navig11 = new Parametre();
      navig11.setNom("ParamReference");
      navig2.ajouterElement( navig11 );
      navig0.ajouterElement( navig2 );

      Where whereSelect = new Where();
      whereSelect.ajouterElement(navig0);
      racineSelect.ajouterClause(whereSelect);
      return racineSelect;
   }

   /**
    * Returns the identifier of the Android raw resource for this query, named like the result of
    * getNomFichierWDR.
    */
   @Override
   public int getIdWDR()
   {
      return com.cynedex.cavilog.R.raw.rech_cepageproduit;
   }
   @Override
   public String getNomFichierWDR()
   {
      return "rech_cepageproduit";
   }
   /**
    * Returns the query name in its original capitalization.
    */
   @Override
   public String getNomLogique()
   {
      return "Rech_CepageProduit";
   }

   /**
    * Indexes other than 0 and 1 yield null.
    */
   @Override
   public String getNomFichier(int indice)
   {
      String nomFichier = null;
      switch(indice)
      {
         case 0:
            nomFichier = "CEPAGE";
         break;
         case 1:
            nomFichier = "PRODUIT_CEPAGE";
         break;
      }
      return nomFichier;
   }

   /**
    * Follows the same index order as getNomFichier, with each file aliased under its own name; any
    * other index yields null.
    */
   @Override
   public String getAliasFichier(int indice)
   {
      String aliasFichier = null;
      switch(indice)
      {
         case 0:
            aliasFichier = "CEPAGE";
         break;
         case 1:
            aliasFichier = "PRODUIT_CEPAGE";
         break;
      }
      return aliasFichier;
   }

   /**
    * Returns SQL text equivalent to the tree. Its single parameter carries the suffix #0, while
    * the tree's Parametre node uses the bare name ParamReference.
    */
   @Override
   public String getCodeSQLOriginal()
   {
      return " SELECT  PRODUIT_CEPAGE.IDPRODUIT_CEPAGE AS IDPRODUIT_CEPAGE,\t PRODUIT_CEPAGE.Reference AS Reference,\t PRODUIT_CEPAGE.IDCEPAGE AS IDCEPAGE,\t PRODUIT_CEPAGE.POURCENTAGE AS POURCENTAGE,\t CEPAGE.CEPAGE AS CEPAGE  FROM  CEPAGE,\t PRODUIT_CEPAGE  WHERE   CEPAGE.IDCEPAGE = PRODUIT_CEPAGE.IDCEPAGE  AND  ( PRODUIT_CEPAGE.Reference = {ParamReference#0} )";
   }
}
