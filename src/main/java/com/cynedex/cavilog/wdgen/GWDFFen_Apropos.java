/*
 * Builds an about screen that shows the running executable's name, version and description next to
 * fixed captions. It also shows a descriptive paragraph, a contact block, and two buttons: one
 * opens a web page and the other pre-fills an email. creerChamps instantiates one inner class per
 * control, and initialiserObjet configures the window, then initializes and registers each control
 * in a fixed order. declarerGlobale creates four string globals and copies three of them into
 * value labels, so the label fields must already be assigned when it runs. Every control takes its
 * position, size and font from the window's current layout index, 0 or 1, through its own
 * appliquerAgencement.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIEmail;
import fr.pcsoft.wdjava.api.WDAPIExe;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.email.WDVariableEmail;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

/**
 * The window holds its controls as fields, one instance of each inner class, plus four string
 * globals, and the base window drives it through the overrides below.
 */
public class GWDFFen_Apropos extends WDFenetre
{
	// ---Debut declaration
	public GWDActionBar1 mWD_ActionBar1;

	/**
	 * These control fields stay null until creerChamps assigns them; both initialiserObjet and
	 * declarerGlobale dereference them, so creerChamps has to run before either.
	 */
	public GWDBT_mail mWD_BT_mail;

	public GWDBT_site mWD_BT_site;

	public GWDLIB_Libelle1 mWD_LIB_Libelle1;

	public GWDLIB_Libelle2 mWD_LIB_Libelle2;

	public GWDLIB_Libelle3 mWD_LIB_Libelle3;

	public GWDLIB_Libelle4 mWD_LIB_Libelle4;

	public GWDLIB_Libelle5 mWD_LIB_Libelle5;

	public GWDLIB_Libelle6 mWD_LIB_Libelle6;

	public GWDLIB_Libelle7 mWD_LIB_Libelle7;

	public GWDLIB_Libelle8 mWD_LIB_Libelle8;

	public GWDLib_ATTENTION1 mWD_Lib_ATTENTION1;

	/**
	 * The four globals start as the shared unallocated marker. declarerGlobale replaces them with
	 * new string objects, so a read before that call sees the marker and not a string.
	 */
	public WDObjet vWD_VersionProg1 = WDVarNonAllouee.ref;

	public WDObjet vWD_sVersionProg2 = WDVarNonAllouee.ref;

	public WDObjet vWD_sVersionProg3 = WDVarNonAllouee.ref;

	public WDObjet vWD_sCheminProgramme = WDVarNonAllouee.ref;

	// ---Fin declaration

	@Override
	public void declarerGlobale(WDObjet[] _paramOptionnels_)
	{
		// Each global is created and then registered under its name before the initialisation
		// block gives it a value.
		vWD_VersionProg1 = new WDChaineA();
		super.ajouterVariableGlobale("VersionProg1", vWD_VersionProg1);
		vWD_sVersionProg2 = new WDChaineA();
		super.ajouterVariableGlobale("sVersionProg2", vWD_sVersionProg2);
		vWD_sVersionProg3 = new WDChaineA();
		super.ajouterVariableGlobale("sVersionProg3", vWD_sVersionProg3);
		vWD_sCheminProgramme = new WDChaineA();
		super.ajouterVariableGlobale("sCheminProgramme", vWD_sCheminProgramme);

		// ---Debut initialisation
		vWD_sCheminProgramme.setValeur(WDAPIExe.exeInfo("Nom"));

		// Uses the same exeInfo key as the line above. This is the value that ends up beside the
		// first caption, Application.
		vWD_VersionProg1.setValeur(WDAPIExe.exeInfo("Nom"));

		vWD_sVersionProg2.setValeur(WDAPIExe.exeInfo("VERSION"));

		vWD_sVersionProg3.setValeur(WDAPIExe.exeInfo("DESCRIPTION"));

		// Fills the value column. Libelle6, 7 and 8 sit at the same y as captions Libelle1, 3 and
		// 4 (2, 25 and 48 in layout 0), so name, version and description line up with their
		// captions. These calls replace the placeholder texts set in the labels' initialiserObjet,
		// and they throw NullPointerException if creerChamps has not yet created the labels.
		mWD_LIB_Libelle6.setValeur(vWD_VersionProg1);

		mWD_LIB_Libelle7.setValeur(vWD_sVersionProg2);

		mWD_LIB_Libelle8.setValeur(vWD_sVersionProg3);
		// ---Fin initialisation
	}

