/*
 * Renders one of three Compose bodies, picked by kind, as a three-argument function that a host
 * calls with a scope or padding, the Composer and a changed-flags int. Kind 0 remembers two
 * lambdas built from the activity, navigation controller and coroutine scope and passes them to
 * HomeScreen. Kind 1 emits a titled column with one radio row per ScreenPosition. Any other kind
 * emits a padded column with a title, a six-column color grid and a centered button row. The
 * untyped fields are cast per kind, so a caller must pair kind with matching field types or a
 * ClassCastException follows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.galberia.volumestyle.MainActivity
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.grid.GridCells
import app.volume.VolumeLambda
import androidx.compose.ui.text.font.FontWeight
import app.layout.SpacerForwarder
import app.layout.ColumnMeasures
import app.layout.RowMeasures
import app.layout.SemanticsBlock
import app.layout.ColorGridContent
import app.lazy.LazyGridForwarder
import app.material.LocalColors
import app.material.LocalThemeTextStyles
import app.material.ButtonForwarder
import app.material.RadioButtonHelper
import app.material.TextComposable
import app.model.ScreenPosition
import app.modifier.ModifierChain
import androidx.navigation.NavHostController
import app.nodes.NodeKeys
import app.position.PositionSelectAction
import app.runtime.ComposeNodeUpdater
import app.internal.HomeScreen
import app.accessibility.VolumeStyleLambda

/**
 * Holds three untyped inputs whose meaning depends on kind: for 0 they are the NavHostController,
 * the MainActivity and a CoroutineScope; for 1 the list of positions, the selected position and a
 * (ScreenPosition) -> Unit handler; otherwise a color callback, the color list and a () -> Unit
 * for the button.
 */
