/*
 * Builds and runs a small choice window that appears while a delivery note is open in the
 * delivery-note window and asks the user what to do with it. creerChamps creates the label and the
 * two buttons, then initialiserObjet sets the window properties, applies the current layout and
 * initializes and registers each control in turn. Each control's appliquerAgencement picks its
 * position, size and text style for layout 0 or layout 1. The save button reads shared state from
 * the GWDPCavilog singleton and acts directly on the controls of the window returned by
 * getFen_BL(); both buttons end by closing this window.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

// ------------------------------------------------------------------------------
// Classe de la fenêtre 'Fen_ChoixBDLenCours'
// ------------------------------------------------------------------------------
public class GWDFFen_ChoixBDLenCours extends WDFenetre
{
	// ------------------------------------------------------------------------------
	// variables pour les champs de la fenêtre 'Fen_ChoixBDLenCours'
	// ------------------------------------------------------------------------------
	public GWDLibelle1 mWD_Libelle1;
	/**
	 * Tab order follows setNumTab: this button is tab 1 and BT_Annuler is tab 2.
	 */
	public GWDBT_Attente mWD_BT_Attente;
	public GWDBT_Annuler mWD_BT_Annuler;
	// ------------------------------------------------------------------------------
	// déclaration des variables globales pour la fenêtre 'Fen_ChoixBDLenCours'
	// ------------------------------------------------------------------------------
	public void declarerGlobale(WDObjet[] parametres)
	{
		// Hands the incoming parameter array to the base window before anything is read from it;
		// the window declares no globals of its own.
		super.declarerGlobale(parametres, 0, 0);
		if (parametres != null)
		{
			int i = parametres.length;
		}
	}

	// ------------------------------------------------------------------------------
	// construction des champs de la fenêtre 'Fen_ChoixBDLenCours'
	// ------------------------------------------------------------------------------
	protected void creerChamps()
	{
		// These fields must be filled before initialiserObjet runs, because it calls
		// initialiserObjet on each of them and would throw a NullPointerException on a null field.
		mWD_Libelle1 = new GWDLibelle1();
		mWD_BT_Attente = new GWDBT_Attente();
		mWD_BT_Annuler = new GWDBT_Annuler();
	}

	// ------------------------------------------------------------------------------
	// initialisation des champs de la fenêtre 'Fen_ChoixBDLenCours'
	// ------------------------------------------------------------------------------
	public void initialiserObjet()
	{
		// Declares the two layouts, index 0 and index 1, before
		// appliquerAgencement(getIndexAgencement()) below picks one of them.
		declarerAgencement(0, 0x168, 0x271, 360, 650, 160, 0);
		declarerAgencement(1, 0x251, 0x363, 800, 1280, 216, 0);
		super.setQuid(2917855907870483133L);
		super.setChecksum("1195920787");
		super.setNom("Fen_ChoixBDLenCours");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		// Layout 0 is set as the one being edited, then the layout chosen by getIndexAgencement()
		// is applied, so the initial size matches that layout.
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("");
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
		// At window level activerEcoute is empty, so the window itself listens for no events; only
		// the buttons register click listeners.
		activerEcoute();
		// Each control is initialized before ajouter registers it under its name, and
		// terminerInitialisation comes last, after all three controls are added.
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1",mWD_Libelle1);
		mWD_BT_Attente.initialiserObjet();
		super.ajouter("BT_Attente",mWD_BT_Attente);
		mWD_BT_Annuler.initialiserObjet();
		super.ajouter("BT_Annuler",mWD_BT_Annuler);
		super.terminerInitialisation();
	}

	/**
	 * Runs the base layout logic first, then sets the initial window size for the chosen layout:
	 * layout 0 is 360 x 625 (0x168 x 0x271) and layout 1 is 593 x 867 (0x251 x 0x363). Any other
	 * index gets only the base behaviour.
	 */
	public void appliquerAgencement(int vWD_NoAgencement)
	{
		super.appliquerAgencement(vWD_NoAgencement);
		switch (vWD_NoAgencement)
		{
			case 0:
			{
				super.setTailleInitiale(0x168, 0x271);
				break;
			}
			case 1:
			{
				super.setTailleInitiale(0x251, 0x363);
				break;
			}
		}
	}

	/**
	 * <p>
	 * Classe associée à l'activité de la fenêtre 'Fen_ChoixBDLenCours' <br>
	 * 
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		/**
		 * Returns the single window instance held by the project singleton, so the activity and
		 * the project always refer to the same window object.
		 */
		@Override 
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_ChoixBDLenCours;
		}

	}

	// Le projet englobant la fenêtre
	@Override
	public WDProjet getProjet()
	{
		// Both the project and the enclosing element are the same GWDPCavilog singleton.
		return GWDPCavilog.getInstance();
	}

	// Retourne l'object englobant
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}

	public void activerEcoute()
	{
	}

	// --------------------------------------------------
	// Bouton 'BT_Annuler'
	// --------------------------------------------------
	class GWDBT_Annuler extends WDBouton
	{
		/**
		 * setFenetre runs before appliquerAgencement, because the layout step reads the enclosing
		 * window's current layout index through GWDFFen_ChoixBDLenCours.this.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixBDLenCours.this.getWDFenetreThis());
			super.setQuid(2917855907870679741L);
			super.setChecksum("1189509210");
			super.setNom("BT_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler et revenir\r\nau bon de livraison");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixBDLenCours.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			// The anchoring arguments are the same for the label and both buttons.
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\ENTREEGRIS32.png?E5", 0, 2, 5, null, null, null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 places the button at (53, 219) with size 254 x 69, and layout 1 at (169, 292)
		 * with size 254 x 100. Each is below BT_Attente in the same layout: for example, in layout
		 * 0 BT_Attente ends at 129 + 69 = 198, above this button's top at 219.
		 */
		public void appliquerAgencement(int vWD_NoAgencement)
		{
			super.appliquerAgencement(vWD_NoAgencement);
			switch (vWD_NoAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(0x35, 0xdb);
					super.setTailleInitiale(0xfe, 0x45);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(0xa9, 0x124);
					super.setTailleInitiale(0xfe, 0x64);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					break;
				}
			}
		}

		/**
		 * Cancel path: it only closes this window, leaving the delivery note and its controls
		 * untouched.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}

		/**
		 * Called from initialiserObjet before terminerInitialisation, so the click listener is in
		 * place by the end of initialization.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	// --------------------------------------------------
	// Bouton 'BT_Attente'
	// --------------------------------------------------
	class GWDBT_Attente extends WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixBDLenCours.this.getWDFenetreThis());
			super.setQuid(2917855907870614205L);
			super.setChecksum("1189443674");
			super.setNom("BT_Attente");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Enregistrer le\r\nbon de livraison");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The button takes the same layout index as the window, so its position and size match
			// the window size chosen in the outer appliquerAgencement.
			appliquerAgencement(GWDFFen_ChoixBDLenCours.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\attenteGRIS32.png?E5", 0, 2, 5, null, null, null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 places the button at (53, 129) with size 254 x 69, and layout 1 at (169, 179)
		 * with size 254 x 100. Only the vertical position differs from BT_Annuler.
		 */
		public void appliquerAgencement(int vWD_NoAgencement)
		{
			super.appliquerAgencement(vWD_NoAgencement);
			switch (vWD_NoAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(0x35, 0x81);
					super.setTailleInitiale(0xfe, 0x45);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(0xa9, 0xb3);
					super.setTailleInitiale(0xfe, 0x64);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 0x222222);
					break;
				}
			}
		}

		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Two paths, chosen by the project value vWD_nIdCDI. When it equals 0, a new note is
			// saved through fWD_ajoutBL and the delivery-note screen is cleared. Otherwise the
			// release button's process on the delivery-note window runs instead.
			if (GWDPCavilog.getInstance().vWD_nIdCDI.opEgal(0, 0))
			{
				// Saving is blocked only when vWD_gbActive equals false and the "bl" file already
				// holds more than 19 records. For example, with 20 records 20 > 19 holds, so the
				// message is shown, the hourglass is turned off and the method returns without
				// closing the window. With 19 records saving goes ahead.
				if (GWDPCavilog.getInstance().vWD_gbActive.opEgal(false, 0) && fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bl")).opSup(19))
				{
					// Limite de versions DEMO
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("En version DEMO, vous ne pouvez pas enregistrer plus de 20 bons de livraison.");
					fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());
					return;
				}
				// Enregistrement d'un BDL
				GWDPCavilog.getInstance().getFen_BL().vWD_bTransac.setValeur(GWDPCavilog.getInstance().getFen_BL().fWD_ajoutBL(new WDEntier4(1)));
				if (!(GWDPCavilog.getInstance().getFen_BL().vWD_bTransac.getBoolean()))
				{
					return;
				}
				// After a successful save, the delivery-note window is reset for a new note: the
				// table is emptied, the comment is blanked, the state selector is set to 1, the
				// totals group is reset and the total label reads "0 article".
				fr.pcsoft.wdjava.api.WDAPITable.tableSupprimeTout(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL);
				GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Sai_Commentaire.setValeur("");
				GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_SEL_EtatBDL.setValeur(1);
				fr.pcsoft.wdjava.api.WDAPIDivers.raz(GWDPCavilog.getInstance().getFen_BL().mWD_GR_TOTAUX);
				GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, "0 article");
			}
			else
			{
				// Exécute le traitement du bouton de libération du BDL
				fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_BT_LibererBDL, 18);
			}
			// Reached after either a successful save or the release path; the two early returns
			// above skip this close.
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	// --------------------------------------------------
	// Libellé 'Libellé1'
	// --------------------------------------------------
	class GWDLibelle1 extends WDLibelle
	{
		/**
		 * Same order as the buttons: the window is attached first so the layout step can read its
		 * index.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixBDLenCours.this.getWDFenetreThis());
			super.setQuid(2917855907870548669L);
			super.setChecksum("1189377682");
			super.setNom("Libellé1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Un Bon de livraison est en cours...\r\n\r\nQue souhaitez vous faire ?");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixBDLenCours.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14803425, 0x616161, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 sets position (22, 14), size 316 x 73 and a -9 font size; layout 1 sets
		 * position (26, 14), size 540 x 107 and a -12 font size, matching the larger window of
		 * that layout.
		 */
		public void appliquerAgencement(int vWD_NoAgencement)
		{
			super.appliquerAgencement(vWD_NoAgencement);
			switch (vWD_NoAgencement)
			{
				case 0:
				{
					super.setPositionInitiale(0x16, 0xe);
					super.setTailleInitiale(0x13c, 0x49);
					super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Droid Sans", -9.0, 0), 3, 0, 0x222222, 0);
					break;
				}
				case 1:
				{
					super.setPositionInitiale(0x1a, 0xe);
					super.setTailleInitiale(0x21c, 0x6b);
					super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Droid Sans", -12.0, 0), 3, 0, 0x222222, 0);
					break;
				}
			}
		}

		/**
		 * Left empty, so the label registers no click listener, unlike the two buttons.
		 */
		public void activerEcoute()
		{
		}
	}

	/**
	 * These methods return fixed answers about the window's behaviour and look; any change here
	 * applies to the whole window, whichever layout is active.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}

	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		// Returns true, so the window is reported as maximized; isAvecBarreDeTitre below returns
		// false, so no title bar is reported either.
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

}
