// Stand-in for the runtime class fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect: a looper filled from a file or query.
package fr.pcsoft.wdjava.ui.champs.zr;

public class WDZoneRepeteeFichierAccesDirect extends WDZoneRepetee {
}
