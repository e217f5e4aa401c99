// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.table.WDTable: a table holding rows in memory.
// Rows are 1-based; the table's value is the selected row (0 when none); a column reads and writes the
// selected row.
package fr.pcsoft.wdjava.ui.champs.table;

import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;

import java.util.ArrayList;
import java.util.List;

public class WDTable extends WDChamp {
	private final List<WDColonne> colonnes = new ArrayList<>();
	private final List<Object[]> lignes = new ArrayList<>();
	private int selection;

	public void ajouterColonne(String n, WDColonne c) {
		c.setTable(this, colonnes.size());
		c.setParent(this);
		colonnes.add(c);
		champs.put(n, c);
	}

	public List<WDColonne> getColonnes() {
		return colonnes;
	}

	public int getNbLignes() {
		return lignes.size();
	}

	public int getSelection() {
		return selection;
	}

	/** Selects a row (0: none). */
	public void setSelection(int ligne) {
		selection = ligne >= 1 && ligne <= lignes.size() ? ligne : 0;
	}

	/** Adds a row from the values in column order; returns its number. */
	public int ajouteLigne(Object[] valeurs) {
		Object[] l = new Object[colonnes.size()];
		for (int i = 0; i < l.length; i++) l[i] = i < valeurs.length ? brut(valeurs[i]) : "";
		lignes.add(l);
		return lignes.size();
	}

	public void supprimeLigne(int ligne) {
		if (ligne < 1 || ligne > lignes.size()) return;
		lignes.remove(ligne - 1);
		if (selection > lignes.size()) selection = lignes.size();
	}

	public void supprimeTout() {
		lignes.clear();
		selection = 0;
	}

	public Object getCellule(int ligne, int colonne) {
		return ligne >= 1 && ligne <= lignes.size() ? lignes.get(ligne - 1)[colonne] : null;
	}

	public void setCellule(int ligne, int colonne, Object v) {
		if (ligne >= 1 && ligne <= lignes.size()) lignes.get(ligne - 1)[colonne] = brut(v);
	}

	@Override
	public Object getValeur() {
		return (long) selection;
	}

	@Override
	public void setValeur(Object o) {
		setSelection((int) nombre(o).longValue());
	}

	@Override
	public void raz() {
		supprimeTout();
	}

	public void setParamAffichage(Object... a) {}

	protected String getLibelleEnteteFromId(int idColonneEntete) {
		return null;
	}

	protected int getIdEnteteAt(int numColonne, int numLigne) {
		return 0;
	}

	@Override
	public String decrire(String retrait) {
		StringBuilder sb = new StringBuilder(retrait).append("Table ").append(nom).append(" (").append(lignes.size()).append(" lignes, sélection ").append(selection).append(")\n");
		for (Object[] l : lignes) {
			sb.append(retrait).append("  |");
			for (Object v : l) sb.append(' ').append(texte(v)).append(" |");
			sb.append('\n');
		}
		return sb.toString();
	}
}
