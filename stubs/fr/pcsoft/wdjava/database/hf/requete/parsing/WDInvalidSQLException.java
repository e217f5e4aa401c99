// Stand-in for the runtime class fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

public class WDInvalidSQLException extends Exception {
	public WDInvalidSQLException(String message) {
		super(message);
	}
}
