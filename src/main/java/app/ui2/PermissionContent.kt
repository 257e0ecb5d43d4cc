/*
 * Emits the composable content for a permission screen through four shared instances, chosen by
 * kind. Kinds 0 and 1 each build a 16dp-padded column with a semibold titleMedium heading and a
 * multi-line bodyMedium text, the first a bulleted list of reasons and the second numbered steps.
 * Kinds 2 and 3 only emit a single button label. Every kind returns Unit, and on the skip path it
 * emits nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui2

import app.layout.ColumnMeasures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTypography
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
import compose.Forwarders

/**
 * One shared instance exists per kind; kinds 0 and 1 expect a ColumnScope, and 2 and 3 a RowScope
 * scope, as the first argument.
 */
class PermissionContent(val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * These four instances are the only ones created here, one per kind, so callers can share them
     * without allocating new ones.
     */
    companion object {
        @JvmField
        val permissionRationale = PermissionContent(0)
        @JvmField
        val howToGrant = PermissionContent(1)
        @JvmField
        val openSettingsButton = PermissionContent(2)
        @JvmField
        val checkPermissionButton = PermissionContent(3)
    }
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            // This is the reason card: a heading followed by a bulleted list.
            0 -> {
                val cardScope = (first as ColumnScope)
                val composer = second as Composer
                val changed = (third as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // skip when the inputs are unchanged and the composer allows it
                if ((changed and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    // Only padding is applied, so the column wraps its content instead of filling
                    // the card.
                    val modifier = Modifier.padding(16f.dp)
                    // Children are stacked start-aligned with 12dp between the heading and the
                    // list.
                    val measurePolicy = ColumnMeasures.columnMeasure(Arrangement.spacedBy(12f.dp), Alignment.Start, composer, 6)
                    val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // open the column node, creating it while inserting
                    composerImpl.startReusableNode()
                    // The node is created only while inserting; otherwise the existing column is
                    // reused and updated.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is remembered and applied only on insert or when it changes.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                        composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val typographyLocal = LocalTypography
                    val headingStyle = composerImpl.consume(typographyLocal).titleMedium
                    Forwarders.text("Why this permission is needed:", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, headingStyle, composer, 196614, 0, 65502)
                    val bodyStyle = composerImpl.consume(typographyLocal).bodyMedium
                    // The bodyMedium line height is passed as its packed value, so the bullet
                    // lines keep the body style's spacing.
                    Forwarders.text("• Show volume controls over other apps\n• Provide quick access to volume adjustment\n• Work seamlessly across all applications\n• Enhance your volume control experience",
                        null, 0L, 0L, null, null, null, 0L, null, null, composerImpl.consume(typographyLocal).bodyMedium.lineHeight.packedValue, 0, false, 0,
                        0, null, bodyStyle, composer, 6, 0, 64510)
                    // Closes the column; it must follow both texts so that they become its
                    // children.
                    composerImpl.endNode()
                }
                return Unit
            }
            // Same layout as kind 0, with a heading followed by numbered steps.
            1 -> {
                val cardScope = (first as ColumnScope)
                val composer = second as Composer
                val changed = (third as Number).toInt()
                val composerImpl = composer as ComposerImpl
                // skip when the inputs are unchanged and the composer allows it
                if ((changed and 0x11) == 16 && composerImpl.skipping) {
                    composerImpl.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(16f.dp)
                    val measurePolicy = ColumnMeasures.columnMeasure(Arrangement.spacedBy(12f.dp), Alignment.Start, composer, 6)
                    val hashCode = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // open the column node, creating it while inserting
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                        composerImpl.updateRememberedValue(hashCode); composerImpl.apply(hashCode, setHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val typographyLocal = LocalTypography
                    val headingStyle = composerImpl.consume(typographyLocal).titleMedium
                    Forwarders.text("How to grant permission:", null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, headingStyle, composer, 196614, 0, 65502)
                    val bodyStyle = composerImpl.consume(typographyLocal).bodyMedium
                    // The line height is passed the same way as in the reason card.
                    Forwarders.text("1. Tap 'Open Settings' below\n2. Find 'VolumeStyle' in the list\n3. Toggle 'Allow display over other apps'\n4. Return to this app",
                        null, 0L, 0L, null, null, null, 0L, null, null, composerImpl.consume(typographyLocal).bodyMedium.lineHeight.packedValue, 0, false, 0,
                        0, null, bodyStyle, composer, 6, 0, 64510)
                    // Closes the column opened for the steps.
                    composerImpl.endNode()
                }
                return Unit
            }
            // Kinds 2 and 3 emit a single label inside the caller's button row and open no node of
            // their own.
            2 -> {
                val textButtonScope = (first as RowScope)
                val composer = second as Composer
                val changed = (third as Number).toInt()
                // The composer is cast only for the skipping check; skipToGroupEnd is then called
                // through the Composer interface.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // No style is passed, so the label takes whatever text style the surrounding
                    // button provides.
                    Forwarders.text("Open Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
            else -> {
                // Same as kind 2, with a different label.
                val textButtonScope = (first as RowScope)
                val composer = second as Composer
                val changed = (third as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    Forwarders.text("Check Permission", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070)
                }
                return Unit
            }
        }
    }
}
