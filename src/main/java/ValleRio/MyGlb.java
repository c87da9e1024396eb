/*
 * Holds the application's numeric identifiers for forms, timers and visual attributes, each group
 * numbered from 1 with a MAX_ value equal to its last member. The FRM_ identifiers are moved at
 * run time: ShiftFrmConst, acting once, adds the value of Glb.FilledTo to every public FRM_ field
 * by reflection. FRM_OFFSET records the offset currently applied. writeObject saves that offset to
 * a stream, and readObject undoes the current shift and applies the saved one, so form numbers
 * follow the restored state. All these values are mutable static state shared by every user of the
 * class.
 */
package ValleRio;

import com.progamma.is.Glb;
import com.progamma.is.WebEntryPoint;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

public class MyGlb extends  com.progamma.is.Glb {

	/**
	 * -1 means no shift has been applied yet; otherwise the field holds the offset now added to
	 * the FRM_ fields. Being non-public, it is not returned by getFields and so never shifts
	 * itself.
	 */
	static int FRM_OFFSET = -1;

	/**
	 * Forms are numbered 1 to 20 before any shift.
	 */
	public static int FRM_CHANPASSFORM = 1;
	public static int FRM_ENDSESSIFORM = FRM_CHANPASSFORM + 1;
	public static int FRM_CHECCREDFORM = FRM_ENDSESSIFORM + 1;
	public static int FRM_EDITSETTFORM = FRM_CHECCREDFORM + 1;
	public static int FRM_MOBILOGIFORM = FRM_EDITSETTFORM + 1;
	public static int FRM_COMBOSELECTI = FRM_MOBILOGIFORM + 1;
	public static int FRM_COMBSELEFLUI = FRM_COMBOSELECTI + 1;
	public static int FRM_UPLOADDOCUME = FRM_COMBSELEFLUI + 1;
	public static int FRM_OOEDITOCONTA = FRM_UPLOADDOCUME + 1;
	public static int FRM_WAITIOORESUL = FRM_OOEDITOCONTA + 1;
	public static int FRM_PROGETLOOKUP = FRM_WAITIOORESUL + 1;
	public static int FRM_PERSONLOOKUP = FRM_PROGETLOOKUP + 1;
	public static int FRM_FUNZIOLOOKUP = FRM_PERSONLOOKUP + 1;
	public static int FRM_EVENTILOOKUP = FRM_FUNZIOLOOKUP + 1;
	public static int FRM_ARTICOLOOKUP = FRM_EVENTILOOKUP + 1;
	public static int FRM_PRIVATLOOKUP = FRM_ARTICOLOOKUP + 1;
	public static int FRM_ALTRANAGLOOK = FRM_PRIVATLOOKUP + 1;
	public static int FRM_CLIEFORNLOOK = FRM_ALTRANAGLOOK + 1;
	public static int FRM_DOCUMELOOKUP = FRM_CLIEFORNLOOK + 1;
	public static int FRM_CONTATLOOKUP = FRM_DOCUMELOOKUP + 1;
	
	/**
	 * Computed at class load from the unshifted value, so it is 20. Since its name does not start
	 * with FRM_, ShiftStaticConst leaves it unchanged.
	 */
	public static int MAX_FORMS = FRM_CONTATLOOKUP + 0;

	public static int MAX_COMMAND_SETS = 0;
	public static int MAX_COMMANDS = 0;
	public static int MAX_INDICATORS = 0;
	
	/**
	 * Timers are numbered 1 to 20, giving MAX_TIMERS 20, and are never shifted.
	 */
	public static int TIM_CLOSQAPPTIME = 1;
	public static int TIM_FOCUSTIMER = TIM_CLOSQAPPTIME + 1;
	public static int TIM_JAVASCRTIMER = TIM_FOCUSTIMER + 1;
	public static int TIM_SHOCHAPASTIM = TIM_JAVASCRTIMER + 1;
	public static int TIM_CLOSEFORM = TIM_SHOCHAPASTIM + 1;
	public static int TIM_BRINGTOFRON1 = TIM_CLOSEFORM + 1;
	public static int TIM_BRINGTOFRONT = TIM_BRINGTOFRON1 + 1;
	public static int TIM_CHECK = TIM_BRINGTOFRONT + 1;
	public static int TIM_PROGFOCUTIME = TIM_CHECK + 1;
	public static int TIM_PERSFOCUTIME = TIM_PROGFOCUTIME + 1;
	public static int TIM_FUNZFOCUTIME = TIM_PERSFOCUTIME + 1;
	public static int TIM_EVENFOCUTIME = TIM_FUNZFOCUTIME + 1;
	public static int TIM_ARTIFOCUTIME = TIM_EVENFOCUTIME + 1;
	public static int TIM_PRIVFOCUTIME = TIM_ARTIFOCUTIME + 1;
	public static int TIM_ALTANAFOCTIM = TIM_PRIVFOCUTIME + 1;
	public static int TIM_CLIFORFOCTIM = TIM_ALTANAFOCTIM + 1;
	public static int TIM_DOCUFOCUTIME = TIM_CLIFORFOCTIM + 1;
	public static int TIM_CONTFOCUTIME = TIM_DOCUFOCUTIME + 1;
	public static int TIM_CLEREPFOLTIM = TIM_CONTFOCUTIME + 1;
	public static int TIM_FILWORHOUQUE = TIM_CLEREPFOLTIM + 1;
	public static int MAX_TIMERS = TIM_FILWORHOUQUE + 0;
	
