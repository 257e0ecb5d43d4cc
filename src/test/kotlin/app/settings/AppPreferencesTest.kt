/*
 * Checks that values written to the AppPreferences DataStore come back through the flows that read
 * them, using the Robolectric application context. The dim-background key is written directly, as
 * the settings toggle does, and must then read true through both dimBackgroundFlow and
 * getSettingFlow18. Dynamic colours and theme mode go through their setters and are read back by
 * flow and by raw key.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    @Test
    fun settingWrittenIsReadBackThroughItsFlow() = runBlocking {
        val prefs = AppPreferences(ApplicationProvider.getApplicationContext())
        assertFalse(prefs.dimBackgroundFlow.first())
        // As the settings screen's toggle writes it.
        prefs.dataStore.edit { it[AppPreferences.dimBackgroundBehindPanelKey] = true }
        assertTrue(prefs.dimBackgroundFlow.first())
        assertTrue(prefs.getSettingFlow18().first())

        prefs.setDynamicColors(true)
        assertEquals(true, prefs.settingFlow5.first())
        prefs.setThemeMode("dark")
        assertEquals("dark", prefs.dataStore.data.first()[AppPreferences.themeModeKey])
    }
}
