// Stands in for OneSignal's com.onesignal.core.internal.application types (OneSignal is not served): how the app
// was entered, and the handlers of activity and application lifecycle events (no members are called).
package com.onesignal.core.internal.application

enum class AppEntryAction { NOTIFICATION_CLICK, APP_OPEN, APP_CLOSE }

interface IActivityLifecycleHandler

interface IApplicationLifecycleHandler
