/*
 * Represents one revision row of the DOC_REVISIONI table as a framework document. It holds thirty
 * indexed column values, five child collections of file, verification and notification rows, and a
 * lazily built static metadata object that maps each property to its column, foreign keys and
 * existence queries. SetMainFrm binds an instance to the web entry point and database object,
 * allocates the value array if it is still null, and pushes the same binding into every
 * collection. Collections load through GetValueSource, which builds SQL filtered on this
 * revision's file ids or on its revision and document ids. OnInit and the creation methods give
 * new revisions a sequence id, audit values and new DocFile objects, and BeforeSave writes the
 * modified file collections.
 */
package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.StringTokenizer;
import com.progamma.doc.DOMDColl;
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

/**
 * Every override here either answers the base class by index (properties, other properties,
 * collections, queries) or forwards to the shared entry point.
 */
public class DocRevisione extends IDDocument {
	/**
	 * Set by the first SetMainFrm call and never replaced afterwards. Most methods dereference it
	 * without a null check, so they need a binding with a non-null entry point first.
	 */
	private MyWebEntryPoint    MainFrm;
	/**
	 * Replaced in SetMainFrm only when none is held or the offered object reports a larger DBSize.
	 */
	private IMDBObj                   IMDB;
	/**
	 * Class-factory override read by CreateDocRevisione; null means the factory builds this class
	 * directly.
	 */
	private static String             ClassName               = null; 

