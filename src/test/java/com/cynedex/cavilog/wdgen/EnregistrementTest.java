/*
 * Checks the registration procedures: key generation, the activation check and reset. A generated
 * key has a fixed digit layout whose block digit sums act as checks. It is written enciphered,
 * with the client code, to CRYPTE.INI in the data folder, and it leaves the program unregistered.
 * Reset deletes that file and reports false once there is none. Activation codes of the wrong
 * shape, or not made for the key, are refused.
 */
package com.cynedex.cavilog.wdgen;

import static com.cynedex.cavilog.wdgen.Programme.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.File;

/** The registration procedures; the check stays in force (no key is made, nothing activates). */
@RunWith(RobolectricTestRunner.class)
public class EnregistrementTest {
	@Test
	public void aGeneratedKeyIsWrittenButDoesNotActivateAndResetDeletesIt() {
		demarrer();
		File ini = new File(donnees(), "CRYPTE.INI");
		String cle = GWDCPpEnregistrement.fWD_genereCleEnregistrement(new WDChaineA("CODE-CLIENT")).getString();
		// Five blocks of 4, 8, 8, 4 and 4 digits.
		assertTrue(cle, cle.matches("\\d{4}-\\d{8}-\\d{8}-\\d{4}-\\d{4}"));
		String[] blocs = cle.split("-");
		// Each block's digit sum must be a multiple of its modulus; for example 0009 sums to 9,
		// and 9 % 9 = 0.
		int[] modulo = {9, 9, 8, 9, 9};
		for (int i = 0; i < 5; i++) {
			int somme = 0;
			for (char c : blocs[i].toCharArray()) somme += c - '0';
			assertEquals(blocs[i], 0, somme % modulo[i]);
		}
		assertNotEquals("0000", blocs[0]);
		// the file holds the key and the code, enciphered
		assertTrue(ini.isFile());
		// DERA holds the key and MAKE the client code, each enciphered in mode 2.
		String dera = WDAPIReg.iniLit("CRYPTE", "DERA", "", ini.getPath()).getString();
		assertNotEquals(cle, dera);
		assertEquals(cle, WDAPICrypt.decrypte(dera, "CRYPT_KEY_PLACEHOLDER", 2).getString());
		assertEquals("CODE-CLIENT", WDAPICrypt.decrypte(WDAPIReg.iniLit("CRYPTE", "MAKE", "", ini.getPath()), "CRYPT_KEY_PLACEHOLDER", 2).getString());
		// a key without an activation code for this device does not register the program
		assertFalse(GWDCPpEnregistrement.fWD_verifieCode1().getBoolean());
		// A restart runs the check again, and gbActive stays false.
		demarrer();
		assertFalse(GWDPCavilog.vWD_gbActive.getBoolean());
		// True while the file exists and is deleted; false once there is none.
		assertTrue(GWDCPpEnregistrement.fWD_reinitialiseActivation().getBoolean());
		assertFalse(ini.exists());
		assertFalse(GWDCPpEnregistrement.fWD_reinitialiseActivation().getBoolean());
	}

	@Test
	public void anActivationCodeOfTheWrongFormOrForAnotherKeyIsRefused() {
		demarrer();
		GWDCPpEnregistrement.fWD_genereCleEnregistrement(new WDChaineA("X"));
		String ini = new File(donnees(), "CRYPTE.INI").getPath();
		// An empty code, one with blocks 8-8-16-16-8 not made for this key, and one with 7 and 9
		// digits at its ends.
		for (String activation : new String[] {"", "12345678-12345678-1234567812345678-1234567812345678-12345678", "1234567-12345678-1234567812345678-1234567812345678-123456789"}) {
			// Each is written enciphered under DEBU, as an activation would be, and the check
			// stays false.
			WDAPIReg.iniEcrit("CRYPTE", "DEBU", WDAPICrypt.crypte(activation, "CRYPT_KEY_PLACEHOLDER", 2), ini);
			assertFalse(GWDCPpEnregistrement.fWD_verifieCode1().getBoolean());
		}
	}
}
