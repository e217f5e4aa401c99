/*
 * Runs a stock-count screen. The user types a barcode or scans one with the camera, and the
 * matching product's pmp, qstock and stockmini are shown with a counted quantity of 1. The plus
 * and minus buttons, or typing, set the counted quantity, and validation records the gap between
 * stock and count as a stock movement. Leaving the barcode field runs a processing of
 * BT_ChercheCB, which loads the produit record and sets the window flag vWD_CasReception.
 * BT_Valider acts only when that flag is true, and it writes to mvtstock and produit inside one HF
 * transaction. fWD_nonTrouve clears the flag and the display after a failed lookup or a saved
 * count.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class whose inner classes each configure one control and handle its events. They reach
 * sibling controls directly through the enclosing instance's mWD_ fields, so those fields must be
 * filled by creerChamps before any handler runs. Every layout-aware control picks its geometry
 * from getIndexAgencement, which returns 0 or 1 according to the two layouts declared in
 * initialiserObjet.
 */
public class GWDFFen_Inventaire extends WDFenetre {
  /**
   * Window-wide flag. BT_ChercheCB sets it to true when it finds a product, and fWD_nonTrouve sets
   * it back to false. BT_Valider reads it to decide whether a product is loaded. Until
   * declarerGlobale replaces it with a boolean that starts at false, it holds the unallocated
   * reference.
   */
  public WDObjet vWD_CasReception = WDVarNonAllouee.ref;

  /**
   * Action bar of the window. It is bound to this window, its left button is configured with
   * parameters (true,1) and its right button with (false,0), and its colours and navigation bar
   * style are applied before terminerInitialisation closes the setup.
   */
  class GWDActionBar extends WDActionBar {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setNom("ActionBar");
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
   * Main menu with a single Produit option. The constructor creates the option object, but the
   * option is configured and registered only when initialiserSousObjets runs at the end of
   * initialiserObjet.
   */
  class GWDM_Menu extends WDMenuPrincipal {

    /**
     * Menu option that opens a product search window. Its constructor forwards
     * pbAfficheDansActionBar and a fixed true to the base option, and initialiserObjet also sets
     * it to show in the action bar.
     */
    class GWDMProduit extends WDOptionMenu {

      public GWDMProduit(boolean pbAfficheDansActionBar) {
        super(pbAfficheDansActionBar,true);
      }

      /**
       * Links the option to this window and to the enclosing GWDM_Menu as its container, sets its
       * label, number and predefined icon, and ends with activerEcoute so that selection events
       * reach selectionOptionMenu.
       */
      @Override
      public void initialiserObjet() {
        // Initialisation Attributs 'Structure Option Menu'
        super.initialiserObjet();
        super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
        super.setConteneurMenu(GWDM_Menu.this);
        super.setQuid(2879911613583782650L);
        super.setNom("Produit");
        super.setType(40001);
        super.setLibelle("Produit");
        super.setEtat(0);
        super.setImage("");
        super.setVisible(true);
        super.setCochee(false);
        super.setNumero(1);
        super.setAffichageDansActionBar(true);
        super.setIconePredefinie(10);
        activerEcoute();
      }

      /**
       * Chooses the search window from the current layout. Layout 1, the 593x811 one declared in
       * the window's initialiserObjet, opens Fen_ChercheProduit, and any other layout opens
       * Fen_ChercheProduitGF. In both cases focus is then put back on the barcode field.
       */
      @Override
      public void selectionOptionMenu() {
        super.selectionOptionMenu();
        // Ouvre la fenêtre de sélection de produits adaptée à l'agencement en cours
        if(WDAPIFenetre.fenAgencementEnCours().opEgal( 1, 0 ) ){
             WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduit);
         } else {
             WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduitGF);
         }
         WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
      }

      /**
       * Hooks selection events to selectionOptionMenu. GWDM_Menu does not call this directly;
       * initialiserObjet calls it as its last step.
       */
      public void activerEcoute() {
        activerEcouteurSelectionMenu();
      }
    }

    public GWDMProduit mWD_Produit;

    /**
     * Only instantiates the option, with action-bar display enabled. Its settings wait for
     * initialiserSousObjets, which runs from this menu's initialiserObjet.
     */
    public GWDM_Menu() {
      super();
      mWD_Produit = new GWDMProduit(true);
    }

    /**
     * Configures the option before adding it, so the menu receives an option that already knows
     * its window and its container.
     */
    @Override
    public void initialiserSousObjets() {
      mWD_Produit.initialiserObjet();
      super.ajouterMenu(mWD_Produit);
    }

