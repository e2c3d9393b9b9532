// Stand-in for the host platform's type kd.bos.dataentity.entity.LocaleString: a text per language code, shown in the default language "zh_CN".
package kd.bos.dataentity.entity;

import java.util.HashMap;

public class LocaleString extends HashMap<String, String> {
    private static final long serialVersionUID = 1L;
    public static final String DEFAULT_LOCALE = "zh_CN";

    public LocaleString() {
    }

    public LocaleString(String value) {
        put(DEFAULT_LOCALE, value);
    }

    /** The default language's text, else any other, else "". */
    @Override
    public String toString() {
        String value = get(DEFAULT_LOCALE);
        if (value == null) {
            value = values().stream().filter(v -> v != null).findFirst().orElse("");
        }
        return value;
    }
}
