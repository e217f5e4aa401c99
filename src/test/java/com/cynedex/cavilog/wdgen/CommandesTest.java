/*
 * Drives the order windows end to end under Robolectric and checks both what they show and what
 * they write to the database. Each test first calls menu, which builds the folder through b,
 * writes the device's Caisse.ini and logs in, leaving p as the running program, so b and p hold
 * nothing before that call. Documents are made through cdi, cdf and bl. Each of these fills a
 * window and stores it with the hold button of its choice window. Later steps pick, deliver,
 * receive or print those documents, and the stored results are read back through v.
 */
package com.cynedex.cavilog.wdgen;

import static com.cynedex.cavilog.wdgen.Programme.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;

/**
 * Internal orders, supplier orders, delivery notes. The menu refuses these modules in demo
 * mode, so their windows are opened from behind that check, after the settings check the menu runs.
 */
@RunWith(RobolectricTestRunner.class)
public class CommandesTest {
	/**
	 * Set by menu; each test calls menu first, and every database read, insert and print station
	 * goes through it.
	 */
	private Base b;
	/**
	 * The program returned by b.entrer() in menu; every window and global is reached through it.
	 */
	private GWDPCavilog p;

	/** A folder with a till profile (its A4 printer a4), clients, products and piece counters; logged in on the device linked to the profile. */
	private void menu(String a4) throws Exception {
		b = Base.creer();
		b.ajoute("type_dossier", "type", 1);
		b.ajoute("personne", "nom", "Bernard", "prenom", "Luc", "nopassandroid", 1, "loginandroid", "x");
		b.ajoute("tva", "idtva", 1);
		// These counters give the numbering: the first new BL, CDI and CDF are BDL7, CDI3 and
		// CDF5, and each store moves its counter up by one (numerocdi 3 becomes 4).
		b.ajoute("numeropiece", "numeroticket", 1, "numerobl", 7, "numerocdi", 3, "numerocdf", 5);
		b.ajoute("client", "nom", "Comptoir");
		b.ajoute("client", "nom", "Dupont", "prenom", "Jean", "ville", "Beaune");
		// Client 1 is the default, so a new CDI or BL window is titled "1 - Comptoir".
		// textedefautcdf is the comment each new CDF starts with. An empty a4 leaves the profile
		// with no A4 printer.
		b.ajoute("parametragecaisse", "nomcaisse", "CAISSE1", "clientdefaut", 1, "textedefautcdf", "Livraison en matinée", "imprimantea4", a4);
		// R1 is packed by 6, so receiving 2 packs stocks 12 bottles; R2 has no pack size.
		b.ajoute("produit", "reference", "R1", "libprod", "Chablis", "stockgere", 1, "qstock", 50, "pmp", 6, "conditionnement", 6);
		b.ajoute("produit", "reference", "R2", "libprod", "Pommard", "stockgere", 1, "qstock", 10, "pmp", 20);
		// The ini names CAISSE1, the profile above, and is written before b.entrer() starts the
		// program.
		Files.writeString(new File(dossier(b.nom), "Caisse.ini").toPath(), "[Caisse]\r\nCaisse=CAISSE1\r\n");
		p = b.entrer();
		p.mWD_Fen_Login.mWD_ZR_PERSONNE.setValeur(1);
		// Runs the row-selection code a tap would run, so the login sees person 1 as chosen before
		// it is validated.
		WDAPIVM.executeTraitement(p.mWD_Fen_Login.mWD_ZR_PERSONNE, WDAPIVM.SELECTION_LIGNE);
		clic(p.mWD_Fen_Login.mWD_BT_Valider);
	}

	/** Links the device to the till profile (Fen_ChoixParametrage): the profile's globals are loaded. */
	private void lier() {
		WDAPIFenetre.ouvreFille(p.mWD_Fen_ChoixParametrage);
		// Row 1 is the only profile; lier is used after the profile row was changed in the
		// database, so that the new values reach the globals.
		WDAPITable.tableSelectPlus(p.mWD_Fen_ChoixParametrage.mWD_TABLE, 1);
		clic(p.mWD_Fen_ChoixParametrage.mWD_BT_LierParametrageacePC);
	}

	/** Opens a window from the menu, past the settings check it runs (the demo refusal stays in force there). */
	private void ouvrir(WDFenetre f) {
		// The procedure runs in the context of Fen_Demarrage. The settings check must return true
		// or the test stops here, before the window opens.
		WDAPIVM.executeProcedure(p.mWD_Fen_Demarrage, () -> {
			assertTrue(GWDCPProceduresGlobales.fWD_controleParametrage().getBoolean());
			WDAPIFenetre.ouvreFille(f);
		});
	}

	/** Opens a window and clicks its button of that name. */
	private void clicDans(WDFenetre f, String bouton) {
		ouvrir(f);
		// The button is looked up by name, so the same helper can press BT_Attente or a print
		// choice in any window.
		clic(f.getChamp(bouton));
	}

