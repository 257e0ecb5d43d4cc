package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/**
 * Kept top-level so only one DataStore instance ever opens style_preferences.
 */
private val styleDataStoreDelegate = preferencesDataStore("style_preferences")

/**
 * Separate file from the overlay settings, so the two stores never share keys or contend for
 * writes.
 */
val Context.styleDataStore: DataStore<Preferences> by styleDataStoreDelegate
