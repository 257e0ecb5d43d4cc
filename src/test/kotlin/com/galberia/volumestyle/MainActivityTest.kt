package com.galberia.volumestyle

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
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
    val content = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    assertTrue(content is ComposeView)
    assertEquals("home", findNavController(content).currentDestination?.route)
    screenshot(activity.window.decorView, "start")
  }
}

/** The NavHost's controller, found through the view tree the NavHost registered it in. */
fun findNavController(root: View): NavHostController {
  if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return findNavController(root.getChildAt(i)) }
  return root.findNavController() as NavHostController
}

fun screenshot(view: View, name: String) {
  val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
  view.draw(Canvas(bitmap))
  File("target/screens").mkdirs()
  File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}