	/**
	 * Reads one value as comparable text. A BigDecimal loses its trailing zeros (64.170 gives
	 * "64.17", 7.20 gives "7.2"), and toPlainString keeps a value such as 80.00 as "80" rather
	 * than 8E+1. Null stays null, and anything else goes through toString.
	 */
	private Object v(String sql, Object... params) throws Exception {
		Object o = b.valeur(sql, params);
		return o instanceof BigDecimal ? ((BigDecimal) o).stripTrailingZeros().toPlainString() : o == null ? null : o.toString();
	}

	private static void ligne(WDTable t, Object... valeurs) {
		// The values fill the columns in order as one new row; each window's column order is given
		// where its document is made.
		WDAPITable.tableAjouteLigne(t, valeurs);
	}

	/** Taps the first (latest) document of a window's list of stored documents. */
	private static void choisir(WDTable liste) {
		// Row 1 is the latest document, so this picks the one just stored. Firing the row code
		// then loads it into its window as a tap would.
		WDAPITable.tableSelectPlus(liste, 1);
		WDAPIVM.executeTraitement(liste, WDAPIVM.SELECTION_LIGNE);
	}

	/** A CDI for Dupont with two lines, stored from Fen_CDI through Fen_ChoixCDIenCours; returns its id. */
	private long cdi() throws Exception {
		GWDFFen_CDI f = p.mWD_Fen_CDI;
		ouvrir(f);
		// Client 2 (Dupont) is put in the global the window reads, so the order is stored with
		// code 2 and societe Dupont.
		GWDPCavilog.vWD_gnRechIdClient.setValeur(2);
		// Columns: reference, label, unit, quantity, delivered quantity, unit price, VAT rate,
		// discount percent, total. Here 4 x 12.5 = 50, and on the next row 2 x 30 less 10 % = 54,
		// so 104 in all.
		ligne(f.mWD_Onglet1.mWD_Table_CDI, "R1", "Chablis", "btl", 4, 0, 12.5, 20, 0, 50);
		ligne(f.mWD_Onglet1.mWD_Table_CDI, "R2", "Pommard", "btl", 2, 0, 30, 20, 10, 54);
		f.mWD_Onglet1.mWD_Sai_Commentaire.setValeur("Pour samedi");
		clicDans(p.mWD_Fen_ChoixCDIenCours, "BT_Attente");
		// Relies on the new order having the highest id.
		return (Long) b.valeur("SELECT MAX(numcommandeinterne) FROM commandeinterne");
	}

	/** A CDF with two lines (12 bottles in 2 cases of 6 at 48 less 10 %, 3 bottles at 20), stored through Fen_ChoixCDFenCours. */
	private long cdf() throws Exception {
		GWDFFen_CDF f = p.mWD_Fen_CDF;
		ouvrir(f);
		f.mWD_Onglet1.mWD_Combo_Fournisseur.setValeur("Domaine Laroche");
		// Columns: reference, label, unit, packs, pack size, delivered, pack price, VAT, discount,
		// total. The two rows come to 86.4 + 60 = 146.4 excluding tax, and 20 % of that is 29.28.
		ligne(f.mWD_Onglet1.mWD_Table_Commande, "R1", "Chablis", "btl", 2, 6, 0, 48, 20, 10, 86.4);
		ligne(f.mWD_Onglet1.mWD_Table_Commande, "R2", "Pommard", "btl", 3, 1, 0, 20, 20, 0, 60);
		clicDans(p.mWD_Fen_ChoixCDFenCours, "BT_Attente");
		return (Long) b.valeur("SELECT MAX(numcommande) FROM commandefournisseur");
	}

	/** A BL with one line, stored through Fen_ChoixBDLenCours. */
	private long bl() throws Exception {
		GWDFFen_BL f = p.mWD_Fen_BL;
		ouvrir(f);
		// Columns: reference, label, unit, quantity, unit price, VAT, discount, total. Here 3 x 30
		// = 90 less 10 % = 81 including tax, and 81 / 1.2 = 67.5 excluding it.
		ligne(f.mWD_Onglet1.mWD_Table_BDL, "R2", "Pommard", "btl", 3, 30, 20, 10, 81);
		clicDans(p.mWD_Fen_ChoixBDLenCours, "BT_Attente");
		return (Long) b.valeur("SELECT MAX(numbl) FROM bl");
	}

