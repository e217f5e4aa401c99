// Stand-in for the runtime class fr.pcsoft.wdjava.core.application.WDProjet: the running program.
// The first activity to be created starts it once (demarrer): the project's start code runs
// (initProjet), which shows the splash and opens the first window. finProgramme ends it.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.List;

public abstract class WDProjet implements IWDEnsembleElement {
	private static WDProjet courant;
	private Context contexte;
	private Activity activite;
	private boolean demarre, fin, termine;
	private Dialog splash;
	private final List<WDFenetre> fenetresOuvertes = new ArrayList<>();

	protected WDProjet() {
		courant = this;
	}

	public static WDProjet getProjetCourant() {
		return courant;
	}

	public static Context getContexte() {
		return courant.contexte;
	}

	/** The activity on screen, or the last one created. */
	public static Activity getActivite() {
		return courant.activite;
	}

	public boolean isTermine() {
		return termine;
	}

	public List<WDFenetre> getFenetresOuvertes() {
		return fenetresOuvertes;
	}

	/** Called by each activity as it is created: starts the program the first time. */
	public void demarrer(Activity a) {
		activite = a;
		if (demarre) return;
		demarre = true;
		contexte = a.getApplicationContext();
		try {
			initProjet();
		} catch (fr.pcsoft.wdjava.api.WDAPIVM.Arret arret) {
			// the start code ended the program or stopped itself
		}
	}

	/** The project's start code. */
	protected void initProjet() {
	}

	/** Shows the start screen that the project's splash class describes. */
	protected void afficherSplash(IWDSplashScreen s) {
		splash = new Dialog(activite);
		LinearLayout l = new LinearLayout(activite);
		l.setOrientation(LinearLayout.VERTICAL);
		l.setBackgroundColor(0xff000000 | s.getCouleurFond());
		ImageView image = new ImageView(activite);
		image.setImageResource(s.getIdImageFond());
		l.addView(image);
		for (int id : new int[] {s.getIdNomApplication(), s.getIdInfoVersion(), s.getIdMessageChargement()}) {
			TextView t = new TextView(activite);
			t.setText(id);
			t.setTextColor(0xff000000 | s.getCouleurLibelle());
			l.addView(t);
		}
		splash.setTitle(s.getIdNomApplication());
		splash.setContentView(l);
		splash.show();
	}

	/** Opens the program's first window in the activity that is starting. */
	protected void ouvrirPremiereFenetre(WDFenetre f) {
		if (splash != null) splash.dismiss();
		f.ouvrir(null);
	}

	/** Ends the program: every window closes, every activity finishes, its HF connections close (its record locks go). */
	public void terminer() {
		if (termine || fin) return;
		fin = true;
		for (WDFenetre f : new ArrayList<>(fenetresOuvertes)) f.fermer();
		fr.pcsoft.wdjava.api.WDAPIHF.reinitialiser();
		termine = true;
	}
}
