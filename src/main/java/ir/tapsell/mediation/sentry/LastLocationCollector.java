/*
 * For each enabled location provider other than the passive one, reads the last known fix and
 * appends a GeoInfo with its accuracy, altitude, coordinates, provider and time to geoList in the
 * shared UserExtraInfo. The list is created the first time it is needed. Each call appends new
 * entries and removes none, so repeated calls add further copies.
 */
package ir.tapsell.mediation.sentry;

import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import ir.tapsell.sdk.models.requestModels.userExtraInfo.GeoInfo;
import ir.tapsell.sdk.models.requestModels.userExtraInfo.UserExtraInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.ExecutionScope;

public final class LastLocationCollector {
    /**
     * This must be an Application: the cast when collecting throws ClassCastException for any
     * other object.
     */
    public final Object context;

    public LastLocationCollector(Object context) {
        this.context = context;
    }

    public void collectLastKnownLocations() {
        LocationManager locationManager = (LocationManager) ((Application) context).getSystemService(Context.LOCATION_SERVICE);
        // Passing true limits the list to enabled providers.
        List<String> providerNames = locationManager.getProviders(true);
        for (int i = 0; i < providerNames.size(); i++) {
            if (!providerNames.get(i).equals(LocationManager.PASSIVE_PROVIDER)) {
                // Without location permission this platform call throws SecurityException, and
                // nothing here catches it.
                Location lastLocation = locationManager.getLastKnownLocation(providerNames.get(i));
                // A provider with no cached fix returns null and adds nothing.
                if (lastLocation != null) {
                    UserExtraInfo userExtraInfo = ExecutionScope.instance.getUserExtraInfo();
                    // The list is created only when there is a location to add.
                    if (userExtraInfo.geoList == null)
                        userExtraInfo.geoList = new ArrayList<>();
                    GeoInfo geoInfo = new GeoInfo();
                    geoInfo.accuracy = lastLocation.getAccuracy();
                    geoInfo.altitude = lastLocation.getAltitude();
                    geoInfo.latitude = lastLocation.getLatitude();
                    geoInfo.longitude = lastLocation.getLongitude();
                    geoInfo.provider = lastLocation.getProvider();
                    geoInfo.scanTime = lastLocation.getTime();

                    userExtraInfo.geoList.add(geoInfo);
                }
            }
        }
    }
}
