// Stand-in for the printing station: the PC, outside this app, that prints the requests the app queues in
// the impressionpda table. It prints nothing: it marks each waiting request as printed
// (impressionrealisee = 1), every tenth of a second, until closed.
package impression;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class PosteImpression implements AutoCloseable {
	private final Thread fil;
	private volatile boolean actif = true;

	private PosteImpression(String url, String utilisateur, String motDePasse) {
		fil = new Thread(() -> {
			try (Connection c = DriverManager.getConnection(url, utilisateur, motDePasse); Statement s = c.createStatement()) {
				while (actif) {
					try {
						s.executeUpdate("UPDATE impressionpda SET impressionrealisee = 1 WHERE impressionrealisee = 0");
					} catch (SQLException e) {
						// the table is not created yet
					}
					Thread.sleep(100);
				}
			} catch (SQLException | InterruptedException e) {
				// the server went away: the station stops
			}
		}, "poste-impression");
		fil.setDaemon(true);
		fil.start();
	}

	/** Starts the station on a database (a JDBC URL). */
	public static PosteImpression demarrer(String url, String utilisateur, String motDePasse) {
		return new PosteImpression(url, utilisateur, motDePasse);
	}

	@Override
	public void close() {
		actif = false;
		fil.interrupt();
	}
}
