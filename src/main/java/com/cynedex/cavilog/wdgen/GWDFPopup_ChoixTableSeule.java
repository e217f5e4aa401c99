/*
 * A popup in which the user picks a table number and a cover count, then hands both to the till
 * window and closes. Two numeric entry fields hold the values. Four stepper buttons change them:
 * the minus buttons stop at 1 and the plus buttons have no cap. On validation the handler copies
 * the table into the till, then either resumes a waiting ticket for that table or marks the table
 * as opened in the room plan. It then fills the till's table and cover fields and closes. Each
 * control is an inner class whose initialiserObjet sets its properties; creerChamps must build the
 * controls before the window's initialiserObjet initialises and registers them.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

/**
 * The window object itself. Each public field below holds one of its controls, and the inner
 * classes reach those fields through GWDFPopup_ChoixTableSeule.this, so every control shares the
 * same two entry fields.
 */
public class GWDFPopup_ChoixTableSeule extends WDFenetre
{
	/**
	 * <p>
	 * Liste des champs
	 * </p>
	 * <br>
	 */
	public GWDBT_Valider mWD_BT_Valider;
	/**
	 * SAI_TABLE holds the table number. BT_Plus, BT_Moins and BT_Valider read it or write it, and
	 * SAI_Personne plays the same role for the cover count with BT_Plus1 and BT_Moins1.
	 */
	public GWDSAI_TABLE mWD_SAI_TABLE;
	public GWDSAI_Personne mWD_SAI_Personne;
	public GWDBT_Moins mWD_BT_Moins;
	public GWDBT_Moins1 mWD_BT_Moins1;
	public GWDBT_Plus mWD_BT_Plus;
	public GWDBT_Plus1 mWD_BT_Plus1;
	public GWDActionBar1 mWD_ActionBar1;

