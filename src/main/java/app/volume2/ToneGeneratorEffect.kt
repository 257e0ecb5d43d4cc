package app.volume2

import android.media.ToneGenerator

class ToneGeneratorEffect(
    val generator: ToneGenerator,
    val Index: Int
) : (Y.K_2) -> Any {
    override fun invoke(DisposableEffectScope: Y.K_2): Any {
        // Indices outside 0..7 use the last release action
        return ToneReleaseAction(generator, if (Index in 0..7) Index else 8)
    }
}
