/*
 * Exposes one stored setting as a cold flow. Each collection subscribes to the preferences flow
 * and emits, for every snapshot, the value under the key that selector chooses, or that key's
 * default when the store lacks it. Nothing here filters repeats, so an unchanged value is emitted
 * again with each new snapshot. Any selector outside 2 to 19, including 0, 1 or a negative number,
 * reads the style id and defaults to 1.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One setting read from a preferences store: each snapshot is mapped through the selector's key
 * and default (2..19 the overlay_preferences booleans, 20 the selected style id).
 */
class SettingFlow(private val data: Flow<Preferences>, private val selector: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Values are emitted inside the upstream collect, so each one is delivered before the next
        // snapshot is taken, and cancelling the collector also ends the upstream collection.
        data.collect { prefs ->
            collector.emit(
                when (selector) {
                    2 -> prefs[AppPreferences.overlayServiceEnabledKey] ?: false
                    3 -> prefs[AppPreferences.showExpandedKey] ?: false
                    // Defaults differ from key to key: a store without showOtherStreamsKey yields
                    // true, while one without showExpandedKey yields false.
                    4 -> prefs[AppPreferences.showOtherStreamsKey] ?: true
                    5 -> prefs[AppPreferences.dynamicColorKey] ?: false
                    6 -> prefs[AppPreferences.hapticFeedbackEnabledKey] ?: true
                    7 -> prefs[AppPreferences.useAccessibilityVolumeDetectionKey] ?: true
                    8 -> prefs[AppPreferences.playSoundOnVolumeChangeKey] ?: false
                    9 -> prefs[AppPreferences.showMediaStreamKey] ?: true
                    10 -> prefs[AppPreferences.showRingStreamKey] ?: true
                    11 -> prefs[AppPreferences.showNotificationStreamKey] ?: false
                    12 -> prefs[AppPreferences.showAlarmStreamKey] ?: true
                    13 -> prefs[AppPreferences.showSystemStreamKey] ?: false
                    14 -> prefs[AppPreferences.showCallStreamKey] ?: false
                    15 -> prefs[AppPreferences.startOnBootKey] ?: false
                    16 -> prefs[AppPreferences.premiumKey] ?: false
                    17 -> prefs[AppPreferences.key_show_review] ?: true
                    18 -> prefs[AppPreferences.dimBackgroundBehindPanelKey] ?: false
                    19 -> prefs[AppPreferences.onboardingCompletedKey] ?: false
                    else -> prefs[StylePreferences.STYLE_TYPE_KEY] ?: 1
                }
            )
        }
    }
}
