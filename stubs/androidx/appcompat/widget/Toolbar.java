// Stand-in for AndroidX's Toolbar: the platform Toolbar, plus the back-callback switch the screens set.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    // Lets system back collapse an expanded action view; the menus here have none.
    public boolean backInvokedCallbackEnabled;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackInvokedCallbackEnabled(boolean enabled) {
        // Only stored; the library also registers a system back callback.
        backInvokedCallbackEnabled = enabled;
    }
}
