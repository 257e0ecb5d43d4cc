/*
 * Checks two parcel pieces under Robolectric. TripleParcel must read back the same three strings
 * it wrote, including the null in the middle. MeasurementServiceProxy must send its transaction,
 * headed by the measurement service's interface token, to a local Binder and return the string
 * from the reply.
 */
package lib

import android.os.Binder
import android.os.Parcel
import app.measurement.AppMetadataParcel
import app.measurement.MeasurementServiceProxy
import app.model.TripleParcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelPiecesTest {
  @Test
  fun safeParcelReadsBackWhatItWrote() {
    val parcel = Parcel.obtain()
    TripleParcel("a", null, "c").writeToParcel(parcel, 0)
    // Writing leaves the position at the end, so the read must be rewound to 0 to start at the
    // first field.
    parcel.setDataPosition(0)
    val back = TripleParcel.CREATOR.createFromParcel(parcel)
    assertEquals(listOf("a", null, "c"), listOf(back.first, back.second, back.third))
    parcel.recycle()
  }

  @Test
  fun proxySendsItsCodeAndReadsTheReply() {
    var code = 0
    val service = object : Binder() {
      override fun onTransact(c: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        code = c
        // This throws if the proxy did not write this interface token first, which fails the call.
        data.enforceInterface("com.google.android.gms.measurement.internal.IMeasurementService")
        reply!!.writeNoException()
        reply.writeString("instance-1")
        return true
      }
    }
    assertEquals("instance-1", MeasurementServiceProxy(service).getAppInstanceId(AppMetadataParcel()))
    assertEquals(11, code)
  }
}
