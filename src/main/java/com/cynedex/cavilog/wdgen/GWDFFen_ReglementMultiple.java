/*
 * Lets a cashier split the payment of one cash-register ticket across several payment modes, then
 * records the whole sale in the database. The amount due arrives as the window's first argument.
 * Tapping a mode in the repeated zone adds the typed amount as a row of Table_Reglement and keeps
 * CumuldesReglements and the remaining-amount field in step; BT_Solde and BT_SupprLigne work on
 * the same state. BT_Valider accepts only a zero remainder, then writes the ticket, its lines,
 * payments, cash movements, stock moves and loyalty points in one transaction before resetting the
 * cash-register window.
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
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

/**
 * Window made of one tab control and an action bar. creerChamps builds both; initialiserObjet
 * declares the two layouts, applies the current one, then initialises and registers the tab
 * control and the action bar in that order. The window variables declared at the end of the class
 * are shared by every nested field class through the enclosing instance.
 */
public class GWDFFen_ReglementMultiple extends WDFenetre
{
	/**
	 * Tab control that holds every field of the window. Pane 1 (Ticket) has the amount entry
	 * fields and pane 2 (Actions) has the payment table and its buttons. The nested fields are
	 * plain members of this class, so handlers such as selectionLigne reach mWD_Table_Reglement or
	 * mWD_SAIS_AFFICHAGE1 directly. The amount logic also reads the window variables
	 * vWD_CumuldesReglements and vWD_MontantAregler.
	 */
	class GWDOnglet1 extends WDOnglet
	{
		/**
		 * Repeated zone that lists the payment modes, one row per record. Choosing a row runs
		 * selectionLigne, which is the only place a typed amount becomes a payment row.
		 */
		class GWDZR_MODEPAIEMENT extends WDZoneRepeteeFichierAccesDirect
		{
			/**
			 * Zone attribute that carries the mode code of each row. selectionLigne compares it
			 * with fixed codes such as ESPECES or AVOIR to pick its branch.
			 */
			class GWDAtt_ModePaiement extends WDAttributZR
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setNom("Att_ModePaiement");
					// Binds the attribute to the modepaiement item of the modepaiement file, so
					// after a selection mWD_Att_ModePaiement holds the code of the chosen row.
					setLiaisonFichier("modepaiement","modepaiement");
					// Links the attribute to the value of the MODE label. mWD_MODE is declared
					// after this attribute, but both are built by field initialisers before
					// initialiserSousObjets calls this method, so the reference is set by the time
					// this runs.
					setChampAssocie(GWDZR_MODEPAIEMENT.this.mWD_MODE);
					setProprieteAssocie(EWDPropriete.PROP_VALEUR);
					GWDZR_MODEPAIEMENT.this.activerEcoute();
					terminerInitialisation();
				}
			}
			public GWDAtt_ModePaiement mWD_Att_ModePaiement = new GWDAtt_ModePaiement();
			/**
			 * Label drawn in each row of the zone to show the payment mode code. Its empty
			 * activerEcoute means it has no event code of its own.
			 */
			class GWDMODE extends WDLibelle
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
					setQuid(2881339692305572490L);
					setChecksum("1293417233");
					setNom("MODE");
					setType(3);
					setBulle("");
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setLibelle("MODE");
					setNote("","");
					setCurseurSouris(0);
					setEtatInitial(0);
					// Applies the layout the window is currently using, so the position, size and
					// style set in appliquerAgencement match it. Every field of the window makes
					// this same call during its initialisation.
					appliquerAgencement(GWDFFen_ReglementMultiple.this.getIndexAgencement());
					setPlan(0);
					setCadrageHorizontal(1);
					setCadrageVertical(1);
					setLiaisonFichier("modepaiement","modepaiement");
					setTailleMin(0,0);
					setTailleMax(134217727,134217727);
					setVisibleInitial(true);
					setAltitude(1);
					setAncrageInitial(8,1000,1000,1000,1000,0);
					setEllipse(0);
					setTauxParallaxe(0,0);
					setPresenceLibelle(true);
					setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
					setParamAnimationChamp(42,1,200);
					setMiseABlancSiZero(true);
					activerEcoute();
					terminerInitialisation();
				}
				
				/**
				 * Sets position, size and label style per layout. Layout 0 matches the 360x577
				 * window and layout 1 the 593x811 window, both declared in the window's
				 * initialiserObjet. Any other index keeps only what the superclass applies.
				 */
				public void appliquerAgencement(int iTypeAgencement)
				{
					super.appliquerAgencement(iTypeAgencement);
					switch(iTypeAgencement)
					{
						case 0:
						{
							setPositionInitiale(2, 8);
							setTailleInitiale(112, 50);
							setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 8421504, 0);
						}
						break;
						case 1:
						{
							setPositionInitiale(2, 0);
							setTailleInitiale(191, 66);
							setStyleLibelle(3158064, -1, creerPolice_GEN("Roboto", -11.0, 0), 3, 0, 8421504, 0);
						}
						break;
					}
				}
				public void activerEcoute()
				{
				}
			}
			public GWDMODE mWD_MODE = new GWDMODE();
			/**
			 * Registers the attribute before the MODE label it is linked to, then adds the label
			 * as the row's field. creerAttributAuto runs only after both are registered.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_Att_ModePaiement.initialiserObjet();
				ajouterAttributZR(mWD_Att_ModePaiement);
				mWD_MODE.initialiserObjet();
				ajouterChamp("MODE",mWD_MODE);
				creerAttributAuto();
			}
			/**
			 * Reports multi-column mode for the zone. Each row cell is the 119x66 rectangle set by
			 * setRectCompPrincipal and setParamAffichage in initialiserObjet.
			 */
			protected boolean isModeMultiColonne()
			{
				return(true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				setRectCompPrincipal(0,0,119,66);
				setQuid(2881339692305310346L);
				setChecksum("1293167401");
				setNom("ZR_MODEPAIEMENT");
				setType(30);
				setBulle("");
				setLibelle("&Zone répétée");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(1);
				appliquerAgencement(GWDFFen_ReglementMultiple.this.getIndexAgencement());
				setValeurInitiale("");
				setPlan(0);
				// Fills the zone from the modepaiement file, one row per record, so the list of
				// modes comes from data and not from this code.
				setSourceRemplissage("modepaiement","modepaiement","modepaiement",true,"",false);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(1);
				setAncrageInitial(10,1000,1000,1000,1000,0);
				setNumTab(4);
				setModeAscenseur(2, 2);
				setModeSelection(99);
				setSaisieEnCascade(false);
				setLettreAppel(65535);
				setEnregistrementSortieLigne(true);
				setPersistant(false);
				setBtnEnrouleDeroule(true);
				setScrollRapide(false,null);
				setDeplacementParDnd(0);
				setSwipe(0,"",false,false,"",false,false);
				setRecyclageChamp(false);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 8421504, 0, 16777215, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setStyleSeparateurVerticaux(false,0);
				setStyleSeparateurHorizontaux(0,0);
				setDessinerLigneVide(false);
				setCouleurCellule(16777215, 16777215, -176160768, 3808685, -1);
				setImagePlusMoins("");
				setParamAnimationChamp(42,1,200);
				// Listeners are switched on before the sub-objects are initialised, and
				// terminerInitialisation comes last. The other containers in this window follow
				// the same order.
				activerEcoute();
				initialiserSousObjets();
				terminerInitialisation();
			}
			
			/**
			 * Layout 1 moves and enlarges the zone from 358x453 to 591x674, while the cell stays
			 * 119x66 in both layouts.
			 */
			public void appliquerAgencement(int iTypeAgencement)
			{
				super.appliquerAgencement(iTypeAgencement);
				switch(iTypeAgencement)
				{
					case 0:
					{
						setPositionInitiale(2, 114);
						setTailleInitiale(358, 453);
						setParamAffichage(0, 0, 3, 119, 66);
						setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
					}
					break;
					case 1:
					{
						setPositionInitiale(2, 129);
						setTailleInitiale(591, 674);
						setParamAffichage(0, 0, 3, 119, 66);
						setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11.0, 0), -1, 0, 8421504);
					}
					break;
				}
			}
			/**
			 * Clears the selection once the zone is filled. No mode starts highlighted, so tapping
			 * any mode counts as a new selection.
			 */
			public void finInit()
			{
				super.finInit();
				WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
			}
			/**
			 * Turns the amount typed in SAIS_AFFICHAGE1 into a payment row for the tapped mode,
			 * then recomputes what is still due. Example with 50.00 due: typing 20 and tapping
			 * ESPECES adds an ESPECES row of 20 and leaves 30.00. Typing 30 and tapping another
			 * mode then adds that row, the remainder reaches 0 and the Actions pane opens. Each
			 * early exit deselects the row so the same mode can be tapped again.
			 */
			public void selectionLigne()
			{
				super.selectionLigne();
				WDObjet vlWD_MontantSaisi = new WDMonetaire();
				WDObjet vlWD_IDX_ESPECES = new WDEntier4();
				// Selections do nothing until init sets bToucheRapide. A selection raised while
				// the window is still being built therefore adds no payment.
				if (vWD_bToucheRapide.getBoolean()==true)
				{
					// Gift cheques and gift cards are refused with a message. The selection is
					// undone before anything reaches the table or the totals.
					if (mWD_Att_ModePaiement.opEgal("CHEQUE-CADEAU", 0))
					{
						WDAPIDialogue.info("Ce mode de paiement n\'est pas utilisable sur la version Android.");
						WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
						return;
					}
					if (mWD_Att_ModePaiement.opEgal("CARTE-CADEAU", 0))
					{
						WDAPIDialogue.info("Ce mode de paiement n\'est pas utilisable sur la version Android.");
						WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
						return;
					}
					// Read once, before the branches, so every branch and the cumul update below
					// use the same amount even though the input field is cleared afterwards.
					vlWD_MontantSaisi.setValeur(mWD_SAIS_AFFICHAGE1);
					// The empty-input check sits inside the ESPECES branch and the generic branch
					// only. The AVOIR branch goes ahead without one.
					if (mWD_Att_ModePaiement.opEgal("ESPECES", 0))
					{
						if (mWD_SAIS_AFFICHAGE1.opEgal("", 0))
						{
							WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
							return;
						}
						// Les espèces sont cumulées sur une seule ligne
						vlWD_IDX_ESPECES.setValeur(WDAPITable.tableCherche(mWD_Table_Reglement.mWD_Col_ModeReglement, "ESPECES"));
						if (vlWD_IDX_ESPECES.opEgal(-1, 0))
						{
							// Values are positional and must follow the column order registered in
							// the table's initialiserSousObjets: mode, then amount, then avoir id.
							// The avoir id is 0 here, which BT_Valider reads as no avoir.
							WDAPITable.tableAjouteLigne(mWD_Table_Reglement, new Object[] {"ESPECES", vlWD_MontantSaisi, new WDEntier4(0)});
						}
						else
						{
							// Selecting the found row first makes the bare Col_Montant reference
							// on the next line point at that row. For example, 20 already on the
							// row plus 15 typed gives 35.
							WDAPITable.tableSelectPlus(mWD_Table_Reglement, new int[] {vlWD_IDX_ESPECES.getInt()});
							mWD_Table_Reglement.mWD_Col_Montant.setValeur(mWD_Table_Reglement.mWD_Col_Montant.opPlus(vlWD_MontantSaisi));
						}
					}
					else if (mWD_Att_ModePaiement.opEgal("AVOIR", 0))
					{
						// AVOIR adds no row here. It opens the Fen_RappelAvoir child window with
						// the current client id, and the cumul update below still runs with
						// whatever amount was typed.
						WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_RappelAvoir, new WDObjet[] {GWDPCavilog.getInstance().vWD_gnRechIdClient});
					}
					else
					{
						// Any other mode needs a non-empty amount and gets its own row, so two
						// card payments stay as two separate rows.
						if (mWD_SAIS_AFFICHAGE1.opEgal("", 0))
						{
							WDAPIZoneRepetee.zoneRepeteeSelectMoins(this);
							return;
						}
						// The first value is the zone attribute, which is the code of the tapped
						// mode. The avoir id is 0.
						WDAPITable.tableAjouteLigne(mWD_Table_Reglement, new Object[] {mWD_Att_ModePaiement, vlWD_MontantSaisi, new WDEntier4(0)});
					}
					// CumuldesReglements is the running sum of the amounts entered. BT_SupprLigne
					// subtracts from it, and the remainder is recomputed from it here and in
					// BT_SupprLigne.
					vWD_CumuldesReglements.setValeur(vWD_CumuldesReglements.opPlus(vlWD_MontantSaisi));
					// Clearing the input prepares the next entry. The empty checks above then stop
					// a second tap that comes without a new amount.
					mWD_SAIS_AFFICHAGE1.setValeur("");
					// Remainder = amount due - cumul, for example 50.00 - 20.00 = 30.00. It goes
					// negative when too much is entered, and BT_Valider rejects that case.
					mWD_Sai_MontantaRegler.setValeur(vWD_MontantAregler.opMoins(vWD_CumuldesReglements));
					// An exact zero switches the tab control to pane 2 (Actions) and hides the
					// keyboard. Otherwise focus returns to the amount input for the next entry.
					if (mWD_Sai_MontantaRegler.opEgal(0, 0))
					{
						mWD_Onglet1.setValeur(2);
						WDAPIDivers.clavierVisible(false);
					}
					else
					{
						WDAPIDivers.repriseSaisie(mWD_SAIS_AFFICHAGE1);
					}
				}
			}
			/**
			 * Only the selection listener is switched on, so selectionLigne is the zone's only
			 * handler.
			 */
			public void activerEcoute()
			{
				activerEcouteurSelection();
			}
		}
		public GWDZR_MODEPAIEMENT mWD_ZR_MODEPAIEMENT = new GWDZR_MODEPAIEMENT();
		/**
		 * Shows the amount still to pay. declarerGlobale, selectionLigne and BT_SupprLigne write
		 * its value; BT_Solde copies it and BT_Valider checks it against zero.
		 */
		class GWDSai_MontantaRegler extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				setRectLibelle(0,2,125,38);
				setRectCompPrincipal(125,2,229,38);
				setQuid(2881340542713817391L);
				setChecksum("1298183729");
				setNom("Sai_MontantàRegler");
				setType(20005);
				setBulle("");
				setLibelle("Reste à Régler");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(1);
				appliquerAgencement(GWDFFen_ReglementMultiple.this.getIndexAgencement());
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(1);
				setMotDePasse(false);
				setTypeSaisie(4);
				// Money input with the system money mask, the same setup as SAIS_AFFICHAGE1, which
				// BT_Solde copies this value into.
				setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setEllipse(0);
				setIndication("");
				setNumTab(1);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(false);
				setFinSaisieAutomatique(true);
				setLettreAppel(65535);
				setSelectionEnAffichage(false);
				setPersistant(false);
				setClavierEnSaisie(false);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(0,"");
				setRetraitGauche(2);
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
				setTauxParallaxe(0,0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);
				setParamSaisieObligatoire(false,false);
				setParamErreurSaisieInvalide("",true,false,false);
				setParamErreurSaisieObligatoire("",true,false,false);
				setParamIndicationSaisieObligatoire(true,false,false);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				setStylePictoErreurSaisieInvalide(21, 141);
				setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				setStylePictoErreurSaisieObligatoire(21, 141);
				setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				setStylePictoIndicationSaisieObligatoire(21, 141);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
			
			/**
			 * Layout 1 widens the field from 356 to 589 and moves it down slightly. The label and
			 * input fonts differ between the two layouts.
			 */
			public void appliquerAgencement(int iTypeAgencement)
			{
				super.appliquerAgencement(iTypeAgencement);
				switch(iTypeAgencement)
				{
					case 0:
					{
						setPositionInitiale(2, 0);
						setTailleInitiale(356, 42);
						setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 8421504);
						setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0, 0));
					}
					break;
					case 1:
					{
						setPositionInitiale(2, 6);
						setTailleInitiale(589, 42);
						setStyleLibelle(2236962, creerPolice_GEN("Roboto Condensed", -9.0, 0), -2, 0, 8421504);
						setStyleSaisie(2236962, creerPolice_GEN("Roboto Condensed", -11.0, 0));
					}
					break;
				}
			}
			public void activerEcoute()
			{
			}
		}
		public GWDSai_MontantaRegler mWD_Sai_MontantaRegler = new GWDSai_MontantaRegler();
		/**
		 * Button that fills the amount input with the whole remainder.
		 */
		class GWDBT_Solde extends WDBouton
		{
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Copies the current remainder into the amount input, so the next mode tap settles
				// exactly what is left. With 30.00 remaining, the next tap adds 30.00 and brings
				// the remainder to 0.
				mWD_SAIS_AFFICHAGE1.setValeur(mWD_Sai_MontantaRegler);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				setQuid(2881340542713948478L);
				setChecksum("1298269267");
				setNom("BT_Solde");
				setType(4);
				setBulle("");
				setLibelle("Solde");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				appliquerAgencement(GWDFFen_ReglementMultiple.this.getIndexAgencement());
				setPlan(0);
				setImageEtat(1);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(0,1000,1000,1000,1000,0);
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage("",0,2,1,null,null,null);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
				setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				setImageFond("",1,0,1,6);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
			
			/**
			 * Same 65x65 size in both layouts; only the position and the label font change.
			 */
			public void appliquerAgencement(int iTypeAgencement)
			{
				super.appliquerAgencement(iTypeAgencement);
				switch(iTypeAgencement)
				{
					case 0:
					{
						setPositionInitiale(2, 41);
						setTailleInitiale(65, 65);
						setStyleLibelleRepos(8421504, creerPolice_GEN("Roboto", -11.0, 0), 0, 8421504);
						setStyleLibelleSurvol(8421504, creerPolice_GEN("Roboto", -11.0, 0), 0, 8421504);
						setStyleLibelleEnfonce(8421504, creerPolice_GEN("Roboto", -11.0, 0), 0, 8421504);
					}
					break;
					case 1:
					{
						setPositionInitiale(8, 56);
						setTailleInitiale(65, 65);
						setStyleLibelleRepos(8421504, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
						setStyleLibelleSurvol(8421504, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
						setStyleLibelleEnfonce(8421504, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
					}
					break;
				}
			}
			/**
			 * The click listener is what routes taps to clicSurBoutonGauche.
			 */
			public void activerEcoute()
			{
				activerEcouteurClic();
			}
		}
		public GWDBT_Solde mWD_BT_Solde = new GWDBT_Solde();
		/**
		 * Fixed hint label telling the user to type the amount before choosing the mode, which is
		 * the order selectionLigne relies on.
		 */
		class GWDLibelle1 extends WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				setQuid(2881340542714079566L);
				setChecksum("1298399899");
				setNom("Libellé1");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Saisir montant puis mode règlement");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				appliquerAgencement(GWDFFen_ReglementMultiple.this.getIndexAgencement());
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(4);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setEllipse(0);
				setTauxParallaxe(0,0);
				setPresenceLibelle(true);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42,1,200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			
			/**
			 * Layout 1 moves the hint right and widens it from 289 to 510 to follow the larger
			 * window.
			 */
			public void appliquerAgencement(int iTypeAgencement)
			{
				super.appliquerAgencement(iTypeAgencement);
				switch(iTypeAgencement)
				{
					case 0:
					{
						setPositionInitiale(69, 41);
						setTailleInitiale(289, 25);
						setStyleLibelle(-201326592, -1, creerPolice_GEN("Roboto Condensed", -8.0, 0), 3, 0, 8421504, 0);
					}
					break;
					case 1:
					{
						setPositionInitiale(81, 56);
						setTailleInitiale(510, 25);
						setStyleLibelle(-201326592, -1, creerPolice_GEN("Roboto Condensed", -8.0, 0), 3, 0, 8421504, 0);
					}
					break;
				}
			}
			public void activerEcoute()
			{
			}
		}
		public GWDLibelle1 mWD_Libelle1 = new GWDLibelle1();
		/**
		 * Amount input the user fills before tapping a mode. selectionLigne reads it, adds it as a
		 * payment and then clears it; BT_Solde fills it with the remainder.
		 */
		class GWDSAIS_AFFICHAGE1 extends WDChampSaisieSimple
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				setRectLibelle(0,2,1,34);
				setRectCompPrincipal(1,2,286,34);
				setQuid(2881340542714210638L);
				setChecksum("1298576976");
				setNom("SAIS_AFFICHAGE1");
				setType(20005);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setTaille(0);
				setNavigable(true);
				setEtatInitial(0);
				appliquerAgencement(GWDFFen_ReglementMultiple.this.getIndexAgencement());
				setValeurInitiale("");
				setPlan(0);
				setCadrageHorizontal(1);
				setMotDePasse(false);
				setTypeSaisie(4);
				// Money input type and mask, the same as the remaining-amount field, so both hold
				// values of the same kind.
				setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(8,1000,1000,1000,1000,0);
				setEllipse(0);
				setIndication("");
				setNumTab(3);
				setModeAscenseur(2, 2);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setLettreAppel(65535);
				setSelectionEnAffichage(true);
				setPersistant(false);
				setClavierEnSaisie(true);
				setMasqueAffichage(new WDChaineU(""));
				setParamBtnActionClavier(9,"");
				setRetraitGauche(2);
				setMiseABlancSiZero(false);
				setVerifieOrthographe(false);
				setTauxParallaxe(0,0);
				setBoutonSuppression(0);
				setPresenceLibelle(true);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
				setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);
				setParamSaisieObligatoire(false,false);
				setParamErreurSaisieInvalide("",true,false,false);
				setParamErreurSaisieObligatoire("",true,false,false);
				setParamIndicationSaisieObligatoire(true,false,false);
				setStyleChampErreurSaisieInvalide(null, null, 255, 255);
				setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				setStylePictoErreurSaisieInvalide(21, 141);
				setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				setStylePictoErreurSaisieObligatoire(21, 141);
				setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
				setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
				setStylePictoIndicationSaisieObligatoire(21, 141);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
			
			/**
			 * Layout 1 moves the input to sit beside the Solde button and widens it from 289 to
			 * 504.
			 */
			public void appliquerAgencement(int iTypeAgencement)
			{
				super.appliquerAgencement(iTypeAgencement);
				switch(iTypeAgencement)
				{
					case 0:
					{
						setPositionInitiale(69, 68);
						setTailleInitiale(289, 38);
						setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 8421504);
						setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0, 0));
					}
					break;
					case 1:
					{
						setPositionInitiale(81, 83);
						setTailleInitiale(504, 38);
						setStyleLibelle(2236962, creerPolice_GEN("Roboto Condensed", -9.0, 0), -2, 0, 8421504);
						setStyleSaisie(2236962, creerPolice_GEN("Roboto Condensed", -11.0, 0));
					}
					break;
				}
			}
			public void activerEcoute()
			{
			}
		}
		public GWDSAIS_AFFICHAGE1 mWD_SAIS_AFFICHAGE1 = new GWDSAIS_AFFICHAGE1();
		/**
		 * First pane, labelled Ticket. It owns the mode zone, the remaining-amount display, the
		 * Solde button, the hint label and the amount input.
		 */
		class GWDOnglet1_Volet1 extends WDVoletOnglet
		{
			/**
			 * Each child is initialised first and then added to the pane under its field name. The
			 * zone comes first and the amount input last.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_ZR_MODEPAIEMENT.initialiserObjet();
				ajouterFils("ZR_MODEPAIEMENT",mWD_ZR_MODEPAIEMENT);
				mWD_Sai_MontantaRegler.initialiserObjet();
				ajouterFils("Sai_MontantàRegler",mWD_Sai_MontantaRegler);
				mWD_BT_Solde.initialiserObjet();
				ajouterFils("BT_Solde",mWD_BT_Solde);
				mWD_Libelle1.initialiserObjet();
				ajouterFils("Libellé1",mWD_Libelle1);
				mWD_SAIS_AFFICHAGE1.initialiserObjet();
				ajouterFils("SAIS_AFFICHAGE1",mWD_SAIS_AFFICHAGE1);
			}
			/**
			 * Ties the pane to its tab control, sets its label, then builds its children before
			 * terminerInitialisation.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setOnglet(GWDOnglet1.this.getWDOngletThis());
				setLibelle("Ticket");
				setEtatInitial(0);
				setVisibleInitial(true);
				setImage("");
				setNom("");
				initialiserSousObjets();
				terminerInitialisation();
			}
		}
		public GWDOnglet1_Volet1 mWD_Onglet1_Volet1 = new GWDOnglet1_Volet1();
		/**
		 * Table of the payments entered: one row per mode, with the amount and a hidden avoir id.
		 * selectionLigne and BT_SupprLigne edit it, and BT_Valider turns each row into a
		 * reglementcaisse record.
		 */
		class GWDTable_Reglement extends WDTable
		{
			/**
			 * Every header cell reports id 0, and getLibelleEnteteFromId gives null for any id.
			 * Column titles come from setTitre on each column.
			 */
			protected final int getIdEnteteAt(int iColonne, int iLigne)
			{
				return(0);
			}

			protected final String getLibelleEnteteFromId(int iId)
			{
				return(null);
			}
			/**
			 * Mode column holding the code copied from the zone attribute, for example ESPECES.
			 * tableCherche and the final cash scan in BT_Valider both look for that exact text.
			 */
			class GWDCol_ModeReglement extends WDColonneTexteSimple
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
					setQuid(2881343235687708833L);
					setNom("Col_ModeRèglement");
					setType(20001);
					setBulle("");
					setMenuContextuelSysteme();
					setNote("","");
					setCurseurSouris(0);
					setEtatInitial(1);
					setLargeurInitiale(362);
					setTitre("Mode de Règlement");
					setLargeurMin(14);
					setVisibleInitial(true);
					setTriable(false);
					setDeplacable(false);
					setTauxAncrageLargeur(0);
					setAjustable(false);
					setAvecRecherche(false);
					setDessinBandeauSelection(true);
					initChampAssocie();
					terminerInitialisation();
				}
				protected void initChampAssocie()
				{
					setCadrageHorizontal(0);
					setCadrageVertical(1);
					setMotDePasse(false);
					setTaille(0);
					setEffacementAutomatique(true);
					setFinSaisieAutomatique(false);
					setTypeSaisie(0);
					setMasqueSaisie(new WDChaineU("0"));
					setEllipse(0);
					setMasqueAffichage(new WDChaineU(""));
					setMiseABlancSiZero(false);
					setVerifieOrthographe(false);
				}
			}
			public GWDCol_ModeReglement mWD_Col_ModeReglement = new GWDCol_ModeReglement();
			/**
			 * Amount column. selectionLigne writes it or adds to it, and BT_SupprLigne subtracts
			 * the selected row's value from the cumul.
			 */
			class GWDCol_Montant extends WDColonneTexteSimple
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
					setQuid(2881343235687774369L);
					setNom("Col_Montant");
					setType(20005);
					setBulle("");
					setMenuContextuelSysteme();
					setNote("","");
					setCurseurSouris(0);
					setEtatInitial(0);
					setLargeurInitiale(225);
					setTitre("Montant réglé");
					setLargeurMin(14);
					setVisibleInitial(true);
					setTriable(false);
					setDeplacable(false);
					setTauxAncrageLargeur(0);
					setAjustable(false);
					setAvecRecherche(false);
					setDessinBandeauSelection(true);
					initChampAssocie();
					terminerInitialisation();
				}
				protected void initChampAssocie()
				{
					setCadrageHorizontal(2);
					setCadrageVertical(1);
					setMotDePasse(false);
					setTaille(0);
					setEffacementAutomatique(true);
					setFinSaisieAutomatique(false);
					setTypeSaisie(4);
					// Signed amount mask with a space-grouped integer part and two decimals after
					// a comma.
					setMasqueSaisie(new WDChaineU("+99 999 999,99"));
					setEllipse(0);
					setMasqueAffichage(new WDChaineU(""));
					setMiseABlancSiZero(false);
					setVerifieOrthographe(false);
				}
			}
			public GWDCol_Montant mWD_Col_Montant = new GWDCol_Montant();
			/**
			 * Hidden column holding the id of the avoir ticket a row settles. 0 means none; any
			 * other value makes BT_Valider update that ticket's restedu.
			 */
			class GWDCol_IdAvoir extends WDColonneTexteSimple
			{
				public void initialiserObjet()
				{
					super.initialiserObjet();
					setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
					setQuid(2881343235687839905L);
					setNom("Col_IdAvoir");
					setType(20004);
					setBulle("");
					setMenuContextuelSysteme();
					setNote("","");
					setCurseurSouris(0);
					setEtatInitial(1);
					setLargeurInitiale(102);
					setTitre("Col_IdAvoir");
					setLargeurMin(14);
					setVisibleInitial(false);
					setTriable(false);
					setDeplacable(false);
					setTauxAncrageLargeur(0);
					setAjustable(false);
					setAvecRecherche(false);
					setDessinBandeauSelection(true);
					initChampAssocie();
					terminerInitialisation();
				}
				protected void initChampAssocie()
				{
					setCadrageHorizontal(2);
					setCadrageVertical(1);
					setMotDePasse(false);
					setTaille(0);
					setEffacementAutomatique(true);
					setFinSaisieAutomatique(false);
					setTypeSaisie(1);
					setMasqueSaisie(new WDChaineU("9999999999999999999999"));
					setEllipse(0);
					setMasqueAffichage(new WDChaineU(""));
					setMiseABlancSiZero(false);
					setVerifieOrthographe(false);
				}
			}
			public GWDCol_IdAvoir mWD_Col_IdAvoir = new GWDCol_IdAvoir();
			/**
			 * Columns are registered before they are initialised. The registration order fixes the
			 * positions that the tableAjouteLigne arrays follow: 1 mode, 2 amount, 3 avoir id.
			 * Reordering these calls would send every value written by selectionLigne to the wrong
			 * column.
			 */
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				super.ajouterColonne("Col_ModeRèglement",mWD_Col_ModeReglement);
				super.ajouterColonne("Col_Montant",mWD_Col_Montant);
				super.ajouterColonne("Col_IdAvoir",mWD_Col_IdAvoir);
				mWD_Col_ModeReglement.initialiserObjet();
				mWD_Col_Montant.initialiserObjet();
				mWD_Col_IdAvoir.initialiserObjet();
			}
			/**
			 * Initialised like the other containers: its own properties and listener first, then
			 * its columns, then terminerInitialisation.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				setQuid(2881343235687577761L);
				setChecksum("1327406865");
				setNom("Table_Règlement");
				setType(9);
				setBulle("");
				setLibelle("Table");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(1);
				appliquerAgencement(GWDFFen_ReglementMultiple.this.getIndexAgencement());
				setValeurInitiale("");
				setPlan(0);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(1);
				setTailleCellule(30,1,0,3,0,2);
				setAncrageInitial(10,1000,1000,1000,1000,0);
				setNumTab(1);
				setModeAscenseur(1, 1);
				setModeSelection(3);
				setSaisieEnCascade(true);
				setLettreAppel(0);
				setNumColonneAncree(1);
				setEnregistrementSortieLigne(true);
				setPersistant(true);
				setTauxParallaxe(0,0);
				setPresenceLibelle(false);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
				setStyleSeparateurVerticaux(false,14803425);
				setStyleSeparateurHorizontaux(0,14803425);
				setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 2.0, 2.0, 1, 1));
				setDessinerLigneVide(true);
				setCouleursLigne(2236962,15790320,2236962,16777215);
				setStyleIconeTri(true,"C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Table_ColPict@dpi160.png",0,0,0,0,0,1,1);
				setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1,2,1,2,2,2,1,2,1},new int[]{4,4,4,4}, -1, 0, 4));
				setScrollRapideTable(false,null);
				setBtnEnrouleDeroule(true);
				setSwipe(0);
				setNbMaxLignes(0);
				setImagePlusMoins("C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
				setMargeInterneEnteteColonne(0,0,0,0);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				initialiserSousObjets();
				terminerInitialisation();
			}
			public void activerEcoute()
			{
			}
			
			/**
			 * Layout 1 enlarges the table from 356x451 to 588x672. Styles, selection colours and
			 * the header style are the same in both layouts.
			 */
			public void appliquerAgencement(int iTypeAgencement)
			{
				super.appliquerAgencement(iTypeAgencement);
				switch(iTypeAgencement)
				{
					case 0:
					{
						setPositionInitiale(2, 0);
						setTailleInitiale(356, 451);
						setStyleLibelle(2236962, creerPolice_GEN("Droid Sans", -8.0, 0), -1, 0, 2236962);
						setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0, 0));
						setStyleEnteteColonne(20, 1, WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 3808685, 2.0, 2.0, 1, 1), creerPolice_GEN("Roboto Condensed", -8.0, 0), 16777215);
						setPoliceColonne(creerPolice_GEN("Roboto", -8.0, 0));
					}
					break;
					case 1:
					{
						setPositionInitiale(2, 2);
						setTailleInitiale(588, 672);
						setStyleLibelle(2236962, creerPolice_GEN("Droid Sans", -8.0, 0), -1, 0, 2236962);
						setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0, 0));
						setStyleEnteteColonne(20, 1, WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 3808685, 2.0, 2.0, 1, 1), creerPolice_GEN("Roboto Condensed", -8.0, 0), 16777215);
						setPoliceColonne(creerPolice_GEN("Roboto", -8.0, 0));
					}
					break;
				}
			}
		}
		public GWDTable_Reglement mWD_Table_Reglement = new GWDTable_Reglement();
		/**
		 * Valider button. Its click writes the whole sale to the database in one transaction, then
		 * resets the cash-register window for the next ticket.
		 */
		class GWDBT_Valider extends WDBouton
		{
			/**
			 * Used when an error occurs after the commit: the payment is stored, so the ticket is
			 * cleared from the cash register and the window closes as after a normal validation.
			 */
			private void terminerApresEnregistrement()
			{
				// Zeroing the current ticket id makes the next validation create a new ticket, as
				// at the end of the normal path.
				GWDPCavilog.getInstance().vWD_nIdTicket.setValeur(0);
				// Empties the cash-register ticket table, because its lines are already stored
				// with the ticket.
				WDAPITable.tableSupprimeTout(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket);
				WDAPIDialogue.erreur("L\'encaissement du ticket a bien été enregistré, mais une erreur est survenue ensuite (impression ou remise à zéro de la caisse).");
				// Closes this window; unlike the normal path, no change-to-give child window is
				// opened.
				WDAPIFenetre.ferme();
			}
			/**
			 * Writes the ticket record inside a transaction: it is updated when vWD_nIdTicket
			 * already points to a ticket and created otherwise. It adds one reglementcaisse per
			 * table row (with avoir updates), one caissemouvement per cash payment, the ticket
			 * lines with stock moves and PF point use, the recalculated totals and earned points.
			 * After hTransactionFin it resets the cash-register window. An error before the commit
			 * cancels everything; an error after it goes to terminerApresEnregistrement.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				// Gestion d'erreur intelligente
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
				WDObjet vlWD_LibelleTic = new WDChaineA();
				WDObjet vlWD_GestIndex = new WDEntier4();
				WDObjet vlWD_NumTic = new WDEntier8();
				WDObjet vlWD_NumeroP = new WDEntier4();
				WDObjet vlWD_Fidelite = new WDBooleen();
				WDObjet vlWD_PointFid = new WDMonetaire();
				WDObjet vlWD_PointMax = new WDEntier4();
				WDObjet vlWD_TicketEspece = new WDBooleen();
				// Set to true right after hTransactionFin. The catch blocks use it to tell a
				// failure before the commit (cancel everything) from one after it (data kept,
				// window reset only).
				WDObjet vlWD_TransactionValidee = new WDBooleen();
				try
				{
					// Validation needs a remainder of exactly zero. A positive remainder means the
					// ticket is not fully paid; a negative one means more was entered than is due.
					if (mWD_Sai_MontantaRegler.opSup(0))
					{
						WDAPIDialogue.info("Vous n\'avez pas soldé totalement le ticket de Caisse.");
						return;
					}
					if (mWD_Sai_MontantaRegler.opInf(0))
					{
						WDAPIDialogue.info("Les règlements saisis font apparaître un solde négatif en faveur du client.\r\n\r\nModifiez vos règlements.");
						return;
					}
					// Starts a transaction on the ConnexionHFCS connection. Every write until
					// hTransactionFin belongs to it, and hTransactionAnnule in the catch blocks
					// undoes them all.
					WDAPIHF.hTransactionDebut("ConnexionHFCS");
					// A non-zero id means the ticket was stored earlier. Its record is read by
					// numticket and updated instead of a new one being created.
					if (GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0))
					{
						// Ticket déjà enregistré : ses lignes sont réécrites
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("ticket"),WDAPIHF.getRubriqueSansCasseNiAccent("numticket"),GWDPCavilog.getInstance().vWD_nIdTicket);
						// If the stored ticket is not found, none of the writes in this block run,
						// and execution continues with the totals update after the if/else.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getBoolean())
						{
							IWDParcours parcoursLignes = null;
							try
							{
								// Deletes every stored line of this ticket by scanning ligneticket
								// on numticket. The lines are written again from the cash-register
								// table after the if/else.
								parcoursLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("ligneticket"), WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), GWDPCavilog.getInstance().vWD_nIdTicket, 1, true);
								while (parcoursLignes.testParcours())
								{
									WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("ligneticket"));
								}
							}
							finally
							{
								// finParcours runs in finally so the scan is closed even when
								// hSupprime throws; the other scans in this method follow the same
								// pattern.
								if (parcoursLignes != null)
								{
									parcoursLignes.finParcours();
								}
							}
							// The ticket gets today's date, the current user, restedu 0 and the
							// current client.
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("dateticket").setValeur(WDAPIDate.dateSys());
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("pecleunik").setValeur(GWDPCavilog.getInstance().vWD_gnUtilisateur);
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("restedu").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("code").setValeur(GWDPCavilog.getInstance().vWD_gnRechIdClient);
							IWDParcours parcoursReglements = null;
							try
							{
								// Builds the observation text row by row as "MODE pour AMOUNT - ".
								// For example, rows ESPECES 20 and CB 30 give "ESPECES pour 20 -
								// CB pour 30 - ".
								parcoursReglements = WDParcoursChamp.pourTout(mWD_Table_Reglement, 2);
								while (parcoursReglements.testParcours())
								{
									vlWD_LibelleTic.setValeur(vlWD_LibelleTic.opPlus(mWD_Table_Reglement.mWD_Col_ModeReglement).opPlus(" pour ").opPlus(mWD_Table_Reglement.mWD_Col_Montant).opPlus(" - "));
								}
							}
							finally
							{
								if (parcoursReglements != null)
								{
									parcoursReglements.finParcours();
								}
							}
							// gauche keeps the length minus 3 characters, which drops the trailing
							// " - ". The example becomes "Ticket réglé par : ESPECES pour 20 - CB
							// pour 30".
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("Ticket réglé par : ")).opPlus(WDAPIChaine.gauche(vlWD_LibelleTic, ((WDObjet) WDAPIChaine.taille(vlWD_LibelleTic)).opMoins(3).getInt())));
							if (mWD_Sai_MontantaRegler.opInf(0))
							{
								WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("observations").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("observations").opPlus(" - Rendu en espèces : ").opPlus(WDAPIMath.abs(mWD_Sai_MontantaRegler)));
							}
							// Marks the ticket as paid. montantregle is set from the stored
							// totalttc here, and both are overwritten after the if/else with the
							// rounded screen total.
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("acquittee").setValeur(1);
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("montantregle").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalttc"));
							// Reads the client so its name and address can be copied onto the
							// ticket. The loyalty check later in the transaction tests
							// clientfidelite in this same client buffer.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("code"),GWDPCavilog.getInstance().vWD_gnRechIdClient);
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("societe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom"));
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("prenom"));
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("adresse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("adresse"));
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("codepostal").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("codepostal"));
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("ville").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("ville"));
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("enattente").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("ticketfacture").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("datecloture").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("ticketsurcompte").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
							// Saves the ticket before the payments are written; each payment
							// copies its numeropiece and numticket from this record.
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket"),0L,16L);
							// Clears the reglementcaisse buffer once. Each iteration then sets the
							// same fields again before hAjoute, so those fields never carry over
							// from the previous row.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse"));
							// The row count is taken once. The loop walks rows 1 to that count,
							// since table row indexes start at 1.
							WDEntier4 vlWD_NbReglements = new WDEntier4(WDAPITable.tableOccurrence(mWD_Table_Reglement));
							vlWD_GestIndex.setValeur(1);
							while (vlWD_GestIndex.opInfEgal(vlWD_NbReglements))
							{
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("datereglement").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("modepaiement").setValeur(mWD_Table_Reglement.mWD_Col_ModeReglement.get(vlWD_GestIndex));
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("montant").setValeur(mWD_Table_Reglement.mWD_Col_Montant.get(vlWD_GestIndex));
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("code").setValeur(GWDPCavilog.getInstance().vWD_gnRechIdClient);
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"));
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("numticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("Règlement Ticket de Caisse n° ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece")));
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("saisile").setValeur(WDAPIDate.dateSys());
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("numavoir").setValeur(mWD_Table_Reglement.mWD_Col_IdAvoir.get(vlWD_GestIndex));
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("idcartecadeau").setValeur(0);
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("idremisebanque").setValeur(0);
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("nombanque").setValeur("");
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("arrhes").setValeur(0);
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("ancienarrhes").setValeur(0);
								WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("datetransfoarrhes").setValeur("");
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse"));
								// After each added payment, fWD_lanceEmpreinteReglement runs and
								// fWD_ecritureLog records the payment with code 10 and a text
								// built as "MODE de AMOUNT".
								GWDCPProceduresGlobales.fWD_lanceEmpreinteReglement();
								GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(10),WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"),mWD_Table_Reglement.mWD_Col_ModeReglement.get(vlWD_GestIndex).opPlus(" de ").opPlus(mWD_Table_Reglement.mWD_Col_Montant.get(vlWD_GestIndex)),new WDChaineA(""),new WDChaineA(""),new WDChaineA(""));
								// Règlement par avoir : le ticket d'avoir est mis à jour puis le ticket courant relu
								if (mWD_Table_Reglement.mWD_Col_IdAvoir.get(vlWD_GestIndex).opDiff(0))
								{
									// Reads the avoir ticket by the row's id, adds the row amount
									// to its restedu and saves it. It is marked paid (acquittee 1)
									// when restedu reaches 0; for example, -20 plus 20 gives 0.
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("ticket"),WDAPIHF.getRubriqueSansCasseNiAccent("numticket"),mWD_Table_Reglement.mWD_Col_IdAvoir.get(vlWD_GestIndex));
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getBoolean())
									{
										WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("restedu").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("restedu").opPlus(mWD_Table_Reglement.mWD_Col_Montant.get(vlWD_GestIndex)));
										if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("restedu").opEgal(0, 0))
										{
											WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("acquittee").setValeur(1);
										}
										WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket"));
									}
									// Reading the avoir ticket moved the ticket buffer. The
									// current ticket is read again by vWD_nIdTicket so the next
									// row copies the right numeropiece and numticket.
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("ticket"),WDAPIHF.getRubriqueSansCasseNiAccent("numticket"),GWDPCavilog.getInstance().vWD_nIdTicket);
								}
								vlWD_GestIndex.opInc();
							}
							// Mouvement de caisse pour chaque règlement en espèces
							IWDParcours parcoursEspeces = null;
							try
							{
								// Scans reglementcaisse on the composite key
								// numticketmodepaiement, using this ticket's number and the mode
								// ESPECES. Each cash payment gets one caissemouvement with the
								// same amount, typemouvement 1, today's date and an empty closing
								// date.
								parcoursEspeces = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("numticketmodepaiement"), new WDSerie(new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"),new WDChaineA("ESPECES")}), 1, true);
								while (parcoursEspeces.testParcours())
								{
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("caissemouvement"));
									WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("montant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("montant"));
									WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("numticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
									WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("typemouvement").setValeur(1);
									WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("datecloture").setValeur("");
									WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("datemouvement").setValeur(WDAPIDate.dateSys());
									WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("libelle").setValeur("");
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("caissemouvement"));
								}
							}
							finally
							{
								if (parcoursEspeces != null)
								{
									parcoursEspeces.finParcours();
								}
							}
						}
					}
					else
					{
						// New ticket: the buffer is cleared and filled with today's date and time,
						// the user, a code from fWD_genCodeBarre, the client and zero totals. The
						// totals are replaced after the if/else.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("ticket"));
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("dateticket").setValeur(WDAPIDate.dateSys());
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("heureticket").setValeur(WDAPIDate.heureSys());
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("pecleunik").setValeur(GWDPCavilog.getInstance().vWD_gnUtilisateur);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("gencode").setValeur(GWDCPProceduresGlobales.fWD_genCodeBarre(new WDEntier4(3)));
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalht").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalttc").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("restedu").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("code").setValeur(GWDPCavilog.getInstance().vWD_gnRechIdClient);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totaltva").setValeur(0);
						// Reset to empty before the same label loop used in the update branch; the
						// trailing " - " is trimmed the same way.
						vlWD_LibelleTic.setValeur("");
						IWDParcours parcoursReglements = null;
						try
						{
							parcoursReglements = WDParcoursChamp.pourTout(mWD_Table_Reglement, 2);
							while (parcoursReglements.testParcours())
							{
								vlWD_LibelleTic.setValeur(vlWD_LibelleTic.opPlus(mWD_Table_Reglement.mWD_Col_ModeReglement).opPlus(" pour ").opPlus(mWD_Table_Reglement.mWD_Col_Montant).opPlus(" - "));
							}
						}
						finally
						{
							if (parcoursReglements != null)
							{
								parcoursReglements.finParcours();
							}
						}
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("Ticket réglé par : ")).opPlus(WDAPIChaine.gauche(vlWD_LibelleTic, ((WDObjet) WDAPIChaine.taille(vlWD_LibelleTic)).opMoins(3).getInt())));
						if (mWD_Sai_MontantaRegler.opInf(0))
						{
							WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("observations").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("observations").opPlus("Rendu en espèces : ").opPlus(WDAPIMath.abs(mWD_Sai_MontantaRegler)));
						}
						// montantregle is 0 for now; the common code after the if/else sets it
						// from the rounded screen total.
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("acquittee").setValeur(1);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("montantregle").setValeur(0);
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("code"),GWDPCavilog.getInstance().vWD_gnRechIdClient);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("societe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom"));
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("prenom"));
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("adresse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("adresse"));
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("codepostal").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("codepostal"));
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("ville").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("ville"));
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("enattente").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("ticketfacture").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("datecloture").setValeur("");
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("ticketsurcompte").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("ticketclos").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("avoir").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("issubdl").setValeur(0);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numerobdl").setValeur("");
						// The first record of the numeropiece file holds the ticket counter. The
						// ticket number is "TIC" followed by the counter, so counter 125 gives
						// TIC125.
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"));
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece").setValeur(((WDObjet) new WDChaineA("TIC")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numeroticket")));
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
						// Table number and cover count come from the cash-register window. After
						// the commit, a non-zero table number is released with fWD_libereTable.
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").setValeur(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TABLE);
						WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("nombrecouverts").setValeur(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_Couvert);
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ticket"));
						// numticket is read back after hAjoute and kept in vlWD_NumTic. The avoir
						// handling below moves the ticket buffer and needs this value to read the
						// ticket again.
						vlWD_NumTic.setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
						// Saves counter + 1, so 125 becomes 126 for the next ticket. The update
						// runs inside the transaction, so cancelling it also drops the increment.
						vlWD_NumeroP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numeroticket").opPlus(1));
						WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numeroticket").setValeur(vlWD_NumeroP);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"),0L,32L);
						// Same payment loop as in the update branch, with two differences: an
						// avoir ticket also gets " - Avoir imputé sur ticket" added to its
						// observations, and the current ticket is read again by vlWD_NumTic.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse"));
						WDEntier4 vlWD_NbReglements = new WDEntier4(WDAPITable.tableOccurrence(mWD_Table_Reglement));
						vlWD_GestIndex.setValeur(1);
						while (vlWD_GestIndex.opInfEgal(vlWD_NbReglements))
						{
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("datereglement").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("modepaiement").setValeur(mWD_Table_Reglement.mWD_Col_ModeReglement.get(vlWD_GestIndex));
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("montant").setValeur(mWD_Table_Reglement.mWD_Col_Montant.get(vlWD_GestIndex));
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("code").setValeur(GWDPCavilog.getInstance().vWD_gnRechIdClient);
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("numeropiece").setValeur( WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"));
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("numticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("Règlement Ticket de Caisse n° ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece")));
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("saisile").setValeur(WDAPIDate.dateSys());
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("numavoir").setValeur(mWD_Table_Reglement.mWD_Col_IdAvoir.get(vlWD_GestIndex));
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("idcartecadeau").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("idremisebanque").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("nombanque").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("arrhes").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("ancienarrhes").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("datetransfoarrhes").setValeur("");
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse"));
							GWDCPProceduresGlobales.fWD_lanceEmpreinteReglement();
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(10),WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"),mWD_Table_Reglement.mWD_Col_ModeReglement.get(vlWD_GestIndex).opPlus(" de ").opPlus(mWD_Table_Reglement.mWD_Col_Montant.get(vlWD_GestIndex)),new WDChaineA(""),new WDChaineA(""),new WDChaineA(""));
							// Règlement par avoir : le ticket d'avoir est mis à jour puis le ticket courant relu
							if (mWD_Table_Reglement.mWD_Col_IdAvoir.get(vlWD_GestIndex).opDiff(0))
							{
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("ticket"),WDAPIHF.getRubriqueSansCasseNiAccent("numticket"),mWD_Table_Reglement.mWD_Col_IdAvoir.get(vlWD_GestIndex));
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getBoolean())
								{
									WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("restedu").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("restedu").opPlus(mWD_Table_Reglement.mWD_Col_Montant.get(vlWD_GestIndex)));
									if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("restedu").opEgal(0, 0))
									{
										WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("acquittee").setValeur(1);
									}
									WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("observations").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("observations").opPlus(" - Avoir imputé sur ticket"));
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket"));
								}
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("ticket"),WDAPIHF.getRubriqueSansCasseNiAccent("numticket"),vlWD_NumTic);
							}
							vlWD_GestIndex.opInc();
						}
						// Mouvement de caisse pour chaque règlement en espèces
						IWDParcours parcoursEspeces = null;
						try
						{
							// Same cash-movement scan as in the update branch, keyed on this new
							// ticket's number.
							parcoursEspeces = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("numticketmodepaiement"), new WDSerie(new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"),new WDChaineA("ESPECES")}), 1, true);
							while (parcoursEspeces.testParcours())
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("caissemouvement"));
								WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("montant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("montant"));
								WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("numticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
								WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("typemouvement").setValeur(1);
								WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("datecloture").setValeur("");
								WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("datemouvement").setValeur(WDAPIDate.dateSys());
								WDAPIHF.getFichierSansCasseNiAccent("caissemouvement").getRubriqueSansCasseNiAccent("libelle").setValeur("");
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("caissemouvement"));
							}
						}
						finally
						{
							if (parcoursEspeces != null)
							{
								parcoursEspeces.finParcours();
							}
						}
					}
					// Both totals take the cash-register screen total rounded to 2 decimals, so
					// 45.678 becomes 45.68. They are recomputed from the stored lines further
					// down.
					WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalttc").setValeur(WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TOTALTTC,2));
					WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("montantregle").setValeur(WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TOTALTTC,2));
					WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
					// Saves the ticket, then calls the cash-register window's
					// fWD_lanceEmpreinteTicket.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket"),0L,16L);
					GWDPCavilog.getInstance().getFen_Caisse().fWD_lanceEmpreinteTicket();
					// numticket is set once. The ligneticket buffer is not cleared inside the
					// loop, so every added line keeps this ticket number while the other listed
					// fields are overwritten for each row.
					WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("numticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
					// Walks the cash-register table rows 1 to n and writes one ligneticket per
					// row. Each line carries quantity, unit, discount, reference, VAT rate, unit
					// price, label, gift card id and the cadeauetcas value.
					WDEntier4 vlWD_NbLignes = new WDEntier4(WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket));
					vlWD_GestIndex.setValeur(1);
					while (vlWD_GestIndex.opInfEgal(vlWD_NbLignes))
					{
						// The quantity is converted from the column value with val, so "2" gives
						// 2.
						WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite.get(vlWD_GestIndex)));
						WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("unite").setValeur(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Col_Unite.get(vlWD_GestIndex));
						WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("remise").setValeur(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Remise.get(vlWD_GestIndex));
						WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("reference").setValeur(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF.get(vlWD_GestIndex));
						WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("taux").setValeur(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Col_TVA.get(vlWD_GestIndex));
						WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("prixvente").setValeur(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_PUTTC.get(vlWD_GestIndex));
						WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("libprod").setValeur(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle.get(vlWD_GestIndex));
						WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("idcartecadeau").setValeur(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Col_IDCCA.get(vlWD_GestIndex));
						WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("cadeauetcas").setValeur(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Col_CadeauetCas.get(vlWD_GestIndex));
						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("ligneticket"));
						// Ligne "PF" : consommation de points de fidélité
						if (WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("reference").opEgal("PF",0))
						{
							// A PF line records spent loyalty points: a pointsfidelite record with
							// caspoint 3, the line's net amount, the client, the ticket numbers
							// and the identifier vWD_IdentifiantTPVMM.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite"));
							WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("caspoint").setValeur(3);
							WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("dateacquisition").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
							// Net amount = quantity x price x (1 - discount/100). For example, 2 x
							// 5.00 with a 10 discount gives 9.00.
							WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("montant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("quantite").opMult(WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("prixvente")).opMult(((WDObjet) new WDEntier4(1)).opMoins(WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("remise").opDiv(100))));
							// Points are stored as negative, so a cadeauetcas of "150" gives -150.
							WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("nbrepoints").setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("ligneticket").getRubriqueSansCasseNiAccent("cadeauetcas")).opMult(-1));
							WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("numavoir").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("code").setValeur(GWDPCavilog.getInstance().vWD_gnRechIdClient);
							WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"));
							WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("numticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
							WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("reference").setValeur("");
							WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("identifiant").setValeur(GWDPCavilog.getInstance().vWD_IdentifiantTPVMM);
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite"));
						}
						// A non-zero gift card id on the line makes the cash-register window run
						// fWD_verifCCA with that id.
						if (GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Col_IDCCA.get(vlWD_GestIndex).opDiff(0))
						{
							GWDPCavilog.getInstance().getFen_Caisse().fWD_verifCCA(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Col_IDCCA.get(vlWD_GestIndex));
						}
						// Sortie de stock hors ticket issu d'un bon de livraison
						if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("issubdl").opEgal(0, 0))
						{
							// A new ticket always has issubdl 0 here, while an updated one keeps
							// its stored value. The product must exist and have stockgere 1 for
							// stock to move.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF.get(vlWD_GestIndex));
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(1, 0))
							{
								// Stock drops by the line quantity: qstock 10 and quantity 2 give
								// 8. A mvtstock record then logs the exit, with the product's pmp
								// as purchase price and the ticket number in its observations.
								WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opMoins(WDAPIChaine.val(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite.get(vlWD_GestIndex)))));
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF.get(vlWD_GestIndex));
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite.get(vlWD_GestIndex)));
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("Sortie suite à Ticket n° ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece")));
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
								WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(0);
								// Verre offert : produit au verre vendu à prix nul après remise
								if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("produitauverre").opEgal(1, 0) & GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_PUTTC.get(vlWD_GestIndex).opMult(((WDObjet) new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Remise.get(vlWD_GestIndex).opDiv(100))).opEgal(0, 0))
								{
									// verreoffert is 1 for a product sold by the glass whose net
									// unit price is zero. For example, 4.50 with remise 100 gives
									// 4.50 x 0 = 0. Any other case stores 0.
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(1);
								}
								else
								{
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);
								}
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
							}
						}
						vlWD_GestIndex.opInc();
					}
					GWDPCavilog.getInstance().getFen_Caisse().fWD_lanceEmpreinte();
					// Recomputes the totals from the stored lines. req_calculmontantticket runs
					// for this ticket number, and its totalttcligne and totalhtligne, rounded to 2
					// decimals, replace the screen-based totals set earlier.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_calculmontantticket"), new WDEntier4(0), new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket")});
					WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalttc").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantticket").getRubriqueSansCasseNiAccent("totalttcligne"),2));
					WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalht").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantticket").getRubriqueSansCasseNiAccent("totalhtligne"),2));
					// VAT is the difference of the two rounded totals, for example 12.00 - 10.00 =
					// 2.00, so the three stored totals agree exactly.
					WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totaltva").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalht")),2));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket"),0L,16L);
					GWDPCavilog.getInstance().getFen_Caisse().fWD_lanceEmpreinteTicket();
					vlWD_Fidelite.setValeur(false);
					// The first fidelite record holds the loyalty settings. Nothing in this block
					// runs unless activationfidelite is 1.
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("fidelite"));
					if (WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("activationfidelite").opEgal(1, 0))
					{
						vlWD_PointFid.setValeur(0);
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite"),WDAPIHF.getRubriqueSansCasseNiAccent("code"),GWDPCavilog.getInstance().vWD_gnRechIdClient);
						// Points need a loyalty card for the client and clientfidelite 1 in the
						// client buffer read earlier in whichever branch built the ticket.
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("clientfidelite").opEgal(1, 0))
						{
							// pointsacquissur selects the earning rule. Rule 1 gives points per
							// line once a purchase threshold is reached, capped by tranches. Rule
							// 2 gives points per line with no threshold. Rule 3 gives one point
							// for any ticket with a positive total.
							WDObjet vlWD_PointsAcquisSur = WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("pointsacquissur");
							if (vlWD_PointsAcquisSur.opEgal(1, 0))
							{
								if (WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("surhtouttc").opEgal(1, 0))
								{
									// When surhtouttc is 1, the total before tax is compared with
									// trancheachat; any other value compares the total including
									// tax. For example, totalht 18 against trancheachat 20 earns
									// nothing.
									if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalht").opSupEgal(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("trancheachat")))
									{
										vlWD_Fidelite.setValeur(true);
									}
								}
								else if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalttc").opSupEgal(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("trancheachat")))
								{
									vlWD_Fidelite.setValeur(true);
								}
								if (vlWD_Fidelite.opEgal(true, 0))
								{
									// reqligneticket lists this ticket's stored lines. Each line
									// whose product exists and is not flagged produitpasfidelite
									// adds fWD_calculPointsFidelite, computed from its quantity,
									// reference, net amount and VAT rate.
									WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticket"),new WDEntier4(0),new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket")});
									IWDParcours parcoursRequete = null;
									try
									{
										parcoursRequete = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticket"), null, true);
										while (parcoursRequete.testParcours())
										{
											WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("reference"));
											if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("produitpasfidelite").opEgal(0, 0))
											{
												vlWD_PointFid.setValeur(vlWD_PointFid.opPlus(GWDCPProceduresGlobales.fWD_calculPointsFidelite(WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("quantite"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("quantite").opMult(WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("prixvente")).getClone().opMult(((WDObjet) new WDEntier4(1)).opMoins(WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("remise").opDiv(100)).getClone()),WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("taux"))));
											}
										}
									}
									finally
									{
										if (parcoursRequete != null)
										{
											parcoursRequete.finParcours();
										}
									}
									// Points plafonnés au nombre de tranches d'achat atteintes
									if (WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("pointsacquissur").opEgal(1, 0))
									{
										if (WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("surhtouttc").opEgal(1, 0))
										{
											// Cap = whole tranches reached x montantpoint. With
											// totalttc 45, trancheachat 20 and montantpoint 1 this
											// gives int(2.25) x 1 = 2, so 3.5 points from the
											// lines become 2.
											vlWD_PointMax.setValeur(WDAPIMath.partieEntiere(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalht").opDiv(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("trancheachat"))).opMult(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("montantpoint")));
										}
										else
										{
											vlWD_PointMax.setValeur(WDAPIMath.partieEntiere(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalttc").opDiv(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("trancheachat"))).opMult(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("montantpoint")));
										}
										if (vlWD_PointMax.opInf(vlWD_PointFid))
										{
											vlWD_PointFid.setValeur(vlWD_PointMax);
										}
									}
								}
							}
							else if (vlWD_PointsAcquisSur.opEgal(2, 0))
							{
								// Rule 2 sums line points the same way, with no threshold and no
								// cap.
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticket"),new WDEntier4(0),new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket")});
								IWDParcours parcoursRequete = null;
								try
								{
									parcoursRequete = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqligneticket"), null, true);
									while (parcoursRequete.testParcours())
									{
										WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"),WDAPIHF.getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("reference"));
										if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("produitpasfidelite").opEgal(0, 0))
										{
											vlWD_PointFid.setValeur(vlWD_PointFid.opPlus(GWDCPProceduresGlobales.fWD_calculPointsFidelite(WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("quantite"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("quantite").opMult(WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("prixvente")).getClone().opMult(((WDObjet) new WDEntier4(1)).opMoins(WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("remise").opDiv(100)).getClone()),WDAPIHF.getFichierSansCasseNiAccent("reqligneticket").getRubriqueSansCasseNiAccent("taux"))));
										}
									}
								}
								finally
								{
									if (parcoursRequete != null)
									{
										parcoursRequete.finParcours();
									}
								}
								vlWD_Fidelite.setValeur(true);
							}
							else if (vlWD_PointsAcquisSur.opEgal(3, 0) && WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalttc").opSup(0))
							{
								// Rule 3 gives one point for any ticket whose total including tax
								// is above 0.
								vlWD_PointFid.setValeur(1);
								vlWD_Fidelite.setValeur(true);
							}
							// Only a positive result is stored: a pointsfidelite record with
							// caspoint 1 and the HT or TTC total chosen by surhtouttc. The points
							// stored are the integer part, so 3.7 gives 3.
							if (vlWD_PointFid.opSup(0))
							{
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite"));
								WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("caspoint").setValeur(1);
								WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("dateacquisition").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
								if (WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("surhtouttc").opEgal(1, 0))
								{
									WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("montant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalht"));
								}
								else
								{
									WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("montant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("totalttc"));
								}
								WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("nbrepoints").setValeur(WDAPIMath.partieEntiere(vlWD_PointFid));
								WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"));
								WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("numavoir").setValeur(0);
								WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("code").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("code"));
								WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("numticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
								WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("reference").setValeur("");
								WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite").getRubriqueSansCasseNiAccent("identifiant").setValeur(GWDPCavilog.getInstance().vWD_IdentifiantTPVMM);
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite"));
							}
						}
					}
					// Commits everything written since hTransactionDebut. The flag set next means
					// later failures no longer cancel anything.
					WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));
					vlWD_TransactionValidee.setValeur(true);
					// Prints the ticket only when vWD_CasImpTicket is 1 and vWD_bFormation is
					// false. Printing comes after the commit, so a print failure ends in
					// terminerApresEnregistrement.
					if (GWDPCavilog.getInstance().vWD_CasImpTicket.opEgal(1, 0) & GWDPCavilog.getInstance().vWD_bFormation.opEgal(false, 0))
					{
						GWDPCavilog.getInstance().getFen_Caisse().fWD_impressionTicket(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
					}
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					// Resets the cash-register screen for the next sale: lines cleared, a non-zero
					// table released, the ticket record unlocked, totals zeroed, consumption mode
					// 0 and the new-ticket title text.
					WDAPITable.tableSupprimeTout(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket);
					if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").opDiff(0))
					{
						GWDPCavilog.getInstance().getFen_Caisse().fWD_libereTable(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable"));
					}
					WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket"),0L);
					WDAPIDivers.raz(GWDPCavilog.getInstance().getFen_Caisse().mWD_GR_TOTAUX);
					GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, "0 article");
					GWDPCavilog.getInstance().getFen_Caisse().fWD_afficheModeConsommation(new WDEntier4(0));
					GWDPCavilog.getInstance().getFen_Caisse().mWD_RADTITRE.setValeur("Ticket en création, non enregistré, non réglé");
					// Zeroing vWD_nIdTicket makes the next validation create a new ticket instead
					// of updating this one.
					GWDPCavilog.getInstance().vWD_nIdTicket.setValeur(0);
					// Retour au client par défaut
					if (GWDPCavilog.getInstance().vWD_RechNumClientModifie.opDiff(0))
					{
						// When another client was chosen for this sale, the default client from
						// parametragecaisse becomes current again and the cash window title shows
						// "code - nom". The flag is then reset. The parametragecaisse buffer is
						// used as it stands, with no read here.
						GWDPCavilog.getInstance().vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"),WDAPIHF.getRubriqueSansCasseNiAccent("code"),GWDPCavilog.getInstance().vWD_gnRechIdClient);
						GWDPCavilog.getInstance().mWD_Fen_Caisse.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
						GWDPCavilog.getInstance().vWD_RechNumClientModifie.setValeur(0);
					}
					// Returns the cash-register window's tab control to its first pane.
					GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.setValeur(1);
					vlWD_TicketEspece.setValeur(false);
					IWDParcours parcoursTable = null;
					try
					{
						// Each ESPECES row opens Fen_CalculaRendre as a child window with the row
						// amount. selectionLigne merges cash amounts into a single row.
						parcoursTable = WDParcoursChamp.pourTout(mWD_Table_Reglement, 2);
						while (parcoursTable.testParcours())
						{
							if (mWD_Table_Reglement.mWD_Col_ModeReglement.opEgal("ESPECES", 0))
							{
								vlWD_TicketEspece.setValeur(true);
								WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_CalculaRendre, new WDObjet[] {mWD_Table_Reglement.mWD_Col_Montant});
							}
						}
					}
					finally
					{
						if (parcoursTable != null)
						{
							parcoursTable.finParcours();
						}
					}
					// With no cash payment this window closes at once. When a cash row exists, it
					// is not closed here.
					if (vlWD_TicketEspece.opEgal(false, 0))
					{
						WDAPIFenetre.ferme();
					}
				}
				catch(WDErreurNonFatale __WD_e)
				{
					// The commit has already happened, so nothing is cancelled. The ticket is
					// treated as saved and the window closes through terminerApresEnregistrement.
					if (vlWD_TransactionValidee.getBoolean())
					{
						terminerApresEnregistrement();
						return;
					}
					// Before the commit every write is undone, the user is told that nothing was
					// recorded, and the window closes with a false result.
					WDAPIHF.hTransactionAnnule("ConnexionHFCS");
					WDAPIDialogue.erreur("Lors de la validation d\'un encaissement, une transaction est mise en place pour valider que l\'enregistrement s\'est bien déroulé (cycle complet).\r\n\r\nLa transaction n\'a pas pu se terminer correctement (problème de base, rupture connexion, problème PC, etc...).\r\n\r\nPar sécurité, l\'encaissement du ticket n\'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
					WDAPIFenetre.ferme(new WDChaineA(""), new WDBooleen(false));
				}
				catch(WDException __WD_e)
				{
					// Same handling as for non-fatal errors, applied to any other framework
					// exception.
					if (vlWD_TransactionValidee.getBoolean())
					{
						terminerApresEnregistrement();
						return;
					}
					WDAPIHF.hTransactionAnnule("ConnexionHFCS");
					WDAPIDialogue.erreur("Lors de la validation d\'un encaissement, une transaction est mise en place pour valider que l\'enregistrement s\'est bien déroulé (cycle complet).\r\n\r\nLa transaction n\'a pas pu se terminer correctement (problème de base, rupture connexion, problème PC, etc...).\r\n\r\nPar sécurité, l\'encaissement du ticket n\'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
					WDAPIFenetre.ferme(new WDChaineA(""), new WDBooleen(false));
				}
			}
			/**
			 * Valider button setup: image, frames and the click listener, with its position taken
			 * from the current layout.
			 */
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				setQuid(2881343235687970993L);
				setChecksum("1327797817");
				setNom("BT_Valider");
				setType(4);
				setBulle("");
				setLibelle("Valider");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				appliquerAgencement(GWDFFen_ReglementMultiple.this.getIndexAgencement());
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(2147483647,2147483647);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(9,1000,1000,1000,1000,0);
				setNumTab(3);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\VALIDERGRIS32.png?E5",0,2,5,null,null,null);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
				setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				setImageFond("",1,0,1,1);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
			
			/**
			 * Layout 1 moves the button from y 523 to y 755 and widens it from 356 to 577. The
			 * label style is the same in both layouts.
			 */
			public void appliquerAgencement(int iTypeAgencement)
			{
				super.appliquerAgencement(iTypeAgencement);
				switch(iTypeAgencement)
				{
					case 0:
					{
						setPositionInitiale(2, 523);
						setTailleInitiale(356, 48);
						setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
						setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
						setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					}
					break;
					case 1:
					{
						setPositionInitiale(8, 755);
						setTailleInitiale(577, 48);
						setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
						setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
						setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					}
					break;
				}
			}
			public void activerEcoute()
			{
				activerEcouteurClic();
			}
		}
		public GWDBT_Valider mWD_BT_Valider = new GWDBT_Valider();
		class GWDBT_SupprLigne extends WDBouton
		{
			/**
			 * Removes the selected payment row and gives its amount back to the remainder. With
			 * 50.00 due and rows of 20 and 30, removing the 30 row gives a cumul of 20 and a
			 * remainder of 30.00. Nothing happens when no row is selected.
			 */
			public void clicSurBoutonGauche()
			{
				super.clicSurBoutonGauche();
				WDObjet vlWD_NumEnr = new WDEntier4();
				if (WDAPITable.tableSelectOccurrence(mWD_Table_Reglement).opDiff(0))
				{
					vlWD_NumEnr.setValeur(WDAPITable.tableSelect(mWD_Table_Reglement));
					// The bare Col_Montant reference reads the selected row, so it must be read
					// before tableSupprime removes that row.
					vWD_CumuldesReglements.setValeur(vWD_CumuldesReglements.opMoins(mWD_Table_Reglement.mWD_Col_Montant));
					WDAPITable.tableSupprime(mWD_Table_Reglement,vlWD_NumEnr.getInt());
					mWD_Sai_MontantaRegler.setValeur(vWD_MontantAregler.opMoins(vWD_CumuldesReglements));
				}
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
				setQuid(2881360072318438314L);
				setChecksum("1686468738");
				setNom("BT_SupprLigne");
				setType(4);
				setBulle("");
				setLibelle("Supprimer la ligne sélectionnée");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(true);
				setEtatInitial(0);
				appliquerAgencement(GWDFFen_ReglementMultiple.this.getIndexAgencement());
				setPlan(0);
				setImageEtat(5);
				setImageFondEtat(5);
				setTailleMin(0,0);
				setTailleMax(134217727,134217727);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(9,1000,1000,1000,1000,0);
				setNumTab(2);
				setLettreAppel(65535);
				setTypeBouton(0);
				setTypeActionPredefinie(0);
				setBoutonOnOff(false);
				setTauxParallaxe(0,0);
				setLibelleVAlign(1);
				setLibelleHAlign(5);
				setPresenceLibelle(true);
				setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\POUBELLE32.png?E5",0,2,5,null,null,null);
				setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
				setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
				setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
				setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
				setImageFond("",1,0,2,6);
				setParamAnimationChamp(42,1,200);
				activerEcoute();
				terminerInitialisation();
			}
			
			/**
			 * Layout 1 moves the button from y 467 to y 706 and makes it wider and slightly
			 * shorter.
			 */
			public void appliquerAgencement(int iTypeAgencement)
			{
				super.appliquerAgencement(iTypeAgencement);
				switch(iTypeAgencement)
				{
					case 0:
					{
						setPositionInitiale(2, 467);
						setTailleInitiale(356, 48);
						setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
						setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
						setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 8421504);
					}
					break;
					case 1:
					{
						setPositionInitiale(8, 706);
						setTailleInitiale(577, 41);
						setStyleLibelleRepos(3158064, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
						setStyleLibelleSurvol(3158064, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
						setStyleLibelleEnfonce(3158064, creerPolice_GEN("Droid Sans", -9.0, 0), 0, 8421504);
					}
					break;
				}
			}
			public void activerEcoute()
			{
				activerEcouteurClic();
			}
		}
		public GWDBT_SupprLigne mWD_BT_SupprLigne = new GWDBT_SupprLigne();
		/**
		 * Second pane, labelled Actions: the payment table, the Valider button and the delete
		 * button. selectionLigne switches to it when the remainder reaches 0.
		 */
		class GWDOnglet1_Volet2 extends WDVoletOnglet
		{
			public void initialiserSousObjets()
			{
				super.initialiserSousObjets();
				mWD_Table_Reglement.initialiserObjet();
				ajouterFils("Table_Règlement",mWD_Table_Reglement);
				mWD_BT_Valider.initialiserObjet();
				ajouterFils("BT_Valider",mWD_BT_Valider);
				mWD_BT_SupprLigne.initialiserObjet();
				ajouterFils("BT_SupprLigne",mWD_BT_SupprLigne);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setOnglet(GWDOnglet1.this.getWDOngletThis());
				setLibelle("Actions");
				setEtatInitial(0);
				setVisibleInitial(true);
				setImage("");
				setNom("");
				initialiserSousObjets();
				terminerInitialisation();
			}
		}
		public GWDOnglet1_Volet2 mWD_Onglet1_Volet2 = new GWDOnglet1_Volet2();
		/**
		 * Panes are initialised and added in order, so pane 1 is Ticket and pane 2 is Actions;
		 * these are the numbers selectionLigne and the initial value use.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Onglet1_Volet1.initialiserObjet();
			ajouterVolet(mWD_Onglet1_Volet1);
			mWD_Onglet1_Volet2.initialiserObjet();
			ajouterVolet(mWD_Onglet1_Volet2);
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
			setQuid(2881340757464132374L);
			setChecksum("1300093885");
			setNom("Onglet1");
			setType(16);
			setBulle("");
			setLibelle("Onglet");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setCouleurFond(-1);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFFen_ReglementMultiple.this.getIndexAgencement());
			// The tab control opens on pane 1, where amounts are entered.
			setValeurInitiale(1);
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(10,1000,1000,1000,1000,0);
			setNumTab(1);
			setLettreAppel(65535);
			setPersistant(false);
			setScrollAuDoigt(true);
			setParamTabs(0,2,0);
			setTauxParallaxe(0,0);
			setCouleurTexteAutomatique(-16777215);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 16777215, 8355711, 16777215, 2.0, 2.0, 1, 1));
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}
		
		/**
		 * Layout 1 enlarges the tab control from 360x577 to 593x811, matching the window size in
		 * each layout.
		 */
		public void appliquerAgencement(int iTypeAgencement)
		{
			super.appliquerAgencement(iTypeAgencement);
			switch(iTypeAgencement)
			{
				case 0:
				{
					setPositionInitiale(0, 0);
					setTailleInitiale(360, 577);
					setStyleVoletActif(16777215, 16777215, creerPolice_GEN("Roboto", -8.0, 1), 1, 3, 0);
					setStyleVoletInactif(16506555, 16777215, creerPolice_GEN("Roboto", -8.0, 0), 1, 3, 0);
				}
				break;
				case 1:
				{
					setPositionInitiale(0, 0);
					setTailleInitiale(593, 811);
					setStyleVoletActif(16777215, 16777215, creerPolice_GEN("Roboto", -8.0, 1), 1, 3, 0);
					setStyleVoletInactif(16506555, 16777215, creerPolice_GEN("Roboto", -8.0, 0), 1, 3, 0);
				}
				break;
			}
		}
		public void activerEcoute()
		{
		}
	}
	/**
	 * Assigned in creerChamps rather than by a field initialiser, unlike the nested fields.
	 */
	public GWDOnglet1 mWD_Onglet1;
	/**
	 * Action bar set up with its left and right button parameters and colours; it has no event
	 * code in this class.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ReglementMultiple.this.getWDFenetreThis());
			setNom("ActionBar1");
			setNote("","");
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 3808685, true);
			setImageFond("");
			setStyleBarreNavigation(-16777215, 8421504);
			terminerInitialisation();
		}
	}
	public GWDActionBar1 mWD_ActionBar1;
	/**
	 * Builds the two top-level fields. initialiserObjet dereferences both, so they must exist
	 * before it runs.
	 */
	protected void creerChamps()
	{
		mWD_Onglet1 = new GWDOnglet1();
		mWD_ActionBar1 = new GWDActionBar1();
	}
	/**
	 * Both the project and the element set of this window come from the single instance returned
	 * by getInstance.
	 */
	public WDProjet getProjet() {    	return(GWDPCavilog.getInstance());  }
	public IWDEnsembleElement getEnsemble() {    	return(GWDPCavilog.getInstance());  }
	/**
	 * Declares layout 0 (360x577) and layout 1 (593x811) and applies the one in use. Every field's
	 * appliquerAgencement then receives the same getIndexAgencement result. Window properties are
	 * set before the tab control and the action bar are initialised and added.
	 */
	public void initialiserObjet()
	{
		declarerAgencement(0, 360, 577, 360, 650, 160, 0);
		declarerAgencement(1, 593, 811, 800, 1280, 216, 0);
		setQuid(2881339692304654986L);
		setChecksum("1298628370");
		setNom("Fen_ReglementMultiple");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("","");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		setTitre("Multi modes de paiement");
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
		mWD_Onglet1.initialiserObjet();
		ajouter("Onglet1",mWD_Onglet1);
		mWD_ActionBar1.initialiserObjet();
		ajouterActionBar(mWD_ActionBar1);
		terminerInitialisation();
	}
	
	/**
	 * Only the window size changes per layout here; each field applies its own position and size.
	 */
	public void appliquerAgencement(int iTypeAgencement)
	{
		super.appliquerAgencement(iTypeAgencement);
		switch(iTypeAgencement)
		{
			case 0:
			{
				setTailleInitiale(360, 577);
			}
			break;
			case 1:
			{
				setTailleInitiale(593, 811);
			}
			break;
		}
	}
	public void activerEcoute()
	{
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return(false);
	}
	public int getModeActionBar()
	{
		return(1);
	}
	public boolean isAvecBarreDeTitre()
	{
		return(true);
	}
	/**
	 * The window opens maximised with a title bar and no automatic scroll bar; the neighbouring
	 * getters return fixed display settings.
	 */
	public boolean isMaximisee()
	{
		return(true);
	}
	public boolean isAvecAscenseurAuto()
	{
		return(false);
	}
	public int getModeBarreSysteme()
	{
		return(1);
	}
	public boolean isGabaritSombre()
	{
		return(false);
	}
	public boolean isUniteAffichageLogique()
	{
		return(false);
	}
	public boolean isIgnoreModeNuit()
	{
		return(false);
	}
	public int getModeContexteHF(){
		return(1);
	}
	public String getNomGabarit(){
		return("210 MATERIAL DESIGN BLUE#WM");
	}
	/**
	 * Activity class the framework uses for this window. It hands back the window instance held by
	 * the project object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return(GWDPCavilog.getInstance().mWD_Fen_ReglementMultiple); }
			}
	
	/**
	 * Window variables left unallocated until declarerGlobale replaces them: the amount due passed
	 * in, the running total of entered payments, and the flag that arms selectionLigne.
	 */
	public WDObjet vWD_MontantAregler = WDVarNonAllouee.ref;
	public WDObjet vWD_CumuldesReglements = WDVarNonAllouee.ref;
	public WDObjet vWD_bToucheRapide = WDVarNonAllouee.ref;
	/**
	 * Receives the window's arguments. The first one becomes MontantAregler, the cumul starts at 0
	 * and bToucheRapide at false. The remaining field shows the full amount due, which matches
	 * remainder = due - cumul with a cumul of 0.
	 */
	public void declarerGlobale(WDObjet[] pWD_args)
	{
		super.declarerGlobale(pWD_args,1,1);
		if ((pWD_args!=null?pWD_args.length:0)>0) {
			vWD_MontantAregler = pWD_args[0];
		} else {
			// With no argument, the amount due is null.
			vWD_MontantAregler = null;
		}
		super.ajouterVariableGlobale("MontantAregler", vWD_MontantAregler);
		vWD_CumuldesReglements = new WDMonetaire();
		vWD_CumuldesReglements.setValeur(0);
		super.ajouterVariableGlobale("CumuldesReglements", vWD_CumuldesReglements);
		vWD_bToucheRapide = new WDBooleen();
		vWD_bToucheRapide.setValeur(false);
		super.ajouterVariableGlobale("bToucheRapide", vWD_bToucheRapide);
		mWD_Onglet1.mWD_Sai_MontantaRegler.setValeur(vWD_MontantAregler);
	}
	/**
	 * Runs after the base initialisation and only then arms selectionLigne by setting
	 * bToucheRapide. Selections raised before this point add no payment.
	 */
	public void init()
	{
		super.init();
		vWD_bToucheRapide.setValeur(true);
	}
}
