/*
 * Calls the global procedures of GWDCPProceduresGlobales directly, on a folder built and logged
 * into with the base, complete and menu helpers of Fen_DemarrageTest. Each test checks a
 * procedure's return value, the record it leaves current in the HF files reached through WDAPIHF,
 * or the rows it writes, which are read back over JDBC with Base.valeur. Many of these procedures
 * read the current record of a file, so a test first makes that record current with lit or
 * hLitPremier. Rows added with Base.ajoute between two calls are seen by the next call, which lets
 * one test build its case step by step.
 */
package com.cynedex.cavilog.wdgen;

import static com.cynedex.cavilog.wdgen.Fen_DemarrageTest.*;
import static com.cynedex.cavilog.wdgen.Programme.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.gb;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;

/** The global procedures, as their callers use them (the rights check is also in Fen_DemarrageTest). */
@RunWith(RobolectricTestRunner.class)
public class ProceduresGlobalesTest {
	/**
	 * Looks a file up by name, ignoring case and accents; the handle serves both to read records
	 * and to pass the items of the current record as arguments.
	 */
	private static gb f(String fichier) {
		return WDAPIHF.getFichierSansCasseNiAccent(fichier);
	}

	/**
	 * Makes current the first record whose key item equals the value, and fails with the file's
	 * name if no record is found, so that later calls see that record.
	 */
	private static void lit(String fichier, String cle, Object valeur) {
		WDAPIHF.hLitRecherchePremier(f(fichier), WDAPIHF.getRubriqueSansCasseNiAccent(cle), valeur);
		assertTrue(fichier, WDAPIHF.hTrouve(f(fichier)).getBoolean());
	}

	/**
	 * Today shifted by the given number of days, in the yyyyMMdd form used by the date items;
	 * jour(-1) is yesterday and jour(0) is today.
	 */
	private static String jour(int decalage) {
		return LocalDate.now().plusDays(decalage).format(DateTimeFormatter.ofPattern("yyyyMMdd"));
	}

