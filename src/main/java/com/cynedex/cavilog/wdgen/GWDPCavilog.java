package com.cynedex.cavilog.wdgen;

import com.cynedex.cavilog.R;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Project Cavilog: its global variables, one object per window, its queries and its analysis. The
 * start code runs the collections' initialisation, checks the registration into vWD_gbActive, shows
 * the splash screen and opens Fen_ChoixSociete.
 */
public class GWDPCavilog extends WDProjet {
	private static GWDPCavilog ms_instance;

	/**
	 * The running project. A program that ended is replaced by a new one at the next start.
	 */
	public static GWDPCavilog getInstance() {
		if (ms_instance == null || ms_instance.isTermine()) {
			ms_instance = new GWDPCavilog();
		}
		return ms_instance;
	}

	// ---Global variables read through the class
	public static WDObjet vWD_CasImpTicket;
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
	public WDObjet vWD_ImpA4 = new WDChaineA();
	public WDObjet vWD_ImpTicket = new WDChaineA();
	public WDObjet vWD_MonCodeHash = new WDChaineA();
	public WDObjet vWD_NomdelaCaisse = new WDChaineA();
	public WDObjet vWD_NumVersion = new WDEntier4();
	public WDObjet vWD_RechPrenomVendeur = new WDChaineA();
	public WDObjet vWD_gVarIdNomPlanSalle = new WDEntier4();
	public WDObjet vWD_gnPort = new WDEntier4();
	public WDObjet vWD_gnUtilisateur = new WDEntier4();
	public WDObjet vWD_gsAdresseServeur = new WDChaineA();
	public WDObjet vWD_gsFichierConfig = new WDChaineA();
	public WDObjet vWD_gsGPWPersonne = new WDChaineA();
	public WDObjet vWD_gsMotdePasse = new WDChaineA();
	public WDObjet vWD_gsNomBase = new WDChaineA();
	public WDObjet vWD_gsUtilisateur = new WDChaineA();

	// ---Windows
	public GWDFFen_ChoixSociete mWD_Fen_ChoixSociete = new GWDFFen_ChoixSociete();
	public GWDFFenChoixModeTravail mWD_FenChoixModeTravail = new GWDFFenChoixModeTravail();
	public GWDFFen_Login mWD_Fen_Login = new GWDFFen_Login();
	public GWDFFen_Demarrage mWD_Fen_Demarrage = new GWDFFen_Demarrage();
	public GWDFFI_ACTION mWD_FI_ACTION = new GWDFFI_ACTION();
	public GWDFFen_Caisse mWD_Fen_Caisse = new GWDFFen_Caisse();
	public GWDFFen_CDI mWD_Fen_CDI = new GWDFFen_CDI();
	public GWDFFen_CDF mWD_Fen_CDF = new GWDFFen_CDF();
	public GWDFFen_BL mWD_Fen_BL = new GWDFFen_BL();
	// The stock windows are not in the build yet (README)
	public WDFenetre mWD_Fen_EntreeStock;
	public WDFenetre mWD_Fen_SortieStock;
	public WDFenetre mWD_Fen_Inventaire;
	public WDFenetre mWD_Fen_EtiquetteCB;
	public GWDFFen_Verrou mWD_Fen_Verrou = new GWDFFen_Verrou();
	public GWDFFen_ChangementUtilisateur mWD_Fen_ChangementUtilisateur = new GWDFFen_ChangementUtilisateur();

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

	private GWDPCavilog() {
		vWD_CasImpTicket = new WDEntier4();
		vWD_RechNumClientModifie = new WDEntier4();
		vWD_RepDossier = new WDChaineA();
		vWD_bFormation = new WDBooleen();
		vWD_gbActive = new WDBooleen();
		vWD_gnRechIdClient = new WDEntier4();
		vWD_nIdCDI = new WDEntier4();
		vWD_nIdCde = new WDEntier4();
		vWD_nIdTicket = new WDEntier4();
		WDAPIHF.reinitialiser();
	}

	@Override
	protected void initProjet() {
		WDAPIHF.declarerAnalyse(R.raw.analyse);
		declarerRequetes();
		GWDCPProceduresGlobales.init();
		GWDCPpEnregistrement.init();
		// The modules stay in demo mode unless the registration check passes.
		vWD_gbActive.setValeur(GWDCPpEnregistrement.fWD_verifieCode1());
		afficherSplash(new WDSplashScreenGen());
		ouvrirPremiereFenetre(mWD_Fen_ChoixSociete);
	}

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
