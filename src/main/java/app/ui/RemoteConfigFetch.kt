package app.ui

import com.galberia.volumestyle.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Fetches and activates the remote configuration on every start of the activity. */
class RemoteConfigFetch(val activity: MainActivity, val completion: Any?) {
    suspend fun run() {
        // fetchAndActivate returns a Task that is not awaited, so run returns before the fetch
        // completes.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }
}
