/*
 * Runs the till windows end to end under Robolectric: each test builds a fresh database, enters
 * it, logs in and opens the till, then drives windows by taps, clicks and procedure runs and
 * checks both the screen and the rows written. The helpers all read the fields that ouvrir sets,
 * so ouvrir must run first in every test. Client and ticket state passes between windows through
 * static variables of GWDPCavilog, which the tests set or read directly. Two tests start a second
 * JVM that runs AutreCaisse on the same database to act as another till.
 */
package com.cynedex.cavilog.wdgen;

import static com.cynedex.cavilog.wdgen.Programme.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/** The till (opened from behind the demo refusal), its payment, hold and table windows. */
@RunWith(RobolectricTestRunner.class)
public class CaisseTest {
	/**
	 * The refusal shown once the ticket table already holds 50 rows, which the tests reach by
	 * inserting filler rows.
	 */
	private static final String DEMO = "En version DEMO, vous ne pouvez pas enregistrer plus de 50 tickets de Caisse.";
	/**
	 * Set by ouvrir; gives direct JDBC access to the same database the program uses.
	 */
	private Base b;
	private GWDPCavilog p;
	/**
	 * The till window, open once ouvrir returns; most helpers open their windows as its children.
	 */
	private GWDFFen_Caisse c;

	/**
	 * Ticket printing off, so no print request is expected.
	 */
	private void ouvrir() throws Exception {
		ouvrir(0);
	}

	/** Two products (A stock-managed, B not), two clients, a user logged in on the device linked to a till profile (printing tickets on TICKET1 when impression is 1); the till opened past the menu's demo refusal. */
	private void ouvrir(int impression) throws Exception {
		// Each call gets a new data folder and database, so tests share no rows; the numbering row
		// 7 below makes the first stored ticket TIC7 and leaves the counter at 8.
		b = Base.creer();
		b.ajoute("type_dossier", "type", 1);
		b.ajoute("identifiant_mag", "identifiant", "MAG1");
		b.ajoute("personne", "nom", "Bernard", "prenom", "Luc", "nopassandroid", 1, "loginandroid", "x");
		b.ajoute("tva", "idtva", 1);
		b.ajoute("numeropiece", "numeroticket", 7);
		// Product A has stock 10, so a sale of 2 leaves 8; B has no stockgere value, so it writes
		// no stock movement.
		b.ajoute("produit", "reference", "A", "libprod", "Chablis", "tarifttc", 12, "taux", 20, "stockgere", 1, "qstock", 10, "pmp", 4, "valeuracquispf", 2);
		b.ajoute("produit", "reference", "B", "libprod", "Tire-bouchon", "tarifttc", 5.5, "taux", 20);
		// The till profile CAISSE1 is the one Caisse.ini names below; client 1 (COMPTOIR) is its
		// default client, which gives the title "1 - COMPTOIR".
		b.ajoute("parametragecaisse", "nomcaisse", "CAISSE1", "clientdefaut", 1, "imprimanteticket", "TICKET1", "impressionticket", impression);
		b.ajoute("client", "nom", "COMPTOIR");
		b.ajoute("client", "nom", "DUPONT", "prenom", "Jean", "clientfidelite", 1);
		for (String m : new String[] {"ESPECES", "CB", "CHEQUE-CADEAU", "CARTE-CADEAU", "AVOIR"}) b.ajoute("modepaiement", "modepaiement", m);
		// Written before entering, so the program finds the till name in the data folder when the
		// till opens.
		Files.writeString(new File(dossier(b.nom), "Caisse.ini").toPath(), "[Caisse]\r\nCaisse=CAISSE1\r\n");
		p = b.entrer();
		// Row 1 of the login looper is the only person inserted; the selection handler must run
		// before the OK click reads it.
		p.mWD_Fen_Login.mWD_ZR_PERSONNE.setValeur(1);
		WDAPIVM.executeTraitement(p.mWD_Fen_Login.mWD_ZR_PERSONNE, WDAPIVM.SELECTION_LIGNE);
		clic(p.mWD_Fen_Login.mWD_BT_Valider);
		clic(p.mWD_Fen_Demarrage.mWD_BT_CAISSE);
		// The menu button stops at the demo refusal, so the till is opened below by running the
		// same two checks the menu runs and opening the window only when both pass.
		assertEquals("Vous n'avez plus accès à la Caisse dans cette version DEMO", dernierMessage());
		GWDFFen_Demarrage d = p.mWD_Fen_Demarrage;
		// Runs inside the menu window's procedure context so the till opens as its child, as from
		// the menu.
		WDAPIVM.executeProcedure(d, () -> {
			if (GWDCPProceduresGlobales.fWD_controleParametrage().getBoolean() && d.fWD_controleCloture().getBoolean()) WDAPIFenetre.ouvreFille(p.mWD_Fen_Caisse);
		});
		c = p.mWD_Fen_Caisse;
		assertTrue(c.isOuverte());
		assertEquals("1 - COMPTOIR", c.getLibelle());
		// The table group stays hidden until a table is chosen (see
		// takesATableByNumberThenPayingFreesIt).
		assertFalse(c.mWD_GR_TABLE.isVisible());
	}

	/** Sends a product to the till as the product search does: search, double tap on its row. */
	private void vend(String ref) {
		GWDFFen_ChercheProduit r = p.mWD_Fen_ChercheProduit;
		// The search window is opened from the till, so its double tap adds the product to the
		// till's ticket.
		ouvre(r);
		WDAPIVM.executeProcedure(r, () -> r.fWD_chercheProduit(new WDChaineA(ref)));
		// Selecting the row first makes the double tap act on that product; each call adds one
		// unit, and a second call on the same reference merges into the existing line.
		tape(r.mWD_ZR_PRODUIT, r.mWD_ZR_PRODUIT.mWD_REFERENCE, ref);
		doubleClic(r.mWD_ZR_PRODUIT);
	}

	/** Opens a window from the till. */
	private void ouvre(WDFenetre f, Object... params) {
		// Window parameters must be program objects, so each Java value is wrapped first; with
		// none, the window opens without parameters.
		WDObjet[] w = new WDObjet[params.length];
		for (int i = 0; i < params.length; i++) w[i] = new WDObjet(params[i]);
		WDAPIVM.executeProcedure(c, () -> WDAPIFenetre.ouvreFille(f, w));
	}

