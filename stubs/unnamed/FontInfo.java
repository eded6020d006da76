// Stand-in for androidx.core's FontsContractCompat.FontInfo: the font file's uri and the
// provider's result code (0 is OK).
package unnamed;

import android.net.Uri;

public class FontInfo {
    public final Uri source;
    public final int resultCode;

    public FontInfo(Uri source, int resultCode) {
        this.source = source;
        this.resultCode = resultCode;
    }
}
