/*
 * Parses a field-definition string (CMBVALUE) according to a numeric TYPE and stores what it finds
 * in the document's properties. For float types it sets a null-as-zero flag, a decimal precision
 * and an edit mask. For memo it sets a visible line count, for text a mask, and for combo a list
 * of name/value elements plus a style, a column count and a dependent field id. The static Parse
 * creates an instance, sets CMBVALUE and TYPE, and calls ParseCmbValue, which dispatches on TYPE
 * to the per-type parse methods. The combo path fills ELEMENTS and ELEMENTINDEX from the ';' list
 * after the first ']' and then reads the '[...]' settings in front of it. Scalar properties live
 * in the framework's aVars slots addressed by the CMBVALUEPARS_* indexes, which must match the
 * shared metadata built in GetDOMD_CMBValueParser and the dispatch in SetPropByIndex.
 */
package ValleRio;

import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.StringTokenizer;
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

/**
 * Document holding ten indexed scalar properties and two IDArray "other properties" for combo
 * elements; Parse builds a fresh instance for each definition string, and the parse methods reach
 * helpers, DTTObj and ErrObj through MainFrm, so SetMainFrm must have run first.
 */
public class CMBValueParser extends IDDocument
{
  // Variables Declarations
  private  MyWebEntryPoint MainFrm;
  /**
   * Set by SetMainFrm and handed on to documents made by CreateDocument and forms made by Show;
   * after the first set it is replaced only by a database object reporting a larger DBSize.
   */
  private  IMDBObj IMDB;
                                
  // Support for the Factory Method style of object creation
  private static String ClassName = null;

  // Class "variables" Declarations: indexes for class vars
  public static int CMBVALUEPARS_TYPE                                                  =     1;
  /**
   * Indexes 1..10 are the slots used by GetPropDirect/ChangePropDirect and must equal the DOMDProp
   * Index values assigned in GetDOMD_CMBValueParser; CMBVALUE holds the raw definition text that
   * each parse method reads and that parseNullAsZero can rewrite.
   */
  public static int CMBVALUEPARS_CMBVALUE                                              =     2;
  public static int CMBVALUEPARS_TEXTFIELMASK                                          =     3;
  public static int CMBVALUEPARS_NUOFVILIINME                                          =     4;
  public static int CMBVALUEPARS_DECIMAPRECIS                                          =     5;
  public static int CMBVALUEPARS_FLOAFIELMASK                                          =     6;
  public static int CMBVALUEPARS_NULLASZERO                                            =     7;
  public static int CMBVALUEPARS_NUMBEOFCOLUM                                          =     8;
  public static int CMBVALUEPARS_COMBOSTYLE                                            =     9;
  public static int CMBVALUEPARS_DEPEONFIELID                                          =    10;
  /**
   * MAX_VARS + BASE_VARS sizes aVars in SetMainFrm, so it has to cover all ten indexes declared
   * above; adding a property means raising it too.
   */
  public static int MAX_VARS 	= 10;
  public static int BASE_VARS = 0;
  public static int BASE_COLLS=0;

  // Method defining Properties
  public IDVariant  getTYPE() { return(GetPropDirect(CMBVALUEPARS_TYPE)); }
  public void setTYPE(IDVariant NewValue) { ChangePropDirect(CMBVALUEPARS_TYPE, NewValue,false);}
  public IDVariant  getCMBVALUE() { return(GetPropDirect(CMBVALUEPARS_CMBVALUE)); }
  public void setCMBVALUE(IDVariant NewValue) { ChangePropDirect(CMBVALUEPARS_CMBVALUE, NewValue, false);}
  public IDVariant  getTEXTFIELMASK() { return(GetPropDirect(CMBVALUEPARS_TEXTFIELMASK)); }
  public void setTEXTFIELMASK(IDVariant NewValue) { ChangePropDirect(CMBVALUEPARS_TEXTFIELMASK, NewValue,false);}
  public IDVariant  getNUOFVILIINME() { return(GetPropDirect(CMBVALUEPARS_NUOFVILIINME)); }
  public void setNUOFVILIINME(IDVariant NewValue) { ChangePropDirect(CMBVALUEPARS_NUOFVILIINME, NewValue, false);}
  public IDVariant  getDECIMAPRECIS() { return(GetPropDirect(CMBVALUEPARS_DECIMAPRECIS)); }
  public void setDECIMAPRECIS(IDVariant NewValue) { ChangePropDirect(CMBVALUEPARS_DECIMAPRECIS, NewValue,false);}
  public IDVariant  getFLOAFIELMASK() { return(GetPropDirect(CMBVALUEPARS_FLOAFIELMASK)); }
  public void setFLOAFIELMASK(IDVariant NewValue) { ChangePropDirect(CMBVALUEPARS_FLOAFIELMASK, NewValue,false);}
  public IDVariant  getNULLASZERO() { return(GetPropDirect(CMBVALUEPARS_NULLASZERO)); }
  public void setNULLASZERO(IDVariant NewValue) { ChangePropDirect(CMBVALUEPARS_NULLASZERO, NewValue,false);}
  public IDVariant  getNUMBEOFCOLUM() { return(GetPropDirect(CMBVALUEPARS_NUMBEOFCOLUM)); }
  public void setNUMBEOFCOLUM(IDVariant NewValue) { ChangePropDirect(CMBVALUEPARS_NUMBEOFCOLUM, NewValue,false);}
  public IDVariant  getCOMBOSTYLE() { return(GetPropDirect(CMBVALUEPARS_COMBOSTYLE)); }
  public void setCOMBOSTYLE(IDVariant NewValue) { ChangePropDirect(CMBVALUEPARS_COMBOSTYLE, NewValue, false);}
  public IDVariant  getDEPEONFIELID() { return(GetPropDirect(CMBVALUEPARS_DEPEONFIELID)); }
  public void setDEPEONFIELID(IDVariant NewValue) { ChangePropDirect(CMBVALUEPARS_DEPEONFIELID, NewValue, false);}

    // class variables Declarations -------------------------------------------------------

  public IDArray ELEMENTS= new IDArray();
  public IDArray ELEMENTINDEX= new IDArray();

  /**
   * Metadata shared by all instances; built once by the first call to GetDOMD_CMBValueParser and
   * mutated afterwards only by SetPropertyConcept.
   */
  private static DOMDObj MDOCMBValueParser;

  public static void ImdbInit(IMDBObj IMDB)
  {
  } // ImdbInit()

