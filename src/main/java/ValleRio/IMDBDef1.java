/*
 * Holds a flat set of int constants: slot numbers from 0 to 58, one per TMP_, TBL_, QRY_ and PQRY_
 * name, most of them followed by 0-based column offsets with the FLD_, QSL_ or PQSL_ prefix. The
 * slot numbers run consecutively with no gap or repeat, so each name marks a distinct position.
 * The column offsets restart at 0 in every group and so repeat across groups. A caller pairs a
 * slot constant with an offset from the same group, and nothing here stops an offset from another
 * group being used, since all of them are plain ints.
 */
package ValleRio;

public class IMDBDef1 {
  /**
   * Slot 0 has no offsets of its own, and the TBL_ numbers start at 1 after it.
   */
  public static int TMP_RECORDSET = 0;
  /**
   * Offsets count from 0 inside each group, so a group with n fields covers 0 to n-1; the two
   * fields here are 0 and 1.
   */
  public static int TBL_COLORIMODULI = 1;
    public static int FLD_COLORIMODULI_KORDNOMEOGGE = 0;
    public static int FLD_COLORIMODULI_COLONOMEOGGE = 1;
  public static int TBL_TBLUSERPARAM = 2;
    public static int FLD_TBLUSERPARAM_CODUTEPARAME = 0;
    public static int FLD_TBLUSERPARAM_IPPARAMETRO = 1;
    public static int FLD_TBLUSERPARAM_WINUSEPARAME = 2;
    public static int FLD_TBLUSERPARAM_COMPUTPARAME = 3;
  public static int TBL_CHECCREDPANE = 3;
    public static int FLD_CHECCREDPANE_USECHECREPAN = 0;
    public static int FLD_CHECCREDPANE_PASCHECREPAN = 1;
  public static int TBL_JSONSETTINGS = 4;
    public static int FLD_JSONSETTINGS_JSONSETTINGS = 0;
  public static int TBL_LOGINPANEL = 5;
    public static int FLD_LOGINPANEL_UTELOGPANFIE = 0;
    public static int FLD_LOGINPANEL_PASLOGPANFIE = 1;
  /**
   * The RICERCA names here go 10 to 17, then 19 and 21, while their slots stay consecutive at 6 to
   * 15, so the digits in a name are not its slot number: TBL_RICERCA19, for example, is 14. Each
   * of these groups has a single offset, 0.
   */
  public static int TBL_RICERCA10 = 6;
    public static int FLD_RICERCA10_SEASTRNEWPAN = 0;
  public static int TBL_RICERCA11 = 7;
    public static int FLD_RICERCA11_SEASTRNEWPAN = 0;
  public static int TBL_RICERCA12 = 8;
    public static int FLD_RICERCA12_SEASTRNEWPAN = 0;
  public static int TBL_RICERCA13 = 9;
    public static int FLD_RICERCA13_SEASTRNEWPAN = 0;
  public static int TBL_RICERCA14 = 10;
    public static int FLD_RICERCA14_SEASTRNEWPAN = 0;
  public static int TBL_RICERCA15 = 11;
    public static int FLD_RICERCA15_SEASTRNEWPAN = 0;
  public static int TBL_RICERCA16 = 12;
    public static int FLD_RICERCA16_SEASTRNEWPAN = 0;
  public static int TBL_RICERCA17 = 13;
    public static int FLD_RICERCA17_SEASTRNEWPAN = 0;
  public static int TBL_RICERCA19 = 14;
    public static int FLD_RICERCA19_SEASTRNEWPAN = 0;
  public static int TBL_RICERCA21 = 15;
    public static int FLD_RICERCA21_SEASTRNEWPAN = 0;
  /**
   * The PQRY_ numbers carry straight on from the last TBL_ slot, 15, starting at 16. Inserting a
   * slot before this point means renumbering every later one to keep them distinct and
   * consecutive.
   */
  public static int PQRY_UTENTE1 = 16;
    public static int PQSL_UTENTE1_IDUTENTE = 0;
    public static int PQSL_UTENTE1_PASSWORD = 1;
    public static int PQSL_UTENTE1_NEWPASSWORD = 2;
    public static int PQSL_UTENTE1_CONFINEWPASS = 3;
  /**
   * No offsets are declared for PQRY_MASTERQUERY1, and none for PQRY_MASTERQUERY further down
   * either.
   */
  public static int PQRY_MASTERQUERY1 = 17;
  /**
   * This is the only QRY_ slot, and its offset uses the QSL_ prefix rather than PQSL_.
   */
  public static int QRY_QAPCORSEINVA = 18;
  	public static int QSL_QAPCORSEINVA_COLONOMEOGGE = 0;
  /**
   * A name and its _RS partner take two consecutive slots, here 19 and 20, and the
   * PQSL_CHECCREDPAN1_ offsets are declared after the _RS line. Every _RS name below follows the
   * same pattern, for example PQRY_RICERCA1 at 57 with PQRY_RICERCA1_RS at 58.
   */
  public static int PQRY_CHECCREDPAN1 = 19;
  public static int PQRY_CHECCREDPAN1_RS = 20;
    public static int PQSL_CHECCREDPAN1_USECHECREPAN = 0;
    public static int PQSL_CHECCREDPAN1_PASCHECREPAN = 1;
  public static int PQRY_JSONSETTING1 = 21;
  public static int PQRY_JSONSETTING1_RS = 22;
    public static int PQSL_JSONSETTING1_JSONSETTINGS = 0;
  public static int PQRY_LOGINPANEL1 = 23;
  public static int PQRY_LOGINPANEL1_RS = 24;
    public static int PQSL_LOGINPANEL1_UTELOGPANFIE = 0;
    public static int PQSL_LOGINPANEL1_PASLOGPANFIE = 1;
  /**
   * PQRY_COMBITEMHAN1 and PQRY_COMBITEMHAND differ by one letter and take slots 25 and 26. Each
   * has one VALUE1 offset equal to 0, so swapping them still compiles.
   */
  public static int PQRY_COMBITEMHAN1 = 25;
    public static int PQSL_COMBITEMHAN1_VALUE1 = 0;
  public static int PQRY_COMBITEMHAND = 26;
    public static int PQSL_COMBITEMHAND_VALUE1 = 0;
  public static int PQRY_UPLOAD = 27;
    public static int PQSL_UPLOAD_DATA = 0;
    public static int PQSL_UPLOAD_DESCRIPTION = 1;
  public static int PQRY_MASTERQUERY = 28;
  public static int PQRY_PROGETTI = 29;
    public static int PQSL_PROGETTI_IDPROGETTO = 0;
    public static int PQSL_PROGETTI_CODPROGETTO = 1;
    public static int PQSL_PROGETTI_DESCRPROGETT = 2;
  public static int PQRY_RICERCA2 = 30;
  public static int PQRY_RICERCA2_RS = 31;
    public static int PQSL_RICERCA2_SEASTRNEWPAN = 0;
  public static int PQRY_PERSONALE = 32;
    public static int PQSL_PERSONALE_IDDIPENEMPLO = 0;
    public static int PQSL_PERSONALE_NROMATRIEMPL = 1;
    public static int PQSL_PERSONALE_COGNOME = 2;
    public static int PQSL_PERSONALE_NOME = 3;
    public static int PQSL_PERSONALE_EMAILEMPLOYE = 4;
  public static int PQRY_RICERCA3 = 33;
  public static int PQRY_RICERCA3_RS = 34;
    public static int PQSL_RICERCA3_SEASTRNEWPAN = 0;
  public static int PQRY_FUNZIONI = 35;
    public static int PQSL_FUNZIONI_IDFUNZIONE = 0;
    public static int PQSL_FUNZIONI_CODFUNZIONE = 1;
    public static int PQSL_FUNZIONI_DESCRFUNZION = 2;
  public static int PQRY_RICERCA4 = 36;
  public static int PQRY_RICERCA4_RS = 37;
    public static int PQSL_RICERCA4_SEASTRNEWPAN = 0;
  public static int PQRY_EVENTI = 38;
    public static int PQSL_EVENTI_IDEVENTO = 0;
    public static int PQSL_EVENTI_NROEVENTO = 1;
    public static int PQSL_EVENTI_DESCTITOEVEN = 2;
  public static int PQRY_RICERCA5 = 39;
  public static int PQRY_RICERCA5_RS = 40;
    public static int PQSL_RICERCA5_SEASTRNEWPAN = 0;
  public static int PQRY_ARTICOLI = 41;
    public static int PQSL_ARTICOLI_IDARTIARTANA = 0;
    public static int PQSL_ARTICOLI_CODARTARTANA = 1;
    public static int PQSL_ARTICOLI_DESARTARTANA = 2;
  public static int PQRY_RICERCA20 = 42;
  public static int PQRY_RICERCA20_RS = 43;
    public static int PQSL_RICERCA20_SEASTRNEWPAN = 0;
  public static int PQRY_PRIVATI = 44;
    public static int PQSL_PRIVATI_IDCITTCITANA = 0;
    public static int PQSL_PRIVATI_CODICCITANAG = 1;
    public static int PQSL_PRIVATI_COGNOCITANAG = 2;
    public static int PQSL_PRIVATI_NOME = 3;
  public static int PQRY_RICERCA7 = 45;
  public static int PQRY_RICERCA7_RS = 46;
    public static int PQSL_RICERCA7_SEASTRNEWPAN = 0;
  public static int PQRY_ALTREANAGRAF = 47;
    public static int PQSL_ALTREANAGRAF_IDCESPITE = 0;
    public static int PQSL_ALTREANAGRAF_CODECESPITE = 1;
    public static int PQSL_ALTREANAGRAF_DESCRICESPIT = 2;
  public static int PQRY_RICERCA8 = 48;
  public static int PQRY_RICERCA8_RS = 49;
    public static int PQSL_RICERCA8_SEASTRNEWPAN = 0;
  public static int PQRY_CLIENTFORNIT = 50;
    public static int PQSL_CLIENTFORNIT_IDCONTGCFANA = 0;
    public static int PQSL_CLIENTFORNIT_CODCONGCFANA = 1;
    public static int PQSL_CLIENTFORNIT_RAGSOCGCFANA = 2;
  public static int PQRY_RICERCA9 = 51;
  public static int PQRY_RICERCA9_RS = 52;
    public static int PQSL_RICERCA9_SEASTRNEWPAN = 0;
  /**
   * This group has five offsets, 0 through 4, the most of any group here, tied with PQRY_PERSONALE
   * and PQRY_GCFCONTATTI.
   */
  public static int PQRY_DOCDOCUMENTI = 53;
    public static int PQSL_DOCDOCUMENTI_IDDOVDOREVAD = 0;
    public static int PQSL_DOCDOCUMENTI_IDREVDOREVAD = 1;
    public static int PQSL_DOCDOCUMENTI_NRREVDOREVAD = 2;
    public static int PQSL_DOCDOCUMENTI_CODDOCUMDODO = 3;
    public static int PQSL_DOCDOCUMENTI_DESDOCUMDODO = 4;
  public static int PQRY_RICERCA18 = 54;
  public static int PQRY_RICERCA18_RS = 55;
    public static int PQSL_RICERCA18_SEASTRNEWPAN = 0;
  public static int PQRY_GCFCONTATTI = 56;
    public static int PQSL_GCFCONTATTI_IDCONTGCFCON = 0;
    public static int PQSL_GCFCONTATTI_COGNOGCFCONT = 1;
    public static int PQSL_GCFCONTATTI_NOME = 2;
    public static int PQSL_GCFCONTATTI_RAGSOCGCANCO = 3;
    public static int PQSL_GCFCONTATTI_EMAILGCFCONT = 4;
  /**
   * This pair holds the highest slots, 57 and 58, so an entry appended after it would take 59.
   */
  public static int PQRY_RICERCA1 = 57;
  public static int PQRY_RICERCA1_RS = 58;
    public static int PQSL_RICERCA1_SEASTRNEWPAN = 0;
}
