package ValleRio;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

/**
 * Holds the link collections built for one main record, each keyed by the current main ID and kord
 * app; the load methods fill them and retrieveMainModuleCollegamentiCollection reads them back
 * filtered by type ID.
 */
public class MainModule extends QualibusDocument implements IMainModule {

  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  public IDCollection COLLEGRIFERI = new IDCollection();
  public IDCollection COLLQAPPDAT1 = new IDCollection();
  public IDCollection COLLCUSTDATA = new IDCollection();
  public IDCollection COLLEGDISCUS = new IDCollection();
  /**
   * Type IDs seen among reference links; each key maps to -1, so the map acts as a set of types
   * present.
   */
  public IDMap COLLRIFETYPE = new IDMap();
  /**
   * Type IDs (kords) seen among custom-data links, stored with the value -1 like COLLRIFETYPE.
   */
  public IDMap COLCUSDATKOR = new IDMap();
  /**
   * Application IDs seen among Qapp data links, each mapped to -1.
   */
  public IDMap COLLQAPPDATA = new IDMap();

  /**
   * Returns the number of active, non-template references for the current main ID and kord app.
   * Unless countOnly is true it also adds one link per row to COLLEGRIFERI. The count includes
   * rows that addCollegamentoMainModule later drops for lack of privilege, so it can exceed what
   * COLLEGRIFERI holds. On error it returns an empty IDVariant instead of a number.
   */
  public IDVariant loadCollegamentiRiferimenti(IDVariant countOnly) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_TOTALCOUNT = new IDVariant(0, 1);
      IDVariant v_MAINID = null;
      v_MAINID = this.getMainID();

      IDVariant v_KORDAPP = null;
      v_KORDAPP = this.getKordApp();

      IDVariant v_VCOUIDTIPRIF = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  COUNT(A." + "ID_EVA_REFERENCES" + ") as COUNTIDRIFER ");
      SQL.append("from ");
      SQL.append("  " + "EVA_REFERENCES" + " A, ");
      SQL.append("  " + "EVA_REFERENCE_TYPES" + " B ");
      SQL.append("where B." + "ID_EVA_REFERENCE_TYPES" + " = ");
      SQL.append("A." + "ID_EVA_REFERENCE_TYPES" + " ");
      SQL.append("and   (A." + "IS_MODELLO" + " = 'N' AND ");
      SQL.append("A." + "ID_FOR_ALL" + " = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + " AND ");
      SQL.append("B." + "KORD_APP" + " = " + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (B." + "ATTIVO" + " = 'Y') ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      // The rowset is stepped once before its first row is read; the same pattern is used for
      // every query in this class.
      if (!QV.EOF())
        QV.MoveNext();
      // With no row the count stays 0 from its initializer.
      if (!QV.EOF())
        v_VCOUIDTIPRIF = QV.Get("COUNTIDRIFER", 1);
      QV.Close();
      v_TOTALCOUNT = new IDVariant(v_VCOUIDTIPRIF);
      // Both queries share the same where clause, so rows listed here are the ones counted above.
      if (!(countOnly.booleanValue())) {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A." + "ID_EVA_REFERENCE_TYPES" + " as IDTIPORIFERI, ");
        SQL.append("  B." + "MODULE_KORD_ID" + " as DESTINATKORD, ");
        SQL.append("  A." + "ID_EVENTO" + " as MAINID ");
        SQL.append("from ");
        SQL.append("  " + "EVA_REFERENCES" + " A, ");
        SQL.append("  " + "EVA_REFERENCE_TYPES" + " B ");
        SQL.append("where B." + "ID_EVA_REFERENCE_TYPES" + " = ");
        SQL.append("A." + "ID_EVA_REFERENCE_TYPES" + " ");
        SQL.append("and   (A." + "IS_MODELLO" + " = 'N' AND ");
        SQL.append("A." + "ID_FOR_ALL" + " = "
            + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + " AND ");
        SQL.append("B." + "KORD_APP" + " = "
            + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
        SQL.append("and   (B." + "ATTIVO" + " = 'Y') ");
        IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!C3.EOF())
          C3.MoveNext();
        while (!C3.EOF()) {
          // The destination module's kord picks the link class and privileges; the reference type
          // ID becomes the link's type ID.
          this.addCollegamentoMainModule(C3.Get("DESTINATKORD"), C3.Get("MAINID"), C3.Get("IDTIPORIFERI"),
              new IDVariant("References"), new IDVariant(0L));
          C3.MoveNext();
        }
        C3.Close();
      }
      return v_TOTALCOUNT;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiRiferimenti", _e);
    }
    return new IDVariant();
  }

