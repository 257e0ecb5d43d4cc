// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
// There is no Firebase backend to fetch from: a fetch finds no new values, so nothing is activated.
package com.google.firebase.remoteconfig

/**
 * fetchAndActivate answers false at once, where Firebase's returns a Task<Boolean>.
 */
class FirebaseRemoteConfig private constructor() {
  /** Fetches the remote values and activates them; answers whether new values were activated. */
  fun fetchAndActivate(): Boolean = false

  companion object {
    private val instance = FirebaseRemoteConfig()

    @JvmStatic
    fun getInstance(): FirebaseRemoteConfig = instance
  }
}
