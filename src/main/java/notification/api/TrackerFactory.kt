package notification.api

import analytics.Tracker

import application.ApplicationService

import clock.Clock

import com.onesignal.core.internal.config.D_2

import kotlin.jvm.internal.Lambda

import services.ServiceProvider

import trackers.DefaultTracker
import trackers.NoOpTracker

object TrackerFactory : Lambda<Tracker>(1), (ServiceProvider) -> Tracker {

    /**
     * canTrack() is checked on every call. A NoOpTracker needs no services from the provider.
     */
    override fun invoke(it: ServiceProvider): Tracker {
        return if (DefaultTracker.Companion.canTrack()) {
            DefaultTracker(
                it.getService(ApplicationService::class.java),
                it.getService(D_2::class.java),
                it.getService(Clock::class.java)
            )
        } else {
            NoOpTracker()
        }
    }
}
