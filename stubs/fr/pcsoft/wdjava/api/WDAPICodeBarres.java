// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPICodeBarres: the barcode camera. It gives the code
// that whoever plays the user queued (scanner); with none queued, the capture fails (ErreurDetectee).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.media.WDCodeBarres;

import java.util.ArrayDeque;

public class WDAPICodeBarres {
	private static final ArrayDeque<String> codes = new ArrayDeque<>();

	/** Queues the codes the camera will read next. */
	public static void scanner(String... c) {
		for (String s : c) codes.add(s);
	}

	public static WDObjet cbCapture() {
		WDCodeBarres cb = new WDCodeBarres();
		String c = codes.poll();
		WDObjet.ErreurDetectee.setValeur(c == null);
		if (c != null) cb.setValeur(c);
		return cb;
	}
}
