// Replacement (stubs/) for the App Inventor component runtime's RetValManager, the channel that
// sends errors to a live-development companion. No companion is here, so it logs the text.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", error);
    }
}
