package com.google.android.gms.internal.measurement

import java.time.ZonedDateTime

/** App functions that R8 merged into one class. */
object X1_2 {
  /** [time] as epoch milliseconds (a style's expiry). */
  @JvmStatic
  fun G(time: ZonedDateTime): Long = time.toInstant().toEpochMilli()
}
