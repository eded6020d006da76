/*
 * Value pair of a session id and its sequence number, with equality and hashing over both fields.
 */
package ir.tapsell.mediation.session;

import unnamed.TextBuilders;

public final class SessionStart {
    public final String sessionId;
    public final int sessionNum;

    /**
     * sessionId is not null-checked, yet equals and hashCode dereference it, so a null id makes
     * them throw NullPointerException.
     */
    public SessionStart(String sessionId, int sessionNum) {
        this.sessionId = sessionId;
        this.sessionNum = sessionNum;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionStart)) {
            return false;
        }
        SessionStart sessionStart = (SessionStart) obj;
        if (this.sessionId.equals(sessionStart.sessionId) && this.sessionNum == sessionStart.sessionNum) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For a sessionId hash of 10 and a sessionNum of 3, this returns 10*31 + 3 = 313.
        return Integer.hashCode(this.sessionNum) + (this.sessionId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionStart(sessionId=");
        sb.append(this.sessionId);
        sb.append(", sessionNum=");
        return TextBuilders.finishWith(sb, this.sessionNum, ')');
    }
}
