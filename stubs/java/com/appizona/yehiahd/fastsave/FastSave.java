// Stand-in for the FastSave library: one shared store of app settings over SharedPreferences.
package com.appizona.yehiahd.fastsave;

import android.content.Context;
import android.content.SharedPreferences;

public final class FastSave {
    private static FastSave instance;

    private final SharedPreferences preferences;

    private FastSave(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /**
     * Must run before getInstance, once per process (the Application's onCreate).
     */
    public static void init(Context context) {
        instance = new FastSave(context.getApplicationContext()
                .getSharedPreferences("FastSave", Context.MODE_PRIVATE));
    }

    public static FastSave getInstance() {
        return instance;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }
}
