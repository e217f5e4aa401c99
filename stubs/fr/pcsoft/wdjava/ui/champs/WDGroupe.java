// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.WDGroupe: a group of controls of a window,
// reset together by RAZ and shown or hidden together.
package fr.pcsoft.wdjava.ui.champs;

public class WDGroupe extends WDChamp {
	final java.util.List<WDChamp> membres = new java.util.ArrayList<>();

	@Override
	public void setProp(fr.pcsoft.wdjava.core.EWDPropriete p, Object v) {
		super.setProp(p, v);
		for (WDChamp c : membres) c.setProp(p, v);
	}

	/** A group is modified when one of its controls is. */
	@Override
	public fr.pcsoft.wdjava.core.WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p) {
		if (p == fr.pcsoft.wdjava.core.EWDPropriete.PROP_MODIFIE)
			for (WDChamp c : membres) if (c.getProp(p).getBoolean()) return new fr.pcsoft.wdjava.core.types.WDBooleen(true);
		return super.getProp(p);
	}

	@Override
	public void raz() {
		for (WDChamp c : membres) c.raz();
	}
}