	/**
	 * Only instantiates the controls; none is configured here. The order matches the order in
	 * which initialiserObjet registers them, and it matches their altitudes 1 to 11, from Libelle1
	 * at 1 to BT_mail at 11. The action bar comes last and has no altitude.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_LIB_Libelle1 = new GWDLIB_Libelle1();
		mWD_LIB_Libelle3 = new GWDLIB_Libelle3();
		mWD_LIB_Libelle4 = new GWDLIB_Libelle4();
		mWD_LIB_Libelle8 = new GWDLIB_Libelle8();
		mWD_LIB_Libelle7 = new GWDLIB_Libelle7();
		mWD_LIB_Libelle6 = new GWDLIB_Libelle6();
		mWD_LIB_Libelle2 = new GWDLIB_Libelle2();
		mWD_Lib_ATTENTION1 = new GWDLib_ATTENTION1();
		mWD_LIB_Libelle5 = new GWDLIB_Libelle5();
		mWD_BT_site = new GWDBT_site();
		mWD_BT_mail = new GWDBT_mail();
		mWD_ActionBar1 = new GWDActionBar1();
	}

	@Override
	public void initialiserObjet()
	{
		// Declares the two layouts. The second and third arguments, 360 by 577 and 593 by 811, are
		// the sizes that appliquerAgencement gives the window for indexes 0 and 1.
		declarerAgencement(0, 360, 577, 360, 650, 160, 0);

		declarerAgencement(1, 593, 811, 800, 1280, 216, 0);

		super.setQuid(2639918776919591496L);
		super.setChecksum("724399045");
		super.setNom("Fen_Apropos");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		// Sizes the window for whichever layout index the base class currently reports, before any
		// control is initialized. Each control later reads that same index.
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("A propos de Cavilog\u00AE");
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
		// The override below is empty, so this call registers no window-level listener.
		activerEcoute();

		// Each control is initialized before it is added, and each registration name matches the
		// setNom value inside its class, including the é written as a Unicode escape.
		mWD_LIB_Libelle1.initialiserObjet();
		super.ajouter("LIB_Libell\u00E91", mWD_LIB_Libelle1);

		mWD_LIB_Libelle3.initialiserObjet();
		super.ajouter("LIB_Libell\u00E93", mWD_LIB_Libelle3);

		mWD_LIB_Libelle4.initialiserObjet();
		super.ajouter("LIB_Libell\u00E94", mWD_LIB_Libelle4);

		mWD_LIB_Libelle8.initialiserObjet();
		super.ajouter("LIB_Libell\u00E98", mWD_LIB_Libelle8);

		mWD_LIB_Libelle7.initialiserObjet();
		super.ajouter("LIB_Libell\u00E97", mWD_LIB_Libelle7);

		mWD_LIB_Libelle6.initialiserObjet();
		super.ajouter("LIB_Libell\u00E96", mWD_LIB_Libelle6);

		mWD_LIB_Libelle2.initialiserObjet();
		super.ajouter("LIB_Libell\u00E92", mWD_LIB_Libelle2);

		mWD_Lib_ATTENTION1.initialiserObjet();
		super.ajouter("Lib_ATTENTION1", mWD_Lib_ATTENTION1);

		mWD_LIB_Libelle5.initialiserObjet();
		super.ajouter("LIB_Libell\u00E95", mWD_LIB_Libelle5);

		mWD_BT_site.initialiserObjet();
		super.ajouter("BT_site", mWD_BT_site);

		mWD_BT_mail.initialiserObjet();
		super.ajouter("BT_mail", mWD_BT_mail);

		// The action bar goes through ajouterActionBar instead of ajouter and gets no name here;
		// its name is set in its own initialiserObjet.
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);

		// Runs only after every control and the action bar have been attached.
		super.terminerInitialisation();

	}

	/**
	 * The base class applies the layout first, then the window's initial size is set for that
	 * index. Any index other than 0 or 1 falls to the empty default, leaving the size as the base
	 * call left it. The heights equal the bottom edge of the lowest control, BT_mail: 548 + 29 =
	 * 577 in layout 0 and 775 + 36 = 811 in layout 1. The widths equal the full-width buttons, 360
	 * and 593.
	 */
	@Override
	public void appliquerAgencement(int _nIdAgencementCible)
	{
		super.appliquerAgencement(_nIdAgencementCible);
		switch (_nIdAgencementCible)
		{
		case 0:
			super.setTailleInitiale(360, 577);
			break;
		case 1:
			super.setTailleInitiale(593, 811);
			break;
		default:
		}
	}

