// Stand-in for the Google Play services client (stubs/gms): only the members this app calls, working on
// Android's own LocationManager, since the Play services app that hosts the real client is not on a
// Robolectric device.
package com.google.android.gms.common;

/** Why a connection failed; this stand-in always connects, so none is ever made. */
public class ConnectionResult {
}
