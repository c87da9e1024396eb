/*
 * Models one row of MAN_PRG_OPERAZIONI, a recurring scheduled operation, as a framework document.
 * Its 63 scalar properties sit in an indexed variant array, and two child collections hold
 * checklist rows and notification recipients. A shared metadata object, built lazily, maps each
 * property index to its column, type, constraints and linked documents; the index constants,
 * accessors, SetPropByIndex and GetCollByIndex all rely on the same numbers. SetMainFrm must run
 * before any database work, because the SQL builders reach the connection through the frame.
 * Lifecycle hooks fill defaults and keys, recompute the due date on insert, stamp audit fields on
 * update and answer named calendar properties.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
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

import java.util.LinkedList;
import java.util.ListIterator;

/**
 * Extends QualibusDocument and inherits GetPropDirect, ChangePropDirect, the aVars array and the
 * save and validation plumbing. The overrides here pass control back to those with super calls.
 */
public class ProgrammaIntervento extends QualibusDocument{
  
  /**
   * Frame of the owning web session. It is set only when SetMainFrm finds it null, so later calls
   * never replace it. The instance methods go through it to reach QualibusDBObject, ErrObj,
   * DocHelper or the logged user.
   */
  private MyWebEntryPoint MainFrm;
  /**
   * In-memory database object paired with the frame. SetMainFrm replaces it whenever a non-null
   * one reports a larger DBSize than the current one.
   */
  private IMDBObj IMDB;

  /**
   * Optional class name used by the CreateProgrammaIntervento factory. While it is null the
   * factory constructs this class directly; otherwise it asks the application or a named component
   * to create the document. It is shared by all instances and set through SetClassName.
   */
  private static String ClassName=null;

  // Properties List
  public static int PROGRAINTERV_IDPROGOPERAZ=1;
  /**
   * Index constants, one per column, numbered 1 to 63. They match the Index values and SetProp
   * slots in GetDOMD_ProgrammaIntervento. The accessors and the SetPropByIndex chain use them, so
   * renumbering one entry also requires moving its metadata slot.
   */
  public static int PROGRAINTERV_IDCESPITE=2;
  public static int PROGRAINTERV_IDTIPOOPERAZ=3;
  public static int PROGRAINTERV_SEQUENZA=4;
  public static int PROGRAINTERV_IDUTENTRESPO=5;
  public static int PROGRAINTERV_DATASCADENZA=6;
  public static int PROGRAINTERV_DATAULTIMA=7;
  public static int PROGRAINTERV_IDTIPOFREQUE=8;
  public static int PROGRAINTERV_FREQUENZA=9;
  public static int PROGRAINTERV_NOTIFISCADEN=10;
  public static int PROGRAINTERV_COSTOFISSO=11;
  public static int PROGRAINTERV_DESCRIZIONE=12;
  public static int PROGRAINTERV_IDCONTOFORNI=13;
  public static int PROGRAINTERV_IDESECUTORE=14;
  public static int PROGRAINTERV_GIORINTEPREV=15;
  public static int PROGRAINTERV_RIPETIZIONE=16;
  public static int PROGRAINTERV_RIPETICONTIN=17;
  public static int PROGRAINTERV_RIPETIFINOA=18;
  public static int PROGRAINTERV_SOSPESO=19;
  public static int PROGRAINTERV_ORELAVORPREV=20;
  public static int PROGRAINTERV_DESCTITOOPER=21;
  public static int PROGRAINTERV_IDTEMPLATE=22;
  public static int PROGRAINTERV_TEMPLATE=23;
  public static int PROGRAINTERV_IDPARETEMREM=24;
  public static int PROGRAINTERV_ATTIVO=25;
  public static int PROGRAINTERV_IDPARENTEMPL=26;
  public static int PROGRAINTERV_NOTIFYRESPON=27;
  public static int PROGRAINTERV_NOTIFYEXECUT=28;
  public static int PROGRAINTERV_NOTIFYOTHERS=29;
  public static int PROGRAINTERV_NOTIFYINADVA=30;
  public static int PROGRAINTERV_NOTIADVADAYS=31;
  public static int PROGRAINTERV_NOTIFYONEXEC=32;
  public static int PROGRAINTERV_NOTIFYONCLOS=33;
  public static int PROGRAINTERV_IDUTENTEINS=34;
  public static int PROGRAINTERV_DATAINS=35;
  public static int PROGRAINTERV_IDUTENULTMOD=36;
  public static int PROGRAINTERV_DATAULTIMMOD=37;
  public static int PROGRAINTERV_STATOCKL=38;
  public static int PROGRAINTERV_TAGAPPSYNC=39;
  public static int PROGRAINTERV_ISFATHER=40;
  public static int PROGRAINTERV_IDFATHER=41;
  public static int PROGRAINTERV_NOTIFYDELAYS=42;
  public static int PROGRAINTERV_NOTIDELADAYS=43;
  public static int PROGRAINTERV_NOTIFINSUSER=44;
  public static int PROGRAINTERV_ORAINIZIO=45;
  public static int PROGRAINTERV_ORAFINE=46;
  public static int PROGRAINTERV_ISFUNCTION=47;
  public static int PROGRAINTERV_ISADVANCE=48;
  public static int PROGRAINTERV_IDUM=49;
  public static int PROGRAINTERV_VALORE=50;
  public static int PROGRAINTERV_LASTVALUE=51;
  public static int PROGRAINTERV_CALCULMETHOD=52;
  public static int PROGRAINTERV_IDTIPOADVFRE=53;
  public static int PROGRAINTERV_ADVFREQUENZA=54;
  public static int PROGRAINTERV_LASTDATE=55;
  public static int PROGRAINTERV_MODEUM=56;
  public static int PROGRAINTERV_NOTIDELACONT=57;
  public static int PROGRAINTERV_NOTDELCONDAY=58;
  public static int PROGRAINTERV_SHOACTMATCHK=59;
  public static int PROGRAINTERV_ACCALLMATCHK=60;
  public static int PROGRAINTERV_STATOMATCKL=61;
  public static int PROGRAINTERV_THRESHOLD=62;
  public static int PROGRAINTERV_ISFUNCTRESPO=63;
  /**
   * Ordinal positions of the two child collections (1 and 2), as used by SetColl and SetOtherProp.
   * The Index stored on those metadata entries, and the switch values in the collection lookups,
   * are these ordinals plus BASE_COLLS, that is 2 and 3.
   */
  public static int PROGRAINTERV_CHECKLIST=1;
  public static int PROGRAINTERV_NTFRECIPIENT=2;
  /**
   * Length of the variant array that SetMainFrm allocates for property values. It equals the count
   * passed to SetNumProp.
   */
  public static int MAX_VARS=63;
  /**
   * Added to MAX_VARS to get the array length; with 0 the array has exactly 63 slots.
   */
  public static int BASE_VARS=0; // Starting Index for Variables
  /**
   * Offset between a collection's ordinal and the index that GetCollByIndex, GetOtherPropByIndex
   * and SetOtherPropByIndex expect. The first collection, CHECKLIST, answers to 1+1=2.
   */
  public static int BASE_COLLS=1;

  // Properties List (Collections)
    public IDCollection CHECKLIST=new IDCollection(); // ModelloEventoChecklistRow   
    /**
     * Each instance starts with its own empty collections, and SetOtherPropByIndex can swap either
     * one for another IDCollection. GetValueSource tells which collection it is loading by
     * comparing references with these fields.
     */
    public IDCollection NTFRECIPIENT=new IDCollection(); // Ntfrecipient   

  // Accessors
      public IDVariant getIDPROGOPERAZ() { return (GetPropDirect(PROGRAINTERV_IDPROGOPERAZ));
      }

