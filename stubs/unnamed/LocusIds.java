// Stand-in for androidx.core's LocusIdCompat helper: the id string of a platform LocusId.
package unnamed;

import android.content.LocusId;

public final class LocusIds {
    public static String idOf(LocusId locusId) { return locusId.getId(); }
}
