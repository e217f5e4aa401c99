/*
 * Shows a popup in which the cashier picks how many loyalty points to spend, then turns those
 * points into a discount line on the cash-register ticket. The caller passes the total available
 * points and a calculation case; declarerGlobale binds them to window globals and copies the total
 * into the read-side input field. Pressing the validate button checks the entry and computes the
 * discount from the current record of the "fidelite" data file, in one of two ways chosen by the
 * case. If no "PF" row exists yet, it then appends one to the ticket table of the cash window
 * reached through the GWDPCavilog singleton and recalculates the totals. It logs the operation,
 * switches the cash window's tab and closes the popup.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFPopup_NbrePoint extends WDFenetre
{

   // Attributs
   // Globales fenetre
	public WDObjet vWD_TotalPointsPossible = WDVarNonAllouee.ref;
	/**
	 * Selects the discount rule in the validate click handler: 1 uses the fidelite tier rules and
	 * 2 uses a per-point value. Any other value skips both branches, so the popup just switches
	 * the cash tab and closes.
	 */
	public WDObjet vWD_CasCalcul = WDVarNonAllouee.ref;
   // Champs fenetre visibles
   public GWDSai_PointaUtiliser mWD_Sai_PointaUtiliser;
   /**
    * Shows the total points available and is filled from TotalPointsPossible in declarerGlobale;
    * the validate handler compares the user's entry against it.
    */
   public GWDSai_NombrePointTotal mWD_Sai_NombrePointTotal;
   public GWDRadTitre1 mWD_RadTitre1;
   public GWDBT_Valider mWD_BT_Valider;
   public GWDActionBar1 mWD_ActionBar1;

   
   /**
	*   Constructeur de la classe.
	*/
	public GWDFPopup_NbrePoint()
   {
   }
  
  
   /**
    * Binds the first two call parameters to the window globals, and a missing parameter leaves its
    * global null. The last line writes into mWD_Sai_NombrePointTotal, so creerChamps must already
    * have built that field or the call would dereference null.
    */
   @Override
   public void declarerGlobale(WDObjet [] p_tabGlobalesParametres)
   {
      super.declarerGlobale(p_tabGlobalesParametres, 2, 2);
      int nbParam = p_tabGlobalesParametres != null ? p_tabGlobalesParametres.length : 0;
      if (nbParam > 0)
         vWD_TotalPointsPossible = p_tabGlobalesParametres[0];
      else
         vWD_TotalPointsPossible = null;
      // Registers the global under its name so the platform can reach it by that name, and each
      // global is registered even when it was set to null.
      super.ajouterVariableGlobale("TotalPointsPossible",
         vWD_TotalPointsPossible);
      if (1 < nbParam)
         vWD_CasCalcul = p_tabGlobalesParametres[1];
      else
         vWD_CasCalcul = null;
      super.ajouterVariableGlobale("CasCalcul",
         vWD_CasCalcul);
      // Copies the caller's total into the visible field so the user sees the limit, and the
      // validate handler can compare against the field rather than the global.
      mWD_Sai_NombrePointTotal.setValeur(vWD_TotalPointsPossible);
   }


   /**
    * Only instantiates the child controls; their settings are applied later in initialiserObjet,
    * so these objects are unconfigured until then.
    */
   @Override
   protected void creerChamps()
   {
      mWD_Sai_PointaUtiliser = new GWDSai_PointaUtiliser();
      mWD_Sai_NombrePointTotal = new GWDSai_NombrePointTotal();
      mWD_RadTitre1 = new GWDRadTitre1();
      mWD_BT_Valider = new GWDBT_Valider();
      mWD_ActionBar1 = new GWDActionBar1();
   }


   /**
    * Applies the window settings, then initialises each child before registering it by name, with
    * the action bar registered separately; terminerInitialisation runs last, after every child is
    * attached.
    */
   @Override
   public void initialiserObjet()
   {
      super.setQuid(2643141428682593053L);
      super.setChecksum("1086908662");
      super.setNom("Popup_NbrePoint");
      super.setType(1);
      super.setBulle("");
      super.setMenuContextuelSysteme();
      super.setCurseurSouris(0);
      super.setNote("","");
      super.setCouleur(0);
      super.setCouleurFond(16777215);
      super.setPositionInitiale(0,0);
      super.setTailleInitiale(360,567);
      super.setTitre("Combien de points");
      super.setTailleMin(-1,-1);
      super.setTailleMax(20000,20000);
      super.setVisibleInitial(true);
      super.setPositionFenetre(1);
      super.setPersistant(true);
      super.setGFI(true);
      super.setAnimationFenetre(0);
      super.setImageFond("",1,0,1);
      super.setCouleurTexteAutomatique(-201326592);
      super.setCouleurBarreSysteme(-16777215);
      super.setCopieEcranAutorisee(true);
      activerEcoute();
      
      // Each child must run its own initialiserObjet before ajouter, because the registration uses
      // the name and settings set there.
      mWD_Sai_PointaUtiliser.initialiserObjet();
      super.ajouter("Sai_PointaUtiliser",mWD_Sai_PointaUtiliser);
      mWD_Sai_NombrePointTotal.initialiserObjet();
      super.ajouter("Sai_NombrePointTotal",mWD_Sai_NombrePointTotal);
      mWD_RadTitre1.initialiserObjet();
      super.ajouter("RadTitre1",mWD_RadTitre1);
      mWD_BT_Valider.initialiserObjet();
      super.ajouter("BT_Valider",mWD_BT_Valider);
      mWD_ActionBar1.initialiserObjet();
      super.ajouterActionBar(mWD_ActionBar1);
      super.terminerInitialisation();
   }


   @Override
   public void activerEcoute()
   {
   }


   /**
    * Both the project and the element set are the same GWDPCavilog singleton, the same object the
    * validate handler uses to reach the cash window.
    */
   @Override
   public WDProjet getProjet()
   {
      return GWDPCavilog.getInstance();
   }


   @Override
   public IWDEnsembleElement getEnsemble()
   {
      return GWDPCavilog.getInstance();
   }


   @Override
   public boolean isGabaritSombre()
   {
      return false;
   }

   @Override
   public boolean isAvecBarreDeTitre()
   {
      return true;
   }

   @Override
   public String getNomGabarit()
   {
      return "210 MATERIAL DESIGN BLUE#WM";
   }

   @Override
   public boolean isAvecAscenseurAuto()
   {
      return true;
   }

   @Override
   public boolean isIgnoreModeNuit()
   {
      return false;
   }

   @Override
   public boolean isMasquageAutomatiqueActionBar()
   {
      return false;
   }

   @Override
   public int getModeBarreSysteme()
   {
      return 1;
   }

   @Override
   public boolean isMaximisee()
   {
      return true;
   }

   @Override
   public int getModeActionBar()
   {
      return 1;
   }


   @Override
   public int getModeContexteHF()
   {
      return 1;
   }


   @Override
   public boolean isUniteAffichageLogique()
   {
      return false;
   }

   
   
   /**
    * Input field where the user types the number of points to spend; the validate handler reads it
    * and resets it to 0 when the entry exceeds the total.
    */
   class GWDSai_PointaUtiliser extends WDChampSaisieSimple
   {
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFPopup_NbrePoint.this.getWDFenetreThis());
         super.setRectLibelle(0,0,257,24);
         super.setRectCompPrincipal(0,24,257,43);
         super.setQuid(2643141579007072542L);
         super.setChecksum("1081550190");
         super.setNom("Sai_PointaUtiliser");
         super.setType(20005);
         super.setBulle("");
         super.setLibelle("Nombre de point à utiliser");
         super.setMenuContextuelSysteme();
         super.setNote("","");
         super.setCurseurSouris(0);
         super.setTaille(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(52,106);
         super.setTailleInitiale(257,69);
         super.setValeurInitiale("");
         super.setPlan(0);
         super.setCadrageHorizontal(1);
         super.setMotDePasse(false);
         super.setTypeSaisie(4);
         super.setMasqueSaisie(new WDChaineU("9999999999999"));
         super.setTailleMin(0,0);
         super.setTailleMax(134217727,134217727);
         super.setVisibleInitial(true);
         super.setAltitude(1);
         super.setAncrageInitial(4,1000,1000,500,1000,0);
         super.setEllipse(0);
         super.setIndication("");
         // Tab order puts the total field first (1), this entry second (2) and the validate button
         // third (3).
         super.setNumTab(2);
         super.setModeAscenseur(2,2);
         super.setEffacementAutomatique(true);
         super.setFinSaisieAutomatique(false);
         super.setLettreAppel(65535);
         super.setSelectionEnAffichage(true);
         super.setPersistant(false);
         super.setClavierEnSaisie(true);
         super.setMasqueAffichage(new WDChaineU(""));
         super.setParamBtnActionClavier(9,"");
         super.setRetraitGauche(2);
         super.setMiseABlancSiZero(false);
         super.setVerifieOrthographe(false);
         super.setTauxParallaxe(0,0);
         super.setBoutonSuppression(0);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(2236962,creerPolice_GEN("Roboto Condensed",-9,0),0,0,2236962);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,1,1),0,0,0,0);
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
         super.setStyleSaisie(2236962,creerPolice_GEN("Droid Sans",-9,0));
         super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8,0),0);
         super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4,4,1,1),16777215,-16777215,"",1);
         super.setParamSaisieObligatoire(false,false);
         super.setParamErreurSaisieInvalide("",true,false,false);
         super.setParamErreurSaisieObligatoire("",true,false,false);
         super.setParamIndicationSaisieObligatoire(true,false,false);
         super.setStyleChampErreurSaisieInvalide(null,null,255,255);
         super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8,0));
         super.setStylePictoErreurSaisieInvalide(21,141);
         super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
         super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8,0));
         super.setStylePictoErreurSaisieObligatoire(21,141);
         super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
         super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8,0));
         super.setStylePictoIndicationSaisieObligatoire(21,141);
         super.setParamAnimationChamp(42,1,200);
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }
   
   
   
   /**
    * Input field holding the available total, filled by declarerGlobale rather than by the user,
    * and used as the upper bound for the entry field.
    */
   class GWDSai_NombrePointTotal extends WDChampSaisieSimple
   {
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFPopup_NbrePoint.this.getWDFenetreThis());
         super.setRectLibelle(0,0,257,24);
         super.setRectCompPrincipal(0,24,257,43);
         super.setQuid(2643141579007203614L);
         super.setChecksum("1081681262");
         super.setNom("Sai_NombrePointTotal");
         super.setType(20005);
         super.setBulle("");
         super.setLibelle("Nombre de Points total disponible");
         super.setMenuContextuelSysteme();
         super.setNote("","");
         super.setCurseurSouris(0);
         super.setTaille(0);
         super.setNavigable(true);
         super.setEtatInitial(1);
         super.setPositionInitiale(52,37);
         super.setTailleInitiale(257,69);
         super.setValeurInitiale("");
         super.setPlan(0);
         super.setCadrageHorizontal(1);
         super.setMotDePasse(false);
         super.setTypeSaisie(4);
         super.setMasqueSaisie(new WDChaineU("9999999999999"));
         super.setTailleMin(0,0);
         super.setTailleMax(134217727,134217727);
         super.setVisibleInitial(true);
         super.setAltitude(2);
         super.setAncrageInitial(4,1000,1000,500,1000,0);
         super.setEllipse(0);
         super.setIndication("");
         super.setNumTab(1);
         super.setModeAscenseur(2,2);
         super.setEffacementAutomatique(true);
         super.setFinSaisieAutomatique(false);
         super.setLettreAppel(65535);
         super.setSelectionEnAffichage(false);
         super.setPersistant(false);
         super.setClavierEnSaisie(true);
         super.setMasqueAffichage(new WDChaineU(""));
         super.setParamBtnActionClavier(0,"");
         super.setRetraitGauche(2);
         super.setMiseABlancSiZero(false);
         super.setVerifieOrthographe(false);
         super.setTauxParallaxe(0,0);
         super.setBoutonSuppression(0);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(2236962,creerPolice_GEN("Roboto Condensed",-9,0),0,0,2236962);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,1,1),0,0,0,0);
         super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
         super.setStyleSaisie(2236962,creerPolice_GEN("Droid Sans",-9,0));
         super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8,0),0);
         super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4,4,1,1),16777215,-16777215,"",1);
         super.setParamSaisieObligatoire(false,false);
         super.setParamErreurSaisieInvalide("",true,false,false);
         super.setParamErreurSaisieObligatoire("",true,false,false);
         super.setParamIndicationSaisieObligatoire(true,false,false);
         super.setStyleChampErreurSaisieInvalide(null,null,255,255);
         super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8,0));
         super.setStylePictoErreurSaisieInvalide(21,141);
         super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
         super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8,0));
         super.setStylePictoErreurSaisieObligatoire(21,141);
         super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
         super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8,0));
         super.setStylePictoIndicationSaisieObligatoire(21,141);
         super.setParamAnimationChamp(42,1,200);
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }
   
   /**
    * Static title label at the top of the popup; it has no event handling.
    */
   class GWDRadTitre1 extends WDLibelle
   {
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFPopup_NbrePoint.this.getWDFenetreThis());
         super.setQuid(2643141579007334686L);
         super.setChecksum("1081766329");
         super.setNom("RadTitre1");
         super.setType(3);
         super.setBulle("");
         super.setTypeSaisie(0);
         super.setMasqueSaisie(new WDChaineU("0"));
         super.setLibelle("Combien de points à utiliser ?");
         super.setNote("","");
         super.setCurseurSouris(0);
         super.setEtatInitial(0);
         super.setPositionInitiale(2,2);
         super.setTailleInitiale(356,24);
         super.setPlan(0);
         super.setCadrageHorizontal(1);
         super.setCadrageVertical(1);
         super.setTailleMin(0,0);
         super.setTailleMax(134217727,134217727);
         super.setVisibleInitial(true);
         super.setAltitude(3);
         super.setAncrageInitial(8,1000,1000,500,1000,0);
         super.setEllipse(0);
         super.setTauxParallaxe(0,0);
         super.setPresenceLibelle(true);
         super.setStyleLibelle(16777215,3808685,creerPolice_GEN("Droid Sans",-9,0),3,0,2236962,0);
         super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2,2,1,1),0,0,0,0);
         super.setParamAnimationChamp(42,1,200);
         super.setMiseABlancSiZero(true);
         activerEcoute();
         super.terminerInitialisation();
      }
      public void activerEcoute()
      {
      }
   }
   
   
   
   
   /**
    * Validate button; its click handler holds all of the popup's business logic and ends by
    * closing the window.
    */
   class GWDBT_Valider extends WDBouton
   {
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFPopup_NbrePoint.this.getWDFenetreThis());
         super.setQuid(2643141694971675929L);
         super.setChecksum("1081991063");
         super.setNom("BT_Valider");
         super.setType(4);
         super.setBulle("");
         super.setLibelle("Valider");
         super.setMenuContextuelSysteme();
         super.setNote("","");
         super.setCurseurSouris(0);
         super.setNavigable(true);
         super.setEtatInitial(0);
         super.setPositionInitiale(53,210);
         super.setTailleInitiale(255,48);
         super.setPlan(0);
         super.setImageEtat(5);
         super.setImageFondEtat(5);
         super.setTailleMin(0,0);
         super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
         super.setVisibleInitial(true);
         super.setAltitude(4);
         super.setAncrageInitial(8,1000,1000,1000,1000,0);
         super.setNumTab(3);
         super.setLettreAppel(65535);
         super.setTypeBouton(0);
         super.setTypeActionPredefinie(0);
         super.setBoutonOnOff(false);
         super.setTauxParallaxe(0,0);
         super.setLibelleVAlign(1);
         super.setLibelleHAlign(5);
         super.setPresenceLibelle(true);
         super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\VALIDERGRIS32.png?E5",0,2,5,null,null,null);
         super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11,0),0,2236962);
         super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11,0),0,2236962);
         super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11,0),0,2236962);
         super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
         super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
         super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
         super.setImageFond9Images(new int [] {1,2,1,2,2,2,1,2,1},10,10,10,10);
         super.setImageFond("",1,0,1,1);
         super.setParamAnimationChamp(42,1,200);
         activerEcoute();
         super.terminerInitialisation();
      }
      /**
       * Checks run in order: an entry above the total is rejected and reset, then an empty or zero
       * entry is rejected, and both return with the popup still open. Only after both pass is the
       * discount computed for the selected case.
       */
      public void clicSurBoutonGauche()
      {
      	// Runs the base click behaviour before the custom logic.
      	super.clicSurBoutonGauche();
      	
      	// Points actually consumed, which case 1 can lower to a whole number of tiers.
      	WDObjet vWD_utilisation = new WDEntier4();
      	// Discount amount in a currency type, later compared with the ticket total and written
      	// into the new ticket row.
      	WDObjet vWD_montantReduction = new WDMonetaire();
      	// Row index returned by the table search, where -1 means no "PF" row exists.
      	WDObjet vWD_idLigne = new WDEntier4();
      	
      	
         // Compares the two fields' values; for example, 80 typed against a total of 57 shows the
         // message, clears the entry to 0 and keeps the popup open.
         if(mWD_Sai_PointaUtiliser.opSup(mWD_Sai_NombrePointTotal) == true)
         {
         	WDAPIDialogue.info("Vous ne pouvez pas utiliser plus de points que le total disponible.");
         	mWD_Sai_PointaUtiliser.setValeur(0);
         	return;
         }
      	
         // Catches a zero entry, including one just reset by the previous check, so no zero-point
         // discount is computed.
         if(mWD_Sai_PointaUtiliser.opEgal(0, 0) == true)
         {
         	WDAPIDialogue.info("Vous n'avez pas saisi le nombre de points souhaité.");
            return;
         }

         // Starts at 0 so the value is defined even when neither case branch assigns it.
         vWD_utilisation.setValeur(0);
         if (vWD_CasCalcul.opEgal(1, 0)) // Cumulativité totale, toutes les valeurs sont en € ---> montantachat
         {
            // On verifie si le client ne doit pas obéir a une autre règles qui est de retrancher
            // des nombre de points par palier.
            // Cas : Utilisation de tous ses points alors qu'il n'en a gagné que 57
            // --> la politique est de ne retrancher par palier. c'est à dire sur le cas présent,
            // on ne pourrait retirer que 50 points en action de réduction.
            if (WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("cumulfidelite").opEgal(1, 0))
            {
            	// Worked example with montantachat 5, nbrepointminimum 50 and 57 points typed:
            	// 57/50 = 1.14, integer part 1, so the discount is 5 × 1 rounded to 2 decimals =
            	// 5.00 and the points used become 1 × 50 = 50.
            	vWD_utilisation.setValeur(mWD_Sai_PointaUtiliser);
            	// The integer part of points divided by the tier size gives the number of whole
            	// tiers; multiplying by montantachat gives the amount, rounded to 2 decimals.
            	vWD_montantReduction.setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("montantachat").opMult(WDAPIMath.partieEntiere(vWD_utilisation.opDiv(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("nbrepointminimum")))), 2));
            	// Rewrites the points to the whole-tier multiple, so the leftover 7 points in the
            	// example are not consumed.
            	vWD_utilisation.setValeur(WDAPIMath.partieEntiere(vWD_utilisation.opDiv(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("nbrepointminimum"))).opMult(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("nbrepointminimum")));
            	
            }
            else
            {
               // Un seul palier : montant et points du palier minimum.
            	vWD_montantReduction.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("montantachat"));
            	// Here the typed entry is ignored: the points used are always nbrepointminimum and
            	// the discount is montantachat, whatever number the user entered.
            	vWD_utilisation.setValeur(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("nbrepointminimum"));
            }
            
            // On vérifie que le montant est identique au montant de la fiche
            // ou est plus petit. Not en aucun cas supérieur
            if (vWD_montantReduction.opSup(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TOTALTTC) == true)
            {
            	// Returns without adding a line and leaves the popup open, so the user can lower
            	// the entry or the cashier can add items.
            	WDAPIDialogue.info("Le montant de la réduction est supérieur au montant total du Ticket.\r\n\r\nVotre client doit acheter d\'autres articles pour pouvoir bénéficier de son programme fidélité.");
               return;
            }
            
            
            // Réduction nulle : on ferme la fenêtre
            if (vWD_montantReduction.opEgal(0, 0))
            {
            	// The window close is requested here, but the method does not return, so the
            	// statements below still run.
            	WDAPIFenetre.ferme();
            }
            
            // Looks for "PF" in the reference column; -1 means the ticket has no loyalty line yet.
            // When one already exists, nothing is added, the totals are not recalculated and
            // nothing is logged.
            vWD_idLigne.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF, "PF"));
            if (vWD_idLigne.opEgal(-1, 0))
            {
            	// Appends one row in column order; the discount amount goes in two positions and
            	// the points used go in the last one. The label and the rate come from the current
            	// fidelite record.
            	WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, new Object[] { "PF", WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("libellereduction"), "PF", "", new WDEntier4(-1), vWD_montantReduction, WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("taux"), new WDEntier4(0), vWD_montantReduction, new WDEntier4(0), vWD_utilisation });
            	// tableOccurrence gives the row count, so this selects the row just appended; the
            	// column references on the next line then act on that selected row.
            	WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, new int[] { WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket).getInt() });
            	// Row total is round(round(PUTTC × (1 − Remise/100), 2) × val(Quantite), 2); for
            	// example 10 × (1 − 20/100) = 8.00, then 8.00 × 3 = 24.00. Quantite is converted
            	// from text with val before the multiplication.
            	GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_PUTTC.opMult(new WDEntier4(1).opMoins(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Remise.opDiv(100))), 2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite)), 2));
            	
            	// Gestion de la caisse
            	GWDPCavilog.getInstance().getFen_Caisse().fWD_calculTotaux();
            	

            	// Et maintenant on enregistre l'action dans le journal des opérations
            	if (GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0))
            	{
            	   // A nonzero ticket id means a ticket exists, so the log uses numeropiece from
            	   // the current ticket record.
            	   GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(5), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWD_montantReduction, new WDChaineA(""), new WDChaineA(""));
            	}
            	else
            	{
            	   // With no ticket id yet, a placeholder piece label is logged instead of a
            	   // number.
            	   GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(5), new WDChaineA("<en cours de création>"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWD_montantReduction, new WDChaineA(""), new WDChaineA(""));
            	}
            	
            	
            }
         }
         else if (vWD_CasCalcul.opEgal(2, 0))// le paiement se fait exclusivement en point fidélité
         {
            // On ne fait pas vérifier palier cumul point pour ce cas
            vWD_utilisation.setValeur(mWD_Sai_PointaUtiliser);
            // Discount = points × valeurdupoint, for example 120 × 0.05 = 6.00; unlike case 1,
            // there is no tier rounding and no rounding to 2 decimals here.
            vWD_montantReduction.setValeur(vWD_utilisation.opMult(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("valeurdupoint")));
            
            // On vérifie que le montant est identique au montant de la fiche
            // ou est plus petit. Not en aucun cas supérieur
            if (vWD_montantReduction.opSup(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TOTALTTC) == true)
            {
               // Same guard as case 1: the popup stays open and no row is added.
               WDAPIDialogue.info("Le montant de la réduction est supérieur au montant total du Ticket.\r\n\r\nVotre client doit acheter d\'autres articles pour pouvoir bénéficier de son programme fidélité.");
               return;
            }
            
            // Réduction nulle : on ferme la fenêtre
            if (vWD_montantReduction.opEgal(0, 0))
            {
            	WDAPIFenetre.ferme();
            }
            
            // Same "PF" lookup as case 1, so a second validation on the same ticket adds no second
            // loyalty line.
            vWD_idLigne.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF, "PF"));
            if (vWD_idLigne.opEgal(-1, 0))
            {
            	// Same row layout as case 1, with every typed point counted as used.
            	WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, new Object[]{"PF", WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("libellereduction"), "PF", "", new WDEntier4(-1), vWD_montantReduction, WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("taux"), new WDEntier4(0), vWD_montantReduction, new WDEntier4(0), vWD_utilisation });
            	WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, new int[] { WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket).getInt() });
            	// Same row-total formula as case 1, applied to the selected new row.
            	GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_PUTTC.opMult(new WDEntier4(1).opMoins(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Remise.opDiv(100))), 2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite)), 2));
            	
            	// Gestion de la caisse
            	GWDPCavilog.getInstance().getFen_Caisse().fWD_calculTotaux();
            	
            	
            	// Et maintenant on enregistre l'action dans le journal des opérations
            	if (GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0))
            	{
            	   // Logs the discount with the piece number when a ticket id is set; the else
            	   // branch logs a placeholder label instead.
            	   GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(5), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWD_montantReduction, new WDChaineA(""), new WDChaineA(""));
            	}
            	else
            	{
            	   GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(5), new WDChaineA("<en cours de création>"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWD_montantReduction, new WDChaineA(""), new WDChaineA(""));
            	}
            	
            	
            }
         }
         

         // Reached on every path that has not returned earlier, including when a "PF" row already
         // existed or the case was neither 1 nor 2; sets the cash window's tab control to 1 before
         // the popup closes.
         GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.setValeur(1);
         WDAPIFenetre.ferme();
      }
      /**
       * Unlike the other controls, whose activerEcoute is empty, this one registers the click
       * listener, and without it clicSurBoutonGauche would never be called.
       */
      public void activerEcoute()
      {
         super.activerEcouteurClic();
      }
   }
   
   
   /**
    * Top action bar with the left button enabled and the right one disabled; it has no custom
    * event code.
    */
   class GWDActionBar1 extends WDActionBar
   {
      public void initialiserObjet()
      {
         super.initialiserObjet();
         super.setFenetre(GWDFPopup_NbrePoint.this.getWDFenetreThis());
         super.setNom("ActionBar1");
         super.setNote("","");
         super.setParamBoutonGauche(true,1,"","");
         super.setParamBoutonDroit(false,0,"","");
         super.setStyleActionBar(16777215,3808685,true);
         super.setImageFond("");
         super.setStyleBarreNavigation(-16777215,8421504);
         super.terminerInitialisation();
      }
   }
  

   /**
    *   Classe permettant d'afficher une fenêtre en mode activité.
    */
   public static class WDActiviteFenetre extends WDActivite
   {
      /**
       * Hands the activity the window instance held by the project singleton, so the activity and
       * the cash logic share one popup object.
       */
      @Override
      protected WDFenetre getFenetre()
      {
         return GWDPCavilog.getInstance().mWD_Popup_NbrePoint;
      }
   }
}
