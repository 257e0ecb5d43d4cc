/*
 * Composes one row of a lazy list as a volume slider. For the given index it takes a
 * VolumeStreamState from items and a VolumeSliderData from entries, and builds a VolumeSliderStyle
 * from the StyleSettings and six fixed stream icons. It then calls PillSlider.volumeSlider with a
 * FloatBinder remembered from onChange and that stream state. When enabled is true the track
 * length is cut to 60%. If Compose reports that neither argument changed and skipping is allowed,
 * the row's previous output is reused.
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

public final class ListItemContent implements kotlin.jvm.functions.Function4 {

    /**
     * Read with the same index as items, five times per row, so it must be at least as long as
     * items for every index the list shows.
     */
    public final List<VolumeSliderData> entries;
    public final boolean enabled;

    public final List<VolumeStreamState> items;
    public final long surfaceColor;

    public final kotlin.jvm.functions.Function2 onChange;
    public final kotlin.jvm.functions.Function0 onActive;
    public final boolean rounded;
    public final StyleSettings style;

    public ListItemContent(List<VolumeStreamState> items, StyleSettings style, boolean enabled, List<VolumeSliderData> entries, long surfaceColor, kotlin.jvm.functions.Function2 onChange, kotlin.jvm.functions.Function0 onActive, boolean rounded) {
        this.items = items;
        this.style = style;
        this.enabled = enabled;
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
        if ((flags & 48) == 0) {
            // Bits 4-5 (mask 48) record the index the same way, 32 for changed and 16 for
            // unchanged.
            flags |= composer.changed(index) ? 32 : 16;
        }
        Composer composerImpl = composer;
        // Skipping needs the flags under mask 147 to equal 146, for example 2 + 16 + 128 with bit
        // 0 clear, and the composer must also allow it. A changed argument sets 4 or 32 instead,
        // so the body runs.
        if ((flags & 147) != 146 || !composerImpl.getSkipping()) {
            VolumeStreamState streamControlItemData = this.items.get(index);
            composerImpl.startReplaceGroup(1538339007);
            StyleSettings style = this.style;

            float panelWidth = style.sliderWidth;
            boolean isEnabled = this.enabled;
            float sliderLength = style.sliderLength;
            float trackLength = sliderLength;
            // Example: sliderLength 200 becomes a track of 120 when enabled; sliderWidth is never
            // scaled.
            if (isEnabled) {
                float baseLength = sliderLength;
                float compactScale = 0.6f;
                trackLength = baseLength * compactScale;
            }
            ImageVector icon1 = StreamIcons.INSTANCE.getMedia();
            ImageVector icon2 = StreamIcons.INSTANCE.getRing();
            ImageVector icon3 = StreamIcons.INSTANCE.getNotification();
            ImageVector icon4 = StreamIcons.INSTANCE.getAlarm();
            ImageVector icon5 = StreamIcons.INSTANCE.getSystem();
            ImageVector icon6 = StreamIcons.INSTANCE.getCall();
            VolumeStyleIcons styleIcons = new VolumeStyleIcons(icon1, icon2, icon3, icon4, icon5, icon6);
            long id = style.accentColorLong;
            long name = style.gradientAccentColorLong;
            float cornerRadius = style.cornerRadius;
            float spacing = style.panelSpacing;
            VolumeSliderStyle sliderStyle = new VolumeSliderStyle(panelWidth, trackLength, cornerRadius, spacing, id, name, styleIcons);
            VolumeSliderData dataPart = this.entries.get(index);
            int streamType = dataPart.getStreamType();
            String streamName = this.entries.get(index).getStreamName();
            ImageVector streamIcon = this.entries.get(index).getIcon();
            float sliderValue = this.entries.get(index).getValue();
            // Truncated toward zero: value 0.5 gives 7 steps and 1.0 gives 15, the same 15 passed
            // right after it.
            int steps = (int) (sliderValue * 15);
            boolean isVisible = this.entries.get(index).isActive();
            VolumeStreamData sliderData = new VolumeStreamData(
                    streamType,
                    streamName,
                    streamIcon,
                    steps,
                    15,
                    true,
                    isVisible
            );
            composerImpl.startReplaceGroup(1296602039);
            kotlin.jvm.functions.Function2 onChange = this.onChange;
            // Using | rather than || keeps both changed() calls running every time, so the
            // composer reads the same slots on each pass.
            boolean changedSlot = composerImpl.changed(onChange) | composerImpl.changed(streamControlItemData);
            Object remembered = composerImpl.rememberedValue();
            // The FloatBinder (variant 0) is rebuilt on first composition or when onChange or the
            // stream state changed. Otherwise the remembered instance is reused, so the slider
            // keeps a stable callback.
            if (changedSlot || remembered == Composer.Companion.getEmpty()) {
                remembered = new FloatBinder(onChange, streamControlItemData, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) remembered;
            composerImpl.endReplaceGroup();
            boolean roundedCorners = this.rounded;
            // The gradient accent color also goes in as the second argument; the last two are the
            // composer and 0 for the changed flags.
            PillSlider.volumeSlider(
                    this.surfaceColor,
                    style.gradientAccentColorLong,
                    sliderStyle,
                    sliderData,
                    callback,
                    this.onActive,
                    roundedCorners,
                    null,
                    composerImpl,
                    0
            );
            // Closes the group opened with key 1538339007; removing either end call would
            // unbalance the composer's groups.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
