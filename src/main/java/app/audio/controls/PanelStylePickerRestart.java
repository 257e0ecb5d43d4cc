/*
 * Saves one PanelStylePicker.ScreenContent call and replays it through invoke when the composer
 * restarts that group. It keeps the theme and panel styles, the two change callbacks, the dismiss
 * callback and both flag masks.
 */
package app.audio.controls;

import app.theme.PanelStyle;
import app.theme.ThemeStyle;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import screens.PanelStylePicker;

public final class PanelStylePickerRestart implements Function2 {
    public final ThemeStyle themeStyle;
    public final PanelStyle panelStyle;
    public final Function1 onThemeStyleChange;
    public final Function1 onPanelStyleChange;
    public final Function0 onDismiss;
    public final int changedFlags;
    public final int defaultFlags;

    public PanelStylePickerRestart(ThemeStyle themeStyle, PanelStyle panelStyle, Function1 onThemeStyleChange, Function1 onPanelStyleChange, Function0 onDismiss, int changedFlags, int defaultFlags) {
        this.themeStyle = themeStyle;
        this.panelStyle = panelStyle;
        this.onThemeStyleChange = onThemeStyleChange;
        this.onPanelStyleChange = onPanelStyleChange;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The incoming changed value is only cast. The saved changedFlags are used with bit 0 set,
        // so 0 becomes 1 and the rerun is treated as forced.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is forwarded unchanged, so the same parameters keep their defaults.
        PanelStylePicker.ScreenContent(this.themeStyle, this.panelStyle, this.onThemeStyleChange, this.onPanelStyleChange, this.onDismiss, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
