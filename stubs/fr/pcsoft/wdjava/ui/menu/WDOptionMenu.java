// Stand-in for the runtime class fr.pcsoft.wdjava.ui.menu.WDOptionMenu: a menu option; choosing it runs
// selectionOptionMenu (dispatch code OPTION_MENU).
package fr.pcsoft.wdjava.ui.menu;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDOptionMenu extends WDChamp {
	public WDOptionMenu() {
	}

	public WDOptionMenu(boolean restreint, boolean a) {
	}

	public WDOptionMenu(boolean restreint) {
	}

	public void setConteneurMenu(WDChamp menu) {
		parent = menu;
	}

	public void setCochee(boolean c) {}

	public void setNumero(int n) {}
	public void ajouterMenu(WDOptionMenu option) {
		ajouter(option.getNom(), option);
	}
}
