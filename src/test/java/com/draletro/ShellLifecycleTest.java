/*
 * Drives the shell activity through a StartHost, which launches it as the app's start does, and
 * checks how it answers window insets, font scale, back presses, a lost renderer and pause, resume
 * and destroy. The helper start plays lines through the host and then empties the shared
 * RecordingWebView event list, so each test's asserts see only what follows its setup. The helper
 * step sends later lines without a report, so their events pile up in that list in order.
 */
package com.draletro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Insets, font scale, back, renderer loss and the lifecycle, from the activity as the start launches it. */
@RunWith(RobolectricTestRunner.class)
public class ShellLifecycleTest {
    /**
     * The transcript goes to a byte buffer that is never read, so runs print nothing.
     */
    private final StartHost host = new StartHost(new PrintStream(new ByteArrayOutputStream()));

    /**
     * host.run idles the looper and reports after each line, so the returned WebView already
     * reflects every line given.
     */
    private WebView start(String... lines) throws Exception {
        host.run(Arrays.asList(lines));
        RecordingWebView.events.clear();
        return host.activity().findViewById(R.id.webView);
    }

    /**
     * Unlike start, this skips the report, so RecordingWebView.events is not cleared and
     * events.get(0) is the first event since start.
     */
    private void step(String line) throws Exception {
        host.step(line);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void insetsReachThePageAsCssVariables() throws Exception {
        start("launch", "page loaded");
        // The system bars give 24 px top and 48 px bottom, and the keyboard 300 px bottom. The
        // expected keyboard inset is 252 px, which is 300 less the 48 already covered by the
        // bottom padding.
        host.activity().findViewById(R.id.root).dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(0, 24, 0, 48))
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 300)).build());
        assertEquals("script document.documentElement.style.setProperty('--padding-top','24px');"
                + "document.documentElement.style.setProperty('--padding-bottom','48px');"
                + "document.documentElement.style.setProperty('--keyboard-inset','252px');", RecordingWebView.events.get(0));
    }

    @Test
    public void fontScaleScalesTheTextZoom() throws Exception {
        // The text zoom is the font scale as a percentage: 1.3 gives 130, and 1.0 brings it back
        // to 100.
        WebView webView = start("launch", "page loaded", "font-scale 1.3");
        assertEquals(130, webView.getSettings().getTextZoom());
        step("font-scale 1.0");
        assertEquals(100, webView.getSettings().getTextZoom());
    }

    @Test
    public void backGoesToThePageThenHistoryThenLeaves() throws Exception {
        WebView webView = start("launch", "page loaded");
        // The page says it wants back presses, so the first back only runs the page's handler.
        host.activity().webBridge.onInterceptBack.invoke(true);
        step("back");
        assertEquals("script window.onBackPressed && window.onBackPressed()", RecordingWebView.events.get(0));

        // Once the page lets go, back walks the WebView history while there is any and finishes
        // the activity only when there is none.
        host.activity().webBridge.onInterceptBack.invoke(false);
        shadowOf(webView).setCanGoBack(true);
        step("back");
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(host.activity().isFinishing());

        shadowOf(webView).setCanGoBack(false);
        step("back");
        assertTrue(host.activity().isFinishing());
    }

    @Test
    public void lostRendererRecreatesWithTheSavedPathThenShowsTheErrorOnASecondLoss() throws Exception {
        // The static time of the last loss is reset so a loss from an earlier test cannot count as
        // recent here.
        ShellActivity.lastRendererGoneTime = 0;
        WebView webView = start("launch https://shell-site.example/gallery", "page loaded");
        ShellActivity first = host.activity();
        // Returning true tells the WebView that the app handled the loss, so the process is not
        // killed.
        assertTrue(shadowOf(webView).getWebViewClient().onRenderProcessGone(webView, new Gone(false)));
        ShadowLooper.idleMainLooper();
        assertNotSame(first, host.activity());
        // The recreated activity's WebView loads the URL the first one was showing.
        assertEquals("load https://shell-site.example/gallery", RecordingWebView.events.get(0));

        // No launch here: the host's controller already holds the recreated activity.
        webView = start("page loaded");
        // This second loss, reported as a crash, leaves the error view up instead of recreating,
        // and the broken WebView is destroyed.
        shadowOf(webView).getWebViewClient().onRenderProcessGone(webView, new Gone(true));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, host.activity().findViewById(R.id.errorView).getVisibility());
        assertTrue(shadowOf(webView).wasDestroyCalled());
        // Retry then starts afresh.
        ShellActivity second = host.activity();
        step("retry");
        assertNotSame(second, host.activity());
    }

    @Test
    public void pauseResumeAndDestroy() throws Exception {
        // pause stops the activity too, and resume also tells the page through window.onAppResume.
        WebView webView = start("launch", "page loaded", "pause");
        assertTrue(shadowOf(webView).wasOnPauseCalled());
        step("resume");
        assertTrue(shadowOf(webView).wasOnResumeCalled());
        assertTrue(RecordingWebView.events.contains("script window.onAppResume && window.onAppResume()"));
        step("destroy");
        // After destroy the WebView has been taken out of its parent as well as destroyed.
        assertNull(webView.getParent());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }

    /** How the WebView tells of its lost renderer. */
    static final class Gone extends RenderProcessGoneDetail {
        /**
         * The only value the shell reads from the tests' detail, and it decides which branch the
         * loss takes.
         */
        private final boolean crashed;

        Gone(boolean crashed) {
            this.crashed = crashed;
        }

        @Override
        public boolean didCrash() {
            return crashed;
        }

        @Override
        public int rendererPriorityAtExit() {
            return 0;
        }
    }
}
