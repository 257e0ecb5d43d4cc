/*
 * Collects static helpers of three kinds: readers for a size-prefixed Parcel field format,
 * text-unit packing and span helpers, and composables written out by hand that build volume
 * sliders, along with a few Compose, navigation, Firebase and serialization utilities. The parcel
 * readers all start from readHeaderSize, which yields a field's byte length. Each typed reader
 * then reads the value and jumps to the field's declared end, while readObjectHeader returns an
 * object's end offset for a final ensureAtEnd check. The composables take changed-flag Ints and a
 * Composer as explicit arguments, remember their state and handlers in replace groups, and
 * register restart lambdas so recomposition can rerun them with bit 0 set. The file-level
 * suppressions let the code reach Compose and coroutine members that are not normally visible
 * outside their modules, and the only shared state is the mutable icon fields, of which
 * filledInfoIcon fills infoIcon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class)

package app.ui.util

import android.media.AudioManager
import app.ui2.OverlayPreviewContent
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
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.pager.PagerLayoutInfo
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.materialize
import android.util.Log
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavigatorProvider
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.ComposeNavigatorDestinationBuilder
import animation.VolumeSliderWithLabelRestart
import animation.DottedTrackDrawer
import animation.SpringToValueCoroutine
import animation.FloatCallbackWrapper
import animation.PointerHandler
import animation.SliderRestart
import app.style.StreamType
import app.style.VolumeSliderStyle
import app.style.VolumeStreamData
import app.ui.range.RangeSlider
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import app.panel.PanelParts
import com.google.firebase.components.Component
import com.google.firebase.components.Dependency
import com.google.firebase.platforminfo.LibraryVersion
import com.google.firebase.platforminfo.LibraryVersionComponent
import compose.Forwarders
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import ui.loading.WaveCanvasDrawer

object VolumeSliders {

    /**
     * Cache for filledInfoIcon: null until the first call builds the vector, then returned as is
     * on every later call.
     */
    @JvmField
    var infoIcon: ImageVector? = null

    @JvmField
    var secondaryIcon: ImageVector? = null

    @JvmField
    var tertiaryIcon: ImageVector? = null

    /**
     * Reads one size-prefixed field holding a typed array. The position after the header is saved
     * before the array is read, and afterwards the parcel jumps to that position plus the declared
     * size. The next field therefore starts at the right offset even if the creator consumed fewer
     * bytes than declared. A declared size of 0 yields null without reading anything.
     */
    @JvmStatic
    fun <T> readTypedArray(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = parcel.createTypedArray(creator)
        parcel.setDataPosition(dataPosition + size)
        return values
    }

    /**
     * Same size-prefixed pattern as readTypedArray, but builds an ArrayList through
     * createTypedArrayList; size 0 gives null, not an empty list.
     */
    @JvmStatic
    fun <T> readTypedList(parcel: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = parcel.createTypedArrayList(creator)
        parcel.setDataPosition(dataPosition + size)
        return values
    }

    /**
     * Checks that reading an object stopped exactly at the end offset readObjectHeader returned;
     * stopping short or reading past it both throw ParseException naming that end.
     */
    @JvmStatic
    fun ensureAtEnd(parcel: Parcel, end: Int) {
        if (parcel.dataPosition() != end) {
            throw SafeParcelReader.ParseException("Overread allowed size end=" + end, parcel)
        }
    }

    @JvmStatic
    fun sameValue(first: Int, second: Int): Boolean {
        return first == second
    }

    /**
     * Registers a LibraryVersion as one entry of a component set, with Context as a required
     * dependency. The version is extracted inside the factory, so source is only dereferenced when
     * the component is created, and a null source throws NullPointerException at that point rather
     * than here.
     */
    @JvmStatic
    fun contextVersionComponent(name: String?, source: LibraryVersionComponent.VersionExtractor<Context>?): Component<LibraryVersion> {
        val builder: Component.Builder<LibraryVersion> = Component.builder(LibraryVersion::class.java)
        builder.intoSet()
        builder.add(Dependency.required(Context::class.java))
        builder.factory { container -> LibraryVersion.create(name, source!!.extract(container.get(Context::class.java))) }
        return builder.build()
    }

    /**
     * Builds a 24 by 24 dp vector on a 24-unit viewport once and caches it in infoIcon. The path
     * has three closed parts: a circle of radius 10 around (12, 12), a 2-unit wide bar from y 11
     * to 17, and a 2 by 2 square from y 7 to 9, all filled black with the default fill type.
     */
    @JvmStatic
    fun filledInfoIcon(): ImageVector {
        val cached = infoIcon
        if (cached != null) {
            return cached
        }
        val builder = ImageVector.Builder("Filled.Info", 24.0f.dp, 24.0f.dp, 24.0f, 24.0f)
        val fillType = DefaultFillType
        val fill = SolidColor(Color.Black)
        val path = PathBuilder()
        path.moveTo(12.0f, 2.0f)
        path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
        path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f)
        path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f)
        path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f)
        path.close()
        path.moveTo(13.0f, 17.0f)
        path.horizontalLineToRelative(-2.0f)
        path.verticalLineToRelative(-6.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(6.0f)
        path.close()
        path.moveTo(13.0f, 9.0f)
        path.horizontalLineToRelative(-2.0f)
        path.lineTo(11.0f, 7.0f)
        path.horizontalLineToRelative(2.0f)
        path.verticalLineToRelative(2.0f)
        path.close()
        builder.addPath(path.nodes, fillType, "", fill)
        val icon = builder.build()
        // The cache is written only after build() returns, so an exception while building leaves
        // infoIcon null and the next call tries again.
        infoIcon = icon
        return icon
    }

    // The viewport size packs width in the high and height in the low 32 bits.
    @JvmStatic
    fun mainAxisViewportSize(layoutInfo: PagerLayoutInfo): Int {
        // Vertical pagers scroll along the height, so that dimension is returned; any other
        // orientation returns the width.
        return (if (layoutInfo.orientation == Orientation.Vertical) layoutInfo.viewportSize.height
        else layoutInfo.viewportSize.width)
    }

    /**
     * Wraps with .nullable only when the descriptor is not already nullable, so an
     * already-nullable serializer comes back unchanged instead of being wrapped twice.
     */
    @JvmStatic
    fun nullableSerializer(serializer: KSerializer<Any>): KSerializer<*> {
        return if (!serializer.descriptor.isNullable) serializer.nullable else serializer
    }

    /**
     * Uses applicationContext when it is non-null and falls back to the given context; mode 0 is
     * Context.MODE_PRIVATE.
     */
    @JvmStatic
    fun messagingPreferences(context: Context): SharedPreferences {
        val applicationContext = context.applicationContext
        return (applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", 0)
    }

    /**
     * Narrows the double to Float, losing any precision beyond it, and packs it with type
     * 4294967296L, the kind that toPixels and setFontSizeSpan convert through .sp.
     */
    @JvmStatic
    fun doubleToSp(value: Double): Long {
        return packTextUnit(value.toFloat(), 4294967296L)
    }

    /**
     * Same packing for an Int: intToSp(16) yields 0x1_4180_0000, bit 32 set above 0x41800000, the
     * raw bits of 16f.
     */
    @JvmStatic
    fun intToSp(value: Int): Long {
        return packTextUnit(value.toFloat(), 4294967296L)
    }

    /**
     * The name is wrapped in backticks so it works as a quoted SQL identifier; tableName user and
     * triggerType INSERT give room_table_modification_trigger_user_INSERT inside backticks.
     */
    @JvmStatic
    fun buildRoomTriggerName(tableName: String, triggerType: String): String {
        return "`room_table_modification_trigger_${tableName}_${triggerType}`"
    }

    // The unit type sits in the high bits, the raw float bits in the low 32 bits.
    @JvmStatic
    fun packTextUnit(value: Float, type: Long): Long {
        // Masking with 0xffffffffL drops the sign extension of toLong: the raw bits of -1f,
        // 0xBF800000, become 0xFFFFFFFFBF800000 as a Long, which would overwrite the type bits
        // unless cut back to 0x00000000BF800000.
        return type or (value.toRawBits().toLong() and 0xffffffffL)
    }

    /**
     * The field must declare exactly 4 bytes. It is read as an int, and any non-zero value counts
     * as true.
     */
    @JvmStatic
    fun readBoolean(parcel: Parcel, header: Int): Boolean {
        enforceSizeMatch(parcel, header, 4)
        return parcel.readInt() != 0
    }

    /**
     * Size-prefixed like readTypedArray: 0 gives null, otherwise the strong binder is read and the
     * position moves to the declared end.
     */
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

    /**
     * enforceSizeMatch runs first, so a declared size other than 4 throws ParseException before
     * any payload is read.
     */
    @JvmStatic
    fun readInt(parcel: Parcel, header: Int): Int {
        enforceSizeMatch(parcel, header, 4)
        return parcel.readInt()
    }

    /**
     * Same as readInt, but the declared size must be 8.
     */
    @JvmStatic
    fun readLong(parcel: Parcel, header: Int): Long {
        enforceSizeMatch(parcel, header, 8)
        return parcel.readLong()
    }

    // The size is kept in the upper 16 bits unless they hold the marker for a following int.
    @JvmStatic
    fun readHeaderSize(parcel: Parcel, header: Int): Int {
        // header and 0xffff.inv() keeps the upper 16 bits, and -65536 is those bits all set.
        // Example: header 0x00080003 gives size 8 straight from the upper half, while 0xFFFF0003
        // makes the size come from the next int, which advances the parcel by 4 bytes.
        if ((header and 0xffff.inv()) != -65536) {
            // toChar().code reads the upper half as unsigned, so 0x8000 there yields 32768 rather
            // than a negative size.
            return (header shr 16).toChar().code
        }
        return parcel.readInt()
    }

    /**
     * Remembers a factory that creates ScrollState(0) and passes it with ScrollState.Saver and no
     * inputs to rememberSaveable, so the position starts at 0 and later positions go through the
     * saver.
     */
    @JvmStatic
    fun rememberScrollPosition(composer: Composer): ScrollState {
        val inputs = arrayOfNulls<Any>(0)
        val saver = ScrollState.Saver
        val impl = composer
        // changed(0) compares a constant, so after the first composition it reports false and the
        // remembered factory is reused.
        val changed = impl.changed(0)
        var current = impl.rememberedValue()
        if (changed || current === Composer.Empty) {
            current = { ScrollState(0) }
            impl.updateRememberedValue(current)
        }
        @Suppress("UNCHECKED_CAST")
        return Forwarders.rememberSaveable(inputs, saver, current as () -> ScrollState, impl, 0)
    }

    // With non-linear font scaling the sp size is mapped through the scaled base value.
    @JvmStatic
    fun toPixels(textUnit: Long, base: Float, density: Density): Float {
        // Bits 32 to 39 hold the kind, and the low 32 bits hold the raw float.
        val kind = textUnit and 0xff00000000L
        val factor: Float
        if (kind == 4294967296L) {
            // Scales up to 1.05 take the plain sp-to-pixel path.
            if (!(density.fontScale > 1.05)) {
                return with(density) { Float.fromBits(textUnit.toInt()).sp.toPx() }
            }
            // base, in pixels, is converted to sp, and value over that sp is applied to base. With
            // a linear conversion at density 2 and scale 1.2, base 48 px is 20 sp, so a value of
            // 10 gives factor 0.5 and 24 px, the same as 10 times 2 times 1.2.
            val scaled = with(density) { base.toSp() }
            factor = Float.fromBits(textUnit.toInt()) / scaled.value
        } else {
            // Kind 8589934592L is taken as a plain multiplier of base, so a raw value of 1.5 with
            // base 20 gives 30. Any other kind, including 0, returns NaN.
            if (kind != 8589934592L) {
                return Float.NaN
            }
            factor = Float.fromBits(textUnit.toInt())
        }
        return factor * base
    }

    /**
     * Clamps before rounding because Math.round(Double) returns a Long, so 3.0e9 returns
     * Int.MAX_VALUE instead of a wrapped value. Halves round up, so 2.5 gives 3 and -2.5 gives -2,
     * and NaN throws IllegalArgumentException.
     */
    @JvmStatic
    fun roundDouble(value: Double): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return if (value > 2.147483647E9) Int.MAX_VALUE
        else if (value < -2.147483648E9) Int.MIN_VALUE
        else Math.round(value).toInt()
    }

    /**
     * Math.round(Float) already returns an Int and saturates at Int.MIN_VALUE and Int.MAX_VALUE,
     * so only NaN needs a guard.
     */
    @JvmStatic
    fun roundFloat(value: Float): Int {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return Math.round(value)
    }

    /**
     * Same NaN guard; Math.round(Double) saturates at the Long range.
     */
    @JvmStatic
    fun roundDoubleToLong(value: Double): Long {
        if (value.isNaN()) {
            throw IllegalArgumentException("Cannot round NaN value.")
        }
        return Math.round(value)
    }

    /**
     * A null modifier starts from the empty Modifier. isVertical picks verticalScroll or
     * horizontalScroll with the same remaining arguments, and a null flingBehavior is passed
     * through as given.
     */
    @JvmStatic
    fun scrollModifier(
        modifier: Modifier?,
        state: ScrollState,
        reverseScrolling: Boolean,
        flingBehavior: FlingBehavior?,
        enabled: Boolean,
        isVertical: Boolean
    ): Modifier {
        return if (isVertical) (modifier ?: Modifier).verticalScroll(state, enabled, flingBehavior, reverseScrolling)
        else (modifier ?: Modifier).horizontalScroll(state, enabled, flingBehavior, reverseScrolling)
    }

    /**
     * Shows a scaffold whose top bar is backBar(onNavigateBack) and whose body is
     * OverlayPreviewContent bound to a remembered float state.
     */
    @JvmStatic
    fun AppBarWithBack(onNavigateBack: () -> Unit, composer: Composer, changed: Int) {
        val impl = composer
        impl.startRestartGroup(269320484)
        // Flag layout used throughout this object: bit 0 set prevents skipping, and parameter n
        // owns bits 3n+1 to 3n+3. An empty slot is filled by asking the composer, with 4 meaning
        // changed and 2 unchanged. Here (flags and 3) == 2 means the callback's slot reads
        // unchanged and bit 0 is clear.
        if (((if ((changed and 6) == 0) ((if (impl.changedInstance(onNavigateBack)) 4 else 2) or changed) else changed) and 3) == 2 &&
            impl.skipping
        ) {
            impl.skipToGroupEnd()
        } else {
            impl.startReplaceGroup(368593965)
            val current = impl.rememberedValue()
            // Remembered with no key, so later recompositions reuse the same state and its current
            // value instead of resetting it to 0.5.
            val offset = (if (current === Composer.Empty) mutableFloatStateOf(0.5f).also { impl.updateRememberedValue(it) } else current) as MutableFloatState
            impl.endReplaceGroup()
            Forwarders.scaffold(
                null, composableLambda(impl, -1215791392, true, backBar(onNavigateBack)), null, null,
                null, 0, 0L, 0L, null,
                composableLambda(impl, -1128992523, true, OverlayPreviewContent(offset, 0)), impl, 805306416, 509
            )
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            // The restart replays the same callback with bit 0 set, so a restarted composition
            // runs the body instead of skipping it.
            restartScope.updateScope { c, _ -> AppBarWithBack(onNavigateBack, c, updateChangedFlags(changed or 1)) }
        }
    }

    // 16 is the unspecified color.
    @JvmStatic
    fun setColorSpan(spannable: Spannable, color: Long, start: Int, end: Int) {
        if (color != 16L) {
            // The Long is read as a packed Compose color and converted to an ARGB int. Flag 33 is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not take the
            // color.
            spannable.setSpan(ForegroundColorSpan(Color(color.toULong()).toArgb()), start, end, 33)
        }
    }

    /**
     * Fills in defaults for a lazy vertical grid and hands everything to VerticalGridContent. Only
     * columns and content are compared with the composer; the other slots are kept from the caller
     * or filled with fixed patterns that pass the skip check.
     */
    @JvmStatic
    fun VerticalGrid(
        columns: GridCells?,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: (LazyGridScope.() -> Unit)?,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer
        impl.startRestartGroup(1485410512)
        val firstDirty: Int = if ((changed and 6) == 0) ((if (impl.changed(columns)) 4 else 2) or changed) else changed
        // 0x30 marks the modifier slot static. When the caller left the state slot empty, 0xb0
        // adds 0x80, the unchanged value for slot 2.
        var secondDirty = firstDirty or 0x30
        if ((changed and 0x180) == 0) {
            secondDirty = firstDirty or 0xb0
        }
        // 0x6c00 marks padding (slot 3) and reverseLayout (slot 4) static, and 0x10000 adds an
        // unchanged verticalArrangement when its slot was empty.
        var thirdDirty = secondDirty or 0x6c00
        if ((0x30000 and changed) == 0) {
            thirdDirty = 0x16c00 or secondDirty
        }
        // 0x6000000 marks userScrollEnabled static. horizontalArrangement gets 0x180000, and when
        // fling's slot was empty, 0x400000 marks it unchanged.
        var dirty = 0x6000000 or (if ((0xc00000 and changed) == 0) 0x580000 or thirdDirty else 0x180000 or thirdDirty)
        if ((0x30000000 and changed) == 0) {
            // content is compared by instance and puts 536870912 (changed) or 268435456
            // (unchanged) into slot 9.
            dirty = dirty or (if (impl.changedInstance(content)) 536870912 else 268435456)
        }
        var reverse = false
        var scrollEnabled = true
        val horizontal: Arrangement.Horizontal?
        val actualModifier: Modifier?
        val actualState: LazyGridState?
        val fling: FlingBehavior?
        val padding: PaddingValues?
        val vertical: Arrangement.Vertical?
        if (impl.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
            impl.startDefaults()
            val forwarded: Int
            // Bit 0 set with valid defaults marks a restart whose arguments were already resolved,
            // so they are reused as passed.
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                actualModifier = modifier
                actualState = state
                padding = contentPadding
                reverse = reverseLayout
                vertical = verticalArrangement
                fling = flingBehavior
                scrollEnabled = userScrollEnabled
                // 0xfe38fc7f clears slots 2, 5 and 7 (state, verticalArrangement and fling), so
                // VerticalGridContent compares those values itself.
                forwarded = dirty and 0xfe38fc7f.toInt()
                horizontal = horizontalArrangement
            } else {
                // On this path the modifier, state, padding, arrangements and fling come from the
                // defaults below, reverse stays false and scrolling stays enabled; only columns
                // and content come from the arguments.
                actualModifier = Modifier
                actualState = Forwarders.rememberLazyGridState(impl, 0)
                val zero = 0f
                padding = PaddingValues(zero.dp, zero.dp, zero.dp, zero.dp)
                vertical = Arrangement.Top
                val start: Arrangement.Horizontal = Arrangement.Start
                val decay = Forwarders.rememberSplineBasedDecay(impl, 0)
                val decayChanged = impl.changed(decay)
                var current = impl.rememberedValue()
                // The fling behavior is rebuilt only when the remembered decay spec instance
                // changes; otherwise the same DefaultFlingBehavior is reused across compositions.
                if (decayChanged || current === Composer.Empty) {
                    current = DefaultFlingBehavior(decay)
                    impl.updateRememberedValue(current)
                }
                fling = current as DefaultFlingBehavior
                forwarded = dirty and 0xfe38fc7f.toInt()
                horizontal = start
            }
            impl.endDefaults()
            // changed is forwarded with bit 0 and slot 9 cleared by 0xffffffe. changed1 receives
            // content's slot moved down: shr 27 turns 0x20000000 into 4, the changed value for
            // slot 0. The overscroll slot is left empty and defaults is 0.
            VerticalGridContent(
                columns, actualModifier, actualState, padding, reverse, vertical, horizontal, fling, scrollEnabled,
                Forwarders.rememberOverscrollEffect(impl, 0), content, impl, forwarded and 0xffffffe, (forwarded shr 27) and 0xe, 0
            )
        } else {
            // Skipped: the passed values are kept so the restart lambda replays them unchanged.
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
            restartScope.updateScope { c, _ -> VerticalGrid(
                columns, actualModifier, actualState, padding, reverse, vertical, horizontal, fling, scrollEnabled,
                content, c, updateChangedFlags(changed or 1)
            ) }
        }
    }

    @JvmStatic
    fun setFontSizeSpan(spannable: Spannable, fontSize: Long, density: Density, start: Int, end: Int) {
        val kind = fontSize and 0xff00000000L
        // The sp kind becomes an AbsoluteSizeSpan in pixels (dip false), rounded by roundFloat; 12
        // sp at density 2 and font scale 1 gives 24 px.
        if (kind == 4294967296L) {
            spannable.setSpan(AbsoluteSizeSpan(roundFloat(with(density) { Float.fromBits(fontSize.toInt()).sp.toPx() }), false), start, end, 33)
        } else if (kind == 8589934592L) {
            // The other kind becomes a RelativeSizeSpan with the raw float as its proportion. Any
            // other kind adds no span.
            spannable.setSpan(RelativeSizeSpan(Float.fromBits(fontSize.toInt())), start, end, 33)
        }
    }

    /**
     * Resolves per-parameter defaults from the defaults mask, where bit n stands for parameter n:
     * 4 state, 8 padding, 0x10 reverse, 0x80 fling, 0x100 scroll, 0x200 overscroll. It then calls
     * lazyVerticalGrid. content travels in slot 0 of changed1, since changed has room for only ten
     * slots.
     */
    @JvmStatic
    fun VerticalGridContent(
        columns: GridCells?,
        modifier: Modifier?,
        state: LazyGridState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalArrangement: Arrangement.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        overscroll: OverscrollEffect?,
        content: (LazyGridScope.() -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val impl = composer
        impl.startRestartGroup(-2072102870)
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changed(columns)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            // A state whose default bit is set is not compared; its slot is marked unchanged
            // (128).
            dirty = dirty or (if ((defaults and 4) == 0 && impl.changed(state)) 256 else 128)
        }
        val paddingDefault = defaults and 8
        var padding: PaddingValues?
        if (paddingDefault != 0) {
            // A defaulted padding slot is marked static (0xc00) without asking the composer.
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
            dirty = dirty or (if (impl.changed(reverseLayout)) 16384 else 8192)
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
            dirty = dirty or (if (impl.changed(userScrollEnabled)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if ((defaults and 0x200) == 0 && impl.changed(overscroll)) 536870912 else 268435456)
        }
        // content is compared by instance into slot 0 of changed1.
        val dirty1: Int = if ((changed1 and 6) == 0) changed1 or (if (impl.changedInstance(content)) 4 else 2) else changed1
        val changedFlag = 1
        var reverse = reverseLayout
        var scrollEnabled = userScrollEnabled
        val actualState: LazyGridState?
        val fling: FlingBehavior?
        val actualOverscroll: OverscrollEffect?
        if (impl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 3) != 2, dirty and 1)) {
            impl.startDefaults()
            val empty = Composer.Empty
            if ((changed and 1) != 0 && !impl.defaultsInvalid) {
                impl.skipToGroupEnd()
                // On a restart, the passed values are kept, and the slots of defaulted state,
                // fling and overscroll are cleared by these masks.
                if ((defaults and 4) != 0) {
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
                    // A defaulted state is a newly remembered LazyGridState, and its slot is then
                    // cleared.
                    actualState = Forwarders.rememberLazyGridState(impl, 0)
                    dirty = dirty and 0x380.inv()
                } else {
                    actualState = state
                }
                if (paddingDefault != 0) {
                    val zero = 0f
                    padding = PaddingValues(zero.dp, zero.dp, zero.dp, zero.dp)
                }
                if (reverseDefault != 0) {
                    reverse = false
                }
                if ((defaults and 0x80) != 0) {
                    val decay = Forwarders.rememberSplineBasedDecay(impl, 0)
                    val decayChanged = impl.changed(decay)
                    var current = impl.rememberedValue()
                    if (decayChanged || current === empty) {
                        current = DefaultFlingBehavior(decay)
                        impl.updateRememberedValue(current)
                    }
                    fling = current as DefaultFlingBehavior
                    dirty = dirty and 0xfe3fffff.toInt()
                } else {
                    fling = flingBehavior
                }
                if (scrollDefault != 0) {
                    scrollEnabled = true
                }
                if ((defaults and 0x200) != 0) {
                    actualOverscroll = Forwarders.rememberOverscrollEffect(impl, 0)
                    dirty = dirty and 0x8fffffff.toInt()
                } else {
                    actualOverscroll = overscroll
                }
            }
            impl.endDefaults()
            // Packs columns' slot (bits 1 to 3) and horizontalArrangement's slot into one flag
            // word; shr 15 moves 0x380000 down to 0x70.
            val providerDirty = (dirty and 0xe) or ((dirty shr 15) and 0x70)
            // Each part yields 1 when its slot holds 4, or holds 0 and the composer reports a
            // change. For columns, slot value 0 xor 6 is 6, which is above 4, so changed(columns)
            // decides, while values 2 and 6 give 0. The two results are ORed into invalid.
            val invalid =
                (if ((((providerDirty and 0xe) xor 6) > 4 && impl.changed(columns)) || (providerDirty and 6) == 4) 1 else 0) or
                    (if ((((providerDirty and 0x70) xor 0x30) <= 32 || !impl.changed(horizontalArrangement)) &&
                        (providerDirty and 0x30) != 32
                    ) 0 else changedFlag)
            // The cells and the horizontal arrangement reach LazyVerticalGrid, which builds the slots.
            Forwarders.lazyVerticalGrid(
                columns!!, modifier ?: Modifier, actualState!!, padding!!, reverse, verticalArrangement!!, horizontalArrangement!!, fling!!,
                scrollEnabled, actualOverscroll, content!!, impl, invalid
            )
        } else {
            // Skipped: the passed state, fling and overscroll are kept for the restart lambda.
            impl.skipToGroupEnd()
            actualState = state
            fling = flingBehavior
            actualOverscroll = overscroll
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            // changed1 also goes through updateChangedFlags, and defaults is passed unchanged, so
            // the restart sees the same defaulted parameters together with their resolved values.
            restartScope.updateScope { c, _ -> VerticalGridContent(
                columns, modifier, actualState, padding, reverse, verticalArrangement, horizontalArrangement, fling,
                scrollEnabled, actualOverscroll, content, c, updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
            ) }
        }
    }

    /**
     * Copies each Compose locale into a java.util.Locale through its language tag and wraps them
     * in an android.os.LocaleList; a null list adds no span. The LocaleList constructor throws
     * IllegalArgumentException when an entry repeats.
     */
    @JvmStatic
    fun setLocaleSpan(spannable: Spannable, localeGroup: androidx.compose.ui.text.intl.LocaleList?, start: Int, end: Int) {
        if (localeGroup != null) {
            val locales = ArrayList<Locale>(localeGroup.size)
            for (appLocale in localeGroup.localeList) {
                locales.add(Locale.forLanguageTag(appLocale.toLanguageTag()))
            }
            val array = locales.toTypedArray()
            spannable.setSpan(LocaleSpan(LocaleList(*array)), start, end, 33)
        }
    }

    @JvmStatic
    fun listSerializer(elementSerializer: KSerializer<Any>): KSerializer<List<Any>> {
        return ListSerializer(elementSerializer)
    }

    /**
     * Jumps past a field of any type using only its header size. When the size comes from a
     * following int, that int is consumed first, so the jump starts after it.
     */
    @JvmStatic
    fun skipField(parcel: Parcel, header: Int) {
        val size = readHeaderSize(parcel, header)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    @JvmStatic
    fun mapSerializer(keySerializer: KSerializer<Any>, valueSerializer: KSerializer<Any>): KSerializer<Map<Any, Any>> {
        return MapSerializer(keySerializer, valueSerializer)
    }

    /**
     * Trace.setCounter exists from API 29, so on older releases the call does nothing, and name is
     * only required to be non-null on 29 and above.
     */
    @JvmStatic
    fun traceCounter(name: String?, value: Long) {
        if (Build.VERSION.SDK_INT >= 29) {
            Trace.setCounter(name!!, value)
        }
    }

    /**
     * Lays out a row, spaced 8 dp and vertically centered, holding a RangeSlider bound to the
     * stream level and the stream icon tinted with the active track color. Moving the slider calls
     * a remembered FloatCallbackWrapper built from onVolumeChange, the level state and
     * isFeedbackAnimating. onActive and isUserDragging are only carried into the restart lambda.
     */
    @JvmStatic
    fun VolumeLevelIndicator(
        volumeData: VolumeStreamData,
        style: VolumeSliderStyle,
        onVolumeChange: ((Float) -> Unit)?,
        onActive: (() -> Unit)?,
        isFeedbackAnimating: Boolean,
        isUserDragging: Boolean,
        themeMode: String?,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer
        impl.startRestartGroup(-2084365167)
        // Slots filled here are 0 volumeData, 1 style, 2 onVolumeChange (by instance), 4
        // isFeedbackAnimating and 6 themeMode.
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changed(volumeData)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(style)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onVolumeChange)) 256 else 128)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changed(isFeedbackAnimating)) 16384 else 8192)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(themeMode)) 1048576 else 524288)
        }
        var dragging = isUserDragging
        // 0x82093 checks bit 0 and slots 0, 1, 2, 4 and 6, and 532626 is each of them at its
        // unchanged value, so any slot that reads changed runs the body.
        if ((0x82093 and dirty) == 532626 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val empty = Composer.Empty
            val level = volumeData.levelFraction()
            impl.startReplaceGroup(734980248)
            val levelChanged = impl.changed(level)
            val current = impl.rememberedValue()
            // levelState is replaced whenever volumeData.levelFraction() differs from the previous
            // composition, so an outside level change overrides the local slider value.
            val levelState = (if (levelChanged || current === empty) mutableFloatStateOf(volumeData.levelFraction()).also { impl.updateRememberedValue(it) } else current) as MutableFloatState
            impl.endReplaceGroup()
            val sliderWidth = style.coerceSliderWidth()
            val iconSize = 24f
            val thumbSize = 14f
            impl.startReplaceGroup(734992352)
            if (themeMode != "dark" && themeMode != "light") {
                Forwarders.isSystemInDarkTheme(impl, 0)
            }
            impl.endReplaceGroup()
            // Both colors come from the style as packed Color values held in Longs. trackColor is
            // used only at 80% alpha for the slider's inactive color argument.
            val trackColor = Color(style.inactiveTrackColor).value.toLong()
            val activeColor = Color(style.activeTrackColor).value.toLong()
            val alignment = Alignment.CenterVertically
            val arrangement = Arrangement.spacedBy((8f).dp)
            val emptyModifier = Modifier
            // The row node is emitted directly: a reusable node is created when inserting and
            // reused otherwise, then its measure policy, composition locals, key hash and modifier
            // are set. The key hash is applied only when inserting or when it differs from the
            // remembered hash.
            val rowPolicy = Forwarders.rowMeasurePolicy(arrangement, alignment, impl, 54)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = impl.materialize(emptyModifier)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                impl.updateRememberedValue(hash)
                impl.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
            val value = levelState.floatValue
            impl.startReplaceGroup(-355962315)
            // The callback is rebuilt when onVolumeChange's slot reads changed (256), the
            // levelState instance changes, or isFeedbackAnimating's slot reads changed (16384).
            val invalid = ((dirty and 0x380) == 256) or (impl.changed(levelState) or ((0xe000 and dirty) == 16384))
            var handler = impl.rememberedValue()
            if (invalid || handler === empty) {
                handler = FloatCallbackWrapper(isFeedbackAnimating, onVolumeChange, levelState, 1)
                impl.updateRememberedValue(handler)
            }
            val onChange = handler as (Float) -> Unit
            impl.endReplaceGroup()
            val widthModifier = emptyModifier.width((sliderWidth).dp)
            val sliderHeight = style.sliderLength
            // The slider spans 0 to 1 and receives half of the 14 thumb size (7) after the width.
            // activeColor is passed twice, with the 80% alpha track color between the two.
            RangeSlider.render(
                value, onChange, widthModifier.height((sliderHeight).dp), 0.0f..1.0f, sliderHeight, sliderWidth,
                thumbSize / 2, activeColor, Color(trackColor.toULong()).copy(alpha = 0.8f).value.toLong(), activeColor, impl, 1572864
            )
            // The icon is 24 dp, tinted with the active color, and has no content description.
            Forwarders.icon(PanelParts.streamIcon(volumeData, style), null, emptyModifier.size((iconSize).dp), activeColor, impl, 432, 0)
            // Closes the row, whose children are the slider and then the icon.
            impl.endNode()
            dragging = false
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> VolumeLevelIndicator(
                volumeData, style, onVolumeChange, onActive, isFeedbackAnimating, dragging, themeMode, c, updateChangedFlags(changed or 1)
            ) }
        }
    }

    /**
     * Reads the header int and its size, then checks the header's low 16 bits against the expected
     * object id before trusting the size. It returns the absolute end offset of the object, which
     * the caller later passes to ensureAtEnd.
     */
    @JvmStatic
    fun readObjectHeader(parcel: Parcel): Int {
        val header = parcel.readInt()
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (header.toChar() != '\u4f45') {
            throw SafeParcelReader.ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel)
        }
        val end = size + dataPosition
        // end < dataPosition catches Int overflow of size + dataPosition, and end > dataSize
        // rejects objects longer than the parcel. At position 100 in a 150-byte parcel, size 40
        // gives 140 and passes, while size 60 gives 160 and throws.
        if (end < dataPosition || end > parcel.dataSize()) {
            throw SafeParcelReader.ParseException("Size read is invalid start=" + dataPosition + " end=" + end, parcel)
        }
        return end
    }

    /**
     * Same row layout as VolumeLevelIndicator, but with this object's Slider and colors that
     * depend on the theme. Defaults bit 0x20 (parameter 5) makes isUserDragging false, and while
     * dragging the Slider gets a wider track radius and a larger thumb radius.
     */
    @JvmStatic
    fun VolumeSliderWithLabel(
        volumeData: VolumeStreamData,
        style: VolumeSliderStyle,
        onVolumeChange: ((Float) -> Unit)?,
        onActive: (() -> Unit)?,
        isFeedbackAnimating: Boolean,
        isUserDragging: Boolean,
        themeMode: String?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer
        impl.startRestartGroup(2100531175)
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changed(volumeData)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(style)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onVolumeChange)) 256 else 128)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changed(isFeedbackAnimating)) 16384 else 8192)
        }
        // A defaulted isUserDragging slot is marked static (0x30000) without asking the composer.
        val draggingDefault = defaults and 0x20
        if (draggingDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(isUserDragging)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(themeMode)) 1048576 else 524288)
        }
        var dragging = isUserDragging
        // Unlike VolumeLevelIndicator, the mask 0x92093 includes slot 5, so a change in
        // isUserDragging alone also runs the body.
        if ((0x92093 and dirty) == 598162 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val empty = Composer.Empty
            if (draggingDefault != 0) {
                dragging = false
            }
            val level = volumeData.levelFraction()
            impl.startReplaceGroup(2081842711)
            val levelChanged = impl.changed(level)
            val current = impl.rememberedValue()
            val levelState = (if (levelChanged || current === empty) mutableFloatStateOf(volumeData.levelFraction()).also { impl.updateRememberedValue(it) } else current) as MutableFloatState
            impl.endReplaceGroup()
            style.coerceSliderWidth()
            val iconSize = 24f
            impl.startReplaceGroup(2081854847)
            val isDarkMode = themeMode == "dark"
            val draggingSize = 14f
            // dark and light are taken literally; any other value, null included, follows the
            // system setting.
            val dark = if (isDarkMode) true else if (themeMode == "light") false else Forwarders.isSystemInDarkTheme(impl, 0)
            impl.endReplaceGroup()
            val trackColorValue = style.inactiveTrackColor
            Color(trackColorValue).value.toLong()
            val activeColor = Color(style.activeTrackColor).value.toLong()
            // Logs the coerced slider width at verbose level every time this body runs.
            Log.v("slider width", " " + style.coerceSliderWidth())
            val alignment = Alignment.CenterVertically
            var baseSize = 8f
            // The row spacing is fixed at 8 dp here; baseSize changing to 14 later only affects
            // the radius passed to Slider.
            val arrangement = Arrangement.spacedBy((baseSize).dp)
            val emptyModifier = Modifier
            val rowPolicy = Forwarders.rowMeasurePolicy(arrangement, alignment, impl, 54)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = impl.materialize(emptyModifier)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                impl.updateRememberedValue(hash)
                impl.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
            val value = levelState.floatValue
            // The width is twice sliderThumbSize, and Slider then appends its own width of 2 times
            // trackRadius to this modifier.
            val widthModifier = emptyModifier.width((style.sliderThumbSize * 2).dp)
            val sliderHeight = style.sliderLength
            val sizedModifier = widthModifier.height((sliderHeight).dp)
            // The inactive track uses the style's inactive color at 50% alpha in dark mode and at
            // 30% in light mode.
            val inactiveColor = if (dark) Color(Color(trackColorValue).value.toLong().toULong()).copy(alpha = 0.5f).value.toLong()
            else Color(Color(trackColorValue).value.toLong().toULong()).copy(alpha = 0.3f).value.toLong()
            // Dragging widens the track radius from 12 to 18 and the thumb radius from 8 to 14.
            // Slider's canvas width is 2 times trackRadius, so it grows from 24 dp to 36 dp.
            val trackRadius = if (dragging) 18f else 12f
            if (dragging) {
                baseSize = draggingSize
            }
            impl.startReplaceGroup(83132660)
            // Same rebuild rule as in VolumeLevelIndicator, with the wrapper's last argument 0
            // instead of 1.
            val invalid = impl.changed(levelState) or ((0xe000 and dirty) == 16384) or ((dirty and 0x380) == 256)
            var handler = impl.rememberedValue()
            if (invalid || handler === empty) {
                handler = FloatCallbackWrapper(isFeedbackAnimating, onVolumeChange, levelState, 0)
                impl.updateRememberedValue(handler)
            }
            val onChange = handler as (Float) -> Unit
            impl.endReplaceGroup()
            // trackInset, thumbInset, thumbColor, enabled and onValueChangeFinished are passed as
            // 0, 0, 0L, false and null. Both flag words are 0, so Slider compares every slot it
            // fills itself.
            Slider(
                value, onChange, sizedModifier, sliderHeight, baseSize, trackRadius, 0.0f, 0.0f, activeColor,
                inactiveColor, 0L, false, null, impl, 0, 0
            )
            Forwarders.icon(PanelParts.streamIcon(volumeData, style), null, emptyModifier.size((iconSize).dp), activeColor, impl, 432, 0)
            impl.endNode()
        }
        val restartScope = impl.endRestartGroup()
        // VolumeSliderWithLabelRestart receives the resolved dragging value together with the
        // original changed and defaults.
        if (restartScope != null) {
            @Suppress("UNCHECKED_CAST")
            restartScope.updateScope(VolumeSliderWithLabelRestart(
                volumeData, style, onVolumeChange, onActive, isFeedbackAnimating, dragging, themeMode, changed, defaults
            ) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Vertical, not reversed and enabled, with a null fling behavior passed through to
     * verticalScroll.
     */
    @JvmStatic
    fun verticalScrollModifier(modifier: Modifier?, state: ScrollState): Modifier {
        return scrollModifier(modifier, state, false, null, true, true)
    }

    /**
     * Draws a vertical slider as a canvas sized 2 times trackRadius by sliderHeight, inside a box
     * carrying progress semantics. An Animatable position starts at value and is handed, with a
     * dragging flag, to a SpringToValueCoroutine launched with value as its key. Two
     * PointerHandler inputs and a DottedTrackDrawer share that position and an animated thumb
     * size.
     */
    @JvmStatic
    fun Slider(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier?,
        sliderHeight: Float,
        thumbRadius: Float,
        trackRadius: Float,
        trackInset: Float,
        thumbInset: Float,
        activeColor: Long,
        inactiveColor: Long,
        thumbColor: Long,
        enabled: Boolean,
        onValueChangeFinished: (() -> Unit)?,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        val impl = composer
        impl.startRestartGroup(-354103747)
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changed(value)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changedInstance(onValueChange)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(modifier)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(sliderHeight)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changed(thumbRadius)) 16384 else 8192)
        }
        // 0xd80000 marks trackInset (slot 6) and thumbInset (slot 7) static without comparing
        // them; allDirty then adds the activeColor and inactiveColor slots.
        var colorDirty = (if ((0x30000 and changed) == 0) dirty or (if (impl.changed(trackRadius)) 131072 else 65536) else dirty) or 0xd80000
        if ((0x6000000 and changed) == 0) {
            colorDirty = colorDirty or (if (impl.changed(activeColor)) 67108864 else 33554432)
        }
        val allDirty = if ((0x30000000 and changed) == 0) colorDirty or (if (impl.changed(inactiveColor)) 536870912 else 268435456) else colorDirty
        // 0x180 marks onValueChangeFinished static in changed1. thumbColor and enabled are not
        // compared, and (dirty1 and 0x81) == 128 checks only bit 0 and that static slot.
        val dirty1 = changed1 or 0x180
        var inset = trackInset
        var thumbOffset = thumbInset
        var thumb = thumbColor
        var isEnabled = enabled
        val finished: (() -> Unit)?
        if ((allDirty and 0x12492493) == 306783378 && (dirty1 and 0x81) == 128 && impl.skipping) {
            impl.skipToGroupEnd()
            finished = onValueChangeFinished
        } else {
            // When the body runs it uses fixed values in place of the arguments: track inset 5,
            // thumb inset 6, a black thumb color and a remembered empty finish callback. The
            // restart lambda receives these values.
            inset = 5f
            thumbOffset = 6f
            thumb = Color.Black.value.toLong()
            impl.startReplaceGroup(-1379824004)
            var finishedValue = impl.rememberedValue()
            val empty = Composer.Empty
            if (finishedValue === empty) {
                finishedValue = {}
                impl.updateRememberedValue(finishedValue)
            }
            @Suppress("UNCHECKED_CAST")
            finished = finishedValue as () -> Unit
            // dragging starts false and is shared by the sync effect and both pointer handlers.
            var draggingValue = run { impl.endReplaceGroup(); impl.startReplaceGroup(-1379822948); impl.rememberedValue() }
            if (draggingValue === empty) {
                draggingValue = mutableStateOf(false)
                impl.updateRememberedValue(draggingValue)
            }
            val dragging = draggingValue as MutableState<Boolean>
            impl.endReplaceGroup()
            var scopeValue = impl.rememberedValue()
            if (scopeValue === empty) {
                // The coroutine scope is created on the first composition and reused afterwards;
                // both pointer handlers receive it.
                scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, impl)
                impl.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope
            val density = impl.consume(LocalDensity)
            impl.startReplaceGroup(-1379817736)
            var positionValue = impl.rememberedValue()
            if (positionValue === empty) {
                // position is created from the first value only; later values reach it through the
                // sync effect below, not by recreating it.
                positionValue = Animatable(value)
                impl.updateRememberedValue(positionValue)
            }
            val position = positionValue as Animatable<Float, AnimationVector1D>
            var thumbValue = run { impl.endReplaceGroup(); impl.startReplaceGroup(-1379815767); impl.rememberedValue() }
            if (thumbValue === empty) {
                // The thumb size starts at thumbRadius in pixels, so 8 dp at density 2 gives 16
                // px. It is created only once, so later thumbRadius changes do not reset it here.
                thumbValue = Animatable(with(density) { (thumbRadius).dp.toPx() })
                impl.updateRememberedValue(thumbValue)
            }
            val thumbSize = thumbValue as Animatable<Float, AnimationVector1D>
            impl.endReplaceGroup()
            val effectKey: Float? = value
            impl.startReplaceGroup(-1379810327)
            val positionChanged = impl.changedInstance(position)
            val valueDirty = allDirty and 0xe
            // The sync effect object is rebuilt when the position instance changes or value's slot
            // reads changed (4). It is passed to launchedEffect with value as the key.
            val syncInvalid = positionChanged or (valueDirty == 4)
            var syncValue = impl.rememberedValue()
            if (syncInvalid || syncValue === empty) {
                syncValue = SpringToValueCoroutine(position, value, dragging)
                impl.updateRememberedValue(syncValue)
            }
            val syncEffect = syncValue as SpringToValueCoroutine
            impl.endReplaceGroup()
            Forwarders.launchedEffect(effectKey, syncEffect, impl, 0)
            // The four lengths are converted from dp to pixels with the current density for the
            // handlers below; a 5 dp inset at density 2.5, for example, is 12.5 px.
            val thumbPx = with(density) { (thumbRadius).dp.toPx() }
            val trackPx = with(density) { (trackRadius).dp.toPx() }
            val insetPx = with(density) { (inset).dp.toPx() }
            val thumbInsetPx = with(density) { (thumbOffset).dp.toPx() }
            val width = 2 * trackRadius
            // The outer box gets the same size as the canvas, appended after the caller's
            // modifier.
            val sized = (modifier ?: Modifier).width((width).dp).height((sliderHeight).dp)
            impl.startReplaceGroup(-1379788096)
            val valueChanged = if (valueDirty == 4) 1 else 0
            var semanticsValue = impl.rememberedValue()
            if (valueChanged != 0 || semanticsValue === empty) {
                // The semantics report value on a 0 to 1 range with no steps, and the lambda is
                // rebuilt only when value's slot reads changed.
                semanticsValue = { receiver: SemanticsPropertyReceiver -> receiver.progressBarRangeInfo = ProgressBarRangeInfo(value, 0f..1f, 0) }
                impl.updateRememberedValue(semanticsValue)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsProps = semanticsValue as SemanticsPropertyReceiver.() -> Unit
            impl.endReplaceGroup()
            val withSemantics = sized.semantics(false, semanticsProps)
            // A TopStart box that does not propagate minimum constraints holds the canvas, and its
            // node is set up like the row in VolumeLevelIndicator.
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = impl.materialize(withSemantics)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(impl).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                impl.updateRememberedValue(hash)
                impl.apply(hash, setHash)
            }
            Updater<ComposeUiNode>(impl).set(materialized, ComposeUiNode.SetModifier)
            val canvasModifier = Modifier.width((width).dp).height((sliderHeight).dp)
            val key = Unit
            impl.startReplaceGroup(805915521)
            // The first handler is rebuilt when the scope, thumb size or position instance
            // changes, when trackPx or thumbPx changes, or when the onValueChange (32) or
            // finish-callback (256) slot reads changed.
            val baseInvalid = impl.changedInstance(scope) or impl.changedInstance(thumbSize) or impl.changed(trackPx) or
                impl.changedInstance(position)
            val callbackDirty = allDirty and 0x70
            val handlerInvalid = baseInvalid or (callbackDirty == 32) or impl.changed(thumbPx)
            val finishedDirty = dirty1 and 0x380
            val dragInvalid = handlerInvalid or (finishedDirty == 256)
            var dragValue = impl.rememberedValue()
            val draggingState: MutableState<Boolean>
            // The same remembered dragging state is bound either way, so both handlers receive one
            // shared flag.
            if (!dragInvalid && dragValue !== empty) {
                draggingState = dragging
            } else {
                draggingState = dragging
                val handler = PointerHandler(scope, thumbSize, trackPx, draggingState, position, onValueChange, thumbPx, finished)
                impl.updateRememberedValue(handler)
                dragValue = handler
            }
            val dragInput = dragValue as PointerInputEventHandler
            impl.endReplaceGroup()
            // Both pointerInput modifiers use Unit as their key, so the handler instances are the
            // only inputs that differ between compositions.
            val withDrag = canvasModifier.pointerInput(key, dragInput)
            impl.startReplaceGroup(805970303)
            val tapInvalid = impl.changedInstance(scope) or impl.changedInstance(position) or (callbackDirty == 32) or
                impl.changedInstance(thumbSize) or impl.changed(trackPx) or impl.changed(thumbPx) or
                (finishedDirty == 256)
            var tapValue = impl.rememberedValue()
            if (tapInvalid || tapValue === empty) {
                // The second handler gets the same inputs as the first in a different order and is
                // rebuilt under the same conditions.
                val handler = PointerHandler(scope, draggingState, position, onValueChange, thumbSize, trackPx, finished, thumbPx)
                impl.updateRememberedValue(handler)
                tapValue = handler
            }
            val tapInput = tapValue as PointerInputEventHandler
            impl.endReplaceGroup()
            val withTap = withDrag.pointerInput(key, tapInput)
            impl.startReplaceGroup(806026491)
            // The drawer is rebuilt when the thumb size or position instance changes, when either
            // inset in pixels changes, or when the inactive (slot 9, 536870912) or active (slot 8,
            // 67108864) color slot reads changed.
            val drawInvalid = impl.changedInstance(thumbSize) or impl.changedInstance(position) or
                impl.changed(insetPx) or impl.changed(thumbInsetPx) or
                ((allDirty and 0x70000000) == 536870912) or ((allDirty and 0xe000000) == 67108864)
            var drawValue = impl.rememberedValue()
            if (drawInvalid || drawValue === empty) {
                drawValue = DottedTrackDrawer(thumbSize, position, insetPx, thumbInsetPx, inactiveColor, activeColor)
                impl.updateRememberedValue(drawValue)
            }
            @Suppress("UNCHECKED_CAST")
            val draw = drawValue as DrawScope.() -> Unit
            impl.endReplaceGroup()
            // The canvas is the box's only child; endNode then closes the box.
            Forwarders.canvas(withTap, draw, impl, 0)
            impl.endNode()
            // After the body has run, the restart lambda receives enabled as true.
            isEnabled = true
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            @Suppress("UNCHECKED_CAST")
            restartScope.updateScope(SliderRestart(
                value, onValueChange, modifier, sliderHeight, thumbRadius, trackRadius, inset, thumbOffset, activeColor,
                inactiveColor, thumb, isEnabled, finished, changed, changed1
            ) as (Composer, Int) -> Unit)
        }
    }

    /**
     * Throws ParseException unless actual equals expected; actual 8 against expected 4 gives the
     * message "Expected size 4 got 8 (0x8)".
     */
    @JvmStatic
    fun validateSize(parcel: Parcel, actual: Int, expected: Int) {
        if (actual == expected) return
        val hex = Integer.toHexString(actual)
        val message = StringBuilder("Expected size ").append(expected).append(" got ").append(actual).append(" (0x")
        throw SafeParcelReader.ParseException(message.append(hex).append(")").toString(), parcel)
    }

    /**
     * Registers a LifecycleEventObserver on the current LocalLifecycleOwner's lifecycle while this
     * is in the composition, and removes it again on disposal. onEvent is read through an updated
     * state, so a newer lambda handles the next event without registering again.
     */
    @JvmStatic
    fun EventListenerEffect(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit, composer: Composer, changed: Int) {
        val impl = composer
        impl.startRestartGroup(-965340502)
        if (((if ((changed and 6) == 0) ((if (impl.changedInstance(onEvent)) 4 else 2) or changed) else changed) and 3) == 2 &&
            impl.skipping
        ) {
            impl.skipToGroupEnd()
        } else {
            val currentOnEvent = Forwarders.rememberUpdatedState(onEvent, impl, 0)
            val ownerState = Forwarders.rememberUpdatedState(impl.consume(LocalLifecycleOwner), impl, 0)
            val owner = ownerState.value
            impl.startReplaceGroup(1049536666)
            val invalid = impl.changed(ownerState) or impl.changed(currentOnEvent)
            var effect = impl.rememberedValue()
            if (invalid || effect === Composer.Empty) {
                effect = { _: DisposableEffectScope ->
                    val observer = LifecycleEventObserver { source, event -> currentOnEvent.value(source, event) }
                    ownerState.value.lifecycle.addObserver(observer)
                    object : DisposableEffectResult { override fun dispose() { ownerState.value.lifecycle.removeObserver(observer) } }
                }
                impl.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            val disposable = effect as DisposableEffectScope.() -> DisposableEffectResult
            impl.endReplaceGroup()
            // The effect is keyed on the lifecycle owner, so a different owner disposes the
            // current registration and registers again.
            Forwarders.disposableEffect(owner, disposable, impl, 0)
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope { c, _ -> EventListenerEffect(onEvent, c, updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Reads the size through readHeaderSize, which consumes the extra int when the header carries
     * the marker. A size other than expected throws ParseException in the same message format as
     * validateSize.
     */
    @JvmStatic
    fun enforceSizeMatch(parcel: Parcel, header: Int, expected: Int) {
        val size = readHeaderSize(parcel, header)
        if (size != expected) {
            val hex = Integer.toHexString(size)
            val message = StringBuilder("Expected size ").append(expected).append(" got ").append(size).append(" (0x")
            throw SafeParcelReader.ParseException(message.append(hex).append(")").toString(), parcel)
        }
    }

    /**
     * Draws a rounded track five times the style's slider width, with six animated wave phases and
     * an animated amplitude handed to WaveCanvasDrawer along with the level state, and the stream
     * icon on top. Touch goes to two GestureInputHandler instances, or to a single
     * PointerInputHandler while feedback is animating. Defaults bit 4 supplies a remembered no-op
     * onVolumeChange and bit 8 a null onActive.
     */
    @JvmStatic
    fun VolumeWaveIndicator(
        volumeData: VolumeStreamData,
        style: VolumeSliderStyle,
        onVolumeChange: ((Float) -> Unit)?,
        onActive: (() -> Unit)?,
        isFeedbackAnimating: Boolean,
        themeMode: String?,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer
        impl.startRestartGroup(-142443747)
        var dirty: Int = if ((changed and 6) == 0) ((if (impl.changed(volumeData)) 4 else 2) or changed) else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(style)) 32 else 16)
        }
        // Defaulted callbacks mark their slots static (0x180 and 0xc00); the default values are
        // substituted only inside the body.
        val changeDefault = defaults and 4
        var onChange: ((Float) -> Unit)?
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
        var active: (() -> Unit)?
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
            dirty = dirty or (if (impl.changed(isFeedbackAnimating)) 16384 else 8192)
        }
        // 0x2493 checks bit 0 and slots 0 to 4. themeMode's slot is never filled or checked, so a
        // theme change alone does not run the body.
        if ((dirty and 0x2493) == 9362 && impl.skipping) {
            impl.skipToGroupEnd()
        } else {
            val empty = Composer.Empty
            if (changeDefault != 0) {
                impl.startReplaceGroup(1769117739)
                var changeValue = impl.rememberedValue()
                if (changeValue === empty) {
                    // The no-op lambda is remembered with no key, so a defaulted callback keeps
                    // one identity and does not invalidate the gesture handlers.
                    changeValue = { _: Float -> }
                    impl.updateRememberedValue(changeValue)
                }
                @Suppress("UNCHECKED_CAST")
                onChange = changeValue as (Float) -> Unit
                impl.endReplaceGroup()
            }
            if (activeDefault != 0) {
                active = null
            }
            val level = volumeData.levelFraction()
            impl.startReplaceGroup(1769122543)
            val levelChanged = impl.changed(level)
            val current = impl.rememberedValue()
            val levelState = (if (levelChanged || current === empty) mutableFloatStateOf(volumeData.levelFraction()).also { impl.updateRememberedValue(it) } else current) as MutableFloatState
            impl.endReplaceGroup()
            val density = impl.consume(LocalDensity)
            // A coerceSliderWidth() of 12 gives a 60 dp wide track and a 24 dp icon, 0.4 times 60.
            val width = 5 * style.coerceSliderWidth()
            val activeColorValue = style.activeTrackColor
            val activeColor = Color(activeColorValue).value.toLong()
            val iconSize = 0.4f * width
            // Active colors with luminance above 0.5 get the fixed color from the Long literal as
            // icon tint; all others get white.
            val iconTint = if (Color(Color(activeColorValue).value.toLong().toULong()).luminance() > 0.5f) Color(4285361520L).value.toLong() else Color.White.value.toLong()
            val transition = Forwarders.rememberInfiniteTransition("waveAnimation", impl, 0)
            impl.startReplaceGroup(1769147923)
            val phases = ArrayList<Float>(6)
            // Wave n starts at n times 150 and advances linearly by 360, restarting each cycle.
            // Durations shrink by 800 ms per wave, from 5000 ms for wave 0 to 1000 ms for wave 5.
            // Reading .value here makes each animation frame recompose this body and build a new
            // list.
            for (wave in 0 until 6) {
                val start = wave * 150.0f
                phases.add(
                    Forwarders.animateFloat(
                        transition, start, 360.0f + start,
                        infiniteRepeatable(tween(5000 - wave * 800, 0, LinearEasing), RepeatMode.Restart),
                        "wavePhase" + wave, impl, 4104, 0
                    ).value
                )
            }
            impl.endReplaceGroup()
            // The amplitude eases from 0.55 to 0.85 over 3000 ms and back, and is handed to the
            // drawer as a State rather than a value.
            val amplitude = Forwarders.animateFloat(
                transition, 0.55f, 0.85f,
                infiniteRepeatable(tween(3000, 0, FastOutSlowInEasing), RepeatMode.Reverse),
                "amplitudeVariation", impl, 29112, 0
            )
            val emptyModifier = Modifier
            val sized = emptyModifier.width((width).dp).height((style.sliderLength).dp)
            val trackColor = Color(style.inactiveTrackColor).value.toLong()
            val corner = style.cornerRadius
            // The background corner is 1.5 times cornerRadius, and the clip uses cornerRadius
            // itself; a radius of 8 gives 12 dp and 8 dp.
            val shaped = sized.background(Color(trackColor.toULong()), RoundedCornerShape((1.5f * corner).dp)).clip(RoundedCornerShape((corner).dp))
            val key = Unit
            val gestures: Modifier
            // Each branch has its own outer replace group, so switching isFeedbackAnimating
            // discards the other branch's remembered handlers instead of reusing them by position.
            if (!isFeedbackAnimating) {
                impl.startReplaceGroup(-989608121)
                impl.startReplaceGroup(1769194086)
                val stateChanged = impl.changed(levelState)
                val changeDirty = dirty and 0x380
                val activeDirty = dirty and 0x1c00
                // Both gesture handlers are rebuilt when onVolumeChange's slot (256) or onActive's
                // slot (2048) reads changed, or when the levelState instance changes.
                val dragInvalid = (changeDirty == 256) or stateChanged or (activeDirty == 2048)
                var dragValue = impl.rememberedValue()
                if (dragInvalid || dragValue === empty) {
                    dragValue = app.volume2.GestureInputHandler(onChange, active, levelState, 6)
                    impl.updateRememberedValue(dragValue)
                }
                val dragHandler = dragValue as PointerInputEventHandler
                impl.endReplaceGroup()
                val withDrag = emptyModifier.pointerInput(key, dragHandler)
                impl.startReplaceGroup(1769213684)
                val tapInvalid = (activeDirty == 2048) or ((changeDirty == 256) or impl.changed(levelState))
                var tapValue = impl.rememberedValue()
                if (tapInvalid || tapValue === empty) {
                    tapValue = app.volume2.GestureInputHandler(onChange, levelState, active, 7)
                    impl.updateRememberedValue(tapValue)
                }
                val tapHandler = tapValue as PointerInputEventHandler
                impl.endReplaceGroup()
                gestures = withDrag.pointerInput(key, tapHandler)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-987815949)
                impl.startReplaceGroup(1769254136)
                val stateChanged = impl.changed(levelState)
                var staticValue = impl.rememberedValue()
                if (stateChanged || staticValue === empty) {
                    // While feedback is animating, this handler alone receives pointer input, and
                    // it is rebuilt only for a new levelState.
                    staticValue = app.volume2.PointerInputHandler(levelState, 2)
                    impl.updateRememberedValue(staticValue)
                }
                val staticHandler = staticValue as PointerInputEventHandler
                impl.endReplaceGroup()
                gestures = emptyModifier.pointerInput(key, staticHandler)
                impl.endReplaceGroup()
            }
            // The stream's name and level for accessibility services (the upright track reads as a progress bar).
            val combined = shaped.then(gestures).semantics { contentDescription = volumeData.name; progressBarRangeInfo = ProgressBarRangeInfo(levelState.floatValue, 0f..1f) }
            val boxAlignment = Alignment.Center
            // Both boxes center their content. The icon box comes after the canvas, so it is drawn
            // over the waves.
            val boxPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val hash = impl.compoundKeyHash.hashCode()
            val locals = impl.currentCompositionLocalMap
            val materialized = impl.materialize(combined)
            val factory = ComposeUiNode.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(impl).set(boxPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(impl).set(locals, setLocals)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != hash) {
                impl.updateRememberedValue(hash)
                impl.apply(hash, setHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(impl).set(materialized, setModifier)
            val fillModifier: Modifier = Modifier.fillMaxSize()
            impl.startReplaceGroup(1412495343)
            // Rebuilt when the style slot reads changed (32), or when the level state, phases
            // list, amplitude state or active color changes. phases is a new list on every run, so
            // the drawer is rebuilt each time the body runs.
            val drawInvalid = ((dirty and 0x70) == 32) or
                (impl.changed(levelState) or impl.changedInstance(phases) or impl.changed(amplitude)) or
                impl.changed(activeColor)
            var drawValue = impl.rememberedValue()
            if (drawInvalid || drawValue === empty) {
                val drawer = WaveCanvasDrawer(phases, style, Color(activeColor.toULong()), levelState, amplitude)
                impl.updateRememberedValue(drawer)
                drawValue = drawer
            }
            @Suppress("UNCHECKED_CAST")
            val draw = drawValue as DrawScope.() -> Unit
            impl.endReplaceGroup()
            Forwarders.canvas(fillModifier, draw, impl, 6)
            // The full-width box wraps the icon plus 16 dp of bottom padding and is centered in
            // the outer box, which puts the icon 8 dp above the center.
            val iconBoxModifier = emptyModifier.fillMaxWidth(1.0f).padding((0.0f).dp, (0.0f).dp, (0.0f).dp, (16f).dp)
            val iconPolicy = maybeCachedBoxMeasurePolicy(boxAlignment, false)
            val iconHash = impl.compoundKeyHash.hashCode()
            val iconLocals = impl.currentCompositionLocalMap
            val iconMaterialized = impl.materialize(iconBoxModifier)
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater<ComposeUiNode>(impl).set(iconPolicy, setPolicy)
            Updater<ComposeUiNode>(impl).set(iconLocals, setLocals)
            if (impl.inserting || impl.rememberedValue() != iconHash) {
                impl.updateRememberedValue(iconHash)
                impl.apply(iconHash, setHash)
            }
            Updater<ComposeUiNode>(impl).set(iconMaterialized, setModifier)
            // AudioManager stream constants map to icon types; every other stream, music included,
            // uses StreamType.MUSIC.
            val type: StreamType = when (volumeData.type) {
                AudioManager.STREAM_VOICE_CALL -> StreamType.VOICE
                AudioManager.STREAM_SYSTEM -> StreamType.SYSTEM
                AudioManager.STREAM_RING -> StreamType.RING
                AudioManager.STREAM_ALARM -> StreamType.ALARM
                AudioManager.STREAM_NOTIFICATION -> StreamType.NOTIFICATION
                else -> StreamType.MUSIC
            }
            Forwarders.icon(style.icons.iconFor(type), null, emptyModifier.size((iconSize).dp), iconTint, impl, 48, 0)
            // The first endNode closes the icon box, and the second closes the outer box.
            impl.endNode()
            impl.endNode()
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            // The restart replays the resolved onChange and active values together with the
            // original defaults mask.
            restartScope.updateScope { c, _ -> VolumeWaveIndicator(volumeData, style, onChange, active, isFeedbackAnimating, themeMode, c, updateChangedFlags(changed or 1), defaults) }
        }
    }

    // Splits the space left after the gaps; the first (available % count) parts get one extra.
    @JvmStatic
    fun splitEvenly(total: Int, count: Int, spacing: Int): ArrayList<Int> {
        // With total 101, count 3 and spacing 5, 91 is left, so base 30 and remainder 1 give [31,
        // 30, 30]. count 0 divides by zero and throws ArithmeticException, and spacing that
        // exceeds total yields negative sizes.
        val available = total - (count - 1) * spacing
        val base = available / count
        val remainder = available % count
        val sizes = ArrayList<Int>(count)
        for (index in 0 until count) {
            sizes.add((if (index < remainder) 1 else 0) + base)
        }
        return sizes
    }

    /**
     * Registers an enabled callback on this dispatcher, tied to owner's lifecycle when an owner is
     * given; a null onBack makes !! throw NullPointerException.
     */
    @JvmStatic
    fun OnBackPressedDispatcher.addBackCallback(owner: LifecycleOwner?, onBack: (OnBackPressedCallback.() -> Unit)?) {
        this.addCallback(owner, true, onBack!!)
    }

    // Suspends until the lifecycle reaches STARTED; the observer is removed again afterwards.
    @JvmStatic
    suspend fun awaitStarted(lifecycle: Lifecycle) {
        // Returning early avoids registering an observer when the lifecycle is already at least
        // STARTED.
        if (lifecycle.currentState >= Lifecycle.State.STARTED) {
            return
        }
        var observer: LifecycleObserver? = null
        try {
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                val waiter = CancellableContinuationImpl(continuation.intercepted(), 1)
                waiter.initCancellability()
                val startedObserver = object : DefaultLifecycleObserver { override fun onStart(owner: LifecycleOwner) { waiter.resume(Unit) } }
                observer = startedObserver
                // A lifecycle that reached STARTED between the check above and this call still
                // triggers onStart, because a newly added observer is brought up to the current
                // state.
                lifecycle.addObserver(startedObserver)
                waiter.getResult()
            }
        } finally {
            // finally runs both after the resume and on cancellation, so the observer is removed
            // in either case.
            val registered = observer
            if (registered != null) {
                lifecycle.removeObserver(registered)
            }
        }
    }

    /**
     * Builds a composable destination for route with the ComposeNavigator from the graph's
     * provider. The five transition properties are set to null, which leaves them to the hosting
     * NavHost. route and content must be non-null.
     */
    @JvmStatic
    fun addScreen(builder: NavGraphBuilder, route: String?, content: (@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)?) {
        val registry: NavigatorProvider = builder.provider
        val navigator = registry.getNavigator(ComposeNavigator::class.java)
        val destination = ComposeNavigatorDestinationBuilder(navigator, route!!, content!!)
        destination.enterTransition = null
        destination.exitTransition = null
        destination.popEnterTransition = null
        destination.popExitTransition = null
        destination.sizeTransform = null
        builder.destination(destination)
    }

    /**
     * Unlike contextVersionComponent, the LibraryVersion is created eagerly and the factory
     * returns that one instance with no dependencies; intoSet makes it one entry of a set of
     * LibraryVersion components.
     */
    @JvmStatic
    fun versionComponent(name: String?, version: String?): Component<LibraryVersion> {
        val libraryVersion = LibraryVersion.create(name, version)
        val builder: Component.Builder<LibraryVersion> = Component.builder(LibraryVersion::class.java)
        builder.intoSet()
        builder.factory { libraryVersion }
        return builder.build()
    }

    /**
     * Size-prefixed: 0 gives null; otherwise Parcel.readBundle reads the bundle and the position
     * moves to the declared end.
     */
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

    /**
     * Size-prefixed: 0 gives null; otherwise createByteArray reads the array and the position
     * moves to the declared end.
     */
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

    /**
     * The payload is a count followed by that many ints, and the declared size, not the count,
     * decides where reading resumes. Size 12 holding count 2 and the values 5 and 7 gives [5, 7]
     * and ends 12 bytes past the header.
     */
    @JvmStatic
    fun readIntegerList(parcel: Parcel, header: Int): ArrayList<Int>? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val values = ArrayList<Int>()
        val count = parcel.readInt()
        for (index in 0 until count) {
            values.add(parcel.readInt())
        }
        parcel.setDataPosition(dataPosition + size)
        return values
    }

    /**
     * The creator reads the object in place, and the jump to the declared end then skips anything
     * the creator left unread.
     */
    @JvmStatic
    fun readParcelable(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): Parcelable? {
        val size = readHeaderSize(parcel, header)
        val dataPosition = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val parcelable = creator.createFromParcel(parcel) as Parcelable
        parcel.setDataPosition(dataPosition + size)
        return parcelable
    }

    /**
     * Size-prefixed: 0 gives null rather than an empty string; otherwise the string is read and
     * the position moves to the declared end.
     */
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

    /**
     * Same pattern with createStringArray; size 0 gives null.
     */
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

    /**
     * Same pattern with createStringArrayList; size 0 gives null rather than an empty list.
     */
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

/** The debug overlay preview's top bar: a back arrow that calls [onBack]. */
@OptIn(ExperimentalMaterial3Api::class)
private fun backBar(onBack: () -> Unit): (Composer, Int) -> Unit = { composer, _ ->
    val content: @Composable () -> Unit = {
        androidx.compose.material3.TopAppBar(
            title = {},
            navigationIcon = {
                androidx.compose.material3.IconButton(onClick = onBack) {
                    // The arrow uses the auto-mirrored variant, so it flips in right-to-left
                    // layouts, and it carries no content description of its own.
                    androidx.compose.material3.Icon(androidx.compose.material.icons.Icons.AutoMirrored.Filled.ArrowBack, null)
                }
            },
        )
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
