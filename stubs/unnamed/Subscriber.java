// Stand-in for a library's subscriber marker.
package unnamed;

public interface Subscriber {
}
