/*
 * Holds two static fields that other code reads and writes for the press-twice exit, and a helper
 * that shares plain text through the system chooser.
 */
package common;

import android.content.Context;
import android.content.Intent;

/**
 * State of the two-press exit, and sharing text.
 */
public final class AppUtils {
    public static boolean exitRequested;
    public static long lastBackPressTime;

    /**
     * Opens the system share sheet. It is started from the application context, so it needs a
     * task of its own.
     */
    public static void shareText(Context context, String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        // A null title gives the chooser its default heading.
        Intent chooser = Intent.createChooser(send, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.getApplicationContext().startActivity(chooser);
    }
}
