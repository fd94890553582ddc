// Stand-in for Facebook Login's FacebookCallback (com.facebook.android:facebook-login), a sign-in service.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
