package com.selvitro.homia;

import com.selvitro.homia.stub.ApiServer;
import com.selvitro.homia.util.RetrofitClient;
import com.selvitro.homia.util.UtilsApi;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedLooper;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/** Test support: one API stand-in per JVM; points the app at it through homia.api.url and homia.server.url. */
public final class StandIn {
    public static final ApiServer SERVER;

    static {
        try {
            SERVER = ApiServer.start(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("homia.api.url", SERVER.baseUrl());
        System.setProperty("homia.server.url", "http://127.0.0.1:" + SERVER.port());
    }

    private static final List<String> FAILING = new ArrayList<>();

    private StandIn() {
    }

    /** Until the next reset(), the stand-in answers this endpoint (e.g. "central_admin/cuti") with the HTTP status code and no body. */
    public static void failWith(String endpoint, int code) {
        String path = ApiServer.API + endpoint;
        SERVER.http().createContext(path, ex -> {
            ex.sendResponseHeaders(code, -1);
            ex.close();
        });
        FAILING.add(path);
    }

    /**
     * Fresh seeded data; call in @Before (before the activity is built). Also re-enables ButterKnife's
     * click debounce, whose re-enable runnable a previous test's looper may have dropped, and drops the
     * answers to a previous test's calls so that they reach none of this test's screens.
     */
    public static void reset() {
        while (calls().runningCallsCount() > 0) sleep();
        ShadowPausedLooper.resetLoopers();
        for (String path : FAILING) SERVER.http().removeContext(path);
        FAILING.clear();
        SERVER.reset();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's HTTP calls: those still running and those waiting to run. */
    public static Dispatcher calls() {
        return ((OkHttpClient) RetrofitClient.getClient(UtilsApi.BASE_URL_API).callFactory()).dispatcher();
    }

    /** Idles the main looper until the condition holds; fails after about 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for the stand-in's answer");
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
