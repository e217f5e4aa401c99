/*
 * Shows a maximised popup that lists SMS texts from the base_textesms data file so the user can
 * pick one to send to a mobile number. The window receives that number as its first parameter.
 * declarerGlobale stores the number in vWD_ValNumMob and raises the CasOuverture flag, and init
 * clears the list selection and lowers the flag. creerChamps builds the list, the Valider button
 * and the action bar, and initialiserObjet then configures and attaches them in that order. Each
 * control's appliquerAgencement takes position, size and font from layout index 0 or 1. Clicking
 * Valider refuses an empty selection, strips separator characters from the number, fills the SMS
 * number and message, calls smsLanceAppli and closes the window.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * The window object that all inner controls reach through GWDFPopup_BaseTexteSMS.this, so they
 * share its globals and its layout index.
 */
public class GWDFPopup_BaseTexteSMS extends WDFenetre
{
        @Override
        public void declarerGlobale(WDObjet[] p_tabParamExt)
        {
              // Hands the parameter array to the base window before this override reads the first
              // element from it.
              super.declarerGlobale(p_tabParamExt, 1, 1);

              {
                // A null array counts as zero parameters. So a call with no arguments leaves
                // vWD_ValNumMob null instead of failing on index 0.
                int nNombreParam = (p_tabParamExt != null ? p_tabParamExt.length : 0);
                if (nNombreParam>0)
                  vWD_ValNumMob = p_tabParamExt[0];
                else
                  vWD_ValNumMob = null;
              }
              // Registers the same object under the name ValNumMob, so a lookup by that name and
              // the field give one value.
              super.ajouterVariableGlobale("ValNumMob", vWD_ValNumMob);

              // CasOuverture is set true here and stays true until init sets it to false, which
              // marks the window as still opening.
              vWD_CasOuverture = new WDBooleen();
              vWD_CasOuverture.setValeur(true);
              super.ajouterVariableGlobale("CasOuverture", vWD_CasOuverture);
        }

        /**
         * Both globals hold the shared WDVarNonAllouee.ref placeholder until declarerGlobale
         * replaces them with real values.
         */
        public WDObjet vWD_ValNumMob = WDVarNonAllouee.ref;
        public WDObjet vWD_CasOuverture = WDVarNonAllouee.ref;

        @Override
        public void init()
        {
              // Base initialisation runs first, and only then is the list selection cleared and
              // the opening flag lowered.
              super.init();
              
              // Start with no message selected
              fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectMoins(mWD_ZR_BASETEXTESMS);
              // From here on CasOuverture reads false, which marks the end of the opening phase.
              vWD_CasOuverture.setValeur(false);
              
        }

        /**
         * These three control fields are null until creerChamps runs, and unconfigured until
         * initialiserObjet calls each one's own initialiserObjet.
         */
        public GWDZR_BASETEXTESMS mWD_ZR_BASETEXTESMS;
        public GWDBT_Valider mWD_BT_Valider;
        public GWDActionBar1 mWD_ActionBar1;
        /**
         * The activity does not build its own window. It returns the mWD_Popup_BaseTexteSMS
         * instance held by the GWDPCavilog singleton, so the activity and the project use one
         * window object.
         */
        public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
        {
          @Override
          protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
          {
              return GWDPCavilog.getInstance().mWD_Popup_BaseTexteSMS;
          }
          
        }
        
        @Override
        protected void creerChamps()
        {
            // This only constructs the controls. Their setup is left to initialiserObjet, which
            // dereferences these fields and needs this method to have run first.
            mWD_ZR_BASETEXTESMS = new GWDZR_BASETEXTESMS();
            mWD_BT_Valider = new GWDBT_Valider();
            mWD_ActionBar1 = new GWDActionBar1();
        }
        
