package ValleRio;

import NESToolbox.DevTools;

import com.progamma.IDArray;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDMap;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;

public class MainModule extends QualibusDocument implements IMainModule
{
  private MyWebEntryPoint MainFrm;
  private IMDBObj IMDB;

 private boolean handleGetFromDB( IDVariant loadingMode ) {
  StringBuffer SQL = new StringBuffer();
  int TransCount = 0;
  int ReturnStatus = 0;
  try
  {
   TransCount = 0;
   IDVariant v_SUCCESRETRIE = new IDVariant( 0,1);
   // The mode comparison passes true as the second argument to equals. Only the exact mode names
   // shown here choose a branch, and anything else falls through to the full load.
   if ( loadingMode.equals(new IDVariant( "quickLoad"),true) )
   {
     // The quick path takes its success flag from quickLoad's own result instead of assuming
     // success.
     v_SUCCESRETRIE = new IDVariant( quickLoad(new IDVariant( 0L)));
    }
  else
  try
         {
           IDVariant v_NUMBEOFLEVEL =null;
     v_NUMBEOFLEVEL = 
     ( loadingMode.equals(new IDVariant( "normalZeroLevels"),true) ) ? new IDVariant( 0L) : new IDVariant( 999L);
     // Level count depends on the mode: "normalZeroLevels" loads with 0, and any other mode except
     // "quickLoad" loads with 999.
     LoadFromDB( v_NUMBEOFLEVEL.intValue());
    // -1 is the true value for IDVariant booleans, so reaching this line means the load completed
    // without throwing.
    v_SUCCESRETRIE = new IDVariant( -1L);
   	 }
  catch(Exception ex) 
    {
      
   // A failed load is reported through DTTObj together with a readable module name for the kord
   // app and the main id. The method then returns the flag unchanged, so the caller sees false.
   // Kord app values not listed here give an empty name in the message.
   MainFrm.DTTObj.Add(IDL.FormatMessage( new IDVariant( "handleGetFromDB: cannot load |1 of MainId |2"), 
   ( getKordApp().equals(new IDVariant( 5L)) ) ? new IDVariant( "Clienti Fornitori") : 
   ( getKordApp().equals(new IDVariant( 7L)) ) ? new IDVariant( "Personale") : 
   ( getKordApp().equals(new IDVariant( 10L)) ) ? new IDVariant( "Messaggi") : 
   ( getKordApp().equals(new IDVariant( 9L)) ) ? new IDVariant( "Rubrica") : 
   ( getKordApp().equals(new IDVariant( 12L)) ) ? new IDVariant( "Documenti") : 
   ( getKordApp().equals(new IDVariant( 13L)) ) ? new IDVariant( "Tabelle Documenti") : 
   ( getKordApp().equals(new IDVariant( 14L)) ) ? new IDVariant( "Eventi") : 
   ( getKordApp().equals(new IDVariant( 15L)) ) ? new IDVariant( "Modelli Eventi") : 
   ( getKordApp().equals(new IDVariant( 16L)) ) ? new IDVariant( "Tabelle Eventi") : 
   ( getKordApp().equals(new IDVariant( 22L)) ) ? new IDVariant( "Altre Anagrafiche") : 
   ( getKordApp().equals(new IDVariant( 23L)) ) ? new IDVariant( "Interventi") : 
   ( getKordApp().equals(new IDVariant( 66L)) ) ? new IDVariant( "Tabelle Altre Anagrafiche") : 
   ( getKordApp().equals(new IDVariant( 28L)) ) ? new IDVariant( "Checklist") : 
   ( getKordApp().equals(new IDVariant( 38L)) ) ? new IDVariant( "Progetti") : 
   ( getKordApp().equals(new IDVariant( 39L)) ) ? new IDVariant( "Tabelle Progetti") : 
   ( getKordApp().equals(new IDVariant( 46L)) ) ? new IDVariant( "Privati") : 
   ( getKordApp().equals(new IDVariant( 62L)) ) ? new IDVariant( "Tabelle Personale") : 
   ( getKordApp().equals(new IDVariant( 63L)) ) ? new IDVariant( "Tabelle ClientiFornitori") : 
   ( getKordApp().equals(new IDVariant( 6L)) ) ? new IDVariant( "Funzioni") : 
   ( getKordApp().equals(new IDVariant( 64L)) ) ? new IDVariant( "Tabelle Funzioni") : 
   ( getKordApp().equals(new IDVariant( 4L)) ) ? new IDVariant( "Articoli") : 
   ( getKordApp().equals(new IDVariant( 65L)) ) ? new IDVariant( "Tabelle Articoli") : 
   ( getKordApp().equals(new IDVariant( 67L)) ) ? new IDVariant( "Tabelle Privati") : 
   ( getKordApp().equals(new IDVariant( 68L)) ) ? new IDVariant( "Link") : 
   ( getKordApp().equals(new IDVariant( 69L)) ) ? new IDVariant( "Cruscotti") : 
   ( getKordApp().equals(new IDVariant( 1L)) ) ? new IDVariant( "Applications Manager") : 
   ( getKordApp().equals(new IDVariant( 3L)) ) ? new IDVariant( "Tabelle Generali") : 
   ( getKordApp().equals(new IDVariant( 43L)) ) ? new IDVariant( "Calendar") : 
   ( getKordApp().equals(new IDVariant( 8L)) ) ? new IDVariant( "Organigrammi") : 
   ( getKordApp().equals(new IDVariant( 101L)) ) ? new IDVariant( "Utenti") : 
   ( getKordApp().equals(new IDVariant( 40L)) ) ? new IDVariant( "Registrazione Progetti") : 
   new IDVariant(), getMainID())
   .stringValue(),
   new IDVariant( 999L).intValue(), new IDVariant( 1L).intValue());
  }
   // The success flag starts as 0, so it stays false unless one of the branches sets it.
   return v_SUCCESRETRIE.booleanValue();
  }
  catch(Exception ex) 
      {
      // Any exception outside the inner load handler is passed to ErrObj and reported as a failed
      // load.
      MainFrm.ErrObj.ProcError("MainModule", "handleGetFromDB", ex);
      return false;
      }
 }

