/*
 * Process-wide settings holder: initialize must run with a Context before get returns anything but
 * null, and it wraps the default SharedPreferences plus the display metrics.
 */
package com.garralix.world.block.crafting;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

public class SettingsProvider {

    private static SettingsProvider mInstance;
    private final SharedPreferences mPreferences;
    private final DisplayMetrics mDisplayMetrics;
    private String defaultGDPR;

    private SettingsProvider(Context context) {
        mPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        mDisplayMetrics = context.getResources().getDisplayMetrics();
        initializeDefaults(context);
    }

    public static void initialize(Context context) {
        // Only the first call builds the instance, so later Contexts are ignored.
        if (mInstance == null) {
            mInstance = new SettingsProvider(context);
        }
    }

    public static SettingsProvider get() {
        return mInstance;
    }

    private void initializeDefaults(Context context) {
        defaultGDPR = "unknown";
    }

    public String getGDPR() {
        // Returns "unknown" until setGDPR has stored a value under "gdpr".
        return mPreferences.getString("gdpr", defaultGDPR);
    }

    public void setGDPR(String GDPR) {
        // apply writes to disk in the background, but getGDPR sees the new value immediately.
        mPreferences.edit().putString("gdpr", GDPR).apply();
    }

    public SharedPreferences getPreferences() {
        return mPreferences;
    }

    public int getDeviceWidth() {
        // Raw pixels, not density-independent units.
        return mDisplayMetrics.widthPixels;
    }
}
