package app.ui3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/** Stand-in for TextLinkScope's StyleAnnotation effect: adds [block] to the annotators while it is in the composition. */
class AnnotatorEffect(val owner: SelectableText, val block: (Any?) -> Any?, val kind: Int) :
  (DisposableEffectScope) -> DisposableEffectResult {
  /**
   * Adding is paired with onDispose, so a leaving or re-keyed effect removes its block before any
   * new one is added.
   */
  override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
    owner.overlayState.add(block)
    return scope.onDispose { owner.overlayState.remove(block) }
  }
}
