/*
 * Redraws a slider row when its recompose scope restarts. The runtime calls invoke with a Composer
 * and an Int, and invoke calls the row composable again with the arguments the constructor
 * captured. Because variant is final, one instance always sends each restart to the same row
 * composable. The Int argument is unboxed and dropped, and the flags come from the captured
 * changed and defaults fields instead.
 */
package app.volume2;

import app.panel.StyleOnePanel;

public final class SliderRowRestart implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final app.style.VolumeStreamData data;
    public final app.style.VolumeSliderStyle style;
    public final kotlin.jvm.functions.Function1 onVolumeChange;
    public final kotlin.jvm.functions.Function0 onActive;
    public final boolean isFeedbackAnimating;
    public final String themeMode;
    /**
     * Flag word of the original call. Every restart passes it on with its lowest bit set.
     */
    public final int changed;
    /**
     * Passed on untouched in every branch, unlike changed.
     */
    public final int defaults;

    /**
     * variant is the last constructor parameter but lands in the first field. changed, defaults
     * and variant are all ints, so a call that swaps them still compiles.
     */
    public SliderRowRestart(app.style.VolumeStreamData data, app.style.VolumeSliderStyle style, kotlin.jvm.functions.Function1 onVolumeChange, kotlin.jvm.functions.Function0 onActive, boolean isFeedbackAnimating, String themeMode, int changed, int defaults, int variant) {
        this.variant = variant;
        this.data = data;
        this.style = style;
        this.onVolumeChange = onVolumeChange;
        this.onActive = onActive;
        this.isFeedbackAnimating = isFeedbackAnimating;
        this.themeMode = themeMode;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once before the switch, and each branch derives its own flag word from it.
        int i = this.changed;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                // Setting the lowest bit marks the re-run as forced, so the row does not skip
                // itself when its arguments are unchanged. updateChangedFlags then adjusts the
                // word before the call.
                int i3 = i | 1;
                String str = this.themeMode;
                app.style.VolumeStreamData volumeStreamData = this.data;
                app.style.VolumeSliderStyle volumeSliderStyle = this.style;
                kotlin.jvm.functions.Function1 valueCallback = this.onVolumeChange;
                boolean z = this.isFeedbackAnimating;
                int i4 = this.defaults;
                // Variant 0 uses StyleOnePanel.sliderRow, 1 StyleThreePanel, 2 StyleFourPanel, and any other value
                // VolumeSliders.
                StyleOnePanel.sliderRow(volumeStreamData, volumeSliderStyle, valueCallback, this.onActive, z, str, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3), i4);
                // Function2's invoke returns Object, so each branch hands back Unit's single
                // instance.
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = i | 1;
                String str2 = this.themeMode;
                app.style.VolumeStreamData volumeStreamData2 = this.data;
                app.style.VolumeSliderStyle volumeSliderStyle2 = this.style;
                kotlin.jvm.functions.Function1 valueCallback2 = this.onVolumeChange;
                boolean z2 = this.isFeedbackAnimating;
                int i6 = this.defaults;
                // StyleThreePanel's row takes the same nine arguments in the same order as the
                // other branches, so only the target differs.
                app.ringer.StyleThreePanel.sliderRow(volumeStreamData2, volumeSliderStyle2, valueCallback2, this.onActive, z2, str2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i5), i6);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i7 = i | 1;
                String str3 = this.themeMode;
                app.style.VolumeStreamData volumeStreamData3 = this.data;
                app.style.VolumeSliderStyle volumeSliderStyle3 = this.style;
                kotlin.jvm.functions.Function1 valueCallback3 = this.onVolumeChange;
                boolean z3 = this.isFeedbackAnimating;
                int i8 = this.defaults;
                // StyleFourPanel's row, fed exactly as in variant 1.
                app.slider.StyleFourPanel.sliderRow(volumeStreamData3, volumeSliderStyle3, valueCallback3, this.onActive, z3, str3, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i7), i8);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i9 = i | 1;
                String str4 = this.themeMode;
                app.style.VolumeStreamData volumeStreamData4 = this.data;
                app.style.VolumeSliderStyle volumeSliderStyle4 = this.style;
                kotlin.jvm.functions.Function1 valueCallback4 = this.onVolumeChange;
                boolean z4 = this.isFeedbackAnimating;
                int i10 = this.defaults;
                // Here the captured onActive and the feedback flag fill the wave indicator's
                // fourth and fifth slots. SingleSliderContent fills those slots with its end
                // callback and false.
                app.ui.util.VolumeSliders.VolumeWaveIndicator(volumeStreamData4, volumeSliderStyle4, valueCallback4, this.onActive, z4, str4, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i9), i10);
                return kotlin.Unit.INSTANCE;
        }
    }
}
