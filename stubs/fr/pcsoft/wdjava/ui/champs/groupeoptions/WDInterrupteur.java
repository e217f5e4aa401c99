// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.groupeoptions.WDInterrupteur: a switch (or check
// box) with its options; its value is the first option's state.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDInterrupteur extends WDChamp {
	private final java.util.List<WDCaseACocher> options = new java.util.ArrayList<>();

	public void ajouterOption(WDCaseACocher option) {
		options.add(option);
		option.setParent(this);
	}

	public void positionnerOptions() {
	}

	@Override
	protected Object getValeurLocale() {
		return options.isEmpty() ? false : options.get(0).getValeur();
	}

	@Override
	protected void setValeurLocale(Object v) {
		if (!options.isEmpty()) options.get(0).setValeur(v);
		super.setValeurLocale(v);
	}

	@Override
	public void raz() {
		for (WDCaseACocher o : options) o.raz();
	}
}
