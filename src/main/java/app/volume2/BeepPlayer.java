/*
 * Plays a short key-press tone through an Android ToneGenerator when invoked as a no-argument
 * Kotlin function, and logs whether it played. The caller fixes three things at construction:
 * whether sound is wanted, which generator to use (it may be null), and a variant number that
 * picks one of nine branches in invoke. Every branch checks the enabled flag and the generator
 * before asking for the same tone for 100 ms, and catches any Exception from that call so it never
 * reaches the caller. The branches differ only in what they log and what they return.
 */
package app.volume2;

import android.media.ToneGenerator;
import android.util.Log;

/**
 * All three fields are final and set only by the constructor, and invoke reads them on every call,
 * so one instance can be invoked again and again with the same behaviour.
 */
public final class BeepPlayer implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke. Variants 0, 2 and 6, 7 and any value without its own case
     * return the int that the Log call returns, boxed as an Integer. Variants 1, 3, 4 and 5 return
     * kotlin.Unit.
     */
    public final int variant;
    public final boolean enabled;
    /**
     * May be null; every branch checks it before use and skips the tone rather than throwing.
     */
    public final ToneGenerator generator;

    public BeepPlayer(boolean enabled, ToneGenerator toneGenerator, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.generator = toneGenerator;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                if (this.enabled) {
                    ToneGenerator toneGenerator = this.generator;
                    if (toneGenerator != null) {
                        try {
                            // Requests the tone for 100 milliseconds. The boolean that startTone
                            // returns is not checked, so the next line logs success whenever no
                            // exception is thrown.
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_KEYPAD_VOLUME_KEY_LITE, 100);
                            return Log.d("SoundFeedback", "\u2705 Volume change beep sound played");
                        } catch (Exception e) {
                            // The exception goes to Log.e together with its message, so its stack
                            // trace reaches the log. This branch returns the int result of that
                            // call rather than Unit.
                            return Log.e("SoundFeedback", "\u26a0\ufe0f Failed to play sound: " + e.getMessage(), e);
                        }
                    }
                }
                // Reached when enabled is false or generator is null. One log line covers both
                // cases, so the log alone does not show which one applied.
                return Log.d("SoundFeedback", "\u274c playSoundOnVolumeChange disabled or ToneGenerator null");
            }
            case 1: {
                if (this.enabled) {
                    ToneGenerator toneGenerator = this.generator;
                    if (toneGenerator != null) {
                        try {
                            // In this Unit-returning branch a played tone is not logged; only a
                            // failure is.
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_KEYPAD_VOLUME_KEY_LITE, 100);
                        } catch (Exception e) {
                            Log.e("SoundFeedback", "Failed to play sound: " + e.getMessage(), e);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                if (this.enabled) {
                    ToneGenerator toneGenerator = this.generator;
                    if (toneGenerator != null) {
                        try {
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_KEYPAD_VOLUME_KEY_LITE, 100);
                            return Log.d("SoundFeedback", "\u2705 Volume change beep sound played");
                        } catch (Exception e) {
                            return Log.e("SoundFeedback", "\u26a0\ufe0f Failed to play sound: " + e.getMessage(), e);
                        }
                    }
                }
                return Log.d("SoundFeedback", "\u274c playSoundOnVolumeChange disabled or ToneGenerator null");
            }
            case 3: {
                if (this.enabled) {
                    ToneGenerator toneGenerator = this.generator;
                    if (toneGenerator != null) {
                        try {
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_KEYPAD_VOLUME_KEY_LITE, 100);
                        } catch (Exception e) {
                            Log.e("SoundFeedback", "Failed to play sound: " + e.getMessage(), e);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                if (this.enabled) {
                    ToneGenerator toneGenerator = this.generator;
                    if (toneGenerator != null) {
                        try {
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_KEYPAD_VOLUME_KEY_LITE, 100);
                        } catch (Exception e) {
                            // Unlike the other Unit branches, this failure log leaves out the
                            // exception message text, though the Throwable is still attached.
                            Log.e("SoundFeedback", "Failed to play sound", e);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                if (this.enabled) {
                    ToneGenerator toneGenerator = this.generator;
                    if (toneGenerator != null) {
                        try {
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_KEYPAD_VOLUME_KEY_LITE, 100);
                            // This is the only Unit branch that logs success. The result of the
                            // log call is dropped, so the branch still returns Unit.
                            Log.d("SoundFeedback", "Volume change beep sound played");
                        } catch (Exception e) {
                            Log.e("SoundFeedback", "Failed to play sound: " + e.getMessage(), e);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                if (this.enabled) {
                    ToneGenerator toneGenerator = this.generator;
                    if (toneGenerator != null) {
                        try {
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_KEYPAD_VOLUME_KEY_LITE, 100);
                            return Log.d("SoundFeedback", "\u2705 Volume change beep sound played");
                        } catch (Exception e) {
                            return Log.e("SoundFeedback", "\u26a0\ufe0f Failed to play sound: " + e.getMessage(), e);
                        }
                    }
                }
                return Log.d("SoundFeedback", "\u274c playSoundOnVolumeChange disabled or ToneGenerator null");
            }
            case 7: {
                if (this.enabled) {
                    ToneGenerator toneGenerator = this.generator;
                    if (toneGenerator != null) {
                        try {
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_KEYPAD_VOLUME_KEY_LITE, 100);
                            return Log.d("SoundFeedback", "\u2705 Volume change beep sound played");
                        } catch (Exception e) {
                            return Log.e("SoundFeedback", "\u26a0\ufe0f Failed to play sound: " + e.getMessage(), e);
                        }
                    }
                }
                return Log.d("SoundFeedback", "\u274c playSoundOnVolumeChange disabled or ToneGenerator null");
            }
            // Any variant above 7 or below 0 lands here and behaves exactly like case 0.
            default: {
                if (this.enabled) {
                    ToneGenerator toneGenerator = this.generator;
                    if (toneGenerator != null) {
                        try {
                            toneGenerator.startTone(ToneGenerator.TONE_CDMA_KEYPAD_VOLUME_KEY_LITE, 100);
                            return Log.d("SoundFeedback", "\u2705 Volume change beep sound played");
                        } catch (Exception e) {
                            return Log.e("SoundFeedback", "\u26a0\ufe0f Failed to play sound: " + e.getMessage(), e);
                        }
                    }
                }
                return Log.d("SoundFeedback", "\u274c playSoundOnVolumeChange disabled or ToneGenerator null");
            }
        }
    }
}
