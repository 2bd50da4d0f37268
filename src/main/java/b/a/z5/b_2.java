package b.a.z5;

/**
 * Gives the language code to use.
 */
public interface b_2 {
    String a();
}
