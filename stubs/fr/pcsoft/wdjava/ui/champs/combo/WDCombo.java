// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.combo.WDCombo: a combo holding its items in
// memory. An item made with gLien carries a value: the combo's value is the selected item's value (empty
// when none), else its number (1-based, 0 when none).
package fr.pcsoft.wdjava.ui.champs.combo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

public class WDCombo extends WDChamp {
	/** Marks the start of an item's hidden value (see WDAPIDessin.gLien). */
	public static final char LIEN = '\u0001';
	private final List<String> elements = new ArrayList<>();
	private int selection;

	public void setContenuInitial(String contenu) {
		elements.clear();
		if (!contenu.isEmpty()) for (String e : contenu.split("\r\n")) elements.add(e);
	}

	public int ajoute(String element) {
		elements.add(element);
		return elements.size();
	}

	public List<String> getElements() {
		return elements;
	}

	public void setSelection(int n) {
		selection = n >= 1 && n <= elements.size() ? n : 0;
	}

	public int getSelection() {
		return selection;
	}

	@Override
	protected Object getValeurLocale() {
		// none selected: the empty value of items that carry one, else number 0
		if (selection == 0) return elements.isEmpty() ? valeur : elements.get(0).indexOf(LIEN) >= 0 ? "" : (Object) 0L;
		String e = elements.get(selection - 1);
		int i = e.indexOf(LIEN);
		return i >= 0 ? e.substring(i + 1) : (Object) (long) selection;
	}

	/** Selects the item of that value (or number). */
	@Override
	protected void setValeurLocale(Object v) {
		String t = texte(v);
		for (int i = 0; i < elements.size(); i++) {
			int l = elements.get(i).indexOf(LIEN);
			if (l >= 0 && elements.get(i).substring(l + 1).equals(t)) {
				selection = i + 1;
				return;
			}
		}
		if (elements.isEmpty() || t.isEmpty()) {
			selection = 0;
			super.setValeurLocale(v);
		} else setSelection((int) nombre(v).longValue());
	}

	/** PROP_VALEURMEMORISEE: the selected item's value. */
	@Override
	public WDObjet getProp(fr.pcsoft.wdjava.core.EWDPropriete p) {
		return p == fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEURMEMORISEE ? new WDObjet(getValeurLocale()) : super.getProp(p);
	}

	@Override
	public void raz() {
		selection = 0;
	}

	public void setSourceRemplissage(Object... a) {}
}
