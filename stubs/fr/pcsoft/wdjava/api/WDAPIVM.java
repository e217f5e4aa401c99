// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIVM. executeTraitement is the one dispatch
// through which every user action enters (whoever plays the user calls it too): it runs the control's
// handler for the event code, and ends there the stop that ferme (of the running window),
// repriseSaisie and finProgramme cause.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIVM {
	/** Event codes: window init, focus in, field exit, modification, click, double tap, focus out, row selection, menu option. */
	public static final int INIT = 14, PRISE_FOCUS = 15, SORTIE = 16, MODIFICATION = 17, CLIC = 18, DOUBLE_CLIC = 19,
			PERTE_FOCUS = 20, SELECTION_LIGNE = 33, OPTION_MENU = 34;

	/** Stops the running code up to where the event entered; neither a WDException nor a WDErreurNonFatale. */
	public static class Arret extends RuntimeException {
		public final WDFenetre fenetre;

		public Arret(WDFenetre fenetre) {
			super(null, null, false, false);
			this.fenetre = fenetre;
		}
	}

	private static int niveau;
	private static final java.util.ArrayDeque<WDFenetre> fenetresEnCours = new java.util.ArrayDeque<>();

	/** True when code of that window is running. */
	static boolean enCours(WDFenetre f) {
		return fenetresEnCours.contains(f);
	}

	static WDFenetre fenetreEnCours() {
		return fenetresEnCours.peek();
	}

	/** Runs code of a window (its opening, an event) with the window marked as running. */
	static void executer(WDFenetre f, Runnable code) {
		fenetresEnCours.push(f);
		try {
			code.run();
		} finally {
			fenetresEnCours.remove(f);
		}
	}

	private static final java.util.ArrayDeque<WDChamp> champsEnCours = new java.util.ArrayDeque<>();

	/** The control whose event code is running. */
	public static WDChamp champEnCours() {
		return champsEnCours.peek();
	}

	public static void executeTraitement(WDObjet champ, int code) {
		WDChamp c = (WDChamp) champ;
		champsEnCours.push(c);
		try {
			executeProcedure(c.getFenetreMere(), () -> {
				switch (code) {
					case INIT: ((WDFenetre) c).init(); break;
					case PRISE_FOCUS: c.priseDeFocus(); break;
					case SORTIE: c.sortieChamp(); break;
					case MODIFICATION: c.modification(); break;
					case CLIC: c.clicSurBoutonGauche(); break;
					case DOUBLE_CLIC: c.doubleClicSurBoutonGauche(); break;
					case PERTE_FOCUS: c.perteDeFocus(); break;
					case SELECTION_LIGNE: c.selectionLigne(); break;
					case OPTION_MENU: c.selectionOptionMenu(); break;
					default: throw new IllegalArgumentException("traitement " + code);
				}
			});
		} finally {
			champsEnCours.pop();
		}
	}

	/** Runs code of a window entering as an event does: the stop ends here, the screen is then redrawn. */
	public static void executeProcedure(WDFenetre f, Runnable code) {
		WDProjet p = WDProjet.getProjetCourant();
		if (p != null && p.isTermine()) return;
		niveau++;
		try {
			executer(f, code);
		} catch (Arret arret) {
			// a window closed by its own code, run from another window's code, stops that code only
			if (niveau > 1 && (arret.fenetre != f || enCours(f))) throw arret;
		} finally {
			niveau--;
			if (niveau == 0) WDAPIHF.setGestionAutoErreurNonFatale(false);
			if (niveau == 0 && p != null) rafraichir(p);
		}
	}

	/** Shows the new state of every open window. */
	static void rafraichir(WDProjet p) {
		for (WDFenetre f : p.getFenetresOuvertes())
			if (f.getActivite() instanceof fr.pcsoft.wdjava.ui.activite.WDActivite) ((fr.pcsoft.wdjava.ui.activite.WDActivite) f.getActivite()).afficher();
	}

	public static void finProgramme() {
		WDProjet.getProjetCourant().terminer();
		throw new Arret(null);
	}

	/** Waits the given hundredths of a second, letting other processes work. */
	public static void multitache(Object duree) {
		try {
			Thread.sleep(Math.max(0, WDObjet.nombre(duree).longValue()) * 10);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}
}
