/*
 * Maps a document-object name string either to a new instance of the matching class or to that
 * class's metadata object, through two long chains of exact string comparisons.
 * CreateDocument(String) forwards to the two-argument overload with null as the second argument.
 * That overload tests the name against each known key in turn and returns a newly constructed
 * object on the first hit. GetMetaData runs a chain over the same kind of keys but calls a static
 * metadata getter on the matched class instead of constructing it. The methods share no state and
 * need no call order, but a name known to only one chain makes them disagree: an unknown name
 * yields null from CreateDocument and an exception from GetMetaData.
 */
package ValleRio;

import com.progamma.doc.DOMDObj;
import com.progamma.doc.IDDocument;
import com.progamma.doc.MDOInit;

import java.io.Serializable;

/**
 * Every member here is static, so callers use the lookups through the class name and never need an
 * instance of it. Because the methods are static, a call is bound at compile time to the class
 * named in the call expression, not chosen by the runtime type of any object.
 */
public class MyMDOInit extends MDOInit implements Serializable
{

	/**
	 * Overload for callers with nothing to pass as the second argument; it delegates with null, so
	 * for every name it gives exactly the two-argument result, including null for an unknown name
	 * and a NullPointerException when DOName itself is null.
	 */
	public static IDDocument CreateDocument(String DOName) 
	{
		return CreateDocument(DOName, null);
	}
	/**
	 * Builds a fresh object for DOName by comparing it against each known key with String.equals,
	 * top to bottom, and returning on the first hit. Matching is exact and case sensitive, with no
	 * trimming, so "versioninfo" or "VersionInfo " with a trailing space falls through every test
	 * and the method returns null. DOName must not be null, because the first test calls equals on
	 * it and would throw a NullPointerException before any branch can match.
	 */
	public static IDDocument CreateDocument(String DOName, Object mainfrmCF) 
	{
	    // First test, so a hit here costs one comparison. The chain is a run of independent ifs
	    // that each return, so order decides only how many comparisons a lookup takes: the last
	    // key needs 257, and any unknown name also pays all 257 before reaching the null return.
	    if(DOName.equals("VersionInfo"))
	    	return new VersionInfo();
	    if(DOName.equals("AltreAnagrafiche"))
	    	return new AltreAnagrafiche();
	    if(DOName.equals("ProgrammaIntervento"))
	    	return new ProgrammaIntervento();
	    // Keys keep their exact capitalisation, so an all-uppercase key such as this one matches
	    // only all-uppercase input; asking for "CesPermessi" skips this branch and, with no other
	    // match, ends in null.
	    if(DOName.equals("CESPERMESSI"))
	    	return new CESPERMESSI();
	    if(DOName.equals("Intervento"))
	    	return new Intervento();
	    if(DOName.equals("Ubicazioni"))
	    	return new Ubicazioni();
	    if(DOName.equals("TipoCespite"))
	    	return new TipoCespite();
	    if(DOName.equals("UsoStrumento"))
	    	return new UsoStrumento();
	    if(DOName.equals("MANTIPIOPERAZIONI"))
	    	return new MANTIPIOPERAZIONI();
	    // Keys with letters and digits mixed, like this one, are compared as plain characters like
	    // any other; no normalisation or parsing happens anywhere in the chain.
	    if(DOName.equals("SW9DB"))
	    	return new SW9DB();
	    if(DOName.equals("NGTAPPLICAZIONI"))
	    	return new NGTAPPLICAZIONI();
	    if(DOName.equals("LockHandler"))
	    	return new LockHandler();
	    if(DOName.equals("PluginInterface"))
	    	return new PluginInterface();
	    if(DOName.equals("Sequence"))
	    	return new Sequence();
	    // Articolo is tested before TipoArticolo and CategoriaArticolo, yet it cannot capture
	    // them: equals compares whole strings, so a key that contains another key is never matched
	    // by the shorter one, and reordering these branches would not change which class any name
	    // selects.
	    if(DOName.equals("Articolo"))
	    	return new Articolo();
	    if(DOName.equals("TipoArticolo"))
	    	return new TipoArticolo();
	    if(DOName.equals("ARTFAMIGLIE"))
	    	return new ARTFAMIGLIE();
	    if(DOName.equals("CategoriaArticolo"))
	    	return new CategoriaArticolo();
	    if(DOName.equals("UnitaDiMisura"))
	    	return new UnitaDiMisura();
	    if(DOName.equals("ARTMARCHE"))
	    	return new ARTMARCHE();
	    // The keys ending in Calendar are distinct from the keys they contain; MemoCalendar and
	    // Memo, or PromemoriaCalendar and Promemoria, each select their own class even though the
	    // shorter key is tested far later in the chain.
	    if(DOName.equals("CalendarManager"))
	    	return new CalendarManager();
	    if(DOName.equals("AttivitaCalendar"))
	    	return new AttivitaCalendar();
	    if(DOName.equals("DisposizioneCalendar"))
	    	return new DisposizioneCalendar();
	    if(DOName.equals("MemoCalendar"))
	    	return new MemoCalendar();
	    if(DOName.equals("PromemoriaCalendar"))
	    	return new PromemoriaCalendar();
	    if(DOName.equals("CalendarImpegno"))
	    	return new CalendarImpegno();
	    // If the same key were ever entered twice, only the earlier branch could run, since its
	    // return ends the call before the later test is reached; the later branch would build
	    // nothing.
	    if(DOName.equals("Clifor"))
	    	return new Clifor();
	    if(DOName.equals("GCFCARATTERIZZAZIONI"))
	    	return new GCFCARATTERIZZAZIONI();
	    if(DOName.equals("GCFTIPICARATT"))
	    	return new GCFTIPICARATT();
	    if(DOName.equals("TipoClifor"))
	    	return new TipoClifor();
	    if(DOName.equals("IndirizzoClifor"))
	    	return new IndirizzoClifor();
	    if(DOName.equals("Contatto"))
	    	return new Contatto();
	    if(DOName.equals("TipoIndirizzo"))
	    	return new TipoIndirizzo();
	    // The plain Collegamento key is tested before its eleven longer variants that follow. It
	    // still cannot catch them, because the test is full equality rather than a prefix check;
	    // "CollegamentoEvento" fails this test and matches two lines further down.
	    if(DOName.equals("Collegamento"))
	    	return new Collegamento();
	    if(DOName.equals("CollegamentoMainModule"))
	    	return new CollegamentoMainModule();
	    if(DOName.equals("CollegamentoEvento"))
	    	return new CollegamentoEvento();
	    if(DOName.equals("CollegamentoPersonale"))
	    	return new CollegamentoPersonale();
	    if(DOName.equals("CollegamentoArticolo"))
	    	return new CollegamentoArticolo();
	    if(DOName.equals("CollegamentoAltreAnagrafiche"))
	    	return new CollegamentoAltreAnagrafiche();
	    if(DOName.equals("CollegamentoPrivati"))
	    	return new CollegamentoPrivati();
	    if(DOName.equals("CollegamentoFunzione"))
	    	return new CollegamentoFunzione();
	    if(DOName.equals("CollegamentoProgetto"))
	    	return new CollegamentoProgetto();
	    if(DOName.equals("CollegamentoClifor"))
	    	return new CollegamentoClifor();
	    if(DOName.equals("CollegamentoIntervento"))
	    	return new CollegamentoIntervento();
	    // The key is spelled with a lowercase d, while QappData further down uses an uppercase D;
	    // each spelling reaches only its own branch, so callers must copy the key character for
	    // character.
	    if(DOName.equals("CollegamentoQappdata"))
	    	return new CollegamentoQappdata();
	    if(DOName.equals("Cruscotto"))
	    	return new Cruscotto();
	    // The keys from RdatoPersonalizzato through RefdataTextValue are separate entries from the
	    // CD and Cdata keys further down. RefCDHistoryValue and CDHistoryValue, for instance,
	    // build different classes, so adding or dropping a prefix on a name changes which object
	    // is returned.
	    if(DOName.equals("RdatoPersonalizzato"))
	    	return new RdatoPersonalizzato();
	    if(DOName.equals("RefdataInfo"))
	    	return new RefdataInfo();
	    if(DOName.equals("RefCDSnapshot"))
	    	return new RefCDSnapshot();
	    // The untyped history key and its typed siblings that follow are separate branches; the
	    // chain selects purely by the name given and never inspects any value, so a caller wanting
	    // a typed variant must pass that variant's full key.
	    if(DOName.equals("RefCDHistoryValue"))
	    	return new RefCDHistoryValue();
	    if(DOName.equals("RefCDHistoryBooleanValue"))
	    	return new RefCDHistoryBooleanValue();
	    if(DOName.equals("RefCDHistoryComboValue"))
	    	return new RefCDHistoryComboValue();
	    if(DOName.equals("RefCDHistoryDateValue"))
	    	return new RefCDHistoryDateValue();
	    if(DOName.equals("RefCDHistoryFloatValue"))
	    	return new RefCDHistoryFloatValue();
	    if(DOName.equals("RefCDHistoryIntegerValue"))
	    	return new RefCDHistoryIntegerValue();
	    if(DOName.equals("RefCDHistoryMemoValue"))
	    	return new RefCDHistoryMemoValue();
	    if(DOName.equals("RefCDHistoryTextValue"))
	    	return new RefCDHistoryTextValue();
	    if(DOName.equals("RefdataValue"))
	    	return new RefdataValue();
	    if(DOName.equals("RefdataBooleanValue"))
	    	return new RefdataBooleanValue();
	    if(DOName.equals("RefdataComboValue"))
	    	return new RefdataComboValue();
	    if(DOName.equals("RefdataDateValue"))
	    	return new RefdataDateValue();
	    if(DOName.equals("RefdataFloatValue"))
	    	return new RefdataFloatValue();
	    if(DOName.equals("RefdataIntegerValue"))
	    	return new RefdataIntegerValue();
	    if(DOName.equals("RefdataMemoValue"))
	    	return new RefdataMemoValue();
	    if(DOName.equals("RefdataTextValue"))
	    	return new RefdataTextValue();
	    // RdatoPersonalizzato, tested earlier, differs from this key only by its leading R;
	    // full-string equality keeps the two apart, so neither can be reached by passing the
	    // other.
	    if(DOName.equals("DatoPersonalizzato"))
	    	return new DatoPersonalizzato();
	    if(DOName.equals("CdataFieldInfo"))
	    	return new CdataFieldInfo();
	    if(DOName.equals("CDATAMODULETYPE"))
	    	return new CDATAMODULETYPE();
	    if(DOName.equals("CdataRenderingHelper"))
	    	return new CdataRenderingHelper();
	    if(DOName.equals("CdataSnapshot"))
	    	return new CdataSnapshot();
	    if(DOName.equals("CDHistoryValue"))
	    	return new CDHistoryValue();
	    if(DOName.equals("CDHistoryBooleanValue"))
	    	return new CDHistoryBooleanValue();
	    if(DOName.equals("CDHistoryIntegerValue"))
	    	return new CDHistoryIntegerValue();
	    if(DOName.equals("CDHistoryFloatValue"))
	    	return new CDHistoryFloatValue();
	    if(DOName.equals("CDHistoryComboValue"))
	    	return new CDHistoryComboValue();
	    if(DOName.equals("CDHistoryDateValue"))
	    	return new CDHistoryDateValue();
	    if(DOName.equals("CDHistoryMemoValue"))
	    	return new CDHistoryMemoValue();
	    if(DOName.equals("CDHistoryTextValue"))
	    	return new CDHistoryTextValue();
	    if(DOName.equals("CDHistoryModuleValue"))
	    	return new CDHistoryModuleValue();
	    if(DOName.equals("ComboItemsHandler"))
	    	return new ComboItemsHandler();
	    // CDValue and the typed keys after it follow the same rule: one name, one class. A request
	    // for "CDValue" never yields a typed variant, and a typed key never falls back to the
	    // untyped class when misspelt; it yields null instead.
	    if(DOName.equals("CDValue"))
	    	return new CDValue();
	    if(DOName.equals("CDBooleanValue"))
	    	return new CDBooleanValue();
	    if(DOName.equals("CDComboValue"))
	    	return new CDComboValue();
	    if(DOName.equals("CDFloatValue"))
	    	return new CDFloatValue();
	    if(DOName.equals("CDIntegerValue"))
	    	return new CDIntegerValue();
	    if(DOName.equals("CDMemoValue"))
	    	return new CDMemoValue();
	    if(DOName.equals("CDTextValue"))
	    	return new CDTextValue();
	    if(DOName.equals("CDDateValue"))
	    	return new CDDateValue();
	    if(DOName.equals("CDModuleValue"))
	    	return new CDModuleValue();
	    if(DOName.equals("CdataSection"))
	    	return new CdataSection();
	    if(DOName.equals("CDATASECTIONSPERMESSI"))
	    	return new CDATASECTIONSPERMESSI();
	    if(DOName.equals("CustomDataComboFieldValidation"))
	    	return new CustomDataComboFieldValidation();
	    if(DOName.equals("CustomDataFormController"))
	    	return new CustomDataFormController();
	    if(DOName.equals("CustomDataCalcFloatValidation"))
	    	return new CustomDataCalcFloatValidation();
	    if(DOName.equals("CMBValueParser"))
	    	return new CMBValueParser();
	    // From here the document keys mix spellings: DocRevisione and DocFile use mixed case while
	    // DOCVERIFICHE and DOCPARAMETRI are all uppercase, so the case of the prefix has to be
	    // copied per key rather than assumed from its neighbours.
	    if(DOName.equals("Cartella"))
	    	return new Cartella();
	    if(DOName.equals("Documento"))
	    	return new Documento();
	    if(DOName.equals("DocRevisione"))
	    	return new DocRevisione();
	    if(DOName.equals("DocFile"))
	    	return new DocFile();
	    if(DOName.equals("DOCVERIFICHE"))
	    	return new DOCVERIFICHE();
	    if(DOName.equals("DOCPARAMETRI"))
	    	return new DOCPARAMETRI();
	    if(DOName.equals("DOCPERMESSI"))
	    	return new DOCPERMESSI();
	    if(DOName.equals("DOCAUTODISTRIBUTION"))
	    	return new DOCAUTODISTRIBUTION();
	    if(DOName.equals("DOCTIPIDOCUMENTO"))
	    	return new DOCTIPIDOCUMENTO();
	    if(DOName.equals("ModuleDocument"))
	    	return new ModuleDocument();
	    // These keys name actions rather than records, but the chain treats them like every other
	    // entry: a fresh instance from the no-argument constructor, returned without any further
	    // setup.
	    if(DOName.equals("CheckOutAction"))
	    	return new CheckOutAction();
	    if(DOName.equals("DownloadAction"))
	    	return new DownloadAction();
	    if(DOName.equals("OnlineEditorOpenAction"))
	    	return new OnlineEditorOpenAction();
	    if(DOName.equals("SW9DOCUMENTLOG"))
	    	return new SW9DOCUMENTLOG();
	    if(DOName.equals("Permesso"))
	    	return new Permesso();
	    if(DOName.equals("ListaDiDistribuzione"))
	    	return new ListaDiDistribuzione();
	    if(DOName.equals("RigaListaDistribuzione"))
	    	return new RigaListaDistribuzione();
	    if(DOName.equals("RigaListaDistribuzionePersonale"))
	    	return new RigaListaDistribuzionePersonale();
	    if(DOName.equals("RigaListaDistribuzioneContatto"))
	    	return new RigaListaDistribuzioneContatto();
	    if(DOName.equals("DOCCOMMGROUP"))
	    	return new DOCCOMMGROUP();
	    if(DOName.equals("DocumentUploadHelper"))
	    	return new DocumentUploadHelper();
	    if(DOName.equals("DocumentEngine"))
	    	return new DocumentEngine();
	    if(DOName.equals("DocSpreadsheet"))
	    	return new DocSpreadsheet();
	    if(DOName.equals("EventiDocCollegato"))
	    	return new EventiDocCollegato();
	    // Eight keys ending in DOCUMENTI run from here through FUNDOCUMENTI; they differ only in
	    // their three-letter start, so a one-letter slip in that start picks a different class or
	    // none at all.
	    if(DOName.equals("PRGDOCUMENTI"))
	    	return new PRGDOCUMENTI();
	    if(DOName.equals("MANDOCUMENTI"))
	    	return new MANDOCUMENTI();
	    if(DOName.equals("PERDOCUMENTI"))
	    	return new PERDOCUMENTI();
	    if(DOName.equals("GCFDOCUMENTI"))
	    	return new GCFDOCUMENTI();
	    if(DOName.equals("ARTDOCUMENTI"))
	    	return new ARTDOCUMENTI();
	    if(DOName.equals("CESDOCUMENTI"))
	    	return new CESDOCUMENTI();
	    if(DOName.equals("CISDOCUMENTI"))
	    	return new CISDOCUMENTI();
	    if(DOName.equals("FUNDOCUMENTI"))
	    	return new FUNDOCUMENTI();
	    if(DOName.equals("DOCCOLLEGATI"))
	    	return new DOCCOLLEGATI();
	    if(DOName.equals("ModelloEventoDocumentoCollegato"))
	    	return new ModelloEventoDocumentoCollegato();
	    // VMODULEDOCUMENTCOLLEGATI and VDOCCOLLEGATI, like DOCCOLLEGATI above, are separate keys;
	    // none is derived from another, and each builds its own class.
	    if(DOName.equals("VMODULEDOCUMENTCOLLEGATI"))
	    	return new VMODULEDOCUMENTCOLLEGATI();
	    if(DOName.equals("VDOCCOLLEGATI"))
	    	return new VDOCCOLLEGATI();
	    if(DOName.equals("OpenDocumentManager"))
	    	return new OpenDocumentManager();
	    if(DOName.equals("DocTipiFile"))
	    	return new DocTipiFile();
	    if(DOName.equals("DOCDISTRIBUZIONE"))
	    	return new DOCDISTRIBUZIONE();
	    if(DOName.equals("DOCLISTEDISTRIBUZIONE"))
	    	return new DOCLISTEDISTRIBUZIONE();
	    // The longer key comes first here; with full-string equality the relative order of
	    // EmailAttachment and Email has no effect on which class a name selects.
	    if(DOName.equals("EmailAttachment"))
	    	return new EmailAttachment();
	    if(DOName.equals("Email"))
	    	return new Email();
	    // Evento heads a long run of keys that begin with Evento or ModelloEvento. A lookup for
	    // one of the later keys, such as EventoEsiti, passes this test without matching and
	    // continues down the chain.
	    if(DOName.equals("Evento"))
	    	return new Evento();
	    if(DOName.equals("Disposizione"))
	    	return new Disposizione();
	    if(DOName.equals("TipoDisposizione"))
	    	return new TipoDisposizione();
	    if(DOName.equals("ModelloEvento"))
	    	return new ModelloEvento();
	    if(DOName.equals("EventoCreationInput"))
	    	return new EventoCreationInput();
	    if(DOName.equals("TipologiaEvento"))
	    	return new TipologiaEvento();
	    if(DOName.equals("ContatoreEvento"))
	    	return new ContatoreEvento();
	    if(DOName.equals("ModelloEventoDisposizione"))
	    	return new ModelloEventoDisposizione();
	    if(DOName.equals("ModelloEventoCDSection"))
	    	return new ModelloEventoCDSection();
	    if(DOName.equals("ModelloEventoRiferimento"))
	    	return new ModelloEventoRiferimento();
	    if(DOName.equals("ModelloEventoAnalisi"))
	    	return new ModelloEventoAnalisi();
	    if(DOName.equals("ModelloEventoChecklistRow"))
	    	return new ModelloEventoChecklistRow();
	    if(DOName.equals("EventoChecklistRow"))
	    	return new EventoChecklistRow();
	    if(DOName.equals("EventiCosto"))
	    	return new EventiCosto();
	    if(DOName.equals("EventoEsiti"))
	    	return new EventoEsiti();
	    // Keys of this all-uppercase group are matched exactly like the rest; "WkfFlow" would not
	    // reach the WKFFLOW branch below.
	    if(DOName.equals("WKFSTEPS"))
	    	return new WKFSTEPS();
	    if(DOName.equals("WKFFLOW"))
	    	return new WKFFLOW();
	    if(DOName.equals("WKFRESULTS"))
	    	return new WKFRESULTS();
	    if(DOName.equals("RefTypeToSourceModuleTypeLink"))
	    	return new RefTypeToSourceModuleTypeLink();
	    if(DOName.equals("RefTypeToDestinationModuleTypeLink"))
	    	return new RefTypeToDestinationModuleTypeLink();
	    if(DOName.equals("EventoPublicInfo"))
	    	return new EventoPublicInfo();
	    if(DOName.equals("EventoPublicStato"))
	    	return new EventoPublicStato();
	    if(DOName.equals("EventiEsitoClasseLinks"))
	    	return new EventiEsitoClasseLinks();
	    if(DOName.equals("ClasseEvento"))
	    	return new ClasseEvento();
	    if(DOName.equals("EventoClasseRole"))
	    	return new EventoClasseRole();
	    if(DOName.equals("AmbitoEvento"))
	    	return new AmbitoEvento();
	    if(DOName.equals("EventiAmbitiClasseLinks"))
	    	return new EventiAmbitiClasseLinks();
	    if(DOName.equals("EventoAmbitoRole"))
	    	return new EventoAmbitoRole();
	    if(DOName.equals("MultiSourceResponsible"))
	    	return new MultiSourceResponsible();
	    if(DOName.equals("FunctionOrDipenenteResponsible"))
	    	return new FunctionOrDipenenteResponsible();
	    if(DOName.equals("FunctionOrUtenteResponsible"))
	    	return new FunctionOrUtenteResponsible();
	    // This group continues the flat list; there is no nesting or grouping in the matching
	    // itself, only a longer path for keys placed lower down.
	    if(DOName.equals("Comune"))
	    	return new Comune();
	    if(DOName.equals("TabParametri"))
	    	return new TabParametri();
	    if(DOName.equals("Provincia"))
	    	return new Provincia();
	    if(DOName.equals("Stati"))
	    	return new Stati();
	    if(DOName.equals("UrlToken"))
	    	return new UrlToken();
	    if(DOName.equals("AfterSaveHook"))
	    	return new AfterSaveHook();
	    if(DOName.equals("FormNotifier"))
	    	return new FormNotifier();
	    if(DOName.equals("OnlyOfficeEditorController"))
	    	return new OnlyOfficeEditorController();
	    if(DOName.equals("OnlyOfficeDocumentOpener"))
	    	return new OnlyOfficeDocumentOpener();
	    if(DOName.equals("QCConverter"))
	    	return new QCConverter();
	    if(DOName.equals("OrgchartController"))
	    	return new OrgchartController();
	    if(DOName.equals("RisorsaMemo"))
	    	return new RisorsaMemo();
	    if(DOName.equals("Memo"))
	    	return new Memo();
	    if(DOName.equals("MSGLINK"))
	    	return new MSGLINK();
	    if(DOName.equals("MSGDESTINATARI"))
	    	return new MSGDESTINATARI();
	    if(DOName.equals("Messaggio"))
	    	return new Messaggio();
	    if(DOName.equals("Ntfstatus"))
	    	return new Ntfstatus();
	    if(DOName.equals("Ntfrecipient"))
	    	return new Ntfrecipient();
	    if(DOName.equals("Discussion"))
	    	return new Discussion();
	    // MenuItem here and RuntimeMenuitem two keys later differ in the case of the letter i in
	    // item; a caller must use the capitalisation of the exact key it wants.
	    if(DOName.equals("MenuManager"))
	    	return new MenuManager();
	    if(DOName.equals("MenuFolder"))
	    	return new MenuFolder();
	    if(DOName.equals("MenuItem"))
	    	return new MenuItem();
	    if(DOName.equals("RuntimeMenuitem"))
	    	return new RuntimeMenuitem();
	    if(DOName.equals("IconFactory"))
	    	return new IconFactory();
	    // Orgchart and OrgchartNode sit together while OrgchartController was tested earlier; all
	    // three stay distinct under exact matching, whatever their position.
	    if(DOName.equals("Orgchart"))
	    	return new Orgchart();
	    if(DOName.equals("OrgchartNode"))
	    	return new OrgchartNode();
	    // Personale is tested well before PersonaleForSearch; as with every key sharing a start
	    // with another, the shorter one matches only the exact shorter name.
	    if(DOName.equals("Personale"))
	    	return new Personale();
	    if(DOName.equals("Funzione"))
	    	return new Funzione();
	    if(DOName.equals("FunzioneMembers"))
	    	return new FunzioneMembers();
	    if(DOName.equals("TipoPersonale"))
	    	return new TipoPersonale();
	    if(DOName.equals("PERTIPIRAPPORTO"))
	    	return new PERTIPIRAPPORTO();
	    if(DOName.equals("PERCARATTERIZZAZIONI"))
	    	return new PERCARATTERIZZAZIONI();
	    if(DOName.equals("PERTIPICARATT"))
	    	return new PERTIPICARATT();
	    if(DOName.equals("PERQUALIFICHE"))
	    	return new PERQUALIFICHE();
	    if(DOName.equals("PERTIPIRUOLI"))
	    	return new PERTIPIRUOLI();
	    if(DOName.equals("Carriera"))
	    	return new Carriera();
	    if(DOName.equals("PersonaleForSearch"))
	    	return new PersonaleForSearch();
	    if(DOName.equals("Privati"))
	    	return new Privati();
	    if(DOName.equals("Promemoria"))
	    	return new Promemoria();
	    if(DOName.equals("StatoPromemoria"))
	    	return new StatoPromemoria();
	    if(DOName.equals("TipoPromemoria"))
	    	return new TipoPromemoria();
	    // The keys starting with PRG that run from here to PRGREQUISITI are interleaved with
	    // mixed-case keys such as TipoProgetto; placement within the chain carries no meaning
	    // beyond lookup cost.
	    if(DOName.equals("PRGRIESAMI"))
	    	return new PRGRIESAMI();
	    if(DOName.equals("PRGFASI"))
	    	return new PRGFASI();
	    if(DOName.equals("PRGINTERFACCE"))
	    	return new PRGINTERFACCE();
	    if(DOName.equals("PRGINTERFFASI"))
	    	return new PRGINTERFFASI();
	    if(DOName.equals("PRGTIPIINTERF"))
	    	return new PRGTIPIINTERF();
	    if(DOName.equals("PRGTIPIFASE"))
	    	return new PRGTIPIFASE();
	    if(DOName.equals("TipoProgetto"))
	    	return new TipoProgetto();
	    if(DOName.equals("PRGTIPIREQUISITI"))
	    	return new PRGTIPIREQUISITI();
	    if(DOName.equals("PRGREQUISITI"))
	    	return new PRGREQUISITI();
	    if(DOName.equals("Progetto"))
	    	return new Progetto();
	    // Unlike every other branch, the key and the class it builds differ: the key contains an
	    // accented character, while the class is Attivitue0. The literal is compared character by
	    // character, so if the source were compiled with an encoding other than the one it was
	    // saved in, the accent would become other characters and this key would stop matching.
	    if(DOName.equals("Attività"))
	    	return new Attivitue0();
	    if(DOName.equals("TipoPriorita"))
	    	return new TipoPriorita();
	    if(DOName.equals("ProfCustomers"))
	    	return new ProfCustomers();
	    if(DOName.equals("QappCommandHandler"))
	    	return new QappCommandHandler();
	    if(DOName.equals("QappWeb"))
	    	return new QappWeb();
	    if(DOName.equals("QappVersion"))
	    	return new QappVersion();
	    // QappDataStyle is tested just before QappData; they remain separate under exact matching,
	    // so neither the order nor the shared start affects which class is built.
	    if(DOName.equals("QappDataStyle"))
	    	return new QappDataStyle();
	    if(DOName.equals("QappData"))
	    	return new QappData();
	    if(DOName.equals("QappCommand"))
	    	return new QappCommand();
	    if(DOName.equals("QappCommandParameters"))
	    	return new QappCommandParameters();
	    if(DOName.equals("QappCommandRuntimeParameters"))
	    	return new QappCommandRuntimeParameters();
	    if(DOName.equals("VallerioOnCommandEventHandler"))
	    	return new VallerioOnCommandEventHandler();
	    if(DOName.equals("Riferimento"))
	    	return new Riferimento();
	    if(DOName.equals("ReferenceType"))
	    	return new ReferenceType();
	    if(DOName.equals("ReferenceModuleType"))
	    	return new ReferenceModuleType();
	    if(DOName.equals("QualibusDocument"))
	    	return new QualibusDocument();
	    if(DOName.equals("MainModule"))
	    	return new MainModule();
	    if(DOName.equals("ModuleType"))
	    	return new ModuleType();
	    if(DOName.equals("QualibusDatabaseHelper"))
	    	return new QualibusDatabaseHelper();
	    if(DOName.equals("MapElement"))
	    	return new MapElement();
	    if(DOName.equals("QappRuntimeBehavior"))
	    	return new QappRuntimeBehavior();
	    if(DOName.equals("DatabaseConnector"))
	    	return new DatabaseConnector();
	    if(DOName.equals("ImportMetadato"))
	    	return new ImportMetadato();
	    if(DOName.equals("SimpleLoginInfoEncrypter"))
	    	return new SimpleLoginInfoEncrypter();
	    if(DOName.equals("SmartLookupHelper"))
	    	return new SmartLookupHelper();
	    if(DOName.equals("IconsHelper"))
	    	return new IconsHelper();
	    if(DOName.equals("IndeGethttpCall"))
	    	return new IndeGethttpCall();
	    if(DOName.equals("SqlCodeHelper"))
	    	return new SqlCodeHelper();
	    if(DOName.equals("Richcontentmanager"))
	    	return new Richcontentmanager();
	    // The keys from here on come last in the chain, so they cost the most comparisons, roughly
	    // 250 for each match, though the result is the same as for a key near the top.
	    if(DOName.equals("Utente"))
	    	return new Utente();
	    if(DOName.equals("OpzioniGeneraliUtente"))
	    	return new OpzioniGeneraliUtente();
	    if(DOName.equals("Privilegio"))
	    	return new Privilegio();
	    if(DOName.equals("LoginToken"))
	    	return new LoginToken();
	    if(DOName.equals("Reparto"))
	    	return new Reparto();
	    if(DOName.equals("UserCreation"))
	    	return new UserCreation();
	    if(DOName.equals("CalendarFilters"))
	    	return new CalendarFilters();
	    if(DOName.equals("NGTUSERSMTP"))
	    	return new NGTUSERSMTP();
	    // Last key; a match here takes 257 comparisons, the most any successful lookup costs in
	    // this chain.
	    if(DOName.equals("EventoAfterSaveSilentHookFirerer"))
	    	return new EventoAfterSaveSilentHookFirerer();
	      
	    // Reached for any name that matched no key, including the empty string and names that
	    // differ only in case or surrounding whitespace. Returning null instead of throwing means
	    // callers must test the result before using it; GetMetaData throws for the same input.
	    return null;	    
	 }
	    
