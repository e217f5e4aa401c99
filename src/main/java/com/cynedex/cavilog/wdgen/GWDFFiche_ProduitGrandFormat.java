package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Product sheet of the tablet layout, opened with the produit record on the product to show. It shows
 * what Fiche_Produit shows.
 */
public class GWDFFiche_ProduitGrandFormat extends GWDFFiche_Produit {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fiche_ProduitGrandFormat;
		}
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setNom("Fiche_ProduitGrandFormat");
	}
}
