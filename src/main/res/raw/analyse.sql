-- Data schema ("analysis") of Cavilog for H2 2.x: every data file (table) and item (column) that the code
-- of src/main/java/com/cynedex/cavilog/wdgen uses, through the record buffers and in the SQL of the GWDR* queries.
-- Handed to the runtime stand-in (hCreationSiInexistant). One statement per line. Names are unquoted (H2 folds
-- them to upper case). Dates are text YYYYMMDD, times HHMMSSCC, date-times YYYYMMDDHHMMSSCCC, booleans INTEGER 0/1.
-- Keys are indexes named as the code names them, or <table>_<item> when the same item is a key in several tables.
-- A composite key is one index on its component columns, in order. A table without an automatic id names no id
-- item in the code (its current record can be found again through the H2 row id).

-- type_dossier: folder type (first record only, 2 = training)
CREATE TABLE IF NOT EXISTS type_dossier (type INTEGER DEFAULT 0);

-- identifiant_mag: shop identifier (first record only)
CREATE TABLE IF NOT EXISTS identifiant_mag (identifiant VARCHAR DEFAULT '');

-- numeropiece: piece-number counters (first record only, the program computes TIC<n>, BDL<n>, CDI<n> and CDF<n> from them, so no automatic id). numeroticket: next ticket number, numerobl: next delivery-note number, numerocdi: next internal-order number, numerocdf: next supplier-order number
CREATE TABLE IF NOT EXISTS numeropiece (numeroticket INTEGER DEFAULT 0, numerobl INTEGER DEFAULT 0, numerocdi INTEGER DEFAULT 0, numerocdf INTEGER DEFAULT 0);

