/*
 * Documento maps one row of the DOC_DOCUMENTI table onto a framework document object, and adds
 * logic for revisions, downloads, read tracking and linked documents. GetDOMD_Documento builds the
 * static metadata once. It holds property slots, column codes, foreign-key links, integrity
 * queries and three child collections, and the typed getters and setters, SetPropByIndex,
 * GetMasterQuery and GetDBExpr all agree with it by index. SetMainFrm must bind the web entry
 * point and IMDB before any database work, because SQL quoting, queries, error reporting and child
 * creation all go through MainFrm. Many helpers start from GetLastRevisione, the newest approved
 * revision, and each call runs a fresh query.
 */
package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.VBFiles;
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

/**
 * Framework document for DOC_DOCUMENTI; besides the generated plumbing it carries the event
 * handlers (OnInit, AfterLoad, OnGetName, OnGetIcon, named properties) and the revision, download
 * and link helpers further down.
 */
public class Documento extends MainModule implements IMainModule
{
  /**
   * Entry point used for database access, DocHelper, error reporting and the logged user; it stays
   * null until SetMainFrm binds it, and once set it is never replaced by later SetMainFrm calls.
   */
  private MyWebEntryPoint MainFrm = null;
  /**
   * Metadata object passed on to child documents and collections; SetMainFrm swaps it for a new
   * one only when the new one reports a larger DBSize.
   */
  private IMDBObj          IMDB = null;

  // This is needed to support Class::New 
  private static String ClassName      = null;

  public static void ImdbInit(IMDBObj IMDB)
  {
  }
  // Starting numbers for columns and vars in collection
  public static int DOCUMENTO_IDDOCUMENTO = 2;
  /**
   * These constants are property slot numbers and must match the Index values given to each
   * DOMDProp in GetDOMD_Documento; SetPropByIndex, GetDBExpr and the ColAssignment lists all rely
   * on the same numbers.
   */
  public static int DOCUMENTO_IDCARTELLA = 3;
  public static int DOCUMENTO_IDTIPODOCUME = 4;
  public static int DOCUMENTO_STATO = 5;
  public static int DOCUMENTO_CODDOCUMENTO = 6;
  public static int DOCUMENTO_DESCRDOCUMEN = 7;
  public static int DOCUMENTO_MODELLO = 8;
  public static int DOCUMENTO_NOTE = 9;
  public static int DOCUMENTO_IDUTENTEINS = 10;
  public static int DOCUMENTO_DATAINSERIME = 11;
  public static int DOCUMENTO_IDUTENTEOBS = 12;
  public static int DOCUMENTO_DATAOBSOLETO = 13;
  public static int DOCUMENTO_IDTEMPLATE = 14;
  public static int DOCUMENTO_TEMPLATE = 15;
  public static int DOCUMENTO_IDPARETEMREM = 16;
  // Properties and collections not mapped to DOC_DOCUMENTI columns
  public static int DOCUMENTO_ESTENSIOFILE = 17;
  public static int DOCUMENTO_DATA = 18;
  /**
   * REVISIAPPROV, DOCCOLLEGAT1 and REVISIONS are numbered 1 to 3, the positions used in
   * SetOtherProp and SetColl, not the 18 to 20 values used by GetOtherPropByIndex.
   */
  public static int DOCUMENTO_REVISIAPPROV = 1;
  /**
   * ICONADISPLAY and READ continue the property numbering after DATA (18), even though they are
   * declared between the collection ordinals.
   */
  public static int DOCUMENTO_ICONADISPLAY = 19;
  public static int DOCUMENTO_DOCCOLLEGAT1 = 2;
  public static int DOCUMENTO_READ = 20;
  public static int DOCUMENTO_REVISIONS = 3;



  // Number of properties stored in aVars
  public static int MAX_VARS = 19;

  /**
   * BASE_VARS is added to MAX_VARS when aVars is allocated in SetMainFrm, giving 19 + 1 = 20
   * slots.
   */
  public static int BASE_VARS = 1; 
  /**
   * Collections of this class are numbered from BASE_COLLS + 1, so 11 + 1 = 12 is REVISIAPPROV, 13
   * DOCCOLLEGAT1 and 14 REVISIONS, matching the DOMDColl Index values and GetCollByIndex.
   */
  public static int BASE_COLLS = 11; 

