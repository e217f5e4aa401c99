// Stand-in for the runtime class fr.pcsoft.wdjava.media.WDCodeBarres: a scanned barcode; PROP_VALEURBRUTE is the code read.
package fr.pcsoft.wdjava.media;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDCodeBarres extends WDObjet {
	public WDCodeBarres() {
		valeur = "";
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		if (p == EWDPropriete.PROP_VALEURBRUTE || p == EWDPropriete.PROP_VALEUR) return new WDChaineU(getString());
		return super.getProp(p);
	}
}