	// Le projet contenant la fenêtre
	@Override
	public WDProjet getProjet()
	{
		// Returns the same singleton that getEnsemble returns, so the project object also serves
		// as the window's containing set.
		return GWDPCavilog.getInstance();
	}

	// L'ensemble contenant la fenêtre
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}

	/**
	 * Left empty, so the window itself registers no listeners; only the two buttons register click
	 * listeners, in their own overrides.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * This method and the overrides after it, up to getModeContexteHF, return fixed constants.
	 * None of these settings varies with the layout index.
	 */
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
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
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
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Static, so it keeps no reference to a window instance. getFenetre reads the project's
	 * mWD_Fen_Apropos field on each call and returns whatever that field holds at that moment.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_Apropos;
		}
	}

	/**
	 * Caption of the first row. Its value counterpart is Libelle6, placed on the same row at x 87
	 * in layout 0 and x 151 in layout 1.
	 */
	class GWDLIB_Libelle1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setQuid(2639920288751118633L);
			super.setChecksum("721309701");
			super.setNom("LIB_Libell\u00E91");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Application :");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			// Runs with the outer window's layout index, after the name and text are set and
			// before the remaining properties. Position, size and font therefore come from this
			// class's own switch below.
			appliquerAgencement(GWDFFen_Apropos.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.00, 2.00, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Layout 0 places the caption at (2, 2) with size 87 by 21. Layout 1 moves it to (8, 8) at
		 * 135 by 34, with font argument -11 instead of -7. Other indexes keep the base class
		 * result.
		 */
		@Override
		public void appliquerAgencement(int _nIdAgencementCible)
		{
			super.appliquerAgencement(_nIdAgencementCible);
			switch (_nIdAgencementCible)
			{
			case 0:
				super.setPositionInitiale(2, 2);
				super.setTailleInitiale(87, 21);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -7, 0), 3, 0, 0x222222, 0);
				break;
			case 1:
				super.setPositionInitiale(8, 8);
				super.setTailleInitiale(135, 34);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -11, 0), 3, 0, 0x222222, 0);
				break;
			default:
			}
		}

		/**
		 * Empty, so the caption registers no listener.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Caption of the version row. Its y follows from the row above plus a gap of 2: 2 + 21 + 2 =
	 * 25 in layout 0 and 8 + 34 + 2 = 44 in layout 1.
	 */
	class GWDLIB_Libelle3 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setQuid(2639920288751249721L);
			super.setChecksum("721440789");
			super.setNom("LIB_Libell\u00E93");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Version :");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Apropos.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.00, 2.00, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int _nIdAgencementCible)
		{
			super.appliquerAgencement(_nIdAgencementCible);
			switch (_nIdAgencementCible)
			{
			case 0:
				super.setPositionInitiale(2, 25);
				super.setTailleInitiale(87, 21);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -7, 0), 3, 0, 0x222222, 0);
				break;
			case 1:
				super.setPositionInitiale(8, 44);
				super.setTailleInitiale(135, 34);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -11, 0), 3, 0, 0x222222, 0);
				break;
			default:
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Caption of the description row, one step further down: 25 + 21 + 2 = 48 in layout 0 and 44 +
	 * 34 + 2 = 80 in layout 1.
	 */
	class GWDLIB_Libelle4 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setQuid(2639920288751380793L);
			super.setChecksum("721571861");
			super.setNom("LIB_Libell\u00E94");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Description :");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Apropos.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.00, 2.00, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int _nIdAgencementCible)
		{
			super.appliquerAgencement(_nIdAgencementCible);
			switch (_nIdAgencementCible)
			{
			case 0:
				super.setPositionInitiale(2, 48);
				super.setTailleInitiale(87, 21);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -7, 0), 3, 0, 0x222222, 0);
				break;
			case 1:
				super.setPositionInitiale(8, 80);
				super.setTailleInitiale(135, 34);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -11, 0), 3, 0, 0x222222, 0);
				break;
			default:
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Value label of the description row. Its text Libellé8 is a placeholder that declarerGlobale
	 * replaces with the executable's description.
	 */
	class GWDLIB_Libelle8 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setQuid(2639920288751774009L);
			super.setChecksum("721965077");
			super.setNom("LIB_Libell\u00E98");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libell\u00E98");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Apropos.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.00, 2.00, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int _nIdAgencementCible)
		{
			super.appliquerAgencement(_nIdAgencementCible);
			switch (_nIdAgencementCible)
			{
			// The value column starts at x 87 and is 265 wide, ending at 352 within the 360-wide
			// layout 0; in layout 1 it runs from 151 to 585 of 593.
			case 0:
				super.setPositionInitiale(87, 48);
				super.setTailleInitiale(265, 21);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -7, 0), 3, 0, 0x222222, 0);
				break;
			case 1:
				super.setPositionInitiale(151, 80);
				super.setTailleInitiale(434, 34);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -11, 0), 3, 0, 0x222222, 0);
				break;
			default:
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Value label of the version row, at y 25 or 44 like the Version caption. declarerGlobale
	 * overwrites its placeholder text with the executable's version.
	 */
	class GWDLIB_Libelle7 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setQuid(2639920288751905081L);
			super.setChecksum("722096149");
			super.setNom("LIB_Libell\u00E97");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libell\u00E97");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Apropos.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.00, 2.00, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int _nIdAgencementCible)
		{
			super.appliquerAgencement(_nIdAgencementCible);
			switch (_nIdAgencementCible)
			{
			case 0:
				super.setPositionInitiale(87, 25);
				super.setTailleInitiale(265, 21);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -7, 0), 3, 0, 0x222222, 0);
				break;
			case 1:
				super.setPositionInitiale(151, 44);
				super.setTailleInitiale(434, 34);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -11, 0), 3, 0, 0x222222, 0);
				break;
			default:
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Value label of the first row, at y 2 or 8 like the Application caption. declarerGlobale
	 * overwrites its placeholder with the executable's name.
	 */
	class GWDLIB_Libelle6 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setQuid(2639920288752036168L);
			super.setChecksum("722227236");
			super.setNom("LIB_Libell\u00E96");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libell\u00E96");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Apropos.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.00, 2.00, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int _nIdAgencementCible)
		{
			super.appliquerAgencement(_nIdAgencementCible);
			switch (_nIdAgencementCible)
			{
			case 0:
				super.setPositionInitiale(87, 2);
				super.setTailleInitiale(265, 21);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -7, 0), 3, 0, 0x222222, 0);
				break;
			case 1:
				super.setPositionInitiale(151, 8);
				super.setTailleInitiale(434, 34);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -11, 0), 3, 0, 0x222222, 0);
				break;
			default:
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Two-line text, split by \r\n, that sits just above BT_site (y 390 in layout 0, 586 in layout
	 * 1). It uses horizontal alignment 1 and anchor mode 9, the same as the contact block and both
	 * buttons, while the row labels use 0.
	 */
	class GWDLIB_Libelle2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setQuid(2639921517115394027L);
			super.setChecksum("724938725");
			super.setNom("LIB_Libell\u00E92");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Pour plus d'information sur Cavilog\u00AE,\r\nrendez-vous ici :");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Apropos.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			// These anchor arguments differ from the row labels only in the first value and the
			// fourth, 500 instead of 1000. Libelle5 uses 8 for the first value.
			super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.00, 2.00, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int _nIdAgencementCible)
		{
			super.appliquerAgencement(_nIdAgencementCible);
			switch (_nIdAgencementCible)
			{
			case 0:
				super.setPositionInitiale(2, 343);
				super.setTailleInitiale(356, 48);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -8, 0), 3, 0, 0x222222, 0);
				break;
			case 1:
				super.setPositionInitiale(2, 521);
				super.setTailleInitiale(589, 66);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -11, 0), 3, 0, 0x222222, 0);
				break;
			default:
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Four-line block separated by \r\n, placed between the two buttons. In layout 0 it runs from
	 * y 439 to 439 + 94 = 533, above BT_mail at 548; in layout 1 it runs from 643 to 767, above
	 * 775.
	 */
	class GWDLib_ATTENTION1 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setQuid(2639922771262389639L);
			super.setChecksum("741484197");
			super.setNom("Lib_ATTENTION1");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Soci\u00E9t\u00E9 Exemple\r\n1, rue de l'Exemple 00000 VILLE\r\nFrance\r\nT\u00E9l. +33 (0)1 00 00 00 00");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Apropos.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.00, 2.00, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int _nIdAgencementCible)
		{
			super.appliquerAgencement(_nIdAgencementCible);
			switch (_nIdAgencementCible)
			{
			case 0:
				super.setPositionInitiale(2, 439);
				super.setTailleInitiale(356, 94);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -8, 0), 3, 0, 0x222222, 0);
				break;
			case 1:
				super.setPositionInitiale(2, 643);
				super.setTailleInitiale(589, 124);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -11, 0), 3, 0, 0x222222, 0);
				break;
			default:
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Paragraph below the three info rows. In layout 0 it starts at y 77, after the description
	 * row ends at 48 + 21 = 69. In layout 1 it starts at 130, after that row ends at 80 + 34 =
	 * 114.
	 */
	class GWDLIB_Libelle5 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setQuid(2639931812320008436L);
			super.setChecksum("892947019");
			super.setNom("LIB_Libell\u00E95");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Cavilog Android\u00AE est le module de Caisse sur appareil Android. L'application est utilisable sur tout smartphone ou tablette sous Android (version 4 minimum) et n\u00E9cessite un r\u00E9seau WiFi configur\u00E9 et stable.");
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Apropos.this.getIndexAgencement());
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			super.setEllipse(0);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xe1e1e1, 0x616161, -1, 2.00, 2.00, 0, 1), 0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			super.setMiseABlancSiZero(true);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int _nIdAgencementCible)
		{
			super.appliquerAgencement(_nIdAgencementCible);
			switch (_nIdAgencementCible)
			{
			case 0:
				// At width 356 from x 2, the text ends at 358 and leaves 2 on each side of the
				// 360-wide layout; layout 1 does the same with 2 + 589 = 591 of 593.
				super.setPositionInitiale(2, 77);
				super.setTailleInitiale(356, 102);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -7, 0), 3, 0, 0x222222, 0);
				break;
			case 1:
				super.setPositionInitiale(2, 130);
				super.setTailleInitiale(589, 136);
				super.setStyleLibelle(0x222222, -1, creerPolice_GEN("Roboto", -11, 0), 3, 0, 0x222222, 0);
				break;
			default:
			}
		}

		@Override
		public void activerEcoute()
		{
		}
	}

	/**
	 * Full-width button, at x 0 and exactly as wide as the window in each layout, that opens a
	 * fixed web address in the browser.
	 */
	class GWDBT_site extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setQuid(2639922354648629216L);
			super.setChecksum("739551845");
			super.setNom("BT_site");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("www.produit.example");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Apropos.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			// The rest, hover and pressed frames take identical arguments, and the three text
			// styles in appliquerAgencement match as well, so the button looks the same in every
			// state.
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0x3a1dad, 45, 0x3a1dad, 2.00, 2.00, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0x3a1dad, 45, 0x3a1dad, 2.00, 2.00, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0x3a1dad, 45, 0x3a1dad, 2.00, 2.00, 1, 1));
			// Three-by-three array, one entry per cell in row order: the corners share one value,
			// and the edges and centre share another. Four values of 10 follow.
			super.setImageFond9Images(new int[] { 1,2,1,
				2,2,2,
				1,2,1 }, 10, 10, 10,10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int _nIdAgencementCible)
		{
			super.appliquerAgencement(_nIdAgencementCible);
			switch (_nIdAgencementCible)
			{
			case 0:
				super.setPositionInitiale(0, 390);
				super.setTailleInitiale(360, 29);
				super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Droid Sans", -8, 0), 0, 0x222222);
				super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Droid Sans", -8, 0), 0, 0x222222);
				super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Droid Sans", -8, 0), 0, 0x222222);
				break;
			case 1:
				super.setPositionInitiale(0, 586);
				super.setTailleInitiale(593, 36);
				super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Droid Sans", -11, 0), 0, 0x222222);
				super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Droid Sans", -11, 0), 0, 0x222222);
				super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Droid Sans", -11, 0), 0, 0x222222);
				break;
			default:
			}
		}

		/**
		 * Base click handling runs first, then the browser is launched with a fixed address. This
		 * override is paired with activerEcoute below, which registers the button's click
		 * listener.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			WDAPIDivers.navigateurLanceAppli("http://www.produit.example");
		}

		/**
		 * The buttons are the only controls in this window whose activerEcoute does anything; the
		 * labels and the window leave theirs empty.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * Prepares an email to a fixed contact address and hands it to the mail application. The
	 * subject depends on a project-wide flag read at click time.
	 */
	class GWDBT_mail extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setQuid(2639923286660223072L);
			super.setChecksum("743242686");
			super.setNom("BT_mail");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("contact@societe.example");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFFen_Apropos.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(2147483647, 2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(11);
			super.setAncrageInitial(9, 1000, 1000, 500, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("", 0, 2, 1, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0x3a1dad, 45, 0x3a1dad, 2.00, 2.00, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0x3a1dad, 45, 0x3a1dad, 2.00, 2.00, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0x3a1dad, 45, 0x3a1dad, 2.00, 2.00, 1, 1));
			super.setImageFond9Images(new int[] { 1,2,1,
				2,2,2,
				1,2,1 }, 10, 10, 10,10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void appliquerAgencement(int _nIdAgencementCible)
		{
			super.appliquerAgencement(_nIdAgencementCible);
			switch (_nIdAgencementCible)
			{
			case 0:
				// Bottom control of layout 0: its lower edge, 548 + 29 = 577, equals the window
				// height set in the outer appliquerAgencement, and in layout 1 the same holds for
				// 775 + 36 = 811.
				super.setPositionInitiale(0, 548);
				super.setTailleInitiale(360, 29);
				super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Droid Sans", -8, 0), 0, 0x222222);
				super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Droid Sans", -8, 0), 0, 0x222222);
				super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Droid Sans", -8, 0), 0, 0x222222);
				break;
			case 1:
				super.setPositionInitiale(0, 775);
				super.setTailleInitiale(593, 36);
				super.setStyleLibelleRepos(0xffffff, creerPolice_GEN("Droid Sans", -11, 0), 0, 0x222222);
				super.setStyleLibelleSurvol(0xffffff, creerPolice_GEN("Droid Sans", -11, 0), 0, 0x222222);
				super.setStyleLibelleEnfonce(0xffffff, creerPolice_GEN("Droid Sans", -11, 0), 0, 0x222222);
				break;
			default:
			}
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Recipient slots are indexed from 1 here. Only slot 1 is filled, and the count set on
			// the next line is 1 to match it.
			WDVariableEmail.getDestinataire().get(1).setValeur("contact@societe.example");

			WDVariableEmail.getNbDestinataire().setValeur(1);

			// The project's gbActive global is read on each click rather than when the window
			// opens, so a later change elsewhere shows up in the subject.
			WDObjet vWD_gbActive = GWDPCavilog.getInstance().vWD_gbActive;
			
			// Uses two explicit comparisons instead of if/else. When the flag equals true the
			// subject names the registered version, and when it equals false it names the
			// unregistered one. When it matches neither, the subject is not assigned here and
			// keeps whatever the email variable already held.
			if (vWD_gbActive.opEgal(true, 0))
			{
				WDVariableEmail.getSujet().setValeur("Demande d'information venant de Cavilog Android\u00AE (version enregistr\u00E9e)");
			}
			else if (vWD_gbActive.opEgal(false, 0))
			{
				WDVariableEmail.getSujet().setValeur("Demande d'information venant de Cavilog Android\u00AE (version non enregistr\u00E9e)");
			}
			// The body is set to empty on every click, so text from an earlier message does not
			// carry over.
			WDVariableEmail.getMessage().setValeur("");

			// Launches the mail application only after the recipient, count, subject and body are
			// set. Moving this call earlier would launch it with the previous or partly set
			// fields.
			WDAPIEmail.emailLanceAppli();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}

	/**
	 * The action bar is configured entirely in initialiserObjet. Its left button is enabled with
	 * parameter 1 and its right button disabled. It has no appliquerAgencement override, so none
	 * of its settings depend on the layout index.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFFen_Apropos.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("", "");
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(0xffffff, 0x3a1dad, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 0x808080);
			// Completes the bar's own setup; the window's initialiserObjet then attaches it with
			// ajouterActionBar after this call returns.
			super.terminerInitialisation();
		}
	}
}
