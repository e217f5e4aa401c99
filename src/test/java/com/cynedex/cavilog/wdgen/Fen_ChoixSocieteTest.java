/*
 * Robolectric tests of the folder-choice window shown at start. They create data folders through
 * the Programme helpers dossier and donnees, start the program, then check the folder table, the
 * create and delete buttons and the connection reset. Answers to questions are queued with
 * WDAPIDialogue.repondre before the click that asks them, and dernierMessage reads the last
 * message shown.
 */
package com.cynedex.cavilog.wdgen;

import static com.cynedex.cavilog.wdgen.Programme.*;
import static org.junit.Assert.*;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPITable;

import java.io.File;

/** The start and the data folders. */
@RunWith(RobolectricTestRunner.class)
public class Fen_ChoixSocieteTest {
	private static String ligne(GWDFFen_ChoixSociete f, int i) {
		// Reads the folder column at row i; rows are numbered from 1.
		return f.mWD_Table_Dossier.mWD_Col_Dossier.get(i).getString();
	}

	@Test
	public void startShowsSplashAndListsTheClFolders() {
		dossier("Nord");
		dossier("Sud");
		// Autre, made straight under DOSSIERS, is not listed: 3 folders give 2 rows.
		new File(donnees(), "DOSSIERS/Autre").mkdirs();
		GWDPCavilog p = demarrer();
		GWDFFen_ChoixSociete f = p.mWD_Fen_ChoixSociete;
		assertTrue(f.isOuverte());
		Dialog splash = ShadowDialog.getLatestDialog();
		assertEquals("Cavilog", org.robolectric.Shadows.shadowOf(splash).getTitle().toString());
		assertEquals(2, WDAPITable.tableOccurrence(f.mWD_Table_Dossier).getInt());
		assertEquals("Nord", ligne(f, 1));
		assertEquals("Sud", ligne(f, 2));
		// no registration key: the modules stay in demo mode
		assertFalse(GWDPCavilog.vWD_gbActive.getBoolean());
	}

	@Test
	public void aFolderWithClInItsNameIsListedUnderItsWholeName() {
		// A name that already contains CL is listed whole.
		dossier("Nord_CL_2");
		GWDFFen_ChoixSociete f = demarrer().mWD_Fen_ChoixSociete;
		assertEquals(1, WDAPITable.tableOccurrence(f.mWD_Table_Dossier).getInt());
		assertEquals("Nord_CL_2", ligne(f, 1));
	}

	@Test
	public void createFolderAddsItOnceToTheList() {
		dossier("Nord");
		GWDFFen_ChoixSociete f = demarrer().mWD_Fen_ChoixSociete;
		f.mWD_TXT_NOM_BASE.setValeur("Ouest");
		clic(f.mWD_BT_Creer);
		// The name typed, Ouest, becomes the directory CL_Ouest, but the table shows Ouest.
		assertTrue(new File(donnees(), "DOSSIERS/CL_Ouest").isDirectory());
		assertEquals(2, WDAPITable.tableOccurrence(f.mWD_Table_Dossier).getInt());
		assertEquals("Ouest", ligne(f, 2));
	}

	@Test
	public void createFolderRefusesEmptyAndExistingNames() {
		dossier("Nord");
		GWDFFen_ChoixSociete f = demarrer().mWD_Fen_ChoixSociete;
		f.mWD_TXT_NOM_BASE.setValeur("   ");
		clic(f.mWD_BT_Creer);
		assertEquals("Vous n'avez pas donné un nom à votre dossier.", dernierMessage());
		f.mWD_TXT_NOM_BASE.setValeur("Nord");
		clic(f.mWD_BT_Creer);
		assertEquals("Ce nom de dossier existe déjà.", dernierMessage());
		// DOSSIERS still holds one entry, so neither refused name created anything.
		assertEquals(1, new File(donnees(), "DOSSIERS").list().length);
		assertEquals(1, WDAPITable.tableOccurrence(f.mWD_Table_Dossier).getInt());
	}

	@Test
	public void deleteFolderNeedsBothConfirmations() {
		File nord = dossier("Nord");
		dossier("Sud");
		GWDFFen_ChoixSociete f = demarrer().mWD_Fen_ChoixSociete;
		WDAPITable.tableSelectPlus(f.mWD_Table_Dossier, 1);
		// Two answers are queued, yes then no: refusing the second question keeps the folder.
		WDAPIDialogue.repondre(true, false);
		clic(f.mWD_BT_SupprDossier);
		assertTrue(nord.isDirectory());
		WDAPIDialogue.repondre(true, true);
		clic(f.mWD_BT_SupprDossier);
		assertFalse(nord.exists());
		assertEquals(1, WDAPITable.tableOccurrence(f.mWD_Table_Dossier).getInt());
		assertEquals("Sud", ligne(f, 1));
	}

	@Test
	public void resetConnectionDeletesTheIniAndEndsTheProgram() throws Exception {
		File ini = new File(dossier("Nord"), "ConnexionHFCS.ini");
		ini.createNewFile();
		GWDPCavilog p = demarrer();
		WDAPITable.tableSelectPlus(p.mWD_Fen_ChoixSociete.mWD_Table_Dossier, 1);
		// One yes deletes the ini and ends the program.
		WDAPIDialogue.repondre(true);
		clic(p.mWD_Fen_ChoixSociete.mWD_BT_IntiConnexion);
		assertFalse(ini.exists());
		assertTrue(p.isTermine());
		assertFalse(p.mWD_Fen_ChoixSociete.isOuverte());
	}

	@Test
	public void resetConnectionWithoutIniSaysSo() {
		dossier("Nord");
		GWDPCavilog p = demarrer();
		WDAPITable.tableSelectPlus(p.mWD_Fen_ChoixSociete.mWD_Table_Dossier, 1);
		WDAPIDialogue.repondre(true);
		clic(p.mWD_Fen_ChoixSociete.mWD_BT_IntiConnexion);
		// With no ini, a message is shown and the program goes on.
		assertEquals("Impossible de supprimer le fichier ou fichier inexistant.", dernierMessage());
		assertFalse(p.isTermine());
	}
}
