/*
 * Frees a ToneGenerator when Compose disposes the effect that returned this object. dispose calls
 * release on the generator if it is not null. Variants 0, 2, 5, 6, 7 and the default then log a
 * debug line tagged SoundFeedback, while variants 1, 3 and 4 release without logging. dispose is
 * the only place here where the generator is released.
 */
package app.volume2;

import android.media.ToneGenerator;
import android.util.Log;

public final class ToneReleaseAction implements androidx.compose.runtime.DisposableEffectResult {
    public final int variant;
    /**
     * May be null; then dispose releases nothing, though the logging variants still write their
     * log line.
     */
    public final ToneGenerator generator;

    public ToneReleaseAction(ToneGenerator toneGenerator, int variant) {
        this.variant = variant;
        this.generator = toneGenerator;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.variant) {
            case 0:
                ToneGenerator toneGenerator = this.generator;
                if (toneGenerator != null) {
                    // release frees the generator's native audio resources, so the object must not
                    // be used to play tones afterwards.
                    toneGenerator.release();
                }
                // Logged unconditionally, so the message also appears when the generator was null
                // and nothing was released.
                Log.d("SoundFeedback", "ToneGenerator released");
                return;
            case 1:
                ToneGenerator toneGenerator2 = this.generator;
                // Silent variant: releases when present and returns without logging, as variants 3
                // and 4 also do.
                if (toneGenerator2 != null) {
                    toneGenerator2.release();
                    return;
                }
                return;
            case 2:
                ToneGenerator toneGenerator3 = this.generator;
                if (toneGenerator3 != null) {
                    toneGenerator3.release();
                }
                Log.d("SoundFeedback", "ToneGenerator released");
                return;
            case 3:
                ToneGenerator toneGenerator4 = this.generator;
                if (toneGenerator4 != null) {
                    toneGenerator4.release();
                    return;
                }
                return;
            case 4:
                ToneGenerator toneGenerator5 = this.generator;
                if (toneGenerator5 != null) {
                    toneGenerator5.release();
                    return;
                }
                return;
            case 5:
                ToneGenerator toneGenerator6 = this.generator;
                if (toneGenerator6 != null) {
                    toneGenerator6.release();
                }
                Log.d("SoundFeedback", "ToneGenerator released");
                return;
            case 6:
                ToneGenerator toneGenerator7 = this.generator;
                if (toneGenerator7 != null) {
                    toneGenerator7.release();
                }
                Log.d("SoundFeedback", "ToneGenerator released");
                return;
            case 7:
                ToneGenerator toneGenerator8 = this.generator;
                if (toneGenerator8 != null) {
                    toneGenerator8.release();
                }
                Log.d("SoundFeedback", "ToneGenerator released");
                return;
            // Covers 8 and every other unlisted variant, with the same release and log as case 0.
            default:
                ToneGenerator toneGenerator9 = this.generator;
                if (toneGenerator9 != null) {
                    toneGenerator9.release();
                }
                Log.d("SoundFeedback", "ToneGenerator released");
                return;
        }
    }
}
