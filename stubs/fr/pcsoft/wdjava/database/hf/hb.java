// Stand-in for the runtime class fr.pcsoft.wdjava.database.hf.hb: an HF query, run on H2 from the SQL text
// of its descriptor. {Param#N} markers become bound parameters (set by hExecuteRequete, or as items of the
// query; a boolean, a switch's value, as 1/0); a condition whose parameter is NULL is dropped. The result
// is read like a file.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class hb extends gb {
	private static final Pattern PARAMETRE = Pattern.compile("(%?)\\{([^}#]+)(?:#(\\d+))?\\}(%?)");
	private final WDDescRequeteWDR descripteur;
	private final Map<String, Object> parametres = new LinkedHashMap<>();
	private final List<Map<String, Object>> lignes = new ArrayList<>();
	private int position;

	public hb(WDDescRequeteWDR descripteur) {
		super(descripteur.getNomLogique());
		this.descripteur = descripteur;
	}

	private List<String[]> marqueurs() {
		List<String[]> l = new ArrayList<>();
		Matcher m = PARAMETRE.matcher(descripteur.getCodeSQLOriginal());
		while (m.find()) l.add(new String[] {m.group(2).toUpperCase(), m.group(3)});
		return l;
	}

	/** Sets the parameters from hExecuteRequete's values: the N-th value goes to {Param#N}. */
	public void setParametres(WDObjet[] valeurs) {
		for (String[] p : marqueurs()) {
			int n = p[1] == null ? -1 : Integer.parseInt(p[1]);
			if (n >= 0 && valeurs != null && n < valeurs.length) parametres.put(p[0], brut(valeurs[n]));
		}
	}

	@Override
	public Object lire(String colonne) {
		Map<String, Object> l = position >= 1 && position <= lignes.size() ? lignes.get(position - 1) : null;
		if (l != null && l.containsKey(colonne)) return l.get(colonne);
		if (estParametre(colonne)) return parametres.get(colonne);
		if (l == null) return null;
		throw new fr.pcsoft.wdjava.core.erreur.WDException("Rubrique " + colonne + " inconnue dans " + nom);
	}

	private boolean estParametre(String colonne) {
		for (String[] p : marqueurs()) if (p[0].equals(colonne)) return true;
		return false;
	}

	@Override
	public void ecrire(String colonne, Object v) {
		if (estParametre(colonne)) parametres.put(colonne, v);
		else if (position >= 1 && position <= lignes.size()) lignes.get(position - 1).put(colonne, v);
	}

	/** Runs the query; the result is positioned on its first row. */
	public boolean executer() {
		String sql = descripteur.getCodeSQLOriginal().replaceAll("(?i)\\bWL\\.Arrondi\\s*\\(", "ROUND(");
		// the project's LIKE conditions are all "not case sensitive" (LIKE_CASE_SENSITIVE 0)
		sql = sql.replaceAll("(?i)(?<![\\w.])LIKE(?=\\s)", "ILIKE");
		int w = indexMotCle(sql, "WHERE");
		if (w >= 0) {
			int fin = sql.length();
			for (String k : new String[] {"GROUP BY", "ORDER BY", "HAVING"}) {
				int i = indexMotCle(sql.substring(w), k);
				if (i >= 0) fin = Math.min(fin, w + i);
			}
			String condition = reduire(sql.substring(w + 5, fin));
			sql = sql.substring(0, w) + (condition.isEmpty() ? " " : "WHERE " + condition + " ") + sql.substring(fin);
		}
		List<Object> valeurs = new ArrayList<>();
		Matcher m = PARAMETRE.matcher(sql);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			Object v = parametres.get(m.group(2).toUpperCase());
			if (v instanceof Boolean) v = (Boolean) v ? 1 : 0;
			valeurs.add(m.group(1).isEmpty() && m.group(4).isEmpty() ? v : m.group(1) + texte(v) + m.group(4));
			m.appendReplacement(sb, "?");
		}
		m.appendTail(sb);
		lignes.clear();
		try (PreparedStatement ps = WDAPIHF.connexion().prepareStatement(sb.toString())) {
			for (int i = 0; i < valeurs.size(); i++) ps.setObject(i + 1, valeurs.get(i));
			try (ResultSet rs = ps.executeQuery()) {
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next()) {
					Map<String, Object> l = new LinkedHashMap<>();
					for (int i = 1; i <= md.getColumnCount(); i++) l.put(md.getColumnLabel(i).toUpperCase(), brut(rs.getObject(i)));
					lignes.add(l);
				}
			}
		} catch (SQLException e) {
			return WDAPIHF.echec(e);
		}
		lireLigne(1);
		return WDAPIHF.succes();
	}

	private static int indexMotCle(String sql, String motCle) {
		Matcher m = Pattern.compile("(?i)\\b" + motCle.replace(" ", "\\s+") + "\\b").matcher(sql);
		int profondeur = 0, dernier = 0;
		while (m.find()) {
			for (int i = dernier; i < m.start(); i++) profondeur += sql.charAt(i) == '(' ? 1 : sql.charAt(i) == ')' ? -1 : 0;
			dernier = m.start();
			if (profondeur == 0) return m.start();
		}
		return -1;
	}

	/** The condition without the parts whose parameter is NULL ("" when nothing is left). */
	private String reduire(String condition) {
		String c = condition.trim();
		List<String> morceaux = new ArrayList<>(), liens = new ArrayList<>();
		Matcher m = Pattern.compile("(?i)\\s(AND|OR)\\s").matcher(c);
		int profondeur = 0, debut = 0, dernier = 0;
		while (m.find()) {
			for (int i = dernier; i < m.start(); i++) profondeur += c.charAt(i) == '(' ? 1 : c.charAt(i) == ')' ? -1 : 0;
			dernier = m.start();
			if (profondeur != 0) continue;
			morceaux.add(c.substring(debut, m.start()));
			liens.add(m.group(1));
			debut = m.end();
		}
		morceaux.add(c.substring(debut));
		if (morceaux.size() == 1) {
			if (c.startsWith("(") && c.endsWith(")")) {
				String interieur = reduire(c.substring(1, c.length() - 1));
				return interieur.isEmpty() ? "" : "(" + interieur + ")";
			}
			Matcher p = PARAMETRE.matcher(c);
			while (p.find()) if (parametres.get(p.group(2).toUpperCase()) == null) return "";
			return c;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < morceaux.size(); i++) {
			String r = reduire(morceaux.get(i));
			if (r.isEmpty()) continue;
			if (sb.length() > 0) sb.append(' ').append(liens.get(i - 1)).append(' ');
			sb.append(r);
		}
		return sb.toString();
	}

	public void annuler() {
		lignes.clear();
		parametres.clear();
		position = 0;
		trouve = false;
	}

	public int getNbLignes() {
		return lignes.size();
	}

	/** Moves to row n (1-based) of the result. */
	public boolean lireLigne(int n) {
		position = n;
		return trouve = n >= 1 && n <= lignes.size();
	}

	@Override
	public boolean lirePremier(String[] colonnes, Object[] valeurs, boolean dernier) {
		for (int i = dernier ? lignes.size() : 1; i >= 1 && i <= lignes.size(); i += dernier ? -1 : 1) {
			boolean ok = true;
			for (int j = 0; colonnes != null && j < colonnes.length; j++) ok &= new WDObjet(lignes.get(i - 1).get(colonnes[j])).opEgal(valeurs[j], 0);
			if (ok) return lireLigne(i);
		}
		return trouve = false;
	}

	@Override
	public long compter() {
		return lignes.size();
	}

	@Override
	public void raz() {
		position = 0;
	}
}
