// Stand-in for the runtime class fr.pcsoft.wdjava.core.types.WDBooleen: a boolean variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet {
	public WDBooleen() {
		valeur = false;
	}

	public WDBooleen(Object v) {
		setValeur(v);
	}

	@Override
	public void setValeur(Object o) {
		valeur = o instanceof Boolean ? (Boolean) o : new WDObjet(o).getBoolean();
	}
}
