// Stand-in for the runtime class fr.pcsoft.wdjava.core.types.WDEntier8: an 8-byte integer variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier8 extends WDObjet {
	public WDEntier8() {
		valeur = 0L;
	}

	public WDEntier8(Object v) {
		setValeur(v);
	}

	@Override
	public void setValeur(Object o) {
		valeur = nombre(o).longValue();
	}
}
