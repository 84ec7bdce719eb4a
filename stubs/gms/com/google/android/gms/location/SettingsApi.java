// Stand-in for the Google Play services client (stubs/gms): only the members this app calls, working on
// Android's own LocationManager, since the Play services app that hosts the real client is not on a
// Robolectric device.
package com.google.android.gms.location;

import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

/** Location settings are met when the GPS provider is on. */
public class SettingsApi {
    public PendingResult<LocationSettingsResult> checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        int code = FusedLocationProviderApi.locationManager(client).isProviderEnabled(LocationManager.GPS_PROVIDER)
                ? LocationSettingsStatusCodes.SUCCESS : LocationSettingsStatusCodes.RESOLUTION_REQUIRED;
        return new PendingResult<>(new LocationSettingsResult(new Status(code)));
    }
}
