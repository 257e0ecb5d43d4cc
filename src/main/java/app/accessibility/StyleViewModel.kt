package app.accessibility

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.settings.AppPreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** The home screen's model: volume-key detection (the preference the service reads) and the premium flag. */
class StyleViewModel(private val preferences: AppPreferences) : ViewModel() {
    val detectionEnabled: Flow<Boolean> = preferences.volumeKeyDetectionFlag
    /**
     * The cast throws if settingFlow16 emits anything other than a Boolean.
     */
    val isPremium: Flow<Boolean> = preferences.settingFlow16.map { it as Boolean }

    /** The switch: on only while the accessibility service is enabled, otherwise it asks for it (showEnableDialog). */
    fun onServiceToggled(
        context: Context,
        enabled: Boolean,
        showEnableDialog: MutableState<Boolean>,
        switchState: MutableState<Boolean>,
    ) {
        if (enabled) {
            viewModelScope.launch {
                // This is a fresh state for each toggle. The screen's own serviceOn is not updated
                // by this check.
                val serviceOn = mutableStateOf(false)
                AccessibilityStatusChecker(context, serviceOn).check()
                // The switch turns on only after the service is found enabled. Otherwise the
                // dialog is shown and the switch is left unchanged.
                if (serviceOn.value) {
                    setServiceEnabled(true)
                    switchState.value = true
                } else {
                    showEnableDialog.value = true
                }
            }
        } else {
            // Turning the switch off writes the preference and updates the switch at once, with no
            // service check.
            setServiceEnabled(false)
            switchState.value = false
        }
    }

    /** Writes use_accessibility_volume_detection, which the service reads through AppPreferences.volumeKeyDetectionFlag. */
    fun setServiceEnabled(enabled: Boolean) {
        viewModelScope.launch {
            // The write runs in viewModelScope, so it is dropped if the model is cleared first.
            preferences.dataStore.edit { it[AppPreferences.useAccessibilityVolumeDetectionKey] = enabled }
        }
    }
}
