// Stand-in for Facebook Login's FacebookException (com.facebook.android:facebook-login), a sign-in service.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
