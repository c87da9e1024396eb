/*
 * Defines a document type that extends CheckOutAction, binding itself to a MyWebEntryPoint frame
 * and an IMDBObj through SetMainFrm. It describes itself with shared DOMDObj metadata, built once,
 * whose base metadata is CheckOutAction's, and most overrides pass straight to the superclass. The
 * static CreateDownloadAction factories build this class directly unless SetClassName has set a
 * name. In that case the application, or the component named before the last dot, creates the
 * document instead. perform asks the module document for its file path and, when no error comes
 * back, downloads the file and marks the document checked out.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

public class DownloadAction  extends CheckOutAction  {
	/**
	 * System Generated Parts
	 *       Please do not make any modifications here
	 *       START_SYS_CODE
	 */
	private MyWebEntryPoint   			MainFrm;
	private IMDBObj               		IMDB;

	/* features: */
	static private String 				ClassName = null;
	/**
	 * Together with BASE_VARS this sizes the aVars array allocated in SetMainFrm; both are zero
	 * here, so that array has length zero.
	 */
	public static int             		MAX_VARS = 0;
	public static int             		BASE_VARS = 0;
	public static int             		BASE_COLLS = 0;
    /**
     * Shared metadata cache, filled on the first GetDOMD_DownloadAction call and reused by every
     * instance afterwards.
     */
    static private DOMDObj         		MDODownloadAction;
	
	public static void ImdbInit(IMDBObj IMDB){
	    /* nothing to do here */
	}

	public DownloadAction(){
	}

	public DownloadAction(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) SetMainFrm(w, imdb);
	}

	/**
	 * The frame is kept from the first call. When a frame is already set, the database is replaced
	 * only by a non-null one with a larger DBSize. For example, with a held IMDB of size 10, an
	 * imdb of size 12 replaces it and is pushed to the collections, while size 8 changes nothing.
	 */
	public  void SetMainFrm(Object mainfrm, Object imdb){
		boolean IMDBChanged = (imdb != null) && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
		if ((MainFrm == null) || IMDBChanged){
			if (MainFrm == null){
	          MainFrm = (MyWebEntryPoint) mainfrm;
			}
	        IMDB = (IMDBObj) imdb;
			// aVars and MyMDOInit.Initialize run only on the first binding, so a later database
			// swap keeps existing values.
			if (aVars == null){
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
		    IDCollection c;
			DOMDObj MD = GetMD();
            // Collection indexes run from 1 through GetNumColl inclusive; each collection receives
            // the frame and the database.
            for (int i = 1; i <= MD.GetNumColl(); ++i){
		          c = GetCollByIndex(i);
				  c.set_MainFrm(MainFrm);
		          c.set_imdb(imdb);
			}
		    super.SetMainFrm(mainfrm, imdb);
		}
	}

	public  Object GetMainFrm(){
		  return MainFrm;
	}

    /**
     * This getter and the ones after it return null until a frame has been set.
     */
    public  IDDocHelper GetDocHelper(){
	      if (MainFrm != null)
			return MainFrm.DocHelper;
		  else
			return null;
	}
	
	public  Object GetIMDB(){
		  return IMDB;
	}

	public  void RefreshUI(){
	     if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}
	public  java.util.LinkedList GetModifiedList(){
	     if (MainFrm != null) 	
			return MainFrm.DOModifiedList;
		 else
			return null;		
	}

	public  java.util.HashMap GetSchemaCache(){
	     if (MainFrm != null) 	
			return MainFrm.SchemaCache;
		 else
			return null;		
	}

	public IDConnection GetDBObj(boolean Open){
		return super.GetDBObj(Open);
	}
    /**
     * Synchronized so concurrent first calls build one shared instance. A failing base metadata
     * lookup is swallowed and leaves BaseMD unset. Zero own properties and collections are
     * declared, so these come from the base metadata.
     */
    static synchronized public DOMDObj GetDOMD_DownloadAction(){
		if(MDODownloadAction != null)
			return MDODownloadAction;
        MDODownloadAction = new DOMDObj();
        MDODownloadAction.ObjTag = "DownloadAction";
        MDODownloadAction.ObjGUID = "010C6E36-284A-4FFB-AEDB-56EABC343436";
        MDODownloadAction.UIName = "Download Action";
        MDODownloadAction.Services = 0;
        MDODownloadAction.BaseProps = 0;
        MDODownloadAction.BaseOtherProps = 1;
        MDODownloadAction.BaseColls = 0;


		try{
			MDODownloadAction.BaseMD = MyMDOInit.GetMetaData("CheckOutAction");
		}catch(Exception e){}
        MDODownloadAction.SetNumProp(0);
        MDODownloadAction.SetNumOtherProp(0);
        MDODownloadAction.SetNumColl(0);
	    return MDODownloadAction;
	}

	public  DOMDObj GetMD(){
		DOMDObj md = GetDOMD_DownloadAction();
		// The metadata is initialized against the current frame on every call, not just when it is
		// first built.
		IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
	}

    /**
     * Logs any lookup exception to standard error and returns null to the caller.
     */
    public  DOMDObj GetMD(String ClassName){
        try{
		    return MyMDOInit.GetMetaData(ClassName);
		  } catch (Exception e){
			  System.err.println("[DownloadAction.GetMD] Exception while computing MetaData: " + e);
			  return null;
		  }
	}

	/**
	 * Falls back to the frame's factory when MyMDOInit returns null. Any exception is logged and
	 * null is returned.
	 */
	public IDDocument CreateDocument(String ClassName){
		try {
		  IDDocument d = MyMDOInit.CreateDocument(ClassName);
		  if (d == null && MainFrm != null)
			d = MainFrm.CreateDocument(ClassName);
		  
		  d.SetMainFrm(MainFrm, IMDB);
		  return d;
		} catch (Exception e){
		  System.err.println("[DownloadAction.CreateDocument] Exception while creating document: " + e);
		  return null;
		}
	}
	 public void InitDefaults(){
                      super.InitDefaults();
		       }


  /**
   * Defaults are applied before MDOInit.Init, so the initialization sees them.
   */
  public  void Init() throws Exception {
	     InitDefaults();
	     MDOInit.Init(this);
  }

  public void SetPropByIndex(int Idx, IDVariant NewValue){
          super.SetPropByIndex(Idx, NewValue);
        }

  public Object GetOtherPropByIndex(int Idx){
          return super.GetOtherPropByIndex(Idx);
        }

  public void SetOtherPropByIndex(int Idx, Object NewValue){
          super.SetOtherPropByIndex(Idx, NewValue);
        }
  public IDCollection GetCollByIndex(int Idx) {
	      return super.GetCollByIndex(Idx);
	     }

  
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment){
                      super.GetMasterQuery(SqlText, MasterTableAlias, ColAssignment);
      }

   public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
   	         String SqlText[] = new String[6];
   			 if (SqlText[0] == null)
             {
  		       super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
   		       return;
   	         }
			
           	  StringBuffer SQL = new StringBuffer();
			  for(int i=0; i<6; i++){
   			    if(SqlText[i] != null){
   				    SQL.append(SqlText[i]);
                    if (i == 2)
                    {
   					 IDVariant AddWC = new IDVariant();
   					 DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
   					 if(AddWC.stringValue().length() > 0){
   						 if(SqlText[i].length() == 0)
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

  
  public  void InternalValidate(int Reason, IDVariant bError){
    MDOInit.InternalValidate(this, Reason, bError);
  }


  public String GetDBExpr(int PropIdx){
       return super.GetDBExpr(PropIdx);
  }
  
  /**
   * START_USER_CODE
   */
  static public DownloadAction CreateDownloadAction(){
  	  return CreateDownloadAction(null, null);
  }

  static public DownloadAction CreateDownloadAction(Object mainfrm, Object imdb){
  	  return CreateDownloadAction(mainfrm, imdb, null);
  }
  
  /**
   * mainfrmCF is used only when mainfrm is null. With a class name set and neither frame given,
   * the result is null. For example, "Comp.Sub.MyAction" resolves component "Comp.Sub" and creates
   * "MyAction" there; a missing component logs message 191 with the class name and returns null.
   */
  static public DownloadAction CreateDownloadAction(Object mainfrm, Object imdb, Object mainfrmCF){
  	  DownloadAction newobj = null;
      if (ClassName == null)
        newobj = new DownloadAction((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
  	  else{
        if (mainfrm == null) mainfrm = mainfrmCF;
        if (mainfrm != null){
           IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
		      if (ClassName.lastIndexOf('.') == -1)
             newobj = (DownloadAction)app.CreateDocument(ClassName);
          else
          {
             String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
             WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
             if (cmp != null)
                newobj = (DownloadAction)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
			    else
             {
                app.getDTTObj().AddMsg(1, "", 191, "CreateDownloadAction", "Can't find component " + CompNameSpace + " while handling DownloadAction class factory");
                app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
             }
  	        }
        }
  	 }
    return newobj;
  }

  /**
   * Affects every later factory call in the process, since ClassName is static.
   */
  synchronized static public void  SetClassName(String cn){
    ClassName = cn;
  }
  
  // ClassFactory Concepts/properties definition
  static public void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
    DOMDObj MD = GetDOMD_DownloadAction();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized (MPR){
      MPR.Concept = Concept.stringValue();
    }
  }
  
  /**
   * END_USER_CODE
   */

  public WebForm Show(int OpenAs){
       // OnShow may replace the metadata's form name; an empty result opens no form and returns
       // null.
       DOMDObj MD = GetMD();
       IDVariant ClassName = new IDVariant(MD.FormName);
	   OnShow(ClassName);
	   if(ClassName.stringValue().length() > 0)
    	  return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
       else
          return null;
  }

  public static boolean IsMyInstance(Object obj){
	 return obj instanceof DownloadAction;
  }


   /**
    * When Glb.ClassWithPackage is true the short form drops the package prefix, so
    * "ValleRio.DownloadAction" becomes "DownloadAction".
    */
   public static String GetClassName(boolean FullName)
{
  return FullName ? DownloadAction.class.getName() : 
   Glb.ClassWithPackage(DownloadAction.class) ? DownloadAction.class.getName().substring(DownloadAction.class.getPackage().getName().length() + 1) : DownloadAction.class.getName() ;
}

  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
       super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
  }

  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
       super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }
/**
 * END_SYS_CODE
 */

	/**
	 * Resolves the module document's file path; if no error was reported, downloads
	 * the file (skipped in unit test mode) and marks the document as checked out.
	 */
	public int perform(IDVariant unitTestMode){

	    StringBuffer v_executionStatusMsg = new StringBuffer();
	    int v_automaticRetryLogic = 0;

	    int v_resultCode = 0;
	    try{
	        {
	            v_automaticRetryLogic = 0;
	            ModuleDocument v_MD;
	            v_MD = (ModuleDocument)MODULEDOCUME;
	            IDVariant v_DOWNLOAERROR;
	            // Passed to getFilePath, which can report a failure through it.
	            v_DOWNLOAERROR = new IDVariant(0, 1);
	            IDVariant v_FILEPATH;
	            v_FILEPATH = v_MD.getFilePath(v_DOWNLOAERROR);
	            {
	                // Only an error variant equal to 0 lets the download and the check-out mark
	                // happen; any other value skips both and perform still returns 0.
	                if (v_DOWNLOAERROR.equals(new IDVariant(0L), true)) {
	                    {
	                        // In unit test mode the download is skipped, but the document is still
	                        // marked as checked out.
	                        if (!unitTestMode.booleanValue()) MainFrm.OPENDOCUMANA.downloadFile(v_FILEPATH);
	                        v_MD.markAsCheckedOutForDownload();
	                    }
	                }
	            }
	        }
	    }catch (Exception v_saveException){
	        // Any exception from the steps above is reported with the class and method names, and
	        // -1 signals failure to the caller.
	        MainFrm.ErrObj.ProcError("DownloadAction","perform", v_saveException);
	        return -1;
	    }
	    return 0;
	}

}
