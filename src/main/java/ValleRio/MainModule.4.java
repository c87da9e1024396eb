package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.IDCollection;
import java.util.ListIterator;

/**
 * Document base for the main record of a qapp: holds its custom data values (DATOPERSONAL) and
 * references (RIFERIMENTI), and the checks on them.
 */
public class MainModule extends QualibusDocument implements IMainModule
{
private MyWebEntryPoint MainFrm;
private IMDBObj IMDB;

public IDCollection DATOPERSONAL = new IDCollection();
public IDCollection RIFERIMENTI = new IDCollection();

private CdataRenderingHelper CDATRENDHELP = null;


/**
 * Returns every section of availableCDSections, in the same order; those the user has no permesso
 * row for are marked to skip rendering. Returns null if loading fails.
 */
private IDCollection getSectionsBasedOnPermessi(Utente involvedUtenete, IDCollection availableCDSections)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDCollection v_SECTBASONPER = null;
	v_SECTBASONPER = new IDCollection();
	
	MainFrm.DTTObj.Add((new IDVariant("User has no CdataPrivilege, individual permessi in sections will be considered")).stringValue(),(new IDVariant(999L)).intValue(),(new IDVariant(3L)).intValue() );
	
	IDCollection v_SECLOGUSCASE1 = new IDCollection();
	v_SECLOGUSCASE1.Clear(); v_SECLOGUSCASE1.ClearSort();
	CDATASECTIONSPERMESSI _doc = new CDATASECTIONSPERMESSI(MainFrm, IMDB);
	String _sql = "(" + 
	"ID_UTENTE = " + IDL.CSql(involvedUtenete.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + 
	")";
	_doc.LoadCollectionBE(v_SECLOGUSCASE1,false,0,_sql);
	
	// sections without a permesso for the user are still returned, but marked to skip rendering
	ListIterator L2 = availableCDSections.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				CdataSection C2_AVAICDATSECT = (CdataSection)L2.next();
				
				IDVariant v_USCASASTTASP = new IDVariant(0,1);
				
				ListIterator L3 = v_SECLOGUSCASE1.GetLoopCollection().listIterator();
					while(L3.hasNext())
						{
							CDATASECTIONSPERMESSI C3_SECLOGUSCASE = (CDATASECTIONSPERMESSI)L3.next();
							// The break stops the scan at the first match, so a section is added
							// only once even when the user has several permesso rows for it.
							if(	C2_AVAICDATSECT.getIDCDATASEC().equals(C3_SECLOGUSCASE.getIDCDATASEC(), true) )
								{
									// -1 is the found flag; it is tested below to decide the skip
									// marking.
									v_SECTBASONPER.Add(C2_AVAICDATSECT); v_USCASASTTASP = new IDVariant(-1L);
									break;
								}
						}
				// Unmatched sections stay in the result so its order and size always match the
				// input.
				if(!v_USCASASTTASP.booleanValue())
					{
						C2_AVAICDATSECT.markAsSkipRendering();
						v_SECTBASONPER.Add(C2_AVAICDATSECT);
					}
			}
	
	return v_SECTBASONPER;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getSectionsBasedOnPermessi", _e );
		}
return null;
}

/**
 * True only when the CDATA_HIST option of this document's app equals "Y". No option row, or a null
 * value, gives false.
 */
public boolean isCustomDataHistoryEnabled()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDVariant v_CURREKORDAPP = null; v_CURREKORDAPP = getKordApp();
	/*
       * get CDATA_HIST for document's app
      */
     IDVariant v_VCDAHISREVOP = new IDVariant(0,5);
     SQL = new StringBuffer(); 
     SQL.append("select ");
     SQL.append("  A.CDATA_HIST as CDAHISREVOPT ");
     SQL.append("from ");
     SQL.append("  CDATA_REVISIONI_OPTIONS A ");
     SQL.append("where (A.KORD_APP = " + IDL.CSql(v_CURREKORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + ") ");
     IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
     if(!QV.EOF()) { QV.MoveNext(); }
     // Only one row is read; the break leaves the loop after the first value.
     while(!QV.EOF())
         {
           v_VCDAHISREVOP = QV.Get("CDAHISREVOPT",5);	
           break;
   }
     QV.Close();
     
     IDVariant v_CDATAENABLED = null;      
     v_CDATAENABLED = new IDVariant(v_VCDAHISREVOP);
     
     return v_CDATAENABLED.equals(new IDVariant("Y"), true);
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "isCustomDataHistoryEnabled", _e );
		}
