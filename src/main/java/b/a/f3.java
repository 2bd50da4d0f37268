package b.a;

import android.content.SharedPreferences;

/**
 * The app's key-value store, backed by its SharedPreferences.
 */
public class f3 {
    public final SharedPreferences a;

    public f3(SharedPreferences preferences) {
        this.a = preferences;
    }
}
