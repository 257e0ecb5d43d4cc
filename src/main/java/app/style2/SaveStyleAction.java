package app.style2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import android.content.Context;

/**
 * Click action that launches a coroutine to save the edited style. It captures the view model, the
 * style id, the context and every editor state.
 */
public final class SaveStyleAction implements Function0 {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState isSaving;
    public final MutableState backgroundColorState;
    public final MutableState fillColorState;
    public final MutableState originalSettings;
    public final MutableFloatState cornerRadiusState;
    public final MutableState selectedSide;
    public final int styleId;
    public final MutableFloatState sliderWidthState;
    public final MutableFloatState sliderLengthState;
    public final MutableFloatState spacingState;
    public final MutableFloatState sliderVerticalState;
    public final StyleEditViewModel viewModel;
    public final MutableState currentSettings;

    /**
     * The states come in the editor's order: is-saving flag, current settings, selected side, then
     * the float states corner radius, panel spacing, slider width, slider length and slider vertical
     * position, then the background and fill colours and the original settings; invoke passes them on
     * to SaveSettingsCoroutine in that same order.
     */
    public SaveStyleAction(CoroutineScope scope, StyleEditViewModel viewModel, int styleId, Context context, MutableState isSaving,MutableState currentSettings,MutableState selectedSide, MutableFloatState cornerRadius, MutableFloatState panelSpacing,MutableFloatState sliderWidth,MutableFloatState sliderLength,MutableFloatState sliderVertical, MutableState background, MutableState fill, MutableState originalSettings) {
        // StyleEditScreen passes its panelWidth state as sliderWidth, so sliderWidthState holds
        // the panel width.
        this.scope = scope;
        this.viewModel = viewModel;
        this.styleId = styleId;
        this.context = context;
        this.isSaving = isSaving;
        this.currentSettings = currentSettings;
        this.selectedSide = selectedSide;
        this.cornerRadiusState = cornerRadius;
        this.spacingState = panelSpacing;
        this.sliderWidthState = sliderWidth;
        this.sliderLengthState = sliderLength;
        this.sliderVerticalState = sliderVertical;
        this.backgroundColorState = background;
        this.fillColorState = fill;
        this.originalSettings = originalSettings;
    }

    /**
     * This does not read isSaving. StyleEditScreen disables Save while isSaving is true. The
     * coroutine gets the state objects rather than their values, so it reads them when it runs.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The launch uses the default context and start mode.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSettingsCoroutine(this.viewModel, this.styleId, this.context, this.isSaving, this.currentSettings, this.selectedSide, this.cornerRadiusState, this.spacingState, this.sliderWidthState, this.sliderLengthState, this.sliderVerticalState, this.backgroundColorState, this.fillColorState, this.originalSettings, null));
        // This returns at once while the save runs on [scope]. A scope from rememberCoroutineScope
        // is cancelled when the editor leaves composition, and the save is cancelled with it.
        return Unit.INSTANCE;
    }
}
