/*
 * Adapter implementing three callback interfaces, plus two helpers that always throw the
 * measurement exceptions. The a method delegates to u2.a, apply expects an Activity, and
 * reportFailure logs under the Clock tag.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.internal.measurement.zzaeg;
import com.google.android.gms.internal.measurement.zzaeh;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class ErrorHandler implements FunctionWithThrowable, FailureReporter, io.appmetrica.analytics.impl.t6 {

    public static void throwEmpty() throws zzaeg {
        throw new zzaeg();
    }

    public static void throwWithMessage( String message ) throws zzaeh {
        throw new zzaeh( message );
    }

    @Override
    public boolean a( Throwable throwable ) {
        return io.appmetrica.analytics.impl.u2.a( throwable );
    }

    @Override
    public Object apply(Object obj) {
        // An argument that is not an Activity fails this cast with ClassCastException.
        return io.appmetrica.analytics.impl.sn.b( (Activity) obj );
    }
    @Override
    public void reportFailure( Exception exception )
    { Logger.instance.report( "Clock" , "Failed to create trusted-time client." , exception ); }
}
