/*
 * Drives the customer card opened from the till. ouvrir logs in with one stored customer and opens
 * the card empty for creation, or filled with that customer for an edit. Tests then type fields,
 * flip switches and validate through the card's menu. They read back the client and cartefidelite
 * tables, the mobile-app queue tables app_client, app_pointfidelite and app_histoachat, the till
 * title, globals and started activities. Switches are flipped with basculer so their change
 * handler runs, and intent() consumes started activities one by one after ouvrir has drained them.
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

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;

/** The customer card (creation, edit and mobile-app synchronisation, its call and message buttons). */
@RunWith(RobolectricTestRunner.class)
public class Fiche_ClientTest {
	/**
	 * Kept so a test can add rows or drop tables after the card is open.
	 */
	private Base b;

	/** Logs in to a folder whose customer 1 is DURAND and opens the card from the till: "Création", or "Modif" of DURAND picked as the till's customer. */
	private GWDFFiche_Client ouvrir(String mode) throws Exception {
		b = Base.creer();
		b.ajoute("type_dossier", "type", 1);
		b.ajoute("identifiant_mag", "identifiant", "MAG1");
		b.ajoute("personne", "nom", "Martin", "nopassandroid", 1, "loginandroid", "x");
		// The only customer, code 1. Its MAG0 identifier differs from the store's MAG1, so an edit
		// can be seen to keep it. The phone and mobile carry separators that are stripped when
		// dialing.
		b.ajoute("client", "nom", "DURAND", "prenom", "Anne", "telephone", "(01) 23-45.67 89", "mobile", "06 12 34 56 78", "email", "anne@exemple.fr", "web", "http://exemple.fr", "identifiant", "MAG0");
		GWDPCavilog p = b.entrer();
		connecter(p);
		GWDFFen_Caisse c = p.mWD_Fen_Caisse;
		WDAPIFenetre.ouvreFille(c, null);
		// For an edit, the customer is first chosen on the till through the selection window, and
		// the till's card button then opens it.
		if (mode.equals("Modif")) {
			clic(c.mWD_BT_Client);
			p.mWD_Fen_SelectClient.mWD_ZR_REQ_SelectClient.setValeur(1);
			clic(p.mWD_Fen_SelectClient.mWD_BT_Valider);
			modifier();
		} else clic(c.mWD_BT_NouveauClient);
		while (intent() != null) ;
		return p.mWD_Fiche_Client;
	}

	/** The till's button that edits its customer. */
	private static void modifier() {
		// Reopens the card on the till's current customer, used between edits within one test.
		clic(GWDPCavilog.getInstance().mWD_Fen_Caisse.mWD_BT_FicheClient);
	}

	private static void valider(GWDFFiche_Client f) {
		// Running the card's menu option is what validates and saves the card.
		WDAPIVM.executeTraitement(f.mWD__Menu.mWD_Menu, WDAPIVM.OPTION_MENU);
	}

	/** The user flips a switch. */
	private static void basculer(fr.pcsoft.wdjava.ui.champs.WDChamp interrupteur, int valeur) {
		interrupteur.setValeur(valeur);
		// The change event is run after setting the value, so the switch's handler reacts as it
		// would to a tap.
		WDAPIVM.executeTraitement(interrupteur, WDAPIVM.MODIFICATION);
	}

	private static Intent intent() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	private String titre() {
		// The till title, which shows code, dash, name of its customer once the card is validated.
		return GWDPCavilog.getInstance().mWD_Fen_Caisse.getProp(EWDPropriete.PROP_TITRE).getString();
	}

	@Test
	public void creationStoresTheCustomerWithItsIdentifierAndLoyaltyCard() throws Exception {
		GWDFFiche_Client f = ouvrir("Création");
		assertEquals("", f.mWD_SAI_Nom.getString());
		f.mWD_SAI_Nom.setValeur("MARTIN");
		f.mWD_Sai_Prenom.setValeur("Luc");
		f.mWD_SAI_VILLE.setValeur("Tours");
		// Switched on, the loyalty flag stores clientfidelite 1 and also creates a card.
		basculer(f.mWD_Int_ClientFidelite, 1);
		valider(f);
		assertFalse(f.isOuverte());
		// The new customer takes code 2, the one after the existing customer.
		assertEquals(2L, b.valeur("SELECT code FROM client WHERE nom = 'MARTIN' AND ville = 'Tours' AND clientfidelite = 1"));
		// codedumag repeats the customer code.
		assertEquals(2L, b.valeur("SELECT codedumag FROM client WHERE code = 2"));
		// A created customer gets the store's identifier.
		assertEquals("MAG1", b.valeur("SELECT identifiant FROM client WHERE code = 2"));
		String carte = (String) b.valeur("SELECT gencode FROM cartefidelite WHERE code = 2");
		// The card number starts with 6 and has at least 12 more digits.
		assertTrue(carte, carte.matches("6\\d{12,}"));
		assertEquals("2 - MARTIN", titre());
		assertEquals(2, GWDPCavilog.vWD_gnRechIdClient.getInt());
	}

