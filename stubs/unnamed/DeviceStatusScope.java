// Stand-in for the mediation SDK's device state for Sentry: the device status (made on first use) and the device info.
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.PowerManager;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeviceStatusScope {
    public final Object deviceStatus;
    public final Object deviceInfo;

    public DeviceStatusScope(Context context, TaggedHolder deviceInfo) {
        this.deviceInfo = deviceInfo;
        this.deviceStatus = LazyKt.lazy(() -> {
            ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
            ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
            PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            return new DeviceStatus(memory.totalMem, memory.availMem, power != null && power.isPowerSaveMode());
        });
    }
}
