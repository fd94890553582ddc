package com.telbevan.presentation;

import android.app.Application;
import android.content.Context;

import com.telbevan.presentation.util.ImageLoader;

import g.f.a.g_2;

import j.a.a.a.a;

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

        g_2.a(this).a();

        a.a(this);

    }

    /**
     * Returns null if called before onCreate.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
