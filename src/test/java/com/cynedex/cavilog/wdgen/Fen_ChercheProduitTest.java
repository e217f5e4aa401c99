/*
 * Robolectric tests of the product search window in its phone and tablet layouts, driven through
 * the app's runtime. Each test calls demarrer to build a fresh database and log in, opens the till
 * or other module windows, then searches by family and text and acts on a listed row by double tap
 * or by a context-menu option. recherche sets the screen qualifier and opens the matching window,
 * chercher selects a family row and runs the search, ligne makes one reference the current row,
 * and envoyer and option chain these steps. Results are read back from window controls, table
 * columns and SQL queries on the test base. The fields b and p are set only by demarrer, so it
 * must run first in every test.
 */
package com.cynedex.cavilog.wdgen;

import static com.cynedex.cavilog.wdgen.Programme.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;

/** Product search (phone and tablet windows), sending a product, sale by the glass, product sheet, similar products. */
@RunWith(RobolectricTestRunner.class)
public class Fen_ChercheProduitTest {
	/**
	 * Test database, set by demarrer. The tests change it with direct SQL while windows are open,
	 * to see what the windows re-read at the moment of the action.
	 */
	private Base b;
	/**
	 * Project instance returned by b.entrer(); its window fields are the windows opened and
	 * checked here.
	 */
	private GWDPCavilog p;

	/** A shop with two families (ids out of rank order), a bottle sold by the glass, and the user Bernard logged in on till CAISSE1. */
	private void demarrer() throws Exception {
		// Rows added without an explicit id are referenced below as 1 and 2 in the order they are
		// added: domaine 1, millesime 1, format 1 (0.75 l) and format 2 (0.125 l).
		b = Base.creer();
		b.ajoute("type_dossier", "type", 1);
		b.ajoute("personne", "nom", "Bernard", "prenom", "Luc", "nopassandroid", 1, "loginandroid", "x");
		// chercher takes a row number of the family list, which is in rank order: row 1 is id 7
		// and row 2 is id 3.
		b.ajoute("famille", "idfamille", 7, "rang", 1, "famille", "VIN");
		b.ajoute("famille", "idfamille", 3, "rang", 2, "famille", "BIERE");
		b.ajoute("domaine", "domaine", "Domaine Laroche");
		b.ajoute("millesime", "millesime", "2020");
		b.ajoute("format", "volumel", 0.75);
		b.ajoute("format", "volumel", 0.125);
		// A1 is the main bottle. Its numbers feed later asserts: price 12.5 less the 10 promotion
		// is 11.25, stock 12, stockmini 20, pmp 6, and purchase price 5.2 in packages of 6.
		b.ajoute("produit", "reference", "A1", "libprod", "Chablis", "idfamille", 7, "iddomaine", 1, "idmillesime", 1, "tarifttc", 12.5, "taux", 20, "unite", "BT",
				"stockgere", 1, "qstock", 12, "stockmini", 20, "pmp", 6, "prixachatht", 5.2, "conditionnement", 6, "idformat", 1);
		// A2 has cumulpasticket, so each send makes a new ticket line instead of raising the
		// quantity of an existing one.
		b.ajoute("produit", "reference", "A2", "libprod", "Bourgogne", "idfamille", 7, "tarifttc", 10, "cumulpasticket", 1, "stockgere", 1);
		// A3 is no longer for sale, so it never appears in a list.
		b.ajoute("produit", "reference", "A3", "libprod", "Chablis ancien", "idfamille", 7, "plusavendre", 1);
		// V1 is a glass product with stock 2 on format 2 (0.125 l). 0.75 / 0.125 gives the 6
		// glasses a bottle that the opening tests expect.
		b.ajoute("produit", "reference", "V1", "libprod", "Chablis au verre", "idfamille", 7, "produitauverre", 1, "tarifttc", 4.5, "taux", 20,
				"stockgere", 1, "qstock", 2, "pmp", 1, "idformat", 2);
		b.ajoute("produit", "reference", "B1", "libprod", "Blonde", "idfamille", 3, "tarifttc", 3);
		// Links bottle A1 to glass product V1. Selling by the glass and opening a bottle both go
		// through this row.
		b.ajoute("verre", "reference", "A1", "ref_verre", "V1");
		// Glass sale is switched on; the refusal tests delete this row or set it back to 0.
		b.ajoute("parametrage_verre", "active_verre", 1);
		// A 10 % promotion on A1 that starts long before the test runs, so it is in force.
		b.ajoute("prixpromo", "reference", "A1", "remise", 10, "commence", "20000101");
		// Names this device's till. The stock-movement notes end with "sur appareil CAISSE1".
		Files.writeString(new File(dossier(b.nom), "Caisse.ini").toPath(), "[Caisse]\r\nCaisse=CAISSE1\r\n");
		p = b.entrer();
		// Setting the value only moves the selection; running the row-selection handler is what
		// chooses the user, then Valider logs them in.
		p.mWD_Fen_Login.mWD_ZR_PERSONNE.setValeur(1);
		WDAPIVM.executeTraitement(p.mWD_Fen_Login.mWD_ZR_PERSONNE, WDAPIVM.SELECTION_LIGNE);
		clic(p.mWD_Fen_Login.mWD_BT_Valider);
		assertTrue(p.mWD_Fen_Demarrage.isOuverte());
	}

