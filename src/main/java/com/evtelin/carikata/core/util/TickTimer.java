package com.evtelin.carikata.core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Calls its listener on the main thread every interval, from start until stop.
 */
public class TickTimer {
    private final long interval;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            ticks++;
            if (listener != null) {
                listener.onTick(ticks);
            }
            handler.postDelayed(this, interval);
        }
    };
    private OnTickListener listener;
    private boolean running;
    private long ticks;

    public TickTimer(long interval) {
        this.interval = interval;
    }

    public void setOnTickListener(OnTickListener listener) {
        this.listener = listener;
    }

    /** Starts ticking; a timer already running goes on as it was. */
    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(tick, interval);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public interface OnTickListener {
        /** second counts the ticks since the timer was made. */
        void onTick(long second);
    }
}
