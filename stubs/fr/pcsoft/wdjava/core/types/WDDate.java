// Stand-in for the runtime class fr.pcsoft.wdjava.core.types.WDDate: a date held as its text YYYYMMDD.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDDate extends WDObjet {
	public WDDate() {
		valeur = "";
	}

	public WDDate(Object v) {
		setValeur(v);
	}

	@Override
	public void setValeur(Object o) {
		valeur = texte(o);
	}
}
