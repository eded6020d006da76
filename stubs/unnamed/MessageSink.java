// Stand-in for protobuf-lite's Writer, the sink a message schema writes fields to.
package unnamed;

public interface MessageSink {
}
