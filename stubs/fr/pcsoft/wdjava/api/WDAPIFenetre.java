// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIFenetre: opening and closing windows.
package fr.pcsoft.wdjava.api;

import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDAPIFenetre {
	/** Opens the window at once (its init runs now) and asks Android to start its activity. */
	public static void ouvreFille(WDFenetre f, WDObjet[] parametres) {
		WDAPIVM.executer(f, () -> {
			try {
				f.ouvrir(parametres);
			} catch (WDAPIVM.Arret arret) {
				if (arret.fenetre != f) throw arret;
			}
		});
		if (!f.isOuverte()) return;
		try {
			Class<?> activite = Class.forName(f.getClass().getName() + "$WDActiviteFenetre");
			WDProjet.getContexte().startActivity(new Intent(WDProjet.getContexte(), activite).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (ClassNotFoundException e) {
			// a window without an activity of its own (an internal window) is shown by its host
		}
	}

	public static void ouvreFille(WDFenetre f) {
		ouvreFille(f, null);
	}

	/** Closes a window; when its code is running, that code stops here. */
	public static void ferme(WDFenetre f) {
		f.fermer();
		if (WDAPIVM.enCours(f)) throw new WDAPIVM.Arret(f);
	}

	/** Closes the window whose code is running. */
	public static void ferme() {
		ferme(courante());
	}

	public static void ferme(Object nom, Object valeurRenvoyee) {
		String n = WDObjet.texte(nom);
		WDFenetre f = n.isEmpty() ? courante() : trouve(n);
		if (f != null) ferme(f);
	}

	/** The window whose code is running. */
	public static WDFenetre fenetreEnCours() {
		return WDAPIVM.fenetreEnCours();
	}

	static WDFenetre courante() {
		return WDAPIVM.fenetreEnCours();
	}

	static WDFenetre trouve(String nom) {
		for (WDFenetre f : WDProjet.getProjetCourant().getFenetresOuvertes()) if (f.getNom().equalsIgnoreCase(nom)) return f;
		return null;
	}

	/** Shows in the running window's bound controls the items of their files' current records (then not modified). */
	public static void fichierVersEcran() {
		for (fr.pcsoft.wdjava.ui.champs.WDChamp c : courante().getChampsLies()) {
			c.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(c.getLiaison()[0]).getRubriqueSansCasseNiAccent(c.getLiaison()[1]).getValeur());
			c.setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_MODIFIE, false);
		}
	}

	/** Writes the running window's bound controls into the items of their files' current records. */
	public static void ecranVersFichier() {
		for (fr.pcsoft.wdjava.ui.champs.WDChamp c : courante().getChampsLies())
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent(c.getLiaison()[0]).getRubriqueSansCasseNiAccent(c.getLiaison()[1]).setValeur(c.getValeur());
	}

	/** The state of a window: 0 (active) when it is open, -1 when it is not (every caller acts on 0). */
	public static WDObjet fenEtat(Object nom) {
		return new WDEntier4(trouve(WDObjet.texte(nom)) == null ? -1 : 0);
	}

	/** The layout in use, numbered from 1 as the language does, from the device's screen: 1, the phone layout,
	 * below a smallest width of 600 dp; 2, the tablet layout, from it. */
	public static WDObjet fenAgencementEnCours() {
		return new WDEntier4(WDProjet.getContexte().getResources().getConfiguration().smallestScreenWidthDp >= 600 ? 2 : 1);
	}

	public static void titreSuivant(Object titre) {
	}
}
