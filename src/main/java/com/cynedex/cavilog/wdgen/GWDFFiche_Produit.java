/*
 * Shows one product, taken from the current produit record. Three small classes build the
 * controls: a label, a column and a table whose columns come from a list of names. Each control
 * gets its name at construction. initialiserObjet initialises each control and adds it under that
 * name. init copies the product's items into the labels and looks up the vintage and the estate by
 * id. It then fills the five tables through fWD_remplitTable, which runs a query with the
 * product's reference as its parameter. That method copies the named items of each result row into
 * a new table row, by position. BT_Stock opens Fen_Stock with the reference label.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Product sheet, opened with the produit record on the product to show: its reference, label, price,
 * stock, vintage and estate, then its grape varieties, critics' notes, matching dishes, places in the
 * shop and prices per tariff, each read by the product query of that name. Its button shows the
 * product's stock (Fen_Stock).
 */
public class GWDFFiche_Produit extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fiche_Produit;
		}
	}

	/**
	 * One class serves all six labels. The name given to the constructor becomes the control's
	 * name in initialiserObjet.
	 */
	class GWDLibelleFiche extends WDLibelle {
		private final String nomChamp;

		GWDLibelleFiche(String nomChamp) {
			this.nomChamp = nomChamp;
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFiche_Produit.this.getWDFenetreThis());
			setNom(nomChamp);
			terminerInitialisation();
		}
	}

	/**
	 * A text column whose name is fixed at construction.
	 */
	class GWDColonneFiche extends WDColonneTexteSimple {
		private final String nomChamp;

		GWDColonneFiche(String nomChamp) {
			this.nomChamp = nomChamp;
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFiche_Produit.this.getWDFenetreThis());
			setNom(nomChamp);
			terminerInitialisation();
		}
	}

	/** A table of the sheet; its columns take the items of its query's rows, in order. */
	class GWDTableFiche extends WDTable {
		private final String nomChamp;
		/**
		 * Columns in the order their names were given. fWD_remplitTable places row values by
		 * position, so its item list must follow this order. For example, Table_Cepage's
		 * COL_Cepage and COL_Pourcentage take "cepage" and "pourcentage".
		 */
		final GWDColonneFiche[] colonnes;

		GWDTableFiche(String nomChamp, String... nomsColonnes) {
			this.nomChamp = nomChamp;
			colonnes = new GWDColonneFiche[nomsColonnes.length];
			// One column per name; a table built with no names has no columns.
			for (int i = 0; i < nomsColonnes.length; i++) colonnes[i] = new GWDColonneFiche(nomsColonnes[i]);
		}

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFiche_Produit.this.getWDFenetreThis());
			setNom(nomChamp);
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			for (GWDColonneFiche c : colonnes) {
				// Each column is added to the table before its own initialiserObjet runs.
				ajouterColonne(c.nomChamp, c);
				c.initialiserObjet();
			}
		}
	}

	/**
	 * Shows the stock of the product on the sheet: Fen_Stock, with its reference.
	 */
	class GWDBT_Stock extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFiche_Produit.this.getWDFenetreThis());
			setNom("BT_Stock");
			setLibelle("Stock");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Opens Fen_Stock as a child window and passes it the reference label object as its
			// parameter.
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_Stock, new WDObjet[]{mWD_Lib_Reference});
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}

	public GWDLibelleFiche mWD_Lib_Reference;
	public GWDLibelleFiche mWD_Lib_Libelle;
	public GWDLibelleFiche mWD_Lib_TarifTTC;
	public GWDLibelleFiche mWD_Lib_Stock;
	public GWDLibelleFiche mWD_Lib_Millesime;
	public GWDLibelleFiche mWD_Lib_Domaine;
	public GWDTableFiche mWD_Table_Cepage;
	public GWDTableFiche mWD_Table_Critique;
	public GWDTableFiche mWD_Table_Mets;
	public GWDTableFiche mWD_Table_Meuble;
	public GWDTableFiche mWD_Table_Tarif;
	public GWDBT_Stock mWD_BT_Stock;

	@Override
	protected void creerChamps() {
		mWD_Lib_Reference = new GWDLibelleFiche("Lib_Reference");
		mWD_Lib_Libelle = new GWDLibelleFiche("Lib_Libelle");
		mWD_Lib_TarifTTC = new GWDLibelleFiche("Lib_TarifTTC");
		mWD_Lib_Stock = new GWDLibelleFiche("Lib_Stock");
		mWD_Lib_Millesime = new GWDLibelleFiche("Lib_Millesime");
		mWD_Lib_Domaine = new GWDLibelleFiche("Lib_Domaine");
		// The column names listed here are matched, one to one and in order, by the item lists in
		// init.
		mWD_Table_Cepage = new GWDTableFiche("Table_Cepage", "COL_Cepage", "COL_Pourcentage");
		mWD_Table_Critique = new GWDTableFiche("Table_Critique", "COL_Nom", "COL_Note", "COL_Commentaire");
		mWD_Table_Mets = new GWDTableFiche("Table_Mets", "COL_Mets");
		mWD_Table_Meuble = new GWDTableFiche("Table_Meuble", "COL_NomMeuble", "COL_Niveau");
		mWD_Table_Tarif = new GWDTableFiche("Table_Tarif", "COL_IDNomTarif", "COL_PrixVenteTTC", "COL_PrixVenteHT", "COL_Remise");
		mWD_BT_Stock = new GWDBT_Stock();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fiche_Produit");
		setTitre("Fiche produit");
		// getNom is read after initialiserObjet, which is where setNom gives each control its
		// name, so every control is added under its own name.
		for (WDLibelle l : new WDLibelle[] {mWD_Lib_Reference, mWD_Lib_Libelle, mWD_Lib_TarifTTC, mWD_Lib_Stock, mWD_Lib_Millesime, mWD_Lib_Domaine}) {
			l.initialiserObjet();
			ajouter(l.getNom(), l);
		}
		for (WDTable t : new WDTable[] {mWD_Table_Cepage, mWD_Table_Critique, mWD_Table_Mets, mWD_Table_Meuble, mWD_Table_Tarif}) {
			t.initialiserObjet();
			ajouter(t.getNom(), t);
		}
		mWD_BT_Stock.initialiserObjet();
		ajouter("BT_Stock", mWD_BT_Stock);
		terminerInitialisation();
	}

	/**
	 * Shows the product the produit buffer holds. The vintage and the estate are read by their ids
	 * (none when 0); each table is filled from its query run on the product's reference.
	 */
	@Override
	public void init() {
		super.init();
		// Reads the produit buffer as it stands, so the caller must have positioned it on the
		// product before the window opens.
		mWD_Lib_Reference.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
		mWD_Lib_Libelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
		mWD_Lib_TarifTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifttc"));
		mWD_Lib_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
		// Cleared first, so a product with no vintage, or whose vintage is not found, does not
		// keep the text shown for an earlier product.
		mWD_Lib_Millesime.setValeur("");
		// An id of 0 means the product has no vintage, so no lookup is made.
		if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idmillesime").opDiff(0)) {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("millesime"), WDAPIHF.getRubriqueSansCasseNiAccent("idmillesime"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idmillesime"));
			// The label is filled only if the search found a millesime record; otherwise it stays
			// empty.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("millesime")).getBoolean()) {
				mWD_Lib_Millesime.setValeur(WDAPIHF.getFichierSansCasseNiAccent("millesime").getRubriqueSansCasseNiAccent("millesime"));
			}
		}
		// The estate follows the same rule: cleared, looked up only for a non-zero id, filled only
		// when found.
		mWD_Lib_Domaine.setValeur("");
		if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("iddomaine").opDiff(0)) {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("domaine"), WDAPIHF.getRubriqueSansCasseNiAccent("iddomaine"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("iddomaine"));
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("domaine")).getBoolean()) {
				mWD_Lib_Domaine.setValeur(WDAPIHF.getFichierSansCasseNiAccent("domaine").getRubriqueSansCasseNiAccent("domaine"));
			}
		}
		// Each call gives the query, then the items in column order. Table_Tarif, for instance,
		// pairs four items with its four columns.
		fWD_remplitTable(mWD_Table_Cepage, "rech_cepageproduit", "cepage", "pourcentage");
		fWD_remplitTable(mWD_Table_Critique, "rech_critiqueproduit", "nom", "note", "commentaire");
		fWD_remplitTable(mWD_Table_Mets, "rech_metsproduit", "mets");
		fWD_remplitTable(mWD_Table_Meuble, "rech_meubleproduit", "nommeuble", "niveau");
		fWD_remplitTable(mWD_Table_Tarif, "rech_declinaisontarifproduit", "idnomtarif", "prixventettc", "prixventeht", "remise");
	}

	/**
	 * Runs the query on the reference of the product in the produit buffer and adds one row to the
	 * table for each row of its result: the given items, in the table's column order.
	 */
	public void fWD_remplitTable(WDTable vWP_Table, String vWP_Requete, String... vWP_Rubriques) {
		// Opened here and closed in the outer finally, so the closing call runs even if the query
		// or the table throws.
		initExecProcLocale("RemplitTable");
		try {
			// Emptied first, so rows from an earlier product or an earlier opening don't pile up.
			WDAPITable.tableSupprimeTout(vWP_Table);
			// Runs the query with mode 0 and a single parameter, the reference of the product in
			// the produit buffer.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(vWP_Requete), new WDEntier4(0), new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference")});
			IWDParcours vWD_parcours = null;
			try {
				// Walks the query's result rows. Each pass leaves the current row in the query's
				// buffer, where the items are read.
				vWD_parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent(vWP_Requete), null, true);
				while (vWD_parcours.testParcours()) {
					// One array per row, as long as the item list. Slot i holds the i-th item and
					// goes to the i-th column. With no rows the table stays empty.
					Object[] vWD_ligne = new Object[vWP_Rubriques.length];
					for (int i = 0; i < vWP_Rubriques.length; i++) vWD_ligne[i] = WDAPIHF.getFichierSansCasseNiAccent(vWP_Requete).getRubriqueSansCasseNiAccent(vWP_Rubriques[i]);
					WDAPITable.tableAjouteLigne(vWP_Table, vWD_ligne);
				}
			} finally {
				// The null test covers a failure inside pourTout, before any walk exists; a walk
				// that started is always ended.
				if (vWD_parcours != null) vWD_parcours.finParcours();
			}
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public WDProjet getProjet() {
		return GWDPCavilog.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCavilog.getInstance();
	}
}
