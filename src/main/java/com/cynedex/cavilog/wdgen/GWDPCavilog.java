/*
 * Holds the running project: the static and instance globals, one object per window, the declared
 * queries and the start sequence. getInstance keeps a single instance and builds a new one when
 * none exists or the last one ended. The constructor resets every static global to a new typed
 * value and reinitialises the data layer, so a new instance never sees an earlier run's statics.
 * initProjet declares the analysis and then the queries, initialises the two procedure sets,
 * stores the registration result, shows the splash screen and opens the first window, in that
 * order. Each window's activity fetches its window object through getInstance.
 */
package com.cynedex.cavilog.wdgen;

import com.cynedex.cavilog.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Project Cavilog: its global variables, one object per window, its queries and its analysis. The
 * start code runs the collections' initialisation, checks the registration into vWD_gbActive, shows
 * the splash screen and opens Fen_ChoixSociete.
 */
public class GWDPCavilog extends WDProjet {
	/**
	 * The one shared instance, replaced only by getInstance.
	 */
	private static GWDPCavilog ms_instance;

	/**
	 * The running project. A program that ended is replaced by a new one at the next start.
	 */
	public static GWDPCavilog getInstance() {
		// A new project brings new window objects and new globals, since they are all created with
		// the instance.
		if (ms_instance == null || ms_instance.isTermine()) {
			ms_instance = new GWDPCavilog();
		}
		return ms_instance;
	}

	// ---Global variables read through the class
	public static WDObjet vWD_CasImpTicket;
	/**
	 * Client code chosen in a client picker; Fen_SelectClientSurCompte writes the tapped row's
	 * value here.
	 */
	public static WDObjet vWD_RechNumClientModifie;
	public static WDObjet vWD_RepDossier;
	public static WDObjet vWD_bFormation;
	public static WDObjet vWD_gbActive;
	public static WDObjet vWD_gnRechIdClient;
	public static WDObjet vWD_nIdCDI;
	public static WDObjet vWD_nIdCde;
	public static WDObjet vWD_nIdTicket;

	// ---Global variables
	public WDObjet vWD_CasTypeImpression = new WDEntier4();
	public WDObjet vWD_CivUtilisateur = new WDChaineA();
	public WDObjet vWD_IdentifiantTPVMM = new WDChaineA();
	// -1: no A4 printer until the till profile linked to this device names one
	public WDObjet vWD_ImpA4 = new WDChaineA(-1);
	public WDObjet vWD_ImpTicket = new WDChaineA();
	public WDObjet vWD_MonCodeHash = new WDChaineA();
	public WDObjet vWD_NomdelaCaisse = new WDChaineA();
	public WDObjet vWD_NumVersion = new WDEntier4();
	public WDObjet vWD_RechPrenomVendeur = new WDChaineA();
	public WDObjet vWD_gVarIdNomPlanSalle = new WDEntier4();
	public WDObjet vWD_gnPort = new WDEntier4();
	/**
	 * Logged-in user's id; Fen_Verrou looks up the personne record through pecleunik with it.
	 */
	public WDObjet vWD_gnUtilisateur = new WDEntier4();
	public WDObjet vWD_gsAdresseServeur = new WDChaineA();
	public WDObjet vWD_gsFichierConfig = new WDChaineA();
	public WDObjet vWD_gsGPWPersonne = new WDChaineA();
	public WDObjet vWD_gsMotdePasse = new WDChaineA();
	public WDObjet vWD_gsNomBase = new WDChaineA();
	public WDObjet vWD_gsUtilisateur = new WDChaineA();

