package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

/**
 * A LazyList item (scope, Composer, changed flags). Kind 1: the overlay-permission card of the Panel Styles list:
 * whether the app may draw over other apps, and, while it may not, a button that calls [onRequest] with the context.
 */
class OverlayPermissionCard(
    val onRequest: (Any?) -> Any?,
    val kind: Int,
    val hasPermission: MutableState<*>,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Scope and changed are not used. The composer must be a Composer or the cast throws. The card
     * is called with changed value 1.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { StatusCard() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, 1)
        return Unit
    }

    @Composable
    private fun StatusCard() {
        val context = LocalContext.current
        // Anything but Boolean true, including null, counts as not granted.
        val granted = hasPermission.value == true
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text("Overlay permission", style = MaterialTheme.typography.titleMedium)
                Text(
                    if (granted) "Permission granted" else "The panel needs permission to draw over other apps",
                    color = if (granted) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error,
                )
                // The button exists only while not granted. It hands onRequest the composition's
                // context.
                if (!granted) TextButton({ onRequest(context) }) { Text("Grant permission") }
            }
        }
    }
}
