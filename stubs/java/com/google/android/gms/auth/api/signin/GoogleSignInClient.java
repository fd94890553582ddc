// Stand-in for Google Sign-In's GoogleSignInClient (com.google.android.gms:play-services-auth, which Maven
// Central does not serve), a sign-in service: its intent is answered by the stand-in GoogleSignIn.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public class GoogleSignInClient {

    GoogleSignInClient() {
    }

    public Intent getSignInIntent() {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }
}
