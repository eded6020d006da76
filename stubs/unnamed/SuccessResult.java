// Stand-in for the mediation SDK's successful adapter lookup.
package unnamed;

public final class SuccessResult implements AdResolver {
    public final AdResult result;

    public SuccessResult(AdResult result) {
        this.result = result;
    }
}
