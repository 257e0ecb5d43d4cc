package app.ui

import app.settings.ShowReviewEdit
import com.galberia.volumestyle.MainActivity
import androidx.datastore.preferences.core.edit

/**
 * Collects the overlay preferences store with ShowReviewEdit(false) and suspends until collection
 * ends.
 */
internal suspend fun disableReviewPrompt(activity: MainActivity) {
    val prefs = activity.overlayPreferences
    prefs.dataStore.edit(
        transform = ShowReviewEdit(false)
    )
}