  /**
   * Each getter reads its slot through GetPropDirect and each setter writes it through
   * ChangePropDirect. Table-mapped properties pass false as the third argument, while
   * ESTENSIOFILE, DATA and ICONADISPLAY pass true.
   */
  public IDVariant getIDDOCUMENTO() { return GetPropDirect(DOCUMENTO_IDDOCUMENTO); }
  public void setIDDOCUMENTO(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_IDDOCUMENTO,NewValue,false); }
  public IDVariant getIDCARTELLA() { return GetPropDirect(DOCUMENTO_IDCARTELLA); }
  public void setIDCARTELLA(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_IDCARTELLA,NewValue,false); }
  public IDVariant getIDTIPODOCUME() { return GetPropDirect(DOCUMENTO_IDTIPODOCUME); }
  public void setIDTIPODOCUME(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_IDTIPODOCUME,NewValue,false); }
  public IDVariant getSTATO() { return GetPropDirect(DOCUMENTO_STATO); }
  public void setSTATO(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_STATO,NewValue,false); }
  public IDVariant getCODDOCUMENTO() { return GetPropDirect(DOCUMENTO_CODDOCUMENTO); }
  public void setCODDOCUMENTO(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_CODDOCUMENTO,NewValue,false); }
  public IDVariant getDESCRDOCUMEN() { return GetPropDirect(DOCUMENTO_DESCRDOCUMEN); }
  public void setDESCRDOCUMEN(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_DESCRDOCUMEN,NewValue,false); }
  public IDVariant getMODELLO() { return GetPropDirect(DOCUMENTO_MODELLO); }
  public void setMODELLO(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_MODELLO,NewValue,false); }
  public IDVariant getNOTE() { return GetPropDirect(DOCUMENTO_NOTE); }
  public void setNOTE(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_NOTE,NewValue,false); }
  public IDVariant getIDUTENTEINS() { return GetPropDirect(DOCUMENTO_IDUTENTEINS); }
  public void setIDUTENTEINS(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_IDUTENTEINS,NewValue,false); }
  public IDVariant getDATAINSERIME() { return GetPropDirect(DOCUMENTO_DATAINSERIME); }
  public void setDATAINSERIME(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_DATAINSERIME,NewValue,false); }
  public IDVariant getIDUTENTEOBS() { return GetPropDirect(DOCUMENTO_IDUTENTEOBS); }
  public void setIDUTENTEOBS(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_IDUTENTEOBS,NewValue,false); }
  public IDVariant getDATAOBSOLETO() { return GetPropDirect(DOCUMENTO_DATAOBSOLETO); }
  public void setDATAOBSOLETO(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_DATAOBSOLETO,NewValue,false); }
  public IDVariant getIDTEMPLATE() { return GetPropDirect(DOCUMENTO_IDTEMPLATE); }
  public void setIDTEMPLATE(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_IDTEMPLATE,NewValue,false); }
  public IDVariant getTEMPLATE() { return GetPropDirect(DOCUMENTO_TEMPLATE); }
  public void setTEMPLATE(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_TEMPLATE,NewValue,false); }
  public IDVariant getIDPARETEMREM() { return GetPropDirect(DOCUMENTO_IDPARETEMREM); }
  public void setIDPARETEMREM(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_IDPARETEMREM,NewValue,false); }
  /**
   * ESTENSIOFILE is filled by AfterLoad from the last approved revision and then drives
   * SetDisplayIcon and extensionSupportedByNuovoDaTemplate.
   */
  public IDVariant getESTENSIOFILE() { return GetPropDirect(DOCUMENTO_ESTENSIOFILE); }
  public void setESTENSIOFILE(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_ESTENSIOFILE,NewValue,true); }
  /**
   * DATA is set to today by OnInit and, after a load, to the approval date of the last approved
   * revision.
   */
  public IDVariant getDATA() { return GetPropDirect(DOCUMENTO_DATA); }
  public void setDATA(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_DATA,NewValue,true); }
  public IDVariant getICONADISPLAY() { return GetPropDirect(DOCUMENTO_ICONADISPLAY); }
  public void setICONADISPLAY(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_ICONADISPLAY,NewValue,true); }
  /**
   * READ has no column; getDocumentsToBeReadByUser sets it on each returned document and then
   * calls SetOriginal on that document.
   */
  public IDVariant getREAD() { return GetPropDirect(DOCUMENTO_READ); }
  public void setREAD(IDVariant NewValue) { ChangePropDirect(DOCUMENTO_READ,NewValue,false); }




  // Collections inside Documento
  public IDCollection REVISIAPPROV = new IDCollection();
  /**
   * Link rows from DOC_COLLEGATI whose ID_DOC is this document; AddDocCollegati appends to it and
   * DocumentLinkAlreadyExists searches it.
   */
  public IDCollection DOCCOLLEGAT1 = new IDCollection();
  /**
   * Revisions collection; create() puts the first revision here. GetValueSource has no branch for
   * it, so its query comes from the base class.
   */
  public IDCollection REVISIONS = new IDCollection();

  /**
   * Shared metadata instance, built once per JVM and reused by every Documento.
   */
  private static DOMDObj MDODocumento = null;
  /**
   * Lazy, synchronized builder. The first call fills MDODocumento and every later call returns the
   * same object, so changes made to it (for example by SetPropertyConcept) are seen by all
   * instances.
   */
  public static synchronized DOMDObj GetDOMD_Documento()
  {
    if (MDODocumento != null) return MDODocumento;
    MDODocumento = new DOMDObj();
    MDODocumento.ObjTag = "Documento";
    MDODocumento.ObjGUID = "F2C4E124-4F22-4A2F-B2B0-E3987693E764";
    MDODocumento.UIName = "Documento";
    MDODocumento.Services = 0;
    MDODocumento.BaseProps = 1;
    MDODocumento.BaseOtherProps = 17;
    MDODocumento.BaseColls = 11;
    try 
    {
      // If the base metadata cannot be obtained, the exception is swallowed and BaseMD is left
      // unset, while the rest of the metadata is still built.
      MDODocumento.BaseMD   = MyMDOInit.GetMetaData("MainModule");
    }
    catch(Exception e)
    {
    }
    // The table name, schema prefix and sequence code used for persistence are set here.
    MDODocumento.DBCode = "DOC_DOCUMENTI";
    MDODocumento.DBSchema = "QualibusUnitTests..";
    MDODocumento.SequenceCode = "DOC_DOCUMENTI_$F";
    MDODocumento.DBType = 256;
    // Integrity queries. In each query the ~~NAME~~ placeholders refer to property Names, which is
    // why the type lookup uses IDTIPODOCUMENTO (the Name) rather than the IDTIPODOCUME tag. The
    // last argument is 1 for the primary-key check, 3 for tables this row points to, and 4 for
    // tables whose rows point back at this document.
    MDODocumento.AddQuery("AB690DB9-A110-41D6-A857-1C5515F1C901", "Documenti_PK", "select 1 from DOC_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 1); 
    MDODocumento.AddQuery("962D7BE2-04B6-4D17-AF57-8C66AC44B20B", "Documenti_FK_DOC_DOCUMENTI01", "select 1 from DOC_CARTELLE where ID_CARTELLA=~~IDCARTELLA~~", "Cartella§~~!IDCARTELLA~~=~~IDCARTELLA~~", 3); 
    MDODocumento.AddQuery("ADCDEFD7-30D8-41A1-B548-1483AC8CB9C0", "Documenti_FK_DOC_DOCUMENTI02", "select 1 from DOC_TIPI_DOCUMENTO where ID_TIPO_DOCUMENTO=~~IDTIPODOCUMENTO~~", "DOC TIPI DOCUMENTO§~~!IDTIPODOCUMENTO~~=~~IDTIPODOCUMENTO~~", 3); 
    MDODocumento.AddQuery("D52CB15F-F4C2-4C02-8F24-848A07B34FBC", "Documenti_FK_DOC_DOCUMENTI03", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEINS~~", "Utente§~~!IDUTENTEINS~~=~~IDUTENTEINS~~", 3); 
    MDODocumento.AddQuery("58A193CF-7917-46EA-A7E6-62F4A99EE3A2", "Documenti_FK_DOC_DOCUMENTI04", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEOBS~~", "Utente§~~!IDUTENTEOBS~~=~~IDUTENTEOBS~~", 3); 
    MDODocumento.AddQuery("83885FAB-09F9-4C6A-96C4-E5B336A00E9A", "ARTDOCUMENTI_FK_ART_DOCUMENTI02", "select 1 from ART_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "ART DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("8B2BE17B-956A-4E44-9C06-B1B63F09942D", "CESDOCUMENTI_FK_CES_DOCUMENTI02", "select 1 from CES_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "CES DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("34554FA7-55C9-41BC-97DC-6C5914A3561F", "CISDOCUMENTI_FK_CIS_DOCUMENTI_ID_DOCUMENTO", "select 1 from CIS_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "CIS DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("3C677387-2108-4378-B613-0996AD5CC355", "DOCREVISIONI_FK_DOC_REVISIONI01", "select 1 from DOC_REVISIONI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "DOC REVISIONI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("03094E18-6B93-4E3A-8320-0363FFD7C091", "DOCTAGS_FK_DOC_TAGS_DOC_TAGS", "select 1 from DOC_TAGS where ID_DOCUMENTO=~~IDDOCUMENTO~~", "DOC TAGS§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("CA98AC4F-F03F-4532-B764-2301AB94C6B9", "EventiDocCollegati_FK_EVA_DOCUMENTI_ID_DOCUMENTO", "select 1 from EVA_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "Eventi Doc Collegato§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("9C38B6D3-3598-49D6-9E64-4146E4CF6617", "ModelloEventoDocumentoCollegati_FK_EVA_TEMPL_DOCUMENTI_ID_DOCUMENTO", "select 1 from EVA_TEMPL_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "Modello Evento Documento Collegato§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("7E75B3FE-835B-4B75-A695-2B2B8BDC1FAC", "GCFDOCUMENTI_FK_GCF_DOCUMENTI_ID_DOCUMENTO", "select 1 from GCF_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "GCF DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("7571CC2E-7884-4BAC-924C-635FFC443FCF", "MANDOCUMENTI_FK_MAN_DOCUMENTI02", "select 1 from MAN_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "MAN DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    // Two referencing tables join on other column names, ID_DOCUMENTO_SPREADSHEET here and
    // ID_DOCUMENTO_QUEST in VFO_TIPOLOGIE, but both are still bound to IDDOCUMENTO.
    MDODocumento.AddQuery("7E4E162A-4BDA-42E4-AFA7-7038D7FD14C2", "MANTIPIOPERAZIONI_FK_MAN_TIPI_OPERAZIONI_DOC_DOCUMENTI", "select 1 from MAN_TIPI_OPERAZIONI where ID_DOCUMENTO_SPREADSHEET=~~IDDOCUMENTO~~", "MAN TIPI OPERAZIONI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("A383545D-F953-4D52-A8AF-61FC586AC7F9", "MSQPROCESSIDOC_FK_MSQ_PROCESSI_DOC02", "select 1 from MSQ_PROCESSI_DOC where ID_DOCUMENTO=~~IDDOCUMENTO~~", "MSQ PROCESSI DOC§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("7BE36B91-913F-49CF-8C44-06C005336222", "PERDOCUMENTI_FK_PER_DOCUMENTI_ID_DOCUMENTO", "select 1 from PER_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "PER DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("1091E52B-0BA0-4C09-AE60-445C83374C38", "PRGDOCUMENTI_FK_PRG_DOCUMENTI02", "select 1 from PRG_DOCUMENTI where ID_DOCUMENTO=~~IDDOCUMENTO~~", "PRG DOCUMENTI§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    MDODocumento.AddQuery("FD65CF75-9990-4E2E-B4EC-D0CDE4439F87", "VFOTIPOLOGIE_FK_VFO_TIPOLOGIE03", "select 1 from VFO_TIPOLOGIE where ID_DOCUMENTO_QUEST=~~IDDOCUMENTO~~", "VFO TIPOLOGIE§~~!IDDOCUMENTO~~=~~IDDOCUMENTO~~", 4); 
    // Nineteen property positions are filled below by SetProp(1..19), and three collection-valued
    // properties by SetOtherProp(1..3).
    MDODocumento.SetNumProp(19); // Number of Properties, including system ones 
    MDODocumento.SetNumOtherProp(3); // Number of collection properties 
    DOMDProp MDP;

    MDP = new DOMDProp();
    // SetProp position n always gets Index n + 1, so position 1 is slot 2 (DOCUMENTO_IDDOCUMENTO).
    // This keeps the metadata aligned with the constants above.
    MDODocumento.SetProp(1,MDP);
    MDP.Index = 2;
    MDP.ObjTag = "IDDOCUMENTO";
    MDP.Name = "IDDOCUMENTO";
    MDP.UIName = "ID DOCUMENTO";
    MDP.GUID = "B91AF4A7-FE5D-4CBA-8A05-AA0B7D62C2AF";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_DOCUMENTO";
    MDP.PK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDODocumento.SetProp(2,MDP);
    MDP.Index = 3;
    MDP.ObjTag = "IDCARTELLA";
    MDP.Name = "IDCARTELLA";
    MDP.UIName = "ID CARTELLA";
    MDP.GUID = "482A0A1F-EBAB-428F-9762-46DA913EEBE8";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    // The folder foreign key links position 0 of the Cartella key to this document's IDCARTELLA
    // slot. The type and user links below follow the same pattern.
    DOMDLinkedDoc DOC = new DOMDLinkedDoc("Cartella", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_DOC_DOCUMENTI01");
      DOC.SetLinkedProp( 0,Cartella.CARTELLA_IDCARTELLA ,DOCUMENTO_IDCARTELLA  );
    MDP.DBCode = "ID_CARTELLA";
    MDP.FK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDODocumento.SetProp(3,MDP);
    MDP.Index = 4;
    MDP.ObjTag = "IDTIPODOCUME";
    MDP.Name = "IDTIPODOCUMENTO";
    MDP.UIName = "ID TIPO DOCUMENTO";
    MDP.GUID = "13E28DB2-62D5-4A89-A5D0-8D40396F5A56";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("DOCTIPIDOCUMENTO", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_DOC_DOCUMENTI02");
      DOC.SetLinkedProp( 0,DOCTIPIDOCUMENTO.DOCTIPIDOCUM_IDTIPODOCUME ,DOCUMENTO_IDTIPODOCUME  );
    MDP.DBCode = "ID_TIPO_DOCUMENTO";
    MDP.FK = true;
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDODocumento.SetProp(4,MDP);
    MDP.Index = 5;
    MDP.ObjTag = "STATO";
    MDP.Name = "STATO";
    MDP.UIName = "STATO";
    MDP.GUID = "688C1342-0B35-4D5F-BA05-5AD7B0595C82";
    MDP.Visible = true;
    // The domain lists display label and stored value in pairs, so the stored values are A and O
    // and the labels carry icon markup.
    MDP.Domain = "\"{{icon-fa-check}} Attivo\",\"A\",\"{{icon-fa-times}} Obsoleto\",\"O\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "STATO";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDODocumento.SetProp(5,MDP);
    MDP.Index = 6;
    MDP.ObjTag = "CODDOCUMENTO";
    MDP.Name = "CODDOCUMENTO";
    MDP.UIName = "Codice";
    MDP.GUID = "4A89FF8D-E3A8-449D-963B-3507A15C3899";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 80;
    MDP.vScale = 0;
    MDP.DBCode = "COD_DOCUMENTO";
    MDP = new DOMDProp();
    MDODocumento.SetProp(6,MDP);
    MDP.Index = 7;
    MDP.ObjTag = "DESCRDOCUMEN";
    MDP.Name = "DESCRDOCUMENTO";
    MDP.UIName = "Descrizione";
    MDP.GUID = "77A2F722-C3A2-4638-8369-F804ADAD090B";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 255;
    MDP.vScale = 0;
    MDP.DBCode = "DESCR_DOCUMENTO";
    MDP.Nullable = false;
    MDP = new DOMDProp();
    MDODocumento.SetProp(7,MDP);
    MDP.Index = 8;
    MDP.ObjTag = "MODELLO";
    MDP.Name = "MODELLO";
    MDP.UIName = "MODELLO";
    MDP.GUID = "B3D1A3B8-6808-41AB-974E-B1CA4AF9D7FE";
    MDP.Visible = true;
    // MODELLO stores Y or N. HasDefault matches InitDefaults, which sets N before the base
    // defaults run.
    MDP.Domain = "\"Sì\",\"Y\",\"No\",\"N\"";
    MDP.DataType = 12;
    MDP.MaxLength = 1;
    MDP.vScale = 0;
    MDP.DBCode = "MODELLO";
    MDP.Nullable = false;
    MDP.HasDefault = true;
    MDP = new DOMDProp();
    MDODocumento.SetProp(8,MDP);
    MDP.Index = 9;
    MDP.ObjTag = "NOTE";
    MDP.Name = "NOTE";
    MDP.UIName = "NOTE";
    MDP.GUID = "DF619896-E52E-4538-B20B-4BBFF84908E3";
    MDP.Visible = true;
    MDP.DataType = 9;
    MDP.MaxLength = 1073741823;
    MDP.vScale = 0;
    MDP.DBCode = "NOTE";
    MDP = new DOMDProp();
    MDODocumento.SetProp(9,MDP);
    MDP.Index = 10;
    MDP.ObjTag = "IDUTENTEINS";
    MDP.Name = "IDUTENTEINS";
    MDP.UIName = "Id Utente INS";
    MDP.GUID = "E17CD5BC-4A8E-43F2-925D-3194822A291D";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("Utente", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_DOC_DOCUMENTI03");
      DOC.SetLinkedProp( 0,Utente.UTENTE_IDUTENTE ,DOCUMENTO_IDUTENTEINS  );
    MDP.DBCode = "ID_UTENTE_INS";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDODocumento.SetProp(10,MDP);
    MDP.Index = 11;
    MDP.ObjTag = "DATAINSERIME";
    MDP.Name = "DATAINSERIMENTO";
    MDP.UIName = "DATA INSERIMENTO";
    MDP.GUID = "6A007023-5A03-4C05-BABB-740F8B903246";
    MDP.Visible = true;
    MDP.DataType = 8;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_INSERIMENTO";
    MDP = new DOMDProp();
    MDODocumento.SetProp(11,MDP);
    MDP.Index = 12;
    MDP.ObjTag = "IDUTENTEOBS";
    MDP.Name = "IDUTENTEOBS";
    MDP.UIName = "Id Utente OBS";
    MDP.GUID = "2A8211D0-EF76-4821-8FB2-33E6287B9D98";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    DOC = new DOMDLinkedDoc("Utente", 1);
    MDP.LinkedDoc = DOC;
    DOC.SetName("FK_DOC_DOCUMENTI04");
      DOC.SetLinkedProp( 0,Utente.UTENTE_IDUTENTE ,DOCUMENTO_IDUTENTEOBS  );
    MDP.DBCode = "ID_UTENTE_OBS";
    MDP.FK = true;
    MDP = new DOMDProp();
    MDODocumento.SetProp(12,MDP);
    MDP.Index = 13;
    MDP.ObjTag = "DATAOBSOLETO";
    MDP.Name = "DATAOBSOLETO";
    MDP.UIName = "DATA OBSOLETO";
    MDP.GUID = "DFFAC43A-E81A-454C-A30B-388391F91A8C";
    MDP.Visible = true;
    MDP.DataType = 8;
    MDP.MaxLength = 14;
    MDP.vScale = 0;
    MDP.DBCode = "DATA_OBSOLETO";
    MDP = new DOMDProp();
    MDODocumento.SetProp(13,MDP);
    MDP.Index = 14;
    MDP.ObjTag = "IDTEMPLATE";
    MDP.Name = "IDTEMPLATE";
    MDP.UIName = "ID TEMPLATE";
    MDP.GUID = "5E852C95-3426-45DD-B60E-63D88E36CC38";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_TEMPLATE";
    MDP = new DOMDProp();
    MDODocumento.SetProp(14,MDP);
    MDP.Index = 15;
    MDP.ObjTag = "TEMPLATE";
    MDP.Name = "TEMPLATE";
    MDP.UIName = "TEMPLATE";
    MDP.GUID = "19AD6E2D-3D35-459E-91EF-3B2D61A5F9F2";
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 25;
    MDP.vScale = 0;
    MDP.DBCode = "TEMPLATE";
    MDP = new DOMDProp();
    MDODocumento.SetProp(15,MDP);
    MDP.Index = 16;
    MDP.ObjTag = "IDPARETEMREM";
    MDP.Name = "IDPARENTTEMPLATEREMOTE";
    MDP.UIName = "ID PARENT TEMPLATE REMOTE";
    MDP.GUID = "29C1CF7E-9B74-4A0B-83A8-BA879565A38A";
    MDP.Visible = true;
    MDP.DataType = 1;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP.DBCode = "ID_PARENT_TEMPLATE_REMOTE";
    // Transients

    MDP = new DOMDProp();
    // Transient properties start here. They have no DBCode and are absent from GetMasterQuery and
    // GetDBExpr, so they are filled only at run time (AfterLoad, SetDisplayIcon).
    MDODocumento.SetProp(16,MDP);
    MDP.Index = 17;
    MDP.ObjTag = "ESTENSIOFILE";
    MDP.Name = "EstensioneFile";
    MDP.UIName = "Estensione File";
    MDP.GUID = "59DB7E05-A74C-48B4-9CD0-D8A5DCD097EF";
    MDP.Transient = true;
    MDP.Visible = true;
    // The extension domain pairs each label with an identical stored value, except that else maps
    // to 0.
    MDP.Domain = "\".pdf\",\".pdf\",\".doc\",\".doc\",\".docx\",\".docx\",\".xls\",\".xls\",\".xlsx\",\".xlsx\",\"else\",\"0\",\".rtf\",\".rtf\",\".PDF\",\".PDF\",\"cart\",\"cart\",\"empty\",\"\"";
    MDP.DataType = 5;
    MDP.MaxLength = 10;
    MDP.vScale = 0;
    MDP = new DOMDProp();
    MDODocumento.SetProp(17,MDP);
    MDP.Index = 18;
    MDP.ObjTag = "DATA";
    MDP.Name = "Data";
    MDP.UIName = "Data";
    MDP.GUID = "A723A57E-44E8-451A-99BD-CA6E95B1120E";
    MDP.Transient = true;
    MDP.Visible = true;
    MDP.DataType = 6;
    MDP.MaxLength = 10;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    // Collection-valued property 1 gets Index 18, the same number as the DATA slot. Other-property
    // indexes are a separate numbering read by GetOtherPropByIndex and SetOtherPropByIndex.
    MDODocumento.SetOtherProp( 1,MDP);
    MDP.Index = 18;
    MDP.ObjTag = "REVISIAPPROV";
    MDP.Name = "RevisioniApprovate";
    MDP.UIName = "Revisioni";
    MDP.GUID = "37317F08-0513-4E60-BA51-203BC5F612A8";
    MDP.Transient = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "DocRevisione";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    // ICONADISPLAY takes position 18 (slot 19) even though it is declared after the first
    // collection property; ordering is decided by the SetProp position, not by source order.
    MDODocumento.SetProp(18,MDP);
    MDP.Index = 19;
    MDP.ObjTag = "ICONADISPLAY";
    MDP.Name = "IconaDisplay";
    MDP.UIName = "Icona Display";
    MDP.GUID = "4070AABF-1CD1-4563-A4AE-9EFD217C87B0";
    MDP.Transient = true;
    MDP.Visible = true;
    MDP.DataType = 5;
    MDP.MaxLength = 9999;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    MDODocumento.SetOtherProp( 2,MDP);
    MDP.Index = 19;
    MDP.ObjTag = "DOCCOLLEGAT1";
    MDP.Name = "DOCCOLLEGATI";
    MDP.UIName = "DOC COLLEGATI";
    MDP.GUID = "1E6E02C1-DA5D-480D-A7E5-DD8D0DC7B92D";
    MDP.Transient = true;
    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "DOCCOLLEGATI";
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    // READ is not marked Transient and has no DBCode. Its domain labels -1 as true, the same value
    // this file uses as a true flag elsewhere (for example in AddDocCollegati).
    MDODocumento.SetProp(19,MDP);
    MDP.Index = 20;
    MDP.ObjTag = "READ";
    MDP.Name = "Read";
    MDP.UIName = "Letto";
    MDP.GUID = "A87241EE-62E0-4AC6-AFB6-7E9EC13B3719";

    MDP.Domain = "\"true\",\"-1\",\"false\",\"0\"";
    MDP.DataType = 1;
    MDP.MaxLength = 9;
    MDP.vScale = 0;

    MDP = new DOMDProp();
    // Unlike the other two collection properties, REVISIONS is not marked Transient.
    MDODocumento.SetOtherProp( 3,MDP);
    MDP.Index = 20;
    MDP.ObjTag = "REVISIONS";
    MDP.Name = "Revisions";
    MDP.UIName = "Revisions";
    MDP.GUID = "D4BA1BFC-64DD-46E1-A9E2-B4674DDF4177";

    MDP.DataType = 13;
    MDP.DataTypeName = "IDCollection";
    MDP.ChildrenName = "DocRevisione";
    MDP.MaxLength = 9;
    MDP.vScale = 0;





    // Three DOMDColl entries follow, with Index 12, 13 and 14, matching BASE_COLLS + 1..3.
    MDODocumento.SetNumColl(3); // Number of collections 


    DOMDColl MDC;
     MDC = new DOMDColl();
    MDODocumento.SetColl( 1,MDC);
    MDC.Index = 12; 
    MDC.Name = "RevisioniApprovate";
    MDC.ChildrenName = "DocRevisione";
    MDC.Transient = true;
      // Rows of the approved-revisions collection are linked to this document by pairing
      // IDDOCUMENTO with the child's IDDOCUMENTO. DOCCOLLEGATI declares no such pair and relies on
      // the explicit where clause in GetValueSource.
      MDC.PKColl.add("IDDOCUMENTO");
      MDC.FKColl.add("IDDOCUMENTO");

     MDC = new DOMDColl();
    MDODocumento.SetColl( 2,MDC);
    MDC.Index = 13; 
    MDC.Name = "DOCCOLLEGATI";
    MDC.ChildrenName = "DOCCOLLEGATI";
    MDC.Transient = true;


     MDC = new DOMDColl();
    MDODocumento.SetColl( 3,MDC);
    MDC.Index = 14; 
    MDC.Name = "Revisions";
    MDC.ChildrenName = "DocRevisione";

      MDC.PKColl.add("IDDOCUMENTO");
      MDC.FKColl.add("IDDOCUMENTO");




    // The fully built object is cached in MDODocumento, so later calls skip the whole block above.
    return MDODocumento;
  }

  // Base module
  public Documento()
  {
  }

  // Base module - just properties
  public Documento(MyWebEntryPoint w,IMDBObj imdb) 
  {
    // Binding happens only when an entry point is passed; a Documento created with a null w stays
    // unbound until SetMainFrm is called.
    super();
    if (w != null) SetMainFrm(w,imdb);
  }    

  /**
   * Binds the entry point and metadata object, allocates property storage on first use, and pushes
   * the binding into each child collection before handing it to the base class.
   */
  public void SetMainFrm(Object mainfrm,Object imdb)
  {
    // IMDBChanged is true only for a non-null imdb when none is stored yet or when the new one
    // reports a larger DBSize. For example, with a stored DBSize of 10, an imdb of 12 rebinds and
    // one of 8 is ignored.
    boolean IMDBChanged = (imdb != null  &&  (IMDB ==  null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize())); 
    if (MainFrm == null || IMDBChanged)
    {
      // MainFrm is taken only the first time; later rebinds caused by a larger IMDB keep the
      // original entry point.
      if (MainFrm == null) MainFrm = (MyWebEntryPoint) mainfrm;
      IMDB = (IMDBObj) imdb;
      // aVars is allocated once, with 20 slots, and MyMDOInit.Initialize runs only then, so later
      // rebinds keep the current values.
      if (aVars == null)
      {
        aVars = new IDVariant[MAX_VARS+BASE_VARS];
        MyMDOInit.Initialize(this);
      }
      DOMDObj MD = this.GetMD();
      // Walks collection numbers 1 to GetNumColl() through GetCollByIndex, which answers 12 to 14
      // itself and passes every other number to the base class.
      for(int i = 1 ; i <= MD.GetNumColl(); ++i)
      {
        IDCollection c = GetCollByIndex(i);
        c.set_MainFrm(MainFrm);
        c.set_imdb(imdb);
      }


      // The base class is told last, after this class's collections already carry the same pair.
      super.SetMainFrm(mainfrm,imdb);
    }
  }


  public Object GetMainFrm()
  {
      return MainFrm;
  }

  /**
   * Returns the entry point's DocHelper, or null while unbound.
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
   * Only raises the refresh flag on the entry point; without a bound MainFrm nothing happens.
   */
  public void RefreshUI()
  {
    if (MainFrm != null) MainFrm.set_RefreshUI(true);
  }

  /**
   * The modified-documents list is owned by the entry point and shared by every document bound to
   * it.
   */
  public LinkedList GetModifiedList()
  {
    if (MainFrm != null)  return MainFrm.DOModifiedList;
    else
      return null;
  }

  /**
   * The schema cache is likewise the entry point's map; null while unbound.
   */
  public HashMap GetSchemaCache()
  {
    if (MainFrm != null)  return MainFrm.SchemaCache;
    else
      return null;
  }

  /**
   * Open true returns the opened connection from DBO() and false returns GetDB(). Any exception,
   * including the NullPointerException raised when MainFrm is still null, falls back to the base
   * class connection.
   */
  public IDConnection GetDBObj(boolean Open)
  {
    try
    {
      return (Open) ? MainFrm.QualibusDBObject.DBO() : MainFrm.QualibusDBObject.GetDB();
    }
    catch(Exception e)
    {
        return super.GetDBObj(Open);
    }

  }


  /**
   * Returns the shared metadata after letting IOTConnector prepare it for the current entry point;
   * this runs on every call.
   */
  public DOMDObj GetMD()
  {
    DOMDObj md = GetDOMD_Documento();
    IOTConnector.InitMetadata(GetMainFrm(),md);
    return md;
  }

  /**
   * Metadata for another class by name. On any exception it prints to standard error and returns
   * null.
   */
  public DOMDObj GetMD( String ClassName)
  {
    try
    {
      return  MyMDOInit.GetMetaData(ClassName); 
    }
    catch(Exception e)
    {
      System.err.println("[Documento.GetMD] Exception while computing MetaData: "+e);
      return null;
    }
  }

  /**
   * MyMDOInit is tried first, then the entry point. If both yield null, d.SetMainFrm throws, the
   * handler prints the error, and null is returned.
   */
  public IDDocument CreateDocument(String ClassName)
  {
    try
    {
      IDDocument d = MyMDOInit.CreateDocument(ClassName);
      if (d == null && MainFrm != null) d = MainFrm.CreateDocument(ClassName); 
      d.SetMainFrm(MainFrm,IMDB);
      return d;
    }
    catch(Exception e)
    {
      System.err.println("[Documento.CreateDocument] Exception while creating document: "+e);
      return null;
    }
  }



  
  /**
   * MODELLO gets N before the base defaults run, matching the HasDefault flag in the metadata.
   */
  public void InitDefaults()
  {
   setMODELLO(new IDVariant("N")); 
   super.InitDefaults();
  }

  /**
   * Defaults are applied before MDOInit.Init, so the initializer already sees MODELLO = N.
   */
  public void Init() throws Exception
  {
    InitDefaults();
    MDOInit.Init(this);
  }

   /**
    * Dispatches a slot number to its typed setter, so any override of a setter also applies when
    * values arrive by index. For example, Idx 17 calls setESTENSIOFILE, and a number not listed
    * here goes to the base class.
    */
   public void SetPropByIndex(int Idx,IDVariant NewValue)
  {
   if (Idx == DOCUMENTO_IDDOCUMENTO)
   {
     setIDDOCUMENTO(NewValue);
   }
   else
   if (Idx == DOCUMENTO_IDCARTELLA)
   {
     setIDCARTELLA(NewValue);
   }
   else
   if (Idx == DOCUMENTO_IDTIPODOCUME)
   {
     setIDTIPODOCUME(NewValue);
   }
   else
   if (Idx == DOCUMENTO_STATO)
   {
     setSTATO(NewValue);
   }
   else
   if (Idx == DOCUMENTO_CODDOCUMENTO)
   {
     setCODDOCUMENTO(NewValue);
   }
   else
   if (Idx == DOCUMENTO_DESCRDOCUMEN)
   {
     setDESCRDOCUMEN(NewValue);
   }
   else
   if (Idx == DOCUMENTO_MODELLO)
   {
     setMODELLO(NewValue);
   }
   else
   if (Idx == DOCUMENTO_NOTE)
   {
     setNOTE(NewValue);
   }
   else
   if (Idx == DOCUMENTO_IDUTENTEINS)
   {
     setIDUTENTEINS(NewValue);
   }
   else
   if (Idx == DOCUMENTO_DATAINSERIME)
   {
     setDATAINSERIME(NewValue);
   }
   else
   if (Idx == DOCUMENTO_IDUTENTEOBS)
   {
     setIDUTENTEOBS(NewValue);
   }
   else
   if (Idx == DOCUMENTO_DATAOBSOLETO)
   {
     setDATAOBSOLETO(NewValue);
   }
   else
   if (Idx == DOCUMENTO_IDTEMPLATE)
   {
     setIDTEMPLATE(NewValue);
   }
   else
   if (Idx == DOCUMENTO_TEMPLATE)
   {
     setTEMPLATE(NewValue);
   }
   else
   if (Idx == DOCUMENTO_IDPARETEMREM)
   {
     setIDPARETEMREM(NewValue);
   }
   else
   if (Idx == DOCUMENTO_ESTENSIOFILE)
   {
     setESTENSIOFILE(NewValue);
   }
   else
   if (Idx == DOCUMENTO_DATA)
   {
     setDATA(NewValue);
   }
   else
   if (Idx == DOCUMENTO_ICONADISPLAY)
   {
     setICONADISPLAY(NewValue);
   }
   else
   if (Idx == DOCUMENTO_READ)
   {
     setREAD(NewValue);
   }
    else 
    super.SetPropByIndex(Idx,NewValue); 
  }

  /**
   * 18, 19 and 20 are the other-property Index values given in the metadata; any other number is
   * answered by the base class.
   */
  public Object GetOtherPropByIndex(int Idx)
  {
    switch (Idx)
    {
	  case 18: { return REVISIAPPROV; }
	  case 19: { return DOCCOLLEGAT1; }
	  case 20: { return REVISIONS; }
    
      default: return super.GetOtherPropByIndex(Idx);
    }
  }

  /**
   * The matching field is replaced for 18 to 20, and the base class is always called afterwards,
   * for known and unknown numbers alike.
   */
  public void SetOtherPropByIndex(int Idx,Object NewValue)
  {
    switch (Idx)
    {
	  case 18: { REVISIAPPROV = (IDCollection) NewValue; break;}
	  case 19: { DOCCOLLEGAT1 = (IDCollection) NewValue; break;}
	  case 20: { REVISIONS = (IDCollection) NewValue; break;}
      default: break;
    }
    super.SetOtherPropByIndex(Idx,NewValue);
  }

  /**
   * Own collections are returned for 12, 13 and 14 (BASE_COLLS + 1..3); all other numbers are
   * resolved by the base class.
   */
  public IDCollection GetCollByIndex(int Idx)
  {
	if (Idx  == BASE_COLLS + 1)
		return REVISIAPPROV;
	if (Idx  == BASE_COLLS + 2)
		return DOCCOLLEGAT1;
	if (Idx  == BASE_COLLS + 3)
		return REVISIONS;

	return super.GetCollByIndex(Idx);
  }

  /**
   * Fills the six query parts (select, from, then four empty parts) for loading this document. The
   * select list order is the order of ColAssignment below, and the alias A is the one GetDBExpr
   * prefixes.
   */
  public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
  {
    StringBuffer SQL = new StringBuffer();
    SQL.append("select ");
    SQL.append("  A.ID_DOCUMENTO as IDDOCUMRECOR, ");
    SQL.append("  A.ID_CARTELLA as IDCARTERECOR, ");
    SQL.append("  A.ID_TIPO_DOCUMENTO as IDTIPODOCREC, ");
    SQL.append("  A.STATO as STATORECORD, ");
    SQL.append("  A.COD_DOCUMENTO as CODDOCUMRECO, ");
    SQL.append("  A.DESCR_DOCUMENTO as DESCDOCURECO, ");
    SQL.append("  A.MODELLO as MODELLRECORD, ");
    SQL.append("  A.NOTE as NOTERECORD, ");
    SQL.append("  A.ID_UTENTE_INS as IDUTENINSREC, ");
    SQL.append("  A.DATA_INSERIMENTO as DATAINSERECO, ");
    SQL.append("  A.ID_UTENTE_OBS as IDUTENOBSREC, ");
    SQL.append("  A.DATA_OBSOLETO as DATAOBSORECO, ");
    SQL.append("  A.ID_TEMPLATE as IDTEMPLRECOR, ");
    SQL.append("  A.TEMPLATE as TEMPLARECORD, ");
    SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARTEMRERE ");
    SqlText[0] = SQL.toString();
    SQL = new StringBuffer();
    SQL.append("from ");
    SQL.append("  DOC_DOCUMENTI A ");
    SqlText[1] = SQL.toString();
    SQL = new StringBuffer();
    SQL.append("");
    SqlText[2] = SQL.toString();
    SQL = new StringBuffer();
    SQL.append("");
    SqlText[3] = SQL.toString();
    SQL = new StringBuffer();
    SQL.append("");
    SqlText[4] = SQL.toString();
    SQL = new StringBuffer();
    SQL.append("");
    SqlText[5] = SQL.toString();

    // The master alias A must match the A. prefix returned by GetDBExpr.
    MasterTableAlias.set(new IDVariant("A"));

    // There are fifteen entries, one per selected column and in the same order, so the first
    // column ID_DOCUMENTO lands in slot 2. Adding a column means adding its slot at the same
    // position here.
    ColAssignment.add(new Integer(DOCUMENTO_IDDOCUMENTO));
    ColAssignment.add(new Integer(DOCUMENTO_IDCARTELLA));
    ColAssignment.add(new Integer(DOCUMENTO_IDTIPODOCUME));
    ColAssignment.add(new Integer(DOCUMENTO_STATO));
    ColAssignment.add(new Integer(DOCUMENTO_CODDOCUMENTO));
    ColAssignment.add(new Integer(DOCUMENTO_DESCRDOCUMEN));
    ColAssignment.add(new Integer(DOCUMENTO_MODELLO));
    ColAssignment.add(new Integer(DOCUMENTO_NOTE));
    ColAssignment.add(new Integer(DOCUMENTO_IDUTENTEINS));
    ColAssignment.add(new Integer(DOCUMENTO_DATAINSERIME));
    ColAssignment.add(new Integer(DOCUMENTO_IDUTENTEOBS));
    ColAssignment.add(new Integer(DOCUMENTO_DATAOBSOLETO));
    ColAssignment.add(new Integer(DOCUMENTO_IDTEMPLATE));
    ColAssignment.add(new Integer(DOCUMENTO_TEMPLATE));
    ColAssignment.add(new Integer(DOCUMENTO_IDPARETEMREM));

  }

  /**
   * Builds the load query for REVISIAPPROV or DOCCOLLEGAT1 as six parts, with column-to-slot
   * mappings for the child class. Any other collection, including REVISIONS, leaves SqlText[0]
   * null and is handled by the base class.
   */
  public void GetValueSource(IDVariant SQLStmt,LinkedList ColAssignment,IDCollection Coll, IDDocument DummyDoc)
  {
    String[] SqlText = new String[6];
    // This is the same filter as GetLastRevisione (approval date present, this document), ordered
    // by descending revision number, so the first row is the latest approved revision.
    if (Coll == REVISIAPPROV)
    {
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_REVISIONE as IDREVIDOCREV, ");
      SQL.append("  A.ID_DOCUMENTO as IDDOCUDOCREV, ");
      SQL.append("  A.NRO_REVISIONE as NROREVDOCREV, ");
      SQL.append("  A.ID_DOC_FILE as IDDOCFILRERE, ");
      SQL.append("  A.ESTENSIONE_FILE as ESTFILDOCREV, ");
      SQL.append("  A.ID_UBICAZIONE as IDUBICDOCREV, ");
      SQL.append("  A.DATA_CREAZIONE as DATCREDOCREV, ");
      SQL.append("  A.DATA_VERIFICA as DATVERDOCREV, ");
      SQL.append("  A.DATA_APPROVAZIONE as DATAPPDOCREV, ");
      SQL.append("  A.DATA_CONSERVAZIONE as DATCONDOCREV, ");
      SQL.append("  A.NOTE as NOTE1, ");
      SQL.append("  A.ID_UTENTE_ESTR as IDUTEESTDORE, ");
      SQL.append("  A.COMPUTER_NAME as COMNAMDOCREV, ");
      SQL.append("  A.DATA_ESTRAZIONE as DATESTDOCREV, ");
      SQL.append("  A.ID_UTENTE_ULT_MOD as IDUTULMODORE, ");
      SQL.append("  A.DATA_ULTIMA_MOD as DATULTMODORE, ");
      SQL.append("  A.ID_FILE_ALT as IDFILALTDORE, ");
      SQL.append("  A.ESTENSIONE_FILE_ALT as ESTFILALDORE, ");
      SQL.append("  A.DATA_INS_FILE_ALT as DAINFIALDORE, ");
      SQL.append("  A.DATA_VALIDITA as DATVALDOCREV, ");
      SQL.append("  A.ID_TEMPLATE as IDTEMPDOCREV, ");
      SQL.append("  A.TEMPLATE as TEMPLDOCREVI, ");
      SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPATEREDORE, ");
      SQL.append("  A.ID_DOC_TAGS as IDDOCTAGRERE, ");
      SQL.append("  A.ESTENSIONE_FILE_TAG as ESTFILTADORE, ");
      SQL.append("  A.MULT_VER as MULVERDOCREV ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  DOC_REVISIONI A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      // IDL.CSql renders the id for the opened connection. This needs a bound MainFrm; without one
      // the NullPointerException escapes this method.
      SQL.append("where (A.ID_DOCUMENTO = " + IDL.CSql(getIDDOCUMENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SQL.append("and   (NOT ((A.DATA_APPROVAZIONE IS NULL))) ");
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("");
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("");
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("order by ");
      SQL.append("  A.NRO_REVISIONE desc ");
      SqlText[5] = SQL.toString();
      // There are twenty-six DocRevisione slots, one for each selected column and in the same
      // order.
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_IDREVISIONE));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_IDDOCUMENTO));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_NROREVISIONE));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_IDDOCFILE));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_ESTENSIOFILE));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_IDUBICAZIONE));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_DATACREAZION));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_DATAVERIFICA));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_DATAAPPROVAZ));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_DATACONSERVA));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_NOTE));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_IDUTENTEESTR));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_COMPUTERNAME));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_DATAESTRAZIO));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_IDUTENULTMOD));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_DATAULTIMMOD));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_IDFILEALT));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_ESTENFILEALT));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_DATINSFILALT));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_DATAVALIDITA));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_IDTEMPLATE));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_TEMPLATE));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_IDPARETEMREM));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_IDDOCTAGS));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_ESTENFILETAG));
      ColAssignment.add(new Integer(DocRevisione.DOCREVISIONE_MULTVER));
    }
    // Loads link rows where this document is the ID_DOC side, mapping three columns to
    // DOCCOLLEGATI slots.
    if (Coll == DOCCOLLEGAT1)
    {
      StringBuffer SQL = new StringBuffer();
      SQL.append("select ");
      SQL.append("  A.ID_DOC as IDDOCCOLLEGA, ");
      SQL.append("  A.ID_DOCUMENTO as IDDOCUDOCCOL, ");
      SQL.append("  A.NOTE as NOTEDOCCOLLE ");
      SqlText[0] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("from ");
      SQL.append("  DOC_COLLEGATI A ");
      SqlText[1] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("where (A.ID_DOC = " + IDL.CSql(getIDDOCUMENTO(), 1, MainFrm.QualibusDBObject.DBO()) + ") ");
      SqlText[2] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("");
      SqlText[3] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("");
      SqlText[4] = SQL.toString();
      SQL = new StringBuffer();
      SQL.append("");
      SqlText[5] = SQL.toString();
      ColAssignment.add(new Integer(DOCCOLLEGATI.DOCCOLLEGATI_IDDOC));
      ColAssignment.add(new Integer(DOCCOLLEGATI.DOCCOLLEGATI_IDDOCUMENTO));
      ColAssignment.add(new Integer(DOCCOLLEGATI.DOCCOLLEGATI_NOTE));
    }
    // SqlText[0] is still null only when Coll matched neither branch above.
    if (SqlText[0] == null)
    {
      super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
      return;
    }
    StringBuffer SQL = new StringBuffer();
    // Parts are joined with no separator, so each part carries its own trailing space. After the
    // where part (index 2), DummyDoc.OnSQLQuery may return an extra condition, which is joined
    // with " where " if that part was empty and with " and " otherwise. Example: "where (A.ID_DOC
    // = 5) " plus condition X gives "where (A.ID_DOC = 5)  and X", and the order-by part follows.
    for (int i = 0; i < 6; i++)
    {
      if (SqlText[i] != null)
      {
        SQL.append(SqlText[i]);
        if (i == 2)
        {
          // Let the document add its own where clause
          IDVariant AddWC = new IDVariant();
          DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
          if (AddWC.stringValue().length() > 0)
          {
            if (SqlText[i].length() == 0) SQL.append(" where ");
            else
              SQL.append(" and ");
            SQL.append(AddWC);
          }
        }
      }
    }
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  /**
   * Validation is delegated entirely to MDOInit, which receives the reason code and the bError
   * output.
   */
  public void InternalValidate(int Reason,IDVariant bError)
  {
    MDOInit.InternalValidate(this,Reason,bError);
  }

  /**
   * Returns the aliased column for a table-mapped slot, consistent with GetMasterQuery. Transient
   * slots and unknown numbers return "", so DOCUMENTO_DATA (18) has no SQL expression.
   */
  public String GetDBExpr(int PropIdx)
  {
    if (PropIdx == DOCUMENTO_IDDOCUMENTO)
    {
      return "A.ID_DOCUMENTO";
    }
    else
    if (PropIdx == DOCUMENTO_IDCARTELLA)
    {
      return "A.ID_CARTELLA";
    }
    else
    if (PropIdx == DOCUMENTO_IDTIPODOCUME)
    {
      return "A.ID_TIPO_DOCUMENTO";
    }
    else
    if (PropIdx == DOCUMENTO_STATO)
    {
      return "A.STATO";
    }
    else
    if (PropIdx == DOCUMENTO_CODDOCUMENTO)
    {
      return "A.COD_DOCUMENTO";
    }
    else
    if (PropIdx == DOCUMENTO_DESCRDOCUMEN)
    {
      return "A.DESCR_DOCUMENTO";
    }
    else
    if (PropIdx == DOCUMENTO_MODELLO)
    {
      return "A.MODELLO";
    }
    else
    if (PropIdx == DOCUMENTO_NOTE)
    {
      return "A.NOTE";
    }
    else
    if (PropIdx == DOCUMENTO_IDUTENTEINS)
    {
      return "A.ID_UTENTE_INS";
    }
    else
    if (PropIdx == DOCUMENTO_DATAINSERIME)
    {
      return "A.DATA_INSERIMENTO";
    }
    else
    if (PropIdx == DOCUMENTO_IDUTENTEOBS)
    {
      return "A.ID_UTENTE_OBS";
    }
    else
    if (PropIdx == DOCUMENTO_DATAOBSOLETO)
    {
      return "A.DATA_OBSOLETO";
    }
    else
    if (PropIdx == DOCUMENTO_IDTEMPLATE)
    {
      return "A.ID_TEMPLATE";
    }
    else
    if (PropIdx == DOCUMENTO_TEMPLATE)
    {
      return "A.TEMPLATE";
    }
    else
    if (PropIdx == DOCUMENTO_IDPARETEMREM)
    {
      return "A.ID_PARENT_TEMPLATE_REMOTE";
    }

	return "";
  }

  /**
   * Convenience overload that builds an unbound document unless a class-name override is set.
   */
  public static Documento CreateDocumento()
  {
    return CreateDocumento(null,null);
  }

  public static Documento CreateDocumento(Object mainfrm,Object imdb)
  {
      return CreateDocumento(mainfrm,imdb,null);
  }

  /**
   * Factory honouring SetClassName. Without an override it constructs Documento directly. With one
   * it uses mainfrm, or mainfrmCF when mainfrm is null. A plain name is created by the
   * application; "Comp.Cls" is split at the last dot into component "Comp" and class "Cls". An
   * unknown component or no entry point gives null.
   */
  public static Documento CreateDocumento(Object mainfrm,Object imdb,Object mainfrmCF) 
  {
    Documento newobj = null;
    if (ClassName == null) newobj = new Documento((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
    else
    {
      if (mainfrm == null) mainfrm = mainfrmCF;
      if (mainfrm != null)
      {
        IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication(); 
        if (ClassName.lastIndexOf('.') == -1) newobj  = (Documento) app.CreateDocument(ClassName);
        else
        {
          String CompNameSpace =  ClassName.substring(0, ClassName.lastIndexOf('.'));
          WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
          if (cmp != null) newobj = (Documento) cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1)); 
          else
          {
            app.getDTTObj().AddMsg(1,"",191,"CreateDocumento","Can't find component " + CompNameSpace+ " while handling Documento class factory");
            app.getDTTObj().AddParameter("","","ClassName",ClassName);
          }
        }
      }
    }
    return newobj;
  }

  // Class factory override, either a simple or a namespace-qualified class name
  public static synchronized void SetClassName(String cn) { ClassName = cn; } 

  /**
   * Writes Concept on the property returned by GetProp for the given number, under a lock on that
   * property. Because the metadata is shared, every Documento sees the change.
   */
  public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept)
  {
    DOMDObj MD = GetDOMD_Documento();
    DOMDProp MPR = MD.GetProp(PropIdx.intValue());
    synchronized(MPR)
    {
      MPR.Concept = Concept.stringValue();
    }
  }

  /**
   * OnShow can change the form name taken from the metadata. An empty name returns null; otherwise
   * a WebForm is opened on this document with the given mode.
   */
  public WebForm Show(int OpenAs)
  {
    DOMDObj MD = GetMD();
    IDVariant ClassName = new IDVariant(MD.FormName);
    OnShow(ClassName);
    if (ClassName.stringValue().length() > 0)
      return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
    else
      return null;
  }


  public static boolean IsMyInstance(Object obj)
  {
    return obj instanceof Documento;
  }

  /**
   * FullName true gives the qualified name. Otherwise, when Glb.ClassWithPackage reports a
   * package, the package prefix and its dot are cut, so ValleRio.Documento becomes Documento.
   */
  public static String GetClassName(boolean FullName)
  {
    return (FullName) ? Documento.class.getName() : 
                Glb.ClassWithPackage(Documento.class) ? Documento.class.getName().substring(Documento.class.getPackage().getName().length() + 1) : Documento.class.getName();
  }