	/** Taps the row of a looper whose attribute shows that text. */
	private static void tape(WDZoneRepetee zr, WDObjet attribut, String texte) {
		// Rows are counted from 1; setting the looper's value moves its current row, which is what
		// the attribute then reads.
		for (int i = 1; i <= zr.getNbLignes(); i++) {
			zr.setValeur(i);
			if (attribut.getString().equals(texte)) {
				// Only the first matching row is selected; a text found on no row fails the test
				// with that text as its message.
				WDAPIVM.executeTraitement(zr, WDAPIVM.SELECTION_LIGNE);
				return;
			}
		}
		fail(texte);
	}

	/** Pays the whole balance by card in the multi-payment window and validates. */
	private static void soldeEnCarte(GWDFFen_ReglementMultiple.GWDOnglet1 o) {
		// The balance button fills the amount with what remains to pay, so the card line clears
		// the ticket exactly.
		clic(o.mWD_BT_Solde);
		tape(o.mWD_ZR_MODEPAIEMENT, o.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "CB");
		clic(o.mWD_BT_Valider);
	}

	/**
	 * Returns null when the query has no row, so a missing row fails assertN with null rather than
	 * an exception.
	 */
	private BigDecimal n(String sql, Object... a) throws Exception {
		Object v = b.valeur(sql, a);
		// Going through the text form and stripping trailing zeros makes a stored 29.50 and an
		// expected "29.5" equal.
		return v == null ? null : new BigDecimal(v.toString()).stripTrailingZeros();
	}

	private void assertN(String attendu, String sql, Object... a) throws Exception {
		// The SQL text is the failure message, naming the query whose value differs.
		assertEquals(sql, new BigDecimal(attendu).stripTrailingZeros(), n(sql, a));
	}

	private void assertTillEmpty() {
		// After a payment or a hold the till has no lines, a zero total, the title of a new ticket
		// and no current ticket id.
		assertEquals(0, WDAPITable.tableOccurrence(c.mWD_Onglet1.mWD_Table_Ticket).getInt());
		assertEquals(0, c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getInt());
		assertEquals("0 article", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getLibelle());
		assertEquals("Ticket en création, non enregistré, non réglé", c.mWD_RADTITRE.getString());
		assertEquals(0, GWDPCavilog.vWD_nIdTicket.getInt());
	}

	@Test
	public void paysANewTicketInCashWithItsWritesPrintAndChange() throws Exception {
		// Ticket printing on, so this payment queues a request for TICKET1.
		ouvrir(1);
		vend("A");
		vend("A");
		vend("B");
		// The printing station runs only during the payment, so the request written there is
		// marked printed and the success toast appears; closing the resource stops it afterwards.
		try (impression.PosteImpression poste = b.posteImpression()) {
			ouvre(p.mWD_Fen_ReglementExpress);
			// Tapping a mode in the express window pays the whole ticket with it; cash then opens
			// the change window checked below.
			tape(p.mWD_Fen_ReglementExpress.mWD_ZR_MODEPAIEMENT, p.mWD_Fen_ReglementExpress.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "ESPECES");
		}
		assertEquals("TIC7", b.valeur("SELECT numeropiece FROM ticket WHERE acquittee = 1 AND enattente = 0 AND code = 1"));
		// 2 × 12 for A plus 5.5 for B gives 29.5; at 20% VAT the net total is 29.5 / 1.2 =
		// 24.583…, stored as 24.58.
		assertN("29.5", "SELECT totalttc FROM ticket");
		assertN("24.58", "SELECT totalht FROM ticket");
		assertN("29.5", "SELECT montantregle FROM ticket");
		// The counter started at 7 for TIC7 and moves to 8 for the next ticket.
		assertN("8", "SELECT numeroticket FROM numeropiece");
		assertN("2", "SELECT quantite FROM ligneticket WHERE reference = 'A' AND numticket = 1 AND empreinte <> ''");
		// Two lines, not three: the second sale of A merged into its line with quantity 2.
		assertN("2", "SELECT COUNT(*) FROM ligneticket");
		assertN("29.5", "SELECT montant FROM reglementcaisse WHERE modepaiement = 'ESPECES' AND empreinte <> ''");
		// Only A is stock-managed: 10 − 2 = 8, and a single stock movement exists.
		assertN("8", "SELECT qstock FROM produit WHERE reference = 'A'");
		assertN("2", "SELECT quantite FROM mvtstock WHERE reference = 'A' AND entreesortie = 2 AND numticket = 1");
		assertN("1", "SELECT COUNT(*) FROM mvtstock");
		// The cash payment is also written as a till cash movement for the same amount.
		assertN("29.5", "SELECT montant FROM caissemouvement WHERE typemouvement = 1 AND numticket = 1");
		assertNotEquals("", b.valeur("SELECT empreinte FROM ticket"));
		assertEquals("TICKET1", b.valeur("SELECT nomimprimante FROM impressionpda WHERE idduticket = 1 AND numeropiece = 'TIC7' AND impressionrealisee = 1"));
		assertEquals("L'impression s'est bien déroulée.", ShadowToast.getTextOfLatestToast());
		assertTillEmpty();
		// the change on the cash paid, then back to the till
		GWDFFen_CalculaRendre r = p.mWD_Fen_CalculaRendre;
		assertEquals("29.5", r.mWD_SAI_MontantaRegler.getString());
		// 20 is below 29.5 and is refused; 50 gives 50 − 29.5 = 20.5 change.
		r.mWD_SAI_MontantRemis.setValeur("20");
		clic(r.mWD_BT_Valider);
		assertEquals("Le montant remis est inférieur au montant à régler.", dernierMessage());
		r.mWD_SAI_MontantRemis.setValeur("50");
		clic(r.mWD_BT_Valider);
		assertEquals("20.5", r.mWD_SAI_Rendu.getString());
		// Closing the change window also leaves the express window closed.
		clic(r.mWD_BT_Fermer);
		assertFalse(r.isOuverte());
		assertFalse(p.mWD_Fen_ReglementExpress.isOuverte());
	}

