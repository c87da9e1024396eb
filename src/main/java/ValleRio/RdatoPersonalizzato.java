/*
 * Wraps a RefdataValue and a RefdataInfo as a document with one stored column (IDDESTINATIO) and
 * two object-valued "other" properties. The static `create` builds an instance bound to a web
 * entry point, then replaces both sub-objects with the given info and a RefdataValue obtained for
 * a Riferimento. getValue and setValue pass through to the RefdataValue, and setValue copies its
 * update state onto this document. BeforeSave then writes the RefdataValue to the database.
 * Metadata lives in one lazily built static DOMDObj shared by all instances, and the class factory
 * can redirect creation to another document class by name.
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

import java.util.HashMap;
import java.util.LinkedList;

public class RdatoPersonalizzato extends IDDocument { 

	/**
	 * Entry point fixed by the first SetMainFrm call that reaches the setup branch; later calls
	 * never replace it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Database object; it is replaced only when the incoming one reports a larger DBSize.
	 */
	private IMDBObj IMDB;
	/**
	 * Factory redirect target set through SetClassName; while null, CreateRdatoPersonalizzato
	 * constructs this class directly.
	 */
	private static String ClassName = null;
	
			// iddestinatio: char(9)
	public static int       RDATOPERSONA_IDDESTINATIO	= 1;
	/**
	 * Together with BASE_VARS, sizes aVars: 1 + 0 gives one slot, holding the IDDESTINATIO value
	 * at index 1.
	 */
	public static int       MAX_VARS               = 1;
	public static int       BASE_VARS              = 0;
	public static int       BASE_COLLS             = 0;

	// Own Property: RefdataValue (idx=1)
	public RefdataValue REFDATAVALUE = null;

	// Own Property: RefdataInfo (idx=2)
	public RefdataInfo REFDATAINFO = null;

	// iddestinatio: char(9)
	public IDVariant getIDDESTINATIO() {
		// Reads the value straight from the aVars slot, so aVars must already exist through
		// SetMainFrm.
		return GetPropDirect(RDATOPERSONA_IDDESTINATIO);
	}

	public void setIDDESTINATIO(IDVariant NewValue) {
		ChangePropDirect(RDATOPERSONA_IDDESTINATIO, NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB) {
	}

	public RdatoPersonalizzato () {
		super();
	}

    public RdatoPersonalizzato (MyWebEntryPoint w, IMDBObj imdb) {
        super();
        // Without an entry point nothing is bound, and aVars stays unallocated until a later
        // SetMainFrm call.
        if (w != null) SetMainFrm(w, imdb);
    }

	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Counts as a change only for a non-null imdb when none is held yet or the new one's
		// DBSize is larger; an equal or smaller size is ignored.
		boolean IMDBChanged = (imdb != null && 
			( IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize() ) );
		if (MainFrm == null || IMDBChanged) {
			if (MainFrm == null) {
				MainFrm = (MyWebEntryPoint)mainfrm;
			}
			IMDB = (IMDBObj)imdb;
			// aVars is allocated and initialised once, so a repeated setup keeps the stored
			// IDDESTINATIO value.
			if (aVars == null) {
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
    		MyMDOInit.Initialize(this);
			}
			// Each pass through this branch builds new sub-objects and discards any RefdataValue
			// or RefdataInfo assigned before; create therefore assigns its own only after
			// construction.
			REFDATAVALUE = new RefdataValue(MainFrm,IMDB);
			REFDATAINFO = new RefdataInfo(MainFrm,IMDB);
			DOMDObj MD = GetMD();
			// The bound comes from metadata, which declares zero collections for this class.
			for (int i=1; i<=MD.GetNumColl(); i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
      REFDATAVALUE.SetMainFrm(MainFrm, IMDB);
      REFDATAINFO.SetMainFrm(MainFrm, IMDB);
			// The base class is informed last, after the sub-objects and collections are bound.
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm() {
		return MainFrm;
	}

	public IDDocHelper GetDocHelper() {
	     if (MainFrm != null) {
	       return MainFrm.DocHelper;
	     }
	     return null;
	}

	public Object GetIMDB() {
		return IMDB;
	}

    public void RefreshUI() {
        if (MainFrm != null) MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList() {
        if (MainFrm != null) return MainFrm.DOModifiedList;
        return null;
    }

    public HashMap GetSchemaCache() {
        if (MainFrm != null) return MainFrm.SchemaCache;
        return null;
    }

	public IDConnection GetDBObj(boolean Open) {
		return super.GetDBObj(Open);
	}

	// ********************************** META DATA SECTION *****************************
    private static DOMDObj MDORdatoPersonalizzato;
    
	/**
	 * Builds the metadata once under the class lock, and each later call returns the same shared
	 * object. Each DOMDProp is registered before its fields are filled, which works because the
	 * object holds the same reference.
	 */
	public static synchronized DOMDObj GetDOMD_RdatoPersonalizzato() {
        if (MDORdatoPersonalizzato != null) {
            return MDORdatoPersonalizzato;
        }
        MDORdatoPersonalizzato = new DOMDObj();
        MDORdatoPersonalizzato.ObjTag            = "RdatoPersonalizzato";
        MDORdatoPersonalizzato.ObjGUID           = "700FFA0B-68AE-47C4-9843-B773107CB0D3";
        MDORdatoPersonalizzato.UIName            = "RDati Personalizzati";
        MDORdatoPersonalizzato.Services          =         0;
        MDORdatoPersonalizzato.BaseProps         =       0;
        MDORdatoPersonalizzato.BaseOtherProps    =  0;
        MDORdatoPersonalizzato.BaseColls         =      0;
        MDORdatoPersonalizzato.SetNumProp(1);
        MDORdatoPersonalizzato.SetNumOtherProp(2);
        DOMDProp MDP = new DOMDProp();
        MDORdatoPersonalizzato.SetOtherProp(1, MDP);
        MDP.Index           = 1;
        MDP.ObjTag          = "REFDATAVALUE";
        MDP.Name            = "RefdataValue";
        MDP.UIName          = "Refdata Value";
        MDP.GUID            = "71462E59-E4EA-4AC4-A58F-D21E81A62040";
        MDP.Visible         = true;
        MDP.DataType        = 13;
        MDP.DataTypeName    = "RefdataValue";
        MDP.MaxLength       = 9;
        MDP.vScale          = 0;
        MDP.Nullable        = false;
        MDP = new DOMDProp();
        MDORdatoPersonalizzato.SetOtherProp(2, MDP);
        MDP.Index           = 2;
        MDP.ObjTag          = "REFDATAINFO";
        MDP.Name            = "RefdataInfo";
        MDP.UIName          = "Refdata Info";
        MDP.GUID            = "1903D7A6-F244-4D0E-A67F-131A25855180";
        MDP.Visible         = true;
        MDP.DataType        = 13;
        MDP.DataTypeName    = "RefdataInfo";
        MDP.MaxLength       = 9;
        MDP.vScale          = 0;
        MDP.Nullable        = false;
        MDP = new DOMDProp();
        MDORdatoPersonalizzato.SetProp(1, MDP);
        MDP.Index           = 1;
        MDP.ObjTag          = "IDDESTINATIO";
        MDP.Name            = "IDDestination";
        MDP.UIName          = "ID Destination";
        MDP.GUID            = "569B81B3-C072-45F4-8960-9E4641D6217D";
        MDP.DataType        = 1;
        MDP.MaxLength       = 9;
        MDP.vScale          = 0;
        MDORdatoPersonalizzato.SetNumColl(0);
        return MDORdatoPersonalizzato;
	}

	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_RdatoPersonalizzato();
		// Runs the connector's metadata initialisation on every call, against this instance's
		// entry point.
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}

	public DOMDObj GetMD(String ClassName) {
		try {
			// Any failure is printed to stderr and yields null instead of propagating.
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
		    System.err.println("[RdatoPersonalizzato.GetMD] Exception while computing MetaData: "+e);
		}
		return null;
	}

    public IDDocument CreateDocument(String ClassName) {
        try {
            IDDocument d = MyMDOInit.CreateDocument(ClassName);
            // The entry point is tried only when the local initializer returns null.
            if (d == null && MainFrm != null) {
            	d = MainFrm.CreateDocument(ClassName);
            }
			d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[RdatoPersonalizzato.CreateDocument] Exception while creating document: "+e);
            return null;
        }
    }

   public void InitDefaults() {
      super.InitDefaults();
   }
 	public void Init() throws Exception {
 	     // Defaults are applied before MDOInit.Init, so initialisation sees the default values.
 	     InitDefaults();
 	     MDOInit.Init(this);
 	}

	// ********************************** INSTANCE CODE SECTION *****************************

	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Index 1 goes through setIDDESTINATIO; every other index is handled by the base class.
		if (Idx == RDATOPERSONA_IDDESTINATIO) {
			setIDDESTINATIO(NewValue);
		} else {
			super.SetPropByIndex(Idx, NewValue);
		}
	}

		// Intercepted get other property
	public Object GetOtherPropByIndex(int Idx) {
		// Indexes 1 and 2 match the SetOtherProp slots in the metadata.
		switch (Idx){
			case 1:
				return REFDATAVALUE;
			case 2:
				return REFDATAINFO;
			default:
				return super.GetOtherPropByIndex(Idx);
		}

	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		switch (Idx){
			case 1:
				REFDATAVALUE = (RefdataValue)NewValue;
				break;
			case 2:
				REFDATAINFO = (RefdataInfo)NewValue;
				break;
		}

		// The base class receives every index, including the two already stored in fields above.
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	// *************************** METADATA EXTENSIONS **********************************
	public void GetMasterQuery(String SqlText[], IDVariant MasterTableAlias, LinkedList ColAssignment) {
	}

	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
	    String SqlText[] = new String[6];
	    // Basic query when there are no subcollections
	    if (SqlText[0] == null) {
	      // Without a prepared SQL segment, the base class builds the statement.
	      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
	      return;
	    }
	    StringBuffer SQL = new StringBuffer();
	    for (int i=0;i<6;i++){
	      if (SqlText[i] != null) {
	        SQL.append(SqlText[i]);
			// After the first three segments are joined, DummyDoc may supply an extra condition.
			// An empty segment 2 introduces it with "where", and a non-empty one with "and".
			if (i == 2) {
		        IDVariant AddWC = new IDVariant();
		        DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
		        if (AddWC.stringValue().length()>0){
		          if (SqlText[i].length() == 0) {
		            SQL.append(" where ");
		          } else {
		            SQL.append(" and ");
		          }
		          SQL.append(AddWC);
		        }
			}
	      }
	    }
	    SQLStmt.set(new IDVariant(SQL.toString()));
	}

	public void InternalValidate(int Reason, IDVariant bError) {
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return "";
	}

	public static RdatoPersonalizzato CreateRdatoPersonalizzato() {
    return RdatoPersonalizzato.CreateRdatoPersonalizzato(null,null);
	}

   public static RdatoPersonalizzato CreateRdatoPersonalizzato(Object mainfrm, Object imdb) {
       return RdatoPersonalizzato.CreateRdatoPersonalizzato(mainfrm,imdb,null);
   }

	public static RdatoPersonalizzato CreateRdatoPersonalizzato(Object mainfrm, Object imdb, Object mainfrmCF) {
		RdatoPersonalizzato newobj = null;
		// With ClassName null, the document is built directly, and a null mainfrm leaves it
		// unbound.
		if (ClassName == null) {
			newobj = new RdatoPersonalizzato((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		} else {
			if (mainfrm == null) {
				// The second entry point is used only when the first is null; if both are null,
				// the factory returns null.
				mainfrm = mainfrmCF;
			}
        	if (mainfrm != null) {
            	IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
    			// An undotted name is created by the application itself. A dotted name such as
    			// "Comp.Doc" is split at the last dot into namespace "Comp" and class "Doc".
    			if (ClassName.lastIndexOf('.')==-1) {
    				newobj = (RdatoPersonalizzato)app.CreateDocument(ClassName);
    			} else {
    				String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
    				WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
    				if (cmp	 != null) {
    					newobj = (RdatoPersonalizzato)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
    				} else {
    					// If the component is missing, the error is logged with the class name as
    					// parameter and null is returned.
    					app.getDTTObj().AddMsg(1,"",191,"CreateRdatoPersonalizzato","Can't find component "+CompNameSpace+" while handling RdatoPersonalizzato class factory");
    					app.getDTTObj().AddParameter("","","ClassName",ClassName);
    				}
    			}
        	}
		}
		return newobj;
	}

    public synchronized static void SetClassName(String cn){
        ClassName = cn;
    }

	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_RdatoPersonalizzato();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// The metadata is static and shared by all instances, so the change is made under the
		// property's lock. PropIdx must name a declared property, and only 1 is declared.
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

  public WebForm Show(int OpenAs) {
	  DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    // OnShow may rewrite the form name; if it ends up empty, no form opens and null is returned.
    this.OnShow(ClassName);
    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
    }
    return null;
  }

  public static boolean IsMyInstance(Object obj) {
      return (obj instanceof RdatoPersonalizzato);
  }

  public static String GetClassName(boolean FullName) {
      // For a short name, the package prefix plus its dot is cut off. "ValleRio" has 8 characters,
      // so the substring starts at 9, leaving "RdatoPersonalizzato".
      return (FullName ? RdatoPersonalizzato.class.getName() :
        (Glb.ClassWithPackage(RdatoPersonalizzato.class) ?
                RdatoPersonalizzato.class.getName().substring(RdatoPersonalizzato.class.getPackage().getName().length()+1) : RdatoPersonalizzato.class.getName()));
  }

   public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // Delegates only when the entry point has a DocHelper; otherwise the hook does nothing.
    if (MainFrm.DocHelper != null){
       MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }
   }

   public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
       if (MainFrm.DocHelper != null) {
         MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
       }
   }

	public IDVariant getValue() {
		StringBuffer procedureName = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {	
			TransCount = 0;
			// Any exception, including from an unset REFDATAVALUE, is reported through ErrObj and
			// gives an empty IDVariant.
			return REFDATAVALUE.getValue();	
			
		} catch( Exception e )	{			
			MainFrm.ErrObj.ProcError( "RdatoPersonalizzato" ,"getValue" , e );
			return new IDVariant();	
			
		}
	}


	public int setValue( IDVariant value )	{
		StringBuffer procedureName = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			// An empty-string value counts as a deletion. The value is still stored, and both the
			// RefdataValue deleted flag and this document's updated flag are set from the boolean
			// of -1.
			if (value.equals(new IDVariant(""),true))
			{
				// value deleted
				REFDATAVALUE.setValue( value );
				REFDATAVALUE.set_Deleted(new IDVariant(-1L).booleanValue());
				set_Updated(new IDVariant(-1L).booleanValue());
			} else {
				
				REFDATAVALUE.setValue( value );
				// Otherwise this document's updated state mirrors whatever the RefdataValue
				// reports after the set, so an unchanged value does not mark the document.
				set_Updated(REFDATAVALUE.Updated());
			}
	
			return 0;
	
		} catch( Exception e ) {
			MainFrm.ErrObj.ProcError( "RdatoPersonalizzato" ,"setValue" , e );
			// Returns 0 on success and -1 after reporting the exception.
			return -1;
			
	}
	}


	public static RdatoPersonalizzato create( Riferimento riferimento, RefdataInfo rdi ,  MyWebEntryPoint MainFrm, IMDBObj IMDB ) {
		StringBuffer procedureName = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
			TransCount = 0;
			RdatoPersonalizzato v_RP = null;
			// The constructor already creates default sub-objects when MainFrm is non-null; both
			// are overwritten right after, so the caller's rdi and the fetched value win.
			v_RP = new RdatoPersonalizzato(MainFrm, IMDB);
			v_RP.REFDATAINFO = rdi;
			RefdataValue v_RDV = null;
			v_RDV = RefdataValue.getInstance( riferimento,
			                                  rdi,
			                                  MainFrm,
			                                  IMDB );
			v_RP.REFDATAVALUE = v_RDV;
			
			return v_RP;
			
		} catch( Exception e )	{
			MainFrm.ErrObj.ProcError( "RdatoPersonalizzato" ,"create" , e );
			// On failure the error is reported through the given entry point and null is returned.
			return null;
			
	}
	}


	public void BeforeSave( com.progamma.IDVariant Skip, com.progamma.IDVariant Cancel, com.progamma.IDVariant Phase )	{
		StringBuffer procedureName = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		
		try {
	
			TransCount = 0;
			// The RefdataValue is saved only in phase 0 and only when this document is marked
			// updated. setValue sets that mark, either from the RefdataValue or on deletion.
			if (Phase.equals(new IDVariant(0L),true) && Updated()==true) {
				REFDATAVALUE.SaveToDB();
			}
			
		} catch( Exception e )
		{
			// Any failure is rethrown unchecked with a "BeforeSave - " prefix, keeping the
			// original as cause, so the save does not pass silently.
			throw new RuntimeException("BeforeSave - " + e.getMessage(), e);	
			
		}
	}


}
