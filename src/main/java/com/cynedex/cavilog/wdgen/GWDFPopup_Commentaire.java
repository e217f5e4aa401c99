/*
 * Builds a popup for composing a comment and sends the result back to whichever of four caller
 * windows qualifies. declarerGlobale takes an optional text parameter, seeds the multiline input
 * Sai_Selection with it and raises the CasOuverture flag. init clears the row selection of the
 * repeated zone and then lowers that flag, so only row picks made after opening reach
 * selectionLigne. Each picked row's libcommentaire value from the "commentaire" file is appended
 * to the input. The Valider button copies the input into the Libelle column of every caller window
 * whose fenEtat test passes, then closes the popup.
 */
package com.cynedex.cavilog.wdgen;

public class GWDFPopup_Commentaire extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	public GWDFPopup_Commentaire()
	{
		super();
		// Both globals hold the shared unallocated marker until declarerGlobale assigns real
		// objects, so reading them before that call sees no usable value.
		vWD_Texte = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
		vWD_CasOuverture = fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
	}

	// Variables globales
	public fr.pcsoft.wdjava.core.WDObjet vWD_Texte;
	public fr.pcsoft.wdjava.core.WDObjet vWD_CasOuverture;

	// Champs
	public GWDSai_Selection mWD_Sai_Selection;
	public GWDZR_SANSAVEC mWD_ZR_SANSAVEC;
	public GWDBT_Valider mWD_BT_Valider;
	public GWDActionBar1 mWD_ActionBar1;

	/**
	 * Runs on the window's parameters and must find the fields already built by creerChamps,
	 * because its last step writes into mWD_Sai_Selection, which is otherwise null.
	 */
	@Override
	public void declarerGlobale(fr.pcsoft.wdjava.core.WDObjet[] param)
	{
		super.declarerGlobale(param,1,1);

		// The caller's text is optional. With no parameter, or an empty array, vWD_Texte is an
		// empty text, and that is what gets registered and written into Sai_Selection below.
		vWD_Texte = param != null && 0 < param.length ? param[0] : new fr.pcsoft.wdjava.core.types.WDChaineA("");
		super.ajouterVariableGlobale("Texte",vWD_Texte);
		// The flag starts true and stays true until init lowers it. While it is true,
		// selectionLigne does nothing, so rows selected during opening never append text to the
		// input.
		vWD_CasOuverture = new fr.pcsoft.wdjava.core.types.WDBooleen();
		vWD_CasOuverture.setValeur(true);
		super.ajouterVariableGlobale("CasOuverture",vWD_CasOuverture);

		mWD_Sai_Selection.setValeur(vWD_Texte);
	}

	/**
	 * The deselect runs before the flag is lowered, so any selection event it causes is still
	 * treated as part of opening and changes nothing in Sai_Selection.
	 */
	@Override
	public void init()
	{
		super.init();
		// désélection de toutes les lignes de la zone répétée
		fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_SANSAVEC);
		vWD_CasOuverture.setValeur(false);
	}

	/**
	 * The inner field objects are only created here; initialiserObjet configures them and
	 * registers them later, in the same order.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_Sai_Selection = new GWDSai_Selection();
		mWD_ZR_SANSAVEC = new GWDZR_SANSAVEC();
		mWD_BT_Valider = new GWDBT_Valider();
		mWD_ActionBar1 = new GWDActionBar1();
	}

	/**
	 * Sets the window properties, then initialises and registers each field under its name. Every
	 * field must be created by creerChamps beforehand, or the calls on mWD_ fields throw a
	 * NullPointerException.
	 */
	@Override
	public void initialiserObjet()
	{
		// The two layout entries begin with the same sizes that appliquerAgencement sets: 360 by
		// 577 for index 0 and 593 by 811 for index 1.
		declarerAgencement(0, 360, 577, 360, 650, 160, 0);
		declarerAgencement(1, 593, 811, 800, 1280, 216, 0);
		super.setQuid(2638411505430319786l);
		super.setChecksum("762667340");
		super.setNom("Popup_Commentaire");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("", "");
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0,0);
		setAgencementEnEdition(0);
		// The layout for the current index is applied before the title and size limits are set.
		// Each child field applies the same index in its own initialiserObjet.
		appliquerAgencement(super.getIndexAgencement());
		super.setTitre("Commentaire");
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
		// The window-level activerEcoute is empty, so the window itself registers no listener.
		// Only the button and the repeated zone register listeners in their own activerEcoute.
		activerEcoute();
		// Each field is fully initialised before being added. The action bar goes through
		// ajouterActionBar rather than ajouter, so it is not registered under a field name.
		mWD_Sai_Selection.initialiserObjet();
		super.ajouter("Sai_Selection",mWD_Sai_Selection);
		mWD_ZR_SANSAVEC.initialiserObjet();
		super.ajouter("ZR_SANSAVEC",mWD_ZR_SANSAVEC);
		mWD_BT_Valider.initialiserObjet();
		super.ajouter("BT_Valider",mWD_BT_Valider);
		mWD_ActionBar1.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar1);
		super.terminerInitialisation();
	}

	/**
	 * Selects the initial window size per layout index. For example, index 1 gives 593 by 811. Any
	 * index other than 0 or 1 only runs the base call and sets no size.
	 */
	public void appliquerAgencement(int iIndexAgencementTaille)
	{
		super.appliquerAgencement(iIndexAgencementTaille);
		switch(iIndexAgencementTaille)
		{
			case 0 : 
				super.setTailleInitiale(360,577);
				break;
			case 1 : 
				super.setTailleInitiale(593,811);
				break;
		}
	}

	@Override
	public void activerEcoute()
	{
	}

	/**
	 * The multiline input labelled "Votre texte" that holds the comment being built. Both
	 * declarerGlobale and selectionLigne write into it, and the Valider button reads it.
	 */
	class GWDSai_Selection extends fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieMultiLigne
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_Commentaire.this.getWDFenetreThis());
			super.setRectLibelle(0,0,356,23);
			super.setRectCompPrincipal(0,23,356,224);
			super.setQuid(2638411672934476562l);
			super.setChecksum("756978372");
			super.setNom("Sai_Selection");
			super.setType(20001);
			super.setBulle("");
			super.setLibelle("Votre texte");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setTaille(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFPopup_Commentaire.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setMotDePasse(false);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setIndication("");
			super.setNumTab(1);
			super.setModeAscenseur(2,2);
			super.setEffacementAutomatique(false);
			super.setFinSaisieAutomatique(false);
			super.setLettreAppel(65535);
			super.setSelectionEnAffichage(false);
			super.setPersistant(false);
			super.setClavierEnSaisie(true);
			super.setMasqueAffichage(new fr.pcsoft.wdjava.core.types.WDChaineU(""));
			super.setParamBtnActionClavier(0,"");
			super.setRetraitGauche(2);
			super.setMiseABlancSiZero(true);
			super.setVerifieOrthographe(false);
			super.setTauxParallaxe(0,0);
			super.setBoutonSuppression(0);
			super.setPresenceLibelle(true);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14803425 /* 0xe1e1e1 */,6381921 /* 0x616161 */,-1,2d,2d,1,1),0,0,0,0);
			super.setCadreInterne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,7697781 /* 0x757575 */,0,-1,2d,2d,1,1));
			super.setStyleJeton(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,15963681 /* 0xf39621 */,7542272 /* 0x731600 */,15963681 /* 0xf39621 */,4d,4d,1,1),16777215,-16777215,"",1);
			super.setParamSaisieObligatoire(false,true);
			super.setParamErreurSaisieInvalide("",true,false,false);
			super.setParamErreurSaisieObligatoire("",true,false,false);
			super.setParamIndicationSaisieObligatoire(true,false,false);
			super.setStyleChampErreurSaisieInvalide(null,null,255,255);
			super.setStyleLibelleErreurSaisieInvalide(2236962 /* 0x222222 */,super.creerPolice_GEN("Roboto",-8d,0));
			super.setStylePictoErreurSaisieInvalide(21,141);
			super.setStyleChampErreurSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleErreurSaisieObligatoire(2236962 /* 0x222222 */,super.creerPolice_GEN("Roboto",-8d,0));
			super.setStylePictoErreurSaisieObligatoire(21,141);
			super.setStyleChampIndicationSaisieObligatoire(null,null,255,255);
			super.setStyleLibelleIndicationSaisieObligatoire(2236962 /* 0x222222 */,super.creerPolice_GEN("Roboto",-8d,0));
			super.setStylePictoIndicationSaisieObligatoire(21,141);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Both layouts put the input at 2,2 with height 249. The width is 356 for index 0 and 583
		 * for index 1.
		 */
		public void appliquerAgencement(int iIndexAgencementTaille)
		{
			super.appliquerAgencement(iIndexAgencementTaille);
			switch(iIndexAgencementTaille)
			{
				case 0 : 
					super.setPositionInitiale(2,2);
					super.setTailleInitiale(356,249);
					super.setStyleLibelle(2236962 /* 0x222222 */,super.creerPolice_GEN("Droid Sans",-9d,0),0,0,2236962 /* 0x222222 */);
					super.setStyleSaisie(2236962 /* 0x222222 */,super.creerPolice_GEN("Droid Sans",-9d,0));
					super.setStyleTexteIndication(9342607 /* 0x8e8e8f */,super.creerPolice_GEN("Roboto",-8d,0),0);
					break;
				case 1 : 
					super.setPositionInitiale(2,2);
					super.setTailleInitiale(583,249);
					super.setStyleLibelle(2236962 /* 0x222222 */,super.creerPolice_GEN("Droid Sans",-9d,0),0,0,2236962 /* 0x222222 */);
					// Only the typed text grows with the larger layout, -9 to -11. The label and
					// hint fonts stay the same in both cases.
					super.setStyleSaisie(2236962 /* 0x222222 */,super.creerPolice_GEN("Droid Sans",-11d,0));
					super.setStyleTexteIndication(9342607 /* 0x8e8e8f */,super.creerPolice_GEN("Roboto",-8d,0),0);
					break;
			}
		}

		public void activerEcoute()
		{
		}
	}

	/**
	 * The button that sends the current text of Sai_Selection back to the calling windows and
	 * closes the popup.
	 */
	class GWDBT_Valider extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_Commentaire.this.getWDFenetreThis());
			super.setQuid(2638412287171500917l);
			super.setChecksum("813672596");
			super.setNom("BT_Valider");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("Valider");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			appliquerAgencement(GWDFPopup_Commentaire.this.getIndexAgencement());
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(9,1000,1000,1000,1000,0);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\VALIDERGRIS32.png?E5",0,2,5,null,null,null);
			super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685 /* 0x3a1dad */,45,-1,2d,2d,1,1));
			super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685 /* 0x3a1dad */,45,-1,2d,2d,1,1));
			super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15,3808685 /* 0x3a1dad */,45,-1,2d,2d,1,1));
			super.setImageFond9Images(new int[]{1,2,1,2,2,2,1,2,1},10,10,10,10);
			super.setImageFond("",1,0,1,1);
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			super.terminerInitialisation();
		}

		public void appliquerAgencement(int iIndexAgencementTaille)
		{
			super.appliquerAgencement(iIndexAgencementTaille);
			switch(iIndexAgencementTaille)
			{
				case 0 : 
					super.setPositionInitiale(2,527);
					super.setTailleInitiale(356,48);
					super.setStyleLibelleRepos(3158064 /* 0x303030 */,super.creerPolice_GEN("Roboto",-8d,0),0,2236962 /* 0x222222 */);
					super.setStyleLibelleSurvol(3158064 /* 0x303030 */,super.creerPolice_GEN("Roboto",-8d,0),0,2236962 /* 0x222222 */);
					super.setStyleLibelleEnfonce(3158064 /* 0x303030 */,super.creerPolice_GEN("Roboto",-8d,0),0,2236962 /* 0x222222 */);
					break;
				case 1 : 
					super.setPositionInitiale(2,761);
					super.setTailleInitiale(589,48);
					super.setStyleLibelleRepos(3158064 /* 0x303030 */,super.creerPolice_GEN("Roboto",-11d,0),0,2236962 /* 0x222222 */);
					super.setStyleLibelleSurvol(3158064 /* 0x303030 */,super.creerPolice_GEN("Roboto",-11d,0),0,2236962 /* 0x222222 */);
					super.setStyleLibelleEnfonce(3158064 /* 0x303030 */,super.creerPolice_GEN("Roboto",-11d,0),0,2236962 /* 0x222222 */);
					break;
			}
		}

		/**
		 * Enables click listening for this button. The handling of those clicks is in
		 * clicSurBoutonGauche below.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		/**
		 * The four fenEtat tests are separate ifs, so more than one caller table can receive the
		 * text. Whether any of them matches or not, the handler ends by calling ferme().
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Writes into the ticket table of Fen_Caisse only when fenEtat for that name compares
			// equal to 0. The field itself is passed to setValeur, not a separate string.
			if(fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat(new fr.pcsoft.wdjava.core.types.WDChaineA("Fen_Caisse")).opEgal(0,0))
			{
				// Mettre à jour le libellé "Libellé" avec le contenu de "Sai_Selection"
				GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle.setValeur(mWD_Sai_Selection);
			}
			// Same test and copy as above, applied to Fen_CDI and its Table_CDI.
			if(fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat(new fr.pcsoft.wdjava.core.types.WDChaineA("Fen_CDI")).opEgal(0,0))
			{
				// Mettre à jour le libellé "Libellé" avec le contenu de "Sai_Selection"
				GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Libelle.setValeur(mWD_Sai_Selection);
			}
			// Same test and copy, applied to Fen_CDF and its Table_Commande.
			if(fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat(new fr.pcsoft.wdjava.core.types.WDChaineA("Fen_CDF")).opEgal(0,0))
			{
				// Mettre à jour le libellé "Libellé" avec le contenu de "Sai_Selection"
				GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Libelle.setValeur(mWD_Sai_Selection);
			}
			// Same test and copy, applied to Fen_BL and its Table_BDL.
			if(fr.pcsoft.wdjava.api.WDAPIFenetre.fenEtat(new fr.pcsoft.wdjava.core.types.WDChaineA("Fen_BL")).opEgal(0,0))
			{
				// Mettre à jour le libellé "Libellé" avec le contenu de "Sai_Selection"
				GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Libelle.setValeur(mWD_Sai_Selection);
			}
			// appel de la fonction de fermeture de la fenêtre
			fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
		}
	}

	/**
	 * The repeated zone listing the rows of the "commentaire" file. Each row has a hidden id label
	 * and a visible message label. Picking a row appends that row's message to the input.
	 */
	class GWDZR_SANSAVEC extends fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire
	{
		// Libellé
		class GWDLibMessage extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_Commentaire.this.getWDFenetreThis());
				super.setQuid(2638411909212325085l);
				super.setChecksum("811618268");
				super.setNom("LibMessage");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Message");
				super.setNote("", "");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				appliquerAgencement(GWDFPopup_Commentaire.this.getIndexAgencement());
				super.setPlan(0);
				super.setCadrageHorizontal(1);
				super.setCadrageVertical(1);
				// Binds this label to the libcommentaire item of the "commentaire" file. That is
				// the same item selectionLigne reads when a row is picked.
				super.setLiaisonFichier("commentaire","libcommentaire");
				super.setTailleMin(0,0);
				super.setTailleMax(2147483647,2147483647);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(8,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,14737632 /* 0xe0e0e0 */,8421504 /* 0x808080 */,-1,2d,2d,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void appliquerAgencement(int iIndexAgencementTaille)
			{
				super.appliquerAgencement(iIndexAgencementTaille);
				switch(iIndexAgencementTaille)
				{
					case 0 : 
						super.setPositionInitiale(3,3);
						// Row label widths follow the layout, 173 for index 0 and 292 for index 1,
						// with the height fixed at 60.
						super.setTailleInitiale(173,60);
						super.setStyleLibelle(-201326592,-1,super.creerPolice_GEN("Droid Sans",-9d,0),3,0,8421504 /* 0x808080 */,0);
						break;
					case 1 : 
						super.setPositionInitiale(3,3);
						super.setTailleInitiale(292,60);
						super.setStyleLibelle(-201326592,-1,super.creerPolice_GEN("Droid Sans",-11d,0),3,0,8421504 /* 0x808080 */,0);
						break;
				}
			}

			public void activerEcoute()
			{
			}
		}

		// Libellé
		class GWDIDSANSAVEC extends fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle
		{
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_Commentaire.this.getWDFenetreThis());
				super.setQuid(2638411909212259549l);
				super.setChecksum("811552732");
				super.setNom("IDSANSAVEC");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new fr.pcsoft.wdjava.core.types.WDChaineU("0"));
				super.setLibelle("Id");
				super.setNote("", "");
				super.setCurseurSouris(0);
				// This label starts in a different initial state from LibMessage and is set
				// invisible below. It carries the row id without displaying it.
				super.setEtatInitial(1);
				appliquerAgencement(GWDFPopup_Commentaire.this.getIndexAgencement());
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(0);
				// Binds the hidden label to idcommentaire, the item that setSourceRemplissage also
				// names for this zone.
				super.setLiaisonFichier("commentaire","idcommentaire");
				super.setTailleMin(0,0);
				// Its maximum size, 134217727, is smaller than the 2147483647 used by the other
				// fields.
				super.setTailleMax(134217727,134217727);
				super.setVisibleInitial(false);
				super.setAltitude(1);
				super.setAncrageInitial(0,1000,1000,1000,1000,0);
				super.setEllipse(0);
				super.setTauxParallaxe(0,0);
				super.setPresenceLibelle(true);
				super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1,-251658240,-218103808,-1,2d,2d,0,1),0,0,0,0);
				super.setParamAnimationChamp(42,1,200);
				super.setMiseABlancSiZero(true);
				activerEcoute();
				super.terminerInitialisation();
			}

			public void appliquerAgencement(int iIndexAgencementTaille)
			{
				super.appliquerAgencement(iIndexAgencementTaille);
				switch(iIndexAgencementTaille)
				{
					case 0 : 
						super.setPositionInitiale(3,3);
						super.setTailleInitiale(67,27);
						super.setStyleLibelle(-201326592,-1,super.creerPolice_GEN("Droid Sans",-7d,0),3,0,8421504 /* 0x808080 */,0);
						break;
					case 1 : 
						super.setPositionInitiale(3,3);
						super.setTailleInitiale(67,27);
						super.setStyleLibelle(-201326592,-1,super.creerPolice_GEN("Droid Sans",-7d,0),3,0,8421504 /* 0x808080 */,0);
						break;
				}
			}

			public void activerEcoute()
			{
			}
		}


		// Rubriques
		public GWDIDSANSAVEC mWD_IDSANSAVEC = new GWDIDSANSAVEC();
		/**
		 * Both row labels are created together with the zone, but they are only initialised and
		 * registered later, in initialiserSousObjets.
		 */
		public GWDLibMessage mWD_LibMessage = new GWDLibMessage();

		/**
		 * Configures the zone, then initialises the row labels through initialiserSousObjets
		 * before terminerInitialisation, so the row template is complete before initialisation
		 * ends.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_Commentaire.this.getWDFenetreThis());
			// The row cell is 177 by 60, which matches the last two arguments of setParamAffichage
			// in both layouts.
			super.setRectCompPrincipal(1,1,177,60);
			super.setQuid(2638411909212194013l);
			super.setChecksum("811499508");
			super.setNom("ZR_SANSAVEC");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("&Zone répétée");
			super.setMenuContextuelSysteme();
			super.setNote("", "");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			appliquerAgencement(GWDFPopup_Commentaire.this.getIndexAgencement());
			super.setValeurInitiale("");
			super.setPlan(0);
			// Fills the zone from the "commentaire" file, with libcommentaire and idcommentaire as
			// its two named items.
			super.setSourceRemplissage("commentaire","libcommentaire","idcommentaire",true,"",false);
			super.setTailleMin(0,0);
			super.setTailleMax(2147483647,2147483647);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(2);
			super.setModeAscenseur(1,1);
			super.setModeSelection(3);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			// Row records are saved when leaving a row.
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setBtnEnrouleDeroule(false);
			super.setScrollRapide(false,null);
			super.setDeplacementParDnd(0);
			super.setSwipe(0,"",false,false,"",false,false);
			super.setRecyclageChamp(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2,15461355 /* 0xebebeb */,7039851 /* 0x6b6b6b */,-1,2d,2d,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(true,15461355 /* 0xebebeb */);
			super.setStyleSeparateurHorizontaux(3,15461355 /* 0xebebeb */);
			super.setDessinerLigneVide(false);
			super.setCouleurCellule(16777215,16777215,16777215,3808685 /* 0x3a1dad */,-1);
			super.setCadreFondLigne(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN("",new int[]{1,4,1,2,2,2,1,4,1},new int[]{4,4,4,4},-1,0,5));
			super.setImagePlusMoins("");
			super.setParamAnimationChamp(42,1,200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void appliquerAgencement(int iIndexAgencementTaille)
		{
			super.appliquerAgencement(iIndexAgencementTaille);
			switch(iIndexAgencementTaille)
			{
				case 0 : 
					super.setPositionInitiale(2,248);
					// The zone sits just below the input. The input starts at y 2 with height 249,
					// and the zone starts at y 248.
					super.setTailleInitiale(356,277);
					super.setParamAffichage(0,0,2,177,60);
					super.setStyleLibelle(4470846 /* 0x44383e */,super.creerPolice_GEN("Droid Sans",-8d,0),-1,0,8421504 /* 0x808080 */);
					break;
				case 1 : 
					super.setPositionInitiale(2,248);
					super.setTailleInitiale(589,511);
					super.setParamAffichage(0,0,2,177,60);
					super.setStyleLibelle(4470846 /* 0x44383e */,super.creerPolice_GEN("Droid Sans",-8d,0),-1,0,8421504 /* 0x808080 */);
					break;
			}
		}

		/**
		 * The id label is registered before the message label. creerAttributAuto then runs once
		 * both are present.
		 */
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			mWD_IDSANSAVEC.initialiserObjet();
			super.ajouterChamp("IDSANSAVEC",mWD_IDSANSAVEC);
			mWD_LibMessage.initialiserObjet();
			super.ajouterChamp("LibMessage",mWD_LibMessage);
			creerAttributAuto();
		}

		/**
		 * Always reports multi-column mode for this zone.
		 */
		protected boolean isModeMultiColonne()
		{
			return true;
		}

		public void activerEcoute()
		{
			// Enables selection listening. This is what gives selectionLigne work to do after
			// opening.
			super.activerEcouteurSelection();
		}

		/**
		 * Acts only once CasOuverture is false and at least one row is selected. It reads
		 * libcommentaire from the current record of the "commentaire" file. If the input, with its
		 * spaces removed, is empty, it replaces the input with that value, so input "   " and row
		 * "Merci" give "Merci". Otherwise it appends a CRLF and the value, so "Bonjour" plus
		 * "Merci" gives "Bonjour\r\nMerci".
		 */
		public void selectionLigne()
		{
			super.selectionLigne();
			// Hors ouverture de la fenêtre et si une ligne est sélectionnée
			if(vWD_CasOuverture.opEgal(false,0) && fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectOccurrence(this).opDiff(0))
			{
				// Si la saisie est vide
				if(fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(mWD_Sai_Selection).opEgal("",0))
				{
					// Modifier "Sai_Selection"
					mWD_Sai_Selection.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commentaire").getRubriqueSansCasseNiAccent("libcommentaire"));
				}
				else
				{
					// Modifier "Sai_Selection"
					mWD_Sai_Selection.setValeur(mWD_Sai_Selection.opPlus(new fr.pcsoft.wdjava.core.types.WDChaineA("\r\n").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commentaire").getRubriqueSansCasseNiAccent("libcommentaire"))));
				}
			}
		}
	}

	/**
	 * The action bar shows its left button with mode 1 and no right button, using a white and blue
	 * style.
	 */
	class GWDActionBar1 extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_Commentaire.this.getWDFenetreThis());
			super.setNom("ActionBar1");
			super.setNote("", "");
			// Boutons de gauche
			super.setParamBoutonGauche(true,1,"","");
			// Boutons de droite
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(16777215,3808685 /* 0x3a1dad */,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,8421504 /* 0x808080 */);
			super.terminerInitialisation();
		}

	}

	/**
	 * Links the platform activity to the single popup instance kept by the project object. That
	 * instance is the same one whose state all the handlers above read and write.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPCavilog.getInstance().mWD_Popup_Commentaire;
		}
	}

	/**
	 * Fixed display answers for this window: it is maximised, has a title bar, uses a light
	 * template, keeps the action bar visible and does not ignore night mode.
	 */
	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	/**
	 * Returns mode 1 for both the action bar and the system bar.
	 */
	public int getModeActionBar()
	{
		return 1;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	/**
	 * The name of the style template applied to this window.
	 */
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE#WM";
	}

	public boolean isUniteAffichageLogique()
	{
		return false;
	}

	/**
	 * Returns the HF context mode as a fixed 1.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * Returns no project reference for this window.
	 */
	@Override
	public WDProjetRef getProjetRef()
	{
		return null;
	}

}