return false;
}

/*
 * this function supposes all you want is to obtain description for custom data
 */
public IDVariant getDatoPersonalizzatoDescription(CdataFieldInfo cDataFieldInfo)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	DatoPersonalizzato v_FOUNDATOPERS = null;
	
	ListIterator L2 = DATOPERSONAL.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				DatoPersonalizzato C2_DATOPERSONAL = (DatoPersonalizzato)L2.next();
				if( C2_DATOPERSONAL.CDATFIELINFO.getIDCDATAFLD().equals(cDataFieldInfo.getIDCDATAFLD(), true) )
					{
						v_FOUNDATOPERS = C2_DATOPERSONAL; break;
					}
			}
	
	IDVariant v_RETURNVALUE = new IDVariant(0,5);
	
	if(v_FOUNDATOPERS != null)
		{
			v_RETURNVALUE = v_FOUNDATOPERS.getDescription();
		}
	
	return v_RETURNVALUE;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getDatoPersonalizzatoDescription", _e );
		}
return new IDVariant();
}

/*
 * obtain mandatory custom data fields, this function will be used for validation
 */

public IDCollection getMandatoryCustomCdataFields()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDCollection v_MANDCDATFIEL = null;
	v_MANDCDATFIEL = new IDCollection();
	
	// Field infos are loaded on demand, so the first call may hit the database for each section.
	IDCollection v_AVAICDATSECT3 = null; v_AVAICDATSECT3 = GetAvailableCustomDataSections(null);
	
	ListIterator L2 = v_AVAICDATSECT3.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				CdataSection C2_AVAICDATSECT2 = (CdataSection)L2.next();
				
				if(!C2_AVAICDATSECT2.CDATFIELINFO.Loaded()) { C2_AVAICDATSECT2.LoadCollectionDirect(C2_AVAICDATSECT2.CDATFIELINFO); }
				
				ListIterator L4 = C2_AVAICDATSECT2.CDATFIELINFO.GetLoopCollection().listIterator();
					while(L4.hasNext())
						{
							CdataFieldInfo C4_CDATFIELINFO = (CdataFieldInfo)L4.next();
							
							// Only "Y" counts as mandatory; null or any other value is skipped.
							if( C4_CDATFIELINFO.getMANDATORY().equals(new IDVariant("Y"), true) )
								{
									v_MANDCDATFIEL.Add(C4_CDATFIELINFO);
								}
						}
				
			}
	
	return v_MANDCDATFIEL;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getMandatoryCustomCdataFields", _e );
		}
return null;
}

/**
 * Returns true when every mandatory field has a non-empty value, or when validation is bypassed.
 * Missing captions are appended to errorDetail, each followed by ", " and a newline.
 */
