// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.WDGroupe: a group of controls of a window,
// reset together by RAZ and shown or hidden together.
package fr.pcsoft.wdjava.ui.champs;

public class WDGroupe extends WDChamp {
	@Override
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p, Object v) {
		super.setProp(p, v);
		for (WDChamp c : champs.values()) c.setProp(p, v);
	}
}
