// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIDiversSTD: random numbers and buffer to hex.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDiversSTD {
	private static java.util.Random hasard = new java.util.Random();

	public static void initHasard() {
		hasard = new java.util.Random();
	}

	/** A random integer from 1 to max. */
	public static WDObjet hasard(int max) {
		return new WDEntier4(1 + hasard.nextInt(Math.max(1, max)));
	}

	public static WDObjet bufferVersHexa(Object buffer) {
		WDBuffer b = new WDBuffer();
		b.setValeur(buffer);
		StringBuilder sb = new StringBuilder();
		for (byte x : (byte[]) b.getValeur()) sb.append(String.format("%02X", x));
		return new WDChaineU(sb.toString());
	}
}
