// Stand-in for the runtime class fr.pcsoft.wdjava.core.types.WDChaineU: a text variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet {
	public WDChaineU() {
		valeur = "";
	}

	public WDChaineU(Object v) {
		setValeur(v);
	}

	@Override
	public void setValeur(Object o) {
		valeur = texte(o);
	}
}
