// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee: a looper holding rows in
// memory. Each row holds one value per attribute; a control of the looper reads and writes the value of
// its attribute in the selected row (1-based; the looper's value is that row). A looper bound to a file
// or query (setSourceRemplissage, attributes with setLiaisonFichier) is filled from it when its window
// opens (before the window's init code) and when redisplayed, its row-display code running for each row;
// selecting a row puts the file on that record.
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WDZoneRepetee extends WDChamp {
	private final List<WDAttributZR> attributs = new ArrayList<>();
	private final List<Map<WDAttributZR, Object>> lignes = new ArrayList<>();
	private final List<Long> enregistrements = new ArrayList<>();
	private String fichierSource, rubriqueTri;
	/** The item memorised for each row (setSourceRemplissage): the looper's value is that of the selected row. */
	private String rubriqueMemorisee;
	private final List<Object> memorisees = new ArrayList<>();
	private int selection;

	public void setSourceRemplissage(String fichier, String tri, String memorise, Object... options) {
		fichierSource = fichier;
		rubriqueTri = tri;
		rubriqueMemorisee = memorise == null || memorise.isEmpty() ? null : memorise;
	}

	public void ajouterAttributZR(WDAttributZR a) {
		a.zr = this;
		attributs.add(a);
	}

	/** One attribute for the value of each control that has none. */
	public void creerAttributAuto() {
		for (WDChamp c : champs.values()) {
			if (attribut(c, fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR) != null) continue;
			WDAttributZR a = new WDAttributZR();
			a.setNom(c.getNom());
			a.champ = c;
			if (c.getLiaison() != null) a.setLiaisonFichier(c.getLiaison()[0], c.getLiaison()[1]);
			ajouterAttributZR(a);
		}
	}

	WDAttributZR attribut(WDChamp c, fr.pcsoft.wdjava.core.EWDPropriete p) {
		for (WDAttributZR a : attributs) if (a.champ == c && a.propriete == p) return a;
		return null;
	}

	/** The value a control of the looper shows in the selected row. */
	public Object getValeurChamp(WDChamp c) {
		WDAttributZR a = attribut(c, fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
		return a == null ? null : getCellule(selection, a);
	}

	public void setValeurChamp(WDChamp c, Object v) {
		WDAttributZR a = attribut(c, fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
		if (a != null) setCellule(selection, a, v);
	}

	public Object getCellule(int ligne, WDAttributZR a) {
		return ligne >= 1 && ligne <= lignes.size() ? lignes.get(ligne - 1).get(a) : null;
	}

	public void setCellule(int ligne, WDAttributZR a, Object v) {
		if (ligne >= 1 && ligne <= lignes.size()) lignes.get(ligne - 1).put(a, v);
	}

	public int getNbLignes() {
		return lignes.size();
	}

	public int getSelection() {
		return selection;
	}

	/** Selects a row (0: none); a looper filled from a file puts the file on that row's record. */
	public void setSelection(int ligne) {
		selection = ligne >= 1 && ligne <= lignes.size() ? ligne : 0;
		gb f = source();
		if (selection > 0 && f != null) {
			if (f instanceof hb) ((hb) f).lireLigne(enregistrements.get(selection - 1).intValue());
			else f.lireNumero(enregistrements.get(selection - 1));
		}
	}

	/** Adds a row from the values in attribute order; returns its number. */
	public int ajouteLigne(Object[] valeurs) {
		Map<WDAttributZR, Object> l = new HashMap<>();
		for (int i = 0; i < attributs.size(); i++) l.put(attributs.get(i), i < valeurs.length ? brut(valeurs[i]) : null);
		lignes.add(l);
		enregistrements.add(0L);
		memorisees.add(null);
		return lignes.size();
	}

	public void supprimeTout() {
		lignes.clear();
		enregistrements.clear();
		memorisees.clear();
		selection = 0;
	}

	private gb source() {
		String n = fichierSource;
		// a programmed looper (filled by zoneRepeteeAjouteLigne) has no source, whatever its attributes are bound to
		boolean fichier = this instanceof WDZoneRepeteeFichierEnMemoire || this instanceof WDZoneRepeteeFichierAccesDirect;
		for (int i = 0; fichier && n == null && i < attributs.size(); i++) if (attributs.get(i).getLiaison() != null) n = attributs.get(i).getLiaison()[0];
		return n == null ? null : WDAPIHF.getFichierSansCasseNiAccent(n);
	}

	/** Fills the rows from the bound file (its filter applied, in the order of its sort item) or query; runs the row-display code of each row. */
	public void remplir(boolean reexecuter) {
		gb f = source();
		if (f == null) return;
		supprimeTout();
		List<Long> numeros = new ArrayList<>();
		if (f instanceof hb) {
			if (reexecuter) ((hb) f).executer();
			for (int i = 1; i <= ((hb) f).getNbLignes(); i++) numeros.add((long) i);
		} else {
			numeros = f.rechercher(rubriqueTri == null ? null : new String[] {rubriqueTri.toUpperCase()}, null, false, 0);
		}
		for (long n : numeros) {
			if (f instanceof hb) ((hb) f).lireLigne((int) n);
			else f.lireNumero(n);
			Map<WDAttributZR, Object> l = new HashMap<>();
			for (WDAttributZR a : attributs) if (a.getLiaison() != null) l.put(a, f.getRubriqueSansCasseNiAccent(a.getLiaison()[1]).getValeur());
			lignes.add(l);
			enregistrements.add(n);
			memorisees.add(rubriqueMemorisee == null ? null : f.getRubriqueSansCasseNiAccent(rubriqueMemorisee).getValeur());
			// the row-display code runs on each row as it is filled
			selection = lignes.size();
			affichageLigne();
		}
		selection = 0;
	}

	/** The selected row; for a looper filled from a file with a memorised item, that item of the selected row (0 when none). */
	@Override
	public Object getValeur() {
		if (rubriqueMemorisee != null && fichierSource != null) return selection > 0 ? memorisees.get(selection - 1) : (Object) 0L;
		return (long) selection;
	}

	@Override
	public void setValeur(Object o) {
		setSelection((int) WDObjet.nombre(o).longValue());
	}

	@Override
	public void raz() {
		supprimeTout();
	}

	@Override
	public String decrire(String retrait) {
		StringBuilder sb = new StringBuilder(retrait).append("Zone répétée ").append(nom).append(" (").append(lignes.size()).append(" lignes, sélection ").append(selection).append(")\n");
		for (Map<WDAttributZR, Object> l : lignes) {
			sb.append(retrait).append("  |");
			for (WDAttributZR a : attributs) sb.append(' ').append(texte(l.get(a))).append(" |");
			sb.append('\n');
		}
		return sb.toString();
	}

	public void setParamAffichage(Object... a) {}
	protected boolean isModeMultiColonne() { return false; }
	protected boolean isHorizontale() { return false; }
}
