// Stand-in for the runtime interface fr.pcsoft.wdjava.core.application.IWDSplashScreen: what the start screen shows.
package fr.pcsoft.wdjava.core.application;

public interface IWDSplashScreen {
	int getCouleurFond();
	int getCouleurLibelle();
	fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade getFondDegrade();
	int getIdImageFond();
	int getIdInfoVersion();
	int getIdLogo();
	int getIdMessageChargement();
	int getIdNomApplication();
	int getModeAffichageImageFond();
	boolean isAvecAnimationChargement();
}
