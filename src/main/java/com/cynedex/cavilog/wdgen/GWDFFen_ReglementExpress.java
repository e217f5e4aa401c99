/*
 * Shows a window where the cashier settles the current ticket with a single payment mode, or puts
 * the whole ticket on a client's account. The repeated zone lists the records of the modepaiement
 * file. Picking a row records or updates the ticket through procedures of the cash-register
 * window, which is reached through the project singleton. Printing, releasing the table and
 * resetting the cash-register screen follow. The account button takes the same reset path once a
 * client is known; if none is known it opens a client-selection window first. The window flag
 * bToucheRapide starts false in declarerGlobale and is set true in init, so row selections act
 * only after init has run.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

/**
 * Window class. creerChamps must run before initialiserObjet, because initialiserObjet
 * dereferences every control field it creates.
 */
public class GWDFFen_ReglementExpress extends WDFenetre
{
	/**
	 * Action bar for this window. The first argument of each button call is true for the left
	 * button and false for the right one.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0xffffff, 0x3a1dad, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 0x808080);
			super.terminerInitialisation();
		}
	}

	/**
	 * Cancel button. It only closes the window and leaves the ticket and the cash-register screen
	 * untouched.
	 */
	class GWDBT_Annuler extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setQuid(2873631265703186044l);
			super.setChecksum("1603470853");
			super.setNom("BT_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The current layout is applied before the remaining settings, so the position, size
			// and fonts of layout 0 or 1 are in place first.
			appliquerAgencement(getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\ANNULERGRIS32.png?E5", 0, 2, 5, null, null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 0x3a1dad, 45, -1, 2, 2, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 0x3a1dad, 45, -1, 2, 2, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 0x3a1dad, 45, -1, 2, 2, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 puts the button at y 525 with height 50, ending at 575, just inside the
		 * 577-high window. Layout 1 puts it at 759 + 50 = 809, inside 811. Any other index applies
		 * only the base behaviour.
		 */
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
			case 0:
				super.setPositionInitiale(0, 525);
				super.setTailleInitiale(360, 50);
				super.setStyleLibelleRepos(0x303030, creerPolice_GEN("Roboto", -8, 0), 0, 0x222222);
				super.setStyleLibelleSurvol(0x303030, creerPolice_GEN("Roboto", -8, 0), 0, 0x222222);
				super.setStyleLibelleEnfonce(0x303030, creerPolice_GEN("Roboto", -8, 0), 0, 0x222222);
				break;
			case 1:
				super.setPositionInitiale(0, 759);
				super.setTailleInitiale(593, 50);
				super.setStyleLibelleRepos(0x303030, creerPolice_GEN("Roboto", -11, 0), 0, 0x222222);
				super.setStyleLibelleSurvol(0x303030, creerPolice_GEN("Roboto", -11, 0), 0, 0x222222);
				super.setStyleLibelleEnfonce(0x303030, creerPolice_GEN("Roboto", -11, 0), 0, 0x222222);
				break;
			}
		}

