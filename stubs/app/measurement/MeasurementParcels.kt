// Stands in for Play services measurement's parcel and callback types (not served), under the tree's names, as the
// measurement binder interface names them: each parcel writes nothing, and a creator reads an empty one back.
package app.measurement

import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

class AppMetadataParcel : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {}
  override fun describeContents(): Int = 0
}

class EventParcel : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {}
  override fun describeContents(): Int = 0
}

class ConsentParcel : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {}
  override fun describeContents(): Int = 0
}

class ListenerCallback : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {}
  override fun describeContents(): Int = 0
}

class UserAttributeParcel : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {}
  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<UserAttributeParcel> {
      // Nothing is read from source here, so its position stays put. Play services' creators
      // consume the parcel's fields, so any later read of the same reply starts at a different
      // place.
      override fun createFromParcel(source: Parcel) = UserAttributeParcel()
      override fun newArray(size: Int) = arrayOfNulls<UserAttributeParcel>(size)
    }
  }
}

class ConditionalPropertyParcel : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {}
  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ConditionalPropertyParcel> {
      override fun createFromParcel(source: Parcel) = ConditionalPropertyParcel()
      override fun newArray(size: Int) = arrayOfNulls<ConditionalPropertyParcel>(size)
    }
  }
}

class AppConfigParcel : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {}
  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<AppConfigParcel> {
      override fun createFromParcel(source: Parcel) = AppConfigParcel()
      override fun newArray(size: Int) = arrayOfNulls<AppConfigParcel>(size)
    }
  }
}

interface EventResultCallback : IInterface

interface ResultCallback : IInterface
