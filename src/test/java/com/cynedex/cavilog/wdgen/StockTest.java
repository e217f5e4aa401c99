/*
 * Drives the stock windows (entry, exit, inventory, stock view and labels) through their fields
 * and buttons, after a login on a folder that connecter builds. ouvrir opens each window in the
 * context of the main menu and also checks that its activity was started. Results are read back
 * over JDBC as the product's stock and average price and the movement rows, and the window's own
 * state is checked through its field values and the CasReception flag, which stays true while a
 * product is selected. The folder starts with one movement and R1 at a stock of 4 and a price of
 * 5, and both are the baselines that the expected figures start from.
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
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;

/**
 * Stock entry, exit, inventory, stock view, labels. The main menu refuses these windows in
 * demo mode (the registration check stays), so each is opened from behind the check, after a login.
 */
@RunWith(RobolectricTestRunner.class)
public class StockTest {
	private Base b;
	private GWDPCavilog p;

	/** A folder with a user, a till, two label formats and products; logs in (Fen_Demarrage opens). */
	private void connecter() throws Exception {
		b = Base.creer();
		b.ajoute("type_dossier", "type", 1);
		b.ajoute("personne", "nom", "Bernard", "prenom", "Luc", "nopassandroid", 1, "loginandroid", "x");
		// The till's label printer; the label tests check that it is written into the print
		// request.
		b.ajoute("parametragecaisse", "nomcaisse", "CAISSE1", "imprimanteetiquette", "ZEBRA", "typeimprimanteetiquette", 1);
		b.ajoute("etiquette", "nomformat", "Grand");
		b.ajoute("etiquette", "nomformat", "Petit");
		// R1 can be found three ways: by its barcode 3012, by its own code P1, or through the
		// extra barcode 777.
		b.ajoute("produit", "reference", "R1", "libprod", "Chablis", "gencode", "3012", "gencodeperso", "P1", "stockgere", 1, "qstock", 4, "stockmini", 10, "pmp", 5);
		// The only movement at the start, so compte("1 = 1") == 1 means nothing new was written.
		b.ajoute("mvtstock", "reference", "R1", "quantite", 4, "prixachat", 5, "entreesortie", 1, "datemvt", "20240101");
		b.ajoute("codebarre", "gencode", "777", "reference", "R1");
		b.ajoute("produit", "reference", "C1", "libprod", "Coffret", "gencode", "900", "stockgere", 1, "produitcompose", 1, "pmp", 20, "qstock", 12, "stockmini", 1);
		// Each box C1 is made of 2 of R1, so an entry of boxes takes R1 out of stock.
		b.ajoute("composantproduit", "reference", "C1", "referencecomposant", "R1", "qdecomposant", 2);
		Files.writeString(new File(dossier(b.nom), "Caisse.ini").toPath(), "[Caisse]\r\nCaisse=CAISSE1\r\n");
		p = b.entrer();
		GWDFFen_Login l = p.mWD_Fen_Login;
		// Logs in with the first person in the list, and the main menu must then be open.
		l.mWD_ZR_PERSONNE.setValeur(1);
		WDAPIVM.executeTraitement(l.mWD_ZR_PERSONNE, WDAPIVM.SELECTION_LIGNE);
		clic(l.mWD_BT_Valider);
		assertTrue(p.mWD_Fen_Demarrage.isOuverte());
	}

	/** Opens a window from the main menu's code, past its demo check. */
	private void ouvrir(WDFenetre f, WDObjet... parametres) {
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
		// Clears the activities already started, so that the intent read below belongs to this
		// opening, then opens the window from the context of Fen_Demarrage.
		WDAPIVM.executeProcedure(p.mWD_Fen_Demarrage, () -> WDAPIFenetre.ouvreFille(f, parametres));
		assertTrue(f.isOuverte());
		// its activity shows it, though its opening code ends on a repriseSaisie
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The started activity must be the window's nested WDActiviteFenetre class.
		assertEquals(f.getClass().getName() + "$WDActiviteFenetre", i == null ? null : i.getComponent().getClassName());
	}

	/** Types a code in the barcode field and leaves it. */
	private static void saisir(WDChamp champCB, String code) {
		champCB.setValeur(code);
		// The search runs on leaving the field, so setting the value alone finds nothing.
		WDAPIVM.executeTraitement(champCB, WDAPIVM.SORTIE);
	}

