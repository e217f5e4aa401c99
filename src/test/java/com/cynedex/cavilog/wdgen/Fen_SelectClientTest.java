/*
 * Drives the customer selection window. ouvrir builds a folder with three customers, logs in and
 * opens the window. Each test then searches, selects, scans cards or runs context menu options,
 * and checks globals, window titles, dialog messages and the Android activities started. Started
 * activities are taken one at a time by intent(), so ouvrir drains them first and each later call
 * returns the next one the test caused. The Base kept in b lets a test alter tables after the
 * window is open.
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

import fr.pcsoft.wdjava.api.WDAPICodeBarres;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;

/** Finding and choosing a customer, the loyalty card, SMS and e-mail from the list. */
@RunWith(RobolectricTestRunner.class)
public class Fen_SelectClientTest {
	/**
	 * Kept so a test can change tables after ouvrir has opened the window.
	 */
	private Base b;

	/** A folder with a user and three customers; DURAND (code 2) has a loyalty card and 150 points. */
	private GWDFFen_SelectClient ouvrir(boolean caisses) throws Exception {
		b = Base.creer();
		b.ajoute("type_dossier", "type", 1);
		b.ajoute("personne", "nom", "Martin", "nopassandroid", 1, "loginandroid", "x");
		b.ajoute("fidelite", "activationfidelite", 1, "nbrepointminimum", 100);
		// ARNAUD gets code 1 and has only a landline. Its e-mail is a single space, which later
		// counts as no address.
		b.ajoute("client", "nom", "ARNAUD", "telephone", "0140000000", "email", " ");
		// DURAND, code 2, sits on row 3 of the list. Its mobile mixes spaces, dots, dashes and
		// parentheses, which the SMS intent strips to 0612345678.
		b.ajoute("client", "nom", "DURAND", "prenom", "Anne", "mobile", "06 12.34-56 (78)", "email", "anne@exemple.fr", "clientfidelite", 1);
		b.ajoute("client", "nom", "Bernard", "telephone", "0299887766");
		b.ajoute("cartefidelite", "code", 2, "gencode", "6111111");
		b.ajoute("cartefidelite", "code", 3, "gencode", "6333333");
		// Code 9 matches no customer, which gives the case of a card without a customer.
		b.ajoute("cartefidelite", "code", 9, "gencode", "6999999");
		// 180 points earned (caspoint 1) and 30 used (caspoint 3) give the 150 quoted in the
		// notice, above the minimum of 100.
		b.ajoute("pointsfidelite", "code", 2, "nbrepoints", 180, "caspoint", 1);
		b.ajoute("pointsfidelite", "code", 2, "nbrepoints", -30, "caspoint", 3);
		GWDPCavilog p = b.entrer();
		connecter(p);
		// With caisses set, the till, CDI and BL windows are open too, so validating can be seen
		// retitling them.
		if (caisses) for (fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre f : new fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre[] {p.mWD_Fen_Caisse, p.mWD_Fen_CDI, p.mWD_Fen_BL})
			WDAPIFenetre.ouvreFille(f, null);
		WDAPIFenetre.ouvreFille(p.mWD_Fen_SelectClient, null);
		while (intent() != null) ;
		return p.mWD_Fen_SelectClient;
	}

	private static String nom(GWDFFen_SelectClient f, int ligne) {
		// Moves the current row before reading the name field, so the value belongs to that row.
		f.mWD_ZR_REQ_SelectClient.setValeur(ligne);
		return f.mWD_ZR_REQ_SelectClient.mWD_Nom.getString();
	}

