/*
 * Replays a label row or chip through the composer. invoke picks the composable by kind and passes
 * the saved label, selected state, click callback, modifier and forced changed flags.
 */
package app.audio.controls;

import app.style2.EditorParts;

import kotlin.Unit;

import components.SettingRows;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

/**
 * Holds the arguments of a label row. Kind 0 draws SettingRows.LabelRow. Any other kind passes
 * the same arguments to EditorParts.chip.
 */
public final class TextLambda implements Function2 {
    public final int kind;
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    /**
     * Passed through unchanged to whichever composable the kind selects.
     */
    public final Modifier modifier;
    public final int changedFlags;

    public TextLambda(String label, boolean selected, Function0 onClick, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The changed value from the composer is only cast. The saved flags are used with
                // bit 0 set, so 8 becomes 9.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                SettingRows.LabelRow(this.label, this.selected, this.onClick, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Same flag handling as kind 0; any kind but 0, negative ones included, reaches
                // EditorParts.chip.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                EditorParts.chip(this.label, this.selected, this.onClick, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
