// Stand-in for the runtime class fr.pcsoft.wdjava.core.types.WDBuffer: a byte buffer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBuffer extends WDObjet {
	public WDBuffer() {
		valeur = new byte[0];
	}

	@Override
	public void setValeur(Object o) {
		Object b = brut(o);
		valeur = b instanceof byte[] ? b : texte(b).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
	}
}
