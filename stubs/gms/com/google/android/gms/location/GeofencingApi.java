// Stand-in for the Google Play services client (stubs/gms): only the members this app calls, working on
// Android's own LocationManager, since the Play services app that hosts the real client is not on a
// Robolectric device.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the geofences it is given and follows the GPS provider: when a location crosses a
 * geofence's edge (or starts inside it, with INITIAL_TRIGGER_ENTER) it sends the PendingIntent with
 * the transition and the geofence's id, which GeofencingEvent.fromIntent reads back.
 */
public class GeofencingApi {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.EXTRA_TRANSITION";
    static final String EXTRA_REQUEST_IDS = "com.google.android.gms.location.EXTRA_REQUEST_IDS";

    @SuppressWarnings("MissingPermission")
    public void addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        Context context = client.getContext();
        Map<Geofence, Boolean> inside = new HashMap<>();
        FusedLocationProviderApi.locationManager(client).requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
                location -> {
                    for (Geofence geofence : request.geofences) {
                        boolean now = distance(location, geofence) <= geofence.radius;
                        Boolean before = inside.put(geofence, now);
                        int transition = now ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
                        boolean crossed = before == null
                                ? now && (request.initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0
                                : before != now;
                        if (crossed && (geofence.transitionTypes & transition) != 0) {
                            send(context, pendingIntent, transition, geofence.requestId);
                        }
                    }
                }, Looper.getMainLooper());
    }

    private static float distance(Location location, Geofence geofence) {
        float[] results = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), geofence.latitude, geofence.longitude, results);
        return results[0];
    }

    private static void send(Context context, PendingIntent pendingIntent, int transition, String requestId) {
        Intent fillIn = new Intent();
        fillIn.putExtra(EXTRA_TRANSITION, transition);
        fillIn.putExtra(EXTRA_REQUEST_IDS, new String[]{requestId});
        try {
            pendingIntent.send(context, 0, fillIn);
        } catch (PendingIntent.CanceledException ignored) {
            // the app took its geofence back
        }
    }
}