	/** Picks the stored CDI in Fen_CDI and delivers it through Fen_LivraisonCDI, the quantity of its second row set to q2 (null: as proposed), answering the print question. */
	private GWDFFen_LivraisonCDI livrer(Integer q2, boolean imprimer) {
		// Picking the latest stored CDI loads it back into Fen_CDI before Livrer is pressed.
		choisir(p.mWD_Fen_CDI.mWD_Table_RechCDI);
		clic(p.mWD_Fen_CDI.mWD_Onglet1.mWD_BT_Livrer);
		GWDFFen_LivraisonCDI l = p.mWD_Fen_LivraisonCDI;
		if (q2 != null) {
			// Row 2 is selected first because the column value is written into the current row.
			WDAPITable.tableSelectPlus(l.mWD_Table_Livraison, 2);
			l.mWD_Table_Livraison.mWD_Col_Quantite.setValeur(q2);
		}
		// The answer is queued before the click because the print question comes up during OK.
		// True leads on to the BL layout popup; false closes the delivery window.
		WDAPIDialogue.repondre(imprimer);
		clic(l.mWD_BT_OK);
		return l;
	}

	@Test
	public void deliveringAnInternalOrderMakesTheBLAndClosesTheOrderOnceAllIsDelivered() throws Exception {
		menu("HP-A4");
		long id = cdi();
		// R2 is cut from 2 to 1 while R1 goes out in full. BL: 50 + 27 = 77 including tax, 77 /
		// 1.2 = 64.17 excluding it. Stock: R1 50 - 4 = 46 and R2 10 - 1 = 9.
		GWDFFen_LivraisonCDI l = livrer(1, false);
		assertEquals("Le traitement s'est bien déroulé.\r\n\r\nSouhaitez-vous imprimer le bon de livraison créé ?", dernierMessage());
		assertFalse(l.isOuverte());
		// The BL takes BDL7 from the counter, links back to the order and is stored in state 2.
		assertEquals("2", v("SELECT etatbl FROM bl WHERE numeropiece = 'BDL7' AND numcommandeinterne = ?", id));
		assertEquals("77", v("SELECT totalttc FROM bl WHERE numeropiece = 'BDL7'"));
		assertEquals("64.17", v("SELECT totalht FROM bl WHERE numeropiece = 'BDL7'"));
		assertEquals("2", v("SELECT COUNT(*) FROM lignebl"));
		assertEquals("46", v("SELECT qstock FROM produit WHERE reference = 'R1'"));
		assertEquals("9", v("SELECT qstock FROM produit WHERE reference = 'R2'"));
		assertEquals("1", v("SELECT quantite FROM mvtstock WHERE reference = 'R2' AND entreesortie = 2"));
		assertEquals("1", v("SELECT qlivree FROM lignecdeinterne WHERE reference = 'R2'"));
		// State 1 while one bottle of R2 is still owed.
		assertEquals("1", v("SELECT etatcommande FROM commandeinterne"));
		GWDFFen_CDI f = p.mWD_Fen_CDI;
		// After the delivery Fen_CDI is a new, unsaved order for the default client, and nIdCDI is
		// cleared.
		assertEquals("CDI en création, non enregistrée", f.mWD_RADTITRE.getString());
		assertEquals("1 - Comptoir", f.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString());
		assertEquals(0, GWDPCavilog.vWD_nIdCDI.getInt());

		// the rest: the order is closed, and the BL printed from the layout popup
		l = livrer(null, true);
		assertEquals("3", v("SELECT etatcommande FROM commandeinterne"));
		assertTrue(l.isOuverte());
		assertTrue(p.mWD_Popup_ChoixEtatBL.isOuverte());
		// The print station is open only while the layout button is clicked; the request it serves
		// is the impressionpda row checked below.
		try (impression.PosteImpression poste = b.posteImpression()) {
			clic(p.mWD_Popup_ChoixEtatBL.mWD_BT_BLTTC);
		}
		assertEquals("L'impression s'est bien déroulée.", ShadowToast.getTextOfLatestToast());
		// BT_BLTTC queues a request in state BDLV for the profile's A4 printer, tied to BL BDL8 by
		// its id.
		assertEquals("BDLV", v("SELECT etat FROM impressionpda WHERE numeropiece = 'BDL8' AND nomimprimante = 'HP-A4' AND iddebdl = (SELECT numbl FROM bl WHERE numeropiece = 'BDL8')"));
		assertFalse(p.mWD_Popup_ChoixEtatBL.isOuverte());
	}

