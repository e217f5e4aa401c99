// Stand-in for the runtime class fr.pcsoft.wdjava.core.parcours.champ.WDParcoursChamp: FOR EACH row of a
// table; each step selects the row, so its columns read that row.
package fr.pcsoft.wdjava.core.parcours.champ;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public class WDParcoursChamp implements IWDParcours {
	private final WDTable table;
	private int ligne;

	private WDParcoursChamp(WDTable table) {
		this.table = table;
	}

	public static IWDParcours pourTout(WDTable table, int options) {
		return new WDParcoursChamp(table);
	}

	@Override
	public boolean testParcours() {
		if (++ligne > table.getNbLignes()) return false;
		table.setSelection(ligne);
		return true;
	}

	@Override
	public WDObjet getVariableParcours() {
		return table;
	}

	@Override
	public void finParcours() {
	}
}
