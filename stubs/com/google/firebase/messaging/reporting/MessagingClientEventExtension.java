// Stand-in for Firebase Messaging's MessagingClientEventExtension (a protobuf message): its encoded bytes.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEventExtension {
    private final byte[] encoded;

    public MessagingClientEventExtension(byte[] encoded) {
        this.encoded = encoded;
    }

    public byte[] toByteArray() {
        return encoded.clone();
    }
}
