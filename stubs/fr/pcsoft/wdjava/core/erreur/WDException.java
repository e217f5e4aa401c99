// Stand-in for the runtime class fr.pcsoft.wdjava.core.erreur.WDException: a fatal error of the program.
package fr.pcsoft.wdjava.core.erreur;

public class WDException extends RuntimeException {
	public WDException(String message) {
		super(message);
	}

	public WDException(String message, Throwable cause) {
		super(message, cause);
	}
}
