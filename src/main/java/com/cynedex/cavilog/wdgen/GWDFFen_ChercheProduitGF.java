/*
 * Runs a product search window: the text field, the family strip and the glass-only switch feed
 * parameters of the rech_produit query, whose rows fill the ZR_PRODUIT cards. Each filter control
 * hands off to BT_GO, whose click trims the text and calls fWD_chercheProduit to set the
 * parameters, redisplay the zone and write the match count. Double-tapping a card loads that
 * product from produit and pushes it into every sales or stock window that passes the fenEtat
 * test, then closes this window. The card menu offers product details, similar products, and glass
 * sale, tasting or bottle opening. Bottle opening moves stock between a bottle and its glass
 * product in one ConnexionHFCS transaction.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher;
import fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class whose fields hold the top-level controls; nested control classes reach each other
 * through GWDFFen_ChercheProduitGF.this, so every field must already be assigned by creerChamps
 * before any initialiserObjet or handler runs.
 */
public class GWDFFen_ChercheProduitGF extends WDFenetre
{
	public GWDActionBar mWD_ActionBar;
	public GWDBT_GO mWD_BT_GO;
	public GWDBT_RAZ mWD_BT_RAZ;
	/**
	 * Context menu attached to ZR_PRODUIT; every one of its options starts by reading the product
	 * whose reference is in the selected card's Att_Ref.
	 */
	public GWDMClicDroitZR mWD_ClicDroitZR;
	/**
	 * Group shared by Lib_ProduitTrouve and ZR_PRODUIT; both call setGroupe with it during their
	 * own setup, so it is the first object built in creerChamps and the first one registered in
	 * initialiserObjet.
	 */
	public WDGroupe mWD_GR_TOUCHE;
	/**
	 * Switch read by fWD_chercheProduit as 0 or 1; only at 1 is its value copied into the
	 * paramproduitauverre query parameter.
	 */
	public GWDInt_QueProduitauVerre mWD_Int_QueProduitauVerre;
	public GWDLib_ProduitTrouve mWD_Lib_ProduitTrouve;
	/**
	 * Free-text filter on reference, label or domain; it has no listener of its own, so its text
	 * is only read when BT_GO's click runs.
	 */
	public GWDSai_RefLib mWD_Sai_RefLib;
	/**
	 * Horizontal family strip; its current value becomes paramidfamille on every search, and
	 * selecting a row reruns the search.
	 */
	public GWDZR_FAMILLE mWD_ZR_FAMILLE;
	/**
	 * Product cards filled from rech_produit; the Att_Ref attribute of the selected row is the key
	 * that the double-tap handler and every menu option use to find the product in the produit
	 * file.
	 */
	public GWDZR_PRODUIT mWD_ZR_PRODUIT;

