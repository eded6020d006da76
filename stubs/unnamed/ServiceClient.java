// Stand-in for Play services' BaseGmsClient, as the connection tasks hold it.
package unnamed;

public class ServiceClient {
}
