/*
 * Builds one shared protobuf encoder when the class loads, configured by
 * ProtoEncoderConfig.CONFIG.
 */
package unnamed;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtoEncoderHolder {
    public static final ProtobufEncoder encoder = ProtobufEncoder.builder().configureWith(ProtoEncoderConfig.CONFIG).build();
}
