/*
 * Runs the internal order (CDI) screen: a tab holds the order lines, the totals, the comment and
 * delivery date fields and the action buttons, and a side table lists orders on hold. Lines reach
 * Table_CDI from child windows or from picking an order on hold. Picking one loads its lines
 * through a query, and fWD_calculTotaux then recomputes the totals from the table. fWD_ajoutCDI
 * writes the header and lines in one transaction, and fWD_impressionCDI posts a print request for
 * the printing station. The handlers share the project-wide vWD_nIdCDI (0 for an order not yet
 * stored) and vWD_gnRechIdClient, and they rely on the commandeinterne buffer staying on the order
 * shown.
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
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Internal order being made: its lines and totals, storage and printing.
 */
public class GWDFFen_CDI extends WDFenetre {
	/**
	 * Gives the activity the window object held by the project in mWD_Fen_CDI, so the activity and
	 * the rest of the program work on that same instance.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_CDI;
		}
	}
	/**
	 * The tab holding the order being edited. Its initialiserObjet builds each control,
	 * initialises it and then adds it under its name, in that order.
	 */
	class GWDOnglet1 extends WDOnglet {
		/**
		 * Order lines. Table_RechCDI.selectionLigne fills a row by position, with reference,
		 * label, unit, quantity, delivered quantity, unit price, VAT rate, discount and line
		 * total, so these values must keep the column order below.
		 */
		class GWDTable_CDI extends WDTable {
			class GWDCOL_REF extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
					setNom("COL_REF");
					terminerInitialisation();
				}
			}
			public GWDCOL_REF mWD_COL_REF = new GWDCOL_REF();
			class GWDLibelle extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
					setNom("Libelle");
					terminerInitialisation();
				}
			}
			public GWDLibelle mWD_Libelle = new GWDLibelle();
			class GWDCol_Unite extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
					setNom("Col_Unite");
					terminerInitialisation();
				}
			}
			public GWDCol_Unite mWD_Col_Unite = new GWDCol_Unite();
			class GWDQuantite extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
					setNom("Quantite");
					terminerInitialisation();
				}
			}
			/**
			 * Quantities are held as text. fWD_calculTotaux and fWD_ajoutCDI pass them through val
			 * before adding or storing them.
			 */
			public GWDQuantite mWD_Quantite = new GWDQuantite();
			class GWDCol_QLivree extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
					setNom("Col_QLivree");
					terminerInitialisation();
				}
			}
			/**
			 * The delivered quantity is also text and is converted with val when fWD_ajoutCDI
			 * stores it in qlivree.
			 */
			public GWDCol_QLivree mWD_Col_QLivree = new GWDCol_QLivree();
			class GWDPUTTC extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
					setNom("PUTTC");
					terminerInitialisation();
				}
			}
			public GWDPUTTC mWD_PUTTC = new GWDPUTTC();
			class GWDCol_TVA extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
					setNom("Col_TVA");
					terminerInitialisation();
				}
			}
			public GWDCol_TVA mWD_Col_TVA = new GWDCol_TVA();
			class GWDRemise extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
					setNom("Remise");
					terminerInitialisation();
				}
			}
			public GWDRemise mWD_Remise = new GWDRemise();
			class GWDTOTALTTC extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
					setNom("TOTALTTC");
					terminerInitialisation();
				}
			}
			/**
			 * The line total is loaded from totalttcligne and summed by fWD_calculTotaux, but
			 * fWD_ajoutCDI does not copy this column into lignecdeinterne.
			 */
			public GWDTOTALTTC mWD_TOTALTTC = new GWDTOTALTTC();
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
				setNom("Table_CDI");
				initialiserSousObjets();
				terminerInitialisation();
			}
			/**
			 * Each column is registered with ajouterColonne before its own initialiserObjet runs.
			 * The order of these calls is the column order that the positional tableAjouteLigne
			 * calls fill.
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
				ajouterColonne("Col_QLivree", mWD_Col_QLivree);
				mWD_Col_QLivree.initialiserObjet();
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
		/**
		 * This field joins GR_TOTAUX, so the raz of that group in BT_LibererCDI clears it. Its
		 * caption carries the article count written by fWD_calculTotaux.
		 */
		class GWDSAIS_TOTALTTC extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
				setNom("SAIS_TOTALTTC");
				// GR_TOTAUX is created in creerChamps and added in the window's initialiserObjet
				// before Onglet1 is initialised, so it exists when this field joins it.
				setGroupe(GWDFFen_CDI.this.mWD_GR_TOTAUX);
				terminerInitialisation();
			}
		}
		/**
		 * Holds the delivery date: fWD_mAJDateLivraison sets it to today, selectionLigne loads it
		 * from datelivraison, and fWD_ajoutCDI stores it back.
		 */
		class GWDSAIS_DateLivraison extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
				setNom("SAIS_DateLivraison");
				terminerInitialisation();
			}
		}
		class GWDSai_Commentaire extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
				setNom("Sai_Commentaire");
				terminerInitialisation();
			}
		}
		class GWDBT_LibererCDI extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
				setNom("BT_LibererCDI");
				// Listens to clicks only, which is what makes clicSurBoutonGauche run; the other
				// buttons below do the same.
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
			/**
			 * The stored CDI on screen (nIdCDI) takes what the window shows, its lock is released and
			 * the window starts a new CDI for the default client. A failed storage leaves everything
			 * as it was.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// State 1 is the state that fWD_listeCDI lists. A new order saved here therefore
				// shows up in Table_RechCDI once fWD_ajoutCDI refreshes the list.
				GWDFFen_CDI.this.vWD_bTransac.setValeur(fWD_ajoutCDI(new WDEntier4(1)));
				// On false, fWD_ajoutCDI has already cancelled the transaction and shown its
				// error. The lines and fields stay on screen so the user can try again.
				if (!GWDFFen_CDI.this.vWD_bTransac.getBoolean()) {
					return;
				}
				// This runs while vWD_nIdCDI still names the stored order and the buffer is still
				// on it, which is why it comes before the screen is reset.
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"), 0L);
				WDAPITable.tableSupprimeTout(mWD_Table_CDI);
				mWD_Sai_Commentaire.setValeur("");
				fWD_mAJDateLivraison();
				// clientdefaut is taken from whatever parametragecaisse record is current in its
				// buffer; nothing in this handler reads that file.
				GWDPCavilog.getInstance().vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.getInstance().vWD_gnRechIdClient);
				GWDFFen_CDI.this.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
				GWDPCavilog.getInstance().vWD_RechNumClientModifie.setValeur(0);
				// Resetting to 0 makes the next fWD_ajoutCDI create a new order instead of
				// replacing the lines of this one.
				GWDPCavilog.getInstance().vWD_nIdCDI.setValeur(0);
				WDAPIDivers.raz(GWDFFen_CDI.this.mWD_GR_TOTAUX);
				// The caption is set by hand to what fWD_calculTotaux gives for an empty table: 0
				// is not above 1, so the singular word is used.
				mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, "0 article");
				GWDFFen_CDI.this.mWD_RADTITRE.setValeur("CDI en création, non enregistrée");
			}
		}
		class GWDBT_Client extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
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
			 * The client of the CDI is chosen in Fen_SelectClient, which gives it to this window (its
			 * title and gnRechIdClient).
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
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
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
			 * to Table_CDI.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// Layout 1 opens Fen_ChercheProduit; any other layout opens the GF search window.
				if (WDAPIFenetre.fenAgencementEnCours().opEgal(1, 0)) {
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduit);
				} else {
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduitGF);
				}
			}
		}
		class GWDBT_Livrer extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
				setNom("BT_Livrer");
				setLibelle("Livrer");
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
			/**
			 * The stored CDI on screen (nIdCDI, the commandeinterne buffer on it) is delivered in
			 * Fen_LivraisonCDI, which takes its id and its piece number.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// vWD_nIdCDI is read here as a static member of GWDPCavilog, and elsewhere through
				// getInstance(); both forms name the same field. numeropiece comes from the
				// current commandeinterne buffer.
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_LivraisonCDI, new WDObjet[]{GWDPCavilog.vWD_nIdCDI, WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("numeropiece")});
			}
		}
		class GWDBT_Attente extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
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
			 * Fen_ChoixCDIenCours asks what to do with the CDI in progress: put it on hold (a new one) or
			 * release it (the stored one), or go back to it.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChoixCDIenCours);
			}
		}
		class GWDBT_Imprimer extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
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
			 * Popup_ChoixEtat prints the CDI of the commandeinterne buffer, valued or not.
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
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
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
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_Commentaire, new WDObjet[]{mWD_Table_CDI.mWD_Libelle});
			}
		}
		/**
		 * These stay null until Onglet1.initialiserObjet creates them, so nothing may reach them
		 * before the window's initialisation.
		 */
		public GWDTable_CDI mWD_Table_CDI;
		public GWDSAIS_TOTALTTC mWD_SAIS_TOTALTTC;
		public GWDSAIS_DateLivraison mWD_SAIS_DateLivraison;
		public GWDSai_Commentaire mWD_Sai_Commentaire;
		public GWDBT_LibererCDI mWD_BT_LibererCDI;
		public GWDBT_Client mWD_BT_Client;
		public GWDBT_Produit mWD_BT_Produit;
		public GWDBT_Livrer mWD_BT_Livrer;
		public GWDBT_Attente mWD_BT_Attente;
		public GWDBT_Imprimer mWD_BT_Imprimer;
		public GWDBT_Commentaire mWD_BT_Commentaire;
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
			setNom("Onglet1");
			// Controls are created here rather than where they are declared, so each one is built
			// only once its tab initialises.
			mWD_Table_CDI = new GWDTable_CDI();
			mWD_Table_CDI.initialiserObjet();
			ajouter("Table_CDI", mWD_Table_CDI);
			mWD_SAIS_TOTALTTC = new GWDSAIS_TOTALTTC();
			mWD_SAIS_TOTALTTC.initialiserObjet();
			ajouter("SAIS_TOTALTTC", mWD_SAIS_TOTALTTC);
			mWD_SAIS_DateLivraison = new GWDSAIS_DateLivraison();
			mWD_SAIS_DateLivraison.initialiserObjet();
			ajouter("SAIS_DateLivraison", mWD_SAIS_DateLivraison);
			mWD_Sai_Commentaire = new GWDSai_Commentaire();
			mWD_Sai_Commentaire.initialiserObjet();
			ajouter("Sai_Commentaire", mWD_Sai_Commentaire);
			mWD_BT_LibererCDI = new GWDBT_LibererCDI();
			mWD_BT_LibererCDI.initialiserObjet();
			ajouter("BT_LibererCDI", mWD_BT_LibererCDI);
			mWD_BT_Client = new GWDBT_Client();
			mWD_BT_Client.initialiserObjet();
			ajouter("BT_Client", mWD_BT_Client);
			mWD_BT_Produit = new GWDBT_Produit();
			mWD_BT_Produit.initialiserObjet();
			ajouter("BT_Produit", mWD_BT_Produit);
			mWD_BT_Livrer = new GWDBT_Livrer();
			mWD_BT_Livrer.initialiserObjet();
			ajouter("BT_Livrer", mWD_BT_Livrer);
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
	 * Status label showing either "CDI en création, non enregistrée" or "CDI n° <piece number> en
	 * attente, enregistrée".
	 */
	class GWDRADTITRE extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
			setNom("RADTITRE");
			terminerInitialisation();
		}
	}
	/**
	 * The CDIs on hold that fWD_listeCDI lists (RechCDI), the latest first. Picking one brings it on
	 * screen unless another device holds it: it becomes the stored CDI (nIdCDI, the commandeinterne
	 * buffer on it) with its client, comment, delivery date, lines (REQLigneCdeInterne) and totals.
	 */
	class GWDTable_RechCDI extends WDTable {
		/**
		 * Hidden key column holding numcommandeinterne. selectionLigne uses it to find the record
		 * of the chosen row.
		 */
		class GWDCOL_NumCommandeInterne extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
				setNom("COL_NumCommandeInterne");
				setVisibleInitial(false);
				terminerInitialisation();
			}
		}
		public GWDCOL_NumCommandeInterne mWD_COL_NumCommandeInterne = new GWDCOL_NumCommandeInterne();
		class GWDCOL_NUMEROPIECE extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
				setNom("COL_NUMEROPIECE");
				terminerInitialisation();
			}
		}
		public GWDCOL_NUMEROPIECE mWD_COL_NUMEROPIECE = new GWDCOL_NUMEROPIECE();
		class GWDCOL_Societe extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
				setNom("COL_Societe");
				terminerInitialisation();
			}
		}
		public GWDCOL_Societe mWD_COL_Societe = new GWDCOL_Societe();
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CDI.this.getWDFenetreThis());
			setNom("Table_RechCDI");
			initialiserSousObjets();
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			ajouterColonne("COL_NumCommandeInterne", mWD_COL_NumCommandeInterne);
			mWD_COL_NumCommandeInterne.initialiserObjet();
			ajouterColonne("COL_NUMEROPIECE", mWD_COL_NUMEROPIECE);
			mWD_COL_NUMEROPIECE.initialiserObjet();
			ajouterColonne("COL_Societe", mWD_COL_Societe);
			mWD_COL_Societe.initialiserObjet();
		}
		@Override
		public void activerEcoute() {
			// Listens to row selection, so selectionLigne runs each time a row is picked.
			super.activerEcouteurSelection();
		}
		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// Passing the column gives the value of the selected row. The read comes first so that
			// fWD_verifBlocageCDI checks the record just found.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommandeinterne"), mWD_COL_NumCommandeInterne);
			// Returning here leaves vWD_nIdCDI, the lines and the title exactly as they were
			// before the pick.
			if (GWDCPProceduresGlobales.fWD_verifBlocageCDI().getBoolean()) {
				return;
			}
			// The id is set only after the lock check passes, so a held order never becomes the
			// order that fWD_ajoutCDI would replace.
			GWDPCavilog.vWD_nIdCDI.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("numcommandeinterne"));
			GWDPCavilog.vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("code"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.vWD_gnRechIdClient);
			GWDFFen_CDI.this.setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
			mWD_Onglet1.mWD_Sai_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("observations"));
			mWD_Onglet1.mWD_SAIS_DateLivraison.setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("datelivraison"));
			// The old lines are cleared before the query runs, so rows are never mixed between two
			// orders.
			WDAPITable.tableSupprimeTout(mWD_Onglet1.mWD_Table_CDI);
			// The query takes the order id as its only parameter; its rows are then read through
			// the reqlignecdeinterne result buffer.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecdeinterne"), new WDEntier4(0), new WDObjet[]{GWDPCavilog.vWD_nIdCDI});
			IWDParcours vWD_parcLignes = null;
			try {
				vWD_parcLignes = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("reqlignecdeinterne"), null, true);
				while (vWD_parcLignes.testParcours()) {
					WDAPITable.tableAjouteLigne(mWD_Onglet1.mWD_Table_CDI, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("libprod"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("unite"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("quantite"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("qlivree"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("prixvente"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("tauxtva"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("remise"), WDAPIHF.getFichierSansCasseNiAccent("reqlignecdeinterne").getRubriqueSansCasseNiAccent("totalttcligne")});
				}
			} finally {
				// finParcours runs in the finally block, so the traversal is closed even if adding
				// a row throws.
				if (vWD_parcLignes != null) vWD_parcLignes.finParcours();
			}
			// The totals are rebuilt from the loaded line totals rather than read from the
			// header's totalttc.
			fWD_calculTotaux();
			mWD_RADTITRE.setValeur(new WDChaineA("CDI n° ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("numeropiece")).opPlus(" en attente, enregistrée"));
		}
	}
	public GWDOnglet1 mWD_Onglet1;
	public WDGroupe mWD_GR_TOTAUX;
	public GWDRADTITRE mWD_RADTITRE;
	public GWDTable_RechCDI mWD_Table_RechCDI;
	/**
	 * Holds the result of the last fWD_ajoutCDI call made by BT_LibererCDI; that handler stops
	 * when it is false.
	 */
	public WDObjet vWD_bTransac = new WDBooleen();

	@Override
	protected void creerChamps() {
		mWD_Onglet1 = new GWDOnglet1();
		// GR_TOTAUX is a plain WDGroupe with no subclass, so the window itself names it and adds
		// it in initialiserObjet.
		mWD_GR_TOTAUX = new WDGroupe();
		mWD_RADTITRE = new GWDRADTITRE();
		mWD_Table_RechCDI = new GWDTable_RechCDI();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_CDI");
		setTitre("Commande interne");
		mWD_GR_TOTAUX.setNom("GR_TOTAUX");
		// The group is added before Onglet1 is initialised, because SAIS_TOTALTTC joins it during
		// that initialisation.
		ajouter("GR_TOTAUX", mWD_GR_TOTAUX);
		mWD_RADTITRE.initialiserObjet();
		ajouter("RADTITRE", mWD_RADTITRE);
		mWD_Table_RechCDI.initialiserObjet();
		ajouter("Table_RechCDI", mWD_Table_RechCDI);
		mWD_Onglet1.initialiserObjet();
		ajouter("Onglet1", mWD_Onglet1);
		terminerInitialisation();
	}

	/**
	 * Puts the sum of the lines' totals in SAIS_TOTALTTC and the number of articles (the sum of the
	 * quantities) in its caption.
	 */
	public WDObjet fWD_calculTotaux() {
		initExecProcLocale("calculTotaux");
		try {
			WDObjet vWD_nTotal = new WDMonetaire();
			WDObjet vWD_nArticles = new WDMonetaire();
			// Rows are numbered from 1 to tableOccurrence. An empty table runs no pass, which
			// leaves a total of 0 and "0 article".
			for (int i = 1; i <= WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_CDI).getInt(); i++) {
				// Example: line totals of 12.50 and 7.30 with quantities "2" and "3" give a total
				// of 19.80 and 5 articles, so the caption reads "5 articles".
				vWD_nTotal.setValeur(vWD_nTotal.opPlus(mWD_Onglet1.mWD_Table_CDI.mWD_TOTALTTC.get(i)));
				vWD_nArticles.setValeur(vWD_nArticles.opPlus(WDAPIChaine.val(mWD_Onglet1.mWD_Table_CDI.mWD_Quantite.get(i))));
			}
			mWD_Onglet1.mWD_SAIS_TOTALTTC.setValeur(WDAPIMath.arrondi(vWD_nTotal, 2));
			// opSup is a strict comparison, so 0 and 1 take "article" and only values above 1 take
			// "articles".
			mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, vWD_nArticles.opPlus(vWD_nArticles.opSup(1) ? " articles" : " article"));
			// The field shows the total rounded to 2 places, while the caller receives the sum
			// before rounding; selectionLigne ignores this value.
			return vWD_nTotal;
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * The window opens on a new CDI: a stored CDI or BL picked then left (nIdCDI, which Fen_CDI and
	 * Fen_BL share) is released as BT_LibererCDI or BT_LibererBDL would. It shows the delivery date
	 * of the document (today's date for a new CDI), in its title the client it will store
	 * (gnRechIdClient), and the CDIs on hold.
	 */
	@Override
	public void init() {
		super.init();
		// The release runs only when an id is held; with 0 the window goes straight to a fresh
		// screen.
		if (GWDPCavilog.vWD_nIdCDI.opDiff(0)) {
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommandeinterne"), GWDPCavilog.vWD_nIdCDI);
			WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"), 0L);
			// The same id is looked up as numbl in bl and released there as well, since Fen_BL
			// also keeps its document in vWD_nIdCDI.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("bl"), WDAPIHF.getRubriqueSansCasseNiAccent("numbl"), GWDPCavilog.vWD_nIdCDI);
			WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("bl"), 0L);
			// Cleared only after both releases, so the next fWD_ajoutCDI from this window creates
			// a new order.
			GWDPCavilog.vWD_nIdCDI.setValeur(0);
		}
		fWD_mAJDateLivraison();
		// The title shows the client read on vWD_gnRechIdClient, which BT_Client and BT_LibererCDI
		// may have changed before.
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.vWD_gnRechIdClient);
		setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
		fWD_listeCDI();
	}

	/**
	 * Lists the CDIs on hold (RechCDI, state 1) in Table_RechCDI.
	 */
	public void fWD_listeCDI() {
		initExecProcLocale("listeCDI");
		try {
			// The table is emptied first, so calling this again after a save lists each order
			// once.
			WDAPITable.tableSupprimeTout(mWD_Table_RechCDI);
			// The query parameter 1 is the state filter, the same state that BT_LibererCDI passes
			// to fWD_ajoutCDI.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rechcdi"), new WDEntier4(0), new WDObjet[]{new WDEntier4(1)});
			IWDParcours vWD_parcListe = null;
			try {
				vWD_parcListe = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rechcdi"), null, true);
				while (vWD_parcListe.testParcours()) {
					// The three values fill the hidden key, the piece number and the company
					// columns, in that order.
					WDAPITable.tableAjouteLigne(mWD_Table_RechCDI, new Object[]{WDAPIHF.getFichierSansCasseNiAccent("rechcdi").getRubriqueSansCasseNiAccent("numcommandeinterne"), WDAPIHF.getFichierSansCasseNiAccent("rechcdi").getRubriqueSansCasseNiAccent("numeropiece"), WDAPIHF.getFichierSansCasseNiAccent("rechcdi").getRubriqueSansCasseNiAccent("societe")});
				}
			} finally {
				if (vWD_parcListe != null) vWD_parcListe.finParcours();
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Stores the CDI on screen in one transaction on "ConnexionHFCS": a new one (nIdCDI = 0) gets
	 * the state p_nEtat and its piece number "CDI"+numeropiece.numerocdi; the stored one nIdCDI
	 * keeps its number, date and state and gets its lines replaced. The header takes the client
	 * gnRechIdClient, the comment and the delivery date; its total comes from
	 * REQ_CalculMontantCDI. Returns true with the commandeinterne buffer on the CDI and the CDIs on
	 * hold listed again, or false after cancelling everything.
	 */
	public WDObjet fWD_ajoutCDI(WDObjet vWD_p_nEtat) {
		initExecProcLocale("ajoutCDI");
		try {
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_nNouveauNumero = new WDEntier4();
			try {
				// Every write up to hTransactionFin is inside this transaction. A failure anywhere
				// in between ends in hTransactionAnnule, so the header, the lines and the counter
				// are kept or undone together.
				WDAPIHF.hTransactionDebut("ConnexionHFCS");
				// With id 0 a new header is created; any other id means the stored order is reused
				// and keeps its number, date and state.
				if (GWDPCavilog.vWD_nIdCDI.opEgal(0, 0)) {
					WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"));
					WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("datecommande").setValeur(WDAPIDate.dateSys());
					WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("etatcommande").setValeur(vWD_p_nEtat);
					// Numérotation automatique
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"));
					WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("numeropiece").setValeur(new WDChaineA("CDI").opPlus(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerocdi")));
					// The lines below take numcommandeinterne from this buffer after this add, so
					// the header must be added before any line is written.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"));
					vWD_nNouveauNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerocdi").opPlus(1));
					WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numerocdi").setValeur(vWD_nNouveauNumero);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"));
				} else {
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommandeinterne"), GWDPCavilog.vWD_nIdCDI);
					if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne")).getBoolean()) {
						throw new WDException("CDI " + GWDPCavilog.vWD_nIdCDI.getString() + " introuvable");
					}
					// Les lignes enregistrées sont remplacées par celles de la table
					IWDParcours vWD_parcLignes = null;
					try {
						// Goes through every lignecdeinterne record keyed on this order id and
						// deletes each one, so only the rows now in the table are stored again.
						vWD_parcLignes = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne"), WDAPIHF.getRubriqueSansCasseNiAccent("numcommandeinterne"), GWDPCavilog.vWD_nIdCDI, 1, true);
						while (vWD_parcLignes.testParcours()) {
							WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne"));
						}
					} finally {
						if (vWD_parcLignes != null) vWD_parcLignes.finParcours();
					}
				}
				// The client is read again here so that the name and address copied into the
				// header match vWD_gnRechIdClient at save time.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.getInstance().vWD_gnRechIdClient);
				WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("code").setValeur(GWDPCavilog.getInstance().vWD_gnRechIdClient);
				WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("societe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom"));
				WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("prenom"));
				WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("adresse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("adresse"));
				WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("codepostal").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("codepostal"));
				WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("ville").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("ville"));
				WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("observations").setValeur(mWD_Onglet1.mWD_Sai_Commentaire);
				WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("datelivraison").setValeur(mWD_Onglet1.mWD_SAIS_DateLivraison);
				// Lignes de la commande interne
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne"));
				// Rows go from 1 to tableOccurrence. An empty table stores a header with no lines.
				for (vWD_i.setValeur(1); vWD_i.opInfEgal(WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_CDI)); vWD_i.opInc()) {
					WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("numcommandeinterne").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("numcommandeinterne"));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("reference").setValeur(mWD_Onglet1.mWD_Table_CDI.mWD_COL_REF.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("libprod").setValeur(mWD_Onglet1.mWD_Table_CDI.mWD_Libelle.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("unite").setValeur(mWD_Onglet1.mWD_Table_CDI.mWD_Col_Unite.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_CDI.mWD_Quantite.get(vWD_i)));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("qlivree").setValeur(WDAPIChaine.val(mWD_Onglet1.mWD_Table_CDI.mWD_Col_QLivree.get(vWD_i)));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("prixvente").setValeur(mWD_Onglet1.mWD_Table_CDI.mWD_PUTTC.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("tauxtva").setValeur(mWD_Onglet1.mWD_Table_CDI.mWD_Col_TVA.get(vWD_i));
					WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne").getRubriqueSansCasseNiAccent("remise").setValeur(mWD_Onglet1.mWD_Table_CDI.mWD_Remise.get(vWD_i));
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("lignecdeinterne"));
				}
				// Montant de la commande calculé sur les lignes enregistrées
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_calculmontantcdi"), new WDEntier4(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("numcommandeinterne")});
				WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("totalttc").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantcdi").getRubriqueSansCasseNiAccent("totalttcligne"), 2));
				// For a new order this second write stores the client, comment, date and total,
				// which the first hAjoute did not yet carry.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"));
				WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));
				// The list is refreshed only after the commit, so a new order on hold appears in
				// Table_RechCDI.
				fWD_listeCDI();
				return new WDBooleen(true);
			} catch (WDErreurNonFatale vWD_e) {
				// Both catches cancel the transaction and then fall through to the error dialog
				// and a false result.
				WDAPIHF.hTransactionAnnule("ConnexionHFCS");
			} catch (WDException vWD_ex) {
				WDAPIHF.hTransactionAnnule("ConnexionHFCS");
			}
			WDAPIDialogue.erreur("Lors de l'enregistrement d'une CDI, une transaction est mise en place pour valider que l'enregistrement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème appareil, etc...).\r\n\r\nPar sécurité, le traitement n'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
			return new WDBooleen(false);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Posts a print request for the CDI p_gnIdCDI (state p_gnEtat, "CDIV" or "CDINV") in
	 * impressionpda, waits once, then tells whether the printing station marked it printed. The
	 * piece number is read from the commandeinterne buffer.
	 */
	public void fWD_impressionCDI(final WDObjet vWD_p_gnIdCDI, final WDObjet vWD_p_gnEtat) {
		initExecProcLocale("ImpressionCDI");
		try {
			// An ImpA4 of -1 leads to the message that the A4 printer is not set up, and no
			// request is written.
			if (GWDPCavilog.getInstance().vWD_ImpA4.opDiff(-1)) {
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				// The request time combines today's date and the current time.
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("dateheuredem").setValeur(((WDObjet)WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("demandeepar").setValeur(WDAPISys.sysIdentifiant());
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("etat").setValeur(vWD_p_gnEtat);
				// Only iddecdi is set among the piece ids; the other ids and the label fields are
				// zeroed or emptied for a CDI request.
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("idduticket").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomimprimante").setValeur(GWDPCavilog.getInstance().vWD_ImpA4);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("numeropiece"));
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddecdf").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddecdi").setValeur(vWD_p_gnIdCDI);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("iddebdl").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("reference").setValeur("");
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("qetiquette").setValeur(0);
				WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("nomformat").setValeur("");
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// Waits 200 through multitache and then re-reads the current impressionpda record
				// a single time. If impressionrealisee is not 1 by then, "Problème d'impression"
				// is shown.
				WDAPIVM.multitache(new WDEntier4(200));
				WDAPIHF.hLit(WDAPIHF.getFichierSansCasseNiAccent("impressionpda"));
				if (WDAPIHF.getFichierSansCasseNiAccent("impressionpda").getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1, 0)) {
					WDAPIToast.toastAffiche(new WDChaineA("L'impression s'est bien déroulée."));
				} else {
					WDAPIToast.toastAffiche(new WDChaineA("Problème d'impression"));
				}
				// The hourglass turned on before the wait is turned off after either message.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			} else {
				WDAPIDialogue.info("Le paramétrage de l'imprimante A4 n'a pas été réalisé.");
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Shows the delivery date of a new CDI: today's date.
	 */
	public void fWD_mAJDateLivraison() {
		initExecProcLocale("MAJDateLivraison");
		try {
			mWD_Onglet1.mWD_SAIS_DateLivraison.setValeur(WDAPIDate.dateSys());
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public WDProjet getProjet() {
		// The project object also serves as this window's element set, as getEnsemble shows.
		return GWDPCavilog.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCavilog.getInstance();
	}
}