-- parametragecaisse: till settings, one record per till name. clientdefaut: client.code of the default client, imprimanteetiquette: empty or -1 = none, typeimprimanteetiquette: 0 = not set, imprimantea4: the A4 printer (-1 = none)
CREATE TABLE IF NOT EXISTS parametragecaisse (nomcaisse VARCHAR DEFAULT '', clientdefaut BIGINT DEFAULT 0, imprimanteticket VARCHAR DEFAULT '', impressionticket INTEGER DEFAULT 0, modeimpticket INTEGER DEFAULT 0, imprimanteetiquette VARCHAR DEFAULT '', typeimprimanteetiquette INTEGER DEFAULT 0, textedefautcdf VARCHAR DEFAULT '', imprimantea4 VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS nomcaisse ON parametragecaisse(nomcaisse);

-- personne: users. civilite: 1..3, loginandroid: unique, so NULL (not the empty string) until set, several users may have none yet, nopassandroid: 0/1, plusacces: 0/1, filtered on 0
CREATE TABLE IF NOT EXISTS personne (pecleunik BIGINT AUTO_INCREMENT PRIMARY KEY, idgroupware BIGINT DEFAULT 0, nom VARCHAR DEFAULT '', prenom VARCHAR DEFAULT '', civilite INTEGER DEFAULT 0, loginandroid VARCHAR DEFAULT NULL, nopassandroid INTEGER DEFAULT 0, plusacces INTEGER DEFAULT 0);
CREATE UNIQUE INDEX IF NOT EXISTS personne_pecleunik ON personne(pecleunik);
CREATE UNIQUE INDEX IF NOT EXISTS loginandroid ON personne(loginandroid);
CREATE INDEX IF NOT EXISTS plusacces ON personne(plusacces);
CREATE INDEX IF NOT EXISTS personne_nom ON personne(nom);

-- groupware: rights groups (each right 0/1)
CREATE TABLE IF NOT EXISTS groupware (idgroupware BIGINT AUTO_INCREMENT PRIMARY KEY, c_client INTEGER DEFAULT 0, m_client INTEGER DEFAULT 0, a_caisse INTEGER DEFAULT 0, ca_ticket INTEGER DEFAULT 0, ca_reglementticket INTEGER DEFAULT 0, ca_stock INTEGER DEFAULT 0, ca_remise INTEGER DEFAULT 0, maxremise INTEGER DEFAULT 0, ca_prix INTEGER DEFAULT 0, a_licence INTEGER DEFAULT 0, ca_ticketnul INTEGER DEFAULT 0, c_commande INTEGER DEFAULT 0, s_commandeval INTEGER DEFAULT 0, s_commandeatt INTEGER DEFAULT 0, cf_reception INTEGER DEFAULT 0, cf_prix INTEGER DEFAULT 0, cf_remise INTEGER DEFAULT 0, a_inventaire INTEGER DEFAULT 0, a_reception INTEGER DEFAULT 0, v_papmp INTEGER DEFAULT 0, a_cdi INTEGER DEFAULT 0, a_commande INTEGER DEFAULT 0, a_stock INTEGER DEFAULT 0, c_mvstock INTEGER DEFAULT 0, i_etiquetteproduit INTEGER DEFAULT 0, a_bl INTEGER DEFAULT 0, s_bl INTEGER DEFAULT 0, a_mail INTEGER DEFAULT 0);
CREATE UNIQUE INDEX IF NOT EXISTS idgroupware ON groupware(idgroupware);

-- logjournal: event log
CREATE TABLE IF NOT EXISTS logjournal (dateheurelog VARCHAR(17) DEFAULT '', descriptif VARCHAR DEFAULT '', personne VARCHAR DEFAULT '', typelog INTEGER DEFAULT 0, nomcaisse VARCHAR DEFAULT '');

-- impressionpda: print requests read by the printing PC. etat: document code, e.g. ETIQUETTE, BDLV, impressionrealisee: 0 = waiting, 1 = printed
CREATE TABLE IF NOT EXISTS impressionpda (dateheuredem VARCHAR(17) DEFAULT '', demandeepar VARCHAR DEFAULT '', etat VARCHAR DEFAULT '', idduticket BIGINT DEFAULT 0, impressionrealisee INTEGER DEFAULT 0, nomcaisse VARCHAR DEFAULT '', nomimprimante VARCHAR DEFAULT '', numeropiece VARCHAR DEFAULT '', iddecdf BIGINT DEFAULT 0, iddecdi BIGINT DEFAULT 0, iddebdl BIGINT DEFAULT 0, reference VARCHAR DEFAULT '', qetiquette INTEGER DEFAULT 0, nomformat VARCHAR DEFAULT '');

-- etiquette: label formats
CREATE TABLE IF NOT EXISTS etiquette (nomformat VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS nomformat ON etiquette(nomformat);

-- modepaiement: payment modes (ESPECES, AVOIR, CHEQUE-CADEAU, CARTE-CADEAU, ...)
CREATE TABLE IF NOT EXISTS modepaiement (modepaiement VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS modepaiement ON modepaiement(modepaiement);

-- commentaire: canned comments
CREATE TABLE IF NOT EXISTS commentaire (idcommentaire BIGINT AUTO_INCREMENT PRIMARY KEY, libcommentaire VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS libcommentaire ON commentaire(libcommentaire);

-- base_textesms: canned SMS texts
CREATE TABLE IF NOT EXISTS base_textesms (idbase_textesms BIGINT AUTO_INCREMENT PRIMARY KEY, textesms VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS idbase_textesms ON base_textesms(idbase_textesms);

-- tva: VAT rates (the code only counts records and names no item, so the id is not from the code)
CREATE TABLE IF NOT EXISTS tva (idtva BIGINT AUTO_INCREMENT PRIMARY KEY);

-- fournisseur: suppliers (the id is not from the code). nomfournisseur: the name Fen_CDF's supplier combo shows and stores in commandefournisseur.nomfournisseur
CREATE TABLE IF NOT EXISTS fournisseur (idfournisseur BIGINT AUTO_INCREMENT PRIMARY KEY, nomfournisseur VARCHAR DEFAULT '');

-- client: clients. code: read back after hAjoute, clientfidelite: 0/1, clientappmobile: 0/1, clientexport: 0/1, remiseclient: %
CREATE TABLE IF NOT EXISTS client (code BIGINT AUTO_INCREMENT PRIMARY KEY, codedumag BIGINT DEFAULT 0, nom VARCHAR DEFAULT '', prenom VARCHAR DEFAULT '', adresse VARCHAR DEFAULT '', codepostal VARCHAR DEFAULT '', ville VARCHAR DEFAULT '', pays VARCHAR DEFAULT '', telephone VARCHAR DEFAULT '', mobile VARCHAR DEFAULT '', fax VARCHAR DEFAULT '', email VARCHAR DEFAULT '', web VARCHAR DEFAULT '', clientfidelite INTEGER DEFAULT 0, clientappmobile INTEGER DEFAULT 0, clientexport INTEGER DEFAULT 0, identifiant VARCHAR DEFAULT '', idnomtarif BIGINT DEFAULT 0, remiseclient DECIMAL(24,6) DEFAULT 0);
CREATE UNIQUE INDEX IF NOT EXISTS client_code ON client(code);
CREATE INDEX IF NOT EXISTS client_nom ON client(nom);
CREATE INDEX IF NOT EXISTS telephone ON client(telephone);
CREATE INDEX IF NOT EXISTS mobile ON client(mobile);

-- cartefidelite: loyalty cards. code: client.code
CREATE TABLE IF NOT EXISTS cartefidelite (code BIGINT DEFAULT 0, gencode VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS cartefidelite_code ON cartefidelite(code);
CREATE INDEX IF NOT EXISTS cartefidelite_gencode ON cartefidelite(gencode);

-- fidelite: loyalty rules (first record only). activationfidelite: 0/1, cumulfidelite: 0/1, taux: VAT %, pointsacquissur: 1..3, surhtouttc: 1 = HT, 2 = TTC
CREATE TABLE IF NOT EXISTS fidelite (activationfidelite INTEGER DEFAULT 0, nbrepointminimum INTEGER DEFAULT 0, cumulfidelite INTEGER DEFAULT 0, montantachat DECIMAL(24,6) DEFAULT 0, libellereduction VARCHAR DEFAULT '', taux DECIMAL(24,6) DEFAULT 0, valeurdupoint DECIMAL(24,6) DEFAULT 0, pointsacquissur INTEGER DEFAULT 0, surhtouttc INTEGER DEFAULT 0, trancheachat DECIMAL(24,6) DEFAULT 0, montantpoint DECIMAL(24,6) DEFAULT 0);

-- pointsfidelite: loyalty points. code: client.code, nbrepoints: negative for points spent, caspoint: 1..4
CREATE TABLE IF NOT EXISTS pointsfidelite (idpointsfidelite BIGINT AUTO_INCREMENT PRIMARY KEY, code BIGINT DEFAULT 0, dateacquisition VARCHAR(17) DEFAULT '', montant DECIMAL(24,6) DEFAULT 0, nbrepoints INTEGER DEFAULT 0, numeropiece VARCHAR DEFAULT '', caspoint INTEGER DEFAULT 0, numticket BIGINT DEFAULT 0, numavoir BIGINT DEFAULT 0, reference VARCHAR DEFAULT '', identifiant VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS pointsfidelite_code ON pointsfidelite(code);

-- clienttarifremise: client <-> discount rate names. code: client.code
CREATE TABLE IF NOT EXISTS clienttarifremise (code BIGINT DEFAULT 0, nomtarifremiseclient VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS clienttarifremise_code ON clienttarifremise(code);

-- tarifremiseclient: client discount rates. surquoi: 1 family, 2 sub-family, 3 product, datefin: empty = no end
CREATE TABLE IF NOT EXISTS tarifremiseclient (nomtarifremiseclient VARCHAR DEFAULT '', surquoi INTEGER DEFAULT 0, idfamille BIGINT DEFAULT 0, idssfamille BIGINT DEFAULT 0, reference VARCHAR DEFAULT '', pourcentage DECIMAL(24,6) DEFAULT 0, datedebut VARCHAR(8) DEFAULT '', datefin VARCHAR(8) DEFAULT '');
CREATE INDEX IF NOT EXISTS nomtarifremiseclient ON tarifremiseclient(nomtarifremiseclient);

-- base_preferences: preference names
CREATE TABLE IF NOT EXISTS base_preferences (idbase_preferences BIGINT AUTO_INCREMENT PRIMARY KEY, preference VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS base_preferences_idbase_preferences ON base_preferences(idbase_preferences);

-- preferences_client: client preferences. code: client.code
CREATE TABLE IF NOT EXISTS preferences_client (idpreferences_client BIGINT AUTO_INCREMENT PRIMARY KEY, idbase_preferences BIGINT DEFAULT 0, code BIGINT DEFAULT 0);
CREATE INDEX IF NOT EXISTS preferences_client_idbase_preferences ON preferences_client(idbase_preferences);
CREATE INDEX IF NOT EXISTS preferences_client_code ON preferences_client(code);

-- cartecadeau: gift cards. carteutilise: 0/1, vendu: 0/1, vendunonutilise: 0/1
CREATE TABLE IF NOT EXISTS cartecadeau (idcartecadeau BIGINT AUTO_INCREMENT PRIMARY KEY, datecreation VARCHAR(8) DEFAULT '', gencode VARCHAR DEFAULT '', montant DECIMAL(24,6) DEFAULT 0, restedispo DECIMAL(24,6) DEFAULT 0, datelimite VARCHAR(8) DEFAULT '', carteutilise INTEGER DEFAULT 0, condition VARCHAR DEFAULT '', vendu INTEGER DEFAULT 0, vendunonutilise INTEGER DEFAULT 0);
CREATE INDEX IF NOT EXISTS carteutilise ON cartecadeau(carteutilise);
CREATE INDEX IF NOT EXISTS datelimite ON cartecadeau(datelimite);
CREATE INDEX IF NOT EXISTS vendu ON cartecadeau(vendu);
CREATE INDEX IF NOT EXISTS vendunonutilise ON cartecadeau(vendunonutilise);

-- idappmobcom: mobile-app account id (first record only, text because the code builds <id>_<n> from it)
CREATE TABLE IF NOT EXISTS idappmobcom (idappmobcom VARCHAR DEFAULT '');

-- app_client: clients sent to the mobile app. idappclient: = client.code, idappmobcom_idappclient: "<idappmobcom>_<code>", asynchroniser: 0/1, castraitement: A, M or S
CREATE TABLE IF NOT EXISTS app_client (idappclient BIGINT DEFAULT 0, idappmobcom VARCHAR DEFAULT '', idappmobcom_idappclient VARCHAR DEFAULT '', nomclient VARCHAR DEFAULT '', mailclient VARCHAR DEFAULT '', gencode VARCHAR DEFAULT '', asynchroniser INTEGER DEFAULT 0, castraitement VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS idappclient ON app_client(idappclient);

-- app_pointfidelite: loyalty points sent to the mobile app. idapppf: = pointsfidelite.idpointsfidelite, date: pointsfidelite.dateacquisition, numticket: the ticket piece number (text), asynchroniser: 0/1
CREATE TABLE IF NOT EXISTS app_pointfidelite (idapppf BIGINT DEFAULT 0, idappmobcom VARCHAR DEFAULT '', idappmobcom_idapppf VARCHAR DEFAULT '', idappmobcom_idappclient VARCHAR DEFAULT '', idappclient BIGINT DEFAULT 0, date VARCHAR(17) DEFAULT '', montantachat DECIMAL(24,6) DEFAULT 0, nbpoint INTEGER DEFAULT 0, numticket VARCHAR DEFAULT '', typepoint VARCHAR DEFAULT '', castraitement VARCHAR DEFAULT '', asynchroniser INTEGER DEFAULT 0);
CREATE INDEX IF NOT EXISTS idapppf ON app_pointfidelite(idapppf);

-- app_histoachat: purchase history sent to the mobile app. idappha: = ligneticket.idligneticket
CREATE TABLE IF NOT EXISTS app_histoachat (idappha BIGINT DEFAULT 0, idappmobcom VARCHAR DEFAULT '', idappclient BIGINT DEFAULT 0, idappmobcom_idappha VARCHAR DEFAULT '', idappmobcom_idappclient VARCHAR DEFAULT '', dateachat VARCHAR(8) DEFAULT '', libelleproduit VARCHAR DEFAULT '', quantite DECIMAL(24,6) DEFAULT 0, punetttc DECIMAL(24,6) DEFAULT 0);
CREATE INDEX IF NOT EXISTS idappha ON app_histoachat(idappha);

-- produit: products. prixaukgl: compared with the empty string, plusavendre: 0/1, conditionnement: 0 taken as 1, taux: VAT %, cumulpasticket: 0/1, stockgere: 0/1, produitauverre: 0/1, venteauverre: 0/1, produitcompose: 0/1, produitpasfidelite: 0/1, coupcoeurgout: 0/1, coupcoeurrenta: 0/1
CREATE TABLE IF NOT EXISTS produit (reference VARCHAR DEFAULT '', libprod VARCHAR DEFAULT '', gencode VARCHAR DEFAULT '', gencodeperso VARCHAR DEFAULT '', prixaukgl VARCHAR DEFAULT '', plusavendre INTEGER DEFAULT 0, conditionnement DECIMAL(24,6) DEFAULT 0, tarifht DECIMAL(24,6) DEFAULT 0, tarifttc DECIMAL(24,6) DEFAULT 0, prixachatht DECIMAL(24,6) DEFAULT 0, pmp DECIMAL(24,6) DEFAULT 0, taux DECIMAL(24,6) DEFAULT 0, unite VARCHAR DEFAULT '', cumulpasticket INTEGER DEFAULT 0, stockgere INTEGER DEFAULT 0, qstock DECIMAL(24,6) DEFAULT 0, stockmini DECIMAL(24,6) DEFAULT 0, produitauverre INTEGER DEFAULT 0, venteauverre INTEGER DEFAULT 0, produitcompose INTEGER DEFAULT 0, produitpasfidelite INTEGER DEFAULT 0, valeuracquispf DECIMAL(24,6) DEFAULT 0, coupcoeurgout INTEGER DEFAULT 0, coupcoeurrenta INTEGER DEFAULT 0, idformat BIGINT DEFAULT 0, idmillesime BIGINT DEFAULT 0, idcouleur BIGINT DEFAULT 0, iddomaine BIGINT DEFAULT 0, idfamille BIGINT DEFAULT 0, idssfamille BIGINT DEFAULT 0);
CREATE INDEX IF NOT EXISTS produit_reference ON produit(reference);
CREATE INDEX IF NOT EXISTS produit_gencode ON produit(gencode);
CREATE INDEX IF NOT EXISTS gencodeperso ON produit(gencodeperso);
CREATE INDEX IF NOT EXISTS libprod ON produit(libprod);
CREATE INDEX IF NOT EXISTS plusavendre ON produit(plusavendre);
CREATE INDEX IF NOT EXISTS produitauverre ON produit(produitauverre);
CREATE INDEX IF NOT EXISTS idfamille ON produit(idfamille);
CREATE INDEX IF NOT EXISTS produit_iddomaine ON produit(iddomaine);
CREATE INDEX IF NOT EXISTS produit_idcouleur ON produit(idcouleur);
CREATE INDEX IF NOT EXISTS produit_idmillesime ON produit(idmillesime);

-- codebarre: extra barcodes of products
CREATE TABLE IF NOT EXISTS codebarre (gencode VARCHAR DEFAULT '', reference VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS codebarre_gencode ON codebarre(gencode);

-- composantproduit: components of compound products
CREATE TABLE IF NOT EXISTS composantproduit (reference VARCHAR DEFAULT '', referencecomposant VARCHAR DEFAULT '', qdecomposant DECIMAL(24,6) DEFAULT 0);
CREATE INDEX IF NOT EXISTS composantproduit_reference ON composantproduit(reference);

-- prixpromo: promotions. fini: empty = no end
CREATE TABLE IF NOT EXISTS prixpromo (reference VARCHAR DEFAULT '', remise DECIMAL(24,6) DEFAULT 0, commence VARCHAR(8) DEFAULT '', fini VARCHAR(8) DEFAULT '');
CREATE INDEX IF NOT EXISTS prixpromo_reference ON prixpromo(reference);

-- prixsolde: sales. datefin: empty = no end
CREATE TABLE IF NOT EXISTS prixsolde (reference VARCHAR DEFAULT '', pourcentage DECIMAL(24,6) DEFAULT 0, datedebut VARCHAR(8) DEFAULT '', datefin VARCHAR(8) DEFAULT '');
CREATE INDEX IF NOT EXISTS prixsolde_reference ON prixsolde(reference);

-- declinaison_tarif: prices per tariff name
CREATE TABLE IF NOT EXISTS declinaison_tarif (iddeclinaison_tarif BIGINT AUTO_INCREMENT PRIMARY KEY, idnomtarif BIGINT DEFAULT 0, reference VARCHAR DEFAULT '', prixventettc DECIMAL(24,6) DEFAULT 0, prixventeht DECIMAL(24,6) DEFAULT 0, coefvente DECIMAL(24,6) DEFAULT 0, remise DECIMAL(24,6) DEFAULT 0);
CREATE INDEX IF NOT EXISTS idnomtarifreference ON declinaison_tarif(idnomtarif, reference);
CREATE INDEX IF NOT EXISTS declinaison_tarif_reference ON declinaison_tarif(reference);

-- parametrage_verre: sale by the glass settings (first record only). active_verre: 0/1
CREATE TABLE IF NOT EXISTS parametrage_verre (active_verre INTEGER DEFAULT 0);

-- verre: bottle -> glass product. reference: bottle reference, ref_verre: glass product reference
CREATE TABLE IF NOT EXISTS verre (reference VARCHAR DEFAULT '', ref_verre VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS verre_reference ON verre(reference);

-- format: bottle formats
CREATE TABLE IF NOT EXISTS format (idformat BIGINT AUTO_INCREMENT PRIMARY KEY, volumel DECIMAL(24,6) DEFAULT 0);
CREATE UNIQUE INDEX IF NOT EXISTS idformat ON format(idformat);

-- famille: product families
CREATE TABLE IF NOT EXISTS famille (idfamille BIGINT AUTO_INCREMENT PRIMARY KEY, rang INTEGER DEFAULT 0, famille VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS rang ON famille(rang);

-- millesime: vintages
CREATE TABLE IF NOT EXISTS millesime (idmillesime BIGINT AUTO_INCREMENT PRIMARY KEY, millesime VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS millesime_idmillesime ON millesime(idmillesime);

-- couleur: wine colours. coulfond: RGB colour
CREATE TABLE IF NOT EXISTS couleur (idcouleur BIGINT AUTO_INCREMENT PRIMARY KEY, coulfond INTEGER DEFAULT 0);
CREATE UNIQUE INDEX IF NOT EXISTS couleur_idcouleur ON couleur(idcouleur);

-- domaine: estates
CREATE TABLE IF NOT EXISTS domaine (iddomaine BIGINT AUTO_INCREMENT PRIMARY KEY, domaine VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS domaine_iddomaine ON domaine(iddomaine);
CREATE INDEX IF NOT EXISTS domaine ON domaine(domaine);

-- similaire: similar products. chainesimilaire: "|ref|ref|..."
CREATE TABLE IF NOT EXISTS similaire (idsimilaire BIGINT AUTO_INCREMENT PRIMARY KEY, chainesimilaire VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS chainesimilaire ON similaire(chainesimilaire);

-- cepage: grape varieties
CREATE TABLE IF NOT EXISTS cepage (idcepage BIGINT AUTO_INCREMENT PRIMARY KEY, cepage VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS cepage_idcepage ON cepage(idcepage);

-- produit_cepage: grape varieties of a product
CREATE TABLE IF NOT EXISTS produit_cepage (idproduit_cepage BIGINT AUTO_INCREMENT PRIMARY KEY, reference VARCHAR DEFAULT '', idcepage BIGINT DEFAULT 0, pourcentage DECIMAL(24,6) DEFAULT 0);
CREATE INDEX IF NOT EXISTS produit_cepage_reference ON produit_cepage(reference);
CREATE INDEX IF NOT EXISTS produit_cepage_idcepage ON produit_cepage(idcepage);

-- nom_critique: critics
CREATE TABLE IF NOT EXISTS nom_critique (idnom_critique BIGINT AUTO_INCREMENT PRIMARY KEY, nom VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS nom_critique_idnom_critique ON nom_critique(idnom_critique);

-- critique_produit: notes given to a product by critics
CREATE TABLE IF NOT EXISTS critique_produit (idcritique_produit BIGINT AUTO_INCREMENT PRIMARY KEY, idnom_critique BIGINT DEFAULT 0, note VARCHAR DEFAULT '', commentaire VARCHAR DEFAULT '', reference VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS critique_produit_reference ON critique_produit(reference);
CREATE INDEX IF NOT EXISTS critique_produit_idnom_critique ON critique_produit(idnom_critique);

-- mets: dishes
CREATE TABLE IF NOT EXISTS mets (idmets BIGINT AUTO_INCREMENT PRIMARY KEY, mets VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS mets_idmets ON mets(idmets);

-- produit_mets: dishes matching a product
CREATE TABLE IF NOT EXISTS produit_mets (idproduit_mets BIGINT AUTO_INCREMENT PRIMARY KEY, reference VARCHAR DEFAULT '', idmets BIGINT DEFAULT 0);
CREATE INDEX IF NOT EXISTS produit_mets_reference ON produit_mets(reference);
CREATE INDEX IF NOT EXISTS produit_mets_idmets ON produit_mets(idmets);

-- meuble: shop furniture
CREATE TABLE IF NOT EXISTS meuble (idmeuble BIGINT AUTO_INCREMENT PRIMARY KEY, nommeuble VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS meuble_idmeuble ON meuble(idmeuble);

-- meuble_produit: where a product stands
CREATE TABLE IF NOT EXISTS meuble_produit (idmeuble_produit BIGINT AUTO_INCREMENT PRIMARY KEY, idmeuble BIGINT DEFAULT 0, niveau VARCHAR DEFAULT '', reference VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS meuble_produit_reference ON meuble_produit(reference);
CREATE INDEX IF NOT EXISTS meuble_produit_idmeuble ON meuble_produit(idmeuble);

-- mvtstock: stock movements. entreesortie: 1 = in, 2 = out, casdegustationverre: 0/1, verreoffert: 0/1
CREATE TABLE IF NOT EXISTS mvtstock (idmvtstock BIGINT AUTO_INCREMENT PRIMARY KEY, reference VARCHAR DEFAULT '', quantite DECIMAL(24,6) DEFAULT 0, datemvt VARCHAR(8) DEFAULT '', prixachat DECIMAL(24,6) DEFAULT 0, entreesortie INTEGER DEFAULT 0, observations VARCHAR DEFAULT '', numfacture BIGINT DEFAULT 0, numticket BIGINT DEFAULT 0, numcommande BIGINT DEFAULT 0, numbl BIGINT DEFAULT 0, casdegustationverre INTEGER DEFAULT 0, verreoffert INTEGER DEFAULT 0);
CREATE INDEX IF NOT EXISTS mvtstock_reference ON mvtstock(reference);
CREATE INDEX IF NOT EXISTS entreesortie ON mvtstock(entreesortie);

-- ticket: sale tickets. numticket: read back after hAjoute, numeropiece: "TIC"<numeropiece.numeroticket>, pecleunik: personne, restedu: negative for a credit note, code: client.code, acquittee: 0/1, enattente: 0/1, ticketfacture: 0/1, ticketsurcompte: 0/1, ticketclos: 0/1, avoir: 0/1, issubdl: 0/1, datecloture: empty = open, empreinte: fingerprint of the ticket
CREATE TABLE IF NOT EXISTS ticket (numticket BIGINT AUTO_INCREMENT PRIMARY KEY, numeropiece VARCHAR DEFAULT '', dateticket VARCHAR(8) DEFAULT '', heureticket VARCHAR(9) DEFAULT '', pecleunik BIGINT DEFAULT 0, gencode VARCHAR DEFAULT '', totalht DECIMAL(24,6) DEFAULT 0, totalttc DECIMAL(24,6) DEFAULT 0, totaltva DECIMAL(24,6) DEFAULT 0, montantregle DECIMAL(24,6) DEFAULT 0, restedu DECIMAL(24,6) DEFAULT 0, code BIGINT DEFAULT 0, observations VARCHAR DEFAULT '', acquittee INTEGER DEFAULT 0, enattente INTEGER DEFAULT 0, ticketfacture INTEGER DEFAULT 0, ticketsurcompte INTEGER DEFAULT 0, ticketclos INTEGER DEFAULT 0, avoir INTEGER DEFAULT 0, issubdl INTEGER DEFAULT 0, datecloture VARCHAR(8) DEFAULT '', numfacture BIGINT DEFAULT 0, numerobdl VARCHAR DEFAULT '', nomcaisse VARCHAR DEFAULT '', numtable INTEGER DEFAULT 0, nombrecouverts INTEGER DEFAULT 0, societe VARCHAR DEFAULT '', prenom VARCHAR DEFAULT '', adresse VARCHAR DEFAULT '', codepostal VARCHAR DEFAULT '', ville VARCHAR DEFAULT '', empreinte VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS ticket_numticket ON ticket(numticket);
CREATE INDEX IF NOT EXISTS numtableenattente ON ticket(numtable, enattente);
CREATE INDEX IF NOT EXISTS datecloture ON ticket(datecloture);
CREATE INDEX IF NOT EXISTS ticket_code ON ticket(code);
CREATE INDEX IF NOT EXISTS enattente ON ticket(enattente);
CREATE INDEX IF NOT EXISTS ticketclos ON ticket(ticketclos);
CREATE INDEX IF NOT EXISTS dateticket ON ticket(dateticket);
CREATE INDEX IF NOT EXISTS avoir ON ticket(avoir);
CREATE INDEX IF NOT EXISTS acquittee ON ticket(acquittee);
CREATE INDEX IF NOT EXISTS ticket_pecleunik ON ticket(pecleunik);

-- ligneticket: ticket lines. reference: "PF" = points spent, remise: %, taux: VAT %, cadeauetcas: text, holds the points of the PF line
CREATE TABLE IF NOT EXISTS ligneticket (idligneticket BIGINT AUTO_INCREMENT PRIMARY KEY, numticket BIGINT DEFAULT 0, reference VARCHAR DEFAULT '', libprod VARCHAR DEFAULT '', quantite DECIMAL(24,6) DEFAULT 0, unite VARCHAR DEFAULT '', remise DECIMAL(24,6) DEFAULT 0, taux DECIMAL(24,6) DEFAULT 0, prixvente DECIMAL(24,6) DEFAULT 0, idcartecadeau BIGINT DEFAULT 0, cadeauetcas VARCHAR DEFAULT '', empreinte VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS ligneticket_numticket ON ligneticket(numticket);

-- reglementcaisse: payments. code: client.code, numavoir: numticket of the credit note used, arrhes: 0/1, ancienarrhes: 0/1
CREATE TABLE IF NOT EXISTS reglementcaisse (datereglement VARCHAR(17) DEFAULT '', modepaiement VARCHAR DEFAULT '', montant DECIMAL(24,6) DEFAULT 0, code BIGINT DEFAULT 0, numticket BIGINT DEFAULT 0, numavoir BIGINT DEFAULT 0, idcartecadeau BIGINT DEFAULT 0, idremisebanque BIGINT DEFAULT 0, numeropiece VARCHAR DEFAULT '', observations VARCHAR DEFAULT '', nombanque VARCHAR DEFAULT '', nomcaisse VARCHAR DEFAULT '', saisile VARCHAR(8) DEFAULT '', arrhes INTEGER DEFAULT 0, ancienarrhes INTEGER DEFAULT 0, datetransfoarrhes VARCHAR(8) DEFAULT '', empreinte VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS numticketmodepaiement ON reglementcaisse(numticket, modepaiement);

-- caissemouvement: till movements (typemouvement 6 = closing)
CREATE TABLE IF NOT EXISTS caissemouvement (montant DECIMAL(24,6) DEFAULT 0, numticket BIGINT DEFAULT 0, typemouvement INTEGER DEFAULT 0, datecloture VARCHAR(8) DEFAULT '', datemouvement VARCHAR(8) DEFAULT '', libelle VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS numtickettypemouvement ON caissemouvement(numticket, typemouvement);

-- salles: rooms
CREATE TABLE IF NOT EXISTS salles (idsalles BIGINT AUTO_INCREMENT PRIMARY KEY, nomsalles VARCHAR DEFAULT '');

-- plansalle: room plan objects (tables). typeobjet: 1 = table, statut: 1 = open, 2 = free, idvendeur: personne.pecleunik, dateheureouverture: empty = none
CREATE TABLE IF NOT EXISTS plansalle (idplansalle BIGINT AUTO_INCREMENT PRIMARY KEY, idnomplansalle BIGINT DEFAULT 0, idsalles BIGINT DEFAULT 0, typeobjet INTEGER DEFAULT 0, numtable INTEGER DEFAULT 0, statut INTEGER DEFAULT 0, idvendeur BIGINT DEFAULT 0, nbrecouvert INTEGER DEFAULT 0, nbrecouvertaremettre INTEGER DEFAULT 0, dateheureouverture VARCHAR(17) DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS idplansalle ON plansalle(idplansalle);
CREATE INDEX IF NOT EXISTS idnomplansalle ON plansalle(idnomplansalle);
CREATE INDEX IF NOT EXISTS idsalles ON plansalle(idsalles);
CREATE INDEX IF NOT EXISTS typeobjet ON plansalle(typeobjet);

-- commandeinterne: internal (client) orders. numeropiece: "CDI"<numeropiece.numerocdi>, code: client.code, etatcommande: 1 = on hold, 3 = fully delivered
CREATE TABLE IF NOT EXISTS commandeinterne (numcommandeinterne BIGINT AUTO_INCREMENT PRIMARY KEY, numeropiece VARCHAR DEFAULT '', datecommande VARCHAR(8) DEFAULT '', code BIGINT DEFAULT 0, societe VARCHAR DEFAULT '', prenom VARCHAR DEFAULT '', adresse VARCHAR DEFAULT '', codepostal VARCHAR DEFAULT '', ville VARCHAR DEFAULT '', etatcommande INTEGER DEFAULT 0, totalttc DECIMAL(24,6) DEFAULT 0, observations VARCHAR DEFAULT '', datelivraison VARCHAR(8) DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS commandeinterne_numcommandeinterne ON commandeinterne(numcommandeinterne);
CREATE INDEX IF NOT EXISTS commandeinterne_etatcommande ON commandeinterne(etatcommande);

-- lignecdeinterne: internal order lines. remise: %, tauxtva: VAT %
CREATE TABLE IF NOT EXISTS lignecdeinterne (idlignecdeinterne BIGINT AUTO_INCREMENT PRIMARY KEY, numcommandeinterne BIGINT DEFAULT 0, reference VARCHAR DEFAULT '', libprod VARCHAR DEFAULT '', quantite DECIMAL(24,6) DEFAULT 0, remise DECIMAL(24,6) DEFAULT 0, tauxtva DECIMAL(24,6) DEFAULT 0, prixvente DECIMAL(24,6) DEFAULT 0, qlivree DECIMAL(24,6) DEFAULT 0, unite VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS idlignecdeinterne ON lignecdeinterne(idlignecdeinterne);
CREATE INDEX IF NOT EXISTS lignecdeinterne_numcommandeinterne ON lignecdeinterne(numcommandeinterne);

-- commandefournisseur: supplier orders. numeropiece: "CDF"<numeropiece.numerocdf>, etatcommande: 1 = on hold, 3 = fully received
CREATE TABLE IF NOT EXISTS commandefournisseur (numcommande BIGINT AUTO_INCREMENT PRIMARY KEY, numeropiece VARCHAR DEFAULT '', gencode VARCHAR DEFAULT '', datecommande VARCHAR(8) DEFAULT '', totalht DECIMAL(24,6) DEFAULT 0, totaltva DECIMAL(24,6) DEFAULT 0, totalttc DECIMAL(24,6) DEFAULT 0, etatcommande INTEGER DEFAULT 0, observations VARCHAR DEFAULT '', datelivraison VARCHAR(8) DEFAULT '', nomfournisseur VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS commandefournisseur_numcommande ON commandefournisseur(numcommande);
CREATE INDEX IF NOT EXISTS commandefournisseur_etatcommande ON commandefournisseur(etatcommande);

-- lignecdefournisseur: supplier order lines. remise: %, taux: VAT %
CREATE TABLE IF NOT EXISTS lignecdefournisseur (idlignecdefournisseur BIGINT AUTO_INCREMENT PRIMARY KEY, numcommande BIGINT DEFAULT 0, reference VARCHAR DEFAULT '', libprod VARCHAR DEFAULT '', quantite DECIMAL(24,6) DEFAULT 0, conditionnement DECIMAL(24,6) DEFAULT 0, remise DECIMAL(24,6) DEFAULT 0, taux DECIMAL(24,6) DEFAULT 0, prixachat DECIMAL(24,6) DEFAULT 0, qlivree DECIMAL(24,6) DEFAULT 0, unite VARCHAR DEFAULT '');
CREATE UNIQUE INDEX IF NOT EXISTS idlignecdefournisseur ON lignecdefournisseur(idlignecdefournisseur);
CREATE INDEX IF NOT EXISTS lignecdefournisseur_numcommande ON lignecdefournisseur(numcommande);

-- bl: delivery notes. numbl: read back after hAjoute, numeropiece: "BDL"<numeropiece.numerobl>, code: client.code, etatbl: 1 = on hold, 2 = delivered from an internal order, missurticket: 0/1
CREATE TABLE IF NOT EXISTS bl (numbl BIGINT AUTO_INCREMENT PRIMARY KEY, numeropiece VARCHAR DEFAULT '', datebl VARCHAR(8) DEFAULT '', gencode VARCHAR DEFAULT '', totalht DECIMAL(24,6) DEFAULT 0, totalttc DECIMAL(24,6) DEFAULT 0, totaltva DECIMAL(24,6) DEFAULT 0, code BIGINT DEFAULT 0, etatbl INTEGER DEFAULT 0, observations VARCHAR DEFAULT '', societe VARCHAR DEFAULT '', prenom VARCHAR DEFAULT '', adresse VARCHAR DEFAULT '', codepostal VARCHAR DEFAULT '', ville VARCHAR DEFAULT '', missurticket INTEGER DEFAULT 0, pecleunik BIGINT DEFAULT 0, numcommandeinterne BIGINT DEFAULT 0);
CREATE UNIQUE INDEX IF NOT EXISTS bl_numbl ON bl(numbl);
CREATE INDEX IF NOT EXISTS missurticket ON bl(missurticket);
CREATE INDEX IF NOT EXISTS etatbl ON bl(etatbl);

-- lignebl: delivery note lines. remise: %, tauxtva: VAT %
CREATE TABLE IF NOT EXISTS lignebl (idlignebl BIGINT AUTO_INCREMENT PRIMARY KEY, numbl BIGINT DEFAULT 0, reference VARCHAR DEFAULT '', libprod VARCHAR DEFAULT '', quantite DECIMAL(24,6) DEFAULT 0, remise DECIMAL(24,6) DEFAULT 0, tauxtva DECIMAL(24,6) DEFAULT 0, prixvente DECIMAL(24,6) DEFAULT 0, unite VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS lignebl_numbl ON lignebl(numbl);

-- devis: quotes. code: client.code, devistransforme: 0/1
CREATE TABLE IF NOT EXISTS devis (numdevis BIGINT AUTO_INCREMENT PRIMARY KEY, numeropiece VARCHAR DEFAULT '', gencode VARCHAR DEFAULT '', datedevis VARCHAR(8) DEFAULT '', heuredevis VARCHAR(9) DEFAULT '', totalht DECIMAL(24,6) DEFAULT 0, totaltva DECIMAL(24,6) DEFAULT 0, totalttc DECIMAL(24,6) DEFAULT 0, observations VARCHAR DEFAULT '', code BIGINT DEFAULT 0, societe VARCHAR DEFAULT '', adresse VARCHAR DEFAULT '', codepostal VARCHAR DEFAULT '', ville VARCHAR DEFAULT '', devistransforme INTEGER DEFAULT 0, pecleunik BIGINT DEFAULT 0);
CREATE UNIQUE INDEX IF NOT EXISTS devis_numdevis ON devis(numdevis);
CREATE INDEX IF NOT EXISTS devis_pecleunik ON devis(pecleunik);

-- lignedevis: quote lines. remise: %, taux: VAT %
CREATE TABLE IF NOT EXISTS lignedevis (idlignedevis BIGINT AUTO_INCREMENT PRIMARY KEY, numdevis BIGINT DEFAULT 0, reference VARCHAR DEFAULT '', libprod VARCHAR DEFAULT '', quantite DECIMAL(24,6) DEFAULT 0, remise DECIMAL(24,6) DEFAULT 0, taux DECIMAL(24,6) DEFAULT 0, prixvente DECIMAL(24,6) DEFAULT 0, unite VARCHAR DEFAULT '', idcartecadeau BIGINT DEFAULT 0, cadeauetcas VARCHAR DEFAULT '');
CREATE INDEX IF NOT EXISTS lignedevis_numdevis ON lignedevis(numdevis);
