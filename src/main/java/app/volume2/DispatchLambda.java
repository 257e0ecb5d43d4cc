package app.volume2;

import com.google.android.gms.internal.measurement.E1_2;

/**
 * Recomposition lambda for a slider row; variant picks which of four row functions is called
 * again.
 */
public final class DispatchLambda implements H8.e_2 {
    public final int variant;
    public final app.style.VolumeStreamData streamData;
    public final app.style.VolumeSliderStyle sliderStyle;
    public final H8.c_2 onValueChange;
    public final H8.a_2 onFinished;
    public final boolean enabled;
    public final String label;
    public final int changed;
    public final int defaults;

    /**
     * The variant comes from the last constructor argument, not the first, so argument order
     * matters when building one.
     */
    public DispatchLambda(app.style.VolumeStreamData volumeStreamData, app.style.VolumeSliderStyle volumeSliderStyle, H8.c_2 valueCallback, H8.a_2 function0, boolean z, String str, int i, int i2, int i3) {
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
                Y.o_2 composer = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                int i3 = i | 1;
                String str = this.label;
                app.style.VolumeStreamData volumeStreamData = this.streamData;
                app.style.VolumeSliderStyle volumeSliderStyle = this.sliderStyle;
                H8.c_2 valueCallback = this.onValueChange;
                boolean z = this.enabled;
                int i4 = this.defaults;
                // Variant 0 uses E1_2.f, 1 RingerModeCheck, 2 TrailingIcon, and any other value
                // NotificationRow.
                E1_2.f(volumeStreamData, volumeSliderStyle, valueCallback, this.onFinished, z, str, composer, Y.b_2.B(i3), i4);
                return t8.z_2.a;
            case 1:
                Y.o_2 composer2 = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                int i5 = i | 1;
                String str2 = this.label;
                app.style.VolumeStreamData volumeStreamData2 = this.streamData;
                app.style.VolumeSliderStyle volumeSliderStyle2 = this.sliderStyle;
                H8.c_2 valueCallback2 = this.onValueChange;
                boolean z2 = this.enabled;
                int i6 = this.defaults;
                app.ringer.RingerModeCheck.sliderRow(volumeStreamData2, volumeSliderStyle2, valueCallback2, this.onFinished, z2, str2, composer2, Y.b_2.B(i5), i6);
                return t8.z_2.a;
            case 2:
                Y.o_2 composer3 = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                int i7 = i | 1;
                String str3 = this.label;
                app.style.VolumeStreamData volumeStreamData3 = this.streamData;
                app.style.VolumeSliderStyle volumeSliderStyle3 = this.sliderStyle;
                H8.c_2 valueCallback3 = this.onValueChange;
                boolean z3 = this.enabled;
                int i8 = this.defaults;
                app.slider.TrailingIcon.sliderRow(volumeStreamData3, volumeSliderStyle3, valueCallback3, this.onFinished, z3, str3, composer3, Y.b_2.B(i7), i8);
                return t8.z_2.a;
            default:
                Y.o_2 composer4 = (Y.o_2) obj;
                ((Integer) obj2).intValue();
                int i9 = i | 1;
                String str4 = this.label;
                app.style.VolumeStreamData volumeStreamData4 = this.streamData;
                app.style.VolumeSliderStyle volumeSliderStyle4 = this.sliderStyle;
                H8.c_2 valueCallback4 = this.onValueChange;
                boolean z4 = this.enabled;
                int i10 = this.defaults;
                app.notification.NotificationRow.sliderRow(volumeStreamData4, volumeSliderStyle4, valueCallback4, this.onFinished, z4, str4, composer4, Y.b_2.B(i9), i10);
                return t8.z_2.a;
        }
    }
}
