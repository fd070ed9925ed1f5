/*
 * Opens the web tool from menu item 0 and checks the WebView settings and the page it loads. It
 * then checks the script run once the page finishes, which depends on the stored Modalidad value.
 */
package com.app.lima.wwcmplay.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.webkit.WebSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebviewActivityTest {

    private ShadowWebView openInMode(String modality) {
        // A null mode writes nothing, leaving Modalidad unset.
        if (modality != null) {
            RuntimeEnvironment.getApplication().getSharedPreferences("MiSharedPref", Context.MODE_PRIVATE)
                    .edit().putString("Modalidad", modality).commit();
        }
        WebviewActivity activity = MenuLaunch.open(WebviewActivity.class, 0);
        WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled());
        assertTrue(settings.getDomStorageEnabled());
        // The user agent carries a desktop Linux platform string.
        assertTrue(settings.getUserAgentString().contains("X11; Linux x86_64"));
        ShadowWebView web = shadowOf(activity.webView);
        assertEquals("https://web.whatsapp.com/", web.getLastLoadedUrl());
        // The WebView reports the finished page to its client.
        web.getWebViewClient().onPageFinished(activity.webView, web.getLastLoadedUrl());
        return web;
    }

    @Test
    public void normalModeLoadsThePlainPage() {
        // With no dark mode, no script is evaluated.
        assertNull(openInMode(null).getLastEvaluatedJavascript());
    }

    @Test
    public void darkModeTurnsOnTheDarkThemeOnceLoaded() {
        // Dark web adds the dark class to the page body.
        assertEquals("document.body.classList.add('dark');",
                openInMode("dark web").getLastEvaluatedJavascript());
    }
}
