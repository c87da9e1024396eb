/*
 * Registers this application's timers in a shared timer table and keeps the MyGlb timer-index
 * constants matching the slots those timers end up in. The constructor fills a local Timers array
 * at the slots named by MyGlb.TIM_* constants. AppendTo copies these timers into a destination
 * handler's array. On the first call it also records the shift in TIM_OFFSET and calls
 * ShiftStaticConst, which adds that shift to every MyGlb TIM_ field and MAX_TIMERS by reflection.
 * writeObject and readObject save and restore TIM_OFFSET and FilledTo in that order, and
 * readObject reapplies the shift to the constants.
 */
package ValleRio;

import com.progamma.is.ATimer;
import com.progamma.is.Glb;
import com.progamma.is.TimerHandler;
import com.progamma.is.WebEntryPoint;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Static fields are not part of default Java serialization, so TIM_OFFSET and FilledTo are carried
 * only by the static writeObject and readObject methods below.
 */
public final class MyTimerHandler extends TimerHandler implements Serializable
{
	/**
	 * Shift already added to the MyGlb timer constants; -1 means no shift has been recorded yet.
	 * It is static, so every handler instance and the reflective shift share one value.
	 */
	static int TIM_OFFSET = -1;
	/**
	 * True while readObject undoes a previous shift, so a negated offset of -1 is still applied.
	 */
	private static boolean UndoingShift = false;
	/**
	 * Builds each timer at the slot named by its MyGlb constant and stores that same slot in
	 * Index. If the constants are already shifted, the timers land directly at their final
	 * positions.
	 */
	public MyTimerHandler(WebEntryPoint mainFrm)
	{	super(mainFrm);
		Timers[MyGlb.TIM_CLOSQAPPTIME] = new ATimer();
		Timers[MyGlb.TIM_CLOSQAPPTIME].iGuid = "B40B1D20-AA2E-49B9-8D50-73558D69FBDF";
		Timers[MyGlb.TIM_CLOSQAPPTIME].Index = MyGlb.TIM_CLOSQAPPTIME;
		Timers[MyGlb.TIM_CLOSQAPPTIME].Code = "CLOSQAPPTIME";
		Timers[MyGlb.TIM_CLOSQAPPTIME].NumTicks = 0;
		Timers[MyGlb.TIM_CLOSQAPPTIME].MilliSec = 10;
		Timers[MyGlb.TIM_FOCUSTIMER] = new ATimer();
		Timers[MyGlb.TIM_FOCUSTIMER].iGuid = "6584F759-F87D-45A2-8541-4975BFA4140D";
		Timers[MyGlb.TIM_FOCUSTIMER].IdxForm = MyGlb.FRM_CHANPASSFORM;
		Timers[MyGlb.TIM_FOCUSTIMER].Index = MyGlb.TIM_FOCUSTIMER;
		Timers[MyGlb.TIM_FOCUSTIMER].Code = "FOCUSTIMER";
		Timers[MyGlb.TIM_FOCUSTIMER].NumTicks = 1;
		Timers[MyGlb.TIM_FOCUSTIMER].MilliSec = 10;
		// Four timers start enabled: this one and the BRINGTOFRON1, BRINGTOFRONT and CHECK timers.
		// Each of them sets both InitialEnabled and the current enabled state.
		Timers[MyGlb.TIM_FOCUSTIMER].InitialEnabled = true;
		Timers[MyGlb.TIM_FOCUSTIMER].set_bEnabled(true);
		Timers[MyGlb.TIM_JAVASCRTIMER] = new ATimer();
		Timers[MyGlb.TIM_JAVASCRTIMER].iGuid = "D171499E-20C1-410E-9B80-FDD4883561A6";
		Timers[MyGlb.TIM_JAVASCRTIMER].IdxForm = MyGlb.FRM_CHANPASSFORM;
		Timers[MyGlb.TIM_JAVASCRTIMER].Index = MyGlb.TIM_JAVASCRTIMER;
		Timers[MyGlb.TIM_JAVASCRTIMER].Code = "JAVASCRTIMER";
		Timers[MyGlb.TIM_JAVASCRTIMER].NumTicks = 1;
		Timers[MyGlb.TIM_JAVASCRTIMER].MilliSec = 500;
		Timers[MyGlb.TIM_SHOCHAPASTIM] = new ATimer();
		Timers[MyGlb.TIM_SHOCHAPASTIM].iGuid = "97CC1AD6-5CDD-4283-AD42-9699F0DF332B";
		Timers[MyGlb.TIM_SHOCHAPASTIM].Index = MyGlb.TIM_SHOCHAPASTIM;
		Timers[MyGlb.TIM_SHOCHAPASTIM].Code = "SHOCHAPASTIM";
		Timers[MyGlb.TIM_SHOCHAPASTIM].NumTicks = 1;
		Timers[MyGlb.TIM_SHOCHAPASTIM].MilliSec = 500;
		Timers[MyGlb.TIM_CLOSEFORM] = new ATimer();
		Timers[MyGlb.TIM_CLOSEFORM].iGuid = "31B1CE30-7CFC-4E8D-B722-E1B5F3DD3245";
		Timers[MyGlb.TIM_CLOSEFORM].IdxForm = MyGlb.FRM_OOEDITOCONTA;
		Timers[MyGlb.TIM_CLOSEFORM].Index = MyGlb.TIM_CLOSEFORM;
		Timers[MyGlb.TIM_CLOSEFORM].Code = "CLOSEFORM";
		Timers[MyGlb.TIM_CLOSEFORM].NumTicks = 0;
		Timers[MyGlb.TIM_CLOSEFORM].Interval = 2;
		Timers[MyGlb.TIM_BRINGTOFRON1] = new ATimer();
		Timers[MyGlb.TIM_BRINGTOFRON1].iGuid = "953ADA52-B9E1-4353-849D-16AAE8EF6F40";
		Timers[MyGlb.TIM_BRINGTOFRON1].IdxForm = MyGlb.FRM_OOEDITOCONTA;
		Timers[MyGlb.TIM_BRINGTOFRON1].Index = MyGlb.TIM_BRINGTOFRON1;
		Timers[MyGlb.TIM_BRINGTOFRON1].Code = "BRINGTOFRON1";
		Timers[MyGlb.TIM_BRINGTOFRON1].NumTicks = 1;
		Timers[MyGlb.TIM_BRINGTOFRON1].Interval = 1;
		Timers[MyGlb.TIM_BRINGTOFRON1].InitialEnabled = true;
		Timers[MyGlb.TIM_BRINGTOFRON1].set_bEnabled(true);
		Timers[MyGlb.TIM_BRINGTOFRONT] = new ATimer();
		Timers[MyGlb.TIM_BRINGTOFRONT].iGuid = "1975A165-4857-4772-9C13-4517908D8A1C";
		Timers[MyGlb.TIM_BRINGTOFRONT].IdxForm = MyGlb.FRM_WAITIOORESUL;
		Timers[MyGlb.TIM_BRINGTOFRONT].Index = MyGlb.TIM_BRINGTOFRONT;
		Timers[MyGlb.TIM_BRINGTOFRONT].Code = "BRINGTOFRONT";
		Timers[MyGlb.TIM_BRINGTOFRONT].NumTicks = 0;
		Timers[MyGlb.TIM_BRINGTOFRONT].Interval = 1;
		Timers[MyGlb.TIM_BRINGTOFRONT].InitialEnabled = true;
		Timers[MyGlb.TIM_BRINGTOFRONT].set_bEnabled(true);
		Timers[MyGlb.TIM_CHECK] = new ATimer();
		Timers[MyGlb.TIM_CHECK].iGuid = "84DB3706-22D4-4816-8BE0-17712F9E1977";
		Timers[MyGlb.TIM_CHECK].IdxForm = MyGlb.FRM_WAITIOORESUL;
		Timers[MyGlb.TIM_CHECK].Index = MyGlb.TIM_CHECK;
		Timers[MyGlb.TIM_CHECK].Code = "CHECK";
		Timers[MyGlb.TIM_CHECK].NumTicks = 20;
		Timers[MyGlb.TIM_CHECK].Interval = 1;
		Timers[MyGlb.TIM_CHECK].InitialEnabled = true;
		Timers[MyGlb.TIM_CHECK].set_bEnabled(true);
		Timers[MyGlb.TIM_PROGFOCUTIME] = new ATimer();
		Timers[MyGlb.TIM_PROGFOCUTIME].iGuid = "9F98AAD3-33FA-4C31-8778-F281BADB6CEF";
		Timers[MyGlb.TIM_PROGFOCUTIME].IdxForm = MyGlb.FRM_PROGETLOOKUP;
		Timers[MyGlb.TIM_PROGFOCUTIME].Index = MyGlb.TIM_PROGFOCUTIME;
		Timers[MyGlb.TIM_PROGFOCUTIME].Code = "PROGFOCUTIME";
		Timers[MyGlb.TIM_PROGFOCUTIME].NumTicks = 0;
		Timers[MyGlb.TIM_PROGFOCUTIME].MilliSec = 500;
		Timers[MyGlb.TIM_PERSFOCUTIME] = new ATimer();
		Timers[MyGlb.TIM_PERSFOCUTIME].iGuid = "27BC41E4-A266-4227-A36F-7062E18E156D";
		Timers[MyGlb.TIM_PERSFOCUTIME].IdxForm = MyGlb.FRM_PERSONLOOKUP;
		Timers[MyGlb.TIM_PERSFOCUTIME].Index = MyGlb.TIM_PERSFOCUTIME;
		Timers[MyGlb.TIM_PERSFOCUTIME].Code = "PERSFOCUTIME";
		Timers[MyGlb.TIM_PERSFOCUTIME].NumTicks = 0;
		Timers[MyGlb.TIM_PERSFOCUTIME].MilliSec = 500;
		Timers[MyGlb.TIM_FUNZFOCUTIME] = new ATimer();
		Timers[MyGlb.TIM_FUNZFOCUTIME].iGuid = "0543B70E-3A82-404B-A443-97CA085DF2D5";
		Timers[MyGlb.TIM_FUNZFOCUTIME].IdxForm = MyGlb.FRM_FUNZIOLOOKUP;
		Timers[MyGlb.TIM_FUNZFOCUTIME].Index = MyGlb.TIM_FUNZFOCUTIME;
		Timers[MyGlb.TIM_FUNZFOCUTIME].Code = "FUNZFOCUTIME";
		Timers[MyGlb.TIM_FUNZFOCUTIME].NumTicks = 0;
		Timers[MyGlb.TIM_FUNZFOCUTIME].MilliSec = 500;
		Timers[MyGlb.TIM_EVENFOCUTIME] = new ATimer();
		Timers[MyGlb.TIM_EVENFOCUTIME].iGuid = "210814BE-A0BC-47A7-9FCD-A1E38395514B";
		Timers[MyGlb.TIM_EVENFOCUTIME].IdxForm = MyGlb.FRM_EVENTILOOKUP;
		Timers[MyGlb.TIM_EVENFOCUTIME].Index = MyGlb.TIM_EVENFOCUTIME;
		Timers[MyGlb.TIM_EVENFOCUTIME].Code = "EVENFOCUTIME";
		Timers[MyGlb.TIM_EVENFOCUTIME].NumTicks = 0;
		Timers[MyGlb.TIM_EVENFOCUTIME].MilliSec = 500;
		Timers[MyGlb.TIM_ARTIFOCUTIME] = new ATimer();
		Timers[MyGlb.TIM_ARTIFOCUTIME].iGuid = "24B17B89-B08F-4579-882F-F2FD7018452D";
		Timers[MyGlb.TIM_ARTIFOCUTIME].IdxForm = MyGlb.FRM_ARTICOLOOKUP;
		Timers[MyGlb.TIM_ARTIFOCUTIME].Index = MyGlb.TIM_ARTIFOCUTIME;
		Timers[MyGlb.TIM_ARTIFOCUTIME].Code = "ARTIFOCUTIME";
		Timers[MyGlb.TIM_ARTIFOCUTIME].NumTicks = 0;
		Timers[MyGlb.TIM_ARTIFOCUTIME].MilliSec = 500;
		Timers[MyGlb.TIM_PRIVFOCUTIME] = new ATimer();
		Timers[MyGlb.TIM_PRIVFOCUTIME].iGuid = "4C6C5AFB-CD48-46D7-A720-8029B22ECA85";
		Timers[MyGlb.TIM_PRIVFOCUTIME].IdxForm = MyGlb.FRM_PRIVATLOOKUP;
		Timers[MyGlb.TIM_PRIVFOCUTIME].Index = MyGlb.TIM_PRIVFOCUTIME;
		Timers[MyGlb.TIM_PRIVFOCUTIME].Code = "PRIVFOCUTIME";
		Timers[MyGlb.TIM_PRIVFOCUTIME].NumTicks = 0;
		Timers[MyGlb.TIM_PRIVFOCUTIME].MilliSec = 500;
		Timers[MyGlb.TIM_ALTANAFOCTIM] = new ATimer();
		Timers[MyGlb.TIM_ALTANAFOCTIM].iGuid = "00863575-9562-4889-9DA8-F66F57FCA6FC";
		Timers[MyGlb.TIM_ALTANAFOCTIM].IdxForm = MyGlb.FRM_ALTRANAGLOOK;
		Timers[MyGlb.TIM_ALTANAFOCTIM].Index = MyGlb.TIM_ALTANAFOCTIM;
		Timers[MyGlb.TIM_ALTANAFOCTIM].Code = "ALTANAFOCTIM";
		Timers[MyGlb.TIM_ALTANAFOCTIM].NumTicks = 0;
		Timers[MyGlb.TIM_ALTANAFOCTIM].MilliSec = 500;
		Timers[MyGlb.TIM_CLIFORFOCTIM] = new ATimer();
		Timers[MyGlb.TIM_CLIFORFOCTIM].iGuid = "6E0BE21E-8E4F-4276-9035-299178CA1EC0";
		Timers[MyGlb.TIM_CLIFORFOCTIM].IdxForm = MyGlb.FRM_CLIEFORNLOOK;
		Timers[MyGlb.TIM_CLIFORFOCTIM].Index = MyGlb.TIM_CLIFORFOCTIM;
		Timers[MyGlb.TIM_CLIFORFOCTIM].Code = "CLIFORFOCTIM";
		Timers[MyGlb.TIM_CLIFORFOCTIM].NumTicks = 0;
		Timers[MyGlb.TIM_CLIFORFOCTIM].MilliSec = 500;
		Timers[MyGlb.TIM_DOCUFOCUTIME] = new ATimer();
		Timers[MyGlb.TIM_DOCUFOCUTIME].iGuid = "7EAF126D-F27B-4B72-88E5-BE73910C3E04";
		Timers[MyGlb.TIM_DOCUFOCUTIME].IdxForm = MyGlb.FRM_DOCUMELOOKUP;
		Timers[MyGlb.TIM_DOCUFOCUTIME].Index = MyGlb.TIM_DOCUFOCUTIME;
		Timers[MyGlb.TIM_DOCUFOCUTIME].Code = "DOCUFOCUTIME";
		Timers[MyGlb.TIM_DOCUFOCUTIME].NumTicks = 0;
		Timers[MyGlb.TIM_DOCUFOCUTIME].MilliSec = 500;
		Timers[MyGlb.TIM_CONTFOCUTIME] = new ATimer();
		Timers[MyGlb.TIM_CONTFOCUTIME].iGuid = "D12F4E6C-E0DF-4794-9267-51C3DC1C98BB";
		Timers[MyGlb.TIM_CONTFOCUTIME].IdxForm = MyGlb.FRM_CONTATLOOKUP;
		Timers[MyGlb.TIM_CONTFOCUTIME].Index = MyGlb.TIM_CONTFOCUTIME;
		Timers[MyGlb.TIM_CONTFOCUTIME].Code = "CONTFOCUTIME";
		Timers[MyGlb.TIM_CONTFOCUTIME].NumTicks = 0;
		Timers[MyGlb.TIM_CONTFOCUTIME].MilliSec = 500;
		Timers[MyGlb.TIM_CLEREPFOLTIM] = new ATimer();
		Timers[MyGlb.TIM_CLEREPFOLTIM].iGuid = "5C7D0A99-A1B0-468C-AD62-90D47B1FE2DC";
		Timers[MyGlb.TIM_CLEREPFOLTIM].Index = MyGlb.TIM_CLEREPFOLTIM;
		Timers[MyGlb.TIM_CLEREPFOLTIM].Code = "CLEREPFOLTIM";
		Timers[MyGlb.TIM_CLEREPFOLTIM].NumTicks = 0;
		Timers[MyGlb.TIM_CLEREPFOLTIM].Interval = 3600;
		// Only this timer and FILWORHOUQUE are flagged as server-session timers. They also have no
		// IdxForm set here.
		Timers[MyGlb.TIM_CLEREPFOLTIM].ServerSession = true;
		Timers[MyGlb.TIM_FILWORHOUQUE] = new ATimer();
		Timers[MyGlb.TIM_FILWORHOUQUE].iGuid = "ABDA7305-B1CB-4930-BA43-7A4D408EA7B4";
		Timers[MyGlb.TIM_FILWORHOUQUE].Index = MyGlb.TIM_FILWORHOUQUE;
		Timers[MyGlb.TIM_FILWORHOUQUE].Code = "FILWORHOUQUE";
		Timers[MyGlb.TIM_FILWORHOUQUE].NumTicks = 0;
		Timers[MyGlb.TIM_FILWORHOUQUE].Interval = 60;
		Timers[MyGlb.TIM_FILWORHOUQUE].ServerSession = true;
	}
	@Override
	public void AppendTo(TimerHandler Dst)
	{
		// An empty Timers array leaves Dst, FilledTo and TIM_OFFSET untouched.
		if (Timers.length>0)
		{	if (TIM_OFFSET==-1)
			{	int idx = Math.max(Dst.Timers.length,FilledTo);
				// Slot 0 is never used for a timer. With an empty Dst and FilledTo 0, appending
				// starts at 1 and the offset becomes 0.
				if (idx==0) idx=1;
				ATimer[] oldTimers = Dst.Timers;
				// Slot 0 of the local array is skipped, so only Timers.length-1 new slots are
				// needed. For example, Dst length 5 and 17 local slots give a new length of 21.
				Dst.Timers = new ATimer[idx+Timers.length-1];
				System.arraycopy(oldTimers,0,Dst.Timers,0,oldTimers.length);
				for (int i=1; i<Timers.length; i++)
				{	ATimer t = Timers[i];
					if (t!=null)
					{	if (t.IdxForm>0) t.IdxForm += Glb.FilledTo;
						// Index is rewritten to the timer's new slot. Null local slots are skipped
						// without using up a destination slot.
						t.Index = idx;
						Dst.Timers[idx++] = t;
					}
				}
			}
			else
			{	ATimer[] oldTimers = Dst.Timers;
				// The offset is already known, so MyGlb constants, and with them this handler's
				// slots, are already shifted. The timers are copied to the same positions,
				// starting just past the offset.
				Dst.Timers = new ATimer[Math.max(Timers.length, oldTimers.length)];
				System.arraycopy(oldTimers,0,Dst.Timers,0,oldTimers.length);
				// Slots up to TIM_OFFSET belong to entries placed before this handler's timers and
				// are kept from Dst.
				System.arraycopy(Timers,TIM_OFFSET+1,Dst.Timers,TIM_OFFSET+1,Timers.length-(TIM_OFFSET+1));
			}
			// FilledTo is static, since the static readObject assigns it. It grows to the merged
			// table length so that later appends start beyond it.
			FilledTo = Math.max(Dst.Timers.length,FilledTo);
			if (TIM_OFFSET==-1)
			{	TIM_OFFSET = Timers[1].Index - 1;
				// Runs once per process, while TIM_OFFSET is still -1. Running it again would
				// shift the constants twice.
				ShiftStaticConst(MainFrm);
			}
		}
	}
	/**
	 * Adds TIM_OFFSET to each public static int field of MyGlb named TIM_* or MAX_TIMERS. It does
	 * nothing while the offset is -1 unless an undo is in progress.
	 */
	public static void ShiftStaticConst(WebEntryPoint MainFrm)
	{
		if (TIM_OFFSET!=-1 || UndoingShift)
		{	try
			{	Class   cl;
				Field[] props;
				int j;
				Field field;
				String tn;
				// The class name is resolved with the main form's package only when
				// Glb.ClassWithPackage reports that the class has one.
				tn = (Glb.ClassWithPackage(MainFrm.getClass()) ? MainFrm.getClass().getPackage().getName() + "." : "");
				cl = Class.forName(tn + "MyGlb");
				// getFields returns only public fields, and setInt with a null target works only
				// on static, non-final ones. Any failure is printed to System.err and not
				// rethrown, so some constants may stay unshifted.
				props = cl.getFields();
				for (j = 0; j<props.length; j++)
				{	field = props[j];
					if (field.getName().startsWith("TIM_") || field.getName().equals("MAX_TIMERS"))
						field.setInt(null, field.getInt(null)+TIM_OFFSET);
				}
			}
			catch (Exception e)
			{	e.printStackTrace(System.err);
			}
		}
	}
	/**
	 * Being static and taking MainFrm, this is not the hook Java serialization calls on its own,
	 * so the caller must invoke it. It must read in the same order writeObject wrote.
	 */
	public static void readObject(WebEntryPoint MainFrm, ObjectInputStream in) throws Exception
	{
		if (TIM_OFFSET!=-1)
		{	TIM_OFFSET=-TIM_OFFSET;
			UndoingShift = true;
			ShiftStaticConst(MainFrm);
			UndoingShift = false;
		}
		// The restored offset replaces the current one. A stored -1 makes the following
		// ShiftStaticConst call do nothing, so the constants keep their unshifted values.
		TIM_OFFSET = in.readInt();
		FilledTo = in.readInt();
		// Applies the restored offset to the constants. For example, reading 7 after undoing 4
		// leaves each TIM_ constant 7 above its base value.
		ShiftStaticConst(MainFrm);
	}
	/**
	 * Writes TIM_OFFSET then FilledTo, the exact order readObject reads them back.
	 */
	public static void writeObject(WebEntryPoint MainFrm, ObjectOutputStream out) throws Exception
	{
		out.writeInt(TIM_OFFSET);
		out.writeInt(FilledTo);
	}
}
