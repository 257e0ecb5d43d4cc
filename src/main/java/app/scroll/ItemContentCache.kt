package app.scroll

class ItemContentCache(

    val context: h0.c_2,

    val itemProvider: E.o_2

) {

    val cache: s.G_2 = s.G_2()



    fun getComposable(key: Any?, index: Int, contentType: Any?): H8.e_2 {

        val cursor = cache.g(key) as SlotEntry?


        if (cursor == null || cursor.index != index || cursor.contentType != contentType) {

            val entry = SlotEntry(this, index, key, contentType)

            cache.m(key, entry)


            // Content is built lazily, once per entry, and stored on that entry.
            return entry.content ?: g0.d_2(

                818252804,

                C.z_2(this, 1, entry),

                true

            ).also { entry.content = it }

        }



        val value = cursor.content

        return value ?: g0.d_2(

            818252804,

            C.z_2(cursor.owner, 1, cursor),

            true

        ).also { cursor.content = it }

    }



    /**
     * A cached entry's contentType wins. Otherwise the provider is asked, where -1 means the key
     * is unknown.
     */
    fun getKeyContent(key: Any?): Any? {

        if (key == null) {

            return null

        }



        val cursor = cache.g(key) as SlotEntry?

        if (cursor != null) {

            return cursor.contentType

        }



        val table = itemProvider.invoke() as SlotTable

        val provided = table.getIndex(key)

        if (provided != -1) {

            return table.getContentType(provided)

        }



        return null

    }

}
