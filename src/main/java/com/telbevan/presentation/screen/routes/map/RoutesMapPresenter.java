/*
 * Loads the day's events for the company's crew, geocodes them, and draws a route on the map from
 * the company's start point through the located events to its end point. loadRoutes resets the
 * event lists and fetches events, and each event is handed to its own GeocodeHelper. The
 * completion callback registered in the constructor runs initRoute, which is also called directly
 * when the day has no events. initRoute splits events by geocode and, only if both company
 * geocodes exist, zooms the map, adds start and end markers and requests directions. The
 * directions reply reorders the located events, then the polyline is drawn and the markers are
 * numbered.
 */
package com.telbevan.presentation.screen.routes.map;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.telbevan.data.models.content.Company;
import com.telbevan.data.models.content.Event;
import com.telbevan.data.models.content.LocationGeocode;
import com.telbevan.data.models.content.RoutesFilter;
import com.telbevan.data.models.response.ApiError;
import com.telbevan.data.models.response.EventsResponse;
import com.telbevan.data.models.response.GoogleDirectionsResponse;
import com.telbevan.presentation.ui.GeocodeHelper;
import com.telbevan.presentation.util.ApiErrorParser;
import com.telbevan.presentation.util.DateUtils;
import com.telbevan.presentation.util.NetworkErrors;
import com.telbevan.presentation.views.MapView;

import app.store.CompanyStore;
import app.filter.RoutesFilterState;
import app.api.ApiProvider;
import app.core.api.MapsApi;
import app.session.SessionStore;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;

import retrofit2.HttpException;

public class RoutesMapPresenter
{

	private MapView view;
	private Company company;
	/**
	 * Day whose events are loaded, formatted as ISO for the request and as display text for the
	 * title and event lists.
	 */
	private Calendar date;
	private RoutesFilter routesFilter;

	private LocationGeocode startGeocode;
	private LocationGeocode endGeocode;
	/**
	 * Located events in the visiting order from the directions reply; null until a reply with
	 * status OK arrives.
	 */
	private ArrayList<Event> orderedEvents;
	/**
	 * Located events in the order they are sent as waypoints, so waypoint indexes from the reply
	 * point into this list.
	 */
	private ArrayList<Event> eventsWithLocation;
	private ArrayList<Event> eventsWithoutLocation;
	/**
	 * Every event of the day, opened ones first, then the rest; each loadRoutes call replaces it
	 * with an empty list.
	 */
	private ArrayList<Event> events;

	public RoutesMapPresenter(MapView view) {
		this.view = view;

		this.company = CompanyStore.getCompany();
		this.setDate(new GregorianCalendar());

		RoutesMapPresenter self = this;
		// Geocoding completes asynchronously, so the route is built from this callback rather than
		// right after events load.
		GeocodeHelper.setCompletionCallback(() -> self.initRoute());
	}

	private void loadEvents(String isoDate)
	{
		// Uses the crew of routesFilter, which loadRoutes sets before calling this.
		ApiProvider.getInstance()
			.getEventsByDate(isoDate, routesFilter.getCrewId())
			.doOnSubscribe(disposable -> view.dismissMessage())
			.doFinally(() -> {

				view.hideMessage();
				// No events returned - build the route right away
				this.initRouteIfNoEvents();
			})
			.doOnError((Consumer<Throwable>) error -> {
				NetworkErrors.handleNetworkError(error, view);
			})
			.map((Function<EventsResponse, ArrayList<Event>>) eventsResponse -> {
				// Rewrite events into one list
				this.events.addAll(eventsResponse.getEvents().getOpened());
				this.events.addAll(eventsResponse.getEvents().getOther());

				// Set total count of events to process
				GeocodeHelper.setPendingCount(this.events.size());

				return events;
			})
			.firstOrError()
			.flatMapObservable(events -> io.reactivex.Observable.fromIterable(events))
			.subscribe(
				(Event event) -> {
					new GeocodeHelper(event);
				},
				(Throwable e) -> {
					view.hideMessage();

					if (e instanceof HttpException) {
						ApiError errorModel = ApiErrorParser.toApiError((HttpException) e);

						// Error code 10003 carries a new token - store it and reload
						if (errorModel.getCode() == 10003) {
							SessionStore.getInstance().setToken(errorModel.getToken());

							// Retry
							this.loadEvents(isoDate);
						}

						// Logged for every HTTP error, including a 10003 that was just retried;
						// other error types are only handled by the doOnError step.
						timber.log.Timber.e(e);
					}
				}
			);
	}

