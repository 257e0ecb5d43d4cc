/*
 * Handles the answer to a Play in-app review request. On success it launches the review flow over
 * the activity and passes that flow's completion to a ReviewCompletionCallback, which holds both
 * callbacks. On failure it only logs.
 */
package app.ui

import android.util.Log
import app.callbacks.ReviewCompletionCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.galberia.volumestyle.MainActivity

class ReviewFlowListener(
    val host: ReviewManager,
    val activity: MainActivity,
    val onSuccess: () -> Unit,
    val onFallback: () -> Unit
) : Any(), OnCompleteListener<ReviewInfo> {
    override fun onComplete(requestTask: Task<ReviewInfo>) {
        if (requestTask.isSuccessful) {
            // The result is read only after isSuccessful, because reading the result of a failed
            // task would throw.
            val reviewInfo = requestTask.result as ReviewInfo
            // Play's review library runs the flow (its PlayCoreDialogWrapperActivity), or completes the task
            // at once when the flow is skipped.
            val reviewTask: Task<Void> = host.launchReviewFlow(activity, reviewInfo)
            reviewTask.addOnCompleteListener(
                ReviewCompletionCallback(
                    onSuccess,
                    5,
                    onFallback
                )
            )
        } else {
            // Neither onSuccess nor onFallback runs on this path, so a failed request ends with
            // this log line.
            Log.d("Review", "Request for review flow failed")
        }
    }
}
