/*
 * Robolectric tests that launch MainActivity and check the home screen through Compose semantics:
 * the style gallery, the detection switch, the accessibility warning and premium style routing.
 * Each test builds the activity lazily through controller. A @Before step clears the premium key
 * so each test starts locked. enableService fakes an enabled accessibility service, and a pause
 * and resume follows so the screen sees it.
 */
package app.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.provider.Settings
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galberia.volumestyle.MainActivity
import com.galberia.volumestyle.currentRoute
import com.galberia.volumestyle.screenshot
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers

/** The home screen as MainActivity shows it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {
  /**
   * An empty rule, since Robolectric launches the activity; Compose finds it once setup has run.
   */
  @get:Rule val compose = createEmptyComposeRule()

  /**
   * Lazy, so the activity is set up only when a test first touches controller; a bare controller
   * statement forces that.
   */
  private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
  private val buttons = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)

  /** Marks this app's service as enabled in the system's accessibility settings. */
  private fun enableService(context: Context) {
    val info = AccessibilityServiceInfo()
    // The resolve info is set by reflection on its private field, so the package and class name
    // point at this app's service.
    ReflectionHelpers.setField(info, "mResolveInfo", ResolveInfo().apply {
      serviceInfo = ServiceInfo().apply {
        packageName = context.packageName
        name = "com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService"
      }
    })
    val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Robolectric's accessibility manager then lists the service as enabled.
    shadowOf(manager).setEnabledAccessibilityServiceList(listOf(info))
  }

  /** The DataStore outlives a test in this JVM: start locked, whatever an earlier test unlocked. */
  @Before
  fun locked() = runBlocking {
    app.settings.AppPreferences(ApplicationProvider.getApplicationContext()).dataStore.edit { it.remove(app.settings.AppPreferences.premiumKey) }
    // Returns Unit so the @Before method stays void for JUnit, instead of returning the edit's
    // preferences.
    Unit
  }

  @Test
  @Config(qualifiers = "h1300dp")
  fun galleryShowsTheNineStylesAndTheCardForStylesToCome() {
    controller
    for (n in 1..9) compose.onAllNodesWithContentDescription("Style $n volume slider", useUnmergedTree = true)
      .assertCountEquals(1)
    compose.onNodeWithText("✨ More coming ", useUnmergedTree = true).assertExists()
    screenshot(controller.get().window.decorView, "home")
  }

  @Test
  fun switchWritesDetectionOnlyWhileTheServiceIsEnabled() {
    val activity = controller.get()
    val detection = { runBlocking { activity.overlayPreferences.volumeKeyDetectionFlag.first() } }
    // Starts with detection off, whatever an earlier test stored.
    runBlocking { activity.overlayPreferences.dataStore.edit { it[app.settings.AppPreferences.useAccessibilityVolumeDetectionKey] = false } }
    compose.onNode(isToggleable()).assertIsOff().performClick()
    compose.onNodeWithText("Enable Accessibility Service").assertExists()
    // With the service disabled, turning the switch on only shows the dialog and leaves the flag
    // false.
    assertEquals(false, detection())
    compose.onNodeWithText("Cancel").performClick()
    enableService(activity)
    controller.pause().resume()
    // The switch writes the preference from the view model's scope: wait for the write.
    compose.onNode(isToggleable()).performClick().assertIsOn()
    compose.waitUntil(5000) { detection() }
    compose.onNode(isToggleable()).performClick().assertIsOff()
    compose.waitUntil(5000) { !detection() }
  }

  @Test
  fun warningOpensAccessibilitySettingsUntilTheServiceIsEnabled() {
    val activity = controller.get()
    // The first button is the accessibility warning, which must start the accessibility settings
    // screen.
    compose.onAllNodes(buttons)[0].performClick()
    assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    val shown = compose.onAllNodes(buttons).fetchSemanticsNodes().size
    enableService(activity)
    controller.pause().resume()
    compose.waitForIdle()
    // Once the service is enabled the warning goes, leaving exactly one button fewer.
    assertEquals(shown - 1, compose.onAllNodes(buttons).fetchSemanticsNodes().size)
  }

  @Test
  fun choosingAStyleOpensThePaywallForPremiumUntilUnlockedThenItsEditor() {
    controller
    compose.onNodeWithText("Style 4").performClick()
    compose.waitForIdle()
    assertEquals("paywall", currentRoute(controller))
    // Unlocking is written to the DataStore, then a fresh activity is built so the gallery reads
    // the unlocked state.
    runBlocking { controller.get().overlayPreferences.setPremiumUnlocked() }
    controller.pause().stop().destroy()
    val unlocked = Robolectric.buildActivity(MainActivity::class.java).setup()
    compose.onNodeWithText("Style 4").performClick()
    // The editor route is checked as its pattern, with the styleId placeholder unfilled.
    assertEquals("style_edit/{styleId}", currentRoute(unlocked))
  }
}
