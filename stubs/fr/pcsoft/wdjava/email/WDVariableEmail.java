// Stand-in for the runtime class fr.pcsoft.wdjava.email.WDVariableEmail: the e-mail being written (the
// Email structure): recipients, their count, subject, message.
package fr.pcsoft.wdjava.email;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDVariableEmail {
	private static final java.util.Map<Integer, WDObjet> destinataires = new java.util.TreeMap<>();
	private static final WDObjet nbDestinataire = new WDEntier4(), sujet = new WDChaineU(), message = new WDChaineU();

	/** The recipients, 1-based. */
	public static java.util.Map<Integer, WDObjet> getDestinataire() {
		return new java.util.AbstractMap<Integer, WDObjet>() {
			@Override
			public WDObjet get(Object i) {
				return destinataires.computeIfAbsent((Integer) i, k -> new WDChaineU());
			}

			@Override
			public java.util.Set<Entry<Integer, WDObjet>> entrySet() {
				return destinataires.entrySet();
			}
		};
	}

	public static WDObjet getNbDestinataire() {
		return nbDestinataire;
	}

	public static WDObjet getSujet() {
		return sujet;
	}

	public static WDObjet getMessage() {
		return message;
	}
}