	/**
	 * Visual attributes run from 1 to 59, so MAX_VISATTR is 59.
	 */
	public static int VIS_DEFAPANESTYL = 1;
	public static int VIS_PRIMAKEYFIEL = VIS_DEFAPANESTYL + 1;
	public static int VIS_FOREIKEYFIEL = VIS_PRIMAKEYFIEL + 1;
	public static int VIS_BLOCKEFIELDS = VIS_FOREIKEYFIEL + 1;
	public static int VIS_LOOKUPFIELDS = VIS_BLOCKEFIELDS + 1;
	public static int VIS_NONNULLAFIEL = VIS_LOOKUPFIELDS + 1;
	public static int VIS_LABELFIELD = VIS_NONNULLAFIEL + 1;
	public static int VIS_HYPERLIFIELD = VIS_LABELFIELD + 1;
	public static int VIS_IMAGEFIELD = VIS_HYPERLIFIELD + 1;
	public static int VIS_STATICFIELD = VIS_IMAGEFIELD + 1;
	public static int VIS_COMMANBUTTO1 = VIS_STATICFIELD + 1;
	public static int VIS_CHECKSTYLE = VIS_COMMANBUTTO1 + 1;
	public static int VIS_PASSWORSTYLE = VIS_CHECKSTYLE + 1;
	public static int VIS_RADIOSTYLE = VIS_PASSWORSTYLE + 1;
	public static int VIS_NORMALFIELDS = VIS_RADIOSTYLE + 1;
	public static int VIS_CUSTDATASTYL = VIS_NORMALFIELDS + 1;
	public static int VIS_CUSDATSTYBOO = VIS_CUSTDATASTYL + 1;
	public static int VIS_CUSDATSTYCOM = VIS_CUSDATSTYBOO + 1;
	public static int VIS_HTMLEDITSTYL = VIS_CUSDATSTYCOM + 1;
	public static int VIS_CLICPANEICON = VIS_HTMLEDITSTYL + 1;
	public static int VIS_HTMLDISPSTYL = VIS_CLICPANEICON + 1;
	public static int VIS_HEADERLEFT = VIS_HTMLDISPSTYL + 1;
	public static int VIS_HEADERCENTER = VIS_HEADERLEFT + 1;
	public static int VIS_DEFAREPOSTYL = VIS_HEADERCENTER + 1;
	public static int VIS_COMMANBUTTON = VIS_DEFAREPOSTYL + 1;
	public static int VIS_RIQUADGRIGIO = VIS_COMMANBUTTON + 1;
	public static int VIS_HYPERLINK = VIS_RIQUADGRIGIO + 1;
	public static int VIS_SINLEFDOTTOP = VIS_HYPERLINK + 1;
	public static int VIS_ICONAREPORT = VIS_SINLEFDOTTOP + 1;
	public static int VIS_BORDOASINIST = VIS_ICONAREPORT + 1;
	public static int VIS_BORDSOPRPUNT = VIS_BORDOASINIST + 1;
	public static int VIS_SINGLELEFT = VIS_BORDSOPRPUNT + 1;
	public static int VIS_TITOLO = VIS_SINGLELEFT + 1;
	public static int VIS_FIELDHEADER = VIS_TITOLO + 1;
	public static int VIS_SUBREPORHEAD = VIS_FIELDHEADER + 1;
	public static int VIS_DEFAMOBISTYL = VIS_SUBREPORHEAD + 1;
	public static int VIS_PRIKEYFIEMOB = VIS_DEFAMOBISTYL + 1;
	public static int VIS_FORKEYFIEMOB = VIS_PRIKEYFIEMOB + 1;
	public static int VIS_BLOCKFIELMOB = VIS_FORKEYFIEMOB + 1;
	public static int VIS_LOOKUFIELMOB = VIS_BLOCKFIELMOB + 1;
	public static int VIS_NONNULFIEMOB = VIS_LOOKUFIELMOB + 1;
	public static int VIS_LABELFIELMOB = VIS_NONNULFIEMOB + 1;
	public static int VIS_HYPERFIELMOB = VIS_LABELFIELMOB + 1;
	public static int VIS_IMAGEFIELMOB = VIS_HYPERFIELMOB + 1;
	public static int VIS_COMMABUTTMOB = VIS_IMAGEFIELMOB + 1;
	public static int VIS_CHECKSTYLMOB = VIS_COMMABUTTMOB + 1;
	public static int VIS_PASSWSTYLMOB = VIS_CHECKSTYLMOB + 1;
	public static int VIS_RADIOSTYLMOB = VIS_PASSWSTYLMOB + 1;
	public static int VIS_NORMAFIELMOB = VIS_RADIOSTYLMOB + 1;
	public static int VIS_HTMEDISTYMOB = VIS_NORMAFIELMOB + 1;
	public static int VIS_SIMPLICITY = VIS_HTMEDISTYMOB + 1;
	public static int VIS_CASUAL = VIS_SIMPLICITY + 1;
	public static int VIS_SEATTLE = VIS_CASUAL + 1;
	public static int VIS_ZEN = VIS_SEATTLE + 1;
	public static int VIS_BOOTSTRAP = VIS_ZEN + 1;
	public static int VIS_IONIC = VIS_BOOTSTRAP + 1;
	public static int VIS_BOOTSTRAPZEN = VIS_IONIC + 1;
	public static int VIS_QUADRO = VIS_BOOTSTRAPZEN + 1;
	public static int VIS_VELA = VIS_QUADRO + 1;
	
