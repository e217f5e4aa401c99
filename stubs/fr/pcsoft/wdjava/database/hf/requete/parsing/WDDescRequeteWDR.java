// Stand-in for the runtime class fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR: the
// descriptor of a query. The database stand-in runs its SQL text (getCodeSQLOriginal); the expression
// tree that initArbre builds is kept as given.
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;

public abstract class WDDescRequeteWDR {
	public abstract Requete initArbre() throws WDInvalidSQLException;

	public abstract String getCodeSQLOriginal();

	public abstract int getIdWDR();

	public abstract String getNomFichierWDR();

	public abstract String getNomLogique();

	public abstract String getNomFichier(int indice);

	public abstract String getAliasFichier(int indice);

	/** A node of the query tree. */
	public static class Element {
		protected final List<Object> elements = new ArrayList<>();
		protected String nom, alias, nomFichier, aliasFichier, valeur;
		protected int type, typeWL;

		public void ajouterElement(Object e) { elements.add(e); }
		/**
		 * Both arguments are ignored here, so LIKE, sort and select options are never stored on
		 * the node, whereas the runtime's node keeps them for the query it builds.
		 */
		public void ajouterOption(EWDOptionRequete o, String v) {}
		public void setNom(String n) { nom = n; }
		public void setAlias(String a) { alias = a; }
		public void setNomFichier(String n) { nomFichier = n; }
		public void setAliasFichier(String a) { aliasFichier = a; }
		public void setValeur(String v) { valeur = v; }
		public void setType(int t) { type = t; }
		public void setTypeWL(int t) { typeWL = t; }
	}

	public static class Requete extends Element {
		public Requete(int type) { this.type = type; }
		public void ajouterClause(Object c) { elements.add(c); }
	}

	public static class Select extends Element {
		public void setNbEnregs(int n) {}
		public void setOffset(int n) {}
	}

	public static class From extends Element {}
	public static class Where extends Element {}
	public static class OrderBy extends Element {}
	public static class Rubrique extends Element {}
	public static class Fichier extends Element {}
	public static class Literal extends Element {}
	public static class Parametre extends Element {}

	public static class Expression extends Element {
		protected final String texte;

		public Expression(int type, String operateur, String texte) {
			this.type = type;
			this.texte = texte;
		}
	}

	public static class Limit extends Element {
		public void setNbEnregs(int n) {}
		public void setOffset(int n) {}
	}

	public static class Jointure extends Element {
		/**
		 * The join's sides and ON condition are dropped here, so a Jointure keeps only what
		 * Element stores; the runtime's join records them.
		 */
		public void setPartieGauche(Object o, boolean fichier) {}
		public void setPartieDroite(Object o, boolean fichier) {}
		public void setConditionON(Object o) {}
	}
}
