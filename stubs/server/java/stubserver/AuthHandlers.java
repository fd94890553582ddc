// Server replacement (runs and tests): log-in, social log-in, sign-up and the e-mail requests around them.
package stubserver;

import static stubserver.ApiServer.*;
import static stubserver.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;

class AuthHandlers {

    static void register(ApiServer s) {
        s.open("login", AuthHandlers::login);
        s.open("login/loginsocial", AuthHandlers::loginSocial);
        s.open("login/sendPasswordReset", r -> mailSent(r, "Password reset e-mail sent"));
        s.open("signup", AuthHandlers::signUp);
        s.open("signup/resendEmail", r -> mailSent(r, "Confirmation e-mail sent"));
    }

    /** The answer to a mail request for an account's e-mail; an unknown e-mail is refused as an HTTP error. */
    private static JsonObject mailSent(Req r, String msg) {
        // Nothing is mailed here: the reply only confirms that an account with this e-mail exists.
        if (r.store.userByEmail(r.str("email")) == null) throw badRequest("No account with this e-mail");
        return ok(msg);
    }

    static JsonObject login(Req r) {
        JsonObject u = r.store.userByEmail(r.str("email"));
        if (u == null || !s(u, "user_password").equals(r.str("password", ""))) return fail("Wrong e-mail or password");
        return session(r.store, u);
    }

    /** Logs in the account with this e-mail, making one first when there is none (provider 1 or 2). */
    static JsonObject loginSocial(Req r) {
        // No token from the sign-in provider is checked; the e-mail alone picks the account or
        // makes one with a random password.
        String email = r.str("email", "");
        if (!email.contains("@")) return fail("E-mail is required");
        JsonObject u = r.store.userByEmail(email);
        if (u == null) u = createAccount(r.store, email, UUID.randomUUID().toString(), r.str("firstName", ""), r.str("lastName", ""));
        return session(r.store, u);
    }

    static JsonObject signUp(Req r) {
        String email = r.str("email", "").trim(), password = r.str("password", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return fail("E-mail is invalid");
        if (password.length() < 6) return fail("Password must have at least 6 characters");
        if (!password.equals(r.str("confirm_password"))) return fail("Passwords are not equal");
        if (r.store.userByEmail(email) != null) return fail("This e-mail is already registered");
        // The new account can log in at once (user_status 1) and no mail goes out, whatever the
        // reply says.
        createAccount(r.store, email, password, "", "");
        return ok("Confirmation e-mail sent to " + email);
    }

    private static JsonObject session(Store st, JsonObject u) {
        if (i(u, "user_status") != 1) return fail("Your account is disabled");
        if (s(u, "user_api_key").isEmpty()) u.addProperty("user_api_key", UUID.randomUUID().toString());
        String token = UUID.randomUUID().toString();
        st.sessions.put(token, s(u, "user_id"));
        JsonObject auth = new JsonObject();
        auth.addProperty("role", i(u, "user_role"));
        auth.add("permissions", arr(u, "_perms").deepCopy());
        auth.addProperty("token", token);
        auth.addProperty("key", s(u, "user_api_key"));
        JsonObject o = ok();
        o.add("records", auth);
        return o;
    }

    /**
     * A new company in first-setup state (the default name, no profession yet, no address) and its admin user
     * with full access to every page.
     */
    private static JsonObject createAccount(Store st, String email, String password, String first, String last) {
        JsonObject co = new JsonObject();
        co.addProperty("co_name", "My Company");
        co.addProperty("pro_id", "0");
        for (String k : new String[]{"co_country", "co_state", "co_city", "co_street1", "co_zip"}) co.addProperty(k, "");
        co.addProperty("co_email", email);
        co.addProperty("co_first", "1");
        co.addProperty("set_last_page", "0");
        co.addProperty("co_status", "1");
        co.addProperty("co_account_type", "premium");
        co.addProperty("co_pkg", "1");
        co.addProperty("co_date_reg", now());
        co.addProperty("co_dformat", "m/d/Y");
        co.addProperty("co_tformat", "g:i a");
        co.addProperty("co_mformat", "0");
        co.addProperty("co_dsep", ".");
        co.addProperty("co_tsep", ",");
        co.addProperty("co_currency", "USD");
        co.addProperty("co_wstart", 0);
        co.addProperty("co_stamps", 0);
        co.addProperty("is_sms_service_enable", 0);
        co.addProperty("co_inv_start", "1000");
        co.addProperty("co_est_start", "1000");
        JsonObject settings = new JsonObject();
        settings.addProperty("dei_create_invoice", 1);
        settings.addProperty("dei_send_invoice", 1);
        settings.addProperty("dei_send_method", 1);
        settings.addProperty("dei_auto_charge", 0);
        co.add("_invoice_settings", settings);
        st.add("companies", null, co);
        JsonObject u = new JsonObject();
        u.addProperty("user_email", email);
        u.addProperty("user_password", password);
        u.addProperty("user_fname", first);
        u.addProperty("user_lname", last);
        u.addProperty("user_role", "1");
        u.addProperty("user_status", 1);
        u.addProperty("user_hire", today());
        JsonArray perms = new JsonArray();
        for (JsonObject page : objects(st.arr("permission_pages"))) {
            JsonObject p = page.deepCopy();
            p.addProperty("acl_access", 1);
            p.addProperty("acl_access_level", 2);
            p.addProperty("acl_access_events", 1);
            perms.add(p);
        }
        u.add("_perms", perms);
        return st.add("users", s(co, "co_id"), u);
    }
}
