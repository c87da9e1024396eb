/*
 * Defines the employee document stored in PER_ANAGRAFICA. It provides typed accessors over an
 * indexed property array, four child collections, and one shared metadata object built on first
 * use. That metadata describes the columns, linked documents, foreign-key checks and child
 * collections. The framework reaches properties and collections by number, so the PERSONALE_
 * constants, the metadata Index values and the cases in the index-based methods must stay in step.
 * A document is usable only after SetMainFrm binds it to a web entry point and IMDB, which also
 * binds its collections. Lifecycle hooks derive FULLNAME and REPARTO after a load, seed new
 * records, validate both email fields and cascade deletion to function members, while static
 * helpers find, create or load employees.
 */
package ValleRio;

import NESToolbox.EmailTools;

import com.progamma.Collection;
import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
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

import sun.jdbc.rowset.RowSetMetaDataImpl;

/**
 * Extends MainModule, whose inherited slots come first: BASE_VARS properties, 17 other properties
 * and BASE_COLLS collections, so every number below is offset past them.
 */
public class Personale extends MainModule implements IMainModule {

    /**
     * Set at most once: SetMainFrm keeps the first entry point it stores and never replaces it
     * afterwards.
     */
    private MyWebEntryPoint			MainFrm;
    /**
     * Replaced by SetMainFrm whenever a non-null IMDB arrives whose DBSize is larger than the
     * current one, or when no frame was bound yet.
     */
    private IMDBObj					IMDB;

    /**
     * When null, CreatePersonale constructs this class directly; otherwise it holds a class name,
     * possibly qualified with a component namespace before the last dot, that is created through
     * the application's document factory.
     */
    private static String ClassName = null;


	/**
	 * Property slot numbers. Each equals the Index of the matching DOMDProp built in
	 * GetDOMD_Personale, which sits in the metadata slot one lower; for example IDDIPENDENTE is
	 * slot 1 with Index 2.
	 */
	public static int	PERSONALE_IDDIPENDENTE	= 2;

	public static int	PERSONALE_IDTIPOANAGR	= 3;

	public static int	PERSONALE_NROMATRICOLA	= 4;

	public static int	PERSONALE_STATO	= 5;

	public static int	PERSONALE_COGNOME	= 6;

	public static int	PERSONALE_NOME	= 7;

	public static int	PERSONALE_INDIRIZZO	= 8;

	public static int	PERSONALE_CAP	= 9;

	public static int	PERSONALE_COMUNE	= 10;

	public static int	PERSONALE_CODPROVINCIA	= 11;

	public static int	PERSONALE_TELEFONO	= 12;

	public static int	PERSONALE_CELLULARE	= 13;

	public static int	PERSONALE_EMAIL	= 14;

	public static int	PERSONALE_IDUTENTE	= 15;

	public static int	PERSONALE_DATANASCITA	= 16;

	public static int	PERSONALE_LUOGONASCITA	= 17;

	public static int	PERSONALE_SESSO	= 18;

	public static int	PERSONALE_STATOCIVILE	= 19;

	public static int	PERSONALE_SERVIZMILITA	= 20;

	public static int	PERSONALE_CODICEFISCAL	= 21;

	public static int	PERSONALE_TITOLOSTUDIO	= 22;

	public static int	PERSONALE_IDTIPORAPPOR	= 23;

	public static int	PERSONALE_PARTTIME	= 24;

	public static int	PERSONALE_DATAASSUNZIO	= 25;

	public static int	PERSONALE_DATACESSAZIO	= 26;

	public static int	PERSONALE_DATASCADPROV	= 27;

	public static int	PERSONALE_NOTE	= 28;

	public static int	PERSONALE_FOTO	= 29;

	public static int	PERSONALE_COSTOORARIO	= 30;

	public static int	PERSONALE_ADDEBIORARIO	= 31;

	public static int	PERSONALE_EXTCODE	= 32;

	public static int	PERSONALE_CODSTATO	= 33;

	public static int	PERSONALE_CODSTATONASC	= 34;

	public static int	PERSONALE_CODPROVINASC	= 35;

	public static int	PERSONALE_PROFID	= 36;

	public static int	PERSONALE_EMAILSECONDA	= 37;

	public static int	PERSONALE_IDTITODISTUD	= 38;

	public static int	PERSONALE_TELEFONOAZ	= 39;

	public static int	PERSONALE_CELLULAREAZ	= 40;

	public static int	PERSONALE_NOTETXT	= 41;

	public static int	PERSONALE_FULLNAME	= 42;


	/**
	 * Collection ordinals 1 to 4 follow their own numbering, separate from the property slots;
	 * they match the SetColl positions, and GetCollByIndex adds BASE_COLLS to them.
	 */
	public static int	PERSONALE_MSQPERSFUNZI	= 1;

	public static int	PERSONALE_PERDOCUMENT1	= 2;


	/**
	 * REPARTO takes slot 43, after FULLNAME, and is stored in metadata slot 42 even though it
	 * appears after the first two collection entries.
	 */
	public static int	PERSONALE_REPARTO	= 43;


	public static int	PERSONALE_PERCARATTERI	= 3;

	public static int	PERSONALE_PERCARRIERE	= 4;

	/**
	 * Added to BASE_VARS to size the aVars array that SetMainFrm allocates on the first binding.
	 */
	public static int	MAX_VARS	= 42;

	public static int	BASE_VARS	= 1;

	/**
	 * Count of collections inherited from MainModule. This class's collections are therefore
	 * numbered 12 to 15, both in GetCollByIndex and in the DOMDColl Index values.
	 */
	public static int	BASE_COLLS	= 11;


	// Collections
	public IDCollection MSQPERSFUNZI = new IDCollection();

	/**
	 * Holds PERDOCUMENTI children; AddDocCollegati adds to it and DocumentLinkAlreadyExists loads
	 * and scans it. All four collection fields start as empty instances, so they stay non-null
	 * unless SetOtherPropByIndex replaces one.
	 */
	public IDCollection PERDOCUMENT1 = new IDCollection();


	/**
	 * Children named PERCARATTERIZZAZIONI in the metadata, keyed to the parent by IDDIPENDENTE
	 * like the other three collections.
	 */
	public IDCollection PERCARATTERI = new IDCollection();

	/**
	 * Children of type Carriera, reached through other-property Index 21 and collection index 15.
	 */
	public IDCollection PERCARRIERE = new IDCollection();


  /**
   * Every accessor pair below reads its slot with GetPropDirect and writes it with
   * ChangePropDirect(..., false), addressing the slot by its PERSONALE_ constant; SetPropByIndex
   * routes generic writes back through these setters.
   */
  public IDVariant getIDDIPENDENTE() {
    return this.GetPropDirect(PERSONALE_IDDIPENDENTE);
  }
  public void setIDDIPENDENTE(IDVariant NewValue) {
    this.ChangePropDirect(PERSONALE_IDDIPENDENTE, NewValue, false);
  }

