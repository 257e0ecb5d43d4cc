package app.style

/** The audio stream a slider row stands for. */
enum class AppConfigParcel { MUSIC, RING, NOTIFICATION, ALARM, SYSTEM, VOICE }
