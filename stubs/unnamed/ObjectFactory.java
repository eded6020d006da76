// Stand-in for Gson's ObjectConstructor: makes instances of one type.
package unnamed;

public interface ObjectFactory {
}
