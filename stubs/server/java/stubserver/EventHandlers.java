// Server replacement (runs and tests): calendar events - lists by day and month, details, filter
// parameters, start/pause/resume/stop with busy staff, complete (with invoice), not serviced, reopen,
// move and delete.
package stubserver;

import static stubserver.ApiServer.*;
import static stubserver.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

class EventHandlers {
    static final int OPEN = 10, COMPLETED = 20, IN_PROCESS = 30, NOT_SERVICED = 40;
    /** email_status / snailmail_status / sms_status of an invoice that was sent (the app reads 10 as sent). */
    private static final int SENT = 10;
    private static final String[] TYPE_NAMES = {"", "Task", "Phone call", "Meeting", "Maintenance"};

    static void register(ApiServer s) {
        s.auth("calendar/getEventDetails", r -> records(view(r.store, r.co(), find(r, r.id("id")))));
        s.auth("calendar/getparameters", EventHandlers::parameters);
        s.auth("calendar/getEventsList", r -> paged(views(r, filtered(r, r.date("start"), null)), r));
        s.auth("calendar/getAllEvents", EventHandlers::dates);
        s.auth("routes/getDailyEvents", EventHandlers::daily);
        s.auth("misc/getDailyEvents", EventHandlers::daily);
        s.auth("calendar/startTaskNew", r -> start(r, false));
        s.auth("calendar/startTaskWithBusyListNew", r -> start(r, true));
        s.auth("calendar/pauseTaskNew", EventHandlers::pause);
        s.auth("calendar/continueTaskNew", EventHandlers::resume);
        s.auth("calendar/stopTaskNew", EventHandlers::stop);
        s.auth("calendar/completeEvent", EventHandlers::complete);
        s.auth("calendar/notServiced", EventHandlers::notServiced);
        s.auth("calendar/reopenEvent", EventHandlers::reopen);
        s.auth("calendar/moveTask", EventHandlers::move);
        s.auth("calendar/deleteEvent", EventHandlers::delete);
    }

    private static JsonObject find(Req r, String id) {
        JsonObject e = r.store.get("events", r.co(), id);
        if (e == null) throw notFound("Event");
        return e;
    }

    /** Event for an action, which needs the "Scheduler" page. */
    private static JsonObject action(Req r) {
        r.require("Scheduler");
        return find(r, r.id("event_id"));
    }

    /** Ids of the event's employees and of its crew's members. */
    static List<String> staff(Store st, String co, JsonObject e) {
        List<String> ids = new ArrayList<>();
        arr(e, "_staff").forEach(x -> ids.add(x.getAsString()));
        JsonObject crew = st.get("crews", co, s(e, "e_crew"));
        if (crew != null) for (String id : StaffHandlers.members(crew)) if (!ids.contains(id)) ids.add(id);
        ids.removeIf(id -> st.get("users", co, id) == null);
        return ids;
    }

    static void markStarted(JsonObject e) {
        e.addProperty("e_status", IN_PROCESS);
        e.addProperty("e_job_start", 1);
        e.addProperty("e_job_pause", 0);
        e.addProperty("e_job_stop", 0);
        e.addProperty("e_job_start_time", now());
        e.addProperty("e_job_stop_time", "");
    }

