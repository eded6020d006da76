/*
 * A metadata frame with id "PRIV" that holds an owner string and a byte payload, with value
 * equality and Parcel support. Equality and hashing use owner and the array contents, so frames
 * holding equal bytes in separate arrays compare equal. The Parcel constructor reads fields in the
 * order writeToParcel writes them: owner, then bytes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.media3.common.util.Util;

import java.util.Arrays;

/** PRIV frame. */
public final class PrivFrame extends MetadataFrame {

  /** Owner identifier. */
  public final String owner;
  /** Private data. */
  public final byte[] data;

  public PrivFrame(String owner, byte[] privateData) {
    super("PRIV");
    this.owner = owner;
    this.data = privateData;
  }

  /**
   * Util.castNonNull only satisfies nullness checking; it does not reject a null read from the
   * parcel.
   */
  public PrivFrame(Parcel in) {
    super("PRIV");
    owner = Util.castNonNull(in.readString());
    data = Util.castNonNull(in.createByteArray());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    PrivFrame other = (PrivFrame) obj;
    return Util.areEqual(owner, other.owner) && Arrays.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    // Combines owner's hash and the array-content hash with the usual 31 multiplier, consistent
    // with equals.
    int result = 17;
    result = 31 * result + (owner != null ? owner.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(data);
    return result;
  }

  @Override
  public String toString() {
    // Only id and owner are shown; the payload bytes are left out.
    return id + ": owner=" + owner;
  }

  // Parcelable implementation.

  @SuppressWarnings("hiding")
  public static final Parcelable.Creator<PrivFrame> CREATOR =
      new ParcelableCreator(10);

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(owner);
    dest.writeByteArray(data);
  }
}