	/**
	 * Search button; every other filter control triggers its processing through
	 * WDAPIVM.executeTraitement, so this handler is the single entry into fWD_chercheProduit from
	 * the screen.
	 */
	class GWDBT_GO extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// sansEspace strips surrounding spaces first, e.g. "  AB12 " becomes "AB12", and input
			// made only of spaces becomes empty, so it takes the no-text branch of
			// fWD_chercheProduit and paramtexte is set to Null.
			GWDFFen_ChercheProduitGF.this.fWD_chercheProduit(WDAPIChaine.sansEspace(GWDFFen_ChercheProduitGF.this.mWD_Sai_RefLib));
		}

		@Override
		public void activerEcoute()
		{
			// Only the click listener is registered, which is what lets clicSurBoutonGauche run
			// when the button is pressed.
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
			setQuid(2415004705343697866L);
			setChecksum("443305189");
			setNom("BT_GO");
			setType(4);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(540,2);
			setTailleInitiale(50,48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(4,1000,1000,1000,1000,0);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\CHERCHEGRIS32.png?E5",0,2,5,null,null,null);
			setStyleLibelleRepos(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			setStyleLibelleSurvol(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			setStyleLibelleEnfonce(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(42,1,200);
			// The listener is attached after every visual setting and just before
			// terminerInitialisation, the same order every control in this window follows.
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Reset button: it empties the text filter and then reruns the search with only the family and
	 * switch filters left.
	 */
	class GWDBT_RAZ extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Clearing must come before the BT_GO call below, because that processing reads
			// Sai_RefLib; reversed, the search would still use the old text.
			GWDFFen_ChercheProduitGF.this.mWD_Sai_RefLib.setValeur("");
			// Relance la recherche via le clic du bouton BT_GO
			WDAPIVM.executeTraitement(GWDFFen_ChercheProduitGF.this.mWD_BT_GO,18);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
			setQuid(2415004705343960010L);
			setChecksum("443567333");
			setNom("BT_RAZ");
			setType(4);
			setBulle("");
			setLibelle("RAZ");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(487,2);
			setTailleInitiale(50,48);
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(4,1000,1000,1000,1000,0);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("",0,2,5,null,null,null);
			setStyleLibelleRepos(6184541,creerPolice_GEN("Roboto",-11.0,0),0,2236962);
			setStyleLibelleSurvol(6184541,creerPolice_GEN("Roboto",-11.0,0),0,2236962);
			setStyleLibelleEnfonce(6184541,creerPolice_GEN("Roboto",-11.0,0),0,2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Switch with a single checkbox option; changing it refreshes the card list through BT_GO.
	 */
	class GWDInt_QueProduitauVerre extends WDInterrupteur
	{
		public GWDInt_QueProduitauVerre_Option_0 mWD_Int_QueProduitauVerre_Option_0;

		GWDInt_QueProduitauVerre()
		{
			// The option object is built in the constructor so it already exists when
			// initialiserSousObjets adds it to the switch.
			mWD_Int_QueProduitauVerre_Option_0=new GWDInt_QueProduitauVerre_Option_0();
		}

		@Override
		public void modification()
		{
			super.modification();
			// Routing through BT_GO instead of calling fWD_chercheProduit directly keeps the text
			// trimming of that handler for this path too.
			WDAPIVM.executeTraitement(GWDFFen_ChercheProduitGF.this.mWD_BT_GO,18);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}

		/**
		 * The single option of the switch; it only carries its label and style.
		 */
		class GWDInt_QueProduitauVerre_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("Que les produits au verre");
				super.setHauteurOption(0);
				super.setNom("");
				super.setStyleLibelleOption(2171169,GWDInt_QueProduitauVerre.this.creerPolice_GEN("Droid Sans",-9.0,0));
				super.terminerInitialisation();
			}
		}


		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Adding the option before positionnerOptions lets the layout place it; the switch
			// value fWD_chercheProduit tests is built from this one option.
			super.ajouterOption(mWD_Int_QueProduitauVerre_Option_0);
			positionnerOptions();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
			setRectLibelle(1,1,583,-1);
			setRectCompPrincipal(0,0,585,39);
			setQuid(2415004705343828938L);
			setChecksum("443436717");
			setNom("Int_QueProduitauVerre");
			setType(5);
			setBulle("");
			setLibelle("Que les produits au verre");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(0,770);
			setTailleInitiale(585,40);
			// Starts at 0, which fWD_chercheProduit reads as "all products"; with
			// setPersistant(true) below the value chosen in an earlier session can replace this
			// start value.
			setValeurInitiale("0");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(9,1000,1000,1000,1000,0);
			setNumTab(3);
			setLettreAppel(65535);
			setPersistant(true);
			setParamOptions(true,1,false,true,false);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(2171169,creerPolice_GEN("Droid Sans",-9.0,0),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(15,12632256,4210752,-1,2.0,2.0,1,1),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,1,1));
			setParamAnimationChamp(42,1,200);
			setImageCoche("",1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setStyleChampErreurSaisieObligatoire(null,255,255);
			setStyleLibelleErreurSaisieObligatoire(2171169,creerPolice_GEN("Droid Sans",-9.0,0));
			setStylePictoErreurSaisieObligatoire(8,141);
			activerEcoute();
			// Sub-objects are set up after the listener and before terminerInitialisation, so the
			// option exists when the switch finishes initialising.
			initialiserSousObjets();
			terminerInitialisation();
		}
	}

	/**
	 * Label showing the result count; fWD_chercheProduit and init both write it, in the form "N
	 * produit trouvé" or "N produits trouvés".
	 */
	class GWDLib_ProduitTrouve extends WDLibelle
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
			// Joins GR_TOUCHE, so mWD_GR_TOUCHE must already be created when this runs.
			setGroupe(GWDFFen_ChercheProduitGF.this.mWD_GR_TOUCHE);
			setQuid(2415004705343763402L);
			setChecksum("443370269");
			setNom("Lib_ProduitTrouve");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			// Design-time text only; init overwrites it with the count of rech_produit as soon as
			// the window opens.
			setLibelle("<Nombre de produits trouvés>");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			setPositionInitiale(0,132);
			setTailleInitiale(593,31);
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(1);
			setTailleMin(0,0);
			setTailleMax(134217727,134217727);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setStyleLibelle(16777215,3808685,creerPolice_GEN("Droid Sans",-11.0,0),3,0,2236962,0);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Context menu of the product cards; its five options are created in the constructor and
	 * registered in initialiserSousObjets in that same order.
	 */
	class GWDMClicDroitZR extends WDMenuContextuel
	{
		public GWDMOuvrir_bouteille_pour_Degustation_Vente_au_verre mWD_Ouvrir_bouteille_pour_Degustation_Vente_au_verre;
		public GWDMOption1 mWD_Option1;
		public GWDMDegustation_au_Verre1 mWD_Degustation_au_Verre1;
		public GWDMVoir_produit mWD_Voir_produit;
		public GWDMSelectionner_un_produit_similaire mWD_Selectionner_un_produit_similaire;

		/**
		 * Each option is constructed with true for its bMenuDirect argument before
		 * initialiserSousObjets initialises and adds it.
		 */
		GWDMClicDroitZR()
		{
			mWD_Ouvrir_bouteille_pour_Degustation_Vente_au_verre=new GWDMOuvrir_bouteille_pour_Degustation_Vente_au_verre(true);
			mWD_Option1=new GWDMOption1(true);
			mWD_Degustation_au_Verre1=new GWDMDegustation_au_Verre1(true);
			mWD_Voir_produit=new GWDMVoir_produit(true);
			mWD_Selectionner_un_produit_similaire=new GWDMSelectionner_un_produit_similaire(true);
		}

		/**
		 * Menu option that opens a bottle for glass sale or tasting: it takes one bottle out of
		 * stock and puts the matching number of glass units into the linked glass product's stock.
		 */
		class GWDMOuvrir_bouteille_pour_Degustation_Vente_au_verre extends WDOptionMenu
		{
			public GWDMOuvrir_bouteille_pour_Degustation_Vente_au_verre(boolean bMenuDirect)
			{
				super(bMenuDirect);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Automatic handling of non-fatal errors is set on the call context before the try
				// block, whose catch clauses cancel the transaction on failure.
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
				// The three working values are monetary so the division below can yield a
				// fractional number of glasses.
				WDObjet volume_bouteille=new WDMonetaire();
				WDObjet volume_verre=new WDMonetaire();
				WDObjet nb_verres_par_bouteille=new WDMonetaire();
				try
				{
					// First guard: when Fen_Caisse's state is not 0 the option only shows a
					// message and does nothing else; the Vente au Verre and Dégustation options
					// use the same guard.
					if(!WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0,0))
					{
						WDAPIDialogue.info("Ce menu n'est utilisable qu'à partir de la fenêtre de Caisse.");
					}
					else
					{
						// An empty parametrage_verre file means the glass settings were never
						// made, so nothing is read further.
						if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre")).opEgal(0,0))
						{
							WDAPIDialogue.info("Vous n'avez pas encore paramétré la vente au verre.\r\n\r\nCe paramétrage se réalise sur un PC dans le menu <Paramétrage> puis <Paramétrage Vente au Verre>");
						}
						else
						{
							// Only the first settings record is consulted; its active_verre value
							// at 0 stops the processing.
							WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre"));
							if(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre").getRubriqueSansCasseNiAccent("active_verre").opEgal(0,0))
							{
								WDAPIDialogue.info("Vous n'avez pas activé la vente au verre dans le paramétrage sur les PC.\r\n\r\nTraitement abondonné");
							}
							else
							{
								// Positions produit on the product whose reference is stored in
								// the selected card; all later checks read this current record.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),GWDFFen_ChercheProduitGF.this.mWD_ZR_PRODUIT.mWD_Att_Ref);
								if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
								{
									// A product whose stockgere is 0 is refused, since opening it
									// would change no stock; a product already flagged
									// produitauverre is refused next because the bottle, not the
									// glass item, must be chosen.
									if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(0,0))
									{
										WDAPIDialogue.info("Le produit sélectionné n'est pas géré au niveau des stocks.\r\n\r\nCe traitement n'a donc pas d'intérêt.");
									}
									else if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("produitauverre").opEgal(1,0))
									{
										WDAPIDialogue.info("Vous avez sélectionné un produit au verre.\r\n\r\nSélectionnez la bouteille correspondante pour réaliser ce traitement.");
									}
									else
									{
										// The verre file links a bottle reference to its glass
										// product through ref_verre; without such a record the
										// processing stops before any write.
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verre"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
										if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("verre")).getBoolean())
										{
											WDAPIDialogue.info("Ce produit n'a pas encore été décliné sur un PC comme étant vendu au verre.\r\n\r\nTraitement abondonné.");
										}
										else
										{
											// The transaction opens here, after every refusal
											// case, so the checks above never leave an open
											// transaction behind.
											WDAPIHF.hTransactionDebut("ConnexionHFCS");
											// Volume de la bouteille
											WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("format"),WDAPIHF.getRubriqueSansCasseNiAccent("idformat"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idformat"));
											// The bottle's volume comes from the format record
											// named by the bottle's idformat.
											volume_bouteille.setValeur(WDAPIHF.getFichierSansCasseNiAccent("format").getRubriqueSansCasseNiAccent("volumel"));
											// Volume du verre
											WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("verre").getRubriqueSansCasseNiAccent("ref_verre"));
											// produit is now repositioned on the glass product, so
											// from here until it is read again the current produit
											// record is the glass item, and the next format read
											// gets the glass's volume.
											WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("format"),WDAPIHF.getRubriqueSansCasseNiAccent("idformat"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idformat"));
											volume_verre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("format").getRubriqueSansCasseNiAccent("volumel"));
											// Besides supplying a default, this check keeps opDiv
											// below from dividing by zero: one bottle then counts
											// as 6 glass units.
											if(volume_verre.opEgal(0,0))  // valeur par défaut si le volume du verre n'est pas renseigné
											{
												// When the glass format has no volume, six units are
												// used; this value is both the quantity written on
												// the entry movement and the amount added to the
												// glass stock.
												nb_verres_par_bouteille.setValeur(6);
											}
											else
											{
												// This is the number of glass units one bottle yields.
												// Example: a bottle volume of 75 and a glass volume of
												// 12.5 give 6.
												nb_verres_par_bouteille.setValeur(volume_bouteille.opDiv(volume_verre));
											}
											// Sortie d'une bouteille du stock
											WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),GWDFFen_ChercheProduitGF.this.mWD_ZR_PRODUIT.mWD_Att_Ref);
											// The bottle is read again by Att_Ref because produit
											// currently holds the glass product; one bottle leaves
											// stock, e.g. qstock 10 becomes 9.
											WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opMoins(1));
											// This saves the bottle record while it is still the
											// current one; the glass record is read into produit
											// right after the exit movement is added.
											WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));
											// On trace le mouvement de sortie sur ce produit
											WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
											// The hRaz just above blanks the mvtstock buffer so no
											// field carries over from an earlier record; each
											// field of the exit row is then set explicitly.
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(1);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
											// The exit row carries entreesortie 2 and
											// casdegustationverre 1, while the entry row written
											// below for the glass product carries 1 and 0, which
											// is what tells the two rows of one opening apart.
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);
											// Builds the note from the current user and the device
											// name, e.g. user U on device D gives "(U) Sortie
											// suite ouverture bouteille pour dégustation/vente au
											// verre sur appareil D".
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("(")).opPlus(GWDPCavilog.getInstance().vWD_gsGPWPersonne).opPlus(") Sortie suite ouverture bouteille pour dégustation/vente au verre sur appareil ").opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));
											// The four document numbers are zeroed because this
											// movement is tied to no invoice, ticket, order or
											// delivery note.
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(0);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(1);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);
											// The exit row is added while produit still holds the
											// bottle, so its reference and pmp are the bottle's.
											WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
											// On réalise l'équivalent entrée stock
											WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("verre").getRubriqueSansCasseNiAccent("ref_verre"));
											// Blanks the buffer again so nothing from the exit row
											// leaks into the entry row.
											WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
											// produit was just repositioned on the glass product
											// through verre.ref_verre, so this reference and the
											// pmp below are the glass item's.
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
											// The ratio computed earlier is the entry quantity,
											// e.g. 6 when the default is used.
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(nb_verres_par_bouteille);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(1);
											// The note records the ratio, e.g. "(U) Entrée suite à
											// ouverture bouteille pour dégustation/vente au verre
											// (ratio : 1 pour 6) sur appareil D".
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("(")).opPlus(GWDPCavilog.getInstance().vWD_gsGPWPersonne).opPlus(") Entrée suite à ouverture bouteille pour dégustation/vente au verre (ratio : 1 pour ").opPlus(nb_verres_par_bouteille).opPlus(") sur appareil ").opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(0);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(0);
											WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);
											// Both movement rows are now added; the glass stock
											// itself is updated just after.
											WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
											// produit holds the glass record read above, so the
											// ratio is added to the glass product's stock and not
											// to the bottle's.
											WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opPlus(nb_verres_par_bouteille));
											// Saves the glass product with its raised stock, e.g.
											// 4 + 6 = 10; the bottle save, both movement rows and
											// this one all sit inside the same transaction.
											WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));
											// The transaction is closed only after all four
											// writes, so an exception anywhere in them reaches a
											// catch below that cancels instead.
											WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));
											// The search is rerun so the cards show the new stock
											// figures before the confirmation message appears.
											WDAPIVM.executeTraitement(GWDFFen_ChercheProduitGF.this.mWD_BT_GO,18);
											// The message repeats the ratio, e.g. "... mouvement
											// d'entrée en stock de 6 unité(s)."
											WDAPIDialogue.info(((WDObjet) new WDChaineA("Le produit sélectionné a bien été sorti du stock et le produit verre correspondant a eu un mouvement d'entrée en stock de ")).opPlus(nb_verres_par_bouteille).opPlus(" unité(s).").getString());
										}
									}
								}
								else
								{
									// Reached when no produit record matches the card's Att_Ref;
									// no transaction has been opened at this point.
									WDAPIDialogue.info("Impossible de trouver le produit sélectionné");
								}
							}
						}
					}
				}
				catch (WDErreurNonFatale e)
				{
					// Cancels the ConnexionHFCS transaction so the bottle exit, the glass entry
					// and their movement rows from this run are all dropped together, then tells
					// the user to start again.
					WDAPIHF.hTransactionAnnule("ConnexionHFCS");
					WDAPIDialogue.erreur("Lors de la mise en place d'un produit au verre et de la gestion des stocks correspondants, une transaction est mise en place pour valider que le traitement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème PC, etc...).\r\n\r\nPar sécurité, votre demande n'a pas été traitée.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
				}
				catch (WDException e)
				{
					// Any other WDException gets the same cancellation and the same message as a
					// non-fatal error.
					WDAPIHF.hTransactionAnnule("ConnexionHFCS");
					WDAPIDialogue.erreur("Lors de la mise en place d'un produit au verre et de la gestion des stocks correspondants, une transaction est mise en place pour valider que le traitement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème PC, etc...).\r\n\r\nPar sécurité, votre demande n'a pas été traitée.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
				}
			}

			public void activerEcoute()
			{
				// Registers the selection listener; without it selectionOptionMenu would not be
				// called for this option.
				activerEcouteurSelectionMenu();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				// Ties the option to its parent menu, which adds it in initialiserSousObjets right
				// after this runs.
				setConteneurMenu(GWDMClicDroitZR.this);
				setQuid(2415004705345532874L);
				setNom("Ouvrir_bouteille_pour_Dégustation_Vente_au_verre");
				setType(40001);
				setLibelle("Ouvrir bouteille pour Dégustation/Vente au verre");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(4);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
		}

		/**
		 * Menu option "Vente au Verre": adds a glass sale line to the till ticket through
		 * fWD_remplitTicket with sale type 1.
		 */
		class GWDMOption1 extends WDOptionMenu
		{
			public GWDMOption1(boolean bMenuDirect)
			{
				super(bMenuDirect);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				
				// Same guard chain as the bottle-opening option: Fen_Caisse state, the glass
				// settings present and active, and the card's product found in produit.
				if(!WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0,0))
				{
					WDAPIDialogue.info("Ce menu n'est utilisable qu'à partir de la fenêtre de Caisse.");
				}
				else
				{
					if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre")).opEgal(0,0))
					{
						WDAPIDialogue.info("Vous n'avez pas encore paramétré la vente au verre.\r\n\r\nCe paramétrage se réalise sur un PC dans le menu <Paramétrage> puis <Paramétrage Vente au Verre>");
					}
					else
					{
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre"));
						if(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre").getRubriqueSansCasseNiAccent("active_verre").opEgal(0,0))
						{
							WDAPIDialogue.info("Vous n'avez pas activé la vente au verre dans le paramétrage.\r\n\r\nTraitement abondonné");
						}
						else
						{
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),GWDFFen_ChercheProduitGF.this.mWD_ZR_PRODUIT.mWD_Att_Ref);
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
							{
								// A product already flagged produitauverre goes onto the ticket as
								// is; type 1 leaves the discount found by fWD_remplitTicket in
								// place.
								if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("produitauverre").opEgal(1,0))
								{
									GWDFFen_ChercheProduitGF.this.fWD_remplitTicket(new WDEntier4(1));
								}
								else
								{
									// For a bottle, the verre file gives the linked glass product
									// through ref_verre; without a link the user is told and
									// nothing is added.
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verre"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
									if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("verre")).getBoolean())
									{
										WDAPIDialogue.info("Ce produit n'est pas encore décliné pour une vente au verre.");
									}
									else
									{
										// Repositions produit on the glass product because
										// fWD_remplitTicket reads whatever produit currently
										// holds, so the ticket gets the glass item, not the
										// bottle.
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("verre").getRubriqueSansCasseNiAccent("ref_verre"));
										// If the linked glass reference has no produit record,
										// nothing is added and no message is shown.
										if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
										{
											GWDFFen_ChercheProduitGF.this.fWD_remplitTicket(new WDEntier4(1));
										}
									}
								}
							}
						}
					}
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setConteneurMenu(GWDMClicDroitZR.this);
				setQuid(2415004705345598410L);
				setNom("Option1");
				setType(40001);
				setLibelle("Vente au Verre");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(5);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
		}

		/**
		 * Menu option "Dégustation au Verre": identical checks to Vente au Verre, but it calls
		 * fWD_remplitTicket with type 2.
		 */
		class GWDMDegustation_au_Verre1 extends WDOptionMenu
		{
			public GWDMDegustation_au_Verre1(boolean bMenuDirect)
			{
				super(bMenuDirect);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				
				if(!WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0,0))
				{
					WDAPIDialogue.info("Ce menu n'est utilisable qu'à partir de la fenêtre de Caisse.");
				}
				else
				{
					if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre")).opEgal(0,0))
					{
						WDAPIDialogue.info("Vous n'avez pas encore paramétré la vente au verre.\r\n\r\nCe paramétrage se réalise sur un PC dans le menu <Paramétrage> puis <Paramétrage Vente au Verre>");
					}
					else
					{
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre"));
						if(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre").getRubriqueSansCasseNiAccent("active_verre").opEgal(0,0))
						{
							WDAPIDialogue.info("Vous n'avez pas activé la vente au verre dans le paramétrage.\r\n\r\nTraitement abondonné");
						}
						else
						{
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),GWDFFen_ChercheProduitGF.this.mWD_ZR_PRODUIT.mWD_Att_Ref);
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
							{
								if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("produitauverre").opEgal(1,0))
								{
									// Type 2 makes fWD_remplitTicket force the discount to 100, so
									// the tasting line totals 0 while still being logged.
									GWDFFen_ChercheProduitGF.this.fWD_remplitTicket(new WDEntier4(2));
								}
								else
								{
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verre"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
									if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("verre")).getBoolean())
									{
										WDAPIDialogue.info("Ce produit n'est pas encore décliné pour une vente au verre.");
									}
									else
									{
										// As in the sale option, produit is moved to the glass
										// product so the ticket line describes the glass, not the
										// bottle.
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("verre").getRubriqueSansCasseNiAccent("ref_verre"));
										if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
										{
											// Like the sale option, this path does nothing when
											// the glass product is missing.
											GWDFFen_ChercheProduitGF.this.fWD_remplitTicket(new WDEntier4(2));
										}
									}
								}
							}
						}
					}
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setConteneurMenu(GWDMClicDroitZR.this);
				setQuid(2415004705345663946L);
				setNom("Dégustation_au_Verre1");
				setType(40001);
				setLibelle("Dégustation au Verre");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(6);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
		}

		/**
		 * Menu option that opens the product sheet of the selected card; when the reference is not
		 * found it does nothing and shows no message.
		 */
		class GWDMVoir_produit extends WDOptionMenu
		{
			public GWDMVoir_produit(boolean bMenuDirect)
			{
				super(bMenuDirect);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),GWDFFen_ChercheProduitGF.this.mWD_ZR_PRODUIT.mWD_Att_Ref);
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					// The layout test picks between two sheet windows: layout value 1 opens
					// Fiche_Produit, any other value opens Fiche_ProduitGrandFormat.
					if(WDAPIFenetre.fenAgencementEnCours().opEgal(1,0))
					{
						// produit was just positioned on the chosen product, which the opened
						// sheet can read from the shared file context.
						WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fiche_Produit);
					}
					else
					{
						WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fiche_ProduitGrandFormat);
					}
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setConteneurMenu(GWDMClicDroitZR.this);
				setQuid(2415004705345795018L);
				setNom("Voir_produit");
				setType(40001);
				setLibelle("Voir produit");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(1);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
		}

		/**
		 * Menu option that lists products marked as similar to the selected one.
		 */
		class GWDMSelectionner_un_produit_similaire extends WDOptionMenu
		{
			public GWDMSelectionner_un_produit_similaire(boolean bMenuDirect)
			{
				super(bMenuDirect);
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),GWDFFen_ChercheProduitGF.this.mWD_ZR_PRODUIT.mWD_Att_Ref);
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					// The reference is wrapped in pipes as the query parameter, e.g. reference
					// AB12 is passed as "|AB12|".
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_similaire"),new WDEntier4(0),new WDObjet[] {((WDObjet) new WDChaineA("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference")).opPlus("|")});
					// With no rows the user is told there is no similar product and the popup is
					// not opened.
					if(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_similaire")).opEgal(0,0))
					{
						WDAPIDialogue.info("Aucun produit similaire associé.");
					}
					else
					{
						// The popup receives the reference and label of the product read above.
						WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_ProduitSimilaireGF,new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod")});
					}
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setConteneurMenu(GWDMClicDroitZR.this);
				setQuid(2415004705345926090L);
				setNom("Sélectionner_un_produit_similaire");
				setType(40001);
				setLibelle("Sélectionner un produit similaire");
				setEtat(0);
				setImage("");
				setVisible(true);
				setCochee(false);
				setNumero(7);
				setAffichageDansActionBar(true);
				setIconePredefinie(-1);
				activerEcoute();
			}
		}

		@Override
		public boolean isModeActionBar()
		{
			// Returning false keeps this menu out of action-bar mode, even though each option sets
			// setAffichageDansActionBar(true).
			return false;
		}

		@Override
		public void initialiserSousObjets()
		{
			// Each option is initialised before it is added, and the add order here is the order
			// the options are registered in the menu.
			mWD_Ouvrir_bouteille_pour_Degustation_Vente_au_verre.initialiserObjet();
			ajouterMenu(mWD_Ouvrir_bouteille_pour_Degustation_Vente_au_verre);
			mWD_Option1.initialiserObjet();
			ajouterMenu(mWD_Option1);
			mWD_Degustation_au_Verre1.initialiserObjet();
			ajouterMenu(mWD_Degustation_au_Verre1);
			mWD_Voir_produit.initialiserObjet();
			ajouterMenu(mWD_Voir_produit);
			mWD_Selectionner_un_produit_similaire.initialiserObjet();
			ajouterMenu(mWD_Selectionner_un_produit_similaire);
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
			setQuid(2415004705345467338L);
			setNom("ClicDroitZR");
			setType(40001);
			setTitreMenu("Menu");
			setStyleOptionRepos(-16777215,-16777215,GWDFFen_ChercheProduitGF.this.creerPolice_GEN("Segoe UI",-12.0,0));
			setStyleOptionSurvol(-16777215,-16777215,GWDFFen_ChercheProduitGF.this.creerPolice_GEN("Segoe UI",-12.0,0));
			// This calls the window's activerEcoute, which registers nothing; the options' own
			// listeners are attached in their initialiserObjet.
			GWDFFen_ChercheProduitGF.this.activerEcoute();
			// Options are added last, after the menu's own title and styles are set.
			initialiserSousObjets();
		}
	}

	/**
	 * Action bar of the window; it only carries appearance settings and has no handlers.
	 */
	class GWDActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
			setNom("ActionBar");
			setNote("","");
			setParamBoutonGauche(true,1,"","C:\\Mes Projets Mobiles 26\\Cavilog\\PICTO_CAVILOG_GRISINVERSE_3.png");
			setParamBoutonDroit(false,0,"","");
			setStyleActionBar(16777215,3808685,true);
			setImageFond("");
			setStyleBarreNavigation(-16777215,8421504);
			terminerInitialisation();
		}
	}

	/**
	 * Text field for the search; its value is trimmed and passed to fWD_chercheProduit by BT_GO.
	 */
	class GWDSai_RefLib extends WDChampSaisieSimple
	{
		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
			setRectCompPrincipal(0,2,478,40);
			setQuid(2415004705343632330L);
			setChecksum("443238741");
			setNom("Sai_RefLib");
			setType(20001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(1,4);
			setTailleInitiale(478,44);
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("2"));
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setEllipse(0);
			setIndication("Sur référence, libellé ou domaine");
			setNumTab(1);
			setModeAscenseur(2,2);
			// Automatic clearing and persistence govern what the field shows when the user returns
			// to it; setPersistant(true) means a previous session's text can reappear here.
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(true);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0,"");
			setRetraitGauche(2);
			setMiseABlancSiZero(true);
			setVerifieOrthographe(false);
			setTauxParallaxe(0,0);
			setBoutonSuppression(3);
			setPresenceLibelle(true);
			setStyleLibelle(2236962,creerPolice_GEN("Roboto",-11.0,0),-2,0,2236962);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(15,7697781,0,-1,2.0,2.0,1,1));
			setStyleSaisie(2236962,creerPolice_GEN("Roboto",-11.0,0));
			setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,-16777215,"",1);
			setParamSaisieObligatoire(false,true);
			setParamErreurSaisieInvalide("",true,false,false);
			setParamErreurSaisieObligatoire("",true,false,false);
			setParamIndicationSaisieObligatoire(true,false,false);
			setStyleChampErreurSaisieInvalide(null,null,255,255);
			setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-11.0,0));
			setStylePictoErreurSaisieInvalide(21,141);
			setStyleChampErreurSaisieObligatoire(null,null,255,255);
			setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-11.0,0));
			setStylePictoErreurSaisieObligatoire(21,141);
			setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-11.0,0));
			setStylePictoIndicationSaisieObligatoire(21,141);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
	}

	/**
	 * Family strip drawn horizontally; selecting a family reruns the product search with that
	 * family as filter.
	 */
	class GWDZR_FAMILLE extends WDZoneRepeteeFichierEnMemoire
	{
		public GWDFAMILLE mWD_FAMILLE;

		GWDZR_FAMILLE()
		{
			// The single label child is created in the constructor so initialiserSousObjets can
			// initialise and add it.
			mWD_FAMILLE=new GWDFAMILLE();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// The selection listener routes to BT_GO, so a family change keeps the current text
			// and switch filters.
			WDAPIVM.executeTraitement(GWDFFen_ChercheProduitGF.this.mWD_BT_GO,18);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override
		protected boolean isHorizontale()
		{
			// Returning true lays the rows out side by side instead of stacked.
			return true;
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
			setRectCompPrincipal(1,1,130,73);
			setQuid(2415004705344025546L);
			setChecksum("443646162");
			setNom("ZR_FAMILLE");
			setType(30);
			setBulle("");
			setLibelle("&Zone répétée");
			setMenuContextuel(null);
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(1);
			setPositionInitiale(0,56);
			setTailleInitiale(593,76);
			setValeurInitiale("");
			setPlan(0);
			// Rows come from the famille file, with rang and idfamille as the other source
			// settings; the zone's value passed to paramidfamille comes from this source.
			setSourceRemplissage("famille","rang","idfamille",true,"",false);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8,1000,1000,1000,1000,0);
			setNumTab(-1);
			setModeAscenseur(2,2);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(false);
			setPersistant(false);
			setParamAffichage(0,0,1,129,74);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(0,"",false,false,"",false,false);
			setRecyclageChamp(true);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(16777215,creerPolice_GEN("Trebuchet MS",-11.0,0),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,5263440,0,-1,2.0,2.0,1,1),0,0,0,0);
			setStyleSeparateurVerticaux(true,14737632);
			setStyleSeparateurHorizontaux(3,14737632);
			setDessinerLigneVide(false);
			setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\Cavilog\\Selection_ZuneStyle.png?_3NP_4_4_4_4",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},16777215,1,1));
			setCouleurCellule(3808685,3808685,16777215,16777215,-1);
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[] {1,4,1,2,2,2,1,4,1},new int[] {4,4,4,4},-1,0,1));
			setImagePlusMoins("");
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Label shown in each family row; its text comes from the famille column of the famille
		 * file through setLiaisonFichier.
		 */
		class GWDFAMILLE extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setQuid(2415004705344091082L);
				setChecksum("443697949");
				setNom("FAMILLE");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				// The design-time text here is replaced in each row by the bound famille value.
				setLibelle("CAFE");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(1,1);
				setTailleInitiale(121,66);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setLiaisonFichier("famille","famille");
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(16777215,-1,creerPolice_GEN("Droid Sans",-8.0,1),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
		}


		@Override
		public void initialiserSousObjets()
		{
			// The base setup runs first, then the label is initialised, added and given automatic
			// attributes through creerAttributAuto.
			super.initialiserSousObjets();
			mWD_FAMILLE.initialiserObjet();
			ajouterChamp("FAMILLE",mWD_FAMILLE);
			creerAttributAuto();
		}
	}

	/**
	 * Product cards filled from rech_produit; attributes map query columns onto properties of the
	 * card's controls, and the double-tap handler sends the tapped product to the open sales or
	 * stock windows.
	 */
	class GWDZR_PRODUIT extends WDZoneRepeteeFichierEnMemoire
	{
		public GWDAtt_Ref mWD_Att_Ref;
		public GWDAtt_Des mWD_Att_Des;
		public GWDAtt_Tarif mWD_Att_Tarif;
		public GWDAtt_CoeurGout mWD_Att_CoeurGout;
		public GWDAtt_CoeurGain mWD_Att_CoeurGain;
		public GWDAtt_QStock mWD_Att_QStock;
		public GWDAtt_Verre mWD_Att_Verre;
		public GWDAtt_MILLESIME mWD_Att_MILLESIME;
		public GWDAtt_Coulfond mWD_Att_Coulfond;
		public GWDAtt_Visible mWD_Att_Visible;
		public GWDREFERENCE mWD_REFERENCE;
		public GWDTARIFTTC mWD_TARIFTTC;
		public GWDIMG_COEURGOUT mWD_IMG_COEURGOUT;
		public GWDIMG_COEURGAIN mWD_IMG_COEURGAIN;
		public GWDQSTOCK mWD_QSTOCK;
		public GWDDESIGNATION mWD_DESIGNATION;
		public GWDLIB_MILLESIME mWD_LIB_MILLESIME;
		public GWDIMG_VERRE mWD_IMG_VERRE;
		public GWDLIB_COULEUR mWD_LIB_COULEUR;

		/**
		 * All attributes and child controls are built here before any initialisation, since each
		 * attribute's initialiserObjet links to a child control through setChampAssocie.
		 */
		GWDZR_PRODUIT()
		{
			mWD_Att_Ref=new GWDAtt_Ref();
			mWD_Att_Des=new GWDAtt_Des();
			mWD_Att_Tarif=new GWDAtt_Tarif();
			mWD_Att_CoeurGout=new GWDAtt_CoeurGout();
			mWD_Att_CoeurGain=new GWDAtt_CoeurGain();
			mWD_Att_QStock=new GWDAtt_QStock();
			mWD_Att_Verre=new GWDAtt_Verre();
			mWD_Att_MILLESIME=new GWDAtt_MILLESIME();
			mWD_Att_Coulfond=new GWDAtt_Coulfond();
			mWD_Att_Visible=new GWDAtt_Visible();
			mWD_REFERENCE=new GWDREFERENCE();
			mWD_TARIFTTC=new GWDTARIFTTC();
			mWD_IMG_COEURGOUT=new GWDIMG_COEURGOUT();
			mWD_IMG_COEURGAIN=new GWDIMG_COEURGAIN();
			mWD_QSTOCK=new GWDQSTOCK();
			mWD_DESIGNATION=new GWDDESIGNATION();
			mWD_LIB_MILLESIME=new GWDLIB_MILLESIME();
			mWD_IMG_VERRE=new GWDIMG_VERRE();
			mWD_LIB_COULEUR=new GWDLIB_COULEUR();
		}

		/**
		 * Attribute holding each row's reference; every handler in this window that needs the
		 * selected product searches produit with its value.
		 */
		class GWDAtt_Ref extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_Ref");
				setLiaisonFichier("rech_produit","reference");
				setChampAssocie(GWDZR_PRODUIT.this.mWD_REFERENCE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				// Each attribute calls the zone's activerEcoute, so the double-tap listener is
				// requested once per attribute as well as once in the zone's own setup.
				GWDZR_PRODUIT.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDAtt_Des extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_Des");
				setLiaisonFichier("rech_produit","libprod");
				setChampAssocie(GWDZR_PRODUIT.this.mWD_DESIGNATION);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDAtt_Tarif extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_Tarif");
				setLiaisonFichier("rech_produit","tarifttc");
				setChampAssocie(GWDZR_PRODUIT.this.mWD_TARIFTTC);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDAtt_CoeurGout extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_CoeurGout");
				setLiaisonFichier("rech_produit","coupcoeurgout");
				setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_COEURGOUT);
				// PROP_VISIBLE means the coupcoeurgout value shows or hides the heart image on
				// each row instead of filling it with text.
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDAtt_CoeurGain extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_CoeurGain");
				setLiaisonFichier("rech_produit","coupcoeurrenta");
				setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_COEURGAIN);
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDAtt_QStock extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_QStock");
				setLiaisonFichier("rech_produit","qstock");
				setChampAssocie(GWDZR_PRODUIT.this.mWD_QSTOCK);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDAtt_Verre extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_Verre");
				setLiaisonFichier("rech_produit","venteauverre");
				setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_VERRE);
				// The venteauverre column controls whether the glass icon is visible on each card.
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDAtt_MILLESIME extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_MILLESIME");
				setLiaisonFichier("rech_produit","millesime");
				setChampAssocie(GWDZR_PRODUIT.this.mWD_LIB_MILLESIME);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDAtt_Coulfond extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_Coulfond");
				setLiaisonFichier("rech_produit","coulfond");
				setChampAssocie(GWDZR_PRODUIT.this.mWD_LIB_COULEUR);
				// Att_Coulfond and Att_Visible both target LIB_COULEUR: coulfond sets its
				// background colour and idcouleur its visibility.
				setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
				GWDZR_PRODUIT.this.activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDAtt_Visible extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_Visible");
				setLiaisonFichier("rech_produit","idcouleur");
				setChampAssocie(GWDZR_PRODUIT.this.mWD_LIB_COULEUR);
				setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				terminerInitialisation();
			}
		}


		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// Attributes are initialised and added before the child controls, which works because
			// every child object already exists from the constructor.
			mWD_Att_Ref.initialiserObjet();
			ajouterAttributZR(mWD_Att_Ref);
			mWD_Att_Des.initialiserObjet();
			ajouterAttributZR(mWD_Att_Des);
			mWD_Att_Tarif.initialiserObjet();
			ajouterAttributZR(mWD_Att_Tarif);
			mWD_Att_CoeurGout.initialiserObjet();
			ajouterAttributZR(mWD_Att_CoeurGout);
			mWD_Att_CoeurGain.initialiserObjet();
			ajouterAttributZR(mWD_Att_CoeurGain);
			mWD_Att_QStock.initialiserObjet();
			ajouterAttributZR(mWD_Att_QStock);
			mWD_Att_Verre.initialiserObjet();
			ajouterAttributZR(mWD_Att_Verre);
			mWD_Att_MILLESIME.initialiserObjet();
			ajouterAttributZR(mWD_Att_MILLESIME);
			mWD_Att_Coulfond.initialiserObjet();
			ajouterAttributZR(mWD_Att_Coulfond);
			mWD_Att_Visible.initialiserObjet();
			ajouterAttributZR(mWD_Att_Visible);
			mWD_REFERENCE.initialiserObjet();
			ajouterChamp("REFERENCE",mWD_REFERENCE);
			mWD_TARIFTTC.initialiserObjet();
			ajouterChamp("TARIFTTC",mWD_TARIFTTC);
			mWD_IMG_COEURGOUT.initialiserObjet();
			ajouterChamp("IMG_COEURGOUT",mWD_IMG_COEURGOUT);
			mWD_IMG_COEURGAIN.initialiserObjet();
			ajouterChamp("IMG_COEURGAIN",mWD_IMG_COEURGAIN);
			mWD_QSTOCK.initialiserObjet();
			ajouterChamp("QSTOCK",mWD_QSTOCK);
			mWD_DESIGNATION.initialiserObjet();
			ajouterChamp("DESIGNATION",mWD_DESIGNATION);
			mWD_LIB_MILLESIME.initialiserObjet();
			ajouterChamp("LIB_MILLESIME",mWD_LIB_MILLESIME);
			mWD_IMG_VERRE.initialiserObjet();
			ajouterChamp("IMG_VERRE",mWD_IMG_VERRE);
			mWD_LIB_COULEUR.initialiserObjet();
			ajouterChamp("LIB_COULEUR",mWD_LIB_COULEUR);
			// Automatic attributes are created after every explicit attribute and control is
			// registered.
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
			setRectCompPrincipal(1,1,295,106);
			setGroupe(GWDFFen_ChercheProduitGF.this.mWD_GR_TOUCHE);
			setQuid(2415004705344156618L);
			setChecksum("443776862");
			setNom("ZR_PRODUIT");
			setType(30);
			setBulle("");
			setLibelle("&Zone répétée");
			// Uses the context menu field, which creerChamps builds before initialiserObjet runs
			// even though the menu itself is initialised later.
			setMenuContextuel(GWDFFen_ChercheProduitGF.this.mWD_ClicDroitZR);
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(1);
			setPositionInitiale(0,163);
			setTailleInitiale(593,607);
			setValeurInitiale("");
			setPlan(0);
			// Rows come from the rech_produit query with reference as the stored value;
			// fWD_chercheProduit reruns this query through zoneRepeteeAffiche.
			setSourceRemplissage("rech_produit","","reference",true,"",false);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(10,1000,1000,1000,1000,0);
			setNumTab(-1);
			setModeAscenseur(1,1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setParamAffichage(0,0,2,295,106);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false,null);
			setDeplacementParDnd(0);
			setSwipe(0,"",false,false,"",false,false);
			setRecyclageChamp(true);
			setTauxParallaxe(0,0);
			setPresenceLibelle(false);
			setStyleLibelle(2171169,creerPolice_GEN("Roboto",-8.0,0),-1,0,8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1),0,0,0,0);
			setStyleSeparateurVerticaux(true,3808685);
			setStyleSeparateurHorizontaux(1,3808685);
			setDessinerLigneVide(false);
			setCouleurCellule(-1,-1,2171169,15921150,16777215);
			setImagePlusMoins("C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		/**
		 * Double-tap sends the tapped product to every open target window: it builds the label,
		 * price, VAT rate and discount once, then each window block tests fenEtat independently,
		 * so more than one block can run before the window closes.
		 */
		@Override
		public void doubleClicSurBoutonGauche()
		{
			super.doubleClicSurBoutonGauche();
			// remise, libelle, qte, conditionnement, prixunitaire, tx_tva and position are shared
			// by all window blocks below.
			WDObjet remise=new WDMonetaire();
			WDObjet libelle=new WDChaineA();
			WDObjet qte=new WDChaineA();
			WDObjet conditionnement=new WDMonetaire();
			WDObjet prixunitaire=new WDMonetaire();
			WDObjet tx_tva=new WDMonetaire();
			WDObjet position=new WDEntier4();

			libelle.setValeur("");
			// The quantity is a string "1"; the merge paths turn it into a number with val before
			// adding.
			qte.setValeur("1");
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),mWD_Att_Ref);
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
			{
				// A product no longer for sale stops everything here; the window stays open
				// because the return skips the closing call at the end.
				if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("plusavendre").opEgal(1,0))
				{
					WDAPIDialogue.info("Ce produit n'est plus proposé à la vente.");
					return;
				}
				// Packaging size used only by the supplier order block; a value of 0 becomes 1 so
				// the order price is never multiplied by zero.
				conditionnement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("conditionnement"));
				if(conditionnement.opEgal(0,0))
				{
					conditionnement.setValeur(1);
				}
				// The best discount is looked up with the client file's current record, so the
				// remiseclient and code used are whatever client record is current when the tap
				// happens.
				remise.setValeur(GWDCPProceduresGlobales.fWD_chercheMeilleurRemise(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("remiseclient"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code")));
				// A non-empty per-unit price is appended to the label, e.g. label L with prixaukgl
				// P gives "L (P)".
				if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl").opDiff(""))
				{
					libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod").opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl")).opPlus(")"));
				}
				else
				{
					libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
				}
				// An export client gets the pre-tax price and a VAT rate of 0; otherwise the
				// tax-inclusive price and the product's taux are used.
				if(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("clientexport").getBoolean())
				{
					prixunitaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifht"));
					tx_tva.setValeur(0);
				}
				else
				{
					prixunitaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifttc"));
					tx_tva.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"));
				}

				// CAISSE ---------------------------------------------------------------------
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0,0))
				{
					// tableCherche returns -1 when the reference is not yet on the ticket, which
					// sends the flow to the new-line branch.
					position.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(position.opEgal(-1,0))
					{
						// The eleven values follow Table_Ticket's column order: reference twice
						// with the label between, unit, quantity, price, VAT rate, discount, price
						// again, 0 and an empty string.
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new Object[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),libelle,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),qte,prixunitaire,tx_tva,remise,prixunitaire,new WDEntier4(0),""});
						// tableOccurrence gives the row count, so selecting that index selects the
						// line just appended; the TOTALTTC update below then applies to it.
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new int[] {WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket).getInt()});
						// While a ticket is already saved its number is logged; before that the
						// placeholder label "<en cours de création>" is logged instead; code 6 is
						// passed on both add paths.
						if(GWDPCavilog.vWD_nIdTicket.opDiff(0))
						{
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6),WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,remise,prixunitaire,qte);
						}
						else
						{
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6),new WDChaineA("<en cours de création>"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,remise,prixunitaire,qte);
						}
					}
					else
					{
						// With cumulpasticket at 0 the existing line's quantity is raised; any
						// other value adds a separate line for the same product.
						if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0,0))
						{
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new int[] {position.getInt()});
							// Quantities are added as numbers, e.g. a line at "2" plus qte "1"
							// becomes 3; the log for this path passes code 7 with the quantity
							// added.
							GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite).opPlus(WDAPIChaine.val(qte)));
							if(GWDPCavilog.vWD_nIdTicket.opDiff(0))
							{
								GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(7),WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,WDAPIChaine.val(qte),new WDChaineA(""),new WDChaineA(""));
							}
							else
							{
								GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(7),new WDChaineA("<en cours de création>"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,WDAPIChaine.val(qte),new WDChaineA(""),new WDChaineA(""));
							}
						}
						else
						{
							WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new Object[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),libelle,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),qte,prixunitaire,tx_tva,remise,prixunitaire,new WDEntier4(0),""});
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new int[] {WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket).getInt()});
							if(GWDPCavilog.vWD_nIdTicket.opDiff(0))
							{
								GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6),WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,remise,prixunitaire,qte);
							}
							else
							{
								GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6),new WDChaineA("<en cours de création>"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,remise,prixunitaire,qte);
							}
						}
					}
					// Line total = round(round(unit price × (1 − discount/100), 2) × quantity, 2);
					// e.g. 12.50 with 10 % off gives 11.25, times 2 gives 22.50, then
					// fWD_calculTotaux recomputes the ticket totals.
					GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_PUTTC.opMult(((WDObjet) new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Remise.opDiv(100))),2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite)),2));
					GWDPCavilog.getInstance().getFen_Caisse().fWD_calculTotaux();
				}
				// FIN CAISSE -----------------------------------------------------------------------
				
				// CDI ------------------------------------------------------------------------------
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDI")).opEgal(0,0))
				{
					// The CDI block follows the till logic with its own nine-column row and no log
					// entries.
					position.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_COL_REF,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(position.opEgal(-1,0))
					{
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI,new Object[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),libelle,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),qte,new WDEntier4(0),prixunitaire,tx_tva,remise,prixunitaire});
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI,new int[] {WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI).getInt()});
					}
					else
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0,0))
						{
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI,new int[] {position.getInt()});
							GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite).opPlus(WDAPIChaine.val(qte)));
						}
						else
						{
							WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI,new Object[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),libelle,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),qte,new WDEntier4(0),prixunitaire,tx_tva,remise,prixunitaire});
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI,new int[] {WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI).getInt()});
						}
					}
					// Same double-rounded total as the till, applied to the selected CDI line
					// before its totals are recomputed.
					GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_PUTTC.opMult(((WDObjet) new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Remise.opDiv(100))),2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite)),2));
					GWDPCavilog.getInstance().getFen_CDI().fWD_calculTotaux();
				}
				// FIN CDI ----------------------------------------------------------------------------
				
				// BL ---------------------------------------------------------------------------------
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0,0))
				{
					// The BL block adds eight values per row and shares the merge rule on
					// cumulpasticket.
					position.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_COL_REF,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(position.opEgal(-1,0))
					{
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL,new Object[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),libelle,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),qte,prixunitaire,tx_tva,remise,prixunitaire});
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL,new int[] {WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL).getInt()});
					}
					else
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0,0))
						{
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL,new int[] {position.getInt()});
							GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite).opPlus(WDAPIChaine.val(qte)));
						}
						else
						{
							WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL,new Object[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),libelle,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),qte,prixunitaire,tx_tva,remise,prixunitaire});
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL,new int[] {WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL).getInt()});
						}
					}
					// Same line-total formula as the till block, on the Table_BDL selected line.
					GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_PUTTC.opMult(((WDObjet) new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Remise.opDiv(100))),2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite)),2));
					GWDPCavilog.getInstance().getFen_BL().fWD_calculTotaux();
				}
				// FIN BL -----------------------------------------------------------------------------
				
				// CDF
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDF")).opEgal(0,0))
				{
					// The supplier order block is purchase-side: it uses libprod without the
					// per-unit suffix, quantity 1 and the purchase price multiplied by the
					// packaging size.
					position.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_COL_REF,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(position.opEgal(-1,0))
					{
						// Purchase value is prixachatht × conditionnement, e.g. 5.00 × 6 = 30.00;
						// a conditionnement of 0 was turned into 1 above, giving 5.00.
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande,new Object[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),new WDEntier4(1),conditionnement,new WDEntier4(0),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(conditionnement),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"),new WDEntier4(0),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(conditionnement)});
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande,new int[] {WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande).getInt()});
					}
					else
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0,0))
						{
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande,new int[] {position.getInt()});
							// Merging here always adds 1 rather than qte, e.g. 3 becomes 4.
							GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite).opPlus(1));
						}
						else
						{
							WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande,new Object[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),new WDEntier4(1),conditionnement,new WDEntier4(0),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(conditionnement),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"),new WDEntier4(0),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(conditionnement)});
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande,new int[] {WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande).getInt()});
						}
					}
					// The pre-tax total is not rounded: quantity × unit price × (1 −
					// discount/100), e.g. 3 × 4.20 with no discount gives 12.60.
					GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_TOTALHT.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite).opMult(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_PUHT).opMult(((WDObjet) new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Remise.opDiv(100))));
					GWDPCavilog.getInstance().getFen_CDF().fWD_calculTotaux();
				}
				// FIN CDF ------------------------------------------------------------------------------------
					
				// SORTIE DE STOCK -----------------------------------
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_SortieStock")).opEgal(0,0))
				{
					// Stock exits refuse products whose stockgere is 0; the return leaves this
					// window open and skips the later blocks.
					if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(0,0))
					{
						WDAPIDialogue.info("Le produit sélectionné n'est pas géré en stock.");
						return;
					}
					// vWD_CasReception is set in the target window before its fields are filled;
					// the stock entry, label and inventory blocks do the same.
					GWDPCavilog.getInstance().getFen_SortieStock().vWD_CasReception.setValeur(true);
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE,true);
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_Quantite.setValeur(1);
					// This block shows libprod alone, while the entry, label and inventory blocks
					// show the built libelle with its per-unit suffix.
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_SAI_ChampCB.setValeur("");
				}
				// FIN SORTIE STOCK ------------------------------------------------------------------------------------------

				// ENTREE DE STOCK ------------------------------------------------------------------------------------------
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_EntreeStock")).opEgal(0,0))
				{
					// Same refusal as the stock exit, also leaving this window open.
					if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(0,0))
					{
						WDAPIDialogue.info("Le produit sélectionné n'est pas géré en stock.");
						return;
					}
					GWDPCavilog.getInstance().getFen_EntreeStock().vWD_CasReception.setValeur(true);
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE,true);
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					// When stock is below its minimum the proposed quantity is the shortfall, e.g.
					// minimum 12 and stock 5 propose 7; otherwise 1 is proposed.
					if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini")))
					{
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock")));
					}
					else
					{
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Quantite.setValeur(1);
					}
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Lib_ProduitTrouve.setValeur(libelle);
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_SAI_ChampCB.setValeur("");
				}
				// FIN ENTREE STOCK -------------------------------------------------------------------------------------------------

				// ETIQUETTE CB -----------------------------------------------------------------------
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_EtiquetteCB")).opEgal(0,0))
				{
					GWDPCavilog.getInstance().getFen_EtiquetteCB().vWD_CasReception.setValeur(true);
					// The label count defaults to the units in stock, e.g. 24 in stock proposes 24
					// labels; zero or negative stock proposes 1.
					if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opSup(0))
					{
						GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					}
					else
					{
						GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Sai_Quantite.setValeur(1);
					}
					GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Lib_ProduitTrouve.setValeur(libelle);
					GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_SAI_ChampCB.setValeur("");
				}
				// FIN ETIQUETTE CB -------------------------------------------------------------------------------------------------

				// INVENTAIRE -------------------------------------------------------------------------
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_Inventaire")).opEgal(0,0))
				{
					// Inventory is filled like the stock exit, with quantity 1 and the built
					// label; after this block the search window closes.
					GWDPCavilog.getInstance().getFen_Inventaire().vWD_CasReception.setValeur(true);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE,true);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_Quantite.setValeur(1);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Lib_ProduitTrouve.setValeur(libelle);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_SAI_ChampCB.setValeur("");
				}
				// FIN INVENTAIRE ---------------------------------------------------------------------------------------------------

				WDAPIFenetre.ferme();
			}
		}

		@Override
		public void activerEcoute()
		{
			// Registers double-tap, which is what triggers doubleClicSurBoutonGauche on a card.
			super.activerEcouteurDoubleTape();
		}

		@Override
		protected boolean isModeMultiColonne()
		{
			// Returning true lets cards flow in several columns, matching the two-per-row setting
			// given to setParamAffichage.
			return true;
		}

		/**
		 * Thin coloured strip across the top of each card; its background and visibility come from
		 * Att_Coulfond and Att_Visible.
		 */
		class GWDLIB_COULEUR extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setQuid(2415004705345401802L);
				setChecksum("445008669");
				setNom("LIB_COULEUR");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(0,0);
				setTailleInitiale(294,7);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(9);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,3808685,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,3808685,2.0,2.0,0,1),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Glass icon of a card, shown or hidden per row by the venteauverre column.
		 */
		class GWDIMG_VERRE extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setQuid(2415004705345336266L);
				setChecksum("444945413");
				setNom("IMG_VERRE");
				setType(8);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(271,51);
				setTailleInitiale(16,16);
				setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\verregris16.png");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(8);
				setAncrageInitial(4,1000,1000,1000,1000,0);
				setTransparence(1);
				setParamImage(2,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1,1,false,10,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
		}

		class GWDLIB_MILLESIME extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setQuid(2415004705345270730L);
				setChecksum("444877597");
				setNom("LIB_MILLESIME");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				// This text only shows at design time; each row's value comes from the
				// rech_produit millesime binding.
				setLibelle("2010");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(1);
				setPositionInitiale(108,80);
				setTailleInitiale(72,22);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setLiaisonFichier("rech_produit","millesime");
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(7);
				setAncrageInitial(4,1000,1000,500,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(5000268,-1,creerPolice_GEN("Roboto",-9.0,1),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Product label of a card, bound to rech_produit.libprod.
		 */
		class GWDDESIGNATION extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setQuid(2415004705345205194L);
				setChecksum("444812061");
				setNom("DESIGNATION");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("<DESIGNATION>\r\n<SUR>\r\n<3 LIGNES>");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(1);
				setPositionInitiale(3,8);
				setTailleInitiale(260,70);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("rech_produit","libprod");
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(6);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setEllipse(32768);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(5000268,-1,creerPolice_GEN("Roboto",-9.0,0),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Stock figure of a card, bound to rech_produit.qstock and refreshed when a search is
		 * rerun, e.g. after a bottle is opened.
		 */
		class GWDQSTOCK extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setQuid(2415004705345139658L);
				setChecksum("444746525");
				setNom("QSTOCK");
				setType(3);
				setBulle("");
				setTypeSaisie(1);
				setMasqueSaisie(new WDChaineU("+9999"));
				setLibelle("9999999");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(1);
				setPositionInitiale(1,80);
				setTailleInitiale(99,22);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setLiaisonFichier("rech_produit","qstock");
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(0,1000,1000,1000,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(5000268,-1,creerPolice_GEN("Roboto",-9.0,1),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Image toggled per row by the coupcoeurrenta column through Att_CoeurGain.
		 */
		class GWDIMG_COEURGAIN extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setQuid(2415004705345074122L);
				setChecksum("444683269");
				setNom("IMG_COEURGAIN");
				setType(8);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(271,31);
				setTailleInitiale(16,16);
				setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\smileygris16.png");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(4,1000,1000,1000,1000,0);
				setTransparence(1);
				setParamImage(2,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1,1,false,10,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Image toggled per row by the coupcoeurgout column through Att_CoeurGout.
		 */
		class GWDIMG_COEURGOUT extends WDChampImage
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setQuid(2415004705345008586L);
				setChecksum("444617733");
				setNom("IMG_COEURGOUT");
				setType(8);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				setPositionInitiale(271,12);
				setTailleInitiale(16,16);
				setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\COEURGRIS16.png");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(4,1000,1000,1000,1000,0);
				setTransparence(1);
				setParamImage(2,0,true,100);
				setSymetrie(0);
				setZoneClicage(false);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1,1,false,10,true,false);
				setAnimationInitiale(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-1,0,2236962);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,-1,-1,-1,2.0,2.0,0,1),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Tax-inclusive price of a card, bound to rech_produit.tarifttc with the system money
		 * mask.
		 */
		class GWDTARIFTTC extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setQuid(2415004705344943050L);
				setChecksum("444549917");
				setNom("TARIFTTC");
				setType(3);
				setBulle("");
				setTypeSaisie(4);
				setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				setLibelle("112.00");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(1);
				setPositionInitiale(191,80);
				setTailleInitiale(99,22);
				setPlan(0);
				setCadrageHorizontal(2);
				setCadrageVertical(1);
				setLiaisonFichier("rech_produit","tarifttc");
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(4,1000,1000,1000,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(4806623,-1,creerPolice_GEN("Roboto",-9.0,1),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				// Unlike the other labels, a zero price is kept on screen instead of being
				// blanked.
				setMiseABlancSiZero(false);
				activerEcoute();
				terminerInitialisation();
			}
		}

		/**
		 * Hidden label holding each row's reference; Att_Ref links its value, which the handlers
		 * read through mWD_Att_Ref.
		 */
		class GWDREFERENCE extends WDLibelle
		{
			@Override
			public void activerEcoute()
			{
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ChercheProduitGF.this.getWDFenetreThis());
				setQuid(2415004705344877514L);
				setChecksum("444484381");
				setNom("REFERENCE");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("REF");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				setPositionInitiale(6,6);
				setTailleInitiale(123,24);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setLiaisonFichier("rech_produit","reference");
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				// Kept invisible; the reference is needed as data for lookups but is not shown on
				// the card.
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setStyleLibelle(4806623,-1,creerPolice_GEN("Roboto",-7.0,0),3,0,8421504,0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1),0,0,0,0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
		}
	}


	/**
	 * Builds every control object; it must run before initialiserObjet, which calls setup on each
	 * of these fields.
	 */
	@Override
	protected void creerChamps()
	{
		// The group is built first because the label and the product zone join it during their own
		// setup.
		mWD_GR_TOUCHE=new WDGroupe();
		mWD_Sai_RefLib=new GWDSai_RefLib();
		mWD_BT_GO=new GWDBT_GO();
		mWD_Lib_ProduitTrouve=new GWDLib_ProduitTrouve();
		mWD_Int_QueProduitauVerre=new GWDInt_QueProduitauVerre();
		mWD_BT_RAZ=new GWDBT_RAZ();
		mWD_ZR_FAMILLE=new GWDZR_FAMILLE();
		mWD_ZR_PRODUIT=new GWDZR_PRODUIT();

		mWD_ActionBar=new GWDActionBar();
		// The context menu object exists from here, so ZR_PRODUIT can attach it in its setup even
		// though the menu itself is initialised last.
		mWD_ClicDroitZR=new GWDMClicDroitZR();

	}

	/**
	 * Sets the window's own properties, then initialises and registers each control in the same
	 * order they were created, then the action bar and context menu.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2415004705343042506L);
		setChecksum("451351014");
		setNom("Fen_ChercheProduitGF");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("","");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		setTailleInitiale(593,811);
		setTitre("Recherche Produit");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPositionFenetre(1);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("",1,0,1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);
		activerEcoute();
		// The group is initialised and registered before any member control runs setGroupe.
		mWD_GR_TOUCHE.init("GR_TOUCHE");
		ajouter("GR_TOUCHE",mWD_GR_TOUCHE);
		mWD_Sai_RefLib.initialiserObjet();
		ajouter("Sai_RefLib",mWD_Sai_RefLib);
		mWD_BT_GO.initialiserObjet();
		ajouter("BT_GO",mWD_BT_GO);
		mWD_Lib_ProduitTrouve.initialiserObjet();
		ajouter("Lib_ProduitTrouve",mWD_Lib_ProduitTrouve);
		mWD_Int_QueProduitauVerre.initialiserObjet();
		ajouter("Int_QueProduitauVerre",mWD_Int_QueProduitauVerre);
		mWD_BT_RAZ.initialiserObjet();
		ajouter("BT_RAZ",mWD_BT_RAZ);
		mWD_ZR_FAMILLE.initialiserObjet();
		ajouter("ZR_FAMILLE",mWD_ZR_FAMILLE);
		mWD_ZR_PRODUIT.initialiserObjet();
		ajouter("ZR_PRODUIT",mWD_ZR_PRODUIT);
		mWD_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ActionBar);
		mWD_ClicDroitZR.initialiserObjet();
		// The context menu is registered last, after the zone that points to it has been set up.
		ajouterMenuContextuel(mWD_ClicDroitZR);
		terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		// Both project lookups return the same project instance.
		return GWDPCavilog.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		// Names the template whose styles this window uses.
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Sets the three rech_produit parameters from the text argument, the family strip and the
	 * switch, redisplays the card zone with the new query result and writes the match count into
	 * Lib_ProduitTrouve.
	 */
	public void fWD_chercheProduit(WDObjet wdParamRefOuLibOuTexteLibre)
	{
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// released even when a step throws.
		initExecProcLocale("ChercheProduit");
		try
		{
			// Filtre la requête rech_produit selon la famille, le texte saisi et l'option "produits au verre"
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// Four cases come from two tests: text empty or not, switch 0 or 1; the family value
			// is always passed, and Null is given to each parameter that should not filter.
			if(wdParamRefOuLibOuTexteLibre.opEgal("",0))
			{
				if(mWD_Int_QueProduitauVerre.opEgal(0,0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramidfamille").setValeur(mWD_ZR_FAMILLE);
					// A parameter set to Null is left out of the query under HFSQL's rule for Null
					// parameters, so with the switch at 0 glass and non-glass products both match.
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramproduitauverre").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramtexte").setValeur(WDObjet.NULL);
				}
				else
				{
					// The switch is tested again for 1 explicitly; the parameters are set only
					// when it reads 0 or 1.
					if(mWD_Int_QueProduitauVerre.opEgal(1,0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramidfamille").setValeur(mWD_ZR_FAMILLE);
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramproduitauverre").setValeur(mWD_Int_QueProduitauVerre);
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramtexte").setValeur(WDObjet.NULL);
					}
				}
			}
			else
			{
				if(mWD_Int_QueProduitauVerre.opEgal(0,0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramidfamille").setValeur(mWD_ZR_FAMILLE);
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramproduitauverre").setValeur(WDObjet.NULL);
					// With text present and the switch at 0, only the family and text filters
					// apply.
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramtexte").setValeur(wdParamRefOuLibOuTexteLibre);
				}
				else
				{
					if(mWD_Int_QueProduitauVerre.opEgal(1,0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramidfamille").setValeur(mWD_ZR_FAMILLE);
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramproduitauverre").setValeur(mWD_Int_QueProduitauVerre);
						// With both filters active, the switch value itself is passed as
						// paramproduitauverre.
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramtexte").setValeur(wdParamRefOuLibOuTexteLibre);
					}
				}
			}
			// "Reexecute" reruns the rech_produit query with the parameters just set before the
			// zone is redrawn.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_PRODUIT,new WDChaineA("Reexecute"));
			// Clears the card selection so no row from the previous result stays selected.
			WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_PRODUIT);
			// Zero or one match uses the singular form, e.g. "0 produit trouvé" or "1 produit
			// trouvé", and 3 gives "3 produits trouvés".
			if(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit")).opInfEgal(1))
			{
				mWD_Lib_ProduitTrouve.setValeur(((WDObjet) WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"))).opPlus(" produit trouvé"));
			}
			else
			{
				mWD_Lib_ProduitTrouve.setValeur(((WDObjet) WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"))).opPlus(" produits trouvés"));
			}
			// The busy cursor set at the start of the search is turned off once the count is
			// written.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Appends the current produit record to the till ticket as a new line; type 2 forces a 100 %
	 * discount. Callers must have positioned produit on the product to sell, and Fen_Caisse must
	 * be open.
	 */
	public void fWD_remplitTicket(WDObjet wdParamTypeVente)
	{
		initExecProcLocale("RemplitTicket");
		try
		{
			WDObjet remise=new WDMonetaire();
			WDObjet libelle=new WDChaineA();
			WDObjet qte=new WDChaineA();
			WDObjet prixunitaire=new WDMonetaire();
			WDObjet tx_tva=new WDMonetaire();

			// Users without the CA_Ticket right get a message and nothing is added; the return
			// still passes through the finally block.
			if(!GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("CA_Ticket")).getBoolean())
			{
				WDAPIDialogue.info("Vous n'avez pas les droits nécessaires pour réaliser cette action.");
				return;
			}

			libelle.setValeur("");
			qte.setValeur("1");

			// A product no longer for sale is refused before any price or discount is computed.
			if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("plusavendre").opEgal(1,0))
			{
				WDAPIDialogue.info("Ce produit n'est plus proposé à la vente.");
				return;
			}

			// The discount is looked up from the product reference and the client file's current
			// record, as in the double-tap handler.
			remise.setValeur(GWDCPProceduresGlobales.fWD_chercheMeilleurRemise(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("remiseclient"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code")));

			if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl").opDiff(""))
			{
				libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod").opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl")).opPlus(")"));
			}
			else
			{
				libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
			}

			// si c'est une degustation au verre, elle est ici passée à 100% de remise
			if(wdParamTypeVente.opEgal(2,0))
			{
				// Setting 100 replaces whatever fWD_chercheMeilleurRemise returned, so the line
				// total below becomes 0.
				remise.setValeur(100);
			}

			// An export client gets the pre-tax price and a VAT rate of 0, as in the double-tap
			// handler.
			if(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("clientexport").getBoolean())
			{
				prixunitaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifht"));
				tx_tva.setValeur(0);
			}
			else
			{
				prixunitaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifttc"));
				tx_tva.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"));
			}

			// Always appends a new line; unlike the double-tap path there is no search for an
			// existing line and no merge on cumulpasticket.
			WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new Object[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),libelle,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),qte,prixunitaire,tx_tva,remise,prixunitaire,new WDEntier4(0),""});

			// Selects the appended row, the last one, so the total below is written to it.
			WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new int[] {WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket).getInt()});

			// Logs with code 6 and the saved ticket's number, or with "<en cours de création>"
			// when no ticket id exists yet.
			if(GWDPCavilog.vWD_nIdTicket.opDiff(0))
			{
				GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6),WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,remise,prixunitaire,qte);
			}
			else
			{
				GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6),new WDChaineA("<en cours de création>"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,remise,prixunitaire,qte);
			}

			// Same double rounding as the double-tap path; e.g. a 4.50 glass sold with discount
			// 100 gives round(4.50 × 0, 2) × 1 = 0.00.
			GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_PUTTC.opMult(((WDObjet) new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Remise.opDiv(100))),2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite)),2));

			// Ticket totals are recomputed before the confirmation message is shown.
			GWDPCavilog.getInstance().getFen_Caisse().fWD_calculTotaux();
			WDAPIDialogue.info("Le produit au verre a bien été ajouté à votre ticket de caisse.");
		}
		finally
		{
			finExecProcLocale();
		}
	}


	/**
	 * No values are taken from the array passed in; any count falls to the same break.
	 */
	@Override @SuppressWarnings("fallthrough")
	public void declarerGlobale(WDObjet[] pWD_RecuperationGlobale)
	{
		super.declarerGlobale(pWD_RecuperationGlobale,0,0);
		if(pWD_RecuperationGlobale!=null)
		{
			int nbObjetRecup=pWD_RecuperationGlobale.length;
			switch(nbObjetRecup)
			{
				default:
				case 0  : 
				break;
			}
		}
	}
	
	/**
	 * On opening, writes the count of whatever rows rech_produit holds at that moment, before any
	 * search from this window runs.
	 */
	@Override
	public void init()
	{
		super.init();
		
		// Same singular and plural rule as fWD_chercheProduit: 1 or fewer matches use "produit
		// trouvé".
		if(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit")).opInfEgal(1))
		{
			mWD_Lib_ProduitTrouve.setValeur(((WDObjet) WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"))).opPlus(" produit trouvé"));
		}
		else
		{
			mWD_Lib_ProduitTrouve.setValeur(((WDObjet) WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"))).opPlus(" produits trouvés"));
		}
	}

	/**
	 * Activity wrapper whose getFenetre returns the project's instance of this window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_ChercheProduitGF;
		}
	}
}
