// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire: a table whose
// columns are bound to items of a file (setLiaisonFichier); it is filled from the file when its window
// opens, and selecting a row puts the file on that record.
package fr.pcsoft.wdjava.ui.champs.table;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;

import java.util.ArrayList;
import java.util.List;

public class WDTableFichierEnMemoire extends WDTable {
	private final List<Long> enregistrements = new ArrayList<>();
	private String tri;

	public void setSourceRemplissage(String fichier, String tri, Object... options) {
		this.tri = tri;
	}

	private gb source() {
		for (WDColonne c : getColonnes()) if (c.getLiaison() != null) return WDAPIHF.getFichierSansCasseNiAccent(c.getLiaison()[0]);
		return null;
	}

	/** Loaded in memory as it is built: the window's init code already finds the rows. */
	@Override
	public void terminerInitialisation() {
		super.terminerInitialisation();
		remplir();
	}

	public void remplir() {
		gb f = source();
		if (f == null) return;
		supprimeTout();
		enregistrements.clear();
		for (long n : f.rechercher(tri == null || tri.isEmpty() ? null : new String[] {tri.toUpperCase()}, null, false, 0)) {
			f.lireNumero(n);
			Object[] valeurs = new Object[getColonnes().size()];
			for (int i = 0; i < valeurs.length; i++) {
				String[] l = getColonnes().get(i).getLiaison();
				valeurs[i] = l == null ? "" : f.getRubriqueSansCasseNiAccent(l[1]).getValeur();
			}
			ajouteLigne(valeurs);
			enregistrements.add(n);
		}
	}

	@Override
	public void setSelection(int ligne) {
		super.setSelection(ligne);
		if (getSelection() > 0 && getSelection() <= enregistrements.size()) source().lireNumero(enregistrements.get(getSelection() - 1));
	}
}
