/*
 * Manages one supplier order (CDF) at a time: Table_RechCommande lists the orders on hold, and
 * picking one loads its header and lines into the tab's controls and records its id in the
 * project-wide nIdCde. The tab's Table_Commande holds the lines, and fWD_calculTotaux derives the
 * shown total and article count from them. fWD_ajoutCDF writes the header and lines back in one
 * transaction and creates a new order when nIdCde is 0. nIdCde and the commandefournisseur record
 * buffer are the shared state: reception and printing read the order the buffer sits on, while
 * init and BT_LibererCDF unlock it and set nIdCde back to 0. Controls are built in creerChamps and
 * only then set up by initialiserObjet.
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
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDComboFichierAccesDirect;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Supplier order being made: its supplier, lines and totals, storage and printing.
 */
public class GWDFFen_CDF extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			// The activity resolves to the single Fen_CDF instance held by the GWDPCavilog project
			// singleton, so the activity and the project use one window object.
			return GWDPCavilog.getInstance().mWD_Fen_CDF;
		}
	}
	class GWDOnglet1 extends WDOnglet {
		/**
		 * Order-line table of the tab; the order in which its ten columns are added fixes the
		 * positions of the values that selectionLigne passes to tableAjouteLigne.
		 */
		class GWDTable_Commande extends WDTable {
			/**
			 * Each column class only binds itself to this window and sets its name;
			 * initialiserSousObjets below passes the same names to ajouterColonne.
			 */
			class GWDCOL_REF extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
					setNom("COL_REF");
					terminerInitialisation();
				}
			}
			public GWDCOL_REF mWD_COL_REF = new GWDCOL_REF();
			class GWDLibelle extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
					setNom("Libelle");
					terminerInitialisation();
				}
			}
			public GWDLibelle mWD_Libelle = new GWDLibelle();
			class GWDCol_Unite extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
					setNom("Col_Unite");
					terminerInitialisation();
				}
			}
			public GWDCol_Unite mWD_Col_Unite = new GWDCol_Unite();
			/**
			 * Quantity is held as text: fWD_calculTotaux and fWD_ajoutCDF turn it into a number
			 * with val before summing or storing it.
			 */
			class GWDQuantite extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
					setNom("Quantite");
					terminerInitialisation();
				}
			}
			public GWDQuantite mWD_Quantite = new GWDQuantite();
			class GWDCol_Conditionnement extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
					setNom("Col_Conditionnement");
					terminerInitialisation();
				}
			}
			public GWDCol_Conditionnement mWD_Col_Conditionnement = new GWDCol_Conditionnement();
			/**
			 * Received quantity, stored as qlivree after conversion with val.
			 */
			class GWDCol_QRecue extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
					setNom("Col_QRecue");
					terminerInitialisation();
				}
			}
			public GWDCol_QRecue mWD_Col_QRecue = new GWDCol_QRecue();
			class GWDPUHT extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
					setNom("PUHT");
					terminerInitialisation();
				}
			}
			public GWDPUHT mWD_PUHT = new GWDPUHT();
			class GWDCol_TVA extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
					setNom("Col_TVA");
					terminerInitialisation();
				}
			}
			public GWDCol_TVA mWD_Col_TVA = new GWDCol_TVA();
			class GWDRemise extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
					setNom("Remise");
					terminerInitialisation();
				}
			}
			public GWDRemise mWD_Remise = new GWDRemise();
			/**
			 * Line total, filled from totalhtligne when a CDF is loaded and summed by
			 * fWD_calculTotaux; fWD_ajoutCDF does not write it, because the stored totals are
			 * recomputed by REQ_CalculMontantCde.
			 */
			class GWDTOTALHT extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
					setNom("TOTALHT");
					terminerInitialisation();
				}
			}
			public GWDTOTALHT mWD_TOTALHT = new GWDTOTALHT();
			/**
			 * The columns are added through initialiserSousObjets before terminerInitialisation
			 * completes the table's setup.
			 */
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("Table_Commande");
				initialiserSousObjets();
				terminerInitialisation();
			}
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Each column is registered before its own initialiserObjet runs; changing the
				// order of these pairs changes the column positions that positional row inserts
				// rely on.
				ajouterColonne("COL_REF", mWD_COL_REF);
				mWD_COL_REF.initialiserObjet();
				ajouterColonne("Libelle", mWD_Libelle);
				mWD_Libelle.initialiserObjet();
				ajouterColonne("Col_Unite", mWD_Col_Unite);
				mWD_Col_Unite.initialiserObjet();
				ajouterColonne("Quantite", mWD_Quantite);
				mWD_Quantite.initialiserObjet();
				ajouterColonne("Col_Conditionnement", mWD_Col_Conditionnement);
				mWD_Col_Conditionnement.initialiserObjet();
				ajouterColonne("Col_QRecue", mWD_Col_QRecue);
				mWD_Col_QRecue.initialiserObjet();
				ajouterColonne("PUHT", mWD_PUHT);
				mWD_PUHT.initialiserObjet();
				ajouterColonne("Col_TVA", mWD_Col_TVA);
				mWD_Col_TVA.initialiserObjet();
				ajouterColonne("Remise", mWD_Remise);
				mWD_Remise.initialiserObjet();
				ajouterColonne("TOTALHT", mWD_TOTALHT);
				mWD_TOTALHT.initialiserObjet();
			}
		}
		/**
		 * Total field whose caption shows the article count; it belongs to GR_TOTAUX, so raz on
		 * that group also clears it.
		 */
		class GWDSAIS_TOTALHT extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("SAIS_TOTALHT");
				// mWD_GR_TOTAUX already exists here because creerChamps builds it before the
				// window's initialiserObjet sets up this tab.
				setGroupe(GWDFFen_CDF.this.mWD_GR_TOTAUX);
				terminerInitialisation();
			}
		}
		class GWDSAIS_DateLivraison extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("SAIS_DateLivraison");
				terminerInitialisation();
			}
		}
		class GWDSai_Commentaire extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("Sai_Commentaire");
				terminerInitialisation();
			}
		}
		/**
		 * Its value is what fWD_ajoutCDF stores as nomfournisseur, and selectionLigne sets it from
		 * the stored order.
		 */
		class GWDCombo_Fournisseur extends WDComboFichierAccesDirect {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("Combo_Fournisseur");
				// Les fournisseurs, dont le nom est la valeur enregistrée dans la commande
				setSourceRemplissage("fournisseur", "nomfournisseur", "nomfournisseur", "nomfournisseur", true, "");
				terminerInitialisation();
			}
		}
		class GWDBT_LibererCDF extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("BT_LibererCDF");
				// Registers the click listener through the activerEcoute override below, so clicks
				// reach clicSurBoutonGauche; the other buttons do the same.
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
			/**
			 * The stored CDF on screen (nIdCde) takes what the window shows, its lock is released and
			 * the window starts a new CDF with no supplier. A failed storage leaves everything as it
			 * was.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Saves with state 1 and keeps the result in bTransac. For a stored CDF (nIdCde
				// not 0), fWD_ajoutCDF keeps the existing state, so the argument only counts for a
				// new one.
				GWDFFen_CDF.this.vWD_bTransac.setValeur(fWD_ajoutCDF(new WDEntier4(1)));
				// On failure fWD_ajoutCDF has already cancelled its transaction and shown its
				// error, so returning here keeps the lines, supplier and nIdCde on screen for
				// another attempt.
				if (!GWDFFen_CDF.this.vWD_bTransac.getBoolean()) {
					return;
				}
				// Unlocks the commandefournisseur record under the buffer; fWD_ajoutCDF leaves the
				// buffer on the saved CDF, which is why the unlock comes after the save.
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), 0L);
				WDAPITable.tableSupprimeTout(mWD_Table_Commande);
				mWD_Sai_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("textedefautcdf"));
				fWD_mAJDateLivraison();
				// The supplier combo and the title are emptied so the next order starts with no
				// supplier.
				mWD_Combo_Fournisseur.setValeur("");
				GWDFFen_CDF.this.setProp(EWDPropriete.PROP_TITRE, "<Aucun fournisseur>");
				// With nIdCde at 0, the next fWD_ajoutCDF creates a new order instead of replacing
				// the lines of the released one.
				GWDPCavilog.getInstance().vWD_nIdCde.setValeur(0);
				// Clearing the group also clears SAIS_TOTALHT; its caption is then set to what
				// fWD_calculTotaux gives for an empty table.
				WDAPIDivers.raz(GWDFFen_CDF.this.mWD_GR_TOTAUX);
				mWD_SAIS_TOTALHT.setProp(EWDPropriete.PROP_LIBELLE, "0 article");
				GWDFFen_CDF.this.mWD_RADTITRE.setValeur("CDF en création, non enregistrée");
				// The group state and the EnModeCdeSoldee flag are reset together, so the new CDF
				// does not start in cleared-order mode.
				GWDFFen_CDF.this.mWD_GR_MODECDESOLDEE.setProp(EWDPropriete.PROP_ETAT, 0);
				GWDFFen_CDF.this.vWD_EnModeCdeSoldee.setValeur(false);
			}
		}
		class GWDBT_Produit extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("BT_Produit");
				setLibelle("Produit");
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
			/**
			 * Products are looked up in the search window of the layout in use, which adds the chosen one
			 * to Table_Commande.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Layout 1 opens Fen_ChercheProduit, and any other layout opens
				// Fen_ChercheProduitGF.
				if (WDAPIFenetre.fenAgencementEnCours().opEgal(1, 0)) {
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduit);
				} else {
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduitGF);
				}
			}
		}
		class GWDBT_Receptionner extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("BT_Receptionner");
				setLibelle("Réceptionner");
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
			/**
			 * The goods of the stored CDF on screen (nIdCde, the commandefournisseur buffer on it) are
			 * received in Fen_ReceptionCDF, which takes its id and its piece number.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Arguments go by position, the id first and then the piece number read from the
				// current buffer, so the buffer must be on the CDF nIdCde when the button is
				// clicked, as it is after a selection or a save.
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ReceptionCDF, new WDObjet[]{GWDPCavilog.vWD_nIdCde, WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numeropiece")});
			}
		}
		class GWDBT_Attente extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("BT_Attente");
				setLibelle("Enregistrer");
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
			/**
			 * Fen_ChoixCDFenCours asks what to do with the CDF in progress: put it on hold (a new one) or
			 * release it (the stored one), or go back to it.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChoixCDFenCours);
			}
		}
		class GWDBT_Imprimer extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("BT_Imprimer");
				setLibelle("Imprimer");
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
			/**
			 * Popup_ChoixEtat prints the CDF of the commandefournisseur buffer, valued or not.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_ChoixEtat);
			}
		}
		class GWDBT_Commentaire extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("BT_Commentaire");
				setLibelle("Commentaire");
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
			/**
			 * The label of the current line is edited in Popup_Commentaire, which writes it back into that
			 * line.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Passes the Libelle column itself without a row index, which refers to the
				// table's current row, so the popup edits that row's label.
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_Commentaire, new WDObjet[]{mWD_Table_Commande.mWD_Libelle});
			}
		}
		public GWDTable_Commande mWD_Table_Commande;
		public GWDSAIS_TOTALHT mWD_SAIS_TOTALHT;
		public GWDSAIS_DateLivraison mWD_SAIS_DateLivraison;
		public GWDSai_Commentaire mWD_Sai_Commentaire;
		public GWDCombo_Fournisseur mWD_Combo_Fournisseur;
		public GWDBT_LibererCDF mWD_BT_LibererCDF;
		public GWDBT_Produit mWD_BT_Produit;
		public GWDBT_Receptionner mWD_BT_Receptionner;
		public GWDBT_Attente mWD_BT_Attente;
		public GWDBT_Imprimer mWD_BT_Imprimer;
		public GWDBT_Commentaire mWD_BT_Commentaire;
		/**
		 * Each child is created, set up and then added under its name; the button handlers reach
		 * their siblings through these fields, so all of them are set before any click can happen.
		 */
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
			setNom("Onglet1");
			mWD_Table_Commande = new GWDTable_Commande();
			mWD_Table_Commande.initialiserObjet();
			ajouter("Table_Commande", mWD_Table_Commande);
			mWD_SAIS_TOTALHT = new GWDSAIS_TOTALHT();
			mWD_SAIS_TOTALHT.initialiserObjet();
			ajouter("SAIS_TOTALHT", mWD_SAIS_TOTALHT);
			mWD_SAIS_DateLivraison = new GWDSAIS_DateLivraison();
			mWD_SAIS_DateLivraison.initialiserObjet();
			ajouter("SAIS_DateLivraison", mWD_SAIS_DateLivraison);
			mWD_Sai_Commentaire = new GWDSai_Commentaire();
			mWD_Sai_Commentaire.initialiserObjet();
			ajouter("Sai_Commentaire", mWD_Sai_Commentaire);
			mWD_Combo_Fournisseur = new GWDCombo_Fournisseur();
			mWD_Combo_Fournisseur.initialiserObjet();
			ajouter("Combo_Fournisseur", mWD_Combo_Fournisseur);
			mWD_BT_LibererCDF = new GWDBT_LibererCDF();
			mWD_BT_LibererCDF.initialiserObjet();
			ajouter("BT_LibererCDF", mWD_BT_LibererCDF);
			mWD_BT_Produit = new GWDBT_Produit();
			mWD_BT_Produit.initialiserObjet();
			ajouter("BT_Produit", mWD_BT_Produit);
			mWD_BT_Receptionner = new GWDBT_Receptionner();
			mWD_BT_Receptionner.initialiserObjet();
			ajouter("BT_Receptionner", mWD_BT_Receptionner);
			mWD_BT_Attente = new GWDBT_Attente();
			mWD_BT_Attente.initialiserObjet();
			ajouter("BT_Attente", mWD_BT_Attente);
			mWD_BT_Imprimer = new GWDBT_Imprimer();
			mWD_BT_Imprimer.initialiserObjet();
			ajouter("BT_Imprimer", mWD_BT_Imprimer);
			mWD_BT_Commentaire = new GWDBT_Commentaire();
			mWD_BT_Commentaire.initialiserObjet();
			ajouter("BT_Commentaire", mWD_BT_Commentaire);
			terminerInitialisation();
		}
	}
	/**
	 * Status label that selectionLigne and BT_LibererCDF set to say whether the order on screen is
	 * stored or new.
	 */
	class GWDRADTITRE extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
			setNom("RADTITRE");
			terminerInitialisation();
		}
	}
	/**
	 * The CDFs on hold that fWD_listeCDF lists (Rech_Commande), the latest first. Picking one brings
	 * it on screen unless another device holds it: it becomes the stored CDF (nIdCde, the
	 * commandefournisseur buffer on it) with its supplier, comment, delivery date, lines
	 * (ReqLigneCommande) and totals.
	 */
	class GWDTable_RechCommande extends WDTable {
		class GWDCOL_NumCommande extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("COL_NumCommande");
				// The column is hidden, yet it carries the numcommande key that selectionLigne
				// looks up.
				setVisibleInitial(false);
				terminerInitialisation();
			}
		}
		public GWDCOL_NumCommande mWD_COL_NumCommande = new GWDCOL_NumCommande();
		class GWDCOL_NUMEROPIECE extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("COL_NUMEROPIECE");
				terminerInitialisation();
			}
		}
		public GWDCOL_NUMEROPIECE mWD_COL_NUMEROPIECE = new GWDCOL_NUMEROPIECE();
		class GWDCOL_NomFournisseur extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("COL_NomFournisseur");
				terminerInitialisation();
			}
		}
		public GWDCOL_NomFournisseur mWD_COL_NomFournisseur = new GWDCOL_NomFournisseur();
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
			setNom("Table_RechCommande");
			initialiserSousObjets();
			// Selection listening is turned on so that picking a row runs selectionLigne.
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			ajouterColonne("COL_NumCommande", mWD_COL_NumCommande);
			mWD_COL_NumCommande.initialiserObjet();
			ajouterColonne("COL_NUMEROPIECE", mWD_COL_NUMEROPIECE);
			mWD_COL_NUMEROPIECE.initialiserObjet();
			ajouterColonne("COL_NomFournisseur", mWD_COL_NomFournisseur);
			mWD_COL_NomFournisseur.initialiserObjet();
		}
		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// Finds the order by the hidden key of the selected row; the field copies below read
			// the commandefournisseur buffer that this lookup fills.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), mWD_COL_NumCommande);
			// When fWD_verifBlocageCDF returns true, nothing on screen changes and nIdCde keeps
			// its previous value.
			if (GWDCPProceduresGlobales.fWD_verifBlocageCDF().getBoolean()) {
				return;
			}
			// From here on the order is the stored CDF, so a later fWD_ajoutCDF replaces its lines
			// instead of creating a new order.
			GWDPCavilog.vWD_nIdCde.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande"));
			mWD_Onglet1.mWD_Combo_Fournisseur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("nomfournisseur"));
			mWD_Onglet1.mWD_Sai_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("observations"));
			mWD_Onglet1.mWD_SAIS_DateLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("datelivraison"));
			// The table is emptied first so it holds only the lines of this order after the loop.
			WDAPITable.tableSupprimeTout(mWD_Onglet1.mWD_Table_Commande);
			// ReqLigneCommande runs with nIdCde as its only parameter.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecommande"), new WDEntier4(0), new WDObjet[]{GWDPCavilog.vWD_nIdCde});
			IWDParcours vWD_parcLignes = null;
			try {
				vWD_parcLignes = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecommande"), null, true);
				while (vWD_parcLignes.testParcours()) {
					// Values follow the column order of Table_Commande: reference, label, unit,
					// quantity, packaging, received quantity, unit price, VAT rate, discount, line
					// total.
					WDAPITable.tableAjouteLigne(mWD_Onglet1.mWD_Table_Commande, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("libprod"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("unite"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("quantite"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("conditionnement"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("qlivree"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("prixachat"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("taux"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("remise"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecommande").getRubriqueSansCasseNiAccent("totalhtligne")});
				}
			} finally {
				// The browse is ended in finally, so it is closed even when adding a row throws.
				if (vWD_parcLignes != null) vWD_parcLignes.finParcours();
			}
			// Totals are recomputed from the rows just loaded rather than read from the header.
			fWD_calculTotaux();
			// Example: the piece number CDF41 gives the text "CDF n° CDF41 en attente,
			// enregistrée".
			mWD_RADTITRE.setValeur(new WDChaineA("CDF n° ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numeropiece")).opPlus(" en attente, enregistrée"));
		}
	}
	public GWDOnglet1 mWD_Onglet1;
	public WDGroupe mWD_GR_TOTAUX;
	public WDGroupe mWD_GR_MODECDESOLDEE;
	public GWDRADTITRE mWD_RADTITRE;
	public GWDTable_RechCommande mWD_Table_RechCommande;
	/**
	 * Result of the last save started by BT_LibererCDF; true when fWD_ajoutCDF committed.
	 */
	public WDObjet vWD_bTransac = new WDBooleen();
	/**
	 * Boolean flag that BT_LibererCDF sets back to false, together with the GR_MODECDESOLDEE
	 * state, when it starts a new CDF.
	 */
	public WDObjet vWD_EnModeCdeSoldee = new WDBooleen();

	/**
	 * Only creates the control objects; initialiserObjet then sets them up and depends on every
	 * field here being non-null, for example GR_TOTAUX when SAIS_TOTALHT joins it.
	 */
	@Override
	protected void creerChamps() {
		mWD_Onglet1 = new GWDOnglet1();
		mWD_GR_TOTAUX = new WDGroupe();
		mWD_GR_MODECDESOLDEE = new WDGroupe();
		mWD_RADTITRE = new GWDRADTITRE();
		mWD_Table_RechCommande = new GWDTable_RechCommande();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_CDF");
		setTitre("Commande fournisseur");
		// The groups are named and added before the tab is set up, so SAIS_TOTALHT can attach to
		// GR_TOTAUX.
		mWD_GR_TOTAUX.setNom("GR_TOTAUX");
		ajouter("GR_TOTAUX", mWD_GR_TOTAUX);
		mWD_GR_MODECDESOLDEE.setNom("GR_MODECDESOLDEE");
		ajouter("GR_MODECDESOLDEE", mWD_GR_MODECDESOLDEE);
		mWD_RADTITRE.initialiserObjet();
		ajouter("RADTITRE", mWD_RADTITRE);
		mWD_Table_RechCommande.initialiserObjet();
		ajouter("Table_RechCommande", mWD_Table_RechCommande);
		mWD_Onglet1.initialiserObjet();
		ajouter("Onglet1", mWD_Onglet1);
		terminerInitialisation();
	}

	/**
	 * Puts the sum of the lines' totals in SAIS_TOTALHT and the number of articles (the sum of the
	 * quantities) in its caption.
	 */
	public WDObjet fWD_calculTotaux() {
		initExecProcLocale("calculTotaux");
		try {
			WDObjet vWD_nTotal = new WDMonetaire();
			WDObjet vWD_nArticles = new WDMonetaire();
			// Rows are numbered from 1 to tableOccurrence; with an empty table the loop does not
			// run and both sums stay 0.
			for (int i = 1; i <= WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_Commande).getInt(); i++) {
				vWD_nTotal.setValeur(vWD_nTotal.opPlus(mWD_Onglet1.mWD_Table_Commande.mWD_TOTALHT.get(i)));
				// The quantity is text in the table, so val turns it into a number; example:
				// quantities "2" and "3" make 5 articles.
				vWD_nArticles.setValeur(vWD_nArticles.opPlus(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Quantite.get(i))));
			}
			// Only the shown value is rounded to 2 decimals; example: line totals 10.004 and 2.34
			// show 12.34, while 12.344 is returned.
			mWD_Onglet1.mWD_SAIS_TOTALHT.setValeur(WDAPIMath.arrondi(vWD_nTotal, 2));
			// The plural is used only above 1: a count of 0 or 1 gives "article", and 5 gives "5
			// articles".
			mWD_Onglet1.mWD_SAIS_TOTALHT.setProp(EWDPropriete.PROP_LIBELLE, vWD_nArticles.opPlus(vWD_nArticles.opSup(1) ? " articles" : " article"));
			return vWD_nTotal;
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * The window opens on a new CDF: a stored CDF picked then left (nIdCde) is released as
	 * BT_LibererCDF would. It shows the delivery date of the document (today's date for a new
	 * CDF), the till profile's default comment and the CDFs on hold.
	 */
	@Override
	public void init() {
		super.init();
		// A nonzero nIdCde means a stored CDF was left on screen; it is read, unlocked and
		// forgotten so the window opens on a new one.
		if (GWDPCavilog.vWD_nIdCde.opDiff(0)) {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), GWDPCavilog.vWD_nIdCde);
			WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), 0L);
			GWDPCavilog.vWD_nIdCde.setValeur(0);
		}
		fWD_mAJDateLivraison();
		mWD_Onglet1.mWD_Sai_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("textedefautcdf"));
		// Rebuilds Table_RechCommande from the database each time the window opens.
		fWD_listeCDF();
	}

	/**
	 * Lists the CDFs on hold (Rech_Commande, state 1) in Table_RechCommande.
	 */
	public void fWD_listeCDF() {
		initExecProcLocale("listeCDF");
		try {
			// Clearing first keeps repeated calls from adding the listed orders twice.
			WDAPITable.tableSupprimeTout(mWD_Table_RechCommande);
			// Rech_Commande runs with state 1, the state BT_LibererCDF passes to fWD_ajoutCDF, so
			// new orders saved there appear in this list.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_commande"), new WDEntier4(0), new WDObjet[]{new WDEntier4(1)});
			IWDParcours vWD_parcListe = null;
			try {
				vWD_parcListe = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_commande"), null, true);
				while (vWD_parcListe.testParcours()) {
					// Values follow the column order of Table_RechCommande: the hidden id, then
					// the piece number, then the supplier.
					WDAPITable.tableAjouteLigne(mWD_Table_RechCommande, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("rech_commande").getRubriqueSansCasseNiAccent("numcommande"), WDAPIHF.getFichierSansCasseNiAccent("rech_commande").getRubriqueSansCasseNiAccent("numeropiece"), WDAPIHF.getFichierSansCasseNiAccent("rech_commande").getRubriqueSansCasseNiAccent("nomfournisseur")});
				}
			} finally {
				if (vWD_parcListe != null) vWD_parcListe.finParcours();
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Stores the CDF on screen in one transaction on "ConnexionHFCS": a new one (nIdCde = 0) gets
	 * the state p_nEtat and its piece number "CDF"+numeropiece.numerocdf; the stored one nIdCde
	 * keeps its number, date and state and gets its lines replaced. The header takes the supplier,
	 * the comment and the delivery date; its totals come from REQ_CalculMontantCde. Returns true
	 * with the commandefournisseur buffer on the CDF and the CDFs on hold listed again, or false
	 * after cancelling everything.
	 */
	public WDObjet fWD_ajoutCDF(WDObjet vWD_p_nEtat) {
		initExecProcLocale("ajoutCDF");
		try {
			// Turns on the context's automatic handling of non-fatal errors before the
			// transaction; both catch blocks below cancel the transaction.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_nNouveauNumero = new WDEntier4();
			try {
				// Every write below happens between this start and hTransactionFin, and both
				// failure paths call hTransactionAnnule on the same connection.
				WDAPIHF.hTransactionDebut("ConnexionHFCS");
				// nIdCde 0 means a new order; any other value is the id of a stored one.
				if (GWDPCavilog.vWD_nIdCde.opEgal(0, 0)) {
					// hRaz empties the buffer so no field of a previously read order ends up in
					// the new record.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"));
					WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("datecommande").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("etatcommande").setValeur(vWD_p_nEtat);
					// Numérotation automatique
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"));
					// Example: numerocdf 41 gives the piece number "CDF41", and the counter is
					// then written back as 42 for the next order.
					WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numeropiece").setValeur(new WDChaineA("CDF").opPlus(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerocdf")));
					// The header is added before the lines, which copy numcommande from this
					// buffer; the supplier, comment, date and totals are filled afterwards and
					// written by hModifie at the end.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"));
					vWD_nNouveauNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerocdf").opPlus(1));
					WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerocdf").setValeur(vWD_nNouveauNumero);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"));
				} else {
					// Puts the buffer on the stored order, which the header update at the end
					// modifies.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), GWDPCavilog.vWD_nIdCde);
					// A missing order throws a WDException; its catch cancels the transaction and
					// the method returns false.
					if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur")).getBoolean()) {
						throw new WDException("CDF " + GWDPCavilog.vWD_nIdCde.getString() + " introuvable");
					}
					// Les lignes enregistrées sont remplacées par celles de la table
					IWDParcours vWD_parcLignes = null;
					try {
						// Browses the lines whose numcommande equals nIdCde and deletes each one
						// as it is reached, before the table's rows are added again.
						vWD_parcLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommande"), GWDPCavilog.vWD_nIdCde, 1, true);
						while (vWD_parcLignes.testParcours()) {
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"));
						}
					} finally {
						if (vWD_parcLignes != null) vWD_parcLignes.finParcours();
					}
				}
				// The header takes the control values for new and stored orders alike.
				WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("nomfournisseur").setValeur(mWD_Onglet1.mWD_Combo_Fournisseur);
				WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("observations").setValeur(mWD_Onglet1.mWD_Sai_Commentaire);
				WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("datelivraison").setValeur(mWD_Onglet1.mWD_SAIS_DateLivraison);
				// Lignes de la commande fournisseur
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"));
				// The line buffer is cleared once before this loop, and every field is set again
				// on each pass, so values do not carry from one row to the next; an empty table
				// stores a header with no lines.
				for (vWD_i.setValeur(1); vWD_i.opInfEgal(WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_Commande)); vWD_i.opInc()) {
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("numcommande").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande"));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("reference").setValeur(mWD_Onglet1.mWD_Table_Commande.mWD_COL_REF.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("libprod").setValeur(mWD_Onglet1.mWD_Table_Commande.mWD_Libelle.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("unite").setValeur(mWD_Onglet1.mWD_Table_Commande.mWD_Col_Unite.get(vWD_i));
					// Quantity, packaging and received quantity are converted with val, while
					// price, VAT rate and discount are copied as they are.
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Quantite.get(vWD_i)));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("conditionnement").setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Col_Conditionnement.get(vWD_i)));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("qlivree").setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Col_QRecue.get(vWD_i)));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("prixachat").setValeur(mWD_Onglet1.mWD_Table_Commande.mWD_PUHT.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("taux").setValeur(mWD_Onglet1.mWD_Table_Commande.mWD_Col_TVA.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur").getRubriqueSansCasseNiAccent("remise").setValeur(mWD_Onglet1.mWD_Table_Commande.mWD_Remise.get(vWD_i));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lignecdefournisseur"));
				}
				// Montants de la commande calculés sur les lignes enregistrées
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_calculmontantcde"), new WDEntier4(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande")});
				// REQ_CalculMontantCde runs inside the same transaction, on the lines just added,
				// with the header's numcommande as parameter, and its sums are rounded to 2
				// decimals.
				WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("totalht").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantcde").getRubriqueSansCasseNiAccent("totalhtligne"), 2));
				WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("totalttc").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantcde").getRubriqueSansCasseNiAccent("totalttcligne"), 2));
				// VAT is derived from the two rounded totals; example: HT 100.00 and TTC 120.00
				// give 20.00.
				WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("totaltva").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("totalttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("totalht")), 2));
				// One hModifie writes all header changes: after hAjoute for a new order, or after
				// the lookup for a stored one.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"));
				WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));
				// The list is rebuilt only after the commit, so it shows the order as saved.
				fWD_listeCDF();
				return new WDBooleen(true);
			} catch (WDErreurNonFatale vWD_e) {
				WDAPIHF.hTransactionAnnule("ConnexionHFCS");
			} catch (WDException vWD_ex) {
				WDAPIHF.hTransactionAnnule("ConnexionHFCS");
			}
			// Shown after every cancelled save; the false result lets callers such as
			// BT_LibererCDF leave the screen unchanged.
			WDAPIDialogue.erreur("Lors de l'enregistrement d'une CDF, une transaction est mise en place pour valider que l'enregistrement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n\r\nPar sécurité, le traitement n'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
			return new WDBooleen(false);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Posts a print request for the CDF p_gnIdCde (state p_gnEtat, "CDFV" or "CDFNV") in
	 * impressionpda, waits once, then tells whether the printing station marked it printed. The
	 * piece number is read from the commandefournisseur buffer.
	 */
	public void fWD_impressionCDF(final WDObjet vWD_p_gnIdCde, final WDObjet vWD_p_gnEtat) {
		initExecProcLocale("ImpressionCDF");
		try {
			// A request is posted only when vWD_ImpA4 is not -1; otherwise an information message
			// is shown and nothing is written.
			if (GWDPCavilog.getInstance().vWD_ImpA4.opDiff(-1)) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				// The request timestamp is the current date plus the current time.
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dateheuredem").setValeur(((WDObjet)WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("demandeepar").setValeur(WDAPISys.sysIdentifiant());
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("etat").setValeur(vWD_p_gnEtat);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("idduticket").setValeur(0);
				// impressionrealisee starts at 0; the check below reads it back after the pause.
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomimprimante").setValeur(GWDPCavilog.getInstance().vWD_ImpA4);
				// The piece number comes from the commandefournisseur buffer, so callers must have
				// it on the order p_gnIdCde before calling.
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numeropiece"));
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddecdf").setValeur(vWD_p_gnIdCde);
				// The other document ids, the reference, the label count and the format are
				// written as 0 or empty.
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddecdi").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddebdl").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("reference").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("qetiquette").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomformat").setValeur("");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				// The hourglass stays on during the wait and is switched off after the toast in
				// this same branch.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIVM.multitache(new WDEntier4(200));
				// After the pause, hLit reads the request again so the flag reflects what is
				// stored now; only this one read is made, so the toast reports the state at that
				// moment.
				WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				if (WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1, 0)) {
					WDAPIToast.toastAffiche(new WDChaineA("L'impression s'est bien déroulée."));
				} else {
					WDAPIToast.toastAffiche(new WDChaineA("Problème d'impression"));
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			} else {
				WDAPIDialogue.info("Le paramétrage de l'imprimante A4 n'a pas été réalisé.");
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Shows the delivery date of a new CDF: today's date.
	 */
	public void fWD_mAJDateLivraison() {
		initExecProcLocale("MAJDateLivraison");
		try {
			// Called from init and BT_LibererCDF; a loaded order shows its own datelivraison
			// instead.
			mWD_Onglet1.mWD_SAIS_DateLivraison.setValeur(WDAPIDate.dateSys());
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * The project and the element set are both the GWDPCavilog singleton.
	 */
	@Override
	public WDProjet getProjet() {
		return GWDPCavilog.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCavilog.getInstance();
	}
}
