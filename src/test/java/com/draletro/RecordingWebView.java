/*
 * Shadows WebView under Robolectric so that each loadUrl, reload and evaluateJavascript call is
 * recorded in one static list before the normal shadow behaviour runs. The last script callback is
 * also kept so that a test can answer for the page.
 */
package com.draletro;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView, keeping every URL loaded and script evaluated, for the start and the tests. */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    public static final List<String> events = new ArrayList<>();
    /**
     * Holds only the latest callback; each evaluateJavascript call replaces the previous one.
     */
    public static ValueCallback<String> lastCallback;

    @Implementation
    @Override
    protected void loadUrl(String url) {
        events.add("load " + url);
        super.loadUrl(url);
    }

    @Implementation
    @Override
    protected void reload() {
        events.add("reload");
        super.reload();
    }

    @Implementation
    @Override
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        events.add("script " + script);
        lastCallback = callback;
        super.evaluateJavascript(script, callback);
    }
}
