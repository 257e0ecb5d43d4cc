/*
 * Runs one follow-up action for a prompt, chosen by an integer mode fixed at construction. Modes 0
 * to 7 first hide the prompt through the shared MutableState and run the callback. Depending on
 * the mode, they then open a sound panel, open sound settings, or check Do Not Disturb policy
 * access. When that access is missing, they send the user to the system screen for granting it,
 * falling back to the app's details page. Mode 8, the default from the secondary constructor,
 * opens accessibility settings only while the state is false. As a Function0 it can be passed
 * anywhere a () -> Unit is expected.
 */
package app.volume2

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.widget.Toast
import androidx.compose.runtime.MutableState
import app.accessibility.volumeStyles
import app.volume.SoundPanel
import app.volume.SoundSettings

class PermissionPromptAction(
    private val callback: () -> Unit,
    private val context: Context,
    private val visibleState: MutableState<Boolean>,
    private val mode: Int
) : Function0<Unit> {

    /**
     * Takes context before callback and fixes mode at 8, so callers of this form always get the
     * accessibility-settings branch.
     */
    constructor(
        context: Context,
        callback: () -> Unit,
        visibleState: MutableState<Boolean>
    ) : this(callback, context, visibleState, 8)

    override fun invoke() {
        val context = this.context
        val callback = this.callback
        val visibleState = this.visibleState

        // Mode map: 0, 5 and 6 request DND access with debug logging; 1 and 4 do the same without
        // success logs; 2 and 3 open SoundPanel; 7 opens SoundSettings; 8 opens accessibility
        // settings; any other value shows a toast.
        when (this.mode) {

            0 -> {
                // Hiding the prompt and running the callback come before the permission check, so
                // both happen even when access is already granted or no settings screen can be
                // opened.
                visibleState.value = false
                callback.invoke()
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // True when this app may change Do Not Disturb state; then nothing is opened and
                // only a debug line is logged.
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    Log.d("DNDPermission", "Already granted DND access")
                } else {
                    try {
                        Log.d("DNDPermission", "Requesting DND access for ${context.packageName}")
                        // This action string equals
                        // Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, and NEW_TASK is
                        // required because context need not be an Activity.
                        val intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        Log.d("DNDPermission", "Opened DND access settings")
                    } catch (e: Exception) {
                        Log.e("DNDPermission", "Failed to open DND access settings", e)
                        // Any exception from the first launch, such as no activity handling the
                        // action, leads here to the app's own details screen, addressed by a
                        // package: URI built from the package name.
                        try {
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:${context.packageName}"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            Log.d("DNDPermission", "Opened app details settings as fallback")
                        } catch (e2: Exception) {
                            // If the fallback fails too, the error is only logged and invoke
                            // returns normally, so no exception from either launch reaches the
                            // caller.
                            Log.e("DNDPermission", "Failed to open any settings screen", e2)
                        }
                    }
                }
            }

            // Same flow as mode 0, but only the final double failure is logged.
            1 -> {
                visibleState.value = false
                callback.invoke()
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (!notificationManager.isNotificationPolicyAccessGranted) {
                    try {
                        val intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        try {
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:${context.packageName}"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } catch (e2: Exception) {
                            Log.e("DNDPermission", "Failed to open any settings screen", e2)
                        }
                    }
                }
            }

            // Modes 2 and 3 behave identically: hide, run the callback, then hand the context to
            // SoundPanel.open.
            2 -> {
                visibleState.value = false
                callback.invoke()
                SoundPanel.open(context)
            }

            3 -> {
                visibleState.value = false
                callback.invoke()
                SoundPanel.open(context)
            }

            // Identical to mode 1.
            4 -> {
                visibleState.value = false
                callback.invoke()
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (!notificationManager.isNotificationPolicyAccessGranted) {
                    try {
                        val intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        try {
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:${context.packageName}"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                        } catch (e2: Exception) {
                            Log.e("DNDPermission", "Failed to open any settings screen", e2)
                        }
                    }
                }
            }

            // Identical to mode 0, logs included.
            5 -> {
                visibleState.value = false
                callback.invoke()
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    Log.d("DNDPermission", "Already granted DND access")
                } else {
                    try {
                        Log.d("DNDPermission", "Requesting DND access for ${context.packageName}")
                        val intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        Log.d("DNDPermission", "Opened DND access settings")
                    } catch (e: Exception) {
                        Log.e("DNDPermission", "Failed to open DND access settings", e)
                        try {
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:${context.packageName}"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            Log.d("DNDPermission", "Opened app details settings as fallback")
                        } catch (e2: Exception) {
                            Log.e("DNDPermission", "Failed to open any settings screen", e2)
                        }
                    }
                }
            }

            // Also identical to mode 0.
            6 -> {
                visibleState.value = false
                callback.invoke()
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    Log.d("DNDPermission", "Already granted DND access")
                } else {
                    try {
                        Log.d("DNDPermission", "Requesting DND access for ${context.packageName}")
                        val intent = Intent("android.settings.NOTIFICATION_POLICY_ACCESS_SETTINGS")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                        Log.d("DNDPermission", "Opened DND access settings")
                    } catch (e: Exception) {
                        Log.e("DNDPermission", "Failed to open DND access settings", e)
                        try {
                            val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:${context.packageName}"))
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            context.startActivity(intent)
                            Log.d("DNDPermission", "Opened app details settings as fallback")
                        } catch (e2: Exception) {
                            Log.e("DNDPermission", "Failed to open any settings screen", e2)
                        }
                    }
                }
            }

            // Same hide-and-callback steps, then SoundSettings.open instead of a panel.
            7 -> {
                visibleState.value = false
                callback.invoke()
                SoundSettings.open(context)
            }

            8 -> {
                val styles = volumeStyles
                // Unlike modes 0 to 7, this branch reads visibleState without writing it. Settings
                // open and the callback runs only while the state is false; when it is true, this
                // invoke does nothing.
                if (!visibleState.value) {
                    // Equals Settings.ACTION_ACCESSIBILITY_SETTINGS; the callback runs after
                    // startActivity, so if the launch throws, the callback is skipped and the
                    // exception propagates.
                    val intent = Intent("android.settings.ACCESSIBILITY_SETTINGS")
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    callback.invoke()
                }
            }

            else -> {
                val styles = volumeStyles
                visibleState.value
                if (1 == 0) {
                    callback.invoke()
                } else {
                    // Any mode outside 0 to 8 ends with this short toast and leaves visibleState
                    // unchanged.
                    Toast.makeText(context, "You're already a premium user!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