    /**
     * Applies the menu's own identity and styles first, including the same font for the rest and
     * hover states. It then calls the window's activerEcoute, which is empty in this class, and
     * initialises and adds the Produit option as the last step.
     */
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setQuid(3024189436375393722L);
      super.setNom("_Menu");
      super.setType(40001);
      super.setStyleOptionRepos(-150994944, -16777215,
          GWDFFen_Inventaire.this.creerPolice_GEN("Tahoma", -11.0, 0));
      super.setStyleOptionSurvol(-150994944, -16777215,
          GWDFFen_Inventaire.this.creerPolice_GEN("Tahoma", -11.0, 0));
      GWDFFen_Inventaire.this.activerEcoute();
      initialiserSousObjets();
    }
  }

  /**
   * Camera button. It reads a barcode with the device camera and passes the raw value to the
   * barcode field instead of searching itself.
   */
  class GWDBT_Capture extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setQuid(2876556636202295902L);
      super.setChecksum("1158479491");
      super.setNom("BT_Capture");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      // Applies the geometry and label fonts of the current layout before the remaining setters
      // run. Each layout-aware control in this window makes the same call at the same point of its
      // setup.
      appliquerAgencement(GWDFFen_Inventaire.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(4,1000,1000,1000,1000,0);
      super.setNumTab(-1);
      super.setLettreAppel(0xFFFF);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\codebarre48.png?E5",0,2,5,null,null,null);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Places the button at the top right of the barcode row: (287,4) in layout 0 and (520,4) in
     * layout 1, with the same 70x45 size. Any other index matches no case and keeps only what the
     * base call applies.
     */
    @Override
    public void appliquerAgencement(int piNumeroAgt) {
      super.appliquerAgencement(piNumeroAgt);
      switch (piNumeroAgt) {
        case 0 :
          setPositionInitiale(287,4);
          setTailleInitiale(70,45);
          super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
          super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
          super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
          break;
        case 1 :
          setPositionInitiale(520,4);
          setTailleInitiale(70,45);
          super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
          super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
          super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
          break;
      }
    }

    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      WDObjet  pWD_Code = WDVarNonAllouee.ref;
       // Holds the raw decoded text. The WDCodeBarres instance wraps whatever cbCapture returns,
       // and PROP_VALEURBRUTE is read from that object.
       WDObjet  pWD_Res = new WDChaineA();
       WDObjet  pWD_oCB = new WDInstance(new WDCodeBarres());
       // Capture du code-barres par l'appareil photo
       pWD_oCB.setValeur(WDAPICodeBarres.cbCapture());
       // Valeur brute lue
       pWD_Res.setValeur(pWD_oCB.getProp(EWDPropriete.PROP_VALEURBRUTE));
       // The value is used only when no error flag is raised and the raw text is not empty.
       // Otherwise the barcode field keeps its previous content and nothing else happens.
       if (WDObjet.ErreurDetectee.opEgal(false,0) && pWD_Res.opDiff("")) {
         // Place le code lu dans le champ de recherche
         mWD_SAI_ChampCB.setValeur(pWD_Res);
         // Runs processing 16 of the barcode field after its value is set, so the captured code
         // goes through the field's own handling rather than a separate search written here.
         WDAPIVM.executeTraitement(mWD_SAI_ChampCB, 16);
       }
    }
    /**
     * Only click events are listened to, which routes taps to clicSurBoutonGauche.
     */
    @Override
    public void activerEcoute() {
      activerEcouteurClic();
    }
  }

  /**
   * Minus button. It lowers the counted quantity in Sai_Quantite by one, never going below zero
   * through this button.
   */
  class GWDBT_Moins extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setQuid(2876556636202230366L);
      super.setChecksum("1158413955");
      super.setNom("BT_Moins");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFen_Inventaire.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(4,1000,1000,1000,1000,0);
      super.setNumTab(-1);
      super.setLettreAppel(0xFFFF);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\FLECHEGAUCHEGRIS32.png",0,1,1,null,null,null);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Layout 0 puts a 43x48 button at (259,52), to the left of BT_Plus at (304,52). Layout 1 uses
     * 70x70 at (448,52), beside BT_Plus at (520,52). Both layouts use the same grey label styling.
     */
    @Override
    public void appliquerAgencement(int piNumeroAgt) {
      super.appliquerAgencement(piNumeroAgt);
      switch (piNumeroAgt) {
        case 0 :
          setPositionInitiale(259,52);
          setTailleInitiale(43,48);
          super.setStyleLibelleRepos(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          super.setStyleLibelleSurvol(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          super.setStyleLibelleEnfonce(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          break;
        case 1 :
          setPositionInitiale(448,52);
          setTailleInitiale(70,70);
          super.setStyleLibelleRepos(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          super.setStyleLibelleSurvol(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          super.setStyleLibelleEnfonce(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          break;
      }
    }

    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      // Disminuir cantidad
      if(mWD_Sai_Quantite.opSup(0)) {
        mWD_Sai_Quantite.setValeur(mWD_Sai_Quantite.opMoins(1));
      }
      // Focus goes back to the barcode field after each tap, as after the other quantity and
      // search actions.
      WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
    }
    @Override
    public void activerEcoute() {
      activerEcouteurClic();
    }
  }

  /**
   * Plus button. It raises the counted quantity by one, with no upper limit checked in this code;
   * for example 7 becomes 8.
   */
  class GWDBT_Plus extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setQuid(2876556636202164830L);
      super.setChecksum("1158348419");
      super.setNom("BT_Plus");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFen_Inventaire.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(4,1000,1000,1000,1000,0);
      super.setNumTab(-1);
      super.setLettreAppel(0xFFFF);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\FLECHEDROITGRIS32.png",0,1,1,null,null,null);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Mirrors BT_Moins: 43x48 at (304,52) in layout 0 and 70x70 at (520,52) in layout 1. The two
     * buttons sit side by side to the right of Sai_Quantite.
     */
    @Override
    public void appliquerAgencement(int piNumeroAgt) {
      super.appliquerAgencement(piNumeroAgt);
      switch (piNumeroAgt) {
        case 0 :
          setPositionInitiale(304,52);
          setTailleInitiale(43,48);
          super.setStyleLibelleRepos(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          super.setStyleLibelleSurvol(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          super.setStyleLibelleEnfonce(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          break;
        case 1 :
          setPositionInitiale(520,52);
          setTailleInitiale(70,70);
          super.setStyleLibelleRepos(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          super.setStyleLibelleSurvol(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          super.setStyleLibelleEnfonce(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
          break;
      }
    }

    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      // Aumentar cantidad
      mWD_Sai_Quantite.setValeur(mWD_Sai_Quantite.opPlus(1));
      // Returns focus to the barcode field so the next code can be entered right after adjusting
      // the count.
      WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
    }
    @Override
    public void activerEcoute() {
      activerEcouteurClic();
    }
  }

  /**
   * Validation button. It turns the difference between the displayed stock and the counted
   * quantity into one mvtstock row and updates the product's pmp and qstock.
   */
  class GWDBT_Valider extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setQuid(2876556636202099294L);
      super.setChecksum("1158282883");
      super.setNom("BT_Valider");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Valider\r\n" + "Inventaire");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFen_Inventaire.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setNumTab(-1);
      super.setLettreAppel(0xFFFF);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\enregistrergris32.png?E5",0,2,5,null,null,null);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(
        15,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
        15,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
        15,
        3808685,45,-1,2.0,2.0,
        1,
        1));
      super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Layout 1 gives a larger 190x100 button at (201,189) with a bigger label font than the 160x48
     * button at (102,148) in layout 0. In both layouts it sits above Lib_ProduitTrouve.
     */
    @Override
    public void appliquerAgencement(int piNumeroAgt) {
      super.appliquerAgencement(piNumeroAgt);
      switch (piNumeroAgt) {
        case 0 :
          setPositionInitiale(102,148);
          setTailleInitiale(160,48);
          super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
          super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
          super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
          break;
        case 1 :
          setPositionInitiale(201,189);
          setTailleInitiale(190,100);
          super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11.0,0),0,2236962);
          super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11.0,0),0,2236962);
          super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11.0,0),0,2236962);
          break;
      }
    }

    /**
     * Works only when vWD_CasReception is true. It then uses the produit record that BT_ChercheCB
     * loaded, Sai_Stock holding that record's qstock and Sai_Quantite the counted value. A zero
     * difference only shows a message. A nonzero one adds a movement, recomputes pmp from
     * req_mvtstock, sets qstock to the count, modifies produit and commits, all inside one
     * transaction.
     */
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      // Gestion automatique des erreurs non fatales
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0 ,null);
        // Monetary locals: the stock difference, the running total of quantity times purchase
        // price, and the running total of quantity used for the new pmp.
        WDObjet  pWD_DifStock = new WDMonetaire();
        WDObjet  pWD_ValStock = new WDMonetaire();
        WDObjet  pWD_QtStock = new WDMonetaire();
        try {
            // Probar si hay selecionado un producto para traitement
            if (vWD_CasReception.opEgal(true,0)) {
              
          	// Difference equals recorded stock minus counted quantity, both parsed with val. Stock
          	// 10 with a count of 7 gives 3, and stock 5 with a count of 8 gives -3.
          	pWD_DifStock.setValeur(WDAPIChaine.val(mWD_Sai_Stock).opMoins(WDAPIChaine.val(mWD_Sai_Quantite)));
          	// A difference of 0 skips to the information message, so no transaction is opened and
          	// no movement is written for an unchanged count.
          	if (pWD_DifStock.opDiff(0)) {
          		  
                // Creemos el registro de movimiento - transaccion
                // iniciamos transaccion
                WDAPIHF.hTransactionDebut("ConnexionHFCS") ;
                // Referencia producto
                WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
                // Cantidad = diferencia - valor absoluto = sin signo
                WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIMath.abs(pWD_DifStock));
                // fecha del sistema
                WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());
                // Precio compra = PMP
                WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIChaine.val(mWD_Sai_PMP));
                // The row stores the absolute difference, so its direction is held in
                // entreesortie. A negative difference, where the count is above stock, is written
                // with 1 and an Entrée note: stock 5 and count 8 give quantity 3 with 1. The
                // movement also takes the product reference, the system date and val of Sai_PMP as
                // prixachat.
                if (pWD_DifStock.opInf(0)) {
                  WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(1);
                  // The note is built as "(" + vWD_gsGPWPersonne + ") ... appareil " +
                  // vWD_NomdelaCaisse. Both values are read from the GWDPCavilog singleton when
                  // the button is pressed.
                  WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(new WDChaineA("(").opPlus(GWDPCavilog.getInstance().vWD_gsGPWPersonne).opPlus(") Entrée en stock suite à inventaire sur appareil ").opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));
                }
                else {
                  // Reached only for a positive difference, since zero was filtered out above.
                  // Stock 10 and count 7 store quantity 3 with entreesortie 2 and a Sortie note.
                  WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);
                  WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(new WDChaineA("(").opPlus(GWDPCavilog.getInstance().vWD_gsGPWPersonne).opPlus(") Sortie de stock suite à inventaire sur appareil ").opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));
                }
                // Ponemos en cero las referencias numeros de mvts clientes
                // numero facture
                WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);
                // Numero de ticket
                WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(0);
                // Numero de pedido
                WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
                // Numero de BL
                WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
                // Casdegustationverre
                WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(0);
                // verreoffert
                WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);
                
                // Adds the movement from the values set in the mvtstock buffer, with numfacture,
                // numticket, numcommande, numbl, casdegustationverre and verreoffert all set to 0
                // just before. The row is added before req_mvtstock runs, so if the query selects
                // it, the new movement is counted in the pmp totals.
                WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
                
            	// Valor total de compras
            	pWD_ValStock.setValeur(0);
            	// Quantite totale - cantidad total
            	pWD_QtStock.setValeur(0);
                // Busqueda de los movimientos stock
            	WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_mvtstock"), new WDEntier4(0), new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), new WDEntier4(1)});
            	
                // Declared outside the inner try so the finally block can end the iteration even
                // when the loop throws. It stays null if pourTout itself fails, which the null
                // check below allows for.
                IWDParcours parcours1 = null;
                try {
                  // Iterates the result of req_mvtstock, which was executed just above with two
                  // parameters: the product's reference and 1.
                  parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_mvtstock"), null,true);
                  // Each row adds quantite times prixachat to the value total and quantite to the
                  // quantity total. Rows (10, 2.00) and (5, 3.00) give 35.00 and 15.
                  while (parcours1.testParcours()) {
                 	 // Valor stock entre todos los movimientos - cantidad * valor de compra
                        pWD_ValStock.setValeur(pWD_ValStock.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_mvtstock").getRubriqueSansCasseNiAccent("quantite").opMult(WDAPIHF.getFichierSansCasseNiAccent("req_mvtstock").getRubriqueSansCasseNiAccent("prixachat"))));
                        // Cantidad en stock
                        pWD_QtStock.setValeur(pWD_QtStock.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_mvtstock").getRubriqueSansCasseNiAccent("quantite")));
                  }
                } 
                finally {
                  // Ends the iteration both after a normal loop exit and when an error is
                  // travelling to the catch blocks below.
                  if (parcours1 != null) {
                      parcours1.finParcours();
                  }
                }
                // Calcolamos il nuovo PMP - evitar la division per zero
                if(pWD_QtStock.opDiff(0)) {
                    // Actualizando el PMP
                    WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp").setValeur(WDAPIMath.arrondi(pWD_ValStock.opDiv(pWD_QtStock),2));
                }
                // Nuevo stock directamente por saisie
                WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(mWD_Sai_Quantite);
                // ya podemos actualizar
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));
                // Before this commit, pmp was set to round(value total / quantity total, 2), so
                // 35.00 / 15 gives 2.33. A zero quantity total leaves the old pmp in the buffer
                // instead of dividing by zero. qstock was then set to the counted quantity and
                // produit was modified. The commit makes the movement, the pmp and the qstock
                // durable together, and fWD_nonTrouve then resets the screen.
                WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));
                // Restauramos por las nuevas informaciones
                fWD_nonTrouve();
              }
              else {
                // Infos que no son diferentes !
                WDAPIDialogue.info("La quantité saisie est égale à la quantité en stock.\r\n" + "\r\n" + "Il n'y a donc pas de mouvement à passer.");
                // Focus returns to the barcode field while the product stays displayed, so the
                // user can change the count and validate again.
                WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
              }
            }
            else {
              // Aucun produit scanné ou sélectionné
              WDAPIDialogue.info("Aucun produit sélectionné pour le moment.");
            }
          // Ponemos foco en el control del codigo de barras para el proximo producto
          WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
        }
        catch (WDErreurNonFatale e) {
          // Anular transaccion
          WDAPIHF.hTransactionAnnule("ConnexionHFCS") ;
          // Both catch blocks cancel the transaction on ConnexionHFCS before showing the same
          // error text. The on-screen product, stock and quantity are not reset, so the same
          // validation can be retried.
          WDAPIDialogue.erreur("Lors de l'enregistrement d'un mouvement de stock, une transaction est mise en place pour valider que l'enregistrement s'est bien déroulé (cycle complet).\r\n" + "\r\n" + "La transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n" + "\r\n" + "Par sécurité, votre mouvement de stock n'a pas été enregistré.\r\n" + "\r\n" + "Relancez à nouveau le traitement souhaité.\r\n" + "\r\n" + "Si le problème persiste, contactez votre service de maintenance du logiciel.");
        }
        catch (WDException pWD_ExceptUserHF) {
          // Anular transaccion
          WDAPIHF.hTransactionAnnule("ConnexionHFCS") ;
          // Any other WDException takes the same path as a non-fatal error: the transaction is
          // cancelled, then the error dialog is shown.
          WDAPIDialogue.erreur("Lors de l'enregistrement d'un mouvement de stock, une transaction est mise en place pour valider que l'enregistrement s'est bien déroulé (cycle complet).\r\n" + "\r\n" + "La transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n" + "\r\n" + "Par sécurité, votre mouvement de stock n'a pas été enregistré.\r\n" + "\r\n" + "Relancez à nouveau le traitement souhaité.\r\n" + "\r\n" + "Si le problème persiste, contactez votre service de maintenance du logiciel.");
        }
    }
    @Override
    public void activerEcoute() {
      activerEcouteurClic();
    }
  }

  /**
   * Frame label that marks the barcode field as focused. It starts hidden, and the field's
   * priseDeFocus and perteDeFocus show and hide it.
   */
  class GWDLib_Focus extends WDLibelle {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setQuid(2876556636202361438L);
      super.setChecksum("1158544571");
      super.setNom("Lib_Focus");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("");
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFen_Inventaire.this.getIndexAgencement());
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      // Hidden at start. In this window, only the barcode field's focus handlers change its
      // visibility.
      super.setVisibleInitial(false);
      super.setAltitude(7);
      super.setAncrageInitial(8,1000,1000,1000,1000,0);
      super.setEllipse(0);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,-1,2.0,2.0,
        1,
        1),0,0,0,0);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Covers the barcode row from (3,4): 285x45 in layout 0 and 518x45 in layout 1, just left of
     * and wider than the barcode field at (6,4).
     */
    @Override
    public void appliquerAgencement(int piNumeroAgt) {
      super.appliquerAgencement(piNumeroAgt);
      switch (piNumeroAgt) {
        case 0 :
          setPositionInitiale(3,4);
          setTailleInitiale(285,45);
          super.setStyleLibelle(2236962,-1,creerPolice_GEN("Droid Sans",-8.0,0),3,0,2236962,0);
          break;
        case 1 :
          setPositionInitiale(3,4);
          setTailleInitiale(518,45);
          super.setStyleLibelle(2236962,-1,creerPolice_GEN("Droid Sans",-8.0,0),3,0,2236962,0);
          break;
      }
    }

    /**
     * No listener is enabled; the label has no events of its own and is driven only from
     * GWDSAI_ChampCB.
     */
    @Override
    public void activerEcoute() {
    }
  }

  /**
   * Barcode entry field at the centre of the window. BT_Capture writes scanned codes into it,
   * leaving it starts the product lookup, and many handlers in this window put focus back on it.
   */
  class GWDSAI_ChampCB extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setRectCompPrincipal(0,2,280,41);
      super.setQuid(2876556636202426974L);
      super.setChecksum("1158609651");
      super.setNom("SAI_ChampCB");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(50);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFen_Inventaire.this.getIndexAgencement());
      // Starts empty. BT_ChercheCB clears it after a successful lookup, and fWD_nonTrouve clears
      // it after a failed lookup or a saved count.
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("2"));
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(8);
      super.setAncrageInitial(8,1000,1000,1000,1000,0);
      super.setEllipse(0);
      super.setIndication("");
      // The only control here with a tab number of 1; the buttons and the value fields use -1.
      super.setNumTab(1);
      super.setModeAscenseur(2,2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(0xFFFF);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(false);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(9,"");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(false);
      super.setTauxParallaxe(0,0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
        1,
        14803425,6381921,-1,2.0,2.0,
        1,
        1),0,0,0,0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
        15,
        7697781,0,-1,2.0,2.0,
        1,
        1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(
        2,
        15963681,7542272,15963681,4.0,4.0,
        1,
        1),16777215,-16777215,"",1);
      super.setParamSaisieObligatoire(false,true);
      super.setParamErreurSaisieInvalide("",true,false,false);
      super.setParamErreurSaisieObligatoire("",true,false,false);
      super.setParamIndicationSaisieObligatoire(true,false,false);
      super.setStyleChampErreurSaisieInvalide(null,null,0xFF,0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoErreurSaisieInvalide(21,141);
      super.setStyleChampErreurSaisieObligatoire(null,null,0xFF,0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoErreurSaisieObligatoire(21,141);
      super.setStyleChampIndicationSaisieObligatoire(null,null,0xFF,0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoIndicationSaisieObligatoire(21,141);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Same position (6,4) in both layouts, 280x45 in layout 0 and 511x44 in layout 1, with
     * identical label, input and hint fonts.
     */
    @Override
    public void appliquerAgencement(int piNumeroAgt) {
      super.appliquerAgencement(piNumeroAgt);
      switch (piNumeroAgt) {
        case 0 :
          setPositionInitiale(6,4);
          setTailleInitiale(280,45);
          super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
          super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0,0));
          super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
          break;
        case 1 :
          setPositionInitiale(6,4);
          setTailleInitiale(511,44);
          super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
          super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0,0));
          super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
          break;
      }
    }

    /**
     * When the user leaves the field, processing 18 of BT_ChercheCB is run, where the lookup is
     * coded. An empty or blank value is ignored there.
     */
    @Override
    public void sortieChamp() {
      super.sortieChamp();
      // Lance la recherche du code-barres saisi
      WDAPIVM.executeTraitement(mWD_BT_ChercheCB, 18 ) ;
    }

    /**
     * Shows Lib_Focus while this field has focus. perteDeFocus hides it again, so the two handlers
     * must stay paired or the frame stays stuck on screen.
     */
    @Override
    public void priseDeFocus() {
      super.priseDeFocus();
      mWD_Lib_Focus.setProp(EWDPropriete.PROP_VISIBLE,true);
    }

    @Override
    public void perteDeFocus() {
      super.perteDeFocus();
      mWD_Lib_Focus.setProp(EWDPropriete.PROP_VISIBLE,false);
    }

    /**
     * Enables focus events, which routes focus changes to priseDeFocus and perteDeFocus.
     */
    @Override
    public void activerEcoute() {
      activerEcouteurFocus();
    }
  }

  /**
   * Large label that shows the found product's libprod, or the default text "Aucun produit
   * sélectionné" that fWD_nonTrouve puts back.
   */
  class GWDLib_ProduitTrouve extends WDLibelle {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setQuid(2876556636202492510L);
      super.setChecksum("1158675643");
      super.setNom("Lib_ProduitTrouve");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("Aucun produit sélectionné");
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFen_Inventaire.this.getIndexAgencement());
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(0);
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(9);
      super.setAncrageInitial(8,1000,1000,1000,1000,0);
      super.setEllipse(0);
      super.setTauxParallaxe(0,0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
        1,
        14803425,6381921,-1,2.0,2.0,
        0,
        1),0,0,0,0);
      super.setParamAnimationChamp(42, 1, 200);
      super.setMiseABlancSiZero(true);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Placed below the validation button: (2,208) at 356x140 in layout 0, and (2,303) at 589x244
     * with a larger font in layout 1.
     */
    @Override
    public void appliquerAgencement(int piNumeroAgt) {
      super.appliquerAgencement(piNumeroAgt);
      switch (piNumeroAgt) {
        case 0 :
          setPositionInitiale(2,208);
          setTailleInitiale(356,140);
          super.setStyleLibelle(3808685,-1,creerPolice_GEN("Roboto",-8.0,1),3,0,2236962,0);
          break;
        case 1 :
          setPositionInitiale(2,303);
          setTailleInitiale(589,244);
          super.setStyleLibelle(3808685,-1,creerPolice_GEN("Roboto",-11.0,1),3,0,2236962,0);
          break;
      }
    }

    /**
     * No events are listened to; the label is only written by BT_ChercheCB and fWD_nonTrouve.
     */
    @Override
    public void activerEcoute() {
    }
  }

  /**
   * Lookup button, placed at y -128 above the window's top edge. The barcode field reaches it
   * through a processing call rather than a tap.
   */
  class GWDBT_ChercheCB extends WDBouton {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setQuid(2876556636202689118L);
      super.setChecksum("1158872707");
      super.setNom("BT_ChercheCB");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("ChercheCB");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      // Set directly with no appliquerAgencement override, so both layouts keep it at (8,-128)
      // with size 160x48.
      super.setPositionInitiale(8,-128);
      super.setTailleInitiale(160,48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(10);
      super.setAncrageInitial(0,1000,1000,1000,1000,0);
      super.setNumTab(-1);
      super.setLettreAppel(0xFFFF);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("",0,2,1,null,null,null);
      super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,3808685,2.0,2.0,
        1,
        1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,3808685,2.0,2.0,
        1,
        1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(
        2,
        3808685,45,3808685,2.0,2.0,
        1,
        1));
      super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
      super.setImageFond("",1,0,1,1);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Tries up to three lookups and stops at the first hit: produit by gencode, then by
     * gencodeperso, then GWDCPProceduresGlobales.fWD_rechercheCB. A hit sets vWD_CasReception,
     * shows GR_ProduitTrouve, copies pmp, stockmini and qstock into their fields, sets the
     * quantity to 1, shows libprod, and clears and refocuses the barcode field. If all three miss,
     * fWD_nonTrouve runs.
     */
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      // Valeurs initiales
      WDObjet  pWD_existe = new WDBooleen();
      WDObjet  pWD_qte = new WDEntier8();
      WDObjet  pWD_libelle = new WDChaineA();
      WDObjet  pWD_success = new WDBooleen();
      WDObjet  pWD_trouvecb = new WDBooleen();
      // sansEspace strips spaces before the comparison, so a value of only spaces counts as empty
      // and nothing happens. The searches below still use the field's value as typed.
      if (WDAPIChaine.sansEspace(mWD_SAI_ChampCB).opDiff("")) {
        // Produit trouvé ou non
        pWD_existe.setValeur(false);
        // Quantité
        pWD_qte.setValeur(0);
        // Product libelle
        pWD_libelle.setValeur("");
        // Operation succes
        pWD_success.setValeur(false);
        
        // SEARCH ...
        // Go to product file and find by code barres EAN
        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB);
        // Test if has been found the record
        if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean()) {
          // no corresponding record for this code barres EAN
          // Go to product file and find by code barres perso
          WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencodeperso"), mWD_SAI_ChampCB);
          // Test if has been found the record
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean()) {
            // Libelle
            pWD_libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
            // Exist
            pWD_existe.setValeur(true);
            // Reception - cas inventaire
            vWD_CasReception.setValeur(true);
            // making visible the articles box because we have selected a product
            mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE,true);
            // PMP 
            mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
            // Mettre à jour Stockmini
            mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
            // Mettre à jour Stock
            mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
            // Mettre à jour automatiquement 1 Quantite 
            mWD_Sai_Quantite.setValeur(1);
            // Update product label
            mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
            // Vider le champ code-barres
            mWD_SAI_ChampCB.setValeur("");
            // Reprendre la saisie pour le prochain code-barres
            WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
          }
        }
        else {
          // Libelle
          pWD_libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
          // Exist
          pWD_existe.setValeur(true);
          // Reception - cas inventaire
          vWD_CasReception.setValeur(true);
          // making visible the articles box because we have selected a product
          mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE,true);
          // PMP 
          mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
          // Mettre à jour Stockmini
          mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
          // Mettre à jour Stock
          mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
          // Mettre à jour automatiquement 1 Quantite 
          mWD_Sai_Quantite.setValeur(1);
          // Update product label
          mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
          // Vider le champ code-barres
          mWD_SAI_ChampCB.setValeur("");
          // Reprendre la saisie pour le prochain code-barres
          WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
        }
        // Si non trouvé, lancer la recherche par la procédure globale
        if (pWD_existe.opEgal(false,0)) {
          // Third attempt, reached only after both key searches missed. The code reads produit
          // fields after a true result, so a true return is taken to mean the procedure loaded the
          // matching produit record. The success block is written out three times in this method,
          // and a change to one copy must be made in the other two.
          pWD_trouvecb.setValeur(false);
          // Invocar la funcion de búsqueda con la caja como parametro
          pWD_trouvecb.setValeur(GWDCPProceduresGlobales.fWD_rechercheCB(mWD_SAI_ChampCB));
          // Verificamos si el articulo ha sido encontrado o no
          if (pWD_trouvecb.opEgal(true,0)) {
            // Mettre à jour libellé
            pWD_libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
            // Exist
            pWD_existe.setValeur(true);
            // Reception - cas inventaire
            vWD_CasReception.setValeur(true);
            // making visible the articles box
            mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE,true);
            // PMP 
            mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
            // Mettre à jour Stockmini
            mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
            // Mettre à jour Stock
            mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
            // Set Quantity to default
            mWD_Sai_Quantite.setValeur(1);
            // Update product label
            mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
            // Vider le champ code-barres
            mWD_SAI_ChampCB.setValeur("");
            // Reprendre la saisie pour le prochain code-barres
            WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
          }
          
          // If not found in all cases inform that has not been found !
          if (pWD_existe.opEgal(false,0)) {
            // All three searches missed, so the flag is cleared and the screen is reset. This
            // includes emptying the barcode field, which therefore does not keep the code that was
            // not found.
            fWD_nonTrouve();
          }
        }
      }
    }
    @Override
    public void activerEcoute() {
      activerEcouteurClic();
    }
  }

  /**
   * Shows the product's pmp. BT_Valider reads it back with val as the movement's prixachat. It
   * belongs to GR_ProduitTrouve and starts hidden until a product is found.
   */
  class GWDSai_PMP extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setRectLibelle(0,2,114,41);
      super.setRectCompPrincipal(114,2,244,41);
      // setGroupe needs mWD_GR_ProduitTrouve to exist already; creerChamps creates it first and
      // initialiserObjet initialises it before this field.
      super.setGroupe(mWD_GR_ProduitTrouve);
      super.setQuid(2876556636201968222L);
      super.setChecksum("1158197360");
      super.setNom("Sai_PMP");
      super.setType(20005);
      super.setBulle("");
      super.setLibelle("PMP Actuel");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFen_Inventaire.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setMotDePasse(false);
      super.setTypeSaisie(4);
      super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      super.setVisibleInitial(false);
      super.setAltitude(1);
      super.setAncrageInitial(8,1000,1000,1000,1000,0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(-1);
      super.setModeAscenseur(2,2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(0xFFFF);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,"");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
        1,
        14803425,6381921,-1,2.0,2.0,
        1,
        1),0,0,0,0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
        15,
        7697781,0,-1,2.0,2.0,
        1,
        1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(
        2,
        15963681,7542272,15963681,4.0,4.0,
        1,
        1),16777215,-16777215,"",1);
      super.setParamSaisieObligatoire(false,true);
      super.setParamErreurSaisieInvalide("",true,false,false);
      super.setParamErreurSaisieObligatoire("",true,false,false);
      super.setParamIndicationSaisieObligatoire(true,false,false);
      super.setStyleChampErreurSaisieInvalide(null,null,0xFF,0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoErreurSaisieInvalide(21,141);
      super.setStyleChampErreurSaisieObligatoire(null,null,0xFF,0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoErreurSaisieObligatoire(21,141);
      super.setStyleChampIndicationSaisieObligatoire(null,null,0xFF,0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoIndicationSaisieObligatoire(21,141);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Layout 0 places it at (2,102) at 358x45, and layout 1 at (2,143) at 589x44 with a larger
     * input font.
     */
    @Override
    public void appliquerAgencement(int piNumeroAgt) {
      super.appliquerAgencement(piNumeroAgt);
      switch (piNumeroAgt) {
        case 0 :
          setPositionInitiale(2,102);
          setTailleInitiale(358,45);
          super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
          super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0,0));
          super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
          break;
        case 1 :
          setPositionInitiale(2,143);
          setTailleInitiale(589,44);
          super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
          super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-11.0,0));
          super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
          break;
      }
    }

    @Override
    public void activerEcoute() {
    }
  }

  /**
   * Counted quantity. It is set to 1 by each successful lookup and by fWD_nonTrouve, changed by
   * BT_Plus, BT_Moins or typing, and saved as qstock by BT_Valider. Unlike the other value fields,
   * it is not in GR_ProduitTrouve and starts visible.
   */
  class GWDSai_Quantite extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setRectLibelle(0,2,80,41);
      super.setRectCompPrincipal(80,2,157,41);
      super.setQuid(2876556636202033758L);
      super.setChecksum("1158262896");
      super.setNom("Sai_Quantite");
      super.setType(20004);
      super.setBulle("");
      super.setLibelle("Quantité");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFen_Inventaire.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setMotDePasse(false);
      super.setTypeSaisie(1);
      super.setMasqueSaisie(new WDChaineU("999999999,99"));
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(8,1000,1000,1000,1000,0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(-1);
      super.setModeAscenseur(2,2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(0xFFFF);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(9,"");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(false);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
        1,
        14803425,6381921,-1,2.0,2.0,
        1,
        1),0,0,0,0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
        15,
        7697781,0,-1,2.0,2.0,
        1,
        1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(
        2,
        15963681,7542272,15963681,4.0,4.0,
        1,
        1),16777215,-16777215,"",1);
      super.setParamSaisieObligatoire(false,true);
      super.setParamErreurSaisieInvalide("",true,false,false);
      super.setParamErreurSaisieObligatoire("",true,false,false);
      super.setParamIndicationSaisieObligatoire(true,false,false);
      super.setStyleChampErreurSaisieInvalide(null,null,0xFF,0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoErreurSaisieInvalide(21,141);
      super.setStyleChampErreurSaisieObligatoire(null,null,0xFF,0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoErreurSaisieObligatoire(21,141);
      super.setStyleChampIndicationSaisieObligatoire(null,null,0xFF,0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoIndicationSaisieObligatoire(21,141);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Layout 0 uses 237x45, leaving room for the 43x48 buttons at x 259 and 304. Layout 1 uses
     * 438x72 beside the 70x70 buttons at x 448 and 520.
     */
    @Override
    public void appliquerAgencement(int piNumeroAgt) {
      super.appliquerAgencement(piNumeroAgt);
      switch (piNumeroAgt) {
        case 0 :
          setPositionInitiale(2,52);
          setTailleInitiale(237,45);
          super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
          super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0,0));
          super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
          break;
        case 1 :
          setPositionInitiale(2,52);
          setTailleInitiale(438,72);
          super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
          super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-11.0,0));
          super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
          break;
      }
    }

    @Override
    public void activerEcoute() {
    }
  }

  /**
   * Shows the product's qstock. BT_Valider parses it with val as the recorded stock, so the stock
   * difference depends on this field still holding the value the lookup copied in.
   */
  class GWDSai_Stock extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setRectLibelle(0,2,114,41);
      super.setRectCompPrincipal(114,2,52,41);
      super.setGroupe(mWD_GR_ProduitTrouve);
      super.setQuid(2880992684913948312L);
      super.setChecksum("1489424829");
      super.setNom("Sai_Stock");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Stock à la date");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(false);
      super.setEtatInitial(4);
      appliquerAgencement(GWDFFen_Inventaire.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("15"));
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      super.setVisibleInitial(false);
      super.setAltitude(11);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(-1);
      super.setModeAscenseur(2,2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(0xFFFF);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(false);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,"");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
        1,
        14803425,6381921,-1,2.0,2.0,
        1,
        1),0,0,0,0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
        15,
        7697781,0,-1,2.0,2.0,
        1,
        1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(
        2,
        15963681,7542272,15963681,4.0,4.0,
        1,
        1),16777215,-16777215,"",1);
      super.setParamSaisieObligatoire(false,true);
      super.setParamErreurSaisieInvalide("",true,false,false);
      super.setParamErreurSaisieObligatoire("",true,false,false);
      super.setParamIndicationSaisieObligatoire(true,false,false);
      super.setStyleChampErreurSaisieInvalide(null,null,0xFF,0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoErreurSaisieInvalide(21,141);
      super.setStyleChampErreurSaisieObligatoire(null,null,0xFF,0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoErreurSaisieObligatoire(21,141);
      super.setStyleChampIndicationSaisieObligatoire(null,null,0xFF,0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoIndicationSaisieObligatoire(21,141);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Row at the bottom of the group: (22,356) at 166x45 in layout 0 and (79,576) at 214x44 in
     * layout 1, left of Sai_StockMini.
     */
    @Override
    public void appliquerAgencement(int piNumeroAgt) {
      super.appliquerAgencement(piNumeroAgt);
      switch (piNumeroAgt) {
        case 0 :
          setPositionInitiale(22,356);
          setTailleInitiale(166,45);
          super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
          super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0,0));
          super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
          break;
        case 1 :
          setPositionInitiale(79,576);
          setTailleInitiale(214,44);
          super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
          super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-11.0,0));
          super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
          break;
      }
    }

    @Override
    public void activerEcoute() {
    }
  }

  /**
   * Shows the product's stockmini. It is in GR_ProduitTrouve and starts hidden, and nothing in
   * this window reads its value back.
   */
  class GWDSai_StockMini extends WDChampSaisieSimple {
    @Override
    public void initialiserObjet() {
      super.initialiserObjet();
      super.setFenetre(GWDFFen_Inventaire.this.getWDFenetreThis());
      super.setRectLibelle(0,2,86,41);
      super.setRectCompPrincipal(86,2,66,41);
      super.setGroupe(mWD_GR_ProduitTrouve);
      super.setQuid(2880992684914079384L);
      super.setChecksum("1489555901");
      super.setNom("Sai_StockMini");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Stock mini");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(false);
      super.setEtatInitial(4);
      appliquerAgencement(GWDFFen_Inventaire.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setMotDePasse(false);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("15"));
      super.setTailleMin(0,0);
      super.setTailleMax(0x7FFFFFFF,0x7FFFFFFF);
      super.setVisibleInitial(false);
      super.setAltitude(12);
      super.setAncrageInitial(4,1000,1000,500,1000,0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(-1);
      super.setModeAscenseur(2,2);
      super.setEffacementAutomatique(true);
      super.setFinSaisieAutomatique(false);
      super.setLettreAppel(0xFFFF);
      super.setSelectionEnAffichage(true);
      super.setPersistant(false);
      super.setClavierEnSaisie(false);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,"");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(
        1,
        14803425,6381921,-1,2.0,2.0,
        1,
        1),0,0,0,0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(
        15,
        7697781,0,-1,2.0,2.0,
        1,
        1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(
        2,
        15963681,7542272,15963681,4.0,4.0,
        1,
        1),16777215,-16777215,"",1);
      super.setParamSaisieObligatoire(false,true);
      super.setParamErreurSaisieInvalide("",true,false,false);
      super.setParamErreurSaisieObligatoire("",true,false,false);
      super.setParamIndicationSaisieObligatoire(true,false,false);
      super.setStyleChampErreurSaisieInvalide(null,null,0xFF,0xFF);
      super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoErreurSaisieInvalide(21,141);
      super.setStyleChampErreurSaisieObligatoire(null,null,0xFF,0xFF);
      super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoErreurSaisieObligatoire(21,141);
      super.setStyleChampIndicationSaisieObligatoire(null,null,0xFF,0xFF);
      super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
      super.setStylePictoIndicationSaisieObligatoire(21,141);
      super.setParamAnimationChamp(42, 1, 200);
      activerEcoute();
      super.terminerInitialisation();
    }

    /**
     * Same row as Sai_Stock: (185,356) in layout 0 and (301,576) in layout 1.
     */
    @Override
    public void appliquerAgencement(int piNumeroAgt) {
      super.appliquerAgencement(piNumeroAgt);
      switch (piNumeroAgt) {
        case 0 :
          setPositionInitiale(185,356);
          setTailleInitiale(152,45);
          super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
          super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0,0));
          super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
          break;
        case 1 :
          setPositionInitiale(301,576);
          setTailleInitiale(212,44);
          super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
          super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-11.0,0));
          super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
          break;
      }
    }

    @Override
    public void activerEcoute() {
    }
  }

  public GWDActionBar mWD_ActionBar;
  public GWDM_Menu mWD__Menu;

  /**
   * Control fields are filled by creerChamps, configured in initialiserObjet, and used by the
   * inner classes' handlers through the enclosing window instance.
   */
  public GWDBT_Capture mWD_BT_Capture;
  public GWDBT_Moins mWD_BT_Moins;
  public GWDBT_Plus mWD_BT_Plus;
  public GWDBT_Valider mWD_BT_Valider;
  /**
   * Group holding Sai_PMP, Sai_Stock and Sai_StockMini. BT_ChercheCB makes it visible and
   * fWD_nonTrouve hides it.
   */
  public WDGroupe mWD_GR_ProduitTrouve;
  public GWDLib_Focus mWD_Lib_Focus;
  public GWDLib_ProduitTrouve mWD_Lib_ProduitTrouve;
  public GWDSAI_ChampCB mWD_SAI_ChampCB;
  public GWDSai_PMP mWD_Sai_PMP;
  public GWDSai_Quantite mWD_Sai_Quantite;
  public GWDSai_Stock mWD_Sai_Stock;
  public GWDSai_StockMini mWD_Sai_StockMini;
  public GWDBT_ChercheCB mWD_BT_ChercheCB;

  /**
   * Puts the screen back to its no-product state after a failed lookup or a committed count.
   * initExecProcLocale opens the procedure's execution and the finally block makes sure
   * finExecProcLocale runs even if a step throws. The grouped fields keep their last values but
   * are hidden along with the group.
   */
  public void fWD_nonTrouve() {
    initExecProcLocale("NonTrouve");
    try {
      // Réinitialise l'affichage : aucun produit, quantité 1, focus sur le code-barres
      vWD_CasReception.setValeur( false);
      mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE,false);
      mWD_Lib_ProduitTrouve.setValeur("Aucun produit sélectionné");
      // Quantity goes back to 1, the same default a successful lookup sets.
      mWD_Sai_Quantite.setValeur(1);
      mWD_SAI_ChampCB.setValeur("");
      WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
    }
    finally
    {
      finExecProcLocale();
    }
  }

  /**
   * Creates CasReception as a boolean starting at false and registers it under that name as a
   * window global.
   */
  @Override
	   public void declarerGlobale(WDObjet[] param) {
	    vWD_CasReception  =  new WDBooleen();
	    vWD_CasReception.setValeur(false);
	    super.ajouterVariableGlobale("CasReception", vWD_CasReception);
	  }
  
  /**
   * After the base init, focus goes to the barcode field so the window opens ready for a scan or
   * for typed input.
   */
  @Override
  public void init() {
    super.init();
    // Setup Search Bar, and grab focus
        WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
  }
  /**
   * Only instantiates the controls, each configured later in initialiserObjet in the same order.
   * The group comes first because three of the fields pass mWD_GR_ProduitTrouve to setGroupe while
   * they are being set up.
   */
  @Override
  protected void creerChamps() {
    mWD_GR_ProduitTrouve = new WDGroupe();
    mWD_Sai_PMP = new GWDSai_PMP();
    mWD_Sai_Quantite = new GWDSai_Quantite();
    mWD_BT_Valider = new GWDBT_Valider();
    mWD_BT_Plus = new GWDBT_Plus();
    mWD_BT_Moins = new GWDBT_Moins();
    mWD_BT_Capture = new GWDBT_Capture();
    mWD_Lib_Focus = new GWDLib_Focus();
    mWD_SAI_ChampCB = new GWDSAI_ChampCB();
    mWD_Lib_ProduitTrouve = new GWDLib_ProduitTrouve();
    mWD_BT_ChercheCB = new GWDBT_ChercheCB();
    mWD_Sai_Stock = new GWDSai_Stock();
    mWD_Sai_StockMini = new GWDSai_StockMini();
    mWD_ActionBar = new GWDActionBar();
    mWD__Menu = new GWDM_Menu();
  }

  @Override
  public void activerEcoute() {
  }

  /**
   * Declares layouts 0 and 1 before applying the current one, since appliquerAgencement and every
   * control's setup read getIndexAgencement. It then initialises each control and adds it under
   * its name, and attaches the action bar and the menu last.
   */
  @Override
  public void initialiserObjet() {
    declarerAgencement(0,360,577,360,650,160,0);
    declarerAgencement(1,593,811,800,1280,216,0);
    super.setQuid(2876556636201902686L);
    super.setChecksum("1164214460");
    super.setNom("Fen_Inventaire");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("","");
    super.setCouleur(0);
    super.setCouleurFond(16777215);
    super.setPositionInitiale(0,0);
    setAgencementEnEdition(0);
    appliquerAgencement(getIndexAgencement());
    super.setTitre("Inventaire");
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
    // The group is initialised and added before Sai_PMP, Sai_Stock and Sai_StockMini join it.
    mWD_GR_ProduitTrouve.init("GR_ProduitTrouve");
    ajouter("GR_ProduitTrouve", mWD_GR_ProduitTrouve);
    mWD_Sai_PMP.initialiserObjet();
    super.ajouter("Sai_PMP",mWD_Sai_PMP);
    mWD_Sai_Quantite.initialiserObjet();
    super.ajouter("Sai_Quantite",mWD_Sai_Quantite);
    mWD_BT_Valider.initialiserObjet();
    super.ajouter("BT_Valider",mWD_BT_Valider);
    mWD_BT_Plus.initialiserObjet();
    super.ajouter("BT_Plus",mWD_BT_Plus);
    mWD_BT_Moins.initialiserObjet();
    super.ajouter("BT_Moins",mWD_BT_Moins);
    mWD_BT_Capture.initialiserObjet();
    super.ajouter("BT_Capture",mWD_BT_Capture);
    mWD_Lib_Focus.initialiserObjet();
    super.ajouter("Lib_Focus",mWD_Lib_Focus);
    mWD_SAI_ChampCB.initialiserObjet();
    super.ajouter("SAI_ChampCB",mWD_SAI_ChampCB);
    mWD_Lib_ProduitTrouve.initialiserObjet();
    super.ajouter("Lib_ProduitTrouve",mWD_Lib_ProduitTrouve);
    mWD_BT_ChercheCB.initialiserObjet();
    super.ajouter("BT_ChercheCB",mWD_BT_ChercheCB);
    mWD_Sai_Stock.initialiserObjet();
    super.ajouter("Sai_Stock",mWD_Sai_Stock);
    mWD_Sai_StockMini.initialiserObjet();
    super.ajouter("Sai_StockMini",mWD_Sai_StockMini);
    mWD_ActionBar.initialiserObjet();
    super.ajouterActionBar(mWD_ActionBar);
    // Menu
    mWD__Menu.initialiserObjet();
    ajouterMenuPrincipal(mWD__Menu);
    super.terminerInitialisation();
  }

  /**
   * Sets the window size for each layout, matching the first size given to declarerAgencement:
   * 360x577 for layout 0 and 593x811 for layout 1.
   */
  @Override
  public void appliquerAgencement(int piNumeroAgt) {
    super.appliquerAgencement(piNumeroAgt);
    switch (piNumeroAgt) {
      case 0 :
        super.setTailleInitiale(360,577);
        break;
      case 1 :
        super.setTailleInitiale(593,811);
        break;
    }
  }

  /**
   * Activity wrapper whose window is the project's mWD_Fen_Inventaire field, read from the
   * GWDPCavilog singleton.
   */
  public static class WDActiviteFenetre extends WDActivite {
    @Override
    protected WDFenetre getFenetre() {
      return GWDPCavilog.getInstance().mWD_Fen_Inventaire;
    }
  }

  @Override
  public boolean isAvecAscenseurAuto() {
    return true;
  }

  @Override
  public boolean isAvecBarreDeTitre() {
    return true;
  }

  @Override
  public String getNomGabarit() {
    return "210 MATERIAL DESIGN BLUE#WM";
  }

  /**
   * getProjet and getEnsemble both return the GWDPCavilog singleton.
   */
  @Override
  public WDProjet getProjet() {
    return GWDPCavilog.getInstance();
  }

  @Override
  public int getModeContexteHF() {
    return 1;
  }

  @Override
  public int getModeActionBar() {
    return 1;
  }

  @Override
  public int getModeBarreSysteme() {
    return 1;
  }

  @Override
  public boolean isIgnoreModeNuit() {
    return false;
  }

  @Override
  public boolean isUniteAffichageLogique() {
    return false;
  }

  @Override
  public boolean isGabaritSombre() {
    return false;
  }

  @Override
  public boolean isMaximisee() {
    return true;
  }

  @Override
  public boolean isMasquageAutomatiqueActionBar() {
    return false;
  }

  @Override
  public IWDEnsembleElement getEnsemble() {
    return GWDPCavilog.getInstance();
  }
}
