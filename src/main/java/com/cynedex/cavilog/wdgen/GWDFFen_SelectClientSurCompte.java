package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Choice of the client whose account takes the ticket.
 */
public class GWDFFen_SelectClientSurCompte extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_SelectClientSurCompte;
		}
	}

	@Override
	protected void creerChamps() {
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_SelectClientSurCompte");
		setTitre("Client sur compte");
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
