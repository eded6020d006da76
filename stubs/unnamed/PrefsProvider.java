// Stand-in for Play services measurement's preferences holder: the SharedPreferences it keeps.
package unnamed;

import android.content.SharedPreferences;

public interface PrefsProvider {
    SharedPreferences getPreferences();
}