 /**
  * Builds the subclass that matches the kord app and then loads it. A null result means either the
  * load failed or an exception was passed to ErrObj, so callers must check for null.
  */
 public static MainModule retrieve( 
      IDVariant kordApp, 
      IDVariant mainId, 
      IDVariant loadingMode,
      MyWebEntryPoint MainFrm, 
      IMDBObj IMDB ) {

  StringBuffer SQL = new StringBuffer();
  
  int TransCount = 0;
  int ReturnStatus = 0;
  try
  {
   TransCount = 0;
   MainModule v_MM = null;
   v_MM = createProperlyTypedObject( kordApp,  mainId,  MainFrm,  IMDB);
   IDVariant v_SUCCESS = null;
   v_SUCCESS = new IDVariant( v_MM.handleGetFromDB( loadingMode));
  // The partly built object is dropped on failure, so callers never receive an object whose load
  // did not succeed.
  if ( (!(v_SUCCESS.booleanValue()))) 
    {
     v_MM = null;
    }
  return v_MM;
  }
  catch(Exception ex) 
      {
      MainFrm.ErrObj.ProcError("MainModule", "retrieve", ex);
      return null;
      }
 }

 /**
  * Resolves the module type object for kord apps 5, 7, 14 and 15. Every other kord app is reported
  * through DTTObj and returns null. A type record that fails to load also yields null, not an
  * exception.
  */
 public ModuleType getType() {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
    {
      TransCount = 0;
      ModuleType v_MT = null;
      IDVariant v_KORDAPP =null;
      v_KORDAPP = getKordApp();
      IDVariant v_TYPEID =null;
      v_TYPEID = getTypeID();
       
      switch(v_KORDAPP.intValue()) {
        case 5 :
    {
          TipoClifor v_TC = null;
          v_TC = TipoClifor.get(
          v_TYPEID, 
          MainFrm, 
          IMDB);
          v_MT = v_TC;
       break;
    }

        // Kord apps 15 and 14 both map to ClasseEvento, keyed by the same type id.
        case 15 :
    {
          ClasseEvento v_ME = null;
          v_ME = new ClasseEvento(MainFrm, IMDB);
          v_ME.setIDCLASSE(new IDVariant( v_TYPEID));
          try
           {
            // Load errors are swallowed here on purpose so the method returns null instead of
            // passing the error to ErrObj.
            v_ME.LoadFromDB();
           }
          catch(Exception ex) 
        {
           v_ME = null;
          }
          v_MT = v_ME;
       break;
    }

        case 14 :
       {
          ClasseEvento E = null;
          E = new ClasseEvento(MainFrm, IMDB);
          E.setIDCLASSE(new IDVariant( v_TYPEID));
          try
           {
             E.LoadFromDB();  
           } catch(Exception ex) {
             E = null;
           }
          v_MT = E;
       break;
    }

        // This case has no braces, so v_TP is declared in the switch's shared scope. A new local
        // with the same name in a later case would clash.
        case 7 :

          TipoPersonale v_TP = null;
          v_TP = new TipoPersonale(MainFrm, IMDB);
          v_TP.setIDTIPOANAGR(new IDVariant( v_TYPEID));
          try
           {
            v_TP.LoadFromDB();
           }
          catch(Exception ex) 
         {
            v_TP = null;
          }
          v_MT = v_TP;
       break;
       
        default :
     
     MainFrm.DTTObj.Add(IDL.FormatMessage( new IDVariant("kordapp |1 not supported"), 
       ( v_KORDAPP.equals(new IDVariant( 5L)) ) ? new IDVariant( "Clienti Fornitori") : 
       ( v_KORDAPP.equals(new IDVariant( 7L)) ) ? new IDVariant( "Personale") : 
       ( v_KORDAPP.equals(new IDVariant( 10L)) ) ? new IDVariant( "Messaggi") : 
       ( v_KORDAPP.equals(new IDVariant( 9L)) ) ? new IDVariant( "Rubrica") : 
       ( v_KORDAPP.equals(new IDVariant( 12L)) ) ? new IDVariant( "Documenti") : 
       ( v_KORDAPP.equals(new IDVariant( 13L)) ) ? new IDVariant( "Tabelle Documenti") : 
       ( v_KORDAPP.equals(new IDVariant( 14L)) ) ? new IDVariant( "Eventi") : 
       ( v_KORDAPP.equals(new IDVariant( 15L)) ) ? new IDVariant( "Modelli Eventi") : 
       ( v_KORDAPP.equals(new IDVariant( 16L)) ) ? new IDVariant( "Tabelle Eventi") : 
       ( v_KORDAPP.equals(new IDVariant( 22L)) ) ? new IDVariant( "Altre Anagrafiche") : 
       ( v_KORDAPP.equals(new IDVariant( 23L)) ) ? new IDVariant( "Interventi") : 
       ( v_KORDAPP.equals(new IDVariant( 66L)) ) ? new IDVariant( "Tabelle Altre Anagrafiche") : 
       ( v_KORDAPP.equals(new IDVariant( 28L)) ) ? new IDVariant( "Checklist") : 
       ( v_KORDAPP.equals(new IDVariant( 38L)) ) ? new IDVariant( "Progetti") : 
       ( v_KORDAPP.equals(new IDVariant( 39L)) ) ? new IDVariant( "Tabelle Progetti") : 
       ( v_KORDAPP.equals(new IDVariant( 46L)) ) ? new IDVariant( "Privati") : 
       ( v_KORDAPP.equals(new IDVariant( 62L)) ) ? new IDVariant( "Tabelle Personale") : 
       ( v_KORDAPP.equals(new IDVariant( 63L)) ) ? new IDVariant( "Tabelle ClientiFornitori") : 
       ( v_KORDAPP.equals(new IDVariant( 6L)) ) ? new IDVariant( "Funzioni") : 
       ( v_KORDAPP.equals(new IDVariant( 64L)) ) ? new IDVariant( "Tabelle Funzioni") : 
       ( v_KORDAPP.equals(new IDVariant( 4L)) ) ? new IDVariant( "Articoli") : 
       ( v_KORDAPP.equals(new IDVariant( 65L)) ) ? new IDVariant( "Tabelle Articoli") : 
       ( v_KORDAPP.equals(new IDVariant( 67L)) ) ? new IDVariant( "Tabelle Privati") : 
       ( v_KORDAPP.equals(new IDVariant( 68L)) ) ? new IDVariant( "Link") : 
       ( v_KORDAPP.equals(new IDVariant( 69L)) ) ? new IDVariant( "Cruscotti") : 
       ( v_KORDAPP.equals(new IDVariant( 1L)) ) ? new IDVariant( "Applications Manager") : 
       ( v_KORDAPP.equals(new IDVariant( 3L)) ) ? new IDVariant( "Tabelle Generali") : 
       ( v_KORDAPP.equals(new IDVariant( 43L)) ) ? new IDVariant( "Calendar") : 
       ( v_KORDAPP.equals(new IDVariant( 8L)) ) ? new IDVariant( "Organigrammi") : 
       ( v_KORDAPP.equals(new IDVariant( 101L)) ) ? new IDVariant( "Utenti") : 
       ( v_KORDAPP.equals(new IDVariant( 40L)) ) ? new IDVariant( "Registrazione Progetti") : 
       new IDVariant())
       .stringValue(),
       new IDVariant( 999L).intValue(), new IDVariant( 1L).intValue());
       // Unsupported kord apps return null after the message has been logged.
       v_MT = null;
         break;
       
      }
    return v_MT;
    }
  catch(Exception ex) 
      {
      MainFrm.ErrObj.ProcError("MainModule", "getType", ex);
      return null;
      }
 }

