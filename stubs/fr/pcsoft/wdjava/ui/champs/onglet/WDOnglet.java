// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet: a tab control; its value is
// the pane shown (1-based); its controls are reached directly.
package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOnglet extends WDChamp {
	public WDOnglet() {
		valeur = 1L;
	}

	public WDOnglet getWDOngletThis() {
		return this;
	}

	public void ajouterVolet(WDVoletOnglet volet) {
		ajouter("Volet" + (champs.size() + 1), volet);
	}

	@Override
	protected void setValeurLocale(Object v) {
		valeur = nombre(v).longValue();
	}
}
