package app.ui

import app.settings.FlowOptions
import com.galberia.volumestyle.MainActivity
import app.store.StoreCollector

/**
 * Collects the overlay preferences store with FlowOptions(false) and suspends until collection
 * ends.
 */
internal suspend fun startReviewCoroutine(activity: MainActivity) {
    val prefs = activity.overlayPreferences
    StoreCollector.collect(
        dataStore = prefs.dataStore,
        flowOptions = FlowOptions(false)
    )
}
