package app.callbacks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/** Ends the in-app review flow: [onSuccess] when the flow completed, [onFallback] when it failed. */
class ReviewCompletionCallback(val onSuccess: () -> Unit, val kind: Int, val onFallback: () -> Unit) : OnCompleteListener<Void> {
  override fun onComplete(task: Task<Void>) {
    if (task.isSuccessful) onSuccess() else onFallback()
  }
}
