/*
 * Supplies a DisposableEffect body for a ToneGenerator: invoking it only returns a
 * ToneReleaseAction built from the generator and a tag derived from Index.
 */
package app.volume2

import android.media.ToneGenerator
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class ToneGeneratorEffect(
    val generator: ToneGenerator,
    val Index: Int
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(DisposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Indices outside 0..7 use the last release action
        return ToneReleaseAction(generator, if (Index in 0..7) Index else 8)
    }
}
