/*
 * Composes the collapsed card's inner content: a flat rounded card in containerColor hosting a
 * SingleStreamCardContent for the one slider, followed by a padded row holding a 24dp volume icon
 * tinted by isDark. The row is emitted after the card as its sibling in the caller's column, not
 * inside it. Both are skipped together when the changed bits and the composer allow it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.volume2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.style.StyleSettings
import com.galberia.volumestyle.R
import compose.Forwarders

class VolumeIconCardContent(
    val containerColor: Long,
    val sliderData: VolumeSliderData,
    val style: StyleSettings,
    val compact: Boolean,
    val onValueChange: () -> Unit,
    val haptic: Boolean,
    val context: Context,
    val onAction: () -> Unit,
    val title: String,
    val isDark: Boolean
) : (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        scope: ColumnScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips when the masked changed bits equal 16 (bit 4 set, bit 0 clear) and the composer is
        // skipping, which keeps the card and row that were emitted last.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
        } else {
            val modifier = Modifier
            val cardModifier = modifier.wrapContentSize()
            // The card background colour is containerColor, an ARGB colour value.
            val cardColors = Forwarders.cardColors(containerColor, 0L, composer, 0, 14)
            // Zero elevation keeps this card flat inside the outer card, which
            // VolumeAnimatedContent raises by 4f.
            val cardElevation = Forwarders.cardElevation(0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 62)
            val cardShape = RoundedCornerShape((20).dp)
            // SingleStreamCardContent receives every input except containerColor and isDark, plus
            // the tag 1.
            Forwarders.card(
                cardModifier,
                cardShape,
                cardColors,
                cardElevation,
                null,
                Forwarders.rememberLambda(
                    787830280,
                    SingleStreamCardContent(
                        sliderData, style, compact, onValueChange, haptic, context, onAction, title, 1
                    ),
                    composer
                ),
                composer,
                196614,
                16
            )
            val rowModifier = modifier.padding(16.dp)
            val centerVertically = Alignment.CenterVertically
            // Row children are spaced 8dp apart and centred vertically; the row is padded 16dp on
            // every side.
            val rowPolicy = Forwarders.rowMeasurePolicy(Arrangement.spacedBy((8).dp), centerVertically, composer, 54)
            val composerImpl = composer as Composer
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = composer.materialize(rowModifier)
            val createNode = ComposeUiNode.Constructor
            // Layout node holding the volume icon
            composerImpl.startReusableNode()
            // Creates the row node on first composition and reuses it afterwards; the endNode at
            // the end of the else branch closes it.
            if (composerImpl.inserting) {
                composerImpl.createNode(createNode)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is stored and pushed only on insertion or when it has changed.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                composerImpl.updateRememberedValue(keyHash); composerImpl.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // The painter comes from a drawable resource id through Forwarders.painter.
            val painter = Forwarders.painter(composer, R.drawable.slider_rectangle_v_svgrepo_com)
            // The icon tint depends only on isDark.
            val tint = if (isDark) Color.LightGray.value.toLong() else Color.Black.value.toLong()
            // The content description "Volume Icon" is what accessibility services read for this
            // icon, which is sized to 24dp.
            Forwarders.icon(
                painter,
                "Volume Icon",
                modifier.size((24).dp),
                tint,
                composer,
                432,
                0
            )
            composerImpl.endNode()
        }
    }
}
