package app.scroll

class DisappearingItemsNode : k0.o_2(), J0.n_2 {

    @JvmField
    var animator: androidx.compose.foundation.lazy.layout.b_2? = null

    /**
     * animator must be set before this node is used, because !! throws otherwise. Detaching calls
     * d() and then clears b.
     */
    override fun E0() {

        val b = animator!!

        b.d()

        b.b = null

    }



    override fun D0() {

        animator!!

    }



    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is DisappearingItemsNode) return false



        if (animator != other.animator) return false



        return true

    }



    /**
     * Unlike equals, hashCode requires animator to be non-null.
     */
    override fun hashCode(): Int {

        return animator!!.hashCode()

    }



    override fun s(k: J0.K_2) {

        val disappearingItems = animator!!.h

        if (disappearingItems.size > 0) {

            n2.a_2.u(disappearingItems[0])

            throw NullPointerException()

        }

        k.a()

    }



    override fun toString(): String {

        return "DisplayingDisappearingItemsNode(animator=" + animator + ")"

    }

}
