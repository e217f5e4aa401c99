// Stand-in for the runtime class fr.pcsoft.wdjava.core.types.WDEntier4: a 4-byte integer variable.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier4 extends WDObjet {
	public WDEntier4() {
		valeur = 0L;
	}

	public WDEntier4(Object v) {
		setValeur(v);
	}

	@Override
	public void setValeur(Object o) {
		valeur = (long) (int) nombre(o).longValue();
	}
}
