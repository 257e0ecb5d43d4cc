// Stands in for Play Billing's internal log protos and logger (Play Billing is not served; its classes are
// obfuscated, so the tree's names are kept): the log context (Z1_2) with its response code, the log event (h2_2)
// built from the context and one of five payloads, the builders (d() before a change, v the message, b() to build),
// and the billing logger's warning (p0_2.h).
package com.google.android.gms.internal.play_billing

import android.util.Log

class P1_2
class R1_2
class V1_2
class k2_2
class l2_2

open class d1_2(@JvmField var v: Any?) {
  fun d() {}
  fun b(): Any? = v
}

class Y1_2(context: Z1_2) : d1_2(Z1_2().also { it.code = context.code })

class g2_2 : d1_2(h2_2()) {
  fun e(context: Z1_2) {
    (v as h2_2).context = context
  }
}

class Z1_2 {
  var code = 0

  fun g() = Y1_2(this)

  companion object {
    @JvmStatic
    fun n(context: Z1_2, code: Int) {
      context.code = code
    }
  }
}

class h2_2 {
  var context: Z1_2? = null
  var payload: Any? = null

  /**
   * Gives an empty array whatever the fields hold, unlike a protobuf message, which serializes
   * them.
   */
  fun toByteArray() = ByteArray(0)

  companion object {
    @JvmStatic fun t() = g2_2()
    @JvmStatic fun n(event: h2_2, payload: P1_2) { event.payload = payload }
    @JvmStatic fun o(event: h2_2, payload: R1_2) { event.payload = payload }
    @JvmStatic fun p(event: h2_2, payload: V1_2) { event.payload = payload }
    @JvmStatic fun r(event: h2_2, payload: k2_2) { event.payload = payload }
    @JvmStatic fun s(event: h2_2, payload: l2_2) { event.payload = payload }
  }
}

object p0_2 {
  @JvmStatic
  fun h(tag: String, message: String, error: Throwable?) {
    Log.w(tag, message, error)
  }
}
