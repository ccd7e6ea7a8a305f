/*
 * Stores and reads strings in one private SharedPreferences file named after the app package, so
 * every screen with a Context sees the same values.
 */
package com.valletro.bonanza.tools;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept across screens in the app's SharedPreferences.
 */
public class Constant {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void setString(Context context, String key, String value) {
        // apply writes to disk in the background, but the new value is visible to getString at
        // once.
        preferences(context).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        // A key that was never set reads as an empty string, never null.
        return preferences(context).getString(key, "");
    }
}
