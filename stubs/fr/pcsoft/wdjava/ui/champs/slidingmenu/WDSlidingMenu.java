// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu: a sliding pane
// showing an internal window, the project's window object of that name (field mWD_<name>).
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDSlidingMenu extends WDChamp {
	private WDFenetre fenetreInterne;

	public void setFenetreInterne(String nomFenetre) {
		try {
			WDProjet p = fenetre.getProjet();
			fenetreInterne = (WDFenetre) p.getClass().getField("mWD_" + nomFenetre).get(p);
		} catch (ReflectiveOperationException e) {
			throw new fr.pcsoft.wdjava.core.erreur.WDException("Fenêtre interne " + nomFenetre + " inconnue", e);
		}
		fenetreInterne.ouvrir(null);
		champs.put(nomFenetre, fenetreInterne);
	}

	public WDFenetre getFenetreInterne() {
		return fenetreInterne;
	}

	public void setParamSlidingMenu(Object... a) {}
}
