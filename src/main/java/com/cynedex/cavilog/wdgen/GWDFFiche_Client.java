/*
 * Defines a client record form: entry fields bound to items of the "client" data file, buttons
 * that dial, text, mail or browse from the phone, mobile, email and web fields, and an action-bar
 * menu option that saves. When the window opens, declarerGlobale takes the opening mode from the
 * first parameter, defaulting to "Création". init then either clears the client buffer and the
 * fields, or copies the current client record onto the screen. Saving copies the fields back into
 * the buffer, checks the name and first name, then, inside one transaction on "ConnexionHFCS",
 * adds or updates the client, may create a fidelity card, retitles other windows and fills the
 * mobile-sync tables. Two layouts, index 0 and 1, give each control its own position and size.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISMS;
import fr.pcsoft.wdjava.api.WDAPITel;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Each inner class below is one control of the window. creerChamps instantiates them, the window's
 * initialiserObjet configures and registers them, and the public fields at the end hold them, so
 * code anywhere in the window reaches a control through its mWD_ field. The save handler in the
 * menu also reads three window variables, ModeOuverture, FenetreModifiee and CasFidelite, which
 * declarerGlobale replaces with real values before they are used.
 */
public class GWDFFiche_Client extends WDFenetre {
  
  /**
   * Action bar of the window, attached through ajouterActionBar. Its only behaviour here is
   * styling. The menu option "Valider" asks to be shown in the action bar, so this bar is where
   * the save command is offered.
   */
  class GWDActionBar1 extends WDActionBar {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      // Ties the bar to this window instance; every control below does the same as its first
      // setting so the runtime knows which window owns it.
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setNom("ActionBar1");
      super.setNote("","");
      // The left button is switched on (first argument true) and the right one off (false); the
      // other arguments are passed through as given.
      super.setParamBoutonGauche(true,
           1,
           "","");
      super.setParamBoutonDroit(false,
           0,
           "","");
      super.setStyleActionBar(0xFFFFFF,
          0x3A1DAD,
          true);
      super.setImageFond("");
      super.setStyleBarreNavigation(-16777215, 0x808080);
      
