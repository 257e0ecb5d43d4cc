package app.audio.controls;

import common.Unit;

import components.TrailingIcon;

import functions.ComposeLambda3;
import functions.ContentFunction;
import functions.Function0;

import runtime.Composer;
import runtime.ComposerUpdater;

/**
 * Holds every argument of one SwitchRow call, so the composer can run it again with the same
 * values.
 */
public final class SwitchLambda implements ContentFunction {
    public final String title;
    public final String subtitle;
    public final Integer iconRes;
    public final Function0 onClick;
    public final ComposeLambda3 trailingContent;
    public final ContentFunction content;
    public final int changedFlags;
    public final int defaultFlags;

    public SwitchLambda(String title, String subtitle, Integer iconRes, Function0 onClick, ComposeLambda3 trailingContent, ContentFunction content, int changedFlags, int defaultFlags) {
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
        // The stored changed flags, with bit 1 set, replace the incoming value. The default flags
        // stay as they are.
        int updateChangedFlags = ComposerUpdater.updateChangedFlags(this.changedFlags | 1);
        int i = this.defaultFlags;
        ContentFunction contentFunction = this.content;
        TrailingIcon.SwitchRow(this.title, this.subtitle, this.iconRes, this.onClick, this.trailingContent, contentFunction, composer, updateChangedFlags, i);
        return Unit.INSTANCE;
    }
}
