// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIToast: a toast through Android's Toast.
package fr.pcsoft.wdjava.api;

import android.widget.Toast;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

public class WDAPIToast {
	public static void toastAffiche(Object message, Object... options) {
		Toast.makeText(WDProjet.getContexte(), WDObjet.texte(message), Toast.LENGTH_LONG).show();
	}
}
