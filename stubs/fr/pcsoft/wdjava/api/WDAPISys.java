// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPISys: device identifiers.
package fr.pcsoft.wdjava.api;

import android.provider.Settings;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISys {
	public static WDObjet sysIdentifiant() {
		String id = Settings.Secure.getString(WDProjet.getContexte().getContentResolver(), Settings.Secure.ANDROID_ID);
		return new WDChaineU(id == null ? "" : id);
	}

	/**
	 * Returns the Android ID, not the IMEI, and ignores the options.
	 */
	public static WDObjet sysIMEI(String options) {
		return sysIdentifiant();
	}
}
