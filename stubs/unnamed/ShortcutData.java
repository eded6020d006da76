// Stand-in for androidx.core's ShortcutInfoCompat: the fields copied from a platform ShortcutInfo.
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PersistableBundle;

import java.util.Set;

/**
 * Unlike ShortcutInfoCompat, keeps no icon, disabled reason or long-lived flag.
 */
public final class ShortcutData {
    public Context context;
    public String id;
    public Intent[] intents;
    public ComponentName activity;
    public CharSequence shortLabel;
    public CharSequence longLabel;
    public CharSequence disabledMessage;
    public Set<String> categories;
    public PersonData[] persons;
    public LocusIdData locusId;
    public int rank;
    public PersistableBundle extras;
}