	/**
	 * Foreign key into TipoPersonale. It is non-nullable, set to 1 by OnInit and returned by
	 * getTypeID.
	 */
	public IDVariant getIDTIPOANAGR() {
		return this.GetPropDirect(PERSONALE_IDTIPOANAGR);
	}
	public void setIDTIPOANAGR(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_IDTIPOANAGR, NewValue, false);
	}

	public IDVariant getNROMATRICOLA() {
		return this.GetPropDirect(PERSONALE_NROMATRICOLA);
	}
	public void setNROMATRICOLA(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_NROMATRICOLA, NewValue, false);
	}

	/**
	 * Holds a stored value from the STATO domain (1, 2 or 3), not the label shown to the user.
	 */
	public IDVariant getSTATO() {
		return this.GetPropDirect(PERSONALE_STATO);
	}
	public void setSTATO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_STATO, NewValue, false);
	}

	/**
	 * Changing COGNOME or NOME does not refresh FULLNAME; that happens only in computeFullName,
	 * which AfterLoad runs.
	 */
	public IDVariant getCOGNOME() {
		return this.GetPropDirect(PERSONALE_COGNOME);
	}
	public void setCOGNOME(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_COGNOME, NewValue, false);
	}

	public IDVariant getNOME() {
		return this.GetPropDirect(PERSONALE_NOME);
	}
	public void setNOME(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_NOME, NewValue, false);
	}

	public IDVariant getINDIRIZZO() {
		return this.GetPropDirect(PERSONALE_INDIRIZZO);
	}
	public void setINDIRIZZO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_INDIRIZZO, NewValue, false);
	}

	public IDVariant getCAP() {
		return this.GetPropDirect(PERSONALE_CAP);
	}
	public void setCAP(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_CAP, NewValue, false);
	}

	public IDVariant getCOMUNE() {
		return this.GetPropDirect(PERSONALE_COMUNE);
	}
	public void setCOMUNE(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_COMUNE, NewValue, false);
	}

	public IDVariant getCODPROVINCIA() {
		return this.GetPropDirect(PERSONALE_CODPROVINCIA);
	}
	public void setCODPROVINCIA(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_CODPROVINCIA, NewValue, false);
	}

	public IDVariant getTELEFONO() {
		return this.GetPropDirect(PERSONALE_TELEFONO);
	}
	public void setTELEFONO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_TELEFONO, NewValue, false);
	}

	public IDVariant getCELLULARE() {
		return this.GetPropDirect(PERSONALE_CELLULARE);
	}
	public void setCELLULARE(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_CELLULARE, NewValue, false);
	}

	/**
	 * Checked by OnValidate whenever it is not null; its column is E_MAIL and the import key
	 * email_aziendale writes here.
	 */
	public IDVariant getEMAIL() {
		return this.GetPropDirect(PERSONALE_EMAIL);
	}
	public void setEMAIL(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_EMAIL, NewValue, false);
	}

	public IDVariant getIDUTENTE() {
		return this.GetPropDirect(PERSONALE_IDUTENTE);
	}
	/**
	 * A change here makes OnEndTrans rerun computeReparto; GetPersonale and GetIDEmployee set only
	 * this property before loading.
	 */
	public void setIDUTENTE(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_IDUTENTE, NewValue, false);
	}

	public IDVariant getDATANASCITA() {
		return this.GetPropDirect(PERSONALE_DATANASCITA);
	}
	public void setDATANASCITA(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_DATANASCITA, NewValue, false);
	}

	public IDVariant getLUOGONASCITA() {
		return this.GetPropDirect(PERSONALE_LUOGONASCITA);
	}
	public void setLUOGONASCITA(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_LUOGONASCITA, NewValue, false);
	}

	/**
	 * Stored as F or M, as listed in the metadata domain.
	 */
	public IDVariant getSESSO() {
		return this.GetPropDirect(PERSONALE_SESSO);
	}
	public void setSESSO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_SESSO, NewValue, false);
	}

	public IDVariant getSTATOCIVILE() {
		return this.GetPropDirect(PERSONALE_STATOCIVILE);
	}
	public void setSTATOCIVILE(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_STATOCIVILE, NewValue, false);
	}

	public IDVariant getSERVIZMILITA() {
		return this.GetPropDirect(PERSONALE_SERVIZMILITA);
	}
	public void setSERVIZMILITA(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_SERVIZMILITA, NewValue, false);
	}

	public IDVariant getCODICEFISCAL() {
		return this.GetPropDirect(PERSONALE_CODICEFISCAL);
	}
	public void setCODICEFISCAL(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_CODICEFISCAL, NewValue, false);
	}

	public IDVariant getTITOLOSTUDIO() {
		return this.GetPropDirect(PERSONALE_TITOLOSTUDIO);
	}
	public void setTITOLOSTUDIO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_TITOLOSTUDIO, NewValue, false);
	}

	/**
	 * Foreign key into PERTIPIRAPPORTO; the import key tipo_rapporto maps here.
	 */
	public IDVariant getIDTIPORAPPOR() {
		return this.GetPropDirect(PERSONALE_IDTIPORAPPOR);
	}
	public void setIDTIPORAPPOR(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_IDTIPORAPPOR, NewValue, false);
	}

	/**
	 * The metadata domain allows Y or N; InitDefaults sets Y and OnInit sets N.
	 */
	public IDVariant getPARTTIME() {
		return this.GetPropDirect(PERSONALE_PARTTIME);
	}
	public void setPARTTIME(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_PARTTIME, NewValue, false);
	}

	public IDVariant getDATAASSUNZIO() {
		return this.GetPropDirect(PERSONALE_DATAASSUNZIO);
	}
	public void setDATAASSUNZIO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_DATAASSUNZIO, NewValue, false);
	}

	public IDVariant getDATACESSAZIO() {
		return this.GetPropDirect(PERSONALE_DATACESSAZIO);
	}
	public void setDATACESSAZIO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_DATACESSAZIO, NewValue, false);
	}

	public IDVariant getDATASCADPROV() {
		return this.GetPropDirect(PERSONALE_DATASCADPROV);
	}
	public void setDATASCADPROV(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_DATASCADPROV, NewValue, false);
	}

	public IDVariant getNOTE() {
		return this.GetPropDirect(PERSONALE_NOTE);
	}
	public void setNOTE(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_NOTE, NewValue, false);
	}

	/**
	 * PROTECTEDgetMainImagePropertyIndex reports this slot as the main image.
	 */
	public IDVariant getFOTO() {
		return this.GetPropDirect(PERSONALE_FOTO);
	}
	public void setFOTO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_FOTO, NewValue, false);
	}

	/**
	 * COSTOORARIO and ADDEBIORARIO are non-nullable with scale 4, and both InitDefaults and OnInit
	 * start them at zero.
	 */
	public IDVariant getCOSTOORARIO() {
		return this.GetPropDirect(PERSONALE_COSTOORARIO);
	}
	public void setCOSTOORARIO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_COSTOORARIO, NewValue, false);
	}

	public IDVariant getADDEBIORARIO() {
		return this.GetPropDirect(PERSONALE_ADDEBIORARIO);
	}
	public void setADDEBIORARIO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_ADDEBIORARIO, NewValue, false);
	}

	public IDVariant getEXTCODE() {
		return this.GetPropDirect(PERSONALE_EXTCODE);
	}
	public void setEXTCODE(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_EXTCODE, NewValue, false);
	}

	public IDVariant getCODSTATO() {
		return this.GetPropDirect(PERSONALE_CODSTATO);
	}
	public void setCODSTATO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_CODSTATO, NewValue, false);
	}

	public IDVariant getCODSTATONASC() {
		return this.GetPropDirect(PERSONALE_CODSTATONASC);
	}
	public void setCODSTATONASC(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_CODSTATONASC, NewValue, false);
	}

	public IDVariant getCODPROVINASC() {
		return this.GetPropDirect(PERSONALE_CODPROVINASC);
	}
	public void setCODPROVINASC(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_CODPROVINASC, NewValue, false);
	}

	/**
	 * Non-nullable foreign key into ProfCustomers; OnInit sets it to 0.
	 */
	public IDVariant getPROFID() {
		return this.GetPropDirect(PERSONALE_PROFID);
	}
	public void setPROFID(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_PROFID, NewValue, false);
	}

	/**
	 * Second address, validated in OnValidate like EMAIL; the import key email writes here.
	 */
	public IDVariant getEMAILSECONDA() {
		return this.GetPropDirect(PERSONALE_EMAILSECONDA);
	}
	public void setEMAILSECONDA(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_EMAILSECONDA, NewValue, false);
	}

	public IDVariant getIDTITODISTUD() {
		return this.GetPropDirect(PERSONALE_IDTITODISTUD);
	}
	public void setIDTITODISTUD(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_IDTITODISTUD, NewValue, false);
	}

	public IDVariant getTELEFONOAZ() {
		return this.GetPropDirect(PERSONALE_TELEFONOAZ);
	}
	public void setTELEFONOAZ(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_TELEFONOAZ, NewValue, false);
	}

	public IDVariant getCELLULAREAZ() {
		return this.GetPropDirect(PERSONALE_CELLULAREAZ);
	}
	public void setCELLULAREAZ(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_CELLULAREAZ, NewValue, false);
	}

	public IDVariant getNOTETXT() {
		return this.GetPropDirect(PERSONALE_NOTETXT);
	}
	public void setNOTETXT(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_NOTETXT, NewValue, false);
	}

	/**
	 * FULLNAME has no DBCode in the metadata; computeFullName fills it with COGNOME, a space, then
	 * NOME.
	 */
	public IDVariant getFULLNAME() {
		return this.GetPropDirect(PERSONALE_FULLNAME);
	}
	public void setFULLNAME(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_FULLNAME, NewValue, false);
	}


	/**
	 * REPARTO has no DBCode either; computeReparto fills it from the department of the linked
	 * user.
	 */
	public IDVariant getREPARTO() {
		return this.GetPropDirect(PERSONALE_REPARTO);
	}
	public void setREPARTO(IDVariant NewValue) {
		this.ChangePropDirect(PERSONALE_REPARTO, NewValue, false);
	}

  public static void ImdbInit(IMDBObj IMDB) {

  }

  /**
   * Leaves the document unbound and without a property array; a later SetMainFrm allocates the
   * array.
   */
  public Personale() {}
  /**
   * Without an entry point the document is left unbound, and SetMainFrm must be called before any
   * method that touches MainFrm.
   */
  public Personale(MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    if (MainFrm != null) {
      SetMainFrm(MainFrm, IMDB);
    }
  }

  /**
   * MainFrm is stored once and never swapped, while IMDB is swapped only for a non-null one with a
   * larger DBSize. Example: with a current DBSize of 3, a new IMDB of size 5 replaces it, but size
   * 2 or null is ignored, unless no frame is bound yet.
   */
  public void SetMainFrm(Object MainFrm, // emits also SetMainFrm for all elements of collections!
                         Object IMDB) {
    boolean IMDBChanged = (IMDB != null && (this.IMDB == null || ((IMDBObj)IMDB).DBSize() > this.IMDB.DBSize()));
    if (this.MainFrm == null || IMDBChanged) {
      if (this.MainFrm == null) { this.MainFrm = (MyWebEntryPoint)MainFrm; }
      this.IMDB = (IMDBObj)IMDB;

      // The property array and its initial values are created only on the first binding, so later
      // rebindings keep the values already loaded.
      if (aVars == null) {
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }


      // Each collection reported by the metadata gets the same frame and IMDB, so children it
      // creates or loads are bound like their parent.
      DOMDObj MD = this.GetMD();
      for (int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = this.GetCollByIndex(i);
        c.set_MainFrm(this.MainFrm);
        c.set_imdb(IMDB);
      }

      // The base class is bound last, after this class's own fields and collections.
      super.SetMainFrm(MainFrm, IMDB);
    }
  }

  /**
   * Returns the frame bound by SetMainFrm, or null while the document is unbound.
   */
  public Object GetMainFrm() {
    return MainFrm;
  }

  /**
   * Returns null when unbound; GetModifiedList and GetSchemaCache behave the same way.
   */
  public IDDocHelper GetDocHelper() {
    if (MainFrm != null) {
      return MainFrm.DocHelper;
    }

    return null;
  }

  public Object GetIMDB() {
    return IMDB;
  }

  // Tells MainFrm to refresh the UI
  public void RefreshUI() {
    if (MainFrm != null) {
      MainFrm.set_RefreshUI(true);
    }
  }

  // Returns a pointer to the LinkedList of all modified documents
  public LinkedList GetModifiedList() {
    // Returns the frame's shared list rather than a copy, or null when no frame is bound.
    if (MainFrm != null) {
      return MainFrm.DOModifiedList;
    }

    return null;
  }


  /**
   * Returns the entry point's shared schema cache, or null when no frame is bound.
   */
  public HashMap GetSchemaCache() {
    if (MainFrm != null) {
      return MainFrm.SchemaCache;
    }

    return null;
  }


  // Gets the DB object
  public IDConnection GetDBObj (boolean Open) {
    // Open true asks for DBO() and false for GetDB(). Any exception, including the
    // NullPointerException thrown while unbound, falls back to the MainModule implementation.
    try {
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    } catch (Exception e) {
      return super.GetDBObj(Open);
    }
  }

  /**
   * Shared by every Personale instance; it is built on first use and kept for the life of the
   * class.
   */
  private static DOMDObj MDOPersonale;
  /**
   * Synchronized so that concurrent first calls build the metadata only once; later calls return
   * the cached object. The object is assigned before it is filled, but any other caller of this
   * method waits on the lock until filling ends.
   */
  public static synchronized DOMDObj GetDOMD_Personale() {
    if (MDOPersonale != null) {
      return MDOPersonale;
    }

    MDOPersonale	= new DOMDObj();

	MDOPersonale.ObjTag = "Personale";
	MDOPersonale.ObjGUID = "9F4C6683-5418-4E31-AC31-D0EA1D0E77F6";
	MDOPersonale.UIName = "Personale";
	MDOPersonale.Services = 0;
	// BaseProps, BaseOtherProps and BaseColls count the slots inherited from MainModule, so this
	// class's other properties start at Index 18 and its collections at Index 12.
	MDOPersonale.BaseProps = 1;
	MDOPersonale.BaseOtherProps = 17;
	MDOPersonale.BaseColls = 11;
	// A failure reading the MainModule metadata is swallowed, which leaves BaseMD unset instead of
	// aborting the build.
	try {
	  MDOPersonale.BaseMD = MyMDOInit.GetMetaData("MainModule");
	} catch (Exception e) {
      }
	MDOPersonale.DBCode = "PER_ANAGRAFICA";
	MDOPersonale.DBSchema = "QualibusUnitTests..";
	MDOPersonale.SequenceCode = "PER_ANAGRAFICA_$F";
	MDOPersonale.DBType = 256;
	// The registered checks fall into three groups by their last argument. Group 1 holds the
	// primary key query, group 3 looks up this record's foreign-key values in parent tables, and
	// group 4 searches child tables for rows pointing at this employee. The ~~NAME~~ tokens name
	// properties of this document.
	MDOPersonale.AddQuery("DD9B696C-91EB-422E-8AE5-BCCF8E396D7E", "Personale_PK", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~IDDIPENDENTE~~", "~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 1);
	// The checks in group 3 cover PROFID, IDTITOLODISTUDIO, IDTIPORAPPORTO, IDTIPOANAGR and
	// IDUTENTE, which are the five properties flagged FK below.
	MDOPersonale.AddQuery("F71A638E-064F-44D4-8843-DE3939D1D0C5", "Personale_FK_PER_ANAGRAFICA_PROF_ID", "select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~", "PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~", 3);
	MDOPersonale.AddQuery("5B18D6C2-71BC-4097-A12E-D000BEC14E0D", "Personale_FK_PER_ANAGRAFICA_TAB_TITOLI_DI_STUDIO", "select 1 from TAB_TITOLI_DI_STUDIO where ID_TITOLO_DI_STUDIO=~~IDTITOLODISTUDIO~~", "TAB TITOLI DI STUDIO§~~!IDTITOLODISTUDIO~~=~~IDTITOLODISTUDIO~~", 3);
	MDOPersonale.AddQuery("DF00350A-C2AF-4090-A5A7-E855DB055483", "Personale_FK_PER_ANAGRAFICA01", "select 1 from PER_TIPI_RAPPORTO where ID_TIPO_RAPPORTO=~~IDTIPORAPPORTO~~", "PER TIPI RAPPORTO§~~!IDTIPORAPPORTO~~=~~IDTIPORAPPORTO~~", 3);
	MDOPersonale.AddQuery("D3E449BC-56B2-41D8-B1A2-FFE046A72C8D", "Personale_FK_PER_ANAGRAFICA02", "select 1 from PER_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGR~~", "PER TIPI ANAGR§~~!IDTIPOANAGR~~=~~IDTIPOANAGR~~", 3);
	MDOPersonale.AddQuery("C36333F5-8C57-48C6-A28A-6E1E40F43A8B", "Personale_FK_PER_ANAGRAFICA03", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTE~~", "Utente§~~!IDUTENTE~~=~~IDUTENTE~~", 3);
	// From here on, each query names a table whose column refers to ID_DIPENDENTE, sometimes under
	// another column name such as ID_RESPONSABILE or ID_DIP_AVVIO.
	MDOPersonale.AddQuery("2D683F60-99A6-4B51-954A-3AAE864DCC55", "AltreAnagrafiche_FK_CES_ANAGRAFICA07", "select 1 from CES_ANAGRAFICA where ID_RESPONSABILE=~~IDDIPENDENTE~~", "Cespite§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("1C96DC8A-5835-4327-813D-42D48239FF31", "CESUTILIZZATORI_FK_CES_UTILIZZATORI02", "select 1 from CES_UTILIZZATORI where ID_DIPENDENTE=~~IDDIPENDENTE~~", "CES UTILIZZATORI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("9CFDF6D1-C302-443C-9085-3979964A583F", "ModuleDocuments_FK_DOC_ALTRI_FILE03", "select 1 from DOC_ALTRI_FILE where ID_DIPENDENTE=~~IDDIPENDENTE~~", "Module Document§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("BA48F911-BD08-42FF-AFA7-735BA8B171DB", "DOCLISTEDISTRIBRIGHE_FK_DOC_LISTE_DISTRIB_RIGHE03", "select 1 from DOC_LISTE_DISTRIB_RIGHE where ID_DIPENDENTE=~~IDDIPENDENTE~~", "DOC LISTE DISTRIB RIGHE§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("160904A9-F308-47FE-AA93-BD67BC96AFE8", "DOCLISTEDISTRIBUZIONE_FK_DOC_LISTE_DISTRIBUZIONE03", "select 1 from DOC_LISTE_DISTRIBUZIONE where ID_DIPENDENTE=~~IDDIPENDENTE~~", "DOC LISTE DISTRIBUZIONE§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("C07C5CD4-4916-4C39-8386-539C7DA68AB5", "EventiCosti_FK_EVA_COSTI_PER_ANAGRAFICA", "select 1 from EVA_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~", "Eventi Costo§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("8B29F9BB-395B-4DE7-A8EC-A0B7BA7BBAF8", "Eventi_FK_EVA_TESTATA_EVENTO03", "select 1 from EVA_TESTATA_EVENTO where ID_DIP_AVVIO=~~IDDIPENDENTE~~", "Evento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("AD68B90A-2AB2-48AF-8CD7-B90AFB111483", "Eventi_FK_EVA_TESTATA_EVENTO10", "select 1 from EVA_TESTATA_EVENTO where ID_DIPENDENTE=~~IDDIPENDENTE~~", "Evento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("8503FE14-4FB0-47D6-82F9-3CCDF267E30C", "MANCOSTI_FK_MAN_COSTI_PER_ANAGRAFICA", "select 1 from MAN_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~", "MAN COSTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("49FB37F9-D434-41C2-A00F-522769AC29E6", "Interventi_FK_MAN_TESTATA_OPERAZIONI04", "select 1 from MAN_TESTATA_OPERAZIONI where ID_RESPONSABILE=~~IDDIPENDENTE~~", "Intervento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("538B904E-C36B-477D-B378-809FDED03A51", "Interventi_FK_PER_ANAG_DIP_RICHIEDENTE", "select 1 from MAN_TESTATA_OPERAZIONI where ID_DIP_RICHIEDENTE=~~IDDIPENDENTE~~", "Intervento§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("8DD59576-65C0-4F30-A994-048E9A1A25EB", "FunzioneMembers_FK_MSQ_PERS_FUNZIONI02", "select 1 from MSQ_PERS_FUNZIONI where ID_DIPENDENTE=~~IDDIPENDENTE~~", "Funzione Member§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("C35691F4-CAC5-4631-B6D7-0BF4403135AE", "PERCARATTERIZZAZIONI_FK_PER_CARATTERIZZAZIONI_ID_DIPENDENTE", "select 1 from PER_CARATTERIZZAZIONI where ID_DIPENDENTE=~~IDDIPENDENTE~~", "PER CARATTERIZZAZIONI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("DD08AD11-9FD2-48C8-B183-4B2B8E55A560", "PERCARRIERE_FK_PER_CARRIERE01", "select 1 from PER_CARRIERE where ID_DIPENDENTE=~~IDDIPENDENTE~~", "Carriera§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("F06B4899-9DFF-480D-AE42-20053C947039", "PERDOCUMENTI_FK_PER_DOCUMENTI_ID_DIPENDENTE", "select 1 from PER_DOCUMENTI where ID_DIPENDENTE=~~IDDIPENDENTE~~", "PER DOCUMENTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("E21E03C8-0D8F-480B-BE1F-90A6199A2D0E", "Attività_FK_PRG_ATTIVITA03", "select 1 from PRG_ATTIVITA where ID_DIPENDENTE=~~IDDIPENDENTE~~", "Attività§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("50BFF83B-3E78-4A09-A838-6632719EFDCB", "PRGCOSTI_FK_PRG_COSTI06", "select 1 from PRG_COSTI where ID_DIPENDENTE=~~IDDIPENDENTE~~", "PRG COSTI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("3D90309C-7FA0-4410-9A9E-07A013B12E3B", "PRGFASI_FK_PRG_FASI04", "select 1 from PRG_FASI where ID_RESPONSABILE=~~IDDIPENDENTE~~", "PRG FASI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("A6B6A87D-6C6F-428E-AACD-5B7FE2DF6A77", "PRGINTERFACCE_FK_PRG_INTERFACCE04", "select 1 from PRG_INTERFACCE where ID_DIPENDENTE=~~IDDIPENDENTE~~", "PRG INTERFACCE§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("B0798FD3-8E9A-4486-BF12-1789F292C0FC", "PRGRICAVI_FK_PRG_RICAVI06", "select 1 from PRG_RICAVI where ID_DIPENDENTE=~~IDDIPENDENTE~~", "PRG RICAVI§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("20349402-C268-4CC3-9527-BC191E8C1BE7", "TABPARAMETRI1_FK_TAB_PARAMETRI_1_PER_ANAGRAFICA", "select 1 from TAB_PARAMETRI_1 where DEFALUT_PRIORITY_MEMBER=~~IDDIPENDENTE~~", "TAB PARAMETRI 1§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);
	MDOPersonale.AddQuery("3F9B26A1-6C78-4E31-837B-1300C1BAF2AC", "EVATEMPLSTEPATTIVITA_FK_EVA_TEMPL_STEP_ATTIVITA_PER_ANAGRAFICA", "select 1 from dbo.EVA_TEMPL_STEP_ATTIVITA where ID_EXECUTOR_DIPENDENTE=~~IDDIPENDENTE~~", "EVA TEMPL STEP ATTIVITA§~~!IDDIPENDENTE~~=~~IDDIPENDENTE~~", 4);

	// Declares 42 ordinary properties and 4 collection-valued other properties; SetProp slots 1 to
	// 42 and SetOtherProp slots 1 to 4 below fill exactly these counts.
	MDOPersonale.SetNumProp(42);
	MDOPersonale.SetNumOtherProp(4);

    // Pattern for every property: SetProp slot k receives a DOMDProp whose Index is k + 1, the
    // PERSONALE_ constant, and whose DBCode names its column.
    DOMDProp MDP = new DOMDProp();
    MDOPersonale.SetProp(1, MDP);
	MDP.Index = 2;
	MDP.ObjTag = "IDDIPENDENTE";
	MDP.Name = "IDDIPENDENTE";
	MDP.UIName = "ID DIPENDENTE";
	MDP.GUID = "CFCA305C-97F8-44AB-91D0-16273D31B3AB";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	MDP.DBCode = "ID_DIPENDENTE";
	// The only primary key. OnInit draws its value from a sequence, while the user-based loaders
	// search by IDUTENTE instead.
	MDP.PK = true;
	MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOPersonale.SetProp(2, MDP);
	MDP.Index = 3;
	MDP.ObjTag = "IDTIPOANAGR";
	MDP.Name = "IDTIPOANAGR";
	MDP.UIName = "ID TIPO ANAGR";
	MDP.GUID = "0792F7E6-79CF-449C-9CA3-7DC43C85631E";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
    // LinkedDoc ties the property to another document class. SetLinkedProp pairs the linked
    // class's key slot with this class's slot, here TipoPersonale IDTIPOANAGR with
    // PERSONALE_IDTIPOANAGR.
    DOMDLinkedDoc DOC;
	DOC = new DOMDLinkedDoc("TipoPersonale", 1);
	MDP.LinkedDoc = DOC;
	// The name given here matches the foreign-key check registered above with the same suffix.
	DOC.SetName("FK_PER_ANAGRAFICA02");
	DOC.SetLinkedProp(0, TipoPersonale.TIPOPERSONAL_IDTIPOANAGR, PERSONALE_IDTIPOANAGR);
	MDP.DBCode = "ID_TIPO_ANAGR";
	MDP.FK = true;
	MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOPersonale.SetProp(3, MDP);
	MDP.Index = 4;
	MDP.ObjTag = "NROMATRICOLA";
	MDP.Name = "NROMATRICOLA";
	MDP.UIName = "NRO MATRICOLA";
	MDP.GUID = "6CF6C425-4483-4F1D-BE39-9E422D81D644";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 20;
	MDP.vScale = 0;
	MDP.DBCode = "NRO_MATRICOLA";
	MDP.DescribeRow = true;

    MDP = new DOMDProp();
    MDOPersonale.SetProp(4, MDP);
	MDP.Index = 5;
	MDP.ObjTag = "STATO";
	MDP.Name = "STATO";
	MDP.UIName = "STATO";
	MDP.GUID = "364E4C52-6368-4144-B064-0D512A9A5040";
	MDP.Visible = true;
	// The domain alternates label and stored value: Attivo stores 1, Licenziato / chiuso stores 2
	// and Potenziale stores 3; OnInit picks 1.
	MDP.Domain = "\"Attivo\",\"1\",\"Licenziato / chiuso\",\"2\",\"Potenziale\",\"3\"";
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "STATO";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(5, MDP);
	MDP.Index = 6;
	MDP.ObjTag = "COGNOME";
	MDP.Name = "COGNOME";
	MDP.UIName = "COGNOME";
	MDP.GUID = "0CEBB6F9-D018-4979-A707-BBA31CE5E6A0";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 50;
	MDP.vScale = 0;
	MDP.DBCode = "COGNOME";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(6, MDP);
	MDP.Index = 7;
	MDP.ObjTag = "NOME";
	MDP.Name = "NOME";
	MDP.UIName = "NOME";
	MDP.GUID = "A4F6524C-7C3E-4EEB-86AD-F2F60DE49BA6";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 50;
	MDP.vScale = 0;
	MDP.DBCode = "NOME";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(7, MDP);
	MDP.Index = 8;
	MDP.ObjTag = "INDIRIZZO";
	MDP.Name = "INDIRIZZO";
	MDP.UIName = "INDIRIZZO";
	MDP.GUID = "68BB0F18-178A-4F66-983B-23B4B8E57EF2";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 128;
	MDP.vScale = 0;
	MDP.DBCode = "INDIRIZZO";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(8, MDP);
	MDP.Index = 9;
	MDP.ObjTag = "CAP";
	MDP.Name = "CAP";
	MDP.UIName = "CAP";
	MDP.GUID = "7B1EBF58-1361-4976-A0B7-CC8096C06857";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 8;
	MDP.vScale = 0;
	MDP.DBCode = "CAP";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(9, MDP);
	MDP.Index = 10;
	MDP.ObjTag = "COMUNE";
	MDP.Name = "COMUNE";
	MDP.UIName = "COMUNE";
	MDP.GUID = "24282C47-AFC5-462A-8554-5BAD962B1543";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 50;
	MDP.vScale = 0;
	MDP.DBCode = "COMUNE";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(10, MDP);
	MDP.Index = 11;
	MDP.ObjTag = "CODPROVINCIA";
	MDP.Name = "CODPROVINCIA";
	MDP.UIName = "COD PROVINCIA";
	MDP.GUID = "EC33EABE-E4FB-4AEB-9666-226096486866";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 2;
	MDP.vScale = 0;
	MDP.DBCode = "COD_PROVINCIA";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(11, MDP);
	MDP.Index = 12;
	MDP.ObjTag = "TELEFONO";
	MDP.Name = "TELEFONO";
	MDP.UIName = "TELEFONO";
	MDP.GUID = "B023F638-3BEE-42B0-9D4D-326F29A4C276";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 30;
	MDP.vScale = 0;
	MDP.DBCode = "TELEFONO";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(12, MDP);
	MDP.Index = 13;
	MDP.ObjTag = "CELLULARE";
	MDP.Name = "CELLULARE";
	MDP.UIName = "CELLULARE";
	MDP.GUID = "76A9EF81-E748-42C1-9A15-B96BA41FB520";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 30;
	MDP.vScale = 0;
	MDP.DBCode = "CELLULARE";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(13, MDP);
	MDP.Index = 14;
	MDP.ObjTag = "EMAIL";
	MDP.Name = "EMAIL";
	MDP.UIName = "email aziendale";
	MDP.GUID = "BD5AB9E1-E5A3-438E-8727-91AAF63DF2B2";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 120;
	MDP.vScale = 0;
	// The column is E_MAIL while the UI label reads email aziendale.
	MDP.DBCode = "E_MAIL";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(14, MDP);
	MDP.Index = 15;
	MDP.ObjTag = "IDUTENTE";
	MDP.Name = "IDUTENTE";
	MDP.UIName = "Id Utente";
	MDP.GUID = "719C6AF3-4C55-42F9-A9B2-235F945A471A";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	DOC = new DOMDLinkedDoc("Utente", 1);
	MDP.LinkedDoc = DOC;
	DOC.SetName("FK_PER_ANAGRAFICA03");
	// Links Utente.UTENTE_IDUTENTE to this slot; unlike IDTIPOANAGR, this foreign key is not
	// marked non-nullable.
	DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, PERSONALE_IDUTENTE);
	MDP.DBCode = "ID_UTENTE";
	MDP.FK = true;

    MDP = new DOMDProp();
    MDOPersonale.SetProp(15, MDP);
	MDP.Index = 16;
	MDP.ObjTag = "DATANASCITA";
	MDP.Name = "DATANASCITA";
	MDP.UIName = "DATA NASCITA";
	MDP.GUID = "125F184C-063E-4643-898B-E6BCB261667A";
	MDP.Visible = true;
	MDP.DataType = 8;
	MDP.MaxLength = 14;
	MDP.vScale = 0;
	MDP.DBCode = "DATA_NASCITA";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(16, MDP);
	MDP.Index = 17;
	MDP.ObjTag = "LUOGONASCITA";
	MDP.Name = "LUOGONASCITA";
	MDP.UIName = "LUOGO NASCITA";
	MDP.GUID = "4A7358E7-8AFD-4312-94A0-47070D8443DB";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 50;
	MDP.vScale = 0;
	MDP.DBCode = "LUOGO_NASCITA";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(17, MDP);
	MDP.Index = 18;
	MDP.ObjTag = "SESSO";
	MDP.Name = "SESSO";
	MDP.UIName = "SESSO";
	MDP.GUID = "F2501031-F6A0-46CA-94D9-98DE27AB868B";
	MDP.Visible = true;
	// Stored values F and M, each preceded by its label.
	MDP.Domain = "\"Donna\",\"F\",\"Maschio\",\"M\"";
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "SESSO";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(18, MDP);
	MDP.Index = 19;
	MDP.ObjTag = "STATOCIVILE";
	MDP.Name = "STATOCIVILE";
	MDP.UIName = "STATO CIVILE";
	MDP.GUID = "7A4D5032-DF6E-47D1-A8BB-A90E58FB7369";
	MDP.Visible = true;
	// Six stored values, 1 to 6, each preceded by its label.
	MDP.Domain = "\"Celibe/Nubile\",\"1\",\"Coniugato/a\",\"2\",\"Vedovo/a\",\"3\",\"Separato/a legalmente\",\"4\",\"Divorziato/a\",\"5\",\"Deceduto(a\",\"6\"";
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "STATO_CIVILE";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(19, MDP);
	MDP.Index = 20;
	MDP.ObjTag = "SERVIZMILITA";
	// From here the Name can differ from the ObjTag (SERVIZIOMILITARE versus SERVIZMILITA). The
	// ObjTag matches the accessor names, while some foreign-key queries above use the Name.
	MDP.Name = "SERVIZIOMILITARE";
	MDP.UIName = "SERVIZIO MILITARE";
	MDP.GUID = "6F5EF137-63CB-4958-A954-35039E94F309";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "SERVIZIO_MILITARE";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(20, MDP);
	MDP.Index = 21;
	MDP.ObjTag = "CODICEFISCAL";
	MDP.Name = "CODICEFISCALE";
	MDP.UIName = "CODICE FISCALE";
	MDP.GUID = "AD7D13D2-F6DE-402D-8CE2-4B09F193ECB8";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 32;
	MDP.vScale = 0;
	MDP.DBCode = "CODICE_FISCALE";

    // TITOLOSTUDIO is given no DBCode, unlike IDTITODISTUD, which holds ID_TITOLO_DI_STUDIO.
    MDP = new DOMDProp();
    MDOPersonale.SetProp(21, MDP);
	MDP.Index = 22;
	MDP.ObjTag = "TITOLOSTUDIO";
	MDP.Name = "TITOLOSTUDIO";
	MDP.UIName = "TITOLO STUDIO";
	MDP.GUID = "798C3746-D4DD-4280-93B5-3363D4853899";
	MDP.Visible = true;
	MDP.DataType = 12;
	MDP.MaxLength = 1;
	MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOPersonale.SetProp(22, MDP);
	MDP.Index = 23;
	MDP.ObjTag = "IDTIPORAPPOR";
	MDP.Name = "IDTIPORAPPORTO";
	MDP.UIName = "ID TIPO RAPPORTO";
	MDP.GUID = "EBE0EA09-5D62-4EE5-86E3-AE39BEA7278B";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	// Link for the FK_PER_ANAGRAFICA01 constraint, pairing PERTIPIRAPPORTO's key with this slot.
	DOC = new DOMDLinkedDoc("PERTIPIRAPPORTO", 1);
	MDP.LinkedDoc = DOC;
	DOC.SetName("FK_PER_ANAGRAFICA01");
	DOC.SetLinkedProp(0, PERTIPIRAPPORTO.PERTIPIRAPPO_IDTIPORAPPOR, PERSONALE_IDTIPORAPPOR);
	MDP.DBCode = "ID_TIPO_RAPPORTO";
	MDP.FK = true;

    MDP = new DOMDProp();
    MDOPersonale.SetProp(23, MDP);
	MDP.Index = 24;
	MDP.ObjTag = "PARTTIME";
	MDP.Name = "PARTTIME";
	MDP.UIName = "PART TIME";
	MDP.GUID = "4596B743-39EA-439F-BBE2-F53237F2D36E";
	MDP.Visible = true;
	// Y and N, each preceded by a label; HasDefault pairs with InitDefaults, which sets Y.
	MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
	MDP.DataType = 5;
	MDP.MaxLength = 1;
	MDP.vScale = 0;
	MDP.DBCode = "PART_TIME";
	MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOPersonale.SetProp(24, MDP);
	MDP.Index = 25;
	MDP.ObjTag = "DATAASSUNZIO";
	MDP.Name = "DATAASSUNZIONE";
	MDP.UIName = "DATA ASSUNZIONE";
	MDP.GUID = "48D09547-BE36-41B8-A1A5-22A4E0506A74";
	MDP.Visible = true;
	MDP.DataType = 8;
	MDP.MaxLength = 14;
	MDP.vScale = 0;
	MDP.DBCode = "DATA_ASSUNZIONE";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(25, MDP);
	MDP.Index = 26;
	MDP.ObjTag = "DATACESSAZIO";
	MDP.Name = "DATACESSAZIONE";
	MDP.UIName = "DATA CESSAZIONE";
	MDP.GUID = "566FD757-F313-41C3-A105-77D425CBA924";
	MDP.Visible = true;
	MDP.DataType = 8;
	MDP.MaxLength = 14;
	MDP.vScale = 0;
	MDP.DBCode = "DATA_CESSAZIONE";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(26, MDP);
	MDP.Index = 27;
	MDP.ObjTag = "DATASCADPROV";
	MDP.Name = "DATASCADENZAPROVA";
	MDP.UIName = "DATA SCADENZA PROVA";
	MDP.GUID = "D026E7EC-7ABB-4DFA-86A2-6D5F817A37C0";
	MDP.Visible = true;
	MDP.DataType = 8;
	MDP.MaxLength = 14;
	MDP.vScale = 0;
	MDP.DBCode = "DATA_SCADENZA_PROVA";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(27, MDP);
	MDP.Index = 28;
	MDP.ObjTag = "NOTE";
	MDP.Name = "NOTE";
	MDP.UIName = "NOTE";
	MDP.GUID = "F23934C1-8651-490B-AF7B-129F48D95C22";
	MDP.Visible = true;
	MDP.DataType = 9;
	MDP.MaxLength = 1073741823;
	MDP.vScale = 0;
	MDP.DBCode = "NOTE";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(28, MDP);
	MDP.Index = 29;
	MDP.ObjTag = "FOTO";
	MDP.Name = "FOTO";
	MDP.UIName = "FOTO";
	MDP.GUID = "9CEF064A-1666-48A5-A40F-5ADF9C9F143A";
	MDP.Visible = true;
	MDP.DataType = 10;
	MDP.MaxLength = 9999;
	MDP.vScale = 0;
	MDP.DBCode = "FOTO";

    // COSTOORARIO and ADDEBIORARIO both use MaxLength 19 with vScale 4, are non-nullable, and get
    // defaults from InitDefaults.
    MDP = new DOMDProp();
    MDOPersonale.SetProp(29, MDP);
	MDP.Index = 30;
	MDP.ObjTag = "COSTOORARIO";
	MDP.Name = "COSTOORARIO";
	MDP.UIName = "COSTO ORARIO";
	MDP.GUID = "C04A1ABE-A485-4BFE-A14F-D4119FF3494A";
	MDP.Visible = true;
	MDP.DataType = 3;
	MDP.MaxLength = 19;
	MDP.vScale = 4;
	MDP.DBCode = "COSTO_ORARIO";
	MDP.Nullable = false;
	MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOPersonale.SetProp(30, MDP);
	MDP.Index = 31;
	MDP.ObjTag = "ADDEBIORARIO";
	MDP.Name = "ADDEBITOORARIO";
	MDP.UIName = "ADDEBITO ORARIO";
	MDP.GUID = "3B5DB20E-DD40-42FD-A076-7E6381619ABA";
	MDP.Visible = true;
	MDP.DataType = 3;
	MDP.MaxLength = 19;
	MDP.vScale = 4;
	MDP.DBCode = "ADDEBITO_ORARIO";
	MDP.Nullable = false;
	MDP.HasDefault = true;

    MDP = new DOMDProp();
    MDOPersonale.SetProp(31, MDP);
	MDP.Index = 32;
	MDP.ObjTag = "EXTCODE";
	MDP.Name = "EXTCODE";
	MDP.UIName = "EXT CODE";
	MDP.GUID = "E178710A-F476-4BA1-A676-F9BC88A5AAE5";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 50;
	MDP.vScale = 0;
	MDP.DBCode = "EXT_CODE";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(32, MDP);
	MDP.Index = 33;
	MDP.ObjTag = "CODSTATO";
	MDP.Name = "CODSTATO";
	MDP.UIName = "COD STATO";
	MDP.GUID = "5B4EA123-86E9-426F-9D97-8FCA793A980A";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 3;
	MDP.vScale = 0;
	MDP.DBCode = "COD_STATO";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(33, MDP);
	MDP.Index = 34;
	MDP.ObjTag = "CODSTATONASC";
	MDP.Name = "CODSTATONASCITA";
	MDP.UIName = "COD STATO NASCITA";
	MDP.GUID = "2A7D1DE1-0126-46FC-88A5-7F88D147FF67";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 3;
	MDP.vScale = 0;
	MDP.DBCode = "COD_STATO_NASCITA";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(34, MDP);
	MDP.Index = 35;
	MDP.ObjTag = "CODPROVINASC";
	MDP.Name = "CODPROVINCIANASCITA";
	MDP.UIName = "COD PROVINCIA NASCITA";
	MDP.GUID = "2202D401-66B8-4FDD-BCE8-1C5FE1A4A1B6";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 2;
	MDP.vScale = 0;
	MDP.DBCode = "COD_PROVINCIA_NASCITA";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(35, MDP);
	MDP.Index = 36;
	MDP.ObjTag = "PROFID";
	MDP.Name = "PROFID";
	MDP.UIName = "PROF ID";
	MDP.GUID = "34AC12D8-4F34-4918-834C-E8FE12AA0264";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	// ProfCustomers link; the matching foreign-key check queries PRO_CUSTOMERS by PROF_ID.
	DOC = new DOMDLinkedDoc("ProfCustomers", 1);
	MDP.LinkedDoc = DOC;
	DOC.SetName("FK_PER_ANAGRAFICA_PROF_ID");
	DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID, PERSONALE_PROFID);
	MDP.DBCode = "PROF_ID";
	MDP.FK = true;
	MDP.Nullable = false;

    MDP = new DOMDProp();
    MDOPersonale.SetProp(36, MDP);
	MDP.Index = 37;
	MDP.ObjTag = "EMAILSECONDA";
	MDP.Name = "EMAILSECONDARIA";
	MDP.UIName = "email personale";
	MDP.GUID = "36C23F84-DF8B-48CF-A778-4F648476A325";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 120;
	MDP.vScale = 0;
	MDP.DBCode = "EMAIL_SECONDARIA";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(37, MDP);
	MDP.Index = 38;
	MDP.ObjTag = "IDTITODISTUD";
	MDP.Name = "IDTITOLODISTUDIO";
	MDP.UIName = "ID TITOLO DI STUDIO";
	MDP.GUID = "249E85C5-AB97-4F0A-AFF6-00D97C295EB4";
	MDP.Visible = true;
	MDP.DataType = 1;
	MDP.MaxLength = 10;
	MDP.vScale = 0;
	// Flagged FK and covered by the TAB_TITOLI_DI_STUDIO check above, but given no LinkedDoc.
	MDP.DBCode = "ID_TITOLO_DI_STUDIO";
	MDP.FK = true;

    MDP = new DOMDProp();
    MDOPersonale.SetProp(38, MDP);
	MDP.Index = 39;
	MDP.ObjTag = "TELEFONOAZ";
	MDP.Name = "TELEFONOAZ";
	MDP.UIName = "TELEFONO AZ";
	MDP.GUID = "DDEFCF5A-E776-4301-80E5-96EB1407126D";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 30;
	MDP.vScale = 0;
	MDP.DBCode = "TELEFONO_AZ";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(39, MDP);
	MDP.Index = 40;
	MDP.ObjTag = "CELLULAREAZ";
	MDP.Name = "CELLULAREAZ";
	MDP.UIName = "CELLULARE AZ";
	MDP.GUID = "12866C5D-9095-4B85-8B97-F5CE71CAA95E";
	MDP.Visible = true;
	MDP.DataType = 5;
	MDP.MaxLength = 30;
	MDP.vScale = 0;
	MDP.DBCode = "CELLULARE_AZ";

    MDP = new DOMDProp();
    MDOPersonale.SetProp(40, MDP);
	MDP.Index = 41;
	MDP.ObjTag = "NOTETXT";
	MDP.Name = "NOTETXT";
	MDP.UIName = "NOTE TXT";
	MDP.GUID = "92848578-178F-4029-8A53-735E91F239F2";
	MDP.Visible = true;
	MDP.DataType = 9;
	MDP.MaxLength = 1073741823;
	MDP.vScale = 0;
	MDP.DBCode = "NOTE_TXT";

    // FULLNAME is neither Visible nor bound to a column, and its Description matches what
    // computeFullName builds.
    MDP = new DOMDProp();
    MDOPersonale.SetProp(41, MDP);
	MDP.Index = 42;
	MDP.ObjTag = "FULLNAME";
	MDP.Name = "FullName";
	MDP.UIName = "Full Name";
	MDP.Description = "Full Name (Cognome+ \" \" + Nome)";
	MDP.GUID = "DDEAEA01-4C8A-44CB-B59D-C9B4A9D1B686";
	MDP.DataType = 5;
	MDP.MaxLength = 100;
	MDP.vScale = 0;




	// The collection-valued other properties take Index 18 to 21, the cases used by
	// GetOtherPropByIndex and SetOtherPropByIndex; ChildrenName names the child document class.
	MDP = new DOMDProp();
	MDOPersonale.SetOtherProp(1, MDP);
	MDP.Index = 18;
	MDP.ObjTag = "MSQPERSFUNZI";
	MDP.Name = "MSQPERSFUNZIONI";
	MDP.UIName = "MSQ PERS FUNZIONI";
	MDP.GUID = "8019CE60-1549-4322-983D-68206FC52A68";
	MDP.Visible = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "IDCollection";
	MDP.ChildrenName = "FunzioneMembers";
	MDP.MaxLength = 9;
	MDP.vScale = 0;

	MDP = new DOMDProp();
	MDOPersonale.SetOtherProp(2, MDP);
	MDP.Index = 19;
	MDP.ObjTag = "PERDOCUMENT1";
	MDP.Name = "PERDOCUMENTI";
	MDP.UIName = "PER DOCUMENTI";
	MDP.GUID = "876F4653-D3BA-44B1-91D8-F355A71667E7";
	MDP.Visible = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "IDCollection";
	MDP.ChildrenName = "PERDOCUMENTI";
	MDP.MaxLength = 9;
	MDP.vScale = 0;

// REPARTO goes into property slot 42 here, between other-property entries. The position in the
// code does not matter, because each SetProp names its slot.
MDP = new DOMDProp();
    MDOPersonale.SetProp(42, MDP);
	MDP.Index = 43;
	MDP.ObjTag = "REPARTO";
	MDP.Name = "Reparto";
	MDP.UIName = "Reparto";
	MDP.GUID = "1AEFDEC2-932F-4F10-904F-A240B8803A50";
	MDP.DataType = 5;
	MDP.MaxLength = 50;
	MDP.vScale = 0;




	MDP = new DOMDProp();
	MDOPersonale.SetOtherProp(3, MDP);
	MDP.Index = 20;
	MDP.ObjTag = "PERCARATTERI";
	MDP.Name = "PERCARATTERIZZAZIONI";
	MDP.UIName = "PER CARATTERIZZAZIONI";
	MDP.GUID = "2AF7D20A-8DB2-46CD-BD73-A591896B5140";
	MDP.Visible = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "IDCollection";
	MDP.ChildrenName = "PERCARATTERIZZAZIONI";
	MDP.MaxLength = 9;
	MDP.vScale = 0;

	MDP = new DOMDProp();
	MDOPersonale.SetOtherProp(4, MDP);
	MDP.Index = 21;
	MDP.ObjTag = "PERCARRIERE";
	MDP.Name = "PERCARRIERE";
	MDP.UIName = "PER CARRIERE";
	MDP.GUID = "B9A62769-D60A-403E-95BA-D44CDE42326C";
	MDP.Visible = true;
	MDP.DataType = 13;
	MDP.DataTypeName = "IDCollection";
	MDP.ChildrenName = "Carriera";
	MDP.MaxLength = 9;
	MDP.vScale = 0;



    // Collection descriptors occupy slots 1 to 4 with Index 12 to 15, and each is linked to the
    // parent through IDDIPENDENTE.
    MDOPersonale.SetNumColl(4);
	DOMDColl MDC;
	MDC = new DOMDColl();
	MDOPersonale.SetColl(1, MDC);
	// Index 12 equals 1 + BASE_COLLS, the value GetCollByIndex maps to MSQPERSFUNZI.
	MDC.Index = 12;
	MDC.Name = "MSQPERSFUNZIONI";
	MDC.ChildrenName = "FunzioneMembers";
	MDC.Visible = true;
	// PKColl and FKColl list the parent key and the child column matched against it, and both are
	// IDDIPENDENTE.
	MDC.PKColl.add("IDDIPENDENTE");
	MDC.FKColl.add("IDDIPENDENTE");

	MDC = new DOMDColl();
	MDOPersonale.SetColl(2, MDC);
	MDC.Index = 13;
	MDC.Name = "PERDOCUMENTI";
	MDC.ChildrenName = "PERDOCUMENTI";
	MDC.Visible = true;
	MDC.PKColl.add("IDDIPENDENTE");
	MDC.FKColl.add("IDDIPENDENTE");

	MDC = new DOMDColl();
	MDOPersonale.SetColl(3, MDC);
	MDC.Index = 14;
	MDC.Name = "PERCARATTERIZZAZIONI";
	MDC.ChildrenName = "PERCARATTERIZZAZIONI";
	MDC.Visible = true;
	MDC.PKColl.add("IDDIPENDENTE");
	MDC.FKColl.add("IDDIPENDENTE");

	MDC = new DOMDColl();
	MDOPersonale.SetColl(4, MDC);
	MDC.Index = 15;
	MDC.Name = "PERCARRIERE";
	MDC.ChildrenName = "Carriera";
	MDC.Visible = true;
	MDC.PKColl.add("IDDIPENDENTE");
	MDC.FKColl.add("IDDIPENDENTE");

    return MDOPersonale;
  }

  /**
   * Returns the shared metadata after IOTConnector.InitMetadata runs on it for the current frame,
   * so whatever that call adjusts applies to the one object all instances share.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_Personale();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Looks up another class's metadata by name; failures are printed to standard error and yield
   * null.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch (Exception e) {
      System.err.println("[Personale.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  /**
   * Tries MyMDOInit first and the bound entry point second. If both give null, the SetMainFrm call
   * throws, the exception is printed and null is returned; on success the new document is bound to
   * this document's frame and IMDB.
   */
  public IDDocument CreateDocument (String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);

      if (d == null && MainFrm != null) {
        d = MainFrm.CreateDocument(ClassName);
      }

      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch (Exception e) {
      System.err.println("[Personale.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  /**
   * Sets the three properties marked HasDefault in the metadata, then applies the base class
   * defaults after them.
   */
  public void InitDefaults() {
    // Costs are set as long zero here, while OnInit sets them as 0.0 with scale 4.
    this.setPARTTIME(new IDVariant("Y"));
    this.setCOSTOORARIO(new IDVariant(0l));
    this.setADDEBIORARIO(new IDVariant(0l));
    super.InitDefaults();
  }

  // Called internally, usually by generated constructors...
  public void Init() throws Exception {
    // Defaults are set before MDOInit.Init runs.
    InitDefaults();
    MDOInit.Init(this);
  }


  /**
   * Any index not owned by this class, including the collection numbers, falls through to
   * MainModule.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    if (Idx == PERSONALE_IDDIPENDENTE) {
      setIDDIPENDENTE(NewValue);
    } else if (Idx == PERSONALE_IDTIPOANAGR) {
      setIDTIPOANAGR(NewValue);
    } else if (Idx == PERSONALE_NROMATRICOLA) {
      setNROMATRICOLA(NewValue);
    } else if (Idx == PERSONALE_STATO) {
      setSTATO(NewValue);
    } else if (Idx == PERSONALE_COGNOME) {
      setCOGNOME(NewValue);
    } else if (Idx == PERSONALE_NOME) {
      setNOME(NewValue);
    } else if (Idx == PERSONALE_INDIRIZZO) {
      setINDIRIZZO(NewValue);
    } else if (Idx == PERSONALE_CAP) {
      setCAP(NewValue);
    } else if (Idx == PERSONALE_COMUNE) {
      setCOMUNE(NewValue);
    } else if (Idx == PERSONALE_CODPROVINCIA) {
      setCODPROVINCIA(NewValue);
    } else if (Idx == PERSONALE_TELEFONO) {
      setTELEFONO(NewValue);
    } else if (Idx == PERSONALE_CELLULARE) {
      setCELLULARE(NewValue);
    } else if (Idx == PERSONALE_EMAIL) {
      setEMAIL(NewValue);
    } else if (Idx == PERSONALE_IDUTENTE) {
      setIDUTENTE(NewValue);
    } else if (Idx == PERSONALE_DATANASCITA) {
      setDATANASCITA(NewValue);
    } else if (Idx == PERSONALE_LUOGONASCITA) {
      setLUOGONASCITA(NewValue);
    } else if (Idx == PERSONALE_SESSO) {
      setSESSO(NewValue);
    } else if (Idx == PERSONALE_STATOCIVILE) {
      setSTATOCIVILE(NewValue);
    } else if (Idx == PERSONALE_SERVIZMILITA) {
      setSERVIZMILITA(NewValue);
    } else if (Idx == PERSONALE_CODICEFISCAL) {
      setCODICEFISCAL(NewValue);
    } else if (Idx == PERSONALE_TITOLOSTUDIO) {
      setTITOLOSTUDIO(NewValue);
    } else if (Idx == PERSONALE_IDTIPORAPPOR) {
      setIDTIPORAPPOR(NewValue);
    } else if (Idx == PERSONALE_PARTTIME) {
      setPARTTIME(NewValue);
    } else if (Idx == PERSONALE_DATAASSUNZIO) {
      setDATAASSUNZIO(NewValue);
    } else if (Idx == PERSONALE_DATACESSAZIO) {
      setDATACESSAZIO(NewValue);
    } else if (Idx == PERSONALE_DATASCADPROV) {
      setDATASCADPROV(NewValue);
    } else if (Idx == PERSONALE_NOTE) {
      setNOTE(NewValue);
    } else if (Idx == PERSONALE_FOTO) {
      setFOTO(NewValue);
    } else if (Idx == PERSONALE_COSTOORARIO) {
      setCOSTOORARIO(NewValue);
    } else if (Idx == PERSONALE_ADDEBIORARIO) {
      setADDEBIORARIO(NewValue);
    } else if (Idx == PERSONALE_EXTCODE) {
      setEXTCODE(NewValue);
    } else if (Idx == PERSONALE_CODSTATO) {
      setCODSTATO(NewValue);
    } else if (Idx == PERSONALE_CODSTATONASC) {
      setCODSTATONASC(NewValue);
    } else if (Idx == PERSONALE_CODPROVINASC) {
      setCODPROVINASC(NewValue);
    } else if (Idx == PERSONALE_PROFID) {
      setPROFID(NewValue);
    } else if (Idx == PERSONALE_EMAILSECONDA) {
      setEMAILSECONDA(NewValue);
    } else if (Idx == PERSONALE_IDTITODISTUD) {
      setIDTITODISTUD(NewValue);
    } else if (Idx == PERSONALE_TELEFONOAZ) {
      setTELEFONOAZ(NewValue);
    } else if (Idx == PERSONALE_CELLULAREAZ) {
      setCELLULAREAZ(NewValue);
    } else if (Idx == PERSONALE_NOTETXT) {
      setNOTETXT(NewValue);
    } else if (Idx == PERSONALE_FULLNAME) {
      setFULLNAME(NewValue);
    } else if (Idx == PERSONALE_REPARTO) {
      setREPARTO(NewValue);
    } else
      super.SetPropByIndex(Idx, NewValue);
  }


  /**
   * Cases 18 to 21 are the Index values given to the collection-valued other properties; any other
   * index is resolved by the base class.
   */
  public Object GetOtherPropByIndex(int Idx) {
      switch (Idx){
        case 18: return MSQPERSFUNZI;
        case 19: return PERDOCUMENT1;
        case 20: return PERCARATTERI;
        case 21: return PERCARRIERE;
      }
      return super.GetOtherPropByIndex(Idx);
  }

  /**
   * Unlike the getter, this calls super for every index, including the four handled here. A
   * NewValue that is not an IDCollection throws ClassCastException for indices 18 to 21.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch (Idx) {
      case 18: MSQPERSFUNZI = (IDCollection)NewValue; break;
      case 19: PERDOCUMENT1 = (IDCollection)NewValue; break;
      case 20: PERCARATTERI = (IDCollection)NewValue; break;
      case 21: PERCARRIERE = (IDCollection)NewValue; break;
    }

    super.SetOtherPropByIndex(Idx, NewValue);
  }


  // Collections are looked up by their index, offset by the base collections
  public IDCollection GetCollByIndex(int Idx){
    // Example: index 12 is 1 + BASE_COLLS (11) and returns MSQPERSFUNZI, and 15 returns
    // PERCARRIERE; lower indices go to the base class.
    if (Idx == (1 + BASE_COLLS))
      return MSQPERSFUNZI;
    if (Idx == (2 + BASE_COLLS))
      return PERDOCUMENT1;
    if (Idx == (3 + BASE_COLLS))
      return PERCARATTERI;
    if (Idx == (4 + BASE_COLLS))
      return PERCARRIERE;
    return  super.GetCollByIndex(Idx);
  }


  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment){
  }

  public void GetValueSource(IDVariant SQLStmt, // for List-type properties, returns the SQL to obtain displayable & storable values
                             LinkedList ColAssignment,
                             IDCollection Coll,
                             IDDocument DummyDoc) {
    String[] SqlText = new String[6];

    if (SqlText[0] == null)
      super.GetValueSource (SQLStmt, ColAssignment, Coll, DummyDoc);
    else {
      StringBuffer SQL = new StringBuffer();

      for (int i = 0; i < 6; i++) {
        if (SqlText[i] != null) {
          SQL.append(SqlText[i]);

          if (i == 2) {
            // after From clause, sets Where initial condition (if any)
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
  }

  /**
   * Hands the metadata-driven checks for the given Reason to MDOInit, which reports through
   * bError.
   */
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate (this, Reason, bError);
  }

  // Used for searching; returns blank
  public String GetDBExpr(int PropIdx){
    return "";
  }


  /**
   * Both short overloads end in the three-argument factory; with no frame and a class name set,
   * they return null.
   */
  public static Personale CreatePersonale() {
    return CreatePersonale(null, null);
  }

  public static Personale CreatePersonale(Object mainfrm, Object imdb) {
      return CreatePersonale(mainfrm, imdb, null);
  }



  /**
   * When ClassName is set, mainfrmCF stands in for a null mainfrm, and with both null no object is
   * created. Example: Comp.Ext splits at the last dot into namespace Comp and short name Ext,
   * which that component creates; a name without a dot goes to the application itself. The
   * configured class must extend Personale, or the cast throws.
   */
  public static Personale CreatePersonale(Object mainfrm, Object imdb, Object mainfrmCF) {
    Personale newobj = null;

    if (ClassName == null) {
      newobj = new Personale((MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
    } else {
      if (mainfrm == null) {
          mainfrm = mainfrmCF;
      }

      if (mainfrm != null) {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();

        if (ClassName.lastIndexOf('.') == -1) {
          newobj = (Personale)app.CreateDocument(ClassName);
        } else {
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          com.progamma.is.WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);

          // A missing component is reported through the application's DTT object with the class
          // name as a parameter, and null is returned.
          if (cmp != null) {
            newobj = (Personale)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          } else {
            // handled error in a friendly way
            app.getDTTObj().AddMsg(1, "", 191, "CreatePersonale", "Can't find component " + CompNameSpace + " while handling Personale class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }

    return newobj;
  }

  /**
   * Changes the class used by every later CreatePersonale call in the process; it is synchronized
   * like the metadata builder.
   */
  public static synchronized void SetClassName(String cn) {
      ClassName = cn;
  }


  /**
   * Writes the concept onto the shared property metadata, so every instance sees the change; the
   * lock is held on that DOMDProp itself.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_Personale();
    DOMDProp MPR = MD.GetProp( PropIdx.intValue());

    synchronized (MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * OnShow may rewrite the form name taken from the metadata; an empty result means no form is
   * opened and null is returned.
   */
  public WebForm Show(int OpenAs) {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);

    if (ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(),
                                 (IMDBObj)this.GetIMDB(),
                                 ClassName.stringValue(),
                                 OpenAs,
                                 this);
    }

    return null;
  }

  /**
   * Also true for instances of subclasses, such as those created through the class factory.
   */
  public static boolean IsMyInstance(Object obj) {
    return (obj instanceof Personale);
  }

  /**
   * Example: true gives ValleRio.Personale, and false gives Personale because the class has a
   * package.
   */
  public static String GetClassName(boolean FullName) {
    // without FullName, strips the package prefix when the class has one
    return FullName ? Personale.class.getName() :
                      (Glb.ClassWithPackage(Personale.class) ?
                      Personale.class.getName().substring(Personale.class.getPackage().getName().length() + 1) :
                      Personale.class.getName());
  }

  // Specific methods implementation
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // Call the super method.
    super.AfterSQLQuery(SQLQuery,  Type, RecordSet, Error);
  }


  // Specific methods implementation
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {



    // Call super's method.
    super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
  }



 /**
  * Binds a fresh document, sets only IDUTENTE and calls LoadFromDB(0). An exception from the load
  * is swallowed and the document is still returned; null comes back only if construction or
  * binding throws.
  */
 public static Personale GetPersonale(IDVariant IdUtente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        Personale P;

        TransCount = 0;
        P = null;
        P = new Personale(MainFrm, IMDB);
        P.setIDUTENTE(new IDVariant(IdUtente));
        try {
            P.LoadFromDB(new IDVariant(0L).intValue());
        } catch (Exception _e) {
        }

        return P;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "GetPersonale", _e);
    }

    return null;
  }


 /**
  * Starts from IdUtente like GetPersonale but calls LoadFromDB() without arguments. A load failure
  * becomes an exception whose message fills the |1 placeholder with IdUtente; the outer catch
  * reports it through ErrObj, so callers get an empty IDVariant rather than an exception.
  */
 public static IDVariant GetIDEmployee(IDVariant IdUtente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        IDVariant v_IDEMPLOYEE;
        Personale v_PERSONALE;

        TransCount = 0;
        v_IDEMPLOYEE = new IDVariant(0, 1);
        v_PERSONALE = null;
        v_PERSONALE = new Personale(MainFrm, IMDB);
        v_PERSONALE.setIDUTENTE(new IDVariant(IdUtente));
        try {
            v_PERSONALE.LoadFromDB();
            v_IDEMPLOYEE = v_PERSONALE.getIDDIPENDENTE();

            return v_IDEMPLOYEE;
        } catch (Exception _e3) {
          // Error Handled for Unable to load employee for IdUtente=|1
          throw new Exception(new IDVariant(0L).stringValue() + " - " + IDL.FormatMessage(new IDVariant("Unable to load employee for IdUtente=|1"), IdUtente));
        }
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "GetIDEmployee", _e);
    }

    return new IDVariant();
  }


 /**
  * Creates an initialised PERDOCUMENTI row keyed to this employee and the given document, and adds
  * it to PERDOCUMENT1 in memory only; nothing is written to the database here. IDREVISIONE stays
  * empty when IdRevision is 0 and takes its value otherwise. Returns 0 on success, or -1 after
  * reporting an exception.
  */
 public int AddDocCollegati(Documento Document, IDVariant IdRevision) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        PERDOCUMENTI v_PD;

        TransCount = 0;
        v_PD = null;
        v_PD = new PERDOCUMENTI(MainFrm, IMDB);
        v_PD.Init();
        v_PD.setIDDIPENDENTE(new IDVariant(this.getIDDIPENDENTE()));
        v_PD.setIDDOCUMENTO(Document.getIDDOCUMENTO());
        v_PD.setIDREVISIONE(new IDVariant());
        if (IdRevision.compareTo(new IDVariant(0L), true) != 0) {
          v_PD.setIDREVISIONE(new IDVariant(IdRevision));
        }
        PERDOCUMENT1.Add(v_PD);
        return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "AddDocCollegati", _e);
    }

    return -1;
  }


 /**
  * Loads PERDOCUMENT1 first, then stops at the first child with the same IDDOCUMENTO. Because -1
  * is the truth value, a match returns true, while an empty collection or any exception returns
  * false.
  */
 public boolean DocumentLinkAlreadyExists(Documento document) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        IDVariant v_SAMDOCLIALEX;
        PERDOCUMENTI C2_PERDOCUMENT1;

        TransCount = 0;
        v_SAMDOCLIALEX = new IDVariant(0, 1);
        this.LoadCollectionDirect(PERDOCUMENT1, new IDVariant(0L).intValue());
        ListIterator L2 = PERDOCUMENT1.GetLoopCollection().listIterator();
        while (L2.hasNext()) {
          C2_PERDOCUMENT1 = (PERDOCUMENTI)L2.next();
          if (C2_PERDOCUMENT1.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true)) {
            // the document is already linked
            v_SAMDOCLIALEX = new IDVariant(-1L);
            break;
          }
        }

        return v_SAMDOCLIALEX.booleanValue();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "DocumentLinkAlreadyExists", _e);
    }

    return false;
  }


 /**
  * Loads into a temporary collection every employee whose ID_UTENTE equals the user's ID. A
  * document is returned only when exactly one matches; zero or several matches give null, as does
  * an exception.
  */
 public static Personale getPersonaleLinkedToUtente(Utente utente, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        Personale v_FOUNDPERSONA;
        IDCollection v_LINKEDPERSON;
        Personale _doc;

        TransCount = 0;
        v_FOUNDPERSONA = null;
        v_LINKEDPERSON = new IDCollection();
        v_LINKEDPERSON.Clear();
        v_LINKEDPERSON.ClearSort();
        _doc = new Personale(MainFrm, IMDB);
        String _sql = "(PER_ANAGRAFICA.ID_UTENTE = " + IDL.CSql(utente.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ")";
        _doc.LoadCollectionBE(v_LINKEDPERSON, false, 0, _sql);
        if (new IDVariant(v_LINKEDPERSON.Count()).equals(new IDVariant(1L), true)) {
          v_LINKEDPERSON.MoveFirst();
          v_FOUNDPERSONA = (Personale)v_LINKEDPERSON.GetAt();
        } else {
          v_FOUNDPERSONA = null;
        }

        return v_FOUNDPERSONA;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "getPersonaleLinkedToUtente", _e);
    }

    return null;
  }


 /**
  * Normalises the text by upper-casing it and removing spaces, then matches it against name plus
  * surname or surname plus name, both stripped of spaces, or against the upper-cased tax code.
  * Example: ab cd becomes ABCD, which matches NOME Ab with COGNOME Cd in either order.
  */
 public IDVariant IDfromDescription(IDVariant description) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        IDVariant v_CLEANDESCRIP;
        IDCachedRowSet QV;
        IDVariant v_MATCHINGID;

        TransCount = 0;
        v_CLEANDESCRIP = null;
        v_CLEANDESCRIP = IDL.Replace(IDL.Upper(description), new IDVariant(" "), new IDVariant(""));
        // MaxRows 1 limits the next query only.
        MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(1L).intValue();
        v_MATCHINGID = new IDVariant(0, 1);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_DIPENDENTE as IDDIPENEMPLO ");
        SQL.append("from ");
        SQL.append("  PER_ANAGRAFICA A ");
        // The tax-code branch compares against the same upper-cased, space-free text, but strips
        // no spaces from the column itself.
        SQL.append("where ((REPLACE(UPPER(A.NOME + A.COGNOME), ' ', '') = " + IDL.CSql(v_CLEANDESCRIP, 0, MainFrm.QualibusDBObject.DBO()) + ") OR (REPLACE(UPPER(A.COGNOME + A.NOME), ' ', '') = " + IDL.CSql(v_CLEANDESCRIP, 0, MainFrm.QualibusDBObject.DBO()) + ") OR UPPER(A.CODICE_FISCALE) = " + IDL.CSql(v_CLEANDESCRIP, 0, MainFrm.QualibusDBObject.DBO()) + ") ");
        QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        // The ID is read only if the rowset is still not at EOF after this MoveNext, so an empty
        // result keeps v_MATCHINGID at its default.
        if (!QV.EOF()) {
          QV.MoveNext();
        }
        if (!QV.EOF()) {
          v_MATCHINGID = QV.Get("IDDIPENEMPLO", 1);
        }
        QV.Close();

        return v_MATCHINGID;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "IDfromDescription", _e);
    }

    return new IDVariant();
  }


 /**
  * Registers each import column by key and property slot. The third argument is -1 for tipologia,
  * stato_anagrafica, nome, cognome, codice_fiscale and data_nascita, and 0 for the rest. Lookup
  * properties pass their linked class name, and stato_anagrafica passes a map from 1, 2 and 3 to
  * labels. Returns 0, or -1 after an error.
  */
 public int computeStandardImportMetadata() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        TransCount = 0;
        super.addImportMetadato(new IDVariant("tipologia"), new IDVariant(PERSONALE_IDTIPOANAGR), new IDVariant(-1L), null, new IDVariant(TipoPersonale.GetClassName(new IDVariant(0L).booleanValue())), null);
        super.addImportMetadato(new IDVariant("matricola"), new IDVariant(PERSONALE_NROMATRICOLA), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("stato_anagrafica"), new IDVariant(PERSONALE_STATO), new IDVariant(-1L), null, new IDVariant(""), IDMap.FromEnum(new IDVariant[]{new IDVariant("1"), new IDVariant("2"), new IDVariant("3")}, new IDVariant[]{new IDVariant("Attivo"), new IDVariant("Licenziato/Chiuso"), new IDVariant("Potenziale")}));
        super.addImportMetadato(new IDVariant("tipo_rapporto"), new IDVariant(PERSONALE_IDTIPORAPPOR), new IDVariant(0L), null, new IDVariant(PERTIPIRAPPORTO.GetClassName(new IDVariant(0L).booleanValue())), null);
        super.addImportMetadato(new IDVariant("nome"), new IDVariant(PERSONALE_NOME), new IDVariant(-1L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("cognome"), new IDVariant(PERSONALE_COGNOME), new IDVariant(-1L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("sesso"), new IDVariant(PERSONALE_SESSO), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("codice_fiscale"), new IDVariant(PERSONALE_CODICEFISCAL), new IDVariant(-1L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("data_nascita"), new IDVariant(PERSONALE_DATANASCITA), new IDVariant(-1L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("comune_nascita"), new IDVariant(PERSONALE_LUOGONASCITA), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("cod_provincia_nascita"), new IDVariant(PERSONALE_CODPROVINASC), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("cod_nazione_nascita"), new IDVariant(PERSONALE_CODSTATONASC), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("indirizzo"), new IDVariant(PERSONALE_INDIRIZZO), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("cap"), new IDVariant(PERSONALE_CAP), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("comune"), new IDVariant(PERSONALE_COMUNE), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("cod_provincia"), new IDVariant(PERSONALE_CODPROVINCIA), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("cod_nazione"), new IDVariant(PERSONALE_CODSTATO), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("telefono"), new IDVariant(PERSONALE_TELEFONO), new IDVariant(0L), null, new IDVariant(""), null);
        // The import key email targets the secondary address, while email_aziendale below targets
        // EMAIL, matching the two UI labels.
        super.addImportMetadato(new IDVariant("email"), new IDVariant(PERSONALE_EMAILSECONDA), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("cellulare"), new IDVariant(PERSONALE_CELLULARE), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("data_assunzione"), new IDVariant(PERSONALE_DATAASSUNZIO), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("telefono_aziendale"), new IDVariant(PERSONALE_TELEFONOAZ), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("email_aziendale"), new IDVariant(PERSONALE_EMAIL), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("cellulare_aziendale"), new IDVariant(PERSONALE_CELLULAREAZ), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("notetxt"), new IDVariant(PERSONALE_NOTETXT), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("note"), new IDVariant(PERSONALE_NOTE), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("stato_civile"), new IDVariant(PERSONALE_STATOCIVILE), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("data_cessazione"), new IDVariant(PERSONALE_DATACESSAZIO), new IDVariant(0L), null, new IDVariant(""), null);
        super.addImportMetadato(new IDVariant("data_scadenza_prova"), new IDVariant(PERSONALE_DATASCADPROV), new IDVariant(0L), null, new IDVariant(""), null);
        return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "computeStandardImportMetadata", _e);
    }

    return -1;
  }


 /**
  * Example: COGNOME Cd and NOME Ab give Cd Ab. Returns 0, or -1 after reporting an error.
  */
 public int computeFullName() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        TransCount = 0;
        this.setFULLNAME(IDL.Add(IDL.Add(this.getCOGNOME(), new IDVariant(" ")), this.getNOME()));
        return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "computeFullName", _e);
    }

    return -1;
  }


 /**
  * Runs only when IDUTENTE is greater than 0; otherwise REPARTO is left as it was. It joins the
  * user to its department and stores the description, and when no row comes back REPARTO receives
  * the default value created before the query.
  */
 private int computeReparto() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        IDVariant v_VDESCRREPART;
        IDCachedRowSet QV;

        TransCount = 0;
        if (this.getIDUTENTE().compareTo(new IDVariant(0L), true) > 0) {
          v_VDESCRREPART = new IDVariant(0, 5);
          SQL = new StringBuffer();
          SQL.append("select ");
          SQL.append("  B.DESCR_REPARTO as DESCRREPARTO ");
          SQL.append("from ");
          SQL.append("  NGT_UTENTI A, ");
          SQL.append("  NGT_REPARTI B ");
          SQL.append("where B.ID_REPARTO = A.ID_REPARTO ");
          SQL.append("and   (A.ID_UTENTE = " + IDL.CSql(this.getIDUTENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
          QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
          if (!QV.EOF()) {
            QV.MoveNext();
          }
          if (!QV.EOF()) {
            v_VDESCRREPART = QV.Get("DESCRREPARTO", 5);
          }
          QV.Close();
          this.setREPARTO(new IDVariant(v_VDESCRREPART));
        }

        return 0;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "computeReparto", _e);
    }

    return -1;
  }


 /**
  * Tells the base class that FOTO, slot 29, holds the main image.
  */
 public IDVariant PROTECTEDgetMainImagePropertyIndex() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {


        TransCount = 0;

        return new IDVariant(PERSONALE_FOTO);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "PROTECTEDgetMainImagePropertyIndex", _e);
    }

    return new IDVariant();
  }


 /**
  * An empty IDVariant means there is no second image property.
  */
 public IDVariant PROTECTEDgetSecondImagePropertyIndex() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {


        TransCount = 0;

        return new IDVariant();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "PROTECTEDgetSecondImagePropertyIndex", _e);
    }

    return new IDVariant();
  }


 /**
  * Returns a new, initialised but unsaved document with surname, name and type applied after Init,
  * so they replace whatever Init may have set. Returns null after reporting an exception.
  */
 public static Personale create(IDVariant COGNOME, IDVariant NOME, IDVariant IdTipoAnagrafica, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        Personale P;

        TransCount = 0;
        P = null;
        P = new Personale(MainFrm, IMDB);
        P.Init();
        P.setCOGNOME(new IDVariant(COGNOME));
        P.setNOME(new IDVariant(NOME));
        P.setIDTIPOANAGR(new IDVariant(IdTipoAnagrafica));

        return P;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "create", _e);
    }

    return null;
  }


 /**
  * Builds the user lookup list from two queries. The first returns active users whose description
  * contains querystring and who are linked to no employee. The second finds this employee's own
  * user in V_UTENTI_DIPENDENTI under the same filter; that row is appended, and the list is sorted
  * by DESCRUTENTE.
  */
 public IDCachedRowSet getSmartLookupRecordsetForUtente(IDVariant querystring) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        IDCachedRowSet v_ALLUNASSINGE;
        IDCachedRowSet QV;

        TransCount = 0;
        v_ALLUNASSINGE = new IDCachedRowSet();
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_UTENTE as IDUTENTE, ");
        SQL.append("  A.DESCR_UTENTE as DESCRUTENTE ");
        SQL.append("from ");
        SQL.append("  NGT_UTENTI A ");
        SQL.append("where (NOT (A.ID_UTENTE IN ");
        SQL.append("( ");
        SQL.append("select top 1 ");
        SQL.append("  B.ID_UTENTE ");
        SQL.append("from ");
        SQL.append("  PER_ANAGRAFICA B ");
        SQL.append("where (B.ID_UTENTE = A.ID_UTENTE) ");
        SQL.append("))) ");
        SQL.append("and   (A.ATTIVO = 'Y') ");
        SQL.append("and   (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(querystring, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
        v_ALLUNASSINGE = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!v_ALLUNASSINGE.EOF()) {
          v_ALLUNASSINGE.MoveNext();
        }
        IDVariant v_STOREDIDUTEN;
        IDVariant v_STOREDDESCRU;

        v_STOREDIDUTEN = new IDVariant(0, 1);
        v_STOREDDESCRU = new IDVariant(0, 5);
        SQL = new StringBuffer();
        SQL.append("select ");
        SQL.append("  A.ID_UTENTE as IDUTEVUTEDIP, ");
        SQL.append("  A.DESCR_UTENTE as DESUTEVUTEDI ");
        SQL.append("from ");
        SQL.append("  V_UTENTI_DIPENDENTI A ");
        SQL.append("where (A.DESCR_UTENTE LIKE '%' + " + IDL.CSql(querystring, 0, MainFrm.QualibusDBObject.DBO()) + " + '%') ");
        SQL.append("and   (A.ID_DIPENDENTE = " + IDL.CSql(this.getIDDIPENDENTE(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
        QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!QV.EOF()) {
          QV.MoveNext();
        }
        // When no row matches, the appended row carries the defaults created just above.
        if (!QV.EOF()) {
          v_STOREDIDUTEN = QV.Get("IDUTEVUTEDIP", 1);
          v_STOREDDESCRU = QV.Get("DESUTEVUTEDI", 5);
        }
        QV.Close();
        Collection v_RECPRESECUPE;

        v_RECPRESECUPE = null;
        v_RECPRESECUPE = new Collection();
        // Values are added in the first query's column order, ID first and description second, so
        // AddRow lines them up with its columns.
        v_RECPRESECUPE.Add(v_STOREDIDUTEN.intValue());
        v_RECPRESECUPE.Add(v_STOREDDESCRU.stringValue());
        v_ALLUNASSINGE.AddRow(v_RECPRESECUPE.GetNative());
        v_ALLUNASSINGE.SortBy(new IDVariant("DESCRUTENTE ASC"));
        v_ALLUNASSINGE.EnableSort();

        return v_ALLUNASSINGE;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "getSmartLookupRecordsetForUtente", _e);
    }

    return null;
  }


 /**
  * Takes the first letter of NOME, then appends the first letter of COGNOME, skipping either one
  * when it is empty or null. Example: Ab and Cd give AC, only Cd gives C, and neither gives U.
  */
 public IDVariant getInitials() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        IDVariant v_INITIALS;

        TransCount = 0;
        v_INITIALS = new IDVariant(0, 5);
        if (this.getNOME().compareTo(new IDVariant(""), true) != 0 && this.getNOME().compareTo(new IDVariant(), true) != 0) {
          v_INITIALS = IDL.Left(this.getNOME(), new IDVariant(1L));
        }
        if (this.getCOGNOME().compareTo(new IDVariant(""), true) != 0 && this.getCOGNOME().compareTo(new IDVariant(), true) != 0) {
          v_INITIALS = IDL.Add(v_INITIALS, IDL.Left(this.getCOGNOME(), new IDVariant(1L)));
        }
        if (v_INITIALS.equals(new IDVariant(""), true)) {
          v_INITIALS = new IDVariant("U");
        }

        return v_INITIALS;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "getInitials", _e);
    }

    return new IDVariant();
  }


 /**
  * Trims both ends and leaves the check to EmailTools with the NESToolbox frame and IMDB; any
  * exception makes the answer false.
  */
 public boolean isValidEmail(IDVariant email) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        IDVariant v_ISVALIDEMAIL;

        TransCount = 0;
        v_ISVALIDEMAIL = null;
        v_ISVALIDEMAIL = new IDVariant(EmailTools.CheckEmailIsValid(IDL.Trim(email, true, true), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB));

        return v_ISVALIDEMAIL.booleanValue();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "isValidEmail", _e);
    }

    return false;
  }


 /**
  * A FULLNAME of exactly * means no filter, so the empty string is passed on. The candidates come
  * from the logged user's getPersonaleUtenteCanSee, and the result is a two-column rowset of
  * IDDIPENDENTE and FULLNAME sorted by column 2.
  */
 public IDCachedRowSet createSmartLookupRecordsetFromFullName() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        IDVariant v_QUERYSTRING;
        IDCollection v_PERSONALCOLL;
        IDCachedRowSet R;
        RowSetMetaDataImpl v_RMD;
        Personale C2_PERSONALCOLL;

        TransCount = 0;
        v_QUERYSTRING = null;
        v_QUERYSTRING = this.getFULLNAME().equals(new IDVariant("*"), true) ? new IDVariant("") : this.getFULLNAME();
        v_PERSONALCOLL = null;
        v_PERSONALCOLL = MainFrm.LOGGEDUSER.getPersonaleUtenteCanSee(v_QUERYSTRING, new IDVariant("lookupMode"));
        R = null;
        R = new IDCachedRowSet();
        v_RMD = null;
        v_RMD = new RowSetMetaDataImpl();
        v_RMD.setColumnCount(new IDVariant(2L).intValue());
        v_RMD.setColumnName(new IDVariant(1L).intValue(), new IDVariant("IDDIPENDENTE").stringValue());
        v_RMD.setColumnLabel(new IDVariant(1L).intValue(), new IDVariant("IDDIPENDENTE").stringValue());
        v_RMD.setColumnName(new IDVariant(2L).intValue(), new IDVariant("FULLNAME").stringValue());
        v_RMD.setColumnLabel(new IDVariant(2L).intValue(), new IDVariant("FULLNAME").stringValue());
        // Column types come from IDL.DT2Type with codes 1 and 5, the same DataType codes the
        // metadata gives IDDIPENDENTE and FULLNAME.
        v_RMD.setColumnType(new IDVariant(1L).intValue(), IDL.DT2Type(new IDVariant(1L).intValue()));
        v_RMD.setColumnType(new IDVariant(2L).intValue(), IDL.DT2Type(new IDVariant(5L).intValue()));
        R.setMetaData(v_RMD);
        ListIterator L2 = v_PERSONALCOLL.GetLoopCollection().listIterator();
        while (L2.hasNext()) {
          C2_PERSONALCOLL = (Personale)L2.next();
          // Each visible employee adds its ID and FULLNAME; the name shown depends on AfterLoad
          // having computed it for that document.
          MDOInit.AddValueSourceRow(R, C2_PERSONALCOLL.getIDDIPENDENTE(), C2_PERSONALCOLL.getFULLNAME());
        }
        R.SortBy(new IDVariant(2L));
        R.EnableSort();

        return R;
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "createSmartLookupRecordsetFromFullName", _e);
    }

    return null;
  }


 /**
  * Quick loads and already loaded documents skip the derived values, leaving REPARTO and FULLNAME
  * untouched. Otherwise REPARTO is computed and FULLNAME built, and SetOriginal runs last so that
  * it sees both.
  */
 public void AfterLoad(IDVariant AlreadyLoaded, IDArray LoadedCollections) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        IDVariant v_ISQUICLOAREQ;

        TransCount = 0;
        v_ISQUICLOAREQ = null;
        v_ISQUICLOAREQ = new IDVariant(super.quickLoadRequested());
        if (v_ISQUICLOAREQ.booleanValue()) {
          // do nothing...
          return;
        }

        if ((AlreadyLoaded).booleanValue()) {
          // already loaded: nothing to compute
          return;
        }

        this.computeReparto();
        this.computeFullName();
        SetOriginal();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "AfterLoad", _e);
    }
  }


 /**
  * The ID is drawn from the PERN_ID_DIPENDENTE sequence first because both placeholder names embed
  * it; for example ID 57 gives NOME and COGNOME Dipendente57. STATO 1 is Attivo in the domain, and
  * PROFID 0 fills a non-nullable foreign key.
  */
 public void OnInit() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {


        TransCount = 0;
        this.setIDDIPENDENTE(Sequence.getNextSequence(new IDVariant("PERN_ID_DIPENDENTE"), new IDVariant(-1L), MainFrm, IMDB));
        this.setIDTIPOANAGR(new IDVariant(1L));
        this.setSTATO(new IDVariant("1"));
        this.setNOME(IDL.Add(new IDVariant("Dipendente"), IDL.ToString(this.getIDDIPENDENTE())));
        this.setCOGNOME(IDL.Add(new IDVariant("Dipendente"), IDL.ToString(this.getIDDIPENDENTE())));
        this.setPROFID(new IDVariant(0L));
        this.setCOSTOORARIO(new IDVariant(0.0, 4));
        this.setADDEBIORARIO(new IDVariant(0.0, 4));
        this.setPARTTIME(new IDVariant("N"));
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "OnInit", _e);
    }
  }


 /**
  * super runs first. If this record is being deleted, every function member is loaded, marked
  * deleted and saved one by one before this record's own save. Unlike the other hooks, an
  * exception here is rethrown as a RuntimeException with a BeforeSave prefix.
  */
 public void BeforeSave(IDVariant Skip, IDVariant Cancel, IDVariant Phase) {

    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      FunzioneMembers C3_MSQPERSFUNZI;
      // on deletion, also deletes the linked function members
      TransCount = 0;
      super.BeforeSave(Skip, Cancel, Phase);
      // Deleted() alone decides the cascade, so inserts and updates leave the function members
      // untouched.
      if (Deleted()) {
        LoadCollectionDirect(MSQPERSFUNZI);
        ListIterator L3 = MSQPERSFUNZI.GetLoopCollection().listIterator();
        while (L3.hasNext()) {
          C3_MSQPERSFUNZI = (FunzioneMembers)L3.next();
          // -1 converted to boolean is the true value used throughout this class.
          C3_MSQPERSFUNZI.set_Deleted(new IDVariant(-1L).booleanValue());
          C3_MSQPERSFUNZI.SaveToDB();
        }
      }
      return;
    } catch (Exception _e) {
        throw new RuntimeException("BeforeSave - " + _e.getMessage(), _e);
    }
  }


 /**
  * Only marks the function members deleted; nothing is saved here, unlike in BeforeSave.
  */
 public void OnDeleting() {

    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      FunzioneMembers C3_MSQPERSFUNZI;
      // code that handles deletion, if any
      TransCount = 0;
      if (Deleted()) {
        LoadCollectionDirect(MSQPERSFUNZI);
        ListIterator L3 = MSQPERSFUNZI.GetLoopCollection().listIterator();
        while (L3.hasNext()) {
          C3_MSQPERSFUNZI = (FunzioneMembers)L3.next();
          C3_MSQPERSFUNZI.set_Deleted(new IDVariant(-1L).booleanValue());
        }
      }
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "OnDeleting", _e);
    }
  }


 /**
  * Recomputes REPARTO only when IDUTENTE changed; errors are reported under the name
  * OnEndTransaction.
  */
 public void OnEndTrans() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        TransCount = 0;
        if (this.WasModified(new IDVariant(PERSONALE_IDUTENTE).intValue())) {
          this.computeReparto();
        }
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "OnEndTransaction", _e);
    }
  }


 /**
  * After super.OnValidate, the two email fields are checked independently, so each rejected one
  * gets its own property error and Error becomes -1; null fields are skipped. Example: a rejected
  * value x@ gives Formato non valido <b>x@</b>.
  */
 public void OnValidate(IDVariant Reason, IDVariant Error, IDVariant Skip) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        IDVariant v_UNFINVFOERME;
        IDVariant v_ISVALIDEMAIL;
        IDVariant v_ISVALIEMASEC;

        TransCount = 0;
        super.OnValidate(Reason, Error, Skip);
        v_UNFINVFOERME = null;
        v_UNFINVFOERME = new IDVariant("Formato non valido <b>|1</b>");
        if (this.getEMAIL().compareTo(new IDVariant(), true) != 0) {
          v_ISVALIDEMAIL = null;
          v_ISVALIDEMAIL = new IDVariant(isValidEmail(this.getEMAIL()));
          if (!v_ISVALIDEMAIL.booleanValue()) {
            Error.set(new IDVariant(-1L));
            this.SetPropError(new IDVariant(PERSONALE_EMAIL).intValue(), IDL.FormatMessage(v_UNFINVFOERME, this.getEMAIL()).stringValue());
          }
        }
        if (this.getEMAILSECONDA().compareTo(new IDVariant(), true) != 0) {
          v_ISVALIEMASEC = null;
          v_ISVALIEMASEC = new IDVariant(isValidEmail(this.getEMAILSECONDA()));
          if (!v_ISVALIEMASEC.booleanValue()) {
            Error.set(new IDVariant(-1L));
            this.SetPropError(new IDVariant(PERSONALE_EMAILSECONDA).intValue(), IDL.FormatMessage(v_UNFINVFOERME, this.getEMAILSECONDA()).stringValue());
          }
        }
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "OnValidate", _e);
    }
  }


  /**
   * Sets Skip and Cancel to -1 and fills RecordSet with the full-name lookup from
   * createSmartLookupRecordsetFromFullName; errors are reported under the name OnGetSmartLookup.
   */
  public void OnGetLKE(IDCachedRowSet RecordSet,
                       IDVariant Level,
                       IDVariant NullValue,
                       IDVariant Skip,
                       IDVariant Cancel,
                       IDDocument CallerDocument) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
      IDCachedRowSet R;
      TransCount = 0;

      Skip.set( new IDVariant(-1L));
      Cancel.set( new IDVariant(-1L));

      R = createSmartLookupRecordsetFromFullName();
      RecordSet.CopyFrom(R);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "OnGetSmartLookup", _e);
    }
  }


 // Returns the main identification code
 public IDVariant getMainID() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {


        TransCount = 0;

        return this.getIDDIPENDENTE();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "getMainID", _e);
    }

    return new IDVariant();
  }


 // returns the type identification code
 public IDVariant getTypeID() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {


        TransCount = 0;

        return this.getIDTIPOANAGR();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "getTypeID", _e);
    }

    return new IDVariant();
  }


 // Returns the application identification code
 public IDVariant getKordApp() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        TransCount = 0;
        // getFromDB passes this same constant 7 to retrieve.
        return new IDVariant(7L);
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "getKordApp", _e);
    }

    return new IDVariant();
  }


 /**
  * FULLNAME is filled by computeFullName, so a document that skipped AfterLoad returns whatever
  * that slot holds.
  */
 public IDVariant getDescription() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try {
        TransCount = 0;
        return this.getFULLNAME();
    } catch (Exception _e) {
      MainFrm.ErrObj.ProcError("Personale", "getDescription", _e);
    }

    return new IDVariant();
  }


  /**
   * Delegates to retrieve with 7, the value getKordApp returns, and casts the result. An object of
   * another class throws and is reported, and null is returned.
   */
  public static Personale getFromDB(IDVariant mainId,
                                      IDVariant loadingMode,
                                      MyWebEntryPoint MainFrm,
                                      IMDBObj IMDB) {

      StringBuffer SQL = new StringBuffer();
      int TransCount = 0;
      int ReturnStatus = 0;

      try {
          Personale P;
          TransCount = 0;

          P = (Personale)retrieve(new IDVariant(7L), mainId, loadingMode, MainFrm, IMDB);


          return P;
      } catch (Exception _e) {
        MainFrm.ErrObj.ProcError("Personale", "getFromDB", _e);
      }

      return null;

  }
}