  /**
   * Leaves MainFrm and IMDB unset; SetMainFrm has to be called before any parse method or before
   * AfterSQLQuery and OnGetNamedPropertyDefinition, which dereference MainFrm.
   */
  public CMBValueParser()
  {
     super();
  }
  /**
   * When w is null SetMainFrm is skipped and the instance is in the same state as one made by the
   * no-argument constructor.
   */
  public CMBValueParser(MyWebEntryPoint w, IMDBObj imdb)
  {
     super();
     if(w!=null) SetMainFrm(w,imdb); 
  }

  /**
   * Only the first effective call stores MainFrm. Later calls only swap IMDB, and only when the
   * new one reports a larger DBSize: with a current size of 5, a new object of size 8 replaces it
   * and rewires the collections, while one of size 3 changes nothing.
   */
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
     boolean IMDBChanged=(imdb!=null) && (IMDB==null || ((IMDBObj) imdb).DBSize()>IMDB.DBSize());
     if(MainFrm==null || IMDBChanged)
     {
        if(MainFrm==null) MainFrm=(MyWebEntryPoint) mainfrm;
        IMDB=(IMDBObj) imdb;
        // aVars has to exist before MyMDOInit.Initialize and before any property accessor runs;
        // allocating it only when null keeps stored values across repeated SetMainFrm calls.
        if(aVars==null)
        {
          aVars = new IDVariant[MAX_VARS + BASE_VARS];
          MyMDOInit.Initialize(this);
        }
        DOMDObj MD=GetMD();
        // GetDOMD_CMBValueParser declares zero collections, so with that metadata this loop has
        // nothing to rewire.
        for(int i=1; i<=MD.GetNumColl(); i++)
        {
          IDCollection c=GetCollByIndex(i);
          c.set_MainFrm(MainFrm);
          c.set_imdb(imdb);
        }    
        // The base class receives the same pair only after this class has updated its own MainFrm
        // and IMDB fields.
        super.SetMainFrm(mainfrm, imdb);
     }
  }

  public Object GetMainFrm()
  {
     return(MainFrm);
  }
  /**
   * Yields null when MainFrm is unset; AfterSQLQuery and OnGetNamedPropertyDefinition instead read
   * MainFrm.DocHelper directly.
   */
  public IDDocHelper GetDocHelper()
  {
     return((MainFrm!=null) ? MainFrm.DocHelper : null);
  }

  public Object GetIMDB()
  {
     return(IMDB);
  }

  public void RefreshUI()
  {
   if(MainFrm!=null)
       MainFrm.set_RefreshUI(true);
  }

  public LinkedList GetModifiedList()
  {
     return((MainFrm!=null) ? MainFrm.DOModifiedList : null);
  }
  
  public HashMap GetSchemaCache()
  {
     return((MainFrm!=null) ? MainFrm.SchemaCache : null);
  }
  
  public IDConnection GetDBObj(boolean Open)
  {
     return(super.GetDBObj(Open));
  }

  /**
   * Synchronized lazy build: the first caller creates and fills the shared DOMDObj, and later
   * callers get that same object. Scalar slots 1..10 match the CMBVALUEPARS_* constants, and
   * other-property slots 1..2 match the switches in GetOtherPropByIndex and SetOtherPropByIndex.
   */
  public static synchronized DOMDObj GetDOMD_CMBValueParser()
  {
     DOMDProp MDP;

     if(MDOCMBValueParser!=null) return(MDOCMBValueParser);
     // ... else first time ... do init
     MDOCMBValueParser = new DOMDObj();
     MDOCMBValueParser.ObjTag ="CMBValueParser";
     MDOCMBValueParser.ObjGUID ="9FC3E3A7-0C44-4192-91CE-DEA8CE8ED68B";
     MDOCMBValueParser.UIName ="CMB Value Parser";
     MDOCMBValueParser.Services = 0;
     MDOCMBValueParser.BaseProps = 0;
     MDOCMBValueParser.BaseOtherProps = 0;
     MDOCMBValueParser.BaseColls =0;
     // These counts, ten scalar and two other properties, must change together with the index
     // constants and the index dispatch methods.
     MDOCMBValueParser.SetNumProp(10);
     MDOCMBValueParser.SetNumOtherProp(2);
     {
      MDP=new DOMDProp();
      MDOCMBValueParser.SetProp(1, MDP);
      MDP.Index=1;
      MDP.ObjTag ="TYPE";
      MDP.Name="Type";
      MDP.UIName ="Tipo";
      MDP.GUID ="9F8AB8FC-33B2-4848-A591-520ADAC6AC26";
      MDP.Visible=true;
      // Label/value pairs of allowed TYPE values; ParseCmbValue acts only on 2 and 16 (Float, Calc
      // Float), 4 (Combo), 5 (Text) and 6 (Memo), and the remaining types are not parsed.
      MDP.Domain ="\"Integer\",\"1\",\"Float\",\"2\",\"Boolean\",\"3\",\"Combo\",\"4\",\"Text\",\"5\",\"Memo\",\"6\",\"Date\",\"7\",\"Articolo\",\"8\",\"CliFor\",\"9\",\"Contatto\",\"10\",\"Evento\",\"11\",\"Altra Anagrafica\",\"12\",\"Personale\",\"13\",\"Progetto\",\"14\",\"Funzione\",\"15\",\"Calc Float\",\"16\",\"Privato\",\"17\",\"Documento\",\"18\"";
      MDP.DataType =1;
      MDP.MaxLength=10;
      MDP.vScale=0;
     }
     {
      MDP=new DOMDProp();
      MDOCMBValueParser.SetProp(2, MDP);
      MDP.Index=2;
      MDP.ObjTag ="CMBVALUE";
      MDP.Name="CMBVALUE";
      MDP.UIName ="Valore";
      MDP.GUID ="18818DFA-5F51-4CDC-848A-AD01AE6006E5";
      MDP.Visible=true;
      MDP.DataType =9;
      MDP.MaxLength=1073741823;
      MDP.vScale=0;
     }
     {
      MDP=new DOMDProp();
      MDOCMBValueParser.SetProp(3, MDP);
      MDP.Index=3;
      MDP.ObjTag ="TEXTFIELMASK";
      MDP.Name="TextFieldMask";
      MDP.UIName ="Text Field Mask";
      MDP.GUID ="CE9AE0A7-850A-494A-82E4-A86974A0585C";
      MDP.Group ="Text Specific Addtional Properties";
      MDP.DataType =5;
      MDP.MaxLength=50;
      MDP.vScale=0;
     }
     {
      MDP=new DOMDProp();
      MDOCMBValueParser.SetProp(4, MDP);
      MDP.Index=4;
      MDP.ObjTag ="NUOFVILIINME";
      MDP.Name="NumberOfVisibleLinesInMemo";
      MDP.UIName ="Number Of Visible Lines In Memo";
      MDP.GUID ="BAB11D53-664D-414A-9775-A35C3E01ACD0";
      MDP.Group ="Memo Specific Addtional Properties";
      MDP.DataType =1;
      MDP.MaxLength=9;
      MDP.vScale=0;
     }
     {
      MDP=new DOMDProp();
      MDOCMBValueParser.SetProp(5, MDP);
      MDP.Index=5;
      MDP.ObjTag ="DECIMAPRECIS";
      MDP.Name="DecimalPrecision";
      MDP.UIName ="Decimal Precision";
      MDP.GUID ="4D425A1A-D218-4388-8F9E-2501BBF9ABAD";
      MDP.Group ="Float Specific Addtional Properties";
      MDP.DataType =1;
      MDP.MaxLength=9;
      MDP.vScale=0;
     }
     {
      MDP=new DOMDProp();
      MDOCMBValueParser.SetProp(6, MDP);
      MDP.Index=6;
      MDP.ObjTag ="FLOAFIELMASK";
      MDP.Name="FloatFieldMask";
      MDP.UIName ="Float Field Mask";
      MDP.GUID ="6603F760-7754-4630-B2BA-041715D94011";
      MDP.Group ="Float Specific Addtional Properties";
      MDP.DataType =5;
      MDP.MaxLength=50;
      MDP.vScale=0;
     }
     {
      MDP=new DOMDProp();
      MDOCMBValueParser.SetProp(7, MDP);
      MDP.Index=7;
      MDP.ObjTag ="NULLASZERO";
      MDP.Name="NullAsZero";
      MDP.UIName ="Null As Zero";
      MDP.GUID ="5D90B491-ED4C-4EF8-B835-4F1113B50B12";
      MDP.Group ="Float Specific Addtional Properties";
      MDP.DataType =11;
      MDP.MaxLength=9;
      MDP.vScale=0;
     }
     {
      MDP=new DOMDProp();
      MDOCMBValueParser.SetProp(8, MDP);
      MDP.Index=8;
      MDP.ObjTag ="NUMBEOFCOLUM";
      MDP.Name="NumberOfColumns";
      MDP.UIName ="Number Of Columns";
      MDP.GUID ="6BFB440C-5DD7-4A2B-A745-2F2B88F763CB";
      MDP.Group ="Combo Specific Additional Properties";
      MDP.DataType =1;
      MDP.MaxLength=9;
      MDP.vScale=0;
     }
     {
      MDP=new DOMDProp();
      // Other properties are numbered separately from scalar ones, so ELEMENTS is other-property 1
      // even though it is set up between scalar properties 8 and 9.
      MDOCMBValueParser.SetOtherProp(1, MDP);
      MDP.Index=1;
      MDP.ObjTag ="ELEMENTS";
      MDP.Name="Elements";
      MDP.UIName ="Elements";
      MDP.Description ="array of maps";
      MDP.GUID ="CDBD3630-EABE-4197-A4E6-C1522371240B";
      MDP.Group ="Combo Specific Additional Properties";
      MDP.DataType =13;
      MDP.DataTypeName ="IDArray";
      MDP.MaxLength=10;
      
      MDP.vScale=0;
     }
     {
      MDP=new DOMDProp();
      MDOCMBValueParser.SetProp(9, MDP);
      MDP.Index=9;
      MDP.ObjTag ="COMBOSTYLE";
      MDP.Name="ComboStyle";
      MDP.UIName ="Combo Style";
      MDP.GUID ="3E1C046E-ADAD-40ED-B180-6629646F302F";
      // The stored values are lowercase; parseInfoPartCMBValue lowercases the bracket text before
      // reading "type=", so a written "RadioGroup" arrives as "radiogroup".
      MDP.Domain ="\"Combo box\",\"combobox\",\"Radio Group\",\"radiogroup\",\"Check Group\",\"checkgroup\"";
      MDP.Group ="Combo Specific Additional Properties";
      MDP.DataType =5;
      MDP.MaxLength=50;
      MDP.vScale=0;
     }
     {
      MDP=new DOMDProp();
      MDOCMBValueParser.SetProp(10, MDP);
      MDP.Index=10;
      MDP.ObjTag ="DEPEONFIELID";
      MDP.Name="DependsOnFieldId";
      MDP.UIName ="Depends On Field Id";
      MDP.GUID ="5071C7F0-E523-4953-B4A8-159E6E658020";
      MDP.Group ="Combo Specific Additional Properties";
      MDP.DataType =1;
      MDP.MaxLength=9;
      MDP.vScale=0;
     }
     {
      MDP=new DOMDProp();
      MDOCMBValueParser.SetOtherProp(2, MDP);
      MDP.Index=2;
      MDP.ObjTag ="ELEMENTINDEX";
      MDP.Name="ElementsIndex";
      MDP.UIName ="Elements Index";
      MDP.GUID ="1550F30B-C781-4976-96A8-0F90164CA95C";
      MDP.Group ="Combo Specific Additional Properties";
      MDP.DataType =13;
      MDP.DataTypeName ="IDArray";
      MDP.MaxLength=10;
      
      MDP.vScale=0;
     }
     // No collections are declared, which the rewiring loop in SetMainFrm depends on.
     MDOCMBValueParser.SetNumColl(0);
     return(MDOCMBValueParser);
  } // CMBValueParser metadata computing function
  /**
   * Each call runs IOTConnector.InitMetadata on the shared metadata with this instance's MainFrm
   * before returning it.
   */
  public DOMDObj GetMD()
  {
      DOMDObj md = GetDOMD_CMBValueParser();
      IOTConnector.InitMetadata(GetMainFrm(), md);
	  return md;
  }  
  /**
   * Looks up metadata for another class by name; any exception is printed and turned into null.
   */
  public DOMDObj GetMD(String ClassName)
  {
      try
      {
          return(MyMDOInit.GetMetaData(ClassName));
      }
      catch(Exception e)
      {
          System.err.println("[CMBValueParser.GetMD] Exception while computing MetaData: "+e);
          return(null);
      }
  }
  
  /**
   * Tries MyMDOInit first and falls back to MainFrm only when that yields null, then binds the
   * result to this document's MainFrm and IMDB. When neither source yields a document, the
   * SetMainFrm call throws and the catch returns null.
   */
  public com.progamma.doc.IDDocument CreateDocument(String ClassName)
  {
     try
     {
       com.progamma.doc.IDDocument d=MyMDOInit.CreateDocument(ClassName);
       if(d==null && MainFrm!=null)
          d=MainFrm.CreateDocument(ClassName);
       d.SetMainFrm(MainFrm,IMDB);
       return(d);
     }
     catch(Exception e)
     {
       System.err.println("[CMBValueParser.CreateDocument] Exception while creating document: "+e);
       return(null);
     }
  }
  public void InitDefaults()
  {
   super.InitDefaults();
  }  

  public void Init() throws Exception
  {
    InitDefaults();
    MDOInit.Init (this);
  } // public void Init()

  /**
   * Maps each index to its setter, and anything outside 1..10 goes to the base class, so a new
   * property needs both a constant and a branch here.
   */
  public void SetPropByIndex(int Idx,IDVariant NewValue)
  {
        if(Idx==CMBVALUEPARS_TYPE)
           setTYPE(NewValue);
        else if(Idx==CMBVALUEPARS_CMBVALUE)
           setCMBVALUE(NewValue);
        else if(Idx==CMBVALUEPARS_TEXTFIELMASK)
           setTEXTFIELMASK(NewValue);
        else if(Idx==CMBVALUEPARS_NUOFVILIINME)
           setNUOFVILIINME(NewValue);
        else if(Idx==CMBVALUEPARS_DECIMAPRECIS)
           setDECIMAPRECIS(NewValue);
        else if(Idx==CMBVALUEPARS_FLOAFIELMASK)
           setFLOAFIELMASK(NewValue);
        else if(Idx==CMBVALUEPARS_NULLASZERO)
           setNULLASZERO(NewValue);
        else if(Idx==CMBVALUEPARS_NUMBEOFCOLUM)
           setNUMBEOFCOLUM(NewValue);
        else if(Idx==CMBVALUEPARS_COMBOSTYLE)
           setCOMBOSTYLE(NewValue);
        else if(Idx==CMBVALUEPARS_DEPEONFIELID)
           setDEPEONFIELID(NewValue);
        else
           super.SetPropByIndex(Idx,NewValue);
  } // public void SetPropByIndex(int Idx,IDVariant NewValue)

  public Object GetOtherPropByIndex(int Idx)
  {
    switch(Idx)
    {
          case 1: return(ELEMENTS);
          case 2: return(ELEMENTINDEX);
        default: return(super.GetOtherPropByIndex(Idx));
    }
  } // public Object GetOtherPropByIndex(int Idx)

  /**
   * Unlike the getter, every index is also passed to the base class after the local field is
   * updated; slots 1 and 2 cast NewValue to IDArray.
   */
  public void SetOtherPropByIndex(int Idx,Object NewValue)
  {
      switch(Idx)
      {
          case 1:
            ELEMENTS=(IDArray) NewValue;
            break;
          case 2:
            ELEMENTINDEX=(IDArray) NewValue;
            break;
      }
      super.SetOtherPropByIndex(Idx,NewValue);
  } // public void SetOtherPropByIndex(int Idx,Object NewValue)

  public IDCollection GetCollByIndex(int Idx)
  {
      return(super.GetCollByIndex(Idx));
  } // public IDCollection GetCollByIndex(int Idx)

