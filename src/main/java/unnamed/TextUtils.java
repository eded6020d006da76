package unnamed;

import android.net.Uri;

/**
 * Turns deep links into site paths and paths into the site's URLs.
 */
public final class TextUtils {
    // The site's origin; a test may point it at this machine.
    public static String siteUrl = "https://shell-site.example";

    /**
     * null or blank gives the home URL, a path gives the site URL with that path, a site URL stays as
     * it is, and a link to anywhere else gives "".
     */
    public static String normalize(String link) {
        String trimmed = link == null ? "" : link.trim();
        if (trimmed.length() == 0) {
            return siteUrl + "/";
        }
        Uri uri = Uri.parse(trimmed);
        if (uri.getScheme() == null) {
            return siteUrl + (trimmed.startsWith("/") ? trimmed : "/" + trimmed);
        }
        return isSiteUrl(uri) ? trimmed : "";
    }

    /**
     * The path, query and fragment of a link, e.g. https://shell-site.example/a?b#c gives /a?b#c; a
     * link with no scheme is taken as a path.
     */
    public static String toPath(String link) {
        String trimmed = link.trim();
        Uri uri = Uri.parse(trimmed);
        if (uri.getScheme() == null) {
            return trimmed.startsWith("/") ? trimmed : "/" + trimmed;
        }
        String path = uri.getEncodedPath();
        StringBuilder sb = new StringBuilder(path == null || path.length() == 0 ? "/" : path);
        if (uri.getEncodedQuery() != null) {
            sb.append('?').append(uri.getEncodedQuery());
        }
        if (uri.getEncodedFragment() != null) {
            sb.append('#').append(uri.getEncodedFragment());
        }
        return sb.toString();
    }

    // An http or https link to the site's host, with or without "www.".
    public static boolean isSiteUrl(Uri uri) {
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (host == null || !("https".equals(scheme) || "http".equals(scheme))) {
            return false;
        }
        String siteHost = Uri.parse(siteUrl).getHost();
        return bareHost(host).equalsIgnoreCase(bareHost(siteHost));
    }

    private static String bareHost(String host) {
        return host.startsWith("www.") ? host.substring(4) : host;
    }
}
