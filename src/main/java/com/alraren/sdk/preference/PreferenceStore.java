/*
 * Writes string values into the app's default SharedPreferences, under the key constants declared
 * here or under any other key a caller passes. Each saveString call opens its own editor and
 * commit()s it, so the write finishes on disk before the call returns.
 */
package com.alraren.sdk.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
    public static String SYSTEM_KEY = "jdsh_system";
    public static String PROVINCE_KEY = "jdsh_province";
    public static String CITY_KEY = "jdsh_city";
    public static String CITY_FROM_PROVINCE_KEY = "jdsh_city_from_province";
    public static String PROVIDER_KEY = "jdsh_provider";
    public static String CHANNEL_INFO_KEY = "jdsh_channel_info";
    public static String APPOINTED_KEY = "jdsh_appointed";

    private SharedPreferences preferences;

    public PreferenceStore(Context context) {
        // The keys carry the jdsh_ prefix because they share the app's default preferences file.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void saveString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        // A null value removes the key rather than storing null.
        editor.putString(key, value);
        editor.commit();
    }
}
