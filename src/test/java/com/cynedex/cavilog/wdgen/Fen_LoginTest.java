/*
 * Drives the login window of the generated program under Robolectric. Each test builds a database
 * through Base, enters its folder with entrer or Programme.demarrer, then plays clicks and field
 * values. It checks the windows, globals, stored rows and dialog messages that follow. Fixture
 * rows come from base(), which every test but two uses, and choisir picks a user the way a tap on
 * the row would. Dialog answers are queued with WDAPIDialogue.repondre before the click that asks
 * the question, and dernierMessage reads the most recent message shown.
 */
package com.cynedex.cavilog.wdgen;

import static com.cynedex.cavilog.wdgen.Programme.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIVM;

import java.io.File;
import java.nio.file.Files;

/** Entering a data folder, logging in, the main menu. */
@RunWith(RobolectricTestRunner.class)
public class Fen_LoginTest {
	/**
	 * Four people, of whom the list shows three because the one with plusacces 1 is left out.
	 * civilite 3 and 1 come out as Monsieur and Madame, and the nopassandroid row logs in without
	 * a password. type 1 marks an ordinary folder, and the training test switches it to 2.
	 */
	private Base base() throws Exception {
		Base b = Base.creer();
		b.ajoute("type_dossier", "type", 1);
		b.ajoute("identifiant_mag", "identifiant", "MAG1");
		// This loginandroid of 1234 is the password another user cannot take at a first login.
		b.ajoute("personne", "nom", "Martin", "prenom", "Paul", "civilite", 3, "loginandroid", "1234");
		// No loginandroid is stored, so this user goes through the first-login confirmation.
		b.ajoute("personne", "nom", "Durand", "prenom", "Anne", "civilite", 1);
		b.ajoute("personne", "nom", "Ancien", "prenom", "Jo", "plusacces", 1);
		b.ajoute("personne", "nom", "Bernard", "prenom", "Luc", "nopassandroid", 1, "loginandroid", "x");
		return b;
	}

	/** Picks the user of that name in the login list. */
	private static void choisir(GWDFFen_Login f, String nom) {
		// Rows are numbered from 1, and setValeur moves the current row, so the label read next
		// belongs to row i. The row-selection event is then run as a tap on the row would run it.
		for (int i = 1; i <= f.mWD_ZR_PERSONNE.getNbLignes(); i++) {
			f.mWD_ZR_PERSONNE.setValeur(i);
			if (f.mWD_ZR_PERSONNE.mWD_Lib_Personne.getString().equals(nom)) {
				WDAPIVM.executeTraitement(f.mWD_ZR_PERSONNE, WDAPIVM.SELECTION_LIGNE);
				return;
			}
		}
		// Reached only when no row carries that name, so a misspelt or filtered-out user fails
		// here instead of validating someone else.
		fail(nom + " n'est pas dans la liste");
	}

	@Test
	public void enteringAFolderConnectsAndListsTheActiveUsers() throws Exception {
		Base b = base();
		GWDPCavilog p = b.entrer();
		assertTrue(p.mWD_Fen_Login.isOuverte());
		// Three of the four people, since the one with plusacces set is not offered.
		assertEquals(3, p.mWD_Fen_Login.mWD_ZR_PERSONNE.getNbLignes());
		p.mWD_Fen_Login.mWD_ZR_PERSONNE.setValeur(1);
		// Row 1 holds Bernard, ahead of Durand and Martin, although Bernard was inserted last.
		assertEquals("Bernard", p.mWD_Fen_Login.mWD_ZR_PERSONNE.mWD_Lib_Personne.getString());
		// the missing tables were created on the server
		assertNotNull(b.valeur("SELECT COUNT(*) FROM ticket"));
	}

	@Test
	public void aWrongServerSaysSoAndEndsTheProgram() throws Exception {
		File d = dossier("Loin");
		// Port 1 on the local host is a server address the connection is expected to fail on.
		Files.writeString(new File(d, "ConnexionHFCS.ini").toPath(), "[HFCS]\r\nSERVEUR=localhost:1\r\n");
		GWDPCavilog p = demarrer();
		// Selects the first folder row, then double-clicks it to enter, as on the folder choice
		// window.
		fr.pcsoft.wdjava.api.WDAPITable.tableSelectPlus(p.mWD_Fen_ChoixSociete.mWD_Table_Dossier, 1);
		doubleClic(p.mWD_Fen_ChoixSociete.mWD_Table_Dossier);
		// Two messages in order: first the database error text, last the program's own connection
		// failure, after which the program ends.
		assertTrue(WDAPIDialogue.getMessages().get(0).startsWith("Erreur HFSQL : "));
		assertTrue(dernierMessage().startsWith("Impossible de se connecter au Serveur Hyper File."));
		assertTrue(p.isTermine());
	}

