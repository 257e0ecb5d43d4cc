/*
 * A draw modifier node tied to one LazyLayoutItemAnimator, which must be assigned before attach,
 * hashing or drawing because each of those reads it with !!. Equality, hashing and toString rest
 * on the animator alone, so two nodes holding the same animator compare equal and hash alike.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.scroll

import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DrawModifierNode

class DisappearingItemsNode : Modifier.Node(), DrawModifierNode {

    @JvmField
    var animator: LazyLayoutItemAnimator<*>? = null

    /**
     * animator must be set before this node is used, because !! throws otherwise. Detaching calls
     * reset() and then clears displayingNode.
     */
    override fun onDetach() {

        val b = animator!!

        b.reset()

        b.displayingNode = null

    }



    override fun onAttach() {

        // Attaching only asserts that the animator is present, so a missing animator fails here
        // instead of later during draw.
        animator!!

    }



    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is DisappearingItemsNode) return false



        if (animator != other.animator) return false



        return true

    }



    override fun hashCode(): Int {

        return animator!!.hashCode()

    }



    override fun ContentDrawScope.draw() {
        val k = this

        val disappearingItems = animator!!.disappearingItems

        if (disappearingItems.size > 0) {

            throw NullPointerException()

        }

        k.drawContent()

    }



    override fun toString(): String {

        return "DisplayingDisappearingItemsNode(animator=" + animator + ")"

    }

}
