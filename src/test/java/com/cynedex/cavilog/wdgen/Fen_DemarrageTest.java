/*
 * Robolectric tests of the main menu window. base, complete and menu build a folder with one user,
 * add the settings every module needs plus the till link, and log in to reach the menu; they are
 * static and package-visible, so other tests can reuse them. The tests click menu buttons and
 * compare the last message with the expected text for rights, demo mode, missing settings and till
 * closing. They also check the user change and the device's link to a till profile.
 */
package com.cynedex.cavilog.wdgen;

import static com.cynedex.cavilog.wdgen.Programme.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The main menu's buttons, its checks (rights, demo, settings, till closing), the device's till profile. */
@RunWith(RobolectricTestRunner.class)
public class Fen_DemarrageTest {
	/**
	 * The rights refusal text shared by several asserts.
	 */
	private static final String DROITS = "Vous n'avez pas les droits nécessaires pour réaliser cette action.";

	/** A folder with one user (no password needed) in that rights group (0: none). */
	static Base base(long groupe) throws Exception {
		Base b = Base.creer();
		b.ajoute("type_dossier", "type", 1);
		b.ajoute("identifiant_mag", "identifiant", "MAG1");
		// nopassandroid 1 lets the user in without a password; a groupe of 0 means no rights
		// group.
		b.ajoute("personne", "nom", "Martin", "prenom", "Paul", "nopassandroid", 1, "loginandroid", "x", "idgroupware", groupe);
		return b;
	}

	/** The settings every module needs, and this device linked to till CAISSE1. */
	static Base complete(Base b) throws Exception {
		// Each row satisfies one step of fWD_controleParametrage, in the order shown by
		// theSettingsCheckNamesWhatIsMissingThenLetsThrough: VAT, document numbers, a product, a
		// till and its default client 1.
		b.ajoute("tva", "idtva", 1);
		b.ajoute("numeropiece", "numeroticket", 1);
		b.ajoute("produit", "reference", "R1");
		b.ajoute("client", "nom", "Comptoir");
		b.ajoute("parametragecaisse", "nomcaisse", "CAISSE1", "clientdefaut", 1);
		// Names this device's till profile, CAISSE1.
		Files.writeString(new File(dossier(b.nom), "Caisse.ini").toPath(), "[Caisse]\r\nCaisse=CAISSE1\r\n");
		return b;
	}

	/** Starts the program, enters the folder and logs the user in: the main menu is open. */
	static GWDPCavilog menu(Base b) {
		GWDPCavilog p = b.entrer();
		// Setting the value only moves the selection; the selection handler picks the user before
		// Valider.
		p.mWD_Fen_Login.mWD_ZR_PERSONNE.setValeur(1);
		WDAPIVM.executeTraitement(p.mWD_Fen_Login.mWD_ZR_PERSONNE, WDAPIVM.SELECTION_LIGNE);
		clic(p.mWD_Fen_Login.mWD_BT_Valider);
		assertTrue(p.mWD_Fen_Demarrage.isOuverte());
		return p;
	}

	private static String clicMessage(WDChamp bouton) {
		// Clears earlier messages, so that a click showing nothing cannot return a previous text.
		WDAPIDialogue.effacer();
		clic(bouton);
		return dernierMessage();
	}

	private static WDFenetre[] modules(GWDPCavilog p) {
		// The eight module windows that the menu buttons open.
		return new WDFenetre[] {p.mWD_Fen_Caisse, p.mWD_Fen_CDI, p.mWD_Fen_CDF, p.mWD_Fen_EntreeStock, p.mWD_Fen_SortieStock, p.mWD_Fen_Inventaire, p.mWD_Fen_EtiquetteCB, p.mWD_Fen_BL};
	}

