// Stand-in for the runtime class fr.pcsoft.wdjava.core.context.WDContexte: the window of the running code.
package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDContexte {
	/** The window whose code is running. */
	public static WDFenetre getMaFenetre() {
		return fr.pcsoft.wdjava.api.WDAPIFenetre.fenetreEnCours();
	}

	/** The control whose event code is running. */
	public static fr.pcsoft.wdjava.ui.champs.WDChamp getMoiMeme() {
		return fr.pcsoft.wdjava.api.WDAPIVM.champEnCours();
	}

	/** The internal window of the running window's left sliding menu. */
	public static WDFenetre getMaFenetreCoulissanteGauche() {
		return fr.pcsoft.wdjava.api.WDAPIFenetre.fenetreEnCours().getSlidingMenu(0).getFenetreInterne();
	}
}
