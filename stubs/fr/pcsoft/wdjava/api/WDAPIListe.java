// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIListe: list and combo functions (1-based).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIListe {
	public static WDObjet listeAjoute(WDCombo combo, Object element) {
		return new WDEntier4(combo.ajoute(WDObjet.texte(element)));
	}

	public static void listeSelectPlus(WDCombo combo, int[] lignes) {
		combo.setSelection(lignes.length > 0 ? lignes[lignes.length - 1] : 0);
	}
}
