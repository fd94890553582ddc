package com.telbevan.presentation;

import android.app.Application;
import android.content.Context;

import com.telbevan.presentation.util.ImageLoader;

import com.orhanobut.hawk.Hawk;

import net.danlew.android.joda.JodaTimeAndroid;

public class TelbeVanApp extends Application {

    /**
     * Set in onCreate; null until the Application has been created.
     */
    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;

        ImageLoader.initPicasso(this);

        Hawk.init(this).build();

        JodaTimeAndroid.init(this);

    }

    /**
     * Returns null if called before onCreate.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
