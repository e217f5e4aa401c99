/*
 * A lock screen holding a masked password field and an unlock button. The button reads the
 * personne record of the logged-in user, whose key is vWD_gnUtilisateur, from pecleunik. The
 * window closes if that record allows no password or if its loginandroid equals the typed text.
 * Otherwise the user sees a message, the field is emptied and the focus returns to it.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * Lock screen, opened by the main menu: it stays until the logged-in user (vWD_gnUtilisateur) types
 * the password that Fen_Login checks for that user.
 */
public class GWDFFen_Verrou extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_Verrou;
		}
	}

	class GWDCodedePasse extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_Verrou.this.getWDFenetreThis());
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
			setFenetre(GWDFFen_Verrou.this.getWDFenetreThis());
			setNom("BT_Valider");
			setLibelle("Déverrouiller");
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * As Fen_Login: a user without password (nopassandroid) passes, another needs loginandroid.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Reads the first personne record whose pecleunik equals the project's user id, so the
			// tests below work on that user's record.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("personne"), WDAPIHF.getRubriqueSansCasseNiAccent("pecleunik"), GWDPCavilog.getInstance().vWD_gnUtilisateur);
			// Either condition is enough. The typed text is compared as the field object against
			// loginandroid.
			if (WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("nopassandroid").opEgal(true, 0) || WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("loginandroid").opEgal(mWD_CodedePasse, 0)) {
				WDAPIFenetre.ferme();
			} else {
				WDAPIDialogue.info("Le mot de passe que vous avez saisi n'est pas correct.\r\n\r\nVeuillez resaisir votre mot de passe.");
				// The wrong text is cleared and the focus goes back to the field, so the user
				// types the password again from scratch.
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

	@Override
	protected void creerChamps() {
		// The two controls are built here and set up in initialiserObjet, which uses these fields.
		mWD_CodedePasse = new GWDCodedePasse();
		mWD_BT_Valider = new GWDBT_Valider();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_Verrou");
		setTitre("Verrouillage");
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
