/*
 * Keeps every argument of one StylePreview.render call so the Compose runtime can replay it as a
 * restart function. invoke takes a Composer and an Integer it does not use. It derives two flag
 * words from the stored ones and passes them to render along with the sixteen stored values. The
 * object itself never changes, so each replay renders with identical inputs.
 */
package app.ui2;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.internal.StylePreview;
import app.media.MediaListener;
import app.style.StyleSettings;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Re-invokes StylePreview.render with the arguments captured at construction. Only the
 * composer changes between calls.
 */
public final class AnimatedMediaPanelRestart implements Function2 {
    public final Function0 onOpenListenerSettings;
    public final Function2 onItemChange;
    public final boolean visible;
    public final boolean sound;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final boolean haptic;
    public final StyleSettings style;
    public final Function0 onSettingsClick;
    /**
     * These are the changed-parameter bits of the original call; invoke ORs in bit 0 before
     * updating them.
     */
    public final int changedFlags;
    /**
     * These are the default-parameter bits; they are passed through updateChangedFlags unchanged
     * apart from that call.
     */
    public final int defaultFlags;
    public final List items;
    public final boolean showNames;
    public final String title;
    public final MediaListener listener;
    public final Map labels;
    public final Function0 onExpandClick;
    public final Modifier modifier;

    /**
     * The argument order matches the order in which render takes these values, not the order of
     * the field declarations.
     */
    public AnimatedMediaPanelRestart(Modifier modifier, boolean visible, List items, Function2 onItemChange, Map labels, Function0 onDismiss, boolean haptic, boolean sound, StyleSettings style, boolean showNames, String title, Function0 onSettingsClick, Function0 onExpandClick, Function0 onAction, MediaListener listener, Function0 onOpenListenerSettings, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.visible = visible;
        this.items = items;
        this.onItemChange = onItemChange;
        this.labels = labels;
        this.onDismiss = onDismiss;
        this.haptic = haptic;
        this.sound = sound;
        this.style = style;
        this.showNames = showNames;
        this.title = title;
        this.onSettingsClick = onSettingsClick;
        this.onExpandClick = onExpandClick;
        this.onAction = onAction;
        this.listener = listener;
        this.onOpenListenerSettings = onOpenListenerSettings;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The Integer is unboxed and then discarded, so a null argument here would throw before
        // render runs.
        num.intValue();
        // The OR happens before the update; a stored changedFlags of 6, for example, becomes 7
        // before updateChangedFlags sees it.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i2 = this.defaultFlags;
        int i3 = RecomposeScopeImplKt.updateChangedFlags(i2);
        // render gets the recomputed flags, while the stored fields stay as they are for later
        // replays.
        StylePreview.render(this.modifier, this.visible, this.items, this.onItemChange, this.labels, this.onDismiss, this.haptic, this.sound, this.style, this.showNames, this.title, this.onSettingsClick, this.onExpandClick, this.onAction, this.listener, this.onOpenListenerSettings, composer, i, i3);
        return Unit.INSTANCE;
    }
}