public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error) {
    super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
}
  
/**
 * The display name is code, " - ", description; code P01 and description Manuale give "P01 -
 * Manuale". The do-while runs once because TransCount stays 0, and exceptions are passed to
 * ErrObj.ProcError, as in the other handlers below.
 */
public void OnGetName(IDVariant Name,IDVariant NameType,IDCollection CallerCollection,IDVariant CallerForm,IDVariant CallerFrame)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {

                           switch (1)

                           {

                        default:
           Name.set(IDL.Add( IDL.Add(getCODDOCUMENTO(),new IDVariant(" - ")), getDESCRDOCUMEN()));
        break;
                           }

 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","OnGetName", E);
}
};

public void OnGetIcon(IDVariant Icon,IDVariant IconType,IDCollection CallerCollection,IDVariant CallerForm,IDVariant CallerFrame)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {

                           switch (1)

                           {

                        default:
if( getESTENSIOFILE().equals(new IDVariant(".pdf") ) ) {
 Icon.set(new IDVariant("file.png"));
} else if( getESTENSIOFILE().equals(new IDVariant(".doc") ) ) {
 // .doc keeps the icon it already has
} else {
 Icon.set(new IDVariant("file.png"));
}
        break;
                           }

 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","OnGetIcon", E);
}
};

/**
 * Fills the transient extension and date from the last approved revision after a load, then
 * recomputes the display icon.
 */
