// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.onglet.WDVoletOnglet: a pane of a tab control, holding controls.
package fr.pcsoft.wdjava.ui.champs.onglet;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDVoletOnglet extends WDChamp {
	public void setOnglet(WDOnglet o) {
		parent = o;
	}

	public void ajouterFils(String n, WDChamp c) {
		champs.put(n, c);
	}
}
