/*
 * Service-provider factory for the analytics tracker. It returns a FirebaseAnalyticsTracker built
 * from the lifecycle, config store and time services when canTrack() is true, else a
 * NoAnalyticsTracker that needs no services.
 */
package notification.api

import com.onesignal.notifications.internal.analytics.IAnalyticsTracker

import app.lifecycle.AppLifecycle

import com.onesignal.core.internal.time.ITime

import com.onesignal.core.internal.config.ConfigModelStore

import kotlin.jvm.internal.Lambda

import com.onesignal.common.services.ServiceProvider

import com.onesignal.notifications.internal.analytics.FirebaseAnalyticsTracker
import com.onesignal.notifications.internal.analytics.NoAnalyticsTracker

object TrackerFactory : Lambda<IAnalyticsTracker>(1), (ServiceProvider) -> IAnalyticsTracker {

    override fun invoke(it: ServiceProvider): IAnalyticsTracker {
        // canTrack is asked again on each call, and nothing here caches the answer.
        return if (FirebaseAnalyticsTracker.Companion.canTrack()) {
            FirebaseAnalyticsTracker(
                it.getService(AppLifecycle::class.java),
                it.getService(ConfigModelStore::class.java),
                it.getService(ITime::class.java)
            )
        } else {
            NoAnalyticsTracker()
        }
    }
}
