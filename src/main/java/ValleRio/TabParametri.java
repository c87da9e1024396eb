/*
 * Models the parameter row of table TAB_PARAMETRI_1 as a document with 95 indexed properties, and
 * adds static helpers that read single columns from that table, add missing columns to it and
 * export the stored print logo. Each property sits in an IDVariant slot addressed by a
 * TABPARAMETRI_ constant. The typed getters and setters, SetPropByIndex and the shared metadata
 * built by GetDOMD_TabParametri all use those same numbers, so they must stay aligned. SetMainFrm
 * binds an instance to its MyWebEntryPoint and IMDBObj; database access, child document creation
 * and the DocHelper callbacks need that binding first. The static helpers take the entry point as
 * an argument, catch exceptions, report them through ErrObj or DTTObj, and return an empty, null
 * or -1 result.
 */
package ValleRio;

import NESToolbox.FH;

import com.progamma.IDBObject;
import com.progamma.IDCachedRowSet;
import com.progamma.IDConnection;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.IWebEntryPoint;
import com.progamma.VBFiles;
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

public class TabParametri extends IDDocument
{
    /**
     * Entry point this document is bound to. SetMainFrm assigns it only while it is still null, so
     * a later call with another entry point keeps the first one. GetDBObj, CreateDocument, the
     * DocHelper callbacks and the shared-list accessors all read it.
     */
    private MyWebEntryPoint MainFrm;
    /**
     * In-memory database object handed on to collections and to documents made by CreateDocument.
     * SetMainFrm replaces it only when the new one reports a larger DBSize. For example, a held
     * size of 10 is replaced by an object of size 12 but kept when one of size 8 arrives.
     */
    private IMDBObj IMDB;
    
