/*
 * Default supplier passed when reading a stored preference's key property.
 */
package model

object EmptyStringDefault : () -> String {
    override fun invoke(): String {
        return ""
    }
}
