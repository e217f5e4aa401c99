// Stand-in for the runtime enum fr.pcsoft.wdjava.core.EWDPropriete: the control properties the project uses.
package fr.pcsoft.wdjava.core;

public enum EWDPropriete {
	PROP_COULEURFOND, PROP_ETAT, PROP_GRISE, PROP_LIBELLE, PROP_MODIFIE, PROP_TITRE, PROP_VALEUR, PROP_VALEURBRUTE,
	PROP_VALEURMEMORISEE, PROP_VISIBLE
}
