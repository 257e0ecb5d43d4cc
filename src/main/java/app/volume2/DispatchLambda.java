package app.volume2;

import app.panel.StyleOnePanel;

/**
 * Recomposition lambda for a slider row; variant picks which of four row functions is called
 * again.
 */
public final class DispatchLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final app.style.VolumeStreamData streamData;
    public final app.style.VolumeSliderStyle sliderStyle;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onFinished;
    public final boolean enabled;
    public final String label;
    public final int changed;
    public final int defaults;

    /**
     * The variant comes from the last constructor argument, not the first, so argument order
     * matters when building one.
     */
    public DispatchLambda(app.style.VolumeStreamData volumeStreamData, app.style.VolumeSliderStyle volumeSliderStyle, kotlin.jvm.functions.Function1 valueCallback, kotlin.jvm.functions.Function0 function0, boolean z, String str, int i, int i2, int i3) {
        this.variant = i3;
        this.streamData = volumeStreamData;
        this.sliderStyle = volumeSliderStyle;
        this.onValueChange = valueCallback;
        this.onFinished = function0;
        this.enabled = z;
        this.label = str;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // changed gets its low bit set before it is passed on, while defaults goes through
        // unchanged.
        int i = this.changed;
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = i | 1;
                String str = this.label;
                app.style.VolumeStreamData volumeStreamData = this.streamData;
                app.style.VolumeSliderStyle volumeSliderStyle = this.sliderStyle;
                kotlin.jvm.functions.Function1 valueCallback = this.onValueChange;
                boolean z = this.enabled;
                int i4 = this.defaults;
                // Variant 0 uses StyleOnePanel.sliderRow, 1 StyleThreePanel, 2 StyleFourPanel, and any other value
                // NotificationRow.
                StyleOnePanel.sliderRow(volumeStreamData, volumeSliderStyle, valueCallback, this.onFinished, z, str, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i3), i4);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = i | 1;
                String str2 = this.label;
                app.style.VolumeStreamData volumeStreamData2 = this.streamData;
                app.style.VolumeSliderStyle volumeSliderStyle2 = this.sliderStyle;
                kotlin.jvm.functions.Function1 valueCallback2 = this.onValueChange;
                boolean z2 = this.enabled;
                int i6 = this.defaults;
                app.ringer.StyleThreePanel.sliderRow(volumeStreamData2, volumeSliderStyle2, valueCallback2, this.onFinished, z2, str2, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i5), i6);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i7 = i | 1;
                String str3 = this.label;
                app.style.VolumeStreamData volumeStreamData3 = this.streamData;
                app.style.VolumeSliderStyle volumeSliderStyle3 = this.sliderStyle;
                kotlin.jvm.functions.Function1 valueCallback3 = this.onValueChange;
                boolean z3 = this.enabled;
                int i8 = this.defaults;
                app.slider.StyleFourPanel.sliderRow(volumeStreamData3, volumeSliderStyle3, valueCallback3, this.onFinished, z3, str3, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i7), i8);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                int i9 = i | 1;
                String str4 = this.label;
                app.style.VolumeStreamData volumeStreamData4 = this.streamData;
                app.style.VolumeSliderStyle volumeSliderStyle4 = this.sliderStyle;
                kotlin.jvm.functions.Function1 valueCallback4 = this.onValueChange;
                boolean z4 = this.enabled;
                int i10 = this.defaults;
                app.ui.util.NotificationRow.VolumeWaveIndicator(volumeStreamData4, volumeSliderStyle4, valueCallback4, this.onFinished, z4, str4, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(i9), i10);
                return kotlin.Unit.INSTANCE;
        }
    }
}
