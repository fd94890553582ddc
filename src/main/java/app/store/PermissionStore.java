/*
 * Stores permissions as a JSON array under the key "permissions" in a private SharedPreferences
 * file and reads them back with Gson. getPermissions parses the stored text again on every call,
 * so findPermission and hasFullAccess always see the last saved list. findPermission returns the
 * first permission whose page title matches, or null. clearPermissions empties the whole
 * preference file.
 */
package app.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telbevan.data.models.content.Permission;
import com.telbevan.presentation.TelbeVanApp;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class PermissionStore implements PermissionRepository {

    private PermissionStore() {
    }

    public static PermissionStore create() {
        return new PermissionStore();
    }

    public void savePermissions(ArrayList<Permission> permissions) {
        SharedPreferences prefs = TelbeVanApp.getAppContext()
                .getSharedPreferences("com.telbevan_preference_permissions", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = prefs.edit();

        // The clear and the put go through the same editor and are applied together, so the file
        // ends up holding only the new list.
        editor.clear();
        editor.putString("permissions", new Gson().toJson(permissions)).apply();
    }

    public ArrayList<Permission> getPermissions() {
        SharedPreferences prefs = TelbeVanApp.getAppContext()
                .getSharedPreferences("com.telbevan_preference_permissions", Context.MODE_PRIVATE);
        String json = prefs.getString("permissions", null);
        // The anonymous TypeToken subclass keeps the generic ArrayList of Permission type, so Gson
        // builds Permission objects.
        Type type = new TypeToken<ArrayList<Permission>>(){}.getType();
        // When nothing has been saved, json is null, and Gson returns null for null input.
        return new Gson().fromJson(json, type);
    }

    public Permission findPermission(String pageTitle) {
        for (Permission permission : getPermissions()) {
            if (permission.getPageTitle().equals(pageTitle)) {
                return permission;
            }
        }
        return null;
    }

    public void clearPermissions() {
        TelbeVanApp.getAppContext()
                .getSharedPreferences("com.telbevan_preference_permissions", Context.MODE_PRIVATE)
                .edit().clear().apply();
    }

    public boolean hasFullAccess(String pageTitle) {
        // Counts as full access only when the page's access level equals 2.
        return findPermission(pageTitle).getAccessLevel().intValue() == 2;
    }
}
