/*
 * Represents one MSQ_FUNZIONI row as a framework document with thirteen column properties and two
 * child collections: members from MSQ_PERS_FUNZIONI and linked documents from FUN_DOCUMENTI.
 * Column and collection metadata are built once into a shared static DOMDObj. The FUNZIONE_ index
 * constants tie each getter, setter and by-index dispatcher to the matching metadata entry. An
 * instance must be bound to a main frame and in-memory database before its query and business
 * methods run, since they reach the database and the error reporter through that frame; SetMainFrm
 * does this directly, as do the two-argument constructor and CreateFunzione. GetValueSource
 * supplies the SQL that fills each collection, the Add methods append new child rows, and
 * BeforeSave cascades a deletion to the members.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.DOMDColl;
import com.progamma.doc.DOMDLinkedDoc;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocHelper;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

import java.util.ListIterator;

public class Funzione extends MainModule implements IMainModule
{
    
  /**
   * Main frame this document is bound to. It is assigned once in SetMainFrm and never replaced
   * afterwards, and it is handed to child collections and to documents created here.
   */
  private MyWebEntryPoint   MainFrm;
  /**
   * In-memory database object. Unlike MainFrm, it is replaced whenever SetMainFrm receives one
   * that reports a larger DBSize.
   */
  private IMDBObj           IMDB;
  /**
   * Class-factory override read by CreateFunzione. While it is null, CreateFunzione constructs
   * Funzione directly; otherwise it names the class to create instead, optionally prefixed by a
   * component namespace.
   */
  private static String     ClassName = null;
  
  /**
   * Property slot indices run from 2 to 14 in metadata order. Each equals the Index given to the
   * matching DOMDProp in GetDOMD_Funzione, which is how by-index calls and the metadata refer to
   * the same column.
   */
  public static int   FUNZIONE_IDFUNZIONE = 2;
  public static int   FUNZIONE_CODFUNZIONE = 3;
  public static int   FUNZIONE_DESCRFUNZION = 4;
  public static int   FUNZIONE_COLORE = 5;
  public static int   FUNZIONE_FORMA = 6;
  public static int   FUNZIONE_TEAM = 7;
  public static int   FUNZIONE_VISUALMEMBRI = 8;
  public static int   FUNZIONE_NOTE = 9;
  public static int   FUNZIONE_ATTIVA = 10;
  public static int   FUNZIONE_PROFID = 11;
  public static int   FUNZIONE_IDTEMPLATE = 12;
  public static int   FUNZIONE_TEMPLATE = 13;
  public static int   FUNZIONE_IDPARETEMREM = 14;
  /**
   * Collection positions are relative: adding BASE_COLLS gives the absolute index used by
   * GetCollByIndex and DOMDColl.Index, e.g. 1 + 11 = 12 for members and 2 + 11 = 13 for documents.
   * They overlap numerically with property indices but belong to a separate index space.
   */
  public static int   FUNZIONE_MSQPERSFUNZI = 1;
  public static int   FUNZIONE_FUNDOCUMENT1 = 2;
  /**
   * MAX_VARS equals the thirteen declared properties, and SetMainFrm sizes the value array as
   * MAX_VARS + BASE_VARS = 14 slots.
   */
  public static int   MAX_VARS = 13;
  public static int   BASE_VARS = 1;
  public static int   BASE_COLLS = 11;

    /**
     * Child rows read as FunzioneMembers items. The field can be replaced through
     * SetOtherPropByIndex with index 18, so read the field each time rather than keeping a
     * reference to the collection.
     */
    public    IDCollection   MSQPERSFUNZI = new IDCollection();
    /**
     * Child rows read as FUNDOCUMENTI items, exposed as other-property index 19 and replaceable
     * the same way.
     */
    public    IDCollection   FUNDOCUMENT1 = new IDCollection();

    /**
     * Each accessor pair reads or writes one slot by its FUNZIONE_ constant through the base
     * class's direct property access. SetPropByIndex routes to these same setters, so adding a
     * column needs a constant, a pair here, a branch there and a DOMDProp entry in
     * GetDOMD_Funzione.
     */
    public IDVariant getIDFUNZIONE()
  { return GetPropDirect(FUNZIONE_IDFUNZIONE);  }
  public void setIDFUNZIONE(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_IDFUNZIONE, NewValue, false); }
    public IDVariant getCODFUNZIONE()
  { return GetPropDirect(FUNZIONE_CODFUNZIONE);  }
  public void setCODFUNZIONE(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_CODFUNZIONE, NewValue, false); }
    public IDVariant getDESCRFUNZION()
  { return GetPropDirect(FUNZIONE_DESCRFUNZION);  }
  public void setDESCRFUNZION(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_DESCRFUNZION, NewValue, false); }
    public IDVariant getCOLORE()
  { return GetPropDirect(FUNZIONE_COLORE);  }
  public void setCOLORE(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_COLORE, NewValue, false); }
    public IDVariant getFORMA()
  { return GetPropDirect(FUNZIONE_FORMA);  }
  public void setFORMA(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_FORMA, NewValue, false); }
    public IDVariant getTEAM()
  { return GetPropDirect(FUNZIONE_TEAM);  }
  public void setTEAM(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_TEAM, NewValue, false); }
    public IDVariant getVISUALMEMBRI()
  { return GetPropDirect(FUNZIONE_VISUALMEMBRI);  }
  public void setVISUALMEMBRI(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_VISUALMEMBRI, NewValue, false); }
    public IDVariant getNOTE()
  { return GetPropDirect(FUNZIONE_NOTE);  }
  public void setNOTE(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_NOTE, NewValue, false); }
    public IDVariant getATTIVA()
  { return GetPropDirect(FUNZIONE_ATTIVA);  }
  public void setATTIVA(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_ATTIVA, NewValue, false); }
    public IDVariant getPROFID()
  { return GetPropDirect(FUNZIONE_PROFID);  }
  public void setPROFID(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_PROFID, NewValue, false); }
    public IDVariant getIDTEMPLATE()
  { return GetPropDirect(FUNZIONE_IDTEMPLATE);  }
  public void setIDTEMPLATE(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_IDTEMPLATE, NewValue, false); }
    public IDVariant getTEMPLATE()
  { return GetPropDirect(FUNZIONE_TEMPLATE);  }
  public void setTEMPLATE(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_TEMPLATE, NewValue, false); }
    public IDVariant getIDPARETEMREM()
  { return GetPropDirect(FUNZIONE_IDPARETEMREM);  }
  public void setIDPARETEMREM(IDVariant NewValue) 
  { ChangePropDirect(FUNZIONE_IDPARETEMREM, NewValue, false); }
    
  public static void ImdbInit(IMDBObj IMDB)
  {}

  /**
   * Unbound instance: call SetMainFrm before anything that reads MainFrm or IMDB.
   */
  public Funzione() { }
  
  /**
   * Binds only when a main frame is given. With a null frame the imdb argument is ignored and the
   * instance stays unbound.
   */
  public Funzione(MyWebEntryPoint w, IMDBObj imdb)
  { if (w != null) SetMainFrm(w, imdb);              }
  
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Rebinding happens for a non-null database when none is held yet or when the new one reports
    // a larger DBSize. For example, a held size of 10 offered 12 rebinds, while an offer of 8 is
    // ignored, so a smaller database never replaces a larger one.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    
    // When the instance is already bound and the database would not change, the work is skipped,
    // so repeated calls do not re-bind the child collections.
    if (MainFrm == null || IMDBChanged)
    {
      // The frame is taken only on first binding; later calls can swap the database but never the
      // frame.
      if (MainFrm == null)
        MainFrm = (MyWebEntryPoint)mainfrm;
      
      IMDB      = (IMDBObj)imdb;
    
      // The value array and the metadata-driven initialization run once per instance, on first
      // binding only.
      if ((aVars == null))
      {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      // Every collection the metadata reports receives the same frame and database, so its loads
      // and new items share this document's context.
      DOMDObj MD = GetMD();
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }

      // The base class is told last, after this class's fields and collections are already bound.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  
  public Object GetMainFrm()
  { return MainFrm; }
  
  /**
   * This accessor and the ones for the modified list and schema cache return null when the
   * instance is unbound instead of throwing, so callers must check the result.
   */
  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null) return MainFrm.DocHelper;
    return null;
  }
  
  public Object GetIMDB()
  { return IMDB; }
  
  public void RefreshUI()
  { if (MainFrm != null) MainFrm.set_RefreshUI(true); }
  
  public java.util.LinkedList GetModifiedList()
  {
    if (MainFrm != null) return MainFrm.DOModifiedList;
    return null;
  }
  
  public java.util.HashMap GetSchemaCache()
  {
    if (MainFrm != null) return MainFrm.SchemaCache;
    return null;
  }
  
  /**
   * The Open flag picks DBO() or GetDB() on the frame's database wrapper. Any exception, including
   * the NullPointerException of an unbound instance, falls back to the base class's connection.
   */
  public com.progamma.IDConnection GetDBObj(boolean Open)
  {
    try
    { return Open? MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB(); }
    catch(Exception e)
    { return super.GetDBObj(Open); }
  }

  private static DOMDObj MDOFunzione;
  /**
   * Builds the class metadata lazily and caches it in the static field. The synchronized static
   * method makes concurrent first callers wait, so the object is built once and shared by all
   * instances.
   */
  public synchronized static DOMDObj GetDOMD_Funzione()
  {
     // Because every instance shares this object, changes made to it (as SetPropertyConcept does)
     // affect them all.
     if (MDOFunzione != null) return MDOFunzione;
    
     MDOFunzione = new DOMDObj();
 
     MDOFunzione.ObjTag  = "Funzione";
     MDOFunzione.ObjGUID = "1FB5CD8B-E3AB-4DC7-8EC0-FD1A5E4E43FE";
     MDOFunzione.UIName  = "Funzione";
     MDOFunzione.Services = 0;
        // The base offsets match the Index values set below: column properties start at BaseProps
        // + 1 = 2, other properties at BaseOtherProps + 1 = 18 and collections at BaseColls + 1 =
        // 12.
        MDOFunzione.BaseProps = 1;
        MDOFunzione.BaseOtherProps = 17;
        MDOFunzione.BaseColls = 11;     

    // Links to the parent class's metadata. A failure here is swallowed, leaving BaseMD unset.
    try { MDOFunzione.BaseMD = MyMDOInit.GetMetaData("MainModule"); } catch(Exception e) {}
    
    // Table, schema prefix and sequence used when this document is stored.
    MDOFunzione.DBCode      = "MSQ_FUNZIONI";
    MDOFunzione.DBSchema    = "QualibusUnitTests..";
        MDOFunzione.SequenceCode = "MSQ_FUNZIONI_$F";
        
    MDOFunzione.DBType = 256;
    
        // Each AddQuery registers a single-row existence check. Its SQL refers to this document's
        // properties by tag between ~~ markers (IDFUNZIONE, PROFID), and the UI error text uses
        // the same markers, optionally after a label and a § separator. This first check tests the
        // primary key on MSQ_FUNZIONI itself.
        MDOFunzione.AddQuery(
                              "384FCAA2-AB1D-40C0-BFE4-0224D7DA2107", // Guid
                              "Funzioni_PK", // Description
                              "select 1 from " +
"MSQ_FUNZIONI where " +
"ID_FUNZIONE=~~IDFUNZIONE~~", // SQL
                              "~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              1 // Action
                            );
                        // Action 3 is used only here: this check looks up the PRO_CUSTOMERS row
                        // referenced by PROFID, matching the foreign key declared on the PROFID
                        // property below.
                        MDOFunzione.AddQuery(
                              "B8C941A4-AFC2-4F59-AEC1-6AF170FBF244", // Guid
                              "Funzioni_FK_MSQ_FUNZIONI_PROF_ID", // Description
                              "select 1 from " +
"PRO_CUSTOMERS where " +
"PROF_ID=~~PROFID~~", // SQL
                              "PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~", // UI Error
                              3 // Action
                            );
                        // From here on, each action-4 query tests whether another table still
                        // holds rows pointing at this IDFUNZIONE. The MSQ_PROCESSI checks match on
                        // ID_PROCESS_OWNER and the TAB_PARAMETRI_1 check on ID_FUNZIONE_RSQ rather
                        // than ID_FUNZIONE.
                        MDOFunzione.AddQuery(
                              "80313098-9781-457B-BC6C-AF031C5EE425", // Guid
                              "CESTIPICESPITE_FK_CES_TIPI_CESPITE_MSQ_FUNZIONI", // Description
                              "select 1 from " +
"CES_TIPI_CESPITE where " +
"ID_FUNZIONE=~~IDFUNZIONE~~", // SQL
                              "CES TIPI CESPITE§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "43A67C8E-1268-4C99-9F4E-637EFF83D6BA", // Guid
                              "Eventi_FK_EVA_TESTATA_EVENTO_ID_FUNZIONE", // Description
                              "select 1 from " +
"EVA_TESTATA_EVENTO where " +
"ID_FUNZIONE=~~IDFUNZIONE~~", // SQL
                              "Evento§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "D2BE60FD-9D8C-4522-AAC1-0D786205F952", // Guid
                              "MSQATTRIBUTIFUNZIONI_FK_MSQ_ATTRIBUTI_FUNZIONI01", // Description
                              "select 1 from " +
"MSQ_ATTRIBUTI_FUNZIONI where " +
"ID_FUNZIONE=~~IDFUNZIONE~~", // SQL
                              "MSQ ATTRIBUTI FUNZIONI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "1A8C3E33-C01D-4CAD-9868-F52B6FA52072", // Guid
                              "OrgchartNodes_FK_MSQ_ORG_FUNZIONI01", // Description
                              "select 1 from " +
"MSQ_ORG_FUNZIONI where " +
"ID_FUNZIONE=~~IDFUNZIONE~~", // SQL
                              "Orgchart Node§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "1AB42927-B278-4BBC-A1DC-146E0BFF24F3", // Guid
                              "FunzioneMembers_FK_MSQ_PERS_FUNZIONI01", // Description
                              "select 1 from " +
"MSQ_PERS_FUNZIONI where " +
"ID_FUNZIONE=~~IDFUNZIONE~~", // SQL
                              "Funzione Member§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "24CB93E2-D8EE-4F21-BD81-990F6B7717BA", // Guid
                              "MSQPROCESSI_FK_MSQ_PROCESSI04", // Description
                              "select 1 from " +
"MSQ_PROCESSI where " +
"ID_PROCESS_OWNER=~~IDFUNZIONE~~", // SQL
                              "MSQ PROCESSI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "B23F109D-5711-4610-96F2-671663BDDEB0", // Guid
                              "MSQPROCESSI_FK_MSQ_PROCESSI04", // Description
                              "select 1 from " +
"MSQ_PROCESSI where " +
"ID_PROCESS_OWNER=~~IDFUNZIONE~~", // SQL
                              "MSQ PROCESSI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "C24D40AD-D41E-41DE-8EE4-6516C950E109", // Guid
                              "MSQPROCESSICLI_FK_MSQ_PROCESSI_CLI03", // Description
                              "select 1 from " +
"MSQ_PROCESSI_CLI where " +
"ID_FUNZIONE=~~IDFUNZIONE~~", // SQL
                              "MSQ PROCESSI CLI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "0C2B39BD-EAF7-452B-8F6D-8A3634F295DE", // Guid
                              "MSQPROCESSIFASI_FK_MSQ_PROCESSI_FASI03", // Description
                              "select 1 from " +
"MSQ_PROCESSI_FASI where " +
"ID_FUNZIONE=~~IDFUNZIONE~~", // SQL
                              "MSQ PROCESSI FASI§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "91253990-8843-4738-88F5-0EAA395B3250", // Guid
                              "MSQPROCESSIFOR_FK_MSQ_PROCESSI_FOR03", // Description
                              "select 1 from " +
"MSQ_PROCESSI_FOR where " +
"ID_FUNZIONE=~~IDFUNZIONE~~", // SQL
                              "MSQ PROCESSI FOR§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "ACFB736C-D89A-4D14-A71A-22A544504AA5", // Guid
                              "PERCARRIERE_FK_PER_CARRIERE03", // Description
                              "select 1 from " +
"PER_CARRIERE where " +
"ID_FUNZIONE=~~IDFUNZIONE~~", // SQL
                              "Carriera§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "D3E1400D-50AA-4472-87DF-31E888057394", // Guid
                              "PRGINTERFACCE_FK_PRG_INTERFACCE03", // Description
                              "select 1 from " +
"PRG_INTERFACCE where " +
"ID_FUNZIONE=~~IDFUNZIONE~~", // SQL
                              "PRG INTERFACCE§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
                        MDOFunzione.AddQuery(
                              "E625505F-C13C-4150-92C6-E3D431923270", // Guid
                              "TABPARAMETRI1_FK_TAB_PARAMETRI_102", // Description
                              "select 1 from " +
"TAB_PARAMETRI_1 where " +
"ID_FUNZIONE_RSQ=~~IDFUNZIONE~~", // SQL
                              "TAB PARAMETRI 1§~~!IDFUNZIONE~~=~~IDFUNZIONE~~", // UI Error
                              4 // Action
                            );
          // These counts must match the registrations below: thirteen column properties at
          // positions 1 to 13 and two other properties at positions 1 and 2.
          MDOFunzione.SetNumProp(13);
      MDOFunzione.SetNumOtherProp(2);
    
    DOMDProp MDP;
    

    // Properties

          MDP = new DOMDProp();
        // Each block creates a DOMDProp, registers it at the next position and then fills it.
        // Index is the FUNZIONE_ constant (position + 1), DBCode is the column and MaxLength the
        // size limit. ObjTag is the tag used in queries and can differ from Name, as with
        // DESCRFUNZION and DESCRFUNZIONE.
        MDOFunzione.SetProp(1, MDP);
        MDP.Index        = 2;
        MDP.ObjTag       = "IDFUNZIONE";
        MDP.Name         = "IDFUNZIONE";
        MDP.UIName       = "ID FUNZIONE";
        MDP.GUID         = "9BAD56F2-94FC-4E9E-8569-7DFEA60E1DDA";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "ID_FUNZIONE";
                // IDFUNZIONE is the only property marked as primary key, and it is non-nullable.
                MDP.PK           = true;
                MDP.Nullable     = false;
          MDP = new DOMDProp();
        MDOFunzione.SetProp(2, MDP);
        MDP.Index        = 3;
        MDP.ObjTag       = "CODFUNZIONE";
        MDP.Name         = "CODFUNZIONE";
        MDP.UIName       = "COD FUNZIONE";
        MDP.GUID         = "661340FD-5CED-4035-A5D9-F12A45F045CB";
        MDP.Visible      = true;
        MDP.DataType     = 5;
        MDP.MaxLength    = 30;
        MDP.vScale       = 0;
        MDP.DBCode       = "COD_FUNZIONE";
                MDP.Nullable     = false;
                MDP.DescribeRow  = true;
          MDP = new DOMDProp();
        MDOFunzione.SetProp(3, MDP);
        MDP.Index        = 4;
        MDP.ObjTag       = "DESCRFUNZION";
        MDP.Name         = "DESCRFUNZIONE";
        MDP.UIName       = "DESCR FUNZIONE";
        MDP.GUID         = "DA47F145-4A19-468F-B41E-14DBBDCF37CD";
        MDP.Visible      = true;
        MDP.DataType     = 5;
        MDP.MaxLength    = 80;
        MDP.vScale       = 0;
        MDP.DBCode       = "DESCR_FUNZIONE";
                MDP.Nullable     = false;
          MDP = new DOMDProp();
        MDOFunzione.SetProp(4, MDP);
        MDP.Index        = 5;
        MDP.ObjTag       = "COLORE";
        MDP.Name         = "COLORE";
        MDP.UIName       = "COLORE";
        MDP.GUID         = "430E0362-2A21-4BC9-87AF-E1C5EEA9FF33";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "COLORE";
          MDP = new DOMDProp();
        MDOFunzione.SetProp(5, MDP);
        MDP.Index        = 6;
        MDP.ObjTag       = "FORMA";
        MDP.Name         = "FORMA";
        MDP.UIName       = "FORMA";
        MDP.GUID         = "F931D825-14BF-4E0E-BF09-5B6C7A8AA68F";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "FORMA";
          MDP = new DOMDProp();
        MDOFunzione.SetProp(6, MDP);
        MDP.Index        = 7;
        MDP.ObjTag       = "TEAM";
        MDP.Name         = "TEAM";
        MDP.UIName       = "TEAM";
        MDP.GUID         = "A7B7FB76-402B-47BE-9F06-CE954C5D7F7C";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "TEAM";
                // TEAM and VISUALMEMBRI are the only properties with HasDefault set, matching the
                // two values that InitDefaults assigns.
                MDP.HasDefault   = true;
          MDP = new DOMDProp();
        MDOFunzione.SetProp(7, MDP);
        MDP.Index        = 8;
        MDP.ObjTag       = "VISUALMEMBRI";
        MDP.Name         = "VISUALIZZAMEMBRI";
        MDP.UIName       = "VISUALIZZA MEMBRI";
        MDP.GUID         = "7E99CB98-1078-43DF-8DEE-B7E55A5EECC4";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "VISUALIZZA_MEMBRI";
                MDP.HasDefault   = true;
          MDP = new DOMDProp();
        MDOFunzione.SetProp(8, MDP);
        MDP.Index        = 9;
        MDP.ObjTag       = "NOTE";
        MDP.Name         = "NOTE";
        MDP.UIName       = "NOTE";
        MDP.GUID         = "3C334D0E-3B2E-41B9-80DC-05668C02E464";
        MDP.Visible      = true;
        MDP.DataType     = 9;
        MDP.MaxLength    = 1073741823;
        MDP.vScale       = 0;
        MDP.DBCode       = "NOTE";
          MDP = new DOMDProp();
        MDOFunzione.SetProp(9, MDP);
        MDP.Index        = 10;
        MDP.ObjTag       = "ATTIVA";
        MDP.Name         = "ATTIVA";
        MDP.UIName       = "ATTIVA";
        MDP.GUID         = "D6384AEF-B75C-4D84-A46D-4A65EDACCA0A";
        MDP.Visible      = true;
        MDP.DataType     = 12;
        MDP.MaxLength    = 1;
        MDP.vScale       = 0;
        MDP.DBCode       = "ATTIVA";
                MDP.Nullable     = false;
          MDP = new DOMDProp();
        MDOFunzione.SetProp(10, MDP);
        MDP.Index        = 11;
        MDP.ObjTag       = "PROFID";
        MDP.Name         = "PROFID";
        MDP.UIName       = "PROF ID";
        MDP.GUID         = "5D60AFDE-7568-44E0-B5C9-042CB5B07B8D";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
              
      // PROFID links to the ProfCustomers document: link position 0 pairs that class's
      // PROFCUSTOMER_PROFID slot with this class's FUNZIONE_PROFID slot (11) under the foreign key
      // name set next.
      DOMDLinkedDoc DOC  =  new DOMDLinkedDoc("ProfCustomers", 1);
            MDP.LinkedDoc = DOC;
            DOC.SetName("FK_MSQ_FUNZIONI_PROF_ID");
            DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, FUNZIONE_PROFID);
          MDP.DBCode       = "PROF_ID";
            MDP.FK           = true;
          MDP = new DOMDProp();
        MDOFunzione.SetProp(11, MDP);
        MDP.Index        = 12;
        MDP.ObjTag       = "IDTEMPLATE";
        MDP.Name         = "IDTEMPLATE";
        MDP.UIName       = "ID TEMPLATE";
        MDP.GUID         = "77777DB8-CD4E-4EF1-B0B3-A986F1EC8719";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "ID_TEMPLATE";
          MDP = new DOMDProp();
        MDOFunzione.SetProp(12, MDP);
        MDP.Index        = 13;
        MDP.ObjTag       = "TEMPLATE";
        MDP.Name         = "TEMPLATE";
        MDP.UIName       = "TEMPLATE";
        MDP.GUID         = "CED18D7E-44FA-49C2-9939-3FD18E0C7505";
        MDP.Visible      = true;
        MDP.DataType     = 5;
        MDP.MaxLength    = 25;
        MDP.vScale       = 0;
        MDP.DBCode       = "TEMPLATE";
          MDP = new DOMDProp();
        MDOFunzione.SetProp(13, MDP);
        MDP.Index        = 14;
        MDP.ObjTag       = "IDPARETEMREM";
        MDP.Name         = "IDPARENTTEMPLATEREMOTE";
        MDP.UIName       = "ID PARENT TEMPLATE REMOTE";
        MDP.GUID         = "8BD7F0C9-DDDC-42C2-A8C5-8A031741D957";
        MDP.Visible      = true;
        MDP.DataType     = 1;
        MDP.MaxLength    = 10;
        MDP.vScale       = 0;
        MDP.DBCode       = "ID_PARENT_TEMPLATE_REMOTE";
    
    
    // Other properties
    
          MDP = new DOMDProp();
        // The other properties expose the two collections as indices 18 and 19.
        // GetOtherPropByIndex and SetOtherPropByIndex use the same numbers, so all three must
        // change together.
        MDOFunzione.SetOtherProp(1, MDP);
        MDP.Index        = 18;
        MDP.ObjTag       = "MSQPERSFUNZI";
        MDP.Name         = "MSQPERSFUNZIONI";
        MDP.UIName       = "MSQ PERS FUNZIONI";
        MDP.GUID         = "CCACF033-BB79-4D72-AB2A-FD1B39FC679D";
        MDP.Visible      = true;
        MDP.DataType     = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "FunzioneMembers";
        MDP.MaxLength    = 9;
        MDP.vScale       = 0;
          MDP = new DOMDProp();
        MDOFunzione.SetOtherProp(2, MDP);
        MDP.Index        = 19;
        MDP.ObjTag       = "FUNDOCUMENT1";
        MDP.Name         = "FUNDOCUMENTI";
        MDP.UIName       = "FUN DOCUMENTI";
        MDP.GUID         = "C4949506-8F1F-405F-85A8-D0B95DF3739C";
        MDP.Visible      = true;
        MDP.DataType     = 13;
        MDP.DataTypeName = "IDCollection";
        MDP.ChildrenName = "FUNDOCUMENTI";
        MDP.MaxLength    = 9;
        MDP.vScale       = 0;
  
  // Collections
      
      MDOFunzione.SetNumColl(2);
          
      DOMDColl MDC;
      
      MDC = new DOMDColl();
      MDOFunzione.SetColl(1, MDC);
      MDC.Index    = 12;
      MDC.Name     = "MSQPERSFUNZIONI";
      MDC.ChildrenName = "FunzioneMembers";
      MDC.Visible  = true;
      // The member collection is keyed on IDFUNZIONE on both sides. The document collection
      // declares no key columns here; its load is filtered only by the WHERE block built in
      // GetValueSource.
      MDC.PKColl.add("IDFUNZIONE");
      MDC.FKColl.add("IDFUNZIONE");
      MDC = new DOMDColl();
      MDOFunzione.SetColl(2, MDC);
      MDC.Index    = 13;
      MDC.Name     = "FUNDOCUMENTI";
      MDC.ChildrenName = "FUNDOCUMENTI";
      MDC.Visible  = true;      
      
    return MDOFunzione;    
  }

  /**
   * Returns the shared metadata and, on every call, runs IOTConnector.InitMetadata on it with this
   * document's frame, which is null for an unbound instance.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Funzione();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  /**
   * Looks up another class's metadata by name. Failures are printed to standard error and reported
   * as null.
   */
  public DOMDObj GetMD(String ClassName)
  {
    try
    { return MyMDOInit.GetMetaData(ClassName); }
    catch(Exception e)
    {
      System.err.println("[Funzione.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }
      
  /**
   * Tries the metadata factory first and then the frame's own factory, then binds the created
   * document to this document's frame and database. When neither factory yields a document, the
   * call on d throws, and the method prints the error and returns null.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      
      if (d == null && MainFrm != null)
        d = MainFrm.CreateDocument(ClassName);
        
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    }
    catch(Exception e)
    {
      System.err.println("[Funzione.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }
  
  /**
   * Sets the two HasDefault properties (TEAM to 0, VISUALMEMBRI to "Y") and then lets the base
   * class set its own defaults.
   */
  public void InitDefaults()
  {
      setTEAM(new IDVariant((long)0));
      setVISUALMEMBRI(new IDVariant("Y"));
    super.InitDefaults();
  }
    /**
     * Defaults are applied first, so whatever MDOInit.Init does runs with them already set.
     */
    public void Init() throws Exception
    {
        InitDefaults();
        MDOInit.Init(this);
    }
  
  /**
   * Dispatches an index to the typed setter. Any index outside 2 to 14 goes to the base class, so
   * inherited properties stay writable by index.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    if (Idx == FUNZIONE_IDFUNZIONE) setIDFUNZIONE(NewValue);
    else if (Idx == FUNZIONE_CODFUNZIONE) setCODFUNZIONE(NewValue);
    else if (Idx == FUNZIONE_DESCRFUNZION) setDESCRFUNZION(NewValue);
    else if (Idx == FUNZIONE_COLORE) setCOLORE(NewValue);
    else if (Idx == FUNZIONE_FORMA) setFORMA(NewValue);
    else if (Idx == FUNZIONE_TEAM) setTEAM(NewValue);
    else if (Idx == FUNZIONE_VISUALMEMBRI) setVISUALMEMBRI(NewValue);
    else if (Idx == FUNZIONE_NOTE) setNOTE(NewValue);
    else if (Idx == FUNZIONE_ATTIVA) setATTIVA(NewValue);
    else if (Idx == FUNZIONE_PROFID) setPROFID(NewValue);
    else if (Idx == FUNZIONE_IDTEMPLATE) setIDTEMPLATE(NewValue);
    else if (Idx == FUNZIONE_TEMPLATE) setTEMPLATE(NewValue);
    else if (Idx == FUNZIONE_IDPARETEMREM) setIDPARETEMREM(NewValue);
    else super.SetPropByIndex(Idx, NewValue);
  }
  
    public Object GetOtherPropByIndex(int Idx)
  {
    // Returns the live collection objects for 18 and 19 and defers every other index to the base
    // class.
    switch(Idx)
    {
        case 18:
        return MSQPERSFUNZI;
        case 19:
        return FUNDOCUMENT1;
      default: return super.GetOtherPropByIndex(Idx);
    }
  }
  
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    // Unlike the getter, this always forwards to the base class as well, even after replacing a
    // collection for 18 or 19. The cast throws ClassCastException if the value is not an
    // IDCollection.
    switch (Idx)
    {
        case 18:
        MSQPERSFUNZI = (IDCollection)NewValue; break;
        case 19:
        FUNDOCUMENT1 = (IDCollection)NewValue; break;
      default: break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  public com.progamma.doc.IDCollection GetCollByIndex(int Idx)
  {
    // Maps the absolute indices 12 and 13 to the collections; every other index, including 1 and
    // 2, goes to the base class.
    if (Idx == FUNZIONE_MSQPERSFUNZI+BASE_COLLS) return MSQPERSFUNZI;
    else if (Idx == FUNZIONE_FUNDOCUMENT1+BASE_COLLS) return FUNDOCUMENT1;
    else return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, java.util.LinkedList ColAssignment)
  {
  }


  /**
   * Builds the load query for one of this document's collections in six blocks and fills
   * ColAssignment with one target property per selected column. DummyDoc can extend the WHERE
   * block, and unknown collections are left to the base class. The checks use ==, so only the
   * exact objects currently held in the two fields match.
   */
  public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    // Blocks: 0 select, 1 from, 2 where, 3 group by, 4 order by, 5 having
    String SqlText[] = new String[6];

      // Member rows: four columns aliased to short names, filtered to this document's IDFUNZIONE.
      // The ColAssignment entries below follow the same order as the select list, so keep them in
      // step when editing either.
      if (Coll == MSQPERSFUNZI)
    {
    StringBuffer SQL = new StringBuffer();


  // SQL SELECT Tag
      SQL.append("select ");
      
      SQL.append("  A.ID_DIPENDENTE as IDDIPMSQPEFU, ");
      SQL.append("  A.ID_FUNZIONE as IDFUNMSQPEFU, ");
      SQL.append("  A.PROF_ID as PROIDMSQPEFU, ");
      SQL.append("  A.PRIORITY_MEMBER as PRIMEMMSPEFU ");
      SqlText[0] = SQL.toString();

  // SQL FROM Tag
    SQL =  new StringBuffer();

      SQL.append("from ");
      SQL.append("  MSQ_PERS_FUNZIONI A ");
      SqlText[1] = SQL.toString();

  // SQL WHERE Tag
    SQL =  new StringBuffer();

      // IDL.CSql renders the current IDFUNZIONE as an SQL literal for the open connection. This
      // needs a bound frame, since it reaches MainFrm's database object.
      SQL.append("where (A.ID_FUNZIONE = " + IDL.CSql(getIDFUNZIONE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SqlText[2] = SQL.toString();

  // SQL GROUP BY Tag
    SQL =  new StringBuffer();

      // GROUP BY, ORDER BY and HAVING are stored as empty strings rather than null, so the
      // assembly loop still appends them and they add nothing.
      SqlText[3] = SQL.toString();

  // SQL ORDER BY Tag
    SQL =  new StringBuffer();

      SqlText[4] = SQL.toString();

  // Having clause
    SQL =  new StringBuffer();

      SqlText[5] = SQL.toString();

      ColAssignment.add(new Integer(FunzioneMembers.FUNZIOMEMBER_IDDIPENDENTE));
      ColAssignment.add(new Integer(FunzioneMembers.FUNZIOMEMBER_IDFUNZIONE));
      ColAssignment.add(new Integer(FunzioneMembers.FUNZIOMEMBER_PROFID));
      ColAssignment.add(new Integer(FunzioneMembers.FUNZIOMEMBER_PRIORIMEMBER));

   
    }
  // Document rows follow the same pattern: four FUN_DOCUMENTI columns filtered by this IDFUNZIONE,
  // with the assignments listed in select order.
  if (Coll == FUNDOCUMENT1)
    {
    StringBuffer SQL = new StringBuffer();


  // SQL SELECT Tag
      SQL.append("select ");
      
      SQL.append("  A.ID_FUNZIONE as IDFUNZFUNDOC, ");
      SQL.append("  A.ID_DOCUMENTO as IDDOCUFUNDOC, ");
      SQL.append("  A.NOTE as NOTEFUNDOCUM, ");
      SQL.append("  A.ID_REVISIONE as IDREVIFUNDOC ");
      SqlText[0] = SQL.toString();

  // SQL FROM Tag
    SQL =  new StringBuffer();

      SQL.append("from ");
      SQL.append("  FUN_DOCUMENTI A ");
      SqlText[1] = SQL.toString();

  // SQL WHERE Tag
    SQL =  new StringBuffer();

      SQL.append("where (A.ID_FUNZIONE = " + IDL.CSql(getIDFUNZIONE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SqlText[2] = SQL.toString();

  // SQL GROUP BY Tag
    SQL =  new StringBuffer();

      SqlText[3] = SQL.toString();

  // SQL ORDER BY Tag
    SQL =  new StringBuffer();

      SqlText[4] = SQL.toString();

  // Having clause
    SQL =  new StringBuffer();

      SqlText[5] = SQL.toString();

      ColAssignment.add(new Integer(FUNDOCUMENTI.FUNDOCUMENTI_IDFUNZIONE));
      ColAssignment.add(new Integer(FUNDOCUMENTI.FUNDOCUMENTI_IDDOCUMENTO));
      ColAssignment.add(new Integer(FUNDOCUMENTI.FUNDOCUMENTI_NOTE));
      ColAssignment.add(new Integer(FUNDOCUMENTI.FUNDOCUMENTI_IDREVISIONE));

   
    }
    // A null SELECT block means neither known collection matched, so the base class builds the
    // query instead.
    if (SqlText[0] == null) { super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc); return; }
    
    StringBuffer SQL = new StringBuffer();

    
    // Appends the non-null blocks in order. Right after the WHERE block, the partial SQL is passed
    // to DummyDoc.OnSQLQuery with type 2, which can return an extra condition in AddWC.
    for (int i = 0; i < 6; i++)
      if (SqlText[i] != null)
      {
        SQL.append(SqlText[i]);
          if (i == 2)
          {
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant((long)2), AddWC);
            if (AddWC.stringValue().length() > 0) 
              {
                // An empty WHERE block gets a new where keyword; otherwise the extra condition is
                // joined with and. For example, "where (A.ID_FUNZIONE = 5) " plus condition X
                // becomes "where (A.ID_FUNZIONE = 5)  and X". Both collections here always build a
                // WHERE block, so they take the and branch.
                if (SqlText[i].length() == 0) SQL.append(" where ");
                  else SQL.append(" and ");
                  
                SQL.append(AddWC);
              }
          }
      }

    // The finished query is handed back through the SQLStmt argument.
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx)
  {
    return "";
  }
  
  public static Funzione CreateFunzione()
  { return CreateFunzione(null, null);          }
  
  public static Funzione CreateFunzione(Object mainfrm, Object imdb)
  {
      return CreateFunzione(mainfrm, imdb, null);
  }
  
  // Pass either mainfrm or mainfrmCF. When mainfrm is null mainfrmCF will be tentatively used
  public static Funzione CreateFunzione(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    // With no ClassName override, the instance is built directly and bound only when mainfrm is
    // non-null. Otherwise creation goes through the application's document factory, using
    // mainfrmCF when mainfrm is null. The result is null when both frames are null, when the named
    // component is missing, or when a factory returns null.
    Funzione newobj = null;
    
    if (ClassName == null) newobj = new Funzione((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    else 
    {
        if (mainfrm == null) mainfrm = mainfrmCF;
        if (mainfrm != null)
        {
            IWebEntryPoint app  =  ((IWebEntryPoint)mainfrm).GetApplication();
            
            // A name without a dot is created by the application itself. A dotted name is split at
            // its last dot, so "A.B.Funz" looks up component "A.B" and creates document "Funz"
            // there. The created object must be a Funzione or a subclass, or the cast throws.
            if (ClassName.lastIndexOf('.') == -1) newobj  =  (Funzione)app.CreateDocument(ClassName);
            else 
            {
                String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    
                if (cmp != null) newobj       =  (Funzione)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                else 
                {
                    // A missing component is logged through the application's message object, with
                    // the class name added as a parameter, and null is returned.
                    app.getDTTObj().AddMsg(1, "", 191, "CreateFunzione", "Can\'t find component " + CompNameSpace + " while handling Funzione class factory");
                    app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                }                    
            }
        } 
    }
    
    return newobj;
  }
  
  /**
   * Because ClassName is static, the override applies to every later CreateFunzione call,
   * whichever instance or thread made it.
   */
  public synchronized static void SetClassName(String cn)
  { ClassName = cn; }

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    // This changes the shared metadata, so the new concept applies to every Funzione.
    DOMDObj MD = GetDOMD_Funzione();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());

    // lock the prop, so we don't risk having the GUI change the
    // concept while generating the XML
    synchronized(MPR)
    { MPR.Concept = Concept.stringValue(); }
  }
  
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    
    // OnShow receives the metadata form name and may change it. If the name is empty after the
    // hook, no form opens and null is returned.
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) 
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    else return null;
  }

  public static boolean IsMyInstance(Object obj)
  { return obj instanceof Funzione; }

  /**
   * With FullName false, the package prefix is stripped only when Glb.ClassWithPackage returns
   * true for this class, e.g. "ValleRio.Funzione" becomes "Funzione".
   */
  public static String GetClassName(boolean FullName)
  { return FullName ? Funzione.class.getName():Glb.ClassWithPackage(Funzione.class) ? Funzione.class.getName().substring(Funzione.class.getPackage().getName().length()+1):Funzione.class.getName(); }
  
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
  }


  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }
  /**
   * Aggiunge un record ai dipendenti autorizzati alla funzione concatenando le collections
   **/
  public int AddPersonale(Personale personale)
  {
    // Builds a new member row with the person's employee id, this document's IDFUNZIONE and PROFID
    // 0, and appends it to MSQPERSFUNZI. No duplicate check is made here, so call
    // containsPersonale first when duplicates matter. Returns 0 on success, or -1 after reporting
    // any exception (such as a null personale) through the frame's error object.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    {
    FunzioneMembers V_MSQ = null;
    {
        V_MSQ = new FunzioneMembers(MainFrm, IMDB);
        // Init runs before the fields are set, so the values assigned next overwrite any defaults
        // it applies.
        V_MSQ.Init();
    }
    {
          V_MSQ.setIDDIPENDENTE(personale.getIDDIPENDENTE());
    }
    {
          V_MSQ.setIDFUNZIONE(new IDVariant(getIDFUNZIONE()));
    }
    {
          // Property PROFID = [Int] 0
          V_MSQ.setPROFID(new IDVariant((long)0));
    }
    MSQPERSFUNZI.Add(V_MSQ);
    }

    // OnSuccess / Error

      return 0;

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "AddPersonale", _e); return -1;
    } // end exception catch

  } // end AddPersonale


