/*
 * Holds the selection state behind a combo, radio group or check group, and reports the chosen
 * items back to a parent form. The static `create` method wires everything up in this order. It
 * builds the document and calls `Init`, attaches the `CdataFieldInfo`, runs `SetData` to map the
 * codes `VALUE1`… to item names in `MAPPER`, then marks preselected items. Check-group selections
 * live in the numbered boolean properties, where -1 means checked and 0 means unchecked; other
 * styles keep the selection in `COMBO1`. The `getResult`, `resetAllValues` and `OnEndTrans`
 * methods read the style from `CDATFIELINFO` to pick the branch. `notifyUpdateOfCustomData` then
 * sends the result to the form held in `PARCUSDAFOPO`.
 */
package ValleRio;

import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.StringTokenizer;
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
 * The document whose properties hold one combo's selection. The numbered properties are addressed
 * through the index constants below, and four object-valued "other" properties are reached by slot
 * number.
 */
public class ComboItemsHandler extends IDDocument {
  /**
   * Owning entry point. `SetMainFrm` assigns it only the first time, and it is handed on to
   * created documents and to `CDATFIELINFO`.
   */
  private MyWebEntryPoint                              MainFrm;
  /**
   * Database object. `SetMainFrm` replaces it only when the new one reports a larger `DBSize`.
   */
  private IMDBObj                                      IMDB;
  /**
   * Optional factory class name set by `SetClassName`. When null, `CreateComboItemsHandler`
   * constructs this class directly. When set, creation goes through the application or a component
   * factory.
   */
  private static String                                ClassName                        = null;
  /**
   * Property indices 1 to 30 match `SetProp(1..30)` in the metadata and the `VALUE1`..`VALUE30`
   * accessors. `SetPropByIndex` compares against these values, so renumbering one means changing
   * the metadata too.
   */
  public static int                                    COMBITEMHAND_VALUE1              = 1;
  public static int                                    COMBITEMHAND_VALUE2              = 2;
  public static int                                    COMBITEMHAND_VALUE3              = 3;
  public static int                                    COMBITEMHAND_VALUE4              = 4;
  public static int                                    COMBITEMHAND_VALUE5              = 5;
  public static int                                    COMBITEMHAND_VALUE6              = 6;
  public static int                                    COMBITEMHAND_VALUE7              = 7;
  public static int                                    COMBITEMHAND_VALUE8              = 8;
  public static int                                    COMBITEMHAND_VALUE9              = 9;
  public static int                                    COMBITEMHAND_VALUE10             = 10;
  public static int                                    COMBITEMHAND_VALUE11             = 11;
  public static int                                    COMBITEMHAND_VALUE12             = 12;
  public static int                                    COMBITEMHAND_VALUE13             = 13;
  public static int                                    COMBITEMHAND_VALUE14             = 14;
  public static int                                    COMBITEMHAND_VALUE15             = 15;
  public static int                                    COMBITEMHAND_VALUE16             = 16;
  public static int                                    COMBITEMHAND_VALUE17             = 17;
  public static int                                    COMBITEMHAND_VALUE18             = 18;
  public static int                                    COMBITEMHAND_VALUE19             = 19;
  public static int                                    COMBITEMHAND_VALUE20             = 20;
  public static int                                    COMBITEMHAND_VALUE21             = 21;
  public static int                                    COMBITEMHAND_VALUE22             = 22;
  public static int                                    COMBITEMHAND_VALUE23             = 23;
  public static int                                    COMBITEMHAND_VALUE24             = 24;
  public static int                                    COMBITEMHAND_VALUE25             = 25;
  public static int                                    COMBITEMHAND_VALUE26             = 26;
  public static int                                    COMBITEMHAND_VALUE27             = 27;
  public static int                                    COMBITEMHAND_VALUE28             = 28;
  public static int                                    COMBITEMHAND_VALUE29             = 29;
  public static int                                    COMBITEMHAND_VALUE30             = 30;
  /**
   * Index 31 holds the length of the longest non-empty item name, as computed by `SetData`.
   */
  public static int                                    COMBITEMHAND_MAXELEMELENG        = 31;
  /**
   * Index 32 holds the single selection used by every style other than checkgroup.
   */
  public static int                                    COMBITEMHAND_COMBO1              = 32;
  /**
   * Size of the property array allocated in `SetMainFrm`. At 32 it covers the highest index,
   * `COMBO1`, when added to `BASE_VARS` 0.
   */
  public static int                                    MAX_VARS                         = 32;
  public static int                                    BASE_VARS                        = 0;
  public static int                                    BASE_COLLS                       = 0;
  // Properties
  public IDMap                                         MAPPER                           = new IDMap();
  /**
   * Item names exactly as passed to `SetData`, in the same order. `OnInit` resets it to an empty
   * array.
   */
  public IDArray                                       ORIGINALDATA                     = null;
  /**
   * Describes the combo being shown, and its `getCOMBOSTYLE()` value decides every branch in the
   * selection methods. `SetMainFrm` creates a fresh one, but `create` overwrites it with the
   * caller's instance.
   */
  public CdataFieldInfo                                CDATFIELINFO                     = null;
  /**
   * Form that receives the "CustomDataHasBeenUpdated" message. It starts as a new `WebForm` and
   * can be replaced directly or through other-property slot 4.
   */
  public WebForm                                       PARCUSDAFOPO                     = new WebForm();

  /**
   * Metadata shared by every instance, built once by `GetDOMD_ComboItemsHandler`.
   */
  private static DOMDObj                               MDOComboItemsHandler;