    /** The event with its customer, crew, staff, names and location geocode. */
    static JsonObject view(Store st, String co, JsonObject e) {
        JsonObject v = out(e);
        JsonObject customer = st.get("customers", co, s(e, "e_customer_id")), crew = st.get("crews", co, s(e, "e_crew"));
        String start = s(e, "e_time_start").isEmpty() ? "00:00:00" : s(e, "e_time_start");
        v.addProperty("e_datetime", s(e, "e_date") + " " + start);
        v.addProperty("e_datetime_end", s(e, "e_date") + " " + (s(e, "e_time_end").isEmpty() ? start : s(e, "e_time_end")));
        v.addProperty("e_time_start", start);
        v.addProperty("e_year", s(e, "e_date").length() < 10 ? "" : s(e, "e_date").substring(0, 4));
        v.addProperty("e_month", s(e, "e_date").length() < 10 ? "" : s(e, "e_date").substring(5, 7));
        v.addProperty("custom_company_name", s(customer, "custom_company_name"));
        if (customer != null) v.add("customer", CustomerHandlers.view(st, co, customer));
        v.addProperty("crew_name", s(crew, "crew_name"));
        JsonArray crews = new JsonArray();
        if (crew != null) crews.add(StaffHandlers.crew(st, co, crew));
        v.add("crews", crews);
        JsonArray employees = new JsonArray();
        for (String id : staff(st, co, e)) employees.add(StaffHandlers.employee(st, co, st.get("users", co, id), false));
        v.add("employees", employees);
        v.addProperty("assets_name", s(st.get("assets", co, s(e, "e_asset_id")), "assets_name"));
        v.addProperty("equip_name", s(st.get("equipment", co, s(e, "e_equip_id")), "equip_name"));
        int type = i(e, "e_type");
        v.addProperty("et_name", type > 0 && type < TYPE_NAMES.length ? TYPE_NAMES[type] : "");
        v.addProperty("e_location_status", CompanyHandlers.geoStatus(st, s(e, "e_location")));
        if (CompanyHandlers.geoStatus(st, s(e, "e_location")) == 1) v.add("e_loc_geo", out(CompanyHandlers.geocode(st, s(e, "e_location"))));
        v.addProperty("e_time_spent", i(e, "e_time_spent"));
        for (String k : new String[]{"e_maint_cost", "e_maint_subtotal", "e_maint_tax1", "e_maint_tax2", "e_maint_tax1_amount", "e_maint_tax2_amount"})
            if (s(v, k).isEmpty()) v.addProperty(k, k.contains("amount") || !k.contains("tax") ? "0.00" : "0");
        lists(v, "services", "cfields");
        for (JsonObject sv : objects(arr(v, "services")))
            strings(sv, "es_desc").addProperty("es_totaltax", money(d(sv, "es_price") * d(sv, "es_qty") * (1 + (d(sv, "es_tax1") + d(sv, "es_tax2")) / 100)));
        return strings(v, "e_title", "e_desc", "e_location", "e_time_start", "e_time_end", "e_color", "e_contract", "contract_title",
                "e_desc_result", "e_oos_reason", "e_job_start_time", "e_job_stop_time", "e_customer_id", "e_crew");
    }

