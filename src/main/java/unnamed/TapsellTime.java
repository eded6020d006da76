/*
 * Immutable pair of a POSIX time in milliseconds and an optional time since the last NTP sync,
 * with value equality over both fields.
 */
package unnamed;

import java.util.Objects;

public final class TapsellTime {
    public final long posixTimeMs;
    public final Long timeSinceLastNtpSyncMs;

    public TapsellTime(long posixTimeMs, Long timeSinceLastNtpSyncMs) {
        this.posixTimeMs = posixTimeMs;
        this.timeSinceLastNtpSyncMs = timeSinceLastNtpSyncMs;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapsellTime)) {
            return false;
        }
        TapsellTime that = (TapsellTime) other;
        // Two instances are equal only when posixTimeMs matches and the sync times are equal,
        // where two null sync times count as equal.
        if (this.posixTimeMs != that.posixTimeMs) {
            return false;
        }
        return Objects.equals(this.timeSinceLastNtpSyncMs, that.timeSinceLastNtpSyncMs);
    }

    @Override
    public int hashCode() {
        // Uses both fields that equals compares. For example, posixTimeMs 1 and sync 2 give 31 * 1
        // + 2 = 33; a null sync hashes as 0. Equal objects always hash alike.
        int posixTimeMsHash = Long.hashCode(this.posixTimeMs);
        int hash = posixTimeMsHash * 0x1f;
        int timeSinceLastNtpSyncMsHash = Objects.hashCode(this.timeSinceLastNtpSyncMs);
        return timeSinceLastNtpSyncMsHash + hash;
    }

    @Override
    public String toString() {
        // A missing sync time prints as null, for example TapsellTime(posixTimeMs=5,
        // timeSinceLastNtpSyncMs=null).
        return "TapsellTime(posixTimeMs="
                + this.posixTimeMs
                + ", timeSinceLastNtpSyncMs="
                + this.timeSinceLastNtpSyncMs
                + ")";
    }

}
