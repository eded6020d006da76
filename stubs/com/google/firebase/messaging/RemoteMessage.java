// Stand-in for com.google.firebase.messaging.RemoteMessage: a data message the host builds.
package com.google.firebase.messaging;

import java.util.Map;

/**
 * Built here from a map, not a Bundle.
 */
public class RemoteMessage {
    private final Map<String, String> data;
    private final String messageId;

    public RemoteMessage(Map<String, String> data, String messageId) {
        this.data = data;
        this.messageId = messageId;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getMessageId() {
        return messageId;
    }
}