        @Override
        public void initialiserObjet()
        {
              // Declares two layouts, index 0 and index 1. The first pair of numbers matches the
              // initial sizes that appliquerAgencement sets, 360 by 577 for index 0 and 593 by 811
              // for index 1.
              declarerAgencement(0, 360, 577, 360, 650, 160, 0);
              declarerAgencement(1, 593, 811, 800, 1280, 216, 0);
              super.setQuid(2894785121490789443L);
              super.setChecksum("1008026967");
              super.setNom("Popup_BaseTexteSMS");
              super.setType(1);
              super.setBulle("");
              super.setMenuContextuelSysteme();
              super.setCurseurSouris(0);
              super.setNote("", "");
              super.setCouleur(0);
              super.setCouleurFond(16777215);
              super.setPositionInitiale(0, 0);
              // Layout 0 is marked as the one being edited, and then the layout for the current
              // index is applied. That sets the window's initial size through the override below.
              setAgencementEnEdition(0);
              appliquerAgencement(getIndexAgencement());
              super.setTitre("Textes SMS");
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
              // The override called here is empty, so the window itself registers no event
              // listeners.
              activerEcoute();
        
              // Each control is fully initialised before it is added under its name. The action
              // bar goes through ajouterActionBar, not ajouter.
              mWD_ZR_BASETEXTESMS.initialiserObjet();
              super.ajouter("ZR_BASETEXTESMS", mWD_ZR_BASETEXTESMS);
              mWD_BT_Valider.initialiserObjet();
              super.ajouter("BT_Valider", mWD_BT_Valider);
              mWD_ActionBar1.initialiserObjet();
              super.ajouterActionBar(mWD_ActionBar1);
        
              // Closes window setup only after all three children have been initialised and
              // attached.
              super.terminerInitialisation();
        }
        
        /**
         * getProjet and getEnsemble both return the GWDPCavilog singleton, so the project and the
         * element set are the same object.
         */
        @Override
        public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
        {
            return GWDPCavilog.getInstance();
        }
        
        @Override
        public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
        {
            return GWDPCavilog.getInstance();
        }
        
        /**
         * Left empty on purpose to attach no listener at window level. The button registers its
         * own click listener.
         */
        @Override
        public void activerEcoute()
        {
        }
        
        /**
         * These fixed overrides describe the window: it has a title bar, uses the light 210
         * MATERIAL DESIGN BLUE#WM template and opens maximised. Automatic scroll bars are off.
         */
        @Override
        public boolean isAvecBarreDeTitre()
        {
            return true;
        }
        
        @Override
        public boolean isGabaritSombre()
        {
            return false;
        }
        
