// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIExe: information on the installed application.
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPIExe {
	/** "Nom", "VERSION" or "DESCRIPTION" of the application, from its package. */
	public static WDObjet exeInfo(Object information) {
		Context c = WDProjet.getContexte();
		String i = WDObjet.texte(information).toUpperCase();
		try {
			PackageInfo p = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
			if (i.equals("VERSION")) return new WDChaineU(p.versionName == null ? "" : p.versionName);
			if (i.equals("DESCRIPTION")) {
				CharSequence d = p.applicationInfo == null ? null : p.applicationInfo.loadDescription(c.getPackageManager());
				return new WDChaineU(d == null ? "" : d.toString());
			}
			return new WDChaineU(c.getApplicationInfo().loadLabel(c.getPackageManager()).toString());
		} catch (PackageManager.NameNotFoundException e) {
			return new WDChaineU("");
		}
	}
}
