/*
 * Map screen contract on top of message and network-error calls. It covers a loading toggle,
 * fitting bounds, adding markers and a polyline, confirm dialogs, event lists, title, zoom and
 * messages.
 */
package com.telbevan.presentation.views;

import android.content.DialogInterface;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.util.NetworkErrors.NetworkErrorListener;

import java.util.ArrayList;

public interface MapView extends MessageView, NetworkErrorListener {
    void showMapLoading();
    void hideMapLoading();

    /**
     * Bounds come as a Google Maps LatLngBounds, with padding given as a plain int.
     */
    void zoomToBounds(LatLngBounds latLngBounds, int paddingPx);

    /**
     * Each marker call takes a MarkerOptions builder and a Runnable; this one also carries a
     * status code and a number.
     */
    void addMarker(MarkerOptions builder, int statusCode, int number, Runnable runnable);

    void addCompanyMarker(MarkerOptions builder, int number, Runnable runnable);

    void addUserMarker(MarkerOptions builder, Runnable runnable);

    /**
     * Takes PolylineOptions rather than MarkerOptions.
     */
    void showMapMarker(PolylineOptions polylineCallback);

    /**
     * Each button carries its own label and DialogInterface.OnClickListener, positive first, then
     * negative.
     */
    void showConfirmDialog(String title, String message, String btnPositive, DialogInterface.OnClickListener onPositive, String btnNegative, DialogInterface.OnClickListener onNegative);

    void showMapEvents(ArrayList<Event> events, String employee);

    void showMapTitle(String employeeMapTitle);

    void setMapZoom(int zoom);

    void showMapMessage(String message);
}