	@Test
	public void refusesGiftAndCreditModesAndThe51stDemoTicket() throws Exception {
		ouvrir();
		vend("B");
		GWDFFen_ReglementExpress re = p.mWD_Fen_ReglementExpress;
		ouvre(re);
		// The two gift modes are refused outright and the credit-note mode needs the multi-payment
		// window; in all three cases the window stays open and nothing is written.
		tape(re.mWD_ZR_MODEPAIEMENT, re.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "CHEQUE-CADEAU");
		assertEquals("Ce mode de paiement n'est pas utilisable sur la version Android.", dernierMessage());
		tape(re.mWD_ZR_MODEPAIEMENT, re.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "CARTE-CADEAU");
		assertEquals("Ce mode de paiement n'est pas utilisable sur la version Android.", dernierMessage());
		tape(re.mWD_ZR_MODEPAIEMENT, re.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "AVOIR");
		assertEquals("Pour utiliser ce mode de paiement, sélectionnez le règlement multiple.", dernierMessage());
		assertTrue(re.isOuverte());
		assertN("0", "SELECT COUNT(*) FROM ticket");
		// Fills the ticket table to 50 rows, so storing this ticket would make the 51st.
		b.jdbc.createStatement().execute("INSERT INTO ticket (numeropiece) SELECT 'X' FROM SYSTEM_RANGE(1, 50)");
		tape(re.mWD_ZR_MODEPAIEMENT, re.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "CB");
		assertEquals(DEMO, dernierMessage());
		// The demo refusal closes the window, writes no ticket and leaves the till's line in
		// place.
		assertFalse(re.isOuverte());
		assertN("50", "SELECT COUNT(*) FROM ticket");
		assertEquals(1, WDAPITable.tableOccurrence(c.mWD_Onglet1.mWD_Table_Ticket).getInt());
	}

	@Test
	public void putsTheTicketOnTheChosenClientsAccountOrOpensThePicker() throws Exception {
		ouvrir();
		vend("A");
		GWDFFen_ReglementExpress re = p.mWD_Fen_ReglementExpress;
		ouvre(re);
		// With no client chosen, putting the ticket on account opens a client picker instead of
		// writing.
		clic(re.mWD_BT_ClientCompte);
		// the picker of the screen's layout: phone, then tablet (GF), where the client is searched and picked
		assertTrue(p.mWD_Fen_SelectClientSurCompte.isOuverte());
		// A smallest-width qualifier of 600dp makes the next click open the tablet picker in place
		// of the phone one.
		RuntimeEnvironment.setQualifiers("sw600dp");
		clic(re.mWD_BT_ClientCompte);
		GWDFFen_SelectClientSurCompteGF s = p.mWD_Fen_SelectClientSurCompteGF;
		// Both inserted clients are listed before the search; searching "dup" leaves DUPONT on row
		// 1.
		assertEquals(2, s.mWD_ZR_REQ_SelectClient.getNbLignes());
		s.mWD_Sai_RechNom.setValeur("dup");
		clic(s.mWD_BT_Rechercher);
		s.mWD_ZR_REQ_SelectClient.setValeur(1);
		doubleClic(s.mWD_ZR_REQ_SelectClient);
		assertFalse(s.isOuverte());
		assertEquals("DUPONT", b.valeur("SELECT societe FROM ticket WHERE ticketsurcompte = 1 AND acquittee = 0 AND code = 2 AND numeropiece = 'TIC7'"));
		// Nothing is paid on account: the whole 12 stays due, no payment row exists, and A's stock
		// still drops from 10 to 9.
		assertN("12", "SELECT restedu FROM ticket");
		assertN("0", "SELECT COUNT(*) FROM reglementcaisse");
		assertN("9", "SELECT qstock FROM produit WHERE reference = 'A'");
		assertN("18", "SELECT typelog FROM logjournal WHERE descriptif = 'Ticket n° TIC7 mis sur compte client (facturation ou encaissement ultérieur)'");
		assertTillEmpty();
		assertFalse(re.isOuverte());
		// After writing, the chosen client and the till's title go back to the default client 1.
		assertEquals(1, GWDPCavilog.vWD_gnRechIdClient.getInt());
		assertEquals(0, GWDPCavilog.vWD_RechNumClientModifie.getInt());
		assertEquals("1 - COMPTOIR", c.getLibelle());
	}

	@Test
	public void paysWithSeveralModesAfterTheBalanceChecksAndEarnsPoints() throws Exception {
		ouvrir();
		// Loyalty active, with a loyalty card for client 2 (DUPONT), so the payment below earns
		// points for that client.
		b.ajoute("fidelite", "activationfidelite", 1, "pointsacquissur", 2);
		b.ajoute("cartefidelite", "code", 2);
		vend("A");
		vend("B");
		// Sets the client as the client search would, without opening its window.
		GWDPCavilog.vWD_RechNumClientModifie.setValeur(2);
		GWDPCavilog.vWD_gnRechIdClient.setValeur(2);
		GWDFFen_ReglementMultiple rm = p.mWD_Fen_ReglementMultiple;
		// The till total is passed as the window's parameter: 12 + 5.5 = 17.5 to pay.
		ouvre(rm, c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getValeur());
		GWDFFen_ReglementMultiple.GWDOnglet1 o = rm.mWD_Onglet1;
		java.util.function.BiConsumer<Object, String> regle = (montant, mode) -> {
			o.mWD_SAIS_AFFICHAGE1.setValeur(montant);
			tape(o.mWD_ZR_MODEPAIEMENT, o.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, mode);
		};
		regle.accept(5, "CB");
		clic(o.mWD_BT_Valider);
		// 5 by card leaves 12.5 due, so validation is refused.
		assertEquals("Vous n'avez pas soldé totalement le ticket de Caisse.", dernierMessage());
		regle.accept(4, "ESPECES");
		regle.accept(3, "ESPECES");
		// The two cash amounts merge into one row of 7, so the table holds CB 5 and ESPECES 7, and
		// 17.5 − 12 leaves 5.5.
		assertEquals(2, WDAPITable.tableOccurrence(o.mWD_Table_Reglement).getInt());
		assertEquals("5.5", o.mWD_Sai_MontantaRegler.getString());
		clic(o.mWD_BT_Solde);
		regle.accept(o.mWD_SAIS_AFFICHAGE1.getValeur(), "CB");
		// The extra card 1 goes past the balance: 5.5 paid again plus 1 gives −1, which validation
		// refuses.
		regle.accept(1, "CB");
		clic(o.mWD_BT_Valider);
		assertTrue(dernierMessage().startsWith("Les règlements saisis font apparaître un solde négatif"));
		// Row 4 is that extra card line; deleting it brings the amount due back to 0.
		WDAPITable.tableSelectPlus(o.mWD_Table_Reglement, 4);
		clic(o.mWD_BT_SupprLigne);
		assertEquals(0, o.mWD_Sai_MontantaRegler.getInt());
		// Nothing is written until validation succeeds.
		assertN("0", "SELECT COUNT(*) FROM ticket");
		clic(o.mWD_BT_Valider);
		// Payments are listed in the table's order in the ticket's observations.
		assertEquals("Ticket réglé par : CB pour 5 - ESPECES pour 7 - CB pour 5.5", b.valeur("SELECT observations FROM ticket WHERE acquittee = 1 AND code = 2 AND societe = 'DUPONT'"));
		assertN("17.5", "SELECT totalttc FROM ticket");
		assertN("3", "SELECT COUNT(*) FROM reglementcaisse WHERE empreinte <> ''");
		// Only the cash part, 7, becomes a till cash movement.
		assertN("7", "SELECT montant FROM caissemouvement");
		assertN("2", "SELECT COUNT(*) FROM ligneticket");
		assertN("9", "SELECT qstock FROM produit WHERE reference = 'A'");
		assertN("2", "SELECT nbrepoints FROM pointsfidelite WHERE caspoint = 1 AND code = 2");
		assertTillEmpty();
		assertEquals(1, GWDPCavilog.vWD_gnRechIdClient.getInt());
	}

