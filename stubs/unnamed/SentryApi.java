// Stand-in for the mediation SDK's Sentry API (Retrofit): posts an envelope to its URL.
package unnamed;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface SentryApi {
    @POST
    Call<ResponseBody> sendEnvelope(@Url String url, @Body RequestBody body);
}
