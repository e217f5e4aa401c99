// Stand-in for the runtime class fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine: FOR EACH piece of a text cut at a separator.
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

public class WDParcoursSousChaine implements IWDParcours {
	private final WDObjet variable;
	private final String[] morceaux;
	private int i = -1;

	private WDParcoursSousChaine(WDObjet variable, String texte, String separateur) {
		this.variable = variable;
		morceaux = texte.isEmpty() ? new String[0] : texte.split(java.util.regex.Pattern.quote(separateur), -1);
	}

	public static IWDParcours pourTout(WDObjet variable, Object a, Object b, Object texte, String separateur, int options) {
		return new WDParcoursSousChaine(variable, WDObjet.texte(texte), separateur);
	}

	@Override
	public boolean testParcours() {
		if (++i >= morceaux.length) return false;
		variable.setValeur(morceaux[i]);
		return true;
	}

	@Override
	public WDObjet getVariableParcours() {
		return variable;
	}

	@Override
	public void finParcours() {
	}
}
