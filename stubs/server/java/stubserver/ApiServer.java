// Small working replacement of the app's REST server (TelbevanApi and MapsApi's geocode/directions) for
// runs and tests: the JDK HTTP server, routing, token check, error answers and paging helpers.
package stubserver;

import static stubserver.Store.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ApiServer {

    /**
     * A handler turns one request into the JSON body of a 200 answer; to send an error answer it
     * throws ApiException, which serve turns into that status and body.
     */
    public interface Handler {
        JsonObject handle(Req r);
    }

    /** An error answer: HTTP status plus the JSON body {status 0, code, msg} the app's ApiError reads. */
    public static class ApiException extends RuntimeException {
        /**
         * http is the HTTP status line code, and code is the app-level error number that serve
         * copies into the body's "code" field.
         */
        final int http, code;

        ApiException(int http, int code, String msg) {
            super(msg);
            this.http = http;
            this.code = code;
        }
    }

    /**
     * Error numbers put into the "code" field of error bodies; serve uses 10000 for unexpected
     * failures.
     */
    static final int ACCESS_DENIED = 10030, PERMISSION_DENIED = 10029, BAD_REQUEST = 10001, NOT_FOUND = 10004;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * Kept so serve can load the file again when the day changes.
     */
    private final Path dataFile;
    /**
     * Not final because serve swaps in a freshly loaded Store on a new day; each request reads the
     * Store current when its Req is built.
     */
    Store store;
    private final HttpServer server;
    /**
     * Both maps are keyed by the path without leading or trailing slashes; serve looks in open
     * first, so a path in both needs no token.
     */
    private final Map<String, Handler> open = new HashMap<>(), authed = new HashMap<>();

    private ApiServer(Path dataFile, Store store, HttpServer server) {
        this.dataFile = dataFile;
        this.store = store;
        this.server = server;
    }

    /** Loads dataFile and serves it on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(Path dataFile, int port) {
        HttpServer http;
        Store store;
        try {
            store = Store.load(dataFile);
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ApiServer s = new ApiServer(dataFile, store, http);
        // Every route is put into the maps before the server starts, so serve only ever reads
        // them.
        AuthHandlers.register(s);
        CompanyHandlers.register(s);
        CustomerHandlers.register(s);
        StaffHandlers.register(s);
        EventHandlers.register(s);
        TimeHandlers.register(s);
        MoneyHandlers.register(s);
        ResourceHandlers.register(s);
        MapsHandlers.register(s);
        // One context at the root sends every path to serve, which does its own routing.
        http.createContext("/", s::serve);
        http.start();
        return s;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        // With no arguments this serves the sample data on port 8080.
        ApiServer s = start(Paths.get(args.length > 0 ? args[0] : "stubs/server/sample-data.json"),
                args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Server replacement listening on " + s.baseUrl());
    }

    /** A path anyone may call. */
    void open(String path, Handler h) {
        open.put(path, h);
    }

    /** A path that needs the token and user key of a logged-in user. */
    void auth(String path, Handler h) {
        authed.put(path, h);
    }

    private void serve(HttpExchange ex) throws IOException {
        int http = 200;
        JsonObject body;
        try {
            // Slashes at both ends are stripped, so "/login/" and "login" reach the same handler.
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            if (!LocalDate.now().equals(store.day)) { // the day has turned: the data file's dates anew, sessions kept
                Store fresh = Store.load(dataFile);
                // Copying the sessions keeps tokens issued before the reload valid, so logged-in
                // users are not logged out at the day change.
                fresh.sessions.putAll(store.sessions);
                store = fresh;
            }
            Req r = new Req(store, ex);
            Handler h = open.get(path);
            // Only paths found in authed are authenticated; authenticate throws a 401 before the
            // handler runs when the token or key does not match.
            if (h == null && (h = authed.get(path)) != null) r.authenticate();
            if (h == null) throw new ApiException(404, NOT_FOUND, "Unknown path " + path);
            body = h.handle(r);
        } catch (ApiException e) {
            http = e.http;
            body = fail(e.getMessage());
            body.addProperty("code", e.code);
        } catch (RuntimeException e) {
            e.printStackTrace();
            http = 500;
            body = fail("Server error: " + e);
            body.addProperty("code", 10000);
        }
        // The length is taken from the UTF-8 bytes, not the string, because sendResponseHeaders
        // needs the exact byte count of the body.
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(http, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- answers ----

    static JsonObject ok() {
        return ok("");
    }

    static JsonObject ok(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        return o;
    }

    /** A refused request whose caller reads the message of a status-0 answer (HTTP 200); the others throw badRequest. */
    static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", msg);
        return o;
    }

    static JsonObject records(JsonElement records) {
        JsonObject o = ok();
        o.add("records", records);
        return o;
    }

    /**
     * count here is the number of items given; paged overwrites it with the total.
     */
    static JsonObject list(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        JsonObject o = ok();
        o.add("records", a);
        o.addProperty("count", items.size());
        return o;
    }

    /** One page of items with iop, count and pagination {current, previous, next, last, info}. */
    static JsonObject paged(List<JsonObject> items, Req r) {
        int iop = r.integer("iop") == null || r.integer("iop") <= 0 ? 20 : r.integer("iop");
        int count = items.size(), last = Math.max(1, (count + iop - 1) / iop);
        int page = r.integer("page") == null ? 1 : r.integer("page");
        int cur = Math.min(Math.max(1, page), last), from = (cur - 1) * iop, to = Math.min(count, cur * iop);
        JsonObject o = list(items.subList(from, to));
        // Replaces the page size that list wrote with the total count across all pages.
        o.addProperty("count", count);
        o.addProperty("iop", iop);
        JsonObject p = new JsonObject();
        p.addProperty("current", cur);
        p.addProperty("previous", Math.max(1, cur - 1));
        p.addProperty("next", Math.min(last, cur + 1));
        p.addProperty("last", last);
        p.addProperty("info", count == 0 ? "0 of 0" : (from + 1) + "-" + to + " of " + count);
        o.add("pagination", p);
        return o;
    }

    static ApiException notFound(String what) {
        // The first letter is capitalised, so notFound("customer") gives "Customer not found".
        return new ApiException(404, NOT_FOUND, Character.toUpperCase(what.charAt(0)) + what.substring(1) + " not found");
    }

    static ApiException badRequest(String msg) {
        return new ApiException(400, BAD_REQUEST, msg);
    }

    /** One request: its parameters (query, form or JSON body) and, once authenticated, its user and company. */
    public static class Req {
        final Store store;
        final HttpExchange ex;
        final Map<String, List<String>> params = new HashMap<>();
        /**
         * json is set only for a JSON body, in which case params holds just the query string; user
         * and company stay null until authenticate runs.
         */
        JsonObject json, user, company;

        Req(Store store, HttpExchange ex) throws IOException {
            this.store = store;
            this.ex = ex;
            // The query is parsed before a form body, so for a key sent in both, str returns the
            // query's value.
            parse(ex.getRequestURI().getRawQuery());
            byte[] raw;
            try (InputStream in = ex.getRequestBody()) {
                raw = in.readAllBytes();
            }
            String body = new String(raw, StandardCharsets.UTF_8), type = ex.getRequestHeaders().getFirst("Content-Type");
            // A body counts as JSON only when the Content-Type contains "json" and the body is not
            // blank; a JSON body that is not an object throws and so becomes a 500 answer.
            if (type != null && type.contains("json") && !body.isBlank()) json = new JsonParser().parse(body).getAsJsonObject();
            else parse(body);
        }

        /**
         * Pairs split on "&", empty pairs are skipped, a key without "=" gets an empty value and
         * repeats collect in order, so "a=1&b&a=2" gives a:[1,2] and b:[""]; URLDecoder also turns
         * "+" into a space.
         */
        private void parse(String s) {
            if (s == null || s.isEmpty()) return;
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                params.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
            }
        }

        /**
         * Access needs all three: the token must name a session, the user key header must equal
         * the user's user_api_key, and user_status must be 1; any miss gives 401 with
         * ACCESS_DENIED.
         */
        void authenticate() {
            String token = ex.getRequestHeaders().getFirst("Examplestore-Token");
            String key = ex.getRequestHeaders().getFirst("Examplestore-Ukey");
            String userId = token == null ? null : store.sessions.get(token);
            user = userId == null ? null : store.user(userId);
            if (user == null || !s(user, "user_api_key").equals(key) || i(user, "user_status") != 1)
                throw new ApiException(401, ACCESS_DENIED, "Access denied");
            company = store.get("companies", null, s(user, "user_company_id"));
        }

        /**
         * Valid only after authenticate has set company and user.
         */
        String co() {
            return s(company, "co_id");
        }

        String userId() {
            return s(user, "user_id");
        }

        boolean has(String k) {
            return params.containsKey(k);
        }

        String str(String k) {
            List<String> v = params.get(k);
            // The first value of a repeated key, or null when the key is absent.
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String str(String k, String def) {
            String v = str(k);
            return v == null ? def : v;
        }

        /**
         * Read through dbl, so "3.7" gives 3 by truncation, a blank value gives null and a
         * non-number gives a 400.
         */
        Integer integer(String k) {
            Double d = dbl(k);
            return d == null ? null : d.intValue();
        }

        Double dbl(String k) {
            String v = str(k);
            if (v == null || v.isBlank()) return null;
            try {
                return Double.parseDouble(v.trim());
            } catch (NumberFormatException e) {
                throw badRequest("Wrong value of " + k);
            }
        }

        /** The integers of a repeated parameter such as "type[]". */
        List<Integer> ints(String k) {
            List<Integer> out = new ArrayList<>();
            for (String v : params.getOrDefault(k, List.of())) if (!v.isBlank()) out.add((int) Double.parseDouble(v.trim()));
            return out;
        }

        /** A required integer id. */
        String id(String k) {
            Integer v = integer(k);
            if (v == null) throw badRequest("Missing " + k);
            return String.valueOf(v);
        }

        /** A date sent as yyyy-MM-dd or as Date.toString(); null when absent. */
        LocalDate date(String k) {
            String v = str(k);
            if (v == null || v.isBlank()) return null;
            try {
                if (v.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(v.substring(0, 10));
                return ZonedDateTime.parse(v, DateTimeFormatter.ofPattern("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US)).toLocalDate();
            } catch (RuntimeException e) {
                throw badRequest("Wrong date in " + k);
            }
        }

        boolean admin() {
            // Role "1" is the admin role; it passes every canEdit check.
            return "1".equals(s(user, "user_role"));
        }

        /** Full access (level 2) to a page such as "Customers", or admin. */
        boolean canEdit(String pageTitle) {
            if (admin()) return true;
            for (JsonObject p : objects(arr(user, "_perms")))
                if (pageTitle.equals(s(p, "page_title")) && i(p, "acl_access_level") == 2) return true;
            return false;
        }

        void require(String pageTitle) {
            // Refusal is a 403 with PERMISSION_DENIED, distinct from the 401 of a failed token
            // check.
            if (!canEdit(pageTitle)) throw new ApiException(403, PERMISSION_DENIED, "Permission denied");
        }
    }
}
