/*
 * Gives each stream and panel control one Material icon through a getter, so every read returns
 * the library's icon instead of a stored copy.
 */
package app.style

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.PhoneInTalk
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.automirrored.filled.VolumeOff
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The stream and panel icons the preview cards read, one home each; the stream icons are the ones the volume
 * repository gives its streams.
 */
object StreamIcons {
    /**
     * Each property is a plain getter with no backing field.
     */
    val media: ImageVector get() = Icons.Filled.MusicNote
    /**
     * Ring uses the Call icon, while the voice-call stream uses PhoneInTalk.
     */
    val ring: ImageVector get() = Icons.Filled.Call
    val notification: ImageVector get() = Icons.Filled.Notifications
    val alarm: ImageVector get() = Icons.Filled.Alarm
    val system: ImageVector get() = Icons.Filled.Settings
    val call: ImageVector get() = Icons.Filled.PhoneInTalk
    /**
     * The AutoMirrored icons flip in right-to-left layouts.
     */
    val mute: ImageVector get() = Icons.AutoMirrored.Filled.VolumeOff
    val soundMode: ImageVector get() = Icons.Filled.NotificationsActive
    /**
     * The up arrow is the collapse control.
     */
    val collapse: ImageVector get() = Icons.Filled.KeyboardArrowUp
    /**
     * Because these are auto-mirrored, "left" and "right" follow the layout direction rather than
     * the screen edge.
     */
    val arrowLeft: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowLeft
    val arrowRight: ImageVector get() = Icons.AutoMirrored.Filled.KeyboardArrowRight
}
