// Stand-in for the mediation SDK's Retrofit call helper: runs the call in the background and hands the body of a 2xx answer
// to onSuccess, anything else to onFailure.
package unnamed;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CallQueue {
    public static void enqueue(Call call, Function1 onSuccess, Function1 onFailure) {
        call.enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                if (response.isSuccessful()) {
                    onSuccess.invoke(response.body());
                } else {
                    onFailure.invoke(new IOException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call c, Throwable error) {
                onFailure.invoke(error);
            }
        });
    }
}
