// Stand-in for the mediation SDK's server API (Retrofit): default waterfalls, one zone's waterfall update, and reports.
package unnamed;

import ir.tapsell.mediation.network.model.WaterfallRequest;
import ir.tapsell.mediation.network.model.WaterfallResponse;
import ir.tapsell.mediation.report.Report;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MediatorApi {
    @POST("waterfalls/default")
    Call<List<WaterfallResponse>> getDefaultWaterfalls(@Header("app-key") String appKey, @Body WaterfallRequest request);

    @POST("waterfalls/{zoneId}")
    Call<WaterfallResponse> updateWaterfall(@Header("app-key") String appKey, @Header("request-id") String requestId, @Path("zoneId") String zoneId, @Body WaterfallRequest request);

    @POST("reports")
    Call<ResponseBody> sendReports(@Header("sdk") SdkInfo sdkInfo, @Header("first-install-time") Long firstInstallTime, @Header("last-update-time") Long lastUpdateTime, @Header("installer") String installerName, @Header("limit-ad-tracking") Boolean limitAdTracking, @Header("debuggable") Boolean debuggable, @Header("app-key") String appKey, @Body List<Report> reports);
}
