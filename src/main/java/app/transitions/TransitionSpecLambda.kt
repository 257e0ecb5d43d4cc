package app.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

/** The OxygenOS panel's AnimatedContent transition (the tree's only use is kind 15): a cross-fade. */
class TransitionSpecLambda(val kind: Int) : (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
  /**
   * kind and scope are not read, so every instance gives the same cross-fade with default specs.
   */
  override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform = fadeIn() togetherWith fadeOut()
}
