/*
 * Draws the small composable bodies of the volume-style picker behind one Function3 type, whose
 * kind field picks the body when invoke runs. Each call gets a slot argument, the Composer and an
 * Int changed bitmask. The slider bodies read the slot argument as a dark-mode flag; the two
 * button labels and the card ignore it. A slider body emits a layout node that fills its parent
 * and has a surfaceVariant background, then draws the matching light or dark drawable inside it
 * before closing the node. The companion holds one shared instance per kind, and the file-level
 * suppression and opt-in give the code direct access to ComposerImpl's internal node API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.accessibility

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import app.modifier.ModifierChain
import androidx.compose.ui.node.ComposeUiNode
import app.material.TextComposable
import app.nodes.NodeKeys
import app.runtime.ComposeNodeUpdater
import com.galberia.volumestyle.R
import compose.Forwarders

/**
 * Composable bodies for the volume style previews, the dialog buttons and the "more coming" card,
 * selected by [kind].
 */
class VolumeStyleLambda(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns Unit for every kind. Any kind other than 0 through 10 falls to the style 5 branch at
     * the end. p2 must be a ComposerImpl and p3 a Number, and slider kinds also need p1 to be a
     * Boolean, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Kind 0 shows style 6. Kinds 1 to 3 and 7 to 11 repeat this same node-and-image body and
        // change only the drawables, the description and, for kind 10, the content scale.
        0 -> {
            val isDark = p1 as Boolean
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            // The 2 and 4 bits carry what the caller already knows about isDark. When both are
            // clear, the composer compares isDark with the value it stored on the last pass and
            // sets 4 if it differs or 2 if it matches. For example, an input of 16 with an
            // unchanged flag becomes 18.
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as ComposerImpl).changed(isDark)) 4 else 2
            }
            // Skip when nothing changed and the composer allows skipping
            if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                // Skipping keeps the node and image emitted on the previous pass as they are.
                composer.skipToGroupEnd()
            } else {
                // A theme flip only swaps the drawable when the change bits above let this branch
                // run, which is why isDark takes part in the skip test.
                val drawableId = if (isDark) {
                    R.drawable.style6_dark
                } else {
                    R.drawable.style6_light
                }
                // The same fillMaxSize modifier sizes both the outer node and the image inside it,
                // so the image is laid out at the node's full size.
                val sliderModifier: Modifier = Modifier.fillMaxSize()
                val composerImpl = composer as ComposerImpl
                val colorPainter = RectangleShape
                // Reading the colour through consume(LocalColorScheme) makes the body depend on
                // that composition local. The node is therefore painted with the current scheme's
                // surfaceVariant in a rectangular shape.
                val modifier = sliderModifier.background((composerImpl.consume(LocalColorScheme) as ColorScheme).surfaceVariant, colorPainter)
                // Centered box policy with minimum constraints not passed down to children. The
                // image is placed at the center of the node.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                // The composer's key hash is folded into an Int here. This is the form compared
                // against rememberedValue before the hash is written to the node.
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                // The local map is read before the node starts, so the node receives the
                // composition locals in scope at this call.
                val localMap = composerImpl.currentCompositionLocalMap
                // The node receives the result of ModifierChain.chain rather than the raw
                // background modifier.
                val outerComposed = ModifierChain.chain(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                // startReusableNode must come before createNode or useNode and be matched by
                // endNode at the end of this branch. If either is missing, the composer's groups
                // stop pairing up.
                composerImpl.startReusableNode()
                // On the first pass through this group a new node is built from the ComposeUiNode
                // constructor. On later passes the existing node is reused in place.
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The setters run only once the node exists. Each one passes a ComposeUiNode
                // setter and a value through ComposeUiNode.set: first the measure policy, then the
                // resolved composition locals.
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, so a recomposition with the same hash writes nothing.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeKeys.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier is the last node property set before the child image is emitted.
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, outerComposed)
                val sliderColors = ContentScale.Fit
                // The image is the node's only child. Its painter comes from the chosen drawable
                // id, and the string is the content description that accessibility services
                // announce.
                Forwarders.image(Forwarders.painter(composer, drawableId), "Style 6 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                // Closes the node opened by startReusableNode so that later emissions attach to
                // the parent again.
                composerImpl.endNode()
            }
            Unit
        }
        // Kind 1 is the same sequence as kind 0, with the style 7 light and dark drawables and
        // description.
        1 -> {
            val isDark = p1 as Boolean
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as ComposerImpl).changed(isDark)) 4 else 2
            }
            // Skipping here uses the same 18-after-mask rule as kind 0.
            if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style7_dark
                } else {
                    R.drawable.style7_light
                }
                val sliderModifier: Modifier = Modifier.fillMaxSize()
                val composerImpl = composer as ComposerImpl
                val colorPainter = RectangleShape
                val modifier = sliderModifier.background((composerImpl.consume(LocalColorScheme) as ColorScheme).surfaceVariant, colorPainter)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val outerComposed = ModifierChain.chain(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeKeys.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, outerComposed)
                val sliderColors = ContentScale.Fit
                // Only the description text and drawable id separate this image from the style 6
                // one.
                Forwarders.image(Forwarders.painter(composer, drawableId), "Style 7 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.endNode()
            }
            Unit
        }
        // Kind 2 draws style 8 the same way.
        2 -> {
            val isDark = p1 as Boolean
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as ComposerImpl).changed(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // The flag only picks between the two style 8 resources; the background colour
                // still follows the colour scheme, not isDark.
                val drawableId = if (isDark) {
                    R.drawable.style8_dark
                } else {
                    R.drawable.style8_light
                }
                val sliderModifier: Modifier = Modifier.fillMaxSize()
                val composerImpl = composer as ComposerImpl
                val colorPainter = RectangleShape
                val modifier = sliderModifier.background((composerImpl.consume(LocalColorScheme) as ColorScheme).surfaceVariant, colorPainter)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val outerComposed = ModifierChain.chain(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeKeys.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, outerComposed)
                val sliderColors = ContentScale.Fit
                Forwarders.image(Forwarders.painter(composer, drawableId), "Style 8 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.endNode()
            }
            Unit
        }
        // Kind 3 draws style 9. Its light resource is named style_9_light, while its dark one is
        // style9_dark.
        3 -> {
            val isDark = p1 as Boolean
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as ComposerImpl).changed(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style9_dark
                } else {
                    R.drawable.style_9_light
                }
                val sliderModifier: Modifier = Modifier.fillMaxSize()
                val composerImpl = composer as ComposerImpl
                val colorPainter = RectangleShape
                val modifier = sliderModifier.background((composerImpl.consume(LocalColorScheme) as ColorScheme).surfaceVariant, colorPainter)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val outerComposed = ModifierChain.chain(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeKeys.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, outerComposed)
                val sliderColors = ContentScale.Fit
                Forwarders.image(Forwarders.painter(composer, drawableId), "Style 9 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.endNode()
            }
            Unit
        }
        // Kind 4 is the Done label. p1 is never read, so no change bits are checked for it and
        // only the 1 and 16 bits decide skipping.
        4 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // 0x11 keeps the 1 and 16 bits. 16 alone lets a skipping composer skip; 0 or 17 always
            // draws the text.
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // Every styling argument here is null, zero or false, so this call sets no colour,
                // size or style of its own.
                TextComposable.show("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
            }
            Unit
        }
        // Kind 5 is the Cancel label, handled exactly like kind 4 apart from its text.
        5 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // Same empty styling as the Done label, so the two buttons look alike.
                TextComposable.show("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070)
            }
            Unit
        }
        // Kind 6 is the card placeholder: a centered node that fills its parent and holds one line
        // of text, with no background or image.
        6 -> {
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            // Like the button labels, this branch ignores p1 and decides skipping from the 1 and
            // 16 bits alone.
            if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // Here fillMaxSize is the node's only modifier, without the surfaceVariant
                // background the sliders add.
                val fillModifier: Modifier = Modifier.fillMaxSize()
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val composerImpl = composer as ComposerImpl
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                // As in the slider kinds, the node gets the chained form of the modifier.
                val outerComposed = ModifierChain.chain(composer, fillModifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeKeys.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, outerComposed)
                // The text takes the theme's bodyLarge style, read through consume so it follows
                // LocalTypography.
                val textStyle = (composerImpl.consume(LocalTypography) as Typography).bodyLarge
                // The text colour is onSurfaceVariant's packed value converted to Long, so it
                // tracks the current colour scheme.
                TextComposable.show("✨ More coming ", null, (composerImpl.consume(LocalColorScheme) as ColorScheme).onSurfaceVariant.value.toLong(), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530)
                // Closes the card node after its single text child.
                composerImpl.endNode()
            }
            Unit
        }
        // Kind 7 draws style 1, with the same node and image sequence as kind 0.
        7 -> {
            val isDark = p1 as Boolean
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as ComposerImpl).changed(isDark)) 4 else 2
            }
            // The skip test again needs the masked value to be exactly 18.
            if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style1_dark
                } else {
                    R.drawable.style1_light
                }
                val sliderModifier: Modifier = Modifier.fillMaxSize()
                val composerImpl = composer as ComposerImpl
                val colorPainter = RectangleShape
                val modifier = sliderModifier.background((composerImpl.consume(LocalColorScheme) as ColorScheme).surfaceVariant, colorPainter)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val outerComposed = ModifierChain.chain(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeKeys.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, outerComposed)
                val sliderColors = ContentScale.Fit
                Forwarders.image(Forwarders.painter(composer, drawableId), "Style 1 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.endNode()
            }
            Unit
        }
        // Kind 8 draws style 2.
        8 -> {
            val isDark = p1 as Boolean
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as ComposerImpl).changed(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style2_dark
                } else {
                    R.drawable.style2_light
                }
                val sliderModifier: Modifier = Modifier.fillMaxSize()
                val composerImpl = composer as ComposerImpl
                val colorPainter = RectangleShape
                val modifier = sliderModifier.background((composerImpl.consume(LocalColorScheme) as ColorScheme).surfaceVariant, colorPainter)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val outerComposed = ModifierChain.chain(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeKeys.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, outerComposed)
                val sliderColors = ContentScale.Fit
                // Fit keeps the whole style 2 drawable visible inside the node.
                Forwarders.image(Forwarders.painter(composer, drawableId), "Style 2 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.endNode()
            }
            Unit
        }
        // Kind 9 draws style 3.
        9 -> {
            val isDark = p1 as Boolean
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as ComposerImpl).changed(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                // Light or dark style 3 resource, chosen by the Boolean in p1.
                val drawableId = if (isDark) {
                    R.drawable.style3_dark
                } else {
                    R.drawable.style3_light
                }
                val sliderModifier: Modifier = Modifier.fillMaxSize()
                val composerImpl = composer as ComposerImpl
                val colorPainter = RectangleShape
                val modifier = sliderModifier.background((composerImpl.consume(LocalColorScheme) as ColorScheme).surfaceVariant, colorPainter)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val outerComposed = ModifierChain.chain(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeKeys.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, outerComposed)
                val sliderColors = ContentScale.Fit
                Forwarders.image(Forwarders.painter(composer, drawableId), "Style 3 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.endNode()
            }
            Unit
        }
        // Kind 10 draws style 4.
        10 -> {
            val isDark = p1 as Boolean
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as ComposerImpl).changed(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style4_dark
                } else {
                    R.drawable.style4_light
                }
                val sliderModifier: Modifier = Modifier.fillMaxSize()
                val composerImpl = composer as ComposerImpl
                val colorPainter = RectangleShape
                val modifier = sliderModifier.background((composerImpl.consume(LocalColorScheme) as ColorScheme).surfaceVariant, colorPainter)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val outerComposed = ModifierChain.chain(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeKeys.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, outerComposed)
                // Style 4 is the only preview that uses ContentScale.Crop instead of ContentScale.Fit for the slider
                // colors.
                val sliderColors = ContentScale.Crop
                // With Crop the drawable covers the node completely and any part beyond its bounds
                // is cut off. Fit would leave the whole drawable visible with possible empty
                // bands.
                Forwarders.image(Forwarders.painter(composer, drawableId), "Style 4 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.endNode()
            }
            Unit
        }
        else -> {
            // Every kind not matched above lands here and draws style 5. That includes 11, and
            // also any number outside 0 to 11.
            val isDark = p1 as Boolean
            val composer = p2 as Composer
            var changed = (p3 as Number).toInt()
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as ComposerImpl).changed(isDark)) 4 else 2
            }
            if ((changed and 0x13) == 18 && (composer as ComposerImpl).skipping) {
                composer.skipToGroupEnd()
            } else {
                val drawableId = if (isDark) {
                    R.drawable.style5_dark
                } else {
                    R.drawable.style5_light
                }
                val sliderModifier: Modifier = Modifier.fillMaxSize()
                val composerImpl = composer as ComposerImpl
                val colorPainter = RectangleShape
                val modifier = sliderModifier.background((composerImpl.consume(LocalColorScheme) as ColorScheme).surfaceVariant, colorPainter)
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                val compositeKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap
                val outerComposed = ModifierChain.chain(composer, modifier)
                val nodeFactory = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetMeasurePolicy, composer, measurePolicy)
                ComposeNodeUpdater.set(ComposeUiNode.SetResolvedCompositionLocals, composer, localMap)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    NodeKeys.applyKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                ComposeNodeUpdater.set(ComposeUiNode.SetModifier, composer, outerComposed)
                val sliderColors = ContentScale.Fit
                // Style 5 uses Fit like every other slider except style 4.
                Forwarders.image(Forwarders.painter(composer, drawableId), "Style 5 volume slider", sliderModifier, null, sliderColors, 0f, null, composer, 0x6180, 0x68)
                composerImpl.endNode()
            }
            Unit
        }
    }

    /**
     * The index order does not follow the style numbers: 0 to 3 are styles 6 to 9; 4, 5 and 6 are
     * Done, Cancel and the card; 7 to 10 are styles 1 to 4; and 11 is style 5. A new kind needs
     * both a branch in invoke and a constant here, or it will draw style 5.
     */
    companion object {
        @JvmField
        val STYLE6_SLIDER = VolumeStyleLambda(0)
        @JvmField
        val STYLE7_SLIDER = VolumeStyleLambda(1)
        @JvmField
        val STYLE8_SLIDER = VolumeStyleLambda(2)
        @JvmField
        val STYLE9_SLIDER = VolumeStyleLambda(3)
        /**
         * Callers of this instance may pass any first argument, because the Done branch never
         * reads it.
         */
        @JvmField
        val DONE_BUTTON = VolumeStyleLambda(4)
        @JvmField
        val CANCEL_BUTTON = VolumeStyleLambda(5)
        /**
         * The card instance also ignores its first argument.
         */
        @JvmField
        val MORE_CARD = VolumeStyleLambda(6)
        @JvmField
        val STYLE1_SLIDER = VolumeStyleLambda(7)
        @JvmField
        val STYLE2_SLIDER = VolumeStyleLambda(8)
        @JvmField
        val STYLE3_SLIDER = VolumeStyleLambda(9)
        @JvmField
        val STYLE4_SLIDER = VolumeStyleLambda(10)
        /**
         * 11 has no branch of its own and reaches invoke's else branch.
         */
        @JvmField
        val STYLE5_SLIDER = VolumeStyleLambda(11)
    }
}
