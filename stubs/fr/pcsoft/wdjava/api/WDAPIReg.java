// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIReg: INI files (sections and keys compared without case).
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class WDAPIReg {
	private static List<String> lignes(File f) {
		try {
			return f.isFile() ? new ArrayList<>(Files.readAllLines(f.toPath(), StandardCharsets.ISO_8859_1)) : new ArrayList<>();
		} catch (IOException e) {
			return new ArrayList<>();
		}
	}

	private static boolean estSection(String ligne) {
		String l = ligne.trim();
		return l.startsWith("[") && l.endsWith("]");
	}

	private static boolean estCle(String ligne, String cle) {
		int i = ligne.indexOf('=');
		return i > 0 && ligne.substring(0, i).trim().equalsIgnoreCase(cle);
	}

	public static WDObjet iniLit(Object section, Object cle, Object defaut, Object fichier) {
		String s = WDObjet.texte(section), k = WDObjet.texte(cle);
		boolean dedans = false;
		for (String l : lignes(WDAPIFichier.fichier(fichier))) {
			if (estSection(l)) dedans = l.trim().substring(1, l.trim().length() - 1).trim().equalsIgnoreCase(s);
			else if (dedans && estCle(l, k)) return new WDChaineU(l.substring(l.indexOf('=') + 1).trim());
		}
		return new WDChaineU(WDObjet.texte(defaut));
	}

	public static WDObjet iniEcrit(Object section, Object cle, Object valeur, Object fichier) {
		String s = WDObjet.texte(section), k = WDObjet.texte(cle), ligne = k + "=" + WDObjet.texte(valeur);
		File f = WDAPIFichier.fichier(fichier);
		List<String> l = lignes(f);
		int debut = -1, fin = l.size();
		for (int i = 0; i < l.size(); i++) {
			if (estSection(l.get(i))) {
				if (debut >= 0) { fin = i; break; }
				if (l.get(i).trim().substring(1, l.get(i).trim().length() - 1).trim().equalsIgnoreCase(s)) debut = i;
			}
		}
		if (debut < 0) {
			l.add("[" + s + "]");
			l.add(ligne);
		} else {
			int i = debut + 1;
			while (i < fin && !estCle(l.get(i), k)) i++;
			if (i < fin) l.set(i, ligne);
			else l.add(fin, ligne);
		}
		try {
			if (f.getParentFile() != null) f.getParentFile().mkdirs();
			Files.write(f.toPath(), l, StandardCharsets.ISO_8859_1);
			return new WDBooleen(true);
		} catch (IOException e) {
			return new WDBooleen(false);
		}
	}
}
