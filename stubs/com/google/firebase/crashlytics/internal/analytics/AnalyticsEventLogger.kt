// Stands in for Firebase Crashlytics' AnalyticsEventLogger (firebase-crashlytics is not served): logs an event
// to analytics.
package com.google.firebase.crashlytics.internal.analytics

import android.os.Bundle

interface AnalyticsEventLogger {
  fun logEvent(name: String, bundle: Bundle?)
}
