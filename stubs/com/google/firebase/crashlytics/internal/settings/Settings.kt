// Stands in for Firebase Crashlytics' Settings (firebase-crashlytics is not served): the settings' expiry, session
// limits, feature flags and on-demand upload rates, as constructed here.
package com.google.firebase.crashlytics.internal.settings

class Settings(
  val expiresAtMillis: Long,
  val sessionData: SessionData,
  val featureFlagData: FeatureFlagData,
  val onDemandUploadRatePerMinute: Double,
  val onDemandBackoffBase: Double,
  val onDemandBackoffStepDurationSeconds: Int,
) {
  class SessionData(val maxCustomExceptionEvents: Int, val maxCompleteSessionsCount: Int)

  class FeatureFlagData(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
}
