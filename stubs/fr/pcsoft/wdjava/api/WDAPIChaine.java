// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIChaine: the 4GL string functions (1-based positions).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIChaine {
	public static WDObjet val(Object o) {
		return WDObjet.resultat(WDObjet.nombre(WDObjet.texte(o)));
	}

	public static WDObjet taille(Object o) {
		return new WDEntier4(WDObjet.texte(o).length());
	}

	public static WDObjet gauche(Object o, int n) {
		String s = WDObjet.texte(o);
		return new WDChaineU(s.substring(0, Math.max(0, Math.min(n, s.length()))));
	}

	public static WDObjet droite(Object o, int n) {
		String s = WDObjet.texte(o);
		return new WDChaineU(s.substring(s.length() - Math.max(0, Math.min(n, s.length()))));
	}

	public static WDObjet milieu(Object o, int debut, int longueur) {
		String s = WDObjet.texte(o);
		int d = Math.max(1, debut) - 1;
		if (d >= s.length()) return new WDChaineU("");
		return new WDChaineU(s.substring(d, Math.min(s.length(), d + Math.max(0, longueur))));
	}

	public static WDObjet sansEspace(Object o) {
		return new WDChaineU(WDObjet.texte(o).trim());
	}

	public static WDObjet contient(Object o, Object cherche) {
		return new WDBooleen(WDObjet.texte(o).contains(WDObjet.texte(cherche)));
	}

	/** The rank-th piece of a text cut at a separator ("" past the last one). */
	public static WDObjet extraitChaine(Object o, int rang, Object separateur, int sens) {
		String[] morceaux = WDObjet.texte(o).split(java.util.regex.Pattern.quote(WDObjet.texte(separateur)), -1);
		if (sens == 1) java.util.Collections.reverse(java.util.Arrays.asList(morceaux));
		// Past the last piece this stub gives an empty string, unlike the WLanguage function,
		// which returns the EOT constant there.
		return new WDChaineU(rang >= 1 && rang <= morceaux.length ? morceaux[rang - 1] : "");
	}

	public static WDObjet extraitChaine(Object o, int rang, Object separateur) {
		return extraitChaine(o, rang, separateur, 0);
	}

	/** A folder path ending with its separator. */
	public static WDObjet completeRep(Object chemin) {
		String s = WDObjet.texte(chemin);
		return new WDChaineU(s.endsWith("\\") || s.endsWith("/") ? s : s + "\\");
	}
}
