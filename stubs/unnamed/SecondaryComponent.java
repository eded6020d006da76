// Stand-in for the second component of a RequestConfig.
package unnamed;

public class SecondaryComponent {
}
