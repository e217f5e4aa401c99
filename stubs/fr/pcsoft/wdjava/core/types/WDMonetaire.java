// Stand-in for the runtime class fr.pcsoft.wdjava.core.types.WDMonetaire: a currency variable, decimal.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDMonetaire extends WDObjet {
	public WDMonetaire() {
		valeur = java.math.BigDecimal.ZERO;
	}

	public WDMonetaire(Object v) {
		setValeur(v);
	}

	@Override
	public void setValeur(Object o) {
		valeur = nombre(o).setScale(6, java.math.RoundingMode.HALF_UP).stripTrailingZeros();
	}
}
