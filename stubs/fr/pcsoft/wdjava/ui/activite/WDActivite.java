// Stand-in for the runtime class fr.pcsoft.wdjava.ui.activite.WDActivite: the Android activity of a window.
// It starts the program if needed, then shows the window that the project holds: its title and a text
// view listing its controls and values.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDActivite extends Activity {
	protected abstract WDFenetre getFenetre();

	private TextView vue;

	@Override
	protected void onCreate(Bundle etat) {
		super.onCreate(etat);
		WDFenetre f = getFenetre();
		f.getProjet().demarrer(this);
		f.setActivite(this);
		vue = new TextView(this);
		setContentView(vue);
		afficher();
	}

	@Override
	protected void onResume() {
		super.onResume();
		afficher();
	}

	/** Shows the window's current state. */
	public void afficher() {
		WDFenetre f = getFenetre();
		setTitle(f.getLibelle());
		if (vue != null) vue.setText(f.decrire(""));
	}
}
