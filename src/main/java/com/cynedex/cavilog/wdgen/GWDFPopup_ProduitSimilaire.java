package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee;

public class GWDFPopup_ProduitSimilaire extends WDFenetre {
	public GWDActionBar mWD_ActionBar;
	public WDGroupe mWD_GR_TOUCHE;
	public GWDLib_Titre mWD_Lib_Titre;

	public GWDZR_PRODUIT mWD_ZR_PRODUIT;
	public WDObjet vWD_varRef = WDVarNonAllouee.ref;
	public WDObjet vWD_varlibprod = WDVarNonAllouee.ref;
	public WDObjet vWD_VarRefPermanent = WDVarNonAllouee.ref;
	public WDObjet vWD_VarMillesime = WDVarNonAllouee.ref;
	public WDObjet vWD_VarCoulFond = WDVarNonAllouee.ref;
	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Popup_ProduitSimilaire;
		}
	}

	public void declarerGlobale(WDObjet[] pWDParametreSysteme)
	{
		super.declarerGlobale(pWDParametreSysteme, 2, 2);
		int sizeParam = pWDParametreSysteme != null ? pWDParametreSysteme.length : 0;
		if(sizeParam > 0)
			vWD_varRef = pWDParametreSysteme[0];
		else
			vWD_varRef = null;
		super.ajouterVariableGlobale("varRef", vWD_varRef);
		if(1 < sizeParam)
			vWD_varlibprod = pWDParametreSysteme[1];
		else
			vWD_varlibprod = null;
		super.ajouterVariableGlobale("varlibprod", vWD_varlibprod);
		// Initialisation des membres de la fenêtre
		vWD_VarRefPermanent = new WDChaineA();
		vWD_VarRefPermanent.setValeur(vWD_varRef);
		super.ajouterVariableGlobale("VarRefPermanent", vWD_VarRefPermanent);
		mWD_Lib_Titre.setValeur(new WDChaineA("Produits similaires au produit\r\n").opPlus(vWD_varlibprod));
		vWD_VarMillesime = new WDChaineA();
		super.ajouterVariableGlobale("VarMillesime", vWD_VarMillesime);
		vWD_VarCoulFond = new WDEntier4();
		super.ajouterVariableGlobale("VarCoulFond", vWD_VarCoulFond);
		// Instructions initiales
		// Pour chaque référence de la chaîne des produits similaires, ajout d'une ligne dans la zone répétée
		IWDParcours parcours1 = null;
		try
		{
			parcours1 = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_similaire"), null, true);
			while(parcours1.testParcours())
			{
				IWDParcours parcours2 = null;
				try
				{
					parcours2 = WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, WDAPIHF.getFichierSansCasseNiAccent("rech_similaire").getRubriqueSansCasseNiAccent("chainesimilaire"), "|", 2);
					while(parcours2.testParcours())
					{
						if(parcours2.getVariableParcours().opDiff("") & parcours2.getVariableParcours().opDiff("\u0004") & parcours2.getVariableParcours().opDiff(vWD_VarRefPermanent))
						{
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), parcours2.getVariableParcours());
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
							{
								if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idmillesime").opDiff(0))
								{
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("millesime"), WDAPIHF.getRubriqueSansCasseNiAccent("idmillesime"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idmillesime"));
									vWD_VarMillesime.setValeur(WDAPIHF.getFichierSansCasseNiAccent("millesime").getRubriqueSansCasseNiAccent("millesime"));
								}
								else
								{
									vWD_VarMillesime.setValeur("");
								}
								if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idcouleur").opDiff(0))
								{
									WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("couleur"), WDAPIHF.getRubriqueSansCasseNiAccent("idcouleur"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idcouleur"));
									vWD_VarCoulFond.setValeur(WDAPIHF.getFichierSansCasseNiAccent("couleur").getRubriqueSansCasseNiAccent("coulfond"));
								}
								else
								{
									vWD_VarCoulFond.setValeur(0);
								}
								WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_PRODUIT, new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifttc"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("coupcoeurgout"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("coupcoeurrenta"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("venteauverre"),vWD_VarMillesime,vWD_VarCoulFond,vWD_VarCoulFond});
							}
						}
					}
				}
				finally
				{
					if(parcours2 != null)
						parcours2.finParcours();
				}
			}
		}
		finally
		{
			if(parcours1 != null)
				parcours1.finParcours();
		}
	}

	protected void creerChamps()
	{
		mWD_GR_TOUCHE = new WDGroupe();
		mWD_ZR_PRODUIT = new GWDZR_PRODUIT();
		mWD_Lib_Titre = new GWDLib_Titre();

		mWD_ActionBar = new GWDActionBar();
	}

	class GWDActionBar extends WDActionBar {
        public GWDActionBar() {
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
            super.setNom("ActionBar");
            super.setNote("","");
            super.setParamBoutonGauche( true , 1, "", "");
            super.setParamBoutonDroit( false , 0, "", "");
            super.setStyleActionBar(0xffffff, 3808685, true);
            super.setImageFond("");
            super.setStyleBarreNavigation(-16777215, 0x808080);
            super.terminerInitialisation() ;
        }
	}
	class GWDLib_Titre extends WDLibelle {
        public GWDLib_Titre() {
		}

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
            super.setGroupe(GWDFPopup_ProduitSimilaire.this.mWD_GR_TOUCHE);
            super.setQuid(2904428654525811578L);
            super.setChecksum("1019784011");
            super.setNom("Lib_Titre");
            super.setType( 3 ) ;
            super.setBulle("");
            super.setTypeSaisie(0);
            super.setMasqueSaisie(new WDChaineU("0"));
            super.setLibelle("<Produits similaires>");
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setEtatInitial(0);
            super.setPositionInitiale(1, 1);
            super.setTailleInitiale(359, 55);
            super.setPlan(0);
            super.setCadrageHorizontal( 1 ) ;
            super.setCadrageVertical( 1 ) ;
            super.setTailleMin(0, 0);
            super.setTailleMax(134217727, 134217727);
            super.setVisibleInitial(true);
            super.setAltitude(2);
            super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
            super.setEllipse(0);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(true);
            super.setStyleLibelle( 0xffffff, 3808685, creerPolice_GEN("Droid Sans", -7.000000, 0), 3, 0 , 0x222222, 0);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 2, 3808685, 45, 3808685, 2.000000, 2.000000, 1 , 1) , 0, 0, 0, 0);
            super.setParamAnimationChamp( 42, 1, 200);
            super.setMiseABlancSiZero(true);
            activerEcoute();
            super.terminerInitialisation() ;
        }
		public void activerEcoute() {
		}

	}
	class GWDZR_PRODUIT extends WDZoneRepetee {
      public GWDZR_PRODUIT()
        {
        }
		public GWDAtt_Ref mWD_Att_Ref = new GWDAtt_Ref();
		public GWDAtt_Des mWD_Att_Des = new GWDAtt_Des();
		public GWDAtt_Tarif mWD_Att_Tarif = new GWDAtt_Tarif();
		public GWDAtt_CoeurGout mWD_Att_CoeurGout = new GWDAtt_CoeurGout();
		public GWDAtt_CoeurGain mWD_Att_CoeurGain = new GWDAtt_CoeurGain();
		public GWDAtt_QStock mWD_Att_QStock = new GWDAtt_QStock();
		public GWDAtt_Verre mWD_Att_Verre = new GWDAtt_Verre();
		public GWDAtt_MILLESIME mWD_Att_MILLESIME = new GWDAtt_MILLESIME();
		public GWDAtt_Coulfond mWD_Att_Coulfond = new GWDAtt_Coulfond();
		public GWDAtt_Visible mWD_Att_Visible = new GWDAtt_Visible();
		public GWDREFERENCE mWD_REFERENCE = new GWDREFERENCE();
		public GWDTARIFTTC mWD_TARIFTTC = new GWDTARIFTTC();
		public GWDIMG_COEURGOUT mWD_IMG_COEURGOUT = new GWDIMG_COEURGOUT();
		public GWDIMG_COEURGAIN mWD_IMG_COEURGAIN = new GWDIMG_COEURGAIN();
		public GWDQSTOCK mWD_QSTOCK = new GWDQSTOCK();
		public GWDDESIGNATION mWD_DESIGNATION = new GWDDESIGNATION();
		public GWDLIB_MILLESIME mWD_LIB_MILLESIME = new GWDLIB_MILLESIME();
		public GWDIMG_VERRE mWD_IMG_VERRE = new GWDIMG_VERRE();
		public GWDBT_COULVIN mWD_BT_COULVIN = new GWDBT_COULVIN();

        protected boolean isModeMultiColonne() {
			return true;
		}

        public void initialiserSousObjets() {
            // Initialisation des colonnes attributs
            super.initialiserSousObjets();
            mWD_Att_Ref.initialiserObjet();
            super.ajouterAttributZR(mWD_Att_Ref);
            mWD_Att_Des.initialiserObjet();
            super.ajouterAttributZR(mWD_Att_Des);
            mWD_Att_Tarif.initialiserObjet();
            super.ajouterAttributZR(mWD_Att_Tarif);
            mWD_Att_CoeurGout.initialiserObjet();
            super.ajouterAttributZR(mWD_Att_CoeurGout);
            mWD_Att_CoeurGain.initialiserObjet();
            super.ajouterAttributZR(mWD_Att_CoeurGain);
            mWD_Att_QStock.initialiserObjet();
            super.ajouterAttributZR(mWD_Att_QStock);
            mWD_Att_Verre.initialiserObjet();
            super.ajouterAttributZR(mWD_Att_Verre);
            mWD_Att_MILLESIME.initialiserObjet();
            super.ajouterAttributZR(mWD_Att_MILLESIME);
            mWD_Att_Coulfond.initialiserObjet();
            super.ajouterAttributZR(mWD_Att_Coulfond);
            mWD_Att_Visible.initialiserObjet();
            super.ajouterAttributZR(mWD_Att_Visible);
			// Initialisation des colonnes champs
            mWD_REFERENCE.initialiserObjet();
            super.ajouterChamp("REFERENCE", mWD_REFERENCE);
            mWD_TARIFTTC.initialiserObjet();
            super.ajouterChamp("TARIFTTC", mWD_TARIFTTC);
            mWD_IMG_COEURGOUT.initialiserObjet();
            super.ajouterChamp("IMG_COEURGOUT", mWD_IMG_COEURGOUT);
            mWD_IMG_COEURGAIN.initialiserObjet();
            super.ajouterChamp("IMG_COEURGAIN", mWD_IMG_COEURGAIN);
            mWD_QSTOCK.initialiserObjet();
            super.ajouterChamp("QSTOCK", mWD_QSTOCK);
            mWD_DESIGNATION.initialiserObjet();
            super.ajouterChamp("DESIGNATION", mWD_DESIGNATION);
            mWD_LIB_MILLESIME.initialiserObjet();
            super.ajouterChamp("LIB_MILLESIME", mWD_LIB_MILLESIME);
            mWD_IMG_VERRE.initialiserObjet();
            super.ajouterChamp("IMG_VERRE", mWD_IMG_VERRE);
            mWD_BT_COULVIN.initialiserObjet();
            super.ajouterChamp("BT_COULVIN", mWD_BT_COULVIN);
            creerAttributAuto();
        }

        public void initialiserObjet() {
            super.initialiserObjet();
            super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
            super.setRectCompPrincipal(0, 0, 180, 106);
            super.setGroupe(GWDFPopup_ProduitSimilaire.this.mWD_GR_TOUCHE);
            super.setQuid(2904427155557300737L);
            super.setChecksum("994871437");
            super.setNom("ZR_PRODUIT");
            super.setType( 30 ) ;
            super.setBulle("");
            super.setLibelle("&Zone répétée");
            super.setMenuContextuelSysteme();
            super.setNote("","");
            super.setCurseurSouris(0);
            super.setNavigable(false);
            super.setEtatInitial(1);
            super.setPositionInitiale(0, 56);
            super.setTailleInitiale(360, 521);
            super.setValeurInitiale("");
            super.setPlan(0);
            super.setTailleMin(0, 0);
            super.setTailleMax(2147483647, 2147483647);
            super.setVisibleInitial(true);
            super.setAltitude(1);
            super.setAncrageInitial( 10, 1000, 1000, 1000, 1000, 0);
            super.setNumTab(-1);
            super.setModeAscenseur(1, 1);
            super.setModeSelection( 3 ) ;
            super.setSaisieEnCascade( false ) ;
            super.setLettreAppel(0xffff);
            super.setEnregistrementSortieLigne(true);
            super.setPersistant(false);
            super.setParamAffichage( 0, 0, 2, 180, 106 ) ;
            super.setBtnEnrouleDeroule(true);
            super.setScrollRapide(false, null);
            super.setDeplacementParDnd( 0);
            super.setSwipe( 0, "", false, false, "", false,false);
            super.setRecyclageChamp(true);
            super.setTauxParallaxe(0, 0);
            super.setPresenceLibelle(false);
            super.setStyleLibelle( 2171169, creerPolice_GEN("Roboto", -8.000000, 0), -1, 0, 0x808080);
            super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 0xffffffff, 0xffffffff, 0xffffffff, 2.000000, 2.000000, 1 , 1) , 0, 0, 0, 0);
            super.setStyleSeparateurVerticaux(true, 3808685);
            super.setStyleSeparateurHorizontaux( 1, 3808685);
            super.setDessinerLigneVide(false);
            super.setCouleurCellule( -1, -1, 2171169, 15921150, 0xffffff);
            super.setImagePlusMoins("C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
            super.setParamAnimationChamp( 42, 1, 200);
            activerEcoute();
			initialiserSousObjets();
            super.terminerInitialisation() ;
        }
      public void doubleClicSurBoutonGauche()
       {
            super.doubleClicSurBoutonGauche();
			WDObjet vWD_LgRemiseLigne= new WDMonetaire();
			WDObjet vWD_LibelleLigne= new WDChaineA();
			WDObjet vWD_QteLigne= new WDChaineA();
			WDObjet vWD_Cond= new WDMonetaire();
			WDObjet vWD_PrixUnit= new WDMonetaire();
			WDObjet vWD_TauxTVA= new WDMonetaire();
			WDObjet vWD_LIGNE= new WDEntier4();
			vWD_LibelleLigne.setValeur("");
			vWD_QteLigne.setValeur("1");
			// ajout produit à la vente
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), mWD_Att_Ref);
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
			{
				if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("plusavendre").opEgal(1, 0))
				{
					WDAPIDialogue.info("Ce produit n'est plus proposé à la vente.");
					return;
				}
				vWD_Cond.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("conditionnement"));
				if(vWD_Cond.opEgal(0, 0))
					{
					vWD_Cond.setValeur(1);
					}
				vWD_LgRemiseLigne.setValeur(GWDCPProceduresGlobales.fWD_chercheMeilleurRemise(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("remiseclient"),WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code")));
				if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl").opDiff(""))
				{
					vWD_LibelleLigne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod").opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl")).opPlus(")"));
				}
				else
				{
					vWD_LibelleLigne.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("clientexport").getBoolean())
				{
					vWD_PrixUnit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifht"));
					vWD_TauxTVA.setValeur(0);
				}
				else
				{
					vWD_PrixUnit.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifttc"));
					vWD_TauxTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"));
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0, 0))
				{
					vWD_LIGNE.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(vWD_LIGNE.opEgal(-1, 0))
					{
						// ajout d'une nouvelle ligne si rch fail trouve la ref dans les lignes existantes
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),vWD_LibelleLigne,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),vWD_QteLigne,vWD_PrixUnit,vWD_TauxTVA,vWD_LgRemiseLigne,vWD_PrixUnit,new WDEntier4(0),""});
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new int[]{WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket).getInt()});
						if(GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0))
						{
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6),WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,vWD_LgRemiseLigne,vWD_PrixUnit,vWD_QteLigne);
						}
						else
						{
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6),new WDChaineA("<en cours de création>"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,vWD_LgRemiseLigne,vWD_PrixUnit,vWD_QteLigne);
						}
					}
					else
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0))
						{
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new int[]{vWD_LIGNE.getInt()});
							// on cumule la ligne si déjà existante si autorisé
							GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite).opPlus(WDAPIChaine.val(vWD_QteLigne)));
							if(GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0))
							{
								GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(7),WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,WDAPIChaine.val(vWD_QteLigne),new WDChaineA(""),new WDChaineA(""));
							}
							else
							{
								GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(7),new WDChaineA("<en cours de création>"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,WDAPIChaine.val(vWD_QteLigne),new WDChaineA(""),new WDChaineA(""));
							}
						}
						else
						{
							// on ajoute une nouvelle ligne indépendente
							WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),vWD_LibelleLigne,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),vWD_QteLigne,vWD_PrixUnit,vWD_TauxTVA,vWD_LgRemiseLigne,vWD_PrixUnit,new WDEntier4(0),""});
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket,new int[]{WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket).getInt()});
							if(GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0))
							{
								GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6),WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,vWD_LgRemiseLigne,vWD_PrixUnit,vWD_QteLigne);
							}
							else
							{
								GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6),new WDChaineA("<en cours de création>"),GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle,vWD_LgRemiseLigne,vWD_PrixUnit,vWD_QteLigne);
							}
						}
					}
					GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi((GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_PUTTC.opMult((new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Remise.opDiv(100)))),2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite)),2));
					GWDPCavilog.getInstance().getFen_Caisse().fWD_calculTotaux();
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDI")).opEgal(0, 0))
				{
					vWD_LIGNE.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_COL_REF,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(vWD_LIGNE.opEgal(-1, 0))
					{
						// ajout d'une nouvelle ligne si rch fail trouve la ref dans les lignes existantes
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI,new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),vWD_LibelleLigne,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),vWD_QteLigne,new WDEntier4(0),vWD_PrixUnit,vWD_TauxTVA,vWD_LgRemiseLigne,vWD_PrixUnit});
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI,new int[]{WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI).getInt()});
					}
					else
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0))
						{
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI,new int[]{vWD_LIGNE.getInt()});
							// on cumule la ligne si déjà existante si autorisé
							GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite).opPlus(WDAPIChaine.val(vWD_QteLigne)));
						}
						else
						{
							// on ajoute une nouvelle ligne indépendente
							WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI,new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),vWD_LibelleLigne,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),vWD_QteLigne,new WDEntier4(0),vWD_PrixUnit,vWD_TauxTVA,vWD_LgRemiseLigne,vWD_PrixUnit});
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI,new int[]{WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI).getInt()});
						}
					}
					GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi((GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_PUTTC.opMult((new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Remise.opDiv(100)))),2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite)),2));
					GWDPCavilog.getInstance().getFen_CDI().fWD_calculTotaux();
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0, 0))
				{
					vWD_LIGNE.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_COL_REF,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(vWD_LIGNE.opEgal(-1, 0))
					{
						// ajout d'une nouvelle ligne si rch fail trouve la ref dans les lignes existantes
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL,new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),vWD_LibelleLigne,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),vWD_QteLigne,vWD_PrixUnit,vWD_TauxTVA,vWD_LgRemiseLigne,vWD_PrixUnit});
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL,new int[]{WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL).getInt()});
					}
					else
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0))
						{
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL,new int[]{vWD_LIGNE.getInt()});
							// on cumule la ligne si déjà existante si autorisé
							GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite).opPlus(WDAPIChaine.val(vWD_QteLigne)));
						}
						else
						{
							// on ajoute une nouvelle ligne indépendente
							WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL,new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),vWD_LibelleLigne,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),vWD_QteLigne,vWD_PrixUnit,vWD_TauxTVA,vWD_LgRemiseLigne,vWD_PrixUnit});
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL,new int[]{WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL).getInt()});
						}
					}
					GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi((GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_PUTTC.opMult((new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Remise.opDiv(100)))),2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite)),2));
					GWDPCavilog.getInstance().getFen_BL().fWD_calculTotaux();
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDF")).opEgal(0, 0))
				{
					vWD_LIGNE.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_COL_REF,WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(vWD_LIGNE.opEgal(-1, 0))
					{
						// ajout d'une nouvelle ligne si rch fail trouve la ref dans les lignes existantes
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande,new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),new WDEntier4(1),vWD_Cond,new WDEntier4(0),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWD_Cond),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"),new WDEntier4(0),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWD_Cond)});
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande,new int[]{WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande).getInt()});
					}
					else
					{
						if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0))
						{
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande,new int[]{vWD_LIGNE.getInt()});
							// on cumule la ligne si déjà existante si autorisé
							GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite).opPlus(1));
						}
						else
						{
							// on ajoute une nouvelle ligne indépendente
							WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande,new Object[]{WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"),new WDEntier4(1),vWD_Cond,new WDEntier4(0),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWD_Cond),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"),new WDEntier4(0),WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWD_Cond)});
							WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande,new int[]{WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande).getInt()});
						}
					}
					GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_TOTALHT.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite).opMult(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_PUHT).opMult((new WDEntier4(1)).opMoins(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Remise.opDiv(100))));
					GWDPCavilog.getInstance().getFen_CDF().fWD_calculTotaux();
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_SortieStock")).opEgal(0, 0))
				{
					if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(0, 0))
					{
						WDAPIDialogue.info("Le produit sélectionné n'est pas géré en stock.");
						return;
					}
					// produit sorti de la fenetre de recherche de produit et recu
					GWDPCavilog.getInstance().getFen_SortieStock().vWD_CasReception.setValeur(true);
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_Quantite.setValeur(1);
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
					GWDPCavilog.getInstance().getFen_SortieStock().mWD_SAI_ChampCB.setValeur("");
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_EntreeStock")).opEgal(0, 0))
				{
					if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(0, 0))
					{
						WDAPIDialogue.info("Le produit sélectionné n'est pas géré en stock.");
						return;
					}
					// produit sorti de la fenetre de recherche de produit et recu
					GWDPCavilog.getInstance().getFen_EntreeStock().vWD_CasReception.setValeur(true);
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini")))
					{
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock")));
					}
					else
					{
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Quantite.setValeur(1);
					}
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Lib_ProduitTrouve.setValeur(vWD_LibelleLigne);
					GWDPCavilog.getInstance().getFen_EntreeStock().mWD_SAI_ChampCB.setValeur("");
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_EtiquetteCB")).opEgal(0, 0))
				{
					// produit sorti de la fenetre de recherche de produit et recu
					GWDPCavilog.getInstance().getFen_EtiquetteCB().vWD_CasReception.setValeur(true);
					if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opSup(0))
					{
						GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					}
					else
					{
						GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Sai_Quantite.setValeur(1);
					}
					GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Lib_ProduitTrouve.setValeur(vWD_LibelleLigne);
					GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_SAI_ChampCB.setValeur("");
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_Inventaire")).opEgal(0, 0))
				{
					// produit sorti de la fenetre de recherche de produit et recu
					GWDPCavilog.getInstance().getFen_Inventaire().vWD_CasReception.setValeur(true);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_Quantite.setValeur(1);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Lib_ProduitTrouve.setValeur(vWD_LibelleLigne);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_SAI_ChampCB.setValeur("");
				}
				// on ferme la fenetre de resultat de recherche de produit pour l'ajout à la vente
				WDAPIFenetre.ferme(GWDPCavilog.getInstance().mWD_Fen_ChercheProduit);
			}
       }
       public void activerEcoute() {
         super.activerEcouteurDoubleTape();
       }

		class GWDAtt_Ref extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("Att_Ref");
                super.setLiaisonFichier("rech_produit", "reference");
                super.setChampAssocie(GWDZR_PRODUIT.this.mWD_REFERENCE);
                super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
                GWDZR_PRODUIT.this.activerEcoute();
                super.terminerInitialisation() ;
            }

		}
		class GWDAtt_Des extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("Att_Des");
                super.setLiaisonFichier("rech_produit", "libprod");
                super.setChampAssocie(GWDZR_PRODUIT.this.mWD_DESIGNATION);
                super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
                GWDZR_PRODUIT.this.activerEcoute();
                super.terminerInitialisation() ;
            }

		}
		class GWDAtt_Tarif extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("Att_Tarif");
                super.setLiaisonFichier("rech_produit", "tarifttc");
                super.setChampAssocie(GWDZR_PRODUIT.this.mWD_TARIFTTC);
                super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
                GWDZR_PRODUIT.this.activerEcoute();
                super.terminerInitialisation() ;
            }

		}
		class GWDAtt_CoeurGout extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("Att_CoeurGout");
                super.setLiaisonFichier("rech_produit", "coupcoeurgout");
                super.setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_COEURGOUT);
                super.setProprieteAssocie( EWDPropriete.PROP_VISIBLE ) ;
                GWDZR_PRODUIT.this.activerEcoute();
                super.terminerInitialisation() ;
            }

		}
		class GWDAtt_CoeurGain extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("Att_CoeurGain");
                super.setLiaisonFichier("rech_produit", "coupcoeurrenta");
                super.setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_COEURGAIN);
                super.setProprieteAssocie( EWDPropriete.PROP_VISIBLE ) ;
                GWDZR_PRODUIT.this.activerEcoute();
                super.terminerInitialisation() ;
            }

		}
		class GWDAtt_QStock extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("Att_QStock");
                super.setLiaisonFichier("rech_produit", "qstock");
                super.setChampAssocie(GWDZR_PRODUIT.this.mWD_QSTOCK);
                super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
                GWDZR_PRODUIT.this.activerEcoute();
                super.terminerInitialisation() ;
            }

		}
		class GWDAtt_Verre extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("Att_Verre");
                super.setLiaisonFichier("rech_produit", "venteauverre");
                super.setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_VERRE);
                super.setProprieteAssocie( EWDPropriete.PROP_VISIBLE ) ;
                GWDZR_PRODUIT.this.activerEcoute();
                super.terminerInitialisation() ;
            }

		}
		class GWDAtt_MILLESIME extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("Att_MILLESIME");
                super.setLiaisonFichier("rech_produit", "millesime");
                super.setChampAssocie(GWDZR_PRODUIT.this.mWD_LIB_MILLESIME);
                super.setProprieteAssocie( EWDPropriete.PROP_VALEUR ) ;
                GWDZR_PRODUIT.this.activerEcoute();
                super.terminerInitialisation() ;
            }

		}
		class GWDAtt_Coulfond extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("Att_Coulfond");
                super.setLiaisonFichier("rech_produit", "coulfond");
                super.setChampAssocie(GWDZR_PRODUIT.this.mWD_BT_COULVIN);
                super.setProprieteAssocie( EWDPropriete.PROP_COULEURFOND ) ;
                GWDZR_PRODUIT.this.activerEcoute();
                super.terminerInitialisation() ;
            }

		}
		class GWDAtt_Visible extends WDAttributZR {
            public void initialiserObjet() {
                super.initialiserObjet();
                super.setNom("Att_Visible");
                super.setLiaisonFichier("rech_produit", "idcouleur");
                super.setChampAssocie(GWDZR_PRODUIT.this.mWD_BT_COULVIN);
                super.setProprieteAssocie( EWDPropriete.PROP_VISIBLE ) ;
                GWDZR_PRODUIT.this.activerEcoute();
                super.terminerInitialisation() ;
            }

		}
		class GWDREFERENCE extends WDLibelle {
        public GWDREFERENCE() {
		}

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
                super.setQuid(2904427155558021633L);
                super.setChecksum("995580021");
                super.setNom("REFERENCE");
                super.setType( 3 ) ;
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("REF");
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(0);
                super.setPositionInitiale(6, 6);
                super.setTailleInitiale(139, 24);
                super.setPlan(0);
                super.setCadrageHorizontal(0);
                super.setCadrageVertical( 1 ) ;
                super.setLiaisonFichier("rech_produit", "reference");
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(false);
                super.setAltitude(1);
                super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
                super.setEllipse(0);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle( 4806623, -1, creerPolice_GEN("Roboto", -7.000000, 0), 3, 0 , 0x808080, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 14737632, 0x808080, 0xffffffff, 2.000000, 2.000000, 0 , 1) , 0, 0, 0, 0);
                super.setParamAnimationChamp( 42, 1, 200);
                super.setMiseABlancSiZero(true);
                activerEcoute();
                super.terminerInitialisation() ;
            }
		public void activerEcoute() {
		}

	}
		class GWDTARIFTTC extends WDLibelle {
        public GWDTARIFTTC() {
		}

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
                super.setQuid(2904427155558087169L);
                super.setChecksum("995645557");
                super.setNom("TARIFTTC");
                super.setType( 3 ) ;
                super.setBulle("");
                super.setTypeSaisie(4);
                super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
                super.setLibelle("112.00");
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(76, 83);
                super.setTailleInitiale(97, 20);
                super.setPlan(0);
                super.setCadrageHorizontal( 2 ) ;
                super.setCadrageVertical( 1 ) ;
                super.setLiaisonFichier("rech_produit", "tarifttc");
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(2);
                super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0);
                super.setEllipse(0);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle( 4806623, -1, creerPolice_GEN("Roboto", -8.000000, 1), 3, 0 , 0x808080, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 14737632, 0x808080, 0xffffffff, 2.000000, 2.000000, 0 , 1) , 0, 0, 0, 0);
                super.setParamAnimationChamp( 42, 1, 200);
                super.setMiseABlancSiZero(false);
                activerEcoute();
                super.terminerInitialisation() ;
            }
		public void activerEcoute() {
		}

	}
		class GWDIMG_COEURGOUT extends WDChampImage {
        public GWDIMG_COEURGOUT() {
		}

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
                super.setQuid(2904427155558152705L);
                super.setChecksum("995713373");
                super.setNom("IMG_COEURGOUT");
                super.setType( 8 ) ;
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(157, 10);
                super.setTailleInitiale(16, 16);
                super.setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\COEURGRIS16.png");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(3);
                super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0);
                super.setTransparence(1);
                super.setParamImage( 2, 0, true, 100) ;
                super.setSymetrie( 0 ) ;
                super.setZoneClicage(false);
                super.setPCodeMultitouch(false);
                super.setChargementEnTacheDeFond(false);
                super.setOrientationExif(false);
                super.setParamAnimation( 1, 1, false, 10, true, false) ;
                super.setAnimationInitiale(false);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(false);
                super.setStyleLibelle( 0x222222, creerPolice_GEN("Roboto", -8.000000, 0), -1, 0, 0x222222);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 0xffffffff, 0xffffffff, 0xffffffff, 2.000000, 2.000000, 0 , 1) , 0, 0, 0, 0);
                super.setParamAnimationChamp( 42, 1, 200);
                activerEcoute();
                super.terminerInitialisation() ;
            }
		public void activerEcoute() {
		}

	}
		class GWDIMG_COEURGAIN extends WDChampImage {
        public GWDIMG_COEURGAIN() {
		}

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
                super.setQuid(2904427155558218241L);
                super.setChecksum("995778909");
                super.setNom("IMG_COEURGAIN");
                super.setType( 8 ) ;
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(157, 27);
                super.setTailleInitiale(16, 16);
                super.setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\smileygris16.png");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(4);
                super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0);
                super.setTransparence(1);
                super.setParamImage( 2, 0, true, 100) ;
                super.setSymetrie( 0 ) ;
                super.setZoneClicage(false);
                super.setPCodeMultitouch(false);
                super.setChargementEnTacheDeFond(false);
                super.setOrientationExif(false);
                super.setParamAnimation( 1, 1, false, 10, true, false) ;
                super.setAnimationInitiale(false);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(false);
                super.setStyleLibelle( 0x222222, creerPolice_GEN("Roboto", -8.000000, 0), -1, 0, 0x222222);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 0xffffffff, 0xffffffff, 0xffffffff, 2.000000, 2.000000, 0 , 1) , 0, 0, 0, 0);
                super.setParamAnimationChamp( 42, 1, 200);
                activerEcoute();
                super.terminerInitialisation() ;
            }
		public void activerEcoute() {
		}

	}
		class GWDQSTOCK extends WDLibelle {
        public GWDQSTOCK() {
		}

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
                super.setQuid(2904427155558283777L);
                super.setChecksum("995842165");
                super.setNom("QSTOCK");
                super.setType( 3 ) ;
                super.setBulle("");
                super.setTypeSaisie(1);
                super.setMasqueSaisie(new WDChaineU("+9999"));
                super.setLibelle("9999999");
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(2, 84);
                super.setTailleInitiale(47, 20);
                super.setPlan(0);
                super.setCadrageHorizontal( 0 ) ;
                super.setCadrageVertical( 1 ) ;
                super.setLiaisonFichier("rech_produit", "qstock");
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(5);
                super.setAncrageInitial( 0, 1000, 1000, 1000, 1000, 0);
                super.setEllipse(0);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle( 5000268, -1, creerPolice_GEN("Roboto", -8.000000, 1), 3, 0 , 0x808080, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 14737632, 0x808080, 0xffffffff, 2.000000, 2.000000, 0 , 1) , 0, 0, 0, 0);
                super.setParamAnimationChamp( 42, 1, 200);
                super.setMiseABlancSiZero(true);
                activerEcoute();
                super.terminerInitialisation() ;
            }
		public void activerEcoute() {
		}

	}
		class GWDIMG_VERRE extends WDChampImage {
        public GWDIMG_VERRE() {
		}

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
                super.setQuid(2904427155558480385L);
                super.setChecksum("996041053");
                super.setNom("IMG_VERRE");
                super.setType( 8 ) ;
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setNavigable(false);
                super.setEtatInitial(0);
                super.setPositionInitiale(157, 46);
                super.setTailleInitiale(16, 16);
                super.setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\verregris16.png");
                super.setPlan(0);
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(8);
                super.setAncrageInitial( 4, 1000, 1000, 1000, 1000, 0);
                super.setTransparence(1);
                super.setParamImage( 2, 0, true, 100) ;
                super.setSymetrie( 0 ) ;
                super.setZoneClicage(false);
                super.setPCodeMultitouch(false);
                super.setChargementEnTacheDeFond(false);
                super.setOrientationExif(false);
                super.setParamAnimation( 1, 1, false, 10, true, false) ;
                super.setAnimationInitiale(false);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(false);
                super.setStyleLibelle( 0x222222, creerPolice_GEN("Roboto", -8.000000, 0), -1, 0, 0x222222);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 0xffffffff, 0xffffffff, 0xffffffff, 2.000000, 2.000000, 0 , 1) , 0, 0, 0, 0);
                super.setParamAnimationChamp( 42, 1, 200);
                activerEcoute();
                super.terminerInitialisation() ;
            }
		public void activerEcoute() {
		}

	}
		class GWDLIB_MILLESIME extends WDLibelle {
        public GWDLIB_MILLESIME() {
		}

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
                super.setQuid(2904427155558414849L);
                super.setChecksum("995973237");
                super.setNom("LIB_MILLESIME");
                super.setType( 3 ) ;
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("2010");
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(2, 61);
                super.setTailleInitiale(169, 20);
                super.setPlan(0);
                super.setCadrageHorizontal( 1 ) ;
                super.setCadrageVertical( 1 ) ;
                super.setLiaisonFichier("rech_produit", "millesime");
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(7);
                super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
                super.setEllipse(0);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle( 5000268, -1, creerPolice_GEN("Roboto", -8.000000, 1), 3, 0 , 0x808080, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 0xe0e0e0, 0x808080, 0xffffffff, 2.000000, 2.000000, 0 , 1) , 0, 0, 0, 0);
                super.setParamAnimationChamp( 42, 1, 200);
                super.setMiseABlancSiZero(true);
                activerEcoute();
                super.terminerInitialisation() ;
            }
		public void activerEcoute() {
		}

	}
		class GWDDESIGNATION extends WDLibelle {
        public GWDDESIGNATION() {
		}

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
                super.setQuid(2904427155558349313L);
                super.setChecksum("995907701");
                super.setNom("DESIGNATION");
                super.setType( 3 ) ;
                super.setBulle("");
                super.setTypeSaisie(0);
                super.setMasqueSaisie(new WDChaineU("0"));
                super.setLibelle("<DESIGNATION>\r\n<SUR>\r\n<3 LIGNES>");
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setEtatInitial(1);
                super.setPositionInitiale(3, 9);
                super.setTailleInitiale(147, 53);
                super.setPlan(0);
                super.setCadrageHorizontal( 0 ) ;
                super.setCadrageVertical( 0 ) ;
                super.setLiaisonFichier("rech_produit", "libprod");
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(6);
                super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
                super.setEllipse(0x8000);
                super.setTauxParallaxe(0, 0);
                super.setPresenceLibelle(true);
                super.setStyleLibelle( 5000268, -1, creerPolice_GEN("Roboto", -7.000000, 0), 3, 0 , 0x808080, 0);
                super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1, 0xe0e0e0, 0x808080, 0xffffffff, 2.000000, 2.000000, 0 , 1) , 0, 0, 0, 0);
                super.setParamAnimationChamp( 42, 1, 200);
                super.setMiseABlancSiZero(true);
                activerEcoute();
                super.terminerInitialisation() ;
            }
		public void activerEcoute() {
		}

	}
		class GWDBT_COULVIN extends WDBouton {
        public GWDBT_COULVIN() {
		}

            public void initialiserObjet() {
                super.initialiserObjet();
                super.setFenetre(GWDFPopup_ProduitSimilaire.this.getWDFenetreThis());
                super.setQuid(2904427155558545921L);
                super.setChecksum("996104765");
                super.setNom("BT_COULVIN");
                super.setType( 4 ) ;
                super.setBulle("");
                super.setLibelle("");
                super.setMenuContextuelSysteme();
                super.setNote("","");
                super.setCurseurSouris(0);
                super.setNavigable(false);
                super.setEtatInitial(1);
                super.setPositionInitiale(0, 0);
                super.setTailleInitiale(180, 8);
                super.setPlan(0);
                super.setImageEtat( 1 ) ;
                super.setImageFondEtat( 1 ) ;
                super.setTailleMin(0, 0);
                super.setTailleMax(134217727, 134217727);
                super.setVisibleInitial(true);
                super.setAltitude(9);
                super.setAncrageInitial( 8, 1000, 1000, 1000, 1000, 0);
                super.setNumTab(-1);
                super.setLettreAppel(0xffff);
                super.setTypeBouton( 0 ) ;
                super.setTypeActionPredefinie( 0 ) ;
                super.setBoutonOnOff(false);
                super.setTauxParallaxe(0, 0);
                super.setLibelleVAlign( 1 ) ;
                super.setLibelleHAlign( 4 ) ;
                super.setPresenceLibelle(true);
                super.setImage("", 0, 1, 1, null, null, null);
                super.setStyleLibelleRepos( 2960685, creerPolice_GEN("Trebuchet MS", -12.000000, 0), 0, 0x808080);
                super.setStyleLibelleSurvol( 2960685, creerPolice_GEN("Trebuchet MS", -12.000000, 0), 0, 0x808080);
                super.setStyleLibelleEnfonce( 2960685, creerPolice_GEN("Trebuchet MS", -12.000000, 0), 0, 0x808080);
                super.setCadreRepos(WDCadreFactory.creerCadre_GEN( 15, 6184541, 0, 3808685, 2.000000, 2.000000, 1 , 1) );
                super.setCadreSurvol(WDCadreFactory.creerCadre_GEN( 15, 6184541, 0, 3808685, 2.000000, 2.000000, 1 , 1) );
                super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN( 15, 6184541, 0, 3808685, 2.000000, 2.000000, 1 , 1) );
                super.setImageFond9Images();
                super.setImageFond("", 1, 0, 1, 6);
                super.setParamAnimationChamp( 42, 1, 200);
                activerEcoute();
                super.terminerInitialisation() ;
            }
		public void activerEcoute() {
		}

	}
	}

	public void initialiserObjet()
	{
		super.setQuid(2904427155556579841L);
		super.setChecksum("1000266870");
		super.setNom("Popup_ProduitSimilaire");
		super.setType( 1 ) ;
		super.setBulle("");
		super.setMenuContextuelSysteme() ;
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 577);
		super.setTitre("Produit similaire");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre( 1 ) ;
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre( 0 ) ;
		super.setImageFond("", 1, 0, 1) ;
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(-16777215);
		super.setCopieEcranAutorisee(true);
		activerEcoute();
		mWD_GR_TOUCHE.init("GR_TOUCHE") ;
		ajouter("GR_TOUCHE",mWD_GR_TOUCHE);
		mWD_ZR_PRODUIT.initialiserObjet() ;
		super.ajouter("ZR_PRODUIT", mWD_ZR_PRODUIT);
		mWD_Lib_Titre.initialiserObjet() ;
		super.ajouter("Lib_Titre", mWD_Lib_Titre);
		mWD_ActionBar.initialiserObjet() ;
		this.ajouterActionBar(mWD_ActionBar);
		super.terminerInitialisation();
	}

	public void activerEcoute()
	{
	}

    public int getModeActionBar() {
        return 1;
    }
    public int getModeBarreSysteme() {
        return 1;
    }
    public int getModeContexteHF() {
        return 1;
    }
    public boolean isMaximisee() {
        return true;
    }
    public boolean isAvecAscenseurAuto() {
        return false;
    }
    public boolean isAvecBarreDeTitre() {
        return true;
    }
    public String getNomGabarit() {
        return "210 MATERIAL DESIGN BLUE#WM";
    }
    public boolean isUniteAffichageLogique() {
        return false;
    }
    public boolean isGabaritSombre() {
        return false;
    }
    public boolean isIgnoreModeNuit() {
        return false;
    }
    public boolean isMasquageAutomatiqueActionBar() {
        return false;
    }

	public WDProjet getProjet()
	{
	  return GWDPCavilog.getInstance();
	}

    public IWDEnsembleElement getEnsemble() {
        return GWDPCavilog.getInstance();
    }

}
