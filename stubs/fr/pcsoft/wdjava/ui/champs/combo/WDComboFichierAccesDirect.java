// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect: a combo filled
// from a file (setSourceRemplissage: file, shown item, value item) when its window opens.
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.database.hf.gb;

public class WDComboFichierAccesDirect extends WDCombo {
	private String fichier, affiche, memorise;

	@Override
	public void setSourceRemplissage(Object... a) {
		fichier = texte(a[0]);
		affiche = texte(a[1]);
		memorise = texte(a[2]);
	}

	/** Fills the items from the file, each showing its item and carrying its value item. */
	public void remplir() {
		if (fichier == null || fichier.isEmpty()) return;
		getElements().clear();
		gb f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
		for (long n : f.rechercher(new String[] {affiche.toUpperCase()}, null, false, 0)) {
			f.lireNumero(n);
			ajoute(f.getRubriqueSansCasseNiAccent(affiche).getString() + LIEN + f.getRubriqueSansCasseNiAccent(memorise.isEmpty() ? affiche : memorise).getString());
		}
	}
}
