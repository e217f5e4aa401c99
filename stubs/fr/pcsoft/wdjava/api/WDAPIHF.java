// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIHF: the HF database functions, played by an H2
// server reached through JDBC. Files are tables, items are columns, keys are indexes of the same name (or
// the column of that name); the schema comes from the project's analysis (a SQL file it declares). Each
// file's version and the record locks live on the server, in two tables of the stand-in, so every program
// (one running HF connection, the H2 session) on the database sees them; a lock ends with its program's session.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.database.b;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class WDAPIHF {
	/** What the program knows of a table: its columns' types and defaults, its automatic id, its indexes. */
	public static class Table {
		public final Map<String, Integer> types = new LinkedHashMap<>();
		public final Map<String, Object> defauts = new LinkedHashMap<>();
		public final Map<String, String[]> index = new HashMap<>();
		public String identifiant;

		/** The value as the column stores it: a number for a numeric column, a text for a text column. */
		public Object convertir(String colonne, Object v) {
			v = WDObjet.brut(v);
			Integer t = types.get(colonne);
			if (v == null || t == null) return v;
			switch (t) {
				case java.sql.Types.INTEGER: case java.sql.Types.BIGINT: case java.sql.Types.SMALLINT: case java.sql.Types.TINYINT:
					return WDObjet.nombre(v).setScale(0, java.math.RoundingMode.HALF_UP).longValue();
				case java.sql.Types.DECIMAL: case java.sql.Types.NUMERIC: case java.sql.Types.DOUBLE: case java.sql.Types.REAL:
					return WDObjet.nombre(v);
				case java.sql.Types.VARBINARY: case java.sql.Types.BLOB: case java.sql.Types.BINARY:
					return v instanceof byte[] ? v : WDObjet.texte(v).getBytes(StandardCharsets.ISO_8859_1);
				default:
					return WDObjet.texte(v);
			}
		}
	}

	private static final Map<String, Connection> connexions = new HashMap<>();
	private static Connection courante;
	private static final Map<String, Table> tables = new HashMap<>();
	private static final Map<String, gb> fichiers = new HashMap<>();
	private static final Map<String, WDDescRequeteWDR> requetes = new HashMap<>();
	private static String schema = "";
	/** The stand-in's tables: each file's version; the records each program holds (gone when the database closes). */
	private static final String TABLES_SERVEUR = ";CREATE TABLE IF NOT EXISTS HF_VERSION (FICHIER VARCHAR PRIMARY KEY, VERSION BIGINT)"
			+ ";CREATE GLOBAL TEMPORARY TABLE IF NOT EXISTS HF_BLOCAGE (FICHIER VARCHAR, NUMERO BIGINT, PROGRAMME INT)";
	private static String erreurInfo = "";
	private static boolean doublon;
	private static gb dernierLu;
	private static boolean gestionAutoErreurNonFatale;

	public static void setGestionAutoErreurNonFatale(boolean active) {
		gestionAutoErreurNonFatale = active;
	}

	/** Forgets the connections, files and queries of a program that ended (a new one starts). */
	public static void reinitialiser() {
		for (Connection c : connexions.values()) try { c.close(); } catch (SQLException e) { /* already gone */ }
		connexions.clear();
		courante = null;
		tables.clear();
		fichiers.clear();
		requetes.clear();
		erreurInfo = "";
		doublon = false;
		gestionAutoErreurNonFatale = false;
	}

	/** The project hands its analysis: the SQL that creates its files. */
	public static void declarerAnalyse(int idRessource) {
		try (InputStream in = WDProjet.getContexte().getResources().openRawResource(idRessource)) {
			schema = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (java.io.IOException e) {
			throw new WDException(e.getMessage(), e);
		}
	}

	/** The project hands each of its queries. */
	public static void declarerRequete(WDDescRequeteWDR r) {
		requetes.put(r.getNomFichierWDR().toLowerCase(), r);
	}

	public static Connection connexion() {
		if (courante == null) throw new WDException("Aucune connexion HF ouverte");
		return courante;
	}

	public static Table table(String nom) {
		return tables.computeIfAbsent(nom, n -> {
			Table t = new Table();
			try {
				try (PreparedStatement ps = connexion().prepareStatement("SELECT COLUMN_NAME, DATA_TYPE, COLUMN_DEFAULT, IS_IDENTITY FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA = SCHEMA() AND TABLE_NAME = ? ORDER BY ORDINAL_POSITION")) {
					ps.setString(1, n);
					try (ResultSet rs = ps.executeQuery()) {
						while (rs.next()) {
							String c = rs.getString(1), d = rs.getString(3);
							int type = jdbcType(rs.getString(2));
							t.types.put(c, type);
							t.defauts.put(c, d == null || d.equalsIgnoreCase("NULL") ? null : t.convertir(c, d.replaceAll("^'(.*)'$", "$1")));
							if ("YES".equals(rs.getString(4))) t.identifiant = c;
						}
					}
				}
				if (t.types.isEmpty()) throw new WDException("Fichier " + n + " inconnu");
				try (PreparedStatement ps = connexion().prepareStatement("SELECT INDEX_NAME, COLUMN_NAME FROM INFORMATION_SCHEMA.INDEX_COLUMNS WHERE TABLE_SCHEMA = SCHEMA() AND TABLE_NAME = ? ORDER BY INDEX_NAME, ORDINAL_POSITION")) {
					ps.setString(1, n);
					try (ResultSet rs = ps.executeQuery()) {
						while (rs.next()) {
							String[] avant = t.index.getOrDefault(rs.getString(1), new String[0]);
							String[] cols = java.util.Arrays.copyOf(avant, avant.length + 1);
							cols[avant.length] = rs.getString(2);
							t.index.put(rs.getString(1), cols);
						}
					}
				}
			} catch (SQLException e) {
				throw new WDException(e.getMessage(), e);
			}
			return t;
		});
	}

	private static int jdbcType(String h2) {
		String t = h2.toUpperCase();
		if (t.equals("INTEGER") || t.equals("BIGINT") || t.equals("SMALLINT") || t.equals("TINYINT")) return java.sql.Types.BIGINT;
		if (t.startsWith("NUMERIC") || t.startsWith("DECIMAL") || t.startsWith("DOUBLE") || t.equals("REAL")) return java.sql.Types.DECIMAL;
		if (t.contains("BINARY") || t.equals("BLOB")) return java.sql.Types.VARBINARY;
		return java.sql.Types.VARCHAR;
	}

	/** The columns of a key: the index of that name (or <file>_<key>), else the column of that name. */
	static String[] cle(gb f, b rubrique) {
		String k = rubrique.getNom().toUpperCase();
		if (f instanceof hb) return new String[] {k};
		Table t = table(f.getNom());
		String[] cols = t.index.get(k);
		if (cols == null) cols = t.index.get(f.getNom() + "_" + k);
		return cols != null ? cols : new String[] {k};
	}

	static Object[] valeursCle(String[] colonnes, Object valeur) {
		if (valeur instanceof WDSerie) return ((WDSerie) valeur).getElements();
		return new Object[] {WDObjet.brut(valeur)};
	}

	// ----- errors -----
	public static boolean succes() {
		WDObjet.ErreurDetectee.setValeur(false);
		doublon = false;
		return true;
	}

	public static boolean echec(SQLException e) {
		erreurInfo = e.getMessage();
		doublon = "23505".equals(e.getSQLState());
		WDObjet.ErreurDetectee.setValeur(true);
		if (gestionAutoErreurNonFatale) throw new WDErreurNonFatale(erreurInfo);
		return false;
	}

	public static WDException erreur(SQLException e) {
		erreurInfo = e.getMessage();
		return new WDException(erreurInfo, e);
	}

	/** Raises the file's version on the server. */
	public static void modifiee(String table) throws SQLException {
		try (PreparedStatement ps = connexion().prepareStatement("MERGE INTO HF_VERSION KEY (FICHIER) SELECT ?1, COALESCE(MAX(VERSION), 0) + 1 FROM HF_VERSION WHERE FICHIER = ?1")) {
			ps.setString(1, table);
			ps.executeUpdate();
		}
	}

	public static WDObjet hErreurInfo() {
		return new WDChaineU(erreurInfo);
	}

	public static WDObjet herreurDoublon() {
		return new WDBooleen(doublon);
	}

	// ----- files, items, queries -----
	public static gb getFichierSansCasseNiAccent(String nom) {
		String n = nom.toLowerCase();
		if (requetes.containsKey(n)) return getRequeteSansCasseNiAccent(n);
		return fichiers.computeIfAbsent(n, gb::new);
	}

	public static hb getRequeteSansCasseNiAccent(String nom) {
		String n = nom.toLowerCase();
		WDDescRequeteWDR d = requetes.get(n);
		if (d == null) throw new WDException("Requête " + nom + " inconnue");
		return (hb) fichiers.computeIfAbsent("requete:" + n, k -> new hb(d));
	}

	public static b getRubriqueSansCasseNiAccent(String nom) {
		return new b(null, nom.toUpperCase());
	}

	// ----- connection -----
	public static WDObjet hOuvreConnexion(Object nom, String utilisateur, String motDePasse, String serveur, String base, String fournisseur) {
		try {
			Connection c = DriverManager.getConnection("jdbc:h2:tcp://" + serveur + "/" + base, utilisateur, motDePasse);
			connexions.put(WDObjet.texte(nom).toUpperCase(), c);
			if (courante == null) courante = c;
			return new WDBooleen(succes());
		} catch (SQLException e) {
			erreurInfo = e.getMessage();
			WDObjet.ErreurDetectee.setValeur(true);
			return new WDBooleen(false);
		}
	}

	public static WDObjet hChangeConnexion(Object fichiers, Object nom) {
		Connection c = connexions.get(WDObjet.texte(nom).toUpperCase());
		if (c == null) return new WDBooleen(false);
		courante = c;
		tables.clear();
		return new WDBooleen(true);
	}

	/** Creates the files of the analysis (and the stand-in's tables) that don't exist yet. */
	public static WDObjet hCreationSiInexistant(Object fichiers, Object motDePasse) {
		try (Statement s = connexion().createStatement()) {
			for (String instruction : (schema.replaceAll("(?m)^\\s*--.*$", "") + TABLES_SERVEUR).split(";"))
				if (!instruction.trim().isEmpty()) s.execute(instruction);
			tables.clear();
			return new WDBooleen(succes());
		} catch (SQLException e) {
			return new WDBooleen(echec(e));
		}
	}

	private static Connection connexion(Object nom) {
		Connection c = connexions.get(WDObjet.texte(nom).toUpperCase());
		return c != null ? c : connexion();
	}

	public static WDObjet hTransactionDebut(Object connexion) {
		try {
			connexion(connexion).setAutoCommit(false);
			return new WDBooleen(succes());
		} catch (SQLException e) {
			return new WDBooleen(echec(e));
		}
	}

	public static WDObjet hTransactionFin(Object connexion) {
		try {
			Connection c = connexion(connexion);
			c.commit();
			c.setAutoCommit(true);
			return new WDBooleen(succes());
		} catch (SQLException e) {
			return new WDBooleen(echec(e));
		}
	}

	public static WDObjet hTransactionAnnule(Object connexion) {
		try {
			Connection c = connexion(connexion);
			if (!c.getAutoCommit()) {
				c.rollback();
				c.setAutoCommit(true);
			}
			return new WDBooleen(succes());
		} catch (SQLException e) {
			return new WDBooleen(echec(e));
		}
	}

	// ----- records -----
	public static void hRaz(gb f) {
		f.raz();
	}

	public static WDObjet hAjoute(gb f) {
		return new WDBooleen(f.ajouter());
	}

	/** Writes the record and frees this program's lock on it. */
	public static WDObjet hModifie(gb f) {
		return new WDBooleen(f.modifier() && debloquer(f, f.getNumero()));
	}

	public static WDObjet hModifie(gb f, long numero, long options) {
		return hModifie(f);
	}

	public static WDObjet hSupprime(gb f) {
		return new WDBooleen(f.supprimer());
	}

	public static WDObjet hLitRecherchePremier(gb f, b cle, Object valeur) {
		return lireRecherche(f, cle, valeur, false);
	}

	public static WDObjet hLitRechercheDernier(gb f, b cle, Object valeur) {
		return lireRecherche(f, cle, valeur, true);
	}

	private static WDObjet lireRecherche(gb f, b cle, Object valeur, boolean dernier) {
		noteDernierLu(f);
		String[] cols = cle(f, cle);
		Object[] v = valeursCle(cols, valeur);
		if (v.length < cols.length) cols = java.util.Arrays.copyOf(cols, v.length);
		return new WDBooleen(f.lirePremier(cols, v, dernier));
	}

	public static WDObjet hLitPremier(gb f) {
		noteDernierLu(f);
		return new WDBooleen(f instanceof hb ? ((hb) f).lireLigne(1) : f.lirePremier(null, null, false));
	}

	/** Rereads the current record. */
	public static WDObjet hLit(gb f) {
		return hLit(f, 0L, 0L);
	}

	/** Reads the record of that number (0: the current one); with options (the code gives lock modes) it locks it. */
	public static WDObjet hLit(gb f, long numero, long options) {
		noteDernierLu(f);
		long n = numero == 0 ? f.getNumero() : numero;
		return new WDBooleen(f instanceof hb ? f.isTrouve() : n != 0 && f.lireNumero(n) && (options == 0 || bloquer(f, n)));
	}

	private static void noteDernierLu(gb f) {
		dernierLu = f;
	}

	public static WDObjet hTrouve(gb f) {
		return new WDBooleen(f.isTrouve());
	}

	public static WDObjet hTrouve() {
		return new WDBooleen(dernierLu != null && dernierLu.isTrouve());
	}

	public static WDObjet hNbEnr(gb f) {
		return new WDEntier8(f.compter());
	}

	public static WDObjet hFiltre(gb f, b cle, Object valeur) {
		String[] cols = cle(f, cle);
		Object[] v = valeursCle(cols, valeur);
		f.filtrer(java.util.Arrays.copyOf(cols, v.length), v);
		return new WDChaineU(cle.getNom());
	}

	public static WDObjet hDesactiveFiltre(gb f) {
		f.filtrer(null, null);
		return new WDBooleen(true);
	}

	/** Locks the record (0: the current one) for this program; fails when another running program holds it. */
	public static WDObjet hBloqueNumEnr(gb f, long numero, int mode) {
		return new WDBooleen(bloquer(f, numero == 0 ? f.getNumero() : numero));
	}

	public static WDObjet hDebloqueNumEnr(gb f, long numero) {
		return new WDBooleen(debloquer(f, numero == 0 ? f.getNumero() : numero));
	}

	private static boolean bloquer(gb f, long numero) {
		try (PreparedStatement ps = connexion().prepareStatement("INSERT INTO HF_BLOCAGE SELECT ?1, ?2, SESSION_ID() WHERE NOT EXISTS (SELECT 1 FROM HF_BLOCAGE"
				+ " WHERE FICHIER = ?1 AND NUMERO = ?2 AND PROGRAMME <> SESSION_ID() AND PROGRAMME IN (SELECT SESSION_ID FROM INFORMATION_SCHEMA.SESSIONS))")) {
			ps.setString(1, f.getNom());
			ps.setLong(2, numero);
			return ps.executeUpdate() == 1 ? succes() : echec(new SQLException("Enregistrement " + numero + " de " + f.getNom() + " bloqué par un autre programme"));
		} catch (SQLException e) {
			return echec(e);
		}
	}

	private static boolean debloquer(gb f, long numero) {
		try (PreparedStatement ps = connexion().prepareStatement("DELETE FROM HF_BLOCAGE WHERE FICHIER = ? AND NUMERO = ? AND PROGRAMME = SESSION_ID()")) {
			ps.setString(1, f.getNom());
			ps.setLong(2, numero);
			ps.executeUpdate();
			return succes();
		} catch (SQLException e) {
			return echec(e);
		}
	}

	/** A number that changes each time a program writes to the file (read on the server). */
	public static WDObjet hVersion(gb f) {
		try (PreparedStatement ps = connexion().prepareStatement("SELECT COALESCE(MAX(VERSION), 0) FROM HF_VERSION WHERE FICHIER = ?")) {
			ps.setString(1, f.getNom());
			try (ResultSet rs = ps.executeQuery()) {
				rs.next();
				return new WDEntier8(rs.getLong(1));
			}
		} catch (SQLException e) {
			throw erreur(e);
		}
	}

	/** The numbers of the records a FOR EACH walks (for a query: none, it walks its rows). */
	public static List<Long> rechercher(gb f, b cle, Object valeur) {
		if (f instanceof hb) return new ArrayList<>();
		if (cle == null) return f.rechercher(null, null, false, 0);
		String[] cols = cle(f, cle);
		Object[] v = valeursCle(cols, valeur);
		return f.rechercher(java.util.Arrays.copyOf(cols, v.length), v, false, 0);
	}

	// ----- queries -----
	public static WDObjet hExecuteRequete(hb requete, Object mode, WDObjet[] parametres) {
		requete.setParametres(parametres);
		noteDernierLu(requete);
		return new WDBooleen(requete.executer());
	}

	public static WDObjet hAnnuleDeclaration(hb requete) {
		requete.annuler();
		return new WDBooleen(true);
	}
}
