/*
 * Snapshot of one volume stream's level and display flags; the short constructor fixes maxLevel at
 * 15 and isActive false.
 */
package app.style

import androidx.compose.ui.graphics.vector.ImageVector

data class VolumeStreamData(
    val type: Int,
    val name: String,
    val icon: ImageVector,
    val currentLevel: Int,
    val maxLevel: Int,
    val isVisible: Boolean,
    val isActive: Boolean
) {
    constructor(
        type: Int,
        name: String,
        icon: ImageVector,
        currentLevel: Int,
        isVisible: Boolean
    ) : this(type, name, icon, currentLevel, maxLevel = 15, isActive = false, isVisible = isVisible)

    /**
     * Returns 0 when maxLevel is zero or negative; e.g. 6 of 15 gives 0.4.
     */
    fun levelFraction(): Float = if (maxLevel > 0) currentLevel / maxLevel.toFloat() else 0f
}
