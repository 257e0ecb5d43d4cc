/*
 * Holds, in final fields, one volume stream's type, name, current and maximum level, active flag,
 * icon and priority; equals, hashCode and toString each cover all seven fields in the same order.
 */
package app.theme;

import util.HashUtils;

import support.DataClassOutlines;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class VolumeStreamState {
    public final String name;
    public final int priority;
    public final ImageVector icon;
    public final int type;
    public final int currentLevel;
    public final int maxLevel;
    public final boolean isActive;

    public VolumeStreamState(int type, String name, int currentLevel, int maxLevel, boolean isActive, ImageVector icon, int priority) {
        this.type = type;
        this.name = name;
        this.currentLevel = currentLevel;
        this.maxLevel = maxLevel;
        this.isActive = isActive;
        this.icon = icon;
        this.priority = priority;
    }

    /**
     * Divides in float, so currentLevel 7 of maxLevel 15 gives about 0.467; a maxLevel of 0 or
     * below returns 0 instead of dividing, and the result is not clamped, so 20 of 15 gives about
     * 1.33.
     */
    public final float getLevelFraction() {
        if (this.maxLevel > 0) {
            return (float) this.currentLevel / (float) this.maxLevel;
        }
        return 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VolumeStreamState)) return false;
        VolumeStreamState state = (VolumeStreamState) other;
        if (this.type != state.type) return false;
        // name and icon are dereferenced on this object, so a null name or icon here throws
        // NullPointerException rather than comparing.
        if (!name.equals(state.name)) return false;
        if (currentLevel != state.currentLevel) return false;
        if (maxLevel != state.maxLevel) return false;
        if (isActive != state.isActive) return false;
        if (!icon.equals(state.icon)) return false;
        return priority == state.priority;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so type 3 starts the chain at 93; later steps
        // pass the running value and 31 with each next field, and priority is added last
        // unmultiplied.
        int result = Integer.hashCode(this.type) * 31;
        int nameHash = DataClassOutlines.combineString(this.name, result, 31);
        int levelHash = HashUtils.combineInt(this.currentLevel, nameHash, 31);
        int activeHash = HashUtils.combineBoolean(HashUtils.combineInt(this.maxLevel, levelHash, 31), 31, this.isActive);
        int iconHash = (this.icon.hashCode() + activeHash) * 31;
        return Integer.hashCode(this.priority) + iconHash;
    }

    @Override
    public final String toString() {
        // The label reads VolumeStream( rather than the class name; the builder stops after
        // priority=, and appendAndBuild receives the priority and closing parenthesis.
        return DataClassOutlines.appendAndBuild(new StringBuilder("VolumeStream(type=").append(type).append(", name=").append(name)
                .append(", currentLevel=").append(currentLevel).append(", maxLevel=").append(maxLevel)
                .append(", isActive=").append(isActive).append(", icon=").append(icon).append(", priority="), priority, ")");
    }
}
