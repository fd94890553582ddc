// Server replacement (runs and tests): customers - searched/filtered/paged list, details with balances
// computed from invoices and payments, create, edit, delete and the two short lists.
package stubserver;

import static stubserver.ApiServer.*;
import static stubserver.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

class CustomerHandlers {
    /** Form field of createclient/editclient -> customer record field. */
    private static final String[][] FORM = {{"customer_name", "custom_company_name"},
            {"type", "custom_type"}, {"category", "custom_cat"}, {"reason", "custom_inactive_reason"},
            {"email", "custom_email"}, {"country", "custom_country"}, {"state", "custom_state"}, {"street1", "custom_addr"},
            {"city", "custom_city"}, {"zip", "custom_zip"}, {"first_launch_image", "custom_phone"},
            {"phone_code", "custom_phone_code"}, {"website", "custom_www"}, {"inv_notes", "custom_inv_notes"},
            {"inv_terms", "custom_inv_terms"}, {"est_notes", "custom_est_notes"}, {"est_terms", "custom_est_terms"}};

    static void register(ApiServer s) {
        s.auth("customers/getclients", CustomerHandlers::list);
        s.auth("customers/clientdetail", r -> records(view(r.store, r.co(), find(r, r.id("custom_id")))));
        s.auth("customers/createclient", r -> save(r, null));
        s.auth("customers/editclient", r -> save(r, find(r, r.id("custom_id"))));
        s.auth("customers/deleteclient", CustomerHandlers::delete);
        s.auth("misc/getcustomlist", r -> ApiServer.list(views(r)));
        s.auth("misc/getcustomlistfordropdownlist", CustomerHandlers::dropdown);
    }

    static JsonObject find(Req r, String id) {
        JsonObject c = r.store.get("customers", r.co(), id);
        if (c == null) throw notFound("Customer");
        return c;
    }

    static boolean active(JsonObject c) {
        return "1".equals(s(c, "custom_status"));
    }

