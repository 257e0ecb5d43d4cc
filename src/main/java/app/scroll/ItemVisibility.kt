package app.scroll

class ItemVisibility(

    val source: LazyItemHost,

    val ref: kotlin.jvm.internal.w_2,

    val index: Int

) : H0.d_2 {



    override fun a(): Boolean {

        // ref.u is read on every call, so the current key is checked rather than one captured
        // earlier.
        return source.isItemVisible(ref.u as ItemKey, index)

    }

}
