// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple: a text column.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneTexteSimple extends WDColonne {
}
