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

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps one set of geofences by request id (a geofence added again under an id it holds replaces the
 * old one) and follows the GPS provider: when a location crosses a geofence's edge (or starts inside
 * it, with INITIAL_TRIGGER_ENTER) it sends that geofence's PendingIntent with the transition and the
 * geofence's id, which GeofencingEvent.fromIntent reads back.
 */
public class GeofencingApi {
    static final String EXTRA_TRANSITION = "com.google.android.gms.location.EXTRA_TRANSITION";
    static final String EXTRA_REQUEST_IDS = "com.google.android.gms.location.EXTRA_REQUEST_IDS";

    private final Map<String, Added> added = new LinkedHashMap<>();
    private LocationManager following;

    @SuppressWarnings("MissingPermission")
    public void addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent pendingIntent) {
        LocationManager manager = FusedLocationProviderApi.locationManager(client);
        if (manager != following) {
            // a new process starts with no geofences
            added.clear();
            following = manager;
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, location -> {
                for (Added geofence : added.values()) {
                    geofence.check(location);
                }
            }, Looper.getMainLooper());
        }
        for (Geofence geofence : request.geofences) {
            added.put(geofence.requestId, new Added(client.getContext(), geofence, request.initialTrigger, pendingIntent));
        }
    }

    private static class Added {
        final Context context;
        final Geofence geofence;
        final int initialTrigger;
        final PendingIntent pendingIntent;
        Boolean inside;

        Added(Context context, Geofence geofence, int initialTrigger, PendingIntent pendingIntent) {
            this.context = context;
            this.geofence = geofence;
            this.initialTrigger = initialTrigger;
            this.pendingIntent = pendingIntent;
        }

        void check(Location location) {
            boolean now = distance(location, geofence) <= geofence.radius;
            Boolean before = inside;
            inside = now;
            int transition = now ? Geofence.GEOFENCE_TRANSITION_ENTER : Geofence.GEOFENCE_TRANSITION_EXIT;
            boolean crossed = before == null
                    ? now && (initialTrigger & GeofencingRequest.INITIAL_TRIGGER_ENTER) != 0
                    : before != now;
            if (crossed && (geofence.transitionTypes & transition) != 0) {
                send(context, pendingIntent, transition, geofence.requestId);
            }
        }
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
