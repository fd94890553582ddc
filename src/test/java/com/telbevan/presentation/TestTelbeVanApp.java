package com.telbevan.presentation;

import com.squareup.picasso.Picasso;

import java.lang.reflect.Field;

/**
 * Robolectric creates the Application anew for every test in one JVM, while Picasso keeps its
 * singleton in a static field that TelbeVanApp sets once per process: clear it first.
 */
public class TestTelbeVanApp extends TelbeVanApp {

    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
