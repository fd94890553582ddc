// Server replacement (runs and tests): employee timers (start, pause, resume, stop, subject, busy staff),
// the running-timer flag and the timeline of worked time and days off.
package stubserver;

import static stubserver.ApiServer.*;
import static stubserver.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class TimeHandlers {
    static final int NONE = 0, WORKING = 10, PAUSE = 20;

    static void register(ApiServer s) {
        s.auth("timetracking/getList", TimeHandlers::timers);
        s.auth("timetracking/getDetails", r -> record(view(r.store, r.co(), timer(r))));
        s.auth("timetracking/startJobNew", r -> start(r, false));
        s.auth("timetracking/startJobWithBusyListNew", r -> start(r, true));
        s.auth("timetracking/addCustomerAndTaskNew", r -> subject(r, false));
        s.auth("timetracking/addCustomerAndTaskWithBusyListNew", r -> subject(r, true));
        s.auth("timetracking/pauseJobNew", TimeHandlers::pause);
        s.auth("timetracking/continueJobNew", TimeHandlers::resume);
        s.auth("timetracking/stopJobNew", TimeHandlers::stop);
        s.auth("misc/getTimerStatus", TimeHandlers::status);
        s.auth("timeline/getList", TimeHandlers::timeline);
        s.auth("timeline/getDetails", r -> records(entry(r.store, r.co(), findEntry(r))));
        s.auth("timeline/deleteTracker", TimeHandlers::deleteEntry);
        s.auth("timeline/createTracker", r -> saveEntry(r, null));
        s.auth("timeline/updateTracker", r -> saveEntry(r, findEntry(r)));
    }

    // ---- timers: one per employee ----

    static JsonObject timerOf(Store st, String co, String userId) {
        for (JsonObject t : st.all("timers", co)) if (s(t, "user_id").equals(userId)) return t;
        JsonObject t = new JsonObject();
        t.addProperty("user_id", Integer.parseInt(userId));
        t.addProperty("empt_status", NONE);
        t.addProperty("empt_event_id", 0);
        return st.add("timers", co, t);
    }

    /** The timer of form field user_id; another employee's timer needs the "Employees" page. */
    private static JsonObject timer(Req r) {
        String id = r.id("user_id");
        if (r.store.get("users", r.co(), id) == null) throw notFound("Employee");
        if (!id.equals(r.userId())) r.require("Employees");
        return timerOf(r.store, r.co(), id);
    }

    static long spentSeconds(JsonObject t) {
        long spent = (long) d(t, "_spent");
        if (i(t, "empt_status") == WORKING && !s(t, "_since").isEmpty())
            spent += Math.max(0, Duration.between(LocalDateTime.parse(s(t, "_since"), DATE_TIME), LocalDateTime.now()).getSeconds());
        return spent;
    }

    static JsonObject view(Store st, String co, JsonObject t) {
        JsonObject v = out(t), u = st.user(s(t, "user_id"));
        JsonObject e = st.get("events", co, s(t, "empt_event_id")), c = st.get("customers", co, s(t, "empt_customer_id"));
        long minutes = spentSeconds(t) / 60;
        v.addProperty("empt_co_id", i(t, "empt_co_id"));
        v.addProperty("current_spent_time_hours", minutes / 60);
        v.addProperty("current_spent_time_minutes", minutes % 60);
        v.addProperty("user_fname", s(u, "user_fname"));
        v.addProperty("user_lname", s(u, "user_lname"));
        v.addProperty("custom_name", s(c, "custom_company_name"));
        v.addProperty("e_title", s(e, "e_title"));
        return strings(v, "empt_start_job", "empt_customer_id", "empt_desc", "empt_crew_id");
    }

    private static JsonObject record(JsonObject record) {
        JsonObject o = ok();
        o.add("record", record);
        return o;
    }

    /** Starts (or restarts) a timer on an optional event and customer; an open event goes in process. */
    static void startTimer(Store st, String co, JsonObject t, JsonObject event, String customerId) {
        if (i(t, "empt_status") != NONE) stopTimer(st, co, t);
        t.addProperty("empt_status", WORKING);
        t.addProperty("empt_start_job", now());
        t.addProperty("_since", now());
        t.addProperty("_spent", 0);
        setSubject(st, co, t, event, customerId);
    }

    private static void setSubject(Store st, String co, JsonObject t, JsonObject event, String customerId) {
        t.addProperty("empt_event_id", event == null ? 0 : i(event, "e_id"));
        t.addProperty("empt_customer_id", event != null && !s(event, "e_customer_id").isEmpty() ? s(event, "e_customer_id") : customerId == null ? "" : customerId);
        if (event != null && i(event, "e_status") == EventHandlers.OPEN) EventHandlers.markStarted(event);
    }

    static void pauseTimer(JsonObject t) {
        if (i(t, "empt_status") != WORKING) return;
        t.addProperty("_spent", spentSeconds(t));
        t.addProperty("empt_status", PAUSE);
    }

    static void resumeTimer(JsonObject t) {
        if (i(t, "empt_status") != PAUSE) return;
        t.addProperty("_since", now());
        t.addProperty("empt_status", WORKING);
    }

    /** Ends a running timer and keeps the worked time as a timeline entry. */
    static void stopTimer(Store st, String co, JsonObject t) {
        if (i(t, "empt_status") == NONE) return;
        long minutes = spentSeconds(t) / 60;
        LocalDateTime started = s(t, "empt_start_job").isEmpty() ? LocalDateTime.now() : LocalDateTime.parse(s(t, "empt_start_job"), DATE_TIME);
        JsonObject entry = new JsonObject();
        entry.addProperty("user_id", s(t, "user_id"));
        entry.addProperty("date", started.toLocalDate().toString());
        entry.addProperty("start_time", started.format(HMS));
        entry.addProperty("time_hours", minutes / 60);
        entry.addProperty("time_minutes", minutes % 60);
        entry.addProperty("empt_out", 0);
        entry.addProperty("customer_id", s(t, "empt_customer_id"));
        entry.addProperty("event_id", s(t, "empt_event_id"));
        st.add("timeline", co, entry);
        t.addProperty("empt_status", NONE);
        t.addProperty("empt_event_id", 0);
        for (String k : new String[]{"empt_customer_id", "empt_start_job", "_since"}) t.addProperty(k, "");
        t.addProperty("_spent", 0);
    }

    /** Timers of the given employees that run on some other event than eventId, as BusyList entries. */
    static JsonArray busy(Store st, String co, String eventId, List<String> userIds) {
        JsonArray out = new JsonArray();
        for (String id : userIds) {
            JsonObject t = timerOf(st, co, id), v = view(st, co, t);
            if (i(t, "empt_status") == NONE || s(t, "empt_event_id").equals(eventId)) continue;
            JsonObject b = new JsonObject();
            b.addProperty("user_id", i(t, "user_id"));
            b.addProperty("user_name", (s(v, "user_fname") + " " + s(v, "user_lname")).trim());
            b.addProperty("customer_id", i(t, "empt_customer_id"));
            b.addProperty("customer_name", s(v, "custom_name"));
            b.addProperty("e_id", i(t, "empt_event_id"));
            b.addProperty("e_title", s(v, "e_title"));
            out.add(b);
        }
        return out;
    }

    static JsonObject busyAnswer(JsonArray busy) {
        JsonObject o = fail("Some employees are busy with other work");
        o.add("busy_list", busy);
        return o;
    }

    private static JsonObject event(Req r) {
        if (r.integer("event_id") == null || r.integer("event_id") == 0) return null;
        JsonObject e = r.store.get("events", r.co(), r.id("event_id"));
        if (e == null) throw notFound("Event");
        return e;
    }

    /** The event's other staff, by id. */
    private static List<String> others(Store st, String co, JsonObject event, String userId) {
        List<String> ids = EventHandlers.staff(st, co, event);
        ids.remove(userId);
        return ids;
    }

    /** Starts the timers of the busy_list[] employees on the event too. */
    private static void startChosen(Req r, JsonObject event) {
        if (event == null) return;
        for (int id : r.ints("busy_list[]"))
            if (r.store.get("users", r.co(), id) != null) startTimer(r.store, r.co(), timerOf(r.store, r.co(), String.valueOf(id)), event, null);
    }

    private static JsonObject start(Req r, boolean withBusy) {
        JsonObject t = timer(r), event = event(r);
        if (i(t, "empt_status") != NONE) throw badRequest("The timer is already running");
        if (!withBusy && event != null) {
            JsonArray busy = busy(r.store, r.co(), s(event, "e_id"), others(r.store, r.co(), event, s(t, "user_id")));
            if (busy.size() > 0) return busyAnswer(busy);
        }
        startTimer(r.store, r.co(), t, event, r.str("customer_id"));
        if (withBusy) startChosen(r, event);
        JsonObject o = ok("Timer started");
        o.addProperty("time_start", s(t, "empt_start_job"));
        return o;
    }

    /** Sets the customer and task of a running timer. */
    private static JsonObject subject(Req r, boolean withBusy) {
        JsonObject t = timer(r), event = event(r);
        if (i(t, "empt_status") == NONE) throw badRequest("The timer is not running");
        if (!withBusy && event != null) {
            JsonArray busy = busy(r.store, r.co(), s(event, "e_id"), others(r.store, r.co(), event, s(t, "user_id")));
            if (busy.size() > 0) return busyAnswer(busy);
        }
        setSubject(r.store, r.co(), t, event, r.str("customer_id"));
        if (withBusy) startChosen(r, event);
        JsonObject o = ok("Timer saved");
        o.addProperty("time_start", s(t, "empt_start_job"));
        return o;
    }

    private static JsonObject pause(Req r) {
        JsonObject t = timer(r);
        if (i(t, "empt_status") != WORKING) throw badRequest("The timer is not working");
        pauseTimer(t);
        return ok("Timer paused");
    }

    private static JsonObject resume(Req r) {
        JsonObject t = timer(r);
        if (i(t, "empt_status") != PAUSE) throw badRequest("The timer is not paused");
        resumeTimer(t);
        return ok("Timer resumed");
    }

    /** is_complete_task: the timer's event is in process and no other timer still runs on it. */
    private static JsonObject stop(Req r) {
        JsonObject t = timer(r);
        if (i(t, "empt_status") == NONE) throw badRequest("The timer is not running");
        JsonObject o = ok("Timer stopped");
        o.addProperty("time_start", s(t, "empt_start_job"));
        JsonObject e = r.store.get("events", r.co(), s(t, "empt_event_id"));
        stopTimer(r.store, r.co(), t);
        o.addProperty("is_complete_task", e != null && i(e, "e_status") == EventHandlers.IN_PROCESS && running(r.store, r.co(), s(e, "e_id")).isEmpty());
        return o;
    }

    /** The timers in use (working or paused) on an event. */
    static List<JsonObject> running(Store st, String co, String eventId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : st.all("timers", co)) if (i(t, "empt_status") != NONE && s(t, "empt_event_id").equals(eventId)) out.add(t);
        return out;
    }

    /** One row per enabled employee. */
    private static JsonObject timers(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : StaffHandlers.employees(r.store, r.co()))
            if (i(u, "user_status") == 1) out.add(view(r.store, r.co(), timerOf(r.store, r.co(), s(u, "user_id"))));
        return paged(out, r);
    }

    private static JsonObject status(Req r) {
        boolean active = false;
        for (JsonObject t : r.store.all("timers", r.co())) active |= i(t, "empt_status") == WORKING;
        JsonObject o = ok();
        o.addProperty("is_active", active ? 1 : 0);
        return o;
    }

    // ---- timeline ----

    private static JsonObject findEntry(Req r) {
        JsonObject e = r.store.get("timeline", r.co(), r.id("empt_id"));
        if (e == null || !r.canEdit("Employees") && !s(e, "user_id").equals(r.userId())) throw notFound("Timeline entry");
        return e;
    }

    static JsonObject entry(Store st, String co, JsonObject e) {
        JsonObject v = out(e), u = st.user(s(e, "user_id"));
        JsonObject c = st.get("customers", co, s(e, "customer_id")), ev = st.get("events", co, s(e, "event_id"));
        boolean off = i(e, "empt_out") == 1;
        for (String k : new String[]{"empt_id", "empt_out", "time_hours", "time_minutes"}) v.addProperty(k, i(e, k));
        v.addProperty("user_fname", s(u, "user_fname"));
        v.addProperty("user_lname", s(u, "user_lname"));
        v.addProperty("empt_out_name", off ? "Day off" : "Working");
        v.addProperty("customer_name", s(c, "custom_company_name"));
        v.addProperty("event_title", s(ev, "e_title"));
        if (!off && !s(e, "start_time").isEmpty()) {
            LocalDateTime start = LocalDateTime.of(LocalDate.parse(s(e, "date")), LocalTime.parse(s(e, "start_time")));
            LocalDateTime stop = start.plusMinutes(i(e, "time_hours") * 60L + i(e, "time_minutes"));
            v.addProperty("start_job", start.format(DATE_TIME));
            v.addProperty("stop_job", stop.format(DATE_TIME));
            v.addProperty("stop_time", stop.format(HMS));
        }
        return strings(v, "date", "start_time", "stop_time", "start_job", "stop_job", "empt_out_reason");
    }

    /** user_id 0, -1 or absent = everyone (own entries only without the "Employees" page); type -1/absent = any, 0 working, 1 day off. */
    private static JsonObject timeline(Req r) {
        Integer user = r.integer("user_id"), type = r.integer("type");
        LocalDate from = r.date("start"), to = r.date("end");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : r.store.all("timeline", r.co())) {
            if (!r.canEdit("Employees") && !s(e, "user_id").equals(r.userId())) continue;
            if (user != null && user > 0 && i(e, "user_id") != user) continue;
            if (type != null && type >= 0 && i(e, "empt_out") != type) continue;
            if (!within(s(e, "date"), from, to)) continue;
            out.add(entry(r.store, r.co(), e));
        }
        out.sort(Comparator.comparing((JsonObject e) -> s(e, "date") + " " + s(e, "start_time")).reversed());
        return paged(out, r);
    }

    private static JsonObject deleteEntry(Req r) {
        r.require("Employees");
        r.store.remove("timeline", r.co(), s(findEntry(r), "empt_id"));
        return ok("Entry deleted");
    }

    private static JsonObject saveEntry(Req r, JsonObject e) {
        r.require("Employees");
        boolean created = e == null;
        int out = r.integer("work_out") != null ? (r.integer("work_out") == 1 ? 1 : 0) : created ? 0 : i(e, "empt_out");
        if (out == 0 && r.str("start_time", created ? "" : s(e, "start_time")).isBlank()) throw badRequest("Start time is required");
        if ((created || r.has("date")) && r.date("date") == null) throw badRequest("Date is required");
        if ((created || r.has("user_id")) && r.store.get("users", r.co(), r.id("user_id")) == null) throw notFound("Employee");
        if (created) e = new JsonObject();
        if (r.has("user_id")) e.addProperty("user_id", r.id("user_id"));
        if (r.has("date")) e.addProperty("date", r.date("date").toString());
        e.addProperty("empt_out", out);
        if (r.has("work_out_reason")) e.addProperty("empt_out_reason", r.str("work_out_reason"));
        if (r.has("start_time")) e.addProperty("start_time", time(r.str("start_time")));
        if (r.integer("spent_time") != null) {
            e.addProperty("time_hours", r.integer("spent_time") / 60);
            e.addProperty("time_minutes", r.integer("spent_time") % 60);
        }
        if (r.has("customer_id")) e.addProperty("customer_id", r.str("customer_id"));
        if (r.has("event_id")) e.addProperty("event_id", r.str("event_id"));
        if (created) r.store.add("timeline", r.co(), e);
        return ok(created ? "Entry created" : "Entry saved");
    }

    /** "9:05", "09:05" or "09:05:00" -> "09:05:00". */
    static String time(String value) {
        try {
            String[] p = value.trim().split(":");
            return LocalTime.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), p.length > 2 ? Integer.parseInt(p[2]) : 0).format(HMS);
        } catch (RuntimeException ex) {
            throw badRequest("Wrong time " + value);
        }
    }
}
