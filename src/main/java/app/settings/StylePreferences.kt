package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val styleDataStoreDelegate = preferencesDataStore("style_preferences")

val Context.styleDataStore: DataStore<Preferences> by styleDataStoreDelegate

/**
 * The selected style (the panel the overlay shows), kept in style_preferences under STYLE_TYPE_KEY.
 */
class StylePreferences(val context: Context) {
    companion object {
        val STYLE_TYPE_KEY = intPreferencesKey("style_type")
    }

    /**
     * Emits 1 while style_type is unset, and emits again on every write to the store, even to
     * unrelated keys.
     */
    val selectedStyle: Flow<Int> = context.styleDataStore.data.map { it[STYLE_TYPE_KEY] ?: 1 }
}
