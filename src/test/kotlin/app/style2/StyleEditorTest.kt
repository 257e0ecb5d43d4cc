/*
 * Exercises the style editor at style_edit/{styleId} in a Robolectric MainActivity, covering
 * loading, slider edits, the live preview, saving and the view model's side jobs. The activity is
 * built lazily on first use of controller, after @Before has cleared the style DataStore, so every
 * test starts with no stored styles. Tests navigate with open, which advances the compose clock
 * and then polls until the bar shows the style's name. Sliders are changed by position through
 * their SetProgress action, and results are checked on screen and by decoding the stored JSON.
 */
package app.style2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.settings.AppPreferences
import app.settings.StylePreferences
import app.settings.StyleRepository
import app.settings.styleDataStore
import app.style.Side
import app.style.StyleSettings
import com.galberia.volumestyle.MainActivity
import com.galberia.volumestyle.navController
import com.galberia.volumestyle.screenshot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/** The style editor (route style_edit/{styleId}) as MainActivity shows it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2600dp")
class StyleEditorTest {
  @OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
  @get:Rule val compose = createEmptyComposeRule(effectContext = StandardTestDispatcher())

  /**
   * setup() drives the activity through create, start and resume. The lazy delegate defers that to
   * the first use, which is why the first test reads controller on its own line.
   */
  private val controller by lazy { Robolectric.buildActivity(MainActivity::class.java).setup() }
  private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
  /**
   * Matches every node exposing SetProgress, meaning each slider, in tree order; the save test
   * shows indices 0 to 3 landing in sliderLength, sliderWidth, cornerRadius and panelSpacing.
   */
  private val sliders = SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)

  @Before
  fun clearStyles() = runBlocking<Unit> { context.styleDataStore.edit { it.clear() } }

  private fun open(styleId: Int) {
    navController(controller.get()).navigate("style_edit/$styleId")
    compose.mainClock.advanceTimeBy(1000)
    awaitLoaded(styleId)
  }

  /** Waits until the editor shows the stored style (its name in the bar) rather than the blank one before it. */
  private fun awaitLoaded(styleId: Int) = compose.waitUntil(5000) {
    // Runs pending main-looper tasks on every poll, so work posted there can complete while
    // waitUntil keeps checking.
    ShadowLooper.idleMainLooper()
    compose.onAllNodesWithText("Style no. $styleId").fetchSemanticsNodes().isNotEmpty()
  }

  private fun stored(styleId: Int): StyleSettings? = runBlocking {
    // Decodes the raw JSON under style_<id>. The result is null when that style was never saved,
    // so callers use !! only after waiting for a save.
    context.styleDataStore.data.first()[stringPreferencesKey("style_$styleId")]
      ?.let { kotlinx.serialization.json.Json.decodeFromString(StyleSettings.serializer(), it) }
  }

  private fun setSlider(index: Int, value: Float) =
    compose.onAllNodes(sliders)[index].performSemanticsAction(SemanticsActions.SetProgress) { it(value) }

  @Test
  fun openingAStyleShowsItsStoredSettingsOrItsDefaults() {
    controller
    compose.onNodeWithText("Style 1").performClick()
    assertEquals("style_edit/{styleId}", navController(controller.get()).currentDestination?.route)
    awaitLoaded(1)
    compose.onNodeWithText("180").assertExists()
    // Stores style 2 with sliderLength 211 before opening it, so seeing 211 proves the editor
    // shows the stored copy rather than the defaults.
    runBlocking { StyleRepository(context).saveStyle(StyleRepository(context).defaultStyle(2).copy(sliderLength = 211f)) }
    open(2)
    compose.onNodeWithText("211").assertExists()
  }

  @Test
  fun controlsChangeTheStyleAndThePreviewDrawsIt() {
    open(1)
    val preview = compose.onNodeWithContentDescription("Style no. 1 preview")
    val before = preview.fetchSemanticsNode().size.height
    setSlider(0, 240f)
    compose.onNodeWithText("240").assertExists()
    assertTrue(preview.fetchSemanticsNode().size.height > before)
    // The nested panel takes each colour in its own slot: the title in the title colour, the slider background.
    val title = compose.onNode(hasText("Style no. 1") and hasAnyAncestor(hasContentDescription("Style no. 1 preview")), useUnmergedTree = true)
    val layouts = mutableListOf<TextLayoutResult>()
    title.performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
    assertEquals(Color(0xFF2C2E36), layouts[0].layoutInput.style.color)
    screenshot(controller.get().window.decorView, "style_editor")
  }

  @Test
  fun saveStoresTheStyleMakesItActiveAndTheEditorShowsItAgain() {
    open(3)
    setSlider(0, 300f)
    setSlider(1, 9f)
    setSlider(2, 20f)
    setSlider(3, 12f)
    compose.onNodeWithText("Left").performClick()
    // Clicks the second clickable node inside a lazily scrolled list; the assertions below expect
    // this to set accentColorLong to 0xFF00BCD4.
    compose.onAllNodes(hasClickAction() and hasAnyAncestor(hasScrollToIndexAction()))[1].performClick()
    compose.onNodeWithText("Save").performClick()
    // The style is written first, then the selected style id.
    compose.waitUntil(5000) { runBlocking { StylePreferences(context).selectedStyle.first() } == 3 }
    val saved = stored(3)!!
    assertEquals(listOf(300f, 9f, 20f, 12f), listOf(saved.sliderLength, saved.sliderWidth, saved.cornerRadius, saved.panelSpacing))
    assertEquals(Side.LEFT to 0xFF00BCD4, saved.side to saved.accentColorLong)
    navController(controller.get()).popBackStack()
    // Leaves the editor and opens it again, so the 300 checked next is read back rather than held
    // over from the edit.
    open(3)
    compose.onNodeWithText("300").assertExists()
  }

  @Test
  fun sideJobsMuteRecordDndAndReload() {
    open(5)
    val entry = navController(controller.get()).currentBackStackEntry!!
    // Gets the same StyleEditViewModel the screen uses, by asking the back-stack entry's store
    // with the activity's default factory.
    val vm = ViewModelProvider(entry.viewModelStore, controller.get().defaultViewModelProviderFactory, entry.defaultViewModelCreationExtras)[StyleEditViewModel::class.java]
    runBlocking { MuteForDaysJob(2, vm)() }
    compose.waitUntil(5000) { ShadowLooper.idleMainLooper(); vm.style.value.hasExpiry }
    runBlocking { SetMutedState(vm, true)(); RequestDndAccess(vm)() }
    val saved = stored(5)!!
    // The 2 days requested must leave the expiry more than 47 hours ahead, an hour of slack, and
    // the saved style must also be marked purchased.
    assertTrue(saved.hasExpiry && saved.isPurchased && saved.expiresAt > System.currentTimeMillis() + 47 * 3600_000L)
    assertEquals(true, runBlocking { controller.get().overlayPreferences.dataStore.data.first()[AppPreferences.dndAccessRequestedKey] })
    // Launched in the view model's scope; the reload is expected still to be running after idling,
    // so the test cancels it itself.
    val reload = vm.viewModelScope.launch { ReloadVolumeState(vm)() }
    compose.waitForIdle()
    assertTrue(reload.isActive)
    reload.cancel()
  }

  @Test
  fun previewDrawsTheEditedStyleThroughItsCard() {
    open(8)
    val track = compose.onNodeWithContentDescription("Style no. 8 Media")
    val before = track.fetchSemanticsNode().size.height
    setSlider(0, 240f)
    assertTrue(track.fetchSemanticsNode().size.height > before)
  }
}
