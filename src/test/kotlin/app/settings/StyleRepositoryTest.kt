/*
 * Round-trips StyleSettings through StyleRepository against the style DataStore. The first test
 * saves an edited copy of style 3's defaults and reads it back by id. It then stores 3 under
 * STYLE_TYPE_KEY and expects the repository's flow to emit that same saved style. The second test
 * covers fallbacks: an id never written yields its defaultStyle, with id 4 marked premium and id 2
 * not, and a stored entry that is not valid JSON also yields the default.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.style.Side
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StyleRepositoryTest {
    private val repo = StyleRepository(ApplicationProvider.getApplicationContext())

    @Test
    fun savedStyleIsLoadedBackAndShownWhenSelected() = runBlocking {
        val edited = repo.defaultStyle(3).copy(side = Side.LEFT, cornerRadius = 24f, accentColorLong = 0xFF123456)
        repo.saveStyle(edited)
        assertEquals(edited, repo.getStyle(3).first())

        repo.context.styleDataStore.edit { it[StylePreferences.STYLE_TYPE_KEY] = 3 }
        assertEquals(edited, repo.flow.first())
    }

    @Test
    fun styleNeverSavedOrUnreadableLoadsItsDefaults() = runBlocking {
        val premium = repo.getStyle(4).first()
        assertEquals(repo.defaultStyle(4), premium)
        assertTrue(premium.isPremium)
        assertFalse(repo.getStyle(2).first().isPremium)

        repo.context.styleDataStore.edit { it[stringPreferencesKey(StyleKeys.stylePrefix + 5)] = "{not json" }
        assertEquals(repo.defaultStyle(5), repo.getStyle(5).first())
    }
}
