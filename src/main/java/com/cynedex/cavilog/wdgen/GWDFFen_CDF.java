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
 * Supplier order being made: its supplier, lines and totals, storage and printing.
 */
public class GWDFFen_CDF extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_CDF;
		}
	}
	class GWDOnglet1 extends WDOnglet {
		class GWDTable_Commande extends WDTable {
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
		class GWDSAIS_TOTALHT extends WDChampSaisieSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("SAIS_TOTALHT");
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
		class GWDCombo_Fournisseur extends WDCombo {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("Combo_Fournisseur");
				terminerInitialisation();
			}
		}
		class GWDBT_LibererCDF extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
				setNom("BT_LibererCDF");
				terminerInitialisation();
			}
		}
		public GWDTable_Commande mWD_Table_Commande;
		public GWDSAIS_TOTALHT mWD_SAIS_TOTALHT;
		public GWDSai_Commentaire mWD_Sai_Commentaire;
		public GWDCombo_Fournisseur mWD_Combo_Fournisseur;
		public GWDBT_LibererCDF mWD_BT_LibererCDF;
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
			mWD_Sai_Commentaire = new GWDSai_Commentaire();
			mWD_Sai_Commentaire.initialiserObjet();
			ajouter("Sai_Commentaire", mWD_Sai_Commentaire);
			mWD_Combo_Fournisseur = new GWDCombo_Fournisseur();
			mWD_Combo_Fournisseur.initialiserObjet();
			ajouter("Combo_Fournisseur", mWD_Combo_Fournisseur);
			mWD_BT_LibererCDF = new GWDBT_LibererCDF();
			mWD_BT_LibererCDF.initialiserObjet();
			ajouter("BT_LibererCDF", mWD_BT_LibererCDF);
			terminerInitialisation();
		}
	}
	class GWDRADTITRE extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CDF.this.getWDFenetreThis());
			setNom("RADTITRE");
			terminerInitialisation();
		}
	}
	public GWDOnglet1 mWD_Onglet1;
	public WDGroupe mWD_GR_TOTAUX;
	public WDGroupe mWD_GR_MODECDESOLDEE;
	public GWDRADTITRE mWD_RADTITRE;
	public WDObjet vWD_bTransac = new WDBooleen();
	public WDObjet vWD_EnModeCdeSoldee = new WDBooleen();

	@Override
	protected void creerChamps() {
		mWD_Onglet1 = new GWDOnglet1();
		mWD_GR_TOTAUX = new WDGroupe();
		mWD_GR_MODECDESOLDEE = new WDGroupe();
		mWD_RADTITRE = new GWDRADTITRE();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_CDF");
		setTitre("Commande fournisseur");
		mWD_GR_TOTAUX.setNom("GR_TOTAUX");
		ajouter("GR_TOTAUX", mWD_GR_TOTAUX);
		mWD_GR_MODECDESOLDEE.setNom("GR_MODECDESOLDEE");
		ajouter("GR_MODECDESOLDEE", mWD_GR_MODECDESOLDEE);
		mWD_RADTITRE.initialiserObjet();
		ajouter("RADTITRE", mWD_RADTITRE);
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
			for (int i = 1; i <= WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_Commande).getInt(); i++) {
				vWD_nTotal.setValeur(vWD_nTotal.opPlus(mWD_Onglet1.mWD_Table_Commande.mWD_TOTALHT.get(i)));
				vWD_nArticles.setValeur(vWD_nArticles.opPlus(WDAPIChaine.val(mWD_Onglet1.mWD_Table_Commande.mWD_Quantite.get(i))));
			}
			mWD_Onglet1.mWD_SAIS_TOTALHT.setValeur(WDAPIMath.arrondi(vWD_nTotal, 2));
			mWD_Onglet1.mWD_SAIS_TOTALHT.setProp(EWDPropriete.PROP_LIBELLE, vWD_nArticles.opPlus(vWD_nArticles.opSup(1) ? " articles" : " article"));
			return vWD_nTotal;
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_ajoutCDF(WDObjet vMode) {
		initExecProcLocale("ajoutCDF");
		try {
		throw new UnsupportedOperationException("ajoutCDF");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_impressionCDF(WDObjet vNumCommande, WDObjet vCodeEtat) {
		initExecProcLocale("impressionCDF");
		try {
		throw new UnsupportedOperationException("impressionCDF");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_mAJDateLivraison() {
		initExecProcLocale("mAJDateLivraison");
		try {
		throw new UnsupportedOperationException("mAJDateLivraison");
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
