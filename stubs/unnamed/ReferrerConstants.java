// Stand-in for the Play Install Referrer library's parcel codec constant: the marker written before
// a present (non-null) Parcelable.
package unnamed;

public final class ReferrerConstants {
    public static final int VALUE = 1;
}