    private static List<JsonObject> views(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.all("customers", r.co())) out.add(view(r.store, r.co(), c));
        out.sort(Comparator.comparing(c -> s(c, "custom_company_name").toLowerCase()));
        return out;
    }

    /** type[]: customer types; status 2 active / 1 inactive; credit 2 with / 1 without; 0 or absent = any. */
    private static JsonObject list(Req r) {
        List<Integer> types = r.ints("type[]");
        int status = r.integer("status") == null ? 0 : r.integer("status"), credit = r.integer("credit") == null ? 0 : r.integer("credit");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : views(r)) {
            if (!contains(s(c, "custom_company_name") + " " + s(c, "custom_email") + " " + s(c, "custom_phone") + " " + s(c, "custom_city"), r.str("query"))) continue;
            if (!types.isEmpty() && !types.contains(i(c, "custom_type"))) continue;
            if (status != 0 && active(c) != (status == 2)) continue;
            if (credit != 0 && (d(c, "custom_credit") > 0) != (credit == 2)) continue;
            out.add(c);
        }
        return paged(out, r);
    }

    /** The customer with looked-up names and balances computed from its invoices and payments. */
    static JsonObject view(Store st, String co, JsonObject c) {
        JsonObject v = out(c), country = st.ref("countries", "country_iso", s(c, "custom_country"));
        String id = s(c, "custom_id");
        v.addProperty("country_printable_name", s(country, "country_printable_name"));
        v.addProperty("state_name", CompanyHandlers.stateName(country, s(c, "custom_state")));
        v.addProperty("ct_name", s(st.ref("customer_types", "ct_id", s(c, "custom_type")), "ct_name"));
        v.addProperty("customcat_name", s(st.ref("categories", "customcat_id", s(c, "custom_cat")), "customcat_name"));
        v.addProperty("custom_full_phone", s(c, "custom_phone").isEmpty() ? "" : s(c, "custom_phone_code") + s(c, "custom_phone"));
        List<String> place = new ArrayList<>();
        for (String p : new String[]{s(c, "custom_addr"), s(c, "custom_city"), (s(c, "custom_state") + " " + s(c, "custom_zip")).trim(),
                s(country, "country_printable_name")}) if (!p.isEmpty()) place.add(p);
        v.addProperty("custom_location", String.join(", ", place));
        double outstanding = 0, pastDue = 0, paid = 0, all = 0, year = 0, month = 0;
        for (JsonObject inv : st.all("invoices", co)) {
            if (!id.equals(s(inv, "inv_customer_id"))) continue;
            int status = i(inv, "inv_status");
            double due = d(inv, "inv_total") - d(inv, "inv_paid_amount");
            if (status == 3 || status == 4 || status == 5) outstanding += due;
            if (status == 4) pastDue += due;
            paid += d(inv, "inv_paid_amount");
        }
        LocalDate today = LocalDate.now();
        for (JsonObject p : st.all("transactions", co)) {
            if (!id.equals(s(p, "pay_customer_id")) || i(p, "payment_type") == 2 || s(p, "pay_date").length() < 10) continue;
            LocalDate date = LocalDate.parse(s(p, "pay_date").substring(0, 10));
            all += d(p, "pay_total_amount");
            if (date.getYear() == today.getYear()) year += d(p, "pay_total_amount");
            if (date.getYear() == today.getYear() && date.getMonth() == today.getMonth()) month += d(p, "pay_total_amount");
        }
        v.addProperty("custom_outstanding", money(outstanding));
        v.addProperty("past_due_total", money(pastDue));
        v.addProperty("paid", money(paid));
        v.addProperty("custom_credit", money(d(c, "custom_credit")));
        v.addProperty("credit", money(d(c, "custom_credit")));
        v.addProperty("can_get_invoice_by_snailmail", MoneyHandlers.snailMailable(st.get("companies", null, co), c));
        v.addProperty("payment_all_total_amount", money(all));
        v.addProperty("payment_year_total_amount", money(year));
        v.addProperty("payment_month_total_amount", money(month));
        return strings(v, "custom_company_name", "custom_email", "custom_ccemail", "custom_email_msg", "custom_country",
                "custom_state", "custom_city", "custom_zip", "custom_addr", "custom_phone", "custom_phone_code", "custom_www",
                "custom_status", "custom_inactive_reason", "custom_type", "custom_cat", "custom_date_reg", "custom_discount",
                "custom_pic", "custom_inv_terms", "custom_inv_notes", "custom_est_terms", "custom_est_notes");
    }

    private static JsonObject save(Req r, JsonObject c) {
        r.require("Customers");
        String name = r.str("customer_name");
        if (c == null ? name == null || name.isBlank() : name != null && name.isBlank()) throw badRequest("Customer name is required");
        Double discount = r.dbl("discount");
        if (discount != null && (discount < 0 || discount > 100)) throw badRequest("Discount must be between 0 and 100");
        boolean created = c == null;
        if (created) {
            c = new JsonObject();
            c.addProperty("custom_status", "1");
            c.addProperty("custom_date_reg", today());
            c.addProperty("custom_discount", "0.00");
            c.addProperty("custom_credit", "0.00");
            c.addProperty("custom_pic", "nopic.png");
        }
        for (String[] f : FORM) if (r.has(f[0])) c.addProperty(f[1], r.str(f[0]).trim());
        if (r.has("since")) c.addProperty("custom_date_reg", since(r));
        JsonObject country = r.store.ref("countries", "country_printable_name", s(c, "custom_country"));
        if (country != null) c.addProperty("custom_country", s(country, "country_iso"));
        if (r.integer("status") != null) c.addProperty("custom_status", r.integer("status") == 1 ? "1" : "0");
        if (discount != null) c.addProperty("custom_discount", money(discount));
        c.addProperty("custom_date_update", now());
        if (created) r.store.add("customers", r.co(), c);
        JsonObject o = ok(created ? "Customer created" : "Customer saved");
        o.addProperty("custom_id", i(c, "custom_id"));
        return o;
    }

    /** "since" comes as the company shows dates (co_dformat, PHP letters) or as yyyy-MM-dd; kept as yyyy-MM-dd. */
    private static String since(Req r) {
        String v = r.str("since").trim();
        if (v.isEmpty() || v.matches("\\d{4}-\\d{2}-\\d{2}")) return v;
        String pattern = s(r.company, "co_dformat").replace("M", "MMM").replace("d", "dd").replace("m", "MM").replace("Y", "yyyy");
        try {
            return LocalDate.parse(v, DateTimeFormatter.ofPattern(pattern, Locale.US)).toString();
        } catch (RuntimeException e) {
            throw badRequest("Wrong date in since");
        }
    }

    private static JsonObject delete(Req r) {
        r.require("Customers");
        r.store.remove("customers", r.co(), find(r, r.id("custom_id")).get("custom_id").getAsString());
        return ok("Customer deleted");
    }

    private static JsonObject dropdown(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject c : views(r)) {
            if (!active(c)) continue;
            JsonObject x = new JsonObject();
            x.addProperty("customer_id", i(c, "custom_id"));
            x.addProperty("customer_name", s(c, "custom_company_name"));
            a.add(x);
        }
        JsonObject o = ok();
        o.add("customers", a);
        return o;
    }
}
