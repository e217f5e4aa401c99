/*
 * Opens the about window and checks its labels. It then checks that the mail and web buttons each
 * start an Android activity: a SENDTO mail whose subject marks the copy as unregistered, and a
 * VIEW intent on the site.
 */
package com.cynedex.cavilog.wdgen;

import static com.cynedex.cavilog.wdgen.Programme.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;

/** The about window, its mail and web buttons. */
@RunWith(RobolectricTestRunner.class)
public class Fen_AproposTest {
	/**
	 * Drains Robolectric's queue of started activities and returns the last one, or null when none
	 * was started. Since this also empties the queue, it is called once before the first click.
	 */
	private static Intent derniereActivite() {
		Intent i, d = null;
		while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) d = i;
		return d;
	}

	@Test
	public void showsTheAppAndContactsTheCompanyByMailOrWeb() {
		GWDPCavilog p = demarrer();
		GWDFFen_Apropos f = p.mWD_Fen_Apropos;
		// The window is opened in the context of Fen_ChoixSociete.
		WDAPIVM.executeProcedure(p.mWD_Fen_ChoixSociete, () -> WDAPIFenetre.ouvreFille(f));
		assertEquals("Cavilog", f.mWD_LIB_Libelle6.getString());
		assertEquals("1.0", f.mWD_LIB_Libelle7.getString());
		assertEquals("Caisse et gestion de stock pour caviste, sur appareil Android", f.mWD_LIB_Libelle8.getString());
		// Discards activities started while the app came up.
		derniereActivite();
		clic(f.mWD_BT_mail);
		Intent mail = derniereActivite();
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertArrayEquals(new String[] {"contact@societe.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// unregistered (the registration check stays in force)
		assertEquals("Demande d'information venant de Cavilog Android® (version non enregistrée)", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		clic(f.mWD_BT_site);
		Intent site = derniereActivite();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.produit.example", site.getDataString());
	}
}