	@Test
	public void paysWithTheClientsOpenCreditNote() throws Exception {
		ouvrir();
		vend("B");
		clic(c.mWD_BT_Client);
		GWDFFen_SelectClient sc = p.mWD_Fen_SelectClient;
		// The chosen client becomes DUPONT (code 2), whose credit notes the AVOIR mode looks up.
		tape(sc.mWD_ZR_REQ_SelectClient, sc.mWD_ZR_REQ_SelectClient.mWD_Nom, "DUPONT");
		clic(sc.mWD_BT_Valider);
		clic(c.mWD_BT_ReglementMultiple);
		GWDFFen_ReglementMultiple.GWDOnglet1 o = p.mWD_Fen_ReglementMultiple.mWD_Onglet1;
		java.util.function.BiConsumer<Object, String> regle = (montant, mode) -> {
			o.mWD_SAIS_AFFICHAGE1.setValeur(montant);
			tape(o.mWD_ZR_MODEPAIEMENT, o.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, mode);
		};
		regle.accept(5, "AVOIR");
		// With no open credit note the line is refused and the 5.5 due is unchanged.
		assertEquals("Ce client n'a aucun avoir en cours.", dernierMessage());
		assertEquals("5.5", o.mWD_Sai_MontantaRegler.getString());
		// An open credit note of 5 for client 2 (negative amount due); the next AVOIR tap opens
		// the credit-note picker.
		b.ajoute("ticket", "numeropiece", "AV1", "code", 2, "avoir", 1, "restedu", -5);
		regle.accept(5, "AVOIR");
		GWDFFen_RappelAvoir ra = p.mWD_Fen_RappelAvoir;
		tape(ra.mWD_ZR_AVOIR, ra.mWD_ZR_AVOIR.mWD_NUMEROPIECE, "AV1");
		// Picking the credit note closes the picker and adds its 5; the remaining 0.5 goes by
		// card.
		assertFalse(ra.isOuverte());
		regle.accept(0.5, "CB");
		clic(o.mWD_BT_Valider);
		// The credit note is used up: marked paid with nothing left due.
		assertN("1", "SELECT acquittee FROM ticket WHERE numeropiece = 'AV1' AND restedu = 0");
		assertN("5", "SELECT montant FROM reglementcaisse WHERE modepaiement = 'AVOIR' AND numavoir = 1 AND code = 2");
	}

	@Test
	public void aFailureAfterTheCommitKeepsThePaymentAndEmptiesTheTill() throws Exception {
		ouvrir(1);
		vend("B");
		// With printing on, dropping the print queue table makes the print write fail after the
		// payment has been committed.
		b.jdbc.createStatement().execute("DROP TABLE impressionpda");
		GWDFFen_ReglementMultiple rm = p.mWD_Fen_ReglementMultiple;
		ouvre(rm, c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getValeur());
		soldeEnCarte(rm.mWD_Onglet1);
		// The message confirms the payment; the payment row is kept and the till is still emptied.
		assertTrue(dernierMessage().startsWith("L'encaissement du ticket a bien été enregistré"));
		assertFalse(rm.isOuverte());
		assertN("1", "SELECT COUNT(*) FROM reglementcaisse");
		assertEquals(0, WDAPITable.tableOccurrence(c.mWD_Onglet1.mWD_Table_Ticket).getInt());
		assertEquals(0, GWDPCavilog.vWD_nIdTicket.getInt());
	}

	@Test
	public void cancelEverythingWhenAWriteFails() throws Exception {
		ouvrir();
		vend("A");
		// Removing the numbering row makes the ticket numbering fail inside the payment's
		// transaction.
		b.jdbc.createStatement().execute("DELETE FROM numeropiece");
		GWDFFen_ReglementMultiple rm = p.mWD_Fen_ReglementMultiple;
		ouvre(rm, c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getValeur());
		soldeEnCarte(rm.mWD_Onglet1);
		// The failure rolls everything back and closes the window; the same happens with the
		// express window below.
		assertTrue(dernierMessage().startsWith("Lors de la validation d'un encaissement, une transaction est mise en place"));
		assertFalse(rm.isOuverte());
		GWDFFen_ReglementExpress re = p.mWD_Fen_ReglementExpress;
		ouvre(re);
		// Clears the last message, so the next check sees only the second attempt's message.
		WDAPIDialogue.effacer();
		tape(re.mWD_ZR_MODEPAIEMENT, re.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "CB");
		assertTrue(dernierMessage().startsWith("Lors de la validation d'un encaissement, une transaction est mise en place"));
		assertFalse(re.isOuverte());
		assertN("0", "SELECT COUNT(*) FROM ticket");
		assertN("0", "SELECT COUNT(*) FROM ligneticket");
		// The rollback leaves no ticket or line, stock unchanged at 10, and the line still in the
		// till.
		assertN("10", "SELECT qstock FROM produit WHERE reference = 'A'");
		assertEquals(1, WDAPITable.tableOccurrence(c.mWD_Onglet1.mWD_Table_Ticket).getInt());
	}

	@Test
	public void earnsTheClientsLoyaltyPointsAsTheMultiModePaymentDoes() throws Exception {
		ouvrir();
		b.ajoute("fidelite", "activationfidelite", 1, "pointsacquissur", 2);
		b.ajoute("cartefidelite", "code", 2);
		vend("A");
		vend("A");
		clic(c.mWD_BT_Client);
		// Row 2 of the client looper is DUPONT, who holds the loyalty card.
		p.mWD_Fen_SelectClient.mWD_ZR_REQ_SelectClient.setValeur(2);
		clic(p.mWD_Fen_SelectClient.mWD_BT_Valider);
		GWDFFen_ReglementExpress re = p.mWD_Fen_ReglementExpress;
		ouvre(re);
		tape(re.mWD_ZR_MODEPAIEMENT, re.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "CB");
		// Two units of A give a 24 payment, for which 4 points are recorded on TIC7.
		assertN("4", "SELECT nbrepoints FROM pointsfidelite WHERE caspoint = 1 AND code = 2 AND montant = 24 AND numeropiece = 'TIC7'");
	}

