// Stand-in for the runtime class fr.pcsoft.wdjava.core.WDVarNonAllouee: the value of a variable not yet
// declared (a window's parameters before declarerGlobale). Reading it gives an empty value.
package fr.pcsoft.wdjava.core;

public class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	@Override
	public void setValeur(Object o) {
		throw new fr.pcsoft.wdjava.core.erreur.WDException("Variable non allouée");
	}
}
