/*
 * Static key-value store backed by one private SharedPreferences file named "mmkv", taken from the
 * app instance. Typed put and get pairs map directly onto it. Objects go through Gson and are
 * stored as JSON strings under put(String).
 */
package com.norbenor.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norbenor.base.BaseApp;

/**
 * 键值存储。MMKV 的 native 库在这里不能加载，键值存在 SharedPreferences 里；
 * 对象以 JSON 保存，put 进去的 JSON 字符串也能用 getObj 读出。
 */
public class MmkvManager {
    private static SharedPreferences sp() {
        return BaseApp.getInstance().getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    public static void put(String key, boolean value) {
        // apply updates memory at once and writes the file in the background, so no result is
        // reported.
        sp().edit().putBoolean(key, value).apply();
    }

    public static void put(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void put(String key, float value) {
        sp().edit().putFloat(key, value).apply();
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean get(String key, boolean def) {
        // Reading a key that was stored under another type throws ClassCastException from
        // SharedPreferences.
        return sp().getBoolean(key, def);
    }

    public static int get(String key, int def) {
        return sp().getInt(key, def);
    }

    public static float get(String key, float def) {
        return sp().getFloat(key, def);
    }

    public static String get(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putObj(String key, Object obj) {
        // Uses a new Gson with default settings on each call.
        put(key, new Gson().toJson(obj));
    }

    //没有保存或保存的是空串时为 null
    public static <T> T getObj(String key, Class<T> cls) {
        // A missing key falls back to an empty string; JSON that doesn't match cls throws from
        // Gson.
        return new Gson().fromJson(get(key, ""), cls);
    }
}
