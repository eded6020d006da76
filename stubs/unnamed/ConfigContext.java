// Stand-in for the library context object that one PrimitiveDispatcher constructor takes and
// ignores (origin unknown).
package unnamed;

public class ConfigContext {
}
