/*
 * Writes crash reporting messages to the Android log under one tag; shared uses
 * "FirebaseCrashlytics" and other instances take their own tag.
 */
package logging;

import android.util.Log;

/**
 * Logger of the crash reporting code.
 */
public final class CrashLogger {

    public static final CrashLogger shared = new CrashLogger("FirebaseCrashlytics");

    public final String tag;

    public CrashLogger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }

    /**
     * The throwable's stack trace goes to the log along with the message.
     */
    public void warn(String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
