/*
 * Supplies fixed startup-screen settings through IWDSplashScreen. These are a white background and
 * label colour, no gradient, a background image, and name, version and loading-message strings
 * from Android resources.
 */
package com.cynedex.cavilog.wdgen;

import com.cynedex.cavilog.R;

import fr.pcsoft.wdjava.core.application.IWDSplashScreen;
import fr.pcsoft.wdjava.ui.style.degrade.IWDDegrade;

/**
 * Implémentation de la classe contenant les infos de l'écran d'attente de démarrage de l'application.
 */
public class WDSplashScreenGen implements IWDSplashScreen
{

    public int getCouleurFond()
    {
        return 0xffffff; // Blanc
    }

    public int getCouleurLibelle()
    {
        return 0xffffff; // Blanc
    }

    public IWDDegrade getFondDegrade()
    {
        return null;
    }

    public int getIdImageFond()
    {
        return R.drawable.s_p_l_a_s_c_r_e_e_n________3;
    }

    public int getIdInfoVersion()
    {
        return R.string.splashscreen_version;
    }

    public int getIdLogo()
    {
        // Zero is returned here instead of a resource id, unlike the other getId methods.
        return 0;
    }

    public int getIdMessageChargement()
    {
        return R.string.splashscreen_message;
    }

    public int getIdNomApplication()
    {
        return R.string.splashscreen_title;
    }

    public int getModeAffichageImageFond()
    {
        return 8;
    }

    /**
     * Enables the loading animation on the startup screen.
     */
    public boolean isAvecAnimationChargement()
    {
        return true;
    }

}
