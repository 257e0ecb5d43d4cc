/*
 * Keeps a Compose state in step with the device's sound mode. Whenever a broadcast arrives,
 * onReceive ignores the Intent, reads the current mode through SoundModeUtils.readSoundMode and
 * stores the resulting RingerMode in the MutableState. Because the mode is re-read rather than
 * taken from the Intent, any broadcast the receiver gets refreshes the value. The class does not
 * register itself.
 */
package app.volume2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.util.SoundModeUtils;

public final class StateBroadcastReceiver extends BroadcastReceiver {
    /**
     * Selects among branches that all behave alike. 5 and any other unlisted value take the
     * default.
     */
    public final int variant;
    /**
     * Must accept RingerMode values. It is written on every broadcast with a non-null context,
     * even when the mode has not changed.
     */
    public final androidx.compose.runtime.MutableState state;

    public StateBroadcastReceiver(androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    // Every variant stores the sound mode read from the context in the state.
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.variant) {
            case 0:
                // With a null context nothing is read, and the state keeps its previous mode.
                if (context != null) {
                    RingerMode soundMode = SoundModeUtils.readSoundMode(context);
                    this.state.setValue(soundMode);
                    return;
                }
                return;
            case 1:
                if (context != null) {
                    RingerMode soundMode2 = SoundModeUtils.readSoundMode(context);
                    this.state.setValue(soundMode2);
                    return;
                }
                return;
            case 2:
                if (context != null) {
                    RingerMode soundMode3 = SoundModeUtils.readSoundMode(context);
                    this.state.setValue(soundMode3);
                    return;
                }
                return;
            case 3:
                if (context != null) {
                    RingerMode soundMode4 = SoundModeUtils.readSoundMode(context);
                    this.state.setValue(soundMode4);
                    return;
                }
                return;
            case 4:
                if (context != null) {
                    RingerMode soundMode5 = SoundModeUtils.readSoundMode(context);
                    this.state.setValue(soundMode5);
                    return;
                }
                return;
            default:
                if (context != null) {
                    RingerMode soundMode6 = SoundModeUtils.readSoundMode(context);
                    this.state.setValue(soundMode6);
                    return;
                }
                return;
        }
    }
}
