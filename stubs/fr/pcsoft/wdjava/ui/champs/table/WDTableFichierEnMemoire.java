// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire: a table filled
// from the file its source names (setSourceRemplissage), its columns bound to items of that file
// (setLiaisonFichier); it is filled when its window opens, and selecting a row puts the file on that record.
package fr.pcsoft.wdjava.ui.champs.table;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.gb;

import java.util.ArrayList;
import java.util.List;

public class WDTableFichierEnMemoire extends WDTable {
	private final List<Long> enregistrements = new ArrayList<>();
	private String fichier, tri;

	public void setSourceRemplissage(String fichier, String tri, Object... options) {
		this.fichier = fichier;
		this.tri = tri;
	}

	private gb source() {
		return WDAPIHF.getFichierSansCasseNiAccent(fichier);
	}

	public void remplir() {
		gb f = source();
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
