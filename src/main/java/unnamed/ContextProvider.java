/*
 * Declares a provider that reports its name, supported languages, format, locale, retry limit and
 * priority, and can fill a map, look up a keyed value and resolve an Address.
 */
package unnamed;

import android.content.Context;
import android.location.Address;

import java.util.Map;

public interface ContextProvider {
    public String getName();

    public String[] getSupportedLanguages();

    public String getFormat();

    public String getLocale();

    public void populate(Context cx, Map data);

    public String lookup(Context cx, String key, String value);

    public Address getAddress(Context cx);

    public int getMaxRetries();

    public int getPriority();
}
