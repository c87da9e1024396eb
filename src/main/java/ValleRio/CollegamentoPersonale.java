/*
 * Models one row of the PER_ANAGRAFICA table as a document built on the com.progamma framework,
 * extending CollegamentoMainModule. A shared metadata object describes the row and is built once,
 * on first use. It lists 39 properties with their columns, types and domains, four links to other
 * documents, and existence queries keyed on ID_DIPENDENTE. Typed getters and setters, and
 * SetPropByIndex, reach property slots through the COLLEGPERSON_ indices, which must match the
 * Index values in that metadata. SetMainFrm attaches a web entry point and in-memory database and
 * passes them on to the collections and the base class. The static factories, and create(), which
 * also loads the row by its ID, build instances.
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

public class CollegamentoPersonale extends CollegamentoMainModule {
	/**
	 * Entry point this document works against; this class only assigns it while it is still null,
	 * so the first non-null frame given to SetMainFrm stays for the life of the object.
	 */
	private MyWebEntryPoint MainFrm = null;
	/**
	 * In-memory database object; unlike MainFrm it is replaced whenever SetMainFrm receives one
	 * whose DBSize() is larger than the current one.
	 */
	private IMDBObj IMDB = null;
	/**
	 * Static, so one value serves every instance; SetClassName writes it and the three-argument
	 * factory reads it, building the object directly while it is null.
	 */
	private static String ClassName;	

	/**
	 * Leaves MainFrm and IMDB null and the variable array unallocated until SetMainFrm runs.
	 */
	public CollegamentoPersonale() {
		super();
	}

	/**
	 * With a null frame nothing is attached, so the frame-backed accessors below return null until
	 * SetMainFrm is called later.
	 */
	public CollegamentoPersonale(MyWebEntryPoint w, IMDBObj imdb) {
		if (w != null)
			SetMainFrm(w,imdb);
	}
	
	/**
	 * Attaches the frame and database, allocates property storage on first use and pushes both
	 * values to every collection and then to the base class. The body runs only when no frame is
	 * attached yet or when the database is "bigger". For example, with an attached database of
	 * size 10, a new one of size 12 triggers a re-propagation, while one of size 8 or a null imdb
	 * is ignored.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb) {
		boolean IMDBChanged;
		IMDBChanged = ((imdb != null) && 
			( (IMDB == null) 
			|| (((IMDBObj) imdb).DBSize() > IMDB.DBSize())) ); 
		// On the first call the frame may be set even if imdb is null, and IMDB is then
		// overwritten with that null as well.
		if ((MainFrm == null) || IMDBChanged) {
			if (MainFrm==null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			// Both arguments are Object and are cast here, so passing anything other than
			// MyWebEntryPoint and IMDBObj fails with ClassCastException.
			IMDB = (IMDBObj)imdb;
		// Inizializzo le variabili
			if (aVars == null) {
				// Storage is sized MAX_VARS + BASE_VARS, i.e. 39 + 4 = 43 slots, and is allocated
				// only once per instance; MyMDOInit.Initialize runs in the same branch so it also
				// runs once.
				aVars = new IDVariant[MAX_VARS + BASE_VARS];
				MyMDOInit.Initialize(this);
			}
// Propago a tutta la "catena"
			DOMDObj MD = this.GetMD();
			// Collection indices are 1-based up to GetNumColl(); the metadata built in this class
			// sets the count to zero.
			for (int i = 1;i<=MD.GetNumColl();i++) {
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			// The base class is updated last, after this class and its collections already hold
			// the new values.
			super.SetMainFrm(mainfrm, imdb);
		}
	}
	
	/**
	 * The frame accessors here and below read state owned by the attached frame; the helpers below
	 * return null, or do nothing for RefreshUI, while no frame is attached.
	 */
	public Object GetMainFrm() {
		return MainFrm;
	}
	public IDDocHelper GetDocHelper() {
		if (MainFrm != null)
			return MainFrm.DocHelper;
		else
			return null;
	}
	public Object GetIMDB() {
		return IMDB;
	}

	public void RefreshUI() {
		if (MainFrm != null)
			MainFrm.set_RefreshUI(true);
	}
	
	public LinkedList GetModifiedList() {
		if (MainFrm != null)
			return MainFrm.DOModifiedList;
		else
			return null;
	}

	public HashMap GetSchemaCache() {
		if (MainFrm != null)
			return MainFrm.SchemaCache;
		else
			return null;
	}
	
	/**
	 * Asks the frame's database object for a connection, opening it when Open is true. Any
	 * exception falls back to the base class, and that includes the NullPointerException raised
	 * when no frame is attached.
	 */
	public IDConnection GetDBObj(boolean Open) {
		try {
		if (Open)
			return MainFrm.QualibusDBObject.DBO();
		else
			return MainFrm.QualibusDBObject.GetDB();
		} catch (Exception e) {
			return super.GetDBObj(Open);
		}
	}	

	public static void ImdbInit(IMDBObj IMDB) {

	}
	

	// ------------- Access to all Properties/Other Props/Collections ---------------
	public IDVariant			getIDDIPENDENTE() { return GetPropDirect(COLLEGPERSON_IDDIPENDENTE); }
	/**
	 * Each getter and setter pair reads or writes the slot named by its COLLEGPERSON_ constant,
	 * the getter through GetPropDirect and the setter through ChangePropDirect with false as the
	 * last argument; the pairs differ only in the index.
	 */
	public void					setIDDIPENDENTE(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_IDDIPENDENTE,NewValue,false); }
	public IDVariant			getIDTIPOANAGR() { return GetPropDirect(COLLEGPERSON_IDTIPOANAGR); }
	public void					setIDTIPOANAGR(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_IDTIPOANAGR,NewValue,false); }
	public IDVariant			getNROMATRICOLA() { return GetPropDirect(COLLEGPERSON_NROMATRICOLA); }
	public void					setNROMATRICOLA(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_NROMATRICOLA,NewValue,false); }
	public IDVariant			getSTATO() { return GetPropDirect(COLLEGPERSON_STATO); }
	public void					setSTATO(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_STATO,NewValue,false); }
	public IDVariant			getCOGNOME() { return GetPropDirect(COLLEGPERSON_COGNOME); }
	public void					setCOGNOME(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_COGNOME,NewValue,false); }
	public IDVariant			getNOME() { return GetPropDirect(COLLEGPERSON_NOME); }
	public void					setNOME(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_NOME,NewValue,false); }
	public IDVariant			getINDIRIZZO() { return GetPropDirect(COLLEGPERSON_INDIRIZZO); }
	public void					setINDIRIZZO(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_INDIRIZZO,NewValue,false); }
	public IDVariant			getCAP() { return GetPropDirect(COLLEGPERSON_CAP); }
	public void					setCAP(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_CAP,NewValue,false); }
	public IDVariant			getCOMUNE() { return GetPropDirect(COLLEGPERSON_COMUNE); }
	public void					setCOMUNE(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_COMUNE,NewValue,false); }
	public IDVariant			getCODPROVINCIA() { return GetPropDirect(COLLEGPERSON_CODPROVINCIA); }
	public void					setCODPROVINCIA(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_CODPROVINCIA,NewValue,false); }
	public IDVariant			getTELEFONO() { return GetPropDirect(COLLEGPERSON_TELEFONO); }
	public void					setTELEFONO(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_TELEFONO,NewValue,false); }
	public IDVariant			getCELLULARE() { return GetPropDirect(COLLEGPERSON_CELLULARE); }
	public void					setCELLULARE(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_CELLULARE,NewValue,false); }
	public IDVariant			getEMAIL() { return GetPropDirect(COLLEGPERSON_EMAIL); }
	public void					setEMAIL(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_EMAIL,NewValue,false); }
	public IDVariant			getIDUTENTE() { return GetPropDirect(COLLEGPERSON_IDUTENTE); }
	public void					setIDUTENTE(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_IDUTENTE,NewValue,false); }
	public IDVariant			getDATANASCITA() { return GetPropDirect(COLLEGPERSON_DATANASCITA); }
	public void					setDATANASCITA(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_DATANASCITA,NewValue,false); }
	public IDVariant			getLUOGONASCITA() { return GetPropDirect(COLLEGPERSON_LUOGONASCITA); }
	public void					setLUOGONASCITA(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_LUOGONASCITA,NewValue,false); }
	public IDVariant			getSESSO() { return GetPropDirect(COLLEGPERSON_SESSO); }
	public void					setSESSO(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_SESSO,NewValue,false); }
	public IDVariant			getSTATOCIVILE() { return GetPropDirect(COLLEGPERSON_STATOCIVILE); }
	public void					setSTATOCIVILE(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_STATOCIVILE,NewValue,false); }
	public IDVariant			getSERVIZMILITA() { return GetPropDirect(COLLEGPERSON_SERVIZMILITA); }
	public void					setSERVIZMILITA(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_SERVIZMILITA,NewValue,false); }
	public IDVariant			getCODICEFISCAL() { return GetPropDirect(COLLEGPERSON_CODICEFISCAL); }
	public void					setCODICEFISCAL(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_CODICEFISCAL,NewValue,false); }
	public IDVariant			getIDTIPORAPPOR() { return GetPropDirect(COLLEGPERSON_IDTIPORAPPOR); }
	public void					setIDTIPORAPPOR(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_IDTIPORAPPOR,NewValue,false); }
	public IDVariant			getPARTTIME() { return GetPropDirect(COLLEGPERSON_PARTTIME); }
	public void					setPARTTIME(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_PARTTIME,NewValue,false); }
	public IDVariant			getDATAASSUNZIO() { return GetPropDirect(COLLEGPERSON_DATAASSUNZIO); }
	public void					setDATAASSUNZIO(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_DATAASSUNZIO,NewValue,false); }
	public IDVariant			getDATACESSAZIO() { return GetPropDirect(COLLEGPERSON_DATACESSAZIO); }
	public void					setDATACESSAZIO(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_DATACESSAZIO,NewValue,false); }
	public IDVariant			getDATASCADPROV() { return GetPropDirect(COLLEGPERSON_DATASCADPROV); }
	public void					setDATASCADPROV(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_DATASCADPROV,NewValue,false); }
	public IDVariant			getNOTE() { return GetPropDirect(COLLEGPERSON_NOTE); }
	public void					setNOTE(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_NOTE,NewValue,false); }
	public IDVariant			getFOTO() { return GetPropDirect(COLLEGPERSON_FOTO); }
	public void					setFOTO(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_FOTO,NewValue,false); }
	public IDVariant			getCOSTOORARIO() { return GetPropDirect(COLLEGPERSON_COSTOORARIO); }
	public void					setCOSTOORARIO(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_COSTOORARIO,NewValue,false); }
	public IDVariant			getADDEBIORARIO() { return GetPropDirect(COLLEGPERSON_ADDEBIORARIO); }
	public void					setADDEBIORARIO(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_ADDEBIORARIO,NewValue,false); }
	public IDVariant			getEXTCODE() { return GetPropDirect(COLLEGPERSON_EXTCODE); }
	public void					setEXTCODE(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_EXTCODE,NewValue,false); }
	public IDVariant			getCODSTATO() { return GetPropDirect(COLLEGPERSON_CODSTATO); }
	public void					setCODSTATO(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_CODSTATO,NewValue,false); }
	public IDVariant			getCODSTATONASC() { return GetPropDirect(COLLEGPERSON_CODSTATONASC); }
	public void					setCODSTATONASC(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_CODSTATONASC,NewValue,false); }
	public IDVariant			getCODPROVINASC() { return GetPropDirect(COLLEGPERSON_CODPROVINASC); }
	public void					setCODPROVINASC(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_CODPROVINASC,NewValue,false); }
	public IDVariant			getPROFID() { return GetPropDirect(COLLEGPERSON_PROFID); }
	public void					setPROFID(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_PROFID,NewValue,false); }
	public IDVariant			getEMAILSECONDA() { return GetPropDirect(COLLEGPERSON_EMAILSECONDA); }
	public void					setEMAILSECONDA(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_EMAILSECONDA,NewValue,false); }
	public IDVariant			getIDTITODISTUD() { return GetPropDirect(COLLEGPERSON_IDTITODISTUD); }
	public void					setIDTITODISTUD(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_IDTITODISTUD,NewValue,false); }
	public IDVariant			getTELEFONOAZ() { return GetPropDirect(COLLEGPERSON_TELEFONOAZ); }
	public void					setTELEFONOAZ(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_TELEFONOAZ,NewValue,false); }
	public IDVariant			getCELLULAREAZ() { return GetPropDirect(COLLEGPERSON_CELLULAREAZ); }
	public void					setCELLULAREAZ(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_CELLULAREAZ,NewValue,false); }
	public IDVariant			getNOTETXT() { return GetPropDirect(COLLEGPERSON_NOTETXT); }
	public void					setNOTETXT(IDVariant NewValue) { ChangePropDirect(COLLEGPERSON_NOTETXT,NewValue,false); }
	

