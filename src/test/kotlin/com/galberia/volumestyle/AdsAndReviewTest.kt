package com.galberia.volumestyle

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.ads2.AppOpenAdCallback
import app.ads2.AppOpenAdManager
import app.settings.AppPreferences
import app.util.AppParts
import com.google.android.play.core.review.testing.FakeReviewManager
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The app-open ad, the rewarded ad and the review prompt, each run from MainActivity as the app starts them. */
@RunWith(RobolectricTestRunner::class)
class AdsAndReviewTest {
  @get:Rule val compose = createEmptyComposeRule()

  private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
  private fun stored(activity: MainActivity) = runBlocking { activity.overlayPreferences.dataStore.data.first() }
  private fun clear(key: Preferences.Key<*>) =
    runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).dataStore.edit { it.remove(key) } }

  /** Runs the main looper until [done] holds (the app's coroutines resume there). */
  private fun until(done: () -> Boolean) {
    // Up to 250 rounds with a 20 ms sleep each, about 5 s in all, before the last assert fails.
    repeat(250) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
    assertTrue(done())
  }

  @Test
  fun appOpenAdLoadedAtStartShowsWhenHomeOpens() {
    start()
    val ad = AppOpenAdManager.ad!!
    // The first start loads the app-open ad. This second start is the one that shows it.
    start()
    compose.waitForIdle()
    // Shown with the app's callback, which dropped it and loaded the next one.
    assertTrue(ad.fullScreenContentCallback is AppOpenAdCallback)
    // A different instance means the shown ad was dropped and a new one loaded in its place.
    assertNotSame(ad, AppOpenAdManager.ad)
  }

  @Test
  fun lockedStyleShowsTheRewardedAdWhoseRewardChecksThePurchase() {
    // Without the premium key the style stays locked, so the click below goes to the rewarded ad.
    clear(AppPreferences.premiumKey)
    val activity = start()
    val ad = AppParts.rewardedAd!!
    // Purchases is global, so the entitlement is reset in finally to keep it from reaching later
    // tests.
    Purchases.setLifetimeEntitlementForTest(true)
    try {
      compose.onNodeWithText("Style 4").performClick()
      // Shown and dismissed (the next one loaded); its reward checked the purchase, which found "lifetime".
      assertNotSame(ad, AppParts.rewardedAd)
      until { stored(activity)[AppPreferences.premiumKey] == true }
    } finally {
      Purchases.setLifetimeEntitlementForTest(false)
    }
  }

  @Test
  fun backOnHomeAsksForAReviewThenStopsAsking() {
    // Cleared so a false stored by an earlier run can't stop the prompt.
    clear(AppPreferences.key_show_review)
    val activity = start()
    // Replaced after start and before the back press, so the review flow completes without the
    // Play Store.
    activity.reviewManager = FakeReviewManager(activity)
    // Taken before the back press, so the stored time must be at or after it.
    val before = System.currentTimeMillis()
    compose.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
    until { activity.reviewDialogShown.value }
    assertTrue(stored(activity)[AppPreferences.key_last_review_shown]!! >= before)
    compose.onNodeWithText("OK Sure").performClick()
    until { stored(activity)[AppPreferences.key_show_review] == false }
  }
}
