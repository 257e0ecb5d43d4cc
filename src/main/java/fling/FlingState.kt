package fling

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D

/** What a fling animates: the state it springs back to rest. */
class FlingState(val animatable: AnimationState<Float, AnimationVector1D>)