public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
{ 
}
/**
 * SqlText is allocated fresh and never filled, so SqlText[0] is null and the call goes to the base
 * GetValueSource; the assembly loop below only takes effect when entries are placed in SqlText.
 */
public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
{
    // No custom master query is filled in, so the base implementation is used
    String SqlText[] = new String[6];
    StringBuffer SQL;
    IDVariant AddWC;

    if(SqlText[0]==null)
    {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    SQL=new StringBuffer();
    for(int i=0;i<6;i++)
    {
        if(SqlText[i]!=null)
        {
          SQL.append(SqlText[i]);
          // After the part at index 2 is appended, DummyDoc.OnSQLQuery may return extra conditions
          // in AddWC; they are joined with " where " when that part is empty and with " and "
          // otherwise.
          if(i==2)
          {
             AddWC=new IDVariant();
             DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
             if(AddWC.stringValue().length()>0)
             {
               if(SqlText[i].length()==0)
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
  
  
  public void InternalValidate(int Reason, IDVariant bError)
  {
     MDOInit.InternalValidate(this, Reason, bError);
  } // internalvalidate

  /**
   * No property maps to a database expression, so every index yields an empty string.
   */
  public String GetDBExpr(int PropIdx)
  {
      return("");
  }
  
  public static CMBValueParser CreateCMBValueParser()
  {
      return(CreateCMBValueParser(null,null));
  }
  public static CMBValueParser CreateCMBValueParser(Object mainfrm, Object imdb)
  {
      return(CreateCMBValueParser(mainfrm,imdb,null));
  }
  /**
   * With no ClassName set, this class is built directly. Otherwise the name is resolved through
   * the application of mainfrm, or of mainfrmCF when mainfrm is null. A name without a dot is
   * created by the application, while "Comp.Sub.Parser" is split at the last dot into namespace
   * "Comp.Sub" and document "Parser", created by that component. The result is null when both
   * frames are null or when the component is missing, and in the missing case a message carrying
   * the class name is logged.
   */
  public static CMBValueParser CreateCMBValueParser(Object mainfrm, Object imdb, Object mainfrmCF)
  {   
      CMBValueParser newobj = null;      
      if(ClassName==null)
      {
         newobj = new CMBValueParser((MyWebEntryPoint) mainfrm,(IMDBObj) imdb);         
      }
      else
      { 
         if(mainfrm==null) mainfrm=mainfrmCF;
         if(mainfrm!=null)  
         {
             IWebEntryPoint app=((IWebEntryPoint) mainfrm).GetApplication();
             if(ClassName.lastIndexOf('.')==-1)
             {
             	 newobj=(CMBValueParser) app.CreateDocument(ClassName);
             }
             else
             {
                 String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
                 WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
                 if(cmp!=null) 
                     newobj=(CMBValueParser) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                 else
                 {
                     app.getDTTObj().AddMsg(1, "", 191, "CreateCMBValueParser", "Can't find component "+CompNameSpace+" while handling CMBValueParser class factory");
                     app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                 }
             }
         }
      }
      return(newobj);
  }
  /**
   * ClassName is static, so the chosen name applies to every later CreateCMBValueParser call.
   */
  public static synchronized void SetClassName(String cn)
  {
      ClassName=cn;
  }
  /**
   * Writes Concept into the shared metadata, so it affects all instances; PropIdx uses the same
   * 1..10 numbering as the SetProp calls in GetDOMD_CMBValueParser.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
  {
     DOMDObj MD = GetDOMD_CMBValueParser();
     DOMDProp MPR=MD.GetProp(PropIdx.intValue());
     synchronized(MPR) { MPR.Concept=Concept.stringValue(); }
  } // void SetPropertyConcept

  /**
   * OnShow may change the form name; an empty name means there is no form to open, and null is
   * returned.
   */
  public WebForm Show(int OpenAs)
  {
     DOMDObj MD = GetMD();
     IDVariant ClassName = new IDVariant(MD.FormName);
     
     OnShow(ClassName);
     if(ClassName.stringValue().length() > 0) 
        return(WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, this));
     else
        return(null);
  }      

  public static boolean IsMyInstance(Object obj)
  {
     return(obj instanceof CMBValueParser);
  }
  
  public static String GetClassName(boolean FullName)
  {
      // Without FullName, the package prefix and its dot are stripped when Glb.ClassWithPackage
      // reports one: "ValleRio.CMBValueParser" becomes "CMBValueParser".
      return (FullName) ? CMBValueParser.class.getName() : (Glb.ClassWithPackage(CMBValueParser.class)) ? CMBValueParser.class.getName().substring(CMBValueParser.class.getPackage().getName().length()+1) : CMBValueParser.class.getName();
  }      

  /**
   * Expects MainFrm to be set, since MainFrm is read before the DocHelper null check.
   */
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
 {
    if(MainFrm.DocHelper!=null)
       MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
 }
 public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
 {
    if(MainFrm.DocHelper!=null)
       MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
 }
    // Function Declarations -------------------------------------------------------
private int parseContentPartOfCMBValue()
{
    // Combo element step. It returns 0, or -1 after reporting the error through MainFrm.ErrObj,
    // and ParseCmbValue ignores that value.
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       // A new array for each parse, so elements from an earlier CMBVALUE do not pile up in
       // ELEMENTS.
       ELEMENTS = new IDArray();
       IDVariant v_ELEMENTVALUE=null;
       // Takes the element list after the first ']' as returned by SH.rightUpToDelimiter: for
       // "[type=radiogroup]Red@1;Green@2" that is "Red@1;Green@2".
       v_ELEMENTVALUE = SH.rightUpToDelimiter(getCMBVALUE(), new IDVariant("]"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
       
       IDArray v_STRINGELEMEN=null;
       // One array entry per ';'-separated element, such as "Red@1" and "Green@2" in the example
       // above.
       v_STRINGELEMEN = SH.tokenizeToArray (v_ELEMENTVALUE, new IDVariant(";"), new IDVariant(""), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
       computeComboElements(v_STRINGELEMEN);
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "parseContentPartOfCMBValue", _e);
       ReturnStatus=-1;
   }
   finally
   {
   }
   return ReturnStatus;
}

/**
 * Reads the value after the first '=' of a columns token. " columns=3" sets NUMBEOFCOLUM to 3,
 * while "columns=x" sets 2 and logs a message; both return true. A token without "columns=" logs a
 * message, returns false and leaves the property as it was. identifyCmbInfo also passes tokens
 * like "columns:3", which land in that last case.
 */
private boolean computeNumberOfColumns(IDVariant inputString)
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       IDVariant v_EXPECTBEHAVI=new IDVariant(0,1);
       if(IDL.Find(inputString, new IDVariant("columns=")).compareTo(new IDVariant(0L), true) >  0)
       {
           IDVariant v_FONUOFCOASST=null;
           v_FONUOFCOASST = SH.rightUpToDelimiter(inputString, new IDVariant("="), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
           if(IDL.IsNumber(v_FONUOFCOASST))
               setNUMBEOFCOLUM (IDL.ToInteger(v_FONUOFCOASST));
           else
           {
               setNUMBEOFCOLUM(new IDVariant(2L));
               MainFrm.DTTObj.Add(new IDVariant("Unexpected value for columns, setting it to 2").stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
           }
           v_EXPECTBEHAVI= new IDVariant(-1L);
       }
       else
       {
           MainFrm.DTTObj.Add(new IDVariant("Unexpected inputString without columns info").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
           v_EXPECTBEHAVI = new IDVariant(0L);
       }
            
       return v_EXPECTBEHAVI.booleanValue();
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "computeNumberOfColumns", _e);
       return false;
   }
   finally
   {
   }
}

/**
 * Same "columns=" test as computeNumberOfColumns without reading the value; an exception is
 * reported and gives false.
 */
private boolean stringContainsColumnsInfo(IDVariant inputString)
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       IDVariant v_COLUINFOFOUN=null;
       v_COLUINFOFOUN = new IDVariant(IDL.Find (inputString, new IDVariant("columns=")).compareTo(new IDVariant(0L), true) > 0);
       return v_COLUINFOFOUN.booleanValue();
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "stringContainsColumnsInfo", _e);
       return false;
   }
   finally
   {
   }
}

/**
 * Stores the text after the first '=' as COMBOSTYLE without checking it against the property's
 * domain list, so "type=checkgroup" gives "checkgroup". A token lacking "type=", such as
 * "type:radio", only logs a message, and COMBOSTYLE keeps its previous value because
 * parseInfoPartCMBValue's default is not applied on this path.
 */
private boolean computeComboType(IDVariant inputString)
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       IDVariant v_EXPECTBEHAVI=new IDVariant(0,1);
       if(IDL.Find(inputString, new IDVariant("type=")).compareTo(new IDVariant(0L), true) >  0)
       {
           IDVariant v_TYPEVALUE=null;
           v_TYPEVALUE = SH.rightUpToDelimiter(inputString, new IDVariant("="), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
           setCOMBOSTYLE (new IDVariant(v_TYPEVALUE));
           v_EXPECTBEHAVI=new IDVariant(-1L);
       }
       else
       {
           MainFrm.DTTObj.Add(new IDVariant("Unexpected inputString without type info").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
           v_EXPECTBEHAVI = new IDVariant(0L);
       }
   
       return v_EXPECTBEHAVI.booleanValue();
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "computeComboType", _e);
       return false;
   }
   finally
   {
   }
}

/**
 * Same "type=" test as computeComboType without storing anything; an exception is reported and
 * gives false.
 */
private boolean stringContainsTypeInfo(IDVariant inputString)
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       IDVariant v_TYPEINFOFOUN=null;
       v_TYPEINFOFOUN = new IDVariant(IDL.Find(inputString, new IDVariant("type=")).compareTo(new IDVariant(0L), true) > 0);
       
       return v_TYPEINFOFOUN.booleanValue();
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "stringContainsTypeInfo", _e);
       return false;
   }
   finally
   {
   }
}

