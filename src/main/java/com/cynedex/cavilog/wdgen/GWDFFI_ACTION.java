package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Internal window FI_ACTION, loaded in the left sliding menu of Fen_Demarrage. BT_PARAMETRAGE shows
 * the till profile the device is linked to (Fen_Demarrage's BT_MAJ_FI sets its caption); a click on it
 * opens Fen_ChoixParametrage to link the device to another profile. BT_APROPOS opens Fen_Apropos.
 */
public class GWDFFI_ACTION extends WDFenetre {
	class GWDBT_PARAMETRAGE extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFI_ACTION.this.getWDFenetreThis());
			setNom("BT_PARAMETRAGE");
			setLibelle("Appareil lié au paramétrage : ");
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * The device's till profile is chosen in Fen_ChoixParametrage ("Réalisez un slide gauche
		 * pour accéder à ce paramétrage").
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_ChoixParametrage);
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	public GWDBT_PARAMETRAGE mWD_BT_PARAMETRAGE;
	/**
	 * Opens the about window (Fen_Apropos, no parameters).
	 */
	class GWDBT_APROPOS extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFI_ACTION.this.getWDFenetreThis());
			setNom("BT_APROPOS");
			setLibelle("A propos");
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_Apropos);
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	public GWDBT_APROPOS mWD_BT_APROPOS;

	@Override
	protected void creerChamps() {
		mWD_BT_PARAMETRAGE = new GWDBT_PARAMETRAGE();
		mWD_BT_APROPOS = new GWDBT_APROPOS();
	}

	@Override
	public void initialiserObjet() {
		setNom("FI_ACTION");
		mWD_BT_PARAMETRAGE.initialiserObjet();
		ajouter("BT_PARAMETRAGE", mWD_BT_PARAMETRAGE);
		mWD_BT_APROPOS.initialiserObjet();
		ajouter("BT_APROPOS", mWD_BT_APROPOS);
		terminerInitialisation();
	}

	/**
	 * Loaded by the menu on a device linked to a till profile (the name read from Caisse.ini at
	 * login): the profile's globals are loaded as Fen_ChoixParametrage loads them, and BT_PARAMETRAGE
	 * shows the profile as BT_MAJ_FI does.
	 */
	@Override
	public void init() {
		super.init();
		if (GWDPCavilog.getInstance().vWD_NomdelaCaisse.opEgal("", 0)) {
			return;
		}
		if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("nomcaisse"), GWDPCavilog.getInstance().vWD_NomdelaCaisse).getBoolean()) {
			GWDPCavilog.getInstance().vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
			GWDPCavilog.getInstance().vWD_ImpTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("imprimanteticket"));
			GWDPCavilog.getInstance().vWD_ImpA4.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("imprimantea4").opEgal("", 0) ? new WDChaineA(-1) : WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("imprimantea4"));
			GWDPCavilog.getInstance().vWD_CasImpTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("impressionticket"));
			GWDPCavilog.getInstance().vWD_CasTypeImpression.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("modeimpticket"));
		}
		mWD_BT_PARAMETRAGE.setProp(EWDPropriete.PROP_LIBELLE, ((WDObjet) new WDChaineA("Appareil lié au paramétrage : \r\n")).opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));
	}

	@Override
	public WDProjet getProjet() {
		return GWDPCavilog.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCavilog.getInstance();
	}
}