public void AfterLoad(IDVariant AlreadyLoaded,IDArray LoadedCollections)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {

                          IDVariant v_ISQUICLOAREQ = null;
            // On a quick load, break leaves the do-while at once, so the extension, the date and
            // the icon are all left as they are.
            v_ISQUICLOAREQ = new IDVariant(super.quickLoadRequested());
            if( v_ISQUICLOAREQ.booleanValue()) {
               break;
            }
                          Documento D = null;
            D =  this;
                          DocRevisione v_FOUNDREV = null;
                          IDVariant v_ESTFILEALT = new IDVariant(0,5);
                          IDVariant v_ESTFILE = new IDVariant(0,5);
                          IDVariant v_DATAAPPROVAZ = new IDVariant(0,3);
            // Only a first load queries the revision. When AlreadyLoaded is true the current
            // ESTENSIOFILE and DATA are kept, but the icon is still recomputed.
            if( ! AlreadyLoaded.booleanValue()) {
               v_FOUNDREV = GetLastRevisione();
               if( v_FOUNDREV != null) {
                  v_ESTFILE = v_FOUNDREV.getESTENSIOFILE();
                  v_ESTFILEALT = v_FOUNDREV.getESTENFILEALT();
                  v_DATAAPPROVAZ = v_FOUNDREV.getDATAAPPROVAZ();
               }
               // A non-empty alternative-file extension wins over the main one. With no approved
               // revision, both variables keep their typed empty defaults and those are stored.
               if( v_ESTFILEALT.compareTo(new IDVariant(),true) != 0) {
                  setESTENSIOFILE(new IDVariant(v_ESTFILEALT));
               } else {
                  setESTENSIOFILE(new IDVariant(v_ESTFILE));
               }
               setDATA(new IDVariant(v_DATAAPPROVAZ));
            }
            // This must follow the setESTENSIOFILE call above, because SetDisplayIcon reads the
            // extension just stored.
            SetDisplayIcon();
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","AfterLoad", E);
}
};

