package app.volume

import android.content.Context

/** The last level stored for each stream ("volume_history"), as loaded at the service's start. */
class VolumeHistory(val context: Context) {
    val levels = mutableMapOf<Int, Int>()

    fun load() {
        val prefs = context.getSharedPreferences("volume_history", Context.MODE_PRIVATE)
        // Values that are not Int are skipped. A key that is not a number makes toInt throw.
        // Loading overwrites entries but never clears the map.
        for ((key, value) in prefs.all) {
            if (value is Int) levels[key.toInt()] = value
        }
    }
}
