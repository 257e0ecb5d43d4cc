/*
 * Replays one of two composable calls, chosen by kind. Kind 0 draws PanelStylePicker.ToggleRow for
 * a ThemeStyle with a no-argument callback, and any other kind draws SettingWidgets.SettingSwitch
 * for a String label with a one-argument callback. The stored item and callback are untyped, so
 * whoever builds this must pair them with the kind.
 */
package app.audio.controls;

import app.theme.ThemeStyle;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import screens.PanelStylePicker;

import widgets.SettingWidgets;

public final class ConditionalActionLambda implements Function2 {
    public final int kind;
    public final Object item;
    public final boolean enabled;
    public final Function callback;
    public final int changedFlags;

    public ConditionalActionLambda(Object item, boolean enabled, Function callback, int changedFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.enabled = enabled;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (i) {
            case 0: {
                changed.intValue();
                // Bit 0 is ORed into the saved flags to force the call, so saved flags of 4 become
                // 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PanelStylePicker.ToggleRow((ThemeStyle) this.item, this.enabled, (Function0) this.callback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                boolean z = this.enabled;
                // The casts here and on item throw ClassCastException when the stored values have
                // the wrong type for this kind. Nothing is checked at construction.
                Function1 valueCallback = (Function1) this.callback;
                SettingWidgets.SettingSwitch((String) this.item, z, valueCallback, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