	@Test
	public void unregisteredTheMenuRefusesEveryModuleWithItsDemoMessage() throws Exception {
		GWDPCavilog p = menu(complete(base(0)));
		GWDFFen_Demarrage m = p.mWD_Fen_Demarrage;
		String demo = "Vous n'avez plus accès à %s dans cette version DEMO";
		assertEquals(String.format(demo, "la Caisse"), clicMessage(m.mWD_BT_CAISSE));
		assertEquals(String.format(demo, "la gestion des CDI"), clicMessage(m.mWD_BT_CDI));
		assertEquals(String.format(demo, "la gestion des Commandes et des fournisseurs"), clicMessage(m.mWD_BT_CDF));
		assertEquals(String.format(demo, "la gestion des stocks"), clicMessage(m.mWD_BT_ES));
		assertEquals(String.format(demo, "la gestion des stocks"), clicMessage(m.mWD_BT_SS));
		assertEquals(String.format(demo, "la gestion des stocks"), clicMessage(m.mWD_BT_INVENTAIRE));
		assertEquals(String.format(demo, "l'impression des étiquettes"), clicMessage(m.mWD_BT_ETIQUETTE));
		assertEquals(String.format(demo, "la gestion des BDL"), clicMessage(m.mWD_BT_BL));
		// No module window opened.
		for (WDFenetre f : modules(p)) assertFalse(f.getNom(), f.isOuverte());
		assertFalse(GWDPCavilog.vWD_gbActive.getBoolean());
	}

	@Test
	public void aGroupLackingTheRightGetsTheRightsMessageWhereRightsComeFirst() throws Exception {
		Base b = base(1);
		// Group row 1 sets a_caisse only.
		b.ajoute("groupware", "a_caisse", 1);
		GWDFFen_Demarrage m = menu(complete(b)).mWD_Fen_Demarrage;
		// A_Caisse granted: on to the demo check
		assertTrue(clicMessage(m.mWD_BT_CAISSE).contains("DEMO"));
		// CDI, BL and labels test the right before the demo flag.
		assertEquals(DROITS, clicMessage(m.mWD_BT_CDI));
		assertEquals(DROITS, clicMessage(m.mWD_BT_BL));
		assertEquals(DROITS, clicMessage(m.mWD_BT_ETIQUETTE));
		// these buttons test the demo flag before the rights
		for (WDChamp bouton : new WDChamp[] {m.mWD_BT_CDF, m.mWD_BT_ES, m.mWD_BT_SS, m.mWD_BT_INVENTAIRE})
			assertTrue(clicMessage(bouton).contains("DEMO"));
	}

	@Test
	public void theSettingsCheckNamesWhatIsMissingThenLetsThrough() throws Exception {
		// No complete(): every setting is missing.
		Base b = base(0);
		GWDPCavilog p = menu(b);
		// the label button checks the settings before the demo flag
		WDChamp etiquette = p.mWD_Fen_Demarrage.mWD_BT_ETIQUETTE;
		assertTrue(clicMessage(etiquette).startsWith("Vous n'avez pas encore paramétré vos taux de TVA."));
		b.ajoute("tva", "idtva", 1);
		assertTrue(clicMessage(etiquette).startsWith("Vous n'avez pas encore paramétré les numéros des pièces commerciales."));
		b.ajoute("numeropiece", "numeroticket", 1);
		assertTrue(clicMessage(etiquette).startsWith("Vous n'avez pas encore créé vos produits."));
		b.ajoute("produit", "reference", "R1");
		assertTrue(clicMessage(etiquette).startsWith("Vous n'avez pas encore paramétré une Caisse."));
		b.ajoute("parametragecaisse", "nomcaisse", "CAISSE1", "clientdefaut", 1);
		assertTrue(clicMessage(etiquette).startsWith("Vous devez d'abord sélectionner un profil de caisse pour cet appareil."));
		// Set directly, bypassing the profile choice. An unknown name means a missing profile;
		// CAISSE1 exists, but its client 1 does not until the next row.
		p.vWD_NomdelaCaisse.setValeur("ANCIENNE");
		assertTrue(clicMessage(etiquette).startsWith("Le profil de caisse associé à cet appareil n'existe plus."));
		p.vWD_NomdelaCaisse.setValeur("CAISSE1");
		assertTrue(clicMessage(etiquette).startsWith("Le client par défaut associé au profil de caisse de cet appareil n'existe plus."));
		b.ajoute("client", "nom", "Comptoir");
		// Emptied to show that controleParametrage reloads the shop identifier from
		// identifiant_mag.
		p.vWD_IdentifiantTPVMM.setValeur("");
		assertTrue(GWDCPProceduresGlobales.fWD_controleParametrage().getBoolean());
		assertEquals("MAG1", p.vWD_IdentifiantTPVMM.getString());
		assertTrue(clicMessage(etiquette).contains("DEMO"));
	}