	@Test
	public void aFailedTransactionStoresNothing() throws Exception {
		menu("HP-A4");
		long id = cdi();
		// Without mvtstock, the stock-movement write inside the delivery transaction fails.
		b.jdbc.createStatement().execute("DROP TABLE mvtstock");
		GWDFFen_LivraisonCDI l = livrer(null, false);
		assertTrue(dernierMessage().startsWith("Lors de la livraison d'une CDI, une transaction est mise en place"));
		assertFalse(l.isOuverte());
		// Everything is rolled back: no BL, the BL counter still at 7 and no line marked
		// delivered.
		assertEquals("0", v("SELECT COUNT(*) FROM bl"));
		assertEquals("7", v("SELECT numerobl FROM numeropiece"));
		assertEquals("0", v("SELECT SUM(qlivree) FROM lignecdeinterne"));

		// storing the CDI still on screen fails the same way: false, the window and its lines stay, nothing is stored
		b.jdbc.createStatement().execute("DROP TABLE lignecdeinterne");
		// The failed delivery left the picked order on screen with its 2 lines, so this added line
		// makes 3 rows.
		ligne(p.mWD_Fen_CDI.mWD_Onglet1.mWD_Table_CDI, "R1", "Chablis", "btl", 1, 0, 12.5, 20, 0, 12.5);
		clicDans(p.mWD_Fen_ChoixCDIenCours, "BT_Attente");
		assertTrue(dernierMessage().startsWith("Lors de l'enregistrement d'une CDI, une transaction est mise en place"));
		assertFalse(p.mWD_Fen_CDI.vWD_bTransac.getBoolean());
		assertEquals(3, WDAPITable.tableOccurrence(p.mWD_Fen_CDI.mWD_Onglet1.mWD_Table_CDI).getInt());
		// The stored order keeps its 104 total, and nIdCDI still holds its id.
		assertEquals("104", v("SELECT totalttc FROM commandeinterne"));
		assertEquals(id, GWDPCavilog.vWD_nIdCDI.getLong());
	}

	@Test
	public void receivingASupplierOrderStocksInByThePackAndRecomputesThePmp() throws Exception {
		menu("HP-A4");
		// The PMP averages stock-in movements: this entry of 10 at 5 is what the formula below
		// uses, not the 50 in stock at pmp 6.
		b.ajoute("mvtstock", "reference", "R1", "quantite", 10, "prixachat", 5, "entreesortie", 1);
		long id = cdf();
		GWDFFen_CDF f = p.mWD_Fen_CDF;
		choisir(f.mWD_Table_RechCommande);
		clic(f.mWD_Onglet1.mWD_BT_Receptionner);
		GWDFFen_ReceptionCDF r = p.mWD_Fen_ReceptionCDF;
		assertEquals(2, WDAPITable.tableOccurrence(r.mWD_Table_Reception).getInt());
		WDAPITable.tableSelectPlus(r.mWD_Table_Reception, 2);
		// Only 1 of the 3 bottles of R2 is received now.
		r.mWD_Table_Reception.mWD_Col_Quantite.setValeur(1);
		clic(r.mWD_BT_OK);
		assertFalse(r.isOuverte());
		// 2 cases of 6 at 43.20 net: 12 bottles at 7.20; PMP (10 x 5 + 12 x 7.20) / 22
		assertEquals("12", v("SELECT quantite FROM mvtstock WHERE reference = 'R1' AND numcommande = ?", id));
		assertEquals("7.2", v("SELECT prixachat FROM mvtstock WHERE reference = 'R1' AND numcommande = ?", id));
		assertEquals("62", v("SELECT qstock FROM produit WHERE reference = 'R1'"));
		// The figures are (50 + 86.4) / 22 = 136.4 / 22 = 6.2, and stock is 50 + 12 = 62.
		assertEquals("6.2", v("SELECT pmp FROM produit WHERE reference = 'R1'"));
		assertEquals("11", v("SELECT qstock FROM produit WHERE reference = 'R2'"));
		// qlivree counts packs (2) while the stock got bottles (12).
		assertEquals("2", v("SELECT qlivree FROM lignecdefournisseur WHERE reference = 'R1'"));
		assertEquals("1", v("SELECT qlivree FROM lignecdefournisseur WHERE reference = 'R2'"));
		assertEquals("1", v("SELECT etatcommande FROM commandefournisseur"));
		// Fen_CDF is reset to a new order with no supplier and the profile's default comment.
		assertEquals("CDF en création, non enregistrée", f.mWD_RADTITRE.getString());
		assertEquals("<Aucun fournisseur>", f.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString());
		assertEquals("Livraison en matinée", f.mWD_Onglet1.mWD_Sai_Commentaire.getString());
		assertEquals(0, GWDPCavilog.vWD_nIdCde.getInt());

		choisir(f.mWD_Table_RechCommande);
		clic(f.mWD_Onglet1.mWD_BT_Receptionner);
		// The first row now proposes 2, the bottles of R2 still due.
		assertEquals("2", r.mWD_Table_Reception.mWD_Col_Quantite.get(1).getString());
		clic(r.mWD_BT_OK);
		// All is received, so the order is in state 3; R2 stock is 11 + 2 = 13.
		assertEquals("3", v("SELECT etatcommande FROM commandefournisseur"));
		assertEquals("13", v("SELECT qstock FROM produit WHERE reference = 'R2'"));
	}

