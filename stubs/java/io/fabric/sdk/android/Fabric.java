// Stand-in for Fabric (io.fabric.sdk.android:fabric), which Maven Central does not serve: the app only
// starts it with its crash-reporting kit; here nothing is reported.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {

    private Fabric() {
    }

    public static Fabric with(Context context, Kit... kits) {
        return new Fabric();
    }
}
