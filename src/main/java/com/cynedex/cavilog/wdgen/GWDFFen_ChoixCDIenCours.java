/*
 * Shows a choice window whose label says an order is in progress, with a "put on hold" button and
 * a "cancel" button. Both buttons close the window. The hold button first reads the order id and
 * activation flag shared on GWDPCavilog. It then either starts a fresh internal order on the
 * window returned by getFen_CDI or runs that window's release button. creerChamps must build the
 * three children before initialiserObjet, because initialiserObjet initialises and registers each
 * child by its field. Every child sizes itself from the layout index the window has already
 * applied.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * Synthèse des informations concernant la fenêtre Fen_ChoixCDIenCours
 */
public class GWDFFen_ChoixCDIenCours extends WDFenetre {
	/**
	 * Stays null until creerChamps runs; the window's initialiserObjet then initialises it and
	 * adds it under "Libellé1".
	 */
	public GWDLibelle1 mWD_Libelle1;
	class GWDLibelle1 extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixCDIenCours.this.getWDFenetreThis());
			super.setQuid(2876593495912961398L);
			super.setChecksum("1459818841");
			super.setNom("Libellé1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Une Commande est en cours...\r\n\r\nQue souhaitez vous faire ?");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Called in the middle of setup with the window's current layout index, so position,
			// size and font follow whichever layout the window applied before initialising its
			// children.
			appliquerAgencement(GWDFFen_ChoixCDIenCours.this.getIndexAgencement());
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
		}
		@Override
		public void appliquerAgencement(int _nNumAgencement) {
			super.appliquerAgencement(_nNumAgencement);
			// Only indices 0 and 1 are handled; any other index sets no position, size or style
			// here.
			switch (_nNumAgencement) {
				case 0 :
				super.setPositionInitiale(22, 14);
				super.setTailleInitiale(316, 73);
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Droid Sans", -9.0, 0), 3, 0, 2236962, 0);
				break;
				case 1 :
				// Layout 1 is the larger one declared by the window (593 by 867), so the label
				// grows to 540 by 107 and its font goes from 9 to 12.
				super.setPositionInitiale(26, 14);
				super.setTailleInitiale(540, 107);
				super.setStyleLibelle(2236962, -1, creerPolice_GEN("Droid Sans", -12.0, 0), 3, 0, 2236962, 0);
				break;
			}
		}
	}
	/**
	 * Built in creerChamps and set up by the window's initialiserObjet, like the other two
	 * children.
	 */
	public GWDBT_Attente mWD_BT_Attente;
	class GWDBT_Attente extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixCDIenCours.this.getWDFenetreThis());
			super.setQuid(2876593495913026934L);
			super.setChecksum("1459884833");
			super.setNom("BT_Attente");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Mettre la commande\r\nen attente");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixCDIenCours.this.getIndexAgencement());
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
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		@Override
		public void appliquerAgencement(int _nNumAgencement) {
			super.appliquerAgencement(_nNumAgencement);
			switch (_nNumAgencement) {
				case 0 :
				super.setPositionInitiale(53, 129);
				super.setTailleInitiale(254, 69);
				super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
				case 1 :
				super.setPositionInitiale(169, 179);
				super.setTailleInitiale(254, 100);
				super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			GWDPCavilog.getInstance();
			// An order id equal to 0 takes the path that starts a new internal order; any other
			// value hands control to the order window's release button instead.
			if (GWDPCavilog.vWD_nIdCDI.opEgal(0, 0)) {
				GWDPCavilog.getInstance();
				// Demo version: limited number of internal orders
				if (GWDPCavilog.vWD_gbActive.opEgal(false, 0)
						&& WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne")).opSup(19)) {
					// Reached only when the activation flag is false and the internal-order file
					// already holds more than 19 records. For example, 19 records lets the add go
					// ahead, while 20 records blocks the 21st.
					WDAPIDialogue.info("En version DEMO, vous ne pouvez pas enregistrer plus de 20 commandes internes.");
					// Passes false to sablier before the early return; the window is not closed on
					// this path.
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					return;
				}
				// The result of fWD_ajoutCDI(1) is kept in the order window's own vWD_bTransac. A
				// false result returns at once, so nothing is cleared and this window stays open.
				GWDPCavilog.getInstance().getFen_CDI().vWD_bTransac
						.setValeur(GWDPCavilog.getInstance().getFen_CDI().fWD_ajoutCDI(new WDEntier4(1)));
				if (!GWDPCavilog.getInstance().getFen_CDI().vWD_bTransac.getBoolean()) {
					return;
				}
				// After a successful add, the order window is reset to show an empty order. This
				// clears the lines table and the comment, refreshes the delivery date, resets the
				// totals group and sets the total caption to "0 article".
				WDAPITable.tableSupprimeTout(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI);
				GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Sai_Commentaire.setValeur("");
				GWDPCavilog.getInstance().getFen_CDI().fWD_mAJDateLivraison();
				WDAPIDivers.raz(GWDPCavilog.getInstance().getFen_CDI().mWD_GR_TOTAUX);
				GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, "0 article");
			}
			else {
				// Runs the processing numbered 18 on the order window's release button, so that
				// button's own code handles the open order.
				WDAPIVM.executeTraitement(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_BT_LibererCDI, 18);
			}
			// Reached after a successful add or after the release path; only the two early returns
			// above skip it.
			WDAPIFenetre.ferme();
		}
	}
	/**
	 * Cancel button; setup mirrors the hold button except for tab order 2, altitude 3, image and
	 * button type.
	 */
	public GWDBT_Annuler mWD_BT_Annuler;
	class GWDBT_Annuler extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixCDIenCours.this.getWDFenetreThis());
			super.setQuid(2876593495913092470L);
			super.setChecksum("1459950369");
			super.setNom("BT_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler et revenir\r\nà la commande");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixCDIenCours.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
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
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[] {1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
		@Override
		public void appliquerAgencement(int _nNumAgencement) {
			super.appliquerAgencement(_nNumAgencement);
			switch (_nNumAgencement) {
				case 0 :
				// Placed 90 units below the hold button in layout 0 (129 to 219) and 113 units
				// below it in layout 1 (179 to 292).
				super.setPositionInitiale(53, 219);
				super.setTailleInitiale(254, 69);
				super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
				case 1 :
				super.setPositionInitiale(169, 292);
				super.setTailleInitiale(254, 100);
				super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
				super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
				super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
				break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			// Closes the window without touching any shared order state, leaving the current order
			// as it was.
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
	}
	@Override
	public void declarerGlobale(WDObjet[] _aoParametre) {
		// Passes the array on with 0 and 0; a null array skips the loop entirely, and the loop has
		// no case for any index.
		super.declarerGlobale(_aoParametre, 0, 0);
		if (_aoParametre != null) {
			int i;
			int nTaille = _aoParametre.length;
			for (i=0; i<nTaille; i++) {
				switch (i) {
				}
			}
		}
	}
	@Override
	protected void creerChamps() {
		mWD_Libelle1 = new GWDLibelle1();
		mWD_BT_Attente = new GWDBT_Attente();
		mWD_BT_Annuler = new GWDBT_Annuler();
	}
	@Override
	public void initialiserObjet() {
		// Declares layouts 0 and 1. appliquerAgencement then sets the window to 360 by 625 or 593
		// by 867, the first two size values of each declaration.
		declarerAgencement(0, 360, 625, 360, 650, 160, 0);
		declarerAgencement(1, 593, 867, 800, 1280, 216, 0);
		super.setQuid(2876593495912895862L);
		super.setChecksum("1466361946");
		super.setNom("Fen_ChoixCDIenCours");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		// The window's layout is applied here, before any child is initialised, so every child
		// reads this same index through getIndexAgencement.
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
		activerEcoute();
		// Each child is initialised before it is added under the name it gave itself with setNom;
		// terminerInitialisation runs only after all three are registered.
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1", mWD_Libelle1);
		mWD_BT_Attente.initialiserObjet();
		super.ajouter("BT_Attente", mWD_BT_Attente);
		mWD_BT_Annuler.initialiserObjet();
		super.ajouter("BT_Annuler", mWD_BT_Annuler);
		super.terminerInitialisation();
	}
	@Override
	public void activerEcoute() {
	}
	@Override
	public void appliquerAgencement(int _nNumAgencement) {
		super.appliquerAgencement(_nNumAgencement);
		// As with the children, only layouts 0 and 1 set a size; any other index leaves the size
		// unset here.
		switch (_nNumAgencement) {
			case 0 :
			super.setTailleInitiale(360, 625);
			break;
			case 1 :
			super.setTailleInitiale(593, 867);
			break;
		}
	}
	@Override
	public WDProjet getProjet() {
		// getProjet and getEnsemble both return the same shared GWDPCavilog instance, which also
		// holds the order id and flag read by the hold button.
		return GWDPCavilog.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCavilog.getInstance();
	}
	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return true;
	}
	@Override
	public int getModeActionBar() {
		return 0;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return false;
	}
	/**
	 * Returns 1 for the HF context mode; the hold button's hNbEnr count runs while this window is
	 * active.
	 */
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	/**
	 * Activity entry point that gives the platform the window instance stored on the project in
	 * mWD_Fen_ChoixCDIenCours rather than building one.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_ChoixCDIenCours;
		}
	}
}