 /**
  * The base class has no test object of its own. Calling this on MainModule logs "ABSTRACT ERROR"
  * and returns null.
  */
 public static MainModule createTestObject( 
        IDVariant description, 
       IDVariant detail, 
       IDMap parameters, 
       MyWebEntryPoint MainFrm, 
       IMDBObj IMDB
   ) {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
     {
     TransCount = 0;
     MainFrm.DTTObj.Add("ABSTRACT ERROR",
     new IDVariant(999L).intValue(), new IDVariant( 1L).intValue());
     return null;
     }
     catch(Exception ex) 
      {
      MainFrm.ErrObj.ProcError("MainModule", "createTestObject", ex);
      return null;
      }
 }

 /**
  * Builds a flat JSON object with one entry per metadata property that is not null and not
  * excluded. Each key is the property's UI name in lowercase with spaces turned into underscores,
  * for example "Main Id" becomes "main_id". Every value is written as a string.
  */
 public IDVariant toJson ()  {
   StringBuffer SQL = new StringBuffer();
  
   int TransCount = 0;
   int ReturnStatus = 0;

  try
   {
    TransCount = 0;
    IDVariant v_MMTOJSON = new IDVariant( 0,5);
    IDMap v_JSONSTRUCTUR =null;
    v_JSONSTRUCTUR = new IDMap();
    DOMDObj v_IDDS =null;
    v_IDDS =  GetMD();
  for ( IDVariant I = new IDVariant( 0,1);I.compareTo(new IDVariant(v_IDDS.GetNumProp()),true) <0;I = IDL.Add(I,new IDVariant( 1L)))
   {
     DOMDProp v_IDPD = null;
     v_IDPD = v_IDDS.GetProp(I.intValue());
    // GetProp can return null for an index, and those slots are skipped and never exported.
    if ( (!(v_IDPD == null))) 
     {
       if ( (!(skipPropertyOnJsonExport(I)))) 
      {
       IDVariant v_PROPERTYNAME =null;
       v_PROPERTYNAME = 
       IDL.Lower(
       new IDVariant(v_IDPD.UIName)
       );
      v_PROPERTYNAME = 
      IDL.Replace(v_PROPERTYNAME, new IDVariant( " "), new IDVariant( "_"));
      IDVariant v_VALUE =null;
      v_VALUE = 
      IDL.ToString( GetPropByIndex(I.intValue()));
      // Two UI names that give the same key after lowercasing and replacement share one map entry,
      // and the later property overwrites the earlier one.
      v_JSONSTRUCTUR.set_Value(v_PROPERTYNAME,v_VALUE);
       }
      }
     }
    v_MMTOJSON =  new  IDVariant( IDL.JSON_Stringify(
    v_JSONSTRUCTUR));
    return v_MMTOJSON;
   }
  
  
  catch(Exception ex) 
       {
      MainFrm.ErrObj.ProcError("MainModule", "toJson", ex);
      // On error the result is an empty IDVariant, not an empty JSON object.
      return new IDVariant();
      }
 }

