/*
 * Robolectric tests for the SettingsProvider singleton, which is built once by initialize and read
 * through get. They check that later initialize calls keep the first instance, that GDPR starts as
 * "unknown" and is saved under the "gdpr" key of the default shared preferences, and that device
 * width is given in pixels.
 */
package com.garralix.world.block.crafting;

import static org.junit.Assert.*;

import android.preference.PreferenceManager;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SettingsProviderTest {

    @Before
    public void reset() {
        // Clears the static mInstance so that no test sees an instance built by an earlier test.
        ReflectionHelpers.setStaticField(SettingsProvider.class, "mInstance", null);
    }

    private SettingsProvider settings() {
        SettingsProvider.initialize(RuntimeEnvironment.getApplication());
        return SettingsProvider.get();
    }

    @Test
    public void onlyFirstInitializeBuilds() {
        assertNull(SettingsProvider.get());
        SettingsProvider first = settings();
        SettingsProvider.initialize(null);
        assertSame(first, SettingsProvider.get());
    }

    @Test
    public void gdprIsStored() {
        SettingsProvider settings = settings();
        assertEquals("unknown", settings.getGDPR());
        settings.setGDPR("yes");
        assertEquals("yes", settings.getGDPR());
        assertEquals("yes", settings.getPreferences().getString("gdpr", ""));
    }

    @Test
    public void preferencesAreDefault() {
        assertSame(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()), settings().getPreferences());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void deviceWidthInPixels() {
        // xhdpi scales by 2, so a screen 360dp wide gives 720 pixels.
        assertEquals(720, settings().getDeviceWidth());
    }
}
