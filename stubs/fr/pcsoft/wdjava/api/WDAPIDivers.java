// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIDivers: input resumption, reset of controls, hourglass, browser.
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAPIDivers {
	/** Stops the running code and gives the focus back to the control. */
	public static void repriseSaisie(Object champ) {
		throw new WDAPIVM.Arret(null);
	}

	/** Puts the controls (of a group, or of the running window) back to their initial values. */
	public static void raz(WDChamp champ) {
		champ.raz();
	}

	public static void raz() {
		raz(WDAPIFenetre.courante());
	}

	public static void sablier(int actif) {
	}

	public static void clavierVisible(Object... a) {
	}

	public static void navigateurLanceAppli(Object adresse) {
		WDProjet.getContexte().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(WDObjet.texte(adresse))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
	}
}
