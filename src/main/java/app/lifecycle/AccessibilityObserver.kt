/*
 * Once added to a lifecycle, it runs each check in the view model's coroutine scope, so a check
 * still running when the view model is cleared is cancelled along with that scope.
 */
package app.lifecycle

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.accessibility.AccessibilityStatusChecker
import kotlinx.coroutines.launch

/** Checks again, each time the screen resumes, whether the accessibility service is enabled, into [state]. */
class AccessibilityObserver(
    val context: Context,
    val viewModel: ViewModel,
    val state: MutableState<*>,
    val kind: Int,
) : LifecycleEventObserver {
    /**
     * state must hold a Boolean; the unchecked cast is what lets AccessibilityStatusChecker write
     * into it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Other events are ignored. An observer added while its owner is already resumed still
        // gets ON_RESUME as Lifecycle catches it up, so the first check runs at once.
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.viewModelScope.launch { AccessibilityStatusChecker(context, state as MutableState<Boolean>).check() }
        }
    }
}