/**
 * DocHelper sees the request first. The two computed names are then forced to DataType 5, the code
 * used by text properties such as CODDOCUMENTO.
 */
public void OnGetNamedPropertyDefinition(IDVariant PropertyName,DOMDProp PropertyDefinition)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
if(MainFrm.DocHelper != null) {
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this,PropertyName,PropertyDefinition);
}
                           switch (1)

                           {

                        default:
if(PropertyName.equals(new IDVariant("PERCORSO_COMPLETO") )) {
 PropertyDefinition.DataType = new IDVariant(5L).intValue();
} else if(PropertyName.equals(new IDVariant("LinksIcon") )) {
 PropertyDefinition.DataType = new IDVariant(5L).intValue();
}
        break;
                           }

 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","OnGetNamedPropertyDefinition", E);
}
};

public void OnGetNamedPropertyValue(IDVariant PropertyName,IDVariant PropertyValue)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          IDVariant v_QUERY = null;
                          IDCachedRowSet R = null;
            if( PropertyName.equals(new IDVariant("PERCORSO_COMPLETO"),true)) {
               // FormatMessage puts IDCARTELLA in both |1 places. With folder 7 the text becomes
               // "select 7, dbo.sf_CreaPathCartella(7) as PercorsoCompleto from DOC_CARTELLE".
               // There is no where clause, so the single row comes from the row limit below.
               v_QUERY = IDL.FormatMessage(new IDVariant("select |1, dbo.sf_CreaPathCartella(|1) as PercorsoCompleto from DOC_CARTELLE"),getIDCARTELLA());
               // MaxRows on the entry point's DB object is set to 1 before opening, and this
               // method does not change it back.
               MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant(1L).intValue();
               R = MainFrm.QualibusDBObject.DBO().OpenRS( v_QUERY.stringValue());
                                IDVariant v_PERCORCOMPLE = new IDVariant();
               // Exactly one row yields the computed path; any other row count sets the value to
               // "".
               if( new IDVariant(R.RecordCount()).equals(new IDVariant(1L),true)) {
                  R.MoveFirst();
                  v_PERCORCOMPLE = R.Get(new IDVariant("PercorsoCompleto").stringValue());
                  PropertyValue.set(new IDVariant(v_PERCORCOMPLE));
               } else {
                  PropertyValue.set(new IDVariant(""));
               }
            }
            // The link count is also stored as the tag linksCount, so callers can read it without
            // querying again; any positive count selects the external-link icon.
            if( PropertyName.equals(new IDVariant("LinksIcon"),true)) {
                              IDVariant v_LINKSCOUNT = new IDVariant();
               v_LINKSCOUNT = this.GetTotalLinksCount();
               this.SetTag(new IDVariant("linksCount"),v_LINKSCOUNT);
               if( v_LINKSCOUNT.compareTo(new IDVariant(0L),true) > 0) {
                  PropertyValue.set(new IDVariant("{{icon-fa-external-link-square}}"));
               } else {
                  PropertyValue.set(new IDVariant("{{icon-fa-minus-square}}"));
               }
            }
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","OnGetNamedPropertyValue", E);
}
};

public void OnInit()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
// A new key is taken from the DOCN_ID_DOCUMENTO sequence every time OnInit runs, so each
// initialised document uses up a sequence value even if it is never saved.
this.setIDDOCUMENTO(Sequence.getNextSequence(new IDVariant("DOCN_ID_DOCUMENTO"),new IDVariant(-1L),MainFrm,IMDB));

   // The inserting user is the logged user of the entry point's inner MainFrm. Status A, MODELLO
   // N, a single-space NOTE and today's insert date follow.
   this.setIDUTENTEINS(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE());
   this.setSTATO(new IDVariant("A"));
   this.setMODELLO(new IDVariant("N"));
   this.setNOTE(new IDVariant(" "));
   this.setDATAINSERIME(IDL.Today());

          
   // DATA starts as today; AfterLoad later overwrites it with the approval date when a saved
   // document is loaded.
   this.setDATA(IDL.Today());
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","OnInit", E);
}
};

/**
 * Chooses the file id to serve from the last approved revision.
 */
public IDVariant GetDonwloadableFileIdDocFile()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          DocRevisione v_DOCREVISIONE = null;
            v_DOCREVISIONE = GetLastRevisione();

                          IDVariant v_IDDOCFILE = new IDVariant(0,1);
            // Priority is ID_FILE_ALT, then ID_DOC_TAGS, then ID_DOC_FILE. The same order is used
            // for the extension, in the ISNULL chain of getDocumentsToBeReadByUser and in the id
            // that WriteDocumentLog records. With no approved revision the dereference throws, the
            // error is reported, and an empty IDVariant is returned.
            if( v_DOCREVISIONE.getIDFILEALT().compareTo(new IDVariant(),true) != 0) {
               v_IDDOCFILE = v_DOCREVISIONE.getIDFILEALT();
            } else if( v_DOCREVISIONE.getIDDOCTAGS().compareTo(new IDVariant(),true) != 0) {
               v_IDDOCFILE = v_DOCREVISIONE.getIDDOCTAGS();
            } else {
               v_IDDOCFILE = v_DOCREVISIONE.getIDDOCFILE();
            }
                          return  v_IDDOCFILE;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","GetDonwloadableFileIdDocFile", E);
}
                           return new IDVariant() ;
};

public IDVariant GetDonwloadableFileExtension()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          DocRevisione v_DOCREVISIONE = null;
            v_DOCREVISIONE = GetLastRevisione();

                          IDVariant v_ESTENSIOFILE = new IDVariant(0,5);
            // Unlike the id lookup, a missing revision is handled here by returning an empty
            // string.
            if( v_DOCREVISIONE == null) {
               return  new IDVariant("") ;
            }
            if( v_DOCREVISIONE.getIDFILEALT().compareTo(new IDVariant(),true) != 0) {
               v_ESTENSIOFILE = v_DOCREVISIONE.getESTENFILEALT();
            } else if( v_DOCREVISIONE.getIDDOCTAGS().compareTo(new IDVariant(),true) != 0) {
               v_ESTENSIOFILE = v_DOCREVISIONE.getESTENFILETAG();
            } else {
               v_ESTENSIOFILE = v_DOCREVISIONE.getESTENSIOFILE();
            }

                          IDVariant v_LOWEFILEEXTE = null;
            // The chosen extension is lower-cased, so ".PDF" becomes ".pdf" for the download name.
            v_LOWEFILEEXTE = IDL.Lower(v_ESTENSIOFILE);
                          return  v_LOWEFILEEXTE;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","GetDonwloadableFileExtension", E);
}
                           return new IDVariant() ;
};

/**
 * Builds the download file name from code, description and revision number.
 */
public IDVariant GetDownloadableFileBaseName()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          IDVariant v_REVISINUMBER = new IDVariant(0,5);
                          DocRevisione v_DOCREVISIONE = null;
            v_DOCREVISIONE = GetLastRevisione();

                          IDVariant v_FILEBASENAME = new IDVariant(0,5);
                         try {
   // The revision number is formatted with two digits, so 3 becomes 03. Any failure, including
   // having no approved revision, leaves the number empty.
   v_REVISINUMBER = IDL.Format(v_DOCREVISIONE.getNROREVISIONE(),new IDVariant("00"),MainFrm);
} catch (Exception e) {
   v_REVISINUMBER = new IDVariant("");
}
// the base name is made of code and description, "__" when there is no code



        if(!getCODDOCUMENTO().equals(new IDVariant("") ,true) && !IDL.IsNull(getCODDOCUMENTO())) {

  v_FILEBASENAME = new IDVariant(getCODDOCUMENTO());
} else {

             v_FILEBASENAME = new IDVariant("__");
}

        // The description is joined to the code (or to "__") with Tools.Concatenate and the " - "
        // separator, but only when it is neither empty nor null.
        if(!getDESCRDOCUMEN().equals(new IDVariant("") ,true) && !IDL.IsNull(getDESCRDOCUMEN())) {

             v_FILEBASENAME = Tools.Concatenate(v_FILEBASENAME,getDESCRDOCUMEN(),new IDVariant(" - "),MainFrm,IMDB);
}
               IDVariant v_DESWITBADCHA = null;
               // Characters unfit for file names are removed and the text is cut to 40 characters
               // before the revision suffix is added, so the suffix itself is never cut: revision
               // 3 always ends the name in " - Rev. 03".
               v_DESWITBADCHA = IDL.Left(Tools.RemoveBadFileNameChars(v_FILEBASENAME,MainFrm,IMDB), new IDVariant(40L));
               v_FILEBASENAME = IDL.Add(IDL.Add(v_DESWITBADCHA,new IDVariant(" - Rev. ")),v_REVISINUMBER );
                          return  v_FILEBASENAME;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","GetDownloadableFileBaseName", E);
}
                           return new IDVariant() ;
};

/**
 * Returns the newest approved revision of this document or null. Every call runs a new query;
 * ExtractDocumentToFile alone triggers four.
 */
public DocRevisione GetLastRevisione()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
// This is a fresh local collection each time, so nothing loaded here is cached on the document.
IDCollection v_APPROVEDREVS273 = new IDCollection();

// Elimino le modifiche pendenti 



                       v_APPROVEDREVS273.MaxRows = new IDVariant(1L).intValue();

       // MaxRows was just set to 1, so at most one revision is loaded.
       v_APPROVEDREVS273.Clear();

       v_APPROVEDREVS273.ClearSort();
                          // A throwaway DocRevisione bound to the same entry point performs the
                          // load into the local collection.
                          DocRevisione _doc = new DocRevisione(MainFrm,IMDB);
                          // This is the same filter as the REVISIAPPROV query: approval date
                          // present and ID_DOCUMENTO equal to this document.
                          String _sql = "(NOT ((DATA_APPROVAZIONE IS NULL))) and " +
        "(ID_DOCUMENTO = " + IDL.CSql(getIDDOCUMENTO(),1,MainFrm.QualibusDBObject.DBO()) + ")";
 // SortBy receives the negated NRO_REVISIONE slot, and the first element after loading is the one
 // returned.
 v_APPROVEDREVS273.SortBy(-DocRevisione.DOCREVISIONE_NROREVISIONE);
 _doc.LoadCollectionBE(v_APPROVEDREVS273,false,0,_sql);

                          DocRevisione v_DOCREVISIONE = null;
            v_DOCREVISIONE = null;

                          // The loop stops at the first element; an empty collection leaves the
                          // result null.
                          ListIterator L3 = v_APPROVEDREVS273.GetLoopCollection().listIterator();
            while( L3.hasNext() ) {
                              DocRevisione C3_APPROVEDREVS272  = (DocRevisione) L3.next();
                  v_DOCREVISIONE = C3_APPROVEDREVS272;
                  break;
            }
                          return  v_DOCREVISIONE;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","GetLastRevisione", E);
}
                           return null ;
};

