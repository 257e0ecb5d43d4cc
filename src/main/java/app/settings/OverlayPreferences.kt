/*
 * Declares the overlay_preferences DataStore once at top level; the delegate yields one instance
 * per application.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private val overlayDataStoreDelegate = preferencesDataStore("overlay_preferences")

val Context.overlayDataStore: DataStore<Preferences> by overlayDataStoreDelegate
