// Stand-in for the mediation SDK's telephony manager holder (made on first use).
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

import kotlin.LazyKt;

public final class TelephonyHolder {
    public final Object telephonyManager;

    public TelephonyHolder(Context context) {
        this.telephonyManager = LazyKt.lazy(() -> (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));
    }
}
