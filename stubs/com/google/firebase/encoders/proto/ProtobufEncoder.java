// Stand-in for Firebase encoders-proto's ProtobufEncoder: built from a configuration of the types it encodes.
package com.google.firebase.encoders.proto;

public final class ProtobufEncoder {
    public final Object config;

    private ProtobufEncoder(Object config) {
        this.config = config;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private Object config;

        public Builder configureWith(Object config) {
            this.config = config;
            return this;
        }

        public ProtobufEncoder build() {
            return new ProtobufEncoder(config);
        }
    }
}
