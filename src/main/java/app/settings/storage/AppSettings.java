package app.settings.storage;

import com.orhanobut.hawk.Hawk;

/**
 * Static access to the stored settings: the company settings that SessionStore saves and the
 * app's own flags, all in the same Hawk store.
 */
public final class AppSettings {

    private AppSettings() {
    }

    public static Object get(String key) {
        return Hawk.get(key);
    }

    public static <T> T get(String key, T defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    public static void put(String key, Object value) {
        Hawk.put(key, value);
    }
}
