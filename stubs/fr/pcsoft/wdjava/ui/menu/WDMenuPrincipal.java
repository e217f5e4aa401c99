// Stand-in for the runtime class fr.pcsoft.wdjava.ui.menu.WDMenuPrincipal: a window's menu, holding its options.
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDMenuPrincipal extends WDChamp {
	public void ajouterMenu(WDOptionMenu option) {
		ajouter(option.getNom(), option);
	}

	protected boolean isHorizontale() {
		return false;
	}

	public boolean isModeActionBar() {
		return false;
	}
}