 /**
  * A linear scan of the excluded indexes, which stops at the first match. An empty exclusion list
  * means every property is exported.
  */
 private boolean skipPropertyOnJsonExport( IDVariant propertyIndex ) {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
   try
   {
    TransCount = 0;
    IDVariant v_RESULT = new IDVariant( 0,1);
    IDArray v_EXPRINFOCUMO =null;
    v_EXPRINFOCUMO = 
    getPropertyIndexesOfPropertiesExcludedFromJsonExport();
  for ( IDVariant I = new IDVariant( 0,1);I.compareTo(
  new IDVariant(v_EXPRINFOCUMO.Size()),true) <0;I = IDL.Add(I,new IDVariant( 1L)))
   {
     IDVariant v_CURRPROPNAME =null;
     v_CURRPROPNAME =  v_EXPRINFOCUMO.get_Value(I);
  if ( (propertyIndex.equals(v_CURRPROPNAME,true))) 
    {
     v_RESULT = new IDVariant( -1L);
     break;
    }
   }
  return v_RESULT.booleanValue();
  }
  catch(Exception ex) 
   {
      MainFrm.ErrObj.ProcError("MainModule", "skipPropertyOnJsonExport", ex);
      return false;
   }
 }

 /**
  * The base version excludes nothing and returns an empty array. Subclasses can return property
  * indexes to leave out of toJson.
  */
 public IDArray getPropertyIndexesOfPropertiesExcludedFromJsonExport () {
  StringBuffer SQL = new StringBuffer();
 
  int TransCount = 0;
  int ReturnStatus = 0;
 
  try
    {
     TransCount = 0;
     IDArray v_EXLUPROPINDE = null;
     v_EXLUPROPINDE = new IDArray();
     return v_EXLUPROPINDE;
      }
 
   catch(Exception ex) 
        {
        MainFrm.ErrObj.ProcError("MainModule", "getPropertyIndexesOfPropertiesExcludedFromJsonExport", ex);
        return null;
       }
 }

