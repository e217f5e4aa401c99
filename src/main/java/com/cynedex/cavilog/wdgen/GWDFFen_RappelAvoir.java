package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Credit notes of a client, opened with the client id.
 */
public class GWDFFen_RappelAvoir extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_RappelAvoir;
		}
	}

	/**
	 * The client whose credit notes are recalled (vWD_gnRechIdClient of the payment window).
	 */
	public WDObjet vWD_RechIdClient = WDVarNonAllouee.ref;

	@Override
	protected void creerChamps() {
	}

	/**
	 * Parameter: the client id, copied.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWD_args) {
		super.declarerGlobale(pWD_args, 1, 1);
		vWD_RechIdClient = new fr.pcsoft.wdjava.core.types.WDEntier8();
		vWD_RechIdClient.setValeur(pWD_args != null && pWD_args.length > 0 ? pWD_args[0] : null);
		super.ajouterVariableGlobale("RechIdClient", vWD_RechIdClient);
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_RappelAvoir");
		setTitre("Rappel avoir");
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
