// Stand-in for the runtime class fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer: runs a
// window's automatic procedure (fWD_<name>_autoWX) every given hundredths of a second, on the main
// looper, while its window is open.
package fr.pcsoft.wdjava.core.application.executor;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDProcExecutorTimer {
	private static final WDProcExecutorTimer instance = new WDProcExecutorTimer();

	public static WDProcExecutorTimer getInstance() {
		return instance;
	}

	public void initExecAutoProcedure_GEN(String nom, int a, long b, int centiemes, int c) {
		WDFenetre f = WDAPIFenetre.fenetreEnCours();
		Handler h = new Handler(Looper.getMainLooper());
		String methode = "fWD_" + Character.toLowerCase(nom.charAt(0)) + nom.substring(1) + "_autoWX";
		h.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (!f.isOuverte()) return;
				fr.pcsoft.wdjava.api.WDAPIVM.executeProcedure(f, () -> {
					try {
						f.getClass().getMethod(methode).invoke(f);
					} catch (java.lang.reflect.InvocationTargetException e) {
						throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
					} catch (ReflectiveOperationException e) {
						throw new fr.pcsoft.wdjava.core.erreur.WDException(methode, e);
					}
				});
				h.postDelayed(this, centiemes * 10L);
			}
		}, centiemes * 10L);
	}
}
