// Stand-in for Google Maps' Marker (com.google.android.gms:play-services-maps), whose map needs Google Play
// services on a device: a marker the map holds, at its position.
package com.google.android.gms.maps.model;

public final class Marker {

    private final LatLng position;

    public Marker(LatLng position) {
        this.position = position;
    }

    public LatLng getPosition() {
        return position;
    }
}
