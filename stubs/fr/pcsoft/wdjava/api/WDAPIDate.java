// Stand-in for the runtime class fr.pcsoft.wdjava.api.WDAPIDate: dates as YYYYMMDD, times as HHMMSSCC.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class WDAPIDate {
	public static WDObjet dateSys() {
		return new WDDate(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd")));
	}

	public static WDObjet heureSys() {
		LocalDateTime t = LocalDateTime.now();
		return new WDChaineU(t.format(DateTimeFormatter.ofPattern("HHmmss")) + String.format("%02d", t.getNano() / 10_000_000));
	}

	/** A YYYYMMDD date as DD/MM/YYYY. */
	public static WDObjet dateVersChaine(Object date) {
		String d = WDObjet.texte(date);
		return new WDChaineU(d.length() >= 8 ? d.substring(6, 8) + "/" + d.substring(4, 6) + "/" + d.substring(0, 4) : d);
	}
}
