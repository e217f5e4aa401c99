// Stand-in for the runtime class fr.pcsoft.wdjava.core.poo.WDInstance: a variable holding an object; its
// value and properties are the object's.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

public class WDInstance extends WDObjet {
	private final WDObjet objet;

	public WDInstance(WDObjet objet) {
		this.objet = objet;
	}

	@Override
	public Object getValeur() {
		return objet.getValeur();
	}

	@Override
	public void setValeur(Object o) {
		objet.setValeur(o);
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		return objet.getProp(p);
	}
}
