package com.telbevan.presentation.views;

import android.content.DialogInterface;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.f_2;
import com.google.android.gms.maps.model.i_2;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.util.NetworkErrorListener;

import java.util.ArrayList;

public interface MapView extends MessageView, NetworkErrorListener {
    void showMapLoading();
    void hideMapLoading();

    void zoomToBounds(LatLngBounds latLngBounds, int paddingPx);

    /**
     * The three camera moves differ by their arguments: this one takes zoom and duration,
     * animateToPoint takes only zoom, and panToMarker takes neither.
     */
    void animateToMarker(f_2 builder, int zoomLevel, int animationDurationMillis, Runnable runnable);

    void animateToPoint(f_2 builder, int zoomLevel, Runnable runnable);

    void panToMarker(f_2 builder, Runnable runnable);

    void showMapMarker(i_2 polylineCallback);

    /**
     * Labels and listeners come in positive and negative pairs, and each label goes with the
     * listener after it.
     */
    void showConfirmDialog(String title, String message, String btnPositive, DialogInterface.OnClickListener onPositive, String btnNegative, DialogInterface.OnClickListener onNegative);

    void showMapEvents(ArrayList<Event> events, String employee);

    void showMapTitle(String employeeMapTitle);

    void setMapZoom(int zoom);

    void showMapMessage(String message);
}