/**
 * Aggiunge un record ai documenti realizzati
 **/
  public int AddDocCollegati(Documento documento, IDVariant pIdRev)
  {
    // Appends a FUN_DOCUMENTI row that links this function to the given document, with an optional
    // revision. Returns 0, or -1 after reporting an exception through the frame's error object.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    {
    FUNDOCUMENTI V_FD = null;
    {
        V_FD = new FUNDOCUMENTI(MainFrm, IMDB);
        V_FD.Init();
    }
    {
          V_FD.setIDFUNZIONE(new IDVariant(getIDFUNZIONE()));
    }
    {
          V_FD.setIDDOCUMENTO(documento.getIDDOCUMENTO());
    }
    {
          // The revision starts empty and is set only when pIdRev differs from 0: pIdRev 0 leaves
          // it empty, while pIdRev 7 stores 7. A null pIdRev throws, which leads to -1.
          V_FD.setIDREVISIONE(new IDVariant());
          if (pIdRev.compareTo(new IDVariant((long)0), true) != 0)
              { V_FD.setIDREVISIONE(new IDVariant(pIdRev)); }
    }
    FUNDOCUMENT1.Add(V_FD);
    }

    // OnSuccess / Error

      return 0;

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "AddDocCollegati", _e); return -1;
    } // end exception catch

  } // end AddDocCollegati


  /**
   * Reloads the document collection and scans it for a row with the same IDDOCUMENTO, stopping at
   * the first match. The flag starts as IDVariant(0, 1), becomes -1 on a match, and its
   * booleanValue is returned. Any exception is reported and yields false.
   */
  public boolean DocumentLinkAlreadyExists(Documento document)
  {
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    IDVariant SamDocLiAlEx = new IDVariant(0, 1);

    LoadCollectionDirect(FUNDOCUMENT1, new IDVariant((long)0).intValue());

    for (ListIterator L2 = FUNDOCUMENT1.GetLoopCollection().listIterator(); L2.hasNext(); )

    {

    FUNDOCUMENTI C2_FUNDOCUMENT1 = (FUNDOCUMENTI) L2.next();

    if (C2_FUNDOCUMENT1.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true))      
    {
    SamDocLiAlEx = new IDVariant((long)-1);
    break;
    }

    }

    // OnSuccess / Error

      return SamDocLiAlEx.booleanValue();

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "DocumentLinkAlreadyExists", _e); return false;
    } // end exception catch

  } // end DocumentLinkAlreadyExists


