// Stand-in for the mediation SDK's ad network adapter: the ad format it serves.
package unnamed;

public interface AdAdapter {
    AdType getType();
}
