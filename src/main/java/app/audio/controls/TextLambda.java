package app.audio.controls;

import com.google.android.gms.internal.measurement.w1_2;

import common.Unit;

import components.TrailingIcon;

import functions.ContentFunction;
import functions.Function0;

import runtime.Composer;
import runtime.ComposerUpdater;

import ui.ModifierChain;

/**
 * Holds the arguments of a label row. Kind 0 draws TrailingIcon.LabelRow. Any other kind passes
 * the same arguments to w1_2.h.
 */
public final class TextLambda implements ContentFunction {
    public final int kind;
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final ModifierChain modifier;
    public final int changedFlags;

    public TextLambda(String label, boolean selected, Function0 onClick, ModifierChain modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both branches ignore the incoming changed value and rebuild the flags from the stored
        // changedFlags.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposerUpdater.updateChangedFlags(this.changedFlags | 1);
                TrailingIcon.LabelRow(this.label, this.selected, this.onClick, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updateChangedFlags = ComposerUpdater.updateChangedFlags(this.changedFlags | 1);
                w1_2.h(this.label, this.selected, this.onClick, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
