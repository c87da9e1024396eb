/*
 * Defines a persisted URL-token document: a row in QBW_URL_TOKENS keyed by a counter column and a
 * GUID, tied to a MAINID and a one-letter TOKENTYPE. Only the first six properties carry a DBCode;
 * the display and behaviour settings travel as a JSON string in INFOCONTENT, written by
 * computeInfoContent and parsed back by readDataFromInfoContent, which AfterLoad runs after each
 * load. The static finders create, retrieve and getByGuid bind a new instance to a MyWebEntryPoint
 * and IMDBObj and load it, while OnInit stamps a fresh token with the current time, defaults and a
 * GUID. OnEndTrans checks the changed settings, and only if every check passes does ComputeAll
 * rebuild the JSON and the URL before SaveToDB. The metadata for all properties is built once into
 * a static cache that every instance shares.
 */
package ValleRio;

import NESToolbox.DevTools;
import NESToolbox.X;

import com.progamma.GUID;
import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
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

//--------------------------------------------------------------------------
// Class
//--------------------------------------------------------------------------
    
public class UrlToken extends IDDocument 
{
	// Transaction context, set by SetMainFrm()
	private MyWebEntryPoint MainFrm;
	/**
	 * IMDB context that travels with MainFrm. SetMainFrm replaces it only when the new one is
	 * non-null and either none is held yet or the new one reports a larger DBSize.
	 */
	private IMDBObj IMDB;
	// Class name used by the class factory in CreateUrlToken (null = this class)
    private static String ClassName = null;
    // Property indices
    public static int URLTOKEN_IDQBWURLTOKE = 1;
    /**
     * Property indices run from 1 to 32 with no gaps. They must match the Index values set in
     * GetDOMD_UrlToken and the branches of SetPropByIndex, so renumbering one means changing all
     * three places.
     */
    public static int URLTOKEN_INFOCONTENT = 2;
    public static int URLTOKEN_GUID = 3;
    public static int URLTOKEN_TIMESTAMP = 4;
    public static int URLTOKEN_TOKENTYPE = 5;
    public static int URLTOKEN_MAINID = 6;
    public static int URLTOKEN_CUSDATVIEMOD = 7;
    public static int URLTOKEN_URL = 8;
    public static int URLTOKEN_HUMAREADINFO = 9;
    public static int URLTOKEN_ANONYMOLOGIN = 10;
    public static int URLTOKEN_ALLOCHANDATE = 11;
    public static int URLTOKEN_HIDETIPOLOGI = 12;
    public static int URLTOKEN_HIDEAMBITO = 13;
    public static int URLTOKEN_VISUALISTRUZ = 14;
    public static int URLTOKEN_HIDETITLE = 15;
    public static int URLTOKEN_POSBUTCREEVE = 16;
    public static int URLTOKEN_ALLODOCUUPLO = 17;
    public static int URLTOKEN_CONFMESSTITL = 18;
    public static int URLTOKEN_CONEVECREDES = 19;
    public static int URLTOKEN_CREEVEBUTCAP = 20;
    public static int URLTOKEN_GUIDINFODESC = 21;
    public static int URLTOKEN_FIRWIZPAGTIT = 22;
    public static int URLTOKEN_SECWIZPAGTIT = 23;
    public static int URLTOKEN_CONPUBINFTIT = 24;
    public static int URLTOKEN_CONPUBINFDES = 25;
    public static int URLTOKEN_CUSTDATAWORD = 26;
    public static int URLTOKEN_REDURLAFEVIN = 27;
    public static int URLTOKEN_DISPLAYLOGO = 28;
    public static int URLTOKEN_NASCONDISPOS = 29;
    public static int URLTOKEN_SBLOCAMPREAD = 30;
    public static int URLTOKEN_CHIUSUAUTOMA = 31;
    public static int URLTOKEN_EVENCLOSESIT = 32;
    /**
     * Equals the highest property index, 32. Together with BASE_VARS it sizes the aVars array that
     * SetMainFrm allocates on first use.
     */
    public static int MAX_VARS = 32;
    
    /**
     * Both offsets are zero, matching BaseProps and BaseColls in the metadata, so property and
     * collection numbering starts directly at this class.
     */
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;
    
    // Storage for other (runtime) properties
    public IDMap ESITIMAP = null;
    // Cached metadata, built by GetDOMD_UrlToken()
    private static DOMDObj MDOUrlToken;
    