	/**
	 * Property indices 1 to 30, used as metadata slots and by the getters, setters and
	 * SetPropByIndex. Each must equal the Index set on its DOMDProp in GetDOMD_DocRevisione.
	 */
	public static int DOCREVISIONE_IDREVISIONE = 1;
	public static int DOCREVISIONE_IDDOCUMENTO = 2;
	public static int DOCREVISIONE_NROREVISIONE = 3;
	public static int DOCREVISIONE_IDDOCFILE = 4;
	public static int DOCREVISIONE_ESTENSIOFILE = 5;
	public static int DOCREVISIONE_IDUBICAZIONE = 6;
	public static int DOCREVISIONE_IDUTENTREDAT = 7;
	public static int DOCREVISIONE_DATACREAZION = 8;
	public static int DOCREVISIONE_IDUTENTVERIF = 9;
	public static int DOCREVISIONE_DATAVERIFICA = 10;
	public static int DOCREVISIONE_IDUTENTAPPRO = 11;
	public static int DOCREVISIONE_DATAAPPROVAZ = 12;
	public static int DOCREVISIONE_DATACONSERVA = 13;
	public static int DOCREVISIONE_NOTE = 14;
	public static int DOCREVISIONE_IDUTENTEESTR = 15;
	public static int DOCREVISIONE_COMPUTERNAME = 16;
	public static int DOCREVISIONE_DATAESTRAZIO = 17;
	public static int DOCREVISIONE_IDUTENULTMOD = 18;
	public static int DOCREVISIONE_DATAULTIMMOD = 19;
	public static int DOCREVISIONE_IDFILEALT = 20;
	public static int DOCREVISIONE_ESTENFILEALT = 21;
	public static int DOCREVISIONE_DATINSFILALT = 22;
	public static int DOCREVISIONE_IDUTENFILALT = 23;
	public static int DOCREVISIONE_DATAVALIDITA = 24;
	public static int DOCREVISIONE_IDTEMPLATE = 25;
	public static int DOCREVISIONE_TEMPLATE = 26;
	public static int DOCREVISIONE_IDPARETEMREM = 27;
	public static int DOCREVISIONE_IDDOCTAGS = 28;
	public static int DOCREVISIONE_ESTENFILETAG = 29;
	public static int DOCREVISIONE_MULTVER = 30;
	/**
	 * Collection indices 1 to 5 form a separate numbering from the property indices. They select
	 * collections in GetCollByIndex, other properties 1 to 5 and the metadata collection slots.
	 * NTFRECIPIENT, the largest, also sets the collection count.
	 */
	public static int DOCREVISIONE_DOCFILES = 1;
	public static int DOCREVISIONE_DOCFILESALT = 2;
	public static int DOCREVISIONE_DOCFILESTAG = 3;
	public static int DOCREVISIONE_DOCVERIFICH1 = 4;
	public static int DOCREVISIONE_NTFRECIPIENT = 5;
	/**
	 * MAX_VARS equals the highest property index and sizes both the value array and the metadata
	 * property table, so a new property needs it raised. BASE_VARS and BASE_COLLS offset the array
	 * and the collection indices and are both zero here.
	 */
	public static int MAX_VARS  = 30;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	/**
	 * Child collections are created empty for each instance; SetMainFrm wires them to the entry
	 * point and GetValueSource supplies their load queries.
	 */
	public IDCollection DOCFILES = new IDCollection();
	public IDCollection DOCFILESALT = new IDCollection();
	public IDCollection DOCFILESTAG = new IDCollection();
	public IDCollection DOCVERIFICH1 = new IDCollection();
	public IDCollection NTFRECIPIENT = new IDCollection();
	/**
	 * Main file object attached by setDocFile; also reachable as other property 6.
	 */
	public DocFile DOCFILE = null;
	/**
	 * Shared metadata built once by GetDOMD_DocRevisione and then reused by every instance.
	 */
	private static DOMDObj MDODocRevisione = null;
	/**
	 * Each getter reads its slot through GetPropDirect and each setter writes it through
	 * ChangePropDirect with the same constant. This keeps the getters, the setters and
	 * SetPropByIndex on one index scheme.
	 */
	public IDVariant getIDREVISIONE() { return GetPropDirect(DOCREVISIONE_IDREVISIONE); }
	public void setIDREVISIONE(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDREVISIONE,  NewValue, false); }
	public IDVariant getIDDOCUMENTO() { return GetPropDirect(DOCREVISIONE_IDDOCUMENTO); }
	public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDDOCUMENTO,  NewValue, false); }
	public IDVariant getNROREVISIONE() { return GetPropDirect(DOCREVISIONE_NROREVISIONE); }
	public void setNROREVISIONE(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_NROREVISIONE,  NewValue, false); }
	public IDVariant getIDDOCFILE() { return GetPropDirect(DOCREVISIONE_IDDOCFILE); }
	public void setIDDOCFILE(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDDOCFILE,  NewValue, false); }
	public IDVariant getESTENSIOFILE() { return GetPropDirect(DOCREVISIONE_ESTENSIOFILE); }
	public void setESTENSIOFILE(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_ESTENSIOFILE,  NewValue, false); }
	public IDVariant getIDUBICAZIONE() { return GetPropDirect(DOCREVISIONE_IDUBICAZIONE); }
	public void setIDUBICAZIONE(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDUBICAZIONE,  NewValue, false); }
	public IDVariant getIDUTENTREDAT() { return GetPropDirect(DOCREVISIONE_IDUTENTREDAT); }
	public void setIDUTENTREDAT(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDUTENTREDAT,  NewValue, false); }
	public IDVariant getDATACREAZION() { return GetPropDirect(DOCREVISIONE_DATACREAZION); }
	public void setDATACREAZION(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_DATACREAZION,  NewValue, false); }
	public IDVariant getIDUTENTVERIF() { return GetPropDirect(DOCREVISIONE_IDUTENTVERIF); }
	public void setIDUTENTVERIF(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDUTENTVERIF,  NewValue, false); }
	public IDVariant getDATAVERIFICA() { return GetPropDirect(DOCREVISIONE_DATAVERIFICA); }
	public void setDATAVERIFICA(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_DATAVERIFICA,  NewValue, false); }
	public IDVariant getIDUTENTAPPRO() { return GetPropDirect(DOCREVISIONE_IDUTENTAPPRO); }
	public void setIDUTENTAPPRO(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDUTENTAPPRO,  NewValue, false); }
	public IDVariant getDATAAPPROVAZ() { return GetPropDirect(DOCREVISIONE_DATAAPPROVAZ); }
	public void setDATAAPPROVAZ(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_DATAAPPROVAZ,  NewValue, false); }
	public IDVariant getDATACONSERVA() { return GetPropDirect(DOCREVISIONE_DATACONSERVA); }
	public void setDATACONSERVA(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_DATACONSERVA,  NewValue, false); }
	public IDVariant getNOTE() { return GetPropDirect(DOCREVISIONE_NOTE); }
	public void setNOTE(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_NOTE,  NewValue, false); }
	public IDVariant getIDUTENTEESTR() { return GetPropDirect(DOCREVISIONE_IDUTENTEESTR); }
	public void setIDUTENTEESTR(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDUTENTEESTR,  NewValue, false); }
	public IDVariant getCOMPUTERNAME() { return GetPropDirect(DOCREVISIONE_COMPUTERNAME); }
	public void setCOMPUTERNAME(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_COMPUTERNAME,  NewValue, false); }
	public IDVariant getDATAESTRAZIO() { return GetPropDirect(DOCREVISIONE_DATAESTRAZIO); }
	public void setDATAESTRAZIO(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_DATAESTRAZIO,  NewValue, false); }
	public IDVariant getIDUTENULTMOD() { return GetPropDirect(DOCREVISIONE_IDUTENULTMOD); }
	public void setIDUTENULTMOD(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDUTENULTMOD,  NewValue, false); }
	public IDVariant getDATAULTIMMOD() { return GetPropDirect(DOCREVISIONE_DATAULTIMMOD); }
	public void setDATAULTIMMOD(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_DATAULTIMMOD,  NewValue, false); }
	public IDVariant getIDFILEALT() { return GetPropDirect(DOCREVISIONE_IDFILEALT); }
	public void setIDFILEALT(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDFILEALT,  NewValue, false); }
	public IDVariant getESTENFILEALT() { return GetPropDirect(DOCREVISIONE_ESTENFILEALT); }
	public void setESTENFILEALT(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_ESTENFILEALT,  NewValue, false); }
	public IDVariant getDATINSFILALT() { return GetPropDirect(DOCREVISIONE_DATINSFILALT); }
	public void setDATINSFILALT(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_DATINSFILALT,  NewValue, false); }
	public IDVariant getIDUTENFILALT() { return GetPropDirect(DOCREVISIONE_IDUTENFILALT); }
	public void setIDUTENFILALT(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDUTENFILALT,  NewValue, false); }
	public IDVariant getDATAVALIDITA() { return GetPropDirect(DOCREVISIONE_DATAVALIDITA); }
	public void setDATAVALIDITA(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_DATAVALIDITA,  NewValue, false); }
	public IDVariant getIDTEMPLATE() { return GetPropDirect(DOCREVISIONE_IDTEMPLATE); }
	public void setIDTEMPLATE(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDTEMPLATE,  NewValue, false); }
	public IDVariant getTEMPLATE() { return GetPropDirect(DOCREVISIONE_TEMPLATE); }
	public void setTEMPLATE(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_TEMPLATE,  NewValue, false); }
	public IDVariant getIDPARETEMREM() { return GetPropDirect(DOCREVISIONE_IDPARETEMREM); }
	public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDPARETEMREM,  NewValue, false); }
	public IDVariant getIDDOCTAGS() { return GetPropDirect(DOCREVISIONE_IDDOCTAGS); }
	public void setIDDOCTAGS(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_IDDOCTAGS,  NewValue, false); }
	public IDVariant getESTENFILETAG() { return GetPropDirect(DOCREVISIONE_ESTENFILETAG); }
	public void setESTENFILETAG(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_ESTENFILETAG,  NewValue, false); }
	public IDVariant getMULTVER() { return GetPropDirect(DOCREVISIONE_MULTVER); }
	public void setMULTVER(IDVariant NewValue) { ChangePropDirect(DOCREVISIONE_MULTVER,  NewValue, false); }
	
	public static void ImdbInit(IMDBObj IMDB)
	{
	}
	/**
	 * Leaves the document unbound; SetMainFrm must run before properties or collections are used.
	 */
	public DocRevisione()
	{
	}
	public DocRevisione(MyWebEntryPoint w,IMDBObj imdb)
	{
		// A null entry point skips binding, exactly as with the no-arg constructor.
		if (w != null) SetMainFrm(w,imdb);
	}

	/**
	 * Binds or rebinds the document. It does anything only on the first call or when a larger
	 * database object arrives.
	 */
	public void SetMainFrm( Object  w, Object imdb){
		boolean                IMDBChanged           ;

		// True when a database object is given and either none is held or the new one is larger.
		// Example: held DBSize 10 and offered 12 rebinds; offered 10, or null, changes nothing
		// once an entry point is set.
		IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize()));
		if (MainFrm == null || IMDBChanged)
		{
			// The entry point is kept from the first call; a rebinding replaces only the database
			// object.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint) w;
			IMDB = (IMDBObj) imdb;
			if (aVars == null)
			{
				// Sized MAX_VARS + BASE_VARS, here 30 + 0 = 30 entries. It is allocated once, so a
				// rebinding keeps the values already stored.
				aVars = new IDVariant[MAX_VARS + BASE_VARS]; 
				// Runs the program's metadata setup for this instance right after the value array
				// exists.
				MyMDOInit.Initialize(this);
			}
			// Initialize the collections too!
			DOMDObj MD = GetMD();
			// GetNumColl is set to 5 by the metadata, so each collection returned by
			// GetCollByIndex gets the same entry point and database object as its parent.
			for (int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class hears of the binding last, after the collections are wired.
			super.SetMainFrm(w, imdb); 
		}
	}
	public Object GetMainFrm(){
		return MainFrm;
	}
	/**
	 * Like GetModifiedList and GetSchemaCache below, returns an object shared through the entry
	 * point, or null while the document is unbound.
	 */
	public IDDocHelper GetDocHelper()
	{
		if (MainFrm != null)
			return MainFrm.DocHelper;
		return null;
	}
	public Object GetIMDB(){
		return IMDB;
	}
	public void RefreshUI(){
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}
	public LinkedList GetModifiedList(){
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		return null;
	}
	public HashMap GetSchemaCache(){
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		return null;
	}
	/**
	 * With Open true asks the entry point's QualibusDBObject for DBO(), otherwise for GetDB(). Any
	 * exception there, an unbound entry point included, falls back to the base class connection.
	 */
	public IDConnection GetDBObj(boolean Open){
		try
		{
			if (Open)
				return MainFrm.QualibusDBObject.DBO();
			else
				return MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e)
		{
			return super.GetDBObj(Open);
		}
	}
	/**
	 * Builds the metadata on the first call and returns the cached object afterwards. The static
	 * lock makes concurrent first calls build it once. All instances share the result, so a change
	 * to it affects every one of them.
	 */
	public synchronized static DOMDObj GetDOMD_DocRevisione(){
		DOMDProp MDP ;
		DOMDColl MDC ;
		DOMDLinkedDoc DOC ;
		if (MDODocRevisione != null) return MDODocRevisione;
		MDODocRevisione =  new DOMDObj();
		MDODocRevisione.ObjTag = "DocRevisione"; // VERY IMPORTANT
		MDODocRevisione.ObjGUID  = "74E2D0A8-4D52-4054-A745-8FB996C28D47";
		MDODocRevisione.UIName = "Doc Revisione";
		MDODocRevisione.Services   = 0;
		MDODocRevisione.BaseProps = 0;
		MDODocRevisione.BaseOtherProps = 0;
		MDODocRevisione.BaseColls = 0;
		// DBCode names the table that holds every property's DBCode column.
		MDODocRevisione.DBCode     = "DOC_REVISIONI";
		MDODocRevisione.DBSchema     = "QualibusUnitTests..";
		MDODocRevisione.SequenceCode   = "DOC_REVISIONI_$F";
		MDODocRevisione.DBType = 256;
		// Existence queries. Double-tilde placeholders carry property Name values, not ObjTags, so
		// IDUTENTEREDATTORE below refers to property 7, whose ObjTag is IDUTENTREDAT. Renaming a
		// Name means editing these strings too. This first query looks up the primary key.
		MDODocRevisione.AddQuery("F1D1D5DC-647E-4510-8D17-D56E0A477E04", "DOCREVISIONI_PK",
		                  "select 1 from DOC_REVISIONI where ID_REVISIONE=~~IDREVISIONE~~","~~!IDREVISIONE~~=~~IDREVISIONE~~", 1); //DOCREVISIONI_PK
		// Queries whose last argument is 3 look for the row a foreign-key property points to in
		// DOC_FILES, DOC_DOCUMENTI, DOC_UBICAZIONI or NGT_UTENTI. The text before the section sign
		// is a display label. Only IDDOCTAGS is checked against DOC_FILES; IDDOCFILE and IDFILEALT
		// have no query.
		MDODocRevisione.AddQuery("4D0CB6E9-DA14-4AD9-8E03-B2B624E36E79", "DOCREVISIONI_FK_DOC_REVISIONI_DOC_FILES",
		                  "select 1 from DOC_FILES where ID_DOC_FILE=~~IDDOCTAGS~~","Doc File\u00a7~~!IDDOCTAGS~~=~~IDDOCTAGS~~", 3); // FK_DOC_REVISIONI_DOC_FILES
		MDODocRevisione.AddQuery("3C677387-2108-4378-B613-0996AD5CC355", "DOCREVISIONI_FK_DOC_REVISIONI01",
		                  "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~","Documento\u00a7~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 3); // FK_DOC_REVISIONI01
		MDODocRevisione.AddQuery("8B4218FE-B557-4F4A-BA84-BBB55D52026F", "DOCREVISIONI_FK_DOC_REVISIONI02",
		                  "select 1 from DOC_UBICAZIONI where ID_UBICAZIONE=~~IDUBICAZIONE~~","DOC UBICAZIONI\u00a7~~!IDUBICAZIONE~~=~~IDUBICAZIONE~~", 3); // FK_DOC_REVISIONI02
		MDODocRevisione.AddQuery("4A28EE71-C128-4942-A83E-74D7A439875E", "DOCREVISIONI_FK_DOC_REVISIONI03",
		                  "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEREDATTORE~~","Utente\u00a7~~!IDUTENTEREDATTORE~~=~~IDUTENTEREDATTORE~~", 3); // FK_DOC_REVISIONI03
		MDODocRevisione.AddQuery("423A0029-142D-4026-BDB3-3BD97BBEE0C8", "DOCREVISIONI_FK_DOC_REVISIONI04",
		                  "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEVERIFICATORE~~","Utente\u00a7~~!IDUTENTEVERIFICATORE~~=~~IDUTENTEVERIFICATORE~~", 3); // FK_DOC_REVISIONI04
		MDODocRevisione.AddQuery("A130C5DA-698E-4229-AA46-78BF361C16F8", "DOCREVISIONI_FK_DOC_REVISIONI05",
		                  "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEAPPROVATORE~~","Utente\u00a7~~!IDUTENTEAPPROVATORE~~=~~IDUTENTEAPPROVATORE~~", 3); // FK_DOC_REVISIONI05
		MDODocRevisione.AddQuery("C91AD078-8DB2-41B6-A165-F1F37E19055E", "DOCREVISIONI_FK_DOC_REVISIONI06",
		                  "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEESTR~~","Utente\u00a7~~!IDUTENTEESTR~~=~~IDUTENTEESTR~~", 3); // FK_DOC_REVISIONI06
		MDODocRevisione.AddQuery("878FD5F3-B2E9-4521-8114-C323598C808F", "DOCREVISIONI_FK_DOC_REVISIONI07",
		                  "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~","Utente\u00a7~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~", 3); // FK_DOC_REVISIONI07
		MDODocRevisione.AddQuery("93855220-BFC2-4A3F-935F-5E36FBA00719", "DOCREVISIONI_FK_DOC_REVISIONI08",
		                  "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEFILEALT~~","Utente\u00a7~~!IDUTENTEFILEALT~~=~~IDUTENTEFILEALT~~", 3); // FK_DOC_REVISIONI08
		// Queries whose last argument is 4 look in tables whose ID_REVISIONE column refers back to
		// this revision, one query per referencing table.
		MDODocRevisione.AddQuery("2F74F0E1-1315-4091-9F66-E611CDE214BD", "ARTDOCUMENTI_FK_ART_DOCUMENTI_DOC_REVISIONI",
		                  "select 1 from ART_DOCUMENTI where ID_REVISIONE=~~IDREVISIONE~~","ART DOCUMENTI\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 4); //FK_ART_DOCUMENTI_DOC_REVISIONI
		MDODocRevisione.AddQuery("753184BE-B32E-44C3-8B06-039740AF5789", "CESDOCUMENTI_FK_CES_DOCUMENTI_DOC_REVISIONI",
		                  "select 1 from CES_DOCUMENTI where ID_REVISIONE=~~IDREVISIONE~~","CES DOCUMENTI\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 4); //FK_CES_DOCUMENTI_DOC_REVISIONI
		MDODocRevisione.AddQuery("07AF047F-6190-48CA-A11C-C14F6199EA48", "CISDOCUMENTI_FK_CIS_DOCUMENTI_DOC_REVISIONI",
		                  "select 1 from CIS_DOCUMENTI where ID_REVISIONE=~~IDREVISIONE~~","CIS DOCUMENTI\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 4); //FK_CIS_DOCUMENTI_DOC_REVISIONI
		MDODocRevisione.AddQuery("3F68519C-8408-4B64-B9AF-09A24036A37A", "DOCDISTRIBUZIONE_FK_DOC_DISTRIBUZIONE02",
		                  "select 1 from DOC_DISTRIBUZIONE where ID_REVISIONE=~~IDREVISIONE~~","DOC DISTRIBUZIONE\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 4); //FK_DOC_DISTRIBUZIONE02
		MDODocRevisione.AddQuery("2C5C3F77-BD8E-4C7A-9561-95D3C6431F50", "DOCVERIFICHE_FK_DOC_VERIFICHE01",
		                  "select 1 from DOC_VERIFICHE where ID_REVISIONE=~~IDREVISIONE~~","DOC VERIFICHE\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 4); //FK_DOC_VERIFICHE01
		MDODocRevisione.AddQuery("D1C52FD9-CABA-4D88-91C6-B45D58BD5976", "EventiDocCollegati_FK_EVA_DOCUMENTI_DOC_REVISIONI",
		                  "select 1 from EVA_DOCUMENTI where ID_REVISIONE=~~IDREVISIONE~~","Eventi Doc Collegato\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 4); //FK_EVA_DOCUMENTI_DOC_REVISIONI
		MDODocRevisione.AddQuery("05533C0C-CB2A-4C10-A2C4-15CC8035DD6C", "FUNDOCUMENTI_FK_FUN_DOCUMENTI_DOC_REVISIONI",
		                  "select 1 from FUN_DOCUMENTI where ID_REVISIONE=~~IDREVISIONE~~","FUN DOCUMENTI\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 4); //FK_FUN_DOCUMENTI_DOC_REVISIONI
		MDODocRevisione.AddQuery("4184368D-E3F6-4DEC-A837-2191AA649F49", "GCFDOCUMENTI_FK_GCF_DOCUMENTI_DOC_REVISIONI",
		                  "select 1 from GCF_DOCUMENTI where ID_REVISIONE=~~IDREVISIONE~~","GCF DOCUMENTI\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 4); //FK_GCF_DOCUMENTI_DOC_REVISIONI
		MDODocRevisione.AddQuery("73E1A2BC-4DDF-4711-A183-EE94E6B0119C", "MANDOCUMENTI_FK_MAN_DOCUMENTI_DOC_REVISIONI",
		                  "select 1 from MAN_DOCUMENTI where ID_REVISIONE=~~IDREVISIONE~~","MAN DOCUMENTI\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 4); //FK_MAN_DOCUMENTI_DOC_REVISIONI
		MDODocRevisione.AddQuery("69FC9618-DE0D-4E74-9C84-0DD015113328", "PERDOCUMENTI_FK_PER_DOCUMENTI_DOC_REVISIONI",
		                  "select 1 from PER_DOCUMENTI where ID_REVISIONE=~~IDREVISIONE~~","PER DOCUMENTI\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 4); //FK_PER_DOCUMENTI_DOC_REVISIONI
		MDODocRevisione.AddQuery("EE08084C-C991-4FD1-AB34-33A256E982EA", "PRGDOCUMENTI_FK_PRG_DOCUMENTI_DOC_REVISIONI",
		                  "select 1 from PRG_DOCUMENTI where ID_REVISIONE=~~IDREVISIONE~~","PRG DOCUMENTI\u00a7~~!IDREVISIONE~~=~~IDREVISIONE~~", 4); //FK_PRG_DOCUMENTI_DOC_REVISIONI
		// Thirty property slots and six other-property slots: the five collections plus the single
		// DOCFILE object.
		MDODocRevisione.SetNumProp(MAX_VARS);
		MDODocRevisione.SetNumOtherProp(6);
		
		// Property[1] IDREVISIONE
		MDP =  new DOMDProp();
		// Each block creates a DOMDProp, registers it in its slot and fills it. ObjTag matches the
		// constant name, Name is the longer form used in query placeholders, and DBCode is the
		// column. Index must equal the slot constant.
		MDODocRevisione.SetProp(DOCREVISIONE_IDREVISIONE, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDREVISIONE";
		MDP.Name = "IDREVISIONE";
		MDP.UIName = "ID REVISIONE";
		MDP.GUID = "2C0E1D6A-9C66-494A-98A3-CCB5DB1EE97E";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_REVISIONE";
		// IDREVISIONE is the only property marked as primary key.
		MDP.PK = true;
		MDP.Nullable = false;
		
		// Property[2] IDDOCUMENTO
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDDOCUMENTO, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDDOCUMENTO";
		MDP.Name = "IDDOCUMENTO";
		MDP.UIName = "ID DOCUMENTO";
		MDP.GUID = "55E44488-1FD3-431E-B6BD-C23BFFC4D428";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Links to a Documento by its IDDOCUMENTO key. SetLinkedProp pairs, at position 0, the
		// target's key index with this property's index.
		DOC = new DOMDLinkedDoc("Documento", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_REVISIONI01");
		DOC.SetLinkedProp(0, Documento.DOCUMENTO_IDDOCUMENTO, DOCREVISIONE_IDDOCUMENTO);
		MDP.DBCode = "ID_DOCUMENTO";
		MDP.FK = true;
		// Nullable false is set only on IDREVISIONE, IDDOCUMENTO, NROREVISIONE, IDUBICAZIONE and
		// MULTVER.
		MDP.Nullable = false;
		
		// Property[3] NROREVISIONE
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_NROREVISIONE, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "NROREVISIONE";
		MDP.Name = "NROREVISIONE";
		MDP.UIName = "NRO REVISIONE";
		MDP.GUID = "D1AE3EDE-6C32-4CC5-96EF-9ADA79290DBD";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "NRO_REVISIONE";
		MDP.Nullable = false;
		
		// Property[4] IDDOCFILE
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDDOCFILE, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "IDDOCFILE";
		MDP.Name = "IDDOCFILE";
		MDP.UIName = "ID DOC FILE";
		MDP.GUID = "510DB341-3250-4213-9843-14BAD4FA23E7";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_DOC_FILE";
		
		// Property[5] ESTENSIOFILE
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_ESTENSIOFILE, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "ESTENSIOFILE";
		MDP.Name = "ESTENSIONEFILE";
		MDP.UIName = "ESTENSIONE FILE";
		MDP.GUID = "3D03A4A3-C845-45D2-BF8A-93FDA5CC68F8";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		MDP.DBCode = "ESTENSIONE_FILE";
		
		// Property[6] IDUBICAZIONE
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDUBICAZIONE, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "IDUBICAZIONE";
		MDP.Name = "IDUBICAZIONE";
		MDP.UIName = "ID UBICAZIONE";
		MDP.GUID = "44BFB63C-0085-46B7-978C-54C5CA257DCB";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_UBICAZIONE";
		// Marked as foreign key but given no LinkedDoc; only the DOC_UBICAZIONI existence query
		// above ties it to its table.
		MDP.FK = true;
		MDP.Nullable = false;
		
		// Property[7] IDUTENTREDAT
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDUTENTREDAT, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "IDUTENTREDAT";
		MDP.Name = "IDUTENTEREDATTORE";
		MDP.UIName = "ID UTENTE REDATTORE";
		MDP.GUID = "7660FF5C-71DF-419E-A989-BEDB1A677423";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// This property and properties 9, 11, 15, 18 and 23 each link to Utente by its IDUTENTE
		// key, each under its own constraint name.
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_REVISIONI03");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DOCREVISIONE_IDUTENTREDAT);
		// The column ID_REDATTORE differs from both the ObjTag and the Name, so SQL must be
		// written against DBCode values, not the Java names.
		MDP.DBCode = "ID_REDATTORE";
		MDP.FK = true;
		
		// Property[8] DATACREAZION
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_DATACREAZION, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "DATACREAZION";
		MDP.Name = "DATACREAZIONE";
		MDP.UIName = "DATA CREAZIONE";
		MDP.GUID = "5EE6A682-0FD8-4D90-AC17-4614FB76DB24";
		MDP.Visible = true;
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_CREAZIONE";
		
		// Property[9] IDUTENTVERIF
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDUTENTVERIF, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "IDUTENTVERIF";
		MDP.Name = "IDUTENTEVERIFICATORE";
		MDP.UIName = "ID UTENTE VERIFICATORE";
		MDP.GUID = "20354B2D-53A4-42E0-94B6-5A27557550F7";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_REVISIONI04");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DOCREVISIONE_IDUTENTVERIF);
		MDP.DBCode = "ID_VERIFICATORE";
		MDP.FK = true;
		
		// Property[10] DATAVERIFICA
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_DATAVERIFICA, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "DATAVERIFICA";
		MDP.Name = "DATAVERIFICA";
		MDP.UIName = "DATA VERIFICA";
		MDP.GUID = "C5E22448-4113-4502-BE1E-5DFC8AB4130E";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_VERIFICA";
		
		// Property[11] IDUTENTAPPRO
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDUTENTAPPRO, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "IDUTENTAPPRO";
		MDP.Name = "IDUTENTEAPPROVATORE";
		MDP.UIName = "ID UTENTE APPROVATORE";
		MDP.GUID = "9AA3ADFE-E61B-43DE-A552-8C85DF9BCFEC";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_REVISIONI05");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DOCREVISIONE_IDUTENTAPPRO);
		MDP.DBCode = "ID_APPROVATORE";
		MDP.FK = true;
		
		// Property[12] DATAAPPROVAZ
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_DATAAPPROVAZ, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "DATAAPPROVAZ";
		MDP.Name = "DATAAPPROVAZIONE";
		MDP.UIName = "DATA APPROVAZIONE";
		MDP.GUID = "E1C059BA-8DFD-4771-8E53-CE0EFA4F0A21";
		MDP.Visible = true;
		MDP.DataType = 6;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_APPROVAZIONE";
		
		// Property[13] DATACONSERVA
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_DATACONSERVA, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "DATACONSERVA";
		MDP.Name = "DATACONSERVAZIONE";
		MDP.UIName = "DATA CONSERVAZIONE";
		MDP.GUID = "18867CE5-DD61-4831-8693-45712C45A4F5";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_CONSERVAZIONE";
		
		// Property[14] NOTE
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_NOTE, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "NOTE";
		MDP.Name = "NOTE";
		MDP.UIName = "NOTE";
		MDP.GUID = "E5FB300E-3523-4009-8105-33B6EEC3B60C";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE";
		
		// Property[15] IDUTENTEESTR
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDUTENTEESTR, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "IDUTENTEESTR";
		MDP.Name = "IDUTENTEESTR";
		MDP.UIName = "Id Utente ESTR";
		MDP.GUID = "3DFA0D30-DC58-4BF2-A84F-F6135B125DF2";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_REVISIONI06");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DOCREVISIONE_IDUTENTEESTR);
		MDP.DBCode = "ID_UTENTE_ESTR";
		MDP.FK = true;
		
		// Property[16] COMPUTERNAME
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_COMPUTERNAME, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "COMPUTERNAME";
		MDP.Name = "COMPUTERNAME";
		MDP.UIName = "COMPUTER NAME";
		MDP.GUID = "7EE86D45-5F06-47AB-80D6-55E93A92E653";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "COMPUTER_NAME";
		
		// Property[17] DATAESTRAZIO
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_DATAESTRAZIO, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "DATAESTRAZIO";
		MDP.Name = "DATAESTRAZIONE";
		MDP.UIName = "DATA ESTRAZIONE";
		MDP.GUID = "639C24FD-E638-40E8-9A6A-2F068691E2E4";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_ESTRAZIONE";
		
		// Property[18] IDUTENULTMOD
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDUTENULTMOD, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "IDUTENULTMOD";
		MDP.Name = "IDUTENTEULTMOD";
		MDP.UIName = "Id Utente ULT MOD";
		MDP.GUID = "F07176ED-6930-4674-B0E6-84ED611E7473";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_REVISIONI07");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DOCREVISIONE_IDUTENULTMOD);
		MDP.DBCode = "ID_UTENTE_ULT_MOD";
		MDP.FK = true;

		// Property[19] DATAULTIMMOD
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_DATAULTIMMOD, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "DATAULTIMMOD";
		MDP.Name = "DATAULTIMAMOD";
		MDP.UIName = "DATA ULTIMA MOD";
		MDP.GUID = "60BDFF26-3753-4CEF-A76C-25DAE376F86D";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_ULTIMA_MOD";
		
		// Property[20] IDFILEALT
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDFILEALT, MDP);
		MDP.Index = 20;
		MDP.ObjTag = "IDFILEALT";
		MDP.Name = "IDFILEALT";
		MDP.UIName = "ID FILE ALT";
		MDP.GUID = "8CDCFBED-1EEF-4F86-A709-B2218D3F386B";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_FILE_ALT";

		// Property[21] ESTENFILEALT
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_ESTENFILEALT, MDP);
		MDP.Index = 21;
		MDP.ObjTag = "ESTENFILEALT";
		MDP.Name = "ESTENSIONEFILEALT";
		MDP.UIName = "ESTENSIONE FILE ALT";
		MDP.GUID = "56E4CB97-17B5-4B32-A6BA-BCD064B091D9";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		MDP.DBCode = "ESTENSIONE_FILE_ALT";
		
		// Property[22] DATINSFILALT
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_DATINSFILALT, MDP);
		MDP.Index = 22;
		MDP.ObjTag = "DATINSFILALT";
		MDP.Name = "DATAINSFILEALT";
		MDP.UIName = "DATA INS FILE ALT";
		MDP.GUID = "A9E52A8D-0BD5-4E58-9CFB-D5619E2C3422";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_INS_FILE_ALT";
		
		// Property[23] IDUTENFILALT
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDUTENFILALT, MDP);
		MDP.Index = 23;
		MDP.ObjTag = "IDUTENFILALT";
		MDP.Name = "IDUTENTEFILEALT";
		MDP.UIName = "Id Utente FILE ALT";
		MDP.GUID = "8608BF66-0582-4179-8FE2-4DD886968C47";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_REVISIONI08");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, DOCREVISIONE_IDUTENFILALT);
		MDP.DBCode = "ID_UTENTE_FILE_ALT";
		MDP.FK = true;
		
		// Property[24] DATAVALIDITA
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_DATAVALIDITA, MDP);
		MDP.Index = 24;
		MDP.ObjTag = "DATAVALIDITA";
		MDP.Name = "DATAVALIDITA";
		MDP.UIName = "DATA VALIDITA";
		MDP.GUID = "05A73654-6F30-40ED-92A9-E9971857E338";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_VALIDITA";
		
		// Property[25] IDTEMPLATE
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDTEMPLATE, MDP);
		MDP.Index = 25;
		MDP.ObjTag = "IDTEMPLATE";
		MDP.Name = "IDTEMPLATE";
		MDP.UIName = "ID TEMPLATE";
		MDP.GUID = "C54DBB30-A411-48EF-9200-7811BBAB9C8B";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TEMPLATE";
		
		// Property[26] TEMPLATE
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_TEMPLATE, MDP);
		MDP.Index = 26;
		MDP.ObjTag = "TEMPLATE";
		MDP.Name = "TEMPLATE";
		MDP.UIName = "TEMPLATE";
		MDP.GUID = "265D7A8C-9BC0-438E-B048-93A41203937B";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "TEMPLATE";
		
		// Property[27] IDPARETEMREM
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDPARETEMREM, MDP);
		MDP.Index = 27;
		MDP.ObjTag = "IDPARETEMREM";
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "1D68C36C-2689-4883-91CF-16F6CC6B1D9F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
		
		// Property[28] IDDOCTAGS
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_IDDOCTAGS, MDP);
		MDP.Index = 28;
		MDP.ObjTag = "IDDOCTAGS";
		MDP.Name = "IDDOCTAGS";
		MDP.UIName = "ID DOC TAGS";
		MDP.GUID = "0ABF20E1-B456-4365-A514-88BB985EA38E";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// IDDOCTAGS links to DocFile, the type that the DOCFILESTAG collection holds, while
		// IDDOCFILE and IDFILEALT carry no link at all.
		DOC = new DOMDLinkedDoc("DocFile", 1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_DOC_REVISIONI_DOC_FILES");
		DOC.SetLinkedProp(0, DocFile.DOCFILE_IDDOCFILE, DOCREVISIONE_IDDOCTAGS);
		MDP.DBCode = "ID_DOC_TAGS";
		MDP.FK = true;
		
		// Property[29] ESTENFILETAG
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_ESTENFILETAG, MDP);
		MDP.Index = 29;
		MDP.ObjTag = "ESTENFILETAG";
		MDP.Name = "ESTENSIONEFILETAG";
		MDP.UIName = "ESTENSIONE FILE TAG";
		MDP.GUID = "C2DE6448-E365-48EA-A6F2-3A42050AB654";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		MDP.DBCode = "ESTENSIONE_FILE_TAG";
		
		// Property[30] MULTVER
		MDP =  new DOMDProp();
		MDODocRevisione.SetProp(DOCREVISIONE_MULTVER, MDP);
		MDP.Index = 30;
		MDP.ObjTag = "MULTVER";
		MDP.Name = "MULTVER";
		MDP.UIName = "MULT VER";
		MDP.GUID = "0A110085-4E36-4E9E-85B9-35734143DAB2";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "MULT_VER";
		MDP.Nullable = false;
		// Works together with InitDefaults, which stores "N" in this property before the base
		// defaults run.
		MDP.HasDefault = true;
		
		// Other Properties [1] DOCFILES
		MDP = new DOMDProp();
		// Other properties 1 to 5 describe the collections, reuse the collection constants as
		// Index, and are each marked Transient.
		MDODocRevisione.SetOtherProp(1, MDP);
		MDP.Index = DOCREVISIONE_DOCFILES;
		MDP.ObjTag = "DOCFILES";
		MDP.Name = "DocFiles";
		MDP.UIName = "Doc Files";
		MDP.GUID = "75981805-54E6-427C-AD40-A64733F2EA56";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "DocFile";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		// Other Properties [2] DOCFILESALT
		MDP = new DOMDProp();
		MDODocRevisione.SetOtherProp(2, MDP);
		MDP.Index = DOCREVISIONE_DOCFILESALT;
		MDP.ObjTag = "DOCFILESALT";
		MDP.Name = "DocFilesALT";
		MDP.UIName = "Doc Files ALT";
		MDP.GUID = "60285CB8-FD8B-423F-A564-9662F726D006";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "DocFile";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		// Other Properties [3] DOCFILESTAG
		MDP = new DOMDProp();
		MDODocRevisione.SetOtherProp(3, MDP);
		MDP.Index = DOCREVISIONE_DOCFILESTAG;
		MDP.ObjTag = "DOCFILESTAG";
		MDP.Name = "DocFilesTAG";
		MDP.UIName = "Doc Files TAG";
		MDP.GUID = "B433BF89-98AB-47A1-B6FF-09F04C9E2149";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "DocFile";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		// Other Properties [4] DOCVERIFICH1
		MDP = new DOMDProp();
		MDODocRevisione.SetOtherProp(4, MDP);
		MDP.Index = DOCREVISIONE_DOCVERIFICH1;
		MDP.ObjTag = "DOCVERIFICH1";
		MDP.Name = "DOCVERIFICHE";
		MDP.UIName = "DOC VERIFICHE";
		MDP.GUID = "9179AF67-6B01-4612-865E-2B1B3E76D873";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "DOCVERIFICHE";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		// Other Properties [5] NTFRECIPIENT
		MDP = new DOMDProp();
		MDODocRevisione.SetOtherProp(5, MDP);
		MDP.Index = DOCREVISIONE_NTFRECIPIENT;
		MDP.ObjTag = "NTFRECIPIENT";
		MDP.Name = "NTFRECIPIENTS";
		MDP.UIName = "NTF RECIPIENTS";
		MDP.GUID = "ADA78BEA-8EA8-4AB2-B240-FCF8A85BB53B";
		MDP.Transient = true;
		MDP.Visible = true;
		MDP.DataType = 13;
		MDP.DataTypeName = "IDCollection";
		MDP.ChildrenName = "Ntfrecipient";
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		
		// Other Properties [6] DOCFILE
		MDP = new DOMDProp();
		// Slot 6 describes the single DOCFILE object with a literal index, since no constant
		// exists for it. Unlike the collections it is marked neither Transient nor Visible.
		MDODocRevisione.SetOtherProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "DOCFILE";
		MDP.Name = "DocFile";
		MDP.UIName = "Doc File";
		MDP.GUID = "61CBDC5E-1A6F-4E07-B2B6-85DC2857CB19";
		MDP.DataType = 13;
		MDP.DataTypeName = "DocFile";
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		
		// The collection count comes from the last collection constant, 5, so a new collection
		// needs a larger constant used here.
		MDODocRevisione.SetNumColl(DOCREVISIONE_NTFRECIPIENT);
		
		// Collection[1] DOCFILES
		MDC = new DOMDColl();
		// Collection blocks mirror the other properties by index and name.
		MDODocRevisione.SetColl(DOCREVISIONE_DOCFILES, MDC);
		MDC.Index = 1;
		MDC.Name = "DocFiles";
		MDC.ChildrenName = "DocFile";
		MDC.Transient = true;
		MDC.Visible = true;
		
		// Collection[2] DOCFILESALT
		MDC = new DOMDColl();
		MDODocRevisione.SetColl(DOCREVISIONE_DOCFILESALT, MDC);
		MDC.Index = 2;
		MDC.Name = "DocFilesALT";
		MDC.ChildrenName = "DocFile";
		MDC.Transient = true;
		MDC.Visible = true;
		
		// Collection[3] DOCFILESTAG
		MDC = new DOMDColl();
		MDODocRevisione.SetColl(DOCREVISIONE_DOCFILESTAG, MDC);
		MDC.Index = 3;
		MDC.Name = "DocFilesTAG";
		MDC.ChildrenName = "DocFile";
		MDC.Transient = true;
		MDC.Visible = true;
		
		// Collection[4] DOCVERIFICH1
		MDC = new DOMDColl();
		MDODocRevisione.SetColl(DOCREVISIONE_DOCVERIFICH1, MDC);
		MDC.Index = 4;
		MDC.Name = "DOCVERIFICHE";
		MDC.ChildrenName = "DOCVERIFICHE";
		MDC.Transient = true;
		MDC.Visible = true;
		// Only DOCVERIFICHE declares key columns, IDREVISIONE on both sides. GetValueSource has no
		// query for it, so its loading is left to the base class.
		MDC.PKColl.add("IDREVISIONE");
		MDC.FKColl.add("IDREVISIONE");
		
		// Collection[5] NTFRECIPIENT
		MDC = new DOMDColl();
		MDODocRevisione.SetColl(DOCREVISIONE_NTFRECIPIENT, MDC);
		MDC.Index = 5;
		MDC.Name = "NTFRECIPIENTS";
		MDC.ChildrenName = "Ntfrecipient";
		MDC.Transient = true;
		MDC.Visible = true;
		return MDODocRevisione;
	}

	/**
	 * Returns the shared metadata after IOTConnector adjusts it for the current entry point; this
	 * step runs on every call, not only the first.
	 */
	public DOMDObj GetMD(){
		DOMDObj md = GetDOMD_DocRevisione();
		IOTConnector.InitMetadata( GetMainFrm(), md);
		return md;
	}
	/**
	 * Metadata of another class by name. Exceptions are printed to standard error and give null.
	 */
	public DOMDObj GetMD(String ClassName){
		try{
			return MyMDOInit.GetMetaData(ClassName);
		}catch (Exception e){
			System.err.println("[DocRevisione.GetMD] Exception while computing MetaData: " +  e);
			return null;
		}
	}
	/**
	 * Tries the program's factory first, then the entry point. If neither yields a document, the
	 * call on d throws and the catch prints the error and returns null. A created document is
	 * bound to this one's entry point and database object.
	 */
	public IDDocument CreateDocument(String ClassName){
		try{
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}catch (Exception e){
			System.err.println("[DocRevisione.CreateDocument] Exception while creating document: " +  e);
			return null;
		}
	}

	/**
	 * MULTVER is set before the base defaults run.
	 */
	public void InitDefaults(){
		setMULTVER(new IDVariant("N"));
		super.InitDefaults();
	}
	/**
	 * MDOInit.Init runs only after the defaults are in place.
	 */
	public void Init() throws Exception{
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Sends an index to its typed setter, so changes by index take the same ChangePropDirect path
	 * as direct calls. Indices outside 1 to 30 go to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue){
		if (Idx ==  DOCREVISIONE_IDREVISIONE )
			setIDREVISIONE(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDDOCUMENTO )
			setIDDOCUMENTO(NewValue);
		else
		if (Idx ==  DOCREVISIONE_NROREVISIONE )
			setNROREVISIONE(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDDOCFILE )
			setIDDOCFILE(NewValue);
		else
		if (Idx ==  DOCREVISIONE_ESTENSIOFILE )
			setESTENSIOFILE(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDUBICAZIONE )
			setIDUBICAZIONE(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDUTENTREDAT )
			setIDUTENTREDAT(NewValue);
		else
		if (Idx ==  DOCREVISIONE_DATACREAZION )
			setDATACREAZION(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDUTENTVERIF )
			setIDUTENTVERIF(NewValue);
		else
		if (Idx ==  DOCREVISIONE_DATAVERIFICA )
			setDATAVERIFICA(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDUTENTAPPRO )
			setIDUTENTAPPRO(NewValue);
		else
		if (Idx ==  DOCREVISIONE_DATAAPPROVAZ )
			setDATAAPPROVAZ(NewValue);
		else
		if (Idx ==  DOCREVISIONE_DATACONSERVA )
			setDATACONSERVA(NewValue);
		else
		if (Idx ==  DOCREVISIONE_NOTE )
			setNOTE(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDUTENTEESTR )
			setIDUTENTEESTR(NewValue);
		else
		if (Idx ==  DOCREVISIONE_COMPUTERNAME )
			setCOMPUTERNAME(NewValue);
		else
		if (Idx ==  DOCREVISIONE_DATAESTRAZIO )
			setDATAESTRAZIO(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDUTENULTMOD )
			setIDUTENULTMOD(NewValue);
		else
		if (Idx ==  DOCREVISIONE_DATAULTIMMOD )
			setDATAULTIMMOD(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDFILEALT )
			setIDFILEALT(NewValue);
		else
		if (Idx ==  DOCREVISIONE_ESTENFILEALT )
			setESTENFILEALT(NewValue);
		else
		if (Idx ==  DOCREVISIONE_DATINSFILALT )
			setDATINSFILALT(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDUTENFILALT )
			setIDUTENFILALT(NewValue);
		else
		if (Idx ==  DOCREVISIONE_DATAVALIDITA )
			setDATAVALIDITA(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDTEMPLATE )
			setIDTEMPLATE(NewValue);
		else
		if (Idx ==  DOCREVISIONE_TEMPLATE )
			setTEMPLATE(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDPARETEMREM )
			setIDPARETEMREM(NewValue);
		else
		if (Idx ==  DOCREVISIONE_IDDOCTAGS )
			setIDDOCTAGS(NewValue);
		else
		if (Idx ==  DOCREVISIONE_ESTENFILETAG )
			setESTENFILETAG(NewValue);
		else
		if (Idx ==  DOCREVISIONE_MULTVER )
			setMULTVER(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}
	/**
	 * Indices 1 to 5 return the collections, 6 the DOCFILE object, anything else the base class's
	 * answer.
	 */
	public Object GetOtherPropByIndex(int Idx){
		switch (Idx){
		case 1:
			return DOCFILES; 
		case 2:
			return DOCFILESALT; 
		case 3:
			return DOCFILESTAG; 
		case 4:
			return DOCVERIFICH1; 
		case 5:
			return NTFRECIPIENT; 
		case 6:
			return DOCFILE; 
		default:
			return super.GetOtherPropByIndex(Idx);
		}
	}

	/**
	 * Stores the value in the matching field, casting to IDCollection for 1 to 5 and to DocFile
	 * for 6; a value of another type throws ClassCastException. The base class is called for every
	 * index, known ones included.
	 */
	public void SetOtherPropByIndex(int Idx, Object NewValue){
		switch (Idx){
		case 1:
			DOCFILES = (IDCollection)NewValue; 
			break;
		case 2:
			DOCFILESALT = (IDCollection)NewValue; 
			break;
		case 3:
			DOCFILESTAG = (IDCollection)NewValue; 
			break;
		case 4:
			DOCVERIFICH1 = (IDCollection)NewValue; 
			break;
		case 5:
			NTFRECIPIENT = (IDCollection)NewValue; 
			break;
		case 6:
			DOCFILE = (DocFile)NewValue; 
			break;
		}
		super.SetOtherPropByIndex(Idx, NewValue);
	}
	/**
	 * BASE_COLLS is zero, so indices 1 to 5 map straight to the five collections. DOCFILE is not a
	 * collection and is reachable only as other property 6.
	 */
	public IDCollection  GetCollByIndex(int Idx)	{
		if (Idx ==  1 + BASE_COLLS)
			return DOCFILES; 
		else
		if (Idx ==  2 + BASE_COLLS)
			return DOCFILESALT; 
		else
		if (Idx ==  3 + BASE_COLLS)
			return DOCFILESTAG; 
		else
		if (Idx ==  4 + BASE_COLLS)
			return DOCVERIFICH1; 
		else
		if (Idx ==  5 + BASE_COLLS)
			return NTFRECIPIENT; 
		else
			return super.GetCollByIndex(Idx);
	}
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment){
	}

	/**
	 * Builds the load query for one of this document's collections in six fragments: select list,
	 * from, where, then three left empty. The collection is identified by reference comparison
	 * against the current fields. Collections with no branch here, DOCVERIFICH1 among them, leave
	 * the first fragment null and go to the base class.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
		String[] SqlText = new String[6];
		StringBuffer SQL;
		int i;

		// Main file: reads DOC_FILES by this revision's IDDOCFILE. The three DocFile branches
		// differ only in the id used by the where clause.
		if (Coll == DOCFILES){
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_DOC_FILE as IDDOCFILE, " );
			SQL.append("  A.DOCUMENT as DOCUMDOCFILE, " );
			SQL.append("  A.GUID as GUIDDOCFILE, " );
			SQL.append("  A.FILE_SIZE as FILSIZDOCFIL, " );
			SQL.append("  A.IS_COMPRESSED as ISCOMPDOCFIL, " );
			SQL.append("  A.ID_TEMPLATE as IDTEMPDOCFIL, " );
			SQL.append("  A.TEMPLATE as TEMPLDOCFILE, " );
			SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPATEREDOFI ");

			SqlText[0] = SQL.toString();

			SQL = new StringBuffer();

			SQL.append("from ");
			SQL.append("  DOC_FILES A ");

			SqlText[1] = SQL.toString();

			SQL = new StringBuffer();

			// IDL.CSql turns the id into SQL text for the current connection, which needs a bound
			// entry point.
			SQL.append("where (A.ID_DOC_FILE = " + IDL.CSql(getIDDOCFILE(), 1, MainFrm.QualibusDBObject.DBO())+") ");

			SqlText[2] = SQL.toString();

			SQL = new StringBuffer();

			// Slots 3 to 5 stay empty but non-null, so appending them adds nothing.
			SqlText[3] = SQL.toString();

			SQL = new StringBuffer();

			SqlText[4] = SQL.toString();

			SQL = new StringBuffer();

			SqlText[5] = SQL.toString();
			// ColAssignment must list the target DocFile property indices in the order of the
			// select columns: the first column fills DOCFILE_IDDOCFILE and the eighth fills
			// DOCFILE_IDPARETEMREM.
			ColAssignment.add(new Integer( DocFile.DOCFILE_IDDOCFILE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_DOCUMENT )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_GUID )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_FILESIZE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_ISCOMPRESSED )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_IDTEMPLATE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_TEMPLATE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_IDPARETEMREM ));
		}
		// Alternative file: the same query, filtered by IDFILEALT.
		if (Coll == DOCFILESALT){
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_DOC_FILE as IDDOCFILE, " );
			SQL.append("  A.DOCUMENT as DOCUMDOCFILE, " );
			SQL.append("  A.GUID as GUIDDOCFILE, " );
			SQL.append("  A.FILE_SIZE as FILSIZDOCFIL, " );
			SQL.append("  A.IS_COMPRESSED as ISCOMPDOCFIL, " );
			SQL.append("  A.ID_TEMPLATE as IDTEMPDOCFIL, " );
			SQL.append("  A.TEMPLATE as TEMPLDOCFILE, " );
			SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPATEREDOFI ");

			SqlText[0] = SQL.toString();

			SQL = new StringBuffer();

			SQL.append("from ");
			SQL.append("  DOC_FILES A ");

			SqlText[1] = SQL.toString();

			SQL = new StringBuffer();

			SQL.append("where (A.ID_DOC_FILE = " + IDL.CSql(getIDFILEALT(), 1, MainFrm.QualibusDBObject.DBO())+") ");

			SqlText[2] = SQL.toString();

			SQL = new StringBuffer();

			SqlText[3] = SQL.toString();

			SQL = new StringBuffer();

			SqlText[4] = SQL.toString();

			SQL = new StringBuffer();

			SqlText[5] = SQL.toString();
			ColAssignment.add(new Integer( DocFile.DOCFILE_IDDOCFILE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_DOCUMENT )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_GUID )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_FILESIZE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_ISCOMPRESSED )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_IDTEMPLATE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_TEMPLATE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_IDPARETEMREM ));
		}
		// Tag file: the same query, filtered by IDDOCTAGS.
		if (Coll == DOCFILESTAG){
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_DOC_FILE as IDDOCFILE, " );
			SQL.append("  A.DOCUMENT as DOCUMDOCFILE, " );
			SQL.append("  A.GUID as GUIDDOCFILE, " );
			SQL.append("  A.FILE_SIZE as FILSIZDOCFIL, " );
			SQL.append("  A.IS_COMPRESSED as ISCOMPDOCFIL, " );
			SQL.append("  A.ID_TEMPLATE as IDTEMPDOCFIL, " );
			SQL.append("  A.TEMPLATE as TEMPLDOCFILE, " );
			SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPATEREDOFI ");

			SqlText[0] = SQL.toString();

			SQL = new StringBuffer();

			SQL.append("from ");
			SQL.append("  DOC_FILES A ");

			SqlText[1] = SQL.toString();

			SQL = new StringBuffer();

			SQL.append("where (A.ID_DOC_FILE = " + IDL.CSql(getIDDOCTAGS(), 1, MainFrm.QualibusDBObject.DBO())+") ");

			SqlText[2] = SQL.toString();

			SQL = new StringBuffer();

			SqlText[3] = SQL.toString();

			SQL = new StringBuffer();

			SqlText[4] = SQL.toString();

			SQL = new StringBuffer();

			SqlText[5] = SQL.toString();
			ColAssignment.add(new Integer( DocFile.DOCFILE_IDDOCFILE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_DOCUMENT )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_GUID )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_FILESIZE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_ISCOMPRESSED )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_IDTEMPLATE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_TEMPLATE )); 
			ColAssignment.add(new Integer( DocFile.DOCFILE_IDPARETEMREM ));
		}
		// Notification recipients of this revision. The ten selected columns map in order to the
		// Ntfrecipient indices added below.
		if (Coll == NTFRECIPIENT){
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_RECIPIENT as IDRECIPNTFRE, " );
			SQL.append("  A.KORD_APP as KORDAPPNTFRE, " );
			SQL.append("  A.MAIN_ID as MAINIDNTFREC, " );
			SQL.append("  A.DETAIL_ID as DETAIIDNTFRE, " );
			SQL.append("  A.RECIPIENT_TYPE as RECITYPENTFR, " );
			SQL.append("  A.RECPIENT_VALUE as RECPVALUNTFR, " );
			SQL.append("  A.EMAIL as EMAIL, " );
			SQL.append("  A.NOTES as NOTES, " );
			SQL.append("  A.IS_FUNCTION as ISFUNCTNTFRE, " );
			SQL.append("  A.SUB_RECPIENT_VALUE as SUBRECVALNTF ");

			SqlText[0] = SQL.toString();

			SQL = new StringBuffer();

			SQL.append("from ");
			SQL.append("  NTF_RECIPIENTS A ");

			SqlText[1] = SQL.toString();

			SQL = new StringBuffer();

			// KORD_APP is compared with 12 written straight into the text, while the revision id
			// goes to DETAIL_ID and the document id to MAIN_ID, both through CSql.
			SQL.append("where (A.KORD_APP = " + 12 +") ");
			SQL.append("and   (A.DETAIL_ID = " + IDL.CSql(getIDREVISIONE(), 1, MainFrm.QualibusDBObject.DBO())+") ");
			SQL.append("and   (A.MAIN_ID = " + IDL.CSql(getIDDOCUMENTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");

			SqlText[2] = SQL.toString();

			SQL = new StringBuffer();

			SqlText[3] = SQL.toString();

			SQL = new StringBuffer();

			SqlText[4] = SQL.toString();

			SQL = new StringBuffer();

			SqlText[5] = SQL.toString();
			ColAssignment.add(new Integer( Ntfrecipient.NTFRECIPIENT_IDRECIPIENT )); 
			ColAssignment.add(new Integer( Ntfrecipient.NTFRECIPIENT_KORDAPP )); 
			ColAssignment.add(new Integer( Ntfrecipient.NTFRECIPIENT_MAINID )); 
			ColAssignment.add(new Integer( Ntfrecipient.NTFRECIPIENT_DETAILID )); 
			ColAssignment.add(new Integer( Ntfrecipient.NTFRECIPIENT_RECIPIENTYPE )); 
			ColAssignment.add(new Integer( Ntfrecipient.NTFRECIPIENT_RECPIENVALUE )); 
			ColAssignment.add(new Integer( Ntfrecipient.NTFRECIPIENT_EMAIL )); 
			ColAssignment.add(new Integer( Ntfrecipient.NTFRECIPIENT_NOTES )); 
			ColAssignment.add(new Integer( Ntfrecipient.NTFRECIPIENT_ISFUNCTION )); 
			ColAssignment.add(new Integer( Ntfrecipient.NTFRECIPIENT_SUBRECPIVALU ));
		}
		// No branch matched this collection.
		if (SqlText[0] == null){
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
		}else{
			SQL = new StringBuffer();
			// Concatenates the fragments in order. After the where fragment, DummyDoc.OnSQLQuery
			// receives the text so far and may return an extra condition in AddWC. The condition
			// is joined with where if the fragment was empty and with and otherwise. Example:
			// where fragment '(A.ID_DOC_FILE = 42) ' and condition 'A.GUID is not null' give
			// 'where (A.ID_DOC_FILE = 42)  and A.GUID is not null'.
			for (i = 0; i < SqlText.length; i++){
				if (SqlText[i] !=null){
					SQL.append(SqlText[i]);
					if (i == 2){
						IDVariant AddWC =  new  IDVariant();
						DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
						if (AddWC.stringValue().length() > 0){
							if (SqlText[i].length() == 0) {
								SQL.append(" where "); 
							}else{
								SQL.append(" and ");
							}
							SQL.append(AddWC);
						}
					}
				}
			}
			// The finished text goes back to the caller through SQLStmt.
			SQLStmt.set(new IDVariant(SQL.toString()));
		}
	}
	public void InternalValidate(int Reason, IDVariant bError){
		MDOInit.InternalValidate(this, Reason, bError);
	}
	/**
	 * Returns an empty string for every property index.
	 */
	public String GetDBExpr(int PropIdx)
	{
		return "";
	}
	/**
	 * Both shorter overloads pass null for the arguments they lack.
	 */
	public static DocRevisione CreateDocRevisione(){
		return CreateDocRevisione(null,null);
	}
	public static DocRevisione CreateDocRevisione(Object mainfrm, Object imdb){
		return CreateDocRevisione(mainfrm,imdb,null);
	}
	/**
	 * Class factory. When SetClassName has named another class, that class is created through the
	 * application or one of its components instead of this one.
	 */
	public static DocRevisione CreateDocRevisione(Object mainfrm, Object imdb, Object mainfrmCF){
		IWebEntryPoint app;
		DocRevisione    newobj       = null    ; // class under construction
		WebEntryPoint   cmp;
		String          CompNameSpace;
		
		// No override: construct this class directly, bound to mainfrm when it is not null.
		if (ClassName == null ){
			newobj = new DocRevisione((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		}
		else{
			// With an override, mainfrmCF stands in for a null mainfrm; if both are null the
			// method returns null.
			if (mainfrm == null ) mainfrm = mainfrmCF;
			if (mainfrm != null ){
				app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application. Otherwise the part before
				// the last dot names a component and the rest the class: 'Comp.Sub.MyRev' gives
				// component 'Comp.Sub' and class 'MyRev'. The result is cast to DocRevisione, so
				// the override must be this class or a subclass.
				if (ClassName.lastIndexOf('.') == -1 ){
					newobj = (DocRevisione) app.CreateDocument(ClassName);
				}else{
					CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					cmp = app.GetCompFromNameSpace(CompNameSpace); 
					if (cmp != null ){
						newobj = (DocRevisione) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
					}else{
						// Unknown component: a message goes to getDTTObj() with the class name as
						// a parameter, and null is returned.
						app.getDTTObj().AddMsg(1,"",191,"CreateDocRevisione","Can't find component " + CompNameSpace + " while handling DocRevisione class factory");
						app.getDTTObj().AddParameter("","","ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	/**
	 * Sets the factory override for every later CreateDocRevisione call in the process.
	 */
	public synchronized static void SetClassName(String cn){
		ClassName = cn;
	}
	/**
	 * Writes the Concept of one property in the shared metadata, so every instance sees it. The
	 * index must be a property index from 1 to 30, and the lock is held on that property's
	 * metadata object.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept){
		DOMDObj  MD   = GetDOMD_DocRevisione(); 
		DOMDProp MPR  = MD.GetProp(PropIdx.intValue());

		synchronized (MPR) {  
			MPR.Concept = Concept.stringValue(); 
		}
	}
	/**
	 * Opens the form named by the metadata's FormName after OnShow has had the chance to change
	 * that name; an empty name returns null instead of a form.
	 */
	public WebForm Show(int OpenAs){
		IDVariant ClassName;
		DOMDObj   MD = GetMD();
	
		ClassName  =  new  IDVariant(MD.FormName); 
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0 ) 
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}
	/**
	 * True for this class and its subclasses; false for null.
	 */
	public static boolean IsMyInstance(Object obj){
		return obj instanceof DocRevisione;
	}

	/**
	 * The short form drops the package and the dot. Example: "ValleRio.DocRevisione" becomes
	 * "DocRevisione". The full name is kept when the class has no package.
	 */
	public static  String GetClassName(boolean FullName){
		return FullName ? DocRevisione.class.getName() :
		Glb.ClassWithPackage(DocRevisione.class) ? 
		DocRevisione.class.getName().substring(DocRevisione.class.getPackage().getName().length() + 1) :
		DocRevisione.class.getName();
	}


	/**
	 * Both hooks forward to the entry point's DocHelper when one is set; they need a bound entry
	 * point.
	 */
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)	
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)	
	{
		if (MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

	/**
	 * Builds a new, unsaved revision of document IdDocument from the model revision ModelloRev,
	 * with copies of the model's files. Errors are reported through ErrObj and give null.
	 */
	public DocRevisione CreateRevisionFromMedello(IDVariant IdCreator, IDVariant IdDocument, DocRevisione ModelloRev)
	{
		StringBuffer Context = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			DocRevisione revision = null;
			// The new revision is bound to this document's entry point and database object, not to
			// the model's.
			revision = new DocRevisione(MainFrm, IMDB);
			revision.Init();
			// The key comes from the DOCN_ID_REVISIONE sequence, not from the model.
			revision.setIDREVISIONE(Sequence.getNextSequence(new IDVariant("DOCN_ID_REVISIONE"), new IDVariant(-1L), MainFrm, IMDB));
			revision.setIDDOCUMENTO(new  IDVariant(IdDocument));
			revision.setNROREVISIONE(ModelloRev.getNROREVISIONE());
			revision.setESTENSIOFILE(ModelloRev.getESTENSIOFILE());
			revision.setIDUBICAZIONE(ModelloRev.getIDUBICAZIONE());
			// Creator, approver and last modifier are all IdCreator, each stamped with the current
			// time.
			revision.setIDUTENTREDAT(new  IDVariant(IdCreator));
			revision.setDATACREAZION(IDL.Now());
			revision.setIDUTENTAPPRO(new  IDVariant(IdCreator));
			revision.setDATAAPPROVAZ(IDL.Now());
			revision.setNOTE(ModelloRev.getNOTE());
			revision.setIDUTENULTMOD(new  IDVariant(IdCreator));
			revision.setDATAULTIMMOD(IDL.Now());
			revision.setIDTEMPLATE(ModelloRev.getIDTEMPLATE());
			revision.setTEMPLATE(ModelloRev.getTEMPLATE());
			revision.setIDPARETEMREM(ModelloRev.getIDPARETEMREM());
			revision.setMULTVER(ModelloRev.getMULTVER());
			// Copy the model's main file, and its alternative and tag files when present
			DocFile docFile = null;
			// CreateDocFile runs on the model, which finds its main file among its own DOCFILES
			// and loads them if needed. If none matches, docFile is null, the next line throws,
			// and the method reports the error and returns null.
			docFile = ModelloRev.CreateDocFile(new IDVariant(1L), ModelloRev.getESTENSIOFILE());
			revision.setIDDOCFILE(docFile.getIDDOCFILE());
			revision.DOCFILES.Add(docFile);
			// The alternative file is copied only when the model has an IDFILEALT; otherwise the
			// ALT fields keep the values Init gave them.
			if (!IDL.IsNull(ModelloRev.getIDFILEALT())){
				DocFile docFileAlt = null;
				docFileAlt = ModelloRev.CreateDocFile(new IDVariant(2L), ModelloRev.getESTENFILEALT());
				revision.setIDFILEALT(docFileAlt.getIDDOCFILE());
				revision.DOCFILESALT.Add(docFileAlt);
				revision.setESTENFILEALT(ModelloRev.getESTENFILEALT());
				revision.setDATINSFILALT(IDL.Now());
				revision.setIDUTENFILALT(new  IDVariant(IdCreator));
			}
			// Same rule for the tag file, but no date or user is recorded for it.
			if (!IDL.IsNull(ModelloRev.getIDDOCTAGS())){
				DocFile docFileTag = null;
				docFileTag = ModelloRev.CreateDocFile(new IDVariant(3L), ModelloRev.getESTENFILETAG());
				revision.setIDDOCTAGS(docFileTag.getIDDOCFILE());
				revision.DOCFILESTAG.Add(docFileTag);
				revision.setESTENFILETAG(ModelloRev.getESTENFILETAG());
			}
			DevTools.ToBeReviewed(new  IDVariant("following fields to be reviewed"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			// Verification, validity, conservation and extraction data are set to empty values
			// rather than copied from the model.
			revision.setIDUTENTVERIF(new  IDVariant());
			revision.setDATAVERIFICA(new  IDVariant());
			revision.setDATAVALIDITA(new  IDVariant());
			revision.setDATACONSERVA(new  IDVariant());
			revision.setIDUTENTEESTR(new  IDVariant());
			revision.setCOMPUTERNAME(new  IDVariant());
			revision.setDATAESTRAZIO(new  IDVariant());
			// Nothing is saved here; the revision and its new files exist only in memory.
			return revision;
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DocRevisione", "CreateRevisionFromMedello", _e);
			return null;
		}
	}
	
	// IdType: 1 = main file, 2 = alternative file, 3 = tag file
	private DocFile GetMatchingDocFileObject(IDVariant IdType)
	{
		StringBuffer Context = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			DocFile matchingFile = null;
			matchingFile = null;
			IDVariant idFile = new IDVariant(0, 1);
			IDCollection docFiles = null;
			// Each case loads its collection on first use and takes the wanted id from the
			// matching property. Any other IdType leaves docFiles null, so the iteration throws
			// and the catch returns null.
			switch (IdType.intValue()){
			case 1:
				if (!DOCFILES.Loaded()){
					LoadCollectionDirect(DOCFILES);
				}
				docFiles = DOCFILES;
				idFile = new  IDVariant(getIDDOCFILE());
				break;
			case 2:
				if (!DOCFILESALT.Loaded()){
					LoadCollectionDirect(DOCFILESALT);
				}
				docFiles = DOCFILESALT;
				idFile = new  IDVariant(getIDFILEALT());
				break;
			case 3:
				if (!DOCFILESTAG.Loaded()){
					LoadCollectionDirect(DOCFILESTAG);
				}
				docFiles = DOCFILESTAG;
				idFile = new  IDVariant(getIDDOCTAGS());
				break;
			default:
				break;
			}
			// Linear scan that returns the first file whose IDDOCFILE equals the wanted id, or
			// null when none does.
			ListIterator iterator = docFiles.GetLoopCollection().listIterator();
			while (iterator.hasNext()){
				DocFile candidate = (DocFile) iterator.next();
				if (candidate.getIDDOCFILE().equals(idFile, true)){
					matchingFile = candidate;
					break;
				}
			}
			return matchingFile;
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DocRevisione", "GetMatchingDocFileObject", _e);
			return null;
		}
	}

	/**
	 * Finds this revision's file of the type Tipo and has a new DocFile build a copy of it with
	 * FileExtension. The caller gets what CreateDocFileFromModello returns; errors give null.
	 */
	public DocFile CreateDocFile(IDVariant Tipo, IDVariant FileExtension)
	{
		StringBuffer Context = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			DocFile modelDocFile = null;
			modelDocFile = new DocFile(MainFrm, IMDB);
			modelDocFile = GetMatchingDocFileObject(Tipo);
			DocFile newDocFile = null;
			newDocFile = new DocFile(MainFrm, IMDB);
			newDocFile = newDocFile.CreateDocFileFromModello(modelDocFile, FileExtension);
			return newDocFile;
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DocRevisione", "CreateDocFile", _e);
			return null;
		}
	}

	/**
	 * Builds a new, unsaved revision for docDocumento from a file on disk. It sets the revision
	 * number and the document id, derives the extension from path, then creates a DocFile from
	 * path and attaches it as the main file. keepOriginalFile goes to DocFile.createFromFile
	 * unchanged. Errors are reported through the given entry point and give null.
	 */
	public static DocRevisione createRevision(IDVariant path, IDVariant numberOfRevision, Documento docDocumento, IDVariant keepOriginalFile, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer Context = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			DocRevisione revision = null;
			revision = new DocRevisione(MainFrm, IMDB);
			revision.Init();
			revision.setNROREVISIONE(new  IDVariant(numberOfRevision));
			revision.setIDDOCUMENTO(docDocumento.getIDDOCUMENTO());
			revision.computeEstensioneFile(path);
			DocFile docFile = null;
			docFile = DocFile.createFromFile(path, keepOriginalFile, MainFrm, IMDB);
			revision.setDocFile(docFile);
			return revision;
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DocRevisione", "createRevision", _e);
			return null;
		}
	}

	/**
	 * Makes docFile the main file: stored in DOCFILE, its id copied into IDDOCFILE, and the object
	 * added to DOCFILES so that BeforeSave writes it with that collection. Returns 0, or -1 after
	 * reporting an error such as a null argument.
	 */
	public int setDocFile(DocFile docFile)
	{
		StringBuffer Context = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			DOCFILE = docFile;
			setIDDOCFILE(DOCFILE.getIDDOCFILE());
			DOCFILES.Add(DOCFILE);
			return 0;
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DocRevisione", "setDocFile", _e);
			return -1;
		}
	}

	/**
	 * Stores in ESTENSIOFILE the text after the last dot of filePath, prefixed with a dot.
	 * Example: 'C:\docs\report.v2.pdf' splits into 'C:\docs\report', 'v2' and 'pdf', giving
	 * '.pdf'. Returns 0, or -1 after reporting an error.
	 */
	public int computeEstensioneFile(IDVariant filePath)
	{
		StringBuffer Context = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			IDVariant extension = new  IDVariant(0, 5);
			IDVariant pathWithExtension = null;
			pathWithExtension = new  IDVariant(filePath);
			StringTokenizer tokenizer = null;
			tokenizer = new StringTokenizer();
			tokenizer.setString(pathWithExtension, new  IDVariant("."));
			// Keep the last token after the final dot
			extension = tokenizer.next();
			while (tokenizer.hasNext()){
				extension = tokenizer.next();
			}
			extension = IDL.Add(new  IDVariant("."), extension);
			setESTENSIOFILE(new  IDVariant(extension));
			return 0;
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DocRevisione", "computeEstensioneFile", _e);
			return -1;
		}
	}
	
	/**
	 * Writes each of the three file collections that reports changes; NTFRECIPIENT and
	 * DOCVERIFICH1 are not written here. A failure is rethrown unchecked with 'BeforeSave - '
	 * before its message, where the other methods log and return.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
		StringBuffer Context = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			if (DOCFILES.IsModified()){
				DOCFILES.SaveToDB();
			}
			if (DOCFILESALT.IsModified()){
				DOCFILESALT.SaveToDB();
			}
			if (DOCFILESTAG.IsModified()){
				DOCFILESTAG.SaveToDB();
			}
			return;
		}
		catch (Exception _e) {
			throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
		}
	}

	/**
	 * Fills a new revision: a sequence id, the logged-in user as creator, approver and last
	 * modifier, current times, location id 1, NOTE '-' and MULTVER 'N'. Errors are logged through
	 * ErrObj, and the values set before the failure stay in place.
	 */
	public void OnInit()
	{
		StringBuffer Context = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try {
			TransCount = 0;
			setIDREVISIONE(Sequence.getNextSequence(new IDVariant("DOCN_ID_REVISIONE"), new IDVariant(-1L), MainFrm, IMDB));
			IDVariant loggedUserId = null;
			// The user is read through MainFrm.MainFrm.LOGGEDUSER, so that whole chain must be
			// set.
			loggedUserId = MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE();
			setIDUTENTREDAT(new  IDVariant(loggedUserId));
			setDATACREAZION(IDL.Now());
			setDATAAPPROVAZ(IDL.Now());
			setIDUBICAZIONE(new  IDVariant(1L));
			setIDUTENTAPPRO(new  IDVariant(loggedUserId));
			setIDUTENULTMOD(new  IDVariant(loggedUserId));
			setNOTE(new  IDVariant("-"));
			setDATAULTIMMOD(IDL.Now());
			setMULTVER(new  IDVariant("N"));
		}
		catch (Exception _e) {
			MainFrm.ErrObj.ProcError("DocRevisione", "OnInit", _e);
		}
	}
}
