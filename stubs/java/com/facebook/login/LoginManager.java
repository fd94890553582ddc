// Stand-in for Facebook Login's LoginManager (com.facebook.android:facebook-login), a sign-in service that
// needs an app id and the network. A log-in hands the registered callback the account that a run or
// test set with setAccount, and counts as cancelled while none is set.
package com.facebook.login;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager instance = new LoginManager();
    private static JSONObject account;

    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * The account the next log-in signs in (its Graph profile fields), or none with a null id.
     */
    public static void setAccount(String id, String email, String firstName, String lastName) {
        if (id == null) {
            account = null;
            return;
        }
        try {
            account = new JSONObject()
                    .put("id", id)
                    .put("email", email)
                    .put("first_name", firstName)
                    .put("last_name", lastName);
        } catch (JSONException e) {
            throw new FacebookException(e.getMessage());
        }
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Fragment fragment, Collection<String> permissions) {
        if (callback == null) return;
        if (account == null) callback.onCancel();
        else callback.onSuccess(new LoginResult(new AccessToken(account)));
    }
}
