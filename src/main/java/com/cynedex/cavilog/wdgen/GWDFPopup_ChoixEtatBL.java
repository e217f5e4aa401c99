/*
 * Defines a popup window that asks which "Bon de Livraison" report to print, with one prompt
 * label, four print buttons, a cancel button and an off-window escape button, each an inner
 * control class with its own setup, layout and click handling. Each print button reads the current
 * numbl value of the bl data file and passes it, with a fixed report code, to fWD_impressionBDL on
 * Fen_LivraisonCDI and/or Fen_BL, depending on what fenEtat returns for each. It then closes the
 * popup. Setup runs in two steps: creerChamps instantiates the controls into fields, then
 * initialiserObjet declares two layouts, sizes the window, and initialises and registers every
 * control. Layout index 0 or 1 selects one of two sets of window size, control positions, sizes
 * and fonts, applied through the appliquerAgencement overrides.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The controls are inner (non-static) classes so each one can reach this window through
 * GWDFPopup_ChoixEtatBL.this, both to attach itself with setFenetre and to read the window's
 * current layout index.
 */
@SuppressWarnings("unused")
public class GWDFPopup_ChoixEtatBL extends WDFenetre
{

	/**
	 * Static prompt label. It has no listener, and its geometry and font come only from the layout
	 * switch below.
	 */
	class GWDLibelle1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the label to the enclosing window before any other property is set, so later
			// layout calls act on a control that already has its owner.
			super.setFenetre(GWDFPopup_ChoixEtatBL.this.getWDFenetreThis());
			super.setQuid(3156720171224984473L);
			super.setChecksum("2029772086");
			super.setNom("Libellé1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Quel état souhaitez-vous imprimer ?");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Uses the window's current layout index. The window's own initialiserObjet has
			// already run appliquerAgencement for itself before it initialises any child, so the
			// index is settled by this point.
			appliquerAgencement(GWDFPopup_ChoixEtatBL.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			// 2147483647 is Integer.MAX_VALUE, so width and height have no practical upper bound.
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			// The label's activerEcoute override is empty, so this call registers nothing. It
			// keeps the same call sequence as the buttons, ending with terminerInitialisation.
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Only indexes 0 and 1 are handled. Any other index gets just the base-class behaviour,
		 * with no position, size or font set here.
		 */
		@Override
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					// Layout 0 puts the label at (22,14) with a 316x33 box. Layout 1 puts it at
					// (8,14) with a 577x44 box and a larger font value (-11 instead of -9).
					super.setPositionInitiale(22, 14);
					super.setTailleInitiale(316, 33);
					super.setStyleLibelle(2236962, -1, creerPolice_GEN("Droid Sans", -9.0, 0), 3, 0, 2236962, 0);
				break;
				case 1 :
					super.setPositionInitiale(8, 14);
					super.setTailleInitiale(577, 44);
					super.setStyleLibelle(2236962, -1, creerPolice_GEN("Droid Sans", -11.0, 0), 3, 0, 2236962, 0);
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Print button whose click passes the report code "BDLV" for the current delivery-note record.
	 */
	class GWDBT_BLTTC extends WDBouton
	{
		/**
		 * Runs the base click handling first, then the two window checks in order, then closes the
		 * popup.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The fenEtat result for the window named Fen_LivraisonCDI is compared with 0. Only
			// when they are equal does that window's print routine run.
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_LivraisonCDI")).opEgal(0, 0)) 
			{
				// numbl is read from the bl file at click time, so the value passed is whatever
				// record is current in bl when the button is pressed, not when the popup opened.
				GWDPCavilog.getInstance().getFen_LivraisonCDI().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"), new WDChaineA("BDLV"));
				// Closes the popup right after the Fen_LivraisonCDI print call. Execution still
				// continues to the Fen_BL check below.
				WDAPIFenetre.ferme();
			}
			// This check is separate from the one above, not an else branch, so one click can
			// trigger print calls on both windows.
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0, 0)) 
			{
				GWDPCavilog.getInstance().getFen_BL().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"), new WDChaineA("BDLV"));
			}
			// Reached on every click, whichever checks passed.
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixEtatBL.this.getWDFenetreThis());
			super.setQuid(3156720171225050009L);
			super.setChecksum("2029838078");
			super.setNom("BT_BLTTC");
			super.setType(4);
			super.setBulle("");
			// \r\n splits the caption over two lines: the shared prefix and the variant "TTC".
			super.setLibelle("Bon de Livraison\r\nTTC");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Geometry and fonts come from the layout switch before the remaining common settings
			// are applied.
			appliquerAgencement(GWDFPopup_ChoixEtatBL.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			// Tab order follows the vertical stack: escape 1, BLNV 2, BLTTC 3, BLHTSR 4, BLHTR 5,
			// Annuler 6.
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\argentgris.png?E5", 0, 2, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Only layouts 0 and 1 set geometry. The label style is the same in both, so only position
		 * and size differ between them.
		 */
		@Override
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					// Second slot in the stack. In layout 0 the slots start at y = 40, 117, 194,
					// 271 and 348, a step of 77 that equals the 69 height plus an 8-pixel gap.
					super.setPositionInitiale(53, 117);
					super.setTailleInitiale(254, 69);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
				case 1 :
					super.setPositionInitiale(169, 240);
					super.setTailleInitiale(254, 100);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Same click flow as BT_BLTTC, but it passes the report code "BDLNV" instead.
	 */
	class GWDBT_BLNV extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Same fenEtat comparison with 0 for Fen_LivraisonCDI. On a match, that window prints
			// with "BDLNV" and the popup is closed.
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_LivraisonCDI")).opEgal(0, 0)) 
			{
				GWDPCavilog.getInstance().getFen_LivraisonCDI().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"), new WDChaineA("BDLNV"));
				WDAPIFenetre.ferme();
			}
			// The Fen_BL check is independent of the one above, and the final ferme() runs in
			// either case.
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0, 0)) 
			{
				GWDPCavilog.getInstance().getFen_BL().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"), new WDChaineA("BDLNV"));
			}
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixEtatBL.this.getWDFenetreThis());
			super.setQuid(3156720171225115545L);
			super.setChecksum("2029903614");
			super.setNom("BT_BLNV");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Bon de Livraison\r\nnon valorisé");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixEtatBL.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			// Tab index 2 puts this button first among the visible ones, matching its top slot.
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\textegris.png?E5", 0, 2, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					// Top slot of the stack: y = 40 in layout 0, and y = 132 in layout 1, where
					// the step is 108 (height 100 plus 8).
					super.setPositionInitiale(53, 40);
					super.setTailleInitiale(254, 69);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
				case 1 :
					super.setPositionInitiale(169, 132);
					super.setTailleInitiale(254, 100);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Button with no layout override, so its geometry is fixed and identical in both layouts.
	 */
	class GWDBT_ESCAPE extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			// Only base click handling runs. This button prints nothing and does not call ferme()
			// itself.
			super.clicSurBoutonGauche();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixEtatBL.this.getWDFenetreThis());
			super.setQuid(3156720171225181081L);
			super.setChecksum("2029969150");
			super.setNom("BT_ESCAPE");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Escape");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// The position (-250,-18) lies left of and above the window origin. The 160x48 box
			// therefore ends at x = -90, y = 30, and stays wholly left of the visible area.
			super.setPositionInitiale(-250, -18);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			// Its anchoring arguments start with 0, where the other controls use 4 and a 500 in
			// the fourth slot.
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			// This is the only control in the window with a non-zero button type. All the others
			// pass 0.
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			// Label styles are set directly here with a different colour value than the stacked
			// buttons, since there is no layout switch to carry them.
			super.setStyleLibelleRepos(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			super.setStyleLibelleSurvol(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			super.setStyleLibelleEnfonce(16777215, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Cancel button: it closes the popup without calling any print routine.
	 */
	class GWDBT_Annuler extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Closes unconditionally. No window check is made and no bl value is read.
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixEtatBL.this.getWDFenetreThis());
			super.setQuid(3156720171225246617L);
			super.setChecksum("2030034686");
			super.setNom("BT_Annuler");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Annuler");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixEtatBL.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			// Tab index 6 makes this the last stop, matching its bottom slot.
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\ANNULERGRIS32.png?E5", 0, 2, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					// Bottom slot. In layout 0 it ends at y = 348 + 69 = 417, inside the 625
					// window height. In layout 1 it ends at 564 + 100 = 664, inside 867.
					super.setPositionInitiale(53, 348);
					super.setTailleInitiale(254, 69);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
				case 1 :
					super.setPositionInitiale(169, 564);
					super.setTailleInitiale(254, 100);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Same click flow as the other print buttons, passing the report code "BDLHTSR".
	 */
	class GWDBT_BLHTSR extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Fen_LivraisonCDI is checked first, and a match prints with "BDLHTSR" and then closes
			// the popup.
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_LivraisonCDI")).opEgal(0, 0)) 
			{
				GWDPCavilog.getInstance().getFen_LivraisonCDI().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"), new WDChaineA("BDLHTSR"));
				WDAPIFenetre.ferme();
			}
			// Fen_BL is checked regardless of the first result, and the final ferme() follows in
			// every case.
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0, 0)) 
			{
				GWDPCavilog.getInstance().getFen_BL().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"), new WDChaineA("BDLHTSR"));
			}
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixEtatBL.this.getWDFenetreThis());
			super.setQuid(3156720587838350728L);
			super.setChecksum("2031311182");
			super.setNom("BT_BLHTSR");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Bon de Livraison\r\nnet HT sans remise");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixEtatBL.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\argentgris.png?E5", 0, 2, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					// Third slot: y = 194 in layout 0 (40 + 2*77) and y = 348 in layout 1 (132 +
					// 2*108).
					super.setPositionInitiale(53, 194);
					super.setTailleInitiale(254, 69);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
				case 1 :
					super.setPositionInitiale(169, 348);
					super.setTailleInitiale(254, 100);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Same click flow again, passing the report code "BDLHTR".
	 */
	class GWDBT_BLHTR extends WDBouton
	{
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The fenEtat comparison with 0 gates the Fen_LivraisonCDI print call and its
			// immediate ferme().
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_LivraisonCDI")).opEgal(0, 0)) 
			{
				GWDPCavilog.getInstance().getFen_LivraisonCDI().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"), new WDChaineA("BDLHTR"));
				WDAPIFenetre.ferme();
			}
			// The independent Fen_BL check is followed by the unconditional close.
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0, 0)) 
			{
				GWDPCavilog.getInstance().getFen_BL().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"), new WDChaineA("BDLHTR"));
			}
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ChoixEtatBL.this.getWDFenetreThis());
			super.setQuid(3156720690917983088L);
			super.setChecksum("2031728462");
			super.setNom("BT_BLHTR");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Bon de Livraison\r\nbrut HT avec remise");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixEtatBL.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000, 0);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\argentgris.png?E5", 0, 2, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int indexAgencement)
		{
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement)
			{
				case 0 :
					// Fourth slot: y = 271 in layout 0 (40 + 3*77) and y = 456 in layout 1 (132 +
					// 3*108).
					super.setPositionInitiale(53, 271);
					super.setTailleInitiale(254, 69);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
				case 1 :
					super.setPositionInitiale(169, 456);
					super.setTailleInitiale(254, 100);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
				break;
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}


	/**
	 * Sets up the window, then each child. The child fields must already hold objects, which
	 * creerChamps provides, or the calls below dereference null.
	 */
	@Override
	public void initialiserObjet()
	{
		// Declares the two layouts. Their first size pairs, 360x625 and 593x867, match the sizes
		// that appliquerAgencement applies for indexes 0 and 1.
		declarerAgencement(0, 360, 625, 360, 650, 160, 0);
		declarerAgencement(1, 593, 867, 800, 1280, 216, 0);
		super.setQuid(3156720171224918937L);
		super.setChecksum("2036315191");
		super.setNom("Popup_ChoixEtatBL");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The layout index is set here before appliquerAgencement reads it on the next line.
		// Children initialised later read the same index.
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("");
		super.setTailleMin(-1, -1);
		// The window's maximum size is capped at 20000 in each direction, unlike the controls,
		// which use Integer.MAX_VALUE.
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
		// The window-level activerEcoute is empty, so no listener is attached to the window
		// itself.
		activerEcoute();
		// Each control is fully initialised before it is added. The key passed to ajouter repeats
		// the name the control sets in setNom, including the accented "Libellé1".
		mWD_Libelle1.initialiserObjet();
		super.ajouter("Libellé1", mWD_Libelle1);
		mWD_BT_BLTTC.initialiserObjet();
		super.ajouter("BT_BLTTC", mWD_BT_BLTTC);
		mWD_BT_BLNV.initialiserObjet();
		super.ajouter("BT_BLNV", mWD_BT_BLNV);
		mWD_BT_ESCAPE.initialiserObjet();
		super.ajouter("BT_ESCAPE", mWD_BT_ESCAPE);
		mWD_BT_Annuler.initialiserObjet();
		super.ajouter("BT_Annuler", mWD_BT_Annuler);
		mWD_BT_BLHTSR.initialiserObjet();
		super.ajouter("BT_BLHTSR", mWD_BT_BLHTSR);
		mWD_BT_BLHTR.initialiserObjet();
		super.ajouter("BT_BLHTR", mWD_BT_BLHTR);
		// Finishes window setup only after all seven controls have been added.
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * Control fields stay null until creerChamps assigns them. They are public so other code can
	 * reach the popup's controls directly.
	 */
	public GWDLibelle1 mWD_Libelle1;

	public GWDBT_BLTTC mWD_BT_BLTTC;

	public GWDBT_BLNV mWD_BT_BLNV;

	public GWDBT_ESCAPE mWD_BT_ESCAPE;

	public GWDBT_Annuler mWD_BT_Annuler;

	public GWDBT_BLHTSR mWD_BT_BLHTSR;

	public GWDBT_BLHTR mWD_BT_BLHTR;

	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// Forwards the parameter array to the base class with two zero arguments. The array may be
		// null, and the code below guards only its length read.
		super.declarerGlobale(parametres, 0, 0);
		if(parametres != null) {
			int nNbrPar = parametres.length;
		}
	}

	/**
	 * Creates the seven control objects without initialising them. Their setup happens later in
	 * initialiserObjet, in a different order from the order of creation here.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_Libelle1 = new GWDLibelle1();
		mWD_BT_BLTTC = new GWDBT_BLTTC();
		mWD_BT_BLNV = new GWDBT_BLNV();
		mWD_BT_ESCAPE = new GWDBT_ESCAPE();
		mWD_BT_Annuler = new GWDBT_Annuler();
		mWD_BT_BLHTSR = new GWDBT_BLHTSR();
		mWD_BT_BLHTR = new GWDBT_BLHTR();

	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Window counterpart of the control layout switches: index 0 sizes it to 360x625 and index 1
	 * to 593x867, and any other index changes nothing here.
	 */
	@Override
	public void appliquerAgencement(int indexAgencement)
	{
		super.appliquerAgencement(indexAgencement);
		switch(indexAgencement)
		{
			case 0 :
				super.setTailleInitiale(360, 625);
			break;
			case 1 :
				super.setTailleInitiale(593, 867);
			break;
		}
	}

	/**
	 * Static nested class, so it has no enclosing window instance. It finds the window through the
	 * project singleton's mWD_Popup_ChoixEtatBL field, which means the activity and the project
	 * share one window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Popup_ChoixEtatBL;
		}
	}

	/**
	 * Returns the same project singleton that getEnsemble and the activity use.
	 */
	@Override
	public WDProjet getProjet()
	{
		return com.cynedex.cavilog.wdgen.GWDPCavilog.getInstance();
	}

	/**
	 * Fixed to true, so the window reports itself as maximised regardless of which layout is
	 * active.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	/**
	 * Returns the project singleton as the element set this window belongs to.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return com.cynedex.cavilog.wdgen.GWDPCavilog.getInstance();
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
}
