// Stand-in for the runtime class fr.pcsoft.wdjava.core.types.collection.WDSerie: the value of a composite key.
package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDSerie extends WDObjet {
	private final Object[] elements;

	public WDSerie(WDObjet[] elements) {
		this.elements = new Object[elements.length];
		for (int i = 0; i < elements.length; i++) this.elements[i] = brut(elements[i]);
	}

	/** The plain values of the components, in order. */
	public Object[] getElements() {
		return elements;
	}
}
