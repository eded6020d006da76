/*
 * Retrofit stores the called method as an Invocation tag on the OkHttp request. A request passes
 * through unchanged when it has no such tag, no body, or a method without the annotation.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.AccessibleObject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Invocation;

/** Gzip-compresses the body of requests whose Retrofit method carries {@link GzipRequest}. */
public final class GzipRequestInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody body = request.body();
        Invocation invocation = request.tag(Invocation.class);
        if (invocation != null) {
            AccessibleObject method = invocation.method();
            if (method != null && method.isAnnotationPresent(GzipRequest.class) && body != null) {
                // Keeps the HTTP method and replaces only the body and the Content-Encoding
                // header.
                return chain.proceed(request.newBuilder().header("Content-Encoding", "gzip").method(request.method(), new GzipRequestBody(body)).build());
            }
        }
        return chain.proceed(request);
    }
}
