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

public class GWDFPopup_ProduitSimilaireGF extends WDFenetre {
	public GWDActionBar mWD_ActionBar;
	public WDGroupe mWD_GR_TOUCHE;
	public GWDLib_Titre mWD_Lib_Titre;
	public GWDZR_PRODUIT mWD_ZR_PRODUIT;

	public WDObjet vWD_varRef = WDVarNonAllouee.ref;
	public WDObjet vWD_varlibprod = WDVarNonAllouee.ref;
	public WDObjet vWD_VarRefPermanent = WDVarNonAllouee.ref;
	public WDObjet vWD_VarMillesime = WDVarNonAllouee.ref;
	public WDObjet vWD_VarCoulFond = WDVarNonAllouee.ref;

	@Override
	public void declarerGlobale(WDObjet[] pParametres)
	{
		super.declarerGlobale(pParametres, 2, 2);
		int nNombreParametres = (pParametres != null) ? pParametres.length : 0;

		if (nNombreParametres > 0) {
			vWD_varRef = pParametres[0];
		} else {
			vWD_varRef = null;
		}

		super.ajouterVariableGlobale("varRef", vWD_varRef);
		if (1 < nNombreParametres) {
			vWD_varlibprod = pParametres[1];
		} else {
			vWD_varlibprod = null;
		}

		super.ajouterVariableGlobale("varlibprod", vWD_varlibprod);
		vWD_VarRefPermanent = new WDChaineA();
		vWD_VarRefPermanent.setValeur(vWD_varRef);
		super.ajouterVariableGlobale("VarRefPermanent", vWD_VarRefPermanent);
		mWD_Lib_Titre.setValeur(new WDChaineA("Produits similaires au produit\r\n").opPlus(vWD_varlibprod));
		vWD_VarMillesime = new WDChaineA();
		super.ajouterVariableGlobale("VarMillesime", vWD_VarMillesime);
		vWD_VarCoulFond = new WDEntier4();
		super.ajouterVariableGlobale("VarCoulFond", vWD_VarCoulFond);

		IWDParcours parcoursFic1=null;
		try {
			parcoursFic1=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("rech_similaire"), null, true);
			while(parcoursFic1.testParcours()) {
				IWDParcours parcoursStr2=null;
				try {
				parcoursStr2=WDParcoursSousChaine.pourTout(new WDChaineA(), null, null, WDAPIHF.getFichierSansCasseNiAccent("rech_similaire").getRubriqueSansCasseNiAccent("chainesimilaire"), "|", 2);
				while(parcoursStr2.testParcours()) {
					if(parcoursStr2.getVariableParcours().opDiff("")&parcoursStr2.getVariableParcours().opDiff("\u0004")&parcoursStr2.getVariableParcours().opDiff(vWD_VarRefPermanent)) {
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), parcoursStr2.getVariableParcours());
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean()) {
							if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idmillesime").opDiff(0)) {
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("millesime"), WDAPIHF.getRubriqueSansCasseNiAccent("idmillesime"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idmillesime"));
								vWD_VarMillesime.setValeur(WDAPIHF.getFichierSansCasseNiAccent("millesime").getRubriqueSansCasseNiAccent("millesime"));
							} else {
								vWD_VarMillesime.setValeur("");
							}
							if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idcouleur").opDiff(0)) {
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("couleur"), WDAPIHF.getRubriqueSansCasseNiAccent("idcouleur"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idcouleur"));
								vWD_VarCoulFond.setValeur(WDAPIHF.getFichierSansCasseNiAccent("couleur").getRubriqueSansCasseNiAccent("coulfond"));
							} else {
								vWD_VarCoulFond.setValeur(0);
							}
							WDAPIZoneRepetee.zoneRepeteeAjouteLigne(mWD_ZR_PRODUIT, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifttc"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("coupcoeurgout"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("coupcoeurrenta"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("venteauverre"), vWD_VarMillesime, vWD_VarCoulFond, vWD_VarCoulFond);
						}
					}
				}
				} finally {
				if(parcoursStr2!=null) {
					parcoursStr2.finParcours();
				}
				}
			}
		} finally {
			if (parcoursFic1 != null) {
				parcoursFic1.finParcours();
			}
		}

	}

	@Override
	protected void creerChamps()
	{
		mWD_GR_TOUCHE= new WDGroupe();
		mWD_ZR_PRODUIT= new GWDZR_PRODUIT();
		mWD_Lib_Titre= new GWDLib_Titre();
		mWD_ActionBar= new GWDActionBar();
	}

	@Override
	public void initialiserObjet() {
		super.setQuid(2415006905654986846L);
		super.setChecksum("1740040315");
		super.setNom("Popup_ProduitSimilaireGF");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris( 0);
		super.setNote("","");
		super.setCouleur( 0);
		super.setCouleurFond( 16777215);
		super.setPositionInitiale( 0,0);
		super.setTailleInitiale( 593,811);
		super.setTitre("Produit similaire");
		super.setTailleMin( -1,-1);
		super.setTailleMax( 20000,20000);
		super.setVisibleInitial( true);
		super.setPositionFenetre( 1);
		super.setPersistant( true);
		super.setGFI( true);
		super.setAnimationFenetre( 0);
		super.setImageFond( "",1,0,1);
		super.setCouleurTexteAutomatique( -201326592);
		super.setCouleurBarreSysteme( -16777215);
		super.setCopieEcranAutorisee( true);
		activerEcoute();
		mWD_GR_TOUCHE.init("GR_TOUCHE");
		ajouter("GR_TOUCHE",mWD_GR_TOUCHE);
		mWD_ZR_PRODUIT.initialiserObjet();
		super.ajouter("ZR_PRODUIT",mWD_ZR_PRODUIT);
		mWD_Lib_Titre.initialiserObjet();
		super.ajouter("Lib_Titre",mWD_Lib_Titre);
		mWD_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar);
		super.terminerInitialisation();
	}

	public void activerEcoute() {
	}

	@Override
	public int getModeActionBar() { return 1; }

	@Override
	public int getModeBarreSysteme() { return 1; }

	@Override
	public int getModeContexteHF() { return 1; }

	@Override
	public String getNomGabarit() { return "210 MATERIAL DESIGN BLUE#WM"; }

	@Override
	public boolean isAvecAscenseurAuto() { return false; }

	@Override
	public boolean isAvecBarreDeTitre() { return true; }

	@Override
	public boolean isGabaritSombre() { return false; }

	@Override
	public boolean isIgnoreModeNuit() { return false; }

	@Override
	public boolean isMasquageAutomatiqueActionBar() { return false; }

	@Override
	public boolean isMaximisee() { return true; }

	@Override
	public boolean isUniteAffichageLogique() { return false; }

	@Override
	public WDProjet getProjet() { return GWDPCavilog.getInstance(); }

	@Override
	public IWDEnsembleElement getEnsemble() { return GWDPCavilog.getInstance(); }

	public static class WDActiviteFenetre extends WDActivite {
		@Override
		protected WDFenetre getFenetre() {
			return GWDPCavilog.getInstance().mWD_Popup_ProduitSimilaireGF;
		}
	}

	class GWDActionBar extends WDActionBar {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
			super.setNom("ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche( true,1,"","");
			super.setParamBoutonDroit( false,0,"","");
			super.setStyleActionBar( 16777215,3808685,true);
			super.setImageFond( "");
			super.setStyleBarreNavigation( -16777215,8421504);
			super.terminerInitialisation();
		}
	}

	class GWDLib_Titre extends WDLibelle {
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
			super.setGroupe(GWDFPopup_ProduitSimilaireGF.this.mWD_GR_TOUCHE);
			super.setQuid(2415006905656363102L);
			super.setChecksum("1732714930");
			super.setNom("Lib_Titre");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie( 0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("<Produits similaires>");
			super.setNote("","");
			super.setCurseurSouris( 0);
			super.setEtatInitial( 0);
			super.setPositionInitiale( 1,1);
			super.setTailleInitiale( 593,66);
			super.setPlan( 0);
			super.setCadrageHorizontal( 1);
			super.setCadrageVertical( 1);
			super.setTailleMin( 0,0);
			super.setTailleMax( 134217727,134217727);
			super.setVisibleInitial( true);
			super.setAltitude( 2);
			super.setAncrageInitial( 8,1000,1000,1000,1000,0);
			super.setEllipse( 0);
			super.setTauxParallaxe( 0,0);
			super.setPresenceLibelle( true);
			super.setStyleLibelle( 16777215,3808685,creerPolice_GEN("Droid Sans",-11d,0),3,0,2236962,0);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 2,3808685,45,3808685,2d,2d,1,1),0,0,0,0);
			super.setParamAnimationChamp( 42,1,200);
			super.setMiseABlancSiZero( true);
			activerEcoute();
			super.terminerInitialisation();
		}
		public void activerEcoute() {
		}
	}

	class GWDZR_PRODUIT extends WDZoneRepetee {
		public GWDAtt_Ref mWD_Att_Ref;
		public GWDAtt_Des mWD_Att_Des;
		public GWDAtt_Tarif mWD_Att_Tarif;
		public GWDAtt_CoeurGout mWD_Att_CoeurGout;
		public GWDAtt_CoeurGain mWD_Att_CoeurGain;
		public GWDAtt_QStock mWD_Att_QStock;
		public GWDAtt_Verre mWD_Att_Verre;
		public GWDAtt_MILLESIME mWD_Att_MILLESIME;
		public GWDAtt_Coulfond mWD_Att_Coulfond;
		public GWDAtt_Visible mWD_Att_Visible;

		public GWDREFERENCE mWD_REFERENCE;
		public GWDTARIFTTC mWD_TARIFTTC;
		public GWDIMG_COEURGOUT mWD_IMG_COEURGOUT;
		public GWDIMG_COEURGAIN mWD_IMG_COEURGAIN;
		public GWDQSTOCK mWD_QSTOCK;
		public GWDDESIGNATION mWD_DESIGNATION;
		public GWDLIB_MILLESIME mWD_LIB_MILLESIME;
		public GWDIMG_VERRE mWD_IMG_VERRE;
		public GWDBT_COULVIN mWD_BT_COULVIN;

		public GWDZR_PRODUIT() {
			mWD_Att_Ref= new GWDAtt_Ref();
			mWD_Att_Des= new GWDAtt_Des();
			mWD_Att_Tarif= new GWDAtt_Tarif();
			mWD_Att_CoeurGout= new GWDAtt_CoeurGout();
			mWD_Att_CoeurGain= new GWDAtt_CoeurGain();
			mWD_Att_QStock= new GWDAtt_QStock();
			mWD_Att_Verre= new GWDAtt_Verre();
			mWD_Att_MILLESIME= new GWDAtt_MILLESIME();
			mWD_Att_Coulfond= new GWDAtt_Coulfond();
			mWD_Att_Visible= new GWDAtt_Visible();
			mWD_REFERENCE= new GWDREFERENCE();
			mWD_TARIFTTC= new GWDTARIFTTC();
			mWD_IMG_COEURGOUT= new GWDIMG_COEURGOUT();
			mWD_IMG_COEURGAIN= new GWDIMG_COEURGAIN();
			mWD_QSTOCK= new GWDQSTOCK();
			mWD_DESIGNATION= new GWDDESIGNATION();
			mWD_LIB_MILLESIME= new GWDLIB_MILLESIME();
			mWD_IMG_VERRE= new GWDIMG_VERRE();
			mWD_BT_COULVIN= new GWDBT_COULVIN();
		}
		protected boolean isModeMultiColonne() { return true; }
		@Override
		public void initialiserSousObjets() {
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
		@Override
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
			super.setRectCompPrincipal( 0,0,296,106);
			super.setGroupe(GWDFPopup_ProduitSimilaireGF.this.mWD_GR_TOUCHE);
			super.setQuid(2415006905655052382L);
			super.setChecksum("1731416522");
			super.setNom("ZR_PRODUIT");
			super.setType(30);
			super.setBulle("");
			super.setLibelle("&Zone r\u00e9p\u00e9t\u00e9e");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris( 0);
			super.setNavigable( false);
			super.setEtatInitial( 1);
			super.setPositionInitiale( 0,65);
			super.setTailleInitiale( 593,746);
			super.setValeurInitiale("");
			super.setPlan( 0);
			super.setTailleMin( 0,0);
			super.setTailleMax( 2147483647,2147483647);
			super.setVisibleInitial( true);
			super.setAltitude( 1);
			super.setAncrageInitial( 10,1000,1000,1000,1000,0);
			super.setNumTab( -1);
			super.setModeAscenseur( 1,1);
			super.setModeSelection( 3);
			super.setSaisieEnCascade( false);
			super.setLettreAppel( 65535);
			super.setEnregistrementSortieLigne( true);
			super.setPersistant( false);
			super.setParamAffichage( 0,0,2,296,106);
			super.setBtnEnrouleDeroule( true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd( 0);
			super.setSwipe( 0,"",false,false,"",false,false);
			super.setRecyclageChamp( true);
			super.setTauxParallaxe( 0,0);
			super.setPresenceLibelle( false);
			super.setStyleLibelle( 2171169,creerPolice_GEN("Roboto",-8d,0),-1,0,8421504);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,-1,-1,-1,2d,2d,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux( true,3808685);
			super.setStyleSeparateurHorizontaux( 1,3808685);
			super.setDessinerLigneVide( false);
			super.setCouleurCellule( -1,-1,2171169,15921150,16777215);
			super.setImagePlusMoins( "C:\\Mes Projets Mobiles 26\\Cavilog\\Gabarits\\WM\\210 Material Design Blue\\Material Design Blue_Break_Pict@dpi160.png?E2_4O");
			super.setParamAnimationChamp( 42,1,200);
			activerEcoute();
			initialiserSousObjets();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
			super.activerEcouteurDoubleTape();
		}

		@Override
		public void doubleClicSurBoutonGauche() {
			super.doubleClicSurBoutonGauche();
			WDObjet vWD_nRemise = new WDMonetaire();
			WDObjet vWD_sLibelle = new WDChaineA();
			WDObjet vWD_sQuantite = new WDChaineA();
			WDObjet vWD_nConditionnement = new WDMonetaire();
			WDObjet vWD_nPUTTC = new WDMonetaire();
			WDObjet vWD_nTauxTVA = new WDMonetaire();
			WDObjet vWD_nLigneTicket = new WDEntier4();
			vWD_sLibelle.setValeur("");
			vWD_sQuantite.setValeur("1");
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("produit"), WDAPIHF.getRubriqueSansCasseNiAccent("reference"), mWD_Att_Ref);
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean()) {
				if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("plusavendre").opEgal(1, 0)) {
					WDAPIDialogue.info("Ce produit n'est plus proposé à la vente.");
					return;
				}
				vWD_nConditionnement.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("conditionnement"));
				if(vWD_nConditionnement.opEgal(0, 0)) {
					vWD_nConditionnement.setValeur(1);
				}
				vWD_nRemise.setValeur(GWDCPProceduresGlobales.fWD_chercheMeilleurRemise(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("remiseclient"), WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("code")));
				if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl").opDiff("")) {
					vWD_sLibelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod").opPlus(" (").opPlus(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixaukgl")).opPlus(")"));
				} else {
					vWD_sLibelle.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("clientexport").getBoolean()) {
					vWD_nPUTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifht"));
					vWD_nTauxTVA.setValeur(0);
				}else {
					vWD_nPUTTC.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("tarifttc"));
					vWD_nTauxTVA.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"));
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_Caisse")).opEgal(0, 0)) {
					vWD_nLigneTicket.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_COL_REF, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(vWD_nLigneTicket.opEgal(-1, 0)) {
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWD_sLibelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWD_sQuantite, vWD_nPUTTC, vWD_nTauxTVA, vWD_nRemise, vWD_nPUTTC, new WDEntier4(0), "");
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket).getInt());
						if(GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0)) {
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWD_nRemise, vWD_nPUTTC, vWD_sQuantite);
						} else {
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6), new WDChaineA("<en cours de création>"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWD_nRemise, vWD_nPUTTC, vWD_sQuantite);
						}
					}else if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0)) {
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, vWD_nLigneTicket.getInt());
						GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite).opPlus(WDAPIChaine.val(vWD_sQuantite)));
						if(GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0)) {
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(7), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, WDAPIChaine.val(vWD_sQuantite), new WDChaineA(""), new WDChaineA(""));
						} else {
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(7), new WDChaineA("<en cours de création>"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, WDAPIChaine.val(vWD_sQuantite), new WDChaineA(""), new WDChaineA(""));
						}
					} else {
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWD_sLibelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWD_sQuantite, vWD_nPUTTC, vWD_nTauxTVA, vWD_nRemise, vWD_nPUTTC, new WDEntier4(0), "");
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket, WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket).getInt());
						if(GWDPCavilog.getInstance().vWD_nIdTicket.opDiff(0)) {
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6), WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWD_nRemise, vWD_nPUTTC, vWD_sQuantite);
						} else {
							GWDCPProceduresGlobales.fWD_ecritureLog(new WDEntier4(6), new WDChaineA("<en cours de création>"), GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Libelle, vWD_nRemise, vWD_nPUTTC, vWD_sQuantite);
						}
					}
					GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_PUTTC.opMult(new WDEntier4(1).opMoins(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Remise.opDiv(100))), 2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_Caisse().mWD_Onglet1.mWD_Table_Ticket.mWD_Quantite)), 2));
					GWDPCavilog.getInstance().getFen_Caisse().fWD_calculTotaux();
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDI")).opEgal(0, 0)) {
					vWD_nLigneTicket.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_COL_REF, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(vWD_nLigneTicket.opEgal(-1, 0)) {
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWD_sLibelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWD_sQuantite, new WDEntier4(0), vWD_nPUTTC, vWD_nTauxTVA, vWD_nRemise, vWD_nPUTTC);
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI, WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI).getInt());
					}else if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0)) {
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI, vWD_nLigneTicket.getInt());
						GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite).opPlus(WDAPIChaine.val(vWD_sQuantite)));
					} else {
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWD_sLibelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWD_sQuantite, new WDEntier4(0), vWD_nPUTTC, vWD_nTauxTVA, vWD_nRemise, vWD_nPUTTC);
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI, WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI).getInt());
					}
					GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_PUTTC.opMult(new WDEntier4(1).opMoins(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Remise.opDiv(100))), 2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDI().mWD_Onglet1.mWD_Table_CDI.mWD_Quantite)), 2));
					GWDPCavilog.getInstance().getFen_CDI().fWD_calculTotaux();
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_BL")).opEgal(0, 0)) {
					vWD_nLigneTicket.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_COL_REF, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(vWD_nLigneTicket.opEgal(-1, 0)) {
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWD_sLibelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWD_sQuantite, vWD_nPUTTC, vWD_nTauxTVA, vWD_nRemise, vWD_nPUTTC);
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL, WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL).getInt());
					}else if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0)) {
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL, vWD_nLigneTicket.getInt());
						GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite).opPlus(WDAPIChaine.val(vWD_sQuantite)));
					} else {
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), vWD_sLibelle, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), vWD_sQuantite, vWD_nPUTTC, vWD_nTauxTVA, vWD_nRemise, vWD_nPUTTC);
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL, WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL).getInt());
					}
					GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_TOTALTTC.setValeur(WDAPIMath.arrondi(WDAPIMath.arrondi(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_PUTTC.opMult(new WDEntier4(1).opMoins(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Remise.opDiv(100))), 2).opMult(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_BL().mWD_Onglet1.mWD_Table_BDL.mWD_Quantite)), 2));
					GWDPCavilog.getInstance().getFen_BL().fWD_calculTotaux();
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_CDF")).opEgal(0, 0)) {
					vWD_nLigneTicket.setValeur(WDAPITable.tableCherche(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_COL_REF, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference").getString()));
					if(vWD_nLigneTicket.opEgal(-1, 0)) {
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), new WDEntier4(1), vWD_nConditionnement, new WDEntier4(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWD_nConditionnement), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"), new WDEntier4(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWD_nConditionnement));
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande, WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande).getInt());
					} else if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("cumulpasticket").opEgal(0, 0)) {
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande, vWD_nLigneTicket.getInt());
						GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite).opPlus(1));
					}else {
						WDAPITable.tableAjouteLigne(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande, WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("unite"), new WDEntier4(1), vWD_nConditionnement, new WDEntier4(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWD_nConditionnement), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("taux"), new WDEntier4(0), WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("prixachatht").opMult(vWD_nConditionnement));
						WDAPITable.tableSelectPlus(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande, WDAPITable.tableOccurrence(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande).getInt());
					}
					GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_TOTALHT.setValeur(WDAPIChaine.val(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Quantite).opMult(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_PUHT).opMult(new WDEntier4(1).opMoins(GWDPCavilog.getInstance().getFen_CDF().mWD_Onglet1.mWD_Table_Commande.mWD_Remise.opDiv(100))));
					GWDPCavilog.getInstance().getFen_CDF().fWD_calculTotaux();
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_SortieStock")).opEgal(0, 0)) {
					if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(0, 0)) {
						WDAPIDialogue.info("Le produit sélectionné n'est pas géré en stock.");
						return;
					} else {
						GWDPCavilog.getInstance().getFen_SortieStock().vWD_CasReception.setValeur(true);
						GWDPCavilog.getInstance().getFen_SortieStock().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);
						GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
						GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
						GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
						GWDPCavilog.getInstance().getFen_SortieStock().mWD_Sai_Quantite.setValeur(1);
						GWDPCavilog.getInstance().getFen_SortieStock().mWD_Lib_ProduitTrouve.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("libprod"));
						GWDPCavilog.getInstance().getFen_SortieStock().mWD_SAI_ChampCB.setValeur("");
					}
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_EntreeStock")).opEgal(0, 0)) {
					if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(0, 0)) {
						WDAPIDialogue.info("Le produit sélectionné n'est pas géré en stock.");
						return;
					} else {
						GWDPCavilog.getInstance().getFen_EntreeStock().vWD_CasReception.setValeur(true);
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
						if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opInf(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"))) {
							GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini").opMoins(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock")));
						} else {
							GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Sai_Quantite.setValeur(1);
						}
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_Lib_ProduitTrouve.setValeur(vWD_sLibelle);
						GWDPCavilog.getInstance().getFen_EntreeStock().mWD_SAI_ChampCB.setValeur("");
					}
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_EtiquetteCB")).opEgal(0, 0)) {
					GWDPCavilog.getInstance().getFen_EtiquetteCB().vWD_CasReception.setValeur(true);
					if(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opSup(0)) {
						GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Sai_Quantite.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					} else {
						GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Sai_Quantite.setValeur(1);
					}
					GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_Lib_ProduitTrouve.setValeur(vWD_sLibelle);
					GWDPCavilog.getInstance().getFen_EtiquetteCB().mWD_SAI_ChampCB.setValeur("");
				}
				if(WDAPIFenetre.fenEtat(new WDChaineA("Fen_Inventaire")).opEgal(0, 0)) {
					GWDPCavilog.getInstance().getFen_Inventaire().vWD_CasReception.setValeur(true);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_GR_ProduitTrouve.setProp(EWDPropriete.PROP_VISIBLE, true);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_PMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_StockMini.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockmini"));
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_Stock.setValeur(WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock"));
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Sai_Quantite.setValeur(1);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_Lib_ProduitTrouve.setValeur(vWD_sLibelle);
					GWDPCavilog.getInstance().getFen_Inventaire().mWD_SAI_ChampCB.setValeur("");
				}
				WDAPIFenetre.ferme(GWDPCavilog.getInstance().mWD_Fen_ChercheProduitGF);
			}
		}
		class GWDAtt_Ref extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("Att_Ref");
				super.setLiaisonFichier("rech_produit","reference");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_REFERENCE);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDAtt_Des extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("Att_Des");
				super.setLiaisonFichier("rech_produit","libprod");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_DESIGNATION);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDAtt_Tarif extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("Att_Tarif");
				super.setLiaisonFichier("rech_produit","tarifttc");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_TARIFTTC);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDAtt_CoeurGout extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("Att_CoeurGout");
				super.setLiaisonFichier("rech_produit","coupcoeurgout");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_COEURGOUT);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDAtt_CoeurGain extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("Att_CoeurGain");
				super.setLiaisonFichier("rech_produit","coupcoeurrenta");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_COEURGAIN);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDAtt_QStock extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("Att_QStock");
				super.setLiaisonFichier("rech_produit","qstock");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_QSTOCK);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDAtt_Verre extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("Att_Verre");
				super.setLiaisonFichier("rech_produit","venteauverre");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_IMG_VERRE);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDAtt_MILLESIME extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("Att_MILLESIME");
				super.setLiaisonFichier("rech_produit","millesime");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_LIB_MILLESIME);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDAtt_Coulfond extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("Att_Coulfond");
				super.setLiaisonFichier("rech_produit","coulfond");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_BT_COULVIN);
				super.setProprieteAssocie(EWDPropriete.PROP_COULEURFOND);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDAtt_Visible extends WDAttributZR {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setNom("Att_Visible");
				super.setLiaisonFichier("rech_produit","idcouleur");
				super.setChampAssocie(GWDZR_PRODUIT.this.mWD_BT_COULVIN);
				super.setProprieteAssocie(EWDPropriete.PROP_VISIBLE);
				GWDZR_PRODUIT.this.activerEcoute();
				super.terminerInitialisation();
			}
		}

		class GWDREFERENCE extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
				super.setQuid(2415006905655773278L);
				super.setChecksum("1732125106");
				super.setNom("REFERENCE");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie( 0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("REF");
				super.setNote("","");
				super.setCurseurSouris( 0);
				super.setEtatInitial( 0);
				super.setPositionInitiale( 7,7);
				super.setTailleInitiale( 123,24);
				super.setPlan( 0);
				super.setCadrageHorizontal( 0);
				super.setCadrageVertical( 1);
				super.setLiaisonFichier("rech_produit","reference");
				super.setTailleMin( 0,0);
				super.setTailleMax( 134217727,134217727);
				super.setVisibleInitial( false);
				super.setAltitude( 1);
				super.setAncrageInitial( 8,1000,1000,1000,1000,0);
				super.setEllipse( 0);
				super.setTauxParallaxe( 0,0);
				super.setPresenceLibelle( true);
				super.setStyleLibelle( 4806623,-1,creerPolice_GEN("Roboto",-7d,0),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14737632,8421504,-1,2d,2d,0,1),0,0,0,0);
				super.setParamAnimationChamp( 42,1,200);
				super.setMiseABlancSiZero( true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDTARIFTTC extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
				super.setQuid(2415006905655838814L);
				super.setChecksum("1732190642");
				super.setNom("TARIFTTC");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie( 4);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				super.setLibelle("112.00");
				super.setNote("","");
				super.setCurseurSouris( 0);
				super.setEtatInitial( 1);
				super.setPositionInitiale( 192,77);
				super.setTailleInitiale( 99,22);
				super.setPlan( 0);
				super.setCadrageHorizontal( 2);
				super.setCadrageVertical( 1);
				super.setLiaisonFichier("rech_produit","tarifttc");
				super.setTailleMin( 0,0);
				super.setTailleMax( 134217727,134217727);
				super.setVisibleInitial( true);
				super.setAltitude( 2);
				super.setAncrageInitial( 4,1000,1000,1000,1000,0);
				super.setEllipse( 0);
				super.setTauxParallaxe( 0,0);
				super.setPresenceLibelle( true);
				super.setStyleLibelle( 4806623,-1,creerPolice_GEN("Roboto",-9d,1),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14737632,8421504,-1,2d,2d,0,1),0,0,0,0);
				super.setParamAnimationChamp( 42,1,200);
				super.setMiseABlancSiZero( false);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDIMG_COEURGOUT extends WDChampImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
				super.setQuid(2415006905655904350L);
				super.setChecksum("1732258458");
				super.setNom("IMG_COEURGOUT");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris( 0);
				super.setNavigable( false);
				super.setEtatInitial( 0);
				super.setPositionInitiale( 272,13);
				super.setTailleInitiale( 16,16);
				super.setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\COEURGRIS16.png");
				super.setPlan( 0);
				super.setTailleMin( 0,0);
				super.setTailleMax( 134217727,134217727);
				super.setVisibleInitial( true);
				super.setAltitude( 3);
				super.setAncrageInitial( 4,1000,1000,1000,1000,0);
				super.setTransparence( 1);
				super.setParamImage( 2,0,true,100);
				super.setSymetrie( 0);
				super.setZoneClicage( false);
				super.setPCodeMultitouch( false);
				super.setChargementEnTacheDeFond( false);
				super.setOrientationExif( false);
				super.setParamAnimation( 1,1,false,10,true,false);
				super.setAnimationInitiale( false);
				super.setTauxParallaxe( 0,0);
				super.setPresenceLibelle( false);
				super.setStyleLibelle( 2236962,creerPolice_GEN("Roboto",-8d,0),-1,0,2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,-1,-1,-1,2d,2d,0,1),0,0,0,0);
				super.setParamAnimationChamp( 42,1,200);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDIMG_COEURGAIN extends WDChampImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
				super.setQuid(2415006905655969886L);
				super.setChecksum("1732323994");
				super.setNom("IMG_COEURGAIN");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris( 0);
				super.setNavigable( false);
				super.setEtatInitial( 0);
				super.setPositionInitiale( 272,32);
				super.setTailleInitiale( 16,16);
				super.setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\smileygris16.png");
				super.setPlan( 0);
				super.setTailleMin( 0,0);
				super.setTailleMax( 134217727,134217727);
				super.setVisibleInitial( true);
				super.setAltitude( 4);
				super.setAncrageInitial( 4,1000,1000,1000,1000,0);
				super.setTransparence( 1);
				super.setParamImage( 2,0,true,100);
				super.setSymetrie( 0);
				super.setZoneClicage( false);
				super.setPCodeMultitouch( false);
				super.setChargementEnTacheDeFond( false);
				super.setOrientationExif( false);
				super.setParamAnimation( 1,1,false,10,true,false);
				super.setAnimationInitiale( false);
				super.setTauxParallaxe( 0,0);
				super.setPresenceLibelle( false);
				super.setStyleLibelle( 2236962,creerPolice_GEN("Roboto",-8d,0),-1,0,2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,-1,-1,-1,2d,2d,0,1),0,0,0,0);
				super.setParamAnimationChamp( 42,1,200);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDQSTOCK extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
				super.setQuid(2415006905656035422L);
				super.setChecksum("1732387250");
				super.setNom("QSTOCK");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie( 1);
				super.setMasqueSaisie(new WDChaineU("+9999"));
				super.setLibelle("9999999");
				super.setNote("","");
				super.setCurseurSouris( 0);
				super.setEtatInitial( 1);
				super.setPositionInitiale( 2,77);
				super.setTailleInitiale( 99,22);
				super.setPlan( 0);
				super.setCadrageHorizontal( 0);
				super.setCadrageVertical( 1);
				super.setLiaisonFichier("rech_produit","qstock");
				super.setTailleMin( 0,0);
				super.setTailleMax( 134217727,134217727);
				super.setVisibleInitial( true);
				super.setAltitude( 5);
				super.setAncrageInitial( 0,1000,1000,1000,1000,0);
				super.setEllipse( 0);
				super.setTauxParallaxe( 0,0);
				super.setPresenceLibelle( true);
				super.setStyleLibelle( 5000268,-1,creerPolice_GEN("Roboto",-9d,1),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14737632,8421504,-1,2d,2d,0,1),0,0,0,0);
				super.setParamAnimationChamp( 42,1,200);
				super.setMiseABlancSiZero( true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDDESIGNATION extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
				super.setQuid(2415006905656100958L);
				super.setChecksum("1732452786");
				super.setNom("DESIGNATION");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie( 0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("<DESIGNATION>\r\n<SUR>\r\n<3 LIGNES>");
				super.setNote("","");
				super.setCurseurSouris( 0);
				super.setEtatInitial( 1);
				super.setPositionInitiale( 4,7);
				super.setTailleInitiale( 260,75);
				super.setPlan( 0);
				super.setCadrageHorizontal( 0);
				super.setCadrageVertical( 0);
				super.setLiaisonFichier("rech_produit","libprod");
				super.setTailleMin( 0,0);
				super.setTailleMax( 134217727,134217727);
				super.setVisibleInitial( true);
				super.setAltitude( 6);
				super.setAncrageInitial( 8,1000,1000,1000,1000,0);
				super.setEllipse( 32768);
				super.setTauxParallaxe( 0,0);
				super.setPresenceLibelle( true);
				super.setStyleLibelle( 5000268,-1,creerPolice_GEN("Roboto",-9d,0),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14737632,8421504,-1,2d,2d,0,1),0,0,0,0);
				super.setParamAnimationChamp( 42,1,200);
				super.setMiseABlancSiZero( true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDLIB_MILLESIME extends WDLibelle {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
				super.setQuid(2415006905656166494L);
				super.setChecksum("1732518322");
				super.setNom("LIB_MILLESIME");
				super.setType(3);
				super.setBulle("");
				super.setTypeSaisie( 0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setLibelle("2010");
				super.setNote("","");
				super.setCurseurSouris( 0);
				super.setEtatInitial( 1);
				super.setPositionInitiale( 109,77);
				super.setTailleInitiale( 72,22);
				super.setPlan( 0);
				super.setCadrageHorizontal( 1);
				super.setCadrageVertical( 1);
				super.setLiaisonFichier("rech_produit","millesime");
				super.setTailleMin( 0,0);
				super.setTailleMax( 134217727,134217727);
				super.setVisibleInitial( true);
				super.setAltitude( 7);
				super.setAncrageInitial( 4,1000,1000,500,1000,0);
				super.setEllipse( 0);
				super.setTauxParallaxe( 0,0);
				super.setPresenceLibelle( true);
				super.setStyleLibelle( 5000268,-1,creerPolice_GEN("Roboto",-9d,1),3,0,8421504,0);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,14737632,8421504,-1,2d,2d,0,1),0,0,0,0);
				super.setParamAnimationChamp( 42,1,200);
				super.setMiseABlancSiZero( true);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDIMG_VERRE extends WDChampImage {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
				super.setQuid(2415006905656232030L);
				super.setChecksum("1732586138");
				super.setNom("IMG_VERRE");
				super.setType(8);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris( 0);
				super.setNavigable( false);
				super.setEtatInitial( 0);
				super.setPositionInitiale( 272,52);
				super.setTailleInitiale( 16,16);
				super.setValeurInitiale("C:\\Mes Projets Mobiles 26\\Cavilog\\verregris16.png");
				super.setPlan( 0);
				super.setTailleMin( 0,0);
				super.setTailleMax( 134217727,134217727);
				super.setVisibleInitial( true);
				super.setAltitude( 8);
				super.setAncrageInitial( 4,1000,1000,1000,1000,0);
				super.setTransparence( 1);
				super.setParamImage( 2,0,true,100);
				super.setSymetrie( 0);
				super.setZoneClicage( false);
				super.setPCodeMultitouch( false);
				super.setChargementEnTacheDeFond( false);
				super.setOrientationExif( false);
				super.setParamAnimation( 1,1,false,10,true,false);
				super.setAnimationInitiale( false);
				super.setTauxParallaxe( 0,0);
				super.setPresenceLibelle( false);
				super.setStyleLibelle( 2236962,creerPolice_GEN("Roboto",-8d,0),-1,0,2236962);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN( 1,-1,-1,-1,2d,2d,0,1),0,0,0,0);
				super.setParamAnimationChamp( 42,1,200);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}

		class GWDBT_COULVIN extends WDBouton {
			@Override
			public void initialiserObjet() {
				super.initialiserObjet();
				super.setFenetre(GWDFPopup_ProduitSimilaireGF.this.getWDFenetreThis());
				super.setQuid(2415006905656297566L);
				super.setChecksum("1732649850");
				super.setNom("BT_COULVIN");
				super.setType(4);
				super.setBulle("");
				super.setLibelle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris( 0);
				super.setNavigable( false);
				super.setEtatInitial( 1);
				super.setPositionInitiale( 0,0);
				super.setTailleInitiale( 295,6);
				super.setPlan( 0);
				super.setImageEtat( 1);
				super.setImageFondEtat( 1);
				super.setTailleMin( 0,0);
				super.setTailleMax( 134217727,134217727);
				super.setVisibleInitial( true);
				super.setAltitude( 9);
				super.setAncrageInitial( 8,1000,1000,1000,1000,0);
				super.setNumTab( -1);
				super.setLettreAppel( 65535);
				super.setTypeBouton( 0);
				super.setTypeActionPredefinie( 0);
				super.setBoutonOnOff( false);
				super.setTauxParallaxe( 0,0);
				super.setLibelleVAlign( 1);
				super.setLibelleHAlign( 4);
				super.setPresenceLibelle( true);
				super.setImage("",0,1,1,null,null,null);
				super.setStyleLibelleRepos( 2960685,creerPolice_GEN("Trebuchet MS",-12d,0),0,8421504);
				super.setStyleLibelleSurvol( 2960685,creerPolice_GEN("Trebuchet MS",-12d,0),0,8421504);
				super.setStyleLibelleEnfonce( 2960685,creerPolice_GEN("Trebuchet MS",-12d,0),0,8421504);
				super.setCadreRepos(WDCadreFactory.creerCadre_GEN( 15,6184541,0,3808685,2d,2d,1,1));
				super.setCadreSurvol(WDCadreFactory.creerCadre_GEN( 15,6184541,0,3808685,2d,2d,1,1));
				super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN( 15,6184541,0,3808685,2d,2d,1,1));
				super.setImageFond9Images();
				super.setImageFond("",1,0,1,6);
				super.setParamAnimationChamp( 42,1,200);
				activerEcoute();
				super.terminerInitialisation();
			}
			public void activerEcoute() {
			}
		}
	}
}
