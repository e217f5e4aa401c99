/*
 * Product search window. The user types a text, picks a family in ZR_FAMILLE and may set the
 * glass-only switch. fWD_chercheProduit copies these into the parameters of the rech_produit query
 * and redisplays ZR_PRODUIT, whose rows are bound column by column to that query. Double-tapping a
 * row reads the product by the row's reference, copies it into whichever of Fen_Caisse, Fen_CDI,
 * Fen_BL, Fen_CDF, Fen_SortieStock, Fen_EntreeStock, Fen_EtiquetteCB and Fen_Inventaire report
 * fenEtat 0, then closes this window. The row's context menu offers glass sale, tasting, opening a
 * bottle into glass stock inside a transaction, the product sheet and similar products. The family
 * zone, the switch, BT_RAZ and the bottle option all re-run the search through BT_GO.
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

public class GWDFFen_ChercheProduit extends WDFenetre
{
	/**
	 * Activity wrapper for this window. getFenetre returns the single window instance held by the
	 * project singleton, so the activity and every caller of
	 * GWDPCavilog.getInstance().mWD_Fen_ChercheProduit share one object and one set of control
	 * values.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_ChercheProduit;
		}
	}

	/**
	 * Search text field. BT_GO strips its surrounding spaces with sansEspace before passing it to
	 * fWD_chercheProduit, and BT_RAZ empties it before running the search again.
	 */
	public GWDSai_RefLib mWD_Sai_RefLib;
	/**
	 * Result zone bound to rech_produit. Its Att_Ref attribute holds the reference of the current
	 * row. The double-tap handler and every context-menu option use that reference as the key for
	 * reading the produit file.
	 */
	public GWDZR_PRODUIT mWD_ZR_PRODUIT;
	public GWDActionBar mWD_ActionBar;
	/**
	 * Context menu for ZR_PRODUIT. It is constructed in creerChamps, before ZR_PRODUIT's
	 * initialiserObjet passes it to setMenuContextuel, so the reference is set at that point. Its
	 * own initialiserObjet runs later.
	 */
	public GWDMClicDroitZR mWD_ClicDroitZR;

	/**
	 * Writes the three rech_produit parameters from the search text, the family zone and the
	 * glass-only switch, then redisplays ZR_PRODUIT and writes the result count.
	 * initExecProcLocale and finExecProcLocale bracket the body through try/finally, so the local
	 * procedure context is closed on every exit, including an exception. The text is compared as
	 * given; when BT_GO calls, spaces are already stripped, so a field holding only blanks takes
	 * the empty-text branch.
	 */
	public void fWD_chercheProduit(WDObjet vWP_RefAChercher)
	{
		initExecProcLocale("ChercheProduit");

		try
		{
			// Shows the busy cursor for the duration of the search; the last statement of the try
			// block turns it off again.
			WDAPIDivers.sablier(new WDBooleen(true).getInt());

			// Empty text: paramtexte is set to NULL rather than to an empty string, in both switch
			// states, while paramidfamille always receives the family zone's value.
			if (vWP_RefAChercher.opEgal("", 0))
			{
				// Switch at 0: the family is the only filter, and paramproduitauverre is set to
				// NULL as well.
				if (mWD_Int_QueProduitauVerre.opEgal(0, 0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramidfamille").setValeur(mWD_ZR_FAMILLE);
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramproduitauverre").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramtexte").setValeur(WDObjet.NULL);
				}
				else
				{
					// Switch at 1: the switch's own value, 1, goes into paramproduitauverre. A
					// switch value other than 0 or 1 matches neither test, so no parameter is
					// written and the values from the previous search stay in force.
					if (mWD_Int_QueProduitauVerre.opEgal(1, 0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramidfamille").setValeur(mWD_ZR_FAMILLE);
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramproduitauverre").setValeur(mWD_Int_QueProduitauVerre);
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramtexte").setValeur(WDObjet.NULL);
					}
				}
			}
			else
			{
				// Non-empty text: the same two switch cases, but paramtexte carries the text. For
				// example, ' abc ' typed in Sai_RefLib reaches this point as 'abc' through BT_GO.
				if (mWD_Int_QueProduitauVerre.opEgal(0, 0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramidfamille").setValeur(mWD_ZR_FAMILLE);
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramproduitauverre").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramtexte").setValeur(vWP_RefAChercher);
				}
				else
				{
					if (mWD_Int_QueProduitauVerre.opEgal(1, 0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramidfamille").setValeur(mWD_ZR_FAMILLE);
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramproduitauverre").setValeur(mWD_Int_QueProduitauVerre);
						WDAPIHF.getFichierSansCasseNiAccent("rech_produit").getRubriqueSansCasseNiAccent("paramtexte").setValeur(vWP_RefAChercher);
					}
				}
			}

			// The new parameters only take effect when the zone runs its source query again, which
			// the "Reexecute" option requests. The count below is read afterwards, so it reflects
			// the new result set.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_PRODUIT, new WDChaineA("Reexecute"));

			// Clears the zone's row selection after the refresh, so no row from the previous
			// result stays selected.
			WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_PRODUIT);

			// Uses the singular wording for 0 or 1 results and the plural above that. For example,
			// 0 gives '0 produit trouvé', 1 gives '1 produit trouvé' and 12 gives '12 produits
			// trouvés'. hNbEnr is called again in each branch rather than stored once.
			if (((WDObjet)WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"))).opInfEgal(1))
			{
				mWD_Lib_ProduitTrouve.setValeur(((WDObjet)WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"))).opPlus(" produit trouvé"));
			}
			else
			{
				mWD_Lib_ProduitTrouve.setValeur(((WDObjet)WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"))).opPlus(" produits trouvés"));
			}

			// Restores the normal cursor once the count label is written.
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Adds the product currently loaded in the produit file to Fen_Caisse's Table_Ticket as one
	 * line of quantity 1, priced for the client record currently loaded. Callers must position
	 * produit first; the glass menu options do this by the row reference or through
	 * verre.ref_verre. vWP_GWTypeVente 2 forces a 100% discount, and any other value keeps the
	 * best discount found. Nothing is added without the CA_Ticket groupware right.
	 */
	public void fWD_remplitTicket(WDObjet vWP_GWTypeVente)
	{
		initExecProcLocale("RemplitTicket");

		try
		{
			// Working values: discount, tariff and tax rate are money values, while label and
			// quantity are strings. The total formula converts the quantity back with val().
			WDObjet vWDL_Remise = new WDMonetaire();

			WDObjet vWDL_Libelle = new WDChaineA();

			WDObjet vWDL_Quantite = new WDChaineA();

			WDObjet vWDL_Tarif = new WDMonetaire();

			WDObjet vWDL_TauxTVA = new WDMonetaire();

			// Permission check: without the CA_Ticket right, only an information message is shown
			// and the ticket stays unchanged.
			if (GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("CA_Ticket")).getBoolean())
			{
				vWDL_Libelle.setValeur("");

				vWDL_Quantite.setValeur("1");

				// A product with plusavendre = 1 is refused before the ticket is touched. The
				// finally block still closes the procedure context on this return.
				if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("plusavendre").opEgal(1, 0))
				{
					WDAPIDialogue.info("Ce produit n'est plus proposé à la vente.");

					return;
				}

				// The discount comes from the product reference, the client's remiseclient and the
				// client code. Sale type 2 may override it with 100 a few lines below.
				vWDL_Remise.setValeur(GWDCPProceduresGlobales.fWD_chercheMeilleurRemise(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("remiseclient"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code")));

				// When prixaukgl is filled, the label becomes libprod + ' (' + prixaukgl + ')'.
				// For example, libprod 'X' and prixaukgl 'Y' give 'X (Y)'. Otherwise the label is
				// libprod alone.
				if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl").opDiff(""))
				{
					vWDL_Libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod").opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl")).opPlus(")"));
				}
				else
				{
					vWDL_Libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
				}

				// Sale type 2 makes the line free: a discount of 100 gives PUTTC × (1 − 100/100) =
				// 0 in the line total computed below.
				if (vWP_GWTypeVente.opEgal(2, 0))
				{
					vWDL_Remise.setValeur(100);
				}

				// An export client gets the tariff without tax and a tax rate of 0. Any other
				// client gets the tax-inclusive tariff with the product's rate. The chosen tariff
				// fills two columns of the new line.
				if (WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("clientexport").getBoolean())
				{
					vWDL_Tarif.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifht"));

					vWDL_TauxTVA.setValeur(0);
				}
				else
				{
					vWDL_Tarif.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifttc"));

					vWDL_TauxTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"));
				}

				// New line columns, in order: reference, label, reference again, unit, quantity,
				// tariff, tax rate, discount, tariff again, 0 and an empty string. This order must
				// follow Table_Ticket's column order; the double-tap handler adds lines with the
				// same layout.
				WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWDL_Libelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWDL_Quantite, vWDL_Tarif, vWDL_TauxTVA, vWDL_Remise, vWDL_Tarif, new WDEntier4(0), ""});

				// Selects the row just added; tableOccurrence returns the row count, which is the
				// index of that last row. The column reads in the log call and the total formula
				// below then address this row.
				WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, new int[] {(WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket)).getInt()});

				// Writes log entry code 6 with the new row's label, discount, tariff and quantity.
				// The ticket's numeropiece is used when vWD_nIdTicket is non-zero; otherwise the
				// text '<en cours de création>' is logged in its place.
				if (GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0))
				{
					GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWDL_Remise, vWDL_Tarif, vWDL_Quantite);
				}
				else
				{
					GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6), new WDChaineA("<en cours de création>"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWDL_Remise, vWDL_Tarif, vWDL_Quantite);
				}

				// Line total = round(round(PUTTC × (1 − Remise/100), 2) × val(Quantite), 2). For
				// example, PUTTC 9.99 with a discount of 15 gives 8.4915, rounded to 8.49, then ×
				// 1 = 8.49. With sale type 2 the discount is 100 and the total is 0.
				GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi((WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_PUTTC.opMult(((WDObjet)new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Remise.opDiv(100))),2)).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite)),2));

				// The ticket totals are recomputed only after the new line's total has been
				// written.
				GWDPCavilog.getInstance().getFen_Caisse().fWD_calculTotaux();

				WDAPIDialogue.info("Le produit au verre a bien été ajouté à votre ticket de caisse.");
			}
			else
			{
				WDAPIDialogue.info("Vous n'avez pas les droits nécessaires pour réaliser cette action.");
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Group shared by ZR_PRODUIT and Lib_ProduitTrouve through setGroupe. creerChamps creates it
	 * first, so it exists when they initialise.
	 */
	public WDGroupe mWD_GR_TOUCHE;
	public GWDBT_GO mWD_BT_GO;
	/**
	 * Glass-only switch, starting at 0. Its value selects the branch in fWD_chercheProduit, and
	 * each change re-runs the search.
	 */
	public GWDInt_QueProduitauVerre mWD_Int_QueProduitauVerre;
	public GWDBT_RAZ mWD_BT_RAZ;
	/**
	 * Family zone whose value is written into paramidfamille on every search. Selecting a row
	 * re-runs the search.
	 */
	public GWDZR_FAMILLE mWD_ZR_FAMILLE;
	/**
	 * Label showing the result count, written by init when the window opens and by
	 * fWD_chercheProduit after each search.
	 */
	public GWDLib_ProduitTrouve mWD_Lib_ProduitTrouve;


	/**
	 * Single-line input for the search text, with the hint 'Sur référence, libellé ou domaine' and
	 * a delete button. activerEcoute is overridden with an empty body, so the field registers no
	 * listener of its own. The search starts only from BT_GO or the controls that trigger it.
	 */
	class GWDSai_RefLib extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
			super.setRectCompPrincipal(0, 2, 248, 41);
			super.setQuid(2694478186617780336L);
			super.setChecksum("-1513557598");
			super.setNom("Sai_RefLib");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(1, 4);
			super.setTailleInitiale(248, 45);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("2"));
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setIndication("Sur référence, libellé ou domaine");
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(true);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(3);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 7697781, 0, -1, 2.0, 2.0, 1, 1));
			super.setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0, 0), 0);
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4.0, 4.0, 1, 1), 16777215, -16777215, "", 1);
			super.setParamSaisieObligatoire(false, true);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieInvalide(21, 141);
			super.setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(21, 141);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(21, 141);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Repeating zone over the rech_produit query, one product per row, shown in several columns.
	 * The attributes map query columns to the value, visibility or background colour of the row
	 * controls. Double-tap sends the row's product to the open target windows, and the ClicDroitZR
	 * menu acts on the row whose Att_Ref is current.
	 */
	class GWDZR_PRODUIT extends WDZoneRepeteeFichierEnMemoire
	{
		public GWDAtt_Ref mWD_Att_Ref = new GWDAtt_Ref();
		public GWDAtt_Des mWD_Att_Des = new GWDAtt_Des();
		public GWDAtt_Tarif mWD_Att_Tarif = new GWDAtt_Tarif();
		public GWDAtt_CoeurGout mWD_Att_CoeurGout = new GWDAtt_CoeurGout();
		public GWDAtt_CoeurGain mWD_Att_CoeurGain = new GWDAtt_CoeurGain();
		public GWDAtt_QStock mWD_Att_QStock = new GWDAtt_QStock();
		public GWDAtt_Verre mWD_Att_Verre = new GWDAtt_Verre();
		public GWDAtt_MILLESIME mWD_Att_MILLESIME = new GWDAtt_MILLESIME();
		public GWDAtt_Coulfond mWD_Att_Coulfond = new GWDAtt_Coulfond();
		public GWDAtt_Visible mWD_Att_Visible = new GWDAtt_Visible();
		public GWDREFERENCE mWD_REFERENCE = new GWDREFERENCE();
		public GWDTARIFTTC mWD_TARIFTTC = new GWDTARIFTTC();
		public GWDIMG_COEURGOUT mWD_IMG_COEURGOUT = new GWDIMG_COEURGOUT();
		public GWDIMG_COEURGAIN mWD_IMG_COEURGAIN = new GWDIMG_COEURGAIN();
		public GWDQSTOCK mWD_QSTOCK = new GWDQSTOCK();
		public GWDDESIGNATION mWD_DESIGNATION = new GWDDESIGNATION();
		public GWDLIB_MILLESIME mWD_LIB_MILLESIME = new GWDLIB_MILLESIME();
		public GWDIMG_VERRE mWD_IMG_VERRE = new GWDIMG_VERRE();
		public GWDLIB_COULEUR mWD_LIB_COULEUR = new GWDLIB_COULEUR();

		/**
		 * Carries the row's reference from rech_produit into the hidden REFERENCE label. The
		 * handlers pass mWD_Att_Ref to hLitRecherchePremier as the key for the produit file, so
		 * this binding determines which product every row action works on.
		 */
		class GWDAtt_Ref extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Ref");
				super.setLiaisonFichier("rech_produit", "reference");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_REFERENCE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Binds libprod to the DESIGNATION label's value.
		 */
		class GWDAtt_Des extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Des");
				super.setLiaisonFichier("rech_produit", "libprod");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_DESIGNATION);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Binds tarifttc to the TARIFTTC label's value.
		 */
		class GWDAtt_Tarif extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Tarif");
				super.setLiaisonFichier("rech_produit", "tarifttc");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_TARIFTTC);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Binds coupcoeurgout to the visibility of IMG_COEURGOUT rather than to a value, so the
		 * column decides whether the heart icon shows on each row.
		 */
		class GWDAtt_CoeurGout extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_CoeurGout");
				super.setLiaisonFichier("rech_produit", "coupcoeurgout");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_COEURGOUT);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Binds coupcoeurrenta to the visibility of IMG_COEURGAIN on each row.
		 */
		class GWDAtt_CoeurGain extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_CoeurGain");
				super.setLiaisonFichier("rech_produit", "coupcoeurrenta");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_COEURGAIN);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Binds qstock to the QSTOCK label's value.
		 */
		class GWDAtt_QStock extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_QStock");
				super.setLiaisonFichier("rech_produit", "qstock");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_QSTOCK);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Binds venteauverre to the visibility of IMG_VERRE, so the glass icon shows only on rows
		 * where that column is set.
		 */
		class GWDAtt_Verre extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Verre");
				super.setLiaisonFichier("rech_produit", "venteauverre");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_VERRE);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Binds millesime to the LIB_MILLESIME label's value.
		 */
		class GWDAtt_MILLESIME extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_MILLESIME");
				super.setLiaisonFichier("rech_produit", "millesime");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_LIB_MILLESIME);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Binds coulfond to the background colour of LIB_COULEUR. With Att_Visible below,
		 * LIB_COULEUR is the only control bound through two attributes.
		 */
		class GWDAtt_Coulfond extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Coulfond");
				super.setLiaisonFichier("rech_produit", "coulfond");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_LIB_COULEUR);
				super.setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Binds idcouleur to the visibility of LIB_COULEUR, so whether the colour strip shows
		 * depends on that column in each row.
		 */
		class GWDAtt_Visible extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("Att_Visible");
				super.setLiaisonFichier("rech_produit", "idcouleur");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_LIB_COULEUR);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}


		/**
		 * Hidden label, initially invisible, bound to reference. It is the control Att_Ref is
		 * associated with, so it must stay in the row even though it is not shown.
		 */
		class GWDREFERENCE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setQuid(2694478186619025536L);
				super.setChecksum("-1512311942");
				super.setNom("REFERENCE");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("REF");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(6, 6);
				super.setTailleInitiale(125, 24);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("rech_produit", "reference");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4806623, -1, creerPolice_GEN("Roboto", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Price label bound to tarifttc and displayed with the system money mask. '112.00' is only
		 * the caption at design time.
		 */
		class GWDTARIFTTC extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setQuid(2694478186619091072L);
				super.setChecksum("-1512246406");
				super.setNom("TARIFTTC");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				super.setLibelle("112.00");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(75, 82);
				super.setTailleInitiale(97, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("rech_produit", "tarifttc");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(4806623, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(false);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Heart icon with a fixed image; Att_CoeurGout controls its visibility per row.
		 */
		class GWDIMG_COEURGOUT extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setQuid(2694478186619156608L);
				super.setChecksum("-1512178590");
				super.setNom("IMG_COEURGOUT");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(155, 10);
				super.setTailleInitiale(16, 16);
				super.setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\COEURGRIS16.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 10, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Second icon with a fixed image; Att_CoeurGain controls its visibility per row.
		 */
		class GWDIMG_COEURGAIN extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setQuid(2694478186619222144L);
				super.setChecksum("-1512113054");
				super.setNom("IMG_COEURGAIN");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(155, 27);
				super.setTailleInitiale(16, 16);
				super.setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\smileygris16.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(4);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 10, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Stock label with a '+9999' mask, bound to qstock; a zero value is shown blank.
		 */
		class GWDQSTOCK extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setQuid(2694478186619287680L);
				super.setChecksum("-1512049798");
				super.setNom("QSTOCK");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("+9999"));
				super.setLibelle("9999999");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(2, 83);
				super.setTailleInitiale(73, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("rech_produit", "qstock");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(5);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(5000268, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Product label bound to libprod, sized for several lines; the caption is a design-time
		 * placeholder.
		 */
		class GWDDESIGNATION extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setQuid(2694478186619353216L);
				super.setChecksum("-1511984262");
				super.setNom("DESIGNATION");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("<DESIGNATION>\r\n<SUR>\r\n<3 LIGNES>");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(3, 8);
				super.setTailleInitiale(144, 53);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setLiaisonFichier("rech_produit", "libprod");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(6);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(5000268, -1, creerPolice_GEN("Roboto", -7.0, 0), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Vintage label bound to millesime; a zero value is shown blank.
		 */
		class GWDLIB_MILLESIME extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setQuid(2694478186619418752L);
				super.setChecksum("-1511918726");
				super.setNom("LIB_MILLESIME");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("2010");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setPositionInitiale(2, 62);
				super.setTailleInitiale(170, 20);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("rech_produit", "millesime");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(7);
				super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(5000268, -1, creerPolice_GEN("Roboto", -8.0, 1), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Glass icon with a fixed image; Att_Verre controls its visibility per row.
		 */
		class GWDIMG_VERRE extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setQuid(2694478186619484288L);
				super.setChecksum("-1511850910");
				super.setNom("IMG_VERRE");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(155, 46);
				super.setTailleInitiale(16, 16);
				super.setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\verregris16.png");
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(8);
				super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
				super.setTransparence(1);
				super.setParamImage(2, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(false);
				super.setOrientationExif(false);
				super.setParamAnimation(1, 1, false, 10, true, false);
				super.setAnimationInitiale(false);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Thin strip at the top of each row, 176×7, with no data link of its own. Only the
		 * Att_Coulfond and Att_Visible attributes set its colour and visibility.
		 */
		class GWDLIB_COULEUR extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setQuid(2694478186619549824L);
				super.setChecksum("-1511787654");
				super.setNom("LIB_COULEUR");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(0, 0);
				super.setTailleInitiale(176, 7);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(9);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(0);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2236962, 3808685, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 3808685, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}


		/**
		 * Configures the zone, then explicitly calls initialiserSousObjets before
		 * terminerInitialisation. The group and context menu passed here must already be
		 * constructed, which creerChamps ensures.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 177, 106);
			super.setGroupe(GWDFFen_ChercheProduit.this.mWD_GR_TOUCHE);
			super.setQuid(2694478186618304624L);
			super.setChecksum("-1513019477");
			super.setNom("ZR_PRODUIT");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("&Zone répétée");
			super.setMenuContextuel(GWDFFen_ChercheProduit.this.mWD_ClicDroitZR);
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 117);
			super.setTailleInitiale(357, 426);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Fill source is the rech_produit query. fWD_chercheProduit re-runs it with the
			// current parameters through the zone's "Reexecute" display.
			super.setSourceRemplissage("rech_produit", "", "reference", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 2, 177, 106);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 3808685);
			super.setStyleSeparateurHorizontaux(1, 3808685);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(-1, -1, 2171169, 15921150, 16777215);
			super.setImagePlusMoins("C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}


		/**
		 * Attributes are initialised and registered before the row controls they point to. Each
		 * attribute only receives a reference to an already constructed control. creerAttributAuto
		 * runs last, once every named control has been added.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();

			mWD_Att_Ref.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Ref);

			mWD_Att_Des.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Des);

			mWD_Att_Tarif.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Tarif);

			mWD_Att_CoeurGout.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_CoeurGout);

			mWD_Att_CoeurGain.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_CoeurGain);

			mWD_Att_QStock.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_QStock);

			mWD_Att_Verre.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Verre);

			mWD_Att_MILLESIME.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_MILLESIME);

			mWD_Att_Coulfond.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Coulfond);

			mWD_Att_Visible.initialiserObjet();
			super.ajouterAttributZR(mWD_Att_Visible);

			mWD_REFERENCE.initialiserObjet();
			super.ajouterChamp("REFERENCE", mWD_REFERENCE);

			mWD_TARIFTTC.initialiserObjet();
			super.ajouterChamp("TARIFTTC", mWD_TARIFTTC);

			mWD_IMG_COEURGOUT.initialiserObjet();
			super.ajouterChamp("IMG_COEURGOUT", mWD_IMG_COEURGOUT);

			mWD_IMG_COEURGAIN.initialiserObjet();
			super.ajouterChamp("IMG_COEURGAIN", mWD_IMG_COEURGAIN);

			mWD_QSTOCK.initialiserObjet();
			super.ajouterChamp("QSTOCK", mWD_QSTOCK);

			mWD_DESIGNATION.initialiserObjet();
			super.ajouterChamp("DESIGNATION", mWD_DESIGNATION);

			mWD_LIB_MILLESIME.initialiserObjet();
			super.ajouterChamp("LIB_MILLESIME", mWD_LIB_MILLESIME);

			mWD_IMG_VERRE.initialiserObjet();
			super.ajouterChamp("IMG_VERRE", mWD_IMG_VERRE);

			mWD_LIB_COULEUR.initialiserObjet();
			super.ajouterChamp("LIB_COULEUR", mWD_LIB_COULEUR);

			creerAttributAuto();
		}

		/**
		 * Only the double-tap listener is registered, so apart from the context menu,
		 * doubleClicSurBoutonGauche is the zone's only row action.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurDoubleTape();
		}


		/**
		 * Sends the double-tapped product into every target window whose fenEtat is 0, then closes
		 * this window. The product is read by the row's Att_Ref; if it is not found, nothing is
		 * done and the window stays open. Each target is tested on its own, so with Fen_Caisse and
		 * Fen_CDF both in that state, the product goes into both. An early return skips the final
		 * ferme and any target not yet reached.
		 */
		@Override
		public void doubleClicSurBoutonGauche()
		{
			super.doubleClicSurBoutonGauche();

			WDObjet vWDL_Remise = new WDMonetaire();

			WDObjet vWDL_Libelle = new WDChaineA();

			WDObjet vWDL_Quantite = new WDChaineA();

			// Packaging multiplier used only for Fen_CDF lines. A stored 0 is replaced by 1, so
			// the multiplier is never 0.
			WDObjet vWDL_Conditionnement = new WDMonetaire();

			WDObjet vWDL_Tarif = new WDMonetaire();

			WDObjet vWDL_TauxTVA = new WDMonetaire();

			// Row index returned by tableCherche, reused for each target table in turn; -1 means
			// the reference is not in that table yet.
			WDObjet vWDL_Ligne = new WDEntier4();

			vWDL_Libelle.setValeur("");

			vWDL_Quantite.setValeur("1");

			// Positions produit on the row's reference. Every produit read later in this handler
			// depends on this current record.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), mWD_Att_Ref);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
			{
				if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("plusavendre").opEgal(1, 0))
				{
					WDAPIDialogue.info("Ce produit n'est plus proposé à la vente.");

					return;
				}

				vWDL_Conditionnement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("conditionnement"));

				if (vWDL_Conditionnement.opEgal(0, 0))
				{
					vWDL_Conditionnement.setValeur(1);
				}

				// Same best-discount lookup as fWD_remplitTicket, based on the client record
				// currently loaded.
				vWDL_Remise.setValeur(GWDCPProceduresGlobales.fWD_chercheMeilleurRemise(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("remiseclient"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code")));

				if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl").opDiff(""))
				{
					vWDL_Libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod").opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl")).opPlus(")"));
				}
				else
				{
					vWDL_Libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
				}

				// An export client gets the tariff without tax and a tax rate of 0; any other
				// client gets the tax-inclusive tariff and the product's rate. These values feed
				// Fen_Caisse, Fen_CDI and Fen_BL, while Fen_CDF uses the purchase price.
				if (WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("clientexport").getBoolean())
				{
					vWDL_Tarif.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifht"));

					vWDL_TauxTVA.setValeur(0);
				}
				else
				{
					vWDL_Tarif.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifttc"));

					vWDL_TauxTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"));
				}

				// Fen_Caisse target. fenEtat 0 is the same state the context-menu options require
				// before they work on the cash window.
				if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0, 0))
				{
					// Looks for an existing ticket row with the same reference in COL_REF.
					vWDL_Ligne.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));

					// The reference is not on the ticket yet: a quantity-1 line is added with the
					// same column layout as fWD_remplitTicket, then selected, then logged with
					// code 6.
					if (vWDL_Ligne.opEgal(-1, 0))
					{
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWDL_Libelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWDL_Quantite, vWDL_Tarif, vWDL_TauxTVA, vWDL_Remise, vWDL_Tarif, new WDEntier4(0), ""});

						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, new int[] {(WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket)).getInt()});

						if (GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0))
						{
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWDL_Remise, vWDL_Tarif, vWDL_Quantite);
						}
						else
						{
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6), new WDChaineA("<en cours de création>"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWDL_Remise, vWDL_Tarif, vWDL_Quantite);
						}
					}
					else if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0))
					{
						// The reference is already present and cumulpasticket is 0: the existing
						// row is selected and its quantity raised by val(vWDL_Quantite), so 2
						// becomes 3. The log uses code 7 with the added quantity and two empty
						// fields.
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, new int[] {vWDL_Ligne.getInt()});

						GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite.setValeur((WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite)).opPlus(WDAPIChaine.val(vWDL_Quantite)));

						if (GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0))
						{
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(7), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, WDAPIChaine.val(vWDL_Quantite), new WDChaineA(""), new WDChaineA(""));
						}
						else
						{
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(7), new WDChaineA("<en cours de création>"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, WDAPIChaine.val(vWDL_Quantite), new WDChaineA(""), new WDChaineA(""));
						}
					}
					else
					{
						// The reference is already present but cumulpasticket is non-zero: the
						// product gets a separate new line instead of being merged into the
						// existing one.
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWDL_Libelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWDL_Quantite, vWDL_Tarif, vWDL_TauxTVA, vWDL_Remise, vWDL_Tarif, new WDEntier4(0), ""});

						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, new int[] {(WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket)).getInt()});

						if (GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0))
						{
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWDL_Remise, vWDL_Tarif, vWDL_Quantite);
						}
						else
						{
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6), new WDChaineA("<en cours de création>"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWDL_Remise, vWDL_Tarif, vWDL_Quantite);
						}
					}

					// Recomputes the selected row's total with the same two-step rounding as
					// fWD_remplitTicket. The selected row is either the new line or the merged
					// one. For example, PUTTC 12.50 with a discount of 10 and a merged quantity of
					// 3 gives 11.25 × 3 = 33.75.
					GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi((WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_PUTTC.opMult(((WDObjet)new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Remise.opDiv(100))),2)).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite)),2));

					GWDPCavilog.getInstance().getFen_Caisse().fWD_calculTotaux();
				}

				// Fen_CDI target: same find, merge or add rule. Its nine-column row puts a 0 after
				// the quantity, and this branch writes no log entry.
				if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDI")).opEgal(0, 0))
				{
					vWDL_Ligne.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_COL_REF, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));

					if (vWDL_Ligne.opEgal(-1, 0))
					{
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWDL_Libelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWDL_Quantite, new WDEntier4(0), vWDL_Tarif, vWDL_TauxTVA, vWDL_Remise, vWDL_Tarif});

						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI, new int[] {(WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI)).getInt()});
					}
					else if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0))
					{
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI, new int[] {vWDL_Ligne.getInt()});

						GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite.setValeur((WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite)).opPlus(WDAPIChaine.val(vWDL_Quantite)));
					}
					else
					{
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWDL_Libelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWDL_Quantite, new WDEntier4(0), vWDL_Tarif, vWDL_TauxTVA, vWDL_Remise, vWDL_Tarif});

						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI, new int[] {(WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI)).getInt()});
					}

					GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi((WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_PUTTC.opMult(((WDObjet)new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Remise.opDiv(100))),2)).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite)),2));

					GWDPCavilog.getInstance().getFen_CDI().fWD_calculTotaux();
				}

				// Fen_BL target: same rule with an eight-column row (reference, label, unit,
				// quantity, tariff, tax rate, discount, tariff) and no log entry.
				if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0, 0))
				{
					vWDL_Ligne.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_COL_REF, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));

					if (vWDL_Ligne.opEgal(-1, 0))
					{
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWDL_Libelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWDL_Quantite, vWDL_Tarif, vWDL_TauxTVA, vWDL_Remise, vWDL_Tarif});

						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL, new int[] {(WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL)).getInt()});
					}
					else if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0))
					{
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL, new int[] {vWDL_Ligne.getInt()});

						GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite.setValeur((WDAPIChaine.val(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite)).opPlus(WDAPIChaine.val(vWDL_Quantite)));
					}
					else
					{
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWDL_Libelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWDL_Quantite, vWDL_Tarif, vWDL_TauxTVA, vWDL_Remise, vWDL_Tarif});

						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL, new int[] {(WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL)).getInt()});
					}

					GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi((WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_PUTTC.opMult(((WDObjet)new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Remise.opDiv(100))),2)).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite)),2));

					GWDPCavilog.getInstance().getFen_BL().fWD_calculTotaux();
				}

				// Fen_CDF target: lines are priced on the purchase side. The quantity is 1 and the
				// price is prixachatht × conditionnement; for example, 4.20 × 6 = 25.20. The
				// composed label and the sales tariff and discount are not used; libprod goes in
				// as is.
				if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDF")).opEgal(0, 0))
				{
					vWDL_Ligne.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_COL_REF, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));

					if (vWDL_Ligne.opEgal(-1, 0))
					{
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), new WDEntier4(1), vWDL_Conditionnement, new WDEntier4(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWDL_Conditionnement), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"), new WDEntier4(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWDL_Conditionnement)});

						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande, new int[] {(WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande)).getInt()});
					}
					else if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0))
					{
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande, new int[] {vWDL_Ligne.getInt()});

						// Merging into an existing Fen_CDF row adds exactly 1 to its quantity.
						GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite.setValeur((WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite)).opPlus(1));
					}
					else
					{
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), new WDEntier4(1), vWDL_Conditionnement, new WDEntier4(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWDL_Conditionnement), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"), new WDEntier4(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWDL_Conditionnement)});

						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande, new int[] {(WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande)).getInt()});
					}

					// Total without tax and without rounding: val(Quantite) × PUHT × (1 −
					// Remise/100). For example, 2 × 25.20 × (1 − 5/100) = 47.88.
					GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_TOTALHT.setValeur((WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite)).opMult(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_PUHT).opMult(((WDObjet)new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Remise.opDiv(100))));

					GWDPCavilog.getInstance().getFen_CDF().fWD_calculTotaux();
				}

				// Fen_SortieStock target: a product with stockgere 0 is refused with a message and
				// the handler returns. The later targets are then skipped and this window stays
				// open.
				if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_SortieStock")).opEgal(0, 0))
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(0, 0))
					{
						WDAPIDialogue.info("Le produit sélectionné n'est pas géré en stock.");

						return;
					}

					// vWD_CasReception is set to true on the target, and its product group is made
					// visible before the fields are filled from produit.
					GWDPCavilog.getInstance().getFen_SortieStock().vWD_CasReception.setValeur(true);

					GWDPCavilog.getInstance().getFen_SortieStock().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);

					// The target's fields receive pmp, stockmini and qstock, with a default
					// quantity of 1 and the plain libprod as label.
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));

					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));

					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));

					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_Quantite.setValeur(1);

					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));

					// Empties the target's SAI_ChampCB field.
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_SAI_ChampCB.setValeur("");
				}

				if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_EntreeStock")).opEgal(0, 0))
				{
					// Same stockgere check as Fen_SortieStock, with the same early return.
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(0, 0))
					{
						WDAPIDialogue.info("Le produit sélectionné n'est pas géré en stock.");

						return;
					}

					GWDPCavilog.getInstance().getFen_EntreeStock().vWD_CasReception.setValeur(true);

					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);

					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));

					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));

					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));

					// The suggested quantity tops the stock up to stockmini: qstock 3 with
					// stockmini 10 gives 7. At or above the minimum it defaults to 1. This target
					// shows the composed vWDL_Libelle, not plain libprod.
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini")))
					{
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock")));
					}
					else
					{
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Quantite.setValeur(1);
					}

					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Lib_ProduitTrouve.setValeur(vWDL_Libelle);

					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_SAI_ChampCB.setValeur("");
				}

				// Fen_EtiquetteCB target: the quantity defaults to the stock on hand when
				// positive, so qstock 24 gives 24, while 0 or a negative stock gives 1. No
				// stockgere check applies here.
				if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_EtiquetteCB")).opEgal(0, 0))
				{
					GWDPCavilog.getInstance().getFen_EtiquetteCB().vWD_CasReception.setValeur(true);

					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opSup(0))
					{
						GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					}
					else
					{
						GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Sai_Quantite.setValeur(1);
					}

					GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Lib_ProduitTrouve.setValeur(vWDL_Libelle);

					GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_SAI_ChampCB.setValeur("");
				}

				// Fen_Inventaire target: filled like Fen_SortieStock, but without the stockgere
				// check and with the composed label.
				if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_Inventaire")).opEgal(0, 0))
				{
					GWDPCavilog.getInstance().getFen_Inventaire().vWD_CasReception.setValeur(true);

					GWDPCavilog.getInstance().getFen_Inventaire().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);

					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));

					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));

					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));

					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_Quantite.setValeur(1);

					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Lib_ProduitTrouve.setValeur(vWDL_Libelle);

					GWDPCavilog.getInstance().getFen_Inventaire().mWD_SAI_ChampCB.setValeur("");
				}

				// Closes this window once every open target has been served. It is reached only
				// when the product was found and no check returned early.
				WDAPIFenetre.ferme();
			}
		}

		/**
		 * Makes the zone lay its rows out in several columns.
		 */
		@Override
		protected boolean isModeMultiColonne()
		{
			return true;
		}
	}


	/**
	 * Horizontal repeating zone of families, one FAMILLE label per row. Its value feeds
	 * paramidfamille. It listens only to selection, and each selection re-runs the product search.
	 */
	class GWDZR_FAMILLE extends WDZoneRepeteeFichierEnMemoire
	{
		public GWDFAMILLE mWD_FAMILLE = new GWDFAMILLE();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_FAMILLE.initialiserObjet();
			super.ajouterChamp("FAMILLE", mWD_FAMILLE);
			creerAttributAuto();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
			super.setRectCompPrincipal(1, 1, 130, 43);
			super.setQuid(2694478186618173552L);
			super.setChecksum("-1513150177");
			super.setNom("ZR_FAMILLE");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("&Zone répétée");
			super.setMenuContextuel(null);
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(1, 51);
			super.setTailleInitiale(356, 46);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Fill source is the famille file, with rang and idfamille given as item arguments.
			// fWD_chercheProduit passes the zone's value on as paramidfamille.
			super.setSourceRemplissage("famille", "rang", "idfamille", true, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setModeAscenseur(2, 2);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(false);
			super.setPersistant(false);
			super.setParamAffichage(0, 0, 1, 129, 44);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0, "", false, false, "", false, false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(16777215, creerPolice_GEN("Droid Sans", -11.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 5263440, 0, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 14737632);
			super.setStyleSeparateurHorizontaux(3, 14737632);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\Cavilog\\Selection_ZuneStyle.png?_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 16777215, 1, 1));
			super.setCouleurCellule(3808685, 3808685, 16777215, 16777215, -1);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 0, 1));
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * After the default selection handling, asks the runtime to run process 18 of BT_GO.
		 * BT_GO's only shown handler is its click, which runs fWD_chercheProduit with the current
		 * text and the new family.
		 */
		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			WDAPIVM.executeTraitement(GWDFFen_ChercheProduit.this.mWD_BT_GO, 18);
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override
		protected boolean isHorizontale()
		{
			return true;
		}

		/**
		 * Family name label bound to the famille column of the famille file.
		 */
		class GWDFAMILLE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setQuid(2694478186618239088L);
				super.setChecksum("-1513098390");
				super.setNom("FAMILLE");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("CAFE");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setPositionInitiale(1, 1);
				super.setTailleInitiale(122, 40);
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setLiaisonFichier("famille", "famille");
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				super.setEllipse(32768);
				super.setTauxParallaxe(0, 0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(16777215, -1, creerPolice_GEN("Droid Sans", -7.0, 1), 3, 0, 8421504, 0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
				super.setParamAnimationChamp(42, 1, 200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			@Override
			public void activerEcoute()
			{
			}
		}
	}


	/**
	 * Action bar with the left button enabled and the right button disabled.
	 */
	class GWDActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
			super.setNom("ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "C:\\Mes Projets Mobiles 26\\Cavilog\\PICTO_CAVILOG_GRISINVERSE_3.png");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 3808685, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}
	}


	/**
	 * Right-click menu on ZR_PRODUIT. Each of its five options starts by reading produit with the
	 * current row's Att_Ref. The options are constructed as field initialisers and wired by
	 * initialiserSousObjets at the end of initialiserObjet.
	 */
	class GWDMClicDroitZR extends WDMenuContextuel
	{
		public GWDMOuvrir_bouteille_pour_Degustation_Vente_au_verre mWD_Ouvrir_bouteille_pour_Degustation_Vente_au_verre = new GWDMOuvrir_bouteille_pour_Degustation_Vente_au_verre(true);
		public GWDMOption1 mWD_Option1 = new GWDMOption1(true);
		public GWDMDegustation_au_Verre1 mWD_Degustation_au_Verre1 = new GWDMDegustation_au_Verre1(true);
		public GWDMVoir_produit mWD_Voir_produit = new GWDMVoir_produit(true);
		public GWDMSelectionner_un_produit_similaire mWD_Selectionner_un_produit_similaire = new GWDMSelectionner_un_produit_similaire(true);

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
			super.setQuid(2694478186619615360L);
			super.setNom("ClicDroitZR");
			super.setType(40001);
			super.setTitreMenu("Menu");
			super.setStyleOptionRepos(-16777215, -16777215, GWDFFen_ChercheProduit.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			super.setStyleOptionSurvol(-16777215, -16777215, GWDFFen_ChercheProduit.this.creerPolice_GEN("Segoe UI", -12.0, 0));
			GWDFFen_ChercheProduit.this.activerEcoute();
			initialiserSousObjets();
		}


		/**
		 * Options are added in declaration order. The setNumero values they set (4, 5, 6, 1, 7) do
		 * not follow that order.
		 */
		@Override
		public void initialiserSousObjets()
		{
			mWD_Ouvrir_bouteille_pour_Degustation_Vente_au_verre.initialiserObjet();
			super.ajouterMenu(mWD_Ouvrir_bouteille_pour_Degustation_Vente_au_verre);

			mWD_Option1.initialiserObjet();
			super.ajouterMenu(mWD_Option1);

			mWD_Degustation_au_Verre1.initialiserObjet();
			super.ajouterMenu(mWD_Degustation_au_Verre1);

			mWD_Voir_produit.initialiserObjet();
			super.ajouterMenu(mWD_Voir_produit);

			mWD_Selectionner_un_produit_similaire.initialiserObjet();
			super.ajouterMenu(mWD_Selectionner_un_produit_similaire);
		}

		/**
		 * The menu is not displayed in action-bar mode.
		 */
		@Override
		public boolean isModeActionBar()
		{
			return false;
		}


		/**
		 * Opens a bottle for glass sale: one unit of the bottle product leaves stock, and the
		 * linked glass product gains as many units as the bottle holds glasses. The two stock
		 * updates and the two mvtstock records are written inside one transaction on the
		 * ConnexionHFCS connection.
		 */
		class GWDMOuvrir_bouteille_pour_Degustation_Vente_au_verre extends WDOptionMenu
		{
			public GWDMOuvrir_bouteille_pour_Degustation_Vente_au_verre(boolean z)
			{
				super(z);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMClicDroitZR.this);
				super.setQuid(2694478186619680896L);
				super.setNom("Ouvrir_bouteille_pour_Dégustation_Vente_au_verre");
				super.setType(40001);
				super.setLibelle("Ouvrir bouteille pour Dégustation/Vente au verre");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(4);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * The checks run in this order: Fen_Caisse state, a non-empty parametrage_verre whose
			 * first record has active_verre on, the product found, stock-managed, not itself a
			 * glass product, and a verre record linking it. Only then does the transaction start.
			 * A WDErreurNonFatale or WDException raised in the try cancels it and shows the error
			 * dialog.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();

				// Configures the call context's automatic handling of non-fatal errors before the
				// try. The two catch blocks below handle WDErreurNonFatale and WDException
				// separately, with identical steps.
				WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

				WDObjet vWDL_VolumeBouteille = new WDMonetaire();

				WDObjet vWDL_VolumeVerre = new WDMonetaire();

				WDObjet vWDL_NbVerresParBouteille = new WDMonetaire();

				try
				{
					if (!WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0, 0))
					{
						WDAPIDialogue.info("Ce menu n'est utilisable qu'à partir de la fenêtre de Caisse.");

						return;
					}

					// An empty parametrage_verre means glass sale was never set up; hLitPremier
					// below reads the first record's active_verre.
					if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre")).opEgal(0, 0))
					{
						WDAPIDialogue.info("Vous n'avez pas encore paramétré la vente au verre.\r\n\r\nCe paramétrage se réalise sur un PC dans le menu <Paramétrage> puis <Paramétrage Vente au Verre>");

						return;
					}

					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre"));

					if (WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre").getRubriqueSansCasseNiAccent("active_verre").opEgal(0, 0))
					{
						WDAPIDialogue.info("Vous n'avez pas activé la vente au verre dans le paramétrage sur les PC.\r\n\r\nTraitement abondonné");

						return;
					}

					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), GWDFFen_ChercheProduit.this.mWD_ZR_PRODUIT.mWD_Att_Ref);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
					{
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(0, 0))
						{
							WDAPIDialogue.info("Le produit sélectionné n'est pas géré au niveau des stocks.\r\n\r\nCe traitement n'a donc pas d'intérêt.");

							return;
						}

						// The option must be used on the bottle, not on the glass product;
						// produitauverre 1 means the selected row is already the glass item.
						if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("produitauverre").opEgal(1, 0))
						{
							WDAPIDialogue.info("Vous avez sélectionné un produit au verre.\r\n\r\nSélectionnez la bouteille correspondante pour réaliser ce traitement.");

							return;
						}

						// The verre file links a bottle reference to its glass product through
						// ref_verre. Without such a record, there is no product to credit.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verre"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
						if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("verre")).getBoolean())
						{
							WDAPIDialogue.info("Ce produit n'a pas encore été décliné sur un PC comme étant vendu au verre.\r\n\r\nTraitement abondonné.");

							return;
						}

						// Everything from here to hTransactionFin is one transaction: both stock
						// changes and both movement records are committed together, or cancelled
						// together in the catch.
						WDAPIHF.hTransactionDebut("ConnexionHFCS");

						// The bottle volume comes from the format record of the bottle product
						// currently loaded in produit.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("format"), WDAPIHF.getRubriqueSansCasseNiAccent("idformat"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idformat"));

						vWDL_VolumeBouteille.setValeur(WDAPIHF.getFichierSansCasseNiAccent("format").getRubriqueSansCasseNiAccent("volumel"));

						// Moves produit to the glass product to read the glass volume. This
						// changes the current record, so produit is read again by Att_Ref further
						// down before the bottle's stock is changed.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("verre").getRubriqueSansCasseNiAccent("ref_verre"));

						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("format"), WDAPIHF.getRubriqueSansCasseNiAccent("idformat"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idformat"));

						vWDL_VolumeVerre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("format").getRubriqueSansCasseNiAccent("volumel"));

						// A zero glass volume would make the division below divide by zero, so
						// one bottle is then counted as 6 glass units.
						if (vWDL_VolumeVerre.opEgal(0, 0))
						{
							vWDL_NbVerresParBouteille.setValeur(6);
						}
						else
						{
							// Glasses per bottle = bottle volume / glass volume; for example, 0.75
							// / 0.15 = 5. The value is held as money, so a ratio such as 0.75 /
							// 0.2 = 3.75 is stored with its decimals.
							vWDL_NbVerresParBouteille.setValeur(vWDL_VolumeBouteille.opDiv(vWDL_VolumeVerre));
						}

						// Back on the bottle product before its stock is decreased.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), GWDFFen_ChercheProduit.this.mWD_ZR_PRODUIT.mWD_Att_Ref);

						// Bottle stock decreases by exactly one, whatever the glass ratio.
						WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opMoins(1));

						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));

						// hRaz clears the mvtstock buffer, so no field from a previously read
						// record carries into the new movement.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(1);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));

						// entreesortie is 2 on this outgoing record and 1 on the glass record
						// below, matching the 'Sortie' and 'Entrée' wording of their observations.
						// casdegustationverre is 1 only on this bottle record.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);

						// Observations: '(' + vWD_gsGPWPersonne + ') Sortie suite ouverture
						// bouteille … sur appareil ' + vWD_NomdelaCaisse, both taken from project
						// globals.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet)new WDChaineA("(")).opPlus(GWDPCavilog.getInstance().vWD_gsGPWPersonne).opPlus(") Sortie suite ouverture bouteille pour dégustation/vente au verre sur appareil ").opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(0);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(1);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);

						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));

						// Moves produit back to the glass product. The second movement and the
						// stock increase below apply to this record.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("verre").getRubriqueSansCasseNiAccent("ref_verre"));

						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));

						// The glass movement's quantity is the computed ratio; for example, 5 for
						// a 0.75 bottle and 0.15 glasses.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(vWDL_NbVerresParBouteille);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(1);

						// This observation also quotes the ratio, for example '(ratio : 1 pour
						// 5)'.
						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet)new WDChaineA("(")).opPlus(GWDPCavilog.getInstance().vWD_gsGPWPersonne).opPlus(") Entrée suite à ouverture bouteille pour dégustation/vente au verre (ratio : 1 pour ").opPlus(vWDL_NbVerresParBouteille).opPlus(") sur appareil ").opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(0);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(0);

						WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);

						WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));

						// Glass stock grows by the same ratio written in the movement; for
						// example, qstock 2 becomes 7 with a ratio of 5.
						WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opPlus(vWDL_NbVerresParBouteille));

						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));

						// Commits the transaction. Only then is the search re-run, so the zone
						// shows the updated stock figures.
						WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));

						WDAPIVM.executeTraitement(GWDFFen_ChercheProduit.this.mWD_BT_GO, 18);

						// The confirmation quotes the ratio, for example '… entrée en stock de 5
						// unité(s).'.
						WDAPIDialogue.info(((WDObjet)new WDChaineA("Le produit sélectionné a bien été sorti du stock et le produit verre correspondant a eu un mouvement d'entrée en stock de ")).opPlus(vWDL_NbVerresParBouteille).opPlus(" unité(s).").getString());
					}
					else
					{
						// Reached when the row reference no longer finds a produit record; no
						// transaction has been started on this path.
						WDAPIDialogue.info("Impossible de trouver le produit sélectionné");
					}
					return;
				}
				catch (WDErreurNonFatale erreurNonFatale)
				{
					// Cancels the transaction on ConnexionHFCS and reports that the request was
					// not processed. The WDException handler below repeats the same two steps.
					WDAPIHF.hTransactionAnnule("ConnexionHFCS");
					WDAPIDialogue.erreur("Lors de la mise en place d'un produit au verre et de la gestion des stocks correspondants, une transaction est mise en place pour valider que le traitement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème PC, etc...).\r\n\r\nPar sécurité, votre demande n'a pas été traitée.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
					return;
				}
				catch (WDException e)
				{
					WDAPIHF.hTransactionAnnule("ConnexionHFCS");
					WDAPIDialogue.erreur("Lors de la mise en place d'un produit au verre et de la gestion des stocks correspondants, une transaction est mise en place pour valider que le traitement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème PC, etc...).\r\n\r\nPar sécurité, votre demande n'a pas été traitée.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
					return;
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}


		/**
		 * 'Vente au Verre': adds one glass of the selected product to the cash ticket at normal
		 * price, through fWD_remplitTicket with sale type 1.
		 */
		class GWDMOption1 extends WDOptionMenu
		{
			public GWDMOption1(boolean z)
			{
				super(z);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMClicDroitZR.this);
				super.setQuid(2694478186619746432L);
				super.setNom("Option1");
				super.setType(40001);
				super.setLibelle("Vente au Verre");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(5);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			/**
			 * Same cash-window and parametrage_verre checks as the bottle option. A product
			 * flagged produitauverre goes straight to the ticket. A bottle is replaced by its
			 * glass product through verre.ref_verre, and produit is read on that reference so
			 * fWD_remplitTicket sees the glass item. If that glass product is not found, nothing
			 * happens and no message is shown.
			 */
			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();

				if (!WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0, 0))
				{
					WDAPIDialogue.info("Ce menu n'est utilisable qu'à partir de la fenêtre de Caisse.");

					return;
				}

				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre")).opEgal(0, 0))
				{
					WDAPIDialogue.info("Vous n'avez pas encore paramétré la vente au verre.\r\n\r\nCe paramétrage se réalise sur un PC dans le menu <Paramétrage> puis <Paramétrage Vente au Verre>");

					return;
				}

				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre"));

				if (WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre").getRubriqueSansCasseNiAccent("active_verre").opEgal(0, 0))
				{
					WDAPIDialogue.info("Vous n'avez pas activé la vente au verre dans le paramétrage.\r\n\r\nTraitement abondonné");

					return;
				}

				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), GWDFFen_ChercheProduit.this.mWD_ZR_PRODUIT.mWD_Att_Ref);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("produitauverre").opEgal(1, 0))
					{
						GWDFFen_ChercheProduit.this.fWD_remplitTicket(new WDEntier4(1));

						return;
					}

					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verre"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
					if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("verre")).getBoolean())
					{
						WDAPIDialogue.info("Ce produit n'est pas encore décliné pour une vente au verre.");

						return;
					}

					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("verre").getRubriqueSansCasseNiAccent("ref_verre"));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
					{
						GWDFFen_ChercheProduit.this.fWD_remplitTicket(new WDEntier4(1));
					}
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}


		/**
		 * 'Dégustation au Verre': same flow as 'Vente au Verre' but passes sale type 2, which
		 * fWD_remplitTicket turns into a 100% discount.
		 */
		class GWDMDegustation_au_Verre1 extends WDOptionMenu
		{
			public GWDMDegustation_au_Verre1(boolean z)
			{
				super(z);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMClicDroitZR.this);
				super.setQuid(2694478186619811968L);
				super.setNom("Dégustation_au_Verre1");
				super.setType(40001);
				super.setLibelle("Dégustation au Verre");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(6);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();

				if (!WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0, 0))
				{
					WDAPIDialogue.info("Ce menu n'est utilisable qu'à partir de la fenêtre de Caisse.");

					return;
				}

				if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre")).opEgal(0, 0))
				{
					WDAPIDialogue.info("Vous n'avez pas encore paramétré la vente au verre.\r\n\r\nCe paramétrage se réalise sur un PC dans le menu <Paramétrage> puis <Paramétrage Vente au Verre>");

					return;
				}

				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre"));

				if (WDAPIHF.getFichierSansCasseNiAccent("parametrage_verre").getRubriqueSansCasseNiAccent("active_verre").opEgal(0, 0))
				{
					WDAPIDialogue.info("Vous n'avez pas activé la vente au verre dans le paramétrage.\r\n\r\nTraitement abondonné");

					return;
				}

				// Looks up the row's product; a product flagged produitauverre is used directly,
				// otherwise its glass product is found through verre.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), GWDFFen_ChercheProduit.this.mWD_ZR_PRODUIT.mWD_Att_Ref);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("produitauverre").opEgal(1, 0))
					{
						GWDFFen_ChercheProduit.this.fWD_remplitTicket(new WDEntier4(2));

						return;
					}

					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("verre"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
					if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("verre")).getBoolean())
					{
						WDAPIDialogue.info("Ce produit n'est pas encore décliné pour une vente au verre.");

						return;
					}

					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("verre").getRubriqueSansCasseNiAccent("ref_verre"));
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
					{
						GWDFFen_ChercheProduit.this.fWD_remplitTicket(new WDEntier4(2));
					}
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}


		/**
		 * Opens the product sheet for the selected row as a child window, once produit is
		 * positioned on that row's reference.
		 */
		class GWDMVoir_produit extends WDOptionMenu
		{
			public GWDMVoir_produit(boolean z)
			{
				super(z);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMClicDroitZR.this);
				super.setQuid(2694478186619943040L);
				super.setNom("Voir_produit");
				super.setType(40001);
				super.setLibelle("Voir produit");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(1);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();

				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), GWDFFen_ChercheProduit.this.mWD_ZR_PRODUIT.mWD_Att_Ref);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					// When fenAgencementEnCours returns 1, Fiche_Produit opens; for any other
					// layout, Fiche_ProduitGrandFormat opens.
					if (WDAPIFenetre.fenAgencementEnCours().opEgal(1, 0))
					{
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
		}


		/**
		 * Lists the products linked to the selected one through the rech_similaire query, in the
		 * Popup_ProduitSimilaire window.
		 */
		class GWDMSelectionner_un_produit_similaire extends WDOptionMenu
		{
			public GWDMSelectionner_un_produit_similaire(boolean z)
			{
				super(z);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
				super.setConteneurMenu(GWDMClicDroitZR.this);
				super.setQuid(2694478186620074112L);
				super.setNom("Sélectionner_un_produit_similaire");
				super.setType(40001);
				super.setLibelle("Sélectionner un produit similaire");
				super.setEtat(0);
				super.setImage("");
				super.setVisible(true);
				super.setCochee(false);
				super.setNumero(7);
				super.setAffichageDansActionBar(true);
				super.setIconePredefinie(-1);
				activerEcoute();
			}

			@Override
			public void selectionOptionMenu()
			{
				super.selectionOptionMenu();

				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), GWDFFen_ChercheProduit.this.mWD_ZR_PRODUIT.mWD_Att_Ref);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					// Runs rech_similaire with one parameter, the reference wrapped in pipes:
					// reference 'A12' gives '|A12|'. When the result is empty, a message is shown
					// instead of the popup.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_similaire"), new WDEntier4(0), new WDObjet[]{((WDObjet)new WDChaineA("|")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference")).opPlus("|")});

					if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_similaire")).opEgal(0, 0))
					{
						WDAPIDialogue.info("Aucun produit similaire associé.");

						return;
					}

					// The popup receives the reference and libprod of the product positioned
					// above.
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_ProduitSimilaire, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod")});
				}
			}

			public void activerEcoute()
			{
				activerEcouteurSelectionMenu();
			}
		}
	}


	/**
	 * Search button. Its click is the single entry point that the family zone, the switch, BT_RAZ
	 * and the bottle option reach through executeTraitement.
	 */
	class GWDBT_GO extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
			super.setQuid(2694478186617845872L);
			super.setChecksum("-1513491150");
			super.setNom("BT_GO");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(307, 2);
			super.setTailleInitiale(50, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\CHERCHEGRIS32.png?E5", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(8421504, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
			super.setStyleLibelleSurvol(8421504, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(8421504, creerPolice_GEN("Roboto", -16.0, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// sansEspace strips surrounding spaces from the typed text, so '  ' searches as empty
			// and ' abc ' as 'abc'.
			fWD_chercheProduit(WDAPIChaine.sansEspace(mWD_Sai_RefLib));
		}
	}



	/**
	 * Result-count label in GR_TOUCHE. It registers no handlers and changes only when init or
	 * fWD_chercheProduit writes it.
	 */
	class GWDLib_ProduitTrouve extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
			super.setGroupe(GWDFFen_ChercheProduit.this.mWD_GR_TOUCHE);
			super.setQuid(2694478186617911408L);
			super.setChecksum("-1513426070");
			super.setNom("Lib_ProduitTrouve");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("<Nombre de produits trouvés>");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 97);
			super.setTailleInitiale(357, 20);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, 3808685, creerPolice_GEN("Droid Sans", -7.0, 0), 3, 0, 2236962, 0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}
	}



	/**
	 * Single-option switch 'Que les produits au verre'. Its initial value is 0, it is marked
	 * persistent, and every change re-runs the search through modification.
	 */
	class GWDInt_QueProduitauVerre extends WDInterrupteur
	{
		public GWDInt_QueProduitauVerre_Option_0 mWD_Int_QueProduitauVerre_Option_0 = new GWDInt_QueProduitauVerre_Option_0();

		/**
		 * Adds the one checkbox option, already constructed as a field initialiser, then lets the
		 * switch position its options.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterOption(mWD_Int_QueProduitauVerre_Option_0);
			positionnerOptions();
		}


		class GWDInt_QueProduitauVerre_Option_0 extends WDCaseACocher
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setLibelle("Que les produits au verre");
				super.setHauteurOption(0);
				super.setNom("");
				super.setStyleLibelleOption(2171169, GWDInt_QueProduitauVerre.this.creerPolice_GEN("Droid Sans", -8.0, 0));
				super.terminerInitialisation();
			}
		}


		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
			super.setRectLibelle(1, 1, 355, -1);
			super.setRectCompPrincipal(0, 0, 357, 32);
			super.setQuid(2694478186617976944L);
			super.setChecksum("-1513359622");
			super.setNom("Int_QueProduitauVerre");
			super.setType(5);
			super.setBulle("");
			super.setLibelle("Que les produits au verre");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 543);
			super.setTailleInitiale(357, 33);
			super.setValeurInitiale("0");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setPersistant(true);
			super.setParamOptions(true, 1, false, true, false);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2171169, creerPolice_GEN("Droid Sans", -8.0, 0), -1, 0, 8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(15, 12632256, 4210752, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(1, -1, -1, -1, 2.0, 2.0, 1, 1));
			super.setParamAnimationChamp(42, 1, 200);
			super.setImageCoche("", 1);
			super.setParamSaisieObligatoire(false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setStyleChampErreurSaisieObligatoire(null, 255, 255);
			super.setStyleLibelleErreurSaisieObligatoire(2171169, creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(8, 141);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurModification();
		}


		@Override
		public void modification()
		{
			super.modification();

			// Re-runs the search through BT_GO's process 18, so the new switch state reaches
			// paramproduitauverre.
			WDAPIVM.executeTraitement(GWDFFen_ChercheProduit.this.mWD_BT_GO, 18);
		}
	}



	/**
	 * Reset button: empties the search text and runs the search again, leaving the family and
	 * switch filters as they are.
	 */
	class GWDBT_RAZ extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChercheProduit.this.getWDFenetreThis());
			super.setQuid(2694478186618108016L);
			super.setChecksum("-1513229006");
			super.setNom("BT_RAZ");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("RAZ");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(255, 2);
			super.setTailleInitiale(50, 48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 5, null, null, null);
			super.setStyleLibelleRepos(6184541, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
			super.setStyleLibelleSurvol(6184541, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(6184541, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}


		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			mWD_Sai_RefLib.setValeur("");

			// Runs after the field has been emptied, so fWD_chercheProduit takes its empty-text
			// branch and paramtexte becomes NULL.
			WDAPIVM.executeTraitement(mWD_BT_GO, 18);
		}
	}


	@Override
	public void declarerGlobale(WDObjet[] pVariableContextuelleGlobale)
	{
		super.declarerGlobale(pVariableContextuelleGlobale, 0, 0);
	}


	/**
	 * When the window opens, writes the count label from rech_produit's current record count,
	 * before this window has run any search. It uses the same singular and plural rule as
	 * fWD_chercheProduit.
	 */
	@Override
	public void init()
	{
		super.init();

		if (((WDObjet)WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"))).opInfEgal(1))
		{
			mWD_Lib_ProduitTrouve.setValeur(((WDObjet)WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"))).opPlus(" produit trouvé"));
		}
		else
		{
			mWD_Lib_ProduitTrouve.setValeur(((WDObjet)WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_produit"))).opPlus(" produits trouvés"));
		}
	}


	/**
	 * Only constructs the controls; initialiserObjet configures them afterwards. GR_TOUCHE comes
	 * first, and ClicDroitZR is constructed here, so both references are non-null when
	 * ZR_PRODUIT's initialiserObjet passes them to setGroupe and setMenuContextuel.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GR_TOUCHE = new WDGroupe();
		mWD_Sai_RefLib = new GWDSai_RefLib();
		mWD_BT_GO = new GWDBT_GO();
		mWD_Lib_ProduitTrouve = new GWDLib_ProduitTrouve();
		mWD_Int_QueProduitauVerre = new GWDInt_QueProduitauVerre();
		mWD_BT_RAZ = new GWDBT_RAZ();
		mWD_ZR_FAMILLE = new GWDZR_FAMILLE();
		mWD_ZR_PRODUIT = new GWDZR_PRODUIT();
		mWD_ActionBar = new GWDActionBar();
		mWD_ClicDroitZR = new GWDMClicDroitZR();
	}


	/**
	 * Sets the window's properties, then initialises and registers each control in turn. The
	 * context menu is initialised last, after ZR_PRODUIT already holds a reference to it, and
	 * terminerInitialisation closes the sequence.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2694478186617190512L);
		super.setChecksum("-1508018325");
		super.setNom("Fen_ChercheProduit");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 577);
		super.setTitre("Recherche Produit");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();

		// GR_TOUCHE is a plain group: it is initialised by name and added with this.ajouter
		// instead of through an initialiserObjet override.
		mWD_GR_TOUCHE.init("GR_TOUCHE");
		this.ajouter("GR_TOUCHE", mWD_GR_TOUCHE);

		mWD_Sai_RefLib.initialiserObjet();
		super.ajouter("Sai_RefLib", mWD_Sai_RefLib);

		mWD_BT_GO.initialiserObjet();
		super.ajouter("BT_GO", mWD_BT_GO);

		mWD_Lib_ProduitTrouve.initialiserObjet();
		super.ajouter("Lib_ProduitTrouve", mWD_Lib_ProduitTrouve);

		mWD_Int_QueProduitauVerre.initialiserObjet();
		super.ajouter("Int_QueProduitauVerre", mWD_Int_QueProduitauVerre);

		mWD_BT_RAZ.initialiserObjet();
		super.ajouter("BT_RAZ", mWD_BT_RAZ);

		mWD_ZR_FAMILLE.initialiserObjet();
		super.ajouter("ZR_FAMILLE", mWD_ZR_FAMILLE);

		mWD_ZR_PRODUIT.initialiserObjet();
		super.ajouter("ZR_PRODUIT", mWD_ZR_PRODUIT);

		mWD_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar);

		mWD_ClicDroitZR.initialiserObjet();
		ajouterMenuContextuel(mWD_ClicDroitZR);

		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}


	/**
	 * Both the project and the element set are the GWDPCavilog singleton, the same instance that
	 * WDActiviteFenetre reads this window from.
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
	 * Fixed window options: the action bar is not hidden automatically, night mode is not ignored,
	 * and the window has a title bar.
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * The window opens maximised and shows no automatic scrollbar, as the two overrides above and
	 * here return.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * Template name used for the window's styling; isGabaritSombre states that it is not a dark
	 * template.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
}
