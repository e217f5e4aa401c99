/*
 * Generates and checks a registration key kept encrypted in CRYPTE.INI in the data directory.
 * GénèreCléEnregistrement builds a 32-character key from five random digit blocks, using Génère4
 * and GénèreMultiple, whose digit sums are multiples of 9, or of 8 for the middle block. It
 * encrypts that key under DERA and the caller's code under MAKE. VérifieCode1 reads DERA back and
 * checks its layout and sums, then reads DEBU and passes both decrypted strings to VérifieCode2,
 * which compares DEBU with values computed from the DERA blocks and from the system identifier,
 * reduced to digits by ConversionNumSerie. RéinitialiseActivation deletes the file, and each
 * procedure brackets its body with initExecProcGlobale and finExecProcGlobale on the one shared
 * instance.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIReg;
import fr.pcsoft.wdjava.api.WDAPISys;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDMonetaire;

@SuppressWarnings("all")
public class GWDCPpEnregistrement extends WDCollProcAndroid
{
	/**
	 * Single instance created at class load; every static procedure below registers its run on it,
	 * so init must run before any procedure is called.
	 */
	private static final GWDCPpEnregistrement ms_instance = new GWDCPpEnregistrement();

	/**
	 * The owning project and the element set are the same project singleton.
	 */
	public WDProjet getProjet()
	{
		return GWDPCavilog.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPCavilog.getInstance();
	}

	/**
	 * Collection name under which the runtime registers these procedures.
	 */
	protected String getNomCollection()
	{
		return "pEnregistrement";
	}

	public final static GWDCPpEnregistrement getInstance()
	{
		return ms_instance;
	}

	/**
	 * Declaration start and end must run as a pair, in this order, before the procedures are used;
	 * term mirrors this at shutdown.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	/**
	 * Returns a four-character string of random draws whose sum is a multiple of vnNombreMax.
	 * nNbre4 starts at vnNombreMax+1, so the first sum leaves remainder 1 and the loop is entered
	 * at least once. For 9: 10 % 9 = 1, then a draw of 2,7,4,5 sums to 18, 18 % 9 = 0, giving
	 * "2745". With vnNombreMax of 1 the first sum 2 % 1 = 0 skips the loop and returns "0002".
	 */
	public static WDObjet fWD_genere4(WDObjet vnNombreMax)
	{
		ms_instance.initExecProcGlobale("Génère4");
		try
		{
			WDObjet nNbre1 = new WDEntier4();
			WDObjet nNbre2 = new WDEntier4();
			WDObjet nNbre3 = new WDEntier4();
			WDObjet nNbre4 = new WDEntier4();
			// Each draw is at most 9, so every value adds exactly one character when appended.
			WDObjet sMonCode = new WDChaineA();
			//WL nNbre4=vnNombreMax+1
			nNbre4.setValeur(vnNombreMax .opPlus (1));
			//WL TANTQUE ((nNbre1+nNbre2+nNbre3+nNbre4) %vnNombreMax<>0)
			while (nNbre1 .opPlus (nNbre2) .opPlus (nNbre3) .opPlus (nNbre4) .opMod (vnNombreMax) .opDiff (0))
			{
				//WL InitHasard()
				WDAPIDiversSTD.initHasard();
				//WL nNbre1=Hasard(9)
				nNbre1.setValeur(WDAPIDiversSTD.hasard(9));
				//WL nNbre2=Hasard(9)
				nNbre2.setValeur(WDAPIDiversSTD.hasard(9));
				//WL nNbre3=Hasard(9)
				nNbre3.setValeur(WDAPIDiversSTD.hasard(9));
				//WL nNbre4=Hasard(9)
				nNbre4.setValeur(WDAPIDiversSTD.hasard(9));
				//WL FIN
			}
			//WL sMonCode=""+nNbre1+nNbre2+nNbre3+nNbre4
			sMonCode.setValeur(((WDObjet) new WDChaineA("")) .opPlus (nNbre1) .opPlus (nNbre2) .opPlus (nNbre3) .opPlus (nNbre4));
			//WL RENVOYER sMonCode
			return sMonCode;
		}
		finally
		{
			// Runs on every exit, including a return from inside try, so the procedure bracket
			// opened above is always closed.
			finExecProcGlobale();
		}
	}

	/**
	 * Returns the plain key as 4-8-8-4-4 digit blocks joined by hyphens, 32 characters in all,
	 * with hyphens at positions 5, 14, 23 and 28. These are the positions VérifieCode1 checks.
	 * Each block is seeded with all zeros so its loop runs at least once, and it is redrawn while
	 * it is all nines, all eights or all zeros. The third block uses modulus 8, the others 9. As a
	 * side effect it writes two encrypted entries into CRYPTE.INI.
	 */
	public static WDObjet fWD_genereCleEnregistrement(WDObjet vfsCodeCrypte)
	{
		ms_instance.initExecProcGlobale("GénèreCléEnregistrement");
		try
		{
			WDObjet sCleCrypte = new WDChaineA();
			WDObjet fsBlocGenere = new WDChaineA();
			// One working buffer is reused for every block and reset to its zero seed before each
			// loop; without the reset the loop condition would see the previous block.
			WDObjet sCodeChiffre = new WDChaineA();
			//WL sCleCrypte sBlocGenere sCodeChiffre est une chaîne
			//WL //On genere le premier bloc de 4 caractères
			//WL sBlocGenere="0000"
			fsBlocGenere.setValeur("0000");
			//WL //Vérifie que les 4 chiffres ne sont pas tous à 9 ou à 0
			//WL TANTQUE (sBlocGenere="9999" OU sBlocGenere="0000")
			while (fsBlocGenere.opEgal("9999", 0) | fsBlocGenere.opEgal("0000", 0))
			{
				//WL sBlocGenere=fGénère4(9)
				fsBlocGenere.setValeur(fWD_genere4(new WDEntier4(9)));
			}
			//WL sCleCrypte=sBlocGenere+"-"
			sCleCrypte.setValeur(fsBlocGenere.opPlus("-"));
			//WL sBlocGenere="00000000"
			fsBlocGenere.setValeur("00000000");
			//WL //Vérifie que les 8 chiffres ne sont pas tous à 9 ou à 0
			//WL TANTQUE (sBlocGenere="99999999" OU sBlocGenere="00000000")
			while (fsBlocGenere.opEgal("99999999", 0) | fsBlocGenere.opEgal("00000000", 0))
			{
				//WL sBlocGenere=fGénèreMultiple(9)
				fsBlocGenere.setValeur(fWD_genereMultiple(new WDEntier4(9)));
			}
			//WL sCleCrypte=sCleCrypte+sBlocGenere+"-"
			sCleCrypte.setValeur(sCleCrypte .opPlus (fsBlocGenere .opPlus ("-")));
			//WL //Vérifie que les 8 chiffres ne sont pas tous à 8 ou à 0
			//WL sBlocGenere="00000000"
			fsBlocGenere.setValeur("00000000");
			//WL TANTQUE (sBlocGenere="88888888" OU sBlocGenere="00000000")
			while (fsBlocGenere.opEgal("88888888", 0) | fsBlocGenere.opEgal("00000000", 0))
			{
				//WL sBlocGenere=fGénèreMultiple(8)
				fsBlocGenere.setValeur(fWD_genereMultiple(new WDEntier4(8)));
			}
			//WL sCleCrypte=sCleCrypte+sBlocGenere+"-"
			sCleCrypte.setValeur(sCleCrypte .opPlus (fsBlocGenere .opPlus ("-")));
			//WL sBlocGenere="0000"
			fsBlocGenere.setValeur("0000");
			//WL TANTQUE (sBlocGenere="9999" OU sBlocGenere="0000")
			while (fsBlocGenere.opEgal("9999", 0) | fsBlocGenere.opEgal("0000", 0))
			{
				//WL sBlocGenere=fGénère4(9)
				fsBlocGenere.setValeur(fWD_genere4(new WDEntier4(9)));
			}
			//WL sCleCrypte=sCleCrypte+sBlocGenere+"-"
			sCleCrypte.setValeur(sCleCrypte .opPlus (fsBlocGenere .opPlus ("-")));
			//WL //On genere le deniere bloc de 4 caractères
			//WL sBlocGenere="0000"
			fsBlocGenere.setValeur("0000");
			//WL TANTQUE (sBlocGenere="9999" OU sBlocGenere="0000")
			while (fsBlocGenere.opEgal("9999", 0) | fsBlocGenere.opEgal("0000", 0))
			{
				//WL sBlocGenere=fGénère4(9)
				fsBlocGenere.setValeur(fWD_genere4(new WDEntier4(9)));
			}
			//WL sCleCrypte=sCleCrypte+sBlocGenere
			sCleCrypte.setValeur(sCleCrypte .opPlus (fsBlocGenere));
			//WL //Ecriture code crypte dans .ini
			//WL sCodeChiffre=Crypte(sCleCrypte,"CRYPT_KEY_PLACEHOLDER",2)
			sCodeChiffre.setValeur(WDAPICrypt.crypte(sCleCrypte, "CRYPT_KEY_PLACEHOLDER", 2));
			//WL fEcritOptionIni("CRYPTE","DERA",sCodeChiffre,fRepDonnees()+"/CRYPTE.INI")
			WDAPIReg.iniEcrit("CRYPTE", new WDChaineA("DERA"), sCodeChiffre, ((WDObjet) WDAPIFichier.fRepDonnees()) .opPlus ("/CRYPTE.INI") .getString());
			//WL sCodeChiffre=Crypte(vfsCodeCrypte,"CRYPT_KEY_PLACEHOLDER",2)
			sCodeChiffre.setValeur(WDAPICrypt.crypte(vfsCodeCrypte, "CRYPT_KEY_PLACEHOLDER", 2));
			//WL fEcritOptionIni("CRYPTE","MAKE",sCodeChiffre,fRepDonnees()+"/CRYPTE.INI")
			WDAPIReg.iniEcrit("CRYPTE", new WDChaineA("MAKE"), sCodeChiffre, ((WDObjet) WDAPIFichier.fRepDonnees()) .opPlus ("/CRYPTE.INI") .getString());
			//WL RENVOYER sCleCrypte
			return sCleCrypte;
		}
		finally
		{
			// Closes the procedure bracket whether the INI writes succeed or throw.
			finExecProcGlobale();
		}
	}

	/**
	 * Eight-digit version of Génère4: nNbre8 starts at vnNombreMax+1 to force the first pass. For
	 * 8, the sum 9 gives 9 % 8 = 1, so the loop redraws all eight digits until their sum divides
	 * by 8, for example 1+1+1+1+1+1+1+1 = 8 gives "11111111".
	 */
	public static WDObjet fWD_genereMultiple(WDObjet vnNombreMax)
	{
		ms_instance.initExecProcGlobale("GénèreMultiple");
		try
		{
			WDObjet nNbre1 = new WDEntier4();
			WDObjet nNbre2 = new WDEntier4();
			WDObjet nNbre3 = new WDEntier4();
			WDObjet nNbre4 = new WDEntier4();
			WDObjet nNbre5 = new WDEntier4();
			WDObjet nNbre6 = new WDEntier4();
			WDObjet nNbre7 = new WDEntier4();
			WDObjet nNbre8 = new WDEntier4();
			// Concatenation starts from an empty string so the digits are appended as text rather
			// than added as numbers.
			WDObjet sMonCode = new WDChaineA();
			//WL nNbre8=vnNombreMax+1
			nNbre8.setValeur(vnNombreMax .opPlus (1));
			//WL TANTQUE ((nNbre1+nNbre2+nNbre3+nNbre4+nNbre5+nNbre6+nNbre7+nNbre8) % vnNombreMax<>0)
			while (nNbre1 .opPlus (nNbre2) .opPlus (nNbre3) .opPlus (nNbre4) .opPlus (nNbre5) .opPlus (nNbre6) .opPlus (nNbre7) .opPlus (nNbre8) .opMod (vnNombreMax) .opDiff (0))
			{
				//WL InitHasard()
				WDAPIDiversSTD.initHasard();
				//WL nNbre1=Hasard(9)
				nNbre1.setValeur(WDAPIDiversSTD.hasard(9));
				//WL nNbre2=Hasard(9)
				nNbre2.setValeur(WDAPIDiversSTD.hasard(9));
				//WL nNbre3=Hasard(9)
				nNbre3.setValeur(WDAPIDiversSTD.hasard(9));
				//WL nNbre4=Hasard(9)
				nNbre4.setValeur(WDAPIDiversSTD.hasard(9));
				//WL nNbre5=Hasard(9)
				nNbre5.setValeur(WDAPIDiversSTD.hasard(9));
				//WL nNbre6=Hasard(9)
				nNbre6.setValeur(WDAPIDiversSTD.hasard(9));
				//WL nNbre7=Hasard(9)
				nNbre7.setValeur(WDAPIDiversSTD.hasard(9));
				//WL nNbre8=Hasard(9)
				nNbre8.setValeur(WDAPIDiversSTD.hasard(9));
				//WL FIN
			}
			//WL sMonCode=""+nNbre1+nNbre2+nNbre3+nNbre4+nNbre5+nNbre6+nNbre7+nNbre8
			sMonCode.setValeur(((WDObjet) new WDChaineA("")) .opPlus (nNbre1) .opPlus (nNbre2) .opPlus (nNbre3) .opPlus (nNbre4) .opPlus (nNbre5) .opPlus (nNbre6) .opPlus (nNbre7) .opPlus (nNbre8));
			//WL RENVOYER sMonCode
			return sMonCode;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns whatever fSupprime reports for deleting CRYPTE.INI. Once the file is gone, the reads
	 * in VérifieCode1 fall back to their empty default.
	 */
	public static WDObjet fWD_reinitialiseActivation()
	{
		ms_instance.initExecProcGlobale("RéinitialiseActivation");
		try
		{
			WDObjet bFin = new WDBooleen();
			//WL bFin=Supprime(fRepDonnees()+"/CRYPTE.INI")
			bFin.setValeur(WDAPIFichier.fSupprime(((WDObjet) WDAPIFichier.fRepDonnees()) .opPlus ("/CRYPTE.INI") .getString()));
			//WL RENVOYER bFin
			return bFin;
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Returns true only if every check passes, each nested inside the previous, and falls through
	 * to false on the first failure. The DERA entry is decrypted and must be 32 characters with
	 * hyphens at 5, 14, 23 and 28. Its five blocks must then have digit sums divisible by 9, 9, 8,
	 * 9 and 9. Finally the decrypted DEBU entry must satisfy VérifieCode2 against the same DERA
	 * text.
	 */
	public static WDObjet fWD_verifieCode1()
	{
		ms_instance.initExecProcGlobale("VérifieCode1");
		try
		{
			WDObjet sCodeChiffreMake = new WDChaineA();
			WDObjet sCodeChiffreDeb = new WDChaineA();
			WDObjet sCodeAuxilliaireMake = new WDChaineA();
			WDObjet sCodeAuxilliaireEnd = new WDChaineA();
			WDObjet sTexte1 = new WDChaineA();
			WDObjet sTexte2 = new WDChaineA();
			WDObjet sTexte3 = new WDChaineA();
			WDObjet sTexte4 = new WDChaineA();
			WDObjet sTexte5 = new WDChaineA();
			WDObjet nNbre = new WDEntier4();
			// nTotal starts at zero, so the first block's sum needs no reset; each later block
			// resets it first. nNbre is the shared 1-based character index for every loop.
			WDObjet nTotal = new WDEntier4();
			//WL sCodeChiffreMake=fEncousFichierIni("CRYPTE","DERA","",fRepDonnees()+"/CRYPTE.INI")
			sCodeChiffreMake.setValeur(WDAPIReg.iniLit("CRYPTE", "DERA", "", ((WDObjet) WDAPIFichier.fRepDonnees()) .opPlus ("/CRYPTE.INI") .getString()));
			//WL sCodeAuxilliaireMake=Dcrypte(sCodeChiffreMake,"CRYPT_KEY_PLACEHOLDER",2)
			sCodeAuxilliaireMake.setValeur(WDAPICrypt.decrypte(sCodeChiffreMake, "CRYPT_KEY_PLACEHOLDER", 2));
			//WL SI Extraitchaine(sCodeAuxilliaireMake,5)="-" ET Extraitchaine(sCodeAuxilliaireMake,14)="-" ET Extraitchaine(sCodeAuxilliaireMake,23)="-" ET extraitchaine(sCodeAuxilliaireMake,28)="-" ALORS 
			if (sCodeAuxilliaireMake.extraireChaine(5) .opEgal ("-", 0) & sCodeAuxilliaireMake.extraireChaine(14) .opEgal ("-", 0) & sCodeAuxilliaireMake.extraireChaine(23) .opEgal ("-", 0) & sCodeAuxilliaireMake.extraireChaine(28) .opEgal ("-", 0))
			{
				//WL SI Taille(sCodeAuxilliaireMake)=32 ALORS 
				if (WDAPIChaine.taille(sCodeAuxilliaireMake) .opEgal (32, 0))
				{
					//WL 	sTexte1=Extraitchaine(sCodeAuxilliaireMake,1,"-")
					sTexte1.setValeur(WDAPIChaine.extraitChaine(sCodeAuxilliaireMake, 1, new WDChaineA("-")));
					//WL 	sTexte2=Extraitchaine(sCodeAuxilliaireMake,2,"-")
					sTexte2.setValeur(WDAPIChaine.extraitChaine(sCodeAuxilliaireMake, 2, new WDChaineA("-")));
					//WL 	sTexte3=Extraitchaine(sCodeAuxilliaireMake,3,"-")
					sTexte3.setValeur(WDAPIChaine.extraitChaine(sCodeAuxilliaireMake, 3, new WDChaineA("-")));
					//WL 	sTexte4=Extraitchaine(sCodeAuxilliaireMake,4,"-")
					sTexte4.setValeur(WDAPIChaine.extraitChaine(sCodeAuxilliaireMake, 4, new WDChaineA("-")));
					//WL 	sTexte5=Extraitchaine(sCodeAuxilliaireMake,5,"-")
					sTexte5.setValeur(WDAPIChaine.extraitChaine(sCodeAuxilliaireMake, 5, new WDChaineA("-")));
					// The digit sum of each block must be a multiple of 9 (of 8 for the third block)
					//WL POUR nNbre=1 A Taille(sTexte1)
					for (nNbre.setValeur(1) ; nNbre .opInfEgal (WDAPIChaine.taille(sTexte1)) ; nNbre .opInc ())
					{
						//WL 		sTotal=sTotal+Val(Extraitchaine(sTexte1,nNbre))
						nTotal.setValeur(nTotal .opPlus (WDAPIChaine.val(sTexte1.extraireChaine(nNbre.getInt()))));
					}
					// Block one "2745" sums to 18, and 18 % 9 = 0, so it passes.
					if (nTotal .opMod (9) .opEgal (0, 0))
					{
						//WL 		sTotal=0
						nTotal.setValeur(0);
						//WL 		POUR nNbre=1 A Taille(sTexte2)
						for (nNbre.setValeur(1) ; nNbre .opInfEgal (WDAPIChaine.taille(sTexte2)) ; nNbre .opInc ())
						{
							//WL 			sTotal=sTotal+Val(Extraitchaine(sTexte2,nNbre))
							nTotal.setValeur(nTotal .opPlus (WDAPIChaine.val(sTexte2.extraireChaine(nNbre.getInt()))));
						}
						// Block two holds 8 digits; it is summed the same way and must divide by
						// 9.
						if (nTotal .opMod (9) .opEgal (0, 0))
						{
							//WL 			sTotal=0
							nTotal.setValeur(0);
							//WL 			POUR nNbre=1 A Taille(sTexte3)
							for (nNbre.setValeur(1) ; nNbre .opInfEgal (WDAPIChaine.taille(sTexte3)) ; nNbre .opInc ())
							{
								//WL 				sTotal=sTotal+Val(Extraitchaine(sTexte3,nNbre))
								nTotal.setValeur(nTotal .opPlus (WDAPIChaine.val(sTexte3.extraireChaine(nNbre.getInt()))));
							}
							// Block three is the one generated with modulus 8, so its check uses
							// 8.
							if (nTotal .opMod (8) .opEgal (0, 0))
							{
								//WL 				sTotal=0
								nTotal.setValeur(0);
								//WL 				POUR nNbre=1 A Taille(sTexte4)
								for (nNbre.setValeur(1) ; nNbre .opInfEgal (WDAPIChaine.taille(sTexte4)) ; nNbre .opInc ())
								{
									//WL 					sTotal=sTotal+Val(Extraitchaine(sTexte4,nNbre))
									nTotal.setValeur(nTotal .opPlus (WDAPIChaine.val(sTexte4.extraireChaine(nNbre.getInt()))));
								}
								// Blocks four and five are four-digit blocks generated with
								// modulus 9.
								if (nTotal .opMod (9) .opEgal (0, 0))
								{
									//WL 					sTotal=0
									nTotal.setValeur(0);
									//WL 					POUR nNbre=1 A Taille(sTexte5)
									for (nNbre.setValeur(1) ; nNbre .opInfEgal (WDAPIChaine.taille(sTexte5)) ; nNbre .opInc ())
									{
										//WL 						sTotal=sTotal+Val(Extraitchaine(sTexte5,nNbre))
										nTotal.setValeur(nTotal .opPlus (WDAPIChaine.val(sTexte5.extraireChaine(nNbre.getInt()))));
									}
									// DEBU is read only after all five DERA sums pass; an absent
									// entry or file yields the empty default before decryption.
									if (nTotal .opMod (9) .opEgal (0, 0))
									{
										//WL 		sCodeChiffreDeb=fEncousFichierIni("CRYPTE","DEBU","",fRepDonnees()+"/CRYPTE.INI")
										sCodeChiffreDeb.setValeur(WDAPIReg.iniLit("CRYPTE", "DEBU", "", ((WDObjet) WDAPIFichier.fRepDonnees()) .opPlus ("/CRYPTE.INI") .getString()));
										//WL 		sCodeAuxilliaireEnd=Dcrypte(sCodeChiffreDeb,"CRYPT_KEY_PLACEHOLDER",2)
										sCodeAuxilliaireEnd.setValeur(WDAPICrypt.decrypte(sCodeChiffreDeb, "CRYPT_KEY_PLACEHOLDER", 2));
										//WL 		SI fVérifieCode2(sCodeAuxilliaireMake,sCodeAuxilliaireEnd)=Vrai ALORS 
										if (fWD_verifieCode2(sCodeAuxilliaireMake, sCodeAuxilliaireEnd).getBoolean())
										{
											// The only path returning true: layout, all five sums
											// and VérifieCode2 have all succeeded.
											return new WDBooleen(true);
										}
									}
								}
							}
						}
					}
				}
			}
			// Reached by any failed test, whether hyphen position, length, a digit sum or
			// VérifieCode2.
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Checks that the DEBU text matches values computed from the DERA blocks and a machine number
	 * nPays. DEBU must be 60 characters with hyphens at 9, 18, 35 and 52, giving blocks of 8, 8,
	 * 16, 16 and 8 characters. Each expected block is built from DERA parts multiplied by nPays
	 * and offset by fixed constants, and the comparisons are nested, so the first mismatch returns
	 * false.
	 */
	public static WDObjet fWD_verifieCode2(WDObjet vfsCodeAuxilliaireMake, WDObjet vfsCodeAuxilliaireEnd)
	{
		ms_instance.initExecProcGlobale("VérifieCode2");
		try
		{
			WDObjet sTexte1 = new WDChaineA();
			WDObjet sTexte2 = new WDChaineA();
			WDObjet sTexte3 = new WDChaineA();
			WDObjet sTexte4 = new WDChaineA();
			WDObjet sTexte5 = new WDChaineA();
			WDObjet sTexte1Make = new WDChaineA();
			WDObjet sTexte2Make = new WDChaineA();
			WDObjet sTexte3Make = new WDChaineA();
			WDObjet sTexte4Make = new WDChaineA();
			WDObjet sTexte5Make = new WDChaineA();
			// The four working values are reused for blocks two to five and overwritten at each
			// stage.
			WDObjet nMonPays1 = new WDMonetaire();
			WDObjet nMonPays2 = new WDMonetaire();
			WDObjet nMonPays3 = new WDMonetaire();
			WDObjet nMonPays4 = new WDMonetaire();
			// nPays is the digit string from ConversionNumSerie for this machine's identifier,
			// held as a number, so the same DEBU only matches where that identifier gives the same
			// digits.
			WDObjet nPays = new WDMonetaire();
			// Expected first block: characters 3 to 10 of the text of DERA block one times nPays,
			// padded on the right with "3" up to 8 characters. If that text is "12345", Milieu
			// gives "345" and the loop makes it "34533333".
			WDObjet fsPays = new WDChaineA();
			//WL 	nPays=fConversionNumSerie(SysIdentifiant())
			nPays.setValeur(fWD_conversionNumSerie(WDAPISys.sysIdentifiant()));
			//WL 	SI Extraitchaine(vfsCodeAuxilliaireEnd,9)="-" ET Extraitchaine(vfsCodeAuxilliaireEnd,18)="-" ET Extraitchaine(vfsCodeAuxilliaireEnd,35)="-" ET Extraitchaine(vfsCodeAuxilliaireEnd,52)="-" ET Taille(vfsCodeAuxilliaireEnd)=60 ALORS 
			if (vfsCodeAuxilliaireEnd.extraireChaine(9) .opEgal ("-", 0) & vfsCodeAuxilliaireEnd.extraireChaine(18) .opEgal ("-", 0) & vfsCodeAuxilliaireEnd.extraireChaine(35) .opEgal ("-", 0) & vfsCodeAuxilliaireEnd.extraireChaine(52) .opEgal ("-", 0) & WDAPIChaine.taille(vfsCodeAuxilliaireEnd) .opEgal (60, 0))
			{
				//WL 	sTexte1=Extraitchaine(vfsCodeAuxilliaireEnd,1,"-")
				sTexte1.setValeur(WDAPIChaine.extraitChaine(vfsCodeAuxilliaireEnd, 1, new WDChaineA("-")));
				//WL 	sTexte2=Extraitchaine(vfsCodeAuxilliaireEnd,2,"-")
				sTexte2.setValeur(WDAPIChaine.extraitChaine(vfsCodeAuxilliaireEnd, 2, new WDChaineA("-")));
				//WL 	sTexte3=Extraitchaine(vfsCodeAuxilliaireEnd,3,"-")
				sTexte3.setValeur(WDAPIChaine.extraitChaine(vfsCodeAuxilliaireEnd, 3, new WDChaineA("-")));
				//WL 	sTexte4=Extraitchaine(vfsCodeAuxilliaireEnd,4,"-")
				sTexte4.setValeur(WDAPIChaine.extraitChaine(vfsCodeAuxilliaireEnd, 4, new WDChaineA("-")));
				//WL 	sTexte5=Extraitchaine(vfsCodeAuxilliaireEnd,5,"-")
				sTexte5.setValeur(WDAPIChaine.extraitChaine(vfsCodeAuxilliaireEnd, 5, new WDChaineA("-")));
				//WL 	sTexte1Make=Extraitchaine(vfsCodeAuxilliaireMake,1,"-")
				sTexte1Make.setValeur(WDAPIChaine.extraitChaine(vfsCodeAuxilliaireMake, 1, new WDChaineA("-")));
				//WL 	sTexte2Make=Extraitchaine(vfsCodeAuxilliaireMake,2,"-")
				sTexte2Make.setValeur(WDAPIChaine.extraitChaine(vfsCodeAuxilliaireMake, 2, new WDChaineA("-")));
				//WL 	sTexte3Make=Extraitchaine(vfsCodeAuxilliaireMake,3,"-")
				sTexte3Make.setValeur(WDAPIChaine.extraitChaine(vfsCodeAuxilliaireMake, 3, new WDChaineA("-")));
				//WL 	sTexte4Make=Extraitchaine(vfsCodeAuxilliaireMake,4,"-")
				sTexte4Make.setValeur(WDAPIChaine.extraitChaine(vfsCodeAuxilliaireMake, 4, new WDChaineA("-")));
				//WL 	sTexte5Make=Extraitchaine(vfsCodeAuxilliaireMake,5,"-")
				sTexte5Make.setValeur(WDAPIChaine.extraitChaine(vfsCodeAuxilliaireMake, 5, new WDChaineA("-")));
				//WL 	fsPays=Milieu(Val(sTexte1Make)*nPays,3,8)
				fsPays.setValeur(WDAPIChaine.milieu(WDAPIChaine.val(sTexte1Make) .opMult (nPays), 3, 8));
				//WL 	TANTQUE Taille(fsPays)<8
				while (WDAPIChaine.taille(fsPays) .opInf (8))
				{
					//WL 		fsPays=fsPays+3
					fsPays.setValeur(fsPays .opPlus (3));
					//WL 	FIN
				}
				//WL 	SI sTexte1=fsPays ALORS 
				if (sTexte1.opEgal(fsPays, 0))
				{
					//WL 	nIntPayJ1=((Val(Gauche(sTexte2Make,2))*nPays)-789)
					nMonPays1.setValeur((WDAPIChaine.val(WDAPIChaine.gauche(sTexte2Make, 2)) .opMult (nPays)) .opMoins (789));
					//WL 	nIntPayJ2=((Val(droite(sTexte2Make,2))*nPays)+954)
					nMonPays2.setValeur((WDAPIChaine.val(WDAPIChaine.droite(sTexte2Make, 2)) .opMult (nPays)) .opPlus (954));
					//WL 	nIntPayJ3=((Val(Milieu(sTexte2Make,3,2))*nPays)+712)
					nMonPays3.setValeur((WDAPIChaine.val(WDAPIChaine.milieu(sTexte2Make, 3, 2)) .opMult (nPays)) .opPlus (712));
					//WL 	nIntpayOrigine=((Val(Milieu(sTexte2Make,5,2))*nPays)-98)
					nMonPays4.setValeur((WDAPIChaine.val(WDAPIChaine.milieu(sTexte2Make, 5, 2)) .opMult (nPays)) .opMoins (98));
					//WL 	SI sTexte2=droite(nIntPayJ1,2)+droite(nIntPayJ2,2)+droite(nIntPayJ3,2)+droite(nIntPayOrigine,2) ALORS 
					if (sTexte2.opEgal(((WDObjet) WDAPIChaine.droite(nMonPays1, 2)) .opPlus (WDAPIChaine.droite(nMonPays2, 2)) .opPlus (WDAPIChaine.droite(nMonPays3, 2)) .opPlus (WDAPIChaine.droite(nMonPays4, 2)), 0))
					{
						//WL 		nIntPayJ1=((Val(droite(sTexte3Make,2))*nPays)+36)
						nMonPays1.setValeur((WDAPIChaine.val(WDAPIChaine.droite(sTexte3Make, 2)) .opMult (nPays)) .opPlus (36));
						//WL 		nIntPayJ2=((Val(Gauche(sTexte3Make,2))*nPays)-359)
						nMonPays2.setValeur((WDAPIChaine.val(WDAPIChaine.gauche(sTexte3Make, 2)) .opMult (nPays)) .opMoins (359));
						//WL 		nIntPayJ3=((Val(Milieu(sTexte3Make,5,2))*nPays)-2567)
						nMonPays3.setValeur((WDAPIChaine.val(WDAPIChaine.milieu(sTexte3Make, 5, 2)) .opMult (nPays)) .opMoins (2567));
						//WL 		nIntPayOrigine=((Val(Milieu(sTexte3Make,3,2))*nPays)-456)
						nMonPays4.setValeur((WDAPIChaine.val(WDAPIChaine.milieu(sTexte3Make, 3, 2)) .opMult (nPays)) .opMoins (456));
						//WL 		SI sTexte3=droite(nIntPayJ1,4)+droite(nIntPayJ2,4)+droite(nIntPayJ3,4)+droite( nIntPayOrigine,4) ALORS 
						if (sTexte3.opEgal(((WDObjet) WDAPIChaine.droite(nMonPays1, 4)) .opPlus (WDAPIChaine.droite(nMonPays2, 4)) .opPlus (WDAPIChaine.droite(nMonPays3, 4)) .opPlus (WDAPIChaine.droite(nMonPays4, 4)), 0))
						{
							//WL 			nIntPayJ1=((Val(droite(sTexte4Make,2))*nPays)+44568)
							nMonPays1.setValeur((WDAPIChaine.val(WDAPIChaine.droite(sTexte4Make, 2)) .opMult (nPays)) .opPlus (44568));
							//WL 			nIntPayJ2=((Val(Gauche(sTexte4Make,2))*nPays)-33564)
							nMonPays2.setValeur((WDAPIChaine.val(WDAPIChaine.gauche(sTexte4Make, 2)) .opMult (nPays)) .opMoins (33564));
							//WL 			nIntPayJ3=((Val(Milieu(sTexte4Make,2,2))*nPays)-8569)
							nMonPays3.setValeur((WDAPIChaine.val(WDAPIChaine.milieu(sTexte4Make, 2, 2)) .opMult (nPays)) .opMoins (8569));
							//WL 			nIntPayOrigine=((Val(Milieu(sTexte4Make,3,2))*nPays)+24)
							nMonPays4.setValeur((WDAPIChaine.val(WDAPIChaine.milieu(sTexte4Make, 3, 2)) .opMult (nPays)) .opPlus (24));
							//WL 			SI sTexte4=droite(nIntPayJ1,4)+droite(nIntPayJ2,4)+droite(nIntPayJ3,4)+droite(nIntPayOrigine,4) ALORS 
							if (sTexte4.opEgal(((WDObjet) WDAPIChaine.droite(nMonPays1, 4)) .opPlus (WDAPIChaine.droite(nMonPays2, 4)) .opPlus (WDAPIChaine.droite(nMonPays3, 4)) .opPlus (WDAPIChaine.droite(nMonPays4, 4)), 0))
							{
								//WL 				nIntPayJ1=((Val(droite(sTexte5Make,2))*nPays)-312)
								nMonPays1.setValeur((WDAPIChaine.val(WDAPIChaine.droite(sTexte5Make, 2)) .opMult (nPays)) .opMoins (312));
								//WL 				nIntPayJ2=((Val(Gauche(sTexte5Make,2))*nPays)-515)
								nMonPays2.setValeur((WDAPIChaine.val(WDAPIChaine.gauche(sTexte5Make, 2)) .opMult (nPays)) .opMoins (515));
								//WL 				nIntPayJ3=((Val(Milieu(sTexte5Make,2,2))*nPays)+444)
								nMonPays3.setValeur((WDAPIChaine.val(WDAPIChaine.milieu(sTexte5Make, 2, 2)) .opMult (nPays)) .opPlus (444));
								//WL 				nIntPayOrigine=((Val(Milieu(sTexte5Make,3,2))*nPays)-88)
								nMonPays4.setValeur((WDAPIChaine.val(WDAPIChaine.milieu(sTexte5Make, 3, 2)) .opMult (nPays)) .opMoins (88));
								//WL 				SI sTexte5=droite(nIntPayJ1,2)+droite(nIntPayJ2,2)+droite(nIntPayJ3,2)+droite(nIntPayOrigine,2) ALORS 
								if (sTexte5.opEgal(((WDObjet) WDAPIChaine.droite(nMonPays1, 2)) .opPlus (WDAPIChaine.droite(nMonPays2, 2)) .opPlus (WDAPIChaine.droite(nMonPays3, 2)) .opPlus (WDAPIChaine.droite(nMonPays4, 2)), 0))
								{
									// All five DEBU blocks matched. Blocks two and five
									// concatenate the last 2 characters of four values, making 8
									// characters; blocks three and four use the last 4, making 16.
									// For example, with DERA block two "12345678" and nPays 2:
									// 12*2-789=-765 gives "65", 78*2+954=1110 gives "10",
									// 34*2+712=780 gives "80", and 56*2-98=14 gives "14", so
									// "65108014" is expected.
									return new WDBooleen(true);
								}
							}
						}
					}
				}
			}
			// Reached on a bad DEBU layout or on the first block whose expected text differs.
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Converts the identifier to digits by taking the numeric value of each single character in
	 * turn and appending it as text, then keeps at most the first 8 characters. For "90210345678"
	 * this returns "90210345"; an empty identifier returns an empty string.
	 */
	public static WDObjet fWD_conversionNumSerie(WDObjet vfsIdPC)
	{
		ms_instance.initExecProcGlobale("ConversionNumSerie");
		try
		{
			// nLong is read once before the loop, so the bound is the identifier's length at
			// entry.
			WDObjet nLong = new WDEntier4();
			WDObjet fsLetreEnCours = new WDChaineA();
			WDObjet sTexteTravail = new WDChaineA();
			WDObjet sResultat = new WDChaineA();
			// Position is 1-based, matching Milieu's indexing, and runs through nLong inclusive.
			WDObjet nPositionEnCours = new WDEntier4();
			//WL //Découpe la CHAINE numérique en lettre
			//WL nLong=Taille(vfsidPC)
			nLong.setValeur(WDAPIChaine.taille(vfsIdPC));
			//WL POUR nPositionEnCours=1 A nLong
			for (nPositionEnCours.setValeur(1) ; nPositionEnCours .opInfEgal (nLong) ; nPositionEnCours .opInc ())
			{
				//WL fsLetreEnCours=Milieu(vfsidPC,nPositionEnCours,1)
				fsLetreEnCours.setValeur(WDAPIChaine.milieu(vfsIdPC, nPositionEnCours.getInt(), 1));
				//WL 	sTexteTravail=sTexteTravail+val(fsLetreEnCours)
				sTexteTravail.setValeur(sTexteTravail .opPlus (WDAPIChaine.val(fsLetreEnCours)));
				//WL FIN
			}
			//WL RENVOYER Gauche(sTexteTravail,8)
			sResultat.setValeur(WDAPIChaine.gauche(sTexteTravail, 8));
			// Returned as a string; VérifieCode2 stores it into a monetary value for its
			// multiplications.
			return sResultat;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
