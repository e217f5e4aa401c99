/*
 * Runs a barcode label printing screen. A scanned or typed barcode is looked up in the produit
 * file, the product name and a default label count are shown, and the Valider button adds a print
 * request to impressionpda and reports whether that request was marked as printed. Input reaches
 * the lookup through SAI_ChampCB, whose exit handler starts BT_ChercheCB's processing; the capture
 * button fills the same field from a device barcode capture and starts the field's own processing.
 * The CasReception flag is set on a match and cleared by fWD_nonTrouve, and it is the shared state
 * that decides whether Valider may print. creerChamps must build every control object before
 * initialiserObjet configures them and registers them on the window under their names.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class for the label screen. Each control is an inner class, so control handlers read and
 * write the window's fields (the quantity field, the product label, CasReception) directly, and
 * the product lookup, the reset and the print procedure are shared between buttons.
 */
public class GWDFFen_EtiquetteCB extends WDFenetre
{
	public GWDActionBar mWD_ActionBar;
	public GWDM_Menu mWD__Menu;
	/**
	 * Boolean flag, false at declaration. It becomes true when ChercheCB finds a product and false
	 * again in fWD_nonTrouve. BT_Valider prints only while it is true.
	 */
	public WDObjet vWD_CasReception=WDVarNonAllouee.ref;
	/**
	 * Name of the label printer, copied from parametragecaisse.imprimanteetiquette in
	 * declarerGlobale and written into each print request's nomimprimante field.
	 */
	public WDObjet vWD_ImpEtiq=WDVarNonAllouee.ref;
	/**
	 * Integer loaded from parametragecaisse.typeimprimanteetiquette in declarerGlobale.
	 */
	public WDObjet vWD_CasEtiquette=WDVarNonAllouee.ref;
	/**
	 * Barcode entry field. Focus is sent back here after almost every action, and leaving it runs
	 * the product lookup.
	 */
	public GWDSAI_ChampCB mWD_SAI_ChampCB;
	public GWDSai_Quantite mWD_Sai_Quantite;
	public GWDLib_ProduitTrouve mWD_Lib_ProduitTrouve;
	public GWDCombo_ETIQUETTE mWD_Combo_ETIQUETTE;
	public GWDLib_Focus mWD_Lib_Focus;
	public GWDBT_Capture mWD_BT_Capture;
	public GWDBT_Moins mWD_BT_Moins;
	public GWDBT_Plus mWD_BT_Plus;
	public GWDLibelle1 mWD_Libelle1;
	public GWDBT_ChercheCB mWD_BT_ChercheCB;
	public GWDBT_Valider mWD_BT_Valider;

