/*
 * Drives the VolumeKeyAccessibilityService's overlay panels under Robolectric with native
 * graphics. Each test writes style and overlay preferences, creates and connects the service by
 * reflection, and presses volume-up so that one overlay view appears. It then reads and acts on
 * that view's Compose semantics tree. Clicks walk up from a labelled node to its nearest clickable
 * ancestor, and taps send touch events at a fraction of a slider's bounds. Since DataStore values
 * arrive from another thread, steps are followed by idle, which mixes short real sleeps with
 * main-looper time. Results are read back from AudioManager, NotificationManager,
 * media-controller, vibrator and tone shadows.
 */
package com.galberia.volumestyle.accessibility

import android.app.NotificationManager
import android.content.ComponentName
import android.provider.Settings
import android.media.AudioManager
import android.media.MediaMetadata
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.media.session.PlaybackState
import android.os.VibratorManager
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import app.media.MusicNotificationListener
import app.settings.AppPreferences
import app.settings.StylePreferences
import app.settings.overlayDataStore
import app.settings.styleDataStore
import com.galberia.volumestyle.screenshot
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToneGenerator
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** The nine styles' panels in the service's overlay: shown on a volume key, driven through their semantics as a person would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["app.controls"])
class PanelsTest {
  /**
   * Set anew by every panel call. The getters below read it on each use, so they follow the newest
   * service.
   */
  private lateinit var controller: ServiceController<VolumeKeyAccessibilityService>
  private val service get() = controller.get()
  private val audio get() = service.getSystemService(AudioManager::class.java)!!
  /**
   * Views the service added through its WindowManager, read from the shadow. After one key press,
   * panel expects exactly one.
   */
  private val overlays get() = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(WindowManager::class.java)).views

  /** Main-looper time; the DataStore reads arrive from their own thread, so the wait lets them land. */
  private fun idle(ms: Long = 0) = repeat(5) { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms / 5)) }

  /** The service with style [style] selected, after one volume-up press. */
  private fun panel(style: Int, prefs: (androidx.datastore.preferences.core.MutablePreferences) -> Unit = {}): View {
    // With the Choreographer paused, frames run only as idle advances the looper clock, so the
    // panel's timing is under the test's control.
    ShadowChoreographer.setPaused(true)
    val app = RuntimeEnvironment.getApplication()
    runBlocking {
      // Written before the service is built so that its first preference reads already see the
      // chosen style. runBlocking waits until each edit is stored.
      app.styleDataStore.edit { it[StylePreferences.STYLE_TYPE_KEY] = style }
      // Detection must be on, or onKeyEvent passes volume keys through and no panel appears. The
      // test's own settings go into the same edit.
      app.overlayDataStore.edit { it[AppPreferences.useAccessibilityVolumeDetectionKey] = true; prefs(it) }
    }
    controller = Robolectric.buildService(VolumeKeyAccessibilityService::class.java).create()
    // onServiceConnected is protected, and create() alone does not call it, so it is invoked by
    // reflection as the system would.
    VolumeKeyAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
    // Lets the connected service's preference reads land before the first key.
    idle()
    // Known starting levels: music 5, which the press below raises to 6, so the Media slider reads
    // 6/15 = 0.4.
    audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
    audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0)
    key(KeyEvent.KEYCODE_VOLUME_UP)
    // idle(300) is five steps of 60 ms, long enough for the panel to compose and settle.
    idle(300)
    // single() fails if no overlay or more than one was added.
    return overlays.single()
  }

  /**
   * Sends down and then up at once, a single step. A hold past 500 ms would start repeating, as
   * the service test shows.
   */
  private fun key(code: Int) {
    val onKey = VolumeKeyAccessibilityService::class.java.getDeclaredMethod("onKeyEvent", KeyEvent::class.java).apply { isAccessible = true }
    onKey.invoke(service, KeyEvent(KeyEvent.ACTION_DOWN, code))
    onKey.invoke(service, KeyEvent(KeyEvent.ACTION_UP, code))
  }

  private fun nodes(view: View): List<SemanticsNode> {
    // The ComposeView's first child is its root owner. The unmerged tree keeps icons inside
    // buttons as separate nodes, so their descriptions stay findable.
    val root = ((view as ComposeView).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
    // Depth-first, parents before children, so firstOrNull in node returns the first match in tree
    // order.
    fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
    return all(root)
  }

  /**
   * Null when no node carries [label] in its content descriptions, which lets tests assert that a
   * stream is hidden.
   */
  private fun node(view: View, label: String) = nodes(view).firstOrNull { label in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }

  /** The slider of [label]; a panel showing one stream alone names it nowhere: then its only slider. */
  private fun slider(view: View, label: String) =
    node(view, label) ?: nodes(view).singleOrNull { SemanticsProperties.ProgressBarRangeInfo in it.config } ?: error(nodes(view).map { it.config }.toString())

  /**
   * The slider's current value. The tests compare it with volume/15, e.g. 6/15 for music at 6.
   */
  private fun progress(view: View, label: String) = slider(view, label).config[SemanticsProperties.ProgressBarRangeInfo].current

  /** A click on [label]'s control: the node itself or, for an icon inside a button, the button around it. */
  private fun click(view: View, label: String) {
    // Throws if the label is missing or has no clickable ancestor, so a missing control fails the
    // test at once.
    generateSequence(node(view, label)!!) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    // idle(1000) runs as five 200 ms steps, so expand animations and follow-up effects finish
    // before the next check.
    idle(1000)
  }

  /** The service goes down and its overlay's composition with it (Compose's dispatcher outlives the test). */
  /** A finger's tap on the slider at [level] of its length (from the bottom of an upright one, from the start of a flat one). */
  private fun tap(view: View, label: String, level: Float) {
    // Bounds in root coordinates, which are the ComposeView's own touch coordinates since the
    // panel is the window's root view.
    val b = slider(view, label).boundsInRoot
    // Taller than wide counts as upright. For example, bounds with bottom 400 and height 300 at
    // level 0.2 give y = 400 − 60 = 340, at the horizontal centre.
    val (x, y) = if (b.height > b.width) b.center.x to b.bottom - b.height * level else b.left + b.width * level to b.center.y
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
      // Down time 0, event time 10, and no meta state. Both events share the same point.
      view.dispatchTouchEvent(MotionEvent.obtain(0, 10, action, x, y, 0))
      // 400 ms after each event lets the press register and the volume change reach AudioManager.
      idle(400)
    }
  }

  @After
  fun stop() {
    // Destroys only a started service whose overlay is still enabled. Destroy clears
    // overlayEnabled, so the @After call skips a service a test already stopped.
    if (::controller.isInitialized && controller.get().volumeOverlayManager.overlayEnabled) controller.destroy()
    // Lets the teardown's posted work run before the next panel.
    idle(100)
  }

  @Test
  fun eachStyleShowsItsPanelWithTheStreamsAtTheirLevels() {
    // Each style gets a fresh service, and stop at the end of the loop keeps overlays.single()
    // seeing one view per round.
    for (style in 1..9) {
      val view = panel(style)
      assertEquals(6f / 15, progress(view, "Media"), 0.01f)
      screenshot(view, "panel_style$style")
      // Level 0.2 of 15 steps aims at 3. The tolerance of 1 allows for where the tap lands.
      tap(view, "Media", 0.2f)
      val set = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
      assertEquals(3f, set.toFloat(), 1f)
      key(KeyEvent.KEYCODE_VOLUME_UP)
      idle(100)
      // One more step after the tap, e.g. 3 → 4 gives 4/15, shows that the slider follows the key
      // and not just the touch.
      assertEquals((set + 1) / 15f, progress(view, "Media"), 0.01f)
      stop()
    }
  }

  @Test
  fun expandShowsTheOtherStreamsTheSettingsShow() {
    // System shown and Ring hidden, so expanding must honour both settings and not list every
    // stream.
    val view = panel(2) { it[AppPreferences.showSystemStreamKey] = true; it[AppPreferences.showRingStreamKey] = false }
    assertNull(node(view, "Alarm"))
    click(view, "Expand")
    assertNotNull(node(view, "Alarm"))
    assertNotNull(node(view, "System"))
    assertNull(node(view, "Ring"))
    screenshot(view, "panel_style2_expanded")
    click(view, "Collapse")
    assertNull(node(view, "Alarm"))
  }

  @Test
  fun soundModeButtonCyclesTheRingerModeOnceAccessIsGranted() {
    val view = panel(3)
    val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
    // Without policy access, a Sound Mode click must leave the ringer alone and offer Grant
    // Permission.
    notifications.setNotificationPolicyAccessGranted(false)
    click(view, "Sound Mode")
    assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
    val grant = nodes(view).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Grant Permission" } == true }
    // The Grant Permission text sits inside its button, so the walk climbs to the clickable
    // ancestor as click does.
    generateSequence(grant) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    idle(100)
    // nextStartedActivity is the intent the service started, here the settings screen for
    // notification policy access.
    assertEquals("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS", shadowOf(service).nextStartedActivity.action)
    notifications.setNotificationPolicyAccessGranted(true)
    // With access granted, each click steps NORMAL → VIBRATE → SILENT → NORMAL.
    click(view, "Sound Mode")
    assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
    click(view, "Sound Mode")
    assertEquals(AudioManager.RINGER_MODE_SILENT, audio.ringerMode)
    click(view, "Sound Mode")
    assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
    // An outside change with its broadcast. The next click goes VIBRATE → SILENT, so the panel
    // follows the broadcast rather than its own last mode.
    audio.ringerMode = AudioManager.RINGER_MODE_VIBRATE
    service.sendBroadcast(android.content.Intent(AudioManager.RINGER_MODE_CHANGED_ACTION))
    idle(100)
    click(view, "Sound Mode")
    assertEquals(AudioManager.RINGER_MODE_SILENT, audio.ringerMode)
    click(view, "Expand")
    click(view, "DO_NOT_DISTURB")
    // Do Not Disturb maps to the priority interruption filter.
    assertEquals(NotificationManager.INTERRUPTION_FILTER_PRIORITY, service.getSystemService(NotificationManager::class.java)!!.currentInterruptionFilter)
    screenshot(view, "panel_style3_modes")
    click(view, "NORMAL")
    // NORMAL restores the all filter and the normal ringer together.
    assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, service.getSystemService(NotificationManager::class.java)!!.currentInterruptionFilter)
    assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.ringerMode)
  }

  @Test
  fun soundModeSheetSetsTheRingerMode() {
    val view = panel(5)
    // Access is granted first, so the sheet's choice is applied and not redirected to settings.
    shadowOf(service.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
    click(view, "Expand")
    // The expanded style 5 panel hides the sound-mode icon until the More sheet opens.
    assertNull(node(view, "Sound mode icon"))
    click(view, "More")
    screenshot(view, "panel_style5_sheet")
    click(view, "Sound mode icon")
    // The ringer started at normal, so this choice lands on vibrate.
    assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.ringerMode)
    click(view, "Collapse")
    screenshot(view, "panel_style5_sheet_compact")
    // The compact panel shows the icon directly.
    assertNotNull(node(view, "Sound mode icon"))
  }

  /**
   * Exact match on the node's text, or null.
   */
  private fun text(view: View, s: String) = nodes(view).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == s } == true }

  private fun title(s: String) = MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, s).build()

  /** A playing session "Song" (started [later] than the service, then a volume key), the app's notification listener enabled, and style 9's panel expanded. */
  private fun media(later: Boolean = false): Pair<MediaController, View> {
    val app = RuntimeEnvironment.getApplication()
    // A controller for a fresh session's token. Its state and metadata come from the shadow, not
    // from the session.
    val media = MediaController(app, MediaSession(app, "player").sessionToken)
    shadowOf(media).setPlaybackState(PlaybackState.Builder().setState(PlaybackState.STATE_PLAYING, 0, 1f).build())
    shadowOf(media).setMetadata(title("Song"))
    val sessions = shadowOf(app.getSystemService(MediaSessionManager::class.java))
    // Registered before the service starts, unless the test checks a player that appears later.
    if (!later) sessions.addController(media)
    // Lists the app's listener component as enabled; the music card checks this before showing
    // media.
    Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", ComponentName(app, MusicNotificationListener::class.java).flattenToString())
    var view = panel(9)
    if (later) {
      sessions.addController(media)
      // A second key press while the player exists lets the panel pick the new session up.
      key(KeyEvent.KEYCODE_VOLUME_UP)
      idle(300)
      // Read again, since the overlay view may have been replaced.
      view = overlays.single()
    }
    click(view, "Expand")
    return media to view
  }

  @Test
  fun mediaPanelPlaysAndPausesThePlayingMedia() {
    val (media, view) = media()
    screenshot(view, "panel_style9_media")
    click(view, "Pause")
    assertEquals(PlaybackState.ACTION_PAUSE, shadowOf(media.transportControls).lastPerformedAction)
  }

  @Test
  fun mediaPanelSkipsToTheNextAndPreviousTrack() {
    val (media, view) = media()
    click(view, "Next")
    assertEquals(PlaybackState.ACTION_SKIP_TO_NEXT, shadowOf(media.transportControls).lastPerformedAction)
    click(view, "Previous")
    assertEquals(PlaybackState.ACTION_SKIP_TO_PREVIOUS, shadowOf(media.transportControls).lastPerformedAction)
  }

  @Test
  fun mediaPanelShowsTheNewTrackTitle() {
    val (media, view) = media()
    assertNotNull(text(view, "Song"))
    // Fires the metadata callbacks registered on this controller, as a player changing track
    // would.
    shadowOf(media).executeOnMetadataChanged(title("Other song"))
    idle(100)
    assertNotNull(text(view, "Other song"))
  }

  @Test
  fun mediaPanelFollowsAPlayerStartedAfterTheService() {
    val (media, view) = media(later = true)
    assertNotNull(text(view, "Song"))
    click(view, "Next")
    assertEquals(PlaybackState.ACTION_SKIP_TO_NEXT, shadowOf(media.transportControls).lastPerformedAction)
  }

  @Test
  fun musicCardOpensTheNotificationListenerSettings() {
    // No listener enabled (an empty list: androidx keeps the last one it read while the setting is unset).
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, "enabled_notification_listeners", "")
    val view = panel(9)
    click(view, "Expand")
    // No idle before the check: the started intent is already recorded by the time invoke returns.
    generateSequence(text(view, "Grant Access")) { it.parent }.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
    assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, shadowOf(service).nextStartedActivity.action)
  }

  @Test
  fun dimSettingDimsBehindTheOverlay() {
    // Infix and binds tighter than !=, so this tests the dim-behind bit of the overlay's window
    // flags.
    val dims = { v: View -> (v.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 }
    assertFalse(dims(panel(1)))
    // A second panel needs the first service destroyed, or overlays would hold two views.
    stop()
    assertTrue(dims(panel(1) { it[AppPreferences.dimBackgroundBehindPanelKey] = true }))
  }

  @Test
  fun hapticAndToneFollowTheirSettings() {
    val view = panel(4) { it[AppPreferences.hapticFeedbackEnabledKey] = false; it[AppPreferences.playSoundOnVolumeChangeKey] = false }
    val vibrator = shadowOf(service.getSystemService(VibratorManager::class.java)!!.defaultVibrator)
    // Clears tones from earlier in the run, so the emptiness check covers this tap only.
    ShadowToneGenerator.reset()
    tap(view, "Media", 0.5f)
    assertFalse(vibrator.isVibrating)
    assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty())
    // Changed while the service runs, so the panel must follow live preference updates.
    runBlocking {
      RuntimeEnvironment.getApplication().overlayDataStore.edit {
        it[AppPreferences.hapticFeedbackEnabledKey] = true; it[AppPreferences.playSoundOnVolumeChangeKey] = true
      }
    }
    idle(100)
    tap(view, "Media", 0.8f)
    // A 10 ms haptic pulse per step, and the last tone's type must match the one the service test
    // expects on keys.
    assertEquals(10L, vibrator.milliseconds)
    assertEquals(89, ShadowToneGenerator.getPlayedTones().last().type())
  }
}
