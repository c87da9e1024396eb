/*
 * Maps one row of the NGT_USER_SMTP table to a document holding a user's SMTP and IMAP mail
 * settings, with 23 properties addressed by numeric index through typed getters and setters.
 * Metadata is built once in GetDOMD_NGTUSERSMTP and shared by all instances. It gives each index
 * its column, type, length, nullability and default flag, plus a primary-key query and a foreign
 * key to Utente. SetMainFrm attaches the entry point that later hooks dereference for the helper,
 * database and error object. The hooks fill defaults in OnInit and check required fields in
 * OnValidate. They also keep the password in two forms: AfterLoad decrypts EMAILPASSWOR into
 * UNENCRPASSWO, and BeforeSave encrypts it back.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.SimpleCrypter;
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

public class NGTUSERSMTP extends IDDocument
{
  /**
   * Leaves MainFrm, IMDB and aVars unset. aVars is allocated in SetMainFrm when still null, so a
   * document built this way has no value array of its own until that call.
   */
  public NGTUSERSMTP() {}
  
  /**
   * Each getter and setter pair reads or writes the slot named by its index constant. Every setter
   * passes false as the third argument of ChangePropDirect, so all properties are written the same
   * way. SetPropByIndex routes through these setters.
   */
  public IDVariant getIDUTENTESMTP() { return GetPropDirect(NGTUSERSMTP_IDUTENTESMTP); }
  public void setIDUTENTESMTP(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_IDUTENTESMTP, NewValue, false); }
  
  public IDVariant getHOST() { return GetPropDirect(NGTUSERSMTP_HOST); }
  public void setHOST(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_HOST, NewValue, false); }
  
  public IDVariant getPORT() { return GetPropDirect(NGTUSERSMTP_PORT); }
  public void setPORT(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_PORT, NewValue, false); }
  
  public IDVariant getISANONYMOUS() { return GetPropDirect(NGTUSERSMTP_ISANONYMOUS); }
  public void setISANONYMOUS(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_ISANONYMOUS, NewValue, false); }
  
  public IDVariant getSMTPUSERNAME() { return GetPropDirect(NGTUSERSMTP_SMTPUSERNAME); }
  public void setSMTPUSERNAME(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_SMTPUSERNAME, NewValue, false); }
  
  /**
   * SMTPPASSWORD and IMAPPASSWORD are columns of their own. Only EMAILPASSWOR and UNENCRPASSWO are
   * touched by the encryption methods at the end of the class.
   */
  public IDVariant getSMTPPASSWORD() { return GetPropDirect(NGTUSERSMTP_SMTPPASSWORD); }
  public void setSMTPPASSWORD(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_SMTPPASSWORD, NewValue, false); }
  
  public IDVariant getIDUTENTE() { return GetPropDirect(NGTUSERSMTP_IDUTENTE); }
  public void setIDUTENTE(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_IDUTENTE, NewValue, false); }
  
  public IDVariant getUSESMTPONLY() { return GetPropDirect(NGTUSERSMTP_USESMTPONLY); }
  public void setUSESMTPONLY(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_USESMTPONLY, NewValue, false); }
  
  public IDVariant getSMTPUSETLS() { return GetPropDirect(NGTUSERSMTP_SMTPUSETLS); }
  public void setSMTPUSETLS(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_SMTPUSETLS, NewValue, false); }
  
  public IDVariant getSMTSSLOPTMET() { return GetPropDirect(NGTUSERSMTP_SMTSSLOPTMET); }
  public void setSMTSSLOPTMET(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_SMTSSLOPTMET, NewValue, false); }
  
  public IDVariant getSMTPAUTHTYPE() { return GetPropDirect(NGTUSERSMTP_SMTPAUTHTYPE); }
  public void setSMTPAUTHTYPE(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_SMTPAUTHTYPE, NewValue, false); }
  
  public IDVariant getIMAPHOST() { return GetPropDirect(NGTUSERSMTP_IMAPHOST); }
  public void setIMAPHOST(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_IMAPHOST, NewValue, false); }
  
  public IDVariant getIMAPPORT() { return GetPropDirect(NGTUSERSMTP_IMAPPORT); }
  public void setIMAPPORT(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_IMAPPORT, NewValue, false); }
  
  public IDVariant getIMAPUSERNAME() { return GetPropDirect(NGTUSERSMTP_IMAPUSERNAME); }
  public void setIMAPUSERNAME(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_IMAPUSERNAME, NewValue, false); }
  
  public IDVariant getIMAPPASSWORD() { return GetPropDirect(NGTUSERSMTP_IMAPPASSWORD); }
  public void setIMAPPASSWORD(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_IMAPPASSWORD, NewValue, false); }
  
  public IDVariant getIMAPUSETLS() { return GetPropDirect(NGTUSERSMTP_IMAPUSETLS); }
  public void setIMAPUSETLS(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_IMAPUSETLS, NewValue, false); }
  
  public IDVariant getIMASSLOPTMET() { return GetPropDirect(NGTUSERSMTP_IMASSLOPTMET); }
  public void setIMASSLOPTMET(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_IMASSLOPTMET, NewValue, false); }
  
  public IDVariant getIMAPAUTHTYPE() { return GetPropDirect(NGTUSERSMTP_IMAPAUTHTYPE); }
  public void setIMAPAUTHTYPE(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_IMAPAUTHTYPE, NewValue, false); }
  
  public IDVariant getIMAPSENTFOLD() { return GetPropDirect(NGTUSERSMTP_IMAPSENTFOLD); }
  public void setIMAPSENTFOLD(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_IMAPSENTFOLD, NewValue, false); }
  
  public IDVariant getSECURETYPES() { return GetPropDirect(NGTUSERSMTP_SECURETYPES); }
  public void setSECURETYPES(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_SECURETYPES, NewValue, false); }
  
  /**
   * Holds the Base64 text of the encrypted password. It is written by enryptPassword and read back
   * by retrievePassword.
   */
  public IDVariant getEMAILPASSWOR() { return GetPropDirect(NGTUSERSMTP_EMAILPASSWOR); }
  public void setEMAILPASSWOR(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_EMAILPASSWOR, NewValue, false); }
  
  public IDVariant getREPLYTO() { return GetPropDirect(NGTUSERSMTP_REPLYTO); }
  public void setREPLYTO(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_REPLYTO, NewValue, false); }
  
  /**
   * The only property whose metadata sets no DBCode. It carries the plain password in memory:
   * AfterLoad fills it, OnValidate requires it, and BeforeSave encrypts it into EMAILPASSWOR.
   */
  public IDVariant getUNENCRPASSWO() { return GetPropDirect(NGTUSERSMTP_UNENCRPASSWO); }
  public void setUNENCRPASSWO(IDVariant NewValue) { ChangePropDirect(NGTUSERSMTP_UNENCRPASSWO, NewValue, false); }
  
  /**
   * MainFrm is assigned on first binding and then kept. IMDB can be replaced later by a larger
   * database object, as decided in SetMainFrm.
   */
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;
  
  /**
   * When set through SetClassName, this name makes the CreateNGTUSERSMTP factory build a named
   * class through the application instead of this one. While it is null, the factory constructs
   * this class directly.
   */
  private static String ClassName = null;
  
  /**
   * Indexes are 1-based and must match the SetProp index in the metadata and the branches of
   * SetPropByIndex. For example, HOST is 2 here and property 2 has DBCode HOST. Renumbering one
   * without the others would pair values with the wrong columns.
   */
  public static int NGTUSERSMTP_IDUTENTESMTP = 1;
  public static int NGTUSERSMTP_HOST = 2;
  public static int NGTUSERSMTP_PORT = 3;
  public static int NGTUSERSMTP_ISANONYMOUS = 4;
  public static int NGTUSERSMTP_SMTPUSERNAME = 5;
  public static int NGTUSERSMTP_SMTPPASSWORD = 6;
  public static int NGTUSERSMTP_IDUTENTE = 7;
  public static int NGTUSERSMTP_USESMTPONLY = 8;
  public static int NGTUSERSMTP_SMTPUSETLS = 9;
  public static int NGTUSERSMTP_SMTSSLOPTMET = 10;
  public static int NGTUSERSMTP_SMTPAUTHTYPE = 11;
  public static int NGTUSERSMTP_IMAPHOST = 12;
  public static int NGTUSERSMTP_IMAPPORT = 13;
  public static int NGTUSERSMTP_IMAPUSERNAME = 14;
  public static int NGTUSERSMTP_IMAPPASSWORD = 15;
  public static int NGTUSERSMTP_IMAPUSETLS = 16;
  public static int NGTUSERSMTP_IMASSLOPTMET = 17;
  public static int NGTUSERSMTP_IMAPAUTHTYPE = 18;
  public static int NGTUSERSMTP_IMAPSENTFOLD = 19;
  public static int NGTUSERSMTP_SECURETYPES = 20;
  public static int NGTUSERSMTP_EMAILPASSWOR = 21;
  public static int NGTUSERSMTP_REPLYTO = 22;
  public static int NGTUSERSMTP_UNENCRPASSWO = 23;
  

  public static void ImdbInit(IMDBObj IMDB) {}
  
  /**
   * Sizes the value array allocated in SetMainFrm: 23 + 0 = 23 entries, the same count given to
   * SetNumProp.
   */
  public static int MAX_VARS = 23;
  public static int BASE_VARS = 0;
  
  /**
   * The metadata declares zero collections through SetNumColl(0), so the collection loop in
   * SetMainFrm runs no times.
   */
  public static int BASE_COLLS = 0;
  

  /**
   * Shared by every instance and built lazily. Any change made to it, such as through
   * SetPropertyConcept, is seen by all documents of this class.
   */
  private static DOMDObj MDONGTUSERSMTP;
  
  /**
   * With a null w nothing is attached, so imdb is ignored as well.
   */
  public NGTUSERSMTP(MyWebEntryPoint w, IMDBObj imdb)
  {
    if (w != null) {
      SetMainFrm(w, imdb);
    }
  }
  
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // True only when a non-null imdb arrives and either none is held or the new one reports a
    // larger DBSize. For example, while holding a database of size 10, a call with size 12
    // rebinds, but a call with size 8 or 10 does not.
    boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
    // After the first binding, repeated calls with the same or a smaller database do nothing, so
    // the collections and the base class are not bound again.
    if ((MainFrm == null) || (IMDBChanged))
    {
      // MainFrm is set only on the first binding. Later rebinds may swap IMDB but always keep the
      // original entry point.
      if (MainFrm == null)
        MainFrm = ((MyWebEntryPoint)mainfrm);
      // On a first call with a null imdb, IMDBChanged is false but MainFrm is null, so this branch
      // still runs and IMDB stays null.
      IMDB = ((IMDBObj)imdb);
      // The value array is created and MyMDOInit.Initialize runs only once per instance. A later
      // rebind therefore keeps the property values already held.
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      
      // Walks collections by 1-based index up to the metadata count, handing each the entry point
      // and database. For this class the count is zero.
      DOMDObj MD = GetMD();
      for (int i = 1; i <= MD.GetNumColl(); i++)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // The base class is bound last, after this class holds both references, so base code that
      // calls back into GetMainFrm or GetIMDB sees the new values.
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  
  public Object GetMainFrm() {
    return MainFrm;
  }
  
  /**
   * Returns null until an entry point is attached.
   */
  public IDDocHelper GetDocHelper()
  {
    if (MainFrm != null)
      return MainFrm.DocHelper;
    return null;
  }
  
  public Object GetIMDB()
  {
    return IMDB;
  }
  
  public void RefreshUI()
  {
    if (MainFrm != null) {
      MainFrm.set_RefreshUI(true);
    }
  }
  

  /**
   * Returns the entry point's list of modified documents, or null without an entry point.
   */
  public java.util.LinkedList GetModifiedList()
  {
    if (MainFrm != null)
      return MainFrm.DOModifiedList;
    return null;
  }
  
  /**
   * Returns the schema cache held by the entry point, or null without one.
   */
  public HashMap GetSchemaCache()
  {
    if (MainFrm != null)
      return MainFrm.SchemaCache;
    return null;
  }
  
  /**
   * With Open true it asks for DBO(), otherwise GetDB(). Any exception, including the one a null
   * MainFrm raises, is swallowed and the base class supplies the connection instead.
   */
  public IDConnection GetDBObj(boolean Open) {
    try
    {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e) {}
    return super.GetDBObj(Open);
  }
  

  /**
   * Synchronized, so concurrent first calls cannot build two metadata objects. After the first
   * build, every call returns the same cached object.
   */
  public static synchronized DOMDObj GetDOMD_NGTUSERSMTP()
  {
    if (MDONGTUSERSMTP != null)
      return MDONGTUSERSMTP;
    MDONGTUSERSMTP = new DOMDObj();
    MDONGTUSERSMTP.ObjTag = "NGTUSERSMTP";
    MDONGTUSERSMTP.ObjGUID = "A58D7AEA-3FD9-4DB8-91DF-381C658E7FA2";
    MDONGTUSERSMTP.UIName = "NGT USER SMTP";
    MDONGTUSERSMTP.Services = 0;

    MDONGTUSERSMTP.BaseProps = 0;
    MDONGTUSERSMTP.BaseOtherProps = 0;
    MDONGTUSERSMTP.BaseColls = 0;
    

    MDONGTUSERSMTP.DBCode = "NGT_USER_SMTP";
    // DBType, DBCode, DBSchema and SequenceCode tie the document to its table and key sequence.
    // Everything below describes columns of NGT_USER_SMTP.
    MDONGTUSERSMTP.DBSchema = "QualibusUnitTests..";
    MDONGTUSERSMTP.SequenceCode = "NGT_USER_SMTP_ID_UTENTE_SMTP";
    
    MDONGTUSERSMTP.DBType = 256;
    

    // Both queries use ~~NAME~~ placeholders filled from property values. The first selects by the
    // primary key ID_UTENTE_SMTP, and the second selects the NGT_UTENTI row that IDUTENTE refers
    // to; their final arguments are 1 and 3.
    MDONGTUSERSMTP.AddQuery("16343B60-1A17-4741-93A1-379B4E15D07B", "NGTUSERSMTP_PK", "select 1 from NGT_USER_SMTP where ID_UTENTE_SMTP=~~IDUTENTESMTP~~", "~~!IDUTENTESMTP~~=~~IDUTENTESMTP~~", 1);
    MDONGTUSERSMTP.AddQuery("F6DB59A0-A8A1-47E7-8430-8AD2AEC98ECB", "NGTUSERSMTP_FK_NGT_USER_SMTP_NGT_UTENTI", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
    // Must equal the number of SetProp calls below (1 through 23) and MAX_VARS.
    MDONGTUSERSMTP.SetNumProp(23);
    MDONGTUSERSMTP.SetNumOtherProp(0);
    

    DOMDProp MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "IDUTENTESMTP";
    MDP.Name = "IDUTENTESMTP";
    MDP.UIName = "ID UTENTE SMTP";
    MDP.GUID = "2EF285B8-D8D8-4F82-A942-E7055FCC3694";
    MDP.Visible = true;
    MDP.DataType = 1;
    
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_UTENTE_SMTP";
    // The key is marked as primary key, non-nullable and a counter. SequenceCode above names a
    // sequence after this column.
    MDP.PK = true;
    MDP.Nullable = false;
    MDP.Counter = true;
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "HOST";
    MDP.Name = "HOST";
    MDP.UIName = "HOST";
    MDP.GUID = "16579DA9-2861-4DF9-8AB3-5B60E07B9A4A";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 500;
    MDP.vScale = 0;
    MDP.DBCode = "HOST";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "PORT";
    MDP.Name = "PORT";
    MDP.UIName = "PORT";
    MDP.GUID = "27036660-9632-4B12-A4EE-7B2AC41EFB8D";
    MDP.Visible = true;
    MDP.DataType = 1;
    
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "PORT";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "ISANONYMOUS";
    MDP.Name = "ISANONYMOUS";
    MDP.UIName = "IS ANONYMOUS";
    MDP.GUID = "A93DA9EC-C162-4C34-9DB7-571A0FF71B2F";
    MDP.Visible = true;
    // The domain alternates a label and a stored value. The stored values are Y and N, which fit
    // the MaxLength of 1.
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    
    MDP.DataType = 12;
    
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "IS_ANONYMOUS";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "SMTPUSERNAME";
    MDP.Name = "SMTPUSERNAME";
    MDP.UIName = "SMTP USER NAME";
    MDP.GUID = "5D7D7E87-DCC1-41C4-B602-F3C570F0AB92";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 255;
    MDP.vScale = 0;
    MDP.DBCode = "SMTP_USER_NAME";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(6, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "SMTPPASSWORD";
    MDP.Name = "SMTPPASSWORD";
    MDP.UIName = "SMTP PASSWORD";
    MDP.GUID = "33E263BA-25B5-498B-A9FF-E2BBC52B3B6E";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 512;
    MDP.vScale = 0;
    MDP.DBCode = "SMTP_PASSWORD";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(7, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "IDUTENTE";
    MDP.Name = "IDUTENTE";
    MDP.UIName = "Id Utente";
    MDP.GUID = "4FBD8764-ADBC-43AC-B408-FAB4144CE3D9";
    MDP.Visible = true;
    MDP.DataType = 1;
    
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    
    // Links IDUTENTE to the Utente document through the named foreign key. SetLinkedProp pairs
    // Utente.UTENTE_IDUTENTE with this class's IDUTENTE at link position 0.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("Utente", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_NGT_USER_SMTP_NGT_UTENTI");
    
    DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, NGTUSERSMTP_IDUTENTE);
    

    MDP.DBCode = "ID_UTENTE";
    
    MDP.FK = true;
    
    MDP.Nullable = false;
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(8, MDP);
    MDP.Index = 8;
    MDP.ObjTag = "USESMTPONLY";
    MDP.Name = "USESMTPONLY";
    MDP.UIName = "USE SMTP ONLY";
    MDP.GUID = "36FD23B5-C3D7-41F9-9EA9-18FCB12204DA";
    MDP.Visible = true;
    MDP.Concept = "YESNODOMAIN";
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    
    MDP.DataType = 12;
    
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "USE_SMTP_ONLY";
    

    // Each property flagged HasDefault, here and below, gets a value in both InitDefaults and
    // OnInit.
    MDP.Nullable = false;
    MDP.HasDefault = true;
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(9, MDP);
    MDP.Index = 9;
    MDP.ObjTag = "SMTPUSETLS";
    MDP.Name = "SMTPUSETLS";
    MDP.UIName = "SMTP USE TLS";
    MDP.GUID = "ADB38C3E-357D-4B20-856D-2685903613CD";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "SMTP_USE_TLS";
    

    MDP.Nullable = false;
    MDP.HasDefault = true;
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(10, MDP);
    MDP.Index = 10;
    MDP.ObjTag = "SMTSSLOPTMET";
    // Name differs from ObjTag here. The index constants and accessors use the ObjTag form
    // SMTSSLOPTMET.
    MDP.Name = "SMTPSSLOPTIONSMETHOD";
    MDP.UIName = "SMTP SSL OPTIONS METHOD";
    MDP.GUID = "FCC4148E-D2C1-42A4-96D6-9CCE160BDC92";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "SMTP_SSL_OPTIONS_METHOD";
    

    MDP.Nullable = false;
    MDP.HasDefault = true;
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(11, MDP);
    MDP.Index = 11;
    MDP.ObjTag = "SMTPAUTHTYPE";
    MDP.Name = "SMTPAUTHTYPE";
    MDP.UIName = "SMTP AUTH TYPE";
    MDP.GUID = "F41EDEB3-EA58-426E-AE80-8DA5FF07A2DB";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "SMTP_AUTH_TYPE";
    

    MDP.Nullable = false;
    MDP.HasDefault = true;
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(12, MDP);
    MDP.Index = 12;
    MDP.ObjTag = "IMAPHOST";
    MDP.Name = "IMAPHOST";
    MDP.UIName = "IMAP HOST";
    MDP.GUID = "8644601C-B56D-44D7-8E0D-5D5CC472408D";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 500;
    MDP.vScale = 0;
    MDP.DBCode = "IMAP_HOST";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(13, MDP);
    MDP.Index = 13;
    MDP.ObjTag = "IMAPPORT";
    MDP.Name = "IMAPPORT";
    MDP.UIName = "IMAP PORT";
    MDP.GUID = "51F71918-696D-4F4F-90CA-3BCAA44EBF67";
    MDP.Visible = true;
    MDP.DataType = 1;
    
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "IMAP_PORT";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(14, MDP);
    MDP.Index = 14;
    MDP.ObjTag = "IMAPUSERNAME";
    MDP.Name = "IMAPUSERNAME";
    MDP.UIName = "IMAP USER NAME";
    MDP.GUID = "80447EB2-D0C3-49A6-8673-A9CD527E21E0";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 255;
    MDP.vScale = 0;
    MDP.DBCode = "IMAP_USER_NAME";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(15, MDP);
    MDP.Index = 15;
    MDP.ObjTag = "IMAPPASSWORD";
    MDP.Name = "IMAPPASSWORD";
    MDP.UIName = "IMAP PASSWORD";
    MDP.GUID = "12F38BD2-D0BA-46EF-A156-FB26B75D7BBC";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 512;
    MDP.vScale = 0;
    MDP.DBCode = "IMAP_PASSWORD";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(16, MDP);
    MDP.Index = 16;
    MDP.ObjTag = "IMAPUSETLS";
    MDP.Name = "IMAPUSETLS";
    MDP.UIName = "IMAP USE TLS";
    MDP.GUID = "A7B74513-FC19-4288-8E18-5E1E78003C11";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "IMAP_USE_TLS";
    

    MDP.Nullable = false;
    MDP.HasDefault = true;
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(17, MDP);
    MDP.Index = 17;
    MDP.ObjTag = "IMASSLOPTMET";
    MDP.Name = "IMAPSSLOPTIONSMETHOD";
    MDP.UIName = "IMAP SSL OPTIONS METHOD";
    MDP.GUID = "5BD9DF66-BB6B-4ADC-8010-BB2C6D38A791";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "IMAP_SSL_OPTIONS_METHOD";
    

    MDP.Nullable = false;
    MDP.HasDefault = true;
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(18, MDP);
    MDP.Index = 18;
    MDP.ObjTag = "IMAPAUTHTYPE";
    MDP.Name = "IMAPAUTHTYPE";
    MDP.UIName = "IMAP AUTH TYPE";
    MDP.GUID = "692BE64E-F93A-424C-85E3-660B7792E25E";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    MDP.DBCode = "IMAP_AUTH_TYPE";
    

    MDP.Nullable = false;
    MDP.HasDefault = true;
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(19, MDP);
    MDP.Index = 19;
    MDP.ObjTag = "IMAPSENTFOLD";
    MDP.Name = "IMAPSENTFOLDER";
    MDP.UIName = "IMAP SENT FOLDER";
    MDP.GUID = "D8B17D2E-52A7-4F4B-8A35-ECBA3D3CC634";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 128;
    MDP.vScale = 0;
    MDP.DBCode = "IMAP_SENT_FOLDER";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(20, MDP);
    MDP.Index = 20;
    MDP.ObjTag = "SECURETYPES";
    MDP.Name = "SECURETYPES";
    MDP.UIName = "SECURETYPES";
    MDP.GUID = "B62F455E-02D3-4FAB-9E2B-7587097DF5E3";
    MDP.Visible = true;
    // Label and value pairs map NONE to 0, SSL/TLS to -1 and STARTTLS to -2. The defaults set -1,
    // which selects the SSL/TLS entry.
    MDP.Domain = "\"NONE\",\"0\",\"SSL/TLS\",\"-1\",\"STARTTLS\",\"-2\"";
    
    MDP.DataType = 1;
    
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "SECURETYPES";
    
    MDP.Nullable = false;
    MDP.HasDefault = true;
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(21, MDP);
    MDP.Index = 21;
    MDP.ObjTag = "EMAILPASSWOR";
    MDP.Name = "EMAILPASSWORD";
    MDP.UIName = "EMAIL PASSWORD";
    MDP.GUID = "106418D3-A1BC-4BE1-8CAA-AC1AFA84BDAD";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 512;
    MDP.vScale = 0;
    MDP.DBCode = "EMAIL_PASSWORD";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(22, MDP);
    MDP.Index = 22;
    MDP.ObjTag = "REPLYTO";
    MDP.Name = "REPLYTO";
    MDP.UIName = "REPLY TO";
    MDP.GUID = "FD1FE85E-97A7-4533-9B14-37981C18DFC5";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 512;
    MDP.vScale = 0;
    MDP.DBCode = "REPLY_TO";
    

    MDP = new DOMDProp();
    MDONGTUSERSMTP.SetProp(23, MDP);
    MDP.Index = 23;
    MDP.ObjTag = "UNENCRPASSWO";
    // No DBCode follows for this last property. Its Name and UIName differ from its ObjTag, which
    // the accessors use.
    MDP.Name = "UnencryptedPassword";
    MDP.UIName = "Password";
    MDP.GUID = "33010910-E3B3-47ED-B91D-284ADD8D944A";
    MDP.Visible = true;
    MDP.DataType = 5;
    
    MDP.MaxLength = 50;
    MDP.vScale = 0;
    

    MDONGTUSERSMTP.SetNumColl(0);
    return MDONGTUSERSMTP;
  }
  

  /**
   * Passes the shared metadata through IOTConnector.InitMetadata on every call, together with this
   * instance's entry point, which may still be null.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_NGTUSERSMTP();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
  
  /**
   * Looks metadata up by class name. Any failure is printed to standard error and null is
   * returned.
   */
  public DOMDObj GetMD(String ClassName) {
    DOMDObj md = null;
    try {
      md = MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[NGTUSERSMTP.GetMD] Exception while computing MetaData: " + e);
    }
    return md;
  }
  

  /**
   * Tries MyMDOInit first, then the entry point's own factory, and binds the result to this
   * document's MainFrm and IMDB. If neither source yields a document, the SetMainFrm call on null
   * throws, and the catch returns null just as it does for any other failure.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    IDDocument d = null;
    try {
      d = MyMDOInit.CreateDocument(ClassName);
      if ((d == null) && (MainFrm != null))
        d = MainFrm.CreateDocument(ClassName);
      d.SetMainFrm(MainFrm, IMDB);
    } catch (Exception e) {
      System.err.println("[NGTUSERSMTP.CreateDocument] Exception while creating document: " + e);
      return null;
    }
    return d;
  }
  

  /**
   * Sets exactly the eight properties flagged HasDefault in the metadata, then lets the base class
   * apply its defaults.
   */
  public void InitDefaults()
  {
    setUSESMTPONLY(new IDVariant("Y"));
    setSMTPUSETLS(new IDVariant("utUseExplicitTLS"));
    setSMTSSLOPTMET(new IDVariant("sslvTLSv1"));
    setSMTPAUTHTYPE(new IDVariant("satDefault"));
    setIMAPUSETLS(new IDVariant("utUseImplicitTLS"));
    setIMASSLOPTMET(new IDVariant("sslvSSLv23"));
    setIMAPAUTHTYPE(new IDVariant("iatUserPass"));
    setSECURETYPES(new IDVariant(-1L));
    
    super.InitDefaults();
  }
  

  /**
   * Defaults are applied before MDOInit.Init runs, so that initialisation sees them already set.
   */
  public void Init()
    throws Exception
  {
    InitDefaults();
    MDOInit.Init(this);
  }
  

  /**
   * Each known index from 1 to 23 calls its typed setter. Any other value, such as 0 or 24, goes
   * to the base class.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue)
  {
    if (Idx == NGTUSERSMTP_IDUTENTESMTP) { setIDUTENTESMTP(NewValue);
    } else if (Idx == NGTUSERSMTP_HOST) { setHOST(NewValue);
    } else if (Idx == NGTUSERSMTP_PORT) { setPORT(NewValue);
    } else if (Idx == NGTUSERSMTP_ISANONYMOUS) { setISANONYMOUS(NewValue);
    } else if (Idx == NGTUSERSMTP_SMTPUSERNAME) { setSMTPUSERNAME(NewValue);
    } else if (Idx == NGTUSERSMTP_SMTPPASSWORD) { setSMTPPASSWORD(NewValue);
    } else if (Idx == NGTUSERSMTP_IDUTENTE) { setIDUTENTE(NewValue);
    } else if (Idx == NGTUSERSMTP_USESMTPONLY) { setUSESMTPONLY(NewValue);
    } else if (Idx == NGTUSERSMTP_SMTPUSETLS) { setSMTPUSETLS(NewValue);
    } else if (Idx == NGTUSERSMTP_SMTSSLOPTMET) { setSMTSSLOPTMET(NewValue);
    } else if (Idx == NGTUSERSMTP_SMTPAUTHTYPE) { setSMTPAUTHTYPE(NewValue);
    } else if (Idx == NGTUSERSMTP_IMAPHOST) { setIMAPHOST(NewValue);
    } else if (Idx == NGTUSERSMTP_IMAPPORT) { setIMAPPORT(NewValue);
    } else if (Idx == NGTUSERSMTP_IMAPUSERNAME) { setIMAPUSERNAME(NewValue);
    } else if (Idx == NGTUSERSMTP_IMAPPASSWORD) { setIMAPPASSWORD(NewValue);
    } else if (Idx == NGTUSERSMTP_IMAPUSETLS) { setIMAPUSETLS(NewValue);
    } else if (Idx == NGTUSERSMTP_IMASSLOPTMET) { setIMASSLOPTMET(NewValue);
    } else if (Idx == NGTUSERSMTP_IMAPAUTHTYPE) { setIMAPAUTHTYPE(NewValue);
    } else if (Idx == NGTUSERSMTP_IMAPSENTFOLD) { setIMAPSENTFOLD(NewValue);
    } else if (Idx == NGTUSERSMTP_SECURETYPES) { setSECURETYPES(NewValue);
    } else if (Idx == NGTUSERSMTP_EMAILPASSWOR) { setEMAILPASSWOR(NewValue);
    } else if (Idx == NGTUSERSMTP_REPLYTO) { setREPLYTO(NewValue);
    } else if (Idx == NGTUSERSMTP_UNENCRPASSWO) { setUNENCRPASSWO(NewValue);
    } else {
      super.SetPropByIndex(Idx, NewValue);
    }
  }
  
  /**
   * No extra properties exist, since SetNumOtherProp is 0, so lookup is left entirely to the base
   * class.
   */
  public Object GetOtherPropByIndex(int Idx) {
    Object Ret = null;
    
    Ret = super.GetOtherPropByIndex(Idx);
    
    return Ret;
  }
  
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    super.SetOtherPropByIndex(Idx, NewValue);
  }
  
  /**
   * Delegates to the base class; this class declares no collections of its own.
   */
  public IDCollection GetCollByIndex(int Idx) {
    IDCollection Ret = null;
    
    Ret = super.GetCollByIndex(Idx);
    return Ret;
  }
  
  /**
   * Adds nothing to the master query.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment) {}
  


  public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
  {
    String[] SqlText = new String[6];
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    StringBuffer SQL = new StringBuffer();
    for (int i = 0; i < 6; i++) {
      if (SqlText[i] == null)
        continue;
      SQL.append(SqlText[i]);
      
      if (i == 2)
      {
        IDVariant AddWC = new IDVariant();
        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
        if (AddWC.stringValue().length() > 0) {
          if (SqlText[i].length() == 0)
            SQL.append(" where ");
          else
            SQL.append(" and ");
          SQL.append(AddWC);
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }
  

  /**
   * Validation for the given Reason is delegated to MDOInit on this document.
   */
  public void InternalValidate(int Reason, IDVariant bError)
  {
    MDOInit.InternalValidate(this, Reason, bError);
  }
  

  /**
   * Returns an empty string for every index, so no property has a computed database expression.
   */
  public String GetDBExpr(int PropIdx) { return ""; }
  

  /**
   * With both arguments null and no ClassName set, the chain ends in a direct construction with
   * nothing attached.
   */
  public static NGTUSERSMTP CreateNGTUSERSMTP() { return CreateNGTUSERSMTP(null, null); }
  
  public static NGTUSERSMTP CreateNGTUSERSMTP(Object mainfrm, Object imdb) {
    return CreateNGTUSERSMTP(mainfrm, imdb, null);
  }
  
  /**
   * With ClassName null, the class is built directly from the two casts. Otherwise mainfrm is
   * used, or mainfrmCF when mainfrm is null; if both are null the result is null. A name without a
   * dot is created by the application. With a dot, the text before the last dot names a component:
   * "A.B.Doc" asks component "A.B" for class "Doc". If the component is missing, a message and a
   * parameter are logged and null is returned. The created document is cast to this class.
   */
  public static NGTUSERSMTP CreateNGTUSERSMTP(Object mainfrm, Object imdb, Object mainfrmCF) {
    NGTUSERSMTP newobj = null;
    if (ClassName == null) {
      newobj = new NGTUSERSMTP((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else {
      if (mainfrm == null)
        mainfrm = mainfrmCF;
      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (NGTUSERSMTP)app.CreateDocument(ClassName);
        } else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null)
            newobj = (NGTUSERSMTP)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          else {
            app.getDTTObj().AddMsg(1, "", 191, "CreateNGTUSERSMTP", "Can't find component " + CompNameSpace + " while handling NGTUSERSMTP class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }
  
  /**
   * Changes the factory for every later CreateNGTUSERSMTP call in the process, because ClassName
   * is static.
   */
  public static synchronized void SetClassName(String cn) {
    ClassName = cn;
  }
  

  /**
   * Writes to the shared cached metadata, so the new concept applies to every instance. It locks
   * on the single property object while writing.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_NGTUSERSMTP();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }
  

  /**
   * OnShow may replace the form name taken from the metadata. An empty name opens no form and
   * returns null.
   */
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
    return null;
  }
  

  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof NGTUSERSMTP;
  }
  
  /**
   * FullName true gives the qualified name. Otherwise, when Glb.ClassWithPackage is true, the
   * package and its dot are stripped, turning ValleRio.NGTUSERSMTP into NGTUSERSMTP; when it is
   * false, the full name is kept.
   */
  public static String GetClassName(boolean FullName)
  {
    return FullName ? NGTUSERSMTP.class.getName() : Glb.ClassWithPackage(NGTUSERSMTP.class) ? NGTUSERSMTP.class.getName().substring(NGTUSERSMTP.class.getPackage().getName().length() + 1) : NGTUSERSMTP.class.getName();
  }
  

  /**
   * Forwards to the document helper only when one exists. MainFrm itself must be attached, since
   * it is dereferenced unconditionally.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
  {
    if (MainFrm.DocHelper != null) {
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
  }
  
  /**
   * Like AfterSQLQuery, it needs MainFrm attached and forwards only when a helper is present.
   */
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
  {
    if (MainFrm.DocHelper != null) {
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }
  }
  
  /**
   * Applies the same eight defaults as InitDefaults and also sets ISANONYMOUS to N and
   * IMAPSENTFOLD to Sent. Any exception is reported through MainFrm.ErrObj rather than thrown.
   */
  public void OnInit()
  {
    StringBuffer LogMsgSB = new StringBuffer();
    int TransCount = 0;int ReturnStatus = 0;
    try {
      TransCount = 0;
      

      setSMTPAUTHTYPE(new IDVariant("satDefault"));
      setSMTPUSETLS(new IDVariant("utUseExplicitTLS"));
      setSMTSSLOPTMET(new IDVariant("sslvTLSv1"));
      setUSESMTPONLY(new IDVariant("Y"));
      setIMAPUSETLS(new IDVariant("utUseImplicitTLS"));
      setIMASSLOPTMET(new IDVariant("sslvSSLv23"));
      setIMAPAUTHTYPE(new IDVariant("iatUserPass"));
      
      setISANONYMOUS(new IDVariant("N"));
      setSECURETYPES(new IDVariant(-1L));
      setIMAPSENTFOLD(new IDVariant("Sent"));
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("NGTUSERSMTP", "OnInit", e);
    }
  }
  
  /**
   * Encrypts UNENCRPASSWO into EMAILPASSWOR before the row is written, so the stored column
   * follows the plain value edited in memory. Unlike the other hooks, an exception here is
   * rethrown wrapped in a RuntimeException.
   */
  public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
  {
    StringBuffer LogMsgSB = new StringBuffer();
    int TransCount = 0;int ReturnStatus = 0;
    try {
      TransCount = 0;
      
      enryptPassword();
    }
    catch (Exception e) {
      throw new RuntimeException("BeforeSave - " + e.getMessage(), e);
    }
  }
  
  /**
   * Decrypts the stored password into UNENCRPASSWO so that forms and OnValidate work on plain
   * text. If retrievePassword fails, it reports the error and the property becomes an empty
   * IDVariant.
   */
  public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
  {
    StringBuffer LogMsgSB = new StringBuffer();
    int TransCount = 0;int ReturnStatus = 0;
    try {
      TransCount = 0;
      
      setUNENCRPASSWO(retrievePassword());
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("NGTUSERSMTP", "AfterLoad", e);
    }
  }
  
  /**
   * Runs its checks only when Reason equals 0. All four checks always run, so every failing field
   * gets its own error rather than stopping at the first one.
   */
  public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
  {
    StringBuffer LogMsgSB = new StringBuffer();
    int TransCount = 0;int ReturnStatus = 0;
    try {
      TransCount = 0;
      
      if (Reason.equals(new IDVariant(0L), true))
      {

        IDVariant v_COMMOERROMSG = null;
        v_COMMOERROMSG = new IDVariant("è necessario definire un valore");
        

        // A value counts as missing when it equals the empty string or is null. The same rule
        // applies to UNENCRPASSWO and SMTPUSERNAME below.
        if ((getHOST().equals(new IDVariant(""), true)) || (IDL.IsNull(getHOST())))
        {
          SetPropError(new IDVariant(NGTUSERSMTP_HOST).intValue(), v_COMMOERROMSG.stringValue());
          // -1 marks the document as invalid. Setting it again for another field leaves it
          // unchanged.
          Error.set(new IDVariant(-1L));
        }
        
        if ((getUNENCRPASSWO().equals(new IDVariant(""), true)) || (IDL.IsNull(getUNENCRPASSWO())))
        {
          SetPropError(new IDVariant(NGTUSERSMTP_UNENCRPASSWO).intValue(), v_COMMOERROMSG.stringValue());
          Error.set(new IDVariant(-1L));
        }
        
        if ((getSMTPUSERNAME().equals(new IDVariant(""), true)) || (IDL.IsNull(getSMTPUSERNAME())))
        {
          SetPropError(new IDVariant(NGTUSERSMTP_SMTPUSERNAME).intValue(), v_COMMOERROMSG.stringValue());
          Error.set(new IDVariant(-1L));
        }
        
        // PORT is numeric, so it is compared with 0 instead of an empty string. For example, 0 and
        // null both fail, while 25 passes.
        if ((getPORT().equals(new IDVariant(0L), true)) || (IDL.IsNull(getPORT())))
        {
          SetPropError(new IDVariant(NGTUSERSMTP_PORT).intValue(), v_COMMOERROMSG.stringValue());
          Error.set(new IDVariant(-1L));
        }
      }
    }
    catch (Exception e)
    {
      MainFrm.ErrObj.ProcError("NGTUSERSMTP", "OnValidate", e);
    }
  }
  
  // The stored password is encrypted and then Base64-encoded; this reverses both steps
  public IDVariant retrievePassword() {
    StringBuffer LogMsgSB = new StringBuffer();
    int TransCount = 0;int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      // Base64-decodes EMAILPASSWOR first, then decrypts with the fixed key, the reverse of
      // enryptPassword. The key and the compatibility flag must stay identical in both methods, or
      // rows already stored can no longer be read.
      IDVariant v_DECRYPTED = new IDVariant(0, 5);
      
      SimpleCrypter v_SC = null;
      v_SC = new SimpleCrypter();
      // Both methods pass the boolean of -1 here, so encryption and decryption run in the same
      // mode.
      v_SC.set_CompatibilityMode(new IDVariant(-1L).booleanValue());
      
      IDVariant v_BASE64PASSWO = null;
      v_BASE64PASSWO = new IDVariant(IDL.Base64Decode(getEMAILPASSWOR().stringValue()));
      
      v_DECRYPTED = new IDVariant(v_SC.Decrypt(new IDVariant("<ENCRYPTION_KEY>").stringValue(), v_BASE64PASSWO.stringValue()));
      return v_DECRYPTED;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("NGTUSERSMTP", "retrievePassword", e);
    }
    
    // Reached only after an error has been reported, and returns an empty IDVariant.
    return new IDVariant();
  }
  

  /**
   * Encrypts UNENCRPASSWO with the same key and mode as retrievePassword, then Base64-encodes the
   * result into EMAILPASSWOR. It returns 0 on success, or -1 after reporting an error through
   * ErrObj.
   */
  public int enryptPassword()
  {
    StringBuffer LogMsgSB = new StringBuffer();
    int TransCount = 0;int ReturnStatus = 0;
    try {
      TransCount = 0;
      IDVariant v_ENCRYPPASSWO = new IDVariant(0, 5);
      
      SimpleCrypter v_SC = null;
      v_SC = new SimpleCrypter();
      v_SC.set_CompatibilityMode(new IDVariant(-1L).booleanValue());
      
      v_ENCRYPPASSWO = new IDVariant(v_SC.Encrypt(new IDVariant("<ENCRYPTION_KEY>").stringValue(), getUNENCRPASSWO().stringValue()));
      
      IDVariant v_BASENCENCPAS = null;
      v_BASENCENCPAS = new IDVariant(IDL.Base64Encode(v_ENCRYPPASSWO.stringValue()));
      
      setEMAILPASSWOR(new IDVariant(v_BASENCENCPAS));
      return 0;
    }
    catch (Exception e) {
      MainFrm.ErrObj.ProcError("NGTUSERSMTP", "enryptPassword", e);
    }
    
    return -1;
  }
}
