/*
 * Specialises the Personale document for searching employee records held in the PER_ANAGRAFICA
 * table. SetMainFrm binds the instance and its collections to a main entry point and an in-memory
 * database object; the accessor methods then hand out that entry point's shared doc helper,
 * modified-document list and schema cache. Metadata is built once into a static object whose own
 * property, other-property and collection counts are zero, so everything comes from the inherited
 * Personale metadata. GetMasterQuery and GetDBExpr map each Personale property index to its column
 * under alias A. The static factory builds instances directly, or by a class name registered
 * through SetClassName.
 */
package ValleRio;

import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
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

public class PersonaleForSearch extends Personale {
   /**
    * Set only by the first SetMainFrm call that finds it null; later rebinds keep the original
    * entry point.
    */
   private  MyWebEntryPoint MainFrm;
   /**
    * Replaced whenever SetMainFrm sees a larger database object, so it can change while MainFrm
    * stays fixed.
    */
   private  IMDBObj IMDB;

   /**
    * Shared by every caller of the factory; while null, CreatePersonaleForSearch calls the
    * constructor directly instead of resolving a registered name.
    */
   private static String ClassName = null;
   public static int MAX_VARS = 0;
   /**
    * Equals the BaseProps count of 43 set in the metadata, so aVars gets one slot per inherited
    * property plus MAX_VARS, which is 43 slots while MAX_VARS is 0.
    */
   public static int BASE_VARS = 43;
   /**
    * Matches the BaseColls value of 15 written into the metadata object.
    */
   public static int BASE_COLLS = 15;

   /*[GENERATED<MyInheritsCode>]*/

   public static void ImdbInit(IMDBObj IMDB) {
   }

   @Override
   public  /*[GENERATED<MyOverrideCode>]*//*[EXCLUDED_CODE]*/ void SetMainFrm(Object mainfrm, Object imdb) {
      // Rebinding is wanted only for a non-null imdb that is the first one seen or reports a
      // larger DBSize; for example, a current size of 10 with a new size of 12 rebinds, while a
      // new size of 8 is ignored.
      boolean IMDBChanged =
         imdb != null &&
         ((IMDB == null)
         || (((IMDBObj) imdb).DBSize() > IMDB.DBSize()));

      //Il PersonaleForSearch è comunque un Personale con stesso Mainfrm/IMDB
      if ((MainFrm == null) || IMDBChanged) {
         // The entry point is kept from the first binding; only the database object follows the
         // larger one.
         if (MainFrm == null)
            MainFrm = (MyWebEntryPoint) mainfrm;
         IMDB = (IMDBObj) imdb;
         // The value array is allocated and initialised only once, so repeated binds keep the
         // property values already set.
         if (aVars == null) {
            aVars = new IDVariant[MAX_VARS + BASE_VARS];
            MyMDOInit.Initialize(this);
         }

         // Collections are indexed from 1 up to and including GetNumColl, so each one shares this
         // document's entry point and database object.
         DOMDObj MD = GetMD();
         for (int i = 1; i <= MD.GetNumColl(); i++) {
            IDCollection c = GetCollByIndex(i);
            c.set_MainFrm(MainFrm);
            c.set_imdb(imdb); /* [GENERATED<SetMainFrmCollections>] */
         }
         // The base class is bound last, after local fields and collections are set, and only when
         // this method itself decided to rebind.
         super.SetMainFrm(mainfrm, imdb);
      }
   }

   @Override
   public  /*[GENERATED<MyOverrideCode>]*//*[EXCLUDED_CODE]*/ Object GetMainFrm() {
      return MainFrm;
   }

   @Override
   public  /*[GENERATED<MyOverrideCode>]*//*[EXCLUDED_CODE]*/ IDDocHelper GetDocHelper() {
      // Before SetMainFrm has run, this and the other shared-state accessors below return null.
      if (MainFrm != null)
         return MainFrm.DocHelper;
      return null;
   }

   @Override
   public  /*[GENERATED<MyOverrideCode>]*//*[EXCLUDED_CODE]*/ Object GetIMDB() {
      return IMDB;
   }

