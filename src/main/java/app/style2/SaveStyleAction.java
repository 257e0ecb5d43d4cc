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
    public final MutableState settings;
    public final MutableState backgroundColorState;
    public final MutableState fillColorState;
    public final MutableState textColorState;
    public final MutableFloatState cornerRadiusState;
    public final MutableState savingState;
    public final int styleId;
    public final MutableFloatState sliderLengthState;
    public final MutableFloatState sliderWidthState;
    public final MutableFloatState spacingState;
    public final MutableFloatState sliderStepState;
    public final StyleEditViewModel viewModel;
    public final MutableState state;

    /**
     * Int states are stored in the order corner radius, spacing, slider length, slider width and
     * step, and must be passed on in that same order.
     */
    public SaveStyleAction(CoroutineScope scope, StyleEditViewModel viewModel, int i, Context context, MutableState mutableState,MutableState state,MutableState savingState, MutableFloatState mutableIntState, MutableFloatState mutableIntState2,MutableFloatState mutableIntState3,MutableFloatState mutableIntState4,MutableFloatState mutableIntState5, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.styleId = i;
        this.context = context;
        this.settings = mutableState;
        this.state = state;
        this.savingState = savingState;
        this.cornerRadiusState = mutableIntState;
        this.spacingState = mutableIntState2;
        this.sliderLengthState = mutableIntState3;
        this.sliderWidthState = mutableIntState4;
        this.sliderStepState = mutableIntState5;
        this.backgroundColorState = mutableState3;
        this.fillColorState = mutableState4;
        this.textColorState = mutableState5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The launch uses the default context and start mode.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSettingsCoroutine(this.viewModel, this.styleId, this.context, this.settings, this.state, this.savingState, this.cornerRadiusState, this.spacingState, this.sliderLengthState, this.sliderWidthState, this.sliderStepState, this.backgroundColorState, this.fillColorState, this.textColorState, null));
        return Unit.INSTANCE;
    }
}
