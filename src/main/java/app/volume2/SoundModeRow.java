package app.volume2;

/**
 * Composable body drawing the icon for the current ringer mode at the given size and tint.
 */
public final class SoundModeRow implements functions.Function2 {
    public final float iconSize;
    public final long tint;
    public final runtime.MutableState ringerMode;

    public SoundModeRow(float f, long j, runtime.MutableState mutableState) {
        this.iconSize = f;
        this.tint = j;
        this.ringerMode = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        runtime.Composer composer = (runtime.Composer) obj;
        runtime.ComposerImpl composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (runtime.ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Reads ringer mode state here, so a mode change recomposes this icon; 48 is the
            // change-flag value passed to the icon call.
            material.SoundModeCard.Icon(soundui.ComposeUtils.iconFor((RingerMode) this.ringerMode.getValue()), "Sound Mode", androidx.compose.foundation.layout.c_2.k(ui.FillModifier.INSTANCE, this.iconSize), this.tint, composer, 48, 0);
        }
        return core.Unit.INSTANCE;
    }
}
