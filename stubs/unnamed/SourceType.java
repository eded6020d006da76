// Stand-in for the type of a BaseListSource.
package unnamed;

public class SourceType {
}