      // terminerInitialisation closes the configuration sequence that super.initialiserObjet
      // opened; every control in this window follows the same super.initialiserObjet, setters,
      // terminerInitialisation order, and settings made after it would fall outside that sequence.
      super.terminerInitialisation();
    }
    
  }
  /**
   * Switch recording whether the client uses the mobile application, bound to
   * client.clientappmobile. It has a single checkbox option whose label carries the text, while
   * the switch itself shows no label. The save handler reads its value (1 means checked) to
   * require a first name and to decide how the app_client sync row is created, updated or flagged.
   */
  class GWDInt_ClientAppMobile extends WDInterrupteur {
    
    /**
     * Created when the switch object is constructed, so the option already exists when
     * initialiserSousObjets adds it; the window later finds it through this field.
     */
    public GWDInt_ClientAppMobile_Option_0 mWD_Int_ClientAppMobile_Option_0 = new GWDInt_ClientAppMobile_Option_0();
    
    @Override
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      
      // The option must be added before positionnerOptions lays the options out; swapping the two
      // calls would position an empty list.
      super.ajouterOption(mWD_Int_ClientAppMobile_Option_0);
      
      positionnerOptions();
    }
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setRectCompPrincipal(0,
                 0,
                 356,
                 37);
      // Joins the GR_MODIF group. The save handler tests the group's modified property in "Modif"
      // mode to decide whether the client record is rewritten, so a field left out of the group
      // would not trigger that write by itself. mWD_GR_MODIF must already exist, which creerChamps
      // guarantees by creating it first.
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2892147315737200568L);
      super.setChecksum("952142153");
      super.setNom("Int_ClientAppMobile");
      super.setType(5);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      // Applies the position, size and label style of the window's current layout before the
      // remaining settings; the index comes from the window, so all controls follow the same
      // layout choice.
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      // Starts unchecked ("0"); when a record is displayed, fichierVersEcran replaces this with
      // the stored clientappmobile value.
      super.setValeurInitiale("0");
      super.setPlan(0);
      // Binding to item clientappmobile of file client; fichierVersEcran and ecranVersFichier in
      // the RAD procedures move the value between this switch and the record buffer through this
      // link.
      super.setLiaisonFichier("client","clientappmobile");
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(20);
      super.setAncrageInitial(8,
           1000,
           1000,
           1000,
           1000,
           0);
      // Tab order of the form: Nom 1, Prenom 2, Adresse 3, CP 4, Ville 5, Pays 6, Téléphone 7,
      // Mobile 8, Fax 9, Web 10, Email 11, Fidelite 12, Annuler 13 and this switch 14, while the
      // icon buttons use -1.
      super.setNumTab(14);
      super.setLettreAppel(65535);
      super.setPersistant(false);
      super.setParamOptions(false,
           1,
           true,
           true,
           false);
      super.setTauxParallaxe(0,
           0);
      super.setPresenceLibelle(false);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
      super.setParamAnimationChamp(42,
           1,
           200);
      super.setImageCoche("", 1);
      super.setParamSaisieObligatoire(false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setStyleChampErreurSaisieObligatoire(null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x212121, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(8,
       0x8d);
      
      // activerEcoute is empty for this switch, so no change handler is registered; its value is
      // read only when the menu option saves.
      activerEcoute();
      
      // Options are added only after the switch's own settings and, as in every control here,
      // before terminerInitialisation.
      initialiserSousObjets();
      
      super.terminerInitialisation();
    }
    
    /**
     * Layout 0 matches the 360-wide window and layout 1 the 593-wide one declared in the window's
     * initialiserObjet. Here layout 0 puts the switch at (2, 399), 356×37, and layout 1 at (2,
     * 510), 589×34. Any other index only runs the base implementation and leaves position and size
     * as they were.
     */
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          super.setPositionInitiale(2,
          399);
          super.setTailleInitiale(356,
               37);
          super.setStyleLibelle(0x212121,creerPolice_GEN("Roboto",-8d, 0), -1, 0,
         0x808080);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          510);
          super.setTailleInitiale(589,
               34);
          super.setStyleLibelle(0x212121,creerPolice_GEN("Droid Sans",-8d, 0), -1, 0,
         0x808080);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void activerEcoute() {
    }
    
    /**
     * Single checkbox option of the switch; only its label text and label style are set, and it
     * takes its font from the enclosing switch's creerPolice_GEN.
     */
    class GWDInt_ClientAppMobile_Option_0 extends WDCaseACocher {
      
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        
        super.setLibelle("Client Application Mobile");
        super.setHauteurOption(0);
        super.setNom("");
        super.setStyleLibelleOption(0x212121,GWDInt_ClientAppMobile.this.creerPolice_GEN("Roboto",-8d, 0));
        
        super.terminerInitialisation();
      }
    }
  }
  /**
   * Round icon button placed to the right of the Téléphone field; a click dials the phone number
   * after stripping separators. It is not in GR_MODIF and is not navigable, so it takes no part in
   * the modified check or the tab order.
   */
  class GWDBouton3 extends WDBouton {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setQuid(2876624857917342286L);
      super.setChecksum("1613012095");
      super.setNom("Bouton3");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      // Applies the current layout before the remaining settings, as every field here does. Layout
      // 0 puts the button at x 320, right after the Téléphone field, which starts at x 2 and is
      // 318 wide (2 + 318 = 320). Its 38-pixel width ends at 358, inside the 360-wide window.
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(18);
      super.setAncrageInitial(4,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setNumTab(-1);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,
           0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\telephonegris32.png?E5",
                0,
          2,
          5,
          null,
          null,
          null);
      // The rest, hover and pressed frames are built with identical arguments, so the button looks
      // the same in all three states; changing its look means editing all three lines.
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setImageFond9Images(new int[]{ 1,
            2,
            1,
            2,
            2,
            2,
            1,
            2,
            1},
           10,
          10,
          10,
          10);
      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          // Layout 0: y 194 lines the 32-high button up with the Téléphone field at y 197; layout
          // 1 moves it to (553, 255), next to the field at (2, 258) that is 549 wide there (2 +
          // 549 = 551).
          super.setPositionInitiale(320,
          194);
          super.setTailleInitiale(38,
               32);
          super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(553,
          255);
          super.setTailleInitiale(38,
               32);
          super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);
          
        break;
        }
        default : 
          break;
      }
    }
    
    /**
     * Builds a dialable string from the Téléphone field by keeping every character except space,
     * dot, dash and both parentheses, then hands it to the phone dialer. Example: "(01) 23.45-67"
     * yields "01234567", and "+33 1 23" yields "+33123" because "+" is kept. With an empty field
     * the loop never runs and an empty string is passed to the dialer.
     */
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      
      WDObjet vWD_NumTel = new WDChaineA();
      WDObjet vWD_caractere = new WDChaineA();
      // The length is computed once before the loop; indexes run from 1 to that length, matching
      // the 1-based position that WDAPIChaine.milieu takes.
      WDEntier4 wDVALCompteur = new WDEntier4(WDAPIChaine.taille(mWD_CTelephone));
      WDObjet vWD_CompteurEntier4 = new WDEntier4(1);
      while (vWD_CompteurEntier4.opInfEgal(wDVALCompteur))
      {
        vWD_caractere.setValeur(WDAPIChaine.milieu(mWD_CTelephone,((vWD_CompteurEntier4)).getInt(),1));
        // The single "&" evaluates all five comparisons for every character; a character is kept
        // only when it differs from each of the five separators.
        if (vWD_caractere.opDiff(" ")&vWD_caractere.opDiff(".")&vWD_caractere.opDiff("-")&vWD_caractere.opDiff("(")&vWD_caractere.opDiff(")"))
        {
          // Appends the kept character, so the result keeps the original order of the digits.
          vWD_NumTel.setValeur(vWD_NumTel.opPlus(vWD_caractere));
        }
        vWD_CompteurEntier4.opInc();
      }
      // The built string is what the dialer receives; the value shown in the field and the value
      // stored in the record are left untouched.
      WDAPITel.telDialerCompose(vWD_NumTel.getString());
    }
    
    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
    
  }
  /**
   * Same dial button as Bouton3, but it reads the Mobile field instead of Téléphone. Its click
   * handler repeats the same stripping loop, so a change to the set of removed characters has to
   * be made in this copy, in Bouton3 and in BT_SMS separately.
   */
  class GWDBouton4 extends WDBouton {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setQuid(2876624948111872702L);
      super.setChecksum("1613229316");
      super.setNom("Bouton4");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      // Layout 0 puts the button at (320, 226), next to the Mobile field at y 229. Between the end
      // of the Mobile field (2 + 233 = 235) and this button sits BT_SMS at x 278, 38 wide (278 +
      // 38 = 316).
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(19);
      super.setAncrageInitial(4,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setNumTab(-1);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,
           0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\telephonegris32.png?E5",
                0,
          2,
          5,
          null,
          null,
          null);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setImageFond9Images(new int[]{ 1,
            2,
            1,
            2,
            2,
            2,
            1,
            2,
            1},
           10,
          10,
          10,
          10);
      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          super.setPositionInitiale(320,
          226);
          super.setTailleInitiale(38,
               32);
          super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(553,
          297);
          super.setTailleInitiale(38,
               32);
          super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);
          
        break;
        }
        default : 
          break;
      }
    }
    
    /**
     * Dials the Mobile field after removing spaces, dots, dashes and parentheses. Example: "06-12
     * 34 56 78" becomes "0612345678". An empty field gives an empty number, as with Bouton3.
     */
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      
      WDObjet vWD_NumTel = new WDChaineA();
      WDObjet vWD_caractere = new WDChaineA();
      WDEntier4 wDVALCompteur = new WDEntier4(WDAPIChaine.taille(mWD_SAI_Mobile));
      WDObjet vWD_CompteurEntier4 = new WDEntier4(1);
      while (vWD_CompteurEntier4.opInfEgal(wDVALCompteur))
      {
        vWD_caractere.setValeur(WDAPIChaine.milieu(mWD_SAI_Mobile,((vWD_CompteurEntier4)).getInt(),1));
        if (vWD_caractere.opDiff(" ")&vWD_caractere.opDiff(".")&vWD_caractere.opDiff("-")&vWD_caractere.opDiff("(")&vWD_caractere.opDiff(")"))
        {
          vWD_NumTel.setValeur(vWD_NumTel.opPlus(vWD_caractere));
        }
        vWD_CompteurEntier4.opInc();
      }
      WDAPITel.telDialerCompose(vWD_NumTel.getString());
    }
    
    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
    
  }
  /**
   * SMS button beside the Mobile field. A click first asks whether to use a stored message. Yes
   * opens the popup Popup_BaseTexteSMS with the Mobile field as its parameter. No builds the
   * number with the same stripping loop and opens the SMS application with an empty message.
   */
  class GWDBT_SMS extends WDBouton {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setQuid(2876624724773062500L);
      super.setChecksum("1612718454");
      super.setNom("BT_SMS");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      // Layout 0 puts the button at (278, 229); layout 1 at (511, 300), beside the Mobile field
      // that is 501 wide there (2 + 501 = 503).
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(17);
      super.setAncrageInitial(4,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setNumTab(-1);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,
           0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\SMSGRIS32.png?E5",
                0,
          2,
          5,
          null,
          null,
          null);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setImageFond9Images(new int[]{ 1,
            2,
            1,
            2,
            2,
            2,
            1,
            2,
            1},
           10,
          10,
          10,
          10);
      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          super.setPositionInitiale(278,
          229);
          super.setTailleInitiale(38,
               30);
          super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(511,
          300);
          super.setTailleInitiale(38,
               30);
          super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      
      WDObjet vWD_NumTel = new WDChaineA();
      WDObjet vWD_caractere = new WDChaineA();
      // ouiNon returns a WD boolean; getBoolean turns the user's answer into the Java test.
      if (WDAPIDialogue.ouiNon("Voulez-vous faire appel à un message de la base de données des messages enregistrés ?").getBoolean())
      {
        // The popup is reached through the project singleton. The Mobile field object itself is
        // passed in the parameter array, not a copied string, so the popup works on the field as
        // it stands.
        WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_BaseTexteSMS, new WDObjet[]{mWD_SAI_Mobile});
      }
      else
      {
        // Same loop as in Bouton3 and Bouton4, applied to the Mobile field; for example "06 12.34"
        // gives "061234".
        WDEntier4 wDVALCompteur = new WDEntier4(WDAPIChaine.taille(mWD_SAI_Mobile));
        WDObjet vWD_CompteurEntier4 = new WDEntier4(1);
        while (vWD_CompteurEntier4.opInfEgal(wDVALCompteur))
        {
          vWD_caractere.setValeur(WDAPIChaine.milieu(mWD_SAI_Mobile,((vWD_CompteurEntier4)).getInt(),1));
          if (vWD_caractere.opDiff(" ")&vWD_caractere.opDiff(".")&vWD_caractere.opDiff("-")&vWD_caractere.opDiff("(")&vWD_caractere.opDiff(")"))
          {
            vWD_NumTel.setValeur(vWD_NumTel.opPlus(vWD_caractere));
          }
          vWD_CompteurEntier4.opInc();
        }
        // WDAPISMS.Numero and WDAPISMS.Message are set on the API class before the launch, not
        // passed as arguments, so both must be assigned before smsLanceAppli reads them. The
        // message is reset to "" so text from an earlier send is not reused.
        WDAPISMS.Numero.setValeur(vWD_NumTel);
        WDAPISMS.Message.setValeur("");
        WDAPISMS.smsLanceAppli();
      }
    }
    
    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
    
  }
  /**
   * Mail button beside the Email field. A click opens the device's mail application addressed to
   * the field's content, with an empty subject and body.
   */
  class GWDBT_MAIL extends WDBouton {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setQuid(2876624604513753493L);
      super.setChecksum("1612493707");
      super.setNom("BT_MAIL");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      // Layout 0 puts the button at (320, 325), aligned with the Email field at (2, 325) that is
      // 318 wide; layout 1 puts it at (553, 426).
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(16);
      super.setAncrageInitial(4,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setNumTab(-1);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,
           0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\MAILGRIS32.png?E5",
                0,
          2,
          5,
          null,
          null,
          null);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setImageFond9Images(new int[]{ 1,
            2,
            1,
            2,
            2,
            2,
            1,
            2,
            1},
           10,
          10,
          10,
          10);
      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          super.setPositionInitiale(320,
          325);
          super.setTailleInitiale(38,
               30);
          super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(553,
          426);
          super.setTailleInitiale(38,
               30);
          super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      
      // sansEspace strips the blanks around the value, so a field holding only spaces counts as
      // empty and the click does nothing. For example "  " becomes "" and no mail app opens.
      if (WDAPIChaine.sansEspace(mWD_SAI_Email).opDiff(""))
      {
        // The recipient list of the shared email variable is 1-based: slot 1 receives the address
        // and the count is set to 1, so only the first slot is used. Subject and message are
        // cleared so nothing carries over from an earlier email.
        WDVariableEmail.getDestinataire().get(1).setValeur(mWD_SAI_Email);
        WDVariableEmail.getNbDestinataire().setValeur(1);
        WDVariableEmail.getSujet().setValeur("");
        WDVariableEmail.getMessage().setValeur( "" );
        
        WDAPIEmail.emailLanceAppli();
      }
    }
    
    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
    
  }
  /**
   * Fax number field bound to client.fax. Unlike Téléphone and Mobile, no button acts on its
   * value; it is only displayed, edited and saved through the binding.
   */
  class GWDSAI_Fax extends WDChampSaisieSimple {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      // The label takes the first 90 pixels and the entry zone starts at x 90 and is 228 wide, so
      // together they span 318. That matches the layout-0 width of the control (90 + 228 = 318).
      super.setRectLibelle(0,
                2,
                90,
                27);
      super.setRectCompPrincipal(90,
                2,
                228,
                27);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2876623234414017398L);
      super.setChecksum("1607323805");
      super.setNom("SAI_Fax");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Fax");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      // Size 20, the same as Téléphone and Mobile; Email, Web and Nom use 250, Pays and Ville 100,
      // Prénom 50 and Code postal 10.
      super.setTaille(20);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      // Binding used by fichierVersEcran when the form opens and by ecranVersFichier when the menu
      // option saves; a value typed here reaches the record only through that copy.
      super.setLiaisonFichier("client","fax");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(15);
      super.setAncrageInitial(0,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(9);
      super.setModeAscenseur(2,
           2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(true);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(false);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,
           "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,
           0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x757575, 0x000000, -1, 2.0, 2.0, 1, 1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1),0xffffff,
          -16777215,
          "",
          1);
      super.setParamSaisieObligatoire(false,
           true);
      super.setParamErreurSaisieInvalide("",
       true,
       false,
       false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setParamIndicationSaisieObligatoire(true,
       false,
       false);
      super.setStyleChampErreurSaisieInvalide(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieInvalide(21,
       0x8d);super.setStyleChampErreurSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(21,
       0x8d);super.setStyleChampIndicationSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoIndicationSaisieObligatoire(21,
       0x8d);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        // Layout 0: (2, 261), 318×31, one row below Mobile at y 229. Layout 1: (2, 342), 583×40,
        // with a larger font for the entered text (-11 instead of -8). The label font is the same
        // in both layouts.
        case 0 : {
          super.setPositionInitiale(2,
          261);
          super.setTailleInitiale(318,
               31);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-8d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          342);
          super.setTailleInitiale(583,
               40);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-11d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        default : 
          break;
      }
    }
    
    /**
     * No listener is registered, so typing in this field runs no code of this window; its change
     * is only seen through the GR_MODIF modified property.
     */
    @Override
    public void activerEcoute() {
    }
    
    /**
     * Returns the same fixed mode, 1, as the other fields that override this method; SAI_Nom does
     * not override it.
     */
    @Override
    public int getModeSaisieAssistee()
    {
      return 1;
    }
    
  }
  /**
   * Mobile number field bound to client.mobile. It is read by three click handlers: Bouton4 dials
   * it, BT_SMS texts it or passes it to the message popup.
   */
  class GWDSAI_Mobile extends WDChampSaisieSimple {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setRectLibelle(0,
                2,
                90,
                27);
      // The entry zone is only 143 wide, so the control ends at 90 + 143 = 233. That shorter width
      // leaves room in layout 0 for the SMS button at x 278 and the dial button at x 320.
      super.setRectCompPrincipal(90,
                2,
                143,
                27);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2876623114154512766L);
      super.setChecksum("1606903433");
      super.setNom("SAI_Mobile");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Mobile");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(20);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("client","mobile");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(14);
      super.setAncrageInitial(0,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(8);
      super.setModeAscenseur(2,
           2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(true);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(false);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,
           "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,
           0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x757575, 0x000000, -1, 2.0, 2.0, 1, 1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1),0xffffff,
          -16777215,
          "",
          1);
      super.setParamSaisieObligatoire(false,
           true);
      super.setParamErreurSaisieInvalide("",
       true,
       false,
       false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setParamIndicationSaisieObligatoire(true,
       false,
       false);
      super.setStyleChampErreurSaisieInvalide(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieInvalide(21,
       0x8d);super.setStyleChampErreurSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(21,
       0x8d);super.setStyleChampIndicationSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoIndicationSaisieObligatoire(21,
       0x8d);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          // Layout 0: (2, 229), 233×31; layout 1: (2, 300), 501×40, so in both layouts the SMS and
          // dial buttons fit to its right.
          super.setPositionInitiale(2,
          229);
          super.setTailleInitiale(233,
               31);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-8d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          300);
          super.setTailleInitiale(501,
               40);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-11d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void activerEcoute() {
    }
    
    @Override
    public int getModeSaisieAssistee()
    {
      return 1;
    }
    
  }
  /**
   * Country field bound to client.pays, with size 100 and input mask "2" like Ville, CP, Prénom
   * and Nom. It is not read by any code of this window apart from the binding.
   */
  class GWDSAI_PAYS extends WDChampSaisieSimple {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setRectLibelle(0,
                2,
                90,
                27);
      super.setRectCompPrincipal(90,
                2,
                268,
                27);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2876622826391046312L);
      super.setChecksum("1606245744");
      super.setNom("SAI_PAYS");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Pays");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(100);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("client","pays");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("2"));
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(13);
      // Anchoring mode 8 is shared with most fields, while Fax and Mobile use 0 and the icon
      // buttons 4; only the first value differs between them.
      super.setAncrageInitial(8,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(6);
      super.setModeAscenseur(2,
           2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(true);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(false);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,
           "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,
           0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x757575, 0x000000, -1, 2.0, 2.0, 1, 1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1),0xffffff,
          -16777215,
          "",
          1);
      super.setParamSaisieObligatoire(false,
           true);
      super.setParamErreurSaisieInvalide("",
       true,
       false,
       false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setParamIndicationSaisieObligatoire(true,
       false,
       false);
      super.setStyleChampErreurSaisieInvalide(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieInvalide(21,
       0x8d);super.setStyleChampErreurSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(21,
       0x8d);super.setStyleChampIndicationSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoIndicationSaisieObligatoire(21,
       0x8d);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          // Layout 0 places the field at (2, 165), 358×31; layout 1 at (2, 216), 589×40. In both,
          // it sits right after Ville, which is 32 pixels higher in layout 0.
          super.setPositionInitiale(2,
          165);
          super.setTailleInitiale(358,
               31);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-8d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          216);
          super.setTailleInitiale(589,
               40);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-11d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void activerEcoute() {
    }
    
    @Override
    public int getModeSaisieAssistee()
    {
      return 1;
    }
    
  }
  /**
   * Web button beside the Sai_Web field. A click opens the field's address in the browser when the
   * trimmed value is not empty. It is the only icon button placed in GR_MODIF.
   */
  class GWDBT_WEB extends WDBouton {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2651322069710128828L);
      super.setChecksum("721760572");
      super.setNom("BT_WEB");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(false);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setPlan(0);
      super.setImageEtat(5);
      super.setImageFondEtat(5);
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(12);
      super.setAncrageInitial(4,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setNumTab(-1);
      super.setLettreAppel(65535);
      super.setTypeBouton(0);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,
           0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\webgris32.png?E5",
                0,
          2,
          5,
          null,
          null,
          null);
      super.setCadreRepos(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(1, 0xF39621, 0x731600, -1, 2.0, 2.0, 0, 1));
      super.setImageFond9Images(new int[]{ 1,
            2,
            1,
            2,
            2,
            2,
            1,
            2,
            1},
           10,
          10,
          10,
          10);
      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          // Layout 0: (320, 293), next to Sai_Web at (2, 293) that is 318 wide; layout 1: (553,
          // 384), next to Sai_Web at (2, 384) that is 549 wide.
          super.setPositionInitiale(320,
          293);
          super.setTailleInitiale(38,
               30);
          super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(553,
          384);
          super.setTailleInitiale(38,
               30);
          super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      
      // Blank or empty addresses are skipped; the untrimmed value is what is passed on, so an
      // address typed with leading spaces reaches navigateurLanceAppli with them.
      if (WDAPIChaine.sansEspace(mWD_Sai_Web).opDiff(""))
      {
        WDAPIDivers.navigateurLanceAppli(mWD_Sai_Web.getString());
      }
    }
    
    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
    
  }
  /**
   * Cancel button. It closes the form without saving and returns false as the window's result. It
   * is not in GR_MODIF.
   */
  class GWDBT_Annuler extends WDBouton {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setQuid(2651026056647490528L);
      super.setChecksum("1100060967");
      super.setNom("BT_Annuler");
      super.setType(4);
      super.setBulle("");
      super.setLibelle("Annuler");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      // Position and size are set directly here and there is no appliquerAgencement override, so
      // switching layouts does not move or resize this button.
      super.setPositionInitiale(-204,
     -144);
      super.setTailleInitiale(177,
          48);
      super.setPlan(0);
      super.setImageEtat(1);
      super.setImageFondEtat(5);
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(11);
      // Anchoring uses 500 where the other controls use 1000 in the second and fourth values; the
      // rest of the call matches.
      super.setAncrageInitial(0,
           500,
           1000,
           500,
           1000,
           0);
      super.setNumTab(13);
      super.setLettreAppel(65535);
      super.setTypeBouton(3);
      super.setTypeActionPredefinie(0);
      super.setBoutonOnOff(false);
      super.setTauxParallaxe(0,
           0);
      super.setLibelleVAlign(1);
      super.setLibelleHAlign(5);
      super.setPresenceLibelle(true);
      super.setImage("",
                0,
          2,
          1,
          null,
          null,
          null);
      super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-8d, 0), 0,
         0x222222);super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0x3A1DAD, 0x2d, 0x3A1DAD, 2.0, 2.0, 1, 1));
      super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0x3A1DAD, 0x2d, 0x3A1DAD, 2.0, 2.0, 1, 1));
      super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0x3A1DAD, 0x2d, 0x3A1DAD, 2.0, 2.0, 1, 1));
      super.setImageFond9Images(new int[]{ 1,
            2,
            1,
            2,
            2,
            2,
            1,
            2,
            1},
           10,
          10,
          10,
          10);
      super.setImageFond("", 1, 0, 1, 1);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void clicSurBoutonGauche() {
      super.clicSurBoutonGauche();
      
      // Closes with WDBooleen(false) rather than FenetreModifiee. So a caller reading the result
      // after Cancel always gets false, even if an earlier save attempt had set FenetreModifiee to
      // true.
      WDAPIFenetre.ferme(new WDChaineA(""), new WDBooleen(false));
    }
    
    @Override
    public void activerEcoute() {
      super.activerEcouteurClic();
    }
    
  }
  /**
   * Web address field bound to client.web, with size 250. BT_WEB reads it and opens it in the
   * browser.
   */
  class GWDSai_Web extends WDChampSaisieSimple {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setRectLibelle(0,
                2,
                90,
                27);
      super.setRectCompPrincipal(90,
                2,
                228,
                27);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2651023110285739525L);
      super.setChecksum("1085873422");
      super.setNom("Sai_Web");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Web");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(250);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("client","web");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(10);
      super.setAncrageInitial(8,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(10);
      super.setModeAscenseur(2,
           2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(true);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(false);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,
           "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,
           0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x757575, 0x000000, -1, 2.0, 2.0, 1, 1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1),0xffffff,
          -16777215,
          "",
          1);
      super.setParamSaisieObligatoire(false,
           true);
      super.setParamErreurSaisieInvalide("",
       true,
       false,
       false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setParamIndicationSaisieObligatoire(true,
       false,
       false);
      super.setStyleChampErreurSaisieInvalide(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieInvalide(21,
       0x8d);super.setStyleChampErreurSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(21,
       0x8d);super.setStyleChampIndicationSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoIndicationSaisieObligatoire(21,
       0x8d);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          super.setPositionInitiale(2,
          293);
          super.setTailleInitiale(318,
               31);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-8d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          384);
          super.setTailleInitiale(549,
               40);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-11d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void activerEcoute() {
    }
    
    @Override
    public int getModeSaisieAssistee()
    {
      return 1;
    }
    
  }
  /**
   * Telephone field bound to client.telephone. Its control name "CTéléphone", with accents, is the
   * name used when it is registered with the window, so lookups by name must use that exact
   * spelling. Bouton3 dials its stripped value.
   */
  class GWDCTelephone extends WDChampSaisieSimple {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setRectLibelle(0,
                2,
                90,
                27);
      super.setRectCompPrincipal(90,
                2,
                228,
                27);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2651022964256030537L);
      super.setChecksum("1085052464");
      super.setNom("CTéléphone");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Téléphone");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(20);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("client","telephone");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(9);
      super.setAncrageInitial(8,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(7);
      super.setModeAscenseur(2,
           2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(true);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(false);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,
           "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,
           0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x757575, 0x000000, -1, 2.0, 2.0, 1, 1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1),0xffffff,
          -16777215,
          "",
          1);
      super.setParamSaisieObligatoire(false,
           true);
      super.setParamErreurSaisieInvalide("",
       true,
       false,
       false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setParamIndicationSaisieObligatoire(true,
       false,
       false);
      super.setStyleChampErreurSaisieInvalide(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieInvalide(21,
       0x8d);super.setStyleChampErreurSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(21,
       0x8d);super.setStyleChampIndicationSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoIndicationSaisieObligatoire(21,
       0x8d);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          // Layout 0: (2, 197), 318×31; layout 1: (2, 258), 549×40. In both the field stops two
          // pixels before the dial button (318 + 2 = 320, 549 + 2 = 551).
          super.setPositionInitiale(2,
          197);
          super.setTailleInitiale(318,
               31);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-8d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          258);
          super.setTailleInitiale(549,
               40);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-11d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void activerEcoute() {
    }
    
    @Override
    public int getModeSaisieAssistee()
    {
      return 1;
    }
    
  }
  /**
   * Fidelity-card switch bound to client.clientfidelite. It is the only switch with a change
   * handler: each change stores in CasFidelite whether the option is now checked. The save handler
   * uses that flag to create a cartefidelite record and to copy the card code into app_client.
   */
  class GWDInt_ClientFidelite extends WDInterrupteur {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setRectCompPrincipal(0,
                 0,
                 356,
                 34);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2651022483217812279L);
      super.setChecksum("1083172614");
      super.setNom("Int_ClientFidelite");
      super.setType(5);
      super.setBulle("");
      super.setLibelle("Ce client a une carte de fidélité");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("0");
      super.setPlan(0);
      super.setLiaisonFichier("client","clientfidelite");
      super.setTailleMin(0,
           0);
      super.setTailleMax(134217727,
           134217727);
      super.setVisibleInitial(true);
      super.setAltitude(8);
      super.setAncrageInitial(8,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setNumTab(12);
      super.setLettreAppel(65535);
      super.setPersistant(false);
      // The first argument differs from the mobile switch (true here, false there); the other
      // arguments are passed as given.
      super.setParamOptions(true,
           1,
           false,
           true,
           false);
      super.setTauxParallaxe(0,
           0);
      super.setPresenceLibelle(false);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
      super.setParamAnimationChamp(42,
           1,
           200);
      super.setImageCoche("", 1);
      super.setParamSaisieObligatoire(false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setStyleChampErreurSaisieObligatoire(null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x212121, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(8,
       0x8d);
      
      // Here activerEcoute registers the modification listener, which routes later changes to the
      // modification method; it is called before the options are added, as in the mobile switch.
      activerEcoute();
      
      initialiserSousObjets();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          // Layout 0: (2, 357), 356×34, between Email at y 325 and the mobile switch at y 399;
          // layout 1: (2, 468), 589×34.
          super.setPositionInitiale(2,
          357);
          super.setTailleInitiale(356,
               34);
          super.setStyleLibelle(0x212121,creerPolice_GEN("Roboto",-8d, 0), -1, 0,
         0x808080);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          468);
          super.setTailleInitiale(589,
               34);
          super.setStyleLibelle(0x212121,creerPolice_GEN("Droid Sans",-8d, 0), -1, 0,
         0x808080);
          
        break;
        }
        default : 
          break;
      }
    }
    
    /**
     * CasFidelite changes only in this handler, and declarerGlobale starts it at false. So the
     * save handler sees true only if the user changed this switch during the edit and left it
     * checked. A record opened with the switch already on and left untouched keeps CasFidelite
     * false.
     */
    @Override
    public void modification() {
      super.modification();
      
      {
        // getMoiMeme is this switch. opEgal(1, 0) tests a value of 1, the option checked, and sets
        // CasFidelite true; any other value, such as 0 when it is unchecked, sets it false.
        if (WDContexte.getMoiMeme().opEgal(1, 0))
        {
          vWD_CasFidelite.setValeur(true);
        }
        else
        {
          vWD_CasFidelite.setValeur(false);
        }
      }
    }
    
    @Override
    public void activerEcoute() {
      super.activerEcouteurModification();
    }
    class GWDInt_ClientFidelite_Option_0 extends WDCaseACocher {
      
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        
        super.setLibelle("Ce client a une carte de fidélité");
        super.setHauteurOption(0);
        super.setNom("");
        super.setStyleLibelleOption(0x212121,GWDInt_ClientFidelite.this.creerPolice_GEN("Roboto",-8d, 0));
        
        super.terminerInitialisation();
      }
    }
    
    @Override
    public void initialiserSousObjets()
    {
      super.initialiserSousObjets();
      
      super.ajouterOption(mWD_Int_ClientFidelite_Option_0);
      
      positionnerOptions();
    }
    
    
    /**
     * Declared after the methods, but Java runs field initialisers when the switch is constructed,
     * so the option exists before initialiserSousObjets adds it.
     */
    public GWDInt_ClientFidelite_Option_0 mWD_Int_ClientFidelite_Option_0 = new GWDInt_ClientFidelite_Option_0();
  }
  /**
   * Email field bound to client.email. BT_MAIL uses it as the single recipient, and the save
   * handler copies it into app_client.mailclient. A change to it is one of the four modifications
   * that start the mobile-sync block in "Modif" mode.
   */
  class GWDSAI_Email extends WDChampSaisieSimple {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setRectLibelle(0,
                2,
                90,
                27);
      super.setRectCompPrincipal(90,
                2,
                228,
                27);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2651022384432361439L);
      super.setChecksum("1081968191");
      super.setNom("SAI_Email");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Email");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(250);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("client","email");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(7);
      super.setAncrageInitial(8,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(11);
      super.setModeAscenseur(2,
           2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(true);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(false);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,
           "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,
           0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x757575, 0x000000, -1, 2.0, 2.0, 1, 1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1),0xffffff,
          -16777215,
          "",
          1);
      super.setParamSaisieObligatoire(false,
           true);
      super.setParamErreurSaisieInvalide("",
       true,
       false,
       false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setParamIndicationSaisieObligatoire(true,
       false,
       false);
      super.setStyleChampErreurSaisieInvalide(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieInvalide(21,
       0x8d);super.setStyleChampErreurSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(21,
       0x8d);super.setStyleChampIndicationSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoIndicationSaisieObligatoire(21,
       0x8d);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          // Layout 0: (2, 325), 318×31; layout 1: (2, 426), 549×40, leaving room for the mail
          // button at x 320 or 553.
          super.setPositionInitiale(2,
          325);
          super.setTailleInitiale(318,
               31);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-8d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          426);
          super.setTailleInitiale(549,
               40);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-11d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void activerEcoute() {
    }
    
    @Override
    public int getModeSaisieAssistee()
    {
      return 1;
    }
    
  }
  /**
   * City field bound to client.ville, with size 100. It is not read by any window code apart from
   * the binding.
   */
  class GWDSAI_VILLE extends WDChampSaisieSimple {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setRectLibelle(0,
                2,
                90,
                27);
      super.setRectCompPrincipal(90,
                2,
                268,
                27);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2651021649992455992L);
      super.setChecksum("1081470189");
      super.setNom("SAI_VILLE");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Ville");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(100);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("client","ville");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("2"));
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(6);
      super.setAncrageInitial(8,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(5);
      super.setModeAscenseur(2,
           2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(true);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(false);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,
           "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,
           0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x757575, 0x000000, -1, 2.0, 2.0, 1, 1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1),0xffffff,
          -16777215,
          "",
          1);
      super.setParamSaisieObligatoire(false,
           true);
      super.setParamErreurSaisieInvalide("",
       true,
       false,
       false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setParamIndicationSaisieObligatoire(true,
       false,
       false);
      super.setStyleChampErreurSaisieInvalide(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieInvalide(21,
       0x8d);super.setStyleChampErreurSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(21,
       0x8d);super.setStyleChampIndicationSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoIndicationSaisieObligatoire(21,
       0x8d);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          // Layout 0: (2, 133), 358×31; layout 1: (2, 174), 589×40. In layout 0 the stack advances
          // by 32 pixels per row: Adresse 69, CP 101, Ville 133, Pays 165.
          super.setPositionInitiale(2,
          133);
          super.setTailleInitiale(358,
               31);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-8d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          174);
          super.setTailleInitiale(589,
               40);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-11d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void activerEcoute() {
    }
    
    @Override
    public int getModeSaisieAssistee()
    {
      return 1;
    }
    
  }
  /**
   * Postal-code field bound to client.codepostal, with size 10, the smallest of the form. It is
   * not read by any window code apart from the binding.
   */
  class GWDSAI_CP extends WDChampSaisieSimple {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setRectLibelle(0,
                2,
                90,
                27);
      super.setRectCompPrincipal(90,
                2,
                268,
                27);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2651021572682829851L);
      super.setChecksum("1081255358");
      super.setNom("SAI_CP");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Code postal");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(10);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("client","codepostal");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("2"));
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(5);
      super.setAncrageInitial(8,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(4);
      super.setModeAscenseur(2,
           2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(true);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(false);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,
           "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,
           0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x757575, 0x000000, -1, 2.0, 2.0, 1, 1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1),0xffffff,
          -16777215,
          "",
          1);
      super.setParamSaisieObligatoire(false,
           true);
      super.setParamErreurSaisieInvalide("",
       true,
       false,
       false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setParamIndicationSaisieObligatoire(true,
       false,
       false);
      super.setStyleChampErreurSaisieInvalide(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieInvalide(21,
       0x8d);super.setStyleChampErreurSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(21,
       0x8d);super.setStyleChampIndicationSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoIndicationSaisieObligatoire(21,
       0x8d);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          super.setPositionInitiale(2,
          101);
          super.setTailleInitiale(358,
               31);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-8d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          132);
          super.setTailleInitiale(589,
               40);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-11d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void activerEcoute() {
    }
    
    @Override
    public int getModeSaisieAssistee()
    {
      return 1;
    }
    
  }
  /**
   * Address field bound to client.adresse. It is the only multi-line entry field and the only one
   * with size 0; its other settings follow the single-line fields.
   */
  class GWDAdresse extends WDChampSaisieMultiLigne {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setRectLibelle(0,
                2,
                90,
                27);
      super.setRectCompPrincipal(90,
                2,
                268,
                27);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2651021465308294483L);
      super.setChecksum("1080910223");
      super.setNom("Adresse");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Adresse");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(0);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("client","adresse");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(8,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(3);
      super.setModeAscenseur(2,
           2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(true);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(false);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,
           "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,
           0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x757575, 0x000000, -1, 2.0, 2.0, 1, 1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1),0xffffff,
          -16777215,
          "",
          1);
      super.setParamSaisieObligatoire(false,
           true);
      super.setParamErreurSaisieInvalide("",
       true,
       false,
       false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setParamIndicationSaisieObligatoire(true,
       false,
       false);
      super.setStyleChampErreurSaisieInvalide(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieInvalide(21,
       0x8d);super.setStyleChampErreurSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(21,
       0x8d);super.setStyleChampIndicationSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoIndicationSaisieObligatoire(21,
       0x8d);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          // Layout 0: (2, 69), 358×31; layout 1: (2, 90), 589×40, two rows below Nom at y 6 and
          // Prénom at y 48.
          super.setPositionInitiale(2,
          69);
          super.setTailleInitiale(358,
               31);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-8d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          90);
          super.setTailleInitiale(589,
               40);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-11d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void activerEcoute() {
    }
    
    @Override
    public int getModeSaisieAssistee()
    {
      return 1;
    }
    
  }
  /**
   * First-name field bound to client.prenom. At save it becomes mandatory when the mobile switch
   * is checked: a blank value, even spaces only, shows a message and sends input back here.
   */
  class GWDSai_Prenom extends WDChampSaisieSimple {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setRectLibelle(0,
                2,
                90,
                27);
      super.setRectCompPrincipal(90,
                2,
                268,
                27);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2651021413768478670L);
      super.setChecksum("1080694092");
      super.setNom("Sai_Prenom");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Prénom");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(50);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("client","prenom");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("2"));
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(8,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(2);
      super.setModeAscenseur(2,
           2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(true);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(false);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,
           "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      super.setVerifieOrthographe(true);
      super.setTauxParallaxe(0,
           0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x757575, 0x000000, -1, 2.0, 2.0, 1, 1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1),0xffffff,
          -16777215,
          "",
          1);
      super.setParamSaisieObligatoire(false,
           true);
      super.setParamErreurSaisieInvalide("",
       true,
       false,
       false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setParamIndicationSaisieObligatoire(true,
       false,
       false);
      super.setStyleChampErreurSaisieInvalide(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieInvalide(21,
       0x8d);super.setStyleChampErreurSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(21,
       0x8d);super.setStyleChampIndicationSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoIndicationSaisieObligatoire(21,
       0x8d);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          super.setPositionInitiale(2,
          37);
          super.setTailleInitiale(358,
               31);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-8d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          48);
          super.setTailleInitiale(589,
               40);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-11d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void activerEcoute() {
    }
    
    @Override
    public int getModeSaisieAssistee()
    {
      return 1;
    }
    
  }
  /**
   * Name field bound to client.nom. It is required on every save, and the window title takes the
   * stored nom when a record is opened for display. It differs from the other fields: spell check
   * is off, its inner frame uses the action-bar colour, and it does not override
   * getModeSaisieAssistee.
   */
  class GWDSAI_Nom extends WDChampSaisieSimple {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      // The label and entry zone are 26 high instead of 27, and 90 + 266 = 356 matches the
      // layout-0 width of 356.
      super.setRectLibelle(0,
                2,
                90,
                26);
      super.setRectCompPrincipal(90,
                2,
                266,
                26);
      super.setGroupe(mWD_GR_MODIF);
      super.setQuid(2651020967090399468L);
      super.setChecksum("1079213570");
      super.setNom("SAI_Nom");
      super.setType(20001);
      super.setBulle("");
      super.setLibelle("Nom");
      super.setMenuContextuelSysteme();
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setTaille(250);
      super.setNavigable(true);
      super.setEtatInitial(0);
      appliquerAgencement(GWDFFiche_Client.this.getIndexAgencement());
      super.setValeurInitiale("");
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setMotDePasse(false);
      super.setLiaisonFichier("client","nom");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("2"));
      super.setTailleMin(0,
           0);
      super.setTailleMax(2147483647,
           2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(2);
      super.setAncrageInitial(8,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setIndication("");
      super.setNumTab(1);
      super.setModeAscenseur(2,
           2);
      super.setEffacementAutomatique(false);
      super.setFinSaisieAutomatique(true);
      super.setLettreAppel(65535);
      super.setSelectionEnAffichage(false);
      super.setPersistant(false);
      super.setClavierEnSaisie(true);
      super.setMasqueAffichage(new WDChaineU(""));
      super.setParamBtnActionClavier(0,
           "");
      super.setRetraitGauche(2);
      super.setMiseABlancSiZero(true);
      // Spell checking is turned off for this field only; every other entry field passes true.
      super.setVerifieOrthographe(false);
      super.setTauxParallaxe(0,
           0);
      super.setBoutonSuppression(0);
      super.setPresenceLibelle(true);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1),0,
          0,
          0,
          0);
      super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x3A1DAD, 0x2d, -1, 2.0, 2.0, 1, 1));
      super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xF39621, 0x731600, 0xF39621, 4.0, 4.0, 1, 1),0xffffff,
          -16777215,
          "",
          1);
      super.setParamSaisieObligatoire(false,
           true);
      super.setParamErreurSaisieInvalide("",
       true,
       false,
       false);
      super.setParamErreurSaisieObligatoire("",
       true,
       false,
       false);
      super.setParamIndicationSaisieObligatoire(true,
       false,
       false);
      super.setStyleChampErreurSaisieInvalide(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieInvalide(21,
       0x8d);super.setStyleChampErreurSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoErreurSaisieObligatoire(21,
       0x8d);super.setStyleChampIndicationSaisieObligatoire(null, null,
       0xff,
       0xff);super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8d, 0));super.setStylePictoIndicationSaisieObligatoire(21,
       0x8d);
      super.setParamAnimationChamp(42,
           1,
           200);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void appliquerAgencement(int indexAgencement)
    {
      super.appliquerAgencement(indexAgencement);
      
      switch(indexAgencement) {
        case 0 : {
          // Layout 0: (2, 5), 356×30, the top row of the stack; layout 1: (2, 6), 589×40.
          super.setPositionInitiale(2,
          5);
          super.setTailleInitiale(356,
               30);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-8d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        case 1 : {
          super.setPositionInitiale(2,
          6);
          super.setTailleInitiale(589,
               40);
          super.setStyleLibelle(0x222222,creerPolice_GEN("Droid Sans",-8d, 0), -2, 0,
         0x222222);
          super.setStyleSaisie(0x808080, creerPolice_GEN("Droid Sans",-11d, 0));
          super.setStyleTexteIndication(0x8E8E8F,
         creerPolice_GEN("Roboto",-11d, 0),
         0);
          
        break;
        }
        default : 
          break;
      }
    }
    
    @Override
    public void activerEcoute() {
    }
    
  }
  /**
   * Read-only label bound to client.code, showing the record's code. It is positioned directly at
   * (6, -130), without appliquerAgencement, so layout changes leave it where it is.
   */
  class GWDIdClient extends WDLibelle {
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setQuid(2651019442372001118L);
      super.setChecksum("1074205401");
      super.setNom("IdClient");
      super.setType(3);
      super.setBulle("");
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("Idclient");
      super.setNote("","");
      super.setCurseurSouris(0);
      super.setEtatInitial(0);
      super.setPositionInitiale(6,
     -130);
      super.setTailleInitiale(61,
          24);
      super.setPlan(0);
      super.setCadrageHorizontal(0);
      super.setCadrageVertical(0);
      super.setLiaisonFichier("client","code");
      super.setTailleMin(0,
           0);
      super.setTailleMax(134217727,
           134217727);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(0,
           1000,
           1000,
           1000,
           1000,
           0);
      super.setEllipse(0);
      super.setTauxParallaxe(0,
           0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0x8E8E8F,
         -1,
         creerPolice_GEN("Roboto",-7d, 0),
         3,
         0,
         0x222222,
         0);
      super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 0, 1),0,
          0,
          0,
          0);
      super.setParamAnimationChamp(42,
           1,
           200);
      // With this flag set, a code of 0, as on a freshly cleared buffer in "Création" mode,
      // presumably shows as blank rather than "0".
      super.setMiseABlancSiZero(true);
      
      activerEcoute();
      
      super.terminerInitialisation();
    }
    
    @Override
    public void activerEcoute() {
    }
    
  }
  
  /**
   * Android activity class for this window. It is static, so it cannot reach a window instance
   * directly; it returns the window through the project singleton's mWD_Fiche_Client field
   * instead.
   */
  public static class WDActiviteFenetre extends WDActivite {
    @Override
    protected WDFenetre getFenetre(){
      return GWDPCavilog.getInstance().mWD_Fiche_Client;
    }
  }
  
  /**
   * Creates every control object and stores it in its field. GR_MODIF is created first because the
   * fields' initialiserObjet methods pass mWD_GR_MODIF to setGroupe, and initialiserObjet runs
   * later. The menu is created last but is not placed in the group.
   */
  @Override
  protected void creerChamps()
  {
     mWD_GR_MODIF = new WDGroupe();
     mWD_IdClient = new GWDIdClient();
     mWD_SAI_Nom = new GWDSAI_Nom();
     mWD_Sai_Prenom = new GWDSai_Prenom();
     mWD_Adresse = new GWDAdresse();
     mWD_SAI_CP = new GWDSAI_CP();
     mWD_SAI_VILLE = new GWDSAI_VILLE();
     mWD_SAI_Email = new GWDSAI_Email();
     mWD_Int_ClientFidelite = new GWDInt_ClientFidelite();
     mWD_CTelephone = new GWDCTelephone();
     mWD_Sai_Web = new GWDSai_Web();
     mWD_BT_Annuler = new GWDBT_Annuler();
     mWD_BT_WEB = new GWDBT_WEB();
     mWD_SAI_PAYS = new GWDSAI_PAYS();
     mWD_SAI_Mobile = new GWDSAI_Mobile();
     mWD_SAI_Fax = new GWDSAI_Fax();
     mWD_BT_MAIL = new GWDBT_MAIL();
     mWD_BT_SMS = new GWDBT_SMS();
     mWD_Bouton3 = new GWDBouton3();
     mWD_Bouton4 = new GWDBouton4();
     mWD_Int_ClientAppMobile = new GWDInt_ClientAppMobile();
     mWD_ActionBar1 = new GWDActionBar1();
     mWD__Menu = new GWDM_Menu();
  }
  
  /**
   * Configures the window and then each control. It first declares two layouts: layout 0 with
   * width 360 and height 738, layout 1 with width 593 and height 811; the other values are passed
   * as given. Next come the window's own settings and the application of the current layout, then
   * the group, the controls, the action bar and the menu are initialised and registered.
   */
  @Override
  public void initialiserObjet()
  {
    declarerAgencement(0,
                       360,
                       738,
                       360,
                       650,
                       160,
                       0);
    declarerAgencement(1,
                       593,
                       811,
                       800,
                       1280,
                       216, 
                       0);
    
    super.setQuid(2651019334997400276L);
    super.setChecksum("1081525575");
    super.setNom("Fiche_Client");
    super.setType(1);
    super.setBulle("");
    super.setMenuContextuelSysteme();
    super.setCurseurSouris(0);
    super.setNote("","");
    super.setCouleur(0);
    super.setCouleurFond(0xffffff);
    super.setPositionInitiale(0,
                              0);
    
    // Layout 0 is marked as the one in edition before the current layout is applied, so the
    // controls' own appliquerAgencement calls later read getIndexAgencement from an already
    // prepared window.
    setAgencementEnEdition(0);
    appliquerAgencement(getIndexAgencement());
    
    super.setTitre("Client");
    super.setTailleMin(-1,
         -1);
    super.setTailleMax(20000,
         20000);
    super.setVisibleInitial(true);
    super.setPositionFenetre(1);
    // The window itself is persistent, while every control sets persistence to false.
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("", 1, 0, 1);
    super.setCouleurTexteAutomatique(-201326592);
    super.setCouleurBarreSysteme(-16777215);
    super.setCopieEcranAutorisee(true);
      
    // The window's activerEcoute is empty, so this call registers nothing; the menu's
    // initialiserObjet calls it again with the same result.
    activerEcoute();
    
    
    // The group is initialised and registered before any field; the fields were already attached
    // to it through setGroupe, and registering it first makes GR_MODIF available by name before
    // they are added.
    mWD_GR_MODIF.init("GR_MODIF");
    ajouter("GR_MODIF",mWD_GR_MODIF);
      
    // Each control is initialised and then registered under its name; a control must be
    // initialised before ajouter, and the registration name is what name-based lookups use, such
    // as "CTéléphone" with its accents.
    mWD_IdClient.initialiserObjet();
    super.ajouter("IdClient",mWD_IdClient);
        
    mWD_SAI_Nom.initialiserObjet();
    super.ajouter("SAI_Nom",mWD_SAI_Nom);
        
    mWD_Sai_Prenom.initialiserObjet();
    super.ajouter("Sai_Prenom",mWD_Sai_Prenom);
        
    mWD_Adresse.initialiserObjet();
    super.ajouter("Adresse",mWD_Adresse);
        
    mWD_SAI_CP.initialiserObjet();
    super.ajouter("SAI_CP",mWD_SAI_CP);
        
    mWD_SAI_VILLE.initialiserObjet();
    super.ajouter("SAI_VILLE",mWD_SAI_VILLE);
        
    mWD_SAI_Email.initialiserObjet();
    super.ajouter("SAI_Email",mWD_SAI_Email);
        
    mWD_Int_ClientFidelite.initialiserObjet();
    super.ajouter("Int_ClientFidelite",mWD_Int_ClientFidelite);
        
    mWD_CTelephone.initialiserObjet();
    super.ajouter("CTéléphone",mWD_CTelephone);
        
    mWD_Sai_Web.initialiserObjet();
    super.ajouter("Sai_Web",mWD_Sai_Web);
        
    mWD_BT_Annuler.initialiserObjet();
    super.ajouter("BT_Annuler",mWD_BT_Annuler);
        
    mWD_BT_WEB.initialiserObjet();
    super.ajouter("BT_WEB",mWD_BT_WEB);
        
    mWD_SAI_PAYS.initialiserObjet();
    super.ajouter("SAI_PAYS",mWD_SAI_PAYS);
        
    mWD_SAI_Mobile.initialiserObjet();
    super.ajouter("SAI_Mobile",mWD_SAI_Mobile);
        
    mWD_SAI_Fax.initialiserObjet();
    super.ajouter("SAI_Fax",mWD_SAI_Fax);
        
    mWD_BT_MAIL.initialiserObjet();
    super.ajouter("BT_MAIL",mWD_BT_MAIL);
        
    mWD_BT_SMS.initialiserObjet();
    super.ajouter("BT_SMS",mWD_BT_SMS);
        
    mWD_Bouton3.initialiserObjet();
    super.ajouter("Bouton3",mWD_Bouton3);
        
    mWD_Bouton4.initialiserObjet();
    super.ajouter("Bouton4",mWD_Bouton4);
        
    mWD_Int_ClientAppMobile.initialiserObjet();
    super.ajouter("Int_ClientAppMobile",mWD_Int_ClientAppMobile);
        
    // The action bar and the menu are not added with ajouter but with dedicated calls, and come
    // after all fields.
    mWD_ActionBar1.initialiserObjet();
    super.ajouterActionBar(mWD_ActionBar1);
        
    mWD__Menu.initialiserObjet();
    ajouterMenuPrincipal(mWD__Menu);
    
    super.terminerInitialisation();
  }
  
  /**
   * Window-level part of the layout switch: it only resizes the window, to 360×738 for layout 0
   * and 593×811 for layout 1, matching the dimensions declared by declarerAgencement. Controls
   * apply their own layouts in their overrides.
   */
  @Override
  public void appliquerAgencement(int indexAgencement)
  {
    super.appliquerAgencement(indexAgencement);

    switch(indexAgencement)
    {
      case 0 :
        super.setTailleInitiale(360,
             738);
      break;
      
      case 1 :
        super.setTailleInitiale(593,
             811);
      break;
      
      default :
      break;
    }
  }
  
  
  /**
   * Placeholder until declarerGlobale assigns the first opening parameter or "Création". Its value
   * picks the branch in fWD_initialisation and in the save handler, which compare it with
   * "Création" and "Modif".
   */
  public WDObjet vWD_ModeOuverture = WDVarNonAllouee.ref;
  /**
   * Result passed to ferme by the save and init paths; declarerGlobale sets it to false and the
   * save handler sets it to true once the client has been written.
   */
  public WDObjet vWD_FenetreModifiee = WDVarNonAllouee.ref;
  /**
   * Set by the fidelity switch's change handler and read by the save handler; see
   * GWDInt_ClientFidelite.modification for why it stays false when the switch is left untouched.
   */
  public WDObjet vWD_CasFidelite = WDVarNonAllouee.ref;
  
  
  /**
   * Opening logic, run by init once the base initialisation has completed. It shows a message and
   * closes when "Modif" is requested on an empty client file. In "Création" mode it clears the
   * client buffer and the screen. In every other mode it copies the current record onto the screen
   * and uses its nom as the window title.
   */
  public void fWD_initialisation()
  {
    // initExecProcLocale and finExecProcLocale bracket every local procedure of this window; the
    // finally clause guarantees the closing call even when the body throws, so the execution
    // context stays balanced.
    initExecProcLocale("Initialisation");
    try
    {
      // The single "&" always evaluates both sides, so hNbEnr counts the client records even when
      // the mode is not "Modif". Example: mode "Modif" with 0 records shows the message and calls
      // ferme with FenetreModifiee, which is still false at this point.
      if ((vWD_ModeOuverture.opEgal("Modif", 0)&WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("client")).opEgal(0, 0)))
      {
        WDAPIDialogue.info("Le fichier ne contient aucun enregistrement.");
        WDAPIFenetre.ferme(new WDChaineA(""), vWD_FenetreModifiee);
      }
      // Any value other than exactly "Création" falls into the display branch, including "Modif"
      // and the empty-file case handled above.
      if (vWD_ModeOuverture.opEgal("Création", 0))
      {
        // hRaz resets the client record buffer to empty values and RADEfface clears the screen, so
        // a new client starts with blank fields and a blank buffer.
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("client"));
        fWD_rADEfface();
      }
      else
      {
        fWD_rADAffiche();
        // The title is read from the client buffer after the copy; for a record with nom "Shop"
        // the window is titled "Shop".
        WDContexte.getMaFenetre().setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom"));
      }
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  
  /**
   * Copies the current client buffer into every field bound with setLiaisonFichier. It is used
   * when the form opens on an existing record.
   */
  public void fWD_rADAffiche()
  {
    initExecProcLocale("RADAffiche");
    try
    {
      WDAPIFenetre.fichierVersEcran();
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  
  /**
   * Clears the window's fields through raz; the client buffer is cleared separately by the hRaz
   * that precedes this call.
   */
  public void fWD_rADEfface()
  {
    initExecProcLocale("RADEfface");
    try
    {
      WDAPIDivers.raz();
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  
  /**
   * Copies the bound fields into the client record buffer, without writing to the file. It returns
   * true unless ecranVersFichier throws. The save handler writes the buffer afterwards with
   * hAjoute or hModifie.
   */
  public WDObjet fWD_rADEnregistre()
  {
    initExecProcLocale("RADEnregistre");
    try
    {
      WDAPIFenetre.ecranVersFichier();
      
      return new WDBooleen(true);
    }
    finally
    {
      finExecProcLocale();
    }
  }
  
  
  /**
   * Receives the window's opening parameters. When at least one is given, the first becomes
   * ModeOuverture, so opening with "Modif" edits the current record. When there are none, or the
   * array is null, the mode is "Création". FenetreModifiee and CasFidelite start as false. Each
   * variable is registered by name so window code can reach it as ModeOuverture, FenetreModifiee
   * and CasFidelite.
   */
  @Override
  public void declarerGlobale(WDObjet[] apWDParams)
  {
    super.declarerGlobale(apWDParams, 0, 1);
    {
      if ((apWDParams != null ? apWDParams.length : 0) > 0)
      {
        // The parameter object itself is kept rather than a copy of its value.
        vWD_ModeOuverture = apWDParams[0];
      }
      else
      {
        vWD_ModeOuverture = new WDChaineA("Création");
      }
    }
    super.ajouterVariableGlobale("ModeOuverture", vWD_ModeOuverture);
    vWD_FenetreModifiee = new WDBooleen();
    vWD_FenetreModifiee.setValeur(false);
    super.ajouterVariableGlobale("FenetreModifiee", vWD_FenetreModifiee);
    vWD_CasFidelite = new WDBooleen();
    vWD_CasFidelite.setValeur(false);
    super.ajouterVariableGlobale("CasFidelite", vWD_CasFidelite);
  }
  
  @Override
  public void init()
  {
    // Runs the base initialisation first, then the opening procedure that fills or clears the
    // form.
    super.init();
    fWD_initialisation();
  }
  
  /**
   * Both the element set and the project resolve to the same project singleton, which also holds
   * the other windows and global variables that the save handler updates.
   */
  @Override
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPCavilog.getInstance();
  }
  
  @Override
  public WDProjet getProjet()
  {
    return GWDPCavilog.getInstance();
  }
  
  
  /**
   * Name of the style template this window uses, returned as a fixed string.
   */
  @Override
  public String getNomGabarit()
  {
    return "210 MATERIAL DESIGN BLUE#WM";
  }
  
  /**
   * Fixed window options read by the runtime: the action bar is not hidden automatically,
   * coordinates are not logical units, night mode is not ignored, automatic scrollbars, a title
   * bar and a maximised window are on, and the template is not the dark one.
   */
  @Override
  public boolean isMasquageAutomatiqueActionBar()
  {
    return false;
  }
  
  @Override
  public int getModeActionBar()
  {
    return 1;
  }
  
  @Override
  public boolean isUniteAffichageLogique()
  {
    return false;
  }
  
  /**
   * Returns a fixed data-context mode of 1; the save handler's transaction and record buffers act
   * under whatever context this mode selects.
   */
  @Override
  public int getModeContexteHF()
  {
    return 1;
  }
  
  @Override
  public boolean isIgnoreModeNuit() {
    return false;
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
  public boolean isMaximisee() {
    return true;
  }
  
  @Override
  public int getModeBarreSysteme() {
    return 1;
  }
  
  @Override
  public boolean isGabaritSombre() {
    return false;
  }
  
  @Override
  public void activerEcoute() {
  }
  
  
  /**
   * Main menu of the window. Its only option, "Valider", is shown in the action bar and runs the
   * whole save sequence when selected.
   */
  class GWDM_Menu extends WDMenuPrincipal {
    
    class GWDMMenu extends WDOptionMenu {
      
      
      /**
       * Forwards the container flag received from the menu, with a second argument always true.
       */
      public GWDMMenu(final boolean pbInitConteneur)
      {
        super(pbInitConteneur, true);
      }
      
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        
        super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
        super.setConteneurMenu(GWDM_Menu.this);
        super.setQuid(2655416676902766435L);
        super.setNom("Menu");
        super.setType(40001);
        super.setLibelle("Valider");
        super.setEtat(0);
        super.setImage("");
        super.setVisible(true);
        super.setCochee(false);
        super.setNumero(1);
        // Puts the option in the action bar, which is where the user reaches the save command.
        super.setAffichageDansActionBar(true);
        super.setIconePredefinie(0);
        
        activerEcoute();
      }
      
      /**
       * Saves the client. It first checks the name, and the first name for mobile-app clients,
       * then copies the fields into the buffer. Inside one transaction on "ConnexionHFCS" it adds
       * or updates the client, retitles the sales windows, may create a fidelity card, fills
       * identifiant and updates the mobile-sync tables. On success it commits and closes,
       * returning FenetreModifiee; an exception cancels the transaction, shows an error and closes
       * as well.
       */
      @Override
      public void selectionOptionMenu() {
        super.selectionOptionMenu();
        
        // Switches on the runtime's automatic handling of non-fatal errors for this handler.
        // Failed writes then show up through WDObjet.ErreurDetectee, and the catch clauses below
        // receive WDErreurNonFatale or WDException.
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
        try
        {
          // A name made only of spaces counts as empty after sansEspace, so "   " triggers the
          // message just as "" does.
          if (WDAPIChaine.sansEspace(mWD_SAI_Nom).opEgal("", 0))
          {
            WDAPIDialogue.info("Le nom du client est obligatoire.");
            WDAPIDivers.repriseSaisie(mWD_SAI_Nom);
          }
          // The single "&" evaluates both tests: the message appears only when the mobile switch
          // equals 1 and the trimmed first name is empty.
          if ((mWD_Int_ClientAppMobile.opEgal(1, 0)&WDAPIChaine.sansEspace(mWD_Sai_Prenom).opEgal("", 0)))
          {
            WDAPIDialogue.info("Pour les clients de l'application mobile, le prénom est obligatoire.");
            WDAPIDivers.repriseSaisie(mWD_Sai_Prenom);
          }
          // Copies the screen into the client buffer before the transaction starts; the checks
          // above and this copy run outside the transaction, so returning early needs no cancel.
          if (fWD_rADEnregistre().opEgal(false, 0))
          {
            WDAPIDialogue.info("Abandon de la sauvegarde de l'enregistrement");
            return ;
          }
          // Every write from here to hTransactionFin belongs to the same transaction on
          // "ConnexionHFCS", and every early return below cancels it first.
          WDAPIHF.hTransactionDebut("ConnexionHFCS");
          
          if (vWD_ModeOuverture.opEgal("Création", 0))
          {
            // Adds the buffered client. On failure the error text from hErreurInfo is appended to
            // the message, the transaction is cancelled and the handler returns, leaving the
            // window open for another attempt.
            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("client"));
            if (WDObjet.ErreurDetectee.getBoolean())
            {
              WDAPIDialogue.info( (((new WDChaineA( "Impossible d'ajouter un enregistrement\r\n")).opPlus(WDAPIHF.hErreurInfo()))).getString());
              WDAPIHF.hTransactionAnnule("ConnexionHFCS");
              return ;
            }
            // Copies the record's code, as it stands after the add, into codedumag, then writes
            // that change with hModifie. A new client is therefore written twice: once by hAjoute,
            // once by this update.
            WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("codedumag").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("client"));
            vWD_FenetreModifiee.setValeur(true);
          }
          else if (vWD_ModeOuverture.opEgal("Modif", 0))
          {
            // In "Modif" mode the client is rewritten only when a field of GR_MODIF reports a
            // change. If nothing changed, FenetreModifiee stays false, but the window-title
            // updates and later steps still run.
            if (mWD_GR_MODIF.getProp(EWDPropriete.PROP_MODIFIE).opEgal(true, 0))
            {
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("client"));
              if (WDObjet.ErreurDetectee.getBoolean())
              {
                WDAPIDialogue.info( (((new WDChaineA( "Impossible de modifier l'enregistrement\r\n")).opPlus(WDAPIHF.hErreurInfo()))).getString());
                WDAPIHF.hTransactionAnnule("ConnexionHFCS");
                return ;
              }
              vWD_FenetreModifiee.setValeur(true);
            }
          }
          
          // For each of Fen_Caisse, Fen_CDI and Fen_BL whose fenEtat equals 0, the client code
          // goes into the global RechNumClientModifie and then into gnRechIdClient. The window
          // title becomes "code - nom", so code 42 with nom "Shop" gives "42 - Shop". The three
          // blocks are independent and write the same code, so any mix of open windows ends with
          // the same global values.
          if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0, 0))
          {
            GWDPCavilog.getInstance().vWD_RechNumClientModifie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
            
            GWDPCavilog.getInstance().mWD_Fen_Caisse.setProp(EWDPropriete.PROP_TITRE, ((WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - "))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
            
            GWDPCavilog.getInstance().vWD_gnRechIdClient.setValeur(GWDPCavilog.getInstance().vWD_RechNumClientModifie);
          }
          
          if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDI")).opEgal(0, 0))
          {
            GWDPCavilog.getInstance().vWD_RechNumClientModifie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
            
            GWDPCavilog.getInstance().mWD_Fen_CDI.setProp(EWDPropriete.PROP_TITRE, ((WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - "))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
            
            GWDPCavilog.getInstance().vWD_gnRechIdClient.setValeur(GWDPCavilog.getInstance().vWD_RechNumClientModifie);
          }
          
          if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0, 0))
          {
            GWDPCavilog.getInstance().vWD_RechNumClientModifie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
            
            GWDPCavilog.getInstance().mWD_Fen_BL.setProp(EWDPropriete.PROP_TITRE, ((WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - "))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
            
            GWDPCavilog.getInstance().vWD_gnRechIdClient.setValeur(GWDPCavilog.getInstance().vWD_RechNumClientModifie);
          }
          
          // Reached only when CasFidelite is true. The handler looks for a card whose code equals
          // the client code and creates one only if none is found, so saving twice does not create
          // a second card. The generated bar code comes from fWD_genCodeBarre called with 6.
          if (vWD_CasFidelite.opEgal(true, 0))
          {
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
            if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite")).getBoolean())
            {
              // hRaz clears the cartefidelite buffer so that the new card carries only the code
              // and gencode set below, with every other item left at its reset value.
              WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite"));
              WDAPIHF.getFichierSansCasseNiAccent("cartefidelite").getRubriqueSansCasseNiAccent("code").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
              
              WDAPIHF.getFichierSansCasseNiAccent("cartefidelite").getRubriqueSansCasseNiAccent("gencode").setValeur(GWDCPProceduresGlobales.fWD_genCodeBarre(new WDEntier4(6)));
              WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite"));
            }
          }
          
          // Fills an empty client identifiant from the project's global IdentifiantTPVMM and
          // writes the record again; a non-empty identifiant is never overwritten.
          if (WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("identifiant").opEgal("", 0))
          {
            WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("identifiant").setValeur(GWDPCavilog.getInstance().vWD_IdentifiantTPVMM);
            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("client"));
          }
          
          // The transaction on "ConnexionHFCS" started before the client write, so it covers the
          // client add or update, the fidelity card add, the identifiant update and the writes
          // below up to hTransactionFin. The block that follows runs only in
          // Modif mode, and only when the name, the email, the mobile switch or the fidelity
          // switch changed during this edit.
          
          // Report of the client changes into the tables synchronised with the mobile application
          synchroMobile:
          if ((((((mWD_SAI_Nom.getProp(EWDPropriete.PROP_MODIFIE).opEgal(true, 0)|mWD_SAI_Email.getProp(EWDPropriete.PROP_MODIFIE).opEgal(true, 0))|mWD_Int_ClientAppMobile.getProp(EWDPropriete.PROP_MODIFIE).opEgal(true, 0))|mWD_Int_ClientFidelite.getProp(EWDPropriete.PROP_MODIFIE).opEgal(true, 0))&vWD_ModeOuverture.opEgal("Modif", 0))))
          {
            // Looks for an existing app_client row whose idappclient equals the client code;
            // hTrouve decides between updating that row and the creation branch further down.
            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("app_client"), WDAPIHF.getRubriqueSansCasseNiAccent("idappclient"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("app_client")).getBoolean())
            {
              // An existing row whose client has the mobile switch off is only flagged:
              // asynchroniser becomes 1 and castraitement "S", and it is written back. The break
              // leaves the labelled block, so nothing else in it runs.
              if (mWD_Int_ClientAppMobile.opEgal(0, 0))
              {
                WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("asynchroniser").setValeur(1);
                WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("castraitement").setValeur("S");
                WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("app_client"));
                break synchroMobile;
              }
              
              // Otherwise the row takes the name and email from the screen fields, which match the
              // buffer after ecranVersFichier. It is flagged with asynchroniser 1 and
              // castraitement "M". gencode is copied only when CasFidelite is true, taking the
              // cartefidelite buffer read or added earlier.
              WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("nomclient").setValeur(mWD_SAI_Nom);
              
              WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("mailclient").setValeur(mWD_SAI_Email);
              
              if (vWD_CasFidelite.opEgal(true, 0))
              {
                WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("gencode").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite").getRubriqueSansCasseNiAccent("gencode"));
              }
              WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("asynchroniser").setValeur(1);
              WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("castraitement").setValeur("M");
              WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("app_client"));
              break synchroMobile;
            }
            // No app_client row exists. A new row is created only when the mobile switch changed
            // during this edit, is now checked, and idappmobcom holds at least one record.
            // Otherwise the block ends without adding anything.
            if (((mWD_Int_ClientAppMobile.getProp(EWDPropriete.PROP_MODIFIE).opEgal(true, 0)&mWD_Int_ClientAppMobile.opEgal(1, 0))&vWD_ModeOuverture.opEgal("Modif", 0)&WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("idappmobcom")).opDiff(0)))
            {
              // Only the first idappmobcom record is read; its idappmobcom value is used as the
              // prefix for every composite key built below.
              WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("idappmobcom"));
              WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("app_client"));
              WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("idappclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
              
              WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("idappmobcom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("idappmobcom").getRubriqueSansCasseNiAccent("idappmobcom"));
              
              // Composite key of the prefix and the client code: prefix "7" with client code 42
              // gives "7_42".
              WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("idappmobcom_idappclient").setValeur((((WDAPIHF.getFichierSansCasseNiAccent("idappmobcom").getRubriqueSansCasseNiAccent("idappmobcom").opPlus("_"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"))));
              
              WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("mailclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("email"));
              
              WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("nomclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom"));
              
              // This lookup runs whatever CasFidelite holds. A card already on file supplies
              // gencode; without one, gencode is set to an empty string.
              WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
              if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite")).getBoolean())
              {
                WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("gencode").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite").getRubriqueSansCasseNiAccent("gencode"));
              }
              else
              {
                WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("gencode").setValeur("");
              }
              // The new row is flagged with castraitement "A" and asynchroniser 1, the same flags
              // the point and purchase rows below receive.
              WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("castraitement").setValeur("A");
              WDAPIHF.getFichierSansCasseNiAccent("app_client").getRubriqueSansCasseNiAccent("asynchroniser").setValeur(1);
              WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("app_client"));
              
              IWDParcours parcoursParcoursFichier0 = null;
              try
              {
                // Walks every pointsfidelite record whose code equals the client code. Each one
                // without an app_pointfidelite row keyed by its idpointsfidelite gets a new row,
                // so records already copied are skipped.
                parcoursParcoursFichier0 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"), 1, true);
                while (parcoursParcoursFichier0.testParcours())
                {
                  WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("idapppf"), WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("idpointsfidelite"));
                  if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite")).getBoolean())
                  {
                    WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite"));
                    WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("idapppf").setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("idpointsfidelite"));
                    
                    WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("idappmobcom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("idappmobcom").getRubriqueSansCasseNiAccent("idappmobcom"));
                    
                    // Key built as prefix "_" points id: prefix "7" with point id 15 gives "7_15";
                    // the client key beside it uses the client code instead.
                    WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("idappmobcom_idapppf").setValeur((((WDAPIHF.getFichierSansCasseNiAccent("idappmobcom").getRubriqueSansCasseNiAccent("idappmobcom").opPlus("_"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("idpointsfidelite"))));
                    
                    WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("idappmobcom_idappclient").setValeur((((WDAPIHF.getFichierSansCasseNiAccent("idappmobcom").getRubriqueSansCasseNiAccent("idappmobcom").opPlus("_"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"))));
                    
                    WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("idappclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
                    
                    WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("date").setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("dateacquisition"));
                    
                    WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("montantachat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("montant"));
                    
                    WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("nbpoint").setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("nbrepoints"));
                    
                    WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("numticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("numeropiece"));
                    
                    // Maps caspoint to a label: 1 "Achat", 2 "Avoir", 3 "Utilisation", 4 "Offert
                    // (gestion commercial)". Any other value sets no typepoint, so the row keeps
                    // the value hRaz gave it.
                    WDObjet vWD_caspoint = WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("caspoint");
                    if (vWD_caspoint.opEgal(1, 0))
                    {
                      WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("typepoint").setValeur("Achat");
                    }
                    else if (vWD_caspoint.opEgal(2, 0))
                    {
                      WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("typepoint").setValeur("Avoir");
                    }
                    else if (vWD_caspoint.opEgal(3, 0))
                    {
                      WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("typepoint").setValeur("Utilisation");
                    }
                    else if (vWD_caspoint.opEgal(4, 0))
                    {
                      WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("typepoint").setValeur("Offert (gestion commercial)");
                    }
                    
                    WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("castraitement").setValeur("A");
                    WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite").getRubriqueSansCasseNiAccent("asynchroniser").setValeur(1);
                    WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("app_pointfidelite"));
                  }
                }
              }
              finally
              {
                // finParcours runs even if a write inside the loop throws, so the browse is always
                // closed.
                if (parcoursParcoursFichier0 != null)
                {
                  parcoursParcoursFichier0.finParcours();
                }
              }
              
              // Runs rech_ticketclient with the client code, then for each ticket runs
              // reqligneticket with that ticket's numticket. Each line without an app_histoachat
              // row keyed by idligneticket becomes a new purchase-history row.
              WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_ticketclient"), new WDEntier4(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code")});
              {
                IWDParcours parcoursParcoursReq1 = null;
                try
                {
                  parcoursParcoursReq1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_ticketclient"), null, true);
                  while (parcoursParcoursReq1.testParcours())
                  {
                    // The line query runs again for each ticket, and the browse below reads only
                    // that ticket's lines before the outer loop moves on.
                    WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticket"), new WDEntier4(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("rech_ticketclient").getRubriqueSansCasseNiAccent("numticket")});
                    {
                      IWDParcours parcoursParcoursReq0 = null;
                      try
                      {
                        parcoursParcoursReq0 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticket"), null, true);
                        while (parcoursParcoursReq0.testParcours())
                        {
                          WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("app_histoachat"), WDAPIHF.getRubriqueSansCasseNiAccent("idappha"), WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("idligneticket"));
                          if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("app_histoachat")).getBoolean())
                          {
                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("app_histoachat"));
                            WDAPIHF.getFichierSansCasseNiAccent("app_histoachat").getRubriqueSansCasseNiAccent("idappha").setValeur(WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("idligneticket"));
                            
                            WDAPIHF.getFichierSansCasseNiAccent("app_histoachat").getRubriqueSansCasseNiAccent("idappmobcom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("idappmobcom").getRubriqueSansCasseNiAccent("idappmobcom"));
                            
                            WDAPIHF.getFichierSansCasseNiAccent("app_histoachat").getRubriqueSansCasseNiAccent("idappclient").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
                            
                            WDAPIHF.getFichierSansCasseNiAccent("app_histoachat").getRubriqueSansCasseNiAccent("idappmobcom_idappha").setValeur((((WDAPIHF.getFichierSansCasseNiAccent("idappmobcom").getRubriqueSansCasseNiAccent("idappmobcom").opPlus("_"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("idligneticket"))));
                            
                            WDAPIHF.getFichierSansCasseNiAccent("app_histoachat").getRubriqueSansCasseNiAccent("idappmobcom_idappclient").setValeur((((WDAPIHF.getFichierSansCasseNiAccent("idappmobcom").getRubriqueSansCasseNiAccent("idappmobcom").opPlus("_"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"))));
                            
                            // The purchase date comes from the ticket row of the outer query; the
                            // product label and quantity come from the line row.
                            WDAPIHF.getFichierSansCasseNiAccent("app_histoachat").getRubriqueSansCasseNiAccent("dateachat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("rech_ticketclient").getRubriqueSansCasseNiAccent("dateticket"));
                            
                            WDAPIHF.getFichierSansCasseNiAccent("app_histoachat").getRubriqueSansCasseNiAccent("libelleproduit").setValeur(WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("libprod"));
                            
                            WDAPIHF.getFichierSansCasseNiAccent("app_histoachat").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("quantite"));
                            
                            // Net unit price = prixvente × (1 − remise / 100). Example: prixvente
                            // 20 with remise 25 gives 20 × (1 − 0.25) = 15; remise 0 keeps the
                            // price unchanged.
                            WDAPIHF.getFichierSansCasseNiAccent("app_histoachat").getRubriqueSansCasseNiAccent("punetttc").setValeur(WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("prixvente").opMult((((new WDEntier4(1))).opMoins((WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("remise").opDiv(100))))));
                            
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("app_histoachat"));
                          }
                        }
                      }
                      finally
                      {
                        // The inner browse is closed before the outer loop reads the next ticket,
                        // and also when a write throws.
                        if (parcoursParcoursReq0 != null)
                        {
                          parcoursParcoursReq0.finParcours();
                        }
                      }
                    }
                  }
                }
                finally
                {
                  if (parcoursParcoursReq1 != null)
                  {
                    parcoursParcoursReq1.finParcours();
                  }
                }
              }
            }
          }
          
          // Commits every write since hTransactionDebut, then closes the window with
          // FenetreModifiee. That result is true after a client add or a changed update, and false
          // when "Modif" found nothing to change.
          WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));
          WDAPIFenetre.ferme(new WDChaineA(""), vWD_FenetreModifiee);
        }
        catch (WDErreurNonFatale erreurWD0)
        {
          // Cancels the synchronisation writes, reports the error and still closes the window.
          // FenetreModifiee is returned as it stood, and it can already be true even though the
          // client write is cancelled with the rest of the transaction.
          WDAPIHF.hTransactionAnnule("ConnexionHFCS");
          WDAPIDialogue.erreur("Lors de l'enregistrement d'un élément à synchroniser avec l'application mobile ou d'un client, une transaction est mise en place pour valider que l'enregistrement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème PC, etc...).\r\n\r\nPar sécurité, votre traitement n'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
          WDAPIFenetre.ferme(new WDChaineA(""), vWD_FenetreModifiee);
        }
        catch (WDException erreurWD0)
        {
          // Other WDException errors receive the same treatment as non-fatal errors: the
          // transaction is cancelled, the same message is shown and the window closes with
          // FenetreModifiee as it stood.
          WDAPIHF.hTransactionAnnule("ConnexionHFCS");
          WDAPIDialogue.erreur("Lors de l'enregistrement d'un élément à synchroniser avec l'application mobile ou d'un client, une transaction est mise en place pour valider que l'enregistrement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème PC, etc...).\r\n\r\nPar sécurité, votre traitement n'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
          WDAPIFenetre.ferme(new WDChaineA(""), vWD_FenetreModifiee);
        }
      }
      
      
      /**
       * Registers the selection listener through which the runtime calls selectionOptionMenu.
       */
      public void activerEcoute() {
        activerEcouteurSelectionMenu();
      }
    }
    
    /**
     * The option is created with the main menu object; initialiserSousObjets then configures it
     * and adds it to the menu.
     */
    public GWDMMenu mWD_Menu = new GWDMMenu(true);
    
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      
      super.setFenetre(GWDFFiche_Client.this.getWDFenetreThis());
      super.setQuid(3024189436375393722L);
      super.setNom("_Menu");
      super.setType(40001);
      // The option style uses the same colours and font in the rest and hover states.
      super.setStyleOptionRepos(-150994944, -16777215, GWDFFiche_Client.this.creerPolice_GEN("Tahoma",-11d, 0));
      super.setStyleOptionSurvol(-150994944, -16777215, GWDFFiche_Client.this.creerPolice_GEN("Tahoma",-11d, 0));
      
      // Calls the enclosing window's activerEcoute, which is empty, so the menu itself gets no
      // listener; the option registers its own in initialiserObjet.
      GWDFFiche_Client.this.activerEcoute();
      
      initialiserSousObjets();
    }
    
    @Override
    public void initialiserSousObjets()
    {
      // The option is configured before ajouterMenu adds it, the same configure-then-register
      // order the window follows for its controls.
      mWD_Menu.initialiserObjet();
      super.ajouterMenu(mWD_Menu);
    }
  }
  
  
  /**
   * These control fields are null until creerChamps assigns them, so nothing may use them before
   * that method runs.
   */
  public GWDM_Menu mWD__Menu;
  public GWDInt_ClientAppMobile mWD_Int_ClientAppMobile;
  public GWDBouton4 mWD_Bouton4;
  public GWDBouton3 mWD_Bouton3;
  public GWDBT_SMS mWD_BT_SMS;
  public GWDBT_MAIL mWD_BT_MAIL;
  public GWDSAI_Fax mWD_SAI_Fax;
  public GWDSAI_Mobile mWD_SAI_Mobile;
  public GWDSAI_PAYS mWD_SAI_PAYS;
  public GWDBT_WEB mWD_BT_WEB;
  public GWDBT_Annuler mWD_BT_Annuler;
  public GWDSai_Web mWD_Sai_Web;
  public GWDCTelephone mWD_CTelephone;
  public GWDInt_ClientFidelite mWD_Int_ClientFidelite;
  public GWDSAI_Email mWD_SAI_Email;
  public GWDSAI_VILLE mWD_SAI_VILLE;
  public GWDSAI_CP mWD_SAI_CP;
  public GWDAdresse mWD_Adresse;
  public GWDSai_Prenom mWD_Sai_Prenom;
  public GWDSAI_Nom mWD_SAI_Nom;
  public GWDIdClient mWD_IdClient;
  public WDGroupe mWD_GR_MODIF;
  public GWDActionBar1 mWD_ActionBar1;
}
