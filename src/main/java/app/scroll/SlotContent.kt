@file:OptIn(ExperimentalFoundationApi::class)

package app.scroll

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The content of a cached item (an R8 lambda group; kind 1 is the only one built): the provider's item at the
 * entry's index, found again by key when the items moved, inside the holder's saved state for that key.
 */
class SlotContent(val owner: ItemContentCache, val kind: Int, val entry: SlotEntry) : (Composer, Int) -> Unit {
    /**
     * The index is checked on every composition, because the items may have moved since the entry
     * was made.
     */
    private val content: @Composable () -> Unit = {
        val provider = owner.itemProvider()
        var index = entry.index
        if (index >= provider.itemCount || provider.getKey(index) != entry.key) {
            // Falls back to a key lookup when the index is past the end or now holds another key;
            // the key must not be null here.
            index = provider.getIndex(entry.key!!)
            // Stores the new position; -1 keeps the old index, and nothing is shown.
            if (index != -1) entry.index = index
        }
        if (index != -1) owner.context.SaveableStateProvider(entry.key!!) { provider.Item(index, entry.key) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
