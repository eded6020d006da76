/*
 * Adapts one stored delegate to three unrelated callback interfaces. Each method casts the
 * delegate to a different type, so an instance works only through the interface that matches the
 * delegate it was built with, and the other two methods throw ClassCastException.
 */
package unnamed;

import android.location.LocationManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

import okhttp3.Call;
import okhttp3.EventListener;

public final class ForwardingAdapter implements EventListener.Factory, OnSuccessListener, FunctionWithThrowable {
    public final Object delegate;

    public ForwardingAdapter(Object delegate) {
        this.delegate = delegate;
    }

    @Override // io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
    public Object apply(Object input) {
        // The input is cast to LocationManager and passed to a static helper together with the
        // delegate.
        LocationManager locationManager = (LocationManager) input;
        return io.appmetrica.analytics.location.impl.u.a((io.appmetrica.analytics.location.impl.u) this.delegate, locationManager);
    }

    @Override // okhttp3.EventListener.Factory
    public EventListener create(Call input) {
        return io.appmetrica.analytics.networkokhttp.impl.c.a((io.appmetrica.analytics.networkokhttp.impl.d) this.delegate, input);
    }

    @Override // unnamed.OnSuccessListener
    public void onSuccess(Object result) {
        ((kotlin.jvm.functions.Function1) this.delegate).invoke(result);
    }
}
