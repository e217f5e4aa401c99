/*
 * Runs a stock-withdrawal screen. The user scans or types a barcode, the screen finds the product
 * in the produit file and shows its price, stock and minimum stock, lets the user adjust a
 * quantity, and records an outgoing movement. Control starts at the barcode field SAI_ChampCB,
 * whose exit runs BT_ChercheCB's search; a hit loads the produit record, sets the shared
 * CasReception flag and shows the GR_ProduitTrouve group. BT_Valider then reads that still-current
 * produit record to add a mvtstock row and lower qstock inside one ConnexionHFCS transaction,
 * rolling it back on error. fWD_nonTrouve resets the flag and the controls, and most handlers
 * return focus to the barcode field.
 */
package com.cynedex.cavilog.wdgen;

/**
 * Every control is an inner class, so its handlers reach sibling controls, fWD_nonTrouve and the
 * vWD_CasReception flag through the enclosing window instance without passing references around.
 */
public class GWDFFen_SortieStock extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre {
	/**
	 * Activity wrapper for the window; it does not keep its own reference but resolves the window
	 * on each call.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite {
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_SortieStock;
		}
	}
	/**
	 * Action bar of the window; every setting is applied between initialiserObjet and
	 * terminerInitialisation, the same bracket every control in this window uses.
	 */
	class GWDActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar {
		public void initialiserObjet() {
			super.initialiserObjet();
			// Binds the bar to the enclosing window before any style is set; the outer instance is
			// reached through GWDFFen_SortieStock.this because this is a non-static inner class.
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setNom("ActionBar");
			super.setNote("","");
			// The left-button parameters pass true and the right-button parameters pass false, so
			// the two sides of the bar are configured differently.
			super.setParamBoutonGauche( true, 1, "", "" );
			super.setParamBoutonDroit( false, 0, "", "" );
			super.setStyleActionBar( 0x00FFFFFF, 3808685, 
				true );
			super.setImageFond("");
			super.setStyleBarreNavigation( -16777215, 8421504 );
			super.terminerInitialisation();
		}
	}

