package com.telbevan.presentation;

import com.squareup.picasso.Picasso;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * Robolectric creates the Application anew for every test in one JVM, while some libraries keep
 * per-process state in static fields: Picasso its singleton, which TelbeVanApp sets once per process
 * (cleared first), and ButterKnife's click debounce flag, re-enabled by a post to the main looper that
 * a test may end before (enabled again).
 */
public class TestTelbeVanApp extends TelbeVanApp {

    @Override
    public void onCreate() {
        try {
            Field singleton = Picasso.class.getDeclaredField("singleton");
            singleton.setAccessible(true);
            singleton.set(null, null);
            Field clicksEnabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicksEnabled.setAccessible(true);
            clicksEnabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
