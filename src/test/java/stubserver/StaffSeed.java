package stubserver;

import com.google.gson.JsonObject;
import com.telbevan.Backend;

/**
 * Test support for the employee screens: the API has no call that adds an employee, so a test that
 * deletes one first adds it to the running server replacement here.
 */
public final class StaffSeed {

    private StaffSeed() {
    }

    /** A field worker of the admin's company with login enabled; returns the id. */
    public static int addEmployee(String first, String last) {
        Store store = Backend.start().store;
        JsonObject u = new JsonObject();
        u.addProperty("user_email", first.toLowerCase() + "@seed.test");
        u.addProperty("user_role", "2");
        u.addProperty("user_status", 1);
        u.addProperty("user_fname", first);
        u.addProperty("user_lname", last);
        u.addProperty("user_hire", "2023-02-01");
        u.addProperty("user_pic", "nopic.png");
        String co = Store.s(store.userByEmail("admin@example.com"), "user_company_id");
        return Integer.parseInt(Store.s(store.add("users", co, u), "user_id"));
    }
}
