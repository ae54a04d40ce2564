/*
 * Wraps a private SharedPreferences file for the game. init opens it; typed getters and putters
 * then read and write single keys, and helpers persist the sound flags and level progress. Writes
 * use commit, so they finish synchronously, and they are silently skipped before init, while
 * getInt and getLong need init to have run. Missing keys fall back to a lazily built default
 * table.
 */
package com.raldato.turbo;

import android.content.Context;
import android.content.SharedPreferences;

import com.raldato.game.core.GameFlags;

import java.util.HashMap;

 public class PrefsStore {

    private static SharedPreferences prefs;
    private static HashMap<String, Integer> cache;
    private static Context appContext;

    public static void init(Context context) {
        PrefsStore.appContext = context;
        prefs = appContext.getSharedPreferences("save", Context.MODE_PRIVATE);
    }

    public static void loadSettings() {
        if (prefs != null) {
            GameFlags.music = prefs.getBoolean("F_M", true);
            GameFlags.effects = prefs.getBoolean("F_S", true);
        }
    }
    
    public static void saveLevels() {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            // Writes twelve counters under keys made of saveKey, L and the index, so index 3 is
            // stored under saveKey followed by L3; achievementProgress needs at least 12 entries.
            for (int i=0;i<12;i++) {
            	editor.putInt(GameState.saveKey + "L" + i, GameState.achievementProgress[i]);
            }
            editor.commit();
        }
    }

    public static int getDefaultInt(String key) {
        // The default table is built on the first lookup, and loadDefaults adds nothing, so every
        // key defaults to 0.
        if (cache == null) {
            cache = new HashMap<String, Integer>();
            loadDefaults();
        }
        Integer i = cache.get(key);
        return i == null ? 0 : i;
    }

    public static int getInt(String key) {
        int defaultValue = getDefaultInt(key);
        return prefs.getInt(key, defaultValue);
    }

    public static long getLong(String key) {
        // The int default widens to long. A key saved with putInt can't be read here, because
        // SharedPreferences throws ClassCastException on a type mismatch.
        long defaultValue = getDefaultInt(key);
        return prefs.getLong(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt(key, value);
            editor.commit();
        }
    }

    public static void putLong(String key, long value) {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value);
            editor.commit();
        }
    }

    public static void saveSoundSettings() {
        if (prefs != null) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("F_M", GameFlags.music);
            editor.putBoolean("F_S", GameFlags.effects);
            editor.commit();
        }
    }

    private static void loadDefaults() {

    }
}
