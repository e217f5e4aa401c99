// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPICrypt: symmetric encryption of a text with a
// password (AES, key from the password's SHA-256, random IV), the result as Base64 text. decrypte gives ""
// for what was not made by crypte with that password.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class WDAPICrypt {
	private static Cipher chiffre(int mode, String motDePasse, byte[] iv) throws Exception {
		byte[] cle = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(motDePasse.getBytes(StandardCharsets.UTF_8)), 16);
		Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
		c.init(mode, new SecretKeySpec(cle, "AES"), new IvParameterSpec(iv));
		return c;
	}

	public static WDObjet crypte(Object texte, Object motDePasse, int format) {
		try {
			byte[] iv = new byte[16];
			new java.security.SecureRandom().nextBytes(iv);
			byte[] c = chiffre(Cipher.ENCRYPT_MODE, WDObjet.texte(motDePasse), iv).doFinal(WDObjet.texte(texte).getBytes(StandardCharsets.UTF_8));
			byte[] tout = Arrays.copyOf(iv, 16 + c.length);
			System.arraycopy(c, 0, tout, 16, c.length);
			return new WDChaineU(Base64.getEncoder().encodeToString(tout));
		} catch (Exception e) {
			throw new fr.pcsoft.wdjava.core.erreur.WDException(e.getMessage(), e);
		}
	}

	public static WDObjet decrypte(Object texte, Object motDePasse, int format) {
		try {
			byte[] tout = Base64.getDecoder().decode(WDObjet.texte(texte));
			if (tout.length < 32) return new WDChaineU("");
			return new WDChaineU(new String(chiffre(Cipher.DECRYPT_MODE, WDObjet.texte(motDePasse), Arrays.copyOf(tout, 16)).doFinal(tout, 16, tout.length - 16), StandardCharsets.UTF_8));
		} catch (Exception e) {
			return new WDChaineU("");
		}
	}
}
