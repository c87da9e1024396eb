/*
 * Defines a document class that holds one record of the DOC_TIPI_DOCUMENTO table as 37 indexed
 * IDVariant properties, read and written through typed accessors or through SetPropByIndex. A
 * single static metadata object, built lazily and shared by all instances, maps each property
 * index to its column, type, length, key flags and default flag. It also lists existence queries
 * on the primary key, on three referenced tables and on three tables that refer back to this one.
 * Instances are bound to a main frame and an in-memory database through SetMainFrm, which is the
 * only place the shown code allocates property storage. Creation goes straight through the
 * constructor or, once SetClassName has stored a name, through an application or component class
 * factory; the static get method loads one record by its ID.
 */
package ValleRio;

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

/**
 * Properties live in the inherited aVars array and are addressed by the 1-based index constants
 * below; the class declares no collections and no other properties.
 */
public class DOCTIPIDOCUMENTO extends IDDocument {
	/**
	 * Main frame, captured on the first SetMainFrm call while this is still null and never
	 * replaced afterwards; GetDocHelper, GetModifiedList, GetSchemaCache and RefreshUI return null
	 * or do nothing while it is unset.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * In-memory database bound by SetMainFrm; it is replaced only when a non-null candidate
	 * arrives and either none is held yet or the candidate reports a larger DBSize.
	 */
	private IMDBObj IMDB;
	/**
	 * Class-factory name: while null, CreateDOCTIPIDOCUMENTO calls the constructor directly; once
	 * SetClassName stores a name, creation goes through the application or through a component
	 * found by the name's namespace prefix.
	 */
	private static String ClassName = null;
	
	/**
	 * Property indices start at 1 and must match the Index given to each DOMDProp in
	 * GetDOMD_DOCTIPIDOCUMENTO and the branches of SetPropByIndex; renumbering only one of these
	 * places breaks the mapping between accessor, column and metadata.
	 */
	public static int DOCTIPIDOCUM_IDTIPODOCUME = 1;
	public static int DOCTIPIDOCUM_DESCTIPODOCU = 2;
	public static int DOCTIPIDOCUM_INTERNO = 3;
	public static int DOCTIPIDOCUM_MODELLO = 4;
	public static int DOCTIPIDOCUM_MODIFICABILE = 5;
	public static int DOCTIPIDOCUM_REVISIONI = 6;
	public static int DOCTIPIDOCUM_IDUBICAZIONE = 7;
	public static int DOCTIPIDOCUM_CODICEOBBLIG = 8;
	public static int DOCTIPIDOCUM_CODICEPREFIS = 9;
	public static int DOCTIPIDOCUM_IDLISTADISTR = 10;
	public static int DOCTIPIDOCUM_ATTIVO = 11;
	public static int DOCTIPIDOCUM_DESCNUOVDOCU = 12;
	public static int DOCTIPIDOCUM_VERIFIEAPPRO = 13;
	public static int DOCTIPIDOCUM_DUPLICCODICE = 14;
	public static int DOCTIPIDOCUM_NROVERIFICHE = 15;
	public static int DOCTIPIDOCUM_MESICONSERVA = 16;
	public static int DOCTIPIDOCUM_CONFERNOTIFI = 17;
	public static int DOCTIPIDOCUM_IDTIPOSUPPOR = 18;
	public static int DOCTIPIDOCUM_IDTEMPLATE = 19;
	public static int DOCTIPIDOCUM_TEMPLATE = 20;
	public static int DOCTIPIDOCUM_IDPARETEMREM = 21;
	public static int DOCTIPIDOCUM_CREAZIONEPDF = 22;
	public static int DOCTIPIDOCUM_AUTOSUBSTITU = 23;
	public static int DOCTIPIDOCUM_USEROLFOMUVE = 24;
	public static int DOCTIPIDOCUM_VERIAUTOMESS = 25;
	public static int DOCTIPIDOCUM_NOTIFYRESPON = 26;
	public static int DOCTIPIDOCUM_NOTIFYEXECUT = 27;
	public static int DOCTIPIDOCUM_NOTIFYOTHERS = 28;
	public static int DOCTIPIDOCUM_NOTIFYINADVA = 29;
	public static int DOCTIPIDOCUM_NOTIADVADAYS = 30;
	public static int DOCTIPIDOCUM_NOTIFYONEXEC = 31;
	public static int DOCTIPIDOCUM_NOTIFYONCLOS = 32;
	public static int DOCTIPIDOCUM_NOTIFYDELAYS = 33;
	public static int DOCTIPIDOCUM_NOTIDELADAYS = 34;
	public static int DOCTIPIDOCUM_NOTIFINSUSER = 35;
	public static int DOCTIPIDOCUM_NOTIDELACONT = 36;
	public static int DOCTIPIDOCUM_NOTDELCONDAY = 37;
	
	/**
	 * Highest property index and also the number of properties; with BASE_VARS at 0, SetMainFrm
	 * allocates aVars with 37 + 0 = 37 slots, and SetNumProp in the metadata builder is given the
	 * same 37.
	 */
	public static int MAX_VARS = 37;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	
	
	/**
	 * Every accessor pair below has this shape: the getter returns GetPropDirect at the field's
	 * index constant, and the setter passes the new value to ChangePropDirect with false as the
	 * third argument. Adding a field therefore means a new constant, a pair like this, a DOMDProp
	 * block and a branch in SetPropByIndex.
	 */
	public IDVariant getIDTIPODOCUME () {
		return GetPropDirect(DOCTIPIDOCUM_IDTIPODOCUME);
	}
	