        @Override
        public String getNomGabarit()
        {
            return "210 MATERIAL DESIGN BLUE#WM";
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
        public boolean isUniteAffichageLogique()
        {
            return false;
        }
        
        @Override
        public boolean isAvecAscenseurAuto()
        {
            return false;
        }
        
        /**
         * Returning true opens the window maximised, whatever initial size the layout sets.
         */
        @Override
        public boolean isMaximisee()
        {
            return true;
        }
        
        @Override
        public int getModeContexteHF()
        {
            return 1;
        }
        
        @Override
        public boolean isIgnoreModeNuit()
        {
            return false;
        }
        
        @Override
        public boolean isMasquageAutomatiqueActionBar()
        {
            return false;
        }
        
        /**
         * The base method runs first, and then the size for the chosen layout is set. Any index
         * other than 0 or 1 leaves whatever size the base method applied.
         */
        @Override
        public void appliquerAgencement(int p_nIdAgencement)
        {
              super.appliquerAgencement(p_nIdAgencement);
              switch(p_nIdAgencement)
              {
                    case 0:
                          super.setTailleInitiale(360, 577);
                          break;
        
                    case 1:
                          super.setTailleInitiale(593, 811);
                          break;
              }
        }
        
        /**
         * Action bar for the popup. Its left button is enabled by the true flag, and its right
         * button is disabled by the false flag.
         */
        @SuppressWarnings("unused")
        class GWDActionBar1 extends WDActionBar
        {
            @Override
            public void initialiserObjet()
            {
                  super.initialiserObjet();
        
                  // Ties the bar to this window instance, not to the activity.
                  super.setFenetre(GWDFPopup_BaseTexteSMS.this.getWDFenetreThis());
                  super.setNom("ActionBar1");
                  super.setNote("", "");
                  super.setParamBoutonGauche(true, 1, "", "");
                  super.setParamBoutonDroit(false, 0, "", "");
                  super.setStyleActionBar(16777215, 3808685, true);
                  super.setImageFond("");
                  super.setStyleBarreNavigation(-16777215, 8421504);
        
                  super.terminerInitialisation();
            }
        
        }
        
        /**
         * Repeating list filled from the base_textesms file. Its attributes link each record's
         * columns to the controls drawn on every row.
         */
        class GWDZR_BASETEXTESMS extends WDZoneRepeteeFichierEnMemoire
        {
              /**
               * Binds the idbase_textesms column to the value of the hidden IDBASETEXTESMS label
               * in each row.
               */
              @SuppressWarnings("unused")
              class GWDAtt_Id extends WDAttributZR
              {
                  @Override
                  public void initialiserObjet()
                  {
                        super.initialiserObjet();
                        super.setNom("Att_Id");
                        super.setLiaisonFichier("base_textesms", "idbase_textesms");
                        // The label referenced here already exists, because the list's field
                        // initialisers run before initialiserSousObjets calls this method.
                        super.setChampAssocie(GWDZR_BASETEXTESMS.this.mWD_IDBASETEXTESMS);
                        super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
        
                        // Calls the list's activerEcoute, which is empty, so no listener is added
                        // for this attribute.
                        GWDZR_BASETEXTESMS.this.activerEcoute();
                        super.terminerInitialisation();
                  }
              
              }
              
              /**
               * Binds the textesms column to the LibMessage label. The Valider click reads this
               * attribute to get the chosen text.
               */
              @SuppressWarnings("unused")
              class GWDAtt_Message extends WDAttributZR
              {
                  @Override
                  public void initialiserObjet()
                  {
                        super.initialiserObjet();
                        super.setNom("Att_Message");
                        super.setLiaisonFichier("base_textesms", "textesms");
                        super.setChampAssocie(GWDZR_BASETEXTESMS.this.mWD_LibMessage);
                        super.setProprieteAssocie(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VALEUR);
        
                        GWDZR_BASETEXTESMS.this.activerEcoute();
                        super.terminerInitialisation();
                  }
              
              }
              
              /**
               * Row label that holds the record id. setVisibleInitial(false) below keeps it
               * hidden, so it serves only as the bound id value.
               */
              @SuppressWarnings("unused")
              class GWDIDBASETEXTESMS extends WDLibelle
              {
                    @Override
                    public void initialiserObjet()
                    {
                          super.initialiserObjet();
        
                          super.setFenetre(GWDFPopup_BaseTexteSMS.this.getWDFenetreThis());
                          super.setQuid(2894785121490986051L);
                          super.setChecksum("1002094934");
                          super.setNom("IDBASETEXTESMS");
                          super.setType(3);
                          super.setBulle("");
                          super.setTypeSaisie(0);
                          super.setMasqueSaisie(new WDChaineU("0"));
                          super.setLibelle("Id");
                          super.setNote("", "");
                          super.setCurseurSouris(0);
                          super.setEtatInitial(1);
                          appliquerAgencement(GWDFPopup_BaseTexteSMS.this.getIndexAgencement());
                          super.setPlan(0);
                          super.setCadrageHorizontal(0);
                          super.setCadrageVertical(0);
                          // Bound to the same idbase_textesms column as Att_Id, so the label and
                          // the attribute carry one value per row.
                          super.setLiaisonFichier("base_textesms", "idbase_textesms");
                          super.setTailleMin(0, 0);
                          super.setTailleMax(134217727, 134217727);
                          super.setVisibleInitial(false);
                          super.setAltitude(1);
                          super.setAncrageInitial(0, 1000, 1000, 1000, 1000, 0);
                          super.setEllipse(0);
                          super.setTauxParallaxe(0, 0);
                          super.setPresenceLibelle(true);
                          super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, -251658240, -218103808, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                          super.setParamAnimationChamp(42, 1, 200);
                          super.setMiseABlancSiZero(true);
                          activerEcoute();
                          super.terminerInitialisation();
                    }
                
                    @Override
                    public void activerEcoute()
                    {
                    }
                
                    /**
                     * Both layout cases are identical, so the hidden id label has the same 67 by
                     * 27 box at offset 3,3 in either layout.
                     */
                    @Override
                    public void appliquerAgencement(int p_nIdAgencement)
                    {
                          super.appliquerAgencement(p_nIdAgencement);
                          switch(p_nIdAgencement)
                          {
                                case 0:
                                      super.setPositionInitiale(3, 3);
                                      super.setTailleInitiale(67, 27);
                                      super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Droid Sans", -7.0, 0), 3, 0, 8421504, 0);
                                      break;
                
                                case 1:
                                      super.setPositionInitiale(3, 3);
                                      super.setTailleInitiale(67, 27);
                                      super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Droid Sans", -7.0, 0), 3, 0, 8421504, 0);
                                      break;
                          }
                    }
                
              }
              
              /**
               * Visible row label that displays the SMS text of each record under the caption
               * Message SMS.
               */
              @SuppressWarnings("unused")
              class GWDLibMessage extends WDLibelle
              {
                    @Override
                    public void initialiserObjet()
                    {
                          super.initialiserObjet();
        
                          super.setFenetre(GWDFPopup_BaseTexteSMS.this.getWDFenetreThis());
                          super.setQuid(2894785121491051587L);
                          super.setChecksum("1002160470");
                          super.setNom("LibMessage");
                          super.setType(3);
                          super.setBulle("");
                          super.setTypeSaisie(0);
                          super.setMasqueSaisie(new WDChaineU("0"));
                          super.setLibelle("Message SMS");
                          super.setNote("", "");
                          super.setCurseurSouris(0);
                          super.setEtatInitial(0);
                          appliquerAgencement(GWDFPopup_BaseTexteSMS.this.getIndexAgencement());
                          super.setPlan(0);
                          super.setCadrageHorizontal(1);
                          super.setCadrageVertical(1);
                          // Bound to the textesms column, the same column that Att_Message reads
                          // for the selected row.
                          super.setLiaisonFichier("base_textesms", "textesms");
                          super.setTailleMin(0, 0);
                          super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                          super.setVisibleInitial(true);
                          super.setAltitude(2);
                          super.setAncrageInitial(8, 1000, 1000, 1000, 1000, 0);
                          super.setEllipse(0);
                          super.setTauxParallaxe(0, 0);
                          super.setPresenceLibelle(true);
                          super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(1, 14737632, 8421504, -1, 2.0, 2.0, 0, 1), 0, 0, 0, 0);
                          super.setParamAnimationChamp(42, 1, 200);
                          super.setMiseABlancSiZero(true);
                          activerEcoute();
                          super.terminerInitialisation();
                    }
                
                    @Override
                    public void activerEcoute()
                    {
                    }
                
                    @Override
                    public void appliquerAgencement(int p_nIdAgencement)
                    {
                          super.appliquerAgencement(p_nIdAgencement);
                          // Only the message label changes between layouts. Index 0 gives 344 by
                          // 111 at font size -9.0, and index 1 gives 578 by 110 at -11.0.
                          switch(p_nIdAgencement)
                          {
                                case 0:
                                      super.setPositionInitiale(3, 3);
                                      super.setTailleInitiale(344, 111);
                                      super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Droid Sans", -9.0, 0), 3, 0, 8421504, 0);
                                      break;
                
                                case 1:
                                      super.setPositionInitiale(3, 3);
                                      super.setTailleInitiale(578, 110);
                                      super.setStyleLibelle(-201326592, -1, creerPolice_GEN("Droid Sans", -11.0, 0), 3, 0, 8421504, 0);
                                      break;
                          }
                    }
                
              }
              
              /**
               * Configures the list itself. initialiserSousObjets must run before
               * terminerInitialisation so that the row attributes and controls are registered.
               */
              @Override
              public void initialiserObjet()
              {
                    super.initialiserObjet();
                    super.setFenetre(GWDFPopup_BaseTexteSMS.this.getWDFenetreThis());
                    super.setRectCompPrincipal(1, 1, 354, 120);
                    super.setQuid(2894785121490920515L);
                    super.setChecksum("1002041710");
                    super.setNom("ZR_BASETEXTESMS");
                    super.setType(30);
                    super.setBulle("");
                    super.setLibelle("&Zone répétée");
                    super.setMenuContextuelSysteme();
                    super.setNote("", "");
                    super.setCurseurSouris(0);
                    super.setNavigable(true);
                    super.setEtatInitial(1);
                    // The layout is applied early so the position and size set below come from the
                    // current layout index.
                    appliquerAgencement(GWDFPopup_BaseTexteSMS.this.getIndexAgencement());
                    super.setValeurInitiale("");
                    super.setPlan(0);
                    // Fills the list from the base_textesms file, with idbase_textesms passed as
                    // the column arguments.
                    super.setSourceRemplissage("base_textesms", "idbase_textesms", "idbase_textesms", true, "", false);
                    super.setTailleMin(0, 0);
                    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    super.setVisibleInitial(true);
                    super.setAltitude(1);
                    super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
                    super.setNumTab(1);
                    super.setModeAscenseur(1, 1);
                    super.setModeSelection(3);
                    super.setSaisieEnCascade(false);
                    super.setLettreAppel(65535);
                    super.setEnregistrementSortieLigne(true);
                    super.setPersistant(false);
                    super.setBtnEnrouleDeroule(false);
                    super.setScrollRapide(false, null);
                    super.setDeplacementParDnd(0);
                    super.setSwipe(0, "", false, false, "", false, false);
                    super.setRecyclageChamp(true);
                    super.setTauxParallaxe(0, 0);
                    super.setPresenceLibelle(false);
                    super.setCadreExterieur(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(2, 15461355, 7039851, -1, 2.0, 2.0, 1, 1), 0, 0, 0, 0);
                    super.setStyleSeparateurVerticaux(true, 15461355);
                    super.setStyleSeparateurHorizontaux(1, 3808685);
                    super.setDessinerLigneVide(false);
                    super.setCouleurCellule(16777215, 16777215, 16777215, 3808685, -1);
                    super.setImagePlusMoins("");
                    super.setParamAnimationChamp(42, 1, 200);
                    activerEcoute();
                    // Attributes and row controls are set up here, after the list's own properties
                    // and before it is finalised.
                    initialiserSousObjets();
                    super.terminerInitialisation();
              }
              
              @Override
              public void activerEcoute()
              {
              }
              
              /**
               * These four objects are built when the list itself is constructed in creerChamps,
               * but they are only configured later, in initialiserSousObjets.
               */
              public GWDAtt_Id mWD_Att_Id = new GWDAtt_Id();
              public GWDAtt_Message mWD_Att_Message = new GWDAtt_Message();
              public GWDIDBASETEXTESMS mWD_IDBASETEXTESMS = new GWDIDBASETEXTESMS();
              public GWDLibMessage mWD_LibMessage = new GWDLibMessage();
              
              /**
               * Both attributes are initialised and added before the two row controls.
               * creerAttributAuto runs last, once every explicit attribute and control is
               * registered.
               */
              @Override
              public void initialiserSousObjets()
              {
                    super.initialiserSousObjets();
                    mWD_Att_Id.initialiserObjet();
                    super.ajouterAttributZR(mWD_Att_Id);
                    mWD_Att_Message.initialiserObjet();
                    super.ajouterAttributZR(mWD_Att_Message);
                    mWD_IDBASETEXTESMS.initialiserObjet();
                    super.ajouterChamp("IDBASETEXTESMS", mWD_IDBASETEXTESMS);
                    mWD_LibMessage.initialiserObjet();
                    super.ajouterChamp("LibMessage", mWD_LibMessage);
                    creerAttributAuto();
              }
              
              /**
               * Index 0 places the list at 2,0 with size 356 by 525, and index 1 uses 589 by 759.
               * The display parameters and the label style are the same in both.
               */
              @Override
              public void appliquerAgencement(int p_nIdAgencement)
              {
                    super.appliquerAgencement(p_nIdAgencement);
                    switch(p_nIdAgencement)
                    {
                          case 0:
                                super.setPositionInitiale(2, 0);
                                super.setTailleInitiale(356, 525);
                                super.setParamAffichage(0, 0, 1, 354, 120);
                                super.setStyleLibelle(4470846, creerPolice_GEN("Droid Sans", -8.0, 0), -1, 0, 8421504);
                                break;
              
                          case 1:
                                super.setPositionInitiale(2, 0);
                                super.setTailleInitiale(589, 759);
                                super.setParamAffichage(0, 0, 1, 354, 120);
                                super.setStyleLibelle(4470846, creerPolice_GEN("Droid Sans", -8.0, 0), -1, 0, 8421504);
                                break;
                    }
              }
              
        }
        
