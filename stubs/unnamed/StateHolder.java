// Stand-in for the state a Play services measurement record carries.
package unnamed;

public class StateHolder {
}
