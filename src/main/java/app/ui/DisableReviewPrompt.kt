package app.ui

import app.settings.ShowReviewEdit
import com.galberia.volumestyle.MainActivity
import androidx.datastore.preferences.core.edit

/**
 * Stores key_show_review = false (ShowReviewEdit) in the overlay preferences and suspends until the
 * edit is written.
 */
internal suspend fun disableReviewPrompt(activity: MainActivity) {
    val prefs = activity.overlayPreferences
    // DataStore's edit applies the transform atomically to the latest stored data and rethrows a
    // failed write to the caller.
    prefs.dataStore.edit(
        transform = ShowReviewEdit(false)
    )
}
