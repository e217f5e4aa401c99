package com.cynedex.cavilog.wdgen;

import static com.cynedex.cavilog.wdgen.Programme.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

import java.io.File;
import java.nio.file.Files;

/**
 * The buttons of Fen_CDI, Fen_CDF and Fen_BL open the windows whose caller they are, with what those
 * windows take. The document windows are opened from behind the menu's demo refusal.
 */
@RunWith(RobolectricTestRunner.class)
public class OuverturesDocumentsTest {
	private Base b;
	private GWDPCavilog p;

	/** A user logged in, the device linked to its till profile. */
	private void menu() throws Exception {
		b = Base.creer();
		b.ajoute("type_dossier", "type", 1);
		b.ajoute("personne", "nom", "Bernard", "prenom", "Luc", "nopassandroid", 1, "loginandroid", "x");
		b.ajoute("tva", "idtva", 1);
		b.ajoute("numeropiece", "numerobl", 7, "numerocdi", 3, "numerocdf", 5);
		b.ajoute("produit", "reference", "R1", "libprod", "Chablis");
		b.ajoute("client", "nom", "Comptoir");
		b.ajoute("parametragecaisse", "nomcaisse", "CAISSE1", "clientdefaut", 1, "imprimantea4", "HP-A4");
		Files.writeString(new File(dossier(b.nom), "Caisse.ini").toPath(), "[Caisse]\r\nCaisse=CAISSE1\r\n");
		p = b.entrer();
		connecter(p);
		WDAPIFenetre.ouvreFille(p.mWD_Fen_ChoixParametrage);
		WDAPITable.tableSelectPlus(p.mWD_Fen_ChoixParametrage.mWD_TABLE, 1);
		clic(p.mWD_Fen_ChoixParametrage.mWD_BT_LierParametrageacePC);
	}

	/** Opens a document window as the menu does, past its settings check. */
	private void ouvrir(WDFenetre f) {
		WDAPIVM.executeProcedure(p.mWD_Fen_Demarrage, () -> {
			assertTrue(GWDCPProceduresGlobales.fWD_controleParametrage().getBoolean());
			WDAPIFenetre.ouvreFille(f);
		});
	}

	/** A click on a button of the document window opens the expected window. */
	private void ouvre(WDFenetre f, String bouton, WDFenetre fenetreAttendue) {
		assertFalse(fenetreAttendue.isOuverte());
		clic(f.getChamp(bouton));
		assertTrue(fenetreAttendue.isOuverte());
	}

	/** Taps the first (latest) stored document of a window's list. */
	private static void choisir(WDTable liste) {
		WDAPITable.tableSelectPlus(liste, 1);
		WDAPIVM.executeTraitement(liste, WDAPIVM.SELECTION_LIGNE);
	}

	/** Puts a line in the document's table, selected, then its comment button shows its label to edit. */
	private void commentaire(WDFenetre f, WDTable t, Object... ligne) {
		WDAPITable.tableAjouteLigne(t, ligne);
		WDAPITable.tableSelectPlus(t, 1);
		ouvre(f, "BT_Commentaire", p.mWD_Popup_Commentaire);
		assertEquals("Chablis", p.mWD_Popup_Commentaire.mWD_Sai_Selection.getString());
		WDAPIFenetre.ferme(p.mWD_Popup_Commentaire);
	}

	@Test
	public void theInternalOrderOpensClientProductDeliveryHoldPrintAndComment() throws Exception {
		menu();
		GWDFFen_CDI f = p.mWD_Fen_CDI;
		ouvrir(f);
		ouvre(f, "BT_Client", p.mWD_Fen_SelectClient);
		ouvre(f, "BT_Produit", p.mWD_Fen_ChercheProduit);
		WDAPITable.tableAjouteLigne(f.mWD_Onglet1.mWD_Table_CDI, "R1", "Chablis", "btl", 4, 0, 12.5, 20, 0, 50);
		ouvre(f, "BT_Attente", p.mWD_Fen_ChoixCDIenCours);
		clic(p.mWD_Fen_ChoixCDIenCours.mWD_BT_Attente);
		// the stored CDI, picked in the window's list, is delivered
		choisir(f.mWD_Table_RechCDI);
		ouvre(f, "BT_Livrer", p.mWD_Fen_LivraisonCDI);
		GWDFFen_LivraisonCDI l = p.mWD_Fen_LivraisonCDI;
		assertEquals("4", l.mWD_Table_Livraison.mWD_Col_Quantite.get(1).getString());
		assertEquals("Sortie de stock suite à livraison marchandises de la CDI n° CDI3", l.mWD_Table_Livraison.mWD_Col_Commentaire.get(1).getString());
		ouvre(f, "BT_Imprimer", p.mWD_Popup_ChoixEtat);
		commentaire(f, f.mWD_Onglet1.mWD_Table_CDI, "R1", "Chablis", "btl", 1, 0, 12.5, 20, 0, 12.5);
	}

	@Test
	public void theSupplierOrderAndTheDeliveryNoteOpenTheirWindows() throws Exception {
		menu();
		GWDFFen_CDF f = p.mWD_Fen_CDF;
		ouvrir(f);
		ouvre(f, "BT_Produit", p.mWD_Fen_ChercheProduit);
		WDAPITable.tableAjouteLigne(f.mWD_Onglet1.mWD_Table_Commande, "R1", "Chablis", "btl", 2, 6, 0, 48, 20, 0, 96);
		ouvre(f, "BT_Attente", p.mWD_Fen_ChoixCDFenCours);
		clic(p.mWD_Fen_ChoixCDFenCours.mWD_BT_Attente);
		choisir(f.mWD_Table_RechCommande);
		ouvre(f, "BT_Receptionner", p.mWD_Fen_ReceptionCDF);
		GWDFFen_ReceptionCDF r = p.mWD_Fen_ReceptionCDF;
		assertEquals("2", r.mWD_Table_Reception.mWD_Col_Quantite.get(1).getString());
		assertEquals("Entrée en stock suite à réception marchandises de la commande n° CDF5", r.mWD_Table_Reception.mWD_Col_Commentaire.get(1).getString());
		ouvre(f, "BT_Imprimer", p.mWD_Popup_ChoixEtat);
		commentaire(f, f.mWD_Onglet1.mWD_Table_Commande, "R1", "Chablis", "btl", 1, 6, 0, 48, 20, 0, 48);
		WDAPIFenetre.ferme(f);
		WDAPIFenetre.ferme(p.mWD_Fen_ChercheProduit);

		GWDFFen_BL bl = p.mWD_Fen_BL;
		ouvrir(bl);
		ouvre(bl, "BT_Client", p.mWD_Fen_SelectClient);
		ouvre(bl, "BT_Produit", p.mWD_Fen_ChercheProduit);
		ouvre(bl, "BT_Attente", p.mWD_Fen_ChoixBDLenCours);
		ouvre(bl, "BT_Imprimer", p.mWD_Popup_ChoixEtatBL);
		commentaire(bl, bl.mWD_Onglet1.mWD_Table_BDL, "R1", "Chablis", "btl", 1, 12.5, 20, 0, 12.5);
	}
}