/**
 * Builds a new unsaved document from ModelloDoc, placed in IdCartella and owned by IdUtente.
 * MODELLO is not copied, so the copy keeps the value Init left there.
 */
public Documento CreateDocumentfromModello(IDVariant IdUtente,IDVariant IdCartella,Documento ModelloDoc)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          Documento v_DOC = null;
            // The copy shares this document's entry point and IMDB, and Init applies the defaults
            // before the fields are overwritten.
            v_DOC = new Documento(this.MainFrm,IMDB);
                           v_DOC.Init();


        // The copy gets its own key from the same sequence OnInit uses, never the model's key.
        v_DOC.setIDDOCUMENTO(Sequence.getNextSequence(new IDVariant("DOCN_ID_DOCUMENTO"),new IDVariant(-1L),MainFrm,IMDB));

  v_DOC.setIDCARTELLA(new IDVariant(IdCartella));
  v_DOC.setIDTIPODOCUME(ModelloDoc.getIDTIPODOCUME());
  v_DOC.setSTATO(ModelloDoc.getSTATO());
  v_DOC.setCODDOCUMENTO( ModelloDoc.getCODDOCUMENTO());
  v_DOC.setDESCRDOCUMEN(ModelloDoc.getDESCRDOCUMEN());
  v_DOC.setNOTE(ModelloDoc.getNOTE());
  v_DOC.setIDUTENTEINS(new IDVariant(IdUtente));
  // The insert timestamp uses IDL.Now, whereas OnInit uses IDL.Today.
  v_DOC.setDATAINSERIME(IDL.Now());
// dovremmo copiare i seguenti due campi?

DevTools.ToBeReviewed(new IDVariant("Following two fields- should we copy it or not?"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

  // The obsolete user and date are copied from the model as they are.
  v_DOC.setIDUTENTEOBS( ModelloDoc.getIDUTENTEOBS());
  v_DOC.setDATAOBSOLETO(ModelloDoc.getDATAOBSOLETO());
// should we copy the template fields?

DevTools.ToBeReviewed(new IDVariant("Should we copy tempaltes field?"),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);

  v_DOC.setIDTEMPLATE(ModelloDoc.getIDTEMPLATE());
  v_DOC.setTEMPLATE(ModelloDoc.getTEMPLATE());
  v_DOC.setIDPARETEMREM(ModelloDoc.getIDPARETEMREM());
                          return  v_DOC;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","CreateDocumentfromModello", E);
}
                           return null ;
};

/**
 * Loads the main file of the last approved revision. It always uses ID_DOC_FILE, not the
 * alternative or tags file. A failed LoadFromDB returns null, and having no approved revision
 * throws into the handler, which also returns null.
 */
public DocFile GetDOCFILE()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          DocFile v_DOCFILES = null;
            v_DOCFILES = new DocFile(MainFrm,IMDB);
                          IDVariant v_KEY = GetLastRevisione().getIDDOCFILE();
                         try {

             v_DOCFILES.setIDDOCFILE (new IDVariant(v_KEY));
             // LoadFromDB exceptions are caught locally and turned into a null result.
             v_DOCFILES.LoadFromDB();
} catch (Exception e) {
             v_DOCFILES  = null;
}
                          return  v_DOCFILES;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","GetDOCFILE", E);
}
                           return null ;
};

/**
 * Appends a link from this document to Document, marked as inserted; it returns 0 on success and
 * -1 after a reported exception. Duplicates are not checked here; DocumentLinkAlreadyExists
 * performs that test.
 */
public int AddDocCollegati(Documento Document)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          DOCCOLLEGATI v_DD = null;
            v_DD = new DOCCOLLEGATI(MainFrm,this.IMDB);
                           v_DD.Init();
            // IDDOC is this document and IDDOCUMENTO is the linked one. This is the same direction
            // the DOCCOLLEGAT1 query filters on, so the new row matches rows loaded later.
            v_DD.setIDDOC(new IDVariant(getIDDOCUMENTO()));
            v_DD.setIDDOCUMENTO(Document.getIDDOCUMENTO());
            // -1 converted to boolean is the true flag that marks the row for insertion.
            v_DD.set_Inserted(new IDVariant(-1L) .booleanValue());
            this.DOCCOLLEGAT1.Add(v_DD);
                          return 0 ;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","AddDocCollegati", E);
}
                           return -1 ;
};

public boolean DocumentLinkAlreadyExists(Documento document)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
// The link collection is loaded on first use, so the check also covers links that are already
// stored in the database.
if(! this.DOCCOLLEGAT1.Loaded()) {
               this.LoadCollectionDirect(DOCCOLLEGAT1);
            }

                          IDVariant v_SAMDOCLIALEX = new IDVariant(0,1);

                          ListIterator L3 = this.DOCCOLLEGAT1.GetLoopCollection().listIterator();
            while( L3.hasNext() ) {
                              DOCCOLLEGATI C3_DOCCOLLEGAT1  = (DOCCOLLEGATI) L3.next();

               // The first link whose IDDOCUMENTO equals the other document's id ends the search
               // with true; no match leaves the initial false.
               if( C3_DOCCOLLEGAT1.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(),true)) {
                  v_SAMDOCLIALEX = new IDVariant(-1L);
                  break;
               }
            }

                          return  v_SAMDOCLIALEX.booleanValue();
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","DocumentLinkAlreadyExists", E);
}
                           return false ;
};

/**
 * Returns the documents distributed to the user, each with READ set. It runs the distribution
 * query twice, the second time keeping only documents with no access-log row for the user, and a
 * document counts as read when it is missing from that second result.
 */
public static IDCollection getDocumentsToBeReadByUser(Utente utente,MyWebEntryPoint MainFrm,IMDBObj IMDB)
{
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          // The typed empty date is the sentinel in ISNULL(D.DATA_APPROVAZIONE,
                          // sentinel) <> sentinel, which holds only when an approval date is
                          // present.
                          IDVariant v_NULLDATE = new IDVariant(0,3);
 // null date for future comparisons

                          IDCollection v_DOCUDISTOUSE = new IDCollection();

       v_DOCUDISTOUSE.Clear();

       v_DOCUDISTOUSE.ClearSort();
       // The joins go from document to type, revision, distribution, distribution list,
       // employee-user view and last-distribution view. There is no DISTINCT, so a document
       // reached through several joined rows appears once per row.
       SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.ID_DOCUMENTO as IDDOCUMENTO, ");
              SQL.append("  A.ID_CARTELLA as IDCARTELLA, ");
              SQL.append("  A.ID_TIPO_DOCUMENTO as IDTIPODOCUME, ");
              SQL.append("  A.STATO as STATO, ");
              SQL.append("  A.COD_DOCUMENTO as CODDOCUMENTO, ");
              SQL.append("  A.DESCR_DOCUMENTO as DESCRDOCUMEN, ");
              SQL.append("  A.MODELLO as MODELLO, ");
              SQL.append("  A.NOTE as NOTE, ");
              SQL.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
              SQL.append("  A.DATA_INSERIMENTO as DATAINSERIME, ");
              SQL.append("  A.ID_UTENTE_OBS as IDUTENTEOBS, ");
              SQL.append("  A.DATA_OBSOLETO as DATAOBSOLETO, ");
              SQL.append("  A.ID_TEMPLATE as IDTEMPLATE, ");
              SQL.append("  A.TEMPLATE as TEMPLATE, ");
              SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARETEMREM ");
              SQL.append("from ");
              SQL.append("(((((((DOC_DOCUMENTI A ");
              SQL.append(" inner join ");
               SQL.append(" DOC_TIPI_DOCUMENTO C");
              SQL.append(" on ");
              SQL.append("C.ID_TIPO_DOCUMENTO = A.ID_TIPO_DOCUMENTO");
              SQL.append(") ");
              SQL.append("  inner join ");
               SQL.append(" DOC_REVISIONI D");
              SQL.append(" on ");
              SQL.append("A.ID_DOCUMENTO = D.ID_DOCUMENTO");
              SQL.append(") ");
              SQL.append("  inner join ");
               SQL.append(" DOC_DISTRIBUZIONE E");
              SQL.append(" on ");
              SQL.append("D.ID_REVISIONE = E.ID_REVISIONE");
              SQL.append(") ");
              SQL.append("  inner join ");
               SQL.append(" DOC_LISTE_DISTRIBUZIONE G");
              SQL.append(" on ");
              SQL.append("E.ID_DISTRIBUZIONE = G.ID_DISTRIBUZIONE");
              SQL.append(") ");
              SQL.append("  left join ");
               SQL.append(" NGT_UTENTI F");
              SQL.append(" on ");
              SQL.append("(F.ID_UTENTE = E.ID_DISTRIBUTORE)");
              SQL.append(") ");
              SQL.append("  inner join ");
               SQL.append(" V_UTENTI_DIPENDENTI H");
              SQL.append(" on ");
              SQL.append("(H.ID_DIPENDENTE = G.ID_DIPENDENTE)");
              SQL.append(") ");
              SQL.append("  inner join ");
               SQL.append(" dbo.V_LAST_DISTRIBUTION I");
              SQL.append(" on ");
              SQL.append("(I.ID_LISTA = G.ID_LISTA)");
              SQL.append(") ");
              // Only lists whose employee maps to this user's ID_UTENTE are kept; the user id is
              // quoted with CSql as in the other queries of this file.
              SQL.append("where (H.ID_UTENTE = " + IDL.CSql(utente.getIDUTENTE(),1, MainFrm.QualibusDBObject.DBO()) + ") ");
              SQL.append("and   (ISNULL(D.DATA_APPROVAZIONE, " + IDL.CSql(v_NULLDATE, 3, MainFrm.QualibusDBObject.DBO()) +
") <> " + IDL.CSql(v_NULLDATE, 3, MainFrm.QualibusDBObject.DBO()) +
") ");
              SQL.append("and   (A.STATO = 'A') ");
              // convert(float, getdate()) rounded with truncation drops the time of day, giving
              // today's midnight. A null conservation date therefore counts as today, and a null
              // validity date passes the >= today test.
              SQL.append("and   (ISNULL(D.DATA_CONSERVAZIONE, convert(datetime,round(convert(float,getdate()),0,1))) = convert(datetime,round(convert(float,getdate()),0,1))) ");
              SQL.append("and   (ISNULL(D.DATA_VALIDITA, convert(datetime,round(convert(float,getdate()),0,1))) >= convert(datetime,round(convert(float,getdate()),0,1))) ");
                          // If the rowset is not at its end it is advanced once before
                          // LoadCollectionRS fills the collection.
                          IDCachedRowSet _rs = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!_rs.EOF()) _rs.MoveNext();
        // A throwaway Documento bound to the same entry point loads the rows, so each row becomes
        // a Documento built from this class's metadata.
        Documento _doc = new Documento(MainFrm,IMDB);
       _doc.LoadCollectionRS(v_DOCUDISTOUSE,_rs,0);

                          IDCollection v_DOCUMENTSTOB = new IDCollection();

 // documents without a log record for the user, still to be read

       v_DOCUMENTSTOB.Clear();

       v_DOCUMENTSTOB.ClearSort();
       // The second query repeats the joins and filters exactly, adding only the NOT EXISTS test;
       // the two queries must be changed together.
       SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.ID_DOCUMENTO as IDDOCUMENTO, ");
              SQL.append("  A.ID_CARTELLA as IDCARTELLA, ");
              SQL.append("  A.ID_TIPO_DOCUMENTO as IDTIPODOCUME, ");
              SQL.append("  A.STATO as STATO, ");
              SQL.append("  A.COD_DOCUMENTO as CODDOCUMENTO, ");
              SQL.append("  A.DESCR_DOCUMENTO as DESCRDOCUMEN, ");
              SQL.append("  A.MODELLO as MODELLO, ");
              SQL.append("  A.NOTE as NOTE, ");
              SQL.append("  A.ID_UTENTE_INS as IDUTENTEINS, ");
              SQL.append("  A.DATA_INSERIMENTO as DATAINSERIME, ");
              SQL.append("  A.ID_UTENTE_OBS as IDUTENTEOBS, ");
              SQL.append("  A.DATA_OBSOLETO as DATAOBSOLETO, ");
              SQL.append("  A.ID_TEMPLATE as IDTEMPLATE, ");
              SQL.append("  A.TEMPLATE as TEMPLATE, ");
              SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as IDPARETEMREM ");
              SQL.append("from ");
              SQL.append("(((((((DOC_DOCUMENTI A ");
              SQL.append(" inner join ");
               SQL.append(" DOC_TIPI_DOCUMENTO C");
              SQL.append(" on ");
              SQL.append("C.ID_TIPO_DOCUMENTO = A.ID_TIPO_DOCUMENTO");
              SQL.append(") ");
              SQL.append("  inner join ");
               SQL.append(" DOC_REVISIONI D");
              SQL.append(" on ");
              SQL.append("A.ID_DOCUMENTO = D.ID_DOCUMENTO");
              SQL.append(") ");
              SQL.append("  inner join ");
               SQL.append(" DOC_DISTRIBUZIONE E");
              SQL.append(" on ");
              SQL.append("D.ID_REVISIONE = E.ID_REVISIONE");
              SQL.append(") ");
              SQL.append("  inner join ");
               SQL.append(" DOC_LISTE_DISTRIBUZIONE G");
              SQL.append(" on ");
              SQL.append("E.ID_DISTRIBUZIONE = G.ID_DISTRIBUZIONE");
              SQL.append(") ");
              SQL.append("  left join ");
               SQL.append(" NGT_UTENTI F");
              SQL.append(" on ");
              SQL.append("(F.ID_UTENTE = E.ID_DISTRIBUTORE)");
              SQL.append(") ");
              SQL.append("  inner join ");
               SQL.append(" V_UTENTI_DIPENDENTI H");
              SQL.append(" on ");
              SQL.append("(H.ID_DIPENDENTE = G.ID_DIPENDENTE)");
              SQL.append(") ");
              SQL.append("  inner join ");
               SQL.append(" dbo.V_LAST_DISTRIBUTION I");
              SQL.append(" on ");
              SQL.append("(I.ID_LISTA = G.ID_LISTA)");
              SQL.append(") ");
              // A document still counts as unread while SW9_DOCUMENT_LOG has no row for the file
              // and user. WriteDocumentLog inserts such a row.
              SQL.append("where (NOT (EXISTS((");
              SQL.append(" ");
              SQL.append("select top 1 ");
              SQL.append("  B.ID_FILE ");
              SQL.append("from ");
              SQL.append("  SW9_DOCUMENT_LOG B ");
              // The logged file id is chosen in the same ID_FILE_ALT, ID_DOC_TAGS, ID_DOC_FILE
              // order as GetDonwloadableFileIdDocFile.
              SQL.append("where (B.ID_FILE = ISNULL(ISNULL(D.ID_FILE_ALT, D.ID_DOC_TAGS), D.ID_DOC_FILE)) ");
              SQL.append("and   (B.ID_UTENTE = " + IDL.CSql(utente.getIDUTENTE(),1, MainFrm.QualibusDBObject.DBO()) + ") ");
              SQL.append(")))) ");
              SQL.append("and   (H.ID_UTENTE = " + IDL.CSql(utente.getIDUTENTE(),1, MainFrm.QualibusDBObject.DBO()) + ") ");
              SQL.append("and   (ISNULL(D.DATA_APPROVAZIONE, " + IDL.CSql(v_NULLDATE, 3, MainFrm.QualibusDBObject.DBO()) +
") <> " + IDL.CSql(v_NULLDATE, 3, MainFrm.QualibusDBObject.DBO()) +
") ");
              SQL.append("and   (A.STATO = 'A') ");
              SQL.append("and   (ISNULL(D.DATA_CONSERVAZIONE, convert(datetime,round(convert(float,getdate()),0,1))) = convert(datetime,round(convert(float,getdate()),0,1))) ");
              SQL.append("and   (ISNULL(D.DATA_VALIDITA, convert(datetime,round(convert(float,getdate()),0,1))) >= convert(datetime,round(convert(float,getdate()),0,1))) ");
                          IDCachedRowSet _rs1 = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
        if (!_rs1.EOF()) _rs1.MoveNext();
        Documento _doc1 = new Documento(MainFrm,IMDB);
       _doc1.LoadCollectionRS(v_DOCUMENTSTOB,_rs1,0);

