/*
 * Holds one row of the DOC_PERMESSI table as a document: a user id and a folder id, which together
 * form the primary key and are each a foreign key, plus eight one-character permission flags. The
 * typed getters and setters and SetPropByIndex all read and write values through GetPropDirect and
 * ChangePropDirect. They are keyed by the PERMESSO_ constants, which match the indices given to
 * each DOMDProp in the metadata. That metadata is built lazily once in GetDOMD_Permesso and shared
 * by every instance. SetMainFrm attaches the application frame and IMDB and allocates the value
 * array on its first effective call. CreatePermesso either constructs the class directly or routes
 * through a class factory once SetClassName has set a name.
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

public class Permesso extends IDDocument
{
	/**
	 * Application frame, set only once by SetMainFrm; later calls never replace it. Helpers such
	 * as GetDocHelper, RefreshUI, GetModifiedList and GetSchemaCache read from it and return null
	 * or do nothing while it is null.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database passed to SetMainFrm; it is replaced whenever a larger one (by DBSize)
	 * arrives.
	 */
	private IMDBObj IMDB;

	/**
	 * Class factory name read by CreatePermesso; while null, CreatePermesso simply constructs a
	 * Permesso. A dotted value is split into a component namespace and a class name.
	 */
	private static String ClassName = null;

	/**
	 * Property indices, 1 through 10, used both as value slots and as the indices passed to
	 * MDOPermesso.SetProp, so each constant must stay equal to its DOMDProp.Index.
	 */
	public static int PERMESSO_IDUTENTE = 1;
	public static int PERMESSO_IDCARTELLA = 2;
	public static int PERMESSO_LETTURA = 3;
	public static int PERMESSO_MODIFICA = 4;
	public static int PERMESSO_VERIFICA = 5;
	public static int PERMESSO_APPROVAZIONE = 6;
	public static int PERMESSO_DISTRIBUZION = 7;
	public static int PERMESSO_ADMIN = 8;
	public static int PERMESSO_REVISIONE = 9;
	public static int PERMESSO_INSERIMENTO = 10;

    /**
     * Size of the value array allocated in SetMainFrm: MAX_VARS + BASE_VARS = 10 + 0 = 10 slots,
     * one per property.
     */
    public static int MAX_VARS = 10;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;

	public IDVariant getIDUTENTE(){
		return GetPropDirect(PERMESSO_IDUTENTE);
	}
	public void setIDUTENTE(IDVariant NewValue){
		ChangePropDirect(PERMESSO_IDUTENTE,NewValue,false);
	}
	public IDVariant getIDCARTELLA(){
		return GetPropDirect(PERMESSO_IDCARTELLA);
	}
	public void setIDCARTELLA(IDVariant NewValue){
		ChangePropDirect(PERMESSO_IDCARTELLA,NewValue,false);
	}
	public IDVariant getLETTURA(){
		return GetPropDirect(PERMESSO_LETTURA);
	}
	public void setLETTURA(IDVariant NewValue){
		ChangePropDirect(PERMESSO_LETTURA,NewValue,false);
	}
	public IDVariant getMODIFICA(){
		return GetPropDirect(PERMESSO_MODIFICA);
	}
	public void setMODIFICA(IDVariant NewValue){
		ChangePropDirect(PERMESSO_MODIFICA,NewValue,false);
	}
	public IDVariant getVERIFICA(){
		return GetPropDirect(PERMESSO_VERIFICA);
	}
	public void setVERIFICA(IDVariant NewValue){
		ChangePropDirect(PERMESSO_VERIFICA,NewValue,false);
	}
	public IDVariant getAPPROVAZIONE(){
		return GetPropDirect(PERMESSO_APPROVAZIONE);
	}
	public void setAPPROVAZIONE(IDVariant NewValue){
		ChangePropDirect(PERMESSO_APPROVAZIONE,NewValue,false);
	}
	public IDVariant getDISTRIBUZION(){
		return GetPropDirect(PERMESSO_DISTRIBUZION);
	}
	public void setDISTRIBUZION(IDVariant NewValue){
		ChangePropDirect(PERMESSO_DISTRIBUZION,NewValue,false);
	}
	public IDVariant getADMIN(){
		return GetPropDirect(PERMESSO_ADMIN);
	}
	public void setADMIN(IDVariant NewValue){
		ChangePropDirect(PERMESSO_ADMIN,NewValue,false);
	}
	public IDVariant getREVISIONE(){
		return GetPropDirect(PERMESSO_REVISIONE);
	}
	public void setREVISIONE(IDVariant NewValue){
		ChangePropDirect(PERMESSO_REVISIONE,NewValue,false);
	}
	public IDVariant getINSERIMENTO(){
		return GetPropDirect(PERMESSO_INSERIMENTO);
	}
	public void setINSERIMENTO(IDVariant NewValue){
		ChangePropDirect(PERMESSO_INSERIMENTO,NewValue,false);
	}

	 public static void ImdbInit (IMDBObj IMDB)
	{
	}

	public Permesso()
	{
	}

	 /**
	  * Only wires the frame when one is given; with a null frame the document stays unattached and
	  * its value array is not allocated here.
	  */
	 public Permesso(MyWebEntryPoint w, IMDBObj imdb)
	{
		super();
        if (w != null)
        {
		    SetMainFrm(w, imdb);
        }
	}

	 /**
	  * Callers may invoke this repeatedly; the body runs only on the first attach or when a bigger
	  * IMDB arrives. That keeps re-entrant calls from parents and children from redoing the work.
	  */
	 public void SetMainFrm(Object mainfrm, Object
	  imdb)
	{
	  // True when a non-null imdb is offered and either none is held yet or it reports more
	  // entries. For example, a held DBSize of 3 and a new one of 5 count as a change, while a new
	  // one of 3 does not.
	  boolean IMDBChanged = (imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
   
	  if (MainFrm==null || IMDBChanged)
	  {
	    if (MainFrm==null)
		    MainFrm = (MyWebEntryPoint)mainfrm;
		  // Assigned even when imdb is null, so a first call without an IMDB leaves IMDB null.
		  IMDB = (IMDBObj)imdb;
		  // The value array and the initialisation through MyMDOInit happen only once, so existing
		  // property values survive a later IMDB change.
		  if (aVars==null)
		  {
		    aVars = new IDVariant[MAX_VARS+BASE_VARS];
			MyMDOInit.Initialize(this);
		  }

	    //call the set mainform only for the childs!
	    DOMDObj MD = GetMD();	    
	    // Collections are numbered from 1; each child receives the same frame and imdb before the
	    // base class is updated.
	    for (int i=1; i <= MD.GetNumColl(); i++)
	    {
	      IDCollection c = (IDCollection)GetCollByIndex(i);	        
	      c.set_MainFrm(MainFrm); 
	      c.set_imdb(imdb);
	    }
	    

	    // Runs last so the base class sees a document whose own fields and children are already
	    // set.
	    super.SetMainFrm(mainfrm,imdb);
	    
	  }
	}
	
	 public Object GetMainFrm()
	{
		return MainFrm;
	}

	public IDDocHelper GetDocHelper()
	{
	    if (MainFrm != null)
	        return MainFrm.DocHelper;
    	else
      		return null;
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

	 public java.util.HashMap GetSchemaCache()
	{
    if (MainFrm != null)
  		return MainFrm.SchemaCache;
    else
      return null;
	}

	/**
	 * Open selects the connection accessor on the frame's database object: DBO() when true,
	 * GetDB() when false. Any exception, including one from an unattached frame, falls back to the
	 * base implementation.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
	    try
	    {
	        return ((Open) ? ((MainFrm.QualibusDBObject.DBO())) : (MainFrm.QualibusDBObject.GetDB()));
	    }
	    catch (Exception e)
	    {
	        return super.GetDBObj(Open);
	    }
	}

	/**
	 * Lazily builds the shared metadata on the first call and returns the cached object
	 * afterwards. The synchronized keyword keeps two threads from building it twice.
	 */
	public synchronized static DOMDObj GetDOMD_Permesso()
	{
		if (MDOPermesso!=null)
			return MDOPermesso;

		MDOPermesso = new DOMDObj();

		MDOPermesso.ObjTag="Permesso";
		MDOPermesso.ObjGUID="C112F161-792F-45B3-9F5D-313486BB876F";
		MDOPermesso.UIName ="Permesso";
		MDOPermesso.Services = 0;
		MDOPermesso.BaseProps = 0;
		MDOPermesso.BaseOtherProps=0;
		MDOPermesso.BaseColls=0;

		// Maps the document to the DOC_PERMESSI table, with its schema and sequence code.
		MDOPermesso.DBCode="DOC_PERMESSI";
		MDOPermesso.DBSchema="QualibusUnitTests..";
		MDOPermesso.SequenceCode="DOC_PERMESSI_$F";
		MDOPermesso.DBType=256;

		// Three validation queries: a primary-key existence check on the user and folder pair, and
		// one existence check each against DOC_CARTELLE and NGT_UTENTI. ~~NAME~~ placeholders
		// refer to properties by their ObjTag.
		MDOPermesso.AddQuery("533AF7A8-438B-4E4D-8F8A-FD4C4A48401B","DOCPERMESSI_PK", "select 1 from DOC_PERMESSI where ID_UTENTE=~~IDUTENTE~~ and ID_CARTELLA=~~IDCARTELLA~~","~~!IDUTENTE~~=~~IDUTENTE~~, ~~!IDCARTELLA~~=~~IDCARTELLA~~",1);
		MDOPermesso.AddQuery("FBCD0FFC-DE55-4178-860D-9274FF787578","DOCPERMESSI_FK_DOC_PERMESSI01", "select 1 from DOC_CARTELLE where ID_CARTELLA=~~IDCARTELLA~~","Cartella\u00a7~~!IDCARTELLA~~=~~IDCARTELLA~~",3);
		MDOPermesso.AddQuery("D393659B-42A3-4D9E-A22E-B7AF066E5F83","DOCPERMESSI_FK_DOC_PERMESSI02", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~","Utente\u00a7~~!IDUTENTE~~=~~IDUTENTE~~",3);

		// Ten properties and no other-properties; the count must agree with the ten SetProp calls
		// that follow and with MAX_VARS.
		MDOPermesso.SetNumProp(10);
        MDOPermesso.SetNumOtherProp(0);

		
		DOMDProp MDP=new DOMDProp();
		MDOPermesso.SetProp(1,MDP);
			MDP.Index = 1;
			MDP.ObjTag = "IDUTENTE";
			MDP.Name = "IDUTENTE";
			MDP.UIName = "Id Utente";
			MDP.GUID = "5AC60B78-46A2-4F3F-AB50-0CB75A78A4B2";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			
			// Links the user id to the Utente document, pairing Utente.UTENTE_IDUTENTE with this
			// document's IDUTENTE.
			DOMDLinkedDoc DOC=new DOMDLinkedDoc("Utente",1);
			MDP.LinkedDoc = DOC;
			
				DOC.SetName("FK_DOC_PERMESSI02");
				DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,PERMESSO_IDUTENTE);

			MDP.DBCode = "ID_UTENTE";
			// Primary key and foreign key at once, and not nullable, as the PK query above
			// requires.
			MDP.PK = true;
			MDP.FK = true;
			MDP.Nullable = false;

		MDP=new DOMDProp();
		MDOPermesso.SetProp(2,MDP);
			MDP.Index = 2;
			MDP.ObjTag = "IDCARTELLA";
			MDP.Name = "IDCARTELLA";
			MDP.UIName = "ID CARTELLA";
			MDP.GUID = "B6A5DFA6-D8F1-4441-9887-5ABF63BDFF29";
			MDP.Visible = true;
			MDP.DataType = 1;
			MDP.MaxLength = 10;
			MDP.vScale = 0;
			
			// Links the folder id to the Cartella document in the same way as the user link.
			DOC=new DOMDLinkedDoc("Cartella",1);
			MDP.LinkedDoc = DOC;
			
				DOC.SetName("FK_DOC_PERMESSI01");
				DOC.SetLinkedProp(0,Cartella.CARTELLA_IDCARTELLA,PERMESSO_IDCARTELLA);

			MDP.DBCode = "ID_CARTELLA";
			MDP.PK = true;
			MDP.FK = true;
			MDP.Nullable = false;

		MDP=new DOMDProp();
		MDOPermesso.SetProp(3,MDP);
			MDP.Index = 3;
			MDP.ObjTag = "LETTURA";
			MDP.Name = "LETTURA";
			MDP.UIName = "Lettura";
			MDP.GUID = "55034EE5-4809-4DB7-90D1-CE168E581894";
			MDP.Visible = true;
			// Domain pairs a display label with a stored code for each choice; MaxLength 1 fits
			// the single-letter codes Y and N that InitDefaults writes.
			MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			// Each flag stores into a short column: L, R, V, A, D, M, REV and INS for properties 3
			// to 10.
			MDP.DBCode = "L";
			MDP.Nullable = false;
			MDP.HasDefault = true;

		MDP=new DOMDProp();
		MDOPermesso.SetProp(4,MDP);
			MDP.Index = 4;
			MDP.ObjTag = "MODIFICA";
			MDP.Name = "MODIFICA";
			MDP.UIName = "Modifica";
			MDP.GUID = "9D1009BF-07C0-4C0D-9B58-9C20FFD52105";
			MDP.Visible = true;
			MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "R";
			MDP.Nullable = false;
			MDP.HasDefault = true;

		MDP=new DOMDProp();
		MDOPermesso.SetProp(5,MDP);
			MDP.Index = 5;
			MDP.ObjTag = "VERIFICA";
			MDP.Name = "VERIFICA";
			MDP.UIName = "Verifica";
			MDP.GUID = "29D85057-C052-4ECC-A425-7A4680D1FE75";
			MDP.Visible = true;
			MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "V";
			MDP.Nullable = false;
			MDP.HasDefault = true;

		MDP=new DOMDProp();
		MDOPermesso.SetProp(6,MDP);
			MDP.Index = 6;
			MDP.ObjTag = "APPROVAZIONE";
			MDP.Name = "APPROVAZIONE";
			MDP.UIName = "Approvazione";
			MDP.GUID = "B614F424-DFF1-4A88-A3AA-2B40FDC2FA84";
			MDP.Visible = true;
			MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "A";
			MDP.Nullable = false;
			MDP.HasDefault = true;

		MDP=new DOMDProp();
		MDOPermesso.SetProp(7,MDP);
			MDP.Index = 7;
			MDP.ObjTag = "DISTRIBUZION";
			// Name carries the full word while ObjTag and the Java accessors use the truncated
			// DISTRIBUZION.
			MDP.Name = "DISTRIBUZIONE";
			MDP.UIName = "Distribuzione";
			MDP.GUID = "9FF1FF56-F43D-4336-B45B-8BD5B146DDE9";
			MDP.Visible = true;
			MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "D";
			MDP.Nullable = false;
			MDP.HasDefault = true;

		MDP=new DOMDProp();
		MDOPermesso.SetProp(8,MDP);
			MDP.Index = 8;
			MDP.ObjTag = "ADMIN";
			MDP.Name = "ADMIN";
			MDP.UIName = "Admin";
			MDP.GUID = "CC09124B-C761-4D06-86CB-B0184B6F9A14";
			MDP.Visible = true;
			MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "M";
			MDP.Nullable = false;
			MDP.HasDefault = true;

		MDP=new DOMDProp();
		MDOPermesso.SetProp(9,MDP);
			MDP.Index = 9;
			MDP.ObjTag = "REVISIONE";
			MDP.Name = "REVISIONE";
			MDP.UIName = "Revisione";
			MDP.GUID = "EE1FF51A-9B45-4BE6-9FEB-4B3504DC5473";
			MDP.Visible = true;
			MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "REV";
			MDP.Nullable = false;
			MDP.HasDefault = true;

		MDP=new DOMDProp();
		MDOPermesso.SetProp(10,MDP);
			MDP.Index = 10;
			MDP.ObjTag = "INSERIMENTO";
			MDP.Name = "INSERIMENTO";
			MDP.UIName = "Inserimento";
			MDP.GUID = "39A5D07B-2563-4AD0-BC7F-4335BFB3B5DC";
			MDP.Visible = true;
			MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
			MDP.DataType = 5;
			MDP.MaxLength = 1;
			MDP.vScale = 0;
			MDP.DBCode = "INS";
			MDP.Nullable = false;
			MDP.HasDefault = true;

		// No child collections are declared, so GetNumColl drives the loop in SetMainFrm
		// accordingly.
		MDOPermesso.SetNumColl(0);


        return MDOPermesso;
    }

	/**
	 * Returns the shared metadata after IOTConnector.InitMetadata has been applied with the
	 * current frame, which may still be null.
	 */
	public DOMDObj GetMD()
	{
        DOMDObj md=GetDOMD_Permesso();
		com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(),md);
		return md;
	}

    /**
     * Looks up metadata for another class through MyMDOInit; a failure is printed to stderr and
     * turns into null.
     */
    public DOMDObj GetMD(String ClassName)
    {
        try
        {
            return MyMDOInit.GetMetaData(ClassName);
        }catch(Exception e)
        {
            System.err.println("[Permesso.GetMD] Exception while computing MetaData: "+e);
            return null;
        }
    }

	/**
	 * MyMDOInit is tried first and the frame's own factory second. The new document is attached to
	 * this document's frame and IMDB. When neither source produces one, the method ends in the
	 * catch block, logs and returns null.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
        try
        {
            IDDocument d=MyMDOInit.CreateDocument(ClassName);
            if (d==null && MainFrm!=null)
            {
                d=MainFrm.CreateDocument(ClassName);
            }
            d.SetMainFrm(MainFrm,IMDB);

            return d;
        }catch(Exception e)
        {
            System.err.println("[Permesso.CreateDocument] Exception while creating document: "+e);
            return null;
        }
	}

	/**
	 * Six flags start as Y, while REVISIONE and INSERIMENTO start as N; the base defaults run
	 * after these assignments.
	 */
	public void InitDefaults()
	{
	    setLETTURA(new IDVariant("Y"));
	    setMODIFICA(new IDVariant("Y"));
	    setVERIFICA(new IDVariant("Y"));
	    setAPPROVAZIONE(new IDVariant("Y"));
	    setDISTRIBUZION(new IDVariant("Y"));
	    setADMIN(new IDVariant("Y"));
	    setREVISIONE(new IDVariant("N"));
	    setINSERIMENTO(new IDVariant("N"));
        super.InitDefaults();
	}

    /**
     * Defaults are applied before MDOInit.Init so that any initialisation logic there sees the
     * default flags.
     */
    public void Init() throws Exception
    {
        InitDefaults();
        MDOInit.Init(this);
    }


	 /**
	  * Dispatches by index to the typed setter; any index outside 1 to 10 is handed to the base
	  * class.
	  */
	 public void SetPropByIndex(int Idx,IDVariant NewValue)
	{
		if (Idx == PERMESSO_IDUTENTE)
		{
			setIDUTENTE(NewValue);
		}
		else if (Idx == PERMESSO_IDCARTELLA)
		{
			setIDCARTELLA(NewValue);
		}
		else if (Idx == PERMESSO_LETTURA)
		{
			setLETTURA(NewValue);
		}
		else if (Idx == PERMESSO_MODIFICA)
		{
			setMODIFICA(NewValue);
		}
		else if (Idx == PERMESSO_VERIFICA)
		{
			setVERIFICA(NewValue);
		}
		else if (Idx == PERMESSO_APPROVAZIONE)
		{
			setAPPROVAZIONE(NewValue);
		}
		else if (Idx == PERMESSO_DISTRIBUZION)
		{
			setDISTRIBUZION(NewValue);
		}
		else if (Idx == PERMESSO_ADMIN)
		{
			setADMIN(NewValue);
		}
		else if (Idx == PERMESSO_REVISIONE)
		{
			setREVISIONE(NewValue);
		}
		else if (Idx == PERMESSO_INSERIMENTO)
		{
			setINSERIMENTO(NewValue);
		}
		else
			super.SetPropByIndex(Idx,NewValue);
	}

	 public Object GetOtherPropByIndex(int Idx)
	{
			return super.GetOtherPropByIndex(Idx);
	}

	 public void SetOtherPropByIndex(int Idx,Object NewValue)
	{

			super.SetOtherPropByIndex(Idx,NewValue);
	}

	 public IDCollection GetCollByIndex(int Idx)
	{
			return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String [] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
	{		

	}

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
    {
  	  String SqlText[]=new String[6];
  	  
  	  if (SqlText[0]==null)
  	  {
  	  		super.GetValueSource(SQLStmt,ColAssignment,Coll, DummyDoc);
  	  		return;
  	  }
      StringBuffer SQL = new StringBuffer();

		for (int i=0;i < 6; i++)
		{
			if (SqlText[i]!=null)
			{
				SQL.append(SqlText[i]);

                // Let the document add its own conditions to the where clause
                if (i==2)
                {
                    IDVariant AddWC=new IDVariant();                    
                    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);

                    if (AddWC.stringValue().length()>0)
                    {
                        if (SqlText[i].length()==0)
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
	  * Validation is delegated to MDOInit, which receives the reason code and writes the result
	  * into bError.
	  */
	 public void InternalValidate(int Reason,IDVariant bError)
	{
	    MDOInit.InternalValidate(this,Reason,bError);
	}

	/**
	* Get the Expr in SQL Format for DBFields, related to the 'PropIdx' attribute...
	* @param PropIdx Integer
	* @return String (the string is empty if no Expr is defined)
	*/
	 public String GetDBExpr(int PropIdx)
	{
    return "";
	}

	public static Permesso CreatePermesso()
	{
		return CreatePermesso(null,null);
	}

	public static Permesso CreatePermesso(Object mainfrm, Object imdb)
	{
		return CreatePermesso(mainfrm,imdb,null);
	}

	/**
	 * mainfrmCF is used only when mainfrm is null, and only in the factory path. With no frame at
	 * all, the factory path returns null. For a name such as Comp.Sub.Doc, the component Comp.Sub
	 * is looked up and asked for Doc. A missing component is reported through the DTT object, and
	 * null is returned.
	 */
	public static Permesso CreatePermesso(Object mainfrm, Object imdb,Object mainfrmCF)
	{
		Permesso newobj=null;
		// Without a registered class name, the frame and imdb are cast directly, so they must be a
		// MyWebEntryPoint and an IMDBObj or null.
		if (ClassName==null)
			newobj=new Permesso((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			if (mainfrm==null)
				mainfrm=mainfrmCF;
			if (mainfrm!=null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.')==-1)
					newobj=(Permesso)app.CreateDocument(ClassName);
				else {
					String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null)
					   newobj=(Permesso)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else
					{
					   app.getDTTObj().AddMsg(1,"",191,"CreatePermesso","Can't find component "+CompNameSpace+" while handling Permesso class factory");
					   app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Changes the factory for all later CreatePermesso calls; passing null restores direct
	 * construction.
	 */
	public synchronized static void SetClassName(String cn)
	{
		ClassName = cn;
	}

    /**
     * Changes the Concept of a property in the shared metadata, so every Permesso instance sees
     * it. It locks on the single property being changed.
     */
    public static void SetPropertyConcept(com.progamma.IDVariant PropIdx,com.progamma.IDVariant Concept) {
        DOMDObj MD=GetDOMD_Permesso();
        DOMDProp MPR=MD.GetProp(PropIdx.intValue());
        synchronized(MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }

	 /**
	  * OnShow may replace the form name held in the IDVariant; an empty name after that means no
	  * form is opened and null is returned.
	  */
	 public com.progamma.is.WebForm Show(int OpenAs)
	{
		DOMDObj MD=GetMD();

		IDVariant ClassName= new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0)
		{
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		}
		else
			return null;
	}
	
	/**
	 * @exclude
	 */
	public static boolean IsMyInstance(Object obj)
	{ return (obj instanceof Permesso); }
	
	/**
	 * Return this document class name. If 'FullName' is set to true, we get the full class name with package.
	 */	
	public static String GetClassName(boolean FullName)
	{ 
	 	// For example, Permesso.class.getName() is "ValleRio.Permesso"; removing the package name
	 	// "ValleRio" plus the dot leaves "Permesso".
	 	return ((FullName) ? (Permesso.class.getName()) : ((Glb.ClassWithPackage(Permesso.class) ? (Permesso.class.getName().substring(Permesso.class.getPackage().getName().length() + 1)) : (Permesso.class.getName())) ));		 
	}

	private static DOMDObj MDOPermesso;

    	/**
    	 * Forwards the query result to the frame's document helper, when one is set, so shared
    	 * post-query logic can run.
    	 */
    	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	
	/**
	 * Lets the frame's document helper fill in the definition for a property requested by name.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}
}
