/*
 * Runs a login window. When its globals are declared, it filters the "personne" file on the item
 * "plusacces" equal to 0. On init it ends the program if that file holds no records. ZR_PERSONNE
 * lists rows filled from "personne", and the three buttons act on the fields of the current
 * "personne" record. BT_Valider reveals the confirmation field and BT_Confirmer when no password
 * is stored, lets the user in without a password when "nopassandroid" is true, and otherwise
 * compares the typed password with "loginandroid". BT_Confirmer stores a new password. Each
 * successful path copies the user's data into globals of the GWDPCavilog singleton, reads the till
 * name from Caisse.ini and the first "identifiant_mag" record, and then opens Fen_Demarrage.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Login window. Every control is an inner class that reaches back to this window through
 * GWDFFen_Login.this, so none of them can be created without an instance of this class.
 */
public class GWDFFen_Login extends WDFenetre{
	public GWDFFen_Login()
	{
		super();
	}
	/**
	 * Takes the opening parameters but reads none of them; the base call gets 0 and 0 for its two
	 * counts. Its real work is to install the filter on "personne" before any record of that file
	 * is read by this window.
	 */
	public void declarerGlobale( WDObjet[] parametres )
	{
		super.declarerGlobale(parametres,  0  ,  0 );
		if (null != parametres ) {
			int i = parametres.length;
		}
		// only users whose access has not been withdrawn
		final Object[] filtre=new Object[] {
			null
		};
		filtre[0] = (WDObjet) new WDEntier4( 0 );
		// hFiltre is given the file, the item "plusacces" and the value 0, so filtered reads of
		// "personne" only return records whose "plusacces" equals 0.
		WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("personne"),WDAPIHF.getRubriqueSansCasseNiAccent("plusacces"),(WDEntier4) filtre[0] );
	}
	/**
	 * Runs the base initialisation first and then checks that at least one user record exists.
	 * Without one, the profile list would be empty and no login path could ever succeed.
	 */
	public void init( )
	{
		super.init();
		// A count of exactly 0 is the only case handled. The info dialog is shown first, and
		// finProgramme then ends the whole application rather than just this window.
		if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("personne")).opEgal( 0, 0 )) {
			WDAPIDialogue.info("Le paramétrage des utilisateurs n'a pas encore été effectué.\r\n\r\nLe programme va maintenant être fermé.");
			WDAPIVM.finProgramme();
		}
	}
	/**
	 * Closing the login window ends the program. There is no earlier window to fall back to, and
	 * the user cannot reach the application by dismissing the login.
	 */
	public void fermetureFenetre( )
	{
		super.fermetureFenetre();
		WDAPIVM.finProgramme();
	}
	/**
	 * Creates one instance of each control and stores it in its field. This must run before
	 * initialiserObjet, which calls methods on every one of these fields and would throw a
	 * NullPointerException on any that is still null.
	 */
	protected void creerChamps()
	{
		mWD_CodedePasse=new GWDCodedePasse();
		mWD_ConfirmeCodedePasse=new GWDConfirmeCodedePasse();
		mWD_BT_Valider=new GWDBT_Valider();
		mWD_BT_Confirmer=new GWDBT_Confirmer();
		mWD_BT_Annuler=new GWDBT_Annuler();
		mWD_ZR_PERSONNE=new GWDZR_PERSONNE();
		mWD_ActionBar1=new GWDActionBar1();
	}
	public void activerEcoute()
	{
	}
	/**
	 * Sets the window's own properties, applies the current layout, and then, for each control in
	 * turn, initialises it and registers it with the window. The action bar is attached through
	 * its own method, and terminerInitialisation comes last, once all the children are attached.
	 */
	public void initialiserObjet()
	{
		// Declares the two layouts, index 0 and index 1. The second and third numbers match the
		// sizes that appliquerAgencement sets for each index: 360×602 for layout 0 and 593×844 for
		// layout 1.
		declarerAgencement( 0, 360, 602, 360, 650, 160, 0 );
		declarerAgencement( 1, 593, 844, 800, 1280, 216, 0 );
		super.setQuid(2637551064652514591L);
		super.setChecksum("848090560");
		super.setNom("Fen_Login");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		// The window's layout has to be applied before its controls are initialised, because each
		// control reads getIndexAgencement() of this window to pick its own position and size.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Login");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(3);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// The window itself registers no listeners here; only the buttons and the repeating zone
		// enable events in their own activerEcoute.
		activerEcoute();
		// Each control is initialised before it is added, so it is fully configured when the
		// window takes it under the given name. The name is the one the control also sets on
		// itself with setNom.
		mWD_CodedePasse.initialiserObjet();
		super.ajouter("CodedePasse",mWD_CodedePasse);
		mWD_ConfirmeCodedePasse.initialiserObjet();
		super.ajouter("ConfirmeCodedePasse",mWD_ConfirmeCodedePasse);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider",mWD_BT_Valider);
		mWD_BT_Confirmer.initialiserObjet();
		super.ajouter("BT_Confirmer",mWD_BT_Confirmer);
		mWD_BT_Annuler.initialiserObjet();
		super.ajouter("BT_Annuler",mWD_BT_Annuler);
		mWD_ZR_PERSONNE.initialiserObjet();
		super.ajouter("ZR_PERSONNE",mWD_ZR_PERSONNE);
		mWD_ActionBar1.initialiserObjet();
		// The action bar goes through ajouterActionBar rather than ajouter, so it is not
		// registered under a name like the other controls.
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}
	/**
	 * Sets the initial window size for the chosen layout after the base class has applied it. For
	 * example, index 1 gives 593 wide by 844 high. Any index other than 0 or 1 only runs the base
	 * call and leaves the size as it was.
	 */
	public void appliquerAgencement(int indexAgencement) {
		super.appliquerAgencement(indexAgencement);
		switch(indexAgencement) {
			case 0:
				super.setTailleInitiale(360,602);
				break;
			case 1:
				super.setTailleInitiale(593,844);
				break;
			}
	}
	public GWDCodedePasse mWD_CodedePasse;
	/**
	 * Password entry field. Its value is read by both click handlers, compared with
	 * "loginandroid", and, once confirmed, written into that item. The handlers clear it after a
	 * wrong password or a duplicate.
	 */
	class GWDCodedePasse extends WDChampSaisieSimple{
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Links the field to the outer window so that properties and focus changes act within
			// Fen_Login.
			super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
			super.setRectLibelle(0,2,123,41);
			super.setRectCompPrincipal(123,2,235,41);
			super.setQuid(2637552507769463672L);
			super.setChecksum("849649511");
			super.setNom("CodedePasse");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Mot de passe");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Uses the outer window's layout index, so the field always follows the same layout as
			// the window around it.
			appliquerAgencement(GWDFFen_Login.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal( 0 );
			// Masks the typed characters on screen. The value the handlers compare and store is
			// still the plain text that was entered.
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude( 1 );
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(0x2, 0x2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage( true );
			super.setPersistant(false);
			super.setClavierEnSaisie( true );
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(9,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero( true );
			super.setVerifieOrthographe( true );
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle( true );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,1,1), 0 , 0 , 0 , 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,0xF39621,0x731500,0xF39621,4.0,4.0,1,1),0xFFFFFF,-16777215,"",1);
			super.setParamSaisieObligatoire( false, true );
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire( true, false, false );
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp( 42 , 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Places the field per layout. In layout 0 it sits at (2,136) with a size of 358×45 and an
		 * input font of size −8. In layout 1 it sits at (2,270) with a size of 589×44 and a larger
		 * input font of size −11, while the label font stays at −8.
		 */
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0:
					super.setPositionInitiale(2,136);
					super.setTailleInitiale(358,45);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x222222);
					super.setStyleSaisie(0x222222, creerPolice_GEN("Roboto",-8.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0),0 );
					break;
				case 1:
					super.setPositionInitiale(2,270);
					super.setTailleInitiale(589,44);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x222222);
					super.setStyleSaisie(0x222222, creerPolice_GEN("Roboto",-11.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0),0 );
					break;
				}
		}
	}
	public GWDConfirmeCodedePasse mWD_ConfirmeCodedePasse;
	/**
	 * Confirmation field, configured like CodedePasse but hidden at start, second in tab order and
	 * placed just below it: y 182 against 136 in layout 0, and 316 against 270 in layout 1.
	 * BT_Confirmer compares the two fields.
	 */
	class GWDConfirmeCodedePasse extends WDChampSaisieSimple{
		public void activerEcoute()
		{
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
			super.setRectLibelle(0,2,123,41);
			super.setRectCompPrincipal(123,2,235,41);
			super.setQuid(2637552670978717580L);
			super.setChecksum("850146209");
			super.setNom("ConfirmeCodedePasse");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Confirmation");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Login.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal( 0 );
			super.setMotDePasse(true);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			// Starts hidden. It only appears when BT_Valider finds no stored password, and
			// BT_Confirmer hides it again after a duplicate password.
			super.setVisibleInitial(false);
			super.setAltitude( 2 );
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(0x2, 0x2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage( true );
			super.setPersistant(false);
			super.setClavierEnSaisie( true );
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(9,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero( true );
			super.setVerifieOrthographe( true );
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle( true );
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,1,1), 0 , 0 , 0 , 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,0xF39621,0x731500,0xF39621,4.0,4.0,1,1),0xFFFFFF,-16777215,"",1);
			super.setParamSaisieObligatoire( false, true );
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire( true, false, false );
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp( 42 , 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * In layout 0 the field is placed at y 182, which is the same position BT_Valider
		 * occupies. The two never show together, because BT_Valider hides itself when it reveals
		 * this field.
		 */
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0:
					super.setPositionInitiale(2,182);
					super.setTailleInitiale(358,45);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x222222);
					super.setStyleSaisie(0x222222, creerPolice_GEN("Roboto",-8.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0),0 );
					break;
				case 1:
					super.setPositionInitiale(2,316);
					super.setTailleInitiale(589,44);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x222222);
					super.setStyleSaisie(0x222222, creerPolice_GEN("Roboto",-11.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0),0 );
					break;
				}
		}
	}
	public GWDBT_Valider mWD_BT_Valider;
	/**
	 * Main login button. Its click handler decides between setting up a first password, logging in
	 * without a password and checking the password, all based on the current "personne" record.
	 */
	class GWDBT_Valider extends WDBouton{
		public void activerEcoute()
		{
			// Enables the click listener. Without this call clicSurBoutonGauche would never be
			// triggered for this button.
			super.activerEcouteurClic();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
			super.setQuid(2637552838482874715L);
			super.setChecksum("850579664");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Applies the window's layout before setPlan and the other settings, so the position
			// chosen per layout is in place before terminerInitialisation.
			appliquerAgencement(GWDFFen_Login.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude( 3 );
			super.setAncrageInitial(4, 0, 1000, 500, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle( true );
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\VALIDERGRIS32.png?E5",0,2,5,null,null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp( 42 , 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0:
					// In layout 0 the button is at (104,182), over the spot where
					// ConfirmeCodedePasse appears. In layout 1 it is at (201,322), close to that
					// field's y of 316.
					super.setPositionInitiale(104,182);
					super.setTailleInitiale(160,48);
					super.setStyleLibelleRepos(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					super.setStyleLibelleSurvol(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					super.setStyleLibelleEnfonce(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					break;
				case 1:
					super.setPositionInitiale(201,322);
					super.setTailleInitiale(190,100);
					super.setStyleLibelleRepos(0x303030, creerPolice_GEN("Roboto",-11.0,0), 0, 0x222222);
					super.setStyleLibelleSurvol(0x303030, creerPolice_GEN("Roboto",-11.0,0), 0, 0x222222);
					super.setStyleLibelleEnfonce(0x303030, creerPolice_GEN("Roboto",-11.0,0), 0, 0x222222);
					break;
				}
		}
		/**
		 * The hourglass is switched on at the start and switched off on every exit. The early
		 * return switches it off itself, and the other branches reach the final call at the end.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIDivers.sablier(new WDBooleen( true ).getInt());
			// no password recorded yet for this user: ask to confirm the new one
			if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("loginandroid")).opEgal( "", 0 )) {
				// The typed value goes through sansEspace before it is compared with "", so an
				// entry made only of spaces counts as empty and is rejected just like no entry at
				// all.
				if (WDAPIChaine.sansEspace(mWD_CodedePasse).opEgal( "", 0 )) {
					WDAPIDialogue.info("La saisie du mot de passe est obligatoire.");
					WDAPIDivers.sablier(new WDBooleen( false ).getInt());
					WDAPIDivers.repriseSaisie(mWD_CodedePasse);
					return;
				}
				// Switches to confirmation mode. The second field and BT_Confirmer become visible
				// and this button hides itself, because both fields must match before anything is
				// written.
				mWD_ConfirmeCodedePasse.setProp(EWDPropriete.PROP_VISIBLE,true);
				mWD_BT_Confirmer.setProp(EWDPropriete.PROP_VISIBLE,true);
				setProp(EWDPropriete.PROP_VISIBLE,false);
				WDAPIDivers.sablier(new WDBooleen( false ).getInt());
				WDAPIDivers.repriseSaisie(mWD_ConfirmeCodedePasse);
			}
			else  {
				// When "nopassandroid" is true the typed password is never read, and the user logs
				// in directly.
				if (WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nopassandroid").opEgal( true, 0 )) {
					// Copies the identity of the current record into project-level globals:
					// "pecleunik" as the user number, then "nom" and "prenom". Later windows read
					// the user from these globals rather than from this form.
					GWDPCavilog.getInstance().vWD_gnUtilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("pecleunik"));
					GWDPCavilog.getInstance().vWD_gsGPWPersonne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nom"));
					GWDPCavilog.getInstance().vWD_RechPrenomVendeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("prenom"));
					final Object[] civility=new Object[] {
						null
					};
					civility[0] = (WDObjet) WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("civilite");
					// Maps the "civilite" code to a title: 1 gives "Madame", 2 gives
					// "Mademoiselle", 3 gives "Monsieur", and any other value, 0 included, gives
					// "M.". For example, civilite = 2 stores "Mademoiselle" in vWD_CivUtilisateur.
					if (((WDObjet) civility[0] ).opEgal( 1, 0 )) {
						GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Madame").getString());
					}
					else  {
						if (((WDObjet) civility[0] ).opEgal( 2, 0 )) {
							GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Mademoiselle").getString());
						}
						else  {
							if (((WDObjet) civility[0] ).opEgal( 3, 0 )) {
								GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Monsieur").getString());
							}
							else  {
								GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("M.").getString());
							}
						}
					}
					// Reads the key CAISSE from section CAISSE of Caisse.ini, falling back to ""
					// when it is absent. completeRep makes sure the folder path ends with a
					// separator before the file name is appended.
					GWDPCavilog.getInstance().vWD_NomdelaCaisse.setValeur(WDAPIReg.iniLit("CAISSE","CAISSE","",((WDObjet) WDAPIChaine.completeRep(GWDPCavilog.vWD_RepDossier.getString())).opPlus("Caisse.ini").getString()));
					// Positions on the first record of "identifiant_mag", so only that record's
					// "identifiant" is copied into vWD_IdentifiantTPVMM.
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("identifiant_mag"));
					GWDPCavilog.getInstance().vWD_IdentifiantTPVMM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("identifiant_mag").getRubriqueSansCasseNiAccent("identifiant"));
					// Opens Fen_Demarrage as a child window. The login window is not closed here,
					// and closing it later still ends the program through fermetureFenetre.
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_Demarrage);
				}
				else  {
					// The stored "loginandroid" is compared with the raw field value. Only the
					// emptiness tests go through sansEspace, so leading or trailing spaces take
					// part in this match.
					if (WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("loginandroid").opEgal( mWD_CodedePasse, 0 )) {
						GWDPCavilog.getInstance().vWD_gnUtilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("pecleunik"));
						GWDPCavilog.getInstance().vWD_gsGPWPersonne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nom"));
						GWDPCavilog.getInstance().vWD_RechPrenomVendeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("prenom"));
						final Object[] civility=new Object[] {
							null
						};
						civility[0] = (WDObjet) WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("civilite");
						if (((WDObjet) civility[0] ).opEgal( 1, 0 )) {
							GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Madame").getString());
						}
						else  {
							if (((WDObjet) civility[0] ).opEgal( 2, 0 )) {
								GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Mademoiselle").getString());
							}
							else  {
								if (((WDObjet) civility[0] ).opEgal( 3, 0 )) {
									GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Monsieur").getString());
								}
								else  {
									GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("M.").getString());
								}
							}
						}
						GWDPCavilog.getInstance().vWD_NomdelaCaisse.setValeur(WDAPIReg.iniLit("CAISSE","CAISSE","",((WDObjet) WDAPIChaine.completeRep(GWDPCavilog.vWD_RepDossier.getString())).opPlus("Caisse.ini").getString()));
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("identifiant_mag"));
						GWDPCavilog.getInstance().vWD_IdentifiantTPVMM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("identifiant_mag").getRubriqueSansCasseNiAccent("identifiant"));
						WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_Demarrage);
					}
					else  {
						// On a mismatch only the password field is cleared and refocused, and the
						// selected profile stays as it was, so the user can simply try again.
						WDAPIDialogue.info("Le mot de passe que vous avez saisi n'est pas correct.\r\n\r\nVeuillez resaisir votre mot de passe.");
						mWD_CodedePasse.setValeur("");
						WDAPIDivers.sablier(new WDBooleen( false ).getInt());
						WDAPIDivers.repriseSaisie(mWD_CodedePasse);
					}
				}
			}
			WDAPIDivers.sablier(new WDBooleen( false ).getInt());
		}
	}
	public GWDBT_Confirmer mWD_BT_Confirmer;
	/**
	 * Confirmation button, hidden at start and shown only by BT_Valider. Its handler saves the new
	 * password into the current "personne" record and then runs the same session setup as a normal
	 * login.
	 */
	class GWDBT_Confirmer extends WDBouton{
		public void activerEcoute()
		{
			// Enables the click listener for clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
			super.setQuid(2637553444073863493L);
			super.setChecksum("851179847");
			super.setNom("BT_Confirmer");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Confirmer");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Login.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			// Starts hidden, so the first-password flow can only begin through BT_Valider.
			super.setVisibleInitial(false);
			super.setAltitude( 4 );
			super.setAncrageInitial(4, 0, 1000, 500, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle( true );
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\VALIDERGRIS32.png?E5",0,2,5,null,null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp( 42 , 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0:
					// In layout 0 it is placed at (104,232), below the confirmation field at y
					// 182. In layout 1 it is at (201,427).
					super.setPositionInitiale(104,232);
					super.setTailleInitiale(160,48);
					super.setStyleLibelleRepos(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					super.setStyleLibelleSurvol(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					super.setStyleLibelleEnfonce(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					break;
				case 1:
					super.setPositionInitiale(201,427);
					super.setTailleInitiale(190,100);
					super.setStyleLibelleRepos(0x303030, creerPolice_GEN("Roboto",-11.0,0), 0, 0x222222);
					super.setStyleLibelleSurvol(0x303030, creerPolice_GEN("Roboto",-11.0,0), 0, 0x222222);
					super.setStyleLibelleEnfonce(0x303030, creerPolice_GEN("Roboto",-11.0,0), 0, 0x222222);
					break;
				}
		}
		/**
		 * Nothing is written unless both fields hold the same value. On a match, the value is
		 * placed in "loginandroid" of the current record and hModifie writes that record.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (mWD_CodedePasse.opEgal(mWD_ConfirmeCodedePasse, 0)) {
				// The item is set in the record buffer before hModifie, because hModifie writes
				// the buffer of "personne" as it stands.
				WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("loginandroid").setValeur(mWD_CodedePasse);
				// hModifie returns false when the write fails. The item is then reset to "" so
				// that the buffer again reflects a record with no stored password, which keeps
				// BT_Valider on the first-password path.
				if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("personne")).opEgal( false, 0 )) {
					WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("loginandroid").setValeur("");
					// the password is already used by another user
					if (WDAPIHF.herreurDoublon().opEgal( true, 0 )) {
						WDAPIDialogue.info("Le Mot de Passe que vous souhaitez utiliser est déjà pris par un autre collaborateur.\r\n\r\nVeuillez saisir un nouveau mot de passe.");
						// Goes back to the initial state: the confirmation field and this button
						// are hidden, BT_Valider is shown again, and the password is cleared and
						// focused, so the user starts over with a different password.
						mWD_ConfirmeCodedePasse.setProp(EWDPropriete.PROP_VISIBLE,false);
						setProp(EWDPropriete.PROP_VISIBLE,false);
						mWD_BT_Valider.setProp(EWDPropriete.PROP_VISIBLE,true);
						mWD_CodedePasse.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_CodedePasse);
					}
				}
				else  {
					// After a successful write, the session is set up exactly as in BT_Valider:
					// user globals, title from "civilite", till name from Caisse.ini, the first
					// "identifiant_mag" record, and then Fen_Demarrage.
					GWDPCavilog.getInstance().vWD_gnUtilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("pecleunik"));
					GWDPCavilog.getInstance().vWD_gsGPWPersonne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nom"));
					GWDPCavilog.getInstance().vWD_RechPrenomVendeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("prenom"));
					final Object[] civil=new Object[] {
						null
					};
					civil[0] = (WDObjet) WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("civilite");
					// Same mapping as in BT_Valider: 1 gives "Madame", 2 gives "Mademoiselle", 3
					// gives "Monsieur", and any other code gives "M.".
					if (((WDObjet) civil[0] ).opEgal( 1, 0 )) {
						GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Madame").getString());
					}
					else  {
						if (((WDObjet) civil[0] ).opEgal( 2, 0 )) {
							GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Mademoiselle").getString());
						}
						else  {
							if (((WDObjet) civil[0] ).opEgal( 3, 0 )) {
								GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Monsieur").getString());
							}
							else  {
								GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("M.").getString());
							}
						}
					}
					GWDPCavilog.getInstance().vWD_NomdelaCaisse.setValeur(WDAPIReg.iniLit("CAISSE","CAISSE","",((WDObjet) WDAPIChaine.completeRep(GWDPCavilog.vWD_RepDossier.getString())).opPlus("Caisse.ini").getString()));
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("identifiant_mag"));
					GWDPCavilog.getInstance().vWD_IdentifiantTPVMM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("identifiant_mag").getRubriqueSansCasseNiAccent("identifiant"));
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_Demarrage);
				}
			}
			else  {
				// On a mismatch only the confirmation is cleared and refocused. The first password
				// is kept, so the user only has to type the second one again.
				WDAPIDialogue.info("Le mot de passe que vous avez saisi n'est pas identique au premier.\r\n\r\nVeuillez resaisir à nouveau votre code.");
				mWD_ConfirmeCodedePasse.setValeur("");
				WDAPIDivers.repriseSaisie(mWD_ConfirmeCodedePasse);
			}
		}
	}
	public GWDBT_Annuler mWD_BT_Annuler;
	/**
	 * Quit button. After a yes/no confirmation it ends the whole program, as closing the window
	 * does.
	 */
	class GWDBT_Annuler extends WDBouton{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
			super.setQuid(2637553796262050035L);
			super.setChecksum("852048199");
			super.setNom("BT_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Login.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude( 5 );
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle( true );
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\STOPGRIS32.png?E5",0,2,5,null,null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp( 42 , 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0:
					super.setPositionInitiale(2,552);
					super.setTailleInitiale(356,48);
					super.setStyleLibelleRepos(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					super.setStyleLibelleSurvol(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					super.setStyleLibelleEnfonce(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					break;
				case 1:
					super.setPositionInitiale(2,794);
					super.setTailleInitiale(589,48);
					super.setStyleLibelleRepos(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					super.setStyleLibelleSurvol(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					super.setStyleLibelleEnfonce(0x303030, creerPolice_GEN("Roboto",-8.0,0), 0, 0x222222);
					break;
				}
		}
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// ouiNon returns 1 when the user answers yes. Any other answer leaves the window open
			// and changes nothing.
			if (WDAPIDialogue.ouiNon(new WDChaineU("Etes-vous sûr de vouloir quitter Cavilog® ?").getString()).opEgal( 1, 0 )) {
				WDAPIVM.finProgramme();
			}
		}
	}
	public GWDZR_PERSONNE mWD_ZR_PERSONNE;
	/**
	 * Repeating zone of user profiles, filled in memory from the file "personne" with the items
	 * "nom" and "pecleunik". Each row shows three labels bound to that file. Selecting a row hands
	 * focus to the password field.
	 */
	class GWDZR_PERSONNE extends WDZoneRepeteeFichierEnMemoire{
		public GWDLib_Id mWD_Lib_Id = new GWDLib_Id();
		public GWDLib_Prenom mWD_Lib_Prenom = new GWDLib_Prenom();
		public GWDLib_Personne mWD_Lib_Personne = new GWDLib_Personne();
		public void activerEcoute()
		{
			// Enables the selection listener. Without it selectionLigne would not be called and
			// focus would not move to the password field.
			super.activerEcouteurSelection();
		}
		protected boolean isModeMultiColonne() { return true; }
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
			// The cell is 119×65, the same size passed to setParamAffichage below. Lib_Prenom
			// (6,40,107×21) and Lib_Personne (5,5,107×56) are laid out within it.
			super.setRectCompPrincipal(0,0,119,65);
			super.setQuid(2414980760341013278L);
			super.setChecksum("-116697918");
			super.setNom("ZR_PERSONNE");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Sélectionnez votre profil");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(1,4);
			super.setTailleInitiale(358,132);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setSourceRemplissage("personne","nom","pecleunik", true, "", false);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude( 6 );
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setModeAscenseur(0x1, 0x1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xFFFF);
			super.setEnregistrementSortieLigne( true );
			super.setPersistant(false);
			super.setParamAffichage(0,0,3,119,65);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x212121, creerPolice_GEN("Roboto",-8.0,0), -1, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1), 0 , 0 , 0 , 0);
			super.setStyleSeparateurVerticaux(false,-1);
			super.setStyleSeparateurHorizontaux(0,-1);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,0x212121,0xE0E0E0,0xFFFFFF);
			super.setImagePlusMoins("C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp( 42 , 1, 200);
			activerEcoute();
			// Sub-objects are initialised after the zone's own settings and before
			// terminerInitialisation, so the labels exist when the zone finishes its setup.
			initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * Initialises each label before adding it under its name, and then calls creerAttributAuto
		 * once all three are in place.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Lib_Id.initialiserObjet();
			super.ajouterChamp("Lib_Id",mWD_Lib_Id);
			mWD_Lib_Prenom.initialiserObjet();
			super.ajouterChamp("Lib_Prenom",mWD_Lib_Prenom);
			mWD_Lib_Personne.initialiserObjet();
			super.ajouterChamp("Lib_Personne",mWD_Lib_Personne);
			creerAttributAuto();
		}
		/**
		 * Label bound to "personne.pecleunik". It is hidden, so the key travels with each row
		 * without being shown.
		 */
		class GWDLib_Id extends WDLibelle{
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
				super.setQuid(2414980760341078814L);
				super.setChecksum("-116644694");
				super.setNom("Lib_Id");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Id");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(2,2);
				super.setTailleInitiale(22,21);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("personne", "pecleunik");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(false);
				super.setAltitude( 1 );
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto Condensed",-8.0,0), 3, 0, 0x222222, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,0,1), 0 , 0 , 0 , 0);
				super.setParamAnimationChamp( 42 , 1, 200);
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Label bound to "personne.prenom". It is placed in the lower part of the cell, at y 40
		 * with a height of 21.
		 */
		class GWDLib_Prenom extends WDLibelle{
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
				super.setQuid(2414980760341144350L);
				super.setChecksum("-116579158");
				super.setNom("Lib_Prenom");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Prénom");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(6,40);
				super.setTailleInitiale(107,21);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(2);
				super.setLiaisonFichier("personne", "prenom");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude( 2 );
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto Condensed",-8.0,0), 3, 0, 0x222222, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,0xE1E1E1,0x616161,-1,2.0,2.0,0,1), 0 , 0 , 0 , 0);
				super.setParamAnimationChamp( 42 , 1, 200);
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Label bound to "personne.nom". It spans the cell from (5,5) with a size of 107×56.
		 */
		class GWDLib_Personne extends WDLibelle{
			public void activerEcoute()
			{
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
				super.setQuid(2414980760341209886L);
				super.setChecksum("-116513622");
				super.setNom("Lib_Personne");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("Personne");
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(5,5);
				super.setTailleInitiale(107,56);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("personne", "nom");
				super.setTailleMin(0,0);
				super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude( 3 );
				super.setAncrageInitial(8, 1000, 1000, 500, 500, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(0x303030, -1, creerPolice_GEN("Roboto",-8.0,0), 3, 0, 0x808080, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15,0x3A1DAD,0x2D,-1,2.0,2.0,1,1), 0 , 0 , 0 , 0);
				super.setParamAnimationChamp( 42 , 1, 200);
				super.setMiseABlancSiZero( true );
				activerEcoute();
				super.terminerInitialisation();
			}
		}
		/**
		 * Runs the base selection handling first and then moves input focus to the password field,
		 * so the user can type the password as soon as a profile is picked.
		 */
		public void selectionLigne(){
			super.selectionLigne();
			WDAPIDivers.repriseSaisie(mWD_CodedePasse);
		}
	}
	public GWDActionBar1 mWD_ActionBar1;
	/**
	 * Action bar with no left or right button, styled with a white and a blue value; it is
	 * attached to the window through ajouterActionBar.
	 */
	class GWDActionBar1 extends WDActionBar{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Login.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("","");
			super.setParamBoutonGauche(false,0,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xFFFFFF,0x3A1DAD, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,0x808080);
			super.terminerInitialisation();
		}
	}
	
	/**
	 * Activity bound to this window. It does not hold the window itself but fetches it from the
	 * project singleton's mWD_Fen_Login field on each call.
	 */
	public static class WDActiviteFenetre extends WDActivite{
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_Login;
		}
	}
	
	/**
	 * Returns the GWDPCavilog singleton, the same object that holds the session globals filled by
	 * the login handlers.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPCavilog.getInstance();
	}
	/**
	 * Returns the same singleton as getProjet, which acts both as the project and as the set this
	 * window belongs to.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}
	
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	public int getModeActionBar()
	{
		return 1;
	}
	
	/**
	 * Reports the window as maximised, matching the full-screen sizes declared for both layouts.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	public int getModeContexteHF()
	{
		return 1;
	}
	
	public int getModeBarreSysteme()
	{
		return 0;
	}
	
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	public String getNomGabarit()
	{
		// The template name matches the "210 Material Design Blue" folder from which ZR_PERSONNE
		// takes its plus/minus image.
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	
	public boolean isGabaritSombre()
	{
		return false;
	}
	
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
}