/**
 * Trims each token, splits it with parseCurrentElement, appends a one-entry map to ELEMENTS and
 * writes the name into ELEMENTINDEX at the same position. For example, ["Red@1", " Blue,2 "] gives
 * ELEMENTS [{Red:1},{Blue:2}] and ELEMENTINDEX [Red, Blue]. parseCurrentElement catches its own
 * errors and its status is ignored, so one bad token does not stop the loop.
 */
private int computeComboElements(IDArray stringElements)
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       for(IDVariant I=new IDVariant(0,1);I.compareTo(new IDVariant(stringElements.Size()), true)<0;I = IDL.Add(I, new IDVariant(1L)))
       {
           IDMap v_MAP=null;
           v_MAP=new IDMap();
           IDVariant v_ELEMENT=null;
           v_ELEMENT = IDL.Trim(stringElements.get_Value(I), true, true);
           
           IDVariant v_NAME=new IDVariant(0,5);
           IDVariant v_VALUE=new IDVariant(0,1);
           parseCurrentElement(v_ELEMENT,v_NAME,v_VALUE,MainFrm,IMDB);
           
           v_MAP.set_Value(v_NAME, v_VALUE);
           ELEMENTS.add_Object(v_MAP);
           ELEMENTINDEX.set_Value(I, v_NAME);
       }
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "computeComboElements", _e);
       ReturnStatus=-1;
   }
   finally
   {
   }
   return ReturnStatus;
}

