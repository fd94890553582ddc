// Server replacement (runs and tests) of the two Google Maps calls of MapsApi, computed from the input with
// no map data: geocode = a stable point derived from a hash of the address; directions = straight legs.
package stubserver;

import static stubserver.ApiServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Imitates the Google Maps geocode and directions services using only the input text, with no map
 * data. Unlike Google, any non-blank address geocodes to a fixed point hashed into a box near
 * LAT0/LNG0. Directions join the stops with straight great-circle legs timed at a constant KMH,
 * one step per leg, instead of following roads.
 */
class MapsHandlers {
    /** Addresses land in a box of about 30 x 30 km around this point. */
    private static final double LAT0 = 40.60, LNG0 = -74.15, SPAN = 0.3;
    private static final double KMH = 40;

    static void register(ApiServer s) {
        s.open("geocode/json", MapsHandlers::geocode);
        s.open("directions/json", MapsHandlers::directions);
    }

    private static JsonObject geocode(Req r) {
        String address = r.str("address", "").trim();
        JsonObject o = new JsonObject();
        JsonArray results = new JsonArray();
        if (!address.isEmpty()) {
            double[] p = point(address);
            JsonObject res = new JsonObject(), geometry = new JsonObject();
            res.addProperty("place_id", placeId(p));
            res.addProperty("formatted_address", address);
            geometry.add("location", latLng(p));
            geometry.addProperty("location_type", "APPROXIMATE");
            res.add("geometry", geometry);
            results.add(res);
        }
        // A blank address gives ZERO_RESULTS here, while Google answers a request missing its
        // address with INVALID_REQUEST.
        o.addProperty("status", address.isEmpty() ? "ZERO_RESULTS" : "OK");
        o.add("results", results);
        return o;
    }

    /** origin and destination: "place_id:..", "lat,lng" or an address; waypoints: "optimize:true|place_id:..|..". */
    private static JsonObject directions(Req r) {
        JsonObject o = new JsonObject();
        String origin = r.str("origin", ""), destination = r.str("destination", "");
        if (origin.isBlank() || destination.isBlank()) {
            o.addProperty("status", "INVALID_REQUEST");
            o.addProperty("error_message", "origin and destination are required");
            o.add("routes", new JsonArray());
            return o;
        }
        boolean optimize = false;
        List<double[]> stops = new ArrayList<>();
        for (String w : r.str("waypoints", "").split("\\|")) {
            if (w.startsWith("optimize:")) optimize = w.equals("optimize:true");
            else if (!w.isBlank()) stops.add(point(w));
        }
        double[] from = point(origin);
        List<Integer> order = new ArrayList<>();
        for (int n = 0; n < stops.size(); n++) order.add(n);
        // Stops are ordered greedily, nearest next from the origin, so waypoint_order can differ
        // from Google's for the same stops.
        if (optimize) {
            order.clear();
            double[] at = from;
            while (order.size() < stops.size()) {
                int best = -1;
                for (int n = 0; n < stops.size(); n++)
                    if (!order.contains(n) && (best < 0 || km(at, stops.get(n)) < km(at, stops.get(best)))) best = n;
                order.add(best);
                at = stops.get(best);
            }
        }
        List<double[]> path = new ArrayList<>();
        path.add(from);
        for (int n : order) path.add(stops.get(n));
        path.add(point(destination));
        JsonArray legs = new JsonArray(), waypointOrder = new JsonArray();
        order.forEach(waypointOrder::add);
        for (int n = 0; n + 1 < path.size(); n++) {
            double[] a = path.get(n), b = path.get(n + 1);
            JsonObject step = stretch(a, b), leg = stretch(a, b);
            step.addProperty("travel_mode", "DRIVING");
            JsonObject polyline = new JsonObject();
            polyline.addProperty("points", encode(List.of(a, b)));
            step.add("polyline", polyline);
            JsonArray steps = new JsonArray();
            steps.add(step);
            leg.add("steps", steps);
            legs.add(leg);
        }
        JsonObject route = new JsonObject(), overview = new JsonObject();
        route.add("legs", legs);
        route.add("waypoint_order", waypointOrder);
        overview.addProperty("points", encode(path));
        route.add("overview_polyline", overview);
        route.addProperty("summary", "Straight legs");
        JsonArray routes = new JsonArray();
        routes.add(route);
        o.addProperty("status", "OK");
        o.add("routes", routes);
        return o;
    }

    /** Distance, duration and both ends of a straight stretch. */
    private static JsonObject stretch(double[] a, double[] b) {
        double km = km(a, b);
        long seconds = Math.round(km / KMH * 3600);
        JsonObject o = new JsonObject(), distance = new JsonObject(), duration = new JsonObject();
        distance.addProperty("value", Math.round(km * 1000));
        distance.addProperty("text", String.format(Locale.US, "%.1f km", km));
        duration.addProperty("value", seconds);
        duration.addProperty("text", Math.max(1, Math.round(seconds / 60.0)) + " mins");
        o.add("distance", distance);
        o.add("duration", duration);
        o.add("start_location", latLng(a));
        o.add("end_location", latLng(b));
        return o;
    }

    private static JsonObject latLng(double[] p) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", p[0]);
        o.addProperty("lng", p[1]);
        return o;
    }

    private static String placeId(double[] p) {
        return String.format(Locale.US, "stub:%.6f,%.6f", p[0], p[1]);
    }

    /** A place id of ours, "lat,lng", or else an address hashed into the box. */
    static double[] point(String text) {
        // A real Google place id is hashed like an address here instead of being resolved to its
        // place.
        String t = text.trim().replaceFirst("^place_id:", "").replaceFirst("^stub:", "");
        if (t.matches("-?\\d+(\\.\\d+)?,\\s*-?\\d+(\\.\\d+)?")) {
            String[] p = t.split(",");
            return new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
        }
        try {
            byte[] h = MessageDigest.getInstance("MD5").digest(t.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8));
            double x = ((h[0] & 0xff) << 8 | (h[1] & 0xff)) / 65535.0, y = ((h[2] & 0xff) << 8 | (h[3] & 0xff)) / 65535.0;
            return new double[]{Math.round((LAT0 + x * SPAN) * 1e6) / 1e6, Math.round((LNG0 + y * SPAN) * 1e6) / 1e6};
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Great-circle distance in km. */
    static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline format. */
    static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5), lng = Math.round(p[1] * 1e5);
            encodeValue(lat - lastLat, out);
            encodeValue(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encodeValue(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
