// Stand-in for the runtime's control base class: every control, window, menu and option is a plain
// in-memory object. It holds its name, caption, value, visibility and state, and the handlers the
// generated subclasses override. Layout and style setters do nothing.
package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.LinkedHashMap;
import java.util.Map;

public class WDChamp extends WDObjet {
	protected String nom = "";
	protected String libelle = "";
	protected boolean visible = true;
	protected int etat = 0;
	protected WDFenetre fenetre;
	protected WDChamp parent;
	protected final Map<String, WDChamp> champs = new LinkedHashMap<>();
	protected final Map<EWDPropriete, Object> proprietes = new java.util.EnumMap<>(EWDPropriete.class);
	private Object valeurInitiale = "";
	private String[] liaison;
	/** An entry declared numeric (integer or currency) holds a number. */
	private boolean numerique;

	public WDChamp() {
		valeur = "";
	}

	public String getNom() {
		return nom;
	}

	public String getLibelle() {
		return libelle;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setParent(WDChamp p) {
		parent = p;
	}

	public WDChamp getParent() {
		return parent;
	}

	/** The control's window: the one it was given, else the window of the control holding it. */
	public WDFenetre getFenetreMere() {
		return fenetre != null || parent == null ? fenetre : parent.getFenetreMere();
	}

	/** The controls this one holds (a window, a group, a tab pane), by name. */
	public Map<String, WDChamp> getChamps() {
		return champs;
	}

	/** A held control by name, at any depth. */
	public WDChamp getChamp(String nomChamp) {
		WDChamp c = champs.get(nomChamp);
		for (java.util.Iterator<WDChamp> it = champs.values().iterator(); c == null && it.hasNext(); ) c = it.next().getChamp(nomChamp);
		return c;
	}

	// ----- construction -----
	public void initialiserObjet() {
	}

	/**
	 * This method, terminerInitialisation and activerEcoute do nothing here, so a control's state
	 * comes only from the initial setters and handlers it is given.
	 */
	public void initialiserSousObjets() {
	}

	public void terminerInitialisation() {
	}

	public void activerEcoute() {
	}

	/**
	 * The layout index is ignored, and getIndexAgencement always answers 0, unlike the runtime,
	 * which switches to and reports the layout in use.
	 */
	public void appliquerAgencement(int indexAgencement) {
	}

	public void setFenetre(WDFenetre f) {
		fenetre = f;
	}

	public void setNom(String n) {
		nom = n;
	}

	public void setLibelle(String l) {
		libelle = l;
	}

	public void setTitre(String t) {
		libelle = t;
	}

	public void setValeurInitiale(Object v) {
		valeurInitiale = numerique ? nombre(v) : brut(v);
		valeur = valeurInitiale;
	}

	/** The entry's type: 1 (integer) and 4 (currency) are numeric. */
	public void setTypeSaisie(int type) {
		numerique = type == 1 || type == 4;
		setValeurInitiale(valeurInitiale);
	}

	public void setVisibleInitial(boolean v) {
		visible = v;
	}

	public void setEtatInitial(int e) {
		etat = e;
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	public void setEtat(int e) {
		etat = e;
	}

	public void ajouter(String n, WDChamp c) {
		champs.put(n, c);
		c.parent = this;
	}

	public void ajouterChamp(String n, WDChamp c) {
		ajouter(n, c);
	}

	/** Binds the control to an item of a file or query: {file, item}. */
	public void setLiaisonFichier(String fichier, String rubrique) {
		liaison = new String[] {fichier, rubrique};
	}

	public String[] getLiaison() {
		return liaison;
	}

	public int getIndexAgencement() {
		return 0;
	}

	public WDFenetre getWDFenetreThis() {
		return fenetre;
	}

	/** Makes the control a member of a group. */
	public void setGroupe(WDGroupe g) {
		g.membres.add(this);
	}

	/** Brackets of a local procedure: nothing to record. */
	public void initExecProcLocale(String nom) {
	}

	public void finExecProcLocale() {
	}

	/**
	 * Returns null here instead of a font object, so code that draws with the result gets nothing.
	 */
	public Object creerPolice_GEN(Object... a) {
		return null;
	}

	/** Puts the control back to its initial value (RAZ). */
	public void raz() {
		valeur = valeurInitiale;
		for (WDChamp c : champs.values()) c.raz();
	}

	/** A control by name, or the control itself. */
	public WDObjet get(Object o) {
		return o instanceof WDChamp ? (WDChamp) o : getChamp(texte(o));
	}

	/** Names a control made in code (a group). */
	public void init(String n) {
		nom = n;
	}

	public void ajouterMenuPrincipal(WDChamp menu) {
		champs.put("_Menu", menu);
	}

	public void ajouterMenuContextuel(WDChamp menu) {
		champs.put(menu.getNom().isEmpty() ? "MenuContextuel" + champs.size() : menu.getNom(), menu);
	}

	/**
	 * A fixed 0 here, whatever the control was declared with.
	 */
	public int getModeSaisieAssistee() {
		return 0;
	}

	// ----- events: the generated subclasses override the ones they handle -----
	public void init() {
	}

	public void finInit() {
	}

	public void clicSurBoutonGauche() {
	}

	public void doubleClicSurBoutonGauche() {
	}

	public void sortieChamp() {
	}

	public void priseDeFocus() {
	}

	public void perteDeFocus() {
	}

	public void selectionLigne() {
	}

	public void modification() {
	}

	public void selectionOptionMenu() {
	}

	public void affichageLigne() {
	}

	// ----- value and properties -----
	/** Inside a looper, a control shows the value of the selected row. */
	@Override
	public Object getValeur() {
		return parent instanceof fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee ? ((fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee) parent).getValeurChamp(this) : getValeurLocale();
	}

	@Override
	public void setValeur(Object o) {
		if (parent instanceof fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee) ((fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepetee) parent).setValeurChamp(this, brut(o));
		else setValeurLocale(brut(o));
	}

	protected Object getValeurLocale() {
		return valeur;
	}

	protected void setValeurLocale(Object v) {
		valeur = numerique ? nombre(v) : v;
		proprietes.put(EWDPropriete.PROP_MODIFIE, true);
	}

	@Override
	public WDObjet getProp(EWDPropriete p) {
		switch (p) {
			case PROP_VALEUR:
			case PROP_VALEURBRUTE:
				return new WDObjet(getValeur());
			case PROP_LIBELLE:
			case PROP_TITRE:
				return new fr.pcsoft.wdjava.core.types.WDChaineU(libelle);
			case PROP_VISIBLE:
				return new fr.pcsoft.wdjava.core.types.WDBooleen(visible);
			case PROP_ETAT:
				return new fr.pcsoft.wdjava.core.types.WDEntier4(etat);
			case PROP_GRISE:
				return new fr.pcsoft.wdjava.core.types.WDBooleen(etat == 4);
			default:
				return new WDObjet(proprietes.getOrDefault(p, p == EWDPropriete.PROP_MODIFIE ? false : null));
		}
	}

	@Override
	public void setProp(EWDPropriete p, Object v) {
		WDObjet o = new WDObjet(v);
		switch (p) {
			case PROP_VALEUR:
			case PROP_VALEURBRUTE:
				setValeur(v);
				break;
			case PROP_LIBELLE:
			case PROP_TITRE:
				libelle = o.getString();
				break;
			case PROP_VISIBLE:
				visible = o.getBoolean();
				break;
			case PROP_ETAT:
				etat = o.getInt();
				break;
			case PROP_GRISE:
				etat = o.getBoolean() ? 4 : 0;
				break;
			default:
				proprietes.put(p, brut(v));
		}
	}

	/** What the control shows, for a reader of the screen. */
	public String decrire(String retrait) {
		StringBuilder sb = new StringBuilder(retrait).append(getClass().getSuperclass().getSimpleName()).append(' ').append(nom);
		if (!libelle.isEmpty()) sb.append(" \"").append(libelle.replace("\r\n", " / ")).append('"');
		if (!getString().isEmpty() && !getString().equals(libelle)) sb.append(" = ").append(getString().replace("\r\n", " / "));
		if (!visible) sb.append(" (invisible)");
		sb.append('\n');
		for (WDChamp c : champs.values()) sb.append(c.decrire(retrait + "  "));
		return sb.toString();
	}

	// ----- layout, style and behaviour settings: nothing to do without a screen -----
	public void setQuid(Object... a) {}
	public void setChecksum(Object... a) {}
	public void setType(Object... a) {}
	public void setNote(Object... a) {}
	public void setBulle(Object... a) {}
	public void setCurseurSouris(Object... a) {}
	public void setTailleMin(Object... a) {}
	public void setTailleMax(Object... a) {}
	public void setTailleInitiale(Object... a) {}
	public void setPositionInitiale(Object... a) {}
	public void setTauxParallaxe(Object... a) {}
	public void setPlan(Object... a) {}
	public void setParamAnimationChamp(Object... a) {}
	public void setAncrageInitial(Object... a) {}
	public void setAltitude(Object... a) {}
	public void setPresenceLibelle(Object... a) {}
	public void setStyleLibelle(Object... a) {}
	public void setMenuContextuelSysteme(Object... a) {}
	public void setNavigable(Object... a) {}
	public void setStyleLibelleSurvol(Object... a) {}
	public void setStyleLibelleRepos(Object... a) {}
	public void setStyleLibelleEnfonce(Object... a) {}
	public void setNumTab(Object... a) {}
	public void setLettreAppel(Object... a) {}
	public void setCadreExterieur(Object... a) {}
	public void setImageFond(Object... a) {}
	public void setCadrageHorizontal(Object... a) {}
	public void setCadrageVertical(Object... a) {}
	public void setMiseABlancSiZero(Object... a) {}
	public void setMasqueSaisie(Object... a) {}
	public void setEllipse(Object... a) {}
	public void setImage(Object... a) {}
	public void setPersistant(Object... a) {}
	public void setTypeBouton(Object... a) {}
	public void setTypeActionPredefinie(Object... a) {}
	public void setLibelleVAlign(Object... a) {}
	public void setLibelleHAlign(Object... a) {}
	public void setImageFondEtat(Object... a) {}
	public void setImageFond9Images(Object... a) {}
	public void setImageEtat(Object... a) {}
	public void setCadreSurvol(Object... a) {}
	public void setCadreRepos(Object... a) {}
	public void setCadreEnfonce(Object... a) {}
	public void setBoutonOnOff(Object... a) {}
	public void setStyleSaisie(Object... a) {}
	public void setStyleTexteIndication(Object... a) {}
	public void setVerifieOrthographe(Object... a) {}
	public void setTaille(Object... a) {}
	public void setMotDePasse(Object... a) {}
	public void setMasqueAffichage(Object... a) {}
	public void setFinSaisieAutomatique(Object... a) {}
	public void setEffacementAutomatique(Object... a) {}
	public void setRectCompPrincipal(Object... a) {}
	public void setRectLibelle(Object... a) {}
	public void setModeAscenseur(Object... a) {}
	public void setCadreInterne(Object... a) {}
	public void setStylePictoErreurSaisieObligatoire(Object... a) {}
	public void setStyleLibelleErreurSaisieObligatoire(Object... a) {}
	public void setStyleChampErreurSaisieObligatoire(Object... a) {}
	public void setParamSaisieObligatoire(Object... a) {}
	public void setParamErreurSaisieObligatoire(Object... a) {}
	public void setStylePictoIndicationSaisieObligatoire(Object... a) {}
	public void setStyleLibelleIndicationSaisieObligatoire(Object... a) {}
	public void setStyleChampIndicationSaisieObligatoire(Object... a) {}
	public void setParamIndicationSaisieObligatoire(Object... a) {}
	public void setStylePictoErreurSaisieInvalide(Object... a) {}
	public void setStyleLibelleErreurSaisieInvalide(Object... a) {}
	public void setStyleChampErreurSaisieInvalide(Object... a) {}
	public void setParamErreurSaisieInvalide(Object... a) {}
	public void setStyleJeton(Object... a) {}
	public void setSelectionEnAffichage(Object... a) {}
	public void setRetraitGauche(Object... a) {}
	public void setParamBtnActionClavier(Object... a) {}
	public void setIndication(Object... a) {}
	public void setClavierEnSaisie(Object... a) {}
	public void setBoutonSuppression(Object... a) {}
	public void setCouleurTexteAutomatique(Object... a) {}
	public void setCouleurFond(Object... a) {}
	public void setCouleur(Object... a) {}
	public void setTransparence(Object... a) {}
	public void setSymetrie(Object... a) {}
	public void setParamImage(Object... a) {}
	public void setParamAnimation(Object... a) {}
	public void setPCodeMultitouch(Object... a) {}
	public void setOrientationExif(Object... a) {}
	public void setChargementEnTacheDeFond(Object... a) {}
	public void setAnimationInitiale(Object... a) {}
	public void setZoneClicage(Object... a) {}
	public void setStyleSelection(Object... a) {}
	public void setScrollRapide(Object... a) {}
	public void setRecyclageChamp(Object... a) {}
	public void setDeplacementParDnd(Object... a) {}
	public void setCouleurCellule(Object... a) {}
	public void setStyleEnteteColonne(Object... a) {}
	public void setPoliceColonne(Object... a) {}
	public void setStyleOptionSurvol(Object... a) {}
	public void setStyleOptionRepos(Object... a) {}
	public void setCadreFondLigne(Object... a) {}
	public void setTailleCellule(Object... a) {}
	public void setStyleIconeTri(Object... a) {}
	public void setScrollRapideTable(Object... a) {}
	public void setNumColonneAncree(Object... a) {}
	public void setNbMaxLignes(Object... a) {}
	public void setMargeInterneEnteteColonne(Object... a) {}
	public void setCouleursLigne(Object... a) {}
	public void setStyleLibelleOption(Object... a) {}
	public void setStyleElement(Object... a) {}
	public void setParamOptions(Object... a) {}
	public void setImageCoche(Object... a) {}
	public void setHauteurOption(Object... a) {}
	public void setCadreCelluleSelection(Object... a) {}
	public void setStyleVoletInactif(Object... a) {}
	public void setStyleVoletActif(Object... a) {}
	public void setStyleBouton(Object... a) {}
	public void setRetourneValeurProgrammation(Object... a) {}
	public void setScrollAuDoigt(Object... a) {}
	public void setParamTabs(Object... a) {}
	public void setSwipe(Object... a) {}
	public void setStyleSeparateurVerticaux(Object... a) {}
	public void setStyleSeparateurHorizontaux(Object... a) {}
	public void setSaisieEnCascade(Object... a) {}
	public void setParamAffichage(Object... a) {}
	public void setModeSelection(Object... a) {}
	public void setImagePlusMoins(Object... a) {}
	public void setEnregistrementSortieLigne(Object... a) {}
	public void setDessinerLigneVide(Object... a) {}
	public void setBtnEnrouleDeroule(Object... a) {}
	public void setTriable(Object... a) {}
	public void setTauxAncrageLargeur(Object... a) {}
	public void setLargeurMin(Object... a) {}
	public void setLargeurInitiale(Object... a) {}
	public void setDessinBandeauSelection(Object... a) {}
	public void setDeplacable(Object... a) {}
	public void setAvecRecherche(Object... a) {}
	public void setAjustable(Object... a) {}
	public void setIconePredefinie(Object... a) {}
	public void setAffichageDansActionBar(Object... a) {}
	public void setMenuContextuel(Object... a) {}
	public void setTriee(Object... a) {}
	/**
	 * These register no listeners here, so clicks, focus, changes and row events never fire on
	 * their own; a handler runs only when code calls it directly, whereas the runtime wires them
	 * to the device's input.
	 */
	public void activerEcouteurClic() {}
	public void activerEcouteurDoubleTape() {}
	public void activerEcouteurFocus() {}
	public void activerEcouteurModification() {}
	public void activerEcouteurSelection() {}
	public void activerEcouteurSelectionMenu() {}
	public void activerEcouteurAffichageLigne() {}
}
