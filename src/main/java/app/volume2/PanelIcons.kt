/*
 * Six accessors, each returning one filled Material icon for a stream type, with no state or
 * caching.
 */
package app.volume2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.PhoneInTalk
import androidx.compose.material.icons.filled.Settings

// The panels' stream icons (VolumeStyleIcons), the ones the volume repository gives its streams.
internal fun mediaIcon() = Icons.Filled.MusicNote
internal fun ringIcon() = Icons.Filled.Call
internal fun notificationIcon() = Icons.Filled.Notifications
internal fun alarmIcon() = Icons.Filled.Alarm
internal fun systemIcon() = Icons.Filled.Settings
/**
 * PhoneInTalk belongs to the voice-call stream and Call to the ring stream, the same pairing
 * refresh uses.
 */
internal fun callIcon() = Icons.Filled.PhoneInTalk
