// Stand-in for the runtime's table column base class: reads and writes the cell of its table's selected
// row; get(i) is the cell of row i.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;

public abstract class WDColonne extends WDChamp {
	private WDTable table;
	private int index;

	public void setTable(WDTable t, int i) {
		table = t;
		index = i;
	}

	protected void initChampAssocie() {
	}

	@Override
	public Object getValeur() {
		return table == null ? null : table.getCellule(table.getSelection(), index);
	}

	@Override
	public void setValeur(Object o) {
		table.setCellule(table.getSelection(), index, o);
	}

	/** The cell of row i. */
	public WDObjet get(Object ligne) {
		int l = (int) nombre(ligne).longValue();
		return new WDObjet() {
			@Override
			public Object getValeur() {
				return table.getCellule(l, index);
			}

			@Override
			public void setValeur(Object o) {
				table.setCellule(l, index, o);
			}
		};
	}
}
