/*
 * Turns dp into whole pixels by the system display's density.
 */
package com.evtelin.carikata.core.util;

import android.content.res.Resources;

public class DpUtil {
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