	private void initRoute() {
		// Handle events with/without location
		this.splitEventsByLocation();

		// The start and end geocodes are read from the company when the route is built; if either
		// is missing, no bounds, markers or directions request follow.
		this.startGeocode = company.getStartGeocode();
		this.endGeocode = company.getEndGeocode();

		if (this.startGeocode == null || this.endGeocode == null) {
			return;
		}

		this.showRoute();
	}

	/**
	 * Method checks if we got no events
	 */
	private void initRouteIfNoEvents()
	{
		// With an empty list no GeocodeHelper is created, so nothing else would start the route; a
		// null list means loadRoutes has not run yet.
		if (this.events != null && this.events.size() == 0) {
			this.initRoute();
		}
	}

	/**
	 * Method splits provided events by location into different lists
	 * NOTICE: company is not included into events with location
	 */
	private void splitEventsByLocation()
	{
		this.eventsWithLocation = new ArrayList<>();
		this.eventsWithoutLocation = new ArrayList<>();

		// Requires events to be non-null, so this must run after loadRoutes.
		for (Event event: this.events) {
			// Event doesn't have geocode - it should go in list of events without location
			if (event.getLocationGeocode() == null) {
				this.eventsWithoutLocation.add(event);
			}
			// Event has location - it should go in list of events with location and will marked
			else {
				this.eventsWithLocation.add(event);
			}
		}
	}

	private void showRoute() {
		// The bounds cover the start, the end and every located event.
		view.zoomToBounds(this.computeBounds(), 100);
		this.showStartEndMarkers();

		this.buildRoute();
	}

	private void buildRoute() {

		// Start and end are passed by place id using the place_id: prefix of the directions
		// request.
		String fromWaypoint = String.format("place_id:%s", startGeocode.getPlaceId());
		String toWaypoint = String.format("place_id:%s", endGeocode.getPlaceId());

		String viaWaypoints = this.buildRouteKey();

		this.requestDirections(fromWaypoint, toWaypoint, viaWaypoints, new PolylineOptions());
	}

	private String buildRouteKey() {
		// For example, optimized with events at places P1 and P2 gives
		// "optimize:true|place_id:P1|place_id:P2|", ending in a trailing separator.
		StringBuilder viaWaypoints = new StringBuilder();

		// Waypoint optimization flag
		viaWaypoints.append("optimize:").append(String.valueOf(this.routesFilter.isOptimized())).append('|');

		// Add events as waypoints
		for (Event event: this.eventsWithLocation) {
			LocationGeocode geocode = event.getLocationGeocode();
			viaWaypoints.append("place_id:").append(geocode.getPlaceId()).append('|');
		}

		return viaWaypoints.toString();
	}

