// Stand-in for Firebase Sessions' SessionData: a() makes the data of a new session.
package com.google.firebase.sessions;

import java.util.UUID;

public final class SessionData {
    public final String sessionId;

    public SessionData(String sessionId) {
        this.sessionId = sessionId;
    }

    public static SessionData a() {
        return new SessionData(UUID.randomUUID().toString().replace("-", ""));
    }
}