/**
 * Ritorna l'id della funzione associata con la descrizione desiderata
 **/
  public IDVariant IDfromDescription(IDVariant description)
  {
    // Uppercases the text and removes its spaces, so " q a " becomes "QA". It then matches that
    // against DESCR_FUNZIONE or COD_FUNZIONE normalized the same way in SQL, so either the
    // description or the code finds the row. Returns the matching ID_FUNZIONE, the initial
    // IDVariant(0, 1) when no row is read, or an empty IDVariant after reporting an exception.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    IDVariant cleanDescription = null;

    {
        cleanDescription = IDL.Replace(IDL.Upper(description), new IDVariant(" "), new IDVariant(""));
    }

    // MaxRows is set to 1 on the frame's shared database object rather than on a local query
    // object, and nothing in this method restores it.
    MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant((long)1).intValue();

    IDVariant MatchingId = new IDVariant(0, 1);

    d = new StringBuffer();
    d.append("select ");
    d.append("  A.ID_FUNZIONE as IDFUNZIONE ");
    d.append("from ");
    d.append("  MSQ_FUNZIONI A ");
    d.append("where ((UPPER(REPLACE(A.DESCR_FUNZIONE, ' ', '')) = " + IDL.CSql(cleanDescription, 0, MainFrm.QualibusDBObject.DBO()) + ") OR (UPPER(REPLACE(A.COD_FUNZIONE, ' ', '')) = " + IDL.CSql(cleanDescription, 0, MainFrm.QualibusDBObject.DBO()) + ")) ");

    // The value is read back through the IDFUNZIONE alias given in the select list.
    IDCachedRowSet qv = MainFrm.QualibusDBObject.DBO().OpenRS(d);
    if (!qv.EOF()) qv.MoveNext();
    if (!qv.EOF()) MatchingId =  qv.Get("IDFUNZIONE", 1);
    qv.Close();

    // OnSuccess / Error

      return MatchingId;

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "IDfromDescription", _e); return new IDVariant();
    } // end exception catch

  } // end IDfromDescription


