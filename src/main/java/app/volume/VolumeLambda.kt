/*
 * Runs one of many unrelated small deferred actions behind a single Function0, and the integer
 * case index picks the action each time it is invoked. A receiver and one captured value supply
 * every input, and each case casts those two untyped values to the types it needs. Whoever creates
 * an instance must pair the index with matching objects, or the cast throws ClassCastException.
 * The cases cover lazy list and grid item providers, saveable item state, serialization
 * descriptors and JSON name maps, a rewarded-ad or retry purchase flow, expanding and collapsing
 * an overlay window, and a composition slot-table search. Instances hold only their three vals, so
 * any state a case changes lives in the receiver or the captured object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package app.volume

import android.content.Context
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.WindowManager

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import animation.MotionSpec

import builders.IndexedBuilder

import callbacks.IndexedListener

import channels.ValueSink

import androidx.collection.ScatterSet

import kotlinx.serialization.descriptors.buildSerialDescriptor
import app.util.AppParts
import app.ads2.RewardedAdCallback
import com.galberia.volumestyle.MainActivity

import app.style.StyleSettings
import app.style.Side

import androidx.navigation.NavHostController

import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi

import events.EventPayload

import gesture.AnchoredValue

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale

import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.Json

import jsonnames.JsonNameChecks

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import lazygrid.GridItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridState
import lazygrid.IndexedCallback

import lazylayout.ItemStateHolder
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState

import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import modifiers.OutlineNode

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.currentValueOf

import overlay.OverlayBounds
import overlay.ReadConfigBlock
import app.controls.VolumeOverlayManager

import androidx.compose.ui.platform.LocalDensity

import purchase.PurchaseViewModel
import purchase.RetryBlock

import androidx.compose.ui.text.AnnotatedString

import runtime.GroupLayout
import runtime.ReadRecorder
import androidx.compose.runtime.State
import runtime.ValueHolder
import androidx.compose.runtime.MutableState

import saveable.StateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import serialimpl.EnumSerializerImpl

import serializers.DescriptorBuilderBlock
import kotlinx.serialization.SealedClassSerializer

import sourceinfo.SourceInfoReader

import startup.OpenPaywallBlock

import text.TransformScope
import text.TransformableValue

import tooling.CompositionInspector
import tooling.SlotLocation

/**
 * Runs one of several small deferred actions, selected by [caseIndex].
 */