/**
 * Splits the bracket text at ',' and routes each token by substring: "type", "columns" or
 * "dependson". A token can fill more than one output, and a later match overwrites an earlier one.
 * Outputs without a matching token are left untouched, which is why the caller starts them empty.
 * For "type=radiogroup,columns=3", typeInfo becomes "type=radiogroup", ColumnsInfo becomes
 * "columns=3", and dependsOnInfo stays unchanged.
 */
private int identifyCmbInfo(IDVariant bracketPart, IDVariant typeInfo, IDVariant dependsOnInfo, IDVariant ColumnsInfo)
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       StringTokenizer v_ST=null;
       v_ST=new StringTokenizer();
       v_ST.setString(bracketPart, new IDVariant(",")); 
       while(v_ST.hasNext())
       {
           IDVariant v_TOKEN=null;
           v_TOKEN = v_ST.next ();
           if(IDL.Find(v_TOKEN, new IDVariant  ("type")).compareTo(new IDVariant(0L), true) > 0)
               typeInfo.set (new IDVariant(v_TOKEN));
           if(IDL.Find (v_TOKEN, new IDVariant  ("columns")).compareTo(new IDVariant(0L), true) > 0)
               ColumnsInfo.set (new IDVariant(v_TOKEN));
           if(IDL.Find (v_TOKEN, new IDVariant  ("dependson")).compareTo(new IDVariant(0L), true) > 0)
               dependsOnInfo.set (new IDVariant(v_TOKEN));
       }
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "identifyCmbInfo", _e);
       ReturnStatus=-1;
   }
   finally
   {
   }
   return ReturnStatus;
}

