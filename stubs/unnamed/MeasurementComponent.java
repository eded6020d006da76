// Stand-in for Play services measurement's scion component that answers value fetches (zzkh).
package unnamed;

public class MeasurementComponent extends HostedComponent {
    public MeasurementComponent(MeasurementHost host) {
        super(host);
    }
}
