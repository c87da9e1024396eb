/*
 * Represents one cost row of table EVA_COSTI as a document with nineteen indexed properties, read
 * and written through GetPropDirect and ChangePropDirect. Its column, key and link metadata is
 * built once in a static, shared DOMDObj. SetMainFrm must run before the document is used, because
 * it allocates the value slots and binds the web entry point and in-memory database that database
 * access, creation and error reporting depend on. The lifecycle hooks keep IMDORTO equal to ORE
 * times PREZZO: OnInit seeds the values, AfterLoad recomputes and marks the result as original,
 * and OnEndTrans recomputes after ORE or PREZZO change. OnValidate rejects a row whose cost type
 * is not positive.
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

public class EventiCosto extends IDDocument {
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;
	private static String ClassName = null;
	/**
	 * One-based property indexes. Each matches the slot passed to SetProp in GetDOMD_EventiCosto
	 * and a branch in SetPropByIndex, so renumbering one means changing all three places.
	 */
	public static int EVENTICOSTO_IDCOSTO = 1;
	public static int EVENTICOSTO_IDEVENTO = 2;
	public static int EVENTICOSTO_IDTIPOCOSTO = 3;
	public static int EVENTICOSTO_ORE = 4;
	public static int EVENTICOSTO_PREZZO = 5;
	public static int EVENTICOSTO_NOTE = 6;
	public static int EVENTICOSTO_DATARIGA = 7;
	public static int EVENTICOSTO_DESCRRIGA = 8;
	public static int EVENTICOSTO_CODUM = 9;
	public static int EVENTICOSTO_IDARTICOLO = 10;
	public static int EVENTICOSTO_IDTEMPLEVENT = 11;
	public static int EVENTICOSTO_IDPARETEMREM = 12;
	public static int EVENTICOSTO_IDUTENTEINS = 13;
	public static int EVENTICOSTO_IDUTENULTMOD = 14;
	public static int EVENTICOSTO_IDDIPENDENTE = 15;
	public static int EVENTICOSTO_DATAINS = 16;
	public static int EVENTICOSTO_DATAULTIMMOD = 17;
	public static int EVENTICOSTO_DATA = 18;
	public static int EVENTICOSTO_IMPORTO = 19;
	/**
	 * Equals the highest property index, 19, and together with BASE_VARS gives the length of aVars
	 * allocated in SetMainFrm.
	 */
	public static int MAX_VARS = 19;
	public static int BASE_VARS = 0;
	public static int BASE_COLLS = 0;
	/**
	 * Lazily built metadata cache shared by every instance; GetDOMD_EventiCosto fills it on first
	 * use and returns the same object afterwards.
	 */
	private static DOMDObj MDOEventiCosto;	public IDVariant getIDCOSTO() {return GetPropDirect(EVENTICOSTO_IDCOSTO);}

	/**
	 * Each getter and setter pair reads or writes the slot named by its index constant; the
	 * setters all pass false as the third argument to ChangePropDirect.
	 */
	public void setIDCOSTO(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_IDCOSTO,NewValue,false);}	public IDVariant getIDEVENTO() {return GetPropDirect(EVENTICOSTO_IDEVENTO);}

	public void setIDEVENTO(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_IDEVENTO,NewValue,false);}	public IDVariant getIDTIPOCOSTO() {return GetPropDirect(EVENTICOSTO_IDTIPOCOSTO);}

	public void setIDTIPOCOSTO(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_IDTIPOCOSTO,NewValue,false);}	public IDVariant getORE() {return GetPropDirect(EVENTICOSTO_ORE);}

	public void setORE(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_ORE,NewValue,false);}	public IDVariant getPREZZO() {return GetPropDirect(EVENTICOSTO_PREZZO);}

	public void setPREZZO(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_PREZZO,NewValue,false);}	public IDVariant getNOTE() {return GetPropDirect(EVENTICOSTO_NOTE);}

	public void setNOTE(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_NOTE,NewValue,false);}	public IDVariant getDATARIGA() {return GetPropDirect(EVENTICOSTO_DATARIGA);}

	public void setDATARIGA(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_DATARIGA,NewValue,false);}	public IDVariant getDESCRRIGA() {return GetPropDirect(EVENTICOSTO_DESCRRIGA);}

	public void setDESCRRIGA(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_DESCRRIGA,NewValue,false);}	public IDVariant getCODUM() {return GetPropDirect(EVENTICOSTO_CODUM);}

	public void setCODUM(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_CODUM,NewValue,false);}	public IDVariant getIDARTICOLO() {return GetPropDirect(EVENTICOSTO_IDARTICOLO);}

	public void setIDARTICOLO(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_IDARTICOLO,NewValue,false);}	public IDVariant getIDTEMPLEVENT() {return GetPropDirect(EVENTICOSTO_IDTEMPLEVENT);}

	public void setIDTEMPLEVENT(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_IDTEMPLEVENT,NewValue,false);}	public IDVariant getIDPARETEMREM() {return GetPropDirect(EVENTICOSTO_IDPARETEMREM);}

	public void setIDPARETEMREM(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_IDPARETEMREM,NewValue,false);}	public IDVariant getIDUTENTEINS() {return GetPropDirect(EVENTICOSTO_IDUTENTEINS);}

	public void setIDUTENTEINS(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_IDUTENTEINS,NewValue,false);}	public IDVariant getIDUTENULTMOD() {return GetPropDirect(EVENTICOSTO_IDUTENULTMOD);}

	public void setIDUTENULTMOD(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_IDUTENULTMOD,NewValue,false);}	public IDVariant getIDDIPENDENTE() {return GetPropDirect(EVENTICOSTO_IDDIPENDENTE);}

	public void setIDDIPENDENTE(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_IDDIPENDENTE,NewValue,false);}	public IDVariant getDATAINS() {return GetPropDirect(EVENTICOSTO_DATAINS);}

	public void setDATAINS(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_DATAINS,NewValue,false);}	public IDVariant getDATAULTIMMOD() {return GetPropDirect(EVENTICOSTO_DATAULTIMMOD);}

	public void setDATAULTIMMOD(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_DATAULTIMMOD,NewValue,false);}	public IDVariant getDATA() {return GetPropDirect(EVENTICOSTO_DATA);}

	public void setDATA(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_DATA,NewValue,false);}	public IDVariant getIMPORTO() {return GetPropDirect(EVENTICOSTO_IMPORTO);}

	public void setIMPORTO(IDVariant NewValue) {ChangePropDirect(EVENTICOSTO_IMPORTO,NewValue,false);}	public static void ImdbInit(IMDBObj IMDB) {
	}

	/**
	 * Leaves MainFrm null and aVars unallocated until SetMainFrm is called; CreateEventiCosto with
	 * a null frame takes this path.
	 */
	public EventiCosto() {}
	public EventiCosto(MyWebEntryPoint w,IMDBObj imdb) {
		// With a null entry point nothing is wired, just as with the no-argument constructor.
		if (w!=null) SetMainFrm(w,imdb);
	}

	@Override
	public void SetMainFrm(Object mainfrm,Object imdb) {
		// True only when a new database is given and either none is held yet or the new one is
		// larger; for example, a held DBSize of 3 with a new one of 5 gives true, and 3 with 3
		// gives false.
		boolean IMDBChanged = (imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
		// Rewiring happens on the first call or when the database grows; once set, MainFrm is
		// never replaced by a later frame.
		if (MainFrm==null || IMDBChanged) {
			if (MainFrm==null) {
				MainFrm=(MyWebEntryPoint)mainfrm;
			}
			IMDB = (IMDBObj)imdb;
			// Slots are allocated only once, and MyMDOInit.Initialize runs right after so it sees
			// the fresh array.
			if (aVars==null) {
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are indexed from 1. The metadata below declares zero collections, so as
			// built here this loop passes nothing on.
			for (int i=1;i<=MD.GetNumColl();i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is called last, after this class's own fields already hold the new
			// frame and database.
			super.SetMainFrm(mainfrm,imdb);
		}
	}
	public Object GetMainFrm() {return MainFrm;}
	/**
	 * Each of these frame-backed accessors returns null, or does nothing, while no frame is bound.
	 */
	public IDDocHelper GetDocHelper() {if (MainFrm!=null) return MainFrm.DocHelper; else return null;}	public Object GetIMDB() {return IMDB;}
	public void RefreshUI() {if (MainFrm!=null) MainFrm.set_RefreshUI(true);}
	public LinkedList GetModifiedList() {if (MainFrm!=null) return MainFrm.DOModifiedList; else return null;}
	public HashMap GetSchemaCache() {if (MainFrm != null) return MainFrm.SchemaCache; else return null;}	
	@Override
	public IDConnection GetDBObj (boolean Open) {
		try {
         // Open selects DBO() and false selects GetDB(). Any exception, including one from an
         // unset MainFrm, falls back to the base implementation.
         return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
		}
		catch (Exception e) {
			return super.GetDBObj (Open) ;
		}

	}
	/**
	 * Synchronized so concurrent first callers build the metadata only once; every later call
	 * returns the cached object without rebuilding.
	 */
	public static synchronized DOMDObj GetDOMD_EventiCosto() {
		if (MDOEventiCosto!=null) return MDOEventiCosto;
		MDOEventiCosto = new DOMDObj();
		MDOEventiCosto.ObjTag = "EventiCosto";
		MDOEventiCosto.ObjGUID = "0B72F28E-E7D9-4A09-9345-F9ED8B5AEA05";
		MDOEventiCosto.UIName = "Eventi Costo";
		MDOEventiCosto.Services = 0;
		MDOEventiCosto.BaseProps = 0;
		MDOEventiCosto.BaseOtherProps = 0;
		MDOEventiCosto.BaseColls = 0;
		MDOEventiCosto.DBCode = "EVA_COSTI";
		MDOEventiCosto.DBSchema = "QualibusUnitTests..";
		MDOEventiCosto.SequenceCode = "EVA_COSTI_$F";
		MDOEventiCosto.DBType = 256;
		// Registers the primary-key check followed by one check per foreign key. The ~~NAME~~
		// placeholders use each property's Name, such as IDTEMPLATEEVENTO, not its ObjTag
		// IDTEMPLEVENT. The last argument is 1 for the key query and 3 for the link queries.
		MDOEventiCosto.AddQuery("2915B661-5A60-49BD-8CD7-7F9CE054E6B9","EventiCosti_PK","select 1 from EVA_COSTI where ID_COSTO=~~IDCOSTO~~","~~!IDCOSTO~~=~~IDCOSTO~~",1);
		MDOEventiCosto.AddQuery("3EF9E128-87B7-44AC-AE3A-FC8E1624C895","EventiCosti_FK_EVA_COSTI_ID_TEMPLATE_EVENTO","select 1 from EVA_TEMPL_TESTATA where ID_TEMPLATE_EVENTO=~~IDTEMPLATEEVENTO~~","Modello Evento§~~!IDTEMPLATEEVENTO~~=~~IDTEMPLATEEVENTO~~",3);
		MDOEventiCosto.AddQuery("BC8037C5-44AF-48B6-B383-4657E4FF7A23","EventiCosti_FK_EVA_COSTI_NGT_UTENTI_INS","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~","Utente§~~!IDUTENTEINS~~=~~IDUTENTEINS~~",3);
		MDOEventiCosto.AddQuery("23EFCA69-11F8-459D-9EA0-5A468733DDD2","EventiCosti_FK_EVA_COSTI_NGT_UTENTI_ULT_MOD","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~","Utente§~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~",3);
		MDOEventiCosto.AddQuery("C07C5CD4-4916-4C39-8386-539C7DA68AB5","EventiCosti_FK_EVA_COSTI_PER_ANAGRAFICA","select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~","Employee§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~",3);
		MDOEventiCosto.AddQuery("206DE489-87A4-4E87-925D-D0247AE9EEA2","EventiCosti_FK_EVA_COSTI01","select 1 from EVA_TIPI_COSTO where ID_TIPO_COSTO=~~IDTIPOCOSTO~~","EVA TIPI COSTO§~~!IDTIPOCOSTO~~=~~IDTIPOCOSTO~~",3);
		MDOEventiCosto.AddQuery("73EE4C3A-16E3-470E-9E5A-8E3F9301319B","EventiCosti_FK_EVA_COSTI02","select 1 from EVA_TESTATA_EVENTO where ID_EVENTO=~~IDEVENTO~~","Evento§~~!IDEVENTO~~=~~IDEVENTO~~",3);
		// Must agree with MAX_VARS and with the nineteen SetProp calls that follow.
		MDOEventiCosto.SetNumProp(19);
		MDOEventiCosto.SetNumOtherProp(0);
		// One DOMDProp per column. Each is registered with SetProp before its fields are filled,
		// and the MDP variable is then reused for the next column.
		DOMDProp MDP = new DOMDProp();
		MDOEventiCosto.SetProp(1,MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDCOSTO";
		MDP.Name = "IDCOSTO";
		MDP.UIName = "ID COSTO";
		MDP.GUID = "0371CC24-FA17-4B6C-A9DE-A98457B947E8";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_COSTO";
		// The only key column. It is non-nullable, and OnInit fills it from a sequence.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(2,MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDEVENTO";
		MDP.Name = "IDEVENTO";
		MDP.UIName = "ID EVENTO";
		MDP.GUID = "A0775E6E-7C58-4DF8-852C-9C32B9723242";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Links IDEVENTO to CollegamentoEvento. SetLinkedProp at position 0 pairs the other
		// document's property index with this document's index.
		DOMDLinkedDoc DOC = new DOMDLinkedDoc("CollegamentoEvento",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COSTI02");
		DOC.SetLinkedProp(0,CollegamentoEvento.COLLEGEVENTO_IDEVENTO,EVENTICOSTO_IDEVENTO);
		MDP.DBCode = "ID_EVENTO";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(3,MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDTIPOCOSTO";
		MDP.Name = "IDTIPOCOSTO";
		MDP.UIName = "Tipo costo";
		MDP.GUID = "D70C7DF2-579F-4B2E-B9E5-D65A51B4966F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TIPO_COSTO";
		// Flagged as a foreign key, but unlike IDEVENTO it has no LinkedDoc; its existence check
		// is the EventiCosti_FK_EVA_COSTI01 query registered above.
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(4,MDP);
		MDP.Index = 4;
		MDP.ObjTag = "ORE";
		MDP.Name = "ORE";
		MDP.UIName = "ORE";
		MDP.GUID = "BC527070-873B-4A61-A8F7-63ABC1B8F937";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		// ORE has scale 2, while PREZZO and IMPORTO below have scale 4; all three are
		// non-nullable.
		MDP.vScale = 2;
		MDP.DBCode = "ORE";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(5,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "PREZZO";
		MDP.Name = "PREZZO";
		MDP.UIName = "PREZZO";
		MDP.GUID = "2BD1C26C-5059-435C-97B1-375D299D7B82";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		MDP.DBCode = "PREZZO";
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(6,MDP);
		MDP.Index = 6;
		MDP.ObjTag = "NOTE";
		MDP.Name = "NOTE";
		MDP.UIName = "NOTE";
		MDP.GUID = "6ECED20F-6A40-4247-AB45-3042BF8338E3";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 254;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE";
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(7,MDP);
		MDP.Index = 7;
		MDP.ObjTag = "DATARIGA";
		MDP.Name = "DATARIGA";
		MDP.UIName = "DATA RIGA";
		MDP.GUID = "581CC09D-876B-4DBC-8ACF-78E3F7BF42D2";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_RIGA";
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(8,MDP);
		MDP.Index = 8;
		MDP.ObjTag = "DESCRRIGA";
		MDP.Name = "DESCRRIGA";
		MDP.UIName = "DESCR RIGA";
		MDP.GUID = "4F031E36-584F-4E78-851F-3A70BAA8732B";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 255;
		MDP.vScale = 0;
		MDP.DBCode = "DESCR_RIGA";
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(9,MDP);
		MDP.Index = 9;
		MDP.ObjTag = "CODUM";
		MDP.Name = "CODUM";
		MDP.UIName = "COD UM";
		MDP.GUID = "96E58AE3-DFD8-4DF1-8330-CC8EDF4B76DE";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 3;
		MDP.vScale = 0;
		MDP.DBCode = "COD_UM";
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(10,MDP);
		MDP.Index = 10;
		MDP.ObjTag = "IDARTICOLO";
		MDP.Name = "IDARTICOLO";
		MDP.UIName = "ID ARTICOLO";
		MDP.GUID = "78233941-8880-4078-8DBC-9BA6122D7087";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_ARTICOLO";
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(11,MDP);
		MDP.Index = 11;
		MDP.ObjTag = "IDTEMPLEVENT";
		// Name differs from ObjTag here, and the link and check queries refer to the Name form.
		MDP.Name = "IDTEMPLATEEVENTO";
		MDP.UIName = "ID TEMPLATE EVENTO";
		MDP.GUID = "F1F55922-9974-4A88-A75E-AFFF959D5C71";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("ModelloEvento",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COSTI_ID_TEMPLATE_EVENTO");
		// Both template links, this one and the parent remote one below, use the same column
		// width, but only this one is linked and flagged FK.
		DOC.SetLinkedProp(0,ModelloEvento.MODELLEVENTO_IDTEMPLEVENT,EVENTICOSTO_IDTEMPLEVENT);
		MDP.DBCode = "ID_TEMPLATE_EVENTO";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(12,MDP);
		MDP.Index = 12;
		MDP.ObjTag = "IDPARETEMREM";
		MDP.Name = "IDPARENTTEMPLATEREMOTE";
		MDP.UIName = "ID PARENT TEMPLATE REMOTE";
		MDP.GUID = "565C86C0-E0FB-42C6-9D88-079833F7701A";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(13,MDP);
		MDP.Index = 13;
		MDP.ObjTag = "IDUTENTEINS";
		MDP.Name = "IDUTENTEINS";
		MDP.UIName = "Id Utente INS";
		MDP.GUID = "836675F2-B748-4E92-9F42-D97CE4F3CE3F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COSTI_NGT_UTENTI_INS");
		// Two separate links to Utente, one for the inserting user and one for the last modifier,
		// each with its own constraint name.
		DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,EVENTICOSTO_IDUTENTEINS);
		MDP.DBCode = "ID_UTENTE_INS";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(14,MDP);
		MDP.Index = 14;
		MDP.ObjTag = "IDUTENULTMOD";
		MDP.Name = "IDUTENTEULTMOD";
		MDP.UIName = "Id Utente ULT MOD";
		MDP.GUID = "C8E134EB-D68F-4A61-97B5-CE4F9CFB97D3";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("Utente",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COSTI_NGT_UTENTI_ULT_MOD");
		DOC.SetLinkedProp(0,Utente.UTENTE_IDUTENTE,EVENTICOSTO_IDUTENULTMOD);
		MDP.DBCode = "ID_UTENTE_ULT_MOD";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(15,MDP);
		MDP.Index = 15;
		MDP.ObjTag = "IDDIPENDENTE";
		MDP.Name = "IDDIPENDENTE";
		MDP.UIName = "ID DIPENDENTE";
		MDP.GUID = "132DC5D9-62D4-4A27-8C91-4714AE6A113C";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("CollegamentoPersonale",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_EVA_COSTI_PER_ANAGRAFICA");
		// Links IDDIPENDENTE to CollegamentoPersonale through the PER_ANAGRAFICA foreign key.
		DOC.SetLinkedProp(0,CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE,EVENTICOSTO_IDDIPENDENTE);
		MDP.DBCode = "ID_DIPENDENTE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(16,MDP);
		MDP.Index = 16;
		MDP.ObjTag = "DATAINS";
		MDP.Name = "DATAINS";
		MDP.UIName = "DATA INS";
		MDP.GUID = "F2009DDB-DA55-4CCF-AEA7-90CA89A6EB22";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_INS";
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(17,MDP);
		MDP.Index = 17;
		MDP.ObjTag = "DATAULTIMMOD";
		MDP.Name = "DATAULTIMAMOD";
		MDP.UIName = "DATA ULTIMA MOD";
		MDP.GUID = "B4239A13-7FC7-448A-850D-DA9B3E28E911";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_ULTIMA_MOD";
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(18,MDP);
		MDP.Index = 18;
		MDP.ObjTag = "DATA";
		MDP.Name = "DATA";
		MDP.UIName = "DATA";
		MDP.GUID = "160BEDB3-4E7B-4B18-B531-808C82B3D5A2";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA";
		MDP = new DOMDProp();
		MDOEventiCosto.SetProp(19,MDP);
		MDP.Index = 19;
		MDP.ObjTag = "IMPORTO";
		MDP.Name = "Importo";
		MDP.UIName = "Importo";
		MDP.GUID = "6FAAED53-2BDD-44ED-A655-764C3B0E5B7D";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		// No DBCode is set for IMPORTO, unlike every other property; its value comes from
		// computeImporto.
		MDP.Nullable = false;
		// Declares no child collections, so GetCollByIndex and the SetMainFrm loop have nothing to
		// visit.
		MDOEventiCosto.SetNumColl(0);
		return MDOEventiCosto;
	}
	@Override
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_EventiCosto();
    // Each call passes the shared metadata through IOTConnector.InitMetadata with the current
    // frame before returning it.
    IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	/**
	 * Looks up metadata for another class by name. On any exception it prints to standard error
	 * and returns null.
	 */
	public DOMDObj GetMD(String ClassName) {
		try {
			return MyMDOInit.GetMetaData(ClassName);
		} catch (Exception e) {
			System.err.println("[EventiCosto.GetMD] Exception while computing MetaData: "+e);
			return null;
		}
	}
	public IDDocument CreateDocument(String ClassName) {
		try {
			// Tries MyMDOInit first and falls back to the frame. If both give null, SetMainFrm
			// throws, and the catch returns null after logging.
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d==null && MainFrm!=null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[EventiCosto.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}
	@Override
	public void InitDefaults() {
		super.InitDefaults();
	}

	@Override
	public void Init() throws Exception {
		// Defaults are applied before MDOInit.Init runs.
		InitDefaults();
		MDOInit.Init(this);
	}
	/**
	 * Dispatches an index to its typed setter, and any index outside 1 to 19 goes to the base
	 * class. Other-property and collection access defer to the base, since none are declared.
	 */
	@Override
	public void SetPropByIndex(int Idx,IDVariant NewValue) {if (Idx==EVENTICOSTO_IDCOSTO) setIDCOSTO(NewValue); else if (Idx==EVENTICOSTO_IDEVENTO) setIDEVENTO(NewValue); else if (Idx==EVENTICOSTO_IDTIPOCOSTO) setIDTIPOCOSTO(NewValue); else if (Idx==EVENTICOSTO_ORE) setORE(NewValue); else if (Idx==EVENTICOSTO_PREZZO) setPREZZO(NewValue); else if (Idx==EVENTICOSTO_NOTE) setNOTE(NewValue); else if (Idx==EVENTICOSTO_DATARIGA) setDATARIGA(NewValue); else if (Idx==EVENTICOSTO_DESCRRIGA) setDESCRRIGA(NewValue); else if (Idx==EVENTICOSTO_CODUM) setCODUM(NewValue); else if (Idx==EVENTICOSTO_IDARTICOLO) setIDARTICOLO(NewValue); else if (Idx==EVENTICOSTO_IDTEMPLEVENT) setIDTEMPLEVENT(NewValue); else if (Idx==EVENTICOSTO_IDPARETEMREM) setIDPARETEMREM(NewValue); else if (Idx==EVENTICOSTO_IDUTENTEINS) setIDUTENTEINS(NewValue); else if (Idx==EVENTICOSTO_IDUTENULTMOD) setIDUTENULTMOD(NewValue); else if (Idx==EVENTICOSTO_IDDIPENDENTE) setIDDIPENDENTE(NewValue); else if (Idx==EVENTICOSTO_DATAINS) setDATAINS(NewValue); else if (Idx==EVENTICOSTO_DATAULTIMMOD) setDATAULTIMMOD(NewValue); else if (Idx==EVENTICOSTO_DATA) setDATA(NewValue); else if (Idx==EVENTICOSTO_IMPORTO) setIMPORTO(NewValue); else super.SetPropByIndex(Idx,NewValue);} @Override public Object GetOtherPropByIndex(int Idx) {return super.GetOtherPropByIndex(Idx);}
	@Override
	public void SetOtherPropByIndex(int Idx,Object NewValue) {super.SetOtherPropByIndex(Idx,NewValue);}
	@Override
	public IDCollection GetCollByIndex(int Idx) {return super.GetCollByIndex(Idx);}
	public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment) {
	}
	@Override
	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
	{
		// Six SQL segments are appended in order, skipping null ones. If the first segment is
		// null, the base implementation builds the statement instead.
		String SqlText[] = new String[6];
		if(SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for(int i = 0; i < 6; i++)
			if(SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				// After segment 2, DummyDoc.OnSQLQuery may return an extra condition. It is joined
				// with " where " when segment 2 is empty and with " and " otherwise; an empty
				// segment 2 with the condition "A=1" appends " where A=1".
				if(i == 2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if(AddWC.stringValue().length() > 0)
					{
						if(SqlText[i].length() == 0)
							SQL.append(" where ");
						else
							SQL.append(" and ");
						SQL.append(AddWC);
					}
				}
			}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}
	/**
	 * Validation is delegated to MDOInit with the given reason code; OnValidate below is the
	 * document-specific check.
	 */
	public void InternalValidate(int Reason,IDVariant bError) {MDOInit.InternalValidate(this,Reason,bError);}
	/**
	 * Every property gets an empty database expression.
	 */
	public String GetDBExpr(int PropIdx) {return "";}
	/**
	 * Both shorter overloads end in the three-argument factory with the missing arguments set to
	 * null.
	 */
	public static EventiCosto CreateEventiCosto() {return CreateEventiCosto(null,null);}
	public static EventiCosto CreateEventiCosto(Object mainfrm,Object imdb) {
		return CreateEventiCosto(mainfrm,imdb,null);
	}
	
	public static EventiCosto CreateEventiCosto(Object mainfrm,Object imdb,Object mainfrmCF) {
	EventiCosto newobj=null;
	// With no class name registered, a plain EventiCosto is built on whatever frame is given,
	// including null.
	if (ClassName==null) {
		newobj = new EventiCosto((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
	}
	else {
        // When a class name is set, a frame is required; mainfrmCF is used only if mainfrm is
        // null, and with neither the result is null.
        if (mainfrm==null) mainfrm = mainfrmCF;
        if (mainfrm==null) {
            return newobj;
        }
		IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
		// A name without a dot is created by the application itself. For "Comp.Costi", the
		// namespace "Comp" is looked up and asked to create "Costi".
		if (ClassName.lastIndexOf('.')==-1) {
			//In case we don't have to load a component
			newobj = (EventiCosto)app.CreateDocument(ClassName);
		}
		else {
			//Load a component
			String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
			com.progamma.is.WebEntryPoint cmp = 
				app.GetCompFromNameSpace(CompNameSpace);
			
			if (cmp!=null) {
				newobj = (EventiCosto)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
			}
			else {
				// A missing component is recorded as a message with the class name as a parameter,
				// and the method returns null.
				app.getDTTObj().AddMsg(1, "",191,"CreateEventiCosto","Can't find component "+CompNameSpace+" while handling EventiCosto class factory");
				app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
			}
		}
	}
	return newobj;
	}
        /**
         * Changes which class the factory creates for all later calls; synchronized like the
         * metadata builder.
         */
        synchronized public static void SetClassName(String cn) {ClassName=cn;}
        
	/**
	 * Writes the concept onto the shared metadata, so it affects every instance. PropIdx is the
	 * one-based property index.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
		DOMDObj MD = GetDOMD_EventiCosto();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept=Concept.stringValue();
		}
	}
	public WebForm Show(int OpenAs) {
		DOMDObj MD= GetMD();
		// The form name comes from the metadata, and OnShow may replace it; an empty name means no
		// form is opened and null is returned.
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length()>0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		else
			return null;
	}
	
	public static boolean IsMyInstance(Object obj){
		return (obj instanceof EventiCosto);
	}
	
	public static String GetClassName(boolean FullName){
		// With FullName false, the package prefix is stripped only when the class has a package.
		// For example, "ValleRio.EventiCosto" becomes "EventiCosto".
		return 
			FullName 
			? EventiCosto.class.getName()
			: Glb.ClassWithPackage(EventiCosto.class) 
				? EventiCosto.class.getName().substring(EventiCosto.class.getPackage().getName().length()+1)
				: EventiCosto.class.getName(); 
	}
	
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error){
 		// Both hooks forward to the frame's DocHelper only when one exists; MainFrm itself must
 		// already be set.
 		if(MainFrm.DocHelper!=null)
			MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
	}
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition){
		if(MainFrm.DocHelper != null)
			MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
	}

/**
 * Crea un costo connesso o al modello o all'evento.
 * <br><b>Attenzione!</b> NON APPLICA IL TRANSACTIONING!
 */
public static EventiCosto create (Evento evento,ModelloEvento modello,MyWebEntryPoint MainFrm,IMDBObj IMDB){                             

   StringBuffer SB = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
      TransCount = 0;

      EventiCosto v_EC = null; 
      	
      // Builds the document on the given frame and initializes it. It sets IDEVENTO, IDTEMPLEVENT,
      // both or neither, depending on which arguments are non-null. Any exception is reported
      // through ErrObj and gives null.
      v_EC = new EventiCosto(MainFrm, IMDB);
      v_EC.Init();
      if (evento!=null)
      	v_EC.setIDEVENTO(evento.getIDEVENTO());      
      if (modello!=null)
      	v_EC.setIDTEMPLEVENT(modello.getIDTEMPLEVENT());
      return v_EC;
   }
   catch(java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("EventiCosto","create", _e);
      return null;
   }

}

/**
 * Calcola l'importo del costo come ore per prezzo.
 * <br><b>Attenzione!</b> NON APPLICA IL TRANSACTIONING!
 */
public int computeImporto (){                             

   StringBuffer SB = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
      TransCount = 0;

 // For example, ORE 2.5 and PREZZO 40 give IMPORTO 100. The method returns 0 on success and -1
 // after reporting an exception.
 this.setIMPORTO(IDL.Mul(this.getORE(),this.getPREZZO()));
 
      return 0;
   }
   catch(java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("EventiCosto","computeImporto", _e);
      return -1;
   }

}

/**
 * OnInit()
 * <br></br>
 * Assegna l'ID del costo dalla sequenza e imposta i valori iniziali di ore, prezzo e importo
 * <br><b>Attenzione!</b> NON APPLICA IL TRANSACTIONING!
 */
public void OnInit (){                             

   StringBuffer SB = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
      TransCount = 0;

   // The key comes from the EVAN_ID_COSTO sequence using this document's frame and database. With
   // ORE 1 and PREZZO 0, the starting IMPORTO of 0 already equals their product.
   this.setIDCOSTO(Sequence.getNextSequence(new IDVariant("EVAN_ID_COSTO"),new IDVariant(-1L), MainFrm, IMDB));
   this.setORE(new IDVariant(1,4));
   this.setPREZZO(new IDVariant(0,4));
   this.setIMPORTO(new IDVariant(0,4));
   }
   catch(java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("EventiCosto","OnInit", _e);
   }

}

/**
 * Ricalcola l'importo dopo il caricamento e lo considera come valore originale
 * <br><b>Attenzione!</b> NON APPLICA IL TRANSACTIONING!
 */
public void AfterLoad (IDVariant AlreadyLoaded,IDArray LoadedCollections){                             

   StringBuffer SB = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
      TransCount = 0;

 // IMPORTO is recomputed before SetOriginal, so the derived value is recorded as the original and
 // a freshly loaded row is not seen as changed by the recalculation.
 this.computeImporto();
this.SetOriginal();
      }
   catch(java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("EventiCosto","AfterLoad", _e);
   }

}

/**
 * Se ore o prezzo sono modificati devo ricalcolare
 * <br><b>Attenzione!</b> NON APPLICA IL TRANSACTIONING!
 */
public void OnEndTrans (){                             

   StringBuffer SB = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
      TransCount = 0;

// Only changes to ORE or PREZZO trigger the recalculation; a direct change to IMPORTO alone is
// left as is. For example, ORE going from 1 to 3 with PREZZO 20 gives IMPORTO 60.
if (this.WasModified(new IDVariant(EVENTICOSTO_ORE).intValue()) || this.WasModified(new IDVariant(EVENTICOSTO_PREZZO).intValue())){
 this.computeImporto();
}
   }
   catch(java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("EventiCosto","OnEndTransaction", _e);
   }

}

public void OnValidate (IDVariant Reason,IDVariant Error,IDVariant Skip){                             

   StringBuffer SB = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try {
      TransCount = 0;

 // Any cost type not above 0, such as 0 or -1, sets Error to -1 and attaches the message "a value
 // must be set" to IDTIPOCOSTO.
 if (this.getIDTIPOCOSTO().compareTo(new IDVariant(0L),true) <= 0){
 Error.set(new IDVariant(-1L));
SetPropError(new IDVariant(EVENTICOSTO_IDTIPOCOSTO).intValue(),new IDVariant("è necessario impostare un valore").stringValue()); 
}
   }
   catch(java.lang.Exception _e) {
      MainFrm.ErrObj.ProcError("EventiCosto","OnValidate", _e);
   }

}
}
