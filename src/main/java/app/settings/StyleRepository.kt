/*
 * Supplies per-style settings from the style_preferences store: built-in defaults chosen by style
 * id, and stored overrides kept as JSON under one string key per id. flow switches to getStyle for
 * each id styleFlow emits, cancelling the previous inner flow; getStyle runs every store snapshot
 * through StyleLoader, which falls back to defaultStyle. saveStyle writes the JSON that
 * StyleLoader reads back.
 */
package app.settings

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.style.Side
import app.style.StyleSettings
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.serialization.json.Json

class StyleRepository(val context: Context) {
    /**
     * Ids without a branch take the else values; e.g. id 1 gets radius 50, spacing 10, width 3,
     * length 180, names always shown. Only ids 4, 5, 6 and 9 are premium.
     */
    fun defaultStyle(styleId: Int) = StyleSettings(
        id = styleId,
        name = "Style no. $styleId",
        side = Side.RIGHT,
        cornerRadius = when (styleId) {
            3 -> 11f
            5 -> 30f
            6 -> 20f
            7 -> 11f
            8 -> 11f
            9 -> 30f
            else -> 50f
        },
        panelSpacing = when (styleId) {
            2 -> 15f
            3 -> 5f
            4 -> 12f
            5 -> 8f
            6 -> 12f
            7 -> 16f
            8 -> 16f
            9 -> 16f
            else -> 10f
        },
        sliderWidth = when (styleId) {
            2 -> 4f
            3 -> 10f
            4 -> 10f
            5 -> 10f
            6 -> 1f
            7 -> 1f
            9 -> 8f
            else -> 3f
        },
        sliderLength = when (styleId) {
            3 -> 220f
            4 -> 250f
            5 -> 250f
            6 -> 187f
            2 -> 180f
            1 -> 180f
            else -> 150f
        },
        showNamesAlways = styleId == 1,
        accentColorLong = when (styleId) {
            2 -> 0xFF3F51B5u.toLong()
            4 -> 0xFFFFFFFFu.toLong()
            5 -> 0xFFFFFFFFu.toLong()
            6 -> 0xFF388E3Cu.toLong()
            7 -> 0xFF3F51B5u.toLong()
            8 -> 0xFF3F51B5u.toLong()
            9 -> 0xFFFFFFFFu.toLong()
            else -> 0xFF2C2E36u.toLong()
        },
        gradientAccentColorLong = when (styleId) {
            2 -> 0xFF4CAF50u.toLong()
            3 -> 0xFFFFFFFFu.toLong()
            4 -> 0xFF2196F3u.toLong()
            5 -> 0xFFFFFFFFu.toLong()
            6 -> 0xFF8BC34Au.toLong()
            7 -> 0xFF2196F3u.toLong()
            8 -> 0xFF2196F3u.toLong()
            9 -> 0xFFFFFFFFu.toLong()
            else -> 0xFF00BCD4u.toLong()
        },
        isPremium = styleId == 4 || styleId == 5 || styleId == 6 || styleId == 9
    )
    /**
     * getStyleId and flow share this one instance; flow casts each value to Number, so a
     * non-numeric emission throws on collection.
     */
    val styleFlow = SettingFlow(context.styleDataStore.data, 20)

    /** The selected style id (StylePreferences.STYLE_TYPE_KEY, 1 when none was chosen). */
    fun getStyleId(): Flow<Any?> = styleFlow

    /** One style as stored, or its built-in default; emits again on every store change. */
    fun getStyle(styleId: Int): Flow<StyleSettings> = kotlinx.coroutines.flow.flow {
        // StyleLoader emits into this flow's collector once per store snapshot.
        context.styleDataStore.data.collect(StyleLoader(this, this@StyleRepository, styleId))
    }

    /** The selected style, as the overlay shows it. */
    @OptIn(ExperimentalCoroutinesApi::class)
    val flow: Flow<StyleSettings> = styleFlow.flatMapLatest { getStyle((it as Number).toInt()) }

    suspend fun saveStyle(settings: StyleSettings) {
        context.styleDataStore.edit {
            // Keyed by settings.id, so saving overwrites that style's entry and getStyle for that
            // id re-emits the decoded copy.
            it[stringPreferencesKey(StyleKeys.stylePrefix + settings.id)] = Json.encodeToString(StyleSettings.serializer(), settings)
        }
    }

    /**
     * Alias of saveStyle.
     */
    suspend fun save(settings: StyleSettings) = saveStyle(settings)
}
