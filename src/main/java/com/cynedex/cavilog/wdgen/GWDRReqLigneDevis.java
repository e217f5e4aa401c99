/*
 * Describes a single parameterised query over the PERSONNE, Devis and LigneDevis files in two
 * forms: a clause tree built by initArbre and the matching SQL text returned by
 * getCodeSQLOriginal. The tree selects 29 plain columns (11 from LigneDevis, 16 from Devis, 2 from
 * PERSONNE) and one computed per-line total. It joins the files on NumDevis and PECLEUNIK and
 * keeps only the lines of the Devis given by the RechIdDevis parameter, sorted by IDLigneDevis.
 * The position lookups getNomFichier and getAliasFichier follow the order of the FROM clause, so
 * the tree, the text and those lookups must all describe the same query.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

/**
 * Every override returns fixed values and the class keeps no fields, so initArbre builds a fresh,
 * independent tree on each call.
 */
public class GWDRReqLigneDevis extends WDDescRequeteWDR
{
	/**
	 * Builds the tree bottom-up: each node gets all of its children before ajouterElement attaches
	 * it to its parent. The clauses are then added to the Requete in SELECT, FROM, WHERE, ORDER BY
	 * order, which is the order of the SQL text.
	 */
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select select;
		{
			select = new WDDescRequeteWDR.Select();
			select.setType(1);
			// One Rubrique variable is reused for the whole select list. Each block assigns a new
			// instance before adding it, so a column that has already been added is never changed
			// by a later block.
			WDDescRequeteWDR.Rubrique rubrique;
			{
				// Columns are added in the same order as in the SQL text of getCodeSQLOriginal;
				// keep both orders aligned when adding or removing a column.
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("NumDevis");
				rubrique.setAlias("NumDevis");
				rubrique.setNomFichier("LigneDevis");
				rubrique.setAliasFichier("LigneDevis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("IDLigneDevis");
				rubrique.setAlias("IDLigneDevis");
				rubrique.setNomFichier("LigneDevis");
				rubrique.setAliasFichier("LigneDevis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("Reference");
				rubrique.setAlias("Reference");
				rubrique.setNomFichier("LigneDevis");
				rubrique.setAliasFichier("LigneDevis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("LibProd");
				rubrique.setAlias("LibProd");
				rubrique.setNomFichier("LigneDevis");
				rubrique.setAliasFichier("LigneDevis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("Quantite");
				rubrique.setAlias("Quantite");
				rubrique.setNomFichier("LigneDevis");
				rubrique.setAliasFichier("LigneDevis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("Remise");
				rubrique.setAlias("Remise");
				rubrique.setNomFichier("LigneDevis");
				rubrique.setAliasFichier("LigneDevis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("TAUX");
				rubrique.setAlias("TAUX");
				rubrique.setNomFichier("LigneDevis");
				rubrique.setAliasFichier("LigneDevis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("PrixVente");
				rubrique.setAlias("PrixVente");
				rubrique.setNomFichier("LigneDevis");
				rubrique.setAliasFichier("LigneDevis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("UNITE");
				rubrique.setAlias("UNITE");
				rubrique.setNomFichier("LigneDevis");
				rubrique.setAliasFichier("LigneDevis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("IDCARTECADEAU");
				rubrique.setAlias("IDCARTECADEAU");
				rubrique.setNomFichier("LigneDevis");
				rubrique.setAliasFichier("LigneDevis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("CADEAUetCAS");
				rubrique.setAlias("CADEAUetCAS");
				rubrique.setNomFichier("LigneDevis");
				rubrique.setAliasFichier("LigneDevis");
				select.ajouterElement(rubrique);
			}
			{
				// Devis.NumDevis gets the alias NumDevis_De because LigneDevis.NumDevis already
				// uses the alias NumDevis. The join condition makes the two values equal on every
				// returned row.
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("NumDevis");
				rubrique.setAlias("NumDevis_De");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("NUMEROPIECE");
				rubrique.setAlias("NUMEROPIECE");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("GenCode");
				rubrique.setAlias("GenCode");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("DateDevis");
				rubrique.setAlias("DateDevis");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("HeureDevis");
				rubrique.setAlias("HeureDevis");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("TotalHT");
				rubrique.setAlias("TotalHT");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("TotalTVA");
				rubrique.setAlias("TotalTVA");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("TotalTTC");
				rubrique.setAlias("TotalTTC");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("Observations");
				rubrique.setAlias("Observations");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("Code");
				rubrique.setAlias("Code");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("Societe");
				rubrique.setAlias("Societe");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("Adresse");
				rubrique.setAlias("Adresse");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("CodePostal");
				rubrique.setAlias("CodePostal");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("Ville");
				rubrique.setAlias("Ville");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("DevisTransforme");
				rubrique.setAlias("DevisTransforme");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				// Only the Devis copy of PECLEUNIK is selected; the PERSONNE copy is used only in
				// the join condition.
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("PECLEUNIK");
				rubrique.setAlias("PECLEUNIK");
				rubrique.setNomFichier("Devis");
				rubrique.setAliasFichier("Devis");
				select.ajouterElement(rubrique);
			}
			{
				// These PERSONNE columns come through the PECLEUNIK equality in the WHERE clause.
				// A Devis whose PECLEUNIK matches no PERSONNE row therefore returns no lines at
				// all.
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("NOM");
				rubrique.setAlias("NOM");
				rubrique.setNomFichier("PERSONNE");
				rubrique.setAliasFichier("PERSONNE");
				select.ajouterElement(rubrique);
			}
			{
				rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("PRENOM");
				rubrique.setAlias("PRENOM");
				rubrique.setNomFichier("PERSONNE");
				rubrique.setAliasFichier("PERSONNE");
				select.ajouterElement(rubrique);
			}
			// Line total: discounted unit price rounded to 2 decimals, times quantity
			{
				// The tree mirrors the text: totalLigne multiplies two operands, the rounded
				// discounted unit price and Quantite, added left to right. Example: PrixVente
				// 3.33, Remise 10, Quantite 3 gives 3.33*0.9 = 2.997, which rounds to 3.00, so the
				// total is 9.00; rounding after the multiplication would give 8.99 instead.
				WDDescRequeteWDR.Expression totalLigne;
				totalLigne = new WDDescRequeteWDR.Expression(4, "*", "WL.Arrondi(LigneDevis.PrixVente*(1-LigneDevis.Remise/100),2)*LigneDevis.Quantite");
				{
					WDDescRequeteWDR.Expression arrondi;
					// The rounding node takes two arguments in call order: first the discounted
					// price subtree, then the literal 2 for the number of decimals.
					arrondi = new WDDescRequeteWDR.Expression(73, "", "WL.Arrondi(LigneDevis.PrixVente*(1-LigneDevis.Remise/100),2)");
					{
						WDDescRequeteWDR.Expression prixRemise;
						// The discounted price is PrixVente times the discount factor, with the
						// operands attached in left-to-right order.
						prixRemise = new WDDescRequeteWDR.Expression(4, "*", "LigneDevis.PrixVente*(1-LigneDevis.Remise/100)");
						{
							WDDescRequeteWDR.Rubrique prixVente;
							prixVente = new WDDescRequeteWDR.Rubrique();
							// Operands inside an expression carry the file-qualified name in
							// setNom, while select-list columns use the bare name plus
							// setNomFichier.
							prixVente.setNom("LigneDevis.PrixVente");
							prixVente.setAlias("PrixVente");
							prixVente.setNomFichier("LigneDevis");
							prixVente.setAliasFichier("LigneDevis");
							prixRemise.ajouterElement(prixVente);
						}
						{
							WDDescRequeteWDR.Expression coefRemise;
							// The factor is 1 - Remise/100, so Remise is read as a percentage.
							// Remise 15 gives 0.85, Remise 0 leaves the price unchanged, Remise
							// 100 gives a line total of 0, and anything above 100 makes the total
							// negative.
							coefRemise = new WDDescRequeteWDR.Expression(2, "-", "(1-LigneDevis.Remise/100)");
							{
								WDDescRequeteWDR.Literal literal;
								literal = new WDDescRequeteWDR.Literal();
								literal.setValeur("1");
								literal.setTypeWL(8);
								coefRemise.ajouterElement(literal);
							}
							{
								WDDescRequeteWDR.Expression tauxRemise;
								tauxRemise = new WDDescRequeteWDR.Expression(5, "/", "LigneDevis.Remise/100");
								{
									WDDescRequeteWDR.Rubrique remise;
									remise = new WDDescRequeteWDR.Rubrique();
									remise.setNom("LigneDevis.Remise");
									remise.setAlias("Remise");
									remise.setNomFichier("LigneDevis");
									remise.setAliasFichier("LigneDevis");
									tauxRemise.ajouterElement(remise);
								}
								{
									WDDescRequeteWDR.Literal literal;
									literal = new WDDescRequeteWDR.Literal();
									literal.setValeur("100");
									literal.setTypeWL(8);
									tauxRemise.ajouterElement(literal);
								}
								coefRemise.ajouterElement(tauxRemise);
							}
							prixRemise.ajouterElement(coefRemise);
						}
						arrondi.ajouterElement(prixRemise);
					}
					{
						WDDescRequeteWDR.Literal literal;
						literal = new WDDescRequeteWDR.Literal();
						literal.setValeur("2");
						literal.setTypeWL(8);
						arrondi.ajouterElement(literal);
					}
					totalLigne.ajouterElement(arrondi);
				}
				{
					WDDescRequeteWDR.Rubrique quantite;
					quantite = new WDDescRequeteWDR.Rubrique();
					quantite.setNom("LigneDevis.Quantite");
					quantite.setAlias("Quantite");
					quantite.setNomFichier("LigneDevis");
					quantite.setAliasFichier("LigneDevis");
					totalLigne.ajouterElement(quantite);
				}
				// The alias is set after all children are attached. TotalTTCLigne is the column
				// name used for this value in the SQL text.
				totalLigne.setAlias("TotalTTCLigne");
				select.ajouterElement(totalLigne);
			}
		}
		WDDescRequeteWDR.From from;
		{
			// The order in which files are added here (PERSONNE, Devis, LigneDevis) is the order
			// that positions 0, 1 and 2 return in getNomFichier and getAliasFichier. Reordering
			// these blocks requires the same change in both methods.
			from = new WDDescRequeteWDR.From();
			{
				WDDescRequeteWDR.Fichier fichier;
				fichier = new WDDescRequeteWDR.Fichier();
				fichier.setNom("PERSONNE");
				fichier.setAlias("PERSONNE");
				from.ajouterElement(fichier);
			}
			{
				WDDescRequeteWDR.Fichier fichier;
				fichier = new WDDescRequeteWDR.Fichier();
				fichier.setNom("Devis");
				fichier.setAlias("Devis");
				from.ajouterElement(fichier);
			}
			{
				WDDescRequeteWDR.Fichier fichier;
				fichier = new WDDescRequeteWDR.Fichier();
				fichier.setNom("LigneDevis");
				fichier.setAlias("LigneDevis");
				from.ajouterElement(fichier);
			}
		}
		WDDescRequeteWDR.Requete requete;
		{
			requete = new WDDescRequeteWDR.Requete(1);
			requete.ajouterClause(select);
			requete.ajouterClause(from);
			WDDescRequeteWDR.Where where;
			{
				where = new WDDescRequeteWDR.Where();
				WDDescRequeteWDR.Expression condition;
				// The condition is AND(AND(Devis join, PERSONNE join), NumDevis filter), so a row
				// must pass both joins and the filter. The stored text, including its line breaks
				// and tabs, spells out the same subtree.
				condition = new WDDescRequeteWDR.Expression(24, "AND", "Devis.NumDevis = LigneDevis.NumDevis\r\n\tAND\t\tPERSONNE.PECLEUNIK = Devis.PECLEUNIK\r\n\tAND\r\n\t(\r\n\t\tLigneDevis.NumDevis = {RechIdDevis}\r\n\t)");
				{
					WDDescRequeteWDR.Expression jointures;
					jointures = new WDDescRequeteWDR.Expression(24, "AND", "Devis.NumDevis = LigneDevis.NumDevis\r\n\tAND\t\tPERSONNE.PECLEUNIK = Devis.PECLEUNIK");
					{
						WDDescRequeteWDR.Expression jointureDevis;
						// Pairs each LigneDevis row with the Devis row that has the same NumDevis.
						// A line whose NumDevis has no Devis row is dropped.
						jointureDevis = new WDDescRequeteWDR.Expression(9, "=", "Devis.NumDevis = LigneDevis.NumDevis");
						{
							WDDescRequeteWDR.Rubrique numDevisDevis;
							numDevisDevis = new WDDescRequeteWDR.Rubrique();
							numDevisDevis.setNom("Devis.NumDevis");
							numDevisDevis.setAlias("NumDevis");
							numDevisDevis.setNomFichier("Devis");
							numDevisDevis.setAliasFichier("Devis");
							jointureDevis.ajouterElement(numDevisDevis);
						}
						{
							WDDescRequeteWDR.Rubrique numDevisLigne;
							numDevisLigne = new WDDescRequeteWDR.Rubrique();
							numDevisLigne.setNom("LigneDevis.NumDevis");
							numDevisLigne.setAlias("NumDevis");
							numDevisLigne.setNomFichier("LigneDevis");
							numDevisLigne.setAliasFichier("LigneDevis");
							jointureDevis.ajouterElement(numDevisLigne);
						}
						jointures.ajouterElement(jointureDevis);
					}
					{
						WDDescRequeteWDR.Expression jointurePersonne;
						// Pairs each Devis with the PERSONNE row that has the same PECLEUNIK. Both
						// sides of the equality are attached, in the order they appear in the
						// text.
						jointurePersonne = new WDDescRequeteWDR.Expression(9, "=", "PERSONNE.PECLEUNIK = Devis.PECLEUNIK");
						{
							WDDescRequeteWDR.Rubrique clePersonne;
							clePersonne = new WDDescRequeteWDR.Rubrique();
							clePersonne.setNom("PERSONNE.PECLEUNIK");
							clePersonne.setAlias("PECLEUNIK");
							clePersonne.setNomFichier("PERSONNE");
							clePersonne.setAliasFichier("PERSONNE");
							jointurePersonne.ajouterElement(clePersonne);
						}
						{
							WDDescRequeteWDR.Rubrique cleDevis;
							cleDevis = new WDDescRequeteWDR.Rubrique();
							cleDevis.setNom("Devis.PECLEUNIK");
							cleDevis.setAlias("PECLEUNIK");
							cleDevis.setNomFichier("Devis");
							cleDevis.setAliasFichier("Devis");
							jointurePersonne.ajouterElement(cleDevis);
						}
						jointures.ajouterElement(jointurePersonne);
					}
					condition.ajouterElement(jointures);
				}
				{
					WDDescRequeteWDR.Expression filtreDevis;
					// Limits the result to the lines of one Devis. The right-hand operand is the
					// RechIdDevis parameter, written {RechIdDevis#0} in the SQL text of
					// getCodeSQLOriginal.
					filtreDevis = new WDDescRequeteWDR.Expression(9, "=", "LigneDevis.NumDevis = {RechIdDevis}");
					{
						WDDescRequeteWDR.Rubrique numDevisLigne;
						numDevisLigne = new WDDescRequeteWDR.Rubrique();
						numDevisLigne.setNom("LigneDevis.NumDevis");
						numDevisLigne.setAlias("NumDevis");
						numDevisLigne.setNomFichier("LigneDevis");
						numDevisLigne.setAliasFichier("LigneDevis");
						filtreDevis.ajouterElement(numDevisLigne);
					}
					{
						WDDescRequeteWDR.Parametre parametre;
						parametre = new WDDescRequeteWDR.Parametre();
						parametre.setNom("RechIdDevis");
						filtreDevis.ajouterElement(parametre);
					}
					condition.ajouterElement(filtreDevis);
				}
				where.ajouterElement(condition);
			}
			requete.ajouterClause(where);
			WDDescRequeteWDR.OrderBy orderBy;
			{
				// Sorts on LigneDevis.IDLigneDevis; the SQL text renders this sort as IDLigneDevis
				// ASC. The TRI and INDEX_RUB options are passed as strings on the sort column.
				orderBy = new WDDescRequeteWDR.OrderBy();
				WDDescRequeteWDR.Rubrique rubriqueTri;
				rubriqueTri = new WDDescRequeteWDR.Rubrique();
				rubriqueTri.setNom("IDLigneDevis");
				rubriqueTri.setAlias("IDLigneDevis");
				rubriqueTri.setNomFichier("LigneDevis");
				rubriqueTri.setAliasFichier("LigneDevis");
				rubriqueTri.ajouterOption(EWDOptionRequete.TRI,"0");
				rubriqueTri.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
				orderBy.ajouterElement(rubriqueTri);
			}
			requete.ajouterClause(orderBy);
		}
		return requete;
	}
	/**
	 * Maps a FROM position to its file alias: 0 to PERSONNE, 1 to Devis, 2 to LigneDevis. Each
	 * alias here equals its file name, so this method returns the same values as getNomFichier.
	 */
	@Override
	public String getAliasFichier(int position)
	{
		switch(position)
		{
			case 0:
			{
				return "PERSONNE";
			}
			case 1:
			{
				return "Devis";
			}
			case 2:
			{
				return "LigneDevis";
			}
		}
		// Any position other than 0, 1 or 2, including a negative one, returns null.
		return null;
	}
	/**
	 * Returns the same query as the tree built by initArbre: same columns and aliases, same files,
	 * same joins and filter, same sort. A change to either form must be made in the other as well.
	 */
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  LigneDevis.NumDevis AS NumDevis,\t LigneDevis.IDLigneDevis AS IDLigneDevis,\t LigneDevis.Reference AS Reference,\t LigneDevis.LibProd AS LibProd,\t LigneDevis.Quantite AS Quantite,\t LigneDevis.Remise AS Remise,\t LigneDevis.TAUX AS TAUX,\t LigneDevis.PrixVente AS PrixVente,\t LigneDevis.UNITE AS UNITE,\t LigneDevis.IDCARTECADEAU AS IDCARTECADEAU,\t LigneDevis.CADEAUetCAS AS CADEAUetCAS,\t Devis.NumDevis AS NumDevis_De,\t Devis.NUMEROPIECE AS NUMEROPIECE,\t Devis.GenCode AS GenCode,\t Devis.DateDevis AS DateDevis,\t Devis.HeureDevis AS HeureDevis,\t Devis.TotalHT AS TotalHT,\t Devis.TotalTVA AS TotalTVA,\t Devis.TotalTTC AS TotalTTC,\t Devis.Observations AS Observations,\t Devis.Code AS Code,\t Devis.Societe AS Societe,\t Devis.Adresse AS Adresse,\t Devis.CodePostal AS CodePostal,\t Devis.Ville AS Ville,\t Devis.DevisTransforme AS DevisTransforme,\t Devis.PECLEUNIK AS PECLEUNIK,\t PERSONNE.NOM AS NOM,\t PERSONNE.PRENOM AS PRENOM,\t WL.Arrondi(LigneDevis.PrixVente*(1-LigneDevis.Remise/100),2)*LigneDevis.Quantite AS TotalTTCLigne  FROM  PERSONNE,\t Devis,\t LigneDevis  WHERE   Devis.NumDevis = LigneDevis.NumDevis AND  PERSONNE.PECLEUNIK = Devis.PECLEUNIK  AND  ( LigneDevis.NumDevis = {RechIdDevis#0} )  ORDER BY  IDLigneDevis ASC";
	}
	/**
	 * Returns the Android raw resource id generated for the file whose name getNomFichierWDR
	 * returns.
	 */
	@Override
	public int getIdWDR()
	{
		return com.cynedex.cavilog.R.raw.reqlignedevis;
	}
	/**
	 * Maps a FROM position to its file name using the same order as getAliasFichier; any position
	 * outside 0 to 2 returns null.
	 */
	@Override
	public String getNomFichier(int position)
	{
		switch(position)
		{
			case 0:
			{
				return "PERSONNE";
			}
			case 1:
			{
				return "Devis";
			}
			case 2:
			{
				return "LigneDevis";
			}
		}
		return null;
	}
	/**
	 * Returns the lowercase resource name, which matches the field name used in getIdWDR.
	 */
	@Override
	public String getNomFichierWDR()
	{
		return "reqlignedevis";
	}
	/**
	 * Returns the query's logical name. It differs from the name returned by getNomFichierWDR only
	 * in letter case.
	 */
	@Override
	public String getNomLogique()
	{
		return "ReqLigneDevis";
	}
}
