// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIFichier: file and folder functions on the
// device's storage. fRepDonnees is the app's files folder; "\" in a path works as a separator.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;

public class WDAPIFichier {
	public static File fichier(Object chemin) {
		return new File(WDObjet.texte(chemin).replace('\\', '/'));
	}

	public static WDObjet fRepDonnees() {
		return new WDChaineU(WDProjet.getContexte().getFilesDir().getAbsolutePath());
	}

	public static WDObjet fRepertoireExiste(Object chemin) {
		return new WDBooleen(fichier(chemin).isDirectory());
	}

	public static WDObjet fFichierExiste(Object chemin) {
		return new WDBooleen(fichier(chemin).isFile());
	}

	public static WDObjet fRepCree(Object chemin) {
		File f = fichier(chemin);
		return new WDBooleen(f.isDirectory() || f.mkdirs());
	}

	/** Deletes a folder; with option 1, its content too. */
	public static WDObjet fRepSupprime(Object chemin, int options) {
		File f = fichier(chemin);
		if (options == 1) supprimeContenu(f);
		return new WDBooleen(f.isDirectory() && f.delete());
	}

	private static void supprimeContenu(File rep) {
		File[] contenu = rep.listFiles();
		if (contenu == null) return;
		for (File f : contenu) {
			if (f.isDirectory()) supprimeContenu(f);
			f.delete();
		}
	}

	public static WDObjet fSupprime(Object chemin) {
		File f = fichier(chemin);
		return new WDBooleen(f.isFile() && f.delete());
	}

	/** The sub-folders of a folder, full paths, one a line. */
	public static WDObjet fListeRepertoire(Object chemin, Object options) {
		File[] contenu = fichier(chemin).listFiles(File::isDirectory);
		StringBuilder sb = new StringBuilder();
		if (contenu != null) {
			java.util.Arrays.sort(contenu);
			for (File f : contenu) sb.append(sb.length() > 0 ? "\r\n" : "").append(f.getAbsolutePath());
		}
		return new WDChaineU(sb.toString());
	}
}
