package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Change to give back, opened with the amount paid in cash.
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

	@Override
	protected void creerChamps() {
	}

	/**
	 * Parameter: the amount, copied (callers pass a table cell or a file item that changes after).
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWD_args) {
		super.declarerGlobale(pWD_args, 1, 1);
		vWD_MontantaRendre = new fr.pcsoft.wdjava.core.types.WDMonetaire();
		vWD_MontantaRendre.setValeur(pWD_args != null && pWD_args.length > 0 ? pWD_args[0] : null);
		super.ajouterVariableGlobale("MontantaRendre", vWD_MontantaRendre);
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_CalculaRendre");
		setTitre("Rendu de monnaie");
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
