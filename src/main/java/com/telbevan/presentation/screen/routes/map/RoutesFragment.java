/*
 * Shows the routes of a chosen day on a Google map and opens other screens from the map, the menu
 * and the date button. RoutesMapPresenter is created in onCreateView, and it drives the map
 * through the MapView callbacks here: clearing the map, adding numbered markers with an action
 * each, drawing polylines, zooming and showing messages. The map arrives asynchronously, so routes
 * are first loaded in onMapReady, and afterwards again on every onStart, which refreshes them
 * after the filter screen closes. Marker clicks run the Runnable stored for that marker. Menu
 * click subscriptions live in a CompositeDisposable that is cleared with the view.
 */
package com.telbevan.presentation.screen.routes.map;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.telbevan.R;
import com.telbevan.data.models.content.Event;
import com.telbevan.presentation.TelbeVanApp;
import com.telbevan.presentation.general.dialog.LoadingDialogFragment;
import com.telbevan.presentation.screen.calendar.details.EventDetailsActivity;
import com.telbevan.presentation.screen.routes.event_list.EventListActivity;
import com.telbevan.presentation.screen.routes.filter.RoutesFilterActivity;
import com.telbevan.presentation.screen.routes.settings.RoutesSettingsActivity;
import com.telbevan.presentation.ui.ViewHelper;
import com.telbevan.presentation.util.NetworkErrors;
import com.telbevan.presentation.utils.vlytvyne_utils.MenuItemActions;
import com.telbevan.presentation.views.MapView;
import com.telbevan.presentation.views.MessageView;

