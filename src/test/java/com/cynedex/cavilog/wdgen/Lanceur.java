package com.cynedex.cavilog.wdgen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.nio.file.Files;

/**
 * The program's start (not a test: run by its own command, see README). Plays the Android host under
 * Robolectric: with -Dcavilog.dossier=NAME and -Dcavilog.serveur=HOST:PORT it first points that data
 * folder's ConnexionHFCS.ini at the database server; then it starts the launcher activity and prints
 * what is on screen: the open windows, their controls and values, the messages shown. The stand-in of
 * the printing station runs on that folder's database meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class Lanceur {
	@Test
	public void demarrer() throws Exception {
		String dossier = System.getProperty("cavilog.dossier"), serveur = System.getProperty("cavilog.serveur");
		if (dossier != null && serveur != null) {
			File d = Programme.dossier(dossier);
			Files.writeString(new File(d, "ConnexionHFCS.ini").toPath(), "[HFCS]\r\nSERVEUR=" + serveur + "\r\nLOGIN="
					+ System.getProperty("cavilog.login", "") + "\r\nMDP=" + System.getProperty("cavilog.mdp", "") + "\r\n");
		}
		impression.PosteImpression poste = dossier != null && serveur != null ? impression.PosteImpression.demarrer("jdbc:h2:tcp://" + serveur + "/CL_" + dossier,
				System.getProperty("cavilog.login", ""), System.getProperty("cavilog.mdp", "")) : null;
		GWDPCavilog p = Programme.demarrer();
		for (WDFenetre f : p.getFenetresOuvertes()) System.out.println("== Fenêtre " + f.getNom() + "\n" + f.decrire(""));
		for (String m : WDAPIDialogue.getMessages()) System.out.println("== Message : " + m);
		if (poste != null) poste.close();
	}
}
