// Stand-in for the runtime class fr.pcsoft.wdjava.ui.menu.WDMenuContextuel: a context menu, holding its options.
package fr.pcsoft.wdjava.ui.menu;

public class WDMenuContextuel extends WDMenuPrincipal {
	public void setTitreMenu(String titre) {
		libelle = titre;
	}
}
