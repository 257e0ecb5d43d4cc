package app.ui

import android.content.Intent
import android.os.Handler
import android.util.Log
import app.internal.TaskHost
import app.common.TrailingIcon
import app.callbacks.ReviewCompletionCallback
import app.tasks.ReviewTask
import app.tasks.ReviewTaskListener
import app.tasks.ReviewTaskSource
import app.review.ReviewFlowInfo
import app.review.ReviewInfo
import app.review.ReviewResultReceiver
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.galberia.volumestyle.MainActivity

class ReviewFlowListener(
    val host: TaskHost,
    val activity: MainActivity,
    val onSuccess: () -> Unit,
    val onFallback: () -> Unit
) : Any(), ReviewTaskListener {
    /**
     * A failed request only logs, so neither onSuccess nor onFallback runs on that path.
     */
    override fun onTaskComplete(requestTask: ReviewTask) {
        MainActivity.DEFAULT_FLAGS
        if (requestTask.isSuccessful) {
            val reviewInfo = requestTask.result as ReviewInfo
            val flowInfo = reviewInfo as ReviewFlowInfo
            // When the flow is skipped, an already completed task stands in, so the same
            // completion callback still fires.
            val reviewTask: ReviewTask = if (flowInfo.shouldSkip) {
                TrailingIcon.forResult(null)
            } else {
                val source = ReviewTaskSource<Void>()
                val intent = android.content.Intent(
                    this.activity,
                    PlayCoreDialogWrapperActivity::class.java
                )
                intent.putExtra(
                    "confirmation_intent",
                    flowInfo.confirmationIntent
                )
                // Passing the current system UI visibility lets the wrapper activity match this
                // window's appearance.
                intent.putExtra(
                    "window_flags",
                    activity.window.decorView.windowSystemUiVisibility
                )
                // The receiver completes the source's task when the dialog reports back, on the
                // host handler's thread.
                val reviewResultReceiver = ReviewResultReceiver(0, host.handler as Handler, source)
                intent.putExtra("result_receiver", reviewResultReceiver)
                activity.startActivity(intent)
                val task = source.task
                task
            }
            // The completion callback is attached on both paths, skipped or launched.
            reviewTask.addOnCompleteListener(
                ReviewCompletionCallback(
                    onSuccess,
                    5,
                    onFallback
                )
            )
        } else {
            Log.d("Review", "Request for review flow failed")
        }
    }
}