	/**
	 * Proc&eacute;dure globale 'NonTrouve':<br>
	 * <code>
	 * // On défini les variables et la qté dans le champs<br>
	 * CasReception=<font color=#8000FF>Faux</font><br>
	 * Lib_ProduitTrouve=<font color=#8080C0>&quot;Aucun produit sélectionné&quot;</font><br>
	 * Sai_Quantite=<font color=#8080C0>1</font><br>
	 * SAI_ChampCB=<font color=#8080C0>&quot;&quot;</font><br>
	 * Sai_ChampCB.Focus()
	 * </code> */
	public void fWD_nonTrouve()
	{
		// Opening and closing the local procedure context are paired through try/finally, so the
		// context is closed even if a step below throws.
		initExecProcLocale("NonTrouve");
		try
		{
			// Clearing the flag makes BT_Valider refuse to print until a new barcode matches a
			// product.
			vWD_CasReception.setValeur(false);
			// Same text as the label's initial caption, so after a reset the screen looks as it
			// did when the window opened.
			mWD_Lib_ProduitTrouve.setValeur("Aucun produit sélectionné");
			// Resets the label count to the one-label default used when stock is not positive.
			mWD_Sai_Quantite.setValeur(1);
			// Empties the barcode field and then puts focus back in it, ready for the next entry.
			mWD_SAI_ChampCB.setValeur("");
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * Proc&eacute;dure globale 'impressionCB':<br>
	 * <code>
	 * <font color=#8000FF>PRO</font> P_RefProd, QteEtiquette, FormatEtiquette<br>
	 * <font color=#9C715F>RAZ</font>(impressionpda)<br>
	 * impressionpda..dateheuredem=MaintenantDate()+MaintenantHeure()<br>
	 * impressionpda..demandeepar=IMEI()<br>
	 * impressionpda..etat = <font color=#8080C0>&quot;ETIQUETTE&quot;</font> // Impression d'étiquette Code Barre<br>
	 * impressionpda..idduticket=<font color=#8080C0>0</font><br>
	 * impressionpda..iddecdf=<font color=#8080C0>0</font><br>
	 * impressionpda..iddecdi=<font color=#8080C0>0</font><br>
	 * impressionpda..iddebdl = <font color=#8080C0>0</font><br>
	 * impressionpda..impressionrealisee = <font color=#8080C0>0</font><br>
	 * impressionpda..nomcaisse=P_Cavilog.NomdelaCaisse<br>
	 * impressionpda..nomimprimante = ImpEtiq<br>
	 * impressionpda..numeropiece = <font color=#8080C0>&quot;&quot;</font><br>
	 * impressionpda..reference = P_RefProd<br>
	 * impressionpda..qetiquette = QteEtiquette<br>
	 * impressionpda..nomformat = FormatEtiquette<br>
	 * Ajoute(impressionpda)<br>
	 * MultiTache(<font color=#8080C0>300</font>)<br>
	 * Lit(impressionpda)<br>
	 * <font color=#8000FF>SI</font> (impressionpda..impressionrealisee=<font color=#8080C0>1</font>)<br>
	 *      Info(<font color=#8080C0>&quot;L'impression s'est bien déroulée.&quot;</font>)<br>
	 * <font color=#8000FF>SINON</font><br>
	 *     Info(<font color=#8080C0>&quot;Problème d'impression&quot;</font>)<br>
	 * <font color=#8000FF>FIN</font><br>
	 * <font color=#0080FF>Sablier</font>(<font color=#00C0FF>Faux</font>)
	 * </code> */
	public void fWD_impressionCB(WDObjet P_RefProd, WDObjet QteEtiquette, WDObjet FormatEtiquette)
	{
		// Adds one label print request record and waits briefly. It then rereads the record and
		// shows a success or failure message based on the impressionrealisee field. P_RefProd,
		// QteEtiquette and FormatEtiquette are written unchanged into reference, qetiquette and
		// nomformat.
		initExecProcLocale("ImpressionCB");
		try
		{
			// Resets the impressionpda record buffer first, so a field not assigned below does not
			// keep a value from an earlier request.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
			// Request timestamp: the current date plus the current time, combined into one value.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dateheuredem").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
			// The requester is identified by the device IMEI string.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("demandeepar").setValeur(WDAPISys.sysIMEI(""));
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("etat").setValeur("ETIQUETTE");
			// The ticket and document identifiers are all zero, and numeropiece is empty, because
			// a label request refers to a product reference rather than a sales document.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("idduticket").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddecdf").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddecdi").setValeur(0);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddebdl").setValeur(0);
			// Written as 0 here. The check after the pause treats only the value 1 as success, so
			// the field must be changed to 1 elsewhere during the wait for the success message to
			// show.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").setValeur(0);
			// Register name taken from the project singleton, which is shared with the rest of the
			// application.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
			// Printer name from ImpEtiq, which declarerGlobale filled from the register settings.
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomimprimante").setValeur(vWD_ImpEtiq);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("numeropiece").setValeur("");
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("reference").setValeur(P_RefProd);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("qetiquette").setValeur(QteEtiquette);
			WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomformat").setValeur(FormatEtiquette);
			// Writes the request. Every field set above must be assigned before this call to be
			// part of the stored record.
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
			// Pause avant de relire la demande pour connaitre son resultat
			WDAPIVM.multitache(new WDEntier4(300));
			// Rereads impressionpda after the pause so that the test below sees the stored
			// impressionrealisee value rather than the 0 written locally.
			WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
			// Example: if the field reads 1, the success message appears; if it still reads 0 (or
			// any other value), "Problème d'impression" appears.
			if (WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1, 0))
			{
				WDAPIDialogue.info("L'impression s'est bien déroulée.");
			}
			else
			{
				WDAPIDialogue.info("Problème d'impression");
			}

			// Turns off the hourglass that BT_Valider turned on just before calling this
			// procedure. The call comes after the result dialog.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());


		}
		finally
		{
			finExecProcLocale();
		}
	}


	@Override
	public void declarerGlobale(WDObjet[] tb_var_globale) {
		// Reused holder: each new typed value is stored in its vWD_ field and also registered
		// under its name, so the field and the named variable are the same object.
		WDObjet maVariable=WDVarNonAllouee.ref;
		maVariable=new WDBooleen();
		vWD_CasReception=maVariable;
		// CasReception starts false, so Valider reports that no product is selected until a lookup
		// succeeds.
		vWD_CasReception.setValeur(false);
		super.ajouterVariableGlobale("CasReception",maVariable);
		maVariable=new WDChaineA();
		vWD_ImpEtiq=maVariable;
		super.ajouterVariableGlobale("ImpEtiq",maVariable);
		maVariable=new WDEntier4();
		vWD_CasEtiquette=maVariable;
		super.ajouterVariableGlobale("CasEtiquette",maVariable);
		// Reads the two printer settings from the parametragecaisse buffer as it stands; no read
		// call is made here, so the values come from whatever record that buffer currently holds.
		vWD_ImpEtiq.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("imprimanteetiquette"));
		vWD_CasEtiquette.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("typeimprimanteetiquette"));

	}
	@Override
	public void init() {
		// After the base initialisation, puts focus in the barcode field so the first scan or
		// keystroke goes there.
		super.init();
		WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);

	}
	@Override
	protected void creerChamps() {
		// Creation des champs
		mWD_Sai_Quantite=new GWDSai_Quantite();
		// Only creates the control objects. Their properties are set later in initialiserObjet,
		// which expects each of these fields to be non-null.
		mWD_BT_Valider=new GWDBT_Valider();
		mWD_BT_Plus=new GWDBT_Plus();
		mWD_BT_Moins=new GWDBT_Moins();
		mWD_BT_Capture=new GWDBT_Capture();
		mWD_Lib_Focus=new GWDLib_Focus();
		mWD_SAI_ChampCB=new GWDSAI_ChampCB();
		mWD_Lib_ProduitTrouve=new GWDLib_ProduitTrouve();
		mWD_BT_ChercheCB=new GWDBT_ChercheCB();
		mWD_Combo_ETIQUETTE=new GWDCombo_ETIQUETTE();
		mWD_Libelle1=new GWDLibelle1();
		mWD_ActionBar=new GWDActionBar();
		mWD__Menu=new GWDM_Menu();

	}
	@Override
	public void initialiserObjet() {
		// alignement des champs
		declarerAgencement(0, 360, 577, 360, 650, 160, 0);
		declarerAgencement(1, 593, 811, 800, 1280, 216, 0);
		// Initialisation de la fenetre elle-meme
		super.setQuid(2877293274943238051L);
		super.setChecksum("1474849785");
		super.setNom("Fen_EtiquetteCB");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		// Selects layout 0 for editing and applies the current layout index before any control is
		// added.
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Impression Etiquette");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		// activation de l'ecoute de tous les controles de la fenetre.
		activerEcoute();
		// initialisation et ajout de tous les champs
		// CompSaisie : Sai_Quantite
		// mWD_Sai_Quantite
		mWD_Sai_Quantite.initialiserObjet();
		// Déclaration du contenu
		super.ajouter("Sai_Quantite", mWD_Sai_Quantite);
		// CompBouton : BT_Valider
		// mWD_BT_Valider
		mWD_BT_Valider.initialiserObjet();
		// Déclaration du contenu
		super.ajouter("BT_Valider", mWD_BT_Valider);
		// CompBouton : BT_Plus
		// mWD_BT_Plus
		mWD_BT_Plus.initialiserObjet();
		// Déclaration du contenu
		super.ajouter("BT_Plus", mWD_BT_Plus);
		// CompBouton : BT_Moins
		// mWD_BT_Moins
		mWD_BT_Moins.initialiserObjet();
		// Déclaration du contenu
		super.ajouter("BT_Moins", mWD_BT_Moins);
		// CompBouton : BT_Capture
		// mWD_BT_Capture
		mWD_BT_Capture.initialiserObjet();
		// Déclaration du contenu
		super.ajouter("BT_Capture", mWD_BT_Capture);
		// Lib_Focus
		// mWD_Lib_Focus
		mWD_Lib_Focus.initialiserObjet();
		// Déclaration du contenu
		super.ajouter("Lib_Focus", mWD_Lib_Focus);
		// CompSaisie : SAI_ChampCB
		// mWD_SAI_ChampCB
		mWD_SAI_ChampCB.initialiserObjet();
		// Déclaration du contenu
		super.ajouter("SAI_ChampCB", mWD_SAI_ChampCB);
		// Lib_ProduitTrouve
		// mWD_Lib_ProduitTrouve
		mWD_Lib_ProduitTrouve.initialiserObjet();
		// Déclaration du contenu
		super.ajouter("Lib_ProduitTrouve", mWD_Lib_ProduitTrouve);
		// CompBouton : BT_ChercheCB
		// mWD_BT_ChercheCB
		mWD_BT_ChercheCB.initialiserObjet();
		// Déclaration du contenu
		super.ajouter("BT_ChercheCB", mWD_BT_ChercheCB);
		// Combo_ETIQUETTE
		// mWD_Combo_ETIQUETTE
		mWD_Combo_ETIQUETTE.initialiserObjet();
		// Déclaration du contenu
		super.ajouter("Combo_ETIQUETTE", mWD_Combo_ETIQUETTE);
		// Libellé : Libellé
		// mWD_Libelle1
		mWD_Libelle1.initialiserObjet();
		// Déclaration du contenu
		super.ajouter("Libellé1", mWD_Libelle1);
		// Définition de l'action bar
		mWD_ActionBar.initialiserObjet();
		// Déclaration du contenu
		super.ajouterActionBar(mWD_ActionBar);
		// Définition du menu
		mWD__Menu.initialiserObjet();
		// Déclaration du contenu
		super.ajouterMenuPrincipal(mWD__Menu);
		// Called after every control, the action bar and the menu have been added, which completes
		// the window's setup.
		super.terminerInitialisation();
	}
	@Override
	public void appliquerAgencement(int _nIndiceAgencement)
	{
		// The base class runs first; then layout 0 gives a 360x577 window and layout 1 gives
		// 593x811. Any other index leaves the size unchanged.
		super.appliquerAgencement(_nIndiceAgencement);

		switch(_nIndiceAgencement)
		{
		case 0:
			super.setTailleInitiale(360,577);
			break;
		case 1:
			super.setTailleInitiale(593,811);
			break;
		default:
		}

	}
	@Override
	public WDProjet getProjet() {
		// The project singleton is both the project and the element set for this window.
		return GWDPCavilog.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble() {
		  return GWDPCavilog.getInstance();
	}
	@Override
	public boolean isUniteAffichageLogique() { 
		return false;
	}
	@Override
	public int getModeActionBar() {
		return 1;
	}
	/**
	 * Empty at window level: the window registers no listeners of its own, while each control
	 * enables its own in its activerEcoute.
	 */
	@Override
	public void activerEcoute() {
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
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
	public boolean isIgnoreModeNuit() {
		return false;
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	public boolean isGabaritSombre() {
		return false;
	}


	/**
	 * Activité de la fenêtre.
	 */
	public static class WDActiviteFenetre extends WDActivite {

		/**
		 * Android activity wrapper. It hands the framework the single window instance kept on the
		 * project singleton.
		 */
		@Override
		protected WDFenetre getFenetre() {

			// Returns the project's Fen_EtiquetteCB field, so that field must hold this window for
			// the activity to find it.
			return GWDPCavilog.getInstance().mWD_Fen_EtiquetteCB;
		}
	}
	/**
	 * Groupe de contrôles : Menu
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
		// Définition des sous-groupes
		public GWDMProduit mWD_Produit=new GWDMProduit(true);
		/**
		 * The "Produit" menu option, also shown in the action bar, which opens a product search
		 * window.
		 */
		class GWDMProduit extends WDOptionMenu
		{
			public GWDMProduit(boolean _bRacine_) {
				super(_bRacine_,true);
			}
			@Override
			public void initialiserObjet() {
				// Initialisation de l'option elle-meme
				super.initialiserObjet();
				// Links the option to the outer window and to its parent menu, which it needs
				// before it can be shown or selected.
				super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2879595907085017680L);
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
				// activation de l'ecoute de l'evenement
				activerEcoute();
			}
			@Override
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// Chooses the search window by the current layout: when fenAgencementEnCours
				// equals 1 it opens Fen_ChercheProduit, otherwise Fen_ChercheProduitGF.
				if (WDAPIFenetre.fenAgencementEnCours().opEgal(1, 0))
				{
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduit);
				}
				else
				{
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduitGF);
				}
				// Puts focus back in the barcode field once ouvreFille returns.
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			}
			public void activerEcoute() {
				// Registers the selection listener so that selectionOptionMenu runs when the
				// option is chosen.
				activerEcouteurSelectionMenu();
			}
		}
		@Override
		public void initialiserObjet() {
			// Sets the menu's styles, calls the window's activerEcoute (empty), then initialises
			// and adds its only option.
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFen_EtiquetteCB.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFen_EtiquetteCB.this.creerPolice_GEN("Tahoma",-11.0,0));
			GWDFFen_EtiquetteCB.this.activerEcoute();
			initialiserSousObjets();
		}
		@Override
		public void initialiserSousObjets() {
			// initialisation des différentes options du menu
			mWD_Produit.initialiserObjet();
			// The option must be initialised before it is added to the menu.
			super.ajouterMenu(mWD_Produit);
		}
	}

	/**
	 * Action bar of the window. Its left-button parameters start with true and its right-button
	 * parameters with false; all its other settings are fixed values.
	 */
	class GWDActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet() {
			// initialisation de la classe actionBar
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setNom("ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215,3808685,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			// fin de l'initialisation de la classe ActionBar
			super.terminerInitialisation();
		}
	}
	/**
	 * Static caption above the quantity controls. It has no event handlers.
	 */
	class GWDLibelle1 extends WDLibelle
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setQuid(2877294490425033066L);
			super.setChecksum("1474771674");
			super.setNom("Libellé1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Indiquez ci-dessous la quantité d'étiquettes Codes-Barres que vous souhaitez imprimer :");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Applies the current layout before the remaining properties, so the position and font
			// from the switch below are set first.
			appliquerAgencement(GWDFFen_EtiquetteCB.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1),0,0,0,0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			// activation de l'ecoute de l'evenement
			activerEcoute();
			// fin de l'initialisation
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement);

			// Layout 0 puts the caption at (8,250) with size 344x43; layout 1 puts it at (8,325)
			// with size 577x59 and a larger font (-9.0 instead of -7.0).
			switch(_nIndiceAgencement)
			{
			case 0:
				super.setPositionInitiale(8, 250);
				super.setTailleInitiale(344,43);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-7.0, 0),3,0,2236962,0);
				break;
			case 1:
				super.setPositionInitiale(8, 325);
				super.setTailleInitiale(577,59);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-9.0, 0),3,0,2236962,0);
				break;
			default:
			}

		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Label format chooser, filled from the etiquette file. Its selected value is passed to
	 * fWD_impressionCB as the format name, and BT_Valider checks that it is not empty.
	 */
	class GWDCombo_ETIQUETTE extends WDComboFichierAccesDirect
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setRectLibelle(0,2, 74, 44);
			super.setRectCompPrincipal(74,2, 270, 44);
			super.setQuid(2877293532642711706L);
			super.setChecksum("1471826123");
			super.setNom("Combo_ETIQUETTE");
			super.setType(10002);
			super.setBulle("");
			super.setLibelle("Etiquette");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EtiquetteCB.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			// Fills the list from the etiquette file, using nomformat for the items and the value,
			// so the combo's value is the format name written into the request.
			super.setSourceRemplissage("etiquette", "nomformat", "nomformat","nomformat", true, "");
			super.setContenuInitial("");
			super.setTriee(false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setRetourneValeurProgrammation(false);
			super.setPersistant(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Combo@dpi160.png?E5_3NP_32_6_42_6", new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] {6, 42, 6, 32 }, -1, 1, 5));
			super.setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1),-1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42, 1, 200);
			// activation de l'ecoute de l'evenement
			activerEcoute();
			// fin de l'initialisation
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement);

			// Both layouts place the combo at (8,52); layout 1 widens it from 344 to 577 and uses
			// -11.0 fonts for its items and selection.
			switch(_nIndiceAgencement)
			{
			case 0:
				super.setPositionInitiale(8, 52);
				super.setTailleInitiale(344,48);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
				super.setStyleElement(2236962,-1,creerPolice_GEN("Roboto",-8.0, 0),24);
				super.setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-8.0, 0));
				break;
			case 1:
				super.setPositionInitiale(8, 52);
				super.setTailleInitiale(577,48);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
				super.setStyleElement(2236962,-1,creerPolice_GEN("Roboto",-11.0, 0),24);
				super.setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-11.0, 0));
				break;
			default:
			}

		}
		@Override
		public void selectionLigne() {
			// After the base handling of the new selection, focus goes back to the barcode field.
			super.selectionLigne();
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		@Override
		public void activerEcoute() {
			// Enables the selection listener so that selectionLigne runs.
			super.activerEcouteurSelection();
		}
	}
	/**
	 * Lookup button. It is not clicked by the user but run from SAI_ChampCB's exit handler; it
	 * resolves the typed barcode to a produit record.
	 */
	class GWDBT_ChercheCB extends WDBouton
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setQuid(2877293274944024483L);
			super.setChecksum("1469508032");
			super.setNom("BT_ChercheCB");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("ChercheCB");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// An initial y of -128 places the button above the window's top edge.
			super.setPositionInitiale(8,-128);
			super.setTailleInitiale(160,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1,null,null,null);
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1,200);
			// activation de l'ecoute de l'evenement
			activerEcoute();
			// fin de l'initialisation
			super.terminerInitialisation();
		}
		/**
		 * Tries, in order, a produit record whose gencode matches, then one whose gencodeperso
		 * matches, then fWD_rechercheCB; it stops at the first hit and calls fWD_nonTrouve if none
		 * matches. On a hit it sets CasReception, shows libprod, sets the quantity and clears the
		 * field for the next scan.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vLb_Trouve=new WDBooleen();
			WDObjet vLC_nomprod=new WDChaineA();
			WDObjet vLC_TrouverCB=new WDBooleen();
			// The barcode is trimmed with sansEspace before the test. A field holding only spaces
			// skips the whole lookup and leaves the screen and CasReception as they were.
			if (WDAPIChaine.sansEspace(mWD_SAI_ChampCB).opDiff(""))
			{
				// Starts from "not found" and an empty name, so the later checks on vLb_Trouve
				// decide which step runs.
				vLb_Trouve.setValeur(false);
				vLC_nomprod.setValeur("");
				// Reads the first produit record whose gencode equals the field's value into the
				// produit buffer.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), mWD_SAI_ChampCB);
				// When gencode gives no match, a second search is made on gencodeperso.
				if (! WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("gencodeperso"), mWD_SAI_ChampCB);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
					{
						// Match on gencodeperso: the name is taken from the record that the search
						// just loaded.
						vLC_nomprod.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						vLb_Trouve.setValeur(true);
						vWD_CasReception.setValeur(true);
						// Default label count from stock. Example: qstock 12 sets quantity 12;
						// qstock 0 or -3 sets quantity 1.
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opSup(0))
						{
							mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
						}
						else
						{
							mWD_Sai_Quantite.setValeur(1);
						}

						// Shows the product name, empties the barcode field and puts focus back in
						// it; CasReception is already true.
						mWD_Lib_ProduitTrouve.setValeur(vLC_nomprod);
						mWD_SAI_ChampCB.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
				}
				else
				{
					// Match on gencode. This branch takes the same steps as the gencodeperso
					// branch: name, flag, quantity from stock or 1, clear and refocus.
					vLC_nomprod.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
					vLb_Trouve.setValeur(true);
					vWD_CasReception.setValeur(true);
					// Same rule as above: a quantity of 5 in stock gives 5 labels, a quantity of 0
					// gives 1.
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opSup(0))
					{
						mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					}
					else
					{
						mWD_Sai_Quantite.setValeur(1);
					}

					mWD_Lib_ProduitTrouve.setValeur(vLC_nomprod);
					mWD_SAI_ChampCB.setValeur("");
					WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}
				// Recherche complementaire par la procedure globale
				if (vLb_Trouve.opEgal(false, 0))
				{
					vLC_TrouverCB.setValeur(false);
					// Runs only when neither field matched. The boolean result of fWD_rechercheCB
					// for the same barcode decides whether the branch below runs.
					vLC_TrouverCB.setValeur(GWDCPProceduresGlobales.fWD_rechercheCB(mWD_SAI_ChampCB));
					if (vLC_TrouverCB.opEgal(true, 0))
					{
						// libprod and qstock are read from the produit buffer as it stands after
						// fWD_rechercheCB returns true.
						vLC_nomprod.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						vLb_Trouve.setValeur(true);
						vWD_CasReception.setValeur(true);
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opSup(0))
						{
							mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
						}
						else
						{
							mWD_Sai_Quantite.setValeur(1);
						}

						mWD_Lib_ProduitTrouve.setValeur(vLC_nomprod);
						mWD_SAI_ChampCB.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
				}
				// Fin de l'analyse du Code barre.
				if (vLb_Trouve.opEgal(false, 0))
				{
					// Nothing matched at any step: resets the flag, label, quantity and field to
					// the empty state.
					fWD_nonTrouve();
				}
			}
		}
		@Override
		public void activerEcoute() {
			// Registers the click listener for the lookup processing.
			super.activerEcouteurClic();
		}
	}
	/**
	 * Shows the found product's name, or the "no product" text set at start and by fWD_nonTrouve.
	 */
	class GWDLib_ProduitTrouve extends WDLibelle
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setQuid(2877293274943827875L);
			super.setChecksum("1469310968");
			super.setNom("Lib_ProduitTrouve");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Aucun produit sélectionné");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EtiquetteCB.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1),0,0,0,0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			// activation de l'ecoute de l'evenement
			activerEcoute();
			// fin de l'initialisation
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement);

			// Layout 0: (2,108) with size 356x136; layout 1: (2,107) with size 589x210 and an
			// -11.0 bold font.
			switch(_nIndiceAgencement)
			{
			case 0:
				super.setPositionInitiale(2, 108);
				super.setTailleInitiale(356,136);
				super.setStyleLibelle(3808685,-1,creerPolice_GEN("Roboto",-8.0, 1),3,0,2236962,0);
				break;
			case 1:
				super.setPositionInitiale(2, 107);
				super.setTailleInitiale(589,210);
				super.setStyleLibelle(3808685,-1,creerPolice_GEN("Roboto",-11.0, 1),3,0,2236962,0);
				break;
			default:
			}

		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Barcode entry field. Leaving it runs the lookup, and its focus events show or hide the
	 * Lib_Focus frame.
	 */
	class GWDSAI_ChampCB extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2, 280, 41);
			super.setQuid(2877293274943762339L);
			super.setChecksum("1469244976");
			super.setNom("SAI_ChampCB");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(50);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Layout-specific position and fonts are applied before the other properties, as in
			// every control here.
			appliquerAgencement(GWDFFen_EtiquetteCB.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("2"));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(9, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 7697781, 0, -1, 2.0, 2.0, 1, 1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4.0, 4.0, 1, 1),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0, 0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42, 1, 200);
			// activation de l'ecoute de l'evenement
			activerEcoute();
			// fin de l'initialisation
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement);

			switch(_nIndiceAgencement)
			{
			case 0:
				// Both layouts start the field at (6,4); only the width changes, from 280 to 511.
				super.setPositionInitiale(6, 4);
				super.setTailleInitiale(280,45);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
				super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0, 0));
				super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0, 0),0);
				break;
			case 1:
				super.setPositionInitiale(6, 4);
				super.setTailleInitiale(511,44);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
				super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0, 0));
				super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0, 0),0);
				break;
			default:
			}

		}
		@Override
		public void sortieChamp() {
			super.sortieChamp();
			// Runs BT_ChercheCB's processing with code 18 whenever the field is left; this is the
			// path by which typed or captured barcodes reach the lookup.
			WDAPIVM.executeTraitement(mWD_BT_ChercheCB, 18);
		}
		@Override
		public void priseDeFocus() {
			super.priseDeFocus();
			mWD_Lib_Focus.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
		@Override
		public void perteDeFocus() {
			super.perteDeFocus();
			mWD_Lib_Focus.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
		@Override
		public void activerEcoute() {
			// Registers the focus listeners that drive priseDeFocus and perteDeFocus.
			super.activerEcouteurFocus();
		}
	}
	/**
	 * A frame-only label with no text, hidden at start. It sits at (3,4) and is a few pixels
	 * larger than the barcode field at (6,4): 285x45 against 280x45 in layout 0, 518x45 against
	 * 511x44 in layout 1.
	 */
	class GWDLib_Focus extends WDLibelle
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setQuid(2877293274943696803L);
			super.setChecksum("1469179896");
			super.setNom("Lib_Focus");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EtiquetteCB.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(false);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1),0,0,0,0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			// activation de l'ecoute de l'evenement
			activerEcoute();
			// fin de l'initialisation
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement);

			switch(_nIndiceAgencement)
			{
			case 0:
				super.setPositionInitiale(3, 4);
				super.setTailleInitiale(285,45);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Droid Sans",-8.0, 0),3,0,2236962,0);
				break;
			case 1:
				super.setPositionInitiale(3, 4);
				super.setTailleInitiale(518,45);
				super.setStyleLibelle(2236962,-1,creerPolice_GEN("Droid Sans",-8.0, 0),3,0,2236962,0);
				break;
			default:
			}

		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Barcode capture button. It fills the barcode field from the device's capture and then starts
	 * the field's processing.
	 */
	class GWDBT_Capture extends WDBouton
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setQuid(2877293274943631267L);
			super.setChecksum("1469114816");
			super.setNom("BT_Capture");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EtiquetteCB.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\codebarre48.png?E5", 0, 2, 5,null,null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			// activation de l'ecoute de l'evenement
			activerEcoute();
			// fin de l'initialisation
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement);

			switch(_nIndiceAgencement)
			{
			case 0:
				// Sits to the right of the barcode field: x 287 in layout 0 and x 520 in layout 1,
				// size 70x45 in both.
				super.setPositionInitiale(287, 4);
				super.setTailleInitiale(70,45);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(520, 4);
				super.setTailleInitiale(70,45);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
				break;
			default:
			}

		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDVarNonAllouee vLi_valeurLue=WDVarNonAllouee.ref;
			WDObjet vLC_valeurLue=new WDChaineA();
			// The capture result is stored in a barcode object, so its raw value can be read
			// through PROP_VALEURBRUTE.
			WDObjet MonCodeBarre=new WDInstance(new WDCodeBarres());
			MonCodeBarre.setValeur(WDAPICodeBarres.cbCapture());
			vLC_valeurLue.setValeur((MonCodeBarre.getProp(EWDPropriete.PROP_VALEURBRUTE)));
			// Uses the value only if no error was recorded and the raw value is not empty;
			// otherwise the barcode field stays as it was.
			if ((WDObjet.ErreurDetectee.opEgal(false, 0) && vLC_valeurLue.opDiff("")))
			{
				mWD_SAI_ChampCB.setValeur(vLC_valeurLue);
				// Puts the captured text in the field and runs the field's processing with code
				// 16.
				WDAPIVM.executeTraitement(mWD_SAI_ChampCB, 16);
			}
		}
		@Override
		public void activerEcoute() {
			// Registers the click listener for the capture processing.
			super.activerEcouteurClic();
		}
	}
	/**
	 * Decrease button for the label count.
	 */
	class GWDBT_Moins extends WDBouton
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setQuid(2877293274943565731L);
			super.setChecksum("1469049280");
			super.setNom("BT_Moins");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EtiquetteCB.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\FLECHEGAUCHEGRIS32.png", 0, 1, 1,null,null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			// activation de l'ecoute de l'evenement
			activerEcoute();
			// fin de l'initialisation
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement);

			switch(_nIndiceAgencement)
			{
			case 0:
				// Left of BT_Plus on the quantity row: (265,301) at 43x48 in layout 0, (443,405)
				// at 70x70 in layout 1.
				super.setPositionInitiale(265, 301);
				super.setTailleInitiale(43,48);
				super.setStyleLibelleRepos(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				super.setStyleLibelleSurvol(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				super.setStyleLibelleEnfonce(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(443, 405);
				super.setTailleInitiale(70,70);
				super.setStyleLibelleRepos(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				super.setStyleLibelleSurvol(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				super.setStyleLibelleEnfonce(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				break;
			default:
			}

		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Decreases only above 1, so the button cannot go below 1. Example: 3 becomes 2, 1
			// stays 1; a value of 0 set elsewhere is also left unchanged.
			if (mWD_Sai_Quantite.opSup(1))
			{
				mWD_Sai_Quantite.opDec();
			}
			// Focus always goes back to the barcode field, whether or not the count changed.
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Increase button for the label count.
	 */
	class GWDBT_Plus extends WDBouton
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setQuid(2877293274943500195L);
			super.setChecksum("1468983744");
			super.setNom("BT_Plus");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EtiquetteCB.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\FLECHEDROITGRIS32.png", 0, 1, 1,null,null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			// activation de l'ecoute de l'evenement
			activerEcoute();
			// fin de l'initialisation
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement);

			switch(_nIndiceAgencement)
			{
			case 0:
				super.setPositionInitiale(310, 301);
				super.setTailleInitiale(43,48);
				super.setStyleLibelleRepos(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				super.setStyleLibelleSurvol(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				super.setStyleLibelleEnfonce(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(517, 405);
				super.setTailleInitiale(70,70);
				super.setStyleLibelleRepos(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				super.setStyleLibelleSurvol(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				super.setStyleLibelleEnfonce(8421504,creerPolice_GEN("Roboto",-16.0, 0),0,2236962);
				break;
			default:
			}

		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Adds 1 with no upper bound checked in this handler, then puts focus back in the
			// barcode field.
			mWD_Sai_Quantite.opInc();
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Print button. It checks the format, the product flag and the quantity, then sends the
	 * request through fWD_impressionCB and resets the screen with fWD_nonTrouve.
	 */
	class GWDBT_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setQuid(2877293274943434659L);
			super.setChecksum("1468918208");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider Impression\r\nEtiquette");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EtiquetteCB.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			// The third anchoring value is 500 here, while the other controls use 1000 for all
			// four values.
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\imprimergris32.png?E5", 0, 2, 5,null,null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			// activation de l'ecoute de l'evenement
			activerEcoute();
			// fin de l'initialisation
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement);

			switch(_nIndiceAgencement)
			{
			case 0:
				// Layout 0 puts the button at (82,353) with size 196x52; layout 1 at (186,500)
				// with size 220x100 and -11.0 fonts.
				super.setPositionInitiale(82, 353);
				super.setTailleInitiale(196,52);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8.0, 0),0,2236962);
				break;
			case 1:
				super.setPositionInitiale(186, 500);
				super.setTailleInitiale(220,100);
				super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11.0, 0),0,2236962);
				super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11.0, 0),0,2236962);
				super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11.0, 0),0,2236962);
				break;
			default:
			}

		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// An empty combo value means no label format is selected; the message asks the user to
			// choose one.
			if (mWD_Combo_ETIQUETTE.opEgal("", 0))
			{
				WDAPIDialogue.info("Vous devez impérativement sélectionner un format d'étiquette.");
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			}
			// Printing requires a product found by the lookup; CasReception is the only record
			// that a match happened.
			if (vWD_CasReception.opEgal(true, 0))
			{
				// val converts the field's text to a number. Example: "0" and an empty field both
				// give 0 and show the zero-quantity message.
				if (WDAPIChaine.val(mWD_Sai_Quantite) .opEgal(0, 0))
				{
					WDAPIDialogue.info("Votre quantité d'étiquette à imprimer est à zéro.");
					WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}

				// Turns the hourglass on before the request; fWD_impressionCB turns it off after
				// showing its result.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// The reference is read from the produit buffer at click time, so it is the
				// product that the last successful lookup loaded, provided that buffer has not
				// been moved since.
				fWD_impressionCB(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), mWD_Sai_Quantite, mWD_Combo_ETIQUETTE);
				// After the request, the screen is reset and CasReception cleared, so each further
				// print needs a new lookup.
				fWD_nonTrouve();
			}
			else
			{
				// No product has been found since the last reset, so nothing is printed.
				WDAPIDialogue.info("Aucun produit sélectionné pour le moment.");
			}

			// Whatever path was taken, focus ends in the barcode field.
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Label count field. It is set by the lookup (stock or 1), by fWD_nonTrouve (1) and by BT_Plus
	 * and BT_Moins, and read by BT_Valider.
	 */
	class GWDSai_Quantite extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EtiquetteCB.this.getWDFenetreThis());
			super.setRectLibelle(0,2, 80, 41);
			super.setRectCompPrincipal(80,2, 157, 41);
			super.setQuid(2877293274943369123L);
			super.setChecksum("1468898221");
			super.setNom("Sai_Quantite");
			super.setType(20004);
			super.setBulle("");
			super.setLibelle("Quantité");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EtiquetteCB.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			// Unlike the barcode field, this field uses entry type 1 and the mask "99999".
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("99999"));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(9, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 7697781, 0, -1, 2.0, 2.0, 1, 1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4.0, 4.0, 1, 1),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0, 0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42, 1, 200);
			// activation de l'ecoute de l'evenement
			activerEcoute();
			// fin de l'initialisation
			super.terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int _nIndiceAgencement)
		{
			super.appliquerAgencement(_nIndiceAgencement);

			switch(_nIndiceAgencement)
			{
			case 0:
				// Layout 0: (8,301) with size 237x45, on the row shared with BT_Moins and BT_Plus;
				// layout 1: (8,405) with size 410x72 and a -11.0 entry font.
				super.setPositionInitiale(8, 301);
				super.setTailleInitiale(237,45);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
				super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0, 0));
				super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0, 0),0);
				break;
			case 1:
				super.setPositionInitiale(8, 405);
				super.setTailleInitiale(410,72);
				super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
				super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-11.0, 0));
				super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0, 0),0);
				break;
			default:
			}

		}
		@Override
		public void activerEcoute() {
		}
	}
}
