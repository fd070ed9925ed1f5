/*
 * Static helpers that build text: they append values to a caller's StringBuilder or join them with
 * +, and a few then send the result to Log.w or a TextView. The other methods do small int or
 * float arithmetic or hand objects to other classes. No method clears a builder it is given, so
 * text already in it stays and appears in any returned, logged or shown string.
 */
package app.text.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b.n.b.m;

import c.f.b.b.d.l;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {

    /**
     * Returns nothing, so the caller reads the four values from its own builder afterwards.
     */
    public static void appendFour(StringBuilder builder, String value1, String value2, String value3, String value4) {
        builder.append(value1);
        builder.append(value2);
        builder.append(value3);
        builder.append(value4);
    }

    /**
     * The warning holds the builder's whole contents, not only the three values, and the builder
     * keeps them after the call.
     */
    public static void appendThreeAndLogWarn(StringBuilder builder, String value1, String value2, String value3, String logTag) {
        builder.append(value1);
        builder.append(value2);
        builder.append(value3);
        Log.w(logTag, builder.toString());
    }

    public static void appendAndLogWarn(StringBuilder builder, String value1, String value2, String logTag) {
        builder.append(value1);
        builder.append(value2);
        Log.w(logTag, builder.toString());
    }

    /**
     * Overflow wraps silently. Example: "a".hashCode() is 97, so base 31 and multiplier 31 give
     * (97 + 31) * 31 = 3968.
     */
    public static int hashMix(String value, int base, int multiplier) {
        return (value.hashCode() + base) * multiplier;
    }

    /**
     * l.V3 receives value and throwable, but the returned RemoteException carries neither of them
     * as message or cause.
     */
    public static RemoteException createRemoteException(String value, Throwable throwable) {
        l.V3(value, throwable);
        return new RemoteException();
    }

    /**
     * The parcel is recycled after its strong binder is read, so the caller must not read from it
     * or recycle it again.
     */
    public static c.f.b.b.e.a_2 readObjectWrapper(Parcel source) {
        c.f.b.b.e.a_2 wrapper = c.f.b.b.e.a_2.a_3.f0(source.readStrongBinder());
        source.recycle();
        return wrapper;
    }

    /**
     * String concatenation turns a null value into "null", so ("n", 5) gives "n5" and (null, 5)
     * gives "null5".
     */
    public static String concatInt(String value, int number) {
        return value + number;
    }

    /**
     * capacity only presizes the builder, so longer text still fits, while a negative capacity
     * throws NegativeArraySizeException.
     */
    public static String concatWithInt(int capacity, String value, int value2) {
        return new StringBuilder(capacity)
                .append(value)
                .append(value2)
                .toString();
    }

    public static String concatMixed(int capacity, String value1, int value2, String value3, int value4) {
        return new StringBuilder(capacity)
                .append(value1)
                .append(value2)
                .append(value3)
                .append(value4)
                .toString();
    }

    public static String concatWithLong(int capacity, String value1, long value2, String value3) {
        return new StringBuilder(capacity)
                .append(value1)
                .append(value2)
                .append(value3)
                .toString();
    }

    public static String appendViewText(RecyclerView view, StringBuilder builder) {
        builder.append(view.A());
        return builder.toString();
    }

    public static String concatLong(String value, long number) {
        return value + number;
    }

    public static String concatUri(String value, Uri uri) {
        return value + uri;
    }

    public static String appendTwoFields(c.f.f.a.a_2 value, StringBuilder builder) {
        builder.append(value.x0());
        builder.append(value.t0());
        return builder.toString();
    }

    /**
     * value becomes text through concatenation, so a null m gives "null" between prefix and
     * suffix.
     */
    public static String concatThree(String prefix, m value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStrings(String value1, String value2) {
        return value1 + value2;
    }

    public static String concatThreeStrings(String value1, String value2, String value3) {
        return value1 + value2 + value3;
    }

    public static String appendTwoToString(StringBuilder builder, String value1, String value2) {
        builder.append(value1);
        builder.append(value2);
        return builder.toString();
    }

    public static String appendThreeToString(StringBuilder builder, String value1, String value2, String value3) {
        builder.append(value1);
        builder.append(value2);
        builder.append(value3);
        return builder.toString();
    }

    public static String appendFourToString(StringBuilder builder, String value1, String value2, String value3, String value4) {
        builder.append(value1);
        builder.append(value2);
        builder.append(value3);
        builder.append(value4);
        return builder.toString();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(int capacity, String value) {
        return new StringBuilder(capacity).append(value);
    }

    public static StringBuilder newBuilderWithValues(int capacity, String value1, int value2, String value3, int value4) {
        return new StringBuilder(capacity)
                .append(value1)
                .append(value2)
                .append(value3)
                .append(value4);
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    public static StringBuilder newBuilderMixed(String value1, int value2, String value3) {
        return new StringBuilder().append(value1).append(value2).append(value3);
    }

    /**
     * Example: ("v", 1, ".", 2, "") gives a builder holding "v1.2", returned unfinished so more
     * can be appended.
     */
    public static StringBuilder newBuilderWithFields(String prefix, int root, String separator, int package_, String suffix) {
        return new StringBuilder()
                .append(prefix)
                .append(root)
                .append(separator)
                .append(package_)
                .append(suffix);
    }

    public static StringBuilder newBuilderPair(String value1, String value2) {
        return new StringBuilder().append(value1).append(value2);
    }

    public static StringBuilder newBuilderTriple(String value1, String value2, String value3) {
        return new StringBuilder().append(value1).append(value2).append(value3);
    }

    /**
     * Long division truncates toward zero, so 7 / 2 shows "3" plus suffix, and a divisor of 0
     * throws ArithmeticException before the builder or the view changes.
     */
    public static void setDivisionText(long numerator, long divisor, StringBuilder builder, String suffix, TextView view) {
        builder.append(numerator / divisor);
        builder.append(suffix);
        view.setText(builder.toString());
    }

    /**
     * Multiplying before dividing keeps precision: 5 * 3 / 2 + 1 is 15 / 2 + 1 = 8, whereas
     * dividing first would give 7. value * scale can overflow int.
     */
    public static int computeScaled(int value, int scale, int divisor, int base) {
        return value * scale / divisor + base;
    }

    public static void setAppendedText(StringBuilder builder, long value1, String value2, TextView view) {
        builder.append(value1);
        builder.append(value2);
        view.setText(builder.toString());
    }

    public static void appendLongBetween(StringBuilder builder, String value1, long value2, String value3) {
        builder.append(value1);
        builder.append(value2);
        builder.append(value3);
    }

    /**
     * Example: value 10, base 4, scale 0.5 and offset 1 give (10 - 4) * 0.5 + 1 = 4.
     */
    public static float scaleOffset(float value, float base, float scale, float offset) {
        return (value - base) * scale + offset;
    }

    public static int sumFour(int value1, int value2, int value3, int value4) {
        return value1 + value2 + value3 + value4;
    }
}
