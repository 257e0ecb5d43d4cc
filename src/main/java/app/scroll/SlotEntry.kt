package app.scroll

import androidx.compose.runtime.Composer

/** One cached item's content: the index and content type it was built for, and the composable once built. */
class SlotEntry(val owner: ItemContentCache, var index: Int, val key: Any?, val contentType: Any?) {
    /**
     * Stays null until the composable is built for this entry.
     */
    var content: ((Composer, Int) -> Any?)? = null
}
