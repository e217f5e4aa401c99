/*
 * Describes a query that lists the lines of one supplier order together with the fields of their
 * order header, and adds two computed prices. initArbre builds the query as a tree: a Select of 23
 * items, a FROM over CommandeFournisseur and LigneCdeFournisseur, a WHERE that joins the two on
 * NumCommande and keeps only the number passed in RechNumCde, and an ORDER BY on the line id.
 * getCodeSQLOriginal returns the same query as text. The file getters map FROM positions to names
 * and aliases. The tree, the text and the getters must be changed together.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRReqLigneCommande extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete;
		{
			Select select;
			{
				// The Select list holds 11 columns of LigneCdeFournisseur, then 10 columns of
				// CommandeFournisseur, then the two computed items TotalHTLigne and PrixNetHT, in
				// the order they are added.
				requete = new Requete(1);
				select = new Select();
				select.setType(1);
				{
					Rubrique rubNumCommande;
					{
						rubNumCommande = new Rubrique();
						rubNumCommande.setNom("NumCommande");
						rubNumCommande.setAlias("NumCommande");
						rubNumCommande.setNomFichier("LigneCdeFournisseur");
						rubNumCommande.setAliasFichier("LigneCdeFournisseur");
					}
					select.ajouterElement(rubNumCommande);
				}
				{
					Rubrique rubIDLigne;
					{
						// IDLigneCdeFournisseur is added second, which puts it at Select position
						// 1. The ORDER BY's INDEX_RUB refers to that position, so inserting a
						// column before it shifts the index.
						rubIDLigne = new Rubrique();
						rubIDLigne.setNom("IDLigneCdeFournisseur");
						rubIDLigne.setAlias("IDLigneCdeFournisseur");
						rubIDLigne.setNomFichier("LigneCdeFournisseur");
						rubIDLigne.setAliasFichier("LigneCdeFournisseur");
					}
					select.ajouterElement(rubIDLigne);
				}
				{
					Rubrique rubReference;
					{
						rubReference = new Rubrique();
						rubReference.setNom("Reference");
						rubReference.setAlias("Reference");
						rubReference.setNomFichier("LigneCdeFournisseur");
						rubReference.setAliasFichier("LigneCdeFournisseur");
					}
					select.ajouterElement(rubReference);
				}
				{
					Rubrique rubLibProd;
					{
						rubLibProd = new Rubrique();
						rubLibProd.setNom("LibProd");
						rubLibProd.setAlias("LibProd");
						rubLibProd.setNomFichier("LigneCdeFournisseur");
						rubLibProd.setAliasFichier("LigneCdeFournisseur");
					}
					select.ajouterElement(rubLibProd);
				}
				{
					Rubrique rubQuantite;
					{
						rubQuantite = new Rubrique();
						rubQuantite.setNom("Quantite");
						rubQuantite.setAlias("Quantite");
						rubQuantite.setNomFichier("LigneCdeFournisseur");
						rubQuantite.setAliasFichier("LigneCdeFournisseur");
					}
					select.ajouterElement(rubQuantite);
				}
				{
					Rubrique rubConditionnement;
					{
						rubConditionnement = new Rubrique();
						rubConditionnement.setNom("Conditionnement");
						rubConditionnement.setAlias("Conditionnement");
						rubConditionnement.setNomFichier("LigneCdeFournisseur");
						rubConditionnement.setAliasFichier("LigneCdeFournisseur");
					}
					select.ajouterElement(rubConditionnement);
				}
				{
					Rubrique rubRemise;
					{
						rubRemise = new Rubrique();
						rubRemise.setNom("Remise");
						rubRemise.setAlias("Remise");
						rubRemise.setNomFichier("LigneCdeFournisseur");
						rubRemise.setAliasFichier("LigneCdeFournisseur");
					}
					select.ajouterElement(rubRemise);
				}
				{
					Rubrique rubTaux;
					{
						rubTaux = new Rubrique();
						// TAUX and UNITE are spelled in upper case here and in the SQL text, and
						// the two spellings must match.
						rubTaux.setNom("TAUX");
						rubTaux.setAlias("TAUX");
						rubTaux.setNomFichier("LigneCdeFournisseur");
						rubTaux.setAliasFichier("LigneCdeFournisseur");
					}
					select.ajouterElement(rubTaux);
				}
				{
					Rubrique rubPrixAchat;
					{
						rubPrixAchat = new Rubrique();
						rubPrixAchat.setNom("PrixAchat");
						rubPrixAchat.setAlias("PrixAchat");
						rubPrixAchat.setNomFichier("LigneCdeFournisseur");
						rubPrixAchat.setAliasFichier("LigneCdeFournisseur");
					}
					select.ajouterElement(rubPrixAchat);
				}
				{
					Rubrique rubQlivree;
					{
						rubQlivree = new Rubrique();
						rubQlivree.setNom("Qlivree");
						rubQlivree.setAlias("Qlivree");
						rubQlivree.setNomFichier("LigneCdeFournisseur");
						rubQlivree.setAliasFichier("LigneCdeFournisseur");
					}
					select.ajouterElement(rubQlivree);
				}
				{
					Rubrique rubUnite;
					{
						rubUnite = new Rubrique();
						rubUnite.setNom("UNITE");
						rubUnite.setAlias("UNITE");
						rubUnite.setNomFichier("LigneCdeFournisseur");
						rubUnite.setAliasFichier("LigneCdeFournisseur");
					}
					select.ajouterElement(rubUnite);
				}
				{
					Rubrique rubNumeroPiece;
					{
						rubNumeroPiece = new Rubrique();
						// From here the columns belong to CommandeFournisseur. Each Rubrique names
						// its own file, which tells apart the two files that are both listed in
						// FROM.
						rubNumeroPiece.setNom("NUMEROPIECE");
						rubNumeroPiece.setAlias("NUMEROPIECE");
						rubNumeroPiece.setNomFichier("CommandeFournisseur");
						rubNumeroPiece.setAliasFichier("CommandeFournisseur");
					}
					select.ajouterElement(rubNumeroPiece);
				}
				{
					Rubrique rubGenCode;
					{
						rubGenCode = new Rubrique();
						rubGenCode.setNom("GenCode");
						rubGenCode.setAlias("GenCode");
						rubGenCode.setNomFichier("CommandeFournisseur");
						rubGenCode.setAliasFichier("CommandeFournisseur");
					}
					select.ajouterElement(rubGenCode);
				}
				{
					Rubrique rubDateCommande;
					{
						rubDateCommande = new Rubrique();
						rubDateCommande.setNom("DateCommande");
						rubDateCommande.setAlias("DateCommande");
						rubDateCommande.setNomFichier("CommandeFournisseur");
						rubDateCommande.setAliasFichier("CommandeFournisseur");
					}
					select.ajouterElement(rubDateCommande);
				}
				{
					Rubrique rubTotalHT;
					{
						rubTotalHT = new Rubrique();
						rubTotalHT.setNom("TotalHT");
						rubTotalHT.setAlias("TotalHT");
						rubTotalHT.setNomFichier("CommandeFournisseur");
						rubTotalHT.setAliasFichier("CommandeFournisseur");
					}
					select.ajouterElement(rubTotalHT);
				}
				{
					Rubrique rubTotalTVA;
					{
						rubTotalTVA = new Rubrique();
						rubTotalTVA.setNom("TotalTVA");
						rubTotalTVA.setAlias("TotalTVA");
						rubTotalTVA.setNomFichier("CommandeFournisseur");
						rubTotalTVA.setAliasFichier("CommandeFournisseur");
					}
					select.ajouterElement(rubTotalTVA);
				}
				{
					Rubrique rubTotalTTC;
					{
						rubTotalTTC = new Rubrique();
						rubTotalTTC.setNom("TotalTTC");
						rubTotalTTC.setAlias("TotalTTC");
						rubTotalTTC.setNomFichier("CommandeFournisseur");
						rubTotalTTC.setAliasFichier("CommandeFournisseur");
					}
					select.ajouterElement(rubTotalTTC);
				}
				{
					Rubrique rubEtatCommande;
					{
						rubEtatCommande = new Rubrique();
						rubEtatCommande.setNom("EtatCommande");
						rubEtatCommande.setAlias("EtatCommande");
						rubEtatCommande.setNomFichier("CommandeFournisseur");
						rubEtatCommande.setAliasFichier("CommandeFournisseur");
					}
					select.ajouterElement(rubEtatCommande);
				}
				{
					Rubrique rubObservations;
					{
						rubObservations = new Rubrique();
						rubObservations.setNom("Observations");
						rubObservations.setAlias("Observations");
						rubObservations.setNomFichier("CommandeFournisseur");
						rubObservations.setAliasFichier("CommandeFournisseur");
					}
					select.ajouterElement(rubObservations);
				}
				{
					Rubrique rubDateLivraison;
					{
						rubDateLivraison = new Rubrique();
						rubDateLivraison.setNom("DateLivraison");
						rubDateLivraison.setAlias("DateLivraison");
						rubDateLivraison.setNomFichier("CommandeFournisseur");
						rubDateLivraison.setAliasFichier("CommandeFournisseur");
					}
					select.ajouterElement(rubDateLivraison);
				}
				{
					Rubrique rubNomFournisseur;
					{
						rubNomFournisseur = new Rubrique();
						rubNomFournisseur.setNom("NomFournisseur");
						rubNomFournisseur.setAlias("NomFournisseur");
						rubNomFournisseur.setNomFichier("CommandeFournisseur");
						rubNomFournisseur.setAliasFichier("CommandeFournisseur");
					}
					select.ajouterElement(rubNomFournisseur);
				}
				{
					Expression exprTotalHTLigne;
					{
						// The product nests two levels deep: (PrixAchat * (1 - Remise/100)) *
						// Quantite. For example, PrixAchat 20, Remise 10 and Quantite 3 give 20 *
						// 0.9 = 18, then 18 * 3 = 54 as TotalHTLigne.
						exprTotalHTLigne = new Expression(4, "*", "(LigneCdeFournisseur.PrixAchat *(1-LigneCdeFournisseur.Remise/100))*LigneCdeFournisseur.Quantite");
						{
							Expression exprPrixNet;
							{
								// This is the left operand of the outer product. Its two children
								// are PrixAchat and the discount coefficient, in that order.
								exprPrixNet = new Expression(4, "*", "(LigneCdeFournisseur.PrixAchat *(1-LigneCdeFournisseur.Remise/100))");
								{
									Rubrique rubPrixAchatCalc;
									{
										rubPrixAchatCalc = new Rubrique();
										// Inside expressions the column name is qualified with its
										// file, while the alias stays unqualified. The plain
										// Select columns above use the bare name.
										rubPrixAchatCalc.setNom("LigneCdeFournisseur.PrixAchat");
										rubPrixAchatCalc.setAlias("PrixAchat");
										rubPrixAchatCalc.setNomFichier("LigneCdeFournisseur");
										rubPrixAchatCalc.setAliasFichier("LigneCdeFournisseur");
									}
									exprPrixNet.ajouterElement(rubPrixAchatCalc);
								}
								{
									Expression exprCoefRemise;
									{
										// The children go literal 1 first, then the division.
										// Subtraction depends on operand order, so swapping them
										// would compute Remise/100 - 1.
										exprCoefRemise = new Expression(2, "-", "(1-LigneCdeFournisseur.Remise/100)");
										{
											Literal literalUn;
											{
												literalUn = new Literal();
												literalUn.setValeur("1");
												literalUn.setTypeWL(8);
											}
											exprCoefRemise.ajouterElement(literalUn);
										}
										{
											Expression exprTauxRemise;
											{
												// The children go Remise first, then 100. A Remise
												// of 10 gives 0.1, and the coefficient becomes 0.9.
												exprTauxRemise = new Expression(5, "/", "LigneCdeFournisseur.Remise/100");
												{
													Rubrique rubRemiseCalc;
													{
														rubRemiseCalc = new Rubrique();
														rubRemiseCalc.setNom("LigneCdeFournisseur.Remise");
														rubRemiseCalc.setAlias("Remise");
														rubRemiseCalc.setNomFichier("LigneCdeFournisseur");
														rubRemiseCalc.setAliasFichier("LigneCdeFournisseur");
													}
													exprTauxRemise.ajouterElement(rubRemiseCalc);
												}
												{
													Literal literalCent;
													{
														literalCent = new Literal();
														literalCent.setValeur("100");
														literalCent.setTypeWL(8);
													}
													exprTauxRemise.ajouterElement(literalCent);
												}
											}
											exprCoefRemise.ajouterElement(exprTauxRemise);
										}
									}
									exprPrixNet.ajouterElement(exprCoefRemise);
								}
							}
							exprTotalHTLigne.ajouterElement(exprPrixNet);
						}
						{
							Rubrique rubQuantiteCalc;
							{
								rubQuantiteCalc = new Rubrique();
								rubQuantiteCalc.setNom("LigneCdeFournisseur.Quantite");
								rubQuantiteCalc.setAlias("Quantite");
								rubQuantiteCalc.setNomFichier("LigneCdeFournisseur");
								rubQuantiteCalc.setAliasFichier("LigneCdeFournisseur");
							}
							// Quantite is added after the net-price node, so the tree reads net
							// price times quantity, matching the text.
							exprTotalHTLigne.ajouterElement(rubQuantiteCalc);
						}
					}
					// The alias is set once the subtree is complete. It is the result name that
					// the SQL text gives with AS TotalHTLigne.
					exprTotalHTLigne.setAlias("TotalHTLigne");
					select.ajouterElement(exprTotalHTLigne);
				}
				{
					Expression exprPrixNetHT;
					{
						// PrixNetHT repeats the inner product of TotalHTLigne, but as a separate
						// tree of new objects. With PrixAchat 20 and Remise 10 it yields 18, that
						// is, the line total before it is multiplied by Quantite.
						exprPrixNetHT = new Expression(4, "*", "(LigneCdeFournisseur.PrixAchat *(1-LigneCdeFournisseur.Remise/100))");
						{
							Rubrique rubPrixAchatNet;
							{
								rubPrixAchatNet = new Rubrique();
								rubPrixAchatNet.setNom("LigneCdeFournisseur.PrixAchat");
								rubPrixAchatNet.setAlias("PrixAchat");
								rubPrixAchatNet.setNomFichier("LigneCdeFournisseur");
								rubPrixAchatNet.setAliasFichier("LigneCdeFournisseur");
							}
							exprPrixNetHT.ajouterElement(rubPrixAchatNet);
						}
						{
							Expression exprCoefRemiseNet;
							{
								// The operand order matches the coefficient in TotalHTLigne:
								// literal 1, then Remise/100.
								exprCoefRemiseNet = new Expression(2, "-", "(1-LigneCdeFournisseur.Remise/100)");
								{
									Literal literalUnNet;
									{
										literalUnNet = new Literal();
										literalUnNet.setValeur("1");
										literalUnNet.setTypeWL(8);
									}
									exprCoefRemiseNet.ajouterElement(literalUnNet);
								}
								{
									Expression exprTauxRemiseNet;
									{
										exprTauxRemiseNet = new Expression(5, "/", "LigneCdeFournisseur.Remise/100");
										{
											Rubrique rubRemiseNet;
											{
												rubRemiseNet = new Rubrique();
												rubRemiseNet.setNom("LigneCdeFournisseur.Remise");
												rubRemiseNet.setAlias("Remise");
												rubRemiseNet.setNomFichier("LigneCdeFournisseur");
												rubRemiseNet.setAliasFichier("LigneCdeFournisseur");
											}
											exprTauxRemiseNet.ajouterElement(rubRemiseNet);
										}
										{
											Literal literalCentNet;
											{
												literalCentNet = new Literal();
												literalCentNet.setValeur("100");
												literalCentNet.setTypeWL(8);
											}
											exprTauxRemiseNet.ajouterElement(literalCentNet);
										}
									}
									exprCoefRemiseNet.ajouterElement(exprTauxRemiseNet);
								}
							}
							exprPrixNetHT.ajouterElement(exprCoefRemiseNet);
						}
					}
					exprPrixNetHT.setAlias("PrixNetHT");
					select.ajouterElement(exprPrixNetHT);
				}
			}
			requete.ajouterClause(select);
			{
				From from;
				{
					from = new From();
					{
						// The order of files here fixes the indexes used by getNomFichier and
						// getAliasFichier: CommandeFournisseur is 0 and LigneCdeFournisseur is 1.
						Fichier fichierCommande;
						fichierCommande = new Fichier();
						fichierCommande.setNom("CommandeFournisseur");
						fichierCommande.setAlias("CommandeFournisseur");
						from.ajouterElement(fichierCommande);
					}
					{
						Fichier fichierLigne;
						fichierLigne = new Fichier();
						fichierLigne.setNom("LigneCdeFournisseur");
						fichierLigne.setAlias("LigneCdeFournisseur");
						from.ajouterElement(fichierLigne);
					}
				}
				requete.ajouterClause(from);
			}
			{
				Where where;
				{
					Expression condition;
					{
						// The top node is an AND with two children, the join first and then the
						// filter. Its text keeps the line breaks and tabs of the source query,
						// while getCodeSQLOriginal puts the same condition on one line.
						condition = new Expression(24, "AND", "CommandeFournisseur.NumCommande = LigneCdeFournisseur.NumCommande\r\n\tAND\r\n\t(\r\n\t\tLigneCdeFournisseur.NumCommande = {RechNumCde}\r\n\t)");
						{
							Expression jointure;
							{
								// This equality is what joins the two files. Without it, the FROM
								// list would pair every order header with every line.
								jointure = new Expression(9, "=", "CommandeFournisseur.NumCommande = LigneCdeFournisseur.NumCommande");
								{
									Rubrique rubNumCdeCommande;
									{
										rubNumCdeCommande = new Rubrique();
										rubNumCdeCommande.setNom("CommandeFournisseur.NumCommande");
										rubNumCdeCommande.setAlias("NumCommande");
										rubNumCdeCommande.setNomFichier("CommandeFournisseur");
										rubNumCdeCommande.setAliasFichier("CommandeFournisseur");
									}
									jointure.ajouterElement(rubNumCdeCommande);
								}
								{
									Rubrique rubNumCdeLigne;
									{
										rubNumCdeLigne = new Rubrique();
										rubNumCdeLigne.setNom("LigneCdeFournisseur.NumCommande");
										rubNumCdeLigne.setAlias("NumCommande");
										rubNumCdeLigne.setNomFichier("LigneCdeFournisseur");
										rubNumCdeLigne.setAliasFichier("LigneCdeFournisseur");
									}
									jointure.ajouterElement(rubNumCdeLigne);
								}
							}
							condition.ajouterElement(jointure);
						}
						{
							Expression filtreNumCde;
							{
								// Only lines whose NumCommande equals RechNumCde are kept. For
								// example, RechNumCde 42 returns just the lines of order 42, each
								// with the fields of order 42's header.
								filtreNumCde = new Expression(9, "=", "LigneCdeFournisseur.NumCommande = {RechNumCde}");
								{
									Rubrique rubNumCdeFiltre;
									{
										rubNumCdeFiltre = new Rubrique();
										rubNumCdeFiltre.setNom("LigneCdeFournisseur.NumCommande");
										rubNumCdeFiltre.setAlias("NumCommande");
										rubNumCdeFiltre.setNomFichier("LigneCdeFournisseur");
										rubNumCdeFiltre.setAliasFichier("LigneCdeFournisseur");
									}
									filtreNumCde.ajouterElement(rubNumCdeFiltre);
								}
								{
									Parametre paramNumCde;
									{
										paramNumCde = new Parametre();
										// The parameter is named without braces, as in the other
										// query. The SQL text writes it as {RechNumCde#0}.
										paramNumCde.setNom("RechNumCde");
									}
									filtreNumCde.ajouterElement(paramNumCde);
								}
							}
							condition.ajouterElement(filtreNumCde);
						}
					}
					where = new Where();
					where.ajouterElement(condition);
				}
				requete.ajouterClause(where);
			}
			{
				OrderBy orderBy;
				{
					orderBy = new OrderBy();
					{
						Rubrique triIDLigne;
						{
							triIDLigne = new Rubrique();
							triIDLigne.setNom("IDLigneCdeFournisseur");
							triIDLigne.setAlias("IDLigneCdeFournisseur");
							triIDLigne.setNomFichier("LigneCdeFournisseur");
							triIDLigne.setAliasFichier("LigneCdeFournisseur");
						}
						triIDLigne.ajouterOption(EWDOptionRequete.TRI,"0");
						// The value 1 is IDLigneCdeFournisseur's position in the Select list. TRI
						// is 0, and the SQL text orders this column ASC.
						triIDLigne.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
						orderBy.ajouterElement(triIDLigne);
					}
				}
				requete.ajouterClause(orderBy);
			}
		}
		return requete;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// This text mirrors the tree built by initArbre, including the aliases, the join, the
		// parenthesised filter and the ascending order on the line id.
		return " SELECT  LigneCdeFournisseur.NumCommande AS NumCommande,\t LigneCdeFournisseur.IDLigneCdeFournisseur AS IDLigneCdeFournisseur,\t LigneCdeFournisseur.Reference AS Reference,\t LigneCdeFournisseur.LibProd AS LibProd,\t LigneCdeFournisseur.Quantite AS Quantite,\t LigneCdeFournisseur.Conditionnement AS Conditionnement,\t LigneCdeFournisseur.Remise AS Remise,\t LigneCdeFournisseur.TAUX AS TAUX,\t LigneCdeFournisseur.PrixAchat AS PrixAchat,\t LigneCdeFournisseur.Qlivree AS Qlivree,\t LigneCdeFournisseur.UNITE AS UNITE,\t CommandeFournisseur.NUMEROPIECE AS NUMEROPIECE,\t CommandeFournisseur.GenCode AS GenCode,\t CommandeFournisseur.DateCommande AS DateCommande,\t CommandeFournisseur.TotalHT AS TotalHT,\t CommandeFournisseur.TotalTVA AS TotalTVA,\t CommandeFournisseur.TotalTTC AS TotalTTC,\t CommandeFournisseur.EtatCommande AS EtatCommande,\t CommandeFournisseur.Observations AS Observations,\t CommandeFournisseur.DateLivraison AS DateLivraison,\t CommandeFournisseur.NomFournisseur AS NomFournisseur,\t (LigneCdeFournisseur.PrixAchat *(1-LigneCdeFournisseur.Remise/100))*LigneCdeFournisseur.Quantite AS TotalHTLigne,\t (LigneCdeFournisseur.PrixAchat *(1-LigneCdeFournisseur.Remise/100)) AS PrixNetHT  FROM  CommandeFournisseur,\t LigneCdeFournisseur  WHERE   CommandeFournisseur.NumCommande = LigneCdeFournisseur.NumCommande  AND  ( LigneCdeFournisseur.NumCommande = {RechNumCde#0} )  ORDER BY  IDLigneCdeFournisseur ASC";
	}

	@Override
	public String getNomFichier(int indice)
	{
		// An index past the last file of the FROM clause gives null.
		switch (indice)
		{
			case 0:
				return "CommandeFournisseur";
			case 1:
				return "LigneCdeFournisseur";

			default:
				return null;
		}
	}
	@Override
	public String getAliasFichier(int indice)
	{
		// Each alias equals its file name, so this switch returns what getNomFichier returns for
		// the same index.
		switch (indice)
		{
			case 0:
				return "CommandeFournisseur";
			case 1:
				return "LigneCdeFournisseur";

			default:
				return null;
		}
	}

	@Override
	public String getNomLogique()
	{
		// This logical name differs from the lower-case name returned by getNomFichierWDR.
		return "ReqLigneCommande";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "reqlignecommande"; 
	}

	@Override
	public int getIdWDR()
	{
		// This resource id goes with the name reqlignecommande returned by getNomFichierWDR, so a
		// rename must change both.
		return com.cynedex.cavilog.R.raw.reqlignecommande; 
	}
}
