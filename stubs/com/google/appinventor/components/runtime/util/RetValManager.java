// Stand-in for the app builder's channel to its live-preview companion, which an installed app
// never has: it only logs the error.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
