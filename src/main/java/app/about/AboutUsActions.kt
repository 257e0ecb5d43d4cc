/*
 * Runs one of many small behaviors behind a single one-argument function, picked by the fixed
 * integer kind. Kinds 0 to 5 and 13 take an Android Context: they send a contact email, open links
 * in a viewer, open the app's store pages or create a banner ad view. The other kinds convert
 * between Compose geometry or unit values and animation vectors, describe or format JSON elements,
 * restore saved state, notify snapshot write observers or run a callback. Every branch first casts
 * its argument to the type it expects, so a value of another type fails with an exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.lock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.style2.EditorParts
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonElementSerializer
import kotlinx.serialization.json.internal.printQuoted
import saveable.StateHolder

/**
 * kind is read on every call and is the only state; values 0 to 28 have their own branch, and any
 * other value, including negatives, reaches the last branch, which turns an AnimationVector2D into
 * an Offset.
 */
class AboutUsActions(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(context: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = context as Context
                // Delegates to EditorParts.sendEmail with the fixed text shown; any result is
                // dropped and Unit is returned.
                EditorParts.sendEmail(context, "Contact Us", "")
                Unit
            }
            1 -> {
                // Kinds 1, 3, 6, 7, 8, 12 and 16 only check the argument's type and return Unit; a
                // mismatched argument, or null for kind 8, throws.
                context as Context
                Unit
            }
            2 -> {
                val context = context as Context
                // Any failure to start the viewer, such as no app handling the link, is caught and
                // printed, so the call then does nothing visible.
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_channel")))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            3 -> {
                context as Context
                Unit
            }
            4 -> {
                val context = context as Context
                val pkg = context.packageName
                // The store address is built from the running app's own package name, so a
                // different package name yields a different link.
                val url = "https://play.google.com/store/apps/details?id=$pkg"

                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            5 -> {
                val context = context as Context
                val url = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"

                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit
            }
            6 -> {
                context as Offset
                Unit
            }
            7 -> {
                context as ClassSerialDescriptorBuilder
                Unit
            }
            8 -> {
                context as Any
                Unit
            }
            9 -> {
                val m = context as Map<*, *>
                // Copies the given map into a new StateHolder; the nested cast is unchecked, so
                // wrong inner types fail only later, when those entries are read.
                StateHolder().also { it.savedStates.putAll(m as Map<Any?, Map<String, List<Any?>>>) }
            }
            10 -> context
            11 -> {
                // Notifies every registered observer while holding the lock (the library keeps the list
                // private, so it is read by reflection)
                synchronized(lock) {
                    val observers: Any = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("globalWriteObservers").apply { isAccessible = true }.get(null)
                    val size = (observers as Collection<*>).size
                    for (index in 0 until size) {
                        ((observers as List<*>)[index] as (Any?) -> Any?).invoke(context)
                    }
                }
                Unit
            }
            12 -> {
                context as Snapshot
                Unit
            }
            13 -> {
                val context = context as Context
                Log.d("BannerAdView", "Creating and loading banner ad...")
                // Each call builds a new AdView and sends a new ad request; the view is returned
                // for the caller to place, and the ad arrives later.
                val adView: AdView = AdView(context).apply {
                    setAdSize(AdSize.BANNER)
                    adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                    Log.d("BannerAdView", "Using ad unit id: $adUnitId")
                    loadAd(AdRequest.Builder().build())
                    Log.d("BannerAdView", "Banner ad request sent")
                }
                adView
            }
            14 -> {
                val builder = context as ClassSerialDescriptorBuilder
                // Element descriptors are taken by position 0 to 4 from JsonElementSerializer's
                // own descriptor, so the names below must stay in that order; the final false
                // marks each element as not optional.
                val primitive = JsonElementSerializer.descriptor.getElementDescriptor(0)
                val emptyAnnotations = emptyList<Annotation>()
                builder.element("JsonPrimitive", primitive, emptyAnnotations, false)
                builder.element("JsonNull", JsonElementSerializer.descriptor.getElementDescriptor(1), emptyAnnotations, false)
                builder.element("JsonLiteral", JsonElementSerializer.descriptor.getElementDescriptor(2), emptyAnnotations, false)
                builder.element("JsonObject", JsonElementSerializer.descriptor.getElementDescriptor(3), emptyAnnotations, false)
                builder.element("JsonArray", JsonElementSerializer.descriptor.getElementDescriptor(4), emptyAnnotations, false)
                Unit
            }
            15 -> {
                val e = context as Map.Entry<*, *>
                val key = e.key as String
                val value = e.value as JsonElement?
                val sb = StringBuilder()
                sb.printQuoted(key)
                // Produces the quoted, escaped key, a colon and the value's text, e.g. key a with
                // primitive 1 gives "a":1; a null value prints null.
                sb.append(':').append(value).toString()
            }
            16 -> {
                context as AnimationScope<*, *>
                Unit
            }
            17 -> {
                // Re-reads the total duration of a seekable transition and, when it changed, moves or
                // restarts its running animation (the library's own function for it).
                val animation = context as SeekableTransitionState<*>
                animation.onTotalDurationChanged()
                Unit
            }
            18 -> {
                val action = context as Function0<*>
                // Runs the callback only for its side effect; its result is discarded.
                action.invoke()
                Unit
            }
            // Kinds 19 to 23 map values to and from AnimationVector1D: 19 from Float, 20 from Int,
            // 21 back to Int, 22 from Dp and 23 back to Dp.
            19 -> {
                val offset = context as Float
                AnimationVector1D(offset)
            }
            20 -> {
                val intValue = context as Int
                AnimationVector1D(intValue.toFloat())
            }
            // toInt truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
            21 -> (context as AnimationVector1D).value.toInt()
            22 -> {
                val dp = context as Dp
                AnimationVector1D(dp.value)
            }
            23 -> {
                val value = context as AnimationVector1D
                Dp(value.value)
            }
            24 -> {
                // Unpacks the two float components stored in one long
                val packed = (context as DpOffset).packedValue
                // The high 32 bits hold x and the low 32 bits y, e.g. 0x3F80000040000000 gives x
                // 1.0 and y 2.0.
                AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((0xffffffffL and packed).toInt()))
            }
            25 -> {
                // Packs the two float components into one long
                val vector = context as AnimationVector2D
                val x = vector.v1
                val y = vector.v2
                val high = x.toRawBits().toLong()
                // y is masked before the OR because toLong sign-extends: for y -1.0 the bits
                // 0xBF800000 would become 0xFFFFFFFFBF800000 and overwrite x with all ones.
                DpOffset((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }
            26 -> {
                // Same layout as kind 24 for Size, width high and height low; kind 28 does the
                // same for Offset.
                val packed = (context as Size).packedValue
                AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((0xffffffffL and packed).toInt()))
            }
            27 -> {
                val vector = context as AnimationVector2D
                val x = vector.v1
                val y = vector.v2
                val high = x.toRawBits().toLong()
                // Inverse of kind 26; the last branch is the matching inverse of kind 28.
                Size((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }
            28 -> {
                val packed = (context as Offset).packedValue
                AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits((0xffffffffL and packed).toInt()))
            }
            else -> {
                val vector = context as AnimationVector2D
                val x = vector.v1
                val y = vector.v2
                val high = x.toRawBits().toLong()
                Offset((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }
        }
    }
}
