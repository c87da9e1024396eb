/*
 * Represents one row of the GCF_TIPI_CONTO table as a document with nine indexed properties: a
 * type code limited to 1, 2 or 3, a description, the primary key ID_TIPI_CLIFOR, and six Y/N
 * flags. Column mapping, domains, defaults and the delete-check queries live in one static
 * metadata object that is built on first use and then shared by all instances. An instance must be
 * attached to a main frame and an in-memory database through SetMainFrm, which allocates property
 * storage; database access, error reporting and logging all go through that frame. Validation runs
 * in two layers, InternalValidate and OnValidate. The six flags decide which subform tabs
 * shouldTabBeVisible reports as visible, and static helpers load a row by key or the row most
 * referenced from GCF_ANAGRAFICA.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.doc.IDDocument;
import com.progamma.is.WebEntryPoint;
import com.progamma.is.WebForm;

public class TipoClifor extends ModuleType {
	/**
	 * Set once, by the first SetMainFrm call that finds it null; later calls never replace it.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Replaced whenever SetMainFrm receives a larger in-memory database than the current one.
	 */
	private IMDBObj IMDB;
	
	/**
	 * Class factory override; while null, CreateTipoClifor constructs this class directly.
	 */
	private static String ClassName = null;
	
	/**
	 * One-based property indexes. They must match the SetProp slots in GetDOMD_TipoClifor and the
	 * branches of SetPropByIndex, because all three address the same property by the same number.
	 */
	public static int TIPOCLIFOR_IDTIPOCONTO = 1;
	public static int TIPOCLIFOR_DESCTIPOCONT = 2;
	public static int TIPOCLIFOR_IDTIPICLIFOR = 3;
	public static int TIPOCLIFOR_SHOWCUSTOMDA = 4;
	public static int TIPOCLIFOR_SHOWREFERENC = 5;
	public static int TIPOCLIFOR_SHOWCONTATTI = 6;
	public static int TIPOCLIFOR_SHOWINDIRIZZ = 7;
	public static int TIPOCLIFOR_SHOWPROMEMOR = 8;
	public static int TIPOCLIFOR_SHOWDOCUMENT = 9;
	
	/**
	 * Count of the indexes above; together with BASE_VARS it sizes aVars in SetMainFrm.
	 */
	public static int MAX_VARS = 9;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	
	/**
	 * Each getter/setter pair reads or writes the property slot for its index through
	 * GetPropDirect and ChangePropDirect, so the index constants are the only link between the
	 * named accessors and the metadata.
	 */
	public IDVariant getIDTIPOCONTO() {return GetPropDirect(TIPOCLIFOR_IDTIPOCONTO); }
	public void setIDTIPOCONTO(IDVariant NewValue) {ChangePropDirect(TIPOCLIFOR_IDTIPOCONTO, NewValue, false); }
	
	public IDVariant getDESCTIPOCONT() {return GetPropDirect(TIPOCLIFOR_DESCTIPOCONT); }
	public void setDESCTIPOCONT(IDVariant NewValue) {ChangePropDirect(TIPOCLIFOR_DESCTIPOCONT, NewValue, false); }
	
	public IDVariant getIDTIPICLIFOR() {return GetPropDirect(TIPOCLIFOR_IDTIPICLIFOR); }
	public void setIDTIPICLIFOR(IDVariant NewValue) {ChangePropDirect(TIPOCLIFOR_IDTIPICLIFOR, NewValue, false); }
	
	public IDVariant getSHOWCUSTOMDA() {return GetPropDirect(TIPOCLIFOR_SHOWCUSTOMDA); }
	public void setSHOWCUSTOMDA(IDVariant NewValue) {ChangePropDirect(TIPOCLIFOR_SHOWCUSTOMDA, NewValue, false); }
	
	public IDVariant getSHOWREFERENC() {return GetPropDirect(TIPOCLIFOR_SHOWREFERENC); }
	public void setSHOWREFERENC(IDVariant NewValue) {ChangePropDirect(TIPOCLIFOR_SHOWREFERENC, NewValue, false); }
	
	public IDVariant getSHOWCONTATTI() {return GetPropDirect(TIPOCLIFOR_SHOWCONTATTI); }
	public void setSHOWCONTATTI(IDVariant NewValue) {ChangePropDirect(TIPOCLIFOR_SHOWCONTATTI, NewValue, false); }
	
	public IDVariant getSHOWINDIRIZZ() {return GetPropDirect(TIPOCLIFOR_SHOWINDIRIZZ); }
	public void setSHOWINDIRIZZ(IDVariant NewValue) {ChangePropDirect(TIPOCLIFOR_SHOWINDIRIZZ, NewValue, false); }
	
	public IDVariant getSHOWPROMEMOR() {return GetPropDirect(TIPOCLIFOR_SHOWPROMEMOR); }
	public void setSHOWPROMEMOR(IDVariant NewValue) {ChangePropDirect(TIPOCLIFOR_SHOWPROMEMOR, NewValue, false); }
	
	public IDVariant getSHOWDOCUMENT() {return GetPropDirect(TIPOCLIFOR_SHOWDOCUMENT); }
	public void setSHOWDOCUMENT(IDVariant NewValue) {ChangePropDirect(TIPOCLIFOR_SHOWDOCUMENT, NewValue, false); }
	
	public static void ImdbInit(com.progamma.IMDBObj IMDB) {
		// Nothing To Init
	}
	
	public TipoClifor() {
		// Nothing
	}
	/**
	 * With a null frame the instance stays detached and aVars is not allocated until a later
	 * SetMainFrm call.
	 */
	public TipoClifor(MyWebEntryPoint w, com.progamma.IMDBObj imdb) {
		if (w != null)
			SetMainFrm(w, imdb);
	}
	
        
        
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// Counts as changed only for a non-null imdb when there is no current one or the new one
		// is bigger. For example, a current DBSize of 5 with a new one of 8 gives true, while a
		// new one of 3 leaves everything as it is.
		boolean IMDBChanged = (imdb!=null ? (this.IMDB==null || (((com.progamma.IMDBObj)imdb).DBSize() > this.IMDB.DBSize())) : false);
		if ((this.MainFrm==null) || IMDBChanged) {
			if (this.MainFrm==null)
				this.MainFrm = (MyWebEntryPoint)mainfrm;
			this.IMDB = (com.progamma.IMDBObj)imdb;
			// Property storage and framework initialisation happen only once, on the first
			// effective call.
			if (this.aVars==null) {
				this.aVars=new com.progamma.IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			com.progamma.doc.DOMDObj MD = this.GetMD();
			// Pushes the frame and database into each child collection. The metadata declares zero
			// collections, so with it this loop does nothing.
			for (int i = 1 ; i <= MD.GetNumColl() ; i++) {
				com.progamma.doc.IDCollection c = this.GetCollByIndex(i);
				c.set_MainFrm(this.MainFrm);
				c.set_imdb(imdb);
			}
			// The superclass is updated only when this instance changed, which keeps both levels
			// on the same frame and database.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	public Object GetMainFrm() {
		return this.MainFrm;
	}
	public com.progamma.doc.IDDocHelper GetDocHelper() {
		if (this.MainFrm!=null)
			return this.MainFrm.DocHelper;
		return null;
	}
	public Object GetIMDB() {
		return this.IMDB;
	}
	public void RefreshUI() {
		if (this.MainFrm!=null)
			this.MainFrm.set_RefreshUI(true);
	}
	public java.util.LinkedList GetModifiedList() {
		if (this.MainFrm!=null)
			return this.MainFrm.DOModifiedList;
		return null;
	}
	
	public java.util.HashMap GetSchemaCache(){
		if(MainFrm!=null){
			return MainFrm.SchemaCache;
		}
		return null;
	}
	
	/**
	 * A missing frame or a failing connection object raises an exception here, which is swallowed
	 * so that the superclass connection is used instead.
	 */
	public com.progamma.IDConnection GetDBObj(boolean Open) {
            
            try {

		return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());

            } catch (Exception e) {
            }
		return super.GetDBObj(Open);
	}
	
	private static com.progamma.doc.DOMDObj MDOTipoClifor;
	/**
	 * Builds the metadata once and caches it in a static field, so every instance and every later
	 * call share the same object. The method is synchronized so that concurrent first calls build
	 * only one copy.
	 */
	public static synchronized com.progamma.doc.DOMDObj GetDOMD_TipoClifor() {
		com.progamma.doc.DOMDObj MD;
            	
		if(MDOTipoClifor!=null){ // Found this meta-data class in memory: don't do anything
			return MDOTipoClifor;
		}
		// Full initialization
		MDOTipoClifor = new com.progamma.doc.DOMDObj();
		MD = MDOTipoClifor;
		
		MD.ObjTag = "TipoClifor";
		MD.ObjGUID = "FC6EF1E1-8DB7-4EA4-8A31-E0013F271BD2";
		MD.UIName = "Tipo Cliente e Fornitore";
		MD.Services = 0;
		MD.BaseProps = BASE_VARS;
		MD.BaseOtherProps = 0;
		MD.BaseColls = BASE_COLLS;
		// A failure to resolve the base metadata is ignored, which leaves BaseMD unset.
		try {MD.BaseMD = MyMDOInit.GetMetaData("ModuleType");} catch (Exception ex) {}
		
		MD.DBCode = "GCF_TIPI_CONTO";
		MD.DBSchema = "QualibusUnitTests..";
		MD.SequenceCode = "GCF_TIPI_CONTO_$F";
		MD.DBType = 256;
		
		// The first query checks this table's own key. Each of the next four checks a child table
		// for rows that point at this ID_TIPI_CLIFOR, matching the foreign key named in its second
		// argument.
		MD.AddQuery("0150B3AA-A943-45C7-A77F-AFFC09DCBE90", "GCFTIPICONTO_PK","select 1 from GCF_TIPI_CONTO where ID_TIPI_CLIFOR=~~IDTIPICLIFOR~~","~~!IDTIPICLIFOR~~=~~IDTIPICLIFOR~~",1);
		MD.AddQuery("C4720A84-2426-4FE2-9130-D6BCECB44B16", "ClientiFornitori_FK_GCF_ANAGRAFICA_ID_TIPO_CONTO","select 1 from GCF_ANAGRAFICA where ID_TIPO_CONTO=~~IDTIPICLIFOR~~","GCF ANAGRAFICA§~~!IDTIPICLIFOR~~=~~IDTIPICLIFOR~~",4);
		MD.AddQuery("17A69C98-28EC-4B57-B6D1-ACD8F4519732", "GCFTIPIRUOLI_FK_GCF_TIPI_RUOLI_GCF_TIPI_CONTO","select 1 from GCF_TIPI_RUOLI where ID_TIPI_CLIFOR=~~IDTIPICLIFOR~~","GCF TIPI RUOLI§~~!IDTIPICLIFOR~~=~~IDTIPICLIFOR~~",4);
		MD.AddQuery("F4570576-778A-4079-80BA-772F7118E4CA", "VFOTIPIPARAMETRI_FK_VFO_TIPI_ID_TIPO_CONTO","select 1 from VFO_TIPI_PARAMETRI where ID_TIPO_CONTO=~~IDTIPICLIFOR~~","VFO TIPI PARAMETRI§~~!IDTIPICLIFOR~~=~~IDTIPICLIFOR~~",4);
		MD.AddQuery("E609B54B-BB9A-4E5B-BEA6-469A0C726C85", "VFOTIPOLOGIE_FK_VFO_ID_TIPO_CONTO","select 1 from VFO_TIPOLOGIE where ID_TIPO_CONTO=~~IDTIPICLIFOR~~","VFO TIPOLOGIE§~~!IDTIPICLIFOR~~=~~IDTIPICLIFOR~~",4);
		MD.SetNumProp(9);
		MD.SetNumOtherProp(0);
		com.progamma.doc.DOMDProp MDP;


		MDP = new com.progamma.doc.DOMDProp();
		MD.SetProp(TIPOCLIFOR_IDTIPOCONTO, MDP);
		MDP.Index = TIPOCLIFOR_IDTIPOCONTO;
		MDP.ObjTag = "IDTIPOCONTO";
		MDP.Name = "IDTIPOCONTO";
		MDP.UIName = "ID TIPO CONTO";
		MDP.GUID = "13EB48E6-BE8C-4918-B7DC-B88213E0724C";
		MDP.Visible = true;
		// Domain strings alternate a label and its stored value, so the type code accepts 1, 2 or
		// 3.
		MDP.Domain = "\"Clienti\",\"1\",\"Fornitori\",\"2\",\"Clienti e Fornitori\",\"3\"";
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_CONTO";
		MDP.Nullable = false;
		MDP = new com.progamma.doc.DOMDProp();
		MD.SetProp(TIPOCLIFOR_DESCTIPOCONT, MDP);
		MDP.Index = TIPOCLIFOR_DESCTIPOCONT;
		MDP.ObjTag = "DESCTIPOCONT";
		MDP.Name = "DESCRTIPOCONTO";
		MDP.UIName = "Descrizione";
		MDP.GUID = "B7274998-AC8B-4C56-9E21-B97BC43FA9C1";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_TIPO_CONTO";
		MDP.Nullable = false;
		// Marks the description as the column that describes a row.
		MDP.DescribeRow = true;
		MDP = new com.progamma.doc.DOMDProp();
		MD.SetProp(TIPOCLIFOR_IDTIPICLIFOR, MDP);
		MDP.Index = TIPOCLIFOR_IDTIPICLIFOR;
		MDP.ObjTag = "IDTIPICLIFOR";
		MDP.Name = "IDTIPICLIFOR";
		MDP.UIName = "ID TIPI CLIFOR";
		MDP.GUID = "D6CE8929-6D65-4CFF-AE4B-BC7F398013CA";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPI_CLIFOR";
		// ID_TIPI_CLIFOR is the only property flagged as primary key; get and the PK query both
		// look rows up by it.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new com.progamma.doc.DOMDProp();
		MD.SetProp(TIPOCLIFOR_SHOWCUSTOMDA, MDP);
		MDP.Index = TIPOCLIFOR_SHOWCUSTOMDA;
		MDP.ObjTag = "SHOWCUSTOMDA";
		MDP.Name = "SHOWCUSTOMDATA";
		MDP.UIName = "SHOW CUSTOMDATA";
		MDP.GUID = "114B3C53-42FF-4176-B927-FC4417DCD4F2";
		MDP.Visible = true;
		// Each of the six show flags takes only Y or N and is marked as having a default, which
		// InitDefaults supplies.
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SHOW_CUSTOMDATA";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MD.SetProp(TIPOCLIFOR_SHOWREFERENC, MDP);
		MDP.Index = TIPOCLIFOR_SHOWREFERENC;
		MDP.ObjTag = "SHOWREFERENC";
		MDP.Name = "SHOWREFERENCES";
		MDP.UIName = "SHOW REFERENCES";
		MDP.GUID = "46B4F6D8-FA7A-4EA9-AB6F-4F4471262BB9";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SHOW_REFERENCES";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MD.SetProp(TIPOCLIFOR_SHOWCONTATTI, MDP);
		MDP.Index = TIPOCLIFOR_SHOWCONTATTI;
		MDP.ObjTag = "SHOWCONTATTI";
		MDP.Name = "SHOWCONTATTI";
		MDP.UIName = "SHOW CONTATTI";
		MDP.GUID = "B3E935B3-5AAC-48E3-9EA9-8A5D450847E7";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SHOW_CONTATTI";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MD.SetProp(TIPOCLIFOR_SHOWINDIRIZZ, MDP);
		MDP.Index = TIPOCLIFOR_SHOWINDIRIZZ;
		MDP.ObjTag = "SHOWINDIRIZZ";
		MDP.Name = "SHOWINDIRIZZI";
		MDP.UIName = "SHOW INDIRIZZI";
		MDP.GUID = "B27142A0-75C5-4843-B6DC-9A4E05AEE4FC";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SHOW_INDIRIZZI";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MD.SetProp(TIPOCLIFOR_SHOWPROMEMOR, MDP);
		MDP.Index = TIPOCLIFOR_SHOWPROMEMOR;
		MDP.ObjTag = "SHOWPROMEMOR";
		MDP.Name = "SHOWPROMEMORIA";
		MDP.UIName = "SHOW PROMEMORIA";
		MDP.GUID = "1A32AB45-84D7-49AA-BC62-9A37B969FA9F";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SHOW_PROMEMORIA";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new com.progamma.doc.DOMDProp();
		MD.SetProp(TIPOCLIFOR_SHOWDOCUMENT, MDP);
		MDP.Index = TIPOCLIFOR_SHOWDOCUMENT;
		MDP.ObjTag = "SHOWDOCUMENT";
		MDP.Name = "SHOWDOCUMENTS";
		MDP.UIName = "SHOW DOCUMENTS";
		MDP.GUID = "1F6B9669-0232-4D4D-A5D0-E69B93776245";
		MDP.Visible = true;
		MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SHOW_DOCUMENTS";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		// No collections, which is why the loop in SetMainFrm does nothing for this class.
		MD.SetNumColl(0);
		
		return MDOTipoClifor;
	}
	public com.progamma.doc.DOMDObj GetMD() {
		com.progamma.doc.DOMDObj md = GetDOMD_TipoClifor();
		// Runs InitMetadata against the current frame on every call while returning the same
		// shared object.
		com.progamma.doc.IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	public com.progamma.doc.DOMDObj GetMD(String ClassName) {
		try {
			// Resolves metadata for any class name; on failure it logs to standard error and
			// returns null.
			return MyMDOInit.GetMetaData(ClassName);
		}
		catch (Exception e) {
			System.err.println("[TipoClifor.GetMD] Exception while computing MetaData: " + e);
			return null;
		}
	}
	public IDDocument CreateDocument(String ClassName) {
		try {
			// Tries the local factory first and falls back to the frame. If both yield null, the
			// SetMainFrm call below throws, and the catch returns null.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			
			if(d==null && MainFrm!=null){
				
				d = MainFrm.CreateDocument(ClassName);
				
			}
			d.SetMainFrm(MainFrm, IMDB);
			
			return d;
		}
		catch (Exception e) {
			System.err.println("[TipoClifor.CreateDocument] Exception while creating document: " + e);
			return null;
		}
	}
	/**
	 * Sets all six flags to Y. OnInit writes N into the same flags, so which value a new record
	 * ends up with depends on which of the two runs last.
	 */
	public void InitDefaults() {

		setSHOWCUSTOMDA(new IDVariant("Y"));
		setSHOWREFERENC(new IDVariant("Y"));
		setSHOWCONTATTI(new IDVariant("Y"));
		setSHOWINDIRIZZ(new IDVariant("Y"));
		setSHOWPROMEMOR(new IDVariant("Y"));
		setSHOWDOCUMENT(new IDVariant("Y"));
		super.InitDefaults();
		
	}

	public void Init() throws Exception {
		// Defaults are set before the framework init so that init code can see and override them.
		InitDefaults();
		com.progamma.doc.MDOInit.Init(this);
	}
	
        @Override
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Dispatches by index to the typed setters; any other index goes to ModuleType.
		if (Idx == TIPOCLIFOR_IDTIPOCONTO)
			setIDTIPOCONTO(NewValue);
		else if (Idx == TIPOCLIFOR_DESCTIPOCONT)
			setDESCTIPOCONT(NewValue);
		else if (Idx == TIPOCLIFOR_IDTIPICLIFOR)
			setIDTIPICLIFOR(NewValue);
		else if (Idx == TIPOCLIFOR_SHOWCUSTOMDA)
			setSHOWCUSTOMDA(NewValue);
		else if (Idx == TIPOCLIFOR_SHOWREFERENC)
			setSHOWREFERENC(NewValue);
		else if (Idx == TIPOCLIFOR_SHOWCONTATTI)
			setSHOWCONTATTI(NewValue);
		else if (Idx == TIPOCLIFOR_SHOWINDIRIZZ)
			setSHOWINDIRIZZ(NewValue);
		else if (Idx == TIPOCLIFOR_SHOWPROMEMOR)
			setSHOWPROMEMOR(NewValue);
		else if (Idx == TIPOCLIFOR_SHOWDOCUMENT)
			setSHOWDOCUMENT(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}
        @Override
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}
        @Override
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex(Idx, NewValue);
	}
        @Override
	public com.progamma.doc.IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}
	
        @Override
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, java.util.LinkedList ColAssignment) {
            
            			
	}
        @Override
	public void GetValueSource(IDVariant SQLStmt, java.util.LinkedList ColAssignment, com.progamma.doc.IDCollection Coll, IDDocument DummyDoc) { 
		String[] SqlText = new String[2*3];
		StringBuffer SQL;
		int i;
		
		if(SqlText[0]==null){
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		SQL = new StringBuffer();
		for (i = 0 ; i < 2*3 ; i++) {
			if (SqlText[i]!=null) {
				SQL.append(SqlText[i]);
				if (i==(2)) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length()>0) {
						if (SqlText[i].length()==0)
							SQL.append(" where "); //$NON-NLS-1$
						else
							SQL.append(" and "); //$NON-NLS-1$
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
			
	}
        @Override
	public void InternalValidate(int Reason, com.progamma.IDVariant bError) {
		
		// A null description passes this check, and only an explicit empty string is flagged. The
		// message holds the check expression rather than text meant for users.
		if (!IDL.IsNull(getDESCTIPOCONT()))
			if (getDESCTIPOCONT().compareTo(new IDVariant(""),true)==0) {
				bError.set(IDVariant.TRUE);
				this.SetPropError(TIPOCLIFOR_DESCTIPOCONT, "([DESCR_TIPO_CONTO]<>'')");
			}
		// Validation
		com.progamma.doc.MDOInit.InternalValidate(this, Reason, bError);
	}
        @Override
	public String GetDBExpr(int PropIdx) {
		return "";
	}
	
        /**
         * Create an instance of this component
         * @return new instance
         */
	public static TipoClifor CreateTipoClifor() {
		return CreateTipoClifor(null, null);
	}
	public static TipoClifor CreateTipoClifor(Object mainfrm, Object imdb) {
		return CreateTipoClifor(mainfrm, imdb, null);
	}
	
        /**
         * Create an instance of this component.
         * If a class name has been set, the instance is created by the application
         * or by the component of the class name's namespace.
         * @param mainfrm WebEntryPoint
         * @param imdb
         * @param mainfrmCF WebEntryPoint used when mainfrm is null
         * @return new instance
         */
	public static TipoClifor CreateTipoClifor(Object mainfrm, Object imdb, Object mainfrmCF) {

		TipoClifor newobj = null;
		
		// Without a class name override, the frame and imdb are cast and passed straight to the
		// constructor.
		if (ClassName==null) {
			newobj = new TipoClifor((MyWebEntryPoint)mainfrm, (com.progamma.IMDBObj)imdb);
		}
		else {
		
			
			// Falls back to the second frame. If both are null, newobj stays null.
			if (mainfrm==null)
				mainfrm = mainfrmCF;

			if (mainfrm!=null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A class name with no dot is created by the application. Otherwise the text
				// before the last dot selects a component; for example, "Comp.Sub.TipoX" asks
				// component "Comp.Sub" for "TipoX". The result is cast, so the created document
				// must be a TipoClifor.
				if(ClassName.lastIndexOf('.')==-1){
					newobj = (TipoClifor) app.CreateDocument(ClassName);
				}else{

                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));

                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null){
						newobj = (TipoClifor)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}
					else{
						// A missing component is only logged, and null is returned.
						app.getDTTObj().AddMsg(1,"",191,"CreateTipoClifor","Can't find component "+CompNameSpace+" while handling TipoClifor class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}

			}

		}
		
		return newobj;
	}
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}	
	/**
	 * Writes into the shared metadata, so the change applies to every instance. The lock is on the
	 * property object rather than the class.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		com.progamma.doc.DOMDObj MD = GetDOMD_TipoClifor();
		com.progamma.doc.DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}
        
        @Override
        public WebForm Show(int OpenAs) {
                    com.progamma.doc.DOMDObj MD = GetMD();
                    // OnShow may replace the form name held in ClassName; an empty result means no
                    // form is opened and null is returned.
                    IDVariant ClassName = new IDVariant(MD.FormName);
                    OnShow(ClassName);
                    if (ClassName.stringValue().length()>0)
                                        return com.progamma.is.WebForm.NewInstance((com.progamma.is.WebEntryPoint)GetMainFrm(),(com.progamma.IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
                    else
                        return null;
        }
	
        /**
         * @param obj object to test
         * @return true if the object is an instance of this class
         */
	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof TipoClifor);
	}
	/**
         * @param FullName true for the fully qualified class name
         * @return the class name, without the package when FullName is false and the class has one
         */
	public static String GetClassName(boolean FullName) {
		// For example, without the package, "ValleRio.TipoClifor" becomes "TipoClifor".
		return (FullName ? TipoClifor.class.getName() : (com.progamma.is.Glb.ClassWithPackage(TipoClifor.class) ? TipoClifor.class.getName().substring(TipoClifor.class.getPackage().getName().length()+1) : TipoClifor.class.getName()));
	}
	
        @Override
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, com.progamma.IDCachedRowSet RecordSet, IDVariant Error) {
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}
	
        @Override
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName,
			com.progamma.doc.DOMDProp PropertyDefinition) {
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}

	
        
        
   //CUSTOM CODE
	
	public static TipoClifor get( IDVariant idTipoClifor, MyWebEntryPoint MainFrm, IMDBObj IMDB ){
	
	
	
	    StringBuffer SQL = new StringBuffer();
	
	    int TransCount = 0;
	    int ReturnStatus = 0;
	
	    try {
	TransCount = 0;
	
	TipoClifor v_TC = null;

    // Builds a new attached instance, sets only the primary key, and loads the rest of the row
    // from the database.
    v_TC = new  TipoClifor( MainFrm, IMDB );
    v_TC.setIDTIPICLIFOR(new IDVariant(idTipoClifor));
    try
    {
    v_TC.LoadFromDB( new IDVariant(0L).intValue() );
    }
    catch( Exception e)
    {
    // A load failure is logged, and the instance is still returned with only its ID set. Callers
    // get null only when something outside this inner try fails.
    MainFrm.DTTObj.Add( IDL.FormatMessage( new IDVariant("Unable to load TipoClifor for ID: |1"), idTipoClifor).stringValue(), new IDVariant(999L).intValue(), new IDVariant(1L).intValue());
    }
	
	
	return v_TC;
	
	    }
	    catch( Exception e){
	    MainFrm.ErrObj.ProcError("TipoClifor", "get", e);
	    return null;
	    }
	  
	}
	
	
	public static TipoClifor getMostUsedTipoCliFor( IDVariant tipoConto, MyWebEntryPoint MainFrm, IMDBObj IMDB ){
	
	
	
	    StringBuffer SQL = new StringBuffer();
	
	    int TransCount = 0;
	    int ReturnStatus = 0;
	
	    try {
	TransCount = 0;
	
	
	
	// Counts GCF_ANAGRAFICA rows per type that has the given type code. For example, types 4 and 7
	// with 10 and 3 rows produce the rows (4, 10) and (7, 3).
	IDCachedRowSet v_TIPICONTORS = new IDCachedRowSet();
	  SQL = new StringBuffer();
	SQL.append("select "); 
	SQL.append("  B.ID_TIPI_CLIFOR as ID_TIPI_CLIFOR, "); 
	SQL.append("  COUNT(A.ID_CONTO) as COUIDCONGCAN "); 
	SQL.append("from "); 
	SQL.append("  GCF_ANAGRAFICA A, "); 
	SQL.append("  GCF_TIPI_CONTO B "); 
	SQL.append("where B.ID_TIPI_CLIFOR = A.ID_TIPO_CONTO "); 
	SQL.append("and   (B.ID_TIPO_CONTO = "+IDL.CSql( tipoConto, 1, MainFrm.QualibusDBObject.DBO())+") "); 
	SQL.append("group by "); 
	SQL.append("  B.ID_TIPI_CLIFOR "); 
	v_TIPICONTORS =  MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
	if (!v_TIPICONTORS.EOF())
	  v_TIPICONTORS.MoveNext();
	// Sort descending by the usage count so the first row is the most used one
	v_TIPICONTORS.SortBy( new IDVariant(-2L) );
	v_TIPICONTORS.EnableSort();
	// After the descending sort on the count, the first row holds the most used type, which is 4
	// in the example above.
	v_TIPICONTORS.MoveFirst();
	
	IDVariant v_IDTICLFOMOUS = null;

	// Column 1 is ID_TIPI_CLIFOR; it is converted to an integer and loaded through get, so load
	// failures follow get's rules.
	v_IDTICLFOMOUS =  IDL.ToInteger(v_TIPICONTORS.Get( new IDVariant(1L).intValue()));
	TipoClifor v_TC = null;

	v_TC = get(v_IDTICLFOMOUS ,MainFrm, IMDB );
	return v_TC;
	
	    }
	    catch( Exception e){
	    MainFrm.ErrObj.ProcError("TipoClifor", "getMostUsedTipoCliFor", e);
	    return null;
	    }
	  
	}
	
