/*
 * A restart block whose invoke ignores the composer's changed value and calls
 * SettingRows.LabelledRow with the saved arguments and the saved flags.
 */
package app.audio.controls;

import kotlin.Unit;

import components.SettingRows;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Holds the title, description, value, checked state and callback for a SettingRows.LabelledRow
 * call, so it can be run again on restart.
 */
public final class LabelledRowRestart implements Function2 {
    public final String title;
    public final String description;
    public final String value;
    public final boolean checked;
    /**
     * Passed through as is; this class never calls it.
     */
    public final Function1 onCheckedChange;
    public final int changedFlags;

    public LabelledRowRestart(String title, String description, String value, boolean checked, Function1 onCheckedChange, int changedFlags) {
        this.title = title;
        this.description = description;
        this.value = value;
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Unlike the restart classes that also keep defaultFlags, LabelledRow takes no default
        // mask, so only the changed flags are carried. Bit 0 is set to force the rerun, turning 2
        // into 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingRows.LabelledRow(this.title, this.description, this.value, this.checked, this.onCheckedChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
