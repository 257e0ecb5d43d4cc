/*
 * Returns a new StoredPreferenceModel on every invoke, usable as a factory function.
 */
package model

object StoredPreferenceModelFactory : () -> StoredPreferenceModel {
    override fun invoke(): StoredPreferenceModel {
        return StoredPreferenceModel()
    }
}
