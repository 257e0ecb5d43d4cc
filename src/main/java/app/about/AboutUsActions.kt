package app.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.android.gms.internal.measurement.w1_2
import modes.Mode

/**
 * Dispatches on kind to one of many small callbacks; every branch casts its argument and throws
 * ClassCastException if given the wrong type.
 */
class AboutUsActions(val kind: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    public override fun invoke(context: Any?): Any? {
        return when (kind) {
            0 -> {
                val context = context as Context
                w1_2.X(context, "Contact Us", "")
                Unit
            }
            1 -> {
                context as Context
                Unit
            }
            2 -> {
                val context = context as Context
                try {
                    // Opening the link may find no handling app; the failure is only printed so
                    // the tap never crashes.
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
                // Builds the store page of this very app from its package name, e.g.
                // id=com.sample.app.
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
                context as q0.b_2
                Unit
            }
            7 -> {
                context as f9.a_2
                Unit
            }
            8 -> {
                context as Mode
                Unit
            }
            9 -> {
                val m = context as Map<*, *>
                h0.e_2(m)
            }
            10 -> context
            // Observers are read and called while the lock is held, so an observer that blocks
            // holds up every other user of that lock.
            11 -> {
                // Notifies every registered observer while holding the lock
                synchronized(i0.l_2.c) {
                    val observers: Any = i0.l_2.i
                    val size = (observers as Collection<*>).size
                    for (index in 0 until size) {
                        ((observers as List<*>)[index] as (Any?) -> Any?).invoke(context)
                    }
                }
                Unit
            }
            12 -> {
                context as i0.j
                i0.l_2.a
                Unit
            }
            13 -> {
                val context = context as Context
                Log.d("BannerAdView", "Creating and loading banner ad...")
                val adView: M3.i_2 = M3.g_2(context).apply {
                    setAdSize(M3.f_2.h)
                    adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
                    Log.d("BannerAdView", "Using ad unit id: $adUnitId")
                    a(M3.e_2(I2.k_2(16)))
                    Log.d("BannerAdView", "Banner ad request sent")
                }
                adView
            }
            14 -> {
                val builder = context as f9.a_2
                val primitive = i9.p_2(C.B0_2(17))
                val emptyAnnotations = u8.t_2.u
                // Registers each JSON element kind under its name with no annotations and as
                // non-optional.
                builder.a("JsonPrimitive", primitive, emptyAnnotations, false)
                builder.a("JsonNull", i9.p_2(C.B0_2(18)), emptyAnnotations, false)
                builder.a("JsonLiteral", i9.p_2(C.B0_2(19)), emptyAnnotations, false)
                builder.a("JsonObject", i9.p_2(C.B0_2(20)), emptyAnnotations, false)
                builder.a("JsonArray", i9.p_2(C.B0_2(21)), emptyAnnotations, false)
                Unit
            }
            15 -> {
                val e = context as Map.Entry<*, *>
                val key = e.key as String
                val value = e.value as i9.m_2?
                val sb = StringBuilder()
                j9.B_2.a(key, sb)
                // Produces key:value text; the key goes through the given writer before the colon
                // is appended.
                sb.append(':').append(value).toString()
            }
            16 -> {
                context as v.k_2
                Unit
            }
            17 -> {
                val animation = context as v.f0_2
                // Duration is read before and after the update so work follows only when it
                // actually changed.
                val durationBefore = animation.z
                ((v.A0_2.b as Lazy<*>).value as i0.u_2).d(animation, v.A0_2.a, animation.A)
                val durationAfter = animation.z
                if (durationBefore != durationAfter) {
                    val seeking = animation.H
                    if (seeking != null) {
                        // A seek whose position already lies beyond the new duration ends the
                        // animation instead of being clamped.
                        if (seeking.a > durationAfter) {
                            animation.w()
                        } else {
                            seeking.g = durationAfter
                            if (seeking.b == null) {
                                // Without a target, the remaining time is rescaled: for fraction
                                // 0.25 done and duration 400, it becomes 300.
                                seeking.h = J8.a_2.Y((1.0 - seeking.e.a(0)) * animation.z)
                            }
                        }
                    } else if (durationAfter != 0L) {
                        // With no seek active, a nonzero new duration restarts the animation; zero
                        // leaves it alone.
                        animation.z()
                    }
                }
                Unit
            }
            18 -> {
                val action = context as Function0<*>
                action.invoke()
                Unit
            }
            19 -> {
                val offset = context as Float
                v.n_2(offset)
            }
            20 -> {
                val intValue = context as Int
                v.n_2(intValue.toFloat())
            }
            // Truncates toward zero, so 2.9 becomes 2 and -2.9 becomes -2.
            21 -> (context as v.n_2).a.toInt()
            22 -> {
                val dp = context as g1.f_2
                v.n_2(dp.u)
            }
            23 -> {
                val value = context as v.n_2
                g1.f_2(value.a)
            }
            24 -> {
                // Unpacks the two float components stored in one long
                val packed = (context as g1.g_2).a
                // The high 32 bits hold the first float and the low 32 bits the second, both as
                // raw IEEE bits.
                v.o_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((0xffffffffL and packed).toInt()))
            }
            25 -> {
                // Packs the two float components into one long
                val vector = context as v.o_2
                val x = vector.a
                val y = vector.b
                val high = x.toRawBits().toLong()
                // Masking the low word keeps a negative y from sign-extending over x; x 1.0 and y
                // 0 give 0x3F80000000000000.
                g1.g_2((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }
            26 -> {
                val packed = (context as q0.e_2).a
                // Same high and low bit layout as above, so unpacking after packing returns the
                // exact floats, NaN payloads included.
                v.o_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((0xffffffffL and packed).toInt()))
            }
            27 -> {
                val vector = context as v.o_2
                val x = vector.a
                val y = vector.b
                val high = x.toRawBits().toLong()
                q0.e_2((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }
            28 -> {
                val packed = (context as q0.b_2).a
                v.o_2(Float.fromBits((packed shr 32).toInt()), Float.fromBits((0xffffffffL and packed).toInt()))
            }
            else -> {
                val vector = context as v.o_2
                val x = vector.a
                val y = vector.b
                val high = x.toRawBits().toLong()
                q0.b_2((y.toRawBits().toLong() and 0xffffffffL) or (high shl 32))
            }
        }
    }
}
