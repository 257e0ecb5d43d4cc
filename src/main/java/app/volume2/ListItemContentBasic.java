/*
 * Composes one slider row of a lazy list at full size. For the index it reads a VolumeStreamState
 * from items and a VolumeSliderData from entries, and builds a VolumeSliderStyle from
 * StyleSettings with the unscaled sliderLength and six fixed stream icons. Both go to
 * PillSlider.volumeSlider, with a remembered FloatBinder (variant 1) as the value callback. Unlike
 * ListItemContent there is no enabled flag, so the track is never shortened.
 */
package app.volume2;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.style.StreamIcons;

import java.util.List;

import app.slider.PillSlider;
import app.theme.VolumeStreamState;
import app.style.StyleSettings;
import app.style.VolumeSliderStyle;
import app.style.VolumeStreamData;
import app.style.VolumeStyleIcons;

public final class ListItemContentBasic implements kotlin.jvm.functions.Function4 {
    /**
     * entries.get(index) runs five times per composition, and each call needs index below
     * entries.size().
     */
    public final List<VolumeSliderData> entries;
    public final boolean rounded;
    public final List<VolumeStreamState> items;
    public final long surfaceColor;
    public final kotlin.jvm.functions.Function2 onChange;
    public final kotlin.jvm.functions.Function0 onActive;
    public final StyleSettings style;

    public ListItemContentBasic(List<VolumeStreamState> items, StyleSettings style, List<VolumeSliderData> entries, long surfaceColor, kotlin.jvm.functions.Function2 onChange, kotlin.jvm.functions.Function0 onActive, boolean rounded) {
        this.items = items;
        this.style = style;
        this.entries = entries;
        this.surfaceColor = surfaceColor;
        this.onChange = onChange;
        this.onActive = onActive;
        this.rounded = rounded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int changed;
        LazyItemScope itemScope = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int flags = ((Number) obj4).intValue();
        // fold the change state of the item scope and the index into the flags
        if ((flags & 6) == 0) {
            if (composer.changed(itemScope)) {
                changed = 4;
            } else {
                changed = 2;
            }
            flags |= changed;
        }
        // The index gets the same treatment in bits 4-5: 32 when it changed, 16 when not.
        if ((flags & 48) == 0) {
            flags |= composer.changed(index) ? 32 : 16;
        }
        Composer composerImpl = composer;
        // The body is skipped only when the flags under 147 equal 146 and the composer reports it
        // may skip. A set bit 0, or a changed argument (4 or 32 in place of 2 or 16), always makes
        // it run.
        if ((flags & 147) != 146 || !composerImpl.getSkipping()) {
            VolumeStreamState streamControlItemData = this.items.get(index);
            composerImpl.startReplaceGroup(-550900661);
            StyleSettings style = this.style;

            float panelWidth = style.sliderWidth;
            float sliderLength = style.sliderLength;
            ImageVector icon1 = StreamIcons.INSTANCE.getMedia();
            ImageVector icon2 = StreamIcons.INSTANCE.getRing();
            ImageVector icon3 = StreamIcons.INSTANCE.getNotification();
            ImageVector icon4 = StreamIcons.INSTANCE.getAlarm();
            ImageVector icon5 = StreamIcons.INSTANCE.getSystem();
            ImageVector icon6 = StreamIcons.INSTANCE.getCall();

            VolumeStyleIcons volumeStyleIcons = new VolumeStyleIcons(icon1, icon2, icon3, icon4, icon5, icon6);
            long id = style.accentColorLong;
            long name = style.gradientAccentColorLong;
            float cornerRadius = style.cornerRadius;
            float spacing = style.panelSpacing;
            // Uses sliderLength as given, where ListItemContent scales it by 0.6 when enabled.
            VolumeSliderStyle sliderStyle = new VolumeSliderStyle(panelWidth, sliderLength, cornerRadius, spacing, id, name, volumeStyleIcons);
            VolumeSliderData dataPart = this.entries.get(index);

            int streamType = dataPart.getStreamType();
            String streamName = this.entries.get(index).getStreamName();
            ImageVector streamIcon = this.entries.get(index).getIcon();
            float sliderValue = this.entries.get(index).getValue();
            // Value times 15, truncated toward zero: 0.99 gives 14, so only a value of 1.0 or more
            // reaches 15.
            int steps = (int) (sliderValue * 15);
            boolean isVisible = this.entries.get(index).isActive();
            VolumeStreamData volumeSliderData = new VolumeStreamData(
                    streamType,
                    streamName,
                    streamIcon,
                    steps,
                    15,
                    true,
                    isVisible
            );
            composerImpl.startReplaceGroup(1229202810);
            kotlin.jvm.functions.Function2 onChange = this.onChange;
            // Both changed() calls always run because | does not short-circuit, so the composer's
            // slot reads stay aligned.
            boolean changedSlot = composerImpl.changed(onChange) | composerImpl.changed(streamControlItemData);
            Object remembered = composerImpl.rememberedValue();
            if (changedSlot || remembered == Composer.Companion.getEmpty()) {
                // Rebuilt only on first composition or when onChange or the stream state changed;
                // this path uses variant 1, where ListItemContent uses 0.
                remembered = new FloatBinder(onChange, streamControlItemData, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
            composerImpl.endReplaceGroup();
            // Here the rounded flag is what gets passed as the rounded-corners argument.
            boolean roundedCorners = this.rounded;

            PillSlider.volumeSlider(
                    this.surfaceColor,
                    style.gradientAccentColorLong,
                    sliderStyle,
                    volumeSliderData,
                    callback,
                    this.onActive,
                    roundedCorners,
                    null,
                    composerImpl,
                    0
            );
            // Closes the group opened with key -550900661; every start on this path needs its
            // matching end.
            composerImpl.endReplaceGroup();
        } else {
            // Skipped rows keep the previous composition's output.
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