  /**
   * Each getter and setter below reads or writes one numbered slot. The setters pass false as the
   * last argument to `ChangePropDirect`, and `SetPropByIndex` routes index-based writes to these
   * same setters.
   */
  public IDVariant getVALUE1() {
    return GetPropDirect(COMBITEMHAND_VALUE1);
  }
  public void setVALUE1(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE1, NewValue, false);
  }
  public IDVariant getVALUE2() {
    return GetPropDirect(COMBITEMHAND_VALUE2);
  }
  public void setVALUE2(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE2, NewValue, false);
  }
  public IDVariant getVALUE3() {
    return GetPropDirect(COMBITEMHAND_VALUE3);
  }
  public void setVALUE3(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE3, NewValue, false);
  }
  public IDVariant getVALUE4() {
    return GetPropDirect(COMBITEMHAND_VALUE4);
  }
  public void setVALUE4(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE4, NewValue, false);
  }
  public IDVariant getVALUE5() {
    return GetPropDirect(COMBITEMHAND_VALUE5);
  }
  public void setVALUE5(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE5, NewValue, false);
  }
  public IDVariant getVALUE6() {
    return GetPropDirect(COMBITEMHAND_VALUE6);
  }
  public void setVALUE6(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE6, NewValue, false);
  }
  public IDVariant getVALUE7() {
    return GetPropDirect(COMBITEMHAND_VALUE7);
  }
  public void setVALUE7(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE7, NewValue, false);
  }
  public IDVariant getVALUE8() {
    return GetPropDirect(COMBITEMHAND_VALUE8);
  }
  public void setVALUE8(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE8, NewValue, false);
  }
  public IDVariant getVALUE9() {
    return GetPropDirect(COMBITEMHAND_VALUE9);
  }
  public void setVALUE9(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE9, NewValue, false);
  }
  public IDVariant getVALUE10() {
    return GetPropDirect(COMBITEMHAND_VALUE10);
  }
  public void setVALUE10(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE10, NewValue, false);
  }
  public IDVariant getVALUE11() {
    return GetPropDirect(COMBITEMHAND_VALUE11);
  }
  public void setVALUE11(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE11, NewValue, false);
  }
  public IDVariant getVALUE12() {
    return GetPropDirect(COMBITEMHAND_VALUE12);
  }
  public void setVALUE12(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE12, NewValue, false);
  }
  public IDVariant getVALUE13() {
    return GetPropDirect(COMBITEMHAND_VALUE13);
  }
  public void setVALUE13(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE13, NewValue, false);
  }
  public IDVariant getVALUE14() {
    return GetPropDirect(COMBITEMHAND_VALUE14);
  }
  public void setVALUE14(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE14, NewValue, false);
  }
  public IDVariant getVALUE15() {
    return GetPropDirect(COMBITEMHAND_VALUE15);
  }
  public void setVALUE15(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE15, NewValue, false);
  }
  public IDVariant getVALUE16() {
    return GetPropDirect(COMBITEMHAND_VALUE16);
  }
  public void setVALUE16(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE16, NewValue, false);
  }
  public IDVariant getVALUE17() {
    return GetPropDirect(COMBITEMHAND_VALUE17);
  }
  public void setVALUE17(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE17, NewValue, false);
  }
  public IDVariant getVALUE18() {
    return GetPropDirect(COMBITEMHAND_VALUE18);
  }
  public void setVALUE18(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE18, NewValue, false);
  }
  public IDVariant getVALUE19() {
    return GetPropDirect(COMBITEMHAND_VALUE19);
  }
  public void setVALUE19(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE19, NewValue, false);
  }
  public IDVariant getVALUE20() {
    return GetPropDirect(COMBITEMHAND_VALUE20);
  }
  public void setVALUE20(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE20, NewValue, false);
  }
  public IDVariant getVALUE21() {
    return GetPropDirect(COMBITEMHAND_VALUE21);
  }
  public void setVALUE21(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE21, NewValue, false);
  }
  public IDVariant getVALUE22() {
    return GetPropDirect(COMBITEMHAND_VALUE22);
  }
  public void setVALUE22(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE22, NewValue, false);
  }
  public IDVariant getVALUE23() {
    return GetPropDirect(COMBITEMHAND_VALUE23);
  }
  public void setVALUE23(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE23, NewValue, false);
  }
  public IDVariant getVALUE24() {
    return GetPropDirect(COMBITEMHAND_VALUE24);
  }
  public void setVALUE24(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE24, NewValue, false);
  }
  public IDVariant getVALUE25() {
    return GetPropDirect(COMBITEMHAND_VALUE25);
  }
  public void setVALUE25(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE25, NewValue, false);
  }
  public IDVariant getVALUE26() {
    return GetPropDirect(COMBITEMHAND_VALUE26);
  }
  public void setVALUE26(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE26, NewValue, false);
  }
  public IDVariant getVALUE27() {
    return GetPropDirect(COMBITEMHAND_VALUE27);
  }
  public void setVALUE27(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE27, NewValue, false);
  }
  public IDVariant getVALUE28() {
    return GetPropDirect(COMBITEMHAND_VALUE28);
  }
  public void setVALUE28(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE28, NewValue, false);
  }
  public IDVariant getVALUE29() {
    return GetPropDirect(COMBITEMHAND_VALUE29);
  }
  public void setVALUE29(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE29, NewValue, false);
  }
  public IDVariant getVALUE30() {
    return GetPropDirect(COMBITEMHAND_VALUE30);
  }
  public void setVALUE30(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_VALUE30, NewValue, false);
  }
  public IDVariant getMAXELEMELENG() {
    return GetPropDirect(COMBITEMHAND_MAXELEMELENG);
  }
  public void setMAXELEMELENG(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_MAXELEMELENG, NewValue, false);
  }
  public IDVariant getCOMBO1() {
    return GetPropDirect(COMBITEMHAND_COMBO1);
  }
  public void setCOMBO1(IDVariant NewValue) {
    ChangePropDirect(COMBITEMHAND_COMBO1, NewValue, false);
  }
  // Constructors and initialization

  public static void ImdbInit(IMDBObj IMDB) {
  }

  /**
   * The no-argument constructor leaves `aVars` unallocated. A later `SetMainFrm` call notices the
   * null array and allocates and initializes it then.
   */
  public ComboItemsHandler() {
  }

  /**
   * With a null entry point no wiring happens, so the document stays without property storage
   * until `SetMainFrm` is called.
   */
  public ComboItemsHandler(MyWebEntryPoint w, IMDBObj imdb) {
    if(w != null) {
      SetMainFrm(w, imdb);
    }
  }

  /**
   * Connects the document to its entry point and database, and runs the full setup on the first
   * call. A later call repeats the setup only when the database changes.
   */
  public void SetMainFrm(Object mainfrm, Object imdb) {
    // The database counts as changed only when a non-null one is given and either none is held yet
    // or the new one has a larger `DBSize`. For example, a current size of 5 and a new size of 5
    // leaves `IMDBChanged` false.
    boolean IMDBChanged = ((imdb != null) && ((IMDB == null) || (((IMDBObj) imdb).DBSize() > (IMDB.DBSize()))));

    // If the MainFrm was already set do nothing
    // except if the imdb changed
    if(((MainFrm == null) || IMDBChanged)) {
      // `MainFrm` is kept from the first call. A later call driven by a database change keeps the
      // original entry point and only swaps `IMDB`.
      if(MainFrm == null) {
        MainFrm = (MyWebEntryPoint) mainfrm;
      }
      IMDB = (IMDBObj) imdb;
      // If the user called this from the default constructor we need to allocate the variant
      // array
      if(aVars == null) {
        // Allocates 32 property slots and lets `MyMDOInit` fill in defaults. This runs only on the
        // first setup, so values survive later database swaps.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }

      // A fresh `CdataFieldInfo` is created on every setup pass, replacing any instance assigned
      // earlier.
      CDATFIELINFO = new CdataFieldInfo(MainFrm, IMDB);

      // The metadata declares zero collections, so for this class the loop body does not run.
      DOMDObj MD = GetMD();
      for(int i = 1; i <= MD.GetNumColl(); i++) {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }
      // CdataFieldInfo
      CDATFIELINFO.SetMainFrm(MainFrm, IMDB);

      // The base class call comes last, after the local fields and `CDATFIELINFO` already point at
      // the new entry point and database.
      super.SetMainFrm(mainfrm, imdb);
    }

  }

  public Object GetMainFrm() {
    return MainFrm;
  }

  /**
   * Returns null when no entry point is attached, so callers must check before using the helper.
   */
  public IDDocHelper GetDocHelper() {
    if(MainFrm != null) {
      return MainFrm.DocHelper;
    } else {
      return null;
    }
  }

  public Object GetIMDB() {
    return IMDB;
  }

  /**
   * Only flags the entry point to refresh. With no entry point it does nothing.
   */
  public void RefreshUI() {
    if(MainFrm != null) {
      MainFrm.set_RefreshUI(true);
    }
  }

  /**
   * Returns the entry point's modified-document list, or null before `SetMainFrm`.
   */
  public LinkedList GetModifiedList() {
    if(MainFrm != null) {
      return MainFrm.DOModifiedList;
    } else {
      return null;
    }
  }

  /**
   * Returns the entry point's schema cache, or null before `SetMainFrm`.
   */
  public HashMap GetSchemaCache() {
    if(MainFrm != null) {
      return MainFrm.SchemaCache;
    } else {
      return null;
    }
  }

  public IDConnection GetDBObj(boolean Open) {
    return super.GetDBObj(Open);
  }

  // MetaData and instance creation
  public static synchronized DOMDObj GetDOMD_ComboItemsHandler() {
    // Lazy, synchronized one-time build. Later calls return the cached object, so any change made
    // to it through `SetPropertyConcept` is seen by all instances.
    if(MDOComboItemsHandler != null) {
      return MDOComboItemsHandler;
    }

    // The property metadata below has to match the index constants and `GetOtherPropByIndex`
    // slots. `getResult` and `setAlreadySelectedElements` also read `UIName` here to rebuild
    // `MAPPER` keys.
    MDOComboItemsHandler = new DOMDObj();
    MDOComboItemsHandler.ObjTag = "ComboItemsHandler";
    MDOComboItemsHandler.ObjGUID = "93E89D74-997D-47EC-B401-41EE9ECAFF5E";
    MDOComboItemsHandler.UIName = "Combo Items Handler";
    MDOComboItemsHandler.Services = 0;
    MDOComboItemsHandler.BaseProps = 0;
    MDOComboItemsHandler.BaseOtherProps = 0;
    MDOComboItemsHandler.BaseColls = 0;
    // There are 32 numbered properties (`VALUE1`..`VALUE30`, `MAXELEMELENG`, `COMBO1`) and 4 other
    // properties (`MAPPER`, `ORIGINALDATA`, `CDATFIELINFO`, `PARCUSDAFOPO`).
    MDOComboItemsHandler.SetNumProp(32);
    MDOComboItemsHandler.SetNumOtherProp(4);
    DOMDProp MDP;

    // Other-property slot 1 is the code-to-name map, matching case 1 in `GetOtherPropByIndex`.
    MDP = new DOMDProp();
    MDOComboItemsHandler.SetOtherProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "MAPPER";
    MDP.Name = "Mapper";
    MDP.UIName = "Mapper";
    MDP.GUID = "D116CF69-AF3A-401D-A176-B8AE51D3F5C6";
    MDP.DataType = 13;
    MDP.DataTypeName = "IDMap";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetOtherProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "ORIGINALDATA";
    MDP.Name = "OriginalData";
    MDP.UIName = "Original Data";
    MDP.GUID = "2CA8D567-69CE-49C2-BBDA-C1C6D2BE688F";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDArray";
    MDP.MaxLength = 10;
    MDP.vScale = 0;

    // The UIName "VALUE 1" has its space removed by `getResult` and `setAlreadySelectedElements`
    // to give the key "VALUE1". That key must equal the code `SetData` builds for position 1, so
    // `UIName`s of the item properties must not be changed on their own.
    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(1, MDP);
    MDP.Index = 1;
    MDP.ObjTag = "VALUE1";
    MDP.Name = "VALUE1";
    MDP.UIName = "VALUE 1";
    MDP.GUID = "DD9A2C20-28A0-4251-BB72-A20BC59F7DFB";
    MDP.Visible = true;
    // The domain pairs labels with values, true with -1 and false with 0. These are the values the
    // selection methods write and test.
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(2, MDP);
    MDP.Index = 2;
    MDP.ObjTag = "VALUE2";
    MDP.Name = "VALUE2";
    MDP.UIName = "VALUE 2";
    MDP.GUID = "6155790B-20D9-4647-AFCC-61B0FEB756ED";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "VALUE3";
    MDP.Name = "VALUE3";
    MDP.UIName = "VALUE 3";
    MDP.GUID = "B63263A8-1AE1-47D3-80BD-7D67CC48EBC9";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "VALUE4";
    MDP.Name = "VALUE4";
    MDP.UIName = "VALUE 4";
    MDP.GUID = "B0D7FD1D-0039-43A3-AE9D-C4E21C026EF2";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(5, MDP);
    MDP.Index = 5;
    MDP.ObjTag = "VALUE5";
    MDP.Name = "VALUE5";
    MDP.UIName = "VALUE 5";
    MDP.GUID = "22885B62-E7CF-4D41-A7BC-E4D3D9944554";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(6, MDP);
    MDP.Index = 6;
    MDP.ObjTag = "VALUE6";
    MDP.Name = "VALUE6";
    MDP.UIName = "VALUE 6";
    MDP.GUID = "1EDDD074-9239-4966-A5AE-BB6C9A49758A";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(7, MDP);
    MDP.Index = 7;
    MDP.ObjTag = "VALUE7";
    MDP.Name = "VALUE7";
    MDP.UIName = "VALUE 7";
    MDP.GUID = "A20AFE2A-7D5A-4DFB-BCAC-0797217C188C";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(8, MDP);
    MDP.Index = 8;
    MDP.ObjTag = "VALUE8";
    MDP.Name = "VALUE8";
    MDP.UIName = "VALUE 8";
    MDP.GUID = "2EBBD10A-B868-408C-885D-06FCFFDA854A";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(9, MDP);
    MDP.Index = 9;
    MDP.ObjTag = "VALUE9";
    MDP.Name = "VALUE9";
    MDP.UIName = "VALUE 9";
    MDP.GUID = "90A98F0D-136C-41AF-A5D8-0ACAB8A1E349";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(10, MDP);
    MDP.Index = 10;
    MDP.ObjTag = "VALUE10";
    MDP.Name = "VALUE10";
    MDP.UIName = "VALUE 10";
    MDP.GUID = "58802DF2-D726-449C-8355-F0E792915AB3";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(11, MDP);
    MDP.Index = 11;
    MDP.ObjTag = "VALUE11";
    MDP.Name = "VALUE11";
    MDP.UIName = "VALUE 11";
    MDP.GUID = "56CC4EEB-E81C-4ACB-94C7-3971F3A2A1CA";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(12, MDP);
    MDP.Index = 12;
    MDP.ObjTag = "VALUE12";
    MDP.Name = "VALUE12";
    MDP.UIName = "VALUE 12";
    MDP.GUID = "AABF63C0-E16F-4EFE-84DE-6BAADBE1CA5B";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(13, MDP);
    MDP.Index = 13;
    MDP.ObjTag = "VALUE13";
    MDP.Name = "VALUE13";
    MDP.UIName = "VALUE 13";
    MDP.GUID = "A177A191-0F3E-4260-9462-5F43F454550B";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(14, MDP);
    MDP.Index = 14;
    MDP.ObjTag = "VALUE14";
    MDP.Name = "VALUE14";
    MDP.UIName = "VALUE 14";
    MDP.GUID = "38CC37A6-402B-438B-9EFC-61D054BBAB35";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(15, MDP);
    MDP.Index = 15;
    MDP.ObjTag = "VALUE15";
    MDP.Name = "VALUE15";
    MDP.UIName = "VALUE 15";
    MDP.GUID = "995001C7-D059-46F7-AD8F-94F8BCAE10DF";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(16, MDP);
    MDP.Index = 16;
    MDP.ObjTag = "VALUE16";
    MDP.Name = "VALUE16";
    MDP.UIName = "VALUE 16";
    MDP.GUID = "3ECC9D4B-3A76-4CD8-BFA6-D24A7E93F3B7";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(17, MDP);
    MDP.Index = 17;
    MDP.ObjTag = "VALUE17";
    MDP.Name = "VALUE17";
    MDP.UIName = "VALUE 17";
    MDP.GUID = "77C9EE01-6D01-4BEC-978E-498917FA2F7B";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(18, MDP);
    MDP.Index = 18;
    MDP.ObjTag = "VALUE18";
    MDP.Name = "VALUE18";
    MDP.UIName = "VALUE 18";
    MDP.GUID = "CCA7B14E-10E6-405E-84A2-D82FBF790B90";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(19, MDP);
    MDP.Index = 19;
    MDP.ObjTag = "VALUE19";
    MDP.Name = "VALUE19";
    MDP.UIName = "VALUE 19";
    MDP.GUID = "5BF98A45-3512-4ACD-96E1-9C4C36F01E4F";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(20, MDP);
    MDP.Index = 20;
    MDP.ObjTag = "VALUE20";
    MDP.Name = "VALUE20";
    MDP.UIName = "VALUE 20";
    MDP.GUID = "B286C5D7-F3CE-41A7-93F2-09C0ACDFC672";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(21, MDP);
    MDP.Index = 21;
    MDP.ObjTag = "VALUE21";
    MDP.Name = "VALUE21";
    MDP.UIName = "VALUE 21";
    MDP.GUID = "7BA6E6F4-E495-40EB-BAB0-D41142DBDD58";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(22, MDP);
    MDP.Index = 22;
    MDP.ObjTag = "VALUE22";
    MDP.Name = "VALUE22";
    MDP.UIName = "VALUE 22";
    MDP.GUID = "158E83FF-2D3F-4FFB-A6A9-0B4D4AE7F1F6";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(23, MDP);
    MDP.Index = 23;
    MDP.ObjTag = "VALUE23";
    MDP.Name = "VALUE23";
    MDP.UIName = "VALUE 23";
    MDP.GUID = "025486B3-8DA0-4CB1-8F84-A5C1E5CC6104";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(24, MDP);
    MDP.Index = 24;
    MDP.ObjTag = "VALUE24";
    MDP.Name = "VALUE24";
    MDP.UIName = "VALUE 24";
    MDP.GUID = "C89C5BFC-4821-459E-8140-690226D90BF5";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(25, MDP);
    MDP.Index = 25;
    MDP.ObjTag = "VALUE25";
    MDP.Name = "VALUE25";
    MDP.UIName = "VALUE 25";
    MDP.GUID = "721131AB-E847-4A2C-865A-66E325237A47";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(26, MDP);
    MDP.Index = 26;
    MDP.ObjTag = "VALUE26";
    MDP.Name = "VALUE26";
    MDP.UIName = "VALUE 26";
    MDP.GUID = "017B0D88-F70B-4F8F-B5E9-597F699C5767";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(27, MDP);
    MDP.Index = 27;
    MDP.ObjTag = "VALUE27";
    MDP.Name = "VALUE27";
    MDP.UIName = "VALUE 27";
    MDP.GUID = "56761B35-B692-488A-B3F0-F3BC6A55627A";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(28, MDP);
    MDP.Index = 28;
    MDP.ObjTag = "VALUE28";
    MDP.Name = "VALUE28";
    MDP.UIName = "VALUE 28";
    MDP.GUID = "40625776-60A4-4686-ADB2-6B32A5664A0B";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(29, MDP);
    MDP.Index = 29;
    MDP.ObjTag = "VALUE29";
    MDP.Name = "VALUE29";
    MDP.UIName = "VALUE 29";
    MDP.GUID = "5C0BFC6A-17F3-40C4-B88E-448F71765E13";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(30, MDP);
    MDP.Index = 30;
    MDP.ObjTag = "VALUE30";
    MDP.Name = "VALUE30";
    MDP.UIName = "VALUE 30";
    MDP.GUID = "0FF89CE2-6833-4F55-9F2A-14409218FD96";
    MDP.Visible = true;
    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.Group = "Runtime Properties";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    // Index 31 also falls inside the 1-to-`GetNumProp()`-minus-1 scan loops of `getResult` and
    // `setAlreadySelectedElements`. Its key "MaxElementLength" is never written to `MAPPER` by
    // `SetData`.
    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(31, MDP);
    MDP.Index = 31;
    MDP.ObjTag = "MAXELEMELENG";
    MDP.Name = "MaxElementLength";
    MDP.UIName = "Max Element Length";
    MDP.GUID = "DE156E10-B3F3-49F2-9A2D-793C585ED52C";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    // Slot 3 holds the `CdataFieldInfo` that supplies the combo style.
    MDP = new DOMDProp();
    MDOComboItemsHandler.SetOtherProp(3, MDP);
    MDP.Index = 3;
    MDP.ObjTag = "CDATFIELINFO";
    MDP.Name = "CdataFieldInfo";
    MDP.UIName = "Cdata Field Info";
    MDP.GUID = "FDA80739-D8A1-42EC-B44D-34230A3918ED";
    MDP.Visible = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "CdataFieldInfo";
    MDP.MaxLength = 9;
    MDP.vScale = 0;
    // `COMBO1` is the last numbered property. The scan loops stop before `GetNumProp()`, so this
    // index is never visited when looking for checked items.
    MDP = new DOMDProp();
    MDOComboItemsHandler.SetProp(32, MDP);
    MDP.Index = 32;
    MDP.ObjTag = "COMBO1";
    MDP.Name = "COMBO1";
    MDP.UIName = "COMBO 1";
    MDP.GUID = "95BE40D0-D5E9-498E-A488-015737653670";
    MDP.Visible = true;
    MDP.Group = "Radio And Combo Runtime Property";
    MDP.DataType = 5;
    // Sets the maximum length `MaxLength` of `COMBO1` to 1000, where every other numbered property
    // here uses 9.
    MDP.MaxLength = 1000;
    MDP.vScale = 0;

    // Slot 4 holds the parent form pointer used by `notifyUpdateOfCustomData`.
    MDP = new DOMDProp();
    MDOComboItemsHandler.SetOtherProp(4, MDP);
    MDP.Index = 4;
    MDP.ObjTag = "PARCUSDAFOPO";
    MDP.Name = "ParentCustomDataFormPointer";
    MDP.UIName = "Parent Custom Data Form Pointer";
    MDP.GUID = "149362F9-87D8-4F96-9A54-508F5262ADDD";
    MDP.DataType = 13;
    MDP.DataTypeName = "WebForm";
    MDP.MaxLength = 10;
    MDP.vScale = 0;

    // No collections are declared, which is why collection loops in this class run zero times.
    MDOComboItemsHandler.SetNumColl(0);
    return MDOComboItemsHandler;
  }

  /**
   * Returns the shared metadata after passing it through `IOTConnector.InitMetadata` with this
   * instance's entry point, which runs on every call.
   */
  public DOMDObj GetMD() {
    DOMDObj md = GetDOMD_ComboItemsHandler();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  /**
   * Looks up metadata for another class by name. Failures are printed to stderr and produce null
   * rather than an exception.
   */
  public DOMDObj GetMD(String ClassName) {
    try {
      return MyMDOInit.GetMetaData(ClassName);
    } catch(Exception e) {
      System.err.println("[ComboItemsHandler.GetMD] Exception while computing MetaData: " + e);
      return null;
    }
  }

  /**
   * Creates a named document through `MyMDOInit` first, and falls back to the entry point's
   * factory when that gives null. The new document is attached to this one's entry point and
   * database. Exceptions are logged to stderr and yield null.
   */
  public IDDocument CreateDocument(String ClassName) {
    try {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if(d == null) {
        if(MainFrm != null) {
          d = MainFrm.CreateDocument(ClassName);
        }
      }
      d.SetMainFrm(MainFrm, IMDB);
      return d;
    } catch(Exception e) {
      System.err.println("[ComboItemsHandler.CreateDocument] Exception while creating document: " + e);
      return null;
    }
  }

  /**
   * No defaults are added beyond those of the base class.
   */
  public void InitDefaults() {
    super.InitDefaults();


  }

  /**
   * `InitDefaults` runs before `MDOInit.Init`, so base defaults are in place before the framework
   * initialization of this document.
   */
  public void Init() throws java.lang.Exception {
    InitDefaults();
    MDOInit.Init(this);
  }

  /*
   Function: SetPropByIndex
   Purpose: calls the setter of the property with the given index.
   */
  public void SetPropByIndex(int Idx, IDVariant NewValue) {
    // Indices 1 to 32 reach the typed setters. Any other index goes to the base class, so an
    // out-of-range index is the base class's concern.
    if(Idx == COMBITEMHAND_VALUE1)
      setVALUE1(NewValue);
    else if(Idx == COMBITEMHAND_VALUE2)
      setVALUE2(NewValue);
    else if(Idx == COMBITEMHAND_VALUE3)
      setVALUE3(NewValue);
    else if(Idx == COMBITEMHAND_VALUE4)
      setVALUE4(NewValue);
    else if(Idx == COMBITEMHAND_VALUE5)
      setVALUE5(NewValue);
    else if(Idx == COMBITEMHAND_VALUE6)
      setVALUE6(NewValue);
    else if(Idx == COMBITEMHAND_VALUE7)
      setVALUE7(NewValue);
    else if(Idx == COMBITEMHAND_VALUE8)
      setVALUE8(NewValue);
    else if(Idx == COMBITEMHAND_VALUE9)
      setVALUE9(NewValue);
    else if(Idx == COMBITEMHAND_VALUE10)
      setVALUE10(NewValue);
    else if(Idx == COMBITEMHAND_VALUE11)
      setVALUE11(NewValue);
    else if(Idx == COMBITEMHAND_VALUE12)
      setVALUE12(NewValue);
    else if(Idx == COMBITEMHAND_VALUE13)
      setVALUE13(NewValue);
    else if(Idx == COMBITEMHAND_VALUE14)
      setVALUE14(NewValue);
    else if(Idx == COMBITEMHAND_VALUE15)
      setVALUE15(NewValue);
    else if(Idx == COMBITEMHAND_VALUE16)
      setVALUE16(NewValue);
    else if(Idx == COMBITEMHAND_VALUE17)
      setVALUE17(NewValue);
    else if(Idx == COMBITEMHAND_VALUE18)
      setVALUE18(NewValue);
    else if(Idx == COMBITEMHAND_VALUE19)
      setVALUE19(NewValue);
    else if(Idx == COMBITEMHAND_VALUE20)
      setVALUE20(NewValue);
    else if(Idx == COMBITEMHAND_VALUE21)
      setVALUE21(NewValue);
    else if(Idx == COMBITEMHAND_VALUE22)
      setVALUE22(NewValue);
    else if(Idx == COMBITEMHAND_VALUE23)
      setVALUE23(NewValue);
    else if(Idx == COMBITEMHAND_VALUE24)
      setVALUE24(NewValue);
    else if(Idx == COMBITEMHAND_VALUE25)
      setVALUE25(NewValue);
    else if(Idx == COMBITEMHAND_VALUE26)
      setVALUE26(NewValue);
    else if(Idx == COMBITEMHAND_VALUE27)
      setVALUE27(NewValue);
    else if(Idx == COMBITEMHAND_VALUE28)
      setVALUE28(NewValue);
    else if(Idx == COMBITEMHAND_VALUE29)
      setVALUE29(NewValue);
    else if(Idx == COMBITEMHAND_VALUE30)
      setVALUE30(NewValue);
    else if(Idx == COMBITEMHAND_MAXELEMELENG)
      setMAXELEMELENG(NewValue);
    else if(Idx == COMBITEMHAND_COMBO1)
      setCOMBO1(NewValue);
    else
      super.SetPropByIndex(Idx, NewValue);
  }

  /**
   * Maps slots 1 to 4 to the four object fields, in the order declared in the metadata. Other
   * slots are answered by the base class.
   */
  public Object GetOtherPropByIndex(int Idx) {
    switch(Idx) {
      case 1:
        return MAPPER;
      case 2:
        return ORIGINALDATA;
      case 3:
        return CDATFIELINFO;
      case 4:
        return PARCUSDAFOPO;
      default:
        return super.GetOtherPropByIndex(Idx);
    }
  }

  /**
   * Casts the value to the field's type, so a wrong type for slot 1 to 4 raises
   * `ClassCastException`.
   */
  public void SetOtherPropByIndex(int Idx, Object NewValue) {
    switch(Idx) {
      case 1:
        MAPPER = (IDMap) NewValue;
        break;
      case 2:
        ORIGINALDATA = (IDArray) NewValue;
        break;
      case 3:
        CDATFIELINFO = (CdataFieldInfo) NewValue;
        break;
      case 4:
        PARCUSDAFOPO = (WebForm) NewValue;
        break;
    }
    // The base class is notified for every slot, including the four handled above.
    super.SetOtherPropByIndex(Idx, NewValue);
  }

  public IDCollection GetCollByIndex(int Idx) {
    return super.GetCollByIndex(Idx);

  }

  /**
   * Has an empty body, so it contributes no master query.
   */
  public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment) {
  }

  public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll,
      IDDocument DummyDoc) {
    // The six-part buffer is freshly allocated, so slot 0 is null here and the call goes to the
    // base class.
    String[] SqlText = new String[6];

    // Check for non-null RecordSource
    if(SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }
    // concatenate the SQLStmt
    StringBuffer SQL = new StringBuffer();
    for(int i = 0; i < 6; i++) {
      if(SqlText[i] != null) {
        SQL.append(SqlText[i]);
        if(i == 2) {
          // The 3rd element is the WHERE clause, give users some room in there
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
          if(AddWC.stringValue().length() > 0) {
            if(SqlText[i].length() == 0)
              SQL.append(" where ");
            else
              SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    // Return the SQLStmt
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  /**
   * Validation is delegated in full to `MDOInit` with the caller's reason and error flag.
   */
  public void InternalValidate(int Reason, IDVariant bError) {
    MDOInit.InternalValidate(this, Reason, bError);
  }

  /**
   * No property of this document maps to a database expression, so an empty string is returned for
   * every index.
   */
  public String GetDBExpr(int PropIdx) {
    return "";
  }

  /**
   * Convenience form with no entry point or database. When `ClassName` is unset, the result has no
   * property storage until `SetMainFrm` is called.
   */
  public static ComboItemsHandler CreateComboItemsHandler() {
    return CreateComboItemsHandler(null, null);
  }

  public static ComboItemsHandler CreateComboItemsHandler(Object mainfrm, Object imdb) {
    return CreateComboItemsHandler(mainfrm, imdb, null);
  }

  /**
   * Chooses how to build the instance. With no `ClassName` it calls the constructor directly. With
   * a `ClassName` it uses a factory reached from `mainfrm`, or from `mainfrmCF` when `mainfrm` is
   * null. Returns null when both are null or the component is not found.
   */
  public static ComboItemsHandler CreateComboItemsHandler(Object mainfrm, Object imdb, Object mainfrmCF) {
    ComboItemsHandler newobj = null;
    if(ClassName == null) {
      newobj = new ComboItemsHandler((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
    } else {
      // `mainfrmCF` is used only as a fallback source of the application when no entry point was
      // given.
      if(mainfrm == null) {
        mainfrm = mainfrmCF;
      }
      if(mainfrm != null) {
        IWebEntryPoint app = (IWebEntryPoint) (((IWebEntryPoint) mainfrm).GetApplication());
        // Detect if we need to use the document factory or the component factory
        if(ClassName.lastIndexOf('.') == -1) {
          // A name without a dot is created by the application's own document factory. The cast
          // requires that factory to return a `ComboItemsHandler` or a subclass.
          newobj = (ComboItemsHandler) app.CreateDocument(ClassName);
        } else {
          // The classname is in the form: <projectname>.<subprojectname>. ... . ComponentName.DocumentName
          // We're going to use <projectname>.<subprojectname>. ... . ComponentName as the namespace
          String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
          // For "Proj.Comp.Doc" the namespace is "Proj.Comp" and the document created is "Doc",
          // cut at the last dot.
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if(cmp != null) {
            newobj = (ComboItemsHandler) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
          } else {
            // When the component is missing, an error message and the class name are recorded on
            // the application's message object, and `newobj` stays null.
            app.getDTTObj().AddMsg(1, "", 191, "CreateComboItemsHandler", "Can't find component " + CompNameSpace + " while handling ComboItemsHandler class factory");
            app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
          }
        }
      }
    }
    return newobj;
  }

  /**
   * Synchronized with the metadata builder's monitor, since both are static synchronized methods
   * of the class. The name affects every later `CreateComboItemsHandler` call.
   */
  public synchronized static void SetClassName(String cn) {
    ClassName = cn;
  }

  /**
   * Changes the concept of one property in the shared metadata, which every instance sees. Locking
   * on the property object keeps concurrent writers to the same property apart.
   */
  public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept) {
    DOMDObj MD = GetDOMD_ComboItemsHandler();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR) {
      MPR.Concept = Concept.stringValue();
    }
  }

  public WebForm Show(int OpenAs) {
    // The form name comes from the metadata, and `OnShow` may replace it through the variant. An
    // empty name after `OnShow` means no form is opened and null is returned.
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if(ClassName.stringValue().length() > 0) {
      return WebForm.NewInstance((WebEntryPoint) GetMainFrm(), (IMDBObj) GetIMDB(), ClassName.stringValue(), OpenAs, (IDDocument) this);
    }
    return null;
  }

  public static boolean IsMyInstance(Object obj) {
    return obj instanceof ComboItemsHandler;
  }

  public static String GetClassName(boolean FullName) {
    // The short form drops the package and its dot. For example, "ValleRio.ComboItemsHandler"
    // becomes "ComboItemsHandler".
    return (FullName ? ComboItemsHandler.class.getName() : (Glb.ClassWithPackage(ComboItemsHandler.class) ? ComboItemsHandler.class.getName().substring(ComboItemsHandler.class.getPackage().getName().length() + 1) : ComboItemsHandler.class.getName()));
  }

  // Document helper hookups
  public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    // Forwards the query result to the entry point's document helper when one is present.
    // Otherwise nothing happens.
    if(MainFrm.DocHelper != null)
      MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
  }

  /**
   * Lets the document helper adjust a named property's definition, and does nothing without a
   * helper.
   */
  public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
    if(MainFrm.DocHelper != null)
      MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
  }


  /**
   * Builds a ready-to-use handler in a required order. `Init` runs first, then the caller's
   * `CdataFieldInfo` replaces the one `SetMainFrm` created, then `SetData` fills `MAPPER`.
   * Preselection comes last, because it reads both the combo style and `MAPPER`. Any exception is
   * reported through `ErrObj` and null is returned.
   */
  public static ComboItemsHandler create(IDArray checkgroupNames, CdataFieldInfo comboToBeShown,
      IDVariant alreadySelectedElements, MyWebEntryPoint MainFrm, IMDBObj IMDB) {
    StringBuffer _errMsg__s = new StringBuffer();
    int _savetrans__cnt = 0;
    int __ActExit__s = 0;
    try {
      _savetrans__cnt = 0;
      ComboItemsHandler v_ITEMSHANDLER = null;
      v_ITEMSHANDLER = new ComboItemsHandler(MainFrm, IMDB);
      // Initialization comes before data loading so that `MAPPER` and `ORIGINALDATA` are populated
      // after any reset done during initialization.
      v_ITEMSHANDLER.Init();
      // Must be assigned before `setAlreadySelectedElements`, which reads its combo style.
      v_ITEMSHANDLER.CDATFIELINFO = comboToBeShown;
      v_ITEMSHANDLER.SetData(checkgroupNames);
      // An empty preselection string is skipped, leaving every item unselected.
      if(alreadySelectedElements.compareTo(new IDVariant(""), true) != 0) {
        v_ITEMSHANDLER.setAlreadySelectedElements(alreadySelectedElements);
      }
      return v_ITEMSHANDLER;
    } catch(Exception _e) {
      MainFrm.ErrObj.ProcError((String) "ComboItemsHandler", (String) "create", (Exception) _e);
      return null;
    }
  }


  /**
   * Fills `MAPPER` with one entry per name, keyed by the code for its one-based position. It
   * stores the original array and sets `MAXELEMELENG` to the longest non-empty name. Returns 0 on
   * success, or -1 after reporting an exception.
   */
  public int SetData(IDArray checkgroupNames) {
    StringBuffer _errMsg__s = new StringBuffer();
    int _savetrans__cnt = 0;
    int __ActExit__s = 0;
    try {
      _savetrans__cnt = 0;
      // The running maximum starts at zero, so a list of only empty names leaves `MAXELEMELENG` at
      // 0.
      IDVariant v_MAXTEXTLENGT = new IDVariant(0, 1);
      for(IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(checkgroupNames.Size()), true) < 0;
          I = IDL.Add(I, new IDVariant(1L))
      ) {
        IDVariant v_ELEMENTCODE = null;
        // The key is formed from the pattern "VALUE|1" with the position I+1, so position 0 of the
        // array is filed under the code for property 1.
        v_ELEMENTCODE = (IDVariant) (IDL.FormatMessage(new IDVariant("VALUE|1"), (IDVariant) (IDL.Add(I, new IDVariant(1L)))));
        IDVariant v_CHECITEMNAME = null;
        v_CHECITEMNAME = (IDVariant) (checkgroupNames.get_Value((IDVariant) (I)));
        IDVariant v_CURRELEMLENG = null;
        v_CURRELEMLENG = (IDVariant) (IDL.Length((IDVariant) ((v_CHECITEMNAME))));
        // Empty names are excluded from the maximum but are still mapped below. For ["Red", "",
        // "Blue"] the maximum goes 0 → 3 → 3 → 4, giving `MAXELEMELENG` 4.
        if(v_CHECITEMNAME.compareTo(new IDVariant(""), true) != 0) if(IDL.Length(v_CHECITEMNAME).compareTo(v_MAXTEXTLENGT, true) > 0) {
          v_MAXTEXTLENGT = new IDVariant(v_CURRELEMLENG);
        }
        // Repeated names are stored under separate codes, because the key depends only on
        // position. Only the first 30 positions have a matching `VALUE` property.
        MAPPER.set_Value((IDVariant) (v_ELEMENTCODE), (IDVariant) (v_CHECITEMNAME));
      }
      // The caller's array object is stored as is.
      ORIGINALDATA = checkgroupNames;
      setMAXELEMELENG(new IDVariant(v_MAXTEXTLENGT));
      return 0;
    } catch(Exception _e) {
      MainFrm.ErrObj.ProcError((String) "ComboItemsHandler", (String) "SetData", (Exception) _e);
      return -1;
    }
  }


  /**
   * Builds the current selection. For checkgroup, it joins the names of every property whose value
   * is -1, in property-index order, passing ";" as the separator. For any other style it returns
   * the value of `COMBO1`. On an exception the error is reported and an empty variant is returned.
   */
  public IDVariant getResult() {
    StringBuffer _errMsg__s = new StringBuffer();
    int _savetrans__cnt = 0;
    int __ActExit__s = 0;
    try {
      _savetrans__cnt = 0;
      IDVariant v_RESULT = new IDVariant(0, 5);
      // The style comparison picks between the check-group scan and reading the single combo
      // value.
      if(CDATFIELINFO.getCOMBOSTYLE().equals(new IDVariant("checkgroup"), true)) {
        DOMDObj v_IDDS = null;
        v_IDDS = (DOMDObj) (GetMD());
        IDVariant I = new IDVariant(0, 1);
        // Scans indices 1 to 31. `COMBO1` at 32 is left out because the loop stops before
        // `GetNumProp()`.
        for(I = new IDVariant(1L); I.compareTo(new IDVariant(v_IDDS.GetNumProp()), true) < 0; I = IDL.Add(I, new IDVariant(1L))) {
          IDVariant v_CURRPROPVALU = null;
          v_CURRPROPVALU = (IDVariant) (GetPropByIndex(I.intValue()));
          // Only properties equal to -1 count as checked. A value of 0 or an unset value is
          // skipped.
          if(v_CURRPROPVALU.equals(new IDVariant(-1L), true)) {
            DOMDProp v_IDPD = null;
            v_IDPD = (DOMDProp) (v_IDDS.GetProp(I.intValue()));
            IDVariant v_PROPERTYCODE = null;
            // The `MAPPER` key is the property's UIName with spaces removed, so "VALUE 3" becomes
            // "VALUE3". With the data ["Red", "", "Blue"], `VALUE1` and `VALUE3` at -1 give "Red"
            // and "Blue" in that order.
            v_PROPERTYCODE = (IDVariant) (IDL.Replace((IDVariant) (new IDVariant(v_IDPD.UIName)),
                (IDVariant) (new IDVariant(" ")), (IDVariant) (new IDVariant(""))));
            IDVariant v_ELEMREALNAME = null;
            v_ELEMREALNAME = (IDVariant) (MAPPER.get_Value((IDVariant) (v_PROPERTYCODE)));
            // The concatenation runs through the toolbox object's own entry point and database
            // rather than this document's.
            v_RESULT = (IDVariant) (SH.Concat((IDVariant) (v_RESULT), (IDVariant) (v_ELEMREALNAME),
                (IDVariant) (new IDVariant(";")), (WebEntryPoint) (MainFrm.NESToolboxObject.MainFrm),
                (IMDBObj) (MainFrm.NESToolboxObject.IMDB)));
          }
        }
      } else {
        IDVariant v_VALUPROPINDE = null;
        // Looks up the index of the property named `COMBO1` at run time, with all four flags true,
        // instead of using the constant.
        v_VALUPROPINDE = new IDVariant(
            GetPropertyIndex((String) (new IDVariant("COMBO1").stringValue()), (boolean) (new IDVariant(-1L).booleanValue()),
            (boolean) (new IDVariant(-1L).booleanValue()), (boolean) (new IDVariant(-1L).booleanValue()),
            (boolean) (new IDVariant(-1L).booleanValue())));
        v_RESULT = (IDVariant) (GetPropByIndex((int) (v_VALUPROPINDE).intValue()));
      }
      return v_RESULT;
    } catch(Exception _e) {
      MainFrm.ErrObj.ProcError((String) "ComboItemsHandler", (String) "getResult", (Exception) _e);
      return new IDVariant();
    }
  }


  /**
   * Marks preselected items from a stored value. For checkgroup, the value is split on ";" and
   * each token is matched case-insensitively to an item name, and the first matching property is
   * set to -1. For other styles the whole value goes into `COMBO1`. Returns 0, or -1 after
   * reporting an exception.
   */
  public int setAlreadySelectedElements(IDVariant value) {
    StringBuffer _errMsg__s = new StringBuffer();
    int _savetrans__cnt = 0;
    int __ActExit__s = 0;
    try {
      _savetrans__cnt = 0;
      if(CDATFIELINFO.getCOMBOSTYLE().equals(new IDVariant("checkgroup"), true)) {
        StringTokenizer v_ST = null;
        v_ST = new StringTokenizer();
        // For example, "red;Blue" against the data ["Red", "", "Blue"] sets `VALUE1` and `VALUE3`
        // to -1. A token that matches no name changes nothing.
        v_ST.setString(value, new IDVariant(";"));
        while(v_ST.hasNext()) {
          IDVariant v_TOKEN = null;
          v_TOKEN = (IDVariant) (v_ST.next());
          DOMDObj v_IDDS = null;
          // The metadata is fetched again for each token, and each fetch also re-runs
          // `IOTConnector.InitMetadata`.
          v_IDDS = (DOMDObj) (GetMD());
          IDVariant I = new IDVariant(0, 1);
          // Uses the same 1-to-31 scan and space-stripped UIName keys as `getResult`, so both
          // methods map properties to names the same way.
          for(I = new IDVariant(1L); I.compareTo(new IDVariant(v_IDDS.GetNumProp()), true) < 0; I = IDL.Add(I, new IDVariant(1L))) {
            DOMDProp v_IDPD = null;
            v_IDPD = (DOMDProp) (v_IDDS.GetProp(I.intValue()));
            IDVariant v_CURRPROPNAME = null;
            v_CURRPROPNAME = (IDVariant) (IDL.Replace((IDVariant) (new IDVariant(v_IDPD.UIName)),
                (IDVariant) (new IDVariant(" ")), (IDVariant) (new IDVariant(""))));
            IDVariant v_CORRELEMCODE = null;
            v_CORRELEMCODE = (IDVariant) (MAPPER.get_Value((IDVariant) (v_CURRPROPNAME)));
            // Both sides are lowercased before comparing, so "BLUE" also selects "Blue".
            if(IDL.Lower(v_TOKEN).equals(IDL.Lower(v_CORRELEMCODE), true)) {
              // The break stops at the first property whose name matches. If a name appears twice
              // in the data, only its first occurrence is selected.
              this.SetPropByIndex((int) (I).intValue(), new IDVariant(-1L));
              break;
            }
          }
        }
      } else {
        // The raw value is stored unchanged, and `getResult` later returns it as is for these
        // styles.
        setCOMBO1(new IDVariant(value));
      }
      return 0;
    } catch(Exception _e) {
      MainFrm.ErrObj.ProcError((String) "ComboItemsHandler", (String) "setAlreadySelectedElements", (Exception) _e);
      return -1;
    }
  }


  /**
   * Computes the current result and sends it to the parent form with this document and
   * `CDATFIELINFO`. Returns 0, or -1 after reporting an exception.
   */
  public int notifyUpdateOfCustomData() {
    StringBuffer _errMsg__s = new StringBuffer();
    int _savetrans__cnt = 0;
    int __ActExit__s = 0;
    try {
      _savetrans__cnt = 0;
      IDVariant v_COMBSELERESU = null;
      v_COMBSELERESU = (IDVariant) (getResult());
      // The message goes to whatever form `PARCUSDAFOPO` holds at call time.
      PARCUSDAFOPO.SendMessage((IDVariant) (new IDVariant("CustomDataHasBeenUpdated")), (IDDocument) (this),
          (IDDocument) (CDATFIELINFO), (IDVariant) (v_COMBSELERESU));
      return 0;
    } catch(Exception _e) {
      MainFrm.ErrObj.ProcError((String) "ComboItemsHandler", (String) "notifyUpdateOfCustomData", (Exception) _e);
      return -1;
    }
  }


  /**
   * Clears the selection. For radiogroup it empties `COMBO1` and then notifies the parent through
   * `OnEndTrans`. For every other style, including checkgroup, it sets each mapped property to 0
   * without sending a notification. Returns 0, or -1 after reporting an exception.
   */
  public int resetAllValues() {
    StringBuffer _errMsg__s = new StringBuffer();
    int _savetrans__cnt = 0;
    int __ActExit__s = 0;
    try {
      _savetrans__cnt = 0;
      if(CDATFIELINFO.getCOMBOSTYLE().equals(new IDVariant("radiogroup"), true)) {
        IDVariant v_COMBPROPINDE = null;
        v_COMBPROPINDE = new IDVariant(
            GetPropertyIndex((String) (new IDVariant("COMBO1").stringValue()), (boolean) (new IDVariant(-1L).booleanValue()),
            (boolean) (new IDVariant(-1L).booleanValue()), (boolean) (new IDVariant(-1L).booleanValue()),
            (boolean) (new IDVariant(-1L).booleanValue())));
        // An empty variant is written, which `getResult` then returns for non-checkgroup styles.
        this.SetPropByIndex((int) (v_COMBPROPINDE).intValue(), new IDVariant());
        // The parent is informed right away in this branch. The else branch sends no notification.
        OnEndTrans();
      } else {
        IDArray v_KEYS = null;
        // The keys are the codes written by `SetData`, so only properties that received a name are
        // reset.
        v_KEYS = (IDArray) (MAPPER.GetKeys());
        for(IDVariant I = new IDVariant(0, 1); I.compareTo(new IDVariant(v_KEYS.Size()), true) < 0;
            I = IDL.Add(I, new IDVariant(1L))) {
          IDVariant v_PROPERTYCODE = null;
          v_PROPERTYCODE = (IDVariant) (v_KEYS.get_Value((IDVariant) (I)));
          IDVariant v_INDEX = null;
          // Each code is used directly as a property name. With three names, `VALUE1` to `VALUE3`
          // are set to 0 and the rest are left untouched.
          v_INDEX = new IDVariant(
              GetPropertyIndex((String) (v_PROPERTYCODE.stringValue()), (boolean) (new IDVariant(-1L).booleanValue()),
              (boolean) (new IDVariant(-1L).booleanValue()), (boolean) (new IDVariant(-1L).booleanValue()),
              (boolean) (new IDVariant(-1L).booleanValue())));
          this.SetPropByIndex((int) (v_INDEX).intValue(), new IDVariant(0L));
        }
      }
      return 0;
    } catch(Exception _e) {
      MainFrm.ErrObj.ProcError((String) "ComboItemsHandler", (String) "resetAllValues", (Exception) _e);
      return -1;
    }
  }


  /**
   * Replaces `ORIGINALDATA` and `MAPPER` with new empty objects, discarding any earlier data.
   * `SetData` has to run afterwards for lookups to find names.
   */
  public void OnInit() {
    StringBuffer _errMsg__s = new StringBuffer();
    int _savetrans__cnt = 0;
    int __ActExit__s = 0;
    try {
      _savetrans__cnt = 0;
      ORIGINALDATA = new IDArray();
      ORIGINALDATA.Clear();
      MAPPER = new IDMap();
      MAPPER.Clear();
    } catch(Exception _e) {
      MainFrm.ErrObj.ProcError((String) "ComboItemsHandler", (String) "OnInit", (Exception) _e);
    }
  }


  /**
   * Every end of a transaction pushes the current result to the parent form, and exceptions are
   * reported under the name "OnEndTransaction".
   */
  public void OnEndTrans() {
    StringBuffer _errMsg__s = new StringBuffer();
    int _savetrans__cnt = 0;
    int __ActExit__s = 0;
    try {
      _savetrans__cnt = 0;
      notifyUpdateOfCustomData();
    } catch(Exception _e) {
      MainFrm.ErrObj.ProcError((String) "ComboItemsHandler", (String) "OnEndTransaction", (Exception) _e);
    }

  }


}
