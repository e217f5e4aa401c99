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
 * Robolectric (on a phone screen, a tablet one with -Dcavilog.ecran=tablette): with -Dcavilog.dossier=NAME
 * it first makes that data folder, and with -Dcavilog.serveur=HOST:PORT points the
 * folder's ConnexionHFCS.ini at the database server; then it starts the launcher activity and prints
 * the user's actions given in -Dcavilog.actions (see jouer; one that can't be played is printed and ends them), then
 * what is on screen: the open windows, their controls and values, the messages shown. The stand-in of
 * the printing station runs on that folder's database meanwhile.
 */
@RunWith(RobolectricTestRunner.class)
public class Lanceur {
	@Test
	public void demarrer() throws Exception {
		String dossier = System.getProperty("cavilog.dossier"), serveur = System.getProperty("cavilog.serveur");
		File d = dossier != null ? Programme.dossier(dossier) : null;
		if (d != null && serveur != null) {
			Files.writeString(new File(d, "ConnexionHFCS.ini").toPath(), "[HFCS]\r\nSERVEUR=" + serveur + "\r\nLOGIN="
					+ System.getProperty("cavilog.login", "") + "\r\nMDP=" + System.getProperty("cavilog.mdp", "") + "\r\n");
		}
		impression.PosteImpression poste = dossier != null && serveur != null ? impression.PosteImpression.demarrer("jdbc:h2:tcp://" + serveur + "/CL_" + dossier,
				System.getProperty("cavilog.login", ""), System.getProperty("cavilog.mdp", "")) : null;
		if ("tablette".equals(System.getProperty("cavilog.ecran"))) org.robolectric.RuntimeEnvironment.setQualifiers("sw600dp");
		GWDPCavilog p = Programme.demarrer();
		for (String action : System.getProperty("cavilog.actions", "").split(";")) {
			try {
				jouer(p, action.trim().split(" ", 3));
			} catch (RuntimeException e) {
				// an action that can't be played ends the script; what is on screen is still printed
				System.out.println("== Action impossible (" + action.trim() + ") : " + e);
				break;
			}
		}
		for (WDFenetre f : p.getFenetresOuvertes()) System.out.println("== Fenêtre " + f.getNom() + "\n" + f.decrire(""));
		for (String m : WDAPIDialogue.getMessages()) System.out.println("== Message : " + m);
		if (org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null) System.out.println("== Dernier toast : " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		if (poste != null) poste.close();
	}

	/** One user action: "clic NAME", "double NAME", "saisir NAME VALUE", "choisir NAME ROW", "oui", "non". */
	private static void jouer(GWDPCavilog p, String[] mots) {
		if (mots[0].isEmpty()) return;
		if (mots[0].equals("oui") || mots[0].equals("non")) {
			WDAPIDialogue.repondre(mots[0].equals("oui"));
			return;
		}
		fr.pcsoft.wdjava.ui.champs.WDChamp c = null;
		for (int i = p.getFenetresOuvertes().size() - 1; c == null && i >= 0; i--) c = p.getFenetresOuvertes().get(i).getChamp(mots[1]);
		if (c == null) throw new IllegalArgumentException("Champ " + mots[1] + " introuvable");
		switch (mots[0]) {
			case "clic": fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(c, fr.pcsoft.wdjava.api.WDAPIVM.CLIC); break;
			case "double": fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(c, fr.pcsoft.wdjava.api.WDAPIVM.DOUBLE_CLIC); break;
			case "saisir": c.setValeur(mots.length > 2 ? mots[2] : ""); break;
			case "choisir":
				c.setValeur(mots[2]);
				fr.pcsoft.wdjava.api.WDAPIVM.executeTraitement(c, fr.pcsoft.wdjava.api.WDAPIVM.SELECTION_LIGNE);
				break;
			default: throw new IllegalArgumentException("Action " + mots[0] + " inconnue");
		}
	}
}
