// Stands in for OneSignal's com.onesignal.core.internal.device.impl.DeviceService (OneSignal is not served):
// the device's kind, read from the build; no push library is present here.
package com.onesignal.core.internal.device.impl

import android.os.Build
import com.onesignal.core.internal.device.IDeviceService

class DeviceService : IDeviceService {
  val isFireOSDeviceType: Boolean get() = Build.MANUFACTURER == "Amazon"
  val isAndroidDeviceType: Boolean get() = !isFireOSDeviceType
  val hasFCMLibrary: Boolean get() = false
}