    /**
     * Each getter reads its slot by index through GetPropDirect, and each setter writes the same
     * slot through ChangePropDirect. Every property therefore goes through the base document's
     * storage and change tracking, not through a Java field.
     */
    public IDVariant getIDQBWURLTOKE()
    {
    	return GetPropDirect(URLTOKEN_IDQBWURLTOKE);
    }
    public void setIDQBWURLTOKE(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_IDQBWURLTOKE,NewValue,false);
    }
    public IDVariant getINFOCONTENT()
    {
    	return GetPropDirect(URLTOKEN_INFOCONTENT);
    }
    public void setINFOCONTENT(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_INFOCONTENT,NewValue,false);
    }
    public IDVariant getGUID()
    {
    	return GetPropDirect(URLTOKEN_GUID);
    }
    public void setGUID(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_GUID,NewValue,false);
    }
    public IDVariant getTIMESTAMP()
    {
    	return GetPropDirect(URLTOKEN_TIMESTAMP);
    }
    public void setTIMESTAMP(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_TIMESTAMP,NewValue,false);
    }
    public IDVariant getTOKENTYPE()
    {
    	return GetPropDirect(URLTOKEN_TOKENTYPE);
    }
    public void setTOKENTYPE(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_TOKENTYPE,NewValue,false);
    }
    public IDVariant getMAINID()
    {
    	return GetPropDirect(URLTOKEN_MAINID);
    }
    public void setMAINID(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_MAINID,NewValue,false);
    }
    public IDVariant getCUSDATVIEMOD()
    {
    	return GetPropDirect(URLTOKEN_CUSDATVIEMOD);
    }
    public void setCUSDATVIEMOD(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_CUSDATVIEMOD,NewValue,false);
    }
    public IDVariant getURL()
    {
    	return GetPropDirect(URLTOKEN_URL);
    }
    public void setURL(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_URL,NewValue,false);
    }
    public IDVariant getHUMAREADINFO()
    {
    	return GetPropDirect(URLTOKEN_HUMAREADINFO);
    }
    public void setHUMAREADINFO(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_HUMAREADINFO,NewValue,false);
    }
    public IDVariant getANONYMOLOGIN()
    {
    	return GetPropDirect(URLTOKEN_ANONYMOLOGIN);
    }
    public void setANONYMOLOGIN(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_ANONYMOLOGIN,NewValue,false);
    }
    public IDVariant getALLOCHANDATE()
    {
    	return GetPropDirect(URLTOKEN_ALLOCHANDATE);
    }
    public void setALLOCHANDATE(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_ALLOCHANDATE,NewValue,false);
    }
    public IDVariant getHIDETIPOLOGI()
    {
    	return GetPropDirect(URLTOKEN_HIDETIPOLOGI);
    }
    public void setHIDETIPOLOGI(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_HIDETIPOLOGI,NewValue,false);
    }
    public IDVariant getHIDEAMBITO()
    {
    	return GetPropDirect(URLTOKEN_HIDEAMBITO);
    }
    public void setHIDEAMBITO(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_HIDEAMBITO,NewValue,false);
    }
    public IDVariant getVISUALISTRUZ()
    {
    	return GetPropDirect(URLTOKEN_VISUALISTRUZ);
    }
    public void setVISUALISTRUZ(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_VISUALISTRUZ,NewValue,false);
    }
    public IDVariant getHIDETITLE()
    {
    	return GetPropDirect(URLTOKEN_HIDETITLE);
    }
    public void setHIDETITLE(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_HIDETITLE,NewValue,false);
    }
    public IDVariant getPOSBUTCREEVE()
    {
    	return GetPropDirect(URLTOKEN_POSBUTCREEVE);
    }
    public void setPOSBUTCREEVE(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_POSBUTCREEVE,NewValue,false);
    }
    public IDVariant getALLODOCUUPLO()
    {
    	return GetPropDirect(URLTOKEN_ALLODOCUUPLO);
    }
    public void setALLODOCUUPLO(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_ALLODOCUUPLO,NewValue,false);
    }
    public IDVariant getCONFMESSTITL()
    {
    	return GetPropDirect(URLTOKEN_CONFMESSTITL);
    }
    public void setCONFMESSTITL(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_CONFMESSTITL,NewValue,false);
    }
    public IDVariant getCONEVECREDES()
    {
    	return GetPropDirect(URLTOKEN_CONEVECREDES);
    }
    public void setCONEVECREDES(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_CONEVECREDES,NewValue,false);
    }
    public IDVariant getCREEVEBUTCAP()
    {
    	return GetPropDirect(URLTOKEN_CREEVEBUTCAP);
    }
    public void setCREEVEBUTCAP(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_CREEVEBUTCAP,NewValue,false);
    }
    public IDVariant getGUIDINFODESC()
    {
    	return GetPropDirect(URLTOKEN_GUIDINFODESC);
    }
    public void setGUIDINFODESC(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_GUIDINFODESC,NewValue,false);
    }
    public IDVariant getFIRWIZPAGTIT()
    {
    	return GetPropDirect(URLTOKEN_FIRWIZPAGTIT);
    }
    public void setFIRWIZPAGTIT(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_FIRWIZPAGTIT,NewValue,false);
    }
    public IDVariant getSECWIZPAGTIT()
    {
    	return GetPropDirect(URLTOKEN_SECWIZPAGTIT);
    }
    public void setSECWIZPAGTIT(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_SECWIZPAGTIT,NewValue,false);
    }
    public IDVariant getCONPUBINFTIT()
    {
    	return GetPropDirect(URLTOKEN_CONPUBINFTIT);
    }
    public void setCONPUBINFTIT(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_CONPUBINFTIT,NewValue,false);
    }
    public IDVariant getCONPUBINFDES()
    {
    	return GetPropDirect(URLTOKEN_CONPUBINFDES);
    }
    public void setCONPUBINFDES(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_CONPUBINFDES,NewValue,false);
    }
    public IDVariant getCUSTDATAWORD()
    {
    	return GetPropDirect(URLTOKEN_CUSTDATAWORD);
    }
    public void setCUSTDATAWORD(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_CUSTDATAWORD,NewValue,false);
    }
    public IDVariant getREDURLAFEVIN()
    {
    	return GetPropDirect(URLTOKEN_REDURLAFEVIN);
    }
    public void setREDURLAFEVIN(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_REDURLAFEVIN,NewValue,false);
    }
    public IDVariant getDISPLAYLOGO()
    {
    	return GetPropDirect(URLTOKEN_DISPLAYLOGO);
    }
    public void setDISPLAYLOGO(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_DISPLAYLOGO,NewValue,false);
    }
    public IDVariant getNASCONDISPOS()
    {
    	return GetPropDirect(URLTOKEN_NASCONDISPOS);
    }
    public void setNASCONDISPOS(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_NASCONDISPOS,NewValue,false);
    }
    public IDVariant getSBLOCAMPREAD()
    {
    	return GetPropDirect(URLTOKEN_SBLOCAMPREAD);
    }
    public void setSBLOCAMPREAD(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_SBLOCAMPREAD,NewValue,false);
    }
    public IDVariant getCHIUSUAUTOMA()
    {
    	return GetPropDirect(URLTOKEN_CHIUSUAUTOMA);
    }
    public void setCHIUSUAUTOMA(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_CHIUSUAUTOMA,NewValue,false);
    }
    public IDVariant getEVENCLOSESIT()
    {
    	return GetPropDirect(URLTOKEN_EVENCLOSESIT);
    }
    public void setEVENCLOSESIT(IDVariant NewValue)
    {
        ChangePropDirect(URLTOKEN_EVENCLOSESIT,NewValue,false);
    }
    
    // Methods related to Builtin IMDB entries
    public static void ImdbInit(IMDBObj IMDB)
                        {
            
                        }
    // Constructors=======================================================
    public UrlToken()
    	{
    	}
    /**
     * SetMainFrm runs only for a non-null entry point. A token built with null stays unbound, and
     * calls that reach MainFrm, such as the ErrObj reporting in the catch blocks, then need
     * SetMainFrm called first.
     */
    public UrlToken(MyWebEntryPoint w,IMDBObj imdb)
    	{
    	super();
    	if(w != null)SetMainFrm(w,imdb);
    	}
    public void SetMainFrm(Object mainfrm,Object imdb)
    	{
        // A second context counts as a change only if it reports more entries than the current
        // one. For example, with a held IMDB of DBSize 10, an incoming IMDB of DBSize 12 is
        // adopted, while one of DBSize 8 is ignored.
        boolean IMDBChanged = (imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize()));
    	// The body runs on the first binding or when a larger IMDB arrives. Once MainFrm is set, a
    	// later call with a different entry point does not replace it.
    	if(MainFrm == null || IMDBChanged)
    		{
            if(MainFrm==null) this.MainFrm = (MyWebEntryPoint)mainfrm;
            this.IMDB = (IMDBObj)imdb;
            // Storage is allocated and initialized through MyMDOInit only once, so rebinding to a
            // larger IMDB keeps the property values already set.
            if(aVars == null) { aVars = new IDVariant[MAX_VARS+BASE_VARS]; MyMDOInit.Initialize(this); }
            DOMDObj MD = GetMD();
            // The loop pushes MainFrm and the IMDB down to every collection. The metadata declares
            // zero collections, so the body does not run for this class.
            for(int i=1;i<=MD.GetNumColl();i++)
                {
                IDCollection c = GetCollByIndex(i);
                c.set_MainFrm(MainFrm);
                c.set_imdb(imdb);
                }
            // The base class is told about the binding last, after this class's own fields and
            // collections are set.
            super.SetMainFrm(mainfrm,imdb);
    		}
    	}
    public Object GetMainFrm()
    	{
    	return MainFrm;
    	}
    public IDDocHelper GetDocHelper()
    	{
    	// This method and the accessors below return null while no MainFrm is bound, so callers
    	// must handle a null helper, list or cache.
    	if(MainFrm != null)return MainFrm.DocHelper;
        return null;
    	}
    public Object GetIMDB()
    	{
    	return IMDB;
    	}
    public void RefreshUI()
    	{
        if(MainFrm != null)MainFrm.set_RefreshUI(true);
    	}
    public LinkedList GetModifiedList()
    	{
    	if(MainFrm != null)return MainFrm.DOModifiedList;
    	return null;
    	}
    public HashMap GetSchemaCache()
    	{
    	if(MainFrm != null)return MainFrm.SchemaCache;
    	return null;
    	}
    
    public IDConnection GetDBObj(boolean Open)
        {
        try   // falls back to the base connection when MainFrm can't provide one
            {
            // With Open true the connection comes from DBO(), otherwise from GetDB(). A null
            // MainFrm throws here and also ends in the base-class fallback.
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
            }
        catch(Exception e)
            {
            return super.GetDBObj(Open);
            }
        }
    // Builds the metadata for this class once and caches it
    public static synchronized DOMDObj GetDOMD_UrlToken()
       	{
		// The method is synchronized, so the first caller builds the metadata and every later
		// caller, on any thread, gets the same cached object.
		if(MDOUrlToken != null)return MDOUrlToken;
        MDOUrlToken = new DOMDObj();
        MDOUrlToken.ObjTag = "UrlToken";
        MDOUrlToken.ObjGUID = "3656D1C4-148A-41B4-A166-83BD3D2005B9";
        MDOUrlToken.UIName = "Url Token";
        MDOUrlToken.Services = 0;
        MDOUrlToken.BaseProps = 0;
        MDOUrlToken.BaseOtherProps = 0;
        MDOUrlToken.BaseColls = 0;
        // The table, schema prefix and sequence name tie this document to one storage table. The
        // sequence feeds the counter key defined as property 1.
        MDOUrlToken.DBCode = "QBW_URL_TOKENS";
        MDOUrlToken.DBSchema = "QualibusUnitTests..";
        MDOUrlToken.SequenceCode = "QBW_URL_TOKENS_ID_QBW_URL_TOKEN";
        MDOUrlToken.DBType = 256;
        // Registers a primary-key existence query, selecting 1 from the table where the ID column
        // equals the document's IDQBWURLTOKEN value.
        MDOUrlToken.AddQuery("CDAD99F1-7CA4-4EC5-B6D3-B74F99E562C1","QBWURLTOKENS_PK","select 1 from QBW_URL_TOKENS where ID_QBW_URL_TOKEN=~~IDQBWURLTOKEN~~","~~!IDQBWURLTOKEN~~=~~IDQBWURLTOKEN~~",1);
        // Declares 32 regular properties and one other property. The SetProp calls below must fill
        // slots 1 to 32 and SetOtherProp slot 1, matching these counts.
        MDOUrlToken.SetNumProp(32);
        MDOUrlToken.SetNumOtherProp(1);
        DOMDProp MDP;
        MDP = new DOMDProp();MDOUrlToken.SetProp(1,MDP);
        MDP.Index = 1;
        MDP.ObjTag = "IDQBWURLTOKE";
        MDP.Name = "IDQBWURLTOKEN";
        MDP.UIName = "ID QBW URL TOKEN";
        MDP.GUID = "D8D764E0-DD56-4E98-B74C-7A8C32EB0D13";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "ID_QBW_URL_TOKEN";
        // Property 1 is the primary key, non-nullable and marked as a counter, so its value is
        // expected from the sequence named above and not from callers.
        MDP.PK = true;
        MDP.Nullable = false;
        MDP.Counter = true;
        MDP = new DOMDProp();MDOUrlToken.SetProp(2,MDP);
        MDP.Index = 2;
        MDP.ObjTag = "INFOCONTENT";
        MDP.Name = "INFOCONTENT";
        MDP.UIName = "INFO CONTENT";
        MDP.GUID = "7833AFE6-5C50-41E1-9060-0018289CBBFA";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 2048;
        MDP.vScale = 0;
        MDP.DBCode = "INFO_CONTENT";
        MDP.Nullable = false;
        MDP = new DOMDProp();MDOUrlToken.SetProp(3,MDP);
        MDP.Index = 3;
        MDP.ObjTag = "GUID";
        MDP.Name = "GUID";
        MDP.UIName = "GUID";
        MDP.GUID = "2431956B-7D9A-4098-BE65-558F6649885D";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 50;
        MDP.vScale = 0;
        MDP.DBCode = "GUID";
        MDP.Nullable = false;
        MDP = new DOMDProp();MDOUrlToken.SetProp(4,MDP);
        MDP.Index = 4;
        MDP.ObjTag = "TIMESTAMP";
        MDP.Name = "TIMESTAMP";
        MDP.UIName = "TIME STAMP";
        MDP.GUID = "621667DE-FADB-4FB3-9075-75C79D98F601";
        MDP.Visible = true;
        MDP.DataType = 8;
        MDP.MaxLength = 14;
        MDP.vScale = 0;
        MDP.DBCode = "TIME_STAMP";
        MDP.Nullable = false;
        MDP = new DOMDProp();MDOUrlToken.SetProp(5,MDP);
        MDP.Index = 5;
        MDP.ObjTag = "TOKENTYPE";
        MDP.Name = "TOKENTYPE";
        MDP.UIName = "TOKEN TYPE";
        MDP.GUID = "9CB7EB1C-DF4E-4487-AC4C-1BF801A27E87";
        MDP.Visible = true;
        // The domain alternates a caption with a stored value. The stored values M and C are the
        // ones prepareUrlGenerator compares TOKENTYPE against.
        MDP.Domain = "\"modello evento based\",\"M\",\"class evento based\",\"C\"";
        MDP.DataType = 5;
        MDP.MaxLength = 1;
        MDP.vScale = 0;
        MDP.DBCode = "TOKEN_TYPE";
        MDP.Nullable = false;
        MDP = new DOMDProp();MDOUrlToken.SetProp(6,MDP);
        MDP.Index = 6;
        MDP.ObjTag = "MAINID";
        MDP.Name = "MAINID";
        MDP.UIName = "MAIN ID";
        MDP.GUID = "64388715-10A3-49BE-9F65-CC1CD7EFEE46";
        MDP.Visible = true;
        MDP.DataType = 1;
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        MDP.DBCode = "MAIN_ID";
        MDP.Nullable = false;
        // From this property on, no DBCode is set. These settings reach storage through the JSON
        // string that computeInfoContent puts into INFOCONTENT.
        MDP = new DOMDProp();MDOUrlToken.SetProp(7,MDP);
        MDP.Index = 7;
        MDP.ObjTag = "CUSDATVIEMOD";
        MDP.Name = "CustomDataViewMode";
        MDP.UIName = "Custom Data View Mode";
        MDP.GUID = "4CBB41C2-707E-40D8-9539-D578698B2E16";
        MDP.Visible = true;
        MDP.Domain = "\"obbligatori\",\"mandatoryOnly\",\"tutti\",\"all\"";
        MDP.DataType = 5;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(8,MDP);
        MDP.Index = 8;
        MDP.ObjTag = "URL";
        MDP.Name = "Url";
        MDP.UIName = "Url";
        MDP.GUID = "B761CBAD-4E98-4EFA-8BBE-7AAA01CA179D";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(9,MDP);
        MDP.Index = 9;
        MDP.ObjTag = "HUMAREADINFO";
        MDP.Name = "HumanReadableInfo";
        // Unlike its neighbours, this property is not marked Visible. computeInfoContent fills it
        // with a copy of the JSON string.
        MDP.UIName = "informazioni";
        MDP.GUID = "BCD3D557-7C6E-439F-88FF-AF60B81FA848";
        MDP.DataType = 5;
        MDP.MaxLength = 2048;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(10,MDP);
        MDP.Index = 10;
        MDP.ObjTag = "ANONYMOLOGIN";
        MDP.Name = "AnonymousLogin";
        MDP.UIName = "Login anonimo";
        MDP.GUID = "A95DC212-660B-4B1C-B4A6-E549FDE99451";
        MDP.Visible = true;
        // Flag properties use the stored values -1 for true and 0 for false.
        // setDefaultValueToProperties writes these numbers, and OnEndTrans reads them through
        // booleanValue.
        MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
        MDP.DataType = 11;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(11,MDP);
        MDP.Index = 11;
        MDP.ObjTag = "ALLOCHANDATE";
        MDP.Name = "AllowChangeDate";
        MDP.UIName = "Permetti selezione data";
        MDP.GUID = "A99F8218-4B5E-4834-AB39-EBF20BCBFA4E";
        MDP.Visible = true;
        MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
        MDP.DataType = 11;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(12,MDP);
        MDP.Index = 12;
        MDP.ObjTag = "HIDETIPOLOGI";
        MDP.Name = "HideTipologia";
        MDP.UIName = "Nascondi tipologia";
        MDP.GUID = "B2E81FD5-9DF7-4A9D-97A7-980B21A521F2";
        MDP.Visible = true;
        MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
        MDP.DataType = 11;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(13,MDP);
        MDP.Index = 13;
        MDP.ObjTag = "HIDEAMBITO";
        MDP.Name = "HideAmbito";
        MDP.UIName = "Nascondi Ambito";
        MDP.GUID = "AB6B7321-00F8-430E-B78B-7A2B90816D6B";
        MDP.Visible = true;
        MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
        MDP.DataType = 11;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(14,MDP);
        MDP.Index = 14;
        MDP.ObjTag = "VISUALISTRUZ";
        MDP.Name = "VisualizzaIstruzioni";
        MDP.UIName = "Nascondi istruzioni";
        MDP.GUID = "C659E83D-D44F-474B-B4A5-129AA0BE4044";
        MDP.Visible = true;
        MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
        MDP.DataType = 11;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(15,MDP);
        MDP.Index = 15;
        MDP.ObjTag = "HIDETITLE";
        MDP.Name = "HideTitle";
        MDP.UIName = "Nascondi Titolo";
        MDP.GUID = "31BD35B2-F14F-49F6-9EF9-63E49AEEE3B0";
        MDP.Visible = true;
        MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
        MDP.DataType = 11;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(16,MDP);
        MDP.Index = 16;
        MDP.ObjTag = "POSBUTCREEVE";
        MDP.Name = "PositionButtonCreaEvento";
        MDP.UIName = "Posizione Pulsante Crea Evento";
        MDP.GUID = "9899025B-D9BB-4FA1-8950-37D563816D6B";
        MDP.Visible = true;
        // The stored values are Up and Down. setDefaultValueToProperties falls back to Down when
        // the value is empty.
        MDP.Domain = "\"alto\",\"Up\",\"basso\",\"Down\"";
        MDP.DataType = 5;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(17,MDP);
        MDP.Index = 17;
        MDP.ObjTag = "ALLODOCUUPLO";
        MDP.Name = "AllowDocumentsUpload";
        MDP.UIName = "Consenti caricamento documenti";
        MDP.GUID = "13219724-BD5C-4DC2-A70F-83622D8EED90";
        MDP.Visible = true;
        MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
        MDP.DataType = 11;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(18,MDP);
        MDP.Index = 18;
        MDP.ObjTag = "CONFMESSTITL";
        MDP.Name = "ConfirmationMessageTitle";
        MDP.UIName = "Titolo messaggio conferma";
        MDP.GUID = "33E64120-88B5-4DA8-97F2-2BAA902F98D2";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(19,MDP);
        MDP.Index = 19;
        MDP.ObjTag = "CONEVECREDES";
        MDP.Name = "ConfirmationEventoCreatedDescription";
        MDP.UIName = "Contenuto messaggio conferma";
        MDP.GUID = "4C06173C-59D3-4C3F-979C-B7C3969FD3C6";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(20,MDP);
        MDP.Index = 20;
        MDP.ObjTag = "CREEVEBUTCAP";
        MDP.Name = "CreateEventoButtonCaption";
        MDP.UIName = "Etichetta bottone creazione evento";
        MDP.GUID = "9C69147D-79C9-43D6-A50C-5D2572F22AAA";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(21,MDP);
        MDP.Index = 21;
        MDP.ObjTag = "GUIDINFODESC";
        MDP.Name = "GUIDInfoDescription";
        MDP.UIName = "Descrizione codice univoco";
        MDP.GUID = "5019B906-7E80-486B-9232-C25018F78A29";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 200;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(22,MDP);
        MDP.Index = 22;
        MDP.ObjTag = "FIRWIZPAGTIT";
        MDP.Name = "FirstWizardPageTitle";
        MDP.UIName = "Intestazione schermata di selezione data e modello";
        MDP.GUID = "B657E0F9-5788-4F83-87A3-F97A7407E888";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 500;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(23,MDP);
        MDP.Index = 23;
        MDP.ObjTag = "SECWIZPAGTIT";
        MDP.Name = "SecondWizardPageTitle";
        MDP.UIName = "Intestazione schemata di inserimento evento";
        MDP.GUID = "37B898DB-F0B7-49EB-B83A-8569E6EF30F7";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 500;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(24,MDP);
        MDP.Index = 24;
        MDP.ObjTag = "CONPUBINFTIT";
        MDP.Name = "ConsultazionePublicInfoTitle";
        MDP.UIName = "Intestazione videata di consultazione info pubbliche";
        MDP.GUID = "E9C449E3-639E-4377-B313-4DFFA2F0D16F";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 500;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(25,MDP);
        MDP.Index = 25;
        MDP.ObjTag = "CONPUBINFDES";
        MDP.Name = "ConsultazionePublicInfoDescription";
        MDP.UIName = "Dettaglio videata di consultazione info pubbliche";
        MDP.GUID = "520B1BBC-0025-4B12-BA66-47F801DB83C6";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 500;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(26,MDP);
        MDP.Index = 26;
        MDP.ObjTag = "CUSTDATAWORD";
        MDP.Name = "CustomDataWording";
        MDP.UIName = "Dicitura 'Dati personalizzati'";
        MDP.GUID = "7F351DA2-186A-42D5-8BAF-F84F3C88572A";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 500;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(27,MDP);
        MDP.Index = 27;
        MDP.ObjTag = "REDURLAFEVIN";
        MDP.Name = "RedirectUrlAfterEventoInsertion";
        MDP.UIName = "redirect url dopo inesrimento evento";
        MDP.GUID = "1DBA3195-D6E0-4388-A140-3BF095B7E43A";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 500;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(28,MDP);
        MDP.Index = 28;
        MDP.ObjTag = "DISPLAYLOGO";
        MDP.Name = "DisplayLogo";
        MDP.UIName = "Mostra logo";
        MDP.GUID = "0BEE42E1-D252-4F3B-A702-5C8F1F8C3F64";
        MDP.Visible = true;
        MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
        MDP.DataType = 11;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(29,MDP);
        MDP.Index = 29;
        MDP.ObjTag = "NASCONDISPOS";
        MDP.Name = "NascondiDisposizioni";
        MDP.UIName = "Nascondi disposizioni";
        MDP.GUID = "0C006399-7553-4DE4-A264-C65D01701B0E";
        MDP.Visible = true;
        MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
        MDP.DataType = 11;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(30,MDP);
        MDP.Index = 30;
        MDP.ObjTag = "SBLOCAMPREAD";
        MDP.Name = "SbloccaCampiReadonly";
        MDP.UIName = "Sblocca Campi Readonly";
        MDP.GUID = "3D34F741-4643-4ECD-BB1E-821662E8CC97";
        MDP.Visible = true;
        MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
        MDP.DataType = 11;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(31,MDP);
        MDP.Index = 31;
        MDP.ObjTag = "CHIUSUAUTOMA";
        MDP.Name = "ChiusuraAutomatica";
        MDP.UIName = "Chiusura automatica";
        MDP.GUID = "207CE6CB-0754-45C7-9584-4D2F279366B0";
        MDP.Visible = true;
        MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
        MDP.DataType = 11;
        MDP.MaxLength = 20;
        MDP.vScale = 0;
        MDP = new DOMDProp();MDOUrlToken.SetProp(32,MDP);
        MDP.Index = 32;
        MDP.ObjTag = "EVENCLOSESIT";
        MDP.Name = "EventoClosureEsito";
        MDP.UIName = "Esito chiusura evento";
        MDP.GUID = "D6AE6743-A4F2-4565-8DC6-828121CD45D4";
        MDP.Visible = true;
        MDP.DataType = 5;
        MDP.MaxLength = 500;
        MDP.vScale = 0;
         // The single other property, ESITIMAP, is declared as an IDMap. It is exposed by index 1
         // in GetOtherPropByIndex and SetOtherPropByIndex, and it is not part of the JSON content.
         MDP = new DOMDProp();MDOUrlToken.SetOtherProp(1,MDP);
        MDP.Index = 1;
        MDP.ObjTag = "ESITIMAP";
        MDP.Name = "EsitiMap";
        MDP.UIName = "Esiti Map";
        MDP.GUID = "C59C26A5-0265-4CF0-9BFE-EBCE922186F5";
        MDP.DataType = 13;
        MDP.DataTypeName = "IDMap";
        MDP.MaxLength = 10;
        MDP.vScale = 0;
        // Zero collections, which is why the collection loop in SetMainFrm has nothing to visit.
        MDOUrlToken.SetNumColl(0);
          
        return MDOUrlToken;
        }

	    public DOMDObj GetMD()
        {
            DOMDObj md = GetDOMD_UrlToken();
            // The shared cached metadata goes through IOTConnector.InitMetadata with this
            // instance's MainFrm on every call, so any changes it makes land on the object all
            // instances share.
            IOTConnector.InitMetadata(this.GetMainFrm(), md);
            return md;
        }
	    
        //Obtain the Metadata of an object passing as parameter the class name that we want 
        //this will be used when another class (e.g. a db function) need meta data 
        //and there is not an instance of UrlToken 
		public DOMDObj GetMD(String ClassName)
		{
		    // Any failure while looking up another class's metadata is printed to standard error
		    // and turns into a null result, so callers must check for null.
		    try
		        {
		            return MyMDOInit.GetMetaData(ClassName);
		        }catch(Exception e)
		            {
	                System.err.println("[UrlToken.GetMD] Exception while computing MetaData: " + e);
	                return null;
		            }
		
		}

		//Create a document accordingly to the classname param
		public IDDocument CreateDocument(String ClassName)
		   {
		   try
		       {
		       IDDocument d = MyMDOInit.CreateDocument(ClassName);
		       // The MyMDOInit factory is tried first and the entry point second. If both yield
		       // null, the SetMainFrm call below throws, and the catch turns that into a logged
		       // message and a null result.
		       if(d==null && MainFrm!=null) d = MainFrm.CreateDocument(ClassName);
		       d.SetMainFrm(MainFrm, IMDB);
		       return d;
		       }
		   catch(Exception e)
		       {
		       System.err.println("[UrlToken.CreateDocument] Exception while creating document: " + e);
		       return null;
		       }
		   }
		
     public void InitDefaults()
     	{
      	super.InitDefaults();
     	}
     /**
      * Defaults are applied before MDOInit.Init runs, so anything Init sets on top of them takes
      * effect last.
      */
     public void Init() throws Exception
     	{
     	InitDefaults();
         MDOInit.Init(this);
    	}
    public void SetPropByIndex(int Idx, IDVariant NewValue)
        	{
            // Indices outside 1 to 32 fall through to the base class, so a property added to the
            // metadata needs a matching branch here or it is handled only by the parent.
            if(Idx == URLTOKEN_IDQBWURLTOKE) setIDQBWURLTOKE(NewValue);
            else if(Idx == URLTOKEN_INFOCONTENT) setINFOCONTENT(NewValue);
            else if(Idx == URLTOKEN_GUID) setGUID(NewValue);
            else if(Idx == URLTOKEN_TIMESTAMP) setTIMESTAMP(NewValue);
            else if(Idx == URLTOKEN_TOKENTYPE) setTOKENTYPE(NewValue);
            else if(Idx == URLTOKEN_MAINID) setMAINID(NewValue);
            else if(Idx == URLTOKEN_CUSDATVIEMOD) setCUSDATVIEMOD(NewValue);
            else if(Idx == URLTOKEN_URL) setURL(NewValue);
            else if(Idx == URLTOKEN_HUMAREADINFO) setHUMAREADINFO(NewValue);
            else if(Idx == URLTOKEN_ANONYMOLOGIN) setANONYMOLOGIN(NewValue);
            else if(Idx == URLTOKEN_ALLOCHANDATE) setALLOCHANDATE(NewValue);
            else if(Idx == URLTOKEN_HIDETIPOLOGI) setHIDETIPOLOGI(NewValue);
            else if(Idx == URLTOKEN_HIDEAMBITO) setHIDEAMBITO(NewValue);
            else if(Idx == URLTOKEN_VISUALISTRUZ) setVISUALISTRUZ(NewValue);
            else if(Idx == URLTOKEN_HIDETITLE) setHIDETITLE(NewValue);
            else if(Idx == URLTOKEN_POSBUTCREEVE) setPOSBUTCREEVE(NewValue);
            else if(Idx == URLTOKEN_ALLODOCUUPLO) setALLODOCUUPLO(NewValue);
            else if(Idx == URLTOKEN_CONFMESSTITL) setCONFMESSTITL(NewValue);
            else if(Idx == URLTOKEN_CONEVECREDES) setCONEVECREDES(NewValue);
            else if(Idx == URLTOKEN_CREEVEBUTCAP) setCREEVEBUTCAP(NewValue);
            else if(Idx == URLTOKEN_GUIDINFODESC) setGUIDINFODESC(NewValue);
            else if(Idx == URLTOKEN_FIRWIZPAGTIT) setFIRWIZPAGTIT(NewValue);
            else if(Idx == URLTOKEN_SECWIZPAGTIT) setSECWIZPAGTIT(NewValue);
            else if(Idx == URLTOKEN_CONPUBINFTIT) setCONPUBINFTIT(NewValue);
            else if(Idx == URLTOKEN_CONPUBINFDES) setCONPUBINFDES(NewValue);
            else if(Idx == URLTOKEN_CUSTDATAWORD) setCUSTDATAWORD(NewValue);
            else if(Idx == URLTOKEN_REDURLAFEVIN) setREDURLAFEVIN(NewValue);
            else if(Idx == URLTOKEN_DISPLAYLOGO) setDISPLAYLOGO(NewValue);
            else if(Idx == URLTOKEN_NASCONDISPOS) setNASCONDISPOS(NewValue);
            else if(Idx == URLTOKEN_SBLOCAMPREAD) setSBLOCAMPREAD(NewValue);
            else if(Idx == URLTOKEN_CHIUSUAUTOMA) setCHIUSUAUTOMA(NewValue);
            else if(Idx == URLTOKEN_EVENCLOSESIT) setEVENCLOSESIT(NewValue);
                  else super.SetPropByIndex(Idx,NewValue);
        	}
    public Object GetOtherPropByIndex(int Idx)
            {
        	// Only index 1 maps to ESITIMAP; any other index is answered by the base class.
        	switch(Idx)
            	{
             	case 1: return ESITIMAP;
              	}
          	return super.GetOtherPropByIndex(Idx);
            }
    public void SetOtherPropByIndex(int Idx, Object NewValue)
            {
        	switch(Idx)
            	{
            	case 1: ESITIMAP = (com.progamma.IDMap)NewValue;break;
            	default: break;
            	}
        	// The base class is called for every index, including 1, after the local field has
        	// been assigned.
        	super.SetOtherPropByIndex(Idx,NewValue);
            }
    public IDCollection GetCollByIndex(int Idx)
        	{
        	return super.GetCollByIndex(Idx);
        	}
            
	public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
    }
    // GetValueSource: builds the value source query, letting the document add where conditions
    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
        {
	    // Six SQL parts are concatenated in order, and part 2 is treated as the where clause. The
	    // existing fast path defers to the base class whenever part 0 is null.
	    String[] SqlText = new String[6];
        // Fast, often used path
        if(SqlText[0]==null)
    	    {
            super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
            return;
    	    }
        StringBuffer SQL = new StringBuffer();
        for(int i=0;i < 6;i++)
    	    {
            if(SqlText[i] != null)
	    	    {
            	SQL.append(SqlText[i]);
             	// After part 2 is appended, the dummy document may return extra conditions through
             	// OnSQLQuery. They are attached with " where " if part 2 was empty and with " and
             	// " otherwise.
             	if(i == 2)
                 	{// Where clause: let the document add its conditions
                    IDVariant AddWC = new IDVariant();
            	    DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
            	    if(AddWC.stringValue().length()>0)
                 	    {
                        String WC = SqlText[i];
                        // With part 2 set to " where B=2" and extra conditions "A=1", the query
                        // gets "... where B=2 and A=1". With part 2 empty it gets "... where A=1".
                        if(WC.length()== 0)SQL.append(" where ");else SQL.append(" and ");
                        SQL.append(AddWC);
                 	    }                     
                	}
	    	    }
    	    }
        // The assembled text replaces whatever SQLStmt held before.
        SQLStmt.set(new IDVariant(SQL.toString()));
        }
	public void InternalValidate(int Reason,IDVariant bError)
    {
    	MDOInit.InternalValidate(this,Reason,bError);
    }
     public String GetDBExpr(int PropIdx)
        {
       	// Every property index, known or not, gets the empty string, so no property of this class
       	// is computed by a database expression.
       	switch(PropIdx)
        	{
 	        	default: break;
       		}
     	return ""; // For our parents: we have no expression
        }
    // Class factory: uses ClassName when one has been set
    public static UrlToken CreateUrlToken() { return CreateUrlToken(null,null); }
    public static UrlToken CreateUrlToken(Object mainfrm,Object imdb)
        {
        return CreateUrlToken(mainfrm,imdb,null);
        }
    public static UrlToken CreateUrlToken(Object mainfrm,Object imdb,Object mainfrmCF)
       {
    	UrlToken newobj = null;
       	// Without a registered ClassName the plain constructor is used, and a null mainfrm leaves
       	// the new token unbound.
       	if(ClassName == null)
          	{
           	newobj = new UrlToken((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
          	}
       	else
           	{
           	// With a registered class, the fallback entry point mainfrmCF is used when mainfrm is
           	// null. If both are null, the method returns null.
           	if(mainfrm == null)mainfrm = mainfrmCF;
           	if(mainfrm != null)
               	{
            	IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself. A dotted name is
                // split at its last dot, so "Comp.Sub.TokenX" asks the component for namespace
                // "Comp.Sub" to create "TokenX".
                if(ClassName.lastIndexOf('.') == -1)newobj = (UrlToken)app.CreateDocument(ClassName);
               	else
                	{
                	String CompNameSpace = ClassName.substring(0,ClassName.lastIndexOf('.'));
                	WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                	if(cmp != null)newobj = (UrlToken)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                	else
					{
                	// When no component matches the namespace, a message and the class name are
                	// logged, and the factory returns null.
                	app.getDTTObj().AddMsg(1,"",191,"CreateUrlToken","Can't find component "+(String)(CompNameSpace)+" while handling UrlToken class factory");
                	app.getDTTObj().AddParameter("","","ClassName",ClassName);
					}
                	}
               	}
           	}
       	return newobj;
       	}
      	/**
      	 * The class name is static, so after this call every later CreateUrlToken call in the
      	 * process uses that class.
      	 */
      	public static synchronized void SetClassName(String cn) {ClassName = cn;}
       public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
        	{
		   	DOMDObj MD = GetDOMD_UrlToken();
	       	DOMDProp MPR = MD.GetProp(PropIdx.intValue());
	       	// The change is made on the shared cached metadata, so the concept applies to every
	       	// instance. The lock covers only this one property object.
	       	synchronized(MPR)
	          	{
	          	MPR.Concept = Concept.stringValue();
	          	}
        	}
        public WebForm Show(int OpenAs)
            {
            DOMDObj MD = GetMD();
            IDVariant ClassName = new IDVariant(MD.FormName);
            // OnShow may replace the form name taken from the metadata. An empty name after that
            // means no form is opened and null is returned.
            OnShow(ClassName);
            if(ClassName.stringValue().length() > 0)
				return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(),(IMDBObj)this.GetIMDB(),ClassName.stringValue(),OpenAs,this);
            return (WebForm)null;
            }
        public static boolean IsMyInstance(Object obj) { return (obj instanceof UrlToken); }
	/**
	 * With FullName false and a package present, the package prefix and its dot are stripped, e.g.
	 * "ValleRio.UrlToken" becomes "UrlToken".
	 */
	public static String GetClassName(boolean FullName) { return FullName ? UrlToken.class.getName() : Glb.ClassWithPackage(UrlToken.class) ? UrlToken.class.getName().substring(UrlToken.class.getPackage().getName().length()+1) : UrlToken.class.getName(); }
	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
        {
        // This needs a bound MainFrm; with MainFrm null the dereference throws. The helper is only
        // called when the entry point has one.
        if(MainFrm.DocHelper!=null) MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
        }
     public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
        {
        if(MainFrm.DocHelper!=null) MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
        }
   	
	   //UrlToken.createByINfoContentOLD
	   public static UrlToken createByINfoContentOLD(
                                           IDVariant INfoContent
                                                 ,MyWebEntryPoint MainFrm,IMDBObj IMDB)
                            {
				        	// Builds a new token, initializes it and sets the given JSON as its
				        	// content and a new GUID. It does not parse the content into the
				        	// settings, so the settings properties keep their initial values until
				        	// readDataFromInfoContent runs.
				        	StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
				        	try{
								TransCount = 0;
							 	UrlToken v_UT = null;
								v_UT = new UrlToken(MainFrm,IMDB);
								v_UT.Init();
								v_UT.setINFOCONTENT(new IDVariant(INfoContent));
								// The GUID is generated after INFOCONTENT is set. Any failure is
								// reported through ErrObj and gives a null result.
								v_UT.generateGUID();
								return v_UT;
								
				        	}
							catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","createByINfoContentOLD",_e); }
				        	return null;
                            }
	   
	  
		public int generateGUID()
		{
	        	StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
	        	try{
				TransCount = 0;
				// A new document ID is taken from MDOInit as a string and converted into GUID
				// form. It replaces any GUID already held, so calling this again changes the
				// token's identity.
				this.setGUID(new IDVariant(GUID.DocID2GUID(MDOInit.GetNewDocID().stringValue())));
				return 0;
	        	}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","generateGUID",_e); }
	        	return -1;
		}
	   
	  
		//UrlToken.getByGuid
	   public static UrlToken getByGuid(
                                           IDVariant GUID
                                                 ,MyWebEntryPoint MainFrm,IMDBObj IMDB)
                            {
				        	StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
				        	try{
								TransCount = 0;
								UrlToken v_UT = null;
								v_UT = new UrlToken(MainFrm,IMDB);
								// The lookup key is set before loading, and the load is expected
								// to find the row by this GUID.
								v_UT.setGUID(new IDVariant(GUID));
								try{
									v_UT.LoadFromDB();
					        	}
								 catch (Exception e) {
							        	// A load failure is taken to mean no token exists for this
							        	// GUID. The method returns null and posts a "URLToken not
							        	// found" message with code 999 and level 1.
							        	v_UT = null;
										MainFrm.DTTObj.Add(
										new IDVariant("URLToken not found").stringValue(),
										new IDVariant(999L).intValue(),
										new IDVariant(1L).intValue());
	
							        }  
								return v_UT;
                            }
				        	catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","getByGuid",_e); }
				        	return null;
                            }
	   
	  
		public static UrlToken create(
                                           IDVariant mainID
                                                 ,IDVariant tokenType
                                                 ,MyWebEntryPoint MainFrm,IMDBObj IMDB)
                            {
				        	StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
				        	try{
								TransCount = 0;
								UrlToken v_UT = null;
								// Create reuses an existing token for the same MAINID and
								// TOKENTYPE if retrieve finds one, so the pair acts as a unique
								// key from the caller's point of view.
								v_UT = retrieve(mainID, tokenType, MainFrm, IMDB);
								// When retrieve finds nothing, it has already posted its not-found
								// message. A fresh token is then initialized and given the pair,
								// and it is returned unsaved.
								if ((v_UT == null)){
									v_UT = new UrlToken(MainFrm, IMDB);
									v_UT.Init();
									v_UT.setMAINID(new IDVariant(mainID));
									v_UT.setTOKENTYPE(new IDVariant(tokenType));
							   }
								
								 return v_UT;
							}
							catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","create",_e); }
							return null;
                            }
	   
	  
	  //Retrieve Url Token by MainId and TokenType
        public static UrlToken retrieve(IDVariant mainID, IDVariant tokenType, MyWebEntryPoint MainFrm,IMDBObj IMDB ){
        	StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
        	try{
				TransCount = 0;
				UrlToken v_UT = null;
				// The new instance gets MAINID and TOKENTYPE before the load, and the load is
				// expected to match on these two values.
				v_UT = new UrlToken(MainFrm, IMDB);
				v_UT.setMAINID(new IDVariant(mainID));
				v_UT.setTOKENTYPE(new IDVariant(tokenType));
				try{
					DevTools.ToBeReviewed( new IDVariant("Since sometimes this query returns more than 1 value and we dont know the exact reason, we set max rows = 1 as a work around so the catch will fire only when there are no values in the query") , MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
					// MaxRows 1 holds for the next query only; it makes LoadFromDB accept the first
					// of several matches and throw only when none is found.
					MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(1L).intValue();v_UT.LoadFromDB();
	        	}
				 catch (Exception e) {
			        	// On a miss the method returns null and posts a message with the values
			        	// filled in, for example "The url token for mainid: 42 and tokenType: M
			        	// not found." with code 999 and level 2.
			        	v_UT = null;
						MainFrm.DTTObj.Add(
								IDL.FormatMessage(new IDVariant("The url token for mainid: |1 and tokenType: |2 not found."), mainID, tokenType).stringValue(),
								new IDVariant(999L).intValue(),
								new IDVariant(2L).intValue()
								);

			        }  
				return v_UT;            		
            }
        	catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","retrieve",_e); }
        	return null;
        }
        
	   
		   public int prepareUrlGenerator(){
		  	StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
		  	try{
				TransCount = 0;
				switch(1){
					default:
						if(this.getTOKENTYPE().equals(new IDVariant("M")) || this.getTOKENTYPE().equals(new IDVariant("C"))){
						}
						break;
				}
				return 0;
			 }
			catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","prepareUrlGenerator",_e); }
			return -1;
			   }


	   public int computeURL(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					IDVariant v_STARTEVENURL = null;
					// The URL is built from the application address, the command startEventoWizard
					// and the token's GUID. With an application address A and GUID G the result is
					// "A?CMD=startEventoWizard&INFO=G", so the GUID must be set before this runs.
					v_STARTEVENURL = IDL.FormatMessage(
									new IDVariant("|1?CMD=|2&INFO=|3"), 
									X.GetApplicationUrl(
											new IDVariant(-1L), 
											new IDVariant(0L), 
											new IDVariant(""), 
											MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB
											), 
									new IDVariant("startEventoWizard"), 
									this.getGUID()
									);
					// Only the URL property is changed; the token is not saved here, and
					// OnEndTrans saves it after ComputeAll.
					this.setURL(new IDVariant(v_STARTEVENURL));
					return 0;
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","computeURL",_e); }
				return -1;
			   }
	   
	   
	   private int setDefaultValueToProperties(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
		
					// Unlike the other flags, ALLOCHANDATE falls back to -1, which is true, rather
					// than 0, and only when the second comparison against 0 also passes.
					if ( getALLOCHANDATE().equals(new IDVariant(),true) && ( getALLOCHANDATE().compareTo(new IDVariant(0L) ,true) !=0) ) setALLOCHANDATE( new IDVariant(-1L)) ;
					// Each empty flag falls back to 0, which is false. Values that are already
					// set, including explicit zeros, are left alone.
					if ( getANONYMOLOGIN().equals(new IDVariant(),true) ) setANONYMOLOGIN( new IDVariant(0L) );
					if ( getHIDETIPOLOGI().equals(new IDVariant(),true) ) setHIDETIPOLOGI( new IDVariant(0L) );
					if ( getHIDEAMBITO().equals(new IDVariant(),true) ) setHIDEAMBITO( new IDVariant(0L) );
					if ( getHIDETITLE().equals(new IDVariant(),true) ) setHIDETITLE( new IDVariant(0L) );
					if ( getALLODOCUUPLO().equals(new IDVariant(),true) ) setALLODOCUUPLO( new IDVariant(0L) );
					if ( getSBLOCAMPREAD().equals(new IDVariant(),true) ) setSBLOCAMPREAD( new IDVariant(0L) );
					if ( getPOSBUTCREEVE().equals(new IDVariant(),true) ) setPOSBUTCREEVE( new IDVariant("Down") );
					if ( getVISUALISTRUZ().equals(new IDVariant(),true) ) setVISUALISTRUZ( new IDVariant(0L) );
					if ( getNASCONDISPOS().equals(new IDVariant(),true) ) setNASCONDISPOS( new IDVariant(0L) );
					// The empty texts are filled from the getDefault helpers below. Their defaults
					// contain the [NRO_EVENTO] and [GUID] tags that OnEndTrans requires when these
					// texts are edited.
					if ( getCONFMESSTITL().equals(new IDVariant(),true) ) setCONFMESSTITL( getDefaultConfirmationMessageTitle() );
					if ( getCONEVECREDES().equals(new IDVariant(),true) ) setCONEVECREDES( getDefaultConfirmationEventoCreatedDescripion() );
					if ( getCREEVEBUTCAP().equals(new IDVariant(),true) ) setCREEVEBUTCAP( getDefaultCreateEventoButtonLabel() );		
					if ( getGUIDINFODESC().equals(new IDVariant(),true) ) setGUIDINFODESC( getDefaultGUIDInfoDesription() );
					if ( getFIRWIZPAGTIT().equals(new IDVariant(),true) ) setFIRWIZPAGTIT( getDefaultFirstWizardPageTitle() );
					if ( getSECWIZPAGTIT().equals(new IDVariant(),true) ) setSECWIZPAGTIT( getDefaultSecondWizardPageTitle() );
					if ( getCONPUBINFTIT().equals(new IDVariant(),true) ) setCONPUBINFTIT( getDefaultConsultazionePublicInfoTitle() );
					if ( getCONPUBINFDES().equals(new IDVariant(),true) ) setCONPUBINFDES( getDefaultConsultazionePublicInfoDescription() );
					if ( getCUSTDATAWORD().equals(new IDVariant(),true) ) setCUSTDATAWORD( getDefaultCustomDataWording() );
					// This runs after the NASCONDISPOS default above, so an anonymous login always
					// ends with dispositions hidden (-1), even when a stored value said 0.
					if ( this.getANONYMOLOGIN().booleanValue() ) setNASCONDISPOS( new IDVariant(-1L) );
					// An empty automatic-closure flag is set to 0, and the closure outcome is
					// cleared together with it. OnValidate then has no outcome to demand.
					if ( getCHIUSUAUTOMA().equals(new IDVariant(), true)){
						this.setCHIUSUAUTOMA(new IDVariant(0L));
						this.setEVENCLOSESIT(new IDVariant("")); 
					}
				return 0;
			}
			catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","setDefaultValueToProperties",_e); }
			return -1;
		}

	   
	   //Serializes the properties to JSON into the info content
	   public int computeInfoContent(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					IDMap v_CONTENT = null;
					v_CONTENT = new IDMap();
					// MAIN_ID is written into the JSON, but readDataFromInfoContent does not read
					// it back; MAINID comes from its own MAIN_ID column.
					v_CONTENT.set_Value(new IDVariant("MAIN_ID"), this.getMAINID());
					v_CONTENT.set_Value(new IDVariant("CUSTOMDATA_VIEW_MODE"), this.getCUSDATVIEMOD());
					v_CONTENT.set_Value(new IDVariant("ANONYMOUS_LOGIN"), this.getANONYMOLOGIN());
					v_CONTENT.set_Value(new IDVariant("ALLOW_CHANGE_DATE"), this.getALLOCHANDATE());
					v_CONTENT.set_Value(new IDVariant("HIDE_TIPOLOGIA"), this.getHIDETIPOLOGI());
					v_CONTENT.set_Value(new IDVariant("HIDE_AMBITO"), this.getHIDEAMBITO());
					v_CONTENT.set_Value(new IDVariant("HIDE_TITOLO"), this.getHIDETITLE());
					v_CONTENT.set_Value(new IDVariant("VISUALIZZA_ISTRUZIONI"), this.getVISUALISTRUZ()); 
					v_CONTENT.set_Value(new IDVariant("HIDE_DISPOSIZIONI"), this.getNASCONDISPOS()); 
					v_CONTENT.set_Value(new IDVariant("ALLOW_DOCUMENTS_UPLOAD"), this.getALLODOCUUPLO());	
					v_CONTENT.set_Value(new IDVariant("ALLOW_EDIT_READONLY_FIELDS"), this.getSBLOCAMPREAD());
					v_CONTENT.set_Value(new IDVariant("POSITION_BUTTON_CREA_EVENTO"), this.getPOSBUTCREEVE());
					v_CONTENT.set_Value(new IDVariant("TITOLO_MESSAGGIO_CONFERMA"), this.getCONFMESSTITL());
					v_CONTENT.set_Value(new IDVariant("CONTENUTO_MESSAGGIO_CONFERMA"), this.getCONEVECREDES());
					v_CONTENT.set_Value(new IDVariant("CREA_EVENTO_BUTTON_CAPTION"), this.getCREEVEBUTCAP());
					v_CONTENT.set_Value(new IDVariant("GUID_INFO_DESCRIPTION_TEXT"), this.getGUIDINFODESC()); 
					v_CONTENT.set_Value(new IDVariant("FIRST_WIZARD_STEP_TITLE"), this.getFIRWIZPAGTIT());   
					v_CONTENT.set_Value(new IDVariant("SECOND_WIZARD_STEP_TITLE"), this.getSECWIZPAGTIT());  
					v_CONTENT.set_Value(new IDVariant("CONSULTAZIONE_PUBLIC_INFO_TITLE"), this.getCONPUBINFTIT());  
					v_CONTENT.set_Value(new IDVariant("CONSULTAZIONE_PUBLIC_INFO_DESCRIPTION"), this.getCONPUBINFDES());   
					v_CONTENT.set_Value(new IDVariant("CUSTOM_DATA_WORDING"), this.getCUSTDATAWORD());   
					v_CONTENT.set_Value(new IDVariant("REDIRECT_URL"), this.getREDURLAFEVIN());
					v_CONTENT.set_Value(new IDVariant("DISPLAY_LOGO"), this.getDISPLAYLOGO());
					v_CONTENT.set_Value(new IDVariant("CHIUSURA_AUTOMATICA"), this.getCHIUSUAUTOMA());
					v_CONTENT.set_Value(new IDVariant("EVENTO_CLOSURE_ESITO"), this.getEVENCLOSESIT());
					IDVariant v_INFOCONTENT = null;
					// The map of 25 keys is turned into one JSON string, for example
					// {"MAIN_ID":42,"HIDE_TITOLO":0,...}. The key names must stay identical to the
					// ones readDataFromInfoContent looks up.
					v_INFOCONTENT = new IDVariant(IDL.JSON_Stringify(v_CONTENT));
					this.setINFOCONTENT(new IDVariant(v_INFOCONTENT));
					// The same JSON string goes into both INFOCONTENT and HUMAREADINFO.
					this.setHUMAREADINFO(new IDVariant(v_INFOCONTENT));
					return 0;
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","computeInfoContent",_e); }
				return -1;
			   }
	   
	   //Compute All the properties by gettin the ifnocontent and parsing it 
	    public int readDataFromInfoContent(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					// An empty INFOCONTENT leaves every property as it is and still returns 0.
					// This is the case for a token that has never been through computeInfoContent.
					if ((this.getINFOCONTENT().compareTo(new IDVariant(""), true) !=0)) {
						// if the info content is not empty
						Object v_OBJ = null;
						v_OBJ = IDL.JSON_Parse(this.getINFOCONTENT().stringValue());
						IDMap v_IDM = null;
						// The parsed JSON must be an object, so that it comes back as an IDMap.
						// Any other shape makes the cast throw, and the method returns -1 after
						// reporting the error.
						v_IDM = (IDMap)v_OBJ;
						//reading the infocontent to compute the properties
						this.setCUSDATVIEMOD (v_IDM.get_Value(new IDVariant("CUSTOMDATA_VIEW_MODE")));
						this.setANONYMOLOGIN (v_IDM.get_Value(new IDVariant("ANONYMOUS_LOGIN")));	
						this.setALLOCHANDATE (v_IDM.get_Value(new IDVariant("ALLOW_CHANGE_DATE")));	
						this.setHIDETIPOLOGI (v_IDM.get_Value(new IDVariant("HIDE_TIPOLOGIA")));
						this.setHIDEAMBITO   (v_IDM.get_Value(new IDVariant("HIDE_AMBITO")));	
						this.setHIDETITLE    (v_IDM.get_Value(new IDVariant("HIDE_TITOLO")));	
						this.setALLODOCUUPLO (v_IDM.get_Value(new IDVariant("ALLOW_DOCUMENTS_UPLOAD")));
						this.setSBLOCAMPREAD (v_IDM.get_Value(new IDVariant("ALLOW_EDIT_READONLY_FIELDS")));	
						this.setPOSBUTCREEVE (v_IDM.get_Value(new IDVariant("POSITION_BUTTON_CREA_EVENTO")));	
						this.setVISUALISTRUZ (v_IDM.get_Value(new IDVariant("VISUALIZZA_ISTRUZIONI")));	
						this.setNASCONDISPOS (v_IDM.get_Value(new IDVariant("HIDE_DISPOSIZIONI")));	
						this.setCONFMESSTITL (v_IDM.get_Value(new IDVariant("TITOLO_MESSAGGIO_CONFERMA")));	
						this.setCONEVECREDES (v_IDM.get_Value(new IDVariant("CONTENUTO_MESSAGGIO_CONFERMA")));	
						this.setCREEVEBUTCAP (v_IDM.get_Value(new IDVariant("CREA_EVENTO_BUTTON_CAPTION")));	
						this.setGUIDINFODESC (v_IDM.get_Value(new IDVariant("GUID_INFO_DESCRIPTION_TEXT")));
						this.setFIRWIZPAGTIT (v_IDM.get_Value(new IDVariant("FIRST_WIZARD_STEP_TITLE")));
						this.setSECWIZPAGTIT (v_IDM.get_Value(new IDVariant("SECOND_WIZARD_STEP_TITLE")));
						this.setCONPUBINFTIT (v_IDM.get_Value(new IDVariant("CONSULTAZIONE_PUBLIC_INFO_TITLE")));
						this.setCONPUBINFDES (v_IDM.get_Value(new IDVariant("CONSULTAZIONE_PUBLIC_INFO_DESCRIPTION")));
						this.setCUSTDATAWORD (v_IDM.get_Value(new IDVariant("CUSTOM_DATA_WORDING")));
						this.setREDURLAFEVIN (v_IDM.get_Value(new IDVariant("REDIRECT_URL")));
						this.setDISPLAYLOGO (v_IDM.get_Value(new IDVariant("DISPLAY_LOGO")));
						this.setCHIUSUAUTOMA (v_IDM.get_Value(new IDVariant("CHIUSURA_AUTOMATICA")));
						this.setEVENCLOSESIT (v_IDM.get_Value(new IDVariant("EVENTO_CLOSURE_ESITO")));
						// Defaults run after the parse, so keys missing from older JSON still end
						// with usable values, and the anonymous-login rule is applied again.
						this.setDefaultValueToProperties();
					}
					return 0;
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","readDataFromInfoContent",_e); }
				return -1;
			   }
	   
	   /**
	    * Each default-text helper returns a fixed Italian string, or an empty value if building it
	    * fails.
	    */
	   private IDVariant getDefaultConfirmationMessageTitle(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					return new IDVariant("Evento salvato");
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","getDefaultConfirmationMessageTitle",_e); }
				return new IDVariant();
			   }
	   
	   /**
	    * The default keeps the [NRO_EVENTO] tag, so it passes the tag check OnEndTrans applies
	    * when this description changes.
	    */
	   private IDVariant getDefaultConfirmationEventoCreatedDescripion(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					return new IDVariant("Evento [NRO_EVENTO] creato con successo");
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","getDefaultConfirmationEventoCreatedDescripion",_e); }
				return new IDVariant();
			   }
	   
	   private IDVariant getDefaultCreateEventoButtonLabel(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					return new IDVariant("Crea evento");
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","getDefaultCreateEventoButtonLabel",_e); }
				return new IDVariant();
			   }
	   
	   public IDVariant getCompleteCreaEventoCaption(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					// Prepends the plus-icon marker and a space to the stored caption. With the
					// default caption this gives "{{icon-fa-plus}} Crea evento".
					return IDL.Add(new IDVariant("{{icon-fa-plus}} "), getCREEVEBUTCAP()) ; 
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","getCompleteCreaEventoCaption",_e); }
				return new IDVariant();
			   }
	
	   private IDVariant getDefaultGUIDInfoDesription(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					// The default contains [GUID], the tag OnEndTrans requires whenever this text
					// is edited.
					return new IDVariant("Il codice univoco collegato a questo evento è [GUID], premi sul pulsante per copiarlo negli appunti e usarlo in seguito per consultazione");
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","getDefaultGUIDInfoDesription",_e); }
				return new IDVariant();
			   }
	   
	   private IDVariant getDefaultFirstWizardPageTitle(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					// [CLASSE_EVENTO] and, in the next default, [MODELLO] are left as literal tags
					// in the text and are not replaced in this class.
					return new IDVariant("Inserimento '[CLASSE_EVENTO]'");
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","getDefaultFirstWizardPageTitle",_e); }
				return new IDVariant();
			   }
	   
	   private IDVariant getDefaultSecondWizardPageTitle(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					return new IDVariant("Inserimento ‘[CLASSE_EVENTO]\' - modello: \'[MODELLO]\'");
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","getDefaultSecondWizardPageTitle",_e); }
				return new IDVariant();
			   }
	   
	   private IDVariant getDefaultConsultazionePublicInfoTitle(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					return new IDVariant("Consultazione stato pubblico eventi");
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","getDefaultConsultazionePublicInfoTitle",_e); }
				return new IDVariant();
			   }
	   
	   private IDVariant getDefaultConsultazionePublicInfoDescription(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					return new IDVariant("Informazioni pubbliche trovate correttamente (rif: [NRO_EVENTO])");
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","getDefaultConsultazionePublicInfoDescription",_e); }
				return new IDVariant();
			   }
	   
	   private IDVariant getDefaultCustomDataWording(){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					return new IDVariant("Dati personalizzati");
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","getDefaultCustomDataWording",_e); }
				return new IDVariant();
			   }
	   
		
	   
		/**
		 * Wraps setGUID with the 0 or -1 status convention used by the other instance methods.
		 */
		public int setGuid( IDVariant value ){
			StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
			try{
					TransCount = 0;
					this.setGUID(new IDVariant(value));
					return 0;
				}
				catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","setGuid",_e); }
				return -1;
			   }
	   
		 //setEsitiMap
	   public int setEsitiMap(IDMap esitiMap){
	        	StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
	        	try{
				TransCount = 0;
				// Stores the given map itself, so later changes the caller makes to it are visible
				// through ESITIMAP.
				this.ESITIMAP= esitiMap;
				return 0;
	        	}
			   catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","setEsitiMap",_e); }
			   return -1;
	   }
	   
	   
    		public void OnInit() {
            //********** CustomCode Begin **OnInit** (ATTENDED)
        	StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
        	try{
				
				TransCount = 0;
				// Order matters here. The view mode is set to "all" before the defaults run so it
				// is not left empty, and a GUID is generated so that computeURL has one to use.
				this.setTIMESTAMP(IDL.Now());
				this.setCUSDATVIEMOD(new IDVariant("all"));
				setDefaultValueToProperties();
				generateGUID();
				// These four texts are set to their defaults regardless of what
				// setDefaultValueToProperties just filled or left in place.
				setCONFMESSTITL( getDefaultConfirmationMessageTitle() );
				setCONEVECREDES( getDefaultConfirmationEventoCreatedDescripion() );
				setCREEVEBUTCAP( getDefaultCreateEventoButtonLabel() );
				setGUIDINFODESC( getDefaultGUIDInfoDesription() );
        	}
		   catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","OnInit",_e); }
            //********** CustomCode End **OnInit** 
             
    		}
    	
    		
    		
            
            public void AfterLoad(IDVariant AlreadyLoaded,IDArray LoadedCollections){
            	StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
            	try{
    				TransCount = 0;
    				// The settings are rebuilt from the JSON content right after each load, so
    				// callers see the decoded settings and not only INFOCONTENT.
    				readDataFromInfoContent();
    				// SetOriginal runs after the parse, so the values just derived from JSON are
    				// taken as the baseline that the WasModified checks in OnEndTrans compare
    				// against.
    				SetOriginal();
            	}
    			catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","AfterLoad",_e); }
			}
    		
      	// Checks the changed settings, then computes the info content and URL and saves the token
      	public void OnEndTrans(){
          StringBuffer TransType = new StringBuffer();int TransCount = 0;int ReturnStatus=0;
          try{
			TransCount = 0;
			DevTools.ToBeReviewed(
					new IDVariant("this event handler is used instead of onvalidate, this is a quick and dirty solution done in past and onValidate should be used instead"), 
					this.MainFrm.NESToolboxObject.MainFrm, 
					this.MainFrm.NESToolboxObject.IMDB);
			 // Each modified setting is checked in this order on every call, and any failed check
			 // returns without saving.
			 if ( this.WasModified(new IDVariant(UrlToken.URLTOKEN_ANONYMOLOGIN).intValue()) && this.getANONYMOLOGIN().booleanValue() ) {
				 IDVariant v_ERRMESFORANO = null;
				 // Turning on anonymous login is refused when the document carries a non-empty
				 // anonymousError tag. The flag is reset to 0, the tag text is shown as an alert,
				 // and nothing is saved.
				 v_ERRMESFORANO = this.GetTag(new IDVariant("anonymousError"));
				 if ((v_ERRMESFORANO.compareTo(new IDVariant(""), true) !=0)) {
					 this.setANONYMOLOGIN(new IDVariant(0L));
					 this.MainFrm.set_AlertMessage(v_ERRMESFORANO);
					 return ;
				 	}
			 	}
			 if (this.WasModified(new IDVariant(UrlToken.URLTOKEN_CONEVECREDES).intValue()) ) {
				 IDVariant v_NROEVENTCONT = null;
				 // IDL.Find returns the position of the tag. A position above 0 counts as present,
				 // so "Evento [NRO_EVENTO] creato" passes with position 8, while "Evento creato"
				 // gives 0 and is rejected.
				 v_NROEVENTCONT = new IDVariant(IDL.Find(this.getCONEVECREDES(), new IDVariant("[NRO_EVENTO]")).compareTo(new IDVariant(0L), true) > 0);
				 if (!v_NROEVENTCONT.booleanValue()) {
					 this.MainFrm.set_AlertMessage(new IDVariant("È necessario incluedere il tag [NRO_EVENTO] nel testo!"));
					 return ;
				 	}
		
			 	}
			 if (this.WasModified(new IDVariant(UrlToken.URLTOKEN_GUIDINFODESC).intValue()) ) {
				 IDVariant v_GUIDCONTAINE = null;
				 // This check works like the [NRO_EVENTO] check, but for the [GUID] tag in the
				 // GUID description. It runs only when that text was changed.
				 v_GUIDCONTAINE = new IDVariant(IDL.Find(this.getGUIDINFODESC(), new IDVariant("[GUID]")).compareTo(new IDVariant(0L), true) > 0);
				 if (!v_GUIDCONTAINE.booleanValue()) {
					 this.MainFrm.set_AlertMessage(new IDVariant("È necessario incluedere il tag [GUID] nel testo!"));
					 return ;
				 	}
			}
			 if (this.WasModified(new IDVariant(UrlToken.URLTOKEN_REDURLAFEVIN).intValue()) && this.getREDURLAFEVIN().compareTo(new IDVariant(""), true) !=0) {
	        	 IDVariant v_STARWITHHTTP = null;
	        	 v_STARWITHHTTP = new IDVariant(
	        			 						IDL.Left(this.getREDURLAFEVIN(), 
	        			 								new IDVariant(4L)).equals(new IDVariant("http"), true));
	        	 if (!v_STARWITHHTTP.booleanValue()) {
	        		this.MainFrm.set_AlertMessage(new IDVariant("L'url Deve iniziare per 'http'"));
		        	return ;
	        		 }
		        }
			 if (this.WasModified(new IDVariant(UrlToken.URLTOKEN_CHIUSUAUTOMA).intValue()) && this.getCHIUSUAUTOMA().booleanValue()) {
				 IDVariant v_CHIUAUTOERRO = null;
				 // Turning on automatic closure is refused in the same way as anonymous login,
				 // based on the chiusuraAutomaticaError tag. It also clears the closure outcome
				 // before returning.
				 v_CHIUAUTOERRO = this.GetTag(new IDVariant("chiusuraAutomaticaError"));
				 if ((v_CHIUAUTOERRO.compareTo(new IDVariant(""), true) !=0)) {
					 this.setCHIUSUAUTOMA(new IDVariant(0L));
					 this.setEVENCLOSESIT(new IDVariant("")); 
					 this.MainFrm.set_AlertMessage(v_CHIUAUTOERRO);
					 return ;
				 	}
			 	}
			 
			 IDVariant v_OK = null;
			 v_OK = new IDVariant(this.Validate());
			 // A failed validation stops the save only in this case: automatic closure is on and
			 // the outcome is empty. The alert shows the error OnValidate attached to
			 // EVENCLOSESIT. If validation fails in any other way, execution continues to compute
			 // and save.
			 if ( v_OK.booleanValue() == false &&  this.getCHIUSUAUTOMA().booleanValue() &&  this.getEVENCLOSESIT().equals(new IDVariant(""),true)  ) {
				 IDVariant v_ERRORMESSAGE = null;
				 v_ERRORMESSAGE = new IDVariant(this.GetPropError(new IDVariant(UrlToken.URLTOKEN_EVENCLOSESIT).intValue()));
				 this.MainFrm.set_AlertMessage(v_ERRORMESSAGE);
				  return ;
			 }
			 // The JSON content and the URL are recomputed from the current settings just before
			 // saving, so the stored INFOCONTENT and URL match the edited properties.
			 this.ComputeAll();
			 this.SaveToDB();
          }
		   catch(Exception _e){ MainFrm.ErrObj.ProcError("UrlToken","OnEndTransaction",_e); }
		}
      	
      	public int ComputeAll() {
		    StringBuffer TransType = new StringBuffer();
		    int TransCount = 0;
		    int ReturnStatus = 0;
		    try {
		      TransCount = 0;
		      // An empty view mode only posts a message with code 999 and level 1. Computing
		      // continues, and the empty value is serialized into the JSON.
		      if (((this.getCUSDATVIEMOD()).equals(new IDVariant(),true))) {
		        MainFrm.DTTObj.Add(
		        						new IDVariant("CustomDataViewMode is not defined").stringValue(),
		        						new IDVariant(999L).intValue(),
		        						new IDVariant(1L).intValue());
		      }

		      // The content is computed before the URL, but the URL depends only on the GUID and
		      // the application address.
		      computeInfoContent();
		      computeURL();
		      return 0;
		    } catch (Exception _e) {
		        MainFrm.ErrObj.ProcError("UrlToken","ComputeAll",_e);
		      }
		    return -1;
		  } 
		  
		  public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
			    StringBuffer TransType = new StringBuffer();
			    int TransCount = 0;
			    int ReturnStatus = 0;
			    try {
			      TransCount = 0;
			      // Automatic closure with an empty outcome marks the document as invalid with -1
			      // and attaches the message to EVENCLOSESIT, where OnEndTrans reads it back
			      // through GetPropError.
			      if ((this.getCHIUSUAUTOMA().booleanValue() && this.getEVENCLOSESIT().equals(new IDVariant(""),true ))) {
			        Error.set (new IDVariant(-1L)) ;
			        SetPropError(new IDVariant(UrlToken.URLTOKEN_EVENCLOSESIT).intValue(), new IDVariant("L'Evento Closure Esito deve essere definito!").stringValue());
			      }
			    } catch (Exception _e) {
			        MainFrm.ErrObj.ProcError("UrlToken","OnValidate",_e);
			      }
			  } 

    
}
