/*
 * Every setter stores one int with apply(), which updates the in-memory values at once and writes
 * to disk later. A read right after a write in the same process therefore sees the new value.
 */
package com.evreno.pakistanifoodrecipes;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The tip indexes (0-51) stored by the receivers and the version of the installed database.
 */
public class TipPrefs {
    private SharedPreferences prefs;

    public TipPrefs(Context context) {
        // Each instance opens the same "TipPrefs" file, so values written through one instance are
        // seen by any other.
        prefs = context.getSharedPreferences("TipPrefs", Context.MODE_PRIVATE);
    }

    public void setMorningTip(int tipIndex) {
        prefs.edit().putInt("morningTip", tipIndex).apply();
    }

    public int getMorningTip() {
        return prefs.getInt("morningTip", 0);
    }

    public void setNoonTip(int tipIndex) {
        prefs.edit().putInt("noonTip", tipIndex).apply();
    }

    public int getNoonTip() {
        return prefs.getInt("noonTip", 0);
    }

    /**
     * 1 until a database has been installed.
     */
    public int getDatabaseVersion() {
        return prefs.getInt("databaseVersion", 1);
    }

    public void setDatabaseVersion(int version) {
        prefs.edit().putInt("databaseVersion", version).apply();
    }
}
