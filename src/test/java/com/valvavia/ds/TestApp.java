/*
 * Prepares shared state before the app's own startup code runs in every Robolectric sandbox. It
 * starts one StubServer, or resets the existing one, and writes its baseUrl into the
 * server_set_data preferences. It then re-arms ButterKnife's click flag, drops EventBus's default
 * bus and initialises utilcode, all before super.onCreate(). The order is required, because
 * XqcApplication reads server_url during its own onCreate.
 */
package com.valvavia.ds;

import com.blankj.utilcode.util.Utils;
import com.valvavia.ds.server.StubServer;

import java.io.IOException;

/**
 * The application the tests run (robolectric.properties). It starts the stand-in backend once per
 * sandbox (URLS.API_BASE_URL is computed once per class loader) and writes its address into the
 * app's own server_url setting before XqcApplication.onCreate reads it, as the server picker would.
 * Every later test starts from the server's seed data with nobody logged in.
 */
public class TestApp extends XqcApplication {
    /**
     * Static, so every test in the same class loader shares one server and one address; tests
     * reach it through this field. It is null only before the first onCreate.
     */
    public static StubServer server;

    @Override
    public void onCreate() {
        try {
            // Only the first onCreate starts a server; later ones call reset() on the same
            // instance, so the address already computed for URLS.API_BASE_URL stays valid.
            if (server == null) {
                server = new StubServer(0).start();
            } else {
                server.reset();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // ServerSetData's store, written directly: its singleton needs the instance onCreate sets.
        getSharedPreferences("server_set_data", MODE_PRIVATE).edit()
                .putString("server_url", server.baseUrl()).commit();
        // ButterKnife lets one click through until a runnable it posts re-arms a static flag: a test
        // that ends before the looper runs it would leave every later @OnClick of the JVM dead.
        // EventBus's default bus is static too: the screens of earlier tests, never destroyed, stay
        // registered and would answer this test's events with requests and dialogs of their own.
        try {
            // Static fields, so the reflective set uses a null target. A renamed field in either
            // library surfaces here as an IllegalStateException when the application is created.
            java.lang.reflect.Field armed = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
            armed.setAccessible(true);
            armed.setBoolean(null, true);
            java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            // With defaultInstance null, EventBus.getDefault() builds a fresh bus on its next
            // call, so screens registered on the old bus no longer receive events.
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // utilcode keeps the first application it saw; each test is a fresh process with a new one
        Utils.init(this);
        super.onCreate();
    }
}