/**
 * Ritorna il numero di membri attivi associati alla funzione
 **/
  public IDVariant getActiveMemmbersCount()
  {
    // Counts members whose person has a user id above 0 and whose user has ATTIVO equal to "Y".
    // For example, three members, one with user id 0, one with an active user and one with an
    // inactive user, give 1. Each member costs a Personale load in quick mode plus, when a user is
    // linked, a Utente load, so the cost grows with the member count.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;
    ///////////////////////////////////////////////////////////////////////
    //
    //  Faccio il load della collection in caso contrario il count verrebbe
    //  considerato solo dei nuovi elementi aggiunti ma non di quelli 
    //  memorizzati sul db, cosa che non e' vera!
    //
    ///////////////////////////////////////////////////////////////////////
    if (!MSQPERSFUNZI.Loaded()) LoadCollectionDirect(MSQPERSFUNZI);

    // Performing actions

    IDVariant actiMembCoun = new IDVariant(0, 1);

    for (ListIterator L3 = MSQPERSFUNZI.GetLoopCollection().listIterator(); L3.hasNext(); )
    {
    FunzioneMembers C3_MSQPERSFUNZI = (FunzioneMembers) L3.next();

    Personale P = null;

    {
        {
            P = Personale.getFromDB(C3_MSQPERSFUNZI.getIDDIPENDENTE(), new IDVariant("quickLoad"), MainFrm, IMDB);
        }
    }

    // Members whose person has no positive user id are skipped without loading a user.
    if (P.getIDUTENTE().compareTo(new IDVariant((long)0), true) > 0)
    {
    Utente U = null;
    U = Utente.get(P.getIDUTENTE(), MainFrm, IMDB);

    if ((U.getATTIVO().equals(new IDVariant("Y"), true)))
    {
          actiMembCoun = IDL.Add(actiMembCoun, new IDVariant((long)1));
    }
    }

    } // End C3

    // OnSuccess / Error

      return actiMembCoun;

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "getActiveMemmbersCount", _e); return new IDVariant();
    } // end exception catch

  } // end getActiveMemmbersCount


