/*
 * Shows a popup where the user picks a table from a room plan, sets a number of covers and sends
 * both back to the Fen_Caisse window. The repeating zone lists the rows of the requeteplansalle
 * query. The room combo reruns that query with the chosen room and with the plan id passed as the
 * window's first parameter, then redraws the zone. Selecting a row copies its covers into the
 * entry field, and the minus and plus buttons adjust that value. Valider, also reached by
 * double-tapping a row, marks the table open in plansalle, attaches any waiting ticket, fills the
 * Fen_Caisse fields and closes the popup, while BT_LIBERER resets a table and detaches its ticket.
 * A timer procedure compares plansalle's file version with the one stored on the project and
 * reloads the plan when the two differ.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDessin;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorTimer;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

public class GWDFPopup_ChoixTable extends WDFenetre
{
	/**
	 * Repeating zone filled from requeteplansalle and laid out in several columns
	 * (isModeMultiColonne returns true). Each row shows the table number and covers, plus hidden
	 * labels that hold the record id and status. The four attributes bind query columns to these
	 * controls so that affichageLigne can rewrite the values row by row. The zone's value is used
	 * as the idplansalle key of plansalle by the double-tap handler, Valider and BT_LIBERER.
	 */
	class GWDZR_PLANSALLE extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * Binds statut to the hidden Lib_statut label; affichageLigne tests this attribute to
		 * choose the row's image.
		 */
		class GWDAtt_Statut extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_Statut");
				setLiaisonFichier("requeteplansalle", "statut");
				setChampAssocie(GWDZR_PLANSALLE.this.mWD_Lib_statut);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PLANSALLE.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDAtt_Statut mWD_Att_Statut = new GWDAtt_Statut();
		
		/**
		 * Binds nbrecouvert to Lib_Couvert. affichageLigne appends a suffix to this value, and
		 * selectionLigne later parses the number back out of the label.
		 */
		class GWDAtt_LibCouvert extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_LibCouvert");
				setLiaisonFichier("requeteplansalle", "nbrecouvert");
				setChampAssocie(GWDZR_PLANSALLE.this.mWD_Lib_Couvert);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PLANSALLE.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDAtt_LibCouvert mWD_Att_LibCouvert = new GWDAtt_LibCouvert();
		
		/**
		 * Binds idplansalle to the hidden Lib_IDPLANSALLE label.
		 */
		class GWDAtt_IdPlanSalle extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_IdPlanSalle");
				setLiaisonFichier("requeteplansalle", "idplansalle");
				setChampAssocie(GWDZR_PLANSALLE.this.mWD_Lib_IDPLANSALLE);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PLANSALLE.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDAtt_IdPlanSalle mWD_Att_IdPlanSalle = new GWDAtt_IdPlanSalle();
		
		/**
		 * Bound to dateheureouverture, but affichageLigne replaces the value with one of the two
		 * image fields for every displayed row, so the date itself is never shown.
		 */
		class GWDAtt_Image extends WDAttributZR
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setNom("Att_Image");
				setLiaisonFichier("requeteplansalle", "dateheureouverture");
				setChampAssocie(GWDZR_PLANSALLE.this.mWD_Image1);
				setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PLANSALLE.this.activerEcoute();
				terminerInitialisation();
			}
		}
		public GWDAtt_Image mWD_Att_Image = new GWDAtt_Image();
		
		/**
		 * Hidden label (setVisibleInitial(false)) that carries the row's idplansalle.
		 */
		class GWDLib_IDPLANSALLE extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
				setQuid(2757923748537979271l);
				setChecksum("-1417776152");
				setNom("Lib_IDPLANSALLE");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("I");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(1);
				appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
				setTailleInitiale(12, 31);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("requeteplansalle", "idplansalle");
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(false);
				setAltitude(1);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592, -1, creerPolice_GEN("Roboto Condensed", -7d, 0), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			/**
			 * Called from initialiserObjet with the window's current layout index. Only indexes 0
			 * and 1 set a position, and both give the same one here.
			 */
			@Override
			public void appliquerAgencement(int nIndexAgencement)
			{
				super.appliquerAgencement(nIndexAgencement);
				switch(nIndexAgencement)
				{
					case 0 :
						setPositionInitiale(3, 19);
						break;
					case 1 :
						setPositionInitiale(3, 19);
						break;
				}
			}
			/**
			 * Left empty so the label registers no listeners; row events come only from the zone's
			 * own activerEcoute.
			 */
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDLib_IDPLANSALLE mWD_Lib_IDPLANSALLE = new GWDLib_IDPLANSALLE();
		
		/**
		 * Visible label showing numtable, the same column the zone names first in
		 * setSourceRemplissage.
		 */
		class GWDLib_NumTable extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
				setQuid(2757923748538044807l);
				setChecksum("-1417710616");
				setNom("Lib_NumTable");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("N");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
				setTailleInitiale(74, 66);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(0);
				setLiaisonFichier("requeteplansalle", "numtable");
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(2);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592, -1, creerPolice_GEN("Roboto Condensed", -11d, 1), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 2960685, 0, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void appliquerAgencement(int nIndexAgencement)
			{
				super.appliquerAgencement(nIndexAgencement);
				switch(nIndexAgencement)
				{
					case 0 :
						setPositionInitiale(3, 3);
						break;
					case 1 :
						setPositionInitiale(3, 3);
						break;
				}
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDLib_NumTable mWD_Lib_NumTable = new GWDLib_NumTable();
		
		/**
		 * Shows the covers as a number followed by the suffix added in affichageLigne, for example
		 * "4 Cs". selectionLigne depends on the number coming before the first space.
		 */
		class GWDLib_Couvert extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
				setQuid(2757923748538110343l);
				setChecksum("-1417645080");
				setNom("Lib_Couvert");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("Cvrt");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(0);
				appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
				setTailleInitiale(74, 19);
				setPlan(0);
				setCadrageHorizontal(1);
				setCadrageVertical(1);
				setLiaisonFichier("requeteplansalle", "nbrecouvert");
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(3);
				setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(16711680, -1, creerPolice_GEN("Roboto Condensed", -8d, 0), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void appliquerAgencement(int nIndexAgencement)
			{
				super.appliquerAgencement(nIndexAgencement);
				switch(nIndexAgencement)
				{
					case 0 :
						setPositionInitiale(3, 31);
						break;
					case 1 :
						setPositionInitiale(3, 31);
						break;
				}
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDLib_Couvert mWD_Lib_Couvert = new GWDLib_Couvert();
		
		/**
		 * Hidden label holding the row's statut.
		 */
		class GWDLib_statut extends WDLibelle
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
				setQuid(2757923748538241415l);
				setChecksum("-1417514008");
				setNom("Lib_statut");
				setType(3);
				setBulle("");
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setLibelle("S");
				setNote("","");
				setCurseurSouris(0);
				setEtatInitial(1);
				appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
				setTailleInitiale(12, 26);
				setPlan(0);
				setCadrageHorizontal(0);
				setCadrageVertical(0);
				setLiaisonFichier("requeteplansalle", "statut");
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(false);
				setAltitude(4);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setEllipse(0);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(true);
				setStyleLibelle(-201326592, -1, creerPolice_GEN("Roboto Condensed", -7d, 0), 3, 0, 8421504, 0);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				setMiseABlancSiZero(true);
				activerEcoute();
				terminerInitialisation();
			}
			@Override
			public void appliquerAgencement(int nIndexAgencement)
			{
				super.appliquerAgencement(nIndexAgencement);
				switch(nIndexAgencement)
				{
					case 0 :
						setPositionInitiale(3, 3);
						break;
					case 1 :
						setPositionInitiale(3, 3);
						break;
				}
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDLib_statut mWD_Lib_statut = new GWDLib_statut();
		
		/**
		 * Per-row indicator whose value affichageLigne sets from IMG_Rouge or IMG_Vert.
		 */
		class GWDImage1 extends WDChampImage
		{
			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();
				setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
				setQuid(2757935229141785514l);
				setChecksum("-1261547164");
				setNom("Image1");
				setType(30001);
				setBulle("");
				setLibelle("");
				setMenuContextuelSysteme();
				setNote("","");
				setCurseurSouris(0);
				setNavigable(false);
				setEtatInitial(0);
				appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
				setTailleInitiale(16, 16);
				setValeurInitiale("");
				setPlan(0);
				setLiaisonFichier("requeteplansalle", "dateheureouverture");
				setTailleMin(0, 0);
				setTailleMax(2147483647, 2147483647);
				setVisibleInitial(true);
				setAltitude(5);
				setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
				setTransparence(1);
				setParamImage(5, 0, true, 100);
				setSymetrie(0);
				setZoneClicage(true);
				setPCodeMultitouch(false);
				setChargementEnTacheDeFond(false);
				setOrientationExif(false);
				setParamAnimation(1, 1, false, 300, true, false);
				setAnimationInitiale(false);
				setTauxParallaxe(0, 0);
				setPresenceLibelle(false);
				setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11d, 0), -1, 0, 8421504);
				setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
				setParamAnimationChamp(42, 1, 200);
				activerEcoute();
				terminerInitialisation();
			}
			/**
			 * Unlike the labels, this image takes a different position in each of the two layouts.
			 */
			@Override
			public void appliquerAgencement(int nIndexAgencement)
			{
				super.appliquerAgencement(nIndexAgencement);
				switch(nIndexAgencement)
				{
					case 0 :
						setPositionInitiale(8, 7);
						break;
					case 1 :
						setPositionInitiale(9, 3);
						break;
				}
			}
			@Override
			public void activerEcoute()
			{
			}
		}
		public GWDImage1 mWD_Image1 = new GWDImage1();
		
		/**
		 * Initializes and registers the four attributes first, then the five controls, then calls
		 * creerAttributAuto. The attributes can point at the controls before those are
		 * initialized, because field initializers create all of them when the zone itself is
		 * constructed.
		 */
		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_Att_Statut.initialiserObjet();
			ajouterAttributZR(mWD_Att_Statut);
			mWD_Att_LibCouvert.initialiserObjet();
			ajouterAttributZR(mWD_Att_LibCouvert);
			mWD_Att_IdPlanSalle.initialiserObjet();
			ajouterAttributZR(mWD_Att_IdPlanSalle);
			mWD_Att_Image.initialiserObjet();
			ajouterAttributZR(mWD_Att_Image);
			mWD_Lib_IDPLANSALLE.initialiserObjet();
			ajouterChamp("Lib_IDPLANSALLE", mWD_Lib_IDPLANSALLE);
			mWD_Lib_NumTable.initialiserObjet();
			ajouterChamp("Lib_NumTable", mWD_Lib_NumTable);
			mWD_Lib_Couvert.initialiserObjet();
			ajouterChamp("Lib_Couvert", mWD_Lib_Couvert);
			mWD_Lib_statut.initialiserObjet();
			ajouterChamp("Lib_statut", mWD_Lib_statut);
			mWD_Image1.initialiserObjet();
			ajouterChamp("Image1", mWD_Image1);
			creerAttributAuto();
		}
		/**
		 * Sets the zone up hidden (setVisibleInitial(false)); the window's init makes it visible
		 * only after its first run of the combo handler.
		 */
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setRectCompPrincipal(1, 1, 79, 70);
			setQuid(2757923748537586055l);
			setChecksum("-1418157056");
			setNom("ZR_PLANSALLE");
			setType(30);
			setBulle("");
			setLibelle("&Zone répétée");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(1);
			appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
			setValeurInitiale("");
			setPlan(0);
			// The zone is filled from requeteplansalle using the numtable and idplansalle columns.
			// The handlers in this class search plansalle's idplansalle key with the zone's value.
			setSourceRemplissage("requeteplansalle", "numtable", "idplansalle", true, "", false);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(false);
			setAltitude(1);
			setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			setNumTab(2);
			setModeAscenseur(1, 1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setEnregistrementSortieLigne(true);
			setPersistant(false);
			setBtnEnrouleDeroule(true);
			setScrollRapide(false, null);
			setDeplacementParDnd(0);
			setSwipe(0, "", false, false, "", false, false);
			setRecyclageChamp(true);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 6114691, 3, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
			setStyleSeparateurVerticaux(true, 15461355);
			setStyleSeparateurHorizontaux(3, 15461355);
			setDessinerLigneVide(false);
			setCadreCelluleSelection(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\Cavilog\\Stil_Select.png?E5_3NP_4_4_4_4", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, 6048898, 1, 5));
			setCouleurCellule(16777215, 16777215, 16777215, 6048898, -1);
			setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{4, 4, 4, 4}, -1, 0, 5));
			setImagePlusMoins("");
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			// Sub-objects are initialized after the zone's own settings and listeners and before
			// terminerInitialisation, so the attributes exist when initialization is finished.
			initialiserSousObjets();
			terminerInitialisation();
		}
		/**
		 * Layout 1 gives the zone a larger size (551 by 525) than layout 0 (318 by 329), with the
		 * same row parameters in both.
		 */
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch(nIndexAgencement)
			{
				case 0 :
					setPositionInitiale(20, 52);
					setTailleInitiale(318, 329);
					setParamAffichage(0, 0, 4, 79, 70);
					setStyleLibelle(16777215, creerPolice_GEN("Roboto Condensed", -7d, 0), -1, 0, 8421504);
					break;
				case 1 :
					setPositionInitiale(20, 57);
					setTailleInitiale(551, 525);
					setParamAffichage(0, 0, 4, 79, 70);
					setStyleLibelle(16777215, creerPolice_GEN("Roboto Condensed", -7d, 0), -1, 0, 8421504);
					break;
			}
		}
		@Override
		protected boolean isModeMultiColonne()
		{
			return true;
		}
		@Override
		public void affichageLigne()
		{
			// Runs for each displayed row after the base display. Covers of 1 or less get " C"
			// appended and anything higher gets " Cs", so 1 shows "1 C", 3 shows "3 Cs" and 0
			// shows "0 C". A statut of exactly 1 takes IMG_Rouge's image; any other status,
			// including 2, takes IMG_Vert's.
			super.affichageLigne();
			// Traitement : GWDFPopup_ChoixTable.GWDZR_PLANSALLE.AffichageLigne
			if (mWD_Att_LibCouvert.opInfEgal(1))
			{
				mWD_Att_LibCouvert.setValeur(mWD_Att_LibCouvert.opPlus(" C"));
			}
			else
			{
				mWD_Att_LibCouvert.setValeur(mWD_Att_LibCouvert.opPlus(" Cs"));
			}
			if (mWD_Att_Statut.opEgal(1, 0))
			{
				mWD_Att_Image.setValeur(mWD_IMG_Rouge);
			}
			else
			{
				mWD_Att_Image.setValeur(mWD_IMG_Vert);
			}
		}
		@Override
		public void selectionLigne()
		{
			// extraitChaine takes the first space-separated piece of the covers label, so "4 Cs"
			// puts 4 into Sai_Couvert. The label must keep the number in front for this to keep
			// working.
			super.selectionLigne();
			// Traitement : GWDFPopup_ChoixTable.GWDZR_PLANSALLE.Selection
			mWD_Sai_Couvert.setValeur(WDAPIChaine.extraitChaine(mWD_Lib_Couvert, 1
				, (new WDChaineA(" "))));
		}
		@Override
		public void doubleClicSurBoutonGauche()
		{
			// Looks up the plansalle record whose idplansalle matches the zone's value and does
			// nothing when none is found. When fWD_verifBlocageTable returns true the handler
			// stops. Otherwise it calls hDebloqueNumEnr on plansalle, stores the selected row
			// index in nLigneSelectionnee and runs Valider's handler 18 through executeTraitement;
			// that handler repeats the lookup itself.
			super.doubleClicSurBoutonGauche();
			// Traitement : GWDFPopup_ChoixTable.GWDZR_PLANSALLE.DoubleClicSurBoutonGauche
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("plansalle"), WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle")
				, this);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("plansalle")).getBoolean())
			{
				if (GWDCPProceduresGlobales.fWD_verifBlocageTable().getBoolean())
				{
					return;
				}
				WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L);
				vWD_nLigneSelectionnee.setValeur(WDAPIZoneRepetee.zoneRepeteeSelect(this));
				WDAPIVM.executeTraitement(mWD_Valider, 18);
			}
		}
		/**
		 * Registers the double-tap, selection and row-display listeners. Without them the three
		 * overrides above would not be reached, and the zone's child controls register no
		 * listeners of their own.
		 */
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurDoubleTape();
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}
	}
	
	/**
	 * Covers entry that starts at "1" and takes up to seven digits through its numeric mask.
	 * Selecting a row or pressing the minus and plus buttons sets it, and Valider writes it into
	 * plansalle and into the Fen_Caisse covers field.
	 */
	class GWDSai_Couvert extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setRectLibelle(0, 2, 100, 30);
			setRectCompPrincipal(100, 2, 67, 30);
			setQuid(2757923748539159028l);
			setChecksum("-1416550390");
			setNom("Sai_Couvert");
			setType(20004);
			setBulle("");
			setLibelle("Couvert(s)");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
			setValeurInitiale("1");
			setPlan(0);
			setCadrageHorizontal(1);
			setMotDePasse(false);
			setTypeSaisie(1);
			setMasqueSaisie(new WDChaineU("9999999"));
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			setEllipse(0);
			setIndication("");
			setNumTab(4);
			setModeAscenseur(2, 2);
			setEffacementAutomatique(true);
			setFinSaisieAutomatique(false);
			setLettreAppel(65535);
			setSelectionEnAffichage(true);
			setPersistant(false);
			setClavierEnSaisie(true);
			setMasqueAffichage(new WDChaineU(""));
			setParamBtnActionClavier(0, "");
			setRetraitGauche(2);
			setMiseABlancSiZero(true);
			setVerifieOrthographe(true);
			setTauxParallaxe(0, 0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15461355, 7039851, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\Cavilog\\Stil_Edt.png?E5_3NP_8_8_8_8", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{8, 8, 8, 8}, 16777215, 1, 5));
			setStyleJeton(WDCadreFactory.creerCadre_GEN(27, 16744448, 16744448, 16744448, 4d, 4d, 1, 1), 16777215, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(4470846, creerPolice_GEN("Droid Sans", -9d, 0));
			setStylePictoErreurSaisieInvalide(21, 141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(4470846, creerPolice_GEN("Droid Sans", -9d, 0));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(4470846, creerPolice_GEN("Droid Sans", -9d, 0));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch(nIndexAgencement)
			{
				case 0 :
					setPositionInitiale(51, 448);
					setTailleInitiale(169, 34);
					setStyleLibelle(4470846, creerPolice_GEN("Droid Sans", -9d, 0), -2, 0, 8421504);
					setStyleSaisie(7101155, creerPolice_GEN("Droid Sans", -9d, 0));
				break;
				case 1 :
					setPositionInitiale(167, 649);
					setTailleInitiale(169, 34);
					setStyleLibelle(4470846, creerPolice_GEN("Droid Sans", -9d, 0), -2, 0, 8421504);
					setStyleSaisie(7101155, creerPolice_GEN("Droid Sans", -9d, 0));
				break;
			}
		}
		/**
		 * Empty, so typing in this field runs no handler of its own; other controls only read or
		 * write its value.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Room filter combo in group GP_CHAMP. fWD_remplitPlanSalle builds its list: the first entry,
	 * "Toutes", is linked to 0 and every other entry is linked to a room's idsalles.
	 */
	class GWDCB_IdSalle extends WDCombo
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setRectLibelle(0, 2, 76, 39);
			setRectCompPrincipal(76, 2, 242, 39);
			// mWD_GP_CHAMP must already exist at this point; creerChamps constructs it before any
			// control.
			setGroupe(mWD_GP_CHAMP);
			setQuid(2757925238986809028l);
			setChecksum("-1322434324");
			setNom("CB_IdSalle");
			setType(10002);
			setBulle("");
			setLibelle("Filtrer par");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setContenuInitial("");
			setTriee(false);
			setTailleMin(0, 0);
			setTailleMax(134217727, 134217727);
			setVisibleInitial(true);
			setAltitude(7);
			setAncrageInitial(8, 500, 1000, 1000, 1000, 0);
			setNumTab(1);
			setLettreAppel(65535);
			setRetourneValeurProgrammation(false);
			setPersistant(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(true);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 15461355, 7039851, -1, 2d, 2d, 1, 1), 0, 0, 0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobiles 26\\Cavilog\\Stil_Combo.png?E5_3NP_32_6_42_6", new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, new int[]{6, 42, 6, 32}, 16777215, 1, 5));
			setStyleBouton(WDCadreFactory.creerCadre_GEN(1, 15461355, 7039851, -1, 2d, 2d, 1, 1), -1);
			setParamSaisieObligatoire(false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(4470846, creerPolice_GEN("Roboto Condensed", -8d, 0));
			setStylePictoErreurSaisieObligatoire(21, 141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(4470846, creerPolice_GEN("Roboto Condensed", -8d, 0));
			setStylePictoIndicationSaisieObligatoire(21, 141);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch(nIndexAgencement)
			{
				case 0 :
					setPositionInitiale(20, 4);
					setTailleInitiale(318, 43);
					setStyleLibelle(4470846, creerPolice_GEN("Roboto Condensed", -8d, 0), -2, 0, 8421504);
					setStyleElement(7101155, 16777215, creerPolice_GEN("Roboto Condensed", -8d, 0), 24);
					setStyleSelection(16777215, 6048898, creerPolice_GEN("Arial", -8d, 0));
					break;
				case 1 :
					setPositionInitiale(20, 4);
					setTailleInitiale(287, 44);
					setStyleLibelle(4470846, creerPolice_GEN("Roboto Condensed", -8d, 0), -2, 0, 8421504);
					setStyleElement(7101155, 16777215, creerPolice_GEN("Roboto Condensed", -8d, 0), 24);
					setStyleSelection(16777215, 6048898, creerPolice_GEN("Arial", -8d, 0));
					break;
			}
		}
		@Override
		public void init()
		{
			// Fills the list when the combo is initialized. The window's init then runs this
			// combo's handler 33 through executeTraitement.
			super.init();
			// Traitement : GWDFPopup_ChoixTable.GWDCB_IdSalle.Init
			fWD_remplitPlanSalle();
		}
		@Override
		public void selectionLigne()
		{
			// Returns early when the combo's value equals -1. Otherwise requeteplansalle runs with
			// two parameters: the first is NULL when the stored value of the selection is 0 (the
			// "Toutes" entry) and the room id otherwise, and the second is always the window's
			// VarIdNomPlanSalle. The zone is redisplayed after the query, with the hourglass on
			// before the query and off after it.
			super.selectionLigne();
			// Traitement : GWDFPopup_ChoixTable.GWDCB_IdSalle.Selection
			if ((opEgal(-1, 0)))
			{
				return;
			}
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			if (get(this).getProp(EWDPropriete.PROP_VALEURMEMORISEE).opEgal(0, 0))
			{
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("requeteplansalle"), new WDEntier4(0)
					, new WDObjet[]{WDObjet.NULL, vWD_VarIdNomPlanSalle});
				WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_PLANSALLE);
			}
			else
			{
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("requeteplansalle"), new WDEntier4(0)
					, new WDObjet[]{get(this).getProp(EWDPropriete.PROP_VALEURMEMORISEE)
					, vWD_VarIdNomPlanSalle});
				WDAPIZoneRepetee.zoneRepeteeAffiche(mWD_ZR_PLANSALLE);
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}
	}
	
	/**
	 * Button that frees the selected table; declarerGlobale greys it when the window is opened
	 * with BarSurTable true.
	 */
	class GWDBT_LIBERER extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2757923748538765796l);
			setChecksum("-1416989171");
			setNom("BT_LIBERER");
			setType(4);
			setBulle("");
			setLibelle("Libérer Table");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2d, 2d, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2d, 2d, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2d, 2d, 1, 1));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch(nIndexAgencement)
			{
				case 0 :
					setPositionInitiale(22, 383);
					setTailleInitiale(316, 48);
					setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
					setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
					setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
					break;
				case 1 :
					setPositionInitiale(22, 584);
					setTailleInitiale(549, 48);
					setStyleLibelleRepos(3158064, creerPolice_GEN("Droid Sans", -9d, 0), 0, 2236962);
					setStyleLibelleSurvol(3158064, creerPolice_GEN("Droid Sans", -9d, 0), 0, 2236962);
					setStyleLibelleEnfonce(3158064, creerPolice_GEN("Droid Sans", -9d, 0), 0, 2236962);
					break;
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// Stops when the zone's value is 0 or when no plansalle record has that idplansalle.
			super.clicSurBoutonGauche();
			// Traitement : GWDFPopup_ChoixTable.GWDBT_LIBERER.ClicSurBoutonGauche
			String vWD_MessageAlerte;
			if ((mWD_ZR_PLANSALLE.opEgal(0, 0)))
			{
				return;
			}
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("plansalle"), WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle")
				, mWD_ZR_PLANSALLE);
			if (!(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("plansalle")).getBoolean()))
			{
				return;
			}
			// 2 is the statut this handler writes when it frees a table, so a record already at 2
			// is left as it is.
			if (WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").opEgal(2, 0))
			{
				return;
			}
			else
			{
				// WDSerie builds a two-part key value from the table's numtable and 1, which is
				// searched on the ticket file's numtableenattente key.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("ticket"), WDAPIHF.getRubriqueSansCasseNiAccent("numtableenattente")
					, (new WDSerie(new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtable")
					, new WDEntier4(1)})));
			}
			// With a matching ticket the user must confirm, and fWD_verifBlocage must return false
			// before anything changes. The ticket then loses its table number and covers and is
			// saved before the table record is reset.
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("ticket")).getBoolean())
			{
				vWD_MessageAlerte = "Etes vous certain de vouloir libérer cette table ?\r\n\r\nUn ticket est en cours sur cette table et il sera dissocié de la table.";
				if (WDAPIDialogue.ouiNon(vWD_MessageAlerte).getBoolean())
				{
					if (GWDCPProceduresGlobales.fWD_verifBlocage().getBoolean())
					{
						return;
					}
					WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("nombrecouverts").setValeur(0);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("ticket"));
					// Resetting sets statut to 2, clears idvendeur and the opening date-time, and
					// restores nbrecouvert from nbrecouvertaremettre. For example, a record with
					// nbrecouvertaremettre 4 ends with nbrecouvert 4, whatever count it held
					// before.
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").setValeur(2);
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("idvendeur").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dateheureouverture").setValeur("");
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvert").setValeur(WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvertaremettre")
						);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("plansalle"));
					WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L);
					// Runs the combo's handler 33, the same call made by the window's init and by
					// fWD_verifVersion_autoWX.
					WDAPIVM.executeTraitement(mWD_CB_IdSalle, 33);
				}
				else
				{
					return;
				}
			}
			else
			{
				// Without a ticket, only a table with statut 1 is reset; any status other than 1
				// or 2 leaves the record unchanged and the handler ends without feedback.
				if (WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").opEgal(1, 0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").setValeur(2);
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("idvendeur").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dateheureouverture").setValeur("");
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvert").setValeur(WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvertaremettre")
						);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("plansalle"));
					WDAPIHF.hDebloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L);
					WDAPIVM.executeTraitement(mWD_CB_IdSalle, 33);
				}
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Minus button for the covers entry.
	 */
	class GWDBT_Moins2 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2757923748538896868l);
			setChecksum("-1416858099");
			setNom("BT_Moins2");
			setType(4);
			setBulle("");
			setLibelle("Bouton");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(false);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\Stil_Pict_BrwForward_H_24_5.png?E5", 0, 1, 5, null, null, null);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2d, 2d, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2d, 2d, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2d, 2d, 1, 1));
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 8, 8, 8, 8);
			setImageFond("", 4, 0, 2, 6);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch(nIndexAgencement)
			{
				case 0 :
					setPositionInitiale(222, 434);
					setTailleInitiale(43, 48);
					setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					break;
				case 1 :
					setPositionInitiale(338, 635);
					setTailleInitiale(43, 48);
					setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					break;
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// Decrements only while the value is above 1: 2 becomes 1, and at 1 a tap does
			// nothing.
			super.clicSurBoutonGauche();
			// Traitement : GWDFPopup_ChoixTable.GWDBT_Moins2.ClicSurBoutonGauche
			if (mWD_Sai_Couvert.opSup(1))
			{
				mWD_Sai_Couvert.setValeur(mWD_Sai_Couvert.opMoins(1));
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Plus button for the covers entry.
	 */
	class GWDBT_Plus2 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2757923748539027956l);
			setChecksum("-1416727011");
			setNom("BT_Plus2");
			setType(4);
			setBulle("");
			setLibelle("Bouton");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(5, 1000, 1000, 500, 1000, 0);
			setNumTab(-1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(false);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\Stil_Pict_BrwNext_H_24_5.png?E5", 0, 1, 5, null, null, null);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2d, 2d, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2d, 2d, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 3808685, 2d, 2d, 1, 1));
			setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 8, 8, 8, 8);
			setImageFond("", 4, 0, 2, 6);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch(nIndexAgencement)
			{
				case 0 :
					setPositionInitiale(267, 434);
					setTailleInitiale(43, 48);
					setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					break;
				case 1 :
					setPositionInitiale(383, 635);
					setTailleInitiale(43, 48);
					setStyleLibelleRepos(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					setStyleLibelleSurvol(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					setStyleLibelleEnfonce(16777215, creerPolice_GEN("Droid Sans", -8d, 0), 0, 8421504);
					break;
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// No upper bound is checked here, so each tap adds one to the current value.
			super.clicSurBoutonGauche();
			// Traitement : GWDFPopup_ChoixTable.GWDBT_Plus2.ClicSurBoutonGauche
			mWD_Sai_Couvert.setValeur(mWD_Sai_Couvert.opPlus(1));
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Commits the choice of table; the zone's double-tap handler also reaches it through
	 * executeTraitement.
	 */
	class GWDValider extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2757923748539290116l);
			setChecksum("-1416464851");
			setNom("Valider");
			setType(4);
			setBulle("");
			setLibelle("Valider");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			setNumTab(5);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0, 0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\VALIDERGRIS32.png?E5", 0, 2, 5, null, null, null);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2d, 2d, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2d, 2d, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2d, 2d, 1, 1));
			setImageFond9Images(new int[]{1, 2, 1, 2, 2, 2, 1, 2, 1}, 10, 10, 10, 10);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch(nIndexAgencement)
			{
				case 0 :
					setPositionInitiale(22, 499);
					setTailleInitiale(316, 48);
					setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
					setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
					setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8d, 0), 0, 2236962);
					break;
				case 1 :
					setPositionInitiale(22, 700);
					setTailleInitiale(549, 48);
					setStyleLibelleRepos(3158064, creerPolice_GEN("Droid Sans", -9d, 0), 0, 2236962);
					setStyleLibelleSurvol(3158064, creerPolice_GEN("Droid Sans", -9d, 0), 0, 2236962);
					setStyleLibelleEnfonce(3158064, creerPolice_GEN("Droid Sans", -9d, 0), 0, 2236962);
					break;
			}
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// Finds the plansalle record for the zone's value and does nothing, leaving the popup
			// open, when none matches.
			super.clicSurBoutonGauche();
			// Traitement : GWDFPopup_ChoixTable.GWDValider.ClicSurBoutonGauche
			WDObjet vWD_couvert = new WDChaineA();
			WDObjet vWD_ticketexiste = new WDBooleen();
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("plansalle"), WDAPIHF.getRubriqueSansCasseNiAccent("idplansalle")
				, mWD_ZR_PLANSALLE);
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("plansalle")).getBoolean())
			{
				// When fWD_verifBlocageTable returns true the handler ends here; it switches the
				// hourglass off on the way out.
				if (GWDCPProceduresGlobales.fWD_verifBlocageTable().getBoolean())
				{
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					return;
				}
				// With BarSurTable true the chosen table is opened directly. A table whose statut
				// is already 1 is refused with a message. Otherwise the record gets statut 1, the
				// system date combined with the system time, the current user as idvendeur and the
				// entered covers.
				if (vWD_BarSurTable.opEgal(true, 0))
				{
					if (WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").opEgal(1
						, 0))
					{
						WDAPIDialogue.info("La table sélectionnée est déjà ouverte.\r\n\r\nSélectionnez une autre table pour y basculer votre ticket en cours.");
						return;
					}
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").setValeur(1);
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dateheureouverture").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("idvendeur").setValeur(GWDPCavilog.getInstance().vWD_gnUtilisateur);
					WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvert").setValeur(mWD_Sai_Couvert);
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L, 16L);
				}
				// ValTable on Fen_Caisse takes the table number; every later comparison and write
				// in this handler uses that value rather than the zone's.
				GWDPCavilog.getInstance().getFen_Caisse().vWD_ValTable.setValeur(WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtable"));
				// Covers are captured here and copied to the register at the end of this handler, whichever
				// branch runs.
				vWD_couvert.setValeur(mWD_Sai_Couvert);
				// ticketexiste records whether the loop below attached a waiting ticket, and it
				// decides whether the table is opened as a new ticket afterwards.
				vWD_ticketexiste.setValeur(false);
				// Only when the register's table field differs from the chosen table and its
				// ticket grid is empty does this window look for a waiting ticket or open the
				// table. Otherwise it only passes the table and covers back. Both comparisons
				// always run, because & on booleans does not short-circuit. This test must stay
				// before the end of this handler, which overwrites SAIS_TABLE with ValTable.
				if ((GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TABLE.opDiff(GWDPCavilog.getInstance().getFen_Caisse().vWD_ValTable)
					& WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket)
					.opEgal(0, 0)))
				{
					// Recherche d'un ticket en attente sur la table choisie
					IWDParcours parcoursTicket = null;
					// Walks the ticket records whose datecloture key equals an empty string, and
					// acts on the first one with the chosen table number and enattente equal to 1.
					try
					{
						parcoursTicket = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("ticket"), WDAPIHF.getRubriqueSansCasseNiAccent("datecloture")
							, (new WDChaineA("")), 1, true);
						while (parcoursTicket.testParcours())
						{
							if ((WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numtable").opEgal(GWDPCavilog.getInstance().getFen_Caisse().vWD_ValTable
									, 0) & WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("enattente").opEgal(1
									, 0)))
							{
								// When fWD_verifBlocage returns false, the ticket is loaded into
								// Fen_Caisse by its numticket, locked and announced in RADTITRE
								// with its numeropiece. Onglet1 is then set to 1, a log entry of
								// type 13 is written and the loop stops. When it returns true, the
								// whole handler returns with the hourglass off.
								if (!(GWDCPProceduresGlobales.fWD_verifBlocage().getBoolean()))
								{
									GWDPCavilog.getInstance().getFen_Caisse().fWD_remplitChamps(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numticket"));
									WDAPIHF.hBloqueNumEnr(WDAPIHF.getFichierSansCasseNiAccent("ticket"), 0L, 16);
									GWDPCavilog.getInstance().getFen_Caisse().mWD_RADTITRE.setValeur(((WDObjet) new WDChaineA("Ticket n° ")
										).opPlus(WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"))
										.opPlus(" en attente, enregistré"));
									GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.setValeur(1);
									GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(13), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece")
										, (new WDChaineA("")), (new WDChaineA("")), (new WDChaineA(""))
										, (new WDChaineA("")));
									vWD_ticketexiste.setValeur(true);
									break;
								}
								else
								{
									WDAPIDivers.sablier(new WDBooleen(false).getInt());
									return;
								}
							}
						}
					}
					finally
					{
						// The finally block ends the traversal on every way out of the loop: its
						// normal end, the break or the return.
						if (parcoursTicket != null)
						{
							parcoursTicket.finParcours();
						}
					}
					// When no waiting ticket was attached, the title reports a new unsaved ticket.
					// Every plansalle record in the project's global plan with typeobjet 1 and the
					// chosen table number is then set to statut 1, the current date-time, the
					// current user and the entered covers. This uses the project's
					// gVarIdNomPlanSalle, not the window's VarIdNomPlanSalle parameter.
					if (vWD_ticketexiste.opEgal(false, 0))
					{
						GWDPCavilog.getInstance().getFen_Caisse().mWD_RADTITRE.setValeur("Ticket en création, non enregistré, non réglé");
						IWDParcours parcoursPlanSalle = null;
						try
						{
							parcoursPlanSalle = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("plansalle"), WDAPIHF.getRubriqueSansCasseNiAccent("idnomplansalle")
								, GWDPCavilog.getInstance().vWD_gVarIdNomPlanSalle, 1, true);
							while (parcoursPlanSalle.testParcours())
							{
								if ((WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("typeobjet").opEgal(1
										, 0) & WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("numtable").opEgal(GWDPCavilog.getInstance().getFen_Caisse().vWD_ValTable
										, 0)))
								{
									WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("statut").setValeur(1);
									WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("dateheureouverture").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
									WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("idvendeur").setValeur(GWDPCavilog.getInstance().vWD_gnUtilisateur);
									WDAPIHF.getFichierSansCasseNiAccent("plansalle").getRubriqueSansCasseNiAccent("nbrecouvert").setValeur(mWD_Sai_Couvert);
									WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L, 16L);
								}
							}
						}
						finally
						{
							// Ends the plan traversal even if a write inside the loop throws.
							if (parcoursPlanSalle != null)
							{
								parcoursPlanSalle.finParcours();
							}
						}
					}
				}
				// These writes run whichever branch was taken. They copy covers and table into the
				// Fen_Caisse fields, call fWD_bloqueTable with the table number, show GR_TABLE and
				// close the popup.
				GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_Couvert.setValeur(vWD_couvert);
				GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_SAIS_TABLE.setValeur(GWDPCavilog.getInstance().getFen_Caisse().vWD_ValTable);
				GWDPCavilog.getInstance().getFen_Caisse().fWD_bloqueTable(GWDPCavilog.getInstance().getFen_Caisse().vWD_ValTable);
				GWDPCavilog.getInstance().getFen_Caisse().mWD_GR_TABLE.setProp(EWDPropriete.PROP_VISIBLE, true);
				WDAPIFenetre.ferme();
			}
		}
		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}
	}
	
	/**
	 * Action bar with its left button enabled and its right button disabled.
	 */
	class GWDActionBar1 extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setNom("ActionBar1");
			setNote("","");
			setParamBoutonGauche(true, 1, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(16777215, 3808685, true);
			setImageFond("");
			setStyleBarreNavigation(-16777215, 8421504);
			terminerInitialisation();
		}
	}
	
	/**
	 * Supplies the image that affichageLigne gives to rows whose statut is not 1. It has a fixed
	 * negative vertical position and no layout override, so it sits at the same spot in both
	 * layouts.
	 */
	class GWDIMG_Vert extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2757935164716278190l);
			setChecksum("-1262545063");
			setNom("IMG_Vert");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(10, -111);
			setTailleInitiale(16, 16);
			setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\rondvert16.gif");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(9);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			setTransparence(1);
			setParamImage(1, 0, true, 2500);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11d, 0), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Supplies the image for rows with statut 1; its appliquerAgencement places it at a negative
	 * vertical position in each layout.
	 */
	class GWDIMG_Rouge extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFPopup_ChoixTable.this.getWDFenetreThis());
			setQuid(2757935164716016046l);
			setChecksum("-1262807207");
			setNom("IMG_Rouge");
			setType(30001);
			setBulle("");
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("","");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(0);
			appliquerAgencement(GWDFPopup_ChoixTable.this.getIndexAgencement());
			setTailleInitiale(16, 16);
			setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\rondrouge16.gif");
			setPlan(0);
			setTailleMin(0, 0);
			setTailleMax(2147483647, 2147483647);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			setTransparence(1);
			setParamImage(1, 0, true, 2500);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(1, 1, false, 300, true, false);
			setAnimationInitiale(false);
			setTauxParallaxe(0, 0);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice_GEN("MS Shell Dlg", -11d, 0), -1, 0, 8421504);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2d, 2d, 0, 1), 0, 0, 0, 0);
			setParamAnimationChamp(42, 1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int nIndexAgencement)
		{
			super.appliquerAgencement(nIndexAgencement);
			switch(nIndexAgencement)
			{
				case 0 :
					setPositionInitiale(29, -109);
					break;
				case 1 :
					setPositionInitiale(54, -110);
					break;
			}
		}
		@Override
		public void activerEcoute()
		{
		}
	}
	
	/**
	 * Control fields, assigned in creerChamps before initialiserObjet uses them.
	 */
	public GWDCB_IdSalle mWD_CB_IdSalle;
	public GWDSai_Couvert mWD_Sai_Couvert;
	public GWDBT_Moins2 mWD_BT_Moins2;
	public GWDBT_Plus2 mWD_BT_Plus2;
	public GWDValider mWD_Valider;
	public GWDZR_PLANSALLE mWD_ZR_PLANSALLE;
	public GWDActionBar1 mWD_ActionBar1;
	public GWDIMG_Rouge mWD_IMG_Rouge;
	public GWDIMG_Vert mWD_IMG_Vert;
	public GWDBT_LIBERER mWD_BT_LIBERER;
	public WDGroupe mWD_GP_CHAMP;
	/**
	 * The window's parameters and variables start as the unallocated reference and are replaced in
	 * declarerGlobale.
	 */
	public WDObjet vWD_VarIdNomPlanSalle = WDVarNonAllouee.ref;
	public WDObjet vWD_BarSurTable = WDVarNonAllouee.ref;
	public WDObjet vWD_VarCode = WDVarNonAllouee.ref;// Entier 8 
	public WDObjet vWD_nLigneSelectionnee = WDVarNonAllouee.ref;// Entier 4 
	
	public void fWD_remplitPlanSalle()
	{
		// initExecProcLocale and the outer finally's finExecProcLocale bracket the procedure, so
		// the bracket is closed even if the traversal throws. "Toutes" is added with link value 0,
		// then one entry per salles record, showing nomsalles and linking idsalles, and the first
		// entry, "Toutes", is selected. Nothing in this method clears the list, so a second call
		// would add the entries again.
		initExecProcLocale("RemplitPlanSalle");
		// Traitement : GWDFPopup_ChoixTable..RemplitPlanSalle
		try
		{
			WDAPIListe.listeAjoute(mWD_CB_IdSalle, ((WDObjet) (new WDChaineA("Toutes"))
				).opPlus(WDAPIDessin.gLien("0")).getString());
			IWDParcours parcoursSalles = null;
			try
			{
				parcoursSalles = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("salles"), null
					, true);
				while (parcoursSalles.testParcours())
				{
					WDAPIListe.listeAjoute(mWD_CB_IdSalle, WDAPIHF.getFichierSansCasseNiAccent("salles").getRubriqueSansCasseNiAccent("nomsalles")
						.opPlus(WDAPIDessin.gLien(WDAPIHF.getFichierSansCasseNiAccent("salles").getRubriqueSansCasseNiAccent("idsalles").getString())
							).getString());
				}
			}
			finally
			{
				if (parcoursSalles != null)
				{
					parcoursSalles.finParcours();
				}
			}
			WDAPIListe.listeSelectPlus(mWD_CB_IdSalle, new int[]{1});
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	public void fWD_verifVersion_autoWX()
	{
		// Timer body that reads plansalle's current version with hVersion. When it differs from
		// the project's vWD_NumVersion, it stores the new number first and then reruns the combo's
		// handler 33 under an hourglass, with a toast shown. Because declarerGlobale records the
		// version when the window opens, a reload happens only after plansalle changes while the
		// popup is open.
		initExecProcLocale("VerifVersion");
		// Traitement : GWDFPopup_ChoixTable..VerifVersion
		try
		{
			WDObjet vWD_Version = new WDEntier4();
			vWD_Version.setValeur(WDAPIHF.hVersion(WDAPIHF.getFichierSansCasseNiAccent("plansalle")));
			if (vWD_Version.opDiff(GWDPCavilog.getInstance().vWD_NumVersion))
			{
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				WDAPIToast.toastAffiche("Patientez... rafraichissement du plan de salle.",
					0);
				GWDPCavilog.getInstance().vWD_NumVersion.setValeur(vWD_Version);
				WDAPIVM.executeTraitement(mWD_CB_IdSalle, 33);
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			}
		}
		finally
		{
			finExecProcLocale();
		}
	}
	
	/**
	 * Registers the VerifVersion automatic procedure with the timer executor; the name matches the
	 * one fWD_verifVersion_autoWX passes to initExecProcLocale.
	 */
	public void fWD_verifVersion()
	{
		// Traitement : GWDFPopup_ChoixTable..VerifVersion
		// Déclaration du timer pour exécuter la procédure.
		WDProcExecutorTimer.getInstance().initExecAutoProcedure_GEN(
			"VerifVersion", 0, (1l), 500, 1 );
	}
	
	/**
	 * Hook that starts the window's automatic procedures; VerifVersion is the only one this window
	 * declares.
	 */
	@Override
	public void runAutoProc()
	{
		{
			fWD_verifVersion();
		}
	}
	
	@Override
	public void declarerGlobale(final WDObjet[] _tWDParams)
	{
		// Receives the window's parameters. nNbParamModifie stays 0, so the first test only checks
		// that at least one parameter was passed; with none, VarIdNomPlanSalle becomes null and
		// the combo handler passes null as the query's second parameter. BarSurTable falls back to
		// false when fewer than two parameters arrive.
		super.declarerGlobale(_tWDParams, 1, 2);
		int nNbParamModifie = 0;
		final int nNbParam = _tWDParams != null ? _tWDParams.length : 0;
		// Paramètre : VarIdNomPlanSalle
		if (nNbParamModifie < nNbParam)
		{
			vWD_VarIdNomPlanSalle = _tWDParams[0];
		}
		else
		{
			vWD_VarIdNomPlanSalle = null;
		}
		super.ajouterVariableGlobale("VarIdNomPlanSalle", vWD_VarIdNomPlanSalle);
		// Paramètre : BarSurTable
		if (1 < nNbParam)
		{
			vWD_BarSurTable = _tWDParams[1];
		}
		else
		{
			vWD_BarSurTable = new WDBooleen(false);
		}
		super.ajouterVariableGlobale("BarSurTable", vWD_BarSurTable);
		// Initialisation des variables déclarées
		vWD_VarCode = new WDEntier8();
		vWD_VarCode.setValeur(0);
		super.ajouterVariableGlobale("VarCode", vWD_VarCode);
		vWD_nLigneSelectionnee = new WDEntier4();
		super.ajouterVariableGlobale("LS", vWD_nLigneSelectionnee);
		// Traitement : GWDFPopup_ChoixTable.Global.Déclaration
		// * Contrôle de version de la table plan salle
		GWDPCavilog.getInstance().vWD_NumVersion.setValeur(WDAPIHF.hVersion(WDAPIHF.getFichierSansCasseNiAccent("plansalle")));
		// In BarSurTable mode the free-table button is greyed out, so no table can be freed from
		// this popup.
		if (vWD_BarSurTable.opEgal(true, 0))
		{
			mWD_BT_LIBERER.setProp(EWDPropriete.PROP_GRISE, true);
		}
	}
	
	@Override
	public void init()
	{
		// Runs the combo's handler 33 first and only then shows the zone, which ZR_PLANSALLE's
		// initialiserObjet left hidden.
		super.init();
		// Traitement : GWDFPopup_ChoixTable.Init
		WDAPIVM.executeTraitement(mWD_CB_IdSalle, 33);
		mWD_ZR_PLANSALLE.setProp(EWDPropriete.PROP_VISIBLE, true);
	}
	
	@Override
	public void fermetureFenetre()
	{
		// Cancels the requeteplansalle declaration when the window closes, so the query does not
		// stay declared after the popup is gone.
		super.fermetureFenetre();
		// Traitement : GWDFPopup_ChoixTable.FermetureFenêtre
		WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("requeteplansalle"));
	}
	
	@Override
	protected void creerChamps()
	{
		// The group is created first because CB_IdSalle's initialiserObjet passes it to setGroupe;
		// the other controls only need to exist before initialiserObjet runs.
		mWD_GP_CHAMP = new WDGroupe();
		mWD_ZR_PLANSALLE = new GWDZR_PLANSALLE();
		mWD_BT_LIBERER = new GWDBT_LIBERER();
		mWD_BT_Moins2 = new GWDBT_Moins2();
		mWD_BT_Plus2 = new GWDBT_Plus2();
		mWD_Sai_Couvert = new GWDSai_Couvert();
		mWD_Valider = new GWDValider();
		mWD_CB_IdSalle = new GWDCB_IdSalle();
		mWD_IMG_Rouge = new GWDIMG_Rouge();
		mWD_IMG_Vert = new GWDIMG_Vert();
		mWD_ActionBar1 = new GWDActionBar1();
	}
	
	@Override
	public void initialiserObjet()
	{
		// Declares two layouts, 0 at 360 by 577 and 1 at 593 by 811, matching the sizes
		// appliquerAgencement applies. Each control later positions itself through its own
		// appliquerAgencement using getIndexAgencement.
		declarerAgencement(0, 360, 577, 360, 650, 160, 0);
		declarerAgencement(1, 593, 811, 800, 1280, 216, 0);
		super.setQuid(2757923224546539149l);
		super.setChecksum("-1417077643");
		super.setNom("Popup_ChoixTable");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		super.setTitre("Choix d'une table");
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
		// The group is initialized and added before any control. Each control is initialized
		// before it is added, and the action bar is attached last, just before
		// terminerInitialisation.
		mWD_GP_CHAMP.init("GP_CHAMP");
		ajouter("GP_CHAMP", mWD_GP_CHAMP);
		// ZR_PLANSALLE is set up before CB_IdSalle, so the zone exists when the combo's init fills
		// the list.
		mWD_ZR_PLANSALLE.initialiserObjet();
		super.ajouter("ZR_PLANSALLE", mWD_ZR_PLANSALLE);
		mWD_BT_LIBERER.initialiserObjet();
		super.ajouter("BT_LIBERER", mWD_BT_LIBERER);
		mWD_BT_Moins2.initialiserObjet();
		super.ajouter("BT_Moins2", mWD_BT_Moins2);
		mWD_BT_Plus2.initialiserObjet();
		super.ajouter("BT_Plus2", mWD_BT_Plus2);
		mWD_Sai_Couvert.initialiserObjet();
		super.ajouter("Sai_Couvert", mWD_Sai_Couvert);
		mWD_Valider.initialiserObjet();
		super.ajouter("Valider", mWD_Valider);
		mWD_CB_IdSalle.initialiserObjet();
		super.ajouter("CB_IdSalle", mWD_CB_IdSalle);
		mWD_IMG_Rouge.initialiserObjet();
		super.ajouter("IMG_Rouge", mWD_IMG_Rouge);
		mWD_IMG_Vert.initialiserObjet();
		super.ajouter("IMG_Vert", mWD_IMG_Vert);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		terminerInitialisation();
	}
	
	@Override
	public void appliquerAgencement(int nIndexAgencement)
	{
		// Only indexes 0 and 1 set a size; any other index keeps whatever the base class set.
		super.appliquerAgencement(nIndexAgencement);
		switch(nIndexAgencement)
		{
			case 0 :
				super.setTailleInitiale(360, 577);
				break;
			case 1 :
				super.setTailleInitiale(593, 811);
				break;
		}
	}
	
	@Override
	public void activerEcoute()
	{
	}
	
	/**
	 * Both this method and getProjet return the project singleton, which also holds the window
	 * instance that WDActiviteFenetre returns.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}
	
	@Override
	public WDProjet getProjet()
	{
		return GWDPCavilog.getInstance();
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
	public int getModeContexteHF()
	{
		return 1;
	}
	
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	
	@Override
	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}
	
	@Override
	public boolean isUniteAffichageLogique()
	{
		return false;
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
	public boolean isMaximisee()
	{
		return true;
	}
	
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	
	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}
	
	/**
	 * Activity wrapper whose getFenetre returns the project's Popup_ChoixTable instance instead of
	 * building a window of its own.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Popup_ChoixTable;
		}
	}
	
}