// a distributed document is read when it is not in the to-be-read list

                          ListIterator L2 = v_DOCUDISTOUSE.GetLoopCollection().listIterator();
            // This is a nested scan over both lists, so the cost grows with the product of their
            // sizes.
            while( L2.hasNext() ) {
                              Documento C2_DOCUDISTOUSE  = (Documento) L2.next();
                  IDVariant v_MATCHFOUND = new IDVariant(0,1);
                                    ListIterator L3 = v_DOCUMENTSTOB.GetLoopCollection().listIterator();
                  while( L3.hasNext() ) {
                                        Documento C3_DOCUMENTSTOB  = (Documento) L3.next();
                        // Matching is by IDDOCUMENTO only, so every duplicate row of one document
                        // gets the same READ value.
                        if( C2_DOCUDISTOUSE.getIDDOCUMENTO().equals(C3_DOCUMENTSTOB.getIDDOCUMENTO(),true)) {
                           v_MATCHFOUND = new IDVariant(-1L);
                           break;
                        }
                  }
                  // READ is the negation of matchFound: present in the unread list gives false,
                  // absent gives true.
                  C2_DOCUDISTOUSE.setREAD( new IDVariant(!v_MATCHFOUND.booleanValue()));

 // don't save those values to the DB
  C2_DOCUDISTOUSE.SetOriginal();
            }
                          // The returned list is the first query's result, with READ filled in on
                          // every element.
                          return  v_DOCUDISTOUSE;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","getDocumentsToBeReadByUser", E);
}
                           return null ;
};

/**
 * Writes the last approved revision's file to disk and returns a status code. 0 means success and
 * Filepath holds the path; 1 means no extension; 2 means the file record failed to load; 4 means
 * no approved revision. Any other non-zero value comes from GetPathOfDownloadableDOCFILE.
 */
private IDVariant ExtractDocumentToFile(IDVariant Filepath)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
// Filepath is cleared first, so every failure leaves it empty.
Filepath.set(new IDVariant(""));

                          IDVariant v_DOWNLOAERROR = null;
            v_DOWNLOAERROR = new IDVariant(0L);
                          IDVariant v_FILEEXTENSIO = new IDVariant(0,5);
                          IDVariant v_FILEBASENAME = new IDVariant(0,5);
                          DocRevisione v_DOCREVISIONE = null;
            v_DOCREVISIONE = null;
            if( this == null) {
               return  new IDVariant(3L) ;
            }
            // This is the first of four GetLastRevisione queries in this method; the three helpers
            // below each run their own.
            v_DOCREVISIONE = GetLastRevisione();
            if( v_DOCREVISIONE == null) {
               return  new IDVariant(4L) ;
            }
            v_FILEEXTENSIO = GetDonwloadableFileExtension();
            v_FILEBASENAME = GetDownloadableFileBaseName();
            // A null extension stops here with code 1; GetDownloadbleFilePath reports that code as
            // a paper document.
            if( IDL.IsNull(v_FILEEXTENSIO)) {
               return  new IDVariant(1L) ;
            }
                          DocFile v_DOCFILES = null;
            v_DOCFILES = new DocFile(MainFrm,IMDB);
            // The file id follows the alternative, tags, main priority, so the file loaded matches
            // the extension chosen above.
            v_DOCFILES.setIDDOCFILE(GetDonwloadableFileIdDocFile());
                         try {
   v_DOCFILES.LoadFromDB();
} catch (Exception e) {
   return  new IDVariant(2L) ;
}
                          IDVariant v_DOWNFILENAME = new IDVariant(0,5);
            // v_DOWNLOAERROR is passed as an output argument and set by
            // GetPathOfDownloadableDOCFILE.
            v_DOWNFILENAME = v_DOCFILES.GetPathOfDownloadableDOCFILE(v_FILEEXTENSIO,v_FILEBASENAME,v_DOWNLOAERROR );
                           // The path is copied out only when the returned code is 0.
                           if (v_DOWNLOAERROR.equals(new IDVariant(0L),true)) 
                           Filepath.set(new IDVariant(v_DOWNFILENAME));
                          return  v_DOWNLOAERROR;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","ExtractDocumentToFile", E);
}
                           return new IDVariant() ;
};

/**
 * Inserts one access-log row for the current download; it returns 0 on success and -1 after a
 * reported exception.
 */
public int WriteDocumentLog()
{
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          IDVariant v_IDDOCFILE = null;
            // The logged file id uses the same priority as the unread check in
            // getDocumentsToBeReadByUser, so one log row marks the document as read for this user.
            v_IDDOCFILE = GetDonwloadableFileIdDocFile();
            SQL = new StringBuffer();
              SQL.append("insert into SW9_DOCUMENT_LOG ");
              SQL.append("( ");
              SQL.append("  ID_FILE, ");
              SQL.append("  ID_UTENTE, ");
              SQL.append("  ID_ORIGINE, ");
              SQL.append("  PGM_NAME, ");
              SQL.append("  WIN_USER, ");
              SQL.append("  DB_USER, ");
              SQL.append("  COMPUTER_NAME, ");
              SQL.append("  ACCESS_DATE, ");
              SQL.append("  ACCESS_OP ");
              SQL.append(") ");
              SQL.append("values ");
              SQL.append("( ");
              SQL.append("  " + IDL.CSql(v_IDDOCFILE ,1, MainFrm.QualibusDBObject.DBO()) + ", ");
              // The user id comes from the logged user of the inner MainFrm, not from a parameter,
              // so the log always belongs to the current session user.
              SQL.append("  " + IDL.CSql(MainFrm.MainFrm.LOGGEDUSER.getIDUTENTE() ,1, MainFrm.QualibusDBObject.DBO()) + ", ");
              SQL.append("  0, ");
              SQL.append("  " + IDL.CSql(MainFrm.MainFrm.QAPPWEB.getNAME(),0, MainFrm.QualibusDBObject.DBO()) + ", ");
              // The Windows user and the computer name come from the user-parameter table in IMDB,
              // row 0.
              SQL.append("  " + IDL.CSql(IMDB.Value(IMDBDef1.TBL_TBLUSERPARAM,IMDBDef1.FLD_TBLUSERPARAM_WINUSEPARAME,0),0, MainFrm.QualibusDBObject.DBO()) + ", ");
                 SQL.append("  " + IDL.CSql(MainFrm.MainFrm.LOGGEDUSER.getUSERNAME() ,0, MainFrm.QualibusDBObject.DBO()) + ", ");
              SQL.append("  " + IDL.CSql(IMDB.Value(IMDBDef1.TBL_TBLUSERPARAM,IMDBDef1.FLD_TBLUSERPARAM_COMPUTPARAME,0),0, MainFrm.QualibusDBObject.DBO()) + ", ");
              SQL.append("  GETDATE(), ");
              SQL.append("  '-1' ");
              SQL.append(") ");
                 // The statement runs directly on the opened connection, without going through the
                 // document save path.
                 MainFrm.QualibusDBObject.DBO().Execute(SQL);
                          return 0 ;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","WriteDocumentLog", E);
}
                           return -1 ;
};

/**
 * Turns ExtractDocumentToFile's code into a path and a message. Success returns the path with an
 * empty message, and optionally starts the download when downloadDocument is true. Failure returns
 * an empty path.
 */
public IDVariant GetDownloadbleFilePath(IDVariant errorMessage,IDVariant downloadDocument)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          IDVariant v_DOWNFILEPATH = new IDVariant(0,5);
                          IDVariant v_DOWNLOAERROR = new IDVariant(0,1);

                          IDVariant v_ERRORMESSAGE = new IDVariant(0,5);
            // A single extraction provides both the status code and the path.
            v_DOWNLOAERROR = this.ExtractDocumentToFile(v_DOWNFILEPATH);
            if( v_DOWNLOAERROR.equals(new IDVariant(0L),true)) {
               errorMessage.set(new IDVariant(""));
   // Il download del file può essere richiesto
               if( downloadDocument.booleanValue()) {
                  // Only on success, and only when downloadDocument is true, is the file handed to
                  // the document manager.
                  MainFrm.OPENDOCUMANA.downloadFile(v_DOWNFILEPATH);
               }
            } else {
               v_DOWNFILEPATH = new IDVariant("");

                                 // Codes 1 to 4 have their own messages and any other code is
                                 // reported as unknown. For example, code 4 gives "Il documento
                                 // non ha revisioni approvate".
                                 switch (v_DOWNLOAERROR.intValue())

                                 {

                              case 1: {
  v_ERRORMESSAGE = new IDVariant("Documento cartaceo");
break;
}
                              case 2: {
  v_ERRORMESSAGE = new IDVariant("Problema con il contenuto del file");
break;
}
                              case 3: {
  v_ERRORMESSAGE = new IDVariant("Il documento che si sta cercando di scaricare non è inizializzato correttamente");
break;
}
                              case 4: {
  v_ERRORMESSAGE = new IDVariant("Il documento non ha revisioni approvate");
break;
}
                         default:
   v_ERRORMESSAGE = new IDVariant("Errore sconosciuto");
           break;
                                 }
            }
            // A non-empty message gets ", impossibile scaricare." appended, so code 4 produces "Il
            // documento non ha revisioni approvate, impossibile scaricare."; success leaves
            // errorMessage empty.
            errorMessage.set((v_ERRORMESSAGE.compareTo( new IDVariant(""),true) != 0) ? IDL.Add(v_ERRORMESSAGE,new IDVariant(", impossibile scaricare.")) : new IDVariant(""));
                          return  v_DOWNFILEPATH;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","GetDownloadbleFilePath", E);
}
                           return new IDVariant() ;
};

/**
 * Gets the downloadable path with the download flag set and, when the file exists on disk,
 * downloads it and records the access. It returns 0 even on failure, so callers must check
 * errorMessage.
 */
public int openInBrowser(IDVariant openInNewWindow,IDVariant errorMessage)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                               IDVariant v_FILEPATH = null;
            // -1 is the true value for downloadDocument, so GetDownloadbleFilePath itself asks for
            // the download on success.
            v_FILEPATH = GetDownloadbleFilePath(errorMessage,new IDVariant(-1L));
            // A failed extraction returns an empty path, which fails this existence check and
            // skips the log write.
            if( VBFiles.FileExists(v_FILEPATH)) {
               MainFrm.OPENDOCUMANA.downloadFile(v_FILEPATH);
               WriteDocumentLog();
            }
                          return 0 ;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","openInBrowser", E);
}
                           return -1 ;
};

/**
 * A document is valid when it has an approved revision, that revision's validity date is today or
 * later, and STATO is A.
 */
public boolean isValid()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          DocRevisione v_DR = null;
            v_DR = GetLastRevisione();
            // No approved revision returns false before any date is checked.
            if( v_DR == null) {
               return  new IDVariant(0L).booleanValue() ;
            }

                          IDVariant v_VALIDTODAY = null;
            // A null DATA_VALIDITA is replaced by today, so it always passes; a date before today
            // fails.
            v_VALIDTODAY = new IDVariant(IDL.NullValue(v_DR.getDATAVALIDITA(), IDL.Today()).  compareTo(IDL.Today(),true)  >= 0);

                          IDVariant v_ISACTIVE = null;
            // Only the exact status A counts as active; O or any other value makes the document
            // invalid.
            v_ISACTIVE = new IDVariant(getSTATO().equals(new IDVariant("A"),true));

                          IDVariant v_RESULT = null;
            v_RESULT = new IDVariant(v_VALIDTODAY.booleanValue()  && v_ISACTIVE.booleanValue());
                          return  v_RESULT.booleanValue();
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","isValid", E);
}
                           return false ;
};

