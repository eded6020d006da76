// Stand-in for the mediation SDK's ad request options base.
package unnamed;

public abstract class BaseAdOptions {
}
