// Stand-in for the source a cached resource came from.
package unnamed;

public class ResourceSource {
}
