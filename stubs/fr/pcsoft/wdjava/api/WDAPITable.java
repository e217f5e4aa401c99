// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPITable: the table functions (rows 1-based).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;

public class WDAPITable {
	private static WDTable table(Object o) {
		return o instanceof WDColonne ? (WDTable) ((WDChamp) o).getParent() : (WDTable) o;
	}

	public static WDObjet tableAjouteLigne(Object t, Object... valeurs) {
		return new WDEntier4(table(t).ajouteLigne(valeurs));
	}

	public static WDObjet tableOccurrence(Object t) {
		return new WDEntier4(table(t).getNbLignes());
	}

	/** The number of selected rows. */
	public static WDObjet tableSelectOccurrence(Object t) {
		return new WDEntier4(table(t).getSelection() > 0 ? 1 : 0);
	}

	/** The selected row (-1 when none). */
	public static WDObjet tableSelect(Object t) {
		int s = table(t).getSelection();
		return new WDEntier4(s > 0 ? s : -1);
	}

	public static WDObjet tableSelectPlus(Object t, int ligne) {
		table(t).setSelection(ligne);
		return new WDEntier4(table(t).getSelection() > 0 ? 1 : 0);
	}

	public static WDObjet tableSelectPlus(Object t, int[] lignes) {
		return tableSelectPlus(t, lignes.length > 0 ? lignes[lignes.length - 1] : 0);
	}

	/** Deletes the selected row, or the given one. */
	public static void tableSupprime(Object t) {
		table(t).supprimeLigne(table(t).getSelection());
	}

	public static void tableSupprime(Object t, int ligne) {
		table(t).supprimeLigne(ligne);
	}

	public static void tableSupprimeTout(Object t) {
		table(t).supprimeTout();
	}

	/** The first row whose cell in that column equals the value (-1 when none). */
	public static WDObjet tableCherche(WDColonne colonne, Object valeur, Object... options) {
		WDTable t = table(colonne);
		for (int i = 1; i <= t.getNbLignes(); i++) if (colonne.get(i).opEgal(valeur, 0)) return new WDEntier4(i);
		return new WDEntier4(-1);
	}
}