	@Test
	public void nameAndForMobileAppCustomersFirstNameAreRequired() throws Exception {
		GWDFFiche_Client f = ouvrir("Création");
		valider(f);
		// An empty name is the first thing refused.
		assertEquals("Le nom du client est obligatoire.", dernierMessage());
		f.mWD_SAI_Nom.setValeur("MARTIN");
		basculer(f.mWD_Int_ClientAppMobile, 1);
		valider(f);
		// With the app switch on, a first name is also required. The card stays open and no row is
		// added.
		assertEquals("Pour les clients de l'application mobile, le prénom est obligatoire.", dernierMessage());
		assertTrue(f.isOuverte());
		assertEquals(1L, b.valeur("SELECT COUNT(*) FROM client"));
		f.mWD_Sai_Prenom.setValeur("Luc");
		valider(f);
		// The customer is saved once the first name is filled.
		assertEquals(1, b.valeur("SELECT clientappmobile FROM client WHERE nom = 'MARTIN'"));
		// no loyalty card without the switch
		assertEquals(0L, b.valeur("SELECT COUNT(*) FROM cartefidelite"));
	}

	@Test
	public void editSavesRetitlesAndQueuesTheCustomerForTheMobileApp() throws Exception {
		GWDFFiche_Client f = ouvrir("Modif");
		// Prefix 7 is joined to local numbers, so customer 1 becomes 7_1 in the app queue.
		b.ajoute("idappmobcom", "idappmobcom", "7");
		// One purchase earning 40 points on ticket TIC5 and one use of 20; each is queued as a
		// points line.
		b.ajoute("pointsfidelite", "code", 1, "nbrepoints", 40, "montant", 80, "caspoint", 1, "numeropiece", "TIC5");
		b.ajoute("pointsfidelite", "code", 1, "nbrepoints", -20, "caspoint", 3);
		b.ajoute("ticket", "code", 1, "dateticket", "20261201", "pecleunik", 1);
		// 2 at 20 with a 15 percent discount, which the queue stores as a unit price of 20 × 0.85
		// = 17. The second line at 12 has no discount.
		b.ajoute("ligneticket", "numticket", 1, "libprod", "Chinon", "quantite", 2, "prixvente", 20, "remise", 15);
		b.ajoute("ligneticket", "numticket", 1, "libprod", "Vouvray", "quantite", 1, "prixvente", 12);
		// The edit card is titled with the customer's name.
		assertEquals("DURAND", f.getProp(EWDPropriete.PROP_TITRE).getString());
		assertEquals("Anne", f.mWD_Sai_Prenom.getString());
		f.mWD_SAI_Nom.setValeur("DURAND-ROY");
		basculer(f.mWD_Int_ClientAppMobile, 1);
		valider(f);
		assertFalse(f.isOuverte());
		assertEquals("DURAND-ROY", b.valeur("SELECT nom FROM client WHERE code = 1"));
		// An edit keeps the stored identifier rather than taking the store's.
		assertEquals("MAG0", b.valeur("SELECT identifiant FROM client WHERE code = 1"));
		assertEquals("1 - DURAND-ROY", titre());
		// A customer new to the app is queued with action A and the sync flag set.
		assertEquals("7_1|DURAND-ROY|anne@exemple.fr|A|1", b.valeur("SELECT idappmobcom_idappclient || '|' || nomclient || '|' || mailclient || '|' || castraitement || '|' || asynchroniser FROM app_client WHERE idappclient = 1"));
		// Points lines are numbered 7_1 and 7_2 in order. The use has no ticket, hence the double
		// space.
		assertEquals("Achat 40 TIC5 7_1, Utilisation -20  7_2", b.valeur("SELECT LISTAGG(typepoint || ' ' || nbpoint || ' ' || numticket || ' ' || idappmobcom_idapppf, ', ') WITHIN GROUP (ORDER BY idapppf) FROM app_pointfidelite WHERE idappclient = 1 AND castraitement = 'A'"));
		// The history holds each line's product, quantity, discounted unit price and ticket date,
		// all under app customer 7_1.
		assertEquals("Chinon 2 17 20261201, Vouvray 1 12 20261201", b.valeur("SELECT LISTAGG(libelleproduit || ' ' || CAST(quantite AS INT) || ' ' || CAST(punetttc AS INT) || ' ' || dateachat, ', ') WITHIN GROUP (ORDER BY idappha) FROM app_histoachat WHERE idappmobcom_idappclient = '7_1'"));
		// an edit with no customer stored says so and closes
		b.jdbc.createStatement().execute("DELETE FROM client");
		modifier();
		// With the table empty, the edit reports it and the card closes.
		assertEquals("Le fichier ne contient aucun enregistrement.", dernierMessage());
		assertFalse(f.isOuverte());
	}

