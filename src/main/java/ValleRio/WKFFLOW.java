/*
 * Gives the document framework the description of a workflow flow row stored in WKF_FLOW, together
 * with typed access to most of its columns. GetDOMD_WKFFLOW builds the metadata once under the
 * class lock and caches it in a static field. GetMD returns that shared object after
 * IOTConnector.InitMetadata adapts it to the frame. An instance gets its property slots only
 * through SetMainFrm, which the two-argument constructor calls when it is given a frame; the
 * getters and setters then read and write those slots by index. Database access goes through the
 * frame's QualibusDBObject, with the base class as fallback.
 */
package ValleRio;

import com.progamma.IDConnection;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;

/**
 * A transition of a template's workflow (WKF_FLOW): from step IDSTEP with result IDRESULT to step
 * IDNEXTSTEP, DELAYDAYS later. ISSTART = 'Y' marks the flow that starts the workflow, ISSTOP = 'Y'
 * one that closes the event with outcome IDGRAVITA; IDEVENPUBSTA is the public status the flow
 * gives the event. The property indexes follow the select list of Disposizione.NEXTFLOWS.
 */
public class WKFFLOW extends IDDocument
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

  /**
   * Slot numbers run from 1 to 15. With BASE_VARS 0, each constant is both the index into aVars
   * and the position passed to SetProp in GetDOMD_WKFFLOW, so these constants, MAX_VARS and
   * SetNumProp(15) must agree.
   */
  public static int WKFFLOW_IDFLOW = 1;
  public static int WKFFLOW_IDTEMPLEVENT = 2;
  public static int WKFFLOW_IDEVENTO = 3;
  public static int WKFFLOW_IDSTEP = 4;
  public static int WKFFLOW_IDRESULT = 5;
  public static int WKFFLOW_IDNEXTSTEP = 6;
  public static int WKFFLOW_DELAYDAYS = 7;
  public static int WKFFLOW_IDGRAVITA = 8;
  public static int WKFFLOW_SEQUENCE = 9;
  public static int WKFFLOW_ISSTART = 10;
  public static int WKFFLOW_ISSTOP = 11;
  public static int WKFFLOW_ISDATEEDITAB = 12;
  public static int WKFFLOW_DATECALCTYPE = 13;
  public static int WKFFLOW_CLOSRESUTYPE = 14;
  public static int WKFFLOW_IDEVENPUBSTA = 15;
  public static int MAX_VARS = 15;
  public static int BASE_VARS = 0;

  /**
   * The setters call ChangePropDirect with false as the third argument. IDFLOW, IDEVENTO,
   * SEQUENCE, ISDATEEDITAB, DATECALCTYPE and CLOSRESUTYPE have no typed accessor here and are
   * reached through the generic property calls with their constants.
   */
  public IDVariant getIDTEMPLEVENT() { return GetPropDirect(WKFFLOW_IDTEMPLEVENT); }
  public void setIDTEMPLEVENT(IDVariant NewValue) { ChangePropDirect(WKFFLOW_IDTEMPLEVENT, NewValue, false); }
  public IDVariant getIDSTEP() { return GetPropDirect(WKFFLOW_IDSTEP); }
  public void setIDSTEP(IDVariant NewValue) { ChangePropDirect(WKFFLOW_IDSTEP, NewValue, false); }
  public IDVariant getIDRESULT() { return GetPropDirect(WKFFLOW_IDRESULT); }
  public void setIDRESULT(IDVariant NewValue) { ChangePropDirect(WKFFLOW_IDRESULT, NewValue, false); }
  public IDVariant getIDNEXTSTEP() { return GetPropDirect(WKFFLOW_IDNEXTSTEP); }
  public void setIDNEXTSTEP(IDVariant NewValue) { ChangePropDirect(WKFFLOW_IDNEXTSTEP, NewValue, false); }
  public IDVariant getDELAYDAYS() { return GetPropDirect(WKFFLOW_DELAYDAYS); }
  public void setDELAYDAYS(IDVariant NewValue) { ChangePropDirect(WKFFLOW_DELAYDAYS, NewValue, false); }
  public IDVariant getIDGRAVITA() { return GetPropDirect(WKFFLOW_IDGRAVITA); }
  public void setIDGRAVITA(IDVariant NewValue) { ChangePropDirect(WKFFLOW_IDGRAVITA, NewValue, false); }
  public IDVariant getISSTART() { return GetPropDirect(WKFFLOW_ISSTART); }
  public void setISSTART(IDVariant NewValue) { ChangePropDirect(WKFFLOW_ISSTART, NewValue, false); }
  public IDVariant getISSTOP() { return GetPropDirect(WKFFLOW_ISSTOP); }
  public void setISSTOP(IDVariant NewValue) { ChangePropDirect(WKFFLOW_ISSTOP, NewValue, false); }
  public IDVariant getIDEVENPUBSTA() { return GetPropDirect(WKFFLOW_IDEVENPUBSTA); }
  public void setIDEVENPUBSTA(IDVariant NewValue) { ChangePropDirect(WKFFLOW_IDEVENPUBSTA, NewValue, false); }

  public static void ImdbInit(IMDBObj IMDB)
  {
  }

  public WKFFLOW()
  {
  }
  public WKFFLOW(MyWebEntryPoint w, IMDBObj imdb)
  {
    // Without a frame no slots are allocated, so SetMainFrm has to run before the getters are
    // used.
    if (w != null) SetMainFrm(w, imdb);
  }
  public void SetMainFrm(Object mainfrm, Object imdb)
  {
    // Binds on the first call, and again only when a larger IMDB arrives; the first frame is kept.
    boolean IMDBChanged = imdb != null && (IMDB == null || ((IMDBObj)imdb).DBSize() > IMDB.DBSize());
    // For example, a first call with an IMDB of DBSize 10 binds; a later call with DBSize 8 is
    // ignored; one with DBSize 12 swaps the IMDB but keeps the first MainFrm.
    if (MainFrm == null || IMDBChanged)
    {
      if (MainFrm == null) MainFrm = (MyWebEntryPoint)mainfrm;
      IMDB = (IMDBObj)imdb;
      if (aVars == null)
      {
        // The array is sized MAX_VARS + BASE_VARS = 15 once, so a rebind keeps the loaded values.
        aVars = new IDVariant[MAX_VARS + BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      super.SetMainFrm(mainfrm, imdb);
    }
  }
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      // Open true gives DBO() and false gives GetDB(); an exception, such as one from an unbound
      // MainFrm, returns the base class connection instead.
      return Open ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch (Exception e)
    {
      return super.GetDBObj(Open);
    }
  }

  private static DOMDObj MDOWKFFLOW;
  public static synchronized DOMDObj GetDOMD_WKFFLOW()
  {
    // Later calls return the cached object, and because the method is synchronized, two first
    // calls cannot both build it.
    if (MDOWKFFLOW != null) return MDOWKFFLOW;
    DOMDObj MD = new DOMDObj();
    MD.ObjTag = "WKFFLOW"; MD.ObjGUID = "89B287DB-DCF9-5241-8A68-984AE09B911A"; MD.UIName = "WKF FLOW"; MD.Services = 0;
    MD.BaseProps = 0; MD.BaseOtherProps = 0; MD.BaseColls = 0;
    MD.DBCode = "WKF_FLOW"; MD.DBSchema = "QualibusUnitTests.."; MD.SequenceCode = "WKF_FLOW_$F"; MD.DBType = 256;
    // The key query looks up a row by ID_FLOW, and its ~~IDFLOW~~ markers match the ObjTag of
    // property 1.
    MD.AddQuery("894A36D7-690E-52DB-97C2-214041D8028C", "WKFFLOW_PK", "select 1 from WKF_FLOW where ID_FLOW=~~IDFLOW~~", "~~!IDFLOW~~=~~IDFLOW~~", 1);
    MD.SetNumProp(15);
    MD.SetNumOtherProp(0);
    DOMDProp MDP;

    MDP = new DOMDProp(); MD.SetProp(1, MDP);
    // ObjTag is the short name that the key query uses, while Name may be longer
    // (IDTEMPLATEEVENTO, ISDATEEDITABLE). Only IDFLOW is marked as key and as not nullable.
    MDP.Index = 1; MDP.ObjTag = "IDFLOW"; MDP.Name = "IDFLOW"; MDP.UIName = "Id Flow";
    MDP.GUID = "DD02A7EC-5023-59DA-A901-38D33E260AF7"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_FLOW";
    MDP.PK = true; MDP.Nullable = false;

    MDP = new DOMDProp(); MD.SetProp(2, MDP);
    MDP.Index = 2; MDP.ObjTag = "IDTEMPLEVENT"; MDP.Name = "IDTEMPLATEEVENTO"; MDP.UIName = "Id Template Evento";
    MDP.GUID = "15BC36A0-FBD4-582E-8F21-C7EFCD36D53E"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_TEMPLATE_EVENTO";

    MDP = new DOMDProp(); MD.SetProp(3, MDP);
    MDP.Index = 3; MDP.ObjTag = "IDEVENTO"; MDP.Name = "IDEVENTO"; MDP.UIName = "Id Evento";
    MDP.GUID = "98B6DEEA-1661-508D-A5D4-1096B79A93AD"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVENTO";

    MDP = new DOMDProp(); MD.SetProp(4, MDP);
    MDP.Index = 4; MDP.ObjTag = "IDSTEP"; MDP.Name = "IDSTEP"; MDP.UIName = "Id Step";
    MDP.GUID = "14955B29-D060-5445-B636-B2CD636B4EDC"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_STEP";

    MDP = new DOMDProp(); MD.SetProp(5, MDP);
    MDP.Index = 5; MDP.ObjTag = "IDRESULT"; MDP.Name = "IDRESULT"; MDP.UIName = "Id Result";
    MDP.GUID = "63A2CE6E-D1BE-52C1-BB62-23328FEBD1CA"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_RESULT";

    MDP = new DOMDProp(); MD.SetProp(6, MDP);
    MDP.Index = 6; MDP.ObjTag = "IDNEXTSTEP"; MDP.Name = "IDNEXTSTEP"; MDP.UIName = "Id Next Step";
    MDP.GUID = "6D13AC9A-0E0A-5B79-953C-C105B773FC1E"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_NEXT_STEP";

    MDP = new DOMDProp(); MD.SetProp(7, MDP);
    MDP.Index = 7; MDP.ObjTag = "DELAYDAYS"; MDP.Name = "DELAYDAYS"; MDP.UIName = "Delay Days";
    MDP.GUID = "DB64A1FF-D35C-5AE4-B098-B6E985AB08A2"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "DELAY_DAYS";

    MDP = new DOMDProp(); MD.SetProp(8, MDP);
    MDP.Index = 8; MDP.ObjTag = "IDGRAVITA"; MDP.Name = "IDGRAVITA"; MDP.UIName = "Id Gravita";
    MDP.GUID = "A1D87CB1-4B92-5F03-A697-AEAFCE3A2482"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_GRAVITA";

    MDP = new DOMDProp(); MD.SetProp(9, MDP);
    MDP.Index = 9; MDP.ObjTag = "SEQUENCE"; MDP.Name = "SEQUENCE"; MDP.UIName = "Sequence";
    MDP.GUID = "B2581C01-5095-553A-B106-2FE05BABFE13"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "SEQUENCE";

    // The three flag columns are one character long with DataType 12, DATE_CALCULATION_TYPE and
    // CLOSURE_RESULT_TYPE are ten-character strings with DataType 5, and all the other columns are
    // ten-digit integers with DataType 1.
    MDP = new DOMDProp(); MD.SetProp(10, MDP);
    MDP.Index = 10; MDP.ObjTag = "ISSTART"; MDP.Name = "ISSTART"; MDP.UIName = "Is Start";
    MDP.GUID = "58F29EB2-1340-5AF4-801F-C9D9D2B99CBF"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "IS_START";

    MDP = new DOMDProp(); MD.SetProp(11, MDP);
    MDP.Index = 11; MDP.ObjTag = "ISSTOP"; MDP.Name = "ISSTOP"; MDP.UIName = "Is Stop";
    MDP.GUID = "9723C9CE-3D46-57C8-A328-3789406D7BBE"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "IS_STOP";

    MDP = new DOMDProp(); MD.SetProp(12, MDP);
    MDP.Index = 12; MDP.ObjTag = "ISDATEEDITAB"; MDP.Name = "ISDATEEDITABLE"; MDP.UIName = "Is Date Editable";
    MDP.GUID = "346B6450-6FEC-5B7F-9BAF-2AE59DFE4614"; MDP.Visible = true;
    MDP.DataType = 12; MDP.MaxLength = 1; MDP.vScale = 0; MDP.DBCode = "IS_DATE_EDITABLE";

    MDP = new DOMDProp(); MD.SetProp(13, MDP);
    MDP.Index = 13; MDP.ObjTag = "DATECALCTYPE"; MDP.Name = "DATECALCULATIONTYPE"; MDP.UIName = "Date Calculation Type";
    MDP.GUID = "FF67B624-4FDB-50A5-8AF1-D9B18CF60751"; MDP.Visible = true;
    MDP.DataType = 5; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "DATE_CALCULATION_TYPE";

    MDP = new DOMDProp(); MD.SetProp(14, MDP);
    MDP.Index = 14; MDP.ObjTag = "CLOSRESUTYPE"; MDP.Name = "CLOSURERESULTTYPE"; MDP.UIName = "Closure Result Type";
    MDP.GUID = "105D45B4-823B-5732-A015-98D50BE36953"; MDP.Visible = true;
    MDP.DataType = 5; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "CLOSURE_RESULT_TYPE";

    MDP = new DOMDProp(); MD.SetProp(15, MDP);
    // The column is ID_EVA_PUBLIC_STATUS although Name reads IDEVENTOPUBLICSTATO; DBCode carries
    // the table column, as it does for every property here.
    MDP.Index = 15; MDP.ObjTag = "IDEVENPUBSTA"; MDP.Name = "IDEVENTOPUBLICSTATO"; MDP.UIName = "Id Eva Public Status";
    MDP.GUID = "91020D0E-C622-5951-958F-2651257A900A"; MDP.Visible = true;
    MDP.DataType = 1; MDP.MaxLength = 10; MDP.vScale = 0; MDP.DBCode = "ID_EVA_PUBLIC_STATUS";

    MD.SetNumColl(0);
    // The object is cached only after every property is filled, and it declares no collections.
    MDOWKFFLOW = MD;
    return MD;
  }
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_WKFFLOW();
    // InitMetadata runs on each call against the shared object, using this instance's frame.
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }
}
