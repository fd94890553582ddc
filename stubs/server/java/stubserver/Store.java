// Records of the app's server replacement (runs and tests), kept in memory as Gson JsonObjects and loaded
// at start from a JSON data file; plus the JSON helpers the handlers share.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Store {
    /** Per collection: its id field and the field naming its company. */
    static final Map<String, String[]> KEYS = new HashMap<>();
    /** Collections whose ids the app models read as Int. */
    private static final Set<String> INT_IDS = Set.of("assets", "services", "timers", "timeline");
    /** "@+3" or "@-1 09:30:00" in the data file: a date (and time) relative to today; "@now-45m": minutes from now. */
    private static final Pattern RELATIVE = Pattern.compile("@([+-]\\d+)( .*)?"), NOW = Pattern.compile("@now([+-]\\d+)m");
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");

    static {
        key("companies", "co_id", null);
        key("users", "user_id", "user_company_id");
        key("customers", "custom_id", "custom_company_id");
        key("crews", "crew_id", "crew_co_id");
        key("equipment", "equip_id", "equip_co_id");
        key("services", "item_id", "item_co_id");
        key("assets", "assets_id", "assets_co_id");
        key("events", "e_id", "e_co_id");
        key("invoices", "inv_id", "inv_co_id");
        key("estimates", "est_id", "est_co_id");
        key("expenses", "exp_id", "exp_co_id");
        key("expense_categories", "expcat_id", "expcat_co_id");
        key("transactions", "pay_id", "pay_co_id");
        key("timers", "empt_id", "empt_co_id");
        key("timeline", "empt_id", "empt_co_id");
    }

    private static void key(String coll, String id, String co) {
        KEYS.put(coll, new String[]{id, co});
    }

    final JsonObject root;
    /** The day that the data file's relative dates were resolved on. */
    final LocalDate day;
    /** Login token -> user id. */
    final Map<String, String> sessions = new HashMap<>();

    private Store(JsonObject root, LocalDate day) {
        this.root = root;
        this.day = day;
    }

    static Store load(Path file) throws IOException {
        JsonObject root;
        LocalDateTime now = LocalDateTime.now();
        try (Reader r = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            root = (JsonObject) relative(new JsonParser().parse(r), now);
        }
        Store st = new Store(root, now.toLocalDate());
        String firstCo = s(objects(st.arr("companies")).get(0), "co_id");
        for (Map.Entry<String, String[]> e : KEYS.entrySet())
            if (e.getValue()[1] != null)
                for (JsonObject o : objects(st.arr(e.getKey())))
                    if (!o.has(e.getValue()[1])) o.addProperty(e.getValue()[1], firstCo);
        return st;
    }

    private static JsonElement relative(JsonElement e, LocalDateTime now) {
        if (e.isJsonObject()) for (String k : e.getAsJsonObject().keySet()) e.getAsJsonObject().add(k, relative(e.getAsJsonObject().get(k), now));
        else if (e.isJsonArray()) for (int n = 0; n < e.getAsJsonArray().size(); n++) e.getAsJsonArray().set(n, relative(e.getAsJsonArray().get(n), now));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE.matcher(e.getAsString()), n = NOW.matcher(e.getAsString());
            if (m.matches()) return new JsonPrimitive(now.toLocalDate().plusDays(Long.parseLong(m.group(1))) + (m.group(2) == null ? "" : m.group(2)));
            if (n.matches()) return new JsonPrimitive(now.plusMinutes(Long.parseLong(n.group(1))).format(DATE_TIME));
        }
        return e;
    }

    /** A top-level array of the data file (a collection or a reference list). */
    JsonArray arr(String name) {
        if (!root.has(name)) root.add(name, new JsonArray());
        return root.getAsJsonArray(name);
    }

    /** The records of a collection that belong to company co (all of them when co is null). */
    List<JsonObject> all(String coll, String co) {
        List<JsonObject> out = new ArrayList<>();
        String coField = KEYS.get(coll)[1];
        for (JsonObject o : objects(arr(coll))) if (co == null || coField == null || co.equals(s(o, coField))) out.add(o);
        return out;
    }

    JsonObject get(String coll, String co, Object id) {
        if (id == null) return null;
        for (JsonObject o : all(coll, co)) if (String.valueOf(id).equals(s(o, KEYS.get(coll)[0]))) return o;
        return null;
    }

    /** Gives the record the next free id and company co, then keeps it. */
    JsonObject add(String coll, String co, JsonObject o) {
        int next = 1;
        for (JsonObject x : objects(arr(coll))) next = Math.max(next, i(x, KEYS.get(coll)[0]) + 1);
        if (INT_IDS.contains(coll)) o.addProperty(KEYS.get(coll)[0], next);
        else o.addProperty(KEYS.get(coll)[0], String.valueOf(next));
        if (KEYS.get(coll)[1] != null) o.addProperty(KEYS.get(coll)[1], co);
        arr(coll).add(o);
        return o;
    }

    boolean remove(String coll, String co, Object id) {
        JsonObject o = get(coll, co, id);
        return o != null && arr(coll).remove(o);
    }

    JsonObject user(String id) {
        return get("users", null, id);
    }

    JsonObject userByEmail(String email) {
        for (JsonObject u : all("users", null)) if (s(u, "user_email").equalsIgnoreCase(email == null ? "" : email.trim())) return u;
        return null;
    }

    /** The first element of reference list name whose field equals value. */
    JsonObject ref(String name, String field, String value) {
        for (JsonObject o : objects(arr(name))) if (s(o, field).equals(value)) return o;
        return null;
    }

    // ---- JSON helpers ----

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) for (JsonElement e : a) out.add(e.getAsJsonObject());
        return out;
    }

    /** The string value of a field, "" when absent or null. */
    static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() || !o.get(k).isJsonPrimitive() ? "" : o.get(k).getAsString();
    }

    static double d(JsonObject o, String k) {
        try {
            return s(o, k).isBlank() ? 0 : Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** A copy for an answer: without internal "_" fields and passwords. */
    static JsonObject out(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : new ArrayList<>(c.keySet())) if (k.startsWith("_") || k.equals("user_password")) c.remove(k);
        return c;
    }

    /** Adds "" for each absent field, for models that read those strings without a null check. */
    static JsonObject strings(JsonObject o, String... keys) {
        for (String k : keys) if (!o.has(k) || o.get(k).isJsonNull()) o.addProperty(k, "");
        return o;
    }

    static JsonObject lists(JsonObject o, String... keys) {
        for (String k : keys) if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o;
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static boolean contains(String text, String query) {
        return query == null || query.isBlank() || text.toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT));
    }

    /** True when yyyy-MM-dd... date lies within [from, to]; null bounds are open. */
    static boolean within(String date, LocalDate from, LocalDate to) {
        if (date.length() < 10) return from == null && to == null;
        LocalDate dd = LocalDate.parse(date.substring(0, 10));
        return (from == null || !dd.isBefore(from)) && (to == null || !dd.isAfter(to));
    }
}