	@Test
	public void thePrintChoiceQueuesTheRequestOfTheOpenDocument() throws Exception {
		menu("HP-A4");
		// The station stays open for all three prints, so every request is marked done, 3 at the
		// end.
		try (impression.PosteImpression poste = b.posteImpression()) {
			long id = cdi();
			// Printing right after a hold queues the document just stored: CDI3 on the profile's
			// A4 printer and till.
			clicDans(p.mWD_Popup_ChoixEtat, "BT_Valorise");
			assertEquals("CDIV", v("SELECT etat FROM impressionpda WHERE iddecdi = ? AND numeropiece = 'CDI3' AND nomimprimante = 'HP-A4' AND nomcaisse = 'CAISSE1'", id));
			assertEquals("L'impression s'est bien déroulée.", ShadowToast.getTextOfLatestToast());
			assertFalse(p.mWD_Popup_ChoixEtat.isOuverte());
			WDAPIFenetre.ferme(p.mWD_Fen_CDI);

			id = cdf();
			clicDans(p.mWD_Popup_ChoixEtat, "BT_NonValorise");
			// BT_NonValorise gives state CDFNV for the CDF.
			assertEquals("CDFNV", v("SELECT etat FROM impressionpda WHERE iddecdf = ? AND numeropiece = 'CDF5'", id));
			WDAPIFenetre.ferme(p.mWD_Fen_CDF);

			id = bl();
			clicDans(p.mWD_Popup_ChoixEtatBL, "BT_BLHTR");
			// BT_BLHTR gives state BDLHTR for the BL.
			assertEquals("BDLHTR", v("SELECT etat FROM impressionpda WHERE iddebdl = ? AND numeropiece = 'BDL7'", id));
			assertEquals("3", v("SELECT COUNT(*) FROM impressionpda WHERE impressionrealisee = 1"));
		}
	}

	@Test
	public void withoutA4PrinterOrPrintingStationTheUserIsTold() throws Exception {
		menu("");
		bl();
		// With no A4 printer in the profile, the print is refused before any request is queued.
		clicDans(p.mWD_Popup_ChoixEtat, "BT_Valorise");
		assertEquals("Le paramétrage de l'imprimante A4 n'a pas été réalisé.", dernierMessage());
		assertEquals("0", v("SELECT COUNT(*) FROM impressionpda"));

		// The printer is set in the database, then lier reloads the profile so the globals see it.
		b.jdbc.createStatement().execute("UPDATE parametragecaisse SET imprimantea4 = 'HP-A4'");
		lier();
		// No print station is open, so the request is stored but left undone and a toast reports
		// the failure.
		clicDans(p.mWD_Popup_ChoixEtatBL, "BT_BLHTSR");
		assertEquals("Problème d'impression", ShadowToast.getTextOfLatestToast());
		assertEquals("0", v("SELECT impressionrealisee FROM impressionpda WHERE etat = 'BDLHTSR'"));
	}

	@Test
	public void aPickedCommentIsAppendedThenWrittenIntoTheCurrentLine() throws Exception {
		menu("HP-A4");
		b.ajoute("commentaire", "libcommentaire", "Fragile");
		b.ajoute("commentaire", "libcommentaire", "Livrer avant midi");
		GWDFFen_CDF f = p.mWD_Fen_CDF;
		ouvrir(f);
		ligne(f.mWD_Onglet1.mWD_Table_Commande, "R1", "Chablis", "btl", 2, 6, 0, 48, 20, 10, 86.4);
		ligne(f.mWD_Onglet1.mWD_Table_Commande, "R2", "Pommard", "btl", 3, 1, 0, 20, 20, 0, 60);
		// Row 2 becomes the current line the comment goes into.
		WDAPITable.tableSelectPlus(f.mWD_Onglet1.mWD_Table_Commande, 2);
		GWDFPopup_Commentaire c = p.mWD_Popup_Commentaire;
		ouvrir(c);
		assertEquals("", c.mWD_Sai_Selection.getString());
		// Tapping rows 1 then 2 appends each text to the selection, joined by CRLF.
		for (int i = 1; i <= 2; i++) {
			c.mWD_ZR_SANSAVEC.setValeur(i);
			WDAPIVM.executeTraitement(c.mWD_ZR_SANSAVEC, WDAPIVM.SELECTION_LIGNE);
		}
		assertEquals("Fragile\r\nLivrer avant midi", c.mWD_Sai_Selection.getString());
		clic(c.mWD_BT_Valider);
		assertFalse(c.isOuverte());
		assertEquals("Fragile\r\nLivrer avant midi", f.mWD_Onglet1.mWD_Table_Commande.mWD_Libelle.get(2).getString());
		// The other row keeps its label.
		assertEquals("Chablis", f.mWD_Onglet1.mWD_Table_Commande.mWD_Libelle.get(1).getString());
	}

