/*
 * Maps one row of the DOC_TIPI_FILE table onto a framework document with ten indexed properties,
 * each read and written through GetPropDirect/ChangePropDirect by its position constant. The
 * column, key and link metadata is built once into a shared static object and handed to the
 * framework, which drives loading, validation and saving. SetMainFrm must run before anything that
 * reaches MainFrm, because most hooks and helpers read the session's DocHelper, error object,
 * message list and database object from it. Extension rules are shared: isValidExtension rejects a
 * fixed set of values, and validation, loading and the list of supported extensions all reuse it.
 */
package ValleRio;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

public class DocTipiFile extends IDDocument {

    /**
     * Set only once, on the first SetMainFrm call that finds it null; every later call keeps the
     * first value even when a new IMDB is accepted.
     */
    private MyWebEntryPoint MainFrm = null;
    private IMDBObj IMDB = null;

    private static String ClassName = null;

    /**
     * Property positions run from 1 to 10 and must match the SetProp indexes in
     * GetDOMD_DocTipiFile and the branches of SetPropByIndex; adding a property means changing all
     * three and MAX_VARS.
     */
    public static int DOCTIPIFILE_IDTIPOFILE = 1;
    public static int DOCTIPIFILE_DESCTIPOFILE = 2;
    public static int DOCTIPIFILE_ESTENSIONE = 3;
    public static int DOCTIPIFILE_SEQ = 4;
    public static int DOCTIPIFILE_CHAAPPTITOBS = 5;
    public static int DOCTIPIFILE_IDTIPODOCUME = 6;
    public static int DOCTIPIFILE_ISCOMPRESSED = 7;
    public static int DOCTIPIFILE_IDTEMPLATE = 8;
    public static int DOCTIPIFILE_TEMPLATE = 9;
    public static int DOCTIPIFILE_IDPARETEMREM = 10;
    /**
     * Size of the property array allocated in SetMainFrm, together with BASE_VARS, so it must
     * cover the highest position constant.
     */
    public static int MAX_VARS = 10;
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    /**
     * Lazily built metadata shared by every instance in the JVM; SetPropertyConcept changes it for
     * all of them at once.
     */
    private static DOMDObj MDODocTipiFile = null;

    public IDVariant getIDTIPOFILE() { return GetPropDirect(DOCTIPIFILE_IDTIPOFILE); }
    public void setIDTIPOFILE(IDVariant NewValue) { ChangePropDirect(DOCTIPIFILE_IDTIPOFILE, NewValue, false); }

    public IDVariant getDESCTIPOFILE() { return GetPropDirect(DOCTIPIFILE_DESCTIPOFILE); }
    public void setDESCTIPOFILE(IDVariant NewValue) { ChangePropDirect(DOCTIPIFILE_DESCTIPOFILE, NewValue, false); }

    public IDVariant getESTENSIONE() { return GetPropDirect(DOCTIPIFILE_ESTENSIONE); }
    public void setESTENSIONE(IDVariant NewValue) { ChangePropDirect(DOCTIPIFILE_ESTENSIONE, NewValue, false); }

    public IDVariant getSEQ() { return GetPropDirect(DOCTIPIFILE_SEQ); }
    public void setSEQ(IDVariant NewValue) { ChangePropDirect(DOCTIPIFILE_SEQ, NewValue, false); }

    public IDVariant getCHAAPPTITOBS() { return GetPropDirect(DOCTIPIFILE_CHAAPPTITOBS); }
    public void setCHAAPPTITOBS(IDVariant NewValue) { ChangePropDirect(DOCTIPIFILE_CHAAPPTITOBS, NewValue, false); }

    public IDVariant getIDTIPODOCUME() { return GetPropDirect(DOCTIPIFILE_IDTIPODOCUME); }
    public void setIDTIPODOCUME(IDVariant NewValue) { ChangePropDirect(DOCTIPIFILE_IDTIPODOCUME, NewValue, false); }

    public IDVariant getISCOMPRESSED() { return GetPropDirect(DOCTIPIFILE_ISCOMPRESSED); }
    public void setISCOMPRESSED(IDVariant NewValue) { ChangePropDirect(DOCTIPIFILE_ISCOMPRESSED, NewValue, false); }

    public IDVariant getIDTEMPLATE() { return GetPropDirect(DOCTIPIFILE_IDTEMPLATE); }
    public void setIDTEMPLATE(IDVariant NewValue) { ChangePropDirect(DOCTIPIFILE_IDTEMPLATE, NewValue, false); }

    public IDVariant getTEMPLATE() { return GetPropDirect(DOCTIPIFILE_TEMPLATE); }
    public void setTEMPLATE(IDVariant NewValue) { ChangePropDirect(DOCTIPIFILE_TEMPLATE, NewValue, false); }

