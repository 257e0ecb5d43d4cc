/*
 * Runs VolumeLambda against a live VolumeKeyAccessibilityService overlay and against the
 * overlay-permission check. The first test enables accessibility volume detection, creates the
 * service and calls its private onServiceConnected and onKeyEvent by reflection with a volume-up
 * press. It then idles the main looper so the overlay window exists. Case 6 expands that window to
 * the display's pixel size, and running it again restores the size it had before.
 */
package app.volume

import android.os.Looper
import android.view.KeyEvent
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import app.settings.AppPreferences
import app.settings.overlayDataStore
import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** VolumeLambda's app cases: the overlay's expand and collapse, the overlay-permission check. */
@RunWith(RobolectricTestRunner::class)
class VolumeLambdaTest {
  @Test
  fun expandFillsTheScreenAndCollapseRestoresTheWindow() {
    // Stored before the service is built, so the setting is in place when onServiceConnected runs.
    runBlocking { RuntimeEnvironment.getApplication().overlayDataStore.edit { it[AppPreferences.useAccessibilityVolumeDetectionKey] = true } }
    val controller = Robolectric.buildService(VolumeKeyAccessibilityService::class.java).create()
    val service = controller.get()
    VolumeKeyAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
    VolumeKeyAccessibilityService::class.java.getDeclaredMethod("onKeyEvent", KeyEvent::class.java).apply { isAccessible = true }
      .invoke(service, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
    shadowOf(Looper.getMainLooper()).idle()
    val manager = service.volumeOverlayManager
    val params = manager.overlayView!!.layoutParams as WindowManager.LayoutParams
    val collapsed = Pair(params.width, params.height)
    val metrics = service.resources.displayMetrics
    VolumeLambda(manager, 6, manager.style.value).invoke()
    assertTrue(manager.isExpanded.value)
    assertEquals(Pair(metrics.widthPixels, metrics.heightPixels), Pair(params.width, params.height))
    VolumeLambda(manager, 6, manager.style.value).invoke()
    assertEquals(false, manager.isExpanded.value)
    assertEquals(collapsed, Pair(params.width, params.height))
  }

  @Test
  fun overlayPermissionCheckReadsSettings() {
    val state = mutableStateOf(false)
    ShadowSettings.setCanDrawOverlays(true)
    // Case 7 takes a context and a boolean state and writes the overlay-permission result into it.
    // The shadowed setting allows overlays, so the state must become true.
    VolumeLambda(RuntimeEnvironment.getApplication(), 7, state).invoke()
    assertEquals(true, state.value)
  }
}