@Override
public boolean shouldTabBeVisible(com.progamma.IDVariant tabName) {

    StringBuffer SQL = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try {
        TransCount = 0;

        IDVariant v_RESULT = new IDVariant(0,1);

        MainFrm.DTTObj.Add(tabName.stringValue(), new IDVariant(999L).intValue(), new IDVariant(3L).intValue()); 

        switch (1) {
            case 1 :

                // Maps each of the six known tab names to its flag. A flag equal to Y gives -1,
                // which booleanValue turns into true, and 0 gives false. A name outside the six
                // leaves v_RESULT as initialised.
                if (tabName.equals( new IDVariant("CustomDataSubform"))) {
                    v_RESULT = (getSHOWCUSTOMDA().equals(new IDVariant("Y"),true)  ? (new IDVariant(-1L)) : (new IDVariant(0L)));

                } else if (tabName.equals( new IDVariant("RiferimentiSubform"))) {
                    v_RESULT = (getSHOWREFERENC().equals(new IDVariant("Y"),true)  ? (new IDVariant(-1L)) : (new IDVariant(0L)));

                } else if (tabName.equals( new IDVariant("PromemoriaSubform"))) {
                    v_RESULT = (getSHOWPROMEMOR().equals(new IDVariant("Y"),true)  ? (new IDVariant(-1L)) : (new IDVariant(0L)));

                } else if (tabName.equals( new IDVariant("DocComunicazioniSubform"))) {
                    v_RESULT = (getSHOWDOCUMENT().equals(new IDVariant("Y"),true)  ? (new IDVariant(-1L)) : (new IDVariant(0L)));

                } else if (tabName.equals( new IDVariant("ContactsOrgchartSubform"))) {
                    v_RESULT = (getSHOWCONTATTI().equals(new IDVariant("Y"),true)  ? (new IDVariant(-1L)) : (new IDVariant(0L)));

                } else if (tabName.equals( new IDVariant("AddressesSubform"))) {
                    v_RESULT = (getSHOWINDIRIZZ().equals(new IDVariant("Y"),true)  ? (new IDVariant(-1L)) : (new IDVariant(0L)));
                }
                return v_RESULT.booleanValue();

            default :
                return false;

        }

    }
    catch (Exception e) {
        // Errors are reported through the frame, and the method then reports the tab as hidden.
        MainFrm.ErrObj.ProcError("TipoClifor", "shouldTabBeVisible", e);
    }
    return false;
}

	
	public boolean shouldShowReferencesTab( ){
	
	
	
	    StringBuffer SQL = new StringBuffer();
	
	    int TransCount = 0;
	    int ReturnStatus = 0;
	
	    try {
	TransCount = 0;
	
	
	// Applies the same rule as the RiferimentiSubform branch of shouldTabBeVisible.
	return getSHOWREFERENC().equals(new IDVariant("Y"),true);
	
	    }
	    catch( Exception e){
	    MainFrm.ErrObj.ProcError("TipoClifor", "shouldShowReferencesTab", e);
	    return false;
	    }
	  
	}
	
