// Stand-in for the runtime class fr.pcsoft.wdjava.ui.actionbar.WDActionBar: the window's action bar (no behaviour here).
package fr.pcsoft.wdjava.ui.actionbar;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDActionBar extends WDChamp {
	public void setParamBoutonGauche(Object... a) {}
	public void setParamBoutonDroit(Object... a) {}
	public void setStyleActionBar(Object... a) {}
	public void setStyleBarreNavigation(Object... a) {}
}