	@Test
	public void theTillNeedsTheClosingOfEveryEarlierDay() throws Exception {
		Base b = base(0);
		GWDFFen_Demarrage m = menu(b).mWD_Fen_Demarrage;
		DateTimeFormatter f = DateTimeFormatter.ofPattern("yyyyMMdd");
		String hier = LocalDate.now().minusDays(1).format(f), avantHier = LocalDate.now().minusDays(2).format(f);
		b.ajoute("ticket", "dateticket", LocalDate.now().format(f));
		b.ajoute("ticket", "dateticket", avantHier, "ticketclos", 1);
		b.ajoute("ticket", "dateticket", avantHier, "enattente", 1);
		// Today's open ticket and the earlier closed or waiting tickets do not block the till.
		assertTrue(m.fWD_controleCloture().getBoolean());
		// an open ticket of an earlier day, no closing since
		b.ajoute("ticket", "dateticket", hier);
		// An open ticket from yesterday with no closing since blocks it.
		assertFalse(m.fWD_controleCloture().getBoolean());
		// the last closing (the one read last) is of that day
		b.ajoute("caissemouvement", "numticket", 0, "typemouvement", 6, "datecloture", avantHier);
		b.ajoute("caissemouvement", "numticket", 0, "typemouvement", 6, "datecloture", hier);
		assertTrue(m.fWD_controleCloture().getBoolean());
	}

	@Test
	public void behindTheDemoCheckEveryModuleWindowOpens() throws Exception {
		GWDPCavilog p = menu(complete(base(0)));
		for (WDFenetre f : modules(p)) {
			// Opens each module only if the settings pass, as the menu buttons do, but without the
			// demo check.
			WDAPIVM.executeProcedure(p.mWD_Fen_Demarrage, () -> {
				if (GWDCPProceduresGlobales.fWD_controleParametrage().getBoolean()) WDAPIFenetre.ouvreFille(f);
			});
			assertTrue(f.getNom(), f.isOuverte());
		}
	}

	@Test
	public void changingUserChecksThePasswordThenRightsAndLockFollowTheNewUser() throws Exception {
		Base b = complete(base(1));
		// Group 1 lacks a_cdi. The second user has password 1234 and civilite 1, which shows as
		// Madame.
		b.ajoute("groupware", "a_cdi", 0);
		b.ajoute("personne", "nom", "Petit", "prenom", "Zoé", "civilite", 1, "loginandroid", "1234");
		GWDPCavilog p = menu(b);
		GWDFFen_Demarrage m = p.mWD_Fen_Demarrage;
		assertEquals(DROITS, clicMessage(m.mWD_BT_CDI));
		clic(m.mWD_BT_USER);
		GWDFFen_ChangementUtilisateur u = p.mWD_Fen_ChangementUtilisateur;
		// Row 2 is the second user.
		u.mWD_ZR_PERSONNE.setValeur(2);
		u.mWD_CodedePasse.setValeur("x");
		assertTrue(clicMessage(u.mWD_BT_Valider).startsWith("Le mot de passe que vous avez saisi n'est pas correct."));
		// A wrong password leaves the current user unchanged.
		assertEquals("Martin", p.vWD_gsGPWPersonne.getString());
		u.mWD_CodedePasse.setValeur("1234");
		clic(u.mWD_BT_Valider);
		assertFalse(u.isOuverte());
		assertEquals("Madame Petit Zoé", p.vWD_CivUtilisateur.getString() + " " + p.vWD_gsGPWPersonne.getString() + " " + p.vWD_RechPrenomVendeur.getString());
		// The new user has no group, so CDI goes on to the demo check.
		assertTrue(clicMessage(m.mWD_BT_CDI).contains("DEMO"));
		// the lock wants Petit's password, not Martin's
		clic(m.mWD_BT_VERROU);
		GWDFFen_Verrou v = p.mWD_Fen_Verrou;
		v.mWD_CodedePasse.setValeur("x");
		assertTrue(clicMessage(v.mWD_BT_Valider).startsWith("Le mot de passe que vous avez saisi n'est pas correct."));
		assertTrue(v.isOuverte());
		v.mWD_CodedePasse.setValeur("1234");
		clic(v.mWD_BT_Valider);
		assertFalse(v.isOuverte());
	}

