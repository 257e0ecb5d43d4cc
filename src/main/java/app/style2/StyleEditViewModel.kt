/*
 * Exposes one style's settings and related preferences as StateFlows, and saves edited settings
 * through the repository and the style DataStore. Every flow is shared in viewModelScope with
 * WhileSubscribed. The init collector keeps style subscribed for the ViewModel's life and clears
 * the save status on each emission.
 */
package app.style2

import app.settings.StyleRepository
import app.settings.AppPreferences
import app.settings.StylePreferences
import app.settings.styleDataStore
import app.style.DefaultStyleSettings
import app.style.StyleSettings

import android.util.Log

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StyleEditViewModel(
    internal val styleRepository: StyleRepository,
    internal val overlayPreferences: AppPreferences,
    stylePreferences: StylePreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing or non-numeric styleId argument falls back to style 0. The flow starts with
     * DefaultStyleSettings until the repository emits.
     */
    val style = savedStateHandle.get<String>("styleId")
        .let { id ->
            val styleId = id?.toIntOrNull() ?: 0
            styleRepository.getStyle(styleId)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            DefaultStyleSettings
        )

    val overlayEnabled = overlayPreferences.isOverlayEnabled
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            false
        );

    private val _saveStatus = MutableStateFlow<SaveStatus?>(null);
    val saveStatusFlow = _saveStatus.asStateFlow();
    val styleSetting = stylePreferences.selectedStyle
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            1
        );
    init {
        viewModelScope.launch {
            // Runs on every emission, including the initial default, so any save status is cleared
            // whenever the style changes.
            style.collect { _saveStatus.value = null }
        }
    }

    @JvmName("saveStyle")
    suspend fun saveStyle(settings: StyleSettings, typeId: Int): Result<Unit> {
        return try {
            styleRepository.saveStyle(settings)
            // Written only after the repository save returns, so if that save throws, the type key
            // keeps its old value.
            styleRepository.context.styleDataStore.edit { prefs ->
                prefs[StylePreferences.STYLE_TYPE_KEY] = typeId
            };
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("StyleEditViewModel", "Error saving style settings", e)
            Result.failure(e)
        }
    }
}
