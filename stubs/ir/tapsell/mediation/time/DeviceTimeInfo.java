// Stand-in for the mediation SDK's device time at an event (the wall time and the time since the last NTP sync).
package ir.tapsell.mediation.time;

import java.util.Objects;

public final class DeviceTimeInfo {
    public final long time;
    public final Long sinceLastSync;

    public DeviceTimeInfo(long time, Long sinceLastSync) {
        this.time = time;
        this.sinceLastSync = sinceLastSync;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeviceTimeInfo && ((DeviceTimeInfo) other).time == time && Objects.equals(((DeviceTimeInfo) other).sinceLastSync, sinceLastSync);
    }

    @Override
    public int hashCode() {
        return Objects.hash(time, sinceLastSync);
    }
}
