// Stand-in for the runtime class fr.pcsoft.wdjava.core.context.WDAppelContexte: the context of the running
// code. activerGestionAutoErreurNonFatale makes a failing HF call throw WDErreurNonFatale until the event ends.
package fr.pcsoft.wdjava.core.context;

public class WDAppelContexte {
	private static final WDAppelContexte contexte = new WDAppelContexte();

	public static WDAppelContexte getContexte() {
		return contexte;
	}

	public void activerGestionAutoErreurNonFatale(int options, Object procedure) {
		fr.pcsoft.wdjava.api.WDAPIHF.setGestionAutoErreurNonFatale(true);
	}
}
