// Stand-in for the absent framework runtime: com.progamma.is.ATimer, one timer of the application or of
// a form (IdxForm), fired by TimerHandler every Interval seconds or MilliSec milliseconds.
package com.progamma.is;

public class ATimer {
  public String iGuid, Code;
  public int Index, IdxForm, MilliSec, Interval;
  /** Ticks before the timer disables itself; 0 = keeps firing. */
  public int NumTicks;
  public boolean InitialEnabled, ServerSession;
  boolean enabled;
  long due;
  int ticks;

  /** Enabling (re)starts the count: the first tick comes one period later. */
  public void set_bEnabled(boolean b) { enabled = b; due = 0; ticks = 0; }

  long period() { return Interval > 0 ? Interval * 1000L : Math.max(MilliSec, 10); }
}
