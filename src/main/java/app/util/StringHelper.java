/*
 * Static building blocks: string and StringBuilder assembly in fixed shapes, integer and float
 * arithmetic in fixed formulas, a preference write, a typeface load, a sound call and reading a
 * wrapper from a Parcel. The class holds no fields. Its builder methods either return a fresh
 * StringBuilder or write into the caller's, and several return that builder's whole text, not just
 * the part they added.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Parcel;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bible.view.BibleState;

import com.obtarel.runyankorebible.Quiz.QuestionFragment;
import com.obtarel.runyankorebible.SettingsFragment;
import com.google.android.gms.dynamic.IObjectWrapper;

import org.xmlpull.v1.XmlPullParser;

/**
 * Shared helpers for string building, simple arithmetic, preferences and a few other small operations.
 */
public class StringHelper {

    /**
     * The capacity only sizes the builder's initial buffer; the result is the prefix followed by
     * the number in decimal, whatever its length.
     */
    public static String buildWithCapacity(int capacity, String prefix, int number) {
        return new StringBuilder(capacity).append(prefix).append(number).toString();
    }

    /**
     * Appends the view, its adapter, its layout manager and its context, each through string
     * conversion, then returns the builder's full text, including anything it already held.
     */
    public static String appendExceptionLabel(RecyclerView view, StringBuilder builder) {
        builder.append(" " + view + ", adapter:" + view.getAdapter() + ", layout:" + view.getLayoutManager() + ", context:" + view.getContext());
        return builder.toString();
    }

    public static String concatStringInt(String prefix, int number) {
        return prefix + number;
    }

    public static String concatStringIntString(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /**
     * Example: value 5, factor 2, multiplier 3, offset 1 gives (5-2)*3+1 = 10.
     */
    public static float scaleOffset(float value, float factor, float multiplier, float offset) {
        return (value - factor) * multiplier + offset;
    }

    /**
     * Float division, so a zero divisor gives infinity or NaN instead of throwing. Example: 9, 1,
     * 4, 0.5 gives (9-1)/4+0.5 = 2.5.
     */
    public static float divideOffset(float value, float factor, float divisor, float offset) {
        return (value - factor) / divisor + offset;
    }

    public static String concatMixedFour(String prefix, int number, String separator, int suffix) {
        return prefix + number + separator + suffix;
    }

    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatTwo(String left, String right) {
        return left + right;
    }

    public static String concatThree(String left, String middle, String right) {
        return left + middle + right;
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /**
     * The builder is changed in place, and the returned text includes whatever it held before this
     * call.
     */
    public static String appendTwo(StringBuilder builder, String left, String right) {
        builder.append(left);
        builder.append(right);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static String appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * Adds the parser's position description and then the suffix, returning the builder's full
     * text.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String prefix) {
        return new StringBuilder().append(prefix);
    }

    /**
     * Multiplies before dividing in int arithmetic, so the quotient truncates toward zero and a
     * large product overflows. Example: 7, 3, 2, 1 gives 21/2+1 = 11.
     */
    public static int scaleInt(int value, int factor, int divisor, int offset) {
        return value * factor / divisor + offset;
    }

    public static StringBuilder newBuilderIntText(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    /**
     * This overload takes ints in the second and fourth places; the other newBuilderFive takes
     * five strings.
     */
    public static StringBuilder newBuilderFive(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    public static StringBuilder newBuilderTwo(String left, String right) {
        return new StringBuilder().append(left).append(right);
    }

    public static StringBuilder newBuilderThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder newBuilderFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background without
     * reporting failure.
     */
    public static void putIntPreference(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * The description argument is never used; the sound is passed on to BibleState.playSound with
     * the fragment's context.
     */
    public static void playSound(QuestionFragment fragment, String description, int soundResId) {
        Context context = fragment.requireContext();
        BibleState.playSound(soundResId, context);
    }

    /**
     * Writes into the caller's builder and returns nothing.
     */
    public static void appendChar(StringBuilder builder, String separator, char value, String suffix) {
        builder.append(separator);
        builder.append(value);
        builder.append(suffix);
    }

    public static void appendAll(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * The warning holds the builder's whole content, not only the three parts added here.
     */
    public static void appendAndLogWarning(
            StringBuilder builder,
            String first,
            String second,
            String third,
            String tag) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        Log.w(tag, builder.toString());
    }

    /**
     * int arithmetic wraps on overflow. Example: "a" hashes to 97, so offset 3 and factor 2 give
     * (97+3)*2 = 200.
     */
    public static int hashScale(String key, int offset, int factor) {
        return (key.hashCode() + offset) * factor;
    }

    /**
     * The preference is saved before the load, so it keeps the new value even if the font load
     * fails; requireContext throws if the fragment is not attached.
     */
    public static Typeface loadTypefaceFromAsset(
            SharedPreferences preferences,
            String key,
            int value,
            SettingsFragment fragment,
            String fontPath) {
        preferences.edit().putInt(key, value).apply();
        return Typeface.createFromAsset(fragment.requireContext().getAssets(), fontPath);
    }

    /**
     * The parcel is recycled after the read, so the caller must not use it again; the wrapper
     * comes from the binder at the parcel's current read position.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return wrapper;
    }
}
