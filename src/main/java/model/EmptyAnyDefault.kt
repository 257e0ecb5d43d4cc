/*
 * Default supplier passed when reading a stored preference's value property.
 */
package model

object EmptyAnyDefault : () -> Any {
    override fun invoke(): Any {
        return ""
    }
}
