package app.ui

import com.galberia.volumestyle.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs when home opens the accessibility settings: records now as the review clock's time (saveReviewShownTime) in
 * [scope], as the review prompt does when it shows.
 */
class VolumeStyleContentLambda(val activity: MainActivity, val scope: CoroutineScope) : () -> Unit {
    override fun invoke() {
        // The write is launched, not awaited, so invoke returns at once. Cancelling scope can drop
        // the write.
        scope.launch { saveReviewShownTime(activity) }
    }
}
