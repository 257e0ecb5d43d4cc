// Stands in for OneSignal's push registrators, com.onesignal.notifications.internal.registration.impl (OneSignal
// is not served): the ADM, FCM, HMS and no-op registrators and the Play services upgrade prompt, as constructed.
package com.onesignal.notifications.internal.registration.impl

import app.lifecycle.AppLifecycle
import com.onesignal.core.internal.config.ConfigModelStore
import com.onesignal.core.internal.device.impl.DeviceService

class PushRegistratorADM(val applicationService: AppLifecycle)

class PushRegistratorFCM(
  val configModelStore: ConfigModelStore,
  val applicationService: AppLifecycle,
  val upgradePrompt: GooglePlayServicesUpgradePrompt,
  val deviceService: DeviceService,
)

class PushRegistratorNone

class PushRegistratorHMS(val deviceService: DeviceService, val applicationService: AppLifecycle)

class GooglePlayServicesUpgradePrompt
