/*
 * Keeps reusable composable lambdas for button labels and one filler list item on the companion
 * object, so callers can pass them as content slots without building new lambdas. The RowScope
 * lambdas only emit Text labels, and the LazyItemScope lambda emits a column whose spacer takes up
 * the free height.
 */
package app.volume2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp

class ActionButtonContent(val id: Int) {
    
    companion object {
        /**
         * This label sets no font size, so it uses the size of the enclosing text style, while the
         * other labels fix theirs at 14.sp.
         */
        val grantPermissionButton: @Composable RowScope.() -> Unit = {
            Text("Grant Permission")
        }
        
        val settingsOutlinedButton: @Composable RowScope.() -> Unit = {
            Text("Settings", fontSize = 14.sp)
        }
        
        val doneButton: @Composable RowScope.() -> Unit = {
            Text("Done", fontSize = 14.sp)
        }
        
        // Lazy list item that only takes up the remaining space
        val itemContent: @Composable LazyItemScope.() -> Unit = {
            Column(Modifier.fillMaxSize()) {
                // Weight divides the Column's leftover height, and this spacer is the only child,
                // so it takes all of that height.
                Spacer(Modifier.weight(1f))
            }
        }
        
        val settingsButton: @Composable RowScope.() -> Unit = {
            Text("Settings", fontSize = 14.sp)
        }
        
        val finishButton: @Composable RowScope.() -> Unit = {
            Text("Done", fontSize = 14.sp)
        }
    }
}
