/*
 * Builds a client-selection window and its controls, then lets the user pick one client and passes
 * that choice to the rest of the project. BT_Rechercher copies the name, code and phone criteria
 * into the req_selectclient query and redisplays the repeating zone from it. A loyalty-card
 * barcode typed into SAI_ChampCB or captured by BT_Capture leads BT_ChercheCB to find the card,
 * select its client's row and run BT_Valider. BT_Valider reads the chosen client, may total
 * loyalty points through fWD_verifFidelite, retitles any of Fen_Caisse, Fen_CDI and Fen_BL whose
 * fenEtat is 0, stores the client code in project globals and closes. The zone's context menu
 * opens the SMS or mail app for the selected client.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPISMS;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.media.WDCodeBarres;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;
import fr.pcsoft.wdjava.ui.menu.WDMenuContextuel;
import fr.pcsoft.wdjava.ui.menu.WDOptionMenu;

/**
 * Window class in which each control is an inner class. Its initialiserObjet sets layout and
 * style, and its event overrides reach sibling controls through the outer mWD_ fields. Those
 * fields are built in creerChamps and configured in the window's initialiserObjet, so a handler
 * must not touch a control before both have run.
 */
public class GWDFFen_SelectClient extends WDFenetre {
	public GWDFFen_SelectClient() {
		super();
	}

