/*
 * Compose content lambda that draws an icon for the current ringer mode at the captured size and
 * tint. The icon comes from SoundModeUtils.iconForMode, and because the ringerMode state is read
 * during composition, a change to it recomposes this icon.
 */
package app.volume2;

public final class SoundModeIconContent implements kotlin.jvm.functions.Function2 {
    public final float iconSize;
    public final long tint;
    public final androidx.compose.runtime.MutableState ringerMode;

    public SoundModeIconContent(float f, long j, androidx.compose.runtime.MutableState mutableState) {
        this.iconSize = f;
        this.tint = j;
        this.ringerMode = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.Composer composerImpl;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The content description is fixed to the text Sound Mode whichever mode is shown.
            compose.Forwarders.icon(app.util.SoundModeUtils.iconForMode((RingerMode) this.ringerMode.getValue()), "Sound Mode", compose.Forwarders.size(androidx.compose.ui.Modifier.Companion, this.iconSize), this.tint, composer, 48, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