/**
 * Ritorna la property da impostare come main image
 **/
  public IDVariant PROTECTEDgetMainImagePropertyIndex()
  {
    // This method and PROTECTEDgetSecondImagePropertyIndex both return an empty IDVariant.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    // OnSuccess / Error

      return new IDVariant();

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "PROTECTEDgetMainImagePropertyIndex", _e); return new IDVariant();
    } // end exception catch

  } // end PROTECTEDgetMainImagePropertyIndex


/**
 * Ritorna la property da impostare come secondary image
 **/
  public IDVariant PROTECTEDgetSecondImagePropertyIndex()
  {
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    // OnSuccess / Error

      return new IDVariant();

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "PROTECTEDgetSecondImagePropertyIndex", _e); return new IDVariant();
    } // end exception catch

  } // end PROTECTEDgetSecondImagePropertyIndex


/**
 * Invoke this method to return a full description of the item (code + descr)
 **/
  public IDVariant getFullDescription()
  {
    // Passes the code and the description as the two arguments of the "|1 |2" message template. An
    // exception is reported and yields an empty IDVariant.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    // OnSuccess / Error

      return IDL.FormatMessage(new IDVariant("|1 |2"), getCODFUNZIONE(), getDESCRFUNZION());

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "getFullDescription", _e); return new IDVariant();
    } // end exception catch

  } // end getFullDescription


