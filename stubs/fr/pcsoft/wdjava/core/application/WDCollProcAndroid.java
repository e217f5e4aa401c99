// Stand-in for the runtime class fr.pcsoft.wdjava.core.application.WDCollProcAndroid: a collection of
// global procedures. The declaration and execution brackets have nothing to record here.
package fr.pcsoft.wdjava.core.application;

public abstract class WDCollProcAndroid {
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	protected abstract String getNomCollection();

	public void initDeclarationCollection() {
	}

	public static void finDeclarationCollection() {
	}

	public void initTerminaisonCollection() {
	}

	public static void finTerminaisonCollection() {
	}

	public void initExecProcGlobale(String nom) {
	}

	public static void finExecProcGlobale() {
	}
}