import app.filter.RoutesFilterState;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class RoutesFragment extends Fragment implements
        com.google.android.gms.maps.OnMapReadyCallback,
        MapView, DatePickerDialog.OnDateSetListener, GoogleMap.OnMarkerClickListener {

    private static final int LOCATION_REQUEST_CODE = 1;

    /**
     * Kept so onStart can refresh the filter icon after returning from the filter screen; it is
     * null until the options menu is created.
     */
    private Menu menu;
    private Unbinder unbinder;
    /**
     * Maps each marker placed by the add methods to the action run when it is clicked.
     */
    private HashMap<Marker, Runnable> markerActions;
    private RoutesMapPresenter calendarHelper;
    private DatePickerDialog datePickerDialog;
    private MessageView progressDialog;
    private Snackbar snackbar;

    /**
     * Null until onMapReady, so the callbacks that draw on the map depend on the presenter calling
     * them after that.
     */
    private GoogleMap googleMap;
    private FusedLocationProviderClient locationClient;

    /**
     * Created once per fragment, and cleared rather than disposed in onDestroyView, so it can take
     * new subscriptions when the view and menu are built again.
     */
    private CompositeDisposable disposables;

    Button dateButton;

    FloatingActionButton userLocationFab;


    public RoutesFragment() {
        disposables = new CompositeDisposable();
    }

    public static RoutesFragment newInstance() {
        return new RoutesFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_routes, container, false);
        ((androidx.appcompat.app.AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.routes_title));
        unbinder = ButterKnife.bind(this, v);
        locationClient = com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(getContext());
        // The loading dialog controller is built with the application context and the fragment
        // manager.
        progressDialog = LoadingDialogFragment.createController(TelbeVanApp.getAppContext(), getFragmentManager());
        calendarHelper = new RoutesMapPresenter(this);
        Calendar calendar = calendarHelper.getDate();
        // The picker starts on the presenter's current date, so its first selection matches the
        // routes already shown.
        datePickerDialog = new DatePickerDialog(getContext(), this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync((com.google.android.gms.maps.OnMapReadyCallback) this);
        markerActions = new HashMap<>();
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onNetworkError() {
        NetworkErrors.showNoInternetSnackbar(getView(), () -> {
            calendarHelper.loadRoutes();
        });
    }

    @Override
    public void showMapEvents(ArrayList<Event> events, String title) {
        EventListActivity.start(getActivity(), events, title);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        this.menu = menu;
        inflater.inflate(R.menu.routes, menu);
        // The filter icon reflects whether a routes filter is active in the shared filter state.
        ViewHelper.setFilterIcon(menu, RoutesFilterState.isFiltered());

        // Each menu click runs through a cooldown, so rapid taps do not open the event list or the
        // filter screen twice.
        disposables.add(
                MenuItemActions.clickWithCooldown(
                    menu.findItem(R.id.action_list), () -> calendarHelper.showEvents())
        );

        disposables
                .add(
                    MenuItemActions.clickWithCooldown(
                    menu
                    .findItem(R.id.action_filter),
                    () -> RoutesFilterActivity.start(getActivity())
                    )
                );
    }

    public void onClick() {
        // Bound to the date button by RoutesFragment_ViewBinding.
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker and GregorianCalendar both use zero-based months, so the month passes through
        // unchanged.
        calendarHelper.setDate(new GregorianCalendar(year, month, dayOfMonth));
        calendarHelper.loadRoutes();
    }

    @Override
    public void setMapZoom(int eventId) {
        // Opens the details screen for the given event id.
        EventDetailsActivity.start(getActivity(), eventId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls dateButton and userLocationFab; clearing the disposables releases the
        // menu click subscriptions tied to this view.
        unbinder.unbind();
        disposables.clear();
    }

    @Override
    public void showMapMessage(String message) {
        // A duration of -2 is Snackbar.LENGTH_INDEFINITE, so the message stays until
        // showMapLoading dismisses it.
        snackbar = Snackbar.make(getView(), message, -2);
        snackbar.show();
    }

    @Override
    public void showMapTitle(String title) {
        dateButton.setText(title);
    }

    @Override
    public void showMapLoading() {
        if(snackbar != null) {
            snackbar.dismiss();
        }

        // Removes all markers and polylines before a reload; this needs the map to be ready.
        googleMap.clear();
    }

    @Override
    public void hideMapLoading() {
        // Opens the routes settings screen.
        RoutesSettingsActivity.start(getActivity());
    }

    @Override
    public void showConfirmDialog(String title,
                                  String message,
                                  String positiveButton,
                                  DialogInterface.OnClickListener positiveListener,
                                  String negativeButton,
                                  DialogInterface.OnClickListener negativeListener) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveButton, positiveListener)
                .setNegativeButton(negativeButton, negativeListener)
                .show();
    }

    @Override
    public void addMarker(MarkerOptions markerOptions, int statusCode, int number, Runnable action) {
        com.google.android.gms.maps.model.BitmapDescriptor icon = createMarkerIcon(
                getStatusColor(statusCode),
                number,
                R.drawable.ic_map_marker_black_40dp
        );
        markerOptions.icon(icon);
        Marker marker = googleMap.addMarker(markerOptions);
        // The marker returned by the map is the key that onMarkerClick later looks up.
        markerActions.put(marker, action);
    }

    @Override
    public void addCompanyMarker(MarkerOptions markerOptions,
                                 int number,
                                 Runnable action) {
        com.google.android.gms.maps.model.BitmapDescriptor icon = createMarkerIcon(
                androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorPrimaryDark),
                number,
                R.drawable.ic_map_marker_primary_dark_45dp
        );
        markerOptions.icon(icon);
        Marker marker = googleMap.addMarker(markerOptions);
        markerActions.put(marker, action);
    }

    @Override
    public void addUserMarker(MarkerOptions markerOptions,
                              Runnable action) {
        // The user marker keeps the drawable's own colors and carries no number, unlike the other
        // two marker kinds.
        Drawable icon = androidx.core.content.res.ResourcesCompat.getDrawable(
                getResources(),
                R.drawable.ic_map_marker_company_primary_dark_45dp,
                null
        );
        int width = icon.getIntrinsicWidth();
        int height = icon.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0,0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        markerOptions.icon(com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap));
        Marker marker = googleMap.addMarker(markerOptions);
        markerActions.put(marker, action);
    }

    /**
     * Tints the marker drawable, renders it into a bitmap at its intrinsic size and writes the
     * number centred on it in white.
     */
    private com.google.android.gms.maps.model.BitmapDescriptor createMarkerIcon(
            int color,
            int number,
            int markerId) {
        Drawable icon = androidx.core.content.res.ResourcesCompat.getDrawable(
                getResources(),
                markerId,
                null
        );
        // SRC_ATOP paints the color only over the drawable's opaque pixels, so the marker shape
        // keeps its outline.
        icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        int width = icon.getIntrinsicWidth();
        int height = icon.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0,0, canvas.getWidth(), canvas.getHeight());
        icon.draw(canvas);
        // preparing paint for text
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(30);
        paint.setFakeBoldText(true);
        // text color - #ffffff
        paint.setColor(Color.WHITE);
        String paintableNumber = String.valueOf(number);
        Rect rect = new Rect();
        paint.getTextBounds(paintableNumber, 0, paintableNumber.length(), rect);
        // Text bounds are relative to the baseline, so subtracting the bound's centre centres the
        // glyphs. For a 100 by 120 bitmap and bounds centred at x 8, y -11, the text is drawn at x
        // 42 and baseline 66, which is 120/2 + 11 - 5; the -5 lifts it five pixels.
        canvas.drawText(paintableNumber, width/2 - rect.centerX(), height/2 - rect.centerY() - 5, paint);
        return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void showMessage(String message) {
        progressDialog.showMessage(message);
    }

    @Override
    public void hideMessage() {
        progressDialog.hideMessage();
    }

    @Override
    public void dismissMessage() {
        progressDialog.dismissMessage();
    }

    @Override
    public void onStart() {
        // On the first start the map is not ready yet, and onMapReady does the first load instead.
        if(googleMap != null) {
            calendarHelper.loadRoutes();
        }
        RoutesFilterState.getRoutesFilter();
        ViewHelper.setFilterIcon(menu, RoutesFilterState.isFiltered());
        super.onStart();
    }

    @Override
    public void showMapMarker(PolylineOptions options) {
        options.color(androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorAccent));
        googleMap.addPolyline(options);
    }

    @Override
    public void zoomToBounds(LatLngBounds bounds, int padding) {
        googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds(bounds, padding));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every marker placed by the add methods has an entry; returning true keeps the map from
        // running its default marker behaviour.
        markerActions.get(marker).run();
        return true;
    }

    /**
     * Both callers reach this only once fine location permission is granted.
     */
    @SuppressLint("MissingPermission")
    private void enableMyLocation() {
        googleMap.setMyLocationEnabled(true);
        userLocationFab.show();
        userLocationFab.setOnClickListener(v -> {
            // The last known location can be null, for example when no fix has been recorded, and
            // then the tap does nothing; otherwise the camera moves there at zoom 15.
            locationClient.getLastLocation().addOnSuccessListener(getActivity(), (com.google.android.gms.tasks.OnSuccessListener<Location>) location -> {
                if (location != null) {
                    double latitude = location.getLatitude();
                    double longitude = location.getLongitude();
                    googleMap.animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                            new LatLng(latitude, longitude),
                            15));
                }
            });
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        this.googleMap.getUiSettings().setMapToolbarEnabled(false);
        // The built-in location button is turned off; userLocationFab takes its place once
        // location is enabled.
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        this.googleMap.setOnMarkerClickListener(this);

        // The first load of routes happens here because the map must exist before markers can be
        // drawn.
        calendarHelper.loadRoutes();

        if (androidx.core.content.ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    LOCATION_REQUEST_CODE);
        } else {
            enableMyLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case LOCATION_REQUEST_CODE: {
                // Only one permission is requested, so only the first result is checked; an empty
                // array means the request was cancelled.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                   enableMyLocation();
                } else {
                    Toast t = new Toast(getContext());
                    Toast.makeText(getContext(),
                            "Permission wasn't granted",
                            Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    /**
     * Status 10, 20, 30 and 40 choose their own event status colors; any other value falls back to
     * the primary dark color.
     */
    private int getStatusColor(int status) {
        switch (status) {
            case 10:
                return androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorEventStatusOpen);
            case 20:
                return androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorEventStatusCompleted);
            case 30:
                return androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorEventStatusInProcess);
            case 40:
                return androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorEventStatusNotServiced);
            default:
                return androidx.core.content.ContextCompat.getColor(getContext(), R.color.colorPrimaryDark);
        }
    }
}
