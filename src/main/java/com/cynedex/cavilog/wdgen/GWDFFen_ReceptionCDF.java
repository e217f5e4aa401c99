/*
 * Lists the lines of one supplier order that still have quantity outstanding and records their
 * receipt when the user confirms. declarerGlobale takes the order id and order number and runs
 * query reqlignecommande. It adds one Table_Reception row for each line whose ordered quantity
 * minus delivered quantity is non-zero. The OK button opens a transaction and walks every row. For
 * each row it books a stock movement, raises stock and recomputes the average price for
 * stock-managed products, then adds the received quantity to the order line. When no line of the
 * order is left undelivered, it closes the order, commits and resets the CDF window. Any caught
 * error rolls the transaction back.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

@SuppressWarnings("all")
public class GWDFFen_ReceptionCDF extends WDFenetre
{
	/**
	 * Holds seven columns whose registration order in initialiserSousObjets must match the order
	 * of the values passed to tableAjouteLigne in declarerGlobale: line id, reference, label,
	 * outstanding quantity, net price, total and comment. Reordering either list without the other
	 * puts values in the wrong columns.
	 */
	class GWDTable_Reception extends WDTable
	{
		/**
		 * Hidden column holding idlignecdefournisseur. The OK button reads it to find the order
		 * line whose qlivree it increments, so it must stay filled even though the user never sees
		 * it.
		 */
		class GWDCol_IdLigneCommande extends WDColonneTexteSimple
		{
			/**
			 * Sets the input and display options of the column. initialiserObjet calls it after
			 * the general column properties and just before terminerInitialisation.
			 */
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCDF.this.getWDFenetreThis());
				super.setQuid(2877278126109679480L);
				super.setNom("Col_IdLigneCommande");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(160);
				super.setTitre("Col_IdLigneCommande");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}
		/**
		 * Column holding the product reference. The OK button uses its value as the search key
		 * into the produit file, and a reference that is not found makes the whole row be ignored.
		 */
		class GWDCol_Reference extends WDColonneTexteSimple
		{
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCDF.this.getWDFenetreThis());
				super.setQuid(2877278126109745016L);
				super.setNom("Col_Reference");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(95);
				super.setTitre("Référence");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}
		/**
		 * Column filled with libprod from the order line query. Nothing in this window reads it
		 * back.
		 */
		class GWDCol_Descriptif extends WDColonneTexteSimple
		{
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCDF.this.getWDFenetreThis());
				super.setQuid(2877278126109810552L);
				super.setNom("Col_Descriptif");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(118);
				super.setTitre("Descriptif");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}
		/**
		 * Right-aligned quantity column, preloaded with the outstanding quantity of the order
		 * line. The OK button converts it with val() and skips rows where the result is 0. The
		 * value is counted in order units, before the packaging factor is applied.
		 */
		class GWDCol_Quantite extends WDColonneTexteSimple
		{
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("15"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCDF.this.getWDFenetreThis());
				super.setQuid(2877278126109876088L);
				super.setNom("Col_Quantite");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(80);
				super.setTitre("Quantité");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}
		/**
		 * Money column preloaded with prixnetht. On receipt the OK button divides it by the
		 * packaging factor to get the unit purchase price stored on the stock movement.
		 */
		class GWDCol_PrixAchat extends WDColonneTexteSimple
		{
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCDF.this.getWDFenetreThis());
				super.setQuid(2877278126109941624L);
				super.setNom("Col_PrixAchat");
				super.setType(20005);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("Prix Achat");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}
		/**
		 * Money column preloaded with prixnetht multiplied by the outstanding quantity. The OK
		 * button never reads it, so it only affects what is displayed.
		 */
		class GWDCol_TotalHT extends WDColonneTexteSimple
		{
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(4);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCDF.this.getWDFenetreThis());
				super.setQuid(2877278126110007160L);
				super.setNom("Col_TotalHT");
				super.setType(20005);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("Total H.T.");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}
		/**
		 * Hidden multi-line column preloaded with a fixed sentence followed by the order number.
		 * Its value becomes the observations field of each stock movement created.
		 */
		class GWDCol_Commentaire extends WDColonneTexteMultiLigne
		{
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(true);
			}
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFen_ReceptionCDF.this.getWDFenetreThis());
				super.setQuid(2877278126110072696L);
				super.setNom("Col_Commentaire");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("Commentaire");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();
				super.terminerInitialisation();
			}
		}
		/**
		 * Column instances are created in the constructor but configured only in
		 * initialiserSousObjets, so the fields are non-null but not yet set up between the two
		 * calls.
		 */
		public GWDCol_IdLigneCommande mWD_Col_IdLigneCommande;
		public GWDCol_Reference mWD_Col_Reference;
		public GWDCol_Descriptif mWD_Col_Descriptif;
		public GWDCol_Quantite mWD_Col_Quantite;
		public GWDCol_PrixAchat mWD_Col_PrixAchat;
		public GWDCol_TotalHT mWD_Col_TotalHT;
		public GWDCol_Commentaire mWD_Col_Commentaire;
		public GWDTable_Reception()
		{
			super();
			mWD_Col_IdLigneCommande = new GWDCol_IdLigneCommande();
			mWD_Col_Reference = new GWDCol_Reference();
			mWD_Col_Descriptif = new GWDCol_Descriptif();
			mWD_Col_Quantite = new GWDCol_Quantite();
			mWD_Col_PrixAchat = new GWDCol_PrixAchat();
			mWD_Col_TotalHT = new GWDCol_TotalHT();
			mWD_Col_Commentaire = new GWDCol_Commentaire();
		}
		/**
		 * Every cell reports header id 0 and getLibelleEnteteFromId returns null, so the table
		 * defines no grouped header labels.
		 */
		protected final int getIdEnteteAt(int iColonne, int iLigne)
		{
			return 0;
		}
		protected final String getLibelleEnteteFromId(int idEntete)
		{
			return null;
		}
		/**
		 * Each column is registered under its name before any of them is initialised. The
		 * registration order fixes the column positions that tableAjouteLigne fills by index.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("Col_IdLigneCommande", mWD_Col_IdLigneCommande);
			super.ajouterColonne("Col_Reference", mWD_Col_Reference);
			super.ajouterColonne("Col_Descriptif", mWD_Col_Descriptif);
			super.ajouterColonne("Col_Quantite", mWD_Col_Quantite);
			super.ajouterColonne("Col_PrixAchat", mWD_Col_PrixAchat);
			super.ajouterColonne("Col_TotalHT", mWD_Col_TotalHT);
			super.ajouterColonne("Col_Commentaire", mWD_Col_Commentaire);
			mWD_Col_IdLigneCommande.initialiserObjet();
			mWD_Col_Reference.initialiserObjet();
			mWD_Col_Descriptif.initialiserObjet();
			mWD_Col_Quantite.initialiserObjet();
			mWD_Col_PrixAchat.initialiserObjet();
			mWD_Col_TotalHT.initialiserObjet();
			mWD_Col_Commentaire.initialiserObjet();
		}
		/**
		 * Layout 0 and layout 1 differ only in table size, 362×529 against 593×718. The label,
		 * selection, header and column font styles are the same in both. Any other index gets only
		 * the base call.
		 */
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					{
						super.setPositionInitiale(0, 0);
						super.setTailleInitiale(362, 529);
						super.setStyleLibelle(4079166, creerPolice_GEN("Droid Sans", -8., 0), -1, 0,  8421504);
						super.setStyleSelection(16777215, 3808685, creerPolice_GEN("Arial", -8., 0));
						super.setStyleEnteteColonne(20, 1, WDCadreFactory.creerCadre_GEN(1, 3808685, 45, 3808685, 2., 2., 1, 1),creerPolice_GEN("Roboto Condensed", -8., 0), 16777215);
						super.setPoliceColonne(creerPolice_GEN("Roboto", -8., 0));
					}
					break;
				case 1 :
					{
						super.setPositionInitiale(0, 0);
						super.setTailleInitiale(593, 718);
						super.setStyleLibelle(4079166, creerPolice_GEN("Droid Sans", -8., 0), -1, 0,  8421504);
						super.setStyleSelection(16777215, 3808685, creerPolice_GEN("Arial", -8., 0));
						super.setStyleEnteteColonne(20, 1, WDCadreFactory.creerCadre_GEN(1, 3808685, 45, 3808685, 2., 2., 1, 1),creerPolice_GEN("Roboto Condensed", -8., 0), 16777215);
						super.setPoliceColonne(creerPolice_GEN("Roboto", -8., 0));
					}
					break;
			}
		}
		/**
		 * The table registers no event listeners.
		 */
		public void activerEcoute()
		{
		}
		/**
		 * The current window layout is applied before initialiserSousObjets, so the table style
		 * and size are set before the columns are added and initialised.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ReceptionCDF.this.getWDFenetreThis());
			super.setQuid(2877278126109613944L);
			super.setChecksum("984749240");
			super.setNom("Table_Reception");
			super.setType(9);
			super.setBulle("");
			super.setLibelle("Table");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_ReceptionCDF.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setTailleCellule(52, 1, 0, 3, 0, 2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setNumColonneAncree(3);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 10855845, 2434341, -1, 2., 2., 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(true, 10855845);
			super.setStyleSeparateurHorizontaux(0, 10855845);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14869218, 6447714, 14869218, 2., 2., 1, 1));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(4079166, 16777215, 4079166, 16777215);
			super.setStyleIconeTri(false, "C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\200 Tasteful\\Tasteful_Table_ColPict.png", 0, 0, 0, 0, 0, 1, 1);
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(3);
			super.setImagePlusMoins("C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\200 Tasteful\\Tasteful_Break_Pict.png?E2_4O");
			super.setMargeInterneEnteteColonne(0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}
	}
	/**
	 * Confirm button whose click handler performs the whole receipt inside a database transaction.
	 */
	class GWDBT_OK extends WDBouton
	{
		/**
		 * Works in three passes. First, every table row updates produit, mvtstock and
		 * lignecdefournisseur. Second, all lines of the order are scanned to count those not fully
		 * delivered. Third, the order is marked closed if none remain, the transaction is
		 * committed and the calling CDF window is reset. The flag bErreur moves the rollback
		 * outside the try block, so both catch clauses share one rollback, message and close path.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			// WL Déclarations des variables locales
			WDObjet wlFacteur = new WDMonetaire();
			WDObjet wlQuantiteTotale = new WDMonetaire();
			WDObjet wlValeurTotale = new WDMonetaire();
			// Counts the order lines whose delivered quantity still differs from the ordered
			// quantity after this receipt.
			WDObjet wlNbNonLivrees = new WDEntier4();
			// Any WinDev error after this point cancels the transaction
			boolean bErreur = false;
			try 
			{
				// WL Controles préliminaires
				if(!(WDAPITable.tableOccurrence(mWD_Table_Reception)).opDiff(0))
				{
					return;
				}
				// WL Transaction de début
				WDAPIHF.hTransactionDebut("ConnexionHFCS");
				IWDParcours parcours1 = null;
				try {
					// Walks the table rows. Inside the loop each column member gives the value of
					// the current row.
					parcours1=WDParcoursChamp.pourTout(mWD_Table_Reception,2);
					while (parcours1.testParcours()){
						// Rows whose quantity converts to 0 are skipped completely: no stock
						// movement and no change to the order line.
						if((WDAPIChaine.val(mWD_Table_Reception.mWD_Col_Quantite)).opDiff(0))
						{
							// Looks up the product by reference. When hTrouve is false, the rest
							// of the row is skipped, including the qlivree update of its order
							// line.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), 
									WDAPIHF.getRubriqueSansCasseNiAccent("reference"), 
									mWD_Table_Reception.mWD_Col_Reference);
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
							{
								wlFacteur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("conditionnement"));
								// A conditionnement of 0 becomes 1. Without this, the stock
								// quantity would become zero and the price division below would
								// divide by zero.
								if(wlFacteur.opEgal(0,0))
								{
									wlFacteur.setValeur(1);
								}
								// Only products with stockgere equal to 1 get a movement, a stock
								// change and a new average price. Other products still reach the
								// order line update below.
								if((WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere")).opEgal(1,0))
								{
									// Fills the mvtstock buffer for an incoming movement dated
									// today. The quantity and unit price are converted by the
									// factor, and the record is linked to the order through
									// numcommande = vWD_idCde. The other document numbers are set
									// to 0.
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur((WDAPIChaine.val(mWD_Table_Reception.mWD_Col_Quantite)).opMult(wlFacteur));
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur((WDAPIChaine.val(mWD_Table_Reception.mWD_Col_PrixAchat)).opDiv(wlFacteur));
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(1);
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(mWD_Table_Reception.mWD_Col_Commentaire);
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(vWD_idCde);
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(0);
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(0);
									WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);
									WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
									// Adds to qstock the same converted quantity as the movement.
									// The new value is saved only by the hModifie after the
									// average price is computed.
									WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opPlus((WDAPIChaine.val(mWD_Table_Reception.mWD_Col_Quantite)).opMult(wlFacteur)));
									wlValeurTotale.setValeur(0);
									wlQuantiteTotale.setValeur(0);
									// Runs req_mvtstock with the product reference and 1 as
									// parameters. The loop below sums quantity and quantity ×
									// price over its rows.
									WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_mvtstock"), 
											new WDEntier4(0), 
											new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), 
											new WDEntier4(1)});
									IWDParcours parcours2 = null;
									try {
										parcours2=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_mvtstock"),null,true);
										while (parcours2.testParcours()){
											// wlValeurTotale accumulates quantity × prixachat and
											// wlQuantiteTotale the quantity, so the division below
											// gives a weighted average price. For
											// example, 10 units at 4 and 12 units at 5 give (40 +
											// 60) / 22 ≈ 4.545.
											wlValeurTotale.setValeur(wlValeurTotale.opPlus((WDAPIHF.getFichierSansCasseNiAccent("req_mvtstock").getRubriqueSansCasseNiAccent("quantite")).opMult(WDAPIHF.getFichierSansCasseNiAccent("req_mvtstock").getRubriqueSansCasseNiAccent("prixachat"))));
											wlQuantiteTotale.setValeur(wlQuantiteTotale.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_mvtstock").getRubriqueSansCasseNiAccent("quantite")));
										}
									} finally {
										if(parcours2 != null) {  
											parcours2.finParcours(); 
										}
									}
									// When the summed quantity is 0, pmp keeps its old value
									// instead of being divided by zero.
									if(wlQuantiteTotale.opDiff(0))
									{
										WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp").setValeur(wlValeurTotale.opDiv(wlQuantiteTotale));
									}
									// One write saves both the new qstock and the possibly updated
									// pmp of the product.
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));
								}
								// Finds the order line through the id in the hidden column.
								// qlivree grows by the row quantity in order units, without the
								// factor. For example, 2 cartons of 6 add 2 to qlivree and 12 to
								// qstock.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"), 
										WDAPIHF.getRubriqueSansCasseNiAccent("idlignecdefournisseur"), 
										mWD_Table_Reception.mWD_Col_IdLigneCommande);
								if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur")).getBoolean())
								{
									WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree").setValeur((WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree")).opPlus(WDAPIChaine.val(mWD_Table_Reception.mWD_Col_Quantite)));
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"));
								}
							}
						}
					}
				} finally {
					if(parcours1 != null) {  
						parcours1.finParcours(); 
					}
				}
				// WL Selection de la donnée pour controle de cloture
				wlNbNonLivrees.setValeur(0);
				IWDParcours parcours2 = null;
				try {
					parcours2=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"),
							WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"),
							vWD_idCde,
							1, true);
					// WL Utilise cle numcommande
					while (parcours2.testParcours()){
						// Counts any line where qlivree differs from quantite, so a line delivered
						// above its ordered quantity also counts as not delivered.
						if((WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree")).opDiff(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("quantite")))
						{
							wlNbNonLivrees.setValeur(wlNbNonLivrees.opPlus(1));
						}
					}
				} finally {
					if(parcours2 != null) {  
						parcours2.finParcours(); 
					}
				}
				// The order gets etatcommande 3 only when the count is zero. An order with no
				// lines at all also ends with a count of zero.
				if(wlNbNonLivrees.opEgal(0,0))
				{
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), 
							WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), 
							vWD_idCde);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur")).getBoolean())
					{
						WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("etatcommande").setValeur(3);
						WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"),0L,16L);
					}
				}
				// WL Fin de la transaction puis réinitialisation de la fenêtre CDF
				WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));
				WDAPITable.tableSupprimeTout(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande);
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), 0L);
				GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Sai_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("textedefautcdf"));
				GWDPCavilog.getInstance().getFen_CDF().fWD_mAJDateLivraison();
				GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Combo_Fournisseur.setValeur("");
				GWDPCavilog.getInstance().mWD_Fen_CDF.setProp(EWDPropriete.PROP_TITRE, "<Aucun fournisseur>");
				// Sets the project-level current order id to 0, so the CDF window no longer points
				// at the order just received.
				GWDPCavilog.getInstance().vWD_nIdCde.setValeur(0);
				WDAPIDivers.raz(GWDPCavilog.getInstance().getFen_CDF().mWD_GR_TOTAUX);
				GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_SAIS_TOTALHT.setProp(EWDPropriete.PROP_LIBELLE, "0 article");
				GWDPCavilog.getInstance().getFen_CDF().mWD_RADTITRE.setValeur("CDF en création, non enregistrée");
				GWDPCavilog.getInstance().getFen_CDF().mWD_GR_MODECDESOLDEE.setProp(EWDPropriete.PROP_ETAT, 0);
				GWDPCavilog.getInstance().getFen_CDF().vWD_EnModeCdeSoldee.setValeur(false);
				// Closes this window after a successful receipt.
				WDAPIFenetre.ferme();
			} catch (WDErreurNonFatale erreurNonFatale) {
				bErreur = true;
			} catch (WDException e) {
				bErreur = true;
			}
			// Cancels the transaction, so none of the movements, stock changes or order updates
			// made so far are kept. It then shows the message and closes the window without
			// resetting the CDF window.
			if(bErreur) {
				WDAPIHF.hTransactionAnnule("ConnexionHFCS");
				WDAPIDialogue.erreur("Lors de la réception des marchandises d'une CDF, une transaction est mise en place pour valider que l'enregistrement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n\r\nPar sécurité, le traitement n'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
				WDAPIFenetre.ferme();
			}
		}
		/**
		 * Configures the button and applies the window's current layout. activerEcoute is called
		 * before terminerInitialisation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ReceptionCDF.this.getWDFenetreThis());
			super.setQuid(2877278126109548408L);
			super.setChecksum("984681422");
			super.setNom("BT_OK");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Réceptionner les éléments saisis");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_ReceptionCDF.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\ENTREEGRIS32.png?E5", 0, 2, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2., 2., 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2., 2., 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2., 2., 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1},10,10,10,10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * Layout 0 places the button at (4, 528) with size 352×48 and font size -8. Layout 1
		 * places it at (4, 726) with size 585×84 and font size -11.
		 */
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					{
						super.setPositionInitiale(4, 528);
						super.setTailleInitiale(352, 48);
						super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8., 0), 0, 2236962);
						super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8., 0), 0, 2236962);
						super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8., 0), 0, 2236962);
					}
					break;
				case 1 :
					{
						super.setPositionInitiale(4, 726);
						super.setTailleInitiale(585, 84);
						super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -11., 0), 0, 2236962);
						super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -11., 0), 0, 2236962);
						super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -11., 0), 0, 2236962);
					}
					break;
			}
		}
		/**
		 * Registers only the click listener for this button.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	/**
	 * Action bar with the left button enabled and the right button disabled.
	 */
	class GWDActionBar extends WDActionBar
	{
		public GWDActionBar()
		{
			super();
		}
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ReceptionCDF.this.getWDFenetreThis());
			super.setNom("ActionBar");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 3808685, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}
	}
	/**
	 * These are assigned in creerChamps. They are null until it has run.
	 */
	public GWDTable_Reception mWD_Table_Reception;
	public GWDBT_OK mWD_BT_OK;
	/**
	 * Holds a placeholder reference until declarerGlobale stores the first parameter or null. The
	 * OK button uses it as the order key in mvtstock, lignecdefournisseur and commandefournisseur.
	 */
	public WDObjet vWD_idCde = WDVarNonAllouee.ref;
	public WDObjet vWD_NumeroCde = WDVarNonAllouee.ref;
	/**
	 * Reused for each query row in declarerGlobale to hold the ordered quantity minus the
	 * delivered quantity.
	 */
	public WDObjet vWD_nQuantiteasolder = WDVarNonAllouee.ref;
	public GWDActionBar mWD_ActionBar;
	/**
	 * Receives the window parameters and fills the table. A null array counts as zero parameters,
	 * and each missing parameter leaves its variable null. Each variable is registered under its
	 * window-level name just after it is set.
	 */
	public void declarerGlobale(WDObjet[] tabObjet)
	{
		super.declarerGlobale(tabObjet,2,2);
		// WL Déclarations des variables locales
		IWDParcours parcours1 = null;
		int nNbParam = (tabObjet != null ? tabObjet.length : 0);
		if(0 < nNbParam){
			vWD_idCde = tabObjet[0];
		} else {
			vWD_idCde = null;
		}
		super.ajouterVariableGlobale("idCde", vWD_idCde);
		if(1 < nNbParam){
			vWD_NumeroCde = tabObjet[1];
		} else {
			vWD_NumeroCde = null;
		}
		super.ajouterVariableGlobale("NumeroCde", vWD_NumeroCde);
		vWD_nQuantiteasolder = new WDMonetaire();
		super.ajouterVariableGlobale("nQuantiteasolder", vWD_nQuantiteasolder);
		// Runs reqlignecommande with the order id as its only parameter. The loop below reads its
		// result through the file of the same name.
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecommande"), 
				new WDEntier4(0), 
				new WDObjet[]{vWD_idCde});
		try {
			parcours1=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecommande"),null,true);
			while (parcours1.testParcours()){
				// Outstanding quantity is quantite minus qlivree. For example, 10 ordered and 4
				// delivered puts 6 in the quantity column.
				vWD_nQuantiteasolder.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("quantite")).opMoins(WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("qlivree"))));
				// Fully delivered lines are left out. A negative difference, from a line delivered
				// beyond its quantity, is still shown.
				if(vWD_nQuantiteasolder.opDiff(0))
				{
					// Values follow the column order. The total is prixnetht × outstanding
					// quantity, for example 4.50 × 6 = 27. The comment is a fixed sentence
					// followed by the order number.
					WDAPITable.tableAjouteLigne(mWD_Table_Reception,new Object[]{WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("idlignecdefournisseur"),WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("libprod"),vWD_nQuantiteasolder,WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("prixnetht"),((WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("prixnetht")).opMult(vWD_nQuantiteasolder)),(new WDChaineA("Entrée en stock suite à réception marchandises de la commande n° ")).opPlus(vWD_NumeroCde)});
				}
			}
		} finally {
			if(parcours1 != null) {  
				parcours1.finParcours(); 
			}
		}
	}
	/**
	 * Creates the control objects that initialiserObjet configures later. It must run before
	 * initialiserObjet, which dereferences these fields.
	 */
	protected void creerChamps()
	{
		mWD_BT_OK = new GWDBT_OK();
		mWD_Table_Reception = new GWDTable_Reception();
		mWD_ActionBar = new GWDActionBar();
	}
	/**
	 * Returns the project singleton as the set this window belongs to.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}
	public void activerEcoute()
	{
	}
	public WDProjet getProjet()
	{
		return GWDPCavilog.getInstance();
	}
	/**
	 * Declares two layouts, then sets the window properties. It then initialises each control
	 * before adding it under its name: button, table, then action bar.
	 */
	public void initialiserObjet()
	{
		// Layout 0 uses the same 360×577 size that appliquerAgencement sets for index 0. Layout 1
		// uses 593×811.
		declarerAgencement(0, 360, 577, 360, 650, 160, 0);
		declarerAgencement(1, 593, 811, 800, 1280, 216, 0);
		super.setQuid(2877278126109482872L);
		super.setChecksum("990744071");
		super.setNom("Fen_ReceptionCDF");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Réception CDF");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_BT_OK.initialiserObjet();
		super.ajouter("BT_OK", mWD_BT_OK);
		mWD_Table_Reception.initialiserObjet();
		super.ajouter("Table_Reception", mWD_Table_Reception);
		mWD_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar);
		super.terminerInitialisation();
	}
	/**
	 * Sets the window size for layout 1 or layout 0. Any other index gets only the base call.
	 */
	public void appliquerAgencement(int indexAgencement)
	{
		super.appliquerAgencement(indexAgencement);
		switch(indexAgencement)
		{
			case 1 :
				{
					super.setTailleInitiale(593, 811);
				}
				break;
			case 0 :
				{
					super.setTailleInitiale(360, 577);
				}
				break;
		}
	}
	/**
	 * Constant window settings, each returned unchanged on every call.
	 */
	public int getModeActionBar()
	{
		return 1;
	}
	public String getNomGabarit()
	{
		// Name of the template used by this window.
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	public int getModeContexteHF()
	{
		// Fixed value returned for the window's HF context mode.
		return 1;
	}
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	/**
	 * Returns true on every call, so the window reports itself as maximised.
	 */
	public boolean isMaximisee()
	{
		return true;
	}
	/**
	 * Activity wrapper that returns the window instance held by the project rather than creating a
	 * new one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_ReceptionCDF;
		}
	}
}
