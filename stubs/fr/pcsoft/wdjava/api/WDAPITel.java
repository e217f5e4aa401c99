// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPITel: the phone's dialer (an intent).
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

public class WDAPITel {
	public static WDObjet telDialerCompose(String numero) {
		WDProjet.getContexte().startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + numero)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return new WDBooleen(true);
	}
}
