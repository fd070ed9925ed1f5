package com.app.lima.wwcmplay.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import b.b.c.j;

import com.app.lima.wwcmplay.R;

/**
 * WhatsApp Web in a WebView. The modality stored under "Modalidad" in "MiSharedPref" chooses the
 * theme: "web" shows the normal page, any other value switches the page to dark once it has loaded.
 */
public class WebviewActivity extends j {

    public static final String URL = "https://web.whatsapp.com/";
    /** A desktop browser's user agent, since WhatsApp Web turns phone browsers away. */
    public static final String USER_AGENT = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.36"
            + " (KHTML, like Gecko) Chrome/124.0.0.0 Safari/537.36";
    /** WhatsApp Web uses its dark theme while the body has the class "dark". */
    public static final String DARK_SCRIPT = "document.body.classList.add('dark');";

    public WebView webView;
    public String modality;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webview_whatsapp);
        modality = getSharedPreferences("MiSharedPref", Context.MODE_PRIVATE).getString("Modalidad", "web");

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUserAgentString(USER_AGENT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (!modality.equals("web")) {
                    view.evaluateJavascript(DARK_SCRIPT, null);
                }
            }
        });
        webView.loadUrl(URL);
    }
}