public void OnInit()
{
    StringBuffer SQL = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
        TransCount = 0;
        // Takes a new key from the sequence named here and sets the type code to 1. All six flags
        // are set to N, overriding the Y values from InitDefaults if that ran first.
        setIDTIPICLIFOR( Sequence.getNextSequence( new IDVariant("GCFN_TIPI_CONTO"), new IDVariant(-1L), MainFrm, IMDB ));
        setIDTIPOCONTO( new IDVariant( 1L ));
        setSHOWCUSTOMDA( new IDVariant( "N" ));
        setSHOWREFERENC( new IDVariant( "N" ));
        setSHOWCONTATTI( new IDVariant( "N" ));
        setSHOWINDIRIZZ( new IDVariant( "N" ));
        setSHOWPROMEMOR( new IDVariant( "N" ));
        setSHOWDOCUMENT( new IDVariant( "N" ));


    }
    catch( Exception e)
    {
        MainFrm.ErrObj.ProcError( "TipoClifor", "OnInit", e);
    }
}
        
        
	
        
        public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip)
{
    StringBuffer SQL = new StringBuffer();

    int TransCount = 0;
    int ReturnStatus = 0;

    try
    {
        TransCount = 0;
        // Deleted records skip these checks so that a delete is never blocked by incomplete
        // fields.
        if (Deleted()){
            return;
        }
            
        // The type code fails when its text form is empty or it equals an empty IDVariant. Both
        // checks always run, so the two fields can be flagged in one pass.
        if( IDL.ToString( getIDTIPOCONTO() ).equals( new IDVariant( "" ), true) || getIDTIPOCONTO().equals( new IDVariant() , true))
        {
            Error.set(new IDVariant( -1L ));
            SetPropError( new IDVariant(TIPOCLIFOR_IDTIPOCONTO).intValue(), new IDVariant( "Un Tipo Conto deve essere selezionato." ).stringValue() );
        }

        // Unlike InternalValidate, this check also rejects a description equal to an empty
        // IDVariant, and it gives a readable message.
        if( getDESCTIPOCONT().equals( new IDVariant( "" ), true) || getDESCTIPOCONT().equals( new IDVariant() , true))
        {
            Error.set(new IDVariant( -1L ));
            SetPropError( new IDVariant(TIPOCLIFOR_DESCTIPOCONT).intValue(), new IDVariant( "La Descrizione del tipo conto deve essere specificata." ).stringValue() );
        }


    }
    catch( Exception e)
    {
        MainFrm.ErrObj.ProcError( "TipoClifor", "OnValidate", e);
    }
}

}
