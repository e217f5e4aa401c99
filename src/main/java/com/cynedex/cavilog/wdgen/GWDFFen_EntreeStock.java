/*
 * Runs a stock-receipt screen. The user scans or types a barcode, the code looks the product up in
 * the produit file, shows its stock figures and a suggested quantity, and on validation writes an
 * incoming mvtstock row, raises the product's qstock and recomputes its weighted purchase price
 * inside one transaction. Each inner class is one control that sets its own look in
 * initialiserObjet and, where it has two layout variants, in appliquerAgencement. Control passes
 * from SAI_ChampCB (typed input, or a camera capture written into it) to the BT_ChercheCB lookup,
 * then to BT_Valider. The window-level flag vWD_CasReception and the produit record buffer left by
 * the lookup are the state shared between lookup and validation, and fWD_nonTrouve resets the flag
 * and the form.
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

public class GWDFFen_EntreeStock extends WDFenetre
{
	/**
	 * Main menu of the window with a single option. initialiserObjet sets up the menu itself
	 * first, then calls initialiserSousObjets, so the option is configured and added only after
	 * the menu already knows its window.
	 */
	class GWDM_Menu extends WDMenuPrincipal
	{
	
		@Override
		public void initialiserSousObjets()
		{
			mWD_Produit.initialiserObjet();
			super.ajouterMenu(mWD_Produit);
		}
	
		/**
		 * Created together with the menu, but configured only when initialiserSousObjets runs
		 * during the menu's own initialisation.
		 */
		public GWDMProduit mWD_Produit = new GWDMProduit(true);
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
	
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setQuid(3024189436375393722L);
			super.setNom("_Menu");
			super.setType(40001);
	
			super.setStyleOptionRepos(-150994944,-16777215,GWDFFen_EntreeStock.this.creerPolice_GEN("Tahoma", -11.0, 0));
			super.setStyleOptionSurvol(-150994944,-16777215,GWDFFen_EntreeStock.this.creerPolice_GEN("Tahoma", -11.0, 0));
	
			// This calls the window's own activerEcoute, whose body in this class is empty.
			GWDFFen_EntreeStock.this.activerEcoute();
			initialiserSousObjets();
		}
	
		/**
		 * The single menu option, labelled "Produit" and numbered 1. It is also placed in the
		 * action bar, and it reacts only to selection, through the listener registered in
		 * activerEcoute.
		 */
		class GWDMProduit extends WDOptionMenu
		{
	
			public GWDMProduit(boolean restreint)
			{
				super(restreint,true);
			}
	
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
	
				super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
				super.setConteneurMenu(GWDM_Menu.this);
				super.setQuid(2879593686583852710L);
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
	
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();
				// Picks which product search child window to open from the window's current
				// layout. When fenAgencementEnCours equals 1 it opens mWD_Fen_ChercheProduit. For
				// any other value it opens mWD_Fen_ChercheProduitGF. Both windows are reached
				// through the project singleton.
				if (WDAPIFenetre.fenAgencementEnCours() .opEgal(1, 0))
				{
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduit);
				}
				else
				{
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduitGF);
				}
				// Gives focus back to the barcode field right after the child window is opened, so
				// the next typed or scanned code lands in SAI_ChampCB.
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
	
			}
	
			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}

	/**
	 * Action bar set up in code: the left button is enabled and the right one is disabled. It has
	 * no listeners; terminerInitialisation closes its setup as it does for the other controls.
	 */
	class GWDActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setNom("ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xFFFFFF,3808685,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,0x808080);
			super.terminerInitialisation();
		}
	}

	/**
	 * Button that holds this window's barcode lookup code. It has no appliquerAgencement override,
	 * so the position and size set in initialiserObjet hold in both layouts.
	 */
	class GWDBT_ChercheCB extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setQuid(2876552375477878269L);
			super.setChecksum("1041618498");
			super.setNom("BT_ChercheCB");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("ChercheCB");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(-3,-137);
			super.setTailleInitiale(160,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(12);
			super.setAncrageInitial(0,1000,1000,1000,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("",0,2,1,null,null,null);
			super.setStyleLibelleRepos(0xFFFFFF,creerPolice_GEN("Roboto", -8.0, 0),0x000000,0x222222);
			super.setStyleLibelleSurvol(0xFFFFFF,creerPolice_GEN("Roboto", -8.0, 0),0x000000,0x222222);
			super.setStyleLibelleEnfonce(0xFFFFFF,creerPolice_GEN("Roboto", -8.0, 0),0x000000,0x222222);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		/**
		 * Looks the entered code up in up to three passes and stops at the first hit: an exact
		 * search on the gencode key, then on gencodeperso, then the global procedure
		 * fWD_rechercheCB. On a hit it fills the form from the produit buffer and sets
		 * vWD_CasReception. When all three passes miss, it calls fWD_nonTrouve.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDObjet vWD_Trouve = new WDBooleen();
			WDObjet vWD_LibelleProduit = new WDChaineA();
			WDObjet vWD_TrouveCB = new WDBooleen();
			// Empty or blank input ends the handler with nothing changed, so leaving an empty
			// field does not reset a product that is already loaded.
			if (WDAPIChaine.sansEspace(mWD_SAI_ChampCB) .opDiff(""))
			{
				// vWD_Trouve starts false on every click. Later passes run only while it is still
				// false.
				vWD_Trouve.setValeur(false);
				vWD_LibelleProduit.setValeur("");
				// First pass: hLitRecherchePremier on the gencode key. The field's value is passed
				// as it is; the trimmed copy served only the emptiness test above.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("gencode"),mWD_SAI_ChampCB);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")) .getBoolean())
				{
					vWD_LibelleProduit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
					vWD_Trouve.setValeur(true);
					// When stockgere is 0, the barcode field is cleared and refocused at once. The
					// product is still shown by the steps that follow.
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere") .opEgal(0, 0))
					{
						mWD_SAI_ChampCB.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
					// Setting vWD_CasReception to true is what lets BT_Valider write a movement.
					// Making the group visible reveals Sai_PMP, Sai_Stock and Sai_StockMini, which
					// attach themselves to GR_ProduitTrouve.
					vWD_CasReception.setValeur(true);
					mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);
					mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
					mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					// Suggests a quantity that brings stock back up to its minimum, or 1
					// otherwise. For example, qstock 3 with stockmini 10 gives 10 - 3 = 7. qstock
					// 12 with stockmini 10 fails the test and gives 1. qstock equal to stockmini
					// also gives 1.
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock") .opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini")))
					{
						mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini") .opMoins(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock")));
					}
					else
					{
						mWD_Sai_Quantite.setValeur(1);
					}
					// The label shows the product's libprod. The barcode field is then emptied and
					// refocused so the next scan starts blank while the product stays loaded.
					mWD_Lib_ProduitTrouve.setValeur(vWD_LibelleProduit);
					mWD_SAI_ChampCB.setValeur("");
					WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}
				else
				{
					// Second pass: the same search on the gencodeperso key, reached only when the
					// gencode search found nothing.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("gencodeperso"),mWD_SAI_ChampCB);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")) .getBoolean())
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere") .opEgal(0, 0))
						{
							fWD_nonTrouve();
						}
						// The rest of this branch fills the form in the same order as the first
						// pass: label, flag, group, then PMP, minimum stock, current stock and the
						// suggested quantity.
						vWD_LibelleProduit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						vWD_Trouve.setValeur(true);
						vWD_CasReception.setValeur(true);
						mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);
						mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
						mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
						mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock") .opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini")))
						{
							mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini") .opMoins(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock")));
						}
						else
						{
							mWD_Sai_Quantite.setValeur(1);
						}
						mWD_Lib_ProduitTrouve.setValeur(vWD_LibelleProduit);
						mWD_SAI_ChampCB.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
				}
				// Third pass, reached only when both key searches missed. The code reads produit
				// fields straight after a true result, so it relies on fWD_rechercheCB leaving the
				// matching produit record in the buffer when it returns true.
				if (vWD_Trouve.opEgal(false, 0))
				{
					vWD_TrouveCB.setValeur(false);
					vWD_TrouveCB.setValeur(GWDCPProceduresGlobales.fWD_rechercheCB(mWD_SAI_ChampCB));
					if (vWD_TrouveCB.opEgal(true, 0))
					{
						vWD_LibelleProduit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						vWD_Trouve.setValeur(true);
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere") .opEgal(0, 0))
						{
							mWD_SAI_ChampCB.setValeur("");
							WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
						}
						vWD_CasReception.setValeur(true);
						mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);
						mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
						mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
						mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock") .opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini")))
						{
							mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini") .opMoins(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock")));
						}
						else
						{
							mWD_Sai_Quantite.setValeur(1);
						}
						mWD_Lib_ProduitTrouve.setValeur(vWD_LibelleProduit);
						mWD_SAI_ChampCB.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
				}
				// After a full miss, fWD_nonTrouve clears vWD_CasReception and hides the stock
				// group. A product loaded by an earlier scan therefore cannot be validated against
				// a code that was not found.
				if (vWD_Trouve.opEgal(false, 0))
				{
					fWD_nonTrouve();
				}
			}
	
		}
		/**
		 * Registers the click listener that makes clicSurBoutonGauche run. Controls whose
		 * activerEcoute is empty have no event code in this window.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Display of the product's stockmini. It belongs to GR_ProduitTrouve and starts hidden, so it
	 * appears only once a lookup shows the group. Its value is written only by the lookup.
	 */
	class GWDSai_StockMini extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setRectLibelle(0,2,86,40);
			super.setRectCompPrincipal(86,2,64,40);
			super.setGroupe(mWD_GR_ProduitTrouve);
			super.setQuid(2876552311053092379L);
			super.setChecksum("1041341121");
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
			// Applies the window's current layout while the control is still being set up, so
			// position, size and fonts match the active layout from the start. Every control with
			// an appliquerAgencement override calls it at this same point.
			appliquerAgencement(GWDFFen_EntreeStock.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("15"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(11);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,0xFFFFFFFF,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,7697781,0,0xFFFFFFFF,2.0,2.0,1,1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),0xFFFFFF,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		@Override
		public void appliquerAgencement(int genreAgencement)
		{
			super.appliquerAgencement(genreAgencement);
			// Only layouts 0 and 1 are handled. Any other index keeps whatever the base call set.
			// In layout 0 this field sits at x=188, just right of Sai_Stock, which ends at 22 +
			// 164 = 186.
			switch (genreAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(188,356);
					super.setTailleInitiale(150,44);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto", -8.0, 0),-2,0,0x222222);
					super.setStyleSaisie(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
					super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto", -8.0, 0),0);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(301,576);
					super.setTailleInitiale(214,45);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto", -8.0, 0),-2,0,0x222222);
					super.setStyleSaisie(0x222222,creerPolice_GEN("Roboto", -11.0, 0));
					super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto", -8.0, 0),0);
					break;
				}
			}
		}
	
	
	
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Display of the product's qstock as read at lookup time. It is a member of GR_ProduitTrouve,
	 * starts hidden, and is not refreshed by validation: fWD_nonTrouve hides the group after a
	 * movement is saved.
	 */
	class GWDSai_Stock extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setRectLibelle(0,2,114,40);
			super.setRectCompPrincipal(114,2,50,40);
			super.setGroupe(mWD_GR_ProduitTrouve);
			super.setQuid(2876552311052961307L);
			super.setChecksum("1041210049");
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
			appliquerAgencement(GWDFFen_EntreeStock.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("15"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(10);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,0xFFFFFFFF,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,7697781,0,0xFFFFFFFF,2.0,2.0,1,1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),0xFFFFFF,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		@Override
		public void appliquerAgencement(int genreAgencement)
		{
			super.appliquerAgencement(genreAgencement);
			// In layout 0 this field spans x 22 to 186 on row y=356, beside Sai_StockMini. In
			// layout 1 it spans 79 to 295, beside Sai_StockMini at 301, on row y=576.
			switch (genreAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(22,356);
					super.setTailleInitiale(164,44);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto", -8.0, 0),-2,0,0x222222);
					super.setStyleSaisie(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
					super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto", -8.0, 0),0);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(79,576);
					super.setTailleInitiale(216,45);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto", -8.0, 0),-2,0,0x222222);
					super.setStyleSaisie(0x222222,creerPolice_GEN("Roboto", -11.0, 0));
					super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto", -8.0, 0),0);
					break;
				}
			}
		}
	
	
	
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Label showing the found product's libprod, or the default text "Aucun produit sélectionné".
	 * fWD_nonTrouve writes that same text back, so any change to the default must be made in both
	 * places.
	 */
	class GWDLib_ProduitTrouve extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setQuid(2876552311052633627L);
			super.setChecksum("1040882825");
			super.setNom("Lib_ProduitTrouve");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Aucun produit sélectionné");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EntreeStock.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,0xFFFFFFFF,2.0,2.0,0,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		@Override
		public void appliquerAgencement(int genreAgencement)
		{
			super.appliquerAgencement(genreAgencement);
			// Layout 0 gives a 356x140 box at y=208. Layout 1 gives 589x244 at y=324 with a larger
			// bold font. Both use the same fill colour.
			switch (genreAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(2,208);
					super.setTailleInitiale(356,140);
					super.setStyleLibelle(3808685,0xFFFFFFFF,creerPolice_GEN("Roboto", -8.0, 1),3,0,0x222222,0);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(2,324);
					super.setTailleInitiale(589,244);
					super.setStyleLibelle(3808685,0xFFFFFFFF,creerPolice_GEN("Roboto", -11.0, 1),3,0,0x222222,0);
					break;
				}
			}
		}
	
	
	
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Barcode entry field and the window's focus target. init, fWD_nonTrouve, the lookup, the +/-
	 * buttons, validation and the menu option all call repriseSaisie on it. It is the only control
	 * here with a tab number other than -1.
	 */
	class GWDSAI_ChampCB extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2,278,40);
			super.setQuid(2876552311052502540L);
			super.setChecksum("1040751282");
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
			appliquerAgencement(GWDFFen_EntreeStock.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("2"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,0xFFFFFFFF,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,7697781,0,0xFFFFFFFF,2.0,2.0,1,1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),0xFFFFFF,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		@Override
		public void appliquerAgencement(int genreAgencement)
		{
			super.appliquerAgencement(genreAgencement);
			// Both layouts keep the field at 5,4. Only its width changes: 278 in layout 0 and 513
			// in layout 1, leaving room on the right for BT_Capture at x=287 or x=520.
			switch (genreAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(5,4);
					super.setTailleInitiale(278,44);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto", -8.0, 0),-2,0,0x222222);
					super.setStyleSaisie(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
					super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto", -8.0, 0),0);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(5,4);
					super.setTailleInitiale(513,45);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto", -8.0, 0),-2,0,0x222222);
					super.setStyleSaisie(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
					super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto", -8.0, 0),0);
					break;
				}
			}
		}
	
	
	
		@Override
		public void sortieChamp()
		{
			// The field holds no lookup code of its own. This window's search code lives in
			// BT_ChercheCB, so changes to how codes are matched belong there.
			super.sortieChamp();
			// Lance la recherche du code-barres saisi
			WDAPIVM.executeTraitement(mWD_BT_ChercheCB, 18);
		}
	
		/**
		 * Lib_Focus covers almost the same rectangle as this field (in layout 0, 285x45 at 3,4
		 * against the field's 278x44 at 5,4) and has a visible frame. Showing it only while the
		 * field has focus marks the field as active.
		 */
		@Override
		public void priseDeFocus()
		{
			super.priseDeFocus();
			mWD_Lib_Focus.setProp(EWDPropriete.PROP_VISIBLE, true);
		}
	
		@Override
		public void perteDeFocus()
		{
			super.perteDeFocus();
			// Hides the framed label again once focus leaves, so only the focused field carries
			// the highlight.
			mWD_Lib_Focus.setProp(EWDPropriete.PROP_VISIBLE, false);
		}
	
		@Override
		public void activerEcoute()
		{
			// Registers the focus listener behind priseDeFocus and perteDeFocus.
			super.activerEcouteurFocus();
		}
	}

	/**
	 * Empty, initially hidden label used only as a frame around SAI_ChampCB. The field's focus
	 * handlers are the only code that changes its visibility.
	 */
	class GWDLib_Focus extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setQuid(2876552311052371468L);
			super.setChecksum("1040620666");
			super.setNom("Lib_Focus");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EntreeStock.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(7);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,3808685,45,0xFFFFFFFF,2.0,2.0,1,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		@Override
		public void appliquerAgencement(int genreAgencement)
		{
			super.appliquerAgencement(genreAgencement);
			switch (genreAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(3,4);
					super.setTailleInitiale(285,45);
					super.setStyleLibelle(0x222222,0xFFFFFFFF,creerPolice_GEN("Droid Sans", -8.0, 0),3,0,0x222222,0);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(3,4);
					super.setTailleInitiale(518,45);
					super.setStyleLibelle(0x222222,0xFFFFFFFF,creerPolice_GEN("Droid Sans", -8.0, 0),3,0,0x222222,0);
					break;
				}
			}
		}
	
	
	
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Camera button. Its click reads a barcode and feeds it into SAI_ChampCB instead of doing a
	 * lookup itself.
	 */
	class GWDBT_Capture extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setQuid(2876552311052240396L);
			super.setChecksum("1040490050");
			super.setNom("BT_Capture");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EntreeStock.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\codebarre48.png?E5",0,2,5,null,null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		@Override
		public void appliquerAgencement(int genreAgencement)
		{
			super.appliquerAgencement(genreAgencement);
			switch (genreAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(287,4);
					super.setTailleInitiale(70,45);
					super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(520,4);
					super.setTailleInitiale(70,45);
					super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					break;
				}
			}
		}
	
	
	
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// vWD_NumErreurPDA is declared here but is not read or written elsewhere in this
			// method.
			WDVarNonAllouee vWD_NumErreurPDA = WDVarNonAllouee.ref;
	
			WDObjet vWD_CodeLu = new WDChaineA();
			WDObjet vWD_OD_Cubesia_Camera = new WDInstance(new WDCodeBarres());
			// The result of cbCapture is stored in a WDInstance that wraps a WDCodeBarres. The
			// decoded text is then read from its PROP_VALEURBRUTE property.
			vWD_OD_Cubesia_Camera.setValeur(WDAPICodeBarres.cbCapture());
			vWD_CodeLu.setValeur(vWD_OD_Cubesia_Camera .getProp(EWDPropriete.PROP_VALEURBRUTE));
			// Both conditions must hold: no error flagged by the capture and a non-empty code. A
			// failed capture or an empty read leaves the barcode field as it was.
			if (WDObjet.ErreurDetectee.opEgal(false, 0) && vWD_CodeLu .opDiff(""))
			{
				// The value is written before the field's processing is triggered, so that
				// processing sees the captured code exactly as if it had been typed.
				mWD_SAI_ChampCB.setValeur(vWD_CodeLu);
				WDAPIVM.executeTraitement(mWD_SAI_ChampCB,16);
			}
	
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that lowers the quantity by one and then returns focus to the barcode field.
	 */
	class GWDBT_Moins extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setQuid(2876552311052109308L);
			super.setChecksum("1040358962");
			super.setNom("BT_Moins");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EntreeStock.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\FLECHEGAUCHEGRIS32.png",0,2,1,null,null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		@Override
		public void appliquerAgencement(int genreAgencement)
		{
			super.appliquerAgencement(genreAgencement);
			switch (genreAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(259,52);
					super.setTailleInitiale(43,48);
					super.setStyleLibelleRepos(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					super.setStyleLibelleSurvol(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					super.setStyleLibelleEnfonce(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(446,52);
					super.setTailleInitiale(70,70);
					super.setStyleLibelleRepos(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					super.setStyleLibelleSurvol(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					super.setStyleLibelleEnfonce(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					break;
				}
			}
		}
	
	
	
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Decrements only when the quantity is above 0. For example, 3 becomes 2, while 0
			// stays 0.
			if (mWD_Sai_Quantite.opSup(0))
			{
				mWD_Sai_Quantite.setValeur(mWD_Sai_Quantite .opMoins(1));
			}
			// Focus goes back to the barcode field whether or not the quantity changed, so
			// scanning can continue right after a tap.
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
	
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that raises the quantity by one and then refocuses the barcode field.
	 */
	class GWDBT_Plus extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setQuid(2876552311051978236L);
			super.setChecksum("1040227890");
			super.setNom("BT_Plus");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EntreeStock.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\FLECHEDROITGRIS32.png",0,2,1,null,null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		@Override
		public void appliquerAgencement(int genreAgencement)
		{
			super.appliquerAgencement(genreAgencement);
			switch (genreAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(304,52);
					super.setTailleInitiale(43,48);
					super.setStyleLibelleRepos(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					super.setStyleLibelleSurvol(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					super.setStyleLibelleEnfonce(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(519,52);
					super.setTailleInitiale(70,70);
					super.setStyleLibelleRepos(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					super.setStyleLibelleSurvol(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					super.setStyleLibelleEnfonce(0x808080,creerPolice_GEN("Roboto", -16.0, 0),0,0x222222);
					break;
				}
			}
		}
	
	
	
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Adds 1 with no test, for example 7 becomes 8. Only the field's input mask limits the
			// value.
			mWD_Sai_Quantite.setValeur(mWD_Sai_Quantite .opPlus(1));
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
	
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button that records the receipt: it writes the movement, updates stock and PMP, and resets
	 * the form.
	 */
	class GWDBT_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setQuid(2876552311051847164L);
			super.setChecksum("1040096818");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider Entrée\r\nen stock");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_EntreeStock.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\enregistrergris32.png?E5",0,2,5,null,null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		@Override
		public void appliquerAgencement(int genreAgencement)
		{
			super.appliquerAgencement(genreAgencement);
			switch (genreAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(102,148);
					super.setTailleInitiale(160,52);
					super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(201,193);
					super.setTailleInitiale(190,100);
					super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto", -8.0, 0),0,0x222222);
					break;
				}
			}
		}
	
	
	
		@Override
		public void clicSurBoutonGauche()
		{
			// Runs only when a product is loaded (vWD_CasReception true). Inside the
			// "ConnexionHFCS" transaction it adds an incoming mvtstock row, adds the entered
			// quantity to qstock, and recomputes pmp as the weighted average over the req_mvtstock
			// rows. It then saves produit, runs the compound-product procedure when needed,
			// commits, and resets the form. Any WDErreurNonFatale or WDException cancels the
			// transaction and shows an error.
			super.clicSurBoutonGauche();
			// Sets up non-fatal error handling for this handler before the try block. The catch of
			// WDErreurNonFatale below is the matching handler.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
	
			// Running totals for the PMP calculation: total value as the sum of quantity times
			// price, and total quantity. Both use the monetary type and are zeroed again just
			// before the loop.
			WDObjet vWD_Valeur_Totale = new WDMonetaire();
			WDObjet vWD_Quantite_Totale = new WDMonetaire();
			try
			{
				// Without a loaded product, nothing is written and only an information message is
				// shown.
				if (vWD_CasReception.opEgal(true, 0))
				{
					if (WDAPIChaine.val(mWD_Sai_Quantite) .opEgal(0, 0))
					{
						WDAPIDialogue.info("Votre quantité est à zéro.");
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
					// Starts the transaction on the "ConnexionHFCS" connection. Every write from
					// here to hTransactionFin forms one unit that the catch branches cancel with
					// hTransactionAnnule.
					WDAPIHF.hTransactionDebut("ConnexionHFCS");
					// Clears the mvtstock record buffer, so no column value from an earlier
					// movement carries over into the new row.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
					// The reference comes from the produit buffer. This is a precondition: that
					// buffer must still hold the product found by the last lookup.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
					// The quantity is the numeric value of the field's text as returned by val.
					// The same expression is added to qstock and passed to fWD_gestionCompose
					// below.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(mWD_Sai_Quantite));
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());
					// The movement is valued at the PMP shown in Sai_PMP, which the lookup filled
					// from the product's pmp.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIChaine.val(mWD_Sai_PMP));
					// entreesortie is set to 1 here, the same integer that is later passed as the
					// second parameter to req_mvtstock.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(1);
					// Builds the observation text as "(" + the project's user global + ") Entrée
					// en stock manuelle..." + the project's device-name global. Both values come
					// from the GWDPCavilog singleton.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(new WDChaineA("(") .opPlus(GWDPCavilog.getInstance().vWD_gsGPWPersonne) .opPlus(") Entrée en stock manuelle suite à réception de marchandises sur appareil ") .opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));
					// These columns, up to verreoffert, are set to 0 one by one after hRaz, so the
					// new row has explicit zeros in them.
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);
					// Writes the movement row. This insert comes before req_mvtstock is run, so
					// moving it after the query would change which rows the query can see.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
					// Raises qstock in the produit buffer only. For example, 4 in stock plus 6
					// received gives 10. The file is updated later by hModifie, together with the
					// new pmp.
					WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock") .opPlus(WDAPIChaine .val(mWD_Sai_Quantite)));
					vWD_Valeur_Totale.setValeur(0);
					vWD_Quantite_Totale.setValeur(0);
					// Runs req_mvtstock with the current product's reference and the integer 1 as
					// parameters. Its rows are then read through the parcours below.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_mvtstock"),new WDEntier4(0),new WDObjet[] {
					WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), 
					new WDEntier4(1)});
	
					// The parcours is closed in finally, so finParcours runs even when an
					// exception leaves the loop early and the catch branches cancel the
					// transaction.
					IWDParcours vWD_parcMvtStock = null;
					try
					{
						vWD_parcMvtStock = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_mvtstock"), null, true);
						while (vWD_parcMvtStock.testParcours())
						{
							// For each query row, adds quantite times prixachat to the value total
							// and quantite to the quantity total.
							vWD_Valeur_Totale.setValeur(vWD_Valeur_Totale .opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_mvtstock").getRubriqueSansCasseNiAccent("quantite") .opMult(WDAPIHF.getFichierSansCasseNiAccent("req_mvtstock").getRubriqueSansCasseNiAccent("prixachat"))));
							vWD_Quantite_Totale.setValeur(vWD_Quantite_Totale .opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_mvtstock").getRubriqueSansCasseNiAccent("quantite")));
						}
					}
					finally
					{
						if (vWD_parcMvtStock!=null)
						{
							vWD_parcMvtStock.finParcours();
						}
					}
					// FIN DE REQUETE DU PARCOURS DU req_mvtstock
					if (vWD_Quantite_Totale.opDiff(0))
					{
						// Skipping the division when the total quantity is 0 avoids dividing by
						// zero and leaves pmp as it was. For example, rows of 10 at 2.00 and 5 at
						// 3.50 give 37.50 / 15 = 2.50 after rounding to 2 decimals.
						WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp").setValeur(WDAPIMath .arrondi(vWD_Valeur_Totale .opDiv(vWD_Quantite_Totale), 2));
					}
					// Saves the produit record with the raised qstock and, when recomputed, the
					// new pmp in a single write.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));
					// For compound products (produitcompose = 1), fWD_gestionCompose gets the
					// reference, the received quantity and the tag "ENTREECOMPOSE". It is called
					// before hTransactionFin, so it runs while the transaction is open.
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("produitcompose") .opEgal(1, 0))
					{
						GWDCPProceduresGlobales.fWD_gestionCompose(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIChaine.val(mWD_Sai_Quantite),new WDChaineA("ENTREECOMPOSE"));
					}
					// Commits the transaction. fWD_nonTrouve then clears the flag and the form, so
					// the same product cannot be validated twice without a new scan.
					WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));
					fWD_nonTrouve();
				}
				else
				{
					WDAPIDialogue.info("Aucun produit sélectionné pour le moment.");
				}
				// Runs in both branches, so focus always ends on the barcode field after a click.
				WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
	
			}
			catch(WDErreurNonFatale __WD_e)
			{
				// Une erreur non fatale identifiée est survenue.
				WDAPIHF.hTransactionAnnule("ConnexionHFCS");
				// Both catch branches cancel the transaction and show the same message. Neither
				// calls fWD_nonTrouve, so vWD_CasReception and the displayed product stay as they
				// were when the error arose, ready for another attempt.
				WDAPIDialogue.erreur("Lors de l\'enregistrement d\'un mouvement de stock, une transaction est mise en place pour valider que l\'enregistrement s\'est bien déroulé (cycle complet).\r\n\r\nLa transaction n\'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n\r\nPar sécurité, votre mouvement de stock n\'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
			}
			catch(WDException __WD_e)
			{
				// Une exception 'générique' est survenue.
				WDAPIHF.hTransactionAnnule("ConnexionHFCS");
				WDAPIDialogue.erreur("Lors de l\'enregistrement d\'un mouvement de stock, une transaction est mise en place pour valider que l\'enregistrement s\'est bien déroulé (cycle complet).\r\n\r\nLa transaction n\'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n\r\nPar sécurité, votre mouvement de stock n\'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
			}
			
	
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Quantity to receive. Validation reads it through val. fWD_nonTrouve resets it to 1, the
	 * lookup sets the suggested value, and the +/- buttons change it by one. Unlike the stock
	 * displays, it is not part of GR_ProduitTrouve, so it stays visible.
	 */
	class GWDSai_Quantite extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setRectLibelle(0,2,80,40);
			super.setRectCompPrincipal(80,2,155,40);
			super.setQuid(2876552311051716092L);
			super.setChecksum("1040011295");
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
			appliquerAgencement(GWDFFen_EntreeStock.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("999999999,99"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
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
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,0xFFFFFFFF,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,3808685,45,0xFFFFFFFF,2.0,2.0,1,1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),0xFFFFFF,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		@Override
		public void appliquerAgencement(int genreAgencement)
		{
			super.appliquerAgencement(genreAgencement);
			// Layout 1 makes the field 436x72 with a larger input font. Both layouts keep it at
			// 2,52, level with the +/- buttons on its right.
			switch (genreAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(2,52);
					super.setTailleInitiale(235,44);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto", -8.0, 0),-2,0,0x222222);
					super.setStyleSaisie(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
					super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto", -8.0, 0),0);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(2,52);
					super.setTailleInitiale(436,72);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto", -8.0, 0),-2,0,0x222222);
					super.setStyleSaisie(0x222222,creerPolice_GEN("Roboto", -11.0, 0));
					super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto", -8.0, 0),0);
					break;
				}
			}
		}
	
	
	
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Display of the product's pmp. It belongs to GR_ProduitTrouve and starts hidden. Its value at
	 * validation time becomes the movement's prixachat.
	 */
	class GWDSai_PMP extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_EntreeStock.this.getWDFenetreThis());
			super.setRectLibelle(0,2,114,40);
			super.setRectCompPrincipal(114,2,242,40);
			super.setGroupe(mWD_GR_ProduitTrouve);
			super.setQuid(2876552311051585005L);
			super.setChecksum("1039880208");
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
			appliquerAgencement(GWDFFen_EntreeStock.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(4);
			super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(false);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(-1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,0xFFFFFFFF,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,7697781,0,0xFFFFFFFF,2.0,2.0,1,1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),0xFFFFFF,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}
	
		@Override
		public void appliquerAgencement(int genreAgencement)
		{
			super.appliquerAgencement(genreAgencement);
			// In layout 0 the field spans the full 356-pixel width at y=102. In layout 1 it spans
			// 591 pixels at y=147.
			switch (genreAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(2,102);
					super.setTailleInitiale(356,44);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto", -8.0, 0),-2,0,0x222222);
					super.setStyleSaisie(0x222222,creerPolice_GEN("Roboto", -8.0, 0));
					super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto", -8.0, 0),0);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(2,147);
					super.setTailleInitiale(591,45);
					super.setStyleLibelle(0x222222,creerPolice_GEN("Roboto", -8.0, 0),-2,0,0x222222);
					super.setStyleSaisie(0x222222,creerPolice_GEN("Roboto", -11.0, 0));
					super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto", -8.0, 0),0);
					break;
				}
			}
		}
	
	
	
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Control instances for this window. They are created in creerChamps and then initialised and
	 * registered in initialiserObjet.
	 */
	public GWDBT_ChercheCB mWD_BT_ChercheCB;
	public GWDBT_Valider mWD_BT_Valider;
	public GWDBT_Plus mWD_BT_Plus;
	public GWDBT_Moins mWD_BT_Moins;
	public GWDLib_ProduitTrouve mWD_Lib_ProduitTrouve;
	public GWDBT_Capture mWD_BT_Capture;
	public GWDSAI_ChampCB mWD_SAI_ChampCB;
	public GWDSai_PMP mWD_Sai_PMP;
	public GWDLib_Focus mWD_Lib_Focus;
	public GWDSai_Quantite mWD_Sai_Quantite;
	public GWDActionBar mWD_ActionBar;
	public GWDSai_StockMini mWD_Sai_StockMini;
	public WDGroupe mWD_GR_ProduitTrouve;
	public GWDSai_Stock mWD_Sai_Stock;
	public GWDM_Menu mWD__Menu;
	/**
	 * Holds the shared placeholder WDVarNonAllouee.ref until declarerGlobale replaces it with a
	 * boolean. Every handler that reads or writes it relies on declarerGlobale having run first.
	 */
	public WDObjet vWD_CasReception = WDVarNonAllouee.ref;
	/**
	 * Returns the window to its no-product state: flag false, stock group hidden, default label,
	 * quantity 1, empty barcode field with focus.
	 */
	public void fWD_nonTrouve()
	{
		// initExecProcLocale is paired with finExecProcLocale in finally, so the procedure context
		// is closed even when one of the setters throws.
		initExecProcLocale("NonTrouve");
		try
		{
			vWD_CasReception.setValeur(false);
			mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, false);
			mWD_Lib_ProduitTrouve.setValeur("Aucun produit sélectionné");
			// The quantity is reset to 1, not 0, so a product found through a path that does not
			// suggest a quantity starts from one unit.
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
	 * Creates the window-level boolean CasReception, initialised to false, and registers it under
	 * that name with ajouterVariableGlobale.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		vWD_CasReception = new WDBooleen();
		vWD_CasReception.setValeur(false);
		super.ajouterVariableGlobale("CasReception", vWD_CasReception);
	
	}
	
	/**
	 * Gives the barcode field focus as soon as the window is initialised, so a first scan needs no
	 * tap.
	 */
	@Override
	public void init()
	{
		super.init() ;
		WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
	 	return true ;
	}
	
	@Override
	public boolean isGabaritSombre()
	{
	 	return false ;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
	 	return false ;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
	 	return false ;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true ;
	}
	
	/**
	 * Fixed window settings returned to the framework. The numeric modes are passed through as
	 * they are.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1 ;
	}
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1 ;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
			return false;
	}
	
	/**
	 * Returns the window's HF context mode. The validation code and the lookup both work through
	 * the HF file and query accessors in this class.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1 ;
	}
	
	@Override
	public boolean isMaximisee()
	{
		 return true ;
	}
	
	@Override
	public String getNomGabarit()
	{
	 	return "210 MATERIAL DESIGN BLUE#WM" ;
	}
	
	/**
	 * GR_ProduitTrouve is created first because Sai_PMP, Sai_Stock and Sai_StockMini attach
	 * themselves to it with setGroupe during their own initialisation.
	 */
	@Override
	protected void creerChamps()
	{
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
		mWD_Sai_Stock = new GWDSai_Stock();
		mWD_Sai_StockMini = new GWDSai_StockMini();
		mWD_BT_ChercheCB = new GWDBT_ChercheCB();
		mWD_ActionBar = new GWDActionBar();
		mWD__Menu = new GWDM_Menu();
	}
	
	@Override
	public void initialiserObjet()
	{
		// Declares layouts 0 and 1. Their first two sizes match the window sizes set in
		// appliquerAgencement: 360x577 for layout 0 and 593x811 for layout 1.
		declarerAgencement(0,360,577,360,650,160,0);
		declarerAgencement(1,593,811,800,1280,216,0);
	
		super.setQuid(2876552083417544053L);
		super.setChecksum("1045188527");
		super.setNom("Fen_EntreeStock");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		// Applies the current layout to the window itself before any control is initialised. Each
		// control then applies the same index in its own initialiserObjet.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Entrée en Stock");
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
		// The group is initialised and added before the controls that belong to it, following the
		// same order as creerChamps.
		mWD_GR_ProduitTrouve.init("GR_ProduitTrouve");
		ajouter("GR_ProduitTrouve",mWD_GR_ProduitTrouve);
		// Each control is initialised and then added under the name it set with setNom. Those
		// names must stay in step with the names used in the ajouter calls.
		mWD_Sai_PMP.initialiserObjet();
		super.ajouter("Sai_PMP", mWD_Sai_PMP);
		mWD_Sai_Quantite.initialiserObjet();
		super.ajouter("Sai_Quantite", mWD_Sai_Quantite);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider", mWD_BT_Valider);
		mWD_BT_Plus.initialiserObjet();
		super.ajouter("BT_Plus", mWD_BT_Plus);
		mWD_BT_Moins.initialiserObjet();
		super.ajouter("BT_Moins", mWD_BT_Moins);
		mWD_BT_Capture.initialiserObjet();
		super.ajouter("BT_Capture", mWD_BT_Capture);
		mWD_Lib_Focus.initialiserObjet();
		super.ajouter("Lib_Focus", mWD_Lib_Focus);
		mWD_SAI_ChampCB.initialiserObjet();
		super.ajouter("SAI_ChampCB", mWD_SAI_ChampCB);
		mWD_Lib_ProduitTrouve.initialiserObjet();
		super.ajouter("Lib_ProduitTrouve", mWD_Lib_ProduitTrouve);
		mWD_Sai_Stock.initialiserObjet();
		super.ajouter("Sai_Stock", mWD_Sai_Stock);
		mWD_Sai_StockMini.initialiserObjet();
		super.ajouter("Sai_StockMini", mWD_Sai_StockMini);
		mWD_BT_ChercheCB.initialiserObjet();
		super.ajouter("BT_ChercheCB", mWD_BT_ChercheCB);
		// The action bar and the menu are set up last, after every control has been added. The
		// menu option's handler refers to mWD_SAI_ChampCB.
		mWD_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar);
		mWD__Menu.initialiserObjet();
		ajouterMenuPrincipal(mWD__Menu);
	
		super.terminerInitialisation();
	}
	
	
	
	/**
	 * Android activity bound to this screen. getFenetre returns the window instance held by the
	 * project singleton, so the activity and the rest of the program share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_EntreeStock;
		}
	
	
	}
	
	@Override
	public void appliquerAgencement(int genreAgencement)
	{
		super.appliquerAgencement(genreAgencement);
		// Sets only the window size for each layout: 360x577 for layout 0 and 593x811 for layout
		// 1. Any other index keeps the size left by the base call.
		switch (genreAgencement)
		{
			case 0:
			{
					super.setTailleInitiale(360,577);
				break;
			}
			case 1:
			{
					super.setTailleInitiale(593,811);
				break;
			}
		}
	}
	
	/**
	 * getProjet and getEnsemble both return the same GWDPCavilog singleton, which also supplies
	 * the global user and device-name values read in validation.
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
	
	
	
	/**
	 * Empty for the window itself: all event code lives in the controls and the menu option, each
	 * of which registers its own listener.
	 */
	@Override
	public void activerEcoute()
	{
	}
} //~ GWDFFen_EntreeStock
