/*
 * Pins the outputs of the StringUtils text-building and arithmetic helpers to fixed values. It
 * also checks that setDivisionText writes a truncated quotient into a TextView, and that a zero
 * divisor throws without touching the view.
 */
package app.text.util;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void buildsTheTextsTheAdaptersAndCallersUse() {
        assertEquals("file:///a/b.mp4", StringUtils.newBuilder("file://").append("/a/b.mp4").toString());
        assertEquals("Files: 3 KB", StringUtils.appendFourToString(new StringBuilder("Files:"), " ", "3", " ", "KB"));
        assertEquals("a1b2", StringUtils.concatMixed(2, "a", 1, "b", 2));
        assertEquals("x-5y", StringUtils.concatWithLong(0, "x", -5L, "y"));
    }

    @Test
    public void arithmeticKeepsItsOrderOfOperations() {
        assertEquals(403, StringUtils.hashMix("\n", 3, 31));
        assertEquals(8, StringUtils.computeScaled(5, 3, 2, 1));
        assertEquals(10f, StringUtils.scaleOffset(5f, 2f, 3f, 1f), 0f);
        assertEquals(10, StringUtils.sumFour(1, 2, 3, 4));
    }

    @Test
    public void divisionTextTruncatesAndRejectsZero() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        // 7 / 2 is integer division, so the view reads Size: 3 MB, not 3.5.
        StringUtils.setDivisionText(7, 2, new StringBuilder("Size: "), " MB", view);
        assertEquals("Size: 3 MB", view.getText().toString());
        // The view must still hold the first result, so the exception has to come before any text
        // is set. Leaving the try without an exception fails the test below.
        try {
            StringUtils.setDivisionText(1, 0, new StringBuilder(), "", view);
        } catch (ArithmeticException expected) {
            assertEquals("Size: 3 MB", view.getText().toString());
            return;
        }
        throw new AssertionError("a zero divisor must throw");
    }
}
