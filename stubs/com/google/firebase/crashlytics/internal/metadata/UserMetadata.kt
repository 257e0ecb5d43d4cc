// Stands in for Crashlytics' user metadata and its bounded keys map (firebase-crashlytics is not served).
package com.google.firebase.crashlytics.internal.metadata

class UserMetadata

/**
 * Nothing here caps the keys at maxEntries, unlike Crashlytics' KeysMap.
 */
class KeysMap(val maxEntries: Int) {
  val keys = HashMap<String, String>()
}
