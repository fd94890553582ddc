// Stand-in for Facebook Login's AccessToken (com.facebook.android:facebook-login), a sign-in service:
// it carries the profile of the account that the stand-in LoginManager signed in.
package com.facebook;

import org.json.JSONObject;

public class AccessToken {

    final JSONObject profile;

    public AccessToken(JSONObject profile) {
        this.profile = profile;
    }
}
