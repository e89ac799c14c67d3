// Stand-in for a locale library's interface: wraps a context in the chosen locale.
package j7;

import android.content.Context;

public interface a_2 {
    Context a(Context context);
}
