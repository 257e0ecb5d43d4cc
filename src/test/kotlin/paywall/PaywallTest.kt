/*
 * Launches MainActivity under Robolectric with native graphics, opens the paywall through the
 * app's openPaywall, and checks both outcomes against the Purchases test switch. Without a
 * lifetime entitlement, restore and buy fail, the premium key stays unset and the route stays on
 * the paywall. With it, buying toasts success, returns home and saves the key. @Before and @After
 * both reset the switch, and @Before also removes the saved key, so each test starts unpaid.
 */
package paywall

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.settings.AppPreferences
import app.ui.openPaywall
import com.galberia.volumestyle.navController
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.robolectric.shadows.ShadowLooper
import com.galberia.volumestyle.MainActivity
import com.galberia.volumestyle.currentRoute
import com.galberia.volumestyle.screenshot
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The paywall, opened by the app's openPaywall (PurchaseUtils.showPaywall), against the RevenueCat stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaywallTest {
  @get:Rule val compose = createEmptyComposeRule()

  /**
   * setup() drives the activity to resumed. openPaywall then runs in the activity's
   * lifecycleScope, whose work only moves when the main looper is idled, so the loop idles it
   * every 10 ms until the job completes.
   */
  private fun openPaywall() = Robolectric.buildActivity(MainActivity::class.java).setup().also {
    ShadowLooper.idleMainLooper()
    val nav = navController(it.get())
    val job = it.get().lifecycleScope.launch { openPaywall(nav) }
    while (!job.isCompleted) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
    compose.waitForIdle()
  }

  /**
   * Reads one snapshot of the DataStore; null means the premium key was never written.
   */
  private fun premium(activity: MainActivity) = runBlocking { activity.overlayPreferences.dataStore.data.first()[AppPreferences.premiumKey] }

  @After
  fun unpaidAgain() = Purchases.setLifetimeEntitlementForTest(false)

  @Before
  fun unpaid() {
    Purchases.setLifetimeEntitlementForTest(false)
    // The DataStore outlives a test in this JVM: drop any unlock an earlier test made.
    runBlocking { AppPreferences(ApplicationProvider.getApplicationContext()).dataStore.edit { it.remove(AppPreferences.premiumKey) } }
  }

  @Test
  fun unpaidPremiumStaysLocked() {
    val controller = openPaywall()
    screenshot(controller.get().window.decorView, "paywall")
    compose.onNodeWithText("Restore purchases").performClick()
    compose.waitForIdle()
    assertEquals("You don't have premium", ShadowToast.getTextOfLatestToast())
    compose.onNodeWithText("Buy lifetime").performClick()
    // A refused purchase shows this message in the UI, not as a toast.
    compose.onNodeWithText("The device or user is not allowed to make the purchase.").assertExists()
    assertEquals(null, premium(controller.get()))
    // Reading the route saves the activity's state, which the compose rule then no longer sees as resumed: last.
    assertEquals("paywall", currentRoute(controller))
  }

  @Test
  fun lifetimeEntitlementUnlocksPremium() {
    Purchases.setLifetimeEntitlementForTest(true)
    val controller = openPaywall()
    compose.onNodeWithText("Buy lifetime").performClick()
    compose.waitForIdle()
    assertEquals("You have premium access", ShadowToast.getTextOfLatestToast())
    assertEquals("home", currentRoute(controller))
    // The unlock is saved from the view model's scope on the main thread: let it run.
    repeat(100) { if (premium(controller.get()) != true) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
    // The poll above runs at most 100 rounds of 20 ms and does nothing once the key reads true, so
    // this fails if the unlock has not landed within about 2 s.
    assertEquals(true, premium(controller.get()))
  }
}
