/*
 * Represents one folder row of DOC_CARTELLE as an IDDocument, with child collections for its
 * documents, subfolders, permission rows and auto-distribution rows. Metadata for properties,
 * collections and queries is built once into a static DOMDObj; index-based getters and setters and
 * the framework hooks all rely on the index constants matching those metadata slots. SetMainFrm
 * must bind a main form and IMDB before the business methods run, because they all reach the
 * database, the error object and the logged user through MainFrm. The business methods list
 * visible folders for a user, deep-copy folder trees, export files to disk recursively and keep
 * folder permissions consistent with parents and subfolders. Each catches its exceptions, reports
 * them through MainFrm.ErrObj.ProcError and returns -1, null, false or an empty IDVariant, or
 * nothing for the event handlers.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.FH;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.VBFiles;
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

import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;

public class Cartella extends IDDocument 
{
  //// Metadata start
  
  private MyWebEntryPoint MainFrm;
  /**
   * Metadata object bound in SetMainFrm; it is replaced only when a non-null IMDB with a larger
   * DBSize arrives.
   */
  private IMDBObj IMDB;
  
  /**
   * When null, CreateCartella builds a plain Cartella; when set through SetClassName, creation is
   * delegated to the application's or a component's class factory.
   */
  private static String ClassName = null; 
	
  // Property Indices constants
  public static int CARTELLA_IDCARTELLA = 1;
  /**
   * Property indices are 1-based slots in the metadata property table; GetPropDirect,
   * ChangePropDirect and SetPropByIndex all address values through them.
   */
  public static int CARTELLA_DESCRCARTELL = 2;
  public static int CARTELLA_IDPADRE = 3;
  public static int CARTELLA_DATACREAZION = 4;
  public static int CARTELLA_IDCREATORE = 5;
  public static int CARTELLA_DATAMODIFICA = 6;
  public static int CARTELLA_IDMODIFICATO = 7;
  public static int CARTELLA_PROFID = 8;
  public static int CARTELLA_IDTEMPLATE = 9;
  public static int CARTELLA_TEMPLATE = 10;
  public static int CARTELLA_IDPARETEMREM = 11;
  /**
   * Collection constants restart at 1 because they index the separate collection table, and
   * GetCollByIndex and GetOtherPropByIndex use the same numbering.
   */
  public static int CARTELLA_DOCDOCUMENTI = 1;
  public static int CARTELLA_DOCCARTELLE = 2;
  public static int CARTELLA_DOCPERMESSI1 = 3;
  public static int CARTELLA_DOCAUTODISTR = 4;
  /**
   * The two export flags take property slots 12 and 13 after the eleven column-mapped properties,
   * so MAX_VARS has to cover them.
   */
  public static int CARTELLA_EXPORTSUBFOL = 12;
  public static int CARTELLA_EXPOFILEONLY = 13;
  /**
   * Sizes the aVars value array created in SetMainFrm together with BASE_VARS: 13 + 0 = 13 slots,
   * one per property.
   */
  public static int MAX_VARS = 13;
  /**
   * Zero offsets, so GetCollByIndex answers indices 1 to 4 directly.
   */
  public static int BASE_VARS = 0;
  public static int BASE_COLLS = 0;

  // Collections

  public IDCollection DOCDOCUMENTI = new IDCollection();
  public IDCollection DOCCARTELLE = new IDCollection();
  public IDCollection DOCPERMESSI1 = new IDCollection();
  public IDCollection DOCAUTODISTR = new IDCollection();
  /**
   * Creator user id for copy operations; Copy and CopyChildValues set it, and CopyDocuments,
   * CopyRevision and CopyVerifica pass it on to the objects they create. Reached by index as other
   * property 5.
   */
  private IDVariant IDCREATORUTE = new IDVariant(0, 1);
  /**
   * Exposed as private other property 6 through GetOtherPropByIndex and SetOtherPropByIndex.
   */
  private IDVariant SUBFOLDCOUNT = new IDVariant(0, 1);
  /**
   * Exposed as private other property 7 through the same index accessors.
   */
  private IDVariant TRACKPHCOUNT = new IDVariant(0, 1);
  /**
   * Lazily built metadata shared by every instance; GetDOMD_Cartella fills it on first use.
   */
  private static DOMDObj MDOCartella;

  // Accessors

  public IDVariant getIDCARTELLA()
  {
    // Every getter reads the value array slot named by its constant, so a wrong constant silently
    // returns another column's value.
    return GetPropDirect( CARTELLA_IDCARTELLA );
  }

  public void setIDCARTELLA(IDVariant NewValue)
  {
    // Every setter writes through ChangePropDirect with the same index it reads from, passing
    // false as the third argument.
    ChangePropDirect(CARTELLA_IDCARTELLA, NewValue, false);
  }


  public IDVariant getDESCRCARTELL()
  {
    return GetPropDirect( CARTELLA_DESCRCARTELL );
  }

  public void setDESCRCARTELL(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_DESCRCARTELL, NewValue, false);
  }


  public IDVariant getIDPADRE()
  {
    return GetPropDirect( CARTELLA_IDPADRE );
  }

  public void setIDPADRE(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_IDPADRE, NewValue, false);
  }


  public IDVariant getDATACREAZION()
  {
    return GetPropDirect( CARTELLA_DATACREAZION );
  }

  public void setDATACREAZION(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_DATACREAZION, NewValue, false);
  }


  public IDVariant getIDCREATORE()
  {
    return GetPropDirect( CARTELLA_IDCREATORE );
  }

  public void setIDCREATORE(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_IDCREATORE, NewValue, false);
  }


  public IDVariant getDATAMODIFICA()
  {
    return GetPropDirect( CARTELLA_DATAMODIFICA );
  }

  public void setDATAMODIFICA(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_DATAMODIFICA, NewValue, false);
  }


  public IDVariant getIDMODIFICATO()
  {
    return GetPropDirect( CARTELLA_IDMODIFICATO );
  }

  public void setIDMODIFICATO(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_IDMODIFICATO, NewValue, false);
  }


  public IDVariant getPROFID()
  {
    return GetPropDirect( CARTELLA_PROFID );
  }

  public void setPROFID(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_PROFID, NewValue, false);
  }


  public IDVariant getIDTEMPLATE()
  {
    return GetPropDirect( CARTELLA_IDTEMPLATE );
  }

  public void setIDTEMPLATE(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_IDTEMPLATE, NewValue, false);
  }


  public IDVariant getTEMPLATE()
  {
    return GetPropDirect( CARTELLA_TEMPLATE );
  }

  public void setTEMPLATE(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_TEMPLATE, NewValue, false);
  }


  public IDVariant getIDPARETEMREM()
  {
    return GetPropDirect( CARTELLA_IDPARETEMREM );
  }

  public void setIDPARETEMREM(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_IDPARETEMREM, NewValue, false);
  }


  public IDVariant getEXPORTSUBFOL()
  {
    // Read by exportFiles to decide whether to recurse into subfolders; exportFiles copies it onto
    // each child before recursing.
    return GetPropDirect( CARTELLA_EXPORTSUBFOL );
  }

  public void setEXPORTSUBFOL(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_EXPORTSUBFOL, NewValue, false);
  }


  public IDVariant getEXPOFILEONLY()
  {
    // When true, exportFiles names each exported file after the document description plus its file
    // extension instead of the stored file name.
    return GetPropDirect( CARTELLA_EXPOFILEONLY );
  }

  public void setEXPOFILEONLY(IDVariant NewValue)
  {
    ChangePropDirect(CARTELLA_EXPOFILEONLY, NewValue, false);
  }



  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  // Constructors
  public Cartella() 
  {
    super();
  }

  /**
   * With a null entry point SetMainFrm is skipped, so the value array and the collection wiring
   * wait until SetMainFrm is called later.
   */
  public Cartella(MyWebEntryPoint w, IMDBObj imdb) 
  {
    super();
    if(w!=null) SetMainFrm(w, imdb);
  }
  
  @Override
  public void SetMainFrm(Object mainfrm, Object imdb) 
  {
    // Rebinding happens only when the incoming IMDB is non-null and either none is held yet or it
    // reports a larger DBSize; for example, a held size of 10 is replaced by 12 but kept when 8
    // arrives.
    boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
    // A main form that is already set is never replaced; repeated calls with the same or a smaller
    // IMDB do nothing.
    if((MainFrm == null) || IMDBChanged) 
    {
      // Set reference to Main form
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      
      // Set reference to metadata class
      IMDB = (IMDBObj)imdb;
      
      // Metadata initialization
      if (aVars == null) 
      {
        // The value array is allocated only once, so MyMDOInit.Initialize runs on the first
        // binding and never again on later IMDB changes.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      } // End if
      
      // Sets MainFrm and IMDB references in all collections
      DOMDObj MD = GetMD();
      // Walks the metadata's collections (4) and pushes the retained MainFrm and the new imdb into
      // each; GetCollByIndex must return a non-null collection for every index in 1..GetNumColl.
      for (int i=1;i<=MD.GetNumColl();i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      } // End for

      // Calls superclass
      super.SetMainFrm(mainfrm, imdb);
    } // End if
  } 

  public Object GetMainFrm()
  {
    return MainFrm;
  }

  public IDDocHelper GetDocHelper()
  {
    // Null when no main form is bound, so callers must check before use.
    if (MainFrm != null) return MainFrm.DocHelper; else return null;
  }

  public Object GetIMDB()
  {
    return IMDB;
  }
  
  public void RefreshUI()
  {
    if (MainFrm != null) MainFrm.set_RefreshUI(true);
  } 

  public LinkedList GetModifiedList()
  {
    // The modified-objects list and the schema cache belong to the main form and are shared by
    // every document bound to it.
    if (MainFrm != null) return MainFrm.DOModifiedList; else return null;
  } 

  public HashMap GetSchemaCache()
  {
    if (MainFrm != null) return MainFrm.SchemaCache; else return null;
  } 

  @Override
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // Open selects between the opened connection from DBO() and the object from GetDB(); any
      // exception, including one from a null MainFrm, falls back to the superclass connection.
      return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
    }
    catch(Exception ex)
    {
      return super.GetDBObj(Open);
    }
  }

  // Metadata related methods
  
  public synchronized static DOMDObj GetDOMD_Cartella()
  {
    DOMDProp MDP;
    DOMDColl MDC;
    DOMDLinkedDoc DOC;

    // The method is static synchronized, so concurrent first calls cannot build two metadata
    // objects; once built, the same instance is returned and shared.
    if (MDOCartella != null) return MDOCartella; 
    MDOCartella = new DOMDObj();
    MDOCartella.ObjTag = "Cartella";
    MDOCartella.ObjGUID = "45946C2B-9562-4616-A835-FF9142E6893B";
    MDOCartella.UIName = "Cartella";
    MDOCartella.Services = 0;
    MDOCartella.BaseProps = 0; 
    MDOCartella.BaseOtherProps = 0; 
    MDOCartella.BaseColls = 0; 
    MDOCartella.DBCode = "DOC_CARTELLE";
    MDOCartella.DBSchema = "QualibusUnitTests..";
    // The sequence code is derived from the table code by appending the suffix "_$F".
    MDOCartella.SequenceCode = "DOC_CARTELLE" + "_$F";
    MDOCartella.DBType = 0x00000100;
    // Registers SQL checks by name; each query text and its companion expression use ~~NAME~~
    // tokens built from property ObjTags. The first probes the primary key; the second looks up
    // the PROF_ID reference; the rest look for rows in other tables that point at this folder's
    // ID.
    MDOCartella.AddQuery("35241106-4808-45EB-A7E6-EFD5321AA100", "DOCCARTELLE_PK", "select 1 from DOC_CARTELLE where ID_CARTELLA=~~IDCARTELLA~~", "~~!IDCARTELLA~~=~~IDCARTELLA~~", 1);
    MDOCartella.AddQuery("64F37F54-3C43-42DF-9F3A-39356982F0EB", "DOCCARTELLE_FK_DOC_CARTELLE_PRO_CUSTOMERS", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "PRO CUSTOMERS\u00a7~~!PROFID~~=~~PROFID~~", 3);
    MDOCartella.AddQuery("34A002C1-8F60-454F-87E7-BDBC03A16F02", "DOCAUTODISTRIBUTION_FK_DOC_AUTO_DISTRIBUTION_DOC_CARTELLE", "select 1 from DOC_AUTO_DISTRIBUTION where ID_CARTELLA=~~IDCARTELLA~~", "DOC AUTO DISTRIBUTION\u00a7~~!IDCARTELLA~~=~~IDCARTELLA~~", 4);
    MDOCartella.AddQuery("962D7BE2-04B6-4D17-AF57-8C66AC44B20B", "Documenti_FK_DOC_DOCUMENTI01", "select 1 from DOC_DOCUMENTI where ID_CARTELLA=~~IDCARTELLA~~", "Documento\u00a7~~!IDCARTELLA~~=~~IDCARTELLA~~", 4);
    MDOCartella.AddQuery("FBCD0FFC-DE55-4178-860D-9274FF787578", "DOCPERMESSI_FK_DOC_PERMESSI01", "select 1 from DOC_PERMESSI where ID_CARTELLA=~~IDCARTELLA~~", "DOC PERMESSI\u00a7~~!IDCARTELLA~~=~~IDCARTELLA~~", 4);
    MDOCartella.AddQuery("6A7DAA3E-3200-4087-8AED-CD88C37F6357", "Progetti_FK_PRG_PROGETTI06", "select 1 from PRG_PROGETTI where ID_CARTELLA_DOC=~~IDCARTELLA~~", "Progetto\u00a7~~!IDCARTELLA~~=~~IDCARTELLA~~", 4);
    // 13 properties and 7 other properties; these counts must agree with MAX_VARS and with the
    // cases in GetOtherPropByIndex and SetOtherPropByIndex.
    MDOCartella.SetNumProp(13);
    MDOCartella.SetNumOtherProp(7);
    // Each property block creates a DOMDProp, registers it in its slot and then fills it in,
    // setting Index equal to that slot; the slot must also equal the matching CARTELLA_ constant.
    MDP = new DOMDProp();
    MDOCartella.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDCARTELLA";
    MDP.Name = "IDCARTELLA";
    MDP.UIName = "ID CARTELLA";
    MDP.GUID = "B192A111-DC2C-4827-8047-E3A0EB121DA6";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_CARTELLA";
    // IDCARTELLA is the primary key and is not nullable; OnInit and the copy methods fill it from
    // the DOCN_ID_CARTELLA sequence.
    MDP.PK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOCartella.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "DESCRCARTELL";
    MDP.Name = "DESCRCARTELLA";
    MDP.UIName = "DESCR CARTELLA";
    MDP.GUID = "4BAFCACD-B0CD-4298-859C-32DF2979FBB0";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 80;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_CARTELLA";
    MDP.Nullable = false;
    // DescribeRow marks the folder description as the column that describes a row.
    MDP.DescribeRow = true;
    MDP = new DOMDProp();
    MDOCartella.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "IDPADRE";
    MDP.Name = "IDPADRE";
    MDP.UIName = "ID PADRE";
    MDP.GUID = "40D886C2-B760-49EE-BEC6-5FE8C5EE1464";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PADRE";
    MDP = new DOMDProp();
    MDOCartella.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "DATACREAZION";
    MDP.Name = "DATACREAZIONE";
    MDP.UIName = "DATA CREAZIONE";
    MDP.GUID = "8377F011-9982-4570-A03A-ECFE52FC6802";
    MDP.Visible = true;
    MDP.DataType = 8;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_CREAZIONE";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOCartella.SetProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "IDCREATORE";
    MDP.Name = "IDCREATORE";
    MDP.UIName = "ID CREATORE";
    MDP.GUID = "CA4580F3-5BB5-4624-AC2B-C6727E0EEFB4";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_CREATORE";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDOCartella.SetProp(6, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "DATAMODIFICA";
    MDP.Name = "DATAMODIFICA";
    MDP.UIName = "DATA MODIFICA";
    MDP.GUID = "BE14ECD8-3F0B-4360-872D-46BD9DDF6817";
    MDP.Visible = true;
    MDP.DataType = 8;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_MODIFICA";
    MDP = new DOMDProp();
    MDOCartella.SetProp(7, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "IDMODIFICATO";
    MDP.Name = "IDMODIFICATORE";
    MDP.UIName = "ID MODIFICATORE";
    MDP.GUID = "C1C078A1-2E27-429A-A4AF-CB316718CB87";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_MODIFICATORE";
    MDP = new DOMDProp();
    MDOCartella.SetProp(8, MDP);
    MDP.Index = 8;
    MDP.ObjTag = "PROFID";
    MDP.Name = "PROFID";
    MDP.UIName = "PROF ID";
    MDP.GUID = "69493265-8E16-4432-9436-92BA9A4D8655";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // PROFID is declared as a foreign key to ProfCustomers, pairing
    // ProfCustomers.PROFCUSTOMER_PROFID with CARTELLA_PROFID at link position 0.
    DOC = new DOMDLinkedDoc("ProfCustomers",1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_DOC_CARTELLE_PRO_CUSTOMERS");
    DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, CARTELLA_PROFID);
    MDP.DBCode = "PROF_ID";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDOCartella.SetProp(9, MDP);
    MDP.Index = 9;
    MDP.ObjTag = "IDTEMPLATE";
    MDP.Name = "IDTEMPLATE";
    MDP.UIName = "ID TEMPLATE";
    MDP.GUID = "1DD0DE7D-E834-4BEC-8E55-24B9F42F72E3";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TEMPLATE";
    MDP = new DOMDProp();
    MDOCartella.SetProp(10, MDP);
    MDP.Index = 10;
    MDP.ObjTag = "TEMPLATE";
    MDP.Name = "TEMPLATE";
    MDP.UIName = "TEMPLATE";
    MDP.GUID = "5F86B499-1397-448F-85F6-ACE92A2DFE27";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 25;
    MDP.vScale = 0;
    MDP.DBCode = "TEMPLATE";
    MDP = new DOMDProp();
    MDOCartella.SetProp(11, MDP);
    MDP.Index = 11;
    MDP.ObjTag = "IDPARETEMREM";
    MDP.Name = "IDPARENTTEMPLATEREMOTE";
    MDP.UIName = "ID PARENT TEMPLATE REMOTE";
    MDP.GUID = "49132C9F-789B-44EF-A195-2988794E1DCB";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
    // Other properties 1 to 4 describe the four collections, each typed by DataTypeName
    // IDCollection and naming its child class in ChildrenName.
    MDP = new DOMDProp();
    MDOCartella.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "DOCDOCUMENTI";
    MDP.Name = "DOCDOCUMENTI";
    MDP.UIName = "DOC DOCUMENTI";
    MDP.GUID = "AD8CFAD9-F86E-4200-8CF1-35A6869F450F";
    MDP.Transient = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "Documento";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOCartella.SetOtherProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "DOCCARTELLE";
    MDP.Name = "DOCCARTELLE";
    MDP.UIName = "DOC CARTELLE";
    MDP.GUID = "E7D3BF43-E742-4B84-BF61-A2C6C26CE7C6";
    MDP.Transient = true;
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "Cartella";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOCartella.SetOtherProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "DOCPERMESSI1";
    MDP.Name = "DOCPERMESSI";
    MDP.UIName = "DOC PERMESSI";
    MDP.GUID = "67C8E5A8-2F5E-469F-A92C-EA7591C89BC1";
    MDP.Transient = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "DOCPERMESSI";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOCartella.SetOtherProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "DOCAUTODISTR";
    MDP.Name = "DOCAUTODISTRIBUTION";
    MDP.UIName = "DOC AUTO DISTRIBUTION";
    MDP.GUID = "91AAEBF4-743D-41CE-B8A1-373B8F13EA47";
    MDP.Transient = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "DOCAUTODISTRIBUTION";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    // Other property 5 is private and has no DBCode, so it is kept in memory only.
    MDP = new DOMDProp();
    MDOCartella.SetOtherProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "IDCREATORUTE";
    MDP.Name = "Idcreatorutente";
    MDP.UIName = "Idcreatorutente";
    MDP.GUID = "B837D54F-4BD0-42AB-998D-6E48EE383C35";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP.Private = true;
    // Properties 12 and 13 are registered after the other properties but use property slots; they
    // carry a true/false Domain, the "Export Options" group and no DBCode.
    MDP = new DOMDProp();
    MDOCartella.SetProp(12, MDP);
    MDP.Index = 12;
    MDP.ObjTag = "EXPORTSUBFOL";
    MDP.Name = "ExportSubfolders";
    MDP.UIName = "Includi sottocartelle";
    MDP.GUID = "A0C401BB-AFBE-4F27-90F6-E19D3AACCEBB";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Export Options";
    MDP.DataType = 11;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDOCartella.SetProp(13, MDP);
    MDP.Index = 13;
    MDP.ObjTag = "EXPOFILEONLY";
    MDP.Name = "ExportFilenameOnly";
    MDP.UIName = "Solo nome file";
    MDP.GUID = "E05D1A4B-FDBB-42F5-82B3-D384C5418470";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Export Options";
    MDP.DataType = 11;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    // Other properties 6 and 7 are private and, like property 5, have no DBCode.
    MDP = new DOMDProp();
    MDOCartella.SetOtherProp(6, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "SUBFOLDCOUNT";
    MDP.Name = "SubfoldersCount";
    MDP.UIName = "Subfolders Count";
    MDP.Description = "stored count";
    MDP.GUID = "D1E90BCC-2599-4550-BC6F-D0B37892373C";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP.Private = true;
    MDP = new DOMDProp();
    MDOCartella.SetOtherProp(7, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "TRACKPHCOUNT";
    MDP.Name = "TrackphaseCount";
    MDP.UIName = "Trackphase Count";
    MDP.Description = "innerly used track phase count";
    MDP.GUID = "CB532C46-CF1C-4CDB-997C-F2629C48FC16";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    MDP.Private = true;
    // The document, permission and auto-distribution collections pair IDCARTELLA as both PK and FK
    // to load their children; DOCCARTELLE declares no such pair, and CaricaCartelleFiglie fills it
    // explicitly.
    MDOCartella.SetNumColl(4);
    MDC = new DOMDColl();
    MDOCartella.SetColl(1, MDC);
    MDC.Index = 1;
    MDC.Name = "DOCDOCUMENTI";
    MDC.ChildrenName = "Documento";
    MDC.Transient = true;
    MDC.PKColl.add("IDCARTELLA");
    MDC.FKColl.add("IDCARTELLA");
    MDC = new DOMDColl();
    MDOCartella.SetColl(2, MDC);
    MDC.Index = 2;
    MDC.Name = "DOCCARTELLE";
    MDC.ChildrenName = "Cartella";
    MDC.Transient = true;
    MDC.Visible = true;
    MDC = new DOMDColl();
    MDOCartella.SetColl(3, MDC);
    MDC.Index = 3;
    MDC.Name = "DOCPERMESSI";
    MDC.ChildrenName = "DOCPERMESSI";
    MDC.Transient = true;
    MDC.PKColl.add("IDCARTELLA");
    MDC.FKColl.add("IDCARTELLA");
    MDC = new DOMDColl();
    MDOCartella.SetColl(4, MDC);
    MDC.Index = 4;
    MDC.Name = "DOCAUTODISTRIBUTION";
    MDC.ChildrenName = "DOCAUTODISTRIBUTION";
    MDC.Transient = true;
    MDC.PKColl.add("IDCARTELLA");
    MDC.FKColl.add("IDCARTELLA");
    return MDOCartella;
  }

  @Override
  public DOMDObj GetMD()
  {
    // Returns the shared static metadata and passes it through IOTConnector.InitMetadata on every
    // call, with the bound main form.
    DOMDObj md=GetDOMD_Cartella();
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }

  public DOMDObj GetMD(String ClassName)
  {
    try 
    {
      // Looks up metadata for another class by name; any failure is printed to standard error and
      // turns into null.
      return MyMDOInit.GetMetaData(ClassName);
    }
    catch(Exception _e) 
    {
      System.err.println("[Cartella.GetMD] Exception while computing MetaData: " + _e);
      return null;
    } 
  }

  public IDDocument CreateDocument(String ClassName)
  {
    try 
    {
      // The class factory is tried first, then the main form; if both give null, the SetMainFrm
      // call throws and the catch returns null.
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null) if (MainFrm != null) d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm,IMDB);
      return d;
    }
    catch(Exception _e) 
    {
      System.err.println("[Cartella.CreateDocument] Exception while creating document: " + _e);
      return null;
    }
  }

  @Override
  public void InitDefaults()
  {
    super.InitDefaults();
  }

  @Override
  public void Init() throws Exception
  {
    // Defaults are applied before MDOInit.Init runs the framework initialization.
    InitDefaults();
    MDOInit.Init(this);
  }

  @Override
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    // Dispatches by index through nested if/else; for example, Idx 12 reaches setEXPORTSUBFOL, and
    // any index not listed goes to the superclass.
    if (Idx == CARTELLA_IDCARTELLA) setIDCARTELLA(NewValue);
    else
    {
    if (Idx == CARTELLA_DESCRCARTELL) setDESCRCARTELL(NewValue);
    else
    {
    if (Idx == CARTELLA_IDPADRE) setIDPADRE(NewValue);
    else
    {
    if (Idx == CARTELLA_DATACREAZION) setDATACREAZION(NewValue);
    else
    {
    if (Idx == CARTELLA_IDCREATORE) setIDCREATORE(NewValue);
    else
    {
    if (Idx == CARTELLA_DATAMODIFICA) setDATAMODIFICA(NewValue);
    else
    {
    if (Idx == CARTELLA_IDMODIFICATO) setIDMODIFICATO(NewValue);
    else
    {
    if (Idx == CARTELLA_PROFID) setPROFID(NewValue);
    else
    {
    if (Idx == CARTELLA_IDTEMPLATE) setIDTEMPLATE(NewValue);
    else
    {
    if (Idx == CARTELLA_TEMPLATE) setTEMPLATE(NewValue);
    else
    {
    if (Idx == CARTELLA_IDPARETEMREM) setIDPARETEMREM(NewValue);
    else
    {
    if (Idx == CARTELLA_EXPORTSUBFOL) setEXPORTSUBFOL(NewValue);
    else
    {
    if (Idx == CARTELLA_EXPOFILEONLY) setEXPOFILEONLY(NewValue);
    else
    {

      super.SetPropByIndex(Idx, NewValue);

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

  @Override
  public Object GetOtherPropByIndex(int Idx)
  {
    // Cases 1 to 7 mirror the SetOtherProp slots in the metadata; any other index goes to the
    // superclass.
    switch (Idx)
    {
      case 1: return DOCDOCUMENTI;
      case 2: return DOCCARTELLE;
      case 3: return DOCPERMESSI1;
      case 4: return DOCAUTODISTR;
      case 5: return IDCREATORUTE;
      case 6: return SUBFOLDCOUNT;
      case 7: return TRACKPHCOUNT;
      default: return super.GetOtherPropByIndex(Idx);
    }
  }

  @Override
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
    switch (Idx)
    {
      // Collections are stored as the passed reference, while the three variants are wrapped in
      // new IDVariant objects; the superclass is notified for every index, including those handled
      // here.
      case 1: DOCDOCUMENTI = (IDCollection)NewValue; break;
      case 2: DOCCARTELLE = (IDCollection)NewValue; break;
      case 3: DOCPERMESSI1 = (IDCollection)NewValue; break;
      case 4: DOCAUTODISTR = (IDCollection)NewValue; break;
      case 5: IDCREATORUTE = new IDVariant((IDVariant)NewValue); break;
      case 6: SUBFOLDCOUNT = new IDVariant((IDVariant)NewValue); break;
      case 7: TRACKPHCOUNT = new IDVariant((IDVariant)NewValue); break;
    }
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  @Override
  public IDCollection GetCollByIndex(int Idx) 
  {
    // With BASE_COLLS at 0 this maps indices 1 to 4 to the four collection fields in metadata
    // order.
    if (Idx == 1+BASE_COLLS) return DOCDOCUMENTI;
    if (Idx == 2+BASE_COLLS) return DOCCARTELLE;
    if (Idx == 3+BASE_COLLS) return DOCPERMESSI1;
    if (Idx == 4+BASE_COLLS) return DOCAUTODISTR;
    return super.GetCollByIndex(Idx);
  }

  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }

  @Override
  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) 
  {
    int i;
    // The statement is built in six parts: select, from, where and three further parts that stay
    // empty; only DOCDOCUMENTI gets custom SQL here.
    String[] SqlText = new String[6];

    if (Coll == DOCDOCUMENTI)
    {
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_DOCUMENTO as IDDOCUMENTO, ");
      SQL.append("  A.ID_CARTELLA as IDCARTEDOCUM, ");
      SQL.append("  A.ID_TIPO_DOCUMENTO as IDTIPODOCUME, ");
      SQL.append("  A.STATO as STATODOCUMEN, ");
      SQL.append("  A.COD_DOCUMENTO as CODDOCUMENTO, ");
      SQL.append("  A.DESCR_DOCUMENTO as DESCRDOCUMEN, ");
      SQL.append("  A.MODELLO as MODELLDOCUME, ");
      SQL.append("  A.NOTE as NOTEDOCUMENT, ");
      SQL.append("  A.ID_UTENTE_INS as IDUTENINSDOC, ");
      SQL.append("  A.DATA_INSERIMENTO as DATAINSEDOCU, ");
      SQL.append("  A.ID_UTENTE_OBS as IDUTENOBSDOC, ");
      SQL.append("  A.DATA_OBSOLETO as DATAOBSODOCU, ");
      SQL.append("  A.ID_TEMPLATE as IDTEMPLDOCUM, ");
      SQL.append("  A.TEMPLATE as TEMPLADOCUME, ");
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARTEMREDO ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  DOC_DOCUMENTI A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      // Restricts documents to this folder and keeps only those whose DATA_OBSOLETO is in the
      // future by the database clock or is null.
      SQL.append("where (A.ID_CARTELLA = " + IDL.CSql(getIDCARTELLA(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (A.DATA_OBSOLETO > GETDATE() OR (A.DATA_OBSOLETO IS NULL)) ");
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SqlText[5] = SQL.toString();
      // ColAssignment maps result columns to Documento properties by position, so this order must
      // follow the select list column for column.
      ColAssignment.add(new Integer(Documento.DOCUMENTO_IDDOCUMENTO));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_IDCARTELLA));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_IDTIPODOCUME));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_STATO));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_CODDOCUMENTO));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_DESCRDOCUMEN));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_MODELLO));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_NOTE));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_IDUTENTEINS));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_DATAINSERIME));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_IDUTENTEOBS));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_DATAOBSOLETO));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_IDTEMPLATE));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_TEMPLATE));
      ColAssignment.add(new Integer(Documento.DOCUMENTO_IDPARETEMREM));

    }

    // SqlText[0] stays null for every collection except DOCDOCUMENTI, and the superclass builds
    // those statements.
    if (SqlText[0] == null)
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
    }
    else
    {
      StringBuffer SQL = new StringBuffer();
      for (i=0; i<6; i++)
      {
        if(SqlText[i] != null) 
        {
          SQL.append(SqlText[i]);
          // After the where part is appended, DummyDoc.OnSQLQuery can return an extra condition;
          // it is joined with " and " when a where part exists, otherwise with " where ". For
          // DOCDOCUMENTI the where part is never empty, so a returned condition C becomes "... and
          // C".
          if (i == 2)
          {
            IDVariant AddWC = new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
            if (AddWC.stringValue().length() > 0) 
            {
              if (SqlText[i].length() == 0)  SQL.append(" where "); else SQL.append(" and ");
              SQL.append(AddWC);
            } // End if
          } // End if
        } // End if
      } // End for
      // The assembled text is returned through the SQLStmt holder rather than as a return value.
      SQLStmt.set(new IDVariant(SQL.toString()));
    }
  }

  public void InternalValidate(int Reason, IDVariant bError)
  {
    // Validation is fully delegated to MDOInit with the caller's reason code and error holder.
    MDOInit.InternalValidate(this, Reason, bError);
  }

  public String GetDBExpr(int PropIdx)
  {
    // Returns an empty expression for every property index.
    String DBExpr = "";
    return DBExpr;
  }

  public static Cartella CreateCartella()
  {
    // Both short overloads funnel into the three-argument factory with the missing references set
    // to null.
    return CreateCartella(null, null);
  }
  
  public static Cartella CreateCartella(Object mainfrm, Object imdb)
  {
    return CreateCartella(mainfrm, imdb, null);
  }
  
  public static Cartella CreateCartella(Object mainfrm, Object imdb, Object mainfrmCF)
  {
    Cartella newobj = null;
    // Without a registered class name the folder is constructed directly, even with a null main
    // form.
    if(Cartella.ClassName == null) 
    {
      newobj = new Cartella((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    }
    else 
    {
      // mainfrmCF is only a fallback entry point; when both are null the method returns null
      // without creating anything.
      if (mainfrm == null) mainfrm = mainfrmCF;
      if(mainfrm != null) 
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        // A name without a dot is created by the application; otherwise the text before the last
        // dot names a component namespace and the rest the class. For example, "Comp.MyFolder"
        // asks component "Comp" for "MyFolder".
        if(Cartella.ClassName.lastIndexOf('.') == -1) 
          newobj = (Cartella)app.CreateDocument(Cartella.ClassName);
        else 
        {
          String CompNameSpace = Cartella.ClassName.substring(0, Cartella.ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if(cmp != null) 
            newobj = (Cartella)cmp.CreateDocument(Cartella.ClassName.substring(Cartella.ClassName.lastIndexOf('.') + 1));
          else 
          {
            // When the component cannot be found, a message and the ClassName parameter are added
            // to the application's debug object, and null is returned.
            app.getDTTObj().AddMsg(1, "", 191, "CreateCartella", "Can't find component " + CompNameSpace + " while handling Cartella class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", Cartella.ClassName);
          } // End if
        } // End if
      } // End if
    } // End if
    return newobj;
  } 

  public static synchronized void SetClassName(String cn)
  {
    // Synchronized so the static factory name is published consistently to threads that later call
    // CreateCartella.
    ClassName = cn;
  } 

  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    // Changes the Concept of a property in the shared static metadata, so the change affects every
    // Cartella instance; the write is synchronized on the property object.
    DOMDObj MD = GetDOMD_Cartella();
    DOMDProp MPR = MD.GetProp((int)PropIdx.intValue());    
    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    } // End synchronized
  } // End SetPropertyConcept
  
  public WebForm Show(int OpenAs)
  {
    // Starts from the metadata FormName, lets OnShow replace it, and opens a WebForm only when the
    // resulting name is non-empty.
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);

    this.OnShow(ClassName);
    if(ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), 
                                  ClassName.stringValue(), OpenAs, this);
    return null;
  } // End Show

  public static boolean IsMyInstance(Object obj)
  {
    return (obj instanceof Cartella);
  }
  
  public static String GetClassName(boolean FullName)
  {
    // With FullName false the package prefix and its dot are stripped when Glb.ClassWithPackage
    // reports one, so "ValleRio.Cartella" becomes "Cartella".
    return (FullName ? Cartella.class.getName() : (Glb.ClassWithPackage(Cartella.class) ? Cartella.class.getName().substring(Cartella.class.getPackage().getName().length() + 1) : Cartella.class.getName()));
  } // End GetClassName

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, 
                            IDVariant Error)
  {
    // Both hooks forward to DocHelper when present; they dereference MainFrm without a check, so a
    // main form must be bound.
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  } // End AfterSQLQuery

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    if (MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  } // End OnGetNamedPropertyDefinition 
  //// Metadata end
  
  
  public int CaricaCartelleFiglie()
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_COLL=null;
  	
  	try
  	{
  	  // Loads the child folders visible to the logged user, appends them to DOCCARTELLE and then
  	  // re-sorts the collection by description (slot 2).
  	  v_COLL = getCollectionOfVisibileCartelle(MainFrm.MainFrm.LOGGEDUSER, this, MainFrm, IMDB);
  	  DOCCARTELLE.AddAll(v_COLL,new IDVariant(-1L).booleanValue());
  	  DOCCARTELLE.ClearSort();
  	  DOCCARTELLE.SortBy(new IDVariant(CARTELLA_DESCRCARTELL).intValue());
  	  DOCCARTELLE.EnableSort();
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  // Any failure is reported to the error object and signalled by -1; DOCCARTELLE keeps
  	  // whatever was added before the failure.
  	  MainFrm.ErrObj.ProcError("Cartella","CaricaCartelleFiglie",e3);
  	  return -1;
  	}
  	
  }
  
  /**
   * Deep-copies this folder under DestinationCartella, or to the top level when it is null, and
   * returns the new in-memory tree; on failure it returns null.
   */
  public Cartella Copy(Cartella DestinationCartella,IDVariant IdCreator) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	Cartella v_MODELLCARTEL=null;
  	Cartella v_CARTELLA=null;
  	
  	try
  	{
  	  // Records the creator on the source folder; the copy gets its own creator value inside
  	  // CopyChildValues.
  	  IDCREATORUTE = new IDVariant(IdCreator);
  	  v_MODELLCARTEL = this;
  	  v_CARTELLA = new Cartella(MainFrm,IMDB);
  	  v_CARTELLA.Init();
  	  // The copy always receives a fresh ID from the DOCN_ID_CARTELLA sequence, so it never
  	  // collides with the source's key.
  	  v_CARTELLA.setIDCARTELLA(Sequence.getNextSequence(new IDVariant("DOCN_ID_CARTELLA"), new IDVariant(-1L), MainFrm, IMDB));
  	  if (DestinationCartella != null){
  	  v_CARTELLA.setIDPADRE(DestinationCartella.getIDCARTELLA());
  	  }
  	  else {
  	  // An empty IDVariant leaves IDPADRE null, which marks a top-level folder.
  	  v_CARTELLA.setIDPADRE(new IDVariant());
  	  }
  	  // Field values, permissions, auto-distributions and documents are copied first; CopyChildren
  	  // then recurses into the subfolders, using the new ID as their parent.
  	  v_CARTELLA.CopyChildValues(IdCreator, v_MODELLCARTEL);
  	  v_CARTELLA.CopyChildren(v_MODELLCARTEL);
  	  
  	  return v_CARTELLA;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","Copy",e3);
  	  return null;
  	}
  	
  }
  
  public int PrintCartella() 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	
  	try
  	{
  	  // Recurses only into subfolders already held in DOCCARTELLE; nothing here loads them, so an
  	  // unloaded collection ends the walk at this folder.
  	  ListIterator L2 = DOCCARTELLE.GetLoopCollection().listIterator();
  	  Cartella C2_DOCCARTELLE;
  	  while (L2.hasNext()) {
  	    C2_DOCCARTELLE = (Cartella)L2.next();
  	    C2_DOCCARTELLE.PrintCartella();
  	  }
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","PrintCartella",e3);
  	  return -1;
  	}
  	
  }
  
  public int cut(Cartella newfather) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	
  	try
  	{
  	  // Re-parents only in memory: the new parent's ID or null for top level; nothing is written
  	  // to the database here.
  	  if (newfather != null){
  	  setIDPADRE(newfather.getIDCARTELLA());
  	  }
  	  else {
  	  setIDPADRE(new IDVariant());
  	  }
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","cut",e3);
  	  return -1;
  	}
  	
  }
  
  /**
   * Walks upward so each ancestor grants at least read access to every user who holds a permission
   * row on the folder below. Returns the topmost folder reached.
   */
  public Cartella SetCartellaPermissionofParent() 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	Cartella v_ROOTNODE=null;
  	Cartella v_PADRE=null;
  	IDVariant v_MATCHFOUND=null;
  	DOCPERMESSI v_DOCPERMESSI=null;
  	
  	try
  	{
  	  v_ROOTNODE = this;
  	  // A folder without IDPADRE skips the whole climb and returns itself.
  	  if (!IDL.IsNull(getIDPADRE())) {
  	  v_PADRE = new Cartella(MainFrm,IMDB);
  	  v_PADRE.setIDCARTELLA(new IDVariant(getIDPADRE()));
  	  try
  	  {
  	    // The parent is reloaded from the database by ID; its permission list is filled on demand
  	    // by UserExistsInPermessi.
  	    v_PADRE.LoadFromDB(new IDVariant(0L).intValue());
  	    // Uses this folder's DOCPERMESSI1 as it is already in memory; it is not reloaded before
  	    // the scan.
  	    ListIterator L4 = DOCPERMESSI1.GetLoopCollection().listIterator();
  	    DOCPERMESSI C4_DOCPERMESSI1;
  	    while (L4.hasNext()) {
  	      C4_DOCPERMESSI1 = (DOCPERMESSI)L4.next();
  	      v_MATCHFOUND = new IDVariant(v_PADRE.UserExistsInPermessi(C4_DOCPERMESSI1.getIDUTENTE()));
  	      if (!v_MATCHFOUND.booleanValue()){
  	      // users missing on the parent get read-only permission there
  	      v_DOCPERMESSI = new DOCPERMESSI(MainFrm,IMDB);
  	      v_DOCPERMESSI.Init();
  	      v_DOCPERMESSI.setIDUTENTE(C4_DOCPERMESSI1.getIDUTENTE());
  	      v_DOCPERMESSI.setIDCARTELLA(v_PADRE.getIDCARTELLA());
  	      v_DOCPERMESSI.setLETTURA(new IDVariant("Y"));
  	      v_DOCPERMESSI.setMODIFICA(new IDVariant("N"));
  	      v_DOCPERMESSI.setVERIFICA(new IDVariant("N"));
  	      v_DOCPERMESSI.setAPPROVAZIONE(new IDVariant("N"));
  	      v_DOCPERMESSI.setDISTRIBUZION(new IDVariant("N"));
  	      v_DOCPERMESSI.setADMIN(new IDVariant("N"));
  	      v_DOCPERMESSI.setREVISIONE(new IDVariant("N"));
  	      v_DOCPERMESSI.setINSERIMENTO(new IDVariant("N"));
  	      // Each missing grant is saved at once, and the parent becomes the candidate root.
  	      v_DOCPERMESSI.SaveToDB();
  	      v_ROOTNODE = v_PADRE;
  	      }
  	    }
  	    // When no step fails, the climb continues until a folder with no IDPADRE is reached and
  	    // returns that folder. For example, a chain C, B, A with A at top level returns A whether
  	    // or not any permission was added.
  	    if (!IDL.IsNull(v_ROOTNODE.getIDPADRE())) {
  	    v_ROOTNODE = v_PADRE.SetCartellaPermissionofParent();
  	    }
  	  }
  	  catch(Exception e3) { /* errors while handling the parent are ignored */ }
  	  
  	  }
  	  // When a failure inside the parent handling is swallowed, the value reached so far is
  	  // returned: this folder, or the parent if a grant was already saved.
  	  return v_ROOTNODE;
  	
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","SetCartellaPermissionofParent",e3);
  	  return null;
  	}
  	
  }
  
  public int addDocumentoFromFile(IDVariant path,IDVariant nameOfDocumento,IDVariant CodDocumento,DOCTIPIDOCUMENTO documentType,IDVariant keepOriginalFile) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDVariant v_IDCURRECARTE=null;
  	Documento v_NEWDOCUMENTO=null;
  	
  	try
  	{
  	  // The new document is created for this folder's current ID, then appended to DOCDOCUMENTI in
  	  // memory.
  	  v_IDCURRECARTE = new IDVariant(getIDCARTELLA());
  	  v_NEWDOCUMENTO = Documento.create(path, nameOfDocumento, CodDocumento, documentType, v_IDCURRECARTE, keepOriginalFile, MainFrm, IMDB);
  	  DOCDOCUMENTI.Add(v_NEWDOCUMENTO);
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","addDocumentoFromFile",e3);
  	  return -1;
  	}
  	
  }
  
  /**
   * Returns the child folders of cartellaPadre, or the top-level folders when it is null,
   * restricted to those the user may read unless the user has pers1. The result is sorted by
   * description.
   */
  public static IDCollection getCollectionOfVisibileCartelle(Utente user,Cartella cartellaPadre,MyWebEntryPoint MainFrm,IMDBObj IMDB) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDVariant v_ISPERS1=null;
  	IDVariant v_GETFIRLEVFOL=null;
  	IDVariant v_IDCARTEPADRE=null;
  	IDCollection v_VISIBICARTEL=null;
  	Cartella _doc=null;
  	String _sql="";
  	
  	try
  	{
  	  DevTools.ToBeReviewed(new IDVariant("this method was originally developed for Qdocs, in fact this pers1 call is for Qdocs. it should not be used and better use the other ones insead"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
  	  // users with pers1 bypass the folder level permission check
  	  v_ISPERS1 = new IDVariant(user.hasPers1OnCurrentQapp());
  	  // without a parent folder the first level folders (no ID_PADRE) are loaded
  	  v_GETFIRLEVFOL = new IDVariant(cartellaPadre == null);
  	  // Without a parent, 0 is only a placeholder ID, because the ID_PADRE equality branch is
  	  // disabled in that case.
  	  v_IDCARTEPADRE = v_GETFIRLEVFOL.booleanValue() ? new IDVariant(0L) : cartellaPadre.getIDCARTELLA();
  	  v_VISIBICARTEL = new IDCollection();
  	  v_VISIBICARTEL.Clear();
  	  v_VISIBICARTEL.ClearSort();
  	  _doc = new Cartella(MainFrm,IMDB);
  	  // The flag is compared with 0 in one branch and -1 in the other, so only one can match: with
  	  // a parent, ID_PADRE must equal the parent's ID; without one, ID_PADRE must be null or 0.
  	  // For parent 42, only folders with ID_PADRE 42 pass.
  	  _sql  = "((" + IDL.CSql(v_GETFIRLEVFOL,1,MainFrm.QualibusDBObject.DBO()) + " = " +  "0" + " AND "  + "ID_PADRE"  +" = "+  IDL.CSql(v_IDCARTEPADRE,1,MainFrm.QualibusDBObject.DBO())   + ")";
  	  // The permission part lets pers1 users through and otherwise requires a DOC_PERMESSI row
  	  // with L = 'Y' for the user's ID; the concatenations spell out ID_CARTELLA and ID_UTENTE.
  	  _sql += " OR ("  + IDL.CSql(v_GETFIRLEVFOL,1,MainFrm.QualibusDBObject.DBO()) + " = " +  "-1" + " AND "  + "ISNULL(ID_PADRE, 0)"  +" = "+  "0" + ")) and (" + IDL.CSql(v_ISPERS1,1,MainFrm.QualibusDBObject.DBO()) + " = " + "-1" + " OR "  + "ID" + '_' + "CARTELLA" + " IN    (   select     A." + "ID" + '_' + "CARTELLA" + "   from     DOC_PERMESSI A   where (A." + "L" + " = " +  "\'" + "Y" + "\'"  + ")   and   (A." + "ID" + '_' + "UTENTE" + " = " + IDL.CSql(user.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ")   ))";
  	  
  	  // Sorting is configured before loading so the loaded folders arrive ordered by description.
  	  v_VISIBICARTEL.SortBy(CARTELLA_DESCRCARTELL);
  	  _doc.LoadCollectionBE(v_VISIBICARTEL, false, 0, _sql);
  	  
  	  return v_VISIBICARTEL;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","getCollectionOfVisibileCartelle",e3);
  	  return null;
  	}
  	
  }
  
  public IDVariant getFullPathDescription() 
  {
  	StringBuffer SQL = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDVariant v_VSFCREAPATHC=new IDVariant(0, 5);
  	IDCachedRowSet QV=null;
  	
  	try
  	{
  	  SQL = new StringBuffer();
  	  SQL.append("select ");
  	  // The path text is computed by the database function sf_CreaPathCartella for this folder's
  	  // ID.
  	  SQL.append("  dbo.sf_CreaPathCartella(" + IDL.CSql(getIDCARTELLA(),1,MainFrm.QualibusDBObject.DBO()) + ") as ").append("SFCRPACAIDCA").append(" ");
  	  QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
  	  // Every rowset in this class is advanced once before the first read; if it is then at EOF,
  	  // the initial (0, 5) variant is returned instead.
  	  if(!QV.EOF())
  	    QV.MoveNext();
  	  if(!QV.EOF()) {
  	    v_VSFCREAPATHC = QV.Get("SFCRPACAIDCA", 5);
  	  }
  	  QV.Close();
  	  
  	  return v_VSFCREAPATHC;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","getFullPathDescription",e3);
  	  return new IDVariant();
  	}
  	
  }
  
  public static Cartella get(IDVariant idCartella,MyWebEntryPoint MainFrm,IMDBObj IMDB) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	Cartella v_CARTELLA=null;
  	
  	try
  	{
  	  v_CARTELLA = new Cartella(MainFrm,IMDB);
  	  // Only the key is set before LoadFromDB, so the row is looked up by ID.
  	  v_CARTELLA.setIDCARTELLA(new IDVariant(idCartella));
  	  try
  	  {
  	    v_CARTELLA.LoadFromDB();
  	  }
  	  catch(Exception e3) {
  	    // A failed load yields null and a formatted message in the debug object with |1 replaced
  	    // by the requested ID; callers must handle null.
  	    v_CARTELLA = null;
  	    MainFrm.DTTObj.Add(
  	      (IDL.FormatMessage(new IDVariant("Unable to load cartella for idCartella: |1"), idCartella)).stringValue(),
  	      new IDVariant(999L).intValue(),
  	      new IDVariant(1L).intValue());
  	  }
  	  
  	  return v_CARTELLA;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","get",e3);
  	  return null;
  	}
  	
  }
  
  /**
   * Builds an unsaved folder under parentCartella, or at top level when it is null, and sets both
   * creator and modifier to Creator's user ID.
   */
  public static Cartella create(IDVariant description,Utente Creator,Cartella parentCartella,MyWebEntryPoint MainFrm,IMDBObj IMDB) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	Cartella v_CARTELLA=null;
  	
  	try
  	{
  	  v_CARTELLA = new Cartella(MainFrm,IMDB);
  	  // Init runs before the fields are set, so the assignments that follow take precedence over
  	  // any defaults it applies.
  	  v_CARTELLA.Init();
  	  v_CARTELLA.setDESCRCARTELL(new IDVariant(description));
  	  if (parentCartella != null){
  	  v_CARTELLA.setIDPADRE(parentCartella.getIDCARTELLA());
  	  }
  	  else {
  	  v_CARTELLA.setIDPADRE(new IDVariant());
  	  }
  	  // Creator is dereferenced without a check; a null Creator is caught and the method returns
  	  // null.
  	  v_CARTELLA.setIDCREATORE(Creator.getIDUTENTE());
  	  v_CARTELLA.setIDMODIFICATO(Creator.getIDUTENTE());
  	  
  	  return v_CARTELLA;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","create",e3);
  	  return null;
  	}
  	
  }
  
  public static IDCollection getAllVisibileCartelle(Utente utente,MyWebEntryPoint MainFrm,IMDBObj IMDB) 
  {
  	StringBuffer SQL = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_ALLVISIBCART=null;
  	IDVariant v_PERS1INDOCUM=null;
  	IDCollection v_ALLEXISTINGC1=null;
  	Cartella _doc=null;
  	String _sql="";
  	IDCachedRowSet C4=null;
  	IDVariant v_IDCARTELLA=null;
  	Cartella v_CARTELLA=null;
  	
  	try
  	{
  	  v_ALLVISIBCART = new IDCollection();
  	  // A Pers1 privilege for application 12 loads every folder through an empty filter; otherwise
  	  // only folders with a readable permission row for the user are returned.
  	  v_PERS1INDOCUM = new IDVariant(utente.hasSpecificPrivilegeForKordApp(new IDVariant(12L), new IDVariant("Pers1")));
  	  if (v_PERS1INDOCUM.booleanValue()){
  	  v_ALLEXISTINGC1 = new IDCollection();
  	  v_ALLEXISTINGC1.Clear();
  	  v_ALLEXISTINGC1.ClearSort();
  	  _doc = new Cartella(MainFrm,IMDB);
  	  _sql  = "";
  	  _doc.LoadCollectionBE(v_ALLEXISTINGC1, false, 0, _sql);
  	  v_ALLVISIBCART.AddAll(v_ALLEXISTINGC1,new IDVariant(0L).booleanValue());
  	  }
  	  else {
  	  DevTools.ToBeReviewed(new IDVariant("cartella has a docpermessi collection, but it is non transient, even if it is FK based, we made it non transient for max speed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
  	  SQL = new StringBuffer();
  	  SQL.append("select ");
  	  SQL.append("  A.").append("ID_CARTELLA").append(" as ").append("IDCARTECARTE").append(" ");
  	  SQL.append("from ");
  	  SQL.append("  DOC_CARTELLE A, ");
  	  SQL.append("  DOC_PERMESSI B ");
  	  SQL.append("where A.").append("ID_CARTELLA").append(" = B.").append("ID_CARTELLA").append(" ");
  	  SQL.append("and   (B.").append("L").append(" = ").append("\'").append("Y").append("\'").append(") ");
  	  SQL.append("and   (B.").append("ID_UTENTE").append(" = " + IDL.CSql(utente.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
  	  // One database load per matching row follows, because each ID is loaded again through get.
  	  C4 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
  	  if(!C4.EOF())
  	    C4.MoveNext();
  	  // Each row's ID is turned into a full folder and appended; get returns null when a load
  	  // fails.
  	  while (!C4.EOF()) {
  	    v_IDCARTELLA = new IDVariant(C4.Get("IDCARTECARTE"));
  	    v_CARTELLA = get(v_IDCARTELLA, MainFrm, IMDB);
  	    v_ALLVISIBCART.Add(v_CARTELLA, null, true, false);
  	    C4.MoveNext();
  	  }
  	  C4.Close();
  	  }
  	  
  	  return v_ALLVISIBCART;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","getAllVisibileCartelle",e3);
  	  return null;
  	}
  	
  }
  
  public int LoadRealCollections() 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	
  	try
  	{
  	  // Loads only the permission and auto-distribution collections; documents and subfolders are
  	  // left untouched.
  	  LoadCollectionDirect(DOCPERMESSI1);
  	  LoadCollectionDirect(DOCAUTODISTR);
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","LoadRealCollections",e3);
  	  return -1;
  	}
  	
  }
  
  /**
   * Exports this folder's document files into a directory tree and, when EXPORTSUBFOL is set,
   * recurses into subfolders. The two counters are IDVariant holders updated in place so every
   * level shares one progress phase; the return value is the base output directory.
   */
  public IDVariant exportFiles(IDVariant trackphaseCount,IDVariant subfoldersCount,IDVariant outputPath) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDVariant v_ACTUOUTPPATH=null;
  	IDVariant v_CLEANEDNAME=null;
  	IDVariant v_FULLOUTPPATH=null;
  	IDVariant v_ERRORMESSAGE=null;
  	IDVariant v_DOWNLODOCUME=null;
  	IDVariant v_DOCUFILEPATH=null;
  	IDVariant v_FILENAME=null;
  	IDVariant v_DESTINATPATH=null;
  	
  	try
  	{
  	  // the first call counts all subfolders and starts the progress phase
  	  if (subfoldersCount.equals(new IDVariant(0L), true)){
  	  subfoldersCount.set(countAllSubfolders());
  	  MainFrm.StartPhase(subfoldersCount.intValue(), (new IDVariant("Esportazione Cartella")).stringValue(), new IDVariant(0L).booleanValue());
  	  }
  	  else {
  	  trackphaseCount.set(IDL.Add(trackphaseCount, new IDVariant(1L)));
  	  MainFrm.TrackPhase(trackphaseCount.intValue(), subfoldersCount.intValue());
  	  }
  	  v_ACTUOUTPPATH = new IDVariant(0, 5);
  	  // An empty outputPath makes the top call export into a new directory under the temporary
  	  // path; recursive calls always pass the parent's full folder path.
  	  if (outputPath.equals(new IDVariant(""), true)){
  	  v_ACTUOUTPPATH = computeTemporaryOutputPath();
  	  }
  	  else {
  	  v_ACTUOUTPPATH = new IDVariant(outputPath);
  	  }
  	  v_CLEANEDNAME = SH.RemoveBadFileNameChars(getDESCRCARTELL(), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
  	  // The folder directory is the output path, a separator and the description with bad
  	  // file-name characters removed.
  	  v_FULLOUTPPATH = IDL.Add(IDL.Add(v_ACTUOUTPPATH,
  	      FH.getSeparator(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)),
  	      v_CLEANEDNAME);
  	  // Both directories are created before any file is copied, since a top call may start from a
  	  // fresh temporary path.
  	  VBFiles.MkDir(v_ACTUOUTPPATH);
  	  VBFiles.MkDir(v_FULLOUTPPATH);
  	  // Documents are loaded only when not yet loaded, so a collection already in memory is
  	  // exported as it stands.
  	  if (!DOCDOCUMENTI.Loaded()){
  	  LoadCollectionDirect(DOCDOCUMENTI);
  	  }
  	  ListIterator L7 = DOCDOCUMENTI.GetLoopCollection().listIterator();
  	  Documento C7_DOCDOCUMENTI;
  	  while (L7.hasNext()) {
  	    C7_DOCDOCUMENTI = (Documento)L7.next();
  	    v_ERRORMESSAGE = new IDVariant(0, 5);
  	    v_DOWNLODOCUME = new IDVariant(0, 1);
  	    v_DOCUFILEPATH = C7_DOCDOCUMENTI.GetDownloadbleFilePath(v_ERRORMESSAGE, v_DOWNLODOCUME);
  	    // An empty downloadable path is logged as a warning, and that document is skipped.
  	    if (v_DOCUFILEPATH.equals(new IDVariant(""), true)){
  	    MainFrm.DTTObj.Add(
  	      (new IDVariant("blob is corrupted, continue to next document")).stringValue(),
  	      new IDVariant(999L).intValue(),
  	      new IDVariant(3L).intValue());
  	    continue;
  	    }
  	    // The default file name is cut from the downloadable path at the path separator.
  	    v_FILENAME = SH.rightUpToDelimiter(v_DOCUFILEPATH,
  	        FH.getSeparator(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB),
  	        new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
  	    if (getEXPOFILEONLY().booleanValue()){
  	    v_FILENAME = IDL.Add(SH.RemoveBadFileNameChars(C7_DOCDOCUMENTI.getDESCRDOCUMEN(), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB),
  	        C7_DOCDOCUMENTI.getESTENSIOFILE());
  	    }
  	    v_DESTINATPATH = IDL.Add(IDL.Add(v_FULLOUTPPATH,
  	        FH.getSeparator(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)),
  	        v_FILENAME);
  	    // CopyFile takes the destination first and the source second.
  	    Glb.CopyFile(v_DESTINATPATH.stringValue(), v_DOCUFILEPATH.stringValue());
  	  }
  	  if (getEXPORTSUBFOL().booleanValue()){
  	  // Child folders are loaded for the logged user's visibility, and each inherits both export
  	  // flags before exporting into this folder's directory, so the disk tree mirrors the folder
  	  // tree.
  	  CaricaCartelleFiglie();
  	  ListIterator L12 = DOCCARTELLE.GetLoopCollection().listIterator();
  	  Cartella C12_DOCCARTELLE;
  	  while (L12.hasNext()) {
  	    C12_DOCCARTELLE = (Cartella)L12.next();
  	    C12_DOCCARTELLE.setEXPORTSUBFOL(new IDVariant(getEXPORTSUBFOL()));
  	    C12_DOCCARTELLE.setEXPOFILEONLY(new IDVariant(getEXPOFILEONLY()));
  	    C12_DOCCARTELLE.exportFiles(trackphaseCount, subfoldersCount, v_FULLOUTPPATH);
  	  }
  	  }
  	  // Returns the base output directory, which for a top call with an empty outputPath is the
  	  // new temporary directory.
  	  return v_ACTUOUTPPATH;
  	
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","exportFiles",e3);
  	  return new IDVariant();
  	}
  	
  }
  
  private IDVariant computeTemporaryOutputPath() 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDVariant v_OUTPUTPATH=null;
  	
  	try
  	{
  	  // A fresh GUID under the temporary path keeps each export in its own directory.
  	  v_OUTPUTPATH = IDL.Add(IDL.Add(new IDVariant(MainFrm.TempPath()),
  	      FH.getSeparator(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)),
  	      SH.createGUID(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
  	  return v_OUTPUTPATH;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","computeTemporaryOutputPath",e3);
  	  return new IDVariant();
  	}
  	
  }
  
  public IDVariant countAllSubfolders() 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDVariant v_RECSUBFOCOQU=null;
  	IDCachedRowSet R=null;
  	IDVariant v_FOLDERSCOUNT=null;
  	
  	try
  	{
  	  // recursive count of the folder and all of its subfolders
  	  v_RECSUBFOCOQU = IDL.FormatMessage(new IDVariant("WITH foldersStructure (ID_CARTELLA) AS (SELECT ID_CARTELLA FROM DOC_CARTELLE WHERE ID_CARTELLA = |1 UNION ALL SELECT dc.ID_CARTELLA FROM DOC_CARTELLE dc INNER JOIN foldersStructure c ON dc.ID_PADRE = c.ID_CARTELLA) SELECT COUNT(*) AS Totale FROM foldersStructure"),
  	           getIDCARTELLA());
  	  R = null;
  	  // select the record
  	  R = MainFrm.QualibusDBObject.DBO().OpenRS(v_RECSUBFOCOQU.stringValue());
  	  // The first column of the single result row holds the total.
  	  R.MoveFirst();
  	  // assign
  	  v_FOLDERSCOUNT = IDL.ToInteger(R.Get(new IDVariant(1L).intValue()));
  	  // display
  	  MainFrm.DTTObj.Add(
  	     (IDL.Add(
  	  IDL.FormatMessage(new IDVariant("Folders count for cartella |1: |2: "), getIDCARTELLA(), v_FOLDERSCOUNT),
  	  IDL.ToString(v_FOLDERSCOUNT))).stringValue(),
  	      new IDVariant(999L).intValue(),
  	      new IDVariant(3L).intValue());
  	  // On failure an empty IDVariant is returned, which does not equal 0.
  	  return v_FOLDERSCOUNT;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","countAllSubfolders",e3);
  	  return new IDVariant();
  	}
  	
  }
  
  /**
   * Returns new Utente objects, with only IDUTENTE set, for users who have a permission row on the
   * parent folder but none on this one. A folder without a parent yields an empty collection.
   */
  public IDCollection getUtentiWithPermessiFromPadre() 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_AUTHORIUSERS=null;
  	IDCollection v_PERMESCORREN=null;
  	Cartella v_PADRE=null;
  	IDCollection v_PERMESSPADRE1=null;
  	IDVariant v_ALREAINPERME=null;
  	Utente U=null;
  	
  	try
  	{
  	  v_AUTHORIUSERS = new IDCollection();
  	  // This folder's permissions are reloaded first, so the comparison uses database state.
  	  loadPermessi();
  	  v_PERMESCORREN = DOCPERMESSI1;
  	  // compareTo against an empty IDVariant is non-zero only when IDPADRE holds a value.
  	  if (getIDPADRE().compareTo(new IDVariant(), true) != 0) {
  	  v_PADRE = new Cartella(MainFrm,IMDB);
  	  get(getIDPADRE(), MainFrm, IMDB);
  	  // The parent is represented by a new Cartella with only its ID set, which is enough for
  	  // loadPermessi.
  	  v_PADRE.setIDCARTELLA(getIDPADRE());
  	  v_PADRE.loadPermessi();
  	  v_PERMESSPADRE1 = v_PADRE.DOCPERMESSI1;
  	  MainFrm.DTTObj.Add(
  	     (IDL.FormatMessage(new IDVariant("il numero dei permessi padre \u00e8 |1"),
  	        new IDVariant(v_PADRE.DOCPERMESSI1.Count()))).stringValue(),
  	      new IDVariant(999L).intValue(),
  	      new IDVariant(2L).intValue());
  	  // users with a permission on the parent but none on this folder
  	  ListIterator L3 = v_PERMESSPADRE1.GetLoopCollection().listIterator();
  	  DOCPERMESSI C3_PERMESSPADRE;
  	  while (L3.hasNext()) {
  	    C3_PERMESSPADRE = (DOCPERMESSI)L3.next();
  	    v_ALREAINPERME = new IDVariant(0, 1);
  	    ListIterator L4 = v_PERMESCORREN.GetLoopCollection().listIterator();
  	    DOCPERMESSI C4_PERMESCORREN;
  	    while (L4.hasNext()) {
  	      C4_PERMESCORREN = (DOCPERMESSI)L4.next();
  	      // Matching is by user ID only, and the inner scan stops at the first hit; permission
  	      // flags are not compared.
  	      if (C3_PERMESSPADRE.getIDUTENTE().equals(C4_PERMESCORREN.getIDUTENTE(), true)){
  	      v_ALREAINPERME = new IDVariant(-1L);
  	      break;
  	      }
  	    }
  	    if (!v_ALREAINPERME.booleanValue()){
  	    U = new Utente(MainFrm,IMDB);
  	    U.setIDUTENTE(C3_PERMESSPADRE.getIDUTENTE());
  	    v_AUTHORIUSERS.Add(U);
  	    }
  	  }
  	  }
  	  return v_AUTHORIUSERS;
  	
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","getUtentiWithPermessiFromPadre",e3);
  	  return null;
  	}
  	
  }
  
  public boolean isLoggedUserFolderAdmin() 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_PERMESSI1=null;
  	DOCPERMESSI C2_PERMESSI=null;
  	
  	try
  	{
  	  // Permissions are reloaded, so a grant saved elsewhere is seen; true only when a row for the
  	  // logged user has ADMIN equal to 'Y'.
  	  loadPermessi();
  	  v_PERMESSI1 = DOCPERMESSI1;
  	  ListIterator L2 = v_PERMESSI1.GetLoopCollection().listIterator();
  	  while (L2.hasNext()) {
  	    C2_PERMESSI = (DOCPERMESSI)L2.next();
  	    if (C2_PERMESSI.getIDUTENTE().equals(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE(), true)){
  	    if (C2_PERMESSI.getADMIN().equals(new IDVariant("Y"), true)){
  	    return new IDVariant(-1L).booleanValue();
  	    }
  	    }
  	  }
  	  
  	  return new IDVariant(0L).booleanValue();
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","isLoggedUserFolderAdmin",e3);
  	  return false;
  	}
  	
  }
  
  /**
   * Loads only the direct children of this folder, with no permission filter.
   */
  public IDCollection GetAllSubfolders() 
  {
  	StringBuffer SQL = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_SUBDIRS=null;
  	IDCachedRowSet _rs=null;
  	Cartella _doc=null;
  	
  	try
  	{
  	  v_SUBDIRS = new IDCollection();
  	  v_SUBDIRS.Clear();
  	  v_SUBDIRS.ClearSort();
  	    
  	  SQL = new StringBuffer();
  	  SQL.append("select ");
  	  // The column aliases are the property ObjTags from the metadata.
  	  SQL.append("  A.").append("ID_CARTELLA").append(" as ").append("IDCARTELLA").append(", ");
  	  SQL.append("  A.").append("DESCR_CARTELLA").append(" as ").append("DESCRCARTELL").append(", ");
  	  SQL.append("  A.").append("ID_PADRE").append(" as ").append("IDPADRE").append(", ");
  	  SQL.append("  A.").append("DATA_CREAZIONE").append(" as ").append("DATACREAZION").append(", ");
  	  SQL.append("  A.").append("ID_CREATORE").append(" as ").append("IDCREATORE").append(", ");
  	  SQL.append("  A.").append("DATA_MODIFICA").append(" as ").append("DATAMODIFICA").append(", ");
  	  SQL.append("  A.").append("ID_MODIFICATORE").append(" as ").append("IDMODIFICATO").append(", ");
  	  SQL.append("  A.").append("PROF_ID").append(" as ").append("PROFID").append(", ");
  	  SQL.append("  A.").append("ID_TEMPLATE").append(" as ").append("IDTEMPLATE").append(", ");
  	  SQL.append("  A.").append("TEMPLATE").append(" as ").append("TEMPLATE").append(", ");
  	  SQL.append("  A.").append("ID_PARENT_TEMPLATE_REMOTE").append(" as ").append("IDPARETEMREM").append(" ");
  	  SQL.append("from ");
  	  SQL.append("  DOC_CARTELLE A ");
  	  SQL.append("where (A.").append("ID_PADRE").append(" = " + IDL.CSql(getIDCARTELLA(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
  	  _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
  	  // The rowset is advanced once before it is handed to LoadCollectionRS.
  	  if(!_rs.EOF())
  	    _rs.MoveNext();
  	  _doc = new Cartella(MainFrm,IMDB);
  	  _doc.LoadCollectionRS(v_SUBDIRS, _rs, 0);
  	  
  	  return v_SUBDIRS;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","GetAllSubfolders",e3);
  	  return null;
  	}
  	
  }
  
  /**
   * Collects every descendant level by level: each round adds the current level to the results and
   * gathers the next level from each folder's direct children. For example, root with A and B,
   * where A has C, yields A and B in round one and C in round two.
   */
  public IDCollection getRecursiveSubfolders() 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_RESULTS=null;
  	IDCollection v_TOEXPLORDOWN=null;
  	IDCollection v_NEWCOLLTOEXP=null;
  	Cartella C3_TOEXPLORDOWN=null;
  	Cartella v_FRESH=null;
  	IDCollection v_SUBDIRS=null;
  	
  	try
  	{
  	  // returned
  	  v_RESULTS = new IDCollection();
  	  // to be explored in one shot, down the structure
  	  v_TOEXPLORDOWN = GetAllSubfolders();
  	  MainFrm.DTTObj.Add(
  	     (IDL.FormatMessage(new IDVariant("Cartella base ID = |1 - Sottocartelle immediate: |2"), getIDCARTELLA(), new IDVariant(v_TOEXPLORDOWN.Count()))).stringValue(),
  	      new IDVariant(999L).intValue(),
  	      new IDVariant(2L).intValue());
  	  // Termination relies on the ID_PADRE links forming a tree; the loop ends when a round finds
  	  // no children.
  	  while (new IDVariant(v_TOEXPLORDOWN.Count()).compareTo(new IDVariant(0L), true) > 0) {
  	    // to be explored down the structure on the next round
  	    v_NEWCOLLTOEXP = null;
  	    v_NEWCOLLTOEXP = new IDCollection();
  	    ListIterator L3 = v_TOEXPLORDOWN.GetLoopCollection().listIterator();
  	    while (L3.hasNext()) {
  	      C3_TOEXPLORDOWN = (Cartella)L3.next();
  	      v_RESULTS.Add(C3_TOEXPLORDOWN);
  	      // Each folder is reloaded by ID before its children are queried; a failed load gives
  	      // null, the next call throws, and the whole method returns null.
  	      v_FRESH = get(C3_TOEXPLORDOWN.getIDCARTELLA(), MainFrm, IMDB);
  	      MainFrm.DTTObj.Add(
  	       (IDL.FormatMessage(new IDVariant("esploro sottocartelle per IDCARTELLA = |1"), C3_TOEXPLORDOWN.getIDCARTELLA())).stringValue(),
  	        new IDVariant(999L).intValue(),
  	        new IDVariant(2L).intValue());
  	      v_SUBDIRS = v_FRESH.GetAllSubfolders();
  	      v_NEWCOLLTOEXP.AddAll(v_SUBDIRS,new IDVariant(0L).booleanValue());
  	    }
  	    v_TOEXPLORDOWN = v_NEWCOLLTOEXP;
  	  }
  	  
  	  return v_RESULTS;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","getRecursiveSubfolders",e3);
  	  return null;
  	}
  	
  }
  
  public int deletePermessiForCartella(IDVariant idUtente) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_PERMETODELET1=null;
  	DOCPERMESSI C2_PERMETODELET=null;
  	
  	try
  	{
  	  // After a reload, every permission row of the user on this folder is marked deleted and
  	  // saved at once, including duplicate rows.
  	  loadPermessi();
  	  v_PERMETODELET1 = DOCPERMESSI1;
  	  ListIterator L2 = v_PERMETODELET1.GetLoopCollection().listIterator();
  	  while (L2.hasNext()) {
  	    C2_PERMETODELET = (DOCPERMESSI)L2.next();
  	    if (C2_PERMETODELET.getIDUTENTE().equals(idUtente, true)){
  	    C2_PERMETODELET.set_Deleted(new IDVariant(-1L).booleanValue());
  	    C2_PERMETODELET.SaveToDB();
  	    }
  	  }
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","deletePermessiForCartella",e3);
  	  return -1;
  	}
  	
  }
  
  public int propagatePermessiOnSubfoldersForSpecificUser(IDVariant idUtente) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_CURRENPERMES=null;
  	DOCPERMESSI v_PERMUTENTE=null;
  	DOCPERMESSI C2_CURRENPERMES=null;
  	Utente v_UTENTE=null;
  	IDCollection v_SUBDIRS=null;
  	Cartella C7_SUBDIRS=null;
  	DOCPERMESSI v_NEWPERMESSI=null;
  	
  	try
  	{
  	  // Reads this folder's permission rows as they are in memory, without reloading, so edits
  	  // made but not yet saved are what gets propagated.
  	  v_CURRENPERMES = DOCPERMESSI1;
  	  ListIterator L2 = v_CURRENPERMES.GetLoopCollection().listIterator();
  	  while (L2.hasNext()) {
  	    C2_CURRENPERMES = (DOCPERMESSI)L2.next();
  	    if (C2_CURRENPERMES.getIDUTENTE().equals(idUtente, true)){
  	    v_PERMUTENTE = C2_CURRENPERMES;
  	    break;
  	    }
  	  }
  	  
  	  // A user with no row here leaves the subfolders unchanged.
  	  if (v_PERMUTENTE == null ) {
  	  return 0;
  	  }
  	  v_UTENTE = Utente.get(idUtente, MainFrm, IMDB);
  	  v_SUBDIRS = getRecursiveSubfolders();
  	  // the user's permissions on every subfolder are replaced by the ones of this folder
  	  ListIterator L7 = v_SUBDIRS.GetLoopCollection().listIterator();
  	  while (L7.hasNext()) {
  	    C7_SUBDIRS = (Cartella)L7.next();
  	    // On every descendant the user's rows are deleted first; a new row copying all flags is
  	    // created only when LETTURA is not 'N', so a read revocation leaves the user with no rows
  	    // below.
  	    C7_SUBDIRS.deletePermessiForCartella(idUtente);
  	    if (v_PERMUTENTE.getLETTURA().compareTo(new IDVariant("N"), true) != 0) {
  	    v_NEWPERMESSI = DOCPERMESSI.create(v_UTENTE, C7_SUBDIRS, MainFrm, IMDB);
  	    v_NEWPERMESSI.setLETTURA(v_PERMUTENTE.getLETTURA());
  	    v_NEWPERMESSI.setMODIFICA(v_PERMUTENTE.getMODIFICA());
  	    v_NEWPERMESSI.setINSERIMENTO(v_PERMUTENTE.getINSERIMENTO());
  	    v_NEWPERMESSI.setREVISIONE(v_PERMUTENTE.getREVISIONE());
  	    v_NEWPERMESSI.setVERIFICA(v_PERMUTENTE.getVERIFICA());
  	    v_NEWPERMESSI.setAPPROVAZIONE(v_PERMUTENTE.getAPPROVAZIONE());
  	    v_NEWPERMESSI.setDISTRIBUZION(v_PERMUTENTE.getDISTRIBUZION());
  	    v_NEWPERMESSI.setADMIN(v_PERMUTENTE.getADMIN());
  	    v_NEWPERMESSI.SaveToDB();
  	    }
  	  }
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","propagatePermessiOnSubfoldersForSpecificUser",e3);
  	  return -1;
  	}
  	
  }
  
  public boolean hasPermessiOnCartelleFiglie(IDVariant idUtente) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_SUBFOLDERS1=null;
  	Cartella C2_SUBFOLDERS=null;
  	IDCollection v_PERMESSI1=null;
  	DOCPERMESSI C3_PERMESSI=null;
  	
  	try
  	{
  	  // Any permission row for the user on any descendant counts, whatever its flags; the scan
  	  // returns as soon as one is found.
  	  v_SUBFOLDERS1 = getRecursiveSubfolders();
  	  ListIterator L2 = v_SUBFOLDERS1.GetLoopCollection().listIterator();
  	  while (L2.hasNext()) {
  	    C2_SUBFOLDERS = (Cartella)L2.next();
  	    C2_SUBFOLDERS.loadPermessi();
  	    v_PERMESSI1 = C2_SUBFOLDERS.DOCPERMESSI1;
  	    ListIterator L3 = v_PERMESSI1.GetLoopCollection().listIterator();
  	    while (L3.hasNext()) {
  	      C3_PERMESSI = (DOCPERMESSI)L3.next();
  	      if (C3_PERMESSI.getIDUTENTE().equals(idUtente, true)){
  	      return new IDVariant(-1L).booleanValue();
  	      }
  	    }
  	  }
  	  
  	  return new IDVariant(0L).booleanValue();
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","hasPermessiOnCartelleFiglie",e3);
  	  return false;
  	}
  	
  }
  
  public int handlePermessiChanges(IDVariant errorMessage,IDVariant stopOperation,IDVariant saveToDBMode) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_COLL=null;
  	DOCPERMESSI C2_COLL=null;
  	Cartella v_CURRENFOLDER=null;
  	
  	try
  	{
  	  // removing read permission is refused while the user still has permissions on lower level folders,
  	  // unless roles are propagated; in that case stopOperation is set and errorMessage explains why
  	  v_COLL = DOCPERMESSI1;
  	  ListIterator L2 = v_COLL.GetLoopCollection().listIterator();
  	  while (L2.hasNext()) {
  	    C2_COLL = (DOCPERMESSI)L2.next();
  	    if (C2_COLL.getLETTURA().equals(new IDVariant("N"), true)){
  	    // in this case take away permesso per lettura
  	    v_CURRENFOLDER = get(C2_COLL.getIDCARTELLA(), MainFrm, IMDB);
  	    // With propagation off, a read revocation is refused while the user holds rows on
  	    // descendants; the method still returns 0, so callers must check stopOperation.
  	    if (C2_COLL.getPROPAGARUOLI().equals(new IDVariant(0L), true)){
  	    // in this case the propagate roles var is off
  	    if (v_CURRENFOLDER.hasPermessiOnCartelleFiglie(C2_COLL.getIDUTENTE())){
  	    errorMessage.set(new IDVariant("Attenzione! Per togliere la lettura su questa cartella toglierla prima sulle cartelle di livello inferiore"));
  	    stopOperation.set(new IDVariant(-1L));
  	    // Returning here leaves this row and every row after it unsaved.
  	    return 0;
  	    }
  	    }
  	    else {
  	    // propagate roles is on, so the user permissions are applied to all the lower level folders
  	    if (C2_COLL.getPROPAGARUOLI().equals(new IDVariant(-1L), true)){
  	    propagatePermessiOnSubfoldersForSpecificUser(C2_COLL.getIDUTENTE());
  	    }
  	    }
  	    }
  	    
  	    // Rows are saved only when the mode is exactly "saveToDB", which lets a caller check first
  	    // without writing.
  	    if (saveToDBMode.equals(new IDVariant("saveToDB"), true)){
  	    C2_COLL.SaveToDB();
  	    }
  	    if (C2_COLL.getPROPAGARUOLI().equals(new IDVariant(-1L), true)){
  	    propagatePermessiOnSubfoldersForSpecificUser(C2_COLL.getIDUTENTE());
  	    }
  	  }
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","handlePermessiChanges",e3);
  	  return -1;
  	}
  	
  }
  
  public int loadPermessi() 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	
  	try
  	{
  	  // force a reload from the database
  	  DOCPERMESSI1.set_Loaded(new IDVariant(0L).booleanValue());
  	  // Clearing the Loaded flag makes LoadCollectionDirect read the database again instead of
  	  // keeping the current contents.
  	  LoadCollectionDirect(DOCPERMESSI1);
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","loadPermessi",e3);
  	  return -1;
  	}
  	
  }
  
  private int CopyVerifica(DocRevisione Rev,DocRevisione ModelloRev) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	DOCVERIFICHE v_DOCVER=null;
  	DOCVERIFICHE C3_DOCVERIFICH1=null;
  	
  	try
  	{
  	  // The model revision's verifications are loaded only if needed; each copy is attached to the
  	  // new revision's ID and stamped with IDCREATORUTE.
  	  if (!ModelloRev.DOCVERIFICH1.Loaded()) {
  	  ModelloRev.LoadCollectionDirect(ModelloRev.DOCVERIFICH1);
  	  }
  	  ListIterator L3 = ModelloRev.DOCVERIFICH1.GetLoopCollection().listIterator();
  	  while (L3.hasNext()) {
  	    C3_DOCVERIFICH1 = (DOCVERIFICHE)L3.next();
  	    v_DOCVER = new DOCVERIFICHE(MainFrm,IMDB);
  	    v_DOCVER = v_DOCVER.CreateVerificaFromModello(IDCREATORUTE, Rev.getIDREVISIONE(), C3_DOCVERIFICH1);
  	    Rev.DOCVERIFICH1.Add(v_DOCVER);
  	  }
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","CopyVerifica",e3);
  	  return -1;
  	}
  	
  }
  
  private int CopyRevision(Documento Doc,Documento ModelloDoc) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	DocRevisione v_MODELLOREV=null;
  	DocRevisione v_DOCREV=null;
  	
  	try
  	{
  	  // Only the model document's last revision is copied, together with its verifications.
  	  v_MODELLOREV = ModelloDoc.GetLastRevisione();
  	  v_DOCREV = new DocRevisione(MainFrm,IMDB);
  	  v_DOCREV = v_DOCREV.CreateRevisionFromMedello(IDCREATORUTE, Doc.getIDDOCUMENTO(), v_MODELLOREV);
  	  CopyVerifica(v_DOCREV, v_MODELLOREV);
  	  Doc.REVISIAPPROV.Add(v_DOCREV);
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","CopyRevision",e3);
  	  return -1;
  	}
  	
  }
  
  private int CopyDocuments(Cartella Modello) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_MODELLODOCS=null;
  	Documento _doc=null;
  	String _sql="";
  	Documento C3_DOCDOCUMENTI=null;
  	Documento v_DOC=null;
  	
  	try
  	{
  	  // When the model's documents are not loaded, they are fetched by folder ID and stored back
  	  // into the model, so later copies of the same model reuse them.
  	  if (!Modello.DOCDOCUMENTI.Loaded()) {
  	  v_MODELLODOCS = new IDCollection();
  	  v_MODELLODOCS.Clear();
  	  v_MODELLODOCS.ClearSort();
  	  _doc = new Documento(MainFrm,IMDB);
  	  _sql  = "(A." + "ID_CARTELLA" + " = " + IDL.CSql(Modello.getIDCARTELLA(),1,MainFrm.QualibusDBObject.DBO()) + ")";
  	  _doc.LoadCollectionBE(v_MODELLODOCS, false, 0, _sql);
  	  Modello.DOCDOCUMENTI = v_MODELLODOCS;
  	  }
  	  ListIterator L3 = Modello.DOCDOCUMENTI.GetLoopCollection().listIterator();
  	  while (L3.hasNext()) {
  	    C3_DOCDOCUMENTI = (Documento)L3.next();
  	    v_DOC = new Documento(MainFrm,IMDB);
  	    // Each copy is bound to this folder's ID and stamped with IDCREATORUTE, which
  	    // CopyChildValues sets before calling this method.
  	    v_DOC = v_DOC.CreateDocumentfromModello(IDCREATORUTE, getIDCARTELLA(), C3_DOCDOCUMENTI);
  	    CopyRevision(v_DOC, C3_DOCDOCUMENTI);
  	    DOCDOCUMENTI.Add(v_DOC);
  	  }
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","CopyDocuments",e3);
  	  return -1;
  	}
  	
  }
  
  private int CopyDocAutoDistributions(Cartella Modello) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	DOCAUTODISTRIBUTION C3_DOCAUTODISTR=null;
  	DOCAUTODISTRIBUTION v_DOCAUTODISTR=null;
  	
  	try
  	{
  	  if (!Modello.DOCAUTODISTR.Loaded()) {
  	  Modello.LoadCollectionDirect(Modello.DOCAUTODISTR);
  	  }
  	  ListIterator L3 = Modello.DOCAUTODISTR.GetLoopCollection().listIterator();
  	  while (L3.hasNext()) {
  	    C3_DOCAUTODISTR = (DOCAUTODISTRIBUTION)L3.next();
  	    v_DOCAUTODISTR = new DOCAUTODISTRIBUTION(MainFrm,IMDB);
  	    v_DOCAUTODISTR.Init();
  	    // Each copied auto-distribution points at this folder and keeps the model's list, active
  	    // flag, propagate-to-child flag, notes and send-message setting.
  	    v_DOCAUTODISTR.setIDCARTELLA(new IDVariant(getIDCARTELLA()));
  	    v_DOCAUTODISTR.setIDLISTADISTR(C3_DOCAUTODISTR.getIDLISTADISTR());
  	    v_DOCAUTODISTR.setATTIVA(C3_DOCAUTODISTR.getATTIVA());
  	    v_DOCAUTODISTR.setPROPATOCHILD(C3_DOCAUTODISTR.getPROPATOCHILD());
  	    v_DOCAUTODISTR.setNOTES(C3_DOCAUTODISTR.getNOTES());
  	    v_DOCAUTODISTR.setSENDMESSAGE(C3_DOCAUTODISTR.getSENDMESSAGE());
  	    DOCAUTODISTR.Add(v_DOCAUTODISTR);
  	  }
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","CopyDocAutoDistributions",e3);
  	  return -1;
  	}
  	
  }
  
  private boolean UserExistsInPermessi(IDVariant IdUser) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDVariant v_MATCHFOUND=new IDVariant(0, 1);
  	DOCPERMESSI C3_DOCPERMESSI1=null;
  	
  	try
  	{
  	  // Loads permissions only when not yet loaded, so repeated calls reuse the first load; the
  	  // match is by user ID, and the scan stops at the first hit.
  	  if (!DOCPERMESSI1.Loaded()) {
  	  LoadCollectionDirect(DOCPERMESSI1, new IDVariant(0L).intValue());
  	  }
  	  ListIterator L3 = DOCPERMESSI1.GetLoopCollection().listIterator();
  	  while (L3.hasNext()) {
  	    C3_DOCPERMESSI1 = (DOCPERMESSI)L3.next();
  	    if (C3_DOCPERMESSI1.getIDUTENTE().equals(IdUser, true)){
  	    v_MATCHFOUND = new IDVariant(-1L);
  	    break;
  	    }
  	  }
  	  
  	  return v_MATCHFOUND.booleanValue();
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","UserExistsInPermessi",e3);
  	  return false;
  	}
  	
  }
  
  private int CopyCartellaPermission(Cartella Modello) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	DOCPERMESSI C3_DOCPERMESSI1=null;
  	DOCPERMESSI v_DOCPERMESSI=null;
  	
  	try
  	{
  	  // Loads the model's permissions if needed and copies the eight permission flags of each row
  	  // onto new rows for this folder.
  	  if (!Modello.DOCPERMESSI1.Loaded()) {
  	  Modello.LoadCollectionDirect(Modello.DOCPERMESSI1);
  	  }
  	  ListIterator L3 = Modello.DOCPERMESSI1.GetLoopCollection().listIterator();
  	  while (L3.hasNext()) {
  	    C3_DOCPERMESSI1 = (DOCPERMESSI)L3.next();
  	    v_DOCPERMESSI = new DOCPERMESSI(MainFrm,IMDB);
  	    v_DOCPERMESSI.Init();
  	    v_DOCPERMESSI.setIDUTENTE(C3_DOCPERMESSI1.getIDUTENTE());
  	    v_DOCPERMESSI.setIDCARTELLA(new IDVariant(getIDCARTELLA()));
  	    v_DOCPERMESSI.setLETTURA(C3_DOCPERMESSI1.getLETTURA());
  	    v_DOCPERMESSI.setMODIFICA(C3_DOCPERMESSI1.getMODIFICA());
  	    v_DOCPERMESSI.setVERIFICA(C3_DOCPERMESSI1.getVERIFICA());
  	    v_DOCPERMESSI.setAPPROVAZIONE(C3_DOCPERMESSI1.getAPPROVAZIONE());
  	    v_DOCPERMESSI.setDISTRIBUZION(C3_DOCPERMESSI1.getDISTRIBUZION());
  	    v_DOCPERMESSI.setADMIN(C3_DOCPERMESSI1.getADMIN());
  	    v_DOCPERMESSI.setREVISIONE(C3_DOCPERMESSI1.getREVISIONE());
  	    v_DOCPERMESSI.setINSERIMENTO(C3_DOCPERMESSI1.getINSERIMENTO());
  	    DOCPERMESSI1.Add(v_DOCPERMESSI);
  	  }
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","CopyCartellaPermission",e3);
  	  return -1;
  	}
  	
  }
  
  private int CopyChildren(Cartella Modello) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	Cartella C2_DOCCARTELLE=null;
  	Cartella v_CHILDCARTELL=null;
  	
  	try
  	{
  	  // Subfolders come from CaricaCartelleFiglie, so only the model children visible to the
  	  // logged user are copied.
  	  Modello.CaricaCartelleFiglie();
  	  ListIterator L2 = Modello.DOCCARTELLE.GetLoopCollection().listIterator();
  	  while (L2.hasNext()) {
  	    C2_DOCCARTELLE = (Cartella)L2.next();
  	    v_CHILDCARTELL = new Cartella(MainFrm,IMDB);
  	    v_CHILDCARTELL.Init();
  	    // Each child copy gets a fresh sequence ID, the same DOCN_ID_CARTELLA sequence spelled out
  	    // by concatenation, and this folder as its parent.
  	    v_CHILDCARTELL.setIDCARTELLA(Sequence.getNextSequence(new IDVariant("DOCN" + '_' + "ID" + '_' + "CARTELLA"), new IDVariant(-1L), MainFrm, IMDB));
  	    v_CHILDCARTELL.setIDPADRE(new IDVariant(getIDCARTELLA()));
  	    v_CHILDCARTELL.CopyChildValues(IDCREATORUTE, C2_DOCCARTELLE);
  	    DOCCARTELLE.Add(v_CHILDCARTELL);
  	    // The copy is added to DOCCARTELLE before recursing, which makes the copy depth-first
  	    // under the matching model child.
  	    v_CHILDCARTELL.CopyChildren(C2_DOCCARTELLE);
  	  }
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","CopyChildren",e3);
  	  return -1;
  	}
  	
  }
  
  private int CopyChildValues(IDVariant IdCreator,Cartella Modello) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	
  	try
  	{
  	  // IDCREATORUTE is set first because the three copy helpers called below read it.
  	  IDCREATORUTE = new IDVariant(IdCreator);
  	  setDESCRCARTELL(Modello.getDESCRCARTELL());
  	  setDATACREAZION(IDL.Now());
  	  setIDCREATORE(new IDVariant(IDCREATORUTE));
  	  // The copy takes the model's description but a new creation time, this creator and PROFID 0.
  	  setPROFID(new IDVariant(0L));
  	  CopyCartellaPermission(Modello);
  	  CopyDocAutoDistributions(Modello);
  	  CopyDocuments(Modello);
  	  
  	  return 0;
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","CopyChildValues",e3);
  	  return -1;
  	}
  	
  }
  
  public void OnGetName(IDVariant Name,IDVariant NameType,IDCollection CallerCollection,IDVariant CallerForm,IDVariant CallerFrame) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	
  	try
  	{
  	  // The folder description is the display name.
  	  Name.set(new IDVariant(getDESCRCARTELL()));
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","OnGetName",e3);
  	}
  	
  }
  
  public void OnMayHaveChildren(IDVariant HasChildren) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	IDCollection v_SUBCARTELLE=null;
  	
  	try
  	{
  	  // Runs the full visibility query for this folder to answer the question: one query per node,
  	  // true when at least one readable child exists.
  	  v_SUBCARTELLE = getCollectionOfVisibileCartelle(MainFrm.MainFrm.LOGGEDUSER, this, MainFrm, IMDB);
  	  HasChildren.set(new IDVariant(new IDVariant(v_SUBCARTELLE.Count()).compareTo(new IDVariant(0L), true) > 0));
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","OnMayHaveChildren",e3);
  	}
  	
  }
  
  public void OnGetIcon(IDVariant Icon,IDVariant IconType,IDCollection CallerCollection,IDVariant CallerForm,IDVariant CallerFrame) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	
  	// No icon is assigned, so Icon keeps the value the caller passed.
  	try
  	{
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","OnGetIcon",e3);
  	}
  	
  }
  
  public void BeforeLoadCollection(IDDocument Parent,IDCollection Collection,IDVariant Skip) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	
  	try
  	{
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","BeforeLoadCollection",e3);
  	}
  	
  }
  
  public void AfterLoad(IDVariant AlreadyLoaded,IDArray LoadedCollections) 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	
  	try
  	{
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","AfterLoad",e3);
  	}
  	
  }
  
  public void OnInit() 
  {
  	StringBuffer NESToolboxDefaultStringBuffer = new StringBuffer();
  	int NESToolboxTransCount = 0;
  	int NESToolboxProcRet = 0;
  	
  	NESToolboxTransCount = 0;
  	
  	try
  	{
  	  // Every initialized folder draws a fresh ID from DOCN_ID_CARTELLA and starts with PROFID 0
  	  // and both timestamps set to the current time.
  	  setIDCARTELLA(Sequence.getNextSequence(new IDVariant("DOCN" + '_' + "ID" + '_' + "CARTELLA"), new IDVariant(-1L), MainFrm, IMDB));
  	  setPROFID(new IDVariant(0L));
  	  setDATACREAZION(IDL.Now());
  	  setDATAMODIFICA(IDL.Now());
  	  
  	}
  	catch(Exception e3)
  	{
  	  MainFrm.ErrObj.ProcError("Cartella","OnInit",e3);
  	}
  	
  }
  
}
