/*
 * Describes a parameterised query that fetches the number and date of each Ticket row whose Code
 * equals the ParamCode parameter, ordered by NumTicket. initArbre builds the query as a tree of
 * clause objects, and getCodeSQLOriginal returns the same query as SQL text. The other getters
 * report the file, its alias, the query's logical name and its raw resource. The tree, the SQL
 * text and the file getters all describe one query, so a change to one of them has to be made to
 * all of them.
 */
package com.cynedex.cavilog.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRRech_TicketClient extends WDDescRequeteWDR
{
	@Override
	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete requete;
		{
			Select select;
			{
				// Columns come out in the order they are added to the Select: NumTicket first,
				// then DateTicket, as in the SQL text.
				requete = new Requete(1);
				select = new Select();
				select.setType(1);
				{
					Rubrique rubNumTicket;
					{
						rubNumTicket = new Rubrique();
						rubNumTicket.setNom("NumTicket");
						rubNumTicket.setAlias("NumTicket");
						rubNumTicket.setNomFichier("Ticket");
						rubNumTicket.setAliasFichier("Ticket");
					}
					select.ajouterElement(rubNumTicket);
				}
				{
					Rubrique rubDateTicket;
					{
						rubDateTicket = new Rubrique();
						rubDateTicket.setNom("DateTicket");
						rubDateTicket.setAlias("DateTicket");
						rubDateTicket.setNomFichier("Ticket");
						rubDateTicket.setAliasFichier("Ticket");
					}
					select.ajouterElement(rubDateTicket);
				}
			}
			// Clauses are added in the order SELECT, FROM, WHERE, ORDER BY, the same order as in
			// getCodeSQLOriginal.
			requete.ajouterClause(select);
			{
				From from;
				{
					from = new From();
					{
						Fichier fichierTicket;
						fichierTicket = new Fichier();
						fichierTicket.setNom("Ticket");
						fichierTicket.setAlias("Ticket");
						from.ajouterElement(fichierTicket);
					}
				}
				requete.ajouterClause(from);
			}
			{
				Where where;
				{
					Expression condCode;
					{
						// The condition's children follow its text from left to right: the column
						// first, then the parameter.
						condCode = new Expression(9, "=", "Ticket.Code = {ParamCode}");
						{
							Rubrique rubCode;
							{
								rubCode = new Rubrique();
								rubCode.setNom("Ticket.Code");
								rubCode.setAlias("Code");
								rubCode.setNomFichier("Ticket");
								rubCode.setAliasFichier("Ticket");
							}
							condCode.ajouterElement(rubCode);
						}
						{
							Parametre paramCode;
							{
								paramCode = new Parametre();
								// The parameter is named without braces, while both SQL strings
								// write it inside braces.
								paramCode.setNom("ParamCode");
							}
							condCode.ajouterElement(paramCode);
						}
					}
					where = new Where();
					where.ajouterElement(condCode);
				}
				requete.ajouterClause(where);
			}
			{
				OrderBy orderBy;
				{
					orderBy = new OrderBy();
					{
						Rubrique triNumTicket;
						{
							triNumTicket = new Rubrique();
							triNumTicket.setNom("NumTicket");
							triNumTicket.setAlias("NumTicket");
							triNumTicket.setNomFichier("Ticket");
							triNumTicket.setAliasFichier("Ticket");
						}
						// The INDEX_RUB value 0 is NumTicket's position in the Select list, where
						// it was added first.
						triNumTicket.ajouterOption(EWDOptionRequete.TRI,"0");
						triNumTicket.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
						orderBy.ajouterElement(triNumTicket);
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
		return " SELECT  Ticket.NumTicket AS NumTicket,\t Ticket.DateTicket AS DateTicket  FROM  Ticket  WHERE   Ticket.Code = {ParamCode#0}  ORDER BY  NumTicket ASC";
	}

	@Override
	public String getNomFichier(int indice)
	{
		// Indexes follow the order of the files in the FROM clause; any index with no file there gives
		// null.
		switch (indice)
		{
			case 0:
				return "Ticket";

			default:
				return null;
		}
	}
	@Override
	public String getAliasFichier(int indice)
	{
		// Each alias here equals its file name, so this switch returns the same values as
		// getNomFichier, and both must follow the FROM clause.
		switch (indice)
		{
			case 0:
				return "Ticket";

			default:
				return null;
		}
	}

	@Override
	public String getNomLogique()
	{
		return "Rech_TicketClient";
	}

	@Override
	public String getNomFichierWDR()
	{
		return "rech_ticketclient"; 
	}

	@Override
	public int getIdWDR()
	{
		// The resource id and the name returned by getNomFichierWDR both refer to
		// rech_ticketclient, so a rename must change both.
		return com.cynedex.cavilog.R.raw.rech_ticketclient; 
	}
}
