package app.nodes

import androidx.compose.runtime.Composer

/** The key-hash write of a layout node, taken when the node is new or its hash changed. */
object NodeKeys {
  @JvmStatic
  fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
    // Nothing is compared here. The caller decides the node is new or the hash changed before
    // calling.
    composer.updateRememberedValue(hash)
    composer.apply(value, block)
  }
}
