/*
 * Asks the system AccessibilityManager which accessibility services are enabled, then writes into
 * the caller's Boolean state whether one of them is this app's volume-key service.
 */
package app.accessibility

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.MutableState

class AccessibilityStatusChecker(
    private val context: Context,
    private val enabledServices: MutableState<Boolean>
) {
    suspend fun check() {
        val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE)
            as AccessibilityManager
        val enabledServices = am.getEnabledAccessibilityServiceList(
            AccessibilityServiceInfo.FEEDBACK_ALL_MASK
        )
        val packageName = context.packageName
        // The local list shadows the constructor field, so the result goes through
        // this.enabledServices. An empty list yields false.
        enabledServices.any { service ->
            val serviceInfo = service.resolveInfo.serviceInfo
            // Package and class name must both match, so a service with that class name in another
            // package does not count.
            serviceInfo.packageName == packageName &&
                serviceInfo.name == "com.galberia.volumestyle.accessibility.VolumeKeyAccessibilityService"
        }.also { this.enabledServices.value = it }
    }
}
