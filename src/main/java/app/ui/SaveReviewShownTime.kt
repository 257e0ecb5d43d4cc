/*
 * Records the current moment as epoch milliseconds through the overlay preferences' saveTimestamp.
 */
package app.ui

import com.galberia.volumestyle.MainActivity
import java.time.ZonedDateTime

internal suspend fun saveReviewShownTime(activity: MainActivity) {
    val prefs = activity.overlayPreferences
    prefs.saveTimestamp(ZonedDateTime.now().toInstant().toEpochMilli())
}
