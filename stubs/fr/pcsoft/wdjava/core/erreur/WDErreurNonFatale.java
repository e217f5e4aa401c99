// Stand-in for the runtime class fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale: a non-fatal error that a
// failing HF function throws once activerGestionAutoErreurNonFatale was called.
package fr.pcsoft.wdjava.core.erreur;

public class WDErreurNonFatale extends RuntimeException {
	public WDErreurNonFatale(String message) {
		super(message);
	}
}
