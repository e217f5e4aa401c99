// Stand-in for the runtime class fr.pcsoft.wdjava.ui.cadre.WDCadreFactory: control frames (drawing only, none here).
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory {
	public static Object creerCadre_GEN(Object... a) {
		return null;
	}
}
