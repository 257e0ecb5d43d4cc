/*
 * Wraps the overlay_preferences DataStore for app-wide settings: the companion names every stored
 * key, numbered SettingFlow instances each read the same data stream with a distinct selector, and
 * public flows cast their values to Boolean for collectors. Writes go through suspend setters,
 * each editing one key inside dataStore.edit and returning once the edit is persisted. dataStore
 * comes from the Context extension, so every instance built from the same application reads and
 * writes one shared store. The flows are cold, so nothing is read until a caller collects.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class AppPreferences(context: Context) {
    /**
     * Public, so code outside this class can edit keys that have no setter here, such as the
     * overlay position keys.
     */
    val dataStore = context.overlayDataStore

    companion object {
        /**
         * Each string is the name persisted on disk; renaming one leaves earlier values under the
         * old name, where no key here reads them.
         */
        val overlayServiceEnabledKey = booleanPreferencesKey("overlay_service_enabled")
        val overlayPositionXKey = intPreferencesKey("overlay_position_x")
        val overlayPositionYKey = intPreferencesKey("overlay_position_y")
        val overlaySizeScaleKey = floatPreferencesKey("overlay_size_scale")
        val overlayOpacityKey = floatPreferencesKey("overlay_opacity")
        val selectedStyleKey = stringPreferencesKey("selected_style")
        val selectedPositionKey = stringPreferencesKey("selected_position")
        val showExpandedKey = booleanPreferencesKey("show_expanded")
        val showOtherStreamsKey = booleanPreferencesKey("show_other_streams")
        val themeModeKey = stringPreferencesKey("theme_mode")
        val dynamicColorKey = booleanPreferencesKey("dynamic_color_enabled")
        val autoHideTimeoutKey = longPreferencesKey("auto_hide_timeout")
        val startOnBootKey = booleanPreferencesKey("start_on_boot")
        val hapticFeedbackEnabledKey = booleanPreferencesKey("haptic_feedback_enabled")
        val useAccessibilityVolumeDetectionKey = booleanPreferencesKey("use_accessibility_volume_detection")
        val playSoundOnVolumeChangeKey = booleanPreferencesKey("play_sound_on_volume_change")
        val dimBackgroundBehindPanelKey = booleanPreferencesKey("dim_background_behind_panel")
        val volumeChangeSensitivityKey = floatPreferencesKey("volume_change_sensitivity")
        val overlayCornerRadiusKey = floatPreferencesKey("overlay_corner_radius")
        val animationDurationKey = intPreferencesKey("animation_duration")
        val showMediaStreamKey = booleanPreferencesKey("show_media_stream")
        val showRingStreamKey = booleanPreferencesKey("show_ring_stream")
        val showNotificationStreamKey = booleanPreferencesKey("show_notification_stream")
        val showAlarmStreamKey = booleanPreferencesKey("show_alarm_stream")
        val showSystemStreamKey = booleanPreferencesKey("show_system_stream")
        val showCallStreamKey = booleanPreferencesKey("show_call_stream")
        val preferencesVersionKey = intPreferencesKey("preferences_version")
        val lastExportTimestampKey = longPreferencesKey("last_export_timestamp")
        val premiumKey = booleanPreferencesKey("premium")
        val key_show_review = booleanPreferencesKey("key_show_review")
        val key_last_review_shown = longPreferencesKey("key_last_review_shown")
        val onboardingCompletedKey = booleanPreferencesKey("onboarding_completed")
        val dndAccessRequestedKey = booleanPreferencesKey("dnd_access_requested")
    }


    /**
     * Each of these flows wraps the same data stream and differs only by the integer selector
     * passed in, so each selector must stay unique and match what SettingFlow expects.
     */
    internal val settingFlow2: SettingFlow =
        SettingFlow(
            dataStore.data,
            2
        )

    /**
     * Writes selected_style only, whatever the generic name suggests; collectors of the store see
     * the new value once the edit completes.
     */
    suspend fun setString(value: String) {
        dataStore.edit { it[selectedStyleKey] = value }
    }

    suspend fun setLong(value: Long) {
        // Writes key_last_review_shown only; saveTimestamp forwards to this.
        dataStore.edit { it[key_last_review_shown] = value }
    }

    /**
     * Selectors 2 through 19 each appear once in this class; each instance is built at
     * construction and shared by every flow derived from it.
     */
    internal val settingFlow3: SettingFlow =
        SettingFlow(
            dataStore.data,
            3
        )

    internal val settingFlow4: SettingFlow =
        SettingFlow(
            dataStore.data,
            4
        )

    internal val settingFlow5: SettingFlow =
        SettingFlow(
            dataStore.data,
            5
        )

    internal val settingFlow6: SettingFlow =
        SettingFlow(
            dataStore.data,
            6
        )
    internal val settingFlow7: SettingFlow =
        SettingFlow(
            dataStore.data,
            7
        )
    internal val settingFlow8: SettingFlow =
        SettingFlow(
            dataStore.data,
            8
        )
    internal val settingFlow9: SettingFlow =
        SettingFlow(
            dataStore.data,
            9
        )
    internal val settingFlow10: SettingFlow =
        SettingFlow(
            dataStore.data,
            10
        )
    internal val settingFlow11: SettingFlow =
        SettingFlow(
            dataStore.data,
            11
        )
    internal val settingFlow12: SettingFlow =
        SettingFlow(
            dataStore.data,
            12
        )
    internal val settingFlow13: SettingFlow =
        SettingFlow(
            dataStore.data,
            13
        )
    internal val settingFlow14: SettingFlow =
        SettingFlow(
            dataStore.data,
            14
        )
    internal val settingFlow15: SettingFlow =
        SettingFlow(
            dataStore.data,
            15
        )
    internal val settingFlow16: SettingFlow =
        SettingFlow(
            dataStore.data,
            16
        )
    internal val settingFlow17: SettingFlow =
        SettingFlow(
            dataStore.data,
            17
        )
    internal val settingFlow18: SettingFlow =
        SettingFlow(
            dataStore.data,
            18
        )
    internal val settingFlow19: SettingFlow =
        SettingFlow(
            dataStore.data,
            19
        )

    /**
     * The cast runs on each emission, so a null or non-Boolean value throws when collected and
     * ends that collection.
     */
    val isOverlayEnabled: Flow<Boolean> = settingFlow2.map { it as Boolean }
    val hapticFeedbackFlow: Flow<Boolean> = settingFlow6.map { it as Boolean }
    /** When false the service hands the volume keys back to the system. */
    val volumeKeyDetectionFlag: Flow<Boolean> = settingFlow7.map { it as Boolean }
    /** Whether a tone plays on each volume step. */
    val soundOnVolumeChangeFlag: Flow<Boolean> = settingFlow8.map { it as Boolean }
    /**
     * Same flow object as soundOnVolumeChangeFlag, so both names always deliver identical values.
     */
    val soundFeedbackFlow: Flow<Boolean> = soundOnVolumeChangeFlag
    /**
     * getSettingFlow18 returns this same object, keeping the selector-18 cast in one place.
     */
    val dimBackgroundFlow: Flow<Boolean> = settingFlow18.map { it as Boolean }

    /** Which streams the panel shows: media, ring, notification, alarm, system, call. */
    fun getSettingFlow9(): Flow<Boolean> = settingFlow9.map { it as Boolean }
    /**
     * Each getter call builds a new mapped flow over the shared SettingFlow, with the same
     * per-emission cast as the properties above.
     */
    fun getSettingFlow10(): Flow<Boolean> = settingFlow10.map { it as Boolean }
    fun getSettingFlow11(): Flow<Boolean> = settingFlow11.map { it as Boolean }
    fun getSettingFlow12(): Flow<Boolean> = settingFlow12.map { it as Boolean }
    fun getSettingFlow13(): Flow<Boolean> = settingFlow13.map { it as Boolean }
    fun getSettingFlow14(): Flow<Boolean> = settingFlow14.map { it as Boolean }
    fun getSettingFlow18(): Flow<Boolean> = dimBackgroundFlow

    /** "system", "light" or "dark". */
    suspend fun setThemeMode(mode: String) {
        // Persists any string unchecked, so a value outside the three listed is stored as given.
        dataStore.edit { it[themeModeKey] = mode }
    }

    suspend fun setDynamicColors(enabled: Boolean) {
        dataStore.edit { it[dynamicColorKey] = enabled }
    }

    /** When the review prompt was last shown (epoch ms). */
    suspend fun saveTimestamp(timestamp: Long) = setLong(timestamp)

    /**
     * One-way: stores true under premium, and no method in this class sets it back to false.
     */
    suspend fun setPremiumUnlocked() {
        dataStore.edit { it[premiumKey] = true }
    }

    /**
     * Stores the flag as given, so passing false clears an earlier request.
     */
    suspend fun setDndAccessRequested(requested: Boolean) {
        dataStore.edit { it[dndAccessRequestedKey] = requested }
    }
}
