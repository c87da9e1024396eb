/*
 * Defines a data-bound document for one row of the GCF_TIPI_INDIRIZZO table, holding six
 * properties addressed by the index constants 1 to 6. A static, lazily built metadata object maps
 * each index to its column, key flag, length and defaults, and is shared by every instance.
 * SetMainFrm must run before property access, because it allocates the value array and lets
 * MyMDOInit initialize it. New rows get values from InitDefaults or OnInit; OnValidate and
 * InternalValidate reject a blank description. Instances come from the CreateTipoIndirizzo
 * factory, which builds this class directly unless SetClassName has named another document to
 * create.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

public class TipoIndirizzo extends ModuleType
   {  
   /**
    * Stored only on the first SetMainFrm call that has no frame yet; later calls keep it even when
    * the database object changes.
    */
   private MyWebEntryPoint MainFrm;
   private IMDBObj IMDB;
   public static void ImdbInit(IMDBObj IMDB)
      {
      }
   /**
    * When null the factory builds this class directly; when set, the name is resolved through the
    * application or a component.
    */
   private static String ClassName = null;
   /**
    * Each index equals the position given to that property in GetDOMD_TipoIndirizzo, so the
    * metadata and the accessors address the same slot.
    */
   public static int TIPOINDIRIZZ_IDTIPOINDIRI = 1;
   public static int TIPOINDIRIZZ_DESCTIPOINDI = 2;
   public static int TIPOINDIRIZZ_AUTOMATICO = 3;
   public static int TIPOINDIRIZZ_SEQUENZA = 4;
   public static int TIPOINDIRIZZ_ATTIVO = 5;
   public static int TIPOINDIRIZZ_CONTATTO = 6;
   /**
    * Sizes the value array in SetMainFrm as MAX_VARS + BASE_VARS, that is 6 + 0 = 6 slots.
    */
   public static int MAX_VARS = 6;
   public static int BASE_VARS = 0;
   public static int BASE_COLLS = 0;
   /**
    * Every getter and setter reads or writes its slot through the base-class direct property
    * calls, using the matching index constant.
    */
   public IDVariant getIDTIPOINDIRI()
      {return GetPropDirect(TIPOINDIRIZZ_IDTIPOINDIRI);
      }
   public void setIDTIPOINDIRI(IDVariant NewValue)
      {ChangePropDirect(TIPOINDIRIZZ_IDTIPOINDIRI, NewValue, false);
      }
   public IDVariant getDESCTIPOINDI()
      {return GetPropDirect(TIPOINDIRIZZ_DESCTIPOINDI);
      }
   public void setDESCTIPOINDI(IDVariant NewValue)
      {ChangePropDirect(TIPOINDIRIZZ_DESCTIPOINDI, NewValue, false);
      }
   public IDVariant getAUTOMATICO()
      {return GetPropDirect(TIPOINDIRIZZ_AUTOMATICO);
      }
   public void setAUTOMATICO(IDVariant NewValue)
      {ChangePropDirect(TIPOINDIRIZZ_AUTOMATICO, NewValue, false);
      }
   public IDVariant getSEQUENZA()
      {return GetPropDirect(TIPOINDIRIZZ_SEQUENZA);
      }
   public void setSEQUENZA(IDVariant NewValue)
      {ChangePropDirect(TIPOINDIRIZZ_SEQUENZA, NewValue, false);
      }
   public IDVariant getATTIVO()
      {return GetPropDirect(TIPOINDIRIZZ_ATTIVO);
      }
   public void setATTIVO(IDVariant NewValue)
      {ChangePropDirect(TIPOINDIRIZZ_ATTIVO, NewValue, false);
      }
   public IDVariant getCONTATTO()
      {return GetPropDirect(TIPOINDIRIZZ_CONTATTO);
      }
   public void setCONTATTO(IDVariant NewValue)
      {ChangePropDirect(TIPOINDIRIZZ_CONTATTO, NewValue, false);
      }
   public TipoIndirizzo()
      {}
   /**
    * A null frame returns at once, leaving the document unbound with no value array, so it must be
    * bound through SetMainFrm before use.
    */
   public TipoIndirizzo(MyWebEntryPoint w, IMDBObj imdb)
      {if(w == null) return;
      SetMainFrm(w, imdb);}
   public void SetMainFrm(Object mainfrm, Object imdb)
      {/* Si preoccupa di salvarsi il riferimento alla applicazione */
      // The database object is replaced only when one is passed and either none is held or the new
      // one reports a larger DBSize; for example, sizes 5 then 8 rebind, while 8 then 5 keep the
      // first.
      boolean IMDBChanged = ((imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())));
      if((MainFrm == null) || IMDBChanged)
         {if(MainFrm == null)
            MainFrm = (MyWebEntryPoint)mainfrm;
         IMDB = (IMDBObj)imdb;
         // The array is allocated and initialized only once, so a rebind keeps the values already
         // held.
         if(aVars == null) {aVars = new IDVariant[MAX_VARS + BASE_VARS];
            MyMDOInit.Initialize(this);}
         DOMDObj MD = GetMD();
         // Collection indexes start at 1 and stop at the metadata count, which this class sets to
         // zero.
         for(int i = 1; i <= MD.GetNumColl(); i++)
            {IDCollection c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb);}
         // The base class is bound last, after the local references and any collections are set.
         super.SetMainFrm(mainfrm, imdb);}}
   public Object GetMainFrm()
      {return MainFrm;}
   public IDDocHelper GetDocHelper()
      {
        if(MainFrm != null)
           return(MainFrm.DocHelper);
        return(null);
         }
   public Object GetIMDB()
      {return IMDB;}
   public void RefreshUI()
      {if(MainFrm != null)
         MainFrm.set_RefreshUI(true);}
   public LinkedList GetModifiedList()
      {if(MainFrm != null)
         return MainFrm.DOModifiedList;
      return null;}
   public HashMap GetSchemaCache()
      {if(MainFrm != null)
         return MainFrm.SchemaCache;
      return null;}
   /**
    * Open selects DBO() over GetDB(); any exception, including one raised because no frame is
    * bound, falls back to the base-class connection.
    */
   public IDConnection GetDBObj(boolean Open)
      {try {return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();} 
      catch(Exception e) {return(super.GetDBObj(Open));}}
   private static DOMDObj MDOTipoIndirizzo = null;
   /**
    * Synchronized lazy initialization builds the metadata once; each later call returns the same
    * cached object, so changes made to it reach every instance.
    */
   public static synchronized DOMDObj GetDOMD_TipoIndirizzo()
      {DOMDProp MDP = null;
      if(MDOTipoIndirizzo != null)
         return MDOTipoIndirizzo;
      MDOTipoIndirizzo = new DOMDObj();
      MDOTipoIndirizzo.ObjTag = "TipoIndirizzo";
      MDOTipoIndirizzo.ObjGUID = "2D35DAE9-E8DD-42E4-884C-A34FDF54FF81";
      MDOTipoIndirizzo.UIName = "Tipo Indirizzo";
      MDOTipoIndirizzo.Services = 0;
      MDOTipoIndirizzo.BaseProps = 0;
      MDOTipoIndirizzo.BaseOtherProps = 0;
      MDOTipoIndirizzo.BaseColls = 0;
      // A failure to load the parent metadata is ignored and leaves BaseMD unset.
      try {MDOTipoIndirizzo.BaseMD = MyMDOInit.GetMetaData("ModuleType");} catch (Exception e) {}
      MDOTipoIndirizzo.DBCode = "GCF_TIPI_INDIRIZZO";
      MDOTipoIndirizzo.DBSchema = "QualibusUnitTests..";
      MDOTipoIndirizzo.SequenceCode = "GCF_TIPI_INDIRIZZO_$F";
      MDOTipoIndirizzo.DBType = 256;
      // Registers two lookups on the type key, one against this table and one against
      // GCF_ANAGRAFICA_INDIRIZZI rows that use the same key.
      MDOTipoIndirizzo.AddQuery("C8359BCF-8FE2-4440-905B-AC075A4ED663", "GCFTIPIINDIRIZZO_PK", "select 1 from GCF_TIPI_INDIRIZZO where ID_TIPO_INDIRIZZO=~~IDTIPOINDIRIZZO~~", "~~!IDTIPOINDIRIZZO~~=~~IDTIPOINDIRIZZO~~", 1);
      MDOTipoIndirizzo.AddQuery("138817BA-66E9-4D53-ACDD-DE7ACC510DE0", "IndirizziCliFor_FK_GCF_ANAGRAFICA_INDIRIZZI01", "select 1 from GCF_ANAGRAFICA_INDIRIZZI where ID_TIPO_INDIRIZZO=~~IDTIPOINDIRIZZO~~", "GCF ANAGRAFICA INDIRIZZI§~~!IDTIPOINDIRIZZO~~=~~IDTIPOINDIRIZZO~~", 4);
      // Six properties and no collections are declared, matching the six index constants and
      // MAX_VARS.
      MDOTipoIndirizzo.SetNumProp(6);
      MDOTipoIndirizzo.SetNumOtherProp(0);
      MDP = new DOMDProp();
      MDOTipoIndirizzo.SetProp(1/*IDTIPOINDIRI*/, MDP);
      MDP.Index = 1/*IDTIPOINDIRI*/;
      MDP.ObjTag = "IDTIPOINDIRI";
      MDP.Name = "IDTIPOINDIRIZZO";
      MDP.UIName = "ID TIPO INDIRIZZO";
      MDP.GUID = "9113F9D9-5791-4F1E-A137-0501BE405F9D";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "ID_TIPO_INDIRIZZO";
      // The id is the only property flagged as primary key and is also declared non-nullable.
      MDP.PK = true;
      MDP.Nullable = false;
      MDP = new DOMDProp();
      MDOTipoIndirizzo.SetProp(2/*DESCTIPOINDI*/, MDP);
      MDP.Index = 2/*DESCTIPOINDI*/;
      MDP.ObjTag = "DESCTIPOINDI";
      MDP.Name = "DESCRTIPOINDIRIZZO";
      MDP.UIName = "Descrizione";
      MDP.GUID = "F8E46143-C822-4C00-A28F-95E27C0025D0";
      MDP.Visible = true;
      MDP.DataType = 5;
      MDP.MaxLength = 30;
      MDP.vScale = 0;
      MDP.DBCode = "DESCR_TIPO_INDIRIZZO";
      // The description is the only property flagged as describing the row.
      MDP.DescribeRow = true;
      MDP = new DOMDProp();
      MDOTipoIndirizzo.SetProp(3/*AUTOMATICO*/, MDP);
      MDP.Index = 3/*AUTOMATICO*/;
      MDP.ObjTag = "AUTOMATICO";
      MDP.Name = "AUTOMATICO";
      MDP.UIName = "AUTOMATICO";
      MDP.GUID = "A2F4C6B2-FAF8-4C52-9550-1CCDF0A386F1";
      MDP.Visible = true;
      MDP.DataType = 12;
      MDP.MaxLength = 1;
      MDP.vScale = 0;
      MDP.DBCode = "AUTOMATICO";
      MDP.Nullable = false;
      MDP = new DOMDProp();
      MDOTipoIndirizzo.SetProp(4/*SEQUENZA*/, MDP);
      MDP.Index = 4/*SEQUENZA*/;
      MDP.ObjTag = "SEQUENZA";
      MDP.Name = "SEQUENZA";
      MDP.UIName = "SEQUENZA";
      MDP.GUID = "336E5C99-7521-4229-8CCF-C8B2D16B8ACC";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "SEQUENZA";
      // HasDefault is set on SEQUENZA, ATTIVO and CONTATTO, the same three properties that
      // InitDefaults assigns.
      MDP.HasDefault = true;
      MDP = new DOMDProp();
      MDOTipoIndirizzo.SetProp(5/*ATTIVO*/, MDP);
      MDP.Index = 5/*ATTIVO*/;
      MDP.ObjTag = "ATTIVO";
      MDP.Name = "ATTIVO";
      MDP.UIName = "ATTIVO";
      MDP.GUID = "D72FBACB-CEBF-488F-BCD4-1F4C0891FB2A";
      MDP.Visible = true;
      // ATTIVO and CONTATTO list the same four quoted values, and the "Y" written by InitDefaults
      // is one of them.
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
      MDP.DataType = 5;
      MDP.MaxLength = 1;
      MDP.vScale = 0;
      MDP.DBCode = "ATTIVO";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      MDP = new DOMDProp();
      MDOTipoIndirizzo.SetProp(6/*CONTATTO*/, MDP);
      MDP.Index = 6/*CONTATTO*/;
      MDP.ObjTag = "CONTATTO";
      MDP.Name = "CONTATTO";
      MDP.UIName = "CONTATTO";
      MDP.GUID = "BD41BFEF-0E50-4C36-8C00-C5A82C93ADAB";
      MDP.Visible = true;
      MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
      MDP.DataType = 5;
      MDP.MaxLength = 1;
      MDP.vScale = 0;
      MDP.DBCode = "CONTATTO";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      MDOTipoIndirizzo.SetNumColl(0);
      return(MDOTipoIndirizzo);}
   /**
    * Each call passes the shared metadata to IOTConnector.InitMetadata again, together with the
    * frame bound at that moment.
    */
   public DOMDObj GetMD()
      {DOMDObj md = GetDOMD_TipoIndirizzo();
      IOTConnector.InitMetadata(GetMainFrm(), md);
      return md;}
   public DOMDObj GetMD(String ClassName)
      {try {return MyMDOInit.GetMetaData(ClassName);} 
      catch(Exception e) {System.err.println("[TipoIndirizzo.GetMD] Exception while computing MetaData: " + e); return(null);}}
   @Override
   public IDDocument CreateDocument(String ClassName)
      {try
            { IDDocument d = MyMDOInit.CreateDocument(ClassName);
         // The registered factory is tried first, and the bound frame only when that yields null;
         // the result is bound to this document's frame and database object.
         if(d ==  null) {  if(MainFrm != null) d = MainFrm.CreateDocument(ClassName); }
    d.SetMainFrm(MainFrm, IMDB);
         return d;}
      catch(Exception e) {System.err.println("[TipoIndirizzo.CreateDocument] Exception while creating document: " + e); return(null);}}
   public void InitDefaults()
      {
      
      
      // Defaults are set before the base-class defaults run, and AUTOMATICO gets none here.
      setSEQUENZA(new IDVariant(1L));
      setATTIVO(new IDVariant("Y"));
      setCONTATTO(new IDVariant("Y"));
      super.InitDefaults();}
   /**
    * Defaults are applied before MDOInit.Init, so they are already in place when it runs.
    */
   public void Init() throws Exception {InitDefaults();
                                                                                                  MDOInit.Init(this);}
   /**
    * Dispatches indexes 1 to 6 to the typed setters; for example 4 reaches setSEQUENZA, while 7
    * goes to the base class.
    */
   public void SetPropByIndex(int Idx, IDVariant NewValue)
      {if(Idx == TIPOINDIRIZZ_IDTIPOINDIRI)
         setIDTIPOINDIRI(NewValue);
      else if(Idx == TIPOINDIRIZZ_DESCTIPOINDI)
         setDESCTIPOINDI(NewValue);
      else if(Idx == TIPOINDIRIZZ_AUTOMATICO)
         setAUTOMATICO(NewValue);
      else if(Idx == TIPOINDIRIZZ_SEQUENZA)
         setSEQUENZA(NewValue);
      else if(Idx == TIPOINDIRIZZ_ATTIVO)
         setATTIVO(NewValue);
      else if(Idx == TIPOINDIRIZZ_CONTATTO)
         setCONTATTO(NewValue);
      else
         super.SetPropByIndex(Idx, NewValue);}
   public Object GetOtherPropByIndex(int Idx)
      {
      return super.GetOtherPropByIndex(Idx);}
   public void SetOtherPropByIndex(int Idx, Object NewValue)
      {
      super.SetOtherPropByIndex(Idx, NewValue);}
   public IDCollection GetCollByIndex(int Idx)
      {
      return super.GetCollByIndex(Idx);}
   public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
      {}
   public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
      {int i;
      String[] SqlText = new String[6];
      if(SqlText[0] == null)
         {super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
         return;}
      StringBuffer SQL = new StringBuffer();
      for(i = 0; i < 6; i++)
         {if(SqlText[i] != null)
            {SQL.append(SqlText[i]);
            if(i == 2)
               {IDVariant AddWC = new IDVariant();
               DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
               if(AddWC.stringValue().length() > 0)
                  {if(SqlText[i].length() == 0)
                     SQL.append(" where ");
                  else
                     SQL.append(" and ");
                  SQL.append(AddWC);}}}}
      SQLStmt.set(new IDVariant(SQL.toString()));}
   /**
    * Flags only a description that is present but equal to the empty string; a null description
    * passes here and is caught by OnValidate.
    */
   public void InternalValidate(int Reason, IDVariant bError)
      {/* Record Level Constraints */
      if((!IDL.IsNull(getDESCTIPOINDI())) && (getDESCTIPOINDI().compareTo(new IDVariant(""), true) == 0))
         {bError.set(IDVariant.TRUE);
         SetPropError(TIPOINDIRIZZ_DESCTIPOINDI, "([DESCR_TIPO_INDIRIZZO]<>'')");}
      MDOInit.InternalValidate(this, Reason, bError);}
   /**
    * No property has a database expression, so every index yields the empty string.
    */
   public String GetDBExpr(int PropIdx)
      {switch(PropIdx)
         {default :
            return "";}}
   public static TipoIndirizzo CreateTipoIndirizzo()
      {
      return CreateTipoIndirizzo((Object)null, (Object)null);}
   /**
    * Passes a null third frame, so creation through a configured class name needs mainfrm itself.
    */
   public static TipoIndirizzo CreateTipoIndirizzo(Object mainfrm, Object imdb)
      {
      return CreateTipoIndirizzo(mainfrm, imdb, null);}
   public static TipoIndirizzo CreateTipoIndirizzo(Object mainfrm, Object imdb, Object mainfrmCF)
      {TipoIndirizzo newobj = null;
      // Without a configured name the constructor is called directly, even with a null frame,
      // which yields an unbound document.
      if(ClassName ==  null)
         newobj = new TipoIndirizzo((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
      else if(mainfrm != null || mainfrmCF != null)
         {if(mainfrm == null)
            mainfrm = mainfrmCF;
         IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
         // A name without a dot is created by the application; a dotted name is split at its last
         // dot, so "A.B.Doc" looks up component "A.B" and creates "Doc" there.
         if(ClassName.lastIndexOf('.') == -1)
            newobj = (TipoIndirizzo)app.CreateDocument(ClassName);
         else
            {String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
            WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
            if(cmp != null)
               newobj = (TipoIndirizzo)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
            else
               {app.getDTTObj().AddMsg(1, "", 191, "CreateTipoIndirizzo", "Can't find component " + CompNameSpace + " while handling TipoIndirizzo class factory");
               app.getDTTObj().AddParameter("", "","ClassName",ClassName);}}}
      return newobj;}


/**
 * Changes the class created by every later factory call in the process.
 */
public synchronized static void SetClassName(String cn) {ClassName = cn;}
   /**
    * The lock is taken on the shared property metadata, because all instances read it from the
    * single cached object.
    */
   public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
      {DOMDProp MPR;
      DOMDObj MD = GetDOMD_TipoIndirizzo();
      MPR = MD.GetProp(PropIdx.intValue());
      synchronized(MPR) {MPR.Concept = Concept.stringValue();}}
   /**
    * The form name comes from metadata and OnShow may replace it; an empty result opens no form
    * and returns null.
    */
   public WebForm Show(int OpenAs)
      {DOMDObj MD = GetMD();
      IDVariant ClassName = new IDVariant(MD.FormName);
      OnShow(ClassName);
      if(ClassName.stringValue().length() > 0)
         return(WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this));
      return null;}
   public static boolean IsMyInstance(Object obj)
      {return(obj instanceof TipoIndirizzo);}
   /**
    * Short name strips the package prefix, e.g. "ValleRio.TipoIndirizzo" becomes "TipoIndirizzo",
    * when Glb.ClassWithPackage says the class has one.
    */
   public static String GetClassName(boolean FullName)
      {return(FullName ? TipoIndirizzo.class.getName() : ((Glb.ClassWithPackage(TipoIndirizzo.class)) ? TipoIndirizzo.class.getName().substring(TipoIndirizzo.class.getPackage().getName().length()+1) : TipoIndirizzo.class.getName()));}
   public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
      {super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);}
   public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
      {super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);}
   /**
    * Sets the fields of a new row: the id comes from the "GCFN_ID_TIPO_IND" sequence, the
    * description gets a placeholder text, and AUTOMATICO is set to "N", which InitDefaults does
    * not assign.
    */
   public void OnInit()
      {StringBuffer SQLStmt = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
   try
   {;
   TransCount = 0;setIDTIPOINDIRI((Sequence.getNextSequence(new IDVariant("GCFN_ID_TIPO_IND"), new IDVariant(-1L), MainFrm, IMDB)));
   setDESCTIPOINDI(new IDVariant("Nuovo tipo indirizzo"));
   setAUTOMATICO(new IDVariant("N"));
   setSEQUENZA(new IDVariant(1L));
   setATTIVO(new IDVariant("Y"));
   setCONTATTO(new IDVariant("Y"));
   return;}
   catch(Exception e){
       // Any exception, including a failure to get the sequence value, is handed to the frame's
       // error handler instead of being thrown.
       MainFrm.ErrObj.ProcError("TipoIndirizzo", "OnInit", e);}}
   /**
    * Only rows not marked deleted are checked, so a deleted row with a blank description still
    * passes.
    */
   public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
      {StringBuffer SQLStmt = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;
   try
   {;
   TransCount = 0;if ((this.Deleted() ==  false)) { 
   // A null description and an empty one are both rejected here, unlike InternalValidate, which
   // rejects only the empty one.
   if (IDL.IsNull(getDESCTIPOINDI()) || getDESCTIPOINDI().equals((new IDVariant("")), true))  { 
   SetPropError(new IDVariant(TIPOINDIRIZZ_DESCTIPOINDI).intValue(), new IDVariant("Il campo non può essere vuoto").stringValue());
   // The error is signalled by setting Error to -1 after the message is attached to the
   // description property, and the method returns at once.
   Error.set((new IDVariant(-1L)));
   return;}}
   return;}
   catch(Exception e){
       MainFrm.ErrObj.ProcError("TipoIndirizzo", "OnValidate", e);}}
    }