private boolean eachMandatoryCdataFieldHasValue(IDVariant errorDetail, IDVariant scanAllData)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDCollection v_MANDATCDFIEL110 = null; v_MANDATCDFIEL110 = getMandatoryCustomCdataFields();
	
	// Starts as true (-1), so an empty mandatory list passes.
	IDVariant v_MANCDFVALFOU = null; v_MANCDFVALFOU = new IDVariant(-1L);
	
	if(!this.bypassCdataValidation())
		{
			// scanning for all the data required 
			IDVariant v_ERRDETTOOLON = new IDVariant(0,1);
			
			ListIterator L3 = v_MANDATCDFIEL110.GetLoopCollection().listIterator();
				while(L3.hasNext())
					{
						CdataFieldInfo C3_MANDATCDFIEL109 = (CdataFieldInfo)L3.next();
						
						IDVariant v_CDVALUE = null; v_CDVALUE = getDatoPersonalizzatoValueAsString(C3_MANDATCDFIEL109);
						
						// An empty string and a null value both count as missing.
						if( v_CDVALUE.equals(new IDVariant(""), true) || IDL.IsNull(v_CDVALUE) )
							{
								// One missing field is enough to make the result false.
								v_MANCDFVALFOU = new IDVariant(0L);
								
								MainFrm.DTTObj.Add((IDL.FormatMessage(new IDVariant("The customdata \"|1\" is mandatory, it must have a value."), C3_MANDATCDFIEL109.getCAPTION())).stringValue(),(new IDVariant(999L)).intValue(),(new IDVariant(2L)).intValue() );
								errorDetail.set( SH.Concat(errorDetail, C3_MANDATCDFIEL109.getCAPTION(), IDL.Add(new IDVariant(", "), IDL.CHR(new IDVariant(10L))), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB) );
								
								// Once the accumulated detail exceeds 100 characters the scan
								// stops, even when scanAllData is set.
								v_ERRDETTOOLON = new IDVariant( IDL.Length(errorDetail).compareTo(new IDVariant(100L), true)> 0);
								
								// Without scanAllData the scan stops at the first missing field;
								// with it, it goes on until the detail grows too long.
								if(scanAllData.booleanValue() && !v_ERRDETTOOLON.booleanValue()){ continue; }
								break;
							}
					}
			
			// detail got too long: cut the text after the last comma and mark the truncation
			if(v_ERRDETTOOLON.booleanValue())
				{
					IDVariant v_EXTTEXAFLACO = null; v_EXTTEXAFLACO = SH.rightUpToDelimiter(errorDetail, new IDVariant(","), new IDVariant(1L), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
					
					// The extracted tail is removed with Replace, so every occurrence of that text
					// in the detail is removed, not only the last one.
					IDVariant v_ERRDETPATOKE = null; v_ERRDETPATOKE = IDL.Replace(errorDetail, v_EXTTEXAFLACO,new IDVariant("")); 
					errorDetail.set(IDL.Add(v_ERRDETPATOKE, new IDVariant(",...")));
				}
		}
	return v_MANCDFVALFOU.booleanValue();
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "eachMandatoryCdataFieldHasValue", _e );
		}
return false;
}

/**
 * returns the DatoPersonalizzato corresponding to provided CdataFieldInfo.
 * 
 * @param cDataFieldInfo
 * @return the matching DatoPersonalizzato, or null when none matches
 */
public DatoPersonalizzato getMatchingDatoPersonalizzato(CdataFieldInfo cDataFieldInfo)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	DatoPersonalizzato v_FOUNDATOPERS = null;
	
	ListIterator L2 = DATOPERSONAL.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				DatoPersonalizzato C2_DATOPERSONAL = (DatoPersonalizzato)L2.next();
				
				if( C2_DATOPERSONAL.CDATFIELINFO.getIDCDATAFLD().equals(cDataFieldInfo.getIDCDATAFLD(), true) )
					{
						v_FOUNDATOPERS = C2_DATOPERSONAL; break;
					}
			}
	
	return v_FOUNDATOPERS;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getMatchingDatoPersonalizzato", _e );
		}
return null;
}

/**
 * a cofmbo/calc has parent when it's value refers to an other datopersonalizzato
 * via [IDCDATAFLDI] for calculated or dependson=IDCDATAFLDI for combos
 * 
 * 
 * @param currentChild
 * 
 * @return      a non-zero return means an error
 */
