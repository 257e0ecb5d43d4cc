/*
 * Gathers many unrelated callback, factory and cache interfaces into one class, with an integer
 * mode that picks behavior in a few of them; most overrides are no-ops or return fixed values. The
 * real logic is in four places: the profile-install result logger, two stack-trace trimming
 * strategies, and the card shadow-padding update. The companion object holds stateless helpers for
 * curve interpolation, length-prefixed protocol encoding, navigation back-stack entries, a fixed
 * Crashlytics settings object and hue-to-color conversion. The only instance state is the
 * immutable mode, so the methods need no call order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.delegate

import com.google.firebase.crashlytics.internal.settings.Settings

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import androidx.cardview.widget.CardView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.throwIllegalArgumentException
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavViewModelStoreProvider
import androidx.navigation.internal.NavContext
import androidx.profileinstaller.ProfileInstaller
import coil.memory.MemoryCache
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import java.io.Serializable
import java.util.HashMap
import java.util.UUID

import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sign

import okhttp3.Protocol

import store.Store

import config.TagSource

import okio.Buffer

import cardhost.CardHost

import card.RoundDrawable
import card.ShadowMath


/**
 * Only onResultReceived, onDiagnosticReceived, toString and getTrimmedStackTrace read mode; every
 * other override ignores it.
 */
