// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre: a window, a plain object
// holding its controls. ouvrir runs creerChamps, initialiserObjet, declarerGlobale(parameters), the
// controls' init, fills the controls bound to a file or query, then runs the window's init;
// fermer runs fermetureFenetre and finishes the window's activity.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.Map;

public abstract class WDFenetre extends WDChamp {
	private boolean ouverte;
	private Activity activite;
	protected WDChamp actionBar;

	protected abstract void creerChamps();

	/** The project of the window: the running one, unless the window names its own. */
	public WDProjet getProjet() {
		return WDProjet.getProjetCourant();
	}

	public IWDEnsembleElement getEnsemble() {
		return getProjet();
	}

	@Override
	public WDFenetre getWDFenetreThis() {
		return this;
	}

	@Override
	public WDFenetre getFenetreMere() {
		return this;
	}

	public boolean isOuverte() {
		return ouverte;
	}

	public Activity getActivite() {
		return activite;
	}

	public void setActivite(Activity a) {
		activite = a;
	}

	/** Opens the window: builds its controls, declares its globals from the parameters, runs its init code. */
	public void ouvrir(WDObjet[] parametres) {
		if (ouverte) return;
		ouverte = true;
		champs.clear();
		getProjet().getFenetresOuvertes().add(this);
		creerChamps();
		initialiserObjet();
		declarerGlobale(parametres);
		initChamps(this);
		// loopers, tables and combos bound to a file or query are filled before the window's init code, which reads them
		remplir(this);
		try {
			init();
		} catch (fr.pcsoft.wdjava.api.WDAPIVM.Arret arret) {
			// a repriseSaisie ends the init code only; a close or the end of the program goes on up
			if (arret.fenetre != null || fr.pcsoft.wdjava.core.application.WDProjet.getProjetCourant().isTermine()) throw arret;
		}
		finInit();
		runAutoProc();
	}

	/** Runs the init code of each control, before the window's own. */
	private static void initChamps(WDChamp c) {
		for (WDChamp e : new java.util.ArrayList<>(c.getChamps().values())) {
			if (e instanceof WDFenetre) continue;
			e.init();
			initChamps(e);
		}
	}

		/** Starts the window's automatic procedures. */
	public void runAutoProc() {
	}

	public Object getProjetRef() {
		return null;
	}

	/** Every control of the window bound to a file item, at any depth outside tables and loopers. */
	public java.util.List<WDChamp> getChampsLies() {
		java.util.List<WDChamp> l = new java.util.ArrayList<>();
		lies(this, l);
		return l;
	}

	private static void lies(WDChamp c, java.util.List<WDChamp> l) {
		for (WDChamp e : c.getChamps().values()) {
			if (e.getLiaison() != null) l.add(e);
			if (!(e instanceof fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee) && !(e instanceof fr.pcsoft.wdjava.ui.champs.table.WDTable)) lies(e, l);
		}
	}

	/** Fills the loopers bound to a file or query (a query runs, with the parameters it holds). */
	private static void remplir(WDChamp c) {
		for (WDChamp e : c.getChamps().values()) {
			if (e instanceof fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee) ((fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee) e).remplir(true);
			else if (e instanceof fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire) ((fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire) e).remplir();
			else if (e instanceof fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect) ((fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect) e).remplir();
			else remplir(e);
		}
	}

	/** Closes the window: its closing code runs, its activity finishes. */
	public void fermer() {
		if (!ouverte) return;
		ouverte = false;
		getProjet().getFenetresOuvertes().remove(this);
		try {
			fermetureFenetre();
		} catch (fr.pcsoft.wdjava.api.WDAPIVM.Arret arret) {
			// the closing code ended the program
		}
		if (activite != null) activite.finish();
		activite = null;
	}

	public void fermetureFenetre() {
	}

	public void declarerGlobale(WDObjet[] parametres) {
	}

	public void declarerGlobale(WDObjet[] parametres, int nbObligatoires, int nbOptionnels) {
	}

	public void ajouterVariableGlobale(String n, WDObjet v) {
	}

	public void ajouterActionBar(WDChamp a) {
		actionBar = a;
	}

	private final Map<Integer, fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu> slidingMenus = new java.util.HashMap<>();

	public void ajouterSlidingMenu(fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu m, int cote) {
		slidingMenus.put(cote, m);
	}

	/** The sliding menu of a side (0: left). */
	public fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu getSlidingMenu(int cote) {
		return slidingMenus.get(cote);
	}

	/** A control of the window by name. */
	public WDChamp get(String nomChamp) {
		return getChamp(nomChamp);
	}

	// ----- settings the generated windows override or call; nothing to do without a screen -----
	public void declarerAgencement(Object... a) {}
	public void setAgencementEnEdition(Object... a) {}
	public void setPositionFenetre(Object... a) {}
	public void setGFI(Object... a) {}
	public void setCouleurBarreSysteme(Object... a) {}
	public void setCopieEcranAutorisee(Object... a) {}
	public void setAnimationFenetre(Object... a) {}
	public String getNomGabarit() { return ""; }
	public int getModeBarreSysteme() { return 0; }
	public int getModeActionBar() { return 0; }
	public int getModeContexteHF() { return 0; }
	public boolean isAvecBarreDeTitre() { return true; }
	public boolean isGabaritSombre() { return false; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isIgnoreModeNuit() { return false; }
	public boolean isUniteAffichageLogique() { return false; }
	public boolean isMaximisee() { return false; }
	public boolean isMasquageAutomatiqueActionBar() { return false; }
}
