// Stand-in for media3's ProgressiveDownloader (only passed as a constructor argument here).
package androidx.media3.exoplayer.offline;

public class ProgressiveDownloader {
}
