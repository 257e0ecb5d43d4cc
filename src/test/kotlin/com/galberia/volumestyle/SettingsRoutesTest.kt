/*
 * Opens the settings, overlay-permission and about routes in MainActivity and checks what each
 * control writes or starts. Settings controls go through flip, which snapshots the overlay
 * DataStore, clicks, polls until the key holds the new value and asserts that no other key
 * changed. The permission test sets the shadowed overlay check and replays start and resume to see
 * the screen read it again. The about test matches each row's started intent and finds the banner
 * view by walking the view tree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galberia.volumestyle

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionImpl
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavHostController
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSettings

/** The settings, overlay-permission and about routes, opened from MainActivity through its NavHost. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsRoutesTest {
  @get:Rule
  val rule = createAndroidComposeRule<MainActivity>()

  private fun open(route: String) {
    rule.runOnUiThread { navController(rule.activity).navigate(route) }
    rule.waitForIdle()
  }

  /**
   * A snapshot of every stored key and value; unset keys are simply absent from the map.
   */
  private fun stored(): Map<Preferences.Key<*>, Any> = runBlocking { rule.activity.overlayPreferences.dataStore.data.first().asMap() }

  /** Clicks [node] text's switch (or row) and checks that exactly [key] changed, to [value]. */
  private fun flip(click: () -> Unit, key: String, value: Any) {
    val before = stored()
    click()
    // theme_mode is stored as a string and the switches as booleans, so both typed keys with the
    // same name are tried.
    rule.waitUntil(5000) { stored()[booleanPreferencesKey(key)] == value || stored()[stringPreferencesKey(key)] == value }
    val after = stored()
    // Keeps the keys whose value differs between the snapshots, counting added or removed ones;
    // single() fails if none or more than one changed.
    assertEquals(key, (after.keys + before.keys).filter { after[it] != before[it] }.single().name)
  }

  /**
   * A toggleable node with a sibling holding the label, which is the switch on that row.
   */
  private fun switchBeside(text: String) = rule.onNode(isToggleable() and hasAnySibling(hasText(text)))

  @Test
  fun settingsSwitchesWriteTheirOwnPreferences() {
    // Starts haptic feedback off, so the first flip must write true.
    runBlocking { rule.activity.overlayPreferences.dataStore.edit { it[booleanPreferencesKey("haptic_feedback_enabled")] = false } }
    open("settings")
    switchBeside("Vibrate by touching the shortcut").performScrollTo().assertIsOff()
    flip({ switchBeside("Vibrate by touching the shortcut").performScrollTo().performClick() }, "haptic_feedback_enabled", true)
    flip({ switchBeside("Play sound while changing volume").performScrollTo().performClick() }, "play_sound_on_volume_change", true)
    flip({ switchBeside("Dim background behind panel").performScrollTo().performClick() }, "dim_background_behind_panel", true)
    switchBeside("Dim background behind panel").assertIsOn()
    flip({ rule.onNodeWithText("Dark").performScrollTo().performClick() }, "theme_mode", "dark")
    flip({ switchBeside("Dynamic Colors").performScrollTo().performClick() }, "dynamic_color_enabled", true)
    rule.onNodeWithText("Slider Options").performScrollTo().performClick()
    rule.waitForIdle()
    screenshot(rule.activity.window.decorView, "settings")
    for ((label, key) in listOf("Notification" to "show_notification_stream", "System" to "show_system_stream",
      "Call" to "show_call_stream", "Media" to "show_media_stream", "Ring" to "show_ring_stream", "Alarm" to "show_alarm_stream")) {
      // An unset key counts as on only for media, ring and alarm, and each click must write the
      // opposite of that.
      val on = stored()[booleanPreferencesKey(key)] as Boolean? ?: (key in listOf("show_media_stream", "show_ring_stream", "show_alarm_stream"))
      // Here the label and the toggle are matched on one node, unlike with switchBeside.
      flip({ rule.onNode(hasText(label) and isToggleable()).performScrollTo().performClick() }, key, !on)
    }
    rule.onNodeWithText("About Us").performScrollTo().performClick()
    rule.waitForIdle()
    assertEquals("about_us", navController(rule.activity).currentDestination?.route)
  }

  @Test
  fun overlayPermissionOpensSystemSettingAndRechecksOnResume() {
    // Denied first, so the screen opens in its not-granted state.
    ShadowSettings.setCanDrawOverlays(false)
    open("overlay_permission")
    rule.onNodeWithText("Why this permission is needed:").assertExists()
    rule.onNodeWithText("Permission not granted").performScrollTo()
    screenshot(rule.activity.window.decorView, "overlay_permission")
    rule.onNodeWithText("Open Settings").performScrollTo().performClick()
    val intent = shadowOf(rule.activity).nextStartedActivity
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
    assertEquals("package:com.galberia.volumestyle", intent.dataString)
    ShadowSettings.setCanDrawOverlays(true)
    // Stepping back to STARTED and then to RESUMED runs onResume again, after which the screen
    // must show the now-granted state.
    rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
    rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
    rule.onNodeWithText("Permission granted").assertExists()
  }

  @Test
  fun aboutRowsStartTheirIntentsAndTheBannerLoads() {
    open("about_us")
    screenshot(rule.activity.window.decorView, "about_us")
    val expected = listOf(
      "Contact Us" to (Intent.ACTION_SENDTO to "mailto:"),
      "Telegram" to (Intent.ACTION_VIEW to "https://t.me/example_channel"),
      "Rate the app" to (Intent.ACTION_VIEW to "https://play.google.com/store/apps/details?id=com.galberia.volumestyle"),
      "More apps" to (Intent.ACTION_VIEW to "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"),
    )
    // nextStartedActivity takes each started intent off the queue, so every row is checked only
    // against the intent it started.
    for ((row, action) in expected) {
      rule.onNodeWithText(row).performClick()
      val intent = shadowOf(rule.activity).nextStartedActivity
      assertEquals(action, intent.action to intent.dataString)
    }
    val banner = findView(rule.activity.window.decorView) { it is AdView } as AdView
    assertEquals(AdSize.BANNER, banner.getAdSize())
    // The ad unit id is only required to carry the AdMob publisher prefix.
    assertTrue(banner.adUnitId.startsWith("ca-app-pub-"))
  }
}

/**
 * Pre-order depth-first search: a view is tested before its children, and null means nothing below
 * it matched.
 */
fun findView(view: View, match: (View) -> Boolean): View? = if (match(view)) view else
  (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findView(group.getChildAt(it), match) } }
