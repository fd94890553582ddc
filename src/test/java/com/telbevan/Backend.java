package com.telbevan;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.telbevan.data.models.response.AuthenticationResponse;

import io.reactivex.Observable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

import app.api.ApiProvider;
import app.session.SessionStore;
import stubserver.ApiServer;

/**
 * Test support: the server replacement on 127.0.0.1, one per JVM class loader, with the app's
 * server setting pointing at it, and a way to wait for an answer that the app delivers on the main
 * thread.
 */
public final class Backend {

    private static ApiServer server;

    private Backend() {
    }

    public static synchronized ApiServer start() {
        if (server == null) {
            server = ApiServer.start(Paths.get(System.getProperty("data", "stubs/server/sample-data.json")), 0);
            System.setProperty("api.base.url", server.baseUrl());
            System.setProperty("maps.base.url", server.baseUrl());
        }
        return server;
    }

    /** Signs in through the API and stores the session as the login screen does. */
    public static void signIn(String email) {
        start();
        AuthenticationResponse response =
                await(ApiProvider.getInstance().login(email, "secret123"));
        SessionStore.getInstance().setToken(response.getAuthentication().getToken());
        SessionStore.getInstance().setKey(response.getAuthentication().getKey());
        // then, as after the login screen, the company's settings (role, currency, formats...)
        SessionStore.getInstance().saveCompany(await(ApiProvider.getInstance().getCompany()).getCompany());
    }

    /**
     * Runs the main looper for at least this long, then on until no request to the server has been
     * in flight for a while, so that the answers (delivered on the main thread) have arrived.
     */
    public static void settle(long millis) {
        start(); // before the app's API client reads the server setting
        Dispatcher calls = ((OkHttpClient) ApiProvider.getInstance().getRetrofit().callFactory()).dispatcher();
        long start = System.currentTimeMillis(), end = start + millis, limit = start + 10_000, quietSince = start;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) quietSince = System.currentTimeMillis();
        } while (System.currentTimeMillis() < limit
                && (System.currentTimeMillis() < end || System.currentTimeMillis() - quietSince < 200));
    }

    /** Subscribes and runs the main looper until the first item or the error arrives. */
    public static <T> T await(Observable<T> observable) {
        AtomicReference<Object> result = new AtomicReference<>();
        observable.firstOrError().subscribe(result::set, result::set);
        long end = System.currentTimeMillis() + 10_000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        Object value = result.get();
        if (value instanceof Throwable) throw new AssertionError("request failed", (Throwable) value);
        if (value == null) throw new AssertionError("no answer within 10 s");
        @SuppressWarnings("unchecked") T t = (T) value;
        return t;
    }

    /** Like await, for a request that must fail: returns the error. */
    public static Throwable awaitError(Observable<?> observable) {
        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicReference<Object> item = new AtomicReference<>();
        observable.firstOrError().subscribe(item::set, error::set);
        long end = System.currentTimeMillis() + 10_000;
        while (error.get() == null && item.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        if (error.get() == null) throw new AssertionError("expected an error, got " + item.get());
        return error.get();
    }
}