class VolumeLambda(
    val receiver: Any?,
    val caseIndex: Int,
    val capture: Any?,
) : Function0<Any?> {
    /**
     * The action is chosen from caseIndex on every call and nothing is cached, so invoking twice
     * repeats the work.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Reads the interval content from the state at invoke time and pairs it with a
        // key-to-index map limited to the list state's current nearest range, so the provider
        // reflects the latest content and scroll window.
        0 -> run {
            val value = ((receiver as State<*>).value) as LazyListIntervalContent
            val state = capture as LazyListState
            val range = state.nearestRange
            ListItemProvider(state, value, NearestRangeKeyIndexMap(range, value))
        }

        1 -> run {
            // The item state holder starts with no restored values. It gets the registry from the
            // receiver and the holder from the capture.
            val value = emptyMap<Any?, Any?>()
            ItemStateHolder(receiver as SaveableStateRegistry, value, capture as StateHolder)
        }

        // Creates an anchored value from the receiver's motion spec and the captured function,
        // with 0 as its first argument.
        2 -> AnchoredValue(0, receiver as MotionSpec, capture as (Any?) -> Any?)

        // Grid counterpart of case 0: the same steps with grid interval content and grid state.
        3 -> run {
            val value = ((receiver as State<*>).value) as LazyGridIntervalContent
            val state = capture as LazyGridState
            val range = state.nearestRange
            GridItemProvider(state, value, NearestRangeKeyIndexMap(range, value))
        }

        4 -> run {
            val activity = receiver as MainActivity
            // Launches the paywall-opening block in the activity's lifecycle scope, so it is
            // cancelled with that lifecycle. This case returns Unit at once without waiting for
            // the block.
            activity.lifecycleScope.launch(block = OpenPaywallBlock(capture as NavHostController, null))
            Unit
        }

        5 -> run {
            // A null receiver skips everything and yields the captured text. Otherwise the current
            // value runs through every transform in list order, each one mutating a single shared
            // scope, and the final scope value is written back to current.
            val value = (receiver as TransformableValue?)?.let { outer ->
                val middleware = outer.transforms
                // With no transforms, the current value is kept and simply written back to itself.
                if (middleware.isEmpty()) {
                    outer.current
                } else {
                    val interceptor = TransformScope(outer.current)
                    var index = 0
                    val size = middleware.size
                    // The loop uses a size read once, so a transform that changes the list length
                    // during the loop is not picked up.
                    while (index < size) {
                        (middleware[index] as (TransformScope) -> Any?).invoke(interceptor)
                        index++
                    }
                    interceptor.value
                }.also { interactor ->
                    outer.current = interactor
                }
            }
            // The captured text is also returned when the transformed value comes out null.
            value ?: (capture as AnnotatedString)
        }

        6 -> run {
            val manager = receiver as VolumeOverlayManager
            // Any running collect job is cancelled before the expanded flag flips; a null job is
            // skipped.
            manager.collectJob?.cancel(null)
            val isExpandedFlow = manager.isExpanded
            // The flag is flipped first, and targetExpanded is the state the window is laid out
            // for below.
            val targetExpanded = !isExpandedFlow.value
            isExpandedFlow.value = targetExpanded
            // computeBounds supplies the x and y used when expanding. It is computed on collapse
            // too, where its result goes unused.
            val drawerState = manager.computeBounds(capture as StyleSettings, true, true)
            val view = manager.overlayView
            val params = view?.layoutParams as? WindowManager.LayoutParams
            // Without an overlay view, or with layout params of another type, nothing is laid out,
            // although the flag has already flipped.
            if (params != null) {
                // On expand, the current size and position are saved so collapse can restore them.
                // The window then fills the display width and height and is placed at the computed
                // x and y from the top-left corner.
                if (targetExpanded) {
                    manager.savedBounds = OverlayBounds(params.width, params.height, params.x, params.y)
                    val displayMetrics = manager.context.resources.displayMetrics
                    params.width = displayMetrics.widthPixels
                    params.height = displayMetrics.heightPixels
                    params.x = drawerState.x
                    params.y = drawerState.y
                    params.gravity = Gravity.TOP or Gravity.START
                } else {
                    // Collapsing with no saved bounds leaves params unchanged, but they are still
                    // reapplied below.
                    val stored = manager.savedBounds
                    if (stored != null) {
                        params.width = stored.width
                        params.height = stored.height
                        params.x = stored.x
                        params.y = stored.y
                        val storedCollectJob = ReadConfigBlock(manager, null)
                        // runBlocking waits on the calling thread until the config block returns.
                        // Its side picks the edge the restored window hugs: LEFT gives TOP or
                        // START, and any other side gives TOP or END.
                        val isLeftSide = runBlocking(EmptyCoroutineContext, storedCollectJob).side == Side.LEFT
                        params.gravity = if (isLeftSide) {
                            Gravity.TOP or Gravity.START
                        } else {
                            Gravity.TOP or Gravity.END
                        }
                    }
                }
                // Layout errors are logged and swallowed, so a failed update leaves the flag
                // toggled and the window as it was.
                try {
                    manager.windowManager.updateViewLayout(manager.overlayView, params)
                } catch (e: Exception) {
                    Log.e("VolumeOverlayManager", "Error updating window layout for expand/collapse", e)
                }
            }
            Unit
        }

        // Stores whether the app may currently draw overlays, read fresh each time this runs.
        7 -> run {
            (capture as MutableState<Any?>).value = Settings.canDrawOverlays(receiver as Context)
            Unit
        }

        8 -> run {
            // Passes the captured payload to the receiver function and discards its result.
            val onPartialSuccess = capture as EventPayload
            (receiver as (EventPayload) -> Any?).invoke(onPartialSuccess)
            Unit
        }

        9 -> run {
            val snapshot = receiver as ScatterSet<Any?>
            val keys = snapshot.elements
            val metadata = snapshot.metadata
            // Each metadata word covers 8 slots; a byte below 0x80 marks an occupied slot.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var state = metadata[i]
                    // A word for which this masked test equals the mask is skipped whole, with
                    // none of its slots visited.
                    if ((state.inv() shl 7 and state and -9187201950435737472L) != -9187201950435737472L) {
                        // shift is 8 for every word before lastIndex and 7 for the last one. At i
                        // = 5 with lastIndex 6, (5 - 6).inv() is 0 and 0 ushr 31 is 0. At i = 6,
                        // (0).inv() is -1 and -1 ushr 31 is 1.
                        val shift = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until shift) {
                            // The low byte is the current slot's marker, and each step shifts the
                            // word right by 8 to bring down the next slot. Slot j of word i is
                            // element i * 8 + j; for example, word 2 slot 3 is element 19.
                            if ((0xFFL and state) < 128L) {
                                val element = keys[(i shl 3) + j]
                                val collector = capture as ReadRecorder
                                collector.record(element)
                            }
                            state = state shr 8
                        }
                        // Only the last word has a shift below 8, so this break ends the scan
                        // after that word. If the last word was skipped whole, the scan ends at
                        // the i == lastIndex check instead.
                        if (shift != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            Unit
        }

        // Builds a sealed polymorphic descriptor named by the receiver string, with no type
        // parameters. The builder block fills it from the captured sealed serializer.
        10 -> buildSerialDescriptor(
            receiver as String,
            PolymorphicKind.SEALED,
            *emptyArray<SerialDescriptor>(),
            builder = DescriptorBuilderBlock(capture as SealedClassSerializer<*>, 0),
        )

        11 -> run {
            val onTransactFailed = capture as PurchaseViewModel
            // The rewarded ad is shown only when one is loaded and the context resolves to an
            // activity. Its listener wraps a callback built over the view model.
            val continueToAd = IndexedCallback(12, onTransactFailed)
            val context = receiver as Context
            val activity = AppParts.findActivity(context)
            val ad = AppParts.rewardedAd
            if (ad != null && activity != null) {
                // A new full-screen content callback is attached before each show.
                ad.fullScreenContentCallback = RewardedAdCallback(context)
                ad.show(activity, IndexedListener(18, continueToAd))
            } else {
                // Without an ad or an activity, the view model's retry block is launched in its
                // scope with 1L as its first argument.
                onTransactFailed.viewModelScope.launch(block = RetryBlock(1L, onTransactFailed, null))
            }
            Unit
        }

        // Prefers the serializer's overridden descriptor. Only when there is none does it build an
        // enum descriptor named by the captured string, adding each constant's name in declaration
        // order with none marked optional.
        12 -> run {
            val rotationLevel = receiver as EnumSerializerImpl
            var descriptor: PluginGeneratedSerialDescriptor? = rotationLevel.overriddenDescriptor as EnumDescriptor?
            if (descriptor == null) {
                val values = rotationLevel.values as Array<Enum<*>>
                val result = EnumDescriptor(capture as String, values.size)
                for (element in values) {
                    result.addElement(element.name, false)
                }
                descriptor = result
            }
            descriptor
        }

        // Builds an enum-kind descriptor named by the receiver, with no type parameters, and lets
        // the indexed builder fill its elements from the captured serializer.
        13 -> run {
            val shipping = SerialKind.ENUM
            buildSerialDescriptor(receiver as String, shipping, *emptyArray<SerialDescriptor>(), builder = IndexedBuilder(19, capture as EnumSerializerImpl))
        }

        // Returns an empty list when source info is off or the captured value is not found.
        // Otherwise it returns the path to the match plus the host's extra groups.
        14 -> run {
            val item = (receiver as CompositionInspector).host
            var groups: Collection<Any?> = emptyList()
            if (item.sourceInfoEnabled) {
                val table = item.slotTable
                // Find the first group whose node or one of whose slots holds the captured value.
                val reader = table.openReader()
                var found: SlotLocation? = null
                try {
                    // Groups are scanned in index order, and a group's node is checked before its
                    // slots. A match inside a ValueHolder also counts, and every comparison is by
                    // identity, not equality.
                    var group = 0
                    search@ while (group < table.groupsSize) {
                        if (reader.isNode(group)) {
                            val node = reader.node(group)
                            if (node === capture || (node as? ValueHolder)?.value === capture) {
                                found = SlotLocation(group, null)
                                break
                            }
                        }
                        val groupData = reader.groups
                        val slotStart = GroupLayout.slotAnchor(groupData, group)
                        val next = group + 1
                        // The slot count is a start value read from the following group's entry,
                        // or the reader's total slot count for the last group, minus this group's
                        // slot anchor.
                        val slotCount = (if (next < reader.groupsSize) groupData[next * 5 + 4] else reader.slotsSize) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.groupSlot(group, slot)
                            if (value === capture || (value as? ValueHolder)?.value === capture) {
                                found = SlotLocation(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed even if the search throws. A second reader is opened
                    // afterwards for the path lookup.
                    reader.close()
                }
                if (found != null) {
                    // sourceInfoEnabled is checked again before the path lookup; if it were off,
                    // the result would hold only the extra groups.
                    if (item.sourceInfoEnabled) {
                        val foundReader = table.openReader()
                        try {
                            groups = SourceInfoReader.findPath(foundReader, found.group, found.slot)
                        } finally {
                            foundReader.close()
                        }
                    }
                    // The host's extra groups are appended after the found path.
                    groups = groups + item.extraGroups()
                }
            }
            groups
        }

        15 -> run {
            // Maps every element name and alternative name to its element index.
            val builder = LinkedHashMap<Any?, Any?>()
            val map: Map<Any?, Any?> = builder
            // The captured Json instance supplies the configuration. Names are lowercased with the
            // root locale only when case-insensitive enum decoding is on and the descriptor is an
            // enum.
            val adapterContext = capture as Json
            val result = adapterContext.configuration
            val settings = result.decodeEnumsCaseInsensitive
            val kind = receiver as SerialDescriptor
            val lowerCaseNames = settings && kind.kind == SerialKind.ENUM
            // Names are verified before any are added to the map.
            JsonNameChecks.verifyNames(kind, adapterContext)
            for (i in 0 until kind.elementsCount) {
                val annotationsAtIndex = kind.getElementAnnotations(i)
                val names = ArrayList<Any?>()
                for (annotationAtIndex in annotationsAtIndex) {
                    if (annotationAtIndex is JsonNames) {
                        names.add(annotationAtIndex)
                    }
                }
                // Aliases are used only when the element has exactly one JsonNames annotation;
                // none or several give no aliases.
                val serialName = (if (names.size == 1) names[0] else null) as JsonNames?
                val aliases = serialName?.names
                if (aliases != null) {
                    for (name in aliases) {
                        val key = if (lowerCaseNames) name.lowercase(Locale.ROOT) else name
                        JsonNameChecks.putName(builder, kind, key, i)
                    }
                }
                // The element's own name is added only in lowercase mode. Example: enum element 0
                // named Red, with JsonNames r and Crimson and case-insensitive decoding, yields
                // keys r, crimson and red, all mapping to 0.
                val elementName = if (lowerCaseNames) kind.getElementName(i).lowercase(Locale.ROOT) else null
                if (elementName != null) {
                    JsonNameChecks.putName(builder, kind, elementName, i)
                }
            }
            // An empty result is replaced by the standard empty map.
            if (map.isEmpty()) emptyMap<Any?, Any?>() else map
        }

        // Hands the captured value to the receiver's sink.
        16 -> run {
            (receiver as ValueSink).deliver(capture)
            Unit
        }

        17 -> run {
            val collectJob = receiver as OutlineNode
            val androidStroke = collectJob.shape
            val outline = capture as ContentDrawScope
            // Recomputes and caches the node's outline from its shape, using the draw scope's size
            // and layout direction and passing the scope as density.
            collectJob.cachedOutline = androidStroke.createOutline(
                outline.size,
                outline.layoutDirection,
                outline,
            )
            Unit
        }

        else -> run {
            // Every caseIndex not listed above lands here. It reads the current LocalDensity from
            // the captured modifier node and stores it in the receiver's object ref.
            val value = (capture as CompositionLocalConsumerModifierNode).currentValueOf(LocalDensity)
            (receiver as Ref.ObjectRef<Any?>).element = value
            Unit
        }
    }
}
