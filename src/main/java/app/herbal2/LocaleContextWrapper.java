/*
 * Builds a Context whose resources use the language stored in preferences, or the system language
 * when the stored value is default. Callers must use the returned context; the one passed in is
 * not changed.
 */
package app.herbal2;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

public final class LocaleContextWrapper implements LocaleWrapper {
    public final Prefs prefs;

    public LocaleContextWrapper(final Context context) {
        prefs = new Prefs(context);
    }

    // Retrieve settings from shared preferences
    @Override
    public final Context wrapLocale(final Context context) {
        final String newLocale = this.prefs.preferences.getString("Locale.Assistance.Selected.Language", "default");
        final String languageCode = "default".equals(newLocale) ? Resources.getSystem().getConfiguration().locale.getLanguage() : newLocale;
        Locale locale = new Locale(languageCode);
        // Also changes the JVM's process-wide default Locale, not just the returned context.
        Locale.setDefault(locale);
        Resources res = context.getResources();
        // A copy, so the original resources' configuration stays untouched.
        Configuration config = new Configuration(res.getConfiguration());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The chosen locale goes first and the current default list follows; the LinkedHashSet
            // keeps that order and drops repeats, e.g. fr then [en_US] gives [fr, en_US].
            final Set<Locale> setLocales = new LinkedHashSet<>();
            setLocales.add(locale);
            LocaleList localeList = LocaleList.getDefault();

            for (int idx = 0; idx < localeList.size(); ++idx) {
                setLocales.add(localeList.get(idx));
            }

            setLocales(config, setLocales.toArray(new Locale[setLocales.size()]));
        } else {
            config.setLocale(locale);
        }

        return context.createConfigurationContext(config);
    }

    private static void setLocales(final Configuration config, final Locale[] newLocales) {
        final LocaleList newLocaleList = new LocaleList(newLocales);
        config.setLocales(newLocaleList);
    }
}
