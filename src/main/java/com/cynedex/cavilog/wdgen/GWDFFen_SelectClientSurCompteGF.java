package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Choice of the client whose account takes the ticket, tablet layout: the same controls and code
 * as Fen_SelectClientSurCompte (layout settings do nothing here).
 */
public class GWDFFen_SelectClientSurCompteGF extends GWDFFen_SelectClientSurCompte {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_SelectClientSurCompteGF;
		}
	}

	@Override
	public void initialiserObjet() {
		super.initialiserObjet();
		setNom("Fen_SelectClientSurCompteGF");
	}
}