	@Test
	public void aFolderWithoutConnectionFileAsksForTheServerThenEnters() throws Exception {
		Base b = base();
		File ini = new File(dossier(b.nom), "ConnexionHFCS.ini");
		// Without the connection file, entering opens the work-mode window to ask for the server
		// instead of showing the login list.
		ini.delete();
		GWDPCavilog p = b.entrer();
		GWDFFenChoixModeTravail m = p.mWD_FenChoixModeTravail;
		clic(m.mWD_BT_Valider);
		// Validating with no server address is refused and writes no file.
		assertEquals("Vous n'avez pas saisi l'adresse du serveur.", dernierMessage());
		assertFalse(ini.exists());
		m.mWD_SAI_Serveur.setValeur(Base.adresse());
		m.mWD_SAI_Login.setValeur("sa");
		m.mWD_SAI_MotdePasse.setValeur("sa");
		clic(m.mWD_BT_Valider);
		// Carriage returns are dropped before comparing, so the check holds whatever line ending
		// was written. The keys come out in the order SERVEUR, LOGIN, MDP.
		assertEquals("[HFCS]\nSERVEUR=" + Base.adresse() + "\nLOGIN=sa\nMDP=sa\n", Files.readString(ini.toPath()).replace("\r", ""));
		assertFalse(m.isOuverte());
		// Once the file is written, the mode window closes and the same three users are listed.
		assertEquals(3, p.mWD_Fen_Login.mWD_ZR_PERSONNE.getNbLignes());
	}

	@Test
	public void loginWithPasswordSetsTheGlobalsAndOpensTheMenu() throws Exception {
		Base b = base();
		// Caisse.ini in the folder supplies the till name that login reads into vWD_NomdelaCaisse.
		Files.writeString(new File(dossier(b.nom), "Caisse.ini").toPath(), "[Caisse]\r\nCaisse=CAISSE1\r\n");
		GWDPCavilog p = b.entrer();
		GWDFFen_Login f = p.mWD_Fen_Login;
		choisir(f, "Martin");
		f.mWD_CodedePasse.setValeur("1234");
		clic(f.mWD_BT_Valider);
		// A successful login fills the globals from the person row, Caisse.ini and
		// identifiant_mag. It then opens the menu window and shows a toast built from civility,
		// last name and first name.
		assertEquals("Martin", p.vWD_gsGPWPersonne.getString());
		assertEquals("Monsieur", p.vWD_CivUtilisateur.getString());
		assertEquals("CAISSE1", p.vWD_NomdelaCaisse.getString());
		assertEquals("MAG1", p.vWD_IdentifiantTPVMM.getString());
		assertTrue(p.mWD_Fen_Demarrage.isOuverte());
		assertEquals("Bienvenue, Monsieur Martin Paul", ShadowToast.getTextOfLatestToast());
		// type 1 is not a training folder, so the training banner stays hidden.
		assertFalse(p.mWD_Fen_Demarrage.mWD_Lib_FORMATION.isVisible());
	}

	@Test
	public void wrongPasswordIsRefusedAndCleared() throws Exception {
		GWDPCavilog p = base().entrer();
		GWDFFen_Login f = p.mWD_Fen_Login;
		choisir(f, "Martin");
		f.mWD_CodedePasse.setValeur("9999");
		clic(f.mWD_BT_Valider);
		// A wrong password shows a message, empties the field for a new attempt and leaves the
		// menu closed.
		assertTrue(dernierMessage().startsWith("Le mot de passe que vous avez saisi n'est pas correct."));
		assertEquals("", f.mWD_CodedePasse.getString());
		assertFalse(p.mWD_Fen_Demarrage.isOuverte());
	}

	@Test
	public void aUserWithoutPasswordNeedEnterEntersWithoutOne() throws Exception {
		GWDPCavilog p = base().entrer();
		// This user has nopassandroid set, so validating with an empty password field is enough.
		choisir(p.mWD_Fen_Login, "Bernard");
		clic(p.mWD_Fen_Login.mWD_BT_Valider);
		assertTrue(p.mWD_Fen_Demarrage.isOuverte());
		// The seller first-name global is filled from the chosen person.
		assertEquals("Luc", p.vWD_RechPrenomVendeur.getString());
	}

	@Test
	public void noUserEndsTheProgram() throws Exception {
		// A database with no person rows at all: entering stops at this message and the program
		// ends.
		GWDPCavilog p = Base.creer().entrer();
		assertEquals("Le paramétrage des utilisateurs n'a pas encore été effectué.\r\n\r\nLe programme va maintenant être fermé.", dernierMessage());
		assertTrue(p.isTermine());
	}

