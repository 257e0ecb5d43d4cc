/*
 * Builds the style editor around one Compose state per editable field: side, corner radius,
 * spacing, width, length, vertical position and the two colours. Java effect objects receive these
 * states when the loaded style, the overlay flag or the spacing changes, and a Java save action
 * receives them for the Save button. The preview, the option sliders, the colour rows and the side
 * chips all read the same states, so changing any control redraws the preview. Java objects become
 * Kotlin function types through unchecked casts.
 */
package app.style2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.style.Side
import app.style.StyleSettings
import app.style2.EditorParts
import kotlinx.coroutines.CoroutineScope

/** The colours the pickers offer (the built-in styles' colours first). */
private val editorColors: List<ULong> = listOf(
    0xFF2C2E36u, 0xFF00BCD4u, 0xFFFFFFFFu, 0xFF3F51B5u, 0xFF4CAF50u, 0xFF2196F3u, 0xFF388E3Cu, 0xFF8BC34Au,
    0xFF000000u, 0xFFF44336u, 0xFFFF9800u, 0xFF9C27B0u,
).map { it.toULong() }

/**
 * The style editor (route style_edit/{styleId}): the stored style (or its default) loads into the editor's states, the
 * controls change them, the preview draws them, and Save stores them and makes [styleId] the selected style. Opening
 * it runs [onAction] (the app-open ad, as home does).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StyleEditScreen(styleId: Int, modifier: Modifier?, onBack: () -> Unit, onAction: () -> Unit) {
    // The context must be a ComponentActivity; any other host throws ClassCastException on this
    // cast.
    val context = LocalContext.current
    val viewModel: StyleEditViewModel = viewModel(factory = (context as ComponentActivity).defaultViewModelProviderFactory)
    val scope = rememberCoroutineScope()
    // Recomposes whenever the view model publishes a new style.
    val loaded = viewModel.style.collectAsState()
    val overlayEnabled = viewModel.overlayEnabled.collectAsState()
    val serviceState = remember { mutableStateOf(false) }
    val isSaving = remember { mutableStateOf(false) }
    // This seed is used only on the first composition. Later styles arrive through the
    // LaunchedEffect below.
    val currentSettings = remember { mutableStateOf<StyleSettings?>(loaded.value) }
    // Starts as null and is handed to both the sync effect and the save action.
    val originalSettings = remember { mutableStateOf<StyleSettings?>(null) }
    val selectedSide = remember { mutableStateOf(Side.RIGHT) }
    // These field states start at 0 (colours at 0uL). Only the effects and the controls write
    // them.
    val cornerRadius = remember { mutableFloatStateOf(0f) }
    val panelSpacing = remember { mutableFloatStateOf(0f) }
    val panelWidth = remember { mutableFloatStateOf(0f) }
    val sliderLength = remember { mutableFloatStateOf(0f) }
    val sliderVertical = remember { mutableFloatStateOf(0f) }
    val background = remember { mutableStateOf(0uL) }
    val fill = remember { mutableStateOf(0uL) }
    val prefs = viewModel.overlayPreferences
    // Keyed on the preferences object, so the six flows are built once per instance and not on
    // every recomposition.
    val streamFlows = remember(prefs) {
        listOf(prefs.getSettingFlow9(), prefs.getSettingFlow10(), prefs.getSettingFlow11(), prefs.getSettingFlow12(), prefs.getSettingFlow13(), prefs.getSettingFlow14())
    }
    // The streams the overlay shows (media, ring, notification, alarm, system, call) are the ones the preview shows.
    val shown = streamFlows.map { it.collectAsState(false).value }
    // One bound is shared by the clamp effect and the spacing control, so the slider and the clamp
    // always agree.
    val spacingRange = 40f
    // Passed only to the spacing control.
    val visibleSliders = 3
    // Runs again whenever a style unequal to the last one arrives, since StyleSettings is a data
    // class. currentSettings is set before the sync and log effects run, so both see the new
    // style.
    LaunchedEffect(loaded.value) {
        currentSettings.value = loaded.value
        effect(StyleSyncEffect(originalSettings, currentSettings, selectedSide, cornerRadius, panelSpacing, panelWidth, sliderLength, sliderVertical, background, fill, null))(this)
        effect(LogSettingsEffect(currentSettings, null))(this)
    }
    // Copies the overlay flag into local state before its logging effect runs.
    LaunchedEffect(overlayEnabled.value) {
        serviceState.value = overlayEnabled.value
        effect(ServiceLogEffect(serviceState, null))(this)
    }
    // Runs again on every spacing change, whether it comes from the slider or from the clamp
    // effect's own write.
    LaunchedEffect(panelSpacing.floatValue) { effect(ClampSpacingEffect(spacingRange, panelSpacing, null))(this) }
    // The Unit key makes onAction run once each time the screen enters composition.
    LaunchedEffect(Unit) { onAction() }
    // Receives the state holders rather than their values, so pressing Save reads whatever the
    // fields hold at that moment.
    val onSave = SaveStyleAction(
        scope, viewModel, styleId, context, isSaving, currentSettings, selectedSide, cornerRadius, panelSpacing, panelWidth,
        sliderLength, sliderVertical, background, fill, originalSettings,
    )
    // A null modifier falls back to a plain Modifier.
    Scaffold(
        modifier ?: Modifier,
        topBar = {
            TopAppBar(
                title = { Text(loaded.value.name) },
                navigationIcon = { IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") } },
            )
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            // The preview card comes first.
            Card(Modifier.fillMaxWidth()) {
                // Rebuilt on every recomposition from current values. The six shown flags are
                // passed in the order media, ring, notification, alarm, system, call.
                val preview: @Composable () -> Unit = uncheckedCast(
                    StylePreviewRestart(
                        Modifier, currentSettings.value, cornerRadius.floatValue, panelSpacing.floatValue, panelWidth.floatValue,
                        sliderLength.floatValue, selectedSide.value, sliderVertical.floatValue, background.value.toLong(), fill.value.toLong(),
                        shown[0], shown[1], shown[2], shown[3], shown[4], shown[5], loaded.value.name, true, 0, 0,
                    )
                )
                // Composes the preview inside the card.
                preview()
            }
            // The four option controls stack in the card's column.
            Card(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                // Each helper returns a composable that is called immediately, so the row is drawn
                // in place.
                sliderLengthContent(styleId, sliderLength)()
                sliderWidthContent(styleId, panelWidth)()
                cornerRadiusContent(styleId, cornerRadius)()
                // Spacing takes the shared 40 bound and the three visible sliders.
                sliderSpacingContent(panelSpacing, spacingRange, visibleSliders)()
            }
            Card(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                // The setter writes the state the preview reads as background.value.toLong().
                backgroundColorContent(background.value, editorColors) { background.value = it }()
                fillColorContent(fill.value, editorColors) { fill.value = it }()
            }
            // The side chips write selectedSide.
            Row(Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Anything other than a Side throws ClassCastException here.
                val onSide: (Any?) -> Unit = { selectedSide.value = it as Side }
                // Ids 0 and 1 select the Left and Right actions.
                EditorParts.chip("Left", selectedSide.value == Side.LEFT, AlignmentAction(0, onSide) as () -> Unit, Modifier)
                EditorParts.chip("Right", selectedSide.value == Side.RIGHT, AlignmentAction(1, onSide) as () -> Unit, Modifier)
            }
            Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                // The Java cancel label is cast to RowScope content for TextButton.
                TextButton(onBack, content = uncheckedCast<@Composable RowScope.() -> Unit>(StyleEditLabels.cancelLabel))
                // Save stays disabled while saving is in progress or before a style is loaded.
                Button(onSave as () -> Unit, enabled = !isSaving.value && currentSettings.value != null) { Text("Save") }
            }
        }
    }
}

/** A Java coroutine body as LaunchedEffect runs it. */
private fun effect(body: Any): suspend CoroutineScope.() -> Unit = uncheckedCast(body)

/**
 * T is erased, so this cast checks nothing itself; a wrong type fails only where the result is
 * used or called.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T
