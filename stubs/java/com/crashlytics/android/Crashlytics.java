// Stand-in for Crashlytics (com.crashlytics.sdk.android:crashlytics), which Maven Central does not
// serve: the kit the app hands to Fabric.with; it reports nothing.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {
}