	@Test
	public void firstLoginStoresTheConfirmedPassword() throws Exception {
		Base b = base();
		GWDPCavilog p = b.entrer();
		GWDFFen_Login f = p.mWD_Fen_Login;
		choisir(f, "Durand");
		// No loginandroid is stored for this user, so the typed value is not checked but has to be
		// confirmed.
		f.mWD_CodedePasse.setValeur("5678");
		clic(f.mWD_BT_Valider);
		// The confirm field appears only after this first entry.
		assertTrue(f.mWD_ConfirmeCodedePasse.isVisible());
		f.mWD_ConfirmeCodedePasse.setValeur("5678");
		clic(f.mWD_BT_Confirmer);
		// Confirming with the same value stores it as the user's loginandroid and completes the
		// login.
		assertEquals("5678", b.valeur("SELECT loginandroid FROM personne WHERE nom = 'Durand'"));
		assertTrue(p.mWD_Fen_Demarrage.isOuverte());
		assertEquals("Madame", p.vWD_CivUtilisateur.getString());
	}

	@Test
	public void firstLoginRefusesEmptyDifferentAndTakenPasswords() throws Exception {
		Base b = base();
		GWDFFen_Login f = b.entrer().mWD_Fen_Login;
		choisir(f, "Durand");
		// No password typed, so the entry is refused before any confirmation is asked.
		clic(f.mWD_BT_Valider);
		assertEquals("La saisie du mot de passe est obligatoire.", dernierMessage());
		f.mWD_CodedePasse.setValeur("1234");
		clic(f.mWD_BT_Valider);
		// A confirmation that differs stores nothing.
		f.mWD_ConfirmeCodedePasse.setValeur("1235");
		clic(f.mWD_BT_Confirmer);
		assertNull(b.valeur("SELECT loginandroid FROM personne WHERE nom = 'Durand'"));
		// The confirmation matches, but 1234 is another user's loginandroid. It is refused with a
		// message, nothing is stored, and the confirm field is hidden again.
		f.mWD_ConfirmeCodedePasse.setValeur("1234");
		clic(f.mWD_BT_Confirmer);
		assertTrue(dernierMessage().startsWith("Le Mot de Passe que vous souhaitez utiliser est déjà pris par un autre collaborateur."));
		assertNull(b.valeur("SELECT loginandroid FROM personne WHERE nom = 'Durand'"));
		assertFalse(f.mWD_ConfirmeCodedePasse.isVisible());
		// another password is then asked to be confirmed, as a first one is
		f.mWD_CodedePasse.setValeur("5678");
		clic(f.mWD_BT_Valider);
		assertTrue(f.mWD_ConfirmeCodedePasse.isVisible());
	}

	@Test
	public void cancelAsksThenEndsOnYesOnly() throws Exception {
		GWDPCavilog p = base().entrer();
		// The answer is queued before the click. No to the quit question keeps the program
		// running, and yes ends it.
		WDAPIDialogue.repondre(false);
		clic(p.mWD_Fen_Login.mWD_BT_Annuler);
		assertFalse(p.isTermine());
		WDAPIDialogue.repondre(true);
		clic(p.mWD_Fen_Login.mWD_BT_Annuler);
		assertTrue(p.isTermine());
	}

	@Test
	public void trainingFolderShowsTheBanner() throws Exception {
		Base b = base();
		// type 2 marks a training folder.
		b.jdbc.createStatement().execute("UPDATE type_dossier SET type = 2");
		GWDPCavilog p = b.entrer();
		choisir(p.mWD_Fen_Login, "Bernard");
		clic(p.mWD_Fen_Login.mWD_BT_Valider);
		assertTrue(p.mWD_Fen_Demarrage.mWD_Lib_FORMATION.isVisible());
		// vWD_bFormation is a static field of GWDPCavilog, so the training flag is held
		// program-wide.
		assertTrue(GWDPCavilog.vWD_bFormation.getBoolean());
	}

	@Test
	public void aFolderWithoutTypeEndsTheProgram() throws Exception {
		Base b = base();
		// With no type row, the login list still opens, and the folder check only happens when a
		// user is validated.
		b.jdbc.createStatement().execute("DELETE FROM type_dossier");
		GWDPCavilog p = b.entrer();
		choisir(p.mWD_Fen_Login, "Bernard");
		clic(p.mWD_Fen_Login.mWD_BT_Valider);
		assertTrue(dernierMessage().startsWith("Une base de données a été supprimée manuellement."));
		assertTrue(p.isTermine());
	}
}
