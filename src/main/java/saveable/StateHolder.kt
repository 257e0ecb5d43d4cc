package saveable

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Stand-in for Compose's private SaveableStateHolderImpl state: the live registry and the saved state per key. */
class StateHolder {
  val registries = mutableMapOf<Any?, SaveableStateRegistry>()
  /**
   * Keyed like registries; a key's saved state lives here while its live registry is gone.
   */
  val savedStates = mutableMapOf<Any?, Map<String, List<Any?>>>()
}

/** Saves the registry's state under its key and drops the live registry when the provider leaves. */
class RegistryDisposer(val holder: StateHolder, val key: Any?, val registry: SaveableStateRegistry, val kind: Int) : () -> Unit {
  override fun invoke() {
    holder.registries.remove(key)
    // The live registry is removed first, and the state saved now replaces any earlier state under
    // the same key.
    holder.savedStates[key] = registry.performSave()
  }
}