   @Override
   public  /*[GENERATED<MyOverrideCode>]*//*[EXCLUDED_CODE]*/ void RefreshUI() {
      if (MainFrm != null)
         MainFrm.set_RefreshUI(true);
   }

   @Override
   public  /*[GENERATED<MyOverrideCode>]*//*[EXCLUDED_CODE]*/ LinkedList GetModifiedList() {
      if (MainFrm != null)
         return MainFrm.DOModifiedList;
      return null;
   }

   @Override
   public  /*[GENERATED<MyOverrideCode>]*//*[EXCLUDED_CODE]*/ HashMap GetSchemaCache() {
      if (MainFrm != null)
         return MainFrm.SchemaCache;
      return null;
   }

   @Override
   public  /*[GENERATED<MyOverrideCode>]*//*[EXCLUDED_CODE]*/ IDConnection GetDBObj(boolean Open) {
      // Plain delegation; the connection comes from the Personale implementation.
      return super.GetDBObj(Open);
   }

   /**
    * Leaves the document unbound; SetMainFrm must be called before metadata or collections are
    * used.
    */
   public PersonaleForSearch() {
   }

   public PersonaleForSearch (MyWebEntryPoint w, IMDBObj imdb){
      // With a null entry point the imdb argument is ignored and nothing is bound.
      if (w != null)
        SetMainFrm(w, imdb);
   }

   /*[CODE<Declarations>]*/

   private static DOMDObj MDOPersonaleForSearch;

   /**
    * Synchronized lazy build: the first caller fills the static metadata object, and every later
    * call returns that same instance.
    */
   public static synchronized  /*[GENERATED<MyMetadataStatic>]*/DOMDObj GetDOMD_PersonaleForSearch() {
      if (MDOPersonaleForSearch != null) return MDOPersonaleForSearch;
      MDOPersonaleForSearch = new DOMDObj();
      MDOPersonaleForSearch.ObjTag = "PersonaleForSearch";
      MDOPersonaleForSearch.ObjGUID = "55BAA6FB-A281-4FAE-ACDE-406DDF6F3A7C";
      MDOPersonaleForSearch.UIName = "Personale For Search";
      MDOPersonaleForSearch.Services = 0;
      MDOPersonaleForSearch.BaseProps = 43;
      MDOPersonaleForSearch.BaseOtherProps = 21;
      MDOPersonaleForSearch.BaseColls = 15;
      try {
         // A failure to load the Personale base metadata is swallowed, leaving BaseMD unset while
         // the object is still cached and returned.
         MDOPersonaleForSearch.BaseMD = MyMDOInit.GetMetaData("Personale");
      } catch (Exception e) {
      }
      // Zero own properties, other properties and collections: all 43, 21 and 15 entries come from
      // the base counts.
      MDOPersonaleForSearch.SetNumProp(0);
      MDOPersonaleForSearch.SetNumOtherProp(0);
      MDOPersonaleForSearch.SetNumColl(0);
      return MDOPersonaleForSearch;
   }
   /*[CODE<Metadata>]*/
   
   @Override
   public  /*[GENERATED<MyOverrideCode>]*//*[EXCLUDED_CODE]*/ DOMDObj GetMD() {
      DOMDObj md = GetDOMD_PersonaleForSearch();
      // Runs the connector's metadata setup on each call, using whatever entry point is bound at
      // that moment.
      IOTConnector.InitMetadata(GetMainFrm(), md);
      return md;
   }

   @Override
   public  /*[GENERATED<MyOverrideCode>]*//*[EXCLUDED_CODE]*/ DOMDObj GetMD(String ClassName) {
      try {
         // Lookup by arbitrary class name; on failure the exception is printed to standard error
         // and null is returned.
         return MyMDOInit.GetMetaData(ClassName);
      } catch (Exception e) {
         System.err.println("[PersonaleForSearch.GetMD] Exception while computing MetaData: "+e);
         return null;
      }
   }