/**
 * Checks the read flag L in DOC_PERMESSI for this document's folder and the given user.
 */
public boolean isVisibleTo(Utente user)
{
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          IDVariant v_CANREAD = new IDVariant(0,5);
                          IDVariant v_VPRIPERNGTPR = new IDVariant(0,5);

            SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  A.L as LETTUDOCPERM ");
              SQL.append("from ");
              SQL.append("  DOC_PERMESSI A ");
              // The row is looked up by folder, not by document, so every document in a folder
              // shares the same answer.
              SQL.append("where (A.ID_CARTELLA = " + IDL.CSql(getIDCARTELLA(),1, MainFrm.QualibusDBObject.DBO()) + ") ");
              SQL.append("and   (A.ID_UTENTE = " + IDL.CSql(user.getIDUTENTE(),1, MainFrm.QualibusDBObject.DBO()) + ") ");
                          IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
          if (!QV.EOF()) QV.MoveNext();
          // Only the first matching row is read; with no row, v_CANREAD keeps its typed empty
          // default.
          if (!QV.EOF()) v_CANREAD  = QV.Get("LETTUDOCPERM",5);
       QV.Close();

                          IDVariant v_PERS1IDOCUME = null;
            v_PERS1IDOCUME = new IDVariant(v_VPRIPERNGTPR.equals(new IDVariant("Y"),true));

                          IDVariant v_CANREADINFOL = null;
            // Only a permission value of exactly Y makes this test true.
            v_CANREADINFOL = new IDVariant(v_CANREAD.equals(new IDVariant("Y"),true));

                          IDVariant v_VISIBLE = null;
            v_VISIBLE = new IDVariant(v_CANREADINFOL.booleanValue()  || v_PERS1IDOCUME.booleanValue());
                          return  v_VISIBLE.booleanValue();
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","isVisibleTo", E);
}
                           return false ;
};

/**
 * Static constructor for a new document with its first revision. It copies the type id from
 * documentType, sets description, folder and code, and adds the revision made from filePath to
 * REVISIONS. Nothing is saved here, and any exception returns null.
 */
public static Documento create(IDVariant filePath,IDVariant descriptionOfDocumento,IDVariant codDocumento,DOCTIPIDOCUMENTO documentType,IDVariant idCartella,IDVariant keepOriginalFile,MyWebEntryPoint MainFrm,IMDBObj IMDB)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          Documento v_DOCUMENT = null;
            v_DOCUMENT = new Documento(MainFrm,IMDB);
                           // Init applies the defaults before the caller's values, so those values
                           // are not overwritten.
                           v_DOCUMENT.Init();
             v_DOCUMENT.setIDTIPODOCUME(documentType.getIDTIPODOCUME());
             v_DOCUMENT.setDESCRDOCUMEN(new IDVariant(descriptionOfDocumento));
             v_DOCUMENT.setIDCARTELLA(new IDVariant(idCartella));
             v_DOCUMENT.setCODDOCUMENTO(new IDVariant(codDocumento));

                          DocRevisione v_DR = null;
             // The revision is created against the unsaved document, with 0 as the second
             // argument, and keepOriginalFile is passed through.
             v_DR = DocRevisione.createRevision(filePath,new IDVariant(0L),v_DOCUMENT,keepOriginalFile,MainFrm,IMDB);


             // The revision goes into REVISIONS, the one collection whose metadata is not marked
             // Transient.
             v_DOCUMENT.REVISIONS.Add(v_DR);
                          return  v_DOCUMENT;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","create", E);
}
                           return null ;
};

public boolean isModello()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
// True only when MODELLO equals Y; the default N and any other value give false.
return this.getMODELLO().equals(new IDVariant("Y") ,true);
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","isModello", E);
}
                           return false ;
};

public IDVariant PROTECTEDgetMainImagePropertyIndex()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {

                           // Both image-index methods return an empty IDVariant, so no image
                           // property is reported for this document.
                           return new IDVariant() ;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","PROTECTEDgetMainImagePropertyIndex", E);
}
                           return new IDVariant() ;
};

public IDVariant PROTECTEDgetSecondImagePropertyIndex()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {

                           return new IDVariant() ;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","PROTECTEDgetSecondImagePropertyIndex", E);
}
                           return new IDVariant() ;
};

/**
 * Computes ICONADISPLAY from code, description and extension; it returns 0, or -1 after a reported
 * exception.
 */
private int SetDisplayIcon()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          IDVariant v_ESTENSIONE = null;
            // The lower-cased copy is used for matching, so .PDF and .pdf pick the same icon.
            v_ESTENSIONE = IDL.Lower(getESTENSIOFILE());
            // When code plus description is empty the generic word icon is used without any
            // extension suffix.
            if( IDL.Add(getCODDOCUMENTO(),getDESCRDOCUMEN()).equals(new IDVariant(""),true)) {
   // neither document code nor description
              setICONADISPLAY(new IDVariant("{{icon-fa-file-word}}"));
            } else if( IDL.IsNull(getESTENSIOFILE())) {
              // A null extension also gets the word icon and no suffix.
              setICONADISPLAY(new IDVariant("{{icon-fa-file-word}}"));
            } else {
                              switch (1)

                              {

                           default:
      // .pdf, .doc/.docx/.rtf and .xls/.xlsx get their own icons; anything else, such as .ppt,
      // gets the generic file icon.
      if (v_ESTENSIONE.equals(new IDVariant(".pdf")) ) {
                  setICONADISPLAY( new IDVariant("{{icon-fa-file-pdf}}"));
            } else if (v_ESTENSIONE.equals(new IDVariant(".doc")) ) {
                  setICONADISPLAY( new IDVariant("{{icon-fa-file-word}}"));
            } else if (v_ESTENSIONE.equals(new IDVariant(".docx")) ) {
                  setICONADISPLAY( new IDVariant("{{icon-fa-file-word}}"));
            } else if (v_ESTENSIONE.equals(new IDVariant(".xls")) ) {
                  setICONADISPLAY( new IDVariant("{{icon-fa-file-excel}}"));
            } else if (v_ESTENSIONE.equals(new IDVariant(".xlsx")) ) {
                  setICONADISPLAY( new IDVariant("{{icon-fa-file-excel}}"));
            } else if (v_ESTENSIONE.equals(new IDVariant(".rtf")) ) {
                  setICONADISPLAY( new IDVariant("{{icon-fa-file-word}}"));
            } else  {
                 setICONADISPLAY( new IDVariant("{{icon-fa-file}}"));
            }
            // Only in this branch is the lower-cased extension appended after a space, so ".XLSX"
            // gives "{{icon-fa-file-excel}} .xlsx".
            setICONADISPLAY(IDL.FormatMessage(new IDVariant("|1 |2"),getICONADISPLAY(), v_ESTENSIONE));
            break;
                              }
            }
                          return 0 ;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","SetDisplayIcon", E);
}
                           return -1 ;
};

public static Documento getFromDB(IDVariant mainId,IDVariant loadingMode,MyWebEntryPoint MainFrm,IMDBObj IMDB)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          Documento D = null;
                           // The 12 passed to retrieve is the same value getKordApp returns for
                           // this class; the result is cast to Documento.
                           D = (Documento) MainModule.retrieve(new IDVariant(12L),mainId,loadingMode,MainFrm,IMDB);
                          return  D;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","getFromDB", E);
}
                           return null ;
};

public IDVariant getMainID()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
return this.getIDDOCUMENTO();
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","getMainID", E);
}
                           return new IDVariant() ;
};

public IDVariant getTypeID()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
return this.getIDTIPODOCUME();
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","getTypeID", E);
}
                           return new IDVariant() ;
};

public IDVariant getKordApp()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
// This is the value getFromDB passes to MainModule.retrieve.
return new IDVariant(12L);
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","getKordApp", E);
}
                           return new IDVariant() ;
};

public IDVariant getDescription()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
return this.getDESCRDOCUMEN();
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","getDescription", E);
}
                           return new IDVariant() ;
};

/**
 * Returns the number of document-to-document links plus module links, for example 2 + 3 = 5.
 * GetTotalLinksCount is used by the LinksIcon named property.
 */
public IDVariant GetTotalLinksCount()
{
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          IDVariant v_DOCCOLLEGATI = new IDVariant(0,1);
            SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  COUNT(*) as COUNT1 ");
              SQL.append("from ");
              SQL.append("  dbo.V_DOC_COLLEGATI A ");
              // Document links are counted by ID_MAIN_DOCUMENT in V_DOC_COLLEGATI; if the rowset
              // has no row, the count keeps its typed default.
              SQL.append("where (A.ID_MAIN_DOCUMENT = " + IDL.CSql(getIDDOCUMENTO(),1, MainFrm.QualibusDBObject.DBO()) + ") ");
                          IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
          if (!QV.EOF()) QV.MoveNext();
          if (!QV.EOF()) v_DOCCOLLEGATI =  QV.Get("COUNT1",1);
       QV.Close();

                          IDVariant v_MODULELINKSC = new IDVariant(0,1);
            SQL = new StringBuffer();
              SQL.append("select ");
              SQL.append("  COUNT(*) as COUNT1 ");
              SQL.append("from ");
              SQL.append("  V_MODULE_DOCUMENT_COLLEGATI A ");
              // Module links are counted by ID_DOCUMENTO in a second view, each count from its own
              // query.
              SQL.append("where (A.ID_DOCUMENTO = " + IDL.CSql(getIDDOCUMENTO(),1, MainFrm.QualibusDBObject.DBO()) + ") ");
            QV =  MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
          if (!QV.EOF()) QV.MoveNext();
          if (!QV.EOF()) v_MODULELINKSC =  QV.Get("COUNT1",1);
       QV.Close();

                          IDVariant v_TOTALINKCOUN = null;
            // The two counts are added with IDL.Add.
            v_TOTALINKCOUN = IDL.Add(v_DOCCOLLEGATI,v_MODULELINKSC);
                          return  v_TOTALINKCOUN;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","GetTotalLinksCount", E);
}
                           return new IDVariant() ;
};

public IDCollection GetDocCollegatiCollection(IDVariant directionType)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          IDCollection v_LINKEDDOCUME = new IDCollection();
       v_LINKEDDOCUME.Clear();
       v_LINKEDDOCUME.ClearSort();
                          VDOCCOLLEGATI _doc = new VDOCCOLLEGATI(MainFrm,IMDB);
                          // directionType is quoted with CSql code 0, the same code this file uses
                          // for text values such as the program name. The document filter uses the
                          // numeric code, as elsewhere.
                          String _sql = "(LINK_DIRECTION = " + IDL.CSql(directionType, 0, MainFrm.QualibusDBObject.DBO()) +
") and " +
        "(ID_MAIN_DOCUMENT = " + IDL.CSql(getIDDOCUMENTO(),1,MainFrm.QualibusDBObject.DBO()) + ")";
 _doc.LoadCollectionBE(v_LINKEDDOCUME,false,0,_sql);
                          return  v_LINKEDDOCUME;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","GetDocCollegatiCollection", E);
}
                           return null ;
};

public IDCollection GetModuleDocumentLinksCollection()
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {
                          IDCollection v_LINKMODUDOCU = new IDCollection();
       v_LINKMODUDOCU.Clear();
       v_LINKMODUDOCU.ClearSort();
                          VMODULEDOCUMENTCOLLEGATI _doc = new VMODULEDOCUMENTCOLLEGATI(MainFrm,IMDB);
                          // Module links are loaded by ID_DOCUMENTO, the same column the count in
                          // GetTotalLinksCount uses.
                          String _sql = "(ID_DOCUMENTO = " + IDL.CSql(getIDDOCUMENTO(),1, MainFrm.QualibusDBObject.DBO()) + ")";
 _doc.LoadCollectionBE(v_LINKMODUDOCU,false,0,_sql);
                          return  v_LINKMODUDOCU;
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","GetModuleDocumentLinksCollection", E);
}
                           return null ;
};

public boolean extensionSupportedByNuovoDaTemplate(IDVariant errorMessage)
{


    StringBuffer sql = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;

    try  {

        do {

            // check estensione



                          IDVariant v_EXTENSSUPPOR = null;
                          IDVariant v_EXTEINLOWCAS = null;
            // The result starts true (-1) and turns false only for the listed extensions.
            v_EXTENSSUPPOR = new IDVariant(-1L);
            // The extension is lower-cased before comparing, so .DOC is rejected like .doc.
            v_EXTEINLOWCAS = IDL.Lower(getESTENSIOFILE());
                              switch (1)

                              {

                           default:
   // .doc, .xls and .ppt make the result false; every other extension, including .docx and .xlsx,
   // stays true.
   if (v_EXTEINLOWCAS.equals(new IDVariant(".doc")) || v_EXTEINLOWCAS.equals(new IDVariant(".xls")) || v_EXTEINLOWCAS.equals(new IDVariant(".ppt")) ) {
                  v_EXTENSSUPPOR = new IDVariant(0L);
            }
           break;
                              }
              // errorMessage is cleared first, so a true result always comes back with an empty
              // message.
              errorMessage.set(new IDVariant(""));
                 // When the result is false, the message names the lower-cased extension, for
                 // example '.xls'.
                 if (!v_EXTENSSUPPOR.booleanValue()) 
                 errorMessage.set(IDL.FormatMessage(new IDVariant("I file con estensione '|1' non sono utilizzabili con \"Nuovo da modello\"."),v_EXTEINLOWCAS));
                          return  v_EXTENSSUPPOR.booleanValue();
 } while (TransCount>0);

            }

            catch(Exception E) {
        MainFrm.ErrObj.ProcError("Documento","extensionSupportedByNuovoDaTemplate", E);
}
                           return false ;
};

};
