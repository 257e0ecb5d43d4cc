package app.ui.util

import activity.BackDispatcher
import activity.BackOwner
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.LocaleList
import android.os.Parcel
import android.os.Parcelable
import android.os.Trace
import android.text.Spannable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LocaleSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.c_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import animation.AnimatedFloat
import animation.Animations
import animation.CallbackLambda
import animation.Easings
import animation.RepeatStyle
import backpress.BackCallback
import cards.CardShapes
import collections.CollectionUtils
import com.google.android.gms.internal.ads.dn
import com.google.android.gms.internal.ads.y2
import com.google.android.gms.internal.measurement.X1_2
import com.galberia.volumestyle.R
import components.Component
import components.Dependency
import composeutil.ComposeSupport
import controls.ControlLayouts
import coroutines.CancellableWaiter
import coroutines.Scope
import corners.CornerShapes
import decay.SplineDecay
import ext.Extensions
import factories.ContextFactory
import factories.InstanceFactory
import functions.Action0
import functions.Action1
import functions.Action2
import gestures.StaticGestureHandler
import gestures.ValueSemanticsLambda
import gestures.WaveGestureHandler
import gestures.WaveRestart
import graphics.ColorUtils
import graphics.Colors
import graphics.SolidFill
import grid.CellLayout
import grid.ColumnCells
import grid.GridContentRestart
import grid.GridScrollState
import grid.GridStates
import grid.SlotsProvider
import gridwrap.VerticalGridRestart
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import lambdas.ComposableContent
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.EffectRestart
import layout.GridSlotsLambda
import layout.HorizontalSpacing
import layout.LifecycleEffectLambda
import layout.NoOpAction
import layout.Padding
import layout.PaddingImpl
import layout.RowPolicies
import layout.StartSpacing
import layout.VerticalSpacing
import libversion.LibraryVersion
import lifecycleowner.LifecycleLocals
import lifecyclewait.StartedObserver
import locale.AppLocale
import locale.LocaleGroup
import locals.UiLocals
import material.Cards
import material.IconViews
import material.Palette
import material.Scaffolds
import material.ThemeLocals
import modifiers.ModifierMaterializer
import navdest.ScreenDestinationBuilder
import navdest.ScreenNavigator
import navgraph.GraphBuilder
import navgraph.NavigatorRegistry
import node.NodeSetters
import options.OptionListContent
import pager.PagerLayoutInfo
import panels.PresetItemContent
import panels.PresetItemRestart
import panels.SettingsRestart
import panels.SliderCardContent
import paths.PathBuilder
import pointer.PointerInputs
import pooling.PoolingListenerHolder
import ranges.FloatRange
import runtime.ComposeOps
import runtime.ComposerDefaults
import runtime.FloatState
import runtime.MutableValue
import runtime.UiComposer
import runtime.UiComposerImpl
import safeparcel.ParcelException
import saveable.Saveables
import scroll.DefaultFling
import scroll.Fling
import scroll.ScrollOrientation
import screens.OptionListRestart
import scrolling.OverscrollSpec
import scrolling.Overscrolls
import scrolling.ScrollPosition
import semantics.Role
import semantics.SemanticsAction
import semantics.SemanticsActionKeys
import semantics.SemanticsKey
import semantics.SemanticsModifiers
import semantics.SemanticsNodeEntry
import serialization.ValueSerializer
import serializers.ListOfSerializer
import serializers.MapOfSerializer
import serializers.NullableWrapper
import settings.Placement
import settings.Preset
import settings.Presets
import slider.DragHandler
import slider.LabelSliderRestart
import slider.SliderRestart
import slider.SyncValueEffect
import slider.TrackDrawer
import slider.VolumeChangeHandler
import strings.StringHelpers
import support.CanvasLayout
import support.ClassRefs
import text.AnnotatedText
import text.ChoiceLambda
import theme.ThemeSupport
import toolbar.BackBarLambda
import toolbar.BackRestart
import toolbar.FloatStateContent
import toolbar.PresetContentLambda
import toolbar.SliderCardRestart
import translation.TranslationHelper
import translation.TranslationManager
import ui.Alignments
import ui.EmptyModifier
import ui.UiModifier
import units.DensityScope
import units.TextUnitKind
import units.TextUnits
import unnamed.LevelIndicatorRestart
import vector.VectorDefaults
import vector.VectorIcon
import vector.VectorIconBuilder
import versioning.VersionSource
import volume.SliderStyle
import volume.StreamType
import volume.VolumeState

object NotificationRow {

    @JvmField
    var infoIcon: VectorIcon? = null

    @JvmField
    var secondaryIcon: VectorIcon? = null