	@Test
	public void holdingStoresTheNewDocumentAndResetsItsWindow() throws Exception {
		menu("HP-A4");
		long id = cdi();
		// Stored as CDI3 in state 1 with client 2 and the window's comment; the counter then moves
		// to 4.
		assertEquals("CDI3", v("SELECT numeropiece FROM commandeinterne WHERE numcommandeinterne = ? AND etatcommande = 1 AND code = 2 AND societe = 'Dupont' AND observations = 'Pour samedi'", id));
		assertEquals("104", v("SELECT totalttc FROM commandeinterne"));
		assertEquals("2", v("SELECT COUNT(*) FROM lignecdeinterne WHERE numcommandeinterne = ?", id));
		assertEquals("4", v("SELECT numerocdi FROM numeropiece"));
		GWDFFen_CDI fi = p.mWD_Fen_CDI;
		// Fen_CDI is cleared for a new order, and the choice window is closed.
		assertEquals(0, WDAPITable.tableOccurrence(fi.mWD_Onglet1.mWD_Table_CDI).getInt());
		assertEquals("", fi.mWD_Onglet1.mWD_Sai_Commentaire.getString());
		assertEquals("0 article", fi.mWD_Onglet1.mWD_SAIS_TOTALTTC.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LIBELLE).getString());
		assertFalse(p.mWD_Fen_ChoixCDIenCours.isOuverte());

		id = cdf();
		assertEquals("CDF5", v("SELECT numeropiece FROM commandefournisseur WHERE numcommande = ? AND etatcommande = 1 AND nomfournisseur = 'Domaine Laroche'", id));
		// The totals are 86.4 + 60 = 146.4 and 20 % VAT = 29.28; the pack size 6 is kept on the
		// line.
		assertEquals("146.4", v("SELECT totalht FROM commandefournisseur"));
		assertEquals("29.28", v("SELECT totaltva FROM commandefournisseur"));
		assertEquals("6", v("SELECT conditionnement FROM lignecdefournisseur WHERE reference = 'R1'"));
		GWDFFen_CDF ff = p.mWD_Fen_CDF;
		assertEquals(0, WDAPITable.tableOccurrence(ff.mWD_Onglet1.mWD_Table_Commande).getInt());
		// The cleared CDF window starts again with the profile's default comment and no supplier.
		assertEquals("Livraison en matinée", ff.mWD_Onglet1.mWD_Sai_Commentaire.getString());
		assertEquals("", ff.mWD_Onglet1.mWD_Combo_Fournisseur.getString());