/**
 * "dependson=12" sets DEPEONFIELID to 12. A non-numeric value logs a message and leaves the
 * property as it was, yet still returns true. A token without "dependson=" logs a message and
 * returns false.
 */
private boolean computeDependsOnFieldId(IDVariant inputString)
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       IDVariant v_EXPECTBEHAVI=new IDVariant(0,1);
       if(IDL.Find(inputString, new IDVariant("dependson=")).compareTo(new IDVariant(0L), true) >  0)
       {
           IDVariant v_FONUOFCOASST=null;
           v_FONUOFCOASST = SH.rightUpToDelimiter(inputString, new IDVariant("="), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
           if(IDL.IsNumber(v_FONUOFCOASST))
               setDEPEONFIELID (IDL.ToInteger(v_FONUOFCOASST));               
           else
           {
               MainFrm.DTTObj.Add(new IDVariant("Unexpected value for dependsOn").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
           }
           
           v_EXPECTBEHAVI= new IDVariant(-1L);
       }
       else
       {
           MainFrm.DTTObj.Add(new IDVariant("Unexpected inputString without columns info").stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
           v_EXPECTBEHAVI = new IDVariant(0L);
       }
       return v_EXPECTBEHAVI.booleanValue();
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "computeDependsOnFieldId", _e);
       return false;
   }
   finally
   {
   }
}


/**
 * Static so it takes MainFrm as a parameter instead of reading the field; it splits one trimmed
 * element into a name and an integer value written into the two out-parameters. It returns 0, or
 * -1 after reporting an error through the passed MainFrm.
 */
public static int parseCurrentElement(IDVariant currentElement, IDVariant currentElementName, IDVariant currentElementValue, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       
       // Starts with ( but does not end with )
       IDVariant v_ELESTAWIPAON=null;
       v_ELESTAWIPAON = new IDVariant(IDL.Left (currentElement, new IDVariant(1L)).equals(new IDVariant("("), true) && IDL.Right(currentElement, new IDVariant(1L)).compareTo(new IDVariant(")"), true) != 0);
       
       // Ends with ) but does not start with (
       IDVariant v_ELEENDWIPAON=null;
       v_ELEENDWIPAON = new IDVariant(IDL.Left (currentElement, new IDVariant(1L)).compareTo(new IDVariant("("), true) != 0 && IDL.Right(currentElement, new IDVariant(1L)).equals(new IDVariant(")"), true));
       
       // Unbalanced outer parentheses: "(Red@1" keeps the whole text, parenthesis included, as the
       // name with an empty value, and is never split on '@' or ','.
       if(v_ELESTAWIPAON.booleanValue() || v_ELEENDWIPAON.booleanValue())
       {
           currentElementName.set(new IDVariant(currentElement));
           currentElementValue.set(new IDVariant());
           ReturnStatus=0;
       }
       else
       {
           if(IDL.Left(currentElement, new IDVariant(1L)).equals(new IDVariant("("), true) && IDL.Right(currentElement, new IDVariant(1L)).equals(new IDVariant(")"), true))
           {
               // Drops the outer pair before splitting: for the 7-character "(Red@3)" it asks for
               // 5 characters from position 2, giving "Red@3".
               currentElement=IDL.SubStr(currentElement, new IDVariant(2L), IDL.Sub (IDL.Length(currentElement), new IDVariant(2L)));
           }
                    
                    // '@' takes precedence over ',': "A,b@2" is split at '@' into name "A,b" and
                    // value 2.
                    if(IDL.Find(currentElement, new IDVariant("@")).compareTo(new IDVariant(0L), true) > 0)
                    {
                        StringTokenizer v_ST=null;
                        v_ST=new StringTokenizer();
                        v_ST.setString(currentElement, new IDVariant("@")); 
                        currentElementName.set(v_ST.next());
                        currentElementValue.set (IDL.ToInteger (v_ST.next()));
                    }
                    else
                    {
                        if(IDL.Find(currentElement, new IDVariant(",")).compareTo(new IDVariant (0L), true) >  0)
                        {
                            // Splits at the first comma, so "Blue,5" gives name "Blue" and value 5
                            // after IDL.ToInteger.
                            currentElementName.set(SH.leftUpToDelimiter(currentElement, new IDVariant(","), new IDVariant (1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));
                            
                            currentElementValue.set (IDL.ToInteger (SH.rightUpToDelimiter(currentElement, new IDVariant(","), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)));
                            
                        }
                        else
                        {
                            // Without a separator, "Green" becomes a name with an empty value.
                            currentElementName.set(new IDVariant(currentElement));
                            currentElementValue.set(new IDVariant());
                        }
                    }
                    ReturnStatus=0;
       }
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "parseCurrentElement", _e);
       ReturnStatus=-1;
   }
   finally
   {
   }
   return ReturnStatus;
}

