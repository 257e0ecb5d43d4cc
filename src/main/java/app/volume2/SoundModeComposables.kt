/*
 * Supplies the compact sound-mode sheet's lazy items: a header item object that draws the selected
 * mode's card, and a spacer footer.
 */
package app.volume2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Ref

/** The compact sound-mode sheet's first row: the selected mode's card (SoundModeCardContent 1) on [containerColor] (ARGB). */
class SoundModeHeaderItem(
    val containerColor: Long, val onClick: () -> Any?, val mode: RingerMode, val iconTint: Ref.LongRef, val textColor: Long, val accentColor: Long,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The lazy scope and the incoming changed flags go unused. The body lambda is called through
     * its runtime (Composer, Int) form, with this composer and flags of 1.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Body() {
        // The ARGB Long becomes a Color here, and the card spans the row width with 24 dp corners.
        Card(Modifier.fillMaxWidth(), RoundedCornerShape(24.dp), CardDefaults.cardColors(containerColor = Color(containerColor))) {
            // The card's own ColumnScope is handed to the card content, with variant 1 and zero
            // flags.
            SoundModeCardContent(onClick, mode, iconTint, textColor, accentColor, 1).invoke(this, currentComposer, 0)
        }
    }
}

/** The sheet's shared lazy items. */
object SoundModeComposables {
    /** The space below the compact sheet's last stream row. */
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(8.dp)) }
}
