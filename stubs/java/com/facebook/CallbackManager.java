// Stand-in for Facebook Login's CallbackManager (com.facebook.android:facebook-login), a sign-in service
// that needs an app id and the network: the stand-in LoginManager answers at once, so no activity
// result is ever pending here.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
