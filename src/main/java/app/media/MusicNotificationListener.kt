package app.media

import android.service.notification.NotificationListenerService

/** The app's notification listener: once the user enables it ("Enable Music Controls"), the system lets the app read the media sessions. */
class MusicNotificationListener : NotificationListenerService()
