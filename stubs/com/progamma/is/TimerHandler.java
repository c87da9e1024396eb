// Stand-in for the absent framework runtime: com.progamma.is.TimerHandler, the session's timers. A daemon
// thread fires each enabled timer at its period while the session lives: application timers call
// WebEntryPoint.OnTimer(timer), form timers (IdxForm > 0) call the loaded form's WebForm.OnTimer(timer).
package com.progamma.is;

public class TimerHandler {
  public static int FilledTo;
  public WebEntryPoint MainFrm;
  public ATimer[] Timers;
  private volatile boolean stopped;
  private final Object lock = new Object();

  public TimerHandler(WebEntryPoint mf) {
    MainFrm = mf;
    int max = 0;
    try {
      max = Class.forName(mf.pkg() + "MyGlb").getField("MAX_TIMERS").getInt(null);
    } catch (Exception e) { /* no MyGlb: no own timers */ }
    Timers = new ATimer[max + 1];
    Thread t = new Thread(this::run, "timers-" + mf.getClass().getSimpleName());
    t.setDaemon(true);
    t.start();
  }

  public void set_Enabled(int idx, boolean b) {
    if (idx > 0 && idx < Timers.length && Timers[idx] != null) Timers[idx].set_bEnabled(b);
    Wake();
  }

  /** Merges this handler's timers into Dst: MyTimerHandler overrides it, and nothing here calls it. */
  public void AppendTo(TimerHandler Dst) {}

  /** Fires the timers that are due now; returns the milliseconds until the next one is due. */
  public long Tick() {
    long now = System.currentTimeMillis(), next = Long.MAX_VALUE;
    for (ATimer t : Timers.clone()) {
      if (MainFrm.Exited) break;
      if (t == null || !t.enabled) continue;
      WebForm f = t.IdxForm > 0 ? MainFrm.Forms.get(t.IdxForm) : null;
      if (t.IdxForm > 0 && f == null) { t.due = 0; continue; } // a form timer runs while its form is loaded
      if (t.due == 0) t.due = now + t.period();
      if (now >= t.due) {
        t.due = now + t.period();
        if (t.NumTicks > 0 && ++t.ticks >= t.NumTicks) t.enabled = false;
        try {
          if (f != null) f.OnTimer(t); else MainFrm.OnTimer(t);
        } catch (Exception e) { MainFrm.ErrObj.ProcError("TimerHandler", t.Code, e); }
      }
      if (t.enabled && t.due > 0) next = Math.min(next, t.due - now);
    }
    return next;
  }

  public void Stop() { stopped = true; Wake(); }

  void Wake() { synchronized (lock) { lock.notifyAll(); } }

  private void run() {
    while (!stopped) {
      long wait;
      synchronized (MainFrm) { wait = stopped ? 0 : Tick(); }
      synchronized (lock) {
        try { if (!stopped) lock.wait(Math.max(1, Math.min(wait, 1000))); } catch (InterruptedException e) { return; }
      }
    }
  }
}
