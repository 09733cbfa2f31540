// Stand-in for the audience measurement SDK's MessageLogger (not served): the two calls NamedTimer
// makes, written to android.util.Log.
package com.torvetia.app.sdk;

import android.util.Log;

class MessageLogger {
    private static final String TAG = "AppSdk";

    void log(char level, String format, Object[] args) {
        Log.println(priority(level), TAG, String.format(format, args));
    }

    void logException(Exception ex, char level, String format, Object[] args) {
        Log.println(priority(level), TAG, String.format(format, args) + "\n" + Log.getStackTraceString(ex));
    }

    private static int priority(char level) {
        switch (level) {
            case 'E': return Log.ERROR;
            case 'W': return Log.WARN;
            case 'I': return Log.INFO;
            default: return Log.DEBUG;
        }
    }
}
