/*
 * Shows a prompt telling the user an order is in progress and offers two choices: put the order on
 * hold or go back to it. The window's initialiserObjet declares two layouts (0 and 1), applies the
 * current one, then initializes each of the three controls created by creerChamps and adds each
 * under its name. BT_Annuler only closes the window. BT_Attente reaches into the Fen_CDF window
 * through the GWDPCavilog singleton. When vWD_nIdCde equals 0 it starts a new order there and
 * resets that window's fields; otherwise it runs a processing of Fen_CDF's BT_LibererCDF button.
 * In both cases it then closes this window.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/**
 * Gestion des composants de la fenêtre Fen_ChoixCDFenCours.<br>
 * <br>
 * Classes associées à la fenêtre :
 * <ul>
 * <li>{@link com.cynedex.cavilog.wdgen.GWDFFen_ChoixCDFenCours}</li>
 * <li>{@link com.cynedex.cavilog.wdgen.GWDFFen_ChoixCDFenCours.WDActiviteFenetre}</li>
 * </ul>
 */
public class GWDFFen_ChoixCDFenCours extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Static label; its two layouts differ only in position, size and font size (-9 for layout 0,
	 * -12 for layout 1).
	 */
	class GWDLibelle1 extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixCDFenCours.this.getWDFenetreThis());
			setQuid(2877273208341423527L);
			setChecksum("954108860");
			setNom("Libellé1");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Une Commande est en cours...\r\n\r\nQue souhaitez vous faire ?");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			// Reads the owning window's current layout index, so the window must have declared its
			// layouts before calling this initializer, as its own initialiserObjet does.
			appliquerAgencement(GWDFFen_ChoixCDFenCours.this.getIndexAgencement());
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(4,1000,1000,500,1000,0);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}
		/**
		 * Only indexes 0 and 1 set position, size and style; any other index keeps whatever the
		 * base class applied.
		 */
		@Override
		public void appliquerAgencement(int p_nIndexAgencement)
		{
			super.appliquerAgencement(p_nIndexAgencement);
			switch (p_nIndexAgencement)
			{
				case 0 :
					setPositionInitiale(22,14);
					setTailleInitiale(316,73);
					setStyleLibelle(2236962,-1,creerPolice_GEN("Droid Sans",-9,0),3,0,2236962,0);
				break;
				case 1 :
					setPositionInitiale(26,14);
					setTailleInitiale(540,107);
					setStyleLibelle(2236962,-1,creerPolice_GEN("Droid Sans",-12,0),3,0,2236962,0);
				break;
			}
		}
		/**
		 * Left empty, so the activerEcoute call in initialiserObjet registers no listener and the
		 * label reacts to no click.
		 */
		@Override
		public void activerEcoute()
		{
		}
	} // class GWDLibelle1

	/**
	 * Closes the prompt without touching the order state held by Fen_CDF.
	 */
	class GWDBT_Annuler extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixCDFenCours.this.getWDFenetreThis());
			setQuid(2877273208341554599L);
			setChecksum("954240388");
			setNom("BT_Annuler");
			setType(4);
			setBulle("");
			setLibelle("Annuler et revenir\r\nà la commande");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixCDFenCours.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4,1000,1000,500,1000,0);
			// Tab order 2 places this button after BT_Attente, which has tab number 1.
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\ENTREEGRIS32.png?E5",0,2,5,null,null,null);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int p_nIndexAgencement)
		{
			super.appliquerAgencement(p_nIndexAgencement);
			switch (p_nIndexAgencement)
			{
				case 0 :
					setPositionInitiale(53,219);
					setTailleInitiale(254,69);
					setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
				break;
				case 1 :
					setPositionInitiale(169,292);
					setTailleInitiale(254,100);
					setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
				break;
			}
		}
		/**
		 * Only closes the current window, so the in-progress order in Fen_CDF is left exactly as
		 * it was.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}
		/**
		 * Registering the click listener is what lets clicSurBoutonGauche fire; without it the
		 * button would not react.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	} // class GWDBT_Annuler

	/**
	 * Button whose click either starts a fresh order in Fen_CDF or runs that window's release
	 * processing, then closes this prompt.
	 */
	class GWDBT_Attente extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixCDFenCours.this.getWDFenetreThis());
			setQuid(2877273208341489063L);
			setChecksum("954174852");
			setNom("BT_Attente");
			setType(4);
			setBulle("");
			setLibelle("Mettre la commande\r\nen attente");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixCDFenCours.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(4,1000,1000,500,1000,0);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\attenteGRIS32.png?E5",0,2,5,null,null,null);
			setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int p_nIndexAgencement)
		{
			super.appliquerAgencement(p_nIndexAgencement);
			switch (p_nIndexAgencement)
			{
				case 0 :
					setPositionInitiale(53,129);
					setTailleInitiale(254,69);
					setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
				break;
				case 1 :
					setPositionInitiale(169,179);
					setTailleInitiale(254,100);
					setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
				break;
			}
		}
		/**
		 * Every early return below leaves this prompt open; only the path that reaches the final
		 * close dismisses it.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			GWDPCavilog.getInstance();
			// The branch depends on the project-level vWD_nIdCde: a value of 0 takes the new-order
			// path, and any other value takes the else branch.
			if (GWDPCavilog.vWD_nIdCde.opEgal(0, 0))
			{
				// En version de démonstration, le nombre de commandes fournisseur est limité
				GWDPCavilog.getInstance();
				// The limit applies only when vWD_gbActive is false. For example, with 20 records
				// hNbEnr gives 20, which is greater than 19, so the message shows and the method
				// returns. With 19 records the check fails and the 20th order can still be
				// created.
				if (GWDPCavilog.vWD_gbActive.opEgal(false, 0) && WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur")).opSup(19))
				{
					WDAPIDialogue.info("En version DEMO, vous ne pouvez pas enregistrer plus de 20 commandes fournisseur.");
					// Switches the busy cursor off before returning, so the user is not left with
					// an hourglass after the message.
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					return;
				}
				
				// The result of fWD_ajoutCDF(1) is stored in Fen_CDF's vWD_bTransac. If it is
				// false, the method returns before any reset and without closing this window.
				GWDPCavilog.getInstance().getFen_CDF().vWD_bTransac.setValeur(GWDPCavilog.getInstance().getFen_CDF().fWD_ajoutCDF(new WDEntier4(1)));
				if (!GWDPCavilog.getInstance().getFen_CDF().vWD_bTransac.getBoolean())
				{
					return;
				}
				
				// Runs only after a successful add. It clears the order table, puts the default
				// text from parametragecaisse.textedefautcdf into the comment, refreshes the
				// delivery date, empties the supplier combo, resets the totals group, sets the "0
				// article" caption, sets the GR_MODECDESOLDEE group to state 0 and clears the
				// vWD_EnModeCdeSoldee flag.
				WDAPITable.tableSupprimeTout(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande);
				GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Sai_Commentaire.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("textedefautcdf"));
				GWDPCavilog.getInstance().getFen_CDF().fWD_mAJDateLivraison();
				GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Combo_Fournisseur.setValeur("");
				WDAPIDivers.raz(GWDPCavilog.getInstance().getFen_CDF().mWD_GR_TOTAUX);
				GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_SAIS_TOTALHT.setProp(EWDPropriete.PROP_LIBELLE,"0 article");
				GWDPCavilog.getInstance().getFen_CDF().mWD_GR_MODECDESOLDEE.setProp(EWDPropriete.PROP_ETAT,0);
				GWDPCavilog.getInstance().getFen_CDF().vWD_EnModeCdeSoldee.setValeur(false);
			}
			else
			{
				// Runs the processing numbered 18 attached to Fen_CDF's BT_LibererCDF button, so
				// this window reuses that button's code.
				WDAPIVM.executeTraitement(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_BT_LibererCDF, 18);
			}
			
			// Reached from both branches, provided no early return happened first.
			WDAPIFenetre.ferme();
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	} // class GWDBT_Attente

	/**
	 * Composants de la fenêtre
	 */
	public GWDLibelle1 mWD_Libelle1;
	public GWDBT_Attente mWD_BT_Attente;
	public GWDBT_Annuler mWD_BT_Annuler;

	@Override
	public void declarerGlobale(WDObjet[] p_aoParametres)
	{
		// Forwards the parameters to the base class with 0 and 0; a null array is tolerated by the
		// guard below.
		super.declarerGlobale(p_aoParametres,0,0);
		if (p_aoParametres!=null)
		{
			int nNbParametres=p_aoParametres.length;
		}
	}
	/**
	 * Creates each control once as an inner-class instance bound to this window; their
	 * configuration happens later in initialiserObjet.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_Libelle1=new GWDLibelle1();
		mWD_BT_Attente=new GWDBT_Attente();
		mWD_BT_Annuler=new GWDBT_Annuler();
	}

	@Override
	public void initialiserObjet()
	{
		// Layout 0 is 360 by 625 and layout 1 is 593 by 867; these are the same sizes that
		// appliquerAgencement passes to setTailleInitiale.
		declarerAgencement(0, 360, 625, 360, 650, 160, 0);
		declarerAgencement(1, 593, 867, 800, 1280, 216, 0);
		setQuid(2877273208341357991L);
		setChecksum("960651965");
		setNom("Fen_ChoixCDFenCours");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("","");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		setTitre("");
		setTailleMin(-1,-1);
		setTailleMax(20000,20000);
		setVisibleInitial(true);
		setPositionFenetre(1);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("",1,0,1);
		setCouleurTexteAutomatique(-201326592);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);
		// The window registers no listener of its own. The controls are initialized and added in
		// the order label, BT_Attente, BT_Annuler, and terminerInitialisation runs only after all
		// three are attached.
		activerEcoute();
		mWD_Libelle1.initialiserObjet();
		ajouter("Libellé1",mWD_Libelle1);
		mWD_BT_Attente.initialiserObjet();
		ajouter("BT_Attente",mWD_BT_Attente);
		mWD_BT_Annuler.initialiserObjet();
		ajouter("BT_Annuler",mWD_BT_Annuler);
		terminerInitialisation();
	}
	/**
	 * Sets the initial window size for layouts 0 and 1; any other index leaves the size to the
	 * base class.
	 */
	@Override
	public void appliquerAgencement(int p_nIndexAgencement)
	{
		super.appliquerAgencement(p_nIndexAgencement);
		switch (p_nIndexAgencement)
		{
			case 0 :
				setTailleInitiale(360,625);
			break;
			case 1 :
				setTailleInitiale(593,867);
			break;
		}
	}
	/**
	 * The project and the element set are both the GWDPCavilog singleton, the same object the
	 * buttons use to reach Fen_CDF.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPCavilog.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	/**
	 * Names the style template whose look the window and its controls use.
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public void activerEcoute()
	{
	}
	/**
	 * The activity does not build a window; it returns the instance held in the singleton's
	 * mWD_Fen_ChoixCDFenCours field.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_ChoixCDFenCours;
		}
	}
}
