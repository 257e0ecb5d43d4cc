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
    public final long backgroundColor;
    public final int changedFlags;
    public final float cornerRadius;
    public final int defaultFlags;
    public final boolean enabled;
    public final long inactiveTrackColor;
    public final boolean isActive;
    public final boolean isMaterialTheme;
    public final boolean isUnlocked;
    public final boolean isVisible;
    public final Modifier modifier;
    public final String name;
    public final float panelSpacing;
    public final float panelWidth;
    public final Side side;
    public final float sliderLength;
    public final float sliderVerticalPosition;
    public final boolean showLabel;
    public final boolean showValue;
    public final StyleSettings settings;

    public StylePreviewRestart(Modifier modifier, StyleSettings settings, float cornerRadius, float panelSpacing,
            float panelWidth, float sliderLength, Side side, float sliderVerticalPosition, long backgroundColor,
            long inactiveTrackColor, boolean isActive, boolean isMaterialTheme, boolean isUnlocked, boolean showValue,
            boolean showLabel, boolean enabled, String name, boolean isVisible, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.settings = settings;
        this.cornerRadius = cornerRadius;
        this.panelSpacing = panelSpacing;
        this.panelWidth = panelWidth;
        this.sliderLength = sliderLength;
        this.side = side;
        this.sliderVerticalPosition = sliderVerticalPosition;
        this.backgroundColor = backgroundColor;
        this.inactiveTrackColor = inactiveTrackColor;
        this.isActive = isActive;
        this.isMaterialTheme = isMaterialTheme;
        this.isUnlocked = isUnlocked;
        this.showValue = showValue;
        this.showLabel = showLabel;
        this.enabled = enabled;
        this.name = name;
        this.isVisible = isVisible;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 1 on the captured flags before updating them marks this call as a re-run
        // rather than a fresh call.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Default flags are passed through the same update, but without forcing bit 1.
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
        long j2 = this.inactiveTrackColor;
        // Argument order must match StylePreview.render exactly; composer comes after all
        // captured values, followed by both flag words.
        StylePreview.render(modifierChain, styleSettings, f, f2, f3, f4, side, f5, j, j2, this.isActive, this.isMaterialTheme, this.isUnlocked, this.showValue, this.showLabel, this.enabled, this.name, this.isVisible, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
