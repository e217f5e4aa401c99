/*
 * Groups the app's global procedures as static methods that share one instance of this collection.
 * Each procedure opens with initExecProcGlobale and its own name, and closes with
 * finExecProcGlobale in a finally block, so the close runs on every return path. The procedures
 * work through HF file record buffers that stay in place between calls. rechercheCB can leave
 * produit on a matched product, and chercheMeilleurRemise, calculPointsFidelite and ecritureLog
 * then read produit or client fields from whatever record is current. The user, device name, user
 * id and hash suffix come from the GWDPCavilog instance.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

/**
 * A singleton collection. The static block builds the only instance this class creates, and every
 * static procedure sends its start and end calls through that instance.
 */
public class GWDCPProceduresGlobales extends WDCollProcAndroid {
	/**
	 * Built once while the class initialises and never reassigned because it is final. getInstance
	 * and every procedure body use it.
	 */
	private static final GWDCPProceduresGlobales ms_instance; 

	static {
		ms_instance = new GWDCPProceduresGlobales();
	}

	/**
	 * getProjet and getEnsemble return the same GWDPCavilog singleton, so the project and the
	 * element set of this collection are one object.
	 */
	public WDProjet getProjet() {
		return GWDPCavilog.getInstance();
	}

	public IWDEnsembleElement getEnsemble() {
		return GWDPCavilog.getInstance();
	}

	/**
	 * The same object on every call; no procedure keeps its own state on it between calls, since
	 * each one uses only local variables and file buffers.
	 */
	public static final GWDCPProceduresGlobales getInstance() {
		return ms_instance;
	}