/**
 * Un personale è contenuto all'interno della funzione?
 **/
  public boolean containsPersonale(Personale personale)
  {
    // Scans only what MSQPERSFUNZI currently holds, without loading it first, and keeps scanning
    // after a match. The flag moves from IDVariant(0, 1) to -1 when any member has the same
    // IDDIPENDENTE. Any exception is reported and yields false.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    IDVariant ContaIPerson = new IDVariant(0, 1);

    for (ListIterator L2 = MSQPERSFUNZI.GetLoopCollection().listIterator(); L2.hasNext(); )
    {
    FunzioneMembers C2_MSQPERSFUNZI = (FunzioneMembers) L2.next();

    if (C2_MSQPERSFUNZI.getIDDIPENDENTE().equals(personale.getIDDIPENDENTE(), true))      
    {
    ContaIPerson = new IDVariant((long)-1);
    }
    } // End C2

    // OnSuccess / Error

      return ContaIPerson.booleanValue();

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "containsPersonale", _e); return false;
    } // end exception catch

  } // end containsPersonale


/**
 * Primary key for the item
 **/
  public IDVariant getMainID()
  {
    // Returns IDFUNZIONE, the only property marked as primary key in the metadata.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    // OnSuccess / Error

      return getIDFUNZIONE();

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "getMainID", _e); return new IDVariant();
    } // end exception catch

  } // end getMainID


