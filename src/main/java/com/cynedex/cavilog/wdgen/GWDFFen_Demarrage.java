/*
 * Builds the start-up menu window: a two-column grid of buttons, an action bar, a left sliding
 * menu and two labels, each sized from one of two layouts. creerChamps must run before
 * initialiserObjet, because initialiserObjet dereferences every control field, configures the
 * window and registers each control by name. init reads type_dossier to set the shared training
 * flag and show the training label, ends the program when that file is empty, then shows a welcome
 * toast. Most button clicks guard a child window behind rights checks, the shared demo flag
 * vWD_gbActive and a settings check, all read from the GWDPCavilog singleton.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Window class whose inner control classes reach the enclosing instance through
 * GWDFFen_Demarrage.this, both to attach themselves and to read the current layout index; the
 * project singleton exposes the live window as mWD_Fen_Demarrage.
 */
public class GWDFFen_Demarrage extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
	/**
	 * Shows a toast that joins "Bienvenue, " with the civility, then a space, a second user value,
	 * a space and the seller's first name, in that order; for example civility "M." gives a toast
	 * that starts "Bienvenue, M. ", and an empty value just leaves two spaces side by side.
	 */
	public void fWD_bienvenue() {
		// Registers the local procedure name; the finally block below always closes it, even when
		// building the message or the toast call throws.
		initExecProcLocale("Bienvenue");
		try {
			// Casting the first string to WDObjet selects the framework's opPlus concatenation, so
			// each global value is converted to text and appended left to right.
			fr.pcsoft.wdjava.api.WDAPIToast.toastAffiche(((WDObjet) new WDChaineA("Bienvenue, ")).opPlus(GWDPCavilog.getInstance().vWD_CivUtilisateur).opPlus(" ").opPlus(GWDPCavilog.getInstance().vWD_gsGPWPersonne).opPlus(" ").opPlus(GWDPCavilog.getInstance().vWD_RechPrenomVendeur));
		} finally {
			finExecProcLocale();
		}
	}
	// true when the control query finds no record between today and the last closing date
	public WDObjet fWD_controleCloture() {
		// Opens the procedure context that the finally block closes, so both return paths and any
		// HF exception leave the context balanced.
		initExecProcLocale("ControleCloture");
		try {
			// Starts as an empty date; when the lookup below finds nothing, this empty value is
			// what goes to the query as its second parameter.
			WDObjet vWD_vDateCloture = new fr.pcsoft.wdjava.core.types.WDDate();
			// Reads the last caissemouvement record whose composite key numtickettypemouvement
			// matches the two-part value 0 and 6; the order of the parts must follow the key's
			// component order.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRechercheDernier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("caissemouvement"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("numtickettypemouvement"), new fr.pcsoft.wdjava.core.types.collection.WDSerie(new WDObjet[] {new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.types.WDEntier4(6)}));
			// Only a successful lookup overwrites the date, so a stale buffer from an earlier read
			// never leaks into vDateCloture.
			if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("caissemouvement")).getBoolean()) {
				// Copies the record's datecloture item into the local date, so the query receives
				// a date value and not the live item.
				vWD_vDateCloture.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("datecloture"));
			}
			// Runs rech_controlecloture with the system date first and the closing date second;
			// the array order must match the query's parameter order or the two dates swap roles.
			fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("rech_controlecloture"),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new WDObjet[] {fr.pcsoft.wdjava.api.WDAPIDate.dateSys(),vWD_vDateCloture});
			// The result depends only on the query's record count: zero rows returns true, one or
			// more returns false. BT_CAISSE opens the cash window only on true.
			if(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("rech_controlecloture")).opEgal(0,0)) {
				return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
			}
			return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
		} finally {
			finExecProcLocale();
		}
	}
	@Override
	public void declarerGlobale(WDObjet[] objets) {
		// Passes the incoming globals to the base window with both extra counts at zero, since
		// this window declares no global parameters of its own.
		super.declarerGlobale(objets,0,0);
		if(objets!=null) {
			int length = objets.length;
		}
		// Removes any filter set on the personne file, so later reads of that file by this window
		// see every record.
		fr.pcsoft.wdjava.api.WDAPIHF.hDesactiveFiltre(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne"));
	}
	@Override
	public void init() {
		// The base init runs first, so the window's framework state is ready before the HF reads
		// and control updates that follow.
		super.init();
		// Loads the first type_dossier record into the file buffer; the type test below reads that
		// buffer.
		fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("type_dossier"));
		// A type of 2 turns the shared training flag on; nothing here sets it back to false, so a
		// true value set earlier stays true.
		if((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("type_dossier").getRubriqueSansCasseNiAccent("type")).opEgal(2,0)) {
			GWDPCavilog.getInstance().vWD_bFormation.setValeur(true);
		}
		// The flag is tested separately from the read above, so the label also appears when
		// another part of the program already set the flag; Lib_FORMATION starts hidden.
		if(GWDPCavilog.getInstance().vWD_bFormation.getBoolean()) {
			mWD_Lib_FORMATION.setProp(EWDPropriete.PROP_VISIBLE,true);
		}
		// An empty type_dossier file means the dossier cannot be used: the user sees an
		// information box and the program is ended.
		if(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("type_dossier")).opEgal(0,0)) {
			fr.pcsoft.wdjava.api.WDAPIDialogue.info("Une base de donn\u00e9es a \u00e9t\u00e9 supprim\u00e9e manuellement.\r\n\r\nVous ne pouvez plus acc\u00e9der \u00e0 ce dossier.\r\n\r\nContactez la maintenance du logiciel.");
			fr.pcsoft.wdjava.api.WDAPIVM.finProgramme();
		}
		// The welcome toast comes last, after the training label and the empty-file check.
		fWD_bienvenue();
	}
	@Override
	protected void creerChamps() {
		// Only constructs the control objects; their setup happens in initialiserObjet, which
		// fails with a NullPointerException if it runs before this method.
		mWD_BT_CAISSE = new GWDBT_CAISSE();
		mWD_BT_CDI = new GWDBT_CDI();
		mWD_BT_CDF = new GWDBT_CDF();
		mWD_BT_ES = new GWDBT_ES();
		mWD_BT_SS = new GWDBT_SS();
		mWD_BT_INVENTAIRE = new GWDBT_INVENTAIRE();
		mWD_BT_ETIQUETTE = new GWDBT_ETIQUETTE();
		mWD_BT_USER = new GWDBT_USER();
		mWD_BT_VERROU = new GWDBT_VERROU();
		mWD_BT_QUITTER = new GWDBT_QUITTER();
		mWD_BT_MAJ_FI = new GWDBT_MAJ_FI();
		mWD_Lib_barreBas = new GWDLib_barreBas();
		mWD_IMG_O2C = new GWDIMG_O2C();
		mWD_BT_BL = new GWDBT_BL();
		mWD_Lib_FORMATION = new GWDLib_FORMATION();
		mWD_ActionBar = new GWDActionBar();
		mWD_Fen_Demarrage_LeftSliding = new GWDFen_Demarrage_LeftSliding();
	}
	@Override
	public void initialiserObjet() {
		// Declares layout 0 at 360 by 577 and layout 1 at 593 by 811; appliquerAgencement below
		// sets the same sizes, and every control's switch uses these two indexes.
		declarerAgencement(0,360,577,360,650,160,0);
		declarerAgencement(1,593,811,800,1280,216,0);
		super.setQuid(2876545348735421113l);
		super.setChecksum("871784147");
		super.setNom("Fen_Demarrage");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Sets edit layout 0, then applies the runtime layout index through the override below,
		// which sets the window's initial size for that layout.
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Cavilog\u00ae");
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
		// Calls the window's empty override; click listeners are switched on per control in each
		// control's own activerEcoute.
		activerEcoute();
		// Each control is initialised, which includes applying the current layout, and then
		// registered under the same name its setNom call uses; lookups by name depend on the two
		// strings matching.
		mWD_BT_CAISSE.initialiserObjet();
		super.ajouter("BT_CAISSE",mWD_BT_CAISSE);
		mWD_BT_CDI.initialiserObjet();
		super.ajouter("BT_CDI",mWD_BT_CDI);
		mWD_BT_CDF.initialiserObjet();
		super.ajouter("BT_CDF",mWD_BT_CDF);
		mWD_BT_ES.initialiserObjet();
		super.ajouter("BT_ES",mWD_BT_ES);
		mWD_BT_SS.initialiserObjet();
		super.ajouter("BT_SS",mWD_BT_SS);
		mWD_BT_INVENTAIRE.initialiserObjet();
		super.ajouter("BT_INVENTAIRE",mWD_BT_INVENTAIRE);
		mWD_BT_ETIQUETTE.initialiserObjet();
		super.ajouter("BT_ETIQUETTE",mWD_BT_ETIQUETTE);
		mWD_BT_USER.initialiserObjet();
		super.ajouter("BT_USER",mWD_BT_USER);
		mWD_BT_VERROU.initialiserObjet();
		super.ajouter("BT_VERROU",mWD_BT_VERROU);
		mWD_BT_QUITTER.initialiserObjet();
		super.ajouter("BT_QUITTER",mWD_BT_QUITTER);
		mWD_BT_MAJ_FI.initialiserObjet();
		super.ajouter("BT_MAJ_FI",mWD_BT_MAJ_FI);
		mWD_Lib_barreBas.initialiserObjet();
		super.ajouter("Lib_barreBas",mWD_Lib_barreBas);
		mWD_IMG_O2C.initialiserObjet();
		super.ajouter("IMG_O2C",mWD_IMG_O2C);
		mWD_BT_BL.initialiserObjet();
		super.ajouter("BT_BL",mWD_BT_BL);
		mWD_Lib_FORMATION.initialiserObjet();
		super.ajouter("Lib_FORMATION",mWD_Lib_FORMATION);
		mWD_ActionBar.initialiserObjet();
		// The action bar and the sliding menu are attached through their own registration calls
		// rather than by name; the sliding menu is added on side 0.
		super.ajouterActionBar(mWD_ActionBar);
		mWD_Fen_Demarrage_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_Fen_Demarrage_LeftSliding,0);
		// Called once, after every child control has been added, so the window finishes setup with
		// its full control list.
		super.terminerInitialisation();
	}
	/**
	 * Activity host for this window: getFenetre hands the framework the project's single instance,
	 * so the activity and the project always share one window object.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_Demarrage;
		}
	}
	/**
	 * Applies the base layout first, then the window size for the chosen index: 360 by 577 for 0,
	 * 593 by 811 for 1; any other index gets only the base behaviour.
	 */
	@Override
	public void appliquerAgencement(int indexAgencement) {
		super.appliquerAgencement(indexAgencement);
		switch(indexAgencement) {
		case 0:
			super.setTailleInitiale(360,577);
			break;
		case 1:
			super.setTailleInitiale(593,811);
			break;
		}
	}
	/**
	 * These constant overrides fix the action bar, HF context and system bar modes for this
	 * window; each always returns the same value.
	 */
	@Override
	public int getModeActionBar() {
		return 1;
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	/**
	 * The light template is kept and night mode is not ignored; isIgnoreModeNuit below also
	 * returns false.
	 */
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	/**
	 * Left sliding menu, created in creerChamps and added to the window with ajouterSlidingMenu.
	 */
	public GWDFen_Demarrage_LeftSliding mWD_Fen_Demarrage_LeftSliding;
	/**
	 * Sliding menu whose content is the internal window FI_ACTION; BT_MAJ_FI later relabels a
	 * control named BT_PARAMETRAGE found in the left sliding pane.
	 */
	class GWDFen_Demarrage_LeftSliding extends fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Attaches the menu to the enclosing window before the other setters, as every control
			// in this class does.
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setFenetreInterne("FI_ACTION");
			// Sets the sliding menu parameters, then terminerInitialisation completes setup last.
			super.setParamSlidingMenu(0,true,0);
			super.terminerInitialisation();
		}
	}
	/**
	 * The window has a title bar, an automatic scroll bar and opens maximised; each flag is a
	 * fixed value.
	 */
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	/**
	 * Names the visual template the framework applies to this window and its controls.
	 */
	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	/**
	 * Action bar registered through ajouterActionBar rather than by name.
	 */
	public GWDActionBar mWD_ActionBar;
	/**
	 * Action bar with only its left button enabled and showing an image; the right button is
	 * disabled with no label or image.
	 */
	class GWDActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setNom("ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,3,"","C:\\Mes Projets Mobiles 26\\Cavilog\\PICTO_CAVILOG_GRISINVERSE_3.png");
			super.setParamBoutonDroit(false,0,"","");
			// Sets the bar's colours and a flag, then the navigation bar style;
			// terminerInitialisation comes last.
			super.setStyleActionBar(16777215,3808685,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.terminerInitialisation();
		}
	}
	/**
	 * The project and the element set are the same singleton, so lookups from either side reach
	 * the same global state.
	 */
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		return (GWDPCavilog.getInstance());
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		return (GWDPCavilog.getInstance());
	}
	/**
	 * Left empty on purpose for the window itself; each button overrides activerEcoute to enable
	 * clicks, while the labels and the image keep it empty.
	 */
	@Override
	public void activerEcoute() {
	}
	/**
	 * Cash register button, created in creerChamps and registered as "BT_CAISSE".
	 */
	public GWDBT_CAISSE mWD_BT_CAISSE;
	/**
	 * Opens the cash register window after, in order: the A_Caisse right, the demo flag, the
	 * settings check and the closing check from fWD_controleCloture.
	 */
	class GWDBT_CAISSE extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Binding to the enclosing window comes first so later setters and the layout call act
			// on an attached control.
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2876546306564141290l);
			super.setChecksum("916669354");
			super.setNom("BT_CAISSE");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Ticket de\r\nCaisse");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Applies the window's current layout index here, before the remaining setters, so
			// position, size and label style match layout 0 or 1 from the start.
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,340,330,250,0,0);
			// Tab order across the grid: BT_MAJ_FI 1, BT_CAISSE 2, BT_BL 3, BT_CDI 4, BT_CDF 5,
			// BT_SS 6, BT_ES 7, BT_ETIQUETTE 8, BT_INVENTAIRE 9, BT_USER 10, BT_VERROU 11,
			// BT_QUITTER 12.
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\reglementgris32.png?E5",0,2,5, null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			// Enables the click listener, so clicks reach clicSurBoutonGauche below.
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Grid cell (left column, first row). Layout 0 is 150 by 58 at x 18, and the right
			// column starts at x 192, so 192 - 18 - 150 leaves a 24 gap; layout 1 is 190 by 100 at
			// x 56 with the right column at 346, a 100 gap.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			// Layout 0 rows sit at y 22, 115, 209, 303 and 397; every grid button in this layout
			// uses the smaller label font.
			case 0:
				super.setPositionInitiale(18,22);
				super.setTailleInitiale(150,58);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				break;
			// Layout 1 rows sit at y 15, 141, 268, 394 and 521, with the larger label font.
			case 1:
				super.setPositionInitiale(56,15);
				super.setTailleInitiale(190,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			// Runs the base click handling first, then the guard chain.
			super.clicSurBoutonGauche();
			// The rights check comes before the demo check here, so a user without A_Caisse sees
			// the rights message even in demo mode; CDF, ES, SS and INVENTAIRE test demo first.
			if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_Caisse")).getBoolean()) {
				if(GWDPCavilog.getInstance().vWD_gbActive.opEgal(false,0)) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez plus acc\u00e8s \u00e0 la Caisse dans cette version DEMO");
				} else {
					// When fWD_controleParametrage returns false this handler stops with no
					// message and no window.
					if(GWDCPProceduresGlobales.fWD_controleParametrage().opEgal(false,0)) {
					} else {
						// fWD_controleCloture returns true only when its query finds no rows;
						// false blocks access and tells the user to run the closing on a PC.
						if(!GWDFFen_Demarrage.this.fWD_controleCloture().getBoolean()) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info("La cl\u00f4ture de caisse n'a pas \u00e9t\u00e9 r\u00e9alis\u00e9e.\r\n\r\nVous devez imp\u00e9rativement la lancer sur un PC pour pouvoir acc\u00e9der \u00e0 la caisse.");
						} else {
							// Opens the cash window as a child of this window, using the instance
							// held by the project singleton.
							fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_Caisse);
						}
					}
				}
			} else {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
			}
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Internal order button, created in creerChamps and registered as "BT_CDI".
	 */
	public GWDBT_CDI mWD_BT_CDI;
	/**
	 * Opens the internal order window after the A_CDI right, the demo flag and the settings check;
	 * unlike BT_CAISSE, no closing check is made.
	 */
	class GWDBT_CDI extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2876546409644167115l);
			super.setChecksum("917480099");
			super.setNom("BT_CDI");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Commande\r\nInterne");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Applying the layout first keeps geometry and label fonts in step with the window
			// before the visual setters run.
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(5,340,330,250,200,0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\COMMANDEGRIS32.png?E5",0,2,5, null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Left column, second row: (18,115) in layout 0 and (56,141) in layout 1.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(18,115);
				super.setTailleInitiale(150,58);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(56,141);
				super.setTailleInitiale(190,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Rights first, then demo, then settings, the same order as BT_CAISSE and BT_BL.
			if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_CDI")).getBoolean()) {
				if(GWDPCavilog.getInstance().vWD_gbActive.opEgal(false,0)) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez plus acc\u00e8s \u00e0 la gestion des CDI dans cette version DEMO");
				} else {
					// A false settings result ends the click with nothing shown by this handler.
					if(GWDCPProceduresGlobales.fWD_controleParametrage().opEgal(false,0)) {
					} else {
						fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_CDI);
					}
				}
			} else {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
			}
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Supplier order button, created in creerChamps and registered as "BT_CDF".
	 */
	public GWDBT_CDF mWD_BT_CDF;
	/**
	 * Opens the supplier order window only for a full build, both the A_Commande and V_PAPMP
	 * rights, passing settings, and a non-empty fournisseur file.
	 */
	class GWDBT_CDF extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2876546611508593895l);
			super.setChecksum("918444014");
			super.setNom("BT_CDF");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Commande\r\nFournisseur");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(5,340,330,750,200,0);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\FACTUREGRIS32.png?E5",0,2,5, null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Right column, second row: (192,115) in layout 0 and (346,141) in layout 1.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(192,115);
				super.setTailleInitiale(150,58);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(346,141);
				super.setTailleInitiale(190,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The demo flag is checked before any right, so in demo mode every user gets the demo
			// message.
			if(GWDPCavilog.getInstance().vWD_gbActive.opEgal(false,0)) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez plus acc\u00e8s \u00e0 la gestion des Commandes et des fournisseurs dans cette version DEMO");
			} else {
				// Both rights are required; either one missing leads to the same rights message,
				// so the text does not say which right failed.
				if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_Commande")).getBoolean()) {
					if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("V_PAPMP")).getBoolean()) {
						if(GWDCPProceduresGlobales.fWD_controleParametrage().opEgal(false,0)) {
						} else {
							// Zero supplier records blocks the window with an explanation instead
							// of opening it empty.
							if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("fournisseur")).opEgal(0,0)) {
								fr.pcsoft.wdjava.api.WDAPIDialogue.info("Aucun fournisseur n'a \u00e9t\u00e9 cr\u00e9\u00e9 pour le moment.\r\n\r\nVous ne pouvez pas acc\u00e9der \u00e0 cette fen\u00eatre.");
							} else {
								fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_CDF);
							}
						}
					} else {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
					}
				} else {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
				}
			}
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Stock entry button, created in creerChamps and registered as "BT_ES".
	 */
	public GWDBT_ES mWD_BT_ES;
	/**
	 * Opens the stock entry window after the demo flag, the A_Stock, A_Reception and V_PAPMP
	 * rights in that order, and the settings check.
	 */
	class GWDBT_ES extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2876546723178097573l);
			super.setChecksum("918798022");
			super.setNom("BT_ES");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Entr\u00e9e\r\nen stock");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(5,340,330,750,400,0);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\ENTREEGRIS32.png?E5",0,2,5, null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Right column, third row: (192,209) in layout 0 and (346,268) in layout 1.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(192,209);
				super.setTailleInitiale(150,58);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(346,268);
				super.setTailleInitiale(190,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The demo message here is shared word for word with BT_SS and BT_INVENTAIRE.
			if(GWDPCavilog.getInstance().vWD_gbActive.opEgal(false,0)) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez plus acc\u00e8s \u00e0 la gestion des stocks dans cette version DEMO");
			} else {
				// Three nested rights checks; each failure shows the same rights message, so the
				// first missing right ends the chain.
				if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_Stock")).getBoolean()) {
					if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_Reception")).getBoolean()) {
						if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("V_PAPMP")).getBoolean()) {
							// Settings are checked only after all rights pass; a false result ends
							// the click with nothing shown here.
							if(GWDCPProceduresGlobales.fWD_controleParametrage().opEgal(false,0)) {
							} else {
								fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_EntreeStock);
							}
						} else {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
						}
					} else {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
					}
				} else {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
				}
			}
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Stock exit button, created in creerChamps and registered as "BT_SS".
	 */
	public GWDBT_SS mWD_BT_SS;
	/**
	 * Opens the stock exit window after the demo flag, the A_Stock, C_MVSTOCK and V_PAPMP rights,
	 * and the settings check.
	 */
	class GWDBT_SS extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2876546804782888601l);
			super.setChecksum("919210445");
			super.setNom("BT_SS");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Sortie\r\nde stock");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(5,340,330,250,400,0);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\LIVRAISONGRIS32.png?E5",0,2,5, null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Left column, third row: (18,209) in layout 0 and (56,268) in layout 1.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(18,209);
				super.setTailleInitiale(150,58);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(56,268);
				super.setTailleInitiale(190,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if(GWDPCavilog.getInstance().vWD_gbActive.opEgal(false,0)) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez plus acc\u00e8s \u00e0 la gestion des stocks dans cette version DEMO");
			} else {
				if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_Stock")).getBoolean()) {
					// C_MVSTOCK takes the place of the A_Reception right used by BT_ES; the other
					// checks are the same.
					if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("C_MVSTOCK")).getBoolean()) {
						if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("V_PAPMP")).getBoolean()) {
							if(GWDCPProceduresGlobales.fWD_controleParametrage().opEgal(false,0)) {
							} else {
								fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_SortieStock);
							}
						} else {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
						}
					} else {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
					}
				} else {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
				}
			}
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Inventory entry button, created in creerChamps and registered as "BT_INVENTAIRE".
	 */
	public GWDBT_INVENTAIRE mWD_BT_INVENTAIRE;
	/**
	 * Opens the inventory window after the demo flag, the A_Stock, A_Inventaire and V_PAPMP
	 * rights, and the settings check.
	 */
	class GWDBT_INVENTAIRE extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2876546886387679379l);
			super.setChecksum("919622618");
			super.setNom("BT_INVENTAIRE");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Saisie\r\nInventaire");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(5,340,330,750,600,0);
			super.setNumTab(9);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\STOCKGRIS32.png?E5",0,2,5, null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Right column, fourth row: (192,303) in layout 0 and (346,394) in layout 1.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(192,303);
				super.setTailleInitiale(150,58);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(346,394);
				super.setTailleInitiale(190,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if(GWDPCavilog.getInstance().vWD_gbActive.opEgal(false,0)) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez plus acc\u00e8s \u00e0 la gestion des stocks dans cette version DEMO");
			} else {
				if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_Stock")).getBoolean()) {
					// A_Inventaire is the only right here that differs from the BT_ES and BT_SS
					// chains.
					if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_Inventaire")).getBoolean()) {
						if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("V_PAPMP")).getBoolean()) {
							if(GWDCPProceduresGlobales.fWD_controleParametrage().opEgal(false,0)) {
							} else {
								fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_Inventaire);
							}
						} else {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
						}
					} else {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
					}
				} else {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
				}
			}
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Label printing button, created in creerChamps and registered as "BT_ETIQUETTE".
	 */
	public GWDBT_ETIQUETTE mWD_BT_ETIQUETTE;
	/**
	 * Opens the barcode label window once the device's cash register settings name a label
	 * printer, turning the hourglass on while it checks.
	 */
	class GWDBT_ETIQUETTE extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2876547071071643750l);
			super.setChecksum("919993304");
			super.setNom("BT_ETIQUETTE");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Impression\r\nEtiquette");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5,340,330,250,600,0);
			super.setNumTab(8);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\ETIQUETTEGRIS32.png?E5",0,2,5, null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Left column, fourth row: (18,303) in layout 0 and (56,303 + 91 = 394) in layout 1.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(18,303);
				super.setTailleInitiale(150,58);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(56,394);
				super.setTailleInitiale(190,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Unlike the other buttons, settings are checked first; when they fail the hourglass
			// is never switched on and nothing more happens.
			if(GWDCPProceduresGlobales.fWD_controleParametrage().opEgal(false,0)) {
			} else {
				// Switches the hourglass on; every failing branch below switches it off after its
				// message, while the branch that opens the label window leaves it unchanged here.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// The I_EtiquetteProduit right is checked before the demo flag.
				if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("I_EtiquetteProduit")).getBoolean()) {
					if(GWDPCavilog.getInstance().vWD_gbActive.opEgal(false,0)) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez plus acc\u00e8s \u00e0 l'impression des \u00e9tiquettes dans cette version DEMO");
						fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
					} else {
						// An empty device name means this device has no cash register settings, so
						// the lookup below is skipped and the user is told to set it up on a PC.
						if(GWDPCavilog.getInstance().vWD_NomdelaCaisse.opEgal("",0)) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous devez d'abord r\u00e9aliser le param\u00e9trage de cet appareil sur un PC.");
							fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
						} else {
							// Finds the first parametragecaisse record whose nomcaisse equals this
							// device's name; the branches below read that record's buffer.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse"),WDAPIHF.getRubriqueSansCasseNiAccent("nomcaisse"),GWDPCavilog.getInstance().vWD_NomdelaCaisse);
							if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse")).getBoolean()) {
								// The printer counts as absent when its item is empty text or
								// equals -1; the non-short-circuit | evaluates both comparisons.
								boolean imprimanteAbsente = (WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("imprimanteetiquette").opEgal("",0))| (WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("imprimanteetiquette").opEgal(-1,0));
								// A printer type of 0, or an absent printer, blocks printing; for
								// example type 1 with a printer named is the only path that opens
								// the window.
								if(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("typeimprimanteetiquette").opEgal(0,0) | imprimanteAbsente) {
									fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas pr\u00e9cis\u00e9 l'imprimante Etiquette li\u00e9e \u00e0 cet appareil.\r\n\r\nRetournez dans le param\u00e9trage des Caisses sur un PC et sp\u00e9cifiez ce param\u00e9trage (choix imprimante A4 ou imprimante rouleau).");
									fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
								} else {
									fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_EtiquetteCB);
								}
							} else {
								// No record for this device name gets its own message, separate
								// from the record with no printer set up.
								fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas param\u00e9tr\u00e9 l'imprimante Etiquette.\r\n\r\nRetournez dans le param\u00e9trage des Caisses sur un PC et sp\u00e9cifiez ce param\u00e9trage (choix imprimante A4 ou imprimante rouleau).");
								fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
							}
						}
					}
				} else {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
					fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
				}
			}
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * User switch button, created in creerChamps and registered as "BT_USER".
	 */
	public GWDBT_USER mWD_BT_USER;
	/**
	 * Opens the user change window with no rights, demo or settings checks.
	 */
	class GWDBT_USER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2876547182741212184l);
			super.setChecksum("920412068");
			super.setNom("BT_USER");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Changer\r\nd'utilisateur");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(5,340,330,250,800,0);
			super.setNumTab(10);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\PERSONNEGRIS32.png?E5",0,2,5, null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Left column, fifth row: (18,397) in layout 0 and (56,521) in layout 1.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(18,397);
				super.setTailleInitiale(150,58);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(56,521);
				super.setTailleInitiale(190,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChangementUtilisateur);
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Lock button, created in creerChamps and registered as "BT_VERROU".
	 */
	public GWDBT_VERROU mWD_BT_VERROU;
	/**
	 * Opens the lock window with no checks, like BT_USER.
	 */
	class GWDBT_VERROU extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2876547251461032746l);
			super.setChecksum("920755910");
			super.setNom("BT_VERROU");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Verrouiller\r\nCavilog\u00ae");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(5,340,330,750,800,0);
			super.setNumTab(11);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\verrougris32.png?E5",0,2,5, null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Right column, fifth row: (192,397) in layout 0 and (346,521) in layout 1.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(192,397);
				super.setTailleInitiale(150,58);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(346,521);
				super.setTailleInitiale(190,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_Verrou);
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Quit button, created in creerChamps and registered as "BT_QUITTER".
	 */
	public GWDBT_QUITTER mWD_BT_QUITTER;
	/**
	 * Asks for confirmation and ends the program on yes; a no answer leaves the window as it was.
	 */
	class GWDBT_QUITTER extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2877005687706383828l);
			super.setChecksum("946973282");
			super.setNom("BT_QUITTER");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Quitter\r\nCavilog\u00ae");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(5,340,330,500,1000,0);
			super.setNumTab(12);
			super.setLettreAppel(65535);
			// The only grid button with a button type other than 0.
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\STOPGRIS32.png?E5",0,2,5, null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Centred under the grid: in layout 0, (360 - 150) / 2 = 105; in layout 1, (593 - 190)
			// / 2 = 201.5, kept as 201.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(105,471);
				super.setTailleInitiale(150,58);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(201,648);
				super.setTailleInitiale(190,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// ouiNon returns true for yes, so only a yes reaches finProgramme.
			if(fr.pcsoft.wdjava.api.WDAPIDialogue.ouiNon("Etes-vous certain de vouloir quitter Cavilog ?").getBoolean()) {
				fr.pcsoft.wdjava.api.WDAPIVM.finProgramme();
			}
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Hidden-position button, created in creerChamps and registered as "BT_MAJ_FI".
	 */
	public GWDBT_MAJ_FI mWD_BT_MAJ_FI;
	/**
	 * Relabels a control in the left sliding pane with this device's name; it has no layout
	 * switch, so its geometry is the same in both layouts.
	 */
	class GWDBT_MAJ_FI extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2877335360813414079l);
			super.setChecksum("954373923");
			super.setNom("BT_MAJ_FI");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("MAJ_FI");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The position is fixed in initialiserObjet at a negative y of -138, above the
			// window's top edge, in every layout.
			super.setPositionInitiale(-1,-138);
			super.setTailleInitiale(70,40);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			// Tab index 1 places this button first in the tab order, ahead of BT_CAISSE.
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1, null,null,null);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8d,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8d,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8d,0),0,2236962);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte();
			// Looks up BT_PARAMETRAGE in the left sliding pane and sets its label to a fixed
			// prefix, a line break and vWD_NomdelaCaisse; an empty name leaves only the prefix.
			fr.pcsoft.wdjava.core.context.WDContexte.getMaFenetreCoulissanteGauche().get("BT_PARAMETRAGE").setProp(EWDPropriete.PROP_LIBELLE,((WDObjet) new WDChaineA("Appareil li\u00e9 au param\u00e9trage : \r\n")).opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Bottom banner label, created in creerChamps and registered as "Lib_barreBas".
	 */
	public GWDLib_barreBas mWD_Lib_barreBas;
	/**
	 * Static banner across the bottom of the window; its activerEcoute is empty, so it takes no
	 * clicks.
	 */
	class GWDLib_barreBas extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2879632738307046897l);
			super.setChecksum("441910784");
			super.setNom("Lib_barreBas");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Cavilog\u00ae - Le logiciel des cavistes");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,3808685,2.0,2.0,0,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Full-width bar flush with the bottom edge: 537 + 40 = 577 in layout 0 and 754 + 57 =
			// 811 in layout 1, the window heights.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(0,537);
				super.setTailleInitiale(360,40);
				super.setStyleLibelle(16777215,3808685,creerPolice_GEN("Roboto",-7d,0),3,0,2236962,0);
				break;
			case 1:
				super.setPositionInitiale(0,754);
				super.setTailleInitiale(593,57);
				super.setStyleLibelle(16777215,3808685,creerPolice_GEN("Roboto",-11d,0),3,0,2236962,0);
				break;
			}
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Small picture, created in creerChamps and registered as "IMG_O2C".
	 */
	public GWDIMG_O2C mWD_IMG_O2C;
	/**
	 * Non-navigable 32 by 32 image drawn over the left end of the bottom banner; it has no
	 * listener.
	 */
	class GWDIMG_O2C extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2879642162557680568l);
			super.setChecksum("1534301506");
			super.setNom("IMG_O2C");
			super.setType(8);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			// The initial value is the image to show; the same picture is used for the action
			// bar's left button.
			super.setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\PICTO_CAVILOG_GRISINVERSE_3.png");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(13);
			super.setAncrageInitial(1,1000,1000,1000,1000,0);
			super.setTransparence(1);
			super.setParamImage(1,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(false);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(1, 1, false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8d,0),-1,0,2236962);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Inside the banner: layout 0 puts it at y 540, 3 below the banner's top at 537, and
			// layout 1 at y 767, 13 below 754.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(4,540);
				super.setTailleInitiale(32,32);
				break;
			case 1:
				super.setPositionInitiale(9,767);
				super.setTailleInitiale(32,32);
				break;
			}
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Delivery note button, created in creerChamps and registered as "BT_BL".
	 */
	public GWDBT_BL mWD_BT_BL;
	/**
	 * Opens the delivery note window after the A_BL right, the demo flag and the settings check;
	 * it uses the same picture as BT_CDI.
	 */
	class GWDBT_BL extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2917874162129763090l);
			super.setChecksum("1837588809");
			super.setNom("BT_BL");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Bon de\r\nlivraison");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(14);
			super.setAncrageInitial(4,1000,1000,750,1000,0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\COMMANDEGRIS32.png?E5",0,2,5, null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images( new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// Right column, first row: (192,22) in layout 0 and (346,15) in layout 1.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(192,22);
				super.setTailleInitiale(150,58);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8d,0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(346,15);
				super.setTailleInitiale(190,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11d,0),0,2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Rights first, then demo, then settings, as in BT_CAISSE and BT_CDI.
			if(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_BL")).getBoolean()) {
				if(GWDPCavilog.getInstance().vWD_gbActive.opEgal(false,0)) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez plus acc\u00e8s \u00e0 la gestion des BDL dans cette version DEMO");
				} else {
					// A false settings result ends the click with nothing shown here.
					if(GWDCPProceduresGlobales.fWD_controleParametrage().opEgal(false,0)) {
					} else {
						fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_BL);
					}
				}
			} else {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas les droits n\u00e9cessaires pour r\u00e9aliser cette action.");
			}
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Training banner, created in creerChamps and registered as "Lib_FORMATION".
	 */
	public GWDLib_FORMATION mWD_Lib_FORMATION;
	/**
	 * Top banner that warns the dossier is a training dossier; it starts hidden, and only init
	 * shows it, when the shared vWD_bFormation flag is true.
	 */
	class GWDLib_FORMATION extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Demarrage.this.getWDFenetreThis());
			super.setQuid(2922564849890036864l);
			super.setChecksum("1196170007");
			super.setNom("Lib_FORMATION");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("DOSSIER FORMATION - MODE ECOLE");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(1);
			appliquerAgencement(GWDFFen_Demarrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			// Hidden at start, so a normal dossier never shows the banner unless init sets
			// PROP_VISIBLE.
			super.setVisibleInitial(false);
			super.setAltitude(15);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			// An 8-pixel margin on each side: 8 + 344 + 8 = 360 in layout 0 and 8 + 577 + 8 = 593
			// in layout 1.
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
			case 0:
				super.setPositionInitiale(8,2);
				super.setTailleInitiale(344,21);
				super.setStyleLibelle(3808685,-1,creerPolice_GEN("Roboto",-8d,1),3,0,2236962,0);
				break;
			case 1:
				super.setPositionInitiale(8,4);
				super.setTailleInitiale(577,28);
				super.setStyleLibelle(3808685,-1,creerPolice_GEN("Roboto",-11d,1),3,0,2236962,0);
				break;
			}
		}
		/**
		 * No listener, so the banner takes no clicks.
		 */
		@Override
		public void activerEcoute() {
		}
	}
}
