// Stands in for OneSignal's notification analytics trackers (OneSignal is not served): the Firebase Analytics
// tracker, which can't track here (no Firebase Analytics), and the tracker that records nothing.
package com.onesignal.notifications.internal.analytics

import app.lifecycle.AppLifecycle
import com.onesignal.core.internal.config.ConfigModelStore
import com.onesignal.core.internal.time.ITime

interface IAnalyticsTracker

class FirebaseAnalyticsTracker(
  val applicationService: AppLifecycle,
  val configModelStore: ConfigModelStore,
  val time: ITime,
) : IAnalyticsTracker {
  companion object {
    fun canTrack(): Boolean = false
  }
}

class NoAnalyticsTracker : IAnalyticsTracker
