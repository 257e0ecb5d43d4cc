/*
 * Stores one mediaPanel call's arguments, 24 values plus its flag words, so Compose can repeat the
 * call with a fresh composer when the panel's scope must recompose. The constructor takes the
 * arguments in mediaPanel's own parameter order, and invoke passes them back in that order. Adding
 * or reordering a parameter of mediaPanel therefore needs the same change here in the field list,
 * the constructor and the call.
 */
package app.volume2;

import app.panel.PanelParts;

import java.util.List;
import java.util.Map;

import app.media.MediaListener;
import app.style.StyleSettings;

/**
 * Restart lambda for PanelParts.mediaPanel. It carries every captured argument plus three change-flag words,
 * because that call has too many parameters to fit in one word.
 */
public final class MediaPanelRestart implements kotlin.jvm.functions.Function2 {

    public final androidx.compose.ui.Modifier modifier;

    public final kotlin.jvm.functions.Function0 onNext;

    /**
     * First flag word; only this one gets its lowest bit set in invoke.
     */
    public final int changed;

    public final Map labels;
    public final boolean sound;

    public final kotlin.jvm.functions.Function0 onAction;

    public final String songTitle;
    public final kotlin.jvm.functions.Function0 onPrevious;

    public final List items;
    public final boolean showNames;

    public final androidx.compose.ui.graphics.ImageBitmap albumArt;
    /**
     * Third flag word, passed on unchanged apart from updateChangedFlags.
     */
    public final int changed2;

    public final boolean haptic;

    public final kotlin.jvm.functions.Function0 onDismiss;
    public final String title;
    /**
     * Second flag word, handled like changed2.
     */
    public final int changed1;

    public final kotlin.jvm.functions.Function0 onPlayPause;

    public final kotlin.jvm.functions.Function0 onOpenListenerSettings;
    public final MediaListener listener;

    public final boolean isPlaying;

    public final kotlin.jvm.functions.Function0 onInitListener;

    public final String artist;

    public final float progress;

    /**
     * onItemChange takes two arguments; it is stored and handed on without being called here.
     */
    public final kotlin.jvm.functions.Function2 onItemChange;

    public final StyleSettings style;

    public final boolean musicEnabled;

    /**
     * onSeek takes one argument and, like every callback here, is only passed on.
     */
    public final kotlin.jvm.functions.Function1 onSeek;

    public MediaPanelRestart(androidx.compose.ui.Modifier modifier, List items, kotlin.jvm.functions.Function2 onItemChange, Map labels, kotlin.jvm.functions.Function0 onDismiss, boolean haptic, boolean sound, StyleSettings style, boolean showNames, String title, kotlin.jvm.functions.Function0 onAction, boolean musicEnabled, String songTitle, String artist, androidx.compose.ui.graphics.ImageBitmap albumArt, float progress, boolean isPlaying, kotlin.jvm.functions.Function1 onSeek, kotlin.jvm.functions.Function0 onPrevious, kotlin.jvm.functions.Function0 onPlayPause, kotlin.jvm.functions.Function0 onNext, MediaListener listener, kotlin.jvm.functions.Function0 onInitListener, kotlin.jvm.functions.Function0 onOpenListenerSettings, int changed, int changed1, int changed2) {
        this.modifier = modifier;
        this.items = items;
        this.onItemChange = onItemChange;
        this.labels = labels;
        this.onDismiss = onDismiss;
        this.haptic = haptic;
        this.sound = sound;
        this.style = style;
        this.showNames = showNames;
        this.title = title;
        this.onAction = onAction;
        this.musicEnabled = musicEnabled;
        this.songTitle = songTitle;
        this.artist = artist;
        this.albumArt = albumArt;
        this.progress = progress;
        this.isPlaying = isPlaying;
        this.onSeek = onSeek;
        this.onPrevious = onPrevious;
        this.onPlayPause = onPlayPause;
        this.onNext = onNext;
        this.listener = listener;
        this.onInitListener = onInitListener;
        this.onOpenListenerSettings = onOpenListenerSettings;
        // The flag words are stored as given; invoke adjusts them only when it runs.
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only checked non-null; the stored words replace it.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets its lowest bit set; changed1 and changed2 go through
        // updateChangedFlags as they are.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The fresh composer and the three adjusted words follow the 24 stored arguments.
        PanelParts.mediaPanel(this.modifier, this.items, this.onItemChange, this.labels, this.onDismiss, this.haptic, this.sound, this.style, this.showNames, this.title, this.onAction, this.musicEnabled, this.songTitle, this.artist, this.albumArt, this.progress, this.isPlaying, this.onSeek, this.onPrevious, this.onPlayPause, this.onNext, this.listener, this.onInitListener, this.onOpenListenerSettings, composer, changed, changed1, changed2);
        // Returns Unit, as a Function2 restart block must yield an Object.
        return kotlin.Unit.INSTANCE;
    }
}