    @JvmField
    var tertiaryIcon: VectorIcon? = null

    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val size = readHeaderSize(parcel, header)
        // The position is taken after readHeaderSize because the long form consumes an extra int.
        // The field body starts here and is exactly size bytes long.
        val dataPosition = parcel.dataPosition()
        // A zero size marks an absent field and yields null without reading any further.
        if (size == 0) {
            return null
        }
        val values = parcel.createTypedArray(creator)
        // Seeking to the recorded end skips bytes the creator left unread and undoes any read past
        // the field, so the next header is found either way.
        parcel.setDataPosition(dataPosition + size)
        return values
    }

    @JvmStatic
    fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
        val size = readHeaderSize(parcel, header)
        // Same framing as readTypedArray: the body starts here and is skipped by size afterwards.
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(dataPosition + size)
        return values
    }

    @JvmStatic
    fun applyTranslatedText(manager: TranslationManager, responses: LongSparseArray<*>) {
        // Entries are walked by index. A missing response, text value, node, action or callback
        // skips only that entry, and the loop continues.
        val size = responses.size()
        for (index in 0 until size) {
            val virtualId = responses.keyAt(index)
            val response = responses.get(virtualId) as ViewTranslationResponse?
            if (response != null) {
                val value: TranslationResponseValue? = TranslationHelper.textValue(response)
                if (value != null) {
                    val text = value.text
                    if (text != null) {
                        // The sparse-array key is the virtual view id, narrowed to Int to find the
                        // semantics node.
                        val entry = manager.currentNodes().nodeAt(virtualId.toInt()) as SemanticsNodeEntry?
                        if (entry != null) {
                            val node = entry.node
                            if (node != null) {
                                val key: SemanticsKey = SemanticsActionKeys.setTextSubstitution
                                val action = node.config.props.lookup(key) as SemanticsAction?
                                if (action != null) {
                                    val callback = action.action as Action1?
                                    if (callback != null) {
                                        // The translated text reaches the node through its
                                        // text-substitution action, built from the value's
                                        // toString().
                                        callback.invoke(AnnotatedText(text.toString(), 0))
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @JvmStatic
    fun ensureAtEnd(parcel: Parcel, end: Int) {
        // Short reads fail here as well as long ones, because the position must equal end exactly.
        if (parcel.dataPosition() != end) {
            throw ParcelException(StringHelpers.withNumber(end, "Overread allowed size end="), parcel)
        }
    }

    @JvmStatic
    fun sameValue(first: Int, second: Int): Boolean {
        return first == second
    }

    @JvmStatic
    fun contextVersionComponent(name: String?, source: VersionSource?): Component {
        val builder: dn = Component.builder(LibraryVersion::class.java)
        builder.c = 1
        // ContextFactory needs a Context, so one is declared as a required dependency.
        builder.a(Dependency.required(Context::class.java))
        builder.f = ContextFactory(name, 7, source)
        return builder.b()
    }

    @JvmStatic
    fun filledInfoIcon(): VectorIcon {
        val cached = infoIcon
        // The icon is built once and cached in infoIcon, and later calls return the same instance.
        if (cached != null) {
            return cached
        }
        val builder = VectorIconBuilder("Filled.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
        val fillType = VectorDefaults.fillType
        val fill = SolidFill(Colors.black)
        val path = PathBuilder(4)
        // The outer circle has radius 10 and is centred at (12, 12) in the 24 × 24 viewport.
        path.moveTo(12.0f, 2.0f)
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
        path.close()
        // The bar spans x 11 to 13 and y 11 to 17. It is traced opposite to the circle, so a
        // non-zero fill rule leaves it as a hole.
        path.moveTo(13.0f, 17.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-6.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(6.0f)
        path.close()
        // The dot spans x 11 to 13 and y 7 to 9 and is traced the same way as the bar.
        path.moveTo(13.0f, 9.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(11.0f, 7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        VectorIconBuilder.addPathDefault(builder, path.nodes, fill, 2)
        val icon = builder.build()
        infoIcon = icon
        return icon
    }

    // The viewport size packs width in the high and height in the low 32 bits.
    @JvmStatic
    fun mainAxisViewportSize(layoutInfo: PagerLayoutInfo): Int {
        // Example: width 1080 and height 2400 pack as (1080 shl 32) or 2400. Vertical returns 2400
        // and horizontal returns 1080.
        return (if (layoutInfo.orientation == ScrollOrientation.Vertical) layoutInfo.viewportSize() and 0xffffffffL
        else layoutInfo.viewportSize() shr 32).toInt()
    }

    @JvmStatic
    fun nullableSerializer(serializer: ValueSerializer): ValueSerializer {
        // Serializers that are already nullable are returned as is, so wrapping never nests.
        return if (!serializer.getDescriptor().isNullable()) NullableWrapper(serializer) else serializer
    }

    @JvmStatic
    fun poolingListenerHolder(view: View): PoolingListenerHolder {
        // Each view gets one holder, kept in its tag, and later calls return that same instance.
        var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingListenerHolder?
        if (holder == null) {
            holder = PoolingListenerHolder()
            view.setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        return holder
    }

    @JvmStatic
    fun messagingPreferences(context: Context): SharedPreferences {
        val applicationContext = context.applicationContext
        // The application context is preferred, and context is used only when applicationContext
        // is null. Mode 0 is MODE_PRIVATE.
        return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
    }

    @JvmStatic
    fun doubleToSp(value: Double): Long {
        // 4294967296L is 1L shl 32, the kind that toPixels and setFontSizeSpan convert through the
        // density. The double is narrowed to Float first, so it keeps only float precision.
        return packTextUnit(value.toFloat(), 4294967296L)
    }

    @JvmStatic
    fun intToSp(value: Int): Long {
        return packTextUnit(value.toFloat(), 4294967296L)
    }

    @JvmStatic
    fun buildRoomTriggerName(tableName: String, triggerType: String): String {
        // Example: tableName "users" with triggerType "INSERT" gives
        // `room_table_modification_trigger_users_INSERT`. The backticks are kept so the name can
        // be used as a quoted SQL identifier.
        return "`room_table_modification_trigger_${tableName}_${triggerType}`"
    }

    // The unit type sits in the high bits, the raw float bits in the low 32 bits.
    @JvmStatic
    fun packTextUnit(value: Float, type: Long): Long {
        // The mask is needed because toRawBits().toLong() sign-extends. -1f has bits 0xBF800000
        // and would become 0xFFFFFFFFBF800000, overwriting the type bits. Example: 16f with type
        // 1L shl 32 packs to 0x141800000.
        val packed = type or (value.toRawBits().toLong() and 0xffffffffL)
        val kinds = TextUnits.kinds
        return packed
    }

    @JvmStatic
    fun readBoolean(parcel: Parcel, header: Int): Boolean {
        // The size must be exactly 4 bytes. Any nonzero int counts as true.
        enforceSizeMatch(parcel, header, 4)
        return parcel.readInt() != 0
    }

    @JvmStatic
    fun readBinder(parcel: Parcel, header: Int): IBinder? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val binder = parcel.readStrongBinder()
        parcel.setDataPosition(dataPosition + size)
        return binder
    }

    @JvmStatic
    fun readInt(parcel: Parcel, header: Int): Int {
        enforceSizeMatch(parcel, header, 4)
        return parcel.readInt()
    }

    @JvmStatic
    fun readLong(parcel: Parcel, header: Int): Long {
        enforceSizeMatch(parcel, header, 8)
        return parcel.readLong()
    }

    // The size is kept in the upper 16 bits unless they hold the marker for a following int.
    @JvmStatic
    fun readHeaderSize(parcel: Parcel, header: Int): Int {
        // Example: a header of 0x00080003 gives size 8 with no further read. Only an upper half of
        // exactly 0xffff (-65536 after masking) switches to the long form.
        if ((header and 0xffff.inv()) != -65536) {
            // toChar().code reads the upper 16 bits as unsigned, so sizes range from 0 to 65535. A
            // header of 0xfffe0001 gives 65534, not a negative number.
            return (header shr 16).toChar().code
        }
        // This consumes four more bytes, so callers take dataPosition only after calling here.
        return parcel.readInt()
    }

    @JvmStatic
    fun rememberScrollPosition(composer: UiComposer): ScrollPosition {
        val inputs = arrayOfNulls<Any>(0)
        val saver = ScrollPosition.saver
        val impl = composer as UiComposerImpl
        val changed = impl.changedInt(0)
        var current = impl.rememberedValue()
        if (changed || current === ComposerDefaults.empty) {
            current = Action0 { ScrollPosition(0) }
            impl.updateRememberedValue(current)
        }
        return Saveables.rememberSaved(inputs, saver, current as Action0, impl, 0) as ScrollPosition
    }

    // With non-linear font scaling the sp size is mapped through the scaled base value.
    @JvmStatic
    fun toPixels(textUnit: Long, base: Float, density: DensityScope): Float {
        val kind = TextUnits.kindOf(textUnit)
        val factor: Float
        // Kind 1L shl 32 goes through the density, and kind 2L shl 32 is a multiplier of base. Any
        // other kind yields NaN.
        if (TextUnitKind.same(kind, 4294967296L)) {
            // The negated form sends a NaN fontScale down the linear path too. A scale of exactly
            // 1.05 is still converted linearly.
            if (!(density.fontScale > 1.05)) {
                return density.textUnitToPx(textUnit)
            }
            val scaled = density.dpToSp(base)
            // factor compares the requested size with base expressed in the same unit. Example: if
            // textUnit holds 20 and dpToSp(base) holds 10, the result is 2 × base.
            factor = TextUnits.valueOf(textUnit) / TextUnits.valueOf(scaled)
        } else {
            if (!TextUnitKind.same(kind, 8589934592L)) {
                return Float.NaN
            }
            // Example: a value of 1.5 with base 16 gives 24.
            factor = TextUnits.valueOf(textUnit)
        }
        return factor * base
    }

    @JvmStatic
    fun roundDouble(value: Double): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // The clamp must come first: Math.round(3.0E9) is 3000000000L, and toInt() would wrap that
        // to -1294967296. Math.round rounds halves up, so 2.5 gives 3 and -2.5 gives -2.
        return if (value > 2.147483647E9) Int.MAX_VALUE
        else if (value < -2.147483648E9) Int.MIN_VALUE
        else Math.round(value).toInt()
    }

    @JvmStatic
    fun roundFloat(value: Float): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // Math.round(Float) already saturates at the Int range, so no clamp is needed here.
        return Math.round(value)
    }

    @JvmStatic
    fun roundDoubleToLong(value: Double): Long {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        // Math.round(Double) saturates at Long.MIN_VALUE and Long.MAX_VALUE.
        return Math.round(value)
    }

    @JvmStatic
    fun scrollModifier(
        modifier: UiModifier?,
        state: ScrollPosition,
        reverseScrolling: Boolean,
        flingBehavior: Fling?,
        enabled: Boolean,
        isVertical: Boolean
    ): UiModifier {
        // Both parts get the same state and reverseScrolling, so input and layout agree on
        // direction.
        return androidx.compose.foundation.a_2.l(
            modifier, state, if (isVertical) ScrollOrientation.Vertical else ScrollOrientation.Horizontal, enabled,
            reverseScrolling, flingBehavior, state.interactionSource, true, null, null
        ).then(ScrollingLayoutElement(state, reverseScrolling, isVertical))
    }

    @JvmStatic
    fun AppBarWithBack(onNavigateBack: Action0, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(269320484)
        // Each parameter has a 3-bit slot above bit 0. 4 marks it changed and 2 unchanged, while
        // (changed and 6) == 0 means the caller gave no answer, so it is compared here. Bits 0–1
        // equal to 2 mean unchanged and not forced, which allows skipping.
        if (((if ((changed and 6) == 0) ((if (impl.changedInstance(onNavigateBack)) 4 else 2) or changed) else changed) and 3) == 2 &&
            impl.isSkipping()
        ) {
            impl.skipToGroupEnd()
        } else {
            impl.startReplaceGroup(368593965)
            val current = impl.rememberedValue()
            // The float state starts at 0.5 and is reused across recompositions.
            val offset = (if (current === ComposerDefaults.empty) ComposeSupport.mutableFloat(0.5f, impl) else current) as FloatState
            impl.endGroup(false)
            Scaffolds.scaffold(
                null, ComposableLambdas.composableLambda(-1215791392, BackBarLambda(onNavigateBack, 1), impl), null, null,
                null, 0, 0L, 0L, null,
                ComposableLambdas.composableLambda(-1128992523, FloatStateContent(offset, 0), impl), impl, 805306416, 509
            )
        }
        // The restart block re-invokes this function with the same arguments when only this scope
        // is invalidated.
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = BackRestart(changed, 0, onNavigateBack)
        }
    }

    // 16 is the unspecified color.
    @JvmStatic
    fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
        if (color != 16L) {
            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the range
            // is not colored.
            spannable.setSpan(ForegroundColorSpan(ColorUtils.toArgb(color)), start, end, 33)
        }
    }

    @JvmStatic
    fun VerticalGrid(
        columns: ColumnCells?,
        modifier: UiModifier?,
        state: GridScrollState?,
        contentPadding: Padding?,
        reverseLayout: Boolean,
        verticalArrangement: VerticalSpacing?,
        horizontalArrangement: HorizontalSpacing?,
        flingBehavior: Fling?,
        userScrollEnabled: Boolean,
        content: Action1?,
        composer: UiComposer,
        changed: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(1485410512)
        val firstDirty: Int = if ((changed and 6) == 0) ((if (impl.changed(columns)) 4 else 2) or changed) else changed
        var secondDirty = firstDirty or 0x30
        if ((changed and 0x180) == 0) {
            secondDirty = firstDirty or 0xb0
        }
        var thirdDirty = secondDirty or 0x6c00
        if ((0x30000 and changed) == 0) {
            thirdDirty = 0x16c00 or secondDirty
        }
        var dirty = 0x6000000 or (if ((0xc00000 and changed) == 0) 0x580000 or thirdDirty else 0x180000 or thirdDirty)
        if ((0x30000000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(content)) 536870912 else 268435456)
        }
        var reverse = false
        var scrollEnabled = true
        val horizontal: HorizontalSpacing?
        val actualModifier: UiModifier?
        val actualState: GridScrollState?
        val fling: Fling?
        val padding: Padding?
        val vertical: VerticalSpacing?
        if (impl.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
            impl.startDefaults()
            val forwarded: Int
            // With bit 0 of changed set and the defaults still valid, the caller's values are
            // kept. Otherwise defaults are computed below.
            if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd()
                actualModifier = modifier
                actualState = state
                padding = contentPadding
                reverse = reverseLayout
                vertical = verticalArrangement
                fling = flingBehavior
                scrollEnabled = userScrollEnabled
                // This clears the slots of state (bits 7–9), verticalArrangement (16–18) and
                // flingBehavior (22–24), so VerticalGridContent compares them itself.
                forwarded = dirty and 0xfe38fc7f.toInt()
                horizontal = horizontalArrangement
            } else {
                actualModifier = EmptyModifier.shared
                actualState = GridStates.rememberGridState(impl)
                val zero = 0f
                padding = PaddingImpl(zero, zero, zero, zero)
                vertical = Arrangements.top
                val start: StartSpacing = Arrangements.start
                val decay = SplineDecay.rememberDecay(impl)
                val decayChanged = impl.changed(decay)
                var current = impl.rememberedValue()
                // DefaultFling is rebuilt only when the remembered decay changes.
                if (decayChanged || current === ComposerDefaults.empty) {
                    current = DefaultFling(decay)
                    impl.updateRememberedValue(current)
                }
                fling = current as DefaultFling
                forwarded = dirty and 0xfe38fc7f.toInt()
                horizontal = start
            }
            impl.endDefaults()
            // forwarded and 0xffffffe keeps bits 1–27 only. (forwarded shr 27) and 0xe moves
            // content's slot from bits 28–30 into slot 0 of changed1, where content sits for the
            // callee. The overscroll slot is left zero, so it is compared there.
            VerticalGridContent(
                columns, actualModifier, actualState, padding, reverse, vertical, horizontal, fling, scrollEnabled,
                Overscrolls.rememberOverscroll(impl), content, impl, forwarded and 0xffffffe, (forwarded shr 27) and 0xe, 0
            )
        } else {
            impl.skipToGroupEnd()
            actualModifier = modifier
            actualState = state
            padding = contentPadding
            reverse = reverseLayout
            vertical = verticalArrangement
            horizontal = horizontalArrangement
            fling = flingBehavior
            scrollEnabled = userScrollEnabled
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = VerticalGridRestart(
                columns, actualModifier, actualState, padding, reverse, vertical, horizontal, fling, scrollEnabled,
                content, changed
            )
        }
    }

    @JvmStatic
    fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: DensityScope, start: Int, end: Int) {
        val kind = TextUnits.kindOf(fontSize)
        if (TextUnitKind.same(kind, 4294967296L)) {
            // With false, AbsoluteSizeSpan takes pixels, so the sp size is converted and rounded
            // here. roundFloat throws on NaN.
            spannable.setSpan(AbsoluteSizeSpan(roundFloat(density.textUnitToPx(fontSize)), false), start, end, 33)
        } else if (TextUnitKind.same(kind, 8589934592L)) {
            // Units of any other kind add no span.
            spannable.setSpan(RelativeSizeSpan(TextUnits.valueOf(fontSize)), start, end, 33)
        }
    }

    @JvmStatic
    fun VerticalGridContent(
        columns: CellLayout?,
        modifier: UiModifier?,
        state: GridScrollState?,
        contentPadding: Padding?,
        reverseLayout: Boolean,
        verticalArrangement: VerticalSpacing?,
        horizontalArrangement: HorizontalSpacing?,
        flingBehavior: Fling?,
        userScrollEnabled: Boolean,
        overscroll: OverscrollSpec?,
        content: Action1?,
        composer: UiComposer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-2072102870)
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changed(columns)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if ((defaults and 4) == 0 && impl.changed(state)) 256 else 128)
        }
        // Bit i of defaults marks parameter i as omitted: 4 is state, 8 contentPadding, 0x10
        // reverseLayout, 0x80 flingBehavior, 0x100 userScrollEnabled and 0x200 overscroll.
        val paddingDefault = defaults and 8
        var padding: Padding?
        if (paddingDefault != 0) {
            dirty = dirty or 0xc00
            padding = contentPadding
        } else if ((changed and 0xc00) == 0) {
            padding = contentPadding
            dirty = dirty or (if (impl.changed(contentPadding)) 2048 else 1024)
        } else {
            padding = contentPadding
        }
        val reverseDefault = defaults and 0x10
        if (reverseDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedBoolean(reverseLayout)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (impl.changed(verticalArrangement)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (impl.changed(horizontalArrangement)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if ((defaults and 0x80) == 0 && impl.changed(flingBehavior)) 8388608 else 4194304)
        }
        val scrollDefault = defaults and 0x100
        if (scrollDefault != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (impl.changedBoolean(userScrollEnabled)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if ((defaults and 0x200) == 0 && impl.changed(overscroll)) 536870912 else 268435456)
        }
        val dirty1: Int = if ((changed1 and 6) == 0) changed1 or (if (impl.changedInstance(content)) 4 else 2) else changed1
        val changedFlag = 1
        var reverse = reverseLayout
        var scrollEnabled = userScrollEnabled
        val actualState: GridScrollState?
        val fling: Fling?
        val actualOverscroll: OverscrollSpec?
        if (impl.shouldExecute(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2)) {
            impl.startDefaults()
            val empty = ComposerDefaults.empty
            if ((changed and 1) != 0 && !impl.isDefaultsInvalid()) {
                impl.skipToGroupEnd()
                if ((defaults and 4) != 0) {
                    // A defaulted parameter's slot is cleared, here state's bits 7–9 (0x380), so
                    // the default is never reported as the caller's value.
                    dirty = dirty and 0x380.inv()
                }
                if ((defaults and 0x80) != 0) {
                    dirty = dirty and 0xfe3fffff.toInt()
                }
                if ((defaults and 0x200) != 0) {
                    dirty = dirty and 0x8fffffff.toInt()
                }
                actualState = state
                fling = flingBehavior
                actualOverscroll = overscroll
            } else {
                if ((defaults and 4) != 0) {
                    actualState = GridStates.rememberGridState(impl)
                    dirty = dirty and 0x380.inv()
                } else {
                    actualState = state
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    padding = PaddingImpl(zero, zero, zero, zero)
                }
                if (reverseDefault != 0) {
                    reverse = false
                }
                if ((defaults and 0x80) != 0) {
                    val decay = SplineDecay.rememberDecay(impl)
                    val decayChanged = impl.changed(decay)
                    var current = impl.rememberedValue()
                    if (decayChanged || current === empty) {
                        current = DefaultFling(decay)
                        impl.updateRememberedValue(current)
                    }
                    fling = current as DefaultFling
                    dirty = dirty and 0xfe3fffff.toInt()
                } else {
                    fling = flingBehavior
                }
                if (scrollDefault != 0) {
                    scrollEnabled = true
                }
                if ((defaults and 0x200) != 0) {
                    actualOverscroll = Overscrolls.rememberOverscroll(impl)
                    dirty = dirty and 0x8fffffff.toInt()
                } else {
                    actualOverscroll = overscroll
                }
            }
            impl.endDefaults()
            // This packs the columns slot (bits 1–3) with horizontalArrangement's slot (bits
            // 19–21, moved down 15 to bits 4–6).
            val providerDirty = (dirty and 0xe) or ((dirty shr 15) and 0x70)
            // A slot value xor 6 exceeds 4 only when the slot is 0 (unknown), so changed() runs
            // only in that case, while a slot of 4 invalidates directly. The provider is rebuilt
            // only when columns or horizontalArrangement changes.
            val invalid =
                (if ((((providerDirty and 0xe) xor 6) > 4 && impl.changed(columns)) || (providerDirty and 6) == 4) 1 else 0) or
                    (if ((((providerDirty and 0x70) xor 0x30) <= 32 || !impl.changed(horizontalArrangement)) &&
                        (providerDirty and 0x30) != 32
                    ) 0 else changedFlag)
            var current = impl.rememberedValue()
            if (invalid != 0 || current === empty) {
                current = SlotsProvider(GridSlotsLambda(columns, 1, horizontalArrangement))
                impl.updateRememberedValue(current)
            }
            val slots = current as SlotsProvider
            // shr 3 moves each slot down one position because columns is not forwarded. The
            // expression repacks the slots into gridContent's parameter order.
            val shifted = dirty shr 3
            ControlLayouts.gridContent(
                modifier, actualState, slots, padding, reverse, fling, scrollEnabled, actualOverscroll,
                verticalArrangement, horizontalArrangement, content, impl,
                (shifted and 0xe000000) or
                    ((shifted and 0xe) or 0x30000 or (shifted and 0x70) or (dirty and 0x1c00) or (0xe000 and dirty) or
                        (0x380000 and shifted) or (0x1c00000 and shifted)) or
                    ((dirty shl 12) and 0x70000000),
                ((dirty shr 18) and 0xe) or ((dirty1 shl 3) and 0x70)
            )
        } else {
            impl.skipToGroupEnd()
            actualState = state
            fling = flingBehavior
            actualOverscroll = overscroll
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = GridContentRestart(
                columns, modifier, actualState, padding, reverse, verticalArrangement, horizontalArrangement, fling,
                scrollEnabled, actualOverscroll, content, changed, changed1, defaults
            )
        }
    }

    @JvmStatic
    fun setLocaleSpan(spannable: Spannable, localeGroup: LocaleGroup?, start: Int, end: Int) {
        if (localeGroup != null) {
            // A null group adds no span. Locale order is kept, and LocaleList treats its first
            // entry as the preferred one.
            val locales = ArrayList<Locale>(CollectionUtils.sizeOrDefault(localeGroup, 10))
            for (appLocale in localeGroup.items as List<AppLocale>) {
                locales.add(appLocale.platformLocale)
            }
            val array = locales.toTypedArray()
            spannable.setSpan(LocaleSpan(LocaleList(*array)), start, end, 33)
        }
    }

    @JvmStatic
    fun listSerializer(elementSerializer: ValueSerializer): ListOfSerializer {
        return ListOfSerializer(elementSerializer)
    }

    @JvmStatic
    fun skipField(parcel: Parcel, header: Int) {
        val size = readHeaderSize(parcel, header)
        // This moves past the body only. The header and any long-form size int were already
        // consumed.
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    @JvmStatic
    fun mapSerializer(keySerializer: ValueSerializer, valueSerializer: ValueSerializer): MapOfSerializer {
        return MapOfSerializer(keySerializer, valueSerializer)
    }

    @JvmStatic
    fun traceCounter(name: String?, value: Long) {
        // Trace.setCounter exists from API 29 onward. On older releases the counter is dropped.
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name, value)
        }
    }

    @JvmStatic
    fun VolumeLevelIndicator(
        volumeData: VolumeState,
        style: SliderStyle,
        onVolumeChange: Action1?,
        onActive: Action0?,
        isFeedbackAnimating: Boolean,
        isUserDragging: Boolean,
        themeMode: String?,
        composer: UiComposer,
        changed: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-2084365167)
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changed(volumeData)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(style)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onVolumeChange)) 256 else 128)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedBoolean(isFeedbackAnimating)) 16384 else 8192)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(themeMode)) 1048576 else 524288)
        }
        var dragging = isUserDragging
        // The mask covers slots 0, 1, 2, 4 and 6 only, so onActive and isUserDragging never
        // prevent skipping.
        if ((0x82093 and dirty) == 532626 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            val empty = ComposerDefaults.empty
            val level = volumeData.level()
            impl.startReplaceGroup(734980248)
            val levelChanged = impl.changedFloat(level)
            val current = impl.rememberedValue()
            // levelState is replaced whenever volumeData.level() differs from the previous
            // composition, so an outside level change overrides the local slider value.
            val levelState = (if (levelChanged || current === empty) ComposeSupport.mutableFloat(volumeData.level(), impl) else current) as FloatState
            impl.endGroup(false)
            val sliderWidth = style.sliderWidth()
            val iconSize = 24f
            val thumbSize = 14f
            impl.startReplaceGroup(734992352)
            if (themeMode != "dark" && themeMode != "light") {
                ThemeSupport.isSystemDark(impl)
            }
            impl.endGroup(false)
            val trackColor = ColorUtils.colorOf(style.trackColor)
            val activeColor = ColorUtils.colorOf(style.activeColor)
            val alignment = Alignments.centerVertically
            val arrangement = Arrangements.spacedBy(8f)
            val emptyModifier = EmptyModifier.shared
            val rowPolicy = RowPolicies.rowPolicy(arrangement, alignment, impl, 54)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, emptyModifier)
            val factory = NodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeOps.setNodeValue(NodeSetters.setMeasurePolicy, impl, rowPolicy)
            ComposeOps.setNodeValue(NodeSetters.setLocals, impl, locals)
            val setHash = NodeSetters.setCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                ComposeSupport.updateHash(hash, impl, hash, setHash)
            }
            ComposeOps.setNodeValue(NodeSetters.setModifier, impl, materialized)
            val value = levelState.floatValue()
            impl.startReplaceGroup(-355962315)
            // 256 in bits 7–9 means onVolumeChange changed, and 16384 in bits 13–15 means
            // isFeedbackAnimating changed. Either one rebuilds the handler.
            val invalid = ((dirty and 0x380) == 256) or (impl.changed(levelState) or ((0xe000 and dirty) == 16384))
            var handler = impl.rememberedValue()
            if (invalid || handler === empty) {
                handler = VolumeChangeHandler(isFeedbackAnimating, onVolumeChange, levelState, 1)
                impl.updateRememberedValue(handler)
            }
            val onChange = handler as Action1
            impl.endGroup(false)
            val widthModifier = c_2.n(emptyModifier, sliderWidth)
            val sliderHeight = style.sliderHeight
            ControlLayouts.valueSlider(
                value, onChange, c_2.d(widthModifier, sliderHeight), FloatRange(0.0f, 1.0f), sliderHeight, sliderWidth,
                thumbSize / 2, activeColor, ThemeSupport.scaleAlpha(0.8f, trackColor), activeColor, impl, 1572864
            )
            IconViews.icon(X1_2.z(volumeData, style), null, c_2.k(emptyModifier, iconSize), activeColor, impl, 432, 0)
            impl.endGroup(true)
            dragging = false
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = LevelIndicatorRestart(
                volumeData, style, onVolumeChange, onActive, isFeedbackAnimating, dragging, themeMode, changed
            )
        }
    }

    @JvmStatic
    fun readObjectHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        // The size is read before the marker check, so in the long form the extra size int is
        // already consumed at this point.
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        // Only the low 16 bits of the header are compared with a fixed marker. The upper bits held
        // the size, which was already read above.
        if (header.toChar() != '\u4f45') {
            throw ParcelException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
        }
        val end = size + dataPosition
        // end < dataPosition catches int overflow from a huge long-form size: a size of 2147483600
        // at position 100 wraps to a negative end. end > dataSize catches a size that runs past
        // the buffer.
        if (end < dataPosition || end > parcel.dataSize()) {
            throw ParcelException(y2.j("Size read is invalid start=", dataPosition, end, " end="), parcel)
        }
        // The returned offset is the end of the object; callers pass it to ensureAtEnd once all
        // fields are read.
        return end
    }

    @JvmStatic
    fun VolumeSliderWithLabel(
        volumeData: VolumeState,
        style: SliderStyle,
        onVolumeChange: Action1?,
        onActive: Action0?,
        isFeedbackAnimating: Boolean,
        isUserDragging: Boolean,
        themeMode: String?,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(2100531175)
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changed(volumeData)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(style)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onVolumeChange)) 256 else 128)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedBoolean(isFeedbackAnimating)) 16384 else 8192)
        }
        val draggingDefault = defaults and 0x20
        if (draggingDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changedBoolean(isUserDragging)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(themeMode)) 1048576 else 524288)
        }
        var dragging = isUserDragging
        // Unlike VolumeLevelIndicator, this mask includes isUserDragging's slot (bit 16), so a
        // drag change prevents skipping.
        if ((0x92093 and dirty) == 598162 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            val empty = ComposerDefaults.empty
            if (draggingDefault != 0) {
                dragging = false
            }
            val level = volumeData.level()
            impl.startReplaceGroup(2081842711)
            val levelChanged = impl.changedFloat(level)
            val current = impl.rememberedValue()
            val levelState = (if (levelChanged || current === empty) ComposeSupport.mutableFloat(volumeData.level(), impl) else current) as FloatState
            impl.endGroup(false)
            style.sliderWidth()
            val iconSize = 24f
            impl.startReplaceGroup(2081854847)
            val isDarkMode = themeMode == "dark"
            val draggingSize = 14f
            // "dark" and "light" force the mode. Any other value, null included, follows the
            // system setting.
            val dark = if (isDarkMode) true else if (themeMode == "light") false else ThemeSupport.isSystemDark(impl)
            impl.endGroup(false)
            val trackColorValue = style.trackColor
            ColorUtils.colorOf(trackColorValue)
            val activeColor = ColorUtils.colorOf(style.activeColor)
            Log.v("slider width", " " + style.sliderWidth())
            val alignment = Alignments.centerVertically
            var baseSize = 8f
            val arrangement = Arrangements.spacedBy(baseSize)
            val emptyModifier = EmptyModifier.shared
            val rowPolicy = RowPolicies.rowPolicy(arrangement, alignment, impl, 54)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, emptyModifier)
            val factory = NodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeOps.setNodeValue(NodeSetters.setMeasurePolicy, impl, rowPolicy)
            ComposeOps.setNodeValue(NodeSetters.setLocals, impl, locals)
            val setHash = NodeSetters.setCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                ComposeSupport.updateHash(hash, impl, hash, setHash)
            }
            ComposeOps.setNodeValue(NodeSetters.setModifier, impl, materialized)
            val value = levelState.floatValue()
            val widthModifier = c_2.n(emptyModifier, style.thumbRadius * 2)
            val sliderHeight = style.sliderHeight
            val sizedModifier = c_2.d(widthModifier, sliderHeight)
            val inactiveColor = if (dark) ThemeSupport.adjustTone(0.5f, ColorUtils.colorOf(trackColorValue))
            else Colors.copyDefault(ColorUtils.colorOf(trackColorValue), 0.3f, 0.0f, 0.0f, 0.0f, 14)
            // Dragging raises trackRadius from 12 to 18 and the thumb radius passed to Slider from
            // 8 to 14. Slider's width value is 2 × trackRadius, so 24 becomes 36.
            val trackRadius = if (dragging) 18f else 12f
            if (dragging) {
                baseSize = draggingSize
            }
            impl.startReplaceGroup(83132660)
            val invalid = impl.changed(levelState) or ((0xe000 and dirty) == 16384) or ((dirty and 0x380) == 256)
            var handler = impl.rememberedValue()
            if (invalid || handler === empty) {
                handler = VolumeChangeHandler(isFeedbackAnimating, onVolumeChange, levelState, 0)
                impl.updateRememberedValue(handler)
            }
            val onChange = handler as Action1
            impl.endGroup(false)
            Slider(
                value, onChange, sizedModifier, sliderHeight, baseSize, trackRadius, 0.0f, 0.0f, activeColor,
                inactiveColor, 0L, false, null, impl, 0, 0
            )
            IconViews.icon(X1_2.z(volumeData, style), null, c_2.k(emptyModifier, iconSize), activeColor, impl, 432, 0)
            impl.endGroup(true)
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = LabelSliderRestart(
                volumeData, style, onVolumeChange, onActive, isFeedbackAnimating, dragging, themeMode, changed, defaults
            )
        }
    }

    @JvmStatic
    fun verticalScrollModifier(modifier: UiModifier?, state: ScrollPosition): UiModifier {
        return scrollModifier(modifier, state, false, null, true, true)
    }

    @JvmStatic
    fun Slider(
        value: Float,
        onValueChange: Action1,
        modifier: UiModifier?,
        sliderHeight: Float,
        thumbRadius: Float,
        trackRadius: Float,
        trackInset: Float,
        thumbInset: Float,
        activeColor: Long,
        inactiveColor: Long,
        thumbColor: Long,
        enabled: Boolean,
        onValueChangeFinished: Action0?,
        composer: UiComposer,
        changed: Int,
        changed1: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-354103747)
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changedFloat(value)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(onValueChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedFloat(sliderHeight)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedFloat(thumbRadius)) 16384 else 8192)
        }
        var colorDirty = (if ((0x30000 and changed) == 0) dirty or (if (impl.changedFloat(trackRadius)) 131072 else 65536) else dirty) or 0xd80000
        if ((0x6000000 and changed) == 0) {
            colorDirty = colorDirty or (if (impl.changedLong(activeColor)) 67108864 else 33554432)
        }
        val allDirty = if ((0x30000000 and changed) == 0) colorDirty or (if (impl.changedLong(inactiveColor)) 536870912 else 268435456) else colorDirty
        val dirty1 = changed1 or 0x180
        var inset = trackInset
        var thumbOffset = thumbInset
        var thumb = thumbColor
        var isEnabled = enabled
        val finished: Action0?
        if ((allDirty and 0x12492493) == 306783378 && (dirty1 and 0x81) == 128 && impl.isSkipping()) {
            impl.skipToGroupEnd()
            finished = onValueChangeFinished
        } else {
            inset = 5f
            thumbOffset = 6f
            thumb = Colors.black
            impl.startReplaceGroup(-1379824004)
            var finishedValue = impl.rememberedValue()
            val empty = ComposerDefaults.empty
            if (finishedValue === empty) {
                finishedValue = NoOpAction(8)
                impl.updateRememberedValue(finishedValue)
            }
            finished = finishedValue as Action0
            var draggingValue = ComposeSupport.nextGroupValue(impl, false, -1379822948)
            if (draggingValue === empty) {
                draggingValue = ComposeOps.stateOf(false)
                impl.updateRememberedValue(draggingValue)
            }
            val dragging = draggingValue as MutableValue
            impl.endGroup(false)
            var scopeValue = impl.rememberedValue()
            if (scopeValue === empty) {
                scopeValue = ComposeOps.coroutineScope(impl)
                impl.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as Scope
            val density = impl.consume(UiLocals.density) as DensityScope
            impl.startReplaceGroup(-1379817736)
            var positionValue = impl.rememberedValue()
            if (positionValue === empty) {
                // The animatable is created once with the first value. Later values reach it only
                // through the sync effect keyed on value.
                positionValue = Animations.animatable(value)
                impl.updateRememberedValue(positionValue)
            }
            val position = positionValue as AnimatedFloat
            var thumbValue = ComposeSupport.nextGroupValue(impl, false, -1379815767)
            if (thumbValue === empty) {
                // The thumb size is stored in pixels and is likewise fixed at its first value.
                thumbValue = Animations.animatable(density.dpToPx(thumbRadius))
                impl.updateRememberedValue(thumbValue)
            }
            val thumbSize = thumbValue as AnimatedFloat
            impl.endGroup(false)
            val effectKey: Float? = value
            impl.startReplaceGroup(-1379810327)
            val positionChanged = impl.changedInstance(position)
            val valueDirty = allDirty and 0xe
            val syncInvalid = positionChanged or (valueDirty == 4)
            var syncValue = impl.rememberedValue()
            if (syncInvalid || syncValue === empty) {
                syncValue = SyncValueEffect(position, value, dragging, null)
                impl.updateRememberedValue(syncValue)
            }
            val syncEffect = syncValue as Action2
            impl.endGroup(false)
            // The effect relaunches whenever value changes, so outside updates move the animated
            // position.
            ComposeOps.launched(syncEffect, impl, effectKey)
            val thumbPx = density.dpToPx(thumbRadius)
            val trackPx = density.dpToPx(trackRadius)
            val insetPx = density.dpToPx(inset)
            val thumbInsetPx = density.dpToPx(thumbOffset)
            // Example: trackRadius 12 gives a width value of 24.
            val width = 2 * trackRadius
            val sized = c_2.d(c_2.n(modifier, width), sliderHeight)
            impl.startReplaceGroup(-1379788096)
            val valueChanged = if (valueDirty == 4) 1 else 0
            var semanticsValue = impl.rememberedValue()
            // The semantics lambda is rebuilt only when value's slot reports a change.
            if (valueChanged != 0 || semanticsValue === empty) {
                semanticsValue = ValueSemanticsLambda(value, 2)
                impl.updateRememberedValue(semanticsValue)
            }
            val semanticsProps = semanticsValue as Action1
            impl.endGroup(false)
            val withSemantics = SemanticsModifiers.semantics(sized, false, semanticsProps)
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, withSemantics)
            val factory = NodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeOps.setNodeValue(NodeSetters.setMeasurePolicy, impl, boxPolicy)
            ComposeOps.setNodeValue(NodeSetters.setLocals, impl, locals)
            val setHash = NodeSetters.setCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                ComposeSupport.updateHash(hash, impl, hash, setHash)
            }
            ComposeOps.setNodeValue(NodeSetters.setModifier, impl, materialized)
            val canvasModifier = c_2.d(c_2.n(EmptyModifier.shared, width), sliderHeight)
            val key = Unit
            impl.startReplaceGroup(805915521)
            val baseInvalid = impl.changedInstance(scope) or impl.changedInstance(thumbSize) or impl.changedFloat(trackPx) or
                impl.changedInstance(position)
            val callbackDirty = allDirty and 0x70
            // A callbackDirty of 32 means onValueChange changed, so the handler is rebuilt holding
            // the new callback.
            val handlerInvalid = baseInvalid or (callbackDirty == 32) or impl.changedFloat(thumbPx)
            val finishedDirty = dirty1 and 0x380
            val dragInvalid = handlerInvalid or (finishedDirty == 256)
            var dragValue = impl.rememberedValue()
            val draggingState: MutableValue
            if (!dragInvalid && dragValue !== empty) {
                draggingState = dragging
            } else {
                draggingState = dragging
                val handler = DragHandler(scope, thumbSize, trackPx, draggingState, position, onValueChange, thumbPx, finished)
                impl.updateRememberedValue(handler)
                dragValue = handler
            }
            val dragInput = dragValue as PointerInputEventHandler
            impl.endGroup(false)
            val withDrag = PointerInputs.pointerInput(canvasModifier, key, dragInput)
            impl.startReplaceGroup(805970303)
            val tapInvalid = impl.changedInstance(scope) or impl.changedInstance(position) or (callbackDirty == 32) or
                impl.changedInstance(thumbSize) or impl.changedFloat(trackPx) or impl.changedFloat(thumbPx) or
                (finishedDirty == 256)
            var tapValue = impl.rememberedValue()
            if (tapInvalid || tapValue === empty) {
                val handler = DragHandler(scope, draggingState, position, onValueChange, thumbSize, trackPx, finished, thumbPx)
                impl.updateRememberedValue(handler)
                tapValue = handler
            }
            val tapInput = tapValue as PointerInputEventHandler
            impl.endGroup(false)
            val withTap = PointerInputs.pointerInput(withDrag, key, tapInput)
            impl.startReplaceGroup(806026491)
            // 536870912 in bits 28–30 means inactiveColor changed, and 67108864 in bits 25–27
            // means activeColor changed.
            val drawInvalid = impl.changedInstance(thumbSize) or impl.changedInstance(position) or
                impl.changedFloat(insetPx) or impl.changedFloat(thumbInsetPx) or
                ((allDirty and 0x70000000) == 536870912) or ((allDirty and 0xe000000) == 67108864)
            var drawValue = impl.rememberedValue()
            if (drawInvalid || drawValue === empty) {
                drawValue = TrackDrawer(thumbSize, position, insetPx, thumbInsetPx, inactiveColor, activeColor)
                impl.updateRememberedValue(drawValue)
            }
            val draw = drawValue as Action1
            impl.endGroup(false)
            CanvasLayout.canvas(withTap, draw, impl, 0)
            impl.endGroup(true)
            isEnabled = true
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = SliderRestart(
                value, onValueChange, modifier, sliderHeight, thumbRadius, trackRadius, inset, thumbOffset, activeColor,
                inactiveColor, thumb, isEnabled, finished, changed, changed1
            )
        }
    }

    @JvmStatic
    fun validateSize(parcel: Parcel, actual: Int, expected: Int) {
        if (actual == expected) return
        val hex = Integer.toHexString(actual)
        val message = StringHelpers.startBuilder("Expected size ", expected, " got ", actual, " (0x")
        throw ParcelException(StringHelpers.appendAndBuild(message, hex, ")"), parcel)
    }

    @JvmStatic
    fun EventListenerEffect(onEvent: Action2, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-965340502)
        if (((if ((changed and 6) == 0) ((if (impl.changedInstance(onEvent)) 4 else 2) or changed) else changed) and 3) == 2 &&
            impl.isSkipping()
        ) {
            impl.skipToGroupEnd()
        } else {
            // updatedState lets the running effect call the latest onEvent without being torn
            // down. The lifecycle owner is what gets passed to disposable.
            val currentOnEvent = ComposeOps.updatedState(onEvent, impl)
            val ownerState = ComposeOps.updatedState(impl.consume(LifecycleLocals.localOwner), impl)
            val owner = ownerState.getValue()
            impl.startReplaceGroup(1049536666)
            val invalid = impl.changed(ownerState) or impl.changed(currentOnEvent)
            var effect = impl.rememberedValue()
            if (invalid || effect === ComposerDefaults.empty) {
                effect = LifecycleEffectLambda(ownerState, 24, currentOnEvent)
                impl.updateRememberedValue(effect)
            }
            val disposable = effect as Action1
            impl.endGroup(false)
            ComposeOps.disposable(owner, disposable, impl)
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = EffectRestart(onEvent, changed, 4)
        }
    }

    @JvmStatic
    fun enforceSizeMatch(parcel: Parcel, header: Int, expected: Int) {
        val size = readHeaderSize(parcel, header)
        // The message shows the size in decimal and hex, for example "Expected size 4 got 8
        // (0x8)".
        if (size != expected) {
            val hex = Integer.toHexString(size)
            val message = StringHelpers.startBuilder("Expected size ", expected, " got ", size, " (0x")
            throw ParcelException(StringHelpers.appendAndBuild(message, hex, ")"), parcel)
        }
    }

    @JvmStatic
    fun SuggestionGrid(items: List<*>?, uiState: Placement?, onAction: Action1?, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-5274999)
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changedInstance(items)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(uiState)) 32 else 16)
        }
        // 0x93 checks bit 0 plus the low bit of slots 0–2. 146 means all three are unchanged and
        // the call was not forced.
        if (((if ((changed and 0x180) == 0) dirty or (if (impl.changedInstance(onAction)) 256 else 128) else dirty) and 0x93) == 146 &&
            impl.isSkipping()
        ) {
            impl.skipToGroupEnd()
        } else {
            Cards.card(
                c_2.c(EmptyModifier.shared, 1.0f), null, null, null, null,
                ComposableLambdas.composableLambda(-169346053, OptionListContent(items, uiState, onAction, 1), impl),
                impl, 196614, 30
            )
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = OptionListRestart(items, uiState, onAction, changed, 2)
        }
    }

    @JvmStatic
    fun SelectableItem(item: Preset?, selected: Boolean, onClick: Action0?, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(690297908)
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changed(item)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedBoolean(selected)) 32 else 16)
        }
        if (((if ((changed and 0x180) == 0) dirty or (if (impl.changedInstance(onClick)) 256 else 128) else dirty) and 0x93) == 146 &&
            impl.isSkipping()
        ) {
            impl.skipToGroupEnd()
        } else {
            val clickModifier = androidx.compose.foundation.selection.b_2.b(
                c_2.c(EmptyModifier.shared, 1.0f), selected, Role(3), onClick
            )
            // Selected cards rise to elevation 8; the others sit at 2.
            val elevation = Cards.elevation(if (selected) 8f else 2f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 62)
            val containerColor: Long
            if (selected) {
                impl.startReplaceGroup(-377392266)
                containerColor = (impl.consume(ThemeLocals.colorScheme) as Palette).selectedColor
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-377389779)
                containerColor = (impl.consume(ThemeLocals.colorScheme) as Palette).unselectedColor
                impl.endGroup(false)
            }
            Cards.card(
                clickModifier, null, Cards.colors(containerColor, 0L, impl, 0, 14), elevation, null,
                ComposableLambdas.composableLambda(-1539151870, PresetItemContent(selected, onClick, item), impl),
                impl, 196608, 18
            )
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = PresetItemRestart(item, selected, onClick, changed, 0)
        }
    }

    @JvmStatic
    fun ContainerScaffold(
        preset: Preset?,
        placement: Placement?,
        onPresetChange: Action1?,
        onPlacementChange: Action1?,
        onNavigateBack: Action0?,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(1554971185)
        // 0xdb6 fills slots 0–3 with both low bits, which the skip test counts as unchanged, so
        // only onNavigateBack is compared.
        var dirty = changed or 0xdb6
        val backDefault = defaults and 0x10
        var back: Action0?
        if (backDefault != 0) {
            dirty = changed or 0x6db6
            back = onNavigateBack
        } else if ((changed and 0x6000) == 0) {
            back = onNavigateBack
            dirty = dirty or (if (impl.changedInstance(onNavigateBack)) 16384 else 8192)
        } else {
            back = onNavigateBack
        }
        val actualPreset: Preset?
        val actualPlacement: Placement?
        val placementCallback: Action1?
        val presetCallback: Action1?
        if ((dirty and 0x2493) == 9362 && impl.isSkipping()) {
            impl.skipToGroupEnd()
            actualPreset = preset
            actualPlacement = placement
            placementCallback = onPlacementChange
            presetCallback = onPresetChange
        } else {
            actualPreset = Presets.defaultPreset
            actualPlacement = Placement.Center
            val empty = ComposerDefaults.empty
            impl.startReplaceGroup(1835797028)
            var presetValue = impl.rememberedValue()
            if (presetValue === empty) {
                presetValue = ChoiceLambda(27)
                impl.updateRememberedValue(presetValue)
            }
            presetCallback = presetValue as Action1
            var placementValue = ComposeSupport.nextGroupValue(impl, false, 1835798756)
            if (placementValue === empty) {
                placementValue = ChoiceLambda(28)
                impl.updateRememberedValue(placementValue)
            }
            placementCallback = placementValue as Action1
            impl.endGroup(false)
            if (backDefault != 0) {
                impl.startReplaceGroup(1835799940)
                var backValue = impl.rememberedValue()
                if (backValue === empty) {
                    backValue = NoOpAction(8)
                    impl.updateRememberedValue(backValue)
                }
                back = backValue as Action0
                impl.endGroup(false)
            }
            impl.startReplaceGroup(1835801003)
            var presetStateValue = impl.rememberedValue()
            if (presetStateValue === empty) {
                // Both states are created once from the default preset and Center placement, and
                // afterwards keep the user's choices across recompositions.
                presetStateValue = ComposeOps.stateOf(actualPreset)
                impl.updateRememberedValue(presetStateValue)
            }
            val presetState = presetStateValue as MutableValue
            var placementStateValue = ComposeSupport.nextGroupValue(impl, false, 1835803246)
            if (placementStateValue === empty) {
                placementStateValue = ComposeOps.stateOf(actualPlacement)
                impl.updateRememberedValue(placementStateValue)
            }
            val placementState = placementStateValue as MutableValue
            impl.endGroup(false)
            Scaffolds.scaffold(
                null, ComposableLambdas.composableLambda(-1704015379, BackBarLambda(back, 7), impl), null, null, null,
                0, 0L, 0L, null,
                ComposableLambdas.composableLambda(
                    -762407550, PresetContentLambda(presetCallback, placementCallback, presetState, placementState, 3), impl
                ),
                impl, 805306416, 509
            )
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = SettingsRestart(actualPreset, actualPlacement, presetCallback, placementCallback, back, changed, defaults)
        }
    }

    @JvmStatic
    fun SliderCard(value: Float, onValueChange: Action1?, composer: UiComposer, changed: Int) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(1103580028)
        val dirty: Int = if ((changed and 6) == 0) ((if (impl.changedFloat(value)) 4 else 2) or changed) else changed
        if (((if ((changed and 0x30) == 0) dirty or (if (impl.changedInstance(onValueChange)) 32 else 16) else dirty) and 0x13) == 18 &&
            impl.isSkipping()
        ) {
            impl.skipToGroupEnd()
        } else {
            Cards.card(
                androidx.compose.foundation.layout.a_2.m(c_2.n(EmptyModifier.shared, 280f), 16f), CardShapes.rounded,
                null, null, null,
                ComposableLambdas.composableLambda(1414630254, SliderCardContent(value, 2, onValueChange), impl),
                impl, 196662, 28
            )
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = SliderCardRestart(value, onValueChange, changed)
        }
    }

    @JvmStatic
    fun VolumeWaveIndicator(
        volumeData: VolumeState,
        style: SliderStyle,
        onVolumeChange: Action1?,
        onActive: Action0?,
        isFeedbackAnimating: Boolean,
        themeMode: String?,
        composer: UiComposer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as UiComposerImpl
        impl.startRestartGroup(-142443747)
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changed(volumeData)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(style)) 32 else 16)
        }
        // defaults 4 omits onVolumeChange and 8 omits onActive. An omitted onActive becomes null,
        // and an omitted onVolumeChange becomes a remembered CallbackLambda.
        val changeDefault = defaults and 4
        var onChange: Action1?
        if (changeDefault != 0) {
            dirty = dirty or 0x180
            onChange = onVolumeChange
        } else if ((changed and 0x180) == 0) {
            onChange = onVolumeChange
            dirty = dirty or (if (impl.changedInstance(onVolumeChange)) 256 else 128)
        } else {
            onChange = onVolumeChange
        }
        val activeDefault = defaults and 8
        var active: Action0?
        if (activeDefault != 0) {
            dirty = dirty or 0xc00
            active = onActive
        } else if ((changed and 0xc00) == 0) {
            active = onActive
            dirty = dirty or (if (impl.changedInstance(onActive)) 2048 else 1024)
        } else {
            active = onActive
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedBoolean(isFeedbackAnimating)) 16384 else 8192)
        }
        if ((dirty and 0x2493) == 9362 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            val empty = ComposerDefaults.empty
            if (changeDefault != 0) {
                impl.startReplaceGroup(1769117739)
                var changeValue = impl.rememberedValue()
                if (changeValue === empty) {
                    changeValue = CallbackLambda(17)
                    impl.updateRememberedValue(changeValue)
                }
                onChange = changeValue as Action1
                impl.endGroup(false)
            }
            if (activeDefault != 0) {
                active = null
            }
            val level = volumeData.level()
            impl.startReplaceGroup(1769122543)
            val levelChanged = impl.changedFloat(level)
            val current = impl.rememberedValue()
            val levelState = (if (levelChanged || current === empty) ComposeSupport.mutableFloat(volumeData.level(), impl) else current) as FloatState
            impl.endGroup(false)
            val density = impl.consume(UiLocals.density) as DensityScope
            // Example: a sliderWidth of 40 gives a width of 200 and an icon size of 80.
            val width = 5 * style.sliderWidth()
            val activeColorValue = style.activeColor
            val activeColor = ColorUtils.colorOf(activeColorValue)
            val iconSize = 0.4f * width
            // Active colors with luminance above 0.5 get the fixed tint; all others get white.
            val iconTint = if (ColorUtils.luminance(ColorUtils.colorOf(activeColorValue)) > 0.5f) ColorUtils.colorOf(4285361520L) else Colors.white
            val transition = Animations.infiniteTransition("waveAnimation", impl, 0)
            impl.startReplaceGroup(1769147923)
            val phases = ArrayList<Float>(6)
            for (wave in 0 until 6) {
                // Wave i starts at 150° × i and turns a full 360°. Durations are 5000, 4200, 3400,
                // 2600, 1800 and 1000 ms, so each wave moves at its own speed.
                val start = wave * 150.0f
                phases.add(
                    (Animations.animateValue(
                        transition, start, 360.0f + start,
                        Animations.repeating(Animations.tweenSpec(5000 - wave * 800, 0, Easings.waveEasing, 2), RepeatStyle.Restart, 4),
                        StringHelpers.withNumber(wave, "wavePhase"), impl, 4104, 0
                    ).valueState.getValue() as Number).toFloat()
                )
            }
            impl.endGroup(false)
            // The amplitude swings between 0.55 and 0.85 and back, each leg taking 3000 ms.
            val amplitude = Animations.animateValue(
                transition, 0.55f, 0.85f,
                Animations.repeating(Animations.tweenSpec(3000, 0, Easings.amplitudeEasing, 2), RepeatStyle.Reverse, 4),
                "amplitudeVariation", impl, 29112, 0
            )
            val emptyModifier = EmptyModifier.shared
            val sized = c_2.d(c_2.n(emptyModifier, width), style.sliderHeight)
            val trackColor = ColorUtils.colorOf(style.trackColor)
            val corner = style.cornerRadius
            // The inner shape uses 1.5 × cornerRadius and the clip uses cornerRadius itself. With
            // a radius of 20 these are 30 and 20.
            val shaped = Extensions.clipTo(
                androidx.compose.foundation.a_2.c(sized, trackColor, CornerShapes.rounded(1.5f * corner)),
                CornerShapes.rounded(corner)
            )
            val key = Unit
            val gestures: UiModifier
            // While feedback animates, only StaticGestureHandler is attached, and onChange and
            // active reach no gesture handler.
            if (!isFeedbackAnimating) {
                impl.startReplaceGroup(-989608121)
                impl.startReplaceGroup(1769194086)
                val stateChanged = impl.changed(levelState)
                val changeDirty = dirty and 0x380
                val activeDirty = dirty and 0x1c00
                val dragInvalid = (changeDirty == 256) or stateChanged or (activeDirty == 2048)
                var dragValue = impl.rememberedValue()
                if (dragInvalid || dragValue === empty) {
                    dragValue = WaveGestureHandler(onChange, active, levelState, 6)
                    impl.updateRememberedValue(dragValue)
                }
                val dragHandler = dragValue as PointerInputEventHandler
                impl.endGroup(false)
                val withDrag = PointerInputs.pointerInput(emptyModifier, key, dragHandler)
                impl.startReplaceGroup(1769213684)
                val tapInvalid = (activeDirty == 2048) or ((changeDirty == 256) or impl.changed(levelState))
                var tapValue = impl.rememberedValue()
                if (tapInvalid || tapValue === empty) {
                    tapValue = WaveGestureHandler(onChange, levelState, active, 7)
                    impl.updateRememberedValue(tapValue)
                }
                val tapHandler = tapValue as PointerInputEventHandler
                impl.endGroup(false)
                gestures = PointerInputs.pointerInput(withDrag, key, tapHandler)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-987815949)
                impl.startReplaceGroup(1769254136)
                val stateChanged = impl.changed(levelState)
                var staticValue = impl.rememberedValue()
                if (stateChanged || staticValue === empty) {
                    staticValue = StaticGestureHandler(levelState, 2)
                    impl.updateRememberedValue(staticValue)
                }
                val staticHandler = staticValue as PointerInputEventHandler
                impl.endGroup(false)
                gestures = PointerInputs.pointerInput(emptyModifier, key, staticHandler)
                impl.endGroup(false)
            }
            val combined = shaped.then(gestures)
            val boxAlignment = Alignments.center
            val boxPolicy = BoxPolicies.boxPolicy(boxAlignment, false)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentLocalMap()
            val materialized = ModifierMaterializer.materialize(impl, combined)
            val factory = NodeSetters.factory
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setPolicy = NodeSetters.setMeasurePolicy
            ComposeOps.setNodeValue(setPolicy, impl, boxPolicy)
            val setLocals = NodeSetters.setLocals
            ComposeOps.setNodeValue(setLocals, impl, locals)
            val setHash = NodeSetters.setCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                ComposeSupport.updateHash(hash, impl, hash, setHash)
            }
            val setModifier = NodeSetters.setModifier
            ComposeOps.setNodeValue(setModifier, impl, materialized)
            val fillModifier: FillElement = c_2.c
            impl.startReplaceGroup(1412495343)
            // phases is a new list on every composition, so changedInstance(phases) is always true
            // and the drawer is rebuilt each time. A value of 32 in bits 4–6 means style changed.
            val drawInvalid = ((dirty and 0x70) == 32) or
                (impl.changed(levelState) or impl.changedInstance(phases) or impl.changed(amplitude)) or
                impl.changedLong(activeColor)
            var drawValue = impl.rememberedValue()
            if (drawInvalid || drawValue === empty) {
                val drawer = WaveDrawer(phases, style, activeColor, levelState, amplitude)
                impl.updateRememberedValue(drawer)
                drawValue = drawer
            }
            val draw = drawValue as Action1
            impl.endGroup(false)
            CanvasLayout.canvas(fillModifier, draw, impl, 6)
            val iconBoxModifier = androidx.compose.foundation.layout.a_2.q(c_2.c(emptyModifier, 1.0f), 0.0f, 0.0f, 0.0f, 16f, 7)
            val iconPolicy = BoxPolicies.boxPolicy(boxAlignment, false)
            val iconHash = impl.compoundKeyHash.hashCode()
            val iconLocals = impl.currentLocalMap()
            val iconMaterialized = ModifierMaterializer.materialize(impl, iconBoxModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeOps.setNodeValue(setPolicy, impl, iconPolicy)
            ComposeOps.setNodeValue(setLocals, impl, iconLocals)
            if (impl.inserting || impl.rememberedValue() != iconHash) {
                ComposeSupport.updateHash(iconHash, impl, iconHash, setHash)
            }
            ComposeOps.setNodeValue(setModifier, impl, iconMaterialized)
            // Only 0, 1, 2, 4 and 5 are named. 3 and any other value map to MEDIA.
            val type: StreamType = when (volumeData.streamType) {
                0 -> StreamType.CALL
                1 -> StreamType.SYSTEM
                2 -> StreamType.RING
                4 -> StreamType.ALARM
                5 -> StreamType.NOTIFICATION
                else -> StreamType.MEDIA
            }
            IconViews.icon(style.icons.iconFor(type), null, c_2.k(emptyModifier, iconSize), iconTint, impl, 48, 0)
            impl.endGroup(true)
            impl.endGroup(true)
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.block = WaveRestart(volumeData, style, onChange, active, isFeedbackAnimating, themeMode, changed, defaults, 3)
        }
    }

    // Splits the space left after the gaps; the first (available % count) parts get one extra.
    @JvmStatic
    fun splitEvenly(total: Int, count: Int, spacing: Int): ArrayList<Int> {
        // Example: total 101, count 3, spacing 5 gives available 91, base 30 and remainder 1, so
        // the result is [31, 30, 30]. A count of 0 throws ArithmeticException from the division.
        val available = total - (count - 1) * spacing
        val base = available / count
        val remainder = available % count
        val sizes = ArrayList<Int>(count)
        for (index in 0 until count) {
            sizes.add((if (index < remainder) 1 else 0) + base)
        }
        return sizes
    }

    @JvmStatic
    fun BackDispatcher.addBackCallback(owner: BackOwner?, onBack: Action1?) {
        // The callback is registered already enabled.
        this.addCallback(owner, BackCallback(onBack, true))
    }

    // Suspends until the lifecycle reaches STARTED; the observer is removed again afterwards.
    @JvmStatic
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        // STARTED or RESUMED returns at once, without registering any observer.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            return
        }
        var observer: LifecycleObserver? = null
        try {
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val waiter = CancellableWaiter(1, Extensions.intercepted(continuation))
                // The waiter is made cancellable before addObserver, because addObserver can
                // deliver lifecycle events to the new observer right away and those may resume it.
                waiter.initCancellability()
                val startedObserver = StartedObserver(waiter)
                // This is kept outside the block so the finally step removes the observer after
                // resumption, cancellation or an exception alike.
                observer = startedObserver
                lifecycle.addObserver(startedObserver)
                waiter.getResult()
            }
        } finally {
            val registered = observer
            if (registered != null) {
                lifecycle.removeObserver(registered)
            }
        }
    }

    @JvmStatic
    fun addScreen(builder: GraphBuilder, route: String?, content: ComposableContent?) {
        val registry: NavigatorRegistry = builder.provider
        val navigator = registry.navigatorFor(ClassRefs.kotlinClassOf(ScreenNavigator::class.java)) as ScreenNavigator
        val destination = ScreenDestinationBuilder(navigator, route, content)
        destination.enterTransition = null
        destination.exitTransition = null
        destination.popEnterTransition = null
        destination.popExitTransition = null
        destination.sizeTransform = null
        builder.destinations.add(destination.build())
    }

    @JvmStatic
    fun versionComponent(name: String?, version: String?): Component {
        val libraryVersion = LibraryVersion(name, version)
        val builder: dn = Component.builder(LibraryVersion::class.java)
        builder.c = 1
        builder.f = InstanceFactory(13, libraryVersion)
        return builder.b()
    }

    @JvmStatic
    fun readBundle(parcel: Parcel, header: Int): Bundle? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val bundle = parcel.readBundle()
        parcel.setDataPosition(dataPosition + size)
        return bundle
    }

    @JvmStatic
    fun readByteArray(parcel: Parcel, header: Int): ByteArray? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val bytes = parcel.createByteArray()
        parcel.setDataPosition(dataPosition + size)
        return bytes
    }

    @JvmStatic
    fun readIntegerList(parcel: Parcel, header: Int): ArrayList<Int>? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = ArrayList<Int>()
        // The element count comes from the body itself, not from size. The final seek realigns the
        // position if the two disagree.
        val count = parcel.readInt()
        for (index in 0 until count) {
            values.add(parcel.readInt())
        }
        parcel.setDataPosition(dataPosition + size)
        return values
    }

    @JvmStatic
    fun readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        // The seek below hides how many bytes createFromParcel actually consumed.
        val parcelable = creator.createFromParcel(parcel) as Parcelable
        parcel.setDataPosition(dataPosition + size)
        return parcelable
    }

    @JvmStatic
    fun readString(parcel: Parcel, header: Int): String? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val value = parcel.readString()
        parcel.setDataPosition(dataPosition + size)
        return value
    }

    @JvmStatic
    fun readStringArray(parcel: Parcel, header: Int): Array<String>? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = parcel.createStringArray()
        parcel.setDataPosition(dataPosition + size)
        return values
    }

    @JvmStatic
    fun readStringList(parcel: Parcel, header: Int): ArrayList<String>? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = parcel.createStringArrayList()
        parcel.setDataPosition(dataPosition + size)
        return values
    }
}