	private static Intent intent() {
		// Removes and returns the next activity the application started, or null when none is
		// left.
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void searchByNameCodeOrTelephone() throws Exception {
		GWDFFen_SelectClient f = ouvrir(false);
		assertEquals(3, f.mWD_ZR_REQ_SelectClient.getNbLignes());
		// "dur" finds DURAND, so the name search ignores case.
		f.mWD_Sai_RechNom.setValeur("dur");
		clic(f.mWD_BT_Rechercher);
		assertEquals(1, f.mWD_ZR_REQ_SelectClient.getNbLignes());
		assertEquals("DURAND", nom(f, 1));
		// The name criterion is cleared once it has been used.
		assertEquals("", f.mWD_Sai_RechNom.getString());
		f.mWD_Sai_RechTel.setValeur("0299");
		clic(f.mWD_BT_Rechercher);
		assertEquals("Bernard", nom(f, 1));
		f.mWD_Sai_RechCode.setValeur("1");
		clic(f.mWD_BT_Rechercher);
		assertEquals("ARNAUD", nom(f, 1));
		// None of these searches showed a message; only the empty result below does.
		assertTrue(WDAPIDialogue.getMessages().isEmpty());
		f.mWD_Sai_RechNom.setValeur("Zorro");
		clic(f.mWD_BT_Rechercher);
		assertEquals("Aucun client n'a été trouvé avec ces critères.", dernierMessage());
		assertEquals(0, f.mWD_ZR_REQ_SelectClient.getNbLignes());
	}

	@Test
	public void validatingRetitlesTheOpenSalesWindowsAndTellsThePoints() throws Exception {
		GWDFFen_SelectClient f = ouvrir(true);
		GWDPCavilog p = GWDPCavilog.getInstance();
		// Row 3 is DURAND, customer code 2.
		f.mWD_ZR_REQ_SelectClient.setValeur(3);
		clic(f.mWD_BT_Valider);
		// The notice gives 180 - 30 = 150 usable points because that total is above the minimum of
		// 100.
		assertEquals("Le client DURAND cumule un total de 150 Points Fidélité utilisables.", dernierMessage());
		assertFalse(f.isOuverte());
		// Each open sales window is retitled as code, dash, name.
		assertEquals("2 - DURAND", p.mWD_Fen_Caisse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString());
		assertEquals("2 - DURAND", p.mWD_Fen_CDI.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString());
		assertEquals("2 - DURAND", p.mWD_Fen_BL.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString());
		// The till and BL tab controls are both set to 2.
		assertEquals(2, p.getFen_Caisse().mWD_Onglet1.getInt());
		assertEquals(2, p.getFen_BL().mWD_Onglet1.getInt());
		assertEquals(2, GWDPCavilog.vWD_gnRechIdClient.getInt());
		assertEquals(2, GWDPCavilog.vWD_RechNumClientModifie.getInt());
	}

	@Test
	public void doubleTapValidatesAndNoNoticeAtTheMinimumOrWithoutCard() throws Exception {
		GWDFFen_SelectClient f = ouvrir(false);
		// With the minimum raised to 150, a total of exactly 150 is no longer above it, so no
		// notice appears.
		b.jdbc.createStatement().execute("UPDATE fidelite SET nbrepointminimum = 150");
		f.mWD_ZR_REQ_SelectClient.setValeur(3);
		// A double tap on the row validates it just as the button does.
		doubleClic(f.mWD_ZR_REQ_SelectClient);
		assertFalse(f.isOuverte());
		assertEquals(2, GWDPCavilog.vWD_gnRechIdClient.getInt());
		assertTrue(WDAPIDialogue.getMessages().isEmpty());
		// nothing selected: the window stays; a customer without card gets no notice
		b.jdbc.createStatement().execute("DELETE FROM cartefidelite WHERE code = 2");
		b.jdbc.createStatement().execute("UPDATE fidelite SET nbrepointminimum = 10");
		WDAPIFenetre.ouvreFille(f, null);
		// After reopening, no row is chosen, so validating leaves the window open.
		clic(f.mWD_BT_Valider);
		assertTrue(f.isOuverte());
		f.mWD_ZR_REQ_SelectClient.setValeur(3);
		// 150 is above the new minimum of 10, yet with its card deleted this customer gets no
		// notice.
		clic(f.mWD_BT_Valider);
		assertTrue(WDAPIDialogue.getMessages().isEmpty());
	}

	@Test
	public void scannedCardSelectsItsCustomer() throws Exception {
		GWDFFen_SelectClient f = ouvrir(true);
		f.mWD_SAI_ChampCB.setValeur("6111111");
		// Running the field's exit event is what triggers the card lookup.
		WDAPIVM.executeTraitement(f.mWD_SAI_ChampCB, WDAPIVM.SORTIE);
		assertFalse(f.isOuverte());
		assertEquals(2, GWDPCavilog.vWD_gnRechIdClient.getInt());
		assertEquals("2 - DURAND", GWDPCavilog.getInstance().mWD_Fen_Caisse.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString());
		// by the camera
		WDAPIFenetre.ouvreFille(f, null);
		// Queues the code the camera scan returns, which is read when the capture button is
		// clicked.
		WDAPICodeBarres.scanner("6333333");
		clic(f.mWD_BT_Capture);
		assertFalse(f.isOuverte());
		// Card 6333333 belongs to customer code 3.
		assertEquals(3, GWDPCavilog.vWD_gnRechIdClient.getInt());
	}

	@Test
	public void unknownCardOrCardWithoutListedCustomerIsRefused() throws Exception {
		GWDFFen_SelectClient f = ouvrir(false);
		f.mWD_SAI_ChampCB.setValeur("123");
		WDAPIVM.executeTraitement(f.mWD_SAI_ChampCB, WDAPIVM.SORTIE);
		assertEquals("La carte scannée n'a pas été trouvée.", dernierMessage());
		// Each refused card empties the field for the next scan.
		assertEquals("", f.mWD_SAI_ChampCB.getString());
		f.mWD_SAI_ChampCB.setValeur("6999999");
		WDAPIVM.executeTraitement(f.mWD_SAI_ChampCB, WDAPIVM.SORTIE);
		assertEquals("La carte scannée ne correspond à aucun client.", dernierMessage());
		assertEquals("", f.mWD_SAI_ChampCB.getString());
		assertTrue(f.isOuverte());
		// a cancelled capture changes nothing
		clic(f.mWD_BT_Capture);
		// With no scan queued, the capture ends without adding a third message.
		assertEquals(2, WDAPIDialogue.getMessages().size());
	}

	@Test
	public void smsAndMailFromTheContextMenu() throws Exception {
		GWDFFen_SelectClient f = ouvrir(false);
		f.mWD_ZR_REQ_SelectClient.setValeur(3);
		// No to the question of using a stored text, so the SMS opens with an empty body.
		WDAPIDialogue.repondre(false);
		WDAPIVM.executeTraitement(f.mWD_Menu_Com.mWD_Opt_SMS, WDAPIVM.OPTION_MENU);
		Intent sms = intent();
		assertEquals("smsto:0612345678", sms.getDataString());
		assertEquals("", sms.getStringExtra("sms_body"));
		WDAPIVM.executeTraitement(f.mWD_Menu_Com.mWD_Envoyer_mail, WDAPIVM.OPTION_MENU);
		Intent mail = intent();
		// The address is passed in EXTRA_EMAIL, with a bare mailto as the data.
		assertEquals("mailto:", mail.getDataString());
		assertArrayEquals(new String[] {"anne@exemple.fr"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		// ARNAUD has neither
		f.mWD_ZR_REQ_SelectClient.setValeur(1);
		WDAPIVM.executeTraitement(f.mWD_Menu_Com.mWD_Opt_SMS, WDAPIVM.OPTION_MENU);
		// Row 1 is ARNAUD, which has no mobile.
		assertEquals("Ce client n'a pas de numéro de portable renseigné.", dernierMessage());
		WDAPIVM.executeTraitement(f.mWD_Menu_Com.mWD_Envoyer_mail, WDAPIVM.OPTION_MENU);
		// A single-space e-mail counts as missing.
		assertEquals("Ce client n'a pas d'adresse mail renseignée.", dernierMessage());
		// Neither refused option started an activity.
		assertNull(intent());
	}

	@Test
	public void smsWithAStoredText() throws Exception {
		GWDFFen_SelectClient f = ouvrir(false);
		b.ajoute("base_textesms", "textesms", "Vos vins sont arrivés");
		b.ajoute("base_textesms", "textesms", "Dégustation samedi");
		f.mWD_ZR_REQ_SelectClient.setValeur(3);
		// Yes to using a stored text opens the text popup instead of the SMS app.
		WDAPIDialogue.repondre(true);
		WDAPIVM.executeTraitement(f.mWD_Menu_Com.mWD_Opt_SMS, WDAPIVM.OPTION_MENU);
		GWDFPopup_BaseTexteSMS s = GWDPCavilog.getInstance().mWD_Popup_BaseTexteSMS;
		assertTrue(s.isOuverte());
		assertEquals(2, s.mWD_ZR_BASETEXTESMS.getNbLignes());
		while (intent() != null) ;
		clic(s.mWD_BT_Valider);
		// Validating with no text chosen keeps the popup open.
		assertEquals("Vous n'avez pas sélectionné un message.", dernierMessage());
		assertTrue(s.isOuverte());
		s.mWD_ZR_BASETEXTESMS.setValeur(2);
		clic(s.mWD_BT_Valider);
		Intent sms = intent();
		assertEquals("smsto:0612345678", sms.getDataString());
		// Row 2 gives the second text added, sent as the body to the customer's mobile.
		assertEquals("Dégustation samedi", sms.getStringExtra("sms_body"));
		assertFalse(s.isOuverte());
	}
}