	private BigDecimal stock(String reference) throws Exception {
		return (BigDecimal) b.valeur("SELECT qstock FROM produit WHERE reference = ?", reference);
	}

	/** The number of stock movements that meet the condition. */
	private int compte(String condition, Object... params) throws Exception {
		// The condition is joined into the SQL as it is, while its values are bound as parameters.
		return ((Number) b.valeur("SELECT COUNT(*) FROM mvtstock WHERE " + condition, params)).intValue();
	}

	@Test
	public void stockEntryByBarcodeWritesTheMovementTheStockAndThePmp() throws Exception {
		connecter();
		GWDFFen_EntreeStock f = p.mWD_Fen_EntreeStock;
		ouvrir(f);
		saisir(f.mWD_SAI_ChampCB, "3012");
		assertEquals("Chablis", f.mWD_Lib_ProduitTrouve.getString());
		assertEquals(4, f.mWD_Sai_Stock.getInt());
		assertEquals(6, f.mWD_Sai_Quantite.getInt());
		// Starting from the 6 proposed, two Plus clicks and one Moins click give 7.
		clic(f.mWD_BT_Plus);
		clic(f.mWD_BT_Plus);
		clic(f.mWD_BT_Moins);
		assertEquals(7, f.mWD_Sai_Quantite.getInt());
		f.mWD_Sai_PMP.setValeur("8");
		clic(f.mWD_BT_Valider);
		// The stock becomes 4 + 7 = 11.
		assertEquals(0, new BigDecimal("11").compareTo(stock("R1")));
		// (4 x 5 + 7 x 8) / 11 = 6.909...
		assertEquals(0, new BigDecimal("6.91").compareTo((BigDecimal) b.valeur("SELECT pmp FROM produit WHERE reference = 'R1'")));
		// The movement is an entry of 7 at the new price of 8, with the user and the till in its
		// observations.
		assertEquals(1, compte("reference = 'R1' AND entreesortie = 1 AND quantite = 7 AND prixachat = 8 AND observations = ?",
				"(Bernard) Entrée en stock manuelle suite à réception de marchandises sur appareil CAISSE1"));
		// A validated entry clears the form and its selected product.
		assertEquals("Aucun produit sélectionné", f.mWD_Lib_ProduitTrouve.getString());
		assertFalse(f.vWD_CasReception.getBoolean());
	}

	@Test
	public void entryFindsTheProductByCustomCodeExtraBarcodeAndCameraAndResetsOnAnUnknownCode() throws Exception {
		connecter();
		GWDFFen_EntreeStock f = p.mWD_Fen_EntreeStock;
		ouvrir(f);
		saisir(f.mWD_SAI_ChampCB, "P1");
		assertEquals("Chablis", f.mWD_Lib_ProduitTrouve.getString());
		// An unknown code clears the selection left by P1.
		saisir(f.mWD_SAI_ChampCB, "nul");
		assertFalse(f.vWD_CasReception.getBoolean());
		assertEquals("Aucun produit sélectionné", f.mWD_Lib_ProduitTrouve.getString());
		saisir(f.mWD_SAI_ChampCB, "777");
		assertTrue(f.vWD_CasReception.getBoolean());
		// A code found through the extra barcode file selects the product and empties the field.
		assertEquals("", f.mWD_SAI_ChampCB.getString());
		// a capture that reads nothing leaves the form as it is
		clic(f.mWD_BT_Capture);
		assertEquals("Chablis", f.mWD_Lib_ProduitTrouve.getString());
		// Queues the code that the next capture reads, so this capture selects box C1 with a
		// quantity of 1.
		WDAPICodeBarres.scanner("900");
		clic(f.mWD_BT_Capture);
		assertEquals("Coffret", f.mWD_Lib_ProduitTrouve.getString());
		assertEquals(1, f.mWD_Sai_Quantite.getInt());
	}

	@Test
	public void entryRefusesAProductWhoseStockIsNotManaged() throws Exception {
		connecter();
		b.jdbc.createStatement().execute("UPDATE produit SET stockgere = 0");
		GWDFFen_EntreeStock f = p.mWD_Fen_EntreeStock;
		ouvrir(f);
		// With no product's stock managed, none of the three ways of finding R1 selects it.
		for (String code : new String[] {"3012", "P1", "777"}) {
			saisir(f.mWD_SAI_ChampCB, code);
			assertFalse(code, f.vWD_CasReception.getBoolean());
		}
	}

