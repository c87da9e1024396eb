/*
 * Describes a reminder-type row of DIS_TIPI_PROMEMORIA to the document framework and exposes its
 * default reminder description. GetDOMD_TipoPromemoria builds the metadata once and generates the
 * nine module-flag properties from MODULE_FLAGS. GetMD passes that shared copy through
 * IOTConnector.InitMetadata. The class keeps no frame or IMDB field of its own and overrides
 * neither SetMainFrm nor GetDBObj, so both come from the base class.
 */
package ValleRio;

import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.is.Glb;

/**
 * A reminder type of DIS_TIPI_PROMEMORIA. A Promemoria links to it through ID_TIPO_PROMEMORIA and copies
 * its default description (DESCPROMDEFA) when the type changes. The 'Y'/'N' flags (properties 5 to 13)
 * say on which modules' records the type is offered (Promemoria.computeTipoLookupRecordset).
 */
public class TipoPromemoria extends IDDocument {
  /**
   * Indexes match the metadata: 1 is the key and 4 the default description. Property 2, the
   * description, and property 3, SEQUENZA, have no constant.
   */
  public static int TIPOPROMEMOR_IDTIPOPROMEM = 1;
  public static int TIPOPROMEMOR_DESCPROMDEFA = 4;
  /**
   * 13 = 4 fixed properties + 9 entries of MODULE_FLAGS. SetNumProp reads this value, so a new
   * flag needs it raised.
   */
  public static int MAX_VARS = 13;
  /** Module flags, properties 5 to 13 in this order. */
  static final String[] MODULE_FLAGS = { "ANAARTICOLI", "ANACLIFOR", "ANAFUNZIONI", "ANAIS", "ANAPERSONALE", "EVENTI", "ORGANIGRAMMI", "PRIVATI", "PROGETTI" };

  public IDVariant getDESCPROMDEFA() { return GetPropDirect(TIPOPROMEMOR_DESCPROMDEFA); }
  public void setDESCPROMDEFA(IDVariant NewValue) { ChangePropDirect(TIPOPROMEMOR_DESCPROMDEFA, NewValue, false); }

  public TipoPromemoria() {
  }

  public static void ImdbInit(IMDBObj IMDB) {
  }

  private static DOMDObj MDOTipoPromemoria;

  public static synchronized DOMDObj GetDOMD_TipoPromemoria() {
    if (MDOTipoPromemoria != null)
      return MDOTipoPromemoria;
    DOMDObj oMDO = new DOMDObj();
    DOMDProp MDP;
    oMDO.ObjTag = "TipoPromemoria";
    oMDO.ObjGUID = "484F51BE-A91D-52E9-A1F7-2A19AB899BC5";
    oMDO.UIName = "Tipo Promemoria";
    oMDO.DBCode = "DIS_TIPI_PROMEMORIA";
    oMDO.DBSchema = "QualibusUnitTests..";
    oMDO.DBType = 256;
    oMDO.AddQuery("D6F0E0C4-3C53-5B8F-8E0B-5E2C41D7A0A1", "TipoPromemoria_PK", "select 1 from DIS_TIPI_PROMEMORIA where ID_TIPO_PROMEMORIA=~~IDTIPOPROMEMORIA~~", "~~!IDTIPOPROMEMORIA~~=~~IDTIPOPROMEMORIA~~", 1);
    // Selects DIS_PROMEMORIA rows that still reference this type, under the label Promemoria.
    oMDO.AddQuery("5B1B7A52-7C0E-5A4B-9D57-0B8B8A3E96C2", "Promemoria_FK_DIS_PROMEMORIA01", "select 1 from DIS_PROMEMORIA where ID_TIPO_PROMEMORIA=~~IDTIPOPROMEMORIA~~", "Promemoria§~~!IDTIPOPROMEMORIA~~=~~IDTIPOPROMEMORIA~~", 4);
    oMDO.SetNumProp(MAX_VARS);
    oMDO.SetNumOtherProp(0);
    MDP = new DOMDProp(); oMDO.SetProp(1, MDP); MDP.Index = 1; MDP.ObjTag = "IDTIPOPROMEM"; MDP.Name = "IDTIPOPROMEMORIA"; MDP.UIName = "ID Tipo Promemoria";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.DBCode = "ID_TIPO_PROMEMORIA"; MDP.PK = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(2, MDP); MDP.Index = 2; MDP.ObjTag = "DESCTIPOPROM"; MDP.Name = "DESCRTIPOPROMEMORIA"; MDP.UIName = "Descrizione";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 50; MDP.DBCode = "DESCR_TIPO_PROMEMORIA"; MDP.DescribeRow = true; MDP.Nullable = false;
    MDP = new DOMDProp(); oMDO.SetProp(3, MDP); MDP.Index = 3; MDP.ObjTag = "SEQUENZA"; MDP.Name = "SEQUENZA"; MDP.UIName = "Sequenza";
    MDP.Visible = true; MDP.DataType = 1; MDP.MaxLength = 10; MDP.DBCode = "SEQUENZA";
    MDP = new DOMDProp(); oMDO.SetProp(4, MDP); MDP.Index = 4; MDP.ObjTag = "DESCPROMDEFA"; MDP.Name = "DESCRPROMEMORIADEFAULT"; MDP.UIName = "Descrizione promemoria di default";
    MDP.Visible = true; MDP.DataType = 5; MDP.MaxLength = 255; MDP.DBCode = "DESCR_PROMEMORIA_DEFAULT";
    // Flag i becomes property 5 + i, so ANAARTICOLI is 5 and PROGETTI, at i = 8, is 13, the last
    // slot MAX_VARS allows. Each flag's tag, name, caption and column all equal the array string.
    for (int i = 0; i < MODULE_FLAGS.length; i++) {
      MDP = new DOMDProp(); oMDO.SetProp(5 + i, MDP); MDP.Index = 5 + i; MDP.ObjTag = MODULE_FLAGS[i]; MDP.Name = MODULE_FLAGS[i]; MDP.UIName = MODULE_FLAGS[i];
      MDP.Visible = true; MDP.Domain = "\"Si\",\"Y\",\"No\",\"N\""; MDP.DataType = 12; MDP.MaxLength = 1; MDP.DBCode = MODULE_FLAGS[i];
    }
    oMDO.SetNumColl(0);
    // Stores the finished metadata in the cache and returns it in one step.
    return MDOTipoPromemoria = oMDO;
  }

  public DOMDObj GetMD() {
    // Each call passes the shared metadata to IOTConnector.InitMetadata with this document's
    // frame.
    DOMDObj md = GetDOMD_TipoPromemoria();
    IOTConnector.InitMetadata(GetMainFrm(), md);
    return md;
  }

  public static String GetClassName(boolean FullName) {
    // Gives TipoPromemoria only when FullName is false and Glb.ClassWithPackage is true, and
    // otherwise ValleRio.TipoPromemoria.
    return FullName ? TipoPromemoria.class.getName() : (Glb.ClassWithPackage(TipoPromemoria.class) ? TipoPromemoria.class.getSimpleName() : TipoPromemoria.class.getName());
  }
}