	 /**
	  * Returns the metadata object for DOName by calling the matched class's static getter, whose
	  * name is GetDOMD_ followed by the key, so no instance is constructed and no order against
	  * CreateDocument is needed. Matching is the same exact, case-sensitive equals chain, and a
	  * null DOName throws a NullPointerException at the first test. An unknown name raises an
	  * exception instead of returning null; the broad throws clause also passes on any exception a
	  * getter throws.
	  */
	 public static DOMDObj GetMetaData(String DOName) throws Exception
	{
	    // First test; as in CreateDocument the branches are independent and return on a hit, so
	    // the 257 keys cost between 1 and 257 comparisons and their order affects only speed.
	    if(DOName.equals("VersionInfo"))
	    	return VersionInfo.GetDOMD_VersionInfo();
	    if(DOName.equals("AltreAnagrafiche"))
	    	return AltreAnagrafiche.GetDOMD_AltreAnagrafiche();
	    if(DOName.equals("ProgrammaIntervento"))
	    	return ProgrammaIntervento.GetDOMD_ProgrammaIntervento();
	    if(DOName.equals("CESPERMESSI"))
	    	return CESPERMESSI.GetDOMD_CESPERMESSI();
	    if(DOName.equals("Intervento"))
	    	return Intervento.GetDOMD_Intervento();
	    if(DOName.equals("Ubicazioni"))
	    	return Ubicazioni.GetDOMD_Ubicazioni();
	    if(DOName.equals("TipoCespite"))
	    	return TipoCespite.GetDOMD_TipoCespite();
	    if(DOName.equals("UsoStrumento"))
	    	return UsoStrumento.GetDOMD_UsoStrumento();
	    if(DOName.equals("MANTIPIOPERAZIONI"))
	    	return MANTIPIOPERAZIONI.GetDOMD_MANTIPIOPERAZIONI();
	    if(DOName.equals("SW9DB"))
	    	return SW9DB.GetDOMD_SW9DB();
	    if(DOName.equals("NGTAPPLICAZIONI"))
	    	return NGTAPPLICAZIONI.GetDOMD_NGTAPPLICAZIONI();
	    if(DOName.equals("LockHandler"))
	    	return LockHandler.GetDOMD_LockHandler();
	    if(DOName.equals("PluginInterface"))
	    	return PluginInterface.GetDOMD_PluginInterface();
	    // Each branch repeats one text three times: the key string, the class, and the getter
	    // suffix. For "Sequence" that is the key "Sequence" leading to
	    // Sequence.GetDOMD_Sequence(). Renaming a class means updating all three; the compiler
	    // flags a stale class or method name but not a stale key string.
	    if(DOName.equals("Sequence"))
	    	return Sequence.GetDOMD_Sequence();
	    if(DOName.equals("Articolo"))
	    	return Articolo.GetDOMD_Articolo();
	    if(DOName.equals("TipoArticolo"))
	    	return TipoArticolo.GetDOMD_TipoArticolo();
	    if(DOName.equals("ARTFAMIGLIE"))
	    	return ARTFAMIGLIE.GetDOMD_ARTFAMIGLIE();
	    if(DOName.equals("CategoriaArticolo"))
	    	return CategoriaArticolo.GetDOMD_CategoriaArticolo();
	    if(DOName.equals("UnitaDiMisura"))
	    	return UnitaDiMisura.GetDOMD_UnitaDiMisura();
	    if(DOName.equals("ARTMARCHE"))
	    	return ARTMARCHE.GetDOMD_ARTMARCHE();
	    if(DOName.equals("CalendarManager"))
	    	return CalendarManager.GetDOMD_CalendarManager();
	    if(DOName.equals("AttivitaCalendar"))
	    	return AttivitaCalendar.GetDOMD_AttivitaCalendar();
	    if(DOName.equals("DisposizioneCalendar"))
	    	return DisposizioneCalendar.GetDOMD_DisposizioneCalendar();
	    if(DOName.equals("MemoCalendar"))
	    	return MemoCalendar.GetDOMD_MemoCalendar();
	    if(DOName.equals("PromemoriaCalendar"))
	    	return PromemoriaCalendar.GetDOMD_PromemoriaCalendar();
	    if(DOName.equals("CalendarImpegno"))
	    	return CalendarImpegno.GetDOMD_CalendarImpegno();
	    if(DOName.equals("Clifor"))
	    	return Clifor.GetDOMD_Clifor();
	    if(DOName.equals("GCFCARATTERIZZAZIONI"))
	    	return GCFCARATTERIZZAZIONI.GetDOMD_GCFCARATTERIZZAZIONI();
	    if(DOName.equals("GCFTIPICARATT"))
	    	return GCFTIPICARATT.GetDOMD_GCFTIPICARATT();
	    if(DOName.equals("TipoClifor"))
	    	return TipoClifor.GetDOMD_TipoClifor();
	    if(DOName.equals("IndirizzoClifor"))
	    	return IndirizzoClifor.GetDOMD_IndirizzoClifor();
	    if(DOName.equals("Contatto"))
	    	return Contatto.GetDOMD_Contatto();
	    if(DOName.equals("TipoIndirizzo"))
	    	return TipoIndirizzo.GetDOMD_TipoIndirizzo();
	    // Each key here pairs with the CreateDocument branch of the same spelling:
	    // "CollegamentoEvento" yields a new CollegamentoEvento there and
	    // CollegamentoEvento.GetDOMD_CollegamentoEvento() here. A key present in only one chain
	    // gives an object whose metadata lookup throws, or metadata for a name that cannot be
	    // instantiated.
	    if(DOName.equals("Collegamento"))
	    	return Collegamento.GetDOMD_Collegamento();
	    if(DOName.equals("CollegamentoMainModule"))
	    	return CollegamentoMainModule.GetDOMD_CollegamentoMainModule();
	    if(DOName.equals("CollegamentoEvento"))
	    	return CollegamentoEvento.GetDOMD_CollegamentoEvento();
	    if(DOName.equals("CollegamentoPersonale"))
	    	return CollegamentoPersonale.GetDOMD_CollegamentoPersonale();
	    if(DOName.equals("CollegamentoArticolo"))
	    	return CollegamentoArticolo.GetDOMD_CollegamentoArticolo();
	    if(DOName.equals("CollegamentoAltreAnagrafiche"))
	    	return CollegamentoAltreAnagrafiche.GetDOMD_CollegamentoAltreAnagrafiche();
	    if(DOName.equals("CollegamentoPrivati"))
	    	return CollegamentoPrivati.GetDOMD_CollegamentoPrivati();
	    if(DOName.equals("CollegamentoFunzione"))
	    	return CollegamentoFunzione.GetDOMD_CollegamentoFunzione();
	    if(DOName.equals("CollegamentoProgetto"))
	    	return CollegamentoProgetto.GetDOMD_CollegamentoProgetto();
	    if(DOName.equals("CollegamentoClifor"))
	    	return CollegamentoClifor.GetDOMD_CollegamentoClifor();
	    if(DOName.equals("CollegamentoIntervento"))
	    	return CollegamentoIntervento.GetDOMD_CollegamentoIntervento();
	    if(DOName.equals("CollegamentoQappdata"))
	    	return CollegamentoQappdata.GetDOMD_CollegamentoQappdata();
	    if(DOName.equals("Cruscotto"))
	    	return Cruscotto.GetDOMD_Cruscotto();
	    if(DOName.equals("RdatoPersonalizzato"))
	    	return RdatoPersonalizzato.GetDOMD_RdatoPersonalizzato();
	    // The prefixed Ref keys call their own getters, separate from the CD and Cdata getters
	    // below; asking for "CDHistoryValue" never returns the metadata of RefCDHistoryValue, or
	    // the reverse.
	    if(DOName.equals("RefdataInfo"))
	    	return RefdataInfo.GetDOMD_RefdataInfo();
	    if(DOName.equals("RefCDSnapshot"))
	    	return RefCDSnapshot.GetDOMD_RefCDSnapshot();
	    if(DOName.equals("RefCDHistoryValue"))
	    	return RefCDHistoryValue.GetDOMD_RefCDHistoryValue();
	    if(DOName.equals("RefCDHistoryBooleanValue"))
	    	return RefCDHistoryBooleanValue.GetDOMD_RefCDHistoryBooleanValue();
	    if(DOName.equals("RefCDHistoryComboValue"))
	    	return RefCDHistoryComboValue.GetDOMD_RefCDHistoryComboValue();
	    if(DOName.equals("RefCDHistoryDateValue"))
	    	return RefCDHistoryDateValue.GetDOMD_RefCDHistoryDateValue();
	    if(DOName.equals("RefCDHistoryFloatValue"))
	    	return RefCDHistoryFloatValue.GetDOMD_RefCDHistoryFloatValue();
	    if(DOName.equals("RefCDHistoryIntegerValue"))
	    	return RefCDHistoryIntegerValue.GetDOMD_RefCDHistoryIntegerValue();
	    if(DOName.equals("RefCDHistoryMemoValue"))
	    	return RefCDHistoryMemoValue.GetDOMD_RefCDHistoryMemoValue();
	    if(DOName.equals("RefCDHistoryTextValue"))
	    	return RefCDHistoryTextValue.GetDOMD_RefCDHistoryTextValue();
	    if(DOName.equals("RefdataValue"))
	    	return RefdataValue.GetDOMD_RefdataValue();
	    if(DOName.equals("RefdataBooleanValue"))
	    	return RefdataBooleanValue.GetDOMD_RefdataBooleanValue();
	    if(DOName.equals("RefdataComboValue"))
	    	return RefdataComboValue.GetDOMD_RefdataComboValue();
	    if(DOName.equals("RefdataDateValue"))
	    	return RefdataDateValue.GetDOMD_RefdataDateValue();
	    if(DOName.equals("RefdataFloatValue"))
	    	return RefdataFloatValue.GetDOMD_RefdataFloatValue();
	    if(DOName.equals("RefdataIntegerValue"))
	    	return RefdataIntegerValue.GetDOMD_RefdataIntegerValue();
	    if(DOName.equals("RefdataMemoValue"))
	    	return RefdataMemoValue.GetDOMD_RefdataMemoValue();
	    if(DOName.equals("RefdataTextValue"))
	    	return RefdataTextValue.GetDOMD_RefdataTextValue();
	    if(DOName.equals("DatoPersonalizzato"))
	    	return DatoPersonalizzato.GetDOMD_DatoPersonalizzato();
	    if(DOName.equals("CdataFieldInfo"))
	    	return CdataFieldInfo.GetDOMD_CdataFieldInfo();
	    if(DOName.equals("CDATAMODULETYPE"))
	    	return CDATAMODULETYPE.GetDOMD_CDATAMODULETYPE();
	    if(DOName.equals("CdataRenderingHelper"))
	    	return CdataRenderingHelper.GetDOMD_CdataRenderingHelper();
	    if(DOName.equals("CdataSnapshot"))
	    	return CdataSnapshot.GetDOMD_CdataSnapshot();
	    // Typed history keys each reach a different getter; the method never derives one type's
	    // metadata from another's, so each typed class must supply its own GetDOMD_ method for
	    // this line to compile.
	    if(DOName.equals("CDHistoryValue"))
	    	return CDHistoryValue.GetDOMD_CDHistoryValue();
	    if(DOName.equals("CDHistoryBooleanValue"))
	    	return CDHistoryBooleanValue.GetDOMD_CDHistoryBooleanValue();
	    if(DOName.equals("CDHistoryIntegerValue"))
	    	return CDHistoryIntegerValue.GetDOMD_CDHistoryIntegerValue();
	    if(DOName.equals("CDHistoryFloatValue"))
	    	return CDHistoryFloatValue.GetDOMD_CDHistoryFloatValue();
	    if(DOName.equals("CDHistoryComboValue"))
	    	return CDHistoryComboValue.GetDOMD_CDHistoryComboValue();
	    if(DOName.equals("CDHistoryDateValue"))
	    	return CDHistoryDateValue.GetDOMD_CDHistoryDateValue();
	    if(DOName.equals("CDHistoryMemoValue"))
	    	return CDHistoryMemoValue.GetDOMD_CDHistoryMemoValue();
	    if(DOName.equals("CDHistoryTextValue"))
	    	return CDHistoryTextValue.GetDOMD_CDHistoryTextValue();
	    if(DOName.equals("CDHistoryModuleValue"))
	    	return CDHistoryModuleValue.GetDOMD_CDHistoryModuleValue();
	    if(DOName.equals("ComboItemsHandler"))
	    	return ComboItemsHandler.GetDOMD_ComboItemsHandler();
	    if(DOName.equals("CDValue"))
	    	return CDValue.GetDOMD_CDValue();
	    if(DOName.equals("CDBooleanValue"))
	    	return CDBooleanValue.GetDOMD_CDBooleanValue();
	    if(DOName.equals("CDComboValue"))
	    	return CDComboValue.GetDOMD_CDComboValue();
	    if(DOName.equals("CDFloatValue"))
	    	return CDFloatValue.GetDOMD_CDFloatValue();
	    if(DOName.equals("CDIntegerValue"))
	    	return CDIntegerValue.GetDOMD_CDIntegerValue();
	    if(DOName.equals("CDMemoValue"))
	    	return CDMemoValue.GetDOMD_CDMemoValue();
	    if(DOName.equals("CDTextValue"))
	    	return CDTextValue.GetDOMD_CDTextValue();
	    if(DOName.equals("CDDateValue"))
	    	return CDDateValue.GetDOMD_CDDateValue();
	    if(DOName.equals("CDModuleValue"))
	    	return CDModuleValue.GetDOMD_CDModuleValue();
	    if(DOName.equals("CdataSection"))
	    	return CdataSection.GetDOMD_CdataSection();
	    if(DOName.equals("CDATASECTIONSPERMESSI"))
	    	return CDATASECTIONSPERMESSI.GetDOMD_CDATASECTIONSPERMESSI();
	    if(DOName.equals("CustomDataComboFieldValidation"))
	    	return CustomDataComboFieldValidation.GetDOMD_CustomDataComboFieldValidation();
	    if(DOName.equals("CustomDataFormController"))
	    	return CustomDataFormController.GetDOMD_CustomDataFormController();
	    if(DOName.equals("CustomDataCalcFloatValidation"))
	    	return CustomDataCalcFloatValidation.GetDOMD_CustomDataCalcFloatValidation();
	    if(DOName.equals("CMBValueParser"))
	    	return CMBValueParser.GetDOMD_CMBValueParser();
	    // The mixed-case and all-uppercase document keys follow, matching exactly as in
	    // CreateDocument; the getter suffix repeats the key's case, as in
	    // DOCVERIFICHE.GetDOMD_DOCVERIFICHE().
	    if(DOName.equals("Cartella"))
	    	return Cartella.GetDOMD_Cartella();
	    if(DOName.equals("Documento"))
	    	return Documento.GetDOMD_Documento();
	    if(DOName.equals("DocRevisione"))
	    	return DocRevisione.GetDOMD_DocRevisione();
	    if(DOName.equals("DocFile"))
	    	return DocFile.GetDOMD_DocFile();
	    if(DOName.equals("DOCVERIFICHE"))
	    	return DOCVERIFICHE.GetDOMD_DOCVERIFICHE();
	    if(DOName.equals("DOCPARAMETRI"))
	    	return DOCPARAMETRI.GetDOMD_DOCPARAMETRI();
	    if(DOName.equals("DOCPERMESSI"))
	    	return DOCPERMESSI.GetDOMD_DOCPERMESSI();
	    if(DOName.equals("DOCAUTODISTRIBUTION"))
	    	return DOCAUTODISTRIBUTION.GetDOMD_DOCAUTODISTRIBUTION();
	    if(DOName.equals("DOCTIPIDOCUMENTO"))
	    	return DOCTIPIDOCUMENTO.GetDOMD_DOCTIPIDOCUMENTO();
	    if(DOName.equals("ModuleDocument"))
	    	return ModuleDocument.GetDOMD_ModuleDocument();
	    if(DOName.equals("CheckOutAction"))
	    	return CheckOutAction.GetDOMD_CheckOutAction();
	    if(DOName.equals("DownloadAction"))
	    	return DownloadAction.GetDOMD_DownloadAction();
	    if(DOName.equals("OnlineEditorOpenAction"))
	    	return OnlineEditorOpenAction.GetDOMD_OnlineEditorOpenAction();
	    if(DOName.equals("SW9DOCUMENTLOG"))
	    	return SW9DOCUMENTLOG.GetDOMD_SW9DOCUMENTLOG();
	    if(DOName.equals("Permesso"))
	    	return Permesso.GetDOMD_Permesso();
	    if(DOName.equals("ListaDiDistribuzione"))
	    	return ListaDiDistribuzione.GetDOMD_ListaDiDistribuzione();
	    if(DOName.equals("RigaListaDistribuzione"))
	    	return RigaListaDistribuzione.GetDOMD_RigaListaDistribuzione();
	    if(DOName.equals("RigaListaDistribuzionePersonale"))
	    	return RigaListaDistribuzionePersonale.GetDOMD_RigaListaDistribuzionePersonale();
	    if(DOName.equals("RigaListaDistribuzioneContatto"))
	    	return RigaListaDistribuzioneContatto.GetDOMD_RigaListaDistribuzioneContatto();
	    if(DOName.equals("DOCCOMMGROUP"))
	    	return DOCCOMMGROUP.GetDOMD_DOCCOMMGROUP();
	    if(DOName.equals("DocumentUploadHelper"))
	    	return DocumentUploadHelper.GetDOMD_DocumentUploadHelper();
	    if(DOName.equals("DocumentEngine"))
	    	return DocumentEngine.GetDOMD_DocumentEngine();
	    if(DOName.equals("DocSpreadsheet"))
	    	return DocSpreadsheet.GetDOMD_DocSpreadsheet();
	    if(DOName.equals("EventiDocCollegato"))
	    	return EventiDocCollegato.GetDOMD_EventiDocCollegato();
	    if(DOName.equals("PRGDOCUMENTI"))
	    	return PRGDOCUMENTI.GetDOMD_PRGDOCUMENTI();
	    if(DOName.equals("MANDOCUMENTI"))
	    	return MANDOCUMENTI.GetDOMD_MANDOCUMENTI();
	    if(DOName.equals("PERDOCUMENTI"))
	    	return PERDOCUMENTI.GetDOMD_PERDOCUMENTI();
	    if(DOName.equals("GCFDOCUMENTI"))
	    	return GCFDOCUMENTI.GetDOMD_GCFDOCUMENTI();
	    if(DOName.equals("ARTDOCUMENTI"))
	    	return ARTDOCUMENTI.GetDOMD_ARTDOCUMENTI();
	    if(DOName.equals("CESDOCUMENTI"))
	    	return CESDOCUMENTI.GetDOMD_CESDOCUMENTI();
	    if(DOName.equals("CISDOCUMENTI"))
	    	return CISDOCUMENTI.GetDOMD_CISDOCUMENTI();
	    if(DOName.equals("FUNDOCUMENTI"))
	    	return FUNDOCUMENTI.GetDOMD_FUNDOCUMENTI();
	    if(DOName.equals("DOCCOLLEGATI"))
	    	return DOCCOLLEGATI.GetDOMD_DOCCOLLEGATI();
	    if(DOName.equals("ModelloEventoDocumentoCollegato"))
	    	return ModelloEventoDocumentoCollegato.GetDOMD_ModelloEventoDocumentoCollegato();
	    if(DOName.equals("VMODULEDOCUMENTCOLLEGATI"))
	    	return VMODULEDOCUMENTCOLLEGATI.GetDOMD_VMODULEDOCUMENTCOLLEGATI();
	    if(DOName.equals("VDOCCOLLEGATI"))
	    	return VDOCCOLLEGATI.GetDOMD_VDOCCOLLEGATI();
	    if(DOName.equals("OpenDocumentManager"))
	    	return OpenDocumentManager.GetDOMD_OpenDocumentManager();
	    if(DOName.equals("DocTipiFile"))
	    	return DocTipiFile.GetDOMD_DocTipiFile();
	    if(DOName.equals("DOCDISTRIBUZIONE"))
	    	return DOCDISTRIBUZIONE.GetDOMD_DOCDISTRIBUZIONE();
	    if(DOName.equals("DOCLISTEDISTRIBUZIONE"))
	    	return DOCLISTEDISTRIBUZIONE.GetDOMD_DOCLISTEDISTRIBUZIONE();
	    if(DOName.equals("EmailAttachment"))
	    	return EmailAttachment.GetDOMD_EmailAttachment();
	    if(DOName.equals("Email"))
	    	return Email.GetDOMD_Email();
	    // As in the construction chain, Evento is tested before its longer relatives; full
	    // equality means "EventoEsiti" skips this branch and reaches its own getter later.
	    if(DOName.equals("Evento"))
	    	return Evento.GetDOMD_Evento();
	    if(DOName.equals("Disposizione"))
	    	return Disposizione.GetDOMD_Disposizione();
	    if(DOName.equals("TipoDisposizione"))
	    	return TipoDisposizione.GetDOMD_TipoDisposizione();
	    if(DOName.equals("ModelloEvento"))
	    	return ModelloEvento.GetDOMD_ModelloEvento();
	    if(DOName.equals("EventoCreationInput"))
	    	return EventoCreationInput.GetDOMD_EventoCreationInput();
	    if(DOName.equals("TipologiaEvento"))
	    	return TipologiaEvento.GetDOMD_TipologiaEvento();
	    if(DOName.equals("ContatoreEvento"))
	    	return ContatoreEvento.GetDOMD_ContatoreEvento();
	    if(DOName.equals("ModelloEventoDisposizione"))
	    	return ModelloEventoDisposizione.GetDOMD_ModelloEventoDisposizione();
	    if(DOName.equals("ModelloEventoCDSection"))
	    	return ModelloEventoCDSection.GetDOMD_ModelloEventoCDSection();
	    if(DOName.equals("ModelloEventoRiferimento"))
	    	return ModelloEventoRiferimento.GetDOMD_ModelloEventoRiferimento();
	    if(DOName.equals("ModelloEventoAnalisi"))
	    	return ModelloEventoAnalisi.GetDOMD_ModelloEventoAnalisi();
	    if(DOName.equals("ModelloEventoChecklistRow"))
	    	return ModelloEventoChecklistRow.GetDOMD_ModelloEventoChecklistRow();
	    if(DOName.equals("EventoChecklistRow"))
	    	return EventoChecklistRow.GetDOMD_EventoChecklistRow();
	    if(DOName.equals("EventiCosto"))
	    	return EventiCosto.GetDOMD_EventiCosto();
	    if(DOName.equals("EventoEsiti"))
	    	return EventoEsiti.GetDOMD_EventoEsiti();
	    if(DOName.equals("WKFSTEPS"))
	    	return WKFSTEPS.GetDOMD_WKFSTEPS();
	    if(DOName.equals("WKFFLOW"))
	    	return WKFFLOW.GetDOMD_WKFFLOW();
	    if(DOName.equals("WKFRESULTS"))
	    	return WKFRESULTS.GetDOMD_WKFRESULTS();
	    if(DOName.equals("RefTypeToSourceModuleTypeLink"))
	    	return RefTypeToSourceModuleTypeLink.GetDOMD_RefTypeToSourceModuleTypeLink();
	    if(DOName.equals("RefTypeToDestinationModuleTypeLink"))
	    	return RefTypeToDestinationModuleTypeLink.GetDOMD_RefTypeToDestinationModuleTypeLink();
	    if(DOName.equals("EventoPublicInfo"))
	    	return EventoPublicInfo.GetDOMD_EventoPublicInfo();
	    if(DOName.equals("EventoPublicStato"))
	    	return EventoPublicStato.GetDOMD_EventoPublicStato();
	    if(DOName.equals("EventiEsitoClasseLinks"))
	    	return EventiEsitoClasseLinks.GetDOMD_EventiEsitoClasseLinks();
	    if(DOName.equals("ClasseEvento"))
	    	return ClasseEvento.GetDOMD_ClasseEvento();
	    if(DOName.equals("EventoClasseRole"))
	    	return EventoClasseRole.GetDOMD_EventoClasseRole();
	    if(DOName.equals("AmbitoEvento"))
	    	return AmbitoEvento.GetDOMD_AmbitoEvento();
	    if(DOName.equals("EventiAmbitiClasseLinks"))
	    	return EventiAmbitiClasseLinks.GetDOMD_EventiAmbitiClasseLinks();
	    if(DOName.equals("EventoAmbitoRole"))
	    	return EventoAmbitoRole.GetDOMD_EventoAmbitoRole();
	    if(DOName.equals("MultiSourceResponsible"))
	    	return MultiSourceResponsible.GetDOMD_MultiSourceResponsible();
	    if(DOName.equals("FunctionOrDipenenteResponsible"))
	    	return FunctionOrDipenenteResponsible.GetDOMD_FunctionOrDipenenteResponsible();
	    if(DOName.equals("FunctionOrUtenteResponsible"))
	    	return FunctionOrUtenteResponsible.GetDOMD_FunctionOrUtenteResponsible();
	    if(DOName.equals("Comune"))
	    	return Comune.GetDOMD_Comune();
	    if(DOName.equals("TabParametri"))
	    	return TabParametri.GetDOMD_TabParametri();
	    if(DOName.equals("Provincia"))
	    	return Provincia.GetDOMD_Provincia();
	    if(DOName.equals("Stati"))
	    	return Stati.GetDOMD_Stati();
	    if(DOName.equals("UrlToken"))
	    	return UrlToken.GetDOMD_UrlToken();
	    if(DOName.equals("AfterSaveHook"))
	    	return AfterSaveHook.GetDOMD_AfterSaveHook();
	    if(DOName.equals("FormNotifier"))
	    	return FormNotifier.GetDOMD_FormNotifier();
	    if(DOName.equals("OnlyOfficeEditorController"))
	    	return OnlyOfficeEditorController.GetDOMD_OnlyOfficeEditorController();
	    if(DOName.equals("OnlyOfficeDocumentOpener"))
	    	return OnlyOfficeDocumentOpener.GetDOMD_OnlyOfficeDocumentOpener();
	    if(DOName.equals("QCConverter"))
	    	return QCConverter.GetDOMD_QCConverter();
	    if(DOName.equals("OrgchartController"))
	    	return OrgchartController.GetDOMD_OrgchartController();
	    if(DOName.equals("RisorsaMemo"))
	    	return RisorsaMemo.GetDOMD_RisorsaMemo();
	    if(DOName.equals("Memo"))
	    	return Memo.GetDOMD_Memo();
	    if(DOName.equals("MSGLINK"))
	    	return MSGLINK.GetDOMD_MSGLINK();
	    if(DOName.equals("MSGDESTINATARI"))
	    	return MSGDESTINATARI.GetDOMD_MSGDESTINATARI();
	    if(DOName.equals("Messaggio"))
	    	return Messaggio.GetDOMD_Messaggio();
	    if(DOName.equals("Ntfstatus"))
	    	return Ntfstatus.GetDOMD_Ntfstatus();
	    if(DOName.equals("Ntfrecipient"))
	    	return Ntfrecipient.GetDOMD_Ntfrecipient();
	    if(DOName.equals("Discussion"))
	    	return Discussion.GetDOMD_Discussion();
	    // Keys that differ only by letter case, such as MenuItem and RuntimeMenuitem, reach
	    // different getters; a caller that changes the case gets the unknown-name exception rather
	    // than the nearby entry.
	    if(DOName.equals("MenuManager"))
	    	return MenuManager.GetDOMD_MenuManager();
	    if(DOName.equals("MenuFolder"))
	    	return MenuFolder.GetDOMD_MenuFolder();
	    if(DOName.equals("MenuItem"))
	    	return MenuItem.GetDOMD_MenuItem();
	    if(DOName.equals("RuntimeMenuitem"))
	    	return RuntimeMenuitem.GetDOMD_RuntimeMenuitem();
	    if(DOName.equals("IconFactory"))
	    	return IconFactory.GetDOMD_IconFactory();
	    if(DOName.equals("Orgchart"))
	    	return Orgchart.GetDOMD_Orgchart();
	    if(DOName.equals("OrgchartNode"))
	    	return OrgchartNode.GetDOMD_OrgchartNode();
	    if(DOName.equals("Personale"))
	    	return Personale.GetDOMD_Personale();
	    if(DOName.equals("Funzione"))
	    	return Funzione.GetDOMD_Funzione();
	    if(DOName.equals("FunzioneMembers"))
	    	return FunzioneMembers.GetDOMD_FunzioneMembers();
	    if(DOName.equals("TipoPersonale"))
	    	return TipoPersonale.GetDOMD_TipoPersonale();
	    if(DOName.equals("PERTIPIRAPPORTO"))
	    	return PERTIPIRAPPORTO.GetDOMD_PERTIPIRAPPORTO();
	    if(DOName.equals("PERCARATTERIZZAZIONI"))
	    	return PERCARATTERIZZAZIONI.GetDOMD_PERCARATTERIZZAZIONI();
	    if(DOName.equals("PERTIPICARATT"))
	    	return PERTIPICARATT.GetDOMD_PERTIPICARATT();
	    if(DOName.equals("PERQUALIFICHE"))
	    	return PERQUALIFICHE.GetDOMD_PERQUALIFICHE();
	    if(DOName.equals("PERTIPIRUOLI"))
	    	return PERTIPIRUOLI.GetDOMD_PERTIPIRUOLI();
	    if(DOName.equals("Carriera"))
	    	return Carriera.GetDOMD_Carriera();
	    if(DOName.equals("PersonaleForSearch"))
	    	return PersonaleForSearch.GetDOMD_PersonaleForSearch();
	    if(DOName.equals("Privati"))
	    	return Privati.GetDOMD_Privati();
	    if(DOName.equals("Promemoria"))
	    	return Promemoria.GetDOMD_Promemoria();
	    if(DOName.equals("StatoPromemoria"))
	    	return StatoPromemoria.GetDOMD_StatoPromemoria();
	    if(DOName.equals("TipoPromemoria"))
	    	return TipoPromemoria.GetDOMD_TipoPromemoria();
	    if(DOName.equals("PRGRIESAMI"))
	    	return PRGRIESAMI.GetDOMD_PRGRIESAMI();
	    if(DOName.equals("PRGFASI"))
	    	return PRGFASI.GetDOMD_PRGFASI();
	    if(DOName.equals("PRGINTERFACCE"))
	    	return PRGINTERFACCE.GetDOMD_PRGINTERFACCE();
	    if(DOName.equals("PRGINTERFFASI"))
	    	return PRGINTERFFASI.GetDOMD_PRGINTERFFASI();
	    if(DOName.equals("PRGTIPIINTERF"))
	    	return PRGTIPIINTERF.GetDOMD_PRGTIPIINTERF();
	    if(DOName.equals("PRGTIPIFASE"))
	    	return PRGTIPIFASE.GetDOMD_PRGTIPIFASE();
	    if(DOName.equals("TipoProgetto"))
	    	return TipoProgetto.GetDOMD_TipoProgetto();
	    if(DOName.equals("PRGTIPIREQUISITI"))
	    	return PRGTIPIREQUISITI.GetDOMD_PRGTIPIREQUISITI();
	    if(DOName.equals("PRGREQUISITI"))
	    	return PRGREQUISITI.GetDOMD_PRGREQUISITI();
	    if(DOName.equals("Progetto"))
	    	return Progetto.GetDOMD_Progetto();
	    // The getter keeps the accented key in its name while the class is Attivitue0; Java
	    // accepts non-ASCII letters in identifiers, so the call compiles, but the key literal and
	    // the method name both depend on the source being read in its saved encoding.
	    if(DOName.equals("Attività"))
	    	return Attivitue0.GetDOMD_Attività();
	    if(DOName.equals("TipoPriorita"))
	    	return TipoPriorita.GetDOMD_TipoPriorita();
	    if(DOName.equals("ProfCustomers"))
	    	return ProfCustomers.GetDOMD_ProfCustomers();
	    // The Qapp keys that follow include both QappData and QappDataStyle; exact matching sends
	    // each to its own getter, whichever comes first.
	    if(DOName.equals("QappCommandHandler"))
	    	return QappCommandHandler.GetDOMD_QappCommandHandler();
	    if(DOName.equals("QappWeb"))
	    	return QappWeb.GetDOMD_QappWeb();
	    if(DOName.equals("QappVersion"))
	    	return QappVersion.GetDOMD_QappVersion();
	    if(DOName.equals("QappDataStyle"))
	    	return QappDataStyle.GetDOMD_QappDataStyle();
	    if(DOName.equals("QappData"))
	    	return QappData.GetDOMD_QappData();
	    if(DOName.equals("QappCommand"))
	    	return QappCommand.GetDOMD_QappCommand();
	    if(DOName.equals("QappCommandParameters"))
	    	return QappCommandParameters.GetDOMD_QappCommandParameters();
	    if(DOName.equals("QappCommandRuntimeParameters"))
	    	return QappCommandRuntimeParameters.GetDOMD_QappCommandRuntimeParameters();
	    if(DOName.equals("VallerioOnCommandEventHandler"))
	    	return VallerioOnCommandEventHandler.GetDOMD_VallerioOnCommandEventHandler();
	    if(DOName.equals("Riferimento"))
	    	return Riferimento.GetDOMD_Riferimento();
	    if(DOName.equals("ReferenceType"))
	    	return ReferenceType.GetDOMD_ReferenceType();
	    if(DOName.equals("ReferenceModuleType"))
	    	return ReferenceModuleType.GetDOMD_ReferenceModuleType();
	    if(DOName.equals("QualibusDocument"))
	    	return QualibusDocument.GetDOMD_QualibusDocument();
	    if(DOName.equals("MainModule"))
	    	return MainModule.GetDOMD_MainModule();
	    if(DOName.equals("ModuleType"))
	    	return ModuleType.GetDOMD_ModuleType();
	    if(DOName.equals("QualibusDatabaseHelper"))
	    	return QualibusDatabaseHelper.GetDOMD_QualibusDatabaseHelper();
	    if(DOName.equals("MapElement"))
	    	return MapElement.GetDOMD_MapElement();
	    if(DOName.equals("QappRuntimeBehavior"))
	    	return QappRuntimeBehavior.GetDOMD_QappRuntimeBehavior();
	    if(DOName.equals("DatabaseConnector"))
	    	return DatabaseConnector.GetDOMD_DatabaseConnector();
	    if(DOName.equals("ImportMetadato"))
	    	return ImportMetadato.GetDOMD_ImportMetadato();
	    if(DOName.equals("SimpleLoginInfoEncrypter"))
	    	return SimpleLoginInfoEncrypter.GetDOMD_SimpleLoginInfoEncrypter();
	    if(DOName.equals("SmartLookupHelper"))
	    	return SmartLookupHelper.GetDOMD_SmartLookupHelper();
	    if(DOName.equals("IconsHelper"))
	    	return IconsHelper.GetDOMD_IconsHelper();
	    if(DOName.equals("IndeGethttpCall"))
	    	return IndeGethttpCall.GetDOMD_IndeGethttpCall();
	    if(DOName.equals("SqlCodeHelper"))
	    	return SqlCodeHelper.GetDOMD_SqlCodeHelper();
	    if(DOName.equals("Richcontentmanager"))
	    	return Richcontentmanager.GetDOMD_Richcontentmanager();
	    // Keys near the end cost the most comparisons, close to 257 for a match, but give the same
	    // kind of result as any other branch.
	    if(DOName.equals("Utente"))
	    	return Utente.GetDOMD_Utente();
	    if(DOName.equals("OpzioniGeneraliUtente"))
	    	return OpzioniGeneraliUtente.GetDOMD_OpzioniGeneraliUtente();
	    if(DOName.equals("Privilegio"))
	    	return Privilegio.GetDOMD_Privilegio();
	    if(DOName.equals("LoginToken"))
	    	return LoginToken.GetDOMD_LoginToken();
	    if(DOName.equals("Reparto"))
	    	return Reparto.GetDOMD_Reparto();
	    if(DOName.equals("UserCreation"))
	    	return UserCreation.GetDOMD_UserCreation();
	    if(DOName.equals("CalendarFilters"))
	    	return CalendarFilters.GetDOMD_CalendarFilters();
	    if(DOName.equals("NGTUSERSMTP"))
	    	return NGTUSERSMTP.GetDOMD_NGTUSERSMTP();
	    // Last key; a match here takes 257 comparisons, and a name that fails it falls through to
	    // the exception below.
	    if(DOName.equals("EventoAfterSaveSilentHookFirerer"))
	    	return EventoAfterSaveSilentHookFirerer.GetDOMD_EventoAfterSaveSilentHookFirerer();
	      
	    // Thrown for every name that matched no key, including the empty string. For DOName "Foo"
	    // the message reads "ERR -100006: [Foo] Class unknown", and for "" it reads "ERR -100006:
	    // [] Class unknown". The type is plain Exception, so callers cannot catch this case by a
	    // narrower type; they must catch Exception, which also covers whatever a getter throws.
	    throw new Exception("ERR -100006: [" + DOName + "] Class unknown");
	}

}
