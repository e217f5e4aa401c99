// Stand-in for the runtime class fr.pcsoft.wdjava.core.types.database.b: an item (column) of a data file
// or query, reading and writing the file's current record. Made without a file, it only names a key.
package fr.pcsoft.wdjava.core.types.database;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.gb;

public class b extends WDObjet {
	private final gb fichier;
	private final String nom;

	public b(gb fichier, String nom) {
		this.fichier = fichier;
		this.nom = nom;
	}

	public String getNom() {
		return nom;
	}

	@Override
	public Object getValeur() {
		return fichier == null ? nom : fichier.lire(nom);
	}

	@Override
	public void setValeur(Object o) {
		fichier.ecrire(nom, brut(o));
	}
}