   @Override
   public  /*[GENERATED<MyOverrideCode>]*//*[EXCLUDED_CODE]*/ IDDocument CreateDocument(String ClassName) {
      try {
         // The local initialiser is tried first; the entry point's factory is used only when it
         // yields null and an entry point is bound.
         IDDocument d = MyMDOInit.CreateDocument(ClassName);
         if ((d == null) && (MainFrm != null))
            d = MainFrm.CreateDocument(ClassName);
         // The new document inherits this instance's entry point and database object; any
         // exception here, including one raised on a null result, is logged and null is returned.
         d.SetMainFrm(MainFrm, IMDB);
         return d;
      } catch (Exception e) {
         System.err.println("[PersonaleForSearch.CreateDocument] Exception while creating document: "+e);
         return null;
      }
   }

   @Override
   public  /*[GENERATED<ExecServer>]*//*[EXCLUDED_CODE]*/ void InitDefaults() {
      /* [GENERATED<Base>] */
super.InitDefaults();
   }

   @Override
   public  /*[GENERATED<ExecServer>]*//*[EXCLUDED_CODE]*/ void Init() throws  Exception 
{
	// Defaults are applied before MDOInit.Init so that initialisation starts from the base
	// Personale default values.
	InitDefaults();
	
	MDOInit.Init(this); 
}

   @Override
   public /*[GENERATED<GENERATORPROVA>]*/ void SetPropByIndex(int Idx,IDVariant NewValue) {
      /* [GENERATED<Base>] */
super.SetPropByIndex(Idx, NewValue);
   }

   /* [GENERATED<ExecServer>] */
	public  /*[GENERATED<GENERATORPROVA>]*/ Object GetOtherPropByIndex(int Idx)
	{
		/* [GENERATED<Base>] */
		return super.GetOtherPropByIndex(Idx);
	}

	@Override
	public /*[GENERATED<GENERATORPROVA>]*/ void SetOtherPropByIndex(int Idx, Object NewValue){
		/* [GENERATED<Base>] */
		super.SetOtherPropByIndex(Idx, NewValue);
	}

   /* [GENERATED<ExecServer>] */
   @Override
   public /*[GENERATED<GENERATORPROVA>]*/ IDCollection GetCollByIndex( int Idx )
   {
      /* [GENERATED<Base>] */
      return super.GetCollByIndex(Idx);
   }