class ModeSwitchDelegate(val mode: Int) : AnalyticsEventLogger,
    StackTraceTrimmingStrategy,
    TagSource,
    SuccessContinuation<Any?, Boolean>,
    ComponentFactory<Any?>,
    MenuPresenter.Callback,
    ProfileInstaller.DiagnosticsCallback,
    cache.ImageCache,
    Store,
    session.SessionListener,
    feature.FeatureToggle {

	/**
	 * With mode 21 results are dropped. Otherwise code becomes its result name. Codes 6, 7 and 8
	 * go to Log.e with serializable as the throwable, so for those codes it must be a Throwable or
	 * null or the cast throws. Codes 9, below 1 or above 11 log an empty debug message.
	 */
	override fun onResultReceived(code: Int, serializable: Any?) {
    when (mode) {
        21 -> {}
        else -> {
            val msg = when (code) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
            if (code == 7 || code == 8 || code == 6) Log.e("ProfileInstaller", msg, serializable as Throwable?)
            else Log.d("ProfileInstaller", msg)
        }
    }
}

	/**
	 * Both code and data are ignored: unless mode is 21, every diagnostic logs the same fixed
	 * debug text.
	 */
	override fun onDiagnosticReceived(code: Int, data: Any?) {
    when (mode) {
        21 -> {}
        else -> Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        )
    }
}

	override fun onFinish() { }

	/**
	 * The event is never forwarded; name and bundle are discarded, and the only effect is a debug
	 * line when the FirebaseCrashlytics tag is loggable at DEBUG.
	 */
	override fun logEvent(name: String, bundle: Bundle?) {
    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
        Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
    }
}

	/**
	 * Only mode 3 replaces the default Object string.
	 */
	override fun toString(): String = when (mode) {
    3 -> "CompositionErrorContext"
    else -> super.toString()
}

	private fun reset() { }

	private fun handleResult(code: Int, serializable: Serializable?) { }

	override fun onCloseMenu(menu: MenuBuilder, closing: Boolean) { }

	override fun getTag(): String? = null

	/**
	 * Creation is handed to the AnalyticsConnectorRegistrar lambda, with the container passed
	 * through unchanged.
	 */
	override fun create(container: ComponentContainer): Any? = AnalyticsConnectorRegistrar.`lambda$getComponents$0`(
		container
	)

	override fun onOpenSubMenu(menu: MenuBuilder): Boolean = false

	override fun onProgress(level: Int) { }

	override fun onImageLoaded( key: MemoryCache.Key?, bitmap: Bitmap?, extras: Map<*, *>?, size: Int) { }

	override fun onEvent( name: String?,  value: Long) { }

	/**
	 * Mode 25 caps the trace at 1024 frames by keeping both ends; any other mode collapses
	 * directly repeated frame sequences instead.
	 */
	override fun getTrimmedStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> = when (mode) {
    // Example: 2000 frames keep indices 0 to 511 and 1488 to 1999, while a trace of 1024 or fewer
    // comes back as the same array.
    25 -> if (elements.size > 1024) {
        val trimmedStackTrace = arrayOfNulls<StackTraceElement>(1024)
        System.arraycopy(elements, 0, trimmedStackTrace, 0, 512)
        System.arraycopy(elements, elements.size - 512, trimmedStackTrace, 512, 512)
        // The two copies fill all 1024 slots, so requireNoNulls cannot fail here.
        trimmedStackTrace.requireNoNulls()
    } else {
        elements
    }

    else -> {
        // Maps each frame to the index where it was last seen; the distance back to that index is
        // the candidate loop length.
        val pcs: MutableMap<StackTraceElement, Int> = HashMap<StackTraceElement, Int>()
        // Counts the consecutive copies of the current loop kept so far, and is reset to 1
        // whenever a frame is not part of a matched loop.
        var repeatCount = 1
        val trimmedStackTrace = arrayOfNulls<StackTraceElement>(elements.size)
        var trimmedIndex = 0
        var i = 0
        while (i < elements.size) {
            val element = elements[i]
            val existingIndex = pcs[element]
            var lastIndex = i
            var secondLoopMatch = false
            if (existingIndex != null) {
                val loopSize = i - existingIndex
                // The loop is tested only if a full copy of it fits before the end, which keeps
                // the element comparison inside the array.
                if (i + loopSize <= elements.size) {
                    secondLoopMatch = true
                    for (j in 0..<loopSize) {
                        if (elements[existingIndex + j] != elements[i + j]) {
                            secondLoopMatch = false
                            break
                        }
                    }
                    if (secondLoopMatch) {
                        // A repeated sequence is kept at most ten times in total
                        if (repeatCount < 10) {
                            System.arraycopy(elements, i, trimmedStackTrace, trimmedIndex, loopSize)
                            trimmedIndex += loopSize
                            repeatCount++
                        }
                        // Whether the copy was kept or dropped, the whole matched loop is consumed
                        // and scanning resumes after it. Example: fifteen identical frames give
                        // the first frame plus nine kept one-frame loops, 10 frames in all, and
                        // the last five are skipped.
                        lastIndex = i + loopSize - 1
                    }
                }
            }
            if (!secondLoopMatch) {
                trimmedStackTrace[trimmedIndex++] = elements[i]
                repeatCount = 1
            }
            // For a matched loop only its first frame gets a new index, so the next match is
            // measured from the latest copy of that frame.
            pcs[element] = i
            i = lastIndex + 1
        }
        val output = arrayOfNulls<StackTraceElement>(trimmedIndex)
        System.arraycopy(trimmedStackTrace, 0, output, 0, trimmedIndex)
        // A shortened trace comes back as a new exact-size array. If nothing was dropped, as with
        // a, b, a, b, c where the repeat is kept, the original array is returned instead of the
        // copy.
        if (trimmedIndex < elements.size) output.requireNoNulls() else elements
    }
}

	override fun shutdown() { }

	override fun createResponse(key: MemoryCache.Key?): MemoryCache.Value? = null

	override fun isEnabled(): Boolean = true

	/**
	 * The result is ignored, and the returned task is already completed with true.
	 */
	override fun then(result: Any?): Task<Boolean> = Tasks.forResult(true)

    /**
     * cardHost.background must be a RoundDrawable and cardHost.cardView a CardView, or the casts
     * throw. The drawable is rewritten and redrawn only when elevation or either CardView flag
     * differs from what it holds, but shadow padding is recomputed on every call.
     */
    fun updateCardPadding(cardHost: CardHost, newElevation: Float) {
    val backgroundDelegate = cardHost.background as RoundDrawable
    val mCardView = cardHost.cardView as CardView
    val useCompatPadding: Boolean = mCardView.getUseCompatPadding()
    val preventCornerOverlap: Boolean = mCardView.getPreventCornerOverlap()
    if (newElevation != backgroundDelegate.elevation || backgroundDelegate.useCompatPadding != useCompatPadding || backgroundDelegate.preventCornerOverlap != preventCornerOverlap) {
        backgroundDelegate.elevation = newElevation
        backgroundDelegate.useCompatPadding = useCompatPadding
        backgroundDelegate.preventCornerOverlap = preventCornerOverlap
        backgroundDelegate.updateBounds(null)
        backgroundDelegate.invalidateSelf()
    }
    // Without compat padding every side gets 0. With it, each side gets the ShadowMath padding
    // rounded up, so a horizontal value of 3.2 becomes 4 on left and right.
    if (!mCardView.getUseCompatPadding()) {
        cardHost.setShadowPadding(0, 0, 0, 0)
    } else {
        val bgDelegate = cardHost.background as RoundDrawable
        val elevation = bgDelegate.elevation
        // maxElevation is read from the drawable but never changed here, so it keeps whatever
        // value was set earlier.
        val maxElevation = bgDelegate.maxElevation
        val hPadding: Int = ceil(
            (ShadowMath.horizontalPadding(
                elevation,
                maxElevation,
                mCardView.getPreventCornerOverlap()
            )).toDouble()
        ).toInt()
        val vPadding: Int = ceil(
            (ShadowMath.verticalPadding(
                elevation,
                maxElevation,
                mCardView.getPreventCornerOverlap()
            ))
                .toDouble()
        ).toInt()
        cardHost.setShadowPadding(hPadding, vPadding, hPadding, vPadding)
    }
}
    companion object {
        /**
         * Looks value up on a piecewise-linear curve given by xCoords and yCoords, mirrored for
         * negative input: the magnitude is looked up and the sign reapplied. xCoords must be
         * sorted ascending for binarySearch, and yCoords must have at least as many entries.
         */
        fun lookupInterpolated(
            value: Float,
            xCoords: FloatArray,
            yCoords: FloatArray
        ): Float {
            val valueSign = sign(value)
            val valueAbs: Float = abs(value)

            // Example with xCoords 1, 2, 4 and yCoords 10, 20, 40: value -3 has no exact match and
            // insertion point 2. Interpolating between (2, 20) and (4, 40) gives 30, and the
            // result is -30.
            val index: Int = xCoords.binarySearch(valueAbs)

            if (index >= 0) {
                // Exact match, return the corresponding y-coordinate
                return yCoords[index] * valueSign
            } else {
                // Adjust the index to get the correct insertion point
                val asIndex = -(index + 1)

                // Past the last x, the line through the origin and the last point is used, so
                // value 8 gives 8 times 40/4, which is 80. A last x of 0 returns 0 rather than
                // dividing by it.
                if (asIndex - 1 >= xCoords.size - 1) {
                    // If the insertion point is beyond the last element, extrapolate linearly through the last point
                    return if (xCoords[xCoords.size - 1] == 0.0f) {
                        0.0f
                    } else {
                        value * (yCoords[xCoords.size - 1] / xCoords[xCoords.size - 1])
                    }
                } else {
                    // Linear interpolation between the two nearest points
                    val x1: Float
                    val x2: Float
                    val y1: Float
                    val y2: Float

                    // Below the first x the curve starts at the origin, so value 0.5 interpolates
                    // between (0, 0) and (1, 10) to give 5.
                    if (asIndex - 1 == -1) {
                        // If the insertion point is at the beginning, use 0 as the first x-coordinate and y-coordinate
                        x1 = 0.0f
                        y1 = 0.0f
                        x2 = xCoords[0]
                        y2 = yCoords.get(0)
                    } else {
                        // Otherwise, use the actual points from the arrays
                        x1 = xCoords[asIndex - 1]
                        x2 = xCoords[asIndex]
                        y1 = yCoords[asIndex - 1]
                        y2 = yCoords.get(asIndex)
                    }

                    // Calculate the ratio between x1 and x2 for interpolation
                    val ratio: Float = if (x2 == x1) {
                        0.0f
                    } else {
                        (valueAbs - x1) / (x2 - x1)
                    }
                    // Equal neighbouring x values give ratio 0, avoiding a division by zero and
                    // returning y1; the clamp keeps the result between y1 and y2.
                    val appliedRatio: Float =
                        max(
                            0.0f,
                            min(1.0f, ratio)
                        )

                    // Interpolate the y-coordinate based on the ratio
                    val resultY: Float = y1 + appliedRatio * (y2 - y1)

                    // Apply the sign to the interpolated y-coordinate
                    return valueSign * resultY
                }
            }
        }
        /**
         * Each name is written as one length byte followed by its UTF-8 text, so HTTP_2 then
         * HTTP_1_1 become 2, h, 2, 8, h, t, t, p, /, 1, ., 1. The prefix is the character count,
         * which equals the byte count only for ASCII names, and only its low 8 bits are written.
         */
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
		    val nameBuffer = Buffer()

		    for (protoName in toProtocolNames(protocols)) {
		        nameBuffer.writeByte(protoName.length)
		        nameBuffer.writeUtf8(protoName)
		    }

		    // Reading the full buffer size returns every written byte and leaves the buffer empty.
		    return nameBuffer.readByteArray(nameBuffer.size)
		}
		fun toProtocolNames(protocols: List<Protocol>): List<String> {
		    // HTTP_1_0 is always removed, and the remaining protocols keep their order.
		    return protocols.filter { it != Protocol.HTTP_1_0 }.map { it.toString() }
		}

        /**
         * The context is wrapped in a NavContext, and each call assigns a fresh random UUID as the
         * entry id. Two calls with the same destination and arguments still give different ids.
         */
        fun createBackStackEntry(
		    context: Context,
		    navDestination: NavDestination,
		    arguments: Bundle?,
		    hostLifecycleState: Lifecycle.State,
		    viewModel: NavViewModelStoreProvider?
		): NavBackStackEntry {
		    return NavBackStackEntry.create(
		        NavContext(context),
		        navDestination,
		        arguments,
		        hostLifecycleState,
		        viewModel,
		        UUID.randomUUID().toString(),
		        null
		    )
		}

        /**
         * The delegate parameter is unused. The first Settings argument is the current time plus
         * 3,600,000 ms, one hour ahead, and every other value is fixed.
         */
        fun createTimedConfig(delegate: ModeSwitchDelegate): Settings  {
            val imageParameters = Settings.SessionData(8, 8)
            val settings = Settings.FeatureFlagData(true, false, false)

            return Settings(
                System.currentTimeMillis() + 3600000,
                imageParameters,
                settings,
                10.0,
                1.2,
                60
            )
        }


        /**
         * toLong keeps the same 64 bits as the packed unsigned value of Color.Unspecified.
         */
        fun getDefaultColor(): Long = Color.Unspecified.value.toLong()
        /** Returns the color with a hue of [h] and a saturation and value of 1.0. */
        fun hsvToColor(h: Float): Long {
            val cie = ColorModel.Rgb
            val rgb = ColorSpaces.Srgb
            // The negated comparisons also reject NaN, for which both comparisons are false, along
            // with hues outside 0 to 360.
            if (!(0f <= h) || !(h <= 360f)) {
                throwIllegalArgumentException("HSV ($h, 1.0, 1.0) must be in range (0..360, 0..1, 0..1)")
            }
            // Channel offsets 5, 3 and 1 produce red, green and blue, so hue 0 gives (1, 0, 0) and
            // hue 120 gives (0, 1, 0), always fully opaque in sRGB.
            return Color(hsvChannel(h, 5), hsvChannel(h, 3), hsvChannel(h, 1), 1f, rgb).value.toLong()
        }
        fun hsvChannel(h: Float, n: Int): Float {
            // With saturation and value fixed at 1, the channel is 1 minus max(0, min(k, 4 - k,
            // 1)). For h 0 and n 3, k is 3 and the channel is 0; for n 5, k is 5, 4 - k is -1 and
            // the channel is 1.
            val k = (n + h / 60f) % 6f
            return (1f - (1f * max(0f, min(k, min((4 - k), 1f))))) * 1f
        }

        /**
         * The java.vm.name property must equal Dalvik exactly; if the property is missing the
         * result is false.
         */
        fun isDalvikVm(): Boolean = "Dalvik" == System.getProperty("java.vm.name")
    }
}