	/** Opens a window from behind the demo check, as the window running code would. */
	private static <F extends WDFenetre> F ouvrir(WDFenetre depuis, F f) {
		// Running ouvreFille inside the given window's context skips the menu buttons, which
		// refuse the modules while no registration is active.
		WDAPIVM.executeProcedure(depuis, () -> WDAPIFenetre.ouvreFille(f));
		assertTrue(f.isOuverte());
		return f;
	}

	/** The till, opened from the main menu's window. */
	private GWDFFen_Caisse caisse() {
		return ouvrir(p.mWD_Fen_Demarrage, p.mWD_Fen_Caisse);
	}

	/** The search window of a phone screen, then of a tablet screen (GF): the till's search button opens it (the menu's window when the till is closed). */
	private WDFenetre recherche(boolean gf) {
		// Sets the smallest-width qualifier before the window opens, so the runtime sees a tablet
		// (600dp) or a phone (320dp) screen.
		RuntimeEnvironment.setQualifiers(gf ? "sw600dp" : "sw320dp");
		WDFenetre f = gf ? p.mWD_Fen_ChercheProduitGF : p.mWD_Fen_ChercheProduit;
		// With no till open there is no search button to tap, so the window is opened from the
		// menu window instead.
		if (!p.mWD_Fen_Caisse.isOuverte()) return ouvrir(p.mWD_Fen_Demarrage, f);
		// The till's button picks the layout itself; the assert below checks that it chose f for
		// the qualifier just set.
		clic(p.mWD_Fen_Caisse.mWD_BT_ChercheProduit);
		assertTrue(f.isOuverte());
		return f;
	}

	/**
	 * Looked up by control name because both layouts use the same names but are different classes.
	 */
	private static WDZoneRepetee zr(WDFenetre f, String nom) {
		return (WDZoneRepetee) f.get(nom);
	}

	/** Taps the family of that row, then searches the text. */
	private static void chercher(WDFenetre f, int famille, String texte) {
		// setValeur only moves the selection; the row-selection handler applies the family filter.
		// famille is a row number, not a family id.
		zr(f, "ZR_FAMILLE").setValeur(famille);
		WDAPIVM.executeTraitement(f.get("ZR_FAMILLE"), WDAPIVM.SELECTION_LIGNE);
		f.get("Sai_RefLib").setValeur(texte);
		clic(f.get("BT_GO"));
	}

	/** The references listed, in order. */
	private static String liste(WDFenetre f) {
		StringBuilder sb = new StringBuilder();
		WDZoneRepetee z = zr(f, "ZR_PRODUIT");
		// Rows are numbered from 1. setValeur(i) makes row i current so that getChamp reads that
		// row; an empty list gives "".
		for (int i = 1; i <= z.getNbLignes(); i++) {
			z.setValeur(i);
			sb.append(sb.length() > 0 ? " " : "").append(z.getChamp("REFERENCE").getString());
		}
		return sb.toString();
	}

	/** Selects the row of that reference (the row under the finger). */
	private static void ligne(WDFenetre f, String reference) {
		// Leaves the zone on the found row, which the double tap and the menu options then act on.
		// If the reference is absent, the test fails.
		WDZoneRepetee z = zr(f, "ZR_PRODUIT");
		for (int i = 1; i <= z.getNbLignes(); i++) {
			z.setValeur(i);
			if (z.getChamp("REFERENCE").getString().equals(reference)) return;
		}
		fail(reference + " n'est pas dans la liste");
	}

