/*
 * Validates a switch to another user. declarerGlobale filters the personne file before the list is
 * built from it. The repeating zone shows nom and prenom for each row. The Valider click reads the
 * current personne record and, if the password check passes, copies that record into the project
 * globals and closes the window; if it fails, it clears the password field and keeps the window
 * open. creerChamps has to run before initialiserObjet, which initialises those fields and
 * registers them.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * User change, opened by the main menu: another user is picked in the list and checked as Fen_Login
 * checks; the login globals then name that user, so the menu's rights checks follow that user.
 */
public class GWDFFen_ChangementUtilisateur extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_ChangementUtilisateur;
		}
	}

	/**
	 * The users, as in Fen_Login: selecting a row puts personne on that user.
	 */
	class GWDZR_PERSONNE extends WDZoneRepeteeFichierEnMemoire {
		class GWDLib_Personne extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_ChangementUtilisateur.this.getWDFenetreThis());
				setNom("Lib_Personne");
				// Each row's label shows the nom item of personne; the label beside it shows
				// prenom in the same way.
				setLiaisonFichier("personne", "nom");
				terminerInitialisation();
			}
		}
		public GWDLib_Personne mWD_Lib_Personne = new GWDLib_Personne();
		class GWDLib_Prenom extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_ChangementUtilisateur.this.getWDFenetreThis());
				setNom("Lib_Prenom");
				setLiaisonFichier("personne", "prenom");
				terminerInitialisation();
			}
		}
		public GWDLib_Prenom mWD_Lib_Prenom = new GWDLib_Prenom();

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChangementUtilisateur.this.getWDFenetreThis());
			setNom("ZR_PERSONNE");
			setLibelle("Sélectionnez votre profil");
			// Rows come from the personne file, with nom as the browsing item and pecleunik as
			// each row's value.
			setSourceRemplissage("personne", "nom", "pecleunik", true, "", false);
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets() {
			// The two labels are initialised and added, and then creerAttributAuto runs, before
			// the zone finishes its own initialisation in initialiserObjet.
			super.initialiserSousObjets();
			mWD_Lib_Personne.initialiserObjet();
			ajouterChamp("Lib_Personne", mWD_Lib_Personne);
			mWD_Lib_Prenom.initialiserObjet();
			ajouterChamp("Lib_Prenom", mWD_Lib_Prenom);
			creerAttributAuto();
		}
	}
	public GWDZR_PERSONNE mWD_ZR_PERSONNE;
	class GWDCodedePasse extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChangementUtilisateur.this.getWDFenetreThis());
			setNom("CodedePasse");
			setLibelle("Mot de passe");
			// Masks the typed characters.
			setMotDePasse(true);
			terminerInitialisation();
		}
	}
	public GWDCodedePasse mWD_CodedePasse;
	class GWDBT_Valider extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChangementUtilisateur.this.getWDFenetreThis());
			setNom("BT_Valider");
			setLibelle("Valider");
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * As Fen_Login: a user without password (nopassandroid) passes, another needs its recorded
		 * password (one that has none yet records it at the login). The globals are set as there.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Passes if nopassandroid is true, or if loginandroid is not blank and equals the
			// typed value. Trimming is used only for the blank test: a loginandroid of "  " is
			// refused even when the field is left empty, while "ab " is compared untrimmed.
			if (WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nopassandroid").opEgal(true, 0) || (WDAPIChaine.sansEspace(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("loginandroid")).opDiff("") && WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("loginandroid").opEgal(mWD_CodedePasse, 0))) {
				// The id, name and first name all come from whichever personne record is current
				// when Valider is clicked.
				GWDPCavilog.getInstance().vWD_gnUtilisateur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("pecleunik"));
				GWDPCavilog.getInstance().vWD_gsGPWPersonne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nom"));
				GWDPCavilog.getInstance().vWD_RechPrenomVendeur.setValeur(WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("prenom"));
				WDObjet civility = WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("civilite");
				// civilite 1, 2 and 3 map to the three titles; any other value, including 0, gives
				// "M.".
				if (civility.opEgal(1, 0)) {
					GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Madame").getString());
				} else if (civility.opEgal(2, 0)) {
					GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Mademoiselle").getString());
				} else if (civility.opEgal(3, 0)) {
					GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("Monsieur").getString());
				} else {
					GWDPCavilog.getInstance().vWD_CivUtilisateur.setValeur(new WDChaineU("M.").getString());
				}
				// The window closes only on success, so a failed attempt leaves the previous user
				// in the globals.
				WDAPIFenetre.ferme();
			} else {
				WDAPIDialogue.info("Le mot de passe que vous avez saisi n'est pas correct.\r\n\r\nVeuillez resaisir votre mot de passe.");
				// The field is emptied before the focus returns to it, so the next attempt starts
				// from a blank entry.
				mWD_CodedePasse.setValeur("");
				WDAPIDivers.repriseSaisie(mWD_CodedePasse);
			}
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}
	}
	public GWDBT_Valider mWD_BT_Valider;

	/**
	 * Only users whose access has not been withdrawn, as in Fen_Login.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWD_args) {
		// The window takes no parameters: minimum and maximum are both 0.
		super.declarerGlobale(pWD_args, 0, 0);
		// Keeps the personne records whose plusacces equals 0, so any non-zero value hides that
		// user.
		WDAPIHF.hFiltre(WDAPIHF.getFichierSansCasseNiAccent("personne"), WDAPIHF.getRubriqueSansCasseNiAccent("plusacces"), new WDEntier4(0));
	}

	@Override
	protected void creerChamps() {
		// The fields must exist here, because initialiserObjet calls methods on them without any
		// null check.
		mWD_ZR_PERSONNE = new GWDZR_PERSONNE();
		mWD_CodedePasse = new GWDCodedePasse();
		mWD_BT_Valider = new GWDBT_Valider();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_ChangementUtilisateur");
		setTitre("Changement d'utilisateur");
		// Each field is initialised and then registered under the same name that its setNom gives
		// it.
		mWD_ZR_PERSONNE.initialiserObjet();
		ajouter("ZR_PERSONNE", mWD_ZR_PERSONNE);
		mWD_CodedePasse.initialiserObjet();
		ajouter("CodedePasse", mWD_CodedePasse);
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
