/*
 * Reads the head of an Android locale list, without copying or reordering it.
 */
package app.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHelper {

    /** The first, preferred locale of the list. */
    public static Locale getFirst(LocaleList locales) {
        return locales.get(0);
    }
}
