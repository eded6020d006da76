/*
 * Drives the app through scripted launch steps and checks the transcript of what the host reports:
 * the splash, page loads, load errors with Retry, and deep links given at launch or later. Each
 * play call runs a fresh host and resets the shared buffer first, so a test reads only its own
 * run. The other two tests skip the host: one builds the entry activity directly to see where it
 * forwards, and the other calls the URL helpers on their own.
 */
package com.draletro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.TextUtils;

/** Issue 3: the app starts, shows the splash and the site, load errors and Retry, deep links. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Reset at the start of every play call, so the returned text holds only that call's output.
     */
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    /**
     * Runs the given lines as one scripted session and returns everything printed during it; a
     * later call in the same test discards the earlier text.
     */
    private String play(String... lines) throws Exception {
        printed.reset();
        new StartHost(new PrintStream(printed, true)).run(Arrays.asList(lines));
        return printed.toString();
    }

    @Test
    public void launchShowsTheSiteThenAFailedLoadAndRetry() throws Exception {
        String out = play("launch", "page loaded", "page failed", "retry", "page certificate");
        // The exact match covers only the text before the first "script" occurrence, so whatever
        // the page is sent after loading is left out; the run must print one, because indexOf
        // would give -1 and substring would throw.
        assertEquals("> launch\nstarted .ShellActivity\nshows splash\nload https://shell-site.example/\n"
                + "> page loaded\nshows page\n", out.substring(0, out.indexOf("script")));
        // Cut from the failure onward, so the checks below cannot match text printed before it.
        String afterFail = out.substring(out.indexOf("> page failed"));
        assertTrue(afterFail.startsWith("> page failed\nshows error: Could not reach the site."));
        assertTrue(afterFail.contains("> retry\nshows splash\nload https://shell-site.example/\n"));
        assertTrue(afterFail.contains("> page certificate\nshows error: The site's security certificate could not be verified.\n"));
    }

    @Test
    public void deepLinksLoadAtLaunchAndLaterReachThePage() throws Exception {
        // A URL given on the launch line is loaded as it is, query included, instead of the site
        // root.
        assertTrue(play("launch https://shell-site.example/gallery?id=3").contains("load https://shell-site.example/gallery?id=3\n"));
        // A relative path passed as the launch extra is resolved against the site root, so art/7
        // becomes the root followed by art/7.
        assertTrue(play("launch-extra art/7").contains("load https://shell-site.example/art/7\n"));
        // Before the page is ready a new link is loaded; once it is, the page's onDeepLink gets it.
        String out = play("launch", "intent https://shell-site.example/a", "page loaded", "intent https://shell-site.example/b#c");
        // The link that arrives before "page loaded" goes through the splash and a fresh load.
        assertTrue(out.contains("> intent https://shell-site.example/a\nshows splash\nload https://shell-site.example/a\n"));
        // The later link reaches the page as its path with the fragment kept and the origin
        // dropped, the slash escaped as \/ inside the quoted argument; if the page has no
        // onDeepLink function the script sets window.location.href instead.
        assertTrue(out.contains("script (function(p){var f=window.onDeepLink;if(typeof f==='function'){f(p);}else{window.location.href=p;}})(\"\\/b#c\")"));
    }

    @Test
    public void onlyANonRootNewTaskLaunchWithoutALinkStaysInMainActivity() {
        // A plain NEW_TASK launch with no link in its data or extras.
        Intent plain = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, plain).create().get();
        // Finishing during create shows that the activity did not stay; the assertion below checks
        // where it went.
        assertTrue(main.isFinishing());
        // Robolectric's activity is its task's root, so this launch is forwarded.
        assertEquals(ShellActivity.class.getName(), org.robolectric.Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void normalizeKeepsLoadsOnTheSite() {
        // A null input gives the site root, and a bare path is appended to that root.
        assertEquals("https://shell-site.example/", TextUtils.normalize(null));
        assertEquals("https://shell-site.example/x", TextUtils.normalize("x"));
        assertEquals("https://www.shell-site.example/y", TextUtils.normalize("https://www.shell-site.example/y"));
        // The www host counts as the site, but any other host gives an empty string rather than a
        // URL.
        assertEquals("", TextUtils.normalize("https://elsewhere.example/"));
        // toPath keeps the path, query and fragment and drops the scheme and host, whatever the
        // host is.
        assertEquals("/p?q#f", TextUtils.toPath("https://elsewhere.example/p?q#f"));
        // The site's host under ftp is refused, so the scheme is checked as well as the host.
        assertFalse(TextUtils.isSiteUrl(android.net.Uri.parse("ftp://shell-site.example/")));
    }
}
