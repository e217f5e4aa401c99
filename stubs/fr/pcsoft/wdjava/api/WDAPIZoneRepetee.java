// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIZoneRepetee: the looper functions (rows 1-based).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class WDAPIZoneRepetee {
	private static WDZoneRepetee zr(Object o) {
		return o instanceof WDZoneRepetee ? (WDZoneRepetee) o : (WDZoneRepetee) ((WDChamp) o).getParent();
	}

	/** Redisplays the looper from its file; with "Reexecute", its query runs again first. */
	public static void zoneRepeteeAffiche(Object z, Object... options) {
		zr(z).remplir(options.length > 0 && WDObjet.texte(options[0]).equalsIgnoreCase("Reexecute"));
	}

	public static WDObjet zoneRepeteeAjouteLigne(Object z, Object... valeurs) {
		Object[] v = valeurs.length == 1 && valeurs[0] instanceof Object[] ? (Object[]) valeurs[0] : valeurs;
		return new WDEntier4(zr(z).ajouteLigne(v));
	}

	/** The first row whose control shows that value (-1 when none). */
	public static WDObjet zoneRepeteeCherche(WDChamp champ, Object valeur) {
		WDZoneRepetee z = zr(champ);
		int avant = z.getSelection();
		try {
			for (int i = 1; i <= z.getNbLignes(); i++) {
				z.setSelection(i);
				if (champ.opEgal(valeur, 0)) return new WDEntier4(i);
			}
			return new WDEntier4(-1);
		} finally {
			z.setSelection(avant);
		}
	}

	/** The selected row (-1 when none). */
	public static WDObjet zoneRepeteeSelect(Object z) {
		int s = zr(z).getSelection();
		return new WDEntier4(s > 0 ? s : -1);
	}

	public static WDObjet zoneRepeteeSelectOccurrence(Object z) {
		return new WDEntier4(zr(z).getSelection() > 0 ? 1 : 0);
	}

	public static void zoneRepeteeSelectMoins(Object z) {
		zr(z).setSelection(0);
	}

	public static void zoneRepeteeSelectPlus(Object z, int[] lignes) {
		zr(z).setSelection(lignes.length > 0 ? lignes[lignes.length - 1] : 0);
	}
}