	private LatLngBounds computeBounds() {
		/**
		 * Compute bounds
		 * Bounds should be extended relative to starting and ending points
		 * */
		double maxLat = endGeocode.getPlaceLatitude() > startGeocode.getPlaceLatitude() ? endGeocode.getPlaceLatitude() : startGeocode.getPlaceLatitude();
		// A 0.005 degree pad keeps start and end off the edge; start latitude 10.0 and end 10.2
		// give maxLat 10.205 and minLat 9.995.
		maxLat += 0.005;

		double maxLon = endGeocode.getPlaceLongitude() > startGeocode.getPlaceLongitude() ? endGeocode.getPlaceLongitude() : startGeocode.getPlaceLongitude();
		maxLon += 0.005;

		double minLat = endGeocode.getPlaceLatitude() < startGeocode.getPlaceLatitude() ? endGeocode.getPlaceLatitude() : startGeocode.getPlaceLatitude();
		minLat -= 0.005;

		double minLon = endGeocode.getPlaceLongitude() < startGeocode.getPlaceLongitude() ? endGeocode.getPlaceLongitude() : startGeocode.getPlaceLongitude();
		minLon -= 0.005;

		// Events can only widen the padded start/end box. The else-if is enough because a value
		// above the maximum cannot also be below the minimum.
		for (Event event: eventsWithLocation) {
			LocationGeocode geocode = event.getLocationGeocode();

			double lat = geocode.getPlaceLatitude();
			double lon = geocode.getPlaceLongitude();

			if (lon > maxLon) {
				maxLon = lon;
			} else if (lon < minLon) {
				minLon = lon;
			}

			if (lat > maxLat) {
				maxLat = lat;
			} else if (lat < minLat) {
				minLat =  lat;
			}
		}

		LatLng ne = new LatLng(maxLat, maxLon);
		LatLng sw = new LatLng(minLat, minLon);

		// LatLngBounds takes the south-west corner first, then the north-east corner.
		return new LatLngBounds(sw, ne);
	}

	/**
	 * Grouping events by location and adding a numbered marker per point
	 */
	private void showEventMarkers()
	{
		// LinkedHashMap keeps places in first-visit order, so marker numbers follow the route;
		// grouping relies on LocationGeocode's equals and hashCode.
		LinkedHashMap<LocationGeocode, ArrayList<Event>> routePoints = new LinkedHashMap<>();

		for (Event event: orderedEvents) {

			LocationGeocode geocode = event.getLocationGeocode();

			if (routePoints.containsKey(geocode)) {
				routePoints.get(geocode).add(event);
			} else {
				ArrayList<Event> pointEvents = new ArrayList<>();
				pointEvents.add(event);
				routePoints.put(geocode, pointEvents);
			}
		}

		// Numbers count places, not events: A at g1, B at g2 and C at g1 give marker 1 for g1
		// holding A and C, and marker 2 for g2 holding B.
		int index = 1;

		for (LocationGeocode geocode: routePoints.keySet()) {

			MarkerOptions markerBuilder = new MarkerOptions();
			markerBuilder.position(new LatLng(geocode.getPlaceLatitude(), geocode.getPlaceLongitude()));

			final int currentIndex = index;

			if (routePoints.get(geocode).size() == 1) {
				Event event = routePoints.get(geocode).get(0);

				view.addMarker(markerBuilder, event.getEventStatus(), currentIndex, () -> {
					// getEventId must be numeric text, or Integer.parseInt throws
					// NumberFormatException.
					view.setMapZoom(Integer.parseInt(event.getEventId()));
				});

			} else {
				// Several events at one place share one marker, and a click lists them with the
				// day's date.
				view.addCompanyMarker(markerBuilder, currentIndex, () -> {
					view.showMapEvents(routePoints.get(geocode), DateUtils.formatDate(this.date.getTime()));
				});
			}

			index++;
		}
	}

	private void showStartEndMarkers() {
		// Add the start marker
		MarkerOptions startMarkerBuilder = new MarkerOptions();
		startMarkerBuilder.position(new LatLng(startGeocode.getPlaceLatitude(), startGeocode.getPlaceLongitude()));
		// The start and end markers have no click action.
		view.addUserMarker(startMarkerBuilder, () -> {});

		// Add the end marker
		MarkerOptions endMarkerBuilder = new MarkerOptions();
		endMarkerBuilder.position(new LatLng(endGeocode.getPlaceLatitude(), endGeocode.getPlaceLongitude()));
		view.addUserMarker(endMarkerBuilder, () -> {});
	}

