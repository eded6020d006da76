// Stand-in for a library one-argument function (a query result mapped to a value; origin unknown).
package unnamed;

public interface ValueMapper {
    Object apply(Object value);
}
