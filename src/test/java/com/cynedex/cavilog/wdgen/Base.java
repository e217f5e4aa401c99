package com.cynedex.cavilog.wdgen;

import org.h2.tools.Server;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The database server of the tests: an H2 TCP server on a free localhost port. Each test gets its own
 * data folder and database, made from the project's analysis, and puts the rows it needs.
 */
public class Base {
	private static Server serveur;
	private static int compteur;
	public final String nom;
	public final Connection jdbc;

	private Base(String nom, Connection jdbc) {
		this.nom = nom;
		this.jdbc = jdbc;
	}

	public static String adresse() {
		try {
			if (serveur == null) serveur = Server.createTcpServer("-tcpPort", "0", "-ifNotExists", "-baseDir", Files.createTempDirectory("cavilog-h2").toString()).start();
			return "localhost:" + serveur.getPort();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** A data folder CL_<name> whose ConnexionHFCS.ini points at the test server, and its database with the schema. */
	public static Base creer() throws Exception {
		String nom = "Test" + (++compteur) + "_" + System.nanoTime();
		File d = Programme.dossier(nom);
		Files.writeString(new File(d, "ConnexionHFCS.ini").toPath(), "[HFCS]\r\nSERVEUR=" + adresse() + "\r\nLOGIN=sa\r\nMDP=sa\r\n");
		Connection c = DriverManager.getConnection("jdbc:h2:tcp://" + adresse() + "/CL_" + nom, "sa", "sa");
		try (Statement s = c.createStatement()) {
			for (String instruction : new String(Files.readAllBytes(Paths.get("src/main/res/raw/analyse.sql"))).replaceAll("(?m)^\\s*--.*$", "").split(";"))
				if (!instruction.trim().isEmpty()) s.execute(instruction);
		}
		return new Base(nom, c);
	}

	/** Starts the printing station on this database; it marks the queued print requests as printed. */
	public impression.PosteImpression posteImpression() {
		return impression.PosteImpression.demarrer("jdbc:h2:tcp://" + adresse() + "/CL_" + nom, "sa", "sa");
	}

	/** Inserts a row: columns and values in pairs. */
	public void ajoute(String table, Object... colonnesValeurs) throws SQLException {
		StringBuilder cols = new StringBuilder(), marques = new StringBuilder();
		for (int i = 0; i < colonnesValeurs.length; i += 2) {
			cols.append(i > 0 ? ", " : "").append(colonnesValeurs[i]);
			marques.append(i > 0 ? ", " : "").append('?');
		}
		try (PreparedStatement ps = jdbc.prepareStatement("INSERT INTO " + table + " (" + cols + ") VALUES (" + marques + ")")) {
			for (int i = 1; i < colonnesValeurs.length; i += 2) ps.setObject(i / 2 + 1, colonnesValeurs[i]);
			ps.executeUpdate();
		}
	}

	/** The first column of the first row of a query (null when none). */
	public Object valeur(String sql, Object... parametres) throws SQLException {
		try (PreparedStatement ps = jdbc.prepareStatement(sql)) {
			for (int i = 0; i < parametres.length; i++) ps.setObject(i + 1, parametres[i]);
			try (java.sql.ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getObject(1) : null;
			}
		}
	}

	/** Starts the program and enters this data folder (double tap on its row). */
	public GWDPCavilog entrer() {
		GWDPCavilog p = Programme.demarrer();
		GWDFFen_ChoixSociete f = p.mWD_Fen_ChoixSociete;
		for (int i = 1; i <= fr.pcsoft.wdjava.api.WDAPITable.tableOccurrence(f.mWD_Table_Dossier).getInt(); i++)
			if (f.mWD_Table_Dossier.mWD_Col_Dossier.get(i).getString().equals(nom)) fr.pcsoft.wdjava.api.WDAPITable.tableSelectPlus(f.mWD_Table_Dossier, i);
		Programme.doubleClic(f.mWD_Table_Dossier);
		return p;
	}
}