 /**
  * In the base class this only logs "ABSTRACT error" and returns null, so callers must handle a
  * null collection.
  */
 public IDCollection GetModuleSpecificTextReplacements () {
   StringBuffer SQL = new StringBuffer();
   int TransCount = 0;
   int ReturnStatus = 0;
    try
    {
     TransCount = 0;
    MainFrm.DTTObj.Add("ABSTRACT error",
    new IDVariant( 999L).intValue(), new IDVariant( 1L).intValue());
     return null;
    }
    catch(Exception ex) 
    {
      MainFrm.ErrObj.ProcError("MainModule", "GetModuleSpecificTextReplacements", ex);
      return null;
      }
 }

 /**
  * Returns the active CDATA sections for this object's kord app and type, or null if the query or
  * the load throws.
  */
 public IDCollection retrieveAvailableCDSections () {
    StringBuffer SQL = new StringBuffer();
    int TransCount = 0;
    int ReturnStatus = 0;
    try
     {
       TransCount = 0;
       IDVariant v_IDTIPOANAGRA =null;
       v_IDTIPOANAGRA = getTypeID();
       IDVariant v_KORDAPP =null;
       v_KORDAPP = getKordApp();
       DevTools.ToBeReviewed(new IDVariant("Eventi overrides this method, so the eventi part could be removed from here, anyway at the moment of writing this we are note 100% sure and moreover this method is not unit tested so we prefer not to modify it. WE think anyay that the eeventi part of this if should be removed. Alex and Sam, 26/04/2023"), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
       // The collection is cleared of rows and sort settings before it is filled, so it holds only
       // this query's results.
       IDCollection v_RETRIEVEDCDS = new IDCollection();
       v_RETRIEVEDCDS.Clear();
       v_RETRIEVEDCDS.ClearSort();
       SQL = new StringBuffer();
       SQL.append("select distinct ");
       SQL.append("  A.ID_CDATA_SEC as IDCDATASEC, ");
       SQL.append("  A.CDATA_SECTION_NAME as NAME, ");
       SQL.append("  A.CDATA_SECTION_DESCRIPTION as DESCRIPTION, ");
       SQL.append("  A.SEQUENZA as SEQUENCE, ");
       SQL.append("  A.ATTIVO as ACTIVE, ");
       SQL.append("  A.KORD_APP as KORDAPP, ");
       SQL.append("  A.IS_COMMON as ISCOMMON, ");
       SQL.append("  A.ID_TEMPLATE as DEPREIDTEMPL, ");
       SQL.append("  A.TEMPLATE as DEPRECTEMPLA, ");
       SQL.append("  A.ID_PARENT_TEMPLATE_REMOTE as DEPIDPARTERE, ");
       SQL.append("  A.HIDDEN as HIDDEN ");
       SQL.append("from ");
       SQL.append("  CDATA_SECTIONS A, ");
       SQL.append("  CDATA_MODULE_TYPE B ");
       SQL.append("where A.ID_CDATA_SEC = B.ID_CDATA_SEC ");
       SQL.append("and   (A.ATTIVO = 'Y') ");
       // The kord app and type id pass through IDL.CSql for the active database before being
       // joined into the SQL text, so both values reach the query as formatted literals.
       SQL.append("and   (A.KORD_APP = "+IDL.CSql(v_KORDAPP,1,MainFrm.QualibusDBObject.DBO())+") ");
       // Common sections (IS_COMMON = 'Y') apply to every type of this kord app. Sections marked
       // 'N' are included only when the module type table links them to this object's type id.
       SQL.append("and   ((A.IS_COMMON = 'Y') OR ((B.ID_TIPO = "+IDL.CSql(v_IDTIPOANAGRA,1,MainFrm.QualibusDBObject.DBO())+") AND (A.IS_COMMON = 'N'))) ");
       // Rows come back ordered by sequence and then by description, and the collection keeps the
       // order in which rows are loaded.
       SQL.append("order by ");
       SQL.append("  A.SEQUENZA, ");
       SQL.append("  A.CDATA_SECTION_DESCRIPTION ");
       IDCachedRowSet rs= MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
      if(!rs.EOF())
        rs.MoveNext();
        CdataSection doc = new CdataSection(MainFrm, IMDB);
      // The sections are loaded into the collection through a CdataSection instance, starting from
      // the current position of the row set.
      doc.LoadCollectionRS(v_RETRIEVEDCDS, rs, 0);
      return v_RETRIEVEDCDS;
      }
     catch(Exception ex) 
      { 
      MainFrm.ErrObj.ProcError("MainModule", "retrieveAvailableCDSections", ex);
      return null;
      }
 }

 //description: Returns the property index of the property which contains the main image data
 public IDVariant PROTECTEDgetMainImagePropertyIndex () {
  StringBuffer SQL = new StringBuffer();
  
  int TransCount = 0;
  int ReturnStatus = 0;
  try
    {
     TransCount = 0;
    // In the base class this logs "ABSTRACT" and returns an empty IDVariant, not a valid index.
    MainFrm.DTTObj.Add("ABSTRACT",
    new IDVariant( 999L).intValue(), new IDVariant( 1L).intValue());
     return new IDVariant();
      }
     catch(Exception ex) 
      {
      MainFrm.ErrObj.ProcError("MainModule", "PROTECTEDgetMainImagePropertyIndex", ex);
      return new IDVariant();
      }
 }

 //description: Returns the property index of the property which contains the second image data
 public IDVariant PROTECTEDgetSecondImagePropertyIndex () {
  StringBuffer SQL = new StringBuffer();
  
  int TransCount = 0;
  int ReturnStatus = 0;
 
  try
    {
         TransCount = 0;
        // Same behaviour as the main image variant: it logs "ABSTRACT" and returns an empty
        // IDVariant.
        MainFrm.DTTObj.Add("ABSTRACT",
        new IDVariant( 999L).intValue(), new IDVariant( 1L).intValue());
         return new IDVariant();
    }
   catch(Exception ex) 
        {
        MainFrm.ErrObj.ProcError("MainModule", "PROTECTEDgetSecondImagePropertyIndex", ex);
        return new IDVariant();
      }
 }
}
