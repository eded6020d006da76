// Stand-in for Play services measurement's component base (zzjc): host is the service host it runs in.
package unnamed;

public class HostedComponent {
    public final Object host;

    public HostedComponent(Object host) {
        this.host = host;
    }
}