	@Test
	public void entryThroughTheProductSearchMenu() throws Exception {
		connecter();
		GWDFFen_EntreeStock f = p.mWD_Fen_EntreeStock;
		ouvrir(f);
		// The menu option opens the product search, and a double click on a result closes it and
		// sends R1 back to the entry with 6 proposed; validating gives 4 + 6 = 10.
		WDAPIVM.executeTraitement(f.mWD__Menu.mWD_Produit, WDAPIVM.OPTION_MENU);
		GWDFFen_ChercheProduit c = p.mWD_Fen_ChercheProduit;
		assertTrue(c.isOuverte());
		c.mWD_Sai_RefLib.setValeur("Chablis");
		clic(c.mWD_BT_GO);
		c.mWD_ZR_PRODUIT.setValeur(1);
		doubleClic(c.mWD_ZR_PRODUIT);
		assertFalse(c.isOuverte());
		assertTrue(f.vWD_CasReception.getBoolean());
		assertEquals(6, f.mWD_Sai_Quantite.getInt());
		clic(f.mWD_BT_Valider);
		assertEquals(0, BigDecimal.TEN.compareTo(stock("R1")));
	}

	@Test
	public void entryOfACompoundProductTakesItsComponentsOut() throws Exception {
		connecter();
		GWDFFen_EntreeStock f = p.mWD_Fen_EntreeStock;
		ouvrir(f);
		saisir(f.mWD_SAI_ChampCB, "900");
		// An entry of 3 boxes gives C1 12 + 3 = 15 and takes 3 × 2 = 6 out of R1, so 4 - 6 = -2,
		// with one exit of 6 that names the box.
		f.mWD_Sai_Quantite.setValeur(3);
		clic(f.mWD_BT_Valider);
		assertEquals(0, new BigDecimal("15").compareTo(stock("C1")));
		assertEquals(0, new BigDecimal("-2").compareTo(stock("R1")));
		assertEquals(1, compte("reference = 'R1' AND entreesortie = 2 AND quantite = 6 AND observations LIKE ?", "%produit composé référencé C1%"));
	}

	@Test
	public void entryWithoutProductOrWithZeroQuantityWritesNothing() throws Exception {
		connecter();
		GWDFFen_EntreeStock f = p.mWD_Fen_EntreeStock;
		ouvrir(f);
		// Each refusal shows its message, and the stock and the movement count stay at their
		// starting values.
		clic(f.mWD_BT_Valider);
		assertEquals("Aucun produit sélectionné pour le moment.", dernierMessage());
		saisir(f.mWD_SAI_ChampCB, "3012");
		f.mWD_Sai_Quantite.setValeur(0);
		clic(f.mWD_BT_Valider);
		assertEquals("Votre quantité est à zéro.", dernierMessage());
		assertEquals(1, compte("1 = 1"));
		assertEquals(0, new BigDecimal("4").compareTo(stock("R1")));
	}

	@Test
	public void stockExitByCameraTakesTheQuantityOut() throws Exception {
		connecter();
		GWDFFen_SortieStock f = p.mWD_Fen_SortieStock;
		ouvrir(f);
		// The camera reads 3012, which selects R1 with a quantity of 1, and one Plus click makes
		// it 2, so the stock goes from 4 to 2.
		WDAPICodeBarres.scanner("3012");
		clic(f.mWD_BT_Capture);
		assertEquals("Chablis", f.mWD_Lib_ProduitTrouve.getString());
		assertEquals(1, f.mWD_Sai_Quantite.getInt());
		clic(f.mWD_BT_Plus);
		clic(f.mWD_BT_Valider);
		assertEquals(0, new BigDecimal("2").compareTo(stock("R1")));
		assertEquals(1, compte("reference = 'R1' AND entreesortie = 2 AND quantite = 2 AND prixachat = 5 AND observations = ?",
				"(Bernard) Sortie en stock manuelle sur appareil CAISSE1"));
		// a second exit right after: a new movement, though the window fills the file's record without clearing it
		saisir(f.mWD_SAI_ChampCB, "3012");
		clic(f.mWD_BT_Valider);
		assertEquals(2, compte("entreesortie = 2"));
		assertEquals(0, BigDecimal.ONE.compareTo(stock("R1")));
	}

