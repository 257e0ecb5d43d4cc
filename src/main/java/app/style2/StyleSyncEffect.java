/*
 * Coroutine effect that loads the current StyleSettings into the editor's separate states. On a
 * run where originalSettings is still null and the settings carry a nonzero id, it first records
 * them as originalSettings. It then writes side, corner radius, panel spacing, slider width,
 * slider length, vertical position and both colours into their own states. invoke builds a copy
 * bound to the continuation and runs invokeSuspend at once; nothing suspends, so Unit comes back.
 */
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

public final class StyleSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState originalSettings;
    public final MutableFloatState cornerRadiusState;
    public final MutableState backgroundColorState;
    public final MutableState fillColorState;
    public final MutableFloatState sliderWidthState;
    public final MutableState sideState;
    public final MutableState currentSettings;
    public final MutableFloatState sliderLengthState;
    public final MutableFloatState sliderVerticalState;
    public final MutableFloatState spacingState;

    /**
     * Parameters arrive in the editor's order, and create passes them back in that same order,
     * which differs from the field declaration order.
     */
    public StyleSyncEffect(MutableState originalSettings, MutableState currentSettings, MutableState selectedSide, MutableFloatState cornerRadius, MutableFloatState panelSpacing, MutableFloatState sliderWidth, MutableFloatState sliderLength, MutableFloatState sliderVertical, MutableState backgroundColor, MutableState fillColor, Continuation continuation) {
        super(2, continuation);
        this.originalSettings = originalSettings;
        this.currentSettings = currentSettings;
        this.sideState = selectedSide;
        this.cornerRadiusState = cornerRadius;
        this.spacingState = panelSpacing;
        this.sliderWidthState = sliderWidth;
        this.sliderLengthState = sliderLength;
        this.sliderVerticalState = sliderVertical;
        this.backgroundColorState = backgroundColor;
        this.fillColorState = fillColor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StyleSyncEffect(this.originalSettings, this.currentSettings, this.sideState, this.cornerRadiusState, this.spacingState, this.sliderWidthState, this.sliderLengthState, this.sliderVerticalState, this.backgroundColorState, this.fillColorState, continuation);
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
        MutableState mutableState = this.originalSettings;
        // currentSettings must hold a non-null StyleSettings, or the cast and id read throw. The
        // snapshot is taken once and only for a nonzero id. With originalSettings null and id 5 it
        // copies the current object; with id 0 it waits. Once set, originalSettings is never
        // overwritten here.
        if (mutableState.getValue() == null && ((StyleSettings) this.currentSettings.getValue()).id != 0) {
            mutableState.setValue(this.currentSettings.getValue());
            // The log line shows the stored settings through their toString.
            Log.d("StyleEdit", "Setting originalSettings: " + mutableState.getValue());
        }
        MutableState mutableState4 = this.currentSettings;
        this.sideState.setValue(((StyleSettings) mutableState4.getValue()).side);
        this.cornerRadiusState.setFloatValue(((StyleSettings) mutableState4.getValue()).cornerRadius);
        this.spacingState.setFloatValue(((StyleSettings) mutableState4.getValue()).panelSpacing);
        this.sliderWidthState.setFloatValue(((StyleSettings) mutableState4.getValue()).sliderWidth);
        this.sliderLengthState.setFloatValue(((StyleSettings) mutableState4.getValue()).sliderLength);
        this.sliderVerticalState.setFloatValue(((StyleSettings) mutableState4.getValue()).sliderVerticalPosition);
        // The colour longs are boxed before storage because these states hold objects.
        // accentColorLong feeds the background state and gradientAccentColorLong feeds the fill
        // state.
        this.backgroundColorState.setValue(ULongBox.box(((StyleSettings) mutableState4.getValue()).accentColorLong));
        this.fillColorState.setValue(ULongBox.box(((StyleSettings) mutableState4.getValue()).gradientAccentColorLong));
        return Unit.INSTANCE;
    }
}
