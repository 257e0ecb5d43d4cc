package app.audio.controls;

import common.Unit;

import components.TrailingIcon;

import functions.ContentFunction;
import functions.ValueCallback;

import runtime.Composer;
import runtime.ComposerUpdater;

/**
 * Holds the title, description, value, checked state and callback for a TrailingIcon.LabelledRow
 * call, so it can be run again on restart.
 */
public final class LabelledActionLambda implements ContentFunction {
    public final String title;
    public final String description;
    public final String value;
    public final boolean checked;
    public final ValueCallback onCheckedChange;
    public final int changedFlags;

    public LabelledActionLambda(String title, String description, String value, boolean checked, ValueCallback onCheckedChange, int changedFlags) {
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
        int updateChangedFlags = ComposerUpdater.updateChangedFlags(this.changedFlags | 1);
        TrailingIcon.LabelledRow(this.title, this.description, this.value, this.checked, this.onCheckedChange, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
