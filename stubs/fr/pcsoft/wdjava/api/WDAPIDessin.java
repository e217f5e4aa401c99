// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIDessin: gLien marks the hidden value of a list item.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

public class WDAPIDessin {
	public static WDObjet gLien(Object valeur) {
		return new WDChaineU(WDCombo.LIEN + WDObjet.texte(valeur));
	}
}