public int addParentTag(DatoPersonalizzato currentChild)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDArray v_ARRAYOFPAREN = null;
	v_ARRAYOFPAREN = new IDArray();
	
	ListIterator L2 = DATOPERSONAL.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				DatoPersonalizzato C2_DATOPERSONAL = (DatoPersonalizzato)L2.next();
				
				// TYPE 16 is treated as a calculated field and TYPE 4 as a combo; other types
				// never become parents.
				IDVariant v_ISCALCFIELD = null; v_ISCALCFIELD = new IDVariant( C2_DATOPERSONAL.CDATFIELINFO.getTYPE().equals(new IDVariant(16L), true));
				IDVariant v_ISCOMBOFIELD = null; v_ISCOMBOFIELD = new IDVariant( C2_DATOPERSONAL.CDATFIELINFO.getTYPE().equals(new IDVariant(4L), true));
				
				if(v_ISCALCFIELD.booleanValue() || v_ISCOMBOFIELD.booleanValue())
					{
						// The formula is lowercased, so "DependsOn=" in the stored text still
						// matches the lowercase pattern.
						IDVariant v_SFORMULA = null; v_SFORMULA = IDL.Lower( C2_DATOPERSONAL.CDATFIELINFO.getCMBVALUE() );
						
						// For field id 42 the patterns are "[42]" and "dependson=42"; a position
						// above 0 means the text was found. The search is a plain substring match,
						// so "dependson=42" also matches "dependson=420".
						IDVariant v_CALCFOUINFOR = null; v_CALCFOUINFOR = new IDVariant(IDL.Find(v_SFORMULA, IDL.FormatMessage(new IDVariant("[|1]"), currentChild.CDATFIELINFO.getIDCDATAFLD())).compareTo(new IDVariant(0L),true)> 0);
						
						IDVariant v_DEPONFOUINFO = null; v_DEPONFOUINFO = new IDVariant(IDL.Find(v_SFORMULA, IDL.FormatMessage(new IDVariant("dependson=|1"), currentChild.CDATFIELINFO.getIDCDATAFLD())).compareTo(new IDVariant(0L),true)> 0);
						
						if( v_CALCFOUINFOR.booleanValue() || v_DEPONFOUINFO.booleanValue() )
							{
								v_ARRAYOFPAREN.add_Object(C2_DATOPERSONAL);
							}
					}
			}
	
	// The tag is replaced on every call; a child with no parents gets an empty array, not a
	// missing tag.
	currentChild.SetObjTag(new IDVariant("parent"),v_ARRAYOFPAREN);
	
	return 0;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "addParentTag", _e );
		}
return -1;
}

/** 
 * returns all mandatory cdatasections, list will filter out fields which are not mandatory
 */

public IDCollection getMandatoryCustomdataSections()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDCollection v_SECWITONMACF1 = null;
	v_SECWITONMACF1 = GetAvailableCustomDataSections(null);
	
	ListIterator L2 = v_SECWITONMACF1.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				CdataSection C2_AVAICDATSECT2 = (CdataSection)L2.next();
				
				if(!C2_AVAICDATSECT2.CDATFIELINFO.Loaded()) { C2_AVAICDATSECT2.LoadCollectionDirect(C2_AVAICDATSECT2.CDATFIELINFO); }
				
				ListIterator L4 = C2_AVAICDATSECT2.CDATFIELINFO.GetLoopCollection().listIterator();
					while(L4.hasNext())
						{
							CdataFieldInfo C4_CDATFIELINFO = (CdataFieldInfo)L4.next();
							// Only fields marked "N" are removed; a null or any other value keeps
							// the field. This is looser than getMandatoryCustomCdataFields, which
							// keeps only "Y".
							C4_CDATFIELINFO.set_Deleted( C4_CDATFIELINFO.getMANDATORY().equals(new IDVariant("N"), true) );
							
						}
					
				// This purge must run before the count below, otherwise no section would look
				// empty.
				C2_AVAICDATSECT2.CDATFIELINFO.PurgeDeleted();
			}
	
	ListIterator L5 = v_SECWITONMACF1.GetLoopCollection().listIterator();
		while(L5.hasNext())
			{
				CdataSection C5_SECWITONMACF = (CdataSection)L5.next();
				
				C5_SECWITONMACF.set_Deleted( (new IDVariant(C5_SECWITONMACF.CDATFIELINFO.Count())).equals(new IDVariant(0L), true) );
			}
	
	v_SECWITONMACF1.PurgeDeleted();
	
	return v_SECWITONMACF1;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getMandatoryCustomdataSections", _e );
		}
return null;
}

/**
 * Always returns false in this class, so validation always runs here.
 */
public boolean bypassCdataValidation()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	return new IDVariant(0L).booleanValue();
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "bypassCdataValidation", _e );
		}
return false;
}

public int setCDataRenderingHelper(CdataRenderingHelper cdataRenderingHelper)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {

	CDATRENDHELP = cdataRenderingHelper;
	
	return 0;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "setCDataRenderingHelper", _e );
		}
