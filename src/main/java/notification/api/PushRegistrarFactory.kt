package notification.api

import application.ApplicationService

import com.onesignal.core.internal.config.D_2
import com.onesignal.notifications.internal.registration.impl.u_2

import devices.DeviceService

import kotlin.jvm.internal.Lambda

import services.ServiceProvider

object PushRegistrarFactory : Lambda<Any?>(1), (ServiceProvider) -> Any? {

    override fun invoke(it: ServiceProvider): Any? {
        // Throws ClassCastException if the registered device service is not a b_2.
        val deviceService =
            it.getService(DeviceService::class.java) as com.onesignal.core.internal.device.impl.b_2
        // Fire OS is tested before Android, so a device reporting both gets the Fire OS registrar.
        return when {
            deviceService.isFireOSDeviceType -> com.onesignal.notifications.internal.registration.impl.h_2(
                it.getService(ApplicationService::class.java)
            )

            // An Android device without the FCM library gets u_2, which takes no services.
            deviceService.isAndroidDeviceType ->
                if (deviceService.hasFCMLibrary) {
                    com.onesignal.notifications.internal.registration.impl.o_2(
                        it.getService(D_2::class.java),
                        it.getService(ApplicationService::class.java),
                        it.getService(com.onesignal.notifications.internal.registration.impl.d_2::class.java),
                        deviceService
                    )
                } else u_2()

            else -> com.onesignal.notifications.internal.registration.impl.t_2(
                deviceService,
                it.getService(ApplicationService::class.java)
            )
        }
    }
}
