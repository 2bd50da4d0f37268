package b.a.z5;

import b.a.f3;
import b.a.f4;

/**
 * Implements b_2 by returning the stored PREFS_OS_LANGUAGE value, or "en" when none is stored.
 */
public class c_2 implements b_2 {
    public final f3 a;

    public c_2(f3 preferences) {
        super();
        this.a = preferences;
    }

    @Override
    public String a() {
        // Reads through f4.a, not through the field a passed to the constructor.
        return f4.f(f4.a, "PREFS_OS_LANGUAGE", "en");
    }
}
