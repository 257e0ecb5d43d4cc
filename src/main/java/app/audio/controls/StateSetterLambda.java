/*
 * A selection callback that first stores its selected value in a MutableState and then passes the
 * same value to onSelect. Kind 0 treats the selection as a ThemeStyle, and any other kind treats
 * it as a VolumeStyleCardData.
 */
package app.audio.controls;

import app.accessibility.VolumeStyleCardData;
import app.accessibility.VolumeStyleScreenKt;

import app.theme.ThemeStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

import androidx.compose.runtime.MutableState;

public final class StateSetterLambda implements Function0 {
    public final int kind;
    public final MutableState state;
    public final Function1 onSelect;
    public final Object selection;

    /**
     * The selection must match the kind's type, since invoke casts it and throws
     * ClassCastException otherwise.
     */
    public StateSetterLambda(Object selection, Function1 onSelect, MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSelect = onSelect;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 valueCallback = this.onSelect;
        Object obj = this.selection;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                ThemeStyle themeStyle = (ThemeStyle) obj;
                // Setting the state before calling onSelect means the callback runs after the new
                // selection is already recorded.
                mutableState.setValue(themeStyle);
                valueCallback.invoke(themeStyle);
                return unit;
            default:
                List list = VolumeStyleScreenKt.volumeStyles;
                VolumeStyleCardData volumeStyleCardData = (VolumeStyleCardData) obj;
                mutableState.setValue(volumeStyleCardData);
                valueCallback.invoke(volumeStyleCardData);
                return unit;
        }
    }
}
