// Stand-in for SafeParcelReader of play-services-basement, which is not in this build: only its ParseException.
package com.google.android.gms.common.internal.safeparcel

import android.os.Parcel

object SafeParcelReader {
  /** Thrown when a SafeParcel's framing does not match what is read; carries the parcel's position and size. */
  class ParseException(message: String, parcel: Parcel) :
    RuntimeException(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize())
}
