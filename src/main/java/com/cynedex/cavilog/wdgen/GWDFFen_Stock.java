/*
 * Shows the stock of one product in a window with a title label, three entry fields bound to the
 * items reference, libprod and qstock of the file "produit", and an action bar. creerChamps builds
 * the field objects and initialiserObjet configures them. initialiserObjet first declares two
 * layouts, then initialises each child and registers it under its name. Each child's
 * appliquerAgencement sets its position, size and fonts for layout 0 or 1. declarerGlobale takes
 * the first call parameter as RefProduit and searches "produit" on reference. On a match it
 * rewrites the title and copies the record into the bound fields.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The children are non-static inner classes so each one can attach itself to this window instance
 * through GWDFFen_Stock.this; WDActiviteFenetre is the one static exception.
 */
public class GWDFFen_Stock extends WDFenetre
{
	/**
	 * The action bar enables only the left button and uses the same 0x3a1dad colour as the title
	 * frame and the text fields' inner frames.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the bar to the enclosing window instance; every child does this first, before
			// any setter that depends on the window.
			super.setFenetre(GWDFFen_Stock.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0xffffff, 0x3a1dad, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(0xff000001, 0x808080);
			// Ends setup; each child calls terminerInitialisation only after all its setters, so
			// any setter added later must go above it.
			super.terminerInitialisation();
		}
	}

	/**
	 * Text field bound to produit.libprod, third in its vertical stack, second in tab order,
	 * limited to 50 characters by setTaille.
	 */
	class GWDLibProd1 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Stock.this.getWDFenetreThis());
			// The label takes the top 23 pixels and the entry zone starts at y=23 with height 42,
			// so 23+42=65 fits in the 67-pixel height both layouts give this field.
			super.setRectLibelle(0, 0, 356, 23);
			super.setRectCompPrincipal(0, 23, 356, 42);
			// mWD_GP_CHAMP must already exist here; creerChamps builds it before any field, and
			// initialiserObjet runs init on it before initialising this field.
			super.setGroupe(mWD_GP_CHAMP);
			super.setQuid(2642894120883236014l);
			super.setChecksum("1793335921");
			super.setNom("LibProd1");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Libellé");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(50);
			super.setNavigable(true);
			super.setEtatInitial(1);
			// Applies the window's current layout mid-setup, so the position, size and fonts it
			// sets are in place before the remaining setters run.
			appliquerAgencement(GWDFFen_Stock.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// The binding lets fichierVersEcran in declarerGlobale fill this field from the
			// current "produit" record after a successful search.
			super.setLiaisonFichier("produit", "libprod");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(true);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1), 0,
					0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x3a1dad,
					45, -1, 2.0, 2.0, 1, 1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xf39621,
					0x731600, 0xf39621, 4.0, 4.0, 1, 1), 0xffffff,
					0xff000001, "", 1);
			super.setParamSaisieObligatoire(false, false);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieInvalide(null, null, 0xff, 0xff);
			super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN(
					"Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieInvalide(0x15, 0x8d);
			super.setStyleChampErreurSaisieObligatoire(null, null, 0xff, 0xff);
			super.setStyleLibelleErreurSaisieObligatoire(0x222222,
					creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(0x15, 0x8d);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 0xff, 0xff);
			super.setStyleLibelleIndicationSaisieObligatoire(0x222222,
					creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(0x15, 0x8d);
			super.setParamAnimationChamp(42, 1, 200);
			// activerEcoute is overridden empty below, so this call attaches no handlers.
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 1 is the wider layout and layout 0 the narrower one; any other index runs only
		 * the inherited behaviour and leaves the earlier values unchanged.
		 */
		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 1 : {
					// In layout 1 the field spans y=158 to 225 (158+67), just below Reference1,
					// which ends at 112+44=156.
					super.setPositionInitiale(2, 158);
					super.setTailleInitiale(589, 67);
					super.setStyleLibelle(0x222222,
							creerPolice_GEN("Droid Sans", -9.0, 0), 0, 0, 0x222222);
					// The entry font value here is -11.0, against -9.0 in layout 0; the label font
					// stays at -9.0 in both layouts.
					super.setStyleSaisie(0x222222, creerPolice_GEN("Droid Sans",
							-11.0, 0));
					super.setStyleTexteIndication(0x8e8e8f, creerPolice_GEN(
							"Roboto", -8.0, 0), 0);
					break;
				}
				case 0 : {
					// In layout 0 the field spans y=117 to 184 (117+67), and QStock starts exactly
					// at 184.
					super.setPositionInitiale(2, 117);
					super.setTailleInitiale(356, 67);
					super.setStyleLibelle(0x222222,
							creerPolice_GEN("Droid Sans", -9.0, 0), 0, 0, 0x222222);
					super.setStyleSaisie(0x222222, creerPolice_GEN("Droid Sans",
							-9.0, 0));
					super.setStyleTexteIndication(0x8e8e8f, creerPolice_GEN(
							"Roboto", -8.0, 0), 0);
					break;
				}
				default :
					break;
			}
		}

		/**
		 * Empty override; the field reacts to no events of its own.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Quantity field bound to produit.qstock; unlike the other two entry fields it never calls
	 * setGroupe, so it stays outside GP_CHAMP.
	 */
	class GWDQStock extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Stock.this.getWDFenetreThis());
			// The label and the entry zone sit side by side: the label is 162 wide and the entry
			// zone starts at x=162 with width 196, so 162+196=358 matches the layout 0 width set
			// below.
			super.setRectLibelle(0, 2, 162, 41);
			super.setRectCompPrincipal(162, 2, 196, 41);
			super.setQuid(2642894120883367086l);
			super.setChecksum("1793513454");
			super.setNom("QStock");
			// Its type value 20004, entry type 7 and mask "+999 999 999" set it apart from the
			// text fields, which use 20001, 0 and mask "0".
			super.setType(20004);
			super.setBulle("");
			super.setLibelle("Quantité en stock");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			// A size of 0 here, against 50 and 20 for the text fields.
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			// Applied before setLiaisonFichier and the mask, the same order as in the other
			// fields.
			appliquerAgencement(GWDFFen_Stock.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setLiaisonFichier("produit", "qstock");
			super.setTypeSaisie(7);
			super.setMasqueSaisie(new WDChaineU("+999 999 999"));
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			// Tab order 3, after Reference1 (1) and LibProd1 (2).
			super.setNumTab(3);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(true);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1), 0,
					0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x757575,
					0, -1, 2.0, 2.0, 1, 1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xf39621,
					0x731600, 0xf39621, 4.0, 4.0, 1, 1), 0xffffff,
					0xff000001, "", 1);
			super.setParamSaisieObligatoire(false, false);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieInvalide(null, null, 0xff, 0xff);
			super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN(
					"Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieInvalide(0x15, 0x8d);
			super.setStyleChampErreurSaisieObligatoire(null, null, 0xff, 0xff);
			super.setStyleLibelleErreurSaisieObligatoire(0x222222,
					creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(0x15, 0x8d);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 0xff, 0xff);
			super.setStyleLibelleIndicationSaisieObligatoire(0x222222,
					creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(0x15, 0x8d);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 1 : {
					// Layout 1 places the field at y=225, where LibProd1 ends (158+67).
					super.setPositionInitiale(2, 225);
					super.setTailleInitiale(589, 44);
					super.setStyleLibelle(0x222222,
							creerPolice_GEN("Droid Sans", -9.0, 0), -2, 0, 0x222222);
					super.setStyleSaisie(0x222222, creerPolice_GEN("Droid Sans",
							-11.0, 0));
					super.setStyleTexteIndication(0x8e8e8f, creerPolice_GEN(
							"Roboto", -8.0, 0), 0);
					break;
				}
				case 0 : {
					// Layout 0 uses width 358, two pixels wider than the other fields' 356,
					// matching the 162+196 label and entry split.
					super.setPositionInitiale(2, 184);
					super.setTailleInitiale(358, 45);
					super.setStyleLibelle(0x222222,
							creerPolice_GEN("Droid Sans", -9.0, 0), -2, 0, 0x222222);
					super.setStyleSaisie(0x222222, creerPolice_GEN("Droid Sans",
							-9.0, 0));
					super.setStyleTexteIndication(0x8e8e8f, creerPolice_GEN(
							"Roboto", -8.0, 0), 0);
					break;
				}
				default :
					break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * Only QStock overrides this mode, returning 1; the other fields keep the inherited value.
		 */
		@Override
		public int getModeSaisieAssistee()
		{
			return 1;
		}
	}

	/**
	 * Title label. It shows its static text until declarerGlobale finds the product and replaces
	 * the value.
	 */
	class GWDRadTitre1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Stock.this.getWDFenetreThis());
			super.setQuid(2642894120882973855l);
			super.setChecksum("1793074218");
			super.setNom("RadTitre1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			// The default text stays on screen whenever the search in declarerGlobale finds no
			// product.
			super.setLibelle("Consultation du stock d'un produit");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Stock.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 0x3a1dad,
					45, 0x3a1dad, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			// Only the title label enables this flag; every entry field sets it to false.
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 1 : {
					// The title sits at the top in both layouts, 91 pixels high in layout 1 and 67
					// in layout 0, so it ends at y=93 or y=69, above Reference1 at 112 or 71.
					super.setPositionInitiale(2, 2);
					super.setTailleInitiale(589, 91);
					super.setStyleLibelle(0xffffff, 0x3a1dad, creerPolice_GEN(
							"Droid Sans", -11.0, 0), 3, 0, 0x222222, 0);
					break;
				}
				case 0 : {
					super.setPositionInitiale(2, 2);
					super.setTailleInitiale(356, 67);
					super.setStyleLibelle(0xffffff, 0x3a1dad, creerPolice_GEN(
							"Droid Sans", -9.0, 0), 3, 0, 0x222222, 0);
					break;
				}
				default :
					break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * A static class has no enclosing instance, so it reaches the window through the project
	 * singleton's mWD_Fen_Stock field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_Stock;
		}
	}

	/**
	 * Group that Reference1 and LibProd1 join through setGroupe.
	 */
	public WDGroupe mWD_GP_CHAMP;
	public GWDRadTitre1 mWD_RadTitre1;
	public GWDReference1 mWD_Reference1;
	public GWDLibProd1 mWD_LibProd1;
	public GWDQStock mWD_QStock;
	public GWDActionBar1 mWD_ActionBar1;
	/**
	 * Starts as the WDVarNonAllouee.ref marker. After declarerGlobale it holds either the first
	 * parameter or null.
	 */
	public WDObjet vWD_RefProduit = WDVarNonAllouee.ref;

	/**
	 * Runs the product search described below. It writes to mWD_RadTitre1, so the title label must
	 * be constructed and initialised before this method runs.
	 */
	@Override
	public void declarerGlobale(WDObjet[] tParams)
	{
		super.declarerGlobale(tParams, 1, 1);
		// Index of RefProduit in the parameter array; the bounds check below uses it.
		int nWD_RefProduit_IndiceParam = 0;
		// Covers both a null array and an empty one. With tParams null the length is taken as 0, 0
		// > 0 is false, and RefProduit becomes null. With one element at index 0, that element is
		// used.
		if ((tParams != null ? tParams.length : 0) > nWD_RefProduit_IndiceParam) {
			vWD_RefProduit = tParams[nWD_RefProduit_IndiceParam];
		} else {
			// The search below still runs with a null key; hTrouve then decides whether the title
			// and fields change.
			vWD_RefProduit = null;
		}
		// Registers the variable under the name "RefProduit" before the search uses it.
		super.ajouterVariableGlobale("RefProduit", vWD_RefProduit);
		// Read the first product whose reference matches RefProduit
		WDAPIHF.hLitRecherchePremier(
				WDAPIHF.getFichierSansCasseNiAccent("produit"),
				WDAPIHF.getRubriqueSansCasseNiAccent("reference"),
				vWD_RefProduit);
		// SI trouve (produit) ALORS
		if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit"))
				.getBoolean()) {
			// RadTitre1 = "Consultation du stock pour le produit :\r\n"
			// + RefProduit
			// + " - "
			// + produit.libprod
			mWD_RadTitre1.setValeur(new WDChaineA(
					"Consultation du stock pour le produit :\r\n").opPlus(
					vWD_RefProduit).opPlus(" - ").opPlus(
					WDAPIHF.getFichierSansCasseNiAccent("produit")
							.getRubriqueSansCasseNiAccent("libprod")));
			// Copy the record buffer into the bound fields
			WDAPIFenetre.fichierVersEcran();
		}
	}

	/**
	 * Only constructs the children. The group comes first because Reference1 and LibProd1 read
	 * mWD_GP_CHAMP in their own initialiserObjet, and all fields must exist before the window's
	 * initialiserObjet calls into them.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_GP_CHAMP = new WDGroupe();
		mWD_RadTitre1 = new GWDRadTitre1();
		mWD_Reference1 = new GWDReference1();
		mWD_LibProd1 = new GWDLibProd1();
		mWD_QStock = new GWDQStock();
		mWD_ActionBar1 = new GWDActionBar1();
	}

	@Override
	public void initialiserObjet()
	{
		// Declares layout 0 as 360 by 577 and layout 1 as 593 by 811, the same sizes
		// appliquerAgencement below sets for each index.
		declarerAgencement(0, 360, 577, 360, 650, 160, 0);
		declarerAgencement(1, 593, 811, 800, 1280, 216, 0);
		super.setQuid(2642893979148757699l);
		super.setChecksum("1798907438");
		super.setNom("Fen_Stock");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		// Fixes the edit layout to 0, then applies whichever layout is currently active, so the
		// window size matches the chosen layout before the other setters run.
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Stock");
		super.setTailleMin(0xffffffff, 0xffffffff);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(0xff000001);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// The group is initialised and registered before the fields that join it are initialised.
		mWD_GP_CHAMP.init("GP_CHAMP");
		super.ajouter("GP_CHAMP", mWD_GP_CHAMP);
		{
			// Each child is initialised and then registered under the same name it gives itself in
			// setNom.
			mWD_RadTitre1.initialiserObjet();
			super.ajouter("RadTitre1", mWD_RadTitre1);
		}
		{
			mWD_Reference1.initialiserObjet();
			super.ajouter("Reference1", mWD_Reference1);
		}
		{
			mWD_LibProd1.initialiserObjet();
			super.ajouter("LibProd1", mWD_LibProd1);
		}
		{
			mWD_QStock.initialiserObjet();
			super.ajouter("QStock", mWD_QStock);
		}
		{
			// The action bar is attached with ajouterActionBar rather than ajouter, so it is not
			// registered under a field name like the others.
			mWD_ActionBar1.initialiserObjet();
			super.ajouterActionBar(mWD_ActionBar1);
		}
		// Closes the window's setup once all children are registered.
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Reference field bound to produit.reference, first in tab order, limited to 20 characters by
	 * setTaille, and a member of GP_CHAMP.
	 */
	class GWDReference1 extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_Stock.this.getWDFenetreThis());
			// The label is 96 wide and the entry zone starts at x=96 with width 260, so 96+260=356
			// equals the layout 0 width.
			super.setRectLibelle(0, 2, 96, 40);
			super.setRectCompPrincipal(96, 2, 260, 40);
			super.setGroupe(mWD_GP_CHAMP);
			super.setQuid(2642894120883104942l);
			super.setChecksum("1793204849");
			super.setNom("Reference1");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Référence");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(20);
			super.setNavigable(true);
			super.setEtatInitial(1);
			appliquerAgencement(GWDFFen_Stock.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			// This is the same item declarerGlobale searches on, so after a match this field shows
			// the value that was searched for.
			super.setLiaisonFichier("produit", "reference");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setTailleMin(0, 0);
			super.setTailleMax(0x7ffffff, 0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2, 2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(true);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(false);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0, "");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(false);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0, 0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(
					WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.0, 2.0, 1, 1), 0,
					0, 0, 0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 0x3a1dad,
					45, -1, 2.0, 2.0, 1, 1));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 0xf39621,
					0x731600, 0xf39621, 4.0, 4.0, 1, 1), 0xffffff,
					0xff000001, "", 1);
			super.setParamSaisieObligatoire(false, false);
			super.setParamErreurSaisieInvalide("", true, false, false);
			super.setParamErreurSaisieObligatoire("", true, false, false);
			super.setParamIndicationSaisieObligatoire(true, false, false);
			super.setStyleChampErreurSaisieInvalide(null, null, 0xff, 0xff);
			super.setStyleLibelleErreurSaisieInvalide(0x222222, creerPolice_GEN(
					"Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieInvalide(0x15, 0x8d);
			super.setStyleChampErreurSaisieObligatoire(null, null, 0xff, 0xff);
			super.setStyleLibelleErreurSaisieObligatoire(0x222222,
					creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoErreurSaisieObligatoire(0x15, 0x8d);
			super.setStyleChampIndicationSaisieObligatoire(null, null, 0xff, 0xff);
			super.setStyleLibelleIndicationSaisieObligatoire(0x222222,
					creerPolice_GEN("Roboto", -8.0, 0));
			super.setStylePictoIndicationSaisieObligatoire(0x15, 0x8d);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int nIndiceAgencement)
		{
			super.appliquerAgencement(nIndiceAgencement);
			switch (nIndiceAgencement) {
				case 1 : {
					// Layout 1 puts this field at y=112 to 156, below the 93-pixel title.
					super.setPositionInitiale(2, 112);
					super.setTailleInitiale(589, 44);
					super.setStyleLibelle(0x222222,
							creerPolice_GEN("Droid Sans", -9.0, 0), -2, 0, 0x222222);
					super.setStyleSaisie(0x222222, creerPolice_GEN("Droid Sans",
							-11.0, 0));
					super.setStyleTexteIndication(0x8e8e8f, creerPolice_GEN(
							"Roboto", -8.0, 0), 0);
					break;
				}
				case 0 : {
					// Layout 0 puts it at y=71 to 115, leaving two pixels before LibProd1 at 117.
					super.setPositionInitiale(2, 71);
					super.setTailleInitiale(356, 44);
					super.setStyleLibelle(0x222222,
							creerPolice_GEN("Droid Sans", -9.0, 0), -2, 0, 0x222222);
					super.setStyleSaisie(0x222222, creerPolice_GEN("Droid Sans",
							-9.0, 0));
					super.setStyleTexteIndication(0x8e8e8f, creerPolice_GEN(
							"Roboto", -8.0, 0), 0);
					break;
				}
				default :
					break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Sets the window's own size per layout; these numbers must stay equal to the ones passed to
	 * declarerAgencement in initialiserObjet.
	 */
	@Override
	public void appliquerAgencement(int nIndiceAgencement)
	{
		super.appliquerAgencement(nIndiceAgencement);
		switch (nIndiceAgencement) {
			case 1 : {
				super.setTailleInitiale(593, 811);
				break;
			}
			case 0 : {
				super.setTailleInitiale(360, 577);
				break;
			}
			default :
				break;
		}
	}

	/**
	 * Both this method and getEnsemble return the same project singleton that WDActiviteFenetre
	 * uses to find this window.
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
	 * Together with the flags below, these constants fix the window's behaviour for every
	 * instance; none of them depends on the layout or on RefProduit.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * Returns the fixed mode 1 for the file context that the search in declarerGlobale runs in.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * This constant and isMasquageAutomatiqueActionBar returning false decide how the action bar
	 * added in initialiserObjet is shown.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * The template name is returned as a fixed string; the colours and fonts set on the children
	 * are given explicitly rather than read from it.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}
}
