// Host stand-in: what the Android host does that Robolectric does not, for the start and the tests.
package com.lanlalin.start;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;

import stubs.server.BackendServer;

/** The host's part that Robolectric doesn't play, shared by the start and the tests. */
public final class Host {
    private Host() {
    }

    /**
     * Starts the backend stand-in and has Retrofit deliver its callbacks on the main thread, as it
     * does on a device: Retrofit picks its platform once, from java.vm.name being "Dalvik".
     */
    public static void prepare() throws ClassNotFoundException {
        BackendServer.start();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /** Creates the manifest's App Startup provider (LanlaLinInitializer: billing), as Android does at process start. */
    public static void startAppStartup() {
        Robolectric.setupContentProvider(InitializationProvider.class, "com.lanlalin.androidx-startup");
    }
}