	// ---Windows
	public GWDFFenChoixModeTravail mWD_FenChoixModeTravail = new GWDFFenChoixModeTravail();
	public GWDFFI_ACTION mWD_FI_ACTION = new GWDFFI_ACTION();
	public GWDFFen_Apropos mWD_Fen_Apropos = new GWDFFen_Apropos();
	public GWDFFen_BL mWD_Fen_BL = new GWDFFen_BL();
	public GWDFFen_CDF mWD_Fen_CDF = new GWDFFen_CDF();
	public GWDFFen_CDI mWD_Fen_CDI = new GWDFFen_CDI();
	public GWDFFen_Caisse mWD_Fen_Caisse = new GWDFFen_Caisse();
	public GWDFFen_CalculaRendre mWD_Fen_CalculaRendre = new GWDFFen_CalculaRendre();
	public GWDFFen_ChangementUtilisateur mWD_Fen_ChangementUtilisateur = new GWDFFen_ChangementUtilisateur();
	public GWDFFen_ChercheProduit mWD_Fen_ChercheProduit = new GWDFFen_ChercheProduit();
	public GWDFFen_ChercheProduitGF mWD_Fen_ChercheProduitGF = new GWDFFen_ChercheProduitGF();
	public GWDFFen_ChoixBDLenCours mWD_Fen_ChoixBDLenCours = new GWDFFen_ChoixBDLenCours();
	public GWDFFen_ChoixCDFenCours mWD_Fen_ChoixCDFenCours = new GWDFFen_ChoixCDFenCours();
	public GWDFFen_ChoixCDIenCours mWD_Fen_ChoixCDIenCours = new GWDFFen_ChoixCDIenCours();
	public GWDFFen_ChoixParametrage mWD_Fen_ChoixParametrage = new GWDFFen_ChoixParametrage();
	public GWDFFen_ChoixSociete mWD_Fen_ChoixSociete = new GWDFFen_ChoixSociete();
	public GWDFFen_ChoixTicketenCours mWD_Fen_ChoixTicketenCours = new GWDFFen_ChoixTicketenCours();
	public GWDFFen_Demarrage mWD_Fen_Demarrage = new GWDFFen_Demarrage();
	public GWDFFen_EntreeStock mWD_Fen_EntreeStock = new GWDFFen_EntreeStock();
	public GWDFFen_EtiquetteCB mWD_Fen_EtiquetteCB = new GWDFFen_EtiquetteCB();
	public GWDFFen_Inventaire mWD_Fen_Inventaire = new GWDFFen_Inventaire();
	public GWDFFen_LivraisonCDI mWD_Fen_LivraisonCDI = new GWDFFen_LivraisonCDI();
	public GWDFFen_Login mWD_Fen_Login = new GWDFFen_Login();
	public GWDFFen_RappelAvoir mWD_Fen_RappelAvoir = new GWDFFen_RappelAvoir();
	public GWDFFen_ReceptionCDF mWD_Fen_ReceptionCDF = new GWDFFen_ReceptionCDF();
	public GWDFFen_ReglementExpress mWD_Fen_ReglementExpress = new GWDFFen_ReglementExpress();
	public GWDFFen_ReglementMultiple mWD_Fen_ReglementMultiple = new GWDFFen_ReglementMultiple();
	public GWDFFen_SelectClient mWD_Fen_SelectClient = new GWDFFen_SelectClient();
	public GWDFFen_SelectClientSurCompte mWD_Fen_SelectClientSurCompte = new GWDFFen_SelectClientSurCompte();
	public GWDFFen_SelectClientSurCompteGF mWD_Fen_SelectClientSurCompteGF = new GWDFFen_SelectClientSurCompteGF();
	public GWDFFen_SortieStock mWD_Fen_SortieStock = new GWDFFen_SortieStock();
	public GWDFFen_Stock mWD_Fen_Stock = new GWDFFen_Stock();
	public GWDFFen_Verrou mWD_Fen_Verrou = new GWDFFen_Verrou();
	public GWDFFiche_Client mWD_Fiche_Client = new GWDFFiche_Client();
	public GWDFFiche_Produit mWD_Fiche_Produit = new GWDFFiche_Produit();
	public GWDFFiche_ProduitGrandFormat mWD_Fiche_ProduitGrandFormat = new GWDFFiche_ProduitGrandFormat();
	public GWDFPopup_BaseTexteSMS mWD_Popup_BaseTexteSMS = new GWDFPopup_BaseTexteSMS();
	public GWDFPopup_ChoixEtat mWD_Popup_ChoixEtat = new GWDFPopup_ChoixEtat();
	public GWDFPopup_ChoixEtatBL mWD_Popup_ChoixEtatBL = new GWDFPopup_ChoixEtatBL();
	public GWDFPopup_ChoixTable mWD_Popup_ChoixTable = new GWDFPopup_ChoixTable();
	public GWDFPopup_ChoixTableSeule mWD_Popup_ChoixTableSeule = new GWDFPopup_ChoixTableSeule();
	public GWDFPopup_Commentaire mWD_Popup_Commentaire = new GWDFPopup_Commentaire();
	public GWDFPopup_NbrePoint mWD_Popup_NbrePoint = new GWDFPopup_NbrePoint();
	public GWDFPopup_ProduitSimilaire mWD_Popup_ProduitSimilaire = new GWDFPopup_ProduitSimilaire();
	public GWDFPopup_ProduitSimilaireGF mWD_Popup_ProduitSimilaireGF = new GWDFPopup_ProduitSimilaireGF();

	/**
	 * These accessors return the same objects as the public fields.
	 */
	public GWDFFen_Demarrage getFen_Demarrage() {
		return mWD_Fen_Demarrage;
	}

	public GWDFFen_Caisse getFen_Caisse() {
		return mWD_Fen_Caisse;
	}

	public GWDFFen_CDI getFen_CDI() {
		return mWD_Fen_CDI;
	}

	public GWDFFen_CDF getFen_CDF() {
		return mWD_Fen_CDF;
	}

	public GWDFFen_BL getFen_BL() {
		return mWD_Fen_BL;
	}

