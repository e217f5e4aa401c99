/*
 * Builds a data folder with Base, names its till in Caisse.ini, logs in and then drives one long
 * scenario through the action menu and the till window, checking after each click that the target
 * window opened with the values it was given. The steps share one till window and its ticket, so
 * their order matters: the 5.5 product sent to the ticket is the amount the payment windows
 * receive and the total that the loyalty discount later reduces.
 */
package com.cynedex.cavilog.wdgen;

import static com.cynedex.cavilog.wdgen.Programme.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.File;
import java.nio.file.Files;

/** The buttons that open the till's windows and the about window, each with what its window needs. */
@RunWith(RobolectricTestRunner.class)
public class OuverturesTest {
	@Test
	public void eachButtonOpensItsWindowWithItsParameters() throws Exception {
		Base b = Base.creer();
		b.ajoute("type_dossier", "type", 1);
		b.ajoute("identifiant_mag", "identifiant", "MAG1");
		b.ajoute("personne", "nom", "Bernard", "prenom", "Luc", "nopassandroid", 1, "loginandroid", "x");
		b.ajoute("tva", "idtva", 1);
		b.ajoute("numeropiece", "numeroticket", 1);
		b.ajoute("produit", "reference", "B", "libprod", "Tire-bouchon", "tarifttc", 5.5, "taux", 20);
		b.ajoute("parametragecaisse", "nomcaisse", "CAISSE1", "clientdefaut", 1);
		b.ajoute("client", "nom", "COMPTOIR");
		// Two plan tables, and only the second belongs to plan 9, which is the plan selected
		// below.
		b.ajoute("plansalle", "typeobjet", 1, "numtable", 4);
		b.ajoute("plansalle", "typeobjet", 1, "numtable", 5, "idnomplansalle", 9);
		b.ajoute("fidelite", "valeurdupoint", 0.1, "libellereduction", "Remise fidélité", "taux", 20);
		// The two point rows for client 1 add up to 120 - 20 = 100, the total the points popup
		// must show.
		b.ajoute("pointsfidelite", "code", 1, "nbrepoints", 120);
		b.ajoute("pointsfidelite", "code", 1, "nbrepoints", -20);
		Files.writeString(new File(dossier(b.nom), "Caisse.ini").toPath(), "[Caisse]\r\nCaisse=CAISSE1\r\n");
		GWDPCavilog p = b.entrer();
		connecter(p);
		// the main menu's sliding action menu
		clic(p.mWD_FI_ACTION.mWD_BT_APROPOS);
		assertTrue(p.mWD_Fen_Apropos.isOuverte());
		assertEquals("Cavilog", p.mWD_Fen_Apropos.mWD_LIB_Libelle6.getString());
		// the till, from behind the menu's demo refusal
		GWDFFen_Demarrage d = p.mWD_Fen_Demarrage;
		// Runs in the context of Fen_Demarrage, and the till opens only if both the settings check
		// and the closing check pass; if either fails, the window stays closed and the next
		// assertion fails.
		WDAPIVM.executeProcedure(d, () -> {
			if (GWDCPProceduresGlobales.fWD_controleParametrage().getBoolean() && d.fWD_controleCloture().getBoolean()) WDAPIFenetre.ouvreFille(p.mWD_Fen_Caisse);
		});
		GWDFFen_Caisse c = p.mWD_Fen_Caisse;
		assertTrue(c.isOuverte());
		// the search of layout 1 (phone) sends a product to the ticket
		clic(c.mWD_BT_ChercheProduit);
		GWDFFen_ChercheProduit r = p.mWD_Fen_ChercheProduit;
		assertTrue(r.isOuverte());
		WDAPIVM.executeProcedure(r, () -> r.fWD_chercheProduit(new WDChaineA("B")));
		// Row 1 of the result list is product B; the double click sends it to the ticket at its
		// price of 5.5.
		r.mWD_ZR_PRODUIT.setValeur(1);
		doubleClic(r.mWD_ZR_PRODUIT);
		assertEquals("5.5", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
		clic(c.mWD_BT_ReglementExpress);
		assertTrue(p.mWD_Fen_ReglementExpress.isOuverte());
		clic(c.mWD_BT_ReglementMultiple);
		assertEquals("5.5", p.mWD_Fen_ReglementMultiple.mWD_Onglet1.mWD_Sai_MontantaRegler.getString());
		// the room plan of the till's tables
		p.vWD_gVarIdNomPlanSalle.setValeur(9);
		clic(c.mWD_BT_PlanSalle);
		GWDFPopup_ChoixTable t = p.mWD_Popup_ChoixTable;
		assertEquals(1, t.mWD_ZR_PLANSALLE.getNbLignes());
		t.mWD_ZR_PLANSALLE.setValeur(1);
		assertEquals(5, t.mWD_ZR_PLANSALLE.mWD_Lib_NumTable.getInt());
		clic(c.mWD_BT_Table);
		assertTrue(p.mWD_Popup_ChoixTableSeule.isOuverte());
		clic(c.mWD_BT_TicketenCours);
		assertTrue(p.mWD_Fen_ChoixTicketenCours.isOuverte());
		clic(c.mWD_BT_Client);
		assertTrue(p.mWD_Fen_SelectClient.isOuverte());
		// the client's 100 points, each worth 0.1
		clic(c.mWD_BT_PointsFidelite);
		GWDFPopup_NbrePoint np = p.mWD_Popup_NbrePoint;
		assertEquals(100, np.mWD_Sai_NombrePointTotal.getInt());
		np.mWD_Sai_PointaUtiliser.setValeur(30);
		clic(np.mWD_BT_Valider);
		assertEquals("PF", c.mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF.get(2).getString());
		assertEquals("2.5", c.mWD_Onglet1.mWD_SAIS_TOTALTTC.getString());
	}
}
