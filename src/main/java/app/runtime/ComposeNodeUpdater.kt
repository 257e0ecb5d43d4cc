package app.runtime

import androidx.compose.runtime.Composer

/** Writes [value] to the current node through [block] when the node is new or the value changed. */
object ComposeNodeUpdater {
  @JvmStatic
  fun <T, V> set(block: T.(V) -> Unit, composer: Composer, value: V) {
    // When a node is inserted there is no previous value, so it is always written. Otherwise the
    // value is compared with the remembered one by equals, and the write is skipped if they match.
    if (composer.inserting || composer.rememberedValue() != value) {
      composer.updateRememberedValue(value)
      composer.apply(value, block)
    }
  }
}