	public void setIDTIPODOCUME (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_IDTIPODOCUME,NewValue,false);
	}
													
	public IDVariant getDESCTIPODOCU () {
		return GetPropDirect(DOCTIPIDOCUM_DESCTIPODOCU);
	}
	
	public void setDESCTIPODOCU (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_DESCTIPODOCU,NewValue,false);
	}
													
	public IDVariant getINTERNO () {
		return GetPropDirect(DOCTIPIDOCUM_INTERNO);
	}
	
	public void setINTERNO (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_INTERNO,NewValue,false);
	}
													
	public IDVariant getMODELLO () {
		return GetPropDirect(DOCTIPIDOCUM_MODELLO);
	}
	
	public void setMODELLO (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_MODELLO,NewValue,false);
	}
													
	public IDVariant getMODIFICABILE () {
		return GetPropDirect(DOCTIPIDOCUM_MODIFICABILE);
	}
	
	public void setMODIFICABILE (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_MODIFICABILE,NewValue,false);
	}
													
	public IDVariant getREVISIONI () {
		return GetPropDirect(DOCTIPIDOCUM_REVISIONI);
	}
	
	public void setREVISIONI (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_REVISIONI,NewValue,false);
	}
													
	/**
	 * Foreign-key column, flagged FK and non-nullable in the metadata, and checked against
	 * DOC_UBICAZIONI by one of the existence queries.
	 */
	public IDVariant getIDUBICAZIONE () {
		return GetPropDirect(DOCTIPIDOCUM_IDUBICAZIONE);
	}
	
	public void setIDUBICAZIONE (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_IDUBICAZIONE,NewValue,false);
	}
													
	public IDVariant getCODICEOBBLIG () {
		return GetPropDirect(DOCTIPIDOCUM_CODICEOBBLIG);
	}
	
	public void setCODICEOBBLIG (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_CODICEOBBLIG,NewValue,false);
	}
													
	public IDVariant getCODICEPREFIS () {
		return GetPropDirect(DOCTIPIDOCUM_CODICEPREFIS);
	}
	
	public void setCODICEPREFIS (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_CODICEPREFIS,NewValue,false);
	}
													
	/**
	 * Foreign key to DOC_LISTE_DISTRIB_TESTATA, also described in the metadata as a link to a
	 * ListaDiDistribuzione document; unlike the other two FK properties it is not marked
	 * non-nullable.
	 */
	public IDVariant getIDLISTADISTR () {
		return GetPropDirect(DOCTIPIDOCUM_IDLISTADISTR);
	}
	
	public void setIDLISTADISTR (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_IDLISTADISTR,NewValue,false);
	}
													
	public IDVariant getATTIVO () {
		return GetPropDirect(DOCTIPIDOCUM_ATTIVO);
	}
	
	public void setATTIVO (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_ATTIVO,NewValue,false);
	}
													
	public IDVariant getDESCNUOVDOCU () {
		return GetPropDirect(DOCTIPIDOCUM_DESCNUOVDOCU);
	}
	
	public void setDESCNUOVDOCU (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_DESCNUOVDOCU,NewValue,false);
	}
													
	public IDVariant getVERIFIEAPPRO () {
		return GetPropDirect(DOCTIPIDOCUM_VERIFIEAPPRO);
	}
	
	public void setVERIFIEAPPRO (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_VERIFIEAPPRO,NewValue,false);
	}
													
	public IDVariant getDUPLICCODICE () {
		return GetPropDirect(DOCTIPIDOCUM_DUPLICCODICE);
	}
	
	public void setDUPLICCODICE (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_DUPLICCODICE,NewValue,false);
	}
													
	public IDVariant getNROVERIFICHE () {
		return GetPropDirect(DOCTIPIDOCUM_NROVERIFICHE);
	}
	
	public void setNROVERIFICHE (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NROVERIFICHE,NewValue,false);
	}
													
	public IDVariant getMESICONSERVA () {
		return GetPropDirect(DOCTIPIDOCUM_MESICONSERVA);
	}
	
	public void setMESICONSERVA (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_MESICONSERVA,NewValue,false);
	}
													
	public IDVariant getCONFERNOTIFI () {
		return GetPropDirect(DOCTIPIDOCUM_CONFERNOTIFI);
	}
	
	public void setCONFERNOTIFI (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_CONFERNOTIFI,NewValue,false);
	}
													
	/**
	 * Foreign key checked against DOC_TIPI_SUPPORTO by an existence query; flagged FK and
	 * non-nullable.
	 */
	public IDVariant getIDTIPOSUPPOR () {
		return GetPropDirect(DOCTIPIDOCUM_IDTIPOSUPPOR);
	}
	
	public void setIDTIPOSUPPOR (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_IDTIPOSUPPOR,NewValue,false);
	}
													
	public IDVariant getIDTEMPLATE () {
		return GetPropDirect(DOCTIPIDOCUM_IDTEMPLATE);
	}
	
	public void setIDTEMPLATE (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_IDTEMPLATE,NewValue,false);
	}
													
	public IDVariant getTEMPLATE () {
		return GetPropDirect(DOCTIPIDOCUM_TEMPLATE);
	}
	
	public void setTEMPLATE (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_TEMPLATE,NewValue,false);
	}
													
	public IDVariant getIDPARETEMREM () {
		return GetPropDirect(DOCTIPIDOCUM_IDPARETEMREM);
	}
	
	public void setIDPARETEMREM (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_IDPARETEMREM,NewValue,false);
	}
													
	public IDVariant getCREAZIONEPDF () {
		return GetPropDirect(DOCTIPIDOCUM_CREAZIONEPDF);
	}
	
	public void setCREAZIONEPDF (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_CREAZIONEPDF,NewValue,false);
	}
													
	public IDVariant getAUTOSUBSTITU () {
		return GetPropDirect(DOCTIPIDOCUM_AUTOSUBSTITU);
	}
	
	public void setAUTOSUBSTITU (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_AUTOSUBSTITU,NewValue,false);
	}
													
	public IDVariant getUSEROLFOMUVE () {
		return GetPropDirect(DOCTIPIDOCUM_USEROLFOMUVE);
	}
	
	public void setUSEROLFOMUVE (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_USEROLFOMUVE,NewValue,false);
	}
													
	public IDVariant getVERIAUTOMESS () {
		return GetPropDirect(DOCTIPIDOCUM_VERIAUTOMESS);
	}
	
	public void setVERIAUTOMESS (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_VERIAUTOMESS,NewValue,false);
	}
													
	public IDVariant getNOTIFYRESPON () {
		return GetPropDirect(DOCTIPIDOCUM_NOTIFYRESPON);
	}
	
	public void setNOTIFYRESPON (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTIFYRESPON,NewValue,false);
	}
													
	public IDVariant getNOTIFYEXECUT () {
		return GetPropDirect(DOCTIPIDOCUM_NOTIFYEXECUT);
	}
	
	public void setNOTIFYEXECUT (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTIFYEXECUT,NewValue,false);
	}
													
	public IDVariant getNOTIFYOTHERS () {
		return GetPropDirect(DOCTIPIDOCUM_NOTIFYOTHERS);
	}
	
	public void setNOTIFYOTHERS (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTIFYOTHERS,NewValue,false);
	}
													
	public IDVariant getNOTIFYINADVA () {
		return GetPropDirect(DOCTIPIDOCUM_NOTIFYINADVA);
	}
	
	public void setNOTIFYINADVA (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTIFYINADVA,NewValue,false);
	}
													
	public IDVariant getNOTIADVADAYS () {
		return GetPropDirect(DOCTIPIDOCUM_NOTIADVADAYS);
	}
	
	public void setNOTIADVADAYS (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTIADVADAYS,NewValue,false);
	}
													
	public IDVariant getNOTIFYONEXEC () {
		return GetPropDirect(DOCTIPIDOCUM_NOTIFYONEXEC);
	}
	
	public void setNOTIFYONEXEC (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTIFYONEXEC,NewValue,false);
	}
													
	public IDVariant getNOTIFYONCLOS () {
		return GetPropDirect(DOCTIPIDOCUM_NOTIFYONCLOS);
	}
	
	public void setNOTIFYONCLOS (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTIFYONCLOS,NewValue,false);
	}
													
	public IDVariant getNOTIFYDELAYS () {
		return GetPropDirect(DOCTIPIDOCUM_NOTIFYDELAYS);
	}
	
	public void setNOTIFYDELAYS (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTIFYDELAYS,NewValue,false);
	}
													
	public IDVariant getNOTIDELADAYS () {
		return GetPropDirect(DOCTIPIDOCUM_NOTIDELADAYS);
	}
	
	public void setNOTIDELADAYS (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTIDELADAYS,NewValue,false);
	}
													
	public IDVariant getNOTIFINSUSER () {
		return GetPropDirect(DOCTIPIDOCUM_NOTIFINSUSER);
	}
	
	public void setNOTIFINSUSER (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTIFINSUSER,NewValue,false);
	}
													
	public IDVariant getNOTIDELACONT () {
		return GetPropDirect(DOCTIPIDOCUM_NOTIDELACONT);
	}
	
	public void setNOTIDELACONT (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTIDELACONT,NewValue,false);
	}
													
	public IDVariant getNOTDELCONDAY () {
		return GetPropDirect(DOCTIPIDOCUM_NOTDELCONDAY);
	}
	
	public void setNOTDELCONDAY (IDVariant NewValue) {
		ChangePropDirect(DOCTIPIDOCUM_NOTDELCONDAY,NewValue,false);
	}
													
    
	public static void ImdbInit(IMDBObj IMDB) {
	
	}

	/**
	 * Leaves MainFrm, IMDB and aVars unset; the shown code allocates aVars only inside SetMainFrm,
	 * so an object built this way has no property storage from this class until that call.
	 */
	public DOCTIPIDOCUMENTO() {
		 super();
	}
	/**
	 * Binds frame and database at once when a frame is given; with a null frame nothing is bound
	 * and the object is left as the no-argument constructor leaves it.
	 */
	public DOCTIPIDOCUMENTO(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null) SetMainFrm(w,imdb);
	}
	
	/**
	 * The body runs only on the first binding or when the database grows, and repeat calls keep
	 * existing property values because storage and MyMDOInit.Initialize run only while aVars is
	 * still null. Each collection is then pointed at the frame and database before the superclass
	 * is told about them.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb) {		
		// A null imdb never counts as a change, and a first non-null one always does; after that,
		// with IMDB reporting DBSize 10, a new imdb of size 12 counts as a change, while one of
		// size 10 or 8 does not.
		boolean IMDBChanged = (imdb != null && ((IMDB == null) || (((IMDBObj)imdb).DBSize() > IMDB.DBSize())));
		if (MainFrm == null || IMDBChanged) {
		 	// The frame is set only when none is held, so a later call with another frame but a
		 	// bigger database keeps the original frame.
		 	if (MainFrm == null) MainFrm = ((MyWebEntryPoint) mainfrm);
		 
		 	// Replaced whenever the branch runs, so a first call with a frame and a null imdb
		 	// leaves IMDB null.
		 	IMDB = (IMDBObj) imdb;
		 	
		 	// Allocating and initializing only once keeps the property values when the document is
		 	// later rebound to a larger database.
		 	if (aVars == null)  {
		 		aVars = new IDVariant[MAX_VARS + BASE_VARS];
		 		MyMDOInit.Initialize(this);
		 	}
		 	
		 	// The loop covers indices 1 to GetNumColl(), the range GetCollByIndex is called with;
		 	// the builder below sets that count to 0.
		 	DOMDObj MD = GetMD();
		 	for (int i = 1; i <= MD.GetNumColl(); i++) {
		 		IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
		 	}		 			 
		 	// Called last, after the local fields and collections are set, and only inside the
		 	// guarded branch, so the superclass is updated on exactly the same calls as this
		 	// class.
		 	super.SetMainFrm(mainfrm,imdb);
		 }
	}
	
	public Object GetMainFrm() {
		return MainFrm;
	}
	
	/**
	 * Returns the frame's DocHelper, or null when no frame is bound; AfterSQLQuery and
	 * OnGetNamedPropertyDefinition read the same field directly from the frame.
	 */
	public IDDocHelper GetDocHelper(){
		IDDocHelper DocHelper = null;
		if (MainFrm != null) DocHelper = MainFrm.DocHelper;
		return DocHelper;
	}
	
	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI(){
		if (MainFrm != null) MainFrm.set_RefreshUI(true);
	}
	
	/**
	 * Returns the list held in the frame's DOModifiedList field, or null with no frame; every
	 * document bound to the same frame reads the same field.
	 */
	public LinkedList GetModifiedList() {
		LinkedList DOModifiedList = null;
		if (MainFrm != null) DOModifiedList = MainFrm.DOModifiedList;
		return DOModifiedList;
	}
	
	/**
	 * Returns the map held in the frame's SchemaCache field, or null when no frame is bound.
	 */
	public HashMap GetSchemaCache() {
		HashMap SchemaCache = null;
		if (MainFrm != null) SchemaCache = MainFrm.SchemaCache;

		return SchemaCache;
	}
	
	/**
	 * Open=true asks the frame's database object for DBO() and Open=false for GetDB(); any
	 * exception, including the one raised when MainFrm is null, falls back to the superclass
	 * connection for the same Open flag.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
			return (Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB());
		}
		catch (Exception e) {
			return super.GetDBObj(Open);
		}
		
	}
	
	
	/**
	 * Metadata shared by every instance of this class and built once; SetPropertyConcept edits
	 * properties inside it, so such changes affect all documents of this class.
	 */
	private static DOMDObj MDODOCTIPIDOCUMENTO = null;
	/**
	 * Synchronized so that concurrent first callers build the object only once; later callers
	 * receive the cached instance, including any Concept values set on it since.
	 */
	public static synchronized DOMDObj GetDOMD_DOCTIPIDOCUMENTO() {
		if (MDODOCTIPIDOCUMENTO != null) return MDODOCTIPIDOCUMENTO;
		
		MDODOCTIPIDOCUMENTO = new DOMDObj();
		MDODOCTIPIDOCUMENTO.ObjTag = "DOCTIPIDOCUMENTO";
		MDODOCTIPIDOCUMENTO.ObjGUID = "ADB3BF6D-3D34-4DE6-A99E-BBA54B1702CA";
		MDODOCTIPIDOCUMENTO.UIName = "DOC TIPI DOCUMENTO";
		MDODOCTIPIDOCUMENTO.Services = 0;
		MDODOCTIPIDOCUMENTO.BaseProps = 0;
		MDODOCTIPIDOCUMENTO.BaseOtherProps = 0;
		MDODOCTIPIDOCUMENTO.BaseColls = 0;
		MDODOCTIPIDOCUMENTO.DBCode = "DOC_TIPI_DOCUMENTO";
		MDODOCTIPIDOCUMENTO.DBSchema = "QualibusUnitTests..";
		MDODOCTIPIDOCUMENTO.SequenceCode = "DOC_TIPI_DOCUMENTO_$F";
		MDODOCTIPIDOCUMENTO.DBType = 256;
		// Existence queries whose ~~NAME~~ placeholders use a property's MDP.Name (IDTIPODOCUMENTO
		// is the Name of property 1). The first checks the primary key, the next three look up the
		// tables behind the three FK-flagged properties, and the last three look for rows in other
		// tables that point at this ID.
		MDODOCTIPIDOCUMENTO.AddQuery("30B2F956-DAC4-49F0-85CE-04D62F2D2E46","DOCTIPIDOCUMENTO_PK","select 1 from DOC_TIPI_DOCUMENTO where ID_TIPO_DOCUMENTO=~~IDTIPODOCUMENTO~~","~~!IDTIPODOCUMENTO~~=~~IDTIPODOCUMENTO~~",1);
		MDODOCTIPIDOCUMENTO.AddQuery("80681901-F0F8-4316-A4C9-19592B65B34D","DOCTIPIDOCUMENTO_FK_DOC_TIPI_DOCUMENTO01","select 1 from DOC_LISTE_DISTRIB_TESTATA where ID_LISTA_DISTRIB=~~IDLISTADISTRIB~~","DOC LISTE DISTRIB TESTATA§~~!IDLISTADISTRIB~~=~~IDLISTADISTRIB~~",3);
		MDODOCTIPIDOCUMENTO.AddQuery("B89708EA-B5F4-47A8-8A06-2A05F5D82380","DOCTIPIDOCUMENTO_FK_DOC_TIPI_DOCUMENTO02","select 1 from DOC_TIPI_SUPPORTO where ID_TIPO_SUPPORTO=~~IDTIPOSUPPORTO~~","DOC TIPI SUPPORTO§~~!IDTIPOSUPPORTO~~=~~IDTIPOSUPPORTO~~",3);
		MDODOCTIPIDOCUMENTO.AddQuery("CC919799-F09B-42DE-AF56-99D84D4D7B03","DOCTIPIDOCUMENTO_FK_DOC_TIPI_DOCUMENTO03","select 1 from DOC_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONE~~","DOC UBICAZIONI§~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~",3);
		MDODOCTIPIDOCUMENTO.AddQuery("ADCDEFD7-30D8-41A1-B548-1483AC8CB9C0","Documenti_FK_DOC_DOCUMENTI02","select 1 from DOC_DOCUMENTI where ID_TIPO_DOCUMENTO=~~IDTIPODOCUMENTO~~","Documento§~~!IDTIPODOCUMENTO~~=~~IDTIPODOCUMENTO~~",4);
		MDODOCTIPIDOCUMENTO.AddQuery("527252DC-C514-42CD-825C-D46ECDA46466","DOCPARAMETRI_FK_DOC_PARAMETRI02","select 1 from DOC_PARAMETRI where ID_TIPO_DOC_DEFAULT=~~IDTIPODOCUMENTO~~","DOC PARAMETRI§~~!IDTIPODOCUMENTO~~=~~IDTIPODOCUMENTO~~",4);
		MDODOCTIPIDOCUMENTO.AddQuery("28A56DC6-FE2C-455A-A4D0-3580CB9055D5","DocTipiFile_FK_DOC_TIPI_FILE01","select 1 from DOC_TIPI_FILE where ID_TIPO_DOCUMENTO=~~IDTIPODOCUMENTO~~","Doc Tipi File§~~!IDTIPODOCUMENTO~~=~~IDTIPODOCUMENTO~~",4);
		// Must equal MAX_VARS and the highest SetProp index, since properties are registered at
		// indices 1 to 37.
		MDODOCTIPIDOCUMENTO.SetNumProp(37);
		MDODOCTIPIDOCUMENTO.SetNumOtherProp(0);
		
		// Each block creates a DOMDProp, registers it at its index, then fills the same object and
		// sets Index to that number; DBCode names the table column, and HasDefault marks the
		// twenty properties that InitDefaults assigns.
		DOMDProp MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDTIPODOCUME";
		MDP.Name = "IDTIPODOCUMENTO";
		MDP.UIName = "ID TIPO DOCUMENTO";
		MDP.GUID = "E8B2534F-8910-4152-9F50-66D15BAAA5CE";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_DOCUMENTO";
		// The only primary-key property; the PK query and the three queries on referring tables
		// all match on this column's value.
		MDP.PK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "DESCTIPODOCU";
		MDP.Name = "DESCRTIPODOCUMENTO";
		MDP.UIName = "DESCR TIPO DOCUMENTO";
		MDP.GUID = "57E88FA7-323D-4687-98F9-402CE5758A4A";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		// Non-nullable and marked DescribeRow; InternalValidate also rejects an empty string in
		// this property.
		MDP.DBCode = "DESCR_TIPO_DOCUMENTO";
		MDP.Nullable = false;
		MDP.DescribeRow = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(3,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "INTERNO";
		MDP.Name = "INTERNO";
		MDP.UIName = "INTERNO";
		MDP.GUID = "F4FD1B07-AF9F-4448-8390-EC79A21973E8";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "INTERNO";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(4,MDP);
		MDP.Index = 4;
		MDP.ObjTag = "MODELLO";
		MDP.Name = "MODELLO";
		MDP.UIName = "MODELLO";
		MDP.GUID = "8AF2BB24-4F3D-4F2E-8EB8-523AF2005EEB";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "MODELLO";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(5,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "MODIFICABILE";
		MDP.Name = "MODIFICABILE";
		MDP.UIName = "MODIFICABILE";
		MDP.GUID = "598B2A97-34B6-4083-926D-CC43AF87AAF6";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "MODIFICABILE";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(6,MDP);
		MDP.Index = 6;
		MDP.ObjTag = "REVISIONI";
		MDP.Name = "REVISIONI";
		MDP.UIName = "REVISIONI";
		MDP.GUID = "4F35E3EB-E705-45B2-B49D-FFDED268C2C8";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "REVISIONI";
		MDP.Nullable = false;
		// First HasDefault property; its value Y is written by InitDefaults, not by this metadata.
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(7,MDP);
		MDP.Index = 7;
		MDP.ObjTag = "IDUBICAZIONE";
		MDP.Name = "IDUBICAZIONE";
		MDP.UIName = "ID UBICAZIONE";
		MDP.GUID = "DC40914B-CAD1-4165-9C0B-BDF3BA4333A9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_UBICAZIONE";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(8,MDP);
		MDP.Index = 8;
		MDP.ObjTag = "CODICEOBBLIG";
		MDP.Name = "CODICEOBBLIGATORIO";
		MDP.UIName = "CODICE OBBLIGATORIO";
		MDP.GUID = "66D757BB-AFC9-4DF6-9ACB-649F97927C4C";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "CODICE_OBBLIGATORIO";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(9,MDP);
		MDP.Index = 9;
		MDP.ObjTag = "CODICEPREFIS";
		MDP.Name = "CODICEPREFISSO";
		MDP.UIName = "CODICE PREFISSO";
		MDP.GUID = "12451EFF-880D-420E-BEF1-7C37018B29BF";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode = "CODICE_PREFISSO";

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(10,MDP);
		MDP.Index = 10;
		MDP.ObjTag = "IDLISTADISTR";
		MDP.Name = "IDLISTADISTRIB";
		MDP.UIName = "ID LISTA DISTRIB";
		MDP.GUID = "3038931D-ECCB-4047-A229-1BE6317DD7AB";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Describes the link to ListaDiDistribuzione: at position 0, its LISTADIDISTR_IDLISTADISTR
		// property pairs with this document's IDLISTADISTR.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("ListaDiDistribuzione", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_TIPI_DOCUMENTO01");
		DOC.SetLinkedProp(0,ListaDiDistribuzione.LISTADIDISTR_IDLISTADISTR,DOCTIPIDOCUM_IDLISTADISTR);
		MDP.DBCode = "ID_LISTA_DISTRIB";
		MDP.FK = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(11,MDP);
		MDP.Index = 11;
		MDP.ObjTag = "ATTIVO";
		MDP.Name = "ATTIVO";
		MDP.UIName = "ATTIVO";
		MDP.GUID = "3CC11B13-7199-44D0-8633-84EFF510A3AD";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ATTIVO";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(12,MDP);
		MDP.Index = 12;
		MDP.ObjTag = "DESCNUOVDOCU";
		MDP.Name = "DESCRNUOVODOCUMENTO";
		MDP.UIName = "DESCR NUOVO DOCUMENTO";
		MDP.GUID = "729C7454-2A46-44C2-B1B3-E5284F92CAE5";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 80;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_NUOVO_DOCUMENTO";

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(13,MDP);
		MDP.Index = 13;
		MDP.ObjTag = "VERIFIEAPPRO";
		MDP.Name = "VERIFICAEAPPROVA";
		MDP.UIName = "VERIFICA E APPROVA";
		MDP.GUID = "75BA29D7-3F46-4AF2-8ECE-EC2F59104068";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "VERIFICA_E_APPROVA";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(14,MDP);
		MDP.Index = 14;
		MDP.ObjTag = "DUPLICCODICE";
		MDP.Name = "DUPLICAZIONECODICE";
		MDP.UIName = "DUPLICAZIONE CODICE";
		MDP.GUID = "9B4DDF4C-D333-4D91-AB65-D443684C9686";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "DUPLICAZIONE_CODICE";
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(15,MDP);
		MDP.Index = 15;
		MDP.ObjTag = "NROVERIFICHE";
		MDP.Name = "NROVERIFICHE";
		MDP.UIName = "NRO VERIFICHE";
		MDP.GUID = "24ECFE2C-D0C6-4FE2-9D07-3A141EE347F2";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NRO_VERIFICHE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(16,MDP);
		MDP.Index = 16;
		MDP.ObjTag = "MESICONSERVA";
		MDP.Name = "MESICONSERVAZIONE";
		MDP.UIName = "MESI CONSERVAZIONE";
		MDP.GUID = "C08A97BD-8156-464E-B92C-201FF47F0917";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "MESI_CONSERVAZIONE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(17,MDP);
		MDP.Index = 17;
		MDP.ObjTag = "CONFERNOTIFI";
		MDP.Name = "CONFERMANOTIFICA";
		MDP.UIName = "CONFERMA NOTIFICA";
		MDP.GUID = "F602BA2A-D425-4233-9AFD-D95EB10EFB06";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "CONFERMA_NOTIFICA";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(18,MDP);
		MDP.Index = 18;
		MDP.ObjTag = "IDTIPOSUPPOR";
		MDP.Name = "IDTIPOSUPPORTO";
		MDP.UIName = "ID TIPO SUPPORTO";
		MDP.GUID = "12F99B50-CCD6-48F0-8982-8C844E8D308F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_SUPPORTO";
		MDP.FK = true;
		MDP.Nullable = false;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(19,MDP);
		MDP.Index = 19;
		MDP.ObjTag = "IDTEMPLATE";
		MDP.Name = "IDTEMPLATE";
		MDP.UIName = "ID TEMPLATE";
		MDP.GUID = "A331A5A2-32D7-433C-B727-CE8475ECCD81";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TEMPLATE";

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(20,MDP);
		MDP.Index = 20;
		MDP.ObjTag = "TEMPLATE";
		MDP.Name = "TEMPLATE";
		MDP.UIName = "TEMPLATE";
		MDP.GUID = "F7C78261-0D10-4D2B-B3A1-64ECD9E58A2D";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "TEMPLATE";

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(21,MDP);
		MDP.Index = 21;
		MDP.ObjTag = "IDPARETEMREM";
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "DAE0B97C-3E7C-4EB2-BA91-5700F54F3477";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(22,MDP);
		MDP.Index = 22;
		MDP.ObjTag = "CREAZIONEPDF";
		MDP.Name = "CREAZIONEPDF";
		MDP.UIName = "CREAZIONE PDF";
		MDP.GUID = "BF6972F8-32E6-4EBE-BCB4-418DFD3411F4";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "CREAZIONE_PDF";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(23,MDP);
		MDP.Index = 23;
		MDP.ObjTag = "AUTOSUBSTITU";
		MDP.Name = "AUTOSUBSTITUTE";
		MDP.UIName = "AUTO SUBSTITUTE";
		MDP.GUID = "2CE5BD05-6694-405E-87AF-8862021AE180";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "AUTO_SUBSTITUTE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(24,MDP);
		MDP.Index = 24;
		MDP.ObjTag = "USEROLFOMUVE";
		MDP.Name = "USEROLESFORMULTIVER";
		MDP.UIName = "USE ROLES FOR MULTI VER";
		MDP.GUID = "4B3BB2DC-97FB-4EB4-BF9B-45FF419E4231";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "USE_ROLES_FOR_MULTI_VER";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(25,MDP);
		MDP.Index = 25;
		MDP.ObjTag = "VERIAUTOMESS";
		MDP.Name = "VERIFICAAUTOMESSAGE";
		MDP.UIName = "VERIFICA AUTO MESSAGE";
		MDP.GUID = "E7989BC9-F7D3-4733-A467-2905A6620BBE";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "VERIFICA_AUTO_MESSAGE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(26,MDP);
		MDP.Index = 26;
		MDP.ObjTag = "NOTIFYRESPON";
		MDP.Name = "NOTIFYRESPONSIBLE";
		MDP.UIName = "NOTIFY RESPONSIBLE";
		MDP.GUID = "F9FA5AD9-563F-43F7-B368-B934D8843620";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_RESPONSIBLE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(27,MDP);
		MDP.Index = 27;
		MDP.ObjTag = "NOTIFYEXECUT";
		MDP.Name = "NOTIFYEXECUTOR";
		MDP.UIName = "NOTIFY EXECUTOR";
		MDP.GUID = "6D6C26D7-7EBC-4762-B9A0-A72079604C6F";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_EXECUTOR";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(28,MDP);
		MDP.Index = 28;
		MDP.ObjTag = "NOTIFYOTHERS";
		MDP.Name = "NOTIFYOTHERS";
		MDP.UIName = "NOTIFY OTHERS";
		MDP.GUID = "2762B7AD-FA12-43DE-881E-6A719A34EBB1";
		MDP.Visible = true;
		MDP.DataType = 12;
		// Unlike the other DataType 12 properties here, which have length 1, this one allows 200
		// characters and has neither a default nor a non-nullable flag.
		MDP.MaxLength = 200;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_OTHERS";

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(29,MDP);
		MDP.Index = 29;
		MDP.ObjTag = "NOTIFYINADVA";
		MDP.Name = "NOTIFYINADVANCE";
		MDP.UIName = "NOTIFY INADVANCE";
		MDP.GUID = "95B7A471-F95E-4BDE-B0BF-663CB6109FC6";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_INADVANCE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(30,MDP);
		MDP.Index = 30;
		MDP.ObjTag = "NOTIADVADAYS";
		MDP.Name = "NOTIFYADVANCEDAYS";
		MDP.UIName = "NOTIFY ADVANCE DAYS";
		MDP.GUID = "EEF7911E-FFCC-4D08-BD41-E2264DE236AB";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_ADVANCE_DAYS";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(31,MDP);
		MDP.Index = 31;
		MDP.ObjTag = "NOTIFYONEXEC";
		MDP.Name = "NOTIFYONEXECUTION";
		MDP.UIName = "NOTIFY ONEXECUTION";
		MDP.GUID = "1924807B-4200-4200-9455-CAB0681DFA0A";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_ONEXECUTION";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(32,MDP);
		MDP.Index = 32;
		MDP.ObjTag = "NOTIFYONCLOS";
		MDP.Name = "NOTIFYONCLOSE";
		MDP.UIName = "NOTIFY ONCLOSE";
		MDP.GUID = "7E65A21D-386F-4BAD-8BBF-CFC6FED15D4D";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_ONCLOSE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(33,MDP);
		MDP.Index = 33;
		MDP.ObjTag = "NOTIFYDELAYS";
		MDP.Name = "NOTIFYDELAYS";
		MDP.UIName = "NOTIFY DELAYS";
		MDP.GUID = "3CB680D8-40D6-49BB-AC58-F84BD8AC4619";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(34,MDP);
		MDP.Index = 34;
		MDP.ObjTag = "NOTIDELADAYS";
		MDP.Name = "NOTIFYDELAYSDAYS";
		MDP.UIName = "NOTIFY DELAYS DAYS";
		MDP.GUID = "D27C3CC5-C168-45D1-AA5B-D9CA8C9FE626";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS_DAYS";
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(35,MDP);
		MDP.Index = 35;
		MDP.ObjTag = "NOTIFINSUSER";
		MDP.Name = "NOTIFYINSUSER";
		MDP.UIName = "NOTIFY INS USER";
		MDP.GUID = "8CB62A5E-17A6-4ADC-B728-EAA8AC76E2F0";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_INS_USER";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(36,MDP);
		MDP.Index = 36;
		MDP.ObjTag = "NOTIDELACONT";
		MDP.Name = "NOTIFYDELAYSCONTINUE";
		MDP.UIName = "NOTIFY DELAYS CONTINUE";
		MDP.GUID = "48FAFB74-C85A-4CF3-A66C-A4784F558A0D";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS_CONTINUE";
		MDP.Nullable = false;
		MDP.HasDefault = true;

		MDP = new DOMDProp();
		MDODOCTIPIDOCUMENTO.SetProp(37,MDP);
		MDP.Index = 37;
		MDP.ObjTag = "NOTDELCONDAY";
		MDP.Name = "NOTIFYDELAYSCONTINUEDAYS";
		MDP.UIName = "NOTIFY DELAYS CONTINUE DAYS";
		MDP.GUID = "5544A04D-DBB1-4061-9569-225EACC327A8";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NOTIFY_DELAYS_CONTINUE_DAYS";
		MDP.HasDefault = true;

		// No collections are declared, so the collection loop in SetMainFrm has nothing to cover
		// from this builder.
		MDODOCTIPIDOCUMENTO.SetNumColl(0);

		return MDODOCTIPIDOCUMENTO;
	}
	
	/**
	 * Fetches the shared metadata and passes it, together with the current frame (which may be
	 * null), to IOTConnector.InitMetadata on every call, so SetMainFrm and Show always receive it
	 * after that step.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_DOCTIPIDOCUMENTO();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
	/**
	 * Looks up metadata for another class name through MyMDOInit; any exception is printed to
	 * standard error and turned into a null result, so callers have to check for null.
	 */
	public DOMDObj GetMD(String ClassName) {
		DOMDObj MD = null;
		try {
			MD = MyMDOInit.GetMetaData(ClassName);
			
		}
		catch (Exception e) {
			System.err.println("[DOCTIPIDOCUMENTO.GetMD] Exception while computing MetaData: " + e);
			MD = null;
		}
		return MD;
	}
	
	/**
	 * Tries MyMDOInit first and, when that yields null and a frame is bound, the frame's own
	 * factory; the new document is then bound to this document's frame and database. Any exception
	 * raised along the way is printed to standard error and null is returned.
	 */
	public IDDocument CreateDocument(String ClassName) {
		IDDocument D = null;
		try {
			D = MyMDOInit.CreateDocument(ClassName);
			if ((D == null) && (MainFrm != null))
				D = MainFrm.CreateDocument(ClassName);
			D.SetMainFrm(MainFrm,IMDB);
		}
		catch (Exception e) {
			System.err.println("[DOCTIPIDOCUMENTO.CreateDocument] Exception while creating document: " + e);
			D = null;
		}
		return D;
	}
	
	
	/**
	 * Writes the twenty defaults that match the properties flagged HasDefault: Y for REVISIONI and
	 * ATTIVO, 1 for NROVERIFICHE, 120 for MESICONSERVA, 0 for the three day counts and N for the
	 * other thirteen flags. The superclass step runs after these assignments.
	 */
	public void InitDefaults() {
		 setREVISIONI(new IDVariant("Y"));
		 setATTIVO(new IDVariant("Y"));
		 setNROVERIFICHE(new IDVariant(1L));
		 setMESICONSERVA(new IDVariant(120L));
		 setCONFERNOTIFI(new IDVariant("N"));
		 setCREAZIONEPDF(new IDVariant("N"));
		 setAUTOSUBSTITU(new IDVariant("N"));
		 setUSEROLFOMUVE(new IDVariant("N"));
		 setVERIAUTOMESS(new IDVariant("N"));
		 setNOTIFYRESPON(new IDVariant("N"));
		 setNOTIFYEXECUT(new IDVariant("N"));
		 setNOTIFYINADVA(new IDVariant("N"));
		 setNOTIADVADAYS(new IDVariant(0L));
		 setNOTIFYONEXEC(new IDVariant("N"));
		 setNOTIFYONCLOS(new IDVariant("N"));
		 setNOTIFYDELAYS(new IDVariant("N"));
		 setNOTIDELADAYS(new IDVariant(0L));
		 setNOTIFINSUSER(new IDVariant("N"));
		 setNOTIDELACONT(new IDVariant("N"));
		 setNOTDELCONDAY(new IDVariant(0L));
		super.InitDefaults ();

	}
	
	/**
	 * Defaults are written before MDOInit.Init runs, so that call finds them already in place; any
	 * exception from it propagates to the caller.
	 */
	public void Init() throws Exception {
		InitDefaults();	 
		com.progamma.doc.MDOInit.Init(this);
	}
	
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		// Dispatches an index to its typed setter, so SetPropByIndex(6, v) ends in
		// setREVISIONI(v); the chain compares against the static constants rather than literals.
		if (Idx == DOCTIPIDOCUM_IDTIPODOCUME)
			setIDTIPODOCUME(NewValue);
		else if (Idx == DOCTIPIDOCUM_DESCTIPODOCU)
			setDESCTIPODOCU(NewValue);
		else if (Idx == DOCTIPIDOCUM_INTERNO)
			setINTERNO(NewValue);
		else if (Idx == DOCTIPIDOCUM_MODELLO)
			setMODELLO(NewValue);
		else if (Idx == DOCTIPIDOCUM_MODIFICABILE)
			setMODIFICABILE(NewValue);
		else if (Idx == DOCTIPIDOCUM_REVISIONI)
			setREVISIONI(NewValue);
		else if (Idx == DOCTIPIDOCUM_IDUBICAZIONE)
			setIDUBICAZIONE(NewValue);
		else if (Idx == DOCTIPIDOCUM_CODICEOBBLIG)
			setCODICEOBBLIG(NewValue);
		else if (Idx == DOCTIPIDOCUM_CODICEPREFIS)
			setCODICEPREFIS(NewValue);
		else if (Idx == DOCTIPIDOCUM_IDLISTADISTR)
			setIDLISTADISTR(NewValue);
		else if (Idx == DOCTIPIDOCUM_ATTIVO)
			setATTIVO(NewValue);
		else if (Idx == DOCTIPIDOCUM_DESCNUOVDOCU)
			setDESCNUOVDOCU(NewValue);
		else if (Idx == DOCTIPIDOCUM_VERIFIEAPPRO)
			setVERIFIEAPPRO(NewValue);
		else if (Idx == DOCTIPIDOCUM_DUPLICCODICE)
			setDUPLICCODICE(NewValue);
		else if (Idx == DOCTIPIDOCUM_NROVERIFICHE)
			setNROVERIFICHE(NewValue);
		else if (Idx == DOCTIPIDOCUM_MESICONSERVA)
			setMESICONSERVA(NewValue);
		else if (Idx == DOCTIPIDOCUM_CONFERNOTIFI)
			setCONFERNOTIFI(NewValue);
		else if (Idx == DOCTIPIDOCUM_IDTIPOSUPPOR)
			setIDTIPOSUPPOR(NewValue);
		else if (Idx == DOCTIPIDOCUM_IDTEMPLATE)
			setIDTEMPLATE(NewValue);
		else if (Idx == DOCTIPIDOCUM_TEMPLATE)
			setTEMPLATE(NewValue);
		else if (Idx == DOCTIPIDOCUM_IDPARETEMREM)
			setIDPARETEMREM(NewValue);
		else if (Idx == DOCTIPIDOCUM_CREAZIONEPDF)
			setCREAZIONEPDF(NewValue);
		else if (Idx == DOCTIPIDOCUM_AUTOSUBSTITU)
			setAUTOSUBSTITU(NewValue);
		else if (Idx == DOCTIPIDOCUM_USEROLFOMUVE)
			setUSEROLFOMUVE(NewValue);
		else if (Idx == DOCTIPIDOCUM_VERIAUTOMESS)
			setVERIAUTOMESS(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTIFYRESPON)
			setNOTIFYRESPON(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTIFYEXECUT)
			setNOTIFYEXECUT(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTIFYOTHERS)
			setNOTIFYOTHERS(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTIFYINADVA)
			setNOTIFYINADVA(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTIADVADAYS)
			setNOTIADVADAYS(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTIFYONEXEC)
			setNOTIFYONEXEC(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTIFYONCLOS)
			setNOTIFYONCLOS(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTIFYDELAYS)
			setNOTIFYDELAYS(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTIDELADAYS)
			setNOTIDELADAYS(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTIFINSUSER)
			setNOTIFINSUSER(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTIDELACONT)
			setNOTIDELACONT(NewValue);
		else if (Idx == DOCTIPIDOCUM_NOTDELCONDAY)
			setNOTDELCONDAY(NewValue);
		else {
			// Indices this class does not own, such as 0 or 38, are left to the superclass.
			super.SetPropByIndex( Idx, NewValue);
			return;
		}
	} 

	
	/**
	 * With no other properties and no collections declared, these overrides only forward to the
	 * superclass.
	 */
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}
	
	public void SetOtherPropByIndex(int Idx, Object NewValue) {
		super.SetOtherPropByIndex( Idx, NewValue);
	}
	
	
	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment){

	}
	
	/**
	 * Hands the value-source request to the superclass when none of the SQL parts has been filled
	 * in.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc) {
		String[] SqlText = new String[6];
		
		if(SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
	   		return;
		}
		else{
StringBuffer SQL = new StringBuffer();
for (int i=0;i<6;i++)
	if (SqlText[i] != null) {				
		SQL.append(SqlText[i]);
		if (i==2) {
			IDVariant AddWC = new IDVariant();
			DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
			if (AddWC.stringValue().length() > 0){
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
	}
	
	/**
	 * Rejects a description that is present but empty: null skips this check, an empty string sets
	 * bError and attaches the constraint text to DESCTIPODOCU, and a text such as "Manuale"
	 * passes. The shared MDOInit validation runs afterwards in every case and receives the same
	 * bError.
	 */
	public void InternalValidate(int Reason, IDVariant bError){

		if ( (!IDL.IsNull(getDESCTIPODOCU()))  && getDESCTIPODOCU().compareTo(new IDVariant(""), true) == 0){
			bError.set(IDVariant.TRUE);
			SetPropError(DOCTIPIDOCUM_DESCTIPODOCU,"([DESCR_TIPO_DOCUMENTO]<>'')");
		}
		MDOInit.InternalValidate( this, Reason, bError);
	}
	
	/**
	 * No property has a computed database expression here; every index yields the empty string.
	 */
	public String GetDBExpr(int PropIdx){
		return "";
	}

	
	/**
	 * Both shorter overloads pass nulls down to the three-argument form.
	 */
	public static DOCTIPIDOCUMENTO CreateDOCTIPIDOCUMENTO() {
		return CreateDOCTIPIDOCUMENTO(null,null);
	}

	public static DOCTIPIDOCUMENTO CreateDOCTIPIDOCUMENTO(Object mainfrm, Object imdb) {
		return CreateDOCTIPIDOCUMENTO(mainfrm,imdb,null);
	}

	/**
	 * Without a class-factory name this is a plain constructor call. With one, a null mainfrm is
	 * replaced by mainfrmCF, and if both are null the result is null. A name without a dot is
	 * created by the application itself. For "pkg.sub.Doc", the prefix "pkg.sub" selects a
	 * component that creates "Doc"; an unknown component is reported through the application's DTT
	 * object and null is returned. The cast requires the factory to produce this class or a
	 * subclass, otherwise a ClassCastException is thrown.
	 */
	public static DOCTIPIDOCUMENTO CreateDOCTIPIDOCUMENTO(Object mainfrm, Object imdb, Object mainfrmCF) {
		DOCTIPIDOCUMENTO newobj = null;
		if (ClassName == null)
			newobj = new DOCTIPIDOCUMENTO((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		else {				
			/* Class Factory Mode */
			if (mainfrm == null) mainfrm = mainfrmCF;
				if (mainfrm != null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				if (ClassName.lastIndexOf('.') == -1) {
					newobj = (DOCTIPIDOCUMENTO) app.CreateDocument(ClassName);
				}
				else {
					String CompNameSpace = ClassName.substring( 0, ClassName.lastIndexOf('.'));						
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) 
						newobj = (DOCTIPIDOCUMENTO) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					else {
						app.getDTTObj().AddMsg(1, "", 191, "CreateDOCTIPIDOCUMENTO", "Can't find component " + CompNameSpace + " while handling DOCTIPIDOCUMENTO class factory") ;
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Synchronized setter; storing null restores direct construction in CreateDOCTIPIDOCUMENTO.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName = cn;
	}

	/**
	 * Changes the shared metadata, so the new Concept applies to every instance of this class; the
	 * index is taken from PropIdx.intValue(), and the properties registered here occupy indices 1
	 * to 37. Locking on the DOMDProp serializes concurrent writes to the same property.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_DOCTIPIDOCUMENTO();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized (MPR) {
			MPR.Concept = Concept.stringValue(); 
		}
	}

	/**
	 * The form name comes from the metadata and is passed through OnShow inside a variant, so the
	 * value the variant holds after that call decides the result. An empty name gives null;
	 * otherwise a WebForm is created for this document with the bound frame and database.
	 */
	public WebForm Show(int OpenAs) {
		DOMDObj MD = GetMD();
		
		// This local ClassName shadows the static field, but only inside this method.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0) 
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
		
	}
	
	/**
	 * Also true for subclasses, since instanceof matches them.
	 */
	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof DOCTIPIDOCUMENTO);
	}

	/**
	 * With FullName=false and a packaged class, the package is stripped:
	 * "ValleRio.DOCTIPIDOCUMENTO" becomes "DOCTIPIDOCUMENTO".
	 */
	public static String GetClassName(boolean FullName) {
		return (FullName ? DOCTIPIDOCUMENTO.class.getName() :
			   Glb.ClassWithPackage(DOCTIPIDOCUMENTO.class) ?
				DOCTIPIDOCUMENTO.class.getName().substring(DOCTIPIDOCUMENTO.class.getPackage().getName().length() + 1) :
				DOCTIPIDOCUMENTO.class.getName() );
	}

	/**
	 * Forwards post-query handling to the frame's DocHelper when one exists; with no helper the
	 * call does nothing.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery,Type,RecordSet,Error);
	}

	/**
	 * Lets the frame's DocHelper, when present, fill in the definition of a named property for
	 * this document.
	 */
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}


	/**
	 * Builds a bound instance, sets the requested ID on it and loads it from the database. A load
	 * failure yields null, and a message with |1 replaced by the ID is added to the frame's DTT
	 * object. Other exceptions go to the frame's error object and also yield null, so callers have
	 * to check for null.
	 */
	public static DOCTIPIDOCUMENTO get(  IDVariant idTipoDocumento  , MyWebEntryPoint MainFrm, IMDBObj IMDB){
		StringBuffer msg = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;

		try {

			TransCount = 0;
			DOCTIPIDOCUMENTO  v_TIPODOCUMENT = null;
			
				v_TIPODOCUMENT  =  new DOCTIPIDOCUMENTO(MainFrm,IMDB);
				v_TIPODOCUMENT.setIDTIPODOCUME(new IDVariant (idTipoDocumento));
				try {
					// Exceptions from the load are caught by the inner handler and never reach the
					// outer one.
					v_TIPODOCUMENT.LoadFromDB();
				}
				catch (Exception e) {
					v_TIPODOCUMENT  =  null;
					MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant ("Unable to load tipo documento for idTipoDocumento: |1"),idTipoDocumento).stringValue(),new IDVariant (999L).intValue(),new IDVariant (1L).intValue());
				}
			return v_TIPODOCUMENT;

		}catch (Exception _e){
			MainFrm.ErrObj.ProcError("DOCTIPIDOCUMENTO","get",_e);
			return null;

		}

	}

}
