// Stand-in for Facebook Login's GraphResponse (com.facebook.android:facebook-login), a sign-in service.
package com.facebook;

public class GraphResponse {
}
