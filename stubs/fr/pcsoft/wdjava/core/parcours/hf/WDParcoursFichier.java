// Stand-in for the runtime class fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier: FOR EACH record of a
// file (all, or those whose key equals a value, in key order) or row of a query. Each step loads the
// record into the file's buffer; a record deleted during the walk is skipped.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.database.b;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.database.hf.hb;

import java.util.List;

public class WDParcoursFichier implements IWDParcours {
	private final gb fichier;
	private final List<Long> numeros;
	private int i;

	private WDParcoursFichier(gb fichier, List<Long> numeros) {
		this.fichier = fichier;
		this.numeros = numeros;
	}

	public static IWDParcours pourTout(gb fichier, b cle, Object valeur, int options, boolean a) {
		return new WDParcoursFichier(fichier, WDAPIHF.rechercher(fichier, cle, valeur));
	}

	public static IWDParcours pourTout(gb fichier, b cle, boolean a) {
		return pourTout(fichier, cle, null, 0, a);
	}

	@Override
	public boolean testParcours() {
		if (fichier instanceof hb) return ((hb) fichier).lireLigne(++i);
		while (i < numeros.size()) if (fichier.lireNumero(numeros.get(i++))) return true;
		return false;
	}

	@Override
	public WDObjet getVariableParcours() {
		return fichier;
	}

	@Override
	public void finParcours() {
	}
}