	@Test
	public void stockExitWithoutProductOrWithZeroQuantityStops() throws Exception {
		connecter();
		GWDFFen_SortieStock f = p.mWD_Fen_SortieStock;
		ouvrir(f);
		clic(f.mWD_BT_Valider);
		assertEquals("Aucun produit sélectionné pour le moment.", dernierMessage());
		saisir(f.mWD_SAI_ChampCB, "3012");
		// Two Moins clicks leave the quantity at 0, and the refusal keeps the product selected.
		clic(f.mWD_BT_Moins);
		clic(f.mWD_BT_Moins);
		assertEquals(0, f.mWD_Sai_Quantite.getInt());
		clic(f.mWD_BT_Valider);
		assertEquals("Votre quantité est à zéro.", dernierMessage());
		assertEquals(0, compte("entreesortie = 2"));
		assertTrue(f.vWD_CasReception.getBoolean());
	}

	@Test
	public void inventoryCountAboveTheStockIsAnEntryOfTheDifference() throws Exception {
		connecter();
		GWDFFen_Inventaire f = p.mWD_Fen_Inventaire;
		ouvrir(f);
		// A count of 7 against a stock of 4 enters the difference of 3 at the price typed in.
		saisir(f.mWD_SAI_ChampCB, "777");
		assertEquals(4, f.mWD_Sai_Stock.getInt());
		f.mWD_Sai_Quantite.setValeur(7);
		f.mWD_Sai_PMP.setValeur("8");
		clic(f.mWD_BT_Valider);
		assertEquals(0, new BigDecimal("7").compareTo(stock("R1")));
		// (4 x 5 + 3 x 8) / 7 = 6.285...
		assertEquals(0, new BigDecimal("6.29").compareTo((BigDecimal) b.valeur("SELECT pmp FROM produit WHERE reference = 'R1'")));
		assertEquals(1, compte("entreesortie = 1 AND quantite = 3 AND observations = ?", "(Bernard) Entrée en stock suite à inventaire sur appareil CAISSE1"));
		assertFalse(f.vWD_CasReception.getBoolean());
	}

	@Test
	public void inventoryCountBelowTheStockIsAnExitAndAnEqualCountWritesNothing() throws Exception {
		connecter();
		GWDFFen_Inventaire f = p.mWD_Fen_Inventaire;
		ouvrir(f);
		// A count equal to the stock of 4 writes nothing and leaves the product selected. A count
		// of 1 then takes 3 out and keeps the price at 5. After that the form is cleared, so the
		// third click finds no product.
		saisir(f.mWD_SAI_ChampCB, "3012");
		f.mWD_Sai_Quantite.setValeur(4);
		clic(f.mWD_BT_Valider);
		assertEquals("La quantité saisie est égale à la quantité en stock.\r\n\r\nIl n'y a donc pas de mouvement à passer.", dernierMessage());
		assertEquals(1, compte("1 = 1"));
		f.mWD_Sai_Quantite.setValeur(1);
		clic(f.mWD_BT_Valider);
		assertEquals(0, BigDecimal.ONE.compareTo(stock("R1")));
		assertEquals(1, compte("entreesortie = 2 AND quantite = 3 AND observations LIKE '%Sortie de stock suite à inventaire%'"));
		assertEquals(0, new BigDecimal("5").compareTo((BigDecimal) b.valeur("SELECT pmp FROM produit WHERE reference = 'R1'")));
		clic(f.mWD_BT_Valider);
		assertEquals("Aucun produit sélectionné pour le moment.", dernierMessage());
	}

	@Test
	public void stockViewShowsTheProductsFigures() throws Exception {
		connecter();
		// from the product search: the product's sheet, then its stock button
		b.ajoute("famille", "idfamille", 7, "rang", 1, "famille", "VIN");
		b.jdbc.createStatement().execute("UPDATE produit SET idfamille = 7");
		GWDFFen_ChercheProduit r = p.mWD_Fen_ChercheProduit;
		ouvrir(r);
		r.mWD_ZR_FAMILLE.setValeur(1);
		WDAPIVM.executeTraitement(r.mWD_ZR_FAMILLE, WDAPIVM.SELECTION_LIGNE);
		r.mWD_Sai_RefLib.setValeur("R1");
		clic(r.mWD_BT_GO);
		r.mWD_ZR_PRODUIT.setValeur(1);
		// The Voir_produit menu option opens the product sheet for row 1, and its stock button
		// opens the stock view with R1's stock of 4.
		WDAPIVM.executeTraitement(r.get("Voir_produit"), WDAPIVM.OPTION_MENU);
		clic(p.mWD_Fiche_Produit.mWD_BT_Stock);
		GWDFFen_Stock f = p.mWD_Fen_Stock;
		assertEquals("Consultation du stock pour le produit :\r\nR1 - Chablis", f.mWD_RadTitre1.getString());
		assertEquals("R1", f.mWD_Reference1.getString());
		assertEquals("Chablis", f.mWD_LibProd1.getString());
		assertEquals(4, f.mWD_QStock.getInt());
	}

