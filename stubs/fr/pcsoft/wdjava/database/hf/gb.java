// Stand-in for the runtime class fr.pcsoft.wdjava.database.hf.gb: an HF data file, played by a table of
// the H2 database. It holds the current record (one buffer a file), whether the last read found one,
// and the active filter. Records are told apart by H2's _ROWID_.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.database.b;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class gb extends WDObjet {
	protected final String nom;
	protected final Map<String, Object> enregistrement = new LinkedHashMap<>();
	protected Long rowid;
	protected boolean trouve;
	private String[] filtreColonnes;
	private Object[] filtreValeurs;

	public gb(String nom) {
		this.nom = nom.toUpperCase();
	}

	public String getNom() {
		return nom;
	}

	public boolean isTrouve() {
		return trouve;
	}

	public b getRubriqueSansCasseNiAccent(String rubrique) {
		return new b(this, rubrique.toUpperCase());
	}

	// ----- the current record -----
	public Object lire(String colonne) {
		if (enregistrement.isEmpty()) raz();
		if (!enregistrement.containsKey(colonne)) throw new WDException("Rubrique " + colonne + " inconnue dans " + nom);
		return enregistrement.get(colonne);
	}

	public void ecrire(String colonne, Object v) {
		if (enregistrement.isEmpty()) raz();
		WDAPIHF.Table t = WDAPIHF.table(nom);
		if (!t.types.containsKey(colonne)) throw new WDException("Rubrique " + colonne + " inconnue dans " + nom);
		enregistrement.put(colonne, t.convertir(colonne, v));
	}

	/** Empties the record: every item takes its default value. */
	public void raz() {
		enregistrement.clear();
		enregistrement.putAll(WDAPIHF.table(nom).defauts);
		rowid = null;
	}

	protected void charger(ResultSet rs) throws SQLException {
		ResultSetMetaData m = rs.getMetaData();
		enregistrement.clear();
		rowid = null;
		for (int i = 1; i <= m.getColumnCount(); i++) {
			String c = m.getColumnLabel(i).toUpperCase();
			if (c.equals("_ROWID_")) rowid = rs.getLong(i);
			else enregistrement.put(c, brut(rs.getObject(i)));
		}
	}

	// ----- reads -----
	/** Reads the first (or last) record whose key columns equal the values, in key order, within the filter. */
	public boolean lirePremier(String[] colonnes, Object[] valeurs, boolean dernier) {
		List<Long> ids = rechercher(colonnes, valeurs, dernier, 1);
		return ids.isEmpty() ? nonTrouve() : lireNumero(ids.get(0));
	}

	private boolean nonTrouve() {
		trouve = false;
		return false;
	}

	/** The numbers of the records whose first key columns equal the values (all when none), in key order, within the filter. */
	public List<Long> rechercher(String[] colonnes, Object[] valeurs, boolean decroissant, int limite) {
		WDAPIHF.Table t = WDAPIHF.table(nom);
		StringBuilder sql = new StringBuilder("SELECT _ROWID_ FROM ").append(nom).append(" WHERE 1=1");
		List<Object> params = new ArrayList<>();
		for (int i = 0; valeurs != null && i < valeurs.length; i++) {
			sql.append(" AND ").append(colonnes[i]).append(" = ?");
			params.add(t.convertir(colonnes[i], valeurs[i]));
		}
		for (int i = 0; filtreColonnes != null && i < filtreColonnes.length; i++) {
			sql.append(" AND ").append(filtreColonnes[i]).append(" = ?");
			params.add(filtreValeurs[i]);
		}
		sql.append(" ORDER BY ");
		for (int i = 0; colonnes != null && i < colonnes.length; i++) sql.append(colonnes[i]).append(decroissant ? " DESC, " : ", ");
		sql.append("_ROWID_").append(decroissant ? " DESC" : "");
		if (limite > 0) {
			sql.append(" LIMIT ?");
			params.add(limite);
		}
		List<Long> ids = new ArrayList<>();
		try (PreparedStatement ps = WDAPIHF.connexion().prepareStatement(sql.toString())) {
			for (int i = 0; i < params.size(); i++) ps.setObject(i + 1, params.get(i));
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) ids.add(rs.getLong(1));
			}
		} catch (SQLException e) {
			throw WDAPIHF.erreur(e);
		}
		return ids;
	}

	/** Reads the record of that number. */
	public boolean lireNumero(long numero) {
		try (PreparedStatement ps = WDAPIHF.connexion().prepareStatement("SELECT _ROWID_, * FROM " + nom + " WHERE _ROWID_ = ?")) {
			ps.setLong(1, numero);
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next()) return nonTrouve();
				charger(rs);
				return trouve = true;
			}
		} catch (SQLException e) {
			throw WDAPIHF.erreur(e);
		}
	}

	public long getNumero() {
		return rowid == null ? 0 : rowid;
	}

	public long compter() {
		return rechercher(null, null, false, 0).size();
	}

	public void filtrer(String[] colonnes, Object[] valeurs) {
		filtreColonnes = colonnes;
		filtreValeurs = valeurs;
	}

	// ----- writes -----
	/** Adds the buffer as a new record; its automatic id is always a new one, whatever the buffer held. */
	public boolean ajouter() {
		WDAPIHF.Table t = WDAPIHF.table(nom);
		if (enregistrement.isEmpty()) raz();
		List<String> colonnes = new ArrayList<>();
		for (String c : enregistrement.keySet())
			if (!c.equals(t.identifiant)) colonnes.add(c);
		String sql = "INSERT INTO " + nom + " (" + String.join(", ", colonnes) + ") VALUES (" + String.join(", ", java.util.Collections.nCopies(colonnes.size(), "?")) + ")";
		try (PreparedStatement ps = WDAPIHF.connexion().prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			for (int i = 0; i < colonnes.size(); i++) ps.setObject(i + 1, enregistrement.get(colonnes.get(i)));
			ps.executeUpdate();
			// H2 gives back the automatic id, not the row id: the new record is found by its id, or is the table's last row
			String dernier = t.identifiant != null ? "SELECT _ROWID_ FROM " + nom + " WHERE " + t.identifiant + " = ?" : "SELECT MAX(_ROWID_) FROM " + nom;
			try (ResultSet rs = ps.getGeneratedKeys(); PreparedStatement q = WDAPIHF.connexion().prepareStatement(dernier)) {
				if (t.identifiant != null && rs.next()) q.setLong(1, rs.getLong(1));
				try (ResultSet r = q.executeQuery()) {
					r.next();
					lireNumero(r.getLong(1));
				}
			}
			WDAPIHF.modifiee(nom);
			return WDAPIHF.succes();
		} catch (SQLException e) {
			return WDAPIHF.echec(e);
		}
	}

	public boolean modifier() {
		if (rowid == null) return WDAPIHF.echec(new SQLException("Aucun enregistrement en cours dans " + nom));
		List<String> colonnes = new ArrayList<>(enregistrement.keySet());
		StringBuilder sql = new StringBuilder("UPDATE ").append(nom).append(" SET ");
		for (int i = 0; i < colonnes.size(); i++) sql.append(i > 0 ? ", " : "").append(colonnes.get(i)).append(" = ?");
		sql.append(" WHERE _ROWID_ = ?");
		try (PreparedStatement ps = WDAPIHF.connexion().prepareStatement(sql.toString())) {
			for (int i = 0; i < colonnes.size(); i++) ps.setObject(i + 1, enregistrement.get(colonnes.get(i)));
			ps.setLong(colonnes.size() + 1, rowid);
			ps.executeUpdate();
			WDAPIHF.modifiee(nom);
			return WDAPIHF.succes();
		} catch (SQLException e) {
			return WDAPIHF.echec(e);
		}
	}

	public boolean supprimer() {
		if (rowid == null) return WDAPIHF.echec(new SQLException("Aucun enregistrement en cours dans " + nom));
		try (PreparedStatement ps = WDAPIHF.connexion().prepareStatement("DELETE FROM " + nom + " WHERE _ROWID_ = ?")) {
			ps.setLong(1, rowid);
			ps.executeUpdate();
			WDAPIHF.modifiee(nom);
			return WDAPIHF.succes();
		} catch (SQLException e) {
			return WDAPIHF.echec(e);
		}
	}
}
