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

	@Override
	public void raz() {
		for (WDChamp c : membres) c.raz();
	}
}
