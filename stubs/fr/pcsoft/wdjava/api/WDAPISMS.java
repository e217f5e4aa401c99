// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPISMS: the SMS being written (the SMS structure)
// handed to the device's messaging app (an intent).
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPISMS {
	public static final WDObjet Numero = new WDChaineU(), Message = new WDChaineU();

	public static WDObjet smsLanceAppli() {
		Intent i = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Numero.getString())).putExtra("sms_body", Message.getString());
		WDProjet.getContexte().startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return new WDBooleen(true);
	}
}