      /**
       * Each setter writes through ChangePropDirect with the same index constant its getter reads,
       * always passing false as the third argument. Each getter returns whatever GetPropDirect
       * holds for that index.
       */
      public void setIDPROGOPERAZ(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDPROGOPERAZ,NewValue,false); }
      
      /**
       * Asset key. It is also used as MAIN_ID when NTFRECIPIENT loads, and to fetch the asset code
       * and description for the DESCRIPTION named property.
       */
      public IDVariant getIDCESPITE() { return (GetPropDirect(PROGRAINTERV_IDCESPITE));
      }

      public void setIDCESPITE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDCESPITE,NewValue,false); }
      
      /**
       * Operation type key. getTypeID returns it, and the metadata links it to MANTIPIOPERAZIONI.
       */
      public IDVariant getIDTIPOOPERAZ() { return (GetPropDirect(PROGRAINTERV_IDTIPOOPERAZ));
      }

      public void setIDTIPOOPERAZ(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDTIPOOPERAZ,NewValue,false); }
      
      public IDVariant getSEQUENZA() { return (GetPropDirect(PROGRAINTERV_SEQUENZA));
      }

      public void setSEQUENZA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_SEQUENZA,NewValue,false); }
      
      /**
       * Stored in column ID_RESPONSABILE, while the integrity-query placeholder uses the Name
       * IDUTENTERESPONSABILE.
       */
      public IDVariant getIDUTENTRESPO() { return (GetPropDirect(PROGRAINTERV_IDUTENTRESPO));
      }

      public void setIDUTENTRESPO(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDUTENTRESPO,NewValue,false); }
      
      /**
       * Due date. computeNextExecutionDate overwrites it, BeforeSave calls that method for
       * inserted rows, and getUserProgrammaIntervento filters on it.
       */
      public IDVariant getDATASCADENZA() { return (GetPropDirect(PROGRAINTERV_DATASCADENZA));
      }

      public void setDATASCADENZA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DATASCADENZA,NewValue,false); }
      
      /**
       * Base date for computeNextExecutionDate. replaceExecutorProgrammiIntervento sets it to the
       * current moment when it changes the executor.
       */
      public IDVariant getDATAULTIMA() { return (GetPropDirect(PROGRAINTERV_DATAULTIMA));
      }

      public void setDATAULTIMA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DATAULTIMA,NewValue,false); }
      
      /**
       * Values 1 to 4 select the interval that computeNextExecutionDate passes to DateAdd; any
       * other value falls back to the yearly interval.
       */
      public IDVariant getIDTIPOFREQUE() { return (GetPropDirect(PROGRAINTERV_IDTIPOFREQUE));
      }

      public void setIDTIPOFREQUE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDTIPOFREQUE,NewValue,false); }
      
      /**
       * Number of intervals that computeNextExecutionDate adds to DATAULTIMA.
       */
      public IDVariant getFREQUENZA() { return (GetPropDirect(PROGRAINTERV_FREQUENZA));
      }

      public void setFREQUENZA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_FREQUENZA,NewValue,false); }
      
      /**
       * getUserProgrammaIntervento returns only programs with 'Y' here; OnInit starts it at 'N'.
       */
      public IDVariant getNOTIFISCADEN() { return (GetPropDirect(PROGRAINTERV_NOTIFISCADEN));
      }

      public void setNOTIFISCADEN(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFISCADEN,NewValue,false); }
      
      public IDVariant getCOSTOFISSO() { return (GetPropDirect(PROGRAINTERV_COSTOFISSO));
      }

      public void setCOSTOFISSO(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_COSTOFISSO,NewValue,false); }
      
      /**
       * Backed by the NOTE column, and the only property whose metadata sets DescribeRow.
       */
      public IDVariant getDESCRIZIONE() { return (GetPropDirect(PROGRAINTERV_DESCRIZIONE));
      }

      public void setDESCRIZIONE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DESCRIZIONE,NewValue,false); }
      
      public IDVariant getIDCONTOFORNI() { return (GetPropDirect(PROGRAINTERV_IDCONTOFORNI));
      }

      public void setIDCONTOFORNI(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDCONTOFORNI,NewValue,false); }
      
      /**
       * Matched against PER_ANAGRAFICA.ID_DIPENDENTE in getUserProgrammaIntervento. Its metadata
       * declares neither an FK flag nor a linked document.
       */
      public IDVariant getIDESECUTORE() { return (GetPropDirect(PROGRAINTERV_IDESECUTORE));
      }

      public void setIDESECUTORE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDESECUTORE,NewValue,false); }
      
      public IDVariant getGIORINTEPREV() { return (GetPropDirect(PROGRAINTERV_GIORINTEPREV));
      }

      public void setGIORINTEPREV(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_GIORINTEPREV,NewValue,false); }
      
      public IDVariant getRIPETIZIONE() { return (GetPropDirect(PROGRAINTERV_RIPETIZIONE));
      }

      public void setRIPETIZIONE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_RIPETIZIONE,NewValue,false); }
      
      public IDVariant getRIPETICONTIN() { return (GetPropDirect(PROGRAINTERV_RIPETICONTIN));
      }

      public void setRIPETICONTIN(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_RIPETICONTIN,NewValue,false); }
      
      /**
       * End date of a finite repetition; getUserProgrammaIntervento compares DATASCADENZA against
       * it.
       */
      public IDVariant getRIPETIFINOA() { return (GetPropDirect(PROGRAINTERV_RIPETIFINOA));
      }

      public void setRIPETIFINOA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_RIPETIFINOA,NewValue,false); }
      
      /**
       * getUserProgrammaIntervento excludes programs whose value here is anything other than 'N'.
       */
      public IDVariant getSOSPESO() { return (GetPropDirect(PROGRAINTERV_SOSPESO));
      }

      public void setSOSPESO(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_SOSPESO,NewValue,false); }
      
      public IDVariant getORELAVORPREV() { return (GetPropDirect(PROGRAINTERV_ORELAVORPREV));
      }

      public void setORELAVORPREV(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ORELAVORPREV,NewValue,false); }
      
      /**
       * Title returned by getDescription and used in the DESCRIPTION named property. InitDefaults
       * sets it to 'Titolo Operazione'.
       */
      public IDVariant getDESCTITOOPER() { return (GetPropDirect(PROGRAINTERV_DESCTITOOPER));
      }

      public void setDESCTITOOPER(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DESCTITOOPER,NewValue,false); }
      
      public IDVariant getIDTEMPLATE() { return (GetPropDirect(PROGRAINTERV_IDTEMPLATE));
      }

      public void setIDTEMPLATE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDTEMPLATE,NewValue,false); }
      
      public IDVariant getTEMPLATE() { return (GetPropDirect(PROGRAINTERV_TEMPLATE));
      }

      public void setTEMPLATE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_TEMPLATE,NewValue,false); }
      
      public IDVariant getIDPARETEMREM() { return (GetPropDirect(PROGRAINTERV_IDPARETEMREM));
      }

      public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDPARETEMREM,NewValue,false); }
      
      public IDVariant getATTIVO() { return (GetPropDirect(PROGRAINTERV_ATTIVO));
      }

      public void setATTIVO(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ATTIVO,NewValue,false); }
      
      public IDVariant getIDPARENTEMPL() { return (GetPropDirect(PROGRAINTERV_IDPARENTEMPL));
      }

      public void setIDPARENTEMPL(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDPARENTEMPL,NewValue,false); }
      
      public IDVariant getNOTIFYRESPON() { return (GetPropDirect(PROGRAINTERV_NOTIFYRESPON));
      }

      public void setNOTIFYRESPON(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYRESPON,NewValue,false); }
      
      public IDVariant getNOTIFYEXECUT() { return (GetPropDirect(PROGRAINTERV_NOTIFYEXECUT));
      }

      public void setNOTIFYEXECUT(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYEXECUT,NewValue,false); }
      
      public IDVariant getNOTIFYOTHERS() { return (GetPropDirect(PROGRAINTERV_NOTIFYOTHERS));
      }

      public void setNOTIFYOTHERS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYOTHERS,NewValue,false); }
      
      public IDVariant getNOTIFYINADVA() { return (GetPropDirect(PROGRAINTERV_NOTIFYINADVA));
      }

      public void setNOTIFYINADVA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYINADVA,NewValue,false); }
      
      public IDVariant getNOTIADVADAYS() { return (GetPropDirect(PROGRAINTERV_NOTIADVADAYS));
      }

      public void setNOTIADVADAYS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIADVADAYS,NewValue,false); }
      
      public IDVariant getNOTIFYONEXEC() { return (GetPropDirect(PROGRAINTERV_NOTIFYONEXEC));
      }

      public void setNOTIFYONEXEC(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYONEXEC,NewValue,false); }
      
      public IDVariant getNOTIFYONCLOS() { return (GetPropDirect(PROGRAINTERV_NOTIFYONCLOS));
      }

      public void setNOTIFYONCLOS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYONCLOS,NewValue,false); }
      
      /**
       * OnInit sets this from the logged user of the frame.
       */
      public IDVariant getIDUTENTEINS() { return (GetPropDirect(PROGRAINTERV_IDUTENTEINS));
      }

      public void setIDUTENTEINS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDUTENTEINS,NewValue,false); }
      
      public IDVariant getDATAINS() { return (GetPropDirect(PROGRAINTERV_DATAINS));
      }

      public void setDATAINS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DATAINS,NewValue,false); }
      
      /**
       * Set to the logged user by BeforeSave for updated rows and by
       * replaceExecutorProgrammiIntervento.
       */
      public IDVariant getIDUTENULTMOD() { return (GetPropDirect(PROGRAINTERV_IDUTENULTMOD));
      }

      public void setIDUTENULTMOD(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDUTENULTMOD,NewValue,false); }
      
      /**
       * Set to today by BeforeSave, in phase 0, for updated rows that are not deleted.
       */
      public IDVariant getDATAULTIMMOD() { return (GetPropDirect(PROGRAINTERV_DATAULTIMMOD));
      }

      public void setDATAULTIMMOD(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_DATAULTIMMOD,NewValue,false); }
      
      public IDVariant getSTATOCKL() { return (GetPropDirect(PROGRAINTERV_STATOCKL));
      }

      public void setSTATOCKL(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_STATOCKL,NewValue,false); }
      
      public IDVariant getTAGAPPSYNC() { return (GetPropDirect(PROGRAINTERV_TAGAPPSYNC));
      }

      public void setTAGAPPSYNC(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_TAGAPPSYNC,NewValue,false); }
      
      /**
       * getUserProgrammaIntervento excludes rows marked 'Y' here.
       */
      public IDVariant getISFATHER() { return (GetPropDirect(PROGRAINTERV_ISFATHER));
      }

      public void setISFATHER(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ISFATHER,NewValue,false); }
      
      /**
       * Points at another row of the same table; the metadata links it back to this class's own
       * primary key.
       */
      public IDVariant getIDFATHER() { return (GetPropDirect(PROGRAINTERV_IDFATHER));
      }

      public void setIDFATHER(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDFATHER,NewValue,false); }
      
      public IDVariant getNOTIFYDELAYS() { return (GetPropDirect(PROGRAINTERV_NOTIFYDELAYS));
      }

      public void setNOTIFYDELAYS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFYDELAYS,NewValue,false); }
      
      public IDVariant getNOTIDELADAYS() { return (GetPropDirect(PROGRAINTERV_NOTIDELADAYS));
      }

      public void setNOTIDELADAYS(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIDELADAYS,NewValue,false); }
      
      public IDVariant getNOTIFINSUSER() { return (GetPropDirect(PROGRAINTERV_NOTIFINSUSER));
      }

      public void setNOTIFINSUSER(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIFINSUSER,NewValue,false); }
      
      /**
       * Numeric time value. Tools.FloatTimeToMinutes converts it for the STARTTIME and DURATION
       * named properties.
       */
      public IDVariant getORAINIZIO() { return (GetPropDirect(PROGRAINTERV_ORAINIZIO));
      }

      public void setORAINIZIO(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ORAINIZIO,NewValue,false); }
      
      public IDVariant getORAFINE() { return (GetPropDirect(PROGRAINTERV_ORAFINE));
      }

      public void setORAFINE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ORAFINE,NewValue,false); }
      
      public IDVariant getISFUNCTION() { return (GetPropDirect(PROGRAINTERV_ISFUNCTION));
      }

      public void setISFUNCTION(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ISFUNCTION,NewValue,false); }
      
      public IDVariant getISADVANCE() { return (GetPropDirect(PROGRAINTERV_ISADVANCE));
      }

      public void setISADVANCE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ISADVANCE,NewValue,false); }
      
      public IDVariant getIDUM() { return (GetPropDirect(PROGRAINTERV_IDUM));
      }

      public void setIDUM(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDUM,NewValue,false); }
      
      public IDVariant getVALORE() { return (GetPropDirect(PROGRAINTERV_VALORE));
      }

      public void setVALORE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_VALORE,NewValue,false); }
      
      public IDVariant getLASTVALUE() { return (GetPropDirect(PROGRAINTERV_LASTVALUE));
      }

      public void setLASTVALUE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_LASTVALUE,NewValue,false); }
      
      public IDVariant getCALCULMETHOD() { return (GetPropDirect(PROGRAINTERV_CALCULMETHOD));
      }

      public void setCALCULMETHOD(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_CALCULMETHOD,NewValue,false); }
      
      public IDVariant getIDTIPOADVFRE() { return (GetPropDirect(PROGRAINTERV_IDTIPOADVFRE));
      }

      public void setIDTIPOADVFRE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_IDTIPOADVFRE,NewValue,false); }
      
      public IDVariant getADVFREQUENZA() { return (GetPropDirect(PROGRAINTERV_ADVFREQUENZA));
      }

      public void setADVFREQUENZA(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ADVFREQUENZA,NewValue,false); }
      
      public IDVariant getLASTDATE() { return (GetPropDirect(PROGRAINTERV_LASTDATE));
      }

      public void setLASTDATE(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_LASTDATE,NewValue,false); }
      
      /**
       * Stored in column MODE, exposed under the ObjTag MODEUM.
       */
      public IDVariant getMODEUM() { return (GetPropDirect(PROGRAINTERV_MODEUM));
      }

      public void setMODEUM(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_MODEUM,NewValue,false); }
      
      public IDVariant getNOTIDELACONT() { return (GetPropDirect(PROGRAINTERV_NOTIDELACONT));
      }

      public void setNOTIDELACONT(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTIDELACONT,NewValue,false); }
      
      public IDVariant getNOTDELCONDAY() { return (GetPropDirect(PROGRAINTERV_NOTDELCONDAY));
      }

      public void setNOTDELCONDAY(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_NOTDELCONDAY,NewValue,false); }
      
      public IDVariant getSHOACTMATCHK() { return (GetPropDirect(PROGRAINTERV_SHOACTMATCHK));
      }

      public void setSHOACTMATCHK(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_SHOACTMATCHK,NewValue,false); }
      
      public IDVariant getACCALLMATCHK() { return (GetPropDirect(PROGRAINTERV_ACCALLMATCHK));
      }

      public void setACCALLMATCHK(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ACCALLMATCHK,NewValue,false); }
      
      public IDVariant getSTATOMATCKL() { return (GetPropDirect(PROGRAINTERV_STATOMATCKL));
      }

      public void setSTATOMATCKL(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_STATOMATCKL,NewValue,false); }
      
      public IDVariant getTHRESHOLD() { return (GetPropDirect(PROGRAINTERV_THRESHOLD));
      }

      public void setTHRESHOLD(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_THRESHOLD,NewValue,false); }
      
      public IDVariant getISFUNCTRESPO() { return (GetPropDirect(PROGRAINTERV_ISFUNCTRESPO));
      }

      public void setISFUNCTRESPO(IDVariant NewValue) { ChangePropDirect(PROGRAINTERV_ISFUNCTRESPO,NewValue,false); }
      
  /**
   * Empty hook: this document registers nothing with the in-memory database at startup.
   */
  public static void ImdbInit (com.progamma.IMDBObj IMDB) {
  } // ImdbInit

  // Constructor
  public ProgrammaIntervento() {
  }


  /**
   * When w is null the document stays unbound, with no frame, database or property array, until
   * SetMainFrm is called.
   */
  public ProgrammaIntervento(MyWebEntryPoint w,IMDBObj imdb) {
    if (w!=null) SetMainFrm(w,imdb);
  }


  /**
   * Binds the document to a frame and an in-memory database. It acts only when no frame is set
   * yet, or when a non-null imdb has a larger DBSize than the current one. Otherwise the call does
   * nothing, not even the super call. Example: bound to a database of size 10, a call with size 12
   * switches IMDB but keeps the first frame; a call with size 8 is ignored.
   */
  public void SetMainFrm (Object mainfrm,Object imdb){
      boolean IMDBChanged=false;

      if (imdb!=null && (IMDB==null || ((IMDBObj)imdb).DBSize()>IMDB.DBSize())) IMDBChanged=true;

      if (MainFrm==null || IMDBChanged){
          if (MainFrm==null)
              MainFrm=(MyWebEntryPoint)mainfrm;
          // Assigned even when imdb is null. That can happen only on the first binding, because
          // IMDBChanged needs a non-null imdb.
          IMDB=(IMDBObj)imdb;
          // The property array and the metadata-driven initialisation run once per instance, so a
          // later rebinding keeps the current property values.
          if (aVars==null){
              aVars=new IDVariant[MAX_VARS+BASE_VARS];
              MyMDOInit.Initialize(this);
          }
          // Walks indices 1 up to the metadata's collection count, which is 2. For each index it
          // hands the collection that GetCollByIndex returns the same frame and database, so rows
          // opened later share this binding. GetCollByIndex maps 2 to CHECKLIST and passes other
          // indices to the superclass.
          DOMDObj MD=GetMD();
          for (int i=1;i<=MD.GetNumColl();i++) {
              IDCollection c=GetCollByIndex(i);
              c.set_MainFrm(MainFrm);
              c.set_imdb(imdb);
          }
          // The superclass call comes after the local binding, so anything it does sees MainFrm,
          // IMDB and the collections already set.
          super.SetMainFrm(mainfrm,imdb);
      }
  }

  public Object GetMainFrm(){
      return (Object)MainFrm;
  }

    /**
     * Returns the frame's DocHelper, or null while the document is unbound.
     */
    public IDDocHelper GetDocHelper(){
        IDDocHelper h=null;
        if (MainFrm!=null)
            h=MainFrm.DocHelper;
        return h;
    }

    public Object GetIMDB(){
        return IMDB;
    }
    
    /**
     * Flags the frame for a UI refresh; without a frame the request is dropped.
     */
    public void RefreshUI(){
        if (MainFrm!=null) MainFrm.set_RefreshUI(true);
    }
    
    /**
     * Exposes the frame's DOModifiedList, so documents bound to the same frame record their
     * changes in one list. Returns null while unbound.
     */
    public java.util.LinkedList GetModifiedList(){
        java.util.LinkedList l=null;
        if (MainFrm!=null) l=MainFrm.DOModifiedList;
        return l;            
    }

    /**
     * Same pattern for the frame's SchemaCache map: shared through the frame, null while unbound.
     */
    public java.util.HashMap GetSchemaCache(){
        java.util.HashMap SchemaCache=null;
        if (MainFrm!=null) SchemaCache=MainFrm.SchemaCache;
        return SchemaCache;            
    }

    /**
     * Open chooses between DBO() and GetDB() on the frame's QualibusDBObject. Any exception,
     * including the NullPointerException of an unbound document, falls back to the superclass
     * connection.
     */
    public IDConnection GetDBObj(boolean Open){
        try{
            return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
        }catch (Exception e){
            return super.GetDBObj(Open);            
        }
    }
        

    /**
     * Metadata shared by every instance. It is built on the first call to
     * GetDOMD_ProgrammaIntervento and returned as is afterwards. SetPropertyConcept changes it in
     * place, so those changes reach all documents.
     */
    static private DOMDObj MDOProgrammaIntervento=null;

    /**
     * Builds the metadata once, under the class lock. It holds the object identity and table
     * mapping, the integrity queries, 63 property descriptors, two collection-valued properties
     * and two child collection definitions. Later calls return the cached object without
     * rebuilding it.
     */
    synchronized public static DOMDObj GetDOMD_ProgrammaIntervento() {
    if (MDOProgrammaIntervento!=null) return MDOProgrammaIntervento;
    
    // declare a couple of helper stuff
    DOMDProp MDP=null;
    // MDP and MDC are reused for every descriptor. Each block assigns a new object, hands it to
    // SetProp, SetOtherProp or SetColl, and then fills its fields.
    DOMDColl MDC=null;

    MDOProgrammaIntervento=new DOMDObj();
    MDOProgrammaIntervento.ObjTag="ProgrammaIntervento";
    MDOProgrammaIntervento.ObjGUID="B5DA3D2A-0290-4C7C-9899-EF25EACD47BA";
    MDOProgrammaIntervento.UIName="Programma Intervento";
    MDOProgrammaIntervento.Services=0;
    MDOProgrammaIntervento.BaseProps=0;
    // BaseOtherProps and BaseColls of 1 match BASE_COLLS, the offset the collection lookups add to
    // a collection's ordinal.
    MDOProgrammaIntervento.BaseOtherProps=1;
    MDOProgrammaIntervento.BaseColls=1;
    // Parent metadata comes from QualibusDocument. If the lookup throws, the exception is
    // discarded and BaseMD stays unset, but the object is still built and cached.
    try{
        MDOProgrammaIntervento.BaseMD=MyMDOInit.GetMetaData("QualibusDocument");
    } catch (Exception e){
    }
    // Physical table and sequence code for this document. DBSchema and DBType are passed to the
    // framework as given.
    MDOProgrammaIntervento.DBCode="MAN_PRG_OPERAZIONI";
    MDOProgrammaIntervento.DBSchema="QualibusUnitTests..";
    MDOProgrammaIntervento.SequenceCode="MAN_PRG_OPERAZIONI_$F";
    MDOProgrammaIntervento.DBType=256;

    // Each integrity query carries a GUID, a name, a probe SQL with ~~NAME~~ placeholders, a
    // second template and a final number. The placeholders use the property Name, not the ObjTag:
    // for example ~~IDPROGOPERAZIONE~~ for index 1 and ~~IDUTENTERESPONSABILE~~ for index 5.
    // Renaming a Name must therefore be mirrored here.
    MDOProgrammaIntervento.AddQuery("0631AFFF-13CC-4FFA-8247-C043261F66AC","ProgrammiIntervento_PK","select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~","~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",1);
    // The entries ending in 3 probe another table, or this one for ID_FATHER, by a key stored on
    // this row. The label before the § in the second template names the target.
    MDOProgrammaIntervento.AddQuery("7E78733D-7531-4320-8646-367F2A5897DD","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_ID_FATHER","select 1 from MAN_PRG_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDFATHER~~","Programmaintervento§~~!IDFATHER~~=~~IDFATHER~~",3);
    MDOProgrammaIntervento.AddQuery("A1A7C84D-83B9-4D74-BD93-62CD8189A473","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_MAN_UM","select 1 from MAN_UM where ID_UM=~~IDUM~~","MAN UM§~~!IDUM~~=~~IDUM~~",3);
    MDOProgrammaIntervento.AddQuery("5B93F6E3-A98B-4B6C-A76E-CD87FD0141B0","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_NGT_UTENTI_ID_UTENTE_INS","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~","Utente§~~!IDUTENTEINS~~=~~IDUTENTEINS~~",3);
    MDOProgrammaIntervento.AddQuery("83062B6A-DA50-45AF-A5E9-7462F33A02ED","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_NGT_UTENTI_ID_UTENTE_ULT_MOD","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEULTMOD~~","Utente§~~!IDUTENTEULTMOD~~=~~IDUTENTEULTMOD~~",3);
    MDOProgrammaIntervento.AddQuery("9DCE458C-17B6-4F34-A5A9-E95660C951DC","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI01","select 1 from CES_ANAGRAFICA where ID_CESPITE=~~IDCESPITE~~","Cespite§~~!IDCESPITE~~=~~IDCESPITE~~",3);
    MDOProgrammaIntervento.AddQuery("00DECEB4-7820-4B21-AAE1-CA4A307CC883","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI02","select 1 from MAN_TIPI_OPERAZIONI where ID_TIPO_OPERAZIONE=~~IDTIPOOPERAZIONE~~","MAN TIPI OPERAZIONI§~~!IDTIPOOPERAZIONE~~=~~IDTIPOOPERAZIONE~~",3);
    MDOProgrammaIntervento.AddQuery("B85F6E3B-AE03-4A6D-A59E-6B3F79531393","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI03","select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTERESPONSABILE~~","Utente§~~!IDUTENTERESPONSABILE~~=~~IDUTENTERESPONSABILE~~",3);
    MDOProgrammaIntervento.AddQuery("DE3A6041-AD64-44C2-9161-91AF54EFD0BD","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI05","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDCONTOFORNITORE~~","GCF ANAGRAFICA§~~!IDCONTOFORNITORE~~=~~IDCONTOFORNITORE~~",3);
    // The entries ending in 4 look in other tables, or among rows of this table, for rows whose
    // column equals this row's ID_PROG_OPERAZIONE.
    MDOProgrammaIntervento.AddQuery("4A158A87-CCD6-4EA3-934B-399C4C98584A","MANPRGMATERIALICHKLIST_FK_MAN_PRG_MATERIALI_CHKLIST_MAN_PRG_OPERAZIONI","select 1 from MAN_PRG_MATERIALI_CHKLIST where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~","MAN PRG MATERIALI CHKLIST§~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",4);
    MDOProgrammaIntervento.AddQuery("7E78733D-7531-4320-8646-367F2A5897DD","ProgrammiIntervento_FK_MAN_PRG_OPERAZIONI_ID_FATHER","select 1 from MAN_PRG_OPERAZIONI where ID_FATHER=~~IDPROGOPERAZIONE~~","Programmaintervento§~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",4);
    MDOProgrammaIntervento.AddQuery("61636D75-8FD4-4D9A-ADA6-55EFA17505F8","Interventi_FK_MAN_TESTATA_OPERAZIONI03","select 1 from MAN_TESTATA_OPERAZIONI where ID_PROG_OPERAZIONE=~~IDPROGOPERAZIONE~~","Intervento§~~!IDPROGOPERAZIONE~~=~~IDPROGOPERAZIONE~~",4);
    // These slot counts must agree with the constants: 63 scalar properties and 2
    // collection-valued ones.
    MDOProgrammaIntervento.SetNumProp(63);
    MDOProgrammaIntervento.SetNumOtherProp(2);
        
        // Definition for Prop IDPROGOPERAZ
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(1, MDP);
        // In each descriptor, Index repeats the slot and the constant, and ObjTag matches the
        // accessor name and the SQL column aliases. Name feeds the query placeholders, and DBCode
        // is the physical column. Index 1 is the only property flagged PK.
        MDP.Index=1;
        MDP.ObjTag="IDPROGOPERAZ";
        MDP.Name="IDPROGOPERAZIONE";
        MDP.UIName="ID PROG OPERAZIONE";
        MDP.GUID="1748AB90-992A-45BA-B40C-311B65E68C3B";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="ID_PROG_OPERAZIONE";
        MDP.PK=true;
        MDP.Nullable=false;
            
        // Definition for Prop IDCESPITE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(2, MDP);
        MDP.Index=2;
        MDP.ObjTag="IDCESPITE";
        MDP.Name="IDCESPITE";
        MDP.UIName="ID CESPITE";
        MDP.GUID="D5DD3031-11BE-40C1-BC2C-B0C38149F6D0";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
  // SetLinkedProp pairs AltreAnagrafiche's ID index with this document's IDCESPITE. SetName reuses
  // the name of the matching integrity query, without its ProgrammiIntervento_ prefix.
  DOMDLinkedDoc DOC=new DOMDLinkedDoc("AltreAnagrafiche",1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_MAN_PRG_OPERAZIONI01");
  DOC.SetLinkedProp(0, AltreAnagrafiche.ALTREANAGRAF_ID, PROGRAINTERV_IDCESPITE);
        MDP.DBCode="ID_CESPITE";
        MDP.FK=true;
        MDP.Nullable=false;
            
        // Definition for Prop IDTIPOOPERAZ
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(3, MDP);
        MDP.Index=3;
        MDP.ObjTag="IDTIPOOPERAZ";
        MDP.Name="IDTIPOOPERAZIONE";
        MDP.UIName="ID TIPO OPERAZIONE";
        MDP.GUID="9E8ADE1E-8EF2-4090-A5E9-2BE94395162C";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
  // Links to MANTIPIOPERAZIONI through that document's IDTIPOOPERAZ index, under the name of the
  // second FK integrity query.
  DOC=new DOMDLinkedDoc("MANTIPIOPERAZIONI",1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_MAN_PRG_OPERAZIONI02");
  DOC.SetLinkedProp(0, MANTIPIOPERAZIONI.MANTIPIOPERA_IDTIPOOPERAZ, PROGRAINTERV_IDTIPOOPERAZ);
        MDP.DBCode="ID_TIPO_OPERAZIONE";
        MDP.FK=true;
        MDP.Nullable=false;
            
        // Definition for Prop SEQUENZA
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(4, MDP);
        MDP.Index=4;
        MDP.ObjTag="SEQUENZA";
        MDP.Name="SEQUENZA";
        MDP.UIName="SEQUENZA";
        MDP.GUID="F044A373-220B-4C6E-B406-69251AE120DF";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="SEQUENZA";
        MDP.Nullable=false;
            
        // Definition for Prop IDUTENTRESPO
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(5, MDP);
        MDP.Index=5;
        MDP.ObjTag="IDUTENTRESPO";
        MDP.Name="IDUTENTERESPONSABILE";
        MDP.UIName="ID UTENTE RESPONSABILE";
        MDP.GUID="3C9C0140-BFF8-43D8-8E83-C82EBB27EAD2";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
  // Three properties link to Utente through UTENTE_IDUTENTE: the responsible user, the inserting
  // user and the last modifier.
  DOC=new DOMDLinkedDoc("Utente",1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_MAN_PRG_OPERAZIONI03");
  DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, PROGRAINTERV_IDUTENTRESPO);
        MDP.DBCode="ID_RESPONSABILE";
        MDP.FK=true;
        
        // Definition for Prop DATASCADENZA
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(6, MDP);
        MDP.Index=6;
        MDP.ObjTag="DATASCADENZA";
        MDP.Name="DATASCADENZA";
        MDP.UIName="DATA SCADENZA";
        MDP.GUID="76E3ACF2-7C6E-4A6D-9981-ECCB1EE497E8";
        MDP.Visible=true;
        MDP.DataType=6;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="DATA_SCADENZA";
        
        // Definition for Prop DATAULTIMA
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(7, MDP);
        MDP.Index=7;
        MDP.ObjTag="DATAULTIMA";
        MDP.Name="DATAULTIMA";
        MDP.UIName="DATA ULTIMA";
        MDP.GUID="F023EDD6-97BD-46EE-947A-E7EE5B1F5F9D";
        MDP.Visible=true;
        MDP.DataType=8;
        MDP.MaxLength=14;
        MDP.vScale=0;
        MDP.DBCode="DATA_ULTIMA";
        
        // Definition for Prop IDTIPOFREQUE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(8, MDP);
        MDP.Index=8;
        MDP.ObjTag="IDTIPOFREQUE";
        MDP.Name="IDTIPOFREQUENZA";
        MDP.UIName="ID TIPO FREQUENZA";
        MDP.GUID="B65EFE0D-6AE3-48F4-B8A3-C2557CCCDF24";
        MDP.Visible=true;
        // The domain pairs each label with a stored value: Anni=1, Mesi=2, Settimane=3, Giorni=4.
        // These are the codes computeNextExecutionDate switches on.
        MDP.Domain="\"Anni\",\"1\",\"Mesi\",\"2\",\"Settimane\",\"3\",\"Giorni\",\"4\"";
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="ID_TIPO_FREQUENZA";
        MDP.Nullable=false;
            
        // Definition for Prop FREQUENZA
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(9, MDP);
        MDP.Index=9;
        MDP.ObjTag="FREQUENZA";
        MDP.Name="FREQUENZA";
        MDP.UIName="FREQUENZA";
        MDP.GUID="15BDFADB-D7D9-4EC1-AD5D-2C7F91368A19";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="FREQUENZA";
        MDP.Nullable=false;
            
        // Definition for Prop NOTIFISCADEN
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(10, MDP);
        MDP.Index=10;
        MDP.ObjTag="NOTIFISCADEN";
        MDP.Name="NOTIFICASCADENZA";
        MDP.UIName="NOTIFICA SCADENZA";
        MDP.GUID="2F7437C5-F87E-40FB-8828-3CB874715E17";
        MDP.Visible=true;
        // Yes/no flags store 'Y' or 'N' in one character, shown to the user as Sì and No.
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="NOTIFICA_SCADENZA";
        MDP.Nullable=false;
            
        // Definition for Prop COSTOFISSO
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(11, MDP);
        MDP.Index=11;
        MDP.ObjTag="COSTOFISSO";
        MDP.Name="COSTOFISSO";
        MDP.UIName="COSTO FISSO";
        MDP.GUID="79FDEB95-22AC-49B2-A0BB-40D6F5B0C4D9";
        MDP.Visible=true;
        MDP.DataType=3;
        MDP.MaxLength=19;
        // 19 digits with scale 4, the same pair VALORE and LASTVALUE declare; ORELAVORPREV uses 8
        // with scale 2.
        MDP.vScale=4;
        MDP.DBCode="COSTO_FISSO";
        MDP.Nullable=false;
            
        // Definition for Prop DESCRIZIONE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(12, MDP);
        MDP.Index=12;
        MDP.ObjTag="DESCRIZIONE";
        MDP.Name="Descrizione";
        MDP.UIName="Descrizione";
        MDP.GUID="7970E344-7919-40DB-BB25-5CD8491191D5";
        MDP.Visible=true;
        MDP.DataType=9;
        // 1073741823 is 2^30-1, the largest length declared here, used for the free-text NOTE
        // column.
        MDP.MaxLength=1073741823;
        MDP.vScale=0;
        MDP.DBCode="NOTE";
        MDP.DescribeRow=true;
        
        // Definition for Prop IDCONTOFORNI
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(13, MDP);
        MDP.Index=13;
        MDP.ObjTag="IDCONTOFORNI";
        MDP.Name="IDCONTOFORNITORE";
        MDP.UIName="ID CONTO FORNITORE";
        MDP.GUID="02023872-3BAA-4079-91D7-A5982B12294C";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
  // Supplier account key, linked to Clifor's IDCONTO.
  DOC=new DOMDLinkedDoc("Clifor",1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_MAN_PRG_OPERAZIONI05");
  DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO, PROGRAINTERV_IDCONTOFORNI);
        MDP.DBCode="ID_CONTO_FORNITORE";
        MDP.FK=true;
        
        // Definition for Prop IDESECUTORE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(14, MDP);
        MDP.Index=14;
        MDP.ObjTag="IDESECUTORE";
        MDP.Name="IDESECUTORE";
        MDP.UIName="ID ESECUTORE";
        MDP.GUID="834666C8-F4AA-4302-B38A-8C4919C66E0E";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="ID_ESECUTORE";
        
        // Definition for Prop GIORINTEPREV
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(15, MDP);
        MDP.Index=15;
        MDP.ObjTag="GIORINTEPREV";
        MDP.Name="GIORNIINTERVENTOPREVISTI";
        MDP.UIName="GIORNI INTERVENTO PREVISTI";
        MDP.GUID="A7C6E99F-04CE-4164-A638-2A230B087919";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="GIORNI_INTERVENTO_PREVISTI";
        MDP.Nullable=false;
        // The properties flagged HasDefault are exactly the 32 that InitDefaults assigns, so
        // adding a default means changing both places.
        MDP.HasDefault=true;
        
        // Definition for Prop RIPETIZIONE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(16, MDP);
        MDP.Index=16;
        MDP.ObjTag="RIPETIZIONE";
        MDP.Name="RIPETIZIONE";
        MDP.UIName="RIPETIZIONE";
        MDP.GUID="FE2F10DE-1B15-4DFB-824E-C639F783320C";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="RIPETIZIONE";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop RIPETICONTIN
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(17, MDP);
        MDP.Index=17;
        MDP.ObjTag="RIPETICONTIN";
        MDP.Name="RIPETIZIONECONTINUA";
        MDP.UIName="RIPETIZIONE CONTINUA";
        MDP.GUID="97ED13BE-59DB-47B6-B149-E356D42B08FE";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="RIPETIZIONE_CONTINUA";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop RIPETIFINOA
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(18, MDP);
        MDP.Index=18;
        MDP.ObjTag="RIPETIFINOA";
        MDP.Name="RIPETIFINOA";
        MDP.UIName="RIPETI FINO A";
        MDP.GUID="6324D64D-F324-486B-A1B0-2D1CD8B0E1F4";
        MDP.Visible=true;
        MDP.DataType=8;
        MDP.MaxLength=14;
        MDP.vScale=0;
        MDP.DBCode="RIPETI_FINO_A";
        
        // Definition for Prop SOSPESO
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(19, MDP);
        MDP.Index=19;
        MDP.ObjTag="SOSPESO";
        MDP.Name="SOSPESO";
        MDP.UIName="SOSPESO";
        MDP.GUID="80ACADD6-42D5-4688-91D5-A30FCB80E1FD";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="SOSPESO";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop ORELAVORPREV
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(20, MDP);
        MDP.Index=20;
        MDP.ObjTag="ORELAVORPREV";
        MDP.Name="ORELAVOROPREVISTE";
        MDP.UIName="ORE LAVORO PREVISTE";
        MDP.GUID="0A0432CE-A3B8-4482-8343-42178D6BB15F";
        MDP.Visible=true;
        MDP.DataType=3;
        MDP.MaxLength=8;
        MDP.vScale=2;
        MDP.DBCode="ORE_LAVORO_PREVISTE";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop DESCTITOOPER
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(21, MDP);
        MDP.Index=21;
        MDP.ObjTag="DESCTITOOPER";
        MDP.Name="DESCRTITOLOOPERAZIONE";
        MDP.UIName="DESCR TITOLO OPERAZIONE";
        MDP.GUID="771B1BF1-1A54-4EBA-A4B8-5E91B186F651";
        MDP.Visible=true;
        MDP.DataType=5;
        MDP.MaxLength=100;
        MDP.vScale=0;
        MDP.DBCode="DESCR_TITOLO_OPERAZIONE";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop IDTEMPLATE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(22, MDP);
        MDP.Index=22;
        MDP.ObjTag="IDTEMPLATE";
        MDP.Name="IDTEMPLATE";
        MDP.UIName="ID TEMPLATE";
        MDP.GUID="71352F1A-AA81-4B07-933C-6A9EFD8A757A";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="ID_TEMPLATE";
        
        // Definition for Prop TEMPLATE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(23, MDP);
        MDP.Index=23;
        MDP.ObjTag="TEMPLATE";
        MDP.Name="TEMPLATE";
        MDP.UIName="TEMPLATE";
        MDP.GUID="279EB178-6B4B-4B1F-AAB9-E3F13277D749";
        MDP.Visible=true;
        MDP.DataType=5;
        MDP.MaxLength=25;
        MDP.vScale=0;
        MDP.DBCode="TEMPLATE";
        
        // Definition for Prop IDPARETEMREM
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(24, MDP);
        MDP.Index=24;
        MDP.ObjTag="IDPARETEMREM";
        MDP.Name="IDPARENTTEMPLATEREMOTE";
        MDP.UIName="ID PARENT TEMPLATE REMOTE";
        MDP.GUID="C1DDC0C3-828E-4D0B-A57D-3E9E4B16D4CD";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="ID_PARENT_TEMPLATE_REMOTE";
        
        // Definition for Prop ATTIVO
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(25, MDP);
        MDP.Index=25;
        MDP.ObjTag="ATTIVO";
        MDP.Name="ATTIVO";
        MDP.UIName="ATTIVO";
        MDP.GUID="4F6F63FF-39EE-4B9E-A4F3-882561A2345D";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="ATTIVO";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop IDPARENTEMPL
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(26, MDP);
        MDP.Index=26;
        MDP.ObjTag="IDPARENTEMPL";
        MDP.Name="IDPARENTTEMPLATE";
        MDP.UIName="ID PARENT TEMPLATE";
        MDP.GUID="7A809926-C57E-4964-BCFD-EEEF136A6CA3";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="ID_PARENT_TEMPLATE";
        
        // Definition for Prop NOTIFYRESPON
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(27, MDP);
        MDP.Index=27;
        MDP.ObjTag="NOTIFYRESPON";
        MDP.Name="NOTIFYRESPONSIBLE";
        MDP.UIName="NOTIFY RESPONSIBLE";
        MDP.GUID="7CBC8C9E-B053-4C1B-9425-B2A0B56A195F";
        MDP.Visible=true;
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_RESPONSIBLE";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop NOTIFYEXECUT
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(28, MDP);
        MDP.Index=28;
        MDP.ObjTag="NOTIFYEXECUT";
        MDP.Name="NOTIFYEXECUTOR";
        MDP.UIName="NOTIFY EXECUTOR";
        MDP.GUID="66FAABA1-5CFA-4148-8641-1A7244EDFA77";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_EXECUTOR";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop NOTIFYOTHERS
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(29, MDP);
        MDP.Index=29;
        MDP.ObjTag="NOTIFYOTHERS";
        MDP.Name="NOTIFYOTHERS";
        MDP.UIName="NOTIFY OTHERS";
        MDP.GUID="4762C5F7-E9CD-4414-B15F-58FC015F1AB3";
        MDP.Visible=true;
        MDP.DataType=5;
        MDP.MaxLength=200;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_OTHERS";
        
        // Definition for Prop NOTIFYINADVA
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(30, MDP);
        MDP.Index=30;
        MDP.ObjTag="NOTIFYINADVA";
        MDP.Name="NOTIFYINADVANCE";
        MDP.UIName="NOTIFY INADVANCE";
        MDP.GUID="4D809DD4-A4C1-46F3-8C6A-4776B4026FFE";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_INADVANCE";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop NOTIADVADAYS
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(31, MDP);
        MDP.Index=31;
        MDP.ObjTag="NOTIADVADAYS";
        MDP.Name="NOTIFYADVANCEDAYS";
        MDP.UIName="NOTIFY ADVANCE DAYS";
        MDP.GUID="F315EA1B-881A-4222-81E6-CE58B4AE9A18";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_ADVANCE_DAYS";
        MDP.HasDefault=true;
        
        // Definition for Prop NOTIFYONEXEC
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(32, MDP);
        MDP.Index=32;
        MDP.ObjTag="NOTIFYONEXEC";
        MDP.Name="NOTIFYONEXECUTION";
        MDP.UIName="NOTIFY ONEXECUTION";
        MDP.GUID="7C99E2A8-1964-4AD8-9120-A4B7164259FD";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_ONEXECUTION";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop NOTIFYONCLOS
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(33, MDP);
        MDP.Index=33;
        MDP.ObjTag="NOTIFYONCLOS";
        MDP.Name="NOTIFYONCLOSE";
        MDP.UIName="NOTIFY ONCLOSE";
        MDP.GUID="F40A8402-498B-4E31-B1D5-606E97CB0AA7";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_ONCLOSE";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop IDUTENTEINS
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(34, MDP);
        MDP.Index=34;
        MDP.ObjTag="IDUTENTEINS";
        MDP.Name="IDUTENTEINS";
        MDP.UIName="Id Utente INS";
        MDP.GUID="3DAC2D4B-85EE-464D-B7B9-DAB8A369B286";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
  DOC=new DOMDLinkedDoc("Utente",1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_MAN_PRG_OPERAZIONI_NGT_UTENTI_ID_UTENTE_INS");
  DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, PROGRAINTERV_IDUTENTEINS);
        MDP.DBCode="ID_UTENTE_INS";
        MDP.FK=true;
        
        // Definition for Prop DATAINS
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(35, MDP);
        MDP.Index=35;
        MDP.ObjTag="DATAINS";
        MDP.Name="DATAINS";
        MDP.UIName="DATA INS";
        MDP.GUID="5302AD96-53C1-4CFC-8DBB-26E0849303F6";
        MDP.Visible=true;
        MDP.DataType=8;
        MDP.MaxLength=14;
        MDP.vScale=0;
        MDP.DBCode="DATA_INS";
        
        // Definition for Prop IDUTENULTMOD
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(36, MDP);
        MDP.Index=36;
        MDP.ObjTag="IDUTENULTMOD";
        MDP.Name="IDUTENTEULTMOD";
        MDP.UIName="Id Utente ULT MOD";
        MDP.GUID="44326BF2-025E-4761-8EBC-250F59CB8D88";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
  DOC=new DOMDLinkedDoc("Utente",1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_MAN_PRG_OPERAZIONI_NGT_UTENTI_ID_UTENTE_ULT_MOD");
  DOC.SetLinkedProp(0, Utente.UTENTE_IDUTENTE, PROGRAINTERV_IDUTENULTMOD);
        MDP.DBCode="ID_UTENTE_ULT_MOD";
        MDP.FK=true;
        
        // Definition for Prop DATAULTIMMOD
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(37, MDP);
        MDP.Index=37;
        MDP.ObjTag="DATAULTIMMOD";
        MDP.Name="DATAULTIMAMOD";
        MDP.UIName="DATA ULTIMA MOD";
        MDP.GUID="51D0CEF9-E51B-4ECA-B3A5-D6A79DBDE5E1";
        MDP.Visible=true;
        MDP.DataType=8;
        MDP.MaxLength=14;
        MDP.vScale=0;
        MDP.DBCode="DATA_ULTIMA_MOD";
        
        // Definition for Prop STATOCKL
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(38, MDP);
        MDP.Index=38;
        MDP.ObjTag="STATOCKL";
        MDP.Name="STATOCKL";
        MDP.UIName="STATO CKL";
        MDP.GUID="7A804D8A-4483-4F8B-A1F0-F8866ED7CE1F";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="STATO_CKL";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop TAGAPPSYNC
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(39, MDP);
        MDP.Index=39;
        MDP.ObjTag="TAGAPPSYNC";
        MDP.Name="TAGAPPSYNC";
        MDP.UIName="TAGAPPSYNC";
        MDP.GUID="5CC0D711-20B1-433D-9A52-A87DE00D7348";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="TAGAPPSYNC";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop ISFATHER
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(40, MDP);
        MDP.Index=40;
        MDP.ObjTag="ISFATHER";
        MDP.Name="ISFATHER";
        MDP.UIName="IS FATHER";
        MDP.GUID="3FBD811F-8744-4E25-88D0-D14FFA796CD8";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="IS_FATHER";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop IDFATHER
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(41, MDP);
        MDP.Index=41;
        MDP.ObjTag="IDFATHER";
        MDP.Name="IDFATHER";
        MDP.UIName="ID FATHER";
        MDP.GUID="9AAAE24E-BF38-403F-876B-F37106D22266";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
  // Self reference: IDFATHER links to another ProgrammaIntervento through that document's primary
  // key index.
  DOC=new DOMDLinkedDoc("ProgrammaIntervento",1);
  MDP.LinkedDoc=DOC;
  DOC.SetName("FK_MAN_PRG_OPERAZIONI_ID_FATHER");
  DOC.SetLinkedProp(0, PROGRAINTERV_IDPROGOPERAZ, PROGRAINTERV_IDFATHER);
        MDP.DBCode="ID_FATHER";
        MDP.FK=true;
        
        // Definition for Prop NOTIFYDELAYS
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(42, MDP);
        MDP.Index=42;
        MDP.ObjTag="NOTIFYDELAYS";
        MDP.Name="NOTIFYDELAYS";
        MDP.UIName="NOTIFY DELAYS";
        MDP.GUID="A071F253-5787-4082-89CD-6DA5F5FC4AC3";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_DELAYS";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop NOTIDELADAYS
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(43, MDP);
        MDP.Index=43;
        MDP.ObjTag="NOTIDELADAYS";
        MDP.Name="NOTIFYDELAYSDAYS";
        MDP.UIName="NOTIFY DELAYS DAYS";
        MDP.GUID="B5883E7C-6040-40C7-BA07-A200622A3572";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_DELAYS_DAYS";
        MDP.HasDefault=true;
        
        // Definition for Prop NOTIFINSUSER
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(44, MDP);
        MDP.Index=44;
        MDP.ObjTag="NOTIFINSUSER";
        MDP.Name="NOTIFYINSUSER";
        MDP.UIName="NOTIFY INS USER";
        MDP.GUID="1FE52D81-825F-4738-B061-E4235F269C00";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_INS_USER";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop ORAINIZIO
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(45, MDP);
        MDP.Index=45;
        MDP.ObjTag="ORAINIZIO";
        MDP.Name="ORAINIZIO";
        MDP.UIName="ORA INIZIO";
        MDP.GUID="B5D70255-7FE1-4278-83A6-BBBB2272735C";
        MDP.Visible=true;
        MDP.DataType=2;
        MDP.MaxLength=15;
        MDP.vScale=0;
        MDP.DBCode="ORA_INIZIO";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop ORAFINE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(46, MDP);
        MDP.Index=46;
        MDP.ObjTag="ORAFINE";
        MDP.Name="ORAFINE";
        MDP.UIName="ORA FINE";
        MDP.GUID="B5608BF6-8DC9-4573-8A10-15F57312F977";
        MDP.Visible=true;
        MDP.DataType=2;
        MDP.MaxLength=15;
        MDP.vScale=0;
        MDP.DBCode="ORA_FINE";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop ISFUNCTION
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(47, MDP);
        MDP.Index=47;
        MDP.ObjTag="ISFUNCTION";
        MDP.Name="ISFUNCTION";
        MDP.UIName="IS FUNCTION";
        MDP.GUID="33CBE8F3-159E-4B18-ACEE-F2D9199A1D74";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="IS_FUNCTION";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop ISADVANCE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(48, MDP);
        MDP.Index=48;
        MDP.ObjTag="ISADVANCE";
        MDP.Name="ISADVANCE";
        MDP.UIName="IS ADVANCE";
        MDP.GUID="FCB2AA72-278E-42CA-A598-7794197E3290";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="IS_ADVANCE";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop IDUM
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(49, MDP);
        MDP.Index=49;
        MDP.ObjTag="IDUM";
        MDP.Name="IDUM";
        MDP.UIName="ID UM";
        MDP.GUID="48E6A234-F90D-4169-953F-548328BCA29E";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="ID_UM";
        // Flagged FK and probed by the MAN_UM integrity query, but no LinkedDoc is attached to
        // this property.
        MDP.FK=true;
        
        // Definition for Prop VALORE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(50, MDP);
        MDP.Index=50;
        MDP.ObjTag="VALORE";
        MDP.Name="VALORE";
        MDP.UIName="VALORE";
        MDP.GUID="6A29E3C1-6B73-4548-93E6-B46187AA0984";
        MDP.Visible=true;
        MDP.DataType=3;
        MDP.MaxLength=19;
        MDP.vScale=4;
        MDP.DBCode="VALORE";
        
        // Definition for Prop LASTVALUE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(51, MDP);
        MDP.Index=51;
        MDP.ObjTag="LASTVALUE";
        MDP.Name="LASTVALUE";
        MDP.UIName="LAST VALUE";
        MDP.GUID="F89EC1CA-29DF-4FC5-A6AD-B8D2A485A213";
        MDP.Visible=true;
        MDP.DataType=3;
        MDP.MaxLength=19;
        MDP.vScale=4;
        MDP.DBCode="LAST_VALUE";
        MDP.HasDefault=true;
        
        // Definition for Prop CALCULMETHOD
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(52, MDP);
        MDP.Index=52;
        MDP.ObjTag="CALCULMETHOD";
        MDP.Name="CALCULATIONMETHOD";
        MDP.UIName="CALCULATION METHOD";
        MDP.GUID="74F51DEE-36FC-42F7-868B-E71C1A0526F8";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="CALCULATION_METHOD";
        MDP.HasDefault=true;
        
        // Definition for Prop IDTIPOADVFRE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(53, MDP);
        MDP.Index=53;
        MDP.ObjTag="IDTIPOADVFRE";
        MDP.Name="IDTIPOADVFREQUENZA";
        MDP.UIName="ID TIPO ADV FREQUENZA";
        MDP.GUID="0F65DC74-079B-4AF7-B67A-8C42342DE8FC";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="ID_TIPO_ADV_FREQUENZA";
        
        // Definition for Prop ADVFREQUENZA
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(54, MDP);
        MDP.Index=54;
        MDP.ObjTag="ADVFREQUENZA";
        MDP.Name="ADVFREQUENZA";
        MDP.UIName="ADV FREQUENZA";
        MDP.GUID="8F1AE4F4-4547-4E0E-A1C7-5812F1619AE9";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="ADV_FREQUENZA";
        
        // Definition for Prop LASTDATE
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(55, MDP);
        MDP.Index=55;
        MDP.ObjTag="LASTDATE";
        MDP.Name="LASTDATE";
        MDP.UIName="LAST DATE";
        MDP.GUID="751DF2BA-4DBC-47C3-A959-04C947BB54D8";
        MDP.Visible=true;
        MDP.DataType=6;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="LAST_DATE";
        
        // Definition for Prop MODEUM
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(56, MDP);
        MDP.Index=56;
        MDP.ObjTag="MODEUM";
        MDP.Name="MODEUM";
        MDP.UIName="MODEUM";
        MDP.GUID="26DCE75A-8707-420D-83B4-70C0BDB5BC1D";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="MODE";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop NOTIDELACONT
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(57, MDP);
        MDP.Index=57;
        MDP.ObjTag="NOTIDELACONT";
        MDP.Name="NOTIFYDELAYSCONTINUE";
        MDP.UIName="NOTIFY DELAYS CONTINUE";
        MDP.GUID="00C354BF-4B27-44F3-A626-042EC4B716D6";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_DELAYS_CONTINUE";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop NOTDELCONDAY
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(58, MDP);
        MDP.Index=58;
        MDP.ObjTag="NOTDELCONDAY";
        MDP.Name="NOTIFYDELAYSCONTINUEDAYS";
        MDP.UIName="NOTIFY DELAYS CONTINUE DAYS";
        MDP.GUID="B11FC82B-4FCB-4C27-BBBB-E5DB5B8973CF";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="NOTIFY_DELAYS_CONTINUE_DAYS";
        MDP.HasDefault=true;
        
        // Definition for Prop SHOACTMATCHK
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(59, MDP);
        MDP.Index=59;
        MDP.ObjTag="SHOACTMATCHK";
        MDP.Name="SHOWACTIVEMATCHKLIST";
        MDP.UIName="SHOW ACTIVE MAT CHKLIST";
        MDP.GUID="865365B2-C3C0-4B2E-86D7-AE8274A969A3";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        // These two Y/N flags declare DataType 5, like the text properties, while the other Y/N
        // flags declare 12. They have the same MaxLength of 1 and the same domain.
        MDP.DataType=5;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="SHOW_ACTIVE_MAT_CHKLIST";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop ACCALLMATCHK
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(60, MDP);
        MDP.Index=60;
        MDP.ObjTag="ACCALLMATCHK";
        MDP.Name="ACCEPTALLMATCHKLIST";
        MDP.UIName="ACCEPT ALL MAT CHKLIST";
        MDP.GUID="6E66E46B-8EEF-4A8E-963A-DA0259DF6B49";
        MDP.Visible=true;
        MDP.Domain="\"Sì\",\"Y\",\"No\",\"N\"";
        MDP.DataType=5;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="ACCEPT_ALL_MAT_CHKLIST";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop STATOMATCKL
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(61, MDP);
        MDP.Index=61;
        MDP.ObjTag="STATOMATCKL";
        MDP.Name="STATOMATCKL";
        MDP.UIName="STATO MAT CKL";
        MDP.GUID="2EE351B5-88EC-4479-8FB2-99C123835A6A";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="STATO_MAT_CKL";
        MDP.Nullable=false;
        MDP.HasDefault=true;
        
        // Definition for Prop THRESHOLD
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(62, MDP);
        MDP.Index=62;
        MDP.ObjTag="THRESHOLD";
        MDP.Name="THRESHOLD";
        MDP.UIName="THRESHOLD";
        MDP.GUID="14CED59B-5B0E-4346-827F-612FC93D9730";
        MDP.Visible=true;
        MDP.DataType=1;
        MDP.MaxLength=10;
        MDP.vScale=0;
        MDP.DBCode="THRESHOLD";
        
        // Definition for Prop ISFUNCTRESPO
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetProp(63, MDP);
        MDP.Index=63;
        MDP.ObjTag="ISFUNCTRESPO";
        MDP.Name="ISFUNCTIONRESPONSIBLE";
        MDP.UIName="IS FUNCTION RESPONSIBLE";
        MDP.GUID="356D6D9B-F9E8-4A60-B5E2-81782D7B5D66";
        MDP.Visible=true;
        MDP.DataType=12;
        MDP.MaxLength=1;
        MDP.vScale=0;
        MDP.DBCode="IS_FUNCTION_RESPONSIBLE";
        MDP.Nullable=false;
        MDP.HasDefault=true;
    // Other Props Definition
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetOtherProp(1, MDP);
        // Collection-valued properties: slots 1 and 2 carry Index 2 and 3, the values
        // GetOtherPropByIndex and SetOtherPropByIndex switch on. ChildrenName names the row
        // document class of each.
        MDP.Index=2;
        MDP.ObjTag="CHECKLIST";
        MDP.Name="Checklist";
        MDP.UIName="Checklist";
        MDP.GUID="41E66F41-2F45-489E-9B3A-3543A08294FA";
        MDP.Visible=true;
        MDP.DataType=13;
        MDP.DataTypeName="IDCollection";
        MDP.ChildrenName="ModelloEventoChecklistRow";
        MDP.MaxLength=9;
        MDP.vScale=0;
        MDP=new DOMDProp(); MDOProgrammaIntervento.SetOtherProp(2, MDP);
        MDP.Index=3;
        MDP.ObjTag="NTFRECIPIENT";
        MDP.Name="NTFRECIPIENTS";
        MDP.UIName="NTF RECIPIENTS";
        MDP.GUID="F06A45B1-440A-40AB-9BD5-14FD77AF4F98";
        MDP.Visible=true;
        MDP.DataType=13;
        MDP.DataTypeName="IDCollection";
        MDP.ChildrenName="Ntfrecipient";
        MDP.MaxLength=9;
        MDP.vScale=0;

    MDOProgrammaIntervento.SetNumColl(2);
        
    // Definition for Child Coll
        MDC=new DOMDColl(); MDOProgrammaIntervento.SetColl(1, MDC);
        // Checklist rows are tied to this document through IDPROGOPERAZ in both PKColl and FKColl,
        // and GetValueSource filters them on ID_PROG_OPERAZIONE.
        MDC.Index=2;
        MDC.Name="Checklist";
        MDC.ChildrenName="ModelloEventoChecklistRow";
        MDC.Visible=true;
        MDC.PKColl.add("IDPROGOPERAZ");
        MDC.FKColl.add("IDPROGOPERAZ");
    // Definition for Child Coll
        MDC=new DOMDColl(); MDOProgrammaIntervento.SetColl(2, MDC);
        // NTFRECIPIENTS declares no key columns. GetValueSource filters recipients on KORD_APP,
        // DETAIL_ID and MAIN_ID instead.
        MDC.Index=3;
        MDC.Name="NTFRECIPIENTS";
        MDC.ChildrenName="Ntfrecipient";
        MDC.Visible=true;
    return MDOProgrammaIntervento;
} // GetDOMD_ProgrammaIntervento

    /**
     * Returns the shared metadata after IOTConnector.InitMetadata has run for the current frame.
     * That happens on every call, including the ones from SetMainFrm and Show.
     */
    public DOMDObj GetMD(){
        DOMDObj md;

        md=GetDOMD_ProgrammaIntervento();
        IOTConnector.InitMetadata(GetMainFrm(),md);
        return md;
    } // GetMD

   /**
    * Looks up another class's metadata by name. A failing lookup is printed to standard error and
    * yields null.
    */
   public DOMDObj GetMD(String ClassName){
        com.progamma.doc.DOMDObj MD=null;
        try {
            MD=MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e){
            System.err.println("[ProgrammaIntervento.GetMD] Exception while computing MetaData: "+e);
            MD=null;
        }
        return MD;
    } // GetMD(ClassName)

   /**
    * Tries MyMDOInit first, and the frame's factory only when that returns null and a frame
    * exists. The new document is bound to this document's frame and database. If both sources give
    * null, the SetMainFrm call throws; the catch prints the error and returns null.
    */
   public IDDocument CreateDocument(String ClassName){
        IDDocument d=null;
        try {
            d=MyMDOInit.CreateDocument(ClassName);
            if (d==null && MainFrm!=null)
               d=MainFrm.CreateDocument(ClassName);
            d.SetMainFrm(MainFrm,IMDB);
        } catch (Exception e){
            System.err.println("[ProgrammaIntervento.CreateDocument] Exception while creating document: "+e);
            d=null;
        }
        return d;
    } // CreateDocument

   /**
    * Sets the defaults for the properties flagged HasDefault, then lets the superclass add its
    * own. Key, audit and due-date properties are left alone here; OnInit sets the key and the
    * insert audit values.
    */
   public void InitDefaults(){
    setGIORINTEPREV(new IDVariant(0L)); 
    setRIPETIZIONE(new IDVariant("Y")); 
    setRIPETICONTIN(new IDVariant("Y")); 
    setSOSPESO(new IDVariant("N")); 
    setORELAVORPREV(new IDVariant(0L)); 
    setDESCTITOOPER(new IDVariant("Titolo Operazione")); 
    setATTIVO(new IDVariant("Y")); 
    setNOTIFYRESPON(new IDVariant("N")); 
    setNOTIFYEXECUT(new IDVariant("N")); 
    setNOTIFYINADVA(new IDVariant("N")); 
    setNOTIADVADAYS(new IDVariant(0L)); 
    setNOTIFYONEXEC(new IDVariant("N")); 
    setNOTIFYONCLOS(new IDVariant("N")); 
    // The two checklist status properties start apart: STATOCKL at 1, STATOMATCKL at 0.
    setSTATOCKL(new IDVariant(1L)); 
    setTAGAPPSYNC(new IDVariant("Y")); 
    setISFATHER(new IDVariant("N")); 
    setNOTIFYDELAYS(new IDVariant("N")); 
    setNOTIDELADAYS(new IDVariant(0L)); 
    setNOTIFINSUSER(new IDVariant("N")); 
    // Times are stored as plain numbers; the default end exceeds the default start by about
    // 0.020833.
    setORAINIZIO(new IDVariant(0.375)); 
    setORAFINE(new IDVariant(0.395833333333333D)); 
    setISFUNCTION(new IDVariant("N")); 
    setISADVANCE(new IDVariant("N")); 
    setLASTVALUE(new IDVariant(0L)); 
    setCALCULMETHOD(new IDVariant(0L)); 
    setMODEUM(new IDVariant(1L)); 
    setNOTIDELACONT(new IDVariant("N")); 
    setNOTDELCONDAY(new IDVariant(0L)); 
    setSHOACTMATCHK(new IDVariant("Y")); 
    setACCALLMATCHK(new IDVariant("Y")); 
    setSTATOMATCKL(new IDVariant(0L)); 
    setISFUNCTRESPO(new IDVariant("N"));     
    super.InitDefaults();
    } // Init defaults

   /**
    * MDOInit.Init runs after InitDefaults, so anything it assigns overrides these defaults.
    */
   public void Init() throws Exception{
    InitDefaults();
    MDOInit.Init(this);
    } // Init

   /**
    * Maps an index to its setter by comparing it with each index constant in turn; an index
    * outside 1 to 63 reaches the superclass. Going through the public setters means a subclass
    * that overrides a setter is also honoured here.
    */
   public void SetPropByIndex(int Idx,IDVariant NewValue){
        if (Idx==PROGRAINTERV_IDPROGOPERAZ) setIDPROGOPERAZ(NewValue); else      if (Idx==PROGRAINTERV_IDCESPITE) setIDCESPITE(NewValue); else      if (Idx==PROGRAINTERV_IDTIPOOPERAZ) setIDTIPOOPERAZ(NewValue); else      if (Idx==PROGRAINTERV_SEQUENZA) setSEQUENZA(NewValue); else      if (Idx==PROGRAINTERV_IDUTENTRESPO) setIDUTENTRESPO(NewValue); else      if (Idx==PROGRAINTERV_DATASCADENZA) setDATASCADENZA(NewValue); else      if (Idx==PROGRAINTERV_DATAULTIMA) setDATAULTIMA(NewValue); else      if (Idx==PROGRAINTERV_IDTIPOFREQUE) setIDTIPOFREQUE(NewValue); else      if (Idx==PROGRAINTERV_FREQUENZA) setFREQUENZA(NewValue); else      if (Idx==PROGRAINTERV_NOTIFISCADEN) setNOTIFISCADEN(NewValue); else      if (Idx==PROGRAINTERV_COSTOFISSO) setCOSTOFISSO(NewValue); else      if (Idx==PROGRAINTERV_DESCRIZIONE) setDESCRIZIONE(NewValue); else      if (Idx==PROGRAINTERV_IDCONTOFORNI) setIDCONTOFORNI(NewValue); else      if (Idx==PROGRAINTERV_IDESECUTORE) setIDESECUTORE(NewValue); else      if (Idx==PROGRAINTERV_GIORINTEPREV) setGIORINTEPREV(NewValue); else      if (Idx==PROGRAINTERV_RIPETIZIONE) setRIPETIZIONE(NewValue); else      if (Idx==PROGRAINTERV_RIPETICONTIN) setRIPETICONTIN(NewValue); else      if (Idx==PROGRAINTERV_RIPETIFINOA) setRIPETIFINOA(NewValue); else      if (Idx==PROGRAINTERV_SOSPESO) setSOSPESO(NewValue); else      if (Idx==PROGRAINTERV_ORELAVORPREV) setORELAVORPREV(NewValue); else      if (Idx==PROGRAINTERV_DESCTITOOPER) setDESCTITOOPER(NewValue); else      if (Idx==PROGRAINTERV_IDTEMPLATE) setIDTEMPLATE(NewValue); else      if (Idx==PROGRAINTERV_TEMPLATE) setTEMPLATE(NewValue); else      if (Idx==PROGRAINTERV_IDPARETEMREM) setIDPARETEMREM(NewValue); else      if (Idx==PROGRAINTERV_ATTIVO) setATTIVO(NewValue); else      if (Idx==PROGRAINTERV_IDPARENTEMPL) setIDPARENTEMPL(NewValue); else      if (Idx==PROGRAINTERV_NOTIFYRESPON) setNOTIFYRESPON(NewValue); else      if (Idx==PROGRAINTERV_NOTIFYEXECUT) setNOTIFYEXECUT(NewValue); else      if (Idx==PROGRAINTERV_NOTIFYOTHERS) setNOTIFYOTHERS(NewValue); else      if (Idx==PROGRAINTERV_NOTIFYINADVA) setNOTIFYINADVA(NewValue); else      if (Idx==PROGRAINTERV_NOTIADVADAYS) setNOTIADVADAYS(NewValue); else      if (Idx==PROGRAINTERV_NOTIFYONEXEC) setNOTIFYONEXEC(NewValue); else      if (Idx==PROGRAINTERV_NOTIFYONCLOS) setNOTIFYONCLOS(NewValue); else      if (Idx==PROGRAINTERV_IDUTENTEINS) setIDUTENTEINS(NewValue); else      if (Idx==PROGRAINTERV_DATAINS) setDATAINS(NewValue); else      if (Idx==PROGRAINTERV_IDUTENULTMOD) setIDUTENULTMOD(NewValue); else      if (Idx==PROGRAINTERV_DATAULTIMMOD) setDATAULTIMMOD(NewValue); else      if (Idx==PROGRAINTERV_STATOCKL) setSTATOCKL(NewValue); else      if (Idx==PROGRAINTERV_TAGAPPSYNC) setTAGAPPSYNC(NewValue); else      if (Idx==PROGRAINTERV_ISFATHER) setISFATHER(NewValue); else      if (Idx==PROGRAINTERV_IDFATHER) setIDFATHER(NewValue); else      if (Idx==PROGRAINTERV_NOTIFYDELAYS) setNOTIFYDELAYS(NewValue); else      if (Idx==PROGRAINTERV_NOTIDELADAYS) setNOTIDELADAYS(NewValue); else      if (Idx==PROGRAINTERV_NOTIFINSUSER) setNOTIFINSUSER(NewValue); else      if (Idx==PROGRAINTERV_ORAINIZIO) setORAINIZIO(NewValue); else      if (Idx==PROGRAINTERV_ORAFINE) setORAFINE(NewValue); else      if (Idx==PROGRAINTERV_ISFUNCTION) setISFUNCTION(NewValue); else      if (Idx==PROGRAINTERV_ISADVANCE) setISADVANCE(NewValue); else      if (Idx==PROGRAINTERV_IDUM) setIDUM(NewValue); else      if (Idx==PROGRAINTERV_VALORE) setVALORE(NewValue); else      if (Idx==PROGRAINTERV_LASTVALUE) setLASTVALUE(NewValue); else      if (Idx==PROGRAINTERV_CALCULMETHOD) setCALCULMETHOD(NewValue); else      if (Idx==PROGRAINTERV_IDTIPOADVFRE) setIDTIPOADVFRE(NewValue); else      if (Idx==PROGRAINTERV_ADVFREQUENZA) setADVFREQUENZA(NewValue); else      if (Idx==PROGRAINTERV_LASTDATE) setLASTDATE(NewValue); else      if (Idx==PROGRAINTERV_MODEUM) setMODEUM(NewValue); else      if (Idx==PROGRAINTERV_NOTIDELACONT) setNOTIDELACONT(NewValue); else      if (Idx==PROGRAINTERV_NOTDELCONDAY) setNOTDELCONDAY(NewValue); else      if (Idx==PROGRAINTERV_SHOACTMATCHK) setSHOACTMATCHK(NewValue); else      if (Idx==PROGRAINTERV_ACCALLMATCHK) setACCALLMATCHK(NewValue); else      if (Idx==PROGRAINTERV_STATOMATCKL) setSTATOMATCKL(NewValue); else      if (Idx==PROGRAINTERV_THRESHOLD) setTHRESHOLD(NewValue); else      if (Idx==PROGRAINTERV_ISFUNCTRESPO) setISFUNCTRESPO(NewValue); else 
            super.SetPropByIndex(Idx,NewValue);
    } // SetPropByIndex

   /**
    * Index 2 returns CHECKLIST and 3 returns NTFRECIPIENT as plain objects; the superclass answers
    * every other index.
    */
   public Object GetOtherPropByIndex(int Idx){
            switch (Idx) {
        case 2:
            return (Object)CHECKLIST; 
        case 3:
            return (Object)NTFRECIPIENT; 
        default:
          return super.GetOtherPropByIndex(Idx);
      }
    } // GetOtherPropByIndex

    /**
     * Replaces a collection field by index; the cast throws ClassCastException for a value that is
     * not an IDCollection. The superclass call runs for every index, including 2 and 3.
     */
    public void SetOtherPropByIndex(int Idx,Object NewValue){
        switch (Idx) {
        case 2:
            CHECKLIST=(IDCollection)NewValue;
            break;
        case 3:
            NTFRECIPIENT=(IDCollection)NewValue;
            break;
        }
      super.SetOtherPropByIndex(Idx,NewValue);
    } // SetOtherPropByIndex

    /**
     * Uses 1+BASE_COLLS and 2+BASE_COLLS, that is 2 and 3, so it agrees with the other-property
     * index rather than the collection ordinal. Other indices go to the superclass.
     */
    public IDCollection GetCollByIndex(int Idx) {
            if (Idx==1+BASE_COLLS) return CHECKLIST; else
            if (Idx==2+BASE_COLLS) return NTFRECIPIENT;
            return super.GetCollByIndex(Idx);
    } // GetCollByIndex

   /**
    * Adds nothing to the master query: SqlText and ColAssignment stay as the caller passed them.
    */
   public void GetMasterQuery(String SqlText[],IDVariant MasterTableAlias,LinkedList ColAssignment){
    return;
} // GetMasterQuery

   /**
    * Builds the SQL that loads one child collection, which it recognises by reference equality
    * with CHECKLIST or NTFRECIPIENT. For each selected column, in select order, it records in
    * ColAssignment the child property that receives it. Six text parts are joined: select, from,
    * where and three empty ones, with an extra filter from DummyDoc inserted after the where part.
    * Any other collection goes to the superclass.
    */
   public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll,IDDocument DummyDoc){
    StringBuffer SQL;
    // Slot 0 stays null unless one of the two branches runs, and the code below uses that to
    // detect an unrecognised collection.
    String SqlText[]=new String[6];
    
    if (Coll==CHECKLIST) {
       SQL=new StringBuffer();
       SQL.append("select ");
       SQL.append("  A.ID_DOMANDA as IDDOMMODEVDO, ");
       SQL.append("  A.ID_TEMPLATE_EVENTO as IDTEEVMOEVDO, ");
       SQL.append("  A.ID_TEMPL_ATTIVITA as IDTEATMOEVDO, ");
       SQL.append("  A.NRO_RIGA as NRORIGMOEVDO, ");
       SQL.append("  A.RIFERIMENTI as RIFMODEVEDOM, ");
       SQL.append("  A.DESCR_DOMANDA as DESDOMMOEVDO, ");
       SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPATEREMOED, ");
       SQL.append("  A.ID_CESPITE as IDMODEEVEDOM, ");
       SQL.append("  A.ID_PROG_OPERAZIONE as IDPROPMOEVDO, ");
       SQL.append("  A.ID_STEP as IDSTEMODEVDO, ");
       SQL.append("  A.MANDATORY as MANMODEVEDOM, ");
       SQL.append("  A.ID_CDATA_FLD as IDCDFLMOEVDO, ");
       SQL.append("  A.NOTE as NOTMODEVEDOM ");
       SqlText[0]=SQL.toString();
       SQL=new StringBuffer();
       SQL.append("from ");
       SQL.append("  EVA_TEMPL_DOMANDE_EVENTO A ");
       SqlText[1]=SQL.toString();
       SQL=new StringBuffer();
       // Binds this document's primary key through IDL.CSql on the frame's connection, so MainFrm
       // must be set before the children load.
       SQL.append("where (A.ID_PROG_OPERAZIONE = " + IDL.CSql(this.getIDPROGOPERAZ(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
       SqlText[2]=SQL.toString();
       SQL=new StringBuffer();
       // Parts 3 to 5 are empty strings rather than null, so the assembly loop appends them
       // without adding any text.
       SqlText[3]=SQL.toString();
       SQL=new StringBuffer();
       SqlText[4]=SQL.toString();
       SQL=new StringBuffer();
       SqlText[5]=SQL.toString();
         // ColAssignment order must follow the select list: the Nth entry names the
         // ModelloEventoChecklistRow property that receives the Nth column. Adding a column
         // therefore means adding its index at the same position.
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_IDDOMANDA));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_IDTEMPLEVENT));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_IDTEMPLATTIV));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_NRORIGA));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_RIFERIMENTI));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_DESCRDOMANDA));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_IDPARETEMREM));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_ID));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_IDPROGOPERAZ));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_IDSTEP));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_MANDATORY));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_IDCDATAFLD));
         ColAssignment.add(new Integer(ModelloEventoChecklistRow.MODEVECHEROW_NOTE));
    }
    if (Coll==NTFRECIPIENT) {
       SQL=new StringBuffer();
       SQL.append("select ");
       SQL.append("  A.ID_RECIPIENT as IDRECIPNTFRE, ");
       SQL.append("  A.KORD_APP as KORDAPPNTFRE, ");
       SQL.append("  A.MAIN_ID as MAINIDNTFREC, ");
       SQL.append("  A.DETAIL_ID as DETAIIDNTFRE, ");
       SQL.append("  A.RECIPIENT_TYPE as RECITYPENTFR, ");
       SQL.append("  A.RECPIENT_VALUE as RECPVALUNTFR, ");
       SQL.append("  A.EMAIL as EMAILNTFRECI, ");
       SQL.append("  A.NOTES as NOTESNTFRECI, ");
       SQL.append("  A.IS_FUNCTION as ISFUNCTNTFRE, ");
       SQL.append("  A.SUB_RECPIENT_VALUE as SUBRECVALNTF ");
       SqlText[0]=SQL.toString();
       SQL=new StringBuffer();
       SQL.append("from ");
       SQL.append("  NTF_RECIPIENTS A ");
       SqlText[1]=SQL.toString();
       SQL=new StringBuffer();
       // Recipients are limited to KORD_APP 22, this row's ID as DETAIL_ID and its IDCESPITE as
       // MAIN_ID, so changing IDCESPITE changes which recipients load.
       SQL.append("where (A.KORD_APP = 22) ");
       SQL.append("and   (A.DETAIL_ID = " + IDL.CSql(this.getIDPROGOPERAZ(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
       SQL.append("and   (A.MAIN_ID = " + IDL.CSql(this.getIDCESPITE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
       SqlText[2]=SQL.toString();
       SQL=new StringBuffer();
       SqlText[3]=SQL.toString();
       SQL=new StringBuffer();
       SqlText[4]=SQL.toString();
       SQL=new StringBuffer();
       SqlText[5]=SQL.toString();
         // Same positional rule: ten columns and ten Ntfrecipient indices, in matching order.
         ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_IDRECIPIENT));
         ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_KORDAPP));
         ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_MAINID));
         ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_DETAILID));
         ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECIPIENTYPE));
         ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_RECPIENVALUE));
         ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_EMAIL));
         ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_NOTES));
         ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_ISFUNCTION));
         ColAssignment.add(new Integer(Ntfrecipient.NTFRECIPIENT_SUBRECPIVALU));
    }
    // Neither collection matched, so the superclass builds the statement.
    if (SqlText[0]==null){
        super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
        return;
    }
    SQL=new StringBuffer();
    // Every part ends in a space, so plain concatenation keeps tokens apart. After the where part,
    // DummyDoc.OnSQLQuery receives the text so far and the value 2, and may return extra criteria.
    // These join with ' and ' when the where part has text, or ' where ' when it is empty.
    // Example: for CHECKLIST with extra criteria X, the result ends '... where
    // (A.ID_PROG_OPERAZIONE = <id>)  and X'.
    for(int i=0;i<6;i++) {
        if (SqlText[i]==null) continue;
        SQL.append(SqlText[i]);
        if (i==2) {
            IDVariant AddWC=new IDVariant();
            DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
            if (AddWC.stringValue().length()>0){
                if (SqlText[i].length()==0)
                    SQL.append(" where ");
                else
                    SQL.append(" and ");
                SQL.append(AddWC);
            }
        }
    }
    // The finished text goes back by overwriting the caller's SQLStmt variant.
    SQLStmt.set(new IDVariant(SQL.toString()));
    } // GetValueSource

   /**
    * Validation is handed entirely to MDOInit.InternalValidate, with this document, the reason
    * code and the error variant it fills.
    */
   public void InternalValidate(int Reason,IDVariant Error){
    MDOInit.InternalValidate(this,Reason,Error);
    return;
  } // InternalValidate

  /**
   * Returns an empty string for every index, so this class supplies no custom database expression
   * for any property.
   */
  public String GetDBExpr(int PropIdx){
    String ERetVal="";
    return ERetVal;
} // GetDBExpr
  
  /**
   * Convenience overloads: they pass null for the frame, the database or the fallback frame that
   * the caller omits.
   */
  public static ProgrammaIntervento CreateProgrammaIntervento(){    
      return CreateProgrammaIntervento(null,null,null);
  } // CreateProgrammaIntervento

   public static ProgrammaIntervento CreateProgrammaIntervento(Object mainfrm,Object imdb){
    return CreateProgrammaIntervento(mainfrm,imdb,null);
  } // CreateProgrammaIntervento

    /**
     * Without a configured ClassName, constructs this class with the given frame and database.
     * With one, it uses mainfrmCF when mainfrm is null and returns null if both are null. A name
     * without a dot is created by the application. A dotted name is split at the last dot:
     * 'Comp.Sub.Doc' asks the component for namespace 'Comp.Sub' to create 'Doc'. The result is
     * cast to this class.
     */
    public static ProgrammaIntervento CreateProgrammaIntervento(Object mainfrm,Object imdb,Object mainfrmCF){
        ProgrammaIntervento newobj=null;
        if (ClassName==null){
            newobj=new ProgrammaIntervento((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
        } else{
            if (mainfrm==null) mainfrm=mainfrmCF;
            if (mainfrm!=null){        
                IWebEntryPoint app=((IWebEntryPoint)mainfrm).GetApplication();
                if (ClassName.lastIndexOf('.')==-1){
                    newobj=(ProgrammaIntervento)app.CreateDocument(ClassName);
                } else{
                    String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp!=null){
                        newobj=(ProgrammaIntervento)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
                    } else{
                        // Unknown component: the message and the class name are logged on the
                        // application's DTT object, and null is returned.
                        app.getDTTObj().AddMsg(1,"",191,"CreateProgrammaIntervento","Can't find component "+CompNameSpace+" while handling ProgrammaIntervento class factory");
                        app.getDTTObj().AddParameter("","","ClassName",ClassName);
                    }
                }
            }
        }
        return newobj;
    } // CreateProgrammaIntervento    

    /**
     * Synchronized so that concurrent calls take turns. It changes the factory's behaviour for
     * every later caller.
     */
    synchronized public static void SetClassName(String cn){
        ClassName=cn;
    } // SetClassName

    /**
     * Writes Concept on the shared metadata property at PropIdx, so every instance sees the
     * change. The lock on that descriptor makes concurrent writes to it take turns.
     */
    public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept){
        DOMDObj MD=GetDOMD_ProgrammaIntervento();
        DOMDProp MPR=MD.GetProp(PropIdx.intValue());
        synchronized (MPR){MPR.Concept=Concept.stringValue();}
    } // SetPropertyConcept

   /**
    * Starts from the metadata FormName and lets OnShow replace it through the variant. It then
    * opens a WebForm of that name bound to this document. An empty name yields null instead of a
    * form.
    */
   public WebForm Show(int OpenAs){
        DOMDObj MD=this.GetMD();
        IDVariant ClassName=new IDVariant(MD.FormName);
        OnShow(ClassName);
        if (ClassName.stringValue().length()>0)
          return WebForm.NewInstance((WebEntryPoint)this.GetMainFrm(),(IMDBObj)this.GetIMDB(),ClassName.stringValue(),OpenAs,this);
        else return null;
      } // Show

    /**
     * True for this class and any subclass, since it uses instanceof.
     */
    public static boolean IsMyInstance(Object obj) {
        return (obj instanceof ProgrammaIntervento);
    }
    
    public static String GetClassName(boolean FullName) {
        // The short name drops the package prefix only when Glb says the class has a package. For
        // example, "ValleRio.ProgrammaIntervento" becomes "ProgrammaIntervento".
        return (FullName) ?
                        ProgrammaIntervento.class.getName() :
                        (Glb.ClassWithPackage(ProgrammaIntervento.class) ? 
                                         ProgrammaIntervento.class.getName().substring(ProgrammaIntervento.class.getPackage().getName().length()+1) :
                                         ProgrammaIntervento.class.getName());
    } // GetClassName        

    /**
     * Both hooks here only forward to the superclass.
     */
    public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error) {   
        super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
    } // AfterSQLQuery      

    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
        super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition); 
    } // OnGetNamedPropertyDefinition   

    /**
     * Returns the primary key IDPROGOPERAZ. On an exception the error goes to the frame's ErrObj
     * and an empty variant is returned.
     */
    public IDVariant getMainID ()
    {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            return getIDPROGOPERAZ(); //  Return the primary key
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ProgrammaIntervento","getMainID",_e);
            return new IDVariant(); //  return empty id
        }
    }

    /**
     * Returns the operation type, with the same error handling as getMainID.
     */
    public IDVariant getTypeID ()
    {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            return getIDTIPOOPERAZ(); //  Return the operation type
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ProgrammaIntervento","getTypeID",_e);
            return new IDVariant(); //  return empty id
        }
    }

    /**
     * Returns the constant 0 for this document.
     */
    public IDVariant getKordApp ()
    {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            return new IDVariant(0L);
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ProgrammaIntervento","getKordApp",_e);
            return new IDVariant(); //  return empty value
        }
    }

    /**
     * Uses the operation title DESCTITOOPER, not the DESCRIZIONE text.
     */
    public IDVariant getDescription ()
    {
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            return getDESCTITOOPER(); //  Return the operation title
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ProgrammaIntervento","getDescription",_e);
            return new IDVariant(); // return empty value
        }
    }

    /**
     *  read a list of ProgrammaIntervento associated to User
     * @param Utente1 in
     * @param StartDate in
     * @param EndDate in
     * @param MainFrm in
     * @param IMDB in
     * @return IDCollection (ProgrammaIntervento)
     */
    @SuppressWarnings("deprecation")
    public static IDCollection getUserProgrammaIntervento (Utente Utente1,IDVariant StartDate,IDVariant EndDate,MyWebEntryPoint MainFrm,IMDBObj IMDB)
    {
        // Static, so it reaches the database through its MainFrm and IMDB parameters. It returns a
        // new collection of the programs whose executor's personnel record belongs to Utente1 and
        // whose due date lies in StartDate..EndDate, after the status filters below. On an
        // exception it logs through MainFrm.ErrObj and returns null.
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            //  seleziona l'elenco di ProgrammaIntervento con esecutore (in personale) = a utente.id
            IDCollection v_USERPROGRAMM=new IDCollection();
            v_USERPROGRAMM.Clear();
            v_USERPROGRAMM.ClearSort();
            SQL=new StringBuffer();
            SQL.append("select ");
            // The aliases equal the ObjTags of the 63 properties, listed in index order.
            SQL.append("  A.ID_PROG_OPERAZIONE as IDPROGOPERAZ, ");
            SQL.append("  A.ID_CESPITE as IDCESPITE, ");
            SQL.append("  A.ID_TIPO_OPERAZIONE as IDTIPOOPERAZ, ");
            SQL.append("  A.SEQUENZA as SEQUENZA, ");
            SQL.append("  A.ID_RESPONSABILE as IDUTENTRESPO, ");
            SQL.append("  A.DATA_SCADENZA as DATASCADENZA, ");
            SQL.append("  A.DATA_ULTIMA as DATAULTIMA, ");
            SQL.append("  A.ID_TIPO_FREQUENZA as IDTIPOFREQUE, ");
            SQL.append("  A.FREQUENZA as FREQUENZA, ");
            SQL.append("  A.NOTIFICA_SCADENZA as NOTIFISCADEN, ");
            SQL.append("  A.COSTO_FISSO as COSTOFISSO, ");
            SQL.append("  A.NOTE as DESCRIZIONE, ");
            SQL.append("  A.ID_CONTO_FORNITORE as IDCONTOFORNI, ");
            SQL.append("  A.ID_ESECUTORE as IDESECUTORE, ");
            SQL.append("  A.GIORNI_INTERVENTO_PREVISTI as GIORINTEPREV, ");
            SQL.append("  A.RIPETIZIONE as RIPETIZIONE, ");
            SQL.append("  A.RIPETIZIONE_CONTINUA as RIPETICONTIN, ");
            SQL.append("  A.RIPETI_FINO_A as RIPETIFINOA, ");
            SQL.append("  A.SOSPESO as SOSPESO, ");
            SQL.append("  A.ORE_LAVORO_PREVISTE as ORELAVORPREV, ");
            SQL.append("  A.DESCR_TITOLO_OPERAZIONE as DESCTITOOPER, ");
            SQL.append("  A.ID_TEMPLATE as IDTEMPLATE, ");
            SQL.append("  A.TEMPLATE as TEMPLATE, ");
            SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARETEMREM, ");
            SQL.append("  A.ATTIVO as ATTIVO, ");
            SQL.append("  A.ID_PARENT_TEMPLATE as IDPARENTEMPL, ");
            SQL.append("  A.NOTIFY_RESPONSIBLE as NOTIFYRESPON, ");
            SQL.append("  A.NOTIFY_EXECUTOR as NOTIFYEXECUT, ");
            SQL.append("  A.NOTIFY_OTHERS as NOTIFYOTHERS, ");
            SQL.append("  A.NOTIFY_INADVANCE as NOTIFYINADVA, ");
            SQL.append("  A.NOTIFY_ADVANCE_DAYS as NOTIADVADAYS, ");
            SQL.append("  A.NOTIFY_ONEXECUTION as NOTIFYONEXEC, ");
            SQL.append("  A.NOTIFY_ONCLOSE as NOTIFYONCLOS, ");
            SQL.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
            SQL.append("  A.DATA_INS as DATAINS, ");
            SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTENULTMOD, ");
            SQL.append("  A.DATA_ULTIMA_MOD as DATAULTIMMOD, ");
            SQL.append("  A.STATO_CKL as STATOCKL, ");
            SQL.append("  A.TAGAPPSYNC as TAGAPPSYNC, ");
            SQL.append("  A.IS_FATHER as ISFATHER, ");
            SQL.append("  A.ID_FATHER as IDFATHER, ");
            SQL.append("  A.NOTIFY_DELAYS as NOTIFYDELAYS, ");
            SQL.append("  A.NOTIFY_DELAYS_DAYS as NOTIDELADAYS, ");
            SQL.append("  A.NOTIFY_INS_USER as NOTIFINSUSER, ");
            SQL.append("  A.ORA_INIZIO as ORAINIZIO, ");
            SQL.append("  A.ORA_FINE as ORAFINE, ");
            SQL.append("  A.IS_FUNCTION as ISFUNCTION, ");
            SQL.append("  A.IS_ADVANCE as ISADVANCE, ");
            SQL.append("  A.ID_UM as IDUM, ");
            SQL.append("  A.VALORE as VALORE, ");
            SQL.append("  A.LAST_VALUE as LASTVALUE, ");
            SQL.append("  A.CALCULATION_METHOD as CALCULMETHOD, ");
            SQL.append("  A.ID_TIPO_ADV_FREQUENZA as IDTIPOADVFRE, ");
            SQL.append("  A.ADV_FREQUENZA as ADVFREQUENZA, ");
            SQL.append("  A.LAST_DATE as LASTDATE, ");
            SQL.append("  A.MODE as MODEUM, ");
            SQL.append("  A.NOTIFY_DELAYS_CONTINUE as NOTIDELACONT, ");
            SQL.append("  A.NOTIFY_DELAYS_CONTINUE_DAYS as NOTDELCONDAY, ");
            SQL.append("  A.SHOW_ACTIVE_MAT_CHKLIST as SHOACTMATCHK, ");
            SQL.append("  A.ACCEPT_ALL_MAT_CHKLIST as ACCALLMATCHK, ");
            SQL.append("  A.STATO_MAT_CKL as STATOMATCKL, ");
            SQL.append("  A.THRESHOLD as THRESHOLD, ");
            SQL.append("  A.IS_FUNCTION_RESPONSIBLE as ISFUNCTRESPO ");
            SQL.append("from ");
            SQL.append("  MAN_PRG_OPERAZIONI A, ");
            SQL.append("  CES_ANAGRAFICA C, ");
            SQL.append("  PER_ANAGRAFICA D ");
            // Joins each program to its asset row (C) and to the personnel row (D) whose
            // ID_DIPENDENTE is the executor. A program whose executor has no personnel row linked
            // to the user is left out.
            SQL.append("where C.ID_CESPITE = A.ID_CESPITE ");
            // Both bounds are inclusive and bound as dates through IDL.CSql; a null DATA_SCADENZA
            // never satisfies them.
            SQL.append("and   (A.DATA_SCADENZA >= " + IDL.CSql(StartDate,3,MainFrm.QualibusDBObject.DBO()) + " AND A.DATA_SCADENZA <= " + IDL.CSql(EndDate,3,MainFrm.QualibusDBObject.DBO()) + ") ");
            SQL.append("and   (D.ID_DIPENDENTE = A.ID_ESECUTORE) ");
            SQL.append("and   (D.ID_UTENTE = " + IDL.CSql(Utente1.getIDUTENTE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
            // Excludes programs that already have a MAN_TESTATA_OPERAZIONI row in a state other
            // than 'C'; rows in state 'C' do not block.
            SQL.append("and   (NOT (EXISTS(");
            SQL.append("( ");
            SQL.append("select ");
            SQL.append("  B.ID_TESTATA_OP ");
            SQL.append("from ");
            SQL.append("  MAN_TESTATA_OPERAZIONI B ");
            SQL.append("where (B.ID_PROG_OPERAZIONE = A.ID_PROG_OPERAZIONE AND B.STATO <> 'C') ");
            SQL.append(")))) ");
            // Further filters: asset state other than 9, not suspended, not a parent row, and
            // due-date notification switched on.
            SQL.append("and   (C.ID_STATO_CESPITE <> 9) ");
            SQL.append("and   (A.SOSPESO = 'N') ");
            SQL.append("and   (A.IS_FATHER = 'N') ");
            SQL.append("and   (A.NOTIFICA_SCADENZA = 'Y') ");
            // A finite repetition (RIPETIZIONE 'Y', RIPETIZIONE_CONTINUA 'N') drops out once its
            // due date passes RIPETI_FINO_A. A continuous one drops out while it has no due date.
            SQL.append("and   ((NOT ((A.RIPETIZIONE = 'Y' AND A.RIPETIZIONE_CONTINUA = 'N' AND A.DATA_SCADENZA > A.RIPETI_FINO_A)))) ");
            SQL.append("and   ((NOT (A.RIPETIZIONE = 'Y' AND A.RIPETIZIONE_CONTINUA = 'Y' AND (A.DATA_SCADENZA IS NULL)))) ");
            // Opens the result through the frame's connection. The cursor is advanced once before
            // loading, the same step OnGetNamedPropertyValue takes before reading its first row.
            IDCachedRowSet _rs=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if (!_rs.EOF())
            {
                _rs.MoveNext();
            }
            // A temporary document bound to the given frame and database loads the rows into
            // v_USERPROGRAMM.
            ProgrammaIntervento _doc=new ProgrammaIntervento(MainFrm,IMDB);
            _doc.LoadCollectionRS(v_USERPROGRAMM,_rs,0);
            return v_USERPROGRAMM;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ProgrammaIntervento","getUserProgrammaIntervento",_e);
            return null;
        }
    }

    /**
     *  compute and set the next execution date for the current ProgrammaIntervento object
     *
     * @return int
     */
    public int computeNextExecutionDate ()
    {
        // Sets DATASCADENZA from DATAULTIMA, IDTIPOFREQUE and FREQUENZA, and returns 0. If
        // anything throws, it logs through ErrObj and returns -1. Example: IDTIPOFREQUE 3 with
        // FREQUENZA 2 gives IDL.DateAdd("ww", 2, DATAULTIMA). A type outside 1 to 4 keeps the
        // "yyyy" interval set before the switch.
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            //  funzione in ProgrammaIntervento che calcola sulla base delle prop DataUltima, IDTipoFrequenza, Frequenza
            IDVariant S=null;
            S=new IDVariant("yyyy");
            switch (getIDTIPOFREQUE().intValue()) {
                case 1:
                    S=new IDVariant("yyyy");
                    break;
                case 2:
                    S=new IDVariant("m");
                    break;
                case 3:
                    S=new IDVariant("ww");
                    break;
                case 4:
                    S=new IDVariant("d");
                    break;
            }
             // potrebbe esistere il caso che l'operazione non sia mai stata effettuata (mai manutenzione)
             // in questo caso dataInizio = NULL
            if (!IDL.IsNull(getDATAULTIMA()))
            {
                 //  calcola la data successiva
                setDATASCADENZA(IDL.DateAdd(S,getFREQUENZA(),getDATAULTIMA()));
            } else
            {
                // No previous execution is recorded, so the due date becomes today whatever the
                // frequency.
                setDATASCADENZA(IDL.Today());
            }
            ReturnStatus=0;
            return ReturnStatus;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ProgrammaIntervento","computeNextExecutionDate",_e);
            return -1;
        }
    }

    /**
     *  replace the ID_ESECUTORE in the ProgrammaIntervento of an older Utente with a new Utente. Return the list of ProgrammaIntervento
     * @param fromUtente in
     * @param ToUtente in
     * @param MainFrm in
     * @param IMDB in
     * @return IDCollection (ProgrammaIntervento)
     */
    @SuppressWarnings("deprecation")
    public static IDCollection replaceExecutorProgrammiIntervento (Utente fromUtente,Utente ToUtente,MyWebEntryPoint MainFrm,IMDBObj IMDB)
    {
        // Gives to ToUtente's personnel record the programs that getUserProgrammaIntervento finds
        // for fromUtente over a wide fixed date range. It returns that collection with the changes
        // made in memory only; no save is issued here. Any exception, including a null collection
        // from the lookup, is logged and yields null.
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            //  definisce date inizio/fine per riutilizzare l'altro metodo
            IDVariant v_STARTDATE=null;
            // Bounds built from the year numbers 1900 and 2100, so the due-date filter of the
            // reused query admits a wide span.
            v_STARTDATE=IDL.ToDate(new IDVariant(1900L),new IDVariant(1L),new IDVariant(1L));
            IDVariant v_ENDDATE=null;
            v_ENDDATE=IDL.ToDate(new IDVariant(2100L),new IDVariant(31L),new IDVariant(12L));
            IDCollection v_INVOPROGINTE1=null;
            v_INVOPROGINTE1=ProgrammaIntervento.getUserProgrammaIntervento(fromUtente,v_STARTDATE,v_ENDDATE,MainFrm,IMDB);
            ListIterator L2_INVOPROGINTE=v_INVOPROGINTE1.GetLoopCollection().listIterator();
            ProgrammaIntervento C2_INVOPROGINTE;
            while (L2_INVOPROGINTE.hasNext())
            {
                C2_INVOPROGINTE=(ProgrammaIntervento)L2_INVOPROGINTE.next();
                {
                    //  sostituisce IDEsecutore
                    Personale v_FROMPERSONAL=null;
                    // The source and target personnel records are fetched again for each program
                    // in the loop.
                    v_FROMPERSONAL=fromUtente.getLinkedPersonale();
                    Personale v_TOPERSONALE=null;
                    v_TOPERSONALE=ToUtente.getLinkedPersonale();
                    // Compares through equals with true as the second argument. A match gets the
                    // new executor, DATAULTIMA set to the current moment and the logged user as
                    // last modifier. Since computeNextExecutionDate counts from DATAULTIMA, a
                    // later recalculation starts from the reassignment time.
                    if (C2_INVOPROGINTE.getIDESECUTORE().equals(v_FROMPERSONAL.getIDDIPENDENTE(),true))
                    {
                        C2_INVOPROGINTE.setIDESECUTORE(v_TOPERSONALE.getIDDIPENDENTE());
                        C2_INVOPROGINTE.setDATAULTIMA(IDL.Now());
                        C2_INVOPROGINTE.setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
                    } else
                    {
                        // A program that does not match is reported on the frame's DTTObj with the
                        // text 'unexpected utente' and the values 999 and 1, and is left
                        // unchanged.
                        MainFrm.DTTObj.Add(new IDVariant("unexpected utente").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
                        continue;
                    }
                }
            }
            ReturnStatus=0;
            return v_INVOPROGINTE1;
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ProgrammaIntervento","replaceExecutorProgrammiIntervento",_e);
            return null;
        }
    }

    /**
     *  reset Default values
     *
     */
    public void OnInit ()
    {
        // Gives a new document its key from the sequence MANN_ID_PRG_OPERAZ and resets flags,
        // counters and times. It also stamps IDUTENTEINS with the logged user and DATAINS with
        // today. Everything runs in one try block, so an exception is logged through ErrObj and
        // the remaining assignments are skipped.
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            //  aggiorna la prop IDProgOperazione
            setIDPROGOPERAZ(Sequence.getNextSequence(new IDVariant("MANN_ID_PRG_OPERAZ"),new IDVariant(-1L),MainFrm,IMDB));
            // Most values repeat InitDefaults, with these differences: SEQUENZA 1, NOTIFISCADEN
            // 'N', COSTOFISSO and ORELAVORPREV as 0.0 built with 4 as second argument, and ORAFINE
            // 0.39583. DESCTITOOPER, LASTVALUE, CALCULMETHOD and ISFUNCTRESPO are not touched.
            setSEQUENZA(new IDVariant(1L));
            setATTIVO(new IDVariant("Y"));
            setISADVANCE(new IDVariant("N"));
            setNOTIFISCADEN(new IDVariant("N"));
            setCOSTOFISSO(new IDVariant(0.0,4));
            setGIORINTEPREV(new IDVariant(0L));
            setRIPETIZIONE(new IDVariant("Y"));
            setRIPETICONTIN(new IDVariant("Y"));
            setSOSPESO(new IDVariant("N"));
            setORELAVORPREV(new IDVariant(0.0,4));
            setNOTIFYRESPON(new IDVariant("N"));
            setNOTIFYEXECUT(new IDVariant("N"));
            setNOTIFYINADVA(new IDVariant("N"));
            setNOTIADVADAYS(new IDVariant(0L));
            setNOTIFYONEXEC(new IDVariant("N"));
            setNOTIFYONCLOS(new IDVariant("N"));
            // Needs a frame whose inner MainFrm has LOGGEDUSER; without one, the
            // NullPointerException lands in the catch.
            setIDUTENTEINS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
            setDATAINS(IDL.Today());
            setSTATOCKL(new IDVariant(1L));
            setTAGAPPSYNC(new IDVariant("Y"));
            setISFATHER(new IDVariant("N"));
            setNOTIFYDELAYS(new IDVariant("N"));
            setNOTIDELADAYS(new IDVariant(0L));
            setNOTIFINSUSER(new IDVariant("N"));
            setORAINIZIO(new IDVariant(0.375));
            setORAFINE(new IDVariant(0.39583));
            setISFUNCTION(new IDVariant("N"));
            setMODEUM(new IDVariant(1L));
            setNOTIDELACONT(new IDVariant("N"));
            setNOTDELCONDAY(new IDVariant(0L));
            setSHOACTMATCHK(new IDVariant("Y"));
            setACCALLMATCHK(new IDVariant("Y"));
            setSTATOMATCKL(new IDVariant(0L));
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ProgrammaIntervento","OnInit",_e);
        }
    }

    /**
     *  in phase 0 updates the last-modification data and, for inserted rows, the next execution date
     *
     * @param Skip in,out parameter (by reference)
     * @param Cancel in,out parameter (by reference)
     * @param Phase in
     *
     */
    public void BeforeSave (IDVariant Skip,IDVariant Cancel,IDVariant Phase)
    {
        // Acts only in phase 0 and leaves Skip and Cancel untouched. An updated row that is not
        // deleted gets the logged user and today as last modifier. An inserted row gets its due
        // date recomputed, which overwrites any DATASCADENZA already set. Unlike the other hooks,
        // it rethrows failures as a RuntimeException whose message begins with 'BeforeSave - '.
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            if (Phase.equals(new IDVariant(0L),true))
            {
                if (Updated() && !Deleted())
                {
                    setIDUTENULTMOD(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
                    setDATAULTIMMOD(IDL.Today());
                }
                if (Inserted())
                {
                    // The return code is not checked, so a -1 from a failure that was already
                    // logged does not reach this method's caller.
                    computeNextExecutionDate();
                }
            }
            ReturnStatus=0;
            return;
        } catch (Exception _e) {
            throw new RuntimeException("BeforeSave" + " - " + _e.getMessage(),_e);
        }
    }

    /**
     *  returns the value of a named property (STARTDATE, STARTTIME, STATUS, DURATION, DESCRIPTION, COLOR, ICON)
     *
     * @param PropertyName in
     * @param PropertyValue in,out parameter (by reference)
     *
     */
    public void OnGetNamedPropertyValue (IDVariant PropertyName,IDVariant PropertyValue)
    {
        // Answers a fixed set of names, each in its own if block; an unknown name leaves
        // PropertyValue unchanged. Any exception is logged through ErrObj, and PropertyValue keeps
        // whatever was set before the failure.
        StringBuffer SQL=new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
        try {
            TransCount=0;
            if (PropertyName.equals(new IDVariant("STARTDATE"),true))
            {
                // STARTDATE takes the date part of DATASCADENZA through IDL.GetDate.
                PropertyValue.set(IDL.GetDate(getDATASCADENZA()));
            }
            if (PropertyName.equals(new IDVariant("STARTTIME"),true))
            {
                IDVariant v_MINUTESFROMM=new IDVariant(0,1);
                // STARTTIME converts ORAINIZIO to minutes with Tools.FloatTimeToMinutes, then
                // passes 0, those minutes and 0 to IDL.ToTime.
                v_MINUTESFROMM=Tools.FloatTimeToMinutes(getORAINIZIO(),MainFrm,IMDB); // ORAINIZIO
                PropertyValue.set(IDL.ToTime(new IDVariant(0L),v_MINUTESFROMM,new IDVariant(0L)));
            }
            if (PropertyName.equals(new IDVariant("STATUS"),true))
            {
                PropertyValue.set(new IDVariant("O")); // default a "occupato"
            }
            if (PropertyName.equals(new IDVariant("DURATION"),true))
            {
                //  senza ora inizio/fine la durata è 30 minuti
                if (!IDL.IsNull(getORAINIZIO()) && !IDL.IsNull(getORAFINE()))
                {
                    // The difference is taken on the raw numbers before conversion; with the
                    // InitDefaults times it is about 0.020833.
                    PropertyValue.set(Tools.FloatTimeToMinutes(IDL.Sub(getORAFINE(),getORAINIZIO()),MainFrm,IMDB)); // ORAFINE - ORAINIZIO in minuti
                } else
                {
                    PropertyValue.set(new IDVariant(30L));
                }
            }
            if (PropertyName.equals(new IDVariant("DESCRIPTION"),true))
            {
                // DESCRIPTION looks up the asset's code and description on each request. With no
                // matching row, both stay at their initial empty variants.
                IDVariant v_VCODCESPITE=new IDVariant(0,5);
                IDVariant v_VDESCRCESPIT=new IDVariant(0,5);
                IDVariant v_SFULLDESCRIP=new IDVariant(0,5);
                SQL=new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.COD_CESPITE as CODECESPITE, ");
                SQL.append("  A.DESCR_CESPITE as DESCRICESPIT ");
                SQL.append("from ");
                SQL.append("  CES_ANAGRAFICA A ");
                SQL.append("where (A.ID_CESPITE = " + IDL.CSql(this.getIDCESPITE(),1,MainFrm.QualibusDBObject.DBO()) + ") ");
                IDCachedRowSet QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                // Advances the cursor once before checking EOF and reading, the same pattern as
                // the COLOR lookup.
                if (!QV.EOF()) QV.MoveNext();
                if (!QV.EOF())
                {
                    v_VCODCESPITE=QV.Get("CODECESPITE",5);
                    v_VDESCRCESPIT=QV.Get("DESCRICESPIT",5);
                }
                // The row set is closed right after reading, before the concatenation steps.
                QV.Close();
                //  compone codice + descrizione del cespite + titolo attività + descrizione
                v_SFULLDESCRIP=Tools.Concatenate(v_VCODCESPITE,v_VDESCRCESPIT,new IDVariant(" - "),MainFrm,IMDB);
                // Each step passes the text so far, the next value and ' - ' to Tools.Concatenate.
                // DESCRIZIONE here is the value of the NOTE column.
                v_SFULLDESCRIP=Tools.Concatenate(v_SFULLDESCRIP,getDESCTITOOPER(),new IDVariant(" - "),MainFrm,IMDB);
                v_SFULLDESCRIP=Tools.Concatenate(v_SFULLDESCRIP,getDESCRIZIONE(),new IDVariant(" - "),MainFrm,IMDB);
                PropertyValue.set(new IDVariant(v_SFULLDESCRIP));
            }
            if (PropertyName.equals(new IDVariant("COLOR"),true))
            {
                // COLOR reads COLORE_ANAIS from the first row the unfiltered DIS_PARAMETRI query
                // returns. With no row, the initial variant is converted instead, and
                // Tools.DxcolorToInde produces the returned value.
                IDVariant v_VANAISCOLOR=new IDVariant(0,1);
                SQL=new StringBuffer();
                SQL.append("select ");
                SQL.append("  A.COLORE_ANAIS as COLANADISPAR ");
                SQL.append("from ");
                SQL.append("  DIS_PARAMETRI A ");
                IDCachedRowSet QV=MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
                if (!QV.EOF()) QV.MoveNext();
                if (!QV.EOF())
                {
                    v_VANAISCOLOR=QV.Get("COLANADISPAR",1);
                }
                QV.Close();
                PropertyValue.set(Tools.DxcolorToInde(v_VANAISCOLOR,MainFrm,IMDB)); // recupera da DIS_PARAMETRI la prop ColoreANAIS (il colore di default)
            }
            if (PropertyName.equals(new IDVariant("ICON"),true))
            {
                // ICON is the constant 400 for every program.
                PropertyValue.set(new IDVariant(400L));
            }
        } catch (Exception _e) {
            MainFrm.ErrObj.ProcError("ProgrammaIntervento","OnGetNamedPropertyValue",_e);
        }
    }
}
