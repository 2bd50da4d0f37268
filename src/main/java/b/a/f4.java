package b.a;

/**
 * Holds the shared store, set when the app starts, and reads strings from a store.
 */
public class f4 {
    public static f3 a;

    public static String f(f3 store, String key, String fallback) {
        return store.a.getString(key, fallback);
    }
}