	/**
	 * Main menu holding a single option, Produit, which opens a product search window.
	 */
	class GWDM_Menu extends fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal {
		/**
		 * Created together with the menu object, but stays unconfigured until
		 * initialiserSousObjets runs from the menu's initialiserObjet.
		 */
		public GWDMProduit mWD_Produit = new GWDMProduit(true);
		/**
		 * Configures the option first and only then adds it, so the menu never holds an option
		 * without its name, label and listener.
		 */
		public void initialiserSousObjets() {
			mWD_Produit.initialiserObjet();
			super.ajouterMenu(mWD_Produit);
		}
		/**
		 * Sets the menu's own properties, then builds its sub-options last, after the window
		 * reference and styles are in place for them to inherit.
		 */
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
			super.setStyleOptionRepos(-150994944, -16777215, GWDFFen_SortieStock.this.creerPolice_GEN("Tahoma",-11.0,0));
			super.setStyleOptionSurvol(-150994944, -16777215, GWDFFen_SortieStock.this.creerPolice_GEN("Tahoma",-11.0,0));
			// Calls the enclosing window's activerEcoute, which has an empty body in this class,
			// so this step attaches no listener.
			GWDFFen_SortieStock.this.activerEcoute();
			initialiserSousObjets();
		}
		/**
		 * The Produit option; the true passed by the menu field reaches the first constructor
		 * argument, and the second is always true here.
		 */
		class GWDMProduit extends fr.pcsoft.wdjava.ui.menu.WDOptionMenu {
			public GWDMProduit(boolean pAffichageMenuPrincipal) {
				super(pAffichageMenuPrincipal, true);
			}
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
				// Links the option back to its parent menu through the GWDM_Menu.this outer
				// reference, which is only valid because this class is nested inside the menu.
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2879591195499227142L);
				super.setNom("Produit");
				super.setType(40001);
				super.setLibelle("Produit");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				// Also shown in the action bar, so the search can be reached from the bar as well
				// as from the menu.
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(10);
				// Without this listener selectionOptionMenu below would never be called.
				activerEcoute();
			}
			/**
			 * Opens a product search window as a child window, then returns focus to the barcode
			 * field.
			 */
			public void selectionOptionMenu() {
				super.selectionOptionMenu();
				// Fenêtre de recherche adaptée à l'agencement courant
				if(
					fr.pcsoft.wdjava.api.WDAPIFenetre.fenAgencementEnCours().opEgal(1, 0)
				) {
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduit);
				} else {
					fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduitGF);
				}
				// Runs right after ouvreFille returns and puts focus back on the barcode field.
				fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			}
			public void activerEcoute() {
				activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Camera scan button: fills the barcode field from a capture and hands it on to the field's
	 * own processing.
	 */
	class GWDBT_Capture extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setQuid(2876553758567902008L);
			super.setChecksum("1152173247");
			super.setNom("BT_Capture");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// Layout-specific position, size and label styles are applied here, before the
			// layout-independent settings below; appliquerAgencement is overridden in this class.
			appliquerAgencement(getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\codebarre48.png?E5",0,2,5,null,null,null);
			super.setCadreRepos( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setCadreSurvol( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setCadreEnfonce( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Picks geometry per layout: index 0 places the 70x45 button at x=287, index 1 at x=520,
		 * both at y=4. Any other index only runs the superclass behaviour.
		 */
		public void appliquerAgencement( int pIndiceAgencement ) {
			super.appliquerAgencement(pIndiceAgencement);
			switch(pIndiceAgencement) {
				case 0 : {
					super.setPositionInitiale(287, 4);
					super.setTailleInitiale(70, 45);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
				}
				break;
				case 1 : {
					super.setPositionInitiale(520, 4);
					super.setTailleInitiale(70, 45);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
				}
				break;
			}
		}
		/**
		 * Captures a barcode and, only on success with a non-empty value, copies it into
		 * SAI_ChampCB and triggers that field's processing.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.core.WDObjet vC_code;
			fr.pcsoft.wdjava.core.WDObjet vHC_resultat;
			vC_code = new fr.pcsoft.wdjava.core.types.WDChaineA();
			// The result variable is an instance wrapper around a barcode object, so the raw value
			// can be read through PROP_VALEURBRUTE once the capture fills it.
			vHC_resultat = new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.media.WDCodeBarres());
			vHC_resultat.setValeur(fr.pcsoft.wdjava.api.WDAPICodeBarres.cbCapture());
			vC_code.setValeur(vHC_resultat.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURBRUTE));
			// Both checks must pass: no error was flagged by the capture call and the raw value is
			// not empty. A cancelled or failed capture therefore leaves the barcode field as it
			// was.
			if(fr.pcsoft.wdjava.core.WDObjet.ErreurDetectee.opEgal(false, 0)&&vC_code.opDiff("")) {
				mWD_SAI_ChampCB.setValeur(vC_code);
				// Déclenche le traitement du champ de saisie du code-barres
				fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_SAI_ChampCB,16);
			}
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Search button fixed at (8,-137) in both layouts, with no appliquerAgencement override; it is
	 * driven from the barcode field's exit handler rather than placed inside the visible layouts.
	 */
	class GWDBT_ChercheCB extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setQuid(2876553758568295224L);
			super.setChecksum("1152566463");
			super.setNom("BT_ChercheCB");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("ChercheCB");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// The negative vertical position puts the button above the window's top edge.
			super.setPositionInitiale(8,-137);
			super.setTailleInitiale(160,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(0x00FFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
			super.setStyleLibelleSurvol(0x00FFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
			super.setStyleLibelleEnfonce(0x00FFFFFF, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
			super.setCadreRepos( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, 3808685, 2.0, 2.0, 1, 1 ) );
			super.setCadreSurvol( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, 3808685, 2.0, 2.0, 1, 1 ) );
			super.setCadreEnfonce( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, 3808685, 2.0, 2.0, 1, 1 ) );
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Looks the barcode up in three steps (the gencode key, then gencodeperso, then the global
		 * fWD_rechercheCB) and stops at the first hit. A hit fills the product controls and clears
		 * the barcode field; if all three miss, fWD_nonTrouve resets the form.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.core.WDObjet vL_Trouve;
			fr.pcsoft.wdjava.core.WDObjet vS_NomProduit;
			fr.pcsoft.wdjava.core.WDObjet vL_TrouveCB;
			vL_Trouve = new fr.pcsoft.wdjava.core.types.WDBooleen();
			vS_NomProduit = new fr.pcsoft.wdjava.core.types.WDChaineA();
			vL_TrouveCB = new fr.pcsoft.wdjava.core.types.WDBooleen();
			// Trims the field before testing it, so a value of only spaces counts as empty. In
			// that case nothing runs, including the reset, and the current selection is kept.
			if(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(mWD_SAI_ChampCB).opDiff("")) {
				vL_Trouve.setValeur(false);
				vS_NomProduit.setValeur("");
				// The first lookup positions the produit file on the first record whose gencode
				// equals the field's text; hTrouve below tells whether one matched.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("gencode"),mWD_SAI_ChampCB);
				if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean()) {
					vS_NomProduit.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
					vL_Trouve.setValeur(true);
					// Marks a product as selected; BT_Valider refuses to write anything while this
					// flag is false.
					vWD_CasReception.setValeur(true);
					// Reveals the group holding Sai_PMP, Sai_StockMini and Sai_Stock, which all
					// start hidden.
					mWD_GR_ProduitTrouve.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
					mWD_Sai_PMP.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					mWD_Sai_StockMini.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
					mWD_Sai_Stock.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					// Each new product starts with a quantity of 1, replacing whatever was left
					// from the previous item.
					mWD_Sai_Quantite.setValeur(1);
					mWD_Lib_ProduitTrouve.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
					// Clearing the field before refocusing it readies it for the next scan; the
					// produit record stays current for BT_Valider.
					mWD_SAI_ChampCB.setValeur("");
					fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				} else {
					// Fallback lookup on the second barcode key gencodeperso, reached only when
					// the gencode search found nothing. The success branch repeats the same
					// control updates.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("gencodeperso"),mWD_SAI_ChampCB);
					if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean()) {
						vS_NomProduit.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						vL_Trouve.setValeur(true);
						vWD_CasReception.setValeur(true);
						mWD_GR_ProduitTrouve.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
						mWD_Sai_PMP.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
						mWD_Sai_StockMini.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
						mWD_Sai_Stock.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
						mWD_Sai_Quantite.setValeur(1);
						mWD_Lib_ProduitTrouve.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						mWD_SAI_ChampCB.setValeur("");
						fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
				}
				// Still nothing found after both key searches, so the global search is tried with
				// the raw field value.
				if(vL_Trouve.opEgal(false, 0)) {
					vL_TrouveCB.setValeur(false);
					// On true, the lines below read libprod, pmp, stockmini and qstock from the
					// produit buffer, so this call must leave the matching produit record current
					// when it succeeds.
					vL_TrouveCB.setValeur(GWDCPProceduresGlobales.fWD_rechercheCB(mWD_SAI_ChampCB));
					if(vL_TrouveCB.opEgal(true, 0)) {
						vS_NomProduit.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						vL_Trouve.setValeur(true);
						vWD_CasReception.setValeur(true);
						mWD_GR_ProduitTrouve.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
						mWD_Sai_PMP.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
						mWD_Sai_StockMini.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
						mWD_Sai_Stock.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
						mWD_Sai_Quantite.setValeur(1);
						mWD_Lib_ProduitTrouve.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						mWD_SAI_ChampCB.setValeur("");
						fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
				}
				// Reached after all three lookups. If none matched, fWD_nonTrouve clears the flag,
				// hides the group and empties the barcode field.
				if(vL_Trouve.opEgal(false, 0)) {
					fWD_nonTrouve();
				}
			}
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that lowers the quantity by one.
	 */
	class GWDBT_Moins extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setQuid(2876553758567836472L);
			super.setChecksum("1152107711");
			super.setNom("BT_Moins");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\FLECHEGAUCHEGRIS32.png",0,1,1,null,null,null);
			super.setCadreRepos( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setCadreSurvol( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setCadreEnfonce( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Layout 0 places the 43x48 button at (259,53); layout 1 enlarges it to 70x70 at (446,53).
		 */
		public void appliquerAgencement( int pIndiceAgencement ) {
			super.appliquerAgencement(pIndiceAgencement);
			switch(pIndiceAgencement) {
				case 0 : {
					super.setPositionInitiale(259, 53);
					super.setTailleInitiale(43, 48);
					super.setStyleLibelleRepos(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
					super.setStyleLibelleSurvol(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
					super.setStyleLibelleEnfonce(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
				}
				break;
				case 1 : {
					super.setPositionInitiale(446, 53);
					super.setTailleInitiale(70, 70);
					super.setStyleLibelleRepos(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
					super.setStyleLibelleSurvol(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
					super.setStyleLibelleEnfonce(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
				}
				break;
			}
		}
		/**
		 * Decrements only while the quantity is above zero, so it stops at 0. For example, 2
		 * becomes 1, 1 becomes 0, and a further click at 0 leaves 0. BT_Valider then rejects a
		 * zero quantity.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if(mWD_Sai_Quantite.opSup(0)) {
				mWD_Sai_Quantite.setValeur(mWD_Sai_Quantite.opMoins(1));
			}
			// Runs whether or not the quantity changed, so focus always returns to the barcode
			// field.
			fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that raises the quantity by one.
	 */
	class GWDBT_Plus extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setQuid(2876553758567770936L);
			super.setChecksum("1152042175");
			super.setNom("BT_Plus");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\FLECHEDROITGRIS32.png",0,1,1,null,null,null);
			super.setCadreRepos( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setCadreSurvol( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setCadreEnfonce( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Layout 0 places it just right of BT_Moins at (304,53); layout 1 at (519,53) with the
		 * same 70x70 size as BT_Moins there.
		 */
		public void appliquerAgencement( int pIndiceAgencement ) {
			super.appliquerAgencement(pIndiceAgencement);
			switch(pIndiceAgencement) {
				case 0 : {
					super.setPositionInitiale(304, 53);
					super.setTailleInitiale(43, 48);
					super.setStyleLibelleRepos(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
					super.setStyleLibelleSurvol(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
					super.setStyleLibelleEnfonce(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
				}
				break;
				case 1 : {
					super.setPositionInitiale(519, 53);
					super.setTailleInitiale(70, 70);
					super.setStyleLibelleRepos(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
					super.setStyleLibelleSurvol(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
					super.setStyleLibelleEnfonce(8421504, creerPolice_GEN("Roboto",-16.0,0), 0, 0x00222222);
				}
				break;
			}
		}
		/**
		 * Increments with no upper check. For example, 3 becomes 4, then focus returns to the
		 * barcode field.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			mWD_Sai_Quantite.setValeur(mWD_Sai_Quantite.opPlus(1));
			fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Validation button: writes the outgoing stock movement for the selected product and lowers
	 * its stock, both in one transaction.
	 */
	class GWDBT_Valider extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setQuid(2876553758567705400L);
			super.setChecksum("1151976639");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider Sortie\r\nde stock");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			// Unlike the neighbouring buttons, the fourth anchoring value is 500 instead of 1000.
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(-1);
			super.setLettreAppel(0xFFFF);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\enregistrergris32.png?E5",0,2,5,null,null,null);
			super.setCadreRepos( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 15, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setCadreSurvol( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 15, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setCadreEnfonce( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 15, 3808685, 45, -1, 2.0, 2.0, 1, 1 ) );
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement( int pIndiceAgencement ) {
			super.appliquerAgencement(pIndiceAgencement);
			switch(pIndiceAgencement) {
				case 0 : {
					super.setPositionInitiale(102, 149);
					super.setTailleInitiale(160, 52);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
				}
				break;
				case 1 : {
					super.setPositionInitiale(201, 193);
					super.setTailleInitiale(190, 100);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto",-8.0,0), 0, 0x00222222);
				}
				break;
			}
		}
		/**
		 * Without a selected product it only shows a message. With one, it checks the quantity,
		 * then adds a mvtstock row and updates produit.qstock between hTransactionDebut and
		 * hTransactionFin, then resets the form. Any error raised inside the try cancels the
		 * transaction and shows the error dialog.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Les erreurs non fatales sont levées en exception pour annuler la transaction
			fr.pcsoft.wdjava.core.context.WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try {
				// The flag is set by a successful search in BT_ChercheCB and cleared by
				// fWD_nonTrouve, including after each successful validation, so a product cannot
				// be withdrawn twice without searching again.
				if(vWD_CasReception.opEgal(true, 0)) {
					// The quantity text goes through val, so text that val reads as 0 is rejected.
					// The return happens before hTransactionDebut, so no transaction is left open.
					if(fr.pcsoft.wdjava.api.WDAPIChaine.val(mWD_Sai_Quantite).opEgal(0, 0)) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("Votre quantité est à zéro.");
						fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
						return;
					}
					// Every database write below belongs to this transaction, which is committed
					// only by hTransactionFin; the catch blocks cancel it on the same connection
					// name.
					fr.pcsoft.wdjava.api.WDAPIHF.hTransactionDebut("ConnexionHFCS");
					// Copies the reference from the produit record that is still current from the
					// last search; a produit read between the search and this click would change
					// which product is debited.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
					// The same val(Sai_Quantite) value is written here and subtracted from qstock
					// further down, so the movement and the stock change always use the same
					// amount.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(mWD_Sai_Quantite));
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
					// The purchase price comes from the displayed PMP field, which the search
					// filled from produit.pmp.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(mWD_Sai_PMP));
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);
					fr.pcsoft.wdjava.core.types.database.b vHR_RubMvtstock = fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations");
					// Builds the observation text by concatenation. With a user value "ABC" and a
					// till name "T1" it yields "(ABC) Sortie en stock manuelle sur appareil T1".
					vHR_RubMvtstock.setValeur(new fr.pcsoft.wdjava.core.types.WDChaineA("(").opPlus(GWDPCavilog.getInstance().vWD_gsGPWPersonne).opPlus(") Sortie en stock manuelle sur appareil ").opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));
					// The document-number fields and the two remaining numeric fields are all set
					// to 0.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(0);
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(0);
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);
					// Adds the movement row built from the field assignments above.
					fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
					// Worked example: with qstock 12 and a quantity of 3, the record buffer
					// becomes 9 before hModifie writes it.
					fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opMoins(fr.pcsoft.wdjava.api.WDAPIChaine.val(mWD_Sai_Quantite)));
					// Writes the modified current produit record back. A failure here raises into
					// the catch, which also undoes the hAjoute above.
					fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit"));
					fr.pcsoft.wdjava.api.WDAPIHF.hTransactionFin(new fr.pcsoft.wdjava.core.types.WDChaineA("ConnexionHFCS"));
					// Runs only after a successful commit; it clears the selection, hides the
					// product group and resets the quantity to 1.
					fWD_nonTrouve();
				} else {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Aucun produit sélectionné pour le moment.");
				}
				// Skipped when an error is caught, since control jumps straight to a catch block.
				fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
			} catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale erreur) {
				// Cancels everything since hTransactionDebut. The form is not reset, so the
				// product stays selected for another attempt.
				fr.pcsoft.wdjava.api.WDAPIHF.hTransactionAnnule("ConnexionHFCS");
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("Lors de l\'enregistrement d\'un mouvement de stock, une transaction est mise en place pour valider que l\'enregistrement s\'est bien déroulé (cycle complet).\r\n\r\nLa transaction n\'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n\r\nPar sécurité, votre mouvement de stock n\'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
			} catch(fr.pcsoft.wdjava.core.erreur.WDException exception) {
				fr.pcsoft.wdjava.api.WDAPIHF.hTransactionAnnule("ConnexionHFCS");
				fr.pcsoft.wdjava.api.WDAPIDialogue.erreur("Lors de l\'enregistrement d\'un mouvement de stock, une transaction est mise en place pour valider que l\'enregistrement s\'est bien déroulé (cycle complet).\r\n\r\nLa transaction n\'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n\r\nPar sécurité, votre mouvement de stock n\'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
			}
		}
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	/**
	 * Hidden label placed behind the barcode field, shown only while that field has focus.
	 */
	class GWDLib_Focus extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setQuid(2876553758567967544L);
			super.setChecksum("1152238327");
			super.setNom("Lib_Focus");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Starts hidden; SAI_ChampCB's focus handlers switch its visibility.
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, -1, 2.0, 2.0, 1, 1 ), 0,0,0,0 );
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement( int pIndiceAgencement ) {
			super.appliquerAgencement(pIndiceAgencement);
			switch(pIndiceAgencement) {
				case 0 : {
					// At (3,4) it spans 285x45 in layout 0 and 518x45 in layout 1, slightly larger
					// than the field at (6,4) of 278x44 and 513x45. Its frame therefore shows
					// around the field, which has the higher altitude (8 against 7).
					super.setPositionInitiale(3, 4);
					super.setTailleInitiale(285, 45);
					super.setStyleLibelle(0x00222222, -1, creerPolice_GEN("Droid Sans",-8.0,0), 3, 0, 0x00222222, 0);
				}
				break;
				case 1 : {
					super.setPositionInitiale(3, 4);
					super.setTailleInitiale(518, 45);
					super.setStyleLibelle(0x00222222, -1, creerPolice_GEN("Droid Sans",-8.0,0), 3, 0, 0x00222222, 0);
				}
				break;
			}
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Label showing the found product's name, or the default text when nothing is selected.
	 */
	class GWDLib_ProduitTrouve extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setQuid(2876553758568098616L);
			super.setChecksum("1152369399");
			super.setNom("Lib_ProduitTrouve");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			// Same text as fWD_nonTrouve writes back, so a reset shows the same label as a freshly
			// opened window.
			super.setLibelle("Aucun produit sélectionné");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1 ), 0,0,0,0 );
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * The label sits below the product group in both layouts: 356x139 at y=209 in layout 0,
		 * 589x244 at y=324 in layout 1.
		 */
		public void appliquerAgencement( int pIndiceAgencement ) {
			super.appliquerAgencement(pIndiceAgencement);
			switch(pIndiceAgencement) {
				case 0 : {
					super.setPositionInitiale(2, 209);
					super.setTailleInitiale(356, 139);
					super.setStyleLibelle(3808685, -1, creerPolice_GEN("Roboto",-8.0,1), 3, 0, 0x00222222, 0);
				}
				break;
				case 1 : {
					super.setPositionInitiale(2, 324);
					super.setTailleInitiale(589, 244);
					super.setStyleLibelle(3808685, -1, creerPolice_GEN("Roboto",-8.0,1), 3, 0, 0x00222222, 0);
				}
				break;
			}
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Field showing the product's pmp; BT_Valider reads it back through val as the movement's
	 * purchase price.
	 */
	class GWDSai_PMP extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setRectLibelle(0,2,114,40);
			super.setRectCompPrincipal(114,2,242,40);
			// Joining GR_ProduitTrouve lets the search and the reset show or hide this field
			// together with the two stock fields. The group must already exist when this runs.
			super.setGroupe(mWD_GR_ProduitTrouve);
			super.setQuid(2876553758567574328L);
			super.setChecksum("1151891116");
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
			appliquerAgencement(getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(4);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("MoneySystemMask"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			// Hidden until a search succeeds and makes the group visible.
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1 ), 0,0,0,0 );
			super.setCadreInterne( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 15, 7697781, 0, -1, 2.0, 2.0, 1, 1 ) );
			super.setStyleJeton( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 15963681, 7542272, 15963681, 4.0, 4.0, 1, 1 ), 0x00FFFFFF, -16777215, "", 1 );
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieInvalide(0x00000015,0x0000008D);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieObligatoire(0x00000015,0x0000008D);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoIndicationSaisieObligatoire(0x00000015,0x0000008D);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement( int pIndiceAgencement ) {
			super.appliquerAgencement(pIndiceAgencement);
			switch(pIndiceAgencement) {
				case 0 : {
					super.setPositionInitiale(2, 103);
					super.setTailleInitiale(356, 44);
					super.setStyleLibelle(0x00222222, creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x00222222);
					super.setStyleSaisie(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0), 0);
				}
				break;
				case 1 : {
					super.setPositionInitiale(2, 147);
					super.setTailleInitiale(591, 45);
					super.setStyleLibelle(0x00222222, creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x00222222);
					super.setStyleSaisie(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0), 0);
				}
				break;
			}
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Quantity field, outside the product group and always visible. It is set to 1 by a search or
	 * reset, changed by BT_Plus and BT_Moins, and read by BT_Valider.
	 */
	class GWDSai_Quantite extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setRectLibelle(0,2,80,40);
			super.setRectCompPrincipal(80,2,155,40);
			super.setQuid(2876553758567639864L);
			super.setChecksum("1151956652");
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
			appliquerAgencement(getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("999999999,99"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			super.setParamBtnActionClavier(9,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1 ), 0,0,0,0 );
			super.setCadreInterne( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 15, 7697781, 0, -1, 2.0, 2.0, 1, 1 ) );
			super.setStyleJeton( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 15963681, 7542272, 15963681, 4.0, 4.0, 1, 1 ), 0x00FFFFFF, -16777215, "", 1 );
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieInvalide(0x00000015,0x0000008D);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieObligatoire(0x00000015,0x0000008D);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoIndicationSaisieObligatoire(0x00000015,0x0000008D);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Layout 0 gives it 235x44 at (2,53), leaving room for the two arrow buttons at x=259 and
		 * x=304; layout 1 widens it to 438x73.
		 */
		public void appliquerAgencement( int pIndiceAgencement ) {
			super.appliquerAgencement(pIndiceAgencement);
			switch(pIndiceAgencement) {
				case 0 : {
					super.setPositionInitiale(2, 53);
					super.setTailleInitiale(235, 44);
					super.setStyleLibelle(0x00222222, creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x00222222);
					super.setStyleSaisie(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0), 0);
				}
				break;
				case 1 : {
					super.setPositionInitiale(2, 53);
					super.setTailleInitiale(438, 73);
					super.setStyleLibelle(0x00222222, creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x00222222);
					super.setStyleSaisie(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0), 0);
				}
				break;
			}
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Read-only-looking display of the product's qstock at the time of the search. It is not
	 * refreshed after a validation, which instead resets and hides the group.
	 */
	class GWDSai_Stock extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setRectLibelle(0,2,114,40);
			super.setRectCompPrincipal(114,2,50,40);
			// Grouped with Sai_PMP and Sai_StockMini so all three appear and disappear together.
			super.setGroupe(mWD_GR_ProduitTrouve);
			super.setQuid(2881004113982132796L);
			super.setChecksum("1649637318");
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
			appliquerAgencement(getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("15"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(11);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1 ), 0,0,0,0 );
			super.setCadreInterne( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 15, 7697781, 0, -1, 2.0, 2.0, 1, 1 ) );
			super.setStyleJeton( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 15963681, 7542272, 15963681, 4.0, 4.0, 1, 1 ), 0x00FFFFFF, -16777215, "", 1 );
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieInvalide(0x00000015,0x0000008D);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieObligatoire(0x00000015,0x0000008D);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoIndicationSaisieObligatoire(0x00000015,0x0000008D);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Layout 0 places it at (22,356) beside Sai_StockMini at (185,356); layout 1 at (79,576)
		 * with a larger -11.0 input font.
		 */
		public void appliquerAgencement( int pIndiceAgencement ) {
			super.appliquerAgencement(pIndiceAgencement);
			switch(pIndiceAgencement) {
				case 0 : {
					super.setPositionInitiale(22, 356);
					super.setTailleInitiale(164, 44);
					super.setStyleLibelle(0x00222222, creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x00222222);
					super.setStyleSaisie(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0), 0);
				}
				break;
				case 1 : {
					super.setPositionInitiale(79, 576);
					super.setTailleInitiale(216, 45);
					super.setStyleLibelle(0x00222222, creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x00222222);
					super.setStyleSaisie(0x00222222, creerPolice_GEN("Roboto",-11.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0), 0);
				}
				break;
			}
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Shows the product's stockmini next to Sai_Stock. It is filled only by a successful search
	 * and otherwise hidden with the group.
	 */
	class GWDSai_StockMini extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setRectLibelle(0,2,86,40);
			super.setRectCompPrincipal(86,2,64,40);
			super.setGroupe(mWD_GR_ProduitTrouve);
			super.setQuid(2881004113982263868L);
			super.setChecksum("1649768390");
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
			appliquerAgencement(getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("15"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(12);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1 ), 0,0,0,0 );
			super.setCadreInterne( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 15, 7697781, 0, -1, 2.0, 2.0, 1, 1 ) );
			super.setStyleJeton( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 15963681, 7542272, 15963681, 4.0, 4.0, 1, 1 ), 0x00FFFFFF, -16777215, "", 1 );
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieInvalide(0x00000015,0x0000008D);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieObligatoire(0x00000015,0x0000008D);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoIndicationSaisieObligatoire(0x00000015,0x0000008D);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement( int pIndiceAgencement ) {
			super.appliquerAgencement(pIndiceAgencement);
			switch(pIndiceAgencement) {
				case 0 : {
					// In layout 0 it starts at x=185, one pixel left of Sai_Stock's right edge
					// (22+164=186); in layout 1 it starts at x=301, six pixels right of
					// Sai_Stock's right edge (79+216=295).
					super.setPositionInitiale(185, 356);
					super.setTailleInitiale(150, 44);
					super.setStyleLibelle(0x00222222, creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x00222222);
					super.setStyleSaisie(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0), 0);
				}
				break;
				case 1 : {
					super.setPositionInitiale(301, 576);
					super.setTailleInitiale(214, 45);
					super.setStyleLibelle(0x00222222, creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x00222222);
					super.setStyleSaisie(0x00222222, creerPolice_GEN("Roboto",-11.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0), 0);
				}
				break;
			}
		}
		public void activerEcoute() {
		}
	}

	/**
	 * Barcode entry field and the screen's input hub. Leaving it runs the search, focusing it
	 * shows Lib_Focus, and the handlers across the window return focus here.
	 */
	class GWDSAI_ChampCB extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre( GWDFFen_SortieStock.this.getWDFenetreThis() );
			super.setRectCompPrincipal(0,2,278,40);
			super.setQuid(2876553758568033080L);
			super.setChecksum("1152303407");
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
			appliquerAgencement(getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("2"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			// The only control with a tab number other than -1.
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(0xFFFF);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			super.setParamBtnActionClavier(9,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1 ), 0,0,0,0 );
			super.setCadreInterne( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 15, 7697781, 0, -1, 2.0, 2.0, 1, 1 ) );
			super.setStyleJeton( fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN( 2, 15963681, 7542272, 15963681, 4.0, 4.0, 1, 1 ), 0x00FFFFFF, -16777215, "", 1 );
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieInvalide(0x00000015,0x0000008D);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieObligatoire(0x00000015,0x0000008D);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoIndicationSaisieObligatoire(0x00000015,0x0000008D);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void appliquerAgencement( int pIndiceAgencement ) {
			super.appliquerAgencement(pIndiceAgencement);
			switch(pIndiceAgencement) {
				case 0 : {
					super.setPositionInitiale(6, 4);
					super.setTailleInitiale(278, 44);
					super.setStyleLibelle(0x00222222, creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x00222222);
					super.setStyleSaisie(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0), 0);
				}
				break;
				case 1 : {
					super.setPositionInitiale(6, 4);
					super.setTailleInitiale(513, 45);
					super.setStyleLibelle(0x00222222, creerPolice_GEN("Roboto",-8.0,0), -2, 0, 0x00222222);
					super.setStyleSaisie(0x00222222, creerPolice_GEN("Roboto",-8.0,0));
					super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto",-8.0,0), 0);
				}
				break;
			}
		}
		/**
		 * Leaving the field runs BT_ChercheCB's processing, so a scan or a typed code is searched
		 * without pressing any button.
		 */
		public void sortieChamp() {
			super.sortieChamp();
			// En sortie de saisie, lance la recherche du code-barres
			fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(mWD_BT_ChercheCB,18);
		}
		/**
		 * Shows the framing label while the field has focus.
		 */
		public void priseDeFocus() {
			super.priseDeFocus();
			mWD_Lib_Focus.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,true);
		}
		/**
		 * Hides the framing label again, so only the focused field is highlighted.
		 */
		public void perteDeFocus() {
			super.perteDeFocus();
			mWD_Lib_Focus.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
		}
		/**
		 * Registers focus events only; the sortieChamp, priseDeFocus and perteDeFocus handlers
		 * above depend on this listener.
		 */
		public void activerEcoute() {
			super.activerEcouteurFocus();
		}
	}

	/**
	 * Control references, filled in creerChamps and configured in initialiserObjet; handlers use
	 * them only after both have run.
	 */
	public GWDM_Menu mWD__Menu;
	public GWDActionBar mWD_ActionBar;
	public fr.pcsoft.wdjava.ui.champs.WDGroupe mWD_GR_ProduitTrouve;
	public GWDBT_Valider mWD_BT_Valider;
	public GWDBT_Plus mWD_BT_Plus;
	public GWDBT_Moins mWD_BT_Moins;
	public GWDLib_Focus mWD_Lib_Focus;
	public GWDBT_ChercheCB mWD_BT_ChercheCB;
	public GWDSai_Stock mWD_Sai_Stock;
	public GWDSai_StockMini mWD_Sai_StockMini;
	public GWDSAI_ChampCB mWD_SAI_ChampCB;
	public GWDLib_ProduitTrouve mWD_Lib_ProduitTrouve;
	public GWDSai_Quantite mWD_Sai_Quantite;
	public GWDSai_PMP mWD_Sai_PMP;
	public GWDBT_Capture mWD_BT_Capture;
	/**
	 * Starts as the framework's unallocated placeholder until declarerGlobale replaces it with a
	 * boolean set to false. It records whether a product is currently selected.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_CasReception = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	/**
	 * Allocates CasReception as a boolean, starts it false and registers it as a window global, so
	 * "no product selected" is the initial state.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] pTabValeurGlobale) {
		vWD_CasReception = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_CasReception.setValeur(false);
		super.ajouterVariableGlobale("CasReception", vWD_CasReception);
	}
	/**
	 * After the base initialisation, places focus on the barcode field so the first scan lands
	 * there.
	 */
	public void init() {
		super.init();
		fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
	}
	/**
	 * Creates every control object. The group comes first because the PMP, Stock and StockMini
	 * fields refer to mWD_GR_ProduitTrouve when they are configured later.
	 */
	protected void creerChamps() {
		mWD_GR_ProduitTrouve = new fr.pcsoft.wdjava.ui.champs.WDGroupe();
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
	/**
	 * Declares the two layouts, applies window settings, then initialises and adds each control in
	 * creerChamps order, with the action bar and the menu last. terminerInitialisation closes the
	 * sequence.
	 */
	public void initialiserObjet() {
		// Layout 0 is declared with 360 and 577 as its first two sizes, matching the window's case
		// 0 in appliquerAgencement; layout 1 uses 593 and 811.
		declarerAgencement(0,360,577,360,650,160,0);
		declarerAgencement(1,593,811,800,1280,216,0);
		super.setQuid(2876553758567508792L);
		super.setChecksum("1157908216");
		super.setNom("Fen_SortieStock");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0x00FFFFFF);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		// Applies the current layout's window size before the controls below apply their own
		// geometry for the same index.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Sortie de Stock");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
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
		// The group is initialised and added before Sai_PMP, whose initialiserObjet calls
		// setGroupe with it.
		mWD_GR_ProduitTrouve.init("GR_ProduitTrouve");
		super.ajouter("GR_ProduitTrouve",mWD_GR_ProduitTrouve);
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
		// The action bar and menu are added through their own methods rather than ajouter, after
		// every field and button.
		mWD_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
		super.terminerInitialisation();
	}
	/**
	 * Fixed display options read by the framework; each getter returns a constant and holds no
	 * state.
	 */
	public boolean isUniteAffichageLogique() {
		return false;
	}
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	public void activerEcoute() {
	}
	/**
	 * Only the window size depends on the layout here; each control's own override handles its
	 * position and styles.
	 */
	public void appliquerAgencement( int pIndiceAgencement ) {
		super.appliquerAgencement(pIndiceAgencement);
		switch(pIndiceAgencement) {
			case 0 : {
				super.setTailleInitiale(360, 577);
			}
			break;
			case 1 : {
				super.setTailleInitiale(593, 811);
			}
			break;
		}
	}
	public boolean isGabaritSombre() {
		return false;
	}
	public boolean isIgnoreModeNuit() {
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	public int getModeBarreSysteme() {
		return 1;
	}
	public int getModeActionBar() {
		return 1;
	}
	public int getModeContexteHF() {
		return 1;
	}
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	/**
	 * Both getters return the project singleton, the same object the activity uses to find this
	 * window.
	 */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		return GWDPCavilog.getInstance();
	}
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		return GWDPCavilog.getInstance();
	}
	public boolean isMaximisee() {
		return true;
	}
	/**
	 * Resets the screen to "no product selected": it clears CasReception, hides the product group,
	 * restores the default label, sets the quantity to 1, empties the barcode field and refocuses
	 * it. Called when a search finds nothing and after a committed validation.
	 */
	public void fWD_nonTrouve() {
		// Paired with finExecProcLocale in the finally block, so the local procedure context is
		// closed even if a step throws.
		initExecProcLocale("NonTrouve");
		try {
			// Clearing the flag first means BT_Valider shows its "no product" message until a
			// later search succeeds.
			vWD_CasReception.setValeur(false);
			mWD_GR_ProduitTrouve.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VISIBLE,false);
			mWD_Lib_ProduitTrouve.setValeur("Aucun produit sélectionné");
			mWD_Sai_Quantite.setValeur(1);
			// Empties the barcode field, and the next line puts focus back on it for the next
			// scan.
			mWD_SAI_ChampCB.setValeur("");
			fr.pcsoft.wdjava.api.WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}
		 finally {finExecProcLocale();}}
}
