/*
 * Drives the style-selection screen inside a Robolectric-run MainActivity and checks both what it
 * shows and what it stores. Before each test, open removes the selected-style key from the
 * activity's DataStore, navigates on the UI thread and waits for idle, so the screen always
 * renders with nothing stored. The first test checks that Material is marked in that unset state.
 * The second clicks another preset and polls the DataStore until the write lands.
 */
package app.audio.controls

import androidx.compose.ui.test.assertIsNotSelected
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.edit
import app.settings.AppPreferences
import com.galberia.volumestyle.MainActivity
import com.galberia.volumestyle.navController
import com.galberia.volumestyle.screenshot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The route "style_selection", opened from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1000dp")
class PanelStylesScreenTest {
  @get:Rule val rule = createAndroidComposeRule<MainActivity>()

  /**
   * Reads the stored selection once, blocking the test thread; the result is null while the key is
   * absent, which keeps the waitUntil below polling.
   */
  private fun stored() = runBlocking { rule.activity.overlayPreferences.dataStore.data.first()[AppPreferences.selectedStyleKey] }

  @Before
  fun open() {
    runBlocking { rule.activity.overlayPreferences.dataStore.edit { it.remove(AppPreferences.selectedStyleKey) } }
    rule.runOnUiThread { navController(rule.activity).navigate("style_selection") }
    rule.waitForIdle()
  }

  @Test
  fun listsThePresetsWithMaterialChosen() {
    rule.onNodeWithText("Material").assertIsSelected()
    for (name in listOf("Compact", "Glass", "Neon", "Minimal")) rule.onNodeWithText(name).assertIsNotSelected()
    screenshot(rule.activity.window.decorView, "style_selection")
  }

  @Test
  fun choosingAPresetMarksAndStoresIt() {
    rule.onNodeWithText("Neon").performScrollTo().performClick().assertIsSelected()
    rule.onNodeWithText("Material").assertIsNotSelected()
    rule.waitUntil(5000) { stored() == "Neon" }
  }
}
