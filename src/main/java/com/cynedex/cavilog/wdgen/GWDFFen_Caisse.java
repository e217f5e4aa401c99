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
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.database.hf.gb;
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
 * Till: the ticket being made (lines, table, covers, totals) and its storage, payment and printing.
 * Its buttons open the windows that serve it: payment, tables, hold, client, product search, points.
 */
public class GWDFFen_Caisse extends WDFenetre {
	/**
	 * Activity wrapper for the window; it holds no window reference of its own and resolves it
	 * through the project singleton's mWD_Fen_Caisse field on each call.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_Caisse;
		}
	}
	/**
	 * Tab that owns the ticket grid, the total, table and covers fields and the release button;
	 * unlike the window's other controls, its children are constructed in its own initialiserObjet
	 * rather than in creerChamps.
	 */
	class GWDOnglet1 extends WDOnglet {
		/**
		 * Grid of the lines of the ticket being made. Its columns are read by name in
		 * fWD_enregistreTicket and fWD_calculTotaux, but fWD_remplitChamps fills rows
		 * positionally, so the order in which initialiserSousObjets adds columns is part of the
		 * contract with that call.
		 */
		class GWDTable_Ticket extends WDTable {
			/**
			 * Product reference of the line; it is the key for the produit lookups (stock and
			 * loyalty points) and is written to ligneticket.reference, and the value "PF" marks
			 * the loyalty-points line that fWD_calculTotaux leaves out of the article count and
			 * fWD_enregistreTicket turns into a points record.
			 */
			class GWDCOL_REF extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					// Each column attaches to the enclosing window, then gets its name, then
					// finishes initialization; every column and field below repeats these three
					// steps in the same order.
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("COL_REF");
					terminerInitialisation();
				}
			}
			public GWDCOL_REF mWD_COL_REF = new GWDCOL_REF();
			/**
			 * Product label, stored as ligneticket.libprod.
			 */
			class GWDLibelle extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("Libelle");
					terminerInitialisation();
				}
			}
			public GWDLibelle mWD_Libelle = new GWDLibelle();
			/**
			 * Second reference column; fWD_remplitChamps fills it with the same reference as
			 * COL_REF, while storing reads only COL_REF.
			 */
			class GWDCol_Reference extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("Col_Reference");
					terminerInitialisation();
				}
			}
			public GWDCol_Reference mWD_Col_Reference = new GWDCol_Reference();
			/**
			 * Unit of sale, stored as ligneticket.unite.
			 */
			class GWDCol_Unite extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("Col_Unite");
					terminerInitialisation();
				}
			}
			public GWDCol_Unite mWD_Col_Unite = new GWDCol_Unite();
			/**
			 * Quantity as text: every arithmetic use goes through WDAPIChaine.val, and
			 * fWD_remplitChamps writes it back with getString, so a non-numeric entry counts as
			 * the value val returns for it.
			 */
			class GWDQuantite extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("Quantite");
					terminerInitialisation();
				}
			}
			public GWDQuantite mWD_Quantite = new GWDQuantite();
			/**
			 * Unit price including tax before the discount, stored as prixvente.
			 */
			class GWDPUTTC extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("PUTTC");
					terminerInitialisation();
				}
			}
			public GWDPUTTC mWD_PUTTC = new GWDPUTTC();
			/**
			 * Tax rate of the line, stored as taux and passed to fWD_calculPointsFidelite when
			 * points are earned.
			 */
			class GWDCol_TVA extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("Col_TVA");
					terminerInitialisation();
				}
			}
			public GWDCol_TVA mWD_Col_TVA = new GWDCol_TVA();
			/**
			 * Discount in percent: every net amount in this window is price × (1 − remise/100);
			 * for example 10.00 with remise 20 gives 8.00.
			 */
			class GWDRemise extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("Remise");
					terminerInitialisation();
				}
			}
			public GWDRemise mWD_Remise = new GWDRemise();
			/**
			 * Line total, the only column fWD_calculTotaux sums. On reload it is rebuilt as
			 * round(round(price × (1 − remise/100), 2) × quantity, 2); for example price 4.00,
			 * remise 15 and quantity 3 give 3.40 × 3 = 10.20.
			 */
			class GWDTOTALTTC extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("TOTALTTC");
					terminerInitialisation();
				}
			}
			public GWDTOTALTTC mWD_TOTALTTC = new GWDTOTALTTC();
			/**
			 * Gift card id of the line; a non-zero value makes fWD_enregistreTicket mark the card
			 * sold through fWD_verifCCA, in every mode but on hold.
			 */
			class GWDCol_IDCCA extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("Col_IDCCA");
					terminerInitialisation();
				}
			}
			public GWDCol_IDCCA mWD_Col_IDCCA = new GWDCol_IDCCA();
			/**
			 * Stored as cadeauetcas; on a "PF" line its numeric value is the number of points
			 * spent, written negated into pointsfidelite.nbrepoints (50 becomes −50).
			 */
			class GWDCol_CadeauetCas extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("Col_CadeauetCas");
					terminerInitialisation();
				}
			}
			public GWDCol_CadeauetCas mWD_Col_CadeauetCas = new GWDCol_CadeauetCas();
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("Table_Ticket");
				// Columns are added before terminerInitialisation so the grid is complete when it
				// finishes initializing.
				initialiserSousObjets();
				terminerInitialisation();
			}
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
				// Add order fixes the column positions: reference, label, reference again, unit,
				// quantity, price, rate, discount, total, gift card, cadeauetcas, the same order
				// as the values fWD_remplitChamps passes to tableAjouteLigne.
				ajouterColonne("COL_REF", mWD_COL_REF);
				mWD_COL_REF.initialiserObjet();
				ajouterColonne("Libelle", mWD_Libelle);
				mWD_Libelle.initialiserObjet();
				ajouterColonne("Col_Reference", mWD_Col_Reference);
				mWD_Col_Reference.initialiserObjet();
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
				ajouterColonne("Col_IDCCA", mWD_Col_IDCCA);
				mWD_Col_IDCCA.initialiserObjet();
				ajouterColonne("Col_CadeauetCas", mWD_Col_CadeauetCas);
				mWD_Col_CadeauetCas.initialiserObjet();
			}
		}
		/**
		 * Ticket total field: fWD_calculTotaux writes the rounded sum into it and the article
		 * count into its caption, BT_ReglementMultiple hands it to the payment window, and
		 * fWD_enregistreTicket rounds it again to get the amount paid.
		 */
		class GWDSAIS_TOTALTTC extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("SAIS_TOTALTTC");
				// Starts at 0 with the caption "0 article", the same state BT_LibererTicket
				// restores after a release.
				setValeurInitiale(0);
				setLibelle("0 article");
				// Belongs to GR_TOTAUX, so resetting that group clears this value; the window's
				// initialiserObjet names the group before this tab initializes.
				setGroupe(mWD_GR_TOTAUX);
				terminerInitialisation();
			}
		}
		/**
		 * Table number; hidden with GR_TABLE until fWD_afficheModeConsommation shows the group,
		 * and copied to ticket.numtable only when a new ticket is stored.
		 */
		class GWDSAIS_TABLE extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("SAIS_TABLE");
				setValeurInitiale(0);
				setVisibleInitial(false);
				setGroupe(mWD_GR_TABLE);
				terminerInitialisation();
			}
		}
		/**
		 * Number of covers; copied to ticket.nombrecouverts for a new ticket and to
		 * plansalle.nbrecouvert by fWD_bloqueTable.
		 */
		class GWDSAIS_Couvert extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("SAIS_Couvert");
				setValeurInitiale(0);
				setVisibleInitial(false);
				setGroupe(mWD_GR_TABLE);
				terminerInitialisation();
			}
		}
		class GWDBT_LibererTicket extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("BT_LibererTicket");
				// The click listener is registered through the activerEcoute override below, which
				// routes to activerEcouteurClic.
				activerEcoute();
				terminerInitialisation();
			}

			/**
			 * Releases the stored ticket from the till: it is saved again on hold with the till's
			 * lines, then the till is emptied for a new ticket and the ticket's table unlocked.
			 */
			@Override
			public void clicSurBoutonGauche() {
				super.clicSurBoutonGauche();
				// 0 means the till holds no stored ticket, so there is nothing to release and the
				// click does nothing.
				if (GWDPCavilog.vWD_nIdTicket.opEgal(0, 0)) {
					return;
				}
				// The ticket is rewritten as on hold from the grid; on failure the method returns
				// before any reset, so the grid, totals and vWD_nIdTicket stay as they were and
				// the operator can try again.
				if (!fWD_enregistreTicket(new WDChaineA(""), false, 2).getBoolean()) {
					return;
				}
				// Unlocks the ticket record, the one selectionLigne locked when it loaded the
				// ticket; the ticket buffer is still on that ticket because fWD_enregistreTicket
				// leaves it there.
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket"), 0L);
				// Emptying the grid and switching to counter mode (which clears and hides the
				// table fields) prepares the till for a new ticket.
				WDAPITable.tableSupprimeTout(mWD_Onglet1.mWD_Table_Ticket);
				fWD_afficheModeConsommation(new WDEntier4(0));
				// Reads numtable from the same ticket buffer; a counter ticket (0) has no table to
				// unlock, while a table ticket's room-plan records are only unlocked, so the table
				// stays taken by the ticket on hold.
				if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").opDiff(0)) {
					fWD_debloqueTable(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable"));
				}
				// Totals, caption, status caption and vWD_nIdTicket are reset together, so the
				// next store creates a new ticket instead of rewriting the released one.
				WDAPIDivers.raz(mWD_GR_TOTAUX);
				mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, "0 article");
				mWD_RADTITRE.setValeur("Ticket en création, non enregistré, non réglé");
				GWDPCavilog.vWD_nIdTicket.setValeur(0);
			}

			@Override
			public void activerEcoute() {
				super.activerEcouteurClic();
			}
		}
		public GWDTable_Ticket mWD_Table_Ticket;
		public GWDSAIS_TOTALTTC mWD_SAIS_TOTALTTC;
		public GWDSAIS_TABLE mWD_SAIS_TABLE;
		public GWDSAIS_Couvert mWD_SAIS_Couvert;
		public GWDBT_LibererTicket mWD_BT_LibererTicket;
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("Onglet1");
			// Each child is constructed, initialized, then registered under its name;
			// SAIS_TOTALTTC, SAIS_TABLE and SAIS_Couvert join GR_TOTAUX and GR_TABLE while
			// initializing, so this tab must initialize after those groups.
			mWD_Table_Ticket = new GWDTable_Ticket();
			mWD_Table_Ticket.initialiserObjet();
			ajouter("Table_Ticket", mWD_Table_Ticket);
			mWD_SAIS_TOTALTTC = new GWDSAIS_TOTALTTC();
			mWD_SAIS_TOTALTTC.initialiserObjet();
			ajouter("SAIS_TOTALTTC", mWD_SAIS_TOTALTTC);
			mWD_SAIS_TABLE = new GWDSAIS_TABLE();
			mWD_SAIS_TABLE.initialiserObjet();
			ajouter("SAIS_TABLE", mWD_SAIS_TABLE);
			mWD_SAIS_Couvert = new GWDSAIS_Couvert();
			mWD_SAIS_Couvert.initialiserObjet();
			ajouter("SAIS_Couvert", mWD_SAIS_Couvert);
			mWD_BT_LibererTicket = new GWDBT_LibererTicket();
			mWD_BT_LibererTicket.initialiserObjet();
			ajouter("BT_LibererTicket", mWD_BT_LibererTicket);
			terminerInitialisation();
		}
	}
	/**
	 * Status caption of the till: "Ticket en création, non enregistré, non réglé" for a new
	 * ticket, set by selectionLigne when a ticket on hold is loaded and reset by BT_LibererTicket.
	 */
	class GWDRADTITRE extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("RADTITRE");
			setValeurInitiale("Ticket en création, non enregistré, non réglé");
			terminerInitialisation();
		}
	}
	/**
	 * Pays the whole ticket with one mode (Fen_ReglementExpress, no parameters).
	 */
	class GWDBT_ReglementExpress extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("BT_ReglementExpress");
			setLibelle("Un seul mode de paiement");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Opens the payment window as a child with no parameters.
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ReglementExpress);
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Pays the ticket with several modes (Fen_ReglementMultiple): its parameter is the amount owed,
	 * the ticket's total.
	 */
	class GWDBT_ReglementMultiple extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("BT_ReglementMultiple");
			setLibelle("Multi modes de paiement");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The field object itself is the parameter, not a rounded amount; fWD_enregistreTicket
			// rounds the field's value to 2 decimals when it stores the ticket.
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ReglementMultiple, new WDObjet[] {mWD_Onglet1.mWD_SAIS_TOTALTTC});
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Picks a table on the room plan (Popup_ChoixTable): its parameter is the room plan, the one
	 * the till's table procedures walk.
	 */
	class GWDBT_PlanSalle extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("BT_PlanSalle");
			setLibelle("Plan de salle");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The parameter is the global room-plan id vWD_gVarIdNomPlanSalle, the same plan
			// fWD_libereTable, fWD_debloqueTable and fWD_bloqueTable walk.
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_ChoixTable, new WDObjet[] {GWDPCavilog.getInstance().vWD_gVarIdNomPlanSalle});
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Picks a table by its number and covers (Popup_ChoixTableSeule, no parameters).
	 */
	class GWDBT_Table extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("BT_Table");
			setLibelle("Table");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Opens the table-number popup with no parameters.
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_ChoixTableSeule);
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * The ticket in progress: put it on hold or go back to the till (Fen_ChoixTicketenCours, no
	 * parameters).
	 */
	class GWDBT_TicketenCours extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("BT_TicketenCours");
			setLibelle("Ticket en cours");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Opens the on-hold choice window with no parameters.
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChoixTicketenCours);
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Chooses the ticket's client (Fen_SelectClient, no parameters).
	 */
	class GWDBT_Client extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("BT_Client");
			setLibelle("Client");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Opens the client selection window with no parameters.
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_SelectClient);
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Creates a client: Fiche_Client in "Création", which makes the saved client the ticket's.
	 */
	class GWDBT_NouveauClient extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("BT_NouveauClient");
			setLibelle("Nouveau client");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The only parameter is the mode string "Création".
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fiche_Client, new WDObjet[]{new WDChaineA("Création")});
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Edits the ticket's client: it is read into the client buffer, then Fiche_Client opens in "Modif".
	 */
	class GWDBT_FicheClient extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("BT_FicheClient");
			setLibelle("Fiche client");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Positions the client buffer on the till's client, vWD_gnRechIdClient, before the
			// form opens in "Modif" on that buffer.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.vWD_gnRechIdClient);
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fiche_Client, new WDObjet[]{new WDChaineA("Modif")});
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Searches a product for the ticket: the search of the layout in use (1: phone), no parameters.
	 */
	class GWDBT_ChercheProduit extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("BT_ChercheProduit");
			setLibelle("Recherche Produit");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// The current layout number chooses the search window: 1 opens Fen_ChercheProduit, any
			// other layout opens Fen_ChercheProduitGF.
			if (WDAPIFenetre.fenAgencementEnCours().opEgal(1, 0)) {
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduit);
			} else {
				WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChercheProduitGF);
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * Spends the client's loyalty points (Popup_NbrePoint). The loyalty rules are read, as the popup
	 * uses them; its parameters are the points the till's client holds (req_pointsfidelite summed, as
	 * Fen_SelectClient counts them) and the calculation case: 2 (each point worth valeurdupoint) when
	 * the rules give a point a value, else 1 (tiers of nbrepointminimum worth montantachat).
	 */
	class GWDBT_PointsFidelite extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("BT_PointsFidelite");
			setLibelle("Points fidélité");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Point counter starting at 0; if the query returns no row for the client, 0 is passed
			// to the popup.
			WDObjet vWD_nPoints = new WDEntier4();
			// Reads the first fidelite record, the loyalty rules, whose valeurdupoint chooses the
			// calculation case passed below.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("fidelite"));
			// Runs req_pointsfidelite for the till's client, vWD_gnRechIdClient.
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_pointsfidelite"), new WDEntier4(0), new WDObjet[] {GWDPCavilog.vWD_gnRechIdClient});
			IWDParcours parcoursPoints = null;
			try {
				// The walk is ended in the finally block even if a row fails, so the query result
				// is always released.
				parcoursPoints = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_pointsfidelite"), null, true);
				while (parcoursPoints.testParcours()) {
					// Adds the row's nbrepoints to the total; for example rows of 120 and −50 give
					// 70 points.
					vWD_nPoints.setValeur(vWD_nPoints.opPlus(WDAPIHF.getFichierSansCasseNiAccent("req_pointsfidelite").getRubriqueSansCasseNiAccent("nbrepoints")));
				}
			} finally {
				if (parcoursPoints != null) {
					parcoursPoints.finParcours();
				}
			}
			// Case 2 when valeurdupoint is non-zero, otherwise case 1, both read from the fidelite
			// buffer positioned above.
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Popup_NbrePoint, new WDObjet[] {vWD_nPoints, new WDEntier4(WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("valeurdupoint").opDiff(0) ? 2 : 1)});
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	/**
	 * The tickets on hold that fWD_listeTicket lists (Rech_Ticket), the latest first. Picking one
	 * loads it into the till as the room plan's hand-over does: only when the till holds no lines,
	 * unless another device holds it, and only while it is still on hold and not closed (paid since
	 * elsewhere, the list is made again).
	 */
	class GWDTable_RechTicket extends WDTable {
		/**
		 * Hidden column holding the ticket id (numticket), the key selectionLigne searches with;
		 * COL_NUMEROPIECE and COL_TotalTTC are the columns the user sees.
		 */
		class GWDCOL_NumTicket extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("COL_NumTicket");
				setVisibleInitial(false);
				terminerInitialisation();
			}
		}
		public GWDCOL_NumTicket mWD_COL_NumTicket = new GWDCOL_NumTicket();
		class GWDCOL_NUMEROPIECE extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("COL_NUMEROPIECE");
				terminerInitialisation();
			}
		}
		public GWDCOL_NUMEROPIECE mWD_COL_NUMEROPIECE = new GWDCOL_NUMEROPIECE();
		class GWDCOL_TotalTTC extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("COL_TotalTTC");
				terminerInitialisation();
			}
		}
		public GWDCOL_TotalTTC mWD_COL_TotalTTC = new GWDCOL_TotalTTC();
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("Table_RechTicket");
			initialiserSousObjets();
			// Registers the row-selection listener through the override below, so picking a row
			// runs selectionLigne.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Column order matches the three values fWD_listeTicket adds per row: id, piece
			// number, total.
			ajouterColonne("COL_NumTicket", mWD_COL_NumTicket);
			mWD_COL_NumTicket.initialiserObjet();
			ajouterColonne("COL_NUMEROPIECE", mWD_COL_NUMEROPIECE);
			mWD_COL_NUMEROPIECE.initialiserObjet();
			ajouterColonne("COL_TotalTTC", mWD_COL_TotalTTC);
			mWD_COL_TotalTTC.initialiserObjet();
		}

		@Override
		public void selectionLigne() {
			super.selectionLigne();
			// Any line already in the till grid blocks the load, so a ticket being built is never
			// overwritten; the pick then does nothing.
			if (WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_Ticket).opDiff(0)) {
				return;
			}
			// Reads the picked ticket by the hidden id of the selected row to check its current
			// state before loading it.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("ticket"), WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), mWD_COL_NumTicket);
			// paid or closed since (multiple payment, another till): no longer on hold
			if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("enattente").opDiff(1) || WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("ticketclos").opDiff(0)) {
				fWD_listeTicket();
				return;
			}
			// When fWD_verifBlocage returns true the ticket is not loaded and nothing in the till
			// changes.
			if (GWDCPProceduresGlobales.fWD_verifBlocage().getBoolean()) {
				return;
			}
			// Passes the buffer's numticket item; fWD_remplitChamps searches the ticket again with
			// it and leaves the buffer on it, which the lock and the caption below use.
			fWD_remplitChamps(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
			// Locks the ticket record for this device while the till holds it; BT_LibererTicket
			// unlocks it with hDebloqueNumEnr after putting the ticket back on hold.
			WDAPIHF.hBloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket"), 0L, 16);
			// Builds the status caption from the piece number, for example "TIC42" gives "Ticket
			// n° TIC42 en attente, enregistré".
			mWD_RADTITRE.setValeur(((WDObjet) new WDChaineA("Ticket n° ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece")).opPlus(" en attente, enregistré"));
			// Selects pane 1 of the tab, the pane that holds the ticket grid.
			mWD_Onglet1.setValeur(1);
			// Writes a log entry with code 13 and the ticket's piece number; the four other texts
			// are empty.
			GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(13), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"), new WDChaineA(""), new WDChaineA(""), new WDChaineA(""), new WDChaineA(""));
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
	}
	public GWDOnglet1 mWD_Onglet1;
	public WDGroupe mWD_GR_TOTAUX;
	public WDGroupe mWD_GR_TABLE;
	public GWDRADTITRE mWD_RADTITRE;
	public GWDBT_ReglementExpress mWD_BT_ReglementExpress;
	public GWDBT_ReglementMultiple mWD_BT_ReglementMultiple;
	public GWDBT_PlanSalle mWD_BT_PlanSalle;
	public GWDBT_Table mWD_BT_Table;
	public GWDBT_TicketenCours mWD_BT_TicketenCours;
	public GWDBT_Client mWD_BT_Client;
	public GWDBT_NouveauClient mWD_BT_NouveauClient;
	public GWDBT_FicheClient mWD_BT_FicheClient;
	public GWDBT_ChercheProduit mWD_BT_ChercheProduit;
	public GWDBT_PointsFidelite mWD_BT_PointsFidelite;
	public GWDTable_RechTicket mWD_Table_RechTicket;
	public WDObjet vWD_bTransac = new WDBooleen();
	public WDObjet vWD_ValTable = new WDEntier4();

	@Override
	protected void creerChamps() {
		mWD_Onglet1 = new GWDOnglet1();
		mWD_GR_TOTAUX = new WDGroupe();
		mWD_GR_TABLE = new WDGroupe();
		mWD_RADTITRE = new GWDRADTITRE();
		mWD_BT_ReglementExpress = new GWDBT_ReglementExpress();
		mWD_BT_ReglementMultiple = new GWDBT_ReglementMultiple();
		mWD_BT_PlanSalle = new GWDBT_PlanSalle();
		mWD_BT_Table = new GWDBT_Table();
		mWD_BT_TicketenCours = new GWDBT_TicketenCours();
		mWD_BT_Client = new GWDBT_Client();
		mWD_BT_NouveauClient = new GWDBT_NouveauClient();
		mWD_BT_FicheClient = new GWDBT_FicheClient();
		mWD_BT_ChercheProduit = new GWDBT_ChercheProduit();
		mWD_BT_PointsFidelite = new GWDBT_PointsFidelite();
		mWD_Table_RechTicket = new GWDTable_RechTicket();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_Caisse");
		setTitre("Caisse");
		mWD_GR_TOTAUX.init("GR_TOTAUX");
		ajouter("GR_TOTAUX", mWD_GR_TOTAUX);
		mWD_GR_TABLE.init("GR_TABLE");
		ajouter("GR_TABLE", mWD_GR_TABLE);
		mWD_RADTITRE.initialiserObjet();
		ajouter("RADTITRE", mWD_RADTITRE);
		mWD_BT_ReglementExpress.initialiserObjet();
		ajouter("BT_ReglementExpress", mWD_BT_ReglementExpress);
		mWD_BT_ReglementMultiple.initialiserObjet();
		ajouter("BT_ReglementMultiple", mWD_BT_ReglementMultiple);
		mWD_BT_PlanSalle.initialiserObjet();
		ajouter("BT_PlanSalle", mWD_BT_PlanSalle);
		mWD_BT_Table.initialiserObjet();
		ajouter("BT_Table", mWD_BT_Table);
		mWD_BT_TicketenCours.initialiserObjet();
		ajouter("BT_TicketenCours", mWD_BT_TicketenCours);
		mWD_BT_Client.initialiserObjet();
		ajouter("BT_Client", mWD_BT_Client);
		mWD_BT_NouveauClient.initialiserObjet();
		ajouter("BT_NouveauClient", mWD_BT_NouveauClient);
		mWD_BT_FicheClient.initialiserObjet();
		ajouter("BT_FicheClient", mWD_BT_FicheClient);
		mWD_BT_ChercheProduit.initialiserObjet();
		ajouter("BT_ChercheProduit", mWD_BT_ChercheProduit);
		mWD_BT_PointsFidelite.initialiserObjet();
		ajouter("BT_PointsFidelite", mWD_BT_PointsFidelite);
		mWD_Table_RechTicket.initialiserObjet();
		ajouter("Table_RechTicket", mWD_Table_RechTicket);
		mWD_Onglet1.initialiserObjet();
		ajouter("Onglet1", mWD_Onglet1);
		terminerInitialisation();
	}

	/**
	 * The till opens on a new ticket at the counter for the default client of the till profile, which
	 * the settings check has just read (parametragecaisse and client), as the payment windows return
	 * to it; the tickets on hold are listed.
	 */
	@Override
	public void init() {
		super.init();
		// Resets the till's client to the till profile's default client from the parametragecaisse
		// buffer, which must already be positioned when the window opens.
		GWDPCavilog.vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
		WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.vWD_gnRechIdClient);
		// Window title is "code - nom" of that client; for example code 7 with name X gives "7 -
		// X".
		setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
		// Counter mode: the table fields are emptied and hidden for the new ticket.
		fWD_afficheModeConsommation(new WDEntier4(0));
		fWD_listeTicket();
	}

	/**
	 * Lists the tickets on hold (Rech_Ticket: on hold, not closed) in Table_RechTicket.
	 */
	public void fWD_listeTicket() {
		// Every procedure here opens with initExecProcLocale and closes its context with
		// finExecProcLocale in a finally block, so the context is closed even when an exception
		// escapes.
		initExecProcLocale("listeTicket");
		try {
			// The grid is emptied first because the list is rebuilt after each store and after a
			// stale pick, so rows never pile up.
			WDAPITable.tableSupprimeTout(mWD_Table_RechTicket);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_ticket"), new WDEntier4(0), new WDObjet[] {new WDEntier4(1), new WDEntier4(0)});
			IWDParcours parcoursTickets = null;
			try {
				// Walks the query result; the inner finally ends the walk even if adding a row
				// fails.
				parcoursTickets = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_ticket"), null, true);
				while (parcoursTickets.testParcours()) {
					// One row per ticket on hold: id for the hidden column, piece number and
					// total.
					WDAPITable.tableAjouteLigne(mWD_Table_RechTicket, new Object[] {WDAPIHF.getFichierSansCasseNiAccent("rech_ticket").getRubriqueSansCasseNiAccent("numticket"), WDAPIHF.getFichierSansCasseNiAccent("rech_ticket").getRubriqueSansCasseNiAccent("numeropiece"), WDAPIHF.getFichierSansCasseNiAccent("rech_ticket").getRubriqueSansCasseNiAccent("totalttc")});
				}
			} finally {
				if (parcoursTickets != null) {
					parcoursTickets.finParcours();
				}
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Puts the sum of the lines' totals in SAIS_TOTALTTC and the number of articles (the sum of the
	 * quantities, the loyalty-points line left out) in its caption.
	 */
	public WDObjet fWD_calculTotaux() {
		initExecProcLocale("calculTotaux");
		try {
			// Both accumulators are monetary, so fractional quantities such as 0.5 add up exactly
			// in the article count.
			WDObjet vWD_nTotal = new WDMonetaire();
			WDObjet vWD_nArticles = new WDMonetaire();
			// Rows are numbered from 1 to the row count; an empty grid gives a total of 0 and the
			// caption "0 article".
			for (int i = 1; i <= WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_Ticket).getInt(); i++) {
				vWD_nTotal.setValeur(vWD_nTotal.opPlus(mWD_Onglet1.mWD_Table_Ticket.mWD_TOTALTTC.get(i)));
				// The "PF" points line is left out of the article count only; its TOTALTTC has
				// already entered vWD_nTotal.
				if (!mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF.get(i).opEgal("PF", 0)) {
					// Quantities are parsed from text; for example "2", "1.5" and a "PF" line give
					// 3.5 articles.
					vWD_nArticles.setValeur(vWD_nArticles.opPlus(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite.get(i))));
				}
			}
			// The field receives the total rounded to 2 decimals, while the method returns the
			// unrounded sum.
			mWD_Onglet1.mWD_SAIS_TOTALTTC.setValeur(WDAPIMath.arrondi(vWD_nTotal, 2));
			// Plural only above 1: 2 gives "2 articles", while 1 and 0 keep "article".
			mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, vWD_nArticles.opPlus(vWD_nArticles.opSup(1) ? " articles" : " article"));
			return vWD_nTotal;
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Stores the till's ticket, new, paid in full with the mode. True when stored; false after
	 * cancelling. The ticket buffer is left on the stored ticket.
	 */
	public WDObjet fWD_ajoutTicket(WDObjet vModePaiement) {
		initExecProcLocale("ajoutTicket");
		try {
			// bNouveau true creates a new ticket, and mode 1 records one payment of the full total
			// in vModePaiement.
			return fWD_enregistreTicket(vModePaiement, true, 1);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Stores the till's ticket, the stored one vWD_nIdTicket, paid in full with the mode; the till
	 * then holds no stored ticket any more.
	 */
	public WDObjet fWD_modifTicket(WDObjet vModePaiement) {
		initExecProcLocale("modifTicket");
		try {
			// Rewrites the stored ticket vWD_nIdTicket as paid in full with the mode.
			WDObjet vWD_bOk = fWD_enregistreTicket(vModePaiement, false, 1);
			if (vWD_bOk.getBoolean()) {
				// The stored id is cleared only on success, so after a cancelled store the till is
				// still bound to its ticket and can retry.
				GWDPCavilog.getInstance().vWD_nIdTicket.setValeur(0);
			}
			return vWD_bOk;
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Stores the new ticket on hold (enattente = 1) with its lines: no payment, no stock movement.
	 */
	public WDObjet fWD_ajoutTicketAttente() {
		initExecProcLocale("ajoutTicketAttente");
		try {
			// No payment mode, since an on-hold ticket is not paid.
			return fWD_enregistreTicket(new WDChaineA(""), true, 2);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Stores the new ticket on the account of the client vWD_gnRechIdClient (ticketsurcompte = 1):
	 * lines, stock out, points spent, nothing paid (restedu = total).
	 */
	public WDObjet fWD_ajoutTicketsurCompte() {
		initExecProcLocale("ajoutTicketsurCompte");
		try {
			// No payment mode: the whole total stays owed by the client.
			return fWD_enregistreTicket(new WDChaineA(""), true, 3);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Same as fWD_ajoutTicketsurCompte for the stored ticket vWD_nIdTicket.
	 */
	public WDObjet fWD_modifTicketsurCompte() {
		initExecProcLocale("modifTicketsurCompte");
		try {
			// The id is cleared only on success, as in fWD_modifTicket.
			WDObjet vWD_bOk = fWD_enregistreTicket(new WDChaineA(""), false, 3);
			if (vWD_bOk.getBoolean()) {
				GWDPCavilog.getInstance().vWD_nIdTicket.setValeur(0);
			}
			return vWD_bOk;
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Stores the till's ticket in one transaction on ConnexionHFCS, as Fen_ReglementMultiple's
	 * Valider does: the stored ticket vWD_nIdTicket (its lines rewritten) or a new one (piece number
	 * "TIC" + the numeropiece counter), its lines, then the totals through req_calculmontantticket.
	 * Case 1: paid in full with the mode (one payment, stock out, points spent and earned); 2: on
	 * hold; 3: on the account of vWD_gnRechIdClient (stock out, points spent, nothing paid). True
	 * when stored, the tickets on hold listed again; false after cancelling and telling so. The
	 * ticket buffer is left on the stored ticket.
	 */
	private WDObjet fWD_enregistreTicket(WDObjet vModePaiement, boolean bNouveau, int nModeEnregistrement) {
		initExecProcLocale("enregistreTicket");
		try {
			// Shorthands for the project, the ticket and line file buffers and the ticket grid,
			// all used through the transaction below.
			GWDPCavilog p = GWDPCavilog.getInstance();
			gb ticket = WDAPIHF.getFichierSansCasseNiAccent("ticket");
			gb ligne = WDAPIHF.getFichierSansCasseNiAccent("ligneticket");
			GWDOnglet1.GWDTable_Ticket t = mWD_Onglet1.mWD_Table_Ticket;
			// Amount paid, from the total field rounded to 2 decimals; it is written to totalttc,
			// montantregle and the payment record, whereas totalttc is later recomputed from the
			// stored lines.
			WDObjet vWD_Total = WDAPIMath.arrondi(mWD_Onglet1.mWD_SAIS_TOTALTTC, 2);
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
			try {
				// Every write from here to hTransactionFin is inside the transaction on
				// ConnexionHFCS, so a failure cancels the ticket, its lines, stock, gift cards,
				// points and payment together.
				WDAPIHF.hTransactionDebut("ConnexionHFCS");
				if (bNouveau) {
					// Clears the buffer so no item from a previously read ticket carries over into
					// the new record.
					WDAPIHF.hRaz(ticket);
					ticket.getRubriqueSansCasseNiAccent("dateticket").setValeur(WDAPIDate.dateSys());
					ticket.getRubriqueSansCasseNiAccent("heureticket").setValeur(WDAPIDate.heureSys());
					// Barcode generated by the global fWD_genCodeBarre with 3 as its argument.
					ticket.getRubriqueSansCasseNiAccent("gencode").setValeur(GWDCPProceduresGlobales.fWD_genCodeBarre(new WDEntier4(3)));
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"));
					// Piece number is "TIC" followed by the numeropiece counter; a counter of 42
					// gives "TIC42", and the counter is stepped after the ticket is added.
					ticket.getRubriqueSansCasseNiAccent("numeropiece").setValeur(((WDObjet) new WDChaineA("TIC")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numeroticket")));
					// Table and covers are copied only for a new ticket; a stored ticket keeps the
					// values it was first saved with.
					ticket.getRubriqueSansCasseNiAccent("numtable").setValeur(mWD_Onglet1.mWD_SAIS_TABLE);
					ticket.getRubriqueSansCasseNiAccent("nombrecouverts").setValeur(mWD_Onglet1.mWD_SAIS_Couvert);
				} else {
					// Ticket déjà enregistré : ses lignes sont réécrites
					if (!WDAPIHF.hLitRecherchePremier(ticket, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), p.vWD_nIdTicket).getBoolean()) {
						// A missing stored ticket throws a non-fatal error that the catch below
						// turns into a cancelled transaction, the error message and false.
						throw new WDErreurNonFatale("Ticket " + p.vWD_nIdTicket.getString() + " introuvable");
					}
					IWDParcours parcoursLignes = null;
					try {
						// Deletes every line of the stored ticket; the grid is the only source of
						// its lines and they are all written again below.
						parcoursLignes = WDParcoursFichier.pourTout(ligne, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), p.vWD_nIdTicket, 1, true);
						while (parcoursLignes.testParcours()) {
							WDAPIHF.hSupprime(ligne);
						}
					} finally {
						if (parcoursLignes != null) {
							parcoursLignes.finParcours();
						}
					}
					// Only the date is refreshed on a stored ticket; heureticket keeps its first
					// value.
					ticket.getRubriqueSansCasseNiAccent("dateticket").setValeur(WDAPIDate.dateSys());
				}
				// User and client are written again in every case, so a client changed since the
				// ticket was put on hold is the one stored.
				ticket.getRubriqueSansCasseNiAccent("pecleunik").setValeur(p.vWD_gnUtilisateur);
				ticket.getRubriqueSansCasseNiAccent("code").setValeur(GWDPCavilog.vWD_gnRechIdClient);
				// The client buffer is positioned on the till's client; its nom, prenom and
				// address are copied onto the ticket, and its clientfidelite flag is tested later
				// for earned points.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.vWD_gnRechIdClient);
				ticket.getRubriqueSansCasseNiAccent("societe").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom"));
				ticket.getRubriqueSansCasseNiAccent("prenom").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("prenom"));
				ticket.getRubriqueSansCasseNiAccent("adresse").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("adresse"));
				ticket.getRubriqueSansCasseNiAccent("codepostal").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("codepostal"));
				ticket.getRubriqueSansCasseNiAccent("ville").setValeur(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("ville"));
				if (nModeEnregistrement == 1) {
					// Mode 1 only: for example mode "ESPECES" gives "Ticket réglé par : ESPECES
					// pour " followed by the total.
					ticket.getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("Ticket réglé par : ")).opPlus(vModePaiement).opPlus(" pour ").opPlus(vWD_Total));
				}
				// Each of the three modes sets exactly one of acquittee, enattente and
				// ticketsurcompte to 1 and the other two to 0.
				ticket.getRubriqueSansCasseNiAccent("acquittee").setValeur(nModeEnregistrement == 1 ? 1 : 0);
				ticket.getRubriqueSansCasseNiAccent("enattente").setValeur(nModeEnregistrement == 2 ? 1 : 0);
				ticket.getRubriqueSansCasseNiAccent("ticketsurcompte").setValeur(nModeEnregistrement == 3 ? 1 : 0);
				// Stored tickets are reset to not invoiced and not closed, and take the name of
				// this till.
				ticket.getRubriqueSansCasseNiAccent("ticketfacture").setValeur(0);
				ticket.getRubriqueSansCasseNiAccent("datecloture").setValeur("");
				ticket.getRubriqueSansCasseNiAccent("nomcaisse").setValeur(p.vWD_NomdelaCaisse);
				ticket.getRubriqueSansCasseNiAccent("totalttc").setValeur(vWD_Total);
				// Payé : montant réglé = total, reste dû nul ; sinon tout reste dû
				ticket.getRubriqueSansCasseNiAccent("montantregle").setValeur(nModeEnregistrement == 1 ? vWD_Total : new WDEntier4(0));
				ticket.getRubriqueSansCasseNiAccent("restedu").setValeur(nModeEnregistrement == 1 ? new WDEntier4(0) : vWD_Total);
				if (bNouveau) {
					// The ticket is added before its lines because each line takes
					// ticket.numticket, read from the buffer after hAjoute.
					WDAPIHF.hAjoute(ticket);
					// Steps and saves the counter in the same transaction, so 42 becomes 43 for
					// the next new ticket, and a cancel also rolls the step back.
					WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numeroticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("numeropiece").getRubriqueSansCasseNiAccent("numeroticket").opPlus(1));
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("numeropiece"), 0L, 32L);
				} else {
					// Saves the rewritten stored ticket.
					WDAPIHF.hModifie(ticket, 0L, 16L);
				}
				// One ligneticket record per grid row, taken from the row's columns; an empty grid
				// stores a ticket without lines.
				for (int i = 1; i <= WDAPITable.tableOccurrence(t).getInt(); i++) {
					WDAPIHF.hRaz(ligne);
					ligne.getRubriqueSansCasseNiAccent("numticket").setValeur(ticket.getRubriqueSansCasseNiAccent("numticket"));
					// The text quantity is parsed with val before it is stored.
					ligne.getRubriqueSansCasseNiAccent("quantite").setValeur(WDAPIChaine.val(t.mWD_Quantite.get(i)));
					ligne.getRubriqueSansCasseNiAccent("unite").setValeur(t.mWD_Col_Unite.get(i));
					ligne.getRubriqueSansCasseNiAccent("remise").setValeur(t.mWD_Remise.get(i));
					ligne.getRubriqueSansCasseNiAccent("reference").setValeur(t.mWD_COL_REF.get(i));
					ligne.getRubriqueSansCasseNiAccent("taux").setValeur(t.mWD_Col_TVA.get(i));
					ligne.getRubriqueSansCasseNiAccent("prixvente").setValeur(t.mWD_PUTTC.get(i));
					ligne.getRubriqueSansCasseNiAccent("libprod").setValeur(t.mWD_Libelle.get(i));
					ligne.getRubriqueSansCasseNiAccent("idcartecadeau").setValeur(t.mWD_Col_IDCCA.get(i));
					ligne.getRubriqueSansCasseNiAccent("cadeauetcas").setValeur(t.mWD_Col_CadeauetCas.get(i));
					// The line is added before the mode checks, so a ticket on hold keeps its
					// lines too.
					WDAPIHF.hAjoute(ligne);
					// Un ticket en attente n'est pas encore vendu : ni points, ni carte cadeau, ni stock
					if (nModeEnregistrement == 2) {
						continue;
					}
					// Ligne "PF" : consommation de points de fidélité
					if (ligne.getRubriqueSansCasseNiAccent("reference").opEgal("PF", 0)) {
						// Spent-points record (caspoint 3) for the till's client, tied to the
						// ticket by piece number and id.
						gb points = WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite");
						WDAPIHF.hRaz(points);
						points.getRubriqueSansCasseNiAccent("caspoint").setValeur(3);
						points.getRubriqueSansCasseNiAccent("dateacquisition").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
						// Amount is quantity × price × (1 − remise/100); for example 1 × 5.00 with
						// no discount gives 5.00.
						points.getRubriqueSansCasseNiAccent("montant").setValeur(ligne.getRubriqueSansCasseNiAccent("quantite").opMult(ligne.getRubriqueSansCasseNiAccent("prixvente")).opMult(((WDObjet) new WDEntier4(1)).opMoins(ligne.getRubriqueSansCasseNiAccent("remise").opDiv(100))));
						// Points spent are the parsed cadeauetcas value, negated.
						points.getRubriqueSansCasseNiAccent("nbrepoints").setValeur(WDAPIChaine.val(ligne.getRubriqueSansCasseNiAccent("cadeauetcas")).opMult(-1));
						points.getRubriqueSansCasseNiAccent("numavoir").setValeur(0);
						points.getRubriqueSansCasseNiAccent("code").setValeur(GWDPCavilog.vWD_gnRechIdClient);
						points.getRubriqueSansCasseNiAccent("numeropiece").setValeur(ticket.getRubriqueSansCasseNiAccent("numeropiece"));
						points.getRubriqueSansCasseNiAccent("numticket").setValeur(ticket.getRubriqueSansCasseNiAccent("numticket"));
						points.getRubriqueSansCasseNiAccent("reference").setValeur("");
						points.getRubriqueSansCasseNiAccent("identifiant").setValeur(p.vWD_IdentifiantTPVMM);
						WDAPIHF.hAjoute(points);
					}
					// A line carrying a gift card id marks that card sold; a card that is not
					// found changes nothing.
					if (t.mWD_Col_IDCCA.get(i).opDiff(0)) {
						fWD_verifCCA(t.mWD_Col_IDCCA.get(i));
					}
					// Sortie de stock des produits gérés en stock, hors ticket issu d'un bon de livraison
					if (ticket.getRubriqueSansCasseNiAccent("issubdl").opDiff(0)) {
						continue;
					}
					gb produit = WDAPIHF.getFichierSansCasseNiAccent("produit");
					// Stock moves only for a product that is found and has stockgere = 1; other
					// references, such as "PF", skip the rest of the loop.
					WDAPIHF.hLitRecherchePremier(produit, WDAPIHF.getRubriqueSansCasseNiAccent("reference"), t.mWD_COL_REF.get(i));
					if (WDAPIHF.hTrouve(produit).getBoolean() && produit.getRubriqueSansCasseNiAccent("stockgere").opEgal(1, 0)) {
						// Stock goes down by the line quantity, for example 10 − 2 = 8; nothing
						// here keeps it from going below zero.
						produit.getRubriqueSansCasseNiAccent("qstock").setValeur(produit.getRubriqueSansCasseNiAccent("qstock").opMoins(ligne.getRubriqueSansCasseNiAccent("quantite")));
						WDAPIHF.hModifie(produit);
						gb mvt = WDAPIHF.getFichierSansCasseNiAccent("mvtstock");
						WDAPIHF.hRaz(mvt);
						mvt.getRubriqueSansCasseNiAccent("reference").setValeur(t.mWD_COL_REF.get(i));
						mvt.getRubriqueSansCasseNiAccent("quantite").setValeur(ligne.getRubriqueSansCasseNiAccent("quantite"));
						mvt.getRubriqueSansCasseNiAccent("datemvt").setValeur(WDAPIDate.dateSys());
						// The movement is valued at the product's pmp.
						mvt.getRubriqueSansCasseNiAccent("prixachat").setValeur(produit.getRubriqueSansCasseNiAccent("pmp"));
						mvt.getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);
						mvt.getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("Sortie suite à Ticket n° ")).opPlus(ticket.getRubriqueSansCasseNiAccent("numeropiece")));
						mvt.getRubriqueSansCasseNiAccent("numticket").setValeur(ticket.getRubriqueSansCasseNiAccent("numticket"));
						// Verre offert : produit au verre vendu à prix nul après remise
						mvt.getRubriqueSansCasseNiAccent("verreoffert").setValeur(produit.getRubriqueSansCasseNiAccent("produitauverre").opEgal(1, 0) && t.mWD_PUTTC.get(i).opMult(((WDObjet) new WDEntier4(1)).opMoins(t.mWD_Remise.get(i).opDiv(100))).opEgal(0, 0) ? 1 : 0);
						WDAPIHF.hAjoute(mvt);
					}
				}
				// Line fingerprints are computed once all lines are written, by walking them back
				// through ticket.numticket.
				fWD_lanceEmpreinte();
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_calculmontantticket"), new WDEntier4(0), new WDObjet[] {ticket.getRubriqueSansCasseNiAccent("numticket")});
				// Totals come from the stored lines through the query: for example totalttcligne
				// 24.50 and totalhtligne 20.42 give totaltva 4.08.
				ticket.getRubriqueSansCasseNiAccent("totalttc").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantticket").getRubriqueSansCasseNiAccent("totalttcligne"), 2));
				ticket.getRubriqueSansCasseNiAccent("totalht").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("req_calculmontantticket").getRubriqueSansCasseNiAccent("totalhtligne"), 2));
				ticket.getRubriqueSansCasseNiAccent("totaltva").setValeur(WDAPIMath.arrondi(ticket.getRubriqueSansCasseNiAccent("totalttc").opMoins(ticket.getRubriqueSansCasseNiAccent("totalht")), 2));
				// Modes 2 and 3 owe the recomputed total; in mode 1 restedu stays 0 and
				// montantregle stays at the rounded field total.
				if (nModeEnregistrement != 1) {
					ticket.getRubriqueSansCasseNiAccent("restedu").setValeur(ticket.getRubriqueSansCasseNiAccent("totalttc"));
				}
				// The ticket is saved with its final totals before its fingerprint is computed,
				// because the fingerprint covers totalttc and montantregle.
				WDAPIHF.hModifie(ticket, 0L, 16L);
				fWD_lanceEmpreinteTicket();
				// Un seul règlement, du total, dans le mode choisi
				if (nModeEnregistrement == 1) {
					gb reglement = WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse");
					WDAPIHF.hRaz(reglement);
					reglement.getRubriqueSansCasseNiAccent("datereglement").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
					reglement.getRubriqueSansCasseNiAccent("modepaiement").setValeur(vModePaiement);
					// The payment amount is the rounded field total, the same value as
					// montantregle.
					reglement.getRubriqueSansCasseNiAccent("montant").setValeur(vWD_Total);
					reglement.getRubriqueSansCasseNiAccent("code").setValeur(GWDPCavilog.vWD_gnRechIdClient);
					reglement.getRubriqueSansCasseNiAccent("numeropiece").setValeur(ticket.getRubriqueSansCasseNiAccent("numeropiece"));
					reglement.getRubriqueSansCasseNiAccent("numticket").setValeur(ticket.getRubriqueSansCasseNiAccent("numticket"));
					reglement.getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("Règlement Ticket de Caisse n° ")).opPlus(ticket.getRubriqueSansCasseNiAccent("numeropiece")));
					reglement.getRubriqueSansCasseNiAccent("saisile").setValeur(WDAPIDate.dateSys());
					reglement.getRubriqueSansCasseNiAccent("nomcaisse").setValeur(p.vWD_NomdelaCaisse);
					WDAPIHF.hAjoute(reglement);
					GWDCPProceduresGlobales.fWD_lanceEmpreinteReglement();
					// Log entry with code 10, the piece number and a text such as "ESPECES de "
					// followed by the total.
					GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(10), ticket.getRubriqueSansCasseNiAccent("numeropiece"), vModePaiement.opPlus(" de ").opPlus(vWD_Total), new WDChaineA(""), new WDChaineA(""), new WDChaineA(""));
					// Points de fidélité acquis par le client, calculés comme au règlement multiple
					gb fidelite = WDAPIHF.getFichierSansCasseNiAccent("fidelite");
					WDAPIHF.hLitPremier(fidelite);
					// Points are earned only when the rules' activationfidelite is 1, a
					// cartefidelite record exists for the client, and the client buffer read
					// earlier has clientfidelite = 1.
					if (fidelite.getRubriqueSansCasseNiAccent("activationfidelite").opEgal(1, 0) && WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cartefidelite"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.vWD_gnRechIdClient).getBoolean() && WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("clientfidelite").opEgal(1, 0)) {
						WDObjet vWD_PointsAcquisSur = fidelite.getRubriqueSansCasseNiAccent("pointsacquissur");
						// The base is the ticket's total excluding tax when surhtouttc is 1,
						// otherwise the total including tax.
						WDObjet vWD_Base = fidelite.getRubriqueSansCasseNiAccent("surhtouttc").opEgal(1, 0) ? ticket.getRubriqueSansCasseNiAccent("totalht") : ticket.getRubriqueSansCasseNiAccent("totalttc");
						WDObjet vWD_PointFid = new WDMonetaire();
						// 1 : par ligne à partir d'une tranche d'achat, plafonné ; 2 : par ligne ; 3 : un point par ticket
						if (vWD_PointsAcquisSur.opEgal(2, 0) || vWD_PointsAcquisSur.opEgal(1, 0) && vWD_Base.opSupEgal(fidelite.getRubriqueSansCasseNiAccent("trancheachat"))) {
							gb produit = WDAPIHF.getFichierSansCasseNiAccent("produit");
							for (int i = 1; i <= WDAPITable.tableOccurrence(t).getInt(); i++) {
								// Products not found or flagged produitpasfidelite add no points.
								if (WDAPIHF.hLitRecherchePremier(produit, WDAPIHF.getRubriqueSansCasseNiAccent("reference"), t.mWD_COL_REF.get(i)).getBoolean() && produit.getRubriqueSansCasseNiAccent("produitpasfidelite").opEgal(0, 0)) {
									// Each line passes its quantity, reference, net amount and tax
									// rate; for example 2 × 5.00 with remise 10 gives a net 9.00.
									vWD_PointFid.setValeur(vWD_PointFid.opPlus(GWDCPProceduresGlobales.fWD_calculPointsFidelite(WDAPIChaine.val(t.mWD_Quantite.get(i)), produit.getRubriqueSansCasseNiAccent("reference"), WDAPIChaine.val(t.mWD_Quantite.get(i)).opMult(t.mWD_PUTTC.get(i)).opMult(((WDObjet) new WDEntier4(1)).opMoins(t.mWD_Remise.get(i).opDiv(100))), t.mWD_Col_TVA.get(i))));
								}
							}
							if (vWD_PointsAcquisSur.opEgal(1, 0)) {
								// Mode 1 cap is int(base / trancheachat) × montantpoint: base 37,
								// trancheachat 10 and montantpoint 2 give 3 × 2 = 6, so a sum of 8
								// is cut to 6.
								WDObjet vWD_PointMax = WDAPIMath.partieEntiere(vWD_Base.opDiv(fidelite.getRubriqueSansCasseNiAccent("trancheachat"))).opMult(fidelite.getRubriqueSansCasseNiAccent("montantpoint"));
								if (vWD_PointMax.opInf(vWD_PointFid)) {
									vWD_PointFid.setValeur(vWD_PointMax);
								}
							}
						} else if (vWD_PointsAcquisSur.opEgal(3, 0) && ticket.getRubriqueSansCasseNiAccent("totalttc").opSup(0)) {
							// Mode 3 gives one point per ticket whose total is above 0.
							vWD_PointFid.setValeur(1);
						}
						if (vWD_PointFid.opSup(0)) {
							gb points = WDAPIHF.getFichierSansCasseNiAccent("pointsfidelite");
							WDAPIHF.hRaz(points);
							points.getRubriqueSansCasseNiAccent("caspoint").setValeur(1);
							points.getRubriqueSansCasseNiAccent("dateacquisition").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
							points.getRubriqueSansCasseNiAccent("montant").setValeur(vWD_Base);
							// Only the integer part is stored, so 6.7 points become 6.
							points.getRubriqueSansCasseNiAccent("nbrepoints").setValeur(WDAPIMath.partieEntiere(vWD_PointFid));
							points.getRubriqueSansCasseNiAccent("numeropiece").setValeur(ticket.getRubriqueSansCasseNiAccent("numeropiece"));
							points.getRubriqueSansCasseNiAccent("numavoir").setValeur(0);
							points.getRubriqueSansCasseNiAccent("code").setValeur(ticket.getRubriqueSansCasseNiAccent("code"));
							points.getRubriqueSansCasseNiAccent("numticket").setValeur(ticket.getRubriqueSansCasseNiAccent("numticket"));
							points.getRubriqueSansCasseNiAccent("reference").setValeur("");
							points.getRubriqueSansCasseNiAccent("identifiant").setValeur(p.vWD_IdentifiantTPVMM);
							WDAPIHF.hAjoute(points);
						}
					}
				}
				// The commit comes before the list refresh, so the refreshed list already reflects
				// the stored ticket.
				WDAPIHF.hTransactionFin(new WDChaineA("ConnexionHFCS"));
				fWD_listeTicket();
				return new WDBooleen(true);
			} catch (WDErreurNonFatale | WDException e) {
				// Either error type cancels the whole transaction, tells the operator that nothing
				// was stored, and returns false; the caller's grid and ids are left untouched.
				WDAPIHF.hTransactionAnnule("ConnexionHFCS");
				WDAPIDialogue.erreur("Lors de la validation d'un encaissement, une transaction est mise en place pour valider que l'enregistrement s'est bien déroulé (cycle complet).\r\n\r\nLa transaction n'a pas pu se terminer correctement (problème de base, rupture connexion, problème PC, etc...).\r\n\r\nPar sécurité, l'encaissement du ticket n'a pas été enregistré.\r\n\r\nRelancez à nouveau le traitement souhaité.\r\n\r\nSi le problème persiste, contactez votre service de maintenance du logiciel.");
				return new WDBooleen(false);
			}
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * The cash movement of the current ticket: one type 1 movement for each of its ESPECES payments,
	 * as Fen_ReglementMultiple writes them.
	 */
	public WDObjet fWD_ajoutMouvementCaisse() {
		initExecProcLocale("ajoutMouvementCaisse");
		try {
			// Needs the ticket buffer on the ticket whose payments are read, as
			// fWD_enregistreTicket leaves it.
			gb mouvement = WDAPIHF.getFichierSansCasseNiAccent("caissemouvement");
			IWDParcours parcoursEspeces = null;
			try {
				// Walks the reglementcaisse records whose numticketmodepaiement key matches the
				// ticket id together with "ESPECES", so only cash payments are read.
				parcoursEspeces = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("numticketmodepaiement"), new WDSerie(new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"), new WDChaineA("ESPECES")}), 1, true);
				while (parcoursEspeces.testParcours()) {
					// One cash movement per cash payment: two cash payments of 10 and 5 add two
					// movements; none adds nothing, and true is returned either way.
					WDAPIHF.hRaz(mouvement);
					mouvement.getRubriqueSansCasseNiAccent("montant").setValeur(WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("montant"));
					mouvement.getRubriqueSansCasseNiAccent("numticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
					mouvement.getRubriqueSansCasseNiAccent("typemouvement").setValeur(1);
					// The movement starts with an empty closing date and label.
					mouvement.getRubriqueSansCasseNiAccent("datecloture").setValeur("");
					mouvement.getRubriqueSansCasseNiAccent("datemouvement").setValeur(WDAPIDate.dateSys());
					mouvement.getRubriqueSansCasseNiAccent("libelle").setValeur("");
					WDAPIHF.hAjoute(mouvement);
				}
			} finally {
				if (parcoursEspeces != null) {
					parcoursEspeces.finParcours();
				}
			}
			return new WDBooleen(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Asks the printing station to print the ticket on the till profile's ticket printer, in its
	 * print mode, then tells whether it was printed (as Fen_LivraisonCDI.fWD_impressionBDL does).
	 */
	public WDObjet fWD_impressionTicket(WDObjet vNumTicket) {
		initExecProcLocale("impressionTicket");
		try {
			gb demande = WDAPIHF.getFichierSansCasseNiAccent("impressionpda");
			// Positions the ticket buffer on the ticket to print; its id and piece number go into
			// the request.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("ticket"), WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), vNumTicket);
			WDAPIHF.hRaz(demande);
			demande.getRubriqueSansCasseNiAccent("dateheuredem").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
			// The request records the device identifier, the till's print mode, printer name and
			// till name for the printing station.
			demande.getRubriqueSansCasseNiAccent("demandeepar").setValeur(WDAPISys.sysIdentifiant());
			demande.getRubriqueSansCasseNiAccent("etat").setValeur(GWDPCavilog.getInstance().vWD_CasTypeImpression);
			demande.getRubriqueSansCasseNiAccent("idduticket").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
			// The request starts at 0; the printing station is expected to set impressionrealisee
			// to 1 once the ticket is printed.
			demande.getRubriqueSansCasseNiAccent("impressionrealisee").setValeur(0);
			demande.getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
			demande.getRubriqueSansCasseNiAccent("nomimprimante").setValeur(GWDPCavilog.getInstance().vWD_ImpTicket);
			demande.getRubriqueSansCasseNiAccent("numeropiece").setValeur(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"));
			WDAPIHF.hAjoute(demande);
			GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(20), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"), new WDChaineA(""), new WDChaineA(""), new WDChaineA(""), new WDChaineA(""));
			// The hourglass is shown during the wait and hidden again before returning.
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// Laisse au poste d'impression le temps de traiter la demande
			WDAPIVM.multitache(new WDEntier4(200));
			// Re-reads the request to pick up any change made meanwhile to impressionrealisee.
			WDAPIHF.hLit(demande);
			if (demande.getRubriqueSansCasseNiAccent("impressionrealisee").opEgal(1, 0)) {
				WDAPIToast.toastAffiche(new WDChaineA("L'impression s'est bien déroulée."));
			} else {
				WDAPIToast.toastAffiche(new WDChaineA("Problème d'impression"));
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			// Returns the request's impressionrealisee item, 1 when printed in time, rather than a
			// boolean.
			return demande.getRubriqueSansCasseNiAccent("impressionrealisee");
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Frees the table after its ticket is paid or put on account: its plansalle records (tables of
	 * the room plan with that number) free again, as Popup_ChoixTable's BT_LIBERER frees one.
	 */
	public WDObjet fWD_libereTable(WDObjet vNumTable) {
		initExecProcLocale("libereTable");
		try {
			gb plan = WDAPIHF.getFichierSansCasseNiAccent("plansalle");
			// The table number is converted to an integer so it compares numerically with
			// plansalle.numtable.
			WDObjet vWD_Table = new WDEntier4(vNumTable);
			IWDParcours parcoursPlanSalle = null;
			try {
				// Walks every record of the current room plan; only those with typeobjet 1 and
				// this table number are changed.
				parcoursPlanSalle = WDParcoursFichier.pourTout(plan, WDAPIHF.getRubriqueSansCasseNiAccent("idnomplansalle"), GWDPCavilog.getInstance().vWD_gVarIdNomPlanSalle, 1, true);
				while (parcoursPlanSalle.testParcours()) {
					if (plan.getRubriqueSansCasseNiAccent("typeobjet").opEgal(1, 0) && plan.getRubriqueSansCasseNiAccent("numtable").opEgal(vWD_Table, 0)) {
						// Status 2, no seller and no opening time, and the covers reset to
						// nbrecouvertaremettre; the record is saved, then the lock fWD_bloqueTable
						// set is released.
						plan.getRubriqueSansCasseNiAccent("statut").setValeur(2);
						plan.getRubriqueSansCasseNiAccent("idvendeur").setValeur(0);
						plan.getRubriqueSansCasseNiAccent("dateheureouverture").setValeur("");
						plan.getRubriqueSansCasseNiAccent("nbrecouvert").setValeur(plan.getRubriqueSansCasseNiAccent("nbrecouvertaremettre"));
						WDAPIHF.hModifie(plan);
						WDAPIHF.hDebloqueNumEnr(plan, 0L);
					}
				}
			} finally {
				if (parcoursPlanSalle != null) {
					parcoursPlanSalle.finParcours();
				}
			}
			return new WDBooleen(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Unlocks the table whose ticket was put on hold: the table stays taken by that ticket.
	 */
	public WDObjet fWD_debloqueTable(WDObjet vNumTable) {
		initExecProcLocale("debloqueTable");
		try {
			gb plan = WDAPIHF.getFichierSansCasseNiAccent("plansalle");
			WDObjet vWD_Table = new WDEntier4(vNumTable);
			IWDParcours parcoursPlanSalle = null;
			try {
				// Same walk and filter as fWD_libereTable, but only the lock is released; status,
				// seller and covers are left as they are.
				parcoursPlanSalle = WDParcoursFichier.pourTout(plan, WDAPIHF.getRubriqueSansCasseNiAccent("idnomplansalle"), GWDPCavilog.getInstance().vWD_gVarIdNomPlanSalle, 1, true);
				while (parcoursPlanSalle.testParcours()) {
					if (plan.getRubriqueSansCasseNiAccent("typeobjet").opEgal(1, 0) && plan.getRubriqueSansCasseNiAccent("numtable").opEgal(vWD_Table, 0)) {
						WDAPIHF.hDebloqueNumEnr(plan, 0L);
					}
				}
			} finally {
				if (parcoursPlanSalle != null) {
					parcoursPlanSalle.finParcours();
				}
			}
			return new WDBooleen(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Takes the table the till now shows: its plansalle records are marked open (by this user) when
	 * not already, take the till's covers, and are locked for this device.
	 */
	public WDObjet fWD_bloqueTable(WDObjet vNumTable) {
		initExecProcLocale("bloqueTable");
		try {
			gb plan = WDAPIHF.getFichierSansCasseNiAccent("plansalle");
			WDObjet vWD_Table = new WDEntier4(vNumTable);
			IWDParcours parcoursPlanSalle = null;
			try {
				parcoursPlanSalle = WDParcoursFichier.pourTout(plan, WDAPIHF.getRubriqueSansCasseNiAccent("idnomplansalle"), GWDPCavilog.getInstance().vWD_gVarIdNomPlanSalle, 1, true);
				while (parcoursPlanSalle.testParcours()) {
					if (plan.getRubriqueSansCasseNiAccent("typeobjet").opEgal(1, 0) && plan.getRubriqueSansCasseNiAccent("numtable").opEgal(vWD_Table, 0)) {
						// Status, opening time and seller are set only when the table is not
						// already at status 1, so a table opened earlier keeps its first opening
						// time and seller.
						if (plan.getRubriqueSansCasseNiAccent("statut").opDiff(1)) {
							plan.getRubriqueSansCasseNiAccent("statut").setValeur(1);
							plan.getRubriqueSansCasseNiAccent("dateheureouverture").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
							plan.getRubriqueSansCasseNiAccent("idvendeur").setValeur(GWDPCavilog.getInstance().vWD_gnUtilisateur);
						}
						// The covers always follow the till's SAIS_Couvert, even on an
						// already-open table.
						plan.getRubriqueSansCasseNiAccent("nbrecouvert").setValeur(mWD_Onglet1.mWD_SAIS_Couvert);
						WDAPIHF.hModifie(plan, 0L, 16L);
						// The record is locked after saving and stays locked until
						// fWD_debloqueTable or fWD_libereTable unlocks it.
						WDAPIHF.hBloqueNumEnr(plan, 0L, 16);
					}
				}
			} finally {
				if (parcoursPlanSalle != null) {
					parcoursPlanSalle.finParcours();
				}
			}
			return new WDBooleen(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Loads a stored ticket into the till: its lines, its table and covers, the totals; it becomes
	 * the till's stored ticket (vWD_nIdTicket) and its client the till's, as Fen_SelectClient makes
	 * a chosen one (globals and title). The ticket buffer is left on it.
	 */
	public WDObjet fWD_remplitChamps(WDObjet vNumTicket) {
		initExecProcLocale("remplitChamps");
		try {
			gb ticket = WDAPIHF.getFichierSansCasseNiAccent("ticket");
			gb ligne = WDAPIHF.getFichierSansCasseNiAccent("ligneticket");
			// An unknown ticket returns false before the grid is touched.
			if (!WDAPIHF.hLitRecherchePremier(ticket, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), vNumTicket).getBoolean()) {
				return new WDBooleen(false);
			}
			// The grid is emptied so the loaded lines replace whatever it held.
			WDAPITable.tableSupprimeTout(mWD_Onglet1.mWD_Table_Ticket);
			IWDParcours parcoursLignes = null;
			try {
				// Walks the ticket's stored lines by numticket, adding one grid row per line.
				parcoursLignes = WDParcoursFichier.pourTout(ligne, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), ticket.getRubriqueSansCasseNiAccent("numticket"), 1, true);
				while (parcoursLignes.testParcours()) {
					// Même ordre de colonnes que la recherche produit ; total de ligne arrondi comme elle
					WDAPITable.tableAjouteLigne(mWD_Onglet1.mWD_Table_Ticket, new Object[] {ligne.getRubriqueSansCasseNiAccent("reference"), ligne.getRubriqueSansCasseNiAccent("libprod"), ligne.getRubriqueSansCasseNiAccent("reference"), ligne.getRubriqueSansCasseNiAccent("unite"), ligne.getRubriqueSansCasseNiAccent("quantite").getString(), ligne.getRubriqueSansCasseNiAccent("prixvente"), ligne.getRubriqueSansCasseNiAccent("taux"), ligne.getRubriqueSansCasseNiAccent("remise"), WDAPIMath.arrondi(WDAPIMath.arrondi(ligne.getRubriqueSansCasseNiAccent("prixvente").opMult(((WDObjet) new WDEntier4(1)).opMoins(ligne.getRubriqueSansCasseNiAccent("remise").opDiv(100))), 2).opMult(ligne.getRubriqueSansCasseNiAccent("quantite")), 2), ligne.getRubriqueSansCasseNiAccent("idcartecadeau"), ligne.getRubriqueSansCasseNiAccent("cadeauetcas")});
				}
			} finally {
				if (parcoursLignes != null) {
					parcoursLignes.finParcours();
				}
			}
			// From here on a store rewrites this ticket instead of creating a new one.
			GWDPCavilog.vWD_nIdTicket.setValeur(ticket.getRubriqueSansCasseNiAccent("numticket"));
			// the till profile's default client is no chosen client (0, as after a payment)
			GWDPCavilog.vWD_RechNumClientModifie.setValeur(ticket.getRubriqueSansCasseNiAccent("code").opEgal(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"), 0) ? new WDEntier4(0) : ticket.getRubriqueSansCasseNiAccent("code"));
			// The ticket's client becomes the till's client, and the client buffer is positioned
			// on it for the title.
			GWDPCavilog.vWD_gnRechIdClient.setValeur(ticket.getRubriqueSansCasseNiAccent("code"));
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("client"), WDAPIHF.getRubriqueSansCasseNiAccent("code"), GWDPCavilog.vWD_gnRechIdClient);
			setProp(EWDPropriete.PROP_TITRE, WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code").opPlus(" - ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")));
			// Table mode when the ticket has a table number; counter mode clears GR_TABLE, which
			// is why the table and covers are set after this call.
			fWD_afficheModeConsommation(new WDEntier4(ticket.getRubriqueSansCasseNiAccent("numtable").opDiff(0) ? 1 : 0));
			mWD_Onglet1.mWD_SAIS_TABLE.setValeur(ticket.getRubriqueSansCasseNiAccent("numtable"));
			mWD_Onglet1.mWD_SAIS_Couvert.setValeur(ticket.getRubriqueSansCasseNiAccent("nombrecouverts"));
			// The total and article count are recomputed from the reloaded grid rather than taken
			// from ticket.totalttc.
			fWD_calculTotaux();
			return new WDBooleen(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Shows how the ticket is consumed: 0 at the counter (no table: the table group is emptied and
	 * hidden), any other value at a table (the table group is shown).
	 */
	public WDObjet fWD_afficheModeConsommation(WDObjet vMode) {
		initExecProcLocale("afficheModeConsommation");
		try {
			if (vMode.opEgal(0, 0)) {
				// Only counter mode clears the table fields, so a table ticket keeps its table and
				// covers while the group is shown.
				WDAPIDivers.raz(mWD_GR_TABLE);
			}
			mWD_GR_TABLE.setProp(EWDPropriete.PROP_VISIBLE, vMode.opDiff(0));
			// Returns the mode it was given.
			return vMode;
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Fingerprint of the current ticket (piece number, date, time, totals) in its empreinte item,
	 * with the hash of fWD_calculeEmpreinteReglement, then saves it.
	 */
	public WDObjet fWD_lanceEmpreinteTicket() {
		initExecProcLocale("lanceEmpreinteTicket");
		try {
			gb ticket = WDAPIHF.getFichierSansCasseNiAccent("ticket");
			// The fingerprint text is piece number, date, time, total and amount paid joined by
			// commas, for example "TIC42,…,24.5,24.5" hashed; changing any of these fields
			// afterwards leaves the stored fingerprint stale.
			ticket.getRubriqueSansCasseNiAccent("empreinte").setValeur(GWDCPProceduresGlobales.fWD_calculeEmpreinteReglement(ticket.getRubriqueSansCasseNiAccent("numeropiece").opPlus(",").opPlus(ticket.getRubriqueSansCasseNiAccent("dateticket")).opPlus(",").opPlus(ticket.getRubriqueSansCasseNiAccent("heureticket")).opPlus(",").opPlus(ticket.getRubriqueSansCasseNiAccent("totalttc")).opPlus(",").opPlus(ticket.getRubriqueSansCasseNiAccent("montantregle"))));
			// Returns the result of saving the ticket.
			return WDAPIHF.hModifie(ticket);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * Fingerprint of each line of the current ticket (piece number, reference, quantity, price,
	 * discount) in its empreinte item, with the same hash.
	 */
	public WDObjet fWD_lanceEmpreinte() {
		initExecProcLocale("lanceEmpreinte");
		try {
			gb ticket = WDAPIHF.getFichierSansCasseNiAccent("ticket");
			gb ligne = WDAPIHF.getFichierSansCasseNiAccent("ligneticket");
			IWDParcours parcoursLignes = null;
			try {
				// Reads the lines of the ticket in the buffer, so the ticket buffer must be on
				// that ticket.
				parcoursLignes = WDParcoursFichier.pourTout(ligne, WDAPIHF.getRubriqueSansCasseNiAccent("numticket"), ticket.getRubriqueSansCasseNiAccent("numticket"), 1, true);
				while (parcoursLignes.testParcours()) {
					// Each line's text is piece number, reference, quantity, price and discount
					// joined by commas; the line is saved after its fingerprint is set.
					ligne.getRubriqueSansCasseNiAccent("empreinte").setValeur(GWDCPProceduresGlobales.fWD_calculeEmpreinteReglement(ticket.getRubriqueSansCasseNiAccent("numeropiece").opPlus(",").opPlus(ligne.getRubriqueSansCasseNiAccent("reference")).opPlus(",").opPlus(ligne.getRubriqueSansCasseNiAccent("quantite")).opPlus(",").opPlus(ligne.getRubriqueSansCasseNiAccent("prixvente")).opPlus(",").opPlus(ligne.getRubriqueSansCasseNiAccent("remise"))));
					WDAPIHF.hModifie(ligne);
				}
			} finally {
				if (parcoursLignes != null) {
					parcoursLignes.finParcours();
				}
			}
			return new WDBooleen(true);
		} finally {
			finExecProcLocale();
		}
	}

	/**
	 * The gift card sold on a ticket line: marked sold. True when the card exists.
	 */
	public WDObjet fWD_verifCCA(WDObjet vIdCCA) {
		initExecProcLocale("verifCCA");
		try {
			gb carte = WDAPIHF.getFichierSansCasseNiAccent("cartecadeau");
			// An unknown card returns false and nothing is written.
			if (!WDAPIHF.hLitRecherchePremier(carte, WDAPIHF.getRubriqueSansCasseNiAccent("idcartecadeau"), vIdCCA).getBoolean()) {
				return new WDBooleen(false);
			}
			// Only an unsold card is written; one already sold is left as is and still returns
			// true.
			if (carte.getRubriqueSansCasseNiAccent("vendu").opEgal(0, 0)) {
				carte.getRubriqueSansCasseNiAccent("vendu").setValeur(1);
				WDAPIHF.hModifie(carte);
			}
			return new WDBooleen(true);
		} finally {
			finExecProcLocale();
		}
	}

	@Override
	public WDProjet getProjet() {
		// Project and element set are both the application singleton.
		return GWDPCavilog.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCavilog.getInstance();
	}
}
