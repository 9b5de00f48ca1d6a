// Stand-in for the app builder's Clock: no view; while enabled it fires Timer once each interval
// on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private int interval = 1000;

    /**
     * Starts disabled here, unlike App Inventor's Clock, which starts enabled.
     */
    public Clock(ComponentContainer container) {
    }

    public void TimerInterval(int milliseconds) {
        interval = milliseconds;
    }

    public void TimerEnabled(boolean enabled) {
        handler.removeCallbacks(tick);
        if (enabled) {
            handler.postDelayed(tick, interval);
        }
    }

    private void tick() {
        handler.postDelayed(tick, interval);
        EventDispatcher.dispatchEvent(this, "Timer");
    }
}
