// Stand-in for LocationServices (com.google.android.gms:play-services-location), whose fused location
// needs Google Play services on a device (under Robolectric its answer is "API not available"): hands
// out the stand-in FusedLocationProviderClient.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