return -1;
}

public CdataRenderingHelper getCDataRenderingHelper()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	return CDATRENDHELP;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "getCDataRenderingHelper", _e );
		}
return null;
}

/**
 * deprecated: loads RIFERIMENTI of the main id; the collection is to be loaded from db instead.
 */

public int LoadRiferimentiOBSOLETE()
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	DevTools.DEPRECATE(new IDVariant("remove"), new IDVariant("this method is used by many qapps and must be removed"), new IDVariant("load riferimenti collection from db instead"),new IDVariant("25.5"),IDL.ToDate(new IDVariant(2025L), new IDVariant(11L), new IDVariant(1L)),MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
	
	IDVariant v_MAINID = null; v_MAINID = getMainID();
	
	IDVariant v_ISMODELLO = null; v_ISMODELLO = ModelloEvento.IsMyInstance(this) ? new IDVariant("Y") : new IDVariant("N");
	
	IDVariant v_KORDAPP = null; v_KORDAPP = getKordApp();
	
	// Modello instances always use app key 14 instead of the document's own key.
	if(v_ISMODELLO.equals( new IDVariant("Y"), true) ) { v_KORDAPP = new IDVariant(14L); }
	
	IDCollection v_COLL = new IDCollection();
	v_COLL.Clear(); v_COLL.ClearSort();
	Riferimento _doc = new Riferimento(MainFrm, IMDB);
	String _sql = "(" + 
	"ID_EVA_REFERENCE_TYPES IN    (" + 
	"   select " + 
	"    A.ID_EVA_REFERENCE_TYPES " + 
	"  from " + 
	"    EVA_REFERENCE_TYPES A " + 
	"  where (A.MODULE_KORD_ID = " + IDL.CSql(v_KORDAPP, 1, MainFrm.QualibusDBObject.DBO()) + ")   " + 
	")" + 
	") and (IS_MODELLO = " + IDL.CSql(v_ISMODELLO, 0, MainFrm.QualibusDBObject.DBO()) + ") and (ID_EVENTO = " + IDL.CSql(v_MAINID, 1, MainFrm.QualibusDBObject.DBO()) + 
	")";
	_doc.LoadCollectionBE(v_COLL,false,0,_sql);
	// The collection is replaced, not refilled; objects still holding the old RIFERIMENTI keep the
	// old contents.
	RIFERIMENTI = v_COLL;
	
	return 0;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "LoadRiferimentiOBSOLETE", _e );
		}
return -1;
}

/**
 * Returns the references in RIFERIMENTI whose reference type id equals that of referenceType, in
 * collection order.
 */
public IDCollection GetRiferimenti(ReferenceType referenceType)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	IDCollection v_RIFERISELECT = null;
	v_RIFERISELECT = new IDCollection();
	
	IDVariant v_REFTYID = null; v_REFTYID = referenceType.getIDTIPORIFERI();
	
	// Resets the collection cursor before the loop.
	RIFERIMENTI.MoveFirst();
	
	ListIterator L2 = RIFERIMENTI.GetLoopCollection().listIterator();
		while(L2.hasNext())
			{
				Riferimento C2_RIFERIMENTI = (Riferimento)L2.next();
				
				if( C2_RIFERIMENTI.getIDTIPORIFERI().equals(v_REFTYID, true) )
					{
						v_RIFERISELECT.Add( C2_RIFERIMENTI, null, true, false );
					}
			}
	
	return v_RIFERISELECT;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "GetRiferimenti", _e );
		}
return null;
}

/**
 * Creates a reference from this document to Destination and appends it to RIFERIMENTI; returns
 * null on failure.
 */
public Riferimento AddRiferimento(MainModule Destination, ReferenceType refType)
{
StringBuffer SQL = new StringBuffer();

int TransCount = 0;
int ReturnStatus = 0;
try {
	Riferimento R = null;
	R = Riferimento.CreateRiferimento(this,Destination,refType,MainFrm, IMDB);
	RIFERIMENTI.Add(R);
	
	return R;
} catch(Exception _e) {
			MainFrm.ErrObj.ProcError("MainModule", "AddRiferimento", _e );
		}
return null;
}
}
