// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIHash: hashChaine with algorithm 19 as SHA-256.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBuffer;

public class WDAPIHash {
	public static WDObjet hashChaine(int algorithme, Object texte) {
		try {
			WDBuffer b = new WDBuffer();
			// Any algorithm code other than 19 gives MD5 here, unlike the runtime.
			b.setValeur(java.security.MessageDigest.getInstance(algorithme == 19 ? "SHA-256" : "MD5").digest(WDObjet.texte(texte).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
			return b;
		} catch (java.security.NoSuchAlgorithmException e) {
			throw new fr.pcsoft.wdjava.core.erreur.WDException(e.getMessage(), e);
		}
	}
}
