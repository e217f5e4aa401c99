// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne: a text column.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneTexteMultiLigne extends WDColonne {
}