	private void showNoPointsDialog() {
		view.showConfirmDialog("Start and End points are not installed",
			"Please, go to settings and set up start and end points to make sure routes work correctly",
			"change",
			(dialog, which) -> {
				// Only the "change" button hides the map loading state; "ignore" does nothing.
				view.hideMapLoading();
			},
			"ignore",
			(dialog, which) -> {}
		);
	}

	public void loadRoutes() {
		GeocodeHelper.geocodeCompany(this.company, () -> {
			// Show dialog to set start and end points in case when route is incorrect
			showNoPointsDialog();
		});

		// Fresh lists keep an earlier day's results out of the new route, and loadEvents needs
		// events to be an empty list.
		this.events = new ArrayList<>();
		this.orderedEvents = null;
		this.eventsWithoutLocation = null;
		this.eventsWithLocation = null;

		String isoDate = DateUtils.formatIsoDate(this.date.getTime());

		view.showMapLoading();

		// The filter is read on every load, so a changed crew or optimize flag applies on the next
		// loadRoutes.
		this.routesFilter = RoutesFilterState.getRoutesFilter();
		this.loadEvents(isoDate);
	}

	public void showEvents()
	{
		// Shows every event, located or not, not only those on the route.
		view.showMapEvents(this.events, DateUtils.formatDate(this.date.getTime()));
	}

	public void setDate(Calendar date) {
		this.date = date;
		// Changing the date refreshes the title but does not reload events by itself.
		view.showMapTitle(DateUtils.formatDate(this.date.getTime()));
	}


	public Calendar getDate() {
		return this.date;
	}

	/**
	 * polylineCallback is filled in place with every decoded step and then handed to the view.
	 */
	private void requestDirections(String fromWaypoint, String toWaypoint, String viaWaypoints,
		PolylineOptions polylineCallback)
	{
		MapsApi.directions(fromWaypoint, toWaypoint, viaWaypoints)
			.doOnError(error -> {
				NetworkErrors.handleNetworkError(error, view);
			})
			.subscribe(res -> {

				// Any status other than OK shows a message and draws neither markers nor the
				// polyline.
				if (res.getStatus().equals("OK")) {

					// Get restored list with waypoints order
					ArrayList<Integer> geocodedWaypointsOrder = res.getRoutes().get(0).getWaypointsOrder();

					/**
					 * Restore list of events
					 * We need in correct list as order may mismatch from initially set in Google API
					 */
					orderedEvents = new ArrayList<>();

					// Each index picks an event from eventsWithLocation; a null order leaves
					// orderedEvents empty, so no event markers appear.
					if (geocodedWaypointsOrder != null) {
						for (Integer pointKey : geocodedWaypointsOrder) {
							orderedEvents.add(eventsWithLocation.get(pointKey));
						}
					}

					/**
					 * Besides we also need to combine Overview/Polyline path
					 */
					Iterator itLegs = res.getRoutes().get(0).getLegs().iterator();

					while(itLegs.hasNext()) {
						GoogleDirectionsResponse.GoogleRoute.Leg leg = (GoogleDirectionsResponse.GoogleRoute.Leg) itLegs.next();

						// Step polylines are decoded and appended leg by leg in travel order.
						for (GoogleDirectionsResponse.GoogleRoute.Leg.Step step: leg.getSteps()) {
							polylineCallback.addAll(
								com.google.maps.android.PolyUtil.decode(
									step.getPolyline().getPoints()
								)
							);
						}
					}

					// Show markers after response received
					this.showEventMarkers();

					view.showMapMarker(polylineCallback);
				} else {
					view.showMapMessage("Can't build the road");
				}
			}, error -> {
				// doOnError has already passed the error to NetworkErrors; here it is only logged.
				timber.log.Timber.e(error);
			});
	}
}
