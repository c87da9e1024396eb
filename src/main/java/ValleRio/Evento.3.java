package ValleRio;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IOTConnector;
import com.progamma.doc.MDOInit;
import java.util.LinkedList;

public class Evento extends MainModule implements IMainModule
{
 private MyWebEntryPoint MainFrm;
 private IMDBObj IMDB;

  /**
   * Property indexes for SetPropByIndex start at 2 and run to 47; any index outside this list is
   * passed to the base class.
   */
  public static int EVENTO_IDEVENTO=2;
  public static int EVENTO_NROEVENTO=3;
  public static int EVENTO_IDCLASSE=4;
  public static int EVENTO_IDAMBITO=5;
  public static int EVENTO_IDTIPOLOGIA=6;
  public static int EVENTO_IDSTATOEVENT=7;
  public static int EVENTO_IDDIPAVVIO=8;
  public static int EVENTO_IDUTENTEINS=9;
  public static int EVENTO_IDUTENTERESP=10;
  public static int EVENTO_IDUTENTCHIUS=11;
  public static int EVENTO_DATACHIUSURA=12;
  public static int EVENTO_DATAEVENTO=13;
  public static int EVENTO_DESCREVENTO=14;
  public static int EVENTO_COSTOFISSO=15;
  public static int EVENTO_COSTOTOTALE=16;
  public static int EVENTO_IDTEMPLEVENT=17;
  public static int EVENTO_IDGRAVITA=18;
  public static int EVENTO_DATACREAZION=19;
  public static int EVENTO_PROFID=20;
  public static int EVENTO_DESCRTITOLO=21;
  public static int EVENTO_INSTRUCTIONS=22;
  public static int EVENTO_PREVIONCALEN=23;
  public static int EVENTO_WORKFLOWTYPE=24;
  public static int EVENTO_DEPRECRIFERI=25;
  public static int EVENTO_DEPRIDCONCL1=26;
  public static int EVENTO_DEPRIDCONFO1=27;
  public static int EVENTO_DEPRECATEDID=28;
  public static int EVENTO_DEPREIDDIPEN=29;
  public static int EVENTO_DEPREIDARTIC=30;
  public static int EVENTO_DEPREQTAARTI=31;
  public static int EVENTO_DEPREIDPROGE=32;
  public static int EVENTO_DEPREIDCITTA=33;
  public static int EVENTO_DEPRECALOTTO=34;
  public static int EVENTO_DEPREIDFUNZI=35;
  public static int EVENTO_DEPRIDCONCLI=36;
  public static int EVENTO_DEPRIDCONFOR=37;
  public static int EVENTO_DEPRCROSCOMP=38;
  public static int EVENTO_DESCREVENTXT=39;
  public static int EVENTO_DESCRIZIOTXT=40;
  public static int EVENTO_DESCRCLASSE=41;
  public static int EVENTO_UTENDESCRESP=42;
  public static int EVENTO_DESCRAMBITO=43;
  public static int EVENTO_DESCRTIPOLOG=44;
  public static int EVENTO_IDFUNZIRESPO=45;
  public static int EVENTO_RESPWIDGVISI=46;
  public static int EVENTO_RESPWIDGREAD=47;
  public static int BASE_COLLS=11;
  public IDCollection EVENTICOSTI = new IDCollection();
  public IDCollection DISPOSIZIONI = new IDCollection();
  public IDCollection PROMEMORIA1 = new IDCollection();
  public IDCollection EVENTDOCCOLL = new IDCollection();
  private EventoCreationInput EVENCREAINPU = null;
  public ModelloEvento MODELLEVENTO = null;
  public Messaggio MESSAGRESPON = null;
  public Messaggio MESSAGGICC = null;
  private ClasseEvento CLASSEEVENTO = null;
  /**
   * Starts as an IDVariant built from 0 and 3; it is replaced only through SetOtherPropByIndex
   * index 27.
   */
  private IDVariant PREVLINEDATE = new IDVariant(0,3);
  private EventoPublicInfo EVENPUBLINFO = null;
  @Override
  public DOMDObj GetMD()
  {
   DOMDObj md = GetDOMD_Evento();
   // The metadata built for this class is passed to the connector together with the entry point
   // before it is returned.
   IOTConnector.InitMetadata(GetMainFrm(), md);
   return md;
  }
  @Override
  public DOMDObj GetMD(String ClassName)
  {
   try
   {
    // Any exception while reading metadata is logged to standard error and reported to the caller
    // as null.
    return MyMDOInit.GetMetaData(ClassName);
   }
   catch(Exception e)
   {
    System.err.println("[Evento.GetMD] Exception while computing MetaData: " + e);
    return null;
   }
  }
  @Override
  public IDDocument CreateDocument(String ClassName)
  {
   try
   {
    // Lookup goes to this module's initialiser first; the entry point is asked only when that
    // returns null and MainFrm is set.
    IDDocument d = MyMDOInit.CreateDocument(ClassName);
    // Fall back to the entry point when the class is not known here
    if(d==null && MainFrm!=null)
     d = MainFrm.CreateDocument(ClassName);
    // If neither this module nor the entry point knows ClassName, d is still null here; the
    // NullPointerException is caught below and the caller gets null, not an exception.
    d.SetMainFrm(MainFrm, IMDB);
    return d;
   }
   catch(Exception e)
   {
    System.err.println("[Evento.CreateDocument] Exception while creating document: " + e);
    return null;
   }
  }
  @Override
  public void InitDefaults()
  {
  // The costs start at zero and the three flags start at "N" before the base defaults are applied.
  setCOSTOFISSO(new IDVariant(0L));
  setCOSTOTOTALE(new IDVariant(0L));
  setPREVIONCALEN(new IDVariant("N"));
  setWORKFLOWTYPE(new IDVariant("N"));
  setDEPRCROSCOMP(new IDVariant("N"));
  // The base defaults run last, so any property the base class also sets keeps the base value.
  super.InitDefaults();
  }
  @Override
  public void Init() throws Exception
  {
   // Defaults are set before metadata initialisation, so MDOInit.Init sees a document that already
   // holds its starting values.
   InitDefaults();
   MDOInit.Init(this);
  }
 @Override
  public void SetPropByIndex(int Idx, IDVariant NewValue)
   {
    // Each index is routed to its typed setter so that the setter's own handling runs instead of a
    // raw field write; an unknown index falls through to the base class at the end.
    if(Idx==EVENTO_IDEVENTO)setIDEVENTO(NewValue);
    else if(Idx==EVENTO_NROEVENTO)setNROEVENTO(NewValue);
    else if(Idx==EVENTO_IDCLASSE)setIDCLASSE(NewValue);
    else if(Idx==EVENTO_IDAMBITO)setIDAMBITO(NewValue);
    else if(Idx==EVENTO_IDTIPOLOGIA)setIDTIPOLOGIA(NewValue);
    else if(Idx==EVENTO_IDSTATOEVENT)setIDSTATOEVENT(NewValue);
    else if(Idx==EVENTO_IDDIPAVVIO)setIDDIPAVVIO(NewValue);
    else if(Idx==EVENTO_IDUTENTEINS)setIDUTENTEINS(NewValue);
    else if(Idx==EVENTO_IDUTENTERESP)setIDUTENTERESP(NewValue);
    else if(Idx==EVENTO_IDUTENTCHIUS)setIDUTENTCHIUS(NewValue);
    else if(Idx==EVENTO_DATACHIUSURA)setDATACHIUSURA(NewValue);
    else if(Idx==EVENTO_DATAEVENTO)setDATAEVENTO(NewValue);
    else if(Idx==EVENTO_DESCREVENTO)setDESCREVENTO(NewValue);
    else if(Idx==EVENTO_COSTOFISSO)setCOSTOFISSO(NewValue);
    else if(Idx==EVENTO_COSTOTOTALE)setCOSTOTOTALE(NewValue);
    else if(Idx==EVENTO_IDTEMPLEVENT)setIDTEMPLEVENT(NewValue);
    else if(Idx==EVENTO_IDGRAVITA)setIDGRAVITA(NewValue);
    else if(Idx==EVENTO_DATACREAZION)setDATACREAZION(NewValue);
    else if(Idx==EVENTO_PROFID)setPROFID(NewValue);
    else if(Idx==EVENTO_DESCRTITOLO)setDESCRTITOLO(NewValue);
    else if(Idx==EVENTO_INSTRUCTIONS)setINSTRUCTIONS(NewValue);
    else if(Idx==EVENTO_PREVIONCALEN)setPREVIONCALEN(NewValue);
    else if(Idx==EVENTO_WORKFLOWTYPE)setWORKFLOWTYPE(NewValue);
    else if(Idx==EVENTO_DEPRECRIFERI)setDEPRECRIFERI(NewValue);
    else if(Idx==EVENTO_DEPRIDCONCL1)setDEPRIDCONCL1(NewValue);
    else if(Idx==EVENTO_DEPRIDCONFO1)setDEPRIDCONFO1(NewValue);
    else if(Idx==EVENTO_DEPRECATEDID)setDEPRECATEDID(NewValue);
    else if(Idx==EVENTO_DEPREIDDIPEN)setDEPREIDDIPEN(NewValue);
    else if(Idx==EVENTO_DEPREIDARTIC)setDEPREIDARTIC(NewValue);
    else if(Idx==EVENTO_DEPREQTAARTI)setDEPREQTAARTI(NewValue);
    else if(Idx==EVENTO_DEPREIDPROGE)setDEPREIDPROGE(NewValue);
    else if(Idx==EVENTO_DEPREIDCITTA)setDEPREIDCITTA(NewValue);
    else if(Idx==EVENTO_DEPRECALOTTO)setDEPRECALOTTO(NewValue);
    else if(Idx==EVENTO_DEPREIDFUNZI)setDEPREIDFUNZI(NewValue);
    else if(Idx==EVENTO_DEPRIDCONCLI)setDEPRIDCONCLI(NewValue);
    else if(Idx==EVENTO_DEPRIDCONFOR)setDEPRIDCONFOR(NewValue);
    else if(Idx==EVENTO_DEPRCROSCOMP)setDEPRCROSCOMP(NewValue);
    else if(Idx==EVENTO_DESCREVENTXT)setDESCREVENTXT(NewValue);
    else if(Idx==EVENTO_DESCRIZIOTXT)setDESCRIZIOTXT(NewValue);
    else if(Idx==EVENTO_DESCRCLASSE)setDESCRCLASSE(NewValue);
    else if(Idx==EVENTO_UTENDESCRESP)setUTENDESCRESP(NewValue);
    else if(Idx==EVENTO_DESCRAMBITO)setDESCRAMBITO(NewValue);
    else if(Idx==EVENTO_DESCRTIPOLOG)setDESCRTIPOLOG(NewValue);
    else if(Idx==EVENTO_IDFUNZIRESPO)setIDFUNZIRESPO(NewValue);
    else if(Idx==EVENTO_RESPWIDGVISI)setRESPWIDGVISI(NewValue);
    else if(Idx==EVENTO_RESPWIDGREAD)setRESPWIDGREAD(NewValue);
    else super.SetPropByIndex(Idx,NewValue);
   }
   @Override
  public Object GetOtherPropByIndex(int Idx)
   {
  switch(Idx)
  {
   // These "other property" indexes, 18 to 28, are a separate numbering from the EVENTO_ property
   // constants; 18 here is the costs collection, not EVENTO_IDGRAVITA.
   case 18:return EVENTICOSTI;
   case 19:return DISPOSIZIONI;
   case 20:return PROMEMORIA1;
   case 21:return EVENTDOCCOLL;
   case 22:return EVENCREAINPU;
   case 23:return MODELLEVENTO;
   case 24:return MESSAGRESPON;
   case 25:return MESSAGGICC;
   case 26:return CLASSEEVENTO;
   // PREVLINEDATE is returned by reference, so a caller that changes it changes this document's
   // value.
   case 27:return PREVLINEDATE;
   case 28:return EVENPUBLINFO;
   default:return super.GetOtherPropByIndex(Idx);
   }
   }
    @Override
  public void SetOtherPropByIndex(int Idx, Object NewValue)
  {
   switch(Idx)
   {
    case 18:EVENTICOSTI=(IDCollection)NewValue;break;
    case 19:DISPOSIZIONI=(IDCollection)NewValue;break;
    case 20:PROMEMORIA1=(IDCollection)NewValue;break;
    case 21:EVENTDOCCOLL=(IDCollection)NewValue;break;
    case 22:EVENCREAINPU=(EventoCreationInput)NewValue;break;
    case 23:MODELLEVENTO=(ModelloEvento )NewValue;break;
    case 24:MESSAGRESPON=(Messaggio)NewValue;break;
    case 25:MESSAGGICC=(Messaggio)NewValue;break;
    case 26:CLASSEEVENTO=(ClasseEvento)NewValue;break;
    // PREVLINEDATE stores a copy of the incoming variant, so later changes to the caller's object
    // do not reach this document; the other cases keep the reference they are given.
    case 27:PREVLINEDATE=new IDVariant((IDVariant)NewValue);break;
    case 28:EVENPUBLINFO=(EventoPublicInfo)NewValue;break;
   }
   // The base class is called for every index, including the ones handled above, so it sees each
   // assignment as well; a NewValue of the wrong type throws ClassCastException before this line
   // is reached.
   super.SetOtherPropByIndex(Idx, NewValue);
  }
  // Collection indexes of this class follow those of the base class
  @Override
  public IDCollection GetCollByIndex(int Idx)
  {
   // With BASE_COLLS at 11, the collections of this class sit at indexes 12 to 15, for example
   // EVENTICOSTI at 12 and EVENTDOCCOLL at 15; any other index goes to the base class.
   if(Idx==1+BASE_COLLS)return EVENTICOSTI;
   if(Idx==2+BASE_COLLS)return DISPOSIZIONI;
   if(Idx==3+BASE_COLLS)return PROMEMORIA1;
   if(Idx==4+BASE_COLLS)return EVENTDOCCOLL;
   return super.GetCollByIndex(Idx);
  }
  @Override
  public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment)
  {
  }
  }
