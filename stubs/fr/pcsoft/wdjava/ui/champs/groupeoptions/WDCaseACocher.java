// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.groupeoptions.WDCaseACocher: an option of a
// check box or switch; its value is whether it is ticked.
package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDCaseACocher extends WDChamp {
	public WDCaseACocher() {
		valeur = false;
	}

	@Override
	protected void setValeurLocale(Object v) {
		super.setValeurLocale(new fr.pcsoft.wdjava.core.types.WDBooleen(v).getValeur());
	}
}