	public GWDFFen_EntreeStock getFen_EntreeStock() {
		return mWD_Fen_EntreeStock;
	}

	public GWDFFen_SortieStock getFen_SortieStock() {
		return mWD_Fen_SortieStock;
	}

	public GWDFFen_Inventaire getFen_Inventaire() {
		return mWD_Fen_Inventaire;
	}

	public GWDFFen_EtiquetteCB getFen_EtiquetteCB() {
		return mWD_Fen_EtiquetteCB;
	}

	public GWDFFen_LivraisonCDI getFen_LivraisonCDI() {
		return mWD_Fen_LivraisonCDI;
	}

	private GWDPCavilog() {
		// Nine new objects: four-byte integers for the ids and counters, a string for RepDossier
		// and booleans for bFormation and gbActive.
		vWD_CasImpTicket = new WDEntier4();
		vWD_RechNumClientModifie = new WDEntier4();
		vWD_RepDossier = new WDChaineA();
		vWD_bFormation = new WDBooleen();
		vWD_gbActive = new WDBooleen();
		vWD_gnRechIdClient = new WDEntier4();
		vWD_nIdCDI = new WDEntier4();
		vWD_nIdCde = new WDEntier4();
		vWD_nIdTicket = new WDEntier4();
		// The data layer is reset after the statics are set.
		WDAPIHF.reinitialiser();
	}

	@Override
	protected void initProjet() {
		// The analysis is declared first; then come the queries, whose names the windows use to
		// find them, and then the procedure sets' init calls.
		WDAPIHF.declarerAnalyse(R.raw.analyse);
		declarerRequetes();
		GWDCPProceduresGlobales.init();
		GWDCPpEnregistrement.init();
		// The modules stay in demo mode unless the registration check passes.
		vWD_gbActive.setValeur(GWDCPpEnregistrement.fWD_verifieCode1());
		afficherSplash(new WDSplashScreenGen());
		// The first window opens last, once the whole setup above has run.
		ouvrirPremiereFenetre(mWD_Fen_ChoixSociete);
	}

	/**
	 * Declares the 32 query objects, among them req_selectclient, used by the client pickers, and
	 * the five product queries that Fiche_Produit runs.
	 */
	private void declarerRequetes() {
		WDAPIHF.declarerRequete(new GWDRREQLigneBL());
		WDAPIHF.declarerRequete(new GWDRREQLigneCdeInterne());
		WDAPIHF.declarerRequete(new GWDRREQUETEPLANSALLE());
		WDAPIHF.declarerRequete(new GWDRREQ_CalculMontantBL());
		WDAPIHF.declarerRequete(new GWDRREQ_CalculMontantCDI());
		WDAPIHF.declarerRequete(new GWDRREQ_CalculMontantCde());
		WDAPIHF.declarerRequete(new GWDRREQ_CalculMontantTicket());
		WDAPIHF.declarerRequete(new GWDRREQ_MVTSTOCK());
		WDAPIHF.declarerRequete(new GWDRREQ_PointsFidelite());
		WDAPIHF.declarerRequete(new GWDRREQ_SelectClient());
		WDAPIHF.declarerRequete(new GWDRRechBL());
		WDAPIHF.declarerRequete(new GWDRRechCDI());
		WDAPIHF.declarerRequete(new GWDRRech_CACLientFurtif());
		WDAPIHF.declarerRequete(new GWDRRech_CCADispo());
		WDAPIHF.declarerRequete(new GWDRRech_CepageProduit());
		WDAPIHF.declarerRequete(new GWDRRech_Commande());
		WDAPIHF.declarerRequete(new GWDRRech_ControleCloture());
		WDAPIHF.declarerRequete(new GWDRRech_CritiqueProduit());
		WDAPIHF.declarerRequete(new GWDRRech_DeclinaisonTarifProduit());
		WDAPIHF.declarerRequete(new GWDRRech_DerniersAchats());
		WDAPIHF.declarerRequete(new GWDRRech_Devis());
		WDAPIHF.declarerRequete(new GWDRRech_MetsProduit());
		WDAPIHF.declarerRequete(new GWDRRech_MeubleProduit());
		WDAPIHF.declarerRequete(new GWDRRech_PreferencesClient());
		WDAPIHF.declarerRequete(new GWDRRech_Produit());
		WDAPIHF.declarerRequete(new GWDRRech_Similaire());
		WDAPIHF.declarerRequete(new GWDRRech_Ticket());
		WDAPIHF.declarerRequete(new GWDRRech_TicketAvoir());
		WDAPIHF.declarerRequete(new GWDRRech_TicketClient());
		WDAPIHF.declarerRequete(new GWDRReqLigneCommande());
		WDAPIHF.declarerRequete(new GWDRReqLigneDevis());
		WDAPIHF.declarerRequete(new GWDRReqLigneTicket());
	}
}
