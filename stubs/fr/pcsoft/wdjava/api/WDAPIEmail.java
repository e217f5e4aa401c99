// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIEmail: hands the e-mail being written to the device's mail app (an intent).
package fr.pcsoft.wdjava.api;

import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.email.WDVariableEmail;

public class WDAPIEmail {
	public static WDObjet emailLanceAppli() {
		int n = WDVariableEmail.getNbDestinataire().getInt();
		String[] a = new String[n];
		for (int i = 1; i <= n; i++) a[i - 1] = WDVariableEmail.getDestinataire().get(i).getString();
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_EMAIL, a)
				.putExtra(Intent.EXTRA_SUBJECT, WDVariableEmail.getSujet().getString()).putExtra(Intent.EXTRA_TEXT, WDVariableEmail.getMessage().getString());
		WDProjet.getContexte().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		// Always true in this stub; with no mail app, startActivity throws, where the runtime
		// returns false.
		return new WDBooleen(true);
	}
}