	/**
	 * Plus button of the table row. A click adds one to SAI_TABLE, and no upper bound is checked
	 * here.
	 */
	class GWDBT_Plus extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// The base initialisation runs first. setFenetre then ties the button to this popup
			// before any property is set.
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixTableSeule.this.getWDFenetreThis());
			super.setQuid(2757854318999939608L);
			super.setChecksum("1485475612");
			super.setNom("BT_Plus");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// The position and label styles come from the window's current layout index, so the
			// button lands where that layout puts it.
			appliquerAgencement(GWDFPopup_ChoixTableSeule.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			// 2147483647 is Integer.MAX_VALUE, passed for both width and height as the maximum
			// size.
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\Stil_Pict_BrwNext_H_24_5.png?E5",0,1,5,null,null,
					null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,
					1));
			super.setImageFond9Images(new int[] { 1,4,1,2,2,2,1,4,1 },8,8,8,8);
			super.setImageFond("",4,0,2,6);
			super.setParamAnimationChamp(42,1,200);
			// The click listener is registered before terminerInitialisation, so the button reacts
			// to clicks as soon as initialisation ends.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int piIndex)
		{
			super.appliquerAgencement(piIndex);
			// Layout 0 puts the button at x 263 and layout 1 at x 402, both at y 29. Any other
			// index leaves the position as the base class set it.
			switch(piIndex)
			{
				case 0 :
					setPositionInitiale(263,29);
					setTailleInitiale(43,48);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					break;
				case 1 :
					setPositionInitiale(402,29);
					setTailleInitiale(43,48);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					break;
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// opPlus(1) computes the incremented value and setValeur writes it back, so a field
			// showing 3 becomes 4.
			GWDFPopup_ChoixTableSeule.this.mWD_SAI_TABLE.setValeur(GWDFPopup_ChoixTableSeule.this.mWD_SAI_TABLE.opPlus(1));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Minus button of the table row. It sits just left of BT_Plus (x 218 against 263 in layout 0)
	 * and decrements SAI_TABLE.
	 */
	class GWDBT_Moins extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixTableSeule.this.getWDFenetreThis());
			super.setQuid(2757854318999677448L);
			super.setChecksum("1485213452");
			super.setNom("BT_Moins");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			// As with the other buttons, the layout is applied during initialisation so the
			// geometry follows the current layout index.
			appliquerAgencement(GWDFPopup_ChoixTableSeule.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\Stil_Pict_BrwForward_H_24_5.png?E5",0,1,5,null,null,
					null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,
					1));
			super.setImageFond9Images(new int[] { 1,4,1,2,2,2,1,4,1 },8,8,8,8);
			super.setImageFond("",4,0,2,6);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int piIndex)
		{
			super.appliquerAgencement(piIndex);
			// Same x 218 / 357 split as the other minus button, on the table row at y 29.
			switch(piIndex)
			{
				case 0 :
					setPositionInitiale(218,29);
					setTailleInitiale(43,48);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					break;
				case 1 :
					setPositionInitiale(357,29);
					setTailleInitiale(43,48);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					break;
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The decrement happens only while the value is above 1. A value of 2 becomes 1, and
			// at 1 a click does nothing, so this button never takes the table number below 1.
			// Typing in the field is not limited by this check.
			if(GWDFPopup_ChoixTableSeule.this.mWD_SAI_TABLE.opSup(1))
			{
				GWDFPopup_ChoixTableSeule.this.mWD_SAI_TABLE.setValeur(GWDFPopup_ChoixTableSeule.this.mWD_SAI_TABLE.opMoins(1));
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Minus button of the cover row. It mirrors BT_Moins but acts on SAI_Personne and sits on the
	 * second row at y 91.
	 */
	class GWDBT_Moins1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixTableSeule.this.getWDFenetreThis());
			super.setQuid(2757854318999808520L);
			super.setChecksum("1485344524");
			super.setNom("BT_Moins1");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTableSeule.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\Stil_Pict_BrwForward_H_24_5.png?E5",0,1,5,null,null,
					null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,
					1));
			super.setImageFond9Images(new int[] { 1,4,1,2,2,2,1,4,1 },8,8,8,8);
			super.setImageFond("",4,0,2,6);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int piIndex)
		{
			super.appliquerAgencement(piIndex);
			switch(piIndex)
			{
				case 0 :
					setPositionInitiale(218,91);
					setTailleInitiale(43,48);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					break;
				case 1 :
					setPositionInitiale(357,91);
					setTailleInitiale(43,48);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					break;
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same floor as the table decrement: 3 covers drop to 2, and 1 cover stays 1.
			if(GWDFPopup_ChoixTableSeule.this.mWD_SAI_Personne.opSup(1))
			{
				GWDFPopup_ChoixTableSeule.this.mWD_SAI_Personne.setValeur(GWDFPopup_ChoixTableSeule.this.mWD_SAI_Personne.opMoins(1));
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Plus button of the cover row. It adds one cover to SAI_Personne with no upper bound.
	 */
	class GWDBT_Plus1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixTableSeule.this.getWDFenetreThis());
			super.setQuid(2757854319000070680L);
			super.setChecksum("1485606684");
			super.setNom("BT_Plus1");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Bouton");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTableSeule.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4,1000,1000,1000,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\Stil_Pict_BrwNext_H_24_5.png?E5",0,1,5,null,null,
					null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2.0,2.0,1,
					1));
			super.setImageFond9Images(new int[] { 1,4,1,2,2,2,1,4,1 },8,8,8,8);
			super.setImageFond("",4,0,2,6);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int piIndex)
		{
			super.appliquerAgencement(piIndex);
			switch(piIndex)
			{
				// Second-row position (y 91), to the right of BT_Moins1, as BT_Plus is to the
				// right of BT_Moins.
				case 0 :
					setPositionInitiale(263,91);
					setTailleInitiale(43,48);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					break;
				case 1 :
					setPositionInitiale(402,91);
					setTailleInitiale(43,48);
					super.setStyleLibelleRepos(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleSurvol(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					super.setStyleLibelleEnfonce(16777215,creerPolice_GEN("Droid Sans",-8.0,0),0,
							8421504);
					break;
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// For example, 2 covers become 3.
			GWDFPopup_ChoixTableSeule.this.mWD_SAI_Personne.setValeur(GWDFPopup_ChoixTableSeule.this.mWD_SAI_Personne.opPlus(1));
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Numeric entry for the cover count. It starts at "1" and uses a seven-digit input mask.
	 * BT_Plus1 and BT_Moins1 step it, and BT_Valider copies it to the till.
	 */
	class GWDSAI_Personne extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixTableSeule.this.getWDFenetreThis());
			// The label takes the first 88 units of width and the entry box starts at 88, so label
			// and input share one row inside the control.
			super.setRectLibelle(0,2,88,30);
			super.setRectCompPrincipal(88,2,116,30);
			super.setQuid(2757854318999546361L);
			super.setChecksum("1485127914");
			super.setNom("SAI_Personne");
			super.setType(20004);
			super.setBulle("");
			super.setLibelle("Couvert(s)");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTableSeule.this.getIndexAgencement());
			// With the initial value "1", the minus button's floor is already reached when the
			// popup opens.
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			// The mask allows up to seven digits.
			super.setMasqueSaisie(new WDChaineU("9999999"));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(12,160,1000,840,1000,0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(2);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15461355,7039851,-1,2.0,2.0,1,
					1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\Cavilog\\Stil_Edt.png?E5_3NP_8_8_8_8",
					new int[] { 1,4,1,2,2,2,1,4,1 },new int[] { 8,8,8,8 },
					16777215,1,5));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.0,4.0,1,1),
					16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(4470846,creerPolice_GEN("Droid Sans",-9.0,0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(4470846,creerPolice_GEN("Droid Sans",-9.0,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(4470846,creerPolice_GEN("Droid Sans",-9.0,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int piIndex)
		{
			super.appliquerAgencement(piIndex);
			switch(piIndex)
			{
				case 0 :
					// In layout 0 the field spans x 47 to 216, just left of the stepper buttons at
					// x 218. In layout 1 it spans x 148 to 354, just left of x 357.
					setPositionInitiale(47,105);
					setTailleInitiale(169,34);
					super.setStyleLibelle(4470846,creerPolice_GEN("Droid Sans",-9.0,0),-2,0,
							8421504);
					super.setStyleSaisie(7101155,creerPolice_GEN("Droid Sans",-9.0,0));
					break;
				case 1 :
					setPositionInitiale(148,105);
					setTailleInitiale(206,34);
					super.setStyleLibelle(4470846,creerPolice_GEN("Droid Sans",-9.0,0),-2,0,
							8421504);
					super.setStyleSaisie(7101155,creerPolice_GEN("Droid Sans",-9.0,0));
					break;
			}
		}

		/**
		 * Empty on purpose in effect: the entry field registers no event listener of its own, and
		 * the buttons change its value.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Numeric entry for the table number. It has the same setup as SAI_Personne but sits on the
	 * first row (y 43) with tab order 1 instead of 2.
	 */
	class GWDSAI_TABLE extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixTableSeule.this.getWDFenetreThis());
			super.setRectLibelle(0,2,88,30);
			super.setRectCompPrincipal(88,2,116,30);
			super.setQuid(2757854318999415273L);
			super.setChecksum("1484996826");
			super.setNom("SAI_TABLE");
			super.setType(20004);
			super.setBulle("");
			super.setLibelle("Table");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTableSeule.this.getIndexAgencement());
			// Starts at table 1, the same floor that BT_Moins enforces.
			super.setValeurInitiale("1");
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setMotDePasse(false);
			super.setTypeSaisie(1);
			super.setMasqueSaisie(new WDChaineU("9999999"));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(12,160,1000,840,1000,0);
			super.setEllipse(0);
			super.setIndication("");
			// Tab order 1 puts this field before SAI_Personne (2) and BT_Valider (3).
			super.setNumTab(1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(true);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(true);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(true);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,15461355,7039851,-1,2.0,2.0,1,
					1),0,0,0,0);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\Cavilog\\Stil_Edt.png?E5_3NP_8_8_8_8",
					new int[] { 1,4,1,2,2,2,1,4,1 },new int[] { 8,8,8,8 },
					16777215,1,5));
			super.setStyleJeton(WDCadreFactory.creerCadre_GEN(27,16744448,16744448,16744448,4.0,4.0,1,1),
					16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(4470846,creerPolice_GEN("Droid Sans",-9.0,0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(4470846,creerPolice_GEN("Droid Sans",-9.0,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(4470846,creerPolice_GEN("Droid Sans",-9.0,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int piIndex)
		{
			super.appliquerAgencement(piIndex);
			switch(piIndex)
			{
				case 0 :
					setPositionInitiale(47,43);
					setTailleInitiale(169,34);
					super.setStyleLibelle(4470846,creerPolice_GEN("Droid Sans",-9.0,0),-2,0,
							8421504);
					super.setStyleSaisie(7101155,creerPolice_GEN("Droid Sans",-9.0,0));
					break;
				case 1 :
					setPositionInitiale(148,43);
					setTailleInitiale(206,34);
					super.setStyleLibelle(4470846,creerPolice_GEN("Droid Sans",-9.0,0),-2,0,
							8421504);
					super.setStyleSaisie(7101155,creerPolice_GEN("Droid Sans",-9.0,0));
					break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Validation button. Its click handler does the popup's real work against the till window and
	 * the ticket and room-plan files.
	 */
	class GWDBT_Valider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixTableSeule.this.getWDFenetreThis());
			super.setQuid(2757853962513638880L);
			super.setChecksum("1481460369");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTableSeule.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			// Unlike the stepper buttons, this one uses 500 as the fourth anchoring value.
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\VALIDERGRIS32.png?E5",0,2,5,null,null,
					null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,
					1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,
					1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2.0,2.0,1,
					1));
			super.setImageFond9Images(new int[] { 1,2,1,2,2,2,1,2,1 },10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int piIndex)
		{
			super.appliquerAgencement(piIndex);
			switch(piIndex)
			{
				case 0 :
					// The button stretches under both entry fields: x 47 to 306 in layout 0 and x
					// 148 to 445 in layout 1.
					setPositionInitiale(47,158);
					setTailleInitiale(259,48);
					super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8.0,0),0,
							2236962);
					super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8.0,0),0,
							2236962);
					super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8.0,0),0,
							2236962);
					break;
				case 1 :
					setPositionInitiale(148,159);
					setTailleInitiale(297,48);
					super.setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-11.0,0),0,
							2236962);
					super.setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-11.0,0),0,
							2236962);
					super.setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-11.0,0),0,
							2236962);
					break;
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The cover count is kept as a string copy of SAI_Personne. wLV_bTicketEnAttente becomes true only
			// when a waiting ticket is found and loaded; it decides whether the room plan is
			// updated.
			WDObjet wLV_nbcouverts = new WDChaineA();WDObjet wLV_bTicketEnAttente = new WDBooleen();
			// The chosen table goes into the till's vWD_ValTable first. Both the test below and
			// the final assignments compare against or copy from this variable.
			GWDPCavilog.getInstance().getFen_Caisse().vWD_ValTable.setValeur(GWDFPopup_ChoixTableSeule.this.mWD_SAI_TABLE);
			// The cover count is taken now, before any file browse. Both branches and the final
			// SAIS_Couvert assignment then use the same value.
			wLV_nbcouverts.setValeur(GWDFPopup_ChoixTableSeule.this.mWD_SAI_Personne);
			wLV_bTicketEnAttente.setValeur(false);
			// The search runs only when the chosen table differs from the one the till shows and
			// the till's ticket table has no rows. Both operands use the non-short-circuit &, so
			// both are evaluated. For example, if the till shows table 4 with an empty ticket and
			// the user picks 7, the search runs; if the user picks 4, or the ticket has lines,
			// control jumps to the final assignments.
			if(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TABLE.opDiff(
					GWDPCavilog.getInstance().getFen_Caisse().vWD_ValTable) & WDAPITable.tableOccurrence(
							GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket).opEgal(0,0))
			{
				// The browse handle starts as null so the finally block can tell whether pourTout
				// got as far as opening it.
				IWDParcours imWD_Parcours1 = null;
				try
				{
					// Walks ticket records through the datecloture key, filtered on the value
					// passed here, and tests each record for the chosen table.
					imWD_Parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("ticket"),
							WDAPIHF.getRubriqueSansCasseNiAccent("datecloture"),new WDChaineA(""),1,
							true);
					while(imWD_Parcours1.testParcours())
					{
						// Ticket en attente sur la table choisie
						if(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent(
								"numtable").opEgal(GWDPCavilog.getInstance().getFen_Caisse().vWD_ValTable,0)
								& WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("enattente").opEgal(1,
										0))
						{
							// If fWD_verifBlocage reports true, the hourglass is switched off and
							// the handler returns. The finally block still ends the browse, but
							// the till fields are not updated and the popup stays open, because
							// the assignments and ferme at the end are skipped.
							if(GWDCPProceduresGlobales.fWD_verifBlocage().getBoolean())
							{
								WDAPIDivers.sablier(new WDBooleen(false).getInt());
								return;
							}
							// Loads the waiting ticket into the till by its numticket. The record
							// is then locked, and the title, the tab and the log entry are set.
							GWDPCavilog.getInstance().getFen_Caisse().fWD_remplitChamps(
									WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
							// Locks the current ticket record with mode 16.
							WDAPIHF.hBloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket"),0L,16);
							// The title shows the ticket's numeropiece between the fixed "Ticket
							// n°" prefix and the "en attente, enregistré" suffix.
							GWDPCavilog.getInstance().getFen_Caisse().mWD_RADTITRE.setValeur(
									new WDChaineA("Ticket n\u00b0 ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent(
											"numeropiece")).opPlus(" en attente, enregistr\u00e9"));
							// Switches the till's Onglet1 control to value 1.
							GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.setValeur(1);
							// Writes a log entry with code 13 and the ticket's numeropiece. The
							// remaining four arguments are empty strings.
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(13),
									WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"),
									new WDChaineA(""),new WDChaineA(""),new WDChaineA(""),new WDChaineA(""));
							// The flag is set only on this path. It is what stops the room-plan
							// update below.
							wLV_bTicketEnAttente.setValeur(true);
							// Stops at the first matching ticket, so when several waiting tickets
							// carry the same table, only the first in key order is loaded.
							break;
						}
					}
				}
				finally
				{
					// Runs on normal exit, on the break, on the early return and on an exception,
					// so the browse is always ended once it was opened.
					if(imWD_Parcours1 != null)
					{
						imWD_Parcours1.finParcours();
					}
				}
				// No waiting ticket was found, so the till starts a new ticket and the table is
				// marked as opened in the room plan.
				if(wLV_bTicketEnAttente.opEgal(false,0))
				{
					GWDPCavilog.getInstance().getFen_Caisse().mWD_RADTITRE.setValeur("Ticket en cr\u00e9ation, non enregistr\u00e9, non r\u00e9gl\u00e9");
					IWDParcours imWD_Parcours2 = null;
					try
					{
						// Walks the plansalle records of the current room plan, whose id comes
						// from the project's vWD_gVarIdNomPlanSalle variable.
						imWD_Parcours2 = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("plansalle"),
								WDAPIHF.getRubriqueSansCasseNiAccent("idnomplansalle"),GWDPCavilog.getInstance().vWD_gVarIdNomPlanSalle,1,true);
						while(imWD_Parcours2.testParcours())
						{
							// Only records whose typeobjet is 1 and whose numtable equals
							// SAI_TABLE are changed. Both conditions are evaluated with &.
							if(WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent(
									"typeobjet").opEgal(1,0) & WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent(
											"numtable").opEgal(GWDFPopup_ChoixTableSeule.this.mWD_SAI_TABLE,0))
							{
								// The record's statut is set to 1, its opening time is set from
								// the system clock, and the current user id is stored as
								// idvendeur.
								WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").setValeur(1);
								WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dateheureouverture").setValeur(
										((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
								WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("idvendeur").setValeur(GWDPCavilog.getInstance().vWD_gnUtilisateur);
								// nbrecouvert takes the cover count chosen in this popup, the same
								// value the till's SAIS_Couvert receives at the end of the handler.
								WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvert").setValeur(
										wLV_nbcouverts);
								// Each matching record is written back. There is no break in this
								// loop, so every record of the plan that matches the table is
								// updated, not only the first.
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("plansalle"),0L,16L);
							}
						}
					}
					finally
					{
						// Ends the room-plan browse even if a write throws.
						if(imWD_Parcours2 != null)
						{
							imWD_Parcours2.finParcours();
						}
					}
				}
			}
			// Reached after either branch, and also when the search was skipped. The till receives
			// the cover count and the table, fWD_bloqueTable is called with that table, GR_TABLE
			// is made visible, and the popup closes. The early return above is the only path that
			// bypasses this.
			GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_Couvert.setValeur(wLV_nbcouverts);
			// Copies vWD_ValTable rather than SAI_TABLE. The two hold the same value here, because
			// vWD_ValTable was filled from SAI_TABLE at the start of the handler.
			GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TABLE.setValeur(GWDPCavilog.getInstance().getFen_Caisse().vWD_ValTable);
			GWDPCavilog.getInstance().getFen_Caisse().fWD_bloqueTable(GWDPCavilog.getInstance().getFen_Caisse().vWD_ValTable);
			GWDPCavilog.getInstance().getFen_Caisse().mWD_GR_TABLE.setProp(EWDPropriete.PROP_VISIBLE,true);
			// Closes the current window, which is this popup, only after every till field has been
			// set.
			WDAPIFenetre.ferme();
		}

		@Override
		public void activerEcoute()
		{
			// Only the click listener is needed, so clicks reach clicSurBoutonGauche.
			super.activerEcouteurClic();
		}
	}

	/**
	 * Action bar of the popup. It is configured once and registered with ajouterActionBar instead
	 * of ajouter.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixTableSeule.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("","");
			// Only the left button is enabled; the right one is switched off with false.
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,3808685,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504);
			super.terminerInitialisation();
		}
	}

	/**
	 * <p>
	 * Permet de créer les champs de la fenêtre.
	 * </p>
	 * <br>
	 */
	@Override
	protected void creerChamps()
	{
		// Only instantiates the controls. Their properties are set later in initialiserObjet,
		// which dereferences these fields, so this method must run first.
		mWD_BT_Valider = new GWDBT_Valider();
		mWD_SAI_TABLE = new GWDSAI_TABLE();
		mWD_SAI_Personne = new GWDSAI_Personne();
		mWD_BT_Moins = new GWDBT_Moins();
		mWD_BT_Moins1 = new GWDBT_Moins1();
		mWD_BT_Plus = new GWDBT_Plus();
		mWD_BT_Plus1 = new GWDBT_Plus1();
		mWD_ActionBar1 = new GWDActionBar1();
	}

	@Override
	public void initialiserObjet()
	{
		// Declares the two layouts. Index 0 uses 360 by 301 and index 1 uses 593 by 321, the same
		// sizes that appliquerAgencement applies, while the remaining numbers are passed as given.
		declarerAgencement(0,360,301,360,650,160,0);
		declarerAgencement(1,593,321,800,1280,216,0);
		super.setQuid(2757853962513311200L);
		super.setChecksum("1484933874");
		super.setNom("Popup_ChoixTableSeule");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(1);
		// The window size is applied for the current layout before any control is initialised, and
		// each control then reads the same index for its own position.
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Choix d'une table");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(1);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(-201326592);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		// Each control is initialised and then added under the same name its setNom uses, so the
		// window can find it by that name. Adding a control before its initialiserObjet would
		// register an object whose properties are not yet set.
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider",mWD_BT_Valider);
		mWD_SAI_TABLE.initialiserObjet();
		super.ajouter("SAI_TABLE",mWD_SAI_TABLE);
		mWD_SAI_Personne.initialiserObjet();
		super.ajouter("SAI_Personne",mWD_SAI_Personne);
		mWD_BT_Moins.initialiserObjet();
		super.ajouter("BT_Moins",mWD_BT_Moins);
		mWD_BT_Moins1.initialiserObjet();
		super.ajouter("BT_Moins1",mWD_BT_Moins1);
		mWD_BT_Plus.initialiserObjet();
		super.ajouter("BT_Plus",mWD_BT_Plus);
		mWD_BT_Plus1.initialiserObjet();
		super.ajouter("BT_Plus1",mWD_BT_Plus1);
		mWD_ActionBar1.initialiserObjet();
		// The action bar is attached after the ordinary controls, just before the window ends its
		// initialisation.
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}

	@Override
	public void appliquerAgencement(int piIndex)
	{
		super.appliquerAgencement(piIndex);
		// Layout 0 sets 360 by 301 and layout 1 sets 593 by 321. Any other index keeps the size
		// from the base call.
		switch(piIndex)
		{
			case 0 :
				setTailleInitiale(360,301);
				break;
			case 1 :
				setTailleInitiale(593,321);
				break;
		}
	}

	/**
	 * <p>
	 * Retourne le projet de la fenêtre.
	 * </p>
	 * <br>
	 * @return Projet de la fenêtre.
	 */
	@Override
	public WDProjet getProjet()
	{
		// Returns the project singleton, the same object that getEnsemble returns.
		return GWDPCavilog.getInstance();
	}

	/**
	 * <p>
	 * Retourne l'ensemble de la fenêtre.
	 * </p>
	 * <br>
	 * @return Ensemble de la fenêtre.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		// The window's set is the project singleton too, so project and set resolve to one object.
		return GWDPCavilog.getInstance();
	}

	/**
	 * <p>
	 * Retourne le nom du gabarit de la fenêtre.
	 * </p>
	 * <br>
	 * @return nom du gabarit
	 */
	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	/**
	 * <p>
	 * Indique si le gabarit de la fenêtre est sombre.
	 * </p>
	 * <br>
	 * @return faux
	 */
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	/**
	 * <p>
	 * Indique si la fenêtre affiche une barre de titre.
	 * </p>
	 * <br>
	 * @return vrai
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	/**
	 * <p>
	 * Indique si la fenêtre est maximisée.
	 * </p>
	 * <br>
	 * @return vrai
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * <p>
	 * Indique s'il faut masquer automatiquement l'action bar.
	 * </p>
	 * <br>
	 * @return faux
	 */
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * <p>
	 * Indique si les ascenseurs doivent être automatiques.
	 * </p>
	 * <br>
	 * @return faux
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * <p>
	 * Indique si la fenêtre est en mode logique.
	 * </p>
	 * <br>
	 * @return faux
	 */
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * <p>
	 * Retourne le mode de contexte HF de la fenêtre.
	 * </p>
	 * <br>
	 * @return mode
	 */
	@Override
	public int getModeContexteHF()
	{
		// Returns the constant 1, the HF context mode this window reports to the framework.
		return 1;
	}

	/**
	 * <p>
	 * Retourne le mode de fonctionnement de la barre système.
	 * </p>
	 * <br>
	 * @return mode
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * <p>
	 * Indique si la fenêtre ignore le mode nuit du gabarit.
	 * </p>
	 * <br>
	 * @return faux
	 */
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * <p>
	 * Retourne le mode d'affichage de l'action bar.
	 * </p>
	 * <br>
	 * @return mode
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	/**
	 * The window registers no listener of its own. All reactions come from the buttons' click
	 * handlers.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Activité de la fenêtre
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// Returns the popup instance held by the project instead of creating one. The activity
			// and the rest of the program therefore work on the same window object, and its field
			// values survive between the activity and the project.
			return GWDPCavilog.getInstance().mWD_Popup_ChoixTableSeule;
		}
	}
}