        /**
         * Validation button. It is the only control in this window that registers an event
         * listener, so it is the only source of the send action.
         */
        @SuppressWarnings("unused")
        class GWDBT_Valider extends WDBouton
        {
              @Override
              public void initialiserObjet()
              {
                    super.initialiserObjet();
                    super.setFenetre(GWDFPopup_BaseTexteSMS.this.getWDFenetreThis());
                    super.setQuid(2894785121491117123L);
                    super.setChecksum("1002226462");
                    super.setNom("BT_Valider");
                    super.setType(4);
                    super.setBulle("");
                    super.setLibelle("Valider");
                    super.setMenuContextuelSysteme();
                    super.setNote("", "");
                    super.setCurseurSouris(0);
                    super.setNavigable(true);
                    super.setEtatInitial(0);
                    // The layout is applied before the remaining setters, so the placement below
                    // holds for the current index.
                    appliquerAgencement(GWDFPopup_BaseTexteSMS.this.getIndexAgencement());
                    super.setPlan(0);
                    super.setImageEtat(5);
                    super.setImageFondEtat(5);
                    super.setTailleMin(0, 0);
                    super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
                    super.setVisibleInitial(true);
                    super.setAltitude(2);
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
                    super.setImage("C:\\Mes Projets Mobiles 26\\Cavilog\\VALIDERGRIS32.png?E5", 0, 2, 5, null, null, null);
                    super.setCadreRepos(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
                    super.setCadreSurvol(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
                    super.setCadreEnfonce(fr.pcsoft.wdjava.ui.cadre.WDCadreFactory.creerCadre_GEN(15, 3808685, 45, -1, 2.0, 2.0, 1, 1));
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
              
              @Override
              public void appliquerAgencement(int p_nIdAgencement)
              {
                    super.appliquerAgencement(p_nIdAgencement);
                    switch(p_nIdAgencement)
                    {
                          // The button sits right below the list. In layout 0 the list ends at y
                          // 525, and the button starts at 527 with height 48. In layout 1 the list
                          // ends at 759 and the button starts at 761.
                          case 0:
                                super.setPositionInitiale(2, 527);
                                super.setTailleInitiale(356, 48);
                                super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
                                super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
                                super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
                                break;
              
                          case 1:
                                super.setPositionInitiale(2, 761);
                                super.setTailleInitiale(589, 48);
                                super.setStyleLibelleRepos(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
                                super.setStyleLibelleSurvol(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
                                super.setStyleLibelleEnfonce(3158064, creerPolice_GEN("Roboto", -8.0, 0), 0, 2236962);
                                break;
                    }
              }
              
              /**
               * Sends the selected text to the window's mobile number. Nothing is sent and the
               * window stays open unless a row is selected.
               */
              @Override
              public void clicSurBoutonGauche()
              {
                  super.clicSurBoutonGauche();
                  
                  // Both start empty; SMSNum accumulates the kept characters and vWD_caractere holds one
                  // character per pass.
                  WDObjet SMSNum = new WDChaineA();
                  WDObjet vWD_caractere = new WDChaineA();

                        // An occurrence index of 0 means no row is selected. The user gets an info
                        // message and the method returns before any SMS field is touched.
                        if(fr.pcsoft.wdjava.api.WDAPIZoneRepetee.zoneRepeteeSelectOccurrence(GWDFPopup_BaseTexteSMS.this.mWD_ZR_BASETEXTESMS).opEgal(0, 0))
                        {
                              fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas sélectionné un message.");
                              return;
                        }

                  // Build the number from the mobile number, dropping spaces, dots, dashes and parentheses
                  WDEntier4 nTaille = new WDEntier4(fr.pcsoft.wdjava.api.WDAPIChaine.taille(GWDFPopup_BaseTexteSMS.this.vWD_ValNumMob));
                  WDObjet nLocBouclePost = new WDEntier4(1);
                  // Worked case: "(01) 23-45" has length 10. The parentheses, the space and the
                  // dash are dropped, so SMSNum ends as "012345". An empty number skips the loop
                  // and leaves SMSNum empty.
                  while(nLocBouclePost.opInfEgal(nTaille)) {
                        vWD_caractere.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.milieu(GWDFPopup_BaseTexteSMS.this.vWD_ValNumMob, nLocBouclePost.getInt(), 1));
                        // The non-short-circuit & evaluates all five comparisons. Any other
                        // character, including a plus sign or a letter, is kept as is.
                        if(vWD_caractere.opDiff(" ")&vWD_caractere.opDiff(".")&vWD_caractere.opDiff("-")&vWD_caractere.opDiff("(")&vWD_caractere.opDiff(")")) {
                              SMSNum.setValeur(SMSNum.opPlus(vWD_caractere));
                        }
                        nLocBouclePost.opInc();
                  }
                  // The cleaned number and the Att_Message value bound to the textesms column are
                  // both set before the launch call, which needs them in place.
                  fr.pcsoft.wdjava.api.WDAPISMS.Numero.setValeur(SMSNum);
                  fr.pcsoft.wdjava.api.WDAPISMS.Message.setValeur(GWDFPopup_BaseTexteSMS.this.mWD_ZR_BASETEXTESMS.mWD_Att_Message);
                  // Starts the SMS application with the prepared fields, and then closes this
                  // popup.
                  fr.pcsoft.wdjava.api.WDAPISMS.smsLanceAppli();
                  fr.pcsoft.wdjava.api.WDAPIFenetre.ferme();
              }
        
        }
        
}
