/*
 * Shows a small choice window for when a cash-register ticket is in progress: a message label plus
 * two buttons, one to put the ticket on hold and one to cancel and go back. Each control positions
 * and styles itself from the window's layout index, 0 for phone or 1 for tablet. The window's
 * initialisation builds the controls that creerChamps has already constructed, in order, and
 * registers each one under its name. The hold button works on shared state reached through the
 * project singleton: the current ticket id, the activation flag, the ticket file and the register
 * window's table, totals and release button.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFen_ChoixTicketenCours extends WDFenetre
{
 
	/**
	 * Static message label; its empty activerEcoute means it reacts to no events.
	 */
	class GWDLibelle1 extends WDLibelle
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixTicketenCours.this.getWDFenetreThis());
			super.setQuid(2642158521619027616L);
			super.setChecksum("1577742629");
			super.setNom("Libellé1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Un ticket est en cours...\r\n\r\nQue souhaitez vous faire ?");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Uses the enclosing window's current layout index, so the window must have chosen its
			// layout before its children are initialised, as the window's initialiserObjet does.
			appliquerAgencement(GWDFFen_ChoixTicketenCours.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4,1000,1000,500,1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15592941, 7171437, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}
		
		public void activerEcoute()
		{
		}
		
		/**
		 * Only indexes 0 and 1 set position, size and font; any other index keeps whatever the
		 * superclass applied.
		 */
		public void appliquerAgencement(int pIndexAgencement)
		{
			super.appliquerAgencement(pIndexAgencement);
			switch(pIndexAgencement)
			{
				case 0 :
					super.setPositionInitiale(22, 14);
					super.setTailleInitiale(316, 73);
					super.setStyleLibelle(5000268, -1, creerPolice_GEN("Droid Sans", -9.000000, 0), 3, 0, 5000268, 0);
				break;
				case 1 :
					super.setPositionInitiale(26, 14);
					super.setTailleInitiale(540, 107);
					super.setStyleLibelle(5000268, -1, creerPolice_GEN("Droid Sans", -12.000000, 0), 3, 0, 5000268, 0);
				break;
			}
		}
	}
	
	/**
	 * Button that either saves the in-progress ticket as on hold or, if it is already stored,
	 * hands off to the register's release button.
	 */
	class GWDBT_Attente extends WDBouton
	{
		public void activerEcoute()
		{
			// Without this listener the click handler below would never fire; initialiserObjet
			// calls it just before terminerInitialisation.
			super.activerEcouteurClic();
		}
		
		public void appliquerAgencement(int pIndexAgencement)
		{
			super.appliquerAgencement(pIndexAgencement);
			switch(pIndexAgencement)
			{
				case 0 :
					super.setPositionInitiale(53, 129);
					super.setTailleInitiale(254, 69);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
				break;
				case 1 :
					super.setPositionInitiale(169, 179);
					super.setTailleInitiale(254, 100);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
				break;
			}
		}
		
		/**
		 * Handles the click by branching on the current ticket id, then closes this window unless
		 * an early return keeps it open.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// An id equal to 0 is treated as a ticket not yet saved, so it is written as a waiting
			// ticket here.
			if (GWDPCavilog.getInstance().vWD_nIdTicket.opEgal(0,0))
			{
				// Version non activée : nombre de tickets limité
				if (GWDPCavilog.getInstance().vWD_gbActive.opEgal(false,0)&&WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket")).opSup(49))
				{
					// opSup(49) is true once the ticket file holds 50 or more records; for
					// example, 49 records lets the save go on, while 50 shows this message.
					WDAPIDialogue.info("En version DEMO, vous ne pouvez pas enregistrer plus de 50 tickets de Caisse.");
					// Turns the busy indicator off before returning; the return skips the close at
					// the end, so the user stays on this window.
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					return ;
				}
				// The save result is stored in the register window's vWD_bTransac; if it is false
				// the handler returns early, leaving the register's table, totals and this window
				// untouched.
				GWDPCavilog.getInstance().getFen_Caisse().vWD_bTransac.setValeur(GWDPCavilog.getInstance().getFen_Caisse().fWD_ajoutTicketAttente());
				if (!GWDPCavilog.getInstance().getFen_Caisse().vWD_bTransac.getBoolean())
				{
					return ;
				}
				// After a successful save the register is reset for a new ticket: its ticket table
				// is emptied and its consumption mode is set to 0.
				WDAPITable.tableSupprimeTout(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket);
				GWDPCavilog.getInstance().getFen_Caisse().fWD_afficheModeConsommation(new WDEntier4(0));
				// Reads numtable from the ticket file's current record; a nonzero value means the
				// ticket was tied to a table, which is then unlocked, while 0 skips the unlock.
				if (WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").opDiff(0))
				{
					GWDPCavilog.getInstance().getFen_Caisse().fWD_debloqueTable(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable"));
				}
				// Clears the totals group, and the next line resets the total caption so the
				// display matches the empty table.
				WDAPIDivers.raz(GWDPCavilog.getInstance().getFen_Caisse().mWD_GR_TOTAUX);
				GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TOTALTTC.setProp(EWDPropriete.PROP_LIBELLE, "0 article");
			}
			else
			{
				// Ticket déjà enregistré : on passe par le bouton de libération du ticket
				WDAPIVM.executeTraitement(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_BT_LibererTicket,
						18);
			}
			// Reached after a successful save or after the release handler has run; only the two
			// early returns above skip it.
			WDAPIFenetre.ferme();
		}
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixTicketenCours.this.getWDFenetreThis());
			super.setQuid(2642158521619158688L);
			super.setChecksum("1577874157");
			super.setNom("BT_Attente");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Mettre le Ticket\r\nen attente");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixTicketenCours.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4,1000,1000,500,1000, 0);
			// Tab order places this button first and the cancel button second.
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\attenteGRIS32.png?E5", 0, 2, 5, null, null, 
					null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.000000, 2.000000, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.000000, 2.000000, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.000000, 2.000000, 1, 1));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	}
	
	/**
	 * Cancel button: closes the window without changing any register or ticket state.
	 */
	class GWDBT_Annuler extends WDBouton
	{
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
		
		public void appliquerAgencement(int pIndexAgencement)
		{
			super.appliquerAgencement(pIndexAgencement);
			switch(pIndexAgencement)
			{
				case 0 :
					super.setPositionInitiale(53, 219);
					super.setTailleInitiale(254, 69);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
				break;
				case 1 :
					super.setPositionInitiale(169, 292);
					super.setTailleInitiale(254, 100);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.000000, 0), 0, 2236962);
				break;
			}
		}
		
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closing is the whole action, so the in-progress ticket stays as it was on the
			// register.
			WDAPIFenetre.ferme();
		}
		
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFen_ChoixTicketenCours.this.getWDFenetreThis());
			super.setQuid(2642158521619224224L);
			super.setChecksum("1577939693");
			super.setNom("BT_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler et revenir\r\nà la caisse");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixTicketenCours.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,500,1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\ENTREEGRIS32.png?E5", 0, 2, 5, null, null, 
					null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.000000, 2.000000, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.000000, 2.000000, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.000000, 2.000000, 1, 1));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
	}
	/**
	 * Classe représentant l'activité associée à la fenêtre.
	 */
	public static class WDActiviteFenetre extends WDActivite {

		/**
		 * Méthode à redéfinir permettant de retourner la fenêtre représentée par l'activité. <br>
		 * Il peut s'agit par exemple d'une fenêtre mobile, d'une page web...
		 * @return la fenêtre associée à l'activité.
		 */
		@Override
		protected WDFenetre getFenetre() {
			// Returns the window instance held by the project singleton rather than building a new
			// one, so the activity and the project share one window object.
			return GWDPCavilog.getInstance().mWD_Fen_ChoixTicketenCours;
		}

	}

	/**
	 * Layout indexes that match the 0 and 1 cases in every appliquerAgencement switch in this
	 * class.
	 */
	public static final int AGENCEMENT_TELEPHONE=0;
	public static final int AGENCEMENT_TABLETTE=1;
	public GWDLibelle1 mWD_Libelle1;
	public GWDBT_Attente mWD_BT_Attente;
	public GWDBT_Annuler mWD_BT_Annuler;
	public void initialiserObjet()
	{
		// Both layouts are declared before one is selected and applied below; children later read
		// the same index through getIndexAgencement.
		declarerAgencement(AGENCEMENT_TELEPHONE, 360, 625, 360, 650, 160, 0);
		declarerAgencement(AGENCEMENT_TABLETTE, 593, 867, 800, 1280, 216, 0);
		super.setQuid(2642158521618962080L);
		super.setChecksum("1584285734");
		super.setNom("Fen_ChoixTicketenCours");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0, 0);
		// Selects layout 0 for editing, then applies the current layout index, which sizes the
		// window before any child is initialised.
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// Depends on creerChamps having already built the three controls; each is initialised
		// first and only then added under the name the window uses for it.
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1", mWD_Libelle1);
		mWD_BT_Attente.initialiserObjet();
		super.ajouter("BT_Attente", mWD_BT_Attente);
		mWD_BT_Annuler.initialiserObjet();
		super.ajouter("BT_Annuler", mWD_BT_Annuler);
		terminerInitialisation();
	}
	
	/**
	 * At window level the layout only changes the initial size; child positions come from each
	 * control's own switch.
	 */
	public void appliquerAgencement(int pIndexAgencement)
	{
		super.appliquerAgencement(pIndexAgencement);
		switch(pIndexAgencement)
		{
			case AGENCEMENT_TELEPHONE :
				super.setTailleInitiale(360, 625);
			break;
			case AGENCEMENT_TABLETTE :
				super.setTailleInitiale(593, 867);
			break;
		}
	}
	
	/**
	 * Creates the control instances only; their properties are set later by initialiserObjet.
	 */
	protected void creerChamps()
	{
		mWD_Libelle1=new GWDLibelle1();
		mWD_BT_Attente=new GWDBT_Attente();
		mWD_BT_Annuler=new GWDBT_Annuler();
	}
	/**
	 * Both this method and getProjet return the same project singleton, which the click handlers
	 * also use for shared state.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		return GWDPCavilog.getInstance();
	}
	/**
	 * Forwards any parameters to the superclass; the length read has no further effect.
	 */
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] pParametres)
	{
		super.declarerGlobale(pParametres, 0, 0);
		if (pParametres != null)
		{
			int nTailleTable = pParametres.length;
		}
	}
	public void activerEcoute()
	{
	}
	/**
	 * Fixed answers: auto-scroll on, light template, no title bar, window maximised.
	 */
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	public boolean isGabaritSombre()
	{
		return false;
	}
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	public String getNomGabarit()
	{
		return "210 BLUEBERRIES#WM";
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	public boolean isMaximisee()
	{
		return true;
	}
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	public int getModeBarreSysteme()
	{
		return 1;
	}
	public int getModeActionBar()
	{
		return 0;
	}
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
}
