package compose

import androidx.compose.ui.input.pointer.PointerInputScope

/** Reads that Java can't make itself: a mangled getter of a value-class member. */
object Shims {
  /** The scope's size packed as IntSize packs it: width in the high 32 bits, height in the low 32 bits. */
  @JvmStatic
  fun packedSize(scope: PointerInputScope): Long = (scope.size.width.toLong() shl 32) or (scope.size.height.toLong() and 0xFFFFFFFFL)
}
