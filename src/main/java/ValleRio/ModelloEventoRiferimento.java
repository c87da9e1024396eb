/*
 * Defines the business document for one row of the EVA_TEMPL_REFERENCE table, which links an event
 * template to a reference type. Field metadata is built once into a shared static DOMDObj. Typed
 * getters and setters, and the index-based SetPropByIndex, all read and write the same numbered
 * property slots given by the MODEEVENRIFE_ constants. A web entry point and an IMDB object must
 * be bound through SetMainFrm before the database, helper or error-reporting members are used. The
 * lifecycle hooks keep at most one record per parent collection with its calendar-preview flag set
 * to "Y".
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

public  class ModelloEventoRiferimento extends com.progamma.doc.IDDocument    // Derived document class, base class for derived packages
{ 

   /**
    * Application frame that supplies the database object, DocHelper, modified list, schema cache
    * and error object; it stays null when the document is built with the no-argument constructor.
    */
   private MyWebEntryPoint MainFrm;
   private IMDBObj IMDB;

    /**
     * When null, the static factory constructs this class directly; when set through SetClassName,
     * the factory asks the application or a component to create the named class instead.
     */
    private static String ClassName = null;


   // these so-called properties hold the column indexes for direct access without quering metadata
   public static int MODEEVENRIFE_IDEVATEMPREF = 1;
   public static int MODEEVENRIFE_KORDAPP = 2;
   public static int MODEEVENRIFE_IDTIPORIFERI = 3;
   public static int MODEEVENRIFE_IDTEMPLEVENT = 4;
   public static int MODEEVENRIFE_MANDATORROWS = 5;
   public static int MODEEVENRIFE_IDPARETEMREM = 6;
   public static int MODEEVENRIFE_PREVIONCALEN = 7;
   /**
    * Highest property index; added to BASE_VARS (0) it sizes the aVars array at 7 slots.
    */
   public static int MAX_VARS = 7;
   
  public static int BASE_VARS = 0;     // Base variables
   public static int BASE_COLLS = 0; // Base collections

   /**
    * Lazily built metadata shared by every instance; GetDOMD_ModelloEventoRiferimento fills it
    * once and then returns the same object.
    */
   private static DOMDObj MDOModelloEventoRiferimento;

   public IDVariant getIDEVATEMPREF()
   {
       return GetPropDirect(MODEEVENRIFE_IDEVATEMPREF);
   }

   public void setIDEVATEMPREF(IDVariant NewValue)
   {
       ChangePropDirect(MODEEVENRIFE_IDEVATEMPREF, NewValue, false);
   }

   public IDVariant getKORDAPP()
   {
       return GetPropDirect(MODEEVENRIFE_KORDAPP);
   }

   public void setKORDAPP(IDVariant NewValue)
   {
       ChangePropDirect(MODEEVENRIFE_KORDAPP, NewValue, false);
   }

   public IDVariant getIDTIPORIFERI()
   {
       return GetPropDirect(MODEEVENRIFE_IDTIPORIFERI);
   }

   public void setIDTIPORIFERI(IDVariant NewValue)
   {
       ChangePropDirect(MODEEVENRIFE_IDTIPORIFERI, NewValue, false);
   }

   public IDVariant getIDTEMPLEVENT()
   {
       return GetPropDirect(MODEEVENRIFE_IDTEMPLEVENT);
   }

   public void setIDTEMPLEVENT(IDVariant NewValue)
   {
       ChangePropDirect(MODEEVENRIFE_IDTEMPLEVENT, NewValue, false);
   }

   public IDVariant getMANDATORROWS()
   {
       return GetPropDirect(MODEEVENRIFE_MANDATORROWS);
   }

   public void setMANDATORROWS(IDVariant NewValue)
   {
       ChangePropDirect(MODEEVENRIFE_MANDATORROWS, NewValue, false);
   }

   public IDVariant getIDPARETEMREM()
   {
       return GetPropDirect(MODEEVENRIFE_IDPARETEMREM);
   }

   public void setIDPARETEMREM(IDVariant NewValue)
   {
       ChangePropDirect(MODEEVENRIFE_IDPARETEMREM, NewValue, false);
   }

   public IDVariant getPREVIONCALEN()
   {
       return GetPropDirect(MODEEVENRIFE_PREVIONCALEN);
   }

   public void setPREVIONCALEN(IDVariant NewValue)
   {
       ChangePropDirect(MODEEVENRIFE_PREVIONCALEN, NewValue, false);
   }

   public ModelloEventoRiferimento()
   {
       
   }
   
   /**
    * Binds the frame only when one is given, so a null frame leaves the document unbound, the same
    * as the no-argument constructor.
    */
   public ModelloEventoRiferimento(MyWebEntryPoint mainfrm, IMDBObj imdb)
   {
       if(mainfrm != null)
           SetMainFrm((Object)mainfrm, (Object)imdb);
   }

   /**
    * Runs its body on first binding, or when the new IMDB is non-null and either none is stored or
    * it reports a larger DBSize (for example a stored size of 10 and a new size of 12). The frame
    * itself is only ever set once.
    */
   public void SetMainFrm(Object mainfrm, Object imdb)
   {
       boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
       if (MainFrm == null || IMDBChanged)
       {
           if (MainFrm == null)
               MainFrm = (MyWebEntryPoint)mainfrm;
           
           IMDB = (IMDBObj)imdb;
           
           // The property array and the MyMDOInit setup run only once per instance, even when a
           // larger IMDB triggers a rebind later.
           if (aVars == null)
           {
                aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            
            DOMDObj MD = GetMD();
            // Collections are numbered from 1, and each one is rebound to the current frame and
            // IMDB so that child rows use the same context as this document.
            for (int i = 1; i <= MD.GetNumColl(); ++i)
            {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm((Object)MainFrm);
                c.set_imdb(imdb);
            }
            
           super.SetMainFrm(mainfrm, imdb);
       }
   }

   public Object GetMainFrm() { return MainFrm; }
   
   public IDDocHelper GetDocHelper()
   {
       if (MainFrm != null)
      {
         return MainFrm.DocHelper;
      }
      else
      {
         return null;
      }
   }
   
   public Object GetIMDB()
   {
       return IMDB;
   }
   
   public void RefreshUI()
   {
       if (MainFrm != null)
           MainFrm.set_RefreshUI(true);
   }
   
   public LinkedList GetModifiedList()
   {
       if (MainFrm != null)
           return MainFrm.DOModifiedList;
       else
           return null;
   }
   public HashMap GetSchemaCache()
   {
       if (MainFrm != null)
           return MainFrm.SchemaCache;
       else
           return null;
   }
   
   /**
    * Open selects DBO() and otherwise GetDB() on the frame's database object. Any exception,
    * including an unbound MainFrm, falls back to the base class connection.
    */
   public IDConnection GetDBObj(boolean Open)
   {
       try
       {
           return Open? MainFrm.QualibusDBObject.DBO(): MainFrm.QualibusDBObject.GetDB();
       }
       catch(Exception e)
       {
           return super.GetDBObj(Open);
       }
   }

   public static  void ImdbInit(IMDBObj IMDB)
   {
   
   }

   
   /**
    * Synchronized so that concurrent first callers build the metadata only once. Later calls
    * return the cached object without locking work beyond the method monitor.
    */
   public static synchronized DOMDObj GetDOMD_ModelloEventoRiferimento()
   {
      if (MDOModelloEventoRiferimento != null)
          return MDOModelloEventoRiferimento;
      
      DOMDProp MDP;
      DOMDLinkedDoc DOC;

      MDOModelloEventoRiferimento = new  DOMDObj();
      MDOModelloEventoRiferimento.ObjTag = "ModelloEventoRiferimento";
      MDOModelloEventoRiferimento.ObjGUID = "DA059CEC-9269-4E6B-9E6C-7DF97C37CF09";
      MDOModelloEventoRiferimento.UIName = "Modello Evento Riferimento";
      MDOModelloEventoRiferimento.Services = 0;
      MDOModelloEventoRiferimento.BaseProps = 0;
      MDOModelloEventoRiferimento.BaseOtherProps = 0;
      MDOModelloEventoRiferimento.BaseColls = 0;
      MDOModelloEventoRiferimento.DBCode = "EVA_TEMPL_REFERENCE";
      MDOModelloEventoRiferimento.DBSchema = "QualibusUnitTests..";
      MDOModelloEventoRiferimento.SequenceCode = "EVA_TEMPL_REFERENCE_$F";
      MDOModelloEventoRiferimento.DBType = 256;
      // Each query's SQL uses ~~Name~~ placeholders that refer to the property Name (for example
      // IDEVATEMPLREFERENCE for property 1), not to the ObjTag or the column DBCode.
      MDOModelloEventoRiferimento.AddQuery("1126932A-E437-4426-A094-B25414FDAEFC",
          "ModelloEventoRiferimenti_PK",
          "select 1 from EVA_TEMPL_REFERENCE where ID_EVA_TEMPL_REFERENCE=~~IDEVATEMPLREFERENCE~~",
          "~~!IDEVATEMPLREFERENCE~~=~~IDEVATEMPLREFERENCE~~",
          1);
      MDOModelloEventoRiferimento.AddQuery("FE86EA9B-2A06-47DE-9249-72493A0E506B",
          "ModelloEventoRiferimenti_FK_EVA_TEMPL_REFERENCE_EVA_REFERENCE_TYPES",
          "select 1 from EVA_REFERENCE_TYPES where ID_EVA_REFERENCE_TYPES=~~IDTipoRiferimento~~",
          "Tipo Riferimento\u00a7~~!IDTipoRiferimento~~=~~IDTipoRiferimento~~",
          3);
      MDOModelloEventoRiferimento.AddQuery("A4EB9FCA-E537-4A21-B5D3-C639785DAC2E",
          "ModelloEventoRiferimenti_FK_EVA_TEMPL_REFERENCE_EVA_TEMPL_TESTATA",
          "select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~",
          "Modello Evento\u00a7~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",
          3);
      // The property count must stay equal to MAX_VARS. Each SetProp index below must match its
      // MODEEVENRIFE_ constant, because the getters and setters address slots only by those
      // numbers.
      MDOModelloEventoRiferimento.SetNumProp(7);
      MDOModelloEventoRiferimento.SetNumOtherProp(0);
      MDP = new  DOMDProp();
      MDOModelloEventoRiferimento.SetProp(1, MDP);
      MDP.Index = 1;
      MDP.ObjTag = "IDEVATEMPREF";
      MDP.Name = "IDEVATEMPLREFERENCE";
      MDP.UIName = "ID EVA TEMPL REFERENCE";
      MDP.GUID = "AF371C7B-60F8-4BDF-9B59-C0C2C7114468";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "ID_EVA_TEMPL_REFERENCE";
      MDP.PK = true;
      MDP.Nullable = false;
      MDP = new  DOMDProp();
      MDOModelloEventoRiferimento.SetProp(2, MDP);
      MDP.Index = 2;
      MDP.ObjTag = "KORDAPP";
      MDP.Name = "KORDAPP";
      MDP.UIName = "KORD APP";
      MDP.GUID = "03E4835C-2B3E-40A3-81B0-AF33271734AC";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "KORD_APP";
      MDP.Nullable = false;
      MDP = new  DOMDProp();
      MDOModelloEventoRiferimento.SetProp(3, MDP);
      MDP.Index = 3;
      MDP.ObjTag = "IDTIPORIFERI";
      MDP.Name = "IDTipoRiferimento";
      MDP.UIName = "ID Tipo Riferimento";
      MDP.GUID = "21C69C11-D1EE-46CF-94DF-06ED8E23213A";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      // Links this foreign key to the ReferenceType document, mapping that document's IDTIPORIFERI
      // column onto this document's property 3.
      DOC = new  DOMDLinkedDoc("ReferenceType", 1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TEMPL_REFERENCE_EVA_REFERENCE_TYPES");
      DOC.SetLinkedProp(0, ReferenceType.REFERENCTYPE_IDTIPORIFERI, MODEEVENRIFE_IDTIPORIFERI);
      MDP.DBCode = "ID_EVA_REFERENCE_TYPES";
      MDP.FK = true;
      MDP.Nullable = false;
      MDP = new  DOMDProp();
      MDOModelloEventoRiferimento.SetProp(4, MDP);
      MDP.Index = 4;
      MDP.ObjTag = "IDTEMPLEVENT";
      MDP.Name = "IDTEMPLATEEVENTO";
      MDP.UIName = "ID TEMPLATE EVENTO";
      MDP.GUID = "930E7224-1029-49A9-83AE-CCAD10BC62DC";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      // Links this foreign key to the ModelloEvento document, mapping its IDTEMPLEVENT column onto
      // property 4.
      DOC = new  DOMDLinkedDoc("ModelloEvento", 1);
      MDP.LinkedDoc = DOC;
      DOC.SetName("FK_EVA_TEMPL_REFERENCE_EVA_TEMPL_TESTATA");
      DOC.SetLinkedProp(0, ModelloEvento.MODELLEVENTO_IDTEMPLEVENT, MODEEVENRIFE_IDTEMPLEVENT);
      MDP.DBCode = "ID_TEMPLATE_EVENTO";
      MDP.FK = true;
      MDP.Nullable = false;
      MDP = new  DOMDProp();
      MDOModelloEventoRiferimento.SetProp(5, MDP);
      MDP.Index = 5;
      MDP.ObjTag = "MANDATORROWS";
      MDP.Name = "MANDATORYROWS";
      MDP.UIName = "MANDATORY ROWS";
      MDP.GUID = "3C13BE4A-CF5D-470C-9DDA-829134F80A70";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "MANDATORY_ROWS";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      MDP = new  DOMDProp();
      MDOModelloEventoRiferimento.SetProp(6, MDP);
      MDP.Index = 6;
      MDP.ObjTag = "IDPARETEMREM";
      MDP.Name = "IDPARENTTEMPLATEREMOTE";
      MDP.UIName = "ID PARENT TEMPLATE REMOTE";
      MDP.GUID = "40C1B02B-145C-4F68-8EE0-D3AD4F4F0E3D";
      MDP.Visible = true;
      MDP.DataType = 1;
      MDP.MaxLength = 10;
      MDP.vScale = 0;
      MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
      MDP = new  DOMDProp();
      MDOModelloEventoRiferimento.SetProp(7, MDP);
      MDP.Index = 7;
      MDP.ObjTag = "PREVIONCALEN";
      MDP.Name = "PREVIEWONCALENDAR";
      MDP.UIName = "PREVIEW ON CALENDAR";
      MDP.GUID = "4BA9C7A1-EE49-4DC0-B259-4253E0207B4D";
      MDP.Visible = true;
      MDP.Concept = "FLAGYNDEFANO";
      // Label and value pairs: "Sì" is stored as "Y" and "No" as "N". These are the values
      // compared in unselectPreviewOfCalendarOnOtherRecords and OnEndTrans.
      MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
      MDP.DataType = 5;
      MDP.MaxLength = 1;
      MDP.vScale = 0;
      MDP.DBCode = "PREVIEW_ON_CALENDAR";
      MDP.Nullable = false;
      MDP.HasDefault = true;
      // No collections are declared, so the collection loop in SetMainFrm has nothing to visit
      // unless InitMetadata adds some.
      MDOModelloEventoRiferimento.SetNumColl(0);
      return MDOModelloEventoRiferimento;
   }

 

   /**
    * Every call passes the shared cached metadata through IOTConnector.InitMetadata with the
    * current frame, so that step runs again on each access.
    */
   public DOMDObj GetMD()
   {
       DOMDObj md = null;

       md = GetDOMD_ModelloEventoRiferimento();
        
       IOTConnector.InitMetadata(GetMainFrm(), md);
       
       return md;
   }
   
   /**
    * Metadata lookup by class name is delegated to MyMDOInit. A failure is printed to stderr and
    * returns null, so callers must handle a null result.
    */
   public DOMDObj GetMD(String ClassName)
   {
       try
       {
           return MyMDOInit.GetMetaData(ClassName);
       }
       catch (Exception e)
       {
           System.err.println("[ModelloEventoRiferimento.GetMD] Exception while computing MetaData: " + e);
           return null;
       }
   }

   /**
    * Tries the generated MyMDOInit registry first and the frame second, then binds the new
    * document to this document's frame and IMDB. If neither source yields a document, the
    * SetMainFrm call throws, the exception is caught, and the method returns null.
    */
   public IDDocument CreateDocument(String ClassName)
   {
       try
       {
           IDDocument d = MyMDOInit.CreateDocument(ClassName);
           if (d == null && MainFrm != null)
               d = MainFrm.CreateDocument(ClassName);
           d.SetMainFrm((Object)MainFrm, (Object)IMDB);
           
           return d;
       }
       catch (Exception e)
       {
           System.err.println("[ModelloEventoRiferimento.CreateDocument] Exception while creating document: " + e);
           return null;
       }
   }

      /**
       * Defaults are one mandatory row and a calendar preview of "N"; the base defaults run after
       * these are set.
       */
      public void InitDefaults()
      {
         setMANDATORROWS(new IDVariant(1L));
         setPREVIONCALEN(new IDVariant("N"));
         super.InitDefaults();

      }

      /**
       * Defaults must be applied before MDOInit.Init runs, so the framework initialisation starts
       * from populated values.
       */
      public void Init() throws Exception
      {
         InitDefaults();
        MDOInit.Init(this);
       }

      /**
       * Routes a numeric property index to its typed setter. Indexes outside 1 to 7 go to the base
       * class, so a derived class can add properties above MAX_VARS.
       */
      public void SetPropByIndex(int Idx, IDVariant NewValue)
      {
         if (Idx==MODEEVENRIFE_IDEVATEMPREF )
         {
            setIDEVATEMPREF(NewValue);
         }
          else
         if (Idx==MODEEVENRIFE_KORDAPP )
         {
            setKORDAPP(NewValue);
         }
          else
         if (Idx==MODEEVENRIFE_IDTIPORIFERI )
         {
            setIDTIPORIFERI(NewValue);
         }
          else
         if (Idx==MODEEVENRIFE_IDTEMPLEVENT )
         {
            setIDTEMPLEVENT(NewValue);
         }
          else
         if (Idx==MODEEVENRIFE_MANDATORROWS )
         {
            setMANDATORROWS(NewValue);
         }
          else
         if (Idx==MODEEVENRIFE_IDPARETEMREM )
         {
            setIDPARETEMREM(NewValue);
         }
          else
         if (Idx==MODEEVENRIFE_PREVIONCALEN )
         {
            setPREVIONCALEN(NewValue);
         }
          else
         {
            super.SetPropByIndex(Idx, NewValue);
         }

      }





      public Object GetOtherPropByIndex(int Idx)
      {
         return super.GetOtherPropByIndex(Idx);

      }

      public void  SetOtherPropByIndex(int Idx, Object NewValue)
      {
          super.SetOtherPropByIndex(Idx, NewValue);
      }
         public IDCollection GetCollByIndex(int Idx)
      {
         return super.GetCollByIndex(Idx);

      }

      public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment) { }

      /**
       * A null first fragment means no custom SQL, and the base implementation builds the value
       * source.
       */
      public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
      {
          String SqlText[] = new String[6];
          
          if (SqlText[0] == null )
          {
              //std method
              super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
              
              return;
          }

          StringBuffer SQL = new StringBuffer();
          for (int i = 0; i < SqlText.length; ++i)
          {
              if (SqlText[i] != null
                 )
              {
                  SQL.append(SqlText[i]);

                  // Once the third fragment has been appended, OnSQLQuery may supply an extra
                  // filter. It is joined with " where " when that fragment is empty and with " and
                  // " otherwise.
                  if (i == 2)
                  {
                      IDVariant AddWC = new IDVariant();
                
                      DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                      
                      int length = AddWC.stringValue().length();
                      
                      if (length > 0)
                      {
                          if (SqlText[i].length() == 0)
                              SQL.append(" where ");
                          else
                              SQL.append(" and ");
                          
                          SQL.append(AddWC);
                      }
                  }
              }
          }

         SQLStmt.set(new IDVariant(SQL.toString())); 
    }

      /**
       * Validation is fully delegated to MDOInit. bError is the out value through which failures
       * are reported.
       */
      public void  InternalValidate(int Reason, IDVariant bError)
      {
          MDOInit.InternalValidate(this, Reason, bError);
      }



   public String GetDBExpr(int PropIdx)
   {
      return "";
   }

    public static ModelloEventoRiferimento CreateModelloEventoRiferimento()
   {
       return CreateModelloEventoRiferimento(null, null);
   }
   
   public static ModelloEventoRiferimento CreateModelloEventoRiferimento(Object mainfrm, Object imdb)
   {
       return CreateModelloEventoRiferimento(mainfrm, imdb, null);
   }
    
    /**
     * With no ClassName the frame is cast and passed to the constructor. Otherwise mainfrmCF
     * replaces a null mainfrm. A name without a dot is created by the application. A dotted name
     * such as "Comp.Doc" is split into component namespace "Comp" and class "Doc". If the
     * component is missing, a message is logged and null is returned, and null is also returned
     * when no frame is available at all.
     */
    public static ModelloEventoRiferimento CreateModelloEventoRiferimento(Object mainfrm, Object imdb, Object mainfrmCF)
    {
        ModelloEventoRiferimento newobj = null;
        
        if (ClassName == null)
            newobj = new ModelloEventoRiferimento((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        else
        {
            if (mainfrm == null)
             mainfrm = mainfrmCF;
        
            if (mainfrm != null)
            {
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (ModelloEventoRiferimento)app.CreateDocument(ClassName);
                else
                {
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    
                    if (cmp != null)
                        newobj = (ModelloEventoRiferimento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    else
                    {
                        app.getDTTObj().AddMsg(1, "", 191, "CreateModelloEventoRiferimento", "Can't find component " + CompNameSpace + " while handling ModelloEventoRiferimento class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        
        return newobj;
    }
    
    /**
     * Synchronized so the factory sees one consistent value; this switches every later factory
     * call to the named class.
     */
    public static synchronized void SetClassName(String cn)
    {
        ClassName = cn;
    }
    
    /**
     * Changes the concept on the shared static metadata, so the change applies to every instance.
     * The lock is taken on the single property object, not on the whole metadata.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_ModelloEventoRiferimento();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized(MPR)
        {
            MPR.Concept = Concept.stringValue();
        }
    }
    
    /**
     * OnShow receives the metadata's form name and may replace it. An empty name after the hook
     * means no form is opened and null is returned.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        
        OnShow(ClassName);
        
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
         else
            return null;
    }
    
    public static boolean IsMyInstance(Object obj)
    {
        return obj instanceof ModelloEventoRiferimento;
    }
    
    /**
     * FullName true gives "ValleRio.ModelloEventoRiferimento". Otherwise, when
     * Glb.ClassWithPackage reports a package, the prefix and its dot are stripped, giving
     * "ModelloEventoRiferimento".
     */
    public static String GetClassName(boolean FullName)
   {
       return FullName? ModelloEventoRiferimento.class.getName(): Glb.ClassWithPackage(ModelloEventoRiferimento.class)? ModelloEventoRiferimento.class.getName().substring(ModelloEventoRiferimento.class.getPackage().getName().length() + 1): ModelloEventoRiferimento.class.getName();
   }

   /**
    * Requires a bound MainFrm, which is dereferenced before the DocHelper check; the query result
    * is handed to the helper only when one exists.
    */
   public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
   {
      if (MainFrm.DocHelper != null)
      {
          MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
      }
   }

   /**
    * Same rule as AfterSQLQuery: MainFrm must be bound, and the property definition is forwarded
    * only if a DocHelper is present.
    */
   public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)


   {
      if (MainFrm.DocHelper != null)
      {
          MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
      }
   }



/**
 * Builds a new record from a template and a reference type. Init runs first, so the copied values
 * overwrite the defaults. The template id comes from modello, and both the type id and KORDAPP
 * (taken from SOURCEKORDAP) come from referenceType. mandatoryRows is wrapped in a new IDVariant
 * before it is stored. Any exception is reported through MainFrm.ErrObj and null is returned.
 */
public  static ModelloEventoRiferimento create(ModelloEvento modello,ReferenceType referenceType,IDVariant mandatoryRows,MyWebEntryPoint MainFrm,IMDBObj IMDB)
{
  StringBuffer                 v_SqlStr= new StringBuffer();
  int                          TransCount= 0;
  int                          ReturnStatus= 0;

  try {
    TransCount= 0;

    ModelloEventoRiferimento v_MER= null;


    v_MER= new ModelloEventoRiferimento(MainFrm, IMDB);
    v_MER.Init();
    v_MER.setIDTEMPLEVENT(modello.getIDTEMPLEVENT());
    v_MER.setIDTIPORIFERI(referenceType.getIDTIPORIFERI());
    v_MER.setKORDAPP(referenceType.getSOURCEKORDAP());
    v_MER.setMANDATORROWS(new IDVariant(mandatoryRows));
    return v_MER;
  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("ModelloEventoRiferimento", "create", _e);
    return null;
  }
}

/**
 * Walks the parent collection and resets the flag to "N" on every other row that has it at "Y".
 * Rows are told apart by comparing IDEVATEMPREF, so this record keeps its own value. Returns 0 on
 * success and -1 after reporting an error, which includes the case where there is no parent
 * collection.
 */
public  int unselectPreviewOfCalendarOnOtherRecords() {
    StringBuffer v_SqlStr = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try {
      TransCount = 0;

      IDCollection v_ALLAVAMODREF = null;

      v_ALLAVAMODREF = ParentCollection();

      for (ListIterator L2 = v_ALLAVAMODREF.GetLoopCollection().listIterator(); L2.hasNext();) {
       ModelloEventoRiferimento C2_ALLAVAMODREF = (ModelloEventoRiferimento)L2.next();
        // The id comparison must come first: without it the loop would also clear the flag on the
        // record that has just been set to "Y".
        if ((C2_ALLAVAMODREF.getIDEVATEMPREF().compareTo(getIDEVATEMPREF(), true) != 0) && (C2_ALLAVAMODREF.getPREVIONCALEN()).equals(new IDVariant("Y"), true))
          C2_ALLAVAMODREF.setPREVIONCALEN(new IDVariant("N"));
      }
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("ModelloEventoRiferimento", "unselectPreviewOfCalendarOnOtherRecords", _e);
      return -1;
    }
    return 0;
}
  /**
   * Takes a fresh primary key from the EVAN_ID_EVA_TEMPL_REFERENCE sequence. Unlike InitDefaults,
   * it sets mandatory rows to 0. Errors are only reported and do not stop the caller.
   */
  public void OnInit() {
    StringBuffer v_SqlStr = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      TransCount = 0;

      setIDEVATEMPREF(Sequence.getNextSequence(new IDVariant("EVAN_ID_EVA_TEMPL_REFERENCE"), new IDVariant(-1L), MainFrm, IMDB));
      setMANDATORROWS(new IDVariant(0L));
      setPREVIONCALEN(new IDVariant("N"));

    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("ModelloEventoRiferimento", "OnInit", _e);
    }
    return;
  }


  /**
   * Clears the flag on other rows only when the preview flag changed in this transaction and is
   * now "Y". For example, if record A holds "Y" and record B is switched to "Y", A becomes "N". A
   * change to "N", or an unchanged "Y", leaves the other rows as they are.
   */
  public void OnEndTrans()
  {
    StringBuffer v_SqlStr= new StringBuffer();
    int                          TransCount= 0;
    int                          ReturnStatus= 0;
    try {
        TransCount= 0;

        if (WasModified(MODEEVENRIFE_PREVIONCALEN) && getPREVIONCALEN().equals(new IDVariant("Y"), true))
            unselectPreviewOfCalendarOnOtherRecords();

    } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("ModelloEventoRiferimento", "OnEndTransaction", _e);
    }
  }
  
  

}
