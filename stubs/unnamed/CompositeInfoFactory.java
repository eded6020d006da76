// Stand-in for protobuf-lite's CompositeMessageInfoFactory: the factories asked in turn.
package unnamed;

public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;
}
