/*
 * Runs the accessibility service through its system lifecycle under Robolectric: preferences are
 * written, then the service is created and connected by reflection. Key events go to its protected
 * onKeyEvent, and the main looper is advanced in exact steps. The tests check which keys are
 * consumed, how music volume steps and repeats over time, that each press replaces the auto-hide
 * job, that the overlay hides after a timeout, and that reconnecting or destroying ends the
 * earlier session and its preference collectors. Clock steps are exact because the overlay reads
 * the test's clock.
 */
package com.galberia.volumestyle.accessibility

import android.media.AudioManager
import android.os.Looper
import android.view.KeyEvent
import android.view.WindowManager
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import app.settings.AppPreferences
import app.settings.overlayDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToneGenerator
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/**
 * The accessibility service as the system drives it: created, connected, given key events, destroyed. The overlay's
 * package reads the test's clock (System.currentTimeMillis), and frames don't move the clock.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.controls"])
class VolumeKeyAccessibilityServiceTest {
  private lateinit var controller: ServiceController<VolumeKeyAccessibilityService>
  private val service get() = controller.get()
  private val audio get() = service.getSystemService(AudioManager::class.java)!!
  private val music get() = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
  private val overlays get() = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views

  private fun start(detection: Boolean = true, sound: Boolean = false) {
    // Paused frames mean only idle moves time, so the repeat and hide timings below land on exact
    // milliseconds.
    ShadowChoreographer.setPaused(true)
    runBlocking {
      RuntimeEnvironment.getApplication().overlayDataStore.edit {
        it[AppPreferences.useAccessibilityVolumeDetectionKey] = detection
        it[AppPreferences.playSoundOnVolumeChangeKey] = sound
      }
    }
    controller = Robolectric.buildService(VolumeKeyAccessibilityService::class.java).create()
    call("onServiceConnected")
    // Unlike the panel test, a plain looper idle with no real sleep.
    idle(0)
    // Music starts at 5, so every step below is counted from there.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
  }

  /** The system's calls, protected on AccessibilityService. */
  private fun call(name: String, vararg args: Any): Any? = VolumeKeyAccessibilityService::class.java.declaredMethods
    .first { it.name == name }.apply { isAccessible = true }.invoke(service, *args)

  /**
   * The Boolean tells whether the service consumed the key.
   */
  private fun key(action: Int, code: Int) = call("onKeyEvent", KeyEvent(action, code)) as Boolean

  private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

  @Test
  fun volumeKeysStepShowTheOverlayAndRepeatWhileHeld() {
    start()
    assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
    idle(0)
    assertEquals(6, music)
    assertEquals(1, overlays.size)
    assertEquals(WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY, (overlays[0].layoutParams as WindowManager.LayoutParams).type)
    // The job that will hide the overlay. Its identity is compared after the next press.
    val autoHide = service.volumeOverlayManager.autoHideJob!!
    assertTrue(autoHide.isActive)
    // Holding: nothing repeats for 499 ms, the first repeat comes at 500 ms (7), and then every
    // 100 ms (8 at 600 ms).
    idle(499)
    assertEquals(6, music)
    idle(1)
    assertEquals(7, music)
    idle(100)
    assertEquals(8, music)
    assertTrue(key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP))
    // After the key is released, a full second brings no further steps.
    idle(1000)
    assertEquals(8, music)
    assertTrue(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
    idle(0)
    assertEquals(7, music)
    // A new press replaces the auto-hide job and cancels the old one, restarting the timeout.
    assertNotSame(autoHide, service.volumeOverlayManager.autoHideJob)
    assertFalse(autoHide.isActive)
  }

  @Test
  fun otherKeysAndVolumeKeysWithDetectionOffPassThrough() {
    start(detection = false)
    assertFalse(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
    assertFalse(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN))
    idle(1000)
    assertEquals(5, music)
    assertTrue(overlays.isEmpty())
    // A second service replaces the controller, now with detection on. Even then, non-volume keys
    // are not consumed.
    start(detection = true)
    assertFalse(key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A))
  }

  @Test
  fun eachStepPlaysTheToneWhenSoundIsOn() {
    start(sound = true)
    ShadowToneGenerator.reset()
    key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)
    idle(500)
    key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)
    val tones = ShadowToneGenerator.getPlayedTones()
    // Two tones over a 500 ms hold: one for the first step and one for the repeat at 500 ms.
    assertEquals(2, tones.size)
    assertEquals(89, tones[0].type())
    assertEquals(Duration.ofMillis(100), tones[0].duration())
  }

  @Test
  fun overlayHidesAfterTheTimeoutAndDestroyTearsDown() {
    start()
    key(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)
    key(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)
    // Still shown 2900 ms after the press and gone by 3300 ms.
    idle(2900)
    assertEquals(1, overlays.size)
    idle(400)
    assertTrue(overlays.isEmpty())
    // Captured before destroy so its state can be checked afterwards.
    val manager = service.volumeOverlayManager
    controller.destroy()
    assertEquals(Lifecycle.State.DESTROYED, manager.lifecycleRegistry.currentState)
    assertFalse(manager.overlayEnabled)
  }

  @Test
  fun reconnectAndDestroyWorkWhenTheOverlayNeverCameUp() {
    start()
    val first = service.volumeOverlayManager
    call("onServiceConnected")
    idle(0)
    // A second onServiceConnected ends the first manager's session job.
    assertFalse(first.sessionJob!!.isActive)
    val manager = service.volumeOverlayManager
    controller.destroy()
    assertEquals(Lifecycle.State.DESTROYED, manager.lifecycleRegistry.currentState)
    assertTrue(overlays.isEmpty())
    // The preference collectors end with the service: turning the sound on no longer reaches it.
    runBlocking { RuntimeEnvironment.getApplication().overlayDataStore.edit { it[AppPreferences.playSoundOnVolumeChangeKey] = true } }
    // Real sleeps let DataStore's thread deliver the change, so a collector still alive would have
    // had its chance.
    repeat(5) { Thread.sleep(10); idle(20) }
    assertFalse(service.soundEnabled)
    // A service created and destroyed without ever connecting must not throw.
    Robolectric.buildService(VolumeKeyAccessibilityService::class.java).create().destroy()
  }
}
