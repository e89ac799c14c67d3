/*
 * Declares one method that returns a context for callers to use in place of the one they pass.
 */
package app.herbal2;

import android.content.Context;

/**
 * Wraps a context in the chosen locale.
 */
public interface LocaleWrapper {
    Context wrapLocale(Context context);
}
