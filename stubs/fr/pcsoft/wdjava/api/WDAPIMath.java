// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIMath: rounding and absolute values on decimals.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;

import java.math.RoundingMode;

public class WDAPIMath {
	public static WDObjet arrondi(Object o, int decimales) {
		return WDObjet.resultat(WDObjet.nombre(o).setScale(decimales, RoundingMode.HALF_UP));
	}

	public static WDObjet partieEntiere(Object o) {
		return WDObjet.resultat(WDObjet.nombre(o).setScale(0, RoundingMode.FLOOR));
	}

	public static WDObjet abs(Object o) {
		return WDObjet.resultat(WDObjet.nombre(o).abs());
	}
}
