/*
 * Serves as three composable lambdas in one Function4, picked by kind: a row of the about-us list,
 * a navigation destination showing the style editor, and a color swatch in a grid. data and extra
 * carry what each branch needs: the item list and a Context, the NavHostController and a callback,
 * or the color list and a click handler. The two list branches work out dirty bits from the
 * caller's change flags, skip their body when nothing changed, and keep click lambdas in the
 * composer's remembered slots so they are rebuilt only when their inputs change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.about

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import colors.ColorActions
import app.style2.EditorParts
import app.util.AppParts
import compose.Forwarders
import navigation.NavigationActions

/**
 * kind 0 is the list row, 1 the destination and any other value the grid swatch; data and extra
 * are cast inside each branch, so a mismatch throws there.
 */
class AboutUsScreenLambda(
    val data: Any,
    val kind: Int,
    val extra: Any
) : Function4<Any, Any, Any, Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any, p2: Any, p3: Any, p4: Any): Any {
        when (kind) {
            0 -> {
                // One row of the about-us list
                val scope = p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                // When the caller's flags say nothing about the scope (bits 2 and 4 clear), 4 is
                // set if the composer sees a new scope and 2 if it is the same; bits 16 and 32 do
                // the same for index.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                }
                val composerImpl = composer as ComposerImpl
                // Example: changed 0, same scope, new index gives dirty 2 or 32 = 34; 34 and 0x93
                // is 2, not 146, so the row is composed; otherwise skipToGroupEnd keeps the
                // previous output.
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // index must lie within data, or the list access throws.
                    val item = (this.data as List<*>)[index] as AboutUsItem
                    composerImpl.startReplaceGroup(-703099034)
                    composerImpl.startReplaceGroup(-992509233)
                    val itemChanged = composerImpl.changed(item)
                    val context = this.extra as Context
                    val invalid = itemChanged or composerImpl.changedInstance(context)
                    var onClick = composerImpl.rememberedValue()
                    // The click lambda is rebuilt only on first composition, when the slot is
                    // Empty, or when the item or context changed, so aboutUsRow gets the same
                    // instance across recompositions.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = AboutUsItemClick(item, context)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.endReplaceGroup()
                    AppParts.aboutUsRow(item, onClick as () -> Unit, null, composerImpl, 0)
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Navigation destination that reads the style id argument
                p1 as AnimatedContentScope
                val backStackEntry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                (p4 as Number).toInt()
                // A missing or non-numeric styleId falls back to 1: "7" gives 7, while "abc" or no
                // argument gives 1.
                val styleId = backStackEntry.arguments?.getString("styleId")?.toIntOrNull() ?: 1
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(1618384192)
                val navController = this.data as NavHostController
                val invalid = composerImpl.changedInstance(navController)
                var onBack = composerImpl.rememberedValue()
                // onBack is kept per NavHostController instance and recreated only when that
                // instance changes.
                if (invalid || onBack === Composer.Empty) {
                    onBack = NavigationActions(navController, 10)
                    composerImpl.updateRememberedValue(onBack)
                }
                composerImpl.endReplaceGroup()
                // extra is passed as the editor's fourth argument, a callback taking no arguments.
                EditorParts.styleEditor(styleId, null, onBack as () -> Unit, this.extra as () -> Unit, composerImpl, 0)
                return Unit
            }
            else -> {
                // One color swatch of the grid
                val scope = p1 as LazyGridItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                var dirty = changed
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as ComposerImpl).changed(index)) 32 else 16)
                }
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    // Each entry of data must be a ULong; its bits are passed on unchanged as the
                    // Color's packed value.
                    val color = ((this.data as List<*>)[index] as ULong).data
                    composerImpl.startReplaceGroup(-1434515720)
                    val sized = Modifier.size(32.dp)
                    val cornerRadius = 8f
                    // Clipping to the 8 dp rounded shape first makes the rectangular background
                    // fill only the rounded area; the border reuses that shape, in the theme's
                    // outline color, so it traces the same edge.
                    val modifier = sized.clip(RoundedCornerShape(cornerRadius.dp)).background(
                            Color(color.toULong()),
                            RectangleShape
                        ).border(
                        1.dp,
                        composerImpl.consume(LocalColorScheme).outline,
                        RoundedCornerShape(cornerRadius.dp)
                    )
                    composerImpl.startReplaceGroup(-323352496)
                    val onColorClick = this.extra as Function1<*, *>
                    // The lambda is rebuilt when the handler or the color changes, so a recomposed
                    // swatch never keeps a lambda built for another color or handler.
                    val invalid = composerImpl.changed(onColorClick) or composerImpl.changed(color)
                    var onClick = composerImpl.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ColorActions(onColorClick, color, 1)
                        composerImpl.updateRememberedValue(onClick)
                    }
                    composerImpl.endReplaceGroup()
                    Forwarders.box(
                        modifier.clickable(onClick = onClick as () -> Unit),
                        composerImpl,
                        0
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
