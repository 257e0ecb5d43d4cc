package app.settings

/**
 * A style's JSON is stored in style_preferences under stylePrefix + its id.
 */
object StyleKeys {
    /**
     * Changing this loses every stored style; for example, id 3 is stored under style_3.
     */
    const val stylePrefix = "style_"
}
