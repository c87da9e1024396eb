/*
 * Models one row of the ART_ANAGRAFICA table as a document whose column values sit in numbered
 * property slots, read and written through per-column accessors or by index. A static metadata
 * object, built once in GetDOMD_Articolo, ties each slot to its column, type, length, nullability,
 * foreign-key link and value domain, and lists the SQL probes run against related tables.
 * SetMainFrm binds an instance to the application frame and in-memory database: it allocates the
 * value array the first time it runs and passes both objects on to the child collection and the
 * base class. Instances come from CreateArticolo, which honours an optional class-name override,
 * or from getFromDB. OnInit seeds a new row with a sequence-drawn ID and defaults. The remaining
 * overrides answer MainModule hooks: import column mapping, lookup of an ID from a description,
 * links to ART_DOCUMENTI records, and the image, type and description values.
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
 * Indices this class does not own are passed to MainModule by SetPropByIndex, GetOtherPropByIndex,
 * SetOtherPropByIndex and GetCollByIndex, so base-class slots and collections keep working
 * alongside the ones declared here.
 */
public class Articolo extends MainModule implements IMainModule {
	/**
	 * Fixed by the first SetMainFrm call that finds it null and never replaced afterwards. Error
	 * reporting, database access and child-document creation all go through it, so most methods
	 * below need it to be non-null.
	 */
	private MyWebEntryPoint MainFrm;
	/**
	 * Unlike MainFrm, this is replaced whenever SetMainFrm receives an in-memory database whose
	 * DBSize is larger than the current one.
	 */
	private IMDBObj IMDB;
	/**
	 * Shared by every instance. While null, CreateArticolo builds a plain Articolo; once
	 * SetClassName stores a name, the factory asks the application or a component to create that
	 * class instead.
	 */
	private static String ClassName = null;

	/**
	 * Slot numbers for the table columns, running from 2 to 34 in the order the metadata registers
	 * them. Any lower index belongs to MainModule (BaseProps is 1), which is why SetPropByIndex
	 * passes unknown numbers to the base class.
	 */
	public static int ARTICOLO_IDARTICOLO=2;
	public static int ARTICOLO_CODARTICOLO=3;
	public static int ARTICOLO_DESCRARTICOL=4;
	public static int ARTICOLO_STATO=5;
	public static int ARTICOLO_CODUMGESTION=6;
	public static int ARTICOLO_CODUMACQUIST=7;
	public static int ARTICOLO_CODUMVENDITA=8;
	public static int ARTICOLO_COECONACQGES=9;
	public static int ARTICOLO_COECONGESVEN=10;
	public static int ARTICOLO_PESOGESTIONE=11;
	public static int ARTICOLO_PESOACQUISTO=12;
	public static int ARTICOLO_PESOVENDITA=13;
	public static int ARTICOLO_LUNGHEZZGEST=14;
	public static int ARTICOLO_ALTEZZAGEST=15;
	public static int ARTICOLO_LARGHEZZGEST=16;
	public static int ARTICOLO_ARTACQUISTO=17;
	public static int ARTICOLO_ARTVENDITA=18;
	public static int ARTICOLO_NOTE=19;
	public static int ARTICOLO_IDCATEGMERCE=20;
	public static int ARTICOLO_IDTIPOARTICO=21;
	public static int ARTICOLO_FOTO=22;
	public static int ARTICOLO_PZZOACQUISTO=23;
	public static int ARTICOLO_PZZOVENDITA=24;
	public static int ARTICOLO_AZIENDCONCOR=25;
	public static int ARTICOLO_IDMARCHE=26;
	public static int ARTICOLO_IDFAMIGLIE=27;
	public static int ARTICOLO_IDPRODUTTORE=28;
	public static int ARTICOLO_DATAINS=29;
	public static int ARTICOLO_IDCORRISPART=30;
	public static int ARTICOLO_FOTOSECOND=31;
	public static int ARTICOLO_PROFID=32;
	public static int ARTICOLO_EXTCODE=33;
	public static int ARTICOLO_NOTETXT=34;

	/**
	 * The single child collection is numbered after the base collections: ARTICOLO_ARTDOCUMENT1 +
	 * BASE_COLLS = 1 + 11 = 12, the number GetCollByIndex matches and the metadata's
	 * DOMDColl.Index holds. The value array is allocated with MAX_VARS + BASE_VARS = 33 + 1 = 34
	 * entries.
	 */
	public static int ARTICOLO_ARTDOCUMENT1=1;
	public static int MAX_VARS=33;
	public static int BASE_VARS=1;
	public static int BASE_COLLS=11;

	/**
	 * Child rows of ART_DOCUMENTI that link documents to this article. GetCollByIndex returns it
	 * as collection 12 and GetOtherPropByIndex returns it as other-property 18. AddDocCollegati
	 * appends to it, and DocumentLinkAlreadyExists loads it before scanning it.
	 */
	public IDCollection ARTDOCUMENT1 = new IDCollection();