	@Test
	public void eachRightIsReadFromItsGroupItem() throws Exception {
		Base b = base(1);
		b.ajoute("groupware", "idgroupware", 1);
		menu(b);
		String[] droits = {"C_Client", "M_Client", "A_Caisse", "CA_Ticket", "CA_ReglementTicket", "CA_Stock", "CA_Remise", "MAXREMISE", "CA_Prix", "A_Licence", "CA_TicketNul", "C_Commande", "S_CommandeVal", "S_CommandeAtt", "CF_Reception",
				"CF_Prix", "CF_Remise", "A_Inventaire", "A_Reception", "V_PAPMP", "A_CDI", "A_Commande", "A_Stock", "C_MVSTOCK", "I_EtiquetteProduit", "A_BL", "S_BL", "A_MAIL"};
		// Each pass empties the group file and writes a single group that has only this right set.
		// The right must then be granted and the next one in the array refused, with the modulo
		// wrapping the last right around to the first, so each name is shown to read its own item.
		for (int i = 0; i < droits.length; i++) {
			b.jdbc.createStatement().execute("DELETE FROM groupware");
			b.ajoute("groupware", "idgroupware", 1, droits[i], 1);
			assertTrue(droits[i], GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA(droits[i])).getBoolean());
			assertFalse(droits[i], GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA(droits[(i + 1) % droits.length])).getBoolean());
		}
		assertFalse(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("Inconnu")).getBoolean());
		// a group that no longer exists grants nothing
		b.jdbc.createStatement().execute("DELETE FROM groupware");
		assertFalse(GWDCPProceduresGlobales.fWD_verifGroupware(new WDChaineA("A_MAIL")).getBoolean());
	}

	@Test
	public void theBestDiscountWinsAmongEverySource() throws Exception {
		Base b = base(0);
		menu(b);
		b.ajoute("produit", "reference", "R1", "idfamille", 10, "idssfamille", 20);
		b.ajoute("client", "nom", "Dupont", "idnomtarif", 4, "remiseclient", 2);
		lit("produit", "reference", "R1");
		lit("client", "code", 1);
		// The lambda reads the reference of the current product and the discount and code of the
		// current client on each call, so every get sees the rows added since the last one.
		Supplier<BigDecimal> remise = () -> GWDCPProceduresGlobales.fWD_chercheMeilleurRemise(f("produit").getRubriqueSansCasseNiAccent("reference"), f("client").getRubriqueSansCasseNiAccent("remiseclient"), f("client").getRubriqueSansCasseNiAccent("code")).getBigDecimal();
		// out of their dates (ended, not begun, no start) or of another product: no effect
		b.ajoute("prixpromo", "reference", "R1", "remise", 50, "commence", jour(-9), "fini", jour(-1));
		b.ajoute("prixpromo", "reference", "R1", "remise", 50, "commence", jour(1));
		b.ajoute("prixsolde", "reference", "R1", "pourcentage", 50);
		b.ajoute("prixsolde", "reference", "R2", "pourcentage", 50, "datedebut", jour(-1));
		assertEquals(0, remise.get().compareTo(new BigDecimal(2)));
		// A promotion of 5 that started yesterday beats the client's 2, and a sale of 6 that ends
		// today beats the 5, which shows that a sale still counts on its end date.
		b.ajoute("prixpromo", "reference", "R1", "remise", 5, "commence", jour(-1));
		assertEquals(0, remise.get().compareTo(new BigDecimal(5)));
		b.ajoute("prixsolde", "reference", "R1", "pourcentage", 6, "datedebut", jour(-1), "datefin", jour(0));
		assertEquals(0, remise.get().compareTo(new BigDecimal(6)));
		// the client's tariffs (one definition each): by family, sub-family, product
		Object[][] tarifs = {{"surquoi", 1, "idfamille", 10, "pourcentage", 7, "datedebut", jour(-1)}, {"surquoi", 2, "idssfamille", 20, "pourcentage", 8, "datedebut", jour(-1), "datefin", jour(3)},
				{"surquoi", 3, "reference", "R2", "pourcentage", 50, "datedebut", jour(-1)}, {"surquoi", 3, "reference", "R1", "pourcentage", 9, "datedebut", jour(-1)}};
		int[] attendu = {7, 8, 8, 9};
		// Each tariff is tied to client 1 by its name T0 to T3. The expected best stays at 8 after
		// the third tariff, because its 50 % is for R2 and does not apply to R1.
		for (int i = 0; i < tarifs.length; i++) {
			b.ajoute("clienttarifremise", "code", 1, "nomtarifremiseclient", "T" + i);
			// Makes the row two slots longer, to hold the tariff name pair after the tariff's own
			// items.
			Object[] t = java.util.Arrays.copyOf(tarifs[i], tarifs[i].length + 2);
			t[t.length - 2] = "nomtarifremiseclient";
			t[t.length - 1] = "T" + i;
			b.ajoute("tarifremiseclient", t);
			assertEquals(0, remise.get().compareTo(new BigDecimal(attendu[i])));
		}
		// the price variant of the client's tariff name
		b.ajoute("declinaison_tarif", "idnomtarif", 4, "reference", "R1", "remise", 11);
		assertEquals(0, remise.get().compareTo(new BigDecimal(11)));
		// without a client code only the promotions and sales count
		assertEquals(0, GWDCPProceduresGlobales.fWD_chercheMeilleurRemise(new WDChaineA("R1"), new WDEntier4(0), new WDEntier4(0)).getBigDecimal().compareTo(new BigDecimal(6)));
	}

	@Test
	public void aBarcodeFindsItsProductThroughTheBarcodeFile() throws Exception {
		Base b = base(0);
		menu(b);
		b.ajoute("produit", "reference", "R1", "libprod", "Chablis");
		// The first barcode points to R1. The second points to a reference that has no product, so
		// even though the barcode is found, the search fails.
		b.ajoute("codebarre", "gencode", "3760001", "reference", "R1");
		b.ajoute("codebarre", "gencode", "3760002", "reference", "PERDU");
		assertTrue(GWDCPProceduresGlobales.fWD_rechercheCB(new WDChaineA("3760001")).getBoolean());
		// A successful search leaves the product's record current, so its items can be read
		// straight from the file.
		assertEquals("Chablis", f("produit").getRubriqueSansCasseNiAccent("libprod").getString());
		assertFalse(GWDCPProceduresGlobales.fWD_rechercheCB(new WDChaineA("3760002")).getBoolean());
		assertFalse(GWDCPProceduresGlobales.fWD_rechercheCB(new WDChaineA("999")).getBoolean());
	}

	@Test
	public void barcodeIsThePrefixThenTheDateAndTime() throws Exception {
		menu(base(0));
		String code = GWDCPProceduresGlobales.fWD_genCodeBarre(new WDEntier4(2)).getString();
		// The code is the prefix, then the date as yyMMdd (substring(2) drops the century), then
		// eight more digits; with prefix 2 that makes fifteen digits.
		assertTrue(code, code.matches("2" + jour(0).substring(2) + "\\d{8}"));
	}

	@Test
	public void aRecordGoneFromUnderTheDeviceIsReportedAsLocked() throws Exception {
		Base b = base(0);
		menu(b);
		Object[][] cas = {{"ticket", "Le ticket est bloqué sur une autre machine."}, {"commandeinterne", "La Commande est bloquée sur une autre machine."},
				{"devis", "Le Devis est bloqué sur une autre machine."}, {"commandefournisseur", "La Commande est bloquée sur une autre machine."},
				{"bl", "Le bon de livraison est bloqué sur une autre machine."}, {"plansalle", "La table est bloquée sur une autre machine."}};
		Supplier<?>[] verif = {GWDCPProceduresGlobales::fWD_verifBlocage, GWDCPProceduresGlobales::fWD_verifBlocageCDI, GWDCPProceduresGlobales::fWD_verifBlocageDevis,
				GWDCPProceduresGlobales::fWD_verifBlocageCDF, GWDCPProceduresGlobales::fWD_verifBlocageBDL, GWDCPProceduresGlobales::fWD_verifBlocageTable};
		// For each file, one record is read so that it is current. The check finds it, returns
		// false and shows nothing; after the row is deleted behind it, the check returns true and
		// shows that file's own message.
		for (int i = 0; i < cas.length; i++) {
			String table = (String) cas[i][0];
			// Table plan rows are keyed by their table number, and the other files by their
			// document number.
			b.ajoute(table, table.equals("plansalle") ? "numtable" : "numeropiece", 1);
			WDAPIHF.hLitPremier(f(table));
			// Clears the messages, so that null from dernierMessage proves the check showed
			// nothing.
			WDAPIDialogue.effacer();
			assertFalse(table, ((WDObjet) verif[i].get()).getBoolean());
			assertNull(dernierMessage());
			b.jdbc.createStatement().execute("DELETE FROM " + table);
			assertTrue(table, ((WDObjet) verif[i].get()).getBoolean());
			assertEquals(cas[i][1], dernierMessage());
		}
	}

	@Test
	public void loyaltyPointsFollowTheLoyaltyRules() throws Exception {
		Base b = base(0);
		menu(b);
		b.ajoute("produit", "reference", "R1", "valeuracquispf", 3);
		lit("produit", "reference", "R1");
		b.ajoute("fidelite", "pointsacquissur", 2, "surhtouttc", 1, "trancheachat", 10, "montantpoint", 2);
		// Points for a quantity of 4 of R1, on an amount of 120 at a rate of 20 %.
		Supplier<BigDecimal> points = () -> GWDCPProceduresGlobales.fWD_calculPointsFidelite(new WDEntier4(4), new WDChaineA("R1"), new WDEntier4(120), new WDEntier4(20)).getBigDecimal();
		// per product: its points times the quantity
		assertEquals(0, points.get().compareTo(new BigDecimal(12)));
		b.jdbc.createStatement().execute("UPDATE fidelite SET pointsacquissur = 3");
		assertEquals(0, points.get().compareTo(BigDecimal.ONE));
		// per amount: before tax (120 with 20 % is 100), or as is
		b.jdbc.createStatement().execute("UPDATE fidelite SET pointsacquissur = 1");
		assertEquals(0, points.get().compareTo(new BigDecimal(20)));
		b.jdbc.createStatement().execute("UPDATE fidelite SET surhtouttc = 2");
		assertEquals(0, points.get().compareTo(new BigDecimal(24)));
		b.jdbc.createStatement().execute("UPDATE fidelite SET surhtouttc = 0");
		assertEquals(0, points.get().signum());
	}

	@Test
	public void aComposedProductMovesItsStockManagedComponents() throws Exception {
		Base b = complete(base(0));
		menu(b);
		b.ajoute("produit", "reference", "COFFRET");
		b.ajoute("produit", "reference", "VIN", "stockgere", 1, "qstock", 10, "pmp", 5);
		b.ajoute("produit", "reference", "ETUI", "qstock", 10);
		b.ajoute("composantproduit", "reference", "COFFRET", "referencecomposant", "VIN", "qdecomposant", 6);
		b.ajoute("composantproduit", "reference", "COFFRET", "referencecomposant", "ETUI", "qdecomposant", 1);
		// Putting 2 boxes into stock takes out 6 × 2 = 12 of the wine, so its stock goes from 10
		// to -2. The case has no stock management, so it stays at 10 and gets no movement.
		GWDCPProceduresGlobales.fWD_gestionCompose(new WDChaineA("COFFRET"), new WDChaineA("2"), new WDChaineA("ENTREECOMPOSE"));
		assertEquals(0, ((BigDecimal) b.valeur("SELECT qstock FROM produit WHERE reference = 'VIN'")).compareTo(new BigDecimal(-2)));
		assertEquals(0, ((BigDecimal) b.valeur("SELECT qstock FROM produit WHERE reference = 'ETUI'")).compareTo(BigDecimal.TEN));
		// The exit is written at the wine's average price of 5, dated today, with the logged-in
		// user and the till named in its observations.
		assertEquals("(Martin) Sortie suite à entrée en stock du produit composé référencé COFFRET sur appareil CAISSE1",
				b.valeur("SELECT observations FROM mvtstock WHERE reference = 'VIN' AND entreesortie = 2 AND quantite = 12 AND prixachat = 5 AND datemvt = ?", jour(0)));
		// Taking 1 box out of stock gives back 6 bottles, so -2 + 6 = 4. The two movements counted
		// below are the only ones, because the case never moves.
		GWDCPProceduresGlobales.fWD_gestionCompose(new WDChaineA("COFFRET"), new WDChaineA("1"), new WDChaineA("SORTIECOMPOSE"));
		assertEquals(0, ((BigDecimal) b.valeur("SELECT qstock FROM produit WHERE reference = 'VIN'")).compareTo(new BigDecimal(4)));
		assertEquals("(Martin) Entrée suite à sortie en stock du produit composé référencé COFFRET sur appareil CAISSE1",
				b.valeur("SELECT observations FROM mvtstock WHERE reference = 'VIN' AND entreesortie = 1 AND quantite = 6"));
		assertEquals(2L, b.valeur("SELECT COUNT(*) FROM mvtstock"));
	}

	@Test
	public void eachJournalTypeWritesItsLine() throws Exception {
		Base b = complete(base(0));
		menu(b);
		b.ajoute("client", "nom", "Dupont", "prenom", "Léa");
		lit("client", "code", 2);
		String[] lignes = {"Ouverture manuelle du Tiroir", "Suppression du produit M sur ticket n° N", "Remise de R % sur produit M sur ticket n° N",
				"Modification du prix unitaire du produit M de P en Q sur ticket n° N", "Application du programme fidélité pour un montant de R sur ticket n° N pour le client Dupont Léa",
				"Ajout de Q M au prix unitaire de P avec une remise de R sur ticket n° N", "Augmentation de R la quantité du produit M sur ticket n° N",
				"Diminution de 1 la quantité du produit M sur ticket n° N", "Modification de la quantité par la touche Q du produit M sur ticket n° N (R)", "Règlement ticket par M sur ticket n° N",
				"Suppression règlement ticket par M sur ticket n° N", "MN", "Rappel en caisse du ticket mis en attente n° N", "Rappel en caisse du ticket réglé ou mis sur compte client n° N",
				"Annulation création ticket - Suppression des produits ajoutés", "Changement du client sur le ticket réglé n° N et ticket libéré", "Ticket n° N libéré sans modification",
				"Ticket n° N mis sur compte client (facturation ou encaissement ultérieur)", "BDL n° M transformé en Ticket n° N mis sur compte client (facturation ou encaissement ultérieur)",
				"Lancement impression du ticket n° N", "Enregistrement d'un avoir n° N", "Règlement Facture par M sur Facture n° N", "Suppression règlement Facture par M sur Facture n° N",
				"Création/Enregistrement Ticket nul (à 0) n° N", "Remboursement ticket négatif n° N par M pour un montant de R"};
		// Calls every type from 0 to 26 with the placeholders N, M, R, P and Q. Only 25 rows are
		// written, so types 0 and 26 write nothing, and each type from 1 to 25 writes its line
		// from the array with the placeholders filled in.
		for (int type = 0; type <= 26; type++)
			GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(type), new WDChaineA("N"), new WDChaineA("M"), new WDChaineA("R"), new WDChaineA("P"), new WDChaineA("Q"));
		assertEquals(25L, b.valeur("SELECT COUNT(*) FROM logjournal"));
		for (int type = 1; type <= 25; type++)
			assertEquals(lignes[type - 1], b.valeur("SELECT descriptif FROM logjournal WHERE typelog = ? AND personne = 'Martin' AND nomcaisse = 'CAISSE1'", type));
		// The timestamps begin with today's date in yyyyMMdd form.
		assertTrue(((String) b.valeur("SELECT MIN(dateheurelog) FROM logjournal")).startsWith(jour(0)));
	}

	@Test
	public void thePaymentFingerprintIsAHashOfThePayment() throws Exception {
		Base b = base(0);
		menu(b);
		b.ajoute("ticket", "numeropiece", "TIC12");
		b.ajoute("reglementcaisse", "datereglement", "20250301", "montant", new BigDecimal("12.50"), "modepaiement", "ESPECES");
		// Both the ticket and its payment must be current, because the fingerprint is built from
		// items of both and written into the current payment.
		WDAPIHF.hLitPremier(f("ticket"));
		WDAPIHF.hLitPremier(f("reglementcaisse"));
		GWDCPProceduresGlobales.fWD_lanceEmpreinteReglement();
		StringBuilder hexa = new StringBuilder();
		// The expected value is the SHA-256 of document number, date, amount and payment method
		// joined by commas, in uppercase hex. The stored 12.50 shows up in the hashed text as
		// 12.5.
		for (byte x : MessageDigest.getInstance("SHA-256").digest("TIC12,20250301,12.5,ESPECES".getBytes("UTF-8"))) hexa.append(String.format("%02X", x));
		assertEquals(hexa.toString(), b.valeur("SELECT empreinte FROM reglementcaisse"));
	}
}
