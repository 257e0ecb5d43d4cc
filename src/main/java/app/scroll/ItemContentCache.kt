/*
 * Hands out one composable lambda per item key and answers content-type queries for keys. Each
 * lambda is cached together with the index and content type it was made for. A cached entry is
 * reused only while its index and content type still match the request, and is replaced otherwise.
 * Content types come from the cache first and from the current item provider after that.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package app.scroll

import androidx.collection.MutableScatterMap
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateHolder

class ItemContentCache(

    val context: SaveableStateHolder,

    val itemProvider: () -> LazyLayoutItemProvider

) {

    val cache: MutableScatterMap<Any?, SlotEntry> = MutableScatterMap()



    fun getComposable(key: Any?, index: Int, contentType: Any?): (Composer, Int) -> Any? {

        val cursor = cache[key] as SlotEntry?


        if (cursor == null || cursor.index != index || cursor.contentType != contentType) {

            val entry = SlotEntry(this, index, key, contentType)

            cache[key] = entry


            return entry.content ?: composableLambdaInstance(

                818252804,

                block = SlotContent(this, 1, entry),

                tracked = true

            ).also { entry.content = it }

        }



        // Lambdas are built lazily and stored on the entry, so repeated calls for an unchanged key
        // return the same instance.
        val value = cursor.content

        return value ?: composableLambdaInstance(

            818252804,

            block = SlotContent(cursor.owner, 1, cursor),

            tracked = true

        ).also { cursor.content = it }

    }



    fun getKeyContent(key: Any?): Any? {

        if (key == null) {

            return null

        }



        val cursor = cache[key] as SlotEntry?

        if (cursor != null) {

            return cursor.contentType

        }



        // Uncached keys are looked up in the provider, and getIndex giving -1 means the key is
        // unknown, so null is returned.
        val table = itemProvider.invoke() as LazyLayoutItemProvider

        val provided = table.getIndex(key)

        if (provided != -1) {

            return table.getContentType(provided)

        }



        return null

    }

}
