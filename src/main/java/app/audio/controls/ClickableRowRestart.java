/*
 * Captures one ClickableRow call and replays it. The constructor stores every argument, and
 * invoke, called with a composer, passes them unchanged to SettingRows.ClickableRow with refreshed
 * changed flags.
 */
package app.audio.controls;

import kotlin.Unit;

import components.SettingRows;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds every argument of one ClickableRow call, so the composer can run it again with the same
 * values.
 */
public final class ClickableRowRestart implements Function2 {
    public final String title;
    public final String subtitle;
    public final Integer iconRes;
    public final Function0 onClick;
    public final Function3 trailingContent;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ClickableRowRestart(String title, String subtitle, Integer iconRes, Function0 onClick, Function3 trailingContent, Function2 content, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.trailingContent = trailingContent;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The composer's own changed argument is only cast. The saved flags are used instead, with
        // bit 0 set to force the call, so saved flags of 6 become 7 before updateChangedFlags
        // adjusts them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        Function2 contentFunction = this.content;
        // defaultFlags is passed through untouched, so parameters the first call left at their
        // defaults stay defaulted on the rerun.
        SettingRows.ClickableRow(this.title, this.subtitle, this.iconRes, this.onClick, this.trailingContent, contentFunction, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
