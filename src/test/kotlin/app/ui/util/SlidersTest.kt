/*
 * Renders the shared volume sliders in a bare ComponentActivity under Robolectric and checks their
 * touch handling and drawing. The composables are called directly, with currentComposer and
 * trailing integers passed by hand. Touch tests collect each level reported through the change
 * callback. Drawing tests draw the window into a bitmap, crop it to the compose root and sample
 * pixel colours at fractions of its height. The last test drives the loading panel's content and
 * checks that its callback and its shared float state agree.
 */
package app.ui.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.click
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.activity.ComponentActivity
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.geometry.Offset
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.style.VolumeStyleIcons
import com.galberia.volumestyle.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The compose root as a person sees it: the window drawn into a bitmap, cut to the root's bounds. */
private fun capture(rule: androidx.compose.ui.test.junit4.AndroidComposeTestRule<*, ComponentActivity>): android.graphics.Bitmap {
  rule.waitForIdle()
  val view = rule.activity.window.decorView
  val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
  view.draw(android.graphics.Canvas(bitmap))
  // The window bitmap also holds everything around the compose root. Cutting it to the root's
  // window bounds makes the height fractions used by the tests refer to the content alone.
  val bounds = rule.onRoot().fetchSemanticsNode().boundsInWindow
  return android.graphics.Bitmap.createBitmap(bitmap, bounds.left.toInt(), bounds.top.toInt(), bounds.width.toInt(), bounds.height.toInt())
}

private fun save(bitmap: android.graphics.Bitmap, name: String) {
  java.io.File("target/screens").mkdirs()
  java.io.File("target/screens/$name.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
}

/** The sliders every panel shows, called as the panels call them: with the composer passed by hand. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SlidersTest {
  /**
   * This field is not annotated as a rule: the chain below owns it, so the activity registration
   * runs before this rule launches the activity.
   */
  val rule = createAndroidComposeRule<ComponentActivity>()

  /** The compose rule starts a plain ComponentActivity, which the app's manifest doesn't declare: it is registered first. */
  @get:Rule val rules: RuleChain = RuleChain.outerRule(object : ExternalResource() {
    override fun before() {
      val context = RuntimeEnvironment.getApplication()
      shadowOf(context.packageManager).addActivityIfNotPresent(android.content.ComponentName(context, ComponentActivity::class.java))
    }
  }).around(rule)

  private val icons = Icons.Filled.let { VolumeStyleIcons(it.PlayArrow, it.Phone, it.Notifications, it.Warning, it.Settings, it.Call) }
  private val style = VolumeSliderStyle(8f, 200f, 12f, 8f, 0xFF2196F3, 0xFF888888, icons)
  /**
   * The 5 and 10 give the half-full level that the indicator tests sample around.
   */
  private val media = VolumeStreamData(3, "Media", icons.mediaIcon, 5, 10, true, true)

  private fun labelSlider(levels: MutableList<Float>, feedback: Boolean = false) = rule.setContent {
    // The change callback appends each reported level to the list in order, so tests read the
    // final one with last() or check that none came.
    VolumeSliders.VolumeSliderWithLabel(media, style, { levels.add(it) }, null, feedback, false, "dark", currentComposer, 0, 0)
  }

  @Test
  fun tapSetsTheLevelFromThePointer() {
    val levels = mutableListOf<Float>()
    labelSlider(levels)
    // Slider is 200 dp high: a tap a quarter of the way down asks for three quarters.
    rule.onRoot().performTouchInput { click(Offset(centerX / 3, height * 0.25f)) }
    rule.waitForIdle()
    assertEquals(0.75f, levels.last(), 0.02f)
  }

  @Test
  fun noLevelIsReportedWhileFeedbackAnimates() {
    val levels = mutableListOf<Float>()
    labelSlider(levels, feedback = true)
    // The same tap as in the tap test, but with the feedback argument true, so the callback must
    // never fire.
    rule.onRoot().performTouchInput { click(Offset(centerX / 3, height * 0.25f)) }
    rule.waitForIdle()
    assertEquals(emptyList<Float>(), levels)
  }

  @Test
  fun dragFollowsThePointer() {
    val levels = mutableListOf<Float>()
    labelSlider(levels)
    // Drags from half height to 90 percent over 300 ms. The move events must give more than two
    // reports, ending near 1 - 0.9 = 0.1.
    rule.onRoot().performTouchInput { swipe(Offset(centerX / 3, height * 0.5f), Offset(centerX / 3, height * 0.9f), 300) }
    rule.waitForIdle()
    save(capture(rule), "slider")
    assertTrue(levels.size > 2)
    assertEquals(0.1f, levels.last(), 0.05f)
  }

  @Test
  fun levelIndicatorDrawsTheLevel() {
    rule.setContent {
      VolumeSliders.VolumeLevelIndicator(media, style, {}, null, false, false, "dark", currentComposer, 0)
    }
    val image = capture(rule)
    // Level 0.5 of a 200 dp track: active below the middle, the dimmed track colour above it.
    val x = image.width * 0 + 4
    // Samples one column near the left edge, a quarter of the way up and a quarter of the way
    // down. The lower pixel must be strongly blue with little red; the upper one must carry more
    // red.
    val below = Color(image.getPixel(x, image.height * 3 / 4))
    val above = Color(image.getPixel(x, image.height / 4))
    assertTrue(below.blue > 0.8f && below.red < 0.3f)
    assertTrue(above.red > 0.3f)
  }

  @Test
  fun waveIndicatorFillsUpToTheLevel() {
    rule.setContent {
      VolumeSliders.VolumeWaveIndicator(media, style, null, null, false, "dark", currentComposer, 0, 0xc)
    }
    // Moves the compose clock on 500 ms before capture, so time-driven drawing has progressed.
    rule.mainClock.advanceTimeBy(500)
    val image = capture(rule)
    save(image, "wave")
    val x = image.width / 4
    // At seven eighths of the height the fill must be bluish; at one eighth, above the level, it
    // must not be.
    assertTrue(Color(image.getPixel(x, image.height * 7 / 8)).blue > 0.6f)
    assertTrue(Color(image.getPixel(x, image.height / 8)).blue < 0.6f)
  }

  @Test
  fun loadingPanelDragSetsTheLevel() {
    val levels = mutableListOf<Float>()
    // The panel receives this state, and the test's last line checks that it holds the same value
    // as the final reported level.
    val level = androidx.compose.runtime.mutableFloatStateOf(0.5f)
    rule.setContent {
      ui.loading.LoadingIndicatorContent(Color.Black, style, false, 200f, androidx.compose.ui.platform.LocalDensity.current, level,
        { levels.add(it) }, {}, media).Content()
    }
    rule.onRoot().performTouchInput { swipe(Offset(centerX, 60f), Offset(centerX, 160f), 300) }
    rule.waitForIdle()
    // The panel's 8 dp inset puts the 200 dp slider's bottom at 208: a pointer at 160 leaves about a quarter.
    assertEquals(0.24f, levels.last(), 0.03f)
    assertEquals(levels.last(), level.floatValue)
  }
}
