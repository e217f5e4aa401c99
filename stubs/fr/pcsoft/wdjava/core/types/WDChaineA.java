// Stand-in for the runtime class fr.pcsoft.wdjava.core.types.WDChaineA: a text variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineA extends WDObjet {
	public WDChaineA() {
		valeur = "";
	}

	public WDChaineA(Object v) {
		setValeur(v);
	}

	@Override
	public void setValeur(Object o) {
		valeur = texte(o);
	}
}
