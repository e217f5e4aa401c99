/*
 * Builds and drives a small popup that asks which document to print, priced or unpriced, or lets
 * the user cancel. creerChamps creates the five controls, and initialiserObjet then configures the
 * window and initializes and registers each control. When a print button is clicked, it tests the
 * state of four other windows by name. For each one whose state equals 0, it asks that window,
 * reached through the GWDPCavilog singleton, to print the record whose key is currently held in a
 * data-file field, passing a short code for the priced or unpriced variant. The popup then closes
 * itself.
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

@SuppressWarnings("all")
public class GWDFPopup_ChoixEtat extends WDFenetre
{
	/**
	 * Cancel button: beyond the base click handling, its only action is closing the popup, so
	 * nothing is printed.
	 */
	class GWDBT_Annuler extends WDBouton
	{

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The owning window must be attached before the remaining setters run, because
			// appliquerAgencement below reads that window's layout index.
			setFenetre(GWDFPopup_ChoixEtat.this.getWDFenetreThis());
			setQuid(2918132427285215423L);
			setChecksum("2019658202");
			setNom("BT_Annuler");
			setType(4);
			setBulle("");
			setLibelle("Annuler");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Position, size and label styles come from the window's current layout, so this
			// button lands at (53,301) in layout 0 and at (169,369) in layout 1.
			appliquerAgencement(GWDFPopup_ChoixEtat.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(4,1000,1000,500,1000,0);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\ANNULERGRIS32.png?E5",0,2,5,null,null,null);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(42,1,200);
			// Listening is switched on before terminerInitialisation; for this button that
			// registers only the click listener, which is what makes clicSurBoutonGauche fire.
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public void appliquerAgencement(int index)
		{
			super.appliquerAgencement(index);
			// Only layouts 0 and 1 are handled; any other index keeps whatever the base call
			// applied, with no position or size of its own.
			switch(index)
			{
				case 0 : 
					// In layout 0 the three buttons share x 53 and a height of 69 and sit at y
					// 101, 201 and 301, leaving 31 pixels between them. This button ends at y 370,
					// inside the 625-pixel window height.
					setPositionInitiale(53,301);
					setTailleInitiale(254,69);
					setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					break;
				case 1 : 
					// In layout 1 the buttons are 100 tall at y 129, 249 and 369, leaving a
					// 20-pixel gap. This one ends at 469, inside the 867-pixel height.
					setPositionInitiale(169,369);
					setTailleInitiale(254,100);
					setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					break;
			}
		}
	}


	/**
	 * Button labelled Escape whose click handler adds nothing to the base handling. Unlike the
	 * other buttons, it never calls appliquerAgencement, so its position and size are identical in
	 * both layouts.
	 */
	class GWDBT_ESCAPE extends WDBouton
	{

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixEtat.this.getWDFenetreThis());
			setQuid(2918128423897071775L);
			setChecksum("1541033494");
			setNom("BT_ESCAPE");
			setType(4);
			setBulle("");
			setLibelle("Escape");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// The negative x of -250 with a width of 160 places the whole button to the left of
			// the window's origin.
			setPositionInitiale(-250,-18);
			setTailleInitiale(160,48);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(0,1000,1000,1000,1000,0);
			// Tab number 1 puts this button ahead of the three visible buttons, which use 2, 3 and
			// 4.
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(3);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("",0,2,1,null,null,null);
			setStyleLibelleRepos(16777215,creerPolice_GEN("Roboto",-8,0),0,2236962);
			setStyleLibelleSurvol(16777215,creerPolice_GEN("Roboto",-8,0),0,2236962);
			setStyleLibelleEnfonce(16777215,creerPolice_GEN("Roboto",-8,0),0,2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2,2,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2,2,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2,3808685,45,3808685,2,2,1,1));
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}
	}


	class GWDBT_NonValorise extends WDBouton
	{

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Each of the four checks below is an independent if, not an else-if chain. If several
			// named windows report state 0, every matching print call runs in this order before
			// the final close.
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_LivraisonCDI")).opEgal(0,0))
			{
				// The key passed is the current value of the numbl field in the bl data file, so
				// the file must already be positioned on the wanted delivery note. The code
				// "BDLNV" selects the unpriced variant; BT_Valorise passes "BDLV" for the same
				// call.
				GWDPCavilog.getInstance().getFen_LivraisonCDI().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"),new WDChaineA("BDLNV"));
				WDAPIFenetre.ferme();
			}
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDI")).opEgal(0,0))
			{
				// Same pattern for the internal order window: the key comes from
				// numcommandeinterne in commandeinterne, with code "CDINV".
				GWDPCavilog.getInstance().getFen_CDI().fWD_impressionCDI(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("numcommandeinterne"),new WDChaineA("CDINV"));
			}
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDF")).opEgal(0,0))
			{
				// Supplier order window: the key comes from numcommande in commandefournisseur,
				// with code "CDFNV".
				GWDPCavilog.getInstance().getFen_CDF().fWD_impressionCDF(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande"),new WDChaineA("CDFNV"));
			}
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0,0))
			{
				// Fen_BL reuses the same bl.numbl key and "BDLNV" code as the Fen_LivraisonCDI
				// branch, but calls its own window's print method.
				GWDPCavilog.getInstance().getFen_BL().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"),new WDChaineA("BDLNV"));
			}
			// Closes the popup whichever branches ran, including when none of the four windows
			// matched and nothing was printed.
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixEtat.this.getWDFenetreThis());
			setQuid(2877348151450445365L);
			setChecksum("1178800699");
			setNom("BT_NonValorise");
			setType(4);
			setBulle("");
			// The embedded CR LF splits the caption over two lines; the same applies to
			// BT_Valorise.
			setLibelle("Pièce commerciale\r\nnon valorisée");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixEtat.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(4,1000,1000,500,1000,0);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\textegris.png?E5",0,2,5,null,null,null);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public void appliquerAgencement(int index)
		{
			super.appliquerAgencement(index);
			// Layout positions sit between BT_Valorise above and BT_Annuler below, as the worked
			// gaps on BT_Annuler show.
			switch(index)
			{
				case 1 : 
					setPositionInitiale(169,249);
					setTailleInitiale(254,100);
					setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					break;
				case 0 : 
					setPositionInitiale(53,201);
					setTailleInitiale(254,69);
					setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					break;
			}
		}
	}


	class GWDBT_Valorise extends WDBouton
	{

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Mirrors BT_NonValorise step for step; only the variant codes differ: "BDLV", "CDIV",
			// "CDFV" and "BDLV" replace the NV forms.
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_LivraisonCDI")).opEgal(0,0))
			{
				GWDPCavilog.getInstance().getFen_LivraisonCDI().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"),new WDChaineA("BDLV"));
				WDAPIFenetre.ferme();
			}
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDI")).opEgal(0,0))
			{
				GWDPCavilog.getInstance().getFen_CDI().fWD_impressionCDI(WDAPIHF.getFichierSansCasseNiAccent("commandeinterne").getRubriqueSansCasseNiAccent("numcommandeinterne"),new WDChaineA("CDIV"));
			}
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDF")).opEgal(0,0))
			{
				GWDPCavilog.getInstance().getFen_CDF().fWD_impressionCDF(WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur").getRubriqueSansCasseNiAccent("numcommande"),new WDChaineA("CDFV"));
			}
			if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0,0))
			{
				GWDPCavilog.getInstance().getFen_BL().fWD_impressionBDL(WDAPIHF.getFichierSansCasseNiAccent("bl").getRubriqueSansCasseNiAccent("numbl"),new WDChaineA("BDLV"));
			}
			WDAPIFenetre.ferme();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixEtat.this.getWDFenetreThis());
			setQuid(2877348151450379829L);
			setChecksum("1178735163");
			setNom("BT_Valorise");
			setType(4);
			setBulle("");
			setLibelle("Pièce commerciale\r\nvalorisée");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixEtat.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(4,1000,1000,500,1000,0);
			setNumTab(2);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\argentgris.png?E5",0,2,5,null,null,null);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15,3808685,45,-1,2,2,1,1));
			setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			setImageFond("",1,0,1,1);
			setParamAnimationChamp(42,1,200);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		@Override
		public void appliquerAgencement(int index)
		{
			super.appliquerAgencement(index);
			switch(index)
			{
				case 1 : 
					setPositionInitiale(169,129);
					setTailleInitiale(254,100);
					setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					break;
				case 0 : 
					setPositionInitiale(53,101);
					setTailleInitiale(254,69);
					setStyleLibelleRepos(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleSurvol(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					setStyleLibelleEnfonce(3158064,creerPolice_GEN("Roboto",-8,0),0,2236962);
					break;
			}
		}
	}


	/**
	 * Static prompt text with no listeners; its empty activerEcoute means it reacts to no events.
	 */
	class GWDLibelle1 extends WDLibelle
	{

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixEtat.this.getWDFenetreThis());
			setQuid(2877348151450314293L);
			setChecksum("1178669171");
			setNom("Libellé1");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Quel état souhaitez-vous imprimer ?");
			setNote("","");
			setCurseurSouris(0);
			setEtatInitial(0);
			// The label depends on the window's layout index in the same way as the buttons, so
			// the window's layouts must be declared before this runs.
			appliquerAgencement(GWDFPopup_ChoixEtat.this.getIndexAgencement());
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setTailleMin(0,0);
			setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(4,1000,1000,500,1000,0);
			setEllipse(0);
			setTauxParallaxe(0,0);
			setPresenceLibelle(true);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2,2,0,1),0,0,0,0);
			setParamAnimationChamp(42,1,200);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		@Override
		public void appliquerAgencement(int index)
		{
			super.appliquerAgencement(index);
			switch(index)
			{
				// Layout 1 widens the text box to 577 and raises the font size argument from -9 to
				// -11, matching the larger 593-wide layout.
				case 1 : 
					setPositionInitiale(8,14);
					setTailleInitiale(577,44);
					setStyleLibelle(2236962,-1,creerPolice_GEN("Droid Sans",-11,0),3,0,2236962,0);
					break;
				case 0 : 
					setPositionInitiale(22,14);
					setTailleInitiale(316,33);
					setStyleLibelle(2236962,-1,creerPolice_GEN("Droid Sans",-9,0),3,0,2236962,0);
					break;
			}
		}
	}


	/**
	 * Android activity wrapper whose window is always the mWD_Popup_ChoixEtat field of the project
	 * singleton. As a result it shows that shared instance, never a fresh one.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{

		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Popup_ChoixEtat;
		}
	}

	/**
	 * Control fields stay null until creerChamps assigns them; initialiserObjet dereferences every
	 * one of them.
	 */
	public com.cynedex.cavilog.wdgen.GWDFPopup_ChoixEtat.GWDBT_Annuler mWD_BT_Annuler;
	public com.cynedex.cavilog.wdgen.GWDFPopup_ChoixEtat.GWDBT_ESCAPE mWD_BT_ESCAPE;
	public com.cynedex.cavilog.wdgen.GWDFPopup_ChoixEtat.GWDBT_NonValorise mWD_BT_NonValorise;
	public com.cynedex.cavilog.wdgen.GWDFPopup_ChoixEtat.GWDBT_Valorise mWD_BT_Valorise;
	public com.cynedex.cavilog.wdgen.GWDFPopup_ChoixEtat.GWDLibelle1 mWD_Libelle1;

	@Override
	public void initialiserObjet()
	{
		// Two layouts are declared here: index 0 is 360 by 625 and index 1 is 593 by 867. Each
		// child's appliquerAgencement switches on these same two indexes.
		declarerAgencement(0,360,625,360,650,160,0);
		declarerAgencement(1,593,867,800,1280,216,0);
		setQuid(2877348151450248757L);
		setChecksum("1185212276");
		setNom("Popup_ChoixEtat");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("","");
		setCouleur(0);
		setCouleurFond(16777215);
		setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		// The window's own size is applied for the current layout before any child is initialized.
		// The children then read the same index through getIndexAgencement.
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
		activerEcoute();
		// Each control is fully initialized and then registered under its display name.
		// Registration order runs label, priced, unpriced, Escape, cancel, and the window's
		// terminerInitialisation comes only after all five.
		mWD_Libelle1.initialiserObjet();
		ajouter("Libellé1",mWD_Libelle1);
		mWD_BT_Valorise.initialiserObjet();
		ajouter("BT_Valorise",mWD_BT_Valorise);
		mWD_BT_NonValorise.initialiserObjet();
		ajouter("BT_NonValorise",mWD_BT_NonValorise);
		mWD_BT_ESCAPE.initialiserObjet();
		ajouter("BT_ESCAPE",mWD_BT_ESCAPE);
		mWD_BT_Annuler.initialiserObjet();
		ajouter("BT_Annuler",mWD_BT_Annuler);
		super.terminerInitialisation();
	}

	@Override
	public void activerEcoute()
	{
	}

	

	/**
	 * Must run before initialiserObjet, which calls methods on each of these fields and would
	 * throw a NullPointerException if any were still null.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_Libelle1 = new GWDLibelle1();
		mWD_BT_Valorise = new GWDBT_Valorise();
		mWD_BT_NonValorise = new GWDBT_NonValorise();
		mWD_BT_ESCAPE = new GWDBT_ESCAPE();
		mWD_BT_Annuler = new GWDBT_Annuler();
	}

	@Override
	public void appliquerAgencement(int index)
	{
		super.appliquerAgencement(index);
		// Keeps the window's initial size in step with the dimensions given to declarerAgencement
		// for the same index.
		switch(index)
		{
			case 1 : 
				this.setTailleInitiale(593,867);
				break;
			case 0 : 
				this.setTailleInitiale(360,625);
				break;		}
	}

	public String getNomGabarit()
	{
		// Returns a fixed template name; no other member of this class reads it.
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public int getModeActionBar()
	{
		return 0;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	/**
	 * Returning true together with isAvecBarreDeTitre false yields a maximized window without a
	 * title bar; the empty setTitre in initialiserObjet fits this.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Both getEnsemble and getProjet return the same GWDPCavilog singleton, seen through two
	 * different interfaces.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}

	public WDProjet getProjet()
	{
		return GWDPCavilog.getInstance();
	}

	/**
	 * Forwards the parameter array to the base implementation together with two zero arguments. No
	 * parameter is copied into a field of this window.
	 */
	public void declarerGlobale(WDObjet[] auParams)
	{
		super.declarerGlobale(auParams,0,0);
		if(auParams != null)
		{
			int length = auParams.length;
		}
	}
}
