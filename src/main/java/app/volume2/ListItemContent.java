package app.volume2;

import com.google.android.gms.internal.measurement.E1_2;
import com.google.android.gms.internal.measurement.y1_2;

import java.util.List;

import app.slider.SliderState;
import app.theme.VolumeStreamState;
import app.style.StyleSettings;
import app.style.VolumeSliderStyle;
import app.style.VolumeStreamData;
import app.style.VolumeStyleIcons;

/**
 * Draws one row of a lazy volume list. The index addresses both items and entries, so those lists
 * must be at least as long as every index used.
 */
public final class ListItemContent implements H8.g_2 {

    public final List<StreamControlItemData> entries;
    public final boolean enabled;

    public final List<VolumeStreamState> items;
    public final long duration;

    public final H8.e_2 contentSlot;
    public final H8.a_2 onSelect;
    public final boolean rounded;
    public final StyleSettings style;

    public ListItemContent(List<VolumeStreamState> items, StyleSettings style, boolean enabled, List<StreamControlItemData> entries, long duration, H8.e_2 contentSlot, H8.a_2 onSelect, boolean rounded) {
        this.items = items;
        this.style = style;
        this.enabled = enabled;
        this.entries = entries;
        this.duration = duration;
        this.contentSlot = contentSlot;
        this.onSelect = onSelect;
        this.rounded = rounded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        E.d_2 itemScope = (E.d_2) obj;
        int index = ((Number) obj2).intValue();
        Y.o_2 composer = (Y.o_2) obj3;
        int flags = ((Number) obj4).intValue();
        // fold the change state of the item scope and the index into the flags
        if ((flags & 6) == 0) {
            if (((Y.t_2) composer).f(itemScope)) {
                changed = 4;
            } else {
                changed = 2;
            }
            flags |= changed;
        }
        if ((flags & 48) == 0) {
            flags |= ((Y.t_2) composer).d(index) ? 32 : 16;
        }
        Y.t_2 composerImpl = (Y.t_2) composer;
        // The mask 147 covers both change fields and bit 128. Work is skipped only when nothing
        // has changed and bit 1 is clear.
        if (composerImpl.N((flags & 1), (flags & 147) != 146)) {
            VolumeStreamState streamControlItemData = this.items.get(index);
            composerImpl.W(1538339007);
            StyleSettings style = this.style;

            float panelWidth = style.panelWidth;
            boolean isEnabled = this.enabled;
            float sliderLength = style.sliderLength;
            float trackLength = sliderLength;
            // When enabled, the track is shortened to 60 percent; a slider length of 100 gives 60.
            if (isEnabled) {
                float baseLength = sliderLength;
                float compactScale = 0.6f;
                trackLength = baseLength * compactScale;
            }
            x0.f_2 icon1 = W4.b_2.D();
            x0.f_2 icon2 = E1_2.A();
            x0.f_2 icon3 = a.a_2.z();
            x0.f_2 icon4 = y8.g_2.W();
            x0.f_2 icon5 = a.a_2.A();
            x0.f_2 icon6 = y1_2.z();
            VolumeStyleIcons styleIcons = new VolumeStyleIcons(icon1, icon2, icon3, icon4, icon5, icon6);
            long id = style.id;
            long name = style.name;
            float cornerRadius = style.cornerRadius;
            float spacing = style.panelSpacing;
            VolumeSliderStyle sliderStyle = new VolumeSliderStyle(panelWidth, trackLength, cornerRadius, spacing, id, name, styleIcons);
            StreamControlItemData dataPart = this.entries.get(index);
            int streamType = dataPart.streamType;
            String streamName = this.entries.get(index).streamName;
            x0.f_2 streamIcon = this.entries.get(index).icon;
            float sliderValue = this.entries.get(index).value;
            // Maps a fraction onto 15 steps, truncating toward zero: 0.5 gives 7, 1.0 gives 15.
            // Values above 1 go past the maximum of 15.
            int steps = (int) (sliderValue * 15);
            boolean isVisible = this.entries.get(index).isActive;
            VolumeStreamData sliderData = new VolumeStreamData(
                    streamType,
                    streamName,
                    streamIcon,
                    steps,
                    15,
                    true,
                    isVisible
            );
            composerImpl.W(1296602039);
            H8.e_2 contentSlot = this.contentSlot;
            boolean changedSlot = composerImpl.f(contentSlot) | composerImpl.f(streamControlItemData);
            Object remembered = composerImpl.K();
            // The action is rebuilt only when the slot or the item changes, or when the composer
            // has nothing stored yet. Otherwise the stored action is reused across recompositions.
            if (changedSlot || remembered == Y.n_2.a) {
                // Variant 0 belongs to this row type; the basic row uses variant 1.
                remembered = new ItemChangeAction(contentSlot, streamControlItemData, 0);
                composerImpl.h0(remembered);
            }
            H8.c_2 callback = (H8.c_2) remembered;
            // Closes the group opened just above the remember block; each W call needs a matching
            // p(false).
            composerImpl.p(false);
            boolean roundedCorners = this.rounded;
            SliderState.volumeSlider(
                    this.duration,
                    style.inactiveTrackColor,
                    sliderStyle,
                    sliderData,
                    callback,
                    this.onSelect,
                    roundedCorners,
                    null,
                    composerImpl,
                    0
            );
            composerImpl.p(false);
        } else {
            // Nothing changed, so the composer skips this row's content.
            composerImpl.Q();
        }
        return t8.z_2.a;
    }
}
