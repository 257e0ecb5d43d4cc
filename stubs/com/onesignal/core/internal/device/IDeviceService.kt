// Stands in for OneSignal's com.onesignal.core.internal.device.IDeviceService (OneSignal is not served).
package com.onesignal.core.internal.device

interface IDeviceService {
  enum class DeviceType { Fire, Android, Huawei }
}
