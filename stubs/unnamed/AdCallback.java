// Stand-in for the mediation SDK's public rewarded-ad request listener: an ad is ready under its id, or none came.
package unnamed;

public interface AdCallback {
    void onSuccess(String adId);

    void onFailure();
}
