/*
 * Holds eighteen captured arguments and two flag words for StylePreview.render, and on invoke
 * re-runs it with the composer it is handed. The constructor takes the values in render's exact
 * order. A new argument therefore has to go into the same position in the constructor, the field
 * list and the call.
 */
package app.style2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.internal.StylePreview;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import app.style.Side;
import app.style.StyleSettings;

/**
 * Captures every argument of one StylePreview.render call so the call can be replayed later
 * with a composer.
 */
public final class StylePreviewRestart implements Function2 {
    /**
     * Colours are raw longs, passed to render unchanged.
     */
    public final long backgroundColor;
    public final int changedFlags;
    public final float cornerRadius;
    public final int defaultFlags;
    public final boolean showCall;
    public final long fillColor;
    public final boolean showMedia;
    public final boolean showRing;
    public final boolean showNotification;
    public final boolean expanded;
    public final Modifier modifier;
    public final String name;
    public final float panelSpacing;
    public final float panelWidth;
    /**
     * The side reference is passed through as is, including null.
     */
    public final Side side;
    public final float sliderLength;
    public final float sliderVerticalPosition;
    public final boolean showSystem;
    public final boolean showAlarm;
    public final StyleSettings settings;

    /**
     * The six show booleans sit next to each other and share a type, so swapping two of them at a
     * call site still compiles.
     */
    public StylePreviewRestart(Modifier modifier, StyleSettings settings, float cornerRadius, float panelSpacing,
            float panelWidth, float sliderLength, Side side, float sliderVerticalPosition, long backgroundColor,
            long fillColor, boolean showMedia, boolean showRing, boolean showNotification, boolean showAlarm,
            boolean showSystem, boolean showCall, String name, boolean expanded, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.settings = settings;
        this.cornerRadius = cornerRadius;
        this.panelSpacing = panelSpacing;
        this.panelWidth = panelWidth;
        this.sliderLength = sliderLength;
        this.side = side;
        this.sliderVerticalPosition = sliderVerticalPosition;
        this.backgroundColor = backgroundColor;
        this.fillColor = fillColor;
        this.showMedia = showMedia;
        this.showRing = showRing;
        this.showNotification = showNotification;
        this.showAlarm = showAlarm;
        this.showSystem = showSystem;
        this.showCall = showCall;
        this.name = name;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into changedFlags before conversion, so a stored 6 becomes
        // updateChangedFlags(7). The second invoke argument is only cast to Integer and otherwise
        // ignored.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags goes through updateChangedFlags with no bit forced.
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        Modifier modifierChain = this.modifier;
        StyleSettings styleSettings = this.settings;
        float f = this.cornerRadius;
        float f2 = this.panelSpacing;
        float f3 = this.panelWidth;
        float f4 = this.sliderLength;
        Side side = this.side;
        float f5 = this.sliderVerticalPosition;
        long j = this.backgroundColor;
        long j2 = this.fillColor;
        // Argument order must match StylePreview.render exactly; composer comes after all
        // captured values, followed by both flag words.
        StylePreview.render(modifierChain, styleSettings, f, f2, f3, f4, side, f5, j, j2, this.showMedia, this.showRing, this.showNotification, this.showAlarm, this.showSystem, this.showCall, this.name, this.expanded, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
