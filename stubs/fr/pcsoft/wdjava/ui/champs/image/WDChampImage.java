// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.image.WDChampImage: an image control (no drawing here).
package fr.pcsoft.wdjava.ui.champs.image;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDChampImage extends WDChamp {
}
