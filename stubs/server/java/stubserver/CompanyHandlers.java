// Server replacement (runs and tests): company details, the three first-setup steps, route addresses,
// saved geocodes and the reference lists (countries, currencies, types, categories, fields, permissions).
package stubserver;

import static stubserver.ApiServer.*;
import static stubserver.Store.*;

import com.google.gson.JsonObject;

import java.util.List;

class CompanyHandlers {
    private static final List<String> DATE_FORMATS = List.of("M d, Y", "m/d/Y", "d-M-Y", "d.m.Y");
    private static final List<String> TIME_FORMATS = List.of("g:i a", "H:i");
    /** Money format position -> thousands and decimal separators. */
    private static final String[][] SEPARATORS = {{",", "."}, {".", ","}, {" ", "."}};

    static void register(ApiServer s) {
        s.auth("company/getCompanyDetails", r -> records(view(r)));
        s.auth("company/updateDetailsInFirstSetup", CompanyHandlers::details);
        s.auth("company/updateContactInformationInFirstSetup", CompanyHandlers::contacts);
        s.auth("company/updatePreferencesInFirstSetup", CompanyHandlers::preferences);
        s.auth("company/update", CompanyHandlers::update);
        s.auth("misc/setLocation", CompanyHandlers::setLocation);
        s.auth("misc/getpermissions", r -> records(arr(r.user, "_perms")));
        s.auth("misc/getcountries", r -> records(r.store.arr("countries")));
        s.auth("misc/getcurrencies", r -> records(r.store.arr("currencies")));
        s.auth("misc/getcustomtypes", r -> records(r.store.arr("customer_types")));
        s.auth("customers/getcategories", r -> records(r.store.arr("categories")));
        s.auth("misc/getfields", r -> records(r.store.arr("fields")));
        s.auth("calendar/getSettingsCalendar", CompanyHandlers::invoiceSettings);
    }

    /** The company with the current user's id, role and names and the looked-up names of its codes. */
    static JsonObject view(Req r) {
        JsonObject c = out(r.company), country = r.store.ref("countries", "country_iso", s(c, "co_country"));
        JsonObject currency = r.store.ref("currencies", "currency_iso", s(c, "co_currency"));
        c.addProperty("user_id", r.userId());
        c.addProperty("user_role", s(r.user, "user_role"));
        c.addProperty("firstname", s(r.user, "user_fname"));
        c.addProperty("lastname", s(r.user, "user_lname"));
        c.addProperty("country_printable_name", s(country, "country_printable_name"));
        c.addProperty("country_phone_code", s(country, "country_phone_code"));
        c.addProperty("state_name", stateName(country, s(c, "co_state")));
        c.addProperty("currency_name", s(currency, "currency_name"));
        c.addProperty("currency_unicode", s(currency, "currency_unicode"));
        c.addProperty("pro_name", s(r.store.ref("fields", "pro_id", s(c, "pro_id")), "pro_name"));
        c.addProperty("co_phone_full", s(c, "co_phone_code") + s(c, "co_phone"));
        for (String end : new String[]{"start", "end"}) {
            String address = s(c, "co_route_" + end + "_location");
            c.addProperty(end + "_location_status", geoStatus(r.store, address));
            if (geoStatus(r.store, address) == 1) c.add(end + "_location_geo", out(geocode(r.store, address)));
        }
        return strings(c, "co_name", "co_first", "set_last_page", "company_inv_notes", "company_inv_terms",
                "co_route_start_location", "co_route_end_location");
    }

    static String stateName(JsonObject country, String code) {
        for (JsonObject st : objects(arr(country, "states"))) if (s(st, "state_code").equals(code)) return s(st, "state_name");
        return code;
    }

    /** The saved geocode of an address, or null. */
    static JsonObject geocode(Store st, String address) {
        return address.isEmpty() ? null : st.ref("geocodes", "placeid_md5_location", address);
    }

    /** 0 = not geocoded yet, 1 = geocoded, 2 = the lookup failed (saved without coordinates or as place "0"). */
    static int geoStatus(Store st, String address) {
        JsonObject g = geocode(st, address);
        return g == null ? 0 : s(g, "placeid_lat").isEmpty() || s(g, "placeid_map_placeid").equals("0") ? 2 : 1;
    }