    private static List<JsonObject> views(Req r, List<JsonObject> events) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : events) out.add(view(r.store, r.co(), e));
        return out;
    }

    /**
     * Events between from and to (null = open) matching customer, crew (0/absent = all), type[] and status[],
     * sorted by date and time; without the "Scheduler" page only the user's own events.
     */
    private static List<JsonObject> filtered(Req r, LocalDate from, LocalDate to) {
        Integer customer = r.integer("customer"), crew = r.integer("crew");
        List<Integer> types = r.ints("type[]"), statuses = r.ints("status[]");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : r.store.all("events", r.co())) {
            if (!within(s(e, "e_date"), from, to)) continue;
            if (customer != null && customer != 0 && i(e, "e_customer_id") != customer) continue;
            if (crew != null && crew != 0 && i(e, "e_crew") != crew) continue;
            if (!types.isEmpty() && !types.contains(i(e, "e_type"))) continue;
            if (!statuses.isEmpty() && !statuses.contains(i(e, "e_status"))) continue;
            if (!r.canEdit("Scheduler") && !staff(r.store, r.co(), e).contains(r.userId())) continue;
            out.add(e);
        }
        out.sort(Comparator.comparing(e -> s(e, "e_date") + " " + s(e, "e_time_start")));
        return out;
    }

    private static JsonObject dates(Req r) {
        TreeSet<String> days = new TreeSet<>();
        for (JsonObject e : filtered(r, r.date("start"), r.date("end"))) days.add(s(e, "e_date"));
        JsonArray a = new JsonArray();
        for (String day : days) {
            JsonObject d = new JsonObject();
            d.addProperty("e_date", day);
            a.add(d);
        }
        JsonObject o = ok();
        o.add("dates", a);
        return o;
    }

    /** One day's events: opened = open or in process, other = completed or not serviced. */
    private static JsonObject daily(Req r) {
        LocalDate day = r.date("date") == null ? LocalDate.now() : r.date("date");
        JsonArray opened = new JsonArray(), other = new JsonArray();
        for (JsonObject e : views(r, filtered(r, day, day))) (i(e, "e_status") == OPEN || i(e, "e_status") == IN_PROCESS ? opened : other).add(e);
        JsonObject rec = new JsonObject();
        rec.add("opened", opened);
        rec.add("other", other);
        return records(rec);
    }

    private static JsonObject parameters(Req r) {
        List<JsonObject> customers = new ArrayList<>();
        for (JsonObject c : r.store.all("customers", r.co()))
            if (CustomerHandlers.active(c)) customers.add(CustomerHandlers.view(r.store, r.co(), c));
        customers.sort(Comparator.comparing(c -> s(c, "custom_company_name").toLowerCase()));
        JsonObject o = ok();
        o.add("customers", array(customers));
        o.add("crews", array(StaffHandlers.crews(r.store, r.co())));
        return o;
    }

    /** Starts the event and its staff's timers; busy staff come back as busy_list unless picked in busy_list[]. */
    private static JsonObject start(Req r, boolean withBusy) {
        JsonObject e = action(r);
        if (i(e, "e_status") != OPEN) throw badRequest("Only an open event can be started");
        List<String> staff = staff(r.store, r.co(), e);
        JsonArray busy = TimeHandlers.busy(r.store, r.co(), s(e, "e_id"), staff);
        if (!withBusy && busy.size() > 0) return TimeHandlers.busyAnswer(busy);
        List<Integer> chosen = r.ints("busy_list[]");
        for (JsonObject b : objects(busy)) if (!chosen.contains(i(b, "user_id"))) staff.remove(s(b, "user_id"));
        for (String id : staff) TimeHandlers.startTimer(r.store, r.co(), TimeHandlers.timerOf(r.store, r.co(), id), e, null);
        markStarted(e);
        JsonObject o = ok("Event started");
        o.addProperty("time_start", s(e, "e_job_start_time"));
        return o;
    }

    private static JsonObject pause(Req r) {
        JsonObject e = action(r);
        if (i(e, "e_status") != IN_PROCESS || i(e, "e_job_pause") == 1) return fail("The event is not running");
        e.addProperty("e_job_pause", 1);
        TimeHandlers.running(r.store, r.co(), s(e, "e_id")).forEach(TimeHandlers::pauseTimer);
        return ok("Event paused");
    }

    private static JsonObject resume(Req r) {
        JsonObject e = action(r);
        if (i(e, "e_status") != IN_PROCESS || i(e, "e_job_pause") != 1) return fail("The event is not paused");
        e.addProperty("e_job_pause", 0);
        TimeHandlers.running(r.store, r.co(), s(e, "e_id")).forEach(TimeHandlers::resumeTimer);
        return ok("Event resumed");
    }

    private static void stopTimers(Req r, JsonObject e) {
        for (JsonObject t : TimeHandlers.running(r.store, r.co(), s(e, "e_id"))) TimeHandlers.stopTimer(r.store, r.co(), t);
    }

    private static JsonObject stop(Req r) {
        JsonObject e = action(r);
        if (i(e, "e_status") != IN_PROCESS) return fail("The event is not in process");
        stopTimers(r, e);
        e.addProperty("e_job_stop", 1);
        e.addProperty("e_job_pause", 0);
        e.addProperty("e_job_stop_time", now());
        if (!s(e, "e_job_start_time").isEmpty())
            e.addProperty("e_job_spent_minutes", String.valueOf(Duration.between(LocalDateTime.parse(s(e, "e_job_start_time"), DATE_TIME), LocalDateTime.now()).toMinutes()));
        JsonObject o = ok("Event stopped");
        o.addProperty("time_start", s(e, "e_job_start_time"));
        o.addProperty("stopTime", s(e, "e_job_stop_time"));
        return o;
    }

    /** Completes the event; with do_invoice=1 makes an invoice of its services and sends it by send_method. */
    private static JsonObject complete(Req r) {
        JsonObject e = action(r);
        if (i(e, "e_status") == COMPLETED || i(e, "e_status") == NOT_SERVICED) throw badRequest("The event is already closed");
        stopTimers(r, e);
        e.addProperty("e_status", COMPLETED);
        e.addProperty("e_close", 1);
        e.addProperty("e_job_pause", 0);
        if (r.str("event_time_start") != null && !r.str("event_time_start").isBlank()) e.addProperty("e_time_start", TimeHandlers.time(r.str("event_time_start")));
        if (r.integer("time_spent") != null) e.addProperty("e_time_spent", r.integer("time_spent"));
        else if (!s(e, "e_job_spent_minutes").isEmpty()) e.addProperty("e_time_spent", i(e, "e_job_spent_minutes"));
        if (r.has("notes")) e.addProperty("e_desc_result", r.str("notes"));
        String[][] maintenance = {{"cost", "e_maint_cost"}, {"subtotal", "e_maint_subtotal"}, {"tax1", "e_maint_tax1"},
                {"tax2", "e_maint_tax2"}, {"tax1_amount", "e_maint_tax1_amount"}, {"tax2_amount", "e_maint_tax2_amount"}};
        for (String[] m : maintenance) if (r.dbl(m[0]) != null) e.addProperty(m[1], money(r.dbl(m[0])));
        JsonObject o = ok("Event completed");
        int email = 0, mail = 0, sms = 0;
        JsonObject customer = r.store.get("customers", r.co(), s(e, "e_customer_id"));
        if (Integer.valueOf(1).equals(r.integer("do_invoice")) && customer != null && arr(e, "services").size() > 0) {
            JsonObject inv = MoneyHandlers.invoiceFromEvent(r, e, customer);
            e.addProperty("e_is_invoice", 1);
            e.addProperty("e_invoice_id", s(inv, "inv_id"));
            int method = r.integer("send_method") == null ? 0 : r.integer("send_method");
            String to = r.str("custom_email", "").isBlank() ? s(customer, "custom_email") : r.str("custom_email");
            if (method == 1 && MoneyHandlers.validEmail(to)) {
                MoneyHandlers.markSent(r, inv, "email", to);
                email = SENT;
            } else if (method == 2 && MoneyHandlers.snailMail(r, inv, customer)) mail = SENT;
            else if (method == 3 && i(r.company, "is_sms_service_enable") == 1 && !s(customer, "custom_phone").isEmpty()) {
                MoneyHandlers.markSent(r, inv, "sms", s(customer, "custom_phone_code") + s(customer, "custom_phone"));
                sms = SENT;
            }
        }
        o.addProperty("email_status", email);
        o.addProperty("snailmail_status", mail);
        o.addProperty("sms_status", sms);
        return o;
    }

    private static JsonObject notServiced(Req r) {
        JsonObject e = action(r);
        if (i(e, "e_status") == COMPLETED || i(e, "e_status") == NOT_SERVICED) throw badRequest("The event is already closed");
        stopTimers(r, e);
        e.addProperty("e_status", NOT_SERVICED);
        e.addProperty("e_oos", 1);
        e.addProperty("e_oos_reason", r.str("notes", ""));
        return ok("Event marked as not serviced");
    }

    private static JsonObject reopen(Req r) {
        JsonObject e = action(r);
        if (i(e, "e_status") != COMPLETED && i(e, "e_status") != NOT_SERVICED) throw badRequest("Only a closed event can be reopened");
        e.addProperty("e_status", OPEN);
        for (String k : new String[]{"e_close", "e_oos", "e_job_start", "e_job_stop", "e_job_pause"}) e.addProperty(k, 0);
        for (String k : new String[]{"e_oos_reason", "e_job_start_time", "e_job_stop_time", "e_job_spent_minutes"}) e.addProperty(k, "");
        return ok("Event reopened");
    }

    private static JsonObject move(Req r) {
        JsonObject e = action(r);
        if (r.date("event_date") == null) throw badRequest("Missing event_date");
        e.addProperty("e_date", r.date("event_date").toString());
        return ok("Event moved");
    }

    private static JsonObject delete(Req r) {
        JsonObject e = action(r);
        for (JsonObject t : TimeHandlers.running(r.store, r.co(), s(e, "e_id"))) t.addProperty("empt_event_id", 0);
        r.store.remove("events", r.co(), s(e, "e_id"));
        return ok("Event deleted");
    }
}
