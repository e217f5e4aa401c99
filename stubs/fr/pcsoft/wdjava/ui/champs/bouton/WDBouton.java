// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.bouton.WDBouton: a button.
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp {
}
