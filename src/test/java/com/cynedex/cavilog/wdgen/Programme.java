package com.cynedex.cavilog.wdgen;


import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.io.File;

/** Plays the host and the user for the tests: starts the program from its launcher, acts through the dispatch. */
public class Programme {
	/** Starts the program from its launcher activity; returns the project. */
	public static GWDPCavilog demarrer() {
		// a program left running by an earlier test ends, as its process would
		if (fr.pcsoft.wdjava.core.application.WDProjet.getProjetCourant() != null) fr.pcsoft.wdjava.core.application.WDProjet.getProjetCourant().terminer();
		WDAPIDialogue.effacer();
		Robolectric.buildActivity(GWDFFen_ChoixSociete.WDActiviteFenetre.class).setup();
		return GWDPCavilog.getInstance();
	}

	/** The app's data folder. */
	public static File donnees() {
		return RuntimeEnvironment.getApplication().getFilesDir();
	}

	/** Makes the folder of a data folder (CL_<name>) and returns it. */
	public static File dossier(String nom) {
		File d = new File(donnees(), "DOSSIERS/CL_" + nom);
		d.mkdirs();
		return d;
	}

	public static void clic(WDChamp champ) {
		WDAPIVM.executeTraitement(champ, WDAPIVM.CLIC);
	}

	public static void doubleClic(WDChamp champ) {
		WDAPIVM.executeTraitement(champ, WDAPIVM.DOUBLE_CLIC);
	}

	/** Logs in with the first user of the list (one without password): the main menu opens. */
	public static void connecter(GWDPCavilog p) {
		p.mWD_Fen_Login.mWD_ZR_PERSONNE.setValeur(1);
		WDAPIVM.executeTraitement(p.mWD_Fen_Login.mWD_ZR_PERSONNE, WDAPIVM.SELECTION_LIGNE);
		clic(p.mWD_Fen_Login.mWD_BT_Valider);
	}

	/** The last message shown. */
	public static String dernierMessage() {
		java.util.List<String> m = WDAPIDialogue.getMessages();
		return m.isEmpty() ? null : m.get(m.size() - 1);
	}
}
