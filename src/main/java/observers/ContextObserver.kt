package observers

import android.content.Context
import android.provider.Settings
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Re-checks, each time the screen resumes, whether the app may draw over other apps. */
class ContextObserver(val context: Context, val kind: Int, val state: MutableState<Any?>) : LifecycleEventObserver {
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    // Only resume matters: the permission is granted in system settings, and returning from there
    // resumes the screen.
    if (event == Lifecycle.Event.ON_RESUME) {
      state.value = Settings.canDrawOverlays(context)
    }
  }
}