/**
 * Reads the '[...]' settings in front of the first ']'. It returns false when that text has no '['
 * (style combobox, 2 columns, DEPEONFIELID untouched) or on an exception. Otherwise it returns
 * true, even if a compute step logged a problem. For example, "[Type=RadioGroup,Columns=3]..."
 * gives COMBOSTYLE "radiogroup", NUMBEOFCOLUM 3 and an empty DEPEONFIELID.
 */
private boolean parseInfoPartCMBValue()
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       
       StringTokenizer v_ST=null;
       v_ST=new StringTokenizer();
       v_ST.setString(getCMBVALUE(), new IDVariant("]")); 
       
       IDVariant v_BRACKETPART=new IDVariant(0,5); 
       // When the tokenizer yields nothing, the bracket part stays empty and falls into the
       // default branch below.
       if(v_ST.hasNext())
        v_BRACKETPART = v_ST.next ();
            
       IDVariant v_BRACPARTFOUN = null;
       // Only the presence of '[' is checked, not its position, so "abc[type=x" also counts, and
       // after the '[' is removed it reads as "abctype=x".
       v_BRACPARTFOUN = new IDVariant(IDL.Find(v_BRACKETPART, new IDVariant("[")).compareTo(new IDVariant(0L), true) > 0);
       
       // If NO information given, set default combo
       if(v_BRACPARTFOUN.equals(new IDVariant(0L), true))
       {
           setCOMBOSTYLE (new IDVariant("combobox"));
           setNUMBEOFCOLUM (new IDVariant(2L));
           return false;
       }
       
       //Replacements 
       //Clear [ char
       v_BRACKETPART = IDL.Replace(v_BRACKETPART, new IDVariant ("["), new IDVariant(""));
       //Convert to lower Case
       v_BRACKETPART = IDL.Lower (v_BRACKETPART);
                        
       //Identify the type part, the columns part and the dependsOn part
       IDVariant v_TYPEPART=new IDVariant(0,5);
       IDVariant v_DEPENDONPART=new IDVariant(0,5);
       IDVariant v_COLUMNSPART=new IDVariant(0,5);
       // Argument order is type, dependsOn, columns, matching the parameter order of
       // identifyCmbInfo.
       identifyCmbInfo(v_BRACKETPART, v_TYPEPART, v_DEPENDONPART, v_COLUMNSPART);
       
       /*
       * Step 1. TYPE. Handle the TYPE associated to the combo. If defined, get the value, otherwise set combobox by default.
       * */
       if(v_TYPEPART.compareTo(new IDVariant(""), true) != 0)
       {
           //Type info specified
           //So handle it
           computeComboType(v_TYPEPART);
       }
       else
       {
           //No Type info specified
           //Default = combobox
           setCOMBOSTYLE (new IDVariant("combobox"));
       }

       /*
       * Step 2. COLUMNS. Handle the number of column for the combo. If defined, get the value, otherwise set 2 column by default.
       * */               
       if(v_COLUMNSPART.compareTo(new IDVariant(""), true) != 0)
       {
           //Columns info specified
           //So handle it
           computeNumberOfColumns(v_COLUMNSPART);
       }
       else
       {
           //No Columns info specified
           //Default = 2
           setNUMBEOFCOLUM (new IDVariant(2L));
       }
                        
                        
       /*
       * Step 3. DEPENDSON. Handle the field the combo depends on. If defined, get the value, otherwise null by default.
       * */
       if(v_DEPENDONPART.compareTo(new IDVariant(""), true) != 0)
       {
           //Depends On info specified
           //So handle it
           computeDependsOnFieldId(v_DEPENDONPART);
       }
       else
       {
           //No DependsOn info specified
           //Default = null
           setDEPEONFIELID (new IDVariant());
       }
       
       return true;
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "parseInfoPartCMBValue", _e);
       return false;
   }
   finally
   {
   }
}

public boolean ParseCmbValue()
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
                        
       // Returned unchanged for TYPE values that have no case below, so nothing is parsed for
       // them.
       IDVariant v_PARSINFORESU=new IDVariant(0,1);
       switch(getTYPE().intValue()) 
       { 
        case 2: case 16:
                  //Calc Float / Float.
                  //Call ParseDecimalePrecision
                  parseNullAsZero();
                  // parseNullAsZero runs first and may strip its key and lowercase CMBVALUE, so
                  // parseDecimalPrecision reads only what remains: "[NullAsZero=true];3" becomes
                  // ";3", and the precision is 3.
                  parseDecimalPrecision();
                  v_PARSINFORESU = new IDVariant(-1L);
                  break;
                  
        case 4:
                  //Combo.
                  //Call the parseContentPartOfCMBValue.
                  parseContentPartOfCMBValue();
                  // Elements are read before the bracket settings, and the combo result reflects
                  // only parseInfoPartCMBValue; the element step's status is dropped.
                  v_PARSINFORESU = new IDVariant(parseInfoPartCMBValue());
                  break;
        case 5:
                  //Text.
                  //Call the parseTextFieldMaks.
                  parseTextFieldMask();
                  v_PARSINFORESU = new IDVariant(-1L);
                  break;
        case 6:
                  //Memo.
                  //Call the parseNumberOfRowsOfMemo.
                  parseNumberOfRowsOfMemo();
                  v_PARSINFORESU = new IDVariant(-1L);
                  break;
       }
       return v_PARSINFORESU.booleanValue();
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "ParseCmbValue", _e);
       return false;
   }
   finally
   {
   }
}

/**
 * Creates an instance bound to MainFrm and IMDB, copies the two inputs, writes ParseCmbValue's
 * boolean into result and returns the instance, whose properties hold the parsed settings. MainFrm
 * must be non-null because every parse step reaches NESToolboxObject, DTTObj or ErrObj through it.
 * On an exception the error is reported and null is returned.
 */
