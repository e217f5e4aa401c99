/*
 * Shows the "parametragecaisse" records in a one-column table keyed by "nomcaisse", and lets the
 * user link the selected record to the device. creerChamps builds the button, table and action
 * bar. initialiserObjet then declares the two layouts, sets the window properties, and initializes
 * and registers each control. Every control reads the window's current layout index to size
 * itself. init relabels the button when the globally stored name is found in the table. A click
 * writes the selected name to Caisse.ini, copies it and fields of the matching record into project
 * globals, runs a start-window treatment, then closes the window.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.gb;
import fr.pcsoft.wdjava.database.hf.hb;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTableFichierEnMemoire;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFFen_ChoixParametrage extends WDFenetre
{
	/**
	 * Table control filled from the in-memory file; its single column holds the record names that
	 * init searches and the button click reads.
	 */
	class GWDTABLE extends WDTableFichierEnMemoire
	{
		// Déclaration des colonnes de la table
		class GWDCOL_PARAMETRAGE extends WDColonneTexteSimple
		{
			@Override
			public void initialiserObjet()
			{
				// The base initialization runs before any property is set, and
				// terminerInitialisation runs last, so template-dependent values are applied on
				// top of these settings.
				super.initialiserObjet();
				// Propriétés de la colonne
				super.setFenetre(GWDFFen_ChoixParametrage.this.getWDFenetreThis());
				super.setQuid(2638384425568050955L);
				super.setNom("COL_PARAMETRAGE");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(358);
				super.setTitre("Paramétrage du PDA");
				// Binds the column to the nomcaisse item of parametragecaisse. Reading
				// mWD_COL_PARAMETRAGE therefore yields the name in the selected row, which the
				// click handler writes out and searches on.
				super.setLiaisonFichier("parametragecaisse","nomcaisse");
				super.setLargeurMin(0);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				// Propriétés du champ associé à la colonne
				initChampAssocie();
				// Initialisation des propriété avec des valeurs dépendantes du gabarit d'application
				super.terminerInitialisation();
			}// initialiserObjet
			
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(50);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("2"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(true);
				super.setVerifieOrthographe(false);
			}// initChampAssocie			
		}// GWDCOL_PARAMETRAGE
		/**
		 * Created along with the table but left uninitialized here; initialiserSousObjets
		 * registers it and then initializes it.
		 */
		public GWDCOL_PARAMETRAGE mWD_COL_PARAMETRAGE = new GWDCOL_PARAMETRAGE();
		// Propriétés de la GWDTABLE
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Propriétés de la GWDTABLE
			super.setFenetre(GWDFFen_ChoixParametrage.this.getWDFenetreThis());
			super.setQuid(2638384425567985404L);
			super.setChecksum("663002028");
			super.setNom("TABLE");
			super.setType(9);
			super.setBulle("");
			super.setLibelle("Table PARAMETRAGEBL");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			// The layout index comes from the enclosing window, so the table takes the size of
			// that layout: 360x488 for layout 0, 593x722 for layout 1.
			appliquerAgencement(GWDFFen_ChoixParametrage.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			// Rows are filled from the parametragecaisse file through its nomcaisse item, matching
			// the column binding above.
			super.setSourceRemplissage("parametragecaisse","nomcaisse","nomcaisse",true,"",false);
			super.setTailleMin(0, 0);
			// No upper size bound, so anchoring can stretch the table freely.
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setTailleCellule(52, 1, 0, 3, 0, 2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 0, 0);
			super.setNumTab(1);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setNumColonneAncree(1);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, 14803425);
			super.setStyleSeparateurHorizontaux(0, 14803425);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 14803425, 6381921, 15790320, 2.0, 2.0, 1, 1));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(2236962, 15790320, 2236962, 16777215);
			super.setStyleIconeTri(true, "C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Table_ColPict@dpi160.png", 0, 0, 0, 0, 0, 1, 1);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, new int[] { 4, 4, 4, 4 }, -1, 0, 5));
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super.setImagePlusMoins("C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setMargeInterneEnteteColonne(0, 0, 0, 0);
			super.setParamAnimationChamp(42, 1, 200);
			// Déclaration des événements de la table
			activerEcoute();
			// Initialisation des sous objet de la table
			initialiserSousObjets();// Appel explicit
			// Initialisation des propriété avec des valeurs dépendantes du gabarit d'application
			super.terminerInitialisation();
		}// initialiserObjet
		
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			// The column is added under its name before it is initialized, so it is already part
			// of the table when its own initialiserObjet runs.
			super.ajouterColonne("COL_PARAMETRAGE", mWD_COL_PARAMETRAGE);
			mWD_COL_PARAMETRAGE.initialiserObjet();
		}// initialiserSousObjets
		
		/**
		 * Returns 0 for every column and cell. Together with the null label lookup below, no
		 * header label is resolved through ids here.
		 */
		@Override
		protected final int getIdEnteteAt(int colonne, int cellule)
		{
			return 0;
		}// getIdEnteteAt
		
		@Override
		protected final String getLibelleEnteteFromId(int id)
		{
			return null;
		}// getLibelleEnteteFromId
		
		/**
		 * The base call runs first, then the chosen layout overrides position, size and fonts.
		 * Layout 1 uses Droid Sans for the column and header, layout 0 uses Roboto. Any other
		 * index gets only the base behaviour.
		 */
		@Override
		public void appliquerAgencement(int nouvelAgencement)
		{
			super.appliquerAgencement(nouvelAgencement);
			switch(nouvelAgencement)
			{
				case 0 :
				{
					super.setPositionInitiale(0, 0);
					super.setTailleInitiale(360, 488);
					super.setStyleLibelle(2236962, creerPolice_GEN("Droid Sans", -8.0, 0), -1, 0, 2236962);
					super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0, 0));
					super.setStyleEnteteColonne(28, 1, WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 3808685, 2.0, 2.0, 1, 1), creerPolice_GEN("Roboto Condensed", -8.0, 0), 16777215);
					super.setPoliceColonne(creerPolice_GEN("Roboto", -8.0, 0));
					break;
				}// Cas 0
				case 1 :
				{
					super.setPositionInitiale(0, 0);
					super.setTailleInitiale(593, 722);
					super.setStyleLibelle(2236962, creerPolice_GEN("Droid Sans", -8.0, 0), -1, 0, 2236962);
					super.setStyleSelection(2236962, 14869218, creerPolice_GEN("Roboto", -8.0, 0));
					super.setStyleEnteteColonne(28, 1, WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 3808685, 2.0, 2.0, 1, 1), creerPolice_GEN("Droid Sans", -8.0, 0), 16777215);
					super.setPoliceColonne(creerPolice_GEN("Droid Sans", -8.0, 0));
					break;
				}// Cas 1
			}// switch
		}// appliquerAgencement
		
		/**
		 * Left empty, so the table registers no event listener of its own.
		 */
		@Override
		public void activerEcoute()
		{
		}// activerEcoute
	}// GWDTABLE
	/**
	 * Null until creerChamps runs. Both the click handler and init read the selected or searched
	 * value through this field.
	 */
	public GWDTABLE mWD_TABLE;

	// Déclaration des GWDBT_LierParametrageacePC
	class GWDBT_LierParametrageacePC extends WDBouton
	{
		@Override
		// Initialisateur de GWDBT_LierParametrageacePC
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Propriétés du bouton
			super.setFenetre(GWDFFen_ChoixParametrage.this.getWDFenetreThis());
			super.setQuid(2638383923052238323L);
			super.setChecksum("658426182");
			super.setNom("BT_LierParametrageacePC");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Lier le paramétrage\r\nsélectionné à ce PDA");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Uses the window's layout index, as the table does, so the button's geometry matches
			// the same layout.
			appliquerAgencement(GWDFFen_ChoixParametrage.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\LIERGRIS40.png?E5", 0, 2, 5, null, null, null);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
			super.setImageFond9Images(new int[] { 1, 2, 1, 2, 2, 2, 1, 2, 1 }, 10, 10, 10, 10);
			super.setImageFond("", 1, 0, 1, 1);
			super.setParamAnimationChamp(42, 1, 200);
			// Déclaration des événements du bouton
			activerEcoute();
			// Initialisation des propriété avec des valeurs dépendantes du gabarit d'application
			super.terminerInitialisation();
		}// initialiserObjet
		
		@Override
		// Gestion de l'agencement du bouton
		public void appliquerAgencement(int nouvelAgencement)
		{
			super.appliquerAgencement(nouvelAgencement);
			switch(nouvelAgencement)
			{
				case 0 :
				{
					// In layout 0 the button spans y 486 to 575 (486+89), inside the 577-high
					// window.
					super.setPositionInitiale(2, 486);
					super.setTailleInitiale(356, 89);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					break;
				}// Cas 0
				case 1 :
				{
					// In layout 1 the button spans y 720 to 809 (720+89), inside the 811-high
					// window. The label font grows from -8 to -11.
					super.setPositionInitiale(2, 720);
					super.setTailleInitiale(589, 89);
					super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					break;
				}// Cas 1
			}// switch
		}// appliquerAgencement
		
		@Override
		// Activation / désactivation des événements du bouton
		public void activerEcoute()
		{
			// Without this listener clicSurBoutonGauche would never be reached.
			super.activerEcouteurClic();
		}// activerEcoute
		
		@Override
		public void clicSurBoutonGauche()
		{
			// The base handler runs before the WLangage code.
			super.clicSurBoutonGauche();
			// WLangage du contrôle BT_LierParametrageacePC
			
			// Exécution du code
			if(WDAPITable.tableSelectOccurrence(mWD_TABLE).opDiff(0))
			{
				// Builds the path by passing vWD_RepDossier through completeRep, which ensures it
				// ends with a separator, then appending "Caisse.ini". For example "/data/app"
				// becomes "/data/app/Caisse.ini". The selected name is written under section
				// "Caisse", key "Caisse".
				WDAPIReg.iniEcrit("Caisse", new WDChaineA("Caisse"), mWD_TABLE.mWD_COL_PARAMETRAGE, WDAPIChaine.completeRep(GWDPCavilog.getInstance().vWD_RepDossier.getString()).opPlus("Caisse.ini").getString());
				// Relabels this same button so its caption shows the newly linked name.
				setProp(EWDPropriete.PROP_LIBELLE, new WDChaineA("Appareil lié au paramétrage : \r\n").opPlus(mWD_TABLE.mWD_COL_PARAMETRAGE).opPlus("\r\n").opPlus("Cliquez ici pour changer de paramétrage après avoir sélectionné un autre paramétrage"));
				// The global is set before the search because it is also the search key on the
				// next line.
				GWDPCavilog.getInstance().vWD_NomdelaCaisse.setValeur(mWD_TABLE.mWD_COL_PARAMETRAGE);
				// Reads the first parametragecaisse record whose nomcaisse equals the name just
				// stored; hTrouve then reports whether one matched.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse"), WDAPIHF.getRubriqueSansCasseNiAccent("nomcaisse"), GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				// When no record matches, the five globals below keep their previous values
				// instead of being cleared.
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse")).getBoolean())
				{
					GWDPCavilog.getInstance().vWD_gnRechIdClient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
					GWDPCavilog.getInstance().vWD_ImpTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("imprimanteticket"));
					// An empty imprimantea4 value is stored as -1; any other value is copied as it
					// is.
					GWDPCavilog.getInstance().vWD_ImpA4.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("imprimantea4").opEgal("", 0) ? new WDChaineA(-1) : WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("imprimantea4"));
					GWDPCavilog.getInstance().vWD_CasImpTicket.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("impressionticket"));
					GWDPCavilog.getInstance().vWD_CasTypeImpression.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("modeimpticket"));
				}// if
				// Runs treatment 18 of the start window's BT_MAJ_FI button after the globals and
				// the ini file are updated, so it works on the new values.
				WDAPIVM.executeTraitement(GWDPCavilog.getInstance().getFen_Demarrage().mWD_BT_MAJ_FI, 18);
				WDAPIDialogue.info("Le paramétrage sélectionné est dorénavant lié à cet appareil.");
				// Closes the current window once the confirmation has been shown, ending the
				// selection.
				WDAPIFenetre.ferme();
			}// if
		}// clicSurBoutonGauche
	}// GWDBT_LierParametrageacePC
	/**
	 * Assigned in creerChamps and initialized first in the window's initialiserObjet.
	 */
	public GWDBT_LierParametrageacePC mWD_BT_LierParametrageacePC;

	// Déclaration des 1 ACTIONBARs
	class GWDActionBar1 extends WDActionBar
	{
		@Override
		// Initialisateur de GWDActionBar1
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Propriétés de l'actionBar
			super.setFenetre(GWDFFen_ChoixParametrage.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("", "");
			// Only the left action bar button is enabled; the right one is turned off.
			super.setParamBoutonGauche(true, 1, "", "");
			super.setParamBoutonDroit(false, 0, "", "");
			super.setStyleActionBar(16777215, 3808685, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 8421504);
			// Initialisation des propriété avec des valeurs dépendantes du gabarit d'application
			super.terminerInitialisation();
		}// initialiserObjet
	}// GWDActionBar1
	/**
	 * Created in creerChamps, then initialized and attached through ajouterActionBar rather than
	 * ajouter.
	 */
	public GWDActionBar1 mWD_ActionBar1;
	
	/**
	 * Activité associée à la fenêtre GWDFFen_ChoixParametrage.<br>
	 * 
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Fen_ChoixParametrage;
		}// getFenetre
	}// WDActiviteFenetre
	
	/**
	 * Only constructs the controls. The order of their initialization and registration is set in
	 * initialiserObjet, which needs these fields to be non-null.
	 */
	@Override
	protected void creerChamps()
	{
		// Initialisation des champs de la fenêtre
		mWD_BT_LierParametrageacePC = new GWDBT_LierParametrageacePC();
		mWD_TABLE = new GWDTABLE();
		// Gestion des 1 action bars
		mWD_ActionBar1 = new GWDActionBar1();
	}// creerChamps
	
	@Override
	public void initialiserObjet()
	{
		// Déclaration des agencements de la fenêtre
		declarerAgencement(0, 360, 577, 360, 650, 160, 0);
		declarerAgencement(1, 593, 811, 800, 1280, 216, 0);
		super.setQuid(2638383746958276061L);
		super.setChecksum("664251200");
		super.setNom("Fen_ChoixParamétrage");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Layout 0 is marked as being edited, then the current index is applied to size the
		// window.
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Paramétrage du PDA");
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
		// Déclaration des événements de la fenêtre
		activerEcoute();
		// Initialisation des sous-objets
		mWD_BT_LierParametrageacePC.initialiserObjet();
		super.ajouter("BT_LierParametrageacePC", mWD_BT_LierParametrageacePC);
		mWD_TABLE.initialiserObjet();
		super.ajouter("TABLE", mWD_TABLE);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		// Initialisation des propriété avec des valeurs dépendantes du gabarit d'application
		super.terminerInitialisation();
	}// initialiserObjet
	
	@Override
	public void appliquerAgencement(int nouvelAgencement)
	{
		super.appliquerAgencement(nouvelAgencement);
		// Only the window size depends on the layout; positions and fonts are handled by each
		// control's own appliquerAgencement.
		switch(nouvelAgencement)
		{
			case 0 :
			{
				super.setTailleInitiale(360, 577);
				break;
			}// Cas 0
			case 1 :
			{
				super.setTailleInitiale(593, 811);
				break;
			}// Cas 1
		}// switch
	}// appliquerAgencement
	
	@Override
	public WDProjet getProjet()
	{
		return GWDPCavilog.getInstance();
	}// getProjet
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}// getEnsemble
	
	@Override
	public String getNomGabarit()
	{
		// The template name, which must match the one used by the template image paths in the
		// control settings.
		return new String("210 MATERIAL DESIGN BLUE#WM");
	}// getNomGabarit
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}// isIgnoreModeNuit
	
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}// getModeBarreSysteme
	
	@Override
	public void activerEcoute()
	{
	}// activerEcoute
	
	@Override
	public boolean isMaximisee()
	{
		return true;
	}// isMaximisee
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}// isAvecBarreDeTitre
	
	@Override
	public int getModeActionBar()
	{
		return 1;
	}// getModeActionBar
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}// isMasquageAutomatiqueActionBar
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}// isAvecAscenseurAuto
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}// getModeContexteHF
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
	}// isUniteAffichageLogique
	
	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}// isGabaritSombre
	
	@Override
	public void declarerGlobale(WDObjet[] proprietes)
	{
		// Forwards the parameters to the base class with both extra arguments at 0. This window
		// adds no handling of its own.
		super.declarerGlobale(proprietes, 0, 0);
		if(proprietes != null)
		{
			int nbPropriete = proprietes.length;
		}// if
	}// declarerGlobale
	/**
	 * Méthode WLangage d'initialisation de la fenêtre GWDFFen_ChoixParametrage.<br>
	 * 
	 */
	@Override
	public void init()
	{
		// The base init runs first, so the table and globals are available before the WLangage
		// block.
		super.init();
		// WLangage de la fenêtre
		
		// Bloc Initialisation de la fenêtre
		WDEntier4 vlLigneParamCaisse = new WDEntier4();
		
		// Exécution du code
		if(GWDPCavilog.getInstance().vWD_NomdelaCaisse.opDiff(""))
		{
			// tableCherche returns the index of the row holding the stored name, or -1 when no row
			// has it.
			vlLigneParamCaisse.setValeur(WDAPITable.tableCherche(mWD_TABLE.mWD_COL_PARAMETRAGE, GWDPCavilog.getInstance().vWD_NomdelaCaisse.getString()));
			// The caption changes only when the name is actually listed. For example, with a name
			// that matches no row the result is -1 and the default caption stays.
			if(vlLigneParamCaisse.opDiff(-1))
			{
				mWD_BT_LierParametrageacePC.setProp(EWDPropriete.PROP_LIBELLE, new WDChaineA("Appareil lié au paramétrage : \r\n").opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse).opPlus("\r\n").opPlus("Cliquez ici pour changer de paramétrage après avoir sélectionné un autre paramétrage"));
			}// if
		}// if
		
	}// init
}// GWDFFen_ChoixParametrage
