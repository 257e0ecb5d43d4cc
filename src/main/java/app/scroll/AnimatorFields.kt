@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.scroll

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.node.DrawModifierNode

/*
 * Stand-ins for two private fields of Compose's LazyLayoutItemAnimator that DisappearingItemsNode (a copy of its
 * private DisplayingDisappearingItemsNode) uses: Kotlin can't reach them (its compiler fails on the accessor), so
 * they are read and written through reflection.
 */
private fun animatorField(name: String) =
    LazyLayoutItemAnimator::class.java.getDeclaredField(name).apply { isAccessible = true }

/**
 * Each access looks the field up by name again and makes it accessible. A field missing from the
 * animator throws NoSuchFieldException.
 */
var LazyLayoutItemAnimator<*>.displayingNode: DrawModifierNode?
    get() = animatorField("displayingNode").get(this) as DrawModifierNode?
    set(value) = animatorField("displayingNode").set(this, value)

/**
 * Read only; there is no setter for this field.
 */
val LazyLayoutItemAnimator<*>.disappearingItems: List<*>
    get() = animatorField("disappearingItems").get(this) as List<*>
