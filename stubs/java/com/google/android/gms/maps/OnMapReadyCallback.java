// Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms:play-services-maps), whose map needs
// Google Play services on a device: told the GoogleMap once it is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
