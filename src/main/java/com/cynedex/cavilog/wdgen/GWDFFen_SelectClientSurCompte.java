/*
 * Lets the user find a client by name, code or telephone and pick the one whose account takes the
 * ticket. creerChamps builds the five controls and initialiserObjet then initialises each one and
 * adds it under its own name, so creerChamps must run first. BT_Rechercher writes the three fields
 * into req_selectclient's parameters and refreshes the list. A double tap writes the tapped row's
 * value into the global vWD_RechNumClientModifie, runs Fen_ReglementExpress's BT_ClientCompte code
 * and closes the window. Closing the window cancels the query's declaration.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Choice of the client whose account takes the ticket, opened by Fen_ReglementExpress's
 * BT_ClientCompte when no client is chosen: the clients are listed and searched as in
 * Fen_SelectClient (req_selectclient); a double tap on one puts the ticket on its account.
 */
public class GWDFFen_SelectClientSurCompte extends WDFenetre {
	/**
	 * Returns the window object held by the running project, so the activity and the rest of the
	 * program use one object for this window.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_SelectClientSurCompte;
		}
	}

	/**
	 * Name criterion; BT_Rechercher passes the field itself to paramnom, so the query reads
	 * whatever is typed when the button is pressed.
	 */
	class GWDSai_RechNom extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			// Ties the field to the enclosing window object, which the inner class reaches through
			// GWDFFen_SelectClientSurCompte.this.
			setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
			setNom("Sai_RechNom");
			setLibelle("Recherche par Nom");
			terminerInitialisation();
		}
	}
	public GWDSai_RechNom mWD_Sai_RechNom;
	/**
	 * Code criterion, passed to the query's rechcode parameter.
	 */
	class GWDSai_RechCode extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
			setNom("Sai_RechCode");
			setLibelle("Recherche par Code");
			terminerInitialisation();
		}
	}
	public GWDSai_RechCode mWD_Sai_RechCode;
	/**
	 * Telephone criterion, passed to the query's paramtelephone parameter.
	 */
	class GWDSai_RechTel extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
			setNom("Sai_RechTel");
			setLibelle("Recherche par Téléphone");
			terminerInitialisation();
		}
	}
	public GWDSai_RechTel mWD_Sai_RechTel;
	class GWDBT_Rechercher extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
			setNom("BT_Rechercher");
			// Registers the click listener through the override below, before
			// terminerInitialisation, so clicks reach clicSurBoutonGauche.
			activerEcoute();
			terminerInitialisation();
		}

		/**
		 * As Fen_SelectClient's BT_Rechercher: the three criteria are the query's parameters.
		 */
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// All three parameters are set before the list is redisplayed below. Setting them
			// afterwards would leave the list on the previous criteria.
			WDAPIHF.getFichierSansCasseNiAccent("req_selectclient").getRubriqueSansCasseNiAccent("rechcode").setValeur(mWD_Sai_RechCode);
			WDAPIHF.getFichierSansCasseNiAccent("req_selectclient").getRubriqueSansCasseNiAccent("paramnom").setValeur(mWD_Sai_RechNom);
			WDAPIHF.getFichierSansCasseNiAccent("req_selectclient").getRubriqueSansCasseNiAccent("paramtelephone").setValeur(mWD_Sai_RechTel);
			// "Reexecute" runs the query again with the parameters just set, so the rows shown
			// match the new criteria.
			WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_REQ_SelectClient, new WDChaineA("Reexecute"));
			// hNbEnr counts the query's result rows. Only an empty result brings the message; the
			// list then stays empty.
			if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient")).opEgal(0, 0)) {
				WDAPIDialogue.info("Aucun client n'a été trouvé avec ces critères.");
			}
		}

		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}
	}
	public GWDBT_Rechercher mWD_BT_Rechercher;
	/**
	 * Client list fed by req_selectclient; its value is the client code.
	 */
	class GWDZR_REQ_SelectClient extends WDZoneRepeteeFichierEnMemoire {
		/**
		 * Each of the three labels is bound to the req_selectclient item of the same meaning
		 * (code, nom, prenom) and shows it on every row.
		 */
		class GWDCode extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
				setNom("Code");
				setLiaisonFichier("req_selectclient", "code");
				terminerInitialisation();
			}
		}
		public GWDCode mWD_Code = new GWDCode();
		class GWDNom extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
				setNom("Nom");
				setLiaisonFichier("req_selectclient", "nom");
				terminerInitialisation();
			}
		}
		public GWDNom mWD_Nom = new GWDNom();
		class GWDPrenom extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
				setNom("Prenom");
				setLiaisonFichier("req_selectclient", "prenom");
				terminerInitialisation();
			}
		}
		public GWDPrenom mWD_Prenom = new GWDPrenom();

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_SelectClientSurCompte.this.getWDFenetreThis());
			setNom("ZR_REQ_SelectClient");
			setSourceRemplissage("req_selectclient", "code", "code", true, "", false);
			activerEcoute();
			// Adds the three labels before terminerInitialisation, so the list is complete when
			// its setup ends.
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// Each label is initialised, which sets its name and binding, before ajouterChamp
			// registers it under that name.
			mWD_Code.initialiserObjet();
			ajouterChamp("Code", mWD_Code);
			mWD_Nom.initialiserObjet();
			ajouterChamp("Nom", mWD_Nom);
			mWD_Prenom.initialiserObjet();
			ajouterChamp("Prenom", mWD_Prenom);
			creerAttributAuto();
		}

		/**
		 * The tapped client becomes the chosen one (as Fen_SelectClient sets it); the payment
		 * window's BT_ClientCompte then puts the ticket on its account and closes.
		 */
		@Override
		public void doubleClicSurBoutonGauche() {
			super.doubleClicSurBoutonGauche();
			// Must come before the call below: the looper's value, the tapped client's code, is in
			// the global when BT_ClientCompte's code runs.
			GWDPCavilog.vWD_RechNumClientModifie.setValeur(mWD_ZR_REQ_SelectClient);
			// Runs the payment window's button code from here, while this window is still open.
			WDAPIVM.executeTraitement(GWDPCavilog.getInstance().mWD_Fen_ReglementExpress.mWD_BT_ClientCompte, 18);
			// This window closes only after that code has returned.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute() {
			// Only the double tap is listened for; a single tap on a row runs no code of this
			// window.
			super.activerEcouteurDoubleTape();
		}
	}
	public GWDZR_REQ_SelectClient mWD_ZR_REQ_SelectClient;

	/**
	 * Releases req_selectclient and its criteria, as Fen_SelectClient does.
	 */
	@Override
	public void fermetureFenetre() {
		// After the framework's own closing, the query declaration is cancelled, so a later search
		// starts from a new run.
		super.fermetureFenetre();
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("req_selectclient"));
	}

	@Override
	protected void creerChamps() {
		// Only builds the objects; their names, bindings and listeners are set later, in
		// initialiserObjet.
		mWD_Sai_RechNom = new GWDSai_RechNom();
		mWD_Sai_RechCode = new GWDSai_RechCode();
		mWD_Sai_RechTel = new GWDSai_RechTel();
		mWD_BT_Rechercher = new GWDBT_Rechercher();
		mWD_ZR_REQ_SelectClient = new GWDZR_REQ_SelectClient();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_SelectClientSurCompte");
		setTitre("Client sur compte");
		// Each control is initialised before being added, under the name its own initialiserObjet
		// gives it.
		mWD_Sai_RechNom.initialiserObjet();
		ajouter("Sai_RechNom", mWD_Sai_RechNom);
		mWD_Sai_RechCode.initialiserObjet();
		ajouter("Sai_RechCode", mWD_Sai_RechCode);
		mWD_Sai_RechTel.initialiserObjet();
		ajouter("Sai_RechTel", mWD_Sai_RechTel);
		mWD_BT_Rechercher.initialiserObjet();
		ajouter("BT_Rechercher", mWD_BT_Rechercher);
		mWD_ZR_REQ_SelectClient.initialiserObjet();
		ajouter("ZR_REQ_SelectClient", mWD_ZR_REQ_SelectClient);
		terminerInitialisation();
	}

	@Override
	public WDProjet getProjet() {
		// Both the project and the set of elements are the running project instance.
		return GWDPCavilog.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCavilog.getInstance();
	}
}
