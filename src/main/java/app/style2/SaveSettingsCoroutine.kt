/*
 * Gathers the editor's separately held field states into one StyleSettings, hands it to
 * StyleEditViewModel.saveStyle, and reports the Result with a short toast. The top-level function
 * does the work. The class is a suspend lambda over CoroutineScope that stores the same states and
 * forwards them, so it can be passed where a coroutine body is expected. isSaving brackets the
 * whole call, and originalSettings moves only when the save succeeds.
 */
package app.style2

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import app.style.Side
import app.style.StyleSettings

/**
 * Copies the edited field states into the current settings and saves them with styleId, showing
 * a toast for the outcome.
 */
suspend fun saveSettingsCoroutine(
    viewModel: StyleEditViewModel,
    styleId: Int,
    context: Context,
    isSaving: MutableState<Boolean>,
    currentSettings: MutableState<StyleSettings?>,
    selectedSide: MutableState<Side>,
    cornerRadius: MutableFloatState,
    panelSpacing: MutableFloatState,
    sliderWidth: MutableFloatState,
    sliderLength: MutableFloatState,
    sliderVerticalPosition: MutableFloatState,
    backgroundColor: MutableState<ULong>,
    fillColor: MutableState<ULong>,
    originalSettings: MutableState<StyleSettings?>
) {
    // Raised first and lowered at the end, so it stays true for the whole suspending save.
    isSaving.value = true;
    // Requires currentSettings to be non-null, because the non-null assertion throws before
    // anything is saved. The ULong colors go through toLong, which keeps the same 64 bits, so
    // values above Long.MAX_VALUE become negative Longs. isActive is carried over unchanged.
    currentSettings.value!!.copy(
        side = selectedSide.value,
        cornerRadius = cornerRadius.floatValue,
        panelSpacing = panelSpacing.floatValue,
        sliderWidth = sliderWidth.floatValue,
        sliderLength = sliderLength.floatValue,
        sliderVerticalPosition = sliderVerticalPosition.floatValue,
        accentColorLong = backgroundColor.value.toLong(),
        gradientAccentColorLong = fillColor.value.toLong(),
        isActive = currentSettings.value!!.isActive,
    ).apply {
        // Save through ViewModel
        val result = viewModel.saveStyle(this, styleId);
        // styleId reaches saveStyle as its typeId, and saveStyle reports failures as a failed
        // Result rather than by throwing.
        if (result.isSuccess) {
            // Only a successful save moves the baseline to the saved values; on failure
            // originalSettings keeps what it had.
            originalSettings.value = this.copy();
            Toast.makeText(context, "Settings saved successfully!", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Error saving settings", Toast.LENGTH_SHORT).show();
        }
    }
    isSaving.value = false;
}

/** The Save click's coroutine: runs [saveSettingsCoroutine] with the editor's states, in its order. */
class SaveSettingsCoroutine(
    private val viewModel: StyleEditViewModel,
    private val styleId: Int,
    private val context: Context,
    private val isSaving: MutableState<Boolean>,
    private val currentSettings: MutableState<StyleSettings?>,
    private val selectedSide: MutableState<Side>,
    private val cornerRadius: MutableFloatState,
    private val panelSpacing: MutableFloatState,
    private val sliderWidth: MutableFloatState,
    private val sliderLength: MutableFloatState,
    private val sliderVerticalPosition: MutableFloatState,
    private val backgroundColor: MutableState<ULong>,
    private val fillColor: MutableState<ULong>,
    private val originalSettings: MutableState<StyleSettings?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = saveSettingsCoroutine(
        viewModel, styleId, context, isSaving, currentSettings, selectedSide, cornerRadius, panelSpacing, sliderWidth,
        sliderLength, sliderVerticalPosition, backgroundColor, fillColor, originalSettings
    )
}
