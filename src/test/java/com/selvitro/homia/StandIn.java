package com.selvitro.homia;

import com.selvitro.homia.stub.ApiServer;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;

/** Test support: one API stand-in per JVM; points UtilsApi.BASE_URL_API at it through homia.api.url. */
public final class StandIn {
    public static final ApiServer SERVER;

    static {
        try {
            SERVER = ApiServer.start(0);
        } catch (IOException e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("homia.api.url", SERVER.baseUrl());
    }

    private StandIn() {
    }

    /** Fresh seeded data; call in @Before (before the activity is built). */
    public static void reset() {
        SERVER.reset();
    }

    /** Idles the main looper until the condition holds; fails after about 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for the stand-in's answer");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
