package app.settings

import androidx.datastore.preferences.core.MutablePreferences

/** The edit that sets whether the review prompt may show again (key_show_review). */
class ShowReviewEdit(val showReview: Boolean) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        // Overwrites any stored value, so the last edit applied wins.
        prefs[AppPreferences.key_show_review] = showReview
    }
}
