package app.ui

import androidx.lifecycle.lifecycleScope
import app.settings.AppPreferences
import com.galberia.volumestyle.MainActivity
import com.google.android.play.core.review.testing.FakeReviewManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The in-app review flow over MainActivity, with Play's FakeReviewManager standing in for the Play Store. */
@RunWith(RobolectricTestRunner::class)
class ReviewFlowTest {
  @Test
  fun reviewFlowStoresItsTimeAndStopsAsking() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val manager = FakeReviewManager(activity)
    val before = System.currentTimeMillis()
    manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(manager, activity, {
      activity.lifecycleScope.launch { scheduleCoroutine(activity); startReviewCoroutine(activity) }
    }, {}))
    val prefs = activity.overlayPreferences.dataStore
    repeat(100) { if (runBlocking { prefs.data.first() }[AppPreferences.key_show_review] == null) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
    val saved = runBlocking { prefs.data.first() }
    assertTrue(saved[AppPreferences.key_last_review_shown]!! >= before)
    assertEquals(false, saved[AppPreferences.key_show_review])
  }
}
