// Server replacement (runs and tests): employees (list, details, delete), crews and the staff short list.
package stubserver;

import static stubserver.ApiServer.*;
import static stubserver.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

class StaffHandlers {

    static void register(ApiServer s) {
        s.auth("staff/getusers", StaffHandlers::users);
        s.auth("staff/userdetail", r -> records(employee(r.store, r.co(), find(r, r.id("user_id")), true)));
        s.auth("staff/deleteuser", StaffHandlers::delete);
        s.auth("staff/getcrews", r -> paged(filter(crews(r.store, r.co()), "crew_name", r.str("query")), r));
        s.auth("misc/getstafflist", r -> ApiServer.list(employees(r.store, r.co())));
    }

    private static JsonObject find(Req r, String id) {
        JsonObject u = r.store.get("users", r.co(), id);
        if (u == null) throw notFound("Employee");
        return u;
    }

    /** User ids listed in a crew's crew_list ("1,2,5"). */
    static List<String> members(JsonObject crew) {
        List<String> ids = new ArrayList<>();
        for (String id : s(crew, "crew_list").split(",")) if (!id.isBlank()) ids.add(id.trim());
        return ids;
    }

    static List<JsonObject> employees(Store st, String co) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.all("users", co)) out.add(employee(st, co, u, false));
        out.sort(Comparator.comparing(u -> (s(u, "user_fname") + " " + s(u, "user_lname")).toLowerCase()));
        return out;
    }

    /** The employee with names looked up, the crews they belong to and, in full, permission groups. */
    static JsonObject employee(Store st, String co, JsonObject u, boolean full) {
        JsonObject v = out(u), country = st.ref("countries", "country_iso", s(u, "user_country"));
        v.addProperty("role", i(u, "user_role"));
        v.addProperty("co_id", s(u, "user_company_id"));
        v.addProperty("country_iso", s(u, "user_country"));
        v.addProperty("country_printable_name", s(country, "country_printable_name"));
        v.addProperty("state_code", s(u, "user_state"));
        v.addProperty("state_name", CompanyHandlers.stateName(country, s(u, "user_state")));
        v.addProperty("user_full_phone", s(u, "user_phone").isEmpty() ? "" : s(u, "user_phone_code") + s(u, "user_phone"));
        v.addProperty("accountStatus", i(u, "user_status") == 1 ? "1" : "0");
        JsonArray crews = new JsonArray();
        for (JsonObject c : st.all("crews", co)) if (members(c).contains(s(u, "user_id"))) crews.add(out(c));
        v.add("crews", crews);
        if (full) {
            JsonArray groups = new JsonArray();
            for (JsonObject p : objects(arr(u, "_perms"))) {
                JsonObject g = new JsonObject();
                g.addProperty("page_gr_id", String.valueOf(groups.size() + 1));
                g.addProperty("page_gr_name", s(p, "page_title"));
                g.addProperty("page_gr_has_child", "0");
                g.add("list", new JsonArray());
                g.getAsJsonArray("list").add(p.deepCopy());
                groups.add(g);
            }
            v.add("permissions", groups);
        }
        return strings(v, "user_fname", "user_lname", "user_email", "user_phone", "user_phone_code", "user_addr", "user_city",
                "user_zip", "user_country", "user_state", "user_hire", "user_birth", "user_rate", "user_pic", "user_title");
    }

    /** status 2 = login enabled, 1 = disabled, 0 or absent = any. */
    private static JsonObject users(Req r) {
        int status = r.integer("status") == null ? 0 : r.integer("status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : employees(r.store, r.co())) {
            if (!contains(s(u, "user_fname") + " " + s(u, "user_lname") + " " + s(u, "user_email"), r.str("query"))) continue;
            if (status != 0 && (i(u, "user_status") == 1) != (status == 2)) continue;
            out.add(u);
        }
        return paged(out, r);
    }

    /** Removes another, non-admin employee, with their crew places, event places and timer. */
    private static JsonObject delete(Req r) {
        r.require("Employees");
        JsonObject u = find(r, r.id("user_id"));
        String id = s(u, "user_id");
        if (id.equals(r.userId()) || "1".equals(s(u, "user_role"))) throw badRequest("This employee can't be deleted");
        r.store.remove("users", r.co(), id);
        for (JsonObject c : r.store.all("crews", r.co())) {
            List<String> ids = members(c);
            ids.remove(id);
            c.addProperty("crew_list", String.join(",", ids));
        }
        for (JsonObject e : r.store.all("events", r.co())) {
            JsonArray staff = arr(e, "_staff"), kept = new JsonArray();
            staff.forEach(x -> { if (!x.getAsString().equals(id)) kept.add(x); });
            e.add("_staff", kept);
        }
        for (JsonObject t : r.store.all("timers", r.co())) if (s(t, "user_id").equals(id)) r.store.arr("timers").remove(t);
        r.store.sessions.values().removeAll(Arrays.asList(id));
        return ok("Employee deleted");
    }

    static List<JsonObject> crews(Store st, String co) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.all("crews", co)) out.add(crew(st, co, c));
        out.sort(Comparator.comparing(c -> s(c, "crew_name").toLowerCase()));
        return out;
    }

    static JsonObject crew(Store st, String co, JsonObject c) {
        JsonObject v = out(c);
        JsonArray list = new JsonArray();
        for (String id : members(c)) {
            JsonObject u = st.get("users", co, id);
            if (u != null) list.add(employee(st, co, u, false));
        }
        v.add("elist", list);
        return strings(v, "crew_name", "crew_notes");
    }

    static List<JsonObject> filter(List<JsonObject> items, String field, String query) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : items) if (contains(s(o, field), query)) out.add(o);
        return out;
    }
}
