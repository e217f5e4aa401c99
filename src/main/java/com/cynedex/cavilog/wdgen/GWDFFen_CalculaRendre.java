package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Change to give back, opened with the amount paid in cash: it shows that amount, takes the amount
 * the customer hands over and shows the change. The payment window stays open under it until it is
 * closed.
 */
public class GWDFFen_CalculaRendre extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_CalculaRendre;
		}
	}

	/**
	 * The amount the change is given on: the cash paid (Fen_ReglementMultiple) or the ticket total
	 * (Fen_ReglementExpress).
	 */
	public WDObjet vWD_MontantaRendre = WDVarNonAllouee.ref;

	class GWDSAI_MontantaRegler extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CalculaRendre.this.getWDFenetreThis());
			setNom("SAI_MontantaRegler");
			setLibelle("Montant à régler");
			setEtatInitial(1);
			setTypeSaisie(4);
			terminerInitialisation();
		}
	}
	public GWDSAI_MontantaRegler mWD_SAI_MontantaRegler;
	class GWDSAI_MontantRemis extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CalculaRendre.this.getWDFenetreThis());
			setNom("SAI_MontantRemis");
			setLibelle("Montant remis");
			setTypeSaisie(4);
			terminerInitialisation();
		}
	}
	public GWDSAI_MontantRemis mWD_SAI_MontantRemis;
	class GWDSAI_Rendu extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CalculaRendre.this.getWDFenetreThis());
			setNom("SAI_Rendu");
			setLibelle("A rendre");
			setEtatInitial(1);
			setTypeSaisie(4);
			terminerInitialisation();
		}
	}
	public GWDSAI_Rendu mWD_SAI_Rendu;
	class GWDBT_Valider extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CalculaRendre.this.getWDFenetreThis());
			setNom("BT_Valider");
			setLibelle("Calculer");
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * The change is the amount handed over less the amount to pay; less than that is refused.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet vlWD_Remis = new WDMonetaire();
			vlWD_Remis.setValeur(mWD_SAI_MontantRemis);
			if (vlWD_Remis.opInf(vWD_MontantaRendre)) {
				WDAPIDialogue.info("Le montant remis est inférieur au montant à régler.");
				WDAPIDivers.repriseSaisie(mWD_SAI_MontantRemis);
				return;
			}
			mWD_SAI_Rendu.setValeur(vlWD_Remis.opMoins(vWD_MontantaRendre));
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	public GWDBT_Valider mWD_BT_Valider;
	class GWDBT_Fermer extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_CalculaRendre.this.getWDFenetreThis());
			setNom("BT_Fermer");
			setLibelle("Terminer");
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * The sale is paid: the payment window that opened this one closes with it (its code left it
		 * open for the change), back to the till.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_ReglementExpress")).opEgal(0, 0)) {
				WDAPIFenetre.ferme(GWDPCavilog.getInstance().mWD_Fen_ReglementExpress);
			}
			if (WDAPIFenetre.fenEtat(new WDChaineA("Fen_ReglementMultiple")).opEgal(0, 0)) {
				WDAPIFenetre.ferme(GWDPCavilog.getInstance().mWD_Fen_ReglementMultiple);
			}
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	public GWDBT_Fermer mWD_BT_Fermer;

	/**
	 * Parameter: the amount, copied (callers pass a table cell or a file item that changes after).
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWD_args) {
		super.declarerGlobale(pWD_args, 1, 1);
		vWD_MontantaRendre = new WDMonetaire();
		vWD_MontantaRendre.setValeur(pWD_args != null && pWD_args.length > 0 ? pWD_args[0] : null);
		super.ajouterVariableGlobale("MontantaRendre", vWD_MontantaRendre);
	}

	@Override
	public void init() {
		super.init();
		mWD_SAI_MontantaRegler.setValeur(vWD_MontantaRendre);
	}

	@Override
	protected void creerChamps() {
		mWD_SAI_MontantaRegler = new GWDSAI_MontantaRegler();
		mWD_SAI_MontantRemis = new GWDSAI_MontantRemis();
		mWD_SAI_Rendu = new GWDSAI_Rendu();
		mWD_BT_Valider = new GWDBT_Valider();
		mWD_BT_Fermer = new GWDBT_Fermer();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_CalculaRendre");
		setTitre("Rendu de monnaie");
		mWD_SAI_MontantaRegler.initialiserObjet();
		ajouter("SAI_MontantaRegler", mWD_SAI_MontantaRegler);
		mWD_SAI_MontantRemis.initialiserObjet();
		ajouter("SAI_MontantRemis", mWD_SAI_MontantRemis);
		mWD_SAI_Rendu.initialiserObjet();
		ajouter("SAI_Rendu", mWD_SAI_Rendu);
		mWD_BT_Valider.initialiserObjet();
		ajouter("BT_Valider", mWD_BT_Valider);
		mWD_BT_Fermer.initialiserObjet();
		ajouter("BT_Fermer", mWD_BT_Fermer);
		terminerInitialisation();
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
