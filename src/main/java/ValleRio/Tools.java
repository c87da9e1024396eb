/*
 * Static helpers that clean file-name strings, convert between clock times, day fractions and
 * minutes, join strings, validate separated integer lists and collect document errors. Two helpers
 * work on the database: RenameDataStyle renames a style id, and extractFileExtension guesses an
 * image type from the first bytes of a stored field. Each static method takes the web entry point
 * and IMDB as trailing arguments. Failures are reported through MainFrm.ErrObj.ProcError and then
 * answered with a neutral value: an empty IDVariant, false or -1. Calls into the NESToolbox
 * helpers (Misc, SH) pass that toolbox's own MainFrm and IMDB, reached through
 * MainFrm.NESToolboxObject.
 */
package ValleRio;

import NESToolbox.Misc;
import NESToolbox.SH;

import com.progamma.IDArray;
import com.progamma.IDBObject;
import com.progamma.IDCachedRowSet;
import com.progamma.IDL;
import com.progamma.IDVariant;
import com.progamma.IMDBObj;
import com.progamma.StringTokenizer;
import com.progamma.doc.DOMDObj;
import com.progamma.doc.DOMDProp;
import com.progamma.doc.IDCollection;
import com.progamma.doc.IDDocument;
import com.progamma.doc.IDObject;

import java.util.ListIterator;

/**
 * The instance only stores the context given to SetMainFrm. The static helpers below never read
 * that stored context and use their own MainFrm and IMDB parameters instead.
 */
public class Tools extends IDObject {

	public static void ImdbInit(IMDBObj IMDB){
	}

	/**
	 * Set together by SetMainFrm; both stay null when the no-argument constructor is used and
	 * SetMainFrm is never called.
	 */
	private MyWebEntryPoint MainFrm;
	private IMDBObj IMDB;

	public Tools(){
	}

	/**
	 * Delegates to SetMainFrm, so the casts there apply here too.
	 */
	public Tools(Object w, Object imdb){
		SetMainFrm(w, imdb);
	}

	/**
	 * Casts w to MyWebEntryPoint and imdb to IMDBObj before passing both to the base class; an
	 * argument of another type throws ClassCastException and no field is set.
	 */
	@Override
	public void SetMainFrm(Object w, Object imdb){
		this.MainFrm = (MyWebEntryPoint)w; this.IMDB = (IMDBObj)imdb;
		super.SetMainFrm(w, imdb);
	}

	/**
	 * Applies a fixed chain of IDL.Replace calls, each feeding its result into the next. Path and
	 * reserved characters are deleted, listed accented vowels become plain letters, CR and LF are
	 * deleted, then CHR(123) through CHR(255) are deleted. Example: "Café: Menù?" becomes "Cafe
	 * Menu".
	 */
	public static IDVariant RemoveBadFileNameChars( IDVariant inputStr, MyWebEntryPoint MainFrm, IMDBObj IMDB){

		StringBuffer SQL=new StringBuffer();
		int transCount=0;
		int returnStatus = 0;

		try{

			transCount=0;

			//*****************************************************************************
			//       Name: Tools.RemoveBadFileNameChars
			//
			//DESCRIPTION
			//MAKE SURE RESULTING FILENAME HAS NO BAD CHARACTERS
			//*****************************************************************************

			IDVariant outputStr = new IDVariant ( 0,5 );
			IDVariant I = null;
			
			// The first call reads inputStr; every later call reads outputStr, so the input
			// variant is not reassigned.
			outputStr = IDL.Replace ( inputStr, new IDVariant ( "/" ), new IDVariant ( "" ) );

			outputStr = IDL.Replace ( outputStr, new IDVariant ( "<" ), new IDVariant ( "" ) );

			outputStr = IDL.Replace ( outputStr, new IDVariant ( ">" ), new IDVariant ( "" ) );

			
			// The accented replacements run before the CHR(123)–CHR(255) loop, so these letters
			// can become their plain vowels before that loop deletes anything in its range.
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "à" ), new IDVariant ( "a" ) );

