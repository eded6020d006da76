// Stand-in for androidx.core's InputContentInfoCompat implementation interface: the content's URIs and description.
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoProvider {
    Uri getDataUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    void onFinished();
}
