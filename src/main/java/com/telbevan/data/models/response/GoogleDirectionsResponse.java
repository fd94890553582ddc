/*
 * Mirrors the JSON returned by the Google Maps directions service and nests its types the way the
 * service nests its data: routes hold legs, legs hold steps, and each step has start and end
 * locations and a polyline. A caller checks the string status, and the error message when there is
 * one, before walking routes, then legs, then steps to read locations and polylines. The nested
 * types are inner classes, so each one is named inside its enclosing type, as in
 * GoogleDirectionsResponse.GoogleRoute.Leg.Step.
 */
package com.telbevan.data.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.telbevan.data.models.content.Location;

import java.util.ArrayList;

@SuppressWarnings("unused")
/*
 * Response Model for directions request to Google Maps API
 */

public class GoogleDirectionsResponse {

    /**
     * Filled from "error_message", which the service includes alongside a non-OK status; otherwise
     * it stays null.
     */
    @SerializedName("error_message")
    @Expose
    private String errorMessage;
    @SerializedName("routes")
    @Expose
    private ArrayList<GoogleRoute> routes;
    /**
     * Text status from the service, such as OK when routes were found; unlike the other replies in
     * this package it is a String, not an Integer.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getErrorMessage() {
        return errorMessage;
    }

    public ArrayList<GoogleRoute> getRoutes() {
        return routes;
    }

    public String getStatus() {
        return status;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setRoutes(ArrayList<GoogleRoute> routes) {
        this.routes = routes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public class GoogleRoute {
        @SerializedName("legs")
        @Expose
        private ArrayList<Leg> legs;
        /**
         * Indices into the request's intermediate waypoints, in the order the route visits them,
         * as the service reports under waypoint_order.
         */
        @SerializedName("waypoint_order")
        @Expose
        private ArrayList<Integer> waypointsOrder;

        public ArrayList<Leg> getLegs() {
            return legs;
        }

        public ArrayList<Integer> getWaypointsOrder() {
            return waypointsOrder;
        }

        public void setLegs(ArrayList<Leg> legs) {
            this.legs = legs;
        }

        public void setWaypointsOrder(ArrayList<Integer> waypointsOrder) {
            this.waypointsOrder = waypointsOrder;
        }

        public class Leg {
            @SerializedName("steps")
            @Expose
            ArrayList<Step> steps;

            public ArrayList<Step> getSteps() {
                return steps;
            }

            public void setSteps(ArrayList<Step> steps) {
                this.steps = steps;
            }

            public class Step {
                /**
                 * These field names start with a capital letter, but Gson goes only by the
                 * annotated keys, so end_location and start_location still bind.
                 */
                @SerializedName("end_location")
                @Expose
                private Location EndLocation;
                /**
                 * Holds the step's path as the service's encoded polyline string, read through
                 * Polyline.getPoints.
                 */
                @SerializedName("polyline")
                @Expose
                private Polyline polyline;
                @SerializedName("start_location")
                @Expose
                private Location StartLocation;

                public Location getEndLocation() {
                    return EndLocation;
                }

                public Polyline getPolyline() {
                    return polyline;
                }

                public Location getStartLocation() {
                    return StartLocation;
                }

                public void setEndLocation(Location endLocation) {
                    EndLocation = endLocation;
                }

                public void setPolyline(Polyline polyline) {
                    this.polyline = polyline;
                }

                public void setStartLocation(Location startLocation) {
                    StartLocation = startLocation;
                }

                public class Polyline {
                    @SerializedName("points")
                    @Expose
                    private String points;

                    public String getPoints() {
                        return points;
                    }

                    public void setPoints(String points) {
                        this.points = points;
                    }
                }
            }
        }
    }
}
