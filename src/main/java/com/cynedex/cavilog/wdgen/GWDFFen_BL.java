/*
 * Delivery-note entry window. Onglet1 holds the editable line table Table_BDL, the totals field,
 * the comment, the state and the action buttons, and Table_RechBL lists the BLs on hold. The
 * window shares state with the rest of the project through the globals nIdCDI (the stored BL on
 * screen, 0 for a new one) and gnRechIdClient (the client), and through the HFSQL buffers bl,
 * client and parametragecaisse, which keep their current record between calls. init releases any
 * leftover lock and fills the list. Selecting a row of Table_RechBL loads that BL, and
 * fWD_calculTotaux recomputes the displayed totals. fWD_ajoutBL stores the screen in one
 * transaction, and fWD_impressionBDL then posts a print request for the BL in the bl buffer.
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
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Delivery note being made: its lines, state and totals, storage and printing.
 */
public class GWDFFen_BL extends WDFenetre {
	/**
	 * Gives the activity the Fen_BL window held by the project instance, so both refer to the same
	 * window object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_BL;
		}
	}
	/**
	 * Unlike the window's own fields, which are created in creerChamps, Onglet1 creates its
	 * children inside its initialiserObjet.
	 */
	class GWDOnglet1 extends WDOnglet {
		/**
		 * The column order here must match the value arrays given to tableAjouteLigne in
		 * selectionLigne: reference, libprod, unite, quantite, prixvente, tauxtva, remise,
		 * totalttcligne. If a column is added or moved, both must change together.
		 */
		class GWDTable_BDL extends WDTable {
			class GWDCOL_REF extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					setNom("COL_REF");
					terminerInitialisation();
				}
			}
			public GWDCOL_REF mWD_COL_REF = new GWDCOL_REF();
			class GWDLibelle extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					setNom("Libelle");
					terminerInitialisation();
				}
			}
			public GWDLibelle mWD_Libelle = new GWDLibelle();
			class GWDCol_Unite extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					setNom("Col_Unite");
					terminerInitialisation();
				}
			}
			public GWDCol_Unite mWD_Col_Unite = new GWDCol_Unite();
			/**
			 * Quantite is a text column. fWD_calculTotaux and fWD_ajoutBL both pass it through val
			 * before using it as a number.
			 */
			class GWDQuantite extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					setNom("Quantite");
					terminerInitialisation();
				}
			}
			public GWDQuantite mWD_Quantite = new GWDQuantite();
			class GWDPUTTC extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					setNom("PUTTC");
					terminerInitialisation();
				}
			}
			public GWDPUTTC mWD_PUTTC = new GWDPUTTC();
			class GWDCol_TVA extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					setNom("Col_TVA");
					terminerInitialisation();
				}
			}
			public GWDCol_TVA mWD_Col_TVA = new GWDCol_TVA();
			class GWDRemise extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					setNom("Remise");
					terminerInitialisation();
				}
			}
			public GWDRemise mWD_Remise = new GWDRemise();
			/**
			 * TOTALTTC is only summed by fWD_calculTotaux for the display. fWD_ajoutBL does not
			 * store it in lignebl: the stored BL's totals come from REQ_CalculMontantBL.
			 */
			class GWDTOTALTTC extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_BL.this.getWDFenetreThis());
					setNom("TOTALTTC");
					terminerInitialisation();
				}
			}
			public GWDTOTALTTC mWD_TOTALTTC = new GWDTOTALTTC();
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				setNom("Table_BDL");
				initialiserSousObjets();
				terminerInitialisation();
			}
			/**
			 * The columns are registered in display order. That order sets the position each value
			 * takes in a tableAjouteLigne array.
			 */
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				ajouterColonne("COL_REF", mWD_COL_REF);
				mWD_COL_REF.initialiserObjet();
				ajouterColonne("Libelle", mWD_Libelle);
				mWD_Libelle.initialiserObjet();
				ajouterColonne("Col_Unite", mWD_Col_Unite);
				mWD_Col_Unite.initialiserObjet();
				ajouterColonne("Quantite", mWD_Quantite);
				mWD_Quantite.initialiserObjet();
				ajouterColonne("PUTTC", mWD_PUTTC);
				mWD_PUTTC.initialiserObjet();
				ajouterColonne("Col_TVA", mWD_Col_TVA);
				mWD_Col_TVA.initialiserObjet();
				ajouterColonne("Remise", mWD_Remise);
				mWD_Remise.initialiserObjet();
				ajouterColonne("TOTALTTC", mWD_TOTALTTC);
				mWD_TOTALTTC.initialiserObjet();
			}
		}
		class GWDSAIS_TOTALTTC extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				setNom("SAIS_TOTALTTC");
				// Because SAIS_TOTALTTC joins GR_TOTAUX, raz(GR_TOTAUX) in BT_LibererBDL clears
				// its value. mWD_GR_TOTAUX must already exist at this point, which holds because
				// creerChamps creates it before the window's initialiserObjet runs.
				setGroupe(GWDFFen_BL.this.mWD_GR_TOTAUX);
				terminerInitialisation();
			}
		}
		class GWDSai_Commentaire extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				setNom("Sai_Commentaire");
				terminerInitialisation();
			}
		}
		/**
		 * BT_LibererBDL sets this field back to 1 once a BL has been stored and released.
		 */
		class GWDSEL_EtatBDL extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				setNom("SEL_EtatBDL");
				terminerInitialisation();
			}
		}
		class GWDBT_LibererBDL extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				setNom("BT_LibererBDL");
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
			/**
			 * The stored BL on screen (nIdCDI, see fWD_ajoutBL) takes what the window shows, its lock
			 * is released and the window starts a new BL for the default client. A failed storage
			 * leaves everything as it was.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// The state 1 only matters when nIdCDI is 0 and a new BL is created. It is also
				// the state that fWD_listeBL asks RechBL for, so a BL stored from here shows up in
				// Table_RechBL straight away.
				GWDFFen_BL.this.vWD_bTransac.setValeur(fWD_ajoutBL(new WDEntier4(1)));
				if (!GWDFFen_BL.this.vWD_bTransac.getBoolean()) {
					return;
				}
				// After a successful fWD_ajoutBL the bl buffer is still on the BL just stored, so
				// this unlocks that record.
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("bl"), 0L);
				WDAPITable.tableSupprimeTout(mWD_Table_BDL);
				mWD_Sai_Commentaire.setValeur("");
				mWD_SEL_EtatBDL.setValeur(1);
				// clientdefaut is read from whatever record the parametragecaisse buffer is on at
				// this moment. FI_ACTION's init leaves the buffer on the device's profile.
				GWDPCavilog.getInstance().vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
				// The client is read here only to build the title. The BL header gets its client
				// from gnRechIdClient again the next time fWD_ajoutBL runs.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.getInstance().vWD_gnRechIdClient);
				GWDFFen_BL.this.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
				GWDPCavilog.getInstance().vWD_RechNumClientModifie.setValeur(0);
				// Setting nIdCDI back to 0 makes the next fWD_ajoutBL create a new BL instead of
				// rewriting the one just released.
				GWDPCavilog.getInstance().vWD_nIdCDI.setValeur(0);
				WDAPIDivers.raz(GWDFFen_BL.this.mWD_GR_TOTAUX);
				// This caption is the one fWD_calculTotaux would produce for an empty table: 0
				// articles is not greater than 1, so the singular is used.
				mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, "0 article");
			}
		}
		class GWDBT_Client extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				setNom("BT_Client");
				setLibelle("Client");
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
			/**
			 * The client of the BL is chosen in Fen_SelectClient, which gives it to this window (its title
			 * and gnRechIdClient).
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_SelectClient);
			}
		}
		class GWDBT_Produit extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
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
			 * to Table_BDL.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Layout 1 opens Fen_ChercheProduit. Every other layout number opens
				// Fen_ChercheProduitGF.
				if (WDAPIFenetre.fenAgencementEnCours().opEgal(1, 0)) {
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduit);
				} else {
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduitGF);
				}
			}
		}
		class GWDBT_Attente extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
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
			 * Fen_ChoixBDLenCours asks what to do with the BL in progress: store it (a new one) or release
			 * it (the stored one), or go back to it.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChoixBDLenCours);
			}
		}
		class GWDBT_Imprimer extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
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
			 * Popup_ChoixEtatBL prints the BL of the bl buffer in the layout chosen.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_ChoixEtatBL);
			}
		}
		class GWDBT_Commentaire extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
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
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_Commentaire, new WDObjet[]{mWD_Table_BDL.mWD_Libelle});
			}
		}
		public GWDTable_BDL mWD_Table_BDL;
		public GWDSAIS_TOTALTTC mWD_SAIS_TOTALTTC;
		public GWDSai_Commentaire mWD_Sai_Commentaire;
		public GWDSEL_EtatBDL mWD_SEL_EtatBDL;
		public GWDBT_LibererBDL mWD_BT_LibererBDL;
		public GWDBT_Client mWD_BT_Client;
		public GWDBT_Produit mWD_BT_Produit;
		public GWDBT_Attente mWD_BT_Attente;
		public GWDBT_Imprimer mWD_BT_Imprimer;
		public GWDBT_Commentaire mWD_BT_Commentaire;
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_BL.this.getWDFenetreThis());
			setNom("Onglet1");
			mWD_Table_BDL = new GWDTable_BDL();
			mWD_Table_BDL.initialiserObjet();
			ajouter("Table_BDL", mWD_Table_BDL);
			mWD_SAIS_TOTALTTC = new GWDSAIS_TOTALTTC();
			mWD_SAIS_TOTALTTC.initialiserObjet();
			ajouter("SAIS_TOTALTTC", mWD_SAIS_TOTALTTC);
			mWD_Sai_Commentaire = new GWDSai_Commentaire();
			mWD_Sai_Commentaire.initialiserObjet();
			ajouter("Sai_Commentaire", mWD_Sai_Commentaire);
			mWD_SEL_EtatBDL = new GWDSEL_EtatBDL();
			mWD_SEL_EtatBDL.initialiserObjet();
			ajouter("SEL_EtatBDL", mWD_SEL_EtatBDL);
			mWD_BT_LibererBDL = new GWDBT_LibererBDL();
			mWD_BT_LibererBDL.initialiserObjet();
			ajouter("BT_LibererBDL", mWD_BT_LibererBDL);
			mWD_BT_Client = new GWDBT_Client();
			mWD_BT_Client.initialiserObjet();
			ajouter("BT_Client", mWD_BT_Client);
			mWD_BT_Produit = new GWDBT_Produit();
			mWD_BT_Produit.initialiserObjet();
			ajouter("BT_Produit", mWD_BT_Produit);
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
	 * The BLs on hold that fWD_listeBL lists (RechBL), the latest first. Picking one brings it on
	 * screen unless another device holds it: it becomes the stored BL (nIdCDI, the id
	 * Fen_ChoixBDLenCours tests, and the bl buffer on it) with its client, comment, lines
	 * (REQLigneBL) and totals.
	 */
	class GWDTable_RechBL extends WDTable {
		/**
		 * The hidden column holds the numbl key of each row. selectionLigne looks the BL up with
		 * it, and the user never sees it.
		 */
		class GWDCOL_NumBL extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				setNom("COL_NumBL");
				setVisibleInitial(false);
				terminerInitialisation();
			}
		}
		public GWDCOL_NumBL mWD_COL_NumBL = new GWDCOL_NumBL();
		class GWDCOL_NUMEROPIECE extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				setNom("COL_NUMEROPIECE");
				terminerInitialisation();
			}
		}
		public GWDCOL_NUMEROPIECE mWD_COL_NUMEROPIECE = new GWDCOL_NUMEROPIECE();
		class GWDCOL_Societe extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_BL.this.getWDFenetreThis());
				setNom("COL_Societe");
				terminerInitialisation();
			}
		}
		public GWDCOL_Societe mWD_COL_Societe = new GWDCOL_Societe();
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_BL.this.getWDFenetreThis());
			setNom("Table_RechBL");
			initialiserSousObjets();
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			ajouterColonne("COL_NumBL", mWD_COL_NumBL);
			mWD_COL_NumBL.initialiserObjet();
			ajouterColonne("COL_NUMEROPIECE", mWD_COL_NUMEROPIECE);
			mWD_COL_NUMEROPIECE.initialiserObjet();
			ajouterColonne("COL_Societe", mWD_COL_Societe);
			mWD_COL_Societe.initialiserObjet();
		}
		@Override
		public void activerEcoute() {
			// Only selection is listened to, so selectionLigne runs each time a row is picked.
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// The read has to come before fWD_verifBlocageBDL. When that check returns true the
			// method stops here, and nIdCDI, the title, the comment and Table_BDL stay as they
			// were.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bl"), WDAPIHF.getRubriqueSansCasseNiAccent("numbl"), mWD_COL_NumBL);
			if (GWDCPProceduresGlobales.fWD_verifBlocageBDL().getBoolean()) {
				return;
			}
			// From here on nIdCDI names this BL, so the next fWD_ajoutBL takes its else branch and
			// replaces this BL's lines instead of creating a new BL.
			GWDPCavilog.vWD_nIdCDI.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"));
			GWDPCavilog.vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("code"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.vWD_gnRechIdClient);
			GWDFFen_BL.this.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
			mWD_Onglet1.mWD_Sai_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("observations"));
			// The table is emptied before reloading, so the lines of the BL shown before do not
			// stay mixed in with the new ones.
			WDAPITable.tableSupprimeTout(mWD_Onglet1.mWD_Table_BDL);
			// reqlignebl receives nIdCDI as its only parameter, so the traversal below covers
			// exactly the lines of the selected BL.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqlignebl"), new WDEntier4(0), new WDObjet[]{GWDPCavilog.vWD_nIdCDI});
			IWDParcours vWD_parcLignes = null;
			try {
				// The finally below ends the traversal even when adding a row throws.
				vWD_parcLignes = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqlignebl"), null, true);
				while (vWD_parcLignes.testParcours()) {
					// The eight values follow the column order of Table_BDL, from COL_REF to
					// TOTALTTC.
					WDAPITable.tableAjouteLigne(mWD_Onglet1.mWD_Table_BDL, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("libprod"), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("unite"), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("quantite"), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("prixvente"), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("tauxtva"), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("remise"), WDAPIHF.getFichierSansCasseNiAccent("reqlignebl").getRubriqueSansCasseNiAccent("totalttcligne")});
				}
			} finally {
				if (vWD_parcLignes != null) vWD_parcLignes.finParcours();
			}
			// The displayed totals are rebuilt from the lines just loaded, not taken from the
			// totals stored in the bl header.
			fWD_calculTotaux();
		}
	}
	public GWDOnglet1 mWD_Onglet1;
	public WDGroupe mWD_GR_TOTAUX;
	public GWDTable_RechBL mWD_Table_RechBL;
	/**
	 * Holds the boolean returned by the last fWD_ajoutBL that BT_LibererBDL called. The release
	 * goes on only when it is true.
	 */
	public WDObjet vWD_bTransac = new WDBooleen();

	/**
	 * GR_TOTAUX is created here, before Onglet1's initialiserObjet, because SAIS_TOTALTTC puts
	 * itself in that group while it initialises.
	 */
	@Override
	protected void creerChamps() {
		mWD_Onglet1 = new GWDOnglet1();
		mWD_GR_TOTAUX = new WDGroupe();
		mWD_Table_RechBL = new GWDTable_RechBL();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_BL");
		setTitre("Bon de livraison");
		mWD_GR_TOTAUX.setNom("GR_TOTAUX");
		// GR_TOTAUX is registered before Table_RechBL and Onglet1, which are initialised after it.
		ajouter("GR_TOTAUX", mWD_GR_TOTAUX);
		mWD_Table_RechBL.initialiserObjet();
		ajouter("Table_RechBL", mWD_Table_RechBL);
		mWD_Onglet1.initialiserObjet();
		ajouter("Onglet1", mWD_Onglet1);
		terminerInitialisation();
	}

	/**
	 * Puts the sum of the lines' totals in SAIS_TOTALTTC and the number of articles (the sum of the
	 * quantities) in its caption.
	 */
	public WDObjet fWD_calculTotaux() {
		// Worked example: rows with quantities "2" and "1" and totals 12.40 and 3.10 give a total
		// of 15.50 and 3 articles, so the caption takes " articles". A single row with quantity
		// "1" takes " article", because 1 is not greater than 1.
		initExecProcLocale("calculTotaux");
		try {
			WDObjet vWD_nTotal = new WDMonetaire();
			WDObjet vWD_nArticles = new WDMonetaire();
			// tableOccurrence is read again on each pass. With an empty table the loop does not
			// run, and the field shows 0.
			for (int i = 1; i <= WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_BDL).getInt(); i++) {
				vWD_nTotal.setValeur(vWD_nTotal.opPlus(mWD_Onglet1.mWD_Table_BDL.mWD_TOTALTTC.get(i)));
				vWD_nArticles.setValeur(vWD_nArticles.opPlus(WDAPIChaine.val(mWD_Onglet1.mWD_Table_BDL.mWD_Quantite.get(i))));
			}
			// Only the displayed value is rounded to 2 decimals. The caller gets vWD_nTotal as the
			// sum, without rounding.
			mWD_Onglet1.mWD_SAIS_TOTALTTC.setValeur(WDAPIMath.arrondi(vWD_nTotal, 2));
			mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, vWD_nArticles.opPlus(vWD_nArticles.opSup(1) ? " articles" : " article"));
			return vWD_nTotal;
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * The window opens on a new BL: a stored BL or CDI picked then left (nIdCDI, which Fen_BL and
	 * Fen_CDI share) is released as BT_LibererBDL or BT_LibererCDI would. It shows in its title the
	 * client it will store (gnRechIdClient), and the BLs on hold.
	 */
	@Override
	public void init() {
		super.init();
		// Any nonzero nIdCDI counts as left over. Fen_BL and Fen_CDI share this id, so the code
		// looks it up in both commandeinterne and bl and unlocks whatever record each buffer lands
		// on.
		if (GWDPCavilog.vWD_nIdCDI.opDiff(0)) {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommandeinterne"), GWDPCavilog.vWD_nIdCDI);
			WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"), 0L);
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bl"), WDAPIHF.getRubriqueSansCasseNiAccent("numbl"), GWDPCavilog.vWD_nIdCDI);
			WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("bl"), 0L);
			// Back to 0, so the window starts on a new BL and the next fWD_ajoutBL creates one.
			GWDPCavilog.vWD_nIdCDI.setValeur(0);
		}
		// The title shows whichever client gnRechIdClient holds on entry.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.vWD_gnRechIdClient);
		setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
		fWD_listeBL();
	}

	/**
	 * Lists the BLs on hold (RechBL, state 1, not put on a ticket) in Table_RechBL.
	 */
	public void fWD_listeBL() {
		initExecProcLocale("listeBL");
		try {
			// The list is emptied first. fWD_ajoutBL calls this method after every successful
			// store, so rows would otherwise repeat.
			WDAPITable.tableSupprimeTout(mWD_Table_RechBL);
			// The parameter 1 is the on-hold state, the same one BT_LibererBDL passes to
			// fWD_ajoutBL.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rechbl"), new WDEntier4(0), new WDObjet[]{new WDEntier4(1)});
			IWDParcours vWD_parcListe = null;
			try {
				vWD_parcListe = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rechbl"), null, true);
				while (vWD_parcListe.testParcours()) {
					WDAPITable.tableAjouteLigne(mWD_Table_RechBL, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("rechbl").getRubriqueSansCasseNiAccent("numbl"), WDAPIHF.getFichierSansCasseNiAccent("rechbl").getRubriqueSansCasseNiAccent("numeropiece"), WDAPIHF.getFichierSansCasseNiAccent("rechbl").getRubriqueSansCasseNiAccent("societe")});
				}
			} finally {
				// The traversal of rechbl is ended here even when adding a row throws.
				if (vWD_parcListe != null) vWD_parcListe.finParcours();
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Stores the BL on screen in one transaction on "ConnexionHFCS": a new one gets the state
	 * p_nEtat and its piece number "BDL"+numeropiece.numerobl; the stored one keeps its number,
	 * date and state and gets its lines replaced. The stored BL on screen is nIdCDI, the id that
	 * Fen_ChoixBDLenCours tests (0: a new BL). The header takes the client gnRechIdClient and the
	 * comment; its totals come from REQ_CalculMontantBL. Returns true with the bl buffer on the BL
	 * and the BLs on hold listed again, or false after cancelling everything.
	 */
	public WDObjet fWD_ajoutBL(WDObjet vWD_p_nEtat) {
		initExecProcLocale("ajoutBL");
		try {
			// This setting makes non-fatal errors from the HF calls surface as WDErreurNonFatale,
			// so the catch below can cancel the transaction.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_nNouveauNumero = new WDEntier4();
			try {
				// The transaction on ConnexionHFCS covers every write below, to bl, numeropiece
				// and lignebl. A cancel therefore also restores the piece counter and any deleted
				// lines.
				WDAPIHF.hTransactionDebut("ConnexionHFCS");
				// nIdCDI equal to 0 means the BL on screen has never been stored, so a new bl
				// record is created.
				if (GWDPCavilog.getInstance().vWD_nIdCDI.opEgal(0, 0)) {
					// hRaz clears the buffer, so no field of a BL read earlier is carried into the
					// new record.
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("bl"));
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("datebl").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("gencode").setValeur(GWDCPProceduresGlobales.fWD_genCodeBarre(new WDEntier4(2)));
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("etatbl").setValeur(vWD_p_nEtat);
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("missurticket").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("pecleunik").setValeur(GWDPCavilog.getInstance().vWD_gnUtilisateur);
					// Numérotation automatique
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"));
					WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numeropiece").setValeur(new WDChaineA("BDL").opPlus(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerobl")));
					// The header is added here with only its fixed fields. The client, the comment
					// and the totals are written later by the hModifie at the end, and the lines
					// take bl.numbl as the buffer holds it after this add.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bl"));
					vWD_nNouveauNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerobl").opPlus(1));
					WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerobl").setValeur(vWD_nNouveauNumero);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"));
				} else {
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bl"), WDAPIHF.getRubriqueSansCasseNiAccent("numbl"), GWDPCavilog.getInstance().vWD_nIdCDI);
					// A stored BL that is no longer found throws WDException. The matching catch
					// cancels the transaction, so nothing is written.
					if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bl")).getBoolean()) {
						throw new WDException("BL " + GWDPCavilog.getInstance().vWD_nIdCDI.getString() + " introuvable");
					}
					// Les lignes enregistrées sont remplacées par celles de la table
					IWDParcours vWD_parcLignes = null;
					try {
						// Every lignebl whose numbl equals nIdCDI is deleted. The table's rows are
						// then written again as the BL's full set of lines.
						vWD_parcLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignebl"), WDAPIHF.getRubriqueSansCasseNiAccent("numbl"), GWDPCavilog.getInstance().vWD_nIdCDI, 1, true);
						while (vWD_parcLignes.testParcours()) {
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lignebl"));
						}
					} finally {
						if (vWD_parcLignes != null) vWD_parcLignes.finParcours();
					}
				}
				// Both branches end with the bl buffer on the BL to store. The client record is
				// read here only to copy its name, first name and address into the header.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.getInstance().vWD_gnRechIdClient);
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("code").setValeur(GWDPCavilog.getInstance().vWD_gnRechIdClient);
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("societe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom"));
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("prenom"));
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("adresse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("adresse"));
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("codepostal").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("codepostal"));
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("ville").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("ville"));
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("observations").setValeur(mWD_Onglet1.mWD_Sai_Commentaire);
				// Lignes du bon de livraison
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lignebl"));
				// With an empty Table_BDL no line is added, and the header still gets its totals
				// from the query.
				for (vWD_i.setValeur(1); vWD_i.opInfEgal(WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_BDL)); vWD_i.opInc()) {
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("numbl").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"));
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("reference").setValeur(mWD_Onglet1.mWD_Table_BDL.mWD_COL_REF.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("libprod").setValeur(mWD_Onglet1.mWD_Table_BDL.mWD_Libelle.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("unite").setValeur(mWD_Onglet1.mWD_Table_BDL.mWD_Col_Unite.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_BDL.mWD_Quantite.get(vWD_i)));
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("prixvente").setValeur(mWD_Onglet1.mWD_Table_BDL.mWD_PUTTC.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("tauxtva").setValeur(mWD_Onglet1.mWD_Table_BDL.mWD_Col_TVA.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignebl").getRubriqueSansCasseNiAccent("remise").setValeur(mWD_Onglet1.mWD_Table_BDL.mWD_Remise.get(vWD_i));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lignebl"));
				}
				// Montants du bon de livraison calculés sur les lignes enregistrées
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_calculmontantbl"), new WDEntier4(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl")});
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totalttc").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantbl").getRubriqueSansCasseNiAccent("totalttcligne"), 2));
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totalht").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantbl").getRubriqueSansCasseNiAccent("totalhtligne"), 2));
				// The VAT is the difference of two amounts already rounded. For example, 120.00
				// TTC and 100.00 HT give 20.00.
				WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totaltva").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totalttc").opMoins(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("totalht")), 2));
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("bl"));
				// After the commit the list is rebuilt, so a new BL in state 1 appears in it. The
				// bl buffer stays on the stored BL, which the caller's unlock and any later print
				// rely on.
				WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));
				fWD_listeBL();
				return new WDBooleen(true);
			} catch (WDErreurNonFatale vWD_e) {
				WDAPIHF.hTransactionAnnule("ConnexionHFCS");
			} catch (WDException vWD_ex) {
				WDAPIHF.hTransactionAnnule("ConnexionHFCS");
			}
			WDAPIDialogue.erreur("Lors de l'enregistrement d'un bon de livraison, une transaction est mise en place pour valider que l'enregistrement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n\r\nPar sécurité, le traitement n'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
			return new WDBooleen(false);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Posts a print request for the BL p_gnIdBL (layout p_gnEtat: "BDLV", "BDLNV", "BDLHTSR" or
	 * "BDLHTR") in impressionpda, waits once, then tells whether the printing station marked it
	 * printed. The piece number is read from the bl buffer.
	 */
	public void fWD_impressionBDL(final WDObjet vWD_p_gnIdBL, final WDObjet vWD_p_gnEtat) {
		initExecProcLocale("ImpressionBDL");
		try {
			// ImpA4 is -1 when no A4 printer is set. FI_ACTION's init stores -1 when the profile's
			// imprimantea4 is empty.
			if (GWDPCavilog.getInstance().vWD_ImpA4.opDiff(-1)) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				// The request is stamped with the system date plus the system time, and
				// demandeepar records the device's system id.
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dateheuredem").setValeur(((WDObjet)WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("demandeepar").setValeur(WDAPISys.sysIdentifiant());
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("etat").setValeur(vWD_p_gnEtat);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("idduticket").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomimprimante").setValeur(GWDPCavilog.getInstance().vWD_ImpA4);
				// The piece number comes from the bl buffer and the id from p_gnIdBL. The caller
				// must leave the buffer on that same BL, or the request mixes two BLs.
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numeropiece"));
				// Only the BL id is set: the ids for CDF, CDI and ticket, and the label fields,
				// are zeroed or emptied.
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddecdf").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddecdi").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddebdl").setValeur(vWD_p_gnIdBL);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("reference").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("qetiquette").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomformat").setValeur("");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// There is one pause here and then a single reread. If impressionrealisee is still
				// not 1 at that moment, the toast says "Problème d'impression".
				WDAPIVM.multitache(new WDEntier4(200));
				// hLit rereads the request record that hAjoute left current, so the field check
				// below sees the value as it stands in the file now.
				WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				if (WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1, 0)) {
					WDAPIToast.toastAffiche(new WDChaineA("L'impression s'est bien déroulée."));
				} else {
					WDAPIToast.toastAffiche(new WDChaineA("Problème d'impression"));
				}
				// The hourglass is turned off after either toast. It is only turned on in this
				// branch, so the else branch does not touch it.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			} else {
				WDAPIDialogue.info("Le paramétrage de l'imprimante A4 n'a pas été réalisé.");
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * The window belongs to the GWDPCavilog project instance, which getProjet and getEnsemble both
	 * return.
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