	/**
	 * Name criterion field. When BT_Rechercher is clicked, its text becomes the paramnom parameter
	 * of req_selectclient, and BT_Rechercher empties it afterwards.
	 */
	class GWDSai_RechNom extends WDChampSaisieSimple {
		public GWDSai_RechNom() {
			super();
		}



		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2,295,26);
			// Joins the GR_CHERCHECLIENT group, so the group object must already exist here.
			// creerChamps builds it, and the window's initialiserObjet calls its init before it
			// initialises this field.
			super.setGroupe(mWD_GR_CHERCHECLIENT);
			super.setQuid(2642864919314624670L);
			super.setChecksum("1707363282");
			super.setNom("Sai_RechNom");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Recherche par Nom");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(2,53);
			super.setTailleInitiale(295,30);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("2"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication("<Par nom>");
			// Tab order across the window: SAI_ChampCB 1, this field 2, Sai_RechCode 3,
			// Sai_RechTel 4, BT_Rechercher 5, BT_Valider 6, and the zone 7.
			super.setNumTab(2);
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
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			// From here to the animation setting, the calls only set label, frame, input text,
			// placeholder and error-display styles. None of them changes what value the field
			// passes to the query.
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto Condensed",-9.0,0),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setStyleSaisie(2236962,creerPolice_GEN("Droid Sans",-8.0,0));
			super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,false);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			// activerEcoute is empty for this class, so this field registers no event listener of
			// its own; the search reads it only from BT_Rechercher.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

	}

	/**
	 * Search button. It fills the query parameters from the three criteria fields, refreshes the
	 * zone, reports an empty result, then resets the criteria and moves focus to the scan field.
	 */
	class GWDBT_Rechercher extends WDBouton {
		public GWDBT_Rechercher() {
			super();
		}



		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setQuid(2642866036014508023L);
			super.setChecksum("1715750847");
			super.setNom("BT_Rechercher");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At x 301 and y 53 with a height of 71, it spans both rows of criteria fields, which
			// sit at y 53 to 83 and y 87 to 117, to their right.
			super.setPositionInitiale(301,53);
			super.setTailleInitiale(57,71);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\CHERCHEGRIS32.png?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setStyleLibelleSurvol(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setStyleLibelleEnfonce(8421504,creerPolice_GEN("Roboto",-16.0,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The three criteria go into the query's parameters first. The zone redisplay that
			// follows re-executes req_selectclient, and it must see the new values.
			WDAPIHF.getFichierSansCasseNiAccent("req_selectclient").getRubriqueSansCasseNiAccent("rechcode").setValeur(mWD_Sai_RechCode);
			WDAPIHF.getFichierSansCasseNiAccent("req_selectclient").getRubriqueSansCasseNiAccent("paramnom").setValeur(mWD_Sai_RechNom);
			WDAPIHF.getFichierSansCasseNiAccent("req_selectclient").getRubriqueSansCasseNiAccent("paramtelephone").setValeur(mWD_Sai_RechTel);
			// Reloads the zone from req_selectclient with "Reexecute", so its rows match the new
			// parameters before the row count is tested.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_REQ_SelectClient, new WDChaineA("Reexecute"));
			// hNbEnr gives the number of rows the query returned. Zero rows only shows a message:
			// the zone is still refreshed and the criteria are still cleared below.
			if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient")).opEgal(0, 0)) {
				WDAPIDialogue.info("Aucun client n'a été trouvé avec ces critères.");
			}
			// The criteria are emptied only after the query has run, so the next search starts
			// blank. Focus then goes back to the scan field, ready for a card.
			mWD_Sai_RechCode.setValeur("");
			mWD_Sai_RechNom.setValeur("");
			mWD_Sai_RechTel.setValeur("");
			WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
		}

		@Override
		public void activerEcoute() {
			// Registers the click listener through which clicSurBoutonGauche is reached.
			activerEcouteurClic();
		}

	}

	/**
	 * Code criterion field. Its text becomes the rechcode parameter of req_selectclient on a
	 * search, and it is emptied afterwards.
	 */
	class GWDSai_RechCode extends WDChampSaisieSimple {
		public GWDSai_RechCode() {
			super();
		}



		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2,156,26);
			// Same group as the name and phone fields, with the same requirement that
			// mWD_GR_CHERCHECLIENT exists and is initialised first.
			super.setGroupe(mWD_GR_CHERCHECLIENT);
			super.setQuid(2642864919315607741L);
			super.setChecksum("1708346353");
			super.setNom("Sai_RechCode");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("par Code");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Sits on the second criteria row at y 87, left of Sai_RechTel, which starts at x 162.
			super.setPositionInitiale(2,87);
			super.setTailleInitiale(156,30);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("5"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8,500,1000,0,1000,0);
			super.setEllipse(0);
			super.setIndication("<Par code>");
			super.setNumTab(3);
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
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto Condensed",-9.0,0),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setStyleSaisie(2236962,creerPolice_GEN("Droid Sans",-8.0,0));
			super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,false);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

	}

	/**
	 * Confirm button. It turns the zone's selection into the chosen client: it reads the client
	 * record, may check loyalty points, updates the open sales windows and project globals, then
	 * closes this window.
	 */
	class GWDBT_Valider extends WDBouton {
		public GWDBT_Valider() {
			super();
		}



		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setQuid(2642865086821599135L);
			super.setChecksum("1710614154");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// At y 517 it sits below the zone, which starts at y 125 with a height of 384 and so
			// ends at 509. It spans x 2 to 358.
			super.setPositionInitiale(2,517);
			super.setTailleInitiale(356,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\VALIDERGRIS32.png?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11.0,0),0,2236962);
			super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11.0,0),0,2236962);
			super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11.0,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// zoneRepeteeSelectOccurrence returns how many rows are selected. With none, the
			// handler does nothing at all and the window stays open.
			if (WDAPIZoneRepetee.zoneRepeteeSelectOccurrence(mWD_ZR_REQ_SelectClient).opDiff(0)) {
				// The zone value is stored in the project global vWD_RechNumClientModifie. It is
				// then searched against client.code, so it is expected to be a client code, and it
				// later feeds vWD_gnRechIdClient.
				GWDPCavilog.getInstance().vWD_RechNumClientModifie.setValeur(mWD_ZR_REQ_SelectClient);
				// Positions the client file on the first record whose code equals the stored
				// value. hTrouve then tells whether such a record exists.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"),GWDPCavilog.getInstance().vWD_RechNumClientModifie);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean()) {
					// Loads the first fidelite record. Its activationfidelite is tested just
					// below, and its nbrepointminimum is read inside fWD_verifFidelite, so this
					// read must come before that call.
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("fidelite"));
					// Points are totalled only when three things hold: fidelite has
					// activationfidelite 1, the client has clientfidelite 1, and a cartefidelite
					// record with the client's code is found.
					if (WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("activationfidelite").opEgal(1, 0) && WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("clientfidelite").opEgal(1, 0)) {
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("code"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite")).getBoolean()) {
							fWD_verifFidelite(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code"));
						}
					}
					// Each of the three sales windows is updated only when fenEtat returns 0 for
					// it. Its title becomes code, " - ", name (code 1024 and name Martin give
					// "1024 - Martin"), and its Onglet1 is set to 2.
					if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0, 0)) {
						GWDPCavilog.getInstance().mWD_Fen_Caisse.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
						GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.setValeur(2);
					}
					// Same update for Fen_CDI. The three checks are independent, so one selection
					// can update several of these windows.
					if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDI")).opEgal(0, 0)) {
						GWDPCavilog.getInstance().mWD_Fen_CDI.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
						GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.setValeur(2);
					}
					// Same update for Fen_BL, built from the same client record.
					if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0, 0)) {
						GWDPCavilog.getInstance().mWD_Fen_BL.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
						GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.setValeur(2);
					}
					// vWD_gnRechIdClient receives the chosen code only when the client record was
					// found. A missing record leaves it as it was.
					GWDPCavilog.getInstance().vWD_gnRechIdClient.setValeur(GWDPCavilog.getInstance().vWD_RechNumClientModifie);
				}
				// Closes the window whenever a row was selected, including when no matching client
				// record was found.
				WDAPIFenetre.ferme();
			}
		}

		@Override
		public void activerEcoute() {
			// Click listener for the button. BT_ChercheCB and the zone's double tap reach this
			// handler through executeTraitement with code 18.
			activerEcouteurClic();
		}

	}

	/**
	 * Hidden frame label just behind SAI_ChampCB: position 3,3 and size 285x45, against the
	 * field's 5,3 and 280x45, at altitude 5 against the field's 6. SAI_ChampCB shows it on focus
	 * and hides it on focus loss.
	 */
	class GWDLib_Focus extends WDLibelle {
		public GWDLib_Focus() {
			super();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setQuid(2881109886275016815L);
			super.setChecksum("1782947828");
			super.setNom("Lib_Focus");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(3,3);
			super.setTailleInitiale(285,45);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			// Starts hidden. The two focus handlers of SAI_ChampCB are what change its visibility.
			super.setVisibleInitial(false);
			super.setAltitude(5);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962,-1,creerPolice_GEN("Droid Sans",-8.0,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1),0,0,0,0);
			super.setParamAnimationChamp(42,1,200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

	}

	/**
	 * Scan field for a loyalty-card barcode. Its value is typed in or set by BT_Capture, and
	 * leaving the field hands that value to BT_ChercheCB.
	 */
	class GWDSAI_ChampCB extends WDChampSaisieSimple {
		public GWDSAI_ChampCB() {
			super();
		}



		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2,280,41);
			super.setQuid(2881109886275147887L);
			super.setChecksum("1783078444");
			super.setNom("SAI_ChampCB");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(15);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5,3);
			super.setTailleInitiale(280,45);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("8"));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication("Scannez la carte de fidélité");
			// Tab number 1 makes this the first field in tab order. BT_Rechercher and both failure
			// paths of BT_ChercheCB also put focus back here.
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
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-8.0,0),-2,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,7697781,0,-1,2.0,2.0,1,1));
			super.setStyleSaisie(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void sortieChamp() {
			super.sortieChamp();
			// Leaving the field runs the BT_ChercheCB handler selected by code 18, the same code
			// used to run BT_Valider elsewhere. That handler then looks up the card from this
			// field's value.
			WDAPIVM.executeTraitement(mWD_BT_ChercheCB,18);
		}

		@Override
		public void priseDeFocus() {
			super.priseDeFocus();
			// Shows the frame label while this field has focus.
			mWD_Lib_Focus.setProp(EWDPropriete.PROP_VISIBLE, true);
		}

		@Override
		public void perteDeFocus() {
			super.perteDeFocus();
			// Hides the frame label again once focus moves elsewhere.
			mWD_Lib_Focus.setProp(EWDPropriete.PROP_VISIBLE, false);
		}

		@Override
		public void activerEcoute() {
			// Only the focus listener is registered, for priseDeFocus and perteDeFocus.
			activerEcouteurFocus();
		}

	}

	/**
	 * Camera barcode button. It fills SAI_ChampCB with a captured code, then lets the field's own
	 * handling continue.
	 */
	class GWDBT_Capture extends WDBouton {
		public GWDBT_Capture() {
			super();
		}



		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setQuid(2881109886275278974L);
			super.setChecksum("1783210443");
			super.setNom("BT_Capture");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			// setNavigable(false) keeps the button out of keyboard navigation; it is used by
			// tapping only.
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(287,3);
			super.setTailleInitiale(70,45);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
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
			super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
			super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
			super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet valeurCode = new WDChaineA();
			// The capture result is assigned to a barcode object. Its PROP_VALEURBRUTE property is
			// then taken as the code text.
			WDObjet codeBarres = new WDInstance(new WDCodeBarres());
			codeBarres.setValeur(WDAPICodeBarres.cbCapture());
			valeurCode.setValeur(codeBarres.getProp(EWDPropriete.PROP_VALEURBRUTE));
			// The field is filled only when no error was flagged and the captured text is
			// non-empty. Otherwise the field keeps its previous content and nothing else runs.
			if (WDObjet.ErreurDetectee.opEgal(false, 0) && valeurCode.opDiff("")) {
				mWD_SAI_ChampCB.setValeur(valeurCode);
				// After filling the field, runs its handler selected by code 16 on the new value.
				WDAPIVM.executeTraitement(mWD_SAI_ChampCB,16);
			}
		}

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}

	}

	/**
	 * Card lookup button placed at y -128, above the window's visible area and out of navigation.
	 * Its click code is reached through executeTraitement from SAI_ChampCB's exit handler.
	 */
	class GWDBT_ChercheCB extends WDBouton {
		public GWDBT_ChercheCB() {
			super();
		}



		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setQuid(2881110255645697756L);
			super.setChecksum("1786441855");
			super.setNom("BT_ChercheCB");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("ChercheCB");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,-128);
			super.setTailleInitiale(160,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(8);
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
			super.setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
			super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
			super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8.0,0),0,2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Row index from the zone search, held as a WD integer so it can be compared with -1
			// and passed on with getInt.
			WDObjet indiceLigne = new WDEntier4();
			// A field that is empty or holds only spaces does nothing: no lookup, no message, no
			// clearing.
			if (WDAPIChaine.sansEspace(mWD_SAI_ChampCB).opDiff("")) {
				// Finds the first cartefidelite record whose gencode item matches the field value.
				// hTrouve then says whether one exists.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("gencode"),mWD_SAI_ChampCB);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite")).getBoolean()) {
					// Ligne de la zone répétée correspondant au client de la carte (-1 si absente)
					indiceLigne.setValeur(WDAPIZoneRepetee.zoneRepeteeCherche(mWD_ZR_REQ_SelectClient.mWD_Code,WDAPIHF.getFichierSansCasseNiAccent("cartefidelite").getRubriqueSansCasseNiAccent("code").getString()));
					// Only rows already in the zone are searched. A card whose client is not among
					// the last query's results therefore gets the "no client" message, even though
					// the card exists.
					if (indiceLigne.opDiff(-1)) {
						// Adds that row to the zone's selection, then runs BT_Valider's handler.
						// Valider reads the selection, so the row must be selected before it runs.
						WDAPIZoneRepetee.zoneRepeteeSelectPlus(mWD_ZR_REQ_SelectClient,new int [] {indiceLigne.getInt()});
						WDAPIVM.executeTraitement(mWD_BT_Valider,18);
					} else {
						// Both failure paths clear the scan field and put focus back on it, so
						// another card can be scanned at once.
						WDAPIDialogue.info("La carte scannée ne correspond à aucun client.");
						mWD_SAI_ChampCB.setValeur("");
						WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
					}
				} else {
					WDAPIDialogue.info("La carte scannée n'a pas été trouvée.");
					mWD_SAI_ChampCB.setValeur("");
					WDAPIDivers.repriseSaisie(mWD_SAI_ChampCB);
				}
			}
		}

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}

	}

	/**
	 * Phone criterion field. Its text becomes the paramtelephone parameter of req_selectclient on
	 * a search, and it is emptied afterwards.
	 */
	class GWDSai_RechTel extends WDChampSaisieSimple {
		public GWDSai_RechTel() {
			super();
		}



		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setRectCompPrincipal(0,2,135,26);
			super.setGroupe(mWD_GR_CHERCHECLIENT);
			super.setQuid(2881710266011001618L);
			super.setChecksum("925666010");
			super.setNom("Sai_RechTel");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("par téléphone");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Second criteria row, right of Sai_RechCode: x 162 to 297, level with the code field
			// at y 87.
			super.setPositionInitiale(162,87);
			super.setTailleInitiale(135,30);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("5"));
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(12,500,1000,500,1000,0);
			super.setEllipse(0);
			super.setIndication("<Par téléphone>");
			super.setNumTab(4);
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
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto Condensed",-9.0,0),-1,0,2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,1));
			super.setStyleSaisie(2236962,creerPolice_GEN("Droid Sans",-8.0,0));
			super.setStyleTexteIndication(9342607,creerPolice_GEN("Roboto",-8.0,0),0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2,15963681,7542272,15963681,4.0,4.0,1,1),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,false);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962,creerPolice_GEN("Roboto",-8.0,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute() {
		}

	}

	/**
	 * Repeating zone filled from req_selectclient. Its columns are label fields bound to the query
	 * items code, nom, prenom, telephone and ville. Its value and selection drive BT_Valider and
	 * both menu options.
	 */
	class GWDZR_REQ_SelectClient extends WDZoneRepeteeFichierEnMemoire {
		public GWDZR_REQ_SelectClient() {
			super();
		}

		@Override
		public void initialiserSousObjets() {
			// Each column is initialised, then registered under its name with ajouterChamp.
			// BT_ChercheCB searches the zone's rows through the mWD_Code column.
			super.initialiserSousObjets();
			mWD_Code.initialiserObjet();
			super.ajouterChamp("Code", mWD_Code);
			mWD_Nom.initialiserObjet();
			super.ajouterChamp("Nom", mWD_Nom);
			mWD_Ville.initialiserObjet();
			super.ajouterChamp("Ville", mWD_Ville);
			mWD_Telephone.initialiserObjet();
			super.ajouterChamp("Telephone", mWD_Telephone);
			mWD_Prenom.initialiserObjet();
			super.ajouterChamp("Prenom", mWD_Prenom);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setRectCompPrincipal(1,1,358,52);
			super.setQuid(2881711880933827148L);
			super.setChecksum("940801388");
			super.setNom("ZR_REQ_SelectClient");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("Zone répétée");
			// Attaches Menu_Com as the zone's context menu. mWD_Menu_Com already exists from
			// creerChamps, but its own initialiserObjet runs only after this zone's, at the end of
			// the window setup.
			super.setMenuContextuel(mWD_Menu_Com);
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0,125);
			super.setTailleInitiale(360,384);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Rows come from req_selectclient, the same query whose parameters BT_Rechercher sets
			// before it redisplays this zone.
			super.setSourceRemplissage("req_selectclient","code","code",true,"",false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(7);
			super.setModeAscenseur(1,1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0,0,1,358,52);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169,creerPolice_GEN("Droid Sans",-8.0,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2,3808685,45,-1,2.0,2.0,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,3808685);
			super.setStyleSeparateurHorizontaux(1,3808685);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1,-1,2171169,3808685,16777215);
			super.setImagePlusMoins("C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42,1,200);
			// Listeners are activated and the columns initialised before terminerInitialisation
			// ends this zone's setup.
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void doubleClicSurBoutonGauche() {
			super.doubleClicSurBoutonGauche();
			// A double tap runs the same BT_Valider handler (code 18) that BT_ChercheCB runs. If a
			// row is selected, it is confirmed and the window closes.
			WDAPIVM.executeTraitement(mWD_BT_Valider,18);
		}

		@Override
		public void activerEcoute() {
			// Only the double-tap listener is registered for the zone itself; single taps need no
			// handler here.
			super.activerEcouteurDoubleTape();
		}

	 /**
	  * Column showing the query's code item. zoneRepeteeCherche in BT_ChercheCB matches the card's
	  * client code against this column to find the row.
	  */
	 class GWDCode extends WDLibelle {
		 public GWDCode() {
			 super();
		 }



		 @Override
		 public void initialiserObjet() {
			 super.initialiserObjet();
			 super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			 super.setQuid(2881711885229122139L);
			 super.setChecksum("941116772");
			 super.setNom("Code");
			 super.setType(3);
			 super.setBulle("");
			 super.setTypeSaisie(0);
			 super.setMasqueSaisie(new WDChaineU("0"));
			 super.setLibelle("Idclient");
			 super.setNote("","");
			 super.setCurseurSouris(0);
			 super.setEtatInitial(0);
			 super.setPositionInitiale(1,3);
			 super.setTailleInitiale(50,20);
			 super.setPlan(0);
			 super.setCadrageHorizontal(0);
			 super.setCadrageVertical(0);
			 // Binds the column to the code item of req_selectclient, so each row shows that row's
			 // code.
			 super.setLiaisonFichier("req_selectclient","code");
			 super.setTailleMin(0,0);
			 super.setTailleMax(134217727,134217727);
			 super.setVisibleInitial(true);
			 super.setAltitude(1);
			 super.setAncrageInitial(0,1000,1000,1000,1000,0);
			 super.setEllipse(32768);
			 super.setTauxParallaxe(0,0);
			 super.setPresenceLibelle(true);
			 super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,2236962,0);
			 super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
			 super.setParamAnimationChamp(42,1,200);
			 super.setMiseABlancSiZero(true);
			 activerEcoute();
			 super.terminerInitialisation();
		 }

		 @Override
		 public void activerEcoute() {
		 }

	 }

	 /**
	  * Column bound to the query's nom item, placed in the GP_CHAMP group together with the Prenom
	  * and Ville columns.
	  */
	 class GWDNom extends WDLibelle {
		 public GWDNom() {
			 super();
		 }



		 @Override
		 public void initialiserObjet() {
			 super.initialiserObjet();
			 super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			 // GP_CHAMP must be built in creerChamps and initialised before the zone is, which the
			 // window's initialiserObjet does.
			 super.setGroupe(mWD_GP_CHAMP);
			 super.setQuid(2881712581021522988L);
			 super.setChecksum("948815831");
			 super.setNom("Nom");
			 super.setType(3);
			 super.setBulle("");
			 super.setTypeSaisie(0);
			 super.setMasqueSaisie(new WDChaineU("2"));
			 super.setLibelle("<Nom>");
			 super.setNote("","");
			 super.setCurseurSouris(0);
			 super.setEtatInitial(0);
			 super.setPositionInitiale(59,3);
			 super.setTailleInitiale(197,20);
			 super.setPlan(0);
			 super.setCadrageHorizontal(0);
			 super.setCadrageVertical(1);
			 super.setLiaisonFichier("req_selectclient","nom");
			 super.setTailleMin(0,0);
			 super.setTailleMax(134217727,134217727);
			 super.setVisibleInitial(true);
			 super.setAltitude(2);
			 super.setAncrageInitial(8,1000,1000,1000,0,0);
			 super.setEllipse(32768);
			 super.setTauxParallaxe(0,0);
			 super.setPresenceLibelle(true);
			 super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,8421504,0);
			 super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1),0,0,0,0);
			 super.setParamAnimationChamp(42,1,200);
			 super.setMiseABlancSiZero(false);
			 activerEcoute();
			 super.terminerInitialisation();
		 }

		 @Override
		 public void activerEcoute() {
		 }

	 }

	 /**
	  * Column bound to the query's prenom item, at the right of the first row line next to Nom.
	  */
	 class GWDPrenom extends WDLibelle {
		 public GWDPrenom() {
			 super();
		 }



		 @Override
		 public void initialiserObjet() {
			 super.initialiserObjet();
			 super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			 super.setGroupe(mWD_GP_CHAMP);
			 super.setQuid(3156459397018864250L);
			 super.setChecksum("1057935083");
			 super.setNom("Prenom");
			 super.setType(3);
			 super.setBulle("");
			 super.setTypeSaisie(0);
			 super.setMasqueSaisie(new WDChaineU("2"));
			 super.setLibelle("<Prénom>");
			 super.setNote("","");
			 super.setCurseurSouris(0);
			 super.setEtatInitial(0);
			 super.setPositionInitiale(264,3);
			 super.setTailleInitiale(84,20);
			 super.setPlan(0);
			 super.setCadrageHorizontal(0);
			 super.setCadrageVertical(1);
			 super.setLiaisonFichier("req_selectclient","prenom");
			 super.setTailleMin(0,0);
			 super.setTailleMax(134217727,134217727);
			 super.setVisibleInitial(true);
			 super.setAltitude(5);
			 super.setAncrageInitial(4,1000,1000,1000,0,0);
			 super.setEllipse(32768);
			 super.setTauxParallaxe(0,0);
			 super.setPresenceLibelle(true);
			 super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,8421504,0);
			 super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1),0,0,0,0);
			 super.setParamAnimationChamp(42,1,200);
			 super.setMiseABlancSiZero(false);
			 activerEcoute();
			 super.terminerInitialisation();
		 }

		 @Override
		 public void activerEcoute() {
		 }

	 }

	 /**
	  * Column bound to the query's telephone item, on the second row line. Unlike Nom, Prenom and
	  * Ville, it is not in GP_CHAMP.
	  */
	 class GWDTelephone extends WDLibelle {
		 public GWDTelephone() {
			 super();
		 }



		 @Override
		 public void initialiserObjet() {
			 super.initialiserObjet();
			 super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			 super.setQuid(2881712941801809400L);
			 super.setChecksum("951849463");
			 super.setNom("Telephone");
			 super.setType(3);
			 super.setBulle("");
			 super.setTypeSaisie(0);
			 super.setMasqueSaisie(new WDChaineU("0"));
			 super.setLibelle("<Telephone>");
			 super.setNote("","");
			 super.setCurseurSouris(0);
			 super.setEtatInitial(0);
			 super.setPositionInitiale(188,27);
			 super.setTailleInitiale(158,20);
			 super.setPlan(0);
			 super.setCadrageHorizontal(2);
			 super.setCadrageVertical(1);
			 super.setLiaisonFichier("req_selectclient","telephone");
			 super.setTailleMin(0,0);
			 super.setTailleMax(2147483647,2147483647);
			 super.setVisibleInitial(true);
			 super.setAltitude(4);
			 super.setAncrageInitial(12,500,1000,500,1000,0);
			 super.setEllipse(0);
			 super.setTauxParallaxe(0,0);
			 super.setPresenceLibelle(true);
			 super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,8421504,0);
			 super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1),0,0,0,0);
			 super.setParamAnimationChamp(42,1,200);
			 super.setMiseABlancSiZero(true);
			 activerEcoute();
			 super.terminerInitialisation();
		 }

		 @Override
		 public void activerEcoute() {
		 }

	 }

	 /**
	  * Column bound to the query's ville item, on the second row line, left of Telephone.
	  */
	 class GWDVille extends WDLibelle {
		 public GWDVille() {
			 super();
		 }



		 @Override
		 public void initialiserObjet() {
			 super.initialiserObjet();
			 super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			 super.setGroupe(mWD_GP_CHAMP);
			 super.setQuid(2881712787181574405L);
			 super.setChecksum("950437088");
			 super.setNom("Ville");
			 super.setType(3);
			 super.setBulle("");
			 super.setTypeSaisie(0);
			 super.setMasqueSaisie(new WDChaineU("2"));
			 super.setLibelle("<Ville>");
			 super.setNote("","");
			 super.setCurseurSouris(0);
			 super.setEtatInitial(1);
			 super.setPositionInitiale(1,27);
			 super.setTailleInitiale(179,20);
			 super.setPlan(0);
			 super.setCadrageHorizontal(0);
			 super.setCadrageVertical(1);
			 super.setLiaisonFichier("req_selectclient","ville");
			 super.setTailleMin(0,0);
			 super.setTailleMax(134217727,134217727);
			 super.setVisibleInitial(true);
			 super.setAltitude(3);
			 super.setAncrageInitial(8,500,1000,1000,1000,0);
			 super.setEllipse(32768);
			 super.setTauxParallaxe(0,0);
			 super.setPresenceLibelle(true);
			 super.setStyleLibelle(2236962,-1,creerPolice_GEN("Roboto",-8.0,0),3,0,8421504,0);
			 super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14737632,8421504,-1,2.0,2.0,0,1),0,0,0,0);
			 super.setParamAnimationChamp(42,1,200);
			 super.setMiseABlancSiZero(false);
			 activerEcoute();
			 super.terminerInitialisation();
		 }

		 @Override
		 public void activerEcoute() {
		 }

	 }
		
		
		
		/**
		 * Column objects are built when the zone itself is constructed, in creerChamps. They
		 * therefore exist before initialiserSousObjets configures and registers them.
		 */
		public GWDCode mWD_Code = new GWDCode();

		public GWDTelephone mWD_Telephone = new GWDTelephone();

		public GWDVille mWD_Ville = new GWDVille();

		public GWDNom mWD_Nom = new GWDNom();

		public GWDPrenom mWD_Prenom = new GWDPrenom();

	}

	/**
	 * Action bar of the window, with its left button enabled and its right button disabled
	 * according to the flags passed. It is added with ajouterActionBar during window setup.
	 */
	class GWDActionBar1 extends WDActionBar {
		public GWDActionBar1() {
			super();
		}



		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("","");
			// Left button shown with parameter 1 and no text or image; right button turned off.
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,3808685,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.terminerInitialisation();
		}

	}

 /**
  * Context menu attached to the zone, offering SMS and mail to the selected client. Both options
  * are built as fields and added in initialiserSousObjets.
  */
 class GWDMMenu_Com extends WDMenuContextuel {
	 public GWDMMenu_Com() {
		 super();
	 }

	 /**
	  * Both options are constructed with modeActionBar true, while isModeActionBar below returns
	  * false for the menu itself.
	  */
	 public GWDMOpt_SMS mWD_Opt_SMS = new GWDMOpt_SMS(true);

	 public GWDMEnvoyer_mail mWD_Envoyer_mail = new GWDMEnvoyer_mail(true);

	 /**
	  * SMS option. It checks that the selected client has a mobile number, then either opens the
	  * saved-message popup or launches the SMS app with a cleaned number.
	  */
	 class GWDMOpt_SMS extends WDOptionMenu {
		 public GWDMOpt_SMS(boolean modeActionBar) {
			 super(modeActionBar);
		 }



		 @Override
		 public void initialiserObjet() {
			 super.initialiserObjet();
			 super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			 // Links the option to its enclosing menu instance.
			 super.setConteneurMenu(GWDMMenu_Com.this);
			 super.setQuid(2894791160772745259L);
			 super.setNom("Opt_SMS");
			 super.setType(40001);
			 super.setLibelle("Envoyer SMS");
			 super.setEtat(0);
			 super.setImage("");
			 super.setVisible(true);
			 super.setCochee(false);
			 super.setNumero(2);
			 super.setAffichageDansActionBar(true);
			 super.setIconePredefinie(-1);
			 activerEcoute();
		 }

		 @Override
		 public void selectionOptionMenu() {
			 super.selectionOptionMenu();
			 WDObjet numero = new WDChaineA();
			 WDObjet caractere = new WDChaineA();
			 // Needs a selected row. The zone value is used directly as the client code to look
			 // up, without going through the project global that BT_Valider uses.
			 if (WDAPIZoneRepetee.zoneRepeteeSelectOccurrence(mWD_ZR_REQ_SelectClient).opDiff(0)) {
				 WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"),mWD_ZR_REQ_SelectClient);
				 if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean()) {
					 // A mobile item that is empty or only spaces stops here with a message.
					 if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("mobile")).opEgal("", 0)) {
						 WDAPIDialogue.info("Ce client n'a pas de numéro de portable renseigné.");
					 } else {
						 // Answering yes opens Popup_BaseTexteSMS as a child window with the
						 // mobile number as its single parameter. Answering no composes the SMS
						 // here.
						 if (WDAPIDialogue.ouiNon("Voulez-vous faire appel à un message de la base de données des messages enregistrés ?").getBoolean()) {
							 WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_BaseTexteSMS, new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("mobile")});
						 } else {
							 // Retire du numéro de portable les séparateurs (espace, point, tiret, parenthèses)
							 WDEntier4 tailleMobile = new WDEntier4(WDAPIChaine.taille(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("mobile")));
							 // Positions are 1-based and run up to and including the length. For
							 // example, "06 12-34.56" has length 11 and yields "06123456".
							 WDObjet position = new WDEntier4(1);
							 while (position.opInfEgal(tailleMobile)) {
								 caractere.setValeur(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("mobile"),position.getInt(),1));
								 // The five tests use the non-short-circuit &, so all are
								 // evaluated. A character is kept only when it differs from every
								 // separator.
								 if (caractere.opDiff(" ") & caractere.opDiff(".") & caractere.opDiff("-") & caractere.opDiff("(") & caractere.opDiff(")")) {
									 // numero is a local created empty on each selection, so
									 // numbers never build up across calls.
									 numero.setValeur(numero.opPlus(caractere));
								 }
								 position.opInc();
							 }
							 // Launches the SMS app with the cleaned number and an empty message,
							 // so the text is left for the user to write.
							 WDAPISMS.Numero.setValeur(numero);
							 WDAPISMS.Message.setValeur("");
							 WDAPISMS.smsLanceAppli();
						 }
					 }
				 }
			 }
		 }

		 public void activerEcoute() {
			 activerEcouteurSelectionMenu();
		 }

	 }

	 /**
	  * Mail option. It checks that the selected client has an email address, then launches the
	  * mail app addressed to that client.
	  */
	 class GWDMEnvoyer_mail extends WDOptionMenu {
		 public GWDMEnvoyer_mail(boolean modeActionBar) {
			 super(modeActionBar);
		 }



		 @Override
		 public void initialiserObjet() {
			 super.initialiserObjet();
			 super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
			 super.setConteneurMenu(GWDMMenu_Com.this);
			 super.setQuid(2894791319686965352L);
			 super.setNom("Envoyer_mail");
			 super.setType(40001);
			 super.setLibelle("Envoyer mail");
			 super.setEtat(0);
			 super.setImage("");
			 super.setVisible(true);
			 super.setCochee(false);
			 super.setNumero(3);
			 super.setAffichageDansActionBar(true);
			 super.setIconePredefinie(-1);
			 activerEcoute();
		 }

		 @Override
		 public void selectionOptionMenu() {
			 super.selectionOptionMenu();
			 // Same selection check and client lookup as the SMS option, using the zone value as
			 // the client code.
			 if (WDAPIZoneRepetee.zoneRepeteeSelectOccurrence(mWD_ZR_REQ_SelectClient).opDiff(0)) {
				 WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"),mWD_ZR_REQ_SelectClient);
				 if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean()) {
					 // An email item that is empty or only spaces stops here with a message.
					 if (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("email")).opEgal("", 0)) {
						 WDAPIDialogue.info("Ce client n'a pas d'adresse mail renseignée.");
					 } else {
						 // Sets a single recipient: slot 1 gets the address and the recipient
						 // count is set to 1. Subject and body are cleared before the mail app is
						 // launched.
						 WDVariableEmail.getDestinataire().get(1).setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("email"));
						 WDVariableEmail.getNbDestinataire().setValeur(1);
						 WDVariableEmail.getSujet().setValeur("");
						 WDVariableEmail.getMessage().setValeur("");
						 WDAPIEmail.emailLanceAppli();
					 }
				 }
			 }
		 }

		 public void activerEcoute() {
			 activerEcouteurSelectionMenu();
		 }

	 }

	@Override
	public void initialiserSousObjets() {
		// Each option is initialised, then added, SMS first and mail second.
		mWD_Opt_SMS.initialiserObjet();
		super.ajouterMenu(mWD_Opt_SMS);
		mWD_Envoyer_mail.initialiserObjet();
		super.ajouterMenu(mWD_Envoyer_mail);
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		super.setFenetre(GWDFFen_SelectClient.this.getWDFenetreThis());
		super.setQuid(2894791160772679707L);
		super.setNom("Menu_Com");
		super.setType(40001);
		super.setTitreMenu("Menu");
		super.setStyleOptionRepos(-16777215,-16777215,GWDFFen_SelectClient.this.creerPolice_GEN("Segoe UI",-12.0,0));
		super.setStyleOptionSurvol(-16777215,-16777215,GWDFFen_SelectClient.this.creerPolice_GEN("Segoe UI",-12.0,0));
		GWDFFen_SelectClient.this.activerEcoute();
		// Options are added last, after the menu's title and option styles are set.
		initialiserSousObjets();
	}

	@Override
	public boolean isModeActionBar() {
		return false;
	}

 }

	/**
	 * The following overrides return fixed traits that the runtime reads: not a dark template,
	 * title bar shown, no logical display units, no automatic scrollbar, maximised, and an action
	 * bar that is not hidden automatically.
	 */
	@Override
	public boolean isGabaritSombre() {
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}

	@Override
	public boolean isMaximisee() {
		return true;
	}

	@Override
	public String getNomGabarit() {
		// Names the style template the window's look is taken from.
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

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

	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}

	/**
	 * The window registers no listeners of its own; every event handled here belongs to a control.
	 */
	@Override
	public void activerEcoute() {
	}

	/**
	 * Builds every control and both groups without configuring any of them. All must exist before
	 * initialiserObjet, because controls refer to each other while being set up: fields to groups,
	 * and the zone to the menu.
	 */
	@Override
	protected void creerChamps() {
		mWD_GR_CHERCHECLIENT = new WDGroupe();
		mWD_GP_CHAMP = new WDGroupe();
		mWD_Sai_RechNom = new GWDSai_RechNom();
		mWD_Sai_RechCode = new GWDSai_RechCode();
		mWD_BT_Valider = new GWDBT_Valider();
		mWD_BT_Rechercher = new GWDBT_Rechercher();
		mWD_Lib_Focus = new GWDLib_Focus();
		mWD_SAI_ChampCB = new GWDSAI_ChampCB();
		mWD_BT_Capture = new GWDBT_Capture();
		mWD_BT_ChercheCB = new GWDBT_ChercheCB();
		mWD_Sai_RechTel = new GWDSai_RechTel();
		mWD_ZR_REQ_SelectClient = new GWDZR_REQ_SelectClient();
		mWD_ActionBar1 = new GWDActionBar1();
		mWD_Menu_Com = new GWDMMenu_Com();
	}

	@Override
	public void initialiserObjet() {
		// Window properties come first, including the title, the 360x567 initial size and the
		// white background, before any control is set up.
		super.setQuid(2642864743220530791L);
		super.setChecksum("1712957595");
		super.setNom("Fen_SelectClient");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,567);
		super.setTitre("Sélection Client");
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
		// Groups are initialised and registered before any field, because the search fields and
		// the zone columns join them during their own setup.
		mWD_GR_CHERCHECLIENT.init("GR_CHERCHECLIENT");
		ajouter("GR_CHERCHECLIENT",mWD_GR_CHERCHECLIENT);
		mWD_GP_CHAMP.init("GP_CHAMP");
		ajouter("GP_CHAMP",mWD_GP_CHAMP);
		// Each control is initialised, then registered with ajouter under the same name as its
		// setNom.
		mWD_Sai_RechNom.initialiserObjet();
		ajouter("Sai_RechNom",mWD_Sai_RechNom);
		mWD_Sai_RechCode.initialiserObjet();
		ajouter("Sai_RechCode",mWD_Sai_RechCode);
		mWD_BT_Valider.initialiserObjet();
		ajouter("BT_Valider",mWD_BT_Valider);
		mWD_BT_Rechercher.initialiserObjet();
		ajouter("BT_Rechercher",mWD_BT_Rechercher);
		mWD_Lib_Focus.initialiserObjet();
		ajouter("Lib_Focus",mWD_Lib_Focus);
		mWD_SAI_ChampCB.initialiserObjet();
		ajouter("SAI_ChampCB",mWD_SAI_ChampCB);
		mWD_BT_Capture.initialiserObjet();
		ajouter("BT_Capture",mWD_BT_Capture);
		mWD_BT_ChercheCB.initialiserObjet();
		ajouter("BT_ChercheCB",mWD_BT_ChercheCB);
		mWD_Sai_RechTel.initialiserObjet();
		ajouter("Sai_RechTel",mWD_Sai_RechTel);
		// The zone is set up after the buttons and fields. It binds to mWD_Menu_Com, which is only
		// initialised afterwards.
		mWD_ZR_REQ_SelectClient.initialiserObjet();
		ajouter("ZR_REQ_SelectClient",mWD_ZR_REQ_SelectClient);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		// The context menu is initialised and registered last, just before terminerInitialisation
		// completes the window.
		mWD_Menu_Com.initialiserObjet();
		ajouterMenuContextuel(mWD_Menu_Com);
		super.terminerInitialisation();
	}

	@Override
	public void declarerGlobale(WDObjet[] pWDParamsFenetre) {
		// Forwards any opening parameters to the base class with 0 and 0. Nothing in this window
		// reads those parameters afterwards.
		super.declarerGlobale(pWDParamsFenetre, 0, 0);
		if (pWDParamsFenetre != null) {
			int nNbParam=pWDParamsFenetre.length;
		}
	}

	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
		// After the base closing code, cancels the declaration of req_selectclient, the query that
		// BT_Rechercher parameterises and the zone displays.
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient"));
	}

	/**
	 * Control fields are public so the inner-class handlers can reach their siblings. They stay
	 * null until creerChamps assigns them.
	 */
	public GWDActionBar1 mWD_ActionBar1;

	public GWDMMenu_Com mWD_Menu_Com;

	public WDGroupe mWD_GP_CHAMP;

	public WDGroupe mWD_GR_CHERCHECLIENT;

	public GWDSai_RechNom mWD_Sai_RechNom;

	public GWDSai_RechCode mWD_Sai_RechCode;

	public GWDSai_RechTel mWD_Sai_RechTel;

	public GWDBT_ChercheCB mWD_BT_ChercheCB;

	public GWDBT_Capture mWD_BT_Capture;

	public GWDSAI_ChampCB mWD_SAI_ChampCB;

	public GWDLib_Focus mWD_Lib_Focus;

	public GWDBT_Rechercher mWD_BT_Rechercher;

	public GWDBT_Valider mWD_BT_Valider;

	public GWDZR_REQ_SelectClient mWD_ZR_REQ_SelectClient;

	/**
	 * Activity class for this window. getFenetre returns the instance held in the project's
	 * mWD_Fen_SelectClient instead of building a new window.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_SelectClient;
		}
	}

	@Override
	public WDProjet getProjet() {
		// Both this method and getEnsemble return the object given by GWDPCavilog.getInstance().
		return GWDPCavilog.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCavilog.getInstance();
	}

	// Cumule les points fidélité du client et l'informe si le total dépasse le minimum requis
	public void fWD_verifFidelite(WDObjet cliCode) {
		// initExecProcLocale and finExecProcLocale bracket the body. The outer finally makes the
		// closing call run even when a query or dialog call throws.
		initExecProcLocale("VerifFidelite");
		try {
			WDObjet nbrpoints = new WDEntier4();
			// Turns the hourglass on for the query and the loop; it is turned off after the
			// comparison.
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// Runs req_pointsfidelite with cliCode as its single parameter, so the rows summed
			// below depend on the code passed in by BT_Valider.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_pointsfidelite"), new WDEntier4(0), new WDObjet[] {cliCode});
			IWDParcours parcours = null;
			try {
				// Walks every row of the query result. finParcours in the finally ends the walk
				// even if reading an item throws.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_pointsfidelite"), null, true);
				while (parcours.testParcours()) {
					// Adds each row's nbrepoints to the total, so rows of 10, 25 and 20 give 55.
					// With no rows the total stays 0.
					nbrpoints.setValeur(nbrpoints.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_pointsfidelite").getRubriqueSansCasseNiAccent("nbrepoints")));
				}
			} finally {
        if (parcours != null) {
         parcours.finParcours();
        }
      }
			// Compares against nbrepointminimum from the fidelite record loaded by BT_Valider's
			// hLitPremier. The test is strict: with a minimum of 50, a total of 55 shows the
			// message but a total of exactly 50 does not.
			if (nbrpoints.opSup(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("nbrepointminimum"))) {
				// The name comes from the current client record, the one BT_Valider found just
				// before calling here.
				WDAPIDialogue.info(new WDChaineA("Le client ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")).opPlus(" cumule un total de ").opPlus(nbrpoints).opPlus(" Points Fidélité utilisables.").getString());
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		} finally {
			finExecProcLocale();
		}
	}

}
