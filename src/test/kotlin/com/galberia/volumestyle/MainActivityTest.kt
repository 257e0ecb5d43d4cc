/*
 * Starts MainActivity under Robolectric, checks that it opens on home, and holds helpers that
 * other test classes use. appStartsOnHome checks that the content view is a ComposeView on the
 * home route and saves a screenshot. currentRoute reads the route from the activity's saved-state
 * bundle, navController finds the live NavHostController in the composition's slot table by
 * reflection, and screenshot writes any view's drawing as a PNG.
 */
package com.galberia.volumestyle

import android.graphics.Bitmap
import android.os.Bundle
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** The app's start: the README's start command runs this class and writes the first screen to target/screens/start.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
  @Test
  fun appStartsOnHome() {
    val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = controller.get()
    ShadowLooper.idleMainLooper()
    assertTrue(activity.overlayPreferences.dataStore != null)
    val content = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
    assertTrue(content is ComposeView)
    assertEquals("home", currentRoute(controller))
    screenshot(activity.window.decorView, "start")
  }
}

/** The route on top of the NavHost's back stack, read from the state the activity saves (NavHost keeps it there). */
fun currentRoute(controller: ActivityController<*>): String? {
  val saved = Bundle().also { controller.saveInstanceState(it) }
  val routes = listOf("home", "settings", "debug_overlay_preview", "overlay_permission", "style_selection",
    "style_edit/{styleId}", "paywall", "about_us").associateBy { "android-app://androidx.navigation/$it".hashCode() }
  fun find(value: Any?): List<*>? = when (value) {
    is Bundle -> value.keySet().firstNotNullOfOrNull {
      // Searches nested bundles depth first for the controller's saved back stack, a list of
      // per-entry bundles.
      if (it == "android-support-nav:controller:backStack") value.get(it) as List<*> else find(value.get(it))
    }
    is List<*> -> value.firstNotNullOfOrNull { find(it) }
    else -> null
  }
  // The last entry is the top of the stack. If no back stack is found, the cast throws instead of
  // returning null.
  return routes[(find(saved)?.last() as Bundle).getInt("nav-entry-state:destination-id")]
}

fun screenshot(view: View, name: String) {
  // Clamped to at least one pixel, because createBitmap rejects a zero width or height, as on a
  // view not yet laid out.
  val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
  view.draw(Canvas(bitmap))
  File("target/screens").mkdirs()
  File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** The NavHostController that StartupFlow remembers, found among the values of the activity's composition. */
fun navController(activity: android.app.Activity): androidx.navigation.NavHostController {
  // Takes the content view's child and that child's first child, reads the composition from its
  // tag, then reads the private original and slotTable fields.
  val owner = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
  val wrapped = owner.getTag(androidx.compose.ui.R.id.wrapped_composition_tag)
  val original = wrapped.javaClass.getDeclaredField("original").apply { isAccessible = true }.get(wrapped)
  val table = original.javaClass.getDeclaredField("slotTable").apply { isAccessible = true }.get(original)
  fun find(groups: Iterable<androidx.compose.runtime.tooling.CompositionGroup>): Any? = groups.firstNotNullOfOrNull { g ->
    g.data.firstOrNull { it is androidx.navigation.NavHostController } ?: find(g.compositionGroups)
  }
  return find((table as androidx.compose.runtime.tooling.CompositionData).compositionGroups) as androidx.navigation.NavHostController
}
