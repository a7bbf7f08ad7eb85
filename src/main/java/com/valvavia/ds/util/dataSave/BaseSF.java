/*
 * Thin wrapper over one SharedPreferences file, named by the key a subclass passes in and fetched
 * from the application instance on every call. Writes use commit, which writes synchronously and
 * returns whether it succeeded, so the value is on disk when encode returns.
 */
package com.valvavia.ds.util.dataSave;

import android.content.Context;
import android.content.SharedPreferences;

import com.valvavia.ds.XqcApplication;

/**
 * Base of the app's key-value stores: each subclass keeps its entries in its own persistent file,
 * named by the SAVE_KEY it passes. Writes are committed at once, since the server picker kills the
 * process right after saving.
 */
public class BaseSF {
    private final String saveKey;

    public BaseSF(String saveKey) {
        this.saveKey = saveKey;
    }

    /**
     * Looked up on each call rather than cached; the platform hands back the same instance for the
     * same name.
     */
    private SharedPreferences sp() {
        return XqcApplication.getInstance().getSharedPreferences(saveKey, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, String value) {
        return sp().edit().putString(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return sp().edit().putBoolean(key, value).commit();
    }

    /**
     * The stored text, or null when the key was never written.
     */
    public String decodeString(String key) {
        return sp().getString(key, null);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        // The given default is returned when the key is missing.
        return sp().getBoolean(key, defaultValue);
    }

    public void clear() {
        // Removes every entry of this one file; other stores keep theirs.
        sp().edit().clear().commit();
    }
}
