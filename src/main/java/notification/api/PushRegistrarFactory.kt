/*
 * Service-provider factory that picks a push registrar from the IDeviceService flags. It checks
 * isFireOSDeviceType first, then isAndroidDeviceType, and any other device gets the HMS registrar.
 * On Android the FCM registrar is built only when hasFCMLibrary is true, otherwise
 * PushRegistratorNone.
 */
package notification.api

import app.lifecycle.AppLifecycle

import com.onesignal.core.internal.config.ConfigModelStore
import com.onesignal.notifications.internal.registration.impl.PushRegistratorNone

import com.onesignal.core.internal.device.IDeviceService

import kotlin.jvm.internal.Lambda

import com.onesignal.common.services.ServiceProvider

object PushRegistrarFactory : Lambda<Any?>(1), (ServiceProvider) -> Any? {

    override fun invoke(it: ServiceProvider): Any? {
        // The cast to the concrete DeviceService throws ClassCastException if a different
        // IDeviceService implementation is registered.
        val deviceService =
            it.getService(IDeviceService::class.java) as com.onesignal.core.internal.device.impl.DeviceService
        return when {
            deviceService.isFireOSDeviceType -> com.onesignal.notifications.internal.registration.impl.PushRegistratorADM(
                it.getService(AppLifecycle::class.java)
            )

            // Order matters: a device matching both flags gets the ADM registrar.
            deviceService.isAndroidDeviceType ->
                if (deviceService.hasFCMLibrary) {
                    com.onesignal.notifications.internal.registration.impl.PushRegistratorFCM(
                        it.getService(ConfigModelStore::class.java),
                        it.getService(AppLifecycle::class.java),
                        it.getService(com.onesignal.notifications.internal.registration.impl.GooglePlayServicesUpgradePrompt::class.java),
                        deviceService
                    )
                } else PushRegistratorNone()

            else -> com.onesignal.notifications.internal.registration.impl.PushRegistratorHMS(
                deviceService,
                it.getService(AppLifecycle::class.java)
            )
        }
    }
}