	@Test
	public void quitEndsOnYesOnly() throws Exception {
		GWDPCavilog p = menu(base(0));
		GWDFFen_Demarrage m = p.mWD_Fen_Demarrage;
		// The no is queued before the click that asks.
		WDAPIDialogue.repondre(false);
		clic(m.mWD_BT_QUITTER);
		assertEquals("Etes-vous certain de vouloir quitter Cavilog ?", dernierMessage());
		assertFalse(p.isTermine());
		WDAPIDialogue.repondre(true);
		clic(m.mWD_BT_QUITTER);
		assertTrue(p.isTermine());
	}

	@Test
	public void linkingTheDeviceToATillProfile() throws Exception {
		Base b = base(0);
		b.ajoute("parametragecaisse", "nomcaisse", "CAISSE2", "clientdefaut", 7, "imprimanteticket", "EPSON", "impressionticket", 1, "modeimpticket", 2);
		// CAISSE1 is listed first, though it was added second.
		b.ajoute("parametragecaisse", "nomcaisse", "CAISSE1", "clientdefaut", 3);
		GWDPCavilog p = menu(b);
		// the left sliding menu's button opens the profile choice
		clic(p.mWD_FI_ACTION.mWD_BT_PARAMETRAGE);
		GWDFFen_ChoixParametrage c = p.mWD_Fen_ChoixParametrage;
		assertTrue(c.isOuverte());
		assertEquals(2, WDAPITable.tableOccurrence(c.mWD_TABLE).getInt());
		assertEquals("CAISSE1", c.mWD_TABLE.mWD_COL_PARAMETRAGE.get(1).getString());
		// With no row selected, the link button leaves the window open.
		clic(c.mWD_BT_LierParametrageacePC);
		assertTrue(c.isOuverte());
		WDAPITable.tableSelectPlus(c.mWD_TABLE, 2);
		assertEquals("Le paramétrage sélectionné est dorénavant lié à cet appareil.", clicMessage(c.mWD_BT_LierParametrageacePC));
		assertFalse(c.isOuverte());
		assertEquals("CAISSE2", p.vWD_NomdelaCaisse.getString());
		// The profile's default client and print settings are loaded into the program's variables.
		assertEquals(7, GWDPCavilog.vWD_gnRechIdClient.getInt());
		assertEquals("EPSON", p.vWD_ImpTicket.getString());
		assertEquals(1, GWDPCavilog.vWD_CasImpTicket.getInt());
		assertEquals(2, p.vWD_CasTypeImpression.getInt());
		assertEquals("Appareil lié au paramétrage : \r\nCAISSE2", p.mWD_FI_ACTION.mWD_BT_PARAMETRAGE.getLibelle());
		// opened again, it shows the link
		clic(p.mWD_FI_ACTION.mWD_BT_PARAMETRAGE);
		assertTrue(c.mWD_BT_LierParametrageacePC.getLibelle().startsWith("Appareil lié au paramétrage : \r\nCAISSE2\r\n"));
		// the next login reads the link back and loads the profile
		p = menu(b);
		assertEquals("Appareil lié au paramétrage : \r\nCAISSE2", p.mWD_FI_ACTION.mWD_BT_PARAMETRAGE.getLibelle());
		assertEquals("EPSON", p.vWD_ImpTicket.getString());
		// The profile sets no A4 printer, and the variable reads "-1".
		assertEquals("-1", p.vWD_ImpA4.getString());
	}
}
