// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle: a label, whose value is its caption.
package fr.pcsoft.wdjava.ui.champs.libelle;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDLibelle extends WDChamp {
	@Override
	protected Object getValeurLocale() {
		return libelle;
	}

	@Override
	protected void setValeurLocale(Object o) {
		libelle = texte(o);
	}

	@Override
	public void setValeurInitiale(Object v) {
		libelle = texte(v);
	}
}