	/**
	 * Each getter/setter pair reads or writes the slot named by the matching ARTICOLO_ constant
	 * through the inherited GetPropDirect and ChangePropDirect. SetPropByIndex routes an index to
	 * these setters, so a new column needs a constant, a pair here, a branch there and a metadata
	 * entry.
	 */
	public IDVariant getIDARTICOLO(){
		return GetPropDirect(ARTICOLO_IDARTICOLO);
	}
	public void setIDARTICOLO(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_IDARTICOLO,NewValue, false);
	}
	public IDVariant getCODARTICOLO(){
		return GetPropDirect(ARTICOLO_CODARTICOLO);
	}
	public void setCODARTICOLO(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_CODARTICOLO,NewValue, false);
	}
	public IDVariant getDESCRARTICOL(){
		return GetPropDirect(ARTICOLO_DESCRARTICOL);
	}
	public void setDESCRARTICOL(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_DESCRARTICOL,NewValue, false);
	}
	public IDVariant getSTATO(){
		return GetPropDirect(ARTICOLO_STATO);
	}
	public void setSTATO(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_STATO,NewValue, false);
	}
	public IDVariant getCODUMGESTION(){
		return GetPropDirect(ARTICOLO_CODUMGESTION);
	}
	public void setCODUMGESTION(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_CODUMGESTION,NewValue, false);
	}
	public IDVariant getCODUMACQUIST(){
		return GetPropDirect(ARTICOLO_CODUMACQUIST);
	}
	public void setCODUMACQUIST(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_CODUMACQUIST,NewValue, false);
	}
	public IDVariant getCODUMVENDITA(){
		return GetPropDirect(ARTICOLO_CODUMVENDITA);
	}
	public void setCODUMVENDITA(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_CODUMVENDITA,NewValue, false);
	}
	public IDVariant getCOECONACQGES(){
		return GetPropDirect(ARTICOLO_COECONACQGES);
	}
	public void setCOECONACQGES(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_COECONACQGES,NewValue, false);
	}
	public IDVariant getCOECONGESVEN(){
		return GetPropDirect(ARTICOLO_COECONGESVEN);
	}
	public void setCOECONGESVEN(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_COECONGESVEN,NewValue, false);
	}
	public IDVariant getPESOGESTIONE(){
		return GetPropDirect(ARTICOLO_PESOGESTIONE);
	}
	public void setPESOGESTIONE(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_PESOGESTIONE,NewValue, false);
	}
	public IDVariant getPESOACQUISTO(){
		return GetPropDirect(ARTICOLO_PESOACQUISTO);
	}
	public void setPESOACQUISTO(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_PESOACQUISTO,NewValue, false);
	}
	public IDVariant getPESOVENDITA(){
		return GetPropDirect(ARTICOLO_PESOVENDITA);
	}
	public void setPESOVENDITA(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_PESOVENDITA,NewValue, false);
	}
	public IDVariant getLUNGHEZZGEST(){
		return GetPropDirect(ARTICOLO_LUNGHEZZGEST);
	}
	public void setLUNGHEZZGEST(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_LUNGHEZZGEST,NewValue, false);
	}
	public IDVariant getALTEZZAGEST(){
		return GetPropDirect(ARTICOLO_ALTEZZAGEST);
	}
	public void setALTEZZAGEST(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_ALTEZZAGEST,NewValue, false);
	}
	public IDVariant getLARGHEZZGEST(){
		return GetPropDirect(ARTICOLO_LARGHEZZGEST);
	}
	public void setLARGHEZZGEST(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_LARGHEZZGEST,NewValue, false);
	}
	public IDVariant getARTACQUISTO(){
		return GetPropDirect(ARTICOLO_ARTACQUISTO);
	}
	public void setARTACQUISTO(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_ARTACQUISTO,NewValue, false);
	}
	public IDVariant getARTVENDITA(){
		return GetPropDirect(ARTICOLO_ARTVENDITA);
	}
	public void setARTVENDITA(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_ARTVENDITA,NewValue, false);
	}
	public IDVariant getNOTE(){
		return GetPropDirect(ARTICOLO_NOTE);
	}
	public void setNOTE(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_NOTE,NewValue, false);
	}
	public IDVariant getIDCATEGMERCE(){
		return GetPropDirect(ARTICOLO_IDCATEGMERCE);
	}
	public void setIDCATEGMERCE(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_IDCATEGMERCE,NewValue, false);
	}
	public IDVariant getIDTIPOARTICO(){
		return GetPropDirect(ARTICOLO_IDTIPOARTICO);
	}
	public void setIDTIPOARTICO(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_IDTIPOARTICO,NewValue, false);
	}
	public IDVariant getFOTO(){
		return GetPropDirect(ARTICOLO_FOTO);
	}
	public void setFOTO(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_FOTO,NewValue, false);
	}
	public IDVariant getPZZOACQUISTO(){
		return GetPropDirect(ARTICOLO_PZZOACQUISTO);
	}
	public void setPZZOACQUISTO(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_PZZOACQUISTO,NewValue, false);
	}
	public IDVariant getPZZOVENDITA(){
		return GetPropDirect(ARTICOLO_PZZOVENDITA);
	}
	public void setPZZOVENDITA(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_PZZOVENDITA,NewValue, false);
	}
	public IDVariant getAZIENDCONCOR(){
		return GetPropDirect(ARTICOLO_AZIENDCONCOR);
	}
	public void setAZIENDCONCOR(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_AZIENDCONCOR,NewValue, false);
	}
	public IDVariant getIDMARCHE(){
		return GetPropDirect(ARTICOLO_IDMARCHE);
	}
	public void setIDMARCHE(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_IDMARCHE,NewValue, false);
	}
	public IDVariant getIDFAMIGLIE(){
		return GetPropDirect(ARTICOLO_IDFAMIGLIE);
	}
	public void setIDFAMIGLIE(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_IDFAMIGLIE,NewValue, false);
	}
	public IDVariant getIDPRODUTTORE(){
		return GetPropDirect(ARTICOLO_IDPRODUTTORE);
	}
	public void setIDPRODUTTORE(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_IDPRODUTTORE,NewValue, false);
	}
	public IDVariant getDATAINS(){
		return GetPropDirect(ARTICOLO_DATAINS);
	}
	public void setDATAINS(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_DATAINS,NewValue, false);
	}
	public IDVariant getIDCORRISPART(){
		return GetPropDirect(ARTICOLO_IDCORRISPART);
	}
	public void setIDCORRISPART(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_IDCORRISPART,NewValue, false);
	}
	public IDVariant getFOTOSECOND(){
		return GetPropDirect(ARTICOLO_FOTOSECOND);
	}
	public void setFOTOSECOND(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_FOTOSECOND,NewValue, false);
	}
	public IDVariant getPROFID(){
		return GetPropDirect(ARTICOLO_PROFID);
	}
	public void setPROFID(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_PROFID,NewValue, false);
	}
	public IDVariant getEXTCODE(){
		return GetPropDirect(ARTICOLO_EXTCODE);
	}
	public void setEXTCODE(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_EXTCODE,NewValue, false);
	}
	public IDVariant getNOTETXT(){
		return GetPropDirect(ARTICOLO_NOTETXT);
	}
	public void setNOTETXT(IDVariant NewValue){
		ChangePropDirect(ARTICOLO_NOTETXT,NewValue, false);
	}

	public static void ImdbInit(IMDBObj IMDB) {
	}

	/**
	 * Leaves MainFrm and IMDB null and does not allocate the value array; a later SetMainFrm call
	 * does that.
	 */
	public Articolo() {
	}

	/**
	 * With a null frame nothing is bound and imdb is ignored as well, so the object stays in the
	 * state the no-argument constructor leaves.
	 */
	public Articolo(MyWebEntryPoint w,IMDBObj imdb) {
		if (w!=null) SetMainFrm(w,imdb);
	}

	@Override
	public void SetMainFrm(Object mainfrm, Object imdb) {
		// The database counts as changed only when a non-null one is supplied and either none is
		// held yet or the new one is bigger. For example, holding a DBSize of 10, a database of
		// size 12 triggers a rebind, one of size 8 does not, and a null one never does.
		boolean IMDBChanged=(imdb!=null&&(IMDB==null||((IMDBObj)imdb).DBSize()>IMDB.DBSize()));
		if (MainFrm==null||IMDBChanged){
			// A frame that arrives after the first one is ignored even when the database is
			// rebound.
			if (MainFrm==null) MainFrm=(MyWebEntryPoint)mainfrm;
			IMDB=(IMDBObj)imdb;

			//creare l'array sse non c'é
			if(aVars==null){
				// Allocated only once, with 33 + 1 = 34 entries, and MyMDOInit.Initialize runs
				// right after, so a rebind triggered by a larger database keeps the values already
				// stored.
				aVars=new IDVariant[MAX_VARS+BASE_VARS];
				MyMDOInit.Initialize(this);
			}

			// Walks collection numbers from 1 up to the count in the metadata and hands the frame
			// and database to each collection GetCollByIndex returns for those numbers.
			DOMDObj MD=(DOMDObj)GetMD();
			for(int i=1;i<=MD.GetNumColl();i++) {
				IDCollection c=GetCollByIndex(i);
				c.set_MainFrm(MainFrm);
				c.set_imdb(imdb);
			}
			//Pass it to base class too
			super.SetMainFrm(mainfrm,imdb);
		}
	}

	@Override
	public Object GetMainFrm() {
		return MainFrm;
	}

	@Override
	public IDDocHelper GetDocHelper() {
		// Without a bound frame there is no helper, and callers receive null instead of an
		// exception.
		if(MainFrm!=null) {
			return MainFrm.DocHelper;
		} else {
			return null;
		}
	}

	@Override
	public Object GetIMDB() {
		return IMDB;
	}

	@Override
	public void RefreshUI() {
		if (MainFrm!=null) MainFrm.set_RefreshUI(true);
	}

	@Override
	public LinkedList GetModifiedList() {
		// The modified list and the schema cache belong to the frame, so every document bound to
		// the same frame sees the same objects. Both getters return null while the frame is unset.
		if(MainFrm!=null) return MainFrm.DOModifiedList; else return null;
	}

	@Override
	public HashMap GetSchemaCache() {
		if(MainFrm!=null) return MainFrm.SchemaCache; else return null;
	}

	@Override
	public IDConnection GetDBObj(boolean Open){
		// Open selects DBO() over GetDB() on the frame's QualibusDBObject. Any exception,
		// including the NullPointerException thrown when MainFrm is still null, makes the method
		// fall back to the base class connection.
		try{return (Open)?MainFrm.QualibusDBObject.DBO():MainFrm.QualibusDBObject.GetDB();
		}catch(Exception e){ return super.GetDBObj(Open);}
	}

	private static DOMDObj MDOArticolo;

	/**
	 * Builds the metadata once per class and returns the cached object on every later call. The
	 * method is synchronized, so concurrent first callers wait for the single build.
	 */
	public static synchronized DOMDObj GetDOMD_Articolo() {
		if(MDOArticolo!=null) return MDOArticolo;
		DOMDObj MDO = new DOMDObj();
		// The cache is filled before the fields are set. A nested call from the same thread while
		// the build is running therefore gets this partly built object back, because the
		// synchronized lock is reentrant, instead of starting a second build.
		MDOArticolo=MDO;
		MDO.ObjTag="Articolo";
		MDO.ObjGUID="BAF50905-8532-4C7D-A1A8-B72116B17A0C";
		MDO.UIName="Articolo";
		MDO.Services=0;
		MDO.BaseProps=1;
		MDO.BaseOtherProps=17;
		MDO.BaseColls=11;
		// If the MainModule metadata cannot be obtained, the exception is dropped and BaseMD stays
		// unset; the rest of the build goes on.
		try{MDO.BaseMD=MyMDOInit.GetMetaData("MainModule");}catch(Exception e){}
		//----- Mapping
		MDO.DBCode="ART_ANAGRAFICA";
		MDO.DBSchema="QualibusUnitTests..";
		MDO.SequenceCode="ART_ANAGRAFICA_$F";
		MDO.DBType=256;

		// Each AddQuery entry pairs a "select 1" probe with a last-argument tag. The tag-1 entry
		// checks this row's own key. The tag-3 entries look up a referenced table by one of this
		// row's foreign-key values. The tag-4 entries look up tables that hold this row's
		// ID_ARTICOLO. Placeholders use property Names such as IDCORRISPONDENTEART, not the
		// shorter ObjTags.
		MDO.AddQuery("5931F9EF-562E-4CCA-843A-2887F02D3703","Articoli_PK","select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~IDARTICOLO~~","~~!IDARTICOLO~~=~~IDARTICOLO~~",1);
		// The self-reference through ID_CORRISPONDENTE_ART is registered twice under the same
		// GUID: here as a tag-3 lookup of the referenced article and again below as a tag-4 lookup
		// of articles that point at this one.
		MDO.AddQuery("22EFB267-DD4A-4B9B-A4DD-27952301D219","Articoli_FK_ART_ANAGRAFICA_ID_CORRISPONDENTE_ART","select 1 from ART_ANAGRAFICA where ID_ARTICOLO=~~IDCORRISPONDENTEART~~","ART ANAGRAFICA§~~!IDCORRISPONDENTEART~~=~~IDCORRISPONDENTEART~~",3);
		MDO.AddQuery("4D75DC7C-476B-4879-8B16-D7FC60049DFC","Articoli_FK_ART_ANAGRAFICA_ID_FAMIGLIE","select 1 from ART_FAMIGLIE where ID_FAMIGLIE=~~IDFAMIGLIE~~","ART FAMIGLIE§~~!IDFAMIGLIE~~=~~IDFAMIGLIE~~",3);
		MDO.AddQuery("6E3434E8-3F5F-49A1-8FBA-EA243E0C918F","Articoli_FK_ART_ANAGRAFICA_ID_MARCHE","select 1 from ART_MARCHE where ID_MARCHE=~~IDMARCHE~~","ART MARCHE§~~!IDMARCHE~~=~~IDMARCHE~~",3);
		MDO.AddQuery("471F6736-FAF0-4F3F-A738-F4A083DEEF91","Articoli_FK_ART_ANAGRAFICA_ID_PRODUTTORE","select 1 from GCF_ANAGRAFICA where ID_CONTO=~~IDPRODUTTORE~~","GCF ANAGRAFICA§~~!IDPRODUTTORE~~=~~IDPRODUTTORE~~",3);
		MDO.AddQuery("938326F7-A400-431A-A4D1-7F97DE5720D8","Articoli_FK_ART_ANAGRAFICA_PROF_ID","select 1 from PRO_CUSTOMERS where PROF_ID=~~PROFID~~","PRO CUSTOMERS§~~!PROFID~~=~~PROFID~~",3);
		MDO.AddQuery("FE614118-C11C-4141-BE61-C8162A0024E5","Articoli_FK_ART_ANAGRAFICA01","select 1 from ART_TIPI_ARTICOLO where ID_TIPO_ARTICOLO=~~IDTIPOARTICOLO~~","ART TIPI ARTICOLO§~~!IDTIPOARTICOLO~~=~~IDTIPOARTICOLO~~",3);
		MDO.AddQuery("CA1D7CF1-366A-4947-A4BD-9F8B94B33A90","Articoli_FK_ART_ANAGRAFICA02","select 1 from ART_CATEGORIE_MERCE where ID_CATEGORIA_MERCE=~~IDCATEGORIAMERCE~~","ART CATEGORIE MERCE§~~!IDCATEGORIAMERCE~~=~~IDCATEGORIAMERCE~~",3);
		MDO.AddQuery("11A0DCED-8C87-42B2-91AC-30CB63A25E12","Articoli_FK_ART_ANAGRAFICA03","select 1 from ART_UM where COD_UM=~~CODUMGESTIONE~~","ART UM§~~!CODUMGESTIONE~~=~~CODUMGESTIONE~~",3);
		MDO.AddQuery("FB4A48D5-9752-49CB-B758-76590E9FE928","Articoli_FK_ART_ANAGRAFICA04","select 1 from ART_UM where COD_UM=~~CODUMACQUISTO~~","ART UM§~~!CODUMACQUISTO~~=~~CODUMACQUISTO~~",3);
		MDO.AddQuery("994DBE0A-13D1-4316-8102-5426B811913E","Articoli_FK_ART_ANAGRAFICA05","select 1 from ART_UM where COD_UM=~~CODUMVENDITA~~","ART UM§~~!CODUMVENDITA~~=~~CODUMVENDITA~~",3);
		MDO.AddQuery("22EFB267-DD4A-4B9B-A4DD-27952301D219","Articoli_FK_ART_ANAGRAFICA_ID_CORRISPONDENTE_ART","select 1 from ART_ANAGRAFICA where ID_CORRISPONDENTE_ART=~~IDARTICOLO~~","ART ANAGRAFICA§~~!IDARTICOLO~~=~~IDARTICOLO~~",4);
		MDO.AddQuery("C2C585F9-D6E0-4DB3-BBE8-372044B0DA8D","ARTCORRISPONDENZE_FK_ART_CORRISPONDENZE_ID_ARTICOLO","select 1 from ART_CORRISPONDENZE where ID_ARTICOLO=~~IDARTICOLO~~","ART CORRISPONDENZE§~~!IDARTICOLO~~=~~IDARTICOLO~~",4);
		MDO.AddQuery("4CBB1390-8F01-4BB5-A425-688840C587EC","ARTDOCUMENTI_FK_ART_DOCUMENTI01","select 1 from ART_DOCUMENTI where ID_ARTICOLO=~~IDARTICOLO~~","ART DOCUMENTI§~~!IDARTICOLO~~=~~IDARTICOLO~~",4);
		MDO.AddQuery("A30D2865-9414-4F88-AC60-DFDFADAD364A","CESARTICOLI_FK_CES_ARTICOLI02","select 1 from CES_ARTICOLI where ID_ARTICOLO=~~IDARTICOLO~~","CES ARTICOLI§~~!IDARTICOLO~~=~~IDARTICOLO~~",4);
		MDO.AddQuery("5C56DD66-74B6-4139-A8F0-2155F60C87ED","ModuleDocuments_FK_ART_ANAGRAFICA_ID_ARTICOLO","select 1 from DOC_ALTRI_FILE where ID_ARTICOLO=~~IDARTICOLO~~","Module Document§~~!IDARTICOLO~~=~~IDARTICOLO~~",4);
		MDO.AddQuery("4B928153-8C25-411D-A439-F94DB144D60D","Eventi_FK_EVA_TESTATA_EVENTO14","select 1 from EVA_TESTATA_EVENTO where ID_ARTICOLO=~~IDARTICOLO~~","Evento§~~!IDARTICOLO~~=~~IDARTICOLO~~",4);
		MDO.AddQuery("980BE9E5-890B-47E0-A364-62916ED74ED3","MANCOSTI_FK_MAN_COSTI_ART_ANAGRAFICA","select 1 from MAN_COSTI where ID_ARTICOLO=~~IDARTICOLO~~","MAN COSTI§~~!IDARTICOLO~~=~~IDARTICOLO~~",4);
		MDO.AddQuery("45CD9439-9D38-46CE-A8D0-A1A0539BBD4F","PRGCOSTI_FK_PRG_COSTI04","select 1 from PRG_COSTI where ID_ARTICOLO=~~IDARTICOLO~~","PRG COSTI§~~!IDARTICOLO~~=~~IDARTICOLO~~",4);
		MDO.AddQuery("EB35F437-FFB6-4368-9E3E-D342DEAE54A6","Progetti_FK_PRG_PROGETTI05","select 1 from PRG_PROGETTI where ID_ARTICOLO=~~IDARTICOLO~~","Progetto§~~!IDARTICOLO~~=~~IDARTICOLO~~",4);
		MDO.AddQuery("537F77BD-04F4-478A-AA2F-17EE895AB4F3","PRGRICAVI_FK_PRG_RICAVI04","select 1 from PRG_RICAVI where ID_ARTICOLO=~~IDARTICOLO~~","PRG RICAVI§~~!IDARTICOLO~~=~~IDARTICOLO~~",4);
		// There are 33 ordinary properties, the column slots, and 1 other property, the
		// ART_DOCUMENTI collection, registered below.
		MDO.SetNumProp(33);
		MDO.SetNumOtherProp(1);

		DOMDProp MDP;

		// Metadata positions run from 1 to 33 while each Index is the position plus one, matching
		// the ARTICOLO_ constants. For example, position 1 holds Index 2 (IDARTICOLO) and position
		// 33 holds Index 34 (NOTETXT).
		MDP=new DOMDProp();
		MDO.SetProp(1,MDP);
		MDP.Index=2;
		MDP.ObjTag="IDARTICOLO";
		MDP.Name="IDARTICOLO";
		MDP.UIName="ID ARTICOLO";
		MDP.GUID="2482A39F-787E-4FAB-A207-5422BF56431B";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="ID_ARTICOLO";
		// The only primary-key property. The tag-1 query above probes ID_ARTICOLO with it, and
		// getMainID returns it.
		MDP.PK=true;
		MDP.Nullable=false;

		//----- Properties
		MDP=new DOMDProp();
		MDO.SetProp(2,MDP);
		MDP.Index=3;
		MDP.ObjTag="CODARTICOLO";
		MDP.Name="CODARTICOLO";
		MDP.UIName="COD ARTICOLO";
		MDP.GUID="F7175C55-2E63-4731-A890-9FA840758E2A";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP.DBCode="COD_ARTICOLO";
		// CODARTICOLO and DESCRARTICOL are the two properties flagged DescribeRow, and
		// getDescription concatenates the same pair.
		MDP.DescribeRow=true;

		MDP=new DOMDProp();
		MDO.SetProp(3,MDP);
		MDP.Index=4;
		MDP.ObjTag="DESCRARTICOL";
		MDP.Name="DESCRARTICOLO";
		MDP.UIName="DESCR ARTICOLO";
		MDP.GUID="78A645C4-C1BF-4C5E-A455-350808EE3624";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=250;
		MDP.vScale=0;
		MDP.DBCode="DESCR_ARTICOLO";
		MDP.Nullable=false;
		MDP.DescribeRow=true;

		MDP=new DOMDProp();
		MDO.SetProp(4,MDP);
		MDP.Index=5;
		MDP.ObjTag="STATO";
		MDP.Name="STATO";
		MDP.UIName="STATO";
		MDP.GUID="86C937B6-C3E2-4BD8-A8DC-4D53B35E14C1";
		MDP.Visible=true;
		// The domain string lists label and code pairs ("Attivo" with "A", and so on).
		// computeStandardImportMetadata maps the same four codes to the same labels, and OnInit
		// defaults the column to "A".
		MDP.Domain="\"Attivo\",\"A\",\"Potenziale\",\"P\",\"Obsoleto\",\"O\",\"Non Disponibile\",\"N\"";
		MDP.DataType=12;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="STATO";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(5,MDP);
		MDP.Index=6;
		MDP.ObjTag="CODUMGESTION";
		MDP.Name="CODUMGESTIONE";
		MDP.UIName="COD UM GESTIONE";
		MDP.GUID="52B506CC-544C-4A59-9561-0363C1BA0B32";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=3;
		MDP.vScale=0;
		// The linked-document entry points this column at the UnitaDiMisura property
		// UNITADIMISUR_CODUM. Its name, FK_ART_ANAGRAFICA03, matches the tag-3 query
		// Articoli_FK_ART_ANAGRAFICA03 that probes ART_UM with the same value.
		DOMDLinkedDoc DOC=new DOMDLinkedDoc("UnitaDiMisura", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_ART_ANAGRAFICA03");
		DOC.SetLinkedProp(0, UnitaDiMisura.UNITADIMISUR_CODUM,ARTICOLO_CODUMGESTION);
		MDP.DBCode="COD_UM_GESTIONE";
		MDP.FK=true;
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(6,MDP);
		MDP.Index=7;
		MDP.ObjTag="CODUMACQUIST";
		MDP.Name="CODUMACQUISTO";
		MDP.UIName="COD UM ACQUISTO";
		MDP.GUID="3FA81502-7E04-4EC0-948A-87BB4EA9C1CC";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=3;
		MDP.vScale=0;
		// The DOC variable is reused for every later link; each assignment creates a fresh
		// DOMDLinkedDoc, so earlier properties keep their own link objects.
		DOC=new DOMDLinkedDoc("UnitaDiMisura", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_ART_ANAGRAFICA04");
		DOC.SetLinkedProp(0, UnitaDiMisura.UNITADIMISUR_CODUM,ARTICOLO_CODUMACQUIST);
		MDP.DBCode="COD_UM_ACQUISTO";
		MDP.FK=true;

		MDP=new DOMDProp();
		MDO.SetProp(7,MDP);
		MDP.Index=8;
		MDP.ObjTag="CODUMVENDITA";
		MDP.Name="CODUMVENDITA";
		MDP.UIName="COD UM VENDITA";
		MDP.GUID="2DFE4A31-EBD1-4D5F-8F4E-C7FDEB3E3826";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=3;
		MDP.vScale=0;
		DOC=new DOMDLinkedDoc("UnitaDiMisura", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_ART_ANAGRAFICA05");
		DOC.SetLinkedProp(0, UnitaDiMisura.UNITADIMISUR_CODUM,ARTICOLO_CODUMVENDITA);
		MDP.DBCode="COD_UM_VENDITA";
		MDP.FK=true;

		MDP=new DOMDProp();
		MDO.SetProp(8,MDP);
		MDP.Index=9;
		MDP.ObjTag="COECONACQGES";
		MDP.Name="COEFFCONVACQGEST";
		MDP.UIName="COEFF CONV ACQ GEST";
		MDP.GUID="575C8BFF-580D-436B-86A3-ACE7EF070E06";
		MDP.Visible=true;
		MDP.DataType=2;
		MDP.MaxLength=15;
		MDP.vScale=0;
		MDP.DBCode="COEFF_CONV_ACQ_GEST";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(9,MDP);
		MDP.Index=10;
		MDP.ObjTag="COECONGESVEN";
		MDP.Name="COEFFCONVGESTVEN";
		MDP.UIName="COEFF CONV GEST VEN";
		MDP.GUID="FB4A3136-3535-4172-9E3C-4F634BEDA525";
		MDP.Visible=true;
		MDP.DataType=2;
		MDP.MaxLength=15;
		MDP.vScale=0;
		MDP.DBCode="COEFF_CONV_GEST_VEN";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(10,MDP);
		MDP.Index=11;
		MDP.ObjTag="PESOGESTIONE";
		MDP.Name="PESOGESTIONE";
		MDP.UIName="PESO GESTIONE";
		MDP.GUID="1B43D6E2-05C9-4DF3-A61C-DC4D47AF0814";
		MDP.Visible=true;
		MDP.DataType=3;
		MDP.MaxLength=16;
		MDP.vScale=4;
		MDP.DBCode="PESO_GESTIONE";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(11,MDP);
		MDP.Index=12;
		MDP.ObjTag="PESOACQUISTO";
		MDP.Name="PESOACQUISTO";
		MDP.UIName="PESO ACQUISTO";
		MDP.GUID="8AD765AA-92D8-4F43-A580-C57F4F8AD054";
		MDP.Visible=true;
		MDP.DataType=3;
		MDP.MaxLength=16;
		MDP.vScale=4;
		MDP.DBCode="PESO_ACQUISTO";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(12,MDP);
		MDP.Index=13;
		MDP.ObjTag="PESOVENDITA";
		MDP.Name="PESOVENDITA";
		MDP.UIName="PESO VENDITA";
		MDP.GUID="2EAEBE35-2527-487B-BE8F-B60F48EC20F4";
		MDP.Visible=true;
		MDP.DataType=3;
		MDP.MaxLength=16;
		MDP.vScale=4;
		MDP.DBCode="PESO_VENDITA";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(13,MDP);
		MDP.Index=14;
		MDP.ObjTag="LUNGHEZZGEST";
		MDP.Name="LUNGHEZZAGEST";
		MDP.UIName="LUNGHEZZA GEST";
		MDP.GUID="44CFBD4C-E653-4A72-9872-155B87DB695E";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="LUNGHEZZA_GEST";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(14,MDP);
		MDP.Index=15;
		MDP.ObjTag="ALTEZZAGEST";
		MDP.Name="ALTEZZAGEST";
		MDP.UIName="ALTEZZA GEST";
		MDP.GUID="10CA2008-9A5F-4F9B-941E-ED7767826065";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="ALTEZZA_GEST";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(15,MDP);
		MDP.Index=16;
		MDP.ObjTag="LARGHEZZGEST";
		MDP.Name="LARGHEZZAGEST";
		MDP.UIName="LARGHEZZA GEST";
		MDP.GUID="99F443AD-4EF2-4E71-9A9E-738E3CCA05C4";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="LARGHEZZA_GEST";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(16,MDP);
		MDP.Index=17;
		MDP.ObjTag="ARTACQUISTO";
		MDP.Name="ARTACQUISTO";
		MDP.UIName="ART ACQUISTO";
		MDP.GUID="93815054-CE04-46A2-BAAC-1B27051FF34C";
		MDP.Visible=true;
		MDP.DataType=12;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="ART_ACQUISTO";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(17,MDP);
		MDP.Index=18;
		MDP.ObjTag="ARTVENDITA";
		MDP.Name="ARTVENDITA";
		MDP.UIName="ART VENDITA";
		MDP.GUID="A9DD7F27-7326-4755-8AB7-3732162790EA";
		MDP.Visible=true;
		MDP.DataType=12;
		MDP.MaxLength=1;
		MDP.vScale=0;
		MDP.DBCode="ART_VENDITA";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(18,MDP);
		MDP.Index=19;
		MDP.ObjTag="NOTE";
		MDP.Name="NOTE";
		MDP.UIName="NOTE";
		MDP.GUID="1B2412A6-CF59-4A15-BEA5-B3416ACA8911";
		MDP.Visible=true;
		MDP.DataType=9;
		MDP.MaxLength=1073741823;
		MDP.vScale=0;
		MDP.DBCode="NOTE";

		MDP=new DOMDProp();
		MDO.SetProp(19,MDP);
		MDP.Index=20;
		MDP.ObjTag="IDCATEGMERCE";
		MDP.Name="IDCATEGORIAMERCE";
		MDP.UIName="ID CATEGORIA MERCE";
		MDP.GUID="ADD537C9-C909-4F5A-AB1F-F793B852FF52";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		DOC=new DOMDLinkedDoc("CategoriaArticolo", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_ART_ANAGRAFICA02");
		DOC.SetLinkedProp(0, CategoriaArticolo.CATEGOARTICO_IDCATEGMERCE,ARTICOLO_IDCATEGMERCE);
		MDP.DBCode="ID_CATEGORIA_MERCE";
		MDP.FK=true;
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(20,MDP);
		MDP.Index=21;
		MDP.ObjTag="IDTIPOARTICO";
		MDP.Name="IDTIPOARTICOLO";
		MDP.UIName="ID TIPO ARTICOLO";
		MDP.GUID="8FC562BB-1600-405D-B5B3-9CBCFD3F78E8";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		DOC=new DOMDLinkedDoc("TipoArticolo", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_ART_ANAGRAFICA01");
		DOC.SetLinkedProp(0, TipoArticolo.TIPOARTICOLO_IDTIPOARTICO,ARTICOLO_IDTIPOARTICO);
		MDP.DBCode="ID_TIPO_ARTICOLO";
		MDP.FK=true;
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(21,MDP);
		MDP.Index=22;
		MDP.ObjTag="FOTO";
		MDP.Name="FOTO";
		MDP.UIName="FOTO";
		MDP.GUID="00BE0D67-06B0-4614-B6FB-4C2A9F7E3681";
		MDP.Visible=true;
		MDP.DataType=10;
		MDP.MaxLength=9999;
		MDP.vScale=0;
		MDP.DBCode="FOTO";

		MDP=new DOMDProp();
		MDO.SetProp(22,MDP);
		MDP.Index=23;
		MDP.ObjTag="PZZOACQUISTO";
		MDP.Name="PZZOACQUISTO";
		MDP.UIName="PZZO ACQUISTO";
		MDP.GUID="4A04B939-0D51-4FA3-B398-A22D919D2007";
		MDP.Visible=true;
		MDP.DataType=3;
		MDP.MaxLength=19;
		MDP.vScale=4;
		MDP.DBCode="PZZO_ACQUISTO";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(23,MDP);
		MDP.Index=24;
		MDP.ObjTag="PZZOVENDITA";
		MDP.Name="PZZOVENDITA";
		MDP.UIName="PZZO VENDITA";
		MDP.GUID="F4AC6C0E-EAE1-463E-A989-41008FBD19A6";
		MDP.Visible=true;
		MDP.DataType=3;
		MDP.MaxLength=19;
		MDP.vScale=4;
		MDP.DBCode="PZZO_VENDITA";
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(24,MDP);
		MDP.Index=25;
		MDP.ObjTag="AZIENDCONCOR";
		MDP.Name="AZIENDALECONCORRENZA";
		MDP.UIName="Aziend./Conc.";
		MDP.GUID="200152E7-46C4-407A-BF99-AD32E478ED83";
		MDP.Visible=true;
		// Unlike STATO, this domain pairs labels with numeric codes ("Aziendale" with 1,
		// "Concorrenza" with 2), and the column is typed like the other integer IDs. OnInit
		// defaults it to 1.
		MDP.Domain="\"Aziendale\",\"1\",\"Concorrenza\",\"2\"";
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		MDP.DBCode="INTERNAL_EXTERNAL";

		MDP=new DOMDProp();
		MDO.SetProp(25,MDP);
		MDP.Index=26;
		MDP.ObjTag="IDMARCHE";
		MDP.Name="IDMARCHE";
		MDP.UIName="ID MARCHE";
		MDP.GUID="11275E66-A62E-46DC-BBD8-BC2937740DC4";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		DOC=new DOMDLinkedDoc("ARTMARCHE", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_ART_ANAGRAFICA_ID_MARCHE");
		DOC.SetLinkedProp(0, ARTMARCHE.ARTMARCHE_IDMARCHE,ARTICOLO_IDMARCHE);
		MDP.DBCode="ID_MARCHE";
		MDP.FK=true;

		MDP=new DOMDProp();
		MDO.SetProp(26,MDP);
		MDP.Index=27;
		MDP.ObjTag="IDFAMIGLIE";
		MDP.Name="IDFAMIGLIE";
		MDP.UIName="ID FAMIGLIE";
		MDP.GUID="D145C203-5464-4025-8383-D60FD886CEA2";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		DOC=new DOMDLinkedDoc("ARTFAMIGLIE", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_ART_ANAGRAFICA_ID_FAMIGLIE");
		DOC.SetLinkedProp(0, ARTFAMIGLIE.ARTFAMIGLIE_IDFAMIGLIE,ARTICOLO_IDFAMIGLIE);
		MDP.DBCode="ID_FAMIGLIE";
		MDP.FK=true;

		MDP=new DOMDProp();
		MDO.SetProp(27,MDP);
		MDP.Index=28;
		MDP.ObjTag="IDPRODUTTORE";
		MDP.Name="IDPRODUTTORE";
		MDP.UIName="ID PRODUTTORE";
		MDP.GUID="05F9BDE2-7A24-47D6-ADAF-8F14D5DA8F02";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		DOC=new DOMDLinkedDoc("Clifor", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_ART_ANAGRAFICA_ID_PRODUTTORE");
		DOC.SetLinkedProp(0, Clifor.CLIFOR_IDCONTO,ARTICOLO_IDPRODUTTORE);
		MDP.DBCode="ID_PRODUTTORE";
		MDP.FK=true;

		MDP=new DOMDProp();
		MDO.SetProp(28,MDP);
		MDP.Index=29;
		MDP.ObjTag="DATAINS";
		MDP.Name="DATAINS";
		MDP.UIName="DATA INS";
		MDP.GUID="93C0F76B-C3F2-4EDB-9FEC-1763E0AAB11B";
		MDP.Visible=true;
		MDP.DataType=8;
		MDP.MaxLength=14;
		MDP.vScale=0;
		MDP.DBCode="DATA_INS";

		MDP=new DOMDProp();
		MDO.SetProp(29,MDP);
		MDP.Index=30;
		MDP.ObjTag="IDCORRISPART";
		MDP.Name="IDCORRISPONDENTEART";
		MDP.UIName="ID CORRISPONDENTE ART";
		MDP.GUID="6C632D79-820E-47F7-AE6B-66D5F07F5942";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		// The link targets this same class, Articolo, pairing ARTICOLO_IDARTICOLO on the
		// referenced article with this row's ARTICOLO_IDCORRISPART.
		DOC=new DOMDLinkedDoc("Articolo", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_ART_ANAGRAFICA_ID_CORRISPONDENTE_ART");
		DOC.SetLinkedProp(0, ARTICOLO_IDARTICOLO,ARTICOLO_IDCORRISPART);
		MDP.DBCode="ID_CORRISPONDENTE_ART";
		MDP.FK=true;

		MDP=new DOMDProp();
		MDO.SetProp(30,MDP);
		MDP.Index=31;
		MDP.ObjTag="FOTOSECOND";
		MDP.Name="FOTOSECOND";
		MDP.UIName="FOTO SECOND";
		MDP.GUID="9776EDB6-4598-449B-8E88-7D954108A93F";
		MDP.Visible=true;
		MDP.DataType=10;
		MDP.MaxLength=9999;
		MDP.vScale=0;
		MDP.DBCode="FOTO_SECOND";

		MDP=new DOMDProp();
		MDO.SetProp(31,MDP);
		MDP.Index=32;
		MDP.ObjTag="PROFID";
		MDP.Name="PROFID";
		MDP.UIName="PROF ID";
		MDP.GUID="9D379C5B-8316-4C34-A951-98671AA99FC1";
		MDP.Visible=true;
		MDP.DataType=1;
		MDP.MaxLength=10;
		MDP.vScale=0;
		DOC=new DOMDLinkedDoc("ProfCustomers", 1);
		MDP.LinkedDoc=DOC;
		DOC.SetName("FK_ART_ANAGRAFICA_PROF_ID");
		DOC.SetLinkedProp(0, ProfCustomers.PROFCUSTOMER_PROFID,ARTICOLO_PROFID);
		MDP.DBCode="PROF_ID";
		MDP.FK=true;
		MDP.Nullable=false;

		MDP=new DOMDProp();
		MDO.SetProp(32,MDP);
		MDP.Index=33;
		MDP.ObjTag="EXTCODE";
		MDP.Name="EXTCODE";
		MDP.UIName="EXT CODE";
		MDP.GUID="B1599D33-7940-44F8-ADD8-58EA4DBFC0F0";
		MDP.Visible=true;
		MDP.DataType=5;
		MDP.MaxLength=50;
		MDP.vScale=0;
		MDP.DBCode="EXT_CODE";

		MDP=new DOMDProp();
		MDO.SetProp(33,MDP);
		MDP.Index=34;
		MDP.ObjTag="NOTETXT";
		MDP.Name="NOTETXT";
		MDP.UIName="NOTE TXT";
		MDP.GUID="E2DEC9D8-6D93-460C-9D73-04CED3943506";
		MDP.Visible=true;
		MDP.DataType=9;
		MDP.MaxLength=1073741823;
		MDP.vScale=0;
		MDP.DBCode="NOTE_TXT";

		// The collection is also exposed as an other-property with Index 18, which is
		// BaseOtherProps (17) + 1, the value GetOtherPropByIndex and SetOtherPropByIndex switch
		// on.
		MDP=new DOMDProp();
		MDO.SetOtherProp(1,MDP);
		MDP.Index=18;
		MDP.ObjTag="ARTDOCUMENT1";
		MDP.Name="ARTDOCUMENTI";
		MDP.UIName="ART DOCUMENTI";
		MDP.GUID="7015AAD2-2D6E-4CBC-A771-B8144529357E";
		MDP.Visible=true;
		MDP.DataType=13;
		MDP.DataTypeName="IDCollection";
		MDP.ChildrenName="ARTDOCUMENTI";
		MDP.MaxLength=9;
		MDP.vScale=0;

		// The single collection is registered with Index 12 (1 + BASE_COLLS), the number
		// GetCollByIndex checks.
		MDO.SetNumColl(1);

		DOMDColl MDC;
		MDC=new DOMDColl();
		MDO.SetColl(1,MDC);
		MDC.Index=12;
		MDC.Name="ARTDOCUMENTI";
		MDC.ChildrenName="ARTDOCUMENTI";
		MDC.Visible=true;
		// Parent and child rows are joined on IDARTICOLO, which AddDocCollegati copies into each
		// new ART_DOCUMENTI row.
		MDC.PKColl.add("IDARTICOLO");
		MDC.FKColl.add("IDARTICOLO");
		return MDO;
	}

	@Override
	public DOMDObj GetMD() {
		// The cached static metadata is shared by all instances, yet IOTConnector.InitMetadata is
		// still called on every request with this instance's frame, which may be null.
		DOMDObj md=GetDOMD_Articolo();

		IOTConnector.InitMetadata(GetMainFrm(),md);

		return md;
	}

	@Override
	public DOMDObj GetMD(String ClassName) {
		try {
			// On failure the exception is printed to standard error and null is returned, so
			// callers must check the result.
			return MyMDOInit.GetMetaData(ClassName);		
		}catch(Exception e) {
			System.err.println("[Articolo.GetMD] Exception while computing MetaData: "+e);
			return null;
		}
	}

	@Override
	public IDDocument CreateDocument(String ClassName) {
		try {
			// The class factory is tried first and the frame only if that yields null. If both
			// yield null, or the frame is unset, the SetMainFrm call on a null d throws, and the
			// catch logs and returns null.
			IDDocument d=MyMDOInit.CreateDocument(ClassName);
			if(d==null&&MainFrm!=null) d=MainFrm.CreateDocument(ClassName);
			d.SetMainFrm(MainFrm,IMDB);		
			return d;
		}catch(Exception e) {
			System.err.println("[Articolo.CreateDocument] Exception while creating document: "+e);
			return null;
		}
	}

	@Override
	public void InitDefaults() {
		super.InitDefaults();
	}

	@Override
	public void Init() throws Exception{
		// Defaults are applied before MDOInit.Init runs on this object, so that step starts from
		// values already filled in.
		InitDefaults();

		MDOInit.Init(this);
	}

	@Override
	public void SetPropByIndex(int Idx,IDVariant NewValue){
		// An if/else chain compares Idx with each ARTICOLO_ constant and calls the matching
		// setter. Any number not listed here, including the base property index, goes to
		// MainModule.SetPropByIndex.
		if(Idx==Articolo.ARTICOLO_IDARTICOLO)
			// ID ARTICOLO
			this.setIDARTICOLO(NewValue);
		else if(Idx==Articolo.ARTICOLO_CODARTICOLO)
			// COD ARTICOLO
			this.setCODARTICOLO(NewValue);
		else if(Idx==Articolo.ARTICOLO_DESCRARTICOL)
			// DESCR ARTICOLO
			this.setDESCRARTICOL(NewValue);
		else if(Idx==Articolo.ARTICOLO_STATO)
			// STATO
			this.setSTATO(NewValue);
		else if(Idx==Articolo.ARTICOLO_CODUMGESTION)
			// COD UM GESTIONE
			this.setCODUMGESTION(NewValue);
		else if(Idx==Articolo.ARTICOLO_CODUMACQUIST)
			// COD UM ACQUISTO
			this.setCODUMACQUIST(NewValue);
		else if(Idx==Articolo.ARTICOLO_CODUMVENDITA)
			// COD UM VENDITA
			this.setCODUMVENDITA(NewValue);
		else if(Idx==Articolo.ARTICOLO_COECONACQGES)
			// COEFF CONV ACQ GEST
			this.setCOECONACQGES(NewValue);
		else if(Idx==Articolo.ARTICOLO_COECONGESVEN)
			// COEFF CONV GEST VEN
			this.setCOECONGESVEN(NewValue);
		else if(Idx==Articolo.ARTICOLO_PESOGESTIONE)
			// PESO GESTIONE
			this.setPESOGESTIONE(NewValue);
		else if(Idx==Articolo.ARTICOLO_PESOACQUISTO)
			// PESO ACQUISTO
			this.setPESOACQUISTO(NewValue);
		else if(Idx==Articolo.ARTICOLO_PESOVENDITA)
			// PESO VENDITA
			this.setPESOVENDITA(NewValue);
		else if(Idx==Articolo.ARTICOLO_LUNGHEZZGEST)
			// LUNGHEZZA GEST
			this.setLUNGHEZZGEST(NewValue);
		else if(Idx==Articolo.ARTICOLO_ALTEZZAGEST)
			// ALTEZZA GEST
			this.setALTEZZAGEST(NewValue);
		else if(Idx==Articolo.ARTICOLO_LARGHEZZGEST)
			// LARGHEZZA GEST
			this.setLARGHEZZGEST(NewValue);
		else if(Idx==Articolo.ARTICOLO_ARTACQUISTO)
			// ART ACQUISTO
			this.setARTACQUISTO(NewValue);
		else if(Idx==Articolo.ARTICOLO_ARTVENDITA)
			// ART VENDITA
			this.setARTVENDITA(NewValue);
		else if(Idx==Articolo.ARTICOLO_NOTE)
			// NOTE
			this.setNOTE(NewValue);
		else if(Idx==Articolo.ARTICOLO_IDCATEGMERCE)
			// ID CATEGORIA MERCE
			this.setIDCATEGMERCE(NewValue);
		else if(Idx==Articolo.ARTICOLO_IDTIPOARTICO)
			// ID TIPO ARTICOLO
			this.setIDTIPOARTICO(NewValue);
		else if(Idx==Articolo.ARTICOLO_FOTO)
			// FOTO
			this.setFOTO(NewValue);
		else if(Idx==Articolo.ARTICOLO_PZZOACQUISTO)
			// PZZO ACQUISTO
			this.setPZZOACQUISTO(NewValue);
		else if(Idx==Articolo.ARTICOLO_PZZOVENDITA)
			// PZZO VENDITA
			this.setPZZOVENDITA(NewValue);
		else if(Idx==Articolo.ARTICOLO_AZIENDCONCOR)
			// Aziend./Conc.
			this.setAZIENDCONCOR(NewValue);
		else if(Idx==Articolo.ARTICOLO_IDMARCHE)
			// ID MARCHE
			this.setIDMARCHE(NewValue);
		else if(Idx==Articolo.ARTICOLO_IDFAMIGLIE)
			// ID FAMIGLIE
			this.setIDFAMIGLIE(NewValue);
		else if(Idx==Articolo.ARTICOLO_IDPRODUTTORE)
			// ID PRODUTTORE
			this.setIDPRODUTTORE(NewValue);
		else if(Idx==Articolo.ARTICOLO_DATAINS)
			// DATA INS
			this.setDATAINS(NewValue);
		else if(Idx==Articolo.ARTICOLO_IDCORRISPART)
			// ID CORRISPONDENTE ART
			this.setIDCORRISPART(NewValue);
		else if(Idx==Articolo.ARTICOLO_FOTOSECOND)
			// FOTO SECOND
			this.setFOTOSECOND(NewValue);
		else if(Idx==Articolo.ARTICOLO_PROFID)
			// PROF ID
			this.setPROFID(NewValue);
		else if(Idx==Articolo.ARTICOLO_EXTCODE)
			// EXT CODE
			this.setEXTCODE(NewValue);
		else if(Idx==Articolo.ARTICOLO_NOTETXT)
			// NOTE TXT
			this.setNOTETXT(NewValue);
		else
			super.SetPropByIndex(Idx, NewValue);
	}

	@Override
	public Object GetOtherPropByIndex(int Idx){
		// Only number 18, the other-property Index registered for ART DOCUMENTI, is answered here;
		// every other number goes to the base class.
		switch(Idx) {
			case 18: // ART DOCUMENTI
				return this.ARTDOCUMENT1;
			default:
				return super.GetOtherPropByIndex(Idx);
		}
	}

	@Override
	public void SetOtherPropByIndex(int Idx,Object NewValue){
		// After storing collection 18, control falls out of the switch and still reaches the base
		// class call, so MainModule is told about every assignment, including this one. A value
		// that is not an IDCollection throws ClassCastException at the cast.
		switch(Idx) {
			case 18: // ART DOCUMENTI
				this.ARTDOCUMENT1=(IDCollection)NewValue;
				break;
		}
		super.SetOtherPropByIndex(Idx,NewValue);
	}

	@Override
	public IDCollection GetCollByIndex(int Idx){
		// Matches 1 + 11 = 12 only; lower numbers reach the base class collections.
		if (Idx==Articolo.ARTICOLO_ARTDOCUMENT1+BASE_COLLS) return this.ARTDOCUMENT1;
		return super.GetCollByIndex(Idx);
	}

	@Override
	public void GetMasterQuery(String[] SqlText,IDVariant MasterTableAlias,LinkedList ColAssignment){
	}

	@Override
	public void GetValueSource( IDVariant SQLStmt,LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc){
		// The method assembles up to six SQL text pieces; when the first piece is null the work is
		// handed entirely to the base implementation.
		String[] SqlText=new String[6];
		if (SqlText[0]==null){
			super.GetValueSource(SQLStmt,ColAssignment,Coll,DummyDoc);
			return;
		}
		StringBuffer SQL=new StringBuffer();
		for(int i=0;i<6;i++){
			if (SqlText[i]!=null){
				SQL.append(SqlText[i]);
				// After the third piece (index 2), DummyDoc.OnSQLQuery may return an extra
				// condition in AddWC. It is joined with " where " if that piece was empty and with
				// " and " otherwise, so an empty piece with condition "X=1" yields " where X=1".
				if (i==2){
					IDVariant AddWC=new IDVariant();
					DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()),new IDVariant(2L),AddWC);
					if (AddWC.stringValue().length()>0){
						if(SqlText[i].length()==0){
							SQL.append(" where ");
						}else{
							SQL.append(" and ");
						}
						SQL.append(AddWC);
					}
				}
			}
		}
		SQLStmt.set(new IDVariant(SQL.toString()));
	}

	@Override
	public void InternalValidate(int Reason,IDVariant bError) {
		// Validation for every Reason is passed on to MDOInit.InternalValidate, which reports
		// through bError.
		MDOInit.InternalValidate(this,Reason,bError);
	}

	@Override
	public String GetDBExpr(int PropIdx){
		// Returns an empty expression for every property index.
		return "";
	}

	/**
	 * Without a frame, the override path below cannot run once a class name is set, and the call
	 * returns null.
	 */
	public static Articolo CreateArticolo() {
		return Articolo.CreateArticolo(null,null);
	}

	public static Articolo CreateArticolo(Object mainfrm, Object imdb) {
		return Articolo.CreateArticolo(mainfrm,imdb,null);
	}

	/**
	 * mainfrmCF is a fallback frame taken from the calling context. It is used only when an
	 * override class name is set and mainfrm is null.
	 */
	public static Articolo CreateArticolo(Object mainfrm, Object imdb, Object mainfrmCF) {
		Articolo newobj=null;
		if(ClassName==null) {
			newobj=new Articolo((MyWebEntryPoint)mainfrm,(IMDBObj)imdb);
		} else {
			// If both frames are null, no object is created and null is returned.
			if (mainfrm==null) mainfrm=mainfrmCF;//use MainFrm from context in case null object reference is passed
			if (mainfrm!=null) {
				IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
				// A name without a dot is created by the application itself. A dotted name is
				// split at the last dot, so "Pkg.Sub.MyArt" asks the component registered for
				// namespace "Pkg.Sub" to create "MyArt".
				if (ClassName.lastIndexOf('.')==-1) {
					//use the app instead
					newobj=(Articolo)app.CreateDocument(ClassName);
				} else {
					//use the component declaring the package
					String CompNameSpace=ClassName.substring(0,ClassName.lastIndexOf('.'));
					WebEntryPoint cmp=app.GetCompFromNameSpace(CompNameSpace);
					if (cmp!=null) {
						newobj=(Articolo)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.')+1));
					} else {
						// When no component matches the namespace, a message and the offending
						// class name are recorded on the application's DTT object, and newobj
						// stays null.
						app.getDTTObj().AddMsg(1, "", 191, "CreateArticolo", "Can't find component "+CompNameSpace+" while handling Articolo class factory");
						app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
					}
				}
			}
		}
		return newobj;
	}

	/**
	 * Synchronized so that the stored override is set under the class lock; CreateArticolo reads
	 * it without locking.
	 */
	public static synchronized void SetClassName(String cn) {
		ClassName=cn;
	}

	/**
	 * The cached metadata is shared by all instances and threads, so the Concept string is written
	 * while holding a lock on that property's metadata object. PropIdx is passed to GetProp as
	 * given, while positions there run from 1 to 33.
	 */
	public static void SetPropertyConcept(IDVariant PropIdx,IDVariant Concept) {
		DOMDObj MD=GetDOMD_Articolo();
		DOMDProp MPR=MD.GetProp(PropIdx.intValue());
		synchronized(MPR) {
			MPR.Concept=Concept.stringValue();        
		}
	}

	@Override
	public WebForm Show(int OpenAs) {
		// OnShow receives the form name wrapped in an IDVariant and may replace it. An empty name
		// after that call means no form is opened and null is returned.
		DOMDObj MD=(DOMDObj)GetMD();
		IDVariant ClassName=new IDVariant(MD.FormName);
		OnShow(ClassName);
		if(ClassName.stringValue().length()>0) {
			return WebForm.NewInstance((WebEntryPoint)GetMainFrm(),(IMDBObj)GetIMDB(),ClassName.stringValue(),OpenAs,this);
		} else {
			return null;
		}
	}

	/**
	 * Also true for subclasses; null gives false.
	 */
	public static boolean IsMyInstance(Object obj) {
		return (obj instanceof Articolo);
	}

	public static String GetClassName(boolean FullName) {
		// The short name drops the package prefix and the dot, e.g. "ValleRio.Articolo" becomes
		// "Articolo".
		return (FullName)?Articolo.class.getName():(Glb.ClassWithPackage(Articolo.class)?Articolo.class.getName().substring(Articolo.class.getPackage().getName().length()+1):Articolo.class.getName());
	}

	@Override
	public void AfterSQLQuery(IDVariant SQLQuery,IDVariant Type,IDCachedRowSet RecordSet,IDVariant Error) {
		super.AfterSQLQuery(SQLQuery,Type,RecordSet,Error);
	}

	@Override
	public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition) {
		super.OnGetNamedPropertyDefinition(PropertyName,PropertyDefinition);
	}

	/**
	 * Builds one ART_DOCUMENTI row in memory that links the given document to this article and
	 * appends it to the collection; nothing is written to the database here. Returns 0 on success
	 * and -1 after reporting an exception through the frame's error object.
	 */
	@Override
	public int AddDocCollegati( Documento Document, IDVariant IdRevision){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			ARTDOCUMENTI v_AD=null;
			v_AD=new ARTDOCUMENTI(MainFrm,IMDB);
			v_AD.Init();
			v_AD.setIDARTICOLO(new IDVariant(this.getIDARTICOLO()));
			v_AD.setIDDOCUMENTO(Document.getIDDOCUMENTO());
			v_AD.setIDREVISIONE(new IDVariant());
			// A revision of 0 leaves IDREVISIONE as an empty value. Any other revision, such as 3,
			// is copied in.
			if (IdRevision.compareTo(new IDVariant(0L), true)!=0) {
				v_AD.setIDREVISIONE(new IDVariant(IdRevision));
			}
			// The child is added only after its keys are set, so a failure in Init or a setter
			// leaves the collection unchanged.
			ARTDOCUMENT1.Add(v_AD);
			return 0;
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","AddDocCollegati",_e);
			return -1;
		}
	}

	/**
	 * Reports whether this article's ART_DOCUMENTI rows already reference the given document's
	 * IDDOCUMENTO. The collection is loaded first; the scan stops at the first match. Any
	 * exception is reported and yields false.
	 */
	@Override
	public boolean DocumentLinkAlreadyExists( Documento document){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			ListIterator I2;
			ARTDOCUMENTI C2_ARTDOCUMENT1;
			IDVariant v_SAMDOCLIALEX=new IDVariant(0,1);
			//COLLEGA ALLE COLLECTIONS
			this.LoadCollectionDirect(this.ARTDOCUMENT1,new IDVariant(0L).intValue());
			I2=ARTDOCUMENT1.GetLoopCollection().listIterator();
			while (I2.hasNext()) {
				C2_ARTDOCUMENT1=(ARTDOCUMENTI)I2.next();
				// A match sets the flag to -1, a non-zero value, which booleanValue turns into the
				// result; with no match the initial value is returned.
				if(C2_ARTDOCUMENT1.getIDDOCUMENTO().equals(document.getIDDOCUMENTO(), true)) {
					v_SAMDOCLIALEX=new IDVariant(-1L);
					break;
				}
			}
			return v_SAMDOCLIALEX.booleanValue();
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","DocumentLinkAlreadyExists",_e);
			return false;
		}
	}

	/**
	 * Returns the DESCRIZIONE of the linked ARTFAMIGLIE record. When no family is linked, the
	 * initial empty-typed value is returned; on an exception an empty IDVariant is returned.
	 */
	public IDVariant GetFamigliaDescription(){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			ARTFAMIGLIE v_FAMIGLIA=null;
			IDVariant v_FAMIGLIDESCR=new IDVariant(0,5);
			// The linked document is looked up by the short ARTFAMIGLIE class name,
			// GetClassName(false), with false as the first argument.
			v_FAMIGLIA=(ARTFAMIGLIE)this.GetLinkedDocument(new IDVariant(0L).booleanValue(),new IDVariant(ARTFAMIGLIE.GetClassName(new IDVariant(0L).booleanValue())).stringValue());
			if (v_FAMIGLIA!=null) {
				v_FAMIGLIDESCR=v_FAMIGLIA.getDESCRIZIONE();
			}
			return v_FAMIGLIDESCR;
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","GetFamigliaDescription",_e);
			return new IDVariant();
		}
	}

	/**
	 * Finds an article whose description or code equals the given text once both sides are
	 * upper-cased and stripped of spaces. For example, "cod 01" becomes "COD01" and matches a
	 * stored code "Cod 01". Without a match the initial value is returned; on an exception an
	 * empty IDVariant.
	 */
	@Override
	public IDVariant IDfromDescription( IDVariant description){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			IDVariant v_CLEANDESCRIP=null;
			// The input is normalised in Java the same way the SQL below normalises the columns,
			// with UPPER and then all spaces removed, so both sides compare in the same form.
			v_CLEANDESCRIP=IDL.Replace(IDL.Upper(description),new IDVariant(" "),new IDVariant(""));
			// Limits the query to one row. The limit is set on the shared QualibusDBObject.DB and
			// is not reset when the method returns.
			MainFrm.QualibusDBObject.DB.MaxRows=new IDVariant(1L).intValue();
			IDVariant v_MATCHINGID=new IDVariant(0,1);
			SQL=new StringBuffer();
			SQL.append("select ");
			SQL.append("  A.ID_ARTICOLO as IDARTIARTANA ");
			SQL.append("from ");
			SQL.append("  ART_ANAGRAFICA A ");
			// The normalised text is passed through IDL.CSql for the current connection before
			// being inserted into the statement, once for each of the two comparisons.
			SQL.append("where ((UPPER(REPLACE(A.DESCR_ARTICOLO, ' ', '')) = "+IDL.CSql(v_CLEANDESCRIP,0,MainFrm.QualibusDBObject.DBO())+") OR (UPPER(REPLACE(A.COD_ARTICOLO, ' ', '')) = "+IDL.CSql(v_CLEANDESCRIP,0,MainFrm.QualibusDBObject.DBO())+")) ");
			IDCachedRowSet QV=(IDCachedRowSet)MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
			// The row set is advanced once before reading, and a value is read only if it is still
			// not at EOF after that move.
			if(!QV.EOF()) {
				QV.MoveNext();
			}
			if (!QV.EOF()){
				v_MATCHINGID=(IDVariant)QV.Get("IDARTIARTANA",1);
			}
			QV.Close();
			return v_MATCHINGID;
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","IDfromDescription",_e);
			return new IDVariant();
		}
	}

	/**
	 * Registers, through the base class addImportMetadato, which import column feeds which
	 * property. Each call passes the column name, the property slot, a -1 or 0 flag, the short
	 * class name of the linked document for foreign-key columns (empty otherwise), and an optional
	 * code-to-label map.
	 */
	@Override
	public int computeStandardImportMetadata(){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			// The -1 flag is passed for codice, tipo, categoria, stato_anagrafica, descrizione,
			// the three um_ columns and famiglia; every other column passes 0, including marca and
			// produttore even though they name a linked class.
			super.addImportMetadato(new IDVariant("codice"), new IDVariant(ARTICOLO_CODARTICOLO), new IDVariant(-1L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("tipo"), new IDVariant(ARTICOLO_IDTIPOARTICO), new IDVariant(-1L), null, new IDVariant(TipoArticolo.GetClassName(new IDVariant(0L).booleanValue())), null);
			super.addImportMetadato(new IDVariant("categoria"), new IDVariant(ARTICOLO_IDCATEGMERCE), new IDVariant(-1L), null, new IDVariant(CategoriaArticolo.GetClassName(new IDVariant(0L).booleanValue())), null);
			// The map pairs the stored codes with the labels of the STATO domain, so "A" goes with
			// "Attivo" and "N" with "Non Disponibile".
			super.addImportMetadato(new IDVariant("stato_anagrafica"), new IDVariant(ARTICOLO_STATO), new IDVariant(-1L), null, new IDVariant( ""), IDMap.FromEnum(new IDVariant[]{new IDVariant("A"), new IDVariant("P"), new IDVariant("O"), new IDVariant("N")}, new IDVariant[]{new IDVariant("Attivo"), new IDVariant("Potenziale"), new IDVariant("Obsoleto"), new IDVariant("Non Disponibile")}));
			super.addImportMetadato(new IDVariant("descrizione"), new IDVariant(ARTICOLO_DESCRARTICOL), new IDVariant(-1L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("um_gestione"), new IDVariant(ARTICOLO_CODUMGESTION), new IDVariant(-1L), null, new IDVariant(UnitaDiMisura.GetClassName(new IDVariant(0L).booleanValue())), null);
			super.addImportMetadato(new IDVariant("um_acquisto"), new IDVariant(ARTICOLO_CODUMACQUIST), new IDVariant(-1L), null, new IDVariant(UnitaDiMisura.GetClassName(new IDVariant(0L).booleanValue())), null);
			super.addImportMetadato(new IDVariant("um_vendita"), new IDVariant(ARTICOLO_CODUMVENDITA), new IDVariant(-1L), null, new IDVariant(UnitaDiMisura.GetClassName(new IDVariant(0L).booleanValue())), null);
			super.addImportMetadato(new IDVariant("peso_gestione"), new IDVariant(ARTICOLO_PESOGESTIONE), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("peso_acquisto"), new IDVariant(ARTICOLO_PESOACQUISTO), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("peso_vendita"), new IDVariant(ARTICOLO_PESOVENDITA), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("altezza"), new IDVariant(ARTICOLO_ALTEZZAGEST), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("larghezza"), new IDVariant(ARTICOLO_LARGHEZZGEST), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("lunghezza"), new IDVariant(ARTICOLO_LUNGHEZZGEST), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("vendita"), new IDVariant(ARTICOLO_ARTVENDITA), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("acquisto"), new IDVariant(ARTICOLO_ARTACQUISTO), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("note"), new IDVariant(ARTICOLO_NOTE), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("notetxt"), new IDVariant(ARTICOLO_NOTETXT), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("prezzo_acquisto"), new IDVariant(ARTICOLO_PZZOACQUISTO), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("prezzo_vendita"), new IDVariant(ARTICOLO_PZZOVENDITA), new IDVariant(0L), null, new IDVariant( ""), null);
			super.addImportMetadato(new IDVariant("famiglia"), new IDVariant(ARTICOLO_IDFAMIGLIE), new IDVariant(-1L), null, new IDVariant(ARTFAMIGLIE.GetClassName(new IDVariant(0L).booleanValue())), null);
			// Here the keys are the numeric codes 1 and 2, matching the AZIENDCONCOR domain and
			// the OnInit default of 1.
			super.addImportMetadato(new IDVariant("aziendale_concorrenza"), new IDVariant(ARTICOLO_AZIENDCONCOR), new IDVariant(0L), null, new IDVariant( ""), IDMap.FromEnum(new IDVariant[]{new IDVariant(1L), new IDVariant(2L)}, new IDVariant[]{new IDVariant("Aziendale"), new IDVariant("Concorrenza")}));
			super.addImportMetadato(new IDVariant("marca"), new IDVariant(ARTICOLO_IDMARCHE), new IDVariant(0L), null, new IDVariant(ARTMARCHE.GetClassName(new IDVariant(0L).booleanValue())), null);
			super.addImportMetadato(new IDVariant("produttore"), new IDVariant(ARTICOLO_IDPRODUTTORE), new IDVariant(0L), null, new IDVariant(Clifor.GetClassName(new IDVariant(0L).booleanValue())), null);
			return 0;
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","computeStandardImportMetadata",_e);
			return -1;
		}
	}

	/**
	 * Returns a one-element array holding the NOTE slot (19); NOTETXT and all other properties are
	 * not in it. Null is returned only if building the array throws.
	 */
	@Override
	public IDArray getPropertyIndexesOfPropertiesExcludedFromJsonExport(){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			IDArray v_EXLUPROPINDE=null;
			v_EXLUPROPINDE=new IDArray();
			v_EXLUPROPINDE.add_Value(new IDVariant( ARTICOLO_NOTE));
			return v_EXLUPROPINDE;
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","getPropertyIndexesOfPropertiesExcludedFromJsonExport",_e);
			return null ;
		}
	}

	/**
	 * The main image is the FOTO slot (22) and the second image, returned below, is FOTOSECOND
	 * (31); both are declared with the same data type and MaxLength 9999 in the metadata.
	 */
	@Override
	public IDVariant PROTECTEDgetMainImagePropertyIndex(){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			return new IDVariant(ARTICOLO_FOTO);
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","PROTECTEDgetMainImagePropertyIndex",_e);
			return new IDVariant();
		}
	}

	@Override
	public IDVariant PROTECTEDgetSecondImagePropertyIndex(){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			return new IDVariant(ARTICOLO_FOTOSECOND);
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","PROTECTEDgetSecondImagePropertyIndex",_e);
			return new IDVariant();
		}
	}

	/**
	 * The main ID is the primary key IDARTICOLO, and the type ID returned below is the
	 * IDTIPOARTICO foreign key.
	 */
	@Override
	public IDVariant getMainID(){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			return this.getIDARTICOLO();
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","getMainID",_e);
			return new IDVariant();
		}
	}

	@Override
	public IDVariant getTypeID(){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			return this.getIDTIPOARTICO();
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","getTypeID",_e);
			return new IDVariant();
		}
	}

	/**
	 * Always returns 4, the same constant getFromDB passes to MainModule.retrieve when loading an
	 * article.
	 */
	@Override
	public IDVariant getKordApp(){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			return new IDVariant(4L);
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","getKordApp",_e);
			return new IDVariant();
		}
	}

	/**
	 * Passes the code, the description and a single-space string to SH.Concat, along with the
	 * MainFrm and IMDB held by the frame's NESToolbox object; the result is returned as is.
	 */
	@Override
	public IDVariant getDescription(){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			IDVariant v_DESCRIPTION=null;
			v_DESCRIPTION=SH.Concat( this.getCODARTICOLO(),this.getDESCRARTICOL(),new IDVariant(" "),MainFrm.NESToolboxObject.MainFrm,MainFrm.NESToolboxObject.IMDB);
			return v_DESCRIPTION;
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","getDescription",_e);
			return new IDVariant();
		}
	}

	public void AfterLoad( IDVariant AlreadyLoaded,IDArray LoadedCollections){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			IDVariant v_ISQUICLOAREQ=null;
			v_ISQUICLOAREQ=new IDVariant( super.quickLoadRequested());
			if(v_ISQUICLOAREQ.booleanValue()==false) {
				return;
			}
			return;
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","AfterLoad",_e);
			return ;
		}
	}

	/**
	 * Fills a new article with a fresh ID and defaults for the columns declared non-nullable. The
	 * steps run in order inside one try, so an exception, for example from the sequence call,
	 * skips every later default and is reported through the frame's error object.
	 */
	public void OnInit(){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			// The ID is drawn from the sequence named "ARTN_ID_ARTICOLO" through the frame and
			// database this object is bound to, so SetMainFrm must have run first.
			this.setIDARTICOLO(Sequence.getNextSequence(new IDVariant( "ARTN_ID_ARTICOLO"),new IDVariant(-1L),MainFrm,IMDB));
			// "A" is the "Attivo" code of the STATO domain; "PZ" is used for all three
			// unit-of-measure columns and "N" for both purchase and sale flags.
			this.setSTATO(new IDVariant( "A"));
			this.setCODUMGESTION(new IDVariant( "PZ"));
			this.setCODUMACQUIST(new IDVariant( "PZ"));
			this.setCODUMVENDITA(new IDVariant( "PZ"));
			this.setARTACQUISTO(new IDVariant( "N"));
			this.setARTVENDITA(new IDVariant( "N"));
			// Prices and weights start at 0 with scale 4, matching their vScale of 4 in the
			// metadata. Both conversion coefficients start at 1, and the three dimensions start at
			// integer 0.
			this.setPZZOACQUISTO(new IDVariant( (double)0,4));
			this.setPZZOVENDITA(new IDVariant( (double)0,4));
			this.setCOECONACQGES(new IDVariant( (double)1));
			this.setCOECONGESVEN(new IDVariant( (double)1));
			this.setPESOGESTIONE(new IDVariant( (double)0,4));
			this.setPESOACQUISTO(new IDVariant( (double)0,4));
			this.setPESOVENDITA(new IDVariant( (double)0,4));
			this.setLUNGHEZZGEST(new IDVariant(0L));
			this.setALTEZZAGEST(new IDVariant(0L));
			this.setLARGHEZZGEST(new IDVariant(0L));
			this.setAZIENDCONCOR(new IDVariant(1L));
			// The insertion date is set from IDL.Now() at the moment OnInit runs. PROFID, a
			// non-nullable foreign key to ProfCustomers, starts at 0.
			this.setDATAINS(IDL.Now());
			this.setPROFID(new IDVariant(0L));
			return ;
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","OnInit",_e);
			return ;
		}
	}

	/**
	 * Loads an article by main ID through MainModule.retrieve with type 4, the value getKordApp
	 * returns, and casts the result to Articolo. loadingMode is forwarded unchanged. On an
	 * exception it is reported and null is returned.
	 */
	public static Articolo getFromDB( IDVariant mainId, IDVariant loadingMode,MyWebEntryPoint MainFrm,IMDBObj IMDB){
		StringBuffer SQL=new StringBuffer();
		int TransCount=0;
		int ReturnStatus=0;
		try{
			TransCount=0;      
			Articolo C=null;
			//Call a function From another document
			C=(Articolo)MainModule.retrieve(new IDVariant(4L),mainId,loadingMode, MainFrm, IMDB);
			return C;
		}catch(Exception _e) {
			MainFrm.ErrObj.ProcError("Articolo","getFromDB",_e);
			return null;
		}
	}
}