	/**
	 * Opens the declaration phase on the shared instance, then calls the static
	 * finDeclarationCollection. term below follows the same pattern for the termination phase.
	 */
	public static void init() {
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	/**
	 * Mirrors init: termination starts on the instance, then the static end call follows.
	 */
	public static void term() {
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * The name under which the runtime knows this collection; the accented spelling is part of the
	 * returned string.
	 */
	protected String getNomCollection() {
		return "ProcéduresGlobales";
	}

	/**
	 * Returns true only when param_gencode is found in codebarre and the reference on that
	 * codebarre record is then found in produit. A barcode that is not known and a barcode whose
	 * product no longer exists both return false. After a true result, produit's current record is
	 * the matched product, and chercheMeilleurRemise and calculPointsFidelite read fields from
	 * that record when they are called later.
	 */
	public static WDObjet fWD_rechercheCB(WDObjet param_gencode) {
		// The name is registered before the try, so finExecProcGlobale in the finally block pairs
		// with it on each of the three return paths.
		ms_instance.initExecProcGlobale("RechercheCB");
		try
		{
			// Reads the first codebarre record whose gencode equals the parameter. When several
			// rows share one gencode, only the first one is used.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("codebarre"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("gencode"), param_gencode);
			if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("codebarre")).getBoolean())
			{
				// The key for this search is the reference field of the codebarre record just
				// read, so this step needs the successful codebarre search above it.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("reference"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("codebarre").getRubriqueSansCasseNiAccent("reference"));
				// The result hangs on the produit search alone; the codebarre hit only made this
				// second search possible.
				if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean())
				{
					return new WDBooleen(true);
				}
			}
			// Reached when the barcode is not known and also when its product is missing, so a
			// caller cannot tell these two cases apart from the result.
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the highest discount value found for one reference across four sources, in this
	 * order: prixpromo, prixsolde, the client tariff rows of param_codeClient, then
	 * declinaison_tarif. A dated row counts only inside its window, which needs a non-empty start
	 * date on or before today and an end date that is empty or on or after today. Both bounds are
	 * inclusive. When param_codeClient is 0, only the first two sources are consulted.
	 */
	public static WDObjet fWD_chercheMeilleurRemise(WDObjet param_reference, WDObjet param_remiseClient, WDObjet param_codeClient) {
		// The procedure name registered here is the one that finExecProcGlobale closes in the
		// finally block at the end, whichever branch the discount search takes.
		ms_instance.initExecProcGlobale("ChercheMeilleurRemise");
		try
		{
			// Retient la remise la plus élevée parmi promotions, soldes et tarifs client
			WDObjet vWD_meilleureRemise;
			vWD_meilleureRemise = new WDMonetaire();
			// The running best starts at param_remiseClient. Every candidate below replaces it only when
			// strictly greater, so the value returned is never below param_remiseClient, and a tie keeps
			// the value already held.
			vWD_meilleureRemise.setValeur(param_remiseClient);
			{
				// Starts as null, so the finally block can tell whether pourTout ever returned a
				// traversal to end.
				IWDParcours vWD_parcoursPromo;
				vWD_parcoursPromo = null;
				try
				{
					// Walks every prixpromo row whose reference equals param_reference. The
					// traversal that pourTout returns is ended by finParcours in the finally
					// block, even when an exception leaves the loop early.
					vWD_parcoursPromo = WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixpromo"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("reference"), param_reference, 1, true);
					while (vWD_parcoursPromo.testParcours())
					{
						// By Java precedence this reads remise > best && (start <= today & start
						// not empty). The remise test runs first; when it fails, both date tests
						// are skipped. The two date tests are always evaluated together because &
						// does not short-circuit. Example: with best 5, a row with remise 10 that
						// started yesterday passes, but a row with remise 5 fails at once, since a
						// tie is not greater.
						if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixpromo").getRubriqueSansCasseNiAccent("remise").opSup(vWD_meilleureRemise) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixpromo").getRubriqueSansCasseNiAccent("commence").opInfEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateSys()) & fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixpromo").getRubriqueSansCasseNiAccent("commence").opDiff(""))
						{
							{
								boolean vWD_finPromoValide;
								// This is computed before the emptiness test and joined to it with
								// |, so both are always evaluated. An empty fini makes the row
								// open-ended, whatever this comparison returns.
								vWD_finPromoValide = fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixpromo").getRubriqueSansCasseNiAccent("fini").opSupEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
								if((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixpromo").getRubriqueSansCasseNiAccent("fini").opEgal("", 0) | vWD_finPromoValide))
								{
									// Raising the best also raises the bar for the rest of the
									// loop, so among several active promotions only the largest
									// one remains. Rows of 10 then 7 leave 10.
									vWD_meilleureRemise.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixpromo").getRubriqueSansCasseNiAccent("remise"));
								}
							}
						}
					}
				}
				finally
				{
					// The null test covers a failure inside pourTout itself, where no traversal
					// exists to end.
					if(vWD_parcoursPromo != null)
					{
						vWD_parcoursPromo.finParcours();
					}
				}
			}
			{
				IWDParcours vWD_parcoursSolde;
				vWD_parcoursSolde = null;
				try
				{
					// Uses the same traversal and window test as prixpromo, on prixsolde with the
					// fields pourcentage, datedebut and datefin. It starts from the best the
					// promotions left, so a sale of 8 after a promotion of 10 changes nothing.
					vWD_parcoursSolde = WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixsolde"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("reference"), param_reference, 1, true);
					while (vWD_parcoursSolde.testParcours())
					{
						// Same precedence as the promotion test: the pourcentage comparison
						// short-circuits, and the two datedebut tests are combined with the
						// non-short-circuit &.
						if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixsolde").getRubriqueSansCasseNiAccent("pourcentage").opSup(vWD_meilleureRemise) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixsolde").getRubriqueSansCasseNiAccent("datedebut").opInfEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateSys()) & fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixsolde").getRubriqueSansCasseNiAccent("datedebut").opDiff(""))
						{
							{
								boolean vWD_finSoldeValide;
								// An empty datefin makes the sale open-ended, just as an empty
								// fini does for a promotion.
								vWD_finSoldeValide = fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixsolde").getRubriqueSansCasseNiAccent("datefin").opSupEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
								if((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixsolde").getRubriqueSansCasseNiAccent("datefin").opEgal("", 0) | vWD_finSoldeValide))
								{
									vWD_meilleureRemise.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("prixsolde").getRubriqueSansCasseNiAccent("pourcentage"));
								}
							}
						}
					}
				}
				finally
				{
					// Ends the sale traversal before the client tariffs start, so the two
					// traversals never overlap.
					if(vWD_parcoursSolde != null)
					{
						vWD_parcoursSolde.finParcours();
					}
				}
			}
			{
				WDObjet vWD_valeurTestee;
				// Holds param_codeClient for the zero test here; the loop below reuses the same
				// variable for each surquoi value.
				vWD_valeurTestee = param_codeClient;
				if(vWD_valeurTestee.opDiff(0))
				{
					// A single search on code, used only to check that a row exists. When the
					// client has no clienttarifremise row, hTrouve is false and the whole tariff
					// traversal is skipped, but the declinaison_tarif lookup below still runs.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("clienttarifremise"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("code"), param_codeClient);
					if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("clienttarifremise")).getBoolean())
					{
						{
							IWDParcours vWD_parcoursTarif;
							vWD_parcoursTarif = null;
							try
							{
								// Walks every clienttarifremise row for this client. Each row
								// names a tariff through nomtarifremiseclient, which is looked up
								// next in tarifremiseclient.
								vWD_parcoursTarif = WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("clienttarifremise"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("code"), param_codeClient, 1, true);
								while (vWD_parcoursTarif.testParcours())
								{
									// Looks up the tariff definition by name. When the name has no
									// tarifremiseclient row, that client row is ignored and the
									// loop moves on.
									fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("nomtarifremiseclient"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("clienttarifremise").getRubriqueSansCasseNiAccent("nomtarifremiseclient"));
									if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient")).getBoolean())
									{
										vWD_valeurTestee = fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("surquoi");
										// surquoi chooses what the tariff targets: 1 compares the
										// product family, 2 the subfamily and 3 the exact
										// reference. Any other value leaves the best unchanged for
										// this row.
										if(vWD_valeurTestee.opEgal(1, 0))
										{
											// idfamille is read from produit's current record, not
											// from a search on param_reference, so produit must
											// already be on the product being priced for a family
											// tariff to match. The precedence is family &&
											// pourcentage > best && (start test & non-empty
											// start).
											if((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idfamille").opEgal(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("idfamille"), 0) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("pourcentage").opSup(vWD_meilleureRemise) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datedebut").opInfEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateSys()) & fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datedebut").opDiff("")))
											{
												{
													boolean vWD_finFamilleValide;
													// The same end-date rule as the promotions: an empty
													// datefin or a datefin of today or later keeps the
													// tariff active.
													vWD_finFamilleValide = fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datefin").opSupEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
													if((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datefin").opEgal("", 0) | vWD_finFamilleValide))
													{
														// Each accepted tariff raises the bar for the rows
														// that follow, so the order of the client's tariffs
														// does not change the final maximum.
														vWD_meilleureRemise.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("pourcentage"));
													}
												}
											}
										}
										else if(vWD_valeurTestee.opEgal(2, 0))
										{
											// Same as the family branch, but matched on
											// idssfamille, again taken from produit's current
											// record.
											if((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("idssfamille").opEgal(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("idssfamille"), 0) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("pourcentage").opSup(vWD_meilleureRemise) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datedebut").opInfEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateSys()) & fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datedebut").opDiff("")))
											{
												{
													boolean vWD_finSousFamilleValide;
													vWD_finSousFamilleValide = fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datefin").opSupEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
													if((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datefin").opEgal("", 0) | vWD_finSousFamilleValide))
													{
														vWD_meilleureRemise.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("pourcentage"));
													}
												}
											}
										}
										else if(vWD_valeurTestee.opEgal(3, 0))
										{
											// Matched on param_reference directly, so this branch
											// does not depend on produit's current record.
											// Example: with best 12, a reference tariff of 15 that
											// has been active since last week and has no end date
											// raises the best to 15.
											if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("reference").opEgal(param_reference, 0) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("pourcentage").opSup(vWD_meilleureRemise) && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datedebut").opInfEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateSys()) & fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datedebut").opDiff(""))
											{
												{
													boolean vWD_finReferenceValide;
													vWD_finReferenceValide = fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datefin").opSupEgal(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
													if((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("datefin").opEgal("", 0) | vWD_finReferenceValide))
													{
														vWD_meilleureRemise.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tarifremiseclient").getRubriqueSansCasseNiAccent("pourcentage"));
													}
												}
											}
										}
									}
								}
							}
							finally
							{
								// Ends the tariff traversal on every exit from the loop, including
								// an exception thrown by one of the nested searches.
								if(vWD_parcoursTarif != null)
								{
									vWD_parcoursTarif.finParcours();
								}
							}
						}
					}
					// Resets the tariff code because the loop above reused vWD_valeurTestee to
					// hold each surquoi value. Without this reset, the test below would compare
					// the last surquoi read instead of param_codeClient.
					vWD_valeurTestee = param_codeClient;
					if(vWD_valeurTestee.opDiff(0))
					{
						// Searches declinaison_tarif on the composite key idnomtarifreference,
						// built from client.idnomtarif and param_reference in that order. No
						// client record is read in this procedure, so the key uses whichever
						// client record was current when it was called.
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("declinaison_tarif"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idnomtarifreference"), new WDSerie(new WDObjet[] {fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("idnomtarif"),param_reference}));
						// This hTrouve takes no argument and comes directly after the
						// declinaison_tarif search, with no other read in between.
						if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve().getBoolean())
						{
							// Only the first matching declinaison_tarif row is consulted, and it
							// has no date window. Like the other sources, its remise replaces the
							// best only when it is strictly greater.
							if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("declinaison_tarif").getRubriqueSansCasseNiAccent("remise").opSup(vWD_meilleureRemise))
							{
								vWD_meilleureRemise.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("declinaison_tarif").getRubriqueSansCasseNiAccent("remise"));
							}
						}
					}
				}
			}
			// The returned WDMonetaire holds the largest value that qualified, or
			// param_remiseClient when nothing beat it. Example: client 5, promotion 10, sale 8,
			// family tariff 12 and declinaison 9 give 12.
			return vWD_meilleureRemise;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Builds a code from param_prefixe, then the last six characters of the system date string,
	 * then the system time string. Two calls with the same prefix give different codes only when
	 * the date or time strings differ between them.
	 */
	public static WDObjet fWD_genCodeBarre(WDObjet param_prefixe) {
		ms_instance.initExecProcGlobale("GenCodeBarre");
		try
		{
			// All three locals are strings, so the date is handled as text and droite cuts
			// characters from it, not digits from a number.
			WDObjet vWD_datesys;
			WDObjet vWD_aammjj;
			WDObjet vWD_new_gencode;
			vWD_datesys = new WDChaineA();
			vWD_aammjj = new WDChaineA();
			vWD_new_gencode = new WDChaineA();
			// multitache is called with 4 before the clock is read, so the date and time values
			// come from after that call.
			fr.pcsoft.wdjava.api.WDAPIVM.multitache(new WDEntier4(4));
			vWD_datesys.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
			// droite keeps the rightmost six characters of the date string. The date is copied
			// into a string variable first so that droite works on its text.
			vWD_aammjj.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.droite(vWD_datesys, 6));
			vWD_new_gencode.setValeur(param_prefixe.opPlus(vWD_aammjj).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
			// Returned as the WDChaineA local, a string whatever type param_prefixe has.
			return vWD_new_gencode;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns false when hLit on ticket with the arguments 0 and 16 succeeds. When it fails, it
	 * shows a dialog saying the ticket is blocked on another machine and returns true. So true
	 * reads as "is blocked", not as "read succeeded". The other verifBlocage procedures keep this
	 * same contract for their own files.
	 */
	public static WDObjet fWD_verifBlocage() {
		ms_instance.initExecProcGlobale("VerifBlocage");
		try
		{
			// The dialog is shown only on the failure branch, so a successful read returns without
			// any message.
			if(fr.pcsoft.wdjava.api.WDAPIHF.hLit(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket"), 0L, 16L).getBoolean())
			{
				return new WDBooleen(false);
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Le ticket est bloqué sur une autre machine.");
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Computes the loyalty points for one line from the first fidelite record. pointsacquissur 2
	 * gives the product's points times the quantity, 3 gives a flat 1, and any other value uses
	 * amount brackets chosen by surhtouttc. The per-product value is read from produit's current
	 * record, so produit must be on the sold product beforehand.
	 */
	public static WDObjet fWD_calculPointsFidelite(WDObjet param_QTE, WDObjet param_reference, WDObjet param_MTTC, WDObjet param_TX) {
		ms_instance.initExecProcGlobale("CalculPointsFidelite");
		try
		{
			WDObjet vWD_resultat;
			// A WDMonetaire, so fractional results from the bracket formulas are kept, not
			// truncated to whole points.
			vWD_resultat = new WDMonetaire();
			// Reads only the first fidelite record and takes every setting below from it.
			fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fidelite"));
			if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("pointsacquissur").opEgal(2, 0))
			{
				// Example: valeuracquispf 3 and param_QTE 4 give 12 points. A negative quantity
				// gives negative points, because nothing clamps the product.
				vWD_resultat.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("valeuracquispf").opMult(param_QTE));
			}
			else if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("pointsacquissur").opEgal(3, 0))
			{
				// A flat 1, whatever the quantity, amount or product.
				vWD_resultat.setValeur(1);
			}
			else
			{
				// The bracket path is reached for any pointsacquissur other than 2 or 3, and
				// surhtouttc then decides whether tax is removed first.
				if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("surhtouttc").opEgal(1, 0))
				{
					// With surhtouttc 1, tax is removed first as param_MTTC / (1 + TX/100); the
					// result is then divided by trancheachat and multiplied by montantpoint.
					// Example: 120 with TX 20 gives 100, and with trancheachat 10 and montantpoint
					// 1 that is 10 points. Partial brackets count proportionally. This relies on
					// trancheachat being non-zero.
					vWD_resultat.setValeur(param_MTTC.opDiv(((WDObjet) new WDEntier4(1)).opPlus(param_TX.opDiv(100))).opDiv(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("trancheachat")).opMult(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("montantpoint")));
				}
				else if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("surhtouttc").opEgal(2, 0))
				{
					// With surhtouttc 2, param_MTTC is used as is, with no tax step. Example: 100
					// with trancheachat 10 and montantpoint 2 gives 20 points.
					vWD_resultat.setValeur(param_MTTC.opDiv(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("trancheachat")).opMult(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("fidelite").getRubriqueSansCasseNiAccent("montantpoint")));
				}
				else
				{
					// Any surhtouttc other than 1 or 2 gives 0 points.
					vWD_resultat.setValeur(0);
				}
			}
			// Exactly one of the branches above sets vWD_resultat, so the value returned always
			// comes from the branch that the settings chose.
			return vWD_resultat;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * For the composite product param_REF, moves the stock of each component listed in
	 * composantproduit. ENTREECOMPOSE removes qdecomposant × val(param_QTE) from each
	 * stock-managed component, and SORTIECOMPOSE adds that amount back. Each time, produit is
	 * saved and an mvtstock row is appended. Any other param_MVMT changes nothing. Example:
	 * qdecomposant 2 and param_QTE "3" move 6 units per component. The component searches move the
	 * produit buffer away from the composite.
	 */
	public static void fWD_gestionCompose(WDObjet param_REF, WDObjet param_QTE, WDObjet param_MVMT) {
		ms_instance.initExecProcGlobale("GestionCompose");
		try
		{
			WDObjet vWD_wcREF;
			vWD_wcREF = new WDChaineA();
			// The reference is copied into a string variable. That copy is the key for the
			// composantproduit traversal and the text written into each observation.
			vWD_wcREF.setValeur(param_REF);
			{
				IWDParcours vWD_parcoursComposant;
				vWD_parcoursComposant = null;
				try
				{
					// Every composantproduit row whose reference equals the composite's reference
					// is one component, identified by referencecomposant and carrying its per-unit
					// quantity qdecomposant.
					vWD_parcoursComposant = WDParcoursFichier.pourTout(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("composantproduit"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("reference"), vWD_wcREF, 1, true);
					while (vWD_parcoursComposant.testParcours())
					{
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("reference"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("composantproduit").getRubriqueSansCasseNiAccent("referencecomposant"));
						// Components that are missing from produit, or whose stockgere is not 1,
						// are skipped without any stock change or movement row.
						if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit")).getBoolean() && fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("stockgere").opEgal(1, 0))
						{
							// The movement name is compared as a string, so only the two exact
							// names listed here act.
							if(param_MVMT.opEgal("ENTREECOMPOSE", 0))
							{
								// val turns param_QTE into a number, so the quantity may arrive as
								// text. The same product qdecomposant × val(param_QTE) is computed
								// again for mvtstock.quantite, so the stock change and the logged
								// quantity agree.
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opMoins(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("composantproduit").getRubriqueSansCasseNiAccent("qdecomposant").opMult(fr.pcsoft.wdjava.api.WDAPIChaine.val(param_QTE))));
								// The new qstock of the component is saved first, and the movement
								// row is appended second.
								fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit"));
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
								// mvtstock.quantite stays positive; the direction is carried by
								// entreesortie, which is 2 on this path.
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("composantproduit").getRubriqueSansCasseNiAccent("qdecomposant").opMult(fr.pcsoft.wdjava.api.WDAPIChaine.val(param_QTE)));
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(2);
								// The observation joins the user from vWD_gsGPWPersonne, the
								// composite reference and the device name vWD_NomdelaCaisse, so
								// each row records who made the move and on which device.
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("(")).opPlus(GWDPCavilog.getInstance().vWD_gsGPWPersonne).opPlus(") Sortie suite à entrée en stock du produit composé référencé ").opPlus(vWD_wcREF).opPlus(" sur appareil ").opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(0);
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(0);
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);
								// One mvtstock row is appended per stock-managed component, not
								// one per composite.
								fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
							}
							else
							{
								if(param_MVMT.opEgal("SORTIECOMPOSE", 0))
								{
									// Mirrors the entry path: qstock grows by the same product,
									// and the movement row gets entreesortie 1. The two directions
									// differ only in sign, entreesortie value and observation
									// text.
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("qstock").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("composantproduit").getRubriqueSansCasseNiAccent("qdecomposant").opMult(fr.pcsoft.wdjava.api.WDAPIChaine.val(param_QTE))));
									fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit"));
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("reference").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("reference"));
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("quantite").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("composantproduit").getRubriqueSansCasseNiAccent("qdecomposant").opMult(fr.pcsoft.wdjava.api.WDAPIChaine.val(param_QTE)));
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("datemvt").setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateSys());
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("prixachat").setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit").getRubriqueSansCasseNiAccent("pmp"));
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("entreesortie").setValeur(1);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("observations").setValeur(((WDObjet) new WDChaineA("(")).opPlus(GWDPCavilog.getInstance().vWD_gsGPWPersonne).opPlus(") Entrée suite à sortie en stock du produit composé référencé ").opPlus(vWD_wcREF).opPlus(" sur appareil ").opPlus(GWDPCavilog.getInstance().vWD_NomdelaCaisse));
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numfacture").setValeur(0);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numcommande").setValeur(0);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numticket").setValeur(0);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("numbl").setValeur(0);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("casdegustationverre").setValeur(0);
									fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock").getRubriqueSansCasseNiAccent("verreoffert").setValeur(0);
									fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("mvtstock"));
								}
							}
						}
					}
				}
				finally
				{
					// Ends the component traversal even if a save or an append inside the loop
					// throws.
					if(vWD_parcoursComposant != null)
					{
						vWD_parcoursComposant.finParcours();
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Appends one logjournal row whose typelog equals param_TYPE, for values 1 to 25; any other
	 * value writes nothing. Each branch resets the buffer with hRaz, stamps dateheurelog with the
	 * system date followed by the time, stores the user and the device name from GWDPCavilog, and
	 * builds descriptif from the parameters its type uses. The parameters change meaning with the
	 * type: param_REMISE carries a percentage, an amount or a quantity, and param_QTE carries the
	 * new price in type 4.
	 */
	public static void fWD_ecritureLog(WDObjet param_TYPE, WDObjet param_NUMTICKET, WDObjet param_MESSAGE, WDObjet param_REMISE, WDObjet param_PU, WDObjet param_QTE) {
		ms_instance.initExecProcGlobale("EcritureLog");
		try
		{
			// Type 1 uses no parameter besides the type itself; its description is fixed.
			if(param_TYPE.opEgal(1, 0))
			{
				// Reset first, so that fields this branch does not set do not keep values from a
				// previous row in the buffer.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				// dateSys and heureSys are joined with opPlus, so one field holds both the date
				// and the time of the event.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur("Ouverture manuelle du Tiroir");
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(1);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				// Each branch appends exactly one row, and only after all its fields are set.
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(2, 0))
			{
				// Type 2 logs a product removal: param_MESSAGE names the product and
				// param_NUMTICKET the ticket.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Suppression du produit ")).opPlus(param_MESSAGE).opPlus(" sur ticket n° ").opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(2);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(3, 0))
			{
				// Type 3 logs a discount: param_REMISE is the percentage written before the %
				// sign.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Remise de ")).opPlus(param_REMISE).opPlus(" % sur produit ").opPlus(param_MESSAGE).opPlus(" sur ticket n° ").opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(3);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(4, 0))
			{
				// Type 4 records a unit-price change from param_PU to param_QTE. Here param_QTE
				// holds the new price, not a quantity.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Modification du prix unitaire du produit ")).opPlus(param_MESSAGE).opPlus(" de ").opPlus(param_PU).opPlus(" en ").opPlus(param_QTE).opPlus(" sur ticket n° ").opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(4);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(5, 0))
			{
				// Type 5 reads nom and prenom from client's current record, so the client must be
				// positioned before this call. param_REMISE holds the loyalty amount.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Application du programme fidélité pour un montant de ")).opPlus(param_REMISE).opPlus(" sur ticket n° ").opPlus(param_NUMTICKET).opPlus(" pour le client ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("nom")).opPlus(" ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("client").getRubriqueSansCasseNiAccent("prenom")));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(5);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(6, 0))
			{
				// Type 6 is the only branch that uses param_QTE, param_MESSAGE, param_PU,
				// param_REMISE and param_NUMTICKET all together.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Ajout de ")).opPlus(param_QTE).opPlus(" ").opPlus(param_MESSAGE).opPlus(" au prix unitaire de ").opPlus(param_PU).opPlus(" avec une remise de ").opPlus(param_REMISE).opPlus(" sur ticket n° ").opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(6);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(7, 0))
			{
				// Type 7: param_REMISE holds the size of the quantity increase, not a discount.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Augmentation de ")).opPlus(param_REMISE).opPlus(" la quantité du produit ").opPlus(param_MESSAGE).opPlus(" sur ticket n° ").opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(7);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(8, 0))
			{
				// Type 8 always states a decrease of 1, whatever the parameters say.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Diminution de 1 la quantité du produit ")).opPlus(param_MESSAGE).opPlus(" sur ticket n° ").opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(8);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(9, 0))
			{
				// Type 9 puts param_REMISE in parentheses after the ticket number.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Modification de la quantité par la touche Q du produit ")).opPlus(param_MESSAGE).opPlus(" sur ticket n° ").opPlus(param_NUMTICKET).opPlus(" (").opPlus(param_REMISE).opPlus(")"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(9);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(10, 0))
			{
				// Types 10 and 11 log a payment and its removal; param_MESSAGE is the payment
				// means.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Règlement ticket par ")).opPlus(param_MESSAGE).opPlus(" sur ticket n° ").opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(10);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(11, 0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Suppression règlement ticket par ")).opPlus(param_MESSAGE).opPlus(" sur ticket n° ").opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(11);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(12, 0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				// Type 12 stores param_MESSAGE directly followed by param_NUMTICKET, with no text
				// or separator added, so the caller supplies the full wording.
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(param_MESSAGE.opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(12);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(13, 0))
			{
				// Types 13 and 14 log recalling a ticket and read only param_NUMTICKET.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Rappel en caisse du ticket mis en attente n° ")).opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(13);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(14, 0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Rappel en caisse du ticket réglé ou mis sur compte client n° ")).opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(14);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(15, 0))
			{
				// Type 15 uses a fixed description and no parameter.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur("Annulation création ticket - Suppression des produits ajoutés");
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(15);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(16, 0))
			{
				// Types 16, 17, 18, 20, 21 and 24 build descriptif from param_NUMTICKET alone,
				// around fixed text.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Changement du client sur le ticket réglé n° ")).opPlus(param_NUMTICKET).opPlus(" et ticket libéré"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(16);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(17, 0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Ticket n° ")).opPlus(param_NUMTICKET).opPlus(" libéré sans modification"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(17);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(18, 0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Ticket n° ")).opPlus(param_NUMTICKET).opPlus(" mis sur compte client (facturation ou encaissement ultérieur)"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(18);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(19, 0))
			{
				// Type 19: param_MESSAGE holds the delivery note number, and param_NUMTICKET the
				// ticket it became.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("BDL n° ")).opPlus(param_MESSAGE).opPlus(" transformé en Ticket n° ").opPlus(param_NUMTICKET).opPlus(" mis sur compte client (facturation ou encaissement ultérieur)"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(19);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(20, 0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Lancement impression du ticket n° ")).opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(20);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(21, 0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Enregistrement d'un avoir n° ")).opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(21);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(22, 0))
			{
				// Types 22 and 23 mirror types 10 and 11 for invoices, with param_NUMTICKET
				// holding the invoice number.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Règlement Facture par ")).opPlus(param_MESSAGE).opPlus(" sur Facture n° ").opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(22);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(23, 0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Suppression règlement Facture par ")).opPlus(param_MESSAGE).opPlus(" sur Facture n° ").opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(23);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(24, 0))
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Création/Enregistrement Ticket nul (à 0) n° ")).opPlus(param_NUMTICKET));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(24);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
			else if(param_TYPE.opEgal(25, 0))
			{
				// Type 25 logs a refund: param_MESSAGE is the payment means and param_REMISE the
				// amount.
				fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("dateheurelog").setValeur(((WDObjet) fr.pcsoft.wdjava.api.WDAPIDate.dateSys()).opPlus(fr.pcsoft.wdjava.api.WDAPIDate.heureSys()));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("descriptif").setValeur(((WDObjet) new WDChaineA("Remboursement ticket négatif n° ")).opPlus(param_NUMTICKET).opPlus(" par ").opPlus(param_MESSAGE).opPlus(" pour un montant de ").opPlus(param_REMISE));
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("personne").setValeur(GWDPCavilog.getInstance().vWD_gsGPWPersonne);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("typelog").setValeur(25);
				fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal").getRubriqueSansCasseNiAccent("nomcaisse").setValeur(GWDPCavilog.getInstance().vWD_NomdelaCaisse);
				fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("logjournal"));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Checks, in order, that tva, numeropiece, produit and parametragecaisse each hold at least
	 * one record, that the device has a till profile name, that this profile exists and that its
	 * default client exists. The first check that fails shows its own dialog and returns false. On
	 * success it stores the identifiant of the first identifiant_mag record in
	 * vWD_IdentifiantTPVMM and returns true. Example: with TVA rates set but no numbering rows,
	 * only the numbering message appears.
	 */
	public static WDObjet fWD_controleParametrage() {
		ms_instance.initExecProcGlobale("ControleParametrage");
		try
		{
			// Only the record count matters here, so a single TVA row of any content passes this
			// check.
			if(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("tva")).opEgal(0, 0))
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas encore paramétré vos taux de TVA.\r\n\r\nRéalisez ce paramétrage pour utiliser Cavilog®.");
				return new WDBooleen(false);
			}
			else
			{
				if(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("numeropiece")).opEgal(0, 0))
				{
					fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas encore paramétré les numéros des pièces commerciales.\r\n\r\nRéalisez ce paramétrage pour utiliser Cavilog®.");
					return new WDBooleen(false);
				}
				else
				{
					if(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("produit")).opEgal(0, 0))
					{
						fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas encore créé vos produits.\r\n\r\nRéalisez ce paramétrage pour utiliser Cavilog®.");
						return new WDBooleen(false);
					}
					else
					{
						if(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse")).opEgal(0, 0))
						{
							fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous n'avez pas encore paramétré une Caisse.\r\n\r\nRéalisez ce paramétrage pour utiliser Cavilog®.");
							return new WDBooleen(false);
						}
						else
						{
							// An empty vWD_NomdelaCaisse means no profile has been chosen on this
							// device; this check reads the global, not a file.
							if(GWDPCavilog.getInstance().vWD_NomdelaCaisse.opEgal("", 0))
							{
								fr.pcsoft.wdjava.api.WDAPIDialogue.info("Vous devez d'abord sélectionner un profil de caisse pour cet appareil.\r\n\r\nRéalisez un slide gauche pour accéder à ce paramétrage.");
								return new WDBooleen(false);
							}
							else
							{
								// The profile is looked up by the device's name. On success
								// parametragecaisse stays on that profile, whose clientdefaut is
								// used next.
								fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("nomcaisse"), GWDPCavilog.getInstance().vWD_NomdelaCaisse);
								if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse")).getBoolean())
								{
									// On success, client's current record is the default client.
									// Later reads of client fields in this class, such as log type
									// 5 or the declinaison_tarif key, see this record until
									// another client read moves it.
									fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("client"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("code"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("parametragecaisse").getRubriqueSansCasseNiAccent("clientdefaut"));
									if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("client")).getBoolean())
									{
										// Only the first identifiant_mag record is read, and
										// vWD_IdentifiantTPVMM is set only on this success path,
										// so a false result leaves it unchanged.
										fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("identifiant_mag"));
										GWDPCavilog.getInstance().vWD_IdentifiantTPVMM.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("identifiant_mag").getRubriqueSansCasseNiAccent("identifiant"));
										return new WDBooleen(true);
									}
									else
									{
										fr.pcsoft.wdjava.api.WDAPIDialogue.info("Le client par défaut associé au profil de caisse de cet appareil n'existe plus.\r\n\r\nIl faut corriger le profil associé sur la version PC de Cavilog®.");
										return new WDBooleen(false);
									}
								}
								// Reached only when the profile search fails, because the found
								// branch returns in both of its outcomes.
								fr.pcsoft.wdjava.api.WDAPIDialogue.info("Le profil de caisse associé à cet appareil n'existe plus.\r\n\r\nRéalisez un slide gauche pour accéder à ce paramétrage.");
								return new WDBooleen(false);
							}
						}
					}
				}
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Same contract as verifBlocage, for commandeinterne: false when the read succeeds, true with
	 * a dialog when it fails.
	 */
	public static WDObjet fWD_verifBlocageCDI() {
		ms_instance.initExecProcGlobale("VerifBlocageCDI");
		try
		{
			if(fr.pcsoft.wdjava.api.WDAPIHF.hLit(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commandeinterne"), 0L, 16L).getBoolean())
			{
				return new WDBooleen(false);
			}
			else
			{
				// This text is the same as the one in verifBlocageCDF, so the dialog alone does
				// not show which kind of order was refused.
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("La Commande est bloquée sur une autre machine.");
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Same contract as verifBlocage, for devis.
	 */
	public static WDObjet fWD_verifBlocageDevis() {
		ms_instance.initExecProcGlobale("VerifBlocageDevis");
		try
		{
			if(fr.pcsoft.wdjava.api.WDAPIHF.hLit(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("devis"), 0L, 16L).getBoolean())
			{
				return new WDBooleen(false);
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Le Devis est bloqué sur une autre machine.");
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Same contract as verifBlocage, for commandefournisseur.
	 */
	public static WDObjet fWD_verifBlocageCDF() {
		ms_instance.initExecProcGlobale("VerifBlocageCDF");
		try
		{
			if(fr.pcsoft.wdjava.api.WDAPIHF.hLit(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("commandefournisseur"), 0L, 16L).getBoolean())
			{
				return new WDBooleen(false);
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("La Commande est bloquée sur une autre machine.");
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Answers whether the current user, vWD_gnUtilisateur matched against personne.pecleunik,
	 * holds the right named by param_VAL. A user without a personne record gets false. A user
	 * whose idgroupware is 0 gets true for every right. Otherwise the groupware row is read, and
	 * the column for param_VAL must equal 1. An unknown param_VAL, or a missing groupware row,
	 * gives false. Example: "CA_Remise" with ca_remise 1 returns true; with ca_remise 0 it returns
	 * false.
	 */
	public static WDObjet fWD_verifGroupware(WDObjet param_VAL) {
		ms_instance.initExecProcGlobale("VerifGroupware");
		try
		{
			{
				fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("pecleunik"), GWDPCavilog.getInstance().vWD_gnUtilisateur);
				if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne")).getBoolean())
				{
					// idgroupware 0 bypasses every right check, before param_VAL is even looked
					// at.
					if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("idgroupware").opEgal(0, 0))
					{
						return new WDBooleen(true);
					}
					else
					{
						// The group is found through the user's idgroupware, so every user in one
						// group shares the same set of rights.
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idgroupware"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("personne").getRubriqueSansCasseNiAccent("idgroupware"));
						if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware")).getBoolean())
						{
							// Each param_VAL string chooses one groupware column of nearly the
							// same name in lower case. Only the value 1 grants the right, so 0, 2
							// or any other value denies it.
							if(param_VAL.opEgal("C_Client", 0))
							{
								if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("c_client").opEgal(1, 0))
								{
									return new WDBooleen(true);
								}
								else
								{
									return new WDBooleen(false);
								}
							}
							else
							{
								if(param_VAL.opEgal("M_Client", 0))
								{
									if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("m_client").opEgal(1, 0))
									{
										return new WDBooleen(true);
									}
									else
									{
										return new WDBooleen(false);
									}
								}
								else
								{
									if(param_VAL.opEgal("A_Caisse", 0))
									{
										if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_caisse").opEgal(1, 0))
										{
											return new WDBooleen(true);
										}
										else
										{
											return new WDBooleen(false);
										}
									}
									else
									{
										if(param_VAL.opEgal("CA_Ticket", 0))
										{
											if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_ticket").opEgal(1, 0))
											{
												return new WDBooleen(true);
											}
											else
											{
												return new WDBooleen(false);
											}
										}
										else
										{
											if(param_VAL.opEgal("CA_ReglementTicket", 0))
											{
												if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_reglementticket").opEgal(1, 0))
												{
													return new WDBooleen(true);
												}
												else
												{
													return new WDBooleen(false);
												}
											}
											else
											{
												if(param_VAL.opEgal("CA_Stock", 0))
												{
													if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_stock").opEgal(1, 0))
													{
														return new WDBooleen(true);
													}
													else
													{
														return new WDBooleen(false);
													}
												}
												else
												{
													if(param_VAL.opEgal("CA_Remise", 0))
													{
														if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_remise").opEgal(1, 0))
														{
															return new WDBooleen(true);
														}
														else
														{
															return new WDBooleen(false);
														}
													}
													else
													{
														// MAXREMISE is tested like the other rights, as a
														// flag equal to 1, and the procedure returns only a
														// boolean, never a limit value.
														if(param_VAL.opEgal("MAXREMISE", 0))
														{
															if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("maxremise").opEgal(1, 0))
															{
																return new WDBooleen(true);
															}
															else
															{
																return new WDBooleen(false);
															}
														}
														else
														{
															if(param_VAL.opEgal("CA_Prix", 0))
															{
																if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_prix").opEgal(1, 0))
																{
																	return new WDBooleen(true);
																}
																else
																{
																	return new WDBooleen(false);
																}
															}
															else
															{
																if(param_VAL.opEgal("A_Licence", 0))
																{
																	if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_licence").opEgal(1, 0))
																	{
																		return new WDBooleen(true);
																	}
																	else
																	{
																		return new WDBooleen(false);
																	}
																}
																else
																{
																	if(param_VAL.opEgal("CA_TicketNul", 0))
																	{
																		if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("ca_ticketnul").opEgal(1, 0))
																		{
																			return new WDBooleen(true);
																		}
																		else
																		{
																			return new WDBooleen(false);
																		}
																	}
																	else
																	{
																		if(param_VAL.opEgal("C_Commande", 0))
																		{
																			if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("c_commande").opEgal(1, 0))
																			{
																				return new WDBooleen(true);
																			}
																			else
																			{
																				return new WDBooleen(false);
																			}
																		}
																		else
																		{
																			if(param_VAL.opEgal("S_CommandeVal", 0))
																			{
																				if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("s_commandeval").opEgal(1, 0))
																				{
																					return new WDBooleen(true);
																				}
																				else
																				{
																					return new WDBooleen(false);
																				}
																			}
																			else
																			{
																				if(param_VAL.opEgal("S_CommandeAtt", 0))
																				{
																					if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("s_commandeatt").opEgal(1, 0))
																					{
																						return new WDBooleen(true);
																					}
																					else
																					{
																						return new WDBooleen(false);
																					}
																				}
																				else
																				{
																					if(param_VAL.opEgal("CF_Reception", 0))
																					{
																						if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("cf_reception").opEgal(1, 0))
																						{
																							return new WDBooleen(true);
																						}
																						else
																						{
																							return new WDBooleen(false);
																						}
																					}
																					else
																					{
																						if(param_VAL.opEgal("CF_Prix", 0))
																						{
																							if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("cf_prix").opEgal(1, 0))
																							{
																								return new WDBooleen(true);
																							}
																							else
																							{
																								return new WDBooleen(false);
																							}
																						}
																						else
																						{
																							if(param_VAL.opEgal("CF_Remise", 0))
																							{
																								if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("cf_remise").opEgal(1, 0))
																								{
																									return new WDBooleen(true);
																								}
																								else
																								{
																									return new WDBooleen(false);
																								}
																							}
																							else
																							{
																								if(param_VAL.opEgal("A_Inventaire", 0))
																								{
																									if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_inventaire").opEgal(1, 0))
																									{
																										return new WDBooleen(true);
																									}
																									else
																									{
																										return new WDBooleen(false);
																									}
																								}
																								else
																								{
																									if(param_VAL.opEgal("A_Reception", 0))
																									{
																										if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_reception").opEgal(1, 0))
																										{
																											return new WDBooleen(true);
																										}
																										else
																										{
																											return new WDBooleen(false);
																										}
																									}
																									else
																									{
																										if(param_VAL.opEgal("V_PAPMP", 0))
																										{
																											if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("v_papmp").opEgal(1, 0))
																											{
																												return new WDBooleen(true);
																											}
																											else
																											{
																												return new WDBooleen(false);
																											}
																										}
																										else
																										{
																											if(param_VAL.opEgal("A_CDI", 0))
																											{
																												if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_cdi").opEgal(1, 0))
																												{
																													return new WDBooleen(true);
																												}
																												else
																												{
																													return new WDBooleen(false);
																												}
																											}
																											else
																											{
																												if(param_VAL.opEgal("A_Commande", 0))
																												{
																													if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_commande").opEgal(1, 0))
																													{
																														return new WDBooleen(true);
																													}
																													else
																													{
																														return new WDBooleen(false);
																													}
																												}
																												else
																												{
																													if(param_VAL.opEgal("A_Stock", 0))
																													{
																														if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_stock").opEgal(1, 0))
																														{
																															return new WDBooleen(true);
																														}
																														else
																														{
																															return new WDBooleen(false);
																														}
																													}
																													else
																													{
																														if(param_VAL.opEgal("C_MVSTOCK", 0))
																														{
																															if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("c_mvstock").opEgal(1, 0))
																															{
																																return new WDBooleen(true);
																															}
																															else
																															{
																																return new WDBooleen(false);
																															}
																														}
																														else
																														{
																															if(param_VAL.opEgal("I_EtiquetteProduit", 0))
																															{
																																if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("i_etiquetteproduit").opEgal(1, 0))
																																{
																																	return new WDBooleen(true);
																																}
																																else
																																{
																																	return new WDBooleen(false);
																																}
																															}
																															else
																															{
																																if(param_VAL.opEgal("A_BL", 0))
																																{
																																	if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_bl").opEgal(1, 0))
																																	{
																																		return new WDBooleen(true);
																																	}
																																	else
																																	{
																																		return new WDBooleen(false);
																																	}
																																}
																																else
																																{
																																	if(param_VAL.opEgal("S_BL", 0))
																																	{
																																		if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("s_bl").opEgal(1, 0))
																																		{
																																			return new WDBooleen(true);
																																		}
																																		else
																																		{
																																			return new WDBooleen(false);
																																		}
																																	}
																																	else
																																	{
																																		if(param_VAL.opEgal("A_MAIL", 0))
																																		{
																																			if(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("groupware").getRubriqueSansCasseNiAccent("a_mail").opEgal(1, 0))
																																			{
																																				return new WDBooleen(true);
																																			}
																																			else
																																			{
																																				return new WDBooleen(false);
																																			}
																																		}
																																		else
																																		{
																																			// The fallback for any param_VAL not listed above,
																																			// so a new right needs a new branch here as well as
																																			// its column.
																																			return new WDBooleen(false);
																																		}
																																	}
																																}
																															}
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// Reached when the user has no personne record or the groupware row is missing,
			// because every found path returns earlier.
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Computes and saves the fingerprint of the current payment. It joins ticket.numeropiece and
	 * the reglementcaisse fields datereglement, montant and modepaiement with commas, hashes the
	 * result with calculeEmpreinteReglement, stores it in empreinte and writes it with hModifie.
	 * ticket and reglementcaisse must both be on the right records beforehand, and reglementcaisse
	 * on an existing record, since it is modified, not added.
	 */
	public static void fWD_lanceEmpreinteReglement() {
		ms_instance.initExecProcGlobale("LanceEmpreinteReglement");
		try
		{
			// Field order and the comma separator are part of the fingerprint. Changing either one
			// gives different hashes, so fingerprints stored earlier would no longer match a new
			// computation.
			fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("empreinte").setValeur(fWD_calculeEmpreinteReglement(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("ticket").getRubriqueSansCasseNiAccent("numeropiece").opPlus(",").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("datereglement")).opPlus(",").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("montant")).opPlus(",").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse").getRubriqueSansCasseNiAccent("modepaiement"))));
			// Saved right away, so the fingerprint on disk matches the field values it was
			// computed from at this moment.
			fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("reglementcaisse"));
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Appends the global vWD_MonCodeHash to param_CHAINE, hashes the result with hashChaine using
	 * the constant 19, takes the binary digest and returns it as a hexadecimal string. The same
	 * input and suffix always give the same text, which is what lets a stored empreinte be
	 * compared with one computed again.
	 */
	public static WDObjet fWD_calculeEmpreinteReglement(WDObjet param_CHAINE) {
		ms_instance.initExecProcGlobale("CalculeEmpreinteReglement");
		try
		{
			WDObjet vWD_Valeur;
			vWD_Valeur = new WDBuffer();
			// The suffix is appended before hashing, so the digest depends on both the payment
			// data and vWD_MonCodeHash; changing the suffix changes every fingerprint.
			vWD_Valeur.setValeur(fr.pcsoft.wdjava.api.WDAPIHash.hashChaine(19, param_CHAINE.opPlus(GWDPCavilog.getInstance().vWD_MonCodeHash)).getDonneeBinaire());
			// bufferVersHexa turns the raw digest bytes into text, so the caller gets a printable
			// value.
			return fr.pcsoft.wdjava.api.WDAPIDiversSTD.bufferVersHexa(vWD_Valeur);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Same contract as verifBlocage, for bl.
	 */
	public static WDObjet fWD_verifBlocageBDL() {
		ms_instance.initExecProcGlobale("VerifBlocageBDL");
		try
		{
			if(fr.pcsoft.wdjava.api.WDAPIHF.hLit(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("bl"), 0L, 16L).getBoolean())
			{
				return new WDBooleen(false);
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("Le bon de livraison est bloqué sur une autre machine.");
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Same contract as verifBlocage, for plansalle.
	 */
	public static WDObjet fWD_verifBlocageTable() {
		ms_instance.initExecProcGlobale("VerifBlocageTable");
		try
		{
			if(fr.pcsoft.wdjava.api.WDAPIHF.hLit(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("plansalle"), 0L, 16L).getBoolean())
			{
				return new WDBooleen(false);
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info("La table est bloquée sur une autre machine.");
				return new WDBooleen(true);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