/**
 * Invoke this method to return a unique (static) ID of the item's type
 **/
  public IDVariant getTypeID()
  {
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    // OnSuccess / Error

      return new IDVariant();

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "getTypeID", _e); return new IDVariant();
    } // end exception catch

  } // end getTypeID


/**
 * Restituisce da quale gruppo di applicazioni proviene l'item
 **/
  public IDVariant getKordApp()
  {
    // Returns 6, the same value that getFromDB passes to retrieve for this type.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    // OnSuccess / Error

      return new IDVariant((long)6);

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "getKordApp", _e); return new IDVariant();
    } // end exception catch

  } // end getKordApp


/**
 * Gets the long description of the item
 **/
  public IDVariant getDescription()
  {
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    // OnSuccess / Error

      return getDESCRFUNZION();

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "getDescription", _e); return new IDVariant();
    } // end exception catch

  } // end getDescription


/**
 * Ritorna il oggetto caricato da database con la corrispettiva chiave primaria
 **/
  public static Funzione getFromDB(IDVariant idFunzione, IDVariant loadingMode, MyWebEntryPoint MainFrm, IMDBObj IMDB)
  {
    // Delegates to the inherited retrieve with type value 6 and casts the result, so retrieve must
    // yield a Funzione or null for that value. Errors are reported through the given frame's error
    // object and yield null.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    Funzione F = null;

    F = (Funzione)retrieve(new IDVariant((long)6), idFunzione, loadingMode, MainFrm, IMDB);

    // OnSuccess / Error

      return F;

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "getFromDB", _e); return null;
    } // end exception catch

  } // end getFromDB


