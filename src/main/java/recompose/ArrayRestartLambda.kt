/*
 * Re-runs the owner's styleAnnotation with the same keys and block when Compose restarts that
 * group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package recompose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui3.SelectableText

/** Stand-in for TextLinkScope's StyleAnnotation restart block. */
class ArrayRestartLambda(
  val owner: SelectableText,
  val keys: Array<Any?>,
  val block: (Any?) -> Any?,
  val changed: Int,
  val kind: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // The captured changed flags, with the low bit set, are passed on in place of the incoming
    // flags.
    owner.styleAnnotation(keys, block, composer, updateChangedFlags(changed or 1))
  }
}