	@Test
	public void recallsATicketHeldWithoutATableFromTheTillsList() throws Exception {
		ouvrir();
		// The till's held-ticket list starts empty and fills only when a ticket is put on hold.
		assertEquals(0, WDAPITable.tableOccurrence(c.mWD_Table_RechTicket).getInt());
		vend("A");
		ouvre(p.mWD_Fen_ChoixTicketenCours);
		// The hold writes the ticket as TIC7 and empties the till.
		clic(p.mWD_Fen_ChoixTicketenCours.mWD_BT_Attente);
		assertTillEmpty();
		assertEquals("TIC7", c.mWD_Table_RechTicket.mWD_COL_NUMEROPIECE.get(1).getString());
		WDAPITable.tableSelectPlus(c.mWD_Table_RechTicket, 1);
		// Tapping the held ticket loads it back: its id, title and 12 total.
		WDAPIVM.executeTraitement(c.mWD_Table_RechTicket, WDAPIVM.SELECTION_LIGNE);
		assertEquals("Ticket n° TIC7 en attente, enregistré", c.mWD_RADTITRE.getString());
		assertEquals(1, GWDPCavilog.vWD_nIdTicket.getInt());
		assertEquals("12", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
		// paid, it leaves the list
		GWDFFen_ReglementExpress re = p.mWD_Fen_ReglementExpress;
		ouvre(re);
		tape(re.mWD_ZR_MODEPAIEMENT, re.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "CB");
		// Paying stores it paid and no longer waiting, and the express payment refreshes the list
		// to empty.
		assertN("1", "SELECT acquittee FROM ticket WHERE enattente = 0 AND numeropiece = 'TIC7'");
		assertEquals(0, WDAPITable.tableOccurrence(c.mWD_Table_RechTicket).getInt());
	}

	/** Puts the till's ticket on hold (Fen_ChoixTicketenCours). */
	private void attente() {
		// Hold goes through the current-ticket window, which writes the ticket on hold and empties
		// the till.
		ouvre(p.mWD_Fen_ChoixTicketenCours);
		clic(p.mWD_Fen_ChoixTicketenCours.mWD_BT_Attente);
	}

	/** Taps the first held ticket of the till's list. */
	private void rappelle() {
		// Always row 1: the tests hold at most one ticket at a time when they recall it.
		WDAPITable.tableSelectPlus(c.mWD_Table_RechTicket, 1);
		WDAPIVM.executeTraitement(c.mWD_Table_RechTicket, WDAPIVM.SELECTION_LIGNE);
	}

	/** Makes the client of that name the till's (Fen_SelectClient). */
	private void client(String nom) {
		// The client picker sets the till's client from the looper row whose name matches.
		clic(c.mWD_BT_Client);
		GWDFFen_SelectClient sc = p.mWD_Fen_SelectClient;
		tape(sc.mWD_ZR_REQ_SelectClient, sc.mWD_ZR_REQ_SelectClient.mWD_Nom, nom);
		clic(sc.mWD_BT_Valider);
	}

	@Test
	public void doesNotLoadAHeldTicketPaidSinceButListsAgain() throws Exception {
		ouvrir();
		vend("A");
		attente();
		rappelle();
		// paid with several modes, whose window does not list the held tickets again
		clic(c.mWD_BT_ReglementMultiple);
		GWDFFen_ReglementMultiple.GWDOnglet1 o = p.mWD_Fen_ReglementMultiple.mWD_Onglet1;
		soldeEnCarte(o);
		assertEquals(1, WDAPITable.tableOccurrence(c.mWD_Table_RechTicket).getInt());
		// Tapping a ticket paid since it was listed loads nothing and refreshes the list, which
		// then shows 0.
		rappelle();
		assertTillEmpty();
		assertEquals(0, WDAPITable.tableOccurrence(c.mWD_Table_RechTicket).getInt());
	}

	@Test
	public void keepsTheTillsNewLinesWhenAHeldTicketIsTapped() throws Exception {
		ouvrir();
		vend("A");
		attente();
		// B sits in the till as a new line when the held A ticket is tapped.
		vend("B");
		rappelle();
		// The till keeps its B line (5.5) and loads no ticket, since its current lines are not
		// discarded.
		assertEquals("5.5", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
		assertEquals(0, GWDPCavilog.vWD_nIdTicket.getInt());
	}

	@Test
	public void recallsAHeldTicketWithItsClient() throws Exception {
		ouvrir();
		b.ajoute("fidelite", "activationfidelite", 1, "pointsacquissur", 2);
		b.ajoute("cartefidelite", "code", 2);
		// held with no client chosen: put on account, it asks for the client
		vend("A");
		attente();
		rappelle();
		GWDFFen_ReglementExpress re = p.mWD_Fen_ReglementExpress;
		ouvre(re);
		// The recalled ticket has no client yet, so putting it on account opens the picker, where
		// row 2 is DUPONT.
		clic(re.mWD_BT_ClientCompte);
		GWDFFen_SelectClientSurCompte s = p.mWD_Fen_SelectClientSurCompte;
		assertTrue(s.isOuverte());
		s.mWD_ZR_REQ_SelectClient.setValeur(2);
		assertEquals("DUPONT", s.mWD_ZR_REQ_SelectClient.mWD_Nom.getString());
		doubleClic(s.mWD_ZR_REQ_SelectClient);
		assertN("1", "SELECT ticketsurcompte FROM ticket WHERE code = 2 AND numeropiece = 'TIC7'");
		vend("A");
		// A second ticket gets DUPONT before its hold; the till then switches back to COMPTOIR.
		client("DUPONT");
		attente();
		client("COMPTOIR");
		rappelle();
		// Recalling restores the held ticket's own client, so its payment below goes to DUPONT and
		// earns points.
		assertEquals("2 - DUPONT", c.getLibelle());
		ouvre(re);
		tape(re.mWD_ZR_MODEPAIEMENT, re.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "CB");
		assertEquals("DUPONT", b.valeur("SELECT societe FROM ticket WHERE acquittee = 1 AND code = 2"));
		assertN("2", "SELECT nbrepoints FROM pointsfidelite WHERE caspoint = 1 AND code = 2");
	}

	/** Table 4 by number and 3 covers (Popup_ChoixTableSeule), counted from 1 with the +/- buttons. */
	private void table4() {
		GWDFPopup_ChoixTableSeule ts = p.mWD_Popup_ChoixTableSeule;
		ouvre(ts);
		// Counting from 1: four + gives 5 and − gives 4 for the table number; two + on covers give
		// 3.
		for (int i = 0; i < 4; i++) clic(ts.mWD_BT_Plus);
		clic(ts.mWD_BT_Moins);
		clic(ts.mWD_BT_Plus1);
		clic(ts.mWD_BT_Plus1);
		clic(ts.mWD_BT_Valider);
		assertFalse(ts.isOuverte());
	}

	@Test
	public void takesATableByNumberThenPayingFreesIt() throws Exception {
		ouvrir(1);
		// Table 4 is free (statut 2) with 6 covers to restore once it is freed.
		b.ajoute("plansalle", "typeobjet", 1, "numtable", 4, "statut", 2, "nbrecouvertaremettre", 6);
		table4();
		assertEquals(4, c.mWD_Onglet1.mWD_SAIS_TABLE.getInt());
		assertEquals(3, c.mWD_Onglet1.mWD_SAIS_Couvert.getInt());
		assertTrue(c.mWD_GR_TABLE.isVisible());
		// Taking the table marks it taken (1) for seller 1 and shows the table group.
		assertN("1", "SELECT statut FROM plansalle WHERE numtable = 4 AND idvendeur = 1");
		vend("B");
		// printing asked, but no printing station answers
		GWDFFen_ReglementExpress re = p.mWD_Fen_ReglementExpress;
		ouvre(re);
		tape(re.mWD_ZR_MODEPAIEMENT, re.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "CB");
		// Printing is on but no printing station runs, so the request goes unanswered and this
		// toast shows.
		assertEquals("Problème d'impression", ShadowToast.getTextOfLatestToast());
		assertN("3", "SELECT nombrecouverts FROM ticket WHERE numtable = 4 AND acquittee = 1");
		// Paid by card, so no cash movement is written; the change window is not opened either.
		assertN("0", "SELECT COUNT(*) FROM caissemouvement");
		// Paying frees the table: statut back to 2, no seller, and covers reset to the 6 to
		// restore.
		assertN("2", "SELECT statut FROM plansalle WHERE idvendeur = 0 AND nbrecouvert = 6");
		assertFalse(re.isOuverte());
		assertFalse(p.mWD_Fen_CalculaRendre.isOuverte());
		assertFalse(c.mWD_GR_TABLE.isVisible());
		assertEquals(0, c.mWD_Onglet1.mWD_SAIS_TABLE.getInt());
		assertTillEmpty();
	}

	@Test
	public void theTableTakenByNumberShowsTheTillsCoversOnThePlan() throws Exception {
		ouvrir();
		b.ajoute("plansalle", "typeobjet", 1, "numtable", 4, "statut", 2);
		table4();
		GWDFPopup_ChoixTable t = p.mWD_Popup_ChoixTable;
		ouvre(t, 0);
		// The plan shows the 3 covers the till set when the table was taken by number.
		choisit(t, 4);
		assertEquals("3 Cs", t.mWD_ZR_PLANSALLE.mWD_Lib_Couvert.getString());
	}

	@Test
	public void putsANewTicketOnHoldThenReleasesTheRecalledOne() throws Exception {
		ouvrir();
		b.ajoute("plansalle", "typeobjet", 1, "numtable", 4, "statut", 2);
		table4();
		vend("A");
		GWDFFen_ChoixTicketenCours tc = p.mWD_Fen_ChoixTicketenCours;
		ouvre(tc);
		clic(tc.mWD_BT_Attente);
		assertFalse(tc.isOuverte());
		// Holding keeps the table on the ticket and writes 12 due, one line, no payment and no
		// stock movement; the table stays taken.
		assertN("4", "SELECT numtable FROM ticket WHERE enattente = 1 AND acquittee = 0 AND numeropiece = 'TIC7'");
		assertN("12", "SELECT restedu FROM ticket");
		assertN("1", "SELECT COUNT(*) FROM ligneticket");
		assertN("0", "SELECT COUNT(*) FROM reglementcaisse");
		assertN("10", "SELECT qstock FROM produit WHERE reference = 'A'");
		assertN("1", "SELECT statut FROM plansalle");
		assertTillEmpty();
		assertFalse(c.mWD_GR_TABLE.isVisible());
		// the table's waiting ticket comes back to the till; a line is added; it is put back on hold
		table4();
		assertEquals(1, GWDPCavilog.vWD_nIdTicket.getInt());
		assertEquals("Ticket n° TIC7 en attente, enregistré", c.mWD_RADTITRE.getString());
		assertEquals("12", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
		vend("B");
		ouvre(tc);
		clic(tc.mWD_BT_Attente);
		assertFalse(tc.isOuverte());
		assertN("2", "SELECT COUNT(*) FROM ligneticket WHERE numticket = 1 AND empreinte <> ''");
		// Back on hold, the same ticket now has 2 lines and 12 + 5.5 = 17.5, still one ticket row.
		assertN("17.5", "SELECT totalttc FROM ticket WHERE enattente = 1");
		assertN("1", "SELECT COUNT(*) FROM ticket");
		assertTillEmpty();
		// the demo limit: no 51st ticket, the window stays
		b.jdbc.createStatement().execute("INSERT INTO ticket (numeropiece) SELECT 'X' FROM SYSTEM_RANGE(1, 49)");
		vend("B");
		ouvre(tc);
		clic(tc.mWD_BT_Attente);
		assertEquals(DEMO, dernierMessage());
		// This refusal leaves the window open, unlike the express payment's.
		assertTrue(tc.isOuverte());
		assertN("50", "SELECT COUNT(*) FROM ticket");
	}

	/** Rooms 1 and 2; tables 1 (room 1, free, 3 covers), 2 (room 2, taken, its ticket waiting), 3 (room 1, taken); a wall. */
	private GWDFPopup_ChoixTable plan() throws Exception {
		// Two rooms, ids 1 and 2.
		b.ajoute("salles", "nomsalles", "Salle");
		b.ajoute("salles", "nomsalles", "Terrasse");
		b.ajoute("plansalle", "typeobjet", 1, "idsalles", 1, "numtable", 1, "statut", 2, "nbrecouvert", 3);
		b.ajoute("plansalle", "typeobjet", 1, "idsalles", 2, "numtable", 2, "statut", 1, "nbrecouvert", 2);
		b.ajoute("plansalle", "typeobjet", 1, "idsalles", 1, "numtable", 3, "statut", 1, "nbrecouvert", 5, "nbrecouvertaremettre", 2);
		// A wall (typeobjet 2) in room 1; it is not listed as a table, so the plan shows 3 rows.
		b.ajoute("plansalle", "typeobjet", 2, "idsalles", 1);
		// TIC3 is the first ticket row, so its id is 1; it waits on table 2 with one line of 2 × A
		// at 12.
		b.ajoute("ticket", "numeropiece", "TIC3", "numtable", 2, "nombrecouverts", 2, "enattente", 1, "pecleunik", 1, "code", 1);
		b.ajoute("ligneticket", "numticket", 1, "reference", "A", "libprod", "Chablis", "quantite", 2, "prixvente", 12, "taux", 20);
		GWDFPopup_ChoixTable t = p.mWD_Popup_ChoixTable;
		// Opening parameter 0, as every caller in this class passes.
		ouvre(t, 0);
		return t;
	}

	private static void choisit(GWDFPopup_ChoixTable t, int table) {
		// Finds the table by its displayed number, not by row, since rows depend on the room
		// chosen.
		for (int i = 1; i <= t.mWD_ZR_PLANSALLE.getNbLignes(); i++) {
			t.mWD_ZR_PLANSALLE.setValeur(i);
			if (t.mWD_ZR_PLANSALLE.mWD_Lib_NumTable.getInt() == table) {
				WDAPIVM.executeTraitement(t.mWD_ZR_PLANSALLE, WDAPIVM.SELECTION_LIGNE);
				return;
			}
		}
		fail("table " + table);
	}

	@Test
	public void listsTablesByRoomFreesThemAndFollowsPlanChanges() throws Exception {
		ouvrir();
		GWDFPopup_ChoixTable t = plan();
		assertEquals(3, t.mWD_ZR_PLANSALLE.getNbLignes());
		// Room list entry 3 shows only the one table of the second room; entry 1 shows all three
		// again.
		WDAPIListe.listeSelectPlus(t.mWD_CB_IdSalle, new int[] {3});
		WDAPIVM.executeTraitement(t.mWD_CB_IdSalle, WDAPIVM.SELECTION_LIGNE);
		assertEquals(1, t.mWD_ZR_PLANSALLE.getNbLignes());
		WDAPIListe.listeSelectPlus(t.mWD_CB_IdSalle, new int[] {1});
		WDAPIVM.executeTraitement(t.mWD_CB_IdSalle, WDAPIVM.SELECTION_LIGNE);
		choisit(t, 3);
		// each row shows its covers and its picture: taken (red) or free (green)
		assertEquals("5 Cs", t.mWD_ZR_PLANSALLE.mWD_Lib_Couvert.getString());
		// Table 3 is taken, so its row shows 5 covers and the red picture.
		assertTrue(t.mWD_ZR_PLANSALLE.mWD_Image1.getString().endsWith("rondrouge16.gif"));
		clic(t.mWD_BT_LIBERER);
		// Freeing a table with no waiting ticket sets it free and resets its covers to the 2 to
		// restore.
		assertN("2", "SELECT nbrecouvert FROM plansalle WHERE numtable = 3 AND statut = 2");
		choisit(t, 2);
		// Table 2 has a waiting ticket, so freeing asks for confirmation, answered yes here.
		WDAPIDialogue.repondre(true);
		clic(t.mWD_BT_LIBERER);
		assertTrue(dernierMessage().startsWith("Etes vous certain de vouloir libérer cette table ?"));
		// The waiting ticket loses its table (numtable 0) and the table becomes free.
		assertN("0", "SELECT numtable FROM ticket");
		assertN("2", "SELECT statut FROM plansalle WHERE numtable = 2");
		// another till, in its own process, takes table 1: the plan refreshes itself
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		ShadowToast.reset();
		assertEquals(0, autreCaisse("prend").waitFor());
		ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
		assertEquals("Patientez... rafraichissement du plan de salle.", ShadowToast.getTextOfLatestToast());
		choisit(t, 1);
		// Table 1, free before, now shows the taken status the other process wrote.
		assertEquals(1, t.mWD_ZR_PLANSALLE.mWD_Att_Statut.getInt());
	}

	/**
	 * Another till, in its own process, with its own HF connection (server, database): takes table 1, or
	 * ("bloque") holds its record until its input ends, then ends.
	 */
	public static class AutreCaisse {
		public static void main(String[] args) throws Exception {
			// The server address and database name come from autreCaisse; the connection is the
			// process's own.
			WDAPIHF.hOuvreConnexion("AUTRE", "sa", "sa", args[0], args[1], "");
			gb plan = WDAPIHF.getFichierSansCasseNiAccent("plansalle");
			// Positions on the table-1 row of the plan, which both modes act on.
			WDAPIHF.hLitRecherchePremier(plan, WDAPIHF.getRubriqueSansCasseNiAccent("numtable"), new WDEntier4(1));
			if (args[2].equals("bloque")) {
				// Prints the lock result so the test knows the lock is held before it tries the
				// table.
				System.out.println(WDAPIHF.hBloqueNumEnr(plan, 0L, 16).getBoolean());
				// Blocks until the test closes this process's input; the lock is kept meanwhile
				// and released by the reset before the process ends.
				System.in.read();
				WDAPIHF.reinitialiser();
			} else {
				// Marks table 1 taken (1) and writes it, as a till choosing the table would.
				plan.getRubriqueSansCasseNiAccent("statut").setValeur(1);
				WDAPIHF.hModifie(plan);
			}
		}
	}

	private Process autreCaisse(String mode) throws Exception {
		// Same Java runtime and classpath as the tests, so the child loads the same program
		// classes; its errors appear in the test output.
		return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), AutreCaisse.class.getName(),
				Base.adresse(), "CL_" + b.nom, mode).redirectError(ProcessBuilder.Redirect.INHERIT).start();
	}

	@Test
	public void refusesATableAnotherTillHoldsUntilItEnds() throws Exception {
		ouvrir();
		GWDFPopup_ChoixTable t = plan();
		Process autre = autreCaisse("bloque");
		// Waits for the "true" line, so the table is locked before the till tries it.
		assertEquals("true", new java.io.BufferedReader(new java.io.InputStreamReader(autre.getInputStream())).readLine());
		choisit(t, 1);
		clic(t.mWD_Valider);
		assertEquals("La table est bloquée sur une autre machine.", dernierMessage());
		assertTrue(t.isOuverte());
		// Closing the child's input ends its wait; once it has exited with 0 the table can be
		// taken.
		autre.getOutputStream().close();
		assertEquals(0, autre.waitFor());
		clic(t.mWD_Valider);
		assertFalse(t.isOuverte());
		assertEquals(1, c.mWD_Onglet1.mWD_SAIS_TABLE.getInt());
	}

	@Test
	public void handsAFreeTableThenATableWithItsWaitingTicketToTheTill() throws Exception {
		ouvrir();
		GWDFPopup_ChoixTable t = plan();
		choisit(t, 1);
		// the row's covers, one more with +
		assertTrue(t.mWD_ZR_PLANSALLE.mWD_Image1.getString().endsWith("rondvert16.gif"));
		// The window starts from the row's 3 covers; + raises it to 4, stored on the plan and
		// shown by the till.
		assertEquals(3, t.mWD_Sai_Couvert.getInt());
		clic(t.mWD_BT_Plus2);
		clic(t.mWD_Valider);
		assertFalse(t.isOuverte());
		assertN("4", "SELECT nbrecouvert FROM plansalle WHERE numtable = 1 AND statut = 1 AND idvendeur = 1");
		assertEquals(1, c.mWD_Onglet1.mWD_SAIS_TABLE.getInt());
		assertEquals(4, c.mWD_Onglet1.mWD_SAIS_Couvert.getInt());
		assertTrue(c.mWD_GR_TABLE.isVisible());
		t = p.mWD_Popup_ChoixTable;
		ouvre(t, 0);
		choisit(t, 2);
		clic(t.mWD_Valider);
		// Choosing a table with a waiting ticket loads it: TIC3, id 1, quantity 2 and 24 total.
		assertEquals("Ticket n° TIC3 en attente, enregistré", c.mWD_RADTITRE.getString());
		assertEquals(1, GWDPCavilog.vWD_nIdTicket.getInt());
		assertEquals("2", c.mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite.get(1).getString());
		assertEquals("24", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
		assertEquals(2, c.mWD_Onglet1.mWD_SAIS_TABLE.getInt());
		// Recalling a ticket from its table is logged.
		assertN("13", "SELECT typelog FROM logjournal WHERE descriptif LIKE '%TIC3'");
		// paying the recalled ticket stores it paid and frees its table
		GWDFFen_ReglementExpress re = p.mWD_Fen_ReglementExpress;
		ouvre(re);
		tape(re.mWD_ZR_MODEPAIEMENT, re.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "CB");
		assertN("24", "SELECT montantregle FROM ticket WHERE numeropiece = 'TIC3' AND acquittee = 1 AND enattente = 0");
		assertN("1", "SELECT COUNT(*) FROM ligneticket");
		// Paying writes the stock out then: 10 − 2 = 8, and table 2 is freed.
		assertN("8", "SELECT qstock FROM produit WHERE reference = 'A'");
		assertN("2", "SELECT statut FROM plansalle WHERE numtable = 2");
		assertTillEmpty();
	}

	@Test
	public void spendsLoyaltyPointsAsAReductionLine() throws Exception {
		ouvrir();
		// Each point is worth 0.1, turned into a reduction line at 20% VAT.
		b.ajoute("fidelite", "valeurdupoint", 0.1, "libellereduction", "Remise fidélité", "taux", 20);
		vend("B");
		GWDPCavilog.vWD_gnRechIdClient.setValeur(2);
		GWDFPopup_NbrePoint np = p.mWD_Popup_NbrePoint;
		// the loyalty settings read, as the caller does before asking
		WDAPIVM.executeProcedure(c, () -> WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("fidelite")));
		// The first parameter, 100, is the points available, as the refusal at 150 shows.
		ouvre(np, 100, 2);
		np.mWD_Sai_PointaUtiliser.setValeur(150);
		clic(np.mWD_BT_Valider);
		assertEquals("Vous ne pouvez pas utiliser plus de points que le total disponible.", dernierMessage());
		// Asking for too many resets the entry to 0, which is then refused as missing.
		assertEquals(0, np.mWD_Sai_PointaUtiliser.getInt());
		clic(np.mWD_BT_Valider);
		assertEquals("Vous n'avez pas saisi le nombre de points souhaité.", dernierMessage());
		np.mWD_Sai_PointaUtiliser.setValeur(100);
		clic(np.mWD_BT_Valider);
		// 100 × 0.1 = 10 exceeds the 5.5 ticket, so it is refused and no line is added.
		assertTrue(dernierMessage().startsWith("Le montant de la réduction est supérieur au montant total du Ticket."));
		assertEquals(1, WDAPITable.tableOccurrence(c.mWD_Onglet1.mWD_Table_Ticket).getInt());
		np.mWD_Sai_PointaUtiliser.setValeur(50);
		// 50 × 0.1 = 5 gives a reduction line "PF", a 5.5 − 5 = 0.5 total and still "1 article",
		// since the reduction line is not counted.
		clic(np.mWD_BT_Valider);
		assertFalse(np.isOuverte());
		assertEquals("PF", c.mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF.get(2).getString());
		assertEquals("0.5", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
		assertEquals("1 article", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getLibelle());
		GWDFFen_ReglementExpress re = p.mWD_Fen_ReglementExpress;
		ouvre(re);
		tape(re.mWD_ZR_MODEPAIEMENT, re.mWD_ZR_MODEPAIEMENT.mWD_Att_ModePaiement, "CB");
		// Paying records the spent points as −50 worth −5.
		assertN("-50", "SELECT nbrepoints FROM pointsfidelite WHERE caspoint = 3 AND code = 2 AND montant = -5");
		assertN("0.5", "SELECT totalttc FROM ticket");
	}

	@Test
	public void totalsFollowTheLinesAddedMergedAndRemoved() throws Exception {
		ouvrir();
		GWDFFen_Caisse.GWDOnglet1 o = c.mWD_Onglet1;
		vend("A");
		assertEquals("12", o.mWD_SAIS_TOTALTTC.getString());
		assertEquals("1 article", o.mWD_SAIS_TOTALTTC.getLibelle());
		vend("A");
		vend("B");
		// Two lines: the second A merged into the first, making 3 articles for 29.5.
		assertEquals(2, WDAPITable.tableOccurrence(o.mWD_Table_Ticket).getInt());
		assertEquals("29.5", o.mWD_SAIS_TOTALTTC.getString());
		assertEquals("3 articles", o.mWD_SAIS_TOTALTTC.getLibelle());
		WDAPITable.tableSupprime(o.mWD_Table_Ticket, 1);
		// Deleting a table row does not update the totals; the totals procedure must run in the
		// till's context.
		WDAPIVM.executeProcedure(c, () -> c.fWD_calculTotaux());
		// Row 1 (2 × A, 24) removed leaves only B: 5.5 and 1 article.
		assertEquals("5.5", o.mWD_SAIS_TOTALTTC.getString());
		assertEquals("1 article", o.mWD_SAIS_TOTALTTC.getLibelle());
	}
}
