/*
 * Pairs a width and height size class as a value type with field-based equality, hashing and a
 * readable string.
 */
package windowsize

import androidx.window.core.layout.WindowHeightSizeClass
import androidx.window.core.layout.WindowWidthSizeClass

class WindowSizeClass(
    val widthSizeClass: WindowWidthSizeClass,
    val heightSizeClass: WindowHeightSizeClass
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so an instance of any subclass never equals a WindowSizeClass.
        if (other?.javaClass != WindowSizeClass::class.java) return false
        other as WindowSizeClass
        if (widthSizeClass != other.widthSizeClass) return false
        if (heightSizeClass != other.heightSizeClass) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same two fields equals compares, so equal pairs always hash equal.
        return widthSizeClass.hashCode() * 31 + heightSizeClass.hashCode()
    }

    override fun toString(): String {
        return "WindowSizeClass {" +
                "windowWidthSizeClass=" + widthSizeClass +
                ", windowHeightSizeClass=" + heightSizeClass + " }"
    }
}
