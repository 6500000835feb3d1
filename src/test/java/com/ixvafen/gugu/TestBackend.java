package com.ixvafen.gugu;

import com.ixvafen.gugu.api.ApiConfig;

import server.BackendServer;

/**
 * The backend stand-in for tests and the start command: one server for all the test classes that share a
 * Robolectric sandbox, since ApiConfig.ApiPaths fixes its URLs once per sandbox. Call before the application
 * starts (in @BeforeClass).
 */
public final class TestBackend {
    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() throws java.io.IOException {
        if (server == null) {
            server = BackendServer.start(0);
            ApiConfig.baseUrl = server.baseUrl();
        }
        return server;
    }

    /** Runs the main looper until result gives a value (the app has handled the server's reply), or ~5 s pass. */
    public static <T> T await(java.util.function.Supplier<T> result) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            T value = result.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
