package app.about

import android.content.Context

/** A row's click: runs the item's action in the given context. */
class AboutUsItemClick(val item: AboutUsItem, val context: Context) : () -> Unit {
    /**
     * The context is the one captured when the row was built.
     */
    override fun invoke() {
        item.onClick(context)
    }
}
