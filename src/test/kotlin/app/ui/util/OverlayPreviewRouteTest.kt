/*
 * Opens the debug overlay preview route in MainActivity and checks that its one clickable control
 * returns to home. The NavController is found by reflection: the lifecycle registry's private
 * observerMap is read, then each observer's instance fields, and those fields' own fields, are
 * searched for the first NavController. After navigating, the window is drawn into a PNG under
 * target/screens, and then the single clickable node is pressed.
 */
package app.ui.util

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import com.galberia.volumestyle.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The debug overlay preview route, opened in MainActivity's navigation graph. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OverlayPreviewRouteTest {
  @get:Rule val rule = createAndroidComposeRule<MainActivity>()

  @Test
  fun overlayPreviewRouteShowsItsBarAndGoesBack() {
    // No screen links here yet: the NavHost's controller is found among the activity's lifecycle observers.
    val registry = rule.activity.lifecycle
    val observers = registry.javaClass.getDeclaredField("observerMap").apply { isAccessible = true }.get(registry) as Iterable<*>
    // Lists an object's non-static field values. A null value, or any object whose class lives in
    // a java.* package, yields nothing, so the walk never descends into JDK types.
    fun fields(value: Any?) = if (value == null || value.javaClass.name.startsWith("java.")) emptyList()
      else value.javaClass.declaredFields.filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }.map { it.apply { isAccessible = true }.get(value) }
    val nav = observers.map { (it as Map.Entry<*, *>).key }.flatMap { fields(it) + fields(it).flatMap(::fields) }
      .first { it is NavController } as NavController
    rule.runOnIdle { nav.navigate("debug_overlay_preview") }
    rule.waitForIdle()
    val view = rule.activity.window.decorView
    val bitmap = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
    view.draw(android.graphics.Canvas(bitmap))
    java.io.File("target/screens").mkdirs()
    java.io.File("target/screens/overlay_preview.png").outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    // onNode requires exactly one clickable node on screen; a second one would fail the test
    // before the click.
    rule.onNode(hasClickAction()).assertIsDisplayed().performClick()
    rule.waitForIdle()
    assertEquals("home", nav.currentDestination?.route)
  }
}