  /**
   * Fills SqlText slots 0 to 5, so the array must hold at least six entries; slot 0 is the select
   * list, slot 1 the from clause, and slots 2 to 5 stay empty strings.
   */
  public  /*[GENERATED<ExecServer>]*/void GetMasterQuery( String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment )
  {               
     StringBuffer SQL;
     
     SQL = new StringBuffer(); SQL.append("select ");
     // Each column gets a short alias, and the columns must appear in the same order as the
     // property indexes added to ColAssignment below, 38 of each.
     SQL.append("  A.ID_DIPENDENTE as IDDIPEEMPREC, "); 
     SQL.append("  A.ID_TIPO_ANAGR as IDTIPANAEMRE, "); 
     SQL.append("  A.NRO_MATRICOLA as NROMATEMPREC, "); 
     SQL.append("  A.STATO as STATEMPLRECO, "); 
     SQL.append("  A.COGNOME as COGNEMPLRECO, "); 
     SQL.append("  A.NOME as NOMEEMPLRECO, "); 
     SQL.append("  A.INDIRIZZO as INDIEMPLRECO, "); 
     SQL.append("  A.CAP as CAPEMPLORECO, "); 
     SQL.append("  A.COMUNE as COMUEMPLRECO, "); 
     SQL.append("  A.COD_PROVINCIA as CODPROEMPREC, "); 
     SQL.append("  A.TELEFONO as TELEEMPLRECO, "); 
     SQL.append("  A.CELLULARE as CELLEMPLRECO, "); 
     SQL.append("  A.E_MAIL as EMAILEMPLREC, "); 
     SQL.append("  A.ID_UTENTE as IDUTENEMPREC, "); 
     SQL.append("  A.DATA_NASCITA as DATNASEMPREC, "); 
     SQL.append("  A.LUOGO_NASCITA as LUONASEMPREC, "); 
     SQL.append("  A.SESSO as SESSEMPLRECO, "); 
     SQL.append("  A.STATO_CIVILE as STACIVEMPREC, "); 
     SQL.append("  A.SERVIZIO_MILITARE as SERMILEMPREC, "); 
     SQL.append("  A.CODICE_FISCALE as CODFISEMPREC, "); 
     SQL.append("  A.ID_TIPO_RAPPORTO as IDTIPRAPEMRE, "); 
     SQL.append("  A.PART_TIME as PARTIMEMPREC, "); 
     SQL.append("  A.DATA_ASSUNZIONE as DATASSEMPREC, "); 
     SQL.append("  A.DATA_CESSAZIONE as DATCESEMPREC, "); 
     SQL.append("  A.DATA_SCADENZA_PROVA as DATSCAPREMRE, "); 
     SQL.append("  A.NOTE as NOTEEMPLRECO, "); 
     SQL.append("  A.COSTO_ORARIO as COSORAEMPREC, "); 
     SQL.append("  A.ADDEBITO_ORARIO as ADDORAEMPREC, "); 
     SQL.append("  A.EXT_CODE as EXTCODEMPREC, "); 
     SQL.append("  A.COD_STATO as CODSTAEMPREC, "); 
     SQL.append("  A.COD_STATO_NASCITA as CODSTANAEMRE, "); 
     SQL.append("  A.COD_PROVINCIA_NASCITA as CODPRONAEMRE, "); 
     SQL.append("  A.PROF_ID as PROFIDEMPREC, "); 
     SQL.append("  A.EMAIL_SECONDARIA as EMASECEMPREC, "); 
     SQL.append("  A.ID_TITOLO_DI_STUDIO as IDTIDISTEMRE, "); 
     SQL.append("  A.TELEFONO_AZ as TELEAZEMPREC, "); 
     SQL.append("  A.CELLULARE_AZ as CELLAZEMPREC, ");
     // The last column has no trailing comma, because the from clause in slot 1 follows it
     // directly.
     SQL.append("  A.NOTE_TXT as NOTTXTEMPREC ");
     SqlText[0] = SQL.toString();

     SQL = new StringBuffer();
     SQL.append("from ");
     SQL.append("  PER_ANAGRAFICA A ");
     SqlText[1] = SQL.toString();

     SQL = new StringBuffer();
     SqlText[2] = SQL.toString();

     SQL = new StringBuffer();
     SqlText[3] = SQL.toString();

     SQL = new StringBuffer();
     SqlText[4] = SQL.toString();

     SQL = new StringBuffer();
     SqlText[5] = SQL.toString();

     // Must match the A prefix used in the select list, the from clause and GetDBExpr.
     MasterTableAlias.set(new IDVariant("A"));

     // The nth index added here names the property that receives the nth selected column.
     ColAssignment.add(new Integer(PERSONALE_IDDIPENDENTE));
     ColAssignment.add(new Integer(PERSONALE_IDTIPOANAGR));
     ColAssignment.add(new Integer(PERSONALE_NROMATRICOLA));
     ColAssignment.add(new Integer(PERSONALE_STATO));
     ColAssignment.add(new Integer(PERSONALE_COGNOME));
     ColAssignment.add(new Integer(PERSONALE_NOME));
     ColAssignment.add(new Integer(PERSONALE_INDIRIZZO));
     ColAssignment.add(new Integer(PERSONALE_CAP));
     ColAssignment.add(new Integer(PERSONALE_COMUNE));
     ColAssignment.add(new Integer(PERSONALE_CODPROVINCIA));
     ColAssignment.add(new Integer(PERSONALE_TELEFONO));
     ColAssignment.add(new Integer(PERSONALE_CELLULARE));
     ColAssignment.add(new Integer(PERSONALE_EMAIL));
     ColAssignment.add(new Integer(PERSONALE_IDUTENTE));
     ColAssignment.add(new Integer(PERSONALE_DATANASCITA));
     ColAssignment.add(new Integer(PERSONALE_LUOGONASCITA));
     ColAssignment.add(new Integer(PERSONALE_SESSO));
     ColAssignment.add(new Integer(PERSONALE_STATOCIVILE));
     ColAssignment.add(new Integer(PERSONALE_SERVIZMILITA));
     ColAssignment.add(new Integer(PERSONALE_CODICEFISCAL));
     ColAssignment.add(new Integer(PERSONALE_IDTIPORAPPOR));
     ColAssignment.add(new Integer(PERSONALE_PARTTIME));
     ColAssignment.add(new Integer(PERSONALE_DATAASSUNZIO));
     ColAssignment.add(new Integer(PERSONALE_DATACESSAZIO));
     ColAssignment.add(new Integer(PERSONALE_DATASCADPROV));
     ColAssignment.add(new Integer(PERSONALE_NOTE));
     ColAssignment.add(new Integer(PERSONALE_COSTOORARIO));
     ColAssignment.add(new Integer(PERSONALE_ADDEBIORARIO));
     ColAssignment.add(new Integer(PERSONALE_EXTCODE));
     ColAssignment.add(new Integer(PERSONALE_CODSTATO));
     ColAssignment.add(new Integer(PERSONALE_CODSTATONASC));
     ColAssignment.add(new Integer(PERSONALE_CODPROVINASC));
     ColAssignment.add(new Integer(PERSONALE_PROFID));
     ColAssignment.add(new Integer(PERSONALE_EMAILSECONDA));
     ColAssignment.add(new Integer(PERSONALE_IDTITODISTUD));
     ColAssignment.add(new Integer(PERSONALE_TELEFONOAZ));
     ColAssignment.add(new Integer(PERSONALE_CELLULAREAZ));
     ColAssignment.add(new Integer(PERSONALE_NOTETXT));
   }