/**
 * All'inizializzazione del documento, gli imposto id colore forma e team di default
 **/
  public void OnInit()
  {
    // Fills a new document with a fresh IDFUNZIONE from the MSQN_ID_FUNZIONE sequence and fixed
    // starting values for the other columns. An exception is reported and otherwise ignored, so
    // the document can come out partly filled.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    {
          setIDFUNZIONE(Sequence.getNextSequence(new IDVariant("MSQN_ID_FUNZIONE"), new IDVariant((long)(-1)), MainFrm, IMDB));
    }
    {
          setCODFUNZIONE(new IDVariant("TEST"));
    }
    {
          setDESCRFUNZION(new IDVariant("FUNZIONE TEST"));
    }
    {
          setATTIVA(new IDVariant("Y"));
    }
    {
          setPROFID(new IDVariant((long)0));
    }
    {
          setCOLORE(new IDVariant((long)16777215));
    }
    {
          setFORMA(new IDVariant((long)0));
    }
    {
          // TEAM is set to 1 here while InitDefaults sets 0; which value remains depends on which
          // of the two runs last.
          setTEAM(new IDVariant((long)1));
    }
    {
          setVISUALMEMBRI(new IDVariant("Y"));
    }

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "OnInit", _e); 
    } // end exception catch

  } // end OnInit


/**
 * sto salvando nel database: devo effettuare il salvataggio/cancellazione dei componenti collection
 **/
  public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
  {
    // Acts only when the document is deleted: it loads the members, marks each one deleted and
    // saves it at once, issuing one save per member. Unlike the other methods here, an exception
    // is rethrown as a RuntimeException with "BeforeSave - " prefixed to the message, so the
    // failure reaches the caller.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;

    if (Deleted())
    {
    // A deleted function first deletes all its members

    LoadCollectionDirect(MSQPERSFUNZI);

    for (ListIterator L3 = MSQPERSFUNZI.GetLoopCollection().listIterator(); L3.hasNext(); )

    {

    FunzioneMembers C3_MSQPERSFUNZI = (FunzioneMembers) L3.next();

    C3_MSQPERSFUNZI.set_Deleted(new IDVariant((long)(-1)).booleanValue());
    {
        C3_MSQPERSFUNZI.SaveToDB();
    }

    }
    }

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
    } // end exception catch

  } // end BeforeSave


  public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
  {
    // Reads the quick-load request flag from the base class. Any exception is reported through the
    // frame's error object and swallowed.
    StringBuffer d = new StringBuffer();        // Delegate var

  // Support vars

    int TransCount = 0;                        // Transaction Nesting counter
    int ReturnStatus = 0;                      // Method return status

  // Exception handler

    try
    {
    // Performing actions

    TransCount= 0;
    IDVariant isQuickLoadReq = null;

    {
        isQuickLoadReq = new IDVariant(super.quickLoadRequested());
    }

    if (!isQuickLoadReq.booleanValue())
    {
    }

    } // end exception try

  // Exception handler

    catch (Exception _e)
    { 
        MainFrm.ErrObj.ProcError("Funzione", "AfterLoad", _e); 
    } // end exception catch

  } // end AfterLoad


  } // end Funzione
