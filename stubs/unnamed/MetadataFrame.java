// Stand-in for media3's Id3Frame: a parcelable metadata frame with its ID3 frame id.
package unnamed;

import android.os.Parcelable;

public abstract class MetadataFrame implements Parcelable {
    public final String id;

    public MetadataFrame(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