	@Test
	public void knownAppCustomerIsMarkedChangedOrStoppedAndAFailureUndoesTheQueue() throws Exception {
		GWDFFiche_Client f = ouvrir("Modif");
		// The customer is already known to the app, but the card's switch is still off.
		b.ajoute("app_client", "idappclient", 1, "nomclient", "DURAND");
		// a change the app doesn't know of queues nothing
		f.mWD_SAI_VILLE.setValeur("Tours");
		valider(f);
		assertEquals("Tours", b.valeur("SELECT ville FROM client"));
		// Switch off and already known: the city change is saved, but castraitement stays empty.
		assertEquals("", b.valeur("SELECT castraitement FROM app_client"));
		modifier();
		f.mWD_SAI_Email.setValeur("a.roy@exemple.fr");
		basculer(f.mWD_Int_ClientAppMobile, 1);
		valider(f);
		// Switched on for a known app customer: the new e-mail is queued with action M and the
		// sync flag.
		assertEquals("a.roy@exemple.fr|M|1", b.valeur("SELECT mailclient || '|' || castraitement || '|' || asynchroniser FROM app_client"));
		// switched off: only the stop is queued
		modifier();
		basculer(f.mWD_Int_ClientAppMobile, 0);
		valider(f);
		// Switched off: the row is marked S, and its stored e-mail is left as it was.
		assertEquals("a.roy@exemple.fr|S", b.valeur("SELECT mailclient || '|' || castraitement FROM app_client"));
		// a new app customer whose history can't be written: nothing of the queue stays
		b.jdbc.createStatement().execute("DELETE FROM app_client");
		b.ajoute("idappmobcom", "idappmobcom", "7");
		b.ajoute("pointsfidelite", "code", 1, "nbrepoints", 40, "caspoint", 1);
		b.ajoute("ticket", "code", 1, "pecleunik", 1);
		b.ajoute("ligneticket", "numticket", 1, "libprod", "Chinon", "quantite", 1);
		// Dropping the history table makes the queue write fail partway through.
		b.jdbc.createStatement().execute("DROP TABLE app_histoachat");
		modifier();
		f.mWD_SAI_Nom.setValeur("ROY");
		basculer(f.mWD_Int_ClientAppMobile, 1);
		valider(f);
		// The failure is reported and the card closes, and the whole save is undone. No app
		// customer or points line is left, and the name change to ROY is not stored.
		assertTrue(dernierMessage().startsWith("Lors de l'enregistrement d'un élément à synchroniser avec l'application mobile"));
		assertFalse(f.isOuverte());
		assertEquals(0L, b.valeur("SELECT COUNT(*) FROM app_client"));
		assertEquals(0L, b.valeur("SELECT COUNT(*) FROM app_pointfidelite"));
		assertEquals("DURAND", b.valeur("SELECT nom FROM client"));
	}

	@Test
	public void cardButtonsDialTextMailAndBrowse() throws Exception {
		GWDFFiche_Client f = ouvrir("Modif");
		clic(f.mWD_Bouton3);
		// Button 3 dials the landline with its brackets, dashes, dots and spaces removed, and
		// button 4 dials the mobile.
		assertEquals("tel:0123456789", intent().getDataString());
		clic(f.mWD_Bouton4);
		assertEquals("tel:0612345678", intent().getDataString());
		// No to the stored-text question opens the SMS app straight away.
		WDAPIDialogue.repondre(false);
		clic(f.mWD_BT_SMS);
		assertEquals("smsto:0612345678", intent().getDataString());
		clic(f.mWD_BT_MAIL);
		assertArrayEquals(new String[] {"anne@exemple.fr"}, intent().getStringArrayExtra(Intent.EXTRA_EMAIL));
		clic(f.mWD_BT_WEB);
		Intent web = intent();
		// The web button opens the site address with a view intent.
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		assertEquals("http://exemple.fr", web.getDataString());
		// a stored text: the number is read from the card's mobile field
		b.ajoute("base_textesms", "textesms", "Bonjour");
		WDAPIDialogue.repondre(true);
		clic(f.mWD_BT_SMS);
		GWDFPopup_BaseTexteSMS s = GWDPCavilog.getInstance().mWD_Popup_BaseTexteSMS;
		// Consumes one pending activity so that the following intent() returns the SMS.
		intent();
		s.mWD_ZR_BASETEXTESMS.setValeur(1);
		clic(s.mWD_BT_Valider);
		Intent sms = intent();
		// The stored text is sent to the mobile number read from the card.
		assertEquals("smsto:0612345678", sms.getDataString());
		assertEquals("Bonjour", sms.getStringExtra("sms_body"));
		f.mWD_SAI_Email.setValeur(" ");
		f.mWD_Sai_Web.setValeur("");
		clic(f.mWD_BT_MAIL);
		clic(f.mWD_BT_WEB);
		// A blank e-mail and an empty web address start nothing.
		assertNull(intent());
	}
}
