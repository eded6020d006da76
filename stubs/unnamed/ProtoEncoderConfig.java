// Stand-in for Firebase's generated proto encoder configuration (the types a ProtobufEncoder writes).
package unnamed;

public final class ProtoEncoderConfig {
    public static final ProtoEncoderConfig CONFIG = new ProtoEncoderConfig();
}
