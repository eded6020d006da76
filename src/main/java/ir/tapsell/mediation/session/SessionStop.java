/*
 * Holds a finished session's id, sequence number, activity list and duration, with equals,
 * hashCode and toString over all four fields.
 */
package ir.tapsell.mediation.session;

import java.util.ArrayList;

import unnamed.TextBuilders;

public final class SessionStop {
    public final ArrayList activityFlow;
    public final long duration;
    public final String sessionId;
    public final int sessionNum;

    public SessionStop(String sessionId, int sessionNum, ArrayList activityFlow, long duration) {
        this.sessionId = sessionId;
        this.sessionNum = sessionNum;
        // The list is stored by reference, so later changes to the caller's list show up here,
        // including in equals and hashCode.
        this.activityFlow = activityFlow;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionStop)) {
            return false;
        }
        SessionStop sessionStop = (SessionStop) obj;
        // activityFlow is compared with ArrayList equals, element by element and in order.
        if (this.sessionId.equals(sessionStop.sessionId) && this.sessionNum == sessionStop.sessionNum && this.activityFlow.equals(sessionStop.activityFlow) && this.duration == sessionStop.duration) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sessionId.hashCode();
        int hashCode2 = ((hashCode * 31) + Integer.hashCode(this.sessionNum)) * 31;
        // Folds the fields with multiplier 31 in field order. With a sessionId hash of 1,
        // sessionNum 2, an empty list (hash 1) and duration 0, it gives ((1*31+2)*31+1)*31 =
        // 31744.
        return Long.hashCode(this.duration) + ((this.activityFlow.hashCode() + hashCode2) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionStop(sessionId=");
        sb.append(this.sessionId);
        sb.append(", sessionNum=");
        sb.append(this.sessionNum);
        sb.append(", activityFlow=");
        sb.append(this.activityFlow);
        sb.append(", duration=");
        return TextBuilders.finishWith(sb, this.duration, ')');
    }
}
