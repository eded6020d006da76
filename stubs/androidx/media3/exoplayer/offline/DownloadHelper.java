// Stand-in for media3's DownloadHelper: g is its posted "media prepared" step.
package androidx.media3.exoplayer.offline;

public class DownloadHelper {
    public boolean prepared;

    public static void g(DownloadHelper helper) {
        helper.prepared = true;
    }
}
