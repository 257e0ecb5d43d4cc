package app.style2;

import app.compose.MutableIntState;
import app.compose.MutableState;
import app.coroutine.Continuation;
import app.coroutine.CoroutineScope;
import app.coroutine.SuspendLambda;
import app.function.ContentFunction;
import app.result.ColorValue;
import app.result.ResultHelper;
import app.result.Unit;
import app.style.StyleSettings;

import android.util.Log;

/**
 * Coroutine effect that copies each field of the loaded settings into its own editor state, and
 * records the first loaded settings as the original.
 */
public final class StyleSyncEffect extends SuspendLambda implements ContentFunction {
    public final MutableState currentSettings;
    public final MutableIntState cornerRadiusState;
    public final MutableState gradientAccentState;
    public final MutableState inactiveTrackState;
    public final MutableIntState panelWidthState;
    public final MutableState sideState;
    public final MutableState settingsState;
    public final MutableIntState sliderLengthState;
    public final MutableIntState sliderVerticalState;
    public final MutableIntState spacingState;

    public StyleSyncEffect(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableIntState mutableIntState4, MutableIntState mutableIntState5, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
        super(2, continuation);
        this.currentSettings = mutableState;
        this.settingsState = mutableState2;
        this.sideState = mutableState3;
        this.cornerRadiusState = mutableIntState;
        this.spacingState = mutableIntState2;
        this.panelWidthState = mutableIntState3;
        this.sliderLengthState = mutableIntState4;
        this.sliderVerticalState = mutableIntState5;
        this.gradientAccentState = mutableState4;
        this.inactiveTrackState = mutableState5;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MutableIntState mutableIntState = this.cornerRadiusState;
        MutableIntState mutableIntState2 = this.spacingState;
        MutableIntState mutableIntState3 = this.panelWidthState;
        // The constructor takes the states in a fixed order; keep create's argument order in step
        // with it.
        return new StyleSyncEffect(this.currentSettings, this.settingsState, this.sideState, mutableIntState, mutableIntState2, mutableIntState3, this.sliderLengthState, this.sliderVerticalState, this.gradientAccentState, this.inactiveTrackState, continuation);
    }

    @Override // app.function.ContentFunction
    public final Object invoke(Object obj, Object obj2) {
        StyleSyncEffect styleSyncEffect = (StyleSyncEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        styleSyncEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultHelper.throwOnFailure(obj);
        MutableState mutableState = this.currentSettings;
        // The original is captured once, only while it is still unset and the settings carry a
        // non-zero id, so an unloaded default is never taken as the original.
        if (((StyleSettings) mutableState.getValue()) == null && ((StyleSettings) this.settingsState.getValue()).id != 0) {
            MutableState mutableState2 = this.settingsState;
            // The copy call passes placeholder arguments with a mask; the mask marks which values
            // are kept from the source.
            mutableState.setValue(StyleSettings.copy((StyleSettings) mutableState2.getValue(), null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, 0L, false, false, 0L, 1048575));
            Log.d("StyleEdit", "Setting originalSettings: " + ((StyleSettings) mutableState.getValue()));
        }
        // The per-field states are refreshed on every run, even when the original was already
        // captured.
        MutableState mutableState4 = this.settingsState;
        this.sideState.setValue(((StyleSettings) mutableState4.getValue()).panelPosition);
        this.cornerRadiusState.setValue(((StyleSettings) mutableState4.getValue()).cornerRadius);
        this.spacingState.setValue(((StyleSettings) mutableState4.getValue()).panelSpacing);
        this.panelWidthState.setValue(((StyleSettings) mutableState4.getValue()).panelWidth);
        this.sliderLengthState.setValue(((StyleSettings) mutableState4.getValue()).sliderLength);
        this.sliderVerticalState.setValue(((StyleSettings) mutableState4.getValue()).sliderVerticalPosition);
        // Colors are wrapped as ColorValue because these two states hold boxed colors rather than
        // raw longs.
        this.gradientAccentState.setValue(new ColorValue(((StyleSettings) mutableState4.getValue()).gradientAccentColor));
        this.inactiveTrackState.setValue(new ColorValue(((StyleSettings) mutableState4.getValue()).inactiveTrackColor));
        return Unit.INSTANCE;
    }
}