   /**
    * Class name that CreateTabParametri reads. While it is null the factory builds a plain
    * TabParametri. Once SetClassName stores a name, the factory asks the application, or the
    * component named by the part before the last dot, to create that class instead.
    */
   private static String ClassName = null;

    
    /**
     * Property indices start at 1. Each value must equal the Index and SetProp position of the
     * matching DOMDProp in GetDOMD_TabParametri, and the value SetPropByIndex compares against.
     * GetPropDirect and ChangePropDirect address the property slot by this number, so renumbering
     * one constant without the metadata would make its getter read another property.
     */
    public static int TABPARAMETRI_DESCRDITTA1 = 1;
    public static int TABPARAMETRI_DESCRDITTA2 = 2;
    public static int TABPARAMETRI_DESCRDITTA3 = 3;
    public static int TABPARAMETRI_INDIRIZZO = 4;
    public static int TABPARAMETRI_CAP = 5;
    public static int TABPARAMETRI_COMUNEDITTA = 6;
    public static int TABPARAMETRI_PROVINCIA = 7;
    public static int TABPARAMETRI_TELEFONO = 8;
    public static int TABPARAMETRI_FAX = 9;
    public static int TABPARAMETRI_PARTITAIVA = 10;
    public static int TABPARAMETRI_CODICEFISCAL = 11;
    public static int TABPARAMETRI_EMAIL = 12;
    public static int TABPARAMETRI_FIRMAEMAIL = 13;
    public static int TABPARAMETRI_INDIRIZZOWEB = 14;
    /**
     * Index of the function reference. The metadata links this property to CollegamentoFunzione,
     * and the foreign-key query named TABPARAMETRI1_FK_TAB_PARAMETRI_102 checks its value against
     * MSQ_FUNZIONI.ID_FUNZIONE.
     */
    public static int TABPARAMETRI_IDFUNZIONRSQ = 15;
    public static int TABPARAMETRI_IDTIPANADIDE = 16;
    public static int TABPARAMETRI_PRINTLOGO = 17;
    public static int TABPARAMETRI_ADMINDBNAME = 18;
    public static int TABPARAMETRI_ADMIUSERNAME = 19;
    public static int TABPARAMETRI_ADMINPWD = 20;
    public static int TABPARAMETRI_LOCKPATH = 21;
    public static int TABPARAMETRI_UNLOCKKEY = 22;
    public static int TABPARAMETRI_STATOCONTO = 23;
    public static int TABPARAMETRI_NUMLIC = 24;
    public static int TABPARAMETRI_LUNPWDOBBL = 25;
    public static int TABPARAMETRI_LUNPWD = 26;
    public static int TABPARAMETRI_UTECODPREOBS = 27;
    public static int TABPARAMETRI_WEBUREMOPATH = 28;
    public static int TABPARAMETRI_SKINMC = 29;
    public static int TABPARAMETRI_LOCKSKIN = 30;
    public static int TABPARAMETRI_QUALMAJOVERS = 31;
    public static int TABPARAMETRI_WSUSER = 32;
    public static int TABPARAMETRI_WSPASSWORD = 33;
    public static int TABPARAMETRI_CODSTATODEFA = 34;
    public static int TABPARAMETRI_SKINPE = 35;
    public static int TABPARAMETRI_SKINCE = 36;
    public static int TABPARAMETRI_LASTMAILACTI = 37;
    public static int TABPARAMETRI_PRINTLOGOEXT = 38;
    public static int TABPARAMETRI_DISPLAYLOGO = 39;
    public static int TABPARAMETRI_ADDIDEFASENT = 40;
    public static int TABPARAMETRI_ADDIDEFARECI = 41;
    public static int TABPARAMETRI_ADDIMAJOVERS = 42;
    public static int TABPARAMETRI_SMTPEMAIFROM = 43;
    public static int TABPARAMETRI_HOST = 44;
    public static int TABPARAMETRI_PORT = 45;
    /**
     * Index of the anonymous-user reference. Its column can be created at run time by
     * createIdUtenteAnonymousFieldIfNeeded, and getAnonymousUser reads the column with its own
     * query rather than through this slot.
     */
    public static int TABPARAMETRI_ISANONYMOUS = 46;
    public static int TABPARAMETRI_SMTPUSERNAME = 47;
    public static int TABPARAMETRI_SMTPPASSWORD = 48;
    public static int TABPARAMETRI_USEOUTLOOK = 49;
    public static int TABPARAMETRI_AUTOREFRESH = 50;
    public static int TABPARAMETRI_AUTOREINTERV = 51;
    public static int TABPARAMETRI_DEFAULTLANG = 52;
    public static int TABPARAMETRI_SHOWDETISONL = 53;
    public static int TABPARAMETRI_DEFAPRIOMEMB = 54;
    public static int TABPARAMETRI_USESMTPONLY = 55;
    public static int TABPARAMETRI_SMTPUSETLS = 56;
    public static int TABPARAMETRI_SMTSSLOPTMET = 57;
    public static int TABPARAMETRI_SMTPAUTHTYPE = 58;
    public static int TABPARAMETRI_IMAPHOST = 59;
    public static int TABPARAMETRI_IMAPPORT = 60;
    public static int TABPARAMETRI_IMAPUSERNAME = 61;
    public static int TABPARAMETRI_IMAPPASSWORD = 62;
    public static int TABPARAMETRI_IMAPUSETLS = 63;
    public static int TABPARAMETRI_IMASSLOPTMET = 64;
    public static int TABPARAMETRI_IMAPAUTHTYPE = 65;
    public static int TABPARAMETRI_IDADDDEFGRRE = 66;
    public static int TABPARAMETRI_IDADDDEFGRSE = 67;
    public static int TABPARAMETRI_PWDEXPIRATIO = 68;
    public static int TABPARAMETRI_PWDEXPIRDAYS = 69;
    public static int TABPARAMETRI_IMAPSENTFOLD = 70;
    public static int TABPARAMETRI_ENASCOBAUSVI = 71;
    public static int TABPARAMETRI_ICSPATH = 72;
    public static int TABPARAMETRI_ENABLCHANLOG = 73;
    public static int TABPARAMETRI_THRCOUCHALOG = 74;
    public static int TABPARAMETRI_LASTIDXOPTON = 75;
    public static int TABPARAMETRI_AUTOIDXOPTIM = 76;
    public static int TABPARAMETRI_SKINPALETTE = 77;
    public static int TABPARAMETRI_DATA64BIT1 = 78;
    public static int TABPARAMETRI_DATA64BIT2 = 79;
    public static int TABPARAMETRI_ALLOWOBJECTS = 80;
    public static int TABPARAMETRI_DELETICONFIR = 81;
    public static int TABPARAMETRI_IDUTENTBACHE = 82;
    public static int TABPARAMETRI_KEEPDELEMESS = 83;
    public static int TABPARAMETRI_REMODELEMESS = 84;
    public static int TABPARAMETRI_RTFLIMITVALU = 85;
    public static int TABPARAMETRI_CLEACDAATLOG = 86;
    public static int TABPARAMETRI_QUAWEBBASURL = 87;
    public static int TABPARAMETRI_IDUTENTANONY = 88;
    public static int TABPARAMETRI_ALLOWMSGATTA = 89;
    public static int TABPARAMETRI_LDAPIPADDRES = 90;
    public static int TABPARAMETRI_LDAPPORT = 91;
    public static int TABPARAMETRI_SECURETYPES = 92;
    public static int TABPARAMETRI_EMAILPASSWOR = 93;
    public static int TABPARAMETRI_SUPOLDOFFOWA = 94;
    /**
     * This is the highest index. MAX_VARS below and SetNumProp in the metadata builder also use
     * 95, so adding a property means raising all three together and adding a SetProp block and a
     * SetPropByIndex branch.
     */
    public static int TABPARAMETRI_REPLYTO = 95;

   
    /**
     * Size of the property slot array. SetMainFrm allocates aVars with MAX_VARS + BASE_VARS
     * entries, here 95 + 0.
     */
    public static int MAX_VARS = 95;
    /**
     * Both offsets are zero. That matches BaseProps, BaseOtherProps and BaseColls, which the
     * metadata builder also sets to 0, so the class declares its properties from index 1 with
     * nothing inherited ahead of them.
     */
    public static int BASE_VARS = 0;
    public static int BASE_COLLS = 0;

    
    /**
     * Every getter reads its slot through GetPropDirect, and every setter stores through
     * ChangePropDirect with false as the last argument. All 95 pairs follow this one shape, so
     * changing how one property is stored means changing the pattern, not a single method.
     * DESCRDITTA1 is the only primary-key property.
     */
    public IDVariant getDESCRDITTA1()
    {
            return GetPropDirect(TABPARAMETRI_DESCRDITTA1);
    }
    /**
     * Sets the key property. InternalValidate later rejects an empty string stored here, while a
     * null value passes that check.
     */
    public void setDESCRDITTA1(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_DESCRDITTA1, NewValue, false );
    }
    
    public IDVariant getDESCRDITTA2()
    {
            return GetPropDirect(TABPARAMETRI_DESCRDITTA2);
    }
    public void setDESCRDITTA2(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_DESCRDITTA2, NewValue, false );
    }
    
    public IDVariant getDESCRDITTA3()
    {
            return GetPropDirect(TABPARAMETRI_DESCRDITTA3);
    }
    public void setDESCRDITTA3(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_DESCRDITTA3, NewValue, false );
    }
    
    /**
     * INDIRIZZO, CAP, COMUNEDITTA and PROVINCIA are plain text properties whose metadata Name,
     * ObjTag and column name are the same word, apart from the underscore in COMUNE_DITTA. Their
     * metadata MaxLength values are 80, 6, 80 and 50.
     */
    public IDVariant getINDIRIZZO()
    {
            return GetPropDirect(TABPARAMETRI_INDIRIZZO);
    }
    public void setINDIRIZZO(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_INDIRIZZO, NewValue, false );
    }
    
    public IDVariant getCAP()
    {
            return GetPropDirect(TABPARAMETRI_CAP);
    }
    public void setCAP(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_CAP, NewValue, false );
    }
    
    public IDVariant getCOMUNEDITTA()
    {
            return GetPropDirect(TABPARAMETRI_COMUNEDITTA);
    }
    public void setCOMUNEDITTA(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_COMUNEDITTA, NewValue, false );
    }
    
    public IDVariant getPROVINCIA()
    {
            return GetPropDirect(TABPARAMETRI_PROVINCIA);
    }
    public void setPROVINCIA(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_PROVINCIA, NewValue, false );
    }
    
    public IDVariant getTELEFONO()
    {
            return GetPropDirect(TABPARAMETRI_TELEFONO);
    }
    public void setTELEFONO(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_TELEFONO, NewValue, false );
    }
    
    public IDVariant getFAX()
    {
            return GetPropDirect(TABPARAMETRI_FAX);
    }
    public void setFAX(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_FAX, NewValue, false );
    }
    
    /**
     * The metadata gives PARTITAIVA a MaxLength of 11 and CODICEFISCAL one of 16. Nothing in this
     * class checks the content beyond what the framework does with those lengths.
     */
    public IDVariant getPARTITAIVA()
    {
            return GetPropDirect(TABPARAMETRI_PARTITAIVA);
    }
    public void setPARTITAIVA(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_PARTITAIVA, NewValue, false );
    }
    
    /**
     * The constant and ObjTag are CODICEFISCAL, while the metadata Name is CODICEFISCALE and the
     * column is CODICE_FISCALE. Lookups by property name must use the Name, not the shortened tag.
     */
    public IDVariant getCODICEFISCAL()
    {
            return GetPropDirect(TABPARAMETRI_CODICEFISCAL);
    }
    public void setCODICEFISCAL(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_CODICEFISCAL, NewValue, false );
    }
    
    public IDVariant getEMAIL()
    {
            return GetPropDirect(TABPARAMETRI_EMAIL);
    }
    public void setEMAIL(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_EMAIL, NewValue, false );
    }
    
    /**
     * FIRMAEMAIL and DATA64BIT2 share the same DataType and MaxLength in the metadata, unlike the
     * bounded text properties around them.
     */
    public IDVariant getFIRMAEMAIL()
    {
            return GetPropDirect(TABPARAMETRI_FIRMAEMAIL);
    }
    public void setFIRMAEMAIL(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_FIRMAEMAIL, NewValue, false );
    }
    
    public IDVariant getINDIRIZZOWEB()
    {
            return GetPropDirect(TABPARAMETRI_INDIRIZZOWEB);
    }
    public void setINDIRIZZOWEB(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_INDIRIZZOWEB, NewValue, false );
    }
    
    /**
     * Holds the key of an MSQ_FUNZIONI row. In the metadata this property is a foreign key linked
     * to CollegamentoFunzione, and its ~~IDFUNZIONERSQ~~ placeholder in the check query uses the
     * metadata Name, not this getter's shorter tag.
     */
    public IDVariant getIDFUNZIONRSQ()
    {
            return GetPropDirect(TABPARAMETRI_IDFUNZIONRSQ);
    }
    public void setIDFUNZIONRSQ(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IDFUNZIONRSQ, NewValue, false );
    }
    
    /**
     * Foreign key to PER_TIPI_ANAGR, linked to TipoPersonale through the constraint name
     * FK_TAB_PARAMETRI_101. The query placeholder is IDTIPOANAGRDIPDEF, the metadata Name of this
     * property.
     */
    public IDVariant getIDTIPANADIDE()
    {
            return GetPropDirect(TABPARAMETRI_IDTIPANADIDE);
    }
    public void setIDTIPANADIDE(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IDTIPANADIDE, NewValue, false );
    }
    
    /**
     * Holds the logo content that extractPrintLogoToImageFolder writes into the images folder.
     * That method derives the extension through Tools.extractFileExtension and does not read
     * PRINTLOGOEXT.
     */
    public IDVariant getPRINTLOGO()
    {
            return GetPropDirect(TABPARAMETRI_PRINTLOGO);
    }
    public void setPRINTLOGO(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_PRINTLOGO, NewValue, false );
    }
    
    public IDVariant getADMINDBNAME()
    {
            return GetPropDirect(TABPARAMETRI_ADMINDBNAME);
    }
    public void setADMINDBNAME(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ADMINDBNAME, NewValue, false );
    }
    
    /**
     * Instance view of ADMIN_USER_NAME. The static getDbAdminUsername reads the same column with
     * its own one-row query and needs no loaded document.
     */
    public IDVariant getADMIUSERNAME()
    {
            return GetPropDirect(TABPARAMETRI_ADMIUSERNAME);
    }
    public void setADMIUSERNAME(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ADMIUSERNAME, NewValue, false );
    }
    
    public IDVariant getADMINPWD()
    {
            return GetPropDirect(TABPARAMETRI_ADMINPWD);
    }
    public void setADMINPWD(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ADMINPWD, NewValue, false );
    }
    
    public IDVariant getLOCKPATH()
    {
            return GetPropDirect(TABPARAMETRI_LOCKPATH);
    }
    public void setLOCKPATH(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_LOCKPATH, NewValue, false );
    }
    
    public IDVariant getUNLOCKKEY()
    {
            return GetPropDirect(TABPARAMETRI_UNLOCKKEY);
    }
    public void setUNLOCKKEY(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_UNLOCKKEY, NewValue, false );
    }
    
    /**
     * Flagged as a foreign key in the metadata and checked by the query against GCF_STATI_CONTO.
     * Unlike the other foreign keys, it has no linked document in the metadata.
     */
    public IDVariant getSTATOCONTO()
    {
            return GetPropDirect(TABPARAMETRI_STATOCONTO);
    }
    public void setSTATOCONTO(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_STATOCONTO, NewValue, false );
    }
    
    public IDVariant getNUMLIC()
    {
            return GetPropDirect(TABPARAMETRI_NUMLIC);
    }
    public void setNUMLIC(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_NUMLIC, NewValue, false );
    }
    
    public IDVariant getLUNPWDOBBL()
    {
            return GetPropDirect(TABPARAMETRI_LUNPWDOBBL);
    }
    public void setLUNPWDOBBL(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_LUNPWDOBBL, NewValue, false );
    }
    
    public IDVariant getLUNPWD()
    {
            return GetPropDirect(TABPARAMETRI_LUNPWD);
    }
    public void setLUNPWD(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_LUNPWD, NewValue, false );
    }
    
    /**
     * The metadata Name of this property is UTENTICODPREFIXOBSOLETE, while its column is
     * UTENTI_COD_PREFIX. Queries must use the column name, and name-based lookups the Name.
     */
    public IDVariant getUTECODPREOBS()
    {
            return GetPropDirect(TABPARAMETRI_UTECODPREOBS);
    }
    public void setUTECODPREOBS(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_UTECODPREOBS, NewValue, false );
    }
    
    public IDVariant getWEBUREMOPATH()
    {
            return GetPropDirect(TABPARAMETRI_WEBUREMOPATH);
    }
    public void setWEBUREMOPATH(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_WEBUREMOPATH, NewValue, false );
    }
    
    public IDVariant getSKINMC()
    {
            return GetPropDirect(TABPARAMETRI_SKINMC);
    }
    public void setSKINMC(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SKINMC, NewValue, false );
    }
    
    public IDVariant getLOCKSKIN()
    {
            return GetPropDirect(TABPARAMETRI_LOCKSKIN);
    }
    public void setLOCKSKIN(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_LOCKSKIN, NewValue, false );
    }
    
    /**
     * Instance view of QUALIBUS_MAJOR_VERSION. The static getQualibusMajorVersion reads the same
     * column directly, which lets callers check it without loading the whole document.
     */
    public IDVariant getQUALMAJOVERS()
    {
            return GetPropDirect(TABPARAMETRI_QUALMAJOVERS);
    }
    public void setQUALMAJOVERS(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_QUALMAJOVERS, NewValue, false );
    }
    
    public IDVariant getWSUSER()
    {
            return GetPropDirect(TABPARAMETRI_WSUSER);
    }
    public void setWSUSER(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_WSUSER, NewValue, false );
    }
    
    public IDVariant getWSPASSWORD()
    {
            return GetPropDirect(TABPARAMETRI_WSPASSWORD);
    }
    public void setWSPASSWORD(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_WSPASSWORD, NewValue, false );
    }
    
    public IDVariant getCODSTATODEFA()
    {
            return GetPropDirect(TABPARAMETRI_CODSTATODEFA);
    }
    public void setCODSTATODEFA(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_CODSTATODEFA, NewValue, false );
    }
    
    public IDVariant getSKINPE()
    {
            return GetPropDirect(TABPARAMETRI_SKINPE);
    }
    public void setSKINPE(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SKINPE, NewValue, false );
    }
    
    public IDVariant getSKINCE()
    {
            return GetPropDirect(TABPARAMETRI_SKINCE);
    }
    public void setSKINCE(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SKINCE, NewValue, false );
    }
    
    /**
     * LASTMAILACTI and LASTIDXOPTON share a DataType, with MaxLength 14 in the metadata.
     * InitDefaults sets neither, so both start empty on a new document.
     */
    public IDVariant getLASTMAILACTI()
    {
            return GetPropDirect(TABPARAMETRI_LASTMAILACTI);
    }
    public void setLASTMAILACTI(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_LASTMAILACTI, NewValue, false );
    }
    
    public IDVariant getPRINTLOGOEXT()
    {
            return GetPropDirect(TABPARAMETRI_PRINTLOGOEXT);
    }
    public void setPRINTLOGOEXT(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_PRINTLOGOEXT, NewValue, false );
    }
    
    public IDVariant getDISPLAYLOGO()
    {
            return GetPropDirect(TABPARAMETRI_DISPLAYLOGO);
    }
    public void setDISPLAYLOGO(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_DISPLAYLOGO, NewValue, false );
    }
    
    public IDVariant getADDIDEFASENT()
    {
            return GetPropDirect(TABPARAMETRI_ADDIDEFASENT);
    }
    public void setADDIDEFASENT(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ADDIDEFASENT, NewValue, false );
    }
    
    public IDVariant getADDIDEFARECI()
    {
            return GetPropDirect(TABPARAMETRI_ADDIDEFARECI);
    }
    public void setADDIDEFARECI(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ADDIDEFARECI, NewValue, false );
    }
    
    /**
     * Non-nullable with a database default. InitDefaults starts new documents at the string "1.0",
     * which fits the metadata MaxLength of 6.
     */
    public IDVariant getADDIMAJOVERS()
    {
            return GetPropDirect(TABPARAMETRI_ADDIMAJOVERS);
    }
    public void setADDIMAJOVERS(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ADDIMAJOVERS, NewValue, false );
    }
    
    /**
     * The outgoing-mail settings are SMTPEMAIFROM and HOST through SMTPAUTHTYPE. PORT is the only
     * one of them that shares its DataType with the other id and number properties. Of this group,
     * only the TLS, SSL and authentication settings are non-nullable with defaults.
     */
    public IDVariant getSMTPEMAIFROM()
    {
            return GetPropDirect(TABPARAMETRI_SMTPEMAIFROM);
    }
    public void setSMTPEMAIFROM(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SMTPEMAIFROM, NewValue, false );
    }
    
    public IDVariant getHOST()
    {
            return GetPropDirect(TABPARAMETRI_HOST);
    }
    public void setHOST(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_HOST, NewValue, false );
    }
    
    public IDVariant getPORT()
    {
            return GetPropDirect(TABPARAMETRI_PORT);
    }
    public void setPORT(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_PORT, NewValue, false );
    }
    
    public IDVariant getISANONYMOUS()
    {
            return GetPropDirect(TABPARAMETRI_ISANONYMOUS);
    }
    public void setISANONYMOUS(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ISANONYMOUS, NewValue, false );
    }
    
    public IDVariant getSMTPUSERNAME()
    {
            return GetPropDirect(TABPARAMETRI_SMTPUSERNAME);
    }
    public void setSMTPUSERNAME(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SMTPUSERNAME, NewValue, false );
    }
    
    public IDVariant getSMTPPASSWORD()
    {
            return GetPropDirect(TABPARAMETRI_SMTPPASSWORD);
    }
    public void setSMTPPASSWORD(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SMTPPASSWORD, NewValue, false );
    }
    
    public IDVariant getUSEOUTLOOK()
    {
            return GetPropDirect(TABPARAMETRI_USEOUTLOOK);
    }
    public void setUSEOUTLOOK(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_USEOUTLOOK, NewValue, false );
    }
    
    /**
     * Non-nullable flag whose starting value from InitDefaults is N. The interval in AUTOREINTERV
     * starts at 60.
     */
    public IDVariant getAUTOREFRESH()
    {
            return GetPropDirect(TABPARAMETRI_AUTOREFRESH);
    }
    public void setAUTOREFRESH(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_AUTOREFRESH, NewValue, false );
    }
    
    public IDVariant getAUTOREINTERV()
    {
            return GetPropDirect(TABPARAMETRI_AUTOREINTERV);
    }
    public void setAUTOREINTERV(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_AUTOREINTERV, NewValue, false );
    }
    
    /**
     * Non-nullable with a default. InitDefaults uses "IT", two characters, which is exactly the
     * metadata MaxLength of 2 for this property.
     */
    public IDVariant getDEFAULTLANG()
    {
            return GetPropDirect(TABPARAMETRI_DEFAULTLANG);
    }
    public void setDEFAULTLANG(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_DEFAULTLANG, NewValue, false );
    }
    
    public IDVariant getSHOWDETISONL()
    {
            return GetPropDirect(TABPARAMETRI_SHOWDETISONL);
    }
    public void setSHOWDETISONL(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SHOWDETISONL, NewValue, false );
    }
    
    /**
     * Foreign key to PER_ANAGRAFICA.ID_DIPENDENTE, linked to CollegamentoPersonale. It is
     * non-nullable but has no HasDefault flag and gets no value from InitDefaults, so whoever
     * creates a new parameter document must supply it.
     */
    public IDVariant getDEFAPRIOMEMB()
    {
            return GetPropDirect(TABPARAMETRI_DEFAPRIOMEMB);
    }
    public void setDEFAPRIOMEMB(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_DEFAPRIOMEMB, NewValue, false );
    }
    
    public IDVariant getUSESMTPONLY()
    {
            return GetPropDirect(TABPARAMETRI_USESMTPONLY);
    }
    public void setUSESMTPONLY(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_USESMTPONLY, NewValue, false );
    }
    
    /**
     * Stores a setting name as text; InitDefaults uses "utUseExplicitTLS" here and
     * "utUseImplicitTLS" for IMAPUSETLS. Each stays within the metadata MaxLength of 50.
     */
    public IDVariant getSMTPUSETLS()
    {
            return GetPropDirect(TABPARAMETRI_SMTPUSETLS);
    }
    public void setSMTPUSETLS(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SMTPUSETLS, NewValue, false );
    }
    
    public IDVariant getSMTSSLOPTMET()
    {
            return GetPropDirect(TABPARAMETRI_SMTSSLOPTMET);
    }
    public void setSMTSSLOPTMET(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SMTSSLOPTMET, NewValue, false );
    }
    
    public IDVariant getSMTPAUTHTYPE()
    {
            return GetPropDirect(TABPARAMETRI_SMTPAUTHTYPE);
    }
    public void setSMTPAUTHTYPE(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SMTPAUTHTYPE, NewValue, false );
    }
    
    /**
     * The IMAP settings mirror the SMTP ones. Host and port are nullable without defaults, while
     * the TLS, SSL-method and authentication settings are non-nullable and get string defaults in
     * InitDefaults.
     */
    public IDVariant getIMAPHOST()
    {
            return GetPropDirect(TABPARAMETRI_IMAPHOST);
    }
    public void setIMAPHOST(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IMAPHOST, NewValue, false );
    }
    
    public IDVariant getIMAPPORT()
    {
            return GetPropDirect(TABPARAMETRI_IMAPPORT);
    }
    public void setIMAPPORT(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IMAPPORT, NewValue, false );
    }
    
    public IDVariant getIMAPUSERNAME()
    {
            return GetPropDirect(TABPARAMETRI_IMAPUSERNAME);
    }
    public void setIMAPUSERNAME(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IMAPUSERNAME, NewValue, false );
    }
    
    public IDVariant getIMAPPASSWORD()
    {
            return GetPropDirect(TABPARAMETRI_IMAPPASSWORD);
    }
    public void setIMAPPASSWORD(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IMAPPASSWORD, NewValue, false );
    }
    
    public IDVariant getIMAPUSETLS()
    {
            return GetPropDirect(TABPARAMETRI_IMAPUSETLS);
    }
    public void setIMAPUSETLS(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IMAPUSETLS, NewValue, false );
    }
    
    public IDVariant getIMASSLOPTMET()
    {
            return GetPropDirect(TABPARAMETRI_IMASSLOPTMET);
    }
    public void setIMASSLOPTMET(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IMASSLOPTMET, NewValue, false );
    }
    
    public IDVariant getIMAPAUTHTYPE()
    {
            return GetPropDirect(TABPARAMETRI_IMAPAUTHTYPE);
    }
    public void setIMAPAUTHTYPE(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IMAPAUTHTYPE, NewValue, false );
    }
    
    /**
     * Reference to a DOCCOMMGROUP row. IDADDDEFGRRE and IDADDDEFGRSE both link to the same key
     * DOCCOMMGROUP_IDDOCCOMMGRO, but through separately named constraints, one for received and
     * one for sent.
     */
    public IDVariant getIDADDDEFGRRE()
    {
            return GetPropDirect(TABPARAMETRI_IDADDDEFGRRE);
    }
    public void setIDADDDEFGRRE(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IDADDDEFGRRE, NewValue, false );
    }
    
    public IDVariant getIDADDDEFGRSE()
    {
            return GetPropDirect(TABPARAMETRI_IDADDDEFGRSE);
    }
    public void setIDADDDEFGRSE(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IDADDDEFGRSE, NewValue, false );
    }
    
    /**
     * PWDEXPIRATIO is a non-nullable flag that starts at N in InitDefaults. PWDEXPIRDAYS, the next
     * property, starts at 90.
     */
    public IDVariant getPWDEXPIRATIO()
    {
            return GetPropDirect(TABPARAMETRI_PWDEXPIRATIO);
    }
    public void setPWDEXPIRATIO(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_PWDEXPIRATIO, NewValue, false );
    }
    
    public IDVariant getPWDEXPIRDAYS()
    {
            return GetPropDirect(TABPARAMETRI_PWDEXPIRDAYS);
    }
    public void setPWDEXPIRDAYS(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_PWDEXPIRDAYS, NewValue, false );
    }
    
    public IDVariant getIMAPSENTFOLD()
    {
            return GetPropDirect(TABPARAMETRI_IMAPSENTFOLD);
    }
    public void setIMAPSENTFOLD(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IMAPSENTFOLD, NewValue, false );
    }
    
    public IDVariant getENASCOBAUSVI()
    {
            return GetPropDirect(TABPARAMETRI_ENASCOBAUSVI);
    }
    public void setENASCOBAUSVI(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ENASCOBAUSVI, NewValue, false );
    }
    
    public IDVariant getICSPATH()
    {
            return GetPropDirect(TABPARAMETRI_ICSPATH);
    }
    public void setICSPATH(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ICSPATH, NewValue, false );
    }
    
    public IDVariant getENABLCHANLOG()
    {
            return GetPropDirect(TABPARAMETRI_ENABLCHANLOG);
    }
    public void setENABLCHANLOG(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ENABLCHANLOG, NewValue, false );
    }
    
    /**
     * Non-nullable count with a default. InitDefaults sets 1000000, seven digits, inside the
     * metadata MaxLength of 10.
     */
    public IDVariant getTHRCOUCHALOG()
    {
            return GetPropDirect(TABPARAMETRI_THRCOUCHALOG);
    }
    public void setTHRCOUCHALOG(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_THRCOUCHALOG, NewValue, false );
    }
    
    public IDVariant getLASTIDXOPTON()
    {
            return GetPropDirect(TABPARAMETRI_LASTIDXOPTON);
    }
    public void setLASTIDXOPTON(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_LASTIDXOPTON, NewValue, false );
    }
    
    public IDVariant getAUTOIDXOPTIM()
    {
            return GetPropDirect(TABPARAMETRI_AUTOIDXOPTIM);
    }
    public void setAUTOIDXOPTIM(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_AUTOIDXOPTIM, NewValue, false );
    }
    
    public IDVariant getSKINPALETTE()
    {
            return GetPropDirect(TABPARAMETRI_SKINPALETTE);
    }
    public void setSKINPALETTE(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SKINPALETTE, NewValue, false );
    }
    
    public IDVariant getDATA64BIT1()
    {
            return GetPropDirect(TABPARAMETRI_DATA64BIT1);
    }
    public void setDATA64BIT1(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_DATA64BIT1, NewValue, false );
    }
    
    public IDVariant getDATA64BIT2()
    {
            return GetPropDirect(TABPARAMETRI_DATA64BIT2);
    }
    public void setDATA64BIT2(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_DATA64BIT2, NewValue, false );
    }
    
    public IDVariant getALLOWOBJECTS()
    {
            return GetPropDirect(TABPARAMETRI_ALLOWOBJECTS);
    }
    public void setALLOWOBJECTS(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ALLOWOBJECTS, NewValue, false );
    }
    
    public IDVariant getDELETICONFIR()
    {
            return GetPropDirect(TABPARAMETRI_DELETICONFIR);
    }
    public void setDELETICONFIR(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_DELETICONFIR, NewValue, false );
    }
    
    /**
     * Reference to an NGT_UTENTI row, linked to Utente by FK_TAB_PARAMETRI_ID_UTENTE_BACHECA.
     * getBachecaUser reads this column directly and loads the user it names.
     */
    public IDVariant getIDUTENTBACHE()
    {
            return GetPropDirect(TABPARAMETRI_IDUTENTBACHE);
    }
    public void setIDUTENTBACHE(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IDUTENTBACHE, NewValue, false );
    }
    
    public IDVariant getKEEPDELEMESS()
    {
            return GetPropDirect(TABPARAMETRI_KEEPDELEMESS);
    }
    public void setKEEPDELEMESS(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_KEEPDELEMESS, NewValue, false );
    }
    
    public IDVariant getREMODELEMESS()
    {
            return GetPropDirect(TABPARAMETRI_REMODELEMESS);
    }
    public void setREMODELEMESS(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_REMODELEMESS, NewValue, false );
    }
    
    public IDVariant getRTFLIMITVALU()
    {
            return GetPropDirect(TABPARAMETRI_RTFLIMITVALU);
    }
    public void setRTFLIMITVALU(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_RTFLIMITVALU, NewValue, false );
    }
    
    public IDVariant getCLEACDAATLOG()
    {
            return GetPropDirect(TABPARAMETRI_CLEACDAATLOG);
    }
    public void setCLEACDAATLOG(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_CLEACDAATLOG, NewValue, false );
    }
    
    /**
     * The column QUALIBUS_WEB_BASE_URL can be created at run time by
     * createQualibusWebBaseUrlFieldIfNeeded, which adds it as nullable nvarchar(256). That matches
     * the metadata MaxLength of 256 and the absence of a Nullable=false flag here.
     */
    public IDVariant getQUAWEBBASURL()
    {
            return GetPropDirect(TABPARAMETRI_QUAWEBBASURL);
    }
    public void setQUAWEBBASURL(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_QUAWEBBASURL, NewValue, false );
    }
    
    /**
     * Reference to the anonymous NGT_UTENTI row. createIdUtenteAnonymousFieldIfNeeded can add the
     * column and fill it, and getAnonymousUser reads it back with its own query.
     */
    public IDVariant getIDUTENTANONY()
    {
            return GetPropDirect(TABPARAMETRI_IDUTENTANONY);
    }
    public void setIDUTENTANONY(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_IDUTENTANONY, NewValue, false );
    }
    
    public IDVariant getALLOWMSGATTA()
    {
            return GetPropDirect(TABPARAMETRI_ALLOWMSGATTA);
    }
    public void setALLOWMSGATTA(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_ALLOWMSGATTA, NewValue, false );
    }
    
    public IDVariant getLDAPIPADDRES()
    {
            return GetPropDirect(TABPARAMETRI_LDAPIPADDRES);
    }
    public void setLDAPIPADDRES(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_LDAPIPADDRES, NewValue, false );
    }
    
    public IDVariant getLDAPPORT()
    {
            return GetPropDirect(TABPARAMETRI_LDAPPORT);
    }
    public void setLDAPPORT(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_LDAPPORT, NewValue, false );
    }
    
    /**
     * Non-nullable with a default; InitDefaults sets -1.
     */
    public IDVariant getSECURETYPES()
    {
            return GetPropDirect(TABPARAMETRI_SECURETYPES);
    }
    public void setSECURETYPES(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SECURETYPES, NewValue, false );
    }
    
    public IDVariant getEMAILPASSWOR()
    {
            return GetPropDirect(TABPARAMETRI_EMAILPASSWOR);
    }
    public void setEMAILPASSWOR(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_EMAILPASSWOR, NewValue, false );
    }
    
    public IDVariant getSUPOLDOFFOWA()
    {
            return GetPropDirect(TABPARAMETRI_SUPOLDOFFOWA);
    }
    public void setSUPOLDOFFOWA(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_SUPOLDOFFOWA, NewValue, false );
    }
    
    /**
     * Last property, index 95; its slot is the final one counted by MAX_VARS.
     */
    public IDVariant getREPLYTO()
    {
            return GetPropDirect(TABPARAMETRI_REPLYTO);
    }
    public void setREPLYTO(IDVariant NewValue)
    {
            ChangePropDirect(TABPARAMETRI_REPLYTO, NewValue, false );
    }
    
    public static void ImdbInit(IMDBObj IMDB)
    {
    }

   /**
    * Leaves the document unbound. GetDocHelper, GetModifiedList and GetSchemaCache return null,
    * and GetDBObj falls back to the base class until SetMainFrm is called.
    */
   public TabParametri()
    {
    }
	/**
	 * Binds only when an entry point is given. With a null w, the imdb argument is ignored as
	 * well, and the document stays as the no-argument constructor leaves it.
	 */
	public TabParametri(MyWebEntryPoint w, IMDBObj imdb) {
		if(w != null){
			SetMainFrm(w, imdb);
		}
	}
    
    /**
     * Binds the document and re-propagates the database object. Repeated calls are cheap when
     * nothing changes, because the whole body is skipped.
     */
    public void SetMainFrm(Object mainfrm, Object imdb)
    {
    	// True only for a non-null imdb, and only when none is held yet or the new one is larger
    	// by DBSize. A null imdb never counts as a change.
    	boolean IMDBChanged = (imdb != null) && (IMDB == null || ((IMDBObj) imdb).DBSize() > IMDB.DBSize());
        // The body runs on the first binding and whenever a larger IMDB arrives. Otherwise the
        // call does nothing, not even the base SetMainFrm.
        if (MainFrm == null || IMDBChanged) {
            // Only the first entry point is kept; later calls can refresh the IMDB but never
            // switch the entry point.
            if (MainFrm == null)
                MainFrm = (MyWebEntryPoint)mainfrm;
            // On the first binding this stores imdb even when it is null, since the outer test was
            // passed through MainFrm being null.
            IMDB = (IMDBObj) imdb;
            // Slot allocation and MyMDOInit.Initialize run once per instance. A later rebind for a
            // larger IMDB keeps the existing property values instead of resetting them.
            if (aVars == null) {
            	aVars = new IDVariant[MAX_VARS + BASE_VARS];
                MyMDOInit.Initialize(this);
            }
            
            // Hands the entry point and IMDB to each collection declared in the metadata, counting
            // from 1, so child collections query through the same objects as this document. GetMD
            // here also runs IOTConnector.InitMetadata.
            DOMDObj MD = (DOMDObj)GetMD();
            for (int i = 1; i <= MD.GetNumColl(); i++) {
            	IDCollection c = GetCollByIndex(i);
                c.set_MainFrm( MainFrm);
                c.set_imdb(imdb);
            }

        	// The base class is updated last, after the local fields and all collections.
        	super.SetMainFrm(mainfrm, imdb);
        }
    }

    public Object GetMainFrm()
    {
        return MainFrm;
    }

    /**
     * The helper, the modified list and the schema cache all belong to the entry point, so every
     * document bound to it shares them. An unbound document gets null from each accessor.
     */
    public IDDocHelper GetDocHelper()
    {
        if (MainFrm != null) {
            return MainFrm.DocHelper;
        }

        return null;
    }

    public Object GetIMDB()
    {
        return IMDB;
    }

    /**
     * Only raises the entry point's refresh flag; an unbound document ignores the request.
     */
    public void RefreshUI()
    {
        if (MainFrm != null)
            MainFrm.set_RefreshUI(true);
    }

    /**
     * Returns the entry point's DOModifiedList, so all documents bound to the same entry point
     * record into one list.
     */
    public LinkedList GetModifiedList()
    {
        if (MainFrm != null) {
            return MainFrm.DOModifiedList;
        }
        
        return null;
    }
    
    /**
     * Returns the entry point's SchemaCache, shared like the modified list; null before binding.
     */
    public HashMap GetSchemaCache()
    {
        if (MainFrm != null) {
            return MainFrm.SchemaCache;
        }
        
        return null;
    }

    /**
     * With Open true, asks QualibusDBObject for DBO(); otherwise it asks for GetDB(). Any
     * exception is caught and the base class connection is returned. That includes the
     * NullPointerException raised when the document has no entry point.
     */
    public IDConnection GetDBObj(boolean Open)
    {
        try {
            if (Open)
                return MainFrm.QualibusDBObject.DBO();
            else
                return MainFrm.QualibusDBObject.GetDB();
        } catch (Exception e) {
        }
        
        return super.GetDBObj(Open);
    }

    /**
     * Metadata shared by all TabParametri instances, built on the first request and reused
     * afterwards.
     */
    private static DOMDObj MDOTabParametri = null;
    /**
     * Synchronized so that concurrent first callers build the metadata only once. Every later call
     * returns the same object, so changes made to it, for example by SetPropertyConcept, affect
     * every instance.
     */
    public synchronized static DOMDObj GetDOMD_TabParametri()
    {
        if (MDOTabParametri != null)
            return MDOTabParametri;

        MDOTabParametri = new DOMDObj();
        MDOTabParametri.ObjTag = "TabParametri";
        MDOTabParametri.ObjGUID = "F40E90BE-A08B-4FC2-8CB9-09FC5AE5D154";
        MDOTabParametri.UIName = "Tab Parametri";
        MDOTabParametri.Services = 0;
        
        MDOTabParametri.BaseProps = 0;
        MDOTabParametri.BaseOtherProps = 0;
        MDOTabParametri.BaseColls = 0;
        
        // Database names for the document: table TAB_PARAMETRI_1, schema prefix
        // QualibusUnitTests.. and the sequence code derived from the table name.
        MDOTabParametri.DBCode = "TAB_PARAMETRI_1";
        MDOTabParametri.DBSchema = "QualibusUnitTests..";
        MDOTabParametri.SequenceCode = "TAB_PARAMETRI_1_$F";
        MDOTabParametri.DBType = 256;

        // Primary-key existence check: selects a row with the same DESCR_DITTA_1. The ~~NAME~~
        // placeholders spell the metadata Name of a property, which for several properties below
        // differs from the ObjTag. For example, the IDADDDEFGRRE property has the Name
        // IDADDINDEFAULTGROUPRECIEVED.
        MDOTabParametri.AddQuery("958BE047-2811-4E21-8023-1F7E2DCF8B34","TABPARAMETRI1_PK", "select 1 from TAB_PARAMETRI_1 where DESCR_DITTA_1=~~DESCRDITTA1~~","~~!DESCRDITTA1~~=~~DESCRDITTA1~~", 1);
        // Foreign-key checks follow, one per constraint. Each selects the referenced row by the
        // property value. Each query name ends with the constraint name that the matching
        // DOMDLinkedDoc repeats through SetName, where such a linked document exists.
        MDOTabParametri.AddQuery("789E6DD8-C79D-4EB6-988B-94D2FA5E51A2","TABPARAMETRI1_FK_TAB_PARAMETRI_1_DOC_COMM_GROUPS_RECIEVED", "select 1 from DOC_COMM_GROUPS where ID_DOC_COMM_GROUP=~~IDADDINDEFAULTGROUPRECIEVED~~","DOC COMM GROUPS\u00a7~~!IDADDINDEFAULTGROUPRECIEVED~~=~~IDADDINDEFAULTGROUPRECIEVED~~", 3);
        MDOTabParametri.AddQuery("5DE09B03-3F70-47BC-BAAD-4396C22F4CC2","TABPARAMETRI1_FK_TAB_PARAMETRI_1_DOC_COMM_GROUPS_SENT", "select 1 from DOC_COMM_GROUPS where ID_DOC_COMM_GROUP=~~IDADDINDEFAULTGROUPSENT~~","DOC COMM GROUPS\u00a7~~!IDADDINDEFAULTGROUPSENT~~=~~IDADDINDEFAULTGROUPSENT~~", 3);
        MDOTabParametri.AddQuery("20349402-C268-4CC3-9527-BC191E8C1BE7","TABPARAMETRI1_FK_TAB_PARAMETRI_1_PER_ANAGRAFICA", "select 1 from PER_ANAGRAFICA where ID_DIPENDENTE=~~DEFALUTPRIORITYMEMBER~~","Employee\u00a7~~!DEFALUTPRIORITYMEMBER~~=~~DEFALUTPRIORITYMEMBER~~", 3);
        MDOTabParametri.AddQuery("7FF66348-0656-4AE6-B3F3-384D5C7A3B70","TABPARAMETRI1_FK_TAB_PARAMETRI_101", "select 1 from PER_TIPI_ANAGR where ID_TIPO_ANAGR=~~IDTIPOANAGRDIPDEF~~","PER TIPI ANAGR\u00a7~~!IDTIPOANAGRDIPDEF~~=~~IDTIPOANAGRDIPDEF~~", 3);
        MDOTabParametri.AddQuery("E625505F-C13C-4150-92C6-E3D431923270","TABPARAMETRI1_FK_TAB_PARAMETRI_102", "select 1 from MSQ_FUNZIONI where ID_FUNZIONE=~~IDFUNZIONERSQ~~","Funzione\u00a7~~!IDFUNZIONERSQ~~=~~IDFUNZIONERSQ~~", 3);
        MDOTabParametri.AddQuery("B7596E4C-2EE8-43DF-AAFB-7DD977FCC8F8","TABPARAMETRI1_FK_TAB_PARAMETRI_103", "select 1 from GCF_STATI_CONTO where STATO_CONTO=~~STATOCONTO~~","GCF STATI CONTO\u00a7~~!STATOCONTO~~=~~STATOCONTO~~", 3);
        MDOTabParametri.AddQuery("140CF10A-437B-4FFB-98F1-146DA5C79E75","TABPARAMETRI1_FK_TAB_PARAMETRI_ID_UTENTE_BACHECA", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEBACHECA~~","Utente\u00a7~~!IDUTENTEBACHECA~~=~~IDUTENTEBACHECA~~", 3);
        MDOTabParametri.AddQuery("FF2E9F3C-C60F-4B8E-B97E-7B70C2E341F1","TABPARAMETRI1_FK_TAB_PARAMETRI_ID_UTENTE_ANONYMOUS", "select 1 from NGT_UTENTI where ID_UTENTE=~~IDUTENTEANONYMOUS~~","Utente\u00a7~~!IDUTENTEANONYMOUS~~=~~IDUTENTEANONYMOUS~~", 3);

        // Must equal the number of SetProp calls below, which is 95, and MAX_VARS.
        // SetNumOtherProp(0) matches the base GetOtherPropByIndex and SetOtherPropByIndex being
        // used unchanged.
        MDOTabParametri.SetNumProp(95);
        MDOTabParametri.SetNumOtherProp(0);

        // One variable is reused for all blocks. Each block creates a new DOMDProp, registers it
        // at its index, then fills in its fields; fields a block leaves unset stay as DOMDProp
        // initialises them.
        DOMDProp MDP = null;

        
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(1, MDP);
	        MDP.Index = 1;
	        MDP.ObjTag = "DESCRDITTA1";
	        MDP.Name = "DESCRDITTA1";
	        MDP.UIName = "DESCR DITTA 1";
	        MDP.GUID = "8554C9C0-0CED-490B-AA3C-FCB1D78AB88F";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 80;
	        MDP.vScale = 0;
	        MDP.DBCode = "DESCR_DITTA_1";
	        // The only primary-key property, also non-nullable. It identifies the row in the
	        // TABPARAMETRI1_PK query and is rejected as an empty string by InternalValidate.
	        MDP.PK = true;
	        MDP.Nullable = false;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(2, MDP);
	        MDP.Index = 2;
	        MDP.ObjTag = "DESCRDITTA2";
	        MDP.Name = "DESCRDITTA2";
	        MDP.UIName = "DESCR DITTA 2";
	        MDP.GUID = "2C74CCD5-28A2-4111-BBB6-E0A19FA74E2D";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 255;
	        MDP.vScale = 0;
	        MDP.DBCode = "DESCR_DITTA_2";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(3, MDP);
	        MDP.Index = 3;
	        MDP.ObjTag = "DESCRDITTA3";
	        MDP.Name = "DESCRDITTA3";
	        MDP.UIName = "DESCR DITTA 3";
	        MDP.GUID = "1195618F-3FCC-4FF1-B0E0-CF9233CF13E1";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 255;
	        MDP.vScale = 0;
	        MDP.DBCode = "DESCR_DITTA_3";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(4, MDP);
	        MDP.Index = 4;
	        MDP.ObjTag = "INDIRIZZO";
	        MDP.Name = "INDIRIZZO";
	        MDP.UIName = "INDIRIZZO";
	        MDP.GUID = "44258255-2458-44A4-BAD6-3487E917695F";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 80;
	        MDP.vScale = 0;
	        MDP.DBCode = "INDIRIZZO";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(5, MDP);
	        MDP.Index = 5;
	        MDP.ObjTag = "CAP";
	        MDP.Name = "CAP";
	        MDP.UIName = "CAP";
	        MDP.GUID = "989A41E0-F89F-473D-86AB-B58FD5B3BED3";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 6;
	        MDP.vScale = 0;
	        MDP.DBCode = "CAP";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(6, MDP);
	        MDP.Index = 6;
	        MDP.ObjTag = "COMUNEDITTA";
	        MDP.Name = "COMUNEDITTA";
	        MDP.UIName = "COMUNE DITTA";
	        MDP.GUID = "F23D0D6F-EE63-4A37-BEAC-03B37AB35752";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 80;
	        MDP.vScale = 0;
	        MDP.DBCode = "COMUNE_DITTA";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(7, MDP);
	        MDP.Index = 7;
	        MDP.ObjTag = "PROVINCIA";
	        MDP.Name = "PROVINCIA";
	        MDP.UIName = "PROVINCIA";
	        MDP.GUID = "58BCC36A-B5F3-42C3-9B10-AAD80391941C";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 50;
	        MDP.vScale = 0;
	        MDP.DBCode = "PROVINCIA";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(8, MDP);
	        MDP.Index = 8;
	        MDP.ObjTag = "TELEFONO";
	        MDP.Name = "TELEFONO";
	        MDP.UIName = "TELEFONO";
	        MDP.GUID = "4E069BD2-B1E0-489D-BC45-80072BA49F58";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 50;
	        MDP.vScale = 0;
	        MDP.DBCode = "TELEFONO";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(9, MDP);
	        MDP.Index = 9;
	        MDP.ObjTag = "FAX";
	        MDP.Name = "FAX";
	        MDP.UIName = "FAX";
	        MDP.GUID = "17539661-5388-487E-9BFE-8A5E415C9F31";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 50;
	        MDP.vScale = 0;
	        MDP.DBCode = "FAX";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(10, MDP);
	        MDP.Index = 10;
	        MDP.ObjTag = "PARTITAIVA";
	        MDP.Name = "PARTITAIVA";
	        MDP.UIName = "PARTITA IVA";
	        MDP.GUID = "72C47FA4-8855-4461-908D-7097CC357F99";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 11;
	        MDP.vScale = 0;
	        MDP.DBCode = "PARTITA_IVA";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(11, MDP);
	        MDP.Index = 11;
	        MDP.ObjTag = "CODICEFISCAL";
	        // Name CODICEFISCALE differs from ObjTag CODICEFISCAL, because the tag is cut to
	        // twelve characters like the other tags here.
	        MDP.Name = "CODICEFISCALE";
	        MDP.UIName = "CODICE FISCALE";
	        MDP.GUID = "33F0DBC5-EDF8-487C-845D-3DE97032B5DD";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 16;
	        MDP.vScale = 0;
	        MDP.DBCode = "CODICE_FISCALE";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(12, MDP);
	        MDP.Index = 12;
	        MDP.ObjTag = "EMAIL";
	        MDP.Name = "EMAIL";
	        MDP.UIName = "E MAIL";
	        MDP.GUID = "0D011F5A-8E8F-48EF-9CE5-D6EF6CEAC733";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 120;
	        MDP.vScale = 0;
	        MDP.DBCode = "E_MAIL";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(13, MDP);
	        MDP.Index = 13;
	        MDP.ObjTag = "FIRMAEMAIL";
	        MDP.Name = "FIRMAEMAIL";
	        MDP.UIName = "FIRMA EMAIL";
	        MDP.GUID = "5AFC83BB-2F69-45A0-9A89-F4554FA2F660";
	        MDP.Visible = true;
	        MDP.DataType = 9;
	        MDP.MaxLength = 1073741823;
	        MDP.vScale = 0;
	        MDP.DBCode = "FIRMA_EMAIL";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(14, MDP);
	        MDP.Index = 14;
	        MDP.ObjTag = "INDIRIZZOWEB";
	        MDP.Name = "INDIRIZZOWEB";
	        MDP.UIName = "INDIRIZZO WEB";
	        MDP.GUID = "C53BAFF7-8929-465D-9050-34D4ABB2B133";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 120;
	        MDP.vScale = 0;
	        MDP.DBCode = "INDIRIZZO_WEB";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(15, MDP);
	        MDP.Index = 15;
	        MDP.ObjTag = "IDFUNZIONRSQ";
	        MDP.Name = "IDFUNZIONERSQ";
	        MDP.UIName = "ID FUNZIONE RSQ";
	        MDP.GUID = "868C1CC4-4A49-4200-96A5-26875FE4F792";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        
	        // Links this property to the CollegamentoFunzione document. SetLinkedProp pairs that
	        // document's COLLEGFUNZIO_IDFUNZIONE key with this document's
	        // TABPARAMETRI_IDFUNZIONRSQ. SetName repeats the constraint name from the matching
	        // foreign-key query.
	        DOMDLinkedDoc DOC = new DOMDLinkedDoc("CollegamentoFunzione", 1);
	        MDP.LinkedDoc = DOC;
	        DOC.SetName("FK_TAB_PARAMETRI_102");
	        DOC.SetLinkedProp(0,
	                          CollegamentoFunzione.COLLEGFUNZIO_IDFUNZIONE, 
	                          TABPARAMETRI_IDFUNZIONRSQ);
	        MDP.DBCode = "ID_FUNZIONE_RSQ";
	        // Only properties flagged FK have a foreign-key check query. Here the DBCode is set
	        // after the linked document, which does not change the result.
	        MDP.FK = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(16, MDP);
	        MDP.Index = 16;
	        MDP.ObjTag = "IDTIPANADIDE";
	        MDP.Name = "IDTIPOANAGRDIPDEF";
	        MDP.UIName = "ID TIPO ANAGR DIP DEF";
	        MDP.GUID = "42730B14-983B-4352-94F4-303D35F71637";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        
	        // A new DOMDLinkedDoc is created for each foreign key rather than being reused,
	        // because each property keeps its own instance through MDP.LinkedDoc.
	        DOC = new DOMDLinkedDoc("TipoPersonale", 1);
	        MDP.LinkedDoc = DOC;
	        DOC.SetName("FK_TAB_PARAMETRI_101");
	        DOC.SetLinkedProp(0,
	                          TipoPersonale.TIPOPERSONAL_IDTIPOANAGR, 
	                          TABPARAMETRI_IDTIPANADIDE);
	        MDP.DBCode = "ID_TIPO_ANAGR_DIP_DEF";
	        MDP.FK = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(17, MDP);
	        MDP.Index = 17;
	        MDP.ObjTag = "PRINTLOGO";
	        MDP.Name = "PRINTLOGO";
	        MDP.UIName = "PRINT LOGO";
	        MDP.GUID = "6012C7FE-F2A0-4D82-A419-3F6BFF7E9B5B";
	        MDP.Visible = true;
	        MDP.DataType = 10;
	        MDP.MaxLength = 2147483647;
	        MDP.vScale = 0;
	        MDP.DBCode = "PRINT_LOGO";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(18, MDP);
	        MDP.Index = 18;
	        MDP.ObjTag = "ADMINDBNAME";
	        MDP.Name = "ADMINDBNAME";
	        MDP.UIName = "ADMIN DB NAME";
	        MDP.GUID = "1B8185C2-F487-4ED3-A903-818294F02403";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 25;
	        MDP.vScale = 0;
	        MDP.DBCode = "ADMIN_DB_NAME";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(19, MDP);
	        MDP.Index = 19;
	        MDP.ObjTag = "ADMIUSERNAME";
	        MDP.Name = "ADMINUSERNAME";
	        MDP.UIName = "ADMIN USER NAME";
	        MDP.GUID = "7B7732B8-84DE-4C03-8147-492552EC980B";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 25;
	        MDP.vScale = 0;
	        MDP.DBCode = "ADMIN_USER_NAME";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(20, MDP);
	        MDP.Index = 20;
	        MDP.ObjTag = "ADMINPWD";
	        MDP.Name = "ADMINPWD";
	        MDP.UIName = "ADMIN PWD";
	        MDP.GUID = "9F16052C-6577-460B-8B4A-AF0908E1C275";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 512;
	        MDP.vScale = 0;
	        MDP.DBCode = "ADMIN_PWD";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(21, MDP);
	        MDP.Index = 21;
	        MDP.ObjTag = "LOCKPATH";
	        MDP.Name = "LOCKPATH";
	        MDP.UIName = "LOCK PATH";
	        MDP.GUID = "62E2DB69-C2A2-46FB-8B38-B26F58BEB0CA";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 255;
	        MDP.vScale = 0;
	        MDP.DBCode = "LOCK_PATH";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(22, MDP);
	        MDP.Index = 22;
	        MDP.ObjTag = "UNLOCKKEY";
	        MDP.Name = "UNLOCKKEY";
	        MDP.UIName = "UNLOCK KEY";
	        MDP.GUID = "3E523797-3A24-4F0D-AB83-DD3DCC8C0D90";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 512;
	        MDP.vScale = 0;
	        MDP.DBCode = "UNLOCK_KEY";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(23, MDP);
	        MDP.Index = 23;
	        MDP.ObjTag = "STATOCONTO";
	        MDP.Name = "STATOCONTO";
	        MDP.UIName = "STATO CONTO";
	        MDP.GUID = "7E8F949A-3533-45DD-938F-3BF0904F97BA";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "STATO_CONTO";
	        // Flagged as a foreign key but given no LinkedDoc. Its only check is the
	        // GCF_STATI_CONTO query registered above.
	        MDP.FK = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(24, MDP);
	        MDP.Index = 24;
	        MDP.ObjTag = "NUMLIC";
	        MDP.Name = "NUMLIC";
	        MDP.UIName = "NUM LIC";
	        MDP.GUID = "6F664E99-BB92-4FD3-8BBC-08DDBF1C1174";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        MDP.DBCode = "NUM_LIC";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(25, MDP);
	        MDP.Index = 25;
	        MDP.ObjTag = "LUNPWDOBBL";
	        MDP.Name = "LUNPWDOBBL";
	        MDP.UIName = "LUN PWD OBBL";
	        MDP.GUID = "CEEBEF1D-4BC3-4CDA-8032-19311B62BC2F";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "LUN_PWD_OBBL";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(26, MDP);
	        MDP.Index = 26;
	        MDP.ObjTag = "LUNPWD";
	        MDP.Name = "LUNPWD";
	        MDP.UIName = "LUN PWD";
	        MDP.GUID = "82B6467A-6619-48A7-A4E5-C4B19D6E1376";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 5;
	        MDP.vScale = 0;
	        MDP.DBCode = "LUN_PWD";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(27, MDP);
	        MDP.Index = 27;
	        MDP.ObjTag = "UTECODPREOBS";
	        // Name UTENTICODPREFIXOBSOLETE and column UTENTI_COD_PREFIX do not match; each must be
	        // used in its own context.
	        MDP.Name = "UTENTICODPREFIXOBSOLETE";
	        MDP.UIName = "UTENTI COD PREFIX OBSOLETE";
	        MDP.GUID = "F68109BA-FA94-4AF0-AC10-076C1FB69807";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        MDP.DBCode = "UTENTI_COD_PREFIX";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(28, MDP);
	        MDP.Index = 28;
	        MDP.ObjTag = "WEBUREMOPATH";
	        MDP.Name = "WEBUIREMOTEPATH";
	        MDP.UIName = "WEBUI REMOTE PATH";
	        MDP.GUID = "26037272-B433-43BC-A4DC-C4CAD612D42E";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 250;
	        MDP.vScale = 0;
	        MDP.DBCode = "WEBUI_REMOTE_PATH";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(29, MDP);
	        MDP.Index = 29;
	        MDP.ObjTag = "SKINMC";
	        MDP.Name = "SKINMC";
	        MDP.UIName = "SKIN MC";
	        MDP.GUID = "1BFAFCA2-9631-4452-8EBE-34027E716EEE";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 35;
	        MDP.vScale = 0;
	        MDP.DBCode = "SKIN_MC";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(30, MDP);
	        MDP.Index = 30;
	        MDP.ObjTag = "LOCKSKIN";
	        MDP.Name = "LOCKSKIN";
	        MDP.UIName = "LOCK SKIN";
	        MDP.GUID = "F8ACB937-0850-47EA-AB6B-7B185E175058";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "LOCK_SKIN";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(31, MDP);
	        MDP.Index = 31;
	        MDP.ObjTag = "QUALMAJOVERS";
	        // Name QUALIBUSMAJORVERSION matches the column QUALIBUS_MAJOR_VERSION that
	        // getQualibusMajorVersion selects directly.
	        MDP.Name = "QUALIBUSMAJORVERSION";
	        MDP.UIName = "QUALIBUS MAJOR VERSION";
	        MDP.GUID = "A875EC18-FD69-4BFC-89E3-F02CE04CED33";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 6;
	        MDP.vScale = 0;
	        MDP.DBCode = "QUALIBUS_MAJOR_VERSION";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(32, MDP);
	        MDP.Index = 32;
	        MDP.ObjTag = "WSUSER";
	        MDP.Name = "WSUSER";
	        MDP.UIName = "WS USER";
	        MDP.GUID = "CFE5AEF8-279D-41E6-B357-75F17F15AEBE";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 25;
	        MDP.vScale = 0;
	        MDP.DBCode = "WS_USER";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(33, MDP);
	        MDP.Index = 33;
	        MDP.ObjTag = "WSPASSWORD";
	        MDP.Name = "WSPASSWORD";
	        MDP.UIName = "WS PASSWORD";
	        MDP.GUID = "5FB31943-7B11-4990-BB96-5F29C803DEEF";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 512;
	        MDP.vScale = 0;
	        MDP.DBCode = "WS_PASSWORD";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(34, MDP);
	        MDP.Index = 34;
	        MDP.ObjTag = "CODSTATODEFA";
	        MDP.Name = "CODSTATODEFAULT";
	        MDP.UIName = "COD STATO DEFAULT";
	        MDP.GUID = "92F75736-993F-4E0E-8B18-7BD0F83FD2FE";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 3;
	        MDP.vScale = 0;
	        MDP.DBCode = "COD_STATO_DEFAULT";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(35, MDP);
	        MDP.Index = 35;
	        MDP.ObjTag = "SKINPE";
	        MDP.Name = "SKINPE";
	        MDP.UIName = "SKIN PE";
	        MDP.GUID = "09DC332F-B82A-4B59-B403-FA8596537CE5";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 35;
	        MDP.vScale = 0;
	        MDP.DBCode = "SKIN_PE";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(36, MDP);
	        MDP.Index = 36;
	        MDP.ObjTag = "SKINCE";
	        MDP.Name = "SKINCE";
	        MDP.UIName = "SKIN CE";
	        MDP.GUID = "65FB679E-E074-469E-8778-049D486837E2";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 35;
	        MDP.vScale = 0;
	        MDP.DBCode = "SKIN_CE";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(37, MDP);
	        MDP.Index = 37;
	        MDP.ObjTag = "LASTMAILACTI";
	        MDP.Name = "LASTMAILACTIVITY";
	        MDP.UIName = "LAST MAIL ACTIVITY";
	        MDP.GUID = "80792462-5A70-460E-9E02-2000798CE36A";
	        MDP.Visible = true;
	        MDP.DataType = 8;
	        MDP.MaxLength = 14;
	        MDP.vScale = 0;
	        MDP.DBCode = "LAST_MAIL_ACTIVITY";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(38, MDP);
	        MDP.Index = 38;
	        MDP.ObjTag = "PRINTLOGOEXT";
	        MDP.Name = "PRINTLOGOEXT";
	        MDP.UIName = "PRINT LOGO EXT";
	        MDP.GUID = "1E948E95-DBBB-4C86-B3ED-30518C34B716";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 4;
	        MDP.vScale = 0;
	        MDP.DBCode = "PRINT_LOGO_EXT";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(39, MDP);
	        MDP.Index = 39;
	        MDP.ObjTag = "DISPLAYLOGO";
	        MDP.Name = "DISPLAYLOGO";
	        MDP.UIName = "DISPLAY LOGO";
	        MDP.GUID = "75DBC00E-6118-430F-8720-A1D94974998B";
	        MDP.Visible = true;
	        MDP.DataType = 10;
	        MDP.MaxLength = 2147483647;
	        MDP.vScale = 0;
	        MDP.DBCode = "DISPLAY_LOGO";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(40, MDP);
	        MDP.Index = 40;
	        MDP.ObjTag = "ADDIDEFASENT";
	        MDP.Name = "ADDINDEFAULTSENT";
	        MDP.UIName = "ADDIN DEFAULT SENT";
	        MDP.GUID = "975E2AD3-8723-460B-A205-49A55179260A";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 80;
	        MDP.vScale = 0;
	        MDP.DBCode = "ADDIN_DEFAULT_SENT";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(41, MDP);
	        MDP.Index = 41;
	        MDP.ObjTag = "ADDIDEFARECI";
	        MDP.Name = "ADDINDEFAULTRECIEVED";
	        MDP.UIName = "ADDIN DEFAULT RECIEVED";
	        MDP.GUID = "06AF09EF-FEC0-4E8A-B1F0-0874306CC485";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 80;
	        MDP.vScale = 0;
	        MDP.DBCode = "ADDIN_DEFAULT_RECIEVED";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(42, MDP);
	        MDP.Index = 42;
	        MDP.ObjTag = "ADDIMAJOVERS";
	        MDP.Name = "ADDINMAJORVERSION";
	        MDP.UIName = "ADDIN MAJOR VERSION";
	        MDP.GUID = "5EEA2EE8-0CFE-492B-A0D1-9B0B4A751BC3";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 6;
	        MDP.vScale = 0;
	        MDP.DBCode = "ADDIN_MAJOR_VERSION";
	        // Non-nullable with HasDefault. Every property flagged HasDefault also gets a starting
	        // value in InitDefaults, and no other property does; both lists hold 26 properties, so
	        // they must change together.
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(43, MDP);
	        MDP.Index = 43;
	        MDP.ObjTag = "SMTPEMAIFROM";
	        MDP.Name = "SMTPEMAILFROM";
	        MDP.UIName = "SMTP EMAIL FROM";
	        MDP.GUID = "00136045-B613-463E-9159-41D790CBD124";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 512;
	        MDP.vScale = 0;
	        MDP.DBCode = "SMTP_EMAIL_FROM";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(44, MDP);
	        MDP.Index = 44;
	        MDP.ObjTag = "HOST";
	        MDP.Name = "HOST";
	        MDP.UIName = "HOST";
	        MDP.GUID = "5DF2C660-CBA8-44F7-B977-4A56512DA405";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 500;
	        MDP.vScale = 0;
	        MDP.DBCode = "HOST";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(45, MDP);
	        MDP.Index = 45;
	        MDP.ObjTag = "PORT";
	        MDP.Name = "PORT";
	        MDP.UIName = "PORT";
	        MDP.GUID = "5CDDB1C2-E1F3-4671-8BD6-9BC789F812D5";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        MDP.DBCode = "PORT";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(46, MDP);
	        MDP.Index = 46;
	        MDP.ObjTag = "ISANONYMOUS";
	        MDP.Name = "ISANONYMOUS";
	        MDP.UIName = "IS ANONYMOUS";
	        MDP.GUID = "AA82B2BB-2913-4251-BA22-8193C5C979AD";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "IS_ANONYMOUS";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(47, MDP);
	        MDP.Index = 47;
	        MDP.ObjTag = "SMTPUSERNAME";
	        MDP.Name = "SMTPUSERNAME";
	        MDP.UIName = "SMTP USER NAME";
	        MDP.GUID = "93E50275-0546-4988-A93E-C20F2EF93B5C";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 255;
	        MDP.vScale = 0;
	        MDP.DBCode = "SMTP_USER_NAME";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(48, MDP);
	        MDP.Index = 48;
	        MDP.ObjTag = "SMTPPASSWORD";
	        MDP.Name = "SMTPPASSWORD";
	        MDP.UIName = "SMTP PASSWORD";
	        MDP.GUID = "168CFB1F-BC25-4C58-BE49-29FBC30817A5";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 512;
	        MDP.vScale = 0;
	        MDP.DBCode = "SMTP_PASSWORD";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(49, MDP);
	        MDP.Index = 49;
	        MDP.ObjTag = "USEOUTLOOK";
	        MDP.Name = "USEOUTLOOK";
	        MDP.UIName = "USE OUTLOOK";
	        MDP.GUID = "6D2D4A32-0514-4D91-A6A9-FB244DB6E377";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "USE_OUTLOOK";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(50, MDP);
	        MDP.Index = 50;
	        MDP.ObjTag = "AUTOREFRESH";
	        MDP.Name = "AUTOREFRESH";
	        MDP.UIName = "AUTOREFRESH";
	        MDP.GUID = "0A4AAE59-0582-4D48-B783-592E3D848B50";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "AUTOREFRESH";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(51, MDP);
	        MDP.Index = 51;
	        MDP.ObjTag = "AUTOREINTERV";
	        MDP.Name = "AUTOREFRESHINTERVAL";
	        MDP.UIName = "AUTOREFRESH INTERVAL";
	        MDP.GUID = "F125E790-5882-4D29-9BA1-0826137570D9";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        MDP.DBCode = "AUTOREFRESH_INTERVAL";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(52, MDP);
	        MDP.Index = 52;
	        MDP.ObjTag = "DEFAULTLANG";
	        MDP.Name = "DEFAULTLANG";
	        MDP.UIName = "DEFAULT LANG";
	        MDP.GUID = "91704B56-4D74-431D-9AF0-3B7428604ABC";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        // MaxLength 2 fits the default "IT" set by InitDefaults.
	        MDP.MaxLength = 2;
	        MDP.vScale = 0;
	        MDP.DBCode = "DEFAULT_LANG";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(53, MDP);
	        MDP.Index = 53;
	        MDP.ObjTag = "SHOWDETISONL";
	        MDP.Name = "SHOWDETAILISONLY";
	        MDP.UIName = "SHOW DETAIL IS ONLY";
	        MDP.GUID = "D5625059-4FBA-46E5-9C97-64692BB1CD7B";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "SHOW_DETAIL_IS_ONLY";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(54, MDP);
	        MDP.Index = 54;
	        MDP.ObjTag = "DEFAPRIOMEMB";
	        MDP.Name = "DEFALUTPRIORITYMEMBER";
	        MDP.UIName = "DEFALUT PRIORITY MEMBER";
	        MDP.GUID = "60CA46FF-5EA6-4FC6-BDBC-8775351197A8";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        
	        // Links the default priority member to CollegamentoPersonale; the constraint name
	        // matches the PER_ANAGRAFICA query.
	        DOC = new DOMDLinkedDoc("CollegamentoPersonale", 1);
	        MDP.LinkedDoc = DOC;
	        DOC.SetName("FK_TAB_PARAMETRI_1_PER_ANAGRAFICA");
	        DOC.SetLinkedProp(0,
	                          CollegamentoPersonale.COLLEGPERSON_IDDIPENDENTE, 
	                          TABPARAMETRI_DEFAPRIOMEMB);
	        MDP.DBCode = "DEFALUT_PRIORITY_MEMBER";
	        MDP.FK = true;
	        // Non-nullable without HasDefault, so InitDefaults leaves this value empty, and it is
	        // not validated in InternalValidate either.
	        MDP.Nullable = false;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(55, MDP);
	        MDP.Index = 55;
	        MDP.ObjTag = "USESMTPONLY";
	        MDP.Name = "USESMTPONLY";
	        MDP.UIName = "USE SMTP ONLY";
	        MDP.GUID = "0830CE89-3894-4177-8950-01B500F30284";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "USE_SMTP_ONLY";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(56, MDP);
	        MDP.Index = 56;
	        MDP.ObjTag = "SMTPUSETLS";
	        MDP.Name = "SMTPUSETLS";
	        MDP.UIName = "SMTP USE TLS";
	        MDP.GUID = "8B7F7673-1C70-47DD-A6DA-5B19F0F81EAC";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        // Text setting of MaxLength 50. The default "utUseExplicitTLS" is 16 characters long,
	        // well inside it.
	        MDP.MaxLength = 50;
	        MDP.vScale = 0;
	        MDP.DBCode = "SMTP_USE_TLS";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(57, MDP);
	        MDP.Index = 57;
	        MDP.ObjTag = "SMTSSLOPTMET";
	        MDP.Name = "SMTPSSLOPTIONSMETHOD";
	        MDP.UIName = "SMTP SSL OPTIONS METHOD";
	        MDP.GUID = "D8FCA188-139C-4636-AFFB-66690FDCD54E";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 50;
	        MDP.vScale = 0;
	        MDP.DBCode = "SMTP_SSL_OPTIONS_METHOD";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(58, MDP);
	        MDP.Index = 58;
	        MDP.ObjTag = "SMTPAUTHTYPE";
	        MDP.Name = "SMTPAUTHTYPE";
	        MDP.UIName = "SMTP AUTH TYPE";
	        MDP.GUID = "41630A5E-84DA-4530-9A14-B5E5C187CA9E";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 50;
	        MDP.vScale = 0;
	        MDP.DBCode = "SMTP_AUTH_TYPE";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(59, MDP);
	        MDP.Index = 59;
	        MDP.ObjTag = "IMAPHOST";
	        MDP.Name = "IMAPHOST";
	        MDP.UIName = "IMAP HOST";
	        MDP.GUID = "BDDB5A7C-11BA-47AF-99E5-C2F0AFE94572";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 500;
	        MDP.vScale = 0;
	        MDP.DBCode = "IMAP_HOST";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(60, MDP);
	        MDP.Index = 60;
	        MDP.ObjTag = "IMAPPORT";
	        MDP.Name = "IMAPPORT";
	        MDP.UIName = "IMAP PORT";
	        MDP.GUID = "F7AEA62F-E492-4B6A-8054-202CD55EDDC8";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        MDP.DBCode = "IMAP_PORT";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(61, MDP);
	        MDP.Index = 61;
	        MDP.ObjTag = "IMAPUSERNAME";
	        MDP.Name = "IMAPUSERNAME";
	        MDP.UIName = "IMAP USER NAME";
	        MDP.GUID = "F406E64F-DFC2-47FC-B149-056B90A8CC7F";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 255;
	        MDP.vScale = 0;
	        MDP.DBCode = "IMAP_USER_NAME";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(62, MDP);
	        MDP.Index = 62;
	        MDP.ObjTag = "IMAPPASSWORD";
	        MDP.Name = "IMAPPASSWORD";
	        MDP.UIName = "IMAP PASSWORD";
	        MDP.GUID = "952D3370-50D1-40D1-B69A-CBE99A4598E3";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 512;
	        MDP.vScale = 0;
	        MDP.DBCode = "IMAP_PASSWORD";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(63, MDP);
	        MDP.Index = 63;
	        MDP.ObjTag = "IMAPUSETLS";
	        MDP.Name = "IMAPUSETLS";
	        MDP.UIName = "IMAP USE TLS";
	        MDP.GUID = "2160E809-F3CC-4E0E-A19A-BA7A5E571061";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 50;
	        MDP.vScale = 0;
	        MDP.DBCode = "IMAP_USE_TLS";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(64, MDP);
	        MDP.Index = 64;
	        MDP.ObjTag = "IMASSLOPTMET";
	        MDP.Name = "IMAPSSLOPTIONSMETHOD";
	        MDP.UIName = "IMAP SSL OPTIONS METHOD";
	        MDP.GUID = "AC3321E0-33BD-4CFB-AD6C-80EDA481F2CF";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 50;
	        MDP.vScale = 0;
	        MDP.DBCode = "IMAP_SSL_OPTIONS_METHOD";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(65, MDP);
	        MDP.Index = 65;
	        MDP.ObjTag = "IMAPAUTHTYPE";
	        MDP.Name = "IMAPAUTHTYPE";
	        MDP.UIName = "IMAP AUTH TYPE";
	        MDP.GUID = "43D4CD5E-B6BC-4809-9FD9-F6AF652A34B2";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 50;
	        MDP.vScale = 0;
	        MDP.DBCode = "IMAP_AUTH_TYPE";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(66, MDP);
	        MDP.Index = 66;
	        MDP.ObjTag = "IDADDDEFGRRE";
	        MDP.Name = "IDADDINDEFAULTGROUPRECIEVED";
	        MDP.UIName = "ID ADDIN DEFAULT GROUP RECIEVED";
	        MDP.GUID = "A38A9271-4A47-4461-897A-FA28089CE060";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        
	        // DOCCOMMGROUP is linked twice, for received and sent groups. Both map to the same key
	        // DOCCOMMGROUP_IDDOCCOMMGRO but carry distinct constraint names, so each property
	        // resolves its own check.
	        DOC = new DOMDLinkedDoc("DOCCOMMGROUP", 1);
	        MDP.LinkedDoc = DOC;
	        DOC.SetName("FK_TAB_PARAMETRI_1_DOC_COMM_GROUPS_RECIEVED");
	        DOC.SetLinkedProp(0,
	                          DOCCOMMGROUP.DOCCOMMGROUP_IDDOCCOMMGRO, 
	                          TABPARAMETRI_IDADDDEFGRRE);
	        MDP.DBCode = "ID_ADDIN_DEFAULT_GROUP_RECIEVED";
	        MDP.FK = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(67, MDP);
	        MDP.Index = 67;
	        MDP.ObjTag = "IDADDDEFGRSE";
	        MDP.Name = "IDADDINDEFAULTGROUPSENT";
	        MDP.UIName = "ID ADDIN DEFAULT GROUP SENT";
	        MDP.GUID = "96732CDC-0A56-46DA-9234-3707ADEC06CD";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        
	        DOC = new DOMDLinkedDoc("DOCCOMMGROUP", 1);
	        MDP.LinkedDoc = DOC;
	        DOC.SetName("FK_TAB_PARAMETRI_1_DOC_COMM_GROUPS_SENT");
	        DOC.SetLinkedProp(0,
	                          DOCCOMMGROUP.DOCCOMMGROUP_IDDOCCOMMGRO, 
	                          TABPARAMETRI_IDADDDEFGRSE);
	        MDP.DBCode = "ID_ADDIN_DEFAULT_GROUP_SENT";
	        MDP.FK = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(68, MDP);
	        MDP.Index = 68;
	        MDP.ObjTag = "PWDEXPIRATIO";
	        MDP.Name = "PWDEXPIRATION";
	        MDP.UIName = "PWD EXPIRATION";
	        MDP.GUID = "D21DF78C-7345-4D1C-9E0A-E288E8BB1CB0";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "PWD_EXPIRATION";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(69, MDP);
	        MDP.Index = 69;
	        MDP.ObjTag = "PWDEXPIRDAYS";
	        MDP.Name = "PWDEXPIRATIONDAYS";
	        MDP.UIName = "PWD EXPIRATION DAYS";
	        MDP.GUID = "FC21A68F-557A-4BFF-A0B7-5A7F2817500A";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        // MaxLength 5 holds the default of 90 days set in InitDefaults.
	        MDP.MaxLength = 5;
	        MDP.vScale = 0;
	        MDP.DBCode = "PWD_EXPIRATION_DAYS";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(70, MDP);
	        MDP.Index = 70;
	        MDP.ObjTag = "IMAPSENTFOLD";
	        MDP.Name = "IMAPSENTFOLDER";
	        MDP.UIName = "IMAP SENT FOLDER";
	        MDP.GUID = "9C5E8302-6C23-44CC-971A-364121963D3D";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 128;
	        MDP.vScale = 0;
	        MDP.DBCode = "IMAP_SENT_FOLDER";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(71, MDP);
	        MDP.Index = 71;
	        MDP.ObjTag = "ENASCOBAUSVI";
	        MDP.Name = "ENABLESCOPEBASEDUSERVISIBILITY";
	        MDP.UIName = "ENABLE SCOPE BASED USER VISIBILITY";
	        MDP.GUID = "41B51638-F559-4226-A790-4EC530FD532F";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "ENABLE_SCOPE_BASED_USER_VISIBILITY";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(72, MDP);
	        MDP.Index = 72;
	        MDP.ObjTag = "ICSPATH";
	        MDP.Name = "ICSPATH";
	        MDP.UIName = "ICS PATH";
	        MDP.GUID = "4A66B8D8-1F90-4D80-96A8-83B9D227EC16";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 255;
	        MDP.vScale = 0;
	        MDP.DBCode = "ICS_PATH";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(73, MDP);
	        MDP.Index = 73;
	        MDP.ObjTag = "ENABLCHANLOG";
	        MDP.Name = "ENABLECHANGELOG";
	        MDP.UIName = "ENABLE CHANGE LOG";
	        MDP.GUID = "9FE87034-D7C9-4FF0-BBB8-18F203EDBDA3";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "ENABLE_CHANGE_LOG";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(74, MDP);
	        MDP.Index = 74;
	        MDP.ObjTag = "THRCOUCHALOG";
	        MDP.Name = "THRESHOLDCOUNTCHANGELOG";
	        MDP.UIName = "THRESHOLD COUNT CHANGE LOG";
	        MDP.GUID = "1C1E5C83-9B23-46ED-A10F-DF544B5B4BC2";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        // MaxLength 10 holds the default 1000000.
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        MDP.DBCode = "THRESHOLD_COUNT_CHANGE_LOG";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(75, MDP);
	        MDP.Index = 75;
	        MDP.ObjTag = "LASTIDXOPTON";
	        MDP.Name = "LASTIDXOPTIMIZATIONON";
	        MDP.UIName = "LAST IDX OPTIMIZATION ON";
	        MDP.GUID = "D615BAE8-FB8F-4BD4-AA1C-94D6D34832C7";
	        MDP.Visible = true;
	        MDP.DataType = 8;
	        MDP.MaxLength = 14;
	        MDP.vScale = 0;
	        MDP.DBCode = "LAST_IDX_OPTIMIZATION_ON";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(76, MDP);
	        MDP.Index = 76;
	        MDP.ObjTag = "AUTOIDXOPTIM";
	        MDP.Name = "AUTOIDXOPTIMIZATION";
	        MDP.UIName = "AUTO IDX OPTIMIZATION";
	        MDP.GUID = "0532127F-CDFA-4CD5-A929-0EDC9A6D20F7";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "AUTO_IDX_OPTIMIZATION";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(77, MDP);
	        MDP.Index = 77;
	        MDP.ObjTag = "SKINPALETTE";
	        MDP.Name = "SKINPALETTE";
	        MDP.UIName = "SKIN PALETTE";
	        MDP.GUID = "BB75A6F2-A9A3-474E-B089-5737EE33A656";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 35;
	        MDP.vScale = 0;
	        MDP.DBCode = "SKIN_PALETTE";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(78, MDP);
	        MDP.Index = 78;
	        MDP.ObjTag = "DATA64BIT1";
	        MDP.Name = "DATA64BIT1";
	        MDP.UIName = "DATA 64 BIT 1";
	        MDP.GUID = "BA343C8F-846F-4C8E-8128-E004E146B11B";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 512;
	        MDP.vScale = 0;
	        MDP.DBCode = "DATA_64_BIT_1";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(79, MDP);
	        MDP.Index = 79;
	        MDP.ObjTag = "DATA64BIT2";
	        MDP.Name = "DATA64BIT2";
	        MDP.UIName = "DATA 64 BIT 2";
	        MDP.GUID = "7FB894F0-D09D-42F6-B4CD-A3FEE64EDB9B";
	        MDP.Visible = true;
	        MDP.DataType = 9;
	        MDP.MaxLength = 1073741823;
	        MDP.vScale = 0;
	        MDP.DBCode = "DATA_64_BIT_2";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(80, MDP);
	        MDP.Index = 80;
	        MDP.ObjTag = "ALLOWOBJECTS";
	        MDP.Name = "ALLOWOBJECTS";
	        MDP.UIName = "ALLOW OBJECTS";
	        MDP.GUID = "E9979D73-9D1F-49CC-B885-37CE63226372";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "ALLOW_OBJECTS";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(81, MDP);
	        MDP.Index = 81;
	        MDP.ObjTag = "DELETICONFIR";
	        MDP.Name = "DELETIONCONFIRMATION";
	        MDP.UIName = "DELETION CONFIRMATION";
	        MDP.GUID = "022BBBCB-AF56-423F-8975-0444E955461C";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "DELETION_CONFIRMATION";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(82, MDP);
	        MDP.Index = 82;
	        MDP.ObjTag = "IDUTENTBACHE";
	        MDP.Name = "IDUTENTEBACHECA";
	        MDP.UIName = "ID UTENTE BACHECA";
	        MDP.GUID = "5EAD0855-BA1E-4723-A65F-90DF4366D119";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        
	        // Both user references, the bacheca user here and the anonymous user below, link to
	        // Utente on UTENTE_IDUTENTE under separate constraint names.
	        DOC = new DOMDLinkedDoc("Utente", 1);
	        MDP.LinkedDoc = DOC;
	        DOC.SetName("FK_TAB_PARAMETRI_ID_UTENTE_BACHECA");
	        DOC.SetLinkedProp(0,
	                          Utente.UTENTE_IDUTENTE, 
	                          TABPARAMETRI_IDUTENTBACHE);
	        MDP.DBCode = "ID_UTENTE_BACHECA";
	        MDP.FK = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(83, MDP);
	        MDP.Index = 83;
	        MDP.ObjTag = "KEEPDELEMESS";
	        MDP.Name = "KEEPDELETEDMESSAGES";
	        MDP.UIName = "KEEP DELETED MESSAGES";
	        MDP.GUID = "F3EC9F4C-C28F-41B5-A01E-7B80EFCE0CB3";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "KEEP_DELETED_MESSAGES";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(84, MDP);
	        MDP.Index = 84;
	        MDP.ObjTag = "REMODELEMESS";
	        MDP.Name = "REMOVEDELETEDMESSAGES";
	        MDP.UIName = "REMOVE DELETED MESSAGES";
	        MDP.GUID = "F04DB783-A581-4880-822F-DFA15171CF47";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        MDP.DBCode = "REMOVE_DELETED_MESSAGES";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(85, MDP);
	        MDP.Index = 85;
	        MDP.ObjTag = "RTFLIMITVALU";
	        MDP.Name = "RTFLIMITVALUE";
	        MDP.UIName = "RTF LIMIT VALUE";
	        MDP.GUID = "D9A12CBD-AD42-4AE5-8C81-F289D1E43090";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        MDP.DBCode = "RTF_LIMIT_VALUE";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(86, MDP);
	        MDP.Index = 86;
	        MDP.ObjTag = "CLEACDAATLOG";
	        MDP.Name = "CLEANCDATAATLOGIN";
	        MDP.UIName = "CLEAN CDATA AT LOGIN";
	        MDP.GUID = "F6F9FD21-EA90-456C-B618-C7B01E1E98E2";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "CLEAN_CDATA_AT_LOGIN";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(87, MDP);
	        MDP.Index = 87;
	        MDP.ObjTag = "QUAWEBBASURL";
	        MDP.Name = "QUALIBUSWEBBASEURL";
	        MDP.UIName = "QUALIBUS WEB BASE URL";
	        MDP.GUID = "EA766C2A-7372-4455-ABB0-B26DB9B30B50";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        // MaxLength 256 matches the nvarchar(256) column that
	        // createQualibusWebBaseUrlFieldIfNeeded adds.
	        MDP.MaxLength = 256;
	        MDP.vScale = 0;
	        MDP.DBCode = "QUALIBUS_WEB_BASE_URL";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(88, MDP);
	        MDP.Index = 88;
	        MDP.ObjTag = "IDUTENTANONY";
	        MDP.Name = "IDUTENTEANONYMOUS";
	        MDP.UIName = "ID UTENTE ANONYMOUS";
	        MDP.GUID = "C10AC353-89CF-4F5B-A5DF-A4ED61C4D6AA";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        
	        // Second link to Utente, for the anonymous user. The constraint name equals the one
	        // created by the createIdUtenteAnonymousFieldIfNeeded script.
	        DOC = new DOMDLinkedDoc("Utente", 1);
	        MDP.LinkedDoc = DOC;
	        DOC.SetName("FK_TAB_PARAMETRI_ID_UTENTE_ANONYMOUS");
	        DOC.SetLinkedProp(0,
	                          Utente.UTENTE_IDUTENTE, 
	                          TABPARAMETRI_IDUTENTANONY);
	        MDP.DBCode = "ID_UTENTE_ANONYMOUS";
	        MDP.FK = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(89, MDP);
	        MDP.Index = 89;
	        MDP.ObjTag = "ALLOWMSGATTA";
	        MDP.Name = "ALLOWMSGATTACHMENTS";
	        MDP.UIName = "ALLOW MSG ATTACHMENTS";
	        MDP.GUID = "D07EE354-68FE-4316-B867-F8B1D6E41D2B";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "ALLOW_MSG_ATTACHMENTS";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(90, MDP);
	        MDP.Index = 90;
	        MDP.ObjTag = "LDAPIPADDRES";
	        MDP.Name = "LDAPIPADDRESS";
	        MDP.UIName = "Indirizzo IP server LDAP";
	        MDP.GUID = "FE42DFC8-5921-4E3E-8584-6F5DAA064625";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 50;
	        MDP.vScale = 0;
	        MDP.DBCode = "LDAP_IP_ADDRESS";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(91, MDP);
	        MDP.Index = 91;
	        MDP.ObjTag = "LDAPPORT";
	        MDP.Name = "LDAPPORT";
	        MDP.UIName = "Porta server LDAP";
	        MDP.GUID = "0838EAA8-DB9C-4A30-8A07-5C5775847086";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        MDP.DBCode = "LDAP_PORT";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(92, MDP);
	        MDP.Index = 92;
	        MDP.ObjTag = "SECURETYPES";
	        MDP.Name = "SECURETYPES";
	        MDP.UIName = "SECURETYPES";
	        MDP.GUID = "9A1FD473-931C-4F17-817B-E0E49D141A49";
	        MDP.Visible = true;
	        MDP.DataType = 1;
	        MDP.MaxLength = 10;
	        MDP.vScale = 0;
	        MDP.DBCode = "SECURETYPES";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(93, MDP);
	        MDP.Index = 93;
	        MDP.ObjTag = "EMAILPASSWOR";
	        MDP.Name = "EMAILPASSWORD";
	        MDP.UIName = "EMAIL PASSWORD";
	        MDP.GUID = "8810CB6E-BDFC-44A2-B323-54BCF7431F76";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 512;
	        MDP.vScale = 0;
	        MDP.DBCode = "EMAIL_PASSWORD";
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(94, MDP);
	        MDP.Index = 94;
	        MDP.ObjTag = "SUPOLDOFFOWA";
	        MDP.Name = "SUPPRESSOLDOFFICEFORMATSWARNING";
	        MDP.UIName = "SUPPRESS OLD OFFICE FORMATS WARNING";
	        MDP.GUID = "F8EC99DA-5B9B-4A16-A27A-30B99DD7C61A";
	        MDP.Visible = true;
	        MDP.DataType = 12;
	        MDP.MaxLength = 1;
	        MDP.vScale = 0;
	        MDP.DBCode = "SUPPRESS_OLD_OFFICE_FORMATS_WARNING";
	        MDP.Nullable = false;
	        MDP.HasDefault = true;
	    
	        MDP = new DOMDProp();
	        MDOTabParametri.SetProp(95, MDP);
	        MDP.Index = 95;
	        MDP.ObjTag = "REPLYTO";
	        MDP.Name = "REPLYTO";
	        MDP.UIName = "REPLY TO";
	        MDP.GUID = "0BE60F1D-73FA-4E12-8CFF-A73A9BD04EA9";
	        MDP.Visible = true;
	        MDP.DataType = 5;
	        MDP.MaxLength = 512;
	        MDP.vScale = 0;
	        MDP.DBCode = "REPLY_TO";
	    

        // No collections are declared. SetMainFrm and GetCollByIndex read this count through
        // GetNumColl.
        MDOTabParametri.SetNumColl(0);
        return MDOTabParametri;
    }

    /**
     * Each call returns the shared metadata after running IOTConnector.InitMetadata on it with
     * this document's entry point. The connector therefore sees every call, not only the one that
     * built the metadata.
     */
    public DOMDObj GetMD()
    {
        DOMDObj md = GetDOMD_TabParametri();
        IOTConnector.InitMetadata(GetMainFrm(), md);
        return md;
    }
    
    /**
     * Looks up metadata of another class by name through MyMDOInit. Failures are printed to
     * standard error and yield null.
     */
    public DOMDObj GetMD(String ClassName)
    {
        try {
            return MyMDOInit.GetMetaData(ClassName);
        } catch (Exception e) {
            System.err.println("[TabParametri.GetMD] Exception while computing MetaData: "+e);
            return null;
        }
    }
    
    /**
     * Tries MyMDOInit first and then the entry point's factory, and binds the result to this
     * document's entry point and IMDB. If neither factory knows the name, d stays null and the
     * SetMainFrm call throws a NullPointerException. The catch then prints the message and returns
     * null.
     */
    public IDDocument CreateDocument(String ClassName)
    {
        try {
        	IDDocument d = MyMDOInit.CreateDocument(ClassName);
            if (d == null && MainFrm != null)
                d = MainFrm.CreateDocument(ClassName);
            
            d.SetMainFrm(MainFrm, IMDB);
            return d;
        } catch (Exception e) {
            System.err.println("[TabParametri.CreateDocument] Exception while creating document: "+e);
            return null;
        }
    }
    
    public void InitDefaults()
    {
    	// Starting values for the properties flagged HasDefault, set before the base class runs
    	// its own InitDefaults. Numeric settings are passed as long values, for example 60, 90,
    	// 1000000, 12, 10 and -1, and flags as Y or N strings.
    	setADDIMAJOVERS(new IDVariant("1.0"));
    	setAUTOREFRESH(new IDVariant("N"));
    	setAUTOREINTERV(new IDVariant(60L));
    	setDEFAULTLANG(new IDVariant("IT"));
    	setSHOWDETISONL(new IDVariant("Y"));
    	setUSESMTPONLY(new IDVariant("Y"));
    	// The SMTP and IMAP connection settings are stored as the string names given here, each
    	// within the metadata MaxLength of 50.
    	setSMTPUSETLS(new IDVariant("utUseExplicitTLS"));
    	setSMTSSLOPTMET(new IDVariant("sslvTLSv1"));
    	setSMTPAUTHTYPE(new IDVariant("satDefault"));
    	setIMAPUSETLS(new IDVariant("utUseImplicitTLS"));
    	setIMASSLOPTMET(new IDVariant("sslvSSLv23"));
    	setIMAPAUTHTYPE(new IDVariant("iatUserPass"));
    	setPWDEXPIRATIO(new IDVariant("N"));
    	setPWDEXPIRDAYS(new IDVariant(90L));
    	setENASCOBAUSVI(new IDVariant("N"));
    	setENABLCHANLOG(new IDVariant("N"));
    	setTHRCOUCHALOG(new IDVariant(1000000L));
    	setAUTOIDXOPTIM(new IDVariant("N"));
    	setALLOWOBJECTS(new IDVariant("N"));
    	setDELETICONFIR(new IDVariant("Y"));
    	setKEEPDELEMESS(new IDVariant("Y"));
    	setREMODELEMESS(new IDVariant(12L));
    	setRTFLIMITVALU(new IDVariant(10L));
    	setCLEACDAATLOG(new IDVariant("N"));
    	setSECURETYPES(new IDVariant(-1L));
    	setSUPOLDOFFOWA(new IDVariant("N"));
    	super.InitDefaults();
    }
    
    
    /**
     * Defaults are applied before MDOInit.Init, so that call already sees a document holding its
     * starting values.
     */
    public void Init() throws Exception
    {
        InitDefaults();
        MDOInit.Init(this);
    }

    /**
     * Maps a numeric index to its typed setter, so index-based writers take the same
     * ChangePropDirect path as direct calls. For example, Idx 45 calls setPORT and returns. Any
     * index without a branch, such as 0 or 96, reaches the base implementation.
     */
    public void SetPropByIndex(int Idx, IDVariant NewValue)
    {
    	if( Idx == TabParametri.TABPARAMETRI_DESCRDITTA1) {
    		setDESCRDITTA1(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_DESCRDITTA2) {
    		setDESCRDITTA2(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_DESCRDITTA3) {
    		setDESCRDITTA3(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_INDIRIZZO) {
    		setINDIRIZZO(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_CAP) {
    		setCAP(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_COMUNEDITTA) {
    		setCOMUNEDITTA(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_PROVINCIA) {
    		setPROVINCIA(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_TELEFONO) {
    		setTELEFONO(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_FAX) {
    		setFAX(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_PARTITAIVA) {
    		setPARTITAIVA(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_CODICEFISCAL) {
    		setCODICEFISCAL(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_EMAIL) {
    		setEMAIL(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_FIRMAEMAIL) {
    		setFIRMAEMAIL(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_INDIRIZZOWEB) {
    		setINDIRIZZOWEB(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IDFUNZIONRSQ) {
    		setIDFUNZIONRSQ(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IDTIPANADIDE) {
    		setIDTIPANADIDE(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_PRINTLOGO) {
    		setPRINTLOGO(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ADMINDBNAME) {
    		setADMINDBNAME(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ADMIUSERNAME) {
    		setADMIUSERNAME(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ADMINPWD) {
    		setADMINPWD(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_LOCKPATH) {
    		setLOCKPATH(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_UNLOCKKEY) {
    		setUNLOCKKEY(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_STATOCONTO) {
    		setSTATOCONTO(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_NUMLIC) {
    		setNUMLIC(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_LUNPWDOBBL) {
    		setLUNPWDOBBL(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_LUNPWD) {
    		setLUNPWD(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_UTECODPREOBS) {
    		setUTECODPREOBS(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_WEBUREMOPATH) {
    		setWEBUREMOPATH(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SKINMC) {
    		setSKINMC(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_LOCKSKIN) {
    		setLOCKSKIN(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_QUALMAJOVERS) {
    		setQUALMAJOVERS(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_WSUSER) {
    		setWSUSER(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_WSPASSWORD) {
    		setWSPASSWORD(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_CODSTATODEFA) {
    		setCODSTATODEFA(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SKINPE) {
    		setSKINPE(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SKINCE) {
    		setSKINCE(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_LASTMAILACTI) {
    		setLASTMAILACTI(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_PRINTLOGOEXT) {
    		setPRINTLOGOEXT(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_DISPLAYLOGO) {
    		setDISPLAYLOGO(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ADDIDEFASENT) {
    		setADDIDEFASENT(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ADDIDEFARECI) {
    		setADDIDEFARECI(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ADDIMAJOVERS) {
    		setADDIMAJOVERS(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SMTPEMAIFROM) {
    		setSMTPEMAIFROM(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_HOST) {
    		setHOST(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_PORT) {
    		setPORT(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ISANONYMOUS) {
    		setISANONYMOUS(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SMTPUSERNAME) {
    		setSMTPUSERNAME(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SMTPPASSWORD) {
    		setSMTPPASSWORD(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_USEOUTLOOK) {
    		setUSEOUTLOOK(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_AUTOREFRESH) {
    		setAUTOREFRESH(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_AUTOREINTERV) {
    		setAUTOREINTERV(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_DEFAULTLANG) {
    		setDEFAULTLANG(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SHOWDETISONL) {
    		setSHOWDETISONL(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_DEFAPRIOMEMB) {
    		setDEFAPRIOMEMB(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_USESMTPONLY) {
    		setUSESMTPONLY(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SMTPUSETLS) {
    		setSMTPUSETLS(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SMTSSLOPTMET) {
    		setSMTSSLOPTMET(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SMTPAUTHTYPE) {
    		setSMTPAUTHTYPE(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IMAPHOST) {
    		setIMAPHOST(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IMAPPORT) {
    		setIMAPPORT(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IMAPUSERNAME) {
    		setIMAPUSERNAME(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IMAPPASSWORD) {
    		setIMAPPASSWORD(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IMAPUSETLS) {
    		setIMAPUSETLS(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IMASSLOPTMET) {
    		setIMASSLOPTMET(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IMAPAUTHTYPE) {
    		setIMAPAUTHTYPE(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IDADDDEFGRRE) {
    		setIDADDDEFGRRE(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IDADDDEFGRSE) {
    		setIDADDDEFGRSE(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_PWDEXPIRATIO) {
    		setPWDEXPIRATIO(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_PWDEXPIRDAYS) {
    		setPWDEXPIRDAYS(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IMAPSENTFOLD) {
    		setIMAPSENTFOLD(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ENASCOBAUSVI) {
    		setENASCOBAUSVI(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ICSPATH) {
    		setICSPATH(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ENABLCHANLOG) {
    		setENABLCHANLOG(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_THRCOUCHALOG) {
    		setTHRCOUCHALOG(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_LASTIDXOPTON) {
    		setLASTIDXOPTON(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_AUTOIDXOPTIM) {
    		setAUTOIDXOPTIM(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SKINPALETTE) {
    		setSKINPALETTE(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_DATA64BIT1) {
    		setDATA64BIT1(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_DATA64BIT2) {
    		setDATA64BIT2(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ALLOWOBJECTS) {
    		setALLOWOBJECTS(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_DELETICONFIR) {
    		setDELETICONFIR(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IDUTENTBACHE) {
    		setIDUTENTBACHE(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_KEEPDELEMESS) {
    		setKEEPDELEMESS(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_REMODELEMESS) {
    		setREMODELEMESS(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_RTFLIMITVALU) {
    		setRTFLIMITVALU(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_CLEACDAATLOG) {
    		setCLEACDAATLOG(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_QUAWEBBASURL) {
    		setQUAWEBBASURL(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_IDUTENTANONY) {
    		setIDUTENTANONY(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_ALLOWMSGATTA) {
    		setALLOWMSGATTA(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_LDAPIPADDRES) {
    		setLDAPIPADDRES(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_LDAPPORT) {
    		setLDAPPORT(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SECURETYPES) {
    		setSECURETYPES(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_EMAILPASSWOR) {
    		setEMAILPASSWOR(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_SUPOLDOFFOWA) {
    		setSUPOLDOFFOWA(NewValue);
    			return;
    	} else if( Idx == TabParametri.TABPARAMETRI_REPLYTO) {
    		setREPLYTO(NewValue);
    			return;
        }
        
        // Reached only when no branch above matched the index.
        super.SetPropByIndex(Idx, NewValue);
    }

    /**
     * The document declares no other-properties of its own, so both accessors forward unchanged.
     */
    public Object GetOtherPropByIndex(int Idx)
    {
        return super.GetOtherPropByIndex(Idx);
     }
    
    public void SetOtherPropByIndex(int Idx, Object NewValue)
    {
        super.SetOtherPropByIndex(Idx, NewValue);
    }
    
    /**
     * Forwards to the base class; SetMainFrm relies on this to reach each collection counted by
     * the metadata.
     */
    public IDCollection GetCollByIndex(int Idx)
    {
    	return super.GetCollByIndex(Idx);
    }
    
    public void GetMasterQuery(String[] SqlText, IDVariant MasterTableAlias, LinkedList ColAssignment)
    {
    }
    

    public void GetValueSource(IDVariant SQLStmt, LinkedList ColAssignment, IDCollection Coll, IDDocument DummyDoc)
    {
        String[] SqlText = new String[6];

        if (SqlText[0] == null) {        	
            super.GetValueSource(SQLStmt, ColAssignment, Coll, DummyDoc);
            return;
        }
        
        StringBuffer SQL = new StringBuffer();

        for (int i = 0; i<6; i++) {
            if (SqlText[i] == null) continue;
            SQL.append(SqlText[i]);
            if (i == 2) {
                IDVariant AddWC = new IDVariant();
                DummyDoc.OnSQLQuery(new IDVariant(SQL.toString()), new IDVariant(2L), AddWC);
                if (AddWC.stringValue().length() > 0) {
                    if (SqlText[i].length() == 0)
                        SQL.append(" where ");
                    else
                        SQL.append(" and ");
                    SQL.append(AddWC);
                }
            }
        }
        SQLStmt.set(new IDVariant(SQL.toString()));

     }

    
    /**
     * Adds one rule of its own before the shared validation. A non-null DESCRDITTA1 equal to the
     * empty string is rejected. A null value is not flagged by this check.
     */
    public void InternalValidate(int Reason, IDVariant bError)
    {
    	if (!IDL.IsNull(getDESCRDITTA1()) && 
        		getDESCRDITTA1().compareTo(new IDVariant( ""), true) == 0) {
                bError.set(IDVariant.TRUE);
                // The error text holds the column rule ([DESCR_DITTA_1]<>''). bError is already
                // set when MDOInit.InternalValidate runs with the same bError and Reason.
                SetPropError(TabParametri.TABPARAMETRI_DESCRDITTA1, "([DESCR_DITTA_1]<>'')");
            }

        MDOInit.InternalValidate(this, Reason, bError);
    }


    /**
     * Returns an empty string for every property index.
     */
    public String GetDBExpr(int PropIdx)
    {
        return("" );
    }
    

   /**
    * Shortcut without entry point or IMDB. With ClassName null it builds an unbound document. With
    * ClassName set it returns null, because neither mainfrm nor mainfrmCF is available.
    */
   public static TabParametri CreateTabParametri() {
    	return CreateTabParametri(null, null);
    }
    
    public static TabParametri CreateTabParametri(
    		Object mainfrm, Object imdb) {
    	return CreateTabParametri( mainfrm, imdb, null);
    }
    
    public static TabParametri CreateTabParametri(
    		Object mainfrm, Object imdb, Object mainfrmCF)
    {
        TabParametri newobj = null;  
        // Direct path: the arguments are cast to MyWebEntryPoint and IMDBObj, so callers must pass
        // those types or null.
        if (ClassName == null)
        	newobj = new TabParametri( (MyWebEntryPoint)mainfrm, (IMDBObj)imdb);
        else {
            // mainfrmCF is used as a fallback entry point only on the factory path.
            if (mainfrm == null) mainfrm = mainfrmCF;
            if (mainfrm != null) {
                
                IWebEntryPoint app = ((IWebEntryPoint)mainfrm).GetApplication();
                // A name without a dot is created by the application itself. The result is cast to
                // TabParametri, so the registered class must be TabParametri or a subclass.
                if (ClassName.lastIndexOf('.') == -1)
                    newobj = (TabParametri)app.CreateDocument(ClassName);
                else {
                    // A dotted name is split at its last dot. For example, "Comp.Sub.MyDoc" yields
                    // the component namespace "Comp.Sub" and the class "MyDoc".
                    String CompNameSpace = ClassName.substring(0, ClassName.lastIndexOf('.'));
                    WebEntryPoint cmp = app.GetCompFromNameSpace(CompNameSpace);
                    if (cmp != null)
                        newobj = (TabParametri)cmp.CreateDocument(ClassName.substring(ClassName.lastIndexOf('.') + 1));
                    else {
                        // An unknown component is recorded as a message with the class name as
                        // parameter, and the method returns null.
                        app.getDTTObj().AddMsg(1, "", 191, "CreateTabParametri", "Can't find component " + CompNameSpace + " while handling TabParametri class factory");
                        app.getDTTObj().AddParameter("", "", "ClassName", ClassName);
                    }
                }
            }
        }
        
        return newobj;
    }
    
    /**
     * Synchronized on the class, like GetDOMD_TabParametri. The new name affects every later
     * CreateTabParametri call in the process.
     */
    public static synchronized void SetClassName(String cn)
    {
       ClassName = cn;
    }

    /**
     * Sets the concept on the shared metadata property at PropIdx, so every instance sees it. The
     * lock on that property keeps two concurrent writers from interleaving.
     */
    public static void SetPropertyConcept(IDVariant PropIdx, IDVariant Concept)
    {
        DOMDObj MD = GetDOMD_TabParametri();
        DOMDProp MPR = MD.GetProp(PropIdx.intValue());
        synchronized (MPR) {
            MPR.Concept = Concept.stringValue();
        }
    }
    
    /**
     * Takes the form name from the metadata and lets OnShow change it through the IDVariant. An
     * empty name after OnShow means no form is opened, and the method returns null.
     */
    public WebForm Show(int OpenAs)
    {
        DOMDObj MD = (DOMDObj)GetMD();
        IDVariant ClassName = new IDVariant(MD.FormName);
        
        OnShow(ClassName);
        if (ClassName.stringValue().length() > 0)
            return WebForm.NewInstance((WebEntryPoint)GetMainFrm(), (IMDBObj)GetIMDB(), ClassName.stringValue(), OpenAs, this);
        else
            return null;
    }
    
    public static boolean IsMyInstance(Object obj)
    {
        return (obj instanceof TabParametri);
    }
    
    // Returns the full class name, or the name without package when Glb.ClassWithPackage allows it.
    public static String GetClassName(boolean FullName)
    {
        // For the short name, the package length plus one is cut off. "ValleRio" has 8 characters,
        // so substring(9) of "ValleRio.TabParametri" gives "TabParametri".
        if (FullName)
            return TabParametri.class.getName();
        else 
            if (Glb.ClassWithPackage(TabParametri.class)) 
                return TabParametri.class.getName().substring(TabParametri.class.getPackage().getName().length() + 1); 
            else                
               return TabParametri.class.getName();
    }
    
    /**
     * Requires a bound entry point because MainFrm is dereferenced directly. It forwards only when
     * the entry point has a DocHelper, and otherwise does nothing.
     */
    public void AfterSQLQuery(IDVariant SQLQuery, IDVariant Type, IDCachedRowSet RecordSet, IDVariant Error)
    {
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.AfterSQLQuery(this, SQLQuery, Type, RecordSet, Error);
    }

    /**
     * Same precondition and forwarding rule as AfterSQLQuery, for property definitions looked up
     * by name.
     */
    public void OnGetNamedPropertyDefinition(IDVariant PropertyName, DOMDProp PropertyDefinition)
    {
        if (MainFrm.DocHelper != null)
            MainFrm.DocHelper.OnGetNamedPropertyDefinition(this, PropertyName, PropertyDefinition);
    }

    
    /**
     * Reads QUALIBUS_MAJOR_VERSION straight from the table without building a document. An
     * exception is reported through ErrObj and yields an empty IDVariant.
     */
    public static IDVariant getQualibusMajorVersion(MyWebEntryPoint MainFrm, IMDBObj IMDB) { 
        StringBuffer SQL =new StringBuffer();
        int TransCount=0;
          int ReturnStatus=0;
          try {
            TransCount=0;
            // Limits the query to one row, since only the first parameter row is read. The limit
            // holds for the next query only.
            MainFrm.QualibusDBObject.DB.MaxRows=new IDVariant(1L).intValue();
            
            // Initial value, returned unchanged when the row set reports EOF at either check, for
            // example on an empty table.
            IDVariant v_VQUALMAJOVER= new IDVariant(0,5);
              
            SQL =  new StringBuffer();   
            SQL.append("select "); 
            SQL.append("  A.QUALIBUS_MAJOR_VERSION as QUAMAVETAPA1 ");
            SQL.append("from "); 
            SQL.append("  TAB_PARAMETRI_1 A ");
            // Selects the column under the alias QUAMAVETAPA1, and the Get call below must use
            // that same alias.
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            // The value is read only if the row set is still not at its end after one MoveNext;
            // the row set is closed either way before returning.
            if(! QV.EOF()) QV.MoveNext();
            if(! QV.EOF()) v_VQUALMAJOVER =  QV.Get("QUAMAVETAPA1", 5);
            QV.Close();
          
            return v_VQUALMAJOVER;
          
         } catch(Exception _e) {
            MainFrm.ErrObj.ProcError("TabParametri", "getQualibusMajorVersion", _e); 
            return new IDVariant();
          }
    }
    
    /**
     * Loads the parameter rows into a collection and returns its first document cast to
     * TabParametri. An exception is reported through ErrObj and yields null.
     */
    public static TabParametri getInstance(MyWebEntryPoint MainFrm, IMDBObj IMDB) { 
    StringBuffer SQL =new StringBuffer();
    int TransCount=0;
      int ReturnStatus=0;
      try {
        TransCount=0;
          
        IDCollection v_TABPARAMETRI = new IDCollection();
          
        v_TABPARAMETRI.Clear();
        
        v_TABPARAMETRI.ClearSort();
          
        // This document serves only as the loader bound to MainFrm and IMDB. The returned document
        // is the one held in the collection.
        TabParametri _doc=new TabParametri(MainFrm, IMDB);
        String _sql = "";
        _doc.LoadCollectionBE(v_TABPARAMETRI, false, 0, _sql);
          
        // More than one row is logged through DTTObj but not treated as an error, and the first
        // document is still returned.
        if((new IDVariant(v_TABPARAMETRI.Count())).compareTo(new IDVariant(1L),true) > 0) {
            MainFrm.DTTObj.Add(new IDVariant("more than 1 record found in TabParametri1").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
        }
          
        v_TABPARAMETRI.MoveFirst();
        return (TabParametri)v_TABPARAMETRI.GetAt();
      
      } catch(Exception _e) {
        MainFrm.ErrObj.ProcError("TabParametri", "getInstance", _e); 
        return null;
      }
    }
    
    /**
     * Adds QUALIBUS_WEB_BASE_URL when the column is missing and returns 0, even when the script
     * fails, since that failure is only logged. It returns -1 only if something outside the inner
     * try throws.
     */
    public static int createQualibusWebBaseUrlFieldIfNeeded(MyWebEntryPoint MainFrm, IMDBObj IMDB) { 
    StringBuffer SQL =new StringBuffer();
    int TransCount=0;
      int ReturnStatus=0;
      try {
        TransCount=0;
          
        IDVariant v_IFNOFIEXSQCO = null;
          
        // The IF NOT EXISTS test against INFORMATION_SCHEMA.COLUMNS leaves an existing column
        // untouched, so the check can run on every start.
        v_IFNOFIEXSQCO = new IDVariant("IF NOT EXISTS (SELECT * FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = 'TAB_PARAMETRI_1' AND  COLUMN_NAME = 'QUALIBUS_WEB_BASE_URL') ALTER TABLE TAB_PARAMETRI_1 ADD QUALIBUS_WEB_BASE_URL nvarchar(256) NULL");
          
        try {
            // Logs the attempt before running the script, so the log shows the check even when
            // Execute throws.
            MainFrm.DTTObj.Add(new IDVariant("executing check on TAB_PARAMETRI_1.QUALIBUS_WEB_BASE_URL field").stringValue(),new IDVariant(999L).intValue(),new IDVariant(3L).intValue());
        MainFrm.QualibusDBObject.DBO().Execute(v_IFNOFIEXSQCO.stringValue());
        } catch(Exception e) {
            MainFrm.DTTObj.Add(new IDVariant("Unable to execute the script that adds QUALIBUS_WEB_BASE_URL to TAB_PARAMETRI_1").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
        }
          
        return 0;
          
      } catch(Exception _e) {
        MainFrm.ErrObj.ProcError("TabParametri", "createQualibusWebBaseUrlFieldIfNeeded", _e); 
        return -1;
      }
    }
    
    /**
     * Same pattern as getQualibusMajorVersion, for ADMIN_USER_NAME, including the row limit of 1
     * set on the database object before the query.
     */
    public static IDVariant getDbAdminUsername(MyWebEntryPoint MainFrm, IMDBObj IMDB) { 
        StringBuffer SQL =new StringBuffer();
        int TransCount=0;
          int ReturnStatus=0;
          try {
            TransCount=0;
            MainFrm.QualibusDBObject.DB.MaxRows=new IDVariant(1L).intValue();
            
            // Stays at this initial value when the table has no readable row.
            IDVariant v_VADMINUSERNA= new IDVariant(0,5);
              
            SQL =  new StringBuffer();   
            SQL.append("select "); 
            SQL.append("  A.ADMIN_USER_NAME as ADMUSNATAPA1 ");
            SQL.append("from "); 
            SQL.append("  TAB_PARAMETRI_1 A ");
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if(! QV.EOF()) QV.MoveNext();
            if(! QV.EOF()) v_VADMINUSERNA =  QV.Get("ADMUSNATAPA1", 5);
            QV.Close();
          
            return v_VADMINUSERNA;
          
         } catch(Exception _e) {
            MainFrm.ErrObj.ProcError("TabParametri", "getDbAdminUsername", _e); 
            return new IDVariant();
          }
        }

    
    /**
     * Reads ID_UTENTE_ANONYMOUS and loads that Utente. If LoadFromDB throws, the method logs "The
     * anonymous user not found" and returns null instead of a partly filled user.
     */
    public static Utente getAnonymousUser(MyWebEntryPoint MainFrm, IMDBObj IMDB) { 
        StringBuffer SQL =new StringBuffer();
        int TransCount=0;
          int ReturnStatus=0;
          try {
            TransCount=0;
          
            // Initial id, used for the lookup when the table has no readable row, so LoadFromDB
            // then searches with this value.
            IDVariant v_IDUTENTANONY= new IDVariant(0,1);
              
            SQL =  new StringBuffer();   
            SQL.append("select "); 
            SQL.append("  A.ID_UTENTE_ANONYMOUS as IDUTEANTAPA1 ");
            SQL.append("from "); 
            SQL.append("  TAB_PARAMETRI_1 A ");
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if(! QV.EOF()) QV.MoveNext();
            if(! QV.EOF()) v_IDUTENTANONY=  QV.Get("IDUTEANTAPA1", 1);
            QV.Close();
          
            Utente v_USER= null;
          
            // The user is built on the caller's entry point and IMDB, so it shares their database
            // objects.
            v_USER = new Utente(MainFrm, IMDB);
          
            v_USER.setIDUTENTE(new IDVariant(v_IDUTENTANONY));
          
            try {
            v_USER.LoadFromDB();
            } catch(Exception e) {
                v_USER=null;
                MainFrm.DTTObj.Add(new IDVariant("The anonymous user not found").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
            }
          
            return v_USER;
          
        } catch(Exception _e) {
                    MainFrm.ErrObj.ProcError("TabParametri", "getAnonymousUser", _e); 
            return null;
          }
    }
    
    /**
     * Returns 0 whether or not the two statements succeed, because each has its own catch that
     * only logs. It returns -1 only if something outside those inner tries throws.
     */
    public static int createIdUtenteAnonymousFieldIfNeeded(MyWebEntryPoint MainFrm, IMDBObj IMDB) { 
    StringBuffer SQL =new StringBuffer();
    int TransCount=0;
      int ReturnStatus=0;
      try {
        TransCount=0;
          
        // In the script below, the whole body is nested under the check for a missing column. It
        // first looks for a user whose COD_UTENTE contains anonimo and creates one only if none
        // exists. The new id is LAST_ID + 1 from SW9_SEQUENCES, which is then written back; for
        // example, LAST_ID 41 gives id 42 and LAST_ID becomes 42. The department is the first one
        // whose name contains virtual, or else the first department found.
        IDVariant v_IFNOFIEXSQCO = null;
          
        // adds the column and its foreign key, creating the anonymous user when it does not exist yet
        v_IFNOFIEXSQCO = new IDVariant("IF NOT EXISTS (SELECT * FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = 'TAB_PARAMETRI_1' AND COLUMN_NAME = 'ID_UTENTE_ANONYMOUS') BEGIN "
        		+"ALTER TABLE TAB_PARAMETRI_1 ADD ID_UTENTE_ANONYMOUS int NULL "
        		+"ALTER TABLE TAB_PARAMETRI_1 WITH CHECK ADD CONSTRAINT FK_TAB_PARAMETRI_ID_UTENTE_ANONYMOUS FOREIGN KEY(ID_UTENTE_ANONYMOUS) REFERENCES NGT_UTENTI (ID_UTENTE) "
        		+"ALTER TABLE TAB_PARAMETRI_1 CHECK CONSTRAINT FK_TAB_PARAMETRI_ID_UTENTE_ANONYMOUS "
        		+"declare @ID_UTENTE_ANONYMOUS INT "
        		+"set @ID_UTENTE_ANONYMOUS = (SELECT TOP 1 ID_UTENTE FROM NGT_UTENTI NU WHERE COD_UTENTE like '%anonimo%') "
        		+"if @ID_UTENTE_ANONYMOUS iS NULL BEGIN "
        		+"declare @LastId int "
        		+"set @LastId = (select LAST_ID from SW9_SEQUENCES where SEQ_NAME = 'NGTN_UTENTI') "
        		+"declare @IdReparto int " 
        		+"set @IdReparto = (select top 1 ID_REPARTO from NGT_REPARTI where DESCR_REPARTO like '%virtual%') "
        		+"if @IdReparto IS NULL BEGIN "
        		+"set @IdReparto = (select top 1 ID_REPARTO from NGT_REPARTI) "
        		+"END "
        		+"INSERT INTO NGT_UTENTI ([ID_UTENTE],[COD_UTENTE],[DESCR_UTENTE],[TIPO_UTENTE],[DESIGN_REPORT],[ID_REPARTO],[ATTIVO], "
        		+"[SHARED_ABSOLUTE],[PROF_ID],[CAN_LOGIN], "
        		+"[IS_PROF_ADMIN],[EMAIL_NOTIFICATIONS],[TEMPLATES],[CAN_LOGIN_TAGAPP],[LIGHT_LOGIN],[FORCE_CHANGE_PASSWORD],[PASSWORD_CHANGE_DATETIME]) VALUES "
        		+"(@LastId+1, 'anonimo', 'utente anonimo',0,'N',@IdReparto,'Y', 'N',0,'Y', 'N','N','Y','N','N','N', GETDATE()) "       		
        		+"UPDATE SW9_SEQUENCES SET LAST_ID = @LastId+1 WHERE SEQ_NAME = 'NGTN_UTENTI' "
        		+"END "
        		+"END ");
          
        try {
            MainFrm.DTTObj.Add(new IDVariant("executing check on TAB_PARAMETRI_1.ID_UTENTE_ANONYMOUS field").stringValue(),new IDVariant(999L).intValue(),new IDVariant(3L).intValue());
        // The whole batch runs in one Execute call, so the column, the constraint and any new user
        // are applied by a single statement sent to the database.
        MainFrm.QualibusDBObject.DBO().Execute(v_IFNOFIEXSQCO.stringValue());
        } catch(Exception e) {
            MainFrm.DTTObj.Add(new IDVariant("Unable to execute the script that adds ID_UTENTE_ANONYMOUS to TAB_PARAMETRI_1").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
        }
        
        // This update runs whether or not the column was just added. It has no WHERE clause, so it
        // sets every row of TAB_PARAMETRI_1 to the first active user whose code contains anonimo,
        // or to NULL when none matches.
        IDVariant v_UPDAIDUTEANO=null;
        v_UPDAIDUTEANO = new IDVariant("UPDATE TAB_PARAMETRI_1 SET ID_UTENTE_ANONYMOUS = (SELECT TOP 1 ID_UTENTE FROM NGT_UTENTI NU WHERE COD_UTENTE like '%anonimo%' and ATTIVO = 'Y')");
        try {
        	 MainFrm.QualibusDBObject.DBO().Execute(v_UPDAIDUTEANO.stringValue());
        } catch(Exception e) {
              MainFrm.DTTObj.Add(new IDVariant("Unable to set the value of ID_UTENTE_ANONYMOUS").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
        }
          
        return 0;
          
      } catch(Exception _e) {
            MainFrm.ErrObj.ProcError("TabParametri", "createIdUtenteAnonymousFieldIfNeeded", _e); 
        return -1;
      }
    }
    
    /**
     * Writes the print logo into the images folder under the given base name and returns the final
     * file name without its folder. For example, "logo" is saved as logo.undefined and then
     * renamed, giving "logo.png" if the computed extension is png. Any exception yields an empty
     * IDVariant after ErrObj reports it.
     */
    public static IDVariant extractPrintLogoToImageFolder(IDVariant filenameWithoutExtension, MyWebEntryPoint MainFrm, IMDBObj IMDB) { 
    StringBuffer SQL =new StringBuffer();
    int TransCount=0;
      int ReturnStatus=0;
      try {
        TransCount=0;
         
        TabParametri v_TP= null;
          
        // The logo is read from the document returned by getInstance; if that call returns null,
        // the next dereference throws and the outer catch handles it.
        v_TP = getInstance(MainFrm, IMDB);
        IDVariant v_FILEEXTENSIO=null;
          
        IDVariant v_FILENAME= null;
          
        IDVariant v_IMAGEFOLDER= null;
          
        IDVariant v_STOREDBLOBPA= null;
          
        // the logo is saved with a placeholder extension, replaced once the real one is known
        v_FILEEXTENSIO = new IDVariant("undefined");
          
        // Builds base name + "." + extension; with the placeholder extension this is, for example,
        // logo.undefined.
        v_FILENAME = IDL.Add(IDL.Add(filenameWithoutExtension, new IDVariant(".")), v_FILEEXTENSIO);
          
        // The folder is RealPath, then the value returned by FH.getSeparator, then "images",
        // joined in that order.
        v_IMAGEFOLDER = IDL.Add(IDL.Add(new IDVariant(MainFrm.RealPath ), FH.getSeparator(MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB)), new IDVariant("images"));
          
        IDVariant v_FILEINIMAFOL= null;
          
        IDVariant v_FILWITCOREXT= null;
          
        // Glb.SaveBlob returns the path it actually stored, and the rename below works on that
        // returned path rather than on one rebuilt here.
        v_STOREDBLOBPA =  Glb.SaveBlob(MainFrm, v_TP.getPRINTLOGO(), v_IMAGEFOLDER, v_FILENAME);
            
        // The extension comes from the PRINT_LOGO column of TAB_PARAMETRI_1 through
        // computeExetnsion, not from the saved file.
        v_FILEEXTENSIO =  v_TP.computeExetnsion();
            
        // The placeholder is swapped in both the bare name and the full stored path: the name is
        // returned, and the path is the rename target.
        v_FILEINIMAFOL = IDL.Replace(v_FILENAME, new IDVariant("undefined"), v_FILEEXTENSIO);
            
        v_FILWITCOREXT = IDL.Replace(v_STOREDBLOBPA, new IDVariant("undefined"), v_FILEEXTENSIO);
            
        // Any file left under the target name is removed first, so the rename does not collide
        // with it.
        if (VBFiles.FileExists(v_FILWITCOREXT)) { VBFiles.Kill(v_FILWITCOREXT); }
            
        VBFiles.Rename(v_STOREDBLOBPA, v_FILWITCOREXT);
            
        // Registers the final file with the entry point's temporary files, so it is not kept as a
        // permanent copy.
        MainFrm.AddTempFile(v_FILWITCOREXT.stringValue());
            
        return v_FILEINIMAFOL;
          
      } catch(Exception _e) {
            MainFrm.ErrObj.ProcError("TabParametri", "extractPrintLogoToImageFolder", _e); 
        return new IDVariant();
      }
    }
    
    /**
     * Uses this document's entry point, so it works only on a bound instance. It passes the table
     * and column names with two empty strings to Tools.extractFileExtension, and on an exception
     * returns an empty IDVariant.
     */
    private IDVariant computeExetnsion() { 
        StringBuffer SQL =new StringBuffer();
        int TransCount=0;
        int ReturnStatus=0;
          try {
            TransCount=0;
                
            IDBObject v_IDD= null;
          
            v_IDD = MainFrm.QualibusDBObject;
              
            IDVariant v_COPMUTEXTENS= null;
              
            v_COPMUTEXTENS = Tools.extractFileExtension(v_IDD, new IDVariant("TAB_PARAMETRI_1"), new IDVariant("PRINT_LOGO"), new IDVariant(""), new IDVariant(""), MainFrm, IMDB);
              
            return v_COPMUTEXTENS;
                
        } catch(Exception _e) {
            MainFrm.ErrObj.ProcError("TabParametri", "computeExetnsion", _e); 
            return new IDVariant();
       }
    }
    
    public IDVariant getLdapCompleteAddress() { 
    StringBuffer SQL =new StringBuffer();
    int TransCount=0;
      int ReturnStatus=0;
      try {
        TransCount=0;
          
        IDVariant v_LDAPSTRING= null;
          
        v_LDAPSTRING = new IDVariant("ldap");
          
        return IDL.FormatMessage(new IDVariant("|1://|2:|3"), v_LDAPSTRING, getLDAPIPADDRES(), getLDAPPORT());
          
      } catch(Exception _e) {
        MainFrm.ErrObj.ProcError("TabParametri", "getLdapCompleteAddress", _e); 
      return new IDVariant();
      }
    }
    
    
    /**
     * Mirror of getAnonymousUser for ID_UTENTE_BACHECA. It reads the id from the table, loads that
     * Utente and returns null after logging "The bacheca user not found" when LoadFromDB throws.
     */
    public static Utente getBachecaUser(MyWebEntryPoint MainFrm, IMDBObj IMDB) { 
        StringBuffer SQL =new StringBuffer();
        int TransCount=0;
          int ReturnStatus=0;
          try {
            TransCount=0;
          
            // Initial id kept when the row set reports EOF, so the load then runs with this value.
            IDVariant v_IDUTENTBACHE= new IDVariant(0,1);
              
            SQL =  new StringBuffer();   
            SQL.append("select "); 
            SQL.append("  A.ID_UTENTE_BACHECA as IDUTEBATAPA1 ");
            SQL.append("from "); 
            SQL.append("  TAB_PARAMETRI_1 A ");
            IDCachedRowSet QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
            if(! QV.EOF()) QV.MoveNext();
            if(! QV.EOF()) v_IDUTENTBACHE=  QV.Get("IDUTEBATAPA1", 1);
            QV.Close();
          
            Utente v_USER= null;
          
            v_USER = new Utente(MainFrm, IMDB);
          
            v_USER.setIDUTENTE(new IDVariant(v_IDUTENTBACHE));
          
            // Only a LoadFromDB exception is turned into a null result here; earlier failures
            // reach the outer catch and ErrObj.
            try {
            v_USER.LoadFromDB();
            } catch(Exception e) {
                v_USER=null;
                MainFrm.DTTObj.Add(new IDVariant("The bacheca user not found").stringValue(),new IDVariant(999L).intValue(),new IDVariant(1L).intValue());
            }
          
            return v_USER;
          
        } catch(Exception _e) {
            MainFrm.ErrObj.ProcError("TabParametri", "getBachecaUser", _e); 
            return null;
          }
    }
    
}
