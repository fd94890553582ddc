// Server replacement (runs and tests): services and items, equipment with parts, and assets with their
// monthly task counts and invoice/estimate amounts.
package stubserver;

import static stubserver.ApiServer.*;
import static stubserver.Store.*;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class ResourceHandlers {

    static void register(ApiServer s) {
        s.auth("srvitem/getSrvItemList", ResourceHandlers::services);
        s.auth("srvitem/getSrvItemDetails", r -> records(service(r, find(r, "services", "item_id"))));
        s.auth("equipments/getEquipList", ResourceHandlers::equipmentList);
        s.auth("equipments/getEquipDetails", r -> records(equipment(r, find(r, "equipment", "equip_id"))));
        s.auth("assets/getAssetsList", ResourceHandlers::assets);
        s.auth("assets/getAssetsDetails", ResourceHandlers::assetDetails);
        s.auth("assets/getDetails", ResourceHandlers::assetMonth);
    }

    private static JsonObject find(Req r, String coll, String param) {
        JsonObject o = r.store.get(coll, r.co(), r.id(param));
        if (o == null) throw notFound(coll.replaceFirst("s$", ""));
        return o;
    }

    private static JsonObject service(Req r, JsonObject sv) {
        JsonObject v = out(sv);
        v.addProperty("item_id", i(sv, "item_id"));
        v.addProperty("item_type", i(sv, "item_type"));
        v.addProperty("currency_unicode", s(r.store.ref("currencies", "currency_iso", s(r.company, "co_currency")), "currency_unicode"));
        lists(v, "cfields");
        return strings(v, "item_name", "item_price", "item_desc", "item_unit", "srvcat_name", "item_tax1", "item_tax2");
    }

    /** query and type[] (1 service, 2 item, 3 labor, 4 other). */
    private static JsonObject services(Req r) {
        List<Integer> types = r.ints("type[]");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject sv : r.store.all("services", r.co()))
            if (contains(s(sv, "item_name") + " " + s(sv, "item_desc"), r.str("query")) && (types.isEmpty() || types.contains(i(sv, "item_type"))))
                out.add(service(r, sv));
        out.sort(Comparator.comparing(v -> s(v, "item_name").toLowerCase()));
        return paged(out, r);
    }

    private static JsonObject equipment(Req r, JsonObject eq) {
        JsonObject v = out(eq), u = r.store.get("users", r.co(), s(eq, "equip_employee"));
        v.addProperty("equip_status", i(eq, "equip_status"));
        v.addProperty("custom_company_name", s(r.store.get("customers", r.co(), s(eq, "equip_customer_id")), "custom_company_name"));
        v.addProperty("user_fname", s(u, "user_fname"));
        v.addProperty("user_lname", s(u, "user_lname"));
        v.addProperty("assigned_for_employee", u == null ? "" : s(u, "user_fname") + " " + s(u, "user_lname"));
        lists(v, "part", "cfields");
        return strings(v, "equip_name", "equip_model", "equip_sn", "equip_price", "equip_date_buy", "equip_notes", "equip_maint_price", "equip_pic",
                "equip_suplier", "equip_maint_due", "equip_maint_due_time");
    }

    /** query and status[] (1 in service, 2 out of service, 3 needs repair, 4 being repaired, 5 sold). */
    private static JsonObject equipmentList(Req r) {
        List<Integer> statuses = r.ints("status[]");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject eq : r.store.all("equipment", r.co()))
            if (contains(s(eq, "equip_name") + " " + s(eq, "equip_model") + " " + s(eq, "equip_sn"), r.str("query"))
                    && (statuses.isEmpty() || statuses.contains(i(eq, "equip_status"))))
                out.add(equipment(r, eq));
        out.sort(Comparator.comparing(v -> s(v, "equip_name").toLowerCase()));
        return paged(out, r);
    }

    private static JsonObject asset(Req r, JsonObject a) {
        JsonObject v = out(a), country = r.store.ref("countries", "country_iso", s(a, "assets_country")), address = new JsonObject();
        v.addProperty("assets_id", i(a, "assets_id"));
        v.addProperty("assets_status", i(a, "assets_status"));
        v.addProperty("custom_name", s(r.store.get("customers", r.co(), s(a, "custom_id")), "custom_company_name"));
        v.addProperty("country_printable_name", s(country, "country_printable_name"));
        v.addProperty("state_name", CompanyHandlers.stateName(country, s(a, "assets_state")));
        address.addProperty("address", s(a, "assets_addr"));
        address.addProperty("city", s(a, "assets_city"));
        address.addProperty("state", s(a, "assets_state"));
        address.addProperty("zip", s(a, "assets_zip"));
        v.add("address", address);
        lists(v, "cfield");
        return strings(v, "assets_name", "assets_location", "assets_addr", "assets_city", "assets_zip", "assets_pic", "custom_id", "assets_notes",
                "assets_inactive_reason");
    }

    /** query, customer (0/absent = all) and status (2 active, 1 inactive, 0/absent any). */
    private static JsonObject assets(Req r) {
        Integer customer = r.integer("customer");
        int status = r.integer("status") == null ? 0 : r.integer("status");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : r.store.all("assets", r.co())) {
            JsonObject v = asset(r, a);
            if (!contains(s(v, "assets_name") + " " + s(v, "custom_name") + " " + s(v, "assets_addr"), r.str("query"))) continue;
            if (customer != null && customer != 0 && i(v, "custom_id") != customer) continue;
            if (status != 0 && (i(v, "assets_status") == 1) != (status == 2)) continue;
            out.add(v);
        }
        out.sort(Comparator.comparing(v -> s(v, "assets_name").toLowerCase()));
        return paged(out, r);
    }

    /** The asset with this month's task counts and invoice and estimate amounts. */
    private static JsonObject assetDetails(Req r) {
        JsonObject a = find(r, "assets", "asset_id"), v = asset(r, a);
        LocalDate now = LocalDate.now();
        v.add("event", tasks(r, s(a, "assets_id"), now.getYear(), now.getMonthValue()));
        v.add("invoices", amounts(r, "invoices", "inv", s(a, "assets_id"), now.getYear(), now.getMonthValue()));
        v.add("estimates", amounts(r, "estimates", "est", s(a, "assets_id"), now.getYear(), now.getMonthValue()));
        return records(v);
    }

    /** type 1 = tasks (event), 2 = invoices, 3 = estimates, for year and month ("MM"). */
    private static JsonObject assetMonth(Req r) {
        String id = s(find(r, "assets", "asset_id"), "assets_id");
        int type = r.integer("type") == null ? 1 : r.integer("type");
        int year = r.integer("year") == null ? LocalDate.now().getYear() : r.integer("year");
        int month = r.integer("month") == null ? LocalDate.now().getMonthValue() : r.integer("month");
        JsonObject o = ok();
        o.addProperty("type", type);
        if (type == 2) o.add("invoices", amounts(r, "invoices", "inv", id, year, month));
        else if (type == 3) o.add("estimates", amounts(r, "estimates", "est", id, year, month));
        else o.add("event", tasks(r, id, year, month));
        return o;
    }

    private static boolean inMonth(String date, int year, int month) {
        return date.length() >= 7 && date.startsWith(String.format("%04d-%02d", year, month));
    }

    private static JsonObject tasks(Req r, String assetId, int year, int month) {
        int open = 0, closed = 0, notServiced = 0;
        for (JsonObject e : r.store.all("events", r.co())) {
            if (!s(e, "e_asset_id").equals(assetId) || !inMonth(s(e, "e_date"), year, month)) continue;
            int st = i(e, "e_status");
            if (st == EventHandlers.COMPLETED) closed++;
            else if (st == EventHandlers.NOT_SERVICED) notServiced++;
            else open++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("open", String.valueOf(open));
        o.addProperty("close", String.valueOf(closed));
        o.addProperty("not_serviced", String.valueOf(notServiced));
        return o;
    }

    /** Sums, per document status, the totals of the lines that carry this asset. */
    private static JsonObject amounts(Req r, String coll, String p, String assetId, int year, int month) {
        String[] names = p.equals("inv") ? new String[]{"", "Draft", "Paid", "Partial", "PastDue", "Pending"}
                : new String[]{"", "Draft", "Accepted", "Declined", "Invoiced", "Pending"};
        String prefix = p.equals("inv") ? "invoices" : "estimates";
        double[] sums = new double[names.length];
        double total = 0;
        for (JsonObject doc : r.store.all(coll, r.co())) {
            if (!inMonth(s(doc, p + "_date"), year, month)) continue;
            for (JsonObject l : objects(arr(doc, "_lines"))) {
                if (!s(l, p + "rec_asset_id").equals(assetId)) continue;
                int st = i(doc, p + "_status");
                if (st > 0 && st < names.length) sums[st] += d(l, p + "rec_total");
                total += d(l, p + "rec_total");
            }
        }
        JsonObject o = new JsonObject();
        for (int n = 1; n < names.length; n++) o.addProperty(prefix + names[n], money(sums[n]));
        o.addProperty(prefix + "Total", money(total));
        return o;
    }
}
