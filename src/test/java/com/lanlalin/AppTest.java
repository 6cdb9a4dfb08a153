package com.lanlalin;

import com.squareup.picasso.Picasso;

import org.junit.After;
import org.junit.BeforeClass;

import java.lang.reflect.Field;

import stubs.server.BackendServer;

/** Base of the app's tests: the backend stand-in runs, and the app's once-per-process singletons are reset after each test. */
public abstract class AppTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        BackendServer.start();
    }

    @After
    public void resetSingletons() throws Exception {
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
    }
}
