package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Credit notes of a client, opened by Fen_ReglementMultiple on the AVOIR mode with the client id: the
 * client's open credit notes (Rech_TicketAvoir); tapping one pays the amount typed in the payment
 * window with that note (an AVOIR row whose Col_IdAvoir is the note's NumTicket, which Valider
 * settles).
 */
public class GWDFFen_RappelAvoir extends WDFenetre {
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_RappelAvoir;
		}
	}

	/**
	 * The client whose credit notes are recalled (vWD_gnRechIdClient of the payment window).
	 */
	public WDObjet vWD_RechIdClient = WDVarNonAllouee.ref;
	/**
	 * The amount typed in the payment window before the AVOIR tap, which its code has already counted
	 * in its payments and clears once this window is open.
	 */
	public WDObjet vWD_MontantAvoir = WDVarNonAllouee.ref;

	/**
	 * One row per open credit note; its value is the note's NumTicket.
	 */
	class GWDZR_AVOIR extends WDZoneRepeteeFichierEnMemoire {
		class GWDNUMEROPIECE extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_RappelAvoir.this.getWDFenetreThis());
				setNom("NUMEROPIECE");
				setLiaisonFichier("rech_ticketavoir", "numeropiece");
				terminerInitialisation();
			}
		}
		public GWDNUMEROPIECE mWD_NUMEROPIECE = new GWDNUMEROPIECE();
		class GWDRestedu extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_RappelAvoir.this.getWDFenetreThis());
				setNom("Restedu");
				setLiaisonFichier("rech_ticketavoir", "restedu");
				terminerInitialisation();
			}
		}
		public GWDRestedu mWD_Restedu = new GWDRestedu();

		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_RappelAvoir.this.getWDFenetreThis());
			setNom("ZR_AVOIR");
			setSourceRemplissage("rech_ticketavoir", "numeropiece", "numticket", true, "", false);
			activerEcoute();
			initialiserSousObjets();
			terminerInitialisation();
		}

		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			mWD_NUMEROPIECE.initialiserObjet();
			ajouterChamp("NUMEROPIECE", mWD_NUMEROPIECE);
			mWD_Restedu.initialiserObjet();
			ajouterChamp("Restedu", mWD_Restedu);
			creerAttributAuto();
		}

		@Override
		public void selectionLigne() {
			super.selectionLigne();
			WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().mWD_Fen_ReglementMultiple.mWD_Onglet1.mWD_Table_Reglement, new Object[] {"AVOIR", vWD_MontantAvoir, mWD_ZR_AVOIR});
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute() {
			super.activerEcouteurSelection();
		}
	}
	public GWDZR_AVOIR mWD_ZR_AVOIR;

	/**
	 * Parameter: the client id, copied.
	 */
	@Override
	public void declarerGlobale(WDObjet[] pWD_args) {
		super.declarerGlobale(pWD_args, 1, 1);
		vWD_RechIdClient = new fr.pcsoft.wdjava.core.types.WDEntier8();
		vWD_RechIdClient.setValeur(pWD_args != null && pWD_args.length > 0 ? pWD_args[0] : null);
		super.ajouterVariableGlobale("RechIdClient", vWD_RechIdClient);
		vWD_MontantAvoir = new WDMonetaire();
		vWD_MontantAvoir.setValeur(GWDPCavilog.getInstance().mWD_Fen_ReglementMultiple.mWD_Onglet1.mWD_SAIS_AFFICHAGE1);
		super.ajouterVariableGlobale("MontantAvoir", vWD_MontantAvoir);
	}

	/**
	 * Without an open credit note, the amount is taken back out of the payment window's payments
	 * (its code adds it after this opening) and the window closes.
	 */
	@Override
	public void init() {
		super.init();
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("rech_ticketavoir"), new WDEntier4(0), new WDObjet[] {vWD_RechIdClient});
		WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_AVOIR);
		if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("rech_ticketavoir")).opEgal(0, 0)) {
			WDAPIDialogue.info("Ce client n'a aucun avoir en cours.");
			GWDPCavilog.getInstance().mWD_Fen_ReglementMultiple.vWD_CumuldesReglements.setValeur(GWDPCavilog.getInstance().mWD_Fen_ReglementMultiple.vWD_CumuldesReglements.opMoins(vWD_MontantAvoir));
			WDAPIFenetre.ferme();
		}
	}

	@Override
	protected void creerChamps() {
		mWD_ZR_AVOIR = new GWDZR_AVOIR();
	}

	@Override
	public void initialiserObjet() {
		setNom("Fen_RappelAvoir");
		setTitre("Rappel avoir");
		mWD_ZR_AVOIR.initialiserObjet();
		ajouter("ZR_AVOIR", mWD_ZR_AVOIR);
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