class VolumeStyleContent(
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val callback: Any?,
    @JvmField val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Forwards p1 and p2 by cast and p3 through Number.toInt(), so p3 may be any boxed numeric
     * type; the result is always Unit whichever branch runs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Only 0 and 1 are matched explicitly, so kind 2, -1 or any other value all render the
        // card color chooser.
        when (kind) {
            0 -> invokeVolumeStyleScaffold(
                p1 as PaddingValues,
                p2 as Composer,
                (p3 as Number).toInt(),
            )
            1 -> invokeVolumeStyleDataRow(
                p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt(),
            )
            else -> invokeCardStyleChooser(p1 as ColumnScope, p2 as Composer, (p3 as Number).toInt())
        }
        return Unit
    }

    private fun invokeVolumeStyleScaffold(
        paddingValues: PaddingValues,
        composer: Composer,
        changed: Int,
    ) {
        // The body is skipped only when changed has bit 0x10 set and bit 0x01 clear and the
        // composer reports it may skip; otherwise everything below is emitted again.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceableGroup(1111909156)
            val currentViewModel = secondary as MainActivity
            val v2 = composer.changedInstance(currentViewModel)
            val viewModel = primary as NavHostController
            val v3 = v2 or composer.changedInstance(viewModel)
            // The group holds one remembered slot; the lambda is rebuilt when either input
            // instance changed or nothing was stored yet, so a stable activity and controller keep
            // the same lambda object across recompositions.
            var text = composer.rememberedValue()
            if (v3 || text == Composer.Empty) {
                text = VolumeLambda(currentViewModel, 4, viewModel)
                composer.updateRememberedValue(text)
            }
            // The stored value is typed Any?, so it is cast back to the function type expected by
            // HomeScreen.
            val onNavigate = text as () -> Unit
            composer.endReplaceableGroup()
            // A second group gives the back lambda its own slot, so its cache does not share
            // position with the navigate lambda above.
            composer.startReplaceableGroup(1111918259)
            val v5 = composer.changedInstance(currentViewModel)
            val unit = callback as CoroutineScope
            val v6 = v5 or composer.changedInstance(unit)
            var text2 = composer.rememberedValue()
            if (v6 || text2 == Composer.Empty) {
                text2 = VolumeStyleContentLambda(currentViewModel, unit)
                composer.updateRememberedValue(text2)
            }
            val onBack = text2 as () -> Unit
            composer.endReplaceableGroup()
            // The controller is cast from primary again here rather than reusing viewModel; both
            // refer to the same field value.
            HomeScreen(
                null,
                primary as NavHostController,
                "home",
                onNavigate,
                onBack,
                composer,
                0x180,
            )
        }
    }

    /**
     * Emits a column with a "Screen Position" heading followed by one selectable row per entry in
     * primary, each row being a radio button beside a two-line text column.
     */
    private fun invokeVolumeStyleDataRow(cardScope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Padding of 16dp wraps the whole column, and the semantics block is attached with the
            // boolean argument false.
            val fillWidth = Modifier.padding(16.dp).semantics(false, SemanticsBlock(6))
            val columnArrangement = Arrangement.Top
            val columnAlign = Alignment.Start
            val hash9 = ColumnMeasures.columnMeasure(
                columnArrangement, columnAlign,
                composer, 0,
            )
            // The composite key hash is a Long, folded to Int so it can be stored on the node and
            // compared with the remembered value below.
            val str2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val getConsume2 = composer.currentCompositionLocalMap
            val str18 = ModifierChain.chain(composer, fillWidth)
            val nodeFactory = ComposeUiNode.Constructor
            // Outer column holding the title and the option rows
            composer.startReusableNode()
            // On first composition a fresh layout node is created from the factory; on
            // recomposition the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, hash9)
            ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, getConsume2)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only when inserting or when the remembered value differs,
            // which avoids rewriting it on every recomposition.
            if (composer.inserting || composer.rememberedValue() != str2) {
                NodeKeys.applyKeyHash(str2, composer, str2, setKeyHash)
            }
            ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, str18)
            val mod19 = composer.consume(LocalThemeTextStyles)

            TextComposable.show(
                "Screen Position", null, 0L,
                0L, null, FontWeight.SemiBold, null, 0L, null,
                null, 0L, 0, false, 0, 0, null,
                mod19.sectionTitle, composer, 196614,
                0, 65502,
            )

            // The same 12dp value serves as the vertical gap under the heading and the horizontal
            // gap between each radio and its text.
            val spacing = 12f

            SpacerForwarder.spacer(composer, Modifier.height(spacing.dp))

            // Wrapping the loop in one replaceable group lets the number of rows change between
            // recompositions without misaligning slots outside the loop.
            composer.startReplaceableGroup(1576561284)

            // An empty list leaves only the heading and spacer inside the column.
            for (unit in primary as List<ScreenPosition>) {
                val rowWidth = Modifier.fillMaxWidth(1.0f)
                val selectedPosition = secondary as ScreenPosition
                // Equality, not identity, decides selection: with three positions where secondary
                // equals the second, only the second row is selected.
                val selected = selectedPosition == unit
                val role = Role.RadioButton
                composer.startReplaceableGroup(170014613)
                val value = callback as (ScreenPosition) -> Unit
                // Kotlin's Boolean or evaluates both sides, so both changed calls always run and
                // each iteration consumes the same number of slots.
                val currentA = composer.changed(value) or
                        composer.changed(unit)
                var wrapped = composer.rememberedValue()
                if (currentA || wrapped == Composer.Empty) {
                    // The row's click wrapper is created with 0 as its last argument, while the
                    // radio's wrapper further down uses 1.
                    wrapped = PositionSelectAction(value, unit, 0)
                    composer.updateRememberedValue(wrapped)
                }
                val onRowClick = wrapped as () -> Unit
                composer.endReplaceableGroup()
                // The whole row is clickable with the radio-button role, so tapping the text also
                // selects the position; 8dp vertical padding is added inside the full-width
                // bounds.
                val rowModifier = rowWidth
                    .selectable(selected = selected, role = role, onClick = onRowClick)
                    .padding(vertical = 8.dp)
                val place4 = RowMeasures.rowMeasure(
                    Arrangement.Start,
                    Alignment.CenterVertically, composer, 48,
                )
                val stabilize2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val place5 = composer.currentCompositionLocalMap
                val place7 = ModifierChain.chain(composer, rowModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, place4)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, place5)
                if (composer.inserting || composer.rememberedValue() != stabilize2) {
                    NodeKeys.applyKeyHash(stabilize2, composer, stabilize2, setKeyHash)
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, place7)
                // Recomputed with the same comparison as selected, so the radio always agrees with
                // the row's selectable state.
                val value2 = selectedPosition == unit
                // The radio's click lambda is cached in its own group, separate from the row's, so
                // each keeps its own remembered slot.
                composer.startReplaceableGroup(1774686676)
                val currentA2 = composer.changed(value) or
                        composer.changed(unit)
                var wrapped3 = composer.rememberedValue()
                if (currentA2 || wrapped3 == Composer.Empty) {
                    wrapped3 = PositionSelectAction(value, unit, 1)
                    composer.updateRememberedValue(wrapped3)
                }
                val obj18 = wrapped3 as () -> Unit
                composer.endReplaceableGroup()

                RadioButtonHelper.radio(
                    value2, obj18, null, false, null,
                    null, composer, 0,
                )

                SpacerForwarder.spacer(composer, Modifier.width(spacing.dp))

                // The inner column stacks the position's name above its description, top-aligned
                // and start-aligned.
                val place6 = ColumnMeasures.columnMeasure(
                    Arrangement.Top,
                    Alignment.Start, composer, 0,
                )
                val stabilize3 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                val obj11 = composer.currentCompositionLocalMap
                val textModifier = ModifierChain.chain(composer, Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, place6)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, obj11)
                if (composer.inserting || composer.rememberedValue() != stabilize3) {
                    NodeKeys.applyKeyHash(stabilize3, composer, stabilize3, setKeyHash)
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, textModifier)

                val value5 = composer.consume(LocalThemeTextStyles).itemTitle
                TextComposable.show(
                    unit.name, null, 0L, 0L, null,
                    FontWeight.Medium, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, value5,
                    composer, 196608, 0, 65502,
                )

                val mod18 = composer.consume(LocalThemeTextStyles)
                // The description takes its color from the theme colors, while the name above
                // passes 0L and relies on its text style.
                val obj9 = composer.consume(LocalColors).descriptionColor

                TextComposable.show(
                    unit.description, null, obj9, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null,
                    mod18.itemDescription, composer, 0, 0, 65530,
                )

                // The first endNode closes the text column and the second closes the row, matching
                // the two startReusableNode calls made in this iteration.
                composer.endNode()
                composer.endNode()
            }
            composer.endReplaceableGroup()
            // This closes the outer column started before the heading, after the loop's group has
            // been ended.
            composer.endNode()
        }
    }

    /**
     * Emits a padded column with 16dp spacing holding a "Choose Color" title, a fixed-size color
     * grid and a centered row with the done button.
     */
    private fun invokeCardStyleChooser(cardScope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val fillWidth = Modifier.padding(24.dp)
            val zero = Arrangement.spacedBy(16.dp)
            val column3 = Alignment.Start
            val selection = ColumnMeasures.columnMeasure(zero, column3, composer, 6)
            val statMode2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val obj10 = composer.currentCompositionLocalMap
            val str18 = ModifierChain.chain(composer, fillWidth)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The four updater keys are held in locals because both the column and the later row
            // node reuse them.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposeNodeUpdater.set(setMeasurePolicy, composer, selection)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeNodeUpdater.set(setLocals, composer, obj10)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != statMode2) {
                NodeKeys.applyKeyHash(statMode2, composer, statMode2, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposeNodeUpdater.set(setModifier, composer, str18)
            val mod17 = composer.consume(LocalThemeTextStyles)
            val obj7 = composer.consume(LocalColors).titleColor

            TextComposable.show(
                "Choose Color", null, obj7, 0L, null, null,
                null, 0L, null, null, 0L, 0, false,
                0, 0, null, mod17.cardTitle, composer, 6,
                0, 65530,
            )

            // The grid has six fixed cells per line inside a 240dp square, with the same 8dp
            // spacing passed for both arrangements.
            val empty = GridCells.Fixed(6)
            val padding12 = Modifier.size(240.dp)
            val gap = 8f
            val f5 = Arrangement.spacedBy(gap.dp)
            val f7 = Arrangement.spacedBy(gap.dp)
            composer.startReplaceableGroup(-398392323)
            // The grid content is rebuilt when the callback changes or no value is stored yet,
            // capturing the color list from secondary and the callback.
            val value = primary as (Any?) -> Unit
            val currentA4 = composer.changed(value)
            var wrapped2 = composer.rememberedValue()
            if (currentA4 || wrapped2 == Composer.Empty) {
                wrapped2 = ColorGridContent(
                    secondary as List<*>,
                    23,
                    value,
                )
                composer.updateRememberedValue(wrapped2)
            }
            val obj18 = wrapped2 as (Any?) -> Unit

            composer.endReplaceableGroup()

            // The remembered content is passed as the grid's item builder together with the cell
            // layout, size and the two spacings.
            LazyGridForwarder.show(
                empty, padding12, null, null, false,
                f7, f5, null, false, null, obj18,
                composer, 1769520, 0, 924,
            )

            // A full-width row with centered arrangement places the button in the horizontal
            // middle of the card.
            val mod20 = Modifier.fillMaxWidth(1.0f)
            val end = Arrangement.Center
            val top = Alignment.Top
            val place4 = RowMeasures.rowMeasure(
                end,
                top, composer, 6,
            )
            val valueAt5 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
            val currentCompositionLocalScope = composer.currentCompositionLocalMap
            val rowModifier = ModifierChain.chain(composer, mod20)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, place4)
            ComposeNodeUpdater.set(setLocals, composer, currentCompositionLocalScope)
            if (composer.inserting || composer.rememberedValue() != valueAt5) {
                NodeKeys.applyKeyHash(valueAt5, composer, valueAt5, setKeyHash)
            }
            ComposeNodeUpdater.set(setModifier, composer, rowModifier)
            // The button's content comes from a shared constant, and callback is its click
            // handler.
            val componentModifier = VolumeStyleLambda.DONE_BUTTON
            val obj15 = callback as () -> Unit

            ButtonForwarder.button(
                obj15, null, false, null, null, null, null,
                null, null, componentModifier, composer,
                805306368, 510,
            )

            // The row is closed first and then the outer column, matching the order the two nodes
            // were started.
            composer.endNode()
            composer.endNode()
        }
    }
}