  public /*[GENERATED<ExecServer>]*/ void GetValueSource( IDVariant SQLStmt, 
   LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc )
  {
    int i;
    StringBuffer SQL;
    // Created empty, so every slot starts as null; with slot 0 null the method hands the whole job
    // to the base class.
    String[] SqlText = new String[6];

    // no own value source: delegate to the base class
    if (SqlText[0] == null) {
      super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
      return;
    }

    SQL = new StringBuffer();
    // Non-null parts are concatenated in slot order; after the where slot, index 2, the document
    // may add its own condition.
    for (i = 0; i < 6; i++){
       if (SqlText[i] != null){
          SQL.append(SqlText[i]);      
          if (i == 2){ // where clause
             IDVariant AddWC = new IDVariant();
             // The document receives the SQL built so far together with the type value 2, and it
             // returns any extra condition in AddWC.
             DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),
                                 AddWC);
             if (AddWC.stringValue().length() > 0) { 
                // An empty where slot gets a where keyword, and a filled one is extended with and;
                // for example, an empty slot plus A.STATO = 1 gives "... where A.STATO = 1".
                if (SqlText[i].length() == 0) SQL.append(" where ");
                   else SQL.append(" and ");
                SQL.append(AddWC);
             }
    
          }
       }
    }
    // The assembled text is returned through the SQLStmt holder instead of a return value.
    SQLStmt.set(new IDVariant(SQL.toString()));
  }

  /*[GENERATED<MyValidateCode>]*/
  @Override
  public  /*[GENERATED<InternalValidate>]*//*[EXCLUDED_CODE]*/ void InternalValidate( int Reason, IDVariant bError )
  {
     // Validation is handed to the shared MDOInit routine, which receives the reason code and the
     // error flag holder.
     MDOInit.InternalValidate(this, Reason, bError);
  }




  /**
   * Returns the qualified column for a Personale property index, matching the select list in
   * GetMasterQuery; any index not listed yields an empty string.
   */
  public /*[GENERATED<ExecServer>]*/ String   GetDBExpr(int PropIdx)
  {

    if (PropIdx == PERSONALE_IDDIPENDENTE){ return "A.ID_DIPENDENTE";} 

    if (PropIdx == PERSONALE_IDTIPOANAGR){ return "A.ID_TIPO_ANAGR";} 

    if (PropIdx == PERSONALE_NROMATRICOLA){ return "A.NRO_MATRICOLA";} 

    if (PropIdx == PERSONALE_STATO){ return "A.STATO";} 

    if (PropIdx == PERSONALE_COGNOME){ return "A.COGNOME";} 

    if (PropIdx == PERSONALE_NOME){ return "A.NOME";} 

    if (PropIdx == PERSONALE_INDIRIZZO){ return "A.INDIRIZZO";} 

    if (PropIdx == PERSONALE_CAP){ return "A.CAP";} 

    if (PropIdx == PERSONALE_COMUNE){ return "A.COMUNE";} 

    if (PropIdx == PERSONALE_CODPROVINCIA){ return "A.COD_PROVINCIA";} 

    if (PropIdx == PERSONALE_TELEFONO){ return "A.TELEFONO";} 

    if (PropIdx == PERSONALE_CELLULARE){ return "A.CELLULARE";} 

    if (PropIdx == PERSONALE_EMAIL){ return "A.E_MAIL";} 

    if (PropIdx == PERSONALE_IDUTENTE){ return "A.ID_UTENTE";} 

    if (PropIdx == PERSONALE_DATANASCITA){ return "A.DATA_NASCITA";} 

    if (PropIdx == PERSONALE_LUOGONASCITA){ return "A.LUOGO_NASCITA";} 

    if (PropIdx == PERSONALE_SESSO){ return "A.SESSO";} 

    if (PropIdx == PERSONALE_STATOCIVILE){ return "A.STATO_CIVILE";} 

    if (PropIdx == PERSONALE_SERVIZMILITA){ return "A.SERVIZIO_MILITARE";} 

    if (PropIdx == PERSONALE_CODICEFISCAL){ return "A.CODICE_FISCALE";} 

    if (PropIdx == PERSONALE_IDTIPORAPPOR){ return "A.ID_TIPO_RAPPORTO";} 

    if (PropIdx == PERSONALE_PARTTIME){ return "A.PART_TIME";} 

    if (PropIdx == PERSONALE_DATAASSUNZIO){ return "A.DATA_ASSUNZIONE";} 

    if (PropIdx == PERSONALE_DATACESSAZIO){ return "A.DATA_CESSAZIONE";} 

    if (PropIdx == PERSONALE_DATASCADPROV){ return "A.DATA_SCADENZA_PROVA";} 

    if (PropIdx == PERSONALE_NOTE){ return "A.NOTE";} 

    if (PropIdx == PERSONALE_COSTOORARIO){ return "A.COSTO_ORARIO";} 

    if (PropIdx == PERSONALE_ADDEBIORARIO){ return "A.ADDEBITO_ORARIO";} 

    if (PropIdx == PERSONALE_EXTCODE){ return "A.EXT_CODE";} 

    if (PropIdx == PERSONALE_CODSTATO){ return "A.COD_STATO";} 

    if (PropIdx == PERSONALE_CODSTATONASC){ return "A.COD_STATO_NASCITA";} 

    if (PropIdx == PERSONALE_CODPROVINASC){ return "A.COD_PROVINCIA_NASCITA";} 

    if (PropIdx == PERSONALE_PROFID){ return "A.PROF_ID";} 

    if (PropIdx == PERSONALE_EMAILSECONDA){ return "A.EMAIL_SECONDARIA";} 

    if (PropIdx == PERSONALE_IDTITODISTUD){ return "A.ID_TITOLO_DI_STUDIO";} 

    if (PropIdx == PERSONALE_TELEFONOAZ){ return "A.TELEFONO_AZ";} 

    if (PropIdx == PERSONALE_CELLULAREAZ){ return "A.CELLULARE_AZ";} 

    if (PropIdx == PERSONALE_NOTETXT){ return "A.NOTE_TXT";} 
    return "";
  }



   /*[CODE<PersonaleForSearchCreate>]*/
   public static PersonaleForSearch CreatePersonaleForSearch() {
      // Creates the document with no entry point, so when ClassName is null the result is unbound.
      return CreatePersonaleForSearch(null, null);
   }

   public static PersonaleForSearch CreatePersonaleForSearch(Object mainfrm, Object imdb) {
       return CreatePersonaleForSearch(mainfrm, imdb, null);
   }

   /**
    * mainfrmCF is used only when a class name is registered and mainfrm is null; if both are null
    * the result is null.
    */
   public static PersonaleForSearch CreatePersonaleForSearch(Object mainfrm, Object imdb, Object mainfrmCF) {
      PersonaleForSearch newobj = null;
      // Direct construction: the arguments are cast, so a non-null mainfrm must be a
      // MyWebEntryPoint and imdb an IMDBObj.
      if (ClassName == null) {
         newobj = new PersonaleForSearch((MyWebEntryPoint) mainfrm, (IMDBObj) imdb);
      } else {
         if (mainfrm == null) mainfrm = mainfrmCF;
         if (mainfrm != null) {
            IWebEntryPoint app = ((IWebEntryPoint) mainfrm).GetApplication();
            // A name without a dot is created by the application itself; the result is cast, so it
            // must be a PersonaleForSearch or a subclass of it.
            if (ClassName.lastIndexOf('.') == -1)
               newobj = (PersonaleForSearch) app.CreateDocument(ClassName);
            else {
               // Everything before the last dot is the component namespace and the rest is the
               // class; for example, Comp.Sub.Doc gives namespace Comp.Sub and class Doc.
               String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
               WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
               if (cmp != null)
               {
                  newobj = (PersonaleForSearch) cmp.CreateDocument((ClassName.substring(ClassName.lastIndexOf('.') + 1)));
               } else {
                  // An unknown component is reported through the application's message object,
                  // with the class name added as a parameter, and the method returns null.
                  app.getDTTObj().AddMsg(1, "", 191, "CreatePersonaleForSearch", "Can't find component " + CompNameSpace + " while handling PersonaleForSearch class factory");
                  app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
               }
            }
         }
      }
      return newobj;
   }

   /**
    * Synchronized setter for the static name that redirects every later factory call, across all
    * callers.
    */
   public static synchronized void SetClassName(String cn) {
      ClassName = cn;
   }

	/**
	 * Changes the concept of a property in the static metadata, which every instance shares.
	 */
	public static void SetPropertyConcept( IDVariant PropIdx, IDVariant Concept) {
      DOMDObj MD = GetDOMD_PersonaleForSearch();
      DOMDProp MPR = MD.GetProp(PropIdx.intValue());
		// Locking on the property object makes concurrent writes to the same property take turns.
		synchronized (MPR)
		{
			MPR.Concept = Concept.stringValue();
		}
	}

   /*[CODE<PersonaleForSearchCreate>]*/

   @Override
   public  /*[GENERATED<ExecClient>]*//*[EXCLUDED_CODE]*/ WebForm Show(int OpenAs) {
      DOMDObj MD = GetMD();
      // Wrapped in an IDVariant so that OnShow can replace the form name before it is checked.
      IDVariant ClassName = new IDVariant(MD.FormName);

      this.OnShow(ClassName);

      // An empty form name, whether from the metadata or set by OnShow, means no form is opened
      // and null is returned.
      if (ClassName.stringValue().length() > 0)
         return WebForm.NewInstance((WebEntryPoint) this.GetMainFrm(), (IMDBObj) this.GetIMDB(), ClassName.stringValue(), OpenAs, this);
      else
         return null;
   }

   /**
    * True for this class and any subclass, because it uses instanceof.
    */
   public static boolean IsMyInstance(Object obj) {
      return obj instanceof PersonaleForSearch;
   }

    public static String GetClassName(boolean FullName) {
        // Without FullName, the package prefix and the dot are stripped only when
        // Glb.ClassWithPackage reports a package; for example ValleRio.PersonaleForSearch gives
        // PersonaleForSearch.
        return FullName ? PersonaleForSearch.class.getName() : Glb.ClassWithPackage(PersonaleForSearch.class) ? PersonaleForSearch.class.getName().substring(PersonaleForSearch.class.getPackage().getName().length() + 1) : PersonaleForSearch.class.getName();
    }

   @Override
   public /*[GENERATED<ExecServer>]*/void AfterSQLQuery( IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error ) {
      // Plain delegation: query results are processed entirely by the Personale implementation.
      super.AfterSQLQuery(SQLQuery, Type, RecordSet, Error);
   }

   @Override
   public /*[GENERATED<InternalValidate>]*/void OnGetNamedPropertyDefinition( IDVariant PropertyName, DOMDProp PropertyDefinition) {
      // Property definitions by name are resolved by the base class without changes.
      super.OnGetNamedPropertyDefinition(PropertyName, PropertyDefinition);
   }
}
