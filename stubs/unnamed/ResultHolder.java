// Stand-in for Play services' result holder of a remote call.
package unnamed;

public final class ResultHolder {
    public volatile Object result;
}
