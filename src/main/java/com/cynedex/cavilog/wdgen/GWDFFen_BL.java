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
 * Delivery note being made: its lines, state and totals, storage and printing.
 */
public class GWDFFen_BL extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_BL;
		}
	}
	class GWDOnglet1 extends WDOnglet {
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
				terminerInitialisation();
			}
		}
		public GWDTable_BDL mWD_Table_BDL;
		public GWDSAIS_TOTALTTC mWD_SAIS_TOTALTTC;
		public GWDSai_Commentaire mWD_Sai_Commentaire;
		public GWDSEL_EtatBDL mWD_SEL_EtatBDL;
		public GWDBT_LibererBDL mWD_BT_LibererBDL;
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
			terminerInitialisation();
		}
	}
	public GWDOnglet1 mWD_Onglet1;
	public WDGroupe mWD_GR_TOTAUX;
	public WDObjet vWD_bTransac = new WDBooleen();

	@Override
	protected void creerChamps() {
		mWD_Onglet1 = new GWDOnglet1();
		mWD_GR_TOTAUX = new WDGroupe();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_BL");
		setTitre("Bon de livraison");
		mWD_GR_TOTAUX.setNom("GR_TOTAUX");
		ajouter("GR_TOTAUX", mWD_GR_TOTAUX);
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
			for (int i = 1; i <= WDAPITable.tableOccurrence(mWD_Onglet1.mWD_Table_BDL).getInt(); i++) {
				vWD_nTotal.setValeur(vWD_nTotal.opPlus(mWD_Onglet1.mWD_Table_BDL.mWD_TOTALTTC.get(i)));
				vWD_nArticles.setValeur(vWD_nArticles.opPlus(WDAPIChaine.val(mWD_Onglet1.mWD_Table_BDL.mWD_Quantite.get(i))));
			}
			mWD_Onglet1.mWD_SAIS_TOTALTTC.setValeur(WDAPIMath.arrondi(vWD_nTotal, 2));
			mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, vWD_nArticles.opPlus(vWD_nArticles.opSup(1) ? " articles" : " article"));
			return vWD_nTotal;
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_ajoutBL(WDObjet vMode) {
		initExecProcLocale("ajoutBL");
		try {
		throw new UnsupportedOperationException("ajoutBL");
		} finally {
			finExecProcLocale();
		}
	}

	public WDObjet fWD_impressionBDL(WDObjet vNumBL, WDObjet vCodeEtat) {
		initExecProcLocale("impressionBDL");
		try {
		throw new UnsupportedOperationException("impressionBDL");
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
