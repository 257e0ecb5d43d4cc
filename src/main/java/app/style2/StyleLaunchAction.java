package app.style2;

import app.compose.MutableIntState;
import app.compose.MutableState;
import app.coroutine.CoroutineBuilders;
import app.coroutine.CoroutineScope;
import app.function.Function0;
import app.result.Unit;

import android.content.Context;

/**
 * Click action that launches a coroutine to save the edited style. It captures the view model, the
 * style id, the context and every editor state.
 */
public final class StyleLaunchAction implements Function0 {
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState settings;
    public final MutableState backgroundColorState;
    public final MutableState fillColorState;
    public final MutableState textColorState;
    public final MutableIntState cornerRadiusState;
    public final MutableState savingState;
    public final int styleId;
    public final MutableIntState sliderLengthState;
    public final MutableIntState sliderWidthState;
    public final MutableIntState spacingState;
    public final MutableIntState sliderStepState;
    public final StyleEditViewModel viewModel;
    public final MutableState state;

    /**
     * Int states are stored in the order corner radius, spacing, slider length, slider width and
     * step, and must be passed on in that same order.
     */
    public StyleLaunchAction(CoroutineScope scope, StyleEditViewModel viewModel, int i, Context context, MutableState mutableState,MutableState state,MutableState savingState, MutableIntState mutableIntState, MutableIntState mutableIntState2,MutableIntState mutableIntState3,MutableIntState mutableIntState4,MutableIntState mutableIntState5, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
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

    @Override // app.function.Function0
    public final Object invoke() {
        StyleEditViewModel styleEditViewModel = this.viewModel;
        MutableState mutableState = this.settings;
        MutableState mutableState2 = this.savingState;
        MutableState mutableState3 = this.backgroundColorState;
        MutableState mutableState4 = this.fillColorState;
        MutableState mutableState5 = this.textColorState;
        int i = this.styleId;
        Context context = this.context;
        MutableState state = this.state;
        MutableIntState mutableIntState = this.cornerRadiusState;
        MutableIntState mutableIntState2 = this.spacingState;
        MutableIntState mutableIntState3 = this.sliderLengthState;
        MutableIntState mutableIntState4 = this.sliderWidthState;
        MutableIntState mutableIntState5 = this.sliderStepState;
        // The launch uses the default context and start mode; the 3 is the default mask for those
        // two omitted arguments.
        CoroutineBuilders.launch(this.scope, null, null, new SaveSettingsCoroutine(styleEditViewModel, i, context,mutableState,state,mutableState2,mutableIntState,mutableIntState2,mutableIntState3,mutableIntState4,mutableIntState5,mutableState3, mutableState4, mutableState5, null), 3);
        return Unit.INSTANCE;
    }
}