	/** Searches the wine family and double taps the product. */
	private static void envoyer(WDFenetre f, String reference) {
		chercher(f, 1, "");
		ligne(f, reference);
		doubleClic(f.get("ZR_PRODUIT"));
	}

	/** Searches the wine family and picks a context-menu option on the product. */
	private static void option(WDFenetre f, String reference, String option) {
		chercher(f, 1, "");
		ligne(f, reference);
		// OPTION_MENU runs the menu item's code against the row made current by ligne; option is
		// the item's control name.
		WDAPIVM.executeTraitement(f.get(option), WDAPIVM.OPTION_MENU);
	}

	/**
	 * Joins each column's value at row i with "|", in the order getChamps returns the columns.
	 * Empty cells give empty fields, hence the trailing "|" in some expected lines.
	 */
	private static String ligneTable(WDChamp table, int i) {
		StringBuilder sb = new StringBuilder();
		for (WDChamp c : table.getChamps().values()) sb.append(sb.length() > 0 ? "|" : "").append(((fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne) c).get(i).getString());
		return sb.toString();
	}

	private String stock(String reference) throws Exception {
		// qstock comes back as a BigDecimal; stripping zeros makes 10.000 compare as "10".
		return ((BigDecimal) b.valeur("SELECT qstock FROM produit WHERE reference = ?", reference)).stripTrailingZeros().toPlainString();
	}

	@Test
	public void searchesByFamilyTextAndGlassOnlyAndClears() throws Exception {
		demarrer();
		// Both layouts run against the same base, so the tablet pass starts from the state the
		// phone pass left.
		for (boolean gf : new boolean[] {false, true}) {
			WDFenetre f = recherche(gf);
			// the count of the products listed as the window opens (all, then those of the query's last search: the beer)
			assertEquals(gf ? "1 produit trouvé" : "4 produits trouvés", f.get("Lib_ProduitTrouve").getString());
			// Row 1 is family 7.
			chercher(f, 1, "");
			// the family's memorised id (7), products no longer for sale left out, sorted by label
			assertEquals("A2 A1 V1", liste(f));
			// Three of the four wine products: A3 is left out.
			assertEquals("3 produits trouvés", f.get("Lib_ProduitTrouve").getString());
			// The text is trimmed and matched without regard to case: "  cHaB " finds A1 and V1,
			// while A3 stays out.
			chercher(f, 1, "  cHaB ");
			assertEquals("A1 V1", liste(f));
			// "laroche" is only in A1's estate name, so the search also covers the estate.
			chercher(f, 1, "laroche");
			assertEquals("A1", liste(f));
			assertEquals("1 produit trouvé", f.get("Lib_ProduitTrouve").getString());
			// Setting the box alone changes nothing; its modification handler refilters the
			// current "laroche" result (A1, not a glass product), leaving nothing.
			f.get("Int_QueProduitauVerre").setValeur(1);
			WDAPIVM.executeTraitement(f.get("Int_QueProduitauVerre"), WDAPIVM.MODIFICATION);
			assertEquals("", liste(f));
			assertEquals("0 produit trouvé", f.get("Lib_ProduitTrouve").getString());
			// The glass-only box is still ticked, so "chab" now gives V1 alone.
			chercher(f, 1, "chab");
			assertEquals("V1", liste(f));
			// Reset empties the text but keeps the list and the glass filter.
			clic(f.get("BT_RAZ"));
			assertEquals("", f.get("Sai_RefLib").getString());
			assertEquals("V1", liste(f));
			// Unticked without running its handler; the next search reads the box directly, and
			// row 2 (family 3) gives B1.
			f.get("Int_QueProduitauVerre").setValeur(0);
			chercher(f, 2, "");
			assertEquals("B1", liste(f));
			// Closed so that the next pass's recherche opens it again.
			WDAPIFenetre.ferme(f);
		}
	}

