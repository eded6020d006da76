// Stand-in for the first component of a RequestConfig.
package unnamed;

public class PrimaryComponent {
}
