/*
 * Holds one activity entry of a session: its name, current and original start times, and duration.
 * JSON names match the Java field names. startTime and duration can be changed, while name and
 * originalStartTime are fixed, and all four fields take part in equals and hashCode.
 */
package ir.tapsell.mediation.session;

import com.squareup.moshi.Json;
import unnamed.WrapperJsonClass;
import unnamed.TimeValue;

@WrapperJsonClass(generateAdapter = true)
public final class SessionActivity {
    /**
     * Changing duration or startTime changes equals and hashCode results. An instance must not be
     * altered while it sits in a hash-based collection.
     */
    public long duration;
    public final String name;
    public final TimeValue originalStartTime;
    public TimeValue startTime;

    public SessionActivity(@Json(name = "name") String name, @Json(name = "startTime") TimeValue startTime, @Json(name = "originalStartTime") TimeValue originalStartTime, @Json(name = "duration") long duration) {
        // Calling getClass on a null argument throws NullPointerException, so no reference field
        // can start out null. copy applies the same checks.
        name.getClass();
        startTime.getClass();
        originalStartTime.getClass();
        this.name = name;
        this.startTime = startTime;
        this.originalStartTime = originalStartTime;
        this.duration = duration;
    }

    public final SessionActivity copy(@Json(name = "name") String name, @Json(name = "startTime") TimeValue startTime, @Json(name = "originalStartTime") TimeValue originalStartTime, @Json(name = "duration") long duration) {
        name.getClass();
        startTime.getClass();
        originalStartTime.getClass();
        return new SessionActivity(name, startTime, originalStartTime, duration);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionActivity)) {
            return false;
        }
        SessionActivity sessionActivity = (SessionActivity) obj;
        if (this.name.equals(sessionActivity.name) && this.startTime.equals(sessionActivity.startTime) && this.originalStartTime.equals(sessionActivity.originalStartTime) && this.duration == sessionActivity.duration) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.name.hashCode();
        int hashCode2 = this.startTime.hashCode();
        // Folds the fields with multiplier 31 in the order name, startTime, originalStartTime,
        // duration. For hashes 1, 2 and 3 and a duration of 0, this gives ((1*31+2)*31+3)*31 =
        // 31806.
        return Long.hashCode(this.duration) + ((this.originalStartTime.hashCode() + ((hashCode2 + (hashCode * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SessionActivity(name='" + this.name + "', originalStartTime='" + this.originalStartTime + "', duration=" + this.duration;
    }
}