			outputStr = IDL.Replace ( outputStr, new IDVariant ( "è" ), new IDVariant ( "e" ) );
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "é" ), new IDVariant ( "e" ) );

			outputStr = IDL.Replace ( outputStr, new IDVariant ( "ì" ), new IDVariant ( "i" ) );

			outputStr = IDL.Replace ( outputStr, new IDVariant ( "ò" ), new IDVariant ( "o" ) );

			outputStr = IDL.Replace ( outputStr, new IDVariant ( "ù" ), new IDVariant ( "u" ) );

			
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "À" ), new IDVariant ( "A" ) );
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "Á" ), new IDVariant ( "A" ) );
			
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "È" ), new IDVariant ( "E" ) );
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "É" ), new IDVariant ( "E" ) );

			outputStr = IDL.Replace ( outputStr, new IDVariant ( "Ì" ), new IDVariant ( "I" ) );
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "Í" ), new IDVariant ( "I" ) );

			outputStr = IDL.Replace ( outputStr, new IDVariant ( "Ò" ), new IDVariant ( "O" ) );
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "Ó" ), new IDVariant ( "O" ) );
			
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "Ù" ), new IDVariant ( "U" ) );
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "Ú" ), new IDVariant ( "U" ) );

			
			outputStr = IDL.Replace ( outputStr, IDL.CHR( new IDVariant ( 34L )), new IDVariant ( "" ) );

			outputStr = IDL.Replace ( outputStr, IDL.CHR( new IDVariant ( 34L )), new IDVariant ( "" ) );
			
			outputStr = IDL.Replace ( outputStr, new IDVariant ( ":" ), new IDVariant ( "" ) );
			
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "?" ), new IDVariant ( "" ) );
			
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "*" ), new IDVariant ( "" ) );
			
			outputStr = IDL.Replace ( outputStr, new IDVariant ( "\\" ), new IDVariant ( "" ) );

			outputStr = IDL.Replace ( outputStr, new IDVariant ( "|" ), new IDVariant ( "" ) );

			outputStr = IDL.Replace ( outputStr, new IDVariant ( "#" ), new IDVariant ( "" ) );

			outputStr = IDL.Replace ( outputStr, new IDVariant ( "™" ), new IDVariant ( "" ) );


			//REMOVE CARRIAGE RETURNS AND LINE FEEDS
			outputStr = IDL.Replace ( outputStr, IDL.CHR( new IDVariant ( 10L )), new IDVariant ( "" ) );

			outputStr = IDL.Replace ( outputStr, IDL.CHR( new IDVariant ( 13L )), new IDVariant ( "" ) );

			//REMOVE CHARACTERS 123->255

			I = new IDVariant ( 123L );
			while ((I).compareTo(new IDVariant( 255L ), true) <= 0) {

				outputStr = IDL.Replace ( outputStr, IDL.CHR( I ), new IDVariant ( "" ) );
				I = IDL.Add( I, new IDVariant ( 1L ));
			}


			return outputStr;

	
		}catch(Exception _e){
			// Every method in the class uses this pattern: the exception goes to ProcError, and
			// the caller gets an empty IDVariant instead of the exception.
			MainFrm.ErrObj.ProcError("Tools",
														 "RemoveBadFileNameChars", _e);
			return new IDVariant();
		} // end of try-catch block

	}

	/**
	 * A thin wrapper around Misc.dxColorToInde. It adds only the error reporting and the switch to
	 * the toolbox context.
	 */
	public static IDVariant DxcolorToInde( IDVariant DXColor, MyWebEntryPoint MainFrm, IMDBObj IMDB){

		StringBuffer SQL=new StringBuffer();
		int transCount=0;
		int returnStatus = 0;

		try{

			transCount=0;

			//*****************************************************************************
			//       Name: Tools.DxcolorToInde
			//
			//DESCRIPTION
			//Conversione Colore DX in formato Independent
			//*****************************************************************************

			
			IDVariant v_INDECOLOR = null;
			
			// Misc receives the NESToolbox entry point and IMDB, not the MainFrm and IMDB passed
			// to this method.
			v_INDECOLOR = Misc.dxColorToInde( DXColor, MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);

			return v_INDECOLOR;

		}catch(Exception _e){
			MainFrm.ErrObj.ProcError("Tools",
														 "DxcolorToInde", _e);
			return new IDVariant();
		} // end of try-catch block

	}

	/**
	 * Multiplies a day fraction by 60 and then by 24, rounding to zero decimals. Example: 0.5
	 * gives 0.5*60*24 = 720 minutes, and 0.3 gives 432.
	 */
	public static IDVariant FloatTimeToMinutes(IDVariant floatValue, MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.FloatTimeToMinutes
				//
				//DESCRIPTION
				//Converte un orario espresso come frazione di giorno in minuti
				//*****************************************************************************

				
				IDVariant v_MINUTES = new IDVariant ( 0,1 );
				
				v_MINUTES = new IDVariant( IDL.Round(IDL.Mul( (IDL.Mul( floatValue, new IDVariant  (  60L ))),new IDVariant  (  24L )), new IDVariant  (  0L )), 1);
				
				return v_MINUTES;

			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "FloatTimeToMinutes", _e);
				return new IDVariant();
			} // end of try-catch block

	}

	/**
	 * Joins two strings and puts Separator between them only when both are non-empty. Examples:
	 * ("a","b",",") gives "a,b", ("","b",",") gives "b", and ("","",",") gives "".
	 */
	public static IDVariant Concatenate(IDVariant FirstString, IDVariant SecondString, IDVariant Separator, MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.Concatenate
				//
				//DESCRIPTION
				//Concatena due stringhe
				//*****************************************************************************

				
				IDVariant v_CONCATSTRING = new IDVariant( 0,5 );
				
				// Each empty side is tested first, so the separator is never added as a prefix or
				// suffix.
				if (FirstString.equals(new IDVariant (""), true)==true){
					if (SecondString.equals(new IDVariant (""), true)==true){
						v_CONCATSTRING = new IDVariant ( "");
					}else{
						v_CONCATSTRING = new IDVariant ( SecondString);
					}
				}else if (SecondString.equals(new IDVariant (""), true)==true){
					v_CONCATSTRING = new IDVariant ( FirstString);
				}else{
					v_CONCATSTRING = IDL.Add(IDL.Add( FirstString, Separator), SecondString);
				}
			
				return v_CONCATSTRING;
	
			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "Concatenate", _e);
				return new IDVariant();
			} // end of try-catch block
		
	}

	/**
	 * Computes hour*60 + minute from a time value, ignoring seconds. Example: 13:45 gives 13*60 +
	 * 45 = 825.
	 */
	public static IDVariant TimeToMinutes(IDVariant TimeValue, MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.TimeToMinutes
				//
				//DESCRIPTION
				//Converte le ore in minuti totali
				//*****************************************************************************

				
				IDVariant v_HOURS = new IDVariant ( 0,1 );
				IDVariant v_MINUTES = new IDVariant ( 0,1 );
				IDVariant v_RESULT = new IDVariant ( 0,1 );
				
				v_HOURS = IDL.Hour( TimeValue );
				
				v_MINUTES = IDL.Minute( TimeValue );
				
				v_RESULT = IDL.Add( IDL.Mul( v_HOURS, new IDVariant  (  60L )), v_MINUTES);
				
				return v_RESULT;

			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "TimeToMinutes", _e);
				return new IDVariant();
			} // end of try-catch block

	}

	/**
	 * Converts a clock time to a fraction of a day as (hour + minute/60) / 24, ignoring seconds.
	 * Example: 13:30 gives 13.5/24 = 0.5625, and 06:00 gives 0.25.
	 */
	public static IDVariant TimeToFloat(IDVariant Time, MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.TimeToFloat
				//
				//DESCRIPTION
				//Converte un orario in frazione di giorno
				//*****************************************************************************

				
				IDVariant v_RESULT = null;
				
				// The divisors 60.0 and 24.0 are floating literals, so the minutes and the final
				// result keep their fractional part.
				v_RESULT = IDL.Div( (IDL.Add( IDL.Hour( Time), IDL.Div( IDL.Minute( Time),new IDVariant  (  60.0 )))),new IDVariant  (  24.0 ));
				
				return v_RESULT;

			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "TimeToFloat", _e);
				return new IDVariant();
			} // end of try-catch block

	}

	/**
	 * Returns true when every element between separators is a non-negative integer. The list is
	 * rejected at once if it ends with the separator; otherwise it is tokenized, and the loop
	 * stops at the first bad element.
	 */
	public static boolean ValidCharSeparatedListOfPositiveIntegers(IDVariant charSeparatedList, IDVariant separator, MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.ValidCharSeparatedListOfPositiveIntegers
				//
				//DESCRIPTION
				//Ritorna se la lista separata da char è valida
				//*****************************************************************************

				
				IDVariant v_LASTCHAINFIL = null;
				
				v_LASTCHAINFIL = IDL.Right( charSeparatedList, new IDVariant  (  1L ));
				
				// This catches a trailing separator before tokenizing. Example: "1,2," with ","
				// ends in "," and returns false.
				if (v_LASTCHAINFIL.equals(separator, true)==true){
					return new IDVariant  (  0L ).booleanValue();
				}
				
				StringTokenizer v_ST = null;
				
				v_ST = new StringTokenizer();
				
				v_ST.setString( charSeparatedList, separator);
				
				IDVariant v_ONLPOSINTFOU = null;
				
				// The flag starts at -1, the true value, and drops to 0 only when an element
				// fails. If every element passes, the method returns true.
				v_ONLPOSINTFOU = new IDVariant  (  -1L );
				
				while (v_ST.hasNext()==true){
				
					IDVariant v_CURRENELEMEN = null;
					
					v_CURRENELEMEN = v_ST.next();
					
					IDVariant v_ELEMEISANUMB = null;
					
					v_ELEMEISANUMB = new IDVariant( IDL.IsNumber( v_CURRENELEMEN));
					
					IDVariant v_ELEMISANINTE = new IDVariant ( 0,1 );
					IDVariant v_ELEMEISAPOSI = new IDVariant ( 0,1 );
					
					if (v_ELEMEISANUMB.booleanValue()==true){
					
						IDVariant v_ELEMEASINTEG = null;
						
						v_ELEMEASINTEG = IDL.ToInteger( v_CURRENELEMEN);
						
						IDVariant v_ELEMEASFLOAT = null;
						
						v_ELEMEASFLOAT = IDL.ToFloat( v_CURRENELEMEN);
						
						// The element counts as an integer when its integer and float conversions
						// compare equal. "3" passes, while "1.5" fails because 1.5 differs from
						// any integer.
						v_ELEMISANINTE = new IDVariant( v_ELEMEASINTEG.equals(v_ELEMEASFLOAT, true));
						
						// The test is >= 0, so "0" passes as well as positive values; "-2" fails.
						v_ELEMEISAPOSI = new IDVariant( (v_ELEMEASINTEG.compareTo(new IDVariant  (  0L ), true) >= 0)&&(v_ELEMISANINTE.booleanValue()==true));
					
					}
					
					// For a non-numeric element such as "a", v_ELEMEISAPOSI keeps its initial
					// value, and the IsNumber check on the right also forces the failure.
					if ((v_ELEMEISAPOSI.booleanValue()==false)||(v_ELEMEISANUMB.booleanValue()==false)){
						v_ONLPOSINTFOU = new IDVariant  (  0L );
						break;
					}
					
				}
			
				return v_ONLPOSINTFOU.booleanValue();
	
			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "ValidCharSeparatedListOfPositiveIntegers", _e);
				return false;
			} // end of try-catch block

	}

	/**
	 * Splits a day fraction into hours = floor(value*24) and minutes = the remainder times 60,
	 * rounded to two decimals, then builds a time with zero seconds. Example: 0.5625 gives 13.5
	 * hours, so 13 hours and 30 minutes, which is 13:30:00.
	 */
	public static IDVariant floatToTime(IDVariant value, MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.floatToTime
				//*****************************************************************************

				
				IDVariant v_HOURS = null;
				
				// The floor keeps only whole hours; the fractional hour is turned into minutes on
				// the next step.
				v_HOURS = IDL.Floor( (IDL.Mul( value, new IDVariant  (  24L ))));
				
				IDVariant v_MINUTES = null;
				IDVariant v_T = null;
				
				v_MINUTES = new IDVariant( IDL.Round( (IDL.Mul( (IDL.Sub((IDL.Mul( value, new IDVariant  (  24L ))), v_HOURS)),new IDVariant  (  60L ))), new IDVariant  (  2L )), 1);
				
				v_T = IDL.ToTime( v_HOURS, v_MINUTES, new IDVariant  (  0L ));
				
				return v_T;
	
			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "floatToTime", _e);
				return new IDVariant();
			} // end of try-catch block

	}

	/**
	 * Returns the two-character sequence CHR(13) followed by CHR(10), carriage return then line
	 * feed.
	 */
	public static IDVariant getNewLineChar(MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.getNewLineChar
				//*****************************************************************************
				return (IDL.Add( IDL.CHR(new IDVariant  (  13L )), IDL.CHR(new IDVariant  (  10L ))));
			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "getNewLineChar", _e);
				return new IDVariant();
			} // end of try-catch block

	}

	/**
	 * Renames style oldStyleId to newStyleId in NGT_QAPPS_STYLES and in every NGT_QAPPS_DATA row
	 * that uses it. A placeholder style 'TEMP' is used along the way. Returns 0 on commit, or -1
	 * after an error.
	 */
	public static int RenameDataStyle(IDVariant oldStyleId, IDVariant newStyleId, MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.RenameDataStyle
				//
				//DESCRIPTION
				//Rinomina uno stile passando da uno stile temporaneo 'TEMP'
				//******************************************************************************
				//VARIABILI DI SERVIZIO PER OPEN SQL

				IDCachedRowSet QV = null; //Cached Resultset Contenitore
				
				// The row limit is set on the shared database object before the query and holds
				// for that query only.
				MainFrm.QualibusDBObject.DB.MaxRows = new IDVariant  (  1L ).intValue();

				// Holds the first application id found. The placeholder style row is attached to
				// it.
				IDVariant v_FIRSIDAPPFOU = new IDVariant ( 0,1 );
 
				SQL = new StringBuffer();
				SQL.append( "select ");
				SQL.append( "  A.ID_APPLICAZIONE as NGTAPPLIDAPP ");
				SQL.append( "from ");
				SQL.append( "  NGT_APPLICAZIONI A ");
				SQL.append( "order by ");
				SQL.append( "  A.ID_APPLICAZIONE ");
				
				QV = MainFrm.QualibusDBObject.DBO().OpenRS(SQL);
				
				// The cursor is moved to the first row before reading. If no rows are returned,
				// the id stays at its initial value.
				if (QV.EOF()==false){
					QV.MoveNext();
				}
				
				if (QV.EOF()==false){
					v_FIRSIDAPPFOU = QV.Get("NGTAPPLIDAPP", 1);
				}

				QV.Close();
				

				MainFrm.QualibusDBObject.DBO().BeginTrans();
				// transCount becomes non-zero only after BeginTrans succeeds, so the catch block
				// tries RollbackTrans only when a transaction was actually opened.
				transCount++;

				//consente l'inserimento esplicito di ID_QAPP_STYLE
				MainFrm.QualibusDBObject.DBO().Execute("set identity_insert dbo.NGT_QAPPS_STYLES on");

				// Inserts the placeholder style with the fixed id 999999 and STYLE_ID 'TEMP'. The
				// identity_insert switch just above allows a value for ID_QAPP_STYLE to be given
				// in this statement.
				SQL = new StringBuffer();
				SQL.append( "insert into dbo.NGT_QAPPS_STYLES ");
				SQL.append( "( ");
				SQL.append( "  ID_QAPP_STYLE, ");
				SQL.append( "  ICON_QUALIBUS, ");
				SQL.append( "  ICON_QMOBILE, ");
				SQL.append( "  STYLE_ID, ");
				SQL.append( "  COLOR, ");
				SQL.append( "  ID_APPLICAZIONE, ");
				SQL.append( "  SEQ ");
				SQL.append( ") ");
				SQL.append( "values ");
				SQL.append( "( ");
				SQL.append( "  999999, ");
				SQL.append( "  NULL, ");
				SQL.append( "  NULL, ");
				SQL.append( "  'TEMP', ");
				SQL.append( "  0, ");
				SQL.append( "  " + IDL.CSql(v_FIRSIDAPPFOU, 1, MainFrm.QualibusDBObject.DBO()) + ", ");
				SQL.append( "  1 ");
				SQL.append( ") ");
				
				MainFrm.QualibusDBObject.DBO().Execute(SQL);

				// Turned off right after the one insert. SQL Server allows IDENTITY_INSERT ON for
				// only one table per session at a time.
				MainFrm.QualibusDBObject.DBO().Execute("set identity_insert dbo.NGT_QAPPS_STYLES off");

				// The steps run in order: data old→TEMP, style old→new, data TEMP→new, then delete
				// TEMP. At each step, every STYLE_ID used by a data row also exists as a style
				// row. Moving the data rows onto TEMP first keeps them away from oldStyleId while
				// the style row itself is renamed.
				SQL = new StringBuffer();
				SQL.append( "update dbo.NGT_QAPPS_DATA set ");
				SQL.append( "  STYLE_ID = 'TEMP' ");
				SQL.append( "where (STYLE_ID = " + IDL.CSql(oldStyleId, 0, MainFrm.QualibusDBObject.DBO()) + ") ");
				
				MainFrm.QualibusDBObject.DBO().Execute(SQL);

				SQL = new StringBuffer();
				SQL.append( "update dbo.NGT_QAPPS_STYLES set ");
				SQL.append( "  STYLE_ID = " + IDL.CSql(newStyleId, 0, MainFrm.QualibusDBObject.DBO()) + " ");
				SQL.append( "where (STYLE_ID = " + IDL.CSql(oldStyleId, 0, MainFrm.QualibusDBObject.DBO()) + ") ");
				
				MainFrm.QualibusDBObject.DBO().Execute(SQL);

				SQL = new StringBuffer();
				SQL.append( "update dbo.NGT_QAPPS_DATA set ");
				SQL.append( "  STYLE_ID = " + IDL.CSql(newStyleId, 0, MainFrm.QualibusDBObject.DBO()) + " ");
				SQL.append( "where (STYLE_ID = 'TEMP') ");
				
				MainFrm.QualibusDBObject.DBO().Execute(SQL);

				SQL = new StringBuffer();
				SQL.append( "delete from dbo.NGT_QAPPS_STYLES ");
				SQL.append( "where (STYLE_ID = 'TEMP') ");
				
				// By now no data row uses 'TEMP', so only the placeholder row inserted above is
				// removed.
				MainFrm.QualibusDBObject.DBO().Execute(SQL);

				// These statements run in one transaction. If one fails part way, the steps
				// already done are rolled back, and the method returns -1.
				MainFrm.QualibusDBObject.DBO().CommitTrans();
				return 0;

			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "RenameDataStyle", _e);
				// A failure during rollback is swallowed, so the method still returns -1.
				try { if (transCount > 0) MainFrm.QualibusDBObject.DBO().RollbackTrans(); } catch (Exception e2) { }

				return -1;
	

			} // end of try-catch block

	}
	
	/**
	 * Maps a class name to a fixed number by comparing it with each class's GetClassName(false).
	 * The first match wins, and a name with no match returns v_KORDAPP's initial value.
	 */
	public static IDVariant getKordappForClassname(IDVariant classname, MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.getKordappForClassname
				//*****************************************************************************
				
				IDVariant v_KORDAPP = new IDVariant ( 0,1 );
				
				// do { } while(false) runs the body once; each break jumps past the remaining
				// comparisons once a match is found.
				do{
				
					if (classname.equals(new IDVariant ( Personale.GetClassName(new IDVariant  (  0L ).booleanValue()))) ){ 
						v_KORDAPP = new IDVariant ( 7L );
						break;
					}
					if (classname.equals(new IDVariant ( Clifor.GetClassName(new IDVariant  (  0L ).booleanValue())))){ 
						v_KORDAPP = new IDVariant ( 5L );
						break;
					}
					if (classname.equals(new IDVariant (Progetto.GetClassName(new IDVariant  (  0L ).booleanValue())))){ 
						v_KORDAPP = new IDVariant ( 38L );
						break;
					}
					if (classname.equals(new IDVariant (Evento.GetClassName(new IDVariant  (  0L ).booleanValue())))){ 
						v_KORDAPP = new IDVariant ( 14L );
						break;
					}
					if (classname.equals(new IDVariant ( Privati.GetClassName(new IDVariant  (  0L ).booleanValue())))){ 
						v_KORDAPP = new IDVariant ( 46L  );
						break;
					}
					if (classname.equals(new IDVariant (Funzione.GetClassName(new IDVariant  (  0L ).booleanValue())))){ 
						v_KORDAPP = new IDVariant ( 6L );
						break;
					}
					if (classname.equals(new IDVariant (Articolo.GetClassName(new IDVariant  (  0L ).booleanValue())))){ 
						v_KORDAPP = new IDVariant ( 4L );
						break;
					}
					
					if (classname.equals(new IDVariant (AltreAnagrafiche.GetClassName(new IDVariant  (  0L ).booleanValue())))){ 
						v_KORDAPP = new IDVariant ( 22L  );
						break;
					}
					
					
				}while(false);
				
				return v_KORDAPP;

			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "getKordappForClassname", _e);
				return new IDVariant();
			} // end of try-catch block

	}
	
	/**
	 * Builds one string from the property errors of a document. Each property whose GetPropError
	 * is non-empty adds "UIName - error", or an HTML form of it, and the pieces are joined with
	 * ';' through SH.Concat.
	 */
	public static IDVariant getErrorString(IDDocument document, IDVariant addHtmlFormatting, MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.getErrorString
				//
				//DESCRIPTION
				//Restituisce gli errori delle proprietà del documento, separati da ';'
				//*****************************************************************************
				

				DOMDObj v_IDDS =  null;
				//il metodo GetPropError contiene il messaggio di errore della proprietà
			
				v_IDDS = document.GetMD();
			
				IDVariant v_PROPERTCOUNT =  null;
			
				v_PROPERTCOUNT = new IDVariant(  v_IDDS.GetNumProp() );
			
				IDVariant v_RETRIEVERROR =  null;
			
				v_RETRIEVERROR = new IDVariant( );
			
				//NOTA: i cicli partono sempre da 1
				IDVariant J = new IDVariant ( 0,1 );
				J = new IDVariant ( 1L );
				// Properties are indexed from 1 up to GetNumProp inclusive, and the same index J
				// is passed to both GetProp and GetPropError.
				while ((J).compareTo(v_PROPERTCOUNT, true) <= 0) {
				
					DOMDProp v_IDPD =  null;
				
					v_IDPD = v_IDDS.GetProp(J.intValue());
				
					IDVariant v_NAME =  null;
				
					v_NAME = new IDVariant(  v_IDPD.UIName ); 
				
					IDVariant v_ERROR =  null;
				
					v_ERROR = new IDVariant( document.GetPropError( J.intValue() ) );
				
					// Properties with an empty error string add nothing, so a document with no
					// errors returns the empty v_RETRIEVERROR.
					if (v_ERROR.compareTo(new IDVariant( "" ), true) != 0){
					
						IDVariant v_CURRENTERROR =  null;
					
						v_CURRENTERROR = new IDVariant( );
					
						if (addHtmlFormatting.booleanValue() == true ){ 
						
							// FormatMessage fills |1 with the UI name and |2 with the error.
							// Example: "Name" and "required" give "<br>&emsp;&emsp;<b>Name</b> -
							// required"; the branch below gives "Name - required".
							v_CURRENTERROR = IDL.FormatMessage( new IDVariant( "<br>&emsp;&emsp;<b>|1</b> - |2"), v_NAME, v_ERROR );
						
						}else{
						    
							v_CURRENTERROR = IDL.FormatMessage( new IDVariant( "|1 - |2"), v_NAME, v_ERROR );
						
						}
						    
						v_RETRIEVERROR = SH.Concat( (v_RETRIEVERROR), (v_CURRENTERROR), (new IDVariant( ";")), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
					
					}
					J = IDL.Add( J, new IDVariant  (   1L ));
				}
			
				return v_RETRIEVERROR;
	
			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "getErrorString", _e);
				return new IDVariant();
			} // end of try-catch block

	}
	
	/**
	 * Builds a SELECT with a CASE expression that compares the first two bytes of imageFieldName
	 * with fixed signatures. Each signature yields the extension label shown in the CASE, or '???'
	 * when none matches. The first column of the first row returned is the result.
	 */
	public static IDVariant extractFileExtension(IDBObject IDDatabase, IDVariant tableName, IDVariant imageFieldName, IDVariant primaryKeyFieldName, IDVariant primaryKeyAsString, MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.extractFileExtension
				//
				//DESCRIPTION
				//estrai UNA SOLA ESTENSIONE DAL FLUSSO DI BYTES
				//*****************************************************************************
				
				IDBObject v_IDD =  null;
			
				// The SQL dialect is chosen from MainFrm.QualibusDBObject's DBaseType, while the
				// query itself is opened on the IDDatabase argument below.
				v_IDD = MainFrm.QualibusDBObject;
			
				IDVariant v_RUNTIMESQL =  null;
			
				v_RUNTIMESQL = new IDVariant( "" );
			
				IDVariant v_DATABASETYPE =  null;
			
				v_DATABASETYPE = new IDVariant(  v_IDD.DBaseType() );
			
				// The 256 and 16384 branches currently build the same SQL text.
				if (v_DATABASETYPE.equals(new IDVariant( 256L ), true) ){ //SQL SERVER
				
					v_RUNTIMESQL = new IDVariant( "select CASE " );
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, IDL.FormatMessage(  new IDVariant( "WHEN SUBSTRING(|1, 1, 2) = 0x8950 THEN 'png'") , imageFieldName ) );
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, IDL.FormatMessage(  new IDVariant( "WHEN SUBSTRING(|1, 1, 2) = 0x4749 THEN 'gif'") , imageFieldName ) );
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, IDL.FormatMessage(  new IDVariant( "WHEN SUBSTRING(|1, 1, 2) = 0xFFD8 THEN 'jpg'") , imageFieldName ) );
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, IDL.FormatMessage(  new IDVariant( "WHEN SUBSTRING(|1, 1, 2) = 0x424D THEN 'bmp'") , imageFieldName ) );
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, new IDVariant( "ELSE '???' END "   ));
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, IDL.FormatMessage(  new IDVariant( "FROM |1 ") , tableName ));
				}else if (v_DATABASETYPE.equals(new IDVariant ( 16384L ), true) ){ //POSTGRES
				
					v_RUNTIMESQL = new IDVariant( "select CASE " );
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, IDL.FormatMessage(  new IDVariant( "WHEN SUBSTRING(|1, 1, 2) = 0x8950 THEN 'png'") , imageFieldName ) );
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, IDL.FormatMessage(  new IDVariant( "WHEN SUBSTRING(|1, 1, 2) = 0x4749 THEN 'gif'") , imageFieldName ) );
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, IDL.FormatMessage(  new IDVariant( "WHEN SUBSTRING(|1, 1, 2) = 0xFFD8 THEN 'jpg'") , imageFieldName ) );
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, IDL.FormatMessage(  new IDVariant( "WHEN SUBSTRING(|1, 1, 2) = 0x424D THEN 'bmp'") , imageFieldName ) );
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, new IDVariant( "ELSE '???' END "   ));
				
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, IDL.FormatMessage(  new IDVariant( "FROM |1 ") , tableName ));
			
					MainFrm.DTTObj.Add( (new IDVariant( "NEVER DONE IN POSTGRES THIS IS A PURE PLACEHOLDER FOR THE FUTURE!!!")).stringValue(), (new IDVariant( 999L )).intValue(), (new IDVariant( 1L )).intValue());
				
				}
				
				
				// The WHERE clause is added only when both the key field name and the key value
				// are non-empty. Example: key value O'Hara is written as 'O''Hara'. Table and
				// field names are inserted as given.
				if ((primaryKeyFieldName.compareTo(new IDVariant ( "" ), true) !=  0)&&(primaryKeyAsString.compareTo(new IDVariant (  "" ), true) !=  0 )){ 
					//gli apici vengono raddoppiati per non chiudere la stringa SQL
					v_RUNTIMESQL = IDL.Add( v_RUNTIMESQL, IDL.FormatMessage(  new IDVariant( "WHERE |1 = '|2'") , primaryKeyFieldName, IDL.Replace( primaryKeyAsString, new IDVariant( "'" ), new IDVariant( "''" ) ) ));
				}
				
			
				IDCachedRowSet R =  null;
			
				// OpenRS receives the whole statement as a plain string; no parameters are bound.
				R = IDDatabase.DBO().OpenRS(v_RUNTIMESQL.stringValue());
			
				R.MoveFirst();
			
				IDVariant v_EXTENSION =  null;
			
				// Reads column 1, the CASE result, from the row chosen by MoveFirst.
				v_EXTENSION = R.Get( (new IDVariant( 1L )).intValue());
			
				return v_EXTENSION;
	
			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "extractFileExtension", _e);
				return new IDVariant();
			} // end of try-catch block

	}
	
	/**
	 * Splits the default connection string on ';' and looks for a token whose key before '=' is
	 * "Initial Catalog" or "databaseName". The text after '=' is returned. Example:
	 * "Server=x;Initial Catalog=Sales;" gives "Sales".
	 */
	public static IDVariant getDatabaseName(IDBObject IDDatabase, MyWebEntryPoint MainFrm, IMDBObj IMDB){

			StringBuffer SQL=new StringBuffer();
			int transCount=0;
			int returnStatus = 0;

			try{

				transCount=0;

				//*****************************************************************************
				//       Name: Tools.getDatabaseName
				//
				//DESCRIPTION
				//Estrae il nome del database dalla stringa di connessione
				//*****************************************************************************
			
				IDVariant v_CONNECSTRING =  null;
			
				v_CONNECSTRING = new IDVariant(  IDDatabase.DefaultConnStr() );
			
				IDVariant v_DBNAMEPREFIX =  null;
			
				v_DBNAMEPREFIX = new IDVariant( "Initial Catalog" ); //SQL VECCHIO STILE
			
				v_DBNAMEPREFIX = new IDVariant(  "databaseName" );
			
				IDVariant v_DBNAME = new IDVariant ( 0,5 );
			
				IDArray v_IDA =  null;
			
				// The ';' split can yield empty tokens, for example after a trailing ';'; the
				// check inside the loop skips them.
				v_IDA = SH.tokenizeToArray(v_CONNECSTRING, new IDVariant( ";" ), new IDVariant( "" ), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
			
				IDVariant I = new IDVariant ( 0,1 );
			
				IDVariant v_IDAVALUE =  null;
			
				while ((I).compareTo(new IDVariant( v_IDA.Size() ), true) <  0) {
				
				
					v_IDAVALUE = v_IDA.get_Value(I);
				
					if (v_IDAVALUE.compareTo(new IDVariant ( "" ), true) !=  0 ){
					
				
						IDVariant v_LEFTVALUE =  null;
					
						v_LEFTVALUE = SH.leftUpToDelimiter(v_IDAVALUE, new IDVariant( "=" ), new IDVariant( 1L ), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
					
						// The loop does not stop at a match, so if both keys appear, the last
						// matching token wins.
						if ((v_LEFTVALUE.equals(new IDVariant ( "Initial Catalog" ), true))||(v_LEFTVALUE.equals(new IDVariant ( "databaseName" ), true))){ 
							v_DBNAME = SH.rightUpToDelimiter(v_IDAVALUE, new IDVariant( "=" ), new IDVariant( 1L ), MainFrm.NESToolboxObject.MainFrm, MainFrm.NESToolboxObject.IMDB);
						}
					
					}
					I = IDL.Add( I, new IDVariant  (   1L ));
				}
				
				return v_DBNAME;
	
			}catch(Exception _e){
				MainFrm.ErrObj.ProcError("Tools",
															 "getDatabaseName", _e);
			} // end of try-catch block

			// Reached only after an exception, because the try block returns directly; the caller
			// then gets an empty IDVariant.
			return new IDVariant();
	}
	/**
	 * Returns true as soon as any document in the collection reports HasErrors(false), and false
	 * for an empty collection or when none has errors.
	 */
	public static boolean isInError( IDCollection collection, MyWebEntryPoint MainFrm, IMDBObj IMDB){

		StringBuffer SQL=new StringBuffer();
		int transCount=0;
		int returnStatus = 0;

		try{

			transCount=0;

			//*****************************************************************************
			//       Name: Tools.isInError
			//
			//DESCRIPTION
			//Verifica se almeno un documento della collection ha errori
			//*****************************************************************************

			IDVariant v_ANYERRORFOUN =  null;

			v_ANYERRORFOUN = new IDVariant ( 0,1 );
  
			// Each element is cast to IDDocument, so an element of another type throws and ends in
			// the catch block, which returns false.
			ListIterator L2 = collection.GetLoopCollection().listIterator();

			IDDocument C2_COLLECTION = null;

			while (L2.hasNext()){

				C2_COLLECTION = (IDDocument) L2.next();

				//SE ANCHE UN SOLO DOCUMENTO HA ERRORI LA COLLECTION E' INVALIDA
				if (C2_COLLECTION.HasErrors(false)){
					v_ANYERRORFOUN = new IDVariant ( -1L );

					//esci dal loop
					break;
				}
			}


			return v_ANYERRORFOUN.booleanValue();

		}catch(Exception _e){
			MainFrm.ErrObj.ProcError("Tools",
														 "isInError", _e);
			return false;
		} // end of try-catch block

	}
  
	/**
	 * Returns true when IDL.Find gives a position greater than zero for character within
	 * inputString. Example: "abc" and "b" return true, and "abc" and "z" return false.
	 */
	public static boolean stringContainsChar(IDVariant inputString, IDVariant character, MyWebEntryPoint MainFrm, IMDBObj IMDB){

		StringBuffer SQL=new StringBuffer();
		int transCount=0;
		int returnStatus = 0;

		try{

			transCount=0;

			//*****************************************************************************
			//       Name: Tools.stringContainsChar
			//
			//DESCRIPTION
			//Verifica se una stringa contiene un char
			//*****************************************************************************

			if (IDL.Length(character).compareTo(new IDVariant  (  1L ), true) != 0){
				// A length other than 1 only adds a message through DTTObj. Execution continues,
				// and the longer string is still searched as a whole.
				MainFrm.DTTObj.Add( (new IDVariant( "char must be 1 in length")).stringValue(), (new IDVariant( 999L )).intValue(), (new IDVariant( 1L )).intValue());
			}
			
			IDVariant v_CHARCONINSTR = null;
			v_CHARCONINSTR = new IDVariant(IDL.Find(inputString, character).compareTo(new IDVariant  (  0L ), true) > 0);
			
			
			return v_CHARCONINSTR.booleanValue();

		}catch(Exception _e){
			MainFrm.ErrObj.ProcError("Tools",
														 "stringContainsChar", _e);
			return false;
		} // end of try-catch block

	}
  
	
}
