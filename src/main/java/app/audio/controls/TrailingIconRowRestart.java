/*
 * Stores one SettingRows.TrailingIconRow call: five no-argument actions, a ButtonGroupStyle and
 * the changed flags. invoke replays it with the composer when that group restarts.
 */
package app.audio.controls;

import kotlin.Unit;

import components.SettingRows;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TrailingIconRowRestart implements Function2 {
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function0 tertiaryAction;
    public final Function0 extraAction;
    public final Function0 dismissAction;
    public final ButtonGroupStyle buttonGroupStyle;
    /**
     * No default mask is kept, since TrailingIconRow is called without one.
     */
    public final int changedFlags;

    public TrailingIconRowRestart(Function0 primaryAction, Function0 secondaryAction, Function0 tertiaryAction, Function0 extraAction, Function0 dismissAction, ButtonGroupStyle buttonGroupStyle, int changedFlags) {
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.extraAction = extraAction;
        this.dismissAction = dismissAction;
        this.buttonGroupStyle = buttonGroupStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The composer's changed value is only cast. The saved flags gain bit 0 to force the call,
        // so 16 becomes 17 before updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The five actions go in the order they were stored, because the row receives them by
        // position.
        SettingRows.TrailingIconRow(this.primaryAction, this.secondaryAction, this.tertiaryAction, this.extraAction, this.dismissAction, this.buttonGroupStyle, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