		id = bl();
		// Stored as BDL7 in state 1, not on a ticket; the totals are 81 including tax and 67.5
		// excluding it.
		assertEquals("BDL7", v("SELECT numeropiece FROM bl WHERE numbl = ? AND etatbl = 1 AND missurticket = 0", id));
		assertEquals("81", v("SELECT totalttc FROM bl"));
		assertEquals("67.5", v("SELECT totalht FROM bl"));
		assertEquals("8", v("SELECT numerobl FROM numeropiece"));
		assertEquals(0, WDAPITable.tableOccurrence(p.mWD_Fen_BL.mWD_Onglet1.mWD_Table_BDL).getInt());
		// The BL state selector goes back to 1.
		assertEquals("1", p.mWD_Fen_BL.mWD_Onglet1.mWD_SEL_EtatBDL.getString());
	}

	@Test
	public void inDemoModeATwentyFirstDocumentIsRefused() throws Exception {
		menu("HP-A4");
		// 20 of each document already exist, the most demo mode allows.
		for (int i = 0; i < 20; i++) {
			b.ajoute("commandeinterne", "numeropiece", "X");
			b.ajoute("commandefournisseur", "numeropiece", "X");
			b.ajoute("bl", "numeropiece", "X");
		}
		String[] messages = {"internes", "fournisseur", "bons de livraison"};
		WDFenetre[] choix = {p.mWD_Fen_ChoixCDIenCours, p.mWD_Fen_ChoixCDFenCours, p.mWD_Fen_ChoixBDLenCours};
		// Each document window is opened before its choice window is used to hold it.
		ouvrir(p.mWD_Fen_CDI);
		ouvrir(p.mWD_Fen_CDF);
		ouvrir(p.mWD_Fen_BL);
		for (int i = 0; i < 3; i++) {
			clicDans(choix[i], "BT_Attente");
			assertTrue(dernierMessage().startsWith("En version DEMO, vous ne pouvez pas enregistrer plus de 20 "));
			assertTrue(dernierMessage().endsWith(messages[i] + "."));
			// The choice window stays open, and each count stays at 20.
			assertTrue(choix[i].isOuverte());
		}
		assertEquals("20", v("SELECT COUNT(*) FROM commandeinterne"));
		assertEquals("20", v("SELECT COUNT(*) FROM commandefournisseur"));
		assertEquals("20", v("SELECT COUNT(*) FROM bl"));
	}

	@Test
	public void holdingAStoredDocumentUpdatesItAndFreesItsWindow() throws Exception {
		menu("HP-A4");
		// A stored order 40 for client 2 with 9 bottles of R1 at 12.5, which is 112.5.
		b.ajoute("commandeinterne", "numcommandeinterne", 40, "numeropiece", "CDI1", "datecommande", "20240102", "etatcommande", 1, "code", 2, "observations", "Urgent");
		b.ajoute("lignecdeinterne", "numcommandeinterne", 40, "reference", "R1", "quantite", 9, "prixvente", 12.5);
		GWDFFen_CDI fi = p.mWD_Fen_CDI;
		ouvrir(fi);
		// Picking it loads it into Fen_CDI, titled as stored and waiting.
		choisir(fi.mWD_Table_RechCDI);
		assertEquals("CDI n° CDI1 en attente, enregistrée", fi.mWD_RADTITRE.getString());
		assertEquals("2 - Dupont", fi.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString());
		assertEquals("112.5", fi.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
		// The new line is 5 x 30 = 150 with 2 already delivered, so the total is 112.5 + 150 =
		// 262.5.
		ligne(fi.mWD_Onglet1.mWD_Table_CDI, "R2", "Pommard", "btl", 5, 2, 30, 20, 0, 150);
		clicDans(p.mWD_Fen_ChoixCDIenCours, "BT_Attente");
		// Holding updates order 40 in place: it is still the only order, with its number, date,
		// client and comment kept.
		assertEquals("1", v("SELECT COUNT(*) FROM commandeinterne"));
		assertEquals("CDI1", v("SELECT numeropiece FROM commandeinterne WHERE datecommande = '20240102' AND societe = 'Dupont' AND observations = 'Urgent' AND totalttc = 262.5"));
		assertEquals("R2", v("SELECT reference FROM lignecdeinterne WHERE numcommandeinterne = 40 AND quantite = 5 AND qlivree = 2"));
		assertEquals("2", v("SELECT COUNT(*) FROM lignecdeinterne"));
		assertEquals(0, GWDPCavilog.vWD_nIdCDI.getInt());
		assertEquals(0, WDAPITable.tableOccurrence(fi.mWD_Onglet1.mWD_Table_CDI).getInt());
		assertEquals("1 - Comptoir", fi.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString());
		assertFalse(p.mWD_Fen_ChoixCDIenCours.isOuverte());

		b.ajoute("commandefournisseur", "numcommande", 50, "numeropiece", "CDF1", "etatcommande", 1, "nomfournisseur", "Laroche");
		b.ajoute("lignecdefournisseur", "numcommande", 50, "reference", "R1", "quantite", 1, "prixachat", 40);
		GWDFFen_CDF ff = p.mWD_Fen_CDF;
		ouvrir(ff);
		choisir(ff.mWD_Table_RechCommande);
		ligne(ff.mWD_Onglet1.mWD_Table_Commande, "R2", "Pommard", "btl", 3, 1, 0, 20, 20, 0, 60);
		clicDans(p.mWD_Fen_ChoixCDFenCours, "BT_Attente");
		// The total is 40 + 60 = 100 excluding tax; the number CDF1 and the supplier are kept.
		assertEquals("100", v("SELECT totalht FROM commandefournisseur WHERE numcommande = 50 AND numeropiece = 'CDF1' AND nomfournisseur = 'Laroche'"));
		assertEquals("2", v("SELECT COUNT(*) FROM lignecdefournisseur WHERE numcommande = 50"));
		assertEquals(0, GWDPCavilog.vWD_nIdCde.getInt());
		assertEquals("<Aucun fournisseur>", ff.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString());

		// Fen_ChoixBDLenCours tells a stored BL by nIdCDI
		b.ajoute("bl", "numbl", 60, "numeropiece", "BDL1", "etatbl", 1, "code", 2);
		b.ajoute("lignebl", "numbl", 60, "reference", "R1", "quantite", 1, "prixvente", 10);
		GWDFFen_BL fb = p.mWD_Fen_BL;
		ouvrir(fb);
		choisir(fb.mWD_Table_RechBL);
		// Picking a stored BL puts its id, 60, into nIdCDI, the global the CDI window also uses.
		assertEquals(60, GWDPCavilog.vWD_nIdCDI.getInt());
		ligne(fb.mWD_Onglet1.mWD_Table_BDL, "R2", "Pommard", "btl", 3, 30, 20, 10, 81);
		clicDans(p.mWD_Fen_ChoixBDLenCours, "BT_Attente");
		// The total is 10 + 81 = 91, and client Dupont is kept.
		assertEquals("91", v("SELECT totalttc FROM bl WHERE numbl = 60 AND numeropiece = 'BDL1' AND societe = 'Dupont'"));
		assertEquals("2", v("SELECT COUNT(*) FROM lignebl WHERE numbl = 60"));
		assertEquals(0, GWDPCavilog.vWD_nIdCDI.getInt());
	}

	@Test
	public void ordersOpenWithTheDefaultCommentTheClientTheyStoreAndTheSuppliersToPick() throws Exception {
		menu("HP-A4");
		// This supplier row is the one entry of the supplier combo.
		b.ajoute("fournisseur", "nomfournisseur", "Domaine Laroche");
		// Dupont chosen for an internal order, then a BL opened: it shows the client it will store
		ouvrir(p.mWD_Fen_CDI);
		clic(p.mWD_Fen_CDI.mWD_Onglet1.mWD_BT_Client);
		// Row 2 of the client list is Dupont. Validating makes him the client that later documents
		// store.
		p.mWD_Fen_SelectClient.mWD_ZR_REQ_SelectClient.setValeur(2);
		clic(p.mWD_Fen_SelectClient.mWD_BT_Valider);
		WDAPIFenetre.ferme(p.mWD_Fen_CDI);
		ouvrir(p.mWD_Fen_BL);
		assertEquals("2 - Dupont", p.mWD_Fen_BL.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_TITRE).getString());
		GWDFFen_CDF f = p.mWD_Fen_CDF;
		ouvrir(f);
		assertEquals("Livraison en matinée", f.mWD_Onglet1.mWD_Sai_Commentaire.getString());
		assertEquals("", f.mWD_Onglet1.mWD_Combo_Fournisseur.getString());
		// Selects row 1 of the combo, the one supplier.
		WDAPIListe.listeSelectPlus(f.mWD_Onglet1.mWD_Combo_Fournisseur, new int[] {1});
		ligne(f.mWD_Onglet1.mWD_Table_Commande, "R2", "Pommard", "btl", 3, 1, 0, 20, 20, 0, 60);
		clicDans(p.mWD_Fen_ChoixCDFenCours, "BT_Attente");
		assertEquals("Domaine Laroche", v("SELECT nomfournisseur FROM commandefournisseur WHERE observations = 'Livraison en matinée'"));
	}

	@Test
	public void aStoredDocumentPickedThenLeftIsFreedAndTheWindowOpensOnANewOne() throws Exception {
		menu("HP-A4");
		b.ajoute("commandefournisseur", "numcommande", 45, "numeropiece", "CDF45", "etatcommande", 1, "nomfournisseur", "Laroche");
		b.ajoute("lignecdefournisseur", "numcommande", 45, "reference", "R1", "quantite", 1, "prixachat", 40);
		GWDFFen_CDF f = p.mWD_Fen_CDF;
		ouvrir(f);
		// Picking stored order 45 loads it; closing the window without holding must free it.
		choisir(f.mWD_Table_RechCommande);
		WDAPIFenetre.ferme(f);
		ouvrir(f);
		// HF_BLOCAGE has no row left, so no lock is held on order 45.
		assertEquals("0", v("SELECT COUNT(*) FROM HF_BLOCAGE"));
		f.mWD_Onglet1.mWD_Combo_Fournisseur.setValeur("Domaine Faiveley");
		ligne(f.mWD_Onglet1.mWD_Table_Commande, "R3", "Sancerre", "btl", 1, 1, 0, 15, 20, 0, 15);
		clicDans(p.mWD_Fen_ChoixCDFenCours, "BT_Attente");
		// The new order takes CDF5 from the counter rather than 45, and order 45 keeps its single
		// line R1.
		assertEquals("CDF5", v("SELECT numeropiece FROM commandefournisseur WHERE nomfournisseur = 'Domaine Faiveley'"));
		assertEquals("R1", v("SELECT LISTAGG(reference) FROM lignecdefournisseur l JOIN commandefournisseur c ON c.numcommande = l.numcommande WHERE c.numcommande = 45 AND nomfournisseur = 'Laroche'"));

		// a CDI picked then left, then a new BL: BL and CDI share nIdCDI
		b.ajoute("commandeinterne", "numcommandeinterne", 31, "numeropiece", "CDI12", "etatcommande", 1, "code", 2);
		// BL 31 shares its id with CDI 31. The checks below show the new BL stored as BDL7 for
		// Dupont while BL 31 keeps its client and its one line.
		b.ajoute("bl", "numbl", 31, "numeropiece", "BDL31", "etatbl", 1, "code", 1, "societe", "Comptoir");
		b.ajoute("lignebl", "numbl", 31, "reference", "R1", "quantite", 1, "prixvente", 10);
		ouvrir(p.mWD_Fen_CDI);
		choisir(p.mWD_Fen_CDI.mWD_Table_RechCDI);
		WDAPIFenetre.ferme(p.mWD_Fen_CDI);
		bl();
		// Leaving the picked CDI left no lock behind either.
		assertEquals("0", v("SELECT COUNT(*) FROM HF_BLOCAGE"));
		assertEquals("BDL7", v("SELECT numeropiece FROM bl WHERE societe = 'Dupont'"));
		assertEquals("R1", v("SELECT LISTAGG(reference) FROM lignebl l JOIN bl ON bl.numbl = l.numbl WHERE bl.numbl = 31 AND societe = 'Comptoir'"));
	}
}