    public IDVariant getIDPARETEMREM() { return GetPropDirect(DOCTIPIFILE_IDPARETEMREM); }
    public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(DOCTIPIFILE_IDPARETEMREM, NewValue, false); }

    public static void ImdbInit( IMDBObj IMDB ) {
    }

    // Costruttore non-parametrizzato
    public DocTipiFile(){
        super();
    }

    /**
     * With a null entry point the document stays unbound, and its property array is not allocated
     * here, so callers must bind it through SetMainFrm before using properties.
     */
    public DocTipiFile( MyWebEntryPoint w, IMDBObj imdb ) {
        super();
        if( w != null ) SetMainFrm( w, imdb );
    }

    public void SetMainFrm( Object mainfrm, Object imdb ) {
		// A new IMDB is accepted only if it is non-null and either none is held yet or it reports
		// a larger DBSize; for example, holding size 3 and passing size 5 rebinds, while passing
		// size 3 again does nothing.
		boolean IMDBChanged = ( imdb != null && ( IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize() ) );
		if( MainFrm == null || IMDBChanged ) {
			if( MainFrm == null ) MainFrm = (MyWebEntryPoint) mainfrm;
			IMDB = (IMDBObj) imdb;
			// The property array and its metadata initialization happen only on the first binding,
			// so values already set survive a later rebind to a larger IMDB.
			if( aVars == null ) {
				aVars = new IDVariant[ MAX_VARS + BASE_VARS ];
				MyMDOInit.Initialize(this);
			}
			
			// Pushes the entry point and IMDB into every child collection; the metadata built here
			// declares no collections, so with it the loop body does not run.
			DOMDObj MD = GetMD();
            for( int i = 1 ; i <= MD.GetNumColl() ; i++ ) {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm( MainFrm );
                c.set_imdb( imdb );
            }
            
            // The base class is told of the binding only when this method actually rebinds,
            // keeping both layers on the same entry point.
            super.SetMainFrm( mainfrm, imdb);
        }
    }

    public Object GetMainFrm() {
        return MainFrm;
    }

    public IDDocHelper GetDocHelper() {
    	if(MainFrm != null) return MainFrm.DocHelper;
    	return null;
    }

    public Object GetIMDB() {
        return IMDB;
    }

    public void RefreshUI() {
        if(MainFrm != null) MainFrm.set_RefreshUI(true);
    }

    public LinkedList GetModifiedList() {
    	if(MainFrm != null) return MainFrm.DOModifiedList;
    	return null;
    }
    
    public HashMap GetSchemaCache() {
    	if(MainFrm != null) return MainFrm.SchemaCache;
        return null;
    }

    /**
     * Open selects between DBO() and GetDB() on the session database object; any exception,
     * including one from a null MainFrm, falls back to the base class connection.
     */
    public IDConnection GetDBObj( boolean Open ) {
        try {
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        } catch( Exception e ) {
            return super.GetDBObj( Open );
        }
    }

    /**
     * Builds the metadata on the first call and returns the cached object afterwards; the
     * synchronized modifier keeps two threads from building it twice.
     */
    public static synchronized DOMDObj GetDOMD_DocTipiFile() {
        DOMDLinkedDoc DOC = null;
        DOMDProp MDP = null;

        if( MDODocTipiFile != null ) return MDODocTipiFile;

        MDODocTipiFile = new DOMDObj();
        MDODocTipiFile.ObjTag = "DocTipiFile";
        MDODocTipiFile.ObjGUID = "E7D9F709-E2B3-4C6E-AA3C-616CED308FFF";
        MDODocTipiFile.UIName = "Tipi file gestiti";
        MDODocTipiFile.Services = 0 ;
        MDODocTipiFile.BaseProps = 0 ;
        MDODocTipiFile.BaseOtherProps = 0 ;
        MDODocTipiFile.BaseColls = 0 ;
        MDODocTipiFile.DBCode = "DOC_TIPI_FILE";
        MDODocTipiFile.DBSchema = "QualibusUnitTests..";
        MDODocTipiFile.SequenceCode = "DOC_TIPI_FILE_$F";
        MDODocTipiFile.DBType = 256;
        // Registers the key uniqueness check on ID_TIPO_FILE; the ~~NAME~~ markers are
        // placeholders filled with property values by the framework.
        MDODocTipiFile.AddQuery("D0E432B6-07C7-4034-B487-C6916FF4E478", "DocTipiFile_PK", "select 1 from DOC_TIPI_FILE where ID_TIPO_FILE=~~IDTIPOFILE~~", "~~!IDTIPOFILE~~=~~IDTIPOFILE~~", 1);
        // Registers the foreign key check that the referenced DOC_TIPI_DOCUMENTO row exists for
        // the value of IDTIPODOCUMENTO.
        MDODocTipiFile.AddQuery("28A56DC6-FE2C-455A-A4D0-3580CB9055D5", "DocTipiFile_FK_DOC_TIPI_FILE01", "select 1 from DOC_TIPI_DOCUMENTO where ID_TIPO_DOCUMENTO=~~IDTIPODOCUMENTO~~", "DOC TIPI DOCUMENTO\u00a7~~!IDTIPODOCUMENTO~~=~~IDTIPODOCUMENTO~~", 3);
        // Must equal the number of SetProp calls below and the position constants above.
        MDODocTipiFile.SetNumProp(10);
        MDODocTipiFile.SetNumOtherProp(0);

        // DOCTIPIFILE_IDTIPOFILE
        MDP = new DOMDProp();
        MDODocTipiFile.SetProp(1, MDP);
        MDP.Index = 1;
        MDP.ObjTag= "IDTIPOFILE";
        MDP.Name = "IDTIPOFILE";
        MDP.UIName = "ID TIPO FILE";
        MDP.GUID = "8D85014D-6E62-4A2C-9CCF-2281CBECFD02";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TIPO_FILE";
        MDP.PK = true;
        MDP.Nullable = false;

        // DOCTIPIFILE_DESCTIPOFILE
        MDP = new DOMDProp();
        MDODocTipiFile.SetProp(2, MDP);
        MDP.Index = 2;
        MDP.ObjTag= "DESCTIPOFILE";
        MDP.Name = "DESCRTIPOFILE";
        MDP.UIName = "Descrizione tipo file";
        MDP.GUID = "7390707B-8C1A-4DE4-8B23-B814383BF582";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "DESCR_TIPO_FILE";
        MDP.Nullable = false;

        // DOCTIPIFILE_ESTENSIONE
        MDP = new DOMDProp();
        MDODocTipiFile.SetProp(3, MDP);
        MDP.Index = 3;
        MDP.ObjTag= "ESTENSIONE";
        MDP.Name = "ESTENSIONE";
        MDP.UIName = "Estensione";
        MDP.GUID = "5E383905-81D9-4205-8C0E-9928CD666563";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP.DBCode = "ESTENSIONE";
        MDP.Nullable = false;

        // DOCTIPIFILE_SEQ
        MDP = new DOMDProp();
        MDODocTipiFile.SetProp(4, MDP);
        MDP.Index = 4;
        MDP.ObjTag= "SEQ";
        MDP.Name = "SEQ";
        MDP.UIName = "Sequenza";
        MDP.GUID = "E443D407-83E0-4A9C-B6B6-17BA7C7CA4FE";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "SEQ";
        MDP.Nullable = false;

        // DOCTIPIFILE_CHAAPPTITOBS
        MDP = new DOMDProp();
        MDODocTipiFile.SetProp(5, MDP);
        MDP.Index = 5;
        MDP.ObjTag= "CHAAPPTITOBS";
        MDP.Name = "CHANGEAPPTITLEOBSOLETE";
        MDP.UIName = "CHANGE APP TITLE OBSOLETE";
        MDP.GUID = "A62B4022-5541-4982-9A97-DCE41E777BAE";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "CHANGE_APP_TITLE";
        MDP.Nullable = false;

        // DOCTIPIFILE_IDTIPODOCUME
        MDP = new DOMDProp();
        MDODocTipiFile.SetProp(6, MDP);
        MDP.Index = 6;
        MDP.ObjTag= "IDTIPODOCUME";
        MDP.Name = "IDTIPODOCUMENTO";
        MDP.UIName = "Tipo documento per importazioni";
        MDP.GUID = "4DDB8F40-5136-4ACB-99E5-8750B57A8E19";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;

        // Links this property to the document type document, pairing its key property with
        // DOCTIPIFILE_IDTIPODOCUME so the reference can be resolved and checked through
        // FK_DOC_TIPI_FILE01.
        DOC = new DOMDLinkedDoc("DOCTIPIDOCUMENTO", 1);
        MDP.LinkedDoc = DOC;
        DOC.SetName("FK_DOC_TIPI_FILE01");
        DOC.SetLinkedProp(0, DOCTIPIDOCUMENTO.DOCTIPIDOCUM_IDTIPODOCUME, DOCTIPIFILE_IDTIPODOCUME);
        MDP.DBCode = "ID_TIPO_DOCUMENTO";
        MDP.FK = true;

        // DOCTIPIFILE_ISCOMPRESSED
        MDP = new DOMDProp();
        MDODocTipiFile.SetProp(7, MDP);
        MDP.Index = 7;
        MDP.ObjTag= "ISCOMPRESSED";
        MDP.Name = "ISCOMPRESSED";
        MDP.UIName = "IS COMPRESSED";
        MDP.GUID = "DCA0382E-333E-4DF4-AE31-9763732CC482";
        MDP.Visible = true;
        MDP.DataType = 12;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "IS_COMPRESSED";
        MDP.Nullable = false;
        // Marks the column as having a default; InitDefaults supplies "N" for it.
        MDP.HasDefault = true;

        // DOCTIPIFILE_IDTEMPLATE
        MDP = new DOMDProp();
        MDODocTipiFile.SetProp(8, MDP);
        MDP.Index = 8;
        MDP.ObjTag= "IDTEMPLATE";
        MDP.Name = "IDTEMPLATE";
        MDP.UIName = "ID TEMPLATE";
        MDP.GUID = "68BEFCBB-5F60-463D-AEE9-98C339F8FC73";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_TEMPLATE";

        // DOCTIPIFILE_TEMPLATE
        MDP = new DOMDProp();
        MDODocTipiFile.SetProp(9, MDP);
        MDP.Index = 9;
        MDP.ObjTag= "TEMPLATE";
        MDP.Name = "TEMPLATE";
        MDP.UIName = "TEMPLATE";
        MDP.GUID = "15D53188-C731-4C91-BDDC-C37D7EF028F8";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 25;
        MDP.vScale = 0;
        MDP.DBCode = "TEMPLATE";

        // DOCTIPIFILE_IDPARETEMREM
        MDP = new DOMDProp();
        MDODocTipiFile.SetProp(10, MDP);
        MDP.Index = 10;
        MDP.ObjTag= "IDPARETEMREM";
        MDP.Name = "IDPARENTTEMPLATEREMOTE";
        MDP.UIName = "ID PARENT TEMPLATE REMOTE";
        MDP.GUID = "3B9116A6-3AA9-43F4-8924-6A5879D037EF";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

        // No child collections are declared, which is why the collection loops in SetMainFrm have
        // nothing to visit.
        MDODocTipiFile.SetNumColl(0);

        return MDODocTipiFile;
    }

     /**
      * Returns the shared cached metadata but runs IOTConnector.InitMetadata against the current
      * entry point on every call.
      */
     public DOMDObj GetMD() {
         DOMDObj md = GetDOMD_DocTipiFile();
         IOTConnector.InitMetadata(GetMainFrm(), md);
         return md;
    }

    /**
     * Lookup failures are printed to standard error and reported to the caller as null rather than
     * thrown.
     */
    public DOMDObj GetMD( String ClassName ) {
        try {
            return MyMDOInit.GetMetaData( ClassName );
        } catch( Exception e ) {
            System.err.println("[DocTipiFile.GetMD] Exception while computing MetaData: " + e );
            return null;
        }
    }

    /**
     * Tries the local factory first and falls back to the entry point; the result is bound to the
     * same MainFrm and IMDB, and any exception, such as both factories returning null, is printed
     * and turned into a null result.
     */
    public IDDocument CreateDocument( String ClassName ) {
        try {
            IDDocument d = MyMDOInit.CreateDocument( ClassName );
            if( d == null && MainFrm != null )
                d = MainFrm.CreateDocument( ClassName );
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch( Exception e ) {
            System.err.println("[DocTipiFile.CreateDocument] Exception while creating document: " + e );
            return null;
        }
    }
    
    /**
     * Sets the compression flag before the base defaults run; OnInit assigns other defaults,
     * including "Y" for the same flag.
     */
    public void InitDefaults() {

        setISCOMPRESSED(new IDVariant( "N" ));
        super.InitDefaults();

    }
    
	/**
	 * Defaults are applied first, then the framework initialization runs on the prepared document.
	 */
	public void Init() throws Exception {
	    InitDefaults();
	    MDOInit.Init( this );
	}

    /**
     * Unknown indexes, including any beyond the ten declared here, are passed to the base class.
     */
    public void SetPropByIndex( int Idx, IDVariant NewValue ) {
        if( Idx == DOCTIPIFILE_IDTIPOFILE ) setIDTIPOFILE( NewValue );
        else if( Idx == DOCTIPIFILE_DESCTIPOFILE ) setDESCTIPOFILE( NewValue );
        else if( Idx == DOCTIPIFILE_ESTENSIONE ) setESTENSIONE( NewValue );
        else if( Idx == DOCTIPIFILE_SEQ ) setSEQ( NewValue );
        else if( Idx == DOCTIPIFILE_CHAAPPTITOBS ) setCHAAPPTITOBS( NewValue );
        else if( Idx == DOCTIPIFILE_IDTIPODOCUME ) setIDTIPODOCUME( NewValue );
        else if( Idx == DOCTIPIFILE_ISCOMPRESSED ) setISCOMPRESSED( NewValue );
        else if( Idx == DOCTIPIFILE_IDTEMPLATE ) setIDTEMPLATE( NewValue );
        else if( Idx == DOCTIPIFILE_TEMPLATE ) setTEMPLATE( NewValue );
        else if( Idx == DOCTIPIFILE_IDPARETEMREM ) setIDPARETEMREM( NewValue );
        else super.SetPropByIndex( Idx, NewValue );
    }

    public Object GetOtherPropByIndex( int Idx ) {
        return super.GetOtherPropByIndex( Idx );
    }

    public void SetOtherPropByIndex( int Idx, Object NewValue ) {
        super.SetOtherPropByIndex( Idx, NewValue );
    }

    public IDCollection GetCollByIndex( int Idx ) {
        return super.GetCollByIndex( Idx );
    }

    public void GetMasterQuery( String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment ) {}

    /**
     * SqlText is a new array whose elements start as null, so the first check sends the request to
     * the base class; the assembly loop below joins up to six parts and, after part 2, asks
     * DummyDoc.OnSQLQuery for an extra filter joined with " where " or " and ".
     */
    public void GetValueSource( IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc ) {
        String [] SqlText = new String[6];
        if( SqlText[0] == null ) {
            super.GetValueSource( SQLStmt, ColAssignment, Coll, DummyDoc );
        } else {
            StringBuffer SQL = new StringBuffer();
            for( int i = 0 ; i < 6 ; i++ ) {
                if( SqlText[i] != null ) {
                    SQL.append( SqlText[i] );
                    if( i == 2 ) {
                        IDVariant AddWC = new IDVariant();
                        DummyDoc.OnSQLQuery( new IDVariant( SQL.toString() ), new IDVariant(2L), AddWC);
                        if( AddWC.stringValue().length() > 0 ) {
                            if( SqlText[i].length() == 0 ) SQL.append( " where " );
                            else SQL.append( " and " );
                            SQL.append( AddWC );
                        }
                    }
                }
            }
            SQLStmt.set( new IDVariant( SQL.toString()) );
        }
    }

    public void InternalValidate( int Reason, IDVariant bError ) {
        MDOInit.InternalValidate( this, Reason, bError );
     }

	public String GetDBExpr( int PropIdx ) { return ""; }
	
    /**
     * Shortcut for an unbound document when no class name override has been registered.
     */
    public static DocTipiFile CreateDocTipiFile() {
        return CreateDocTipiFile( null, null );
    }

    public static DocTipiFile CreateDocTipiFile( Object mainfrm, Object imdb ) {
        return CreateDocTipiFile( mainfrm, imdb, null );
    }

    /**
     * Without a registered ClassName it constructs this class directly; with one, the creation
     * goes through the application or a component factory so a replacement class can be supplied.
     */
    public static DocTipiFile CreateDocTipiFile( Object mainfrm, Object imdb, Object mainfrmCF ) {
        DocTipiFile newobj = null;
        if( ClassName == null ) {
            newobj = new DocTipiFile( (MyWebEntryPoint) mainfrm, (IMDBObj) imdb );
        } else {
            // mainfrmCF is used only when mainfrm is null; if both are null the method returns
            // null.
            if( mainfrm == null ) mainfrm = mainfrmCF;

            if( mainfrm == null ) return newobj;

            IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();

            // A name without a dot is created by the application itself; with a dot it is split at
            // the last one, so "A.B.Doc" asks component "A.B" to create "Doc".
            if( ClassName.lastIndexOf('.') == -1 ) {
                newobj = (DocTipiFile) app.CreateDocument( ClassName );
            } else {
                String CompNameSpace = ClassName.substring( 0, ClassName.lastIndexOf('.') );
                WebEntryPoint cmp = app.GetCompFromNameSpace( CompNameSpace );
                if( cmp != null )
                    newobj = (DocTipiFile) cmp.CreateDocument( ClassName.substring( ClassName.lastIndexOf('.') + 1 ) );
                else {
                    // A missing component is logged to the application's message object with the
                    // full class name, and the method returns null.
                    app.getDTTObj().AddMsg( 1, "", 191, "CreateDocTipiFile", "Can't find component " + CompNameSpace + " while handling DocTipiFile class factory" );
                    app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                }
            }
        }
        return newobj;
    }

    /**
     * Affects every later CreateDocTipiFile call in the JVM, because the name is static.
     */
    public static synchronized void SetClassName( String cn ) { ClassName = cn; }

    /**
     * Writes the concept into the shared metadata, so the change is seen by all instances; the
     * lock is taken on the single property object being updated.
     */
    public static void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept ) {
        DOMDObj MD = DocTipiFile.GetDOMD_DocTipiFile();
        DOMDProp MPR = MD.GetProp( PropIdx.intValue() );
        synchronized( MPR ) { MPR.Concept = Concept.stringValue(); }
    }

  public WebForm Show( int OpenAs ){
    DOMDObj MD;
    IDVariant ClassName = null;
    MD = GetMD();

    // OnShow may replace the form name; an empty name after it means no form is opened and null is
    // returned.
    ClassName = new IDVariant( MD.FormName );
    OnShow( ClassName );
    if( ClassName.stringValue().length() > 0 )
		return WebForm.NewInstance( (WebEntryPoint)(GetMainFrm()), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this );
    return null;
  }

    public static boolean IsMyInstance( Object obj ) { return obj instanceof DocTipiFile; }
    
    /**
     * With FullName false and a packaged class, the package prefix is removed. For example
     * "ValleRio.DocTipiFile" becomes "DocTipiFile".
     */
    public static String GetClassName( boolean FullName ) {
    	return FullName ? DocTipiFile.class.getName() :
    		Glb.ClassWithPackage(DocTipiFile.class) ? DocTipiFile.class.getName().substring( DocTipiFile.class.getPackage().getName().length() + 1 ) :
    		DocTipiFile.class.getName();
    }


    /**
     * Forwards the query result to the session's DocHelper when one is set; MainFrm itself is
     * dereferenced, so the document must be bound first.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet,
            IDVariant Error) {
		if(MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
		
	}
	/**
	 * Forwards the property definition request to DocHelper when one exists, passing this document
	 * along.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if(MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

  /**
   * Builds a bound, initialized document, runs Init, and only then sets description and extension,
   * so these two values replace any defaults set during initialization.
   */
  public static  DocTipiFile  create( IDVariant fileTypeDescription, IDVariant extension , MyWebEntryPoint  MainFrm
                                     ,IMDBObj  IMDB
                                    ) 
{
  StringBuffer   _BLD_STR=new StringBuffer();
  int            TransCount=0;
  int            ReturnStatus=0;
  try {

    TransCount=0;

    //? Parameters
    DocTipiFile  v_DTF = null;           /*DocTipiFile  */
    v_DTF = new DocTipiFile ( MainFrm, IMDB);
    v_DTF.Init(); 
    v_DTF.setDESCTIPOFILE( new IDVariant( fileTypeDescription));
    v_DTF.setESTENSIONE( new IDVariant( extension));

    //? ReturnFunc
    return     v_DTF;

  } catch (Exception _e) {
    // Errors from Init or the setters are reported through the session error object and the caller
    // gets null.
    MainFrm.ErrObj.ProcError("DocTipiFile","create",_e);
  }
  return null;
}

  /**
   * Returns true unless the extension, lower-cased, is one of six rejected values; errorMessage is
   * always cleared first, and filled only on rejection.
   */
  public                  boolean    isValidExtension( IDVariant   errorMessage ) 
{
  StringBuffer   _BLD_STR=new StringBuffer();
  int            TransCount=0;
  int            ReturnStatus=0;
  try {

    TransCount=0;

    errorMessage.set( new IDVariant( "")); //Error message empty
    IDVariant    v_VALIDEXTENSI = null;         /*Boolean*/
    // The code uses -1 for true and 0 for false, so the result starts as valid.
    v_VALIDEXTENSI = new IDVariant ( -1L);
    IDVariant    v_LOWECASEEXTE = null;         /*String */
    // Lower-casing makes the check case-insensitive: "PPT" becomes "ppt" and is rejected, while
    // "docx" matches nothing and stays valid.
    v_LOWECASEEXTE = IDL.Lower(     getESTENSIONE());
    boolean bv_ORCND1_998 = false;
    // The same three extensions are listed with and without a leading dot, so both "xls" and
    // ".xls" are refused.
    if( v_LOWECASEEXTE.equals( new IDVariant( "doc") ) ) { bv_ORCND1_998 = true; }
    else {
    if( v_LOWECASEEXTE.equals( new IDVariant( "ppt") ) ) { bv_ORCND1_998 = true; }
    else {
    if( v_LOWECASEEXTE.equals( new IDVariant( "xls") ) ) { bv_ORCND1_998 = true; }
    else {
    if( v_LOWECASEEXTE.equals( new IDVariant( ".doc") ) ) { bv_ORCND1_998 = true; }
    else {
    if( v_LOWECASEEXTE.equals( new IDVariant( ".ppt") ) ) { bv_ORCND1_998 = true; }
    else {
    if( v_LOWECASEEXTE.equals( new IDVariant( ".xls") ) ) { bv_ORCND1_998 = true; }}}}}}
    if(bv_ORCND1_998 ) {
      v_VALIDEXTENSI = new IDVariant( 0L); //Booleano
      // The message is filled with the extension as stored, not the lower-cased copy, so a user
      // sees "PPT" if that is what was entered.
      errorMessage.set( IDL.FormatMessage( new IDVariant( "I file con estensione '|1' non sono utilizzabili.")
                                                                 ,getESTENSIONE())); //Error message
    }

    //? ReturnFunc
    return     v_VALIDEXTENSI.booleanValue();

  } catch (Exception _e) {
    // On an exception the error is reported and the extension is treated as invalid.
    MainFrm.ErrObj.ProcError("DocTipiFile","isValidExtension",_e);
  }
  return false;
}

  /**
   * Loads every file type row into a temporary collection and returns the extensions that pass
   * isValidExtension, in the order the collection yields them; no duplicates are removed here.
   */
  public static  IDArray  getArrayOfSupportedExtensions( MyWebEntryPoint  MainFrm
                                                        ,IMDBObj  IMDB
                                                       ) 
{
  StringBuffer   _BLD_STR=new StringBuffer();
  int            TransCount=0;
  int            ReturnStatus=0;
  try {

    TransCount=0;

    IDCollection   v_COLLOFSUPEXT1 = new IDCollection();
    v_COLLOFSUPEXT1.Clear();
    v_COLLOFSUPEXT1.ClearSort();
    // A throwaway bound document is needed only to run the load; with an empty SQL string the load
    // uses the document's own default query.
    DocTipiFile _doc=new DocTipiFile(MainFrm,IMDB);
    String _sql= "";
    _doc.LoadCollectionBE( v_COLLOFSUPEXT1, false, 0, _sql );

    //? Return variable
    IDArray        v_SUPPOREXTENS = null;       /*Array of strings*/
    v_SUPPOREXTENS = new IDArray();

    //? Program
    {
      ListIterator   L2  = v_COLLOFSUPEXT1.GetLoopCollection().listIterator();
      while ( L2.hasNext() ) {
        DocTipiFile C2_COLLOFSUPEXT = (DocTipiFile) L2.next();
        IDVariant    v_ERRORMESSAGE = new IDVariant( 0, 5);
        IDVariant    v_ISVALIDEXTEN = null;         /*Boolean*/
        // The error message produced for each row is discarded; only the yes or no answer decides
        // whether the extension is added.
        v_ISVALIDEXTEN = new IDVariant (   C2_COLLOFSUPEXT.isValidExtension(v_ERRORMESSAGE));
        if (v_ISVALIDEXTEN.booleanValue() ){
          v_SUPPOREXTENS.add_Value (C2_COLLOFSUPEXT.getESTENSIONE());
        };
      }
    }

    //? ReturnFunc
    return     v_SUPPOREXTENS;

  } catch (Exception _e) {
    // Any load or loop failure is reported and null is returned instead of a partial array.
    MainFrm.ErrObj.ProcError("DocTipiFile","getArrayOfSupportedExtensions",_e);
  }
  return null;
}

  /**
   * Scans the sibling documents in the parent collection and returns true at the first one with a
   * different IDTIPOFILE but an equal extension, so the document never matches itself.
   */
  public                  boolean    extensionAlreadyExists() 
{
  StringBuffer   _BLD_STR=new StringBuffer();
  int            TransCount=0;
  int            ReturnStatus=0;
  try {

    TransCount=0;

    IDVariant    v_EXTEALREEXIS = null;         /*Boolean*/
    v_EXTEALREEXIS = new IDVariant(0L); //Booleano
    IDCollection   v_PARENTCOLLEC2 = null;        /*DocTipiFileCollection*/
    // The document must belong to a collection; with no parent the loop fails, the error is
    // reported, and false is returned.
    v_PARENTCOLLEC2 = ParentCollection();

    {
      ListIterator   L2  = v_PARENTCOLLEC2.GetLoopCollection().listIterator();
      while ( L2.hasNext() ) {
        DocTipiFile C2_PARENTCOLLEC1 = (DocTipiFile) L2.next();
        // The key comparison excludes the current row, so two rows with the same ID are treated as
        // one even if both carry the same extension.
        if (C2_PARENTCOLLEC1.getIDTIPOFILE().compareTo(getIDTIPOFILE(), true) != 0 && 
            C2_PARENTCOLLEC1.getESTENSIONE().equals(getESTENSIONE(), true)){
          v_EXTEALREEXIS = new IDVariant( -1L);
          break;
        };
      }
    }

    //? ReturnFunc
    return     v_EXTEALREEXIS.booleanValue();

  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("DocTipiFile","extensionAlreadyExists",_e);
  }
  return false;
}

  /**
   * Stops at the first sibling whose extension fails isValidExtension, adds that extension to the
   * session message list, and returns true; false means every sibling passed.
   */
  public                  boolean    anyInvalidExtensionIsDefinedInParentCollection() 
{
  StringBuffer   _BLD_STR=new StringBuffer();
  int            TransCount=0;
  int            ReturnStatus=0;
  try {

    TransCount=0;

    IDVariant    v_ANINEXISDIPC = null;       /*Boolean*/
    v_ANINEXISDIPC = new IDVariant(0L); //Booleano

    //Letto per interrogare gli altri elementi della collezione genitore.
    IDCollection   v_PARENTCOLLEC1 = null;        /*DocTipiFileCollection*/
    v_PARENTCOLLEC1 = ParentCollection();

    {
      ListIterator   L2  = v_PARENTCOLLEC1.GetLoopCollection().listIterator();
      while ( L2.hasNext() ) {
        DocTipiFile C2_PARENTCOLLEC = (DocTipiFile) L2.next();
        IDVariant    v_ERRORMESSAGE = new IDVariant( 0, 5);
        {
          if (!C2_PARENTCOLLEC.isValidExtension(v_ERRORMESSAGE) ){
            v_ANINEXISDIPC = new IDVariant( -1L);
            // Only the first invalid extension is recorded, because the loop breaks right after
            // this call.
            MainFrm.DTTObj.Add( C2_PARENTCOLLEC.getESTENSIONE().stringValue()
                               ,new IDVariant(0L).intValue()
                               ,new IDVariant(2L).intValue());
            break;
          };
        }
      }
    }

    //? ReturnFunc
    return     v_ANINEXISDIPC.booleanValue();

  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("DocTipiFile","anyInvalidExtensionIsDefinedInParentCollection",_e);
  }
  return false;
}

  /**
   * Runs three independent checks on the extension, each flagging the property and setting Error
   * to -1; all three run, so more than one can fire for the same value.
   */
  private        int    validateESTENSIONE( IDVariant   Error
                                          ) 
{
  StringBuffer   _BLD_STR=new StringBuffer();
  int            TransCount=0;
  int            ReturnStatus=0;
  try {

    TransCount=0;

    // Null, empty and the "???" placeholder from OnInit all count as undefined, so a new record
    // cannot be saved until a real extension is typed.
    if (IDL.NullValue(    getESTENSIONE(),new IDVariant( "")).equals(new IDVariant( ""), true) ||
        getESTENSIONE().equals(new IDVariant( "???"), true) ||
        getESTENSIONE().equals(new IDVariant( ""), true)
       ){
      Error.set( new IDVariant( -1L)); //Check Error
      SetPropError( new IDVariant(DOCTIPIFILE_ESTENSIONE).intValue() //Check Error: Property DOCTIPIFILE_ESTENSIONE
                   ,new IDVariant( "Il campo deve essere definito.").stringValue()); //Check Error
    };
	  
    IDVariant    v_ERRORMESSAGE = new IDVariant( 0, 5);
	  // Reuses the blocked extension rule so the user sees the same message as everywhere else.
	  if (!isValidExtension(v_ERRORMESSAGE) ){
	    Error.set( new IDVariant( -1L)); //Check Error
	    SetPropError( new IDVariant(DOCTIPIFILE_ESTENSIONE).intValue() //Check Error: Property DOCTIPIFILE_ESTENSIONE
	                 ,v_ERRORMESSAGE.stringValue()); //Check Error
	  };
	
	  // Uniqueness is checked only among the siblings already in the parent collection, not
	  // against the database directly.
	  IDVariant    v_EXTEALREEXIS = null;         /*Boolean*/
	  v_EXTEALREEXIS = new IDVariant (   extensionAlreadyExists());
	  if (v_EXTEALREEXIS.booleanValue() ){
	    Error.set( new IDVariant( -1L)); //Check Error
	    SetPropError( new IDVariant(DOCTIPIFILE_ESTENSIONE).intValue() //Check Error: Property DOCTIPIFILE_ESTENSIONE
	                 ,IDL.FormatMessage( new IDVariant( "Valore: '|1' gi\u00e0 specificato")
	                                                               ,getESTENSIONE()).stringValue()); //Check Error
	  };
	
	  //? ReturnFunc
	  return   0;

  } catch (Exception _e) {
    MainFrm.ErrObj.ProcError("DocTipiFile","validateESTENSIONE",_e);
  }
  return -1;
}

    /**
     * Called for new records: the key comes from the shared DOCN_ID_TABELLE sequence and the other
     * fields get placeholder values that validation requires the user to replace.
     */
    public void OnInit(){
      StringBuffer   _BLD_STR=new StringBuffer();
      int            TransCount=0;
      int            ReturnStatus=0;
      try {

        TransCount=0;

        setIDTIPOFILE( Sequence.getNextSequence( new IDVariant( "DOCN_ID_TABELLE")
                                                 ,new IDVariant( -1L)
                                                  , MainFrm, IMDB) //Valore di default generato da una sequenza.
                       );
        setDESCTIPOFILE( new IDVariant( "Nuovo tipo file")); //Valore di default
        // The "???" placeholder is rejected by validateESTENSIONE, forcing a real extension before
        // saving.
        setESTENSIONE( new IDVariant( "???")); //Valore di default
        setCHAAPPTITOBS( new IDVariant( "Y")); //Valore di default
        setISCOMPRESSED( new IDVariant( "Y")); //Valore di default
        setSEQ( new IDVariant( 1L)); //Valore di default
      } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("DocTipiFile","OnInit",_e);
      }
    }

    /**
     * Deleted rows skip every check; otherwise the extension, description and sequence are
     * validated in turn, each problem setting Error to -1 and flagging the matching property.
     */
    public void OnValidate(IDVariant Reason,IDVariant Error,IDVariant Skip){
      StringBuffer   _BLD_STR=new StringBuffer();
      int            TransCount=0;
      int            ReturnStatus=0;
      try {

        TransCount=0;

        //? Processing
        if (Deleted() ){
          return;
        };
        // Its return value is not used; failures are reported through Error and the property error
        // it sets.
        validateESTENSIONE( Error);
        //caso: "Descrizion tipo file" non specificato.
        if (IDL.NullValue(    getDESCTIPOFILE(),new IDVariant( "")).equals(new IDVariant( ""), true) ||
            getDESCTIPOFILE().equals(new IDVariant( ""), true)
           ){
          Error.set( new IDVariant( -1L)); //Check Error
          SetPropError( new IDVariant(DOCTIPIFILE_DESCTIPOFILE).intValue() //Check Error: Property DOCTIPIFILE_DESCTIPOFILE
                       ,new IDVariant( "Il campo deve essere definito.").stringValue()); //Check Error
        };
        // SEQ is numeric, so it is checked both for null and for an empty string form.
        if (IDL.IsNull(getSEQ()) ||
            IDL.ToString(getSEQ()).equals(new IDVariant( ""), true)
           ){
          Error.set( new IDVariant( -1L)); //Check Error
          SetPropError( new IDVariant(DOCTIPIFILE_SEQ).intValue() //Check Error: Property DOCTIPIFILE_SEQ
                       ,new IDVariant( "Il campo deve essere definito.").stringValue()); //Check Error
        };
      } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("DocTipiFile","OnValidate",_e);
      }
    }

      /**
       * After loading, a row whose stored extension fails isValidExtension is marked as updated,
       * so it is treated as changed and goes through validation again, where validateESTENSIONE
       * reports the blocked extension.
       */
      public void AfterLoad( IDVariant   AlreadyLoaded, IDArray   LoadedCollections ) {
        StringBuffer   _BLD_STR=new StringBuffer();
        int            TransCount=0;
        int            ReturnStatus=0;
        try {
          TransCount=0;
          //? Get Message for error
          IDVariant    v_ERRMSG = new IDVariant( 0, 5);
          if (isValidExtension( v_ERRMSG) ){
          } else {
            // The -1 value converts to true, which sets the updated flag; valid rows are left
            // untouched.
            set_Updated(new IDVariant(-1L).booleanValue());
          };
        } catch (Exception _e) {
          MainFrm.ErrObj.ProcError("DocTipiFile","AfterLoad",_e);
        }
      }

}
