package com.evtelin.carikata.crash;

import android.util.Log;

/**
 * Logs an uncaught exception, then hands it on to the handler that was the default when this one
 * was made.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CariKata";

    private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "Uncaught exception in " + thread.getName(), throwable);
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
