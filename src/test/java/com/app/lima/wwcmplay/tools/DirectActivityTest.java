/*
 * Checks the direct-message tool opened from menu item 1. A filled form opens an ACTION_VIEW link
 * built from the number and the message, and an empty number only shows a toast.
 */
package com.app.lima.wwcmplay.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.app.lima.wwcmplay.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DirectActivityTest {

    @Test
    public void sendOpensTheChatWithTheMessage() {
        DirectActivity activity = MenuLaunch.open(DirectActivity.class, 1);
        activity.phoneField.setText("+51 987-654-321");
        activity.messageField.setText("Hola & bye");
        activity.sendButton.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The number keeps only its digits, so +51 987-654-321 gives 51987654321. The message is
        // URL-encoded, with a space as %20 and & as %26.
        assertEquals("https://api.whatsapp.com/send?phone=51987654321&text=Hola%20%26%20bye",
                intent.getDataString());
    }

    @Test
    public void emptyNumberOpensNothing() {
        DirectActivity activity = MenuLaunch.open(DirectActivity.class, 1);
        activity.messageField.setText("Hola");
        activity.sendButton.performClick();
        // Nothing is started, and the toast shows direct_empty_number.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.direct_empty_number), ShadowToast.getTextOfLatestToast());
    }
}
