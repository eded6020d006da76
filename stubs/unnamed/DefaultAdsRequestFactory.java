// Stand-in for media3 IMA's default factory: a new IMA ads request.
package unnamed;

import com.google.ads.interactivemedia.v3.api.AdsRequest;

public final class DefaultAdsRequestFactory implements AdsRequestFactory {
    public AdsRequest createAdsRequest() {
        return new AdsRequest();
    }
}
