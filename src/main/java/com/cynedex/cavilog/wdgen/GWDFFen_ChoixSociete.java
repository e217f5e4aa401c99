/*
 * Builds and runs the folder-selection window. It lists the CL_-prefixed folders under the data
 * directory's DOSSIERS folder in a one-column table, and lets the user create a folder, delete
 * one, reset its connection file or enter it. creerChamps constructs the controls,
 * initialiserObjet configures each one and adds it to the window, and init then fills the table.
 * The buttons read the current row through the table's Col_Dossier column and the new name through
 * TXT_NOM_BASE. Entering a folder writes its path, base name and connection settings into shared
 * fields of the GWDPCavilog project instance, then opens a connection and the next window; closing
 * this window ends the program.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

/**
 * Window class whose nested control classes reach the enclosing instance through
 * GWDFFen_ChoixSociete.this, and reach one another through the mWD_ fields declared near the end.
 */
public class GWDFFen_ChoixSociete extends WDFenetre {
	/**
	 * Activity wrapper that keeps no window of its own: it asks the project singleton for its
	 * mWD_Fen_ChoixSociete field each time, so it shows whichever instance the project currently
	 * stores.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Fen_ChoixSociete;
		}
	}
	/**
	 * Action bar attached to this window; the two setParam calls enable the left button and
	 * disable the right one, and terminerInitialisation closes the configuration as it does in
	 * every control here.
	 */
	class GWDActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
			setNom("ActionBar");
			setNote("", "");
			setParamBoutonGauche(true,1, "","");
			setParamBoutonDroit(false,0, "","");
			setStyleActionBar(0xffffff,3808685, true);
			setImageFond("");
			setStyleBarreNavigation(-16777215,0x808080);
			terminerInitialisation();
		}
	}
	/**
	 * Static hint under the name field telling the user not to type the CL_ prefix, because
	 * BT_Creer adds the prefix itself when it builds the folder path.
	 */
	class GWDLibelle1 extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
			setQuid((long)2873290819902441789L);
			setChecksum("680331612");
			setNom("Libellé1");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("NB : ne saisissez pas \"CL_\" devant le nom");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			// Position, size and font depend on the layout the window is using, so they are
			// applied through appliquerAgencement instead of being set directly in this method.
			appliquerAgencement(GWDFFen_ChoixSociete.this.getIndexAgencement());
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setTailleMin(0,  0);
			setTailleMax(2147483647,  2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0,  0);
			setPresenceLibelle(true);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 0xffffffff, 2d,  2d, 0, 1), 0,  0,  0, 0);
			setParamAnimationChamp(42,  1, 200);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			// Two layouts exist, matching the window's declarerAgencement calls. Index 0 is the
			// smaller one (356 wide at y 312, font -8) and index 1 the larger one (589 wide at y
			// 520, font -11); any other index keeps whatever super applied.
			switch(indexAgencement) {
				case 0 :
					setPositionInitiale(2, 312);
					setTailleInitiale(356,  29);
					setStyleLibelle(2236962, 0xffffffff, creerPolice_GEN("Roboto", -8.0, 0), 3, 0, 2236962, 0);
					break;
				case 1 :
					setPositionInitiale(2, 520);
					setTailleInitiale(589,  29);
					setStyleLibelle(2236962, 0xffffffff, creerPolice_GEN("Roboto", -11.0, 0), 3, 0, 2236962, 0);
					break;
			}
		}
		/**
		 * Left empty, so this label registers no event listener and ignores clicks.
		 */
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * Button that creates a new folder named CL_ plus the text typed in TXT_NOM_BASE, then
	 * rebuilds the table so the new folder appears in it.
	 */
	class GWDBT_Creer extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
			setQuid((long)2873290819902572861L);
			setChecksum("680463140");
			setNom("BT_Creer");
			setType(4);
			setBulle("");
			setLibelle("Créer Dossier");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixSociete.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,  0);
			setTailleMax(2147483647,  2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			setNumTab(3);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,  0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\NOUVEAUGRIS32.png?E5", 0, 2, 5, null, null, null);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setImageFond9Images(new int [] {1, 2, 1, 2, 2, 2, 1, 2, 1},  10,  10,  10, 10);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(42,  1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0 :
					setPositionInitiale(2, 338);
					setTailleInitiale(356,  48);
					setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					break;
				case 1 :
					setPositionInitiale(2, 579);
					setTailleInitiale(589,  70);
					setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Only a name that is not empty once trimmed of spaces goes on. The path uses the
			// field as typed, so typing Nord creates <data dir>\DOSSIERS\CL_Nord, which init later
			// lists as Nord.
			if(WDAPIChaine.sansEspace(mWD_TXT_NOM_BASE).opDiff("")) {
				// An existing folder is refused rather than reused: the user gets a message and
				// the focus returns to the name field so the name can be corrected.
				if( ! WDAPIFichier.fRepertoireExiste(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS\\CL_").opPlus(mWD_TXT_NOM_BASE).getString()).getBoolean()) {
					WDAPIFichier.fRepCree(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS\\CL_").opPlus(mWD_TXT_NOM_BASE).getString());
					// The table is emptied first because the reload that follows only appends
					// rows; without this step every existing folder would be listed twice.
					WDAPITable.tableSupprimeTout(mWD_Table_Dossier);
					// Re-runs the window initialization to reload the folder list
					WDAPIVM.executeTraitement(GWDPCavilog.getInstance().mWD_Fen_ChoixSociete, 14);
				} else {
					WDAPIDialogue.info("Ce nom de dossier existe déjà.");
					WDAPIDivers.repriseSaisie(mWD_TXT_NOM_BASE);
				}
			} else {
				// An empty or all-space name creates nothing and leaves the table as it is.
				WDAPIDialogue.info("Vous n'avez pas donné un nom à votre dossier.");
			}
		}
		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}
	}
	/**
	 * Button that deletes the selected folder's connection settings file. When the delete succeeds
	 * the program ends, and the next entry into that folder goes through the mode-choice window
	 * because BT_Entrer no longer finds the file.
	 */
	class GWDBT_IntiConnexion extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
			setQuid((long)2873290819902703933L);
			setChecksum("680594212");
			setNom("BT_IntiConnexion");
			setType(4);
			setBulle("");
			setLibelle("Re-initialiser la connexion au serveur");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixSociete.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,  0);
			setTailleMax(2147483647,  2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			setNumTab(4);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,  0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\COUPERGRIS32.png?E5", 0, 2, 5, null, null, null);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setImageFond9Images(new int [] {1, 2, 1, 2, 2, 2, 1, 2, 1},  10,  10,  10, 10);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(42,  1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0 :
					setPositionInitiale(2, 484);
					setTailleInitiale(356,  43);
					setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					break;
				case 1 :
					setPositionInitiale(2, 657);
					setTailleInitiale(589,  70);
					setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Holds the result of fSupprime; that result alone decides between quitting and
			// showing an error message.
			WDObjet varTempo_Resultat = new WDBooleen();
			if(WDAPIDialogue.ouiNon("Etez-vous certain de vouloir supprimer les paramètres de connexion au serveur ?\r\n\r\nATTENTION : le programme sera fermé à l'issu du traitement.").getBoolean()) {
				// The path is <data dir>\DOSSIERS\CL_ plus the current row's Col_Dossier value
				// plus \ConnexionHFCS.ini. For a row showing Nord that is
				// ...\DOSSIERS\CL_Nord\ConnexionHFCS.ini, the same file BT_Entrer reads.
				varTempo_Resultat.setValeur(WDAPIFichier.fSupprime(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS\\CL_").opPlus(mWD_Table_Dossier.mWD_Col_Dossier).opPlus("\\ConnexionHFCS.ini").getString()));
				// finProgramme is reached only after a successful delete; a failed delete or a
				// missing file keeps the program running and only shows a message.
				if(varTempo_Resultat.getBoolean()) {
					WDAPIVM.finProgramme();
				} else {
					WDAPIDialogue.info("Impossible de supprimer le fichier ou fichier inexistant.");
				}
			}
		}
		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}
	}
	/**
	 * Button that deletes the selected folder from disk after two yes/no confirmations, then
	 * removes its row from the table.
	 */
	class GWDBT_SupprDossier extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
			setQuid((long)2873290819902835005L);
			setChecksum("680725284");
			setNom("BT_SupprDossier");
			setType(4);
			setBulle("");
			setLibelle("Supprimer le Dossier sélectionné");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixSociete.this.getIndexAgencement());
			setPlan(0);
			setImageEtat(5);
			setImageFondEtat(5);
			setTailleMin(0,  0);
			setTailleMax(2147483647,  2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(9, 1000, 1000, 1000, 1000, 0);
			setNumTab(5);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,  0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\POUBELLE32.png?E5", 0, 2, 5, null, null, null);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setImageFond9Images(new int [] {1, 2, 1, 2, 2, 2, 1, 2, 1},  10,  10,  10, 10);
			setImageFond("", 1, 0, 1, 1);
			setParamAnimationChamp(42,  1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0 :
					setPositionInitiale(2, 530);
					setTailleInitiale(356,  43);
					setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
					break;
				case 1 :
					setPositionInitiale(2, 735);
					setTailleInitiale(589,  70);
					setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -11.0, 0), 0, 2236962);
					break;
			}
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			WDObjet varTempo_Resultat = new WDBooleen();
			// tableSelectOccurrence returns 0 when no row is selected, and in that case the click
			// does nothing.
			if(WDAPITable.tableSelectOccurrence(mWD_Table_Dossier).opDiff(0)) {
				// Each dialog's answer is compared with 1 (yes); a no at either of the two steps
				// stops before anything on disk is touched.
				if(WDAPIDialogue.ouiNon("Etes-vous certain de vouloir supprimer le dossier sélectionné ?\r\n\r\nATTENTION : il faudra saisir à nouveau les paramètres de connexion si vous souhaitez vous y reconnecter plus tard.").opEgal(1, 0)) {
					if(WDAPIDialogue.ouiNon("Dernière confirmation.\r\n\r\nEtes vous certain de vouloir supprimer le dossier sélectionné ?").opEgal(1, 0)) {
						// Targets <data dir>\DOSSIERS\CL_ plus the row's value, the same folder
						// init listed under that name.
						varTempo_Resultat.setValeur(WDAPIFichier.fRepSupprime(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS\\CL_").opPlus(mWD_Table_Dossier.mWD_Col_Dossier).getString(), 1));
						// The row is removed only when the folder deletion succeeded, so the table
						// keeps matching the folders on disk.
						if(varTempo_Resultat.getBoolean()) {
							WDAPITable.tableSupprime(mWD_Table_Dossier);
						}
					}
				}
			}
		}
		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}
	}
	/**
	 * Static instruction text at the top of the window; like Libellé1, it listens to no events.
	 */
	class GWDLibelle3 extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
			setQuid((long)2873290940165814200L);
			setChecksum("684619763");
			setNom("Libellé3");
			setType(3);
			setBulle("");
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("0"));
			setLibelle("Sélectionnez un dossier ou créez un nouveau\r\n(ce dossier doit exister sur le serveur)");
			setNote("", "");
			setCurseurSouris(0);
			setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixSociete.this.getIndexAgencement());
			setPlan(0);
			setCadrageHorizontal(1);
			setCadrageVertical(0);
			setTailleMin(0,  0);
			setTailleMax(2147483647,  2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
			setEllipse(0);
			setTauxParallaxe(0,  0);
			setPresenceLibelle(true);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 0xffffffff, 2d,  2d, 0, 1), 0,  0,  0, 0);
			setParamAnimationChamp(42,  1, 200);
			setMiseABlancSiZero(true);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0 :
					setPositionInitiale(0, 2);
					setTailleInitiale(360,  48);
					setStyleLibelle(2236962, 0xffffffff, creerPolice_GEN("Roboto Condensed", -8.0, 0), 3, 0, 2236962, 0);
					break;
				case 1 :
					setPositionInitiale(0, 2);
					setTailleInitiale(593,  69);
					setStyleLibelle(2236962, 0xffffffff, creerPolice_GEN("Roboto Condensed", -11.0, 0), 3, 0, 2236962, 0);
					break;
			}
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * One-column table that lists folder names without their CL_ prefix. The Col_Dossier value of
	 * its current row is what every button appends to DOSSIERS\CL_.
	 */
	class GWDTable_Dossier extends WDTable {
		class GWDCol_Dossier extends WDColonneTexteSimple {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
				setQuid((long)2548908737848035168L);
				setNom("Col_Dossier");
				setType(20001);
				setBulle("");
				setMenuContextuel(null);
				setNote("", "");
				setCurseurSouris(0);
				setEtatInitial(0);
				setLargeurInitiale(509);
				setTitre("Dossier");
				setLargeurMin(14);
				setVisibleInitial(true);
				setTriable(false);
				setDeplacable(true);
				setTauxAncrageLargeur(0);
				setAjustable(true);
				setAvecRecherche(false);
				setDessinBandeauSelection(true);
				initChampAssocie();
				terminerInitialisation();
			}
			@Override
			protected void initChampAssocie() {
				setCadrageHorizontal(0);
				setCadrageVertical(1);
				setMotDePasse(false);
				setTaille(0);
				setEffacementAutomatique(true);
				setFinSaisieAutomatique(false);
				setTypeSaisie(0);
				setMasqueSaisie(new WDChaineU("0"));
				setEllipse(0);
				setMasqueAffichage(new WDChaineU(""));
				setMiseABlancSiZero(false);
				setVerifieOrthographe(true);
			}
		}
		/**
		 * Created together with the table so that initialiserSousObjets can register the column
		 * and then initialize it.
		 */
		public GWDCol_Dossier mWD_Col_Dossier = new GWDCol_Dossier();
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
			setQuid((long)2548908737847969632L);
			setChecksum("800121446");
			setNom("Table_Dossier");
			setType(9);
			setBulle("");
			setLibelle("Table");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(false);
			setEtatInitial(1);
			appliquerAgencement(GWDFFen_ChoixSociete.this.getIndexAgencement());
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,  0);
			setTailleMax(2147483647,  2147483647);
			setVisibleInitial(true);
			setAltitude(7);
			setTailleCellule(54, 3, 3, 3, 3, 0);
			setAncrageInitial(4, 0, 1000, 500, 1000, 0);
			setNumTab(-1);
			setModeAscenseur(1,  1);
			setModeSelection(3);
			setSaisieEnCascade(false);
			setLettreAppel(65535);
			setNumColonneAncree(1);
			setEnregistrementSortieLigne(true);
			setPersistant(true);
			setTauxParallaxe(0,  0);
			setPresenceLibelle(false);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 0xffffff, 2d,  2d, 1, 1), 0,  0,  0, 0);
			setStyleSeparateurVerticaux(false, 0xffffffff);
			setStyleSeparateurHorizontaux(0, 0xffffffff);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 3808685, 45, 0xffffff, 2d,  2d, 1, 1));
			setDessinerLigneVide(true);
			setCouleursLigne(2960685, 0xffffff, 2960685, 0xffffff);
			setStyleIconeTri(false, "C:\\Mes Projets Mobiles 26\\Cavilog\\AquaBlue_Table_ColPict_Large@dpi1x.png", 16,  8,  8,  8,  8, 4,  4);
			setScrollRapideTable(false, null);
			setBtnEnrouleDeroule(true);
			setSwipe(0);
			setNbMaxLignes(0);
			setImagePlusMoins("C:\\Mes Projets Mobiles 26\\Cavilog\\AquaBlue_Break_Pict.png?E2_4O");
			setMargeInterneEnteteColonne(27,  8,  27,  8);
			setParamAnimationChamp(42,  1, 200);
			activerEcoute();
			// Runs after the table's own settings and before terminerInitialisation, so the column
			// already exists when the table finishes initializing.
			initialiserSousObjets();
			terminerInitialisation();
		}
		@Override
		public void initialiserSousObjets() {
			super.initialiserSousObjets();
			// The column is registered under its name first and initialized afterward.
			ajouterColonne("Col_Dossier", mWD_Col_Dossier);
			mWD_Col_Dossier.initialiserObjet();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			switch(indexAgencement) {
				case 0 :
					setPositionInitiale(21, 51);
					setTailleInitiale(318,  217);
					setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 2960685);
					setStyleSelection(5000268, 14737632, creerPolice_GEN("Trebuchet MS", -8.0, 1));
					setStyleEnteteColonne(1, -1, WDCadreFactory.creerCadre_GEN(1, -1, -1, 3808685, 2d,  2d, 1, 1), creerPolice_GEN("Trebuchet MS", -8.0, 0), 0xffffff);
					setPoliceColonne(creerPolice_GEN("Trebuchet MS", -8.0, 0));
					break;
				case 1 :
					setPositionInitiale(40, 68);
					setTailleInitiale(513,  388);
					setStyleLibelle(2960685, creerPolice_GEN("Trebuchet MS", -8.0, 0), -1, 0, 2960685);
					setStyleSelection(5000268, 14737632, creerPolice_GEN("Trebuchet MS", -11.0, 1));
					setStyleEnteteColonne(1, -1, WDCadreFactory.creerCadre_GEN(1, -1, -1, 3808685, 2d,  2d, 1, 1), creerPolice_GEN("Trebuchet MS", -8.0, 0), 0xffffff);
					setPoliceColonne(creerPolice_GEN("Trebuchet MS", -11.0, 0));
					break;
			}
		}
		@Override
		protected final String getLibelleEnteteFromId(int idColonneEntete) {
			return null;
		}
		@Override
		public void doubleClicSurBoutonGauche() {
			super.doubleClicSurBoutonGauche();
			WDAPIVM.executeTraitement(mWD_BT_Entrer, 18);
		}
		@Override
		public void activerEcoute() {
			activerEcouteurDoubleTape();
		}
		@Override
		protected final int getIdEnteteAt(int numColonne, int numLigne) {
			return 0;
		}
	}
	/**
	 * Button that enters the selected folder. It fills the project's shared connection fields,
	 * opens the HFSQL client/server connection and then the login window, or sends the user to the
	 * mode-choice window when the folder has no connection file.
	 */
	class GWDBT_Entrer extends WDBouton {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
			setQuid((long)2548909034201502233L);
			setChecksum("800908412");
			setNom("BT_Entrer");
			setType(4);
			setBulle("");
			setLibelle("Entrer");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setNavigable(true);
			setEtatInitial(0);
			// Position and size are set here directly and this class has no appliquerAgencement
			// override, so both layouts use the same values for this button.
			setPositionInitiale(2, -133);
			setTailleInitiale(160,  48);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(5);
			setTailleMin(0,  0);
			setTailleMax(2147483647,  2147483647);
			setVisibleInitial(true);
			setAltitude(8);
			setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
			setNumTab(1);
			setLettreAppel(65535);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setTauxParallaxe(0,  0);
			setLibelleVAlign(1);
			setLibelleHAlign(5);
			setPresenceLibelle(true);
			setImage("", 0, 2, 1, null, null, null);
			setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
			setCadreRepos(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setCadreSurvol(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setCadreEnfonce(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setImageFond9Images(new int [] {1, 2, 1, 2, 2, 2, 1, 2, 1},  10,  10,  10, 10);
			setImageFond("", 1, 0, 1, 6);
			setParamAnimationChamp(42,  1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			// Nothing happens without a selected row, so the shared fields are never filled from
			// an empty selection.
			if(WDAPITable.tableSelectOccurrence(mWD_Table_Dossier).opDiff(0)) {
				WDAPIFenetre.titreSuivant("Connexion au serveur...");
				// The hourglass is switched on here and switched off at the end of this block.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// Order matters, because vWD_gsFichierConfig is derived from vWD_RepDossier. For
				// the row Nord: RepDossier = <data dir>\DOSSIERS\CL_Nord, gsNomBase = CL_Nord, and
				// gsFichierConfig = <data dir>\DOSSIERS\CL_Nord\ConnexionHFCS.ini.
				GWDPCavilog.getInstance().vWD_RepDossier.setValeur(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS\\CL_").opPlus(mWD_Table_Dossier.mWD_Col_Dossier));
				GWDPCavilog.getInstance().vWD_gsNomBase.setValeur(new WDChaineA("CL_").opPlus(mWD_Table_Dossier.mWD_Col_Dossier));
				GWDPCavilog.getInstance().vWD_gsFichierConfig.setValeur(GWDPCavilog.getInstance().vWD_RepDossier.opPlus("\\ConnexionHFCS.ini"));
				// Without a connection file for this folder, the user chooses the working mode first
				if(WDAPIFichier.fFichierExiste(GWDPCavilog.getInstance().vWD_gsFichierConfig.getString()).getBoolean()) {
					// Each setting is read from the HFCS section of that ini file with an empty
					// default, so a missing key becomes an empty string and is passed to
					// hOuvreConnexion as it is.
					GWDPCavilog.getInstance().vWD_gsAdresseServeur.setValeur(WDAPIReg.iniLit("HFCS", "SERVEUR", "", GWDPCavilog.getInstance().vWD_gsFichierConfig.getString()));
					GWDPCavilog.getInstance().vWD_gnPort.setValeur(WDAPIReg.iniLit("HFCS", "PORT", "", GWDPCavilog.getInstance().vWD_gsFichierConfig.getString()));
					GWDPCavilog.getInstance().vWD_gsUtilisateur.setValeur(WDAPIReg.iniLit("HFCS", "LOGIN", "", GWDPCavilog.getInstance().vWD_gsFichierConfig.getString()));
					GWDPCavilog.getInstance().vWD_gsMotdePasse.setValeur(WDAPIReg.iniLit("HFCS", "MDP", "", GWDPCavilog.getInstance().vWD_gsFichierConfig.getString()));
					// Opens a connection named ConnexionHFCS to the database named gsNomBase, that
					// is the folder name with its CL_ prefix, using the server, user and password
					// just read from the ini file.
					if(WDAPIHF.hOuvreConnexion(new WDChaineA("ConnexionHFCS"), GWDPCavilog.getInstance().vWD_gsUtilisateur.getString(), GWDPCavilog.getInstance().vWD_gsMotdePasse.getString(), GWDPCavilog.getInstance().vWD_gsAdresseServeur.getString(), GWDPCavilog.getInstance().vWD_gsNomBase.getString(), "WinDevClientServeurHF").getBoolean()) {
						// On success every data file (*) is switched to that connection, and the
						// files missing on the server are then created with the given password,
						// before the login window opens.
						WDAPIHF.hChangeConnexion(new WDChaineA("*"), new WDChaineA("ConnexionHFCS"));
						WDAPIHF.hCreationSiInexistant(new WDChaineA("*"), new WDChaineA("<FILE_PASSWORD>"));
						WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_Fen_Login);
					} else {
						// A failed connection shows the HFSQL error text, then a message, and ends
						// the program; it never falls back to the mode-choice window.
						WDAPIDialogue.erreur(new WDChaineA("Erreur HFSQL : ").opPlus(WDAPIHF.hErreurInfo()).getString());
						WDAPIDialogue.info("Impossible de se connecter au Serveur Hyper File.\r\n\r\nVeuillez réessayer ultérieurement ou contacter l'Administrateur Réseau.");
						WDAPIVM.finProgramme();
					}
				} else {
					// There is no ConnexionHFCS.ini yet, so the mode-choice window opens instead
					// and no connection is attempted here.
					WDAPIFenetre.ouvreFille(GWDPCavilog.getInstance().mWD_FenChoixModeTravail);
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
			}
		}
		@Override
		public void activerEcoute() {
			activerEcouteurClic();
		}
	}
	/**
	 * Text field holding the name for a new folder. BT_Creer reads it and adds the CL_ prefix
	 * itself.
	 */
	class GWDTXT_NOM_BASE extends WDChampSaisieSimple {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			setFenetre(GWDFFen_ChoixSociete.this.getWDFenetreThis());
			setRectLibelle(0,2,123,33);
			setRectCompPrincipal(123,2,221,33);
			setQuid((long)2880976539882625277L);
			setChecksum("1240163699");
			setNom("TXT_NOM_BASE");
			setType(20001);
			setBulle("");
			setLibelle("Nom du Dossier");
			setMenuContextuelSysteme();
			setNote("", "");
			setCurseurSouris(0);
			setTaille(0);
			setNavigable(true);
			setEtatInitial(0);
			appliquerAgencement(GWDFFen_ChoixSociete.this.getIndexAgencement());
			setValeurInitiale("");
			setPlan(0);
			setCadrageHorizontal(0);
			setMotDePasse(false);
			setTypeSaisie(0);
			setMasqueSaisie(new WDChaineU("2"));
			setTailleMin(0,  0);
			setTailleMax(2147483647,  2147483647);
			setVisibleInitial(true);
			setAltitude(6);
			setAncrageInitial(8, 1000, 1000, 500, 1000, 0);
			setEllipse(0);
			setIndication("");
			setNumTab(2);
			setModeAscenseur(2,  2);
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
			setTauxParallaxe(0,  0);
			setBoutonSuppression(0);
			setPresenceLibelle(true);
			setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 14803425, 6381921, 0xffffffff, 2d,  2d, 1, 1), 0,  0,  0, 0);
			setCadreInterne(WDCadreFactory.creerCadre_GEN(15, 3808685, 45, 0xffffffff, 2d,  2d, 1, 1));
			setStyleJeton(WDCadreFactory.creerCadre_GEN(2, 15963681, 7542272, 15963681, 4d,  4d, 1, 1), 0xffffff, -16777215, "", 1);
			setParamSaisieObligatoire(false, true);
			setParamErreurSaisieInvalide("", true, false, false);
			setParamErreurSaisieObligatoire("", true, false, false);
			setParamIndicationSaisieObligatoire(true, false, false);
			setStyleChampErreurSaisieInvalide(null, null, 255, 255);
			setStyleLibelleErreurSaisieInvalide(2236962, creerPolice_GEN("Roboto", -8.0, 0));
			setStylePictoErreurSaisieInvalide(21,  141);
			setStyleChampErreurSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleErreurSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
			setStylePictoErreurSaisieObligatoire(21,  141);
			setStyleChampIndicationSaisieObligatoire(null, null, 255, 255);
			setStyleLibelleIndicationSaisieObligatoire(2236962, creerPolice_GEN("Roboto", -8.0, 0));
			setStylePictoIndicationSaisieObligatoire(21,  141);
			setParamAnimationChamp(42,  1, 200);
			activerEcoute();
			terminerInitialisation();
		}
		@Override
		public void appliquerAgencement(int indexAgencement) {
			super.appliquerAgencement(indexAgencement);
			// Layout 0 places the field at y 271 with font -8, and layout 1 at y 468 with a larger
			// input font; any other index keeps whatever super applied.
			switch(indexAgencement) {
				case 0 :
					setPositionInitiale(8, 271);
					setTailleInitiale(344,  37);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
					setStyleSaisie(2236962, creerPolice_GEN("Roboto", -8.0, 0));
					setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0, 0), 0);
					break;
				case 1 :
					setPositionInitiale(8, 468);
					setTailleInitiale(577,  44);
					setStyleLibelle(2236962, creerPolice_GEN("Roboto", -8.0, 0), -2, 0, 2236962);
					setStyleSaisie(2236962, creerPolice_GEN("Roboto", -11.0, 0));
					setStyleTexteIndication(9342607, creerPolice_GEN("Roboto", -8.0, 0), 0);
					break;
			}
		}
		@Override
		public void activerEcoute() {
		}
	}
	/**
	 * These fields stay null until creerChamps builds the controls, and they are configured only
	 * in initialiserObjet. The nested handlers find one another through these fields.
	 */
	public GWDLibelle1 mWD_Libelle1;
	public GWDBT_Creer mWD_BT_Creer;
	public GWDBT_IntiConnexion mWD_BT_IntiConnexion;
	public GWDBT_SupprDossier mWD_BT_SupprDossier;
	public GWDLibelle3 mWD_Libelle3;
	public GWDTXT_NOM_BASE mWD_TXT_NOM_BASE;
	public GWDTable_Dossier mWD_Table_Dossier;
	public GWDBT_Entrer mWD_BT_Entrer;
	public GWDActionBar mWD_ActionBar;
	@Override
	public void init() {
		super.init();
		// Temporary holders: one for each name during the walk, one for the raw folder listing.
		WDChaineA varTempo_NomDossier = new WDChaineA();
		WDObjet varTempo_ListeDossier = new WDChaineA();
		// Lists the folders under DOSSIERS and shows those prefixed with "CL_", without the prefix
		varTempo_ListeDossier.setValeur(WDAPIFichier.fListeRepertoire(WDAPIFichier.fRepDonnees().opPlus("\\DOSSIERS").getString(), new WDEntier4(2)));
		IWDParcours parcoursIWDParcoursdeSousChaine = null;
		try {
			// Walks the listing piece by piece, splitting it on CR-LF. An empty listing adds no
			// row, because an empty piece cannot start with CL_.
			parcoursIWDParcoursdeSousChaine = WDParcoursSousChaine.pourTout(varTempo_NomDossier, null, null, varTempo_ListeDossier, "\r\n", 2);
			while(parcoursIWDParcoursdeSousChaine.testParcours()) {
				// Each line is a folder's path: only folders whose own name starts with "CL_" are listed.
				String sNomDossier = parcoursIWDParcoursdeSousChaine.getVariableParcours().getString();
				// Keeps only the text after the last '/'. A line with no '/' is kept whole,
				// because lastIndexOf then returns -1 and substring(0) returns the full line.
				sNomDossier = sNomDossier.substring(sNomDossier.lastIndexOf('/') + 1);
				if(sNomDossier.startsWith("CL_")) {
					// The shown name is everything after the leading "CL_", so "CL_Nord" becomes
					// "Nord". This shown name is what the buttons prefix with "CL_" again when
					// building paths.
					WDAPITable.tableAjouteLigne(mWD_Table_Dossier, new Object[] {new WDChaineA(sNomDossier.substring(3))});
				}
			}
		}
		finally {
			// finParcours runs even when the loop throws, so the walk is always ended before init
			// returns.
			if(parcoursIWDParcoursdeSousChaine != null) {
				parcoursIWDParcoursdeSousChaine.finParcours();
			}
		}
	}
	@Override
	public void fermetureFenetre() {
		super.fermetureFenetre();
		WDAPIVM.finProgramme();
	}
	@Override
	public int getModeBarreSysteme() {
		return 1;
	}
	@Override
	protected void creerChamps() {
		mWD_Libelle1 = new GWDLibelle1();
		mWD_BT_Creer = new GWDBT_Creer();
		mWD_BT_IntiConnexion = new GWDBT_IntiConnexion();
		mWD_BT_SupprDossier = new GWDBT_SupprDossier();
		mWD_Libelle3 = new GWDLibelle3();
		mWD_TXT_NOM_BASE = new GWDTXT_NOM_BASE();
		mWD_Table_Dossier = new GWDTable_Dossier();
		mWD_BT_Entrer = new GWDBT_Entrer();
		mWD_ActionBar = new GWDActionBar();
	}
	@Override
	public void initialiserObjet() {
		// Declares the two layouts that every control's appliquerAgencement switches on. Index 0
		// goes with a 360 x 577 window and index 1 with a 593 x 811 one, the same sizes
		// appliquerAgencement below sets.
		declarerAgencement(0, 360,  577, 360,  650, 160, 0);
		declarerAgencement(1, 593,  811, 800,  1280, 216, 0);
		setQuid((long)2873290656689911346L);
		setChecksum("682687020");
		setNom("Fen_ChoixSociete");
		setType(1);
		setBulle("");
		setMenuContextuelSysteme();
		setCurseurSouris(0);
		setNote("", "");
		setCouleur(0);
		setCouleurFond(0xffffff);
		setPositionInitiale(0, 0);
		setAgencementEnEdition(0);
		appliquerAgencement(getIndexAgencement());
		setTitre("Choix Dossier");
		setTailleMin(-1,  -1);
		setTailleMax(20000,  20000);
		setVisibleInitial(true);
		setPositionFenetre(1);
		setPersistant(true);
		setGFI(true);
		setAnimationFenetre(0);
		setImageFond("", 1, 0, 1);
		setCouleurTexteAutomatique(0xf4000000);
		setCouleurBarreSysteme(-16777215);
		setCopieEcranAutorisee(true);
		activerEcoute();
		// Each control is configured by its own initialiserObjet before it is added under its
		// name. The action bar is attached last, through ajouterActionBar instead of ajouter.
		mWD_Libelle1.initialiserObjet();
		ajouter("Libellé1", mWD_Libelle1);
		mWD_BT_Creer.initialiserObjet();
		ajouter("BT_Creer", mWD_BT_Creer);
		mWD_BT_IntiConnexion.initialiserObjet();
		ajouter("BT_IntiConnexion", mWD_BT_IntiConnexion);
		mWD_BT_SupprDossier.initialiserObjet();
		ajouter("BT_SupprDossier", mWD_BT_SupprDossier);
		mWD_Libelle3.initialiserObjet();
		ajouter("Libellé3", mWD_Libelle3);
		mWD_TXT_NOM_BASE.initialiserObjet();
		ajouter("TXT_NOM_BASE", mWD_TXT_NOM_BASE);
		mWD_Table_Dossier.initialiserObjet();
		ajouter("Table_Dossier", mWD_Table_Dossier);
		mWD_BT_Entrer.initialiserObjet();
		ajouter("BT_Entrer", mWD_BT_Entrer);
		mWD_ActionBar.initialiserObjet();
		ajouterActionBar(mWD_ActionBar);
		terminerInitialisation();
	}
	@Override
	public void appliquerAgencement(int indexAgencement) {
		super.appliquerAgencement(indexAgencement);
		// Only the window size depends on the layout here; an index other than 0 or 1 keeps
		// whatever super set.
		switch(indexAgencement) {
			case 0 :
				setTailleInitiale(360,  577);
				break;
			case 1 :
				setTailleInitiale(593,  811);
				break;
		}
	}
	@Override
	public WDProjet getProjet() {
		return GWDPCavilog.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPCavilog.getInstance();
	}
	@Override
	public String getNomGabarit() {
		return "210 MATERIAL DESIGN BLUE#WM";
	}
	@Override
	public void activerEcoute() {
	}
	@Override
	public int getModeActionBar() {
		return 1;
	}
	@Override
	public boolean isAvecBarreDeTitre() {
		return true;
	}
	@Override
	public boolean isGabaritSombre() {
		return false;
	}
	@Override
	public boolean isAvecAscenseurAuto() {
		return false;
	}
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	@Override
	public boolean isIgnoreModeNuit() {
		return false;
	}
	@Override
	public boolean isUniteAffichageLogique() {
		return false;
	}
	@Override
	public boolean isMaximisee() {
		return true;
	}
	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}
}
