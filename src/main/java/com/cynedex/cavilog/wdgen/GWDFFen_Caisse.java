package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Till: the ticket being made (lines, table, covers, totals) and its storage, payment and printing.
 */
public class GWDFFen_Caisse extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_Caisse;
		}
	}
	class GWDOnglet1 extends WDOnglet {
		class GWDTable_Ticket extends WDTable {
			class GWDCOL_REF extends WDColonneTexteSimple {
				@Override
				public void initialiserObjet() {
					super.initialiserObjet();
					setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
					setNom("COL_REF");
					terminerInitialisation();
				}
			}
			public GWDCOL_REF mWD_COL_REF = new GWDCOL_REF();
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
				initialiserSousObjets();
				terminerInitialisation();
			}
			@Override
			public void initialiserSousObjets() {
				super.initialiserSousObjets();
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
		class GWDSAIS_TOTALTTC extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("SAIS_TOTALTTC");
				terminerInitialisation();
			}
		}
		class GWDSAIS_TABLE extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("SAIS_TABLE");
				terminerInitialisation();
			}
		}
		class GWDSAIS_Couvert extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("SAIS_Couvert");
				terminerInitialisation();
			}
		}
		class GWDBT_LibererTicket extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
				setNom("BT_LibererTicket");
				terminerInitialisation();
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
	class GWDRADTITRE extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Caisse.this.getWDFenetreThis());
			setNom("RADTITRE");
			terminerInitialisation();
		}
	}
	public GWDOnglet1 mWD_Onglet1;
	public WDGroupe mWD_GR_TOTAUX;
	public WDGroupe mWD_GR_TABLE;
	public GWDRADTITRE mWD_RADTITRE;
	public WDObjet vWD_bTransac = new WDBooleen();
	public WDObjet vWD_ValTable = new WDEntier4();

	@Override
	protected void creerChamps() {
		mWD_Onglet1 = new GWDOnglet1();
		mWD_GR_TOTAUX = new WDGroupe();
		mWD_GR_TABLE = new WDGroupe();
		mWD_RADTITRE = new GWDRADTITRE();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_Caisse");
		setTitre("Caisse");
		mWD_GR_TOTAUX.setNom("GR_TOTAUX");
		ajouter("GR_TOTAUX", mWD_GR_TOTAUX);
		mWD_GR_TABLE.setNom("GR_TABLE");
		ajouter("GR_TABLE", mWD_GR_TABLE);
		mWD_RADTITRE.initialiserObjet();
		ajouter("RADTITRE", mWD_RADTITRE);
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
			for (int i = 1; i <= WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_Ticket).getInt(); i++) {
				vWD_nTotal.setValeur(vWD_nTotal.opPlus(mWD_Onglet1.mWD_Table_Ticket.mWD_TOTALTTC.get(i)));
				vWD_nArticles.setValeur(vWD_nArticles.opPlus(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite.get(i))));
			}
			mWD_Onglet1.mWD_SAIS_TOTALTTC.setValeur(WDAPIMath.arrondi(vWD_nTotal, 2));
			mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, vWD_nArticles.opPlus(vWD_nArticles.opSup(1) ? " articles" : " article"));
			return vWD_nTotal;
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_ajoutTicket(WDObjet vModePaiement) {
		initExecProcLocale("ajoutTicket");
		try {
		throw new UnsupportedOperationException("ajoutTicket");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_modifTicket(WDObjet vModePaiement) {
		initExecProcLocale("modifTicket");
		try {
		throw new UnsupportedOperationException("modifTicket");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_ajoutTicketAttente() {
		initExecProcLocale("ajoutTicketAttente");
		try {
		throw new UnsupportedOperationException("ajoutTicketAttente");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_ajoutTicketsurCompte() {
		initExecProcLocale("ajoutTicketsurCompte");
		try {
		throw new UnsupportedOperationException("ajoutTicketsurCompte");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_modifTicketsurCompte() {
		initExecProcLocale("modifTicketsurCompte");
		try {
		throw new UnsupportedOperationException("modifTicketsurCompte");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_ajoutMouvementCaisse() {
		initExecProcLocale("ajoutMouvementCaisse");
		try {
		throw new UnsupportedOperationException("ajoutMouvementCaisse");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_impressionTicket(WDObjet vNumTicket) {
		initExecProcLocale("impressionTicket");
		try {
		throw new UnsupportedOperationException("impressionTicket");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_libereTable(WDObjet vNumTable) {
		initExecProcLocale("libereTable");
		try {
		throw new UnsupportedOperationException("libereTable");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_debloqueTable(WDObjet vNumTable) {
		initExecProcLocale("debloqueTable");
		try {
		throw new UnsupportedOperationException("debloqueTable");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_bloqueTable(WDObjet vNumTable) {
		initExecProcLocale("bloqueTable");
		try {
		throw new UnsupportedOperationException("bloqueTable");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_remplitChamps(WDObjet vNumTicket) {
		initExecProcLocale("remplitChamps");
		try {
		throw new UnsupportedOperationException("remplitChamps");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_afficheModeConsommation(WDObjet vMode) {
		initExecProcLocale("afficheModeConsommation");
		try {
		throw new UnsupportedOperationException("afficheModeConsommation");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_lanceEmpreinteTicket() {
		initExecProcLocale("lanceEmpreinteTicket");
		try {
		throw new UnsupportedOperationException("lanceEmpreinteTicket");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_lanceEmpreinte() {
		initExecProcLocale("lanceEmpreinte");
		try {
		throw new UnsupportedOperationException("lanceEmpreinte");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_verifCCA(WDObjet vIdCCA) {
		initExecProcLocale("verifCCA");
		try {
		throw new UnsupportedOperationException("verifCCA");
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