		/**
		 * The base click handling runs before the window is closed.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		public void activerEcoute() {super.activerEcouteurClic();}
	}

	/**
	 * Button that puts the ticket on a client account. It belongs to group GR_SOLDE, which must
	 * already exist when this button is initialised.
	 */
	class GWDBT_ClientCompte extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setGroupe(mWD_GR_SOLDE);
			super.setQuid(2873631261407104621l);
			super.setChecksum("1602356725");
			super.setNom("BT_ClientCompte");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Mettre ticket\r\nsur compte");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 0, 660, 0, 0);
			super.setNumTab(1);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 5, null, null,null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 0x3a1dad, 45, -1, 2, 2, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 0x3a1dad, 45, -1, 2, 2, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 0x3a1dad, 45, 0xf39621, 2, 2, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
			case 0:
				super.setPositionInitiale(8, 8);
				super.setTailleInitiale(344, 50);
				super.setStyleLibelleRepos(0x303030, creerPolice_GEN("Roboto", -8, 0), 0, 0x222222);
				super.setStyleLibelleSurvol(0x303030, creerPolice_GEN("Roboto", -8, 0), 0, 0x222222);
				super.setStyleLibelleEnfonce(0x303030, creerPolice_GEN("Roboto", -8, 0), 0, 0x222222);
				break;
			case 1:
				super.setPositionInitiale(8, 8);
				super.setTailleInitiale(577, 66);
				super.setStyleLibelleRepos(0x303030, creerPolice_GEN("Roboto", -11, 0), 0, 0x222222);
				super.setStyleLibelleSurvol(0x303030, creerPolice_GEN("Roboto", -11, 0), 0, 0x222222);
				super.setStyleLibelleEnfonce(0x303030, creerPolice_GEN("Roboto", -11, 0), 0, 0x222222);
				break;
			}
		}

		/**
		 * With no chosen client (vWD_RechNumClientModifie equal to 0), this only opens a
		 * client-selection window. With a chosen client, it writes the ticket to that client's
		 * account and runs the same screen reset as selectionLigne.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			if (GWDPCavilog.vWD_RechNumClientModifie.opEgal(0, 0))
			{
				// The selection window variant follows the active layout: layout 1 opens
				// Fen_SelectClientSurCompte, and any other layout opens the GF variant.
				if (WDAPIFenetre.fenAgencementEnCours().opEgal(1, 0))
				{
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_SelectClientSurCompte);
				}
				else
				{
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_SelectClientSurCompteGF);
				}
				;
			}
			else
			{
				// The chosen client number is copied into the global search id before the ticket
				// is written to the account.
				GWDPCavilog.vWD_gnRechIdClient.setValeur(GWDPCavilog.vWD_RechNumClientModifie);
				// A nonzero vWD_nIdTicket means an existing ticket is being edited, so it is
				// modified rather than added.
				if (GWDPCavilog.vWD_nIdTicket.opDiff(0))
				{
					GWDPCavilog.getInstance().getFen_Caisse().fWD_modifTicketsurCompte();
				}
				else
				{
					// The demo limit applies only while vWD_gbActive is false. hNbEnr above 49
					// means 50 or more tickets are already stored; with 49 stored the test fails
					// and the 50th can be saved.
					if (GWDPCavilog.vWD_gbActive.opEgal(false, 0) && WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).opSup(49))
					{
						WDAPIDialogue.info("En version DEMO, vous ne pouvez pas enregistrer plus de 50 tickets de Caisse.");
						WDAPIFenetre.ferme();
					}
					;
					GWDPCavilog.getInstance().getFen_Caisse().fWD_ajoutTicketsurCompte();
				}
				;
				GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.setValeur(1);
				// Writes log entry 18 with the ticket's numeropiece, after the ticket has been
				// written and before the ticket table is cleared.
				GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(18), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"),new WDChaineA(""),new WDChaineA(""),new WDChaineA(""),new WDChaineA(""));
				// The following steps empty the cash-register screen for a new ticket. They clear
				// the lines, free the restaurant table if one is set, unlock the ticket record,
				// and reset the totals, the consumption mode, the article count and the title.
				WDAPITable.tableSupprimeTout(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket);
				if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").opDiff(0))
				{
					GWDPCavilog.getInstance().getFen_Caisse().fWD_libereTable(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable"));
				}
				;
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket"),0L);
				WDAPIDivers.raz(GWDPCavilog.getInstance().getFen_Caisse().mWD_GR_TOTAUX);
				GWDPCavilog.getInstance().getFen_Caisse().fWD_afficheModeConsommation(new WDEntier4(0));
				GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, "0 article");
				GWDPCavilog.getInstance().getFen_Caisse().mWD_RADTITRE.setValeur("Ticket en création, non enregistré, non réglé");
				// Puts the default client from parametragecaisse back, reads that client by code
				// to show "code - nom" as the cash-register title, and clears the marker so the
				// next ticket starts with the default client.
				if (GWDPCavilog.vWD_RechNumClientModifie.opDiff(0))
				{
					GWDPCavilog.vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.vWD_gnRechIdClient);
					GWDPCavilog.getInstance().mWD_Fen_Caisse.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
					GWDPCavilog.vWD_RechNumClientModifie.setValeur(0);
				}
				;
				WDAPIFenetre.ferme();
				GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.setValeur(1);
			}
			;
		}

		public void activerEcoute() {super.activerEcouteurClic();}
	}

	/**
	 * Repeated zone read directly from the modepaiement file, with one row per payment mode.
	 * Choosing a row is what triggers settlement.
	 */
	class GWDZR_MODEPAIEMENT extends WDZoneRepeteeFichierAccesDirect
	{
		/**
		 * Binds the modepaiement item of each row to the value of the MODE label. selectionLigne
		 * compares this attribute against mode codes.
		 */
		class GWDAtt_ModePaiement extends WDAttributZR
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_ModePaiement");
				super.setLiaisonFichier("modepaiement", "modepaiement");
				super.setChampAssocie(mWD_MODE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				activerEcoute();
				super.terminerInitialisation();
			}
		}

		/**
		 * Label showing the payment mode of a row. Its value comes from the bound attribute and
		 * from its own file link.
		 */
		class GWDMODE extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(getWDFenetreThis());
				super.setQuid(2873631261408022140l);
				super.setChecksum("1603273788");
				super.setNom("MODE");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("MODE");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				appliquerAgencement(getIndexAgencement());
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("modepaiement", "modepaiement");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 0x3a1dad, 45, -1, 2, 2, 1, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				// A zero value is displayed as blank instead of 0.
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void appliquerAgencement(int indexAgencement)
			{
				super.appliquerAgencement(indexAgencement);
				switch(indexAgencement)
				{
				case 0:
					super.setPositionInitiale(2, 8);
					super.setTailleInitiale(112, 50);
					super.setStyleLibelle(0x303030, -1, creerPolice_GEN("Roboto", -8, 0), 3, 0, 0x808080, 0);
					break;
				case 1:
					super.setPositionInitiale(2, 0);
					super.setTailleInitiale(191, 66);
					super.setStyleLibelle(0x303030, -1, creerPolice_GEN("Roboto", -11, 0), 3, 0, 0x808080, 0);
					break;
				}
			}

			/**
			 * The label listens to no events; only the zone's selection is handled.
			 */
			public void activerEcoute()
			{
			}
		}

		public GWDAtt_ModePaiement mWD_Att_ModePaiement = new GWDAtt_ModePaiement();

		public GWDMODE mWD_MODE = new GWDMODE();;

		/**
		 * The attribute is initialised and registered before the MODE label it points to is added.
		 * creerAttributAuto then runs after both.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Att_ModePaiement.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_ModePaiement);
			mWD_MODE.initialiserObjet();
			super.ajouterChamp("MODE", mWD_MODE);
			creerAttributAuto();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			// The 119 by 66 main cell matches the cell size given to setParamAffichage in both
			// layouts.
			super.setRectCompPrincipal(0, 0, 119, 66);
			super.setQuid(2873631261407759996l);
			super.setChecksum("1603023956");
			super.setNom("ZR_MODEPAIEMENT");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("&Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			appliquerAgencement(getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			// The rows are filled from the modepaiement file.
			super.setSourceRemplissage("modepaiement", "modepaiement", "modepaiement", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0xffff);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0x808080, 0, 0xffffff, 2, 2, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, 0);
			super.setStyleSeparateurHorizontaux(0, 0);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(0xffffff, 0xffffff, 0xf5800000, 0x3a1dad, 0xffffffff);
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * The zone sits between the account button and the cancel button. In layout 0 it starts at
		 * y 66 and ends at 66 + 451 = 517, before cancel at 525. In layout 1 it ends at 82 + 669 =
		 * 751, before 759.
		 */
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
			case 0:
				super.setPositionInitiale(2, 66);
				super.setTailleInitiale(358, 451);
				super.setParamAffichage(0, 0, 3, 119, 66);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11, 0), -1, 0, 0x808080);
				break;
			case 1:
				super.setPositionInitiale(2, 82);
				super.setTailleInitiale(591, 669);
				super.setParamAffichage(0, 0, 3, 119, 66);
				super.setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11, 0), -1, 0, 0x808080);
				break;
			}
		}

		/**
		 * Multi-column mode lays the payment-mode cells out across the zone width rather than one
		 * per line.
		 */
		protected boolean isModeMultiColonne() {return true;}

		/**
		 * Clears the selection after initialisation, so no payment mode appears chosen when the
		 * window opens.
		 */
		public void finInit()
		{
			super.finInit();
			WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
		}

		/**
		 * Settles the ticket with the chosen mode. CHEQUE-CADEAU and CARTE-CADEAU are refused, and
		 * AVOIR is sent to multiple settlement. Each refusal deselects the row so the same mode
		 * can be picked again. Any other mode updates or creates the ticket, may print it, resets
		 * the cash-register screen, and then either opens the change calculator (ESPECES) or
		 * closes.
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			// Selections are ignored until init has set the flag to true.
			if (vWD_bToucheRapide.getBoolean())
			{
				if (mWD_Att_ModePaiement.opEgal("CHEQUE-CADEAU", 0))
				{
					WDAPIDialogue.info("Ce mode de paiement n'est pas utilisable sur la version Android.");
					WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
				}
				else
				{
					if (mWD_Att_ModePaiement.opEgal("CARTE-CADEAU", 0))
					{
						WDAPIDialogue.info("Ce mode de paiement n'est pas utilisable sur la version Android.");
						WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
					}
					else
					{
						if (mWD_Att_ModePaiement.opEgal("AVOIR", 0))
						{
							WDAPIDialogue.info("Pour utiliser ce mode de paiement, sélectionnez le règlement multiple.");
							WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
						}
						else
						{
							if (GWDPCavilog.vWD_nIdTicket.opDiff(0))
							{
								// The result of fWD_modifTicket is kept in the cash-register
								// window's vWD_bTransac. A false result closes this window.
								GWDPCavilog.getInstance().getFen_Caisse().vWD_bTransac.setValeur(GWDPCavilog.getInstance().getFen_Caisse().fWD_modifTicket(mWD_Att_ModePaiement));
								if (GWDPCavilog.getInstance().getFen_Caisse().vWD_bTransac.getBoolean()==false)
								{
									WDAPIFenetre.ferme();
								}
								;
								// A cash-register movement is recorded only for ESPECES, after the
								// ticket has been saved.
								if (mWD_Att_ModePaiement.opEgal("ESPECES", 0))
								{
									GWDPCavilog.getInstance().getFen_Caisse().fWD_ajoutMouvementCaisse();
								}
								;
							}
							else
							{
								// The same demo limit as the account button: 50 or more stored
								// tickets while vWD_gbActive is false triggers the message.
								if (GWDPCavilog.vWD_gbActive.opEgal(false, 0) && WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).opSup(49))
								{
									WDAPIDialogue.info("En version DEMO, vous ne pouvez pas enregistrer plus de 50 tickets de Caisse.");
									WDAPIFenetre.ferme();
								}
								;
								GWDPCavilog.getInstance().getFen_Caisse().vWD_bTransac.setValeur(GWDPCavilog.getInstance().getFen_Caisse().fWD_ajoutTicket(mWD_Att_ModePaiement));
								if (GWDPCavilog.getInstance().getFen_Caisse().vWD_bTransac.getBoolean()==false)
								{
									WDAPIFenetre.ferme();
								}
								;
								if (mWD_Att_ModePaiement.opEgal("ESPECES", 0))
								{
									GWDPCavilog.getInstance().getFen_Caisse().fWD_ajoutMouvementCaisse();
								}
								;
							}
							;
							// Printing needs both conditions: vWD_CasImpTicket equal to 1 and
							// training mode (vWD_bFormation) off. The ticket is identified by the
							// numticket of the current ticket record.
							if (GWDPCavilog.vWD_CasImpTicket.opEgal(1, 0) & GWDPCavilog.vWD_bFormation.opEgal(false, 0))
							{
								GWDPCavilog.getInstance().getFen_Caisse().fWD_impressionTicket(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
							}
							;
							// Turns the hourglass cursor off.
							WDAPIDivers.sablier(new WDBooleen(false).getInt());
							WDAPITable.tableSupprimeTout(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket);
							if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").opDiff(0))
							{
								GWDPCavilog.getInstance().getFen_Caisse().fWD_libereTable(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable"));
							}
							;
							// Unlocks the ticket record after the ticket has been saved and
							// printed, and before the totals are reset.
							WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket"),0L);
							WDAPIDivers.raz(GWDPCavilog.getInstance().getFen_Caisse().mWD_GR_TOTAUX);
							GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, "0 article");
							GWDPCavilog.getInstance().getFen_Caisse().fWD_afficheModeConsommation(new WDEntier4(0));
							GWDPCavilog.getInstance().getFen_Caisse().mWD_RADTITRE.setValeur("Ticket en création, non enregistré, non réglé");
							// If a client was chosen for this ticket, the default client from
							// parametragecaisse is restored and shown in the cash-register title,
							// and the marker is cleared.
							if (GWDPCavilog.vWD_RechNumClientModifie.opDiff(0))
							{
								GWDPCavilog.vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.vWD_gnRechIdClient);
								GWDPCavilog.getInstance().mWD_Fen_Caisse.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
								GWDPCavilog.vWD_RechNumClientModifie.setValeur(0);
							}
							;
							GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.setValeur(1);
							// For cash payments, the change calculator is opened with the ticket's
							// totalttc as its parameter; for example, a 12.50 total is passed for
							// computing the change. Other modes just close this window.
							if (mWD_Att_ModePaiement.opEgal("ESPECES", 0))
							{
								WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_CalculaRendre, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalttc")});
							}
							else
							{
								WDAPIFenetre.ferme();
							}
							;
						}
						;
					}
					;
				}
				;
			}
			;
		}

		/**
		 * Enables the selection listener, without which selectionLigne would never run.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}

	/**
	 * Holds an unallocated reference until declarerGlobale replaces it with a boolean.
	 */
	public WDObjet vWD_bToucheRapide = WDVarNonAllouee.ref;

	/**
	 * Control fields, each instantiated in creerChamps and configured in initialiserObjet.
	 */
	public WDGroupe mWD_GR_SOLDE;
	public GWDBT_ClientCompte mWD_BT_ClientCompte;
	public GWDZR_MODEPAIEMENT mWD_ZR_MODEPAIEMENT;
	public GWDBT_Annuler mWD_BT_Annuler;
	public GWDActionBar1 mWD_ActionBar1;

	/**
	 * Creates the flag as false and registers it as the window global bToucheRapide.
	 */
	@Override
	public void declarerGlobale(WDObjet[] param)
	{
		vWD_bToucheRapide = new WDBooleen();
		vWD_bToucheRapide.setValeur(false);
		super.ajouterVariableGlobale("bToucheRapide", vWD_bToucheRapide);
	}

	/**
	 * The flag is set true only after super.init, which lets selectionLigne act from then on.
	 */
	@Override
	public void init()
	{
		super.init();
		vWD_bToucheRapide.setValeur(true);
	}

	/**
	 * Creates the group before BT_ClientCompte, whose initialiserObjet calls
	 * setGroupe(mWD_GR_SOLDE).
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_SOLDE = new WDGroupe();
		mWD_BT_ClientCompte = new GWDBT_ClientCompte();
		mWD_ZR_MODEPAIEMENT = new GWDZR_MODEPAIEMENT();
		mWD_BT_Annuler = new GWDBT_Annuler();
		mWD_ActionBar1 = new GWDActionBar1();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Both layouts are declared before one is applied. Each control is initialised before it is
	 * added; the group is initialised and added ahead of the account button that belongs to it.
	 */
	public void initialiserObjet()
	{
		// Layout 0 is 360 wide and 577 high, and layout 1 is 593 by 811, matching the sizes set in
		// appliquerAgencement.
		declarerAgencement(0, 360, 577, 360, 650, 160, 0);
		declarerAgencement(1, 593, 811, 800, 1280, 216, 0);
		super.setQuid(2642884229520525451l);
		super.setChecksum("1746434840");
		super.setNom("Fen_ReglementExpress");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		// Applies the window size of the active layout.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Un seul mode de paiement");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_GR_SOLDE.init("GR_SOLDE");
		ajouter("GR_SOLDE", mWD_GR_SOLDE);
		mWD_BT_ClientCompte.initialiserObjet();
		super.ajouter("BT_ClientCompte", mWD_BT_ClientCompte);
		mWD_ZR_MODEPAIEMENT.initialiserObjet();
		super.ajouter("ZR_MODEPAIEMENT", mWD_ZR_MODEPAIEMENT);
		mWD_BT_Annuler.initialiserObjet();
		super.ajouter("BT_Annuler", mWD_BT_Annuler);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}

	/**
	 * Sets the window size for layout 0 or 1; any other index applies only the base behaviour.
	 */
	public void appliquerAgencement(int indexAgencement)
	{
		super.appliquerAgencement(indexAgencement);
		switch(indexAgencement)
		{
		case 0:
			super.setTailleInitiale(360, 577);
			break;
		case 1:
			super.setTailleInitiale(593, 811);
			break;
		}
	}

	public boolean isAvecBarreDeTitre() {return true;}

	public int getModeActionBar() {return 1;}

	public int getModeBarreSysteme() {return 1;}

	public boolean isGabaritSombre() {return false;}

	public boolean isIgnoreModeNuit() {return false;}

	public boolean isAvecAscenseurAuto() {return false;}

	public boolean isUniteAffichageLogique() {return false;}

	/**
	 * The window opens maximised.
	 */
	public boolean isMaximisee() {return true;}

	public boolean isMasquageAutomatiqueActionBar() {return false;}

	/**
	 * The window belongs to the single project instance, which also holds the other windows
	 * reached by this code.
	 */
	public WDProjet getProjet() {return GWDPCavilog.getInstance();}

	public IWDEnsembleElement getEnsemble() {return GWDPCavilog.getInstance();}

	public int getModeContexteHF()
	{
		return 1;
	}

	public String getNomGabarit() {return "210 MATERIAL DESIGN BLUE#WM";}

	/**
	 * Activity that shows this window. It returns the project's mWD_Fen_ReglementExpress, so the
	 * activity and the project code share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_ReglementExpress;
		}
	}
}