	public static int MAX_VISATTR = VIS_VELA + 0;

	public static boolean ShiftFrmConst(WebEntryPoint w) {

		// Only the first call applies a shift and returns true. Example: if Glb.FilledTo is 35,
		// FRM_CHANPASSFORM becomes 36 and FRM_CONTATLOOKUP 55, and later calls return false and
		// change nothing.
		if (FRM_OFFSET == -1) {
			FRM_OFFSET = com.progamma.is.Glb.FilledTo;
			ShiftStaticConst(w);
			return true;

			} 
		else
			return false;
	}

	// adds FRM_OFFSET to every FRM_ constant
	public static void ShiftStaticConst(WebEntryPoint MainFrm){

		// An offset of 0 leaves the constants as they are.
		if (MyGlb.FRM_OFFSET != 0) {

			try {
				// The class is looked up by name in the package of the main frame's class, so this
				// MyGlb must share that package for the shift to reach it.
				String tn = Glb.ClassWithPackage(MainFrm.getClass()) ? MainFrm.getClass().getPackage().getName()+"." : "";
				Field[] props = Class.forName(tn + "MyGlb").getFields();

				for (int j=0; j<props.length; j++) {
					// Each public FRM_ field gets the offset added, so a second call with the same
					// FRM_OFFSET shifts the fields again.
					final Field p = props[j];
					if (p.getName().startsWith("FRM_"))
						p.setInt(null, p.getInt(null) + FRM_OFFSET);
					}
				} 

			catch (Exception e) {
				// Reflection failures are printed and otherwise ignored, which can leave the
				// constants partly or wholly unshifted.
				e.printStackTrace(System.err);
				}

			}

		}

	public static void readObject(WebEntryPoint MainFrm, ObjectInputStream in)  throws Exception {
		// undo the current shift
		if (MyGlb.FRM_OFFSET != 0 && MyGlb.FRM_OFFSET != -1) {
			// Negating the offset and shifting subtracts it, returning the constants to their base
			// values. Example: with a current offset of 35 and a saved offset of 40, the constants
			// go back to base and then move up by 40.
			MyGlb.FRM_OFFSET = - MyGlb.FRM_OFFSET;
			ShiftStaticConst(MainFrm);
			}
		// read the saved FRM_OFFSET from the stream and shift again
		MyGlb.FRM_OFFSET = in.readInt();
		// If readInt throws first, FRM_OFFSET stays negated and the constants stay at their base
		// values.
		MyGlb.ShiftStaticConst(MainFrm);
	}

	public static void writeObject(WebEntryPoint MainFrm, ObjectOutputStream out) throws Exception{
		// Writes only the offset, which readObject reads back as a single int at the same stream
		// position.
		out.writeInt(MyGlb.FRM_OFFSET);
	}

}
