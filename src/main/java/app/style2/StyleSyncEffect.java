package app.style2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.style2.ULongBox;
import kotlin.ResultKt;
import kotlin.Unit;
import app.style.StyleSettings;

import android.util.Log;

/**
 * Coroutine effect that copies each field of the loaded settings into its own editor state, and
 * records the first loaded settings as the original.
 */
public final class StyleSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState currentSettings;
    public final MutableFloatState cornerRadiusState;
    public final MutableState gradientAccentState;
    public final MutableState inactiveTrackState;
    public final MutableFloatState panelWidthState;
    public final MutableState sideState;
    public final MutableState settingsState;
    public final MutableFloatState sliderLengthState;
    public final MutableFloatState sliderVerticalState;
    public final MutableFloatState spacingState;

    public StyleSyncEffect(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableFloatState mutableIntState, MutableFloatState mutableIntState2, MutableFloatState mutableIntState3, MutableFloatState mutableIntState4, MutableFloatState mutableIntState5, MutableState mutableState4, MutableState mutableState5, Continuation continuation) {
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
        // The constructor takes the states in a fixed order; keep create's argument order in step
        // with it.
        return new StyleSyncEffect(this.currentSettings, this.settingsState, this.sideState, this.cornerRadiusState, this.spacingState, this.panelWidthState, this.sliderLengthState, this.sliderVerticalState, this.gradientAccentState, this.inactiveTrackState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StyleSyncEffect styleSyncEffect = (StyleSyncEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        styleSyncEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableState mutableState = this.currentSettings;
        // The original is captured once, only while it is still unset and the settings carry a
        // non-zero id, so an unloaded default is never taken as the original.
        if (mutableState.getValue() == null && ((StyleSettings) this.settingsState.getValue()).id != 0) {
            mutableState.setValue(this.settingsState.getValue());
            Log.d("StyleEdit", "Setting originalSettings: " + mutableState.getValue());
        }
        // The per-field states are refreshed on every run, even when the original was already
        // captured.
        MutableState mutableState4 = this.settingsState;
        this.sideState.setValue(((StyleSettings) mutableState4.getValue()).side);
        this.cornerRadiusState.setFloatValue(((StyleSettings) mutableState4.getValue()).cornerRadius);
        this.spacingState.setFloatValue(((StyleSettings) mutableState4.getValue()).panelSpacing);
        this.panelWidthState.setFloatValue(((StyleSettings) mutableState4.getValue()).sliderWidth);
        this.sliderLengthState.setFloatValue(((StyleSettings) mutableState4.getValue()).sliderLength);
        this.sliderVerticalState.setFloatValue(((StyleSettings) mutableState4.getValue()).sliderVerticalPosition);
        // Colors are wrapped as ColorValue because these two states hold boxed colors rather than
        // raw longs.
        this.gradientAccentState.setValue(ULongBox.box(((StyleSettings) mutableState4.getValue()).accentColorLong));
        this.inactiveTrackState.setValue(ULongBox.box(((StyleSettings) mutableState4.getValue()).gradientAccentColorLong));
        return Unit.INSTANCE;
    }
}