public static CMBValueParser Parse( IDVariant CMBVALUE, IDVariant type, IDVariant result, MyWebEntryPoint MainFrm, IMDBObj IMDB)
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       CMBValueParser v_CVP=null;
       v_CVP=new CMBValueParser(MainFrm, IMDB);
       
       v_CVP.setCMBVALUE(new IDVariant(CMBVALUE));
       
       v_CVP.setTYPE(new IDVariant(type));
       
       result.set (new IDVariant(v_CVP.ParseCmbValue()));
       
       return v_CVP;
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "Parse", _e);
       ReturnStatus=-1;
   }
   finally
   {
   }
   return null;
}

/**
 * The whole CMBVALUE, unaltered, becomes the text field mask.
 */
public  int parseTextFieldMask()
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       setTEXTFIELMASK(new IDVariant(getCMBVALUE()));
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "parseTextFieldMask", _e);
       ReturnStatus=-1;
   }
   finally
   {
   }
   return ReturnStatus;
}

/**
 * Defaults to 3 lines: "5" gives 5, "abc" logs a message and keeps 3, and an empty CMBVALUE keeps
 * 3 without a message.
 */
public  int parseNumberOfRowsOfMemo()
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       setNUOFVILIINME (new IDVariant(3L));
       if(getCMBVALUE().compareTo(new IDVariant(""), true ) != 0)
       {
           if(IDL.IsNumber (getCMBVALUE()))
           {
               setNUOFVILIINME (IDL.ToInteger (getCMBVALUE()));
           }
           else
           {
               MainFrm.DTTObj.Add(IDL.FormatMessage (new IDVariant("Invalid value(number) defined in CMBVALUE")).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
           }
       }
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "parseNumberOfRowsOfMemo", _e);
       ReturnStatus=-1;
   }
   finally
   {
   }
   return ReturnStatus;
}

/**
 * Defaults to 2. Only a non-empty CMBVALUE containing ';' is inspected, and the text after the
 * first ';' is accepted when it is 0..3. For example ";3" gives 3, while ";7", ";-1" or "3"
 * without ';' give 2. The method finishes with computeFloatEditMask, so the mask always follows
 * the final precision.
 */
public  int parseDecimalPrecision()
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       setDECIMAPRECIS(new IDVariant(2L));
       if(
               getCMBVALUE().compareTo(new IDVariant (""), true) != 0 && IDL.Find (getCMBVALUE(), new IDVariant(";")).booleanValue())
       {
           IDVariant v_DECPRESTRVAL=null;
           v_DECPRESTRVAL = SH.rightUpToDelimiter(getCMBVALUE(), new IDVariant(";"), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
           
           if(v_DECPRESTRVAL .compareTo(new IDVariant (""), true) != 0)
           {
               IDVariant v_PRECISION=null;
               v_PRECISION = IDL.ToInteger (v_DECPRESTRVAL);
               if(v_PRECISION.compareTo(new IDVariant(0L), true) >= 0 && v_PRECISION.compareTo(new IDVariant(4L), true) <  0)
               {
                   setDECIMAPRECIS(new IDVariant(v_PRECISION));
               }
               else
               {
                   setDECIMAPRECIS(new IDVariant(2L));
               }
           }
       }
       
       // computeEditMask (decimale precision)
       computeFloatEditMask();
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "parseDecimalPrecision", _e);
       ReturnStatus=-1;
   }
   finally
   {
   }
   return ReturnStatus;
}

/**
 * Builds twelve '#' and a '.', then appends '#' padded by SH.padLeft to the length DECIMAPRECIS:
 * precision 2 gives "############.##", and precision 0 leaves the mask ending at the dot.
 */
private int computeFloatEditMask()
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       IDVariant v_HASCHABEFDEC=null;
       v_HASCHABEFDEC = new IDVariant("############.");
       
       IDVariant v_HASCHAAFTDEC=null;
       
       v_HASCHAAFTDEC = SH.padLeft(new IDVariant(""), getDECIMAPRECIS(), new IDVariant("#"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
      
       setFLOAFIELMASK (IDL.Add(v_HASCHABEFDEC, v_HASCHAAFTDEC));
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "computeFloatEditMask", _e);
       ReturnStatus=-1;
   }
   finally
   {
   }
   return ReturnStatus;
}

/**
 * Searches a lowercased copy for "[nullaszero=true]" and then "[nullaszero=false]", so the key's
 * casing does not matter. NULLASZERO becomes -1 for the true key and 0 otherwise. The true key is
 * checked first, so when both keys appear true wins and the false key stays in the text.
 */
public  int parseNullAsZero()
{
    StringBuffer TransStack=new StringBuffer();
    int TransCount=0;
    int ReturnStatus=0;
    try
   {
       TransCount=0;
       IDVariant v_NUASZETRSEKE=null;
       v_NUASZETRSEKE = IDL.Lower(new IDVariant("[NullAsZero=true]"));
       IDVariant v_NUASZEFASEKE=null;
       v_NUASZEFASEKE = IDL.Lower(new IDVariant("[NullAsZero=false]"));
       IDVariant v_POSTRUE=null;
       v_POSTRUE = IDL.Find(IDL.Lower(getCMBVALUE()), v_NUASZETRSEKE, new IDVariant(0L));
       IDVariant v_POSFALSE=null;
       v_POSFALSE = IDL.Find(IDL.Lower(getCMBVALUE()), v_NUASZEFASEKE, new IDVariant(0L));
       
       if(v_POSTRUE.compareTo (new IDVariant(0L), true) > 0)
       {                    
           // The whole value is lowercased, not just the key, so "[NullAsZero=TRUE];3" becomes
           // ";3" and any other text in CMBVALUE loses its case too.
           setCMBVALUE(IDL.Replace(IDL.Lower(getCMBVALUE()), v_NUASZETRSEKE, new IDVariant("")));
           setNULLASZERO(new IDVariant(-1L));
       }
       else if(v_POSFALSE.compareTo (new IDVariant(0L), true) > 0)
       {
           setCMBVALUE(IDL.Replace(IDL.Lower(getCMBVALUE()), v_NUASZEFASEKE, new IDVariant("")));
           setNULLASZERO(new IDVariant(0L));
       }
       else
       {
           // With neither key present, CMBVALUE is left as given and the flag is 0.
           setNULLASZERO (new IDVariant(0L));
       }
       
   }
   catch(Exception _e)
   {
       MainFrm.ErrObj.ProcError("CMBValueParser", "parseNullAsZero", _e);
       ReturnStatus=-1;
   }
   finally
   {
   }
   return ReturnStatus;
}
}
