/*
 * One Function1 whose behaviour is chosen by mode, with first and second holding the values
 * captured for that mode. Modes 0 and 1 add analytics ids to a JSON object, 2 cancels a pending
 * handler callback, 3 and 4 forward a connection result to the referrer client, 5 answers a
 * WebView permission request, 6 hands a boolean to a waiting thread, 7 opens a file chooser, and
 * any other mode settles a referrer lookup.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

import com.draletro.ShellActivity;

import io.appmetrica.analytics.StartupParamsCallback;

import ir.melderel.referrersdk.aidl.AidlReferrerConnection;
import ir.melderel.referrersdk.broadcast.BroadcastReferrerConnection;
import ir.melderel.referrersdk.client.MelderelReferrerClientImpl;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class SwitchedCallback implements Function1
{
    public final Object first;
    public final Object second;

    public final int mode;

    /**
     * Fixes mode 1, storing error in first and result in second.
     */
    public SwitchedCallback(
            StartupParamsCallback.Result result ,
            String error
    )
    {
        this.mode = 1;
        this.second = result;
        this.first = error;
    }

    public SwitchedCallback(
            Object first ,
            int mode,
            Object second
    )
    {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes mode 5, with the wanted web permissions in first and the request in second.
     */
    public SwitchedCallback(
            ArrayList wanted ,
            PermissionMapping mapping ,
            PermissionRequest request
    )
    {
        this.mode = 5;
        this.first = wanted;
        this.second = request;
    }

    @Override
    public final Object invoke(Object obj)
    {
        try
        {
        // Modes above 7 and negative modes all fall through to the referrer branch in default.
        switch ( this.mode )
        {
        case 0:
            String adid = (String) first;
            String googleAdId = (String) second;

            JSONObject json = (JSONObject) obj;
            // A null target object throws NullPointerException before anything is written.
            json.getClass();

                json.put( "adtrace" , AdTraceHelper.buildIdsJson( adid , googleAdId ) );

            return UnitValue.INSTANCE;

        case 1:
            StartupParamsCallback.Result result = (StartupParamsCallback.Result) second;
            String error = (String) first;

            JSONObject vendorsJson = (JSONObject) obj;
            vendorsJson.getClass();

                final JSONObject params = new JSONObject();

                // A null result leaves ids empty, and each id is added only when non-null, so a
                // result with just a uuid yields ids holding only uuid.
                if (result != null)
                {
                    String deviceId = result.deviceId;
                    if (deviceId != null) { params.put("device_id", deviceId); }
                }
                if (result != null)
                {
                    String deviceIdHash = result.deviceIdHash;
                    if (deviceIdHash != null) { params.put("device_id_hash", deviceIdHash); }
                }
                if (result != null)
                {
                    String uuid = result.uuid;
                    if (uuid != null) { params.put("uuid", uuid); }
                }

                final JSONObject appmetricaJson = new JSONObject().put( "ids" , params );
                // JSONObject.put with a null value removes the key, so a null error leaves no
                // error entry at all.
                appmetricaJson.put( "error" , error );
                appmetricaJson.getClass();

                vendorsJson.put( "appmetrica" , appmetricaJson );

            return UnitValue.INSTANCE;

       case 2:
           CallbackHost binding = (CallbackHost) first;
           PendingTask runnable = (PendingTask) second;

           // Removes only pending posts of this runnable; one already running is not stopped.
           binding.handler.removeCallbacks( runnable );

           return UnitValue.INSTANCE;

       case 3:
           BroadcastReferrerConnection connection = (BroadcastReferrerConnection) second;

            // Returns whatever the client's handler returns, unlike most other modes, which return
            // UnitValue.INSTANCE.
            return MelderelReferrerClientImpl.onBroadcastConnectResult(
                    (MelderelReferrerClientImpl) this.first ,
                    connection,
                    (java.lang.Integer) obj
            );

       case 4:
           AidlReferrerConnection aidlConnection = (AidlReferrerConnection) second;

           return MelderelReferrerClientImpl.onAidlConnectResult(
                   (MelderelReferrerClientImpl) this.first ,
                   aidlConnection ,
                   (java.lang.Integer) obj
           );

       case 5:
           final ArrayList wanted = (ArrayList) this.first;
           final PermissionRequest request = (PermissionRequest) second;
           final Set systemGranted = (Set) obj;
           systemGranted.getClass();

           final ArrayList webPermissions = new ArrayList();
        // A web permission is kept only when CollectionUtils.covers accepts the system-granted set
        // against its mapped permissions; permissions not kept are left out of the grant.
        for (Object item : wanted)
        {
            String webPermission = (String) item;
            if (CollectionUtils.covers(
                    systemGranted ,
                    PermissionMapping.permissionMap.get( webPermission )
            ))
            {
                webPermissions.add( webPermission );
            }
        }
        Object outcome;
        try
        {
            // With nothing kept, the whole request is denied rather than granted with an empty
            // list.
            if (webPermissions.isEmpty())
            {
                request.deny();
            }
            else
            {
                request.grant( (String[]) webPermissions.toArray( new String[0] ) );
            }
            outcome = UnitValue.INSTANCE;
        }
        catch ( Throwable t )
        {
            // A failed grant or deny is only logged below and does not escape invoke.
            outcome = new Failure( t );
        }
        final Throwable responseFailure;
        if (( responseFailure = Failures.exceptionOrNull( outcome ) ) != null)
        {
            Log.w(
                    "PaintingWebChrome" ,
                    "media permission response dropped (page gone?)" ,
                    responseFailure
            );
        }

        return UnitValue.INSTANCE;

        case 6:
            AtomicBoolean atomicBooleanResult = (AtomicBoolean) this.first;
            CountDownLatch latch = (CountDownLatch) second;

            // The value is set before countDown, so a thread returning from latch.await reads the
            // new value.
            atomicBooleanResult.set( (Boolean) obj );
            latch.countDown();

            return UnitValue.INSTANCE;

        case 7:
            ShellActivity chooserHost = (ShellActivity) this.first;
            WebChromeClient.FileChooserParams chooserParams = (WebChromeClient.FileChooserParams) second;
            Set grantedPermissions = (Set) obj;

            grantedPermissions.getClass();

            // Passes true as the last argument only when CAMERA is among the granted permissions.
            ShellActivity.launchChooserIntent( chooserHost , chooserParams , grantedPermissions.contains( "android.permission.CAMERA" ) );
            return UnitValue.INSTANCE;

        default:
            SharedPreferences sharedPreferences = (SharedPreferences) this.first;
            ReferrerCallback onReferrer = (ReferrerCallback) this.second;
            ReferrerResult referrerResult = (ReferrerResult) obj;

            // A null result throws NullPointerException before any branch runs.
            referrerResult.getClass();

            // Received and Unavailable results both mark "settled", but only a Received result
            // reaches the callback. Pending leaves everything unchanged, and any other result goes
            // to throwNoWhenBranch. The flag is written with apply, which does not wait for disk.
            if (referrerResult instanceof ReceivedReferrer)
            {
                sharedPreferences.edit()
                        .putBoolean(
                                "settled" , true
                        )
                        .apply();
                onReferrer.invoke(referrerResult);
                return UnitValue.INSTANCE;
            }
            else if ( referrerResult.equals( UnavailableReferrer.INSTANCE ) )
            {
                sharedPreferences.edit()
                        .putBoolean(
                                "settled" , true
                        )
                        .apply();
                return UnitValue.INSTANCE;
            }
            else if ( referrerResult.equals( PendingReferrer.INSTANCE ) )
            {
                return UnitValue.INSTANCE;
            }
            else
            {
                MultiplexedCallback.throwNoWhenBranch();
                return null;
            }
        }
        }
        catch ( Throwable thrown )
        {
            // Any exception from the mode branches, runtime or checked, propagates as the original
            // object with no wrapping.
            throw sneakyThrow( thrown );
        }
    }

    // Rethrows checked exceptions (e.g. JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