    private static JsonObject details(Req r) {
        String name = r.str("co_name", "").trim(), first = r.str("first_name", "").trim(), last = r.str("last_name", "").trim();
        if (name.isEmpty() || first.isEmpty() || last.isEmpty()) return fail("Company name, first name and last name are required");
        r.company.addProperty("co_name", name);
        if (r.integer("field") != null) r.company.addProperty("pro_id", String.valueOf(r.integer("field")));
        r.user.addProperty("user_fname", first);
        r.user.addProperty("user_lname", last);
        r.company.addProperty("set_last_page", "2");
        return ok();
    }

    private static JsonObject contacts(Req r) {
        String city = r.str("city", "").trim(), street = r.str("street", "").trim(), zip = r.str("zip", "").trim();
        if (city.isEmpty() || street.isEmpty() || zip.isEmpty()) return fail("City, address and zip are required");
        r.company.addProperty("co_country", r.str("country", ""));
        r.company.addProperty("co_state", r.str("state", ""));
        r.company.addProperty("co_city", city);
        r.company.addProperty("co_street1", street);
        r.company.addProperty("co_zip", zip);
        r.company.addProperty("co_phone_code", r.str("phone_code", ""));
        r.company.addProperty("co_phone", r.str("first_launch_image", ""));
        r.company.addProperty("set_last_page", "3");
        return ok();
    }

    /**
     * The last step; setup ends (co_first "0") only once the first two steps were saved too. set_last_page is
     * the page (1 to 3) that setup goes on with.
     */
    private static JsonObject preferences(Req r) {
        JsonObject c = r.company;
        if (r.str("currency") != null) c.addProperty("co_currency", r.str("currency"));
        Integer date = r.integer("date_format"), time = r.integer("time_format"), money = r.integer("money_format");
        if (date != null && date >= 0 && date < DATE_FORMATS.size()) c.addProperty("co_dformat", DATE_FORMATS.get(date));
        if (time != null && time >= 0 && time < TIME_FORMATS.size()) c.addProperty("co_tformat", TIME_FORMATS.get(time));
        if (money != null && money >= 0 && money < SEPARATORS.length) {
            c.addProperty("co_mformat", String.valueOf(money));
            c.addProperty("co_tsep", SEPARATORS[money][0]);
            c.addProperty("co_dsep", SEPARATORS[money][1]);
        }
        if (r.integer("start_day") != null) c.addProperty("co_wstart", r.integer("start_day"));
        c.addProperty("co_first", s(c, "set_last_page").equals("3") ? "0" : "1");
        return ok();
    }

    /** JSON {information: {co_route_start_location, co_route_end_location}}. */
    private static JsonObject update(Req r) {
        JsonObject info = r.json == null || !r.json.has("information") ? null : r.json.getAsJsonObject("information");
        if (info == null) throw badRequest("Missing information");
        for (String k : new String[]{"co_route_start_location", "co_route_end_location"})
            if (info.has(k)) r.company.addProperty(k, s(info, k));
        return ok();
    }

    /** JSON {location: [LocationGeocode]}; a geocode without coordinates or with place "0" marks a failed lookup. */
    private static JsonObject setLocation(Req r) {
        // No geocoding service is called: each geocode is kept exactly as the client sends it,
        // replacing any saved one for the same key, so geoStatus reflects only what was saved.
        if (r.json == null) throw badRequest("Missing location");
        for (JsonObject g : objects(arr(r.json, "location"))) {
            if (s(g, "placeid_md5_location").isEmpty()) continue;
            JsonObject old = geocode(r.store, s(g, "placeid_md5_location"));
            if (old != null) r.store.arr("geocodes").remove(old);
            r.store.arr("geocodes").add(g);
        }
        return ok();
    }

    private static JsonObject invoiceSettings(Req r) {
        JsonObject o = r.company.has("_invoice_settings") ? r.company.getAsJsonObject("_invoice_settings").deepCopy() : new JsonObject();
        o.addProperty("dei_co_id", i(r.company, "co_id"));
        o.addProperty("dei_user_id", i(r.user, "user_id"));
        return records(o);
    }
}
