package ValleRio;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import java.util.LinkedList;

/**
 * This class holds the module's collections and maps. It exposes them by number through
 * SetOtherPropByIndex and GetCollByIndex, and it supplies load queries for three of the
 * collections.
 */
public class MainModule extends QualibusDocument implements IMainModule {
  public static int BASE_COLLS = 1;
  private IDVariant CDATAISMODIF = new IDVariant((int)0, (int)1);
  public IDCollection CDATASNAPSHO = new IDCollection();
  public IDCollection DATOPERSONAL = new IDCollection();
  public IDCollection RIFERIMENTI = new IDCollection();
  public IDCollection MODULEDOCUME = new IDCollection();
  public DocSpreadsheet DOCSPREADSHE = null;
  public IDCollection PROMEMORIA = new IDCollection();
  private IDCollection QAPPCOMMANDS = new IDCollection();
  public IDCollection COLLEGRIFERI = new IDCollection();
  public IDCollection COLLQAPPDAT1 = new IDCollection();
  public IDCollection COLLCUSTDATA = new IDCollection();
  public IDCollection COLLEGDISCUS = new IDCollection();
  public IDMap COLLRIFETYPE = new IDMap();
  public IDMap COLCUSDATKOR = new IDMap();
  public IDMap COLLQAPPDATA = new IDMap();
  private CdataRenderingHelper CDATRENDHELP = null;
  /**
   * Index 1 is not handled here and goes to the superclass only. Indexes 2 to 17 map to this
   * class's fields in declaration order.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch(Idx) {
      // The incoming variant is copied through the IDVariant copy constructor rather than being
      // shared. Every other case stores the passed object itself.
      case 2: CDATAISMODIF = new IDVariant((IDVariant)NewValue); break;
      case 3: CDATASNAPSHO = (IDCollection)NewValue; break;
      case 4: DATOPERSONAL = (IDCollection)NewValue; break;
      case 5: RIFERIMENTI = (IDCollection)NewValue; break;
      case 6: MODULEDOCUME = (IDCollection)NewValue; break;
      case 7: DOCSPREADSHE = (DocSpreadsheet)NewValue; break;
      case 8: PROMEMORIA = (IDCollection)NewValue; break;
      case 9: QAPPCOMMANDS = (IDCollection)NewValue; break;
      case 10: COLLEGRIFERI = (IDCollection)NewValue; break;
      case 11: COLLQAPPDAT1 = (IDCollection)NewValue; break;
      case 12: COLLCUSTDATA = (IDCollection)NewValue; break;
      case 13: COLLEGDISCUS = (IDCollection)NewValue; break;
      case 14: COLLRIFETYPE = (IDMap)NewValue; break;
      case 15: COLCUSDATKOR = (IDMap)NewValue; break;
      case 16: COLLQAPPDATA = (IDMap)NewValue; break;
      case 17: CDATRENDHELP = (CdataRenderingHelper)NewValue; break;
    }
    // The superclass is called for every index, including ones already handled above, so it also
    // sees each assignment.
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  /**
   * Collection numbers start after the inherited ones. With BASE_COLLS at 1, index 2 returns
   * CDATASNAPSHO and index 11 returns COLLEGDISCUS.
   */
  public IDCollection GetCollByIndex(int Idx) {
    // DOCSPREADSHE, the three IDMap fields and CDATRENDHELP are not collections, so they have no
    // index here. Changing BASE_COLLS renumbers every entry below.
    if (Idx == 1 + BASE_COLLS) return CDATASNAPSHO;
    if (Idx == 2 + BASE_COLLS) return DATOPERSONAL;
    if (Idx == 3 + BASE_COLLS) return RIFERIMENTI;
    if (Idx == 4 + BASE_COLLS) return MODULEDOCUME;
    if (Idx == 5 + BASE_COLLS) return PROMEMORIA;
    if (Idx == 6 + BASE_COLLS) return QAPPCOMMANDS;
    if (Idx == 7 + BASE_COLLS) return COLLEGRIFERI;
    if (Idx == 8 + BASE_COLLS) return COLLQAPPDAT1;
    if (Idx == 9 + BASE_COLLS) return COLLCUSTDATA;
    if (Idx == 10 + BASE_COLLS) return COLLEGDISCUS;
    // Indexes outside this class's range, including 1 and below, fall through to the superclass.
    return super.GetCollByIndex(Idx);
  }
  /**
   * Adds nothing to the inherited master query.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
    super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
  }
  /**
   * Builds the query text for RIFERIMENTI, MODULEDOCUME and PROMEMORIA. Every other collection
   * falls through to the superclass. The result is written into SQLStmt, and ColAssignment
   * receives one column index per selected field, in select order.
   */
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
    StringBuffer SQL;
    // There are six text slots. Slot 0 holds the select list and slot 1 the from clause. Slot 2 is
    // where the where clause goes and stays empty here. Slots 3 to 5 are also left empty. A null
    // slot 0 marks that no branch below handled the collection.
    String[] SqlText = new String[6];
    // Collections are matched by reference with ==. A collection swapped in through
    // SetOtherPropByIndex is matched only if the same instance is passed here.
    if (Coll == RIFERIMENTI) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_EVA_REFERENCES as IDRIFERIMENT, ");
      SQL.append("  A.ID_EVA_REFERENCE_TYPES as IDTIPORIFERI, ");
      SQL.append("  A.ID_EVENTO as IDEVENTRIFER, ");
      SQL.append("  A.ID_FOR_ALL as IDFORALLRIFE, ");
      SQL.append("  A.ID_CONTATTO as IDCONTARIFER, ");
      SQL.append("  A.IS_MODELLO as ISMODELRIFER ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  EVA_REFERENCES A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      // Each ColAssignment entry must sit at the same position as its column in the select list
      // above. Adding, removing or reordering a column in one place without the other shifts every
      // later value into the wrong field.
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDRIFERIMENT));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDTIPORIFERI));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDEVENTO));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDFORALL));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_IDCONTATTO));
      ColAssignment.add(new Integer(Riferimento.RIFERIMENTO_ISMODELLO));
    }
    if (Coll == MODULEDOCUME) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_FILE as IDFILEMODDOC, ");
      SQL.append("  A.ID_ORIGINE as IDORIGMODDOC, ");
      SQL.append("  A.ID_EVENTO as IDEVENMODDOC, ");
      SQL.append("  A.ID_CONTO as IDCONTMODDOC, ");
      SQL.append("  A.ID_DIPENDENTE as IDDIPEMODDOC, ");
      SQL.append("  A.ESTENSIONE_FILE as ESTFILMODDOC, ");
      SQL.append("  A.ID_CREATORE as IDUTECREMODO, ");
      SQL.append("  A.DATA_CREAZIONE as DATCREMODDOC, ");
      SQL.append("  A.DESCRIZIONE as DESCMODUDOCU, ");
      SQL.append("  A.ID_UTENTE_ESTR as IDUTEESTMODO, ");
      SQL.append("  A.COMPUTER_NAME as COMNAMMODDOC, ");
      SQL.append("  A.DATA_ESTRAZIONE as DATESTMODDOC, ");
      SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTULMOMODO, ");
      SQL.append("  A.DATA_ULTIMA_MOD as DATULTMOMODO, ");
      SQL.append("  A.ID_ARTICOLO as IDARTIMODDOC, ");
      SQL.append("  A.ID_CESPITE as IDCESPMODDOC, ");
      SQL.append("  A.ID_PROGETTO as IDPROGMODDOC, ");
      SQL.append("  A.RAGGRUPPA as RAGGMODUDOCU, ");
      SQL.append("  A.ID_CITTADINI as IDCITTMODDOC, ");
      SQL.append("  A.ID_TESTATA_OP as IDTESOPMODDO, ");
      SQL.append("  A.ID_FUNZIONE as IDFUNZMODDOC, ");
      SQL.append("  A.ID_DOC_FILE as IDDOCFILMODO, ");
      SQL.append("  A.TAGAPPSYNC as TAGAMODUDOCU, ");
      SQL.append("  A.CHECKEDOUTFILE as CHECMODUDOCU, ");
      SQL.append("  A.ID_DOC_COMM_GROUP as IDDOCOGRMODO ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  DOC_ALTRI_FILE A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      // This list must stay in step with the 25 columns selected above, one entry per column and
      // in the same order.
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDFILE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDORIGINE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDEVENTO));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCONTO));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDIPENDENTE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_ESTENSIOFILE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENTCREAT));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATACREAZION));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DESCRIZIONE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENTEESTR));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_COMPUTERNAME));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATAESTRAZIO));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDUTENULTMOD));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_DATAULTIMMOD));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDARTICOLO));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCESPITE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDPROGETTO));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_RAGGRUPPA));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDCITTADINI));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDTESTATAOP));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDFUNZIONE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDOCFILE));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_TAGAPPSYNC));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_CHECKEDOUTFI));
      ColAssignment.add(new Integer(ModuleDocument.MODULEDOCUME_IDDOCCOMMGRO));
    }
    if (Coll == PROMEMORIA) {
      SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_PROMEMORIA as IDPROMEMORIA, ");
      SQL.append("  A.KORD_APP as KORDAPPPROME, ");
      SQL.append("  A.ID_TIPO_PROMEMORIA as IDTIPOPROMEM, ");
      SQL.append("  A.ID_STATO_PROMEMORIA as IDSTATOPROME, ");
      SQL.append("  A.PROMEMORIA_GRUPPO as PROMEMGRUPPO, ");
      SQL.append("  A.ID_ITEM as IDITEMPROMEM, ");
      SQL.append("  A.ID_UTENTE_INS as IDUTENINSPRO, ");
      SQL.append("  A.DATA_INS as DATAINSPROME, ");
      SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTEULTMOPR, ");
      SQL.append("  A.DATA_ULTIMA_MOD as DATULTMODPRO, ");
      SQL.append("  A.DESCR_PROMEMORIA as DESCRPROMEMO, ");
      SQL.append("  A.DATA_INIZIO_PROMEMORIA as DATAINIZPROM, ");
      SQL.append("  A.ORARIO_INIZIO as ORARINIZPROM, ");
      SQL.append("  A.DATA_FINE_PROMEMORIA as DATAFINEPROM, ");
      SQL.append("  A.ORARIO_FINE as ORARFINEPROM, ");
      SQL.append("  A.ID_ESECUTORE as IDESECUPROME, ");
      SQL.append("  A.ID_UTENTE_CHIUSURA as IDUTENCHIPRO, ");
      SQL.append("  A.DATA_CHIUSURA as DATACHIUPROM, ");
      SQL.append("  A.NOTE_CHIUSURA as NOTECHIUPROM, ");
      SQL.append("  A.ESITO as ESITOPROMEMO, ");
      SQL.append("  A.EVENTTYPE_DISP as EVENDISPPROM, ");
      SQL.append("  A.OPTIONS_DISP as OPTIDISPPROM, ");
      SQL.append("  A.LABEL_COLOR as LABECOLOPROM, ");
      SQL.append("  A.STATE as STATEPROMEMO, ");
      SQL.append("  A.RESOURCE_ID as RESOUIDPROME, ");
      SQL.append("  A.ACTUAL_FINISH as ACTUFINIPROM, ");
      SQL.append("  A.ACTUAL_START as ACTUSTARPROM, ");
      SQL.append("  A.LOCATION as LOCATIPROMEM, ");
      SQL.append("  A.MESSAGE as MESSAGPROMEM, ");
      SQL.append("  A.PARENT_ID as PARENIDPROME, ");
      SQL.append("  A.RECCURENCE_INDEX as RECCINDEPROM, ");
      SQL.append("  A.RECCURENCE_INFO as RECCINFOPROM, ");
      SQL.append("  A.REMINDER_DATE as REMIDATEPROM, ");
      SQL.append("  A.REMINDER_MINS_BEFORE_START as REMMINBESTPR, ");
      SQL.append("  A.PROF_ID as PROFIDPROMEM, ");
      SQL.append("  A.ASF_PR_ID_INTERF as PRGIDINTEPRO, ");
      SQL.append("  A.ASF_PR_ID_FASE as PRGIDFASEPRO, ");
      SQL.append("  A.ASF_CF_ID_CONTATTO as CLIFIDCONPRO, ");
      SQL.append("  A.ASF_PV_ID_AMBITO as ASFPVIDAMBPR, ");
      SQL.append("  A.ASF_PV_ID_ARTICOLO as ASFPVIDARTPR, ");
      SQL.append("  A.ASF_PV_LUOGO_EVENTO as ASFPVLUOEVPR, ");
      SQL.append("  A.ASF_PV_DESCR_RISULTATO as ASFPVDESRIPR, ");
      SQL.append("  A.RISERVATO as RISERVPROMEM, ");
      SQL.append("  A.OLD_ID as OLDIDPROMEMO ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  DIS_PROMEMORIA A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      // This list must stay in step with the 44 columns selected above, one entry per column and
      // in the same order.
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDPROMEMORIA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_KORDAPP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDTIPOPROMEM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDSTATOPROME));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROMEMGRUPPO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDITEM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTEINS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENULTMOD));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAULTIMMOD));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DESCRIPTION));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAINIZPROM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOINIZIO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATAFINEPROM));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ORARIOFINE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDESECUTORE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_IDUTENTCHIUS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_DATACHIUSURA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_NOTECHIUSURA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ESITO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_EVENTTYPDISP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OPTIONSDISP));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LABELCOLOR));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_STATE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RESOURCEID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALFINISH));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ACTUALSTART));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_LOCATION));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_MESSAGE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PARENTID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCUREINDEX));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RECCURENINFO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMINDERDATE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_REMMINBEFSTA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PROFID));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDINTERFA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_PRGIDFASE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_CLIFOIDCONTA));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDAMBIT));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVIDARTIC));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVLUOGEVE));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_ASFPVDESCRIS));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_RISERVATO));
      ColAssignment.add(new Integer(Promemoria.PROMEMORIA_OLDID));
    }
    // Only these three collections set slot 0, so any other collection gets the inherited query
    // unchanged.
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    }
    else {
      SQL = new StringBuffer();
      // Non-null slots are joined in order with no separator added. Each slot's text therefore
      // carries its own trailing space, as in "A.IS_MODELLO as ISMODELRIFER " followed by "from ".
      for(int i=0; i<6; i++) {
        if (SqlText[i] != null) {
          SQL.append(SqlText[i]);
          // The document hook runs right after the where slot is appended, while the text ends
          // with the from clause and an empty where. Any filter it returns lands before slots 3 to
          // 5.
          if (i == 2) {
            // Lets the document add its own filter after the where part
            IDVariant AddWC = new IDVariant();
            // The 2 passed here tells OnSQLQuery which stage of the query is being built. AddWC
            // comes back empty when the document adds no filter.
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            // An empty filter leaves the text untouched, so the query has no where clause at all.
            if (AddWC.stringValue().length() > 0) {
              // With an empty where slot the filter has to open the clause. For example, "from
              // EVA_REFERENCES A " becomes "from EVA_REFERENCES A  where <filter>". A non-empty
              // slot would already hold conditions, so " and " joins the filter to them.
              if (SqlText[i].length() == 0)
                SQL.append(" where ");
              else
                SQL.append(" and ");
              SQL.append(AddWC);
            }
          }
        }
      }
      // The finished text replaces whatever SQLStmt held before.
      SQLStmt.set(new IDVariant(SQL.toString()));
    }
  }
}
