// Stand-in for Google Maps' BitmapDescriptor (com.google.android.gms:play-services-maps), whose map needs
// Google Play services on a device: the image of a marker.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
