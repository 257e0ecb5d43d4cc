@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package app.volume2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.ColumnMeasures
import app.layout.RowMeasures
import app.util.SoundModeUtils
import compose.Forwarders
import kotlin.jvm.internal.Ref

class SoundModeCardContent(
    val onClick: () -> Any?,
    val mode: RingerMode,
    val iconTint: Ref.LongRef,
    val textColor: Long,
    val accentColor: Long,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The variant field picks one of two layouts that differ only in padding, label column
     * arrangement, the group key and the NullableRunnable variant; the children and their order are
     * identical.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (variant) {
            0 -> {
                val composer = p2 as ComposerImpl
                val flag = (p3 as Number).toInt()
                // When the changed-flag bits masked by 17 equal 16 and the composer allows it, the
                // whole body is skipped and only skipToGroupEnd() is called, so nothing below runs
                // on that pass.
                if ((flag and 17) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val fillWidth = Modifier.fillMaxWidth(1.0F)
                    val forView = onClick
                    // cached click handler
                    composer.startReplaceGroup(-135357781)
                    // The cached click lambda is rebuilt only when onClick changed or the slot
                    // still holds Composer.Empty, so recompositions keep the same lambda
                    // instance otherwise.
                    val changedNotEquals = composer.changed(forView)
                    var lambda = composer.rememberedValue()
                    if(changedNotEquals || lambda === Composer.Empty) {
                        lambda = NullableRunnable(forView, 17)
                        composer.updateRememberedValue(lambda)
                    }

                    val addEventListener = lambda as () -> Unit
                    composer.endReplaceGroup()
                    val height = fillWidth.clickable(onClick = addEventListener)
                    val odd = height.padding(16.dp)
                    // outer row node
                    val root = RowMeasures.rowMeasure(
                        Arrangement.SpaceBetween,
                        Alignment.CenterVertically,
                        composer,
                        54
                    )

                    // Captures the composer's compositeKeyHashCode before the node is emitted, and the
                    // comparison further down uses this value, so it must be read first.
                    val update = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val before = composer.currentCompositionLocalMap
                    val invoke = composer.materialize(odd)
                    ComposeUiNode.Companion.javaClass
                    val forRemove = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    // While inserting, a new node is created with the factory from ComposeUiNode.Constructor;
                    // otherwise the existing node is reused through useNode().
                    if(composer.inserting) {
                        composer.createNode(forRemove)
                    } else {
                        composer.useNode()
                    }

                    Updater<ComposeUiNode>(composer).set(root, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(before, ComposeUiNode.SetResolvedCompositionLocals)
                    val end = ComposeUiNode.SetCompositeKeyHash
                    // The value is written again only when inserting or when the stored slot
                    // differs from the captured hash, which avoids redundant updates on
                    // recomposition.
                    if(composer.inserting || composer.rememberedValue() !=
                            update) {
                        composer.updateRememberedValue(update); composer.apply(update, end)
                    }
                    val set = ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(composer).set(invoke, set)
                    // label column node
                    val column = ColumnMeasures.columnMeasure(
                        Arrangement.Top,
                        Alignment.Start,
                        composer,
                        0
                    )

                    // The column node repeats the row's emit sequence: hash, composition locals,
                    // modifier, startReusableNode(), create or reuse, then the field updates. Each
                    // nested node needs its own copy of this sequence.
                    val update2 = java.lang.Long.hashCode(composer.compositeKeyHashCode)
                    val current = composer.currentCompositionLocalMap
                    val invoke2 = composer.materialize(Modifier)
                    composer.startReusableNode()
                    if(composer.inserting) {
                        composer.createNode(forRemove)
                    } else {
                        composer.useNode()
                    }

                    Updater<ComposeUiNode>(composer).set(column, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(current, ComposeUiNode.SetResolvedCompositionLocals)
                    if(composer.inserting || composer.rememberedValue() !=
                            update2
                        ) {
                        composer.updateRememberedValue(update2); composer.apply(update2, end)
                    }
                    Updater<ComposeUiNode>(composer).set(invoke2, set)
                    val TP = 12.sp
                    Forwarders.text(
                        "Sound Mode",
                        null,
                        textColor,
                        TP,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        3078,
                        0,
                        131058
                    )
                    val name = mode.name

                    val sP = 14.sp
                    val pr = FontWeight.Medium
                    // Gives the mode name a top padding of 2dp above it; the other three sides
                    // are 0.
                    val end2 = Modifier.padding(0.0F.dp, 2.dp, 0.0F.dp, 0.0F.dp)
                    Forwarders.text(
                        name,
                        end2,
                        accentColor,
                        sP,
                        null,
                        pr,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        199728,
                        0,
                        131024
                    )

                    // The first endNode() closes the label column, so the icon below becomes a
                    // sibling of the column inside the row instead of a third line of text.
                    composer.endNode()
                    // icon after the label column, inside the row
                    val icon = SoundModeUtils.iconForMode(mode)
                    // The icon tint is read from iconTint.element at composition time; changes
                    // to the LongRef do not trigger recomposition on their own.
                    val value = iconTint.element

                    val rounded = Modifier.size(28.dp)
                    Forwarders.icon(
                        icon,
                        "Sound mode icon",
                        rounded,
                        value,
                        composer,
                        432,
                        0
                    )

                    // The second endNode() closes the outer row and balances the
                    // startReusableNode() that opened it.
                    composer.endNode()
                }
                return Unit
            }

            else -> {
                val codeChunks = p2 as ComposerImpl
                val str = (p3 as Number).toInt()
                // This branch has the same skip rule: flag bits masked by 17 equal 16, together
                // with skipping.
                if ((str and 17) == 16 && codeChunks.skipping) {
                    codeChunks.skipToGroupEnd()
                } else {
                    val v2 = Modifier.fillMaxWidth(
                        1.0F)
                    val value = onClick
                    // cached click handler
                    codeChunks.startReplaceGroup(-1909102644)
                    val any_add =
                        codeChunks.changed(value)
                    var cached = codeChunks.rememberedValue()
                    if (any_add || cached === Composer.Empty) {
                        // NullableRunnable variant 18 tells this wrapper apart from the 17 used in
                        // the first layout, although both wrap onClick.
                        cached = NullableRunnable(value, 18)
                        codeChunks.updateRememberedValue(cached)
                    }
                    val clickAction = cached as () -> Unit
                    codeChunks.endReplaceGroup()
                    val icon = v2.clickable(
                        onClick =
                        clickAction
                    )
                    val constText =
                        icon.padding(
                            12.dp
                        )
                    // outer row node
                    val rootView = RowMeasures.rowMeasure(
                        Arrangement.SpaceBetween,
                        Alignment.CenterVertically,
                        codeChunks, 54
                    )
                    val any = java.lang.Long.hashCode(codeChunks.compositeKeyHashCode)
                    val o = codeChunks.currentCompositionLocalMap
                    val any_addLast =
                        codeChunks.materialize(constText)
                    ComposeUiNode.Companion.javaClass
                    val forRemove = ComposeUiNode.Constructor
                    codeChunks.startReusableNode()
                    if (codeChunks.inserting) {
                        codeChunks.createNode(forRemove)
                    } else {
                        codeChunks.useNode()
                    }
                    Updater<ComposeUiNode>(codeChunks).set(rootView, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(codeChunks).set(o, ComposeUiNode.SetResolvedCompositionLocals)
                    val cacheProperty = ComposeUiNode.SetCompositeKeyHash
                    if (codeChunks.inserting || codeChunks.rememberedValue() !=
                            any
                    ) {
                        codeChunks.updateRememberedValue(any); codeChunks.apply(any, cacheProperty)
                    }
                    val methodView =
                        ComposeUiNode.SetModifier
                    Updater<ComposeUiNode>(codeChunks).set(any_addLast, methodView)
                    // label column node
                    val rootareas =
                        ColumnMeasures.columnMeasure(
                            Arrangement.Center,
                            Alignment.Start, codeChunks, 6
                        )
                    val interactionListener =
                        java.lang.Long.hashCode(codeChunks.compositeKeyHashCode)
                    val openTreescm =
                        codeChunks.currentCompositionLocalMap
                    val statusAdd =
                        codeChunks.materialize(Modifier)
                    codeChunks.startReusableNode()
                    if (codeChunks.inserting) {
                        codeChunks.createNode(forRemove)
                    } else {
                        codeChunks.useNode()
                    }
                    Updater<ComposeUiNode>(codeChunks).set(rootareas, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(codeChunks).set(openTreescm, ComposeUiNode.SetResolvedCompositionLocals)
                    if (codeChunks.inserting || codeChunks.rememberedValue() !=
                            interactionListener
                    ) {
                        codeChunks.updateRememberedValue(interactionListener); codeChunks.apply(interactionListener, cacheProperty)
                    }
                    Updater<ComposeUiNode>(codeChunks).set(statusAdd, methodView)
                    val charIn = 12.sp
                    Forwarders.text(
                        "Sound Mode",
                        null,
                        textColor,
                        charIn,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        codeChunks,
                        3078,
                        0,
                        131058
                    )
                    val name = mode.name
                    val P =
                        14.sp
                    val intercepted = FontWeight.Medium
                    val end = Modifier.padding(
                        0.0F.dp,
                        2.dp, 0.0F.dp, 0.0F.dp
                    )
                    Forwarders.text(
                        name,
                        end,
                        accentColor,
                        P,
                        null,
                        intercepted,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        codeChunks,
                        199728,
                        0,
                        131024
                    )
                    codeChunks.endNode()
                    // icon after the label column, inside the row
                    val drawable = SoundModeUtils.iconForMode(mode)
                    val p1 =
                        iconTint.element
                    val rounded =
                        Modifier.size(28.dp)
                    Forwarders.icon(
                        drawable,
                        "Sound mode icon",
                        rounded,
                        p1, codeChunks, 432, 0
                    )
                    // Closes the outer row; both branches must end with two endNode() calls to match
                    // their two startReusableNode() calls.
                    codeChunks.endNode()
                }
                return Unit
            }
        }
    }
}
