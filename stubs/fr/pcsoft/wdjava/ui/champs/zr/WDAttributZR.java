// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR: one value of each row of a
// looper, tied to a property of a control of the looper and, when bound, to an item of its source file.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDAttributZR extends WDChamp {
	WDZoneRepetee zr;
	WDChamp champ;
	EWDPropriete propriete = EWDPropriete.PROP_VALEUR;

	public void setChampAssocie(WDChamp c) {
		champ = c;
	}

	public void setProprieteAssocie(EWDPropriete p) {
		propriete = p;
	}

	@Override
	public Object getValeur() {
		return zr == null ? null : zr.getCellule(zr.getSelection(), this);
	}

	@Override
	public void setValeur(Object o) {
		zr.setCellule(zr.getSelection(), this, brut(o));
	}
}
