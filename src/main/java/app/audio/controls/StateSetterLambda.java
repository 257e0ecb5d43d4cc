package app.audio.controls;

import app.accessibility.VolumeStyleCardData;
import app.accessibility.VolumeStyleScreenKt;

import app.theme.ThemeStyle;

import common.Unit;

import functions.Function0;
import functions.ValueCallback;

import java.util.List;

import runtime.MutableState;

/**
 * Stores the selection in state before calling onSelect, so the callback sees the state already
 * updated.
 */
public final class StateSetterLambda implements Function0 {
    public final int kind;
    public final MutableState state;
    public final ValueCallback onSelect;
    public final Object selection;

    public StateSetterLambda(Object selection, ValueCallback onSelect, MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
        this.onSelect = onSelect;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ValueCallback valueCallback = this.onSelect;
        Object obj = this.selection;
        MutableState mutableState = this.state;
        // Kind 0 expects a ThemeStyle selection. Any other kind expects a VolumeStyleCardData. A
        // wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                ThemeStyle themeStyle = (ThemeStyle) obj;
                mutableState.setValue(themeStyle);
                valueCallback.invoke(themeStyle);
                return unit;
            default:
                // This reads volumeStyles but never uses the list.
                List list = VolumeStyleScreenKt.volumeStyles;
                VolumeStyleCardData volumeStyleCardData = (VolumeStyleCardData) obj;
                mutableState.setValue(volumeStyleCardData);
                valueCallback.invoke(volumeStyleCardData);
                return unit;
        }
    }
}
