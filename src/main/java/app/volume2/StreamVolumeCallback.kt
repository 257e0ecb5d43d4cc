package app.volume2

import android.content.Context
import app.theme.VolumeStreamState
import app.util.SoundModeUtils

/**
 * Slider change handler: runs onStart first, then applies the haptic flag through the context, and
 * only then forwards the stream and level, so the level update always follows the mute write.
 */
class StreamVolumeCallback(
    val onStart: Function0<*>,
    val onProgress: (VolumeStreamState, Float) -> Unit,
    val haptic: Boolean,
    val context: Context,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val stream = p1 as VolumeStreamState
        val level = p2 as Float
        onStart.invoke()
        val isMuted = haptic
        SoundModeUtils.haptic(context, isMuted)
        onProgress.invoke(stream, level)
        return Unit
    }
}