	/** Opens the label window as the main menu does past its demo check: on the till's settings. */
	private GWDFFen_EtiquetteCB ouvrirEtiquettes() {
		// Makes the till's settings record current, found by the till name, before the label
		// window opens on it.
		WDAPIVM.executeProcedure(p.mWD_Fen_Demarrage, () -> WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse"),
				WDAPIHF.getRubriqueSansCasseNiAccent("nomcaisse"), p.vWD_NomdelaCaisse));
		ouvrir(p.mWD_Fen_EtiquetteCB);
		return p.mWD_Fen_EtiquetteCB;
	}

	@Test
	public void labelsArePrintedThroughThePrintingStation() throws Exception {
		connecter();
		GWDFFen_EtiquetteCB f = ouvrirEtiquettes();
		// the formats are listed in name order
		WDAPIListe.listeSelectPlus(f.mWD_Combo_ETIQUETTE, new int[] {2});
		WDAPIVM.executeTraitement(f.mWD_Combo_ETIQUETTE, WDAPIVM.SELECTION_LIGNE);
		saisir(f.mWD_SAI_ChampCB, "P1");
		// Code P1 proposes 4 labels, and one Plus click makes the 5 checked in the request.
		assertEquals(4, f.mWD_Sai_Quantite.getInt());
		clic(f.mWD_BT_Plus);
		// The printing station only exists inside this block, so the click finds it and the
		// request is stored as printed.
		try (impression.PosteImpression poste = b.posteImpression()) {
			clic(f.mWD_BT_Valider);
		}
		assertEquals("L'impression s'est bien déroulée.", dernierMessage());
		assertEquals(1, ((Number) b.valeur("SELECT COUNT(*) FROM impressionpda WHERE etat = 'ETIQUETTE' AND reference = 'R1' AND qetiquette = 5"
				+ " AND nomformat = 'Petit' AND nomimprimante = 'ZEBRA' AND nomcaisse = 'CAISSE1' AND impressionrealisee = 1")).intValue());
		assertFalse(f.vWD_CasReception.getBoolean());
	}

	@Test
	public void labelsWithoutStationFormatQuantityOrProduct() throws Exception {
		connecter();
		GWDFFen_EtiquetteCB f = ouvrirEtiquettes();
		// Without a format the print is refused; format 1 is then Grand, and with a quantity of 0
		// it is refused again, with no request written.
		saisir(f.mWD_SAI_ChampCB, "3012");
		clic(f.mWD_BT_Valider);
		assertEquals("Vous devez impérativement sélectionner un format d'étiquette.", dernierMessage());
		WDAPIListe.listeSelectPlus(f.mWD_Combo_ETIQUETTE, new int[] {1});
		f.mWD_Sai_Quantite.setValeur(0);
		clic(f.mWD_BT_Valider);
		assertEquals("Votre quantité d'étiquette à imprimer est à zéro.", dernierMessage());
		assertNull(b.valeur("SELECT reference FROM impressionpda"));
		clic(f.mWD_BT_Plus);
		// With a quantity of 1 but no printing station, the request is still written, marked as
		// not printed, and the window reports a printing problem. The form is cleared all the
		// same, so the next click finds no product.
		clic(f.mWD_BT_Valider);
		assertEquals("Problème d'impression", dernierMessage());
		assertEquals(1, ((Number) b.valeur("SELECT COUNT(*) FROM impressionpda WHERE impressionrealisee = 0 AND nomformat = 'Grand'")).intValue());
		clic(f.mWD_BT_Valider);
		assertEquals("Aucun produit sélectionné pour le moment.", dernierMessage());
	}
}
