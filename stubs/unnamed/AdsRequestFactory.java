// Stand-in for media3 IMA's factory of IMA objects.
package unnamed;

public interface AdsRequestFactory {
}