// Indice di base per le Property
	public static int			COLLEGPERSON_IDDIPENDENTE = 5;
	/**
	 * Property indices run 5 to 43 without gaps, 39 values in all, starting just after the base
	 * class's four (BaseProps = 4). Each one must equal the Index given to the matching DOMDProp
	 * in GetDOMD_CollegamentoPersonale, or accessors and metadata describe different slots. These
	 * fields are public static and not final, so any assignment to them changes the mapping for
	 * every instance.
	 */
	public static int			COLLEGPERSON_IDTIPOANAGR = 6;
	public static int			COLLEGPERSON_NROMATRICOLA = 7;
	public static int			COLLEGPERSON_STATO = 8;
	public static int			COLLEGPERSON_COGNOME = 9;
	public static int			COLLEGPERSON_NOME = 10;
	public static int			COLLEGPERSON_INDIRIZZO = 11;
	public static int			COLLEGPERSON_CAP = 12;
	public static int			COLLEGPERSON_COMUNE = 13;
	public static int			COLLEGPERSON_CODPROVINCIA = 14;
	public static int			COLLEGPERSON_TELEFONO = 15;
	public static int			COLLEGPERSON_CELLULARE = 16;
	public static int			COLLEGPERSON_EMAIL = 17;
	public static int			COLLEGPERSON_IDUTENTE = 18;
	public static int			COLLEGPERSON_DATANASCITA = 19;
	public static int			COLLEGPERSON_LUOGONASCITA = 20;
	public static int			COLLEGPERSON_SESSO = 21;
	public static int			COLLEGPERSON_STATOCIVILE = 22;
	public static int			COLLEGPERSON_SERVIZMILITA = 23;
	public static int			COLLEGPERSON_CODICEFISCAL = 24;
	public static int			COLLEGPERSON_IDTIPORAPPOR = 25;
	public static int			COLLEGPERSON_PARTTIME = 26;
	public static int			COLLEGPERSON_DATAASSUNZIO = 27;
	public static int			COLLEGPERSON_DATACESSAZIO = 28;
	public static int			COLLEGPERSON_DATASCADPROV = 29;
	public static int			COLLEGPERSON_NOTE = 30;
	public static int			COLLEGPERSON_FOTO = 31;
	public static int			COLLEGPERSON_COSTOORARIO = 32;
	public static int			COLLEGPERSON_ADDEBIORARIO = 33;
	public static int			COLLEGPERSON_EXTCODE = 34;
	public static int			COLLEGPERSON_CODSTATO = 35;
	public static int			COLLEGPERSON_CODSTATONASC = 36;
	public static int			COLLEGPERSON_CODPROVINASC = 37;
	public static int			COLLEGPERSON_PROFID = 38;
	public static int			COLLEGPERSON_EMAILSECONDA = 39;
	public static int			COLLEGPERSON_IDTITODISTUD = 40;
	public static int			COLLEGPERSON_TELEFONOAZ = 41;
	public static int			COLLEGPERSON_CELLULAREAZ = 42;
	public static int			COLLEGPERSON_NOTETXT = 43;

	/**
	 * MAX_VARS equals the 39 properties declared here, BASE_VARS the four inherited ones, and
	 * BASE_COLLS the zero collections set in the metadata.
	 */
	public static int			MAX_VARS = 39;
	public static int			BASE_VARS = 4;
	public static int			BASE_COLLS = 0;

	/**
	 * Cached metadata shared by every instance; it is filled on the first call to the getter below
	 * and reused afterwards.
	 */
	private static DOMDObj MDOCollegamentoPersonale;
	/**
	 * Synchronized, so concurrent first calls build the metadata only once; every later call
	 * returns the same object, and any change made to it, such as through SetPropertyConcept, is
	 * seen by all instances.
	 */
	public static synchronized DOMDObj GetDOMD_CollegamentoPersonale() {
		if (MDOCollegamentoPersonale != null)
			return MDOCollegamentoPersonale;
		// The new object is stored in the static field before its fields are filled; callers
		// waiting on the lock still only get it after this method returns.
		MDOCollegamentoPersonale = new DOMDObj();
		// Creo un nuovo oggetto
		MDOCollegamentoPersonale.ObjTag = "CollegamentoPersonale";
		MDOCollegamentoPersonale.ObjGUID = "ADAEAFDE-A3A1-4FA0-BEE5-A81C978B7F46";
		MDOCollegamentoPersonale.UIName= "Collegamento Personale";
		MDOCollegamentoPersonale.Services = 0;
		// The base counts (four properties, one other property, no collections) line up with
		// BASE_VARS and BASE_COLLS above.
		MDOCollegamentoPersonale.BaseProps = 4;
		MDOCollegamentoPersonale.BaseOtherProps = 1;
		MDOCollegamentoPersonale.BaseColls = 0;
		try {
			// If the base class metadata cannot be fetched, the exception is dropped and BaseMD
			// keeps whatever value the new DOMDObj gave it.
			MDOCollegamentoPersonale.BaseMD = MyMDOInit.GetMetaData("CollegamentoMainModule");
		} catch (Exception e){		}
		// Table, schema prefix and sequence code used when this document is read or written.
		MDOCollegamentoPersonale.DBCode = "PER_ANAGRAFICA";
		MDOCollegamentoPersonale.DBSchema = "QualibusUnitTests..";
		MDOCollegamentoPersonale.SequenceCode = "PER_ANAGRAFICA_$F";
		MDOCollegamentoPersonale.DBType = 0x100;
		// Each AddQuery registers an existence check ("select 1"), where ~~NAME~~ placeholders
		// take property values. The fourth argument joins an optional label and a condition with
		// '§'. The final argument is 1 for this key query, 3 for the five queries into tables this
		// row refers to, and 4 for the 22 queries into tables that refer to this row.
		MDOCollegamentoPersonale.AddQuery("DD9B696C-91EB-422E-8AE5-BCCF8E396D7E", 
"Personale_PK", 
"select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 1);
		MDOCollegamentoPersonale.AddQuery("F71A638E-064F-44D4-8843-DE3939D1D0C5", 
"Personale_FK_PER_ANAGRAFICA_PROF_ID", 
"select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", 
"PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~", 3);
		// Placeholders spell the property Name, not its ObjTag: ~~IDTITOLODISTUDIO~~ here matches
		// the Name of property 36, whose ObjTag and constant are IDTITODISTUD; renaming a
		// property's Name must keep these strings in step.
		MDOCollegamentoPersonale.AddQuery("5B18D6C2-71BC-4097-A12E-D000BEC14E0D", 
"Personale_FK_PER_ANAGRAFICA_TAB_TITOLI_DI_STUDIO", 
"select 1 from TAB_TITOLI_DI_STUDIO where ID_TITOLO_DI_STUDIO=~~IDTITOLODISTUDIO~~", 
"TAB TITOLI DI STUDIO§~~!IDTITOLODISTUDIO~~=~~IDTITOLODISTUDIO~~", 3);
		MDOCollegamentoPersonale.AddQuery("DF00350A-C2AF-4090-A5A7-E855DB055483", 
"Personale_FK_PER_ANAGRAFICA01", 
"select 1 from PER_TIPI_RAPPORTO where ID_TIPO_RAPPORTO=~~IDTIPORAPPORTO~~", 
"PER TIPI RAPPORTO§~~!IDTIPORAPPORTO~~=~~IDTIPORAPPORTO~~", 3);
		MDOCollegamentoPersonale.AddQuery("D3E449BC-56B2-41D8-B1A2-FFE046A72C8D", 
"Personale_FK_PER_ANAGRAFICA02", 
"select 1 from PER_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~", 
"PER TIPI ANAGR§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~", 3);
		MDOCollegamentoPersonale.AddQuery("C36333F5-8C57-48C6-A28A-6E1E40F43A8B", 
"Personale_FK_PER_ANAGRAFICA03", 
"select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", 
"Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
		// From here every query looks for rows elsewhere whose column holds this row's
		// ID_DIPENDENTE. The column name varies (ID_RESPONSABILE, ID_DIP_AVVIO, ID_DIP_RICHIEDENTE
		// and others), so one table can appear twice under the same label, as EVA_TESTATA_EVENTO
		// and MAN_TESTATA_OPERAZIONI do.
		MDOCollegamentoPersonale.AddQuery("2D683F60-99A6-4B51-954A-3AAE864DCC55", 
"AltreAnagrafiche_FK_CES_ANAGRAFICA07", 
"select 1 from CES_ANAGRAFICA where ID_RESPONSABILE=~~IDDIPENDENTE~~", 
"Cespite§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("1C96DC8A-5835-4327-813D-42D48239FF31", 
"CESUTILIZZATORI_FK_CES_UTILIZZATORI02", 
"select 1 from CES_UTILIZZATORI where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"CES UTILIZZATORI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("9CFDF6D1-C302-443C-9085-3979964A583F", 
"ModuleDocuments_FK_DOC_ALTRI_FILE03", 
"select 1 from DOC_ALTRI_FILE where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"Module Document§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("BA48F911-BD08-42FF-AFA7-735BA8B171DB", 
"DOCLISTEDISTRIBRIGHE_FK_DOC_LISTE_DISTRIB_RIGHE03", 
"select 1 from DOC_LISTE_DISTRIB_RIGHE where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"DOC LISTE DISTRIB RIGHE§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("160904A9-F308-47FE-AA93-BD67BC96AFE8", 
"DOCLISTEDISTRIBUZIONE_FK_DOC_LISTE_DISTRIBUZIONE03", 
"select 1 from DOC_LISTE_DISTRIBUZIONE where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"DOC LISTE DISTRIBUZIONE§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("C07C5CD4-4916-4C39-8386-539C7DA68AB5", 
"EventiCosti_FK_EVA_COSTI_PER_ANAGRAFICA", 
"select 1 from EVA_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"Eventi Costo§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("8B29F9BB-395B-4DE7-A8EC-A0B7BA7BBAF8", 
"Eventi_FK_EVA_TESTATA_EVENTO03", 
"select 1 from EVA_TESTATA_EVENTO where ID_DIP_AVVIO=~~IDDIPENDENTE~~", 
"Evento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("AD68B90A-2AB2-48AF-8CD7-B90AFB111483", 
"Eventi_FK_EVA_TESTATA_EVENTO10", 
"select 1 from EVA_TESTATA_EVENTO where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"Evento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("8503FE14-4FB0-47D6-82F9-3CCDF267E30C", 
"MANCOSTI_FK_MAN_COSTI_PER_ANAGRAFICA", 
"select 1 from MAN_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"MAN COSTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("49FB37F9-D434-41C2-A00F-522769AC29E6", 
"Interventi_FK_MAN_TESTATA_OPERAZIONI04", 
"select 1 from MAN_TESTATA_OPERAZIONI where ID_RESPONSABILE=~~IDDIPENDENTE~~", 
"Intervento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("538B904E-C36B-477D-B378-809FDED03A51", 
"Interventi_FK_PER_ANAG_DIP_RICHIEDENTE", 
"select 1 from MAN_TESTATA_OPERAZIONI where ID_DIP_RICHIEDENTE=~~IDDIPENDENTE~~", 
"Intervento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("8DD59576-65C0-4F30-A994-048E9A1A25EB", 
"FunzioneMembers_FK_MSQ_PERS_FUNZIONI02", 
"select 1 from MSQ_PERS_FUNZIONI where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"Funzione Member§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("C35691F4-CAC5-4631-B6D7-0BF4403135AE", 
"PERCARATTERIZZAZIONI_FK_PER_CARATTERIZZAZIONI_ID_DIPENDENTE", 
"select 1 from PER_CARATTERIZZAZIONI where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"PER CARATTERIZZAZIONI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("DD08AD11-9FD2-48C8-B183-4B2B8E55A560", 
"PERCARRIERE_FK_PER_CARRIERE01", 
"select 1 from PER_CARRIERE where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"Carriera§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("F06B4899-9DFF-480D-AE42-20053C947039", 
"PERDOCUMENTI_FK_PER_DOCUMENTI_ID_DIPENDENTE", 
"select 1 from PER_DOCUMENTI where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"PER DOCUMENTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("E21E03C8-0D8F-480B-BE1F-90A6199A2D0E", 
"Attività_FK_PRG_ATTIVITA03", 
"select 1 from PRG_ATTIVITA where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"Attività§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("50BFF83B-3E78-4A09-A838-6632719EFDCB", 
"PRGCOSTI_FK_PRG_COSTI06", 
"select 1 from PRG_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"PRG COSTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("3D90309C-7FA0-4410-9A9E-07A013B12E3B", 
"PRGFASI_FK_PRG_FASI04", 
"select 1 from PRG_FASI where ID_RESPONSABILE=~~IDDIPENDENTE~~", 
"PRG FASI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("A6B6A87D-6C6F-428E-AACD-5B7FE2DF6A77", 
"PRGINTERFACCE_FK_PRG_INTERFACCE04", 
"select 1 from PRG_INTERFACCE where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"PRG INTERFACCE§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("B0798FD3-8E9A-4486-BF12-1789F292C0FC", 
"PRGRICAVI_FK_PRG_RICAVI06", 
"select 1 from PRG_RICAVI where ID_DIPENDENTE=~~IDDIPENDENTE~~", 
"PRG RICAVI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("20349402-C268-4CC3-9527-BC191E8C1BE7", 
"TABPARAMETRI1_FK_TAB_PARAMETRI_1_PER_ANAGRAFICA", 
"select 1 from TAB_PARAMETRI_1 where DEFALUT_PRIORITY_MEMBER=~~IDDIPENDENTE~~", 
"TAB PARAMETRI 1§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		MDOCollegamentoPersonale.AddQuery("3F9B26A1-6C78-4E31-837B-1300C1BAF2AC", 
"EVATEMPLSTEPATTIVITA_FK_EVA_TEMPL_STEP_ATTIVITA_PER_ANAGRAFICA", 
"select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_EXECUTOR_DIPENDENTE=~~IDDIPENDENTE~~", 
"EVA TEMPL STEP ATTIVITA§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
		
		// The count must match the SetProp positions 1 to 39 below and MAX_VARS.
		MDOCollegamentoPersonale.SetNumProp(39);
		MDOCollegamentoPersonale.SetNumOtherProp(0);
// One DOMDProp per column, placed by SetProp at positions 1 to 39, while Index is always position
// + 4 so that it matches the COLLEGPERSON_ constant. For example, position 1 gets Index 5
// (IDDIPENDENTE) and position 39 gets Index 43 (NOTETXT).
DOMDProp MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(1,MDP);
		MDP.Index = 5;
		MDP.ObjTag = "IDDIPENDENTE";
		MDP.Name = "IDDIPENDENTE";
		MDP.UIName = "ID DIPENDENTE";
		MDP.GUID = "2CB9054C-BAD1-479C-9836-5425841C6164";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_DIPENDENTE";
		// IDDIPENDENTE is the only property marked PK, and the Personale_PK query and every type-4
		// query use it.
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(2,MDP);
		MDP.Index = 6;
		MDP.ObjTag = "IDTIPOANAGR";
		MDP.Name = "IDTIPOANAGR";
		MDP.UIName = "ID TIPO ANAGR";
		MDP.GUID = "2358F924-D7E5-488C-97A6-12D23AD0D375";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
// Links this property to a TipoPersonale document; SetLinkedProp pairs that document's IDTIPOANAGR
// index with this class's, and the name FK_PER_ANAGRAFICA02 matches the
// Personale_FK_PER_ANAGRAFICA02 query.
DOMDLinkedDoc DOC = new DOMDLinkedDoc("TipoPersonale",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_PER_ANAGRAFICA02");
		DOC.SetLinkedProp(0, TipoPersonale.TIPOPERSONAL_IDTIPOANAGR, COLLEGPERSON_IDTIPOANAGR);
		MDP.DBCode = "ID_TIPO_ANAGR";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(3,MDP);
		MDP.Index = 7;
		MDP.ObjTag = "NROMATRICOLA";
		MDP.Name = "NROMATRICOLA";
		MDP.UIName = "NRO MATRICOLA";
		MDP.GUID = "7219A4D6-4C1F-449C-BB79-3C7804D97E4C";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 20;
		MDP.vScale = 0;
		MDP.DBCode = "NRO_MATRICOLA";
		// Only NROMATRICOLA carries DescribeRow in this metadata.
		MDP.DescribeRow = true;
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(4,MDP);
		MDP.Index = 8;
		MDP.ObjTag = "STATO";
		MDP.Name = "STATO";
		MDP.UIName = "STATO";
		MDP.GUID = "9554666B-7187-422A-9626-56D716645585";
		MDP.Visible = true;
		// Domain strings alternate label and stored value, so "Attivo" stores "1", "Licenziato /
		// chiuso" stores "2" and "Potenziale" stores "3"; MaxLength 1 fits these one-character
		// codes.
		MDP.Domain="\"Attivo\",\"1\",\"Licenziato / chiuso\",\"2\",\"Potenziale\",\"3\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "STATO";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(5,MDP);
		MDP.Index = 9;
		MDP.ObjTag = "COGNOME";
		MDP.Name = "COGNOME";
		MDP.UIName = "COGNOME";
		MDP.GUID = "EB92B33E-8C3D-479F-99E9-516502980D5D";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "COGNOME";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(6,MDP);
		MDP.Index = 10;
		MDP.ObjTag = "NOME";
		MDP.Name = "NOME";
		MDP.UIName = "NOME";
		MDP.GUID = "0D53E298-4489-4CC2-A77B-150AC70C1396";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "NOME";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(7,MDP);
		MDP.Index = 11;
		MDP.ObjTag = "INDIRIZZO";
		MDP.Name = "INDIRIZZO";
		MDP.UIName = "INDIRIZZO";
		MDP.GUID = "9991886D-021A-456C-A2D5-A598963DEE54";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 128;
		MDP.vScale = 0;
		MDP.DBCode = "INDIRIZZO";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(8,MDP);
		MDP.Index = 12;
		MDP.ObjTag = "CAP";
		MDP.Name = "CAP";
		MDP.UIName = "CAP";
		MDP.GUID = "422883EA-4617-4F8F-8527-E2B4F7CD1C29";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 8;
		MDP.vScale = 0;
		MDP.DBCode = "CAP";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(9,MDP);
		MDP.Index = 13;
		MDP.ObjTag = "COMUNE";
		MDP.Name = "COMUNE";
		MDP.UIName = "COMUNE";
		MDP.GUID = "AA868D85-A410-476F-BDF9-5FF7C400A250";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "COMUNE";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(10,MDP);
		MDP.Index = 14;
		MDP.ObjTag = "CODPROVINCIA";
		MDP.Name = "CODPROVINCIA";
		MDP.UIName = "COD PROVINCIA";
		MDP.GUID = "B57FA56C-C0E1-4074-9B4F-BA915B8B1A4D";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 2;
		MDP.vScale = 0;
		MDP.DBCode = "COD_PROVINCIA";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(11,MDP);
		MDP.Index = 15;
		MDP.ObjTag = "TELEFONO";
		MDP.Name = "TELEFONO";
		MDP.UIName = "TELEFONO";
		MDP.GUID = "D882FB8D-FE27-4484-9A0E-9AEBF184B03E";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 30;
		MDP.vScale = 0;
		MDP.DBCode = "TELEFONO";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(12,MDP);
		MDP.Index = 16;
		MDP.ObjTag = "CELLULARE";
		MDP.Name = "CELLULARE";
		MDP.UIName = "CELLULARE";
		MDP.GUID = "C0A634E4-BCF8-49E3-84A9-883B7B6CFC2F";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 30;
		MDP.vScale = 0;
		MDP.DBCode = "CELLULARE";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(13,MDP);
		MDP.Index = 17;
		MDP.ObjTag = "EMAIL";
		MDP.Name = "EMAIL";
		MDP.UIName = "email aziendale";
		MDP.GUID = "A6F32689-3963-47F0-9BA9-570B3657A2F2";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 120;
		MDP.vScale = 0;
		MDP.DBCode = "E_MAIL";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(14,MDP);
		MDP.Index = 18;
		MDP.ObjTag = "IDUTENTE";
		MDP.Name = "IDUTENTE";
		MDP.UIName = "Id Utente";
		MDP.GUID = "8CA648D3-C452-4193-B174-36EE1A17A30E";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// The DOC variable is reused for each link. Unlike IDTIPOANAGR and PROFID, this foreign
		// key has no Nullable = false line.
		DOC = new DOMDLinkedDoc("Utente",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_PER_ANAGRAFICA03");
		DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, COLLEGPERSON_IDUTENTE);
		MDP.DBCode = "ID_UTENTE";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(15,MDP);
		MDP.Index = 19;
		MDP.ObjTag = "DATANASCITA";
		MDP.Name = "DATANASCITA";
		MDP.UIName = "DATA NASCITA";
		MDP.GUID = "EAFE2261-736B-44DA-99A1-47F0EA6F696C";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_NASCITA";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(16,MDP);
		MDP.Index = 20;
		MDP.ObjTag = "LUOGONASCITA";
		MDP.Name = "LUOGONASCITA";
		MDP.UIName = "LUOGO NASCITA";
		MDP.GUID = "245BAB5C-81AE-47F5-845E-9D8921CDE761";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "LUOGO_NASCITA";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(17,MDP);
		MDP.Index = 21;
		MDP.ObjTag = "SESSO";
		MDP.Name = "SESSO";
		MDP.UIName = "SESSO";
		MDP.GUID = "86427B82-BD0F-46CD-B900-E97766212628";
		MDP.Visible = true;
		// Stored values are "F" and "M", each one character as MaxLength 1 requires.
		MDP.Domain="\"Donna\",\"F\",\"Maschio\",\"M\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SESSO";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(18,MDP);
		MDP.Index = 22;
		MDP.ObjTag = "STATOCIVILE";
		MDP.Name = "STATOCIVILE";
		MDP.UIName = "STATO CIVILE";
		MDP.GUID = "D1DE55F7-77AC-4F48-BEC6-3019C477101C";
		MDP.Visible = true;
		// Six entries, stored as "1" to "6".
		MDP.Domain="\"Celibe/Nubile\",\"1\",\"Coniugato/a\",\"2\",\"Vedovo/a\",\"3\",\"Separato/a legalmente\",\"4\",\"Divorziato/a\",\"5\",\"Deceduto(a\",\"6\"";
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "STATO_CIVILE";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(19,MDP);
		MDP.Index = 23;
		MDP.ObjTag = "SERVIZMILITA";
		// From here some Name values are longer than the ObjTag (SERVIZIOMILITARE against
		// SERVIZMILITA); the constants and accessors follow the ObjTag spelling.
		MDP.Name = "SERVIZIOMILITARE";
		MDP.UIName = "SERVIZIO MILITARE";
		MDP.GUID = "7B80C58D-ACB5-43AF-B2FC-C1E4DF48092E";
		MDP.Visible = true;
		MDP.DataType = 12;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "SERVIZIO_MILITARE";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(20,MDP);
		MDP.Index = 24;
		MDP.ObjTag = "CODICEFISCAL";
		MDP.Name = "CODICEFISCALE";
		MDP.UIName = "CODICE FISCALE";
		MDP.GUID = "3E0BDE02-949D-4967-A5B4-FCAAD424CFDE";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 32;
		MDP.vScale = 0;
		MDP.DBCode = "CODICE_FISCALE";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(21,MDP);
		MDP.Index = 25;
		MDP.ObjTag = "IDTIPORAPPOR";
		MDP.Name = "IDTIPORAPPORTO";
		MDP.UIName = "ID TIPO RAPPORTO";
		MDP.GUID = "439060E5-7FE9-42CB-B218-283C4FF080A9";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		DOC = new DOMDLinkedDoc("PERTIPIRAPPORTO",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_PER_ANAGRAFICA01");
		DOC.SetLinkedProp(0, PERTIPIRAPPORTO.PERTIPIRAPPO_IDTIPORAPPOR, COLLEGPERSON_IDTIPORAPPOR);
		MDP.DBCode = "ID_TIPO_RAPPORTO";
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(22,MDP);
		MDP.Index = 26;
		MDP.ObjTag = "PARTTIME";
		MDP.Name = "PARTTIME";
		MDP.UIName = "PART TIME";
		MDP.GUID = "BB4F61FB-5DAA-4256-9C05-0E7EF62066A8";
		MDP.Visible = true;
		// Stored values "Y" and "N"; HasDefault is paired with InitDefaults, which sets "Y".
		MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "PART_TIME";
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(23,MDP);
		MDP.Index = 27;
		MDP.ObjTag = "DATAASSUNZIO";
		MDP.Name = "DATAASSUNZIONE";
		MDP.UIName = "DATA ASSUNZIONE";
		MDP.GUID = "782E4E4C-E085-4257-AF65-116C03F99DCB";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_ASSUNZIONE";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(24,MDP);
		MDP.Index = 28;
		MDP.ObjTag = "DATACESSAZIO";
		MDP.Name = "DATACESSAZIONE";
		MDP.UIName = "DATA CESSAZIONE";
		MDP.GUID = "3D26D7D9-38D1-42F7-B2D7-15AFF0FA6EEE";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_CESSAZIONE";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(25,MDP);
		MDP.Index = 29;
		MDP.ObjTag = "DATASCADPROV";
		MDP.Name = "DATASCADENZAPROVA";
		MDP.UIName = "DATA SCADENZA PROVA";
		MDP.GUID = "D02F4FB6-ABE1-44C4-A393-36156208F8DB";
		MDP.Visible = true;
		MDP.DataType = 8;
		MDP.MaxLength = 14;
		MDP.vScale = 0;
		MDP.DBCode = "DATA_SCADENZA_PROVA";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(26,MDP);
		MDP.Index = 30;
		MDP.ObjTag = "NOTE";
		MDP.Name = "NOTE";
		MDP.UIName = "NOTE";
		MDP.GUID = "8BD0C835-1A1A-4A8A-B620-585AD1F7D7CE";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(27,MDP);
		MDP.Index = 31;
		MDP.ObjTag = "FOTO";
		MDP.Name = "FOTO";
		MDP.UIName = "FOTO";
		MDP.GUID = "DDEF61B1-C98A-4B3B-B566-A91C1AD03EEB";
		MDP.Visible = true;
		MDP.DataType = 10;
		MDP.MaxLength = 9999;
		MDP.vScale = 0;
		MDP.DBCode = "FOTO";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(28,MDP);
		MDP.Index = 32;
		MDP.ObjTag = "COSTOORARIO";
		MDP.Name = "COSTOORARIO";
		MDP.UIName = "COSTO ORARIO";
		MDP.GUID = "7C4AF545-78D0-4601-B78E-414ACBEDCE87";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		MDP.DBCode = "COSTO_ORARIO";
		// COSTOORARIO and ADDEBIORARIO are both non-nullable with HasDefault, and InitDefaults
		// writes 0 to each, so a new document never starts with them empty.
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(29,MDP);
		MDP.Index = 33;
		MDP.ObjTag = "ADDEBIORARIO";
		MDP.Name = "ADDEBITOORARIO";
		MDP.UIName = "ADDEBITO ORARIO";
		MDP.GUID = "20383ED1-60DF-4B91-917B-360046630FB8";
		MDP.Visible = true;
		MDP.DataType = 3;
		MDP.MaxLength = 19;
		MDP.vScale = 4;
		MDP.DBCode = "ADDEBITO_ORARIO";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(30,MDP);
		MDP.Index = 34;
		MDP.ObjTag = "EXTCODE";
		MDP.Name = "EXTCODE";
		MDP.UIName = "EXT CODE";
		MDP.GUID = "EB39BF41-0469-4C27-9365-0C21E88F7636";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "EXT_CODE";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(31,MDP);
		MDP.Index = 35;
		MDP.ObjTag = "CODSTATO";
		MDP.Name = "CODSTATO";
		MDP.UIName = "COD STATO";
		MDP.GUID = "2E526202-D11B-4992-9CC7-18B15A4C6AB9";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 3;
		MDP.vScale = 0;
		MDP.DBCode = "COD_STATO";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(32,MDP);
		MDP.Index = 36;
		MDP.ObjTag = "CODSTATONASC";
		MDP.Name = "CODSTATONASCITA";
		MDP.UIName = "COD STATO NASCITA";
		MDP.GUID = "0EB1FE88-0336-46B5-B3FF-AF04CC0AED4F";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 3;
		MDP.vScale = 0;
		MDP.DBCode = "COD_STATO_NASCITA";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(33,MDP);
		MDP.Index = 37;
		MDP.ObjTag = "CODPROVINASC";
		MDP.Name = "CODPROVINCIANASCITA";
		MDP.UIName = "COD PROVINCIA NASCITA";
		MDP.GUID = "A2C19838-328F-45D4-A34B-CBF027E31AA1";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 2;
		MDP.vScale = 0;
		MDP.DBCode = "COD_PROVINCIA_NASCITA";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(34,MDP);
		MDP.Index = 38;
		MDP.ObjTag = "PROFID";
		MDP.Name = "PROFID";
		MDP.UIName = "PROF ID";
		MDP.GUID = "2FD64A99-6DAB-460D-AA5C-9167EE926597";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		// Last of the four linked documents; like IDTIPOANAGR, this foreign key is also
		// non-nullable.
		DOC = new DOMDLinkedDoc("ProfCustomers",1);
		MDP.LinkedDoc = DOC;
		DOC.SetName("FK_PER_ANAGRAFICA_PROF_ID");
		DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, COLLEGPERSON_PROFID);
		MDP.DBCode = "PROF_ID";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(35,MDP);
		MDP.Index = 39;
		MDP.ObjTag = "EMAILSECONDA";
		MDP.Name = "EMAILSECONDARIA";
		MDP.UIName = "email personale";
		MDP.GUID = "95E79282-06B0-4CAB-90A5-56E1A590B0DE";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 120;
		MDP.vScale = 0;
		MDP.DBCode = "EMAIL_SECONDARIA";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(36,MDP);
		MDP.Index = 40;
		MDP.ObjTag = "IDTITODISTUD";
		MDP.Name = "IDTITOLODISTUDIO";
		MDP.UIName = "ID TITOLO DI STUDIO";
		MDP.GUID = "D89E8B9F-C5C5-4487-93E2-D6D8500F6B72";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_TITOLO_DI_STUDIO";
		// Marked FK and checked by the TAB_TITOLI_DI_STUDIO query, but unlike the other foreign
		// keys it gets no LinkedDoc.
		MDP.FK = true;
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(37,MDP);
		MDP.Index = 41;
		MDP.ObjTag = "TELEFONOAZ";
		MDP.Name = "TELEFONOAZ";
		MDP.UIName = "TELEFONO AZ";
		MDP.GUID = "56456388-DDA4-4CA1-9E5C-E82329565312";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 30;
		MDP.vScale = 0;
		MDP.DBCode = "TELEFONO_AZ";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(38,MDP);
		MDP.Index = 42;
		MDP.ObjTag = "CELLULAREAZ";
		MDP.Name = "CELLULAREAZ";
		MDP.UIName = "CELLULARE AZ";
		MDP.GUID = "7BA2B40D-EE9B-480C-AD44-89396CD1EAA1";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 30;
		MDP.vScale = 0;
		MDP.DBCode = "CELLULARE_AZ";
		MDP = new DOMDProp();
		MDOCollegamentoPersonale.SetProp(39,MDP);
		MDP.Index = 43;
		MDP.ObjTag = "NOTETXT";
		MDP.Name = "NOTETXT";
		MDP.UIName = "NOTE TXT";
		MDP.GUID = "0D2F5F24-0CD9-435A-9AD5-A1F5BE8F581B";
		MDP.Visible = true;
		MDP.DataType = 9;
		MDP.MaxLength = 1073741823;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE_TXT";
		
		
// No collections are declared, which matches BASE_COLLS = 0.
MDOCollegamentoPersonale.SetNumColl(0);

		return MDOCollegamentoPersonale;
	}
	
	/**
	 * Returns the shared cached metadata after IOTConnector.InitMetadata has processed it with the
	 * current frame, which may still be null.
	 */
	public DOMDObj GetMD() {
		DOMDObj md = GetDOMD_CollegamentoPersonale();
		IOTConnector.InitMetadata(GetMainFrm(), md);
		return md;
	}
	
/**
 * Looks up metadata for any class by name; failures are printed to standard error and give null
 * rather than an exception.
 */
public DOMDObj GetMD(String ClassName) {
	try {
		return MyMDOInit.GetMetaData(ClassName);
	} catch (Exception e) {
		System.err.println("[CollegamentoPersonale.GetMD] Exception while computing MetaData: "+e);
		return null;
	}
}
	/**
	 * Tries MyMDOInit first and falls back to the frame only when a frame is attached. If neither
	 * yields a document, the SetMainFrm call on null throws, and the catch logs it and returns
	 * null. A created document always receives this document's frame and database.
	 */
	public IDDocument CreateDocument(String ClassName) {
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if ((d == null) && (MainFrm != null))
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		} catch (Exception e) {
			System.err.println("[CollegamentoPersonale.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}




	/**
	 * Sets the three HasDefault properties (PARTTIME "Y", COSTOORARIO 0, ADDEBIORARIO 0) before
	 * the base class applies its own defaults.
	 */
	public void InitDefaults(){
		setPARTTIME(new IDVariant("Y"));
		setCOSTOORARIO(new IDVariant(0L));
		setADDEBIORARIO(new IDVariant(0L));
		super.InitDefaults();
	}
	
	/**
	 * Defaults are written first, so MDOInit.Init runs on a document whose defaulted fields
	 * already hold values.
	 */
	public void Init() throws Exception{
		InitDefaults();
		MDOInit.Init(this);
	}
	
	/**
	 * Routes an index to its typed setter by comparing it against each constant in turn. Indices
	 * this class does not own go to the base class: for example, Idx 26 calls setPARTTIME, while
	 * Idx 3 reaches super.SetPropByIndex. Adding a property needs a branch here as well as a
	 * constant and a metadata entry.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue) {
		if (Idx==COLLEGPERSON_IDDIPENDENTE)
			setIDDIPENDENTE(NewValue);
		else if (Idx==COLLEGPERSON_IDTIPOANAGR)
			setIDTIPOANAGR(NewValue);
		else if (Idx==COLLEGPERSON_NROMATRICOLA)
			setNROMATRICOLA(NewValue);
		else if (Idx==COLLEGPERSON_STATO)
			setSTATO(NewValue);
		else if (Idx==COLLEGPERSON_COGNOME)
			setCOGNOME(NewValue);
		else if (Idx==COLLEGPERSON_NOME)
			setNOME(NewValue);
		else if (Idx==COLLEGPERSON_INDIRIZZO)
			setINDIRIZZO(NewValue);
		else if (Idx==COLLEGPERSON_CAP)
			setCAP(NewValue);
		else if (Idx==COLLEGPERSON_COMUNE)
			setCOMUNE(NewValue);
		else if (Idx==COLLEGPERSON_CODPROVINCIA)
			setCODPROVINCIA(NewValue);
		else if (Idx==COLLEGPERSON_TELEFONO)
			setTELEFONO(NewValue);
		else if (Idx==COLLEGPERSON_CELLULARE)
			setCELLULARE(NewValue);
		else if (Idx==COLLEGPERSON_EMAIL)
			setEMAIL(NewValue);
		else if (Idx==COLLEGPERSON_IDUTENTE)
			setIDUTENTE(NewValue);
		else if (Idx==COLLEGPERSON_DATANASCITA)
			setDATANASCITA(NewValue);
		else if (Idx==COLLEGPERSON_LUOGONASCITA)
			setLUOGONASCITA(NewValue);
		else if (Idx==COLLEGPERSON_SESSO)
			setSESSO(NewValue);
		else if (Idx==COLLEGPERSON_STATOCIVILE)
			setSTATOCIVILE(NewValue);
		else if (Idx==COLLEGPERSON_SERVIZMILITA)
			setSERVIZMILITA(NewValue);
		else if (Idx==COLLEGPERSON_CODICEFISCAL)
			setCODICEFISCAL(NewValue);
		else if (Idx==COLLEGPERSON_IDTIPORAPPOR)
			setIDTIPORAPPOR(NewValue);
		else if (Idx==COLLEGPERSON_PARTTIME)
			setPARTTIME(NewValue);
		else if (Idx==COLLEGPERSON_DATAASSUNZIO)
			setDATAASSUNZIO(NewValue);
		else if (Idx==COLLEGPERSON_DATACESSAZIO)
			setDATACESSAZIO(NewValue);
		else if (Idx==COLLEGPERSON_DATASCADPROV)
			setDATASCADPROV(NewValue);
		else if (Idx==COLLEGPERSON_NOTE)
			setNOTE(NewValue);
		else if (Idx==COLLEGPERSON_FOTO)
			setFOTO(NewValue);
		else if (Idx==COLLEGPERSON_COSTOORARIO)
			setCOSTOORARIO(NewValue);
		else if (Idx==COLLEGPERSON_ADDEBIORARIO)
			setADDEBIORARIO(NewValue);
		else if (Idx==COLLEGPERSON_EXTCODE)
			setEXTCODE(NewValue);
		else if (Idx==COLLEGPERSON_CODSTATO)
			setCODSTATO(NewValue);
		else if (Idx==COLLEGPERSON_CODSTATONASC)
			setCODSTATONASC(NewValue);
		else if (Idx==COLLEGPERSON_CODPROVINASC)
			setCODPROVINASC(NewValue);
		else if (Idx==COLLEGPERSON_PROFID)
			setPROFID(NewValue);
		else if (Idx==COLLEGPERSON_EMAILSECONDA)
			setEMAILSECONDA(NewValue);
		else if (Idx==COLLEGPERSON_IDTITODISTUD)
			setIDTITODISTUD(NewValue);
		else if (Idx==COLLEGPERSON_TELEFONOAZ)
			setTELEFONOAZ(NewValue);
		else if (Idx==COLLEGPERSON_CELLULAREAZ)
			setCELLULAREAZ(NewValue);
		else if (Idx==COLLEGPERSON_NOTETXT)
			setNOTETXT(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	/**
	 * This class declares no other properties or collections of its own, so this method and the
	 * two below simply forward to the base class.
	 */
	public Object GetOtherPropByIndex(int Idx) {
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue) {
			super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx) {
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {

	}

	/**
	 * Fills SQLStmt in place rather than returning it. SqlText is newly created with every slot
	 * null, so the base class supplies the statement.
	 */
	public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
		String[] SqlText = new String[6];
		if (SqlText[0] == null) {
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		
		StringBuffer SQL = new StringBuffer();
		for (int i=0; i<SqlText.length; i++) {
			if (SqlText[i] != null) {
				SQL.append(SqlText[i]);
				if (i==2) {
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0) {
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

	/**
	 * Validation is handed entirely to MDOInit; bError is an in/out variant that it can set.
	 */
	public void InternalValidate(int Reason, IDVariant bError){
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx) {
		return "";
	}
	

	
	/**
	 * Both shorter overloads reach the three-argument factory with nulls for the missing
	 * arguments.
	 */
	public static CollegamentoPersonale CreateCollegamentoPersonale() {
		return CreateCollegamentoPersonale(null,null);
	}
	
	public static CollegamentoPersonale CreateCollegamentoPersonale(Object mainfrm, Object imdb) {
		return CreateCollegamentoPersonale(mainfrm, imdb ,null);
	}


	/**
	 * Builds an instance directly while ClassName is null. Otherwise a factory is chosen by name,
	 * and the result is cast to CollegamentoPersonale, so a document of an unrelated class raises
	 * ClassCastException.
	 */
	public static CollegamentoPersonale CreateCollegamentoPersonale(Object mainfrm, Object imdb, Object mainfrmCF) {
		CollegamentoPersonale newobj=null;
		IWebEntryPoint app;
		String CompNameSpace;
		WebEntryPoint cmp;
		if (ClassName == null)
			newobj = new CollegamentoPersonale((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else {
			// mainfrmCF is used only when mainfrm is null; if both are null no factory is reached
			// and null is returned.
			if (mainfrm==null) mainfrm = mainfrmCF;		
			if (mainfrm!=null) {
				app=((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot goes to the application. A dotted name splits at the last
				// dot: for "A.B.Doc" the component namespace is "A.B" and the document name passed
				// to it is "Doc".
				if (ClassName.lastIndexOf('.') == -1) {
					// Chiedo all'application di creare il documento
					newobj = (CollegamentoPersonale)app.CreateDocument(ClassName);
				} else {
					// Chiedo al componente di crearlo
					CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
					cmp = app.GetCompFromNameSpace(CompNameSpace);
					if (cmp != null) {
						newobj = (CollegamentoPersonale)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					}	else {
						// A missing component is reported through the application's DTT object
						// with code 191 and the class name as a parameter; the factory then
						// returns null.
						app.getDTTObj().AddMsg(1,	"",	191,	"CreateCollegamentoPersonale","Can't find component "+CompNameSpace+" while handling CollegamentoPersonale class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);					
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Affects every later call of the three-argument factory, in all threads.
	 */
	public static synchronized void SetClassName(String cn){
		ClassName = cn;
	}

	/**
	 * Changes the Concept of one property in the shared static metadata, so every instance sees
	 * it. Locking on the property object keeps two writers from interleaving on that entry.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
		DOMDObj MD = GetDOMD_CollegamentoPersonale();
		DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept = Concept.stringValue();
		}
	}

	
	/**
	 * The form name comes from metadata but OnShow may rewrite it. An empty result opens nothing
	 * and returns null; otherwise a WebForm opens over this document with the current frame and
	 * database.
	 */
	public WebForm Show(int OpenAs){
		DOMDObj MD = GetMD();
		IDVariant ClassName = new IDVariant(MD.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}
	
	/**
	 * Being instanceof, it is also true for subclasses and false for null.
	 */
	public static boolean IsMyInstance(Object obj){
		return (obj instanceof CollegamentoPersonale);
	}
	
	/**
	 * For example, with FullName false and a class inside a package,
	 * "ValleRio.CollegamentoPersonale" becomes "CollegamentoPersonale".
	 */
	public static String GetClassName(boolean FullName){
		// When Glb.ClassWithPackage reports false, the full name is returned unchanged; the +1
		// skips the dot that follows the package name.
		return FullName ? CollegamentoPersonale.class.getName() :
			(Glb.ClassWithPackage(CollegamentoPersonale.class)? CollegamentoPersonale.class.getName().substring(CollegamentoPersonale.class.getPackage().getName().length()+1) : CollegamentoPersonale.class.getName());
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}
	
	/**
	 * Builds a document for the given ID and reference type, or returns null. The key property is
	 * set before LoadFromDB(0) is called, and TYPEID is set only after a successful load. A failed
	 * load adds a message to the frame's DTT object, with mainID substituted for |1 and the values
	 * 999 and 2, and returns null. Any other exception goes to ErrObj.ProcError and also ends in
	 * null.
	 */
	public static CollegamentoMainModule create(IDVariant mainID, IDVariant idReferenceType, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
		StringBuffer sSQL = new StringBuffer();
		int TransCount=0;
		int ReturnStatus = 0;
		CollegamentoPersonale collegamento=null;
		try {
			
			
			TransCount=0;
			collegamento = null;
			collegamento = new CollegamentoPersonale(MainFrm, IMDB);
			// The ID is wrapped in a new IDVariant, so later changes to this document's key are
			// not written into the caller's mainID variant.
			collegamento.setIDDIPENDENTE(new IDVariant(mainID));
			
			
			try {
				collegamento.LoadFromDB(new IDVariant(0L).intValue());
				collegamento.setTYPEID(new IDVariant(idReferenceType));
			} catch (Exception e) {
				MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Cannot load CollegamentoRiferimentoPersonale: |1"), mainID).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
				collegamento=null;
			}
			
			return collegamento;
		} catch (Exception ex) {
			MainFrm.ErrObj.ProcError("CollegamentoPersonale", "create", ex);
		}
		return null;
	}
	
}
