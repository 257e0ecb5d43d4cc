/*
 * Supplies two composable bodies that share one MutableFloatState, chosen by kind. Kind 0 builds a
 * padded column holding a title, an explanation, a dark 200dp box with a preview slider bound to
 * the state, and a caption. Any other kind renders a "Vertical position" setting row bound to the
 * same state. Both kinds read floatValue during composition, so a write through the remembered
 * setter recomposes them. Nodes are emitted by hand, and every startReusableNode must be matched
 * by one endNode after its children, in nesting order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui2

import app.layout.ColumnMeasures
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.VerticalAlignCenter
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalShapes
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.style2.EditorParts
import compose.Forwarders

/**
 * sliderState is read and written by both kinds, so the preview slider and the position row always
 * show the same value.
 */
class OverlayPreviewContent(val sliderState: MutableFloatState, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val paddingValues = (first as PaddingValues)
                val composer = second as Composer
                val changed = (third as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // mark paddingValues as changed or unchanged unless the caller already did
                val dirty = if ((changed and 6) == 0) changed or (if (composerImpl.changed(paddingValues)) 4 else 2) else changed
                // Skipping happens only when the dirty flags report no change and the composer is
                // in skipping mode; otherwise the whole column is emitted again.
                if ((dirty and 0x13) == 18 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val emptyModifier = Modifier
                    // Scaffold padding is applied first and the fixed 16dp inset after it, so the
                    // two insets add up.
                    val modifier = Modifier.fillMaxSize().padding(paddingValues).padding(
                        16f.dp
                    )
                    // The children are start-aligned with 24dp between each one.
                    val measurePolicy = ColumnMeasures.columnMeasure(Arrangement.spacedBy(24f.dp), Alignment.Start, composer, 6)
                    // The hash, the composition locals and the materialized modifier describe the
                    // current position in the composition, so they are captured before the node is
                    // opened.
                    val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // open the column node, creating it while inserting
                    composerImpl.startReusableNode()
                    // A new layout node is created only on first insertion; on recomposition the
                    // existing node is reused and only the values that differ are applied.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Updater.set applies a value only when inserting or when it differs from the
                    // value remembered in that slot, so unchanged properties cost nothing.
                    Updater<ComposeUiNode>(composer).set(measurePolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The composite key hash is checked by hand in the same way: it is stored and
                    // applied only when it is new or has changed.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                        composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, setHash)
                    }
                    val setModifier = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(materialized, setModifier)
                    val typographyLocal = LocalTypography
                    val titleStyle = composerImpl.consume(typographyLocal).headlineSmall
                    Forwarders.text("Volume Overlay Preview", null, 0L, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, titleStyle, composer, 196614, 0, 65502)
                    val bodyStyle = composerImpl.consume(typographyLocal).bodyMedium
                    val colorsLocal = LocalColorScheme
                    // The onSurfaceVariant colour is passed as its packed long value.
                    Forwarders.text("This is how the volume overlay will appear on your screen when activated.", null,
                        composerImpl.consume(colorsLocal).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                        composer, 6, 0, 65530)
                    // This is a full-width box, 200dp tall, with black at 80% alpha clipped to the
                    // theme's medium shape, forming a dark backdrop for the preview.
                    val boxModifier = emptyModifier.fillMaxWidth(1.0f).height(200f.dp).background(
                        Color.Black.copy(alpha = 0.8f),
                        composerImpl.consume(LocalShapes).medium
                    )
                    // The box centres its single child and does not force minimum constraints onto
                    // it.
                    val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val boxHashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val boxLocalMap = composerImpl.currentCompositionLocalMap
                    val boxMaterialized = composer.materialize(boxModifier)
                    // open the box node holding the preview
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(boxLocalMap, setLocalMap)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxHashCode) {
                        composerImpl.updateRememberedValue(boxHashCode); composerImpl.apply(boxHashCode, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
                    // Reading floatValue here subscribes this composition to sliderState, so every
                    // slider movement recomposes this block with the new level.
                    val level = sliderState.floatValue
                    // remembered callback, created once
                    composerImpl.startReplaceGroup(-1834186920)
                    var callback = composerImpl.rememberedValue()
                    if (callback === Composer.Empty) {
                        callback = FloatStateSetter(sliderState, 0)
                        composerImpl.updateRememberedValue(callback)
                    }
                    val onLevelChange = callback as (Float) -> Unit
                    composerImpl.endReplaceGroup()
                    OverlayPreviewSlider.render(level, onLevelChange, composer, 48)
                    // This closes the box, so the caption below is a sibling of the box inside the
                    // column.
                    composerImpl.endNode()
                    val captionStyle = composerImpl.consume(typographyLocal).bodySmall
                    Forwarders.text("Adjust the slider above to see how the overlay responds to volume changes.", null,
                        composerImpl.consume(colorsLocal).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle,
                        composer, 6, 0, 65530)
                    // This closes the column opened at the top of this branch.
                    composerImpl.endNode()
                }
                return Unit
            }
            else -> {
                val cardScope = (first as ColumnScope)
                val composer = second as Composer
                val changed = (third as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // The skip test here looks only at the flags for the scope argument.
                if ((changed and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val icon = Icons.Default.VerticalAlignCenter
                    val position = sliderState.floatValue
                    // remembered callback, created once
                    composerImpl.startReplaceGroup(-1205958571)
                    var callback = composerImpl.rememberedValue()
                    if (callback === Composer.Empty) {
                        callback = FloatStateSetter(sliderState, 1)
                        composerImpl.updateRememberedValue(callback)
                    }
                    val onPositionChange = callback as (Float) -> Unit
                    composerImpl.endReplaceGroup()
                    // The slider range is 0.1 to 0.75. For example, 0.2 is labelled Top, 0.5
                    // Center and 0.7 Bottom.
                    EditorParts.sliderSettingRow(
                        "Vertical position",
                        icon,
                        position,
                        onPositionChange,
                        0.1f..0.75f,
                        when {
                            // The bounds are inclusive: exactly 0.3 is Top and exactly 0.65 is
                            // Bottom.
                            sliderState.floatValue <= 0.3f -> "Top"
                            sliderState.floatValue >= 0.65f -> "Bottom"
                            else -> "Center"
                        },
                        null,
                        composerImpl,
                        3078,
                        64
                    )
                }
                return Unit
            }
        }
    }
}
