/*
 * Collector that turns each Preferences snapshot into one StyleSettings for styleId and forwards
 * it upstream; StyleRepository.getStyle feeds the style store into it.
 */
package app.settings

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.style.StyleSettings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.json.Json

class StyleLoader(
    private val upstream: FlowCollector<StyleSettings>,
    private val repository: StyleRepository,
    private val styleId: Int
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Same key StyleRepository.saveStyle writes: StyleKeys.stylePrefix followed by the id.
        val prefString: String? = value[stringPreferencesKey(StyleKeys.stylePrefix + styleId)]

        // Falls back to the built-in style when nothing is stored or the stored JSON can't be read.
        val style = if (prefString != null) {
            try {
                Json.decodeFromString(StyleSettings.serializer(), prefString)
            } catch (e: Exception) {
                repository.defaultStyle(styleId)
            }
        } else repository.defaultStyle(styleId)

        upstream.emit(style)
    }
}
