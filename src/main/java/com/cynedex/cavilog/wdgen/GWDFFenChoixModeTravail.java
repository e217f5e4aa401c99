/*
 * A form asks for an HFSQL server, a login and a password, and its Valider button records them.
 * The three input fields only collect text. BT_Valider refuses a blank server. Otherwise it writes
 * the three values under HFCS in the file named by the project global gsFichierConfig, then runs
 * Fen_ChoixSociete's BT_Entrer treatment and closes this window. The writes come first, so the ini
 * holds the new keys by the time BT_Entrer's treatment runs.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Working-mode choice, opened by Fen_ChoixSociete for a folder that has no connection file yet: the
 * user gives the HFSQL server (host:port), its login and password; validation writes the folder's
 * ConnexionHFCS.ini (gsFichierConfig, section HFCS) and enters the folder.
 */
public class GWDFFenChoixModeTravail extends WDFenetre {
	/**
	 * Gives the activity the FenChoixModeTravail window that the project instance holds, so the
	 * activity and the project code work on the same window object.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_FenChoixModeTravail;
		}
	}

	class GWDSAI_Serveur extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFenChoixModeTravail.this.getWDFenetreThis());
			setNom("SAI_Serveur");
			setLibelle("Serveur (nom:port)");
			terminerInitialisation();
		}
	}
	public GWDSAI_Serveur mWD_SAI_Serveur;
	class GWDSAI_Login extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFenChoixModeTravail.this.getWDFenetreThis());
			setNom("SAI_Login");
			setLibelle("Utilisateur");
			terminerInitialisation();
		}
	}
	public GWDSAI_Login mWD_SAI_Login;
	class GWDSAI_MotdePasse extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFenChoixModeTravail.this.getWDFenetreThis());
			setNom("SAI_MotdePasse");
			setLibelle("Mot de passe");
			setMotDePasse(true);
			terminerInitialisation();
		}
	}
	public GWDSAI_MotdePasse mWD_SAI_MotdePasse;
	class GWDBT_Valider extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFenChoixModeTravail.this.getWDFenetreThis());
			setNom("BT_Valider");
			setLibelle("Valider");
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * Writes the keys that Fen_ChoixSociete's BT_Entrer reads, then enters the folder through
		 * BT_Entrer (its row is still selected). Without a server nothing is written.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// sansEspace strips the spaces first, so an entry of only blanks, such as "   ",
			// counts as empty and gets the message. Login and password are never checked and may
			// be written empty.
			if (WDAPIChaine.sansEspace(mWD_SAI_Serveur).opEgal("", 0)) {
				WDAPIDialogue.info("Vous n'avez pas saisi l'adresse du serveur.");
				// repriseSaisie returns the focus to the server field, so the user can correct it
				// without leaving the window.
				WDAPIDivers.repriseSaisie(mWD_SAI_Serveur);
				return;
			}
			// Each of the three writes reads the path again from gsFichierConfig, so all three
			// keys go to the same file only while that global is unchanged.
			WDAPIReg.iniEcrit("HFCS", "SERVEUR", mWD_SAI_Serveur, GWDPCavilog.getInstance().vWD_gsFichierConfig.getString());
			WDAPIReg.iniEcrit("HFCS", "LOGIN", mWD_SAI_Login, GWDPCavilog.getInstance().vWD_gsFichierConfig.getString());
			WDAPIReg.iniEcrit("HFCS", "MDP", mWD_SAI_MotdePasse, GWDPCavilog.getInstance().vWD_gsFichierConfig.getString());
			// The 18 is passed to executeTraitement as it stands. This call relies on BT_Entrer's
			// row in Fen_ChoixSociete still being selected, as the method's comment states.
			WDAPIVM.executeTraitement(GWDPCavilog.getInstance().mWD_Fen_ChoixSociete.mWD_BT_Entrer, 18);
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	public GWDBT_Valider mWD_BT_Valider;

	/**
	 * The fields exist only after this runs. initialiserObjet calls methods on each of them, so
	 * creerChamps must come first.
	 */
	@Override
	protected void creerChamps() {
		mWD_SAI_Serveur = new GWDSAI_Serveur();
		mWD_SAI_Login = new GWDSAI_Login();
		mWD_SAI_MotdePasse = new GWDSAI_MotdePasse();
		mWD_BT_Valider = new GWDBT_Valider();
	}

	/**
	 * Each field is initialised and then registered under the same name that its own
	 * initialiserObjet gives it with setNom.
	 */
	@Override
	public void initialiserObjet() {
		setNom("FenChoixModeTravail");
		setTitre("Choix du mode de travail");
		mWD_SAI_Serveur.initialiserObjet();
		ajouter("SAI_Serveur", mWD_SAI_Serveur);
		mWD_SAI_Login.initialiserObjet();
		ajouter("SAI_Login", mWD_SAI_Login);
		mWD_SAI_MotdePasse.initialiserObjet();
		ajouter("SAI_MotdePasse", mWD_SAI_MotdePasse);
		mWD_BT_Valider.initialiserObjet();
		ajouter("BT_Valider", mWD_BT_Valider);
		terminerInitialisation();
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
