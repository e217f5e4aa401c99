/*
 * Turns what is still owed on an internal order into a delivery note. declarerGlobale receives the
 * order id and number and runs reqlignecdeinterne. It then fills Table_Livraison with each line
 * whose ordered quantity minus delivered quantity is nonzero. Clicking BT_OK does the following
 * inside one ConnexionHFCS transaction: it writes a bl record and its lignebl lines, recomputes
 * the note totals, records stock exits, raises qlivree on the order lines, and closes the order
 * once every line is fully delivered. After the commit it resets fields of the CDI window held by
 * the GWDPCavilog singleton and offers to print. fWD_impressionBDL queues a print request in
 * impressionpda and reports whether it was carried out.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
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
import fr.pcsoft.wdjava.core.types.WDBooleen;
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
public class GWDFFen_LivraisonCDI extends WDFenetre
{
	/**
	 * Button whose click performs the whole delivery. initialiserObjet sets its look and applies
	 * the layout chosen by the window. activerEcoute registers only the click listener, which
	 * leads to clicSurBoutonGauche.
	 */
	class GWDBT_OK extends WDBouton
	{
		public GWDBT_OK()
		{
			super();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			super.setQuid(2876615756832467612L);
			super.setChecksum("1563835526");
			super.setNom("BT_OK");
			super.setType(04);
			super.setBulle("");
			super.setLibelle("Livrer les éléments saisis");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Applies the current layout before the size limits and anchoring below are set. The
			// index picks one of the two cases in appliquerAgencement.
			appliquerAgencement(getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\LIVRAISONGRIS32.png?E5", 0, 2, 5, null, null, null);
			// The same frame is used for the rest, hover and pressed states, so the frame does not
			// change when the button is touched.
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2., 2., 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2., 2., 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2., 2., 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Places the button just under Table_Livraison in each layout. In layout 0 the table
		 * covers y 0 to 527 and the button covers y 528 to 576, inside the 577-high window. In
		 * layout 1 the table ends at 718 and the button covers 726 to 810, inside 811. Any other
		 * index only runs the parent method.
		 */
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					super.setPositionInitiale(4, 528);
					super.setTailleInitiale(352, 48);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
				case 1 :
					super.setPositionInitiale(4, 726);
					super.setTailleInitiale(585, 84);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
				break;
			}
		}

		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * Runs the delivery. Nothing happens when Table_Livraison has no rows. Otherwise every
		 * database write goes through the ConnexionHFCS transaction: the bl header, its lines, the
		 * totals, stock movements, order line updates and the order status. A WDErreurNonFatale or
		 * WDException raised in the try block leads to a rollback call, the same error dialog, and
		 * the window closing. On success the CDI window is reset and the user chooses between
		 * printing and closing.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Switches on the context's automatic non-fatal error handling for this handler before
			// any database call is made.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			// vWD_nouveauNumeroBL holds the next value of the note counter. vWD_i indexes table
			// rows from 1. vWD_compt counts order lines that are not yet fully delivered.
			WDObjet vWD_nouveauNumeroBL = new WDMonetaire();
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_compt = new WDEntier4();
			// Guard: with zero rows no transaction is started and the click has no effect at all.
			if (WDAPITable.tableOccurrence(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison).opDiff(0))
			{
				try
				{
					// Everything written from here to hTransactionFin belongs to one transaction.
					// The note, its lines, the stock changes and the order updates are therefore
					// committed together, or rolled back by one of the catch blocks below.
					WDAPIHF.hTransactionDebut("ConnexionHFCS");
					// Création Bon de livraison issu de la CDI
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("datebl").setValeur(WDAPIDate.dateSys());
					// Fills the bl record buffer field by field; hAjoute stores it further down.
					// The header fields copied from commandeinterne come from whichever record of
					// that file is current, so that order must already be positioned. Amount
					// totals start at 0 and are overwritten once the lines exist.
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("gencode").setValeur(GWDCPProceduresGlobales.fWD_genCodeBarre(new WDEntier4(2)));
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totalht").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totalttc").setValeur(0);
			
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("code").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("code"));
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totaltva").setValeur(0);
					// Every note created here gets etatbl 2 and missurticket 0.
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("etatbl").setValeur(2);
					// The observation text joins the order's numeropiece with its datecommande,
					// converted by dateVersChaine.
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("observations").setValeur(new WDChaineA("Suite à commande interne n° ")//$NON-NLS-1$
						.opPlus(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("numeropiece"))//$NON-NLS-1$//$NON-NLS-2$
						.opPlus(" du ")//$NON-NLS-1$
						.opPlus(WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("datecommande"))));//$NON-NLS-1$//$NON-NLS-2$
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("societe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("societe"));
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("prenom"));
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("adresse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("adresse"));
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("codepostal").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("codepostal"));
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("ville").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("ville"));
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("missurticket").setValeur(0);
					// The user id and the CDI id come from project-wide globals on the GWDPCavilog
					// singleton, not from this window's parameters.
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("pecleunik").setValeur(GWDPCavilog.getInstance().vWD_gnUtilisateur);
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numcommandeinterne").setValeur(GWDPCavilog.getInstance().vWD_nIdCDI);
			
					// Numerotation Automatique
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"));
					// The first numeropiece record serves as a counter. The note number is BDL
					// followed by the current numerobl. The bl is added, then the counter is
					// incremented and saved. Example: numerobl 57 gives BDL57 and leaves 58 for
					// the next note.
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numeropiece").setValeur(new WDChaineA("BDL").opPlus(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerobl")));//$NON-NLS-1$
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bl"));
					// numerobl plus 1 is held in a WDMonetaire before being written back into the
					// counter field and saved by hModifie.
					vWD_nouveauNumeroBL.setValeur(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerobl").opPlus(1));
					WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerobl").setValeur(vWD_nouveauNumeroBL);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"));
			
			
					// Boucle pour création des lignes de Bon de livraison
					for(vWD_i.setValeur(1); vWD_i.opInfEgal(WDAPITable.tableOccurrence(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison)); vWD_i.opInc())
					{			
				
						// The quantity column is text, so val converts it. Rows whose quantity
						// evaluates to 0 get no lignebl.
						if (WDAPIChaine.val(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_Quantite.get(vWD_i)).opDiff(0))
						{
							// Each line points to its note through the numbl read from the bl
							// buffer after hAjoute, so this loop must come after the header
							// insertion. Values are copied from the hidden unit, discount and TVA
							// columns as well as the visible ones. The quantity is stored as the
							// column content, not as the val result.
							WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("numbl").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"));
							WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("quantite").setValeur(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_Quantite.get(vWD_i));
							WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("unite").setValeur(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_Unite.get(vWD_i));
							WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("remise").setValeur(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_Remise.get(vWD_i));
							WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("reference").setValeur(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_Reference.get(vWD_i));
							WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("tauxtva").setValeur(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_TVA.get(vWD_i));
							WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("prixvente").setValeur(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_PrixVente.get(vWD_i));
							WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("libprod").setValeur(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_Descriptif.get(vWD_i));
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lignebl"));
						}
					}
					// Requête de mise à jour des montants globaux du Bon de livraison enregistré
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_calculmontantbl"), new WDEntier4(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl")});//$NON-NLS-1$
					// After the query runs with the note's numbl, its current row is read and both
					// sums are rounded to 2 decimals. TVA is then the rounded TTC minus the
					// rounded HT, rounded again. Example: totalttcligne 120.004 and totalhtligne
					// 100.001 give 120.00, 100.00 and 20.00.
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totalttc").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantbl").getRubriqueSansCasseNiAccent("totalttcligne"), 2));//$NON-NLS-1$
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totalht").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantbl").getRubriqueSansCasseNiAccent("totalhtligne"), 2));//$NON-NLS-1$
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totaltva").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totalttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totalht")), 2));//$NON-NLS-1$//$NON-NLS-2$
					// Rewrites the bl record that is still current after hAjoute, replacing the
					// zero totals set at the start.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bl"));
			
					// Mise à jour des extraits de stock si gestion stock est activée dans la fiche produit à partir des lignes livrées
					IWDParcours vWD_parcSortieStock = null;
					// Walks every table row a second time; inside the loop, a column used without
					// an index refers to the row being visited. The finally block ends the walk
					// even when an exception leaves the loop early, before the outer catch runs.
					try
					{
						vWD_parcSortieStock =WDParcoursChamp.pourTout(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison, 2);
						while(vWD_parcSortieStock.testParcours())
						{
							// Same zero-quantity filter as the line loop, so stock movements and
							// lignebl rows come from the same rows.
							if (WDAPIChaine.val(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_Quantite).opDiff(0))
							{
				
				
								// Looks up the product by reference. When none is found, the row
								// changes neither the stock nor the order line, because the order
								// line update is nested inside this test.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_Reference);//$NON-NLS-1$
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
								{
				
									// Only products with stockgere equal to 1 get a mvtstock
									// record and a lower qstock. The movement price is the
									// product's pmp. numfacture, numcommande and numticket are set
									// to 0, and numbl links the movement to this note.
									if (WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(1, 0))//$NON-NLS-1$
									{
										// mvtstock.quantite holds the val of the row quantity, so
										// it is numeric even though the column is text.
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_Quantite));//$NON-NLS-1$
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());//$NON-NLS-1$
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));//$NON-NLS-1$
										// Every movement written here gets entreesortie 2 and a
										// text naming the order number and the note number.
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);//$NON-NLS-1$
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(new WDChaineA("Suite à transformation CDI n° ")//$NON-NLS-1$//$NON-NLS-2$
											.opPlus(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("numeropiece"))//$NON-NLS-1$//$NON-NLS-2$
											.opPlus(" en BDL N° ")//$NON-NLS-1$
											.opPlus(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numeropiece")));//$NON-NLS-1$//$NON-NLS-2$
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));//$NON-NLS-1$
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);//$NON-NLS-1$
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);//$NON-NLS-1$
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"));//$NON-NLS-1$//$NON-NLS-2$
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(0);//$NON-NLS-1$
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(0);//$NON-NLS-1$
										WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);//$NON-NLS-1$
										WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
				
										// qstock goes down by the same val written into
										// mvtstock.quantite. Example: qstock 12 with a delivered
										// quantity of 5 leaves 7.
										WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opMoins(WDAPIChaine.val(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_Quantite)));//$NON-NLS-1$
										WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("produit"));
									}
									// Mise à jour table Ligne de Commande Interne
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne"), WDAPIHF.getRubriqueSansCasseNiAccent("idlignecdeinterne"), GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_IdLigneCommande);
									// Runs for every product found, whatever its stockgere. The
									// delivered quantity is added to qlivree of the order line
									// whose key sits in the hidden Col_IdLigneCommande. Example:
									// qlivree 4 plus a delivery of 6 gives 10.
									if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne")).getBoolean())
									{
										WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("qlivree").setValeur(WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("qlivree").opPlus(WDAPIChaine.val(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison.mWD_Col_Quantite)));//$NON-NLS-1$
										WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne"));
									}
								}
							}											
						}				
					}
					finally
					{
						if (vWD_parcSortieStock != null)
							vWD_parcSortieStock.finParcours();
					}
					
					// Mise à jour de la table Commande Interne
					vWD_compt.setValeur(0);
					// Counts the lignecdeinterne records whose numcommandeinterne equals the
					// window's idCdi and whose qlivree still differs from quantite. The qlivree
					// values read here already include the updates above. Example: three lines,
					// two fully delivered and one at 8 of 10, give a count of 1, and the order
					// status stays as it was.
					IWDParcours vWD_parcLignesCDI = null;
					try
					{
						vWD_parcLignesCDI = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommandeinterne"), GWDFFen_LivraisonCDI.this.vWD_idCdi, 1, true);//$NON-NLS-1$
						while(vWD_parcLignesCDI.testParcours())
						{
							if (WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("qlivree").opDiff(WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("quantite")))//$NON-NLS-1$
							{
								vWD_compt.setValeur(vWD_compt.opPlus(1));
							}
						}
					}
					finally
					{
						if (vWD_parcLignesCDI != null)
							vWD_parcLignesCDI.finParcours();
					}
			
					// Only when no line remains open is the order record looked up by idCdi and
					// its etatcommande set to 3. The hModifie options 0L and 16L are passed as
					// they stand.
					if (vWD_compt.opEgal(0, 0))
					{
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommandeinterne"), GWDFFen_LivraisonCDI.this.vWD_idCdi);//$NON-NLS-1$
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne")).getBoolean())//$NON-NLS-1$
						{
							WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("etatcommande").setValeur(3);//$NON-NLS-1$
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"), 0L, 16L);//$NON-NLS-1$
						}
					}
			
					// Commit point. Every step after this line only reads data, changes the
					// interface or project globals, or releases the lock on commandeinterne.
					WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));//$NON-NLS-1$
					// Empties the order table of the CDI window, reached through the project
					// singleton, then releases the lock on the current commandeinterne record.
					WDAPITable.tableSupprimeTout(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI);//$NON-NLS-1$
					WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"), 0L);//$NON-NLS-1$
					// Remise à zéro de l'interface
					GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Sai_Commentaire.setValeur("");//$NON-NLS-1$
					GWDPCavilog.getInstance().getFen_CDI().fWD_mAJDateLivraison();
					// Resets the client search to the default client from parametragecaisse. The
					// CDI window title becomes the code and nom of the client read, separated by "
					// - ".
					GWDPCavilog.getInstance().vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));//$NON-NLS-1$
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.getInstance().vWD_gnRechIdClient);//$NON-NLS-1$
					GWDPCavilog.getInstance().mWD_Fen_CDI.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
					GWDPCavilog.getInstance().vWD_RechNumClientModifie.setValeur(0);
					// Sets the global CDI id back to 0 and clears the totals group and labels, so
					// the CDI window starts a new, unsaved order.
					GWDPCavilog.getInstance().vWD_nIdCDI.setValeur(0);
					WDAPIDivers.raz(GWDPCavilog.getInstance().getFen_CDI().mWD_GR_TOTAUX);
					GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, "0 article");//$NON-NLS-1$
					GWDPCavilog.getInstance().getFen_CDI().mWD_RADTITRE.setValeur("CDI en création, non enregistrée");
					// Clears this window's table and sets the button's state property to 4. With
					// the table empty, a further click stops at the row-count guard.
					WDAPITable.tableSupprimeTout(GWDFFen_LivraisonCDI.this.mWD_Table_Livraison);
					this.setProp(EWDPropriete.PROP_ETAT, 4);
					// Yes opens the Popup_ChoixEtatBL child window and leaves this window open. No
					// closes this window.
					if (WDAPIDialogue.ouiNon("Le traitement s'est bien déroulé.\r\n\r\nSouhaitez-vous imprimer le bon de livraison créé ?").getBoolean())//$NON-NLS-1$
					{
						WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_ChoixEtatBL);
					}
					else
					{
						WDAPIFenetre.ferme();
					}
				}
				catch (WDErreurNonFatale vWD_e)
				{
					// gestion des erreurs non fatales
					WDAPIHF.hTransactionAnnule("ConnexionHFCS");//$NON-NLS-1$
					// Both catch blocks take the same three steps: call the rollback for
					// ConnexionHFCS, show the same error text, and close the window.
					// WDErreurNonFatale lands in this handler and WDException in the next one.
					WDAPIDialogue.erreur("Lors de la livraison d'une CDI, une transaction est mise en place pour valider que l'enregistrement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n\r\nPar sécurité, le traitement n'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");//$NON-NLS-1$
					WDAPIFenetre.ferme();
				}
				catch (WDException vWD_ex)
				{
					WDAPIHF.hTransactionAnnule("ConnexionHFCS");//$NON-NLS-1$
					WDAPIDialogue.erreur("Lors de la livraison d'une CDI, une transaction est mise en place pour valider que l'enregistrement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n\r\nPar sécurité, le traitement n'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");//$NON-NLS-1$
					WDAPIFenetre.ferme();
				}
			}			
			
		}

	}

	/**
	 * Delivery grid, filled by declarerGlobale and read by the click handler. The ten columns
	 * registered in initialiserSousObjets fix the position of each value in the rows that
	 * tableAjouteLigne adds.
	 */
	class GWDTable_Livraison extends WDTable
	{
		/**
		 * Hidden column carrying the idlignecdeinterne key of each row. The click handler searches
		 * lignecdeinterne with it to raise qlivree.
		 */
		class GWDCol_IdLigneCommande extends WDColonneTexteSimple
		{
			public GWDCol_IdLigneCommande()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				super.setQuid(2876912949113059959L);
				super.setNom("Col_IdLigneCommande");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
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

			/**
			 * Left-aligned text input with automatic clearing and spell check. The reference,
			 * descriptif, commentaire and unite columns use the same settings.
			 */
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

		}

		/**
		 * Visible reference column. Its value is the key used to find the produit record, and it
		 * is copied into lignebl.reference.
		 */
		class GWDCol_Reference extends WDColonneTexteSimple
		{
			public GWDCol_Reference()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				super.setQuid(2876912949113191031L);
				super.setNom("Col_Reference");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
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

		}

		/**
		 * Visible column holding the product label, which is copied into lignebl.libprod.
		 */
		class GWDCol_Descriptif extends WDColonneTexteSimple
		{
			public GWDCol_Descriptif()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				super.setQuid(2876913546116012567L);
				super.setNom("Col_Descriptif");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(225);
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

		}

		/**
		 * Quantity column. It is the only column whose initial state is 0 rather than 1. The click
		 * handler reads it through val, so its text decides which rows are delivered and by how
		 * much.
		 */
		class GWDCol_Quantite extends WDColonneTexteSimple
		{
			public GWDCol_Quantite()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				super.setQuid(2876913546116143639L);
				super.setNom("Col_Quantite");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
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

		}

		/**
		 * Unit price column with the money input mask. Its value is copied into lignebl.prixvente.
		 */
		class GWDCol_PrixVente extends WDColonneTexteSimple
		{
			public GWDCol_PrixVente()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				super.setQuid(2876913546116274711L);
				super.setNom("Col_PrixVente");
				super.setType(20005);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("Prix Vente");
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

		}

		/**
		 * Shows prixvente times the remaining quantity, as computed in declarerGlobale. The click
		 * handler never reads it; the stored totals come from req_calculmontantbl.
		 */
		class GWDCol_TotalTTC extends WDColonneTexteSimple
		{
			public GWDCol_TotalTTC()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				super.setQuid(2876913546116405783L);
				super.setNom("Col_TotalTTC");
				super.setType(20005);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(109);
				super.setTitre("Total T.T.C.");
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

		}

		/**
		 * Hidden multi-line column that receives the text built from NumeroCde in declarerGlobale.
		 */
		class GWDCol_Commentaire extends WDColonneTexteMultiLigne
		{
			public GWDCol_Commentaire()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				super.setQuid(2876919980227688268L);
				super.setNom("Col_Commentaire");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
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

		}

		/**
		 * Hidden column whose value is copied into lignebl.unite.
		 */
		class GWDCol_Unite extends WDColonneTexteSimple
		{
			public GWDCol_Unite()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				super.setQuid(2917828931063636009L);
				super.setNom("Col_Unite");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("Col_Unite");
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

		}

		/**
		 * Hidden numeric column for the line discount, copied into lignebl.remise. It uses the
		 * same masks as Col_TVA.
		 */
		class GWDCol_Remise extends WDColonneTexteSimple
		{
			public GWDCol_Remise()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				super.setQuid(2917828931063767081L);
				super.setNom("Col_Remise");
				super.setType(20004);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("Col_Remise");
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

			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("9999999999999,99"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}

		/**
		 * Hidden numeric column for the TVA rate, copied into lignebl.tauxtva.
		 */
		class GWDCol_TVA extends WDColonneTexteSimple
		{
			public GWDCol_TVA()
			{
				super();
			}

			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(getWDFenetreThis());
				super.setQuid(2917828931063898169L);
				super.setNom("Col_TVA");
				super.setType(20004);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(80);
				super.setTitre("Col_TVA");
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

			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("9999999999999,99"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

		}

		/**
		 * Column objects are created along with the table instance. They receive their settings
		 * only when initialiserSousObjets calls initialiserObjet on each one.
		 */
		public GWDCol_IdLigneCommande mWD_Col_IdLigneCommande = new GWDCol_IdLigneCommande();
		public GWDCol_Reference mWD_Col_Reference = new GWDCol_Reference();
		public GWDCol_Descriptif mWD_Col_Descriptif = new GWDCol_Descriptif();
		public GWDCol_Quantite mWD_Col_Quantite = new GWDCol_Quantite();
		public GWDCol_PrixVente mWD_Col_PrixVente = new GWDCol_PrixVente();
		public GWDCol_TotalTTC mWD_Col_TotalTTC = new GWDCol_TotalTTC();
		public GWDCol_Commentaire mWD_Col_Commentaire = new GWDCol_Commentaire();
		public GWDCol_Unite mWD_Col_Unite = new GWDCol_Unite();
		public GWDCol_Remise mWD_Col_Remise = new GWDCol_Remise();
		public GWDCol_TVA mWD_Col_TVA = new GWDCol_TVA();
		public GWDTable_Livraison()
		{
			super();
		}

		/**
		 * Configures the grid, then builds the columns through initialiserSousObjets before
		 * terminerInitialisation completes the setup.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(getWDFenetreThis());
			super.setQuid(2876912949112994407L);
			super.setChecksum("-712580218");
			super.setNom("Table_Livraison");
			super.setType(9);
			super.setBulle("");
			super.setLibelle("Table");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setTailleCellule(52, 1, 0, 3, 0, 2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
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
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2., 2., 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, 14803425);
			super.setStyleSeparateurHorizontaux(0, 14803425);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 2., 2., 1, 1));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(2236962, 15790320, 2236962, 16777215);
			super.setStyleIconeTri(true, "C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Table_ColPict@dpi160.png", 0, 0, 0, 0, 0, 1, 1);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(3);
			super.setImagePlusMoins("C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setMargeInterneEnteteColonne(0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		/**
		 * All columns are registered before any of them is initialised. The registration order
		 * (id, reference, descriptif, quantity, price, total, comment, unit, discount, TVA) is the
		 * order of values that tableAjouteLigne in declarerGlobale must follow.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("Col_IdLigneCommande", mWD_Col_IdLigneCommande);
			super.ajouterColonne("Col_Reference", mWD_Col_Reference);
			super.ajouterColonne("Col_Descriptif", mWD_Col_Descriptif);
			super.ajouterColonne("Col_Quantite", mWD_Col_Quantite);
			super.ajouterColonne("Col_PrixVente", mWD_Col_PrixVente);
			super.ajouterColonne("Col_TotalTTC", mWD_Col_TotalTTC);
			super.ajouterColonne("Col_Commentaire", mWD_Col_Commentaire);
			super.ajouterColonne("Col_Unite", mWD_Col_Unite);
			super.ajouterColonne("Col_Remise", mWD_Col_Remise);
			super.ajouterColonne("Col_TVA", mWD_Col_TVA);
			mWD_Col_IdLigneCommande.initialiserObjet();
			mWD_Col_Reference.initialiserObjet();
			mWD_Col_Descriptif.initialiserObjet();
			mWD_Col_Quantite.initialiserObjet();
			mWD_Col_PrixVente.initialiserObjet();
			mWD_Col_TotalTTC.initialiserObjet();
			mWD_Col_Commentaire.initialiserObjet();
			mWD_Col_Unite.initialiserObjet();
			mWD_Col_Remise.initialiserObjet();
			mWD_Col_TVA.initialiserObjet();
		}

		/**
		 * No header labels: every id maps to null.
		 */
		protected final String getLibelleEnteteFromId(int idEntete)
		{
			String libelle = null;
			return libelle;
		}

		/**
		 * Every cell reports header id 0, whatever column and row are given.
		 */
		protected final int getIdEnteteAt(int nCol, int rangLigne)
		{
			int id = 0;
			return id;
		}

		/**
		 * The table registers no event listener of its own.
		 */
		public void activerEcoute()
		{
		}

		/**
		 * Layout 0 gives a 360 by 527 grid and layout 1 a 593 by 718 grid, both at the top left.
		 * Fonts and header styles are the same in both.
		 */
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					super.setPositionInitiale(0, 0);
					super.setTailleInitiale(360, 527);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0, 0));
					super.setStyleEnteteColonne(28, 1, WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 3808685, 2., 2., 1, 1), creerPolice_GEN("Roboto", -8.0, 0), 16777215);
					super.setPoliceColonne(creerPolice_GEN("Roboto", -8.0, 0));
				break;
				case 1 :
					super.setPositionInitiale(0, 0);
					super.setTailleInitiale(593, 718);
					super.setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -1, 0, 2236962);
					super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0, 0));
					super.setStyleEnteteColonne(28, 1, WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 3808685, 2., 2., 1, 1), creerPolice_GEN("Roboto", -8.0, 0), 16777215);
					super.setPoliceColonne(creerPolice_GEN("Roboto", -8.0, 0));
				break;
			}
		}

	}

	/**
	 * Activity wrapper that finds its window through the project singleton, so it always shows the
	 * mWD_Fen_LivraisonCDI instance held there.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		public WDActiviteFenetre()
		{
			super();
		}

		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_LivraisonCDI;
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
			super.setFenetre(getWDFenetreThis());
			super.setNom("ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 3808685, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			super.terminerInitialisation();
		}

	}

	/**
	 * The controls start as null and are created by creerChamps.
	 */
	public GWDBT_OK mWD_BT_OK = null;
	public GWDTable_Livraison mWD_Table_Livraison = null;
	public GWDActionBar mWD_ActionBar = null;
	/**
	 * The window parameters and the remaining-quantity variable stay as WDVarNonAllouee.ref until
	 * declarerGlobale replaces them.
	 */
	public WDObjet vWD_idCdi = WDVarNonAllouee.ref;
	public WDObjet vWD_NumeroCde = WDVarNonAllouee.ref;
	public WDObjet vWD_nQuantiteasolder = WDVarNonAllouee.ref;
	public GWDFFen_LivraisonCDI()
	{
		super();
	}

	/**
	 * Queues an A4 print of a delivery note and reports the outcome in a toast. When the project's
	 * vWD_ImpA4 equals -1, nothing is queued and an info dialog is shown instead.
	 * initExecProcLocale and finExecProcLocale bracket the body, and the finally block makes the
	 * closing call even if an exception escapes.
	 */
	public void fWD_impressionBDL(final WDObjet vWD_p_gnIdBL, final WDObjet vWD_p_gnEtat)
	{
		initExecProcLocale("ImpressionBDL");
		try
		{
			if (GWDPCavilog.getInstance().vWD_ImpA4.opDiff(-1))
			{
				// Resets the impressionpda buffer, then fills in the request. It records a
				// timestamp made of the system date plus the time, the system identifier, the
				// requested report, the printer name from vWD_ImpA4, and the bl id in iddebdl.
				// impressionrealisee starts at 0.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dateheuredem").setValeur(((WDObjet)WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("demandeepar").setValeur(WDAPISys.sysIdentifiant());
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("etat").setValeur(vWD_p_gnEtat);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("idduticket").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomimprimante").setValeur(GWDPCavilog.getInstance().vWD_ImpA4);
				// The piece number comes from the current bl record, not from vWD_p_gnIdBL, so the
				// matching note must be positioned before this call.
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numeropiece"));//$NON-NLS-1$
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddecdf").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddecdi").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddebdl").setValeur(vWD_p_gnIdBL);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("reference").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("qetiquette").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomformat").setValeur("");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				// Shows the hourglass, yields through multitache(200), then reads impressionpda
				// again. The toast reports success only if impressionrealisee is 1 at that point;
				// otherwise it reports a print problem. The hourglass is switched off in both
				// cases.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIVM.multitache(new WDEntier4(200));
				WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				if (WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1, 0))
				{
					WDAPIToast.toastAffiche(new WDChaineA("L'impression s'est bien déroulée."));
				}
				else
				{
					WDAPIToast.toastAffiche(new WDChaineA("Problème d'impression"));
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			}
			else
			{
				WDAPIDialogue.info("Le paramétrage de l'imprimante A4 n'a pas été réalisé.");
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}

	/**
	 * Receives idCdi and NumeroCde, then loads the grid with what is left to deliver on that
	 * order. For each row of reqlignecdeinterne run with idCdi, the remainder is quantite minus
	 * qlivree. Only a remainder of exactly 0 is skipped, so a negative one is listed too. Example:
	 * quantite 10, qlivree 4 and prixvente 2.50 add a row with quantity 6 and total 15.00.
	 */
	public void declarerGlobale(final WDObjet[] tabParam)
	{
		super.declarerGlobale(tabParam, 2, 2);
		// les paramètres absents restent à null
		int nNbParam = (tabParam != null) ? tabParam.length : 0;
		vWD_idCdi = (nNbParam > 0) ? (WDObjet)tabParam[0] : null;
		// Each parameter is registered as a window global under its name right after it is read.
		super.ajouterVariableGlobale("idCdi", vWD_idCdi);
		vWD_NumeroCde = (nNbParam > 1) ? (WDObjet)tabParam[1] : null;
		super.ajouterVariableGlobale("NumeroCde", vWD_NumeroCde);
		// A single WDMonetaire is reused for every query row, and the same object is passed to
		// tableAjouteLigne as the quantity value on each pass.
		vWD_nQuantiteasolder = new WDMonetaire();
		super.ajouterVariableGlobale("nQuantiteasolder", vWD_nQuantiteasolder);
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecdeinterne"), new WDEntier4(0), new WDObjet[]{vWD_idCdi});//$NON-NLS-1$
		IWDParcours vWD_parc = null;
		try
		{
			// The finally block ends the walk of the query even if adding a row fails.
			vWD_parc =WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecdeinterne"), null, true);//$NON-NLS-1$
			while(vWD_parc.testParcours())
			{
				vWD_nQuantiteasolder.setValeur((WDObjet)WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("quantite").opMoins(WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("qlivree")));//$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
				if (vWD_nQuantiteasolder.opDiff(0))
				{
					// Values follow the column registration order. The comment column gets a text
					// ending with NumeroCde.
					WDAPITable.tableAjouteLigne(mWD_Table_Livraison, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("idlignecdeinterne"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("libprod"), vWD_nQuantiteasolder, WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("prixvente"), (WDObjet)WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("prixvente").opMult(vWD_nQuantiteasolder), new WDChaineA("Sortie de stock suite à livraison marchandises de la CDI n° ").opPlus(vWD_NumeroCde), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("unite"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("remise"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("tauxtva")});//$NON-NLS-1$//$NON-NLS-2$
				}
			}
		}
		finally
		{
			if (vWD_parc != null)
				vWD_parc.finParcours();
		}
	}

	/**
	 * Creates the three controls. initialiserObjet depends on this having run, because it
	 * initialises and attaches each of them.
	 */
	protected void creerChamps()
	{
		mWD_BT_OK = new GWDBT_OK();
		mWD_Table_Livraison = new GWDTable_Livraison();
		mWD_ActionBar = new GWDActionBar();
	}

	/**
	 * Declares two layouts whose sizes, 360 by 577 and 593 by 811, match appliquerAgencement
	 * below, and applies the current one. It then sets the window properties, and initialises and
	 * attaches the button, the table and the action bar in that order before
	 * terminerInitialisation.
	 */
	public void initialiserObjet()
	{
		declarerAgencement(0, 360, 577, 360, 650, 160, 0);
		declarerAgencement(1, 593, 811, 800, 1280, 216, 0);
		super.setQuid(2876615129763295853L);
		super.setChecksum("1568590022");
		super.setNom("Fen_LivraisonCDI");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(1);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Livraison CDI");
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
		mWD_Table_Livraison.initialiserObjet();
		super.ajouter("Table_Livraison", mWD_Table_Livraison);
		mWD_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar);
		super.terminerInitialisation();
	}

	/**
	 * Sets the window size for the active layout. Any other index keeps whatever the parent method
	 * set.
	 */
	public void appliquerAgencement(int indexAgencement)
	{
		super.appliquerAgencement(indexAgencement);
		switch(indexAgencement)
		{
			case 0 :
				super.setTailleInitiale(360, 577);
			break;
			case 1 :
				super.setTailleInitiale(593, 811);
			break;
		}
	}

	/**
	 * Both the project and the element set are the GWDPCavilog singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPCavilog.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}

	public void activerEcoute()
	{
	}

	/**
	 * Fixed window traits read by the framework: no logical display units, maximised, with a title
	 * bar, no automatic scrollbar, night mode honoured, and a light template.
	 */
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * The action bar mode, system bar mode and HF context mode all return 1, passed through as
	 * they stand.
	 */
	public int getModeActionBar()
	{
		return 1;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

}
