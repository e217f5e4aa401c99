package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Product sheet, opened with the produit record on the product to show.
 */
public class GWDFFiche_Produit extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fiche_Produit;
		}
	}

	@Override
	protected void creerChamps() {
	}

	@Override
	public void initialiserObjet() {
		setNom("Fiche_Produit");
		setTitre("Fiche produit");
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
