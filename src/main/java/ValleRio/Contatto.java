/*
 * Models a contact record stored in the GCF_CONTATTI table, with 21 indexed properties, a link to
 * a Clifor account through IDCONTO, and the hooks that run on load, init and save. Metadata is
 * built once into a static DOMDObj and shared by every instance. An instance becomes usable after
 * SetMainFrm binds it to a web entry point and an IMDB, which also allocates property storage. The
 * typed accessors and SetPropByIndex all go through the same index constants. AfterLoad derives
 * FULLNAME and ISASSITANT from stored columns, and BeforeSave writes CONTACTTYPE back from
 * ISASSITANT.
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

public class Contatto extends QualibusDocument
{
	/**
	 * Owning entry point. Once set, it is never replaced, and all database, error and UI helpers
	 * are reached through it.
	 */
	private MyWebEntryPoint		MainFrm;
	/**
	 * Current IMDB. SetMainFrm replaces it only with one whose DBSize is larger.
	 */
	private IMDBObj				IMDB;
	/**
	 * Optional class-factory override read by CreateContatto. While it is null, the factory builds
	 * a plain Contatto.
	 */
	private static String 		ClassName = null;
	/**
	 * Property indexes from 1 to 21. They must match the SetProp indexes used in GetDOMD_Contatto
	 * and the branches of SetPropByIndex.
	 */
	public static int			CONTATTO_IDCONTATTO = 1;
	public static int			CONTATTO_IDPADRE = 2;
	public static int			CONTATTO_IDCONTO = 3;
	public static int			CONTATTO_NOME = 4;
	public static int			CONTATTO_COGNOME = 5;
	public static int			CONTATTO_TELEFONO = 6;
	public static int			CONTATTO_CELLULARE = 7;
	public static int			CONTATTO_FAX = 8;
	public static int			CONTATTO_EMAIL = 9;
	public static int			CONTATTO_TITOLO = 10;
	public static int			CONTATTO_RUOLO = 11;
	public static int			CONTATTO_IDICO = 12;
	public static int			CONTATTO_SEQ = 13;
	public static int			CONTATTO_NOTE = 14;
	public static int			CONTATTO_ATTIVO = 15;
	public static int			CONTATTO_TELABITAZION = 16;
	public static int			CONTATTO_SKYPEID = 17;
	public static int			CONTATTO_CONTACTTYPE = 18;
	public static int			CONTATTO_IDINDIRIZZO = 19;
	public static int			CONTATTO_FULLNAME = 20;
	public static int			CONTATTO_ISASSITANT = 21;
	/**
	 * Sizes the aVars storage array together with BASE_VARS, giving 21 + 0 = 21 slots.
	 */
	public static int			MAX_VARS = 21;
	public static int			BASE_VARS = 0;
	public static int			BASE_COLLS = 1;
	

	/**
	 * Each typed accessor pair reads through GetPropDirect or writes through ChangePropDirect
	 * using its own index constant. The pairs therefore stay correct only while the constants keep
	 * matching the metadata.
	 */
	public IDVariant getIDCONTATTO()
	{
		return GetPropDirect(CONTATTO_IDCONTATTO);
	} 

	public void setIDCONTATTO(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_IDCONTATTO,NewValue,false);
	} 


	public IDVariant getIDPADRE()
	{
		return GetPropDirect(CONTATTO_IDPADRE);
	} 

	public void setIDPADRE(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_IDPADRE,NewValue,false);
	} 


	public IDVariant getIDCONTO()
	{
		return GetPropDirect(CONTATTO_IDCONTO);
	} 

	public void setIDCONTO(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_IDCONTO,NewValue,false);
	} 


	public IDVariant getNOME()
	{
		return GetPropDirect(CONTATTO_NOME);
	} 

	public void setNOME(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_NOME,NewValue,false);
	} 


	public IDVariant getCOGNOME()
	{
		return GetPropDirect(CONTATTO_COGNOME);
	} 

	public void setCOGNOME(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_COGNOME,NewValue,false);
	} 


	public IDVariant getTELEFONO()
	{
		return GetPropDirect(CONTATTO_TELEFONO);
	} 

	public void setTELEFONO(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_TELEFONO,NewValue,false);
	} 


	public IDVariant getCELLULARE()
	{
		return GetPropDirect(CONTATTO_CELLULARE);
	} 

	public void setCELLULARE(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_CELLULARE,NewValue,false);
	} 


	public IDVariant getFAX()
	{
		return GetPropDirect(CONTATTO_FAX);
	} 

	public void setFAX(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_FAX,NewValue,false);
	} 


	public IDVariant getEMAIL()
	{
		return GetPropDirect(CONTATTO_EMAIL);
	} 

	public void setEMAIL(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_EMAIL,NewValue,false);
	} 


	public IDVariant getTITOLO()
	{
		return GetPropDirect(CONTATTO_TITOLO);
	} 

	public void setTITOLO(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_TITOLO,NewValue,false);
	} 


	public IDVariant getRUOLO()
	{
		return GetPropDirect(CONTATTO_RUOLO);
	} 

	public void setRUOLO(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_RUOLO,NewValue,false);
	} 


	public IDVariant getIDICO()
	{
		return GetPropDirect(CONTATTO_IDICO);
	} 

	public void setIDICO(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_IDICO,NewValue,false);
	} 


	public IDVariant getSEQ()
	{
		return GetPropDirect(CONTATTO_SEQ);
	} 

	public void setSEQ(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_SEQ,NewValue,false);
	} 


	public IDVariant getNOTE()
	{
		return GetPropDirect(CONTATTO_NOTE);
	} 

	public void setNOTE(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_NOTE,NewValue,false);
	} 


	public IDVariant getATTIVO()
	{
		return GetPropDirect(CONTATTO_ATTIVO);
	} 

	public void setATTIVO(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_ATTIVO,NewValue,false);
	} 


	public IDVariant getTELABITAZION()
	{
		return GetPropDirect(CONTATTO_TELABITAZION);
	} 

	public void setTELABITAZION(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_TELABITAZION,NewValue,false);
	} 


	public IDVariant getSKYPEID()
	{
		return GetPropDirect(CONTATTO_SKYPEID);
	} 

	public void setSKYPEID(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_SKYPEID,NewValue,false);
	} 


	public IDVariant getCONTACTTYPE()
	{
		return GetPropDirect(CONTATTO_CONTACTTYPE);
	} 

	public void setCONTACTTYPE(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_CONTACTTYPE,NewValue,false);
	} 


	public IDVariant getIDINDIRIZZO()
	{
		return GetPropDirect(CONTATTO_IDINDIRIZZO);
	} 

	public void setIDINDIRIZZO(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_IDINDIRIZZO,NewValue,false);
	} 


	public IDVariant getFULLNAME()
	{
		return GetPropDirect(CONTATTO_FULLNAME);
	} 

	public void setFULLNAME(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_FULLNAME,NewValue,false);
	} 


	public IDVariant getISASSITANT()
	{
		return GetPropDirect(CONTATTO_ISASSITANT);
	} 

	public void setISASSITANT(IDVariant NewValue)
	{
		ChangePropDirect(CONTATTO_ISASSITANT,NewValue,false);
	} 


	public static void ImdbInit(IMDBObj IMDB)
	{
	}

	/**
	 * Leaves the document unbound. SetMainFrm must be called before properties or collections are
	 * used, because aVars is allocated there.
	 */
	public Contatto()
	{
	}

	/**
	 * Binds immediately only when an entry point is given. A null w leaves the document unbound,
	 * as with the no-arg constructor.
	 */
	public Contatto(MyWebEntryPoint w, IMDBObj imdb)
	{
		super();
		if (w != null)
			SetMainFrm(w, imdb);
	}

	/**
	 * Binding runs on the first call, or later only when a non-null IMDB arrives that is larger
	 * than the current one. For example, if the current IMDB has DBSize 10, a new one with DBSize
	 * 12 triggers a rebind, but one with DBSize 8 does nothing.
	 */
	public void SetMainFrm(Object mainfrm, Object imdb)
	{
		// When no IMDB is held yet, any non-null one counts as a change. A null imdb never counts
		// as one.
		boolean IMDBChanged=
			imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());

		if (MainFrm == null || IMDBChanged)
		{
			// Only the first entry point is kept. Later rebinds swap the IMDB but keep the
			// original frame.
			if (MainFrm == null)
				MainFrm = (MyWebEntryPoint)mainfrm;
			IMDB = (IMDBObj)imdb;
			// Storage and initial values are created only once, so a rebind does not wipe property
			// values already set.
			if (aVars == null)
			{
				aVars = new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}
			DOMDObj MD = GetMD();
			// Collections are indexed from 1. Each one the metadata declares is given the same
			// frame and IMDB before the base class is told.
			for(int i = 1; i <= MD.GetNumColl(); i++)
			{
				IDCollection c = GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			super.SetMainFrm(mainfrm, imdb);
		}
	}

	public Object GetMainFrm()
	{
		return MainFrm;
	}

	/**
	 * Returns null while the document is unbound, as do GetModifiedList and GetSchemaCache.
	 */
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
	
	/**
	 * Does nothing while unbound. Otherwise it flags the frame to refresh its UI.
	 */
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

	public HashMap GetSchemaCache()
	{
		if (MainFrm != null)
      return MainFrm.SchemaCache;
    else
			return null;
	}

	/**
	 * Prefers the frame's Qualibus connection, opened or not according to Open. Any exception from
	 * that path, including a missing frame, falls back to the base class connection.
	 */
	public IDConnection GetDBObj(boolean Open)
	{
		try {
			return( Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB() );
		} catch(Exception e) {
			return( super.GetDBObj(Open) );
		}
	}

	/**
	 * Lazily built metadata cache shared by every Contatto. It is also changed by
	 * SetPropertyConcept.
	 */
	private static DOMDObj MDOContatto;

	/**
	 * Synchronized so that concurrent first callers build the metadata only once. Later calls
	 * return the cached object without rebuilding it.
	 */
	public synchronized static DOMDObj GetDOMD_Contatto()
	{
		if (MDOContatto != null)
			return MDOContatto;
		DOMDObj MDO = new DOMDObj();
		MDO.ObjTag = "Contatto";
		MDO.ObjGUID = "2279F88E-918F-46F6-BB2A-0DC6588BC842";
		MDO.UIName = "Contatto";
		MDO.Services = 0;
		MDO.BaseProps = 0;
		MDO.BaseOtherProps = 1;
		MDO.BaseColls = 1;
    try {
      // If the base metadata cannot be loaded, the exception is swallowed and BaseMD stays unset.
      MDO.BaseMD = MyMDOInit.GetMetaData("QualibusDocument");
    } catch(Exception e) { }
		MDO.DBCode = "GCF_CONTATTI";
		MDO.DBSchema = "QualibusUnitTests..";
		MDO.SequenceCode = "GCF_CONTATTI_$F";
		MDO.DBType = 256;
		// Each query template uses ~~NAME~~ placeholders for property values. The first checks the
		// contact's own key in GCF_CONTATTI, the next checks the linked account in GCF_ANAGRAFICA,
		// and the rest look for rows in other tables that point at this contact.
		MDO.AddQuery("23C1778C-8CBA-4AF6-A9B9-80FEE5ABBB33", "GCFCONTATTI_PK", "select 1 from GCF_CONTATTI where ID_CONTATTO=~~IDCONTATTO~~", "~~!IDCONTATTO~~=~~IDCONTATTO~~", 1);
		MDO.AddQuery("E76563B1-B2C5-410C-898A-EF7AD3004CD3", "GCFCONTATTI_FK_GCF_CONTATTI01", "select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTO~~", "GCF ANAGRAFICA§~~!IDCONTO~~=~~IDCONTO~~", 3);
		MDO.AddQuery("8AB4AC46-23D5-47FE-8E50-C62F46255B63", "Promemoria_FK_DIS_PROMEMORIA05", "select 1 from DIS_PROMEMORIA where ASF_CF_ID_CONTATTO=~~IDCONTATTO~~", "Promemoria§~~!IDCONTATTO~~=~~IDCONTATTO~~", 4);
		MDO.AddQuery("9E3A2DFD-7495-415E-9B0B-B77D5594FA5B", "DOCLISTEDISTRIBUZIONE_FK_GCF_CONTATTI_ID_CONTATTO", "select 1 from DOC_LISTE_DISTRIBUZIONE where ID_CONTATTO=~~IDCONTATTO~~", "DOC LISTE DISTRIBUZIONE§~~!IDCONTATTO~~=~~IDCONTATTO~~", 4);
		MDO.AddQuery("B263B6C2-C649-4406-8AB8-022F9E2EA1BC", "Eventi_FK_EVA_TESTATA_EVENTO17", "select 1 from EVA_TESTATA_EVENTO where ID_CONTATTO_CLIENTE=~~IDCONTATTO~~", "Evento§~~!IDCONTATTO~~=~~IDCONTATTO~~", 4);
		MDO.AddQuery("7B14E1F6-3D8D-4F6C-B0C0-6F5AF24EC946", "Eventi_FK_EVA_TESTATA_EVENTO18", "select 1 from EVA_TESTATA_EVENTO where ID_CONTATTO_FORNITORE=~~IDCONTATTO~~", "Evento§~~!IDCONTATTO~~=~~IDCONTATTO~~", 4);
		MDO.AddQuery("6C67AD6F-186A-45FE-92D8-6D5273E9F9FA", "PRGINTERFACCE_FK_PRG_INTERFACCE06", "select 1 from PRG_INTERFACCE where ID_CONTATTO=~~IDCONTATTO~~", "PRG INTERFACCE§~~!IDCONTATTO~~=~~IDCONTATTO~~", 4);
		// Property count; it must equal MAX_VARS and the number of SetProp calls that follow.
		MDO.SetNumProp(21);
		MDO.SetNumOtherProp(0);
		DOMDProp MDP = new DOMDProp();
		MDO.SetProp(1, MDP);
		MDP.Index = 1;
		MDP.ObjTag = "IDCONTATTO";
		MDP.Name = "IDCONTATTO";
		MDP.UIName = "ID CONTATTO";
		MDP.GUID = "52C162B8-5970-4AF9-A187-4073C7DD8E86";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_CONTATTO";
		MDP.PK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDO.SetProp(2, MDP);
		MDP.Index = 2;
		MDP.ObjTag = "IDPADRE";
		MDP.Name = "IDPADRE";
		MDP.UIName = "ID PADRE";
		MDP.GUID = "B6971B86-FA31-4740-B271-F8C4383741AD";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_PADRE";
		MDP = new DOMDProp();
		MDO.SetProp(3, MDP);
		MDP.Index = 3;
		MDP.ObjTag = "IDCONTO";
		MDP.Name = "IDCONTO";
		MDP.UIName = "ID CONTO";
		MDP.GUID = "8AC9EDEE-F528-49B4-A0F0-7533ADECDA14";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
    // IDCONTO is tied to a Clifor document, pairing Clifor's IDCONTO with this document's IDCONTO.
    // getFullDescription relies on this link.
    DOMDLinkedDoc DOC=new DOMDLinkedDoc("Clifor",1);
    MDP.LinkedDoc=DOC;
		DOC.SetName("FK_GCF_CONTATTI01");
    DOC.SetLinkedProp(0,Clifor.CLIFOR_IDCONTO, CONTATTO_IDCONTO); //CHIAVE TARGET, CHIAVE LKE.
		MDP.DBCode = "ID_CONTO";
		MDP.FK = true;
		MDP.Nullable = false;
		MDP = new DOMDProp();
		MDO.SetProp(4, MDP);
		MDP.Index = 4;
		MDP.ObjTag = "NOME";
		MDP.Name = "NOME";
		MDP.UIName = "NOME";
		MDP.GUID = "D9B21CB1-BCB0-4BDC-A493-B7AB5D768D43";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "NOME";
		// NOME is the only property flagged as describing the row.
		MDP.DescribeRow = true;
		MDP = new DOMDProp();
		MDO.SetProp(5, MDP);
		MDP.Index = 5;
		MDP.ObjTag = "COGNOME";
		MDP.Name = "COGNOME";
		MDP.UIName = "COGNOME";
		MDP.GUID = "555FE562-4C73-440D-BDA9-ADD0374A06D9";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "COGNOME";
		MDP = new DOMDProp();
		MDO.SetProp(6, MDP);
		MDP.Index = 6;
		MDP.ObjTag = "TELEFONO";
		MDP.Name = "TELEFONO";
		MDP.UIName = "TELEFONO";
		MDP.GUID = "AEE00125-E64E-4B8E-BC24-0C022F9DF9FA";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "TELEFONO";
		MDP = new DOMDProp();
		MDO.SetProp(7, MDP);
		MDP.Index = 7;
		MDP.ObjTag = "CELLULARE";
		MDP.Name = "CELLULARE";
		MDP.UIName = "CELLULARE";
		MDP.GUID = "2A1DBAEE-CC31-4AD2-B15C-56405543C392";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "CELLULARE";
		MDP = new DOMDProp();
		MDO.SetProp(8, MDP);
		MDP.Index = 8;
		MDP.ObjTag = "FAX";
		MDP.Name = "FAX";
		MDP.UIName = "FAX";
		MDP.GUID = "EBAD6E5F-D08D-4E37-AB55-352F11DF147A";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "FAX";
		MDP = new DOMDProp();
		MDO.SetProp(9, MDP);
		MDP.Index = 9;
		MDP.ObjTag = "EMAIL";
		MDP.Name = "EMAIL";
		MDP.UIName = "E MAIL";
		MDP.GUID = "54A33E8D-600C-4E0D-B9D4-20225034B1A2";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 120;
		MDP.vScale = 0;
		MDP.DBCode = "E_MAIL";
		MDP = new DOMDProp();
		MDO.SetProp(10, MDP);
		MDP.Index = 10;
		MDP.ObjTag = "TITOLO";
		MDP.Name = "TITOLO";
		MDP.UIName = "TITOLO";
		MDP.GUID = "AD56DE25-0C4F-484E-B2BC-05E4A4C04391";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "TITOLO";
		MDP = new DOMDProp();
		MDO.SetProp(11, MDP);
		MDP.Index = 11;
		MDP.ObjTag = "RUOLO";
		MDP.Name = "RUOLO";
		MDP.UIName = "RUOLO";
		MDP.GUID = "5527270B-97C9-49E3-9FC0-3B415636290D";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "RUOLO";
		MDP = new DOMDProp();
		MDO.SetProp(12, MDP);
		MDP.Index = 12;
		MDP.ObjTag = "IDICO";
		MDP.Name = "IDICO";
		MDP.UIName = "ID ICO";
		MDP.GUID = "FDE9276F-0EA7-4682-AD72-CF58EFE281A3";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_ICO";
		MDP = new DOMDProp();
		MDO.SetProp(13, MDP);
		MDP.Index = 13;
		MDP.ObjTag = "SEQ";
		MDP.Name = "SEQ";
		MDP.UIName = "SEQ";
		MDP.GUID = "03934A0A-2B8E-445D-AAFB-CE943D8A678F";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "SEQ";
		MDP = new DOMDProp();
		MDO.SetProp(14, MDP);
		MDP.Index = 14;
		MDP.ObjTag = "NOTE";
		MDP.Name = "NOTE";
		MDP.UIName = "NOTE";
		MDP.GUID = "4961370B-47BA-4E85-854C-1865F8B0A90C";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 255;
		MDP.vScale = 0;
		MDP.DBCode = "NOTE";
		MDP = new DOMDProp();
		MDO.SetProp(15, MDP);
		MDP.Index = 15;
		MDP.ObjTag = "ATTIVO";
		MDP.Name = "ATTIVO";
		MDP.UIName = "ATTIVO";
		MDP.GUID = "22CE1F62-BE1A-4D96-B3A8-556015390172";
		MDP.Visible = true;
		// ATTIVO may not be null and declares a default. That default is supplied by InitDefaults
		// as "N", and OnInit later sets "Y".
		MDP.Concept = "FLAGYNDEFANO";
		MDP.Domain = "\"S\u00ec\",\"Y\",\"No\",\"N\"";
		MDP.DataType = 5;
		MDP.MaxLength = 1;
		MDP.vScale = 0;
		MDP.DBCode = "ATTIVO";
		MDP.Nullable = false;
		MDP.HasDefault = true;
		MDP = new DOMDProp();
		MDO.SetProp(16, MDP);
		MDP.Index = 16;
		MDP.ObjTag = "TELABITAZION";
		MDP.Name = "TELABITAZIONE";
		MDP.UIName = "TEL ABITAZIONE";
		MDP.GUID = "FEAD4B3A-18EC-4AC4-A529-E4C10E6EC186";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 25;
		MDP.vScale = 0;
		MDP.DBCode = "TEL_ABITAZIONE";
		MDP = new DOMDProp();
		MDO.SetProp(17, MDP);
		MDP.Index = 17;
		MDP.ObjTag = "SKYPEID";
		MDP.Name = "SKYPEID";
		MDP.UIName = "SKYPE ID";
		MDP.GUID = "99066D2B-21CB-4F7F-9AE3-0E34F7783EE2";
		MDP.Visible = true;
		MDP.DataType = 5;
		MDP.MaxLength = 32;
		MDP.vScale = 0;
		MDP.DBCode = "SKYPE_ID";
		MDP = new DOMDProp();
		MDO.SetProp(18, MDP);
		MDP.Index = 18;
		MDP.ObjTag = "CONTACTTYPE";
		MDP.Name = "ContactType";
		MDP.UIName = "Contact Type";
		MDP.GUID = "C7BAF677-770A-4423-94C6-CB62507B1AE5";
		MDP.Visible = true;
		// CONTACTTYPE is stored in the EXT_CODE column. Its domain includes "Assistant" and
		// "default", the two values that computeIsAssistant and BeforeSave write.
		MDP.Domain = "\"Default\",\"default\",\"Assistente\",\"Assistant\"";
		MDP.DataType = 5;
		MDP.MaxLength = 50;
		MDP.vScale = 0;
		MDP.DBCode = "EXT_CODE";
		MDP = new DOMDProp();
		MDO.SetProp(19, MDP);
		MDP.Index = 19;
		MDP.ObjTag = "IDINDIRIZZO";
		MDP.Name = "IDINDIRIZZO";
		MDP.UIName = "ID INDIRIZZO";
		MDP.GUID = "BEE76FA3-31D5-4FF4-B6EC-8D56F9EA7747";
		MDP.Visible = true;
		MDP.DataType = 1;
		MDP.MaxLength = 10;
		MDP.vScale = 0;
		MDP.DBCode = "ID_INDIRIZZO";
		MDP = new DOMDProp();
		MDO.SetProp(20, MDP);
		MDP.Index = 20;
		// FULLNAME sets no DBCode, so unlike the stored properties it names no column. AfterLoad
		// fills it from COGNOME and NOME.
		MDP.ObjTag = "FULLNAME";
		MDP.Name = "FullName";
		MDP.UIName = "Full Name";
		MDP.GUID = "E4C8365C-58EF-447D-A6E7-EF28802B4108";
		MDP.DataType = 5;
		MDP.MaxLength = 100;
		MDP.vScale = 0;
		MDP = new DOMDProp();
		MDO.SetProp(21, MDP);
		MDP.Index = 21;
		// ISASSITANT also sets no DBCode. It is derived from CONTACTTYPE by evalIsAssistant and
		// drives CONTACTTYPE on save.
		MDP.ObjTag = "ISASSITANT";
		MDP.Name = "IsAssitant";
		MDP.UIName = "Is Assitant";
		MDP.GUID = "B017A0FA-DAF9-4C54-A383-240768562434";
		MDP.Visible = true;
		MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
		MDP.DataType = 11;
		MDP.MaxLength = 9;
		MDP.vScale = 0;
		MDO.SetNumColl(0);
		return MDOContatto=MDO;
	}

	/**
	 * Returns the shared cached metadata after running IOTConnector.InitMetadata on it with this
	 * document's frame, so every call touches the same object.
	 */
	public DOMDObj GetMD()
	{
		DOMDObj md = GetDOMD_Contatto();
		IOTConnector.InitMetadata(this.GetMainFrm(), md);
		return md;
	}

	/**
	 * Looks up another class's metadata by name. A failure is logged to stderr and returns null.
	 */
	public DOMDObj GetMD(String ClassName)
	{
		try{
			return MyMDOInit.GetMetaData(ClassName);
		}catch(Exception e) {
			System.err.println("[Contatto.GetMD] Exception while computing MetaData: "+e);
			return null;
		}
	}

	/**
	 * Tries the local factory first, then the frame, and binds the result to this document's frame
	 * and IMDB. If neither source yields a document, the binding call throws, the error is logged,
	 * and null is returned.
	 */
	public IDDocument CreateDocument(String ClassName)
	{
		try {
			IDDocument d = MyMDOInit.CreateDocument(ClassName);
			if (d == null && MainFrm != null)
				d = MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm, IMDB);
			return d;
		}catch(Exception e){
			System.err.println("[Contatto.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}

	/**
	 * Sets ATTIVO to "N" before the base defaults run.
	 */
	public void InitDefaults()
	{
		setATTIVO(new IDVariant("N"));
		super.InitDefaults();
	}

	/**
	 * Defaults must be applied before MDOInit.Init runs its own initialisation on this document.
	 */
	public void Init() throws Exception
	{
		InitDefaults();
		MDOInit.Init(this);
	}

	/**
	 * Dispatches a numeric index to the matching typed setter. Any index outside 1 to 21 is passed
	 * to the base class.
	 */
	public void SetPropByIndex(int Idx, IDVariant NewValue)
	{
		if (Idx == CONTATTO_IDCONTATTO)
			this.setIDCONTATTO(NewValue);
		else if (Idx == CONTATTO_IDPADRE)
			this.setIDPADRE(NewValue);
		else if (Idx == CONTATTO_IDCONTO)
			this.setIDCONTO(NewValue);
		else if (Idx == CONTATTO_NOME)
			this.setNOME(NewValue);
		else if (Idx == CONTATTO_COGNOME)
			this.setCOGNOME(NewValue);
		else if (Idx == CONTATTO_TELEFONO)
			this.setTELEFONO(NewValue);
		else if (Idx == CONTATTO_CELLULARE)
			this.setCELLULARE(NewValue);
		else if (Idx == CONTATTO_FAX)
			this.setFAX(NewValue);
		else if (Idx == CONTATTO_EMAIL)
			this.setEMAIL(NewValue);
		else if (Idx == CONTATTO_TITOLO)
			this.setTITOLO(NewValue);
		else if (Idx == CONTATTO_RUOLO)
			this.setRUOLO(NewValue);
		else if (Idx == CONTATTO_IDICO)
			this.setIDICO(NewValue);
		else if (Idx == CONTATTO_SEQ)
			this.setSEQ(NewValue);
		else if (Idx == CONTATTO_NOTE)
			this.setNOTE(NewValue);
		else if (Idx == CONTATTO_ATTIVO)
			this.setATTIVO(NewValue);
		else if (Idx == CONTATTO_TELABITAZION)
			this.setTELABITAZION(NewValue);
		else if (Idx == CONTATTO_SKYPEID)
			this.setSKYPEID(NewValue);
		else if (Idx == CONTATTO_CONTACTTYPE)
			this.setCONTACTTYPE(NewValue);
		else if (Idx == CONTATTO_IDINDIRIZZO)
			this.setIDINDIRIZZO(NewValue);
		else if (Idx == CONTATTO_FULLNAME)
			this.setFULLNAME(NewValue);
		else if (Idx == CONTATTO_ISASSITANT)
			this.setISASSITANT(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	public Object GetOtherPropByIndex(int Idx)
	{
		return super.GetOtherPropByIndex(Idx);
	}

	public void SetOtherPropByIndex(int Idx, Object NewValue)
	{
		super.SetOtherPropByIndex(Idx, NewValue);
	}

	public IDCollection GetCollByIndex(int Idx)
	{
		return super.GetCollByIndex(Idx);
	}

	public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
	{
	}

	public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc)
	{
		String[] SqlText = new String[6];
		if (SqlText[0] == null)
		{
			super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
			return;
		}
		StringBuffer SQL = new StringBuffer();
		for (int i = 0; i < 6; i++)
		{
			if (SqlText[i] != null)
			{
				SQL.append(SqlText[i]);
				if (i == 2)
				{
					IDVariant AddWC = new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
					if (AddWC.stringValue().length() > 0)
					{
						if (SqlText[i].length() == 0)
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

	public void InternalValidate(int Reason, IDVariant bError)
	{
		MDOInit.InternalValidate(this, Reason, bError);
	}

	public String GetDBExpr(int PropIdx)
	{
		String Result;
		switch(PropIdx)
		{
			default:
				Result = "";
				break;
		}
		return Result;
	}
	
	/**
	 * Both short overloads end in the three-argument factory, with null for each argument they
	 * leave out.
	 */
	public static Contatto CreateContatto()
	{
		return CreateContatto(null, null);
	}
	public static Contatto CreateContatto(Object mainfrm, Object imdb)
	{
		return CreateContatto(mainfrm, imdb, null);
	}
	/**
	 * Without a ClassName override, a Contatto is built directly and bound only if mainfrm is
	 * non-null. With an override, the application creates the document by that name, and the
	 * result must be a Contatto or a subclass, or the cast fails.
	 */
	public static Contatto CreateContatto(Object mainfrm, Object imdb, Object mainfrmCF)
	{
		Contatto newobj = null;
		if(ClassName == null)
			newobj = new Contatto((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
		else
		{
			// mainfrmCF is used only as a fallback frame. If both frames are null while an
			// override is set, the factory returns null.
			if(mainfrm == null)
				mainfrm = mainfrmCF;
			if(mainfrm != null)
			{
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself. With a dot, the part
				// before the last dot names a component and the rest names the class:
				// "Comp.MyContatto" resolves component "Comp" and creates "MyContatto".
				if(ClassName.lastIndexOf('.') == -1)
					newobj = (Contatto)app.CreateDocument(ClassName);
				else
				{
					String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
					WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
					if(cmp != null)
						newobj = (Contatto)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					else
					{
						// When the component is missing, a diagnostic message carrying the class
						// name is added, and null is returned.
						app.getDTTObj().AddMsg(1, "", 191, "CreateContatto", "Can't find component "+CompNameSpace+" while handling Contatto class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}
	public synchronized static void SetClassName(String cn)
	{
  	ClassName = cn;
	}
	/**
	 * Changes the concept on the shared cached metadata, so every Contatto instance sees the new
	 * value. The lock covers only that one property object.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
	{
		DOMDObj		MD = GetDOMD_Contatto();
		DOMDProp	MPR = MD.GetProp(PropIdx.intValue());
		synchronized(MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

	/**
	 * OnShow may rewrite the form name taken from the metadata. An empty name opens no form and
	 * returns null.
	 */
	public WebForm Show(int OpenAs)
	{
		DOMDObj md = this.GetMD();
		IDVariant ClassName = new IDVariant(md.FormName);
		OnShow(ClassName);
		if (ClassName.stringValue().length() > 0)
			return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(), (IMDBObj)this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
		else
			return null;
	}

	public static boolean IsMyInstance(Object obj) 
	{
		return obj instanceof Contatto;
	}

	public static String GetClassName(boolean FullName) 
	{
		// The short name removes the package prefix plus its dot, for example "ValleRio.Contatto"
		// becomes "Contatto".
		return FullName? Contatto.class.getName(): (Glb.ClassWithPackage(Contatto.class) ? Contatto.class.getName().substring(Contatto.class.getPackage().getName().length()+1) : Contatto.class.getName());
	}

	public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
	{
		super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
	}

	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
	{
		super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
	}

	/**
	 * Builds an unsaved contact bound to the given frame, runs Init, copies the names, and takes
	 * IDCONTO from the given Clifor. Any exception is reported through ErrObj, and null is
	 * returned.
	 */
	public static Contatto create(Clifor clifor, IDVariant name, IDVariant surname, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			Contatto v_CONTACT=null;
			v_CONTACT=new Contatto(MainFrm, IMDB);
			v_CONTACT.Init();
			v_CONTACT.setNOME(new IDVariant(name));
			v_CONTACT.setCOGNOME(new IDVariant(surname));
			v_CONTACT.setNOME(new IDVariant(name));
			v_CONTACT.setIDCONTO(clifor.getIDCONTO());
			return v_CONTACT;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "create", _e);
		}
		return null;
	}

	/**
	 * Registers column-label-to-property mappings for import. Note that "codice" feeds SKYPEID,
	 * and "conto" is tied to the Clifor class name. It returns 0 on success and -1 after reporting
	 * an exception.
	 */
	public int computeStandardImportMetadata()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			super.addImportMetadato(new IDVariant("nome"), new IDVariant(CONTATTO_NOME), new IDVariant(-1L), null, new IDVariant(""), null);
			super.addImportMetadato(new IDVariant("cognome"), new IDVariant(CONTATTO_COGNOME), new IDVariant(0L), null, new IDVariant(""), null);
			super.addImportMetadato(new IDVariant("titolo"), new IDVariant(CONTATTO_TITOLO), new IDVariant(0L), null, new IDVariant(""), null);
			super.addImportMetadato(new IDVariant("ruolo"), new IDVariant(CONTATTO_RUOLO), new IDVariant(0L), null, new IDVariant(""), null);
			super.addImportMetadato(new IDVariant("cellulare"), new IDVariant(CONTATTO_CELLULARE), new IDVariant(0L), null, new IDVariant(""), null);
			super.addImportMetadato(new IDVariant("telefono"), new IDVariant(CONTATTO_TELEFONO), new IDVariant(0L), null, new IDVariant(""), null);
			super.addImportMetadato(new IDVariant("email"), new IDVariant(CONTATTO_EMAIL), new IDVariant(0L), null, new IDVariant(""), null);
			super.addImportMetadato(new IDVariant("fax"), new IDVariant(CONTATTO_FAX), new IDVariant(0L), null, new IDVariant(""), null);
			super.addImportMetadato(new IDVariant("codice"), new IDVariant(CONTATTO_SKYPEID), new IDVariant(0L), null, new IDVariant(""), null);
			super.addImportMetadato(new IDVariant("conto"), new IDVariant(CONTATTO_IDCONTO), new IDVariant(-1L), null, new IDVariant(Clifor.GetClassName(new IDVariant(0L).booleanValue())), null);
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "computeStandardImportMetadata", _e);
		}
		return -1;
	}

	/**
	 * Loads a contact by key. A failed LoadFromDB adds a user message containing the ID and
	 * returns null rather than a half-loaded document. Other errors are reported through ErrObj
	 * and also give null.
	 */
	public static Contatto get(IDVariant idContatto, MyWebEntryPoint MainFrm, IMDBObj IMDB)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			Contatto v_CONTATTO=null;
			v_CONTATTO=new Contatto(MainFrm, IMDB);
			v_CONTATTO.setIDCONTATTO(new IDVariant(idContatto));
			try {
			v_CONTATTO.LoadFromDB();
			}
			catch (Exception e3) {
			v_CONTATTO=null;
			MainFrm.DTTObj.Add(IDL.FormatMessage(new IDVariant("Unable to load contatto for ID: |1"), idContatto).stringValue(), new IDVariant(999L).intValue(), new IDVariant(2L).intValue());
			}
			return v_CONTATTO;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "get", _e);
		}
		return null;
	}

	/**
	 * Formats "|1 |2 - |3" with surname, name and the linked Clifor's RAGIONSOCIAL. For example,
	 * surname S, name N and company R give "S N - R".
	 */
	public IDVariant getFullDescription()
	{
		IDVariant v_CONTATDESCRI_=null;
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			Clifor C=null;
			// Needs the Clifor link declared on IDCONTO. If no linked document comes back, the
			// next line throws, the error is reported, and an empty IDVariant is returned.
			C=(Clifor)this.GetLinkedDocument(new IDVariant(0L).booleanValue(), new IDVariant(Clifor.GetClassName(new IDVariant(0L).booleanValue())).stringValue());
			v_CONTATDESCRI_=null;
			v_CONTATDESCRI_=IDL.FormatMessage(new IDVariant("|1 |2 - |3"), this.getCOGNOME(), this.getNOME(), C.getRAGIONSOCIAL());
			return v_CONTATDESCRI_;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "getFullDescription", _e);
		}
		return new IDVariant();
	}

	/**
	 * Sets ISASSITANT by comparing CONTACTTYPE with "Assistant". Any other value, including
	 * "default", yields false. It returns 0 on success and -1 after reporting an error.
	 */
	public int evalIsAssistant()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			setISASSITANT(new IDVariant(this.getCONTACTTYPE().equals(new IDVariant("Assistant"), true)));
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "evalIsAssistant", _e);
		}
		return -1;
	}

	/**
	 * The inverse of evalIsAssistant: true writes "Assistant", anything else writes "default". A
	 * round trip from "Assistant" therefore gives back "Assistant".
	 */
	public int computeIsAssistant()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			setCONTACTTYPE((this.getISASSITANT()).booleanValue()? new IDVariant("Assistant"): new IDVariant("default"));
			return 0;
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "computeIsAssistant", _e);
		}
		return -1;
	}

	/**
	 * Starts from -1, which is true, and runs five count queries on tables that reference this
	 * contact. Each query with a non-zero count turns the result false and appends an HTML line to
	 * errorMessages. All checks run, so the message lists every blocker. An exception is reported
	 * and yields false.
	 */
	public boolean canBeDeleted(IDVariant errorMessages)
	{
		IDVariant v_CANBEDELETED_=null;
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			v_CANBEDELETED_=null;
			v_CANBEDELETED_=new IDVariant(-1L);
			IDVariant v_FOUNDPROMEMO=new IDVariant(0, 1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  COUNT(*) as COUNT1 ");
			SQL.append("from ");
			SQL.append("  DIS_PROMEMORIA A ");
			SQL.append("where (A.ASF_CF_ID_CONTATTO = "+IDL.CSql(this.getIDCONTATTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
			IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if(!QV.EOF())
				QV.MoveNext();
			if(!QV.EOF())
				v_FOUNDPROMEMO = QV.Get("COUNT1", 1);
			QV.Close();
			if(v_FOUNDPROMEMO.compareTo(new IDVariant(0L), true) > 0)
			{
				v_CANBEDELETED_=new IDVariant(0L);
				// errorMessages is changed in place by appending, so the caller's existing text is
				// kept and extended.
				errorMessages.set(IDL.Add(errorMessages, new IDVariant("<br>- controlla <b>Promemoria</b>")));
			}
			IDVariant v_FOUNCDATCONT=new IDVariant(0, 1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  COUNT(*) as COUNT1 ");
			SQL.append("from ");
			// Custom-data values count as references only when their field has CDATA_TYPE 10 and
			// the stored VALUE equals this contact's ID.
			SQL.append("  CDATA_MODULE_VALUES A, ");
			SQL.append("  CDATA_FIELDS B ");
			SQL.append("where B.ID_CDATA_FLD = A.ID_CDATA_FLD ");
			SQL.append("and   (B.CDATA_TYPE = 10) ");
			SQL.append("and   (A.VALUE = "+IDL.CSql(this.getIDCONTATTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
			QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if(!QV.EOF())
				QV.MoveNext();
			if(!QV.EOF())
				v_FOUNCDATCONT = QV.Get("COUNT1", 1);
			QV.Close();
			if(v_FOUNCDATCONT.compareTo(new IDVariant(0L), true) > 0)
			{
				v_CANBEDELETED_=new IDVariant(0L);
				errorMessages.set(IDL.Add(errorMessages, new IDVariant("<br>- controlla <b>Dati Personalizzati</b>")));
			}
			IDVariant v_FOUDOCLISDIS=new IDVariant(0, 1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  COUNT(*) as COUNT1 ");
			SQL.append("from ");
			SQL.append("  DOC_LISTE_DISTRIBUZIONE A ");
			SQL.append("where (A.ID_CONTATTO = "+IDL.CSql(this.getIDCONTATTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
			QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if(!QV.EOF())
				QV.MoveNext();
			if(!QV.EOF())
				v_FOUDOCLISDIS = QV.Get("COUNT1", 1);
			QV.Close();
			if(v_FOUDOCLISDIS.compareTo(new IDVariant(0L), true) > 0)
			{
				v_CANBEDELETED_=new IDVariant(0L);
				errorMessages.set(IDL.Add(errorMessages, new IDVariant("<br>- controlla <b>Liste distribuzione</b>")));
			}
			IDVariant v_FOUNDEVENTI=new IDVariant(0, 1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  COUNT(*) as COUNT1 ");
			SQL.append("from ");
			SQL.append("  EVA_TESTATA_EVENTO A ");
			// A contact blocks deletion whether it appears as the client contact or the supplier
			// contact of an event.
			SQL.append("where (A.ID_CONTATTO_CLIENTE = "+IDL.CSql(this.getIDCONTATTO(), 1, MainFrm.QualibusDBObject.DBO())+" OR A.ID_CONTATTO_FORNITORE = "+IDL.CSql(this.getIDCONTATTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
			QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if(!QV.EOF())
				QV.MoveNext();
			if(!QV.EOF())
				v_FOUNDEVENTI = QV.Get("COUNT1", 1);
			QV.Close();
			if(v_FOUNDEVENTI.compareTo(new IDVariant(0L), true) > 0)
			{
				v_CANBEDELETED_=new IDVariant(0L);
				errorMessages.set(IDL.Add(errorMessages, new IDVariant("<br>- controlla <b>Eventi</b> (contatto cliente o fornitore)")));
			}
			IDVariant v_FOUNDINTERFA=new IDVariant(0, 1);
			SQL = new StringBuffer();
			SQL.append("select ");
			SQL.append("  COUNT(*) as COUNT1 ");
			SQL.append("from ");
			SQL.append("  PRG_INTERFACCE A ");
			SQL.append("where (A.ID_CONTATTO = "+IDL.CSql(this.getIDCONTATTO(), 1, MainFrm.QualibusDBObject.DBO())+") ");
			QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			if(!QV.EOF())
				QV.MoveNext();
			if(!QV.EOF())
				v_FOUNDINTERFA = QV.Get("COUNT1", 1);
			QV.Close();
			if(v_FOUNDINTERFA.compareTo(new IDVariant(0L), true) > 0)
			{
				v_CANBEDELETED_=new IDVariant(0L);
				errorMessages.set(IDL.Add(errorMessages, new IDVariant("<br>- controlla <b>Interfacce</b>")));
			}
			return v_CANBEDELETED_.booleanValue();
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "canBeDeleted", _e);
		}
		return false;
	}

	/**
	 * Draws a new IDCONTATTO from the GCFN_ID_CONTATTO sequence and sets ATTIVO to "Y", overriding
	 * the "N" from InitDefaults. Errors are reported through ErrObj and not rethrown.
	 */
	public void OnInit()
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			this.setIDCONTATTO(Sequence.getNextSequence(new IDVariant("GCFN_ID_CONTATTO"), new IDVariant(-1L), MainFrm, IMDB));
			this.setATTIVO(new IDVariant("Y"));
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "OnInit", _e);
		}
	}

	/**
	 * Acts only when the caller is a Promemoria. Then the lookup rows come from that Promemoria's
	 * own contact recordset, and the smart-lookup helper processes them. For any other caller,
	 * RecordSet is left as supplied.
	 */
	public void OnGetLKE(com.progamma.IDCachedRowSet RecordSet, IDVariant Level, IDVariant NullValue, IDVariant Skip, IDVariant Cancel, IDDocument CallerDocument)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			if(CallerDocument != null && Promemoria.IsMyInstance(CallerDocument))
			{
				Promemoria v_PROMEMORIA=null;
				v_PROMEMORIA=(Promemoria)CallerDocument;
				if(v_PROMEMORIA != null)
				{
					IDCachedRowSet v_COMCONRECSET=null;
					v_COMCONRECSET=v_PROMEMORIA.ComputeContattoLookupRecordset();
					RecordSet.CopyFrom(v_COMCONRECSET);
					DOEventsImplementationHelper.onGetSmartLookupHandler(RecordSet,this, new IDVariant(-1L), new IDVariant(""), MainFrm, IMDB);
				}
			}
		}
		catch(Exception _e)
		{
			// Errors are reported under the name OnGetSmartLookup rather than OnGetLKE.
			MainFrm.ErrObj.ProcError("Contatto", "OnGetSmartLookup", _e);
		}
	}

	/**
	 * Derives FULLNAME as surname, a space, then name, and ISASSITANT from CONTACTTYPE as loaded.
	 * SetOriginal is called only after both derived values are set.
	 */
	public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
			this.setFULLNAME(IDL.Add(IDL.Add(this.getCOGNOME(), new IDVariant(" ")), this.getNOME()));
			this.evalIsAssistant();
			this.SetOriginal();
		}
		catch(Exception _e)
		{
			MainFrm.ErrObj.ProcError("Contatto", "AfterLoad", _e);
		}
	}

	/**
	 * Runs the same way whatever Skip, Cancel or Phase hold. It overwrites CONTACTTYPE from
	 * ISASSITANT, so a changed assistant flag decides the value saved to EXT_CODE.
	 */
	public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase)
	{
		StringBuffer SQL = new StringBuffer();
		int TransCount = 0;
		int ReturnStatus = 0;
		try
		{
			TransCount = 0;
      this.setCONTACTTYPE((this.getISASSITANT()).booleanValue()? new IDVariant("Assistant"): new IDVariant("default"));
			return;
			}
		catch(Exception _e)
		{
			// Unlike the other handlers, a failure here is not reported through ErrObj. It is
			// rethrown wrapped in a RuntimeException, so the save caller receives it.
			throw new RuntimeException("BeforeSave - "+_e.getMessage(), _e);
		}
	}

}
