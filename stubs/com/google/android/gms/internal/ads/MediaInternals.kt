// Stands in for Google Mobile Ads' internal copies of media3 (extractor output and tracks, track selection, the
// spatializer listener and its executor), of Guava's list helpers, and of its log entry and background tasks
// (play-services-ads is not served; its classes are obfuscated, so the tree's names are kept). Nothing plays media.
package com.google.android.gms.internal.ads

import android.content.Context
import android.media.AudioManager
import android.media.Spatializer
import android.os.Handler
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.concurrent.Executor

interface q0_2

class k0_2

interface Y_2 {
  fun t()
  fun w(k0_: k0_2)
  fun x(id: Int, type: Int): q0_2
}

class h2_2

class k2_2(val output: q0_2, val factory: h2_2) : q0_2 {
  @JvmField var i = false
}

class W3_2

class J3_2

class ka(@JvmField val a: Int)

class Fv(val items: List<Any?>)

interface oH {
  fun d(i: Int, ka1: ka, iArr: IntArray): Fv
}

class rH

class lH

class gH(val parameters: rH, val w: lH)

class hH(val renderer: Int, val group: ka, val index: Int, val w: lH, val support: Int, val flag: Boolean, val span: gH)

class mH(val parameters: rH) : Spatializer.OnSpatializerStateChangedListener {
  /**
   * Both callbacks do nothing here. In media3's track selector, this listener re-checks the audio
   * track selection when the spatializer's state changes.
   */
  override fun onSpatializerEnabledChanged(spatializer: Spatializer, enabled: Boolean) {}
  override fun onSpatializerAvailableChanged(spatializer: Spatializer, available: Boolean) {}
}

class M3_2(val handler: Handler, val kind: Int) : Executor {
  override fun execute(command: Runnable) {
    handler.post(command)
  }
}

object Ff {
  @JvmStatic fun s(context: Context): AudioManager? = context.getSystemService(AudioManager::class.java)
  @JvmStatic fun p(value: Any?) { checkNotNull(value) }
}

object Op {
  @JvmStatic fun e(context: Context?): Boolean = false
}

object lt {
  @JvmStatic fun g(value: Int, name: String) { require(value >= 0) { "$name cannot be negative but was: $value" } }
}

object hv {
  @JvmStatic
  fun f(length: Int, needed: Int): Int {
    require(needed >= 0) { "cannot store more than MAX_VALUE elements" }
    if (needed <= length) return length
    var capacity = length + (length shr 1) + 1
    if (capacity < needed) capacity = Integer.highestOneBit(needed - 1) shl 1
    return if (capacity < 0) Int.MAX_VALUE else capacity
  }
}

object ov {
  @JvmStatic fun n(count: Int, entries: Array<Any?>) = Fv(entries.copyOf(count).toList())
}

class t4_2 {
  var packageName: String? = null
  var timeMillis = 0L
  var sequence = 0
  var stackTrace: String? = null
  var exceptionName: String? = null
  var message: String? = null
  var label: String? = null

  class Builder {
    @JvmField val v = t4_2()
    fun d() {}
  }

  companion object {
    @JvmStatic fun y() = Builder()
    @JvmStatic fun z(entry: t4_2, value: String) { entry.packageName = value }
    @JvmStatic fun D(entry: t4_2, value: Long) { entry.timeMillis = value }
    @JvmStatic fun F(entry: t4_2, value: Int) { entry.sequence = value }
    @JvmStatic fun E(entry: t4_2, value: String) { entry.stackTrace = value }
    @JvmStatic fun C(entry: t4_2, value: String) { entry.exceptionName = value }
    @JvmStatic fun A(entry: t4_2, value: String) { entry.message = value }
    @JvmStatic fun B(entry: t4_2, value: String) { entry.label = value }
  }
}

class Rm(val context: Context, val completion: TaskCompletionSource<Any?>) : Runnable {
  override fun run() {
    completion.trySetResult(null)
  }
}

class Qj(val kind: Int, val completion: TaskCompletionSource<Any?>) : Runnable {
  override fun run() {
    completion.trySetResult(null)
  }
}

class Ui(val kind: Int, val flag: Byte) : Continuation<Any?, Any?> {
  override fun then(task: Task<Any?>): Any? = null
}