  /**
   * Counts active Qapp data rows for the current main ID and kord. Unless countOnly is true it
   * replaces COLLQAPPDAT1 with the loaded links. Unlike the count query, the load filter has no
   * ACTIVE = 'Y' test, so the collection may hold more rows than the returned count.
   */
  public IDVariant loadCollegamentiQappData(IDVariant countOnly) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_COUNTTOTAL = new IDVariant(0, 1);
      IDVariant v_KORD = null;
      v_KORD = this.getKordApp();
      IDVariant v_MAINID = null;
      v_MAINID = this.getMainID();
      IDVariant v_VCOUNT = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  COUNT(A." + "ID_QAPP_DATA" + ") as COIDQADANGQD ");
      SQL.append("from ");
      SQL.append("  " + "dbo.NGT_QAPPS_DATA" + " A ");
      SQL.append("where (A." + "ACTIVE" + " = 'Y') ");
      SQL.append("and   (A." + "MAIN_ID" + " = "
          + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A." + "KORD_ID" + " = " + IDL.CSql(v_KORD, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_VCOUNT = QV.Get("COIDQADANGQD", 1);
      QV.Close();
      v_COUNTTOTAL = new IDVariant(v_VCOUNT);
      if (!(countOnly.booleanValue())) {
        IDCollection v_LINKQAPPDATA565 = new IDCollection();
        v_LINKQAPPDATA565.Clear();
        v_LINKQAPPDATA565.ClearSort();
        CollegamentoQappdata _doc = new CollegamentoQappdata(this.MainFrm, IMDB);
        String _sql = "(" + "dbo.NGT_QAPPS_DATA" + "." + "MAIN_ID" + " = "
            + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") " + "and " + "("
            + "dbo.NGT_QAPPS_DATA" + "." + "KORD_ID" + " = "
            + IDL.CSql(v_KORD, 1, MainFrm.QualibusDBObject.DBO()) + ")";
        // Loads every row that matches _sql into the new collection.
        _doc.LoadCollectionBE(v_LINKQAPPDATA565, false, 0, _sql);

        ListIterator L3 = v_LINKQAPPDATA565.GetLoopCollection().listIterator();
        while (L3.hasNext()) {
          CollegamentoQappdata C3_LINKQAPPDATA564 = (CollegamentoQappdata) L3.next();
          // Each link's type ID is set from its application ID, so
          // retrieveMainModuleCollegamentiCollection filters Qapp data links by application.
          C3_LINKQAPPDATA564.computeBackgroundColor();

          // Inserisco il tipo del collegamento
          C3_LINKQAPPDATA564.setTYPEID(C3_LINKQAPPDATA564.getIDAPPLICAZIO());

          // COLLQAPPDATA is never cleared here, so keys from earlier calls stay in it.
          COLLQAPPDATA.set_Value(C3_LINKQAPPDATA564.getIDAPPLICAZIO(), new IDVariant(-1L));
        }
        // The field is swapped for the new collection as a whole, so a later load replaces the
        // earlier links rather than adding to them.
        COLLQAPPDAT1 = v_LINKQAPPDATA565;
      }
      return v_COUNTTOTAL;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiQappData", _e);
    }
    return new IDVariant();
  }

  /**
   * Counts discussion messages linked to the current item through MSG_LINK on kord and item ID.
   * Unless countOnly is true it replaces COLLEGDISCUS with the loaded messages, using the same
   * filter as the count.
   */
  public IDVariant loadCollegamentiDiscussions(IDVariant countOnly) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_COUNTTOTAL = new IDVariant(0, 1);
      IDVariant v_KORD = null;
      v_KORD = this.getKordApp();
      IDVariant v_MAINID = null;
      v_MAINID = this.getMainID();
      IDVariant v_VCOUNT = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  COUNT(A." + "ID_MESSAGGIO" + ") as COUIDMESMSME ");
      SQL.append("from ");
      SQL.append("  " + "MSG_MESSAGGI" + " A ");
      SQL.append("where (A." + "IS_DISCUSSION" + " = 'Y') ");
      SQL.append("and   (A." + "ID_MESSAGGIO" + " IN ");
      SQL.append("( ");
      SQL.append("select ");
      SQL.append("  B." + "ID_MESSAGIO" + " ");
      SQL.append("from ");
      SQL.append("  " + "MSG_LINK" + " B ");
      SQL.append("where (B." + "KORD_APP" + " = " + IDL.CSql(v_KORD, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (B." + "ID_ITEM" + " = "
          + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append(")) ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_VCOUNT = QV.Get("COUIDMESMSME", 1);
      QV.Close();
      v_COUNTTOTAL = new IDVariant(v_VCOUNT);
      if (!(countOnly.booleanValue())) {
        IDCollection v_LINKEDMESSAG = new IDCollection();
        v_LINKEDMESSAG.Clear();
        v_LINKEDMESSAG.ClearSort();
        Messaggio _doc = new Messaggio(this.MainFrm, IMDB);
        // The filter refers to the loaded table as alias A and uses C for the subquery, so it does
        // not clash with that alias.
        String _sql = "(" + "A" + "." + "IS_DISCUSSION" + " = 'Y') " + "and " + "(" + "A" + "." + "ID_MESSAGGIO"
            + " IN    (   select " + "    C" + "." + "ID_MESSAGIO" + " " + "  from " + "    " + "MSG_LINK"
            + " C " + "  where (C" + "." + "KORD_APP" + " = "
            + IDL.CSql(v_KORD, 1, MainFrm.QualibusDBObject.DBO()) + ") " + "  and   (C" + "." + "ID_ITEM"
            + " = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") " + "  )" + ")";
        _doc.LoadCollectionBE(v_LINKEDMESSAG, false, 0, _sql);

        COLLEGDISCUS = v_LINKEDMESSAG;
      }
      return v_COUNTTOTAL;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiDiscussions", _e);
    }
    return new IDVariant();
  }

  /**
   * Counts active custom-data values whose VALUE equals the current main ID, limited to the
   * custom-data type mapped from this module's kord. Unless countOnly is true it adds one link per
   * row to COLLCUSTDATA, then calls handleSubModuleCollegamentiCustomData.
   */
  public IDVariant loadCollegamentiCustomData(IDVariant countOnly) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_COUNTTOTAL = new IDVariant(0, 1);
      IDVariant v_MAINID = null;
      v_MAINID = this.getMainID();
      IDVariant v_KORDID = null;
      v_KORDID = this.getKordApp();
      IDVariant v_LOOKUPCDTYPE = null;
      v_LOOKUPCDTYPE = CdataFieldInfo.translatekordToType(v_KORDID, MainFrm, IMDB);

      IDVariant v_VCOUNT = new IDVariant(0, 1);
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  COUNT(A." + "ID_CDATA_MODULE" + ") as COIDCDMOCDMV ");
      SQL.append("from ");
      SQL.append("  " + "CDATA_MODULE_VALUES" + " A, ");
      SQL.append("  " + "CDATA_FIELDS" + " B, ");
      SQL.append("  " + "CDATA_SECTIONS" + " C ");
      SQL.append("where B." + "ID_CDATA_FLD" + " = ");
      SQL.append("A." + "ID_CDATA_FLD" + " ");
      SQL.append("and   C." + "ID_CDATA_SEC" + " = ");
      SQL.append("B." + "ID_CDATA_SEC" + " ");
      SQL.append(
          "and   (A." + "VALUE" + " = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (B." + "ATTIVO" + " = 'Y') ");
      SQL.append("and   (B." + "CDATA_TYPE" + " = " + IDL.CSql(v_LOOKUPCDTYPE, 1, MainFrm.QualibusDBObject.DBO())
          + ") ");
      SQL.append("and   (C." + "ATTIVO" + " = 'Y') ");
      IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if (!QV.EOF())
        QV.MoveNext();
      if (!QV.EOF())
        v_VCOUNT = QV.Get("COIDCDMOCDMV", 1);
      QV.Close();
      v_COUNTTOTAL = new IDVariant(v_VCOUNT);
      if (!(countOnly.booleanValue())) {
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A." + "ID_MODULE_REC_ID" + " as MODULEID, ");
        SQL.append("  C." + "KORD_APP" + " as KORD ");
        SQL.append("from ");
        SQL.append("  " + "CDATA_MODULE_VALUES" + " A, ");
        SQL.append("  " + "CDATA_FIELDS" + " B, ");
        SQL.append("  " + "CDATA_SECTIONS" + " C ");
        SQL.append("where B." + "ID_CDATA_FLD" + " = ");
        SQL.append("A." + "ID_CDATA_FLD" + " ");
        SQL.append("and   C." + "ID_CDATA_SEC" + " = ");
        SQL.append("B." + "ID_CDATA_SEC" + " ");
        SQL.append(
            "and   (A." + "VALUE" + " = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
        SQL.append("and   (B." + "CDATA_TYPE" + " = "
            + IDL.CSql(v_LOOKUPCDTYPE, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
        SQL.append("and   (B." + "ATTIVO" + " = 'Y') ");
        SQL.append("and   (C." + "ATTIVO" + " = 'Y') ");
        IDCachedRowSet C3 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!C3.EOF())
          C3.MoveNext();
        while (!C3.EOF()) {

          // The section's kord is passed both as the module kord and as the type ID, so
          // custom-data links are grouped by owning module.
          this.addCollegamentoMainModule(C3.Get("KORD"), C3.Get("MODULEID"), C3.Get("KORD"),
              new IDVariant("cdata"), new IDVariant(0L));

          C3.MoveNext();
        }
        C3.Close();
        this.handleSubModuleCollegamentiCustomData();
      }
      return v_COUNTTOTAL;

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "loadCollegamentiCustomData", _e);
    }
    return new IDVariant();
  }

  /**
   * Has no effect and always returns 0.
   */
  public int handleSubModuleCollegamentiCustomData() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    TransCount = 0;
    return 0;
  }

  /**
   * Builds the link object that matches kord, but only when the logged-in user holds Execute on
   * that module. For kords 14, 22 and 38 the user also needs Pers1 or item visibility, and for 38
   * Pers2 is accepted too. An unknown kord or a missing privilege adds nothing and still returns
   * 0. The method returns -1 only when an exception occurs.
   */
  public int addCollegamentoMainModule(IDVariant kord, IDVariant mainId, IDVariant typeID,
      IDVariant CollegamentoType, IDVariant isContatto) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDVariant v_CURUSECANEXE = null;
      // The privilege checks run once before the switch, so the cost is the same for kords that
      // ignore them.
      v_CURUSECANEXE = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Execute")));
      IDVariant v_CURUSEHASPER = null;
      v_CURUSEHASPER = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Pers1")));

      IDVariant v_CURUSEHASPE2 = null;

      IDVariant v_CURUSECAVIIT = null;
      v_CURUSECAVIIT = new IDVariant(MainFrm.LOGGEDUSER.canViewItem(kord, mainId));

      CollegamentoMainModule v_CR = null;
      v_CR = null;

      // Creates the link for the module identified by kord, if the current user may see it
      switch (kord.intValue()) {
      case 14:
        if (v_CURUSECANEXE.booleanValue()) {
          if ((v_CURUSEHASPER.booleanValue()) || (v_CURUSECAVIIT.booleanValue())) {
            v_CR = CollegamentoEvento.create(mainId, typeID, MainFrm, IMDB);
          }
        }
        break;
      case 6:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoFunzione.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      case 22:
        if (v_CURUSECANEXE.booleanValue()) {
          if ((v_CURUSEHASPER.booleanValue()) || (v_CURUSECAVIIT.booleanValue())) {
            v_CR = CollegamentoAltreAnagrafiche.create(mainId, typeID, MainFrm, IMDB);
          }
        }
        break;
      case 38:
        // Pers2 is checked only for this kord.
        v_CURUSEHASPE2 = new IDVariant(MainFrm.LOGGEDUSER.hasSpecificPrivilege(kord, new IDVariant("Pers2")));
        if (v_CURUSECANEXE.booleanValue()) {
          if ((v_CURUSEHASPER.booleanValue()) || (v_CURUSEHASPE2.booleanValue()) || (v_CURUSECAVIIT.booleanValue())) {
            v_CR = CollegamentoProgetto.create(mainId, typeID, MainFrm, IMDB);
          }
        }
        break;
      case 5:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoClifor.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      case 46:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoPrivati.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      case 4:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoArticolo.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      case 7:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoPersonale.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      case 23:
        if (v_CURUSECANEXE.booleanValue()) {
          v_CR = CollegamentoIntervento.create(mainId, typeID, MainFrm, IMDB);
        }
        break;
      }

      if (v_CR != null) {
        v_CR.computeBackgroundColor();

        // A link goes into a collection only for the types "References" or "cdata"; any other type
        // is built and then dropped.
        if (CollegamentoType.equals(new IDVariant("References"), true)) {
          // Assegno il tipo
          v_CR.setTYPE(new IDVariant("References"));

          COLLRIFETYPE.set_Value(typeID, new IDVariant(-1L));
          COLLEGRIFERI.Add(v_CR);
        }
        if (CollegamentoType.equals(new IDVariant("cdata"), true)) {

          // isContatto is stored only for cdata links.
          v_CR.setISCONTATTO(new IDVariant(isContatto));
          // Assegno il tipo
          v_CR.setTYPE(new IDVariant("cdata"));

          COLCUSDATKOR.set_Value(typeID, new IDVariant(-1L));
          COLLCUSTDATA.Add(v_CR);
        }

      }

      return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "addCollegamentoMainModule", _e);
    }
    return -1;
  }

  /**
   * Returns a new collection holding the links of the named group whose type ID equals typeID. The
   * groups are "References", "cdata" and "Qappdata". An unknown group or an empty group gives an
   * empty collection. The result is null only when an exception occurs.
   */
  public IDCollection retrieveMainModuleCollegamentiCollection(IDVariant typeID,
      IDVariant collegamentiType) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      IDCollection v_COLLEGAMENTI1 = null;
      IDCollection v_COLLOFSPETYP = null;
      v_COLLOFSPETYP = new IDCollection();

      // The switch has a single default branch and runs once, so the break simply leaves the
      // block.
      switch (1) {
      default:

        // These group names are compared with the one-argument equals, while
        // addCollegamentoMainModule passes true as a second argument; the two calls may not match
        // names the same way.
        if (collegamentiType.equals(new IDVariant("References"))) {
          v_COLLEGAMENTI1 = COLLEGRIFERI;
        } else {
          if (collegamentiType.equals(new IDVariant("cdata"))) {
            v_COLLEGAMENTI1 = COLLCUSTDATA;
          } else {
            if (collegamentiType.equals(new IDVariant("Qappdata"))) {
              v_COLLEGAMENTI1 = COLLQAPPDAT1;
            }
          }
        }
        // Keeps only the links of the requested type
        if (((v_COLLEGAMENTI1 != null))
            && (new IDVariant(v_COLLEGAMENTI1.Count()).compareTo(new IDVariant(0L), true) > 0)) {

          ListIterator L7 = v_COLLEGAMENTI1.GetLoopCollection().listIterator();
          while (L7.hasNext()) {
            Collegamento C7_COLLEGAMENTI = (Collegamento) L7.next();

            if (C7_COLLEGAMENTI.getTYPEID().equals(typeID, true)) {
              v_COLLOFSPETYP.Add(C7_COLLEGAMENTI);
            }
          }
        }
        break;
      }
      return v_COLLOFSPETYP;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("MainModule", "retrieveMainModuleCollegamentiCollection", _e);
    }
    return null;
  }
}
