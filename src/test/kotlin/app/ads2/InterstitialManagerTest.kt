package app.ads2

import com.galberia.volumestyle.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The full-screen (app-open) ad, loaded and shown over MainActivity with the ads stand-in's blank ad. */
@RunWith(RobolectricTestRunner::class)
class InterstitialManagerTest {
  @Test
  fun adLoadsShowsAndReloadsAfterDismiss() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    var loaded = 0
    InterstitialManager.loadAd(activity, onAddLoaded = { loaded++ })
    assertTrue(InterstitialManager.isAdAvailable())
    val first = InterstitialManager.ad
    var dismissed = 0
    InterstitialManager.showAd(activity, onDismissed = { dismissed++ })
    assertEquals(1, dismissed)
    assertFalse(InterstitialManager.showing)
    // The used ad is dropped and the next one loaded.
    assertTrue(InterstitialManager.isAdAvailable() && InterstitialManager.ad !== first)
    assertEquals(1, loaded)
  }
}