	@Test
	public void doubleTapAddsThenMergesTheProductIntoTheTill() throws Exception {
		demarrer();
		// The till must be open: the search button lives there, and sends go to its ticket.
		GWDFFen_Caisse c = caisse();
		WDFenetre f = recherche(false);
		// The double tap adds the row's product and closes the search window.
		envoyer(f, "A1");
		assertFalse(f.isOuverte());
		// reference, label, reference, unit, quantity, price, VAT, best discount (the promotion), total
		assertEquals("A1|Chablis|A1|BT|1|12.5|20|10|11.25|0|", ligneTable(c.mWD_Onglet1.mWD_Table_Ticket, 1));
		// 12.5 less 10 % is 11.25, with a quantity of 1.
		assertEquals("11.25", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
		// Adding a line is logged as typelog 6; raising a quantity (below) is logged as typelog 7.
		assertEquals("Ajout de 1 Chablis au prix unitaire de 12.5 avec une remise de 10 sur ticket n° <en cours de création>",
				b.valeur("SELECT descriptif FROM logjournal WHERE typelog = 6"));
		f = recherche(true);
		envoyer(f, "A1");
		assertFalse(f.isOuverte());
		assertEquals(1, c.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
		assertEquals("2", c.mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite.get(1).getString());
		assertEquals("22.5", c.mWD_Onglet1.mWD_Table_Ticket.mWD_TOTALTTC.get(1).getString());
		assertEquals("Augmentation de 1 la quantité du produit Chablis sur ticket n° <en cours de création>", b.valeur("SELECT descriptif FROM logjournal WHERE typelog = 7"));
		// cumulpasticket: each tap is a line of its own
		envoyer(recherche(false), "A2");
		envoyer(recherche(true), "A2");
		// A2 adds two separate lines; 22.5 + 2 × 10 = 42.5, since A2 has no promotion.
		assertEquals(3, c.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
		assertEquals("42.5", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
	}

	@Test
	public void sendsToTheOpenOrdersAndStockWindows() throws Exception {
		demarrer();
		// The three order windows are open together, and each send reaches all of them: two sends
		// give quantity 2 on a single line in each.
		GWDFFen_CDI cdi = ouvrir(p.mWD_Fen_Demarrage, p.mWD_Fen_CDI);
		GWDFFen_BL bl = ouvrir(p.mWD_Fen_Demarrage, p.mWD_Fen_BL);
		GWDFFen_CDF cdf = ouvrir(p.mWD_Fen_Demarrage, p.mWD_Fen_CDF);
		envoyer(recherche(true), "A1");
		envoyer(recherche(false), "A1");
		// 2 × 12.5 less 10 % = 22.5 in both customer windows.
		assertEquals("A1|Chablis|BT|2|0|12.5|20|10|22.5", ligneTable(cdi.mWD_Onglet1.mWD_Table_CDI, 1));
		assertEquals("A1|Chablis|BT|2|12.5|20|10|22.5", ligneTable(bl.mWD_Onglet1.mWD_Table_BDL, 1));
		// a supplier line: packages of 6 at the purchase price
		assertEquals("A1|Chablis|BT|2|6|0|31.2|20|0|62.4", ligneTable(cdf.mWD_Onglet1.mWD_Table_Commande, 1));
		// Supplier line: 6 a package at the 5.2 purchase price gives 31.2, and 2 × 31.2 gives the
		// 62.4 total without tax.
		assertEquals("22.5", cdi.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
		assertEquals("62.4", cdf.mWD_Onglet1.mWD_SAIS_TOTALHT.getString());
		// the stock windows, the search window opened from the stock entry's menu
		GWDFFen_EntreeStock entree = ouvrir(p.mWD_Fen_Demarrage, p.mWD_Fen_EntreeStock);
		GWDFFen_SortieStock sortie = ouvrir(p.mWD_Fen_Demarrage, p.mWD_Fen_SortieStock);
		GWDFFen_Inventaire inventaire = ouvrir(p.mWD_Fen_Demarrage, p.mWD_Fen_Inventaire);
		GWDFFen_EtiquetteCB etiquette = ouvrir(p.mWD_Fen_Demarrage, p.mWD_Fen_EtiquetteCB);
		// The stock entry's Produit menu opens the phone search window itself.
		WDAPIVM.executeTraitement(entree.getChamp("Produit"), WDAPIVM.OPTION_MENU);
		WDFenetre f = p.mWD_Fen_ChercheProduit;
		assertTrue(f.isOuverte());
		// One send fills every open stock window at once.
		envoyer(f, "A1");
		assertFalse(f.isOuverte());
		// 8 is stockmini 20 less qstock 12.
		assertEquals("8", entree.mWD_Sai_Quantite.getString());
		assertEquals("12", entree.mWD_Sai_Stock.getString());
		assertEquals("Chablis", entree.mWD_Lib_ProduitTrouve.getString());
		assertTrue(entree.vWD_CasReception.getBoolean() && sortie.vWD_CasReception.getBoolean());
		assertEquals("1", sortie.mWD_Sai_Quantite.getString());
		// The inventory shows the product's pmp of 6.
		assertEquals("6", inventaire.mWD_Sai_PMP.getString());
		// The label window's quantity is the stock of 12.
		assertEquals("12", etiquette.mWD_Sai_Quantite.getString());
		assertEquals("Chablis", etiquette.mWD_Lib_ProduitTrouve.getString());
		// a product whose stock is not managed stops there: the search window stays open
		f = recherche(false);
		// Row 2 is family 3, whose B1 has no stockgere.
		chercher(f, 2, "");
		ligne(f, "B1");
		doubleClic(f.get("ZR_PRODUIT"));
		assertEquals("Le produit sélectionné n'est pas géré en stock.", dernierMessage());
		assertTrue(f.isOuverte());
		// The stock exit window keeps the product it had before, so the refusal changed nothing.
		assertEquals("Chablis", sortie.mWD_Lib_ProduitTrouve.getString());
	}

	@Test
	public void refusesAProductNoLongerForSale() throws Exception {
		demarrer();
		GWDFFen_Caisse c = caisse();
		for (boolean gf : new boolean[] {false, true}) {
			WDFenetre f = recherche(gf);
			chercher(f, 1, "");
			ligne(f, "A1");
			// The update comes after the list is loaded, so the double tap must read the product
			// again. In the phone pass A1 stays for sale and is sent; in the tablet pass it is
			// refused and the window stays open.
			b.jdbc.createStatement().execute("UPDATE produit SET plusavendre = " + (gf ? 1 : 0) + " WHERE reference = 'A1'");
			doubleClic(f.get("ZR_PRODUIT"));
			assertEquals(gf, f.isOuverte());
		}
		assertEquals("Ce produit n'est plus proposé à la vente.", dernierMessage());
		// Only the phone pass added a line.
		assertEquals(1, c.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
	}

	@Test
	public void openingABottleMovesItsStockToTheGlassInOneTransaction() throws Exception {
		demarrer();
		// The bottle-opening option works only with the till open (see refusalsChangeNothing).
		caisse();
		for (boolean gf : new boolean[] {false, true}) {
			WDFenetre f = recherche(gf);
			option(f, "A1", "Ouvrir_bouteille_pour_Dégustation_Vente_au_verre");
			assertEquals("Le produit sélectionné a bien été sorti du stock et le produit verre correspondant a eu un mouvement d'entrée en stock de 6 unité(s).", dernierMessage());
			// the list shows the new stock
			ligne(f, "A1");
			// Each opening takes one bottle: 12 becomes 11, then 10.
			assertEquals(gf ? "10" : "11", zr(f, "ZR_PRODUIT").getChamp("QSTOCK").getString());
		}
		// 12 − 2 bottles = 10, and 2 + 2 × 6 glasses = 14. Each opening writes one exit and one
		// entry, hence 4 movements.
		assertEquals("10", stock("A1"));
		assertEquals("14", stock("V1"));
		assertEquals(4L, b.valeur("SELECT COUNT(*) FROM mvtstock"));
		// The exit is 1 bottle valued at pmp 6 and flagged casdegustationverre; the matching entry
		// of 6 glasses is not flagged.
		assertEquals("(Bernard) Sortie suite ouverture bouteille pour dégustation/vente au verre sur appareil CAISSE1",
				b.valeur("SELECT observations FROM mvtstock WHERE reference = 'A1' AND entreesortie = 2 AND quantite = 1 AND casdegustationverre = 1 AND prixachat = 6 LIMIT 1"));
		assertEquals("(Bernard) Entrée suite à ouverture bouteille pour dégustation/vente au verre (ratio : 1 pour 6) sur appareil CAISSE1",
				b.valeur("SELECT observations FROM mvtstock WHERE reference = 'V1' AND entreesortie = 1 AND quantite = 6 AND casdegustationverre = 0 LIMIT 1"));
		// a glass without a volume counts as six glasses a bottle
		b.jdbc.createStatement().execute("UPDATE format SET volumel = 0 WHERE idformat = 2");
		// With the glass format's volume at 0, the ratio falls back to 6.
		for (boolean gf : new boolean[] {false, true}) {
			option(recherche(gf), "A1", "Ouvrir_bouteille_pour_Dégustation_Vente_au_verre");
			assertTrue(dernierMessage().endsWith(" de 6 unité(s)."));
		}
	}

	@Test
	public void refusalsChangeNothing() throws Exception {
		demarrer();
		String ouvrir = "Ouvrir_bouteille_pour_Dégustation_Vente_au_verre";
		// Without the till, the option is refused and the window is closed before the next pass.
		for (boolean gf : new boolean[] {false, true}) {
			WDFenetre f = recherche(gf);
			option(f, "A1", ouvrir);
			assertEquals("Ce menu n'est utilisable qu'à partir de la fenêtre de Caisse.", dernierMessage());
			WDAPIFenetre.ferme(f);
		}
		caisse();
		for (boolean gf : new boolean[] {false, true}) {
			WDFenetre f = recherche(gf);
			// The settings are deleted after the window opens, so the check runs when the option
			// is chosen.
			b.jdbc.createStatement().execute("DELETE FROM parametrage_verre");
			option(f, "A1", ouvrir);
			assertTrue(dernierMessage().startsWith("Vous n'avez pas encore paramétré la vente au verre."));
			b.ajoute("parametrage_verre", "active_verre", 0);
			option(f, "A1", ouvrir);
			assertEquals("Vous n'avez pas activé la vente au verre dans le paramétrage sur les PC.\r\n\r\nTraitement abondonné", dernierMessage());
			b.jdbc.createStatement().execute("UPDATE parametrage_verre SET active_verre = 1");
			// A2 has no glass link. With stockgere 0 (phone pass) the stock check refuses first;
			// with stockgere 1 (tablet pass) the link check does.
			b.jdbc.createStatement().execute("UPDATE produit SET stockgere = " + (gf ? 1 : 0) + " WHERE reference = 'A2'");
			option(f, "A2", ouvrir);
			assertEquals(gf ? "Ce produit n'a pas encore été décliné sur un PC comme étant vendu au verre.\r\n\r\nTraitement abondonné."
					: "Le produit sélectionné n'est pas géré au niveau des stocks.\r\n\r\nCe traitement n'a donc pas d'intérêt.", dernierMessage());
			// V1 is itself a glass product and cannot be opened as a bottle.
			option(f, "V1", ouvrir);
			assertTrue(dernierMessage().startsWith("Vous avez sélectionné un produit au verre."));
			// a database failure inside the transaction takes everything back
			b.jdbc.createStatement().execute("ALTER TABLE mvtstock RENAME TO mvtstock_hs");
			option(f, "A1", ouvrir);
			assertTrue(dernierMessage().startsWith("Lors de la mise en place d'un produit au verre et de la gestion des stocks correspondants"));
			b.jdbc.createStatement().execute("ALTER TABLE mvtstock_hs RENAME TO mvtstock");
			chercher(f, 1, "");
			ligne(f, "A1");
			// A1's row is current while its reference is renamed underneath it. The option is run
			// directly, because option() would search again and lose the row.
			b.jdbc.createStatement().execute("UPDATE produit SET reference = 'A9' WHERE reference = 'A1'");
			WDAPIVM.executeTraitement(f.get(ouvrir), WDAPIVM.OPTION_MENU);
			assertEquals("Impossible de trouver le produit sélectionné", dernierMessage());
			b.jdbc.createStatement().execute("UPDATE produit SET reference = 'A1' WHERE reference = 'A9'");
		}
		// After every refusal and failure, stock and movements are as demarrer left them.
		assertEquals("12", stock("A1"));
		assertEquals("2", stock("V1"));
		assertEquals(0L, b.valeur("SELECT COUNT(*) FROM mvtstock"));
	}

	@Test
	public void sellsAndTastesByTheGlassIntoTheTill() throws Exception {
		demarrer();
		GWDFFen_Caisse c = caisse();
		for (boolean gf : new boolean[] {false, true}) {
			WDFenetre f = recherche(gf);
			// from the bottle: its glass product is sold
			option(f, "A1", "Option1");
			assertEquals("Le produit au verre a bien été ajouté à votre ticket de caisse.", dernierMessage());
			// tasting: the same line at 100 % discount, never merged
			option(f, "V1", "Dégustation_au_Verre1");
			// A tasting leaves the search window open.
			assertTrue(f.isOuverte());
		}
		// The sold line is V1 at 4.5 with no discount; the tasting line has a discount of 100 and
		// a total of 0. Two lines in each pass make 4 lines, and the total is 2 × 4.5 = 9.
		assertEquals("V1|Chablis au verre|V1||1|4.5|20|0|4.5|0|", ligneTable(c.mWD_Onglet1.mWD_Table_Ticket, 1));
		assertEquals("V1|Chablis au verre|V1||1|4.5|20|100|0|0|", ligneTable(c.mWD_Onglet1.mWD_Table_Ticket, 2));
		assertEquals(4, c.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
		assertEquals("9", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
		// Each of the four added lines is logged as typelog 6.
		assertEquals(4L, b.valeur("SELECT COUNT(*) FROM logjournal WHERE typelog = 6"));
	}

	@Test
	public void refusalsAndTheTicketRight() throws Exception {
		demarrer();
		WDFenetre f = recherche(false);
		// Option1 is refused without the till.
		option(f, "A1", "Option1");
		assertEquals("Ce menu n'est utilisable qu'à partir de la fenêtre de Caisse.", dernierMessage());
		WDAPIFenetre.ferme(f);
		GWDFFen_Caisse c = caisse();
		for (boolean gf : new boolean[] {false, true}) {
			f = recherche(gf);
			b.jdbc.createStatement().execute("UPDATE parametrage_verre SET active_verre = 0");
			option(f, "A1", "Dégustation_au_Verre1");
			// The tasting's refusal text differs from the bottle opening's, which adds "sur les
			// PC".
			assertEquals("Vous n'avez pas activé la vente au verre dans le paramétrage.\r\n\r\nTraitement abondonné", dernierMessage());
			b.jdbc.createStatement().execute("UPDATE parametrage_verre SET active_verre = 1");
			// A2 has no row in verre.
			option(f, "A2", "Option1");
			assertEquals("Ce produit n'est pas encore décliné pour une vente au verre.", dernierMessage());
			// The glass product V1 is no longer for sale, which blocks selling it through bottle
			// A1.
			b.jdbc.createStatement().execute("UPDATE produit SET plusavendre = 1 WHERE reference = 'V1'");
			option(f, "A1", "Option1");
			assertEquals("Ce produit n'est plus proposé à la vente.", dernierMessage());
			b.jdbc.createStatement().execute("UPDATE produit SET plusavendre = 0 WHERE reference = 'V1'");
			// a user whose group lacks the ticket right
			b.ajoute("groupware", "idgroupware", 5, "ca_ticket", 0);
			b.jdbc.createStatement().execute("UPDATE personne SET idgroupware = 5");
			option(f, "V1", "Option1");
			assertEquals("Vous n'avez pas les droits nécessaires pour réaliser cette action.", dernierMessage());
			b.jdbc.createStatement().execute("UPDATE personne SET idgroupware = 0");
			b.jdbc.createStatement().execute("DELETE FROM groupware");
		}
		// No refusal added a line to the ticket.
		assertEquals(0, c.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
	}

	@Test
	public void showsTheProductSheet() throws Exception {
		demarrer();
		// Each detail table of the sheet reads these linked rows through id 1 of each first row.
		b.ajoute("cepage", "cepage", "Chardonnay");
		b.ajoute("produit_cepage", "reference", "A1", "idcepage", 1, "pourcentage", 100);
		b.ajoute("nom_critique", "nom", "Guide");
		b.ajoute("critique_produit", "reference", "A1", "idnom_critique", 1, "note", "17/20", "commentaire", "Minéral");
		b.ajoute("mets", "mets", "Huîtres");
		b.ajoute("produit_mets", "reference", "A1", "idmets", 1);
		b.ajoute("meuble", "nommeuble", "Étagère nord");
		b.ajoute("meuble_produit", "reference", "A1", "idmeuble", 1, "niveau", "2");
		b.ajoute("declinaison_tarif", "reference", "A1", "idnomtarif", 2, "prixventettc", 11, "prixventeht", 9.17, "remise", 5);
		for (boolean gf : new boolean[] {false, true}) {
			WDFenetre f = recherche(gf);
			option(f, "A1", "Voir_produit");
			// the sheet of the screen's layout
			GWDFFiche_Produit fiche = gf ? p.mWD_Fiche_ProduitGrandFormat : p.mWD_Fiche_Produit;
			assertTrue(fiche.isOuverte());
			assertFalse((gf ? p.mWD_Fiche_Produit : p.mWD_Fiche_ProduitGrandFormat).isOuverte());
			// Reference, label, price 12.5, stock 12, vintage and estate of A1.
			assertEquals("A1 Chablis 12.5 12 2020 Domaine Laroche", fiche.mWD_Lib_Reference.getString() + " " + fiche.mWD_Lib_Libelle.getString() + " " + fiche.mWD_Lib_TarifTTC.getString()
					+ " " + fiche.mWD_Lib_Stock.getString() + " " + fiche.mWD_Lib_Millesime.getString() + " " + fiche.mWD_Lib_Domaine.getString());
			assertEquals("Chardonnay|100", ligneTable(fiche.mWD_Table_Cepage, 1));
			assertEquals("Guide|17/20|Minéral", ligneTable(fiche.mWD_Table_Critique, 1));
			assertEquals("Huîtres", ligneTable(fiche.mWD_Table_Mets, 1));
			assertEquals("Étagère nord|2", ligneTable(fiche.mWD_Table_Meuble, 1));
			// Tariff line: idnomtarif 2, 11 with tax, 9.17 without, discount 5.
			assertEquals("2|11|9.17|5", ligneTable(fiche.mWD_Table_Tarif, 1));
			WDAPIFenetre.ferme(fiche);
		}
		// a product without vintage, estate or details shows none
		WDFenetre f = recherche(false);
		// A2 has no vintage, estate, grape or tariff rows.
		option(f, "A2", "Voir_produit");
		GWDFFiche_Produit fiche = p.mWD_Fiche_Produit;
		assertEquals("Bourgogne||", fiche.mWD_Lib_Libelle.getString() + "|" + fiche.mWD_Lib_Millesime.getString() + "|" + fiche.mWD_Lib_Domaine.getString());
		assertEquals(0, fiche.mWD_Table_Cepage.getNbLignes() + fiche.mWD_Table_Tarif.getNbLignes());
	}

	@Test
	public void listsSimilarProductsAndSendsOne() throws Exception {
		demarrer();
		GWDFFen_Caisse c = caisse();
		String similaire = "Sélectionner_un_produit_similaire";
		for (boolean gf : new boolean[] {false, true}) {
			WDFenetre f = recherche(gf);
			// No similaire row exists yet.
			option(f, "A1", similaire);
			assertEquals("Aucun produit similaire associé.", dernierMessage());
			WDAPIFenetre.ferme(f);
		}
		// Chains list references between "|" signs; A1 is in the first two chains only.
		b.ajoute("similaire", "chainesimilaire", "|A1|B1|A2|");
		b.ajoute("similaire", "chainesimilaire", "|V1|A1|X9|");
		b.ajoute("similaire", "chainesimilaire", "|A2|B1|");
		for (boolean gf : new boolean[] {false, true}) {
			WDFenetre f = recherche(gf);
			option(f, "A1", similaire);
			WDFenetre popup = gf ? p.mWD_Popup_ProduitSimilaireGF : p.mWD_Popup_ProduitSimilaire;
			assertTrue(popup.isOuverte());
			assertEquals("Produits similaires au produit\r\nChablis", popup.get("Lib_Titre").getString());
			// every reference of the chains holding A1, but A1 itself and the unknown X9
			assertEquals("B1 A2 V1", liste(popup));
			// Union of the chains holding A1, in chain order: B1 and A2 from the first, V1 from
			// the second. A1 itself and the unknown X9 are dropped, and the third chain is ignored
			// because it lacks A1.
			ligne(popup, "B1");
			// A double tap in the popup sends B1 to the till and also closes the search window.
			doubleClic(popup.get("ZR_PRODUIT"));
			assertFalse(f.isOuverte());
		}
		// B1 was sent twice and merged: quantity 2 at 3 gives 6, with VAT 0 since B1 has no taux.
		assertEquals(1, c.mWD_Onglet1.mWD_Table_Ticket.getNbLignes());
		assertEquals("B1|Blonde|B1||2|3|0|0|6|0|", ligneTable(c.mWD_Onglet1.mWD_Table_Ticket, 1));
	}
}
