package app.volume

import android.content.Context
import android.content.Intent
import android.provider.Settings

/** The permission prompt's second button (PermissionPromptAction 2, 3): the system's volume panel. */
object SoundPanel {
    /**
     * FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an activity, such as a
     * service.
     */
    @JvmStatic
    fun open(context: Context) = context.startActivity(Intent(Settings.Panel.ACTION_VOLUME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** The same button of style 4 (PermissionPromptAction 7): the system's sound settings. */
object SoundSettings {
    @JvmStatic
    fun open(context: Context) = context.startActivity(Intent(Settings.ACTION_SOUND_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
