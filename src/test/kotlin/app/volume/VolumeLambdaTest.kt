package app.volume

import android.os.Looper
import android.view.KeyEvent
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.ads2.InterstitialLoadCallback
import app.settings.AppPreferences
import app.settings.overlayDataStore
import com.galberia.volumestyle.MainActivity
import com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.internal.measurement.y1_2
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import purchase.PurchaseViewModel

/** VolumeLambda's app cases: the overlay's expand and collapse, the overlay-permission check, the ad before a purchase retry. */
@RunWith(RobolectricTestRunner::class)
class VolumeLambdaTest {
  @Before
  @After
  fun unpaid() {
    Purchases.setLifetimeEntitlementForTest(false)
    runBlocking { RuntimeEnvironment.getApplication().overlayDataStore.edit { it.remove(AppPreferences.premiumKey) } }
  }

  @Test
  fun expandFillsTheScreenAndCollapseRestoresTheWindow() {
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
    VolumeLambda(RuntimeEnvironment.getApplication(), 7, state).invoke()
    assertEquals(true, state.value)
  }

  @Test
  fun rewardedAdShowsThenThePurchaseRetries() {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val viewModel = ViewModelProvider(activity)[PurchaseViewModel::class.java]
    Purchases.setLifetimeEntitlementForTest(true)
    RewardedAd.load(activity, "ca-app-pub-0000000000000000/0000000000", AdRequest.Builder().build(), InterstitialLoadCallback())
    val ad = y1_2.h
    VolumeLambda(activity, 11, viewModel).invoke()
    // Shown and dismissed: the used ad is dropped and the next one loaded.
    assertNotNull(y1_2.h)
    assertNotSame(ad, y1_2.h)
    // The reward retried the purchase, which found the lifetime entitlement.
    val premium = { runBlocking { activity.overlayPreferences.dataStore.data.first()[AppPreferences.premiumKey] } }
    repeat(100) { if (premium() != true) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
    assertEquals(true, premium())
  }
}
