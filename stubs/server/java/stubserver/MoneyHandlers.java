// Server replacement (runs and tests): invoices (number, create with computed totals, list, details, send by
// e-mail or snail mail), estimates, payments, expenses and the dashboard figures computed from them.
package stubserver;

import static stubserver.ApiServer.*;
import static stubserver.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class MoneyHandlers {
    private static final String[] INVOICE_STATUS = {"", "Draft", "Paid", "Partial", "Past due", "Pending", "Charge-off"};
    private static final String[] ESTIMATE_STATUS = {"", "Draft", "Accepted", "Declined", "Invoiced", "Pending"};
    private static final String[] PAY_METHODS = {"", "Cash", "Check", "Credit card", "Credit balance", "Bank transfer", "PayPal", "Other"};
    static final int DRAFT = 1, PAID = 2, PARTIAL = 3, PAST_DUE = 4, PENDING = 5;

    static void register(ApiServer s) {
        s.auth("invoices/getInvoiceNumber", MoneyHandlers::invoiceNumber);
        s.auth("invoices/createInvoice", MoneyHandlers::createInvoice);
        s.auth("invoices/getinvoices", r -> paged(documents(r, "invoices", "inv"), r));
        s.auth("invoices/getdetails", r -> records(document(r.store, r.co(), find(r, "invoices", "invoice_id"), "inv")));
        s.auth("invoices/sendinvoicebyemail", r -> sendByEmail(r, find(r, "invoices", "invoice_id"), "inv"));
        s.auth("invoices/sendsnailmail", MoneyHandlers::sendSnailMail);
        s.auth("estimates/getEstimates", r -> paged(documents(r, "estimates", "est"), r));
        s.auth("estimates/getDetails", r -> records(document(r.store, r.co(), find(r, "estimates", "estimate_id"), "est")));
        s.auth("estimates/sendEstimateByEmail", r -> sendByEmail(r, find(r, "estimates", "estimate_id"), "est"));
        s.auth("payments/getList", MoneyHandlers::payments);
        s.auth("payments/getDetails", r -> records(payment(r.store, r.co(), find(r, "transactions", "pay_id"))));
        s.auth("expenses/getExpensesCategoryList", r -> paged(StaffHandlers.filter(categories(r), "expcat_name", r.str("query")), r));
        s.auth("expenses/getExpensesList", MoneyHandlers::expenses);
        s.auth("expenses/getExpensesDetails", r -> records(expense(r.store, r.co(), find(r, "expenses", "expenses_id"))));
        s.auth("dashboard/getdashboarddetails", MoneyHandlers::dashboard);
    }

    private static JsonObject find(Req r, String coll, String param) {
        JsonObject o = r.store.get(coll, r.co(), r.id(param));
        if (o == null) throw notFound(param.replaceFirst("_id$", "").replace('_', ' '));
        return o;
    }

    static boolean validEmail(String email) {
        return email != null && email.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    // ---- invoices and estimates ("inv" / "est" prefixed records with lines in "_lines") ----

    private static JsonObject invoiceNumber(Req r) {
        int next = 0;
        for (JsonObject inv : r.store.all("invoices", r.co())) next = Math.max(next, i(inv, "inv_num") + 1);
        JsonObject rec = new JsonObject();
        rec.addProperty("inv_num", String.valueOf(next == 0 ? Math.max(1, i(r.company, "co_inv_start")) : next));
        return records(rec);
    }

    /** Body {"data": Invoice with inv_num, inv_date, inv_po, inv_custom_id, inv_discount(_type), inv_terms, inv_notes, items[]}.
     *  Refusals are error answers: the app's send screen tells success from failure by them alone (as for sendsnailmail). */
    private static JsonObject createInvoice(Req r) {
        JsonObject data = r.json == null || !r.json.has("data") ? null : r.json.getAsJsonObject("data");
        if (data == null) throw badRequest("Missing data");
        String customerId = s(data, "inv_custom_id").isEmpty() ? s(data, "inv_customer_id") : s(data, "inv_custom_id");
        if (r.store.get("customers", r.co(), customerId) == null) throw badRequest("Customer doesn't exist");
        if (arr(data, "items").size() == 0) throw badRequest("You should add at least 1 item or service");
        for (JsonObject inv : r.store.all("invoices", r.co()))
            if (s(inv, "inv_num").equals(s(data, "inv_num"))) throw badRequest("Invoice number " + s(data, "inv_num") + " is already used");
        JsonArray lines = new JsonArray();
        for (JsonObject item : objects(arr(data, "items")))
            lines.add(line("invrec", s(item, "invrec_srv_id"), s(item, "invrec_srv_name"), s(item, "invrec_srv_desc"), d(item, "invrec_cost"),
                    d(item, "invrec_qty"), d(item, "invrec_tax1"), d(item, "invrec_tax2"), s(item, "invrec_asset_id"), s(item, "invrec_date")));
        JsonObject inv = newInvoice(r, customerId, lines, s(data, "inv_num"), s(data, "inv_date").isEmpty() ? today() : s(data, "inv_date"),
                s(data, "inv_po"), d(data, "inv_discount"), s(data, "inv_discount_type"), s(data, "inv_terms"), s(data, "inv_notes"));
        JsonObject o = ok("Invoice created");
        o.addProperty("inv_id", i(inv, "inv_id"));
        return o;
    }

    /** A draft invoice of the event's services for its customer, with the customer's (or company's) terms and discount. */
    static JsonObject invoiceFromEvent(Req r, JsonObject e, JsonObject customer) {
        JsonArray lines = new JsonArray();
        for (JsonObject sv : objects(arr(e, "services")))
            lines.add(line("invrec", s(sv, "es_srv_id"), s(sv, "es_name"), s(sv, "es_desc"), d(sv, "es_price"), d(sv, "es_qty"),
                    d(sv, "es_tax1"), d(sv, "es_tax2"), s(e, "e_asset_id"), s(e, "e_date")));
        String terms = s(customer, "custom_inv_terms").isBlank() ? s(r.company, "company_inv_terms") : s(customer, "custom_inv_terms");
        String notes = s(customer, "custom_inv_notes").isBlank() ? s(r.company, "company_inv_notes") : s(customer, "custom_inv_notes");
        JsonObject number = invoiceNumber(r).getAsJsonObject("records");
        return newInvoice(r, s(customer, "custom_id"), lines, s(number, "inv_num"), today(), "", d(customer, "custom_discount"), "2", terms, notes);
    }

    private static JsonObject line(String p, String srvId, String name, String desc, double cost, double qty, double tax1, double tax2, String asset, String date) {
        JsonObject l = new JsonObject();
        double sub = cost * qty, t1 = sub * tax1 / 100, t2 = sub * tax2 / 100;
        l.addProperty(p + "_srv_id", srvId);
        l.addProperty(p + "_srv_name", name);
        l.addProperty(p + "_srv_desc", desc);
        l.addProperty(p + "_cost", money(cost));
        l.addProperty(p + "_qty", money(qty));
        l.addProperty(p + "_tax1", String.valueOf(tax1));
        l.addProperty(p + "_tax2", String.valueOf(tax2));
        l.addProperty(p + "_tax_price1", money(t1));
        l.addProperty(p + "_tax_price2", money(t2));
        l.addProperty(p + "_total", money(sub + t1 + t2));
        l.addProperty(p + "_total_display", money(sub));
        l.addProperty(p + "_asset_id", asset.isEmpty() ? "0" : asset);
        l.addProperty(p + "_date", date);
        return l;
    }

    /** Totals: discount type "2" = percent of subtotal plus taxes, "1" = amount. */
    private static JsonObject newInvoice(Req r, String customerId, JsonArray lines, String num, String date, String po,
                                         double discount, String discountType, String terms, String notes) {
        double subtotal = 0, tax = 0;
        for (JsonObject l : objects(lines)) {
            subtotal += d(l, "invrec_cost") * d(l, "invrec_qty");
            tax += d(l, "invrec_tax_price1") + d(l, "invrec_tax_price2");
        }
        double discountPrice = "1".equals(discountType) ? discount : (subtotal + tax) * discount / 100;
        JsonObject inv = new JsonObject();
        inv.addProperty("inv_num", num);
        inv.addProperty("inv_po", po);
        inv.addProperty("inv_customer_id", customerId);
        inv.addProperty("inv_date", date);
        inv.addProperty("inv_status", DRAFT);
        inv.addProperty("inv_notes", notes);
        inv.addProperty("inv_terms", terms);
        inv.addProperty("inv_subtotal", money(subtotal));
        inv.addProperty("inv_tax", money(tax));
        inv.addProperty("inv_discount", money(discount));
        inv.addProperty("inv_discount_type", "1".equals(discountType) ? "1" : "2");
        inv.addProperty("inv_discount_price", money(discountPrice));
        inv.addProperty("inv_total", money(subtotal + tax - discountPrice));
        inv.addProperty("inv_paid_amount", "0.00");
        for (String k : new String[]{"inv_sent", "inv_sent_email", "inv_sent_snailmail", "inv_sent_sms", "inv_arc"}) inv.addProperty(k, "0");
        inv.addProperty("inv_view", 0);
        inv.add("_lines", lines);
        r.store.add("invoices", r.co(), inv);
        history(r, inv, "inv", "create", "");
        return inv;
    }

    private static void history(Req r, JsonObject doc, String p, String action, String mailTo) {
        JsonObject h = new JsonObject();
        h.addProperty("log_id", String.valueOf(arr(doc, "history").size() + 1));
        h.addProperty("log_module", p.equals("inv") ? "invoice" : "estimate");
        h.addProperty("log_object_id", s(doc, p + "_id"));
        h.addProperty("log_action", action);
        h.addProperty("log_mail_to", mailTo);
        h.addProperty("log_date", now());
        h.addProperty("log_user_id", r.userId());
        h.addProperty("log_customer_id", s(doc, p + "_customer_id"));
        h.addProperty("log_amount", s(doc, p + "_total"));
        h.addProperty("user_id", r.userId());
        h.addProperty("user_fname", s(r.user, "user_fname"));
        h.addProperty("user_lname", s(r.user, "user_lname"));
        JsonArray all = arr(doc, "history");
        all.add(h);
        doc.add("history", all);
    }

    /** Marks an invoice or estimate sent ("email", "mail" or "sms"); a draft becomes pending. */
    static void markSent(Req r, JsonObject doc, String action, String to) {
        String p = doc.has("inv_id") ? "inv" : "est";
        doc.addProperty(p + "_sent", "1");
        doc.addProperty(p + (action.equals("mail") ? "_sent_snailmail" : "_sent_" + action), "1");
        if (i(doc, p + "_status") == DRAFT) doc.addProperty(p + "_status", PENDING);
        history(r, doc, p, action, to);
    }

    /** Snail mail needs company stamps and a customer in the US with a full address. */
    static boolean snailMailable(JsonObject company, JsonObject customer) {
        return i(company, "co_stamps") > 0 && "US".equals(s(customer, "custom_country")) && !s(customer, "custom_addr").isEmpty()
                && !s(customer, "custom_city").isEmpty() && !s(customer, "custom_state").isEmpty() && !s(customer, "custom_zip").isEmpty();
    }

    /** Sends by snail mail when possible, using one stamp. */
    static boolean snailMail(Req r, JsonObject inv, JsonObject customer) {
        if (!snailMailable(r.company, customer)) return false;
        r.company.addProperty("co_stamps", i(r.company, "co_stamps") - 1);
        markSent(r, inv, "mail", s(customer, "custom_addr"));
        return true;
    }

    private static JsonObject sendByEmail(Req r, JsonObject doc, String p) {
        String to = r.str("email"), cc = r.str("emailcc");
        if (!validEmail(to)) throw badRequest("E-mail is invalid");
        if (cc != null && !cc.isBlank() && !validEmail(cc)) throw badRequest("CC e-mail is invalid");
        markSent(r, doc, "email", to + (cc == null || cc.isBlank() ? "" : ", " + cc));
        return ok(p.equals("inv") ? "Invoice sent" : "Estimate sent");
    }

    private static JsonObject sendSnailMail(Req r) {
        JsonObject inv = find(r, "invoices", "invoice_id");
        JsonObject customer = r.store.get("customers", r.co(), s(inv, "inv_customer_id"));
        if (customer == null || !snailMail(r, inv, customer)) throw badRequest("Snail mail is not available for this invoice");
        return ok("Invoice sent by snail mail");
    }

    /** The document with its customer's custom_* fields, status name and lines grouped by asset. */
    static JsonObject document(Store st, String co, JsonObject doc, String p) {
        JsonObject v = out(doc), c = st.get("customers", co, s(doc, p + "_customer_id"));
        if (c != null) {
            JsonObject cv = CustomerHandlers.view(st, co, c);
            for (String k : cv.keySet()) if (k.startsWith("custom_")) v.add(k, cv.get(k));
        }
        String[] names = p.equals("inv") ? INVOICE_STATUS : ESTIMATE_STATUS;
        int status = i(doc, p + "_status");
        v.addProperty(p + "status_id", String.valueOf(status));
        v.addProperty(p + "status_name", status > 0 && status < names.length ? names[status] : "");
        if (p.equals("inv")) v.addProperty("inv_custom_id", s(doc, "inv_customer_id"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject l : objects(arr(doc, "_lines")))
            groups.computeIfAbsent(s(l, p + "rec_asset_id"), k -> new JsonArray()).add(strings(l.deepCopy(), p + "rec_srv_desc"));
        JsonArray assets = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject asset = st.get("assets", co, g.getKey()), a = new JsonObject(), address = new JsonObject();
            a.addProperty("assets_id", i(asset, "assets_id"));
            a.addProperty("assets_name", s(asset, "assets_name"));
            address.addProperty("address", s(asset, "assets_addr"));
            address.addProperty("city", s(asset, "assets_city"));
            address.addProperty("state", s(asset, "assets_state"));
            address.addProperty("zip", s(asset, "assets_zip"));
            a.add("address", address);
            a.add("lines", g.getValue());
            assets.add(a);
        }
        v.add("assets", assets);
        return lists(strings(v, p + "_terms", p + "_notes", p + "_po"), "history", "attach");
    }

    /** query, start/end (date), customer, status[], arc (1 active / 2 archive), view (1 not viewed / 2 viewed). */
    private static List<JsonObject> documents(Req r, String coll, String p) {
        LocalDate from = r.date("start"), to = r.date("end");
        Integer customer = r.integer("customer"), arc = r.integer("arc"), view = r.integer("view");
        List<Integer> statuses = r.ints("status[]");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : r.store.all(coll, r.co())) {
            JsonObject v = document(r.store, r.co(), doc, p);
            if (!contains(s(v, p + "_num") + " " + s(v, "custom_company_name"), r.str("query"))) continue;
            if (!within(s(v, p + "_date"), from, to)) continue;
            if (customer != null && customer != 0 && i(v, p + "_customer_id") != customer) continue;
            if (!statuses.isEmpty() && !statuses.contains(i(v, p + "_status"))) continue;
            if (arc != null && arc != 0 && "1".equals(s(v, p + "_arc")) != (arc == 2)) continue;
            if (view != null && view != 0 && i(v, p + "_view") != view - 1) continue;
            out.add(v);
        }
        out.sort(Comparator.comparing((JsonObject v) -> s(v, p + "_date")).thenComparing(v -> i(v, p + "_id")).reversed());
        return out;
    }

    // ---- payments and expenses ----

    static JsonObject payment(Store st, String co, JsonObject p) {
        JsonObject v = out(p), currency = st.ref("currencies", "currency_iso", s(st.get("companies", null, co), "co_currency"));
        int method = i(p, "pay_method");
        v.addProperty("custom_company_name", s(st.get("customers", co, s(p, "pay_customer_id")), "custom_company_name"));
        v.addProperty("paymethod_id", String.valueOf(method));
        v.addProperty("paymethod_name", method > 0 && method < PAY_METHODS.length ? PAY_METHODS[method] : "");
        v.addProperty("inv_num", s(st.get("invoices", co, s(p, "pay_inv_id")), "inv_num"));
        JsonObject expense = s(p, "pay_exp_id").isEmpty() ? null : st.get("expenses", co, s(p, "pay_exp_id"));
        if (expense != null) {
            v.addProperty("pay_exp_desc", s(expense, "exp_desc"));
            v.addProperty("pay_exp_notes", s(expense, "exp_notes"));
        }
        v.addProperty("currency", s(currency, "currency_iso"));
        v.addProperty("currency_unicode", s(currency, "currency_unicode"));
        return strings(v, "pay_date", "pay_total_amount", "pay_notes", "pay_exp_desc", "pay_exp_notes");
    }

    /** query, start/end, pay_customer_id, method[] and pay_type[] (0 transaction, 1 credit, 2 expense, 3 invoice). */
    private static JsonObject payments(Req r) {
        LocalDate from = r.date("start"), to = r.date("end");
        Integer customer = r.integer("pay_customer_id");
        List<Integer> methods = r.ints("method[]"), types = r.ints("pay_type[]");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : r.store.all("transactions", r.co())) {
            JsonObject v = payment(r.store, r.co(), p);
            if (!contains(s(v, "custom_company_name") + " " + s(v, "inv_num") + " " + s(v, "pay_notes"), r.str("query"))) continue;
            if (!within(s(v, "pay_date"), from, to)) continue;
            if (customer != null && customer != 0 && i(v, "pay_customer_id") != customer) continue;
            if (!methods.isEmpty() && !methods.contains(i(v, "pay_method"))) continue;
            if (!types.isEmpty() && !types.contains(i(v, "payment_type"))) continue;
            out.add(v);
        }
        out.sort(Comparator.comparing((JsonObject v) -> s(v, "pay_date")).thenComparing(v -> i(v, "pay_id")).reversed());
        return paged(out, r);
    }

    private static List<JsonObject> categories(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.store.all("expense_categories", r.co())) out.add(strings(out(c), "expcat_name", "expcat_notes"));
        out.sort(Comparator.comparing(c -> s(c, "expcat_name").toLowerCase()));
        return out;
    }

    /** The expense with its category, the name of what it is assigned to (1 customer, 2 equipment, 4 employee) and currency. */
    static JsonObject expense(Store st, String co, JsonObject e) {
        JsonObject v = out(e), currency = st.ref("currencies", "currency_iso", s(st.get("companies", null, co), "co_currency"));
        String object = s(e, "exp_object_id");
        v.addProperty("expcat_name", s(st.get("expense_categories", co, s(e, "exp_cat")), "expcat_name"));
        v.addProperty("custom_name", i(e, "exp_object") == 1 ? s(st.get("customers", co, object), "custom_company_name") : "");
        v.addProperty("equip_name", i(e, "exp_object") == 2 ? s(st.get("equipment", co, object), "equip_name") : "");
        JsonObject u = i(e, "exp_object") == 4 ? st.get("users", co, object) : null;
        v.addProperty("assigned_for_employee", u == null ? "" : s(u, "user_fname") + " " + s(u, "user_lname"));
        v.addProperty("exp_object", i(e, "exp_object"));
        v.addProperty("currency", s(currency, "currency_iso"));
        v.addProperty("currency_unicode", s(currency, "currency_unicode"));
        lists(v, "cfields", "history");
        return strings(v, "exp_date", "exp_desc", "exp_notes", "exp_cost", "exp_subtotal_amount", "exp_tax1_amount", "exp_tax2_amount", "paymethod_name");
    }

    private static JsonObject expenses(Req r) {
        LocalDate from = r.date("start"), to = r.date("end");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : r.store.all("expenses", r.co())) {
            JsonObject v = expense(r.store, r.co(), e);
            if (contains(s(v, "exp_desc") + " " + s(v, "expcat_name") + " " + s(v, "exp_notes"), r.str("query")) && within(s(v, "exp_date"), from, to))
                out.add(v);
        }
        out.sort(Comparator.comparing((JsonObject v) -> s(v, "exp_date")).thenComparing(v -> i(v, "exp_id")).reversed());
        return paged(out, r);
    }

    // ---- dashboard (admins) ----

    /** Amounts still owed on pending, partial and past-due invoices, totals of paid ones, income from payments, loss from expenses. */
    private static JsonObject dashboard(Req r) {
        if (!r.admin()) throw new ApiException(403, PERMISSION_DENIED, "Permission denied");
        double[] value = new double[7];
        int[] count = new int[7];
        for (JsonObject inv : r.store.all("invoices", r.co())) {
            int st = i(inv, "inv_status");
            if (st < 0 || st > 6 || "1".equals(s(inv, "inv_arc"))) continue;
            value[st] += st == PAID ? d(inv, "inv_total") : d(inv, "inv_total") - d(inv, "inv_paid_amount");
            count[st]++;
        }
        double income = 0, loss = 0;
        for (JsonObject p : r.store.all("transactions", r.co())) if (i(p, "payment_type") != 2) income += d(p, "pay_total_amount");
        for (JsonObject e : r.store.all("expenses", r.co())) loss += d(e, "exp_cost");
        JsonObject d = new JsonObject();
        String[] names = {"outstanding", "paid", "partial", "past_due"};
        int[] statuses = {PENDING, PAID, PARTIAL, PAST_DUE};
        for (int n = 0; n < names.length; n++) {
            d.addProperty(names[n] + "_value", money(value[statuses[n]]));
            d.addProperty(names[n] + "_count", count[statuses[n]]);
        }
        d.addProperty("currency", s(r.company, "co_currency"));
        d.addProperty("income", money(income));
        d.addProperty("loss", money(loss));
        return records(d);
    }
}
