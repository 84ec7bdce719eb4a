// Stand-in for the Google Play services client (stubs/gms): only the members this app calls, working on
// Android's own LocationManager, since the Play services app that hosts the real client is not on a
// Robolectric device.
package com.google.android.gms.location;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Reads back what GeofencingApi put into the intent; an intent without a transition is an error. */
public class GeofencingEvent {
    private final int transition;
    private final String[] requestIds;

    private GeofencingEvent(int transition, String[] requestIds) {
        this.transition = transition;
        this.requestIds = requestIds;
    }

    public static GeofencingEvent fromIntent(Intent intent) {
        return new GeofencingEvent(intent.getIntExtra(GeofencingApi.EXTRA_TRANSITION, -1),
                intent.getStringArrayExtra(GeofencingApi.EXTRA_REQUEST_IDS));
    }

    public boolean hasError() {
        return transition == -1;
    }

    public int getErrorCode() {
        return hasError() ? 1000 : 0;
    }

    public int getGeofenceTransition() {
        return transition;
    }

    public List<Geofence> getTriggeringGeofences() {
        List<Geofence> geofences = new ArrayList<>();
        for (String id : requestIds) {
            geofences.add(new Geofence.Builder().setRequestId(id).build());
        }
        return geofences;
    }
}
